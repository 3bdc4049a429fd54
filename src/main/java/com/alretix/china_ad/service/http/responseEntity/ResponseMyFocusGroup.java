/*
 * Carries one page of the painting groups a member joined, with a Meta block for paging. Each
 * entry has no id of its own: the group's id, names, image URL and counts all sit in attributes,
 * prefixed category_. Reading a group's id therefore goes through
 * getAttributes().getCategory_id().
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Meta;

import java.util.List;

// A page of the painting groups a member joined.
public class ResponseMyFocusGroup {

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

        /**
         * Attributes is the only field, so an entry whose attributes are missing carries no
         * information at all.
         */
        private AttributesBean attributes;

        public AttributesBean getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesBean attributes) {
            this.attributes = attributes;
        }

        public static class AttributesBean {

            /**
             * Held as a string, unlike the int counts below.
             */
            private String category_id;
            /**
             * Two names are held side by side, category_name and category_name_en; nothing here
             * picks one, so the caller chooses which to show and either can be null.
             */
            private String category_name;
            private String category_name_en;
            private CategoryImageUrlsBean category_image_urls;
            /**
             * Counts are ints that default to 0, so a body without category_members_count gives 0,
             * the same as a group with no members; values above 2147483647 cannot be held.
             */
            private int category_members_count;
            private int category_paintings_count;

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getCategory_name_en() {
                return category_name_en;
            }

            public void setCategory_name_en(String category_name_en) {
                this.category_name_en = category_name_en;
            }

            public CategoryImageUrlsBean getCategory_image_urls() {
                return category_image_urls;
            }

            public void setCategory_image_urls(CategoryImageUrlsBean category_image_urls) {
                this.category_image_urls = category_image_urls;
            }

            public int getCategory_members_count() {
                return category_members_count;
            }

            public void setCategory_members_count(int category_members_count) {
                this.category_members_count = category_members_count;
            }

            public int getCategory_paintings_count() {
                return category_paintings_count;
            }

            public void setCategory_paintings_count(int category_paintings_count) {
                this.category_paintings_count = category_paintings_count;
            }

            /**
             * Only the original image URL is held, as for banners in ResponseHome.
             */
            public static class CategoryImageUrlsBean {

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
}
