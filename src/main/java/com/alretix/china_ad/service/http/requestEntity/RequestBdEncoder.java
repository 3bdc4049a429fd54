/*
 * Maps the geocoding answer into result, which splits into a coordinate pair and named address
 * parts. Every nested object starts null and is filled only from the parsed answer, so readers
 * must check result, location and addressComponent before use. The coordinates are primitive
 * doubles and read 0.0 when they are not set.
 */
package com.alretix.china_ad.service.http.requestEntity;

// Baidu reverse-geocoding answer, read by AppUtil.parseBaiduLocation.
public class RequestBdEncoder {

    /**
     * Top-level wrapper, and the only part of the answer this class keeps.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private LocationBean location;
        private AddressComponentBean addressComponent;

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponentBean addressComponent) {
            this.addressComponent = addressComponent;
        }

        public static class LocationBean {

            /**
             * Latitude as a double, so an unset value is 0.0 rather than null and cannot be told
             * apart from a real zero.
             */
            private double lat;
            /**
             * Longitude, paired with lat, with the same 0.0 default when unset.
             */
            private double lng;

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }

        public static class AddressComponentBean {

            /**
             * Area code kept as text, not a number, so it passes on exactly as received.
             */
            private String adcode;
            /**
             * City, country, district, province and street are plain text names, and each stays
             * null where the answer gives none.
             */
            private String city;
            private String country;
            private String district;
            private String province;
            private String street;

            public String getAdcode() {
                return adcode;
            }

            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }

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

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }
        }
    }
}
