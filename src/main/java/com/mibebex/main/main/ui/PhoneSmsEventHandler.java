/*
 * SMS SDK handler for the phone register fragment. Once a verification code is accepted, it starts
 * registration through the presenter and logs the other successful events. On any failure it shows
 * a toast and dismisses the progress dialog.
 */
package com.mibebex.main.main.ui;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ToastUtil;

class PhoneSmsEventHandler extends EventHandler {
  final RegisterByPhoneFragment fragment;

  PhoneSmsEventHandler(RegisterByPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void afterEvent(int event, int result, Object data) {
    // RESULT_COMPLETE (-1) means the SMS step completed; any other value is treated as failure.
    if (result == SMSSDK.RESULT_COMPLETE) {
      //回调完成
      if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
        //提交验证码成功
        Logger.d((Object) "提交验证码成功");
        // Registration is sent only when the network check passes; otherwise the accepted code
        // leads to nothing further here.
        if (FormValidator.checkNetwork(fragment.getActivity())) {
          fragment.presenter.sendRegisterPhone();
        }
      } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
        //获取验证码成功
        Logger.d((Object) "获取验证码成功");
      } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
        //返回支持发送验证码的国家列表
        Logger.d((Object) "返回支持发送验证码的国家列表");
      }
    } else {
      //      其他错误
      ToastUtil.showText(fragment.getActivity(),
          fragment.getString(R.string.register_phone_fail_authorized_get));
      // The progress dialog may not exist, so it is dismissed only when it is set.
      if (fragment.pd != null) {
        fragment.pd.dismiss();
      }
    }
  }
}
