/*
 * OkHttp callback that unwraps a JSONP reverse-geocode reply for the launch activity; failures and
 * unsuccessful responses are ignored.
 */
package com.mibebex.main.main.ui;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ReverseGeocodeCallback implements Callback {
  final LunchActivity activity;

  ReverseGeocodeCallback(LunchActivity activity) {
    this.activity = activity;
  }

  @Override public void onFailure(Call call, IOException e) {
  }

  @Override public void onResponse(Call call, Response response) throws IOException {
    if (response.isSuccessful()) {
      String body = response.body().string();
      // strip the JSONP wrapper around the payload
      String json = body.substring("renderReverse&&renderReverse(".length(), body.length() - 1);
      // E.g. the body renderReverse&&renderReverse({"status":0}) loses its 29-character prefix and
      // final parenthesis, so {"status":0} is passed here.
      activity.getLocation(json);
    }
  }
}
