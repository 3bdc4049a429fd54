/*
 * Forwards Volley request failures to the library's ApiCallback, converting each VolleyError into
 * an LIApiError.
 */
package com.alretix.vivio_art.three.login.library.linked.platform;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alretix.vivio_art.three.login.library.linked.platform.api.ApiCallback;
import com.alretix.vivio_art.three.login.library.linked.platform.errors.LIApiError;

class ErrorListener implements Response.ErrorListener {
	final ApiClient owner;
	final ApiCallback callback;

	ErrorListener(ApiClient owner, ApiCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// With no callback the failure is dropped without any report.
		if (callback != null) {
			callback.onApiError(LIApiError.fromVolleyError(error));
		}
	}
}
