/*
 * Carries the channel and knowledge id for a tips request. The fields are package-private, so
 * classes in this package can also read or write them without the accessors.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

/**
 * 使用提示内容
 */
public class TipsRequestBean {
    /**
     * 频道
     */
    String channel;
    /**
     * 知识库id
     */
    String knowledgeId;

    public String getChannel() {
        return channel;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }
}
