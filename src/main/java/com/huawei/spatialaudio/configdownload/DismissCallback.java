package com.huawei.spatialaudio.configdownload;

/**
 * Receives the params type and the dismissType from the last button click, or 0 if none.
 */
public interface DismissCallback {
    /**
     * 弹窗消失回调
     *
     * @param dialogType 弹窗类型
     * @param dismissType 弹窗关闭类型
     */
    void onDismiss(int dialogType, int dismissType);
}
