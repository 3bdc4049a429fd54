/*
 * Holds one comment reply: a data object whose attributes give the text, the time it was made, and
 * the commenter's name and avatar link.
 */
package com.alretix.china_ad.service.http.responseEntity;

// One comment on a painting.
public class ResponseComment {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * ResponseCommentList reuses this DataBean as its list element, so changing its fields also
     * changes how every comment page is read.
     */
    public static class DataBean {

        private AttributesBean attributes;

        public AttributesBean getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesBean attributes) {
            this.attributes = attributes;
        }

        public static class AttributesBean {

            private String content;
            /**
             * The time stays a raw string; no parsing or time-zone handling happens here.
             */
            private String created_at;
            /**
             * The commenter's name and avatar arrive with the comment itself, so showing it needs
             * no separate member lookup.
             */
            private String member_name;
            private String member_avatar_url;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getMember_avatar_url() {
                return member_avatar_url;
            }

            public void setMember_avatar_url(String member_avatar_url) {
                this.member_avatar_url = member_avatar_url;
            }
        }
    }
}
