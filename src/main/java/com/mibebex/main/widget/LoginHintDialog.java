/*
 * Builds a login prompt dialog with a titled message, a button that opens the login screen, and a
 * cancel button that only dismisses the dialog.
 */
package com.mibebex.main.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.mibebex.main.main.ui.LoginActivity;

public class LoginHintDialog extends AlertDialog.Builder {
    private Context context;
    public LoginHintDialog(Context context) {
        super(context, 0);
        // Kept so the positive button can start the login activity from this context.
        this.context=context;
        initViews();
    }

    private void initViews() {
        setTitle("Sketch Pi小伙伴");
        setMessage("快来登录和TA一起互动");
        setPositiveButton("登录", (DialogInterface dialog, int which) -> context.startActivity(new Intent(context, LoginActivity.class)));
        setNegativeButton("取消", (DialogInterface dialog, int which) -> {

        });
    }
}
