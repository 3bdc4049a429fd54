/*
 * Passes a header click, with its view, to the comment adapter's onNickClick. Instances come only
 * from create, because the constructor is private.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

final class CommentHeaderClickListener implements View.OnClickListener {

  private final WorksDetialCommentAdapter adapter;

  private CommentHeaderClickListener(WorksDetialCommentAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener create(WorksDetialCommentAdapter adapter) {
    return new CommentHeaderClickListener(adapter);
  }

  @Override public void onClick(View v) {
    adapter.onNickClick(v);
  }
}
