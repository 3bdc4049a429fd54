package com.mibebex.main.base;

import android.content.Intent;

import com.alretix.vivio_art.three.login.library.facebook.FacebookManager;

/**
 * Base of the screens that open the share popups; the Facebook share is handed the activity in
 * front, which must be one of these, and hands its activity results back to that share.
 */
public class ShareActivity extends BaseActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FacebookManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
