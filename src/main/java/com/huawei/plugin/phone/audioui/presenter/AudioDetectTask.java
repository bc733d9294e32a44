/*
 * Runs an earbud diagnosis for one headset and reports its progress and result to the hosting
 * activity. initData turns the requested task names into a list of expected per-side tasks.
 * startDetect unlocks the headset, reads the primary side and asks the base-class handler to run
 * that side's items. Each completed item arrives in showResult, which does one of three things:
 * switches to the other ear, starts the interaction items, or, once progress reaches 100, uploads
 * the encoded report and marks the run finished. Progress, results and analysis text reach the UI
 * as Gson-serialised messages, told apart by message.what and posted through a weakly held
 * activity.
 */
package com.huawei.plugin.phone.audioui.presenter;

import android.annotation.SuppressLint;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.earbud.ReportCache;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.detect.callback.ViewRefresher;
import com.huawei.plugin.phone.audioui.helper.DetectResultManager;
import com.huawei.plugin.phone.audioui.detect.status.DetectStatus;
import com.huawei.plugin.phone.audioui.support.CommonUtils;
import com.huawei.plugin.phone.audioui.support.ErrorCodeUtils;
import com.huawei.plugin.phone.audioui.support.PrimaryEarUtils;
import com.huawei.plugin.phone.audioui.util.JsonUtils2;
import com.huawei.plugin.phone.audioui.util.NetworkUtils2;
import com.huawei.plugin.phone.audioui.ux.activity.DiagnosisTestActivity;
import com.huawei.plugin.phone.audioui.ux.adapter.WebCallbackAdapter;
import com.huawei.plugin.phone.audioui.ux.bean.ProgressBean;
import com.huawei.plugin.phone.audioui.ux.bean.TaskBean;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 耳机检测类
 *
 */
public class AudioDetectTask extends BaseDetectTask {
    private static final String tag =AudioDetectTask.class.getSimpleName();

    /**
     * Task names whose progress is shown with the hardware status of the current side.
     */
    private static final String[] HARDWARE_TASK_NAMES = {"gravity_sensor", "location_sensor"};

    /**
     * Task names whose progress is shown with the sensor status of the current side.
     */
    private static final String[] SENSOR_TASK_NAMES =
        {"charging_exception", "proximity_sensor", "slide_sensor", "Pressure_sensor", "accelerometer"};

    /**
     * Expected tasks, built once by initData; its size is the denominator of getProgressCount.
     */
    List<TaskBean> allTasks;

    private ViewRefresher viewRefresher;

    /**
     * Held weakly so a running detection does not keep a closed activity alive; each sender
     * returns silently once it has been collected.
     */
    private WeakReference<DiagnosisTestActivity> activityRef;

    private String[] taskNames;

    private String transactionId;

    /**
     * Set by markFinished and cleared by startDetect; read only through isFinished.
     */
    private boolean finished;

    /**
     * Set when the server answers with error code "120". Once set, uploadResult sends nothing and
     * result responses post no further result message.
     */
    private boolean aborted = false;

    /**
     * 耳机检测任务实现的构造函数
     *
     * @param activity activity
     * @param address  mac地址
     * @param names    任务的名称列表
     * @param tid      上报事务标识符
     */
    public AudioDetectTask(DiagnosisTestActivity activity, String address, String[] names,
                           String tid) {
        super(activity);
        this.activity = activity;
        this.address = address;
        taskNames = names;
        transactionId = tid;
        activityRef = new WeakReference<>(activity);
        deviceType = DeviceUtils.getDeviceType();
        setListener(activity);
        // initData runs last because it builds allTasks from taskNames, which must already be
        // assigned.
        initData();
    }

    /**
     * Posts a what=1 message carrying a result code and status string. Callers here pass 0 after a
     * result upload completes or its remote call throws, 2 when there is no network, and 4 after
     * the abort code.
     */
    private void sendResult(int result, String errorCode) {
        DiagnosisTestActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        Message message = Message.obtain();

        JSONObject itemTypeObj = new JSONObject();
        try {
            itemTypeObj.put("result", result);
            itemTypeObj.put("status", errorCode);
        } catch (JSONException jsonException) {
            Log.e(tag, "JSONException");
        }

        message.what = 1;
        message.obj = new Gson().toJson(itemTypeObj);
        activity.postMessage(message);
    }

    @SuppressLint("CheckResult")
    private void uploadResult(Map<String, String> params, String path) {
        DiagnosisTestActivity activity = activityRef.get();
        if (activity == null || aborted) {
            return;
        }
        if (!NetworkUtils2.isNetworkAvailable(activity)) {
            Log.i(tag, "network disconnect");
            // Only the final result upload reports a lost connection to the UI; a cancel upload is
            // dropped without notice.
            if ("/faultcheck/setFaultCheckResult".equals(path)) {
                sendResult(2, "");
            }
            return;
        }
        // The path travels inside the JSON body under "url", so the caller's map is modified.
        params.put("url", path);
        String jsonParam = JsonUtils2.mapToJsonString(params);
        try {
            // The callback keeps the path so that result and cancel responses can be told apart.
            connector.send(jsonParam, new ResponseCallback(path));
        } catch (RemoteException remoteException) {
            Log.e(tag, "RemoteException");
            if ("/faultcheck/setFaultCheckResult".equals(path)) {
                sendResult(0, "");
            }
        }
    }

    /**
     * Encodes the report twice. The report text is Base64-encoded with default flags (padding and
     * line breaks) and placed in a JSON object with a fixed file name. That JSON is then encoded
     * again as URL-safe Base64 without padding or wrapping and sent with the transaction id.
     */
    private Map<String, String> buildResultParams() {
        DetectResultManager resultManager = DetectResultManager.getInstance();
        byte[] sourBytes = resultManager.getReport().getBytes(StandardCharsets.UTF_8);
        byte[] base64Bytes = Base64.encode(sourBytes, Base64.DEFAULT);
        String resultData = new String(base64Bytes, StandardCharsets.UTF_8);

        JSONObject jsonContent = new JSONObject();
        try {
            jsonContent.put("filename", "diagnosis_detect_result.xml");
            jsonContent.put("result", resultData);
        } catch (JSONException jsonException) {
            Log.e(tag, "JSONException");
        }
        byte[] orignalBytes = jsonContent.toString().getBytes(StandardCharsets.UTF_8);
        byte[] encodeBytes = Base64.encode(orignalBytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
        String resultContent = new String(encodeBytes, StandardCharsets.UTF_8);

        Map<String, String> resultMap = new HashMap<>(6);
        resultMap.put("result_content", resultContent);
        resultMap.put("transactionid", transactionId);

        return resultMap;
    }

    /**
     * Compares the side reports received so far with the LEFT and RIGHT entries in allTasks;
     * UNKNOWN (charge) entries are not counted. Example: two left, two right and one unknown entry
     * expect four, so after three side reports this returns true.
     */
    private boolean hasPendingTasks() {
        int count = 0;
        for (TaskBean taskBean : allTasks) {
            if (taskBean.getSideEnum() == Side.UNKNOWN) {
                continue;
            }
            count++;
        }
        return sideTasks.size() != count;
    }

    /**
     * Posts what=4 with progress 0 and the hardware-analysis text, marking the start of a run on
     * screen.
     */
    private void sendAnalysisStart() {
        DiagnosisTestActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        DetectStatus status = DetectStatus.DETECT_STATUS_INIT_VALUE;
        // onStatusChanged stamps this shared constant with the progress of an unrecognised task, so
        // it is set back to its initial 0 here.
        status.setProcess(0);
        Message message = Message.obtain();
        JSONObject itemTypeObj = new JSONObject();
        try {
            itemTypeObj.put("progress", status.getProcess());
            itemTypeObj.put("detectText", activity.getResources().getString(R.string.rd_diagnostic_analysis_hardware));
        } catch (JSONException jsonException) {
            Log.e(tag, "JSONException");
        }
        message.what = 4;
        message.obj = new Gson().toJson(itemTypeObj);
        activity.postMessage(message);
    }

    /**
     * 设置ViewRefresher
     *
     * @param activity ViewRefresher实例
     */
    public void setListener(ViewRefresher activity) {
        viewRefresher = activity;
    }

    /**
     * 结束检测
     */
    public void finish() {
        markFinished();
        removeMessages();
    }

    /**
     * 建立任务列表
     *
     * @return List < TaskBean> taskList
     */
    public List<TaskBean> buildTaskList() {
        // The left and right key lists are checked before the charge keys, and a name in none of
        // the lists is expected on both ears. Example: a left key, a charge key and a plain name
        // give four tasks: LEFT, UNKNOWN, LEFT, RIGHT.
        List<TaskBean> list = new ArrayList<>();
        for (String name : taskNames) {
            if (ErrorCodeUtils.leftKeys.contains(name)) {
                list.add(new TaskBean(name, Side.LEFT));
            } else if (ErrorCodeUtils.rightKeys.contains(name)) {
                list.add(new TaskBean(name, Side.RIGHT));
            } else if (ErrorCodeUtils.chargeKeys.contains(name)) {
                list.add(new TaskBean(name, Side.UNKNOWN));
            } else {
                list.add(new TaskBean(name, Side.LEFT));
                list.add(new TaskBean(name, Side.RIGHT));
            }
        }
        return list;
    }

    @Override
    public void onStatusChanged(String taskName, String status) {
        // Chooses the constant from the outer side field, not from the reporting callback's side.
        // "charge" has one constant for both ears, and unrecognised names keep the initial-value
        // constant.
        DetectStatus progressEnum = DetectStatus.DETECT_STATUS_INIT_VALUE;
        if (CommonUtils.containsString(HARDWARE_TASK_NAMES, taskName)) {
            progressEnum = getHardwareStatus(side);
        } else if (CommonUtils.containsString(SENSOR_TASK_NAMES, taskName)) {
            progressEnum = getSensorStatus(side);
        } else {
            if ("left_battery_exception".equals(taskName) || "right_battery_exception".equals(taskName)) {
                progressEnum = getBatteryStatus(side);
            } else if ("left_temperature_exception".equals(taskName)
                    || "right_temperature_exception".equals(taskName)) {
                progressEnum = getTemperatureStatus(side);
            } else if ("bt".equals(taskName)) {
                progressEnum = getBtStatus(side);
            } else if ("callAudio".equals(taskName)) {
                progressEnum = getCallAudioStatus(side);
            } else if ("charge".equals(taskName)) {
                progressEnum = DetectStatus.DETECT_STATUS_CHARGE;
            } else if ("leftconsumption".equals(taskName) || "rightconsumption".equals(taskName)) {
                progressEnum = getConsumptionStatus(side);
            } else if ("chargeAuto".equals(taskName)) {
                progressEnum = getChargingLogStatus(side);
            } else {
                Log.e(tag, "onTaskProcess");
            }
        }
        // The progress is written into the shared enum constant itself, so every later reader of
        // that constant sees the last value written.
        progressEnum.setProcess(getProgressCount());
        ProgressBean progressBean = new ProgressBean();
        progressBean.setSide(side);
        progressBean.setProgressEnum(progressEnum);
        updateProgress(progressBean);
    }

    /**
     * 判断是否结束了检测
     *
     * @return boolean finished
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * 根据左右耳参数返回左右耳任务名列表
     *
     * @return String[]
     */
    @Override
    public String[] getSideItems() {

        // An unknown side gets no items.
        if (side == Side.UNKNOWN) {
            return new String[0];
        }
        // For the left ear the right-only names are excluded, and for the right ear the left-only
        // names. Charge names are always excluded because they run as interaction items through
        // getSideNames.
        List<String> keys = side == Side.LEFT ? ErrorCodeUtils.rightKeys : ErrorCodeUtils.leftKeys;
        List<String> items = new ArrayList<>();
        for (String name : taskNames) {
            if (keys.contains(name)) {
                continue;
            }
            if (ErrorCodeUtils.chargeKeys.contains(name)) {
                continue;
            }
            items.add(name);
        }
        return items.toArray(new String[0]);
    }

    /**
     * 构建取消检测的上报参数
     *
     * @param result 取消状态
     * @return Map<String, String>
     */
    public Map<String, String> buildCancelParams(String result) {
        Map<String, String> params = new HashMap<>();
        params.put("transactionid", transactionId);
        params.put("status", result);
        return params;
    }

    /**
     * 获取交互检测任务名列表
     *
     * @return String[]
     */
    @Override
    public String[] getSideNames() {
        // Returns only the charge-key names, in request order; message 5 runs these as interaction
        // items.
        List<String> list = new ArrayList<>();
        for (String name : taskNames) {
            if (ErrorCodeUtils.chargeKeys.contains(name)) {
                list.add(name);
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * 获取耳机检测任务进度
     *
     * @return int count
     */
    @Override
    public int getProgressCount() {
        // Truncated integer percentage of reported items over expected tasks. Example: four
        // expected tasks and three reports give 300 / 4 = 75. It reaches 100 when the number of
        // reports matches allTasks.size().
        return (sideTasks.size() + unknownTasks.size()) * 100 / allTasks.size();
    }

    /**
     * 清除检测结果并标记检测结束
     */
    public void markFinished() {
        // Clearing the shared result manager drops the collected results, so showResult builds the
        // upload parameters before calling this.
        DetectResultManager resultManager = DetectResultManager.getInstance();
        resultManager.clearResults();
        finished = true;
    }

    /**
     * 耳机检测过程中更新进度
     *
     * @param status 检测进度
     */
    @Override
    public void updateProgress(ProgressBean status) {
        DiagnosisTestActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = 0;
        message.obj = new Gson().toJson(status);
        activity.postMessage(message);
    }

    /**
     * ReportCache is emptied first so that a new run does not reuse earlier reports. The primary
     * side is read after the headset is unlocked. Message 1 or 2 then starts that ear in the base
     * handler; when no side task is expected, the finish message goes straight to the interaction
     * items.
     */
    public void startDetect() {
        Log.i(tag, "startDetect");
        finished = false;
        ReportCache.clear();
        sendAnalysisStart();
        PrimaryEarUtils.unlockHeadset(address, activity, deviceType);
        side = PrimaryEarUtils.getPrimarySide(address);
        if (hasPendingTasks()) {
            handler.sendEmptyMessage(side == Side.LEFT ? 1 : 2);
        } else {
            sendFinishMessage();
        }
    }

    @Override
    public void reset() {
        Log.i(tag, "onTaskCancel");
        ViewRefresher refresher = viewRefresher;
        if (refresher != null) {
            refresher.refresh();
        }
    }

    @Override
    public void showResult(String status, String result) {
        Log.i(tag, "onTaskComplete");
        DetectResultManager resultManager = DetectResultManager.getInstance();
        resultManager.addResults(result, side, activity, getSideCount());
        if (getProgressCount() == 100) {
            uploadResult(buildResultParams(), "/faultcheck/setFaultCheckResult");
            markFinished();
        } else if (hasPendingTasks()) {
            sendSwitchMessage(getOppositeSide(side));
        } else {
            sendFinishMessage();
        }
    }

    /**
     * Called from TaskCallback.onStart with the item name; nothing is shown for it here.
     */
    @Override
    public void showError(String errorCode) {
        // 无需处理
    }

    /**
     * Results are cleared first, then the cancel upload sends status "-1" with the transaction id.
     */
    public void stopDetect() {
        Log.i(tag, "stopDetect");
        markFinished();
        uploadResult(buildCancelParams("-1"), "/faultcheck/setFaultCheckCancelStatus");
    }

    @Override
    protected final void initData() {
        Log.i(tag, "initData");
        super.initData();
        allTasks = buildTaskList();
        Log.i(tag, "AllTasks: " + allTasks.size());
    }

    @Override
    public int getSideCount() {
        return 1;
    }

    /**
     * 上报请求回调类
     */
    class ResponseCallback extends WebCallbackAdapter {
        private String path;

        ResponseCallback(String path) {
            this.path = path;
        }

        @Override
        public void onComplete(String state, String msg) {
            Log.i(tag, "status: " + state + " result: " + msg);
            DiagnosisTestActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // State "1" with a message containing "Fail" and error code "120" aborts the run and
            // posts result 4, whatever the path. Otherwise a result upload posts result 0 in every
            // state unless the run was aborted, while cancel responses are only logged.
            if (TextUtils.equals(state, "1")) {
                if (msg.contains("Fail") && TextUtils.equals(ErrorCodeUtils.getErrorCode(msg), "120")) {
                    aborted = true;
                    sendResult(4, "");
                } else if ("/faultcheck/setFaultCheckCancelStatus".equals(path)) {
                    Log.i(tag, "cancel status: " + state);
                } else if ("/faultcheck/setFaultCheckResult".equals(path) && !aborted) {
                    sendResult(0, "");
                } else {
                    Log.i(tag, "ResponseBean = null");
                }
            } else {
                if ("/faultcheck/setFaultCheckResult".equals(path) && !aborted) {
                    sendResult(0, "");
                } else if ("/faultcheck/setFaultCheckCancelStatus".equals(path)) {
                    Log.i(tag, "cancel status: " + state);
                } else {
                    Log.i(tag, "Response fail");
                }
            }
        }
    }
}
