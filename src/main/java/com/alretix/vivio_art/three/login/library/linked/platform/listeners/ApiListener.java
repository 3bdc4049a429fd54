package com.alretix.vivio_art.three.login.library.linked.platform.listeners;

import com.alretix.vivio_art.three.login.library.linked.platform.api.ApiCallback;

/**
 * The name the app's screens use for an API callback. It is the library's ApiCallback
 * (onApiSuccess(api.ApiResponse) / onApiError(LIApiError)), so one listener serves both
 * LinkedInManager and ApiClient.
 */
public interface ApiListener extends ApiCallback {
}
