/*
 * Carries the client credentials at the top level and, under data.attributes, the current password
 * together with the new one, with data.type beside the attributes. Both passwords go in the same
 * attributes object, and this class neither compares them nor checks that they differ. Each level
 * stays null until it is set.
 */
package com.alretix.china_ad.service.http.requestEntity;

// Body of POST password_resets with the old password.
public class RequestResetByOld {

    /**
     * Set by the caller, like the credentials in the other top-level bodies.
     */
    private String client_id;
    private String client_secret;
    private DataBean data;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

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

            /**
             * Current password, sent as given.
             */
            private String password;
            /**
             * Replacement password, and nothing here checks it against password.
             */
            private String new_password;

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getNew_password() {
                return new_password;
            }

            public void setNew_password(String new_password) {
                this.new_password = new_password;
            }
        }
    }
}
