package com.mibebex.main.drawing.ui;

/**
 * Shows upload progress and passes the string through unchanged.
 */
final class UploadLoadingMapper implements rx.b.e {
    private final PreViewUploadClickListener owner;

    // 构造器私有化
    private UploadLoadingMapper(PreViewUploadClickListener owner) {
        this.owner = owner;
    }

    public static rx.b.e newMapper(PreViewUploadClickListener owner) {
        return new UploadLoadingMapper(owner);
    }


    @Override
    public Object call(Object input) {
        return owner.startUploading(((String) input));
    }
}
