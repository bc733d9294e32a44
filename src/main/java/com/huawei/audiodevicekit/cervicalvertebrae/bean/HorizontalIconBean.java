/*
 * Holds an icon resource id and a label, both fixed at construction, and returns them through the
 * two DialogItem getters so a dialog can show the entry.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import com.huawei.audiodevicekit.uikit.widget.dialog.DialogItem;

/**
 * 横向图标列表弹框的一项：图标与文字（课程结束后的感受选择）
 */
public class HorizontalIconBean implements DialogItem {
    private final int iconResId;

    private final String text;

    public HorizontalIconBean(int iconResId, String text) {
        this.iconResId = iconResId;
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }
}
