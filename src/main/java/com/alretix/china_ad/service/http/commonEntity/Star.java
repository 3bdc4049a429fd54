/*
 * One field, id, bound by Gson to the matching key and null if that key is missing.
 */
package com.alretix.china_ad.service.http.commonEntity;

// Reference to a star (collection) record; its id is what the delete call takes.
public class Star {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
