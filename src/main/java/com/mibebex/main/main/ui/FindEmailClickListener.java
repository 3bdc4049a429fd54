/*
 * Starts FindEmailActivity from the fragment's host activity when the clicked view is tapped.
 */
package com.mibebex.main.main.ui;

import android.content.Intent;
import android.view.View;

import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.util.AppUtil;

/**
 * Opens FindEmailActivity either way; when isLargeScreen is true, it pops the top stack activity
 * first.
 */
class FindEmailClickListener implements View.OnClickListener {
  final LoginByEmailFragment fragment;

  FindEmailClickListener(LoginByEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The screen size check uses the fragment's current activity, which both branches use again to
    // build the intent.
    if (AppUtil.isLargeScreen(fragment.getActivity())) {
      // popActivity is called on the shared ActivityStack singleton before the intent is built and
      // started.
      ActivityStack.getInstance().popActivity();
      fragment.getActivity().startActivity(new Intent(fragment.getActivity(), FindEmailActivity.class));
    } else {
      fragment.getActivity().startActivity(new Intent(fragment.getActivity(), FindEmailActivity.class));
    }
  }
}
