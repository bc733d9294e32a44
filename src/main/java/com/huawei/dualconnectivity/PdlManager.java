/*
 * Tracks dual-connection state for each device MAC that the connection bus reports as connected:
 * the multi-connection ability value, a list of paired devices keyed by address, and one local
 * device address. A connect callback from DeviceConnectSoftBus starts the flow. It validates the
 * MAC, subscribes to service 43 notifications, then fires three asynchronous MbbProtocolApi
 * queries whose callbacks fill the maps and notify every registered IPdlEventListener. Later
 * notifications add, update, remove or reload list entries, and a disconnect empties that MAC's
 * list. The other public commands send a request and log the reply, except disconnectDevice, which
 * also resets a stored connection state.
 */
package com.huawei.dualconnectivity;

import android.text.TextUtils;

import app.audio.util.ByteConvert;
import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.dualconnectivity.bean.IPdlEventListener;
import com.huawei.dualconnectivity.bean.PairedDevice;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.MbbTypeOperateResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceListReportResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceState;
import com.huawei.productconnect.devicebus.ConnectEvent;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Receives connection events as an IDeviceConnectListener. Only the connect and disconnect
 * callbacks do any work; the other two are intentionally empty.
 */
public class PdlManager implements IDeviceConnectListener {

    /**
     * Besides tagging log lines, this string is the key used when registering with
     * DeviceConnectSoftBus and with the MBB notify listener.
     */
    private static final String TAG = "PdlManager";

    /**
     * One value shared by all connected MACs. It starts as "" and is overwritten by whichever
     * local-address query succeeds last.
     */
    private String localDeviceMac;

    /**
     * Ability value per connected MAC, filled only by a successful queryDualConnectAbility. An
     * absent key reads as 0 in getConnAbility.
     */
    private final ConcurrentHashMap<String, Integer> connAbilityMap;
    /**
     * Outer key is the connected (phone) MAC; the inner map is keyed by the paired device's
     * address. Being a skip-list map, the inner map iterates in ascending address order, which
     * fixes the order of getPairedDevices.
     */
    private final ConcurrentHashMap<String, ConcurrentSkipListMap<String, PairedDeviceInfo>> pairedDevicesByPhone;
    /**
     * Listeners keyed by caller tag, so one tag holds at most one listener. Each notification loop
     * walks all of them.
     */
    private final ConcurrentHashMap<String, IPdlEventListener> listeners;

    /**
     * Runs the full start-up sequence for a newly connected MAC. An invalid MAC is logged and then
     * ignored, so none of the four steps below run for it.
     */
    @Override
    public void onDevConnected(String mac, DeviceInfo info) {
        LogUtils.logInfo(TAG, "onDeviceConnected mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance()
            .log(3, 2968, TAG, "onDeviceConnected mac = %s",
                BluetoothUtils.convertMac(mac));
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        // Subscribing before sending the queries means service 43 notifications that arrive while
        // the queries are pending are already dispatched.
        registerNotifyListener(mac);
        queryDualConnectAbility(mac);
        queryPdlDeviceList(mac);
        queryLocalDeviceMac(mac);
    }

    @Override
    public void onDevBtConnected(String macSpp, String macEsco) {
        // 无需实现
    }

    /**
     * Empties that MAC's paired list without removing its map entry. connAbilityMap,
     * localDeviceMac and the listeners keep their values after a disconnect.
     */
    @Override
    public void onDevDisConnected(String mac, String name) {
        clearPairedDevices(mac);
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {
        // 无需实现
    }

    /**
     * The JVM initialises the holder class on the first getInstance call, so the single instance
     * is created lazily and only once.
     */
    private static class SingletonHolder {
        private static final PdlManager INSTANCE = new PdlManager();
    }

    public static PdlManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Empty maps and an empty local MAC are the starting state. Nothing is populated until
     * register has hooked the instance into the bus and a connect callback arrives.
     */
    private PdlManager() {
        LogUtils.logInfo(TAG, "PdlManager created");
        CompressLogger.instance().log(3, 2953, TAG,
            "PdlManager created");
        localDeviceMac = "";
        connAbilityMap = new ConcurrentHashMap<>();
        pairedDevicesByPhone = new ConcurrentHashMap<>();
        listeners = new ConcurrentHashMap<>();
    }

    /**
     * Returns "" until the first successful local-address query.
     */
    public String getLocalDeviceMac() {
        return localDeviceMac;
    }

    /**
     * Builds fresh PairedDevice objects from the stored entries for the given key, which is looked
     * up as the phone MAC. The method is synchronized with updatePairedDevice, so a snapshot never
     * mixes the states before and after one report. Looking up an unknown key leaves an empty map
     * stored for it.
     */
    public synchronized List<PairedDevice> getPairedDevices(String tag) {
        List<PairedDevice> returnDevices = new ArrayList<>();
        // The order follows the inner skip-list map, which means ascending device address rather
        // than device index.
        for (PairedDeviceInfo pairedDeviceInfo : getPairedDeviceMap(tag).values()) {
            int deviceIndex = pairedDeviceInfo.getPdlDeviceIndex();
            String pdlDeviceAddr = pairedDeviceInfo.getPdlDeviceAddr();
            int pdlDeviceConnState = pairedDeviceInfo.getPdlDeviceConnState();
            int pdlDeviceType = pairedDeviceInfo.getPdlDeviceType();
            String pdlDeviceName = pairedDeviceInfo.getPdlDeviceName();
            boolean isInBusiness = pairedDeviceInfo.isInBusiness();
            PairedDevice device = new PairedDevice();
            // The same index value is used for both the id and the device index.
            device.setId(deviceIndex);
            device.setDeviceIndex(deviceIndex);
            device.setPdlDeviceAddr(pdlDeviceAddr);
            device.setDeviceConnState(pdlDeviceConnState);
            device.setDeviceType(pdlDeviceType);
            device.setDeviceName(pdlDeviceName);
            device.setPlaying(isInBusiness);
            returnDevices.add(device);
        }
        return returnDevices;
    }

    /**
     * The count of stored entries, not the pdlNumber reported by the device. Like every lookup
     * here, asking for an unknown MAC creates an empty entry for it.
     */
    public int getPairedDeviceCount(String tag) {
        return getPairedDeviceMap(tag).size();
    }

    /**
     * 注册连接管理协议<br/>
     */
    public void register() {
        // Hooks this singleton into DeviceConnectSoftBus under TAG, so onDevConnected and
        // onDevDisConnected can drive the queries and the clearing below.
        DeviceConnectSoftBus.getInstance().registerListener(TAG, this);
    }

    /**
     * 查询双连接能力
     *
     * @param mac 蓝牙设备mac地址
     */
    public void queryDualConnectAbility(String mac) {
        LogUtils.logDebug(TAG, "getDualConnectAbility");
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logError(TAG, "Invalid mac address");
            CompressLogger.instance()
                .log(5, 2971, TAG, "Invalid mac address");
            return;
        }
        // The result arrives asynchronously. A null result or a failure stores nothing, so
        // getConnAbility keeps returning the earlier value, or 0.
        MbbProtocolApi.getInstance().getPairedDeviceState(mac, new ResultCallback<PairedDeviceState>() {
            @Override
            public void onSuccess(PairedDeviceState result) {
                if (null == result) {
                    LogUtils.logError(TAG, "getDualConnectAbility fail, result is null ");
                    CompressLogger.instance().log(
                        5, 2997, TAG,
                            "getDualConnectAbility fail, result is null ");
                    return;
                }
                final int ability = result.getResult();

                // The ability is first published to the connection bus as a
                // MULTIPLE_CONNECTION_CAPABILITY state for this MAC. It is then cached and sent to
                // the listeners.
                DeviceConnectSoftBus.getInstance()
                    .updateDeviceState(ConnectEvent.MULTIPLE_CONNECTION_CAPABILITY, ability, mac);
                LogUtils.logInfo(TAG, "getDualConnectAbility = %s", ability);
                CompressLogger.instance().log(3,
                    2998, TAG,
                        "getDualConnectAbility = %s", ability);
                connAbilityMap.put(mac, ability);
                for (Map.Entry<String, IPdlEventListener> entry : listeners.entrySet()) {
                    if (entry.getValue() != null) {
                        entry.getValue().onQueryDualConnectAbility(mac, ability);
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logInfo(TAG, "checkDualConnAbility errorCode= %s", code);
                CompressLogger.instance().log(3,
                    2999, TAG,
                        "checkDualConnAbility errorCode= %s", code);
            }
        });
    }

    /**
     * 查询本机MAC地址
     *
     * @param mac 蓝牙设备mac地址
     */
    public void queryLocalDeviceMac(String mac) {
        LogUtils.logInfo(TAG, "queryLocalDeviceMac mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2956, TAG,
            "queryLocalDeviceMac mac = %s", BluetoothUtils.convertMac(mac));
        // This query has no checkMac of its own; the MAC is validated only when the call comes
        // through onDevConnected.
        MbbProtocolApi.getInstance().getPairedDeviceInfo(mac, new ResultCallback<PairedDeviceInfo>() {
            @Override
            public void onSuccess(PairedDeviceInfo result) {
                if (null == result) {
                    return;
                }
                LogUtils.logDebug(TAG, "queryLocalDeviceMac local mac = " + BluetoothUtils
                    .convertMac(result.getPdlDeviceAddr()));
                // The address is stored as received. The byte-order reversal that the list paths
                // apply is not applied here.
                localDeviceMac = result.getPdlDeviceAddr();
                for (Map.Entry<String, IPdlEventListener> entry : listeners.entrySet()) {
                    if (entry.getValue() != null) {
                        entry.getValue().onQueryLocalDeviceMac(localDeviceMac);
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logDebug(TAG, "onFailed" + code);
            }
        });
    }

    /**
     * 查询设备列表
     *
     * @param mac 蓝牙设备mac地址
     */
    public void queryPdlDeviceList(String mac) {
        LogUtils.logInfo(TAG, "queryPdlDeviceList mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2957, TAG,
            "queryPdlDeviceList mac = %s", BluetoothUtils.convertMac(mac));
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logError(TAG, "queryPdlDeviceList mac illegal!");
            CompressLogger.instance()
                .log(5, 2958, TAG,
                    "queryPdlDeviceList mac illegal!");
            return;
        }
        // On success the phone's list is rebuilt around the single entry in the reply; further
        // entries arrive through 5.43.49 notifications.
        MbbProtocolApi.getInstance().getPairedDeviceDetail(mac, new ResultCallback<PairedDeviceInfo>() {
            @Override
            public void onSuccess(PairedDeviceInfo result) {
                if (null == result) {
                    LogUtils.logInfo(TAG, "queryPdlDeviceList PairedDeviceInfo = null");
                    CompressLogger.instance()
                        .log(3, 2944,
                            TAG,
                            "queryPdlDeviceList PairedDeviceInfo = null");
                    return;
                }
                int index = result.getPdlDeviceIndex();
                LogUtils.logInfo(TAG, "queryPdlDeviceList index = %s", index);
                CompressLogger.instance().log(3, 2945,
                    TAG, "queryPdlDeviceList index = %s", index);
                // Clearing first means the list holds only this reply's entry afterwards. A
                // failure or a null reply leaves the previous list untouched.
                clearPairedDevices(mac);
                // Reverses the byte order of the reported address before it is used as the map
                // key, as the notification handlers also do. Keys from both paths then match for
                // the same device.
                result.setPdlDeviceAddr(ByteConvert.reverseMacAddress(result.getPdlDeviceAddr()));
                addPairedDevice(mac, result);
                for (Map.Entry<String, IPdlEventListener> entry : listeners.entrySet()) {
                    if (entry.getValue() != null) {
                        entry.getValue().onRefreshPairedDevice(mac);
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logInfo(TAG, "queryPdlDeviceList errorCode = %s", code);
                CompressLogger.instance().log(3, 2946,
                    TAG, "queryPdlDeviceList errorCode = %s", code);
            }
        });
    }

    /**
     * Stores nothing if the phone MAC is invalid, the info is null, or the device address fails
     * checkMac. This is why the address must already be reversed before the call.
     */
    private void addPairedDevice(String mac, PairedDeviceInfo pairedDeviceInfo) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        if (pairedDeviceInfo == null) {
            return;
        }
        if (!BluetoothUtils.checkMac(pairedDeviceInfo.getPdlDeviceAddr())) {
            return;
        }
        LogUtils.logInfo(TAG, "addPairedDevice index = %s", pairedDeviceInfo.getPdlDeviceIndex());
        CompressLogger.instance()
            .log(3, 2972, TAG,
                "addPairedDevice index = %s", pairedDeviceInfo.getPdlDeviceIndex());
        // Keyed by device address, so a second report for the same address replaces the earlier
        // entry instead of adding one.
        getPairedDeviceMap(mac).put(pairedDeviceInfo.getPdlDeviceAddr(), pairedDeviceInfo);
    }

    /**
     * Leaves an empty map in place for a valid MAC. An invalid MAC returns early and skips the log
     * line.
     */
    private void clearPairedDevices(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        Map<String, PairedDeviceInfo> deviceMap = getPairedDeviceMap(mac);
        // getPairedDeviceMap creates a map when none exists, so this check always passes.
        if (deviceMap != null) {
            deviceMap.clear();
        }
        LogUtils.logInfo(TAG, "clearPairedDevices mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance()
            .log(3, 2973, TAG,
                "clearPairedDevices mac = %s", BluetoothUtils.convertMac(mac));
    }

    /**
     * Returns the stored inner map, creating and storing an empty one on the first lookup of a
     * key. Callers therefore never get null, but reads for unseen MACs leave entries behind.
     */
    private ConcurrentSkipListMap<String, PairedDeviceInfo> getPairedDeviceMap(String mac) {
        ConcurrentSkipListMap<String, PairedDeviceInfo> deviceMap;
        if (pairedDevicesByPhone.containsKey(mac)) {
            deviceMap = pairedDevicesByPhone.get(mac);
        } else {
            deviceMap = new ConcurrentSkipListMap<>();
            pairedDevicesByPhone.put(mac, deviceMap);
        }
        return deviceMap;
    }

    /**
     * An empty tag or a null listener is logged and dropped. Adding with an existing tag replaces
     * the previous listener.
     */
    public void addListener(String tag, IPdlEventListener listener) {
        if (TextUtils.isEmpty(tag)) {
            LogUtils.logWarning(TAG, "Null or empty tag");
            CompressLogger.instance()
                .log(4, 2954, TAG,
                    "Null or empty tag");
            return;
        }
        if (listener == null) {
            LogUtils.logWarning(TAG, "Null listener");
            CompressLogger.instance()
                .log(4, 2955, TAG,
                    "Null listener");
            return;
        }
        listeners.put(tag, listener);
    }

    /**
     * Needs both MACs to pass checkMac before anything is sent. The reply is only logged, and no
     * local state changes on success or failure.
     */
    public void setAudioAutoSwitchState(String mac, String macPhone, boolean switchState) {
        LogUtils.logInfo(TAG, "setAudioAutoSwitchState mac = %s phoneMac = %s isOpen = %s",
            BluetoothUtils.convertMac(mac), BluetoothUtils.convertMac(macPhone), switchState);
        CompressLogger.instance()
            .log(3, 2959, TAG,
                "setAudioAutoSwitchState mac = %s phoneMac = %s isOpen = %s", BluetoothUtils.convertMac(mac),
                BluetoothUtils.convertMac(macPhone), switchState);
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        if (!BluetoothUtils.checkMac(macPhone)) {
            return;
        }
        // The first argument identifies the connected link; macPhone and the boolean are passed
        // through as the target and new state.
        MbbProtocolApi.getInstance().setNotifyTagEnabled(mac, macPhone, switchState, new ByteResultCallback() {
            @Override
            public void onSuccess(byte[] data) {
                LogUtils.logInfo(TAG, "setAudioAutoSwitchState onSuccess phoneMac = %s",
                    BluetoothUtils.convertMac(macPhone));
                CompressLogger.instance()
                    .log(3, 3001, TAG,
                        "setAudioAutoSwitchState onSuccess phoneMac = %s", BluetoothUtils.convertMac(macPhone));
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logInfo(TAG, "setAudioAutoSwitchState onFailed = %s phoneMac = %s", code,
                    BluetoothUtils.convertMac(macPhone));
                CompressLogger.instance()
                    .log(3, 3002, TAG,
                        "setAudioAutoSwitchState onFailed = %s phoneMac = %s", code,
                        BluetoothUtils.convertMac(macPhone));
            }
        });
    }

    /**
     * Same validation and log-only handling as setAudioAutoSwitchState, but the request is sent
     * through setNotifyTagFlag instead of setNotifyTagEnabled.
     */
    public void setPdlDeviceAutoConnect(String mac, String macPhone, boolean switchState) {
        LogUtils.logInfo(TAG, "setPdlDeviceAutoConnect mac = %s phoneMac = %s isOpen = %s",
            BluetoothUtils.convertMac(mac), BluetoothUtils.convertMac(macPhone), switchState);
        CompressLogger.instance()
            .log(3, 2960, TAG,
                "setPdlDeviceAutoConnect mac = %s phoneMac = %s isOpen = %s", BluetoothUtils.convertMac(mac),
                BluetoothUtils.convertMac(macPhone), switchState);
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        if (!BluetoothUtils.checkMac(macPhone)) {
            return;
        }
        MbbProtocolApi.getInstance().setNotifyTagFlag(mac, macPhone, switchState, new ByteResultCallback() {
            @Override
            public void onSuccess(byte[] data) {
                LogUtils.logInfo(TAG, "setPdlDeviceAutoConnect onSuccess phoneMac = %s",
                    BluetoothUtils.convertMac(macPhone));
                CompressLogger.instance().log(3, 2947, TAG,
                    "setPdlDeviceAutoConnect onSuccess phoneMac = %s", BluetoothUtils.convertMac(macPhone));
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logInfo(TAG, "setPdlDeviceAutoConnect onFailed = %s phoneMac = %s", code,
                    BluetoothUtils.convertMac(macPhone));
                CompressLogger.instance().log(3, 2948, TAG,
                    "setPdlDeviceAutoConnect onFailed = %s phoneMac = %s", code,
                    BluetoothUtils.convertMac(macPhone));
            }
        });
    }

    /**
     * Applies one list-change report to an entry that already exists; addresses not in the list
     * are ignored. Type 2 removes the entry. Any other type copies the connection state and the
     * in-business flag when they differ from the stored ones, logging each change. Type 3 never
     * reaches here, because handlePdlListChange reloads the list instead.
     */
    public synchronized void updatePairedDevice(String phoneMac, PairedDeviceListReportResult reportResult) {
        LogUtils.logInfo(TAG, "updatePairedDevice reportResult");
        CompressLogger.instance()
            .log(3, 2961, TAG,
                "updatePairedDevice reportResult");
        String macAddr = reportResult.getDeviceMac();
        // The report's MAC must already be reversed, because it is compared against keys stored in
        // reversed form.
        if (getPairedDeviceMap(phoneMac).containsKey(macAddr)) {
            PairedDeviceInfo deviceInfo = getPairedDeviceMap(phoneMac).get(macAddr);
            if (null == deviceInfo) {
                return;
            }
            int connState = deviceInfo.getPdlDeviceConnState();
            int latestConnState = reportResult.getConnectState();
            boolean isInBusiness = reportResult.isInBusiness();
            if (reportResult.getReportType() == 2) {
                // report type 2: drop the device from the list
                getPairedDeviceMap(phoneMac).remove(macAddr, deviceInfo);
                return;
            }
            // Example: stored state 0 and reported state 1 gives the log line "0-->1", and
            // getConnDeviceNum then counts this device.
            if (connState != latestConnState) {
                deviceInfo.setPdlDeviceConnState(latestConnState);
                LogUtils.logInfo(TAG, "updatePairedDevice connState %s-->%s", connState, latestConnState);
                CompressLogger.instance()
                    .log(3, 2962, TAG,
                        "updatePairedDevice connState %s-->%s", connState, latestConnState);
            }
            boolean previousBusiness = deviceInfo.isInBusiness();
            if (previousBusiness != isInBusiness) {
                deviceInfo.setInBusiness(isInBusiness);
                LogUtils.logInfo(TAG, "updatePairedDevice business %s-->%s", previousBusiness, isInBusiness);
                CompressLogger.instance().log(3, 2963, TAG,
                    "updatePairedDevice business %s-->%s", previousBusiness, isInBusiness);
            }
            // The object was changed in place above, so this put stores the same instance again
            // under the same key.
            getPairedDeviceMap(phoneMac).put(macAddr, deviceInfo);
        }
    }

    /**
     * Only deviceMac is validated; phoneMac is passed to sendTagCommand unchecked. The reply is
     * parsed into an operate result that is only logged.
     */
    public void connectDevice(String deviceMac, String phoneMac) {
        LogUtils.logInfo(TAG, "connectDevice mac = %s,phoneMac = %s", BluetoothUtils.convertMac(deviceMac),
            BluetoothUtils.convertMac(phoneMac));
        CompressLogger.instance()
            .log(3, 2966, TAG,
                "connectDevice mac = %s,phoneMac = %s", BluetoothUtils.convertMac(deviceMac),
                BluetoothUtils.convertMac(phoneMac));
        if (!BluetoothUtils.checkMac(deviceMac)) {
            LogUtils.logError(TAG, "connectDevice mac illegal!");
            CompressLogger.instance()
                .log(5, 2967, TAG,
                    "connectDevice mac illegal!");
            return;
        }
        // The stored list is not changed here. Connection state changes reach the list later
        // through 5.43.54 reports.
        MbbProtocolApi.getInstance().sendTagCommand(deviceMac, phoneMac, new ByteResultCallback() {
            @Override
            public void onSuccess(byte[] data) {
                MbbTypeOperateResult operateResult = MbbMessageCodec.parseMbbTypeOperateResult(data);
                LogUtils.logInfo(TAG, "onSuccess operateResult = %s", operateResult);
                CompressLogger.instance().log(3, 2982, TAG,
                    "onSuccess operateResult = %s", operateResult);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logInfo(TAG, "onFailed errorCode = %s", code);
                CompressLogger.instance()
                    .log(3, 2983, TAG,
                        "onFailed errorCode = %s", code);
            }
        });
    }

    /**
     * Validates deviceMac only. On success it also sets a stored connection state to 0 so that
     * getConnDeviceNum stops counting that entry.
     */
    public void disconnectDevice(String deviceMac, String phoneMac) {
        LogUtils.logInfo(TAG, "disconnectDevice mac = %s,phoneMac = %s", BluetoothUtils.convertMac(deviceMac),
            BluetoothUtils.convertMac(phoneMac));
        CompressLogger.instance()
            .log(3, 2964, TAG,
                "disconnectDevice mac = %s,phoneMac = %s", BluetoothUtils.convertMac(deviceMac),
                BluetoothUtils.convertMac(phoneMac));
        if (!BluetoothUtils.checkMac(deviceMac)) {
            LogUtils.logError(TAG, "disconnectDevice mac illegal!");
            CompressLogger.instance()
                .log(5, 2965, TAG,
                    "disconnectDevice mac illegal!");
            return;
        }

        MbbProtocolApi.getInstance().sendTagRequest(deviceMac, phoneMac, new ByteResultCallback() {
            @Override
            public void onSuccess(byte[] data) {
                MbbTypeOperateResult operateResult = MbbMessageCodec.parseMbbTypeOperateResult(data);
                // The lookup uses deviceMac as the outer key and phoneMac as the inner key. If
                // nothing is stored there, nothing changes, apart from an empty map being created
                // for deviceMac.
                PairedDeviceInfo pairedDeviceInfo = getPairedDeviceMap(deviceMac).get(phoneMac);
                if (pairedDeviceInfo != null) {
                    pairedDeviceInfo.setPdlDeviceConnState(0);
                }
                LogUtils.logInfo(TAG, "onSuccess operateResult = %s", operateResult);
                CompressLogger.instance().log(3, 2951,
                    TAG, "onSuccess operateResult = %s", operateResult);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logError(TAG, "onFailed errorCode = %s", String.valueOf(code));
                CompressLogger.instance()
                    .log(5, 2952, TAG,
                        "onFailed errorCode = %s", String.valueOf(code));
            }
        });
    }

    /**
     * Returns 0 for an invalid MAC or for a MAC whose ability query has not yet succeeded.
     */
    public int getConnAbility(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return 0;
        }
        int connAbility = 0;
        if (connAbilityMap.containsKey(mac)) {
            connAbility = connAbilityMap.get(mac);
        }
        LogUtils.logInfo(TAG, "getConnAbility = %s", connAbility);
        CompressLogger.instance().log(3, 2969, TAG,
            "getConnAbility = %s", connAbility);
        return connAbility;
    }

    /**
     * Counts stored entries whose connection state is 1. If none are found, it falls back to
     * BluetoothStateNotifier, so a MAC with an empty or all-disconnected list still counts as 1
     * while it is connected. Invalid MACs give 0.
     */
    public int getConnDeviceNum(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return 0;
        }

        int pdlNum = 0;

        Collection<PairedDeviceInfo> devices = getPairedDeviceMap(mac).values();
        for (PairedDeviceInfo deviceInfo : devices) {
            int connState = deviceInfo.getPdlDeviceConnState();
            // Example: entries with states 1, 0 and 1 give 2. Entries with state 0 only, on a
            // connected MAC, give 1 through the fallback below.
            if (connState == 1) {
                pdlNum++;
            }
        }

        if (pdlNum == 0) {
            if (BluetoothStateNotifier.getInstance().isDeviceConnected(mac)) {
                pdlNum++;
            }
        }

        LogUtils.logInfo(TAG, "getConnDeviceNum = %s", pdlNum);
        CompressLogger.instance().log(3, 2970, TAG,
            "getConnDeviceNum = %s", pdlNum);
        return pdlNum;
    }

    /**
     * Registers a handler under TAG for notifications from this phone MAC; the lambda captures
     * phoneMac. Only service 43 is handled. Commands 49 and 54 change stored state; 50, 52 and 53
     * are only logged, and 51 parses an operate result and logs it.
     */
    private void registerNotifyListener(final String phoneMac) {
        MbbProtocolApi.getInstance().registerNotifyListener(phoneMac, TAG, event -> {
            byte subCmdSet = event.getServiceId();
            byte subCmd = event.getCommandId();
            if (subCmdSet == 43) {
                switch (subCmd) {
                    case 49:
                        handlePairedDeviceQuery(phoneMac, event);
                        break;
                    case 50:
                        LogUtils.logInfo(TAG, "onNotify 5.43.50 连接管理—优先设备设置");
                        CompressLogger.instance()
                            .log(3, 2977, TAG,
                                "onNotify 5.43.50 连接管理—优先设备设置");
                        break;
                    case 51:
                        LogUtils.logInfo(TAG,
                            "onNotify 5.43.51 连接管理—连接/断开/解除配对/允许回连/不允许回连操作");
                        CompressLogger.instance()
                            .log(3, 2978, TAG,
                                "onNotify 5.43.51 连接管理—连接/断开/解除配对/允许回连/不允许回连操作");
                        // The parsed result is only logged; no stored entry or listener is updated
                        // for command 51.
                        MbbTypeOperateResult operateResult = MbbMessageCodec.parseMbbTypeOperateResult(
                            event.getAppData());
                        LogUtils.logInfo(TAG, "onNotify operateResult = %s", operateResult);
                        CompressLogger.instance()
                            .log(3, 2979, TAG,
                                "onNotify operateResult = %s", operateResult);
                        break;
                    case 52:
                        LogUtils.logInfo(TAG, "onNotify 5.43.52 连接管理—上报用户手动连接设备的连接状态");
                        CompressLogger.instance()
                            .log(3, 2980,
                                TAG,
                                "onNotify 5.43.52 连接管理—上报用户手动连接设备的连接状态");
                        break;
                    case 53:
                        LogUtils.logInfo(TAG,
                            "onNotify 5.43.53 连接管理—读取本机或者即将断开的设备（用户单击连接前调用）");
                        CompressLogger.instance()
                            .log(3, 2981, TAG,
                                "onNotify 5.43.53 连接管理—读取本机或者即将断开的设备（用户单击连接前调用）");
                        break;
                    case 54:
                        handlePdlListChange(phoneMac, event);
                        break;
                    // Other command ids in service 43 are ignored silently.
                    default:
                }
            }
        });
    }

    /**
     * Handles one paired-device record pushed by the device. It reverses the address, then adds or
     * replaces the entry, logs the reported pdlNumber next to the stored count, and tells every
     * listener to refresh this MAC.
     */
    private void handlePairedDeviceQuery(String phoneMac, ReceiveDataEvent event) {
        LogUtils.logInfo(TAG, "onNotify 5.43.49 连接管理—已配对设备查询");
        CompressLogger.instance()
            .log(3, 2975, TAG,
                "onNotify 5.43.49 连接管理—已配对设备查询");
        PairedDeviceInfo pairedDeviceInfo = MbbMessageCodec.parsePairedDeviceInfo(event.getAppData());
        // The address is reversed before addPairedDevice, because addPairedDevice validates the
        // address and uses it as the key.
        pairedDeviceInfo.setPdlDeviceAddr(ByteConvert.reverseMacAddress(pairedDeviceInfo.getPdlDeviceAddr()));
        addPairedDevice(phoneMac, pairedDeviceInfo);
        int pdlNumber = pairedDeviceInfo.getPdlNumber();
        // getInstance returns this same singleton, so this is the count of the map just updated.
        int devices = PdlManager.getInstance().getPairedDeviceCount(phoneMac);
        LogUtils.logInfo(TAG, "onNotify pdlNumber = %s,devices.size = %s", pdlNumber, devices);
        CompressLogger.instance().log(3, 2976,
            TAG, "onNotify pdlNumber = %s,devices.size = %s", pdlNumber, devices);
        // The return value is discarded; the call only writes the current connected count to the
        // log.
        getConnDeviceNum(phoneMac);
        for (Map.Entry<String, IPdlEventListener> entry : listeners.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onRefreshPairedDevice(phoneMac);
            }
        }
    }

    /**
     * Handles a list-change report. Type 3 starts a full asynchronous reload of the list. Any
     * other type is applied to the existing entry, and listeners then receive a fresh snapshot
     * from getPairedDevices.
     */
    private void handlePdlListChange(String phoneMac, ReceiveDataEvent event) {
        LogUtils.logInfo(TAG, "onNotify 5.43.54 连接管理—PDL列表变化上报");
        CompressLogger.instance()
            .log(3, 2974, TAG,
                "onNotify 5.43.54 连接管理—PDL列表变化上报");
        PairedDeviceListReportResult reportResult = MbbMessageCodec.parsePairedDeviceListReport(
            event.getAppData());
        // The device MAC is reversed here so that updatePairedDevice can match it against keys
        // stored in reversed form.
        reportResult.setDeviceMac(ByteConvert.reverseMacAddress(reportResult.getDeviceMac()));
        // The reload clears and rebuilds the list only when its reply arrives, and its callback
        // notifies listeners through onRefreshPairedDevice.
        if (reportResult.getReportType() == 3) {
            queryPdlDeviceList(phoneMac);
        } else {
            updatePairedDevice(phoneMac, reportResult);
            for (Map.Entry<String, IPdlEventListener> entry : listeners.entrySet()) {
                if (entry.getValue() != null) {
                    // Each listener gets its own snapshot list built from the map after the
                    // update.
                    entry.getValue()
                        .onRefreshPairedDevices(phoneMac, getPairedDevices(phoneMac));
                }
            }
        }
        // For type 3 this runs before the asynchronous reload completes, so the logged count still
        // reflects the previous list.
        getConnDeviceNum(phoneMac);
    }
}
