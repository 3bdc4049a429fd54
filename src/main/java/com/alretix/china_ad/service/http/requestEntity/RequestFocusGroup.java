/*
 * Mutable holder for a join request body, nested as data, then type plus attributes, then the
 * group's category_id; the caller fills each level through its setter before sending.
 */
package com.alretix.china_ad.service.http.requestEntity;

// Body of POST joins (join a group).
public class RequestFocusGroup {

    /**
     * Null until setData runs, and no default DataBean is made, so getData on a fresh object gives
     * null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String type;
        private AttributesBean attributes;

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

            private String category_id;

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }
        }
    }
}
