/*
 * Represents one outgoing request to a device: its payload and data chunks, the result callbacks,
 * a response timeout and a retry counter. start arms a one-shot timer on the owner's scheduler.
 * When it fires, each listener gets onFailed(1002), the list is cleared and the owner drops the
 * session under getMessage(). scheduleResend waits retryCount seconds, bumps the count, cancels
 * the pending timer and passes the session back to owner.sendEvent, and isRetryLimitReached turns
 * true once the count reaches 3. buildPacket reads mode, so setMode must come first for the
 * WITH_TYPE key.
 */
package com.huawei.audiodevicekit.audiobluetooth.frame;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.SendPolicy;
import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 发送消息实体类
 *
 */
public class SendDataSession extends BaseFrame {
    /**
     * Initial waitTime until setWaitTime or onTimeout overwrites it.
     */
    private static final int SESSION_TIMEOUT = 10000;

    private static final int RETRY_COUNT = 3;
    private static final String TAG = "SendDataEvent";
    private final BaseBluetoothDevice owner;
    /**
     * Copy-on-write, so the notify loops iterate a snapshot and are not disturbed by addListener
     * or by the clear in onTimeout running alongside.
     */
    private final List<ByteResultCallback> listeners = new CopyOnWriteArrayList<>();
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Chunks in insertion order; getDataList returns this list itself, not a copy.
     */
    private final List<byte[]> dataList = new ArrayList<>();
    /**
     * Guards timeoutFuture and the notify-and-clear step in onTimeout.
     */
    private final Object lock = new Object();
    private byte[] payload;
    private SendPolicy sendType = SendPolicy.REGULAR;
    /**
     * In milliseconds; while it stays at 0, start arms no timer and the session never times out on
     * its own.
     */
    private int timeout;
    private SendMode mode = SendMode.REGULAR;
    private int waitTime = SESSION_TIMEOUT;
    /**
     * Built once in the constructor, so every start reuses the same Runnable.
     */
    private final Runnable timeoutTask;
    private ScheduledFuture<?> timeoutFuture;
    private final ScheduledExecutorService scheduler;
    private ScheduledFuture<?> resendFuture;

    public SendDataSession(BaseBluetoothDevice device) {
        this.owner = device;
        this.timeoutTask = () -> {
            LogUtils.logInfo(TAG, "[%s][%s] timeout time: %s",
                    BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()),
                    this.getMessage(), this.timeout);
            CompressLogger.instance().log(3, 752, TAG, "[%s][%s] timeout time: %s",
                    BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()),
                    getMessage(), this.timeout);
            onTimeout();
        };
        this.scheduler = device.getScheduledExecutor();
    }

    /**
     * Listeners are told and then cleared under lock, so a late success or failure after this
     * reaches no one; removal from the owner runs outside the lock.
     */
    private void onTimeout() {
        synchronized (lock) {
            LogUtils.logInfo(TAG, "[%s][%s] has timeout",
                    BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()), this.getMessage());
            CompressLogger.instance().log(3, 750, TAG, "[%s][%s] has timeout",
                    BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()), this.getMessage());
            setWaitTime(10004);
            notifyFailed(1002);
            listeners.clear();
        }
        if (owner != null) {
            owner.removeSendEvent(getMessage());
        }
    }

    private void startTimer() {
        // Cancels any armed timer first, so restarting replaces the timeout instead of adding a
        // second one.
        cancelTimeout();
        synchronized (lock) {
            if (timeout > 0) {
                timeoutFuture = scheduler.schedule(timeoutTask, timeout, TimeUnit.MILLISECONDS);
            } else {
                LogUtils.logWarning(TAG, "Try to start 0 timer, no action");
                CompressLogger.instance()
                        .log(4, 751, TAG, "Try to start 0 timer, no action");
            }
        }
    }

    /**
     * 设置消息正文
     *
     * @param body 消息正文
     */
    public void setPayload(byte[] body) {
        payload = body;
    }

    /**
     * 构建协议信息
     *
     * @param body 消息正文
     */
    public void buildPacket(byte[] body) {
        // The key gets body[2] appended only in WITH_TYPE mode with a body of at least 3 bytes; a
        // 2-byte body in WITH_TYPE still gets the plain 3-byte key.
        if (mode == SendMode.WITH_TYPE && body != null && body.length >= 3) {
            message = ByteUtils2.toHexString(new byte[] {sequence, command, flags, body[2]});
        } else {
            message = ByteUtils2.toHexString(new byte[] {sequence, command, flags});
        }
    }

    /**
     * 设置发送模式
     *
     * @param mode 发送模式
     */
    public void setMode(SendMode mode) {
        this.mode = mode;
    }

    public void setTimeout(int time) {
        this.timeout = time;
    }

    public void setSendType(SendPolicy type) {
        this.sendType = type;
    }

    public void start() {
        startTimer();
    }

    public void cancelResend() {
        // Reads the field once into a local so the null check and cancel act on the same future.
        ScheduledFuture<?> future = resendFuture;
        if (future != null) {
            future.cancel(true);
        }
    }

    public void cancelTimeout() {
        synchronized (lock) {
            if (timeoutFuture != null) {
                timeoutFuture.cancel(true);
                timeoutFuture = null;
            }
        }
    }

    /**
     * 添加监听器
     *
     * @param listenerList 监听器
     */
    public void addListeners(List<ByteResultCallback> listenerList) {
        listeners.addAll(listenerList);
    }

    public void addData(byte[] newData) {
        dataList.add(newData);
    }

    /**
     * 添加监听器
     *
     * @param listener 监听器
     */
    public void addListener(ByteResultCallback listener) {
        listeners.add(listener);
    }

    public void clearData() {
        dataList.clear();
    }

    public void incrementRetry() {
        retryCount.getAndIncrement();
    }

    public List<byte[]> getDataList() {
        return dataList;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public int getRetryCount() {
        return retryCount.get();
    }

    public List<ByteResultCallback> getListeners() {
        return listeners;
    }

    public byte[] getPayload() {
        return payload;
    }

    public SendPolicy getSendType() {
        return sendType;
    }

    /**
     * True from the third increment on: counts 0, 1 and 2 allow another resend, and 3 does not.
     */
    public boolean isRetryLimitReached() {
        return retryCount.get() >= RETRY_COUNT;
    }

    @Override
    public String toString() {
        // Each byte is widened to int with its sign, so a field holding 0xFF prints as -1; each
        // data chunk then follows on its own line.
        StringBuilder builder =
                new StringBuilder("SOF: " + (int) sequence + " ServiceID: " + (int) command + " CommandID: "
                        + (int) flags + " TimeOut: " + timeout + System.lineSeparator());
        for (byte[] item : dataList) {
            builder.append(Arrays.toString(item));
            builder.append(System.lineSeparator());
        }
        return builder.toString();
    }

    /**
     * 通知所有监听器发送失败
     *
     * @param type 错误码
     */
    public void notifyFailed(int type) {
        // Null entries are skipped, since CopyOnWriteArrayList accepts them through addListener.
        if (listeners.size() > 0) {
            for (ByteResultCallback listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onFailed(type);
            }
        }
    }

    public void notifySuccess(byte[] respPayload) {
        for (ByteResultCallback listener : listeners) {
            if (listener == null) {
                continue;
            }
            listener.onSuccess(respPayload);
        }
    }

    public void setWaitTime(int time) {
        this.waitTime = time;
    }

    public void scheduleResend() {
        // The delay grows with attempts: count 0 resends after 0 ms, 1 after 1000 ms and 2 after
        // 2000 ms, because the count is read before the task increments it.
        int delay = getRetryCount();
        cancelResend();
        resendFuture = scheduler.schedule(() -> {
            this.incrementRetry();
            // Stops the old response timer before the session is sent again.
            cancelTimeout();
            owner.sendEvent(this);
        }, delay * 1000, TimeUnit.MILLISECONDS);
    }
}
