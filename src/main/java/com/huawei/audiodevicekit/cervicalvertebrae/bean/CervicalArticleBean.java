/*
 * Groups a list of articles under one resource type, each ArticlesBean carrying a resource name, a
 * title and a url.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import java.util.List;

public class CervicalArticleBean {
    private String resourcesType;
    private List<ArticlesBean> articles;

    public String getResourcesType() {
        return resourcesType;
    }

    public void setResourcesType(String resourcesType) {
        this.resourcesType = resourcesType;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticlesBean> articles) {
        // Stores the list by reference, so later changes through the caller's list show through
        // getArticles; the list stays null until set.
        this.articles = articles;
    }

    /**
     * Static nested, so it can be built without an outer CervicalArticleBean instance.
     */
    public static class ArticlesBean {
        private String resourcesName;
        private String title;
        private String url;

        public String getResourcesName() {
            return resourcesName;
        }

        public void setResourcesName(String resourcesName) {
            this.resourcesName = resourcesName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
