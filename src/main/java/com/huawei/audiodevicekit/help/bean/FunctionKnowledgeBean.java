package com.huawei.audiodevicekit.help.bean;

import java.util.List;

/**
 * 场景描述：功能在线指导知识ID
 */
public class FunctionKnowledgeBean {

    /**
     * data list
     */
    private List<DataBean> data;

    /**
     * get data list
     *
     * @return data list
     */
    public List<DataBean> getData() {
        // Returns the stored list itself, not a copy. It is null until setData is called.
        return data;
    }

    /**
     * set data list
     *
     * @param data data list
     */
    public void setData(List<DataBean> data) {
        // Stored as given, with no copy or null check.
        this.data = data;
    }

    /**
     * 场景描述：功能在线指导知识ID
     */
    public static class DataBean {
        /**
         * 产品ID
         */
        private String productId;

        /**
         * 功能列表
         */
        private List<FunctionBean> function;

        /**
         * get funciton bean list
         *
         * @return List<FunctionBean>
         */
        public List<FunctionBean> getFunction() {
            // Null when no function list was set, so check it before iterating.
            return function;
        }

        /**
         * get product id
         *
         * @return product id
         */
        public String getProductId() {
            // Null until set. The functions in this entry are listed under this product ID.
            return productId;
        }

        /**
         * set function
         *
         * @param function function
         */
        public void setFunction(List<FunctionBean> function) {
            // Replaces the list reference. The previous list is not merged in.
            this.function = function;
        }

        /**
         * set product id
         *
         * @param productId product id
         */
        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * 场景描述：目前ID
         */
        public static class FunctionBean {

            /**
             * 标题ID
             */
            private String titleId;

            /**
             * 文字指导知识ID
             */
            private String textKnowledgeId;

            /**
             * 视频指导知识ID
             */
            private String videoKnowledgeId;

            /**
             * 当前单个页面的名称
             */
            private String name;

            /**
             * 支持语言
             */
            private String supportLanguage;

            /**
             * get name
             *
             * @return name
             */
            public String getName() {
                return name;
            }

            /**
             * get support language
             *
             * @return support language
             */
            public String getSupportLanguage() {
                // Returned as stored. No format is applied or checked here.
                return supportLanguage;
            }

            /**
             * get text knowledge id
             *
             * @return text knowledge id
             */
            public String getTextKnowledgeId() {
                // The text and video knowledge IDs are separate fields, and either may be null
                // without the other.
                return textKnowledgeId;
            }

            /**
             * get title id
             *
             * @return title id
             */
            public String getTitleId() {
                // Only an ID is held here, not the resolved title text.
                return titleId;
            }

            /**
             * get video knowledge id
             *
             * @return video knowledge id
             */
            public String getVideoKnowledgeId() {
                return videoKnowledgeId;
            }

            /**
             * set name
             *
             * @param name name
             */
            public void setName(String name) {
                this.name = name;
            }

            /**
             * set support language
             *
             * @param supportLanguage support language
             */
            public void setSupportLanguage(String supportLanguage) {
                this.supportLanguage = supportLanguage;
            }

            /**
             * set text knowledge id
             *
             * @param textKnowledgeId text knowledge id
             */
            public void setTextKnowledgeId(String textKnowledgeId) {
                // The setters store values as given. None of them validates or trims.
                this.textKnowledgeId = textKnowledgeId;
            }

            /**
             * set title id
             *
             * @param titleId title id
             */
            public void setTitleId(String titleId) {
                this.titleId = titleId;
            }

            /**
             * set video knowledge id
             *
             * @param videoKnowledgeId video knowledge id
             */
            public void setVideoKnowledgeId(String videoKnowledgeId) {
                this.videoKnowledgeId = videoKnowledgeId;
            }
        }
    }
}
