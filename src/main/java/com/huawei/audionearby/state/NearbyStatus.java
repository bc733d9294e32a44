package com.huawei.audionearby.state;

/**
 * States of the nearby flow; IDLE is the initial state.
 */
public enum NearbyStatus {
    /**
     * The initial state of NearbyManager and the state its reset restores.
     */
    IDLE,
    NEARBY,
    CONNECTING,
    TEACHING,
    SUCCESS,
    RECONNECT,
    FAIL,
    SHARED,
    OFFLINE,
    HINT,
}
