/*
 * Models the survey response envelope: an Integer response code, a description and a ResponseData
 * holding a first-time string, a query count, a reason, an id and the survey content. The content
 * nests SurveyInfo, then QuestionBean, then OptionsBean. Every level implements Serializable with
 * its own fixed serialVersionUID, so the whole tree can go through Java serialization provided
 * each list assigned is a serializable implementation such as ArrayList. Questions carry a group,
 * a maximum answer count and a qNextId, and options carry a nextId and a feedback flag, all as
 * strings that nothing here interprets. NpsProcessImpl reads
 * getResponseData().getNpsContent().getStartDesc() and treats a null at any of those levels as no
 * survey.
 */
package com.huawei.audiodevicekit.nps.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * NpsBean
 *
 */
public class NpsBean implements Serializable {
    /**
     * Changing this value makes data written under the old value fail to deserialize with
     * InvalidClassException; keep it when fields are added in a compatible way.
     */
    private static final long serialVersionUID = -2562218702404917110L;


    /**
     * A boxed Integer, so a response without a code reads as null, and unboxing it into an int
     * without a null check throws NullPointerException.
     */
    private Integer responseCode;

    private ResponseData responseData;

    private String responseDesc;

    public Integer getResponseCode() {
        return responseCode;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    /**
     * ResponseData
     */
    public static class ResponseData implements Serializable {
        /**
         * Each nested class declares its own UID, so a field change at one level only touches that
         * level's compatibility.
         */
        private static final long serialVersionUID = -5939794794936992233L;
        private String firstTime;
        /**
         * surveyInfo
         */
        private SurveyInfo npsContent;
        /**
         * queryTime is a primitive int, so an absent value reads as 0 rather than null.
         */
        private int queryTime;
        private String reason;
        private String id;

        public String getFirstTime() {
            return firstTime;
        }

        public String getId() {
            return id;
        }

        /**
         * The field and its accessors are named npsContent, so under Gson's field-based mapping
         * the JSON key is npsContent.
         */
        public SurveyInfo getNpsContent() {
            return npsContent;
        }

        public int getQueryTime() {
            return queryTime;
        }

        public String getReason() {
            return reason;
        }

        public void setFirstTime(String firstTime) {
            this.firstTime = firstTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNpsContent(SurveyInfo npsContent) {
            this.npsContent = npsContent;
        }

        public void setQueryTime(int queryTime) {
            this.queryTime = queryTime;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * SurveyInfo
         */
        public static class SurveyInfo implements Serializable {
            private static final long serialVersionUID = 1750909041494822832L;
            private String endDesc;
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
            public static class QuestionBean implements Serializable {
                private static final long serialVersionUID = -6610665600072242788L;
                /**
                 * group, maxAnswer, required and type are strings; a caller that needs a number,
                 * such as the maximum answer count, must parse it and handle null or non-numeric
                 * text itself.
                 */
                private String group;
                private String id;
                private String maxAnswer;
                private List<OptionsBean> options;
                private String pictureUrl;
                private String question;
                private String required;
                private String subTitle;
                private String type;
                /**
                 * The field qNextId is exposed as getqNextId and setqNextId; Gson maps it under
                 * the key qNextId, taken from the field name.
                 */
                private String qNextId;

                public String getGroup() {
                    return group;
                }

                public String getId() {
                    return id;
                }

                public String getMaxAnswer() {
                    return maxAnswer;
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

                public String getqNextId() {
                    return qNextId;
                }

                public void setGroup(String group) {
                    this.group = group;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setMaxAnswer(String maxAnswer) {
                    this.maxAnswer = maxAnswer;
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

                public void setqNextId(String qNextId) {
                    this.qNextId = qNextId;
                }

                /**
                 * OptionsBean
                 */
                public static class OptionsBean implements Serializable {
                    private static final long serialVersionUID = -3792687666543912078L;
                    private String name;
                    private String remark;
                    /**
                     * nextId is a plain string, and nothing here checks that it matches the id of
                     * any question.
                     */
                    private String nextId;
                    /**
                     * Gson reads and writes this field under the key feedback_flag instead of
                     * feedbackFlag; dropping the annotation would change the key and leave the
                     * field null when existing data is parsed.
                     */
                    @SerializedName("feedback_flag")
                    private String feedbackFlag;

                    public String getFeedbackFlag() {
                        return feedbackFlag;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getNextId() {
                        return nextId;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setFeedbackFlag(String feedbackFlag) {
                        this.feedbackFlag = feedbackFlag;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setNextId(String nextId) {
                        this.nextId = nextId;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }
                }
            }
        }
    }
}
