/*
 * Nests the upload token five levels deep: data, relationships, uptoken, its data, and attributes
 * holding the token string. Callers read it with
 * getData().getRelationships().getUptoken().getData().getAttributes().getToken(), and any level
 * may be null. The entry's own id and type are not modelled, so the token is the only value this
 * object provides.
 */
package com.alretix.china_ad.service.http.responseEntity;

// A new draft with its upload token (drafts/new).
public class ResponseUpToken {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private RelationshipsBean relationships;

        public RelationshipsBean getRelationships() {
            return relationships;
        }

        public void setRelationships(RelationshipsBean relationships) {
            this.relationships = relationships;
        }

        public static class RelationshipsBean {

            private UptokenBean uptoken;

            public UptokenBean getUptoken() {
                return uptoken;
            }

            public void setUptoken(UptokenBean uptoken) {
                this.uptoken = uptoken;
            }

            /**
             * UptokenBean adds one more data level between the relationship and its attributes.
             * Removing it would change both the path a caller walks and the nesting this class
             * expects.
             */
            public static class UptokenBean {

                private UptokenDataBean data;

                public UptokenDataBean getData() {
                    return data;
                }

                public void setData(UptokenDataBean data) {
                    this.data = data;
                }

                public static class UptokenDataBean {

                    private AttributesBean attributes;

                    public AttributesBean getAttributes() {
                        return attributes;
                    }

                    public void setAttributes(AttributesBean attributes) {
                        this.attributes = attributes;
                    }

                    public static class AttributesBean {

                        /**
                         * Only the token is kept here; unlike the avatar response, no key sits
                         * beside it.
                         */
                        private String token;

                        public String getToken() {
                            return token;
                        }

                        public void setToken(String token) {
                            this.token = token;
                        }
                    }
                }
            }
        }
    }
}
