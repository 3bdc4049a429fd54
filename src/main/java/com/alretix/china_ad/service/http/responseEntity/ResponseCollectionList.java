/*
 * Holds one page of a member's starred paintings, with a Meta object for the page. Each entry's
 * attributes combine the painting's id, description and image links with its author's id, name and
 * avatar, plus a starred flag and a Star object. Because each entry already carries the author and
 * image data, a list item can be shown from that entry alone.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Star;
import com.alretix.china_ad.service.http.commonEntity.Meta;

import java.util.List;

// A page of a member's stars (collections).
public class ResponseCollectionList {

    /**
     * Null if the data key is missing, so check it before iterating.
     */
    private List<DataBean> data;
    /**
     * The page's Meta travels beside the list, not inside each entry.
     */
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

            /**
             * This class has a getter but no setter for painting_id, so the value arrives only
             * when the object is filled by field from a reply.
             */
            private String painting_id;
            private String author_id;
            private String author_name;
            private String author_avatar_url;
            private String painting_description;
            private String painting_image_url;
            /**
             * Holds the thumbnail link apart from painting_image_url; read it as
             * getPainting_image_urls().getThumb(), which fails at the first step if the reply has
             * no painting_image_urls.
             */
            private PaintingImageUrlsBean painting_image_urls;
            /**
             * A primitive boolean, so it reads false when absent; it sits beside star, and nothing
             * here keeps the two consistent.
             */
            private boolean starred;
            private Star star;

            public String getPainting_id() {
                return painting_id;
            }

            public String getAuthor_id() {
                return author_id;
            }

            public void setAuthor_id(String author_id) {
                this.author_id = author_id;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }

            public String getAuthor_avatar_url() {
                return author_avatar_url;
            }

            public void setAuthor_avatar_url(String author_avatar_url) {
                this.author_avatar_url = author_avatar_url;
            }

            public String getPainting_description() {
                return painting_description;
            }

            public void setPainting_description(String painting_description) {
                this.painting_description = painting_description;
            }

            public String getPainting_image_url() {
                return painting_image_url;
            }

            public void setPainting_image_url(String painting_image_url) {
                this.painting_image_url = painting_image_url;
            }

            public PaintingImageUrlsBean getPainting_image_urls() {
                return painting_image_urls;
            }

            public void setPainting_image_urls(PaintingImageUrlsBean painting_image_urls) {
                this.painting_image_urls = painting_image_urls;
            }

            public boolean isStarred() {
                return starred;
            }

            public void setStarred(boolean starred) {
                this.starred = starred;
            }

            public Star getStar() {
                return star;
            }

            public void setStar(Star star) {
                this.star = star;
            }

            /**
             * Maps only thumb; any other keys under painting_image_urls have no field here.
             */
            public static class PaintingImageUrlsBean {

                private String thumb;

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }
            }
        }
    }
}
