/*
 * Manages the quick settings tile that silences notification broadcasting until the next 6 a.m.
 * toggleSilence checks getSilenceBlockReason and reports the choice. setSilenceMode then stores
 * the click time (or -1) in preferences and schedules or cancels an exact alarm for the next day's
 * 6 a.m.; isInSilence compares that click time with the most recent 6 a.m. to decide whether
 * silence still holds. init must run first: it enables or disables the tile service for the
 * device, loads the saved click time and zen state, and registers a settings observer and a
 * package receiver, whose callbacks, like setZenMode, ask the tile to refresh. The enabled flag
 * gates tile refreshes, applying the silence switch, and the silence window.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.service.quicksettings.TileService;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.cache.PreferenceUtils;
import c.d.g.listener.ListenerRegistry;
import c.d.g.locale.LocaleUtil;

import com.huawei.audioaccessorymanager.notificationbroadcast.helper.ZenModeHelper;
import com.huawei.audioaccessorymanager.notificationbroadcast.service.AlarmReceiver;
import com.huawei.audioaccessorymanager.notificationbroadcast.service.NbQuickSettingService;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * QuickSetting功能管理类
 */
public class NbQuickSettingManager implements ListenerRegistry.Listener {
    private static final String TAG = "NBQuickSettingManager";
    /**
     * Action used both for the alarm PendingIntent and for the receiver filter; schedule and
     * cancel must build the same intent and request code, or cancel won't match the scheduled
     * alarm.
     */
    private static final String NB_CLICKABLE_ALARM = "com.huawei.audioaccessorymanager.notificationbroadcast." +
            "NBQuickSettingManager.ALARM";
    private static final String NB_QUICKSETTING_SILENCE_TIME = "nb_quicksetting_silence_time";
    private static final int NB_PENDING_INTENT_REQUEST_CODE = 12288;

    /**
     * Epoch millis of the last click that turned silence on, or -1 when silence is off; persisted
     * under NB_QUICKSETTING_SILENCE_TIME.
     */
    private long silenceStartTime;
    /**
     * True while the settings observer and package receiver are registered; keeps init from
     * registering them twice and unregisterObservers from unregistering ones that were never
     * registered.
     */
    private boolean observing = false;
    private ContentObserver contentObserver;
    private PackageChangeReceiver packageReceiver;
    private boolean zenModeOn;

    /**
     * True while alarmReceiver is registered for the alarm action; scheduling registers the
     * receiver only when this is false, and cancelling unregisters it only when this is true.
     */
    private boolean alarmScheduled;
    private AlarmReceiver alarmReceiver;
    private SilenceCallback callback;
    private boolean enabled = true; // 记录开关状态

    public interface SilenceCallback {
        void onSilenceChanged(boolean silenced);
    }

    /**
     * 应用安装/卸载的广播接收器
     * com.huawei.smarthome安装或卸载时刷新磁贴状态
     */
    private static class PackageChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String dataString = intent.getDataString();
            if (TextUtils.isEmpty(dataString)) {
                return;
            }
            // The data string has the form package:<name>; removing the prefix leaves the name
            // that is compared, and only add or remove actions for that package refresh the tile.
            String packageName = dataString.replace("package:", "");
            boolean isMonitorApp = TextUtils.equals("com.huawei.smarthome", packageName);
            if (!isMonitorApp) {
                return;
            }
            if ((TextUtils.equals(Intent.ACTION_PACKAGE_ADDED, action)) ||
                    (TextUtils.equals(Intent.ACTION_PACKAGE_REMOVED, action))) {
                getInstance().refreshTileState();
            }
        }
    }

    /**
     * 获取本类唯一实例
     */
    public static NbQuickSettingManager getInstance() {
        return NbQuickSettingManager.QuickSettingManagerHolder.SINGLETON.getSingleTon();
    }

    /**
     * 获取前一天的早晨6点的毫秒数(为了兼容当前时刻不足6点的场景)
     */
    private long getPreviousDaySix(Date today) {
        return computeSixAmTime(today, -1);
    }

    /**
     * Six a.m. on the same calendar day as the given date.
     */
    private long getTodaySix(Date today) {
        return computeSixAmTime(today, 0);
    }

    /**
     * 获取次日的早晨6点的毫秒数
     */
    private long getTomorrowSix(Date today) {
        return computeSixAmTime(today, 1);
    }

    public void setZenMode(boolean zenMode) {
        // An unchanged value returns early, so repeated zen updates don't trigger tile refreshes.
        if (zenModeOn == zenMode) {
            return;
        }
        LogUtils.logInfo(TAG, "resetZenMode:%s", zenMode);
        CompressLogger.instance().log(3, 3360, TAG, "resetZenMode:%s", zenMode);

        zenModeOn = zenMode;
        refreshTileState();
    }

    /**
     * 启用或禁用快捷设置磁贴服务
     */
    public void setServiceEnabled(boolean enabled) {
        LogUtils.logDebug(TAG, "setNbServiceState:" + enabled);
        // Switches the tile service component itself; DONT_KILL_APP keeps the running process
        // alive through the change.
        BaseUtils.getInstance().getContext().getPackageManager().setComponentEnabledSetting(
                new ComponentName("com.huawei.audioaccessorymanager",
                        NbQuickSettingService.class.getName()),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * 设置静音状态
     *
     * @param isOpen 是否打开静音通知状态的控制变量
     */
    private void setSilenceMode(boolean isOpen) {
        // 点击后记录用户点击时间
        if (isOpen) {
            // Turning on stamps the click time and arms the alarm before resetting NB manager
            // defaults. Turning off clears the stamp, cancels the alarm and reapplies the switch,
            // which refreshes tile and notification state only when the preconditions hold.
            silenceStartTime = System.currentTimeMillis();
            scheduleSilenceAlarm();
            NBManager.getInstance().resetDefault();
        } else {
            silenceStartTime = -1;
            cancelSilenceAlarm();
            applySilenceSwitch();
        }
        LogUtils.logInfo(TAG, "setNbSlilence:%s isOpen:%s", silenceStartTime, isOpen);
        CompressLogger.instance().log(3, 3372, TAG, "setNbSlilence:%s isOpen:%s", silenceStartTime, isOpen);
        // The stamp is saved on both paths, so the next init restores it.
        PreferenceUtils.put(NB_QUICKSETTING_SILENCE_TIME, silenceStartTime);
    }

    /**
     * 权限变更回调
     */
    @Override
    public void onChanged() {
        // Every permission change reruns init; the observing flag keeps the observer and package
        // receiver from being registered again.
        init();
    }

    /**
     * 检查当前是否处于静音时间段
     *
     * @return true-静音时间段,已点击(不出通知),默认处于false
     */
    public boolean isInSilence() {
        // end is the most recent 6 a.m. at or before now. Example: a click at 22:00 checked at
        // 05:00 next day gives end = 06:00 of the click day, and the click is later, so silence
        // holds. Checked at 07:00 next day, end moves to that morning, the click is earlier, and
        // the stamp is cleared.
        long end = computeSilenceEndTime();
        if (end < 0) {
            LogUtils.logInfo(TAG, "not silence Time");
            CompressLogger.instance().log(3, 3366, TAG, "not silence Time");
            return false;
        }

        // 点击时间早于最近一次早晨6点, 静音已过期, 恢复通知
        if (silenceStartTime < end) {
            // Clearing the stamp in memory and preferences makes later calls stop at the first
            // check, since computeSilenceEndTime returns -1 for a negative stamp.
            silenceStartTime = -1;
            PreferenceUtils.put(NB_QUICKSETTING_SILENCE_TIME, -1L);
            LogUtils.logInfo(TAG, "reOpen");
            CompressLogger.instance().log(3, 3367, TAG, "reOpen");
            return false;
        }

        // 点击时间晚于最近一次早晨6点, 仍处于静音时间
        LogUtils.logInfo(TAG, "is silence time");
        CompressLogger.instance().log(3, 3368, TAG, "is silence time");
        return true;
    }

    /**
     * 判断当前磁贴是否可以点击(即:前置条件是否满足)
     *
     * @return 0:可以点击; -1:设备不支持; -2:未安装应用、功能已关闭或未授权通知权限(未安装com.huawei.health);
     *     -3:开启了免打扰; -4:同-2, 但已安装com.huawei.health
     */
    public int getSilenceBlockReason() {
        // 1、设备不支持
        if (!NotificationPreferences.getInstance().isActiveDeviceSupported()) {
            LogUtils.logInfo(TAG, "invalidable device");
            CompressLogger.instance().log(3, 3369, TAG, "invalidable device");
            return -1;
        }

        // 2、未安装应用 / 功能被关闭 / 通知权限未授权
        if ((!NotificationRuleManager.getInstance().hasSettingsAppInstalled())
                || !NotificationPreferences.getInstance().isFeatureEnabled()
                || !NBManager.getInstance().isListenerEnabled()) {
            List<String> appList = NotificationRuleManager.getInstance().getInstalledAppList();
            LogUtils.logInfo(TAG, "getCheckInstalledAppPackage appList = %s", appList);
            CompressLogger.instance().log(3, 3370, TAG, "getCheckInstalledAppPackage appList = %s", appList);
            return appList.contains("com.huawei.health")
                    ? -4
                    : -2;
        }

        // 3、开启免打扰
        if (ZenModeHelper.getInstance().getZenMode() != 0) {
            LogUtils.logInfo(TAG, "zen mode on");
            CompressLogger.instance().log(3, 3371, TAG, "zen mode on");
            return -3;
        }

        // Zero only when all three checks pass; the checks run in order, so a device failing
        // several gets the first reason, and toggleSilence refuses anything nonzero.
        return 0;
    }

    /**
     * 初始化一些信息
     * 包括：是否支持通知引导功能，支持则注册权限监听，获取当前静音时间、免打扰状态,
     * 监听通知权限和应用安装/卸载, 以动态变化磁贴状态
     */
    public void init() {
        // 监听应用通知授权变更
        ListenerRegistry.getInstance().register(TAG, this);

        // 检查是否为有效设备
        if (!isSupportedDevice()) {
            // For an unsupported device, this call disables the tile service and registers no
            // observer, package receiver or alarm.
            getInstance().setServiceEnabled(false);
            return;
        }

        setServiceEnabled(true);

        // 用户点击静音开关时间戳
        silenceStartTime = PreferenceUtils.get(NB_QUICKSETTING_SILENCE_TIME, -1L);
        // Any nonzero zen mode counts as on.
        zenModeOn = ZenModeHelper.getInstance().getZenMode() != 0;

        if (contentObserver == null) {
            // Created once and reused; its callbacks run on the main looper and only ask the tile
            // to refresh.
            contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
                public void onChange(boolean selfChange) {
                    LogUtils.logInfo(TAG, "permit onChange:%s", selfChange);
                    CompressLogger.instance().log(3, 3337, TAG, "permit onChange:%s", selfChange);
                    super.onChange(selfChange);
                    refreshTileState();
                }
            };
        }

        // Watches the secure setting that lists enabled notification listeners, so granting or
        // revoking the permission refreshes the tile.
        if (!observing) {
            BaseUtils.getInstance()
                    .getContext()
                    .getContentResolver()
                    .registerContentObserver(Settings.Secure.getUriFor("enabled_notification_listeners"),
                            false,
                            contentObserver);
        }

        refreshTileState();
        // The alarm is rescheduled on every init, even when silence is off.
        scheduleSilenceAlarm();
        if (!observing) {
            registerPackageReceiver();
        }
        // Set last, so a later init skips both registrations.
        observing = true;
    }

    public boolean isSupportedDevice() {
        // 设备支持 & 地区支持
        if (!SystemUtils.isHarmonyOsBrand()) {
            LogUtils.logInfo(TAG, "isHarmonyOsBrand");
            CompressLogger.instance().log(3, 3359, TAG, "isHarmonyOsBrand");
            return false;
        }

        // Both the brand check and a non-overseas locale are required.
        return !LocaleUtil.isOversea(BaseUtils.getInstance().getContext());
    }

    /**
     * 检查前置条件, 满足时刷新磁贴状态和通知状态
     */
    public void applySilenceSwitch() {
        // 1 开关状态及设备支持
        if (!enabled || !NotificationPreferences.getInstance().isActiveDeviceSupported()) {
            LogUtils.logInfo(TAG, "Switch not open or invalidable device");
            CompressLogger.instance().log(3, 3364, TAG, "Switch not open or invalidable device");
            return;
        }

        // 2 功能开关及通知权限
        if ((!NotificationPreferences.getInstance().isFeatureEnabled())
                || (!NBManager.getInstance().isListenerEnabled())) {
            LogUtils.logInfo(TAG, "switch off or permit fail");
            CompressLogger.instance().log(3, 3365, TAG, "switch off or permit fail");
            return;
        }

        refreshTileState();

        // 3 刷新通知状态
        NotificationPreferences.getInstance().refreshNotificationState();
    }

    /**
     * 请求刷新磁贴状态,该方法实现了修改磁贴状态的作用
     */
    public final void refreshTileState() {
        if (!enabled) {
            return;
        }

        LogUtils.logInfo(TAG, "refreshState");
        CompressLogger.instance().log(3, 3376, TAG, "refreshState");

        // Asks the system to bind the tile service so that it updates what it shows; the tile
        // state itself is not set here.
        TileService.requestListeningState(BaseUtils.getInstance().getContext(),
                new ComponentName(BaseUtils.getInstance().getContext(), NbQuickSettingService.class));
    }

    public final void registerPackageReceiver() {
        // The receiver object is reused across registrations; init calls this only while not
        // observing.
        if (packageReceiver == null) {
            packageReceiver = new PackageChangeReceiver();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        BaseUtils.getInstance().getContext().registerReceiver(packageReceiver, filter);
    }

    /**
     * 注销监听器和接收器
     *
     */
    public void unregisterObservers() {
        if (!observing) {
            return;
        }

        // Undoes both registrations and clears observing, so the next init registers them again;
        // the alarm and its receiver are left to cancelSilenceAlarm.
        if (contentObserver != null) {
            BaseUtils.getInstance().getContext().getContentResolver().unregisterContentObserver(contentObserver);
        }
        if (packageReceiver != null) {
            BaseUtils.getInstance().getContext().unregisterReceiver(packageReceiver);
        }

        observing = false;
    }

    /**
     * Only one callback is kept; a new one replaces the old.
     */
    public void setCallback(SilenceCallback callback) {
        this.callback = callback;
    }

    /**
     * 取消通知恢复闹钟并注销闹钟接收器
     *
     */
    public void cancelSilenceAlarm() {
        // Without a context nothing is cancelled and the flags stay as they are.
        if (BaseUtils.getInstance().getContext() == null) {
            return;
        }
        Intent intent = new Intent(NB_CLICKABLE_ALARM);
        // Same action, request code and flags as scheduling, so the system returns the matching
        // PendingIntent to cancel.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(BaseUtils.getInstance().getContext(),
            NB_PENDING_INTENT_REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent == null) {
            LogUtils.logWarning(TAG, "pendingIntent error");
            CompressLogger.instance().log(4, 3374, TAG, "pendingIntent error");
            return;
        }
        Object alarmService = BaseUtils.getInstance()
                .getContext()
                .getSystemService(Context.ALARM_SERVICE);
        if (alarmService instanceof AlarmManager) {
            ((AlarmManager) alarmService).cancel(pendingIntent);
        }
        // The alarm is cancelled in any case; the receiver is unregistered only when its
        // registration is recorded, and the flag ends false on both paths.
        if (alarmReceiver == null || !alarmScheduled) {
            alarmScheduled = false;
            return;
        }
        BaseUtils.getInstance().getContext().unregisterReceiver(alarmReceiver);
        alarmReceiver = null;
        alarmScheduled = false;
    }

    /**
     * 计算最近一次早晨6点的时间戳, 点击时间早于它则静音已过期
     *
     * @return 最近一次早晨6点的时间戳; 未点击过磁贴或开关关闭时返回-1
     */
    private long computeSilenceEndTime() {
        // 用户未点击过磁贴,直接返回-1
        if (silenceStartTime < 0) {
            return -1;
        }
        // 开关为关闭状态
        if (!enabled) {
            return -1;
        }

        // Locale.ROOT keeps the digits ASCII, so the fixed substring parse below works whatever
        // the user's locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        long now = System.currentTimeMillis();

        Date currentDate = new Date(now);
        String nowDate = simpleDateFormat.format(currentDate);

        LogUtils.logInfo(TAG, "nowDate:%s", nowDate);
        CompressLogger.instance().log(3, 3361, TAG, "nowDate:%s", nowDate);

        // 截取当前时间的小时
        int hour;
        try {
            // Characters 11 to 13 of yyyy-MM-dd HH:mm:ss are the hour. Example: hour 05 is below
            // 6, so the previous day's 6 a.m. is used; hour 14 uses today's.
            hour = Integer.parseInt(nowDate.substring(11, 13));
        } catch (NumberFormatException exception) {
            LogUtils.logError(TAG, "NumberFormatException");
            CompressLogger.instance().log(5, 3362, TAG, "NumberFormatException");

            return -1;
        }
        if (hour < 6) {
            // 当前时间不足6点, 将获取6点的时间戳提前到前一天
            return getPreviousDaySix(currentDate);
        } else {
            return getTodaySix(currentDate);
        }
    }

    /**
     * Shifts the date by dayOffset days in the default time zone, formats only the date, appends
     * 06:00:00 and parses it back, giving local 6 a.m. of that day in epoch millis; returns -1 if
     * parsing fails.
     */
    private long computeSixAmTime(Date today, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.DATE, dayOffset);

        // 获取指定时间的六点钟对应的输出格式
        SimpleDateFormat daySixFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        String day = daySixFormat.format(calendar.getTime()) + " 06:00:00";
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(day);
            return d.getTime();
        } catch (ParseException parseException) {
            LogUtils.logInfo(TAG, "ParseException");
            CompressLogger.instance().log(3, 3363, TAG, "ParseException");

            return -1;
        }
    }

    /**
     * 设置通知恢复闹钟, 在次日早晨6点触发, 并注册闹钟接收器
     */
    public final void scheduleSilenceAlarm() {
        // Arms an exact wake-up alarm for 6 a.m. on the next calendar day, allowed while the
        // device idles. Example: called at 23:00 it fires 7 hours later; called at 01:00 it fires
        // about 29 hours later, not that same morning.
        if (BaseUtils.getInstance().getContext() == null) {
            return;
        }
        Intent intent = new Intent(NB_CLICKABLE_ALARM);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(BaseUtils.getInstance().getContext(),
            NB_PENDING_INTENT_REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent == null) {
            LogUtils.logWarning(TAG, "setNbSilenceResumeAlarm pendingIntent error");
            CompressLogger.instance().log(4, 3373, TAG, "setNbSilenceResumeAlarm pendingIntent error");
            return;
        }
        Object alarmService = BaseUtils.getInstance()
                .getContext()
                .getSystemService(Context.ALARM_SERVICE);
        if (!(alarmService instanceof AlarmManager)) {
            return;
        }

        final AlarmManager alarmManager = (AlarmManager) alarmService;
        // 每天恢复
        long now = System.currentTimeMillis();
        Date currentDay = new Date(now);
        long sevenEveryDay = getTomorrowSix(currentDay);

        // Reusing the same PendingIntent replaces any earlier alarm instead of adding a second
        // one.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, sevenEveryDay, pendingIntent);

        if (alarmReceiver == null) {
            alarmReceiver = new AlarmReceiver();
        }
        // Registered only when not already recorded, and only broadcasters holding the named
        // permission can deliver to it.
        if (!alarmScheduled) {
            IntentFilter intentFilter = new IntentFilter(NB_CLICKABLE_ALARM);
            BaseUtils.getInstance().getContext().registerReceiver(alarmReceiver, intentFilter,
                    "com.huawei.audioaccessorymanager.notificationbroadcast.permit", null);
        }
        alarmScheduled = true;
    }

    /**
     * 开关变化
     */
    public void toggleSilence(boolean toggle) {
        // Any nonzero block reason drops the toggle, with no report, no state change and no
        // callback.
        if (getSilenceBlockReason() != 0) {
            LogUtils.logInfo(TAG, "not clickable");
            CompressLogger.instance().log(3, 3375, TAG, "not clickable");
            return;
        }
        String value = toggle ? "21306001" : "21306002";
        NbBroadcastManager.getInstance().reportOperKey(value);

        /** 1 控制静音开启/关闭 */
        setSilenceMode(toggle);

        /** 2 回调 */
        if (callback != null) {
            callback.onSilenceChanged(toggle);
        }
    }

    /**
     * Private, so only the enum holder creates the instance; fields keep their defaults until init
     * loads them.
     */
    private NbQuickSettingManager() {
    }

    public enum QuickSettingManagerHolder {
        SINGLETON;
        private final NbQuickSettingManager singleton = new NbQuickSettingManager();

        public NbQuickSettingManager getSingleTon() {
            return singleton;
        }
    }
}
