/*
 * Three states an authentication can be in: running, succeeded or failed.
 */
package com.huawei.audiodevicekit.auth.entity;

/**
 * 状态枚举
 */
public enum AuthStep {
    IN_PROGRESS,
    SUCCEED,
    FAILED,
}
