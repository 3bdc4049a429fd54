/*
 * Pairs a folder's row key with its display name as a plain bean whose getters and setters store
 * any value unchecked.
 */
package com.mibebex.main.db.model;

/**
 * A named draft folder in table "DRAFT_FOLDER"; a null id lets SQLite assign one on insert.
 */
public class DraftFolder {

    private Long id;
    private String folderName;

    public DraftFolder(Long id, String folderName) {
        this.id = id;
        this.folderName = folderName;
    }

    /**
     * Leaves both fields null, so the id stays unset until one is assigned.
     */
    public DraftFolder() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
