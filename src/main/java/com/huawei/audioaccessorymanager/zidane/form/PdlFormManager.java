/*
 * Connects PdlManager with the card messaging held in AZServiceManager. init registers this object
 * as a listener, then replays connection messages for devices that are cached and connected.
 * Listener callbacks turn query results and paired-device lists into byte payloads and post
 * sendMessageToFA calls to the messenger's handler. Commands from the card go the other way:
 * handleCommand posts to that handler and pulls out a PairedDevice, and executeCommand asks
 * PdlManager to connect or disconnect it. The dual-connect ability for each mac is cached so it
 * can be resent on request.
 */
package com.huawei.audioaccessorymanager.zidane.form;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.audioaccessorymanager.zidane.R;
import com.huawei.audioaccessorymanager.zidane.bean.AZCommand;
import com.huawei.audioaccessorymanager.zidane.bean.DataPackage;
import com.huawei.audioaccessorymanager.zidane.bean.DataType;
import com.huawei.audioaccessorymanager.zidane.bean.FACardDeviceInfo;
import com.huawei.audioaccessorymanager.zidane.bean.ToastData;
import com.huawei.audioaccessorymanager.zidane.convert.FAFormHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.dualconnectivity.bean.IPdlEventListener;
import com.huawei.dualconnectivity.bean.PairedDevice;
import com.huawei.dualconnectivity.PdlManager;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PdlFormManager implements IPdlEventListener {
    private static final String TAG = "PdlFormManager";
    /**
     * Holds the last ability reported for each mac by onQueryDualConnectAbility.
     * sendDualConnectAbility reads it. Entries are overwritten but never removed here.
     */
    private final HashMap<String, Integer> abilityCache = new HashMap<>();

    private final AZServiceManager messenger;

    private PdlFormManager() {
        LogUtils.d(TAG, "PdlFormManager created");
        CompressLogger.instance().log(3, 2856, TAG, "PdlFormManager created");
        messenger = AZServiceManager.getInstance();
    }

    /**
     * The holder class delays construction until getInstance first runs, and class initialization
     * makes that construction happen once.
     */
    private static class InstanceHolder {
        private static final PdlFormManager instance = new PdlFormManager();
    }

    public static PdlFormManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Replays state for devices cached before the listener was attached. For each entry whose mac
     * is valid and connected, it fires three PdlManager queries, whose answers return through the
     * callbacks below. It then sends CONN with the device info as UTF-8 JSON.
     */
    private void resendMissedEvents() {
        Map<String /* mac */, DeviceInfo> cache = messenger.getDeviceInfos();
        for (Map.Entry<String, DeviceInfo> entry : cache.entrySet()) {
            // Null entries and null values are skipped. The mac comes from the DeviceInfo, not
            // from the map key.
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            String mac = entry.getValue().getDeviceBtMac();
            LogUtils.d(TAG, "resendMissedEvent mac = %s", BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(3, 2864, TAG, "resendMissedEvent mac = %s", BluetoothUtils.convertMac(mac));
            if (!BluetoothUtils.checkMac(mac) || !BluetoothStateNotifier.getInstance().isDeviceConnected(mac)) {
                continue;
            }
            FACardDeviceInfo deviceInfo = FAFormHelper.buildFaCardDeviceInfo(entry.getValue());
            byte[] connMsg = GsonUtils.objToJson(deviceInfo).getBytes(StandardCharsets.UTF_8);
            PdlManager.getInstance().queryLocalDeviceMac(mac);
            PdlManager.getInstance().queryDualConnectAbility(mac);
            PdlManager.getInstance().queryPdlDeviceList(mac);
            messenger.sendMessageToFA(DataType.CONN.value(), mac, connMsg);
        }
    }

    /**
     * @param command {@link AZCommand}
     * @param pkg {@link DataPackage}
     * @param appId 这里实际上是卡片设备的mac地址
     */
    public void handleCommand(AZCommand command, DataPackage<Object> pkg, String appId) {
        // Runs on the messenger's handler. Any payload that is not a PairedDevice, null included,
        // is dropped silently.
        messenger.getHandler().post(()->{
            Object packageData = pkg.getData();
            if (!(packageData instanceof PairedDevice)) {
                return;
            }
            PairedDevice pairedDevice = (PairedDevice) packageData;
            executeCommand(command, appId, pairedDevice.getPdlDeviceAddr());
        });
    }

    public void executeCommand(AZCommand command, String appId, String pdlDeviceAddr) {
        // Reads the ability once per call. A value above 2 turns on the auto-connect and audio
        // auto-switch handling below.
        int ability = PdlManager.getInstance().getConnAbility(appId);
        // Only CONNECT takes this branch. Every other command, including TEST or UNKNOWN, is
        // treated as a disconnect.
        if (command == AZCommand.CONNECT) {
            LogUtils.d(TAG,"executeCommand connect device");
            CompressLogger.instance().log(3, 2860, TAG,"executeCommand connect device");
            // With ability 3, for example, both flags are set true and then connectDevice runs.
            // With 2 or less, only connectDevice runs.
            if (ability > 2) {
                PdlManager.getInstance().setPdlDeviceAutoConnect(appId, pdlDeviceAddr, true);
                PdlManager.getInstance().setAudioAutoSwitchState(appId, pdlDeviceAddr, true);
            }
            PdlManager.getInstance().connectDevice(appId, pdlDeviceAddr);
        } else {
            LogUtils.d(TAG, "executeCommand disconnect device");
            CompressLogger.instance().log(3, 2861, TAG, "executeCommand disconnect device");
            // A passive disconnect leaves both flags as they are. An explicit disconnect with
            // ability above 2 turns them off first.
            if (ability > 2
                && command != AZCommand.PASSIVE_DISCONNECT
            ) {
                PdlManager.getInstance().setPdlDeviceAutoConnect(appId, pdlDeviceAddr, false);
                PdlManager.getInstance().setAudioAutoSwitchState(appId, pdlDeviceAddr, false);
                // The disconnect is delayed 200 ms on the main looper, so the flag changes are
                // issued before it. The other branch disconnects at once on the current thread.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    PdlManager.getInstance().disconnectDevice(appId, pdlDeviceAddr);
                }, 200);
            } else {
                PdlManager.getInstance().disconnectDevice(appId, pdlDeviceAddr);
            }
        }
    }

    /**
     * The listener is registered before the replay, so answers to the queries fired in
     * resendMissedEvents reach this object.
     */
    public void init() {
        PdlManager.getInstance().addListener(TAG,this);
        resendMissedEvents();
    }

    /**
     * Sends the cached ability as decimal UTF-8 text, so 3 becomes the bytes of "3". A mac that
     * was never reported sends nothing. The send happens on the caller's thread, without posting
     * to the handler.
     */
    public void sendDualConnectAbility(String mac) {
        if (abilityCache.containsKey(mac)) {
            messenger.sendMessageToFA(
                DataType.DUAL_CONNECT_ABILITY.value(), mac,
                String.valueOf(abilityCache.get(mac)).getBytes(StandardCharsets.UTF_8)
            );
        }
    }

    /**
     * Fetches the current list from PdlManager and sends it down the same path as the listener
     * callback. Invalid macs are ignored.
     */
    public void refreshPairedDevices(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        onRefreshPairedDevices(mac, PdlManager.getInstance().getPairedDevices(mac));
    }

    /**
     * Uses the given Context to look up the string, and runs on the caller's thread. Only
     * ToastData payloads of the two known types produce a short toast.
     */
    public void showToast(Context context, DataPackage<Object> pkg) {
        LogUtils.d(TAG, "executeCommand showToast");
        CompressLogger.instance().log(3, 2862, TAG, "executeCommand showToast");
        Object packageData = pkg.getData();
        if (packageData instanceof ToastData) {
            ToastData data = (ToastData) packageData;
            LogUtils.d(TAG, data.toString());
            CompressLogger.instance().log(3, 2863, TAG, data.toString());
            switch (data.getToastType()) {
                case ToastData.DEVCIE_CONNECT_FAILED:
                    ToastUtil.showShortToast(context.getString(R.string.faform_connect_failed, data.getDeviceName()));
                    break;
                case ToastData.DEVCIE_DISCONNECT_FAILED:
                    ToastUtil.showShortToast(context.getString(R.string.faform_disconnect_failed, data.getDeviceName()));
                    break;
                default:
            }
        }
    }

    @Override
    public void onQueryDualConnectAbility(String mac, int ability) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        // The value is cached before posting, so a later sendDualConnectAbility for this mac
        // resends it.
        abilityCache.put(mac, ability);
        messenger.getHandler().post(()->{
            messenger.sendMessageToFA(
                DataType.DUAL_CONNECT_ABILITY.value(), mac,
                String.valueOf(ability).getBytes(StandardCharsets.UTF_8)
            );
        });
    }

    @Override
    public void onQueryLocalDeviceMac(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        messenger.getHandler().post(()->{
            messenger.sendMessageToFA(DataType.LOCAL_DEVICE_MAC.value(), mac, null);
        });
    }

    @Override
    public void onRefreshPairedDevice(String deviceMac) {
        // Without a handler, the refresh request is dropped after a log line.
        if (messenger.getHandler() == null) {
            LogUtils.d(TAG, "refreshPairedDeviceByHandle handle is null");
            CompressLogger.instance().log(3, 2857, TAG, "refreshPairedDeviceByHandle handle is null");
            return;
        }

        // The refresh is queued on the handler as a message with what 11 and the mac as obj,
        // rather than done here.
        Message msg = Message.obtain();
        msg.what = 11;
        msg.obj = deviceMac;
        messenger.getHandler().sendMessage(msg);
    }

    @Override
    public void onRefreshPairedDevices(String mac, List<PairedDevice> devices) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        LogUtils.d(TAG, "refreshPairedDevicesForFaForm mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2858, TAG, "refreshPairedDevicesForFaForm mac = %s", BluetoothUtils.convertMac(mac));
        LogUtils.d(TAG, "sendMsgToFaService code = %s,mac = %s,devices.size = %d",
            DataType.DEVICE_CHANGE.value(), BluetoothUtils.convertMac(mac), devices.size());
        CompressLogger.instance().log(3, 2859, TAG, "sendMsgToFaService code = %s,mac = %s,devices.size = %d",
            DataType.DEVICE_CHANGE.value(), BluetoothUtils.convertMac(mac), devices.size());
        // The list is serialized before posting, so later changes to the list do not alter the
        // bytes sent.
        byte[] pairedDeviceInfo = GsonUtils.objToJson(devices).getBytes(StandardCharsets.UTF_8);
        messenger.getHandler().post(()->{
            messenger.sendMessageToFA(DataType.DEVICE_CHANGE.value(), mac, pairedDeviceInfo);
        });
    }
}
