/*
 * Holds one page of a member's followers, with the page's Meta beside the list. Each entry's
 * attributes give the follower's id, name and avatar link, three counts, a followed flag and a
 * Follow object. Everything about each follower comes inside the entry, so a row can be shown
 * without fetching that member.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Follow;
import com.alretix.china_ad.service.http.commonEntity.Meta;

import java.util.List;

// A page of a member's followers.
public class ResponseFansList {

    /**
     * Null if the reply has no data key; entries keep the reply's order.
     */
    private List<DataBean> data;
    private Meta meta;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public static class DataBean {

        private AttributesBean attributes;

        public AttributesBean getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesBean attributes) {
            this.attributes = attributes;
        }

        public static class AttributesBean {

            /**
             * Every follower_ field describes the follower in that entry, not the member whose
             * list this is.
             */
            private String follower_id;
            private String follower_name;
            private String follower_avatar_url;
            /**
             * The three counts are ints, so any count absent from the reply reads 0 and cannot be
             * told apart from a true zero; int also caps each one at 2147483647.
             */
            private int follower_followers_count;
            private int follower_likes_count;
            private int follower_viewed_times;
            /**
             * A primitive boolean that reads false when absent; nothing here keeps it consistent
             * with follow below.
             */
            private boolean followed;
            /**
             * Follow is the shared commonEntity type, held apart from followed; it is null when
             * the reply omits it, whatever followed says.
             */
            private Follow follow;

            public String getFollower_id() {
                return follower_id;
            }

            public void setFollower_id(String follower_id) {
                this.follower_id = follower_id;
            }

            public String getFollower_name() {
                return follower_name;
            }

            public void setFollower_name(String follower_name) {
                this.follower_name = follower_name;
            }

            public String getFollower_avatar_url() {
                return follower_avatar_url;
            }

            public void setFollower_avatar_url(String follower_avatar_url) {
                this.follower_avatar_url = follower_avatar_url;
            }

            public int getFollower_followers_count() {
                return follower_followers_count;
            }

            public void setFollower_followers_count(int follower_followers_count) {
                this.follower_followers_count = follower_followers_count;
            }

            public int getFollower_likes_count() {
                return follower_likes_count;
            }

            public void setFollower_likes_count(int follower_likes_count) {
                this.follower_likes_count = follower_likes_count;
            }

            public int getFollower_viewed_times() {
                return follower_viewed_times;
            }

            public void setFollower_viewed_times(int follower_viewed_times) {
                this.follower_viewed_times = follower_viewed_times;
            }

            public boolean isFollowed() {
                return followed;
            }

            public void setFollowed(boolean followed) {
                this.followed = followed;
            }

            public Follow getFollow() {
                return follow;
            }

            public void setFollow(Follow follow) {
                this.follow = follow;
            }
        }
    }
}
