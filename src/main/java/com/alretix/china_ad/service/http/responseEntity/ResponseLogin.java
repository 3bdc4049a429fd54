/*
 * Models the reply to a login: data.attributes carries the access_token string, and
 * data.relationships.member wraps the signed-in member as a Member.DataBean. The token and the
 * member are read by two separate getter chains from getData, and either chain yields null at any
 * level the body leaves out.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Member;

// A new auth token with its member.
public class ResponseLogin {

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

            /**
             * Held as a plain string and handed back unchanged; this class neither stores it
             * elsewhere nor attaches it to requests.
             */
            private String access_token;

            public String getAccess_token() {
                return access_token;
            }

            public void setAccess_token(String access_token) {
                this.access_token = access_token;
            }
        }

        public static class RelationshipsBean {

            private MemberBean member;

            public MemberBean getMember() {
                return member;
            }

            public void setMember(MemberBean member) {
                this.member = member;
            }

            public static class MemberBean {

                /**
                 * Same Member.DataBean type that ResponsePaintDetail uses for a painting's author,
                 * so code handling members fits both.
                 */
                private Member.DataBean data;

                public Member.DataBean getData() {
                    return data;
                }

                public void setData(Member.DataBean data) {
                    this.data = data;
                }
            }
        }
    }
}
