/*
 * Stateless singleton Rx action that casts each emitted value to String and passes it to the
 * activity's static sendBrushType; a value that is not a string fails the cast.
 */
package com.mibebex.main.drawing.ui;

import rx.functions.Action1;

final class DrawingTextCallback implements Action1 {
    private static final DrawingTextCallback instance = new DrawingTextCallback();

    // 构造器私有化
    private DrawingTextCallback() {
    }

    public static Action1 getInstance() {
        return instance;
    }


    @Override
    public void call(Object value) {
        DrawingActivity.sendBrushType(((String) value));
    }
}
