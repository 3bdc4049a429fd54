/*
 * Holds one page of gallery results: paging counters, a category list, the result entries and page
 * links, with no logic beyond getters and setters. A top-level instance owns a Meta, a list of
 * Categories, a list of Data and a Links. Each Data owns an Attributes, which in turn owns a
 * Member_avatar_urls and an Image_urls. Every nested class is a non-static inner class, so an
 * instance of it can only be created through an instance of its enclosing class. Nothing is
 * validated, defaulted or copied: unset objects, strings and lists stay null, ints stay 0 and
 * booleans stay false.
 */
package com.alretix.china_ad.service.http.responseEntity;

import java.util.List;

/**
 * 展示所有画廊和系列的数据
 */
public class ResponseGalleryAllDataList {

    /**
     * Paging counters for this page; null until setMeta is called.
     */
    private Meta meta;
    /**
     * Category entries as objects with an id and names, unlike the plain string lists kept inside
     * each Attributes.
     */
    private List<Categories> categories;
    /**
     * Result entries of this page, each an id, a type string and an Attributes object.
     */
    private List<Data> data;
    private Links links;
    /**
     * Each setter assigns the reference as given with no null check, so passing null clears the
     * field.
     */
    public void setMeta(Meta meta) {
         this.meta = meta;
     }
     public Meta getMeta() {
         return meta;
     }

    /**
     * The list itself is stored, not copied, so later additions or removals made by the caller
     * show up through getCategories.
     */
    public void setCategories(List<Categories> categories) {
         this.categories = categories;
     }
     /**
      * Returns the stored list itself, so a caller that edits it, for example by calling
      * setIs_selected on an entry, changes the state of this object.
      */
     public List<Categories> getCategories() {
         return categories;
     }

    public void setData(List<Data> data) {
         this.data = data;
     }
     /**
      * This is the same list instance that was passed to setData, and it is null if setData was
      * never called, so code iterating it has to check for null first.
      */
     public List<Data> getData() {
         return data;
     }

    public void setLinks(Links links) {
         this.links = links;
     }
     public Links getLinks() {
         return links;
     }

    /**
     * Non-static inner class: code outside this file creates one from an existing outer instance,
     * as in response.new Meta().
     */
    public class Meta {

        /**
         * A primitive, so a missing value reads as 0 rather than null and cannot be told apart
         * from a real 0.
         */
        private int current_page;
        private int page_size;
        private int total_pages;
        /**
         * total and total_pages are stored independently and nothing checks them against each
         * other. For example, total 45 with page_size 20 would take 3 pages, but any total_pages
         * value is accepted.
         */
        private int total;
        public void setCurrent_page(int current_page) {
             this.current_page = current_page;
         }
         public int getCurrent_page() {
             return current_page;
         }

        public void setPage_size(int page_size) {
             this.page_size = page_size;
         }
         public int getPage_size() {
             return page_size;
         }

        public void setTotal_pages(int total_pages) {
             this.total_pages = total_pages;
         }
         public int getTotal_pages() {
             return total_pages;
         }

        public void setTotal(int total) {
             this.total = total;
         }
         public int getTotal() {
             return total;
         }

    }

    /**
     * One category entry holding separate name and name_en strings next to its id.
     */
    public class Categories {

        private String id;
        private String name;
        private String name_en;
        /**
         * A primitive boolean, so it is false until set. Its getter is named getIs_selected rather
         * than using the is prefix, and code that looks it up by name must match that.
         */
        private boolean is_selected;

        public boolean getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(boolean is_selected) {
            this.is_selected = is_selected;
        }

        public void setId(String id) {
             this.id = id;
         }
         public String getId() {
             return id;
         }

        public void setName(String name) {
             this.name = name;
         }
         public String getName() {
             return name;
         }

        public void setName_en(String name_en) {
             this.name_en = name_en;
         }
         public String getName_en() {
             return name_en;
         }

    }

    /**
     * One result entry. Its id and type are free-form strings, and its content sits in the nested
     * Attributes.
     */
    public class Data {

        private String id;
        private String type;
        private Attributes attributes;
        public void setId(String id) {
             this.id = id;
         }
         public String getId() {
             return id;
         }

        public void setType(String type) {
             this.type = type;
         }
         public String getType() {
             return type;
         }

        /**
         * The Attributes is stored as given. Being an inner class of Data, it must be created
         * through a Data instance, as in data.new Attributes().
         */
        public void setAttributes(Attributes attributes) {
             this.attributes = attributes;
         }
         public Attributes getAttributes() {
             return attributes;
         }

        /**
         * Per-entry details: member info, text, counters, flag and label pairs, URLs and
         * timestamps. As an inner class of an inner class, building one from scratch takes three
         * steps: an outer instance, then a Data, then the Attributes.
         */
        public class Attributes {

            private String member_id;
            private String member_name;
            private String member_avatar_url;
            /**
             * Kept alongside the single member_avatar_url string; the two are set separately and
             * nothing keeps them consistent.
             */
            private Member_avatar_urls member_avatar_urls;
            private String description;
            private String template_id;
            private String paper_url;
            private String status;
            private String recreate;
            private String painting_type;
            /**
             * Counters are ints with no range checks, so negative values are stored as given.
             */
            private int likes_count;
            private int stars_count;
            private int comments_count;
            private int painting_users_count;
            /**
             * These accessors sit between field declarations. Their placement has no effect, and
             * painting_users_count behaves like the other int counters.
             */
            public int getPainting_users_count() {
                return painting_users_count;
            }

            public void setPainting_users_count(int painting_users_count) {
                this.painting_users_count = painting_users_count;
            }

            private int viewed_times;
            private String campaign_id;
            private int polls_count;
            private int paintings_count;
            /**
             * Categories here are plain strings. categories_en is a second, independent list, and
             * nothing checks that the two have the same length or order.
             */
            private List<String> categories;
            private List<String> categories_en;
            /**
             * starred (boolean) and star (String) are separate fields, and setting one never
             * updates the other. The same holds for liked and like, and for followed and follow,
             * below.
             */
            private boolean starred;
            private String star;
            private boolean liked;
            private String like;
            private boolean followed;
            private String follow;
            private boolean selected;
            private String share_template_url;
            private String share_url;
            private String video_url;
            private String image_url;
            /**
             * Several renditions of the entry image, held next to the single image_url string;
             * neither is derived from the other.
             */
            private Image_urls image_urls;
            /**
             * Timestamps are kept as raw strings with no parsing here, so comparing or sorting
             * them needs parsing elsewhere first.
             */
            private String created_at;
            private String updated_at;
            public void setMember_id(String member_id) {
                 this.member_id = member_id;
             }
             public String getMember_id() {
                 return member_id;
             }

            public void setMember_name(String member_name) {
                 this.member_name = member_name;
             }
             public String getMember_name() {
                 return member_name;
             }

            public void setMember_avatar_url(String member_avatar_url) {
                 this.member_avatar_url = member_avatar_url;
             }
             public String getMember_avatar_url() {
                 return member_avatar_url;
             }

            public void setMember_avatar_urls(Member_avatar_urls member_avatar_urls) {
                 this.member_avatar_urls = member_avatar_urls;
             }
             public Member_avatar_urls getMember_avatar_urls() {
                 return member_avatar_urls;
             }

            public void setDescription(String description) {
                 this.description = description;
             }
             public String getDescription() {
                 return description;
             }

            public void setTemplate_id(String template_id) {
                 this.template_id = template_id;
             }
             public String getTemplate_id() {
                 return template_id;
             }

            public void setPaper_url(String paper_url) {
                 this.paper_url = paper_url;
             }
             public String getPaper_url() {
                 return paper_url;
             }

            public void setStatus(String status) {
                 this.status = status;
             }
             public String getStatus() {
                 return status;
             }

            public void setRecreate(String recreate) {
                 this.recreate = recreate;
             }
             public String getRecreate() {
                 return recreate;
             }

            public void setPainting_type(String painting_type) {
                 this.painting_type = painting_type;
             }
             public String getPainting_type() {
                 return painting_type;
             }

            public void setLikes_count(int likes_count) {
                 this.likes_count = likes_count;
             }
             public int getLikes_count() {
                 return likes_count;
             }

            public void setStars_count(int stars_count) {
                 this.stars_count = stars_count;
             }
             public int getStars_count() {
                 return stars_count;
             }

            public void setComments_count(int comments_count) {
                 this.comments_count = comments_count;
             }
             public int getComments_count() {
                 return comments_count;
             }

            public void setViewed_times(int viewed_times) {
                 this.viewed_times = viewed_times;
             }
             public int getViewed_times() {
                 return viewed_times;
             }

            public void setCampaign_id(String campaign_id) {
                this.campaign_id = campaign_id;
            }

            public String getCampaign_id() {
                return campaign_id;
            }

            public void setPolls_count(int polls_count) {
                 this.polls_count = polls_count;
             }
             public int getPolls_count() {
                 return polls_count;
             }

            public void setPaintings_count(int paintings_count) {
                 this.paintings_count = paintings_count;
             }
             public int getPaintings_count() {
                 return paintings_count;
             }

            /**
             * Shares the caller's list instead of copying it, in the same way as the top-level
             * setCategories.
             */
            public void setCategories(List<String> categories) {
                 this.categories = categories;
             }
             public List<String> getCategories() {
                 return categories;
             }

            public void setCategories_en(List<String> categories_en) {
                 this.categories_en = categories_en;
             }
             public List<String> getCategories_en() {
                 return categories_en;
             }

            /**
             * Boolean setters and getters here only store and return the flag; none of them
             * touches the matching count field such as stars_count.
             */
            public void setStarred(boolean starred) {
                 this.starred = starred;
             }
             public boolean getStarred() {
                 return starred;
             }

            public void setStar(String star) {
                 this.star = star;
             }
             public String getStar() {
                 return star;
             }

            public void setLiked(boolean liked) {
                 this.liked = liked;
             }
             public boolean getLiked() {
                 return liked;
             }

            public void setLike(String like) {
                 this.like = like;
             }
             public String getLike() {
                 return like;
             }

            public void setFollowed(boolean followed) {
                 this.followed = followed;
             }
             public boolean getFollowed() {
                 return followed;
             }

            public void setFollow(String follow) {
                 this.follow = follow;
             }
             public String getFollow() {
                 return follow;
             }

            public void setSelected(boolean selected) {
                 this.selected = selected;
             }
             public boolean getSelected() {
                 return selected;
             }

            public void setShare_template_url(String share_template_url) {
                 this.share_template_url = share_template_url;
             }
             public String getShare_template_url() {
                 return share_template_url;
             }

            public void setShare_url(String share_url) {
                 this.share_url = share_url;
             }
             public String getShare_url() {
                 return share_url;
             }

            public void setVideo_url(String video_url) {
                 this.video_url = video_url;
             }
             public String getVideo_url() {
                 return video_url;
             }

            public void setImage_url(String image_url) {
                 this.image_url = image_url;
             }
             public String getImage_url() {
                 return image_url;
             }

            public void setImage_urls(Image_urls image_urls) {
                 this.image_urls = image_urls;
             }
             public Image_urls getImage_urls() {
                 return image_urls;
             }

            public void setCreated_at(String created_at) {
                 this.created_at = created_at;
             }
             public String getCreated_at() {
                 return created_at;
             }

            public void setUpdated_at(String updated_at) {
                 this.updated_at = updated_at;
             }
             public String getUpdated_at() {
                 return updated_at;
             }

            /**
             * Avatar renditions for the member. All four fields are independent strings that stay
             * null when unset.
             */
            public class Member_avatar_urls {
                private String original;
                private String thumb;
                private String normal;
                private String jpg;
                public void setOriginal(String original) {
                     this.original = original;
                 }
                 public String getOriginal() {
                     return original;
                 }

                public void setThumb(String thumb) {
                     this.thumb = thumb;
                 }
                 public String getThumb() {
                     return thumb;
                 }

                public void setNormal(String normal) {
                     this.normal = normal;
                 }
                 public String getNormal() {
                     return normal;
                 }

                public void setJpg(String jpg) {
                     this.jpg = jpg;
                 }
                 public String getJpg() {
                     return jpg;
                 }

            }

            /**
             * Image renditions for the entry as eight independent strings. No field falls back to
             * another when it is null.
             */
            public class Image_urls {
                private String original;
                private String png;
                private String mini;
                private String thumb;
                private String normal;
                private String blurred;
                private String jpg;
                private String square;
                public void setOriginal(String original) {
                     this.original = original;
                 }
                 public String getOriginal() {
                     return original;
                 }

                public void setPng(String png) {
                     this.png = png;
                 }
                 public String getPng() {
                     return png;
                 }

                public void setMini(String mini) {
                     this.mini = mini;
                 }
                 public String getMini() {
                     return mini;
                 }

                public void setThumb(String thumb) {
                     this.thumb = thumb;
                 }
                 public String getThumb() {
                     return thumb;
                 }

                public void setNormal(String normal) {
                     this.normal = normal;
                 }
                 public String getNormal() {
                     return normal;
                 }

                public void setBlurred(String blurred) {
                     this.blurred = blurred;
                 }
                 public String getBlurred() {
                     return blurred;
                 }

                public void setJpg(String jpg) {
                     this.jpg = jpg;
                 }
                 public String getJpg() {
                     return jpg;
                 }

                public void setSquare(String square) {
                     this.square = square;
                 }
                 public String getSquare() {
                     return square;
                 }

            }

        }

    }

    /**
     * Page link strings. None is required, so any of them may be null, and callers have to check
     * before following one.
     */
    public class Links {

        private String first;
        private String last;
        private String prev;
        private String next;
        public void setFirst(String first) {
             this.first = first;
         }
         public String getFirst() {
             return first;
         }

        public void setLast(String last) {
             this.last = last;
         }
         public String getLast() {
             return last;
         }

        public void setPrev(String prev) {
             this.prev = prev;
         }
         public String getPrev() {
             return prev;
         }

        public void setNext(String next) {
             this.next = next;
         }
         public String getNext() {
             return next;
         }

        /**
         * Declared after the other link accessors; field order has no effect, and self behaves
         * like first, last, prev and next.
         */
        private String self;
        public void setSelf(String self) {
             this.self = self;
         }
         public String getSelf() {
             return self;
         }

    }
}
