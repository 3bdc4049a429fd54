/*
 * Pairs an LIAppErrorCode with a message and renders both as indented JSON in toString. The String
 * constructor converts its code through LIAppErrorCode.fromString.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.errors;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class AppErrorInfo{
    private static final String TAG = AppErrorInfo.class.getName();

    private LIAppErrorCode errorCode;
    private String errorMessage;

    public AppErrorInfo(String errorCode, String errorMessage){
        this.errorCode = LIAppErrorCode.fromString(errorCode);
        this.errorMessage = errorMessage;
    }

    public AppErrorInfo(LIAppErrorCode errorCode, String errorMessage){
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString(){
        String ret = null;

        try{
            JSONObject obj = new JSONObject();
            obj.put("errorCode", errorCode.name());
            obj.put("errorMessage", errorMessage);

            // Returns null if building the JSON fails, and the failure is only logged.
            ret = obj.toString(2);
        }catch(JSONException e){
            Log.d(TAG, e.getMessage());
        }

        return ret;
    }
}
