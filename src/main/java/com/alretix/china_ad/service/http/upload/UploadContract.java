/*
 * Declares the upload presenter and the view that PaintReleasePresenter reads from. The view
 * supplies the auth token, every publication field, and the video path and name for the frame
 * upload. It receives the token-failure, publish-success, shared-failure and frame-upload
 * callbacks. Through UploadListener it also supplies the file path and gets progress and upload
 * results.
 */
package com.alretix.china_ad.service.http.upload;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintRealease;
import com.alretix.china_ad.service.http.responseEntity.ResponseUpJson;

import java.util.List;

/**
 * Groups the presenter and view interfaces used for uploads.
 */
public class UploadContract {

    /**
     * Adds nothing to BasePresenter; PaintReleasePresenter implements it.
     */
    public interface UploadPresenter extends BasePresenter {

    }

    public interface PaintReleaseView extends UploadListener {

        String getToken();

        String getPaintId();

        String getDescription();

        String getRecreate();

        List<String> getGroupsId();

        String getOriginalPaintingId();

        String getCampaignId();

        DeviceInfo getDeviceInfo();

        LocationInfo getLocationInfo();

        void getAccessTokenFail(String error);

        void paintReleaseSuccess(ResponsePaintRealease responsePaintRealease);

        void resultFail(String err);

        String getVideoFilePath();

        String getVideoName();

        void upJsonFileSuccess(ResponseUpJson res);

    }

}
