/*
 * Handles two flows on the profile screen. A profile update reads every field from the view and
 * sends it in one request built by RequestFactory. The avatar change starts with loadUploadToken;
 * UploadTokenCallback then calls uploadUserImage, which uploads the view's file through the shared
 * Qiniu upload manager. Upload progress goes through UploadProgressListener, and completion goes
 * through UploadCompletionHandler, to the same view.
 */
package com.alretix.china_ad.service.http.interaction;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestUpdateUserInfo;
import com.alretix.china_ad.service.http.responseEntity.ResponseUpUserImageToken;
import com.alretix.china_ad.service.http.upload.UploadClient;
import com.alretix.china_ad.service.http.upload.UploadCompletionHandler;
import com.qiniu.android.storage.UploadOptions;

import java.util.HashMap;
import java.util.Map;

public class UserInfoPresenter implements UserInfoContract.Presenter {
    /**
     * Package-private so the callbacks and the upload listener can reach the view as
     * presenter.view.
     */
    UserInfoContract.View2 view;
    /**
     * Only the profile update is stored here; the token request is kept in its own field, and
     * detach() cannot cancel the upload.
     */
    private rx.Subscription disposable;
    private rx.Subscription tokenDisposable;
    private Context context;

    public UserInfoPresenter(UserInfoContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void detach() {
        // Each subscription is checked and cleared separately, so a second detach, or one with
        // only one request started, does nothing extra.
        if (disposable != null && !disposable.isUnsubscribed()) {
            disposable.unsubscribe();
            disposable = null;
        }
        if (tokenDisposable != null && !tokenDisposable.isUnsubscribed()) {
            tokenDisposable.unsubscribe();
            tokenDisposable = null;
        }
    }

    /**
     * Package-private and final, because it is only reached from UploadTokenCallback once a token
     * and key have been fetched; calling it without them would send an upload with no credentials.
     */
    final void uploadUserImage(String token, String key) {
        UploadCompletionHandler<UserInfoContract.View2> handler = new UploadCompletionHandler<>(view);
        Map<String, String> params = new HashMap<>();
        // Keys starting with x: are passed through by Qiniu as custom variables. Here they carry
        // the app's auth token and a put method override alongside the file.
        params.put("x:auth_token", view.getToken());
        params.put("x:_method", "put");
        // UploadOptions is given no mime type, no CRC check, the progress listener and no
        // cancellation signal, so once started the upload runs to the end.
        UploadClient.getInstance()
                .getUploadManager()
                .put(view.getFilePath(), key, token, handler,
                        new UploadOptions(
                                params,
                                null,
                                false,
                                new UploadProgressListener(this),
                                null));
    }

    /**
     * 获取用户上传图像token
     */
    @Override
    public void loadUploadToken() {
        // Stored in its own field, so detach() can stop it.
        tokenDisposable = ApiService.getInstance2()
                .getUserImageToken("Bearer " + view.getToken(), view.getId())
                .compose(RxSchedulers.<ResponseUpUserImageToken>ioMainTransformer())
                .subscribe(new UploadTokenCallback(this));
    }

    /**
     * 更新用户信息
     */
    @Override
    public void updateUserInfo() {

        // Name, signature, email, area and id are read from the view once here; the id is also
        // sent separately as the target of the update.
        RequestUpdateUserInfo requestUpdateUserInfo = RequestFactory
                .buildUpdateUserInfoRequest(view.getUserName(),
                        view.getUserSignature()
                        , view.getUserEmail()
                        , view.getUserArea()
                        , view.getId());
        disposable = ApiService.getInstance2()
                .updateUserInfo("Bearer " + view.getToken(),
                        view.getId(),
                        requestUpdateUserInfo)
                .compose(RxSchedulers.<Member>ioMainTransformer())
                .subscribe(new UpdateUserInfoCallback(this));
    }
}
