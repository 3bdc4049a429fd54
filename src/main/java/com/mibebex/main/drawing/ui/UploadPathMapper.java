/*
 * Last map step, which casts its input to String and returns prepareUpload's result: the path it
 * stores, zips and requests an upload token for.
 */
package com.mibebex.main.drawing.ui;

import rx.functions.Func1;

final class UploadPathMapper implements Func1 {
    private final PreViewUploadClickListener owner;

    // 构造器私有化
    private UploadPathMapper(PreViewUploadClickListener owner) {
        this.owner = owner;
    }

    public static Func1 newMapper(PreViewUploadClickListener owner) {
        return new UploadPathMapper(owner);
    }


    @Override
    public Object call(Object input) {
        return owner.prepareUpload(((String) input));
    }
}
