/*
 * Implements a bitmap painting surface. Touch points are mapped through a CanvasBound into bitmap
 * coordinates, then either stamped with the current KdanBrush into a mutable drawing bitmap or,
 * for bucket brushes, flood-filled. A bitmap must be applied first (by setBitmap, by
 * setCanvasSize, or by the first size change under MATCH_VIEW), because applying one unlocks touch
 * input and builds the drawing canvas. On touch down a stroke starts, with a transparent overlay
 * for pile-up brushes; moves add scatter stamps and record stroke points; touch up flushes the
 * overlay, stores an undo snapshot and passes the points to a background task. onDraw composites
 * the background, the drawing and the overlay, scaled into the bound.
 */
package com.briribex.kdanbrushlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.briribex.kdanbrushlib.imaging.BitmapCopier;
import com.briribex.kdanbrushlib.imaging.FloodFillTask;
import com.briribex.kdanbrushlib.bluetooth.ValvirioConnectionManager;
import com.briribex.kdanbrushlib.bluetooth.UndoRedoManager;
import com.briribex.kdanbrushlib.model.BrushType;
import com.briribex.kdanbrushlib.model.KdanBrush;
import com.briribex.kdanbrushlib.model.StrokePathPojo;
import com.briribex.kdanbrushlib.presets.PencilBrush;
import com.briribex.kdanbrushlib.widget.ScaleHandlerView.CanvasBound;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import net.valvirio.android.adonitsdk.constants.ValvirioDeviceData;
import net.valvirio.android.adonitsdk.constants.ValvirioPoint;

import org.json.JSONObject;

/**
 * 支持bound处理的画板。
 */
public class DrawView extends View implements ScaleHandlerView.CanvasListener {
	/**
	 * Static, so every DrawView instance shares this one value through the static getter and
	 * setter.
	 */
	static int jsonParameterBrushType = 0;
	/**
	 * Listeners are kept in registration order with no duplicate check, so a listener added twice
	 * is notified twice for every event.
	 */
	private ArrayList<StrokeListener> strokeListeners = new ArrayList<>();
	/**画布尺寸*/
	private CanvasSize canvasSize = CanvasSize.MATCH_VIEW;
	/**
	 * Set by applyBitmap; once true, onSizeChanged no longer replaces the drawing with a blank
	 * bitmap.
	 */
	private boolean canvasInitialized;
	public void addStrokeListener(StrokeListener listener) {
		strokeListeners.add(listener);
	}

	private boolean drawerViewDirty; // true if we modify drawerView bitmap
	// after touch down.
	private String imageName = "";

	/**
	 * Size of the applied bitmap; onDraw divides the bound's width and height by these to get the
	 * scale factor.
	 */
	private int bitmapWidth, bitmapHeight; // 画图上的bitmap宽高
	private long startTime;
	public boolean canUndo() {
		// Returns false while undo is disabled, which is when the manager is null.
		return undoRedoManager == null ? false : undoRedoManager.canUndo();
	}

	public boolean canRedo() {
		return undoRedoManager == null ? false : undoRedoManager.canRedo();
	}

	private void dispatchBrushChanged(KdanBrush brush) {
		for (StrokeListener listener : strokeListeners) {
			listener.onBrushChanged(brush);
		}
	}

	private void dispatchCanvasBound(CanvasBound bound) {
		for (StrokeListener listener : strokeListeners) {
			listener.onCanvasBoundChanged(bound);
		}
	}

	private void dispatchBrushInfo(KdanBrush brush) {
		try {
			JSONObject json = new JSONObject();
			// A fixed BT value is sent together with imageName, the cache file name chosen by the
			// last fillArea call.
			int brushType = 3;
			json.put("BT", brushType);
			json.put("IMG", imageName);
			for (StrokeListener listener : strokeListeners) {
				listener.onImageSaved(json.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void dispatchStrokeEnd() {
		for (StrokeListener listener : strokeListeners) {
			listener.onStrokeEnd();
		}
	}

	final void dispatchUndoRedoChanged() {
		for (StrokeListener listener : strokeListeners) {
			listener.onUndoRedoChanged();
		}
	}

	private void dispatchStrokeStart() {
		for (StrokeListener listener : strokeListeners) {
			listener.onStrokeStart();
		}
	}

	void dispatchStrokePath(StrokePathPojo strokePathPojo) {
		for (StrokeListener listener : strokeListeners) {
			listener.onStrokePath(strokePathPojo);
		}
	}

	public CanvasBound setCanvasSize(CanvasSize canvasSize) {
		this.canvasSize = canvasSize;
		// For MATCH_VIEW, no bitmap is built here and null is returned; onSizeChanged creates the
		// bitmap later at view size. Any other size immediately replaces the drawing with a blank
		// bitmap of the enum's dimensions.
		return canvasSize != CanvasSize.MATCH_VIEW ? createCanvasBound(canvasSize) : null;
	}

	private UndoRedoManager undoRedoManager = UndoRedoManager.create(getContext(), String.valueOf(hashCode()));

	public void setUndoRedoEnabled(boolean undoRedoEnabled) {
		if (undoRedoEnabled) {
			// Each enabling call builds a new manager keyed by this view's hash code and wires its
			// callback; disabling clears the stored snapshots and drops the manager, so every undo
			// method then does nothing.
			undoRedoManager = UndoRedoManager.create(getContext().getApplicationContext(), String.valueOf(hashCode()));
			undoRedoManager.setListener(new DrawViewStrokeCallback(this));
		} else if (undoRedoManager != null) {
			undoRedoManager.clear();
			undoRedoManager = null;
		}
	}

	public void undo() {
		if (undoRedoManager != null) {
			System.gc();
			if (undoRedoManager.canUndo()) {
				// The returned snapshot is copied into a new mutable drawerBitmap, and
				// drawerCanvas is rebuilt on that copy; without the rebuild, later strokes would
				// land on the previous bitmap and never be shown. The snapshot is recycled only
				// after the copy has been made.
				Bitmap bitmap = undoRedoManager.undo();
				if (bitmap != null) {
					Log.d(tag, "undoRedoManager.undo() 返回的bitmap != null");
					try {
						// Copies through a memory-mapped file first, and falls back to an
						// in-memory ARGB_8888 mutable copy if that throws.
						drawerBitmap = BitmapCopier.copyBitmapThroughMappedFile(getContext(), bitmap);
					} catch (Exception e) {
						e.printStackTrace();
						drawerBitmap = bitmap.copy(Bitmap.Config.ARGB_8888,true);
					}

					Log.d(tag, "undo drawerCanvas " + drawerCanvas);
					Log.d(tag, "undo drawerBitmap " + drawerBitmap);
					drawerCanvas = new Canvas(drawerBitmap);
					invalidate();
					bitmap.recycle();
				}
				Log.d(tag, "undoRedoManager.undo() 返回的bitmap " + bitmap);
			}
		}
	}

	public void redo() {
		if (undoRedoManager != null) {
			System.gc();
			if (undoRedoManager.canRedo()) {
				Bitmap bitmap = undoRedoManager.redo();
				if (bitmap != null) {
					Log.d(tag, "undoRedoManager.redo() 返回的bitmap != null");
					try {
						drawerBitmap = BitmapCopier.copyBitmapThroughMappedFile(getContext(), bitmap);
					} catch (Exception e) {
						e.printStackTrace();
						drawerBitmap = bitmap.copy(Bitmap.Config.ARGB_8888,true);
					}
					Log.d(tag, "redo drawerBitmap " + drawerBitmap);
					Log.d(tag, "redo drawerCanvas " + drawerCanvas);
					drawerCanvas = new Canvas(drawerBitmap);
					invalidate();
					bitmap.recycle();
				}
			}
		}
	}

	/** 当前笔刷 */
	KdanBrush brush = new PencilBrush(this); // 笔刷

	public void setBrush(KdanBrush brush) {
		this.brush = brush;
		// The brush is told of the change before the listeners are, so listeners see the brush
		// already updated.
		this.brush.notifyBrushChanged();
		dispatchBrushChanged(this.brush);
	}

	public KdanBrush getBrush() {
		return brush;
	}

	private int canvasColor; // 背景颜色

	public void setCanvasColor(int canvasColor) {
		this.canvasColor = canvasColor;
		if (canvasSize != CanvasSize.MATCH_VIEW) {
			// With a fixed canvas size, changing the color rebuilds a blank bitmap, so existing
			// drawing is discarded and a new undo snapshot is saved.
			createCanvasBound(this.canvasSize);
		}
	}

	public int getBgColor() {
		return canvasColor;
	}

	public CanvasBound setBitmap(Bitmap bitmap) {
		return applyBitmap(bitmap);
	}

	Bitmap drawerBitmap;

	private Paint paint;
	private Bitmap canvasBackground; // 背景图
	private Canvas drawerCanvas; // 绘图上面的canvas
	private Bitmap overlayBitmap; // 叠加

	private Canvas overlayCanvas; // 叠加的canvas

	/**
	 * Starts locked, so touches are ignored until applyBitmap unlocks the view.
	 */
	private boolean locked = true;
	private VelocityTracker velocityTracker = null;

	/**
	 * Used for onDraw's paint field; onDraw itself draws with a null paint or with the brush
	 * paint.
	 */
	private Paint viewPaint = new ClearPaint(this);

	private void initPaint(Context context) {
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(10);
		paint.setColor(Color.RED);
	}

	public DrawView(Context context) {
		super(context);
		initPaint(context);
	}

	public DrawView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint(context);
	}

	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint(context);
	}

	private CanvasBound createCanvasBound(CanvasSize canvasSize) {
		return createBlankBound(canvasSize.width, canvasSize.height);
	}

	private CanvasBound createBlankBound(int width, int height) {
		// The blank bitmap is passed to applyBitmap, which copies it again into drawerBitmap.
		drawerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		return applyBitmap(drawerBitmap);
	}

	private CanvasBound applyBitmap(Bitmap bitmap) {
		System.gc();
		// Unlocks touch and marks the canvas initialized before the copy, so onSizeChanged will
		// not overwrite this bitmap later.
		this.locked = false;
		this.canvasInitialized = true;
		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();

		// 可修改的draw bitmap
		try {
			drawerBitmap = BitmapCopier.copyBitmapThroughMappedFile(getContext(), bitmap);
		} catch (Exception e) {
			e.printStackTrace();
			drawerBitmap = bitmap.copy(Bitmap.Config.ARGB_8888,true);

		}
		drawerCanvas = new Canvas(drawerBitmap);
		// The freshly applied bitmap becomes the first undo state, so an undo can return to it.
		saveToUndo();
		// A solid background layer is created only for a non-zero color; with color 0, no new
		// background bitmap is made here.
		if (canvasColor != 0) {
			canvasBackground = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
			Canvas backgroundCanvas = new Canvas(canvasBackground);
			backgroundCanvas.drawColor(canvasColor);
		}

		// The bound starts at the origin and matches the bitmap's size (for example, a 960 by 1280
		// bitmap gives the bound (0, 0, 960, 1280)), so onDraw's scale starts at 1.
		canvasBound = createBound(bitmapWidth, bitmapHeight);
		dispatchCanvasBound(canvasBound);
		return canvasBound;
	}
	  public void refreshBound()
	  {
	    try
	    {
	      // Replaces the drawing with a blank bitmap of the current size and pushes an undo
	      // snapshot; any exception is printed and the view is left unchanged.
	      this.canvasBound = createBlankBound(this.bitmapWidth, this.bitmapHeight);

	      invalidate();


	      return;
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	  }
	public Bitmap getDrawerBitmap() {
		return drawerBitmap;
	}

	private CanvasBound canvasBound;
	public enum CanvasSize {
		/**
		 * The -1 by -1 size of MATCH_VIEW is never used as a bitmap size; it selects sizing from
		 * the view in onSizeChanged.
		 */
		MATCH_VIEW(-1, -1), NOTELEDGE_ANDROID(800, 1101), NOTELEDGE_IPAD(629, 865), ANIMATION_DESK_ANDROID(1024,
				768), MIBEBEX(960, 1280), FULL_HD(1920, 1080), HD(1366, 768);
		public int width;
		public int height;

		CanvasSize(int w, int h) {
			width = w;
			height = h;
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Only the first size change before any bitmap has been applied creates the drawing; later
		// rotations or resizes keep the existing bitmap.
		if (!canvasInitialized && canvasSize == CanvasSize.MATCH_VIEW) {
			canvasBound = createBlankBound(w, h);
		}
	}

	private CanvasBound createBound(int width, int height) {
		return new CanvasBound(0, 0, width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if(brush == null) {
			return;
		}

		canvas.save();

		// canvas 坐标转换
		canvas.translate(canvasBound.left, canvasBound.top);
		// Maps bitmap pixels onto the bound: a bound 1920 wide over a 960 wide bitmap gives an x
		// scale of 2.
		canvas.scale(canvasBound.width() / bitmapWidth, canvasBound.height() / bitmapHeight);
		if (canvasBackground != null) {
			canvas.drawBitmap(canvasBackground, 0, 0, null);
		}
		canvas.drawBitmap(drawerBitmap, 0, 0, null);
		if (overlayBitmap != null) {
			// The pile-up overlay is drawn with the brush paint, so the whole stroke takes the
			// paint's alpha once, above the committed drawing.
			canvas.drawBitmap(overlayBitmap, 0, 0, brush.getPaint());
		}
		canvas.restore();
	}

	private ValvirioDeviceData deviceData;
	private boolean bucketFilled = false;
	@Override
	public boolean onTouchEvent( MotionEvent ev) {
		if (locked) {
			return false;
		}
		return handleTouch(this, ev);
	}

	public boolean handleTouch(DrawView viewInterface, MotionEvent ev) {
		// ACTION_MASK strips the pointer index bits so that secondary-pointer actions match the
		// constants.
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			drawerViewDirty = true;
			if (brush.isPileUp()) {
				// A fresh transparent overlay of the drawing's size collects this stroke's pile-up
				// stamps, kept apart until touch up.
				createOverlay();
			}
			onTouchDown(ev);
			break;
		case MotionEvent.ACTION_POINTER_DOWN: {
			onPointerDown(ev);
			break;
		}
		case MotionEvent.ACTION_MOVE:
			onTouchMove(ev);
			viewInterface.invalidate();
			break;
		case MotionEvent.ACTION_UP: {
			onTouchUp(ev);
			viewInterface.invalidate();
			if (brush.isPileUp()) {
				clearOverlay();
			}
			break;
		}
		}
		// Returns true for every action so that the view keeps receiving the rest of the gesture.
		return true;
	}

	private void onPointerDown(MotionEvent event) {

	}


	/**
	 * Stroke points gathered by recordStrokePoint and read by the StrokePathTask started in
	 * executeBrush.
	 */
	List<StrokePathPojo.LinePointsBean> linePoints = new ArrayList<>();

	private void onTouchUp(MotionEvent event) {
		PointF point = toCanvasPoint(event);
		// 结束时，绘制填充区
		if (brush.getType() == BrushType.BUCKET) {
			// bucketFilled is set on touch-down when the tapped pixel already has the fill color
			// or lies outside the bitmap.
			// In that case no fill-image event is sent and no undo entry is made, and the flag is
			// reset for the next tap.
			if(!bucketFilled ){
				dispatchBrushInfo(brush);
				brush.getScatterTexture().wipe();
				saveToUndo();
			}
			bucketFilled = false;
		}else if(brush.getType() == BrushType.SCISSORS){
		}
		else {
			// 没有形成连续笔触情况，画出经过的单个点

			if (overlayBitmap != null) {
				// Commits the pile-up overlay into the drawing with the brush paint before the
				// final stamp and the undo snapshot.
				drawerCanvas.drawBitmap(overlayBitmap, 0, 0, brush.getPaint());
			}

			// When the traced path is shorter than the scatter distance, no scatter stamps exist
			// yet, so a single stamp is drawn at the lift point instead.
			if (brush.getScatterTexture().getLength() < brush.getScatterDistance().getValue()) { // too
				// short
				drawBrushStamp(point.x, point.y);
				invalidate();
			} else {
				drawScatterTexture();
			}
			// The background task gets a clone so that wiping and reusing the live brush for the
			// next stroke cannot change the brush it reads.
			KdanBrush kdanBrush = (KdanBrush) brush.clone();
			executeBrush(kdanBrush);

			brush.getScatterTexture().wipe();
			saveToUndo();

		}
	}

	private void executeBrush(KdanBrush brush) {
		if(linePoints.size() != 0){

			// Runs only when points were recorded; each call creates a new cached thread pool for
			// the task.
			new StrokePathTask(this,brush).executeOnExecutor(Executors.newCachedThreadPool());
		}


	}

	private void saveToUndo() {
		if (undoRedoManager != null) {
			// Undo stays a no-op while disabled; any exception from storing the snapshot is
			// printed, and the stroke stays on the canvas without an undo entry.
			System.gc();

			try {
				if (drawerBitmap != null) {
					undoRedoManager.addBitmap(drawerBitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	private void onTouchMove(MotionEvent event) {

		PointF point = toCanvasPoint(event);
		// Samples the pixel under the finger as the blend color, and resets the dynamic opacity to
		// the brush opacity on every move.
		int oldColor = getPixelColor(point);

		brush.setBlendColor(oldColor);
		brush.setDinamicOpacity(brush.getOpacity().getValue());
		// 填充区不处理touchMove事件
		if (brush.getType() == BrushType.BUCKET) {
			Log.d(tag, "kdanBrush.getType() == BrushType.BUCKET");
		} else {
			// Velocity is updated first, so brush.currVelocity holds this event's value when
			// drawScatterTexture copies it into lastVelocity.
			updateVelocity(event);

			brush.getScatterTexture().addPoint(event, canvasBound); // touchMove的时机，进行记录滑动的路径，路径形成踪迹后进行bitmap填充
			drawScatterTexture();
		}
	}

	private int getPixelColor(PointF point) {
		int oldColor = 0;
		try{
			// Coordinates are rounded, so (10.4, 3.6) reads pixel (10, 4); a point outside the
			// bitmap makes getPixel throw, and 0 is returned.
			oldColor = drawerBitmap.getPixel(Math.round(point.x), Math.round(point.y));
		}catch (IllegalArgumentException e){
			e.printStackTrace();
		}
		return oldColor;
	}


	private void drawScatterTexture() {
		try {
			for (Bitmap bitmap : brush.getScatterTexture()) {
				Paint paint = brush.getPaint();
				// The matrix is read again from the texture on each pass, so every scatter bitmap
				// is placed by the texture's state for that pass.
				Matrix matrix = brush.getScatterTexture().getMatrix();
				if (brush.getType() == BrushType.BRUSH) {
					// Only BRUSH-type pile-up brushes draw into the overlay; all other types paint
					// straight into the drawing.
					if (brush.isPileUp()) {
						overlayCanvas.drawBitmap(bitmap, matrix, paint);
						if (brush.getBrushMask() != KdanBrush.UNAVAILABLE_IMAGE) {

						}
					} else {
						drawerCanvas.drawBitmap(bitmap, matrix, paint);
					}
				} else {
					drawerCanvas.drawBitmap(bitmap, matrix, paint);
				}
				float radians = (float) Math.toRadians(brush.getScatterTexture().getAngle());
				recordStrokePoint(bitmap, radians, brush.getScatterTexture().getScale(),brush.getScatterTexture().getPosition());
			}
			// Any exception ends drawing for this call and leaves lastVelocity unchanged.
			brush.lastVelocity = brush.currVelocity;
		} catch (Exception e) {
		}
	}



	private Long lastPointTime= 0L ;

	private void recordStrokePoint( Bitmap bitmap,float radians,float scale,float[] positions) {
		StrokePathPojo.LinePointsBean linePointsBean = new StrokePathPojo.LinePointsBean();

		List<Integer> lineColor = new ArrayList<>();

		// Only the RGB channels are stored; alpha is recorded separately as flow, from the paint's
		// alpha: alpha 128 gives a flow of about 0.502.
		int dinamicColor = brush.isBlendingColor() ? brush.getDinamicColor() : brush.getColor();
		lineColor.add(Color.red(dinamicColor));
		lineColor.add(Color.green(dinamicColor));
		lineColor.add(Color.blue(dinamicColor));
		linePointsBean.setColor(lineColor);
		linePointsBean.setFlip(Arrays.asList(brush.getFlipX().getValue(), brush.getFlipY().getValue()));
		linePointsBean.setFlow((float) (brush.getPaint().getAlpha() *1.0 /255.0));
		int posX = (int)positions[0];
		int posY = (int)positions[1];
		// Positions are clamped to 0..960 by 0..1280, the MIBEBEX canvas size. For example, x =
		// 1000 is stored as 960 and y = -5 as 0.
		if(posX <0){
			posX = 0;
		}else if( posX > 960){
			posX = 960;
		}
		if(posY < 0){
			posY = 0;
		}else if(posY > 1280){
			posY = 1280;
		}


		int brushTextureIndex = 0;
		linePointsBean.setPosition(Arrays.asList(posX, posY));
		linePointsBean.setRadian(radians);
		// Roundness is scaled to a fraction: 80 becomes 0.8.
		linePointsBean.setRoundness(brush.getRoundness().getValue() / 100f);
		// Size is the absolute truncated scaled width: width 40 at scale 0.3 gives 12, while width
		// 2 at scale 0.4 gives 0, and such zero-size points are not added to linePoints.
		linePointsBean.setSize(Math.abs((int) (bitmap.getWidth() * scale)));
		linePointsBean.setTextureIndex(brushTextureIndex);
		if(Math.abs((int) (bitmap.getWidth() * scale)) != 0){
			linePoints.add(linePointsBean);
		}
	}



	private void drawBrushStamp(float x, float y) {
		// A null brush bitmap draws no stamp.
		Bitmap stamp = brush.getBrushBitmap();
		if (stamp == null) {
			return;
		}
		Matrix translate = new Matrix();
		// Centers the stamp on the point using integer halves: a 31-pixel-wide stamp at x 100
		// starts at 85.
		translate.postTranslate(x - stamp.getWidth() / 2, y - stamp.getHeight() / 2);

		if (brush.getType() == BrushType.BRUSH && stamp != null) {
			if (brush.isPileUp()) {
				overlayCanvas.drawBitmap(stamp, translate, brush.getPaint());
			} else {
				drawerCanvas.drawBitmap(stamp, translate, brush.getPaint());
			}
		}
	}

	private void onTouchDown(MotionEvent event) {
		// Listeners hear of the stroke start before the brush resets its stroke state, and the
		// dynamic color is reset to the brush color on every touch down.
		dispatchStrokeStart();
		brush.strokStart();

		PointF point = toCanvasPoint(event);
		brush.setDinamicColor(brush.getColor());
		if (brush.getType() == BrushType.BUCKET) {
			try{
				int oldColor = drawerBitmap.getPixel(Math.round(point.x), Math.round(point.y));
				int newColor = brush.getColor();
				if(oldColor == newColor){
					bucketFilled =true;
				}else {
					// The fill runs synchronously on the calling thread; an equal color or an
					// out-of-bounds tap sets bucketFilled instead, so touch up neither sends the
					// image event nor saves an undo entry.
					fillArea(point.x, point.y, drawerBitmap,oldColor, newColor);
					invalidate();
				}
			}catch (IllegalArgumentException e){
				e.printStackTrace();
				bucketFilled = true;
			}
		}
		else {
			// The tracker, texture and start point are reset so that the new stroke does not carry
			// velocity or path from the previous one.
			startVelocityTracking(event);
			brush.getScatterTexture().wipe();
			brush.getScatterTexture().moveTo(point.x, point.y);
		}
	}

	public String fillArea(float x, float y,Bitmap image,int oldColor,int newColor) {
		// The name is stored in imageName, which dispatchBrushInfo later sends; the file sits in
		// the app cache directory and is handed to FloodFillTask.
		imageName = "fill_" + (System.currentTimeMillis()) + ".png";
		Point point = new Point(Math.round(x),Math.round(y));
		File cacheDir = getContext().getCacheDir();
		File imageFile = new File(cacheDir,imageName);
		FloodFillTask task = new FloodFillTask(image,point,oldColor,newColor,imageFile);
		task.run();
		return imageName;
	}

	protected void updateVelocity(MotionEvent event) {
		velocityTracker.addMovement(event);
		// Velocity is in pixels per 100 ms, capped at 800. The sum of the absolute x and y speeds
		// is capped at 800 and then normalized: 200 plus 200 gives 0.5, while 300 plus -600 gives
		// 900, which is capped to 1.0.
		velocityTracker.computeCurrentVelocity(100, 800);
		float thresholdVelocity = 800;
		float velocity = Math.abs(velocityTracker.getXVelocity()) + Math.abs(velocityTracker.getYVelocity());
		velocity = Math.min(velocity, thresholdVelocity);
		brush.currVelocity = velocity / thresholdVelocity;
	}

	private void startVelocityTracking(MotionEvent event) {
		if (velocityTracker == null) {
			// One tracker is obtained once and cleared for each later stroke.
			velocityTracker = VelocityTracker.obtain();
		} else {
			velocityTracker.clear();
		}
		velocityTracker.addMovement(event);
	}

	private void clearOverlay() {
		overlayBitmap = null;
	}

	private void createOverlay() {
		// The overlay matches the drawing's size so that both can be drawn at the same origin and
		// matrix.
		overlayBitmap = Bitmap.createBitmap(drawerBitmap.getWidth(), drawerBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		overlayCanvas = new Canvas(overlayBitmap);
	}

	public void setDrawerViewDirty(boolean drawerViewDirty) {
		this.drawerViewDirty = drawerViewDirty;
	}

	@Override
	public void onScaleChanged(float newScale) {

	}

	@Override
	public void onCanvasBoundChanged(CanvasBound canvasBound) {

		// Bounds reported by the scale handler replace the mapping used both by onDraw and by
		// toCanvasPoint for touches.
		this.canvasBound = canvasBound;

		invalidate();
	}
	public void setLock(boolean locked) {
		// While locked is true, onTouchEvent returns false and draws nothing.
		this.locked = locked;
	}

	public static int getJsonParameterBrushType() {
		return jsonParameterBrushType;
	}

	public static void setJsonParameterBrushType(int jsonParameterBrushType) {
		DrawView.jsonParameterBrushType = jsonParameterBrushType;
	}

	public UndoRedoManager getUndoRedoManager() {
		return undoRedoManager;
	}

	private final String tag = this.getClass().getSimpleName();

	private PointF toCanvasPoint(MotionEvent event) {
		// The time is captured once, so the device data query and the point query use the same
		// timestamp.
		long currentTimeMillis = System.currentTimeMillis();
		PointF convertedPoint;
		// Valvirio state 2 takes the stylus path. When device data is available, the stylus offset
		// is added to the touch position.
		if (ValvirioConnectionManager.getInstance().getState() == 2) {
			lastPointTime = System.currentTimeMillis();
			ValvirioPoint valvirioPoint = new ValvirioPoint(event.getX(), event.getY());
			// With no service, the raw touch position is used unchanged.
			if (ValvirioConnectionManager.getInstance().getService() == null) { // 未连接
			} else {
				try {
					deviceData = ValvirioConnectionManager.getInstance().getService().getDeviceData(currentTimeMillis);
					if (deviceData != null) {
						ValvirioPoint pointData = ValvirioConnectionManager.getInstance().getService().getPoint(event.getX(),event.getY(), currentTimeMillis);
						if (pointData != null) {
							valvirioPoint.setX(valvirioPoint.getX() + pointData.getX());
							valvirioPoint.setY(valvirioPoint.getY() + pointData.getY());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Both branches map view coordinates into bitmap coordinates through the current
			// bound.
			convertedPoint = canvasBound.toCanvasPoint(valvirioPoint.getX(), valvirioPoint.getY());
		} else {
			convertedPoint = canvasBound.toCanvasPoint(event.getX(), event.getY());
		}
		return convertedPoint;
	}

	/**
	 * Callbacks for drawing events; onImageSaved receives the JSON string built by
	 * dispatchBrushInfo, with BT and IMG keys.
	 */
	public interface StrokeListener {
		void onImageSaved(String strokeImage);

		void onStrokeStart();

		void onBrushChanged(KdanBrush brush);

		void onCanvasBoundChanged(CanvasBound bound);

		void onStrokeEnd();

		void onUndoRedoChanged();

		void onStrokePath(StrokePathPojo strokePathPojo);

	}

}
