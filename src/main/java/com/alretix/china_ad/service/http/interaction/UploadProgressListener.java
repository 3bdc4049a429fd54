/*
 * Forwards upload progress from the Qiniu upload manager to the view's upProgress. The file key
 * argument is ignored.
 */
package com.alretix.china_ad.service.http.interaction;

import com.qiniu.android.storage.UpProgressHandler;

class UploadProgressListener implements UpProgressHandler {
    final UserInfoPresenter presenter;

    UploadProgressListener(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void progress(String key, double percent) {
        presenter.view.upProgress(percent);
    }
}
