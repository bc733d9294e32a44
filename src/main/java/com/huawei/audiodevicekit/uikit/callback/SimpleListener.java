package com.huawei.audiodevicekit.uikit.callback;

/**
 * SimpleListener
 *
 */
public interface SimpleListener {

    /**
     * 开始时调用的方法
     */
    default void onStart() {
    }

    /**
     * 停止时调用的方法
     */
    default void onStop() {
    }

    /**
     * 当状态发生变化时调用的方法
     *
     * @param keyPressed 状态值
     */
    default void onStateChanged(boolean keyPressed) {
    }
}
