/*
 * Gson turns these classes into the device part of a request body: data holds a type and an
 * attributes object of device details. Fields left unset stay null, and Gson by default leaves
 * null fields out of the JSON, so an unset attribute is omitted rather than sent as null.
 */
package com.alretix.china_ad.service.http.commonEntity;

// Device relationship sent with login, register and publish requests.
public class DeviceInfo {

    private DeviceBase data;

    public DeviceBase getData() {
        return data;
    }

    public void setData(DeviceBase data) {
        this.data = data;
    }

    public static class DeviceBase {

        /**
         * Sent exactly as set; nothing here fills in a value.
         */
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
             * All six attributes are Strings, so every value, numeric or not, goes out as a JSON
             * string.
             */
            private String language;
            private String model;
            private String os;
            /**
             * register_id, uuid and time_zone are passed through unchanged; this class does no
             * checking or formatting of any field.
             */
            private String register_id;
            private String time_zone;
            private String uuid;

            public String getLanguage() {
                return language;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getOs() {
                return os;
            }

            public void setOs(String os) {
                this.os = os;
            }

            public String getRegister_id() {
                return register_id;
            }

            public void setRegister_id(String register_id) {
                this.register_id = register_id;
            }

            public String getTime_zone() {
                return time_zone;
            }

            public void setTime_zone(String time_zone) {
                this.time_zone = time_zone;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }
    }
}
