/*
 * Connects the headset's Dora feature to on-phone system services. queryDoraCapability asks the
 * headset through MbbProtocolApi and records in a static set each mac that reports support, and
 * isLongPressSupported reads that set later. No code here removes entries, so the set only grows.
 * isDoraSupported checks manifest meta-data of two installed packages through getMetaData.
 * sendTwsHilinkEvent broadcasts a gesture event as a permission-restricted intent, and
 * sendInBoxStateToAwareness wraps an in-box or out-of-box event in a ContentState and hands it to
 * AwarenessClient.
 */
package com.huawei.productconnect.thirdparty;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;

import c.d.i.awareness.access.AwarenessClient;
import app.content.model.ContentData;
import app.content.model.ContentSet;
import app.content.model.ContentState;
import app.content.model.MessageSession;
import com.google.gson.JsonObject;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetType;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dora.DoraCapabilitySupport;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import java.util.Collections;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 哆啦个性intelligence service设置
 *
 */
public class DoraHelper {
    private final static String TAG = "DoraHelper";
    /**
     * Shared for the life of the process; CopyOnWriteArraySet lets the callback add macs while
     * other threads read without locking, and a mac added twice is kept once.
     */
    private static CopyOnWriteArraySet<String> doraMacs = new CopyOnWriteArraySet<>();
    /**
     * Receives true only when the headset reported capability value 1; a failed query delivers
     * false.
     */
    public interface CapabilityCallback {
        /**
         * 返回能力是否支持的结果回调
         *
         * @param isSupported 结果回调
         */
        void onResult(boolean isSupported);
    }

    /**
     * 查询哆啦个性能力
     */
    public static void queryDoraCapability(String mac, CapabilityCallback callback) {
        // The result arrives through this callback; queryDoraCapability itself returns nothing.
        MbbProtocolApi.getInstance().getDoraCapabilityQuery(mac, new com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback<DoraCapabilitySupport>() {
            @Override
            public void onSuccess(DoraCapabilitySupport object) {
                LogUtils.logInfo(TAG, "queryDoraCapability onSuccess object = %s", object);
                CompressLogger.instance().log(3, 4185, TAG, "queryDoraCapability onSuccess object = %s",
                        new Object[]{object});
                // A null result returns without calling the callback, so the caller gets neither
                // true nor false and should not wait for an answer.
                if (object == null) {
                    return;
                }
                // Only exactly 1 counts as supported; 0 or any other value gives false.
                boolean isSupport = object.getDoraCapabilitySupport() == 1;
                callback.onResult(isSupport);
                // The callback runs before the mac is recorded, so a call to isLongPressSupported
                // made inside onResult still answers false for a mac seen for the first time.
                if (isSupport) {
                    doraMacs.add(mac);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "queryDoraCapability errorCode: %s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 4186, TAG, "queryDoraCapability errorCode: %s",
                        new Object[]{String.valueOf(errorCode)});
                // A failure reports false but leaves any mac recorded earlier in the set.
                callback.onResult(false);
            }
        });
    }

    /**
     * Whether the headset at this mac reported Dora capability, which offers Dora functions on
     * its long press.
     */
    public static boolean isLongPressSupported(String mac) {
        // A null mac always answers false, even if an earlier query with a null mac added null to
        // the set.
        return mac != null && doraMacs.contains(mac);
    }

    /**
     * Returns the named package's application meta-data Bundle; the result is null when the
     * package isn't installed, and also when the package declares no meta-data.
     */
    public static Bundle getMetaData(Context context, String appName) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo appInfo = null;
        Bundle bundle = null;
        try {
            appInfo = packageManager.getApplicationInfo(appName, PackageManager.GET_META_DATA);
            bundle = appInfo.metaData;
            LogUtils.logDebug(TAG, "getMetaData bundle : " + bundle);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logDebug(TAG, "get MetaData fail!");
        }
        return bundle;
    }

    /**
     * True only if the hiai package is installed and its meta-data has tws_hilink_event set to
     * true; a missing key reads as false.
     */
    public static boolean isAwarenessSupportTwsHilinkEvent(Context context) {
        boolean isSupport = false;
        Bundle bundle = getMetaData(context, "com.huawei.hiai");
        if (bundle != null) {
            isSupport = bundle.getBoolean("tws_hilink_event");
        }
        LogUtils.logDebug(TAG, "isAwarenessSupportTwsHilinkEvent isSupport : " + isSupport);
        return isSupport;
    }

    /**
     * The flag is read as an int and counts only when it equals 1; a missing key reads as 0, which
     * means false.
     */
    public static boolean isHilinkSvcSupportCustomEvent(Context context) {
        boolean isSupport = false;
        Bundle bundle = getMetaData(context, "com.huawei.hilink.framework");
        if (bundle != null) {
            int result = bundle.getInt("is_support_custom_event");
            isSupport = (1 == result);
        }
        LogUtils.logDebug(TAG, "isHilinkSvcSupportCustomEvent : " + isSupport);
        return isSupport;
    }

    /**
     * Both packages must report support, and && skips the second meta-data lookup when the first
     * returns false.
     */
    public static boolean isDoraSupported(Context context) {
        return isAwarenessSupportTwsHilinkEvent(context) && isHilinkSvcSupportCustomEvent(context);
    }

    /**
     * Builds one broadcast for a gesture event on the headset at mac, delivered only to the hiai
     * package and only to receivers holding the custom broadcast permission; the content is a JSON
     * object of mac and eventId, sent as UTF-8 bytes with its length.
     */
    public static void sendTwsHilinkEvent(Context context, String mac, int eventId) {
        final String PERMISSION_CUSTOM_BROADCAST_EVENT = "com.huawei.hiai.permission.CUSTOM_BROADCAST_EVENT";
        final String ACTION_REPORT_DATA_CUSTOM_EVENT = "com.huawei.hiai.awareness.action.report_awareness_data";
        final String EVENT_NAME = "TWS_HILINK_EVENT";

        final String PACKAGE_HILINK = "com.huawei.hiai";
        final String KEY_NAME = "Name";
        final String KEY_VERSION = "Version";
        final String KEY_DATA_ID = "Data-ID";
        final String KEY_MODE = "Mode";
        final String KEY_TIMESTAMP = "Timestamp";
        final String KEY_ELAPSED_REALTIME = "Elapsed-Realtime";
        final String KEY_CONTENT_TYPE = "Content-Type";
        final String KEY_CONTENT_LENGTH = "Content-Length";
        final String KEY_CONTENT = "Content";
        final String KEY_MAC = "address";
        final String KEY_EVENT_ID = "event_id";
        final int DATA_ID_VALUE = 100000033;//Aware数据上报Id
        Intent intent = new Intent(ACTION_REPORT_DATA_CUSTOM_EVENT);
        // setPackage limits delivery to that one package, instead of any app that handles the
        // action.
        intent.setPackage(PACKAGE_HILINK);
        intent.putExtra(KEY_NAME, EVENT_NAME);
        intent.putExtra(KEY_VERSION, 1);
        intent.putExtra(KEY_DATA_ID, DATA_ID_VALUE);//必要字段
        intent.putExtra(KEY_MODE, 0);
        intent.putExtra(KEY_TIMESTAMP, System.currentTimeMillis()); // 事件毫秒时间戳
        // Beside the wall-clock milliseconds above, this sends nanoseconds since boot, which do
        // not move when the user changes the system time.
        intent.putExtra(KEY_ELAPSED_REALTIME, SystemClock.elapsedRealtimeNanos()); // 上一次启动到事件触发之间的纳秒时长
        intent.putExtra(KEY_CONTENT_TYPE, 0);
        //设置具体传递的内容

        JsonObject content = new JsonObject();
        content.addProperty(KEY_MAC, mac);
        content.addProperty(KEY_EVENT_ID, eventId);
        String jsonStr = content.toString();
        // Content-Length is jsonStr.length(), a count of chars; for an all-ASCII payload such as a
        // mac and a small event id, this equals the length of the byte array sent next.
        intent.putExtra(KEY_CONTENT_LENGTH, jsonStr.length());
        intent.putExtra(KEY_CONTENT, jsonStr.getBytes(java.nio.charset.StandardCharsets.UTF_8));

        context.sendBroadcast(intent, PERMISSION_CUSTOM_BROADCAST_EVENT);
        LogUtils.logDebug(TAG, "sendBroadcast mac: " + BluetoothUtils.convertMac(mac) + ",eventId: " + eventId);

        // The switch only chooses a log line: ids 1 and 2 are the left and right earbud, 3 and 4
        // the left and right glasses temple, and any other id is still broadcast and logged as
        // unknown.
        switch (eventId) {
            case 1:
                LogUtils.logDebug(TAG, "耳机左耳触发哆啦个性听事件上报");
                break;
            case 2:
                LogUtils.logDebug(TAG, "耳机右耳触发哆啦个性听事件上报");
                break;
            case 3:
                LogUtils.logDebug(TAG, "眼镜左镜腿触发哆啦个性听事件上报");
                break;
            case 4:
                LogUtils.logDebug(TAG, "眼镜右镜腿触发哆啦个性听事件上报");
                break;
            default:
                LogUtils.logDebug(TAG, "未知手势触发哆啦个性听事件上报");
        }
    }

    /**
     * 将入盒和出盒事件发送给awareness系统
     * @param headsetType 入盒/出盒状态
     * @param mac 设备mac
     */
    public static void sendInBoxStateToAwareness(HeadsetType headsetType, String mac) {
        // Builds the message in layers: a MessageSession naming the event, a ContentData with
        // header namespace event and name earphoneInOutBox plus three JSON payloads, a ContentSet
        // at content version 2.1, and a ContentState that joins session and content.
        MessageSession messageSession = new MessageSession();
        messageSession.setName("hiAudioEarphoneEvent");
        messageSession.setId(MessageSession.createId());

        String namespace = "event";
        String name = "earphoneInOutBox";
        String version = "2.1";
        JSONObject eventCommonInfo = new JSONObject();
        JSONObject earphoneEventInfo = new JSONObject();
        JSONObject deviceInfo = new JSONObject();
        try {
            // Style 0 is TimeZone.SHORT and daylight is false, so this is the short standard-time
            // zone name, which stays the same during daylight saving.
            eventCommonInfo.put("timeZone", TimeZone.getDefault().getDisplayName(false, 0));
            eventCommonInfo.put("createTime", System.currentTimeMillis());
            // Any HeadsetType other than IN_BOX is reported as outBox.
            earphoneEventInfo.put("eventType", headsetType == HeadsetType.IN_BOX ? "inBox" : "outBox");
            deviceInfo.put("mac", mac);
        } catch (JSONException e) {
            LogUtils.logError(TAG, "JSONException data error");
            CompressLogger.instance().log(5, 4412, TAG, "JSONException data error", new Object[0]);
        }
        ContentData contentData = new ContentData();
        contentData.putHeader("namespace", namespace);
        contentData.putHeader("name", name);
        contentData.putPayload("eventCommonInfo", eventCommonInfo);
        contentData.putPayload("earphoneEventInfo", earphoneEventInfo);
        contentData.putPayload("deviceInfo", deviceInfo);

        ContentSet contentSet = new ContentSet();
        contentSet.setContentVersion(version);
        contentSet.setContentDatas(Collections.singletonList(contentData));

        ContentState state = new ContentState();
        state.setInfo(messageSession);
        state.setContent(contentSet);

        // Uses the application context from AppContextHolder, so callers pass no context; the
        // boolean result is only logged and is not returned.
        boolean result = new AwarenessClient(AppContextHolder.getContext().getApplicationContext()).sendMessage(state);
        LogUtils.logInfo(TAG, "sendInBoxStateToAwareness() send result===%s", result);
        CompressLogger.instance().log(3, 4413, TAG, "sendInBoxStateToAwareness() send result===%s",
                new Object[]{result});
    }
}
