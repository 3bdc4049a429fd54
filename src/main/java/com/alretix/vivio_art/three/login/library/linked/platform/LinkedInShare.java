/*
 * Shares to LinkedIn in one of two ways. shareWithUi starts the interactive flow through
 * LinkedInManager with basic-profile and share scopes. shareLink posts a JSON share body to the
 * shares endpoint through ApiClient.postRequest.
 */
package com.alretix.vivio_art.three.login.library.linked.platform;

import android.app.Activity;
import android.content.Context;

import com.alretix.vivio_art.three.login.library.linked.platform.api.ApiCallback;
import com.alretix.vivio_art.three.login.library.linked.platform.api.AuthCallback;
import com.alretix.vivio_art.three.login.library.linked.platform.scope.LinkedInScope;

import org.json.JSONObject;

public class LinkedInShare {
    private static LinkedInShare instance = new LinkedInShare();
    /**
     * Package-visible and mutable; whatever it holds at call time is the URL shareLink posts to.
     */
    String shareUrl = "https://api.linkedin.com/v1/people/~/shares";

    private LinkedInShare() {
    }

    public static LinkedInShare getInstance() {
        if (instance != null) return instance;
        return new LinkedInShare();
    }

    public void shareWithUi(Activity activity, AuthCallback callback) {
        final LinkedInScope scope = LinkedInScope.build(LinkedInScope.BASIC_PROFILE, LinkedInScope.SHARE);
        LinkedInManager.getInstance(activity).init(activity, scope, callback, true);
    }

    public void shareLink(Context context, String link, ApiCallback callback) {
       ApiClient.getInstance(context).postRequest(context, shareUrl, buildShareBody(link), callback);
    }

    /**
     * JSONObject.quote escapes and wraps the link, so quotes or backslashes in it cannot break the
     * body; visibility is always set to anyone.
     */
    private String buildShareBody(String link) {
        return "{\"visibility\": { \"code\": \"anyone\" }," +
                "\"content\": {" +
                " \"submitted-url\":" + JSONObject.quote(link) +
                "}" +
                "}";
    }
}
