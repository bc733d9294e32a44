package com.huawei.uilib.widget;

/**
 * 动画状态更新回调
 */
public interface StateCallback {
    /**
     * 新动画设置
     */
    void onReset();

    /**
     * 动画状态更新
     *
     * @param running 是否运行
     */
    void onStateChanged(boolean running);
}
