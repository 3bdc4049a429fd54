/*
 * Describes one group with an id, display attributes and a relationships branch holding its
 * paintings. Text comes in two fields, description and description_en, which are stored
 * independently; nothing here picks one or falls back to the other. The paintings list is reached
 * through getData().getRelationships().getPaintings().getData(), and its elements use the shared
 * Painting type. Getters return stored references, so any step is null until set.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Painting;

import java.util.List;

// A weekly theme with its paintings (painting_groups/{id}).
public class ResponseWeekList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private AttributesBean attributes;
        private RelationshipsBean relationships;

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

        public RelationshipsBean getRelationships() {
            return relationships;
        }

        public void setRelationships(RelationshipsBean relationships) {
            this.relationships = relationships;
        }

        public static class AttributesBean {

            private String description;
            /**
             * This is a second, separate string. A caller that chooses by language must itself
             * handle either field being null.
             */
            private String description_en;
            private String image_url;
            private String share_url;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDescription_en() {
                return description_en;
            }

            public void setDescription_en(String description_en) {
                this.description_en = description_en;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }
        }

        public static class RelationshipsBean {

            private PaintingsBean paintings;

            public PaintingsBean getPaintings() {
                return paintings;
            }

            public void setPaintings(PaintingsBean paintings) {
                this.paintings = paintings;
            }

            /**
             * PaintingsBean exists only to wrap the list under its own data level. Its list is
             * null rather than empty when unset, so iterating over it without a check throws
             * NullPointerException.
             */
            public static class PaintingsBean {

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
