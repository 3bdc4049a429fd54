/*
 * Holds the reply for one painting group: its name and painting count as attributes, and the
 * paintings themselves as a list under relationships.paintings.data. The list is read as
 * getData().getRelationships().getPaintings().getData(), and any link in that chain is null if the
 * reply lacks that part.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Painting;

import java.util.List;

// A painting group with its paintings.
public class MorePaintingList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private AttributesBean attributes;
        private RelationshipsBean relationships;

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

            private String name;
            /**
             * Comes from the server and is not tied to the list below, so it need not equal the
             * list size; as an int it stays 0 when absent rather than null.
             */
            private int paintings_count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPaintings_count() {
                return paintings_count;
            }

            public void setPaintings_count(int paintings_count) {
                this.paintings_count = paintings_count;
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

            public static class PaintingsBean {

                /**
                 * Painting is the shared type from commonEntity, so this list holds the same
                 * objects used by the other painting replies.
                 */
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
