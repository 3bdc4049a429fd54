/*
 * Rx map step that casts the upload path to String, has the listener start the uploading UI, and
 * returns the same path unchanged for the next step.
 */
package com.mibebex.main.drawing.ui;

import rx.functions.Func1;

final class UploadLoadingMapper implements Func1 {
    private final PreViewUploadClickListener owner;

    // 构造器私有化
    private UploadLoadingMapper(PreViewUploadClickListener owner) {
        this.owner = owner;
    }

    public static Func1 newMapper(PreViewUploadClickListener owner) {
        return new UploadLoadingMapper(owner);
    }


    @Override
    public Object call(Object input) {
        return owner.startUploading(((String) input));
    }
}
