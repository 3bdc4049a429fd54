/*
 * Contract for a list screen that can follow and unfollow authors. The position argument comes
 * back unchanged in the success callback, so the view knows which row the response belongs to.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.api.BaseListPresenter;
import com.alretix.china_ad.service.http.api.BaseView;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;

public class FollowContract {

    public interface FollowView extends BaseView {
        String getToken();
        void onFollowSuccess(ResponseFollowUser response, int position);
        void onUnfollowSuccess(ResponseUnFollowUser response, int position);
    }

    public interface FollowPresenter extends BaseListPresenter {
        void unfollowUser(String followId, int position);
        void followUser(String authorId, int position);
    }
}
