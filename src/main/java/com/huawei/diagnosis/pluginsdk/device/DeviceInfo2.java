/*
 * Holds the identity and connection details of one device and converts them to and from a JSON
 * object with snake_case keys. An instance is built either from explicit values or from a JSON
 * string, which the third constructor parses after first setting every field to its default.
 * toJson writes all seven fields under the same keys parseJson reads, so values survive a round
 * trip. equals and hashCode look only at type, id and name, so two records of the same device with
 * different model, connection type or status compare equal.
 */
package com.huawei.diagnosis.pluginsdk.device;

import com.huawei.diagnosis.oal.log.Logger2;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo2 {
    private String deviceType;

    private String deviceId;

    private String deviceName;

    private String deviceModel;

    private int connType;

    private String reservedInfo;

    /**
     * Set only from JSON: the value-based constructors leave it 0, and no getter returns it, so it
     * is visible only through toJson.
     */
    private int connectStatus;

    public DeviceInfo2(String deviceType, String deviceId, String deviceName, String deviceModel, int connType) {
        // Delegates with reservedInfo null, which toJson then leaves out of its output.
        this(deviceType, deviceId, deviceName, deviceModel, connType, null);
    }

    public DeviceInfo2(String deviceType, String deviceId, String deviceName, String deviceModel, int connType,
                      String reservedInfo) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceModel = deviceModel;
        this.connType = connType;
        this.reservedInfo = reservedInfo;
    }

    public DeviceInfo2(String jsonStr) {
        // Defaults are set first so that a string that fails to parse leaves every field null or 0
        // instead of partly filled.
        this(null, null, null, null, 0, null);
        parseJson(jsonStr);
    }

    /**
     * optString gives "" and optInt gives 0 for a missing key, so after a successful parse no
     * string field is null; for example {"device_id":"a1"} yields deviceId "a1", deviceType "" and
     * connType 0. Malformed text throws in the JSONObject constructor and keeps the defaults.
     */
    private void parseJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            deviceType = jsonObject.optString("device_type");
            deviceId = jsonObject.optString("device_id");
            deviceName = jsonObject.optString("device_name");
            deviceModel = jsonObject.optString("device_model");
            connType = jsonObject.optInt("conn_type");
            reservedInfo = jsonObject.optString("reserved_info");
            connectStatus = jsonObject.optInt("connect_status");
        } catch (JSONException e) {
            Logger2.error("parseJson", "json parse exception");
        }
    }

    public int getConnType() {
        return connType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DeviceInfo2)) {
            return false;
        }
        DeviceInfo2 otherObj = (DeviceInfo2) obj;
        // Objects.equals treats two null fields as equal; these three fields must stay the same
        // set that hashCode hashes.
        return Objects.equals(deviceName, otherObj.getDeviceName())
                && Objects.equals(deviceId, otherObj.getDeviceId())
                && Objects.equals(deviceType, otherObj.getDeviceType());
    }

    public String toJson() {
        JSONObject renderDataJson = new JSONObject();
        try {
            // put with a null value removes the key instead of writing JSON null, so null fields
            // are simply absent from the result.
            renderDataJson.put("device_type", deviceType);
            renderDataJson.put("device_id", deviceId);
            renderDataJson.put("device_name", deviceName);
            renderDataJson.put("device_model", deviceModel);
            renderDataJson.put("conn_type", connType);
            renderDataJson.put("reserved_info", reservedInfo);
            renderDataJson.put("connect_status", connectStatus);
        } catch (JSONException e) {
            Logger2.error("DeviceInfo", "to json exception");
        }
        return renderDataJson.toString();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes; a field
        // added to one method must be added to the other.
        return Objects.hash(deviceType, deviceId, deviceName);
    }
}
