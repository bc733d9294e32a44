/*
 * Groups notifications into numbered playback queues and orders them for broadcasting.
 * assignSequence gives each notification the number shared by every notification with the same
 * package name and sequence head, with "_tail" removed. A static counter hands out 1, 2, 3 in the
 * order queues are first seen, and clearSequenceMap resets the map and the counter together.
 * SequenceComparator then sorts ProcessedNotificationBean items by that number, and falls back to
 * priority and time for notifications outside any queue.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.helper;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NotificationEnvCheckBuilder;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.ProcessedNotificationBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Comparator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 通知排队播报管理器
 */
public class NotificationSortUtils {
    private static final String TAG = "NBSortUtils";
    /**
     * Maps package name plus normalized head to its sequence number. It is static, so every caller
     * in the process shares the same queues until clearSequenceMap.
     */
    private static ConcurrentHashMap<String, Integer> sequenceMap = new ConcurrentHashMap<>();
    /**
     * Holds the last number handed out. It starts at 0, so the first queue gets 1 and -1 stays
     * free to mean "no sequence".
     */
    private static AtomicInteger sequenceCounter = new AtomicInteger(0);

    /**
     * clearSequenceMap
     */
    public static void clearSequenceMap() {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "clearSequenceMap", args);
        CompressLogger.instance().log(3, 3228, TAG, "clearSequenceMap", args);
        // Resetting the counter with the map makes numbering restart at 1 for the next queue seen.
        sequenceCounter.set(0);
        sequenceMap.clear();
    }

    /**
     * 分配序列号：同一包名下相同序列头的通知共用一个序列号
     *
     * @param builder builder
     * @return 序列号，不属于序列时为-1
     */
    public static int assignSequence(NotificationEnvCheckBuilder builder) {
        // A null builder, a non-sequence notification and an empty head all yield -1, which the
        // comparator treats as outside any queue.
        if (builder == null) {
            return -1;
        }
        if (!builder.isSequence()) {
            return -1;
        }
        if(StringUtils.isEmpty(builder.getSequenceHead())){
            return -1;
        }
        // Example: package "com.a" with head "news_tail" gives queue "com.anews", the same as head
        // "news", so a tail notification joins its head's queue.
        String queueName = builder.getPackageName() + removeTailSuffix(builder.getSequenceHead());
        if (!sequenceMap.containsKey(queueName)) {
            // Only the first notification seen for a queue is flagged as the sequence head.
            builder.setSeqHead(true);
            sequenceCounter.incrementAndGet();
            // With the counter at 2, a new queue is stored and returned as 3. Later members of
            // that queue read 3 back from the map.
            sequenceMap.put(queueName, sequenceCounter.get());
            Object[] args = {queueName, sequenceCounter.get()};
            LogUtils.logInfo(TAG, "%s sequenceNum = %s", args);
            CompressLogger.instance().log(3, 3226, TAG, "%s sequenceNum = %s", args);
            return sequenceCounter.get();
        } else {
            // The counter logged here is the latest number issued, not this queue's own number.
            Object[] args = {queueName, sequenceCounter};
            LogUtils.logInfo(TAG, "isFromSequence queueName = %s mSequenceNum = %s", args);
            CompressLogger.instance().log(3, 3227, TAG, "isFromSequence queueName = %s mSequenceNum = %s", args);
            Integer sequence = sequenceMap.get(queueName);
            // Covers the entry disappearing between containsKey and get, for example when
            // clearSequenceMap runs at the same time.
            if (sequence == null) {
                return -1;
            }
            return sequence;
        }
    }

    /**
     * Removes every "_tail" occurrence, not only a trailing one. sequenceHead must be non-null, which
     * assignSequence checks.
     */
    private static String removeTailSuffix(String sequenceHead) {
        // The contains check only skips the replace; replace with no match would give back the
        // same text.
        if (!sequenceHead.contains("_tail")) {
            return sequenceHead;
        }
        return sequenceHead.replace("_tail", "");
    }

    /**
     * 通知比较器
     */
    public static class SequenceComparator implements Comparator<ProcessedNotificationBean> {
        @Override
        public int compare(ProcessedNotificationBean o1, ProcessedNotificationBean o2) {
            // A null on either side compares as equal to anything.
            if (o1 == null || o2 == null) {
                return 0;
            }
            int o1SequenceNum = o1.getBuilder().getSequenceNum();
            int o2SequenceNum = o2.getBuilder().getSequenceNum();
            Object[] args = {o1SequenceNum, o2SequenceNum};
            LogUtils.logInfo(TAG, "o1SequenceNum: %s o2SequenceNum: %s", args);
            CompressLogger.instance().log(3, 3225, TAG, "o1SequenceNum: %s o2SequenceNum: %s", args);
            // Positive when o1 is newer, so ties resolve oldest first. For example, timestamps
            // 1000 and 1500 give -500, which puts o1 ahead.
            int timeStampDifference = (int) (o1.getTimeStamp() - o2.getTimeStamp());

            // 有序列号的通知优先，其次按优先级，最后按时间
            if (o1SequenceNum == -1 || o2SequenceNum == -1) {
                // Example: o1 in queue 3 and o2 at -1 returns -1, so queued notifications sort
                // before unqueued ones.
                if (o1SequenceNum != -1) {
                    return -1;
                }
                if (o2SequenceNum != -1) {
                    return 1;
                }
                // Priority values 2 and 1 give level 1 and return -1, so the higher priority value
                // sorts first.
                int level = o1.getBuilder().getPriority().value() - o2.getBuilder().getPriority().value();
                if (level == 0) {
                    return timeStampDifference;
                } else {
                    return level < 0 ? 1 : -1;
                }
            } else {
                // Between two queues, the lower number (the queue created earlier) goes first;
                // within one queue, time decides.
                if (o1SequenceNum < o2SequenceNum) {
                    return -1;
                }
                if (o1SequenceNum > o2SequenceNum) {
                    return 1;
                }
                return timeStampDifference;
            }
        }
    }
}
