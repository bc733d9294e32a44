/*
 * Shared engine of the earbud detection run: a handler-driven sequence that runs the items for the
 * current ear, switches ears and then runs the interaction items. The subclass supplies item
 * lists, progress counting and result handling through its overrides. Messages 1 and 2 run the
 * left or right items, 3 switches to the Side carried in message.obj, and 5 runs the interaction
 * items. Each run gets a TaskCallback whose onProcess calls fill sideTasks or unknownTasks, which
 * the subclass uses to compute progress and choose the next step.
 */
package com.huawei.plugin.phone.audioui.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.plugin.phone.audioui.detect.callback.DetectViewCallback;
import com.huawei.plugin.phone.audioui.detect.status.DetectStatus;
import com.huawei.plugin.phone.audioui.support.PrimaryEarUtils;
import com.huawei.plugin.phone.audioui.ux.bean.ProgressBean;
import com.huawei.plugin.phone.audioui.ux.bean.TaskBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 耳机检测任务基本类
 *
 */
abstract class BaseDetectTask extends AbstractConnectDetect implements DetectViewCallback {
    private static final String tag = BaseDetectTask.class.getSimpleName();

    /**
     * Items reported through left or right callbacks; emptied by cancelTask.
     */
    List<TaskBean> sideTasks = new ArrayList<>();

    /**
     * Items reported through the interaction (UNKNOWN) callback; emptied by cancelTask.
     */
    List<TaskBean> unknownTasks = new ArrayList<>();

    DeviceType deviceType;

    /**
     * Current ear; read by getSideItems, buildTasksParam and onProcess, and changed by switchSide.
     */
    Side side;

    Activity activity;

    /**
     * One device descriptor shared by every run and by the cancel call.
     */
    private DiagnosisDeviceInfo detector = new DiagnosisDeviceInfo("audio", 1);

    /**
     * Set by cancelTask and never cleared here; once set, switchSide stops before starting another
     * ear.
     */
    private boolean cancelled;

    BaseDetectTask(Context context) {
        super(context);
    }

    /**
     * Stamps the current progress count into the status constant and posts it with the pass flag
     * and side.
     */
    private void reportProgress(DetectStatus status, Side side, boolean isSuccess) {
        status.setProcess(getProgressCount());
        ProgressBean progressBean = new ProgressBean();
        progressBean.setPass(isSuccess);
        progressBean.setSide(side);
        progressBean.setProgressEnum(status);
        updateProgress(progressBean);
    }

    private void startSideDetection(String item, Side side) {
        // Any side other than LEFT becomes RIGHT for the callback. The item list is recomputed
        // from the side field, while item carries the JSON parameters built by the caller.
        Side curSide = side == Side.LEFT ? Side.LEFT : Side.RIGHT;
        TaskCallback taskCallback = new TaskCallback(curSide);
        Log.i(tag, "startDetectionSide: " + Arrays.toString(getSideItems()));
        connectManager.runDetection(Arrays.asList(getSideItems()), getSideCount(), taskCallback, detector, item);
    }

    private void startInteractionDetection() {
        // The empty check only logs; the interaction run starts either way, with an UNKNOWN
        // callback so its reports go to unknownTasks.
        String[] interactionItems = getSideNames();
        if (ObjectChecks.hasEmptyElement(interactionItems)) {
            Log.i(tag, "interactionTasks is empty");
        }
        Log.i(tag, "EAR_INTERACTION_ITEM");
        String items = buildTasksParam(interactionItems);
        connectManager.runDetection(Arrays.asList(interactionItems), getSideCount(), new TaskCallback(Side.UNKNOWN),
                detector, items);
    }

    /**
     * Builds one JSON object keyed by task name, each entry holding mac, current side value,
     * product id and device type, plus a top-level "initCheck" of false. With no names the result
     * is {} without initCheck.
     */
    private String buildTasksParam(String[] taskNames) {
        JSONObject itemTypeObj = new JSONObject();
        try {
            for (String name : taskNames) {
                JSONObject object = new JSONObject();
                object.put("mac", address);
                object.put("side", side.getSideValue());
                object.put("deviceProductId", DeviceUtils.getDeviceProductId());
                object.put("DeviceType", deviceType.toString());
                itemTypeObj.put(name, object);
                itemTypeObj.put("initCheck", false);
            }
        } catch (JSONException jsonException) {
            Log.e(tag, "JSONException");
        }
        return itemTypeObj.toString();
    }

    DetectStatus getHardwareStatus(Side deviceSide) {
        return deviceSide == Side.LEFT ? DetectStatus.DETECT_STATUS_HARDWARE_LEFT
            : DetectStatus.DETECT_STATUS_HARDWARE_RIGHT;
    }

    DetectStatus getSensorStatus(Side deviceSide) {
        return deviceSide == Side.LEFT ? DetectStatus.DETECT_STATUS_SENSOR_LEFT
            : DetectStatus.DETECT_STATUS_SENSOR_RIGHT;
    }

    DetectStatus getBatteryStatus(Side deviceSide) {
        return deviceSide == Side.LEFT ? DetectStatus.DETECT_STATUS_BATTERY_LEFT
            : DetectStatus.DETECT_STATUS_BATTERY_RIGHT;
    }

    DetectStatus getConsumptionStatus(Side deviceSide) {
        return deviceSide == Side.LEFT ? DetectStatus.DETECT_STATUS_CONSUMPTION_LEFT
            : DetectStatus.DETECT_STATUS_CONSUMPTION_RIGHT;
    }

    DetectStatus getTemperatureStatus(Side deviceSide) {
        return deviceSide == Side.LEFT ? DetectStatus.DETECT_STATUS_TEMPERATURE_LEFT
            : DetectStatus.DETECT_STATUS_TEMPERATURE_RIGHT;
    }

    DetectStatus getBtStatus(Side deviceSide) {
        return deviceSide == Side.LEFT ? DetectStatus.DETECT_STATUS_BT_LEFT : DetectStatus.DETECT_STATUS_BT_RIGHT;
    }

    DetectStatus getCallAudioStatus(Side deviceSide) {
        return deviceSide == Side.LEFT ? DetectStatus.DETECT_STATUS_CALLAUDIO_LEFT
            : DetectStatus.DETECT_STATUS_CALLAUDIO_RIGHT;
    }

    DetectStatus getChargingLogStatus(Side deviceSide) {
        return deviceSide == Side.LEFT ? DetectStatus.DETECT_CHARGING_LOG_LEFT
            : DetectStatus.DETECT_CHARGING_LOG_RIGHT;
    }

    /**
     * Anything other than LEFT, including UNKNOWN, maps to LEFT.
     */
    Side getOppositeSide(Side dSide) {
        if (dSide == Side.LEFT) {
            return Side.RIGHT;
        }
        return Side.LEFT;
    }

    /**
     * On TWS devices the primary ear is moved to the target side first, and the switch result is
     * only logged. A cancel stops here before the side field changes; otherwise message 1 or 2
     * starts the new ear.
     */
    private void switchSide(Side side) {
        if (deviceType == DeviceType.TWS) {
            boolean switchResult = PrimaryEarUtils.switchPrimaryEar(activity, address, getOppositeSide(side), side);
            Log.i(tag, "switchPrimaryEar status " + switchResult);
        }
        if (cancelled) {
            Log.i(tag, "switchPrimaryEar cancel");
            return;
        }
        this.side = side;
        handler.sendEmptyMessage(side == Side.LEFT ? 1 : 2);
    }

    /**
     * 取消当前任务
     */
    public void cancelTask() {
        Log.i(tag, "cancelTask");
        cancelled = true;
        // Emptying both lists sets the progress count derived from them back to zero.
        sideTasks.clear();
        unknownTasks.clear();
        if (connectManager == null) {
            return;
        }
        // 取消任务
        connectManager.startDetection(detector);
    }

    /**
     * 发送左右耳检测切换
     */
    void sendSwitchMessage(Side side) {
        // Without a handler the switch request is dropped.
        if (handler == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = 3;
        message.obj = side;
        handler.sendMessage(message);
    }

    /**
     * 发送开始交互项检测的消息
     */
    void sendFinishMessage() {
        // Message 5 starts the interaction items.
        if (handler == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = 5;
        handler.sendMessage(message);
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 1:
                Log.i(tag, "EAR_DETECTION_LEFT");
                // getSideItems reads the side field, not the message. When the list has an empty
                // element, the other ear is scheduled instead.
                String[] leftTasks = getSideItems();
                if (!ObjectChecks.hasEmptyElement(leftTasks)) {
                    startSideDetection(buildTasksParam(leftTasks), Side.LEFT);
                } else {
                    Log.i(tag, "leftTasks is empty");
                    sendSwitchMessage(Side.RIGHT);
                }
                break;
            case 2:
                Log.i(tag, "EAR_DETECTION_RIGHT");
                String[] rightTasks = getSideItems();
                if (!ObjectChecks.hasEmptyElement(rightTasks)) {
                    startSideDetection(buildTasksParam(rightTasks), Side.RIGHT);
                } else {
                    Log.i(tag, "rightTasks is empty");
                    sendSwitchMessage(Side.LEFT);
                }
                break;
            case 3:
                Log.i(tag, "EAR_DETECTION_SWITCH");
                Object obj = message.obj;
                if (!(obj instanceof Side)) {
                    Log.e(tag, "msg obj type error");
                    break;
                }
                Side side = (Side) obj;
                // Exchange start and end are both reported around the switch, even when a cancel
                // stops it.
                reportProgress(DetectStatus.EAR_EXCHANGE_START, side, true);
                switchSide(side);
                reportProgress(DetectStatus.EAR_EXCHANGE_END, side, true);
                break;
            case 5:
                startInteractionDetection();
                break;
            default:
                break;
        }
        // Every message, including unknown codes, is reported as handled.
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 检测结果回调实现
     */
    class TaskCallback extends IDetectRepairCallback.Stub {
        private Side side;

        TaskCallback(Side side) {
            this.side = side;
        }

        @Override
        public void onStart(String item, String detectResponse) {
            Log.i(tag, "onStart taskId: " + item);
            showError(item);
        }

        @Override
        public void onProcess(String item, String detectResponse) {
            Log.i(tag, "onProcess taskId:" + item + ",status: " + detectResponse);
            if (side == Side.LEFT) {
                sideTasks.add(new TaskBean(item, BaseDetectTask.this.side));
            } else if (side == Side.RIGHT) {
                sideTasks.add(new TaskBean(item, BaseDetectTask.this.side));
            } else {
                unknownTasks.add(new TaskBean(item, Side.UNKNOWN));
            }
            // The report is counted before onStatusChanged, so the progress it shows already
            // includes this item.
            onStatusChanged(item, detectResponse);
        }

        @Override
        public void onComplete(String item, String detectResponse) {
            Log.i(tag, "onComplete status:" + item + ",side: " + side);
            showResult(item, detectResponse);
        }

        @Override
        public void onCancel(String item) {
            Log.i(tag, "onCancel taskId:" + item);
            // A cancelled item makes the subclass refresh its view.
            reset();
        }
    }
}
