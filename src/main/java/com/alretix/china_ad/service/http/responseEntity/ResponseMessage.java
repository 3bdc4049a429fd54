/*
 * Carries one page of messages with a Meta block for paging; each entry is an id plus attributes
 * holding title, message text, creation time and a uri, all as strings.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Meta;

import java.util.List;

// A page of messages (promotions).
public class ResponseMessage {

    private List<DataBean> data;
    private Meta meta;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public static class DataBean {

        /**
         * Only the id sits beside attributes; these entries have no relationships block.
         */
        private String id;
        private AttributesBean attributes;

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

        public static class AttributesBean {

            private String title;
            private String message;
            /**
             * Kept as the raw string from the body; nothing here parses it, so sorting or showing
             * a time needs a parse by the caller, and a bad format is not caught here.
             */
            private String created_at;
            /**
             * A plain string with no check; null when the message carries no uri, so callers must
             * test it before opening it.
             */
            private String uri;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUri() {
                return uri;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }
        }
    }
}
