/*
 * Results come back through two success callbacks, one for loads and one for refreshes, with
 * onNoMoreData and showError for the end of the list and for failures.
 */
package com.alretix.china_ad.service.http.api;

import com.alretix.china_ad.service.http.responseEntity.ResponseNotification;

/**
 * A paged list view: the presenter reads its paging state and hands it each page.
 */
public interface BaseView {

    int getCurrentPage();

    int getPageSize();

    int getTotalPages();

    void showError(String message);

    void onLoadSuccess(ResponseNotification response);

    void onRefreshSuccess(ResponseNotification response);

    void onNoMoreData();
}
