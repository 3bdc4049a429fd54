/*
 * Carries the request body for registering a member by email. Client credentials sit at the top,
 * then a registration object with a type tag, the email and passphrase, and relationships pointing
 * to device and location objects. Callers build Attributes and MemberRelationShip, set both on a
 * MemberRegister, then set that on this object.
 */
package com.alretix.china_ad.service.http.requestEntity;

import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;

// Body of POST members (register by email).
public class RequsetEntityByEmail {

    private String client_id;
    private String client_secret;
    /**
     * The Gson annotation sends this field under the key data, so the Java name memberRegister
     * never appears in the body; without the annotation the key would become memberRegister.
     */
    @com.google.gson.annotations.SerializedName("data")
    private MemberRegister memberRegister;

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

    public MemberRegister getMemberRegister() {
        return memberRegister;
    }

    public void setMemberRegister(MemberRegister memberRegister) {
        this.memberRegister = memberRegister;
    }

    public static class MemberRegister {

        private String type;
        private Attributes attributes;
        /**
         * Its type, MemberRelationShip, is nested in the outer class rather than in
         * MemberRegister, so code outside refers to it as RequsetEntityByEmail.MemberRelationShip.
         */
        private MemberRelationShip relationships;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

        public MemberRelationShip getRelationships() {
            return relationships;
        }

        public void setRelationships(MemberRelationShip relationships) {
            this.relationships = relationships;
        }

        public static class Attributes {

            private String email;
            /**
             * Sent as set; nothing here checks its length or form, or compares it with a
             * confirmation.
             */
            private String passphrase;

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getPassphrase() {
                return passphrase;
            }

            public void setPassphrase(String passphrase) {
                this.passphrase = passphrase;
            }
        }
    }

    public static class MemberRelationShip {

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
