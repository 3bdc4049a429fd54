/*
 * Holds one campaign reply: a single data object whose attributes give its id, text in two
 * languages, image and share links, member and poll counts, and two deadlines. Everything is kept
 * as received; no dates are parsed and no counts are checked here.
 */
package com.alretix.china_ad.service.http.responseEntity;

// A campaign (campaigns/{id}).
public class ResponseActivity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private AttributesBean attributes;

        public AttributesBean getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesBean attributes) {
            this.attributes = attributes;
        }

        public static class AttributesBean {

            /**
             * The id sits inside attributes here, not beside them on DataBean as in
             * ResponseCollection, so it is read through getAttributes().
             */
            private String id;
            private String description;
            /**
             * The English text is a separate field from description; choosing which one to show is
             * left to the caller, and either may be null.
             */
            private String description_en;
            private String image_url;
            private String share_url;
            /**
             * Counts are ints, so a count missing from the reply stays 0 and cannot be told apart
             * from a real zero.
             */
            private int members_count;
            private int polls_count;
            /**
             * Both deadlines are raw strings that are never parsed here, so callers must parse
             * them before comparing; the poll deadline is held apart from the campaign deadline.
             */
            private String poll_deadline;
            private String deadline;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public int getMembers_count() {
                return members_count;
            }

            public void setMembers_count(int members_count) {
                this.members_count = members_count;
            }

            public int getPolls_count() {
                return polls_count;
            }

            public void setPolls_count(int polls_count) {
                this.polls_count = polls_count;
            }

            public String getPoll_deadline() {
                return poll_deadline;
            }

            public void setPoll_deadline(String poll_deadline) {
                this.poll_deadline = poll_deadline;
            }

            public String getDeadline() {
                return deadline;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }
        }
    }
}
