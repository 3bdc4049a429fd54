/*
 * Mirrors one member profile as a mutable bean: identity and contact fields, public contact
 * copies, counters and image addresses, each with a plain getter and setter and no validation.
 * Accessor names follow the field names exactly, underscores and spellings included, so renaming a
 * field means renaming its accessors too.
 */
package com.mibebex.main.db.model;

/**
 * The logged-in member as stored in table "USER"; UserManager keeps one row. userId is the
 * server's member id, id only the local row key.
 */
public class User {

    /**
     * Boxed Long, so the local key can be null before the row is written.
     */
    private Long id;
    /**
     * Separate from id: this string identifies the member to the server, and other tables store it
     * as their owner key.
     */
    private String userId;
    private String username;
    private String phone;
    private String email;
    /**
     * Public copies of phone and email are kept apart from the private ones; nothing here keeps
     * each pair in step.
     */
    private String public_phone;
    private String public_email;
    private String area;
    /**
     * Counters are primitive ints, so an unset count reads as 0, not null.
     */
    private int fans;
    private String sex;
    private int like;
    private int view;
    /**
     * colection and colectioned are two separate counts; their setters take any int, negative
     * values included.
     */
    private int colection;
    private int colectioned;
    private String usersignature;
    private String imageUrl;
    private String profile_url;

    /**
     * Takes seventeen arguments in declaration order; several adjacent ones share a type (phone
     * and email, the two public copies, the int counters), so a swapped pair compiles without
     * error.
     */
    public User(Long id, String userId, String username, String phone, String email,
            String public_phone, String public_email, String area, int fans, String sex, int like,
            int view, int colection, int colectioned, String usersignature, String imageUrl,
            String profile_url) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.phone = phone;
        this.email = email;
        this.public_phone = public_phone;
        this.public_email = public_email;
        this.area = area;
        this.fans = fans;
        this.sex = sex;
        this.like = like;
        this.view = view;
        this.colection = colection;
        this.colectioned = colectioned;
        this.usersignature = usersignature;
        this.imageUrl = imageUrl;
        this.profile_url = profile_url;
    }

    /**
     * Leaves object fields null and counters 0, for callers filling the profile through setters.
     */
    public User() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPublic_phone() {
        return this.public_phone;
    }

    public void setPublic_phone(String public_phone) {
        this.public_phone = public_phone;
    }

    public String getPublic_email() {
        return this.public_email;
    }

    public void setPublic_email(String public_email) {
        this.public_email = public_email;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getFans() {
        return this.fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getLike() {
        return this.like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getView() {
        return this.view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public int getColection() {
        return this.colection;
    }

    public void setColection(int colection) {
        this.colection = colection;
    }

    public int getColectioned() {
        return this.colectioned;
    }

    public void setColectioned(int colectioned) {
        this.colectioned = colectioned;
    }

    public String getUsersignature() {
        return this.usersignature;
    }

    public void setUsersignature(String usersignature) {
        this.usersignature = usersignature;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProfile_url() {
        return this.profile_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }
}
