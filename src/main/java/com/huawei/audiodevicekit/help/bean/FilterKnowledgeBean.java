package com.huawei.audiodevicekit.help.bean;

/**
 * One entry of the bundled help_filter_list.json: a knowledge item kept out of the hot questions.
 */
public class FilterKnowledgeBean {
    private String knowledgeId;

    /**
     * get knowledge id
     *
     * @return knowledge id
     */
    public String getKnowledgeId() {
        return knowledgeId;
    }
}
