/*
 * Gson writes these classes as the location part of a request body: a type beside an attributes
 * object of address and coordinates. Unset fields stay null and Gson drops null fields by default,
 * so a partial address sends only the parts that were set.
 */
package com.alretix.china_ad.service.http.commonEntity;

// Location relationship sent with login, register and publish requests.
public class LocationInfo {

    private LocationInfoBase data;

    public LocationInfoBase getData() {
        return data;
    }

    public void setData(LocationInfoBase data) {
        this.data = data;
    }

    /**
     * Static so Gson can build and write it without a LocationInfo instance.
     */
    public static class LocationInfoBase {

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
             * The address parts are independent; nothing here checks that city, district, state
             * and country agree.
             */
            private String city;
            private String country;
            private String district;
            /**
             * Coordinates are Strings, so Gson writes them quoted, e.g. a latitude of "31.23" goes
             * out as "31.23" and not as a number, with whatever precision the string holds.
             */
            private String latitude;
            private String longitude;
            private String state;
            private String street;
            /**
             * Kept as a String so leading zeros survive: "01234" is sent as "01234", where an int
             * would become 1234.
             */
            private String zip;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }

            public String getZip() {
                return zip;
            }

            public void setZip(String zip) {
                this.zip = zip;
            }
        }
    }
}
