/*
 * Builds request strings for the fault-check endpoint. A JSON record of device and result fields
 * is Base64 encoded (URL-safe, with no padding or wrapping). The encoded record is stored under
 * result_content, next to the target path, and that pair is serialized as JSON. buildUploadParams
 * carries a user's advice. buildSelfResultRequest wraps a report XML as a named file under
 * DetResults and hashes the device SN. It returns an empty string below Android N or when the
 * transaction id is empty.
 */
package com.huawei.plugin.phone.audioui.helper;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.oal.device.ShaUtils;
import com.huawei.diagnosis.util2.DateUtil;
import com.huawei.plugin.phone.audioui.util.JsonUtils2;
import com.huawei.plugin.phone.audioui.support.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传检测数据到云侧辅助工具
 */
public class DetectResultUploader {

    private static final String TAG = "r";

    /**
     * Returns null only when the UTF-8 encoding throws UnsupportedEncodingException; URL_SAFE uses
     * - and _ in place of + and /.
     */
    private static String base64Encode(String detectResult) {
        String encodeString = null;
        try {
            encodeString = new String(Base64.encode(detectResult.getBytes("UTF-8"), Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException");
        }
        return encodeString;
    }

    /**
     * 上传服务端公共参数调用
     *
     * @param context       上下文
     * @param userAdvice    用户建议
     * @param product       产品名称
     * @param transactionId 上传服务端的事务id
     * @return 返回结果
     */
    public static String buildUploadParams(Context context, String userAdvice, String product, String transactionId) {
        JSONObject params = new JSONObject();
        try {
            params.put("UserAdvice", userAdvice);
            params.put("TransactionId", transactionId);
            // Sn here comes from CommonUtils.getDeviceId, whereas buildSelfResultRequest sends a
            // SHA-256 hash of the device SN.
            params.put("Sn", CommonUtils.getDeviceId(context));
            params.put("type", "1");
            params.put("operate", "1");
            // product is a product id, and it is turned into a product name here.
            params.put("Product", CommonUtils.findProductNameById(product));
            params.put("Version", CommonUtils.getDisplayVersion());
            params.put("CreateDate", DateUtil.now());
            params.put("DetectionDate", "");
            params.put("DetCloseDate", "");
        } catch (JSONException e) {
            // After a JSON error, the fields added before the failure are still encoded and sent.
            Log.e(TAG, "can not form data 1");
        }

        String encodeString = base64Encode(params.toString());
        Map<String, String> headers = new HashMap<>();
        headers.put("result_content", encodeString);
        headers.put("url", "/faultcheck/setDetectionResult");
        return JsonUtils2.mapToJsonString(headers);
    }

    /**
     * Assistant methods for uploading test data to the cloud side<br/>
     *
     * @param context       上下文
     * @param resultString  processed test data<br/>
     * @param transactionId transaction id of the upload<br/>
     * @return data can upload<br/>
     */
    public static String buildSelfResultRequest(Context context, String resultString, String transactionId) {
        // Callers get "" rather than null, both here and in the empty transaction id check below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        if (DeviceFormatter.isEmpty(transactionId)) {
            return "";
        }
        String productId = DeviceUtils.getDeviceProductId();
        String productName = CommonUtils.findProductNameById(productId);
        JSONObject params = new JSONObject();
        try {
            params.put("TransactionId", transactionId);
            params.put("Sn", ShaUtils.sha256UrlSafe(DeviceUtils.getDeviceSn()));
            params.put("type", "1");
            params.put("operate", "1");
            params.put("Product", productName);
            params.put("Version", CommonUtils.appendSoftVersion(productName));
            params.put("CreateDate", DateUtil.now());
            JSONObject detResults = new JSONObject();
            detResults.put("filename", "selfDetectResult.xml");
            detResults.put("result", resultString);
            // DetResults holds a JSON string, not a nested object, so quotes in the result XML are
            // escaped twice in the final text.
            params.put("DetResults", detResults.toString());
        } catch (JSONException e) {
            Log.e(TAG, "JSONException");
        }

        String resultStr = params.toString();
        String encodeString = base64Encode(resultStr);
        Map<String, String> headers = new HashMap<>();
        headers.put("result_content", encodeString);
        headers.put("url", "/faultcheck/setDetectionResult");
        return JsonUtils2.mapToJsonString(headers);
    }
}
