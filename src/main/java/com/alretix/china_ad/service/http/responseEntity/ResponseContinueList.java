/*
 * Holds the relay banners, nested as data, then relationships.banners, then a list of banner
 * entries that each carry an image link and a target link. A banner's image is reached by
 * getData().getRelationships().getBanners().getData().get(i).getAttributes().getImage_url(), and
 * each step returns null when its part is missing from the reply.
 */
package com.alretix.china_ad.service.http.responseEntity;

import java.util.List;

// The relay banner list (banner_groups/jielong-list).
public class ResponseContinueList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only relationships is mapped here; the group's own attributes, if sent, have no field in
     * this class.
     */
    public static class DataBean {

        private RelationshipsBean relationships;

        public RelationshipsBean getRelationships() {
            return relationships;
        }

        public void setRelationships(RelationshipsBean relationships) {
            this.relationships = relationships;
        }

        public static class RelationshipsBean {

            private BannersBean banners;

            public BannersBean getBanners() {
                return banners;
            }

            public void setBanners(BannersBean banners) {
                this.banners = banners;
            }

            public static class BannersBean {

                /**
                 * Each element is a bannerData, the nested class below; the list stays null rather
                 * than empty if the reply has nothing under banners.
                 */
                private List<bannerData> data;

                public List<bannerData> getData() {
                    return data;
                }

                public void setData(List<bannerData> data) {
                    this.data = data;
                }

                public static class bannerData {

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
                         * Kept as a raw string with no check of its form; the caller decides how
                         * to open it.
                         */
                        private String link;

                        public String getImage_url() {
                            return image_url;
                        }

                        public void setImage_url(String image_url) {
                            this.image_url = image_url;
                        }

                        public String getLink() {
                            return link;
                        }

                        public void setLink(String link) {
                            this.link = link;
                        }
                    }
                }
            }
        }
    }
}
