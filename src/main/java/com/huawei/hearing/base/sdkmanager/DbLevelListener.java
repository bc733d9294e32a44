package com.huawei.hearing.base.sdkmanager;

/**
 * The level is 0, 1 or 2, rising with the measured dB.
 */
public interface DbLevelListener {
    /**
     * 当前环境等级
     *
     * @param level 环境音等级；
     */
    void onLevel(int level);
}
