/*
 * Turns a finished upload into one listener callback. Status 200 or 201 counts as success and
 * passes the response JSON on; any other status, such as 400, sends info.error to upLoadErr.
 */
package com.alretix.china_ad.service.http.upload;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

public class UploadCompletionHandler<T extends UploadListener> implements UpCompletionHandler {
    private T listener;

    public UploadCompletionHandler(T listener) {
        this.listener = listener;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        if (info.statusCode != 200 && info.statusCode != 201) {
            listener.upLoadErr(info.error);
        } else {
            listener.upLoadSuccess(res);
        }

    }

}
