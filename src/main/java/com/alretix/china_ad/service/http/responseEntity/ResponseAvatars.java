/*
 * Holds the stock avatars offered to a member, each one wrapped as a data entry, then attributes,
 * then avatar_url.
 */
package com.alretix.china_ad.service.http.responseEntity;

import java.util.List;

// The default avatars to choose from.
public class ResponseAvatars {

    /**
     * A URL is read as getData().get(i).getAttributes().getAvatar_url(); the whole list is null if
     * the reply has no data key, and an entry without attributes yields null at that step.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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

            private String avatar_url;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }
        }
    }
}
