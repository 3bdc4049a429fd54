/*
 * Volley JSON request whose response is not parsed as JSON but wrapped in a new JSONObject, and
 * whose headers come from ApiClient.buildHeaders using the owner and token it was built with.
 */
package com.alretix.vivio_art.three.login.library.linked.platform;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class LinkedInJsonRequest extends JsonObjectRequest {
    final ApiClient owner;
    final String token;

    LinkedInJsonRequest(ApiClient owner, int method, String url, JSONObject jsonRequest,
                        Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, String token) {
        super(method, url, jsonRequest, listener, errorListener);
        this.owner = owner;
        this.token = token;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // The body is stored as a raw string, so an empty or non-JSON body still succeeds; for
        // example, status 201 with a Location header and no body yields
        // {"StatusCode":201,"Location":"<header value>"}.
        Response<JSONObject> result = null;
        try {
            JSONObject data = new JSONObject();
            data.put("StatusCode", response.statusCode);
            String location = response.headers.get("Location");
            if (!TextUtils.isEmpty(location)) {
                data.put("Location", location);
            }
            if (response.data != null && response.data.length != 0) {
                // Decoded with the charset named in the response headers, as HttpHeaderParser
                // reports it.
                String content = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                data.put("responseData", content);
            }

            // Passing the parsed cache headers keeps Volley's normal caching rules for this
            // request.
            result = Response.success(data, HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            // Decoding or JSON failures become a ParseError, which Volley hands to the error
            // listener rather than the success listener.
            result = Response.error(new ParseError(e));
        } catch (JSONException e) {
            result = Response.error(new ParseError(e));
        }

        return result;
    }
    
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Volley asks for headers when it sends the request, so they are rebuilt from owner and
        // token on each send.
        return ApiClient.buildHeaders(owner, token);
    }
}
