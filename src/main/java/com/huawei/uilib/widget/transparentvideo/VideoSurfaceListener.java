package com.huawei.uilib.widget.transparentvideo;

/**
 * surface的监听方法
 */
public interface VideoSurfaceListener {
    /**
     * surface创建
     */
    void onSurfaceCreated();

    /**
     * surface改变
     */
    void onSurfaceChanged();

    /**
     * surface销毁
     */
    void onSurfaceDestroyed();
}
