/*
 * Tracks whether a broadcast is running and for which id, plus a separate enabled flag.
 * startBroadcasting records the id and sets the running flag, and finishBroadcasting clears both.
 * isBroadcastingFor matches only a non-empty id equal to the stored one while running.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/*
 * NC功能的状态机
 */
public class NcStateMachine {
    private static final String TAG = "NCStateMachine";
    private volatile boolean broadcasting = false;
    /**
     * Null before the first start, empty after a finish.
     */
    private String broadcastId;
    private volatile boolean enabled = true;

    /**
     * 结束广播工作
     */
    public void finishBroadcasting() {
        LogUtils.logInfo(TAG, "finishBroadcasting: %s", broadcastId);
        CompressLogger.instance().log(3, 3380, TAG, "finishBroadcasting: %s", broadcastId);

        broadcasting = false;
        broadcastId = "";
    }

    /**
     * 获取当前广播状态
     *
     * @return 当前广播状态
     */
    public boolean isBroadcasting() {
        return broadcasting;
    }

    /**
     * 检查当前是否在指定id的广播中
     *
     * @param id 广播id
     * @return 判断结果
     */
    public boolean isBroadcastingFor(String id) {
        // Example: after startBroadcasting("a"), "a" gives true and "b" false; after
        // finishBroadcasting, the emptied id makes every check false.
        return !TextUtils.isEmpty(id)
                && !TextUtils.isEmpty(broadcastId)
                && broadcastId.equals(id)
                && broadcasting;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 设置功能开启状态
     *
     * @param enabled 是否开启
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 设置开始广播时当前广播id
     *
     * @param id 开始广播时当前广播的id
     */
    public void startBroadcasting(String id) {
        LogUtils.logInfo(TAG, "startBroadcasting: %s", id);
        CompressLogger.instance().log(3, 3379, TAG, "startBroadcasting: %s", id);

        // A null id is logged but changes nothing, so an earlier broadcast stays current.
        if (id == null) return;

        broadcastId = id;
        broadcasting = true;
    }
}
