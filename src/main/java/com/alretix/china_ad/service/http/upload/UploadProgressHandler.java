/*
 * Forwards each Qiniu progress report to the view, dropping the key. The percent value is passed
 * on unchanged.
 */
package com.alretix.china_ad.service.http.upload;

import com.qiniu.android.storage.UpProgressHandler;

class UploadProgressHandler implements UpProgressHandler {

    final PaintReleasePresenter presenter;

    UploadProgressHandler(PaintReleasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void progress(String key, double percent) {
        presenter.view.upProgress(percent);
    }

}
