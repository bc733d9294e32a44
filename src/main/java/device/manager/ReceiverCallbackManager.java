/*
 * Tracks receiver registration for CommonDeviceManager through package-private methods, logging
 * each registration and removal.
 */
package device.manager;

import device.types.ReceiverCallback;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.pluginsdk.device.IdentityInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Store a set of callbacks for device.
 *
 */
public class ReceiverCallbackManager {
    private Map<String, Map<IdentityInfo, Object>> callbacks = new ConcurrentHashMap<>();

    ReceiverCallbackManager() {
    }

    /**
     * Register Receiver.
     *
     * @param receiverCallback receiverCallback
     * @return result
     */
    int registerReceiver(ReceiverCallback receiverCallback) {
        // Returns 0 for a non-null callback and 3, the invalid-argument code used by
        // CommonDeviceManager, for null; CommonDeviceManager does not read this result.
        if (receiverCallback != null) {
            Logger2.info("ReceiverCallbackManager", "registerReceiver new receiver");
            return 0;
        } else {
            return 3;
        }
    }

    /**
     * Remove ReceiverCallback.
     *
     */
    void removeReceiverCallback() {
        // Only logs; CommonDeviceManager calls it before dropping its shared receiver handler.
        Logger2.info("ReceiverCallbackManager", "removeReceiverCallback");
    }

}
