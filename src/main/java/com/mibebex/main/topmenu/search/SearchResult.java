/*
 * Plain holder for one search's outcome (matching works, authors, groups and the query keyword)
 * with no logic beyond accessors; AuthorFragment receives it over the event bus and reads only its
 * author list.
 */
package com.mibebex.main.topmenu.search;

import com.alretix.china_ad.service.http.responseEntity.ResponseSearchAuthorList;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchGroupList;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchWork;

/**
 * @Description: 搜索的结果bean
 */

public class SearchResult {

    private ResponseSearchWork work;
    private ResponseSearchAuthorList authors;
    private ResponseSearchGroupList groups;
    /**
     * Null until setKeyword is called; nothing here fills it from the responses.
     */
    private String keyword;

    public ResponseSearchWork getWork() {
        return work;
    }

    public void setWork(ResponseSearchWork work) {
        this.work = work;
    }

    public ResponseSearchAuthorList getAuthors() {
        return authors;
    }

    public void setAuthors(ResponseSearchAuthorList authors) {
        this.authors = authors;
    }

    public void setGroups(ResponseSearchGroupList groups) {
        this.groups = groups;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
