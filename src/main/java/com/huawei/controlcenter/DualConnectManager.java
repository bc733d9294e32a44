/*
 * Tracks dual-connection state per device address in DualConnectBean entries: the capability
 * result, the switch state, a spatial-audio-dependent connected flag and a list of peer MACs.
 * ControlCenterManager passes newly added and removed devices in through addConnectDevices and
 * deleteDisConnectDevices. For active devices, refreshDualConnectBean registers a packet listener
 * and asks the device for its paired address, which is stored in the shared deviceMac. When the
 * bean is missing or its type is unknown, it also queries dual capability; for dual devices that
 * query then subscribes to the switch state and fetches the paired list. Query results and packet
 * reports feed updateMacList, which requests a control-center refresh whenever the list changes.
 * getConnectedMacs returns the list with deviceMac placed first.
 */
package com.huawei.controlcenter;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.controlcenter.device.DualConnectBean;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.productconnect.bean.DeviceStatusListener;
import com.huawei.productconnect.thirdparty.CapabilityHelper;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceListReportResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceState;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.state.SpatialModeResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DualConnectManager implements DeviceStatusListener {
    /**
     * Also serves as the registration key and as the token that onCapabilityQueryChanged matches.
     */
    private static final String TAG = "DualConnectApi";

    private static volatile DualConnectManager instance;

    /**
     * Copy-on-write, so findConnectBean can iterate while protocol callbacks add or remove beans
     * on other threads.
     */
    private CopyOnWriteArrayList<DualConnectBean> connectBeans = new CopyOnWriteArrayList<>();

    /**
     * A single field shared by all devices; queryPairedDeviceAddr skips its request while this is
     * non-empty, so the first successful answer is kept.
     */
    private String deviceMac;

    private DualConnectManager() {
    }

    /**
     * 获取实例
     *
     * @return DualConnectManager
     */
    public static DualConnectManager getInstance() {
        if (instance == null) {
            synchronized (DualConnectManager.class) {
                if (instance == null) {
                    instance = new DualConnectManager();
                }
            }
        }

        return instance;
    }

    /**
     * With no bean, checkSpatialSupport creates one, but the local variable is still null, so the
     * capability query runs as well. With a bean of type 1 nothing happens; with type -1 the query
     * runs; with type 2 or above nothing happens either.
     */
    private void refreshDualState(final String address) {
        DualConnectBean connectBean = findConnectBean(address);
        if (connectBean == null) {
            checkSpatialSupport(address);
        }
        if (connectBean != null && connectBean.getType() == 1) {
            LogUtils.logDebug(TAG, "getSupportDual" + connectBean.getType());
            return;
        }

        if (connectBean == null || connectBean.getType() == -1) {
            //dualState 为未知状态，获取单双
            queryDualConnectAbility(address);
        }
    }

    private void queryDualConnectAbility(String address) {
        LogUtils.logDebug(TAG, "getDualConnectAbilityFromBuds");

        // Invalid MACs are rejected before any protocol request is sent.
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            LogUtils.logError(TAG, "Invalid mac address");
            CompressLogger.instance().log(5, 3613, TAG, "Invalid mac address");
            return;
        }

        MbbProtocolApi.getInstance().getPairedDeviceState(address, new ResultCallback<PairedDeviceState>() {
            @Override
            public void onSuccess(PairedDeviceState result) {
                // The bean is created even when the result is null, so it exists before the type
                // is stored.
                addConnectBean(address);
                if (result == null) {
                    LogUtils.logError(TAG, "getDualConnectAbility fail, result is null ");
                    CompressLogger.instance().log(5, 3615, TAG, "getDualConnectAbility fail, result is null ");
                    return;
                }
                int type = result.getResult();
                LogUtils.logDebug(TAG, "getDualConnectAbility" + type);
                DualConnectBean connectBean = findConnectBean(address);
                if (connectBean != null) {
                    connectBean.setState(type);
                }

                // Results below 2 stop here; for example, 1 only records the state, with no
                // subscription and no list query.
                if (!(isDualDevice(type))) {
                    return;
                }

                //查询设备是否开启双连接
                subscribeDualState(address);

                //单双设备更新，手动查询配对列表
                queryDualConnectList(address);
            }

            @Override
            public void onFailed(int errorCode) {
                // No bean is created on failure, so the next refreshDualState finds none and
                // queries again.
                LogUtils.logInfo(TAG, "checkDualConSwitchState errorCode= %s", errorCode);
                CompressLogger.instance().log(3, 3616, TAG, "checkDualConSwitchState errorCode= %s", errorCode);
            }
        });
    }

    private void subscribeDualState(final String address) {
        LogUtils.logDebug(TAG, "getDualConnectState");
        // Registers this object under TAG; the switch check below passes TAG as well, and
        // onCapabilityQueryChanged accepts its answer only when that token matches.
        FeatureSoftBus.getInstance().registerDeviceListener(address, TAG, this);
        CapabilityHelper.checkDualConnSwitchState(address, TAG);
    }

    /**
     * query paired device address
     *
     * @param address address
     */
    private void queryPairedDeviceAddr(String address) {
        // Skipped once deviceMac holds any value.
        if (!BluetoothAdapter.checkBluetoothAddress(address) || !TextUtils.isEmpty(deviceMac)) {
            LogUtils.logError(TAG, "Invalid mac address or mDeviceMac is not null");
            CompressLogger.instance().log(5, 3612, TAG, "Invalid mac address or mDeviceMac is not null");
            return;
        }
        MbbProtocolApi.getInstance().getPairedDeviceInfo(address, new ResultCallback<PairedDeviceInfo>() {
            @Override
            public void onSuccess(PairedDeviceInfo result) {
                LogUtils.logDebug(TAG, "getPdlDeviceAddr = " + BluetoothUtils.convertMac(result.getPdlDeviceAddr()));
                deviceMac = result.getPdlDeviceAddr();
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "onFailed" + errorCode);
            }
        });
    }

    private void queryDualConnectList(final String address) {
        LogUtils.logDebug(TAG, "queryDoubleConnectList");
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            LogUtils.logError(TAG, "Invalid mac address");
            CompressLogger.instance().log(5, 3611, TAG, "Invalid mac address");
            return;
        }

        // A success forwards the connection state and peer address to updateMacList; a failure
        // drops the bean, so a later refresh starts again from no state.
        MbbProtocolApi.getInstance().getPairedDeviceDetail(address, new ResultCallback<PairedDeviceInfo>() {
            @Override
            public void onSuccess(PairedDeviceInfo result) {
                LogUtils.logDebug(TAG, "onSuccess" + result.getPdlDeviceConnState());
                updateMacList(address, result.getPdlDeviceConnState(), result.getPdlDeviceAddr());
            }

            @Override
            public void onFailed(int errorCode) {
                connectBeans.remove(findConnectBean(address));
                LogUtils.logError(TAG, "onFailed and remove%s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 3627, TAG, "onFailed and remove%s", String.valueOf(errorCode));
            }
        });
    }

    /**
     * A connState of 1 adds the MAC if it is absent; any other value removes it if present. Only a
     * real change requests a refresh: for example, with [X], (1, Y) gives [X, Y] and a refresh,
     * while (0, Z) leaves the list and requests nothing. Without a bean, the change is applied to
     * a local list that is then discarded.
     */
    private void updateMacList(String address, int connState, String mac) {
        List<String> pairMacList = new ArrayList<>();
        DualConnectBean device = findConnectBean(address);
        if (device != null) {
            pairMacList = device.getServices();
        }
        if (connState == 1) {
            if (pairMacList != null && !pairMacList.contains(mac)) {
                LogUtils.logDebug(TAG, "add mac");
                pairMacList.add(mac);
                ControlCenterManager.getInstance().requestRefresh();
            }
        } else if (pairMacList != null && pairMacList.contains(mac)) {
            LogUtils.logDebug(TAG, "remove mac");
            pairMacList.remove(mac);
            ControlCenterManager.getInstance().requestRefresh();
        }
    }

    /**
     * Synchronized so that two callbacks for the same address cannot both miss the lookup and add
     * duplicate beans; creating a bean requests a refresh.
     */
    private synchronized void addConnectBean(String address) {
        // 因为进行检查结果的回调，这里进行一次数据状态确认
        final DualConnectBean connectBean = findConnectBean(address);
        if (connectBean != null) {
            return ;
        }
        // A copy-on-write list tolerates adds and removes while it is being iterated.
        CopyOnWriteArrayList<String> pairMacList = new CopyOnWriteArrayList<>();
        LogUtils.logDebug(TAG, "add connectBean");
        connectBeans.add(new DualConnectBean(address, pairMacList));
        ControlCenterManager.getInstance().requestRefresh();
    }

    /**
     * refresh dualConnect Device bean.
     *
     * @param deviceInfo deviceInfo
     */
    private void refreshDualConnectBean(AudioDevice deviceInfo) {
        // Only devices marked active by ControlCenterManager and with a valid MAC are processed,
        // in this order: listener, paired address, dual state.
        String macAddress = deviceInfo.getDeviceAddress();
        if (deviceInfo.isActive() && BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            LogUtils.logDebug(TAG, "refreshDualConnectBean");
            registerListener(macAddress);
            // get pair mac address
            queryPairedDeviceAddr(macAddress);
            refreshDualState(macAddress);
        }
    }

    /**
     * sort connected mac list, the paired device mac is put to first place;
     * if the paired device mac is invalid, return empty connected mac list
     *
     * @param pairMacList connected mac list
     * @return list: sorted connected mac list
     */
    private List<String> sortMacList(List<String> pairMacList) {
        // For example, with deviceMac A and the input [B, A, bad], the result is [A, B]: invalid
        // entries and repeats of deviceMac are dropped. An invalid deviceMac yields an empty list.
        List<String> list = new ArrayList<>();
        if (!BluetoothUtils.checkMac(deviceMac)) {
            LogUtils.logDebug(TAG, "mDeviceMac is null and return null list");
            return list;
        }
        LogUtils.logDebug(TAG, "mDeviceMac" + BluetoothUtils.convertMac(deviceMac));
        list.add(deviceMac);
        Iterator<String> iterator = pairMacList.iterator();
        while (iterator.hasNext()) {
            String pairMac = iterator.next();
            if (BluetoothUtils.checkMac(pairMac) && !pairMac.equals(deviceMac)) {
                list.add(pairMac);
            }
        }
        LogUtils.logInfo(TAG, "sortList result size%s", list.size());
        CompressLogger.instance().log(3, 3610, TAG, "sortList result size%s", list.size());
        return list;
    }

    /**
     * 检测该设备双连接功能所依赖的空间音频功能是否支持
     *
     * @param address 设备mac
     */
    public void checkSpatialSupport(String address) {
        addConnectBean(address);
        final DualConnectBean connectBean = findConnectBean(address);
        // findConnectBean returns null for an address that fails checkMac, so this branch is
        // reached for such addresses.
        if (connectBean == null) {
            LogUtils.logError(TAG, "dualConnectBean null");
            CompressLogger.instance().log(5, 3614, TAG, "dualConnectBean null");
            return;
        }

        // 处于实验室空间音频开关打开状态，进入如下分支，非实验室空音开关打开状态，进入下一分支
        if (SpatialAudioApi.getInstance().isLabSwitchOn(address)) {
            // 虽然实验室空音开关处于打开状态，实验室空音效果在用户看来是关闭的，直接返回，不支持双连接
            if (!SpUtils.getDefault().getBooleanOrDefault(CryptoUtils.sha256WithSalt(address, DeviceIdUtils.getDeviceId(address)) + "laboratorySpatialAudio", false)) {
                connectBean.setConnected(false);
                return;
            }
        }

        // Models that resolve to spatial sound effects are marked not connected.
        if (SpatialModeResolver.isSpatialSoundEffects(DeviceConnectSoftBus.getInstance().getModelId(address))) {
            connectBean.setConnected(false);
            return;
        }

        // The answer arrives asynchronously and only sets the flag to true; a negative answer
        // leaves the earlier value in place.
        SpatialAudioApi.getInstance().querySpatialSupportOf(address, isDeviceSupport -> {
            LogUtils.logDebug(TAG, "isDeviceSupport:" + isDeviceSupport);
            if (isDeviceSupport) {
                connectBean.setConnected(true);
            }
        });
    }

    /**
     * register listeners for newly connected devices and refresh their dual connect beans
     *
     * @param beanList connect Device Info Set
     */
    public void addConnectDevices(List<AudioDevice> beanList) {
        // A null or empty list is ignored.
        if (beanList == null || beanList.size() == 0) {
            return;
        }
        LogUtils.logDebug(TAG, "addConnectDevices" + Arrays.toString(beanList.toArray(new AudioDevice[0])));
        for (AudioDevice deviceInfo : beanList) {
            // refreshDualConnectBean registers the listener again for active devices, so those get
            // two registration calls.
            registerListener(deviceInfo.getDeviceAddress());
            refreshDualConnectBean(deviceInfo);
        }
    }

    /**
     * delete disconnect bean in connect set, disconnect bean contain device address, device state,
     * device disconnect type, device disconnect mac list.
     *
     * @param beanList list
     */
    public void deleteDisConnectDevices(List<AudioDevice> beanList) {
        if (beanList == null || beanList.size() == 0) {
            return;
        }
        LogUtils.logDebug(TAG, "deleteDisConnectDevices" + Arrays.toString(beanList.toArray(new AudioDevice[0])));
        for (AudioDevice deviceInfo : beanList) {
            // unregisterBean removes the bean and the page listener when a bean exists for the
            // address.
            unregisterBean(deviceInfo.getDeviceAddress());
            DualConnectBean connectBean = findConnectBean(deviceInfo.getDeviceAddress());
            if (connectBean != null) {
                connectBeans.remove(connectBean);
            }
        }
    }

    /**
     * get connected mac address
     *
     * @param audioOperationDevice audioOperationDevice
     * @return list
     */
    public List<String> getConnectedMacs(AudioDevice audioOperationDevice) {
        // With a bean, the sorted list is returned. For a dual device whose list or deviceMac is
        // still missing, a re-query is started first, and the current list (possibly empty) is
        // returned anyway. With no bean, a refresh is started and an empty list is returned; data
        // arrives on a later call.
        DualConnectBean deviceInfo = findConnectBean(audioOperationDevice.getDeviceAddress());
        if (deviceInfo != null) {
            // if getType is dual device, the pair mac must be no empty, can't get for some reasons, try again to refresh
            if (isDualDevice(deviceInfo.getType()) &&
                (deviceInfo.getServices().size() == 0 || !BluetoothUtils.checkMac(deviceMac))) {
                LogUtils.logInfo(TAG, "connectBean is dual device , but mac list is null。");
                CompressLogger.instance().log(3, 3609, TAG, "connectBean is dual device , but mac list is null。");
                refreshDualConnectBean(audioOperationDevice);
            }
            return sortMacList(deviceInfo.getServices());
        } else {
            refreshDualConnectBean(audioOperationDevice);
            LogUtils.logDebug(TAG, "return null list, connectBeanList size is" + connectBeans.size());
            return new ArrayList<>();
        }
    }

    /**
     * find connect bean
     *
     * @param address device address
     * @return DualConnectBean
     */
    public DualConnectBean findConnectBean(String address) {
        // An invalid address returns null without scanning the list.
        if (!BluetoothUtils.checkMac(address)) {
            return null;
        }
        for (DualConnectBean connectBean : connectBeans) {
            if (address.equals(connectBean.getAddress())) {
                return connectBean;
            }
        }
        return null;
    }

    /**
     * can device support dual connect
     *
     * @param address device address
     * @return boolean
     */
    public boolean isDualConnectEnabled(String address) {
        DualConnectBean bean = findConnectBean(address);
        // Requires both the connected flag equal to 1 and a dual type of 2 or above.
        return bean != null && bean.getConnected() == 1
            && isDualDevice(bean.getType());
    }

    /**
     * get device switch on or off
     *
     * @param address device address
     * @return boolean
     */
    public boolean isSwitchOn(String address) {
        DualConnectBean connectBean = findConnectBean(address);
        return (connectBean != null) && connectBean.isSwitchOn();
    }

    /**
     * register listener
     *
     * @param macAddress device address
     */
    public void registerListener(String macAddress) {
        // Creates a new listener bound to this MAC on each call and registers it under TAG.
        DualConnectListener dualConnectListener = new DualConnectListener(macAddress);
        MbbProtocolApi.getInstance().registerNotifyListener(macAddress, TAG, dualConnectListener);
    }

    /**
     * unregister listener
     *
     * @param macAddress device address
     */
    public void unregisterBean(String macAddress) {
        // When no bean exists, the page listener is left registered.
        DualConnectBean bean = findConnectBean(macAddress);
        if (bean == null) {
            return;
        }
        LogUtils.logDebug(TAG, "unRegister bean");
        connectBeans.remove(bean);
        MbbProtocolApi.getInstance().unregisterPageListener(macAddress, TAG);
    }

    private boolean isDualDevice(int type) {
        // Type 2 or above counts as dual; 1, 0 and -1 do not.
        return type >= 2;
    }

    /**
     * receiver to receive dual device's status
     *
     */
    public class DualConnectListener implements PacketReceiver {
        private String mac;

        public DualConnectListener(String mac) {
            this.mac = mac;
        }

        @Override
        public void onPacket(ReceiveDataEvent event) {
            if (event == null) {
                return;
            }
            // Only command 43 is handled; sub-commands 54 and 49 both end in updateMacList for
            // this listener's MAC.
            if (event.getCommand() != 43) {
                return;
            }
            switch (event.getSubCommand()) {
                case 54:
                    PairedDeviceListReportResult listReport = MbbMessageCodec.parsePairedDeviceListReport(
                        event.getAppData());
                    updateMacList(mac, listReport.getConnectState(), listReport.getDeviceMac());
                    break;
                case 49:
                    PairedDeviceInfo pairDevice = MbbMessageCodec.parsePairedDeviceInfo(event.getAppData());
                    updateMacList(mac, pairDevice.getPdlDeviceConnState(), pairDevice.getPdlDeviceAddr());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCapabilityQueryChanged(NoticeType noticeType, String address, String token) {
        // Ignores answers to queries made under other tokens.
        if (!TextUtils.equals(TAG, token)) {
            return;
        }
        final DualConnectBean connectBean = findConnectBean(address);
        // ON stores 1 and OFF stores 0; notices for addresses without a bean are dropped.
        if (connectBean != null) {
            switch (noticeType) {
                case DUAL_CONN_SWITCH_STATE_ON:
                    connectBean.setSwitchState(1);
                    break;
                case DUAL_CONN_SWITCH_STATE_OFF:
                    connectBean.setSwitchState(0);
                    break;
                default:
                    break;
            }
        }

    }
}
