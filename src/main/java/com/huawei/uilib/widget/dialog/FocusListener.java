package com.huawei.uilib.widget.dialog;

/**
 * 浮窗焦点改变接口
 *
 */
public interface FocusListener {
    /**
     * 获得焦点改变
     *
     * @param hasFocus 焦点状态
     */
    void onFocusChanged(boolean hasFocus);
}
