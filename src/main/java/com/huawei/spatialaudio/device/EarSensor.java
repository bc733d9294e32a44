/*
 * Tracks one earbud's IMU mode, last confirmed spatial status and a reporting flag, and sends IMU
 * report and spatial status commands to the headset over the MBB protocol. stopImuReport and
 * requestImuReport post work to the shared work handler, where changeImuReport sends the request.
 * For report mode 1 it also schedules a check 3200 ms later that re-sends the request until
 * imuMode becomes 1. A successful mode-1 reply switches imuMode to 1 through activateImuMode,
 * which reports a follow event with true. Any later call to setImuMode while imuMode is 1 reports
 * the matching event with false.
 */
package com.huawei.spatialaudio.device;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.hvs.SpatialAudioHvsClient;
import com.huawei.spatialaudio.state.BluetoothSpatialUtil;
import com.huawei.spatialaudio.state.SpatialBigDataReporter;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ear sensor.
 */
public class EarSensor {
    private static final String TAG = "SpatialAudio_EarSensor";

    // mbb imuMode
    // 0:disable；1:auto；2:active
    private AtomicInteger imuMode = new AtomicInteger(0);

    /**
     * Holds -1 until a sync succeeds, so the first sync of any status byte other than -1 is sent.
     */
    private AtomicInteger spatialStatus = new AtomicInteger(-1);

    /**
     * Only written and read through setReporting and getReporting; no logic in this class acts on
     * it.
     */
    private AtomicBoolean reporting = new AtomicBoolean(false);

    private String mac;

    public EarSensor(String mac, String productId) {
        this.mac = mac;
    }

    public void resetImuMode() {
        setImuMode(false);
    }

    public int getImuMode() {
        return imuMode.get();
    }

    public boolean getReporting() {
        return reporting.get();
    }

    /**
     * Report mode 0 also sets imuMode to 0 inside changeImuReport before the request is sent.
     */
    public void stopImuReport() {
        Runnable task = () -> {
            changeImuReport((byte) 0, 0);
        };
        SpatialAudioApi.getInstance().getWorkHandler().post(task);
    }

    public void requestImuReport(final int imuReportMode) {
        // The int is narrowed to a byte. Mode 2 sets imuMode to 2 at once, while mode 1 leaves
        // imuMode alone until the device confirms.
        Runnable task = () -> changeImuReport((byte) imuReportMode, 0);
        SpatialAudioApi.getInstance().getWorkHandler().post(task);
    }

    /**
     * 设置mbb imu 状态
     *
     * @param isNeedActiveMode 是否需要主动模式
     */
    public void setImuMode(boolean isNeedActiveMode) {
        // Fires on every call made while imuMode is 1, even when the new mode is not stored, and
        // always before imuMode changes.
        if (imuMode.get() == 1) {
            SpatialBigDataReporter.followEvent(SpatialAudioApi.getInstance().getWorkMac(),
                SpatialAudioApi.getInstance().getThermalLevel(), false);
        }

        int newModeInt = isNeedActiveMode ? 2 : 0;
        if (imuMode.get() != newModeInt) {
            LogUtils.logInfo(TAG, "imuMode set %s", newModeInt);
            CompressLogger.instance().log(3, 3682, TAG, "imuMode set %s", newModeInt);
            imuMode.set(newModeInt);
        }
    }

    /**
     * 激活imu自动模式
     */
    public void activateImuMode() {
        // Only the change into mode 1 logs and reports, so repeated activations produce one follow
        // event.
        if (imuMode.get() != 1) {
            LogUtils.logInfo(TAG, "imuMode set %s", 1);
            CompressLogger.instance().log(3, 3681, TAG,
                    "imuMode set %s", 1);

            imuMode.set(1);
            SpatialBigDataReporter.followEvent(SpatialAudioApi.getInstance().getWorkMac(),
                SpatialAudioApi.getInstance().getThermalLevel(), true);
        }
    }

    /**
     * 设置蓝牙空间特性
     *
     * @param value 数值
     */
    public void applyEarSpatialMode(boolean value) {
        // Notifies the remote device's capabilities, then sets the low-retardation mode for this
        // MAC.
        BluetoothSpatialUtil.notifyRemoteDeviceSpecificCap(mac);
        BluetoothSpatialUtil.setLowRetardationMode(mac, value);
    }

    public void setReporting(boolean reporting) {
        this.reporting.set(reporting);
    }

    /**
     * sync spatial status
     *
     * @param statusByte spatial_status
     */
    public void syncSpatialStatus(byte statusByte) {
        // The byte is sign-extended for the comparison. The cache is only updated in onSuccess, so
        // after a failure the next call with the same value sends it again.
        if (statusByte == spatialStatus.get()) {
            return;
        }
        LogUtils.logInfo(TAG, "%s spatial_flow syncSpatialStatus %s start", BluetoothUtils.convertMac(mac),
            statusByte);
        CompressLogger.instance().log(3, 3683, TAG,
            "%s spatial_flow syncSpatialStatus %s start", BluetoothUtils.convertMac(mac), statusByte);
        MbbProtocolApi.getInstance().syncSpatialStatus(mac, statusByte, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                LogUtils.logInfo(TAG, "%s spatial_flow syncSpatialStatus %s success",
                    BluetoothUtils.convertMac(mac), statusByte);
                CompressLogger.instance().log(3, 3691, TAG,
                    "%s spatial_flow syncSpatialStatus %s success", BluetoothUtils.convertMac(mac), statusByte);
                spatialStatus.set(statusByte);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logInfo(TAG, "%s spatial_flow syncSpatialStatus %s onFailed", BluetoothUtils.convertMac(mac),
                    statusByte);
                CompressLogger.instance().log(3, 3692, TAG,
                    "%s spatial_flow syncSpatialStatus %s onFailed", BluetoothUtils.convertMac(mac), statusByte);
            }
        });
    }

    /**
     * 设置imu上报，模式1时延时检查并重试
     */
    private void changeImuReport(byte imuReportMode, int tryTimes) {
        // With an invalid MAC nothing is sent and no retry is scheduled.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }

        // 非上报情况下更新IMU状态
        if (imuReportMode != 1) {
            // Modes 0 and 2 update imuMode before the request (0 → 0, 2 → 2). Mode 1 waits for a
            // successful reply.
            setImuMode(imuReportMode == 2);
        }
        LogUtils.logInfo(TAG, "changeIMUReport:%s start", imuReportMode);
        CompressLogger.instance().log(3, 3684, TAG,
            "changeIMUReport:%s start", imuReportMode);
        // 0 未操作， 1 成功，-1 失败，-2 超时
        final int[] result = {0};
        MbbProtocolApi.getInstance().setSpatialReport(mac, imuReportMode, new ResultCallback<Integer>() {
            @Override
            public void onFailed(int errorCode) {
                result[0] = -1;
                LogUtils.logInfo(TAG, "changeIMUReport:%s errorCode %s", imuReportMode, errorCode);
                CompressLogger.instance().log(3, 3690, TAG,
                    "changeIMUReport:%s errorCode %s", imuReportMode, errorCode);
            }

            @Override
            public void onSuccess(Integer response) {
                LogUtils.logInfo(TAG, "changeIMUReport:%s response %s", imuReportMode, response);
                CompressLogger.instance().log(3, 3689, TAG,
                    "changeIMUReport:%s response %s", imuReportMode, response);
                // Maps the device reply 0 to success (1), 1 to failure (-1) and 2 to timeout (-2).
                // Any other reply leaves 0.
                switch (response) {
                    case 0:
                        result[0] = 1;
                        break;
                    case 1:
                        result[0] = -1;
                        break;
                    case 2:
                        result[0] = -2;
                        break;
                    default:
                        break;
                }
                if (result[0] == 1 && imuReportMode == 1) {
                    activateImuMode();
                }
            }
        });
        if (imuReportMode == 1) {
            // Retries only if the spatial switch is 1, HVS is enabled and imuMode is still not 1.
            // A first call with tryTimes 0 that keeps failing retries with 1, 2 and 3 and then
            // stops. A -2 result retries regardless of the count.
            SpatialAudioApi.getInstance().getWorkHandler().postDelayed(() -> {
                int spatialActivate = SpatialAudioApi.getInstance().getSpatialSwitch("");
                boolean isHvsEnabled = SpatialAudioHvsClient.getInstance().isHvsEnabled();

                if (spatialActivate == 1 && isHvsEnabled) {
                    if (imuMode.get() != 1) {
                        if ((tryTimes < 3 && result[0] < 1)
                            || result[0] == -2) {
                            LogUtils.logInfo(TAG, "changeIMUReport reTry action:%s", tryTimes);
                            CompressLogger.instance().log(3, 3685, TAG,
                                "changeIMUReport reTry action:%s", tryTimes);
                            changeImuReport((byte) 1,
                                (tryTimes + 1));
                        }
                    }
                }
            }, 3200L);
        }
    }
}
