/*
 * Models a response with a code, a message and a list of DataBean records. Each record carries
 * item metadata and its own list of AttachmentsBean entries. data is the only field with a setter;
 * the rest can only be read through getters here.
 */
package com.huawei.audionearby.cloud;

import java.util.List;

public class CloudBean {

    private String code;
    private String message;
    /**
     * Stays null until setData is called or the field is filled in another way; the getter returns
     * the same list reference.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the whole list rather than adding to it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in the response list; each field is read-only through its getter.
     */
    public static class DataBean {

        /**
         * createTime and updateTime are kept as plain strings and are never parsed in this class.
         */
        private String createTime;
        private String description;
        private long id;
        private String name;
        private int status;
        private String type;
        private String updateTime;
        private int version;
        /**
         * Null unless filled from outside, because this class has no setter for it.
         */
        private List<AttachmentsBean> attachments;

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getVersion() {
            return version;
        }

        public List<AttachmentsBean> getAttachments() {
            return attachments;
        }

        /**
         * One attachment of a record: where it can be downloaded, its file id, its hash, a label
         * and name, and the id of the resource it belongs to.
         */
        public static class AttachmentsBean {

            private String createTime;
            private String downloadUrl;
            private String fileId;
            private String hash;
            private long id;
            private String label;
            private String name;
            /**
             * Kept apart from id, so one attachment carries two separate numeric identifiers.
             */
            private long resourceId;
            private String type;
            private String updateTime;
            private String value;

            public String getCreateTime() {
                return createTime;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public String getFileId() {
                return fileId;
            }

            public String getHash() {
                return hash;
            }

            public long getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public String getName() {
                return name;
            }

            public long getResourceId() {
                return resourceId;
            }

            public String getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
