/*
 * What the upload handlers need: the file path, plus progress, error and success callbacks.
 */
package com.alretix.china_ad.service.http.upload;

import org.json.JSONObject;

public interface UploadListener {

    String getFilePath();

    void upProgress(double percent);

    void upLoadErr(String error);

    void upLoadSuccess(JSONObject res);

}
