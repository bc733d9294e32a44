/*
 * Tracks an in-box or out-of-box state for each device address and tells registered observers when
 * that state changes. changeState turns two integer flags into IN_BOX only when both equal 1, and
 * OUT_BOX otherwise. setState ignores repeated values, logs the transition, stores the new value
 * and then calls every observer. Observers are kept in a concurrent map keyed by token.
 */
package com.huawei.audiodevicekit.wearsetting.bean;

import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetType;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 状态机
 *
 */
public class InBoxStateMachine {
    private static final String TAG = "InBoxStateMachine";

    /**
     * Observers keyed by token; adding a second observer with the same token replaces the first
     * one.
     */
    private final ConcurrentHashMap<String, IStateMachine> mCallbacks = new ConcurrentHashMap<>();

    /**
     * Last known state per address; an address has no entry until changeState is first called for
     * it.
     */
    private final ConcurrentHashMap<String, HeadsetType> mInBoxStateMap = new ConcurrentHashMap<>();

    private void setState(String address, HeadsetType inBoxState) {
        // A repeated state returns before logging or notifying, so observers hear only
        // transitions; the first call for an address always notifies because the stored value is
        // null.
        if (mInBoxStateMap.get(address) == inBoxState) {
            return;
        }
        Object[] args = {BluetoothUtils.convertMac(address), mInBoxStateMap.get(address), inBoxState};
        LogUtils.logInfo(TAG, "%s inBox state machine %s => %s", args);
        CompressLogger.instance().log(3, 0x1531, TAG, "%s inBox state machine %s => %s", args);
        // The value is stored before the callbacks run, so an observer that calls getState sees
        // the new state.
        mInBoxStateMap.put(address, inBoxState);
        for (IStateMachine callback : mCallbacks.values()) {
            callback.onStateChanged(address, inBoxState);
        }
    }

    /**
     * addObserver
     *
     * @param token    token
     * @param callback callback
     */
    public void addObserver(String token, IStateMachine callback) {
        if (TextUtils.isEmpty(token) || callback == null) {
            return;
        }
        mCallbacks.put(token, callback);
    }

    /**
     * 依赖当前状态更改状态
     *
     * @param address  mac
     * @param lidState lid state
     * @param inBox1   in box state
     */
    public void changeState(String address, int lidState, int inBox1) {
        // Example: lidState 1 with inBox1 0 gives OUT_BOX; only 1 and 1 gives IN_BOX.
        if (lidState == 1 && inBox1 == 1) {
            setState(address, HeadsetType.IN_BOX);
        } else {
            setState(address, HeadsetType.OUT_BOX);
        }
    }

    /**
     * Returns null for an address that changeState has never seen.
     */
    public HeadsetType getState(String address) {
        return mInBoxStateMap.get(address);
    }

    /**
     * 移除观察者
     *
     * @param token token
     */
    public void removeObserver(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mCallbacks.remove(token);
    }

    public interface IStateMachine {
        /**
         * onStateChanged
         *
         * @param address mac
         * @param state   state
         */
        void onStateChanged(String address, HeadsetType state);
    }
}
