/*
 * Container for a list of RListData entries, each holding nine String fields with plain accessors;
 * KnowledgeInfoBean carries one of these as its response data.
 */
package com.huawei.libresource.bean;

import java.util.List;

public class KnowledgRListInfo {

    /**
     * Null until setrList is called; the accessors hand the same list reference in and out, so the
     * caller and this object share it.
     */
    private List<RListData> rList;

    public List<RListData> getrList() {
        return this.rList;
    }

    public void setrList(List<RListData> rList) {

        this.rList = rList;
    }
    /**
     * Static nested class, so instances can be created without an enclosing KnowledgRListInfo.
     */
    public static class RListData {

        private String description;
        private String knowledgeId;
        private String knowledgeTitle;
        /**
         * Kept as a raw String; no date format is checked or parsed here.
         */
        private String lastUpdateDate;
        /**
         * score, scorenumn, scorenumy and viewnum are all Strings, so any numeric use needs
         * parsing by the caller, including handling null or non-numeric text.
         */
        private String score;
        private String scorenumn;
        private String scorenumy;
        private String url;
        private String viewnum;

        public String getDescription() {
            return description;
        }

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public String getKnowledgeTitle() {
            return knowledgeTitle;
        }

        public String getLastUpdateDate() {
            return lastUpdateDate;
        }

        public String getScore() {
            return score;
        }

        public String getScorenumn() {
            return scorenumn;
        }

        public String getScorenumy() {
            return scorenumy;
        }

        public String getUrl() {
            return url;
        }

        public String getViewnum() {
            return viewnum;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public void setKnowledgeTitle(String knowledgeTitle) {
            this.knowledgeTitle = knowledgeTitle;
        }

        public void setLastUpdateDate(String lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setScorenumn(String scorenumn) {
            this.scorenumn = scorenumn;
        }

        public void setScorenumy(String scorenumy) {
            this.scorenumy = scorenumy;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setViewnum(String viewnum) {
            this.viewnum = viewnum;
        }
    }
}
