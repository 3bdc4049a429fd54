/*
 * Gson reads a template into its id and, two levels down, a single original image URL; any other
 * keys in the JSON are skipped.
 */
package com.alretix.china_ad.service.http.commonEntity;

// A template (copy or relay source) resource.
public class Templates {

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
         * null when the response has no image_urls key, so getImage_urls() needs a check before
         * getOriginal().
         */
        private ImageUrlsBean image_urls;

        public ImageUrlsBean getImage_urls() {
            return image_urls;
        }

        public void setImage_urls(ImageUrlsBean image_urls) {
            this.image_urls = image_urls;
        }

        public static class ImageUrlsBean {

            /**
             * The only image field mapped; its value is kept exactly as received.
             */
            private String original;

            public String getOriginal() {
                return original;
            }

            public void setOriginal(String original) {
                this.original = original;
            }
        }
    }
}
