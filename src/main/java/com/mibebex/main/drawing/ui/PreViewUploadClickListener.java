package com.mibebex.main.drawing.ui;

import android.view.View;

import com.mibebex.main.util.FileUtils;
import com.mibebex.main.util.FormValidator;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;


/**
 * Runs the upload chain on each click, starting from the shared upload file name.
 */
class PreViewUploadClickListener implements View.OnClickListener {
    final PreViewActivity activity;

    PreViewUploadClickListener(PreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Validation is a filter, so invalid form data ends the chain before loading starts; the
        // check and the progress run on the main thread, the zip and the token request on io.
        Observable.just(DrawingActivity.getUpFileName()).filter(UploadCanPublishMapper.newMapper(this))
                .map(UploadLoadingMapper.newMapper(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(UploadPathMapper.newMapper(this))
                .subscribe();
    }

    final Boolean canPublish(String s) {
        // Only the description and group are checked; the input string is ignored.
        return FormValidator.validatePaintingInfo(activity, activity.getDescription(), activity.group());
    }

    final String startUploading(String s) {
        activity.startUpLoading();
        return s;
    }

    final String prepareUpload(String s) {
        activity.setUploadPath(s);
        // The zip must exist before the uploader starts because the upload reads it.
        activity.zipFile = FileUtils.compressToZip(s);
        activity.uploader.fetchUploadToken();
        return s;
    }
}
