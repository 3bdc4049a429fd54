/*
 * Carries the request body for editing a member's profile. An outer wrapper holds one data object
 * with the member id, a type tag and the editable attributes: name, signature, public email and
 * location. Callers fill the attributes, place them on DataEntity together with the id, and set
 * that on this object.
 */
package com.alretix.china_ad.service.http.requestEntity;

// Body of PUT members/{id}.
public class RequestUpdateUserInfo {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * The id also appears in the request path, and nothing in this class keeps the two in
         * step, so the caller has to set it to match.
         */
        private String id;
        private String type;
        private AttributesEntity attributes;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
             * Each attribute is a plain string with no checks; one left null stays null in the
             * body.
             */
            private String name;
            private String signature;
            private String public_email;
            private String location;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public String getPublic_email() {
                return public_email;
            }

            public void setPublic_email(String public_email) {
                this.public_email = public_email;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }
        }
    }
}
