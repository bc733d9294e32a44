/*
 * Base for headset detection tasks. It defines the fault and suggestion code strings that
 * subclasses report, and during construction it fills the device fields from the JSON held in
 * mExtraInfo. The constructor runs the DetectionTask constructor first and then parseExtraInfo, so
 * the parsed mac, side, product id and device type are set before any subclass constructor body
 * runs. setTaskParam marks tasks built on this class as interaction tasks unless a subclass
 * overrides it.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.pluginsdk.DetectionTask;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述: 手机耳机通用任务基类
 *
 */

public abstract class AbstractDetectionTask extends DetectionTask {
    /**
     * These four description codes have no SUGGEST constant with the same trailing digits among
     * the constants below.
     */
    public static final String FAULT_DESCRIPTION_ACCELEROMETER = "801000007";
    public static final String FAULT_DESCRIPTION_POSITION = "801000004";
    public static final String FAULT_DESCRIPTION_PROXIMITY = "801000003";
    public static final String FAULT_DESCRIPTION_GRAVITY = "801000002";

    /**
     * 通用错误码
     */
    public static final String FAULT_NA_LEFT_EAR_VERSION = "801000008";
    public static final String FAULT_NA_RIGHT_EAR_VERSION = "801000009";
    public static final String FAULT_PASS_LEFT_EAR_VERSION = "801000010";
    public static final String FAULT_PASS_RIGHT_EAR_VERSION = "801000011";
    public static final String FAULT_PASS_LEFT_ENOUGH_BATTER_LEVEL = "801000012";
    public static final String FAULT_PASS_LEFT_LOW_BATTER_LEVEL = "801000013";
    public static final String FAULT_PASS_RIGHT_ENOUGH_BATTER_LEVEL = "801000014";
    public static final String FAULT_PASS_RIGHT_LOW_BATTER_LEVEL = "801000015";
    public static final String FAULT_ERROR_BATTERY_NULL_SOH = "801000016";
    public static final String FAULT_PASS_BATTERY_SOH = "801000017";
    public static final String FAULT_PASS_BATTERY_VOLT = "801000018";
    public static final String FAULT_PASS_BATTERY_TEMPERATURE = "801000019";
    public static final String FAULT_ERROR_BATTERY_NULL_TEMPERATURE = "801000020";
    public static final String FAULT_ERROR_CALLAUDIO_NO_SOUND = "801000024";
    public static final String FAULT_ERROR_CALLAUDIO_FREEZING = "801000025";
    public static final String FAULT_ERROR_CALLAUDIO_UPLINK_NOISE = "801000026";
    public static final String FAULT_ERROR_CALLAUDIO_DOWNLINK_NOISE = "801000027";
    public static final String FAULT_ERROR_CALLAUDIO_DENOISING = "801000028";
    public static final String FAULT_ERROR_BT_CALL_FREEZING = "801000029";
    public static final String FAULT_ERROR_BT_AUDIO_FREEZING = "801000030";
    public static final String FAULT_ERROR_BT_CONNECTION_FAULT = "801000031";
    public static final String FAULT_ERROR_CONSUMPTION_VOLT_FAULT = "801000032";
    public static final String FAULT_ERROR_CONSUMPTION_BATLVL_FAULT = "801000033";

    public static final String FAULT_PASS_BATTERY_CAPACITY = "801000042";
    public static final String FAULT_ERROR_BATTERY_CAPACITY = "801000043";

    /**
     * Each SUGGEST code here repeats the trailing digits of the FAULT constant for the same case
     * with a leading 5 instead of 8; for example, FAULT_ERROR_BATTERY_NULL_SOH 801000016 pairs
     * with SUGGEST_BATTERY_NULL_SOH 501000016.
     */
    public static final String SUGGEST_NA_LEFT_EAR_VERSION = "501000008";
    public static final String SUGGEST_NA_RIGHT_EAR_VERSION = "501000009";
    public static final String SUGGEST_PASS_LEFT_EAR_VERSION = "501000010";
    public static final String SUGGEST_PASS_RIGHT_EAR_VERSION = "501000011";
    public static final String SUGGEST_PASS_LEFT_ENOUGH_BATTER_LEVEL = "501000012";
    public static final String SUGGEST_PASS_LEFT_LOW_BATTER_LEVEL = "501000013";
    public static final String SUGGEST_PASS_RIGHT_ENOUGH_BATTER_LEVEL = "501000014";
    public static final String SUGGEST_PASS_RIGHT_LOW_BATTER_LEVEL = "501000015";
    public static final String SUGGEST_BATTERY_NULL_SOH = "501000016";
    public static final String SUGGEST_BATTERY_SOH = "501000017";
    public static final String SUGGEST_BATTERY_VOLT = "501000018";
    public static final String SUGGEST_BATTERY_TEMPERATURE = "501000019";
    public static final String SUGGEST_BATTERY_NULL_TEMPERATURE = "501000020";
    public static final String SUGGEST_PASS_BATTERY_CAPACITY = "501000042";
    public static final String SUGGEST_ERROR_BATTERY_CAPACITY = "501000043";

    public static final String SUGGEST_ERROR_CALLAUDIO_NO_SOUND = "501000024";
    public static final String SUGGEST_ERROR_CALLAUDIO_FREEZING = "501000025";
    public static final String SUGGEST_ERROR_CALLAUDIO_UPLINK_NOISE = "501000026";
    public static final String SUGGEST_ERROR_CALLAUDIO_DOWNLINK_NOISE = "501000027";
    public static final String SUGGEST_ERROR_CALLAUDIO_DENOISING = "501000028";
    public static final String SUGGEST_ERROR_BT_CALL_FREEZING = "501000029";
    public static final String SUGGEST_ERROR_BT_AUDIO_FREEZING = "501000030";
    public static final String SUGGEST_ERROR_BT_CONNECTION_FAULT = "501000031";
    public static final String SUGGEST_ERROR_CONSUMPTION_VOLT_FAULT = "501000032";
    public static final String SUGGEST_ERROR_CONSUMPTION_BATLVL_FAULT = "501000033";


    /**
     * The two generic repair suggestions end in digits that no FAULT constant in this class uses.
     */
    public static final String REPAIR_SUGGEST_RETRY = "501000000";
    public static final String REPAIR_SUGGEST_FAIL = "501000001";
    private static final String TAG = "AbstractDetectionTask";

    /**
     * These fields are filled by parseExtraInfo. mMac and mDeviceProductId start as empty strings,
     * mSide as 0 and mDeviceType as null, and they keep these values when the extra info is empty
     * or is not valid JSON.
     */
    protected DeviceType mDeviceType;
    protected String mMac = "";
    protected int mSide;
    protected String mDeviceProductId = "";

    public AbstractDetectionTask(Context mainApplicationContext, Context applicationContext,
                                 ResultCallback callback, PluginProvider pluginProvider) {
        super(mainApplicationContext, applicationContext, callback, pluginProvider);
        parseExtraInfo();
    }

    private void parseExtraInfo() {
        // TextUtils.isEmpty treats null and the empty string alike, so either one skips parsing
        // after a single error log.
        if (TextUtils.isEmpty(mExtraInfo)) {
            Log.e(TAG, "extraInfo is null");
            return;
        }
        try {
            // A JSONException can come only from this constructor, because the opt getters fall
            // back to defaults instead of throwing; a missing mac or deviceProductId key gives an
            // empty string, and a missing side gives 0.
            JSONObject jsonObject = new JSONObject(mExtraInfo);
            mMac = jsonObject.optString("mac");
            mSide = jsonObject.optInt("side");
            mDeviceProductId = jsonObject.optString("deviceProductId");
            // The device type is read from the capitalised DeviceType key, unlike the lower-camel
            // keys above, and its string is converted through DeviceType.getDeviceType.
            mDeviceType = DeviceType.getDeviceType(jsonObject.optString("DeviceType"));
            Log.i(TAG, "mExtraInfo side: " + mSide);
            Log.i(TAG, "mExtraInfo mDeviceType: " + mDeviceType);
        } catch (JSONException exception) {
            Log.e(TAG, "JSONException");
        }
    }

    /**
     * 设置为交互任务
     */
    @Override
    protected void setTaskParam() {
        setTrueIfInteractionTask(true);
    }

}
