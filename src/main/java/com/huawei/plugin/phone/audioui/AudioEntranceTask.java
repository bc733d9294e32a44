/*
 * Entry task for earphone diagnosis. It checks that the JSON extra info carries a serial number,
 * then looks for a connected Bluetooth device whose reported serial matches it. The outcome is
 * packed as one status code into a DetectionResult handed to TaskCallbackManager, while call()
 * returns a separate code. isDeviceConnect sets the shared flags isConnect, isSupport and
 * isTimeOut, and getDetectionResult and call read them only after it has run.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.SppStateMonitor;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.pluginsdk.AbstractHomePageTask;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.detect.DetectLauncher;
import com.huawei.plugin.phone.audioui.support.CommonUtils;
import com.huawei.plugin.phone.audioui.manager.AudioGrsManager;
import com.huawei.plugin.phone.audioui.util.SyncUtils;
import com.huawei.plugin.phone.audioui.ux.activity.SelfActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 蓝牙耳机检测入口
 *
 */
public class AudioEntranceTask extends AbstractHomePageTask {
    /**
     * Status codes stored under the status key of the result extras: -2 bad extra info, -1 no
     * device connected, 0 connected and supported, -3 connected but product unsupported, -5
     * devices present but none matched.
     */
    private static final int VERIFY_PARAM_ERROR = -2;
    private static final int NO_CONNECT_STATUS = -1;
    private static final int NORMAL_STATUS = 0;
    private static final int NO_SUPPORT_STATUS = -3;
    private static final int CONNECT_TIME_OUT = -5;
    private static final String TAG = "AudioEntranceTask";
    private static final String MAC = "mac";
    private static final String SN = "sn";
    /**
     * Written inside the SPP connect callback and read by the thread waiting on the latch, hence
     * volatile.
     */
    private volatile boolean isConnect;
    private volatile boolean isTimeOut;
    private volatile boolean isSupport;
    private volatile String mMac;
    private String mSn;

    /**
     * <p>
     * 构造方法
     * </p>
     *
     * @param appContext 主进程Context
     * @param pluginContext 插件Context
     * @param detectionCallback 回调接口对象
     * @param pluginProvider PluginProvider接口对象
     */
    public AudioEntranceTask(Context appContext, Context pluginContext, ResultCallback detectionCallback,
        PluginProvider pluginProvider) {
        super(appContext, pluginContext, detectionCallback, pluginProvider);
        // Registers the callback under this task's id so completeCallback in call() can find it,
        // with the SDK and Bluetooth set up on the plugin context.
        SppChannel.initAudioSdk(mPluginContext);
        TaskCallbackManager.getInstance().addCallback(getTaskId(), detectionCallback);
        SppChannel.getInstance().initBluetooth(mPluginContext);
    }

    /**
     * <p>extraVerify</p>
     *
     * @return boolean  校验结果
     */
    private boolean extraVerify() {
        if (DeviceFormatter.isEmpty(mExtraInfo)) {
            return false;
        }
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(mExtraInfo);
            // optString gives an empty string for a missing key, so mac may be absent. An empty or
            // missing sn fails verification; for example, {"mac":"x"} returns false.
            mMac = jsonObject.optString(MAC);
            mSn = jsonObject.optString(SN);
            if (DeviceFormatter.isEmpty(mSn)) {
                Log.e(TAG, "extraInfo error");
                return false;
            }
        } catch (JSONException exception) {
            Log.e(TAG, "JSONException");
            return false;
        }
        return true;
    }

    /**
     * <p>getDetectionResult</p>
     *
     * @return DetectionResult 检测结果
     */
    private DetectionResult getDetectionResult() {
        DetectionResult result = new DetectionResult();
        if (!extraVerify()) {
            Log.e(TAG, "Verify fail");
            result.setExtras(setExtraStatus(VERIFY_PARAM_ERROR));
            return result;
        }
        if (isDeviceConnect()) {
            Log.i(TAG, "device connected");
            if (isSupport) {
                result.setExtras(setExtraStatus(NORMAL_STATUS));
            } else {
                result.setExtras(setExtraStatus(NO_SUPPORT_STATUS));
            }
        } else {
            // Example: two connected devices, neither reporting the requested serial, leave
            // isTimeOut true and give status -5. With zero devices the check returns before
            // setting it, giving -1.
            if (isTimeOut) {
                Log.i(TAG, "connect time out");
                result.setExtras(setExtraStatus(CONNECT_TIME_OUT));
            } else {
                result.setExtras(setExtraStatus(NO_CONNECT_STATUS));
            }
        }
        return result;
    }

    /**
     * <p>
     * isDeviceConnect
     * </p>
     *
     * @return boolean 耳机连接状态
     */
    private boolean isDeviceConnect() {
        List<String> devices = SppChannel.getInstance().getConnectedDevices();
        Log.i(TAG, "connect devices size " + devices.size());
        if (devices.size() == 0) {
            return false;
        }
        for (String device : devices) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            SppChannel.getInstance().connectDeviceChannel(device, TAG, result -> {
                // A failed channel connection returns without counting down, so the wait ends only
                // when awaitLatch gives up after 3100. A successful connection with another serial
                // counts down without marking a match.
                if (!result) {
                    return;
                }
                if (TextUtils.equals(mSn, DeviceUtils.getDeviceSn())) {
                    mMac = device;
                    isConnect = true;
                }
                countDownLatch.countDown();
            });
            SyncUtils.awaitLatch(countDownLatch, 3100);
            if (isConnect) {
                // The address is upper-cased with Locale.ROOT so the result does not vary with the
                // device locale. Support is looked up by the matched device's product id.
                DetectLauncher.setMac(device.toUpperCase(Locale.ROOT));
                isSupport = CommonUtils.isFeatureSupported(mPluginContext, DeviceUtils.getDeviceProductId());
                unregisterListener(device);
                return true;
            } else {
                // A device that does not match is disconnected and loses its listeners before the
                // next one is tried.
                SppChannel.getInstance().disconnect(device);
                unregisterListener(device);
            }
        }
        // Reached when no device matched, which is reported as a connect timeout.
        isTimeOut = true;
        return isConnect;
    }

    /**
     * <p>
     * setExtraStatus
     * </p>
     *
     * @param status 入口状态码
     * @return HashMap<String, Object> 状态码
     */
    private HashMap<String, Object> setExtraStatus(int status) {
        Log.i(TAG, "setExtraStatus status is " + status);
        HashMap<String, Object> extraInfo = new HashMap<>();
        extraInfo.put("status", status);
        return extraInfo;
    }

    /**
     * <p>
     * unregisterListener
     * </p>
     *
     * @param device 设备地址
     */
    private void unregisterListener(String device) {
        SppStateMonitor.getInstance().unregisterSppListener(TAG, device);
        SppChannel.getInstance().unregisterListener(device);
    }

    @Override
    protected Class getActivityClassName() {
        return SelfActivity.class;
    }

    @Override
    public Integer call() {
        AudioGrsManager.init(mPluginContext);
        DetectionResult result = getDetectionResult();
        // The host receives the status result before the return code is chosen, even when call()
        // returns early.
        TaskCallbackManager.getInstance().completeCallback(getTaskId(), result);
        // These return codes differ from the status codes. -1 means no matched connection,
        // including failed verification, -2 means an unsupported product, and otherwise the
        // superclass call result is returned.
        if (!isConnect) {
            Log.i(TAG, "bt not connect");
            return -1;
        }
        if (!isSupport) {
            Log.i(TAG, "product is not support");
            return -2;
        }
        return super.call();
    }
}
