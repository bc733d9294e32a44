/*
 * Describes the device an operation targets: its type, the operation type, a DeviceInfo2
 * connection and an IdentityInfo session. It is built either from explicit values or from a JSON
 * string. The JSON constructor starts from a null type, operation type 1 and null connection and
 * session, then overwrites them one by one. A parse failure therefore keeps whatever was assigned
 * before the failing key, and getDeviceName and getDeviceId guard against the null connection this
 * can leave.
 */
package com.huawei.diagnosis.params;

import android.text.TextUtils;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.pluginsdk.device.DeviceInfo2;
import com.huawei.diagnosis.pluginsdk.device.IdentityInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 包含待操作的设备信息
 */
public class OperateDeviceInfo {
    private String deviceType;

    private int operateType;

    private DeviceInfo2 connection;

    private IdentityInfo session;

    public OperateDeviceInfo(String deviceType, int operateType, DeviceInfo2 connection, IdentityInfo session) {
        this.deviceType = deviceType;
        this.operateType = operateType;
        this.connection = connection;
        this.session = session;
    }

    /**
     * 从json字符串解析设备信息
     *
     * @param extraInfo 设备信息的json结构体
     */
    public OperateDeviceInfo(String extraInfo) {
        this(null, 1, null, null);
        parseJson(extraInfo);
    }

    /**
     * device_type, operate_type and device_id are required, because getString and getInt throw
     * when they are absent. extra_info and the remaining keys fall back to empty strings or 0
     * through the opt methods.
     */
    private void parseJson(String extraInfo) {
        try {
            JSONObject jsonObj = new JSONObject(extraInfo);
            deviceType = jsonObj.getString("device_type");
            operateType = jsonObj.getInt("operate_type");
            // A missing device_id throws after deviceType and operateType are already set, which
            // leaves connection and session null.
            String deviceId = jsonObj.getString("device_id");
            String info = jsonObj.optString("extra_info");

            // Without conn_type, the connection gets an empty name and model and connection type
            // 2. With conn_type, name, model and type come from the JSON, and a non-numeric
            // conn_type becomes 0.
            boolean hasConnType = jsonObj.has("conn_type");
            if (!hasConnType) {
                connection = new DeviceInfo2(deviceType, deviceId, "", "", 2);
                session = new IdentityInfo();
                session.setExtraInfo(info);
            } else {
                connection = new DeviceInfo2(deviceType, deviceId, jsonObj.optString("device_name"),
                    jsonObj.optString("device_model"), jsonObj.optInt("conn_type"));
                String curPackageName = jsonObj.optString("package_name");
                String sessionName = jsonObj.optString("session_name");
                // A full identity is built when either session_name or package_name is non-empty.
                // For example, package_name "a" with no session_name still gives IdentityInfo("a",
                // package_FP, "", info). Otherwise the session keeps only the extra info.
                if (!TextUtils.isEmpty(sessionName) || !TextUtils.isEmpty(curPackageName)) {
                    session = new IdentityInfo(curPackageName, jsonObj.optString("package_FP"), sessionName, info);
                } else {
                    session = new IdentityInfo();
                    session.setExtraInfo(info);
                }
            }
        } catch (JSONException e) {
            Logger2.error("OperateDeviceInfo", "json parse exception");
        }
    }

    public DeviceInfo2 getConnection() {
        return connection;
    }

    /**
     * Returns the device name, or "" when parsing left connection null.
     */
    public String getDeviceName() {
        return connection != null ? connection.getDeviceName() : "";
    }

    /**
     * Returns the device id, or "" when parsing left connection null.
     */
    public String getDeviceId() {
        return connection != null ? connection.getDeviceId() : "";
    }

    public String getDeviceType() {
        return deviceType;
    }

    public IdentityInfo getSession() {
        return session;
    }

    public int getOperateType() {
        return operateType;
    }

    /**
     * Only 1, 2 and 3 pass. If parsing fails before operate_type is read, operateType keeps the
     * default 1 and still passes this check.
     */
    public boolean isValidOperateType() {
        return operateType == 1 || operateType == 2 || operateType == 3;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
