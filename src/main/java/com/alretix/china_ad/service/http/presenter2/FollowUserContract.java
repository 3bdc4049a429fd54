package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;

/**
 * Pairs the view and presenter interfaces for following or unfollowing a member.
 */
public class FollowUserContract {
    public interface FollowUserView {
        String getMemberId();

        String getToken();

        void unfollowSuccess();

        void focusSuccess(ResponseFollowUser followUser);

        void resultSuccess(Member member);

        void resultFail(String msg);
    }

    public interface FollowUserPresenterView extends BasePresenter {
        void followMember();

        /**
         * Takes the id of the follow record to delete, unlike followMember, whose target comes
         * from the view's getMemberId.
         */
        void unfollowMember(String followId);

        void loadMember();
    }
}
