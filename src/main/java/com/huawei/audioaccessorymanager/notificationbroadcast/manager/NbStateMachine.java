/*
 * Holds the current MAC, derives an ENABLE or DISABLE state from it, and passes every state set to
 * listeners registered by owner name. setMac stores the address and, under a shared lock,
 * refreshes the tile and recomputes the state from a MAC check. setState calls every listener each
 * time it runs, even when the state is unchanged, and logs only real transitions.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.notificationbroadcast.constant.NBEnvState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * NB功能状态机工具类
 *
 * 根据设备mac地址确定NB功能的状态, 并在状态设置时通知已注册的监听器。
 */
public class NbStateMachine {
    private static final String TAG = "NBStateMachine";
    private static final Object lock = new Object();
    /**
     * Starts as DISABLE; volatile, so readers see the latest value without taking the lock.
     */
    private volatile NBEnvState state = NBEnvState.DISABLE;

    private String mac = "";
    // 状态监听器, 状态设置时通知其他组件
    private final ConcurrentHashMap<String, StateListener> listeners = new ConcurrentHashMap();

    // 设计上,交由utils去检查mac
    private void refreshState() {
        // The tile refresh is requested before the state is recomputed from the MAC.
        NbQuickSettingManager.getInstance().refreshTileState();
        if (BluetoothUtils.checkMac(getMac())) {
            setState(NBEnvState.ENABLE);
        } else {
            setState(NBEnvState.DISABLE);
        }
    }

    /**
     * 注册监听器，以在状态变化时获取响应
     *
     * @param owner NB功能的持有者对象
     * @param l NB功能状态变话的监听器
     */
    public void addListener(String owner, StateListener l) {
        if (TextUtils.isEmpty(owner) || l == null) {
            return;
        }

        listeners.put(owner, l);
    }

    /**
     * 获取mac地址
     * @return mac地址
     */
    public String getMac() {
        return mac;
    }

    /**
     * 获取当前NB功能的状态
     *
     * @return 当前状态
     */
    public NBEnvState getState() {
        return state;
    }

    /**
     * 移除对应TAG注册的监听事件
     *
     * @param owner NB功能的持有者对象
     */
    public void removeListener(String owner) {
        if (TextUtils.isEmpty(owner)) {
            return;
        }

        listeners.remove(owner);
    }

    /**
     * 设置新的mac地址
     *
     * @param mac 新的mac地址
     */
    public void setMac(String mac) {
        this.mac = mac;

        // The lock is static, so refreshes are serialized across all instances; the mac field
        // itself is written before taking it.
        synchronized (lock) {
            refreshState();
        }
    }

    /**
     * 设置NB功能的新状态
     * @param newState 新的NB功能状态
     */
    public void setState(NBEnvState newState) {
        if (state != newState) {
            LogUtils.logInfo(TAG, "NB state machine %s => %s", state.toString(), newState.toString());
            CompressLogger.instance().log(3, 3389, TAG, "NB state machine %s => %s",
                state.toString(), newState.toString());
        }
        this.state = newState;

        // Listeners run on the calling thread, in map iteration order.
        for (StateListener l : listeners.values()) {
            l.onStateChanged(state);
        }
    }

    /**
     * NB功能状态监听器接口，NB功能状态变化时，通知到相应的组件进行变更
     */
    public interface StateListener {
        /**
         * NB功能状态变更回调接口 ---通知到相应的组件,
         * @param state 当前NBEnvState
         */
        void onStateChanged(NBEnvState state);
    }
}
