/*
 * SMS SDK handler that ignores completed events and, for any other result, casts the event data to
 * Throwable and prints its stack trace.
 */
package com.mibebex.main.main.ui;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

class PhoneSmsErrorHandler extends EventHandler {
  final RegisterByPhoneFragment fragment;

  PhoneSmsErrorHandler(RegisterByPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void afterEvent(int event, int result, Object data) {
    if (result != SMSSDK.RESULT_COMPLETE) {
      //          其他错误
      ((Throwable) data).printStackTrace();
    }
  }
}
