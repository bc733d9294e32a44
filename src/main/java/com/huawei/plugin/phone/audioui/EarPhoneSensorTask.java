/*
 * Runs the earphone's configured sensor self-checks and combines them into one DetectionResult.
 * performDetection loads the sensor entries for the device's product id from
 * SensorItemsConfig.json in the plugin's assets. It keeps only the entries for the current side or
 * for both sides, skips incomplete ones, and runs each through the inherited syncExecuteItem.
 * getSensorDetectionResult adds each reply to one shared result, using resultType as a failure
 * count and resultCode as a count of finished checks. The outcome is then reported to the
 * callback.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.plugin.phone.audioui.bean.SensorItemBean;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;
import com.huawei.plugin.phone.audioui.check.SensorItem;
import com.huawei.plugin.phone.audioui.util.JsonUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EarPhoneSensorTask extends AbstractRemoteDetectionTask {

    private static final String TAG = "EarPhoneSensorTask";

    private static final String FILE_NAME_SENSOR_ITEM_CONFIG = "SensorItemsConfig.json";

    /**
     * String.matches must match the whole trimmed reply, so the reply has to start with ^TSENSOR:
     * and end with OK. For example "^TSENSOR:1,OK" passes, while "^TSENSOR:1,ERROR" fails.
     */
    private static final String REGEX_SENSOR_RESULT = "^(\\^TSENSOR:)[\\s\\S]*OK";

    public EarPhoneSensorTask(Context pluginContext, Context sdkContext, ResultCallback detectionCallback, PluginProvider pluginProvider) {
        super(pluginContext, sdkContext, detectionCallback, pluginProvider);
    }

    /**
     * Getting device sensor item list data.
     *
     * @param productId device product id.
     * @param side device side.
     * @return sensor Item list.
     */
    private List<SensorItemBean> getDeviceSensorItems(String productId, int side) {
        List<SensorItemBean> sensorItemList;
        JSONObject jsonFile;
        // The config is a JSON object keyed by product id. A product with no key makes
        // getJSONArray throw, which is caught below and yields an empty list, so the task runs no
        // checks.
        jsonFile = JsonUtils2.readJsonFromAssets(mPluginContext, FILE_NAME_SENSOR_ITEM_CONFIG);
        try {
            JSONArray jsonArray = jsonFile.getJSONArray(productId);
            sensorItemList = getListFromJsonArray(jsonArray);
        } catch (JSONException exception) {
            sensorItemList = new ArrayList<>();
            Log.e(TAG, "getDeviceSensorItems from json is fail");
        }
        if (sensorItemList.size() == 0) {
            return sensorItemList;
        }
        List<SensorItemBean> sensorItems = new ArrayList<>();
        // Sides are compared as strings, so an entry's sensorSide must hold the side value in
        // decimal. For side 1 this keeps entries marked "1" and entries marked with the Side.BOTH
        // value, and drops the rest.
        for (int index = 0; index < sensorItemList.size(); index++) {
            if (sensorItemList.get(index).getSensorSide().equals(String.valueOf(side))
                || sensorItemList.get(index).getSensorSide().equals(String.valueOf(Side.BOTH.getSideValue()))) {
                sensorItems.add(sensorItemList.get(index));
            }
        }
        return sensorItems;
    }

    /**
     * Parses each array element into a SensorItemBean with Gson. If an element is not an object,
     * the JSONException ends the loop and the items parsed before it are returned.
     */
    private List<SensorItemBean> getListFromJsonArray(JSONArray jsonArray) {
        List<SensorItemBean> sensorItems = new ArrayList<>();
        SensorItemBean sensorItem;
        try {
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject temp = jsonArray.getJSONObject(index);
                Gson gson = new Gson();
                sensorItem = gson.fromJson(temp.toString(), SensorItemBean.class);
                sensorItems.add(sensorItem);
            }
        } catch (JSONException exception) {
            Log.e(TAG, "getListFromJsonArray is error");
        }
        return sensorItems;
    }

    /**
     * An item counts as empty, and performDetection skips it, when it is null or when any of its
     * name, type, fault id or suggest id is blank.
     */
    private boolean sensorItemIsEmpty(SensorItemBean item) {
        if (item == null) {
            return true;
        }
        if (DeviceFormatter.isBlank(item.getSensorName())) {
            return true;
        }
        if (DeviceFormatter.isBlank(item.getSensorType())) {
            return true;
        }
        if (DeviceFormatter.isBlank(item.getFaultId())) {
            return true;
        }
        if (DeviceFormatter.isBlank(item.getSuggestId())) {
            return true;
        }
        return false;
    }

    /**
     * Getting sensor detection result.
     */
    protected void getSensorDetectionResult(@Nullable TaskResultBean taskResult,
        String regex, DetectionResult detectionResult, String faultId, String suggestId) {
        if (taskResult == null) {
            return;
        }
        // The errors list is read first, so a failure is added after the advices already collected
        // from earlier items.
        List<RepairAdvice> advices = detectionResult.getErrors();
        // A blank reply counts as a failure, the same as a reply that does not match the regex.
        boolean hasGotMatchResult = !DeviceFormatter.isBlank(taskResult.getExtraInfo().trim())
            && taskResult.getExtraInfo().trim().matches(regex);
        if (!hasGotMatchResult) {
            Log.i(TAG, "Sensor not pass");
            // resultType also serves as the failure counter: after two failing items out of three
            // it is 2.
            int failCount = detectionResult.getResultType();
            failCount++;
            detectionResult.setResultType(failCount);
            RepairAdvice advice = new RepairAdvice();
            advice.setFaultId(faultId);
            advices.add(advice);
        }
        detectionResult.setErrors(advices);
        // resultCode counts every finished item, pass or fail, so three checks leave it at 3.
        int hasFinishCount = detectionResult.getResultCode();
        hasFinishCount++;//finish check count
        detectionResult.setResultCode(hasFinishCount);
    }

    @Override
    public DetectionResult performDetection() {
        mDetectionCallback.onDetectionStatus(mTaskId, "");
        DetectionResult detectionResult = new DetectionResult();
        TaskResultBean taskResult;
        // With no matching entries the loop does nothing and resultType stays 0, so the task
        // reports the passing outcome below.
        List<SensorItemBean> sensorItems = getDeviceSensorItems(mDeviceProductId, mSide);
        for (int index = 0; index < sensorItems.size(); index++) {
            boolean isEmpty = sensorItemIsEmpty(sensorItems.get(index));
            if (!isEmpty) {
                // Only items that pass the sensorItemIsEmpty test reach here. Each one builds a
                // SensorItem from the device mac, side, product id and the entry's sensor type.
                SensorItem sensorItem = new SensorItem(mMac, mSide,
                        mDeviceProductId, sensorItems.get(index).getSensorType());
                taskResult = syncExecuteItem(sensorItem);
                getSensorDetectionResult(taskResult, REGEX_SENSOR_RESULT,
                    detectionResult, sensorItems.get(index).getFaultId(),
                    sensorItems.get(index).getSuggestId());
            }
        }
        // Any failure sets the description to "3". Otherwise a blank RepairAdvice is added and the
        // description becomes "2", so a passing result still carries one advice entry.
        if (detectionResult.getResultType() > 0) {
            detectionResult.setDescription(String.valueOf(3));
        } else {
            List<RepairAdvice> advices = detectionResult.getErrors();
            advices.add(new RepairAdvice());
            detectionResult.setErrors(advices);
            detectionResult.setDescription(String.valueOf(2));
        }
        mDetectionCallback.onDetectionComplete(mTaskId, detectionResult);
        return detectionResult;
    }
}
