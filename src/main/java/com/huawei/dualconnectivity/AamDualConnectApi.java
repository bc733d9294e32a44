/*
 * Serves as the DeviceNameView router service by disconnecting an audio device from its other
 * hosts and then from this phone. renameDevice reads the phone's own address with its
 * colon-separated groups reversed, plus the devices paired with the target. It calls operateDevice
 * for each connected device that is not the phone, then for the phone last. operateDevice turns
 * off auto-connect and audio auto-switch for the pair and schedules a one-shot 200 ms timer, keyed
 * by the other device's address, that disconnects it.
 */
package com.huawei.dualconnectivity;

import android.text.TextUtils;
import android.util.Log;

import app.audio.util.ScheduledTimerUtils;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.devicename.view.DeviceNameView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.dualconnectivity.bean.PairedDevice;

import java.util.List;

/**
 * Disconnects the other devices connected to an audio device, then the phone itself.
 */
@Service(alias = "/aamdualconnect/service/AudioConnCenter", cache = 2, function = DeviceNameView.class)
public class AamDualConnectApi implements DeviceNameView {
    private static final String TAG = "AamDualConnectApi";

    /**
     * Reverses the order of the colon-separated groups, so 11:22:33:44:55:66 becomes
     * 66:55:44:33:22:11; an address that fails checkMac gives an empty string.
     */
    private String reverseMacAddress(String macAddress) {
        if (!BluetoothUtils.checkMac(macAddress)) {
            return "";
        }

        String[] macArr = macAddress.split(":");
        StringBuilder macAddressBuilder = new StringBuilder();
        for (int i = macArr.length - 1; i >= 0; i--) {
            macAddressBuilder.append(macArr[i]);
            if (i > 0) {
                macAddressBuilder.append(":");
            }
        }
        return macAddressBuilder.toString();
    }

    private void operateDevice(String masterMac, String slaveMac) {
        LogUtils.logInfo(TAG, "operatorDeviceMac:%s", BluetoothUtils.convertMac(slaveMac));
        CompressLogger.instance().log(Log.DEBUG, 2985, TAG, "operatorDeviceMac:%s",
                BluetoothUtils.convertMac(slaveMac));
        PdlManager.getInstance().setPdlDeviceAutoConnect(masterMac, slaveMac, false);
        PdlManager.getInstance().setAudioAutoSwitchState(masterMac, slaveMac, false);

        // The timer key is the slave address, so each device gets its own timer, and the task
        // stops that timer after disconnecting.
        ScheduledTimerUtils.startOnceTimer(slaveMac, () -> {
            LogUtils.logInfo(TAG, "end listener_login_time task");
            CompressLogger.instance().log(Log.DEBUG, 2986, TAG, "end listener_login_time task");
            PdlManager.getInstance().disconnectDevice(masterMac, slaveMac);
            ScheduledTimerUtils.stopTimer(slaveMac);
        }, 200L);
    }

    @Override
    public void renameDevice(String macAddress) {
        if (!BluetoothUtils.checkMac(macAddress)) {
            return;
        }

        // Reversed so it can be compared with the paired-device addresses checked in the loop
        // below.
        String phoneMac = reverseMacAddress(PdlManager.getInstance().getLocalDeviceMac());
        List<PairedDevice> pairedDevices = PdlManager.getInstance().getPairedDevices(macAddress);
        LogUtils.logInfo(TAG, "phoneMac:%s,size:%s", BluetoothUtils.convertMac(phoneMac), pairedDevices.size());
        CompressLogger.instance().log(Log.DEBUG, 2984, TAG, "phoneMac:%s,size:%s",
                BluetoothUtils.convertMac(phoneMac), pairedDevices.size());
        for (PairedDevice feature : pairedDevices) {
            // Skips null entries, the phone itself and any device whose connection state is not 1.
            if (feature != null && !TextUtils.equals(phoneMac, feature.getPdlDeviceAddr())
                    && feature.getDeviceConnState() == 1) {
                operateDevice(macAddress, feature.getPdlDeviceAddr());
            }
        }
        // The phone is handled after all the others, whether or not it appeared in the paired
        // list.
        operateDevice(macAddress, phoneMac);

    }
}
