/*
 * Provides a template for producers that put one ProcessedNotificationBean onto a shared
 * BlockingQueue. run() calls check(), then prepare(), then trimQueue() and publish(), all under
 * one lock, and stops as soon as either hook returns false. Subclasses fill processedBean during
 * prepare, and trimming happens before each offer.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.ProcessedNotificationBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.BlockingQueue;

/**
 * base producer
 */
public abstract class BaseMsgProducer implements Runnable {
    /**
     * Static, so all producer instances of every subclass share this one lock for their runs and
     * bean updates.
     */
    private static final Object LOCK = new Object();
    final BlockingQueue<ProcessedNotificationBean> queue;
    ProcessedNotificationBean processedBean;

    public BaseMsgProducer(BlockingQueue<ProcessedNotificationBean> queue) {
        this.queue = queue;
    }

    public abstract boolean check();

    public abstract boolean prepare();

    public void publish() {
        if (queue.offer(processedBean)) {
            Object[] logArgs = {queue.size()};
            LogUtils.logDebugFormat("BaseMsgProducer", "MsgQueue size after produced=> %s", logArgs);
            CompressLogger.instance().log(3, 3462, "BaseMsgProducer", "MsgQueue size after produced=> %s", logArgs);
        }
    }

    public void setProcessedBean(ProcessedNotificationBean bean) {
        synchronized (LOCK) {
            this.processedBean = bean;
        }
    }

    public void trimQueue() {
        // Drops the oldest entries until fewer than ten remain, reporting each dropped id to
        // NBManager with status 35. For example, with ten queued, one is polled and nine are left
        // for publish to add to.
        while (queue.size() >= 10) {
            ProcessedNotificationBean pivot = queue.poll();
            NBManager.getInstance().notifyMsgStatusChange(
                    pivot.getMsgOriginalId(), true, (byte) 35);
        }
    }

    @Override
    public void run() {
        synchronized (LOCK) {
            if (!check()) {
                return;
            }
            if (!prepare()) {
                return;
            }
            trimQueue();
            publish();
        }
    }
}
