/*
 * An Observable that marks itself changed before every broadcast, so each notifyObservers call
 * reaches the registered observers. Afterwards it tells NearbyTaskManager to run its next queued
 * command.
 */
package com.huawei.audionearby.observer;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.control.NearbyTaskManager;

import java.util.Observable;

public class NearbyObservable extends Observable {
    @Override
    public void notifyObservers(Object object) {
        // java.util.Observable delivers nothing unless the changed flag is set, and delivery
        // clears the flag again.
        super.setChanged();
        super.notifyObservers(object);
        if (object instanceof NearbyEventInfo) {
            Object[] args = {((NearbyEventInfo) object).getEventId()};
            LogUtils.logInfo("AudioNearby", "NearbyWatched notifyObservers %sdone", args);
            CompressLogger.instance().log(3, 1853, "AudioNearby", "NearbyWatched notifyObservers %sdone", args);
        }
        // This runs for every payload, whether or not it is a NearbyEventInfo, after all observers
        // have returned.
        NearbyTaskManager.getInstance().executeNextCommand();
    }
}
