/*
 * Keeps two noise setting values for the current device and talks to it over two channels:
 * NoiseControlManager to query and set the noise control mode, and MbbProtocolApi to read the
 * ambient sound state. Callers store values with the setters, and applyTigerMode then reads the
 * stored tiger mode to choose which byte to send. The query methods run asynchronously and report
 * only through logs or the supplied callback.
 */
package com.huawei.emuisettingmenu.model;

import com.huawei.audioaccessorymanager.noisecontrol.flymode.NoiseControlManager;
import com.huawei.audioaccessorymanager.noisecontrol.flymode.NoiseControlManager.ModeCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.emuisettingmenu.constants.NoiseModeConstants;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCAmbientSound;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

/**
 * ANC model
 */
public class AncModel implements Model {

    private static final String TAG = "c";

    /**
     * Both fields are -1 until a setter runs; volatile makes a value written on one thread, such
     * as a callback thread, visible to readers on another.
     */
    private volatile int noiseControlMode = -1;
    private volatile int ancMode = -1;

    /**
     * 设置降噪模式（警觉/降噪）
     *
     * @param mode 降噪模式
     */
    public void setAncMode(int mode) {
        this.ancMode = mode;
    }

    /**
     * 设置噪音控制模式
     * 
     * @param mod 噪音控制模式
     */
    public void setTigerMode(int mod) {
        // setTigerMode writes noiseControlMode, the same field that getTigerMode and
        // applyTigerMode read; ancMode is a separate value with its own pair of accessors.
        this.noiseControlMode = mod;
    }

    /**
     * 检查降噪模式或档位
     */
    public void checkAncModeAndLevel() {
        // The result is only logged: mode and level from onSuccess2 are not stored in either
        // field, so the getters keep returning their earlier values.
        NoiseControlManager.getInstance().queryNoiseCtrlMode(getCurrentDeviceMac(), new ModeCallback() {
            @Override
            public void onSuccess2(String macAddress, int mode, int level) {
                LogUtils.logInfo(TAG, "(Settings) ANCModeAndLevel checked Successful");
                CompressLogger.instance().log(3, 1594, TAG, "(Settings) ANCModeAndLevel checked Successful",
                    new Object[0]);
            }

            @Override
            public void onFailed2(String errorCode, String message) {
                LogUtils.logWarning(TAG, "(Settings) ANCModeAndLevel checked Failed");
                CompressLogger.instance().log(4, 1595, TAG, "(Settings) ANCModeAndLevel checked Failed",
                    new Object[0]);
            }
        });
    }

    /**
     * 获取噪音控制模式
     */
    public int getTigerMode() {
        return noiseControlMode;
    }

    /**
     * 获取降噪模式
     * 
     * @return 降噪模式
     */
    public int getAncMode() {
        return ancMode;
    }

    public void queryAncientSound(TigerModel.AmbientSoundCallback callback) {
        // The callback must be non-null, since both outcomes call it without a check; on failure
        // the error code is logged but not passed on, only onQueryFailed is called.
        MbbProtocolApi.getInstance().getAmbientSound(getCurrentDeviceMac(), new ResultCallback<ANCAmbientSound>() {
            @Override
            public void onSuccess(ANCAmbientSound ancAmbientSound) {
                LogUtils.logInfo(TAG, "(Settings)Query ambient sound success === %s", ancAmbientSound.getMode());
                CompressLogger.instance().log(3, 1626, TAG, "(Settings)Query ambient sound success === %s",
                    new Object[] {ancAmbientSound.getMode()});
                callback.onQuerySucceeded(ancAmbientSound);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logWarning(TAG, "(Settings)Query ambient sound failed === %s", errorCode);
                CompressLogger.instance().log(4, 1627, TAG, "(Settings)Query ambient sound failed === %s",
                    new Object[] {errorCode});
                callback.onQueryFailed();
            }
        });
    }

    /**
     * 设置降噪模式
     */
    public void applyTigerMode() {
        byte noiseMode;
        // Only a stored value of 1 picks noiseModeValues[1]; any other value, including the
        // initial -1, falls back to noiseModeValues[0]. Byte.parseByte throws
        // NumberFormatException if the table value lies outside -128..127.
        if (getTigerMode() == 1) {
            noiseMode = Byte.parseByte(Integer.toString(NoiseModeConstants.noiseModeValues[1]));
        } else {
            noiseMode = Byte.parseByte(Integer.toString(NoiseModeConstants.noiseModeValues[0]));
        }
        NoiseControlManager.getInstance().setNoiseCtrlMode(getCurrentDeviceMac(), noiseMode,
            new ModeCallback() {
                @Override
                public void onSuccess2(String macAddress, int mode, int level) {
                    LogUtils.logInfo(TAG, "(Settings) Set tiger mode successful ### %s", level);
                    CompressLogger.instance().log(3, 1571, TAG, "(Settings) Set tiger mode successful ### %s",
                        new Object[] {level});
                }

                @Override
                public void onFailed2(String errorCode, String message) {
                    LogUtils.logWarning(TAG, "(Settings) Set tiger mode failed ### %s", message);
                    CompressLogger.instance().log(4, 1572, TAG, "(Settings) Set tiger mode failed ### %s",
                        new Object[] {message});
                }
            });
        // The event code is chosen from the byte actually sent, not from the stored mode. It is
        // reported as soon as setNoiseCtrlMode returns, without waiting for its callback to report
        // success or failure.
        if (noiseMode == 1) {
            BigDataReporter2.dotEvent("oper_key", "01305001");
        } else {
            BigDataReporter2.dotEvent("oper_key", "01305002");
        }
    }

}
