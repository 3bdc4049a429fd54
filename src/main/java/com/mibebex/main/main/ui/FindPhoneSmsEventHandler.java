/*
 * Receives SMS verification SDK callbacks and relays them to the find-phone activity's presenter.
 * A completed result reports success, and a submitted code then also triggers the phone reset
 * request. A failed result reads the error message as JSON, takes its detail text, and reports
 * failure with it.
 */
package com.mibebex.main.main.ui;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import org.json.JSONException;
import org.json.JSONObject;

class FindPhoneSmsEventHandler extends EventHandler {
    final FindPhoneActivity activity;

    FindPhoneSmsEventHandler(FindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        // 解析结果
        if (result == SMSSDK.RESULT_COMPLETE) {
            // Success is reported with an empty message before the event type is checked, so every
            // event type, including country list, reaches onValidationResult.
            activity.presenter.onValidationResult(true, "");
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {//提交验证码成功
                com.orhanobut.logger.Logger.d((Object)"提交验证码成功");
                // The reset request follows only a successful code submission, and it runs after
                // success has already been reported.
                activity.presenter.sendResetPhone();
            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {// 返回验证码
                com.orhanobut.logger.Logger.d((Object)"获取验证码成功");
            } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {//返回支持发送验证码的国家列表
                com.orhanobut.logger.Logger.d((Object)"返回支持发送验证码的国家列表");
            }
        } else {
            //错误处理
            ((Throwable) data).printStackTrace();
            // A null message or one that is not valid JSON leaves obj null, so the reported
            // description falls back to an empty string; a JSON object without a detail key also
            // yields an empty string.
            JSONObject obj = null;
            try {
                String message = ((Throwable) data).getMessage();
                obj = message != null ? new JSONObject(message) : null;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String des = obj != null ? obj.optString("detail") : "";
            activity.presenter.onValidationResult(false, des);
        }
    }
}
