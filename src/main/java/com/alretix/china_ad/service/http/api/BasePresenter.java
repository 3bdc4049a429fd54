/*
 * Four lifecycle hooks with empty defaults, so a presenter overrides only those it needs and
 * callers may call any of them without checking first.
 */
package com.alretix.china_ad.service.http.api;

/**
 * Base of every presenter contract. The lifecycle hooks do nothing unless a presenter has a
 * request or a view to let go of.
 */
public interface BasePresenter {

    default void detach() {
    }

    default void unsubscribe() {
    }

    default void onDestroy() {
    }

    default void release() {
    }
}
