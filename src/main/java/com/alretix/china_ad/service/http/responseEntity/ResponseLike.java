/*
 * Models the reply to liking a painting: data holds the like's id, and relationships.painting
 * wraps the liked item as the shared Painting type. The updated painting is read through getData,
 * getRelationships, getPainting and getData, each of which can be null when the body omits that
 * level.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Painting;

// A new like with the liked painting.
public class ResponseLike {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The like's own id, separate from the painting's.
         */
        private String id;
        private RelationshipsBean relationships;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public RelationshipsBean getRelationships() {
            return relationships;
        }

        public void setRelationships(RelationshipsBean relationships) {
            this.relationships = relationships;
        }

        public static class RelationshipsBean {

            private PaintingBean painting;

            public PaintingBean getPainting() {
                return painting;
            }

            public void setPainting(PaintingBean painting) {
                this.painting = painting;
            }

            /**
             * This wrapper puts the Painting under a data key, the same pattern ResponseFollowUser
             * uses for its Follow.
             */
            public static class PaintingBean {

                private Painting data;

                public Painting getData() {
                    return data;
                }

                public void setData(Painting data) {
                    this.data = data;
                }
            }
        }
    }
}
