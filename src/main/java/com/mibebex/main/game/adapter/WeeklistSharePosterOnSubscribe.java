/*
 * Renders a 750 by 1334 share poster for the week list when subscribed. The painting from imageUrl
 * and a locale-chosen share picture are loaded through Glide, drawn over a white fill, and written
 * as PNG to filePath, which is then emitted. call casts the raw subscriber and passes it to
 * renderPoster, which blocks on each Glide get(), so it needs a background thread. Only onNext is
 * ever signalled, never onCompleted.
 */
package com.mibebex.main.game.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.mibebex.R;
import com.mibebex.main.util.AppUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.Glide;

import rx.Observable;
import rx.Subscriber;

// Draws the painting and the share QR image onto a white poster and saves it as PNG to filePath
class WeeklistSharePosterOnSubscribe
    implements Observable.OnSubscribe
{
    /**
     * File the PNG is written to, and the one value emitted.
     */
    final String filePath;
    /**
     * Address of the painting drawn across the poster's top.
     */
    final String imageUrl;
    /**
     * Source of the context for Glide and the locale check.
     */
    final WeeklistAdapter adapter;

    WeeklistSharePosterOnSubscribe(WeeklistAdapter adapter, String imageUrl, String filePath)
    {
        super();
        this.adapter = adapter;
        this.imageUrl = imageUrl;
        this.filePath = filePath;
    }

    @Override
    public void call(Object subscriber)
    {
        // The raw OnSubscribe hands over an Object, which is cast unchecked to a Subscriber.
        renderPoster((Subscriber)subscriber);
    }

    public void renderPoster(Subscriber<? super String> subscriber)
    {
        // At 4 bytes per ARGB_8888 pixel, 750 × 1334 × 4 = 4,002,000 bytes, about 3.8 MB.
        Bitmap poster = Bitmap.createBitmap(750, 1334, android.graphics.Bitmap.Config.ARGB_8888);
        Bitmap bitmap;
        try
        {
            // This blocks until Glide delivers a 750×1000 center crop covering the full width and
            // the top 1000 rows. If it fails or is interrupted, the trace is printed and the
            // bitmap stays null.
            bitmap = Glide.with(adapter.context).load(imageUrl).asBitmap().centerCrop().into(750, 1000).get();
        }
        catch (InterruptedException interruptedexception)
        {
            interruptedexception.printStackTrace();
            bitmap = null;
        }
        catch (ExecutionException executionexception)
        {
            executionexception.printStackTrace();
            bitmap = null;
        }
        Bitmap qrBitmap;
        try
        {
            // The Chinese share picture is used under a China locale and the English QR picture
            // otherwise. Either is cropped to 682×294.
            qrBitmap = AppUtil.isChinaLocale(adapter.context)
                ? Glide.with(adapter.context).load(Integer.valueOf(R.mipmap.pic_share_china)).asBitmap().centerCrop().into(682, 294).get()
                : Glide.with(adapter.context).load(Integer.valueOf(R.mipmap.pic_share_qr_english)).asBitmap().centerCrop().into(682, 294).get();
        }
        catch (InterruptedException interruptedexception1)
        {
            interruptedexception1.printStackTrace();
            qrBitmap = null;
        }
        catch (ExecutionException executionexception1)
        {
            executionexception1.printStackTrace();
            qrBitmap = null;
        }
        Canvas canvas = new Canvas(poster);
        Paint paint = new Paint();
        // Opaque white, so parts the images leave uncovered show a white background.
        paint.setColor(Color.WHITE);
        canvas.drawRect(0.0F, 0.0F, 750, 1334, paint);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        // From x 34 the 682-wide picture leaves 34 px of white on each side (34 + 682 + 34 = 750).
        // From y 1020 it ends at 1314, giving a 20 px gap under the painting and 20 px below.
        canvas.drawBitmap(qrBitmap, 34F, 1020F, paint);
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        try
        {
            FileOutputStream fileoutputstream = new FileOutputStream(filePath);
            // All PNG bytes are built in memory before the file write. The quality 100 has no
            // effect on lossless PNG.
            poster.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, bytearrayoutputstream);
            fileoutputstream.write(bytearrayoutputstream.toByteArray());
            fileoutputstream.flush();
            fileoutputstream.close();
        }
        catch (FileNotFoundException filenotfoundexception)
        {
            filenotfoundexception.printStackTrace();
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        // Recycling frees each bitmap's pixel memory after the write. onNext follows the catches,
        // so the path is emitted whether or not writing succeeded.
        poster.recycle();
        bitmap.recycle();
        qrBitmap.recycle();
        subscriber.onNext(filePath);
    }
}
