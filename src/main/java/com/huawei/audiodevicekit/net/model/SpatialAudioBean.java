package com.huawei.audiodevicekit.net.model;

import java.util.List;

/**
 * Page detail answered by the music operation service: result code and the page's columns, each
 * with its column info and content list.
 */
public class SpatialAudioBean {
    private ResultDTO result;

    private List<ColumnInfoExsDTO> columnInfoExs;

    public ResultDTO getResult() {
        return result;
    }

    public List<ColumnInfoExsDTO> getColumnInfoExs() {
        return columnInfoExs;
    }

    /**
     * Result of the request; "000000" is success.
     */
    public static class ResultDTO {
        private String resultCode;

        private String resultMessage;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMessage() {
            return resultMessage;
        }
    }

    /**
     * One column of the page.
     */
    public static class ColumnInfoExsDTO {
        private ColumnInfoDTO columnInfo;

        private List<ContentSimpleInfosDTO> contentSimpleInfos;

        public ColumnInfoDTO getColumnInfo() {
            return columnInfo;
        }

        public List<ContentSimpleInfosDTO> getContentSimpleInfos() {
            return contentSimpleInfos;
        }

        /**
         * Column identity.
         */
        public static class ColumnInfoDTO {
            private String contentID;

            public String getContentID() {
                return contentID;
            }
        }

        /**
         * One content entry of a column.
         */
        public static class ContentSimpleInfosDTO {
            private String contentID;

            private String contentName;

            private String subTitle;

            private PictureDTO picture;

            public String getContentID() {
                return contentID;
            }

            public String getContentName() {
                return contentName;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public PictureDTO getPicture() {
                return picture;
            }

            /**
             * Pictures of a content entry.
             */
            public static class PictureDTO {
                private String bigImgURL;

                public String getBigImgURL() {
                    return bigImgURL;
                }
            }
        }
    }
}
