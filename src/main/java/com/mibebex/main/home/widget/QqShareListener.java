/*
 * Handles the result of a QQ share through the Tencent IUiListener callbacks. On success it logs,
 * reads the id of the work held by WorksDetailsActivity and records a QQ share analytics event
 * using the popup's context. Errors, with their message, and cancels are only logged.
 */
package com.mibebex.main.home.widget;

import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.util.AnalyticsEvents;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqShareListener implements IUiListener {
    final SharePopupWindow popupWindow;

    QqShareListener(SharePopupWindow window) {
        popupWindow = window;
    }

    @Override
    public void onComplete(Object o) {
        com.orhanobut.logger.Logger.d(("qq分享成功"));
        String workId = WorksDetailsActivity.getPaintDetail().getData().getId();

        AnalyticsEvents.trackPaintingShareQq(popupWindow.context, workId);
    }

    @Override
    public void onError(UiError uiError) {
        com.orhanobut.logger.Logger.d(("qq分享失败" + uiError.errorMessage));
    }

    @Override
    public void onCancel() {
        com.orhanobut.logger.Logger.d(("qq分享取消"));
    }
}
