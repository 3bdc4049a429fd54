/*
 * Forwards each click to the email register fragment's openAgreement with the clicked view;
 * instances come only from create, which returns a plain click listener.
 */
package com.mibebex.main.main.ui;

import android.view.View;

final class EmailOpenAgreementClickListener implements View.OnClickListener {
  private final RegisterByEmailFragment fragment;

  private EmailOpenAgreementClickListener(RegisterByEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(RegisterByEmailFragment fragment) {
    return new EmailOpenAgreementClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.openAgreement(v);
  }
}
