/*
 * Removes a paired PDL device from an earbud and reports once the removal is confirmed.
 * showDeviceName records the requested address in pendingMac and sends it with setDeviceText. A
 * notify listener on the current earbud waits for the acknowledgement and posts a success to the
 * UI thread as reportDeleteDevice on PairedDevicesManager. The observer registered on that manager
 * then sees the device removed; if it is the pending one, the observer tells the callback and
 * clears pendingMac. unregisterListeners undoes both registrations.
 */
package com.huawei.audiodevicekit.dualconnect.pdl;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ByteIntPair;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.dualconnect.callback.DeviceCallback;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.callback.CardContract;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.ArrayList;

public class UnPairDeviceRepository implements PdlDeviceNameApi, CardContract {
    private String mac;

    /**
     * Address awaiting removal; it is null when nothing is pending and is cleared only after the
     * manager reports that device removed.
     */
    private String pendingMac = null;

    private PdlDeviceNameApi.PdlDeviceNameCallback callback;

    /**
     * 构造函数
     *
     * @param mac 设备地址
     * @param callback 回调函数
     */
    public UnPairDeviceRepository(String mac, PdlDeviceNameApi.PdlDeviceNameCallback callback) {
        this.mac = mac;
        this.callback = callback;

        BluetoothDeviceManager.getInstance().registerNotifyListener(getCurrentDeviceMac(),
            "UnPairDeviceRepository", event -> {
                if (event == null) {
                    return;
                }

                if (event.getServiceId() == 43
                    && event.getCommandId() == 51) {
                    String macAddr = event.getExtra();
                    // Acknowledgements whose extra string differs from the address given to the
                    // constructor are ignored.
                    if (!TextUtils.equals(macAddr, mac)) {
                        LogUtils.logInfo("UnPairDeviceRepository", "registerNotifyListener - mac not match");
                        CompressLogger.instance().log(3, 5054, "UnPairDeviceRepository",
                            "registerNotifyListener - mac not match");
                        return;
                    }

                    // A pending address equal to PairedDevicesManager's primary address is never
                    // reported as deleted.
                    if (TextUtils.equals(pendingMac, PairedDevicesManager.getPrimaryMac())) {
                        LogUtils.logInfo("UnPairDeviceRepository", "registerNotifyListener - is localhost");
                        CompressLogger.instance().log(3, 5055, "UnPairDeviceRepository",
                            "registerNotifyListener - is localhost");
                        return;
                    }
                    ByteIntPair result = CommandParser.parseByteIntPair(event.getAppData());
                    // Only byte value 3 with int value 0 counts as a successful removal; other
                    // byte values and error codes are dropped without notifying anyone.
                    if (result.getByteValue() == 3) {
                        int errorCode = result.getIntValue();
                        if (errorCode == 0) {
                            // The manager's lists are changed on the main thread only.
                            String deletedMac = pendingMac;
                            ThreadUtils.runOnUiThread(
                                () -> PairedDevicesManager.getInstance(mac).reportDeleteDevice(deletedMac));
                        }
                    }
                }
            });

        PairedDevicesManager.getInstance(mac).addObserver(this, new DeviceCallback<PdlDeviceInfo>() {
            @Override
            public void onDevicesUpdated(ArrayList<PdlDeviceInfo> devices) {
            }

            @Override
            public void onStateChanged(PdlDeviceInfo device, int state) {
            }

            @Override
            public void onProfileChanged(PdlDeviceInfo device, int state) {
            }

            @Override
            public void onDeviceRemoved(PdlDeviceInfo device) {
                // Removals of other devices are ignored, as are removals that happen while nothing
                // is pending or while there is no callback.
                if (!TextUtils.isEmpty(pendingMac) && callback != null
                    && pendingMac.equals(device.getPdlDeviceAddr())) {
                    // Success is reported only here, after the manager confirms the removal, not
                    // when the earbud's acknowledgement arrives.
                    callback.onSwitchResult(true);
                    pendingMac = null;
                }
            }
        });
    }

    @Override
    public void showDeviceName(String deviceName) {
        LogUtils.logInfo("UnPairDeviceRepository", "unPairDevice");
        CompressLogger.instance().log(3, 5052, "UnPairDeviceRepository", "unPairDevice");
        this.pendingMac = deviceName;
        MbbCommandSender.getInstance().setDeviceText(getCurrentDeviceMac(), deviceName);
    }

    @Override
    public void unregisterListeners() {
        LogUtils.logInfo("UnPairDeviceRepository", "unregisterListeners");
        CompressLogger.instance().log(3, 5053, "UnPairDeviceRepository", "unregisterListeners");
        BluetoothDeviceManager.getInstance().unregisterNotifyListener(getCurrentDeviceMac(), "UnPairDeviceRepository");
        PairedDevicesManager.getInstance(mac).removeObserver(this);
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
