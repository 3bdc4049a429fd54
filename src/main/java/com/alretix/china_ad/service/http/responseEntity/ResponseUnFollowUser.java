/*
 * Wraps one data entry whose attributes hold only follower_id, and keeps no id or type for the
 * entry itself. Reading it takes getData().getAttributes().getFollower_id(), and each step returns
 * null when that level was not set.
 */
package com.alretix.china_ad.service.http.responseEntity;

// A removed follow of a member.
public class ResponseUnFollowUser {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

            private String follower_id;

            public String getFollower_id() {
                return follower_id;
            }

            public void setFollower_id(String follower_id) {
                this.follower_id = follower_id;
            }
        }
    }
}
