/*
 * Decides whether and how an incoming status-bar notification should be read aloud, using a rule
 * configuration taken from a cloud copy or a bundled asset, whichever has the higher version.
 * buildRawNotification turns a StatusBarNotification into a RawNotificationBean. checkNotification
 * then sets the bean's play type from per-app preferences and marks ongoing notices. It gathers
 * play and filter rules from the general and per-app whitelist rule sets by reflection, runs them
 * sorted by type, builds the words to speak and hands the bean to NbBroadcastManager, with
 * outcomes carried on the bean as negative error codes. The single shared instance holds the
 * loaded ruleConfig, an app-name cache and the last notification, and init registers for rule
 * updates and starts a once-a-day background pruning of stored calendar entries.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import android.app.NotificationChannel;
import android.os.Build;
import android.os.RemoteException;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.audio.util.AppUtils;
import app.audio.util.BaseUtils;
import app.audio.util.PackageUtils;
import app.cache.DiskCache;
import app.cache.PreferenceUtils;
import app.executor.TaskExecutorHolder;

import com.google.gson.JsonParseException;
import com.huawei.audioaccessorymanager.notificationbroadcast.R;
import com.huawei.audioaccessorymanager.notificationbroadcast.ruleengine.factory.RuleFactory;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.FilterNode;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.ContentRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.BaseRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.CalendarNbData;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.HiaiTtsParam;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NBAppPreferenceBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.RuleConfigBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.RuleSetBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.WhitelistSetting;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.FilterRuleBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.PlayRuleBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.ProductInfoKey;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.systemmanager.notificationmanager.HwNotificationManagerEx;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 解析及校验通知栏消息规则
 */
public class NotificationRuleManager implements RuleResourceManager.UpdateListener {
    private static final String TAG = "a0";
    private static final String CALENDAR_SAVE = "calendar_save";
    private static final String KEY_IS_CHECK_CALENDAR_DATA = "is_check_calendar_data";
    private static final String SP_KEY = "settingsAppList";
    private static final String NOTIFICATION_BROADCAST = "notificationBroadcast";
    private static final String APP_SETTING_APP = "quicksettingJumpApp";
    private static final String CONFIG_VALUE = "configValue";

    /**
     * One day in milliseconds (24 × 60 × 60 × 1000 = 86400000), used both as the minimum gap
     * between calendar checks and as the age after which a stored calendar entry is dropped.
     */
    private static final int ONE_DAY_TIME = 86400000; // 24h
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile NotificationRuleManager instance = null;
    /**
     * Holds only non-empty labels, so a package whose label lookup comes back empty is looked up
     * again on every call.
     */
    private final Map<String, String> appNameCache = new ConcurrentHashMap<>();
    /**
     * Active rule configuration, replaced whole on each load; it is null until a load finds at
     * least one parsable source, and most getters then return empty results instead of loading.
     */
    private RuleConfigBean ruleConfig;
    /**
     * Only written and read through setLastNotification and getLastNotification; the rule checks
     * here do not consult it.
     */
    private RawNotificationBean lastNotification = null;

    /**
     * Description: 获取单例模式实例
     *
     * @return 实例
     */
    public static NotificationRuleManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (NotificationRuleManager.class) {
                if (instance == null) {
                    instance = new NotificationRuleManager();
                }
            }
        }
        return instance;
    }

    /**
     * True when the entry is older than timeToExpire milliseconds; for example an entry stamped 25
     * hours ago against the one-day limit gives 90000000 > 86400000.
     */
    private static boolean checkCalendarDataExpire(@NonNull CalendarNbData item, int timeToExpire) {
        return System.currentTimeMillis() - item.getTime() > timeToExpire;
    }

    /**
     * 获取TTS参数
     *
     * @return 参数
     */
    public HiaiTtsParam getHiaiTtsParam() {
        // Loads lazily so the parameters are available even if init has not run; the result can
        // still be null when neither source parsed.
        if (ruleConfig == null) {
            loadRuleConfig();
        }

        return ruleConfig != null ? ruleConfig.getHiaiTtsParam() : null;
    }

    /**
     * 获取启用的APP
     *
     * @return package list
     */

    public List<String> getEnableApps() {
        // Unlike getHiaiTtsParam this does not trigger a load, and it returns a new mutable list
        // each call so callers can change it without touching the config.
        if (ruleConfig == null) {
            return new ArrayList<>();
        }

        if (ruleConfig.getSettingEnableApps() == null) {
            return new ArrayList<>();
        }

        return new ArrayList<>(Arrays.asList(ruleConfig.getSettingEnableApps()));
    }

    /**
     * Description: 规则加载初始化
     */
    public void init() {
        // The listener is registered before the first load so any later rule update calls onUpdate
        // and reloads.
        RuleResourceManager.getInstance().setUpdateListener(this);
        loadRuleConfig();
        // 通过SP记录上次校验时间，满一天才再次校验日程数据
        checkCalendarData();
    }

    /**
     * Description: 从云侧/asset中加载规则到ruleConfig供其他各方法调用
     */
    public void loadRuleConfig() {
        //分别从云侧和asset目录下获取规则json
        RuleConfigBean cloudVersionRuleBean = RuleResourceManager.getInstance().getRuleConfig();
        String assetJsonString = AssetsUtils.readAssetToString(BaseUtils.getInstance().getContext(), "RuleConfig.json");
        // Stays null if the asset JSON fails to parse, in which case the cloud copy is used on its
        // own.
        RuleConfigBean assetVersionRuleBean = null;
        try {
            assetVersionRuleBean = GsonUtils.jsonToType(assetJsonString, RuleConfigBean.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            LogUtils.error(TAG, "get config error!");
            CompressLogger.instance().log(5, 3390, TAG, "get config error!", new Object[0]);
        }
        //比较规则json版本，返回新版本
        if (cloudVersionRuleBean == null) {
            LogUtils.info(TAG, "cloud version is null");
            CompressLogger.instance().log(3, 3391, TAG, "cloud version is null", new Object[0]);
            // When both sources failed this sets ruleConfig to null, which later callers treat as
            // not initialised.
            ruleConfig = assetVersionRuleBean;
        } else if (assetVersionRuleBean == null) {
            LogUtils.info(TAG, "local version is null");
            CompressLogger.instance().log(3, 3392, TAG, "local version is null", new Object[0]);
            ruleConfig = cloudVersionRuleBean;
        } else {
            LogUtils.info(TAG, "local version:%s cloud version:%s", assetVersionRuleBean.getVersion(),
                cloudVersionRuleBean.getVersion());
            CompressLogger.instance().log(3, 3393, TAG, "local version:%s cloud version:%s",
                new Object[] {assetVersionRuleBean.getVersion(), cloudVersionRuleBean.getVersion()});
            // Strictly greater, so the cloud copy wins on equal versions: asset 3 with cloud 3
            // picks cloud, asset 4 with cloud 3 picks the asset.
            if (assetVersionRuleBean.getVersion() > cloudVersionRuleBean.getVersion()) {
                ruleConfig = assetVersionRuleBean;
            } else {
                ruleConfig = cloudVersionRuleBean;
            }
        }
    }

    /**
     * Description: 收到一条通知，根据规则进行校验，并交给播报管理处理
     *
     * @param bean 规则校验对象
     * @return 校验后的通知
     */
    public RawNotificationBean checkNotification(@NonNull RawNotificationBean bean) {
        LogUtils.info(TAG, "check before notification-:%s", bean);
        CompressLogger.instance().log(3, 3402, TAG, "check before notification-:%s", new Object[] {bean});
        // 标题与内容均无有效信息时不处理
        if ((TextUtils.isEmpty(bean.getDefaultTitle()) || TextUtils.equals(bean.getDefaultAppName(), bean.getDefaultTitle()))
            && TextUtils.isEmpty(bean.getDefaultContent())) {
            // Code -8 marks an empty notification; a title equal to the app name counts as no
            // title, so such a title with empty content lands here. The bean is returned without
            // reaching the broadcast manager.
            bean.setErrorCode(-8);
            LogUtils.info(TAG, "null content");
            CompressLogger.instance().log(3, 3403, TAG, "null content", new Object[0]);
            return bean;
        }

        int playType;
        // Yields -1 for an app that is off or not in the preferences, 0 for notification type 1,
        // and 1 for any other type.
        playType = getAppPlayType(bean.getPackageName());

        // An app with type 1 that is not in the whitelist gets play type 2 on the bean, while the
        // local playType stays 1 and is what applyRules receives; filters read the bean's value.
        if (playType == 1 && !isInWhiteList(bean.getPackageName())) {
            bean.setPlayType(2);
        } else {
            bean.setPlayType(playType);
        }

        // Code -15 is not cleared by resetRecoverableErrors, so play rules are not executed for
        // ongoing notices, although collectRules still lets filters run for them.
        if (isOngoingFlag(bean.getNotificationFlag())) {
            LogUtils.info(TAG, "receive go on notice");
            CompressLogger.instance().log(3, 3404, TAG, "receive go on notice", new Object[0]);
            bean.setOnGoing(true);
            bean.setErrorCode(-15);
        }

        LogUtils.info(TAG, "playType===>%s", playType);
        CompressLogger.instance().log(3, 3405, TAG, "playType===>%s", new Object[] {playType});

        // Code -5: no rules run and no play words are built for an app that is off, but the bean
        // is still queued below with that code.
        if (playType == -1) {
            bean.setErrorCode(-5);
        } else {
            // 进行规则校验
            applyRules(playType, bean);
            buildSuggestPlayWords(bean);
        }

        // Every bean that passed the empty-content check is queued here, whatever error code it
        // carries.
        NbBroadcastManager.getInstance().addNotification(bean);
        return bean;
    }

    /**
     * Description: 保存最近一次通知
     *
     * @param lastNotification 保存的最近一次通知
     */
    public void setLastNotification(RawNotificationBean lastNotification) {
        this.lastNotification = lastNotification;
    }

    /**
     * Description: 是否安装过辅助类的应用
     *
     * @return 是否安装
     */
    public boolean hasSettingsAppInstalled() {
        // When the device config lists no apps, one fallback package is checked instead; the
        // method returns true at the first installed package found.
        List<String> installedAppList = getInstalledAppList();
        if (installedAppList == null || installedAppList.size() == 0) {
            LogUtils.warning(TAG, "installedAppList null");
            CompressLogger.instance().log(4, 3396, TAG, "installedAppList null", new Object[0]);
            installedAppList = new ArrayList<>();
            installedAppList.add("com.huawei.smarthome");
        }
        LogUtils.info(TAG, "checkHasSettingsAppInstalled:%s", installedAppList.size());
        CompressLogger.instance().log(3, 3397, TAG, "checkHasSettingsAppInstalled:%s",
            new Object[] {installedAppList.size()});
        for (String packageName : installedAppList) {
            boolean installed = AppUtils.isPackageInstalled(BaseUtils.getInstance().getContext(), packageName);
            if (installed) {
                return true;
            }
        }
        return false;
    }

    /**
     * Description: 是否在白名单内
     *
     * @param packageName 包名
     * @return 是否存在
     */
    public boolean isInWhiteList(String packageName) {
        // Builds a fresh key list from the whitelist map on each call; with no config loaded the
        // list is empty and every package is reported as outside the whitelist.
        List<String> whiteList = getWhiteListPackages();
        return whiteList.contains(packageName);
    }

    /**
     * Description: 通过系统通知属性构建原生通知
     *
     * @param notificationKey 通知key
     * @param statusBarNotification 状态栏信息
     * @return 原生通知
     */
    public RawNotificationBean buildRawNotification(String notificationKey,
        StatusBarNotification statusBarNotification) {
        // The channel lookup needs NotificationChannel, which exists only from API 26 (O); older
        // systems get no bean.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            LogUtils.info(TAG, "error VERSION");
            CompressLogger.instance().log(3, 3398, TAG, "error VERSION", new Object[0]);
            return null;
        }
        if (statusBarNotification == null) {
            return null;
        }

        String packageName = statusBarNotification.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            LogUtils.info(TAG, "empty packageName");
            CompressLogger.instance().log(3, 3399, TAG, "empty packageName", new Object[0]);
            return null;
        }

        // 检查规则
        if (ruleConfig == null) {
            loadRuleConfig();
        }

        // A RemoteException leaves the channel null and the bean is still built, whereas a missing
        // notification manager aborts with null.
        NotificationChannel notificationChannel = null;
        try {
            int appUid = PackageUtils.getAppUid(packageName);
            if (HwNotificationManagerEx.getNotificationManager() == null) {
                LogUtils.info(TAG, "empty HwNotificationManagerEx");
                CompressLogger.instance().log(3, 3400, TAG, "empty HwNotificationManagerEx", new Object[0]);
                return null;
            }
            notificationChannel = HwNotificationManagerEx
                .getNotificationManager()
                .getNotificationChannelForPackage(packageName, appUid,
                    statusBarNotification.getNotification().getChannelId(), false);
        } catch (RemoteException e) {
            LogUtils.error(TAG, "get channel RemoteException");
            CompressLogger.instance().log(5, 3401, TAG, "get channel RemoteException", new Object[0]);
        }

        RawNotificationBean rawNotificationBean
            = new RawNotificationBean(statusBarNotification, notificationChannel, getAppName(packageName),
            notificationKey);
        return rawNotificationBean;
    }

    /**
     * Description: 获取所有白名单内APP列表
     *
     * @return APP包名
     */
    public List<String> getWhiteListPackages() {
        if (ruleConfig == null) {
            return new ArrayList<>();
        }

        if (ruleConfig.getWhiteRules() == null) {
            return new ArrayList<>();
        }

        return new ArrayList<>(ruleConfig.getWhiteRules().keySet());
    }

    /**
     * Description: 根据包名获取应用名称
     *
     * @param packageName 包名
     * @return 应用名称
     */
    public String getAppName(String packageName) {
        // 已检索过则直接返回缓存值
        if (appNameCache.containsKey(packageName)) {
            return appNameCache.get(packageName);
        }

        String label = AppUtils.getAppLabel(BaseUtils.getInstance().getContext(), packageName);
        // Empty labels are not cached and the caller gets an empty string.
        if (!TextUtils.isEmpty(label)) {
            appNameCache.put(packageName, label);
            return label;
        }

        return "";
    }

    /**
     * Description: 收集通用规则和白名单规则并校验，校验通过后按优先级顺序执行
     *
     * @param playType 播放类型
     * @param bean 通知
     */

    private void applyRules(int playType, RawNotificationBean bean) {
        // 判断是否初始化
        if (ruleConfig == null) {
            LogUtils.warning(TAG, "warning:not initial ");
            CompressLogger.instance().log(4, 3407, TAG, "warning:not initial ", new Object[0]);
            // Code -1: no configuration could be loaded, so no rule is collected.
            bean.setErrorCode(-1);
            return;
        }

        //检测包名是否异常
        String packageName = bean.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            // Code -2: a bean without a package name cannot be matched to whitelist rules.
            bean.setErrorCode(-2);
            return;
        }

        //提取通用rule规则
        List<ContentRule> mergeRules = new ArrayList<>();
        // General rules are collected first and the app's own whitelist rule set second;
        // collecting also runs filters, which may set an error code on the bean before the check
        // below.
        RuleSetBean generalRules = ruleConfig.getGeneralRules();
        if (generalRules != null) {
            List<ContentRule> generateRuleList = collectRules(generalRules, bean);
            mergeRules.addAll(generateRuleList);
        }

        //检查APP白名单规则
        if (ruleConfig.getWhiteRules() != null) {
            WhitelistSetting whiteRules = ruleConfig.getWhiteRules().get(packageName);
            if (whiteRules != null) {

                //获取规则集合
                RuleSetBean ruleSetBean = whiteRules.getRuleSetBean();
                if (ruleSetBean != null) {
                    List<ContentRule> whiteRuleList = collectRules(ruleSetBean, bean);
                    mergeRules.addAll(whiteRuleList);
                }
            }
        }

        // For play type 0 the recoverable filter codes are cleared back to 0 so rules still run;
        // -12, -15 and any other code are kept.
        if (playType == 0) {
            resetRecoverableErrors(bean);
        }

        // Rules run only when no negative code remains; for example a text filter failure (-14)
        // with play type 1 leaves the code in place and nothing is applied.
        if (bean.getErrorCode() >= 0) {
            //播放顺序
            sortAndExecute(mergeRules);
        }
    }

    /**
     * 配置播放词信息
     *
     * @param bean 通知消息
     */
    private void buildSuggestPlayWords(RawNotificationBean bean) {
        // Joins app name, title and play content with commas, skipping empty parts, using values
        // after the rules ran; app "Mail", empty title and content "Hi" give "Mail,Hi".
        StringBuilder playWordsBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getAppName())) {
            playWordsBuilder.append(bean.getAppName()).append(",");
        }
        if (!TextUtils.isEmpty(bean.getTitle())) {
            playWordsBuilder.append(bean.getTitle()).append(",");
        }
        if (!TextUtils.isEmpty(bean.getPlayContent())) {
            playWordsBuilder.append(bean.getPlayContent());
        }
        bean.setSuggestPlayWords(playWordsBuilder.toString());
    }

    /**
     * Description:通过ruleSetBean中的过滤规则对消息进行过滤
     *
     * @param ruleSetBean 规则集
     * @param bean 通知数据
     * @param rules 规则容器
     * @param fieldNames 存储规则集的属性名
     */
    private void applyFilters(@NonNull RuleSetBean ruleSetBean, RawNotificationBean bean, List<ContentRule> rules,
        String[] fieldNames) {
        // Fields are visited in the order getDeclaredFields returns them; the first failing filter
        // ends the loop, so later filters neither run nor add their sub-rules.
        for (String fieldName : fieldNames) {
            //使用java反射机制拿到过滤规则内容数据
            Object subRuleObject = invokeGetter(fieldName, ruleSetBean);
            if (subRuleObject != null) {
                // A single filter: applyFilter returns true when it failed, which stops further
                // filters.
                if (subRuleObject instanceof FilterRuleBean) {
                    if (applyFilter(bean, rules, (FilterRuleBean) subRuleObject)) {
                        break;
                    }
                } else if (subRuleObject instanceof FilterRuleBean[]) {
                    // Any passing member counts as a pass for the whole array; every member is
                    // still evaluated, and the sub-rules of all passing members are collected.
                    FilterRuleBean[] todoRules = (FilterRuleBean[]) subRuleObject;
                    boolean enableExec = false;
                    // 任意一个过滤规则通过即视为通过
                    ArrayList<ContentRule> stackRulesInFilter = new ArrayList<>();
                    for (FilterRuleBean filterRuleBean : todoRules) {
                        if (filterRuleBean == null) {
                            continue;
                        }
                        LogUtils.debug(TAG, "FilterRuleBean:" + filterRuleBean.getRuleName());
                        if (matchFilter(bean, filterRuleBean, stackRulesInFilter)) {
                            enableExec = true;
                        } else {
                            LogUtils.info(TAG, "filter fail but all play type:%s", filterRuleBean.getRuleName());
                            CompressLogger.instance().log(3, 3408, TAG, "filter fail but all play type:%s",
                                new Object[] {filterRuleBean.getRuleName()});
                        }
                    }
                    rules.addAll(stackRulesInFilter);

                    //统一处理当前未通过的
                    if (!enableExec) {
                        // The log names the first member's rule, or for an empty array its JSON
                        // form.
                        Object[] failArgs = {todoRules.length > 0 ? todoRules[0].getRuleName() : "null or empty filter:"
                            + GsonUtils.objToJson(todoRules)};
                        LogUtils.info(TAG, "fail filter:%s", failArgs);
                        CompressLogger.instance().log(3, 3409, TAG, "fail filter:%s", failArgs);
                        // The code comes from the first member only and is not set when the bean's
                        // play type is 0; either way the loop stops.
                        if (bean.getPlayType() != 0) {
                            if (todoRules.length > 0) {
                                int errorCode = getFilterErrorCode(todoRules[0].getRuleName());
                                bean.setErrorCode(errorCode);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Description:校验保存的日程，移除已过期的日程，每天最多校验一次
     */
    private void checkCalendarData() {
        // Holds the time of the last check in milliseconds, or -1 when no check has run.
        Long isCheckCalendarData = PreferenceUtils.get(KEY_IS_CHECK_CALENDAR_DATA, -1L);
        // 当前时间和上次校验时间的时间差满一天才做校验
        if (isCheckCalendarData == -1L
            || (System.currentTimeMillis() - isCheckCalendarData >= ONE_DAY_TIME)) {
            // 记录本次校验时间
            PreferenceUtils.put(KEY_IS_CHECK_CALENDAR_DATA, System.currentTimeMillis());
            // The timestamp is written before the background work starts, so a check that fails
            // midway is not repeated until a day has passed.
            TaskExecutorHolder.getInstance().execute(() -> {
                LogUtils.info(TAG, "start checkCalendarData");
                CompressLogger.instance().log(3, 3414, TAG, "start checkCalendarData", new Object[0]);
                String checkData = DiskCache.getObject(CALENDAR_SAVE, String.class,
                    BaseUtils.getInstance().getContext());
                List<CalendarNbData> list = new ArrayList<>();
                // Nothing stored yet, so there is nothing to prune.
                if (TextUtils.isEmpty(checkData)) {
                    return;
                }
                try {
                    // On a parse failure the list stays empty and nothing is written back.
                    list = GsonUtils.arrayToList(checkData, CalendarNbData.class);
                } catch (JsonParseException e) {
                    LogUtils.info(TAG, "jsonParseException");
                    CompressLogger.instance().log(3, 3415, TAG, "jsonParseException", new Object[0]);
                }
                boolean isListChange = false;
                Iterator<CalendarNbData> iterator = list.iterator();
                while (iterator.hasNext()) {
                    CalendarNbData item = iterator.next();
                    // Entries older than one day are removed: one stored 30 hours ago is dropped,
                    // one stored 10 hours ago is kept.
                    if (checkCalendarDataExpire(item, ONE_DAY_TIME)) {
                        isListChange = true;
                        iterator.remove();
                    } else {
                        LogUtils.debug(TAG, "not equal id");
                    }
                }
                // Rewrites the cache only when at least one entry was removed.
                if (isListChange) {
                    DiskCache.putObject(CALENDAR_SAVE, GsonUtils.objToJson(list), BaseUtils.getInstance().getContext());
                }
                LogUtils.info(TAG, "end checkCalendarData");
                CompressLogger.instance().log(3, 3416, TAG, "end checkCalendarData", new Object[0]);
            });
        }
    }

    /**
     * 通过ruleSetBean中的过滤规则对消息进行过滤
     *
     * @param bean 通知消息
     * @param item 过滤器
     * @param resultRule 过滤规则执行结果
     * @return 是否匹配
     */
    private boolean matchFilter(RawNotificationBean bean, FilterRuleBean item, List<ContentRule> resultRule) {
        // The factory builds the filter from its bean; anything that is not a FilterNode counts as
        // a failed match.
        BaseRule ruleInstance = RuleFactory.create(bean, null, item);
        if (ruleInstance instanceof FilterNode) {
            FilterNode baseFilterRule = (FilterNode) ruleInstance;
            // evaluate must run before isAccepted is read.
            baseFilterRule.evaluate();
            if (!baseFilterRule.isAccepted()) {
                LogUtils.debug(TAG, "not support:" + baseFilterRule.getmTag());
                //校验异常不通过
                return false;
            }

            RuleSetBean ruleSetBean = item.getSubRule();
            if (ruleSetBean == null) {
                //规则通过，但是没有规则集
                return true;
            }
            // filter内部的子规则递归处理
            List<ContentRule> mergeRules = collectRules(ruleSetBean, bean);
            // Sub-rules are added only for an accepted filter; they come from collectRules, so
            // their own nested filters run too and may set error codes on the bean.
            resultRule.addAll(mergeRules);
        } else {
            //无规则执行对象，校验不通过
            return false;
        }
        return true;
    }

    /**
     * 通过ruleSetBean中的过滤规则对消息进行过滤
     *
     * @param bean 通知
     * @param rules 规则
     * @param item 规则标识
     * @return true:过滤不通过
     */
    private boolean applyFilter(RawNotificationBean bean, List<ContentRule> rules, FilterRuleBean item) {
        // matchFilter adds to this list only on success, so on failure the add below contributes
        // nothing.
        ArrayList<ContentRule> stackRulesInFilter = new ArrayList<>();
        if (!matchFilter(bean, item, stackRulesInFilter)) {

            rules.addAll(stackRulesInFilter);

            // The code is set only when the bean's play type is not 0, but true is returned either
            // way so the caller stops checking further filters.
            if (bean.getPlayType() != 0) {
                LogUtils.info(TAG, "fail filter:%s", item.getRuleName());
                CompressLogger.instance().log(3, 3410, TAG, "fail filter:%s", new Object[] {item.getRuleName()});
                int errorCode = getFilterErrorCode(item.getRuleName());
                bean.setErrorCode(errorCode);
            }
            return true;
        } else {
            rules.addAll(stackRulesInFilter);
        }
        return false;
    }

    /**
     * Description:获取过滤规则对应的异常码
     *
     * @param ruleName 规则名称
     * @return 异常码
     */
    private int getFilterErrorCode(String ruleName) {
        // Each known filter bean name maps to a fixed code, for example "TextFilterBean" gives
        // -14; empty or unknown names give -100, which resetRecoverableErrors does not clear.
        if (TextUtils.isEmpty(ruleName)) {
            return -100;
        }
        switch (ruleName) {
            case "ChannelFilterBean":
                return -9;
            case "ImportanceFilterBean":
                return -10;
            case "InstantFilterBean":
                return -11;
            case "PackageCheckBean":
                return -12;
            case "SilenceFilterBean":
                return -13;
            case "TextFilterBean":
                return -14;
            case "OngoingFilterBean":
                return -15;
            case "CalendarDuplicateFilterBean":
                return -16;
            default:
                // 未知规则返回默认值-100
                return -100;
        }
    }

    /**
     * Clears the channel, importance, instant, silence, text and calendar-duplicate filter codes
     * (-9, -10, -11, -13, -14, -16) back to 0; the package check code -12, the ongoing code -15
     * and every other code stay.
     */
    private void resetRecoverableErrors(RawNotificationBean bean) {
        switch (bean.getErrorCode()) {
            case -10:
            case -9:
            case -11:
            case -13:
            case -14:
            case -16:
                bean.setErrorCode(0);
                break;
            default:
                break;
        }
    }

    /**
     * Description:根据标志位判断是否为常驻通知
     *
     * @param flag 标志位
     * @return 是否为常驻通知
     */
    private boolean isOngoingFlag(int flag) {
        LogUtils.info(TAG, "checkIsGoOnNotice:%s", flag);
        CompressLogger.instance().log(3, 3406, TAG, "checkIsGoOnNotice:%s", new Object[] {flag});
        // 判断标志位中是否包含2或64
        if (flag <= 0) {
            return false;
        }
        if(flag > 8192) {
            return false;
        }

        // A flag of exactly 2 is ongoing without entering the loop.
        if (flag == 2) {
            return true;
        }

        // Each pass strips the highest power of two given by maxFlagBit and stops when that power
        // is 2 or 64: 66 gives 64, true; 18 gives 16 then 2, true; 5 gives 4 then 1, loop ends,
        // false.
        while (flag > 1) {
            int multer = maxFlagBit(flag);
            if (multer == 2 || multer == 64) {
                return true;
            }
            flag = flag - multer;
        }
        return false;
    }

    /**
     * Description:按优先级排序并执行规则
     */
    private void sortAndExecute(List<ContentRule> rules) {
        // Nothing to sort or run.
        if (rules.size() == 0) {
            return;
        }
        //按getType升序排序
        rules.sort((rule1, rule2) -> {
            return rule1.getType() - rule2.getType();
        });
        //依次执行
        for (ContentRule rule : rules) {
            rule.apply();
        }
    }

    /**
     * Description:收集规则集中的播放规则，并执行过滤规则
     *
     * @param ruleSetBean 规则集
     * @param bean 通知
     * @return 校验规则列表
     */
    private List<ContentRule> collectRules(@NonNull RuleSetBean ruleSetBean, RawNotificationBean bean) {
        // 保存规则列表，用于按优先级排序后执行
        List<ContentRule> rules = new ArrayList<>();
        // Every declared field of the rule set is tried; getter results are used only when they
        // are a PlayRuleBean or an array of them, and fields without a public getter yield null.
        String[] fieldNames = getFieldNames(ruleSetBean);
        for (String fieldName : fieldNames) {
            // 使用java反射机制，通过属性对应的getter获取规则
            Object ruleObject = invokeGetter(fieldName, ruleSetBean);
            if (ruleObject instanceof PlayRuleBean) {
                BaseRule ruleInstance = RuleFactory.create(bean, null, (PlayRuleBean) ruleObject);
                if (ruleInstance instanceof ContentRule) {
                    rules.add((ContentRule) ruleInstance);
                }
            } else if (ruleObject instanceof PlayRuleBean[]) {
                PlayRuleBean[] ruleArray = (PlayRuleBean[]) ruleObject;
                collectPlayRules(bean, rules, ruleArray);
            }
        }

        //常驻通知也走过滤规则校验
        if (bean.getErrorCode() >= 0 || bean.getErrorCode() == -15) {
            applyFilters(ruleSetBean, bean, rules, fieldNames);
        }
        return rules;
    }

    /**
     * Description:处理播放规则用
     *
     * @param bean 通知
     * @param rules 规则
     * @param ruleArray 规则集
     */
    private void collectPlayRules(RawNotificationBean bean, List<ContentRule> rules, PlayRuleBean[] ruleArray) {
        for (PlayRuleBean rule : ruleArray) {
            // Entries for which the factory does not return a ContentRule are skipped without
            // notice.
            BaseRule ruleInstance = RuleFactory.create(bean, null, rule);
            if (ruleInstance instanceof ContentRule) {
                rules.add((ContentRule) ruleInstance);
            }
        }
    }

    /**
     * Description:拆分配置文件字符串
     *
     * @param array string
     * @return key list
     * @throws JSONException JSONException
     */
    private List<String> toStringList(JSONArray array) throws JSONException {
        // Non-string entries are skipped, so ["a", 1, "b"] gives ["a", "b"]; a null array gives an
        // empty list.
        List<String> list = new ArrayList<>();
        if (array == null) {
            return list;
        }

        for (int i = 0; i < array.length(); i++) {
            if (array.get(i) instanceof String) {
                list.add((String) array.get(i));
            }
        }

        return list;
    }

    /**
     * Description:获取应用播放类型
     *
     * @param packageName 包名
     * @return -1：关闭，通知类型为1时返回0，否则返回1
     */
    private int getAppPlayType(String packageName) {
        // Returns -1 (off) when preferences are missing, the app has no entry or is switched off;
        // notification type 1 maps to 0 and any other type to 1.
        Map<String, NBAppPreferenceBean> managerAppList
            = NotificationPreferences.getInstance().getAllAppPreferences();
        if (managerAppList == null) {
            return -1;
        }

        NBAppPreferenceBean appPreference = managerAppList.get(packageName);
        if (appPreference == null) {
            return -1;
        }

        if (!appPreference.isOpen()) {
            return -1;
        }

        if (appPreference.getNotificationType() == 1) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * 利用java反射，通过getter方法获取属性值，失败则返回null
     *
     * @param propertyName 属性名
     * @param object 对象实例
     * @return 返回值
     */
    private Object invokeGetter(String propertyName, Object object) {
        try {
            // The getter name is the property with its first letter upper-cased after "get", e.g.
            // "textFilter" becomes "getTextFilter"; getMethod finds only public methods, inherited
            // ones included, and any listed reflection failure returns null.
            String getterName = "get" + propertyName.substring(0, 1).toUpperCase(Locale.ROOT) + propertyName
                .substring(1);
            Method declaredMethod0 = object.getClass().getMethod(getterName);
            Object subRuleObject = declaredMethod0.invoke(object);
            return subRuleObject;
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            LogUtils.debug(TAG, "获取属性值失败！");
        }
        return null;
    }

    /**
     * 返回对象的所有属性名
     *
     * @param object 对象实例
     * @return 属性名列表
     */
    private String[] getFieldNames(Object object) {
        // Lists only fields declared on the object's own class, not inherited ones; static fields
        // are included and simply yield null later if no public getter matches.
        Field[] fields = object.getClass().getDeclaredFields();
        if (fields.length == 0) {
            return new String[0];
        }
        String[] fieldNames = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            fieldNames[i] = fields[i].getName();
        }
        return fieldNames;
    }

    /**
     * Returns the largest power of two from 512 down to 1 that does not exceed count, e.g. 100
     * gives 64 and 3 gives 2; 8192 is returned only for a count below 1, which isOngoingFlag never
     * passes.
     */
    private int maxFlagBit(int count) {
        for (int i = 9; i >= 0; i--) {
            int multer = (int) Math.pow(2, i);
            if (multer <= count) {
                LogUtils.debug(TAG, "getMaxFlagValue:" + multer);
                return multer;
            }
        }
        return 8192;
    }

    @Override
    public void onUpdate() {
        // Reloads both sources on any rule update so the higher version applies to later
        // notifications.
        loadRuleConfig();
    }

    /**
     * 获取APP类别
     *
     * @param applicationId 应用包名
     * @return 类型
     */
    public int getAppType(String applicationId) {
        // Returns 0 when the config, the whitelist or the app's entry is missing, otherwise the
        // app type from its whitelist entry.
        if (ruleConfig == null) {
            return 0;
        }

        if (ruleConfig.getWhiteRules() == null) {
            return 0;
        }

        WhitelistSetting whitelistSetting = ruleConfig.getWhiteRules().get(applicationId);
        if (whitelistSetting == null) {
            return 0;
        }

        return whitelistSetting.getAppType();
    }

    /**
     * 获取当前设备配置的设置类应用列表
     *
     * @return 应用包名列表
     */
    public List<String> getInstalledAppList() {
        if (ruleConfig == null) {
            return new ArrayList<>();
        }
        //获取配置文件
        String activeDeviceMac = NBManager.getInstance().getEnvState().getMac();
        String modelId = DeviceConnectSoftBus.getInstance().getModelId(activeDeviceMac);
        if (TextUtils.isEmpty(modelId)) {
            LogUtils.info(TAG, "device null no active deivce:");
            CompressLogger.instance().log(3, 3394, TAG, "device null no active deivce:", new Object[0]);
            return new ArrayList<>();
        }
        JSONObject appSettingBean = FeatureConfigManager.getInstance()
            .getConfigObject(modelId, ProductInfoKey.CONFIG_0,
                NOTIFICATION_BROADCAST);
        if (appSettingBean == null) {
            return new ArrayList<>();
        }
        JSONObject configValue;
        try {
            // getJSONObject throws when the key is missing, and the catch below turns that into an
            // empty list.
            configValue = appSettingBean.getJSONObject(CONFIG_VALUE);
            if (configValue == null) {
                return new ArrayList<>();
            }
            // A missing settingsAppList key also throws and ends in an empty list.
            JSONArray packages = configValue.getJSONArray(SP_KEY);
            return toStringList(packages);
        } catch (JSONException e) {
            LogUtils.warning(TAG, "JSONException");
            CompressLogger.instance().log(4, 3395, TAG, "JSONException", new Object[0]);
            return new ArrayList<>();
        }
    }

    /**
     * 根据设备，获取不同的提示文案
     *
     * @param appName 应用名称
     * @return 文案
     */
    public String getTipText(String appName) {

        // The tip depends on the active device's model; when no device info is found an empty
        // string is returned.
        String devMac = DeviceConnectSoftBus.getInstance().getObservableDevice().getActiveDeviceMac();
        DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance().queryDeviceInfo(devMac);
        if (deviceInfo == null) {
            return "";
        }
        String productId = deviceInfo.getDeviceModel();

        String tips;
        // The listed model codes pick one of four tip strings; the codes grouped just before
        // default and every unlisted code share the default tip.
        switch (productId) {
            case "000139":
            case "00014F":
                tips = BaseUtils.getInstance().getContext()
                    .getString(R.string.tip_nb_eyewear_double_click, appName);
                break;
            case "00003C":
            case "00013F":
            case "000131":
            case "000149":
            case "000157":
                tips = BaseUtils.getInstance().getContext()
                    .getString(R.string.tip_nb_earpuds_one_click, appName);
                break;
            case "00003B":
                tips = BaseUtils.getInstance().getContext()
                    .getString(R.string.tip_nb_roc_double_click, appName);
                break;
            case "00013D":
            case "000145":
            case "000124":
            case "000125":
            case "000137":
            case "000027":
            case "000129":
            case "000135":
            default:
                tips = BaseUtils.getInstance().getContext()
                    .getString(R.string.tip_nb_double_click, appName);
        }
        return tips;
    }

    /**
     * 获取跳转应用
     *
     * @param modelId 设备型号
     * @return 应用包名
     */
    public String getJumpToAppPackage(String modelId) {
        // Reads the same feature config section as getInstalledAppList, for the given model.
        JSONObject appSettingBean = FeatureConfigManager.getInstance()
            .getConfigObject(modelId, ProductInfoKey.CONFIG_0,
                NOTIFICATION_BROADCAST);
        if (appSettingBean == null) {
            LogUtils.info(TAG, "appSettingBean null");
            CompressLogger.instance().log(3, 3411, TAG, "appSettingBean null", new Object[0]);
            return "";
        }
        LogUtils.info(TAG, "getJumpToAppPackage:%s", appSettingBean.toString());
        CompressLogger.instance().log(3, 3412, TAG, "getJumpToAppPackage:%s",
            new Object[] {appSettingBean.toString()});
        JSONObject configValue;
        try {
            configValue = appSettingBean.getJSONObject(CONFIG_VALUE);
            if (configValue == null) {
                return "";
            }
            // getString throws when the key is missing, which yields an empty string through the
            // catch.
            return configValue.getString(APP_SETTING_APP);
        } catch (JSONException e) {
            LogUtils.warning(TAG, "JSONException");
            CompressLogger.instance().log(4, 3413, TAG, "JSONException", new Object[0]);
            return "";
        }
    }

    /**
     * 获取最近一次消息
     *
     * @return 消息体
     */
    public RawNotificationBean getLastNotification() {
        return lastNotification;
    }

    /**
     * 获取支持的重要性等级
     *
     * @param packageName 包名
     * @return 支持的全部类型
     */
    public ArrayList<Integer> getSupportImportance(String packageName) {
        // Loads lazily like getHiaiTtsParam; an empty list is returned when no config, whitelist
        // or entry for the package exists.
        if (ruleConfig == null) {
            loadRuleConfig();
        }

        if (ruleConfig == null || ruleConfig.getWhiteRules() == null) {
            return new ArrayList<>();
        }

        WhitelistSetting whitelistSetting = ruleConfig.getWhiteRules().get(packageName);
        if (whitelistSetting == null) {
            return new ArrayList<>();
        }
        return whitelistSetting.getSupportImportanceSetting();
    }
}
