/*
 * Stateless helpers that turn offline-find state into JSON broadcasts for the HMS find-network
 * side, query that side through its content provider, and answer small yes/no checks on state
 * beans. Disconnect handling runs handingDisconnectEvent, then handingBrEvent, then
 * sendReportDisconnectEvent once per earbud. That path and sendPeriodChangeEvent both pass the
 * notSendBrodCast gate before serializing a bean and handing it to sendBrodCast. A connected BR
 * report for a valid MAC also sends a proximity command to the device over MBB. The current user
 * id comes from the OfflineFindHeadsetApi singleton.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.offlinefind.bean.DeviceDisconnectBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineConnectBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindSwitchBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineUIdBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.PeriodChangeInfo;
import com.huawei.audioaccessorymanager.offlinefind.bean.ReportDisconnectedBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.ReportEventBean;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.ABoxAndAHeadSetType;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.ABoxAndBHeadSetType;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.ABoxAndUnActivateHeadSetType;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.ABoxAndUnmatchAHeadSetType;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.BBoxAndAHeadSetType;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.BBoxAndBHeadSetType;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.BBoxAndCHeadSetType;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.BBoxAndUnActivateHeadSetType;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.IOfflineDialogTypeListener;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.UnActivateBoxAndAHeadSetType;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.UnActivateBoxAndBHeadSetType;
import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.ActivateState;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OfflineFindHelper {
    private static final String TAG = "OfflineFindHelper";

    /**
     * Builds a new list on every call, holding ten dialog-type handlers in a fixed order, so
     * callers that scan it always see them in this sequence.
     */
    public static List<IOfflineDialogTypeListener<OfflineFindInfoBean>> getDeviceTypeList() {
        List<IOfflineDialogTypeListener<OfflineFindInfoBean>> deviceTypeList = new ArrayList<>();
        deviceTypeList.add(new ABoxAndAHeadSetType());
        deviceTypeList.add(new ABoxAndBHeadSetType());
        deviceTypeList.add(new ABoxAndUnActivateHeadSetType());
        deviceTypeList.add(new ABoxAndUnmatchAHeadSetType());
        deviceTypeList.add(new BBoxAndAHeadSetType());
        deviceTypeList.add(new BBoxAndBHeadSetType());
        deviceTypeList.add(new BBoxAndCHeadSetType());
        deviceTypeList.add(new BBoxAndUnActivateHeadSetType());
        deviceTypeList.add(new UnActivateBoxAndAHeadSetType());
        deviceTypeList.add(new UnActivateBoxAndBHeadSetType());
        return deviceTypeList;
    }

    /**
     * Linear scan returning the first MAC whose state carries the given box FID. If several states
     * share one FID, the map's iteration order decides which MAC is returned. An empty FID, a null
     * map or no match all give an empty string, never null.
     */
    public static String getMacFromBoxFid(String boxFid,
                                          Map<String, OfflineFindState> offlineStateMap) {
        if (TextUtils.isEmpty(boxFid) || offlineStateMap == null) {
            return "";
        }
        for (String mac : offlineStateMap.keySet()) {
            OfflineFindState offlineState = offlineStateMap.get(mac);
            if (offlineState != null && TextUtils.equals(offlineState.getBoxFid(), boxFid)) {
                return mac;
            }
        }
        return "";
    }

    /**
     * Calls the named method on the HMS find-network content provider, passing the provider URI
     * and this app's package name as extras. The result is the boolean "result" in the returned
     * bundle. A null context, a null reply bundle or an IllegalArgumentException or
     * SecurityException from the call all yield false.
     */
    public static boolean getStateFromHms(Context context, String method) {
        if (context == null) {
            LogUtils.logInfo(TAG, "isSupportOfflineFromHms context is null!!!");
            CompressLogger.instance()
                .log(3, 2731, TAG, "isSupportOfflineFromHms context is null!!!");
            return false;
        }
        Bundle extras = new Bundle();
        extras.putString("hms_cp_bundle_key",
            "content://com.huawei.hms.contentprovider/findnetwork.provider.FindNetworkProvider");
        extras.putString("package", context.getPackageName());
        boolean isSupport = false;
        try {
            // The application context's resolver is used, so the call does not depend on the
            // lifetime of the passed context.
            Bundle bundle = context.getApplicationContext().getContentResolver().call(
                Uri.parse("content://com.huawei.hms.contentprovider/findnetwork.provider"
                    + ".FindNetworkProvider"), method, null, extras);
            if (null != bundle) {
                isSupport = bundle.getBoolean("result");
            }
        } catch (IllegalArgumentException | SecurityException e) {
            LogUtils.logInfo(TAG, "getStateFromHms method:：%s", e.getLocalizedMessage());
            CompressLogger.instance()
                .log(3, 2732, TAG, "getStateFromHms method:：%s", e.getLocalizedMessage());
        }
        LogUtils.logInfo(TAG, "getStateFromHms method:%s,%s", method, isSupport);
        CompressLogger.instance().log(3, 2733, TAG, "getStateFromHms method:%s,%s", method, isSupport);
        return isSupport;
    }

    /**
     * Resolves the system provider through DRouter. It returns an empty string when no provider is
     * available, otherwise whatever the provider holds under "offlineTagUrlTest".
     */
    private static String getTestUrl() {
        SystemProvider provider = DRouterHelper.create(SystemProvider.class,
            "/cloudenvironment/service/CloudEnvironmentApi");
        if (provider == null) {
            return "";
        }
        return provider.getProperty("offlineTagUrlTest");
    }

    /**
     * Sends one BR report for the left earbud (item type 1) and one for the right (item type 2),
     * each tagged with that side's UID. A side is reported as connected only when isDisconnect is
     * true and that side's connect flag is set. For example, with isDisconnect false, both reports
     * carry connected false whatever the connect bean says. Returns without sending anything if
     * the connect or UID bean is missing.
     */
    public static void handingBrEvent(String mac, OfflineFindState offlineFindState,
                                      OfflineFindInfoBean offlineFindInfoBean, boolean isDisconnect) {
        if (offlineFindState == null || offlineFindInfoBean == null
            || offlineFindInfoBean.getConnectBean() == null
            || offlineFindInfoBean.getOfflineUIdBean() == null) {
            return;
        }
        OfflineConnectBean connectBean = offlineFindInfoBean.getConnectBean();
        OfflineUIdBean uidBean = offlineFindInfoBean.getOfflineUIdBean();
        ReportEventBean leftEventBean = new ReportEventBean(1,
            isDisconnect && connectBean.isLeftConnect());
        leftEventBean.setUid(uidBean.getLeftUId());
        sendReportDisconnectEvent(mac, leftEventBean, offlineFindState);
        ReportEventBean rightEventBean = new ReportEventBean(2,
            isDisconnect && connectBean.isRightConnect());
        rightEventBean.setUid(uidBean.getRightUId());
        sendReportDisconnectEvent(mac, rightEventBean, offlineFindState);
    }

    /**
     * Sends the detail-page disconnect broadcast for the box FID with checkState true, then
     * reports both earbuds as not connected. The first broadcast goes out even when handingBrEvent
     * later stops early because the info bean lacks its connect or UID part.
     */
    public static void handingDisconnectEvent(String mac, OfflineFindState offlineFindState,
                                              OfflineFindInfoBean offlineFindInfoBean) {
        if (offlineFindState == null) {
            return;
        }
        sendDisconnectDeviceEvent(offlineFindState.getBoxFid(), true);
        handingBrEvent(mac, offlineFindState, offlineFindInfoBean, false);
    }

    /**
     * True only when left, right and box are all activated; a null state counts as not activated.
     */
    public static boolean isAllActivate(ActivateState activateState) {
        if (activateState == null) {
            return false;
        }
        return activateState.isLeftActivate() && activateState.isRightActivate()
            && activateState.isBoxActivate();
    }

    /**
     * Treats the bean as empty when it is null or lacks its activate-state or UID part; the
     * connect bean is not checked here.
     */
    public static boolean isInfoBeanEmpty(OfflineFindInfoBean findInfoBean) {
        return findInfoBean == null || findInfoBean.getActivateStateModel() == null
            || findInfoBean.getOfflineUIdBean() == null;
    }

    /**
     * True when any one of the three switches is on; null gives false.
     */
    public static boolean isOpenSwitch(OfflineFindSwitchBean bean) {
        if (bean == null) {
            return false;
        }
        return bean.isLeftStatus() || bean.isRightStatus() || bean.isBoxStatus();
    }

    /**
     * Both conditions must hold: HarmonyOS major version at least 2, and the public feature config
     * enabling offline find for this device code.
     */
    public static boolean isSupportOfflineFind(String deviceUniqueCode) {
        return SystemUtils.isHarmonyBigVersionAtLeast(2) && FeatureConfigManager
            .getInstance().isPublicConfigSupported("isSupportOfflineFind", deviceUniqueCode);
    }

    /**
     * Returns the input unchanged in every case; only non-empty URLs are logged.
     */
    public static String matchUrl(String sourceUrl) {
        if (TextUtils.isEmpty(sourceUrl)) {
            return sourceUrl;
        }
        LogUtils.logDebug(TAG, "matchUrl:" + sourceUrl);
        return sourceUrl;
    }

    /**
     * Returns true to suppress a broadcast when the activate state is missing, when that side is
     * not activated, or when the item's UID differs from the current user id. For example, left
     * activated with UID "u1" while the user id is "u2" is suppressed. TextUtils.equals treats two
     * nulls as equal, so a null UID with a null user id passes the check.
     */
    private static boolean notSendBrodCast(String uid, boolean isLeft,
                                           ActivateState activateState) {
        if (activateState == null) {
            return true;
        }
        String userId = OfflineFindHeadsetApi.getInstance().getUserId();
        if (isLeft) {
            return !(activateState.isLeftActivate() && TextUtils.equals(userId, uid));
        } else {
            return !(activateState.isRightActivate() && TextUtils.equals(userId, uid));
        }
    }

    /**
     * Puts the JSON payload in the "data" extra and limits delivery to receivers holding the given
     * permission. The global context from BaseUtils is used, so it must already be initialised.
     */
    private static void sendBrodCast(String action, String data) {
        LogUtils.logDebug(TAG, "action:" + action + ",data:" + data);
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("data", data);
        BaseUtils.getInstance().getContext()
            .sendBroadcast(intent, "com.huawei.hms.permission.signatureOrSystem");
    }

    public static void sendDisconnectDeviceEvent(String boxFid, boolean checkState) {
        if (TextUtils.isEmpty(boxFid)) {
            return;
        }
        LogUtils.logInfo(TAG, "sendDisconnectStateBrodCast fid:%s,state:%s", boxFid, checkState);
        CompressLogger.instance()
            .log(3, 2738, TAG, "sendDisconnectStateBrodCast fid:%s,state:%s", boxFid, checkState);
        // checkState is serialized with the box FID so the receiver can tell which detail-page
        // state applies.
        DeviceDisconnectBean disconnectBean = new DeviceDisconnectBean(boxFid, checkState);
        sendBrodCast("com.huawei.hms.findnetwork.ENTER_DETAIL_PAGE_CALLBACK",
            GsonUtils.objToJson(disconnectBean));
    }

    /**
     * Item type 1 selects the left UID and FID, and any other value selects the right. The FID is
     * written into the caller's PeriodChangeInfo before the suppression check, so that object is
     * changed even when nothing is broadcast.
     */
    public static void sendPeriodChangeEvent(PeriodChangeInfo periodChangeInfo,
                                             OfflineFindState offlineFindState, OfflineFindInfoBean offlineFindInfoBean) {
        if (periodChangeInfo == null || offlineFindState == null
            || offlineFindInfoBean == null || offlineFindInfoBean.getOfflineUIdBean() == null) {
            return;
        }
        OfflineUIdBean uidBean = offlineFindInfoBean.getOfflineUIdBean();
        LogUtils.logDebug(TAG, "sendPeriodChangeEvent:" + periodChangeInfo.toString());
        boolean isLeft = periodChangeInfo.getItemType() == 1;
        String uid = isLeft ? uidBean.getLeftUId() : uidBean.getRightUId();
        periodChangeInfo.setFid(isLeft ? offlineFindState.getLeftFid() : offlineFindState.getRightFid());
        if (notSendBrodCast(uid, isLeft, offlineFindState.getActivateState())) {
            LogUtils.logError(TAG, "sendPeriodChangeEvent notSendBrodCast:");
            CompressLogger.instance()
                .log(5, 2739, TAG, "sendPeriodChangeEvent notSendBrodCast:");
            return;
        }
        sendBrodCast("com.huawei.hms.findnetwork.PERIOD_CHANGED",
            GsonUtils.objToJson(periodChangeInfo));
    }

    /**
     * The side code, 1 for left and 2 for right, is narrowed to a byte and sent without a reply
     * listener.
     */
    private static void sendProximityMbb(String mac, int left) {
        MbbProtocolApi.getInstance().sendDataNoListener(mac,
            OfflineLayer.setProximityState((byte) left, (byte) 1));
    }

    public static void sendReportDisconnectEvent(String mac, ReportEventBean eventBean,
                                                 OfflineFindState offlineFindState) {
        if (eventBean == null || offlineFindState == null) {
            LogUtils.logError(TAG, "sendBrodCast eventBean or findBean is null!!!");
            CompressLogger.instance()
                .log(5, 2734, TAG, "sendBrodCast eventBean or findBean is null!!!");
            return;
        }
        // Item type 1 means left; every other value is handled as the right earbud, both for the
        // gate and for the FID.
        boolean isLeft = eventBean.getItemType() == 1;
        if (notSendBrodCast(eventBean.getUid(), isLeft, offlineFindState.getActivateState())) {
            LogUtils.logError(TAG, "notSendBrodCast:");
            CompressLogger.instance().log(5, 2735, TAG, "notSendBrodCast:");
            return;
        }
        ReportDisconnectedBean reportDisconnectedBean = new ReportDisconnectedBean();
        reportDisconnectedBean.setConnected(eventBean.getConnectState());
        // The timestamp is taken at send time in milliseconds, not when the connection actually
        // changed.
        reportDisconnectedBean.setTimestamp(System.currentTimeMillis());
        reportDisconnectedBean.setFid(isLeft ? offlineFindState.getLeftFid()
            : offlineFindState.getRightFid());
        LogUtils.logInfo(TAG, "sendReportDisconnectEvent%s", reportDisconnectedBean.toString());
        CompressLogger.instance()
            .log(3, 2736, TAG, "sendReportDisconnectEvent%s", reportDisconnectedBean.toString());
        sendBrodCast("com.huawei.hms.findnetwork.BR_CHANGED",
            GsonUtils.objToJson(reportDisconnectedBean));

        // The proximity command goes out only for a connected report on a well-formed MAC. Reports
        // coming from handingDisconnectEvent always carry connected false, so they never trigger
        // it.
        if (BluetoothUtils.checkMac(mac) && eventBean.getConnectState()) {
            LogUtils.logInfo(TAG, "sendProximityMbb:");
            CompressLogger.instance().log(3, 2737, TAG, "sendProximityMbb:");
            sendProximityMbb(mac, isLeft ? 1 : 2);
        }
    }

}
