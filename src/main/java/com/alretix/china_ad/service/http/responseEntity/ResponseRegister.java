/*
 * Models the registration response as a tree. Data carries the member id, a profile attributes
 * object and a relationships object, and relationships lead down through auth_token, its data and
 * its attributes to the access token string. Reading the token takes
 * getData().getRelationships().getAuth_token().getData().getAttributes().getAccess_token(), and
 * every step can return null if that part was never filled. The classes only store values, and
 * none of them validates, copies or derives anything.
 */
package com.alretix.china_ad.service.http.responseEntity;

// A new member with its auth token.
public class ResponseRegister {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * The id is kept as a string. The profile and the token live in separate branches, so a caller
     * who needs both walks down from this object twice.
     */
    public static class DataEntity {

        private String id;
        private AttributesEntity attributes;
        private RelationshipsEntity relationships;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public AttributesEntity getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesEntity attributes) {
            this.attributes = attributes;
        }

        public RelationshipsEntity getRelationships() {
            return relationships;
        }

        public void setRelationships(RelationshipsEntity relationships) {
            this.relationships = relationships;
        }

        /**
         * Text fields stay null when unset, but the four counters are primitive ints. An absent
         * count therefore reads as 0 and cannot be told apart from a real zero.
         */
        public static class AttributesEntity {

            private String name;
            private String avatar_url;
            private String signature;
            private String location;
            private String public_email;
            private String public_phone;
            /**
             * The phone and email fields are separate from public_phone and public_email. Nothing
             * here copies one into the other, so each must be read on its own.
             */
            private String phone;
            private String email;
            private String gender;
            private String profile_url;
            /**
             * The counters are int, so a value above Integer.MAX_VALUE (2147483647) cannot be held
             * in these fields.
             */
            private int followers_count;
            private int likes_count;
            private int viewed_times;
            private int stars_count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getPublic_email() {
                return public_email;
            }

            public void setPublic_email(String public_email) {
                this.public_email = public_email;
            }

            public String getPublic_phone() {
                return public_phone;
            }

            public void setPublic_phone(String public_phone) {
                this.public_phone = public_phone;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getProfile_url() {
                return profile_url;
            }

            public void setProfile_url(String profile_url) {
                this.profile_url = profile_url;
            }

            public int getFollowers_count() {
                return followers_count;
            }

            public void setFollowers_count(int followers_count) {
                this.followers_count = followers_count;
            }

            public int getLikes_count() {
                return likes_count;
            }

            public void setLikes_count(int likes_count) {
                this.likes_count = likes_count;
            }

            public int getViewed_times() {
                return viewed_times;
            }

            public void setViewed_times(int viewed_times) {
                this.viewed_times = viewed_times;
            }

            public int getStars_count() {
                return stars_count;
            }

            public void setStars_count(int stars_count) {
                this.stars_count = stars_count;
            }
        }

        /**
         * Relationships hold only the auth token branch. The extra data level between auth_token
         * and its attributes adds no value of its own and is one more object to step through.
         */
        public static class RelationshipsEntity {

            private AuthTokenEntity auth_token;

            public AuthTokenEntity getAuth_token() {
                return auth_token;
            }

            public void setAuth_token(AuthTokenEntity auth_token) {
                this.auth_token = auth_token;
            }

            public static class AuthTokenEntity {

                private AuthTokenDataEntity data;

                public AuthTokenDataEntity getData() {
                    return data;
                }

                public void setData(AuthTokenDataEntity data) {
                    this.data = data;
                }

                public static class AuthTokenDataEntity {

                    /**
                     * Inside AuthTokenDataEntity, the name AttributesEntity resolves to the nested
                     * class declared below, not to the profile class of DataEntity, because Java
                     * lets a member type shadow one of the same name in an enclosing class. Moving
                     * or renaming either class would silently change the type of this field.
                     */
                    private AttributesEntity attributes;

                    public AttributesEntity getAttributes() {
                        return attributes;
                    }

                    public void setAttributes(AttributesEntity attributes) {
                        this.attributes = attributes;
                    }

                    public static class AttributesEntity {

                        /**
                         * The access token is the only value in this branch, and it stays null
                         * when the branch is absent.
                         */
                        private String access_token;

                        public String getAccess_token() {
                            return access_token;
                        }

                        public void setAccess_token(String access_token) {
                            this.access_token = access_token;
                        }
                    }
                }
            }
        }
    }
}
