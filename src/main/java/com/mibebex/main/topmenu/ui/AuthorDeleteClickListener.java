/*
 * Forwards a click on the author search-record delete view to the fragment's clearRecords, passing
 * the clicked view along; the static of factory hides the constructor.
 */
package com.mibebex.main.topmenu.ui;

import android.view.View;

final class AuthorDeleteClickListener implements View.OnClickListener {
  private final AuthorFragment fragment;

  private AuthorDeleteClickListener(AuthorFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener of(AuthorFragment fragment) {
    return new AuthorDeleteClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.clearRecords(view);
  }
}
