/*
 * Receives ambient sound bands 0 to 2 from HearingAidManager.
 */
package com.huawei.audiodevicekit.hearing.fitting;

public interface DbLevelListener {
    void onDbLevel(int level);
}
