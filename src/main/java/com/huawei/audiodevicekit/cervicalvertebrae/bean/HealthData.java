/*
 * Models a nested response made of a code string, a message string and a DataBean payload.
 * DataBean holds a data type, a time dimension string, one HealthSummaryBean and a list of
 * IntervalResultBean entries, each entry pairing a collect time with an int result. The summary
 * holds its own collect time and a ResultBean that carries a single pitch angle. A reader walks
 * getData(), then getHealthSummary() or getIntervalResultList(), then the inner getters, and each
 * level can be null when it has not been set.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import java.util.List;

public class HealthData {
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static so that it, and the classes nested inside it, can be created without an
     * enclosing HealthData instance.
     */
    public static class DataBean {
        private int dataType;
        private HealthSummaryBean healthSummary;
        /**
         * Null until set; callers iterating it must handle both null and an empty list.
         */
        private List<IntervalResultBean> intervalResultList;
        private String timeDim;

        public int getDataType() {
            return dataType;
        }

        public HealthSummaryBean getHealthSummary() {
            return healthSummary;
        }

        public List<IntervalResultBean> getIntervalResultList() {
            return intervalResultList;
        }

        public String getTimeDim() {
            return timeDim;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public void setHealthSummary(HealthSummaryBean healthSummary) {
            this.healthSummary = healthSummary;
        }

        public void setIntervalResultList(List<IntervalResultBean> intervalResultList) {
            this.intervalResultList = intervalResultList;
        }

        public void setTimeDim(String timeDim) {
            this.timeDim = timeDim;
        }

        public static class IntervalResultBean {
            /**
             * Stored as a long here, while HealthSummaryBean below declares its collectTime as an
             * int, so a value copied from this field into that one needs an explicit cast.
             */
            private long collectTime;
            private int result;

            public long getCollectTime() {
                return collectTime;
            }

            public int getResult() {
                return result;
            }

            public void setCollectTime(long collectTime) {
                this.collectTime = collectTime;
            }

            public void setResult(int result) {
                this.result = result;
            }
        }

        public static class HealthSummaryBean {
            /**
             * An int holds values only up to 2147483647, unlike the long collect time used in
             * IntervalResultBean.
             */
            private int collectTime;
            private ResultBean result;

            public int getCollectTime() {
                return collectTime;
            }

            public ResultBean getResult() {
                return result;
            }

            public void setCollectTime(int collectTime) {
                this.collectTime = collectTime;
            }

            public void setResult(ResultBean result) {
                this.result = result;
            }

            /**
             * Carries the pitch angle alone, whereas HealthyOriBean's result entity also has a
             * deflection angle and a status.
             */
            public static class ResultBean {
                private int pitchAngle;

                public int getPitchAngle() {
                    return pitchAngle;
                }

                public void setPitchAngle(int pitchAngle) {
                    this.pitchAngle = pitchAngle;
                }
            }
        }
    }
}
