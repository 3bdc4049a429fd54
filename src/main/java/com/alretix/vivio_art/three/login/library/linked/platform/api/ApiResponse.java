/*
 * Holds one API reply as an immutable status code, response body text and location, and converts
 * it to and from JSON under the keys StatusCode, responseData and Location.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.api;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ApiResponse
 * 包含狀態碼、回應資料與Location
 * */
public class ApiResponse{
    private static final String TAG = ApiResponse.class.getSimpleName();

    private final int statusCode;
    private final String responseData;
    private final String location;

    /**
     * A missing StatusCode reads as 0 and a missing Location as an empty string, but responseData
     * is required. If it is absent, getString throws, the error is logged and null is returned, so
     * callers must check for null.
     */
    public static synchronized ApiResponse fromJson(JSONObject json){
        ApiResponse response = null;

        try{
            int statusCode = json.optInt("StatusCode");
            String location = json.optString("Location");
            String responseData = json.getString("responseData");
            response = new ApiResponse(statusCode, responseData, location);
        }catch(JSONException e){
            Log.d(TAG, e.getMessage());
        }

        return response;
    }

    public ApiResponse(int statusCode, String responseData, String location){
        this.statusCode = statusCode;
        this.responseData = responseData;
        this.location = location;
    }

    @Override
    public String toString(){
        // Any failure from put is only logged, so the result may lack a key instead of throwing.
        JSONObject obj = new JSONObject();

        try{
            obj.put("StatusCode", statusCode);
            obj.put("responseData", responseData);
            obj.put("Location", location);
        }catch(JSONException e){
            Log.d(TAG, e.getMessage());
        }

        return obj.toString();
    }
}
