/*
 * Holds a survey query result made of a result code, a first-time string, a query count, a reason,
 * a survey id and a SurveyInfo. The SurveyInfo nests QuestionBean entries, and each of those nests
 * a list of OptionsBean entries. The classes are plain mutable holders whose setters store the
 * given reference, null included. Unlike NpsBean, this shape puts the survey fields at the top
 * level with no response-data wrapper. It also keeps a per-option selected flag and has no
 * question grouping or next-question ids.
 */
package com.huawei.audiodevicekit.nps.bean;

import java.util.List;

/**
 * HonorNpsBean
 *
 */

@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public class HonorNpsBean {
    /**
     * resCode and queryTime are primitive ints, so an unset value reads as 0; a caller cannot tell
     * a missing value from an explicit 0.
     */
    private int resCode;

    private String firstTime;

    private int queryTime;

    private String reason;

    /**
     * The field is spelled surveyID while the accessors say SurveyId; a field-based mapper such as
     * Gson uses the field spelling, so renaming this field changes the key even though the getter
     * stays the same.
     */
    private String surveyID;

    /**
     * Stored as surveyContent but exposed through getSurveyInfo and setSurveyInfo; under
     * field-based mapping the key is surveyContent, whatever the accessors are called.
     */
    private SurveyInfo surveyContent;

    public int getResCode() {
        return resCode;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public int getQueryTime() {
        return queryTime;
    }

    public String getReason() {
        return reason;
    }

    public String getSurveyId() {
        return surveyID;
    }

    public SurveyInfo getSurveyInfo() {
        return surveyContent;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public void setQueryTime(int queryTime) {
        this.queryTime = queryTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSurveyId(String surveyId) {
        this.surveyID = surveyId;
    }

    public void setSurveyInfo(SurveyInfo surveyInfo) {
        this.surveyContent = surveyInfo;
    }

    /**
     * SurveyInfo
     */
    public static class SurveyInfo {

        private String endDesc;
        /**
         * The question list is stored by reference, and it stays null until setQuestions is
         * called.
         */
        private List<QuestionBean> questions;
        private String startDesc;
        private String title;

        public String getEndDesc() {
            return endDesc;
        }

        public List<QuestionBean> getQuestions() {
            return questions;
        }

        public String getStartDesc() {
            return startDesc;
        }

        public String getTitle() {
            return title;
        }

        public void setEndDesc(String endDesc) {
            this.endDesc = endDesc;
        }

        public void setQuestions(List<QuestionBean> questions) {
            this.questions = questions;
        }

        public void setStartDesc(String startDesc) {
            this.startDesc = startDesc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * QuestionBean
         */
        public static class QuestionBean {
            /**
             * required and type are free-form strings, so any test of whether an answer is
             * mandatory or of what kind a question is must compare text rather than read a boolean
             * or enum.
             */
            private String id;
            private List<OptionsBean> options;
            private String pictureUrl;
            private String question;
            private String required;
            private String subTitle;
            private String type;

            public String getId() {
                return id;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getQuestion() {
                return question;
            }

            public String getRequired() {
                return required;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getType() {
                return type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public void setRequired(String required) {
                this.required = required;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * OptionsBean
             */
            public static class OptionsBean {
                private String name;
                private String remark;
                /**
                 * The selected state lives in the option itself and starts false, so every view
                 * that shares one OptionsBean instance sees the same selection.
                 */
                private boolean isSelected;

                public String getName() {
                    return name;
                }

                public String getRemark() {
                    return remark;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setSelected(boolean isSelected) {
                    this.isSelected = isSelected;
                }
            }
        }
    }
}
