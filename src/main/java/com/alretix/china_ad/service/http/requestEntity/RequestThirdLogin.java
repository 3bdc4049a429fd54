/*
 * Carries the request body for signing in with a third-party account. Client credentials sit at
 * the top, then a data object. Its attributes hold the provider name, the provider's access token
 * and openid, and its relationships attach device and location objects. Callers build each inner
 * bean, set it on DataBean, then set DataBean on this object; nothing here fills defaults, so an
 * unset part stays null.
 */
package com.alretix.china_ad.service.http.requestEntity;

import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;

// Body of POST auth_tokens (third-party login).
public class RequestThirdLogin {

    private String client_id;
    private String client_secret;
    /**
     * Holds everything about the login itself; the top-level fields only identify the calling
     * client.
     */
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
        /**
         * Relationships carries whole DeviceInfo and LocationInfo objects rather than ids, so
         * whatever those classes hold is nested into the body as given.
         */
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
             * The provider string is passed through unchanged; nothing here ties it to the token
             * or openid below.
             */
            private String provider;
            private String access_token;
            private String openid;

            public String getProvider() {
                return provider;
            }

            public void setProvider(String provider) {
                this.provider = provider;
            }

            public String getAccess_token() {
                return access_token;
            }

            public void setAccess_token(String access_token) {
                this.access_token = access_token;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }
        }

        /**
         * Shaped like MemberRelationShip in RequsetEntityByEmail but declared separately, so a
         * change to one does not reach the other.
         */
        public static class RelationshipsBean {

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
