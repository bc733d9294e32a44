/*
 * Only id has a setter. parentId, title and knowledgeId have getters alone, so they stay null
 * unless something writes the fields directly.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

/**
 * 知识卷条目：标识、父级标识、标题和知识标识
 */
public class VolKnowledgeInfoBean {
    private String id;
    private String parentId;
    private String title;
    private String knowledgeId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }
}
