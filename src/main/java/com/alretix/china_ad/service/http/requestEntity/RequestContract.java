/*
 * Carries a list of name and phone pairs under data.attributes.contacts, with data.type beside the
 * attributes. The list is stored by reference, so changes made to it after setContacts still show
 * when the body is sent. Each level starts null until it is set.
 */
package com.alretix.china_ad.service.http.requestEntity;

import java.util.List;

// Body of POST contact_books (the phone's contacts).
public class RequestContract {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String type;
        private AttributesBean attributes;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public AttributesBean getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesBean attributes) {
            this.attributes = attributes;
        }

        public static class AttributesBean {

            /**
             * Holds one ContactsBean per contact. An empty list is a value distinct from null, and
             * nothing here removes duplicates.
             */
            private List<ContactsBean> contacts;

            public List<ContactsBean> getContacts() {
                return contacts;
            }

            public void setContacts(List<ContactsBean> contacts) {
                this.contacts = contacts;
            }

            public static class ContactsBean {

                /**
                 * Name and phone are plain strings, and nothing here checks their format or that
                 * they are present.
                 */
                private String name;
                private String phone;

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
        }
    }
}
