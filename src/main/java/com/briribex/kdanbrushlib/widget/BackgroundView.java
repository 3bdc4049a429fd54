/*
 * Draws a bitmap that follows a canvas rectangle reported through the CanvasListener callbacks,
 * with an optional nine-patch shadow behind it. onCanvasBoundChanged stores the bound and requests
 * a redraw. onDraw then maps the image's initial-size coordinate space onto that bound. Nothing is
 * drawn until a bound has arrived. The image comes either from a decoded resource or from a copy
 * of a caller's bitmap.
 */
package com.briribex.kdanbrushlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.briribex.kdanbrushlib.BrushResources;

public class BackgroundView extends View implements ScaleHandlerView.CanvasListener{

    private Paint paint = new Paint();
    NinePatchDrawable shadowDrawable;
    private Bitmap image;
    private ScaleHandlerView.CanvasBound canvasBound;
    private boolean hasShadow = false;

    public BackgroundView(Context context) {
        super(context);
        initDrawables();
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }

    public BackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables();
    }

    private void initDrawables() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        // The cast requires the shadow resource to be a nine-patch; any other drawable type throws
        // ClassCastException here, during construction.
        shadowDrawable = (NinePatchDrawable) getResources().getDrawable(BrushResources.BrushDrawables.shadow_background);
    }

    public void setImage(int resourceId) {
        image = BitmapFactory.decodeResource(getResources(), resourceId);
        Log.d("devlog", "w:" + image.getWidth()+" h:"+image.getHeight());
        invalidate();
    }

    public void setImage(Bitmap bitmap) {
        // A null bitmap leaves the current image in place rather than clearing it.
        if(bitmap == null) {
            return;
        }
        // The mutable ARGB_8888 copy detaches the stored image from the caller's bitmap, so later
        // changes on either side do not affect the other.
        image = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }

    public Bitmap getBackgroundBitmap() {
        return image;
    }

    /**
     * Ignored, because scaling is derived entirely from the bound in onDraw.
     */
    @Override
    public void onScaleChanged(float scale) {

    }

    @Override
    public void onCanvasBoundChanged(ScaleHandlerView.CanvasBound bound) {
        canvasBound = bound;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(canvasBound == null) {
            return;
        }

        canvas.save();
        canvas.translate(canvasBound.left, canvasBound.top);
        // Scale is current size over initial size: initial width 1000 and bound width 500 give
        // 0.5, so the bitmap drawn at (0,0) in initial coordinates appears at half size.
        canvas.scale(canvasBound.width() / canvasBound.getInitialWidth(),
                canvasBound.height() / canvasBound.getInitialHeight());
        if(hasShadow) {
            // The shadow extends 15 past the left, top and right edges and 20 past the bottom, in
            // initial coordinates, so it scales along with the image.
            shadowDrawable.setBounds(-15, -15, canvasBound.getInitialWidth() + 15, canvasBound.getInitialHeight() + 20);
            shadowDrawable.draw(canvas);
        }
        if(image != null) {
            canvas.drawBitmap(image, 0, 0, null);
        }
        // Undoes the translate and scale so they do not affect anything drawn later on this
        // canvas.
        canvas.restore();
    }
}
