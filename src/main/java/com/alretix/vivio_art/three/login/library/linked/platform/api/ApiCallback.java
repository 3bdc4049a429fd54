/*
 * Receives the outcome of an API request: onApiSuccess gets the ApiResponse, onApiError gets the
 * LIApiError.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.api;

import com.alretix.vivio_art.three.login.library.linked.platform.errors.LIApiError;

/**
 * Request LinkedIn api callback.
 * */
public interface ApiCallback{
    void onApiSuccess(ApiResponse response);
    void onApiError(LIApiError liApiError);
}
