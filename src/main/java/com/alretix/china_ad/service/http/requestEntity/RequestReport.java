/*
 * Carries the painting being reported as data.attributes.painting_id, with data.type beside it.
 * Its shape is identical to the like and star bodies and differs only in where it is sent. Each
 * level stays null until it is set.
 */
package com.alretix.china_ad.service.http.requestEntity;

// Body of POST complaints.
public class RequestReport {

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

            /**
             * Id of the reported painting, and the body carries no reason text.
             */
            private String painting_id;

            public String getPainting_id() {
                return painting_id;
            }

            public void setPainting_id(String painting_id) {
                this.painting_id = painting_id;
            }
        }
    }
}
