/*
 * Uploads a tiny file as a seeded member, publishes it with a description and a group, then
 * searches for it to check that it is owned by member 2. The upload answers with the key that
 * releasePaint then sends as the painting id.
 */
package com.alretix.china_ad.service.http.upload;

import com.alretix.china_ad.service.http.Backend;
import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintRealease;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchWork;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PaintReleasePresenterTest {

    @Test
    public void uploadThroughTheTokenThenPublish() throws Exception {
        Backend.start();
        File png = File.createTempFile("painting", ".png");
        // The upload only needs a small temp file with a .png name.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        String token = Backend.login("bob@example.com");
        Backend.Calls calls = new Backend.Calls();
        // getRecreate is answered as the string "false", and the group list holds the single group
        // "4".
        Map<String, Object> view = Backend.answers("getToken", token, "getFilePath", png.getPath(),
                "getDescription", "Harbour at dawn", "getRecreate", "false",
                "getGroupsId", Collections.singletonList("4"));
        PaintReleasePresenter presenter = new PaintReleasePresenter(
                Backend.view(UploadContract.PaintReleaseView.class, view, calls));

        presenter.fetchUploadToken();
        // The upload result arrives as a JSONObject whose "key" names the stored file.
        JSONObject uploaded = calls.await("upLoadSuccess");

        // The stored file's key becomes the painting id that releasePaint reads.
        view.put("getPaintId", uploaded.getString("key"));
        presenter.releasePaint();
        calls.<ResponsePaintRealease>await("paintReleaseSuccess");

        // The lowercase query "harbour" must find the painting described as "Harbour at dawn".
        ResponseSearchWork found = ApiService.getInstance2().searchWork("Bearer " + token, "harbour", "painting")
                .toBlocking().single();
        assertEquals(1, found.getData().size());
        // Member id "2" is the account whose token published the painting.
        assertEquals("2", found.getData().get(0).getAttributes().getMember_id());
    }
}
