/*
 * Lazily creates one shared UploadClient and a Qiniu UploadManager on the first getInstance call.
 * Later calls return the same objects. The manager's configuration sets chunking, timeouts, zone,
 * and a URL converter that sends every upload URL to the app's backend.
 */
package com.alretix.china_ad.service.http.upload;

import com.alretix.china_ad.service.http.api.RetrofitClient;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

public class UploadClient {
    public static UploadClient instance;
    private static UploadManager uploadManager;

    private UploadClient() {
    }

    public static UploadClient getInstance() {
        return InstanceHolder.create();
    }

    public UploadManager getUploadManager() {
        return uploadManager;
    }

    private static class InstanceHolder {
        public static UploadClient create() {
            if (UploadClient.instance == null) {
                UploadClient.instance = new UploadClient();

                // 256 * 1024 = 262,144 bytes per chunk, and the put threshold is 512 * 1024 =
                // 524,288 bytes.
                Configuration config = new Configuration.Builder()
                        .chunkSize(256 * 1024)  //Block and chunk Settings
                        .putThreshhold(512 * 1024)
                        .connectTimeout(10)
                        .responseTimeout(60)
                        .zone(Zone.zone0)
                        // The zone's scheme, host and port give way to the app's backend, which
                        // takes the upload; the path stays.
                        .urlConverter(url -> RetrofitClient.baseUrl().replaceFirst("/+$", "")
                                + url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", ""))
                        .build();
                // Stored in a static field, so every caller of getUploadManager shares this one
                // manager.
                uploadManager = new UploadManager(config);
            }
            return UploadClient.instance;
        }
    }
}
