package com.huawei.audiodevicekit.uikit.widget.dialog;

/**
 * DialogType
 */
public enum DialogType {
    /**
     * 默认
     */
    NORMAL,
    /**
     * 正在转圈加载
     */
    LOADING,
    /**
     * 进度
     */
    PROGRESS,
    /**
     * 有选项
     */
    ITEMS,
    /**
     * Add new constants at the end: inserting or reordering them changes ordinal() values for code
     * that relies on them.
     */
    NORMAL_NEW,
    NORMAL_RENEW,
    /**
     * 申请权限
     */
    PERMISSIONS_DESCRIPTION,
    /**
     * 新的dialog，无标题栏
     */
    NORMAL_NEW_NO_TITLE,
    /**
     * 圆形进度条
     */
    CIRCLE,
    /**
     * BLE type dialog
     */
    BLE_DIALOG,
    USER_NONENTITY,
    /**
     * 标题 + 说明文字 + 按钮
     */
    TITLE_MESSAGE_BUTTON,
    /**
     * 标题 + 滑动选择器 + 按钮
     */
    TITLE_ITEM_PICKER_BUTTON,
    /**
     * 增值服务
     */
    VALUE_ADDED_SERVICES,
}
