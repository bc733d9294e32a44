/*
 * Holds the live state of one connected audio device: Bluetooth link flags with a connection
 * timestamp, SPP and SDK readiness flags, in-box, wearing and audio-channel flags, noise reduction
 * values, and a dual-connection switch state. The connection flags are atomics so different
 * threads can read and write them, while the other flags are plain fields. Noise values are passed
 * through to an owned NoiseReductionEntity. The dual-connection state is cached in memory and
 * mirrored to the local device database row for the MAC. ObservableActiveDevice reads the
 * audio-channel, connected, wearing and out-of-box flags to decide which device is active.
 */
package com.huawei.productconnect.bean;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoDb;

import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 设备连接状态
 *
 */

public class DeviceStatus {
    /**
     * Sentinel meaning no value is known yet; the noise getters return it when the entity is null,
     * and getDualConnSwitchState returns it when neither memory nor the database has a value.
     */
    private static final int INIT_INT = -1;

    volatile AtomicBoolean isBtConnected = new AtomicBoolean(false);

    /**
     * Wall-clock milliseconds of when the link was first reported connected; 0 means not connected
     * or not yet stamped.
     */
    volatile AtomicLong btConnectedTime = new AtomicLong(0);

    volatile AtomicBoolean isDeviceInfoGotten = new AtomicBoolean(false);

    volatile AtomicBoolean isIConnectSppConnected = new AtomicBoolean(false);

    volatile AtomicBoolean isIConnectSDKInit = new AtomicBoolean(false);

    boolean isOccupyAudioChannel;

    /**
     * 此标志位表示设备是否在耳机盒外
     */
    boolean isOutBox;

    /**
     * 此标志位表示设备是否在佩戴中
     */
    boolean isOnWear;

    int multipleConnectionCapability;

    DeviceInfo deviceInfo;

    /**
     * Created eagerly; the noise setters recreate it if it has become null, and the getters return
     * -1 instead of dereferencing null.
     */
    NoiseReductionEntity noiseReductionEntity = new NoiseReductionEntity();

    /**
     * 双连接开关状态
     */
    int dualConnSwitchState = INIT_INT;

    /**
     * 获取蓝牙连接状态
     *
     * @return boolean 连接为true 否则为false
     */
    public boolean isBtConnected() {
        return isBtConnected.get();
    }

    public void setBtConnected(boolean connected) {
        isBtConnected.set(connected);
        // Only the first connected report after a disconnect records the time:
        // setBtConnected(true) at t=1000 and again at t=5000 keeps 1000, and setBtConnected(false)
        // resets to 0 so the next connection is stamped again.
        if (connected) {
            if (btConnectedTime.get() == 0L) {
                btConnectedTime.set(System.currentTimeMillis());
            }
        } else {
            btConnectedTime.set(0L);
        }
    }

    public long getBtConnectedTime() {
        return btConnectedTime.get();
    }

    /**
     * 获取是否已拿到设备信息
     *
     * @return boolean 返回true说明已拿到，否则为false
     */
    public boolean isDeviceInfoGotten() {
        return isDeviceInfoGotten.get();
    }

    public void setDeviceInfoGotten(boolean deviceInfoGotten) {
        isDeviceInfoGotten.set(deviceInfoGotten);
    }

    /**
     * 获取设备i信通的spp连接状态
     *
     * @return boolean 返回true说明已连接,否则为false
     */
    public boolean isIConnectSppConnected() {
        return isIConnectSppConnected.get();
    }

    public void setSppConnected(boolean SppConnected) {
        isIConnectSppConnected.set(SppConnected);
    }

    /**
     * 获取i信通SDK初始化状态
     *
     * @return boolean 返回true,否则为false
     */
    public boolean isSdkInit() {
        return isIConnectSDKInit.get();
    }

    /**
     * 设置i信通SDK初始化状态
     */
    public void setSdkInit(boolean SDKInit) {
        isIConnectSDKInit.set(SDKInit);
    }

    public boolean isOccupyAudioChannel() {
        return isOccupyAudioChannel;
    }

    public void setOccupyAudioChannel(boolean occupyAudioChannel) {
        isOccupyAudioChannel = occupyAudioChannel;
    }

    public boolean isOutBox() {
        return isOutBox;
    }

    public void setOutBox(boolean outBox) {
        isOutBox = outBox;
    }

    public boolean getOnWear() {
        return this.isOnWear;
    }

    public void setOnWear(boolean onWear) {
        isOnWear = onWear;
    }

    public int getMultipleConnectionCapability() {
        return multipleConnectionCapability;
    }

    public void setMultipleConnectionCapability(int multipleConnectionCapability) {
        this.multipleConnectionCapability = multipleConnectionCapability;
    }

    /**
     * Returns -1 both when no entity exists and when the entity holds its own default of -1, so
     * callers cannot tell those cases apart.
     */
    public int getNoiseControlStatus() {
        if (noiseReductionEntity == null) {
            return INIT_INT;
        }
        return noiseReductionEntity.getNoiseControlStatus();
    }

    public void setNoiseControlStatus(int noiseControlStatus) {
        if (noiseReductionEntity == null) {
            noiseReductionEntity = new NoiseReductionEntity();
        }
        this.noiseReductionEntity.setNoiseControlStatus(noiseControlStatus);
    }

    public int getFlightNoiseReductionState() {
        if (noiseReductionEntity == null) {
            return INIT_INT;
        }
        return noiseReductionEntity.getFlightNoiseReductionState();
    }

    public void setFlightNoiseReductionState(int flightNoiseReductionState) {
        if (noiseReductionEntity == null) {
            noiseReductionEntity = new NoiseReductionEntity();
        }
        this.noiseReductionEntity.setFlightNoiseReductionState(flightNoiseReductionState);
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * 获取双连接开关状态
     *
     * @param mac MAC地址
     * @return dualConnSwitchState
     */
    public int getDualConnSwitchState(String mac) {
        // Once setDualConnSwitchState has run, the in-memory 0 or 1 wins; before that, each call
        // reads the database row for the MAC without caching it, and returns -1 if there is no
        // row.
        if (dualConnSwitchState != INIT_INT) {
            return dualConnSwitchState;
        } else {
            AudioDeviceInfo bluetoothDevice = DeviceInfoDb.queryDeviceInfo(mac,
                    BaseUtils.getInstance().getContext());
            if (bluetoothDevice != null) {
                return bluetoothDevice.getDualConnSwitchState();
            }
        }
        return INIT_INT;
    }

    /**
     * 设置双连接开关状态并存入数据库
     *
     * @param type NoticeType
     * @param mac MAC地址
     */
    public void setDualConnSwitchState(NoticeType type, String mac) {
        // Only DUAL_CONN_SWITCH_STATE_ON gives 1; OFF, any other notice type, or null gives 0, and
        // calling equals on the constant avoids a null dereference.
        this.dualConnSwitchState = NoticeType.DUAL_CONN_SWITCH_STATE_ON.equals(type) ? 1 : 0;
        AudioDeviceInfo bluetoothDevice = DeviceInfoDb.queryDeviceInfo(mac,
                BaseUtils.getInstance().getContext());
        // The in-memory value is set even when no database row exists for this MAC, so later
        // getter calls return it from memory without touching the database.
        if (bluetoothDevice != null) {
            bluetoothDevice.setDualConnSwitchState(dualConnSwitchState);
            AppDatabase.getInstance(BaseUtils.getInstance().getContext())
                    .audioDeviceInfoDao().updateDevice(bluetoothDevice);
        }
    }
}
