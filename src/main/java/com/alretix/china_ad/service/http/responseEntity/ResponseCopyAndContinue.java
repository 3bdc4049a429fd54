/*
 * Holds one page of copy templates as a list of the shared Templates type, with the page's Meta
 * beside it; either is null when missing from the reply.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Templates;
import com.alretix.china_ad.service.http.commonEntity.Meta;

import java.util.List;

// A page of copy templates.
public class ResponseCopyAndContinue {

    private List<Templates> data;
    private Meta meta;

    public List<Templates> getData() {
        return data;
    }

    public void setData(List<Templates> data) {
        this.data = data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
