/*
 * Wraps a list of entries, each holding just an id and a type. The list is returned as the same
 * reference that was set, so it is null rather than empty until setData is called.
 */
package com.alretix.china_ad.service.http.responseEntity;

import java.util.List;

// The member's settings; only their arrival is used.
public class ResponsePreferenceList {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
