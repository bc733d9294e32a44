/*
 * Logs the outcome of each heartbeat sent by SyncDataManager. A success result other than 100000
 * is ignored, and the manager passed to the constructor is not kept.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 向当前设备发送心跳消息回调
 *
 */
class HeartBeatCallback implements ResultCallback<Integer> {
    HeartBeatCallback(SyncDataManager ignore) {
    }

    @Override
    public void onSuccess(Integer result) {
        if (result == 100000) {
            LogUtils.debug(SyncDataManager.TAG, "心跳维持成功 code = " + result);
        }
    }

    @Override
    public void onFailed(int code) {
        LogUtils.debug(SyncDataManager.TAG, "心跳维持失败 code = " + code);
    }
}
