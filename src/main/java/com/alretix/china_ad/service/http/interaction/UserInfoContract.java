/*
 * Defines the user profile screen. The view supplies the user id, token and profile fields;
 * through UploadListener it also supplies the avatar file and receives upload progress and
 * results.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.upload.UploadListener;

public class UserInfoContract {
    /**
     * Extending UploadListener lets the same view be handed to UploadCompletionHandler and receive
     * upProgress during the avatar upload.
     */
    public interface View2 extends UploadListener {
        String getId();

        String getToken();

        String getUserEmail();

        String getUserName();

        String getUserSignature();

        String getUserArea();

        /**
         * updateUserInfoSuncess receives the Member returned by the server after the profile
         * update.
         */
        void updateUserInfoSuncess(Member member);

        void updateUserInfoError(String result);

        void updateUserImageFail(String result);

    }

    public interface Presenter extends BasePresenter {
        void loadUploadToken();

        void updateUserInfo();
    }
}
