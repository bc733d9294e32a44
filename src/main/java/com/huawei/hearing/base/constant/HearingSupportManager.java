/*
 * Tracks which connected earphones have the hearing feature by keeping each device's last switch
 * state under its address, and keeps the effect layer's device registrations in step with that
 * map. It listens on the device connection bus. When a vocals model connects, it queries the
 * device and stores the reply; when a device disconnects, it drops the entry and unregisters it. A
 * single listener is told after successful queries so the UI can refresh. init must run first: it
 * attaches to the bus, starts the headset plug receiver, and starts the Type-C path at once when
 * such a device is already present.
 */
package com.huawei.hearing.base.constant;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.effect.BluetoothDeviceEffect;
import com.huawei.hearing.effect.HearingEffectManager;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchGetBean;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import app.process.ProcessManager;

import java.util.concurrent.ConcurrentHashMap;

public class HearingSupportManager implements IDeviceConnectListener {
    /**
     * Created lazily in getInstance; volatile so the double-checked locking there sees a fully
     * built object.
     */
    private static volatile HearingSupportManager instance;
    /**
     * Last known switch state per device address. An address is present only after a successful
     * query or putHearingSwitch, and containsDevice and the per-device feature checks test for
     * that presence.
     */
    private ConcurrentHashMap<String, HearingSwitchGetBean> deviceBeans = new ConcurrentHashMap<>();
    /**
     * Only one listener is held; setListener replaces the old one and removeListener clears it.
     */
    private HearingSupportListener listener;
    /**
     * Created on the first init and then reused, so the receiver's registered flag stops a
     * repeated init from registering it twice.
     */
    private TypeCDeviceStateReceiver typeCReceiver;

    public interface HearingSupportListener {
        void onChanged();
    }

    /**
     * mac is the device address, modelId the model. Whitelisted models query the capability state;
     * all others fetch the switch directly.
     */
    private void fetchHearingSwitch(final String mac, String modelId) {
        if (HearingFeatureUtils.isWhitelisted(modelId)) {
            queryHearingCap(mac);
        } else {
            MbbProtocolApi.getInstance().getHearingSwitch(mac, new ResultCallback<HearingSwitchGetBean>() {
                @Override
                public void onSuccess(HearingSwitchGetBean hearingSwitchGetBean) {
                    // Unlike queryHearingCap, the reply is stored without checking its open state,
                    // and the device is not registered with the effect layer here.
                    HearingSupportManager.this.deviceBeans.put(mac, hearingSwitchGetBean);
                    if (HearingSupportManager.this.listener != null) {
                        HearingSupportManager.this.listener.onChanged();
                    }
                }

                @Override
                public void onFailed(int code) {
                    // A failed query drops any older state, so containsDevice turns false; the
                    // listener is not told.
                    HearingSupportManager.this.deviceBeans.remove(mac);
                }
            });
        }
    }

    /**
     * The unsynchronized check keeps later calls lock-free. The second check inside the lock stops
     * two threads that both saw null from each building an instance.
     */
    public static HearingSupportManager getInstance() {
        if (instance == null) {
            synchronized (HearingSupportManager.class) {
                if (instance == null) {
                    instance = new HearingSupportManager();
                }
            }
        }
        return instance;
    }

    private HearingSupportManager() {
    }

    /**
     * Adds the device only when the open state is 1, and registers it with the effect layer the
     * first time it enters the map. Any other state leaves the map as it was but still notifies
     * the listener.
     */
    public void queryHearingCap(final String mac) {
        MbbProtocolApi.getInstance().getHearingSwitchState(mac, new ResultCallback<HearingSwitchGetBean>() {
            @Override
            public void onSuccess(HearingSwitchGetBean hearingSwitchGetBean) {
                // A null reply is logged and ends here, leaving the map and the listener
                // untouched.
                if (hearingSwitchGetBean == null) {
                    Object[] os = new Object[0];
                    LogUtils.e("HearingSupportApi", "object is null", os);
                    CompressLogger.instance().log(5, 3972, "HearingSupportApi", "object is null", os);
                    return;
                }
                LogUtils.d("HearingSupportApi", "hearing cap is " + hearingSwitchGetBean.getOpenState());
                if (hearingSwitchGetBean.getOpenState() == 1) {
                    // As in putHearingSwitch, the device is registered when it first enters the map.
                    if (!HearingSupportManager.this.deviceBeans.containsKey(mac)) {
                        BluetoothDeviceEffect.getInstance().registerDevice(mac);
                    }
                    HearingSupportManager.this.deviceBeans.put(mac, hearingSwitchGetBean);
                }
                if (HearingSupportManager.this.listener != null) {
                    HearingSupportManager.this.listener.onChanged();
                }
            }

            @Override
            public void onFailed(int code) {
                // Failure removes the stored state but leaves any effect-layer registration in
                // place.
                HearingSupportManager.this.deviceBeans.remove(mac);
                Object[] os = {String.valueOf(code)};
                LogUtils.e("HearingSupportApi", "getHearing errorCode = %s", os);
                CompressLogger.instance().log(5, 3973, "HearingSupportApi", "getHearing errorCode = %s", os);
            }
        });
    }

    public boolean containsDevice(String mac) {
        return this.deviceBeans.containsKey(mac);
    }

    public void init() {
        DeviceConnectSoftBus.getInstance().registerListener("HearingSupportApi", this);
        if (this.typeCReceiver == null) {
            this.typeCReceiver = new TypeCDeviceStateReceiver();
        }
        this.typeCReceiver.setRegistered(BaseUtils.getInstance().getContext(), true);
        AudioOperationManager manager = AudioOperationManager.getInstance();
        // Needs both a Type-C or USB device present and Type-C checking enabled. The three steps
        // below are the same as TypeCDeviceStateReceiver's plug handling, so an already attached
        // device is handled without waiting for a broadcast.
        if (manager.hasTypeCOrUsbDevice() && manager.isTypeCCheckEnabled()) {
            ProcessManager.getInstance().setKillCondition(1, true);
            HearingEffectManager.getInstance().registerListener();
            HearingEffectManager.getInstance().changeSwitchState();
            LogUtils.d("HearingSupportApi", "isTypeCIn is true");
        }
    }

    /**
     * Re-registers every stored device except the current one: with A and B stored and B current,
     * only A is registered. If the current address fails checkMac, the exclusion is dropped and
     * all stored devices are registered. With no current device or no address, it only logs.
     */
    public void registerAllDevice() {
        LogUtils.d("HearingSupportApi", "registerAllDevice");
        AudioDevice currentDevice = AudioOperationManager.getInstance().getCurrentDevice();
        String currentMac = null;
        if (currentDevice != null) {
            currentMac = currentDevice.getDeviceAddress();
        }
        if (currentMac == null) {
            Object[] os = new Object[0];
            LogUtils.e("HearingSupportApi", "registerAllDevice : currentMac == null", os);
            CompressLogger.instance().log(5, 3971, "HearingSupportApi", "registerAllDevice : currentMac == null", os);
            return;
        }
        for (String storedMac : this.deviceBeans.keySet()) {
            if (!BluetoothUtils.checkMac(currentMac) || !currentMac.equals(storedMac)) {
                BluetoothDeviceEffect.getInstance().registerDevice(storedMac);
            }
        }
    }

    /**
     * Same filtering as registerAllDevice, but against the given address; an address that fails
     * checkMac registers every stored device.
     */
    public void registerOtherDevices(String mac) {
        for (String storedMac : this.deviceBeans.keySet()) {
            if (!BluetoothUtils.checkMac(mac) || !mac.equals(storedMac)) {
                BluetoothDeviceEffect.getInstance().registerDevice(storedMac);
            }
        }
    }

    public void setListener(HearingSupportListener hearingSupportListener) {
        this.listener = hearingSupportListener;
    }

    public void removeListener() {
        this.listener = null;
    }

    /**
     * Tells the listener, if any, that the kept switch states changed.
     */
    public void notifyChanged() {
        // Reads the field once, so a removeListener call between the check and the call cannot
        // clear it.
        HearingSupportListener current = this.listener;
        if (current != null) {
            current.onChanged();
        }
    }

    /**
     * Stores a state obtained elsewhere. The device is registered with the effect layer only when
     * its address is new, so repeated puts for one device register it once.
     */
    public void putHearingSwitch(String mac, HearingSwitchGetBean hearingSwitchGetBean) {
        ConcurrentHashMap<String, HearingSwitchGetBean> concurrentHashMap = this.deviceBeans;
        if (concurrentHashMap != null) {
            if (!concurrentHashMap.containsKey(mac)) {
                BluetoothDeviceEffect.getInstance().registerDevice(mac);
            }
            this.deviceBeans.put(mac, hearingSwitchGetBean);
        }
    }

    /**
     * Bluetooth-level connects are ignored; queries wait for onDevConnected, which supplies the
     * model from the device info.
     */
    @Override
    public void onDevBtConnected(String mac, String modelId) {
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {
    }

    @Override
    public void onDevConnected(String mac, DeviceInfo deviceInfo) {
        // Only models listed under either vocals config are queried; a null deviceInfo is ignored.
        if (deviceInfo != null && HearingFeatureUtils.isVocalsModel(deviceInfo.getDeviceModel())) {
            LogUtils.d("HearingSupportApi", "onDevConnected modelId = " + deviceInfo.getDeviceModel());
            fetchHearingSwitch(mac, deviceInfo.getDeviceModel());
        }
    }

    @Override
    public void onDevDisConnected(String mac, String modelId) {
        LogUtils.d("HearingSupportApi", "onDevDisConnected modelId = " + modelId);
        // Removes the state and unregisters even if the device was never stored.
        this.deviceBeans.remove(mac);
        BluetoothDeviceEffect.getInstance().unRegisterDevice(mac);
    }
}
