/*
 * Base for detection items that holds the target device's address, side, product id, context and
 * type. These are filled either by a constructor or from a DetectionInfo. setAbilityDetectionInfo
 * takes the task id and context from the info and parses its description as JSON for the device
 * fields. Subclasses implement startTask, which startDetection runs.
 */
package com.huawei.diagnosis.detection.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.ability.detection.DetectionInfo;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.pluginsdk.DetectionResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检测项抽象类
 *
 */
public abstract class AbstractItem {
    private static final String TAG = "AbstractItem";
    protected String mMac;
    protected int mSide;
    protected String mDeviceProductId;
    protected String mTaskId;
    protected Context mContext;
    protected DeviceType mDeviceType;

    /**
     * Leaves every field null or 0 until setAbilityDetectionInfo runs.
     */
    public AbstractItem() {}

    /**
     * A null info changes nothing, and an empty description sets only the task id and context.
     * Missing keys give "" or 0 via optString and optInt, and an unknown type becomes TWS. Invalid
     * JSON throws before any device field is assigned, so earlier values remain.
     */
    public void setAbilityDetectionInfo(DetectionInfo abilityDetectionInfo) {
        if (abilityDetectionInfo == null) {
            Log.e(TAG, "abilityDetectionInfo is null");
            return;
        }
        mTaskId = abilityDetectionInfo.getName();
        mContext = abilityDetectionInfo.getContext();
        String extraInfo = abilityDetectionInfo.getDescription();
        if (TextUtils.isEmpty(extraInfo)) {
            Log.e(TAG, "extraInfo is null");
            return;
        }
        try {
            JSONObject extraJson = new JSONObject(extraInfo);
            mMac = extraJson.optString("mac");
            mSide = extraJson.optInt("side");
            mDeviceProductId = extraJson.optString("deviceProductId");
            mDeviceType = DeviceType.getDeviceType(extraJson.optString("DeviceType"));
        } catch (JSONException e) {
            Log.e(TAG, "JSONException");
        }
    }

    /**
     * 任务开始
     *
     * @return DetectionResult
     */
    public abstract DetectionResult startTask();

    public DetectionResult startDetection() {
        return startTask();
    }

    public AbstractItem(String mac, int side) {
        this(mac, side, "");
    }

    public AbstractItem(String mac, int side, String productId) {
        this(mac, side, productId, null);
    }

    /**
     * Constructors never set mTaskId or mDeviceType.
     */
    public AbstractItem(String mac, int side, String productId, Context context) {
        this.mMac = mac;
        this.mSide = side;
        this.mDeviceProductId = productId;
        this.mContext = context;
    }
}
