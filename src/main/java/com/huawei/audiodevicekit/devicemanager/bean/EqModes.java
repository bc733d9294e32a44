/*
 * Holds equalizer UI settings: title and tab title ids as strings, whether central sound is
 * supported, and which central types are. Every field has a getter and a setter, so the object can
 * be built in code.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

import java.util.List;

public class EqModes {
    /**
     * 均衡器显示标题
     */
    private String titleId;

    /**
     * 均衡器tab标题
     */
    private String tabTitleId;

    /**
     * 是否支持中央音效
     */
    private boolean isSupportCentralSound;

    /**
     * 支持的中央音效类型
     */
    private List<Integer> supportCentralType;

    /**
     * Returns the list held here, not a copy; it is null until setSupportCentralType runs or the
     * field is filled.
     */
    public List<Integer> getSupportCentralType() {
        return supportCentralType;
    }

    public String getTabTitleId() {
        return tabTitleId;
    }

    public String getTitleId() {
        return titleId;
    }

    public boolean isSupportCentralSound() {
        return isSupportCentralSound;
    }

    public void setSupportCentralSound(boolean supportCentralSound) {
        isSupportCentralSound = supportCentralSound;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getSupportCentralType.
     */
    public void setSupportCentralType(List<Integer> supportCentralType) {
        this.supportCentralType = supportCentralType;
    }

    public void setTabTitleId(String tabTitleId) {
        this.tabTitleId = tabTitleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }
}
