/*
 * Holds one name and phone number pair. InvitationActivity builds these from the address book,
 * with spaces and hyphens already removed from the number, and then copies them into the upload
 * request.
 */
package com.mibebex.main.setting.ui;

/**
 * One entry of the phone's address book: a name and a phone number.
 */
public class ContactItem {
    private String name;
    private String phone;

    /**
     * Both fields stay null until the setters run.
     */
    public ContactItem() {
    }

    public ContactItem(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
