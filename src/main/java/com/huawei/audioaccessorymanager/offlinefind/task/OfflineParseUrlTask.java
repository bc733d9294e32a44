/*
 * Turns an offline-find tag URL into a local notification. run checks the state object, parseUrl
 * extracts the id and fnv values from the URL, and getNotifiCationData posts them as JSON to the
 * tagInfo endpoint resolved through GrsManager. The result callback passes the parsed reply to
 * notifyMask. notifyMask chooses the message text and notification fid from the dialog type, stops
 * if the database already marks the notification as shown, and otherwise posts it through the
 * module's NotificationManager. Big-data events are reported at construction and after each posted
 * notification, but only for a valid MAC.
 */
package com.huawei.audioaccessorymanager.offlinefind.task;

import android.content.Context;
import android.text.TextUtils;

import app.audio.util.BaseUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audioaccessorymanager.offlinefind.NotificationManager;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.OfflineProviderUtils;
import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audioaccessorymanager.offlinefind.bean.NotificationParamBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineParsUrlResultBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineParsUrlTaskBean;
import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineNotificationInfo;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.net.http.HttpClient;
import com.huawei.audiodevicekit.utils.LogUtils;

import okhttp3.Response;

import java.io.IOException;

/**
 * Parse notification push
 */
public class OfflineParseUrlTask implements Runnable {
    private static final String TAG = "OfflineParseUrlTask" + OfflineParseUrlTask.class.hashCode();

    private String mac;

    /**
     * Starts as the user id taken in the constructor; getBasicInfo appends the chosen fid, and the
     * combined key is used to look up and store the shown status.
     */
    private String uidFid = "";

    /**
     * Fid chosen by getBasicInfo for the current dialog type; its hashCode becomes the
     * notification id.
     */
    private String notificationId;

    private String deviceName;

    private String urlStr;

    private OfflineFindState offlineFindBean;

    /**
     * Item type from the caller; it is reported at construction and selects the headset or box
     * text when the dialog type is 5.
     */
    private int itemType;

    public OfflineParseUrlTask(String urlStr, String deviceName, String mac, OfflineFindState offlineFindBean,
        int itemType) {
        // The event carries the item type as its message and is skipped when the MAC fails
        // checkMac.
        notificationDoting(mac, "13402005", String.valueOf(itemType));

        this.urlStr = urlStr;
        this.deviceName = deviceName;
        LogUtils.logDebug(TAG, "notification url:" + urlStr);
        this.mac = mac;
        this.offlineFindBean = offlineFindBean;
        uidFid = OfflineFindHeadsetApi.getInstance().getUserId();
        this.itemType = itemType;
    }

    /**
     * Returns true only when a stored record exists and the flag for the current mode (mark or
     * unmark) equals 1; with no record the notification is allowed.
     */
    private boolean checkIsShow(String uidFid, boolean isMarkStatus) {
        DbOfflineNotificationInfo notificationInfo = OfflineProviderUtils.queryNotificationInfo(uidFid);
        if (notificationInfo == null) {
            return false;
        }
        return isMarkStatus ? (notificationInfo.getIsMarkShow() == 1) : (notificationInfo.getIsShow() == 1);
    }

    /**
     * Dialog types 2 and 4 use the right fid and type 3 uses the box fid; type 5 chooses by
     * itemType, 2 for right and 3 for box. Unmark texts embed the phone number as a format
     * argument, while mark texts do not. Any other type, or type 5 with another item type, returns
     * an empty string, which makes notifyMask stop.
     */
    private String getBasicInfo(int dialogType, boolean isMark, String phoneNumber) {
        String tips = "";
        Context context = BaseUtils.getInstance().getContext();
        switch (dialogType) {
            case 2:
                notificationId = offlineFindBean.getRightFid();
                tips = isMark
                    ? context.getResources().getString(R.string.offline_markstatus_headset_notification_content)
                    : context.getResources()
                        .getString(R.string.offline_unmarkstatus_headset_notification_content,
                            phoneNumber);
                break;

            case 3:
                notificationId = offlineFindBean.getBoxFid();
                tips = isMark
                    ? context.getResources().getString(R.string.offline_markstatus_box_notification_content)
                    : context.getResources()
                        .getString(R.string.offline_unmarkstatus_box_notification_content, phoneNumber);
                break;

            case 4:
                notificationId = offlineFindBean.getRightFid();
                tips = isMark ? context.getResources().getString(R.string.offline_markstatus_notification_content)
                    : context.getResources().getString(R.string.offline_unmarkstatus_notification_content,
                        phoneNumber);
                break;

            case 5:
                if (itemType == 2) {
                    notificationId = offlineFindBean.getRightFid();
                    tips = isMark ? context.getResources()
                        .getString(R.string.offline_markstatus_headset_notification_content)
                        : context.getResources()
                            .getString(R.string.offline_unmarkstatus_headset_notification_content,
                                phoneNumber);
                }
                if (itemType == 3) {
                    notificationId = offlineFindBean.getBoxFid();
                    tips = isMark ? context.getResources().getString(R.string.offline_markstatus_box_notification_content)
                        : context.getResources().getString(R.string.offline_unmarkstatus_box_notification_content,
                            phoneNumber);
                }
                break;

            default:
                break;
        }
        // The key becomes the user id followed by the fid; for example, id U1 and fid F9 give
        // U1F9.
        uidFid += notificationId;
        return tips;
    }


    private void getNotifiCationData(OfflineParsUrlTaskBean parsBean) {
        // The endpoint is the base URL configured for the offline tag key, with
        // /findDevice/tagInfo appended.
        String url = GrsManager.getInstance()
            .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.OFFLINE_TAG) + "/findDevice/tagInfo";

        HttpClient client = HttpClient.getInstance(BaseUtils.getInstance().getContext());
        client.postJson(url, GsonUtils.objToJson(parsBean), new HttpClient.ResultCallback() {
            @Override
            public void onFailure(IOException exception) {
                Object[] args = {String.valueOf(exception)};
                LogUtils.logError(TAG, "request onFailure:%s", args);
                CompressLogger.instance().log(5, 2740, TAG, "request onFailure:%s", args);
            }

            @Override
            public void onResult(Response response) {
                // Only HTTP 200 continues; any other code, and a null body, end the request with
                // only a log entry.
                if (response.code() != 200) {
                    LogUtils.logDebug(TAG, "response code ==" + response.code());
                    return;
                }

                if (response.body() == null) {
                    Object[] emptyArgs = new Object[0];
                    LogUtils.logWarning(TAG, "Request onResult: response body is null", emptyArgs);
                    CompressLogger.instance()
                        .log(4, 2741, TAG, "Request onResult: response body is null", emptyArgs);
                    return;
                }

                OfflineParsUrlResultBean resultBean;
                try {
                    // string() reads the whole body and can throw IOException, and malformed JSON
                    // throws JsonSyntaxException; both are caught and logged, and no notification
                    // is shown.
                    resultBean = GsonUtils.jsonToObj(response.body().string(), OfflineParsUrlResultBean.class);
                    if (resultBean == null) {
                        Object[] emptyArgs = new Object[0];
                        LogUtils.logWarning(TAG, "response body is null", emptyArgs);
                        CompressLogger.instance().log(4, 2742, TAG, "response body is null", emptyArgs);
                        return;
                    }
                    LogUtils.logDebug(TAG, itemType + "_parsResult：" + resultBean.toString());
                    notifyMask(resultBean);
                } catch (IOException | JsonSyntaxException exception) {
                    Object[] args = {exception};
                    LogUtils.logWarning(TAG, "parse result exception:%s", args);
                    CompressLogger.instance().log(4, 2743, TAG, "parse result exception:%s", args);
                }
            }
        });
    }

    private static String getTestUrl() {
        SystemProvider systemProvider = DRouterHelper.create(SystemProvider.class,
            "/cloudenvironment/service/CloudEnvironmentApi");

        if (systemProvider == null) {
            return "";
        }
        return systemProvider.getProperty("offlineTagUrlTest");
    }

    private void notificationDoting(String mac, String trackId, String message) {
        // Events are not reported for a MAC that fails checkMac.
        if (!BluetoothUtils.checkMac(mac)) {
            Object[] emptyArgs = new Object[0];
            LogUtils.logWarning(TAG, "mac is not legal", emptyArgs);
            CompressLogger.instance().log(4, 2718, TAG, "mac is not legal", emptyArgs);
            return;
        }
        BigDataReporter2.dotEventKeyed(mac, trackId, message);
    }

    private void notifyMask(OfflineParsUrlResultBean parsResult) {
        boolean isMark = parsResult.isLostPattern();

        int type = offlineFindBean.getDialogType();
        // Lost (mark) mode shows the owner's contact info and otherwise the owner's account; an
        // empty value stops here, before any text or id is computed.
        String phoneNumber = isMark ? parsResult.getContactInfo() : parsResult.getUserAccount();
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        // get default push information
        String tips = getBasicInfo(type, isMark, phoneNumber);
        LogUtils.logDebug(TAG, "tips：" + tips);
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        // determine whether the notification has been pushed
        if (checkIsShow(uidFid, isMark)) {
            return;
        }

        OfflineFindHeadsetApi.getInstance().addNotificationId(Math.abs(notificationId.hashCode()));
        // flag pushing
        if (isMark) {
            // In mark mode the number is appended after the text, so the highlighted range runs
            // from tips.length() to tips.length() plus phoneNumber.length(); a 20-character text
            // and an 11-digit number give 20 to 31.
            NotificationParamBean bean = new NotificationParamBean.Builder().setUrl(urlStr)
                .setDeviceName(deviceName)
                .setNotifyTypeId(notificationId.hashCode())
                .setNotifiContent(tips + phoneNumber)
                .setDiffcolorEdIndex(tips.length() + phoneNumber.length())
                .setIsMark(isMark)
                .setUidFid(uidFid)
                .setDiffColorStartIntdex(tips.length())
                .create();
            NotificationManager.getInstance().markStateNotify(bean);
            notificationDoting(mac, "oper_key", "13402004");
        } else {
            // In unmark mode the number is already inside the text, so the range starts where it
            // is found; phoneNumber equals the user account here, so a match at 5 with an
            // 8-character account gives 5 to 13.
            int startIndex = tips.indexOf(phoneNumber);
            NotificationParamBean bean = new NotificationParamBean.Builder().setUrl(urlStr)
                .setDeviceName(deviceName)
                .setNotifyTypeId(notificationId.hashCode())
                .setNotifiContent(tips)
                .setDiffcolorEdIndex(startIndex + parsResult.getUserAccount().length())
                .setIsMark(isMark)
                .setUidFid(uidFid)
                .setDiffColorStartIntdex(startIndex)
                .create();
            NotificationManager.getInstance().markStateNotify(bean);
            notificationDoting(mac, "oper_key", "13402003");
        }
    }

    /**
     * Returns the text between the first tag1, starting index characters past where it begins, and
     * the first tag2. It returns an empty string when the start is at or past the end of content,
     * or when tag2 comes before the start, which includes a missing tag2 because indexOf then
     * gives -1. Example: in ?id=ab&fnv=cd&prodid, with tag1 ?id=, index 4 and tag2 &fnv=, start is
     * 4 and end is 6, which gives ab.
     */
    private String parseParam(String content, String tag1, String tag2, int index) {
        int total = content.length();
        int start = content.indexOf(tag1) + index;
        int end = content.indexOf(tag2);
        if (start >= total || end < start) {
            Object[] emptyArgs = new Object[0];
            LogUtils.logError(TAG, "index is not legal", emptyArgs);
            CompressLogger.instance()
                .log(5, 2719, TAG, "index is not legal", emptyArgs);
            return "";
        }
        return content.substring(start, end);
    }

    private OfflineParsUrlTaskBean parseTagUrl(String content) {
        // The fnv value needs a following &prodid; without it parseParam returns an empty string,
        // and the request is still sent with that empty value.
        String uid = parseParam(content, "?id=", "&fnv=", "?id=".length());
        String fure = parseParam(content, "&fnv=", "&prodid", "&fnv=".length());
        return new OfflineParsUrlTaskBean(uid, "V1", fure);
    }

    private void parseUrl(String url) {
        // Both ?id= and &fnv= must be present; otherwise nothing is requested and no notification
        // appears.
        if (url == null || !url.contains("?id=") || !url.contains("&fnv=")) {
            LogUtils.logDebug(TAG, "url does not contains necessary params");
            return;
        }

        OfflineParsUrlTaskBean bean = parseTagUrl(url);
        LogUtils.logDebug(TAG, "post json:" + GsonUtils.objToJson(bean));
        getNotifiCationData(bean);
    }

    @Override
    public void run() {
        // notifyMask reads the dialog type from offlineFindBean, so without it the task stops
        // before any network request.
        if (offlineFindBean == null) {
            Object[] emptyArgs = new Object[0];
            LogUtils.logWarning(TAG, "offlineFindBean is null", emptyArgs);
            CompressLogger.instance().log(4, 2717, TAG, "offlineFindBean is null", emptyArgs);
            return;
        }
        parseUrl(urlStr);
    }
}
