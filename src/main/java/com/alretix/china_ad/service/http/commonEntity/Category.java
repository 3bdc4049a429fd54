/*
 * Gson fills these nested classes from the JSON of one category, matching each field to the key of
 * the same spelling, so the snake_case names must stay as they are. The tree runs from data to
 * attributes for the category's own details, and to relationships.join.data.id for the id of its
 * join record. Any key missing from the response leaves its field null, 0 or false.
 */
package com.alretix.china_ad.service.http.commonEntity;

// A painting group (category) resource.
public class Category {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can create it without a Category instance; the other nested classes
     * follow the same rule.
     */
    public static class Data {

        /**
         * Read as a String, so a numeric id in the JSON arrives as its digits, e.g. 42 becomes
         * "42".
         */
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

            private String name;
            /**
             * en_name and description_en sit beside name and description; nothing here picks
             * between the pairs, so callers choose which to show.
             */
            private String en_name;
            private String description;
            private String description_en;
            private ImageUrlsBean image_urls;
            /**
             * Both counts are ints: an absent key reads as 0, and a value above 2,147,483,647
             * makes Gson fail the whole parse.
             */
            private int members_count;
            private int paintings_count;
            /**
             * Defaults to false when the key is absent, so a missing flag looks the same as not
             * joined.
             */
            private boolean joined;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEn_name() {
                return en_name;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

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

            public ImageUrlsBean getImage_urls() {
                return image_urls;
            }

            public void setImage_urls(ImageUrlsBean image_urls) {
                this.image_urls = image_urls;
            }

            public int getMembers_count() {
                return members_count;
            }

            public void setMembers_count(int members_count) {
                this.members_count = members_count;
            }

            public int getPaintings_count() {
                return paintings_count;
            }

            public void setPaintings_count(int paintings_count) {
                this.paintings_count = paintings_count;
            }

            public boolean isJoined() {
                return joined;
            }

            public void setJoined(boolean joined) {
                this.joined = joined;
            }

            /**
             * Only the blurred image URL is mapped; Gson skips any other keys under image_urls.
             */
            public static class ImageUrlsBean {

                private String blurred;

                public String getBlurred() {
                    return blurred;
                }

                public void setBlurred(String blurred) {
                    this.blurred = blurred;
                }
            }
        }

        public static class RelationshipsBean {

            /**
             * null when the response has no join relationship, so getJoin().getData() needs a null
             * check first.
             */
            private JoinBean join;

            public JoinBean getJoin() {
                return join;
            }

            public void setJoin(JoinBean join) {
                this.join = join;
            }

            public static class JoinBean {

                private DataBean data;

                public DataBean getData() {
                    return data;
                }

                public void setData(DataBean data) {
                    this.data = data;
                }

                public static class DataBean {

                    private String id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }
                }
            }
        }
    }
}
