/*
 * Holds the reply to starring a painting: a data object with the new record's id, plus attributes
 * that name the painting and carry a Star object.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Star;

// A new star (collection) of a painting.
public class ResponseCollection {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Held beside attributes, not inside them as in ResponseActivity, and kept as a separate
         * value from painting_id.
         */
        private String id;
        private AttributesBean attributes;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public AttributesBean getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesBean attributes) {
            this.attributes = attributes;
        }

        public static class AttributesBean {

            /**
             * Names the starred painting by id; the Star object beside it is the shared
             * commonEntity type.
             */
            private String painting_id;
            private Star star;

            public String getPainting_id() {
                return painting_id;
            }

            public void setPainting_id(String painting_id) {
                this.painting_id = painting_id;
            }

            public Star getStar() {
                return star;
            }

            public void setStar(Star star) {
                this.star = star;
            }
        }
    }
}
