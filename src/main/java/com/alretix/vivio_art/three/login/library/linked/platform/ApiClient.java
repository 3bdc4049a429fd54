/*
 * Posts JSON bodies to LinkedIn endpoints as Volley requests that carry a bearer token.
 * postRequest reads the current session from LinkedInManager. If there is no valid token, or the
 * body is not a JSON object, it reports the problem through the callback. Otherwise it queues a
 * LinkedInJsonRequest on NetworkManager's shared request queue. buildHeaders gives the fixed JSON
 * headers plus the Authorization value.
 */
package com.alretix.vivio_art.three.login.library.linked.platform;

import android.content.Context;

import com.android.volley.Request;
import com.alretix.vivio_art.three.login.library.linked.platform.api.ApiCallback;
import com.alretix.vivio_art.three.login.library.linked.platform.errors.LIApiError;
import com.alretix.vivio_art.three.login.library.linked.platform.internals.NetworkManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends authorized JSON requests to the LinkedIn REST API through the shared Volley queue, with
 * the access token of LinkedInManager's session.
 */
public class ApiClient {
    /**
     * Created by the first getInstance and kept from then on; it holds no state, so one instance
     * serves every context.
     */
    private static ApiClient instance;

    private ApiClient() {
    }

    /**
     * The context is not used; synchronized so that two threads can't each create an instance.
     */
    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Without a valid session, or with a body that is not a JSON object, the callback gets
     * onApiError and nothing is sent.
     */
    public void postRequest(Context context, String url, String body, ApiCallback callback) {
        // The session is read on every call, so the token in force when the call is made is the
        // one sent.
        Session session = LinkedInManager.getInstance(context).getSession();
        if (session == null || !session.isValid()) {
            callback.onApiError(new LIApiError("access token is not set", null));
            return;
        }
        JSONObject json;
        try {
            // JSONObject rejects arrays and bare values, so a body such as "[1,2]" also ends in
            // onApiError.
            json = new JSONObject(body);
        } catch (JSONException e) {
            callback.onApiError(new LIApiError("request body is not JSON: " + e.getMessage(), e));
            return;
        }
        LinkedInJsonRequest request = new LinkedInJsonRequest(this, Request.Method.POST, url, json,
                new SuccessListener(this, callback), new ErrorListener(this, callback),
                session.getAccessToken().getValue());
        // Tagging by context lets the queue's cancelAll(context) drop this request when that
        // screen goes away.
        request.setTag(context);
        NetworkManager.getInstance(context).getRequestQueue().add(request);
    }

    static Map<String, String> buildHeaders(ApiClient owner, String token) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        // E.g. token abc gives the value "Bearer abc".
        headers.put("Authorization", "Bearer " + token);
        headers.put("x-li-format", "json");
        return headers;
    }
}
