/*
 * Gson reads one painting entry of a list into an id and an attributes object holding member
 * fields, text, image URLs, counters, four flags and the like, star and follow references. Fields
 * bind to the JSON keys of the same spelling, and absent keys leave objects null, counters 0 and
 * flags false.
 */
package com.alretix.china_ad.service.http.commonEntity;

// One painting resource of a JSON:API list.
public class Painting {

    /**
     * A String, so a numeric id in the JSON arrives as its digits, e.g. 7 as "7".
     */
    private String id;
    private AttributesBean attributes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AttributesBean getAttributes() {
        return attributes;
    }

    public void setAttributes(AttributesBean attributes) {
        this.attributes = attributes;
    }

    public static class AttributesBean {

        /**
         * The member_* fields are flat strings on the painting itself, separate from the Member
         * class.
         */
        private String member_id;
        private String member_name;
        private String member_avatar_url;
        private String description;
        /**
         * image_url and image_urls come from separate keys and nothing here derives one from the
         * other, so either may be null.
         */
        private String image_url;
        private ImageUrlsBean image_urls;
        /**
         * Counters are ints that read as 0 when absent; a value past the int range fails the whole
         * parse.
         */
        private int likes_count;
        private int stars_count;
        private int polls_count;
        /**
         * Each flag defaults to false if its key is missing, so an absent flag cannot be told
         * apart from a false one.
         */
        private boolean liked;
        private boolean starred;
        private boolean followed;
        private boolean polled;
        /**
         * like, star and follow are each null when their key is absent, and nothing ties them to
         * the matching flag, so check for null even when liked, starred or followed is true.
         */
        private Like like;
        private Star star;
        private Follow follow;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_avatar_url() {
            return member_avatar_url;
        }

        public void setMember_avatar_url(String member_avatar_url) {
            this.member_avatar_url = member_avatar_url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public ImageUrlsBean getImage_urls() {
            return image_urls;
        }

        public void setImage_urls(ImageUrlsBean image_urls) {
            this.image_urls = image_urls;
        }

        public int getLikes_count() {
            return likes_count;
        }

        public void setLikes_count(int likes_count) {
            this.likes_count = likes_count;
        }

        public int getStars_count() {
            return stars_count;
        }

        public void setStars_count(int stars_count) {
            this.stars_count = stars_count;
        }

        public int getPolls_count() {
            return polls_count;
        }

        public void setPolls_count(int polls_count) {
            this.polls_count = polls_count;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public boolean isStarred() {
            return starred;
        }

        public void setStarred(boolean starred) {
            this.starred = starred;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        /**
         * Named getPolled rather than isPolled; Gson binds by field, so the getter's name does not
         * change the JSON key.
         */
        public boolean getPolled() {
            return polled;
        }

        public void setPolled(boolean polled) {
            this.polled = polled;
        }

        public Like getLike() {
            return like;
        }

        public void setLike(Like like) {
            this.like = like;
        }

        public Star getStar() {
            return star;
        }

        public void setStar(Star star) {
            this.star = star;
        }

        public Follow getFollow() {
            return follow;
        }

        public void setFollow(Follow follow) {
            this.follow = follow;
        }

        /**
         * Holds the original and thumb URLs as given; neither falls back to the other.
         */
        public static class ImageUrlsBean {

            private String original;
            private String thumb;

            public String getOriginal() {
                return original;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
