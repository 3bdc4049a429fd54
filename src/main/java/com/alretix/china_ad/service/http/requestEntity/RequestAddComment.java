/*
 * Puts the text at data.attributes.content, with data.type beside the attributes. Every level
 * starts null, so a caller must create and link each bean before the object is sent.
 */
package com.alretix.china_ad.service.http.requestEntity;

// Body of POST paintings/{id}/comments.
public class RequestAddComment {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Resource type string with no default here, so the caller has to supply it.
         */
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
             * The comment text itself, the only attribute this body carries.
             */
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
