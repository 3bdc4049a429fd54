/*
 * Stamps a brush bitmap along the finger's path into an offscreen bitmap, shows that bitmap while
 * the finger is down, and hands it to a listener when the finger lifts. ACTION_DOWN creates a
 * fresh bitmap and canvas the size of the view and stamps once. Each ACTION_MOVE appends the
 * event's points to strokePath, stamps along it, then resets the path to the latest point.
 * ACTION_UP notifies the listener and recycles the bitmap. brushMatrix is shared by every stamp
 * and is rebuilt by setBrushSize.
 */
package com.briribex.kdanbrushlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.MotionEvent;
import android.view.View;

import com.briribex.kdanbrushlib.BrushResources;

@SuppressWarnings("unused")
public class BrushPreviewView extends View {
  private Bitmap brushBitmap;
  /**
   * Offset that puts the brush bitmap's center on the stamp point; stampAt copies it and adds the
   * touch position.
   */
  private Matrix brushMatrix;

  private Bitmap paintBitmap;
  private Canvas paintCanvas;

  private boolean drawing = false;

  public interface OnRubListener {
    void onRubbed(Bitmap bitmap);
  }

  private OnRubListener listener;

  public BrushPreviewView(Context context) {
    super(context);
    init();
  }

  private void init() {
    brushBitmap = BitmapFactory.decodeResource(getResources(), BrushResources.BrushDrawables.brush_rubbing);
    brushMatrix = new Matrix();
    // Integer division, so a 31-pixel-wide brush shifts left by 15.
    brushMatrix.postTranslate(-(brushBitmap.getWidth() / 2), -(brushBitmap.getHeight() / 2));
  }

  private Path strokePath = new Path();

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    // 選擇Event處理
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // A new bitmap for each stroke, so one stroke never carries into the next.
        paintBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        paintCanvas = new Canvas(paintBitmap);
        moveTo(x, y);
        stampAt(x, y);
        drawing = true;
        break;
      case MotionEvent.ACTION_MOVE:
        addHistory(event);
        // strokePath holds only the segment since the previous event, so earlier parts are not
        // stamped again.
        stampAlongPath();
        // Resetting to the current point makes it the start of the next segment.
        moveTo(x, y);
        break;
      case MotionEvent.ACTION_UP:
        drawing = false;
        // The listener runs before the bitmap is recycled.
        notifyRubbed();
        paintBitmap.recycle();
        break;
    }
    invalidate(); //呼叫繪圖
    return true;
  }

  private void moveTo(float x, float y) {
    strokePath.reset();
    strokePath.moveTo(x, y);
  }

  private void notifyRubbed() {
    if (listener != null)
      listener.onRubbed(paintBitmap);
  }

  private void addHistory(MotionEvent event) {
    for (int h = 0; h < event.getHistorySize(); h++) {
      float x = event.getHistoricalX(h);
      float y = event.getHistoricalY(h);
      strokePath.lineTo(x, y);
    }
    strokePath.lineTo(event.getX(), event.getY());
  }

  private void stampAlongPath() {
    PathMeasure m = new PathMeasure(strokePath, false);
    float[] pos = new float[2];
    float[] tan = new float[2];
    // Stamps at whole-pixel distances 0, 1, 2 and so on; a 3.5-pixel segment gets stamps at 0, 1,
    // 2 and 3.
    for (int l = 0; l < m.getLength(); l++) {
      m.getPosTan(l, pos, tan);
      stampAt(pos[0], pos[1]);
    }
  }

  private void stampAt(float x, float y) {
    Matrix matrix = new Matrix(brushMatrix);
    matrix.postTranslate(x, y);
    paintCanvas.drawBitmap(brushBitmap, matrix, null);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Nothing is drawn once drawing is false after ACTION_UP.
    if (drawing) canvas.drawBitmap(paintBitmap, 0, 0, null);
  }

  public void setOnRubHandler(OnRubListener listener) {
    this.listener = listener;
  }

  /**
   * Scales the brush to size by size pixels; a 64-pixel brush with size 32 scales by 0.5 and then
   * shifts by -16. The shift comes after the scale, so it is in output pixels.
   */
  public void setBrushSize(int size) {
    float scaleWidth = ((float) size) / brushBitmap.getWidth();
    float scaleHeight = ((float) size) / brushBitmap.getHeight();
    brushMatrix = new Matrix();
    brushMatrix.postScale(scaleWidth, scaleHeight);
    brushMatrix.postTranslate(-(size / 2), -(size / 2));
  }
}
