/*
 * Handles the result of a Qzone share through the Tencent IUiListener callbacks. On success it
 * logs, then records the same QQ share analytics event as QqShareListener, keyed by the work id
 * held in WorksDetailsActivity and the popup's context. Errors, with their message, and cancels
 * are only logged.
 */
package com.mibebex.main.home.widget;

import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.util.AnalyticsEvents;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QzoneShareListener implements IUiListener {

    final SharePopupWindow popupWindow;

    QzoneShareListener(SharePopupWindow window) {
        popupWindow = window;

    }

    @Override
    public void onComplete(Object o) {
        com.orhanobut.logger.Logger.d(("qq空间分享成功"));
        String workId = WorksDetailsActivity.getPaintDetail().getData().getId();
        AnalyticsEvents.trackPaintingShareQq(popupWindow.context, workId);
    }

    @Override
    public void onError(UiError uiError) {
        com.orhanobut.logger.Logger.d(("qq空间分享失败" + uiError.errorMessage));
    }

    @Override
    public void onCancel() {
        com.orhanobut.logger.Logger.d(("qq空间分享取消"));

    }
}
