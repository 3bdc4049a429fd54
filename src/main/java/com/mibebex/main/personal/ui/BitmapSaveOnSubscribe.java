/*
 * Loads the image at filePath through Glide at its original size and encodes it as a PNG at
 * quality 100 into a new file. It then emits that file's path to the subscriber. Every failure
 * path calls onError and returns, so a subscriber gets either one path followed by onCompleted, or
 * a single error. Glide's get() blocks until the load ends, so the work runs on whichever thread
 * subscribes.
 */
package com.mibebex.main.personal.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.mibebex.main.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Subscriber;

class BitmapSaveOnSubscribe implements Observable.OnSubscribe {
  final DefaultHeadActivity activity;
  final String filePath;

  BitmapSaveOnSubscribe(DefaultHeadActivity activity, String filePath) {
    this.activity = activity;
    this.filePath = filePath;
  }

  @Override
  public void call(Object subscriber) {
    // The raw OnSubscribe hands over an untyped subscriber; the cast assumes it accepts String
    // values.
    saveBitmap((Subscriber<? super String>) subscriber);
  }

  public void saveBitmap(Subscriber<? super String> subscriber) {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    Bitmap bitmap = null;
    try {
      // 同步加载原始尺寸的图片
      bitmap = Glide.with(activity)
          .load(filePath)
          .asBitmap()
          .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
          .get();
    } catch (InterruptedException e) {
      e.printStackTrace();
      subscriber.onError(e);
      return;
    } catch (ExecutionException e) {
      e.printStackTrace();
      subscriber.onError(e);
      return;
    }
    // Named after the current time in milliseconds, so repeated saves produce separate files
    // rather than overwriting one.
    String path = FileUtils.createSdPngFile("MibeBex", String.valueOf(System.currentTimeMillis()));
    try {
      FileOutputStream fos = new FileOutputStream(path);
      // The whole PNG is encoded into memory first, then written to the file in one call.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      fos.write(stream.toByteArray());
      fos.flush();
      fos.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      subscriber.onError(e);
      return;
    } catch (IOException e) {
      e.printStackTrace();
      subscriber.onError(e);
      return;
    }
    // The path is emitted only when the load and write succeeded, followed by onCompleted.
    subscriber.onNext(path);
    subscriber.onCompleted();
  }
}
