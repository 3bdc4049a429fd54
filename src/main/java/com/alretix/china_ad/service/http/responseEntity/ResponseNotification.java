/*
 * Carries one page of notifications, with a Meta block for paging. Each entry holds only
 * attributes: an action string, message text and creation time, the sender's id, name and avatar,
 * the subject's id and image, and a followed flag with a Follow record, the same pair
 * ResponseMyFocusPeople carries. Every value here is a string, boolean or Follow, so nothing is
 * parsed or checked on the way in.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Follow;
import com.alretix.china_ad.service.http.commonEntity.Meta;

import java.util.List;

// A page of notifications.
public class ResponseNotification {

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
             * A free string; nothing here limits it to a set of values, so code that branches on
             * it must handle unknown ones.
             */
            private String action;
            private String message;
            /**
             * Kept as the raw string from the body, as in ResponseMessage; callers parse it
             * themselves.
             */
            private String created_at;
            /**
             * Sender fields are strings, null when the body leaves them out.
             */
            private String sender_id;
            private String sender_name;
            private String sender_avatar_url;
            /**
             * The subject is held only as an id and an image URL; no type field is kept beside
             * them.
             */
            private String subject_id;
            private String subject_image_url;
            /**
             * Defaults to false when absent; it and follow below are separate fields, and nothing
             * here checks that they agree.
             */
            private boolean followed;
            /**
             * Null when the body carries no follow object.
             */
            private Follow follow;

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getSender_id() {
                return sender_id;
            }

            public void setSender_id(String sender_id) {
                this.sender_id = sender_id;
            }

            public String getSender_name() {
                return sender_name;
            }

            public void setSender_name(String sender_name) {
                this.sender_name = sender_name;
            }

            public String getSender_avatar_url() {
                return sender_avatar_url;
            }

            public void setSender_avatar_url(String sender_avatar_url) {
                this.sender_avatar_url = sender_avatar_url;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_image_url() {
                return subject_image_url;
            }

            public void setSubject_image_url(String subject_image_url) {
                this.subject_image_url = subject_image_url;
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
