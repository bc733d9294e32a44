package com.huawei.audiodevicekit.help.bean;

import java.io.Serializable;
import java.util.List;

/**
 * App Callback Object
 */
public class RListInfo implements Serializable {
    /**
     * RListData uses the same number. Each class is checked on its own, so the two need not
     * differ.
     */
    private static final long serialVersionUID = -2589766491699675794L;

    /**
     * Null until setrList is called.
     */
    private List<RListData> rList;

    /**
     * resource item data
     */
    public static class RListData implements Serializable {
        /**
         * Kept Serializable because TopQuestionAdapter passes whole items as the "faq" intent
         * extra.
         */
        private static final long serialVersionUID = -2589766491699675794L;

        private String url;
        private String selfServiceType;
        private String resourceId;
        private String resourceTitle;
        /**
         * The date is kept as an unparsed string.
         */
        private String updateDate;

        /**
         * get resource id
         *
         * @return resource id
         */
        public String getResourceId() {
            // TopQuestionAdapter reports this ID when the row is clicked.
            return resourceId;
        }

        /**
         * get resource title
         *
         * @return resource title
         */
        public String getResourceTitle() {
            // TopQuestionAdapter shows this as the row title.
            return resourceTitle;
        }

        /**
         * get selfservice type
         *
         * @return selfServiceType
         */
        public String getSelfServiceType() {
            return selfServiceType;
        }

        /**
         * get update date
         *
         * @return update date
         */
        public String getUpdateDate() {
            return updateDate;
        }

        /**
         * get url
         *
         * @return url
         */
        public String getUrl() {
            return url;
        }

        /**
         * set resource id
         *
         * @param resourceId resource id
         */
        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        /**
         * set resource title
         *
         * @param resourceTitle resource title
         */
        public void setResourceTitle(String resourceTitle) {
            this.resourceTitle = resourceTitle;
        }

        /**
         * set selfservice type
         *
         * @param selfServiceType selfservice type
         */
        public void setSelfServiceType(String selfServiceType) {
            this.selfServiceType = selfServiceType;
        }

        /**
         * set update date
         *
         * @param updateDate update date
         */
        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * set url
         *
         * @param url url
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * get r list
     *
     * @return r List
     */
    public List<RListData> getrList() {
        // Returns the stored list itself. It is null when none was set.
        return rList;
    }

    /**
     * set r list
     *
     * @param rList r list
     */
    public void setrList(List<RListData> rList) {
        this.rList = rList;
    }
}
