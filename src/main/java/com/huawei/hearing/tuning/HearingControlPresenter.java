/*
 * Sends hearing-feature commands to the current Bluetooth device through MbbProtocolApi and hands
 * each successful reply to every registered ResultListener, tagged with a byte command id. One
 * shared instance holds a map of listeners that callers add and remove under keys they choose.
 * Each request is asynchronous. On success the reply is dropped if no listener is registered; on
 * failure the error is only logged. Gains come from HearingAidManager test data, are converted to
 * a WDRC byte array and sent after the protocol state is reset. queryWearState is the one request
 * that answers a single caller-supplied listener instead of the map.
 */
package com.huawei.hearing.tuning;

import app.cache.PreferenceUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.constant.HearingSupportManager;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;
import com.huawei.hearing.effect.EffectDeviceState;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BtMainStatusResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingEnhanceEffectSetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingEnvironmentSetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchGetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchSetBean;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.HearingProtocol;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Description：通过蓝牙协议控制智音开关、增益及环境，并将结果通知已注册的监听
 *
 */
public class HearingControlPresenter extends HearingTestBase {
    private static final String TAG = "a";

    /**
     * Volatile so that a thread reading a non-null value in the unlocked check also sees the fully
     * constructed object.
     */
    private static volatile HearingControlPresenter instance;

    /**
     * Keyed by a caller-chosen string: adding under an existing key replaces the earlier listener.
     */
    private final Map<String, ResultListener> listeners = new HashMap<>();

    private HearingControlPresenter() {
    }

    /**
     * 获取实例
     *
     * @return HearingControlPresenter
     */
    public static HearingControlPresenter getInstance() {
        if (instance == null) {
            synchronized (HearingControlPresenter.class) {
                // Checked again inside the lock so two threads that both saw null still create
                // only one instance.
                if (instance == null) {
                    instance = new HearingControlPresenter();
                }
            }
        }
        return instance;
    }

    /**
     * Calls each listener with the same id and object, skipping null values; the order follows
     * HashMap iteration, not the order of registration.
     */
    private void notifyListeners(byte cmdId, Object obj) {
        for (String key : listeners.keySet()) {
            ResultListener listener = listeners.get(key);
            if (listener != null) {
                listener.onResult(cmdId, obj);
            }
        }
    }

    /**
     * Unlike the base version, this does not reload the saved gains into HearingAidManager first;
     * it returns whatever pelvifen data the manager currently holds.
     */
    @Override
    public double[] getGains() {
        return HearingAidManager.getInstance().getPelvifenData();
    }

    public void queryMainStatus() {
        MbbProtocolApi.getInstance().getBtMainStatus(getCurrentDeviceMac(), new ResultCallback<BtMainStatusResult>() {
            @Override
            public void onSuccess(BtMainStatusResult btMainStatusResult) {
                // With no listener the status reply is simply discarded; it is not kept for a
                // listener that registers later.
                if (listeners.isEmpty()) {
                    LogUtils.logDebug("dataCallBack = null");
                    return;
                }

                // Status replies reach listeners under command id 106.
                notifyListeners((byte) 106, btMainStatusResult);
            }

            @Override
            public void onFailed(int errorCode) {
                Object[] args = {errorCode};
                LogUtils.logInfo(TAG, "getBtMainStatus errorCode： %s", args);
                // Failures are written both to the regular log and to the compressed logger;
                // listeners are not told.
                CompressLogger.instance().log(3, 3978, TAG, "getBtMainStatus errorCode： %s", args);
            }
        });
    }

    @Override
    public void openHearing() {
        // Byte 1 asks the device to turn the switch on. The reply is forwarded under id 59, the
        // same id closeHearing uses, so listeners must read the bean to tell the two apart.
        MbbProtocolApi.getInstance().setHearingSwitch(getCurrentDeviceMac(), (byte) 1, new ResultCallback<HearingSwitchSetBean>() {
            @Override
            public void onSuccess(HearingSwitchSetBean bean) {
                if (listeners.isEmpty()) {
                    LogUtils.logDebug("dataCallBack = null");
                    return;
                }
                notifyListeners((byte) 59, bean);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "openHearing errorCode = " + errorCode);
            }
        });
    }

    public void checkWearState() {
        // Broadcasts the wear state to all registered listeners under id 37, whereas
        // queryWearState answers only the listener it is given.
        MbbProtocolApi.getInstance().getWearDetectionStatus(getCurrentDeviceMac(), new ResultCallback<WearDetectionStatus>() {
            @Override
            public void onSuccess(WearDetectionStatus bean) {
                if (listeners.isEmpty()) {
                    LogUtils.logDebug("dataCallBack = null");
                    return;
                }
                notifyListeners((byte) 37, bean);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "checkWearState errorCode = " + errorCode);
            }
        });
    }

    /**
     * 查询佩戴状态
     *
     * @param listener 结果回调
     */
    public void queryWearState(ResultListener listener) {
        // The listener must be non-null. On failure it is never called, because the error is only
        // logged.
        MbbProtocolApi.getInstance().getWearDetectionStatus(getCurrentDeviceMac(), new ResultCallback<WearDetectionStatus>() {
            @Override
            public void onSuccess(WearDetectionStatus bean) {
                listener.onResult((byte) 37, bean);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "checkWearState errorCode = " + errorCode);
            }
        });
    }

    public void getHearingSwitch() {
        MbbProtocolApi.getInstance().getHearingSwitch(getCurrentDeviceMac(), new ResultCallback<HearingSwitchGetBean>() {
            @Override
            public void onSuccess(HearingSwitchGetBean bean) {
                // The switch state is cached per device address before the listener check, so the
                // cache is updated even when nobody is listening.
                HearingSupportManager.getInstance().putHearingSwitch(EffectDeviceState.getInstance().getDeviceAddress(), bean);
                if (listeners.isEmpty()) {
                    LogUtils.logDebug("dataCallBack = null");
                    return;
                }
                notifyListeners((byte) 58, bean);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "getHearing errorCode = " + errorCode);
            }
        });
    }

    @Override
    public void stopAudio() {
        // 停止SDK试听
        HearingAidManager.getInstance().startAmbientSoundMeasurement(false, 0.0);
    }

    @Override
    public void closeHearing() {
        // Byte 0 asks the device to turn the switch off; the reply uses the same id 59 as
        // openHearing.
        MbbProtocolApi.getInstance().setHearingSwitch(getCurrentDeviceMac(), (byte) 0, new ResultCallback<HearingSwitchSetBean>() {
            @Override
            public void onSuccess(HearingSwitchSetBean bean) {
                if (listeners.isEmpty()) {
                    LogUtils.logDebug("dataCallBack = null");
                    return;
                }
                notifyListeners((byte) 59, bean);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "closeHearing errorCode = " + errorCode);
            }
        });
    }

    @Override
    public void reset() {
        // The base reset restores the default test point and destroys HearingAidManager; the
        // protocol layer's state is then reset as well.
        super.reset();
        HearingProtocol.reset();
    }

    /**
     * 添加监听
     *
     * @param string   字符串
     * @param listener 结果回调
     */
    public void addListener(String string, ResultListener listener) {
        listeners.put(string, listener);
    }

    public void applyEnhanceEffect() {
        // The gains are saved under "hearing_test_gains" so that getGains and isGainsValid in the
        // base class can reload them later.
        int[] gains = HearingAidManager.getInstance().getTestAudioData();
        PreferenceUtils.putObject("hearing_test_gains", gains);

        HearingSupportManager.getInstance().registerAllDevice();

        // 再发送参数
        LogUtils.logDebug(TAG, "HEARING_TEST_GAINS put " + Arrays.toString(gains));
        // Writing the gains back before calling getWdrcVal makes the byte array sent to the device
        // derive from exactly these values.
        HearingAidManager.getInstance().setTestAudioData(gains);
        byte[] pelvifen = HearingAidManager.getInstance().getWdrcVal();

        // Protocol state is reset before the gain command is issued.
        HearingProtocol.reset();
        // 设置增益
        MbbProtocolApi.getInstance().setHearingEnhanceWithConfig(getCurrentDeviceMac(), (byte) 0, pelvifen, new ResultCallback<HearingEnhanceEffectSetBean>() {
            @Override
            public void onSuccess(HearingEnhanceEffectSetBean bean) {
                // With no listeners the result code is never inspected, so a result of 1 does not
                // trigger a resend.
                if (listeners.isEmpty()) {
                    LogUtils.logDebug("dataCallBack = null");
                    return;
                }
                // 结果为1时重新下发增益
                if (bean.getResult() == 1) {
                    // A result of 1 reruns the whole method: the gains are read, saved, registered
                    // and sent again. This repeats for as long as the device keeps answering 1.
                    applyEnhanceEffect();
                } else {
                    // Any other result value is passed on under id 61.
                    notifyListeners((byte) 61, bean);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "setHearingAidEnhanceEffect errorCode = " + errorCode);
            }
        });
    }

    @Override
    public void setEnvironment(int environment) {
        // The cast keeps only the low 8 bits, so 258 is sent as 2. Replies reach listeners under
        // id 63.
        MbbProtocolApi.getInstance().getHearingEnvironment(getCurrentDeviceMac(), (byte) environment, new ResultCallback<HearingEnvironmentSetBean>() {
            @Override
            public void onSuccess(HearingEnvironmentSetBean bean) {
                if (listeners.isEmpty()) {
                    LogUtils.logDebug("dataCallBack = null");
                    return;
                }
                notifyListeners((byte) 63, bean);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "setHearingSwitchEnvironment errorCode = " + errorCode);
            }
        });
    }

    /**
     * 移除监听
     *
     * @param string 字符串
     */
    public void removeListener(String string) {
        // Removing a key that was never added has no effect.
        listeners.remove(string);
    }

    @Override
    public void releaseSdk() {
        HearingAidManager.getInstance().stopAmbientSoundMeasurement();
    }

    /**
     * cmdId tells listeners which request produced obj, and therefore which bean type to cast it
     * to.
     */
    public interface ResultListener {
        /**
         * 监听方法
         *
         * @param cmdId 指令ID
         * @param obj   监听对象
         */
        void onResult(byte cmdId, Object obj);
    }

}
