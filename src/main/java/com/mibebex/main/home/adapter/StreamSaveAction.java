/*
 * A shared Rx action that casts each emitted item to InputStream and hands it to the adapter's
 * static saveToGallery.
 */
package com.mibebex.main.home.adapter;

import java.io.InputStream;

import rx.functions.Action1;

final class StreamSaveAction implements Action1 {

  private static final StreamSaveAction INSTANCE = new StreamSaveAction();

  private StreamSaveAction() { }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object stream) {
    WorksDetialCommentAdapter.saveToGallery((InputStream) stream);
  }
}
