/*
 * Wraps LinkedIn API failures as checked exceptions. fromVolleyError builds one from a Volley
 * failure. It takes the message from the server's error body when that body parses, and it keeps
 * the VolleyError as the cause either way.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.errors;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import org.json.JSONException;

/**
 * A failed LinkedIn API call. The message is the API's own error message when the server sent
 * one, otherwise Volley's.
 */
public class LIApiError extends Exception {

    public LIApiError(String message, Throwable cause) {
        super(message, cause);
    }

    public static LIApiError fromVolleyError(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        // Failures with no response, such as timeouts or no connection, skip straight to Volley's
        // message, as do empty bodies; that message may be null.
        if (response != null && response.data != null && response.data.length > 0) {
            try {
                ApiErrorResponse body = ApiErrorResponse.fromBytes(response.data);
                return new LIApiError(body.message, error);
            } catch (JSONException ignored) {
                // not a LinkedIn error body: fall back to Volley's message
            }
        }
        return new LIApiError(error.getMessage(), error);
    }
}
