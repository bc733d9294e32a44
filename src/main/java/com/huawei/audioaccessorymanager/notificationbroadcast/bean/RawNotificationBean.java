/*
 * Wraps a posted status-bar notification as a broadcast-ready value object. The constructor first
 * reads per-package data from NotificationRuleManager and NotificationPreferences.
 * dealNotification then copies post time, channel, priority, flags and a calendar event id, and
 * builds playContent through a chain of fallback text sources. It also builds suggestPlayWords as
 * "appName,title,content". The message id comes from the cloud task id or NotificationKeyBuilder,
 * and the channel, when given, overrides importance and sound. Equality and hashing use package
 * name, post time, default title and default content, and setters can change all four after
 * construction.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.bean;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.huawei.android.app.PendingIntentEx;
import com.huawei.audioaccessorymanager.notificationbroadcast.helper.NotificationKeyBuilder;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationPreferences;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationRuleManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * 封装通知实体对象
 *
 */
public class RawNotificationBean implements Cloneable {
    /**
     * 日历事件ID在Intent中的键
     */
    public static final String EVENT_ID_KEY = "eventid";
    /**
     * Sentinel meaning "no calendar event". getCalendarEventId returns it on every failure path,
     * and initEventId compares against it to decide whether to try the full-screen intent.
     */
    private static final long DEFAULT_EVENT_ID = -1L;
    private static final String TAG = "RawNotificationBean";
    private boolean isRedEnvelopeMessage = false;
    private int errorCode; // 错误码
    private int priority; // 优先级
    private String channelId; // 渠道ID
    private String packageName; // 包名
    private String playContent; // 播放文本
    private String suggestPlayWords; // app推荐播放文本
    private String defaultContent; // 通知内容
    private String title; // 标题
    private String defaultTitle; // 默认通知标题
    /**
     * Stays 0 when the "alertListenerPkg" extra is missing or empty, because initCenterCooperate
     * only assigns for non-empty values.
     */
    private int nbCenterCommand; // 协同中心指令，手表为3，其他为2
    private long notificationTime; // 通知的接收时间
    /**
     * Kept at IMPORTANCE_HIGH when the constructor receives a null channel.
     */
    private int importance = NotificationManager.IMPORTANCE_HIGH; // 渠道重要程度
    private Uri soundUri; // 铃声
    private boolean isOnGoing; // 是否为常驻通知
    /**
     * Remains -1 until setPlayType is called; nothing in the constructor assigns it.
     */
    private int playType = -1; // 播放状态
    private long mCalendarEventId = DEFAULT_EVENT_ID;
    private String nbMessageId; // 播报唯一id
    /**
     * Stays null when NotificationPreferences has no entry for the package.
     */
    private Set<Integer> supportPlaySet; // app支持播放list
    private boolean isContainDoubleClickTip; // 是否包含双击提示
    private boolean isSupportImportanceItem = false;
    private String appName;
    private String defaultAppName;
    /**
     * Stays -1 when the StatusBarNotification carries no Notification, since dealNotification
     * returns before copying flags.
     */
    private int notificationFlag = -1;

    /**
     * 通知实例
     *
     * @param sbn         StatusBarNotification
     * @param channel     NotificationChannel
     * @param mAppName    String
     * @param cloudTaskId String
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public RawNotificationBean(StatusBarNotification sbn, NotificationChannel channel,
        String mAppName, String cloudTaskId) {
        // appName must be set before dealNotification runs, because handleNotification uses it as
        // the first segment of suggestPlayWords. defaultAppName keeps the constructor value even
        // if setAppName changes appName later.
        appName = mAppName;
        defaultAppName = mAppName;
        packageName = sbn.getPackageName();
        // isSupportImportanceItem becomes true only when the rule manager returns a non-empty list
        // for this package; null or empty leaves it false.
        ArrayList<Integer> importanceList = NotificationRuleManager.getInstance().getSupportImportance(packageName);
        if (importanceList != null && importanceList.size() > 0) {
            isSupportImportanceItem = true;
        }
        NBAppPreferenceBean appConfigBean = NotificationPreferences.getInstance().getAppPreference(packageName);
        if (appConfigBean != null) {
            supportPlaySet = appConfigBean.getSupportPlayList();
        }
        // Must run before the message id is built, because buildKey reads notificationTime, which
        // dealNotification fills from the post time. With a null Notification the key is built
        // from a time of 0.
        dealNotification(sbn);
        if (TextUtils.isEmpty(cloudTaskId)) {
            nbMessageId = NotificationKeyBuilder.buildKey(notificationTime, sbn.getId());
        } else {
            nbMessageId = cloudTaskId;
        }
        // Snapshot of playContent after every fallback, tickerText included. A later
        // setPlayContent leaves this value, and therefore equals and hashCode, unchanged.
        defaultContent = playContent;
        if (channel != null) {
            LogUtils.logInfo(TAG, "channel name:%s", channel.getName());
            CompressLogger.instance()
                    .log(3, 3417, TAG, "channel name:%s", channel.getName());
            // The channel's importance and sound replace the defaults; with a null channel,
            // soundUri stays null.
            importance = channel.getImportance();
            soundUri = channel.getSound();
        }
    }

    public RawNotificationBean() {
    }

    /**
     * Reports only the length, so toString never prints notification text; "hello" gives "content
     * of length 5", and null or empty gives "".
     */
    private String convertContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return "content of length " + content.length();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void dealNotification(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        if (notification == null) {
            return;
        }
        // 通知的接收时间
        notificationTime = sbn.getPostTime();
        // 渠道ID
        channelId = notification.getChannelId();
        // 优先级
        priority = notification.priority;
        notificationFlag = notification.flags;
        // 日历事件ID
        initEventId(notification);
        // Runs before the tickerText fallback below. suggestPlayWords is therefore computed
        // without tickerText, so a notification whose only text is tickerText gets playContent set
        // but suggestPlayWords "".
        handleNotification(notification);

        if (TextUtils.isEmpty(playContent)
                && !TextUtils.isEmpty(notification.tickerText)) {
            playContent = notification.tickerText.toString();
        }
    }

    /**
     * Unwraps the PendingIntent into its Intent with PendingIntentEx and reads the long extra
     * "eventid". A null PendingIntent, a null Intent, or any exception while reading the extra all
     * yield -1.
     */
    private long getCalendarEventId(PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            LogUtils.logError(TAG, "pendingIntent is null");
            CompressLogger.instance()
                    .log(5, 3423, TAG, "pendingIntent is null");
            return DEFAULT_EVENT_ID;
        }
        Intent intent = PendingIntentEx.getIntent(pendingIntent);
        if (intent == null) {
            LogUtils.logError(TAG, "intent is null");
            CompressLogger.instance().log(5, 3424, TAG, "intent is null");
            return DEFAULT_EVENT_ID;
        }
        try {
            return intent.getLongExtra(EVENT_ID_KEY, DEFAULT_EVENT_ID);
        } catch (Exception exception) {
            LogUtils.logError(TAG, "initCalendarEventId exception");
            CompressLogger.instance()
                    .log(5, 3425, TAG, "initCalendarEventId exception");
            return DEFAULT_EVENT_ID;
        }
    }

    /**
     * Text comes from EXTRA_TEXT, then EXTRA_BIG_TEXT if that is empty. EXTRA_INFO_TEXT and
     * EXTRA_MESSAGES are only checked and logged, never copied into playContent. When extras is
     * null nothing here runs, and title and suggestPlayWords stay null.
     */
    private void handleNotification(Notification notication) {
        Bundle extras = notication.extras;
        if (extras != null) {
            // 协同中心指令
            initCenterCooperate(extras);
            // 通知标题
            CharSequence titleText = extras.getCharSequence(Notification.EXTRA_TITLE);
            // A missing EXTRA_TITLE gives a null title. defaultTitle copies it so the original
            // survives setTitle.
            title = titleText != null ? titleText.toString() : null;
            defaultTitle = title;
            // 通知文本
            CharSequence content = extras.getCharSequence(Notification.EXTRA_TEXT);
            if (content != null) {
                playContent = content.toString();
            }
            if (TextUtils.isEmpty(playContent)) {
                CharSequence bigTextCS = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
                LogUtils.logInfo(TAG, "EXTRA_TEXT null:");
                CompressLogger.instance()
                        .log(3, 3418, TAG, "EXTRA_TEXT null:");
                if (bigTextCS != null) {
                    playContent = bigTextCS.toString();
                }
            }
            if (TextUtils.isEmpty(playContent)) {
                CharSequence infoText = extras.getCharSequence(Notification.EXTRA_INFO_TEXT);
                if (!TextUtils.isEmpty(infoText)) {
                    LogUtils.logInfo(TAG, "EXTRA_INFO_TEXT not null:");
                    CompressLogger.instance()
                            .log(3, 3419, TAG, "EXTRA_INFO_TEXT not null:");
                }
                Parcelable[] messages = extras.getParcelableArray(Notification.EXTRA_MESSAGES);
                if (messages != null && messages.length > 0) {
                    LogUtils.logInfo(TAG, "EXTRA_MESSAGES not null:");
                    CompressLogger.instance()
                            .log(3, 3420, TAG, "EXTRA_MESSAGES not null:");
                }
            }
            // Example: appName "Mail", title "Bob", content "Hi" gives "Mail,Bob,Hi". An empty
            // appName gives ",Bob,Hi", because the separator is appended before the title
            // regardless.
            StringBuilder playWordsStr = new StringBuilder();
            if (!TextUtils.isEmpty(appName)) {
                playWordsStr.append(appName);
            }
            if (!TextUtils.isEmpty(title)) {
                playWordsStr.append(",").append(title);
            }
            // Without any content the whole phrase is dropped to "", even if appName and title are
            // present.
            if (!TextUtils.isEmpty(playContent)) {
                suggestPlayWords = playWordsStr.append(",").append(playContent).toString();
            } else {
                suggestPlayWords = "";
            }
        }
    }

    /**
     * A value equal to "watch" in any letter case maps to 3, and any other non-empty value maps to
     * 2. The upper-casing uses Locale.ROOT so the comparison does not depend on the device locale.
     */
    private void initCenterCooperate(@NonNull Bundle extras) {
        String centerValue = extras.getString("alertListenerPkg");
        LogUtils.logInfo(TAG, "initCenterCooperate:%s", centerValue);
        CompressLogger.instance()
                .log(3, 3421, TAG, "initCenterCooperate:%s", centerValue);
        if (!TextUtils.isEmpty(centerValue)) {
            nbCenterCommand = TextUtils.equals("WATCH", centerValue.toUpperCase(Locale.ROOT)) ? 3 : 2;
        }
    }

    /**
     * The content intent is tried first, and the full-screen intent only when the first lookup
     * yields -1. An extra that really holds -1 is therefore treated the same as a missing one.
     */
    private void initEventId(Notification notication) {
        long eventId = getCalendarEventId(notication.contentIntent);
        if (eventId == DEFAULT_EVENT_ID) {
            eventId = getCalendarEventId(notication.fullScreenIntent);
        }
        mCalendarEventId = eventId;
        LogUtils.logInfo(TAG, "mEventId===>%s", eventId);
        CompressLogger.instance()
                .log(3, 3422, TAG, "mEventId===>%s", eventId);
    }

    /**
     * Identity is judged on the four fields shared with hashCode, so two beans from the same
     * package, post time, title and content compare equal even if their message ids differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RawNotificationBean.class != obj.getClass()) {
            return false;
        }
        if (!(obj instanceof RawNotificationBean)) {
            return false;
        }
        RawNotificationBean bean = (RawNotificationBean) obj;
        return notificationTime == bean.notificationTime
                && Objects.equals(packageName, bean.packageName)
                && Objects.equals(defaultTitle, bean.defaultTitle)
                && Objects.equals(defaultContent, bean.defaultContent);
    }

    public String getAppName() {
        return appName;
    }

    /**
     * 获取渠道ID
     *
     * @return String
     */
    public String getChannelId() {
        return channelId;
    }

    public String getDefaultAppName() {
        return defaultAppName;
    }

    public String getDefaultContent() {
        return defaultContent;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    /**
     * 获取 error code
     *
     * @return int
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Masks the default title for logging by keeping only its first and last characters.
     */
    public String getHideTitle() {
        if (TextUtils.isEmpty(defaultTitle)) {
            return "";
        }
        // Titles of one or two characters are fully masked, so "Hi" gives "**".
        if (defaultTitle.length() <= 2) {
            return "**";
        }
        // Example: "Hello" gives 'H' + "**" + "o", that is "H**o".
        return defaultTitle.charAt(0) + "**" + defaultTitle.substring(defaultTitle.length() - 1);
    }

    /**
     * 获取重要程度
     *
     * @return the importance
     */
    public int getImportance() {
        return importance;
    }

    /**
     * 获取 nbCenterCommand
     *
     * @return int
     */
    public int getNbCenterCommand() {
        return nbCenterCommand;
    }

    public String getNbMessageId() {
        return nbMessageId;
    }

    public int getNotificationFlag() {
        return notificationFlag;
    }

    /**
     * 获取通知的接收时间
     *
     * @return long
     */
    public long getNotificationTime() {
        return notificationTime;
    }

    /**
     * 获取 package name
     *
     * @return String
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 获取播放文本
     *
     * @return String
     */
    public String getPlayContent() {
        return playContent;
    }

    /**
     * 获取通知播放内容类型
     *
     * @return int
     */
    public int getPlayType() {
        return playType;
    }

    /**
     * 获取 priority
     *
     * @return int
     */
    public int getPriority() {
        return priority;
    }

    /**
     * 获取铃声
     *
     * @return Uri
     */
    public Uri getSoundUri() {
        return soundUri;
    }

    public String getSuggestPlayWords() {
        return suggestPlayWords;
    }

    public Set<Integer> getSupportPlaySet() {
        return supportPlaySet;
    }

    /**
     * 获取标题
     *
     * @return String
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns -1 when neither pending intent carried an event id.
     */
    public long getmCalendarEventId() {
        return mCalendarEventId;
    }

    /**
     * Hashes the same four fields equals compares, so equal beans produce equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(packageName, notificationTime, defaultTitle, defaultContent);
    }

    public boolean isContainDoubleClickTip() {
        return isContainDoubleClickTip;
    }

    /**
     * 获取是否为常驻通知
     *
     * @return boolean
     */
    public boolean isOnGoing() {
        return isOnGoing;
    }

    public boolean isRedEnvelopeMessage() {
        return isRedEnvelopeMessage;
    }

    public boolean isSupportImportanceItem() {
        return isSupportImportanceItem;
    }

    /**
     * appName
     *
     * @param appName appName
     */
    public void setAppName(String appName) {
        // Does not rebuild suggestPlayWords, which keeps the appName used at construction time.
        this.appName = appName;
    }

    /**
     * 设置渠道ID
     *
     * @param channelId String
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setContainDoubleClickTip(boolean containDoubleClickTip) {
        isContainDoubleClickTip = containDoubleClickTip;
    }

    public void setDefaultAppName(String defaultAppName) {
        this.defaultAppName = defaultAppName;
    }

    /**
     * Changes a field used by equals and hashCode, so a bean already stored in a hash-based
     * collection may no longer be found after this call.
     */
    public void setDefaultContent(String defaultContent) {
        this.defaultContent = defaultContent;
    }

    /**
     * Affects equals, hashCode and getHideTitle, but not title, which keeps its own value.
     */
    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    /**
     * error code
     *
     * @param errorCode int
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 设置重要程度
     *
     * @param importance the importance to set
     */
    public void setImportance(int importance) {
        this.importance = importance;
    }

    /**
     * 设置通知的接收时间
     *
     * @param notificationTime long
     */
    public void setNotificationTime(long notificationTime) {
        // Also feeds equals and hashCode, and does not rebuild the nbMessageId already derived
        // from the original time.
        this.notificationTime = notificationTime;
    }

    /**
     * 设置 is onGoing
     *
     * @param onGoing boolean
     */
    public void setOnGoing(boolean onGoing) {
        isOnGoing = onGoing;
    }

    /**
     * 设置 package name
     *
     * @param packageName String
     */
    public void setPackageName(String packageName) {
        // Part of equality and hashing; changing it on a bean held in a hash set or map key can
        // make that entry unreachable.
        this.packageName = packageName;
    }

    /**
     * 设置播放文本
     *
     * @param playContent String
     */
    public void setPlayContent(String playContent) {
        // Updates only playContent; defaultContent and suggestPlayWords keep the values computed
        // at construction.
        this.playContent = playContent;
    }

    /**
     * 设置通知播放内容类型
     *
     * @param playType int
     */
    public void setPlayType(int playType) {
        this.playType = playType;
    }

    /**
     * 设置 priority
     *
     * @param priority int
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRedEnvelopeMessage(boolean redEnvelopeMessage) {
        isRedEnvelopeMessage = redEnvelopeMessage;
    }

    public void setSuggestPlayWords(String suggestPlayWords) {
        this.suggestPlayWords = suggestPlayWords;
    }

    /**
     * 设置标题
     *
     * @param title String
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Content and default title are masked through convertContent and getHideTitle. The bare title
     * field, appName and suggestPlayWords are left out, so raw notification text does not reach
     * logs through this method.
     */
    @Override
    public String toString() {
        return "NotificationBean{"
                + "errorCode=" + errorCode
                + ", packageName='" + packageName
                + ", playContent=" + convertContent(playContent)
                + "', priority=" + priority
                + ", channelId='" + channelId
                + "', notificationTime=" + notificationTime
                + ", importance=" + importance
                + ", soundUri=" + soundUri
                + ", isOnGoing=" + isOnGoing
                + ", playType=" + playType
                + ", nbMessageId=" + nbMessageId
                + ", defaultTitle=" + getHideTitle()
                + "}";
    }

    /**
     * Makes a shallow copy with Object.clone, so the clone shares the same supportPlaySet and
     * soundUri instances as the original.
     */
    @NonNull
    @Override
    public RawNotificationBean clone() {
        RawNotificationBean cloneObject = null;
        try {
            Object cloned = super.clone();
            if (cloned instanceof RawNotificationBean) {
                cloneObject = (RawNotificationBean) cloned;
            }
        } catch (CloneNotSupportedException ex) {
            LogUtils.logInfo(TAG, "clone fail");
            CompressLogger.instance()
                    .log(3, 3426, TAG, "clone fail");
        }
        // If super.clone throws or yields something that is not a RawNotificationBean, a
        // default-constructed bean is returned, so callers never receive null.
        if (cloneObject == null) {
            return new RawNotificationBean();
        } else {
            return cloneObject;
        }
    }
}
