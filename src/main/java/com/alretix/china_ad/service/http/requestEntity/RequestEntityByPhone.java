/*
 * Assembles a registration body in three parts: the client credentials at the top level,
 * data.attributes with phone, password and zone, and data.relationships with the device and
 * location descriptions. None of the beans fill themselves in, so the caller must create DataBean,
 * AttributesBean and RelationshipsBean and set each one, or that part stays null.
 */
package com.alretix.china_ad.service.http.requestEntity;

import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;

// Body of POST members (register by phone).
public class RequestEntityByPhone {

    /**
     * Set by the caller together with client_secret, and this class gives neither a default.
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

        /**
         * Resource type string, left for the caller to set.
         */
        private String type;
        private AttributesBean attributes;
        private RelationshipsBean relationships;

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

        public RelationshipsBean getRelationships() {
            return relationships;
        }

        public void setRelationships(RelationshipsBean relationships) {
            this.relationships = relationships;
        }

        public static class AttributesBean {

            /**
             * Number and zone are separate fields, and this class neither joins nor checks them.
             */
            private String phone;
            private String password;
            private String phone_zone;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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

        public static class RelationshipsBean {

            /**
             * Uses the shared DeviceInfo and LocationInfo types, so the same filled objects can
             * also go into the login and publication bodies.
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
