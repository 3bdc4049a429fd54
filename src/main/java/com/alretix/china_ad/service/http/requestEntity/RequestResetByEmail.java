/*
 * Carries the client credentials at the top level and a single account under data.attributes, with
 * data.type beside it. Unlike RequestResetByOld it holds no password, only the account to reset.
 * Every bean starts null until the caller sets it.
 */
package com.alretix.china_ad.service.http.requestEntity;

// Body of POST password_resets by email.
public class RequestResetByEmail {

    /**
     * Client id and secret sit beside data, as in the login and registration bodies, and are set
     * by the caller.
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
             * The account whose password is reset, as text.
             */
            private String account;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }
        }
    }
}
