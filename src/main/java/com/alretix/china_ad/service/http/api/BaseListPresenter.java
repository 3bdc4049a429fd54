/*
 * Three entry points drive a paged list: first load, next page and reload, with the lifecycle
 * hooks inherited from BasePresenter.
 */
package com.alretix.china_ad.service.http.api;

/**
 * A presenter of a paged notification list.
 */
public interface BaseListPresenter extends BasePresenter {

    void loadNotifications();

    void loadMoreNotifications();

    void refreshNotifications();
}
