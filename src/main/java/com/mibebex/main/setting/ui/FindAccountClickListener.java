/*
 * Starts one of two account-recovery screens from a SetPswActivity. The choice depends on the type
 * string fixed when the listener is built: phone opens FindPhoneActivity and email opens
 * FindEmailActivity.
 */
package com.mibebex.main.setting.ui;

import android.content.Intent;
import android.view.View;

import com.mibebex.main.main.ui.FindEmailActivity;
import com.mibebex.main.main.ui.FindPhoneActivity;

class FindAccountClickListener implements View.OnClickListener {

    final SetPswActivity activity;
    final String type;

    FindAccountClickListener(SetPswActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Any other type falls to default and opens nothing. A null type would throw
        // NullPointerException, because a switch on a String calls hashCode.
        switch (type) {
            case "phone":
                activity.startActivity(new Intent(activity, FindPhoneActivity.class));
                break;
            case "email":
                activity.startActivity(new Intent(activity, FindEmailActivity.class));
                break;
            default:
                break;
        }
    }
}
