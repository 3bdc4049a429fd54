/*
 * Drives the drawing view end to end under Robolectric with native graphics. setUp stacks a
 * background, the DrawView and a ScaleHandlerView in a FrameLayout, gives the DrawView a 960x1280
 * bitmap and a mid-size pencil, and lays the container out at 480x640, so the canvas shows at half
 * scale. Each test sends synthetic MotionEvents to the container, which hands them to its top
 * child first. Results are checked in canvas pixels through the drawer bitmap, or in the stroke
 * and image records the Recorder collects. Screen coordinates double to canvas coordinates, so
 * screen (150, 100) reads back at canvas (300, 200).
 */
package com.briribex.kdanbrushlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.briribex.kdanbrushlib.model.KdanBrush;
import com.briribex.kdanbrushlib.model.StrokePathPojo;
import com.briribex.kdanbrushlib.presets.EraseBrush;
import com.briribex.kdanbrushlib.presets.InkBrush;
import com.briribex.kdanbrushlib.presets.Labi05Brush;
import com.briribex.kdanbrushlib.presets.MarkerBrush;
import com.briribex.kdanbrushlib.presets.MarkerBrush2;
import com.briribex.kdanbrushlib.presets.SketchBrush;
import com.briribex.kdanbrushlib.presets.WatercolorBrush;
import com.briribex.kdanbrushlib.widget.BackgroundView;
import com.briribex.kdanbrushlib.widget.DrawView;
import com.briribex.kdanbrushlib.widget.ScaleHandlerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The brush library on the drawing screen's canvas: the views stacked as in the screen's layout
 * (background, drawing view, scale handler on top), set up as DrawingActivity.initBrushes and
 * loadNewCanvas do, and touched through the container as the screen's window does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawViewTest {

    /** The screen is 480x640, so the 960x1280 canvas shows at half size. */
    private static final int WIDTH = 480;
    private static final int HEIGHT = 640;

    private Activity activity;
    private FrameLayout container;
    private DrawView drawView;
    private ScaleHandlerView scaleHandlerView;
    /**
     * Shared with scaleHandlerView: the bound returned by setCanvasSize is the object the handler
     * moves, so a pan shows up directly in its left and top.
     */
    private ScaleHandlerView.CanvasBound canvasBound;
    private Labi05Brush pencilBrush;
    /**
     * Filled only by Recorder.onImageSaved and Recorder.onStrokePath, and empty at the start of
     * each test because JUnit builds a new instance for every test.
     */
    private final List<String> savedImages = new ArrayList<>();
    private final List<StrokePathPojo> strokePaths = new ArrayList<>();
    /**
     * Synthetic event clock, started from uptimeMillis in setUp and advanced 16 ms per event by
     * touch, so every gesture has increasing event times.
     */
    private long time;

    @Before
    public void setUp() {
        // Undo snapshots and stroke records are written by AsyncTasks; run them in line so each
        // snapshot holds the canvas as it was when it was taken.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        drawView = new DrawView(activity);
        scaleHandlerView = new ScaleHandlerView(activity);
        container.addView(new BackgroundView(activity));
        container.addView(drawView);
        container.addView(scaleHandlerView);

        // DrawingActivity.initBrushes
        canvasBound = drawView.setCanvasSize(DrawView.CanvasSize.MIBEBEX);
        drawView.setUndoRedoEnabled(true);
        pencilBrush = new Labi05Brush(drawView);
        drawView.setBrush(pencilBrush);
        setMidRadius(pencilBrush);
        // Registered before the container is laid out, so the first layout already runs
        // onLayoutChanged and binds the handler to the DrawView.
        drawView.addOnLayoutChangeListener(this::onLayoutChanged);
        drawView.addStrokeListener(new Recorder());

        // Measures and lays out at exactly 480x640 by hand, because the container is never put
        // into the activity's window.
        container.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, WIDTH, HEIGHT);

        // DrawingActivity.loadNewCanvas, which the screen posts to the main thread
        drawView.setCanvasColor(Color.WHITE);
        // Repeated after layout, as the screen does, so the bound fits the final view size;
        // canvasFollowsTheScaleHandler checks that it ends at 480x640.
        scaleHandlerView.setCanvasBound(canvasBound);
        scaleHandlerView.resizeCanvas();
        time = SystemClock.uptimeMillis();
    }

    /** DrawingActivity.onLayoutChanged */
    private void onLayoutChanged(View v, int left, int top, int right, int bottom,
                                 int oldLeft, int oldTop, int oldRight, int oldBottom) {
        scaleHandlerView.setCanvasBound(canvasBound);
        scaleHandlerView.setTargetView(drawView);
        scaleHandlerView.resizeCanvas();
    }

    /** The radius DrawingActivity gives each brush: the middle of its range. */
    private static void setMidRadius(KdanBrush brush) {
        // Works in diameters. With a range of 1 to 10 the diameters are 2 and 20, the middle is 2
        // + 18 / 2 = 11, and the radius set is 11 / 2 = 5 by integer division.
        int min = brush.getRadius().getMin() * 2;
        int max = brush.getRadius().getMax() * 2;
        brush.getRadius().setValue((min + (max - min) / 2) / 2);
    }

    /** A finger stroke in screen coordinates, 10 px per move, 16 ms apart. */
    private void stroke(float x0, float y0, float x1, float y1) {
        long down = time;
        // Makes one move per 10 px of length, with at least one: a 200 px stroke gets 20 moves,
        // and a zero-length stroke still gets a single move before the up.
        int steps = (int) Math.max(1, Math.hypot(x1 - x0, y1 - y0) / 10);
        touch(down, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= steps; i++) {
            // Points are interpolated from the start, so the last move lands exactly on (x1, y1)
            // and the up repeats that point.
            touch(down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps);
        }
        touch(down, MotionEvent.ACTION_UP, x1, y1);
        // The stroke record comes back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down and an up at the same point, with no moves and no looper idle; the bucket test
     * relies on this single touch to trigger the fill.
     */
    private void tap(float x, float y) {
        long down = time;
        touch(down, MotionEvent.ACTION_DOWN, x, y);
        touch(down, MotionEvent.ACTION_UP, x, y);
    }

    private void touch(long downTime, int action, float x, float y) {
        // Uses the given down time, the test clock as the event time and meta state 0. Dispatching
        // to the container routes the event through the view stack as a window would, scale
        // handler first.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        container.dispatchTouchEvent(event);
        // Returns the event to the shared pool once dispatch is done.
        event.recycle();
        time += 16;
    }

    /** Alpha of the drawing at canvas (x, y). */
    private int alphaAt(int x, int y) {
        // Reads the DrawView's own bitmap in canvas coordinates, so 0 means nothing is drawn
        // there, even though the canvas shows white on screen.
        return Color.alpha(drawView.getDrawerBitmap().getPixel(x, y));
    }

    @Test
    public void canvasFollowsTheScaleHandler() {
        // The bound fills the 480x640 screen while the bitmap stays 960x1280; the pixel checks
        // below rely on this 2:1 scale.
        assertEquals(WIDTH, canvasBound.width(), 0.01f);
        assertEquals(HEIGHT, canvasBound.height(), 0.01f);
        assertEquals(960, drawView.getDrawerBitmap().getWidth());
        assertEquals(1280, drawView.getDrawerBitmap().getHeight());
    }

    @Test
    public void theZoomToolPansTheCanvasWithTheFinger() {
        scaleHandlerView.setAllowScale(true);
        long down = time;
        // Pans follow the finger's offset from the down point, with the bound starting at 0, 0.
        // Moving to (300, 300) is +100 in x; moving on to (250, 340) gives +50 in x and +40 in y.
        touch(down, MotionEvent.ACTION_DOWN, 200, 300);
        touch(down, MotionEvent.ACTION_MOVE, 300, 300);
        assertEquals(100, canvasBound.left, 0.5f);
        touch(down, MotionEvent.ACTION_MOVE, 250, 340);
        touch(down, MotionEvent.ACTION_UP, 250, 340);
        assertEquals(50, canvasBound.left, 0.5f);
        assertEquals(40, canvasBound.top, 0.5f);
    }

    @Test
    public void pencilStrokePaintsTheCanvas() {
        stroke(100, 100, 300, 100);

        // screen (200, 100) is canvas (400, 200)
        assertTrue(alphaAt(400, 200) > 128);
        // Canvas (400, 400) is screen (200, 200), 100 px below the stroke, so it must stay
        // untouched.
        assertEquals(0, alphaAt(400, 400));
        assertEquals(0, Color.red(drawView.getDrawerBitmap().getPixel(400, 200)));
        assertFalse(strokePaths.isEmpty());
        assertFalse(strokePaths.get(0).getLinePoints().isEmpty());

        // On screen the stroke shows dark over the white canvas.
        Bitmap screen = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        // Drawing the view itself renders at screen size, so these checks use screen coordinates
        // again.
        drawView.draw(new Canvas(screen));
        assertTrue(Color.red(screen.getPixel(200, 100)) < 128);
        assertEquals(Color.WHITE, screen.getPixel(200, 300));
    }

    @Test
    public void everyPresetLeavesPaint() {
        KdanBrush[] brushes = {new MarkerBrush2(drawView), new SketchBrush(drawView),
                new MarkerBrush(drawView), new WatercolorBrush(drawView)};
        // Screen rows 60, 180, 300 and 420 give each brush its own band. The check at canvas (480,
        // 2y) is the middle of the stroke from screen x 60 to 420.
        int y = 60;
        for (KdanBrush brush : brushes) {
            setMidRadius(brush);
            drawView.setBrush(brush);
            brush.setColor(Color.BLUE);
            stroke(60, y, 420, y);
            assertTrue(brush.getClass().getSimpleName(), alphaAt(480, y * 2) > 0);
            y += 120;
        }
    }

    @Test
    public void eraserRemovesPaint() {
        stroke(100, 100, 300, 100);
        // Canvas x 300 is screen 150, inside the pencil stroke that spans canvas 200 to 600.
        assertTrue(alphaAt(300, 200) > 128);

        EraseBrush eraserBrush = new EraseBrush(drawView);
        setMidRadius(eraserBrush);
        drawView.setBrush(eraserBrush);
        DrawView.setJsonParameterBrushType(6);
        // The eraser covers canvas x 180 to 400. Canvas 300 lies inside and must be cleared;
        // canvas 550 lies beyond it and must keep its paint.
        stroke(90, 100, 200, 100);

        assertEquals(0, alphaAt(300, 200));
        assertTrue(alphaAt(550, 200) > 128);
    }

    @Test
    public void bucketFillsTheTappedSideOfALine() throws Exception {
        // A line from the top edge down past the bottom splits the canvas at canvas x 400.
        stroke(200, 0, 200, HEIGHT + 20);

        // The line runs 20 px past the bottom edge, so it reaches canvas y 1279 and the fill
        // cannot pass below it.
        InkBrush bucketBrush = new InkBrush(drawView);
        setMidRadius(bucketBrush);
        DrawView.setJsonParameterBrushType(3);
        drawView.setBrush(bucketBrush);
        drawView.getBrush().setColor(Color.RED);
        // Screen (100, 320) is canvas (200, 640), left of the line at canvas x 400, so only the
        // left part turns red.
        tap(100, 320);

        assertEquals(Color.RED, drawView.getDrawerBitmap().getPixel(0, 0));
        assertEquals(Color.RED, drawView.getDrawerBitmap().getPixel(200, 1279));
        assertEquals(0, alphaAt(600, 640));
        assertEquals(0, alphaAt(959, 0));

        // Exactly one image record is expected from the stroke and the tap together. Its JSON
        // carries the brush type under BT and a file name under IMG, which resolves against the
        // cache directory.
        assertEquals(1, savedImages.size());
        JSONObject json = new JSONObject(savedImages.get(0));
        assertEquals(3, json.getInt("BT"));
        assertTrue(new File(activity.getCacheDir(), json.getString("IMG")).isFile());
    }

    @Test
    public void undoThenRedo() {
        // Undo is empty right after setUp, so setting the canvas colour there does not count as a
        // step.
        assertFalse(drawView.canUndo());
        stroke(100, 100, 300, 100);
        assertTrue(drawView.canUndo());

        // One stroke is one undo step: undoing it clears canvas (400, 200) and empties the undo
        // side.
        drawView.undo();
        assertEquals(0, alphaAt(400, 200));
        assertFalse(drawView.canUndo());
        assertTrue(drawView.canRedo());

        drawView.redo();
        assertTrue(alphaAt(400, 200) > 128);
        assertFalse(drawView.canRedo());
    }

    /** The drawing screen's stroke listener role (DrawingViewCallback): keeps what it is told. */
    private class Recorder implements DrawView.StrokeListener {
        /**
         * Only image saves and stroke paths are kept; the other callbacks are accepted and
         * ignored.
         */
        @Override
        public void onImageSaved(String strokeImage) {
            savedImages.add(strokeImage);
        }

        @Override
        public void onStrokeStart() {
        }

        @Override
        public void onBrushChanged(KdanBrush brush) {
        }

        @Override
        public void onCanvasBoundChanged(ScaleHandlerView.CanvasBound bound) {
        }

        @Override
        public void onStrokeEnd() {
        }

        @Override
        public void onUndoRedoChanged() {
        }

        @Override
        public void onStrokePath(StrokePathPojo strokePathPojo) {
            strokePaths.add(strokePathPojo);
        }
    }
}
