/*
 * Builds the box once from the given bounds, then leaves all change to the four touch listeners;
 * the state they share is the package-visible fields, which nothing in this class changes after
 * the constructor. Body drags, corner resizes and turns report outward through moveBox, scaleBy
 * and rotateBy, which only forward to whichever listener was set and do nothing without one.
 * Rectangle holds the geometry: it turns a dragged corner point into a new size and position while
 * the opposite corner stays fixed, and it finds where a corner of the turned box lies.
 */
package com.briribex.kdanbrushlib.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.briribex.kdanbrushlib.BrushResources;

/**
 * The lasso transform box: a frame over the selected area with a handle at each corner (layout
 * widget_lasso_manipulation_box). Dragging the body moves the box, the left-top and right-bottom
 * handles resize it and the other two rotate it about its centre. The handles stand out by half
 * their size, so the box is larger than the area by one handle size each way
 * (getPaddingWidth/getPaddingHeight). rectangle keeps the box's position, size and rotation in its
 * parent's coordinates; the touch listeners change it and then copy it onto the view.
 */
public class ManipulationBox extends FrameLayout {

    /**
     * Look of the box. The handles come from the lasso layout, so it has no settings of its own.
     */
    public static class Style {
    }

    public interface RotateListener {
        void onRotate(float degree, float pivotX, float pivotY);
    }

    public interface TranslateListener {
        void onTranslate(float dx, float dy);
    }

    public interface ScaleListener {
        void onScale(float scaleX, float scaleY, float pivotX, float pivotY);
    }

    /**
     * Gap between the box's raw screen position and its X and Y, set after layout by
     * ManipulationBoxLocationRunnable.
     */
    float screenOffsetX;
    float screenOffsetY;
    Rectangle rectangle;
    View rightBottomHandle;

    /**
     * Taken from the left-top handle's layout params, so they are its declared pixel size; the
     * other handles are not measured.
     */
    private final int paddingWidth;
    private final int paddingHeight;
    private RotateListener rotateListener;
    private TranslateListener translateListener;
    private ScaleListener scaleListener;

    /**
     * Places the box around bounds, given in the panel's coordinates.
     */
    public ManipulationBox(Context context, ScissorsPanelView panel, Rect bounds, Style style) {
        super(context);
        LayoutInflater.from(context).inflate(BrushResources.BrushLayouts.widget_lasso_manipulation_box, this);
        View leftTopHandle = findViewById(BrushResources.BrushIds.button_scale_left_top);
        rightBottomHandle = findViewById(BrushResources.BrushIds.button_scale_right_bottom);
        paddingWidth = leftTopHandle.getLayoutParams().width;
        paddingHeight = leftTopHandle.getLayoutParams().height;

        // Example: bounds (200,300)-(300,350) and 40-pixel handles give a 140x90 box at (180,280),
        // which puts each corner of the area at the centre of a handle.
        int width = bounds.width() + paddingWidth;
        int height = bounds.height() + paddingHeight;
        rectangle = new Rectangle(bounds.left - paddingWidth / 2f, bounds.top - paddingHeight / 2f,
                width, height, paddingWidth, paddingHeight);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        setX(rectangle.getLeft());
        setY(rectangle.getTop());

        // A touch on a handle reaches the handle first, so the body's listener sees only the
        // touches that no handle consumes.
        setOnTouchListener(new ManipulationBoxDragListener(this));
        // Each of these instances serves two handles and is told in onTouch which view was
        // touched.
        ManipulationBoxResizeListener resizeListener = new ManipulationBoxResizeListener(this);
        leftTopHandle.setOnTouchListener(resizeListener);
        rightBottomHandle.setOnTouchListener(resizeListener);
        ManipulationBoxRotateListener rotateTouchListener = new ManipulationBoxRotateListener(this);
        findViewById(BrushResources.BrushIds.button_rotate_right_top).setOnTouchListener(rotateTouchListener);
        findViewById(BrushResources.BrushIds.button_rotate_left_bottom).setOnTouchListener(rotateTouchListener);
        post(new ManipulationBoxLocationRunnable(this));
    }

    public void setOnRotateListener(RotateListener listener) {
        rotateListener = listener;
    }

    public void setOnTranslateListener(TranslateListener listener) {
        translateListener = listener;
    }

    public void setOnScaleListener(ScaleListener listener) {
        scaleListener = listener;
    }

    public float getCenterX() {
        return rectangle.getCenterX();
    }

    public float getCenterY() {
        return rectangle.getCenterY();
    }

    /**
     * Width of the box beyond the selected area, half of it on each side.
     */
    public int getPaddingWidth() {
        return paddingWidth;
    }

    public int getPaddingHeight() {
        return paddingHeight;
    }

    /**
     * Direction from (cx, cy) to (x, y) in degrees, clockwise from the x axis, as setRotation
     * counts.
     */
    float getAngle(float cx, float cy, float x, float y) {
        // atan2 gives -180..180, and screen y grows downward, so a point straight below the centre
        // gives 90 and one straight above gives -90.
        return (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
    }

    void rotateBy(float degree, float pivotX, float pivotY) {
        if (rotateListener != null) {
            rotateListener.onRotate(degree, pivotX, pivotY);
        }
    }

    void scaleBy(float scaleX, float scaleY, float pivotX, float pivotY) {
        if (scaleListener != null) {
            scaleListener.onScale(scaleX, scaleY, pivotX, pivotY);
        }
    }

    static void moveBox(ManipulationBox box, float dx, float dy) {
        if (box.translateListener != null) {
            box.translateListener.onTranslate(dx, dy);
        }
    }

    /**
     * Changes the box's existing params in place; setLayoutParams asks for a new layout, so the
     * size shows on the next pass. The params exist only after the constructor's setLayoutParams.
     */
    static void resizeBox(ManipulationBox box, int width, int height) {
        ViewGroup.LayoutParams params = box.getLayoutParams();
        params.width = width;
        params.height = height;
        box.setLayoutParams(params);
    }

    /**
     * A rectangle turned by angle degrees about its centre, like a rotated view: left and top are
     * those of the unturned rectangle.
     */
    static class Rectangle {
        enum Point {
            LeftTop,
            RightBottom,
        }

        private float left;
        private float top;
        private float width;
        private float height;
        private float angle;
        private final float minWidth;
        private final float minHeight;

        Rectangle(float left, float top, float width, float height, float minWidth, float minHeight) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
            this.minWidth = minWidth;
            this.minHeight = minHeight;
        }

        float getLeft() {
            return left;
        }

        float getTop() {
            return top;
        }

        float getWidth() {
            return width;
        }

        float getHeight() {
            return height;
        }

        float getAngle() {
            return angle;
        }

        float getCenterX() {
            return left + width / 2;
        }

        float getCenterY() {
            return top + height / 2;
        }

        void move(float dx, float dy) {
            left += dx;
            top += dy;
        }

        void rotate(float degree) {
            // Kept as a running sum with no wrap to 0..360; the sine and cosine below need none.
            angle += degree;
        }

        /**
         * Moves the corner c to (x, y) and keeps the opposite corner where it is. The size never
         * drops below the box's padding, so the selected area shrinks at most to nothing.
         */
        void resize(float x, float y, Point c) {
            // Example at angle 0: a 100x50 box at (0,0) with its right-bottom corner dragged to
            // (150,80) keeps left-top at (0,0), giving 150x80, centre (75,40) and left and top
            // still 0; dragging left-top to (-20,-10) instead gives 120x60 at (-20,-10).
            Point opposite = c == Point.RightBottom ? Point.LeftTop : Point.RightBottom;
            float fixedX = getPointX(this, opposite);
            float fixedY = getPointY(this, opposite);
            // The corner's offset from the fixed one, turned back into the rectangle's own axes.
            double radians = Math.toRadians(angle);
            float cos = (float) Math.cos(radians);
            float sin = (float) Math.sin(radians);
            float dx = x - fixedX;
            float dy = y - fixedY;
            // For the left-top corner, the offset from the fixed corner runs against the axes, so
            // the sign keeps the sizes positive.
            float sign = c == Point.RightBottom ? 1 : -1;
            // Dragging past the fixed corner makes this projection negative, so the size stops at
            // the minimum rather than flipping the box.
            width = Math.max(minWidth, sign * (dx * cos + dy * sin));
            height = Math.max(minHeight, sign * (-dx * sin + dy * cos));
            // The new centre lies half the new size from the fixed corner, along the turned axes.
            float halfX = sign * width / 2;
            float halfY = sign * height / 2;
            float centerX = fixedX + halfX * cos - halfY * sin;
            float centerY = fixedY + halfX * sin + halfY * cos;
            // Turning is about the centre, so left and top come from the new centre; setting them
            // straight from the fixed corner would move that corner on screen whenever angle is
            // not 0.
            left = centerX - width / 2;
            top = centerY - height / 2;
        }

        /**
         * Where the corner c of the turned rectangle lies, in the parent's coordinates.
         */
        static float getPointX(Rectangle rectangle, Point c) {
            float sign = c == Point.RightBottom ? 1 : -1;
            double radians = Math.toRadians(rectangle.angle);
            // Example: a 100x50 box centred at (50,25) and turned 90 degrees has its right-bottom
            // corner at (25,75) and its left-top corner at (75,-25).
            return (float) (rectangle.getCenterX() + sign * rectangle.width / 2 * Math.cos(radians)
                    - sign * rectangle.height / 2 * Math.sin(radians));
        }

        static float getPointY(Rectangle rectangle, Point c) {
            float sign = c == Point.RightBottom ? 1 : -1;
            double radians = Math.toRadians(rectangle.angle);
            return (float) (rectangle.getCenterY() + sign * rectangle.width / 2 * Math.sin(radians)
                    + sign * rectangle.height / 2 * Math.cos(radians));
        }
    }
}
