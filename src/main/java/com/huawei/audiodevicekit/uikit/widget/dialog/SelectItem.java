package com.huawei.audiodevicekit.uikit.widget.dialog;

/**
 * SelectItem interface
 */
public interface SelectItem {
    /**
     * 获取资源ID
     *
     * @return id of item
     */
    int getId();

    /**
     * 主文字
     *
     * @return 文本
     */
    String getPrimaryText();

    /**
     * 副文字
     *
     * @return 文本
     */
    String getSecondaryText();
}
