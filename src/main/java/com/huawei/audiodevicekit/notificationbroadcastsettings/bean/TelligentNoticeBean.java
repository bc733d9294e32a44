/*
 * Describes one selectable option by tag and title; only the selection flag can change after
 * construction, through setSelect.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.bean;

public class TelligentNoticeBean {
    private String functionTag;
    private String title;
    private boolean isSelect;

    /**
     * The name argument becomes the title returned by getTitle.
     */
    public TelligentNoticeBean(String tag, String name, boolean isSelect) {
        this.functionTag = tag;
        this.title = name;
        this.isSelect = isSelect;
    }

    public String getFunctionTag() {
        return this.functionTag;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
