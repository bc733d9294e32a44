package com.huawei.plugin.phone.audioui.detect.contract;

/**
 * Detection common interface
 *
 */
public interface DetectUiBase {
}
