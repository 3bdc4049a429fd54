/*
 * Second step of the avatar upload. It reads the Qiniu upload token and the file key from the
 * token response, then hands both to uploadUserImage, which starts the actual file upload.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseUpUserImageToken;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class UploadTokenCallback extends Subscriber<ResponseUpUserImageToken> {
    final UserInfoPresenter presenter;

    UploadTokenCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.updateUserImageFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseUpUserImageToken responseUpUserImageToken) {
        // Walks the nested data, relationships and uptoken chain of the response; the same path is
        // walked again below for the key.
        String uploadToken = responseUpUserImageToken.getData()
                .getRelationships()
                .getUptoken()
                .getData()
                .getAttributes()
                .getToken();
        Logger.d("获取用户上传头像token成功");
        String key = responseUpUserImageToken.getData()
                .getRelationships().getUptoken().getData().getAttributes().getKey();
        // The upload starts only after both values are read, so a failure to fetch the token never
        // reaches the upload step; it goes to updateUserImageFail instead.
        presenter.uploadUserImage(uploadToken, key);
    }
}
