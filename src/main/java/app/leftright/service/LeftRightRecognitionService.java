/*
 * Exposes the left/right recognition switch through the VolumeApi service interface registered
 * with the router. deleteVolume sends the query frame, setMuted sends the set frame, and
 * listenVolume subscribes to device notifications. It turns status replies into a cache update and
 * a listener call. removeVolume passes the address and this class's tag to setDeviceCategory. The
 * flags checked in listenVolume are -102 and -103, the same values as the second byte of the query
 * and set frames.
 */
package app.leftright.service;

import android.text.TextUtils;

import app.leftright.model.LeftRightState;
import app.leftright.protocol.LeftRightProtocol;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.api.volume.VolumeApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Arrays;

@Service(function = VolumeApi.class, cache = 2, alias = "/leftrightrecognition/service/LeftRightRecognitionApi")
public class LeftRightRecognitionService implements VolumeApi {
    private static final String TAG = "LeftRightRecognitionApi";

    @Override
    public void deleteVolume(String deviceAddress) {
        MbbCommandSender.getInstance().sendCommand(deviceAddress, LeftRightProtocol.buildQueryCommand());
    }

    @Override
    public void listenVolume(String deviceAddress, VolumeListener listener) {
        BluetoothDeviceManager.getInstance().registerNotifyListener(deviceAddress, TAG, notifyCmdEvent -> {
            if (notifyCmdEvent == null) {
                return;
            }
            // TextUtils.equals also treats two nulls as equal, and events for other addresses are
            // ignored. 43 is the same value as the 0x2B lead byte of both built frames.
            if (TextUtils.equals(deviceAddress, notifyCmdEvent.getExtra())) {
                if (notifyCmdEvent.getCommand() != 43) {
                    return;
                }
                if (notifyCmdEvent.getFlags() == -102) {
                    byte[] appData = notifyCmdEvent.getAppData();
                    LeftRightState leftRightState = LeftRightProtocol.parseStatus(appData);
                    LogUtils.logDebug(TAG, "leftRightRecognition switch status:%s", ":" + leftRightState.isEnabled());
                    // The cache stores 1 for enabled and 2 for disabled under the key
                    // left_light_recognition before the listener is told.
                    DeviceAbilityCache.getInstance().updateState(deviceAddress, "left_light_recognition", leftRightState.isEnabled() ? 1 : 2);
                    listener.onChanged(leftRightState.isEnabled());
                } else if (notifyCmdEvent.getFlags() == -103) {
                    // Replies to the set frame are only logged; the listener is not called for
                    // them.
                    LogUtils.logInfo(TAG, "set state :%s", Arrays.toString(notifyCmdEvent.getAppData()));
                    CompressLogger.instance().log(3, 6706, TAG, "set state :%s", Arrays.toString(notifyCmdEvent.getAppData()));
                }
            }
        });
    }

    @Override
    public void setMuted(String deviceAddress, boolean enabled) {
        MbbCommandSender.getInstance().sendCommand(deviceAddress, LeftRightProtocol.buildSetCommand(enabled));
    }

    @Override
    public void removeVolume(String deviceAddress) {
        BluetoothDeviceManager.getInstance().setDeviceCategory(deviceAddress, TAG);
    }
}
