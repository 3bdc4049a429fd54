/*
 * Holds one search entry as a bean with unchecked getters and setters; the type string and the
 * time text are stored as given, with no check against the two expected values.
 */
package com.mibebex.main.db.model;

/**
 * One search, in table "SEARCH_RECORD": the word, the search type ("painting" or "member") and
 * the time in milliseconds as text. SearchActivity uses that time as the id too.
 */
public class SearchRecord {

    /**
     * Primitive long, so a record built with the no-arg constructor has id 0 until set.
     */
    private long id;
    private String word;
    private String type;
    /**
     * Milliseconds kept as text, so sorting these strings only matches time order while they have
     * the same number of digits.
     */
    private String createTime;

    public SearchRecord(long id, String word, String type, String createTime) {
        this.id = id;
        this.word = word;
        this.type = type;
        this.createTime = createTime;
    }

    public SearchRecord() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWord() {
        return this.word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
