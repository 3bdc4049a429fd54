/*
 * Carries one page of the members a member follows, with a Meta block for paging. Each entry holds
 * only attributes, which carry the member's id, name, avatar URL, three counts, a followed flag
 * and a Follow record. The flag and the record are separate fields, so code showing follow state
 * can read either.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Follow;
import com.alretix.china_ad.service.http.commonEntity.Meta;

import java.util.List;

// A page of the members a member follows.
public class ResponseMyFocusPeople {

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

        /**
         * No id beside attributes; the member's id is member_id inside them.
         */
        private AttributesBean attributes;

        public AttributesBean getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesBean attributes) {
            this.attributes = attributes;
        }

        public static class AttributesBean {

            /**
             * Held as a string, like the ids in the other replies.
             */
            private String member_id;
            private String member_name;
            private String member_avatar_url;
            /**
             * Counts are ints defaulting to 0: a body that omits member_likes_count yields 0, the
             * same as a member with no likes.
             */
            private int member_followers_count;
            private int member_likes_count;
            private int member_viewed_times;
            /**
             * Defaults to false when absent, which reads the same as not followed.
             */
            private boolean followed;
            /**
             * Null when the body has no follow object; nothing here keeps it in step with
             * followed, so a true flag with a null Follow is possible.
             */
            private Follow follow;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getMember_avatar_url() {
                return member_avatar_url;
            }

            public void setMember_avatar_url(String member_avatar_url) {
                this.member_avatar_url = member_avatar_url;
            }

            public int getMember_followers_count() {
                return member_followers_count;
            }

            public void setMember_followers_count(int member_followers_count) {
                this.member_followers_count = member_followers_count;
            }

            public int getMember_likes_count() {
                return member_likes_count;
            }

            public void setMember_likes_count(int member_likes_count) {
                this.member_likes_count = member_likes_count;
            }

            public int getMember_viewed_times() {
                return member_viewed_times;
            }

            public void setMember_viewed_times(int member_viewed_times) {
                this.member_viewed_times = member_viewed_times;
            }

            /**
             * The boolean getter uses the is prefix, while the other getters keep the snake_case
             * names.
             */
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
