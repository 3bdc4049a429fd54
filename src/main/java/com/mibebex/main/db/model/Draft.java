/*
 * Holds one saved drawing as a mutable bean: each field has a plain getter and setter with no
 * checks, so any value, including null, is stored as given. Times, state, activity id and type are
 * all kept as text, so ordering or comparing them is left to whoever reads them.
 */
package com.mibebex.main.db.model;

/**
 * A saved drawing in table "DRAFT". username holds the owner's member id (UserManager.getUserId),
 * filepath the flattened image and dataFilePath the folder of stroke data files.
 */
public class Draft {

    /**
     * Boxed Long so the row key can be null, unlike the primitive ids in PreColor and
     * SearchRecord.
     */
    private Long id;
    private String username;
    /**
     * Creation and update times are free-form strings; nothing here parses or checks them.
     */
    private String createtime;
    private String updatetime;
    private String filepath;
    private String dataFilePath;
    private String draftState;
    private String activityid;
    private String draftType;

    /**
     * Sets all nine fields in declaration order; the two path arguments sit next to each other, so
     * swapping filepath and dataFilePath compiles silently.
     */
    public Draft(Long id, String username, String createtime, String updatetime, String filepath,
            String dataFilePath, String draftState, String activityid, String draftType) {
        this.id = id;
        this.username = username;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.filepath = filepath;
        this.dataFilePath = dataFilePath;
        this.draftState = draftState;
        this.activityid = activityid;
        this.draftType = draftType;
    }

    /**
     * Leaves every field null, for callers that fill the draft through setters.
     */
    public Draft() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreatetime() {
        return this.createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return this.updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getFilepath() {
        return this.filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getDataFilePath() {
        return this.dataFilePath;
    }

    public void setDataFilePath(String dataFilePath) {
        this.dataFilePath = dataFilePath;
    }

    public String getDraftState() {
        return this.draftState;
    }

    public void setDraftState(String draftState) {
        this.draftState = draftState;
    }

    public String getActivityid() {
        return this.activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getDraftType() {
        return this.draftType;
    }

    public void setDraftType(String draftType) {
        this.draftType = draftType;
    }
}
