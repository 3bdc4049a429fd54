/*
 * Models the home screen reply, where all content hangs off data.relationships in four blocks:
 * banners, categories, hot paintings and recent paintings. Each block wraps a list in its data
 * field, so hot paintings are read with getData().getRelationships().getHot_paintings().getData().
 * Banners have their own nested types, while the other blocks reuse Category.Data and Painting.
 * Any level is null when the body leaves it out.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Category;
import com.alretix.china_ad.service.http.commonEntity.Painting;

import java.util.List;

// The home page: banners, groups, hot and recent paintings.
public class ResponseHome {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * Only relationships is held here; the data object has no id or attributes in this reply.
         */
        private RelationshipsEntity relationships;

        public RelationshipsEntity getRelationships() {
            return relationships;
        }

        public void setRelationships(RelationshipsEntity relationships) {
            this.relationships = relationships;
        }

        public static class RelationshipsEntity {

            /**
             * Field names keep the body's snake_case keys, and the getters and setters keep that
             * spelling, such as getHot_paintings.
             */
            private BannersEntity banners;
            private CategoriesEntity categories;
            private HotPaintingsEntity hot_paintings;
            private RecentPaintingsEntity recent_paintings;

            /**
             * Each getter returns null when its block is missing, so callers reading the home
             * screen must check a block before asking for its list.
             */
            public BannersEntity getBanners() {
                return banners;
            }

            public void setBanners(BannersEntity banners) {
                this.banners = banners;
            }

            public CategoriesEntity getCategories() {
                return categories;
            }

            public void setCategories(CategoriesEntity categories) {
                this.categories = categories;
            }

            public HotPaintingsEntity getHot_paintings() {
                return hot_paintings;
            }

            public void setHot_paintings(HotPaintingsEntity hot_paintings) {
                this.hot_paintings = hot_paintings;
            }

            public RecentPaintingsEntity getRecent_paintings() {
                return recent_paintings;
            }

            public void setRecent_paintings(RecentPaintingsEntity recent_paintings) {
                this.recent_paintings = recent_paintings;
            }

            /**
             * Banners use their own nested types: each entry is an id plus attributes holding a
             * link and one image URL.
             */
            public static class BannersEntity {

                private List<BannerDataEntity> data;

                /**
                 * Returns the stored list itself; the order of banners is whatever order the list
                 * was filled in.
                 */
                public List<BannerDataEntity> getData() {
                    return data;
                }

                public void setData(List<BannerDataEntity> data) {
                    this.data = data;
                }

                public static class BannerDataEntity {

                    private String id;
                    private AttributesEntity attributes;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public AttributesEntity getAttributes() {
                        return attributes;
                    }

                    public void setAttributes(AttributesEntity attributes) {
                        this.attributes = attributes;
                    }

                    public static class AttributesEntity {

                        private ImageUrlsEntity image_urls;
                        /**
                         * Kept as a plain string; nothing here checks or parses it before a caller
                         * opens it.
                         */
                        private String link;

                        public ImageUrlsEntity getImage_urls() {
                            return image_urls;
                        }

                        public void setImage_urls(ImageUrlsEntity image_urls) {
                            this.image_urls = image_urls;
                        }

                        public String getLink() {
                            return link;
                        }

                        public void setLink(String link) {
                            this.link = link;
                        }

                        /**
                         * Holds one URL, original; no other image size is modelled for a banner.
                         */
                        public static class ImageUrlsEntity {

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

            /**
             * Reuses Category.Data, the element type of ResponseGroupList, so code written for
             * group list items also fits these.
             */
            public static class CategoriesEntity {

                private List<Category.Data> data;

                public List<Category.Data> getData() {
                    return data;
                }

                public void setData(List<Category.Data> data) {
                    this.data = data;
                }
            }

            /**
             * Hot and recent blocks share one shape, a list of the shared Painting type also used
             * by ResponseFocusList; keeping two classes gives each field its own declared type.
             */
            public static class HotPaintingsEntity {

                private List<Painting> data;

                public List<Painting> getData() {
                    return data;
                }

                public void setData(List<Painting> data) {
                    this.data = data;
                }
            }

            public static class RecentPaintingsEntity {

                private List<Painting> data;

                public List<Painting> getData() {
                    return data;
                }

                public void setData(List<Painting> data) {
                    this.data = data;
                }
            }
        }
    }
}
