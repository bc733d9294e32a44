/*
 * Filters raw notifications before they reach the shared queue. A caller hands in a
 * RawNotificationBean with setPendingBean and then runs the producer. check() applies the rule
 * manager to the pending bean and rejects it with status 2 when its error code is negative or it
 * repeats a message. prepare() wraps an accepted bean into a ProcessedNotificationBean and clears
 * both the pending and checked slots.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.ProcessedNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.BlockingQueue;

/**
 * Producer: checks raw notifications before putting them into queue
 */
public class NotificationProducer extends BaseMsgProducer {
    /**
     * Guards only pendingBean, so setPendingBean does not wait on the base class lock that is held
     * through a whole run.
     */
    private static final Object LOCK2 = new Object();
    private RawNotificationBean pendingBean;
    private RawNotificationBean checkedBean;

    public NotificationProducer(BlockingQueue<ProcessedNotificationBean> queue) {
        super(queue);
    }

    /**
     * A message counts as repeated when its id matches the original id of one already queued, or
     * when NBManager.isMsgInEnv is true for its channel id.
     */
    private boolean isRepeated(@NonNull RawNotificationBean rawBean) {
        for (ProcessedNotificationBean bean : queue) {
            if (TextUtils.equals(rawBean.getNbMessageId(), bean.getMsgOriginalId())) {
                return true;
            }
        }
        return NBManager.getInstance().isMsgInEnv(rawBean.getChannelId());
    }

    @Override
    public boolean prepare() {
        if (checkedBean == null) {
            return false;
        }
        // setProcessedBean takes the base class lock that run already holds; Java locks are
        // reentrant, so this does not block.
        setProcessedBean(new ProcessedNotificationBean(checkedBean));
        synchronized (LOCK2) {
            pendingBean = null;
        }
        checkedBean = null;
        return true;
    }

    @Override
    public boolean check() {
        RawNotificationBean current;
        synchronized (LOCK2) {
            if (pendingBean == null) {
                return false;
            }
            LogUtils.logDebug("NotificationProducer", "notification content check before: "
                + pendingBean.getPlayContent());
            // The rule manager receives the pending bean itself. The logs before and after it show
            // the play content, and the checks below read the resulting error code.
            NotificationRuleManager.getInstance().checkNotification(pendingBean);
            current = pendingBean;
            checkedBean = current;
        }
        if (checkedBean == null) {
            LogUtils.logDebug("NotificationProducer", "notificationBean null");
            NBManager.getInstance().notifyMsgStatusChange(
                current.getNbMessageId(), true, (byte) 2);
            return false;
        }

        LogUtils.logDebug("NotificationProducer", "notification content after check: "
            + checkedBean.getPlayContent());
        Object[] logArgs = {checkedBean};
        LogUtils.logDebugFormat("NotificationProducer", "after check:%s", logArgs);
        CompressLogger.instance().log(3, 3334, "NotificationProducer", "after check:%s", logArgs);
        // A negative error code rejects the bean; zero or above moves on to the repeat check.
        if (checkedBean.getErrorCode() < 0) {
            Object[] emptyArgs = new Object[0];
            LogUtils.logDebugFormat("NotificationProducer", "filter return", emptyArgs);
            CompressLogger.instance().log(3, 3335, "NotificationProducer", "filter return", emptyArgs);
            NBManager.getInstance().notifyMsgStatusChange(
                current.getNbMessageId(), true, (byte) 2);
            return false;
        }
        if (isRepeated(checkedBean)) {
            Object[] emptyArgs = new Object[0];
            LogUtils.logDebugFormat("NotificationProducer", "repeat notification", emptyArgs);
            CompressLogger.instance().log(3, 3336, "NotificationProducer", "repeat notification", emptyArgs);
            NBManager.getInstance().notifyMsgStatusChange(
                current.getNbMessageId(), true, (byte) 2);
            return false;
        }
        return true;
    }

    public void setPendingBean(RawNotificationBean bean) {
        synchronized (LOCK2) {
            pendingBean = bean;
        }
    }

    /**
     * Marks run as needing API level 26 or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void run() {
        super.run();
    }
}
