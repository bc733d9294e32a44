/*
 * Pushes stored hearing-aid settings over the device protocol to registered Bluetooth headsets
 * when the current audio device changes. registerDevice subscribes to packets from the device and
 * queries its paired-device list, which creates a DeviceSession per address holding the peer
 * addresses reported as connected; later packets keep that list current. On a device change,
 * checkDeviceState sends the stored switch value. If that value is 1, the chain goes on to the
 * WDRC effect data and then the environment type, and a successful environment step unregisters
 * the device. The audio listener stays attached while at least one address is registered.
 */
package com.huawei.hearing.effect;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoDb;
import app.cache.PreferenceUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;
import com.huawei.hearing.state.DeviceSession;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingEnhanceEffectSetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingEnvironmentSetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchSetBean;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.HearingProtocol;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Single shared instance from getInstance; all state lives in the two lists below, which callbacks
 * on other threads read and change.
 */
public class BluetoothDeviceEffect {
    /**
     * Addresses accepted by registerDevice and not yet removed by unRegisterDevice;
     * checkDeviceState acts on the current device only if its address is in this list.
     */
    private CopyOnWriteArrayList<String> registeredDevices = new CopyOnWriteArrayList<>();
    /**
     * One session per address, added when the paired-device query succeeds; its address list holds
     * peers reported as connected, and more than one entry makes checkDeviceState skip the device.
     */
    private CopyOnWriteArrayList<DeviceSession> connectedDevices = new CopyOnWriteArrayList<>();
    /**
     * Attached when the first address registers and detached when the last one leaves; only
     * device-set changes start a check, playback changes are ignored.
     */
    private final AudioOperationManager.AudioStateListener operationListener = new AudioOperationManager.AudioStateListener() {
        @Override
        public void onAudioDevicesChanged2() {
            checkDeviceState();
        }

        @Override
        public void onPlayingStateChanged() {
            // ignore
        }
    };

    /**
     * Runs on each audio device change. The current device must be registered, pass checkMac and
     * not have a session listing more than one connected address; only then is the stored switch
     * value (default 0) sent. With no current device nothing happens.
     */
    private void checkDeviceState() {
        AudioDevice device = AudioOperationManager.getInstance().getCurrentDevice();
        if (device == null) {
            return;
        }
        String initialAddress = device.getInitialAddress();
        LogUtils.logDebug("BluetoothDeviceEffectUtils",
                "checkDeviceState " + BluetoothUtils.convertMac(initialAddress));
        if (!registeredDevices.contains(initialAddress) || !BluetoothUtils.checkMac(initialAddress)) {
            LogUtils.logDebug("BluetoothDeviceEffectUtils", "device is no register.");
            return;
        }
        DeviceSession deviceSession = findDeviceEntry(initialAddress);
        if (deviceSession != null && deviceSession.getAddresses().size() > 1) {
            LogUtils.logDebug("BluetoothDeviceEffectUtils", "device is in dual connect state.");
            return;
        }
        int symbol = PreferenceUtils.get("hearing_switch_open", 0);
        setHearingSwitch(initialAddress, symbol);
    }

    /**
     * Disables rather than removes every session for the address, so updateConnectedAddress
     * ignores later connection reports while the session stays in the list.
     */
    private void markDeviceDisconnected(String address) {
        for (DeviceSession session : connectedDevices) {
            if (address.equals(session.getName())) {
                session.setEnabled(false);
            }
        }
    }

    /**
     * Linear search matching getName() against the address; returns the first match or null.
     */
    private DeviceSession findDeviceEntry(String address) {
        for (DeviceSession entry : connectedDevices) {
            if (address.equals(entry.getName())) {
                return entry;
            }
        }
        return null;
    }

    public static BluetoothDeviceEffect getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * On success a fresh enabled session with an empty address list is added and seeded with the
     * reported peer. A failure adds no session, so later packets for this address cannot record
     * peers.
     */
    private void queryDoubleConnectList(String address) {
        LogUtils.logDebug("BluetoothDeviceEffectUtils", "queryDoubleConnectList");
        MbbProtocolApi.getInstance().getPairedDeviceDetail(address, new ResultCallback<PairedDeviceInfo>() {
            @Override
            public void onSuccess(final PairedDeviceInfo pairedDeviceInfo) {
                DeviceSession deviceEntry =
                        new DeviceSession(address, new CopyOnWriteArrayList<String>());
                deviceEntry.setEnabled(true);
                connectedDevices.add(deviceEntry);
                updateConnectedAddress(address, pairedDeviceInfo.getPdlDeviceConnState(),
                        pairedDeviceInfo.getPdlDeviceAddr());
            }

            @Override
            public void onFailed(int errorCode) {
                // ignore
            }
        });
    }

    /**
     * Second step of the chain, reached after the switch was set to 1. The model id comes from the
     * local device database, and without a stored record nothing is sent. The stored test gains
     * (an empty int[8] if none) feed HearingAidManager, its WDRC bytes go to the device, and
     * success moves on to the environment step.
     */
    private void setHearingEffect(final String address) {
        LogUtils.logDebug("BluetoothDeviceEffectUtils", "setHearingEffect ");
        AudioDeviceInfo device = DeviceInfoDb.queryDeviceInfo(address, BaseUtils.getInstance().getContext());
        if (device == null) {
            return;
        }
        HearingAidManager.getInstance()
                .init(BaseUtils.getInstance().getContext(), device.getModelId());
        int[] testAudioGains =
                PreferenceUtils.getObject("hearing_test_gains",
                        new int[8]);
        HearingAidManager.getInstance().setTestAudioData(testAudioGains);
        byte[] wrdcVal = HearingAidManager.getInstance().getWdrcVal();
        HearingProtocol.reset();
        MbbProtocolApi.getInstance().setHearingEnhanceWithConfig(address, (byte) 0, wrdcVal,
                new ResultCallback<HearingEnhanceEffectSetBean>() {
                    @Override
                    public void onSuccess(final HearingEnhanceEffectSetBean hearingEnhanceEffectSetBean) {
                        setHearingEnvironment(address);
                    }

                    @Override
                    public void onFailed(int errCode) {
                        LogUtils.logDebug("BluetoothDeviceEffectUtils",
                                "setHearingAidEnhanceEffect errorCode = " + errCode);
                    }
                });
    }

    /**
     * Last step: sends the stored environment type (default 0) cast to a byte. On success the
     * address is unregistered, which drops its session and, if no address remains, the audio
     * listener; a failure leaves the device registered.
     */
    private void setHearingEnvironment(final String address) {
        LogUtils.logDebug("BluetoothDeviceEffectUtils", "setHearingEnvironment ");
        int environmentType =
                PreferenceUtils.get("hearing_environment_type", 0);
        MbbProtocolApi.getInstance()
                .getHearingEnvironment(address, (byte) environmentType,
                        new ResultCallback<HearingEnvironmentSetBean>() {
                            @Override
                            public void onSuccess(final HearingEnvironmentSetBean bean) {
                                unRegisterDevice(address);
                            }

                            @Override
                            public void onFailed(int errCode) {
                                // ignore
                            }
                        });
    }

    /**
     * Sends symbol as a byte; only a successful write of 1 continues to setHearingEffect, so a
     * stored 0 just turns the feature off on the device.
     */
    private void setHearingSwitch(final String address, final int symbol) {
        LogUtils.logDebug("BluetoothDeviceEffectUtils", "setHearingSwitch");
        MbbProtocolApi.getInstance()
                .setHearingSwitch(address, (byte) symbol, new ResultCallback<HearingSwitchSetBean>() {
                    @Override
                    public void onSuccess(final HearingSwitchSetBean bean) {
                        if (symbol == 1) {
                            setHearingEffect(address);
                        }
                    }

                    @Override
                    public void onFailed(int errCode) {
                        LogUtils.logDebug("BluetoothDeviceEffectUtils",
                                "setHearingSwitch failed");
                    }
                });
    }

    /**
     * Records deviceAddress as a connected peer of the session for address. Nothing changes unless
     * connectedState is 1 and an enabled session exists, and an address already present is not
     * added again, so repeated reports keep the list size stable.
     */
    private void updateConnectedAddress(String address, int connectedState,
                                        String deviceAddress) {
        if (connectedState != 1) {
            return;
        }
        DeviceSession entry = findDeviceEntry(address);
        if (entry == null || !entry.isEnabled()) {
            return;
        }
        CopyOnWriteArrayList<String> addresses = entry.getAddresses();
        if (!addresses.contains(deviceAddress)) {
            addresses.add(deviceAddress);
        }
    }

    /**
     * A repeat call for the same address only logs. The listener is attached before the first
     * address is added, because an empty list at entry means none is attached yet. Each new
     * address gets its own DeviceDataListener and a paired-list query.
     */
    public void registerDevice(String address) {
        LogUtils.logDebug("BluetoothDeviceEffectUtils",
                "registerDevice" + BluetoothUtils.convertMac(address));
        if (registeredDevices.isEmpty()) {
            AudioOperationManager.getInstance().addListener(operationListener);
        }

        if (!registeredDevices.contains(address)) {
            registeredDevices.add(address);
            MbbProtocolApi.getInstance()
                    .registerNotifyListener(address, "BluetoothDeviceEffectUtils",
                            new DeviceDataListener(address));
            queryDoubleConnectList(address);
        }
    }

    /**
     * For an address that was never registered, only the protocol listener removal and the
     * empty-list check do anything. A found session has its address list replaced before it is
     * dropped.
     */
    public void unRegisterDevice(String address) {
        LogUtils.logDebug("BluetoothDeviceEffectUtils",
                "unRegisterDevice" + BluetoothUtils.convertMac(address));
        registeredDevices.remove(address);
        DeviceSession entry = findDeviceEntry(address);
        if (entry != null) {
            entry.setAddresses(new CopyOnWriteArrayList<String>());
            connectedDevices.remove(entry);
        }
        MbbProtocolApi.getInstance()
                .unregisterPageListener(address, "BluetoothDeviceEffectUtils");
        if (registeredDevices.isEmpty()) {
            AudioOperationManager.getInstance().removeListener(operationListener);
        }
    }

    private BluetoothDeviceEffect() {
        // empty
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * runs the constructor once.
     */
    private static class InstanceHolder {
        static BluetoothDeviceEffect INSTANCE = new BluetoothDeviceEffect();
    }

    /**
     * Receiver bound to one address; it changes the session list of the outer singleton.
     */
    public class DeviceDataListener implements PacketReceiver {
        private final String address;

        public DeviceDataListener(String address) {
            this.address = address;
        }

        @Override
        public void onPacket(ReceiveDataEvent event) {
            // Only packets with command byte 0x2b are handled; null events and other commands are
            // dropped.
            if (event == null || event.getCommand() != (byte) 0x2b) {
                return;
            }
            byte flags = event.getFlags();
            // Flags 0x31 carry paired-device info that may add a connected peer; any other flag
            // under this command disables the session for this address.
            if (flags == (byte) 0x31) {
                PairedDeviceInfo pairedDeviceInfo =
                        MbbMessageCodec.parsePairedDeviceInfo(event.getAppData());
                updateConnectedAddress(address, pairedDeviceInfo.getPdlDeviceConnState(),
                        pairedDeviceInfo.getPdlDeviceAddr());
            } else {
                markDeviceDisconnected(address);
            }
        }
    }
}
