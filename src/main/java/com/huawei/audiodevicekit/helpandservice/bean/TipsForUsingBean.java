/*
 * Top-level usage-tips configuration: a map of offering codes with a default code, the FAQ
 * knowledge id, name and display count, self-detect content and a list of tip volumes. It nests
 * SelfDetectBean and KnowVolBean, which in turn hold TipsListBean entries, so one instance carries
 * the whole tips tree.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

import java.util.List;
import java.util.Map;

/**
 * 使用提示
 */
public class TipsForUsingBean {
    /**
     * 产品编码映射
     */
    private Map<String, String> offeringCodeMap;
    /**
     * FAQ知识库
     */
    private String faqVolKnowledge;
    /**
     * FAQ名称
     */
    private String faqName;
    /**
     * 默认产品编码
     */
    private String defaultOfferingCode;
    /**
     * 自检内容
     */
    private SelfDetectBean selfDetect;
    /**
     * 使用提示
     */
    private List<KnowVolBean> knowVol;
    /**
     * 展示数量
     */
    private int faqShowNumber;

    public String getDefaultOfferingCode() {
        return defaultOfferingCode;
    }

    public String getFaqName() {
        return faqName;
    }

    /**
     * Returns 0 until setFaqShowNumber is called, because the int field has no other initial
     * value; the setter accepts any int, including negatives.
     */
    public int getFaqShowNumber() {
        return faqShowNumber;
    }

    public String getFaqVolKnowledge() {
        return faqVolKnowledge;
    }

    public List<KnowVolBean> getKnowVol() {
        return knowVol;
    }

    /**
     * Returns the stored map itself. It is null until set, and no lookup against
     * defaultOfferingCode happens in this class.
     */
    public Map<String, String> getOfferingCodeMap() {
        return offeringCodeMap;
    }

    public SelfDetectBean getSelfDetect() {
        return selfDetect;
    }

    public void setDefaultOfferingCode(String defaultOfferingCode) {
        this.defaultOfferingCode = defaultOfferingCode;
    }

    public void setFaqName(String faqName) {
        this.faqName = faqName;
    }

    public void setFaqShowNumber(int faqShowNumber) {
        this.faqShowNumber = faqShowNumber;
    }

    public void setFaqVolKnowledge(String faqVolKnowledge) {
        this.faqVolKnowledge = faqVolKnowledge;
    }

    public void setKnowVol(List<KnowVolBean> knowVol) {
        this.knowVol = knowVol;
    }

    public void setOfferingCodeMap(Map<String, String> offeringCodeMap) {
        this.offeringCodeMap = offeringCodeMap;
    }

    public void setSelfDetect(SelfDetectBean selfDetect) {
        this.selfDetect = selfDetect;
    }
}
