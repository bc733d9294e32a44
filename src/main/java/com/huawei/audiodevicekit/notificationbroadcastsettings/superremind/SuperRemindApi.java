/*
 * Singleton bridge between the notification-broadcast settings screens and the AAM service. Every
 * read or write is a command byte plus a Bundle sent through callAam; when the AAM client is
 * disconnected, callAam starts a reconnect and returns null, so callers fall back to false or
 * null. checkSuperRemindAbility stores the productId and the three support flags (super remind,
 * phone call, flight) that most other methods then consult, and refreshSupport re-evaluates
 * support when the connection comes up or a retry fires. initAppList fills noticeAppList on a
 * single-thread executor by merging launcher apps with the AAM's NotificationSettingParam; package
 * events and checkItemChanged keep the list and the SuperRemindListener in step. loadBroadcastApps
 * turns the support state and the selected apps into a summary text and icon list for the
 * BroadcastCallback.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.superremind;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothStateListener;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.devicemanager.connect.ConnectStateListener;
import com.huawei.audiodevicekit.drouter.api.icon.IconApi.DeviceItem;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.notificationbroadcastsettings.R;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.NBAppParam;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.NotificationSettingParam;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.comparator.StatusComparator;
import com.huawei.audiodevicekit.notificationbroadcastsettings.receiver.AppStateReceiver;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hms.framework.common.ExecutorsEnhance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lazily created singleton. The constructor subscribes aamStateListener to AamSdkManager, so every
 * AAM connection change re-runs the support check. initAppList also registers this object with
 * BluetoothManager, which is how onStateChanged gets its events.
 */
public class SuperRemindApi implements BluetoothStateListener {
    /**
     * getAppMapList leaves apps whose package is in this list out of the map list it builds; they
     * still stay in noticeAppList.
     */
    public static final List<String> EXCLUDED_PACKAGES = Arrays.asList(
            "com.tencent.mm", "com.android.mms", "com.huawei.calendar", "com.android.calendar");
    /**
     * Serialises the executor tasks of initAppList and refreshAppSettings. The emptiness check and
     * the fill therefore happen as one step and cannot interleave.
     */
    private static final Object LOCK = new Object();

    /**
     * volatile so the double-checked locking in getInstance never publishes a half-constructed
     * instance to another thread.
     */
    private static volatile SuperRemindApi INSTANCE = null;
    /**
     * Single-threaded, so queued tasks run strictly in submission order. refreshAppSettings relies
     * on this: its check task always runs after the initAppList task it queued just before.
     */
    private final ExecutorService executor;
    private final Context context = AppContextHolder.getContext();
    /**
     * Rebuilt from scratch by every getAppMapList call and cleared when support is lost. Callers
     * receive this same instance, not a copy.
     */
    private final List<Map<String, Object>> appMapList = new ArrayList<>();
    /**
     * Copy-on-write because the executor thread, package-event callers and UI readers touch it
     * concurrently. Iterations see a snapshot, so removals during a loop cannot throw.
     */
    private final List<AppNoticeBean> noticeAppList = new CopyOnWriteArrayList<>();
    /**
     * 是否支持超级提醒.
     */
    private boolean superRemindSupported;
    /**
     * Last known state of the notification listener permission.
     */
    private boolean notificationListenerEnabled = false;
    /**
     * Product id of the current device.
     */
    private String productId = "";
    /**
     * Limits retryRunnable to two refreshSupport calls. checkSupport resets it to 0 when AAM
     * returns a non-empty device list, and loadBroadcastApps resets it too.
     */
    private int retryCount = 0;
    /**
     * Cached lazily by each method that needs it. addInstalledApp uses it without a check and
     * relies on onPackageAdded having set it first.
     */
    private PackageManager packageManager;
    private boolean phoneCallSupported = false;

    /**
     * Whether flight mode broadcast is supported.
     */
    private boolean flightSupported = false;

    private SuperRemindListener listener;
    private boolean initialized = false;
    private boolean broadcastEnabled = false;
    private Handler handler;
    private AppStateReceiver appStateReceiver;
    private BroadcastCallback broadcastCallback;
    /**
     * Posted 500 ms after a failure by scheduleRetryInit or onAamDisconnected. It does nothing
     * once retryCount reaches 2. Example: count 0 runs refreshSupport and becomes 1; the next run
     * makes it 2; later runs are no-ops until a reset.
     */
    private Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (retryCount < 2) {
                refreshSupport();
                retryCount++;
            }
        }
    };
    /**
     * When false, checkSupport reports unsupported at once, without any AAM query.
     */
    private boolean checkSupportEnabled = true;

    /**
     * On disconnect it only starts reconnecting. On connect it re-evaluates support with the
     * stored productId, which stays empty until checkSuperRemindAbility first passes its gates;
     * until then checkSupport returns false.
     */
    private final ConnectStateListener aamStateListener = connected -> {
        if (!connected) {
            AamSdkManager.getInstance().init(context);
        } else {
            refreshSupport();
        }
    };

    /**
     * The listener is keyed by this class's simple name, so each process holds one registration
     * for it.
     */
    private SuperRemindApi() {
        AamSdkManager.getInstance().addConnectListener(SuperRemindApi.class.getSimpleName(), aamStateListener);
        executor = ExecutorsEnhance.newSingleThreadExecutor(Executors.defaultThreadFactory());
    }

    /**
     * SharedPreferences key for the audio manager permit flag; it is read and written only through
     * SpUtils.
     */
    private static final String KEY_AUDIO_MANAGER_PERMIT = "audio_manager_notification_permit";

    /**
     * Starts true in every process, so the switches are reported again after each restart until
     * setNeedReportSwitchState clears it.
     */
    private boolean needReportSwitchState = true;

    /**
     * Double-checked locking on the class monitor, which is a separate monitor from LOCK. Only the
     * first call constructs the instance and registers the AAM listener.
     */
    public static SuperRemindApi getInstance() {
        if (INSTANCE == null) {
            synchronized (SuperRemindApi.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SuperRemindApi();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Turns launcher resolve results into beans. With no setting param, every entry is added as
     * is. Otherwise, packages on the unset list are hidden, whitelisted ones are flagged, and the
     * AAM's per-app param is attached when selectMap has one. In that case only addAppIfAbsent
     * adds, which drops duplicates.
     */
    private void addResolvedApps(List<ResolveInfo> resolveInfos, NotificationSettingParam notificationSettingParam) {
        if (resolveInfos == null) {
            return;
        }
        String appName;
        String packageName;
        AppNoticeBean appNoticeBean;
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        for (int i = 0; i < resolveInfos.size(); i++) {
            ResolveInfo info = resolveInfos.get(i);
            if (info == null) {
                continue;
            }
            // loadLabel can return null; an empty name is then used, so the bean is still created.
            appName = info.loadLabel(packageManager) != null ? info.loadLabel(packageManager).toString() : "";
            packageName = info.activityInfo.packageName;
            appNoticeBean = new AppNoticeBean(packageName, appName);
            appNoticeBean.setAppDrawable(loadAppIcon(packageName));
            // Without settings from AAM there is no way to filter or tag, so duplicates from
            // several launcher activities of one package are not removed on this path.
            if (notificationSettingParam == null) {
                noticeAppList.add(appNoticeBean);
                continue;
            }
            List<String> unSetAppList = notificationSettingParam.getUnSetAppList();
            // The unset list names packages that must not appear in the list at all.
            if (unSetAppList != null && unSetAppList.contains(packageName)) {
                LogUtils.logDebug("SuperRemindApi", "not show:" + packageName);
                continue;
            }
            List<String> whitelistApps = notificationSettingParam.getWhitelistApps();
            if (whitelistApps.contains(packageName)) {
                appNoticeBean.setWhiteListApp(true);
            }
            // Packages with no selectMap entry are added without a param and keep the bean's
            // default status. The entries that do have one take their state from it.
            Map<String, NBAppParam> selectMap = notificationSettingParam.getSelectMap();
            if (selectMap == null) {
                addAppIfAbsent(packageName, appNoticeBean);
                continue;
            } else if (!selectMap.containsKey(packageName)) {
                addAppIfAbsent(packageName, appNoticeBean);
                continue;
            }
            NBAppParam param = selectMap.get(packageName);
            appNoticeBean.setParam(param);
            addAppIfAbsent(packageName, appNoticeBean);
        }
    }

    /**
     * Must run on a thread with a Looper, because Objects.requireNonNull throws when
     * Looper.myLooper() is null. The handler binds to the first caller's looper and is reused
     * afterwards. Removing before posting keeps at most one retry pending.
     */
    private void scheduleRetryInit() {
        if (handler == null) {
            handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
        }
        String message = "supportDeviceList null";
        LogUtils.logInfo("SuperRemindApi", message);
        CompressLogger.instance().log(3, 5241, "SuperRemindApi", message);
        handler.removeCallbacks(retryRunnable);
        handler.postDelayed(retryRunnable, 500);
        // Marks support as lost while the retry is pending. A later success in refreshSupport
        // therefore counts as a change and triggers the reload.
        superRemindSupported = false;
    }

    /**
     * With a non-empty status text, the app-notification label is appended after the already
     * formatted sentence, separated by "、". With no status, the label alone is formatted into
     * base_broadcast. Nothing is delivered when no callback is set.
     */
    private void notifyBroadcast(List<DeviceItem> deviceItemList) {
        String applicationString = context.getString(R.string.accessory_application_notifation);
        String broadcastString = buildBroadcastText();
        if (!TextUtils.isEmpty(broadcastString)) {
            broadcastString = broadcastString + "、" + applicationString;
        } else {
            broadcastString = context.getString(R.string.base_broadcast, applicationString);
        }
        if (broadcastCallback != null) {
            broadcastCallback.onBroadcastUpdate(broadcastString, deviceItemList);
        }
    }

    /**
     * Builds the icon list from every key of selectMap, not only from apps marked open. A key is
     * skipped when its package is not installed, is the intelligent or account package, or has no
     * ApplicationInfo. Those two packages feed the pre-broadcast part of buildBroadcastText
     * through getHwIntelligentState instead of appearing as icons.
     */
    private List<AppNoticeBean> buildOpenedAppList(Map<String, NBAppParam> selectMap) {
        List<AppNoticeBean> temp = new ArrayList<>();
        Set<String> keySet = selectMap.keySet();
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : keySet) {
            if (!AppUtils.isAppInstalled(context, packageName)
                    || TextUtils.equals("com.huawei.intelligent", packageName)
                    || TextUtils.equals("com.huawei.hwid", packageName)) {
                continue;
            }
            AppNoticeBean appNoticeBean = new AppNoticeBean(packageName, AppUtils.getAppLabel(context, packageName));
            NBAppParam nbAppParam = selectMap.get(packageName);
            appNoticeBean.setParam(nbAppParam);
            ApplicationInfo applicationInfo = null;
            try {
                // A package can disappear between the install check and this call. The exception
                // is logged, applicationInfo stays null, and the entry is skipped below.
                applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                String message = "packagename not found";
                LogUtils.logInfo("SuperRemindApi", message);
                CompressLogger.instance().log(3, 5245, "SuperRemindApi", message);
            }
            if (applicationInfo == null) {
                continue;
            }
            Drawable drawable = packageManager.getApplicationIcon(applicationInfo);
            appNoticeBean.setAppDrawable(drawable);
            temp.add(appNoticeBean);
        }
        return temp;
    }

    /**
     * Check whether the AAM lacks feature 21.
     *
     * @return Not supported, return value: true; Supported, return value:false.
     */
    private boolean isAamBelowVersion() {
        // When this is true, isPhoneCallPrivacySupported answers true without asking AAM.
        return !AamClient.isAamSupportFeature(context, 21);
    }

    /**
     * Detects whether an AAM param differs from what the bean shows. The param is first mapped to
     * a status code: closed gives 0, open with type 1 gives 1, and open with any other type gives
     * 2. For example, open with type 3 gives 2, so a bean with status 2 is not flagged by that
     * check. Then system notice state, a listener-permission change for open apps, and the
     * all-silence flag are compared.
     */
    private boolean isAppStateChanged(NBAppParam item, AppNoticeBean noticeBean) {
        boolean isAppOpen = item.isOpen();
        int notificationType;
        if (isAppOpen != false) {
            notificationType = item.getNotificationType() == 1 ? 1 : 2;
        } else {
            notificationType = 0;
        }
        if (notificationType != noticeBean.getStatus()) {
            return true;
        }
        LogUtils.logDebug(
                "SuperRemindApi", "isAppStateChange:" + item + " ==>appNotice:" + noticeBean);
        if (item.isSystemStateOpen() != noticeBean.isNoticeOpen()) {
            return true;
        }
        boolean notificationEnabled = isNotificationListenerEnabled();
        // notificationListenerEnabled holds the value from the previous applyChangedItems pass. A
        // permission change therefore flags every open app once, and the field is then updated
        // after the loop.
        if (notificationListenerEnabled != notificationEnabled && isAppOpen != false) {
            return true;
        }
        return item.isAllNoticeSilence() != noticeBean.isAllSilence();
    }

    /**
     * Both the stored consent flag and real notification-listener access are needed. Revoking
     * either in system settings makes checkSuperRemindReady show the no-setting text.
     */
    private boolean isAppListPermitted() {
        return SpUtils.getDefault().getBoolean("app_list_permisson")
                && SuperRemindApi.getInstance().isNotificationListenerEnabled();
    }

    /**
     * True when the first assistant package is absent and the second one is installed;
     * checkPhoneCallSupport requires this before asking AAM.
     */
    public static boolean isVoiceAssistantOnly() {
        return !AppUtils.isAppInstalled(AppContextHolder.getContext(), "com.huawei.hiassistantoversea")
                && AppUtils.isAppInstalled(AppContextHolder.getContext(), "com.huawei.vassistant");
    }

    /**
     * Acts only when the support result flips. Gaining support starts initAppList, which fills the
     * list asynchronously, and then loads the broadcast. hasApps in onSupportChanged therefore
     * reflects the list at call time and may still be false right after gaining support. Losing
     * support empties both lists.
     */
    private void refreshSupport() {
        boolean isSupport = checkSupport(productId);
        if (isSupport != superRemindSupported) {
            String message = "notify onNbResetSupport";
            LogUtils.logInfo("SuperRemindApi", message);
            CompressLogger.instance().log(3, 5230, "SuperRemindApi", message);
            superRemindSupported = isSupport;
            if (superRemindSupported) {
                initAppList();
                loadBroadcastApps(productId);
            } else {
                noticeAppList.clear();
                appMapList.clear();
            }
            // Reads the field once, so a concurrent setListener(null) between the null check and
            // the call cannot cause a NullPointerException.
            SuperRemindListener listener = this.listener;
            if (listener != null) {
                listener.onSupportChanged(
                        superRemindSupported, 0 != noticeAppList.size());
            }
        }
    }

    /**
     * Duplicate detection relies on AppNoticeBean's equals. A second launcher activity of a
     * package already present is only logged.
     */
    private void addAppIfAbsent(String packageName, AppNoticeBean appNoticeBean) {
        if (!noticeAppList.contains(appNoticeBean)) {
            noticeAppList.add(appNoticeBean);
        } else {
            LogUtils.logDebug("SuperRemindApi", "same package,repeat name:"
                    + packageName + " name:" + appNoticeBean.getAppName());
        }
    }

    /**
     * Takes the first launcher entry whose package matches and stops, so at most one bean is added
     * per install event. The AAM param is attached when AAM returns one. A package without a
     * launcher activity adds nothing and fires no callback.
     */
    private void addInstalledApp(String packageName, List<ResolveInfo> appsWithLauncher) {
        List<AppNoticeBean> newInstallAppList = new ArrayList<>();
        for (ResolveInfo info : appsWithLauncher) {
            if (info == null) {
                continue;
            }
            if (TextUtils.equals(packageName, info.activityInfo.packageName)) {
                String appName = info.loadLabel(packageManager) != null ? info.loadLabel(packageManager).toString() : "";
                AppNoticeBean appNoticeBean = new AppNoticeBean(packageName, appName);
                appNoticeBean.setAppDrawable(loadAppIcon(info.activityInfo.packageName));
                NBAppParam nbAppParam = getAppParam(info.activityInfo.packageName);
                if (nbAppParam != null) {
                    appNoticeBean.setParam(nbAppParam);
                }
                newInstallAppList.add(appNoticeBean);
                break;
            }
        }
        LogUtils.logDebug("SuperRemindApi", "checkItemAdded==>" + packageName + " newInstallAppList:" + newInstallAppList.size());
        if (newInstallAppList.size() != 0) {
            noticeAppList.addAll(newInstallAppList);
            if (listener != null) {
                listener.onAppsAdded(newInstallAppList);
            } else {
                LogUtils.logDebug("SuperRemindApi", "mISuperRemindListener is empty");
            }
        }
    }

    /**
     * Gates in the order tried: AAM connected, device ability, first-init settings, availability,
     * app-list permission, then super remind support. Each later failure pushes its own text to
     * the callback with an empty icon list. The ability check also refreshes productId and the
     * support flags that the later gates read.
     */
    private boolean checkSuperRemindReady(String productId) {
        if (!AamSdkManager.getInstance().isClientConnected()) {
            String message = "aam not connected";
            LogUtils.logInfo("SuperRemindApi", message);
            CompressLogger.instance().log(3, 5246, "SuperRemindApi", message);
            return false;
        }
        if (!checkSuperRemindAbility(productId)) {
            if (broadcastCallback != null) {
                broadcastCallback.onBroadcastUpdate("phone_ability_not_support", new ArrayList<>());
            }
            return false;
        }
        // Runs before the availability gate so that first-init can switch flight and phone call
        // on. hasFlightOrPhoneCall then sees the new state when super remind itself is
        // unsupported.
        SuperRemindApi.getInstance().applyFirstInitSettings();
        if (!isSuperRemindAvailable()) {
            if (broadcastCallback != null) {
                broadcastCallback.onBroadcastUpdate(context.getString(R.string.base_none), new ArrayList<>());
            }
            return false;
        }
        // 没有勾选app列表权限
        if (!isAppListPermitted()) {
            showNoSettingBroadcast();
            return false;
        }
        if (!superRemindSupported) {
            showNoSettingBroadcast();
            return false;
        }
        return true;
    }

    /**
     * A null result means the client was disconnected and a reconnect was started, so callers must
     * treat null as failure and retry later. Otherwise the AamSdkManager result is returned
     * unchanged.
     */
    private Bundle callAam(byte command, Bundle params) {
        if (!AamSdkManager.getInstance().isClientConnected()) {
            AamSdkManager.getInstance().init(context);
            return null;
        }
        return AamSdkManager.getInstance().getBundle(command, params);
    }

    /**
     * On the AAM's first-init flag, turns on flight and phone call reminding where supported. It
     * does not clear that flag itself, so it repeats on every call while AAM still reports first
     * init.
     */
    private void applyFirstInitSettings() {
        NotificationSettingParam settingParam = getNotificationSettingParam();
        if (settingParam == null) {
            return;
        }
        if (settingParam.isFirstInit()) {
            if (flightSupported) {
                setFlightState(true);
            }
            if (phoneCallSupported) {
                setPhoneCallState(true);
            }
        }
    }

    /**
     * Uses the status text from buildBroadcastText if there is one; otherwise it shows the not-set
     * text. The icon list is always empty.
     */
    private void showNoSettingBroadcast() {
        String broadcastText = buildBroadcastText();
        if (TextUtils.isEmpty(broadcastText)) {
            broadcastText = context.getString(R.string.nb_not_setting);
        }
        if (broadcastCallback != null) {
            broadcastCallback.onBroadcastUpdate(broadcastText, new ArrayList<>());
        }
    }

    /**
     * The flight state is queried even when flight is unsupported, whereas phone call counts only
     * when supported. Each check is a separate AAM round trip.
     */
    private boolean hasFlightOrPhoneCall() {
        if (isFlightOn()) {
            return true;
        }
        return phoneCallSupported && isPhoneCallOn();
    }

    /**
     * Collects the params whose UI must change: apps newly on the whitelist, apps dropped from
     * selectMap with a non-zero status (reset to 0), and apps whose param differs per
     * isAppStateChanged. The whitelist flag is only ever set here, never cleared. The listener
     * receives the list even when it is empty.
     */
    private void applyChangedItems(Map<String, NBAppParam> selectMap, List<String> whiteList) {
        boolean elementExist;
        List<NBAppParam> changeItems = new ArrayList<>();
        for (AppNoticeBean appNoticeBean : noticeAppList) {
            String packageName = appNoticeBean.getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            elementExist = whiteList.contains(packageName);
            if (elementExist && !appNoticeBean.isWhiteListApp()) {
                appNoticeBean.setWhiteListApp(true);
                NBAppParam nbAppParam = appNoticeBean.getNBAppParam();
                LogUtils.logDebug("SuperRemindApi", "change whiteList state");
                changeItems.add(nbAppParam);
            }
            if (!selectMap.containsKey(packageName)) {
                if (appNoticeBean.getStatus() != 0) {
                    appNoticeBean.setStatus(0);
                    NBAppParam nbAppParam = appNoticeBean.getNBAppParam();
                    LogUtils.logDebug("SuperRemindApi", "change contain state");
                    changeItems.add(nbAppParam);
                }
                continue;
            }
            NBAppParam param = selectMap.get(packageName);
            if (param == null) {
                continue;
            }
            // Stamps the map key onto the param so that listeners receiving changeItems can tell
            // which app each entry belongs to.
            param.setPackageName(packageName);
            if (isAppStateChanged(param, appNoticeBean)) {
                // Keeps one entry per param when the same object was already collected in this
                // pass.
                if (!changeItems.contains(param)) {
                    appNoticeBean.setParam(param);
                    LogUtils.logDebug("SuperRemindApi", "change open state");
                    changeItems.add(param);
                }
            }
        }
        LogUtils.logDebug("SuperRemindApi", "changeItems size:" + changeItems.size());
        // Stored after the loop, so every app in this pass is compared against the previous
        // permission state, and the next pass against the current one.
        notificationListenerEnabled = isNotificationListenerEnabled();
        if (listener != null) {
            listener.onParamsChanged(changeItems);
        }
    }

    /**
     * Takes one of three paths. With no settings from AAM, it reports an empty change list. With
     * an empty or missing selectMap, every app with a non-zero status is reset to 0 and reported.
     * Otherwise the full comparison in applyChangedItems runs.
     */
    private void checkItemChanged() {
        NotificationSettingParam notificationSettingParam = getNotificationSettingParam();
        if (notificationSettingParam == null) {
            LogUtils.logDebug("SuperRemindApi", "notificationSettingParam null");
            if (listener != null) {
                listener.onParamsChanged(new ArrayList<>());
            }
            return;
        }
        Map<String, NBAppParam> selectMap = notificationSettingParam.getSelectMap();
        if (selectMap == null || selectMap.size() == 0) {
            LogUtils.logDebug("SuperRemindApi", "selectedMap null");
            List<NBAppParam> changeItems = new ArrayList<>();
            for (AppNoticeBean appNoticeBean : noticeAppList) {
                int status = appNoticeBean.getStatus();
                if (status != 0) {
                    appNoticeBean.setStatus(0);
                    changeItems.add(appNoticeBean.getNBAppParam());
                }
            }
            if (listener != null) {
                listener.onParamsChanged(changeItems);
            }
            return;
        }
        LogUtils.logDebug("SuperRemindApi", "checkItemChanged：" + GsonUtils.objToJson(selectMap));
        List<String> whiteList = notificationSettingParam.getWhitelistApps();
        applyChangedItems(selectMap, whiteList);
    }

    /**
     * The gates run cheapest first: the enable flag, productId, OS brand and locale, AAM feature
     * 88, and only then the command 64 round trip. Its result is a JSON array of config ids, each
     * mapped through ProductHelper before comparing with productId. A missing, unparseable or
     * empty array schedules a retry. A non-empty one resets retryCount even when no id matches.
     */
    private boolean checkSupport(String productId) {
        if (!checkSupportEnabled) {
            return false;
        }
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        if (!SystemUtils.isHarmonyOsBrand()) {
            String message = "not harmony os";
            LogUtils.logInfo("SuperRemindApi", message);
            CompressLogger.instance().log(3, 5236, "SuperRemindApi", message);
            return false;
        }
        if (LocaleUtils.isOverseaFromContext()) {
            return false;
        }
        boolean isAamSupport = false;

        isAamSupport = AamClient.isAamSupportFeature(context, 88);
        LogUtils.logDebug("SuperRemindApi", "isAamSupportSr checkSupport:" + isAamSupport);

        if (!isAamSupport) {
            // 老版本aam
            return false;
        }
        // A null bundle here also means callAam has just started a reconnect. aamStateListener
        // then calls refreshSupport once the connection is up.
        Bundle bundle = callAam((byte) 64, new Bundle());
        if (bundle == null) {
            String message = "checkSupport get bundle failed";
            LogUtils.logWarning("SuperRemindApi", message);
            CompressLogger.instance().log(4, 5237, "SuperRemindApi", message);
            return false;
        }
        String deviceListGson = bundle.getString("result");
        String message = "deviceListGson==>%s";
        LogUtils.logInfo("SuperRemindApi", message, deviceListGson);
        CompressLogger.instance().log(3, 5238, "SuperRemindApi", message, deviceListGson);
        if (TextUtils.isEmpty(deviceListGson)) {
            return false;
        }
        List<String> supportDeviceList = null;
        try {
            supportDeviceList = GsonUtils.arrayToList(deviceListGson, String.class);
        } catch (JsonSyntaxException e) {
            String msg = "supportDeviceList json exception";
            LogUtils.logWarning("SuperRemindApi", msg);
            CompressLogger.instance().log(4, 5239, "SuperRemindApi", msg);
        }
        if (supportDeviceList == null || supportDeviceList.size() == 0) {
            scheduleRetryInit();
            return false;
        }
        // Resetting here lets a later failure get its full two retries again, even when no id
        // below matches.
        retryCount = 0;
        for (String configPid : supportDeviceList) {
            // Each configured id is normalised through ProductHelper before the comparison, so
            // productId must already be in that normalised form to match.
            String modelId = ProductHelper.getProductId(configPid);
            if (TextUtils.equals(productId, modelId)) {
                message = "nb support";
                LogUtils.logInfo("SuperRemindApi", message);
                CompressLogger.instance().log(3, 5240, "SuperRemindApi", message);
                return true;
            }
        }
        return false;
    }

    /**
     * Also has a side effect: on a system failing the brand check, it switches phone call
     * reminding off on AAM every time it runs. Support requires the brand, isVoiceAssistantOnly,
     * AAM feature 7, and then a positive answer to command 7.
     */
    private boolean checkPhoneCallSupport() {
        boolean isHarmonyOsBrand = SystemUtils.isHarmonyOsBrand();
        boolean state = false;
        String message = "checkSupportPhoneCallState:%s";
        LogUtils.logInfo("SuperRemindApi", message, isHarmonyOsBrand);
        CompressLogger.instance().log(3, 5252, "SuperRemindApi", message, isHarmonyOsBrand);
        if (!isHarmonyOsBrand) {
            // 非纯血鸿蒙，直接关闭
            setPhoneCallState(false);
        }
        if (isHarmonyOsBrand
                && isVoiceAssistantOnly()
                && AamClient.isAamSupportFeature(context, 7)) {
            // This local shadows the field of the same name. checkSuperRemindAbility assigns the
            // field from this method's return value.
            boolean phoneCallSupported = checkPhoneSupportByAam();
            if (phoneCallSupported) {
                state = true;
            }
        }
        return state;
    }

    /**
     * Joins up to three labels with "、" in a fixed order: flight, phone call, pre-broadcast.
     * Example: flight and phone call both on gives base_broadcast formatted with "flight、phone
     * call". Nothing on returns "", which each caller replaces with its own fallback. Each state
     * check is an AAM round trip.
     */
    private String buildBroadcastText() {
        StringBuilder builder = new StringBuilder();
        // check飞行状态
        if (flightSupported && isFlightOn()) {
            builder.append(context.getString(R.string.base_flight));
        }
        String message = "stringBuilder:%s isFlightBroadcastSupport:%s";
        LogUtils.logInfo(getClass().getSimpleName(), message, builder, flightSupported);
        CompressLogger.instance().log(3, 5247, getClass().getSimpleName(), message, builder, flightSupported);
        if (phoneCallSupported && isPhoneCallOn()) {
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(context.getString(R.string.base_phone_call));
        }
        // Pre-broadcast text needs super remind support, the notification listener and the intelligent engine state.
        if (superRemindSupported
                && getInstance().isNotificationListenerEnabled()
                && getHwIntelligentState()) {
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(context.getString(R.string.base_prebroadcast));
        }
        if (builder.length() == 0) {
            return "";
        }
        return context.getString(R.string.base_broadcast, builder.toString());
    }

    /**
     * Sends the same command 7 as isPhoneCallOn but reads "isSupport" rather than "isOpen". A
     * disconnected client yields false.
     */
    private boolean checkPhoneSupportByAam() {
        Bundle phoneCallSupportBundle = callAam((byte) 7, new Bundle());
        boolean isSupport = false;
        if (phoneCallSupportBundle != null) {
            isSupport = phoneCallSupportBundle.getBoolean("isSupport");
            LogUtils.logDebug("SuperRemindApi", "checkPhoneSupportByAam:" + isSupport);
        }
        return isSupport;
    }

    /**
     * Systems that pass the HarmonyOS check but fail the brand check are refused before AAM is
     * asked. All others depend on AAM feature 1.
     */
    private boolean checkFlightSupport() {
        if (SystemUtils.isHarmonyOs() && !SystemUtils.isHarmonyOsBrand()) {
            String message = "emui 12 not support flight";
            LogUtils.logInfo("SuperRemindApi", message);
            CompressLogger.instance().log(3, 5235, "SuperRemindApi", message);
            return false;
        }
        return AamClient.isAamSupportFeature(context, 1);
    }

    /**
     * Tells the callback the ability is missing, marks super remind unsupported, and reconnects.
     * It then queues retryRunnable exactly like scheduleRetryInit, with the same requirement that
     * the calling thread has a Looper.
     */
    private void onAamDisconnected() {
        if (broadcastCallback != null) {
            broadcastCallback.onBroadcastUpdate("phone_ability_not_support", new ArrayList<>());
        }
        superRemindSupported = false;
        AamSdkManager.getInstance().init(context);
        String message = "aam disconnect retry";
        LogUtils.logInfo("SuperRemindApi", message);
        CompressLogger.instance().log(3, 5244, "SuperRemindApi", message);
        if (handler == null) {
            handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
        }
        handler.removeCallbacks(retryRunnable);
        handler.postDelayed(retryRunnable, 500);
    }

    /**
     * Returns null when the package is not found. Beans built from this simply carry no icon.
     */
    private Drawable loadAppIcon(String packageName) {
        Drawable drawable = null;
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        try {
            ApplicationInfo ai = packageManager.getApplicationInfo(packageName, 1);
            drawable = ai.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException ex) {
            LogUtils.logDebug("SuperRemindApi", "NameNotFoundException");
        }
        return drawable;
    }

    /**
     * ACTION_MAIN with CATEGORY_LAUNCHER returns one entry per launcher activity. A package with
     * several such activities appears several times, which the selectMap path of addResolvedApps
     * deduplicates.
     */
    private List<ResolveInfo> queryLauncherApps() {
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // 获取所有带Launcher的App
        List<ResolveInfo> appsWithLauncher = packageManager.queryIntentActivities(mainIntent, 0);
        LogUtils.logDebug("SuperRemindApi", "appsWithLauncher==>" + appsWithLauncher.size());
        return appsWithLauncher;
    }

    /**
     * 获取飞行模式开关状态.
     *
     * @return 飞行模式状态.
     */
    public boolean isFlightOn() {
        // False both when the switch is off and when AAM is disconnected, so the two cases cannot
        // be told apart here.
        Bundle resultBundle = callAam((byte) 1, new Bundle());
        if (resultBundle != null) {
            LogUtils.logDebug("SuperRemindApi",
                    "getFlightState:" + resultBundle.getBoolean("result"));
            return resultBundle.getBoolean("result");
        }
        return false;
    }

    /**
     * 智能超级提醒：获取华为智慧引擎状态和华为帐号状态.
     *
     * @return 开启状态.
     */
    public boolean getHwIntelligentState() {
        // True only when both the intelligent and the account params exist and are open. A missing
        // param, for example while disconnected, counts as closed. buildBroadcastText adds the
        // pre-broadcast label only when this holds.
        if (!superRemindSupported) {
            return false;
        }
        NBAppParam huaweiIntelligentParam = getAppParam("com.huawei.intelligent");
        boolean huaweiIntelligentEnable = null == huaweiIntelligentParam ? false : huaweiIntelligentParam.isOpen();
        String message = "getHwIntelligentState";
        LogUtils.logInfo("SuperRemindApi", message);
        CompressLogger.instance().log(3, 5251, "SuperRemindApi", message);
        NBAppParam huaweiAccountParam = getAppParam("com.huawei.hwid");
        boolean huaweiAccountEnable = null == huaweiAccountParam ? false : huaweiAccountParam.isOpen();
        boolean accessory = huaweiAccountEnable && huaweiIntelligentEnable;
        return accessory;
    }

    /**
     * Returns the live copy-on-write list, so callers see later additions and removals and must
     * not assume it is stable.
     */
    public List<AppNoticeBean> getNoticeAppList() {
        return noticeAppList;
    }

    /**
     * 获取手机通话开关状态.
     *
     * @return 手机通话状态.
     */
    public boolean isPhoneCallOn() {
        Bundle bundle = callAam((byte) 7, new Bundle());

        if (bundle != null) {
            LogUtils.logDebug("SuperRemindApi", "getPhoneCallState:" + bundle.getBoolean("isOpen"));
            return bundle.getBoolean("isOpen");
        }
        return false;
    }

    /**
     * Reads one app's param with command 66. Null means AAM is disconnected, the JSON did not
     * parse, or it parsed to null. The setters below call it again after a successful write and
     * discard the result.
     */
    public NBAppParam getAppParam(String packageName) {
        Bundle bundle = new Bundle();
        bundle.putString("getKey", packageName);
        Bundle bundleResult = callAam((byte) 66, bundle);
        if (bundleResult == null) {
            return null;
        }
        String singleAppState = bundleResult.getString("result");
        LogUtils.logDebug("SuperRemindApi",
                "singleAppState==>" + singleAppState + " packageName:" + packageName);
        NBAppParam nbAppParam = null;
        try {
            nbAppParam = GsonUtils.jsonToObj(singleAppState, NBAppParam.class);
            if (nbAppParam != null) {
                nbAppParam.setPackageName(packageName);
            }
        } catch (JsonSyntaxException e) {
            LogUtils.logDebug("SuperRemindApi", "JsonParseException:");
        }
        return nbAppParam;
    }

    /**
     * Each entry carries the app name and package. Map equality drops entries where both are
     * identical. A placeholder entry whose two values are single spaces is then put at index 0,
     * ahead of every app.
     */
    public List<Map<String, Object>> getAppMapList() {
        appMapList.clear();
        for (AppNoticeBean appNoticeBean : noticeAppList) {
            if (EXCLUDED_PACKAGES.contains(appNoticeBean.getPackageName())) {
                continue;
            }
            Map<String, Object> tempMap = new HashMap<>(2);
            tempMap.put("tag_app_notice", appNoticeBean.getAppName());
            tempMap.put("app_package_name", appNoticeBean.getPackageName());
            if (!appMapList.contains(tempMap)) {
                appMapList.add(tempMap);
            }
        }
        Map<String, Object> tempMap = new HashMap<>(2);
        tempMap.put("tag_app_notice", " ");
        tempMap.put("app_package_name", " ");
        if (!appMapList.contains(tempMap)) {
            appMapList.add(0, tempMap);
        }
        return appMapList;
    }

    /**
     * Sends the assistant package and its call-control settings activity with command 15. Any
     * result or failure is ignored.
     */
    public void setVoiceCallControl() {
        Bundle noticeParam = new Bundle();
        noticeParam.putString("setKey", "com.huawei.vassistant");
        noticeParam.putString("setValue", "com.huawei.vassistant.voiceui.setting.call.VaVoiceCallControlSettings");
        callAam((byte) 15, noticeParam);
    }

    /**
     * Registers for Bluetooth events on every call, then queues the load. Under LOCK, the task
     * returns early while the list is non-empty, so the list is built once until release or loss
     * of support clears it. onDataChanged and the initialized flag are set on the executor thread,
     * not the caller's.
     */
    public void initAppList() {
        BluetoothManager.getInstance().addListener(this);
        executor.execute(() -> {
            synchronized (LOCK) {
                if (noticeAppList.size() != 0) {
                    return;
                }
                applyFirstInitSettings();
                LogUtils.logDebug("SuperRemindApi", "start init==>" + noticeAppList.size());
                NotificationSettingParam notificationSettingParam = getNotificationSettingParam();
                List<ResolveInfo> appsWithLauncher = queryLauncherApps();
                addResolvedApps(appsWithLauncher, notificationSettingParam);
                if (listener != null) {
                    listener.onDataChanged();
                }
                initialized = true;
                LogUtils.logDebug("SuperRemindApi", "end init==>" + noticeAppList.size());
            }
        });
    }

    /**
     * Returns without effect when no callback is set. A disconnected AAM goes through
     * onAamDisconnected instead of the readiness gates. After the gates pass, the icons come from
     * selectMap ordered by StatusComparator, and notifyBroadcast delivers them with the status
     * text.
     */
    public void loadBroadcastApps(String productId) {
        if (broadcastCallback == null) {
            return;
        }
        if (!AamSdkManager.getInstance().isClientConnected()) {
            onAamDisconnected();
            return;
        }
        retryCount = 0;
        if (!checkSuperRemindReady(productId)) {
            return;
        }
        String message = "initAppList:%s";
        LogUtils.logInfo("SuperRemindApi", message, noticeAppList.size());
        CompressLogger.instance().log(3, 5242, "SuperRemindApi", message, noticeAppList.size());
        // initAppList only queues work. The broadcast built below reads selectMap directly, so it
        // does not wait for noticeAppList to fill.
        if (noticeAppList.size() == 0) {
            initAppList();
        }
        // Fetched fresh here, separate from the fetch in applyFirstInitSettings, so it reflects
        // any first-init writes just made.
        NotificationSettingParam notificationSettingParam = getNotificationSettingParam();
        if (notificationSettingParam == null) {
            showNoSettingBroadcast();
            return;
        }
        Map<String, NBAppParam> selectMap = notificationSettingParam.getSelectMap();
        if (selectMap == null) {
            showNoSettingBroadcast();
            return;
        }
        // 根据AAM侧带过来的信息构造数据广播
        List<AppNoticeBean> openedAppList = buildOpenedAppList(selectMap);
        int size = openedAppList.size();
        LogUtils.logInfo("SuperRemindApi", "appOpenSize:%s", size);
        CompressLogger.instance().log(3, 5243, "SuperRemindApi", "appOpenSize:%s", size);
        if (size == 0) {
            showNoSettingBroadcast();
        } else {
            Collections.sort(openedAppList, new StatusComparator());
            List<DeviceItem> deviceItemList = new ArrayList<>();
            for (AppNoticeBean appNoticeBean : openedAppList) {
                DeviceItem deviceItem = new DeviceItem(appNoticeBean.getPackageName(), appNoticeBean.getAppDrawable());
                deviceItemList.add(deviceItem);
            }
            notifyBroadcast(deviceItemList);
        }
    }

    /**
     * The secure setting holds flattened component names separated by ':', for example
     * "pkg.a/.ServiceA:pkg.b/.ServiceB". Any entry whose package equals the one checked here makes
     * this true; entries that fail to parse are skipped.
     */
    public boolean isNotificationListenerEnabled() {
        String enabledListeners = Settings.Secure.getString(context.getContentResolver(),
                "enabled_notification_listeners");
        if (TextUtils.isEmpty(enabledListeners)) {
            return false;
        }
        String[] names = enabledListeners.split(":");
        for (int i = 0; i < names.length; i++) {
            ComponentName cn = ComponentName.unflattenFromString(names[i]);
            if (cn != null) {
                if (TextUtils.equals("com.huawei.audioaccessorymanager", cn.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isBroadcastEnabled() {
        return broadcastEnabled;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 超级提醒是否可用.
     *
     * @return 超级提醒状态.
     */
    public boolean isSuperRemindAvailable() {
        // When super remind is not supported, availability falls back to whether flight or phone
        // call reminding is on. Command 72 goes straight to getBundle, not through callAam, so no
        // reconnect is started here.
        if (!superRemindSupported) {
            return hasFlightOrPhoneCall();
        }
        Bundle bundle = new Bundle();
        Bundle returnBundle = AamSdkManager.getInstance().getBundle((byte) 72, bundle);
        return returnBundle.getBoolean("result");
    }

    /**
     * Sends only the key with command 70; false when disconnected or when AAM reports no success.
     */
    public boolean setSettingByKey(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("setKey", key);
        Bundle bundleResult = callAam((byte) 70, bundle);
        if (bundleResult == null) {
            return false;
        }
        return bundleResult.getBoolean("setResult");
    }

    /**
     * Restarts the AAM connection only for adapter events with state 0; every other event is
     * ignored.
     */
    @Override
    public void onStateChanged(BluetoothEvent event, int state) {
        if (event == BluetoothEvent.BLUETOOTH_ADAPTER_EVENT && state == 0) {
            AamSdkManager.getInstance().init(context);
        }
    }

    /**
     * Uses the productId stored by the last successful checkSuperRemindAbility.
     */
    public void reloadAppList() {
        loadBroadcastApps(productId);
    }

    /**
     * Only while supported. It refreshes the ability flags and queues initAppList, then queues a
     * second task. Because the executor is single-threaded, that task sees the finished list and
     * runs checkItemChanged outside LOCK only when the list is non-empty.
     */
    public void refreshAppSettings() {
        if (!superRemindSupported) {
            return;
        }
        checkSuperRemindAbility(productId);
        initAppList();

        executor.execute(() -> {
            boolean isZero;
            synchronized (LOCK) {
                isZero = noticeAppList.size() == 0;
            }
            if (isZero) {
                return;
            }
            checkItemChanged();
        });
    }

    /**
     * Creates the receiver once and registers it on every call. unregisterAppStateReceiver drops
     * it, so the next call creates a fresh one.
     */
    public void registerAppStateReceiver() {
        if (appStateReceiver == null) {
            appStateReceiver = new AppStateReceiver(context);
        }
        appStateReceiver.register();
    }

    /**
     * Clearing the list lets a later initAppList rebuild it from scratch instead of returning
     * early.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacks(retryRunnable);
        }
        noticeAppList.clear();
        unregisterAppStateReceiver();
    }

    /**
     * Toggles one importance item in the app's play set and writes the param back with command 67.
     * A set containing 0 is first replaced by every importance item. Example: items {1,2,3}, set
     * {0}, toggling 2 gives {1,3}; toggling 4 into {1} gives {1,4}. Null is returned when there
     * are no importance items, on disconnect, or when the write fails.
     */
    public NBAppParam setAppImportanceItem(String packageName, int importanceItem) {
        NBAppParam param = getAppParam(packageName);
        if (param != null) {
            if (param.getAppImportanceSettingItems() == null || param.getAppImportanceSettingItems().size() == 0) {
                return null;
            }
            Set<Integer> step1 = param.getSupportPlayList();
            if (step1 == null) {
                step1 = new HashSet<>();
            }
            if (step1.contains(0)) {
                step1.clear();
                step1.addAll(param.getAppImportanceSettingItems());
            }
            if (step1.contains(importanceItem)) {
                step1.remove(importanceItem);
            } else {
                step1.add(importanceItem);
            }
            param.setSupportPlayList(step1);

            Bundle bundle = new Bundle();
            bundle.putString("setKey", packageName);
            String value = "";
            try {
                value = GsonUtils.objToJson(param);
            } catch (JsonSyntaxException e) {
                String message = "JsonParseException";
                LogUtils.logInfo(getClass().getSimpleName(), message);
                CompressLogger.instance().log(3, 5250, getClass().getSimpleName(), message);
            }
            bundle.putString("setValue", value);
            Bundle bundleResult = callAam((byte) 67, bundle);
            if (bundleResult == null) {
                return null;
            }
            boolean isSet = bundleResult.getBoolean("setResult");
            if (isSet) {
                return param;
            }
        }
        return null;
    }

    /**
     * Read-modify-write: fetches the current param, changes only the notification type, and writes
     * the whole object back with command 67. A missing param means nothing is sent.
     */
    public boolean setAppPlayType(String packageName, int type) {
        String message = "setAppPlayType";
        LogUtils.logInfo(getClass().getSimpleName(), message);
        CompressLogger.instance().log(3, 5248, getClass().getSimpleName(), message);
        NBAppParam nbAppParam = getAppParam(packageName);
        if (nbAppParam == null) {
            LogUtils.logDebug("SuperRemindApi", "get param fail");
            return false;
        }
        nbAppParam.setNotificationType(type);
        Bundle bundle = new Bundle();
        bundle.putString("setKey", packageName);
        bundle.putString("setValue", GsonUtils.objToJson(nbAppParam));
        Bundle bundleResult = callAam((byte) 67, bundle);
        if (bundleResult == null) {
            return false;
        }
        boolean setResult = bundleResult.getBoolean("setResult");
        LogUtils.logDebug("SuperRemindApi", "setAppPlayType===>" + setResult);
        if (setResult) {
            getAppParam(packageName);
        }
        return setResult;
    }

    /**
     * Ignores empty names, packages already listed, and packages on the AAM unset list. It then
     * searches all launcher activities for the new package. The same checks are not made under
     * LOCK, so a call during initAppList's fill is not serialised with it.
     */
    public void onPackageAdded(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        boolean contain = false;
        for (AppNoticeBean appNoticeBean : noticeAppList) {
            if (packageName.equals(appNoticeBean.getPackageName())) {
                contain = true;
                break;
            }
        }
        if (contain) {
            return;
        }
        NotificationSettingParam notificationSettingParam = getNotificationSettingParam();
        if (notificationSettingParam != null && notificationSettingParam.getUnSetAppList() != null) {
            for (String pkName : notificationSettingParam.getUnSetAppList()) {
                if (packageName.equals(pkName)) {
                    return;
                }
            }
        }
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> appsWithLauncher = packageManager.queryIntentActivities(intent, 0);
        LogUtils.logDebug("SuperRemindApi", "checkItemAdded==>" + packageName + " appsWithLauncher==>2:" + appsWithLauncher.size());
        addInstalledApp(packageName, appsWithLauncher);
    }

    /**
     * Same read-modify-write as setAppPlayType, but flips the open flag. setHwIntelligentState
     * relies on its boolean result.
     */
    public boolean setAppOpen(String packageName, boolean open) {
        NBAppParam nbAppParam = getAppParam(packageName);
        if (nbAppParam == null) {
            LogUtils.logDebug("SuperRemindApi", "get param fail");
            return false;
        }
        nbAppParam.setOpen(open);
        Bundle bundle = new Bundle();
        bundle.putString("setKey", packageName);
        bundle.putString("setValue", GsonUtils.objToJson(nbAppParam));
        Bundle bundleResult = callAam((byte) 67, bundle);
        if (bundleResult == null) {
            return false;
        }
        boolean setResult = bundleResult.getBoolean("setResult");
        LogUtils.logDebug("SuperRemindApi", "setAppState===>" + setResult);
        if (setResult) {
            getAppParam(packageName);
        }
        return setResult;
    }

    /**
     * Turns on the system notice of an app.
     *
     * @param packageName package name
     * @return set result
     */
    public boolean setAppSystemNoticeOpen(String packageName) {
        // Unlike the param setters, this sends only the package key, with command 69.
        Bundle noticeParam = new Bundle();
        noticeParam.putString("setKey", packageName);
        Bundle bundleResult = callAam((byte) 69, noticeParam);
        if (bundleResult == null) {
            return false;
        }
        boolean result = bundleResult.getBoolean("setResult");
        LogUtils.logDebug("SuperRemindApi", "setAppSystemNoticeOpen===>" + result);
        if (result) {
            getAppParam(packageName);
        }
        return result;
    }

    /**
     * Set all notices in silent mode.
     *
     * @param enable true：Set all notifications to silent; false：Cancel all notifications in silent mode.
     */
    public boolean setAllNoticeEnabled(boolean enable) {
        Bundle bundle = new Bundle();
        // The boolean itself goes under setKey, unlike the other setters, which put a package name
        // there.
        bundle.putBoolean("setKey", enable);
        Bundle setKeyBundle = callAam((byte) 65, bundle);
        if (setKeyBundle == null) {
            return false;
        }
        return setKeyBundle.getBoolean("setResult");
    }

    /**
     * Removes at most one bean, the first whose package matches, and tells the listener exactly
     * what was removed. An unknown package causes no callback.
     */
    public void onPackageRemoved(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            LogUtils.logDebug("SuperRemindApi", "checkItemRemoved empty");
            return;
        }
        LogUtils.logDebug("SuperRemindApi",
                "packageName:" + packageName + " mNoticeAppList:" + noticeAppList.size());
        List<AppNoticeBean> removeList = new ArrayList<>();
        for (AppNoticeBean baseNoticeBean : noticeAppList) {
            if (packageName.equals(baseNoticeBean.getPackageName())) {
                LogUtils.logDebug("SuperRemindApi", "remove item");
                removeList.add(baseNoticeBean);
                break;
            }
        }
        LogUtils.logDebug("SuperRemindApi", "checkItemRemoved size:" + removeList.size());
        if (removeList.size() == 0) {
            return;
        }
        LogUtils.logDebug("SuperRemindApi", "checkItemRemoved:" + packageName);
        noticeAppList.removeAll(removeList);
        if (listener != null) {
            listener.onAppsRemoved(removeList);
        } else {
            LogUtils.logDebug("SuperRemindApi", "mISuperRemindListener is empty");
        }
    }

    /**
     * Only stored here; within this class, isBroadcastEnabled is its sole reader.
     */
    public void setBroadcastEnabled(boolean enable) {
        broadcastEnabled = enable;
    }

    public boolean isSuperRemindSupported() {
        return superRemindSupported;
    }

    /**
     * Whether the user allowed the audio manager to read notifications for broadcasting (the
     * second step of the app-list permission dialogs); kept across starts.
     *
     * @return true once allowed
     */
    public boolean isAudioManagerNotificationPermit() {
        return SpUtils.getDefault().getBoolean(KEY_AUDIO_MANAGER_PERMIT);
    }

    /**
     * Persisted through SpUtils, so the value survives restarts and is what
     * isAudioManagerNotificationPermit reads back.
     */
    public void setAudioManagerPermissionAllowed(boolean allowed) {
        SpUtils.getDefault().putBoolean2(KEY_AUDIO_MANAGER_PERMIT, allowed);
    }

    /**
     * The rule switches are reported once per process, when the settings header first loads them.
     *
     * @return whether they are still to be reported
     */
    public boolean needReportSwitchState() {
        return needReportSwitchState;
    }

    public void setNeedReportSwitchState(boolean needReport) {
        needReportSwitchState = needReport;
    }

    /**
     * The header's warning that notifications cannot be read: shown while this app has no
     * notification access.
     *
     * @return whether to show it
     */
    public boolean needShowWarning() {
        return !isNotificationListenerEnabled();
    }

    /**
     * 设置飞行模式开关状态.
     *
     * @param isOpen 飞行模式状态.
     * @return applay结果.
     */
    public boolean setFlightState(boolean isOpen) {
        // Sends the flag under setValue with command 2. False means disconnected or a failed
        // write.
        Bundle bundle = new Bundle();
        bundle.putBoolean("setValue", isOpen);
        LogUtils.logDebug("SuperRemindApi", "setFlightState 1:" + isOpen);
        Bundle resultBundle = callAam((byte) 2, bundle);
        if (resultBundle != null) {
            LogUtils.logDebug("SuperRemindApi",
                    "setFlightState 2:" + resultBundle.getBoolean("setResult"));
            return resultBundle.getBoolean("setResult");
        }
        return false;
    }

    /**
     * 智能超级提醒：设置华为智慧引擎和华为帐号状态.
     *
     * @param open 华为智慧引擎和华为帐号状态.
     * @return 操作结果.
     */
    public boolean setHwIntelligentState(boolean open) {
        // When opening, both apps first get play type 2; the results of those calls are ignored.
        // The account app's open state is written only when the intelligent app's write succeeded,
        // because && short-circuits, so a first failure leaves the second unchanged.
        LogUtils.logDebug("SuperRemindApi", "setHwIntelligentState:" + open);
        if (open) {
            setAppPlayType("com.huawei.intelligent", 2);
            setAppPlayType("com.huawei.hwid", 2);
        }
        boolean settingResultHi = setAppOpen("com.huawei.intelligent", open);
        return settingResultHi && setAppOpen("com.huawei.hwid", open);
    }

    /**
     * Checks whether the phone call privacy feature is supported.
     *
     * @return phone call setting
     */
    public boolean isPhoneCallPrivacySupported() {
        // Older AAM lacking the feature is treated as supported. Otherwise command 48 decides, and
        // a disconnected client yields false.
        if (isAamBelowVersion()) {
            return true;
        }
        Bundle bundle = callAam((byte) 48, new Bundle());
        if (bundle != null) {
            boolean isSupport = bundle.getBoolean("isSupport");
            LogUtils.logDebug("SuperRemindApi", "checkPhoneCallPrivacy checkSupportPhoneCallState:" + isSupport);
            return isSupport;
        }
        return false;
    }

    public void setListener(SuperRemindListener superRemindListener) {
        this.listener = superRemindListener;
    }

    /**
     * 设置手机通话服务开关状态.
     *
     * @param isOpen 手机通话服务开关状态.
     * @return applay结果.
     */
    public boolean setPhoneCallState(boolean isOpen) {
        // Sends the flag under setValue with command 8. checkPhoneCallSupport and
        // setSuperRemindEnabled also call this to switch reminding off.
        Bundle bundle = new Bundle();
        bundle.putBoolean("setValue", isOpen);
        Bundle resultBundle = callAam((byte) 8, bundle);
        if (resultBundle != null) {
            LogUtils.logDebug("SuperRemindApi",
                    "setPhoneCallState:" + resultBundle.getBoolean("setResult"));
            return resultBundle.getBoolean("setResult");
        }
        return false;
    }

    /**
     * Fails without touching state when productId is empty, the locale is overseas, or AAM is
     * disconnected. Only after these gates are productId and all three flags stored, in the order
     * super remind, phone call, flight. A false return therefore means either a failed gate or
     * that no feature is supported.
     */
    public boolean checkSuperRemindAbility(String productId) {
        String message = "checkSuperRemindAbility:%s";
        LogUtils.logInfo(getClass().getSimpleName(), message, productId);
        CompressLogger.instance().log(3, 5231, getClass().getSimpleName(), message, productId);
        if (TextUtils.isEmpty(productId)) {
            message = "productId is null";
            LogUtils.logInfo(getClass().getSimpleName(), message);
            CompressLogger.instance().log(3, 5232, getClass().getSimpleName(), message);
            return false;
        }
        if (LocaleUtils.isOverseaFromContext()) {
            message = "oversea";
            LogUtils.logInfo(getClass().getSimpleName(), message);
            CompressLogger.instance().log(3, 5233, getClass().getSimpleName(), message);
            return false;
        }
        if (!AamSdkManager.getInstance().isClientConnected()) {
            message = "aam not connected";
            LogUtils.logInfo(getClass().getSimpleName(), message);
            CompressLogger.instance().log(3, 5234, getClass().getSimpleName(), message);
            return false;
        }
        this.productId = productId;
        superRemindSupported = checkSupport(productId);
        phoneCallSupported = checkPhoneCallSupport();
        flightSupported = checkFlightSupport();
        return superRemindSupported || phoneCallSupported || flightSupported;
    }

    /**
     * Opening switches on flight and, when supported, phone call, but switches the intelligent and
     * account apps off. Without super remind support, true is returned whatever the flight and
     * phone call calls returned. Command 71 is sent only when supported.
     */
    public boolean setSuperRemindEnabled(boolean open) {
        if (open) {
            // 打开飞行模式
            setFlightState(true);
            // 手机通话
            if (isPhoneCallSupported()) {
                setPhoneCallState(true);
            }
            // 智能超级提醒
            if (superRemindSupported) {
                setHwIntelligentState(false);
            }
            if (listener != null) {
                listener.onSettingChanged();
            }
            // Runs after onSettingChanged, so the listener is told first and the changed params
            // then arrive through onParamsChanged.
            refreshAppSettings();
        } else {
            setFlightState(false);
            // When closing, phone call is switched off whether or not it is supported, unlike the
            // opening branch.
            setPhoneCallState(false);
            // 智能超级提醒
            if (superRemindSupported) {
                setHwIntelligentState(false);
            }
        }
        if (!superRemindSupported) {
            return true;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpen", open);
        Bundle bundleResult = callAam((byte) 71, bundle);
        if (bundleResult == null) {
            return false;
        }
        return bundleResult.getBoolean("setResult");
    }

    /**
     * Nulling the field lets registerAppStateReceiver create a new receiver next time and makes a
     * second unregister a no-op.
     */
    public void unregisterAppStateReceiver() {
        if (appStateReceiver != null) {
            appStateReceiver.unregister();
            appStateReceiver = null;
        }
    }

    public boolean isPhoneCallSupported() {
        return phoneCallSupported;
    }

    /**
     * Checks the raw AamClient connection rather than AamSdkManager, and only reconnects when it
     * is down.
     */
    public void onAamDisconnectedForSetup() {
        if (!AamClient.getInstance().isConnected()) {
            AamSdkManager.getInstance().init(context);
        }
    }

    /**
     * Every call is a fresh command 60 round trip, with no caching. Null means AAM is disconnected
     * or the JSON was malformed; the parse error is logged at error level.
     */
    public NotificationSettingParam getNotificationSettingParam() {
        Bundle bundle = callAam((byte) 60, new Bundle());
        if (bundle == null) {
            return null;
        }
        String allSetting = bundle.getString("result");
        LogUtils.logDebug("SuperRemindApi", "getAllSettingConfig===>" + allSetting);
        NotificationSettingParam parameter = null;
        try {
            parameter = GsonUtils.jsonToObj(allSetting, NotificationSettingParam.class);
        } catch (JsonSyntaxException e) {
            String msg = "getAllSettingConfig JsonParseException";
            LogUtils.logError("SuperRemindApi", msg);
            CompressLogger.instance().log(5, 5249, "SuperRemindApi", msg);
        }
        return parameter;
    }

    /**
     * The text is either a localized sentence or the marker "phone_ability_not_support" when the
     * device lacks the ability. The device list is empty unless selected apps were found.
     */
    public interface BroadcastCallback {
        void onBroadcastUpdate(String text, List<DeviceItem> deviceItems);
    }

    /**
     * Some callbacks arrive on the executor thread: onDataChanged, and onParamsChanged when
     * reached through refreshAppSettings. The others come on whichever thread called the
     * triggering method, so implementations must switch to the UI thread themselves.
     */
    public interface SuperRemindListener {
        void onAppsRemoved(List<AppNoticeBean> appNoticeBeans);

        void onDataChanged();

        void onAppsAdded(List<AppNoticeBean> appNoticeBeans);

        void onSettingChanged();

        void onParamsChanged(List<NBAppParam> list);

        /**
         * hasApps is true when noticeAppList is non-empty at the moment support flips. Right after
         * gaining support it can still be false, because the list fills asynchronously.
         */
        void onSupportChanged(boolean superRemindSupported, boolean hasApps);

    }
}
