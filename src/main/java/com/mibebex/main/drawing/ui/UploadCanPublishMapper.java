package com.mibebex.main.drawing.ui;

/**
 * Maps each string to the validation result used as the upload chain's filter.
 */
final class UploadCanPublishMapper implements rx.b.e {
    private final PreViewUploadClickListener owner;

    // 构造器私有化
    private UploadCanPublishMapper(PreViewUploadClickListener owner) {
        this.owner = owner;
    }

    public static rx.b.e newMapper(PreViewUploadClickListener owner) {
        return new UploadCanPublishMapper(owner);
    }


    @Override
    public Object call(Object input) {
        return owner.canPublish(((String) input));
    }
}
