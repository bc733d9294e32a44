/*
 * Waits for one command's reply on its own looper thread. startWithTimeout starts the thread,
 * registers the worker with PinchChatManager for replies and schedules a timeout message.
 * Whichever comes first, onReply or the timeout, calls finishWithResult under a lock; that reports
 * the outcome to PinchChatManager, unregisters the worker and interrupts the thread, and the
 * finished flag turns the later arrival into a no-op.
 */
package com.huawei.pinchchatserver;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * PinchChat命令回复
 *
 */
public class PinchChatCommandWorker extends HandlerThread implements PinchChatCallback {
    /**
     * LOCK is static, so reply and timeout handling are serialized across every worker instance,
     * not just within one.
     */
    private static final Object LOCK = new Object();
    private volatile String actualResponse;
    private String hopeResponse;
    private String cmdCached;
    private String command;
    private byte commandType;
    private volatile boolean finished = false;

    /**
     * 创建PinchChat命令回复
     *
     * @param command 命令
     * @param commandType 命令类型
     * @param cmdCached 发送命令
     * @param hopeResponse 预期结果
     */
    public PinchChatCommandWorker(String command, byte commandType, String cmdCached, String hopeResponse) {
        super(cmdCached);
        this.command = command;
        this.commandType = commandType;
        this.cmdCached = cmdCached;
        this.hopeResponse = hopeResponse;
    }

    private void finishWithResult(String msg) {
        if (finished) {
            return;
        }
        finished = true;
        LogUtils.logDebug("PinchChatCommandWorker", "MeeTime response " + msg + " [ actualResponseStr:"
                + actualResponse + ", hopeResponseStr:" + hopeResponse + ", cmdCached:" + cmdCached);
        // A reply counts as a match only on exact string equality with hopeResponse; a timeout
        // leaves actualResponse null, so it is reported through onRecordRequest.
        if (null != actualResponse && actualResponse.equals(hopeResponse)) {
            PinchChatManager.getInstance().onRecordResult(command, commandType, cmdCached, actualResponse);
        } else {
            PinchChatManager.getInstance().onRecordRequest(command, commandType, cmdCached, actualResponse);
        }
        PinchChatManager.getInstance().removeResponseListener(this);
        interrupt();
    }

    @Override
    public void onReply(String response) {
        synchronized (LOCK) {
            this.actualResponse = response;
            LogUtils.logDebug("PinchChatCommandWorker", "pinchChatFlow-- client reply:" + response);
            finishWithResult("GET_REPLY");
        }
    }

    /**
     * 超时计时
     *
     * @param timeout 超时时间
     */
    public void startWithTimeout(long timeout) {
        if (timeout < 0) {
            return;
        }
        // start() must come before getLooper(), which waits until the started thread has prepared
        // its looper; a negative timeout returns before this, so no listener is registered and no
        // timer runs.
        start();
        PinchChatManager.getInstance().addResponseListener(this);
        Handler mainCallHandler = new Handler(getLooper(), new TimeoutCallback());
        mainCallHandler.sendEmptyMessageDelayed(0, timeout);
    }

    /**
     * 回复超时回调
     *
     */
    public final class TimeoutCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            synchronized (LOCK) {
                finishWithResult("TIMEOUT");
                return false;
            }
        }
    }
}
