/*
 * Assembles the publication body for a painting. data.attributes names the painting, its
 * categories, a description, a recreate value and template and campaign ids, while
 * data.relationships carries device and location as in the login and registration bodies. Every
 * level starts null and the caller fills only what it needs, so any field left unset stays null.
 */
package com.alretix.china_ad.service.http.requestEntity;

import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import java.util.List;

// Body of POST publications.
public class RequestPaintRealease {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Resource type string, left null unless the caller sets it.
         */
        private String type;
        private AttributesBean attributes;
        private RelationshipsBean relationships;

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

        public RelationshipsBean getRelationships() {
            return relationships;
        }

        public void setRelationships(RelationshipsBean relationships) {
            this.relationships = relationships;
        }

        public static class AttributesBean {

            /**
             * The painting being published, given by its id as text.
             */
            private String painting_id;
            /**
             * Several category ids may be given. The list is kept by reference, and an empty list
             * is different from null.
             */
            private List<String> category_ids;
            private String description;
            /**
             * A String, not a boolean, so whatever text the caller sets is what is sent.
             */
            private String recreate;
            /**
             * Both template_id and campaign_id are plain text set only by the caller, and nothing
             * here requires them or checks their format.
             */
            private String template_id;
            private String campaign_id;

            public String getPainting_id() {
                return painting_id;
            }

            public void setPainting_id(String painting_id) {
                this.painting_id = painting_id;
            }

            public List<String> getCategory_ids() {
                return category_ids;
            }

            public void setCategory_ids(List<String> category_ids) {
                this.category_ids = category_ids;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getRecreate() {
                return recreate;
            }

            public void setRecreate(String recreate) {
                this.recreate = recreate;
            }

            public String getTemplate_id() {
                return template_id;
            }

            public void setTemplate_id(String template_id) {
                this.template_id = template_id;
            }

            public String getCampaign_id() {
                return campaign_id;
            }

            public void setCampaign_id(String campaign_id) {
                this.campaign_id = campaign_id;
            }
        }

        public static class RelationshipsBean {

            /**
             * Same shared DeviceInfo and LocationInfo types as the login and registration bodies.
             */
            private DeviceInfo device;
            private LocationInfo location;

            public DeviceInfo getDevice() {
                return device;
            }

            public void setDevice(DeviceInfo device) {
                this.device = device;
            }

            public LocationInfo getLocation() {
                return location;
            }

            public void setLocation(LocationInfo location) {
                this.location = location;
            }
        }
    }
}
