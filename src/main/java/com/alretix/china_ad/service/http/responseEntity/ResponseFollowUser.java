/*
 * Models the reply to following a member as nested wrappers: data holds an id, attributes with
 * follower_id, and relationships whose follow entry wraps one Follow object. Reaching that Follow
 * takes getData, getRelationships, getFollow and getData in turn, and any step returns null when
 * the body leaves that level out, so each must be checked.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Follow;

// A new follow of a member.
public class ResponseFollowUser {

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

            /**
             * Named after the body's snake_case key, so its accessors are getFollower_id and
             * setFollower_id rather than camel case.
             */
            private String follower_id;

            public String getFollower_id() {
                return follower_id;
            }

            public void setFollower_id(String follower_id) {
                this.follower_id = follower_id;
            }
        }

        public static class RelationshipsBean {

            private FollowBean follow;

            public FollowBean getFollow() {
                return follow;
            }

            public void setFollow(FollowBean follow) {
                this.follow = follow;
            }

            /**
             * One extra level puts the Follow under a data key, matching how ResponseLike and
             * ResponseLogin wrap their related records.
             */
            public static class FollowBean {

                private Follow data;

                public Follow getData() {
                    return data;
                }

                public void setData(Follow data) {
                    this.data = data;
                }
            }
        }
    }
}
