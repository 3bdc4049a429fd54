/*
 * Models the reply for one painting: data holds its id, attributes with its text, media URLs,
 * category names, counts and the current member's like, star and poll state, and relationships
 * with its author and the template it was made from. The author appears twice, as member_id and
 * member_name in attributes and as a full Member.DataBean under relationships.member. Reading the
 * template takes getData().getRelationships().getTemplate().getData().getAttributes(), and any
 * step is null when the body omits that level.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Like;
import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.commonEntity.Star;

import java.util.List;

// One painting with its author and template (paintings/{id}).
public class ResponsePaintDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The painting's id sits beside attributes, not inside them, unlike member_id which is
         * inside.
         */
        private String id;
        private AttributesBean attributes;
        private RelationshipsBean relationships;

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

        public RelationshipsBean getRelationships() {
            return relationships;
        }

        public void setRelationships(RelationshipsBean relationships) {
            this.relationships = relationships;
        }

        public static class AttributesBean {

            /**
             * Quick author fields kept beside the full record in relationships; nothing here keeps
             * the two copies in step.
             */
            private String member_id;
            private String member_name;
            private String description;
            /**
             * Image, video and share links are plain strings; a painting with no video leaves
             * video_url null, so callers must check it before playing.
             */
            private String image_url;
            private String video_url;
            private String share_url;
            /**
             * Two separate lists of names; nothing here ties their lengths or order together, so
             * pairing them by index relies on the body keeping them aligned.
             */
            private List<String> categories;
            private List<String> categories_en;
            /**
             * Counts are ints that default to 0, so a missing likes_count reads as 0 likes; a
             * caller that adds 1 after a like changes only this copy.
             */
            private int comments_count;
            private int likes_count;
            private int stars_count;
            /**
             * Shares its name with paintings_count in the template attributes below; the two are
             * separate fields on separate types.
             */
            private int paintings_count;
            /**
             * Flags default to false when absent, so a missing liked reads as not liked.
             */
            private boolean liked;
            private boolean starred;
            /**
             * pollable and polled are separate flags; nothing here stops polled being true while
             * pollable is false.
             */
            private boolean pollable;
            private boolean polled;
            /**
             * Like and Star records sit beside the liked and starred flags and can be null even
             * when a flag is true, as nothing here checks them against each other.
             */
            private Like like;
            private Star star;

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

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            /**
             * Returns the stored list itself, not a copy, so a caller changing it changes this
             * object too.
             */
            public List<String> getCategories() {
                return categories;
            }

            public void setCategories(List<String> categories) {
                this.categories = categories;
            }

            public List<String> getCategories_en() {
                return categories_en;
            }

            public void setCategories_en(List<String> categories_en) {
                this.categories_en = categories_en;
            }

            public int getComments_count() {
                return comments_count;
            }

            public void setComments_count(int comments_count) {
                this.comments_count = comments_count;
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

            public int getPaintings_count() {
                return paintings_count;
            }

            public void setPaintings_count(int paintings_count) {
                this.paintings_count = paintings_count;
            }

            /**
             * Boolean getters use the is prefix, so the accessor for liked is isLiked, not
             * getLiked.
             */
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

            public boolean isPollable() {
                return pollable;
            }

            public void setPollable(boolean pollable) {
                this.pollable = pollable;
            }

            public boolean isPolled() {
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
        }

        public static class RelationshipsBean {

            private MemberBean member;
            /**
             * Named template although its type is TemplatesBean; getTemplate and setTemplate are
             * the accessors.
             */
            private TemplatesBean template;

            public MemberBean getMember() {
                return member;
            }

            public void setMember(MemberBean member) {
                this.member = member;
            }

            public TemplatesBean getTemplate() {
                return template;
            }

            public void setTemplate(TemplatesBean template) {
                this.template = template;
            }

            public static class MemberBean {

                /**
                 * Same Member.DataBean type that ResponseLogin uses for the signed-in member.
                 */
                private Member.DataBean data;

                public Member.DataBean getData() {
                    return data;
                }

                public void setData(Member.DataBean data) {
                    this.data = data;
                }
            }

            /**
             * Wraps one TemplateData under a data key, the same wrapping used for member.
             */
            public static class TemplatesBean {

                private TemplateData data;

                public TemplateData getData() {
                    return data;
                }

                public void setData(TemplateData data) {
                    this.data = data;
                }

                public static class TemplateData {

                    /**
                     * The template's own id, separate from the painting's id in DataBean.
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

                    /**
                     * A second class named AttributesBean; inside TemplateData the simple name
                     * means this one, and outside it must be written TemplateData.AttributesBean
                     * to tell it from DataBean.AttributesBean.
                     */
                    public static class AttributesBean {

                        /**
                         * The template's description, kept apart from the painting's own
                         * description field.
                         */
                        private String description;
                        private String image_url;
                        /**
                         * Held as a name string only; the template has no member relationship of
                         * its own here.
                         */
                        private String member_name;
                        /**
                         * An int that defaults to 0 when absent, separate from the painting's own
                         * paintings_count.
                         */
                        private int paintings_count;
                        /**
                         * A string, not a boolean, so any test of it must compare its text; it is
                         * null when the body leaves it out.
                         */
                        private String recreate;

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

                        public String getMember_name() {
                            return member_name;
                        }

                        public void setMember_name(String member_name) {
                            this.member_name = member_name;
                        }

                        public int getPaintings_count() {
                            return paintings_count;
                        }

                        public void setPaintings_count(int paintings_count) {
                            this.paintings_count = paintings_count;
                        }

                        public String getRecreate() {
                            return recreate;
                        }

                        public void setRecreate(String recreate) {
                            this.recreate = recreate;
                        }
                    }
                }
            }
        }
    }
}
