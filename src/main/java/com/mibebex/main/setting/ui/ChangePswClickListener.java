/*
 * Checks the password-change form of a SetPswActivity. It trims both password fields and runs
 * FormValidator on them. If they pass, it decrypts the saved login password and compares it with
 * the old-password field. A match runs the activity's nextStep, and a mismatch shows a
 * not-old-password toast.
 */
package com.mibebex.main.setting.ui;

import android.view.View;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.mibebex.R;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ToastUtil;

class ChangePswClickListener implements View.OnClickListener {

    final SetPswActivity activity;

    ChangePswClickListener(SetPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String oldPsw, newPsw;
        oldPsw = activity.oldpsw.getText().toString().trim();
        newPsw = activity.newpsw.getText().toString().trim();
        if (FormValidator.validatePasswordChange(activity, oldPsw, newPsw)) {
            String save = PreferenceUtils.getPreference(activity, "login_activity_login_password", "");
            // The stored value is decrypted with TokenUtil before the comparison, so the
            // preference holds an encrypted form of the password, not plain text.
            String password = TokenUtil.decrypt(save);
            // Reads the field again instead of using oldPsw. Both are trimmed the same way, so the
            // comparison sees the same text the validator checked.
            if (password.equals(activity.oldpsw.getText().toString().trim())) {
                // This listener only decides whether the step runs. What happens next is left to
                // the Runnable the activity put in nextStep.
                activity.nextStep.run();
            } else {
                ToastUtil.showText(activity, activity.getString(R.string.reset_hint_not_old_password));
            }
        }
    }
}
