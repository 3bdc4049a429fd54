/*
 * Mutable holder for a follow request body, nested as data, then type plus attributes, then the
 * member_id of the user to follow; each level must be set before sending.
 */
package com.alretix.china_ad.service.http.requestEntity;

// Body of POST follows.
public class RequestFollowUser {

    /**
     * Stays null until setData runs; neither the nested beans nor their fields get default values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String type;
        private AttributesBean attributes;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public AttributesBean getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesBean attributes) {
            this.attributes = attributes;
        }

        public static class AttributesBean {

            private String member_id;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }
        }
    }
}
