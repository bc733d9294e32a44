/*
 * Receives Observable notifications and passes each NearbyEventInfo payload to the NearbyManager
 * singleton through notifyEventInfo. Any other payload is logged as an error and dropped.
 */
package com.huawei.audionearby.observer;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.state.NearbyManager;

import java.util.Observable;
import java.util.Observer;

public class NearbyEventObserver implements Observer {
    @Override
    public void update(Observable observable, Object object) {
        LogUtils.logInfo("AudioNearby", "Nearby Observer");
        CompressLogger.instance().log(3, 1976, "AudioNearby", "Nearby Observer", new Object[0]);
        // The instanceof test is also false for null, so a notification sent without an argument
        // stops here and never reaches NearbyManager.
        if (!(object instanceof NearbyEventInfo)) {
            LogUtils.logError("AudioNearby", "Observer Object is not NearbyEventInfo");
            CompressLogger.instance()
                    .log(5, 1977, "AudioNearby", "Observer Object is not NearbyEventInfo", new Object[0]);
            return;
        }
        NearbyEventInfo eventInfo = (NearbyEventInfo) object;
        NearbyManager.getInstance().notifyEventInfo(eventInfo);
    }
}
