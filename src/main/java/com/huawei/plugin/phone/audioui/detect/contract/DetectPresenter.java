/*
 * Lifecycle contract for a detection screen's presenter: start, resume, stop and release.
 */
package com.huawei.plugin.phone.audioui.detect.contract;

/**
 * 检测界面通用接口
 */
public interface DetectPresenter {
    /**
     * 开始检测
     *
     */
    void start();

    void resume();

    /**
     * 暂停检测
     */
    void stop();

    void release();
}
