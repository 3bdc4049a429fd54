package com.mibebex.main.drawing.ui;

import rx.functions.Action1;

/**
 * Stateless bridge that forwards each emitted value to the static setter of the drawing's data
 * folder; the cast requires the stream to emit only strings.
 */
final class DrawingStringCallback implements Action1 {
    private static final DrawingStringCallback instance = new DrawingStringCallback();

    // 构造器私有化
    private DrawingStringCallback() {
    }

    public static Action1 getInstance() {
        return instance;
    }


    @Override
    public void call(Object value) {
        // A non-string value fails here with a class cast exception.
        DrawingActivity.setUpFileName(((String) value));
    }
}
