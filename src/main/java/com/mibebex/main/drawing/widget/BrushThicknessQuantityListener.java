/*
 * Reacts to the brush-size stepper: each change posts the current static brush name and a size
 * value on the EventBus under "BrushWidth", and reaching the stepper's limit shows a toast in the
 * popup's context.
 */
package com.mibebex.main.drawing.widget;

import com.orhanobut.logger.Logger;
import com.mibebex.main.home.share.ShareRecord;
import com.mibebex.main.util.ToastUtil;
import com.mibebex.main.widget.quantityView.QuantityView;

import org.simple.eventbus.EventBus;

class BrushThicknessQuantityListener
        implements
        QuantityView.OnQuantityChangeListener {
    final BrushThicknessPopupWindow popupWindow;

    BrushThicknessQuantityListener(BrushThicknessPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onQuantityChanged(
            int quantity,
            boolean isFromUser
    ) {
        ShareRecord shareRecord = new ShareRecord();
        Logger.d((Object) ("设置笔刷为" + BrushThicknessPopupWindow.brushName));
        Logger.d((Object) ("设置笔刷大小" + quantity));
        // Integer division halves the stepper value and drops the remainder, e.g. 7 gives 3 and 1
        // gives 0.
        shareRecord.setId(quantity / 2);
        shareRecord.setLabel(BrushThicknessPopupWindow.brushName);
        EventBus.getDefault().post(shareRecord, "BrushWidth");
    }

    @Override
    public void onLimitReached() {
        ToastUtil.showText(popupWindow.context, "已经达到该笔刷的界限");
    }
}
