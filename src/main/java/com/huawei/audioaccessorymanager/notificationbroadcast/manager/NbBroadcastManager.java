/*
 * Keeps raw notifications by message id and acts when the device reports an event for one of them.
 * It also keeps the counters that limit how often a double-click tip is played. addNotification
 * stores a bean under its message id, and the listener from getStatusListener routes each event to
 * onNotifyEvent. onNotifyEvent may raise the volume for an ongoing notification from the matched
 * package; when asked to remove the bean, it reports filter data, drops the bean from the map and
 * passes the event into the tip state. The tip state goes from 0 to 1 through
 * setDoubleClickTipPending and leaves 1 only through setDoubleClickPlayResult; the play count and
 * last play time are kept in preferences, so the limits persist.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import android.text.TextUtils;

import app.cache.PreferenceUtils;
import app.audio.util.focus.AudioManagerUtils;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.IMsgStatusListener;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 栏辅功能管理类
 *
 */
public class NbBroadcastManager {
    private static final String TAG = "NBBroadcastManager";
    /**
     * Concurrent map, so lookups and removals can run beside additions; adding a bean whose id is
     * already present replaces the earlier bean.
     */
    private final Map<String, RawNotificationBean> rawNotifications = new ConcurrentHashMap<String, RawNotificationBean>();

    private final IMsgStatusListener statusListener;

    /**
     * Count of completed tip plays, loaded from preferences; once it reaches 2, no tip is offered
     * or counted again.
     */
    private int doubleClickTipPlayTimes;
    /**
     * Epoch millis of the last tip reset, or -1 when never set; with -1, the one-week gap check
     * passes on first use because the difference is larger than the current time.
     */
    private long doubleClickLastPlayTime;
    /**
     * Tip state: 0 lets shouldPlayDoubleClickTip accept, 1 is waiting for a play result, and 2 is
     * set after the second completed play, which no path here leaves.
     */
    private int doubleClickTipPlayState;

    /**
     * True only for a notification from the one package compared here whose ongoing flag is set;
     * any other package returns false after logging.
     */
    private boolean isWeChatOngoing(RawNotificationBean notification) {
        if (!TextUtils.equals("com.tencent.mm", notification.getPackageName())) {
            LogUtils.logInfo(TAG, "not wx");
            CompressLogger.instance().log(3, 3274, TAG, "not wx");

            return false;
        }

        LogUtils.logInfo(TAG, "ongoing:%s", notification.isOnGoing());
        CompressLogger.instance().log(3, 3275, TAG, "ongoing:%s", notification.isOnGoing());

        return notification.isOnGoing();
    }

    private void handleWeChatCalling(byte eventType, RawNotificationBean notification) {
        if (!isWeChatOngoing(notification)) {
            LogUtils.logDebug(TAG, "not wechat calling:" + notification);
            return;
        }

        // Only event type 19 triggers the volume raise; other event types for an ongoing
        // notification do nothing here.
        if (eventType == 19) {
            AudioManagerUtils.getInstance().raiseVolume();
        }
    }

    private void reportFilterData(RawNotificationBean notification, byte eventType) {
        if (notification == null) {
            return;
        }
        if (TextUtils.isEmpty(notification.getPackageName())) {
            return;
        }

        StringBuilder filter = new StringBuilder();
        // Builds a pipe-separated record of ten fields: app name, package, importance, an empty
        // field, whether the error code differs from -15, play type, error code, red envelope
        // flag, event type and current time. Adding or moving a field shifts every later position
        // in the record.
        filter.append(notification.getDefaultAppName()).append("|")
                .append(notification.getPackageName()).append("|")
                .append(notification.getImportance()).append("|")
                .append("").append("|")
                .append(notification.getErrorCode() != -15).append("|")
                .append(notification.getPlayType()).append("|")
                .append(notification.getErrorCode()).append("|")
                .append(notification.isRedEnvelopeMessage()).append("|")
                .append(eventType).append("|")
                .append(System.currentTimeMillis());
        // EventId:21303003
        LogUtils.logInfo(TAG, "filter data:%s", filter);
        CompressLogger.instance().log(3, 3276, TAG, "filter data:%s", filter);
        // Keyed by the MAC from the NB manager's current environment state.
        BigDataReporter2.dotEventKeyed(NBManager.getInstance().getEnvState().getMac(),
                "21303003", filter.toString());
    }

    public static NbBroadcastManager getInstance() {
        // The enum holder builds the single instance once, when the enum is first initialized.
        return BroadcastManagerHolder.SINGLETON.getSingleTon();
    }

    private void onNotifyEvent(byte eventType, String msgId, boolean removeAfterNotify) {
        LogUtils.logInfo(TAG, "eventType:%s msgId:%s removeAfterNotify:%s", eventType, msgId, removeAfterNotify);
        CompressLogger.instance().log(3, 3273, TAG, "eventType:%s msgId:%s removeAfterNotify:%s",
            eventType, msgId, removeAfterNotify);
        // Events for unknown or already removed ids are ignored, so a repeated removal event does
        // nothing.
        RawNotificationBean notification = rawNotifications.get(msgId);
        if (notification == null) {
            return;
        }

        // Runs for every event on a known id, before any removal.
        handleWeChatCalling(eventType, notification);

        // Report first while the bean is still in the map, then remove it, then update the tip
        // state; the tip step works on the local reference, so the removal doesn't affect it.
        if (removeAfterNotify) {
            reportFilterData(notification, eventType);

            rawNotifications.remove(msgId);

            handleDoubleClickTip(notification, eventType);
        }
    }

    private void handleDoubleClickTip(RawNotificationBean notification, byte eventType) {
        if (notification == null) {
            return;
        }

        if (!notification.isContainDoubleClickTip()) {
            return;
        }

        // Only notifications flagged as carrying the tip pass their event on to the play result.
        setDoubleClickPlayResult(eventType);
    }

    /**
     * Records now as the last play time in preferences and in memory and returns the state to 0;
     * with the one-week check, this holds back the next tip for at least a week.
     */
    private void resetDoubleClickPlayState() {
        long curTime = System.currentTimeMillis();
        PreferenceUtils.put("NB_DOUBLE_CLICK_LAST_PLAY_TIME", curTime);
        doubleClickLastPlayTime = curTime;
        doubleClickTipPlayState = 0;
    }

    /**
     * 上报oper_key事件
     *
     * @param operKey 事件值
     */
    public void reportOperKey(String operKey) {
        this.reportEvent("oper_key", operKey);
    }

    /**
     * 上报bigData
     *
     * @param eventId 事件id
     * @param eventValue 事件值
     */
    public void reportEvent(String eventId, String eventValue) {
        BigDataReporter2.dotEventKeyed(NBManager.getInstance().getEnvState().getMac(), eventId, eventValue);
    }

    /**
     * Null beans are ignored.
     */
    public void addNotification(RawNotificationBean rawNotification) {
        if (rawNotification == null) {
            return;
        }

        rawNotifications.put(rawNotification.getNbMessageId(), rawNotification);
    }

    public boolean shouldPlayDoubleClickTip(String msgTitle) {
        LogUtils.logInfo(TAG, "check double click tips: length = %d mDoubleClickTipPlayTimes = %d "
                        + "mDoubleClickLastPlayTime = %s mDoubleClickTipPlayState = %d", msgTitle.length(),
                doubleClickTipPlayTimes, DateUtils.timestampToString(doubleClickLastPlayTime),
                doubleClickTipPlayState);
        CompressLogger.instance().log(3, 3271, TAG, "check double click tips: length = %d"
                        + " mDoubleClickTipPlayTimes = %d mDoubleClickLastPlayTime = %s mDoubleClickTipPlayState = %d",
                msgTitle.length(), doubleClickTipPlayTimes,
                DateUtils.timestampToString(doubleClickLastPlayTime), doubleClickTipPlayState);
        // Two completed plays block the tip for good, whatever the time or title.
        if (doubleClickTipPlayTimes >= 2) {
            return false;
        }

        long curTime = System.currentTimeMillis();
        // 604800000 ms is 7 × 86400000, one week. Example: reset at time T and checked at T + 3
        // days gives 259200000 < 604800000, so false; after the week, a title of 20 or more
        // characters in state 0 returns true.
        if (curTime - doubleClickLastPlayTime < 604800000L) {
            LogUtils.logInfo(TAG, "interval < ONE_WEEK");
            CompressLogger.instance().log(3, 3272, TAG, "interval < ONE_WEEK");

            return false;
        }

        return !TextUtils.isEmpty(msgTitle)
                && msgTitle.length() >= 20
                && doubleClickTipPlayState == 0;
    }

    public IMsgStatusListener getStatusListener() {
        return statusListener;
    }

    /**
     * 设备双击提示音播放结果
     *
     * @param eventType 设备上报的事件类型
     */
    public void setDoubleClickPlayResult(byte eventType) {
        LogUtils.logInfo(TAG, "setDoubleClickPlayResult eventType: %s "
                        + "mDoubleClickTipPlayTimes: %d mDoubleClickTipPlayState: %d", eventType,
                doubleClickTipPlayTimes, doubleClickTipPlayState);
        CompressLogger.instance().log(3, 3270, TAG, "setDoubleClickPlayResult eventType: %s "
                + "mDoubleClickTipPlayTimes: %d mDoubleClickTipPlayState: %d",
            eventType, doubleClickTipPlayTimes, doubleClickTipPlayState);
        // 已播放2次, 不再播放, 直接返回
        if (doubleClickTipPlayTimes >= 2) {
            return;
        }

        // 仅处理待播放状态
        if (doubleClickTipPlayState != 1) {
            return;
        }

        // Event 17 counts a play and saves the count. After the first play, the timer resets and
        // the state returns to 0, so a second tip can follow a week later; after the second play,
        // the state stays at 2. Event 37 resets the timer without counting; any other event
        // returns the state to 0 without touching the timer, so the tip may be offered again at
        // once.
        if (eventType == 17) {
            // 播放完成, 存储播放次数并上报
            doubleClickTipPlayTimes++;
            PreferenceUtils.put("NB_DOUBLE_CLICK_TP_PLAY_TIME", doubleClickTipPlayTimes);
            reportOperKey("21306004");
            if (doubleClickTipPlayTimes == 1) {
                resetDoubleClickPlayState();
            } else {
                doubleClickTipPlayState = 2;
            }
        } else if (eventType == 37) {
            resetDoubleClickPlayState();
        } else {
            doubleClickTipPlayState = 0;
        }
    }

    public void setDoubleClickTipPending() {
        doubleClickTipPlayState = 1;
    }

    private NbBroadcastManager() {
        // The status listener is this manager's onNotifyEvent, so whoever gets it through
        // getStatusListener drives both the map and the tip state.
        statusListener = this::onNotifyEvent;

        // Count and last time come from preferences; the state always starts at 0, so a pending
        // tip is never restored.
        doubleClickTipPlayTimes = PreferenceUtils.get("NB_DOUBLE_CLICK_TP_PLAY_TIME", 0);
        doubleClickLastPlayTime = PreferenceUtils.get("NB_DOUBLE_CLICK_LAST_PLAY_TIME", -1L);
        doubleClickTipPlayState = 0;
    }

    public enum BroadcastManagerHolder {
        SINGLETON;
        private final NbBroadcastManager singleton = new NbBroadcastManager();

        public NbBroadcastManager getSingleTon() {
            return singleton;
        }
    }
}
