/*
 * Overlays a stamp bitmap inside a manipulation box and reports edited stamps to a paste listener.
 * Drawing and touch handling go to one of three mode objects built in init. Idle mode draws
 * nothing and lets touches through. Paste mode draws the bitmap opaque with side controls, and
 * stamp mode draws it at the default alpha with a brush-size control. In stamp mode, a brush
 * preview placed over the box passes rub results to mergeBitmap. mergeBitmap rescales the stamp to
 * the box's inner area, masks it, and hands it with a placement matrix from buildMatrix to the
 * listener.
 */
package com.briribex.kdanbrushlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Stamp overlay that draws a bitmap inside a manipulation box.
 *
 * It starts in an idle mode that ignores touches; paste and stamp modes show their own controls.
 */
public class StampPanelView<BrushSizeAdjustmentView extends View & ScissorsPanelView.BrushSizeAdjuster> extends RelativeLayout {

    /**
     * The three mode instances are created once in init and reused. onTouchEvent compares
     * currentMode with idleMode by identity.
     */
    private StampPanelView<BrushSizeAdjustmentView>.IdleMode idleMode;
    private StampPanelView<BrushSizeAdjustmentView>.StampMode stampMode;
    private StampPanelView<BrushSizeAdjustmentView>.PasteMode pasteMode;
    private StampPanelView<BrushSizeAdjustmentView>.Mode currentMode;
    private BrushSizeAdjustmentView sizeAdjustView;
    private View toolbar;
    private LinearLayout controlLayout;
    private BrushPreviewView brushView;
    /**
     * Used only by stamp mode, so the stamp shows at the default alpha there.
     */
    private Paint bitmapPaint = new StampAlphaPaint(this);
    /**
     * Cuts the rescaled stamp down to the damage bitmap's alpha in mergeBitmap.
     */
    private Paint maskPaint = new StampMaskPaint(this);
    private ManipulationBox manipulationBox;
    private Bitmap stampBitmap;
    private View leftControls;
    private View rightControls;
    private OnPasteListener pasteHandler;
    private OnStampDismissListener dismissListener;
    /**
     * Supplies the bounds within which findSnapSide tries to keep the controls.
     */
    private StampPanelView<BrushSizeAdjustmentView>.ViewSettings settings;
    public class ViewSettings {
        public Rect bounds;
    }
    /**
     * Alpha 64 of 255, about a quarter opacity, read by StampAlphaPaint.
     */
    static int defaultAlpha = 64;

    public StampPanelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }


    /**
     * Called from the constructor. setWillNotDraw(false) is required, or a ViewGroup skips onDraw,
     * and the panel starts in idle mode.
     */
    public void init() {
        this.setWillNotDraw(false);
        idleMode = new IdleMode();
        pasteMode = new PasteMode();
        stampMode = new StampMode();
        currentMode = idleMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        currentMode.drawStamp(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In idle mode, returning false lets touches reach the views beneath. Other modes consume
        // every touch.
        return currentMode != idleMode;
    }

    // hands the bitmap and its placement matrix to the paste handler
    private void dispatchPaste(final Bitmap bitmap) {
        if (pasteHandler != null) {
            // The matrix is built from the bitmap's own size, so it maps that bitmap onto the
            // box's inner area at the box's current position and rotation.
            pasteHandler.onPaste(bitmap, buildMatrix(bitmap.getWidth(), bitmap.getHeight()));
        }
    }

    // bind the brushview to manipulate the contents of the stamp
    private void addBrushView() {
        // The preview is sized, placed and rotated to match the box as it is at this moment.
        brushView = new BrushPreviewView(this.getContext());
        brushView.setOnRubHandler(bitmap -> mergeBitmap(bitmap));
        this.addView(brushView);
        // The layout params are changed in place after addView.
        LayoutParams lp = (LayoutParams) brushView.getLayoutParams();
        lp.width = manipulationBox.getWidth();
        lp.height = manipulationBox.getHeight();
        brushView.setX(manipulationBox.getX());
        brushView.setY(manipulationBox.getY());
        brushView.setRotation(manipulationBox.getRotation());
        // The preview starts with the size adjuster's current brush size.
        brushView.setBrushSize(sizeAdjustView.getBrushSize());
    }

    // when user damages the stamp, reflect that change
    final void mergeBitmap(Bitmap damageBitmap) {
        // The inner size is the box minus its padding, the area the stamp occupies. A 300×200 box
        // with 40×40 padding gives 260×160.
        int innerWidth = manipulationBox.getWidth() - manipulationBox.getPaddingWidth();
        int innerHeight = manipulationBox.getHeight() - manipulationBox.getPaddingHeight();
        // These ratios stretch the stored stamp to the inner size; a 130-wide stamp in a 260-wide
        // area gives 2.0.
        float wRatio = ((float) innerWidth) / (stampBitmap.getWidth());
        float hRatio = ((float) innerHeight) / (stampBitmap.getHeight());
        Bitmap newStampBitmap = Bitmap.createBitmap(innerWidth, innerHeight, Bitmap.Config.ARGB_8888);
        Matrix m = new Matrix();
        m.postScale(wRatio, hRatio);
        Canvas fillCanvas = new Canvas(newStampBitmap);
        fillCanvas.drawBitmap(stampBitmap, m, null);
        // The damage bitmap covers the whole box, so it is shifted back by half the padding to
        // line up with the inner area.
        fillCanvas.drawBitmap(damageBitmap, -(manipulationBox.getPaddingWidth() / 2),
                -(manipulationBox.getPaddingHeight() / 2), maskPaint);
        // The merged result goes only to the paste listener, and stampBitmap itself stays
        // unchanged. With no listener, the result is dropped.
        dispatchPaste(newStampBitmap);
        // The bitmap is recycled right after dispatch, so a listener must draw or copy it inside
        // onPaste and not keep the reference.
        newStampBitmap.recycle();
    }

    // picks the side of the manipulation box for the controls so that they stay inside the bounds:
    // 0 = left, 1 = top, 2 = right, 3 = bottom
    private int findSnapSide() {
        // put the controls on the bottom
        float left = manipulationBox.getCenterX() - controlLayout.getWidth() / 2;
        float right = manipulationBox.getCenterX() + controlLayout.getWidth() / 2;
        float bottomY = manipulationBox.getY() + manipulationBox.getHeight() + controlLayout.getHeight();
        // These are the two ends of the far edge of a controls strip placed under the unrotated
        // box.
        float[] bottomPoints = new float[] {left, bottomY, right, bottomY};
        Matrix bottomMatrix = new Matrix();
        // Rotating the two points about the box center shows where that strip would land at the
        // box's current angle.
        bottomMatrix.postRotate(manipulationBox.getRotation(), manipulationBox.getCenterX(), manipulationBox.getCenterY());
        bottomMatrix.mapPoints(bottomPoints);
        float leftPointX = bottomPoints[0];
        float leftPointY = bottomPoints[1];
        float rightPointX = bottomPoints[2];
        float rightPointY = bottomPoints[3];
        // The rotation is normalised into -180..180: 300 becomes -60, and -200 (Java keeps the
        // sign in %) becomes 160.
        float pasteRotation = manipulationBox.getRotation() % 360;
        if (pasteRotation > 180) pasteRotation -= 360;
        if (pasteRotation < -180) pasteRotation += 360;
        // The checks run in the order bottom, top, left, right, and a later overflow replaces an
        // earlier choice. A box at 90 whose strip overflows only the bottom gets 0, the left.
        int gravity = 3; // bottom
        if (leftPointY > settings.bounds.bottom || rightPointY > settings.bounds.bottom) {
            // bottom sticks off
            if (pasteRotation > 45 && pasteRotation < 135)
                gravity = 0; // left
            else if (pasteRotation > -135 && pasteRotation < -45)
                gravity = 2; // right
            else
                gravity = 1; // top
        }
        if (leftPointY < settings.bounds.top || rightPointY < settings.bounds.top) {
            // top sticks off
            if (pasteRotation > 45 && pasteRotation < 135)
                gravity = 2; // right
            else if (pasteRotation > -135 && pasteRotation < -45)
                gravity = 0; // left
            else
                gravity = 1; // top
        }
        if (leftPointX < settings.bounds.left || rightPointX < settings.bounds.left) {
            // left sticks off
            if (pasteRotation > 45 && pasteRotation < 135)
                gravity = 1; // top
            else if (pasteRotation >= 135 && pasteRotation <= 180 ||
                    pasteRotation >= -180 && pasteRotation <= -135)
                gravity = 0; // left
            else
                gravity = 2; // right
        }
        if (leftPointX > settings.bounds.right|| rightPointX > settings.bounds.right) {
            // right sticks off
            if (pasteRotation > -135 && pasteRotation < -45)
                gravity = 1; // top
            else if (pasteRotation >= -180 && pasteRotation <= -135 ||
                    pasteRotation >= 135 && pasteRotation <= 180)
                gravity = 2; // right
            else
                gravity = 0; // left
        }
        return gravity;
    }

    /**
     * Places controlLayout against the chosen side of the unrotated box. It then sets the pivot to
     * the box center, in the layout's own coordinates, and applies the box rotation so the
     * controls turn with the box. On the right of a 200-wide box, for example, pivot X is -100.
     */
    private void layoutControls() {
        int gravity = findSnapSide();
        float x, y, pivotX, pivotY;
        if (gravity == 0) {
            // put the controls on the left
            x = manipulationBox.getX() - (controlLayout.getWidth());
            y = manipulationBox.getCenterY() - controlLayout.getHeight() / 2;
            pivotX = (controlLayout.getWidth() + manipulationBox.getWidth() / 2);
            pivotY = controlLayout.getHeight() / 2;
        } else if (gravity == 1) {
            // put the controls on the top
            x = manipulationBox.getCenterX() - controlLayout.getWidth() / 2;
            y = manipulationBox.getY() - controlLayout.getHeight();
            pivotX = controlLayout.getWidth() / 2;
            pivotY = (controlLayout.getHeight() + manipulationBox.getHeight() / 2);
        } else if (gravity == 2) {
            // put the controls on the right
            x = manipulationBox.getX() + manipulationBox.getWidth();
            y = manipulationBox.getCenterY() - controlLayout.getHeight() / 2;
            pivotX = (-manipulationBox.getWidth() / 2);
            pivotY = controlLayout.getHeight() / 2;
        } else {
            // put the controls on the bottom
            x = manipulationBox.getCenterX() - controlLayout.getWidth() / 2;
            y = manipulationBox.getCenterY() + manipulationBox.getHeight() / 2;
            pivotX = controlLayout.getWidth() / 2;
            pivotY = -manipulationBox.getHeight() / 2;
        }
        controlLayout.setX(x);
        controlLayout.setY(y);
        controlLayout.setPivotX(pivotX);
        controlLayout.setPivotY(pivotY);
        controlLayout.setRotation(manipulationBox.getRotation());
    }


    /**
     * build a matrix that maps a bitmap of the given size into the manipulation box
     */
    private Matrix buildMatrix(float sourceImageBitmapWidth, float sourceBitmapHeight) {
        // The post calls apply in order: scale to the inner size, move to the inner top-left, then
        // rotate about the box center. A 100×50 bitmap in a 240×140 box with 40×40 padding scales
        // by 2 and 2 and starts 20 px in from the box corner.
        Matrix matrix = new Matrix();
        float x = manipulationBox.getX() + manipulationBox.getPaddingWidth() / 2;
        float y = manipulationBox.getY() + manipulationBox.getPaddingHeight() / 2;
        float scaleX = (manipulationBox.getWidth() - manipulationBox.getPaddingWidth()) / sourceImageBitmapWidth;
        float scaleY = (manipulationBox.getHeight() - manipulationBox.getPaddingHeight()) / sourceBitmapHeight;
        float angle = manipulationBox.getRotation();
        float centerX = manipulationBox.getCenterX();
        float centerY = manipulationBox.getCenterY();
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(x, y);
        matrix.postRotate(angle, centerX, centerY);
        return matrix;
    }

    private void applyMode() {
        currentMode.onExit();
    }

    /**
     * The new mode's onEnter runs first, then applyMode runs that same mode's onExit. For paste
     * and stamp modes, onExit shows the toolbar and posts the control layout.
     */
    private void setMode(StampPanelView<BrushSizeAdjustmentView>.Mode mode) {
        currentMode = mode;
        mode.onEnter();
        applyMode();
    }

    /**
     * The reference is stored as given and read on every draw in paste and stamp modes, so it has
     * to be non-null before those modes draw.
     */
    public void setBitmap(Bitmap bitmap) {
        stampBitmap = bitmap;
    }

    public void setSettings(StampPanelView<BrushSizeAdjustmentView>.ViewSettings settings) {
        this.settings = settings;
    }

    public void setOnStampDismissListener(OnStampDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnPasteHandler(OnPasteListener listener) {
        pasteHandler = listener;
    }

    public interface OnStampDismissListener {

    }

    /**
     * Receives a bitmap and the matrix that places it in this view's coordinates. A bitmap that
     * comes from mergeBitmap is recycled once onPaste returns.
     */
    public interface OnPasteListener {
        void onPaste(final Bitmap pasteBitmap, final Matrix matrix);
    }

    /**
     * drawStamp runs from onDraw for whichever mode is current.
     */
    protected abstract class Mode {
        public abstract void onEnter();

        public abstract void drawStamp(Canvas canvas);

        public abstract void onExit();
    }

    /**
     * Gives modes that need no entry work an empty onEnter.
     */
    protected abstract class BaseMode extends StampPanelView<BrushSizeAdjustmentView>.Mode {
        @Override
        public void onEnter() {

        }
    }

    protected class IdleMode extends StampPanelView<BrushSizeAdjustmentView>.Mode {
        public void onEnter() {
        }

        public void drawStamp(Canvas canvas) {
            return;
        }

        public void onExit() {
        }
    }

    /**
     * Draws the stamp with no paint, fully opaque, through buildMatrix.
     */
    protected class PasteMode extends StampPanelView<BrushSizeAdjustmentView>.BaseMode {
        public void drawStamp(Canvas canvas) {
            canvas.drawBitmap(stampBitmap, buildMatrix(stampBitmap.getWidth(), stampBitmap.getHeight()), null);
        }

        /**
         * Shows the toolbar and hides the side controls and the size adjuster. layoutControls is
         * deferred with post because it reads controlLayout's measured width and height.
         */
        public void onExit() {
            toolbar.setVisibility(View.VISIBLE);
            rightControls.setVisibility(View.INVISIBLE);
            leftControls.setVisibility(View.INVISIBLE);
            sizeAdjustView.setVisibility(View.GONE);
            controlLayout.post(PasteMode.this::showPasteControls);
            controlLayout.requestLayout();
        }

        final void showPasteControls() {
            rightControls.setVisibility(View.VISIBLE);
            leftControls.setVisibility(View.VISIBLE);
            layoutControls();
        }
    }

    /**
     * Adds a new brush preview each time it is entered.
     */
    protected class StampMode extends StampPanelView<BrushSizeAdjustmentView>.BaseMode {
        public void onEnter() {
            addBrushView();
        }

        public void drawStamp(Canvas canvas) {
            // Drawing goes through bitmapPaint, so the stamp shows at the default alpha.
            canvas.drawBitmap(stampBitmap, buildMatrix(stampBitmap.getWidth(), stampBitmap.getHeight()), bitmapPaint);
        }

        /**
         * The side controls are removed from layout with GONE, and the size adjuster stays
         * INVISIBLE until the posted showStampControls makes it visible and places the controls.
         */
        public void onExit() {
            toolbar.setVisibility(View.VISIBLE);
            rightControls.setVisibility(View.GONE);
            leftControls.setVisibility(View.GONE);
            sizeAdjustView.setVisibility(View.INVISIBLE);
            controlLayout.post(StampMode.this::showStampControls);
            controlLayout.requestLayout();
        }

        final void showStampControls() {
            sizeAdjustView.setVisibility(View.VISIBLE);
            layoutControls();
        }
    }
}
