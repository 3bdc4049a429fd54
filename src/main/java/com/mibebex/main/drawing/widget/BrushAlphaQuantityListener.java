/*
 * Turns a percent value from the alpha slider into an alpha value scaled onto roughly 0–255, then
 * posts it with the current static brush type on the EventBus under the "BrushAlpha" tag.
 */
package com.mibebex.main.drawing.widget;

import com.orhanobut.logger.Logger;
import com.mibebex.main.home.share.ShareRecord;
import com.mibebex.main.widget.quantityView.PercentQuantityView;

import org.simple.eventbus.EventBus;

class BrushAlphaQuantityListener
        implements
        PercentQuantityView.OnQuantityChangeListener {
    final BrushAlphaPopupWindow popupWindow;

    BrushAlphaQuantityListener(BrushAlphaPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onQuantityChanged(
            int quantity,
            boolean isFromUser
    ) {
        // Multiplying by 2.55 and truncating to int scales 0–100 onto the alpha range, e.g. 50
        // becomes 127; the same value is logged and sent.
        ShareRecord shareRecord = new ShareRecord();
        Logger.d((Object) ("设置笔刷为：" + BrushAlphaPopupWindow.brushType));
        Logger.d((Object) ("设置透明度为：" + (int) (quantity * 2.55)));
        shareRecord.setLabel(BrushAlphaPopupWindow.brushType);
        shareRecord.setIndex((int) (quantity * 2.55));
        EventBus.getDefault().post(shareRecord, "BrushAlpha");
    }

    @Override
    public void onLimitReached() {
    }
}
