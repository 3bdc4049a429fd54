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
        void followUser(String memberId);

        /**
         * Takes no member id, unlike followUser, so the target must come from the view, for
         * example through getMemberId.
         */
        void unfollowUser();

        void getMember();
    }
}
