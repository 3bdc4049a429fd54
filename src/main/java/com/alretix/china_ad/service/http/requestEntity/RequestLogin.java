/*
 * Assembles the password login body: client credentials at the top level, then data with a type,
 * the login attributes and the relationships that carry device and location. Its nesting matches
 * RequestEntityByPhone, except that the inner classes end in Entity and the user is named by
 * account rather than by phone. Each bean starts null, so the caller must build and attach every
 * level it wants sent.
 */
package com.alretix.china_ad.service.http.requestEntity;

import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;

// Body of POST auth_tokens (password login).
public class RequestLogin {

    /**
     * Client id and secret are set by the caller, and this class supplies no values of its own.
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

        /**
         * Resource type string, null until the caller sets it.
         */
        private String type;
        private AttributesEntity attributes;
        private RelationshipsEntity relationships;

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

        public RelationshipsEntity getRelationships() {
            return relationships;
        }

        public void setRelationships(RelationshipsEntity relationships) {
            this.relationships = relationships;
        }

        public static class AttributesEntity {

            /**
             * Account and phone_zone are independent fields, and nothing here ties one to the
             * other or checks either.
             */
            private String account;
            /**
             * Password kept exactly as given, with no hashing or trimming in this class.
             */
            private String password;
            private String phone_zone;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getPhone_zone() {
                return phone_zone;
            }

            public void setPhone_zone(String phone_zone) {
                this.phone_zone = phone_zone;
            }
        }

        public static class RelationshipsEntity {

            /**
             * Uses the same DeviceInfo and LocationInfo types as the registration and publication
             * bodies, so one filled instance can serve all three.
             */
            private DeviceInfo device;
            private LocationInfo location;

            public DeviceInfo getDevice() {
                return device;
            }

            public void setDevice(DeviceInfo device) {
                this.device = device;
            }

            public LocationInfo getLocation() {
                return location;
            }

            public void setLocation(LocationInfo location) {
                this.location = location;
            }
        }
    }
}
