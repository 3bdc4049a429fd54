/*
 * Gson reads a rejected request's body into a list of entries, each carrying one key.
 */
package com.alretix.china_ad.service.http.commonEntity;

import java.util.List;

// Error body of a rejected request.
public class Error {

    /**
     * null when the body has no errors key, and possibly empty, so check both before calling
     * getErrors().get(0).
     */
    private List<ErrorsBean> errors;

    public List<ErrorsBean> getErrors() {
        return errors;
    }

    public void setErrors(List<ErrorsBean> errors) {
        this.errors = errors;
    }

    public static class ErrorsBean {

        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
