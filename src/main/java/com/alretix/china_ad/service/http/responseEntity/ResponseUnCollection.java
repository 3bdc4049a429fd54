/*
 * Wraps one data entry whose attributes carry only the painting id of the removed star, and keeps
 * no id or type for the entry itself. The chain getData().getAttributes().getPainting_id() can
 * stop at null at any step.
 */
package com.alretix.china_ad.service.http.responseEntity;

// A removed star (collection).
public class ResponseUnCollection {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private AttributesBean attributes;

        public AttributesBean getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesBean attributes) {
            this.attributes = attributes;
        }

        public static class AttributesBean {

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
