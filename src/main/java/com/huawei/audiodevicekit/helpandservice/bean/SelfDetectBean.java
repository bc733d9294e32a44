/*
 * Pairs the list of strings for which self-detection is offered with the TipsListBean content
 * shown for it; both fields start null, and the list is returned as the same reference that was
 * set.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

import java.util.List;

/**
 * 使用提示SelfDetect内容
 */
public class SelfDetectBean {
    /**
     * 支持自检列表
     */
    private List<String> isSupportSelfDetectList;
    /**
     * 自检内容
     */
    private TipsListBean detectContent;

    public TipsListBean getDetectContent() {
        return detectContent;
    }

    public List<String> getIsSupportSelfDetectList() {
        return isSupportSelfDetectList;
    }

    public void setDetectContent(TipsListBean detectContent) {
        this.detectContent = detectContent;
    }

    public void setIsSupportSelfDetectList(List<String> isSupportSelfDetectList) {
        this.isSupportSelfDetectList = isSupportSelfDetectList;
    }
}
