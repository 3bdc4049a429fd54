/*
 * Rx function in the upload chain that casts its input to String and returns the listener's
 * canPublish verdict, which the chain uses as its filter condition.
 */
package com.mibebex.main.drawing.ui;

import rx.functions.Func1;

final class UploadCanPublishMapper implements Func1 {
    private final PreViewUploadClickListener owner;

    // 构造器私有化
    private UploadCanPublishMapper(PreViewUploadClickListener owner) {
        this.owner = owner;
    }

    public static Func1 newMapper(PreViewUploadClickListener owner) {
        return new UploadCanPublishMapper(owner);
    }


    @Override
    public Object call(Object input) {
        return owner.canPublish(((String) input));
    }
}
