/*
 * Pairs a list of entries with a Meta object for the page. Each entry exposes only attributes
 * holding an image URL and a painting id. Getters hand back the stored references, so both the
 * list and meta are null until set.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Meta;

import java.util.List;

// A page of the selected (featured) paintings.
public class ResponseSelectPainting {

    private List<DataBean> data;
    private Meta meta;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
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

            private String image_url;
            /**
             * Entries carry no id of their own here, so painting_id is the only field that ties a
             * selected image to its painting.
             */
            private String painting_id;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getPainting_id() {
                return painting_id;
            }

            public void setPainting_id(String painting_id) {
                this.painting_id = painting_id;
            }
        }
    }
}
