package com.huawei.audiodevicekit.net.model;

import com.huawei.audiodevicekit.cloudbase.definition.BaseResponse;

import java.util.List;

/**
 * Answer of the audio-cloud resource query (/audiocloud/operation-service/v2/resources): code
 * "0" and the resources found, each with its downloadable attachments.
 */
public class AudioCloudBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One resource: a theme, a course...
     */
    public static class DataBean {
        private Long id;

        private String name;

        private String description;

        private int status;

        private String type;

        private int version;

        private List<AttachmentsBean> attachments;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public int getVersion() {
            return version;
        }

        public List<AttachmentsBean> getAttachments() {
            return attachments;
        }

        /**
         * One file of a resource.
         */
        public static class AttachmentsBean {
            private Long id;

            private Long resourceId;

            private String label;

            private String name;

            private String value;

            private String type;

            private String hash;

            private String downloadUrl;

            public Long getId() {
                return id;
            }

            public Long getResourceId() {
                return resourceId;
            }

            public String getLabel() {
                return label;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public String getType() {
                return type;
            }

            public String getHash() {
                return hash;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }
        }
    }
}
