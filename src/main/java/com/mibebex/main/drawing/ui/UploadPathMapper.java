package com.mibebex.main.drawing.ui;

/**
 * Records the path, zips it and starts the upload, then returns the path.
 */
final class UploadPathMapper implements rx.b.e {
    private final PreViewUploadClickListener owner;

    // 构造器私有化
    private UploadPathMapper(PreViewUploadClickListener owner) {
        this.owner = owner;
    }

    public static rx.b.e newMapper(PreViewUploadClickListener owner) {
        return new UploadPathMapper(owner);
    }


    @Override
    public Object call(Object input) {
        return owner.prepareUpload(((String) input));
    }
}
