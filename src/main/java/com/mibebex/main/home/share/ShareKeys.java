/*
 * Holds string keys naming share kinds (image only, URL, URL with picture) and content types
 * (author, painting, activity), assigned in static initializers. It also serves as a plain bean of
 * the text and URLs for one share, filled through its setters.
 */
package com.mibebex.main.home.share;

public class ShareKeys {

    /**
     * These keys are static but not final, so their values come only from the static blocks below
     * and can be reassigned at run time.
     */
    public static String SHARE_ONLY_IMAGE;//仅仅是图片
    public static String SHARE_ONE_URL;//仅仅是Url
    public static String SHARE_ONE_URL_WITH_PIC;//url中包含图片

    static {
        SHARE_ONLY_IMAGE = "shareOnlyImage";
        SHARE_ONE_URL = "shareOneUrl";
        SHARE_ONE_URL_WITH_PIC = "shareOneUrlWithPic";
    }

    public static String AUTHOR_TYPE;
    public static String PAINTING_TYPE;
    public static String ACTIVITY_TYPE;

    static {
        // The type names begin with a capital, e.g. "Painting", and Java string comparison is
        // case-sensitive, so "painting" would not match.
        AUTHOR_TYPE = "Author";
        PAINTING_TYPE = "Painting";
        ACTIVITY_TYPE = "Activity";
    }

    /**
     * All instance fields start null until their setters run; content can only be read here.
     */
    private String image;
    private String title;
    private String description;
    private String thumbnail;
    private String link;
    private String content;
    private String qrUrl;

    public String getImage() {

        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public String getQrUrl() {
        return qrUrl;
    }
}
