/*
 * Two-value enum for the current state, ENABLE or DISABLE; each constant overrides toString to
 * return its own name.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.constant;

/**
 * Desc:当前状态
 */
public enum NBEnvState {
    /**
     * 使能
     */
    ENABLE {
        @Override
        public String toString() {
            return "ENABLE";
        }
    },

    /**
     * 失效
     */
    DISABLE {
        @Override
        public String toString() {
            return "DISABLE";
        }
    };
}
