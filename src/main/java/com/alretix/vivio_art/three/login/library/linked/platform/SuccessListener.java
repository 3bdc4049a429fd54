/*
 * Forwards successful Volley responses to the library's ApiCallback, converting the response JSON
 * with ApiResponse.fromJson.
 */
package com.alretix.vivio_art.three.login.library.linked.platform;

import com.android.volley.Response;
import com.alretix.vivio_art.three.login.library.linked.platform.api.ApiCallback;
import com.alretix.vivio_art.three.login.library.linked.platform.api.ApiResponse;

import org.json.JSONObject;

class SuccessListener implements Response.Listener<JSONObject> {
	final ApiClient owner;
	final ApiCallback callback;

	SuccessListener(ApiClient owner, ApiCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		// With no callback the response is discarded.
		if (callback != null) {
			callback.onApiSuccess(ApiResponse.fromJson(response));
		}
	}
}
