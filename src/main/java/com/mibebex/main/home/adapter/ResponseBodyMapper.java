package com.mibebex.main.home.adapter;

import okhttp3.ResponseBody;
import rx.functions.Func1;

/**
 * Stateless singleton that turns a response body into an InputStream through the adapter.
 */
final class ResponseBodyMapper implements Func1 {

  private static final ResponseBodyMapper INSTANCE = new ResponseBodyMapper();

  private ResponseBodyMapper() { }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  /**
   * The input must be a ResponseBody, or the cast throws.
   */
  @Override public Object call(Object body) {
    return WorksDetialCommentAdapter.toInputStream((ResponseBody) body);
  }
}
