/*
 * Drives publishing a painting. fetchUploadToken requests an upload token, AccessTokenObserver
 * passes it to uploadFile, and uploadFile hands the view's file to the Qiniu upload manager, whose
 * handlers report back to the view. releasePaint and uploadJsonFile separately post the
 * publication body and a multipart frame file. Every API call sends the view's auth token after
 * "Bearer ".
 */
package com.alretix.china_ad.service.http.upload;

import com.google.gson.Gson;
import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestPaintRealease;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaintReleasePresenter implements UploadContract.UploadPresenter {

    private rx.Subscription subscription;
    UploadContract.PaintReleaseView view;

    public PaintReleasePresenter(UploadContract.PaintReleaseView view) {
        this.view = view;
    }

    public void releasePaint() {
        subscription = ApiService.getInstance2()
                .releasePaint("Bearer " + view.getToken(), buildPaintReleaseRequest())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PaintReleaseObserver(this));
    }

    public void fetchUploadToken() {
        // Applies the same two schedulers as ioMainTransformer, written out inline.
        subscription = ApiService.getInstance2().getUpToken("Bearer " + view.getToken()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new AccessTokenObserver(this));
    }

    /**
     * Called by AccessTokenObserver with the fetched token. The map carries the app's auth token
     * under x:auth_token and the upload token under token as upload parameters.
     */
    final void uploadFile(String token) {
        UploadCompletionHandler completionHandler = new UploadCompletionHandler<>(view);
        UpProgressHandler progressHandler = new UploadProgressHandler(this);
        Map<String, String> map = new HashMap<>();
        map.put("x:auth_token", view.getToken());
        map.put("token", token);

        Logger.d("filepath:" + view.getFilePath());

        // Arguments are the params map, no explicit MIME type, CRC checking off, the progress
        // handler and no cancellation signal.
        UploadOptions uploadOptions = new UploadOptions(map, null, false,
                progressHandler, null);
        // Uploads getFilePath(), not the video path that uploadJsonFile uses. The key is null, and
        // the outcome reaches the view through UploadCompletionHandler.
        UploadClient.getInstance().getUploadManager().put(view.getFilePath(),
                null, token, completionHandler, uploadOptions);
    }


    public void uploadJsonFile() {
        Logger.d("上传Json文件");
        File file = new File(view.getVideoFilePath());
        Logger.d("文件路径和名字为：" + view.getVideoFilePath());
        // The file is sent whole in the form field "frame", with the view's video name as
        // filename, for the painting given by getPaintId().
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/form-data"), file);
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("frame", view.getVideoName(), requestBody);
        Logger.d("file ==" + part);
        subscription = ApiService.getInstance2().uploadJson
                ("Bearer " + view.getToken(), view.getPaintId(), part).
                compose(RxSchedulers.ioMainTransformer())
                .subscribe(new UploadJsonObserver(this));
    }

    /**
     * Restarts from the token step, so a fresh upload token is fetched before the file is uploaded
     * again.
     */
    public void retry() {
        fetchUploadToken();
    }

    /**
     * Cancels only the most recently stored subscription and clears the field. The null and
     * isUnsubscribed checks make repeated calls harmless.
     */
    @Override
    public void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * Reads every publication field from the view at call time: painting id, category ids from
     * getGroupsId, description, recreate, template_id from getOriginalPaintingId and campaign_id.
     * Device and location are added under relationships, with type "publications".
     */
    private RequestPaintRealease buildPaintReleaseRequest() {
        RequestPaintRealease requestPaintRealease = new RequestPaintRealease();
        RequestPaintRealease.DataBean dataBean = new RequestPaintRealease.DataBean();
        RequestPaintRealease.DataBean.AttributesBean attributesBean = new RequestPaintRealease.
                DataBean.AttributesBean();
        RequestPaintRealease.DataBean.RelationshipsBean relationshipsBean = new RequestPaintRealease.
                DataBean.RelationshipsBean();
        Logger.d("groupId:" + view.getGroupsId());
        Logger.d("description:" + view.getDescription());
        Logger.d("recreate:" + view.getRecreate());
        attributesBean.setPainting_id(view.getPaintId());
        attributesBean.setCategory_ids(view.getGroupsId());
        attributesBean.setDescription(view.getDescription());
        attributesBean.setRecreate(view.getRecreate());
        attributesBean.setTemplate_id(view.getOriginalPaintingId());
        attributesBean.setCampaign_id(view.getCampaignId());

        relationshipsBean.setDevice(view.getDeviceInfo());
        relationshipsBean.setLocation(view.getLocationInfo());

        dataBean.setAttributes(attributesBean);
        dataBean.setRelationships(relationshipsBean);
        dataBean.setType("publications");
        requestPaintRealease.setData(dataBean);

        Logger.json(new Gson().toJson(requestPaintRealease));

        return requestPaintRealease;
    }


}
