/*
 * A bound Android service that uploads diagnosis results over HTTP. Messages are handled on one
 * private HandlerThread. Clients get the Handler from LocalBinder and post messages to it. What 7
 * carries a detection or repair result, which is built into JSON, Base64-encoded and posted. What
 * 14 carries offline data that is already encoded, together with its file path. Before each post,
 * checkBaseUrl asks the server for a replacement base URL, at most once per bind, and stores it in
 * baseUrl. Responses go back to the client's callback through ResultForwarder or
 * OfflineResultForwarder, and failures become error JSON through HttpErrorUtil.
 */
package com.huawei.diagnosis.commonutil.connection;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.diagnosis.commonutil.connection.callback.PairCallback;
import com.huawei.diagnosis.commonutil.connection.callback.StringCallback;
import com.huawei.diagnosis.connector.HttpConnector;
import com.huawei.diagnosis.connector.ResponseCallback;
import com.huawei.diagnosis.device2.CommonUtils;
import com.huawei.diagnosis.device2.CommonUtils2;
import com.huawei.diagnosis.device2.DateFormatter;
import com.huawei.diagnosis.device2.DeviceInfo2;
import com.huawei.diagnosis.device2.DeviceLogger;
import com.huawei.diagnosis.country.CountryUtil;
import com.huawei.diagnosis.e.file.FileUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionService extends Service {

    /**
     * Set from CountryUtil in onCreate, replaced in onBind for detection type 3, and replaced
     * again by updateBaseUrl after a successful check. Every post goes to this host, and the
     * endpoint path travels in the "url" header.
     */
    private String baseUrl;

    private HttpConnector httpClient;

    private HandlerThread handlerThread;

    private Handler handler;

    private Binder binder;

    private Context appContext;

    /**
     * Cleared on each bind and set by the first checkBaseUrl call. After that, checks skip the
     * request and run their callback at once, until the next bind.
     */
    private boolean checkingBaseUrl;

    @Override
    public IBinder onBind(Intent intent) {
        DeviceLogger.debug("ConnectionService", "service bind by : " + intent.getPackage());
        // Falls back to -1 when the extra is absent. Only type 3 changes baseUrl.
        int detectionType = intent.getIntExtra("detection_type", -1);
        DeviceLogger.debug("ConnectionService", "onBind mDetectionType = " + detectionType);
        if (detectionType == 3) {
            baseUrl = CountryUtil.getCountryCodeOfType(detectionType);
        }
        // Clearing the flag here makes the first request after this bind query the server for the
        // URL again.
        checkingBaseUrl = false;
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        binder = new LocalBinder();
        httpClient = HttpConnector.getInstance(appContext);
        baseUrl = CountryUtil.getCountryCode();
        // onCreate runs before onBind, so the handler exists by the time a client calls
        // LocalBinder.getHandler.
        startWorker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseWorker();
    }

    /**
     * Runs the callback once the URL check is done, or at once if a check was already started.
     * Both callers ignore the value passed, and they send their post from inside the callback, so
     * that post uses any URL that updateBaseUrl has just set.
     */
    private void checkBaseUrl(final Consumer<Object> callback) {
        if (checkingBaseUrl) {
            if (null != callback) {
                callback.accept(new Object());
            }
            return;
        }
        // The flag is set before the response arrives. A request made while the check is still in
        // flight therefore does not wait, and it posts to the current baseUrl.
        checkingBaseUrl = true;
        final String url = "/faultcheck/checkURL";
        DeviceLogger.info("ConnectionService", "start check base url");
        Map<String, String> headerMap = new HashMap<>(3);
        byte[] countryInfo = CountryUtil.getCountryCodeJson(appContext)
                .getBytes(StandardCharsets.UTF_8);
        // URL-safe, unwrapped, unpadded Base64 keeps the value on a single header line.
        final byte[] encode = Base64.encode(countryInfo, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        headerMap.put("countryCode", new String(encode, StandardCharsets.UTF_8));
        headerMap.put("url", url);
        httpClient.post(baseUrl, headerMap, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                updateBaseUrl(result);
                if (null != callback) {
                    callback.accept(result);
                }
            }

            @Override
            public void onFailure(String result) {
                if (null != callback) {
                    callback.accept(result);
                }
            }
        });
    }

    /**
     * A null params object is logged and dropped with no callback. A cust/site mismatch answers
     * the callback with error code 1 and stops.
     */
    private void commitDetectResult(CommitDetectResultParams commitDetectionParams, StringCallback callback) {
        if (commitDetectionParams == null) {
            DeviceLogger.error("ConnectionService", "CommitDetectResultParams is null");
            return;
        }
        int detectType = commitDetectionParams.getDetectType();
        if (!isCustSiteConsistent(detectType, callback)) {
            return;
        }
        String filename = commitDetectionParams.getFileName();
        String result = FileUtils.readFile(commitDetectionParams.getResult());

        String deviceSn = DeviceInfo2.getSafeSerial();
        JSONObject resultArray = new JSONObject();
        String operate = commitDetectionParams.getOperate();
        try {
            JSONObject jsonObjectParam = new JSONObject();
            jsonObjectParam.put("filename", filename);
            jsonObjectParam.put("result", result);
            // Replaces the empty object from above with a fresh one that holds the
            // operate-specific block. If a later put throws, the fields added so far are still
            // sent.
            resultArray = prepareOperateData(operate, jsonObjectParam, commitDetectionParams);
            resultArray.put("Product", Build.PRODUCT);
            resultArray.put("Version", DeviceInfo2.getDisplayVersion());
            resultArray.put("type", commitDetectionParams.getType());
            resultArray.put("operate", operate);
            resultArray.put("CreateDate", DateFormatter.nowString());
            String transactionId = commitDetectionParams.getTransactionId();
            CommonUtils.doNothing(transactionId);
            resultArray.put("TransactionId", transactionId);
            // The serial is added only when a context exists and the country policy does not apply
            // to this detection type.
            if (appContext != null && !CountryUtil.isPolicyApplicable(appContext, detectType)) {
                resultArray.put("Sn", deviceSn);
            }
            // Only result type "2" adds faultCode and handleType.
            if ("2".equals(commitDetectionParams.getType())) {
                resultArray.put("faultCode", commitDetectionParams.getFaultCode());
                resultArray.put("handleType", commitDetectionParams.getHandleType());
            }
        } catch (JSONException jsonEx) {
            DeviceLogger.error("ConnectionService", "can not form json");
        }
        sendResult(resultArray, detectType, callback);
    }

    /**
     * Detect type 3 goes to setRemindDetectionResult. Any other type, for example 0, goes to
     * setDetectionResult.
     */
    private void sendResult(final JSONObject resultArray, int detectType, StringCallback callback) {
        final String encodeResult = encodeResult(resultArray);
        Map<String, String> headerMap = new HashMap<>(3);
        headerMap.put("result_content", encodeResult);
        if (detectType == 3) {
            postRequest("/faultcheck/setRemindDetectionResult", headerMap, callback);
        } else {
            postRequest("/faultcheck/setDetectionResult", headerMap, callback);
        }
    }

    private void requestOfflineResult(String filepath, String url, Map<String, String> headerMap,
                                      PairCallback callback) {
        checkBaseUrl(o -> {
            // The path header is added only after the check, so checkBaseUrl builds its own
            // separate header map. The post reads baseUrl at this point, which includes any update
            // from the check.
            headerMap.put("url", url);
            httpClient.post(baseUrl, headerMap, new OfflineResultForwarder(this, filepath, callback));
        });
    }

    private void postRequest(final String url, final Map<String, String> headerMap, final StringCallback callback) {
        checkBaseUrl(o -> {
            headerMap.put("url", url);
            httpClient.post(baseUrl, headerMap, new ResultForwarder(this, callback));
        });
    }

    /**
     * Returns null if the UTF-8 conversion throws, and that null is then placed in the
     * result_content header.
     */
    private String encodeResult(JSONObject resultArray) {
        String encodeResult = null;
        byte[] encoder;
        try {
            encoder = Base64.encode(resultArray.toString().getBytes("UTF-8"),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            encodeResult = new String(encoder, "UTF-8");
        } catch (UnsupportedEncodingException unsupportedEx) {
            DeviceLogger.error("ConnectionService", "not support the encoding : utf-8");
        }
        return encodeResult;
    }

    /**
     * Quits the worker's looper. Messages still queued are dropped, and later sends to the handler
     * are not delivered.
     */
    private void releaseWorker() {
        // stop working thread
        if (handler != null) {
            handlerThread.quit();
            handler.getLooper().quit();
        }
    }

    /**
     * Needs both a Bundle and a PairCallback. A missing detect_type reads as 0 and goes to
     * setDetectionResult. Only an unparcel failure or an explicit -1 drops the message, and then
     * no callback is made.
     */
    private void handleOfflineMessage(Message msg) {
        Bundle bundle = msg.getData();
        PairCallback callback = (PairCallback) msg.obj;
        if (bundle == null || callback == null) {
            return;
        }
        Map<String, String> headerMap = new HashMap<>(3);
        int detect = -1;
        try {
            headerMap.put("result_content", bundle.getString("offline_data"));
            detect = bundle.getInt("detect_type");
        } catch (BadParcelableException badParcelableEx) {
            DeviceLogger.info("ConnectionService", "BadParcelableException");
        }
        if (detect == -1) {
            return;
        }
        String url = detect == 3 ? "/faultcheck/setRemindDetectionResult"
                : "/faultcheck/setDetectionResult";
        // A missing path becomes "" and is still passed back with the response.
        requestOfflineResult(bundle.getString("offline_filePath", ""), url, headerMap, callback);
    }

    /**
     * An obj that is not a HashMap is ignored. Entries of the wrong type become null: a null
     * params object ends in commitDetectResult with no reply, and a null callback means the upload
     * happens but the result goes nowhere.
     */
    private void handleCommitMessage(Message msg) {
        Object callBack = msg.obj;
        if (callBack instanceof HashMap) {
            HashMap<String, Object> params = (HashMap<String, Object>) callBack;
            CommitDetectResultParams resultParams = CommonUtils2.safeCast(params.get(
                    "result_params"), CommitDetectResultParams.class).orElse(null);
            StringCallback stringCallback = CommonUtils2.safeCast(params.get(
                    "call_back"), StringCallback.class).orElse(null);
            commitDetectResult(resultParams, stringCallback);
        }
    }

    private void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 14:
                handleOfflineMessage(msg);
                break;
            case 7:
                handleCommitMessage(msg);
                break;
            default:
                DeviceLogger.warn("ConnectionService", "nothing be matched !");
        }
    }

    /**
     * The null check stops a second thread from being made. The handler is bound to this thread's
     * looper, so messages are processed one at a time, in order.
     */
    private void startWorker() {
        if (null == handlerThread) {
            handlerThread = new HandlerThread(ConnectionService.class.getSimpleName());
            handlerThread.start();
            handler = new ServiceHandler(handlerThread.getLooper());
        }
    }

    /**
     * Only detect types 3 and 0 are checked, and a null context passes. On a mismatch with detect
     * type 0, the callback gets {"status":"error","error_code":1} and false is returned. The
     * message text is not included, because toJsonString writes only the code.
     */
    private boolean isCustSiteConsistent(int detectType, StringCallback callback) {
        if (appContext == null) {
            return true;
        }
        if ((detectType != 3
                && detectType != 0)) {
            return true;
        }
        if (!CountryUtil.isCountryMismatch(appContext)) {
            return true;
        }

        if (callback != null) {
            NetError netError = new NetError();
            netError.setErrorCode(1);
            netError.setMsg("cust and site are inconsistent");
            callback.onResult(HttpErrorUtil.toJsonString(netError));
        }
        //cust与site不一致,不上传
        DeviceLogger.error("ConnectionService", "cust and site aren't same");
        return false;
    }

    /**
     * Package-private so the forwarders can hand back responses. A null callback silently discards
     * the result.
     */
    final void deliverResult(String result, StringCallback callback) {
        // deliver result to client
        if (callback != null) {
            callback.onResult(result);
        }
    }

    final void deliverOfflineResult(String path, String result, PairCallback callback) {
        // deliver result to client
        if (callback != null) {
            callback.onResult(path, result);
        }
    }

    /**
     * Any operate value other than "1" or "2" returns an empty object. The upload still goes ahead
     * with only the common fields.
     */
    private JSONObject prepareOperateData(String operateType, JSONObject jsonObjectParam,
                                          CommitDetectResultParams paramsToBeSet) {
        JSONObject resultArray = new JSONObject();
        try {
            if ("1".equals(operateType)) {
                resultArray.put("DetResults", jsonObjectParam);
                resultArray.put("DetectionDate", paramsToBeSet.getStartDate());
                resultArray.put("DetCloseDate", paramsToBeSet.getCloseDate());
            } else if ("2".equals(operateType)) {
                resultArray.put("RepairResults", jsonObjectParam);
                resultArray.put("RepairDate", paramsToBeSet.getStartDate());
                resultArray.put("RepCloseDate", paramsToBeSet.getCloseDate());
            } else {
                DeviceLogger.error("ConnectionService", "error type");
            }
        } catch (JSONException e) {
            DeviceLogger.error("ConnectionService", "prepareOperateData json error");
        }
        return resultArray;
    }

    /**
     * Accepts only {"status":"Succ","data":{"url":...}} with a non-empty url. Any other status, or
     * an empty url, leaves baseUrl unchanged. A missing data object throws, which is logged, and
     * baseUrl again stays as it was.
     */
    private void updateBaseUrl(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.optString("status", "");
            if ("Succ".equals(status)) {
                JSONObject data = jsonObject.getJSONObject("data");
                String destUrl = data.optString("url", "");
                if (TextUtils.isEmpty(destUrl)) {
                    DeviceLogger.debug("ConnectionService", "The url doesn't need to change.");
                    return;
                }
                CountryUtil.logUrl(destUrl, false);
                baseUrl = destUrl;
            }
        } catch (JSONException jsonEx) {
            DeviceLogger.error("ConnectionService", "can not create json");
        }
    }

    /**
     * The same instance is returned by every onBind. Clients reach the worker only through its
     * handler.
     */
    public class LocalBinder extends Binder {
        /**
         * The worker that takes the requests: what 7 (obj: a HashMap of "result_params" and
         * "call_back") and what 14 (data: offline_data, detect_type, offline_filePath; obj: the
         * PairCallback).
         */
        public Handler getHandler() {
            return handler;
        }
    }

    private class ServiceHandler extends Handler {

        ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            DeviceLogger.debug("ConnectionService", "message received : " + msg.what);
            // The service's dispatcher: unqualified, the name is Handler.dispatchMessage, which
            // calls this method again.
            ConnectionService.this.dispatchMessage(msg);
        }
    }
}
