/*
 * Holds the noise control state of the current device for the settings menu and turns menu actions
 * into device commands. Mode values are stored with setters and read back by the command methods:
 * toggleVoiceEnhance acts only when ancMode is 2, and sendTigerModeCommand maps a button name to a
 * mode value through the parallel name and value tables in NoiseModeConstants. checkWindState
 * reads the wind noise state, caches it and answers the settings screen over a Messenger;
 * toggleWindMode then writes a value based on that cache. Clicks and successful changes are
 * reported as data events.
 */
package com.huawei.emuisettingmenu.model;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.huawei.audioaccessorymanager.noisecontrol.flymode.NoiseControlManager;
import com.huawei.audioaccessorymanager.noisecontrol.flymode.NoiseControlManager.ModeCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.emuisettingmenu.bean.AudioMenuStatusBean;
import com.huawei.emuisettingmenu.constants.NoiseModeConstants;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCAmbientSound;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCWindMode;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import java.util.ArrayList;

/**
 * Tiger model
 */
public class TigerModel implements Model {

    private static final String TAG = "h";

    /**
     * ancMode and noiseControlMode are -1 until set; volatile makes a write on one thread visible
     * to readers on another.
     */
    private volatile int noiseControlMode = -1;
    private volatile int ancMode = -1;
    private volatile boolean isVoiceEnhanceOn = false;

    /**
     * Plain fields written inside the getWindMode callback and read by toggleWindMode and the
     * getters; isWindStateChecked stays false until a query has succeeded.
     */
    private boolean isWindStateChecked = false;
    private boolean isWindModeOn = false;

    /**
     * 检查降噪模式和等级
     */
    public void checkAncModeAndLevel() {
        // The query result is only logged; mode and level are not written into either field.
        NoiseControlManager.getInstance().queryNoiseCtrlMode(getCurrentDeviceMac(), new ModeCallback() {
            @Override
            public void onSuccess2(String macAddress, int mode, int level) {
                LogUtils.logInfo(TAG, "(SettingsTigerModel) ANCModeAndLevel checked Successful");
                CompressLogger.instance().log(3, 1576, TAG,
                    "(SettingsTigerModel) ANCModeAndLevel checked Successful", new Object[0]);
            }

            @Override
            public void onFailed2(String errorCode, String message) {
                LogUtils.logWarning(TAG, "(SettingsTigerModel) ANCModeAndLevel checked Failed");
                CompressLogger.instance().log(4, 1577, TAG,
                    "(SettingsTigerModel) ANCModeAndLevel checked Failed", new Object[0]);
            }
        });
    }
    
    /**
     * 检测是否开启防风状态
     *
     * @param messenger messenger
     * @param message message
     * @param callback callback
     */
    public void checkWindState(Messenger messenger, Message message, ResultCallback<ANCWindMode> callback) {
        MbbProtocolApi.getInstance().getWindMode(getCurrentDeviceMac(), new ResultCallback<ANCWindMode>() {
            @Override
            public void onSuccess(ANCWindMode windMode) {
                LogUtils.logInfo(TAG, "getWindState checked Successful ");
                CompressLogger.instance().log(3, 1596, TAG, "getWindState checked Successful ", new Object[0]);
                // The cache is updated before the callback is forwarded, so the caller already
                // sees isWindStateChecked as true. A result of 0 is stored as on and any other
                // value as off.
                isWindStateChecked = true;
                isWindModeOn = windMode.getResult() == 0;
                // callback is optional, but sendWindModeStatus uses messenger and message without
                // a check, so both must be non-null.
                if (callback != null) {
                    callback.onSuccess(windMode);
                }
                sendWindModeStatus(isWindModeOn, messenger, message);
            }

            @Override
            public void onFailed(int errorCode) {
                // A failed query clears the checked flag but leaves isWindModeOn at its last
                // value; it sends no status to settings and does not call the callback.
                isWindStateChecked = false;
                LogUtils.logError(TAG, "getWindState checked Failed");
                CompressLogger.instance().log(5, 1597, TAG, "getWindState checked Failed", new Object[0]);
            }
        });
    }


    /**
     * targetButton
     *
     * @param targetButton 目标按钮
     */
    public void handleTargetButton(String targetButton) {
        // Null or empty names are logged and dropped; any other name goes on to the table lookup,
        // which still ignores names it does not find.
        if (!StringUtils.isEmpty(targetButton)) {
            sendTigerModeCommand(targetButton);
        } else {
            LogUtils.logWarning(TAG, "Empty target button");
            CompressLogger.instance().log(4, 1568, TAG, "Empty target button", new Object[0]);
        }
    }

    /**
     * 获取降噪模式
     */
    public int getTigerMode() {
        // Returns ancMode, the field that setTigerMode writes; the noise control mode has its own
        // getter and setter.
        return ancMode;
    }

    /**
     * 开关人声增强并上报数据
     */
    public void toggleVoiceEnhance() {
        // 仅当ancMode为2时才能进行人声增强操作
        if (ancMode != 2) {
            // Any other mode returns here with no command sent and no click reported.
            return;
        }
        // The option byte is 2 while isVoiceEnhanceOn is true and 1 while it is false. The flag is
        // not flipped here; callers update it with setVoiceEnhanceOn.
        int noiseModeSetOption = isVoiceEnhanceOn ? 2 : 1;

        // 上报人声增强开关点击
        if (isVoiceEnhanceOn) {
            BigDataReporter2.dotEvent("oper_key", "01303011");
        } else {
            BigDataReporter2.dotEvent("oper_key", "01303010");
        }
        // The mode byte is always noiseModeValues[2]; only the option byte differs between the on
        // and off cases.
        byte mode = Byte.parseByte(Integer.toString(NoiseModeConstants.noiseModeValues[2]));
        // The click has already been reported above, before the request is sent and regardless of
        // its outcome.
        NoiseControlManager.getInstance().applyNoiseCtrlMode(getCurrentDeviceMac(), mode,
            (byte) noiseModeSetOption, new ModeCallback() {
                @Override
                public void onSuccess2(String macAddress, int mode, int level) {
                    LogUtils.logInfo(TAG, "(Settings) Set tiger mode(voice enhance) successful %s", level);
                    CompressLogger.instance().log(3, 1566, TAG,
                        "(Settings) Set tiger mode(voice enhance) successful %s", new Object[] {level});
                }

                @Override
                public void onFailed2(String errorCode, String message) {
                    LogUtils.logWarning(TAG, "(Settings) Set tiger mode(voice enhance) failed %s", message);
                    CompressLogger.instance().log(4, 1567, TAG,
                        "(Settings) Set tiger mode(voice enhance) failed %s", new Object[] {message});
                }
            });

    }

    /**
     * 获取降噪状态
     *
     * @return noiseControlMode
     */
    public int getNoiseControlMode() {
        return noiseControlMode;
    }

    /**
     * 处理ANC防风发消息
     *
     * @param isOpen isEnable
     * @param messenger messenger
     * @param message message
     */
    public void sendWindModeStatus(boolean isOpen, Messenger messenger, Message message) {
        AudioMenuStatusBean audioMenuStatusBean = new AudioMenuStatusBean();
        audioMenuStatusBean.setMenuKey("WIND_NOISE_CONTROL");
        // The entry is always sent as visible; only its on/off status varies.
        audioMenuStatusBean.setVisible(true);
        audioMenuStatusBean.setIsStatus(isOpen);
        ArrayList<AudioMenuStatusBean> statusBeans = new ArrayList<>();
        statusBeans.add(audioMenuStatusBean);
        Bundle bundle = new Bundle();
        String status = GsonUtils.objToJson(statusBeans);
        bundle.putString("status", status);
        LogUtils.logVerbose(TAG, "status", status);
        message.setData(bundle);
        try {
            // A RemoteException is only logged; the status is not sent again.
            messenger.send(message);
        } catch (RemoteException remoteException) {
            LogUtils.logWarning(TAG, "Messenger sent exception");
            CompressLogger.instance().log(4, 1570, TAG, "Messenger sent exception", new Object[0]);
        }
    }

    /**
     * 更新增强模式开关
     *
     * @param isOpen 是否开启
     */
    public void setVoiceEnhanceOn(boolean isOpen) {
        this.isVoiceEnhanceOn = isOpen;
    }

    /**
     * 获得检测wind状态
     *
     * @return Wind状态是否被检测了
     */
    public boolean isWindStateChecked() {
        return isWindStateChecked;
    }

    /**
     * 获得增强模式开关
     *
     * @return 增强模式开关状态
     */
    public boolean isVoiceEnhanceOn() {
        return isVoiceEnhanceOn;
    }

    /**
     * toggle wind mode and report to bigdata
     */
    public void toggleWindMode() {
        // Sends 1 when the cached state is on and 0 when it is off. isWindModeOn is not updated by
        // this call; only checkWindState changes it.
        int result = isWindModeOn ? 1 : 0;
        ResultCallback<ANCWindMode> stateallback = new ResultCallback<ANCWindMode>() {
            @Override
            public void onSuccess(ANCWindMode data) {
                // A change counts as successful only when the returned result is 0. The event code
                // comes from the cached isWindModeOn, so a cached on state reports 01334002.
                if (data.getResult() == 0) {
                    LogUtils.logInfo(TAG, "wind mode set success");
                    CompressLogger.instance().log(3, 1636, TAG, "wind mode set success", new Object[0]);
                    BigDataReporter2.dotEvent("oper_key", (isWindModeOn ? "01334002" : "01334001"));
                }
            }

            @Override
            public void onFailed(int error) {
                LogUtils.logError(TAG, "wind mode set fail");
                CompressLogger.instance().log(5, 1637, TAG, "wind mode set fail", new Object[0]);
            }
        };
        MbbProtocolApi.getInstance().setWindMode(getCurrentDeviceMac(), (byte)result, stateallback);
        // This log line runs as soon as the request is issued, before its callback.
        LogUtils.logInfo(TAG, "BigDataReportCollection.getInstance().windMode2D(click)");
        CompressLogger.instance().log(3, 1569, TAG, "BigDataReportCollection.getInstance().windMode2D(click)",
            new Object[0]);
    }

    /**
     * 上报noiseControl图标点击
     *
     * @param targetButton targetButton
     */
    public void reportNoiseControlClick(String targetButton) {
        // targetButton must be non-null, because a switch on a null String throws
        // NullPointerException; names not listed report nothing.
        switch (targetButton) {
            case "NOISE_CANCELLATION":
                BigDataReporter2.dotEvent("oper_key", "01303001");
                break;
            case "AWARENESS":
                BigDataReporter2.dotEvent("oper_key", "01303003");
                break;
            case "CLOSE":
                BigDataReporter2.dotEvent("oper_key", "01303002");
                break;
            default:
                break;
        }
    }

    /**
     * 查询环境音模式
     *
     * @param callback 获取查询结果的callback.
     */
    public void queryAmbientSound(AmbientSoundCallback callback) {
        // The callback must be non-null, as both branches call it without a check; the failure
        // branch logs the error code but does not pass it on.
        MbbProtocolApi.getInstance().getAmbientSound(getCurrentDeviceMac(), new ResultCallback<ANCAmbientSound>() {
            @Override
            public void onSuccess(ANCAmbientSound ancAmbientSound) {
                LogUtils.logInfo(TAG, "(Settings)Query ambient sound success === %s", ancAmbientSound.getMode());
                CompressLogger.instance().log(3, 1603, TAG, "(Settings)Query ambient sound success === %s",
                    new Object[] {ancAmbientSound.getMode()});
                callback.onQuerySucceeded(ancAmbientSound);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logWarning(TAG, "(Settings)Query ambient sound failed === %s", errorCode);
                CompressLogger.instance().log(4, 1604, TAG, "(Settings)Query ambient sound failed === %s",
                    new Object[] {errorCode});
                callback.onQueryFailed();
            }
        });
    }

    /**
     * 设置tiger模式
     *
     * @param mode noiseMode
     */
    public void setTigerMode(int mode) {
        this.ancMode = mode;
    }

    /**
     * 设置噪音控制模式
     *
     * @param mode 噪音控制模式
     */
    public void setNoiseControlMode(int mode) {
        this.noiseControlMode = mode;
    }

    /**
     * 获取防风模式开关
     *
     * @return 防风模式是否开启
     */
    public boolean isWindModeOn() {
        return isWindModeOn;
    }

    /**
     * 根据目标按钮下发对应的降噪模式
     * 
     * @param targetButton noiseMode TAG
     */
    private void sendTigerModeCommand(String targetButton) {
        byte noiseMode = 0;
        int index = -1;
        // Names and values are parallel arrays, and the first name equal to targetButton picks the
        // value at the same index; a match at index 1 sends noiseModeValues[1] as a byte.
        // Byte.valueOf throws NumberFormatException for a value outside the byte range.
        for (int i = 0; i < NoiseModeConstants.noiseModeNames.length; i++) {
            if (NoiseModeConstants.noiseModeNames[i].equals(targetButton)) {
                noiseMode = Byte.valueOf(Integer.toString(NoiseModeConstants.noiseModeValues[i]));
                index = i;
                break;
            }
        }

        // index, not noiseMode, marks a miss, because noiseMode already starts at 0; a name
        // missing from the table sends no command.
        if (index < 0) {
            return;
        }

        NoiseControlManager.getInstance().setNoiseCtrlMode(getCurrentDeviceMac(), noiseMode,
            new ModeCallback() {
                @Override
                public void onSuccess2(String macAddress, int mode, int level) {
                    LogUtils.logInfo(TAG, "(Settings) Set tiger mode successful $$$ %s", level);
                    CompressLogger.instance().log(3, 1656, TAG, "(Settings) Set tiger mode successful $$$ %s",
                        new Object[] {level});
                }

                @Override
                public void onFailed2(String errorCode, String message) {
                    LogUtils.logWarning(TAG, "(Settings) Set tiger mode failed $$$ %s", message);
                    CompressLogger.instance().log(4, 1657, TAG, "(Settings) Set tiger mode failed $$$ %s",
                        new Object[] {message});
                }
            });
    }

    /**
     * 查询环境音模式回调接口
     *
     */
    public interface AmbientSoundCallback {
        /**
         * Receives ambient sound results both here and in AncModel.queryAncientSound: a success
         * calls onQuerySucceeded with the device payload, and a failure calls onQueryFailed with
         * no details.
         */
        void onQuerySucceeded(ANCAmbientSound ancAmbientSound);

        void onQueryFailed();
    }

}
