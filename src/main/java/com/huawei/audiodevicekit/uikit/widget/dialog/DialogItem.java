package com.huawei.audiodevicekit.uikit.widget.dialog;

/**
 * DialogItem interface
 */
public interface DialogItem {
    /**
     * 获取文本
     *
     * @return 文本
     */
    String getText();

    /**
     * 获取资源ID
     *
     * @return ImageResId
     */
    int getIconResId();
}
