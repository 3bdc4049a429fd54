/*
 * Forwards each click to the phone register fragment's openAgreement with the clicked view;
 * instances come only from create, which returns a plain click listener.
 */
package com.mibebex.main.main.ui;

import android.view.View;

final class PhoneOpenAgreementClickListener implements View.OnClickListener {
  private final RegisterByPhoneFragment fragment;

  private PhoneOpenAgreementClickListener(RegisterByPhoneFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(RegisterByPhoneFragment fragment) {
    return new PhoneOpenAgreementClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.openAgreement(v);
  }
}
