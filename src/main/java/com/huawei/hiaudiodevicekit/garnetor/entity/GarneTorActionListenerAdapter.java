/*
 * Collects action strings in a set and implements the notification listener with battery and
 * noise-control callbacks that do nothing, so the object mainly serves as a holder of registered
 * actions.
 */
package com.huawei.hiaudiodevicekit.garnetor.entity;

import app.garnetor.listener.NotifyListener;

import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BatteryPercent;

import java.util.HashSet;
import java.util.Set;

public class GarneTorActionListenerAdapter implements NotifyListener {

    private final Set<String> actionLists = new HashSet<>();

    /**
     * Adding an action that is already in the set leaves the set unchanged.
     */
    public void addAction(String action) {
        actionLists.add(action);
    }

    public Set<String> getActionLists() {
        return actionLists;
    }

    @Override
    public void onBatteryNotify(BatteryPercent batteryPercent) {

    }

    @Override
    public void onNoiseCtrlNotify(int type) {

    }
}
