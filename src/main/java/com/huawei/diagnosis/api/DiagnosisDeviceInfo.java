package com.huawei.diagnosis.api;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远端设备信息
 *
 */
public class DiagnosisDeviceInfo implements Serializable {
    /**
     * 设备类型
     */
    private String mDeviceType;

    /**
     * 设备标识
     */
    private String mDeviceId;

    /**
     * 设备名称
     */
    private String mDeviceName;

    /**
     * 设备型号
     */
    private String mDeviceModel;

    /**
     * 操作类型
     */
    private int mOperationType;

    /**
     * 包名
     */
    private String mPackageName;

    /**
     * 会话名称
     */
    private String mSessionName;

    /**
     * 连接类型
     */
    private int mConnType;

    /**
     * 一些扩展信息
     */
    private String mExtraInfo;

    private static final String TAG = "DiagnosisDeviceInfo";

    /**
     * Fields not given here start as empty strings with connection type 1, so these getters return
     * "" rather than null until set.
     */
    public DiagnosisDeviceInfo(String deviceType, int operationType) {
        mDeviceType = deviceType;
        mOperationType = operationType;
        mConnType = 1;
        mDeviceId = "";
        mDeviceName = "";
        mDeviceModel = "";
        mPackageName = "";
        mSessionName = "";
        mExtraInfo = "";
    }

    public DiagnosisDeviceInfo(String jsonStr) {
        // Start from defaults (type null, operation 1, connection 1) so empty or unparseable input
        // still yields an object; operation 1 passes the engine's 1-to-3 check.
        this(null, 1);
        parseJson(jsonStr);
    }

    /**
     * Keys are read one at a time in the order below. A missing key or wrong type leaves that
     * field at its current value and parsing goes on with the next key.
     */
    private void parseJson(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            Log.e(TAG, "jsonStr is null");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            mDeviceType = jsonObject.optString("device_type", mDeviceType);
            mDeviceId = jsonObject.optString("device_id", mDeviceId);
            mDeviceName = jsonObject.optString("device_name", mDeviceName);
            mDeviceModel = jsonObject.optString("device_model", mDeviceModel);
            mOperationType = jsonObject.optInt("operate_type", mOperationType);
            mPackageName = jsonObject.optString("package_name", mPackageName);
            mSessionName = jsonObject.optString("session_name", mSessionName);
            mConnType = jsonObject.optInt("conn_type", mConnType);
            mExtraInfo = jsonObject.optString("extra_info", mExtraInfo);

        } catch (JSONException e) {
            Log.e("TAG", "json parse exception");
        }
    }

    /**
     * 获取连接类型
     *
     * @return 连接类型
     */
    public int getConnType() {
        return mConnType;
    }

    /**
     * 获取设备标识
     *
     * @return 设备标识
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取设备型号
     *
     * @return 设备型号
     */
    public String getDeviceModel() {
        return mDeviceModel;
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 获取扩展信息
     *
     * @return 扩展信息
     */
    public String getExtraInfo() {
        return mExtraInfo;
    }

    /**
     * 获取操作类型
     *
     * @return 操作类型
     */
    public int getOperationType() {
        return mOperationType;
    }

    /**
     * 获取包名
     *
     * @return 包名
     */
    public String getPackageName() {
        return mPackageName;
    }

    /**
     * 获取会话名称
     *
     * @return 会话名称
     */
    public String getSessionName() {
        return mSessionName;
    }

    /**
     * 设置连接类型
     *
     * @param connType 连接类型
     */
    public void setConnType(int connType) {
        mConnType = connType;
    }

    /**
     * 设置设备标识
     *
     * @param deviceId 设备标识
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 设置设备型号
     *
     * @param deviceModel 设备型号
     */
    public void setDeviceModel(String deviceModel) {
        mDeviceModel = deviceModel;
    }

    /**
     * 设置设备名称
     *
     * @param deviceName 设备名称
     */
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * 设置设备类型
     *
     * @param deviceType 设备类型
     */
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    /**
     * 设置扩展信息
     *
     * @param extraInfo 扩展信息
     */
    public void setExtraInfo(String extraInfo) {
        mExtraInfo = extraInfo;
    }

    /**
     * 设置认证信息
     *
     * @param packageName 包名
     * @param sessionName 会话名
     * @param extraInfo 扩展信息
     */
    public void setIdentityInfo(String packageName, String sessionName, String extraInfo) {
        mPackageName = packageName;
        mSessionName = sessionName;
        mExtraInfo = extraInfo;
    }

    /**
     * 设置操作类型
     *
     * @param operationType 操作类型
     */
    public void setOperationType(int operationType) {
        mOperationType = operationType;
    }

    /**
     * 设置包名
     *
     * @param packageName 包名
     */
    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    /**
     * 设置远端设备信息
     *
     * @param deviceId 设备标识
     * @param deviceName 设备名称
     * @param deviceModel 设备型号
     * @param connType 连接类型
     */
    public void setRemoteDeviceInfo(String deviceId, String deviceName, String deviceModel,
        int connType) {
        mDeviceId = deviceId;
        mDeviceName = deviceName;
        mDeviceModel = deviceModel;
        mConnType = connType;
    }

    /**
     * 设置会话名称
     *
     * @param sessionName 会话名称
     */
    public void setSessionName(String sessionName) {
        mSessionName = sessionName;
    }

    /**
     * 返回参数JSON字符串
     *
     * @return JSON字符串
     */
    @Override
    public String toString() {
        // Keys must match those read in parseJson, because the engine sends this text to the
        // service in place of the object. A null field is left out, since put with a null value
        // removes the key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_type", mDeviceType);
            jsonObject.put("device_id", mDeviceId);
            jsonObject.put("device_name", mDeviceName);
            jsonObject.put("device_model", mDeviceModel);
            jsonObject.put("operate_type", mOperationType);
            jsonObject.put("package_name", mPackageName);
            jsonObject.put("session_name", mSessionName);
            jsonObject.put("conn_type", mConnType);
            jsonObject.put("extra_info", mExtraInfo);
        } catch (JSONException e) {
            Log.e(TAG, "json exception");
        }

        return jsonObject.toString();
    }
}
