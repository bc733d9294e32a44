/*
 * Wraps an operation type and an OtaUpdateLog into one JSONObject; the setters are the only way in
 * and toJson is the only way out.
 */
package com.huawei.audiodevicekit.bigdata.bean;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OtaUpdateReport {
    private static final String TAG = "OtaUpdateReport";
    private String operateType;
    private OtaUpdateLog updateLog;

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setUpdateLog(OtaUpdateLog updateLog) {
        this.updateLog = updateLog;
    }

    /**
     * A null operateType or updateLog is left out, but unlike in OtaUpdateLog an empty string is
     * still written. With type "x" and no log the result is {"operateType":"x"}, and on
     * JSONException the partly built object is returned after logging.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            String type = this.operateType;
            if (type != null) {
                object.put("operateType", type);
            }
            OtaUpdateLog log = this.updateLog;
            if (log != null) {
                object.put("updateLog", log.toJson());
            }
        } catch (JSONException e) {
            Object[] args = new Object[0];
            LogUtils.warnWithException(TAG, "error: ", e, args);
            CompressLogger.instance().log(5, 7270, TAG, "error: ", e, args);
        }
        return object;
    }
}
