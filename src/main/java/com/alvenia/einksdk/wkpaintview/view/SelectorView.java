/*
 * Transparent overlay for picking a region: the user drags a dashed rectangle, then picks an
 * action for it from a popup row of image buttons. Touches count only from a stylus with its
 * secondary button pressed or, in select mode, from a stylus, finger or mouse. Down fixes one
 * corner, move drags the other and redraws the outline into an offscreen bitmap, and a large
 * enough up opens the popup. A pick reaches OnSelectorListener as the normalized rectangle and an
 * action code, while state and needsClear track the popup and when the outline is hidden.
 */
package com.alvenia.einksdk.wkpaintview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.io.InputStream;
import java.util.ArrayList;

public class SelectorView extends View {

	private ArrayList<SelectorButton> buttons;
	private ButtonMenu buttonMenu;
	private PopupWindow popup;
	private LinearLayout popupLayout;
	private LinearLayout.LayoutParams layoutParams;
	private int mode = 0;
	/**
	 * Always this view after initView; it is what listeners receive and what supplies size and
	 * screen position.
	 */
	private SelectorView parentView = null;
	private Context context;

	/**
	 * Becomes 1 when the popup appears, 2 when a popup button is picked, and 0 again when select
	 * mode turns off or a tap inside the selection is reported.
	 */
	private int state = 0;//1:select ,2:moving

	private Bitmap buffer;
	protected Canvas drawCanvas = null;
	private Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
	private WkPaintView paintView = null;
	
	private boolean selectMode = false;
	public boolean isSelectMode() {
		return selectMode;
	}
	public void setSelectMode(boolean selectMode) {
		this.selectMode = selectMode;
		if(!selectMode)
			state = 0;
	}
	
	private Boolean pendingFlag = false;

	private boolean drawing = false;
	/**
	 * When set, the next onDraw wipes the buffer and draws nothing; it starts true so the first
	 * frame is blank.
	 */
	private boolean needsClear = true;

	private Rect bounds = new Rect();
	/**
	 * Drag rectangle in view coordinates: left and top stay at the down point while right and
	 * bottom follow the pointer, so it may be inverted until normalize is applied.
	 */
	private Rect selection = new Rect(0, 0, 0, 0);
	private Rect origin = new Rect(0, 0, 0, 0);
	private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private SelectorTouchListener clickListener;
	private OnSelectorListener selectorListener;
	private PathEffect dashEffect = new DashPathEffect(new float[] { 5, 5 }, 1);

	//screen position of the last touch down
	TouchPoint downPoint = new TouchPoint();

	public class TouchPoint {
		public int x;
		public int y;
	}

	/**
	 * Clamps a point to this view's frame in its own coordinates. It also updates bounds,
	 * which showPopup later reads.
	 */
	private TouchPoint clampPoint(int x, int y) {
		TouchPoint p = new TouchPoint();
		bounds.left = 0;
		bounds.top = 0;
		// bounds.left and top are always 0, so for an 800x600 view the point (-5, 700) becomes (0,
		// 600).
		bounds.right = bounds.left + parentView.getWidth();
		bounds.bottom = bounds.top + parentView.getHeight();

		if (x < bounds.left)
			x = bounds.left;
		if (x > bounds.right)
			x = bounds.right;
		if (y < bounds.top)
			y = bounds.top;
		if (y > bounds.bottom)
			y = bounds.bottom;

		p.x = x;
		p.y = y;
		return p;
	}
	

	public interface OnSelectorListener {
		void onSelect(SelectorView view, Rect select, int operate);
	}

	public interface SelectorTouchListener {
		void onTouchDown(float x, float y);

		void onTouchMove(float x, float y);

		void onTouchUp(float x, float y);
	}

	
	/**
	 * mode picks the popup buttons: 4 and 128 have buttons, and any other value leaves the view
	 * unable to select.
	 */
	public SelectorView(Context context, AttributeSet attrs,int mode) {
		super(context, attrs);
		initView(context,mode);
	}

	private void initView(Context context,int mode){
		this.mode = mode;
		this.context = context;
		parentView = this;


		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(Color.GRAY);
		strokePaint.setStrokeWidth(1.0f);
		strokePaint.setPathEffect(dashEffect);

		buttons =new ArrayList<SelectorView.SelectorButton>();
		buttonMenu = new ButtonMenu(context,mode);
		drawCanvas = new Canvas();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A pending clear empties the buffer and skips this frame; the next frame draws the
		// emptied buffer.
		if (needsClear) {
			needsClear = false;
			drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			return;
		}

		canvas.drawBitmap(buffer, 0, 0, bitmapPaint);

	}

	private void recycleBuffer() {
		if (buffer != null && !buffer.isRecycled()) {
			buffer.recycle();
			buffer = null;
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		resizeBuffer(w, h);
	}

	protected void resizeBuffer(int newWidth, int newHeight) {
		// A zero side would make Bitmap.createBitmap throw, so the old buffer is kept.
		if (newWidth == 0 || newHeight == 0)
			return;
		recycleBuffer();
		buffer = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
		drawCanvas = new Canvas();
		drawCanvas.setBitmap(buffer);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		new TouchPoint();
		
		int button = event.getButtonState();//BUTTON_SECONDARY is right button
		int count = event.getPointerCount();
		boolean buttonFlag = false;
		// The event is taken if any pointer is a stylus with the secondary button pressed, which
		// also turns select mode on, or, in select mode, if any pointer is a stylus, finger or
		// mouse; otherwise false leaves it to views below.
		for(int i=0;i<count;i++){
			int tooltype = event.getToolType(i);//TOOL_TYPE_ERASER is eraser,TOOL_TYPE_STYLUS is pen
			if(MotionEvent.TOOL_TYPE_STYLUS ==tooltype && MotionEvent.BUTTON_SECONDARY==button){
				setSelectMode(true);
				buttonFlag = true;
				break;
			}else if(isSelectMode()		&& (MotionEvent.TOOL_TYPE_STYLUS == tooltype
					|| MotionEvent.TOOL_TYPE_FINGER == tooltype
					|| MotionEvent.TOOL_TYPE_MOUSE==tooltype)){
				buttonFlag = true;
				break;
			}
		}
		if(!buttonFlag)
			return false;

		// Without popup buttons nothing can be selected, which also keeps showPopup from running
		// while popup is null.
		if (buttons.size() <= 0)
			return false;

		// Clamped coordinates feed the rectangle and listener calls, while the hit test just below
		// uses the raw view coordinates.
		TouchPoint point = clampPoint((int) event.getX(), (int) event.getY());
		
		switch (event.getAction()) {
		
		case MotionEvent.ACTION_DOWN:
			// A down inside the selection whose popup was shown (state 1) reports operation 1 and
			// clears the state only if a listener is set; the event is not consumed.
			Rect r = normalize(selection);
			if (r.contains((int) event.getX(), (int) event.getY()) && 1 == state) {
				if (selectorListener != null) {
					selectorListener.onSelect(parentView, r, 1);
					state = 0;//selected
				}
				return false;
			}
			
			//mouse button MotionEvent.BUTTON_SECONDARY is used to select
			if(button != MotionEvent.BUTTON_SECONDARY && !isSelectMode())
				return false;
			
			drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			needsClear = true;
			invalidate();
			if (clickListener != null) {
				clickListener.onTouchDown(point.x, point.y);
			}
			needsClear = false;
			drawing = true;

			setVisibility(View.VISIBLE);
			// The rectangle collapses to the down point, and origin keeps that point for the size
			// test on release.
			selection.left = selection.right = point.x;
			selection.top = selection.bottom = point.y;
			origin.set(selection);
			invalidate();
			
			//检测屏幕坐标位置
			downPoint = new TouchPoint();
			downPoint.x = (int) event.getRawX();
			downPoint.y = (int) event.getRawY();
			
			break;

		case MotionEvent.ACTION_MOVE:
			if(button != MotionEvent.BUTTON_SECONDARY && !isSelectMode())
				return false;
			
			if (clickListener != null) {
				clickListener.onTouchMove(point.x, point.y);
			}
			selection.right = point.x;
			selection.bottom = point.y;

			drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			drawCanvas.drawRect(selection, strokePaint);
			invalidate();
			break;

		case MotionEvent.ACTION_UP:
			if (drawing) {
				if (clickListener != null) {
					clickListener.onTouchUp(selection.right, selection.bottom);
				}

				// Both sides of the drag must exceed 20 px: from (100,100) to (130,110) the height
				// is only 10, so the outline is cleared and no popup appears.
				if (Math.abs(selection.right - origin.left) > 20
						&& Math.abs(selection.bottom - origin.top) > 20) {
					if(buttonMenu.showOnCreate && downPoint != null){
						// The popup's x is the smaller of the down and up screen x, so a
						// right-to-left drag still anchors at the rectangle's left edge.
						if(event.getRawX() < downPoint.x)
							downPoint.x = (int) event.getRawX();
						
						if(2 == state && paintView != null){
							if(0 != paintView.operationMode)
								paintView.finishOperation();
						}

						showPopup(normalize(selection), downPoint);
						
						state = 1;//select flag
					}
				} else {
					needsClear = true;
					invalidate();
				}
				drawing = false;
			} else
				return false;
			break;

		default:
			return false;
		}
		
		return true;
	
	}

	/**
	 * Returns a new rectangle with left ≤ right and top ≤ bottom, leaving src untouched: left 200,
	 * right 50 gives left 50, right 200.
	 */
	private Rect normalize(Rect src) {
		Rect r = new Rect();
		r.left = src.left < src.right ? src.left : src.right;
		r.top = src.top < src.bottom ? src.top : src.bottom;
		r.right = src.right > src.left ? src.right : src.left;
		r.bottom = src.bottom > src.top ? src.bottom : src.top;
		return r;
	}

	/**
	 * Places the popup 10 px above the rectangle, assuming a popup height of 70 px; when less than
	 * 70 px lies above the rectangle's top in the view, it goes 10 px below instead. For a view at
	 * screen y 100 and a rectangle from y 40 to 200, 40 < 70, so y = 200 + 100 + 10 = 310.
	 */
	private void showPopup(Rect r, TouchPoint point) {

		int[] location = new int[2];
		Rect r1 = normalize(r);
		parentView.getLocationOnScreen(location);
		// Offset from the view's own coordinates to screen y, used to turn selection y into
		// popup y.
		int viewY = location[1] - bounds.top;//y offset
		int popupHeight = 70;

		
		int x = point.x;
		int y;
		if(r1.top - bounds.top < popupHeight)
			y = r1.bottom + viewY + 10;
		else
			y = r1.top - popupHeight + viewY - 10;
		

		popup.setContentView(popupLayout);
		popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popup.setFocusable(false);
		popup.setTouchable(true);
		// Touches outside the popup close it, and the dismiss listener then wipes the outline.
		popup.setOutsideTouchable(true);
		popup.showAtLocation(this, Gravity.NO_GRAVITY, x, y);
	}

	public void setOnClickSelectorButtonListener(SelectorTouchListener listener) {
		clickListener = listener;
	}

	public void setOnSelectorListener(OnSelectorListener listener) {
		selectorListener = listener;
	}

	/**
	 * Fills the shared buttons list by mode: 4 adds rotate, stretch, delete and move-tail with
	 * codes 7, 8, 0 and 1; 128 adds save-rect, code 9, before move-tail; 64 and 256 add none;
	 * other modes also clear showOnCreate.
	 */
	private class ButtonMenu {
		public boolean showOnCreate = true;

		public ButtonMenu(Context context,int mode) {
			switch (mode) {
			case 4:{
				buttons.add(new SelectorButton(context, "/assets/rotate.png", "/assets/rotate_down.png",
						7));
				buttons.add(new SelectorButton(context, "/assets/stretch.png", "/assets/stretch_down.png",
						8));
				buttons.add(new SelectorButton(context, "/assets/delete.png", "/assets/delete_down.png",
						0));
				buttons.add(new SelectorButton(context, "/assets/move_tail.png", "/assets/move_tail_down.png",
						1));
				break;
			}
			case 64:
				break;
			case 128:{
				buttons.add(new SelectorButton(context, "/assets/rotate.png", "/assets/rotate_down.png",
						7));
				buttons.add(new SelectorButton(context, "/assets/stretch.png", "/assets/stretch_down.png",
						8));
				buttons.add(new SelectorButton(context, "/assets/delete.png", "/assets/delete_down.png",
						0));
				buttons.add(new SelectorButton(context, "/assets/save_rect.png", "/assets/save_rect_down.png",
						9));
				buttons.add(new SelectorButton(context, "/assets/move_tail.png", "/assets/move_tail_down.png",
						1));
				break;
			}
			case 256:
				break;
			default:{
				showOnCreate = false;
				break;
			}
			}


			if (showOnCreate)
				showButtons(buttons);
		}

		/**
		 * Each call makes a new PopupWindow holding one horizontal row of the buttons' image views
		 * in list order, and sets every button to report its code.
		 */
		public void showButtons(final ArrayList<SelectorButton> buttons) {
			if (buttons.size() <= 0)
				return;

			if (popupLayout != null)
				popupLayout.removeAllViews();

			popup = new PopupWindow(context);
			popupLayout = new LinearLayout(context);
			popupLayout.removeAllViews();
			
			for (int i = 0; i < buttons.size(); i++) {
				popupLayout.addView(buttons.get(i).imageView);
			}
			
			layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			popupLayout.setLayoutParams(layoutParams);
			popupLayout.setBackgroundColor(Color.TRANSPARENT);
			popupLayout.setOrientation(LinearLayout.HORIZONTAL);
			for (int i = 0; i < buttons.size(); i++) {
				buttons.get(i).setClickListener(new ButtonClickListener() {
					@Override
					public void onButtonClick(int operate) {
						if (selectorListener != null) {
							Rect r = normalize(selection);
							selectorListener.onSelect(parentView, r, operate);
							state = 2;//move flag
						}
						popup.dismiss();
						needsClear = true;
						invalidate();
					}
				});
			}
			
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					needsClear = true;
					invalidate();
				}
			});
		}
	}

	public interface ButtonClickListener {
		void onButtonClick(int operate);
	}

	/**
	 * Image button showing the pressed image while held and the normal one after release; the
	 * click fires on any ACTION_UP, even one lifted outside the image.
	 */
	public class SelectorButton {
		private String assetPath = null;
		private String pressedAssetPath = null;
		private ButtonClickListener listener;
		private int actionType = -1;
		private ImageView imageView = null;
		private Context context;

		public SelectorButton(Context context, String path, String pressedPath, int actionType) {
			this.assetPath = path;
			this.pressedAssetPath = pressedPath;
			this.actionType = actionType;
			this.context = context;
			imageView = new ImageView(this.context);
			refreshImage();
			imageView.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						showPressedImage();
						break;
					case MotionEvent.ACTION_UP:
						refreshImage();
						if (listener != null)
							listener.onButtonClick(actionType);
						break;
					}
					return true;
				}
			});
		}

		public void refreshImage() {
			imageView.setImageBitmap(loadBitmap(assetPath));
		}

		public void showPressedImage() {
			imageView.setImageBitmap(loadBitmap(pressedAssetPath));
		}

		public void setClickListener(ButtonClickListener listener) {
			this.listener = listener;
		}
	}

	//load file image from assets folder
	private Bitmap loadBitmap(String assetPath) {
		if (assetPath == null)
			return null;

		// Looks the path up as a classpath resource through getResourceAsStream, not the Android
		// asset manager; when nothing is found it logs and returns null.
		InputStream is = getClass().getResourceAsStream(assetPath);
		if (is == null) {
			Log.e("SelectorView", "assetPath = " + assetPath);
			Log.e("SelectorView", "is == null, can not get file asset");
			return null;
		}
		return BitmapFactory.decodeStream(is);
	}

}
