/*
 * Holds one usage tip: a numeric id, knowledge id text, title and icon string. It is used both
 * inside KnowVolBean lists and as SelfDetectBean's content.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

/**
 * 使用提示TipsList内容
 */
public class TipsListBean {
    /**
     * ID
     */
    private int id;
    /**
     * 提示知识
     */
    private String tipsVolKnowledge;
    /**
     * 提示标题
     */
    private String tipsName;
    /**
     * 提示图标
     */
    private String tipsIcon;

    /**
     * Returns 0 until setId is called, so 0 cannot tell an unset id from a real one.
     */
    public int getId() {
        return id;
    }

    public String getTipsIcon() {
        return tipsIcon;
    }

    public String getTipsName() {
        return tipsName;
    }

    public String getTipsVolKnowledge() {
        return tipsVolKnowledge;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTipsIcon(String tipsIcon) {
        this.tipsIcon = tipsIcon;
    }

    public void setTipsName(String tipsName) {
        this.tipsName = tipsName;
    }

    public void setTipsVolKnowledge(String tipsVolKnowledge) {
        this.tipsVolKnowledge = tipsVolKnowledge;
    }
}
