/*
 * Adapts java.util.Observer to a one-method callback: when an ObservableActiveDevice notifies,
 * update reads its current active MAC and hands it to the supplied IAction. Notifications from any
 * other Observable type are ignored.
 */
package com.huawei.productconnect.bean;

import java.util.Observable;
import java.util.Observer;

/**
 * 观察事件机制
 *
 */

public class ObserverActiveDevice implements Observer {
    private final String observerName;

    private final IAction observerAction;

    public ObserverActiveDevice(String observerName, IAction observerAction) {
        this.observerName = observerName;
        this.observerAction = observerAction;
    }

    @Override
    public void update(Observable observal, Object framework) {
        if (observal instanceof ObservableActiveDevice) {
            // The MAC passed on is an empty string when no device is active.
            observerAction.doAction(((ObservableActiveDevice) observal).getActiveDeviceMac());
        }
    }

    /**
     * IAction
     */
    public interface IAction {
        /**
         * doAction
         * @param mac MAC地址
         */
        void doAction(String mac);
    }
}
