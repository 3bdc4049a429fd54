/*
 * Records a finger stroke as an image of repeated brush stamps and passes it to a listener when
 * the finger lifts. A touch-down creates a view-sized bitmap and stamps once. Each move adds the
 * new touch points to a path, stamps along it, then restarts the path at the latest point. Lifting
 * stops the on-screen drawing, notifies the listener and recycles the bitmap.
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

public class RubbingPanelView extends View {

	/**
	 * True only between touch-down and touch-up, and onDraw shows the stroke bitmap only while it
	 * is set.
	 */
	private boolean rubbing = false;
	
	private Path path;
	private Bitmap brushBitmap;
	/**
	 * Places the brush bitmap so its centre sits on the origin, and stampAt copies it and moves it
	 * to the touch point.
	 */
	private Matrix brushMatrix;
	
	/**
	 * Replaced on each touch-down with a new transparent bitmap the size of the view, so every
	 * stroke starts empty.
	 */
	private Bitmap rubbingBitmap;
	private Canvas rubbingCanvas;
	
	private OnRubListener rubHandler;
	public interface OnRubListener {
		void onRub(Bitmap maska);
	}
	
	public RubbingPanelView(Context context) {
		super(context);
		path = new Path();
		initBrush();
	}
	
	private void initBrush() {
		brushBitmap = BitmapFactory.decodeResource(getResources(), BrushResources.BrushDrawables.brush_rubbing);
		brushMatrix = new Matrix();
		// The half-size offset centres each stamp on its point, and integer division drops the
		// half pixel for odd sizes.
		brushMatrix.postTranslate(-brushBitmap.getWidth()/2, -brushBitmap.getHeight()/2);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		
		switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				rubbingBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
				rubbingCanvas = new Canvas(rubbingBitmap);
				startStroke(x, y);
				stampAt(x, y);
				rubbing = true;
				break;
			case MotionEvent.ACTION_MOVE:
				appendEvent(event);
				stampAlongPath();
				// Restarting the path at the current point keeps the next move from stamping
				// segments already drawn.
				startStroke(x, y);
				break;
			case MotionEvent.ACTION_UP:
				rubbing = false;
				notifyRub();
				rubbingBitmap.recycle();
				break;
			default:
				break;
		}

		invalidate();
		return true;
	}
	
	private void startStroke(float x, float y) {
		path.reset();
		path.moveTo(x, y);
	}
	
	private void notifyRub() {
		if (rubHandler != null)
			rubHandler.onRub(rubbingBitmap);
	}

	private void appendEvent(MotionEvent event) {
		// Historical samples are the points batched between the previous and current event, and
		// adding them keeps fast strokes from cutting corners.
		for (int i = 0; i < event.getHistorySize(); i++) {
			float x = event.getHistoricalX(i);
			float y = event.getHistoricalY(i);
			
			path.lineTo(x, y);
		}
		
		path.lineTo(event.getX(), event.getY());
	}

	private void stampAlongPath() {
		PathMeasure measurePath = new PathMeasure(path, false);
		float[] position = new float[2];
		float[] tangents = new float[2];
		// One stamp per unit of path length, starting at 0, so a segment 3.5 long gets stamps at
		// 0, 1, 2 and 3.
		for (int i = 0; i < measurePath.getLength(); i++) {
			measurePath.getPosTan(i, position, tangents);
			stampAt(position[0], position[1]);
		}
	}

	private void stampAt(float x, float y) {
		// The copy keeps this stamp's translation out of the shared brush matrix.
		Matrix m = new Matrix(brushMatrix);
		m.postTranslate(x, y);
		rubbingCanvas.drawBitmap(brushBitmap, m, null);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		if (rubbing)
			canvas.drawBitmap(rubbingBitmap, 0, 0, null);
	}

	public void setOnRubHandler(OnRubListener handler) {
		rubHandler = handler;
	}
	
	public void setBrushSize(int size) {
		// Scales the bitmap to size by size, then centres it, so a 100-pixel brush with size 40
		// scales by 0.4 and shifts by -20.
		float scaleX = (float) size / brushBitmap.getWidth();
		float scaleY = (float) size / brushBitmap.getHeight();
		brushMatrix = new Matrix();
		brushMatrix.postScale(scaleX, scaleY);
		brushMatrix.postTranslate(-size/2, -size/2);
	}
	
}
