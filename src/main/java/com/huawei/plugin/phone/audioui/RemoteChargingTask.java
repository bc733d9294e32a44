/*
 * Gates and launches an interactive charging check for a remote earbud through
 * SelfChargingActivity. isSupportManualDetection runs its checks in order: glasses, connection,
 * the charge IC line in the TSELF reply, scene, and binaural link. Most failing gates complete the
 * task themselves through TaskCallbackManager before returning false. The early-finish helpers
 * follow one sequence on DetectResultSaver: set the result, add a fault, read the module result,
 * remove the module, and complete the callback. Battery levels read during the gate are kept in
 * mBatteryInfo and passed to the activity by addMoreData.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.diagnosis.util.DetectResultSaver;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.activity.SelfChargingActivity;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Remote Charging Task
 *
 */
public class RemoteChargingTask extends AbstractInteractDetectionTask {
    private static final String TAG = RemoteChargingTask.class.getSimpleName();

    /**
     * Matches one CRLF-delimited line of the TSELF reply that contains TSELF:"chargeic".
     */
    private static final String REGEX_CHARGEIC_KEY = "\\r\\n.*(TSELF:\"chargeic\"){1}.*\\r\\n";
    /**
     * Wait before the single retry of the binaural status query.
     */
    private static final long RETRY_TIME_INTERVAL = 5000L;
    private static final String BINAURAL_CONNECTION_STATUS = "AT^EARBTTEST?";
    
    /**
     * Set only when the gate passes outside scene 0. In scene 0 it keeps its earlier value, which
     * is null on a fresh task.
     */
    private ArrayList<Integer> mBatteryInfo;

    /**
     * Charging Task
     *
     * @param context context
     * @param pluginContext pluginContext
     * @param detectionCallback detectionCallback
     * @param pluginProvider pluginProvider
     */
    public RemoteChargingTask(Context context,Context pluginContext,
        ResultCallback detectionCallback, PluginProvider pluginProvider) {
        super(context, pluginContext, detectionCallback, pluginProvider);
    }

    @Override
    public void setDetectionCallBack() {
    }

    @Override
    protected boolean isSupportManualDetection() {
        // Glasses are completed with an empty result and never reach the interactive step.
        if (mDeviceType == DeviceType.GLASS) {
            TaskCallbackManager.getInstance().completeCallback(mTaskId, new DetectionResult());
            return false;
        }
        if (!DeviceUtils.isDeviceConnected(mMac)) {
            selfCompleteUnDetect();
            return false;
        }
        String chargeicResult = AudioUtils.findFirstMatch(AtCommands.queryTSelf(mMac),
            REGEX_CHARGEIC_KEY);
        // ERRINFO in the charge IC line counts as a fail in every scene, because it is checked
        // before the scene 0 shortcut.
        if (!DeviceFormatter.isEmpty(chargeicResult) && chargeicResult.contains("ERRINFO")) {
            onSaveFailResult();
            return false;
        }
        // Scene 0 skips the missing-line and binaural checks and does not read battery levels.
        if (mTaskScene == 0) {
            return true;
        }
        if (DeviceFormatter.isEmpty(chargeicResult)) {
            onSaveUnDetectResult();
            return false;
        }
        String result = AtCommands.sendCommand(mMac, BINAURAL_CONNECTION_STATUS);
        Log.i(TAG, "connectionStatus:" + result);
        // An ERROR reply is retried once after 5 seconds. Only a second ERROR stops the task;
        // otherwise the gate continues.
        if (result.contains("ERROR")) {
            if (checkBinauralConnectionStatus()) {
                Log.e(TAG, "Binaural connection status error");
                return false;
            }
        }
        mBatteryInfo = MbbCommonUtils.getBatteryLevels(mMac);
        return true;
    }

    @Override
    public String getInteractActivity() {
        return SelfChargingActivity.class.getName();
    }

    @Override
    public void addMoreData(Intent intent) {
        // Battery levels and scene go to the activity under fixed extra keys that the activity
        // must read back under the same names.
        intent.putIntegerArrayListExtra("charging_battery_info", mBatteryInfo);
        intent.putExtra("detecionScene", mTaskScene);
    }

    @Override
    public DetectionResult performDetection() {
        // Devices whose current product ID is in yarraProducts get an immediate result of type -1.
        // This test uses DeviceUtils.getDeviceProductId, not mDeviceProductId.
        if (ProductGroups.yarraProducts.contains(DeviceUtils.getDeviceProductId())) {
            mDetectionCallback.onDetectionStatus(getTaskId(), "");
            DetectionResult result = new DetectionResult();
            result.setResultType(-1);
            mDetectionCallback.onDetectionComplete(mTaskId, result);
            return result;
        }
        return super.performDetection();
    }

    /**
     * Returns true only when the retry still reports ERROR, after saving -1 and completing the
     * task. An interrupted sleep is logged and returns false, so the gate carries on.
     */
    private boolean checkBinauralConnectionStatus() {
        try {
            Thread.sleep(RETRY_TIME_INTERVAL);
            String result = AtCommands.sendCommand(mMac, BINAURAL_CONNECTION_STATUS);
            if (result.contains("ERROR")) {
                DetectResultSaver.getInstance().updateResult(mTaskId, -1);
                // The module result is read before removeModule, so the completion callback
                // carries the saved data.
                DetectionResult detectionResult = DetectResultSaver.getInstance().getModuleResult(mTaskId);
                DetectResultSaver.getInstance().removeModule(mTaskId);
                TaskCallbackManager.getInstance().completeCallback(mTaskId, detectionResult);
                return true;
            }
        } catch (InterruptedException exception) {
            Log.e(TAG, "InterruptedException");
        }
        return false;
    }

    private void onSaveUnDetectResult() {
        // Saves result -1 with a fixed fault and advice pair when the charge IC line is missing
        // outside scene 0.
        DetectResultSaver.getInstance().updateResult(mTaskId, -1);
        DetectResultSaver.getInstance().addFaultResultWithCount(mTaskId, "801000000",
            "501000000", 3, -1);
        DetectionResult detectionResult = DetectResultSaver.getInstance().getModuleResult(mTaskId);
        DetectResultSaver.getInstance().removeModule(mTaskId);
        TaskCallbackManager.getInstance().completeCallback(mTaskId, detectionResult);
    }

    private void onSaveFailResult() {
        final int unpInswitch = 1;
        DetectResultSaver.getInstance().updateResult(mTaskId, unpInswitch);
        // Scene 0 records a self-check fault ID with no advice ID; other scenes use a fault and
        // advice pair.
        if (mTaskScene == 0) {
            DetectResultSaver.getInstance().addFaultResultWithCount(mTaskId, "820001001",
                "", 1, 3);
        } else {
            DetectResultSaver.getInstance().addFaultResultWithCount(mTaskId, "801000001",
                "501000001", 1, 3);
        }
        DetectionResult detectionResult = DetectResultSaver.getInstance().getModuleResult(mTaskId);
        DetectResultSaver.getInstance().removeModule(mTaskId);
        TaskCallbackManager.getInstance().completeCallback(mTaskId, detectionResult);
    }

    private void selfCompleteUnDetect() {
        HashMap<String, Object> extraInfo = new HashMap<>();
        // The disconnected case saves result 0, a fault entry with empty IDs, and the extra
        // unDetectReason "3".
        extraInfo.put("unDetectReason", "3");
        DetectResultSaver.getInstance().updateResult(mTaskId, 0);
        DetectResultSaver.getInstance().addFaultResultWithCount(mTaskId, "", "",
                2, -1);
        DetectResultSaver.getInstance().addExtras(mTaskId, extraInfo);
        DetectionResult detectionResult = DetectResultSaver.getInstance().getModuleResult(mTaskId);
        DetectResultSaver.getInstance().removeModule(mTaskId);
        TaskCallbackManager.getInstance().completeCallback(mTaskId, detectionResult);
    }
}
