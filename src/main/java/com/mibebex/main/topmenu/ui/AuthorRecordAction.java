/*
 * Rx callback that hands a record list emitted upstream to the fragment's showRecords; the raw
 * Object is cast to List, so the stream must emit lists.
 */
package com.mibebex.main.topmenu.ui;

import java.util.List;

import rx.functions.Action1;

final class AuthorRecordAction implements Action1 {
  private final AuthorFragment fragment;

  private AuthorRecordAction(AuthorFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(AuthorFragment fragment) {
    return new AuthorRecordAction(fragment);
  }

  @Override
  public void call(Object records) {
    fragment.showRecords((List) records);
  }
}
