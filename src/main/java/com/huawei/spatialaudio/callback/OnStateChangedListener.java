package com.huawei.spatialaudio.callback;

/**
 * On state changed listener
 */
public interface OnStateChangedListener {
    /**
     * State called back
     *
     * @param active new state
     */
    void onStateChanged(boolean active);
}
