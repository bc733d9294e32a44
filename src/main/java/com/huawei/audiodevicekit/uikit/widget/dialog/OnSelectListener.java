package com.huawei.audiodevicekit.uikit.widget.dialog;

/**
 * OnSelectListener
 */
public interface OnSelectListener<T> {
    /**
     * 点击回调方法
     *
     * @param item item to select
     */
    void onSelect(T item);
}
