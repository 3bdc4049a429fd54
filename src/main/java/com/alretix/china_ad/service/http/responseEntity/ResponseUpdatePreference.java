/*
 * Keeps one data entry of an id and a type string, with no attributes. Both getters return exactly
 * what was stored, or null before the setters run.
 */
package com.alretix.china_ad.service.http.responseEntity;

// An updated setting; only its arrival is used.
public class ResponseUpdatePreference {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String type;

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
    }
}
