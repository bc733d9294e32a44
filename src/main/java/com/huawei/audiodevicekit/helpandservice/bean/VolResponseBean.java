/*
 * With no setter or initializer, getrList returns null until the field is written directly.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

import java.util.List;

/**
 * 知识卷查询结果：条目列表
 */
public class VolResponseBean {
    private List<VolKnowledgeInfoBean> rList;

    public List<VolKnowledgeInfoBean> getrList() {
        return rList;
    }
}
