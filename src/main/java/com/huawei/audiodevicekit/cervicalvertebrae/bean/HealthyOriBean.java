/*
 * Models a nested response made of a code string, a message string and a DataEntity whose only
 * content is a list of interval results. Each interval result pairs a collect time, held as a
 * String, with a ResultEntity that carries deflection angle, pitch angle and status ints. A reader
 * walks getData(), then getIntervalResultList(), then getResult() on each entry, and any level may
 * be null when it has not been set. Its shape parallels HealthData, but collectTime there is a
 * long, so values moved between the two need conversion.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import java.util.List;

public class HealthyOriBean {
    private String code;
    private DataEntity data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static so that it and its nested classes can be created without an outer
     * HealthyOriBean.
     */
    public static class DataEntity {
        private List<IntervalResultListEntity> intervalResultList;

        public List<IntervalResultListEntity> getIntervalResultList() {
            return intervalResultList;
        }

        public void setIntervalResultList(List<IntervalResultListEntity> intervalResultList) {
            this.intervalResultList = intervalResultList;
        }

        public static class IntervalResultListEntity {
            /**
             * Kept as a String, so code that orders or compares entries by time has to parse it
             * first.
             */
            private String collectTime;
            private ResultEntity result;

            public String getCollectTime() {
                return collectTime;
            }

            public ResultEntity getResult() {
                return result;
            }

            public void setCollectTime(String collectTime) {
                this.collectTime = collectTime;
            }

            public void setResult(ResultEntity result) {
                this.result = result;
            }

            /**
             * Holds three ints and no derived values; nothing here validates them.
             */
            public static class ResultEntity {
                private int deflectionAngle;
                private int pitchAngle;
                private int status;

                public int getDeflectionAngle() {
                    return deflectionAngle;
                }

                public int getPitchAngle() {
                    return pitchAngle;
                }

                public int getStatus() {
                    return status;
                }

                public void setDeflectionAngle(int deflectionAngle) {
                    this.deflectionAngle = deflectionAngle;
                }

                public void setPitchAngle(int pitchAngle) {
                    this.pitchAngle = pitchAngle;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
