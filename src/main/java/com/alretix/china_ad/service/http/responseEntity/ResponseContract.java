/*
 * Holds the reply that matches the phone's contacts to members. One data object has attributes
 * holding a list of contacts, each with a name and phone and, when matched, the member's id, name
 * and follow state. The list is read as getData().getAttributes().getContacts().
 */
package com.alretix.china_ad.service.http.responseEntity;

import java.util.List;

// The phone contacts with their member, if any.
public class ResponseContract {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private AttributesBean attributes;

        public AttributesBean getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesBean attributes) {
            this.attributes = attributes;
        }

        public static class AttributesBean {

            /**
             * Null if the reply has no contacts key; entries keep the order the reply lists them
             * in.
             */
            private List<ContactsBean> contacts;

            public List<ContactsBean> getContacts() {
                return contacts;
            }

            public void setContacts(List<ContactsBean> contacts) {
                this.contacts = contacts;
            }

            public static class ContactsBean {

                private String name;
                private String phone;
                /**
                 * Null for a contact that matches no member, so test it before offering to follow.
                 */
                private String member_id;
                private String member_name;
                /**
                 * A primitive boolean, so it reads false both for an unmatched contact and for one
                 * not followed; check member_id first to tell the two apart.
                 */
                private boolean followed;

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

                public boolean isFollowed() {
                    return followed;
                }

                public void setFollowed(boolean followed) {
                    this.followed = followed;
                }
            }
        }
    }
}
