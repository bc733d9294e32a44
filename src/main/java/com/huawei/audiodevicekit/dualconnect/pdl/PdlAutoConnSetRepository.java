/*
 * Sends auto-connect and audio auto-switch settings for a PDL device to the current earbud, and
 * records the new setting in PairedDevicesManager once the earbud acknowledges it. Each request
 * stores the target address in selectedMac and calls MbbCommandSender. The reply arrives later
 * through a notify listener registered in the constructor, which posts it to the UI thread. There
 * the reply's byte value picks the handler, and an int value of 0 triggers the cache update for
 * selectedMac. The listener stays registered until unregisterListeners is called.
 */
package com.huawei.audiodevicekit.dualconnect.pdl;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ByteIntPair;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class PdlAutoConnSetRepository implements PdlAutoConnSetApi {
    /**
     * Resolved once, when the instance is created and before the constructor body runs, so the
     * listener, every command and the unregister call all use the same earbud address.
     */
    private final String currentMac = getCurrentDeviceMac();

    /**
     * Target PDL address of the most recent request; reply handlers apply their result to this
     * address, not to one read from the reply.
     */
    private String selectedMac;

    /**
     * 构造函数
     */
    public PdlAutoConnSetRepository() {
        BluetoothDeviceManager.getInstance().registerNotifyListener(currentMac,
            "PdlAutoConnSetRepository", event -> {
                if (event == null) {
                    return;
                }
                // Only notifications with service id 43 and command id 51 are handled; the event's
                // extra string is passed on as the address whose PairedDevicesManager is updated.
                if (event.getServiceId() == 43
                    && event.getCommandId() == 51) {
                    ThreadUtils.runOnUiThread(() -> dispatchAutoConnectResult(event.getExtra(), event));
                }
            });
    }

    private void onDisableAutoConnectResult(String mac, ByteIntPair result) {
        // An int value of 0 counts as success; any other value leaves the stored permission as it
        // was.
        if (result.getIntValue() == 0) {
            // 取消自动连接成功，更新状态
            PairedDevicesManager.getInstance(mac).setBackConnPermit(selectedMac, 0);
        }
    }

    private void dispatchAutoConnectResult(String mac, ReceiveDataEvent event) {
        ByteIntPair result = CommandParser.parseByteIntPair(event.getAppData());
        // The byte value selects the handler: 4 and 5 go to the auto-connect enable and disable
        // handlers, 6 and 7 to the auto-switch ones, and any other value is ignored.
        byte resultCmdType = result.getByteValue();
        switch (resultCmdType) {
            case 4:
                onEnableAutoConnectResult(mac, result);
                break;
            case 5:
                onDisableAutoConnectResult(mac, result);
                break;
            case 6:
                onEnableAutoSwitchResult(mac, result);
                break;
            case 7:
                onDisableAutoSwitchResult(mac, result);
                break;
            default:
                // do nothing
                break;
        }
    }

    private void onEnableAutoSwitchResult(String mac, ByteIntPair result) {
        if (result.getIntValue() == 0) {
            // 开启自动切换成功
            PairedDevicesManager.getInstance(mac).setAudioAutoSwitch(selectedMac, true);
        }
    }

    private void onEnableAutoConnectResult(String mac, ByteIntPair result) {
        if (result.getIntValue() == 0) {
            // 设置自动连接成功
            PairedDevicesManager.getInstance(mac).setBackConnPermit(selectedMac, 1);
        }
    }

    private void onDisableAutoSwitchResult(String mac, ByteIntPair result) {
        if (result.getIntValue() == 0) {
            // 关闭自动切换成功
            PairedDevicesManager.getInstance(mac).setAudioAutoSwitch(selectedMac, false);
        }
    }

    @Override
    public void allowAutoConnect(String pdlDeviceMac) {
        if (!TextUtils.isEmpty(pdlDeviceMac)) {
            // 打开自动连接
            LogUtils.logInfo("PdlAutoConnSetRepository", "allowAutoConnect");
            CompressLogger.instance().log(3, 5084, "PdlAutoConnSetRepository", "allowAutoConnect");
            this.selectedMac = pdlDeviceMac;
            MbbCommandSender.getInstance().allowAutoConnect(currentMac, pdlDeviceMac);
        }
    }

    @Override
    public void setAudioAutoSwitchState(String pdlDeviceMac, boolean enable) {
        // The auto-connect calls only reject null or empty addresses, but this call also requires
        // BluetoothUtils.checkMac to accept the address, and it does nothing otherwise.
        if (!BluetoothUtils.checkMac(pdlDeviceMac)) {
            return;
        }
        LogUtils.logInfo("PdlAutoConnSetRepository", "setAudioAutoSwitchState：%s", enable);
        CompressLogger.instance().log(3, 5086, "PdlAutoConnSetRepository", "setAudioAutoSwitchState：%s", enable);
        this.selectedMac = pdlDeviceMac;
        MbbCommandSender.getInstance().setAudioAutoSwitchState(currentMac, pdlDeviceMac, enable);
    }

    @Override
    public void unregisterListeners() {
        LogUtils.logInfo("PdlAutoConnSetRepository", "unregisterListeners");
        CompressLogger.instance().log(3, 5087, "PdlAutoConnSetRepository", "unregisterListeners");
        BluetoothDeviceManager.getInstance().unregisterNotifyListener(currentMac, "PdlAutoConnSetRepository");
    }

    @Override
    public void notAllowAutoConnect(String pdlDeviceMac) {
        if (!TextUtils.isEmpty(pdlDeviceMac)) {
            // 关闭自动连接
            LogUtils.logInfo("PdlAutoConnSetRepository", "notAllowAutoConnect");
            CompressLogger.instance().log(3, 5085, "PdlAutoConnSetRepository", "notAllowAutoConnect");
            this.selectedMac = pdlDeviceMac;
            MbbCommandSender.getInstance().notAllowAutoConnect(currentMac, pdlDeviceMac);
        }
    }
}
