/*
 * Provides a lasso-selection overlay. The user drags a freehand outline, and an outline with
 * nonzero width and height becomes a selection framed by a ManipulationBox that can be moved,
 * scaled and rotated, with a bar of buttons kept beside it. Cut and copy pass the box-mapped
 * outline and its rotation to the registered handlers, which return a bitmap. The view then shows
 * that bitmap as a stamp, and paste sends it back through the paste handler with the box's matrix.
 * The Mode field decides what onDraw paints, how touches are handled and when the timer runs.
 */
package com.briribex.kdanbrushlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.briribex.kdanbrushlib.imaging.MatrixUtils;

import java.util.Timer;

/**
 * BrushSizeAdjustmentView must be both a View, so it can sit in the button bar, and a
 * BrushSizeAdjuster, so the panel can read and set its brush size.
 */
public class ScissorsPanelView<BrushSizeAdjustmentView extends View & ScissorsPanelView.BrushSizeAdjuster>
        extends RelativeLayout {

    /**
     * Dash and gap lengths are static and not final, so changing them affects every panel.
     */
    public static float[] dashIntervals = {20.0f, 20.0f};

    public static int cornerSize = 5;

    public static int handleSize = 5;

    /**
     * Period in milliseconds between MarchingAntsTask runs, passed to Timer.schedule in
     * startTimer.
     */
    public static int refreshPeriod = 50;

    /**
     * Alpha out of 255 for the bitmap drawn in Rubbing mode, so 64 shows it at about a quarter
     * opacity under the brush preview.
     */
    private static int rubAlpha = 64;

    /**
     * Drawing takes freehand touches. Lasso, Stamp and Rubbing keep a selection on screen, ignore
     * new strokes and are the modes in which the timer is restarted on attach. Idle lets touches
     * pass through.
     */
    private enum Mode {
        Idle,
        Drawing,
        Lasso,
        Stamp,
        Rubbing,
    }

    /**
     * Must be set through setSettings before the first outline closes, because
     * createManipulationBox and layoutButtons read it directly.
     */
    public class Settings {
        /**
         * Area the button bar should stay within; getOutsideEdge checks the rotated bar corners
         * against it.
         */
        public Rect bounds;
        public int buttonWidth, buttonHeight;
        /**
         * Size given to the brush-size view, which is laid out with its own size but the shared
         * margin.
         */
        public int brushWidth, brushHeight;
        public int buttonMargin;

        public View cancelButton;
        public View cutButton;
        public View copyButton;
        public View pasteButton;
        public View rubButton;

        public ManipulationBox.Style boxStyle;

        public BrushSizeAdjustmentView brushSizeView;
    }

    /**
     * Receives the outline scaled and moved onto the box in view coordinates but not rotated, plus
     * the box rotation in degrees. A null result leaves the panel in Lasso mode.
     */
    public interface CutHandler {
        Bitmap cut(Path path, float rotation);
    }

    /**
     * Same contract as CutHandler, and onCopyClick treats the result the same way.
     */
    public interface CopyHandler {
        Bitmap copy(Path path, float rotation);
    }

    /**
     * Called with the bitmap to place and a matrix that maps its pixels onto the box, rotation
     * included.
     */
    public interface PasteHandler {
        void paste(Bitmap bitmap, Matrix matrix);
    }

    /**
     * getBrushSize supplies the rub preview's brush size each time Rubbing starts.
     */
    public interface BrushSizeAdjuster {
        int getSize();

        void setSize(int size);

        void setChangeListener(BrushSizeListener listener);

        int getBrushSize();

        interface BrushSizeListener {
        }

    }

    /**
     * Starts as Idle, but init switches to Drawing during construction.
     */
    private Mode mode = Mode.Idle;

    /**
     * startTimer creates a new Timer each time, because a cancelled Timer cannot schedule again.
     */
    private Timer timer;

    /**
     * In Drawing mode the outline is in touch coordinates. After normalizePath its bounds start at
     * the origin, so the matrix builders can map it onto the box.
     */
    private Path path;

    /**
     * Holds selection pixels returned by a handler or set from outside. reset recycles it unless
     * it is already recycled.
     */
    private Bitmap bitmap;

    private Paint fillPaint = new ScissorsStrokePaint(this, Paint.ANTI_ALIAS_FLAG);

    Paint strokePaint = new DashedStrokePaint(this, Paint.ANTI_ALIAS_FLAG);

    private Paint clearPaint = new MaskPaint(this);

    private Settings settings;

    private CutHandler cutHandler;
    private CopyHandler copyHandler;
    private PasteHandler pasteHandler;

    //ui
    private ManipulationBox manipulationBox;
    /**
     * Created each time Rubbing starts and laid over the box with the same size, position and
     * rotation.
     */
    private BrushPreviewView rubView;
    private LinearLayout buttonLayout;

    private View cancelButton;
    private View cutButton;
    private View copyButton;
    private View pasteButton;
    private View rubButton;

    private BrushSizeAdjustmentView brushSizeView;

    public ScissorsPanelView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default, and this panel
     * paints the outline and bitmap itself.
     */
    public void init() {
        setWillNotDraw(false);
        setMode(Mode.Drawing);
    }

    /**
     * Tears down one selection: stops the timer, removes the box, rub view and button bar, and
     * recycles the bitmap. Buttons are detached from the old bar first because the next
     * layoutButtons adds the same views to a new LinearLayout, and a view that still has a parent
     * cannot be added again.
     */
    private void reset() {
        stopTimer();
        path = null;
        if (manipulationBox != null) {
            removeView(manipulationBox);
            manipulationBox = null;
        }

        if (rubView != null) {
            removeView(rubView);
            rubView = null;
        }

        if (buttonLayout != null) {
            buttonLayout.removeView(cancelButton);
            buttonLayout.removeView(cutButton);
            buttonLayout.removeView(copyButton);
            buttonLayout.removeView(pasteButton);
            buttonLayout.removeView(rubButton);
            buttonLayout.removeView(brushSizeView);

            removeView(buttonLayout);
            buttonLayout = null;
        }

        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Draws the live outline as the finger moves. path is set here because setMode(Drawing)
        // assigns a new Path.
        if (mode.equals(Mode.Drawing)) {
            canvas.drawPath(path, fillPaint);
        }

        if (mode.equals(Mode.Stamp)) {
            Matrix matrix = createTransformMatrix(bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, matrix, null);
        }

        if (mode.equals(Mode.Rubbing)) {
            Matrix matrix = createTransformMatrix(bitmap.getWidth(), bitmap.getHeight());
            // setAlpha after setColor replaces the transparent color's zero alpha, so the bitmap
            // is drawn at rubAlpha.
            Paint rubPaint = new Paint();
            rubPaint.setColor(Color.TRANSPARENT);
            rubPaint.setAlpha(rubAlpha);
            canvas.drawBitmap(bitmap, matrix, rubPaint);
        }

        // The normalized outline, sized by its own bounds, goes through the same box matrix so it
        // stays aligned with the bitmap and the box.
        if (mode.equals(Mode.Rubbing) || mode.equals(Mode.Stamp) || mode.equals(Mode.Lasso)) {
            Rect bounds = MatrixUtils.getPathBounds(path);
            Matrix matrix = createTransformMatrix(bounds.width(), bounds.height());
            Path newPath = new Path();
            path.transform(matrix, newPath);
            canvas.drawPath(newPath, strokePaint);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Returning false lets touches fall through to views below.
        if (mode.equals(Mode.Idle)) {
            return false;
        }
        // While a selection exists the outline must not be redrawn, so touches that reach the
        // panel are consumed and ignored.
        if (mode.equals(Mode.Lasso) || mode.equals(Mode.Stamp) || mode.equals(Mode.Rubbing)) {
            return true;
        }

        float x = event.getX();
        float y = event.getY();

        // ACTION_DOWN starts a new outline, so every stroke begins with moveTo before any lineTo.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // close joins the last point back to the first, forming the lasso.
                path.close();
                onPathFinished();
                invalidate();
                break;
        }

        return true;
    }

    protected void createManipulationBox(Rect bounds) {
        manipulationBox = new ManipulationBox(getContext(), this, bounds, settings.boxStyle);
        // All three box listeners lead to refreshLayout, so any move, scale or rotation
        // repositions the button bar and repaints the outline.
        manipulationBox.setOnRotateListener(this::onRotate);
        manipulationBox.setOnTranslateListener(this::onTranslate);
        manipulationBox.setOnScaleListener(this::onScale);
        removeView(manipulationBox);
        addView(manipulationBox);
    }

    final void onRotate(float degree, float pivotX, float pivotY) {
        refreshLayout();
    }

    final void onTranslate(float dx, float dy) {
        refreshLayout();
    }

    final void onScale(float scaleX, float scaleY, float pivotX, float pivotY) {
        refreshLayout();
    }

    /**
     * The rub view is added before its layout params are read, because addView assigns the
     * RelativeLayout params the cast expects. Copying the box's size, position and rotation lays
     * the preview exactly over the box, and its strokes come back through applyRub.
     */
    private void createRubView() {
        rubView = new BrushPreviewView(getContext());
        rubView.setOnRubHandler(this::applyRub);

        addView(rubView);
        RelativeLayout.LayoutParams rubLayoutParams
                = (LayoutParams) rubView.getLayoutParams();
        rubLayoutParams.width = manipulationBox.getWidth();
        rubLayoutParams.height = manipulationBox.getHeight();
        rubView.setX(manipulationBox.getX());
        rubView.setY(manipulationBox.getY());
        rubView.setRotation(manipulationBox.getRotation());
        // Requires layoutButtons to have run already, since that is where brushSizeView is
        // assigned.
        rubView.setBrushSize(brushSizeView.getBrushSize());
    }

    /**
     * The views come from Settings and are moved into a fresh LinearLayout. Cut and copy show
     * first, while paste, rub and brush size stay GONE until a bitmap exists.
     */
    private void layoutButtons() {
        cancelButton = settings.cancelButton;
        cutButton = settings.cutButton;
        copyButton = settings.copyButton;
        pasteButton = settings.pasteButton;
        rubButton = settings.rubButton;
        brushSizeView = settings.brushSizeView;

        cancelButton.setVisibility(VISIBLE);
        cutButton.setVisibility(VISIBLE);
        copyButton.setVisibility(VISIBLE);
        pasteButton.setVisibility(GONE);
        rubButton.setVisibility(GONE);
        brushSizeView.setVisibility(GONE);

        brushSizeView.setSize(brushSizeView.getSize());

        brushSizeView.setChangeListener(BrushSizeCallback.create(this));

        cancelButton.setOnClickListener(this::onCancelClick);
        cutButton.setOnClickListener(this::onCutClick);
        copyButton.setOnClickListener(this::onCopyClick);
        pasteButton.setOnClickListener(this::onPasteClick);
        rubButton.setOnClickListener(this::onRubClick);

        buttonLayout = new LinearLayout(getContext());

        // The bar is attached to the panel before the buttons go in, and the buttons go in before
        // layoutButton, whose cast needs the LinearLayout params that addView assigns.
        addView(buttonLayout);

        buttonLayout.addView(cancelButton);
        buttonLayout.addView(cutButton);
        buttonLayout.addView(copyButton);
        buttonLayout.addView(pasteButton);
        buttonLayout.addView(rubButton);
        buttonLayout.addView(brushSizeView);

        int width = settings.buttonWidth;
        int height = settings.buttonHeight;
        int margin = settings.buttonMargin;
        layoutButton(cancelButton, width, height, margin);
        layoutButton(cutButton, width, height, margin);
        layoutButton(copyButton, width, height, margin);
        layoutButton(pasteButton, width, height, margin);
        layoutButton(rubButton, width, height, margin);

        width = settings.brushWidth;
        height = settings.brushHeight;

        layoutButton(brushSizeView, width, height, margin);
    }

    /**
     * Only edits the params in place; the new values take effect at the next layout.
     */
    protected void layoutButton(View button, int width, int height, int margin) {
        LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        buttonLayoutParams.setMargins(margin, margin, margin, margin);
        buttonLayoutParams.width = width;
        buttonLayoutParams.height = height;
    }

    /**
     * Moves the outline so its bounds start at (0, 0) while keeping the size the matrices divide
     * by. For example, bounds (120, 80)-(220, 160) become (0, 0)-(100, 80).
     */
    private void normalizePath() {
        Rect rect = MatrixUtils.getPathBounds(path);
        MatrixUtils.translatePath(-rect.left, -rect.top, path);
    }

    private void startTimer() {
        timer = new Timer();
        // The task runs on the Timer's background thread, first at once and then every
        // refreshPeriod ms.
        timer.schedule(new MarchingAntsTask(this), 0, refreshPeriod);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer cancelled in onDetachedFromWindow when the view comes back with a
        // selection still shown.
        if (mode.equals(Mode.Lasso) || mode.equals(Mode.Stamp) || mode.equals(Mode.Rubbing)) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }

    /**
     * Picks where the button bar goes: 0 is left of the box, 1 above, 2 right and 3 below,
     * matching the branches in updateButtonLayout. It rotates the bottom corners of a bar placed
     * below the box around the box centre, then tests them against settings.bounds.
     */
    private int getOutsideEdge() {
        float left = manipulationBox.getCenterX() - buttonLayout.getWidth() / 2;
        float right = manipulationBox.getCenterX() + buttonLayout.getWidth() / 2;
        float bottom = manipulationBox.getY() + manipulationBox.getHeight()
                + buttonLayout.getHeight();
        float[] dst = {left, bottom, right, bottom};
        Matrix matrix = new Matrix();
        matrix.postRotate(manipulationBox.getRotation(),
                manipulationBox.getCenterX(), manipulationBox.getCenterY());
        matrix.mapPoints(dst);
        left = dst[0];
        bottom = dst[1];
        right = dst[2];
        float bottom1 = dst[3];
        // Brings rotation into -180..180. For example, 270 becomes -90, and -450 gives -90
        // directly from the remainder.
        float rotation = manipulationBox.getRotation() % 360;
        if (rotation > 180) {
            rotation -= 360;
        }
        if (rotation < -180) {
            rotation += 360;
        }

        // Later checks override earlier ones, so a left or right overflow wins over top and
        // bottom. Example: at rotation 0 with the box near the lower edge, the rotated bottom
        // passes bounds.bottom. Rotation is in neither 45..135 nor -135..-45, so the bar goes
        // above (1).
        int outsideEdge;
        if (bottom > settings.bounds.bottom || bottom1 > settings.bounds.bottom) {
            if (rotation > 45 && rotation < 135) {
                outsideEdge = 0;
            } else if (rotation > -135 && rotation < -45) {
                outsideEdge = 2;
            } else {
                outsideEdge = 1;
            }
        } else {
            outsideEdge = 3;
        }
        if (bottom < settings.bounds.top || bottom1 < settings.bounds.top) {
            if (rotation > 45 && rotation < 135) {
                outsideEdge = 2;
            } else if (rotation > -135 && rotation < -45) {
                outsideEdge = 0;
            } else {
                outsideEdge = 1;
            }
        }
        if (left < settings.bounds.left || right < settings.bounds.left) {
            if (rotation > 45 && rotation < 135) {
                outsideEdge = 1;
            } else if (rotation >= 135 && rotation <= 180
                    || rotation >= -180 && rotation <= -135) {
                outsideEdge = 0;
            } else {
                outsideEdge = 2;
            }
        }
        if (left > settings.bounds.right || right > settings.bounds.right) {
            if (rotation > -135 && rotation < -45) {
                outsideEdge = 1;
            } else if (rotation >= -180 && rotation <= -135
                    || rotation >= 135 && rotation <= 180) {
                outsideEdge = 2;
            } else {
                outsideEdge = 0;
            }
        }

        return outsideEdge;
    }

    /**
     * Places the unrotated bar beside the chosen side of the box, then sets its pivot to the box
     * centre in bar coordinates, so the box rotation swings the bar around the box. In the below
     * case, pivotY is minus half the box height, which is the distance up from the bar's top to
     * the box centre.
     */
    private void updateButtonLayout() {
        float buttonLayoutX, buttonLayoutY;
        float pivotX, pivotY;
        int outsideEdge = getOutsideEdge();

        if (outsideEdge == 0) {
            buttonLayoutX = manipulationBox.getX() - buttonLayout.getWidth();
            buttonLayoutY = manipulationBox.getCenterY() - buttonLayout.getHeight() / 2;
            pivotX = buttonLayout.getWidth() + manipulationBox.getWidth() / 2;
            pivotY = buttonLayout.getHeight() / 2;
        } else if (outsideEdge == 1) {
            buttonLayoutX = manipulationBox.getCenterX() - buttonLayout.getWidth() / 2;
            buttonLayoutY = manipulationBox.getY() - buttonLayout.getHeight();
            pivotX = buttonLayout.getWidth() / 2;
            pivotY = buttonLayout.getHeight() + manipulationBox.getHeight() / 2;
        } else if (outsideEdge == 2) {
            buttonLayoutX = manipulationBox.getX() + manipulationBox.getWidth();
            buttonLayoutY = manipulationBox.getCenterY() - buttonLayout.getHeight() / 2;
            pivotX = -manipulationBox.getWidth() / 2;
            pivotY = buttonLayout.getHeight() / 2;
        } else {
            buttonLayoutX = manipulationBox.getCenterX() - buttonLayout.getWidth() / 2;
            buttonLayoutY = manipulationBox.getCenterY() + manipulationBox.getHeight() / 2;
            pivotX = buttonLayout.getWidth() / 2;
            pivotY = -manipulationBox.getHeight() / 2;
        }

        buttonLayout.setX(buttonLayoutX);
        buttonLayout.setY(buttonLayoutY);
        buttonLayout.setPivotX(pivotX);
        buttonLayout.setPivotY(pivotY);
        buttonLayout.setRotation(manipulationBox.getRotation());
    }

    /**
     * Maps a width-by-height area, such as a bitmap or the normalized outline, onto the box's
     * inner area inset by half the padding, then rotates it about the box centre. Example: a
     * 100-wide bitmap in a 220-wide box with 20 padding gives sx 2 and dx equal to box x plus 10.
     */
    private Matrix createTransformMatrix(float width, float height) {
        Matrix matrix = new Matrix();

        float dx = manipulationBox.getX() + manipulationBox.getPaddingWidth() / 2;
        float dy = manipulationBox.getY() + manipulationBox.getPaddingHeight() / 2;
        float sx = (manipulationBox.getWidth() - manipulationBox.getPaddingWidth()) / width;
        float sy = (manipulationBox.getHeight() - manipulationBox.getPaddingHeight()) / height;
        float r = manipulationBox.getRotation();
        float cx = manipulationBox.getCenterX();
        float cy = manipulationBox.getCenterY();

        matrix.postScale(sx, sy);
        matrix.postTranslate(dx, dy);
        matrix.postRotate(r, cx, cy);

        return matrix;
    }

    /**
     * Same mapping without the rotation; cut and copy receive the rotation as a separate argument.
     */
    private Matrix createScaleMatrix(float width, float height) {
        Matrix matrix = new Matrix();

        float dx = manipulationBox.getX() + manipulationBox.getPaddingWidth() / 2;
        float dy = manipulationBox.getY() + manipulationBox.getPaddingHeight() / 2;
        float sx = (manipulationBox.getWidth() - manipulationBox.getPaddingWidth()) / width;
        float sy = (manipulationBox.getHeight() - manipulationBox.getPaddingHeight()) / height;

        matrix.postScale(sx, sy);
        matrix.postTranslate(dx, dy);

        return matrix;
    }

    private Path getTransformedPath() {
        // Works on a copy, so the stored normalized outline is kept for later frames.
        Path newPath = new Path(path);

        Rect rect = MatrixUtils.getPathBounds(newPath);
        Matrix matrix = createScaleMatrix(rect.width(), rect.height());
        newPath.transform(matrix);

        return newPath;
    }

    /**
     * A tap or a straight stroke has zero width or height; for example, a tap at (5, 5) gives 0 by
     * 0 bounds and returns to Drawing with a fresh path. Otherwise the box is built from the
     * outline's screen bounds before normalizePath moves it, so this order matters.
     */
    private void onPathFinished() {
        Rect bounds = MatrixUtils.getPathBounds(path);

        if (bounds.width() > 0 && bounds.height() > 0) {
            setMode(Mode.Lasso);
            startTimer();
            onLassoClosed();

            normalizePath();
        } else {
            setMode(Mode.Drawing);
        }
    }

    /**
     * The controls stay hidden until a posted showControls runs, because updateButtonLayout reads
     * the bar's width and height, which are zero until the bar has been laid out.
     */
    private void onLassoClosed() {
        createManipulationBox(MatrixUtils.getPathBounds(path));
        layoutButtons();
        manipulationBox.setVisibility(INVISIBLE);
        buttonLayout.setVisibility(INVISIBLE);
        post(this::showControls);
    }

    final void showControls() {
        updateButtonLayout();
        manipulationBox.setVisibility(VISIBLE);
        buttonLayout.setVisibility(VISIBLE);
    }

    private void refreshLayout() {
        updateButtonLayout();
        // invalidate repaints the outline and bitmap using the box's new matrix.
        ScissorsPanelView.this.invalidate();
    }

    /**
     * In Rubbing, steps back to Stamp and removes the preview. From any other mode it discards the
     * selection and starts a new outline.
     */
    final void onCancelClick(View view) {
        if (mode.equals(Mode.Rubbing)) {
            pasteButton.setVisibility(INVISIBLE);
            rubButton.setVisibility(INVISIBLE);
            brushSizeView.setVisibility(GONE);

            // The reposition is posted so it runs after the bar has been laid out with its changed
            // set of buttons.
            buttonLayout.post(this::showStampButtons);

            removeView(rubView);

            setMode(Mode.Stamp);
        } else {
            reset();
            setMode(Mode.Drawing);
            invalidate();
        }
    }

    final void showStampButtons() {
        pasteButton.setVisibility(VISIBLE);
        rubButton.setVisibility(VISIBLE);
        updateButtonLayout();
    }

    /**
     * The outline is measured again after mapping. With no handler set, a bitmap given earlier
     * through setBitmap is kept, and with neither the click does nothing.
     */
    final void onCutClick(View view) {
        Path newPath = getTransformedPath();
        Rect bounds = MatrixUtils.getPathBounds(newPath);
        if (bounds.width() > 0 && bounds.height() > 0) {
            if (cutHandler != null) {
                bitmap = cutHandler.cut(newPath, manipulationBox.getRotation());
            }
            if (bitmap == null) {
                return;
            }

            // Switches the bar from cut and copy to paste and rub.
            cutButton.setVisibility(GONE);
            copyButton.setVisibility(GONE);
            pasteButton.setVisibility(VISIBLE);
            rubButton.setVisibility(VISIBLE);

            setMode(Mode.Stamp);
        }
    }

    /**
     * Same flow as onCutClick, using the copy handler.
     */
    final void onCopyClick(View v) {
        Path newPath = getTransformedPath();
        Rect bounds = MatrixUtils.getPathBounds(newPath);
        if (bounds.width() > 0 && bounds.height() > 0) {
            if (copyHandler != null) {
                bitmap = copyHandler.copy(newPath, manipulationBox.getRotation());
            }
            if (bitmap == null) {
                return;
            }

            cutButton.setVisibility(GONE);
            copyButton.setVisibility(GONE);
            pasteButton.setVisibility(VISIBLE);
            rubButton.setVisibility(VISIBLE);

            setMode(Mode.Stamp);
        }
    }

    /**
     * The bitmap stays in Stamp mode after pasting, so paste can be pressed again.
     */
    final void onPasteClick(View view) {
        if (pasteHandler != null) {
            Matrix matrix = createTransformMatrix(bitmap.getWidth(), bitmap.getHeight());
            pasteHandler.paste(bitmap, matrix);
        }
    }

    final void onRubClick(View v) {
        pasteButton.setVisibility(GONE);
        rubButton.setVisibility(GONE);
        brushSizeView.setVisibility(INVISIBLE);

        // Deferred so the bar is repositioned once the brush-size view has taken its place.
        buttonLayout.post(this::showBrushSize);

        // setMode(Rubbing) builds the rub view, which reads brushSizeView from layoutButtons.
        setMode(Mode.Rubbing);
    }

    final void showBrushSize() {
        brushSizeView.setVisibility(VISIBLE);
        updateButtonLayout();
    }

    /**
     * Scales the bitmap to the box's inner size, so one bitmap pixel matches one rub-view pixel.
     * It then draws the brush bitmap with the mask paint, shifted by half the padding because the
     * rub view covers the whole box including padding; with 20 padding the shift is -10 on x. The
     * result is pasted and then recycled.
     */
    final void applyRub(Bitmap brushBitmap) {
        int width = manipulationBox.getWidth() - manipulationBox.getPaddingWidth();
        int height = manipulationBox.getHeight() - manipulationBox.getPaddingHeight();
        Bitmap resultBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        float dx = -manipulationBox.getPaddingWidth() / 2;
        float dy = -manipulationBox.getPaddingHeight() / 2;
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(brushBitmap, dx, dy, clearPaint);

        pasteBitmap(resultBitmap);

        resultBitmap.recycle();
    }

    private void pasteBitmap(Bitmap bitmap) {
        // The parameter shadows the field. The matrix is built from the scaled copy's size, so the
        // copy lands exactly where the stamp is shown.
        Matrix matrix = createTransformMatrix(bitmap.getWidth(), bitmap.getHeight());
        pasteHandler.paste(bitmap, matrix);
    }

    private void setMode(Mode mode) {
        this.mode = mode;

        // Entering Drawing replaces the outline, and entering Rubbing builds a new rub view.
        if (mode.equals(Mode.Drawing)) {
            path = new Path();
        }
        if (mode.equals(Mode.Rubbing)) {
            createRubView();
        }
    }

    public void setBitmap(Bitmap bitmap) {
        // Only stores the reference; reset later recycles whatever it holds.
        this.bitmap = bitmap;
    }

    public void setSettings(Settings settings) {
        // Must be called before the first outline closes.
        this.settings = settings;
    }

    public void setOnCutHandler(CutHandler handler) {
        this.cutHandler = handler;
    }

    public void setOnCopyHandler(CopyHandler handler) {
        this.copyHandler = handler;
    }

    public void setOnPasteHandler(PasteHandler handler) {
        this.pasteHandler = handler;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Reports the box rotation instead of the view's own, so a box must exist when this is called.
     */
    @Override
    public float getRotation() {
        return manipulationBox.getRotation();
    }
}
