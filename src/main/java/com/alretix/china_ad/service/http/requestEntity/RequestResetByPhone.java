/*
 * Carries the request body for resetting a password by phone, in three nested levels: client
 * credentials at the top, a data object with a type tag, and an attributes object with the zone,
 * account and new password. Callers build it from the inside out, setting an AttributesEntity on a
 * DataEntity and that DataEntity on this object; any level left unset stays null.
 */
package com.alretix.china_ad.service.http.requestEntity;

// Body of POST password_resets by phone.
public class RequestResetByPhone {

    /**
     * The snake_case field names mirror the body keys, so when the object is serialized by field
     * name, renaming a field changes what is sent.
     */
    private String client_id;
    private String client_secret;
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private String type;
        private AttributesEntity attributes;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public AttributesEntity getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesEntity attributes) {
            this.attributes = attributes;
        }

        public static class AttributesEntity {

            /**
             * The zone is held apart from account; the class neither joins nor checks them, so
             * both go out exactly as set.
             */
            private String phone_zone;
            private String account;
            private String new_password;

            public String getPhone_zone() {
                return phone_zone;
            }

            public void setPhone_zone(String phone_zone) {
                this.phone_zone = phone_zone;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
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
