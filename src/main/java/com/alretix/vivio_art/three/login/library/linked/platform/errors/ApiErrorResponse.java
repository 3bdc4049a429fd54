/*
 * Parses an API error body, given as raw bytes or as a JSONObject, into public final fields, and
 * keeps the source JSONObject for toString. fromBytes builds a JSONObject from the bytes and hands
 * it to fromJson. Malformed bytes make fromBytes throw JSONException, while fromJson only reads
 * values with defaults.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.errors;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiErrorResponse{
    private static final String TAG = ApiErrorResponse.class.getName();

    public final int errorCode;

    public final String message;

    public final String requestId;

    public final int status;

    public final long timestamp;

    private JSONObject json;

    private ApiErrorResponse(JSONObject json, int errorCode, String message, String requestId, int status, long timestamp){
        this.json = json;
        this.errorCode = errorCode;
        this.message = message;
        this.requestId = requestId;
        this.status = status;
        this.timestamp = timestamp;
    }

    public static ApiErrorResponse fromBytes(byte[] response) throws JSONException{

        // new String(response) decodes the bytes with the platform default charset.
        return fromJson(new JSONObject(new String(response)));

    }

    public static ApiErrorResponse fromJson(JSONObject json) throws JSONException{

        // An absent or non-numeric errorCode or status becomes -1, a missing timestamp becomes 0,
        // and a missing message or requestId becomes an empty string.
        int errorCode = json.optInt("errorCode", -1);
        String message = json.optString("message");
        String requestId = json.optString("requestId");
        int status = json.optInt("status", -1);
        long timestamp = json.optLong("timestamp", 0);

        return new ApiErrorResponse(json, errorCode, message, requestId, status, timestamp);

    }

    @Override
    public String toString(){

        String ret = null;
        try{
            // Pretty-prints the kept JSON with a two-space indent and returns null if that fails.
            ret = json.toString(2);
        }catch(JSONException e){
            // ignored, returns null
        }
        return ret;
    }
}
