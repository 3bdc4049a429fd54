package com.mibebex.main.main.ui;

import cn.smssdk.EventHandler;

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
    // Result -1 means the SMS step completed; any other value is treated as failure.
    if (result == -1) {
      //回调完成
      if (event == 3) {
        //提交验证码成功
        Logger.d((Object) "提交验证码成功");
        if (FormValidator.checkNetwork(fragment.getActivity())) {
          // Continues registration only after the code is accepted and a network connection is
          // available.
          fragment.presenter.sendRegisterPhone();
        }
      } else if (event == 2) {
        //获取验证码成功
        Logger.d((Object) "获取验证码成功");
      } else if (event == 1) {
        //返回支持发送验证码的国家列表
        Logger.d((Object) "返回支持发送验证码的国家列表");
      }
    } else {
      //      其他错误
      ToastUtil.showText(fragment.getActivity(),
          fragment.getString(R.string.register_phone_fail_authorized_get));
      // The dialog may not exist yet, hence the null check before dismissing it.
      if (fragment.pd != null) {
        fragment.pd.dismiss();
      }
    }
  }
}
