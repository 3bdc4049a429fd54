/*
 * Gson binds the three paging counters of a list response by their exact key names.
 */
package com.alretix.china_ad.service.http.commonEntity;

// The paging block of every list answer.
public class Meta {

    private int current_page;
    private int page_size;
    /**
     * Each counter defaults to 0 when its key is missing, so a total_pages of 0 may mean either an
     * empty list or an absent key.
     */
    private int total_pages;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }
}
