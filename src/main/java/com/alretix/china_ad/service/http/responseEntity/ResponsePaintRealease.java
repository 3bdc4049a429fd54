/*
 * Holds a response body as three nested plain objects. The outer wrapper keeps one data entry,
 * which keeps an id, a type string and an attributes object, and attributes keep only the share
 * URL. Nothing is computed, and each getter returns what its setter last stored, or null if it was
 * never set.
 */
package com.alretix.china_ad.service.http.responseEntity;

// A new publication: the painting and the link to share it.
public class ResponsePaintRealease {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A caller reaches the link through getData().getAttributes().getShare_url(), and any step in
     * that chain may be null.
     */
    public static class DataBean {

        private String id;
        private String type;
        private AttributesBean attributes;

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

        public AttributesBean getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesBean attributes) {
            this.attributes = attributes;
        }

        public static class AttributesBean {

            private String share_url;

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }
        }
    }
}
