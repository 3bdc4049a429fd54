/*
 * Holds the list of popular search terms, each entry a single term string; the list keeps the
 * order it was filled in and may be null.
 */
package com.alretix.china_ad.service.http.responseEntity;

import java.util.List;

// The top search terms.
public class ResponseHotSearch {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String term;

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }
    }
}
