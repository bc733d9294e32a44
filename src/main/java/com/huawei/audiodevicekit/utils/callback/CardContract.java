package com.huawei.audiodevicekit.utils.callback;

/**
 * Single check through which an implementation reports whether its condition currently holds.
 */
public interface CardContract {
    boolean isActive();
}
