/*
 * Lazily created singleton that answers whether a string is on an allow list and whether the check
 * is switched on; creation uses double-checked locking on the volatile instance field.
 */
package com.huawei.audiodevicekit.utils;

import android.text.TextUtils;

/**
 * 白名单校验
 */
public class WhiteListManager {
    private static volatile WhiteListManager instance;

    private boolean enabled = false;

    /**
     * Starts empty, and isAllowed returns false for every item while it stays empty.
     */
    private String[] allowedItems = {};

    private WhiteListManager() {
    }

    /**
     * 获取单例
     *
     * @return WhiteListManager
     */
    public static WhiteListManager getInstance() {
        if (instance == null) {
            synchronized (WhiteListManager.class) {
                if (instance == null) {
                    instance = new WhiteListManager();
                }
            }
        }
        return instance;
    }


    /**
     * 是否在白名单
     *
     * @param item String
     * @return true 是
     */
    public boolean isAllowed(String item) {
        if (allowedItems.length == 0) {
            return false;
        }
        if (TextUtils.isEmpty(item)) {
            return false;
        }
        for (String allowed : allowedItems) {
            // Exact, case-sensitive match against each entry.
            if (item.equals(allowed)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 白名单校验是否开启
     *
     * @return boolean
     */
    public boolean isEnabled() {
        return enabled;
    }
}
