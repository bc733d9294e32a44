/*
 * Drives one SPP link over an RFCOMM socket through a fixed chain of states, where each enum
 * constant holds a run step and an error handler that both work on the shared SppConnection. A
 * normal pass goes ENVIRONMENT_CHECK, CREATE_SOCKET, CONNECT_SOCKET, CREATE_STREAM,
 * REGISTER_CHANNELS and then DATA_CHANNEL_READY, whose read loop lasts until the socket breaks or
 * the state changes. Each step advances through switchState, which runs the new current state on
 * the same thread, so the setup calls nest until the read loop or a scheduled task takes over.
 * Failures lead to DISCONNECTED, which either schedules a reconnect on the connection's scheduler
 * or gives up and reports to the owner. Retry budgets live in the connection's two counters: the
 * connect-state count limits environment re-checks and the data-state count limits reconnects.
 */
package com.huawei.audiodevicekit.audiobluetooth.connect.spp;

import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothException;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.HfpHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.CloseableUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * SPPDevice状态类 开启建立SPP Socket连接之后，就会依据相互之间的关系，状态会一步一步的去推进
 */
public enum SppConnectionState {
    /**
     * 环境检测
     */
    ENVIRONMENT_CHECK {
        @Override
        public void run(SppConnection sm) {
            // The same value 1 is reported by ENVIRONMENT_CHECK, CREATE_SOCKET, CONNECT_SOCKET and
            // CREATE_STREAM, so the owner sees one value across the whole setup; REGISTER_CHANNELS
            // reports 2 and DATA_CHANNEL_READY reports 3.
            sm.getOwner().onSocketStateChanged(1);
            // Both statuses start at -1 so that the check below treats a helper returning -1 the
            // same way as a failed lookup.
            int a2dpStatus = -1;
            int hfpStatus = -1;
            try {
                a2dpStatus = A2dpHelper.getInstance().getConnectionState(sm.getOwner().getBluetoothDevice().getAddress());
                hfpStatus = HfpHelper.getInstance().getConnectionState(sm.getOwner().getBluetoothDevice().getAddress());
            } catch (BluetoothException e) {
                // An exception from either helper takes the same retry path as a -1 status, using
                // the exact message that error tests for.
                error(sm, "EnvCheckFailed");
                return;
            }
            // A2dp或Hfp状态获取失败
            if (a2dpStatus == -1 || hfpStatus == -1) {
                error(sm, "EnvCheckFailed");
                // 反之，A2dp或Hfp 有连接上即 is OK
            } else if (a2dpStatus == BluetoothProfile.STATE_CONNECTED
                    || hfpStatus == BluetoothProfile.STATE_CONNECTED) {
                Object[] args = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress())};
                LogUtils.logInfo(SPP_TAG, "[%s] Environment check successful", args);
                CompressLogger.instance().log(3, 804, SPP_TAG, "[%s] Environment check successful", args);
                // Either profile in STATE_CONNECTED is enough to move on to creating the socket.
                switchState(sm, ENVIRONMENT_CHECK, CREATE_SOCKET);
            } else {
                LogUtils.logDebug(SPP_TAG, "["
                        + BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress()) + "] Neither a2dp nor hfp connected");
                // When neither profile is connected, the connect-refused flag is cleared and the
                // link goes straight to DISCONNECTED, whose run decides on reconnecting; no
                // environment re-check is scheduled here.
                sm.getOwner().setConnectRefused(false);
                switchState(sm, ENVIRONMENT_CHECK, DISCONNECTED);
            }
        }

        /**
         * 环境检测失败处理
         *
         * @param sm  SppConnection
         * @param msg error msg
         */
        @Override
        public void error(SppConnection sm, String msg) {
            Object[] args = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress())};
            // 环境检测失败
            LogUtils.logWarning(SPP_TAG, "[%s] Environment check failed", args);
            CompressLogger.instance()
                    .log(4, 805, SPP_TAG, "[%s] Environment check failed", args);
            // Retries only for the "EnvCheckFailed" message, with auto reconnect on and fewer than
            // three earlier retries. The delay reads the count before the increment below, so
            // counts 0, 1 and 2 give delays of 0, 666 and 1332 ms, and at count 3 this branch is
            // skipped.
            if ("EnvCheckFailed".equals(msg) && sm.getOwner().isAutoReconnect() && sm.getConnectStateCount()
                    .get() < 3) {
                sm.getScheduler().schedule(() -> {
                    // 延时执行重复次数
                    LogUtils.logDebug(SPP_TAG, "["
                            + BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress()) + "] Trying to re-check, times === "
                            + sm.getConnectStateCount().get());
                    SppConnectionState state = ENVIRONMENT_CHECK;
                    // The scheduled task reruns the check only if nothing moved the connection
                    // away in the meantime; switchState with the same state on both sides simply
                    // runs ENVIRONMENT_CHECK again.
                    if (sm.getState() == state) {
                        switchState(sm, state, state);
                    }
                }, sm.getConnectStateCount().get() * 666L,
                        TimeUnit.MILLISECONDS);
                // The counter is raised after scheduling, so the delay above was computed from the
                // old value.
                sm.getConnectStateCount().incrementAndGet();
            } else {
                // 不再重试环境检测
                // 若环境以切换到Disconnect时，则无需再去处理改变状态
                synchronized (this) {
                    // The lock is this enum constant. The state is forced to DISCONNECTED only
                    // while it is still ENVIRONMENT_CHECK, so a transition made elsewhere is not
                    // overwritten.
                    if (sm.getState() == ENVIRONMENT_CHECK) {
                        sm.setState(DISCONNECTED);
                    }
                }
                // Hands over to whatever state is current, normally DISCONNECTED, whose error
                // resets both counters, closes the channel and cancels the connection.
                sm.getState().error(sm, "["
                        + BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress()) + "] Disconnected");
            }
        }
    },
    /**
     * 创建Socket
     */
    CREATE_SOCKET {
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void run(SppConnection sm) {
            sm.getOwner().onSocketStateChanged(1);
            // Closes the buffered stream, input stream, output stream and socket left from an
            // earlier attempt before a new socket replaces them, so a rerun after a reconnect does
            // not keep the old ones open.
            CloseableUtils.close(sm.getBufferedInput(), "mBufferedInStream");
            CloseableUtils.close(sm.getInputStream(), "mInStream");
            CloseableUtils.close(sm.getOutputStream(), "mOutStream");
            CloseableUtils.close(sm.getSocket(), "mSocket");
            // 连接Spp之前先停止蓝牙搜索
            LogUtils.logDebug(SPP_TAG, "CREATE_SOCKET---stopBleScan");
            // An active discovery scan slows RFCOMM connections on Android, so it is cancelled
            // before the connect in CONNECT_SOCKET.
            BluetoothManager.getInstance().getAdapter().cancelDiscovery();

            try {
                // The socket is only created here, not connected. An IOException and a null result
                // both end in error.
                sm.setSocket(sm.getOwner().getBluetoothDevice().createRfcommSocketToServiceRecord(sm.getOwner().getServiceUuid().getUuid()));
            } catch (IOException e) {
                // 创建socket失败
                error(sm, "CreateSocketFailed");
                return;
            }
            if (sm.getSocket() != null) {
                Object[] objects = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress())};
                // 创建socket成功
                LogUtils.logInfo(SPP_TAG, "[%s] Create rfComm socket successful", objects);
                CompressLogger.instance().log(3, 806, SPP_TAG, "[%s] Create rfComm socket successful", objects);
                switchState(sm, CREATE_SOCKET, CONNECT_SOCKET);
            } else {
                // 创建socket失败
                error(sm, "CreateSocketFailed");
            }
        }

        /**
         * Create rfComm socket failed
         */
        @Override
        public void error(SppConnection sm, String msg) {
            Object[] args = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress()), msg};
            LogUtils.logWarning(SPP_TAG, "[%s] Create rfComm socket failed: %s", args);
            CompressLogger.instance().log(4, 807, SPP_TAG, "[%s] Create rfComm socket failed: %s", args);
            // Every socket-creation failure ends the attempt in DISCONNECTED, whose run decides on
            // reconnecting.
            switchState(sm, CREATE_SOCKET, DISCONNECTED);
        }
    },
    /**
     * 链接Socket
     */
    CONNECT_SOCKET {
        @Override
        public void run(SppConnection sm) {
            sm.getOwner().onSocketStateChanged(1);
            try {
                // Arms a 4 second watchdog before the blocking connect. If the state is still
                // CONNECT_SOCKET when it fires, closing the socket makes the pending connect throw
                // an IOException, which the catch below passes to error.
                sm.setTimeoutFuture(sm.getScheduler().schedule(() -> {
                    if (sm.getState() == CONNECT_SOCKET) {
                        // 超时 - 关闭当前连接
                        Object[] args = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress())};
                        LogUtils.logError(SPP_TAG, "[%s] Socket connection time out, close then re-try", args);
                        CompressLogger.instance().log(5, 811, SPP_TAG, "[%s] Socket connection time out, close then re-try", args);
                        try {
                            if (sm.getSocket() != null) {
                                sm.getSocket().close();
                            } else {
                                // 未建立连接
                                error(sm, "connect time out: mSocket == null]");
                            }
                        } catch (IOException e) {
                            error(sm, "connect time out: [" + BluetoothUtils
                                    .convertMac(sm.getOwner().getBluetoothDevice().getAddress()) + "] " + "CloseSocketFailed");
                        }
                    }
                }, 4, TimeUnit.SECONDS));

                // Blocks until the socket connects, is refused, or is closed by the watchdog.
                sm.getSocket().connect();
                Object[] args = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress())};
                // 连接rfcomm的socket 成功
                LogUtils.logInfo(SPP_TAG, "[%s] Connect rfComm socket successful", args);
                CompressLogger.instance()
                        .log(3, 808, SPP_TAG, "[%s] Connect rfComm socket successful", args);
                // Cancels the watchdog on success so it cannot close a socket that is now in use;
                // the catch cancels it as well, so it does not fire later.
                sm.getTimeoutFuture().cancel(true);
                switchState(sm, CONNECT_SOCKET, CREATE_STREAM);
            } catch (IOException e) {
                sm.getTimeoutFuture().cancel(true);
                // The exception text is appended so that error can look for "Connect refused" in
                // it.
                error(sm, "ConnectSocketFailed" + e.getMessage());
            }
        }

        /**
         * Connect Rfcomm Socket failed
         */
        @Override
        public void error(SppConnection sm, String msg) {
            Object[] args = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress()), msg};
            LogUtils.logWarning(SPP_TAG, "[%s] Connect rfComm socket failed: %s", args);
            CompressLogger.instance().log(4, 809, SPP_TAG, "[%s] Connect rfComm socket failed: %s", args);
            try {
                // Closes the socket before leaving so the failed attempt releases it; a failure to
                // close is only logged.
                if (sm.getSocket() != null) {
                    sm.getSocket().close();
                }
            } catch (IOException ex) {
                Object[] closeArgs = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice()
                        .getAddress()), "CloseSocketFailed"};
                LogUtils.logError(SPP_TAG, "[%s] %s", closeArgs);
                CompressLogger.instance()
                        .log(5, 810, SPP_TAG, "[%s] %s", closeArgs);
            }
            boolean connectRefused = false;
            // The owner's flag is set only when the message contains "Connect refused". For
            // example, "ConnectSocketFailedConnect refused" gives true, a watchdog message gives
            // false, and a null or empty message counts as false.
            if (!TextUtils.isEmpty(msg) && msg.contains("Connect refused")) {
                connectRefused = true;
            }
            sm.getOwner().setConnectRefused(connectRefused);
            switchState(sm, CONNECT_SOCKET, DISCONNECTED);
        }
    },
    /**
     * 创建流
     */
    CREATE_STREAM {
        @Override
        public void run(SppConnection sm) {
            sm.getOwner().onSocketStateChanged(1);
            try {
                if (sm.getSocket() != null) {
                    // Takes the socket's input and output streams and wraps the input in a buffer
                    // of MBB_MAX_LEN (2048) bytes, which DATA_CHANNEL_READY reads from.
                    sm.setInputStream(sm.getSocket().getInputStream());
                    sm.setOutputStream(sm.getSocket().getOutputStream());
                    sm.setBufferedInput(new BufferedInputStream(sm.getInputStream(), MBB_MAX_LEN));
                } else {
                    // 创建IO流失败
                    error(sm, "CreateStreamFailed");
                    return;
                }
            } catch (IOException e) {
                error(sm, "CreateStreamFailed");
                return;
            }
            // 创建IO流成功
            LogUtils.logDebug(SPP_TAG, "["
                    + BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress()) + "] Create stream successful");
            switchState(sm, CREATE_STREAM, REGISTER_CHANNELS);
        }

        /**
         * Create stream failed
         */
        @Override
        public void error(SppConnection sm, String msg) {
            Object[] args = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress()), msg};
            LogUtils.logWarning(SPP_TAG, "[%s] Create stream failed: %s", args);
            CompressLogger.instance().log(4, 812, SPP_TAG, "[%s] Create stream failed: %s", args);
            switchState(sm, CREATE_STREAM, DISCONNECTED);
        }
    },
    /**
     * 注册通道
     */
    REGISTER_CHANNELS {
        @Override
        public void run(SppConnection sm) {
            // Connection established
            sm.getOwner().onSocketStateChanged(2);
            // The owner's start is called after 2 is reported and before DATA_CHANNEL_READY enters
            // its read loop.
            sm.getOwner().start();
            LogUtils.logDebug(SPP_TAG,
                    "[" + BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress()) + "] Register channel successful");
            switchState(sm, REGISTER_CHANNELS, DATA_CHANNEL_READY);
        }

        /**
         * Register channels failed.
         *
         * @param sm  SppConnection
         * @param msg error msg
         */
        @Override
        public void error(SppConnection sm, String msg) {
            // 若未注册 此处应该处理当前SPP连接状态变为 DISCONNECTED 还是无效??
            switchState(sm, REGISTER_CHANNELS, REGISTER_CHANNELS);
        }
    },
    /**
     * 数据通道准备就绪
     */
    DATA_CHANNEL_READY {
        @Override
        public void run(SppConnection sm) {
            // Resets the reconnect counter because the link is up, so a later drop gets the full
            // three reconnect attempts again.
            sm.getDataStateCount().set(0);
            sm.getOwner().onSocketStateChanged(3);

            // Keeps local copies so the catch can tell whether the socket and stream being read
            // are still the connection's current ones.
            BluetoothSocket mySocket = sm.getSocket();
            BufferedInputStream instream = sm.getBufferedInput();
            // Loops while the socket reports connected and the state is unchanged; a state change
            // only ends the loop after the blocking read returns or throws.
            while (mySocket.isConnected()
                    && sm.getState() == DATA_CHANNEL_READY) {
                // An IOException ends the loop. It counts as a broken link only if the socket, the
                // buffered stream and the state are all unchanged; otherwise a reconnect has
                // already replaced the socket, and the exception is only logged.
                try {
                    // The first read blocks until a byte arrives, which is stored at index 0 as
                    // the message type. The rest is whatever available() reports at that moment,
                    // read into index 1 onward. For example, with 5 bytes arriving together,
                    // available() gives 4 and the array length is 5.
                    int msgType = instream.read();
                    int len = instream.available();
                    byte[] bytesWithMsgType = new byte[len + 1];
                    bytesWithMsgType[0] = (byte) msgType;
                    int readLen = instream.read(bytesWithMsgType, 1, len);
                    if (readLen >= 0) {
                        byte[] data = ByteUtils2.limitLength(bytesWithMsgType, 7);
                        LogUtils.logDebug(SPP_TAG, "[" + BluetoothUtils.convertMac(sm.getOwner()
                                .getBluetoothDevice().getAddress()) + "] (Origin) received length: " + readLen + " data: "
                                + ByteUtils2.toHexString(data));
                        // The whole array, type byte included, goes to onDataReceived; only the
                        // log uses the shortened copy from limitLength.
                        sm.onDataReceived(bytesWithMsgType);
                    }
                } catch (IOException ex) {
                    // 接收错误或Socket断开（可能是主动关闭也可能是异常）
                    if (mySocket == sm.getSocket()
                            && instream == sm.getBufferedInput()
                            && sm.getState() == DATA_CHANNEL_READY) {
                        // 当前传输通道异常中断
                        error(sm, "ConnectionBroken");
                    } else {
                        // SPP重连接触发，主动关闭
                        Object[] args = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice()
                                .getAddress()), mySocket, sm.getSocket(), sm.getState()};
                        LogUtils.logInfo(SPP_TAG, "[%s] DATA_CHANNEL_READY -> " + "IOException, "
                                + "curSocket=%s, sm.socket=%s, sm.progress=%s", args);
                        CompressLogger.instance().log(3, 813, SPP_TAG, "[%s] DATA_CHANNEL_READY -> IOException, " +
                                "curSocket=%s, sm.socket=%s, sm.progress=%s", args);
                    }
                    // Leaves the loop after any IOException, so run returns and this socket is not
                    // read again.
                    break;
                }
            }
        }

        @Override
        public void error(SppConnection sm, String msg) {
            Object[] args = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress()), msg};
            LogUtils.logError(SPP_TAG, "[%s] %s", args);
            CompressLogger.instance().log(5, 814, SPP_TAG, "[%s] %s", args);
            // stop closes the socket and moves to DISCONNECTED only when the connection reports
            // that it is connecting.
            stop(sm);
        }
    },
    /**
     * 断开
     */
    DISCONNECTED {
        @Override
        public void run(SppConnection sm) {
            // Sets the session status to 0 before any reconnect decision is made.
            sm.getOwner().getSession().setStatus(0);
            if (sm.getOwner().isAutoReconnect()) {
                // Allows three reconnects. The delay uses the count after incrementAndGet, so the
                // attempts wait 1500, 3000 and 4500 ms, and at count 3 the else branch gives up.
                // The counter goes back to 0 in DATA_CHANNEL_READY and in error.
                if (sm.getDataStateCount().get()
                        < 3) {
                    sm.getScheduler().schedule(() -> {
                        // After the delay, a reconnect starts only if auto reconnect is still on,
                        // the state is still DISCONNECTED and AppContextHolder reports the
                        // manager's context as available. If only the state check holds, error
                        // reports the final disconnect; otherwise a new attempt has already begun
                        // and nothing is done.
                        if (sm.getOwner().isAutoReconnect() && sm.getState() == DISCONNECTED
                                && AppContextHolder.isAvailable(BluetoothManager.getInstance().getContext())) {
                            Object[] args = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress()), sm.getDataStateCount().get()};
                            LogUtils.logInfo(SPP_TAG, "[%s] Trying to reconnect, times === %s", args);
                            CompressLogger.instance().log(3, 816, SPP_TAG, "[%s] Trying to reconnect, times === %s", args);
                            sm.runConnection();
                        } else if (sm.getState() == DISCONNECTED) {
                            error(sm, "[" + BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice()
                                    .getAddress()) + "] Delay disconnection is " + "timeout, notify upper application");
                        } else {
                            Object[] args = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress())};
                            LogUtils.logInfo(SPP_TAG, "[%s] Delayed disconnection period，a new round of"
                                    + " connection start", args);
                            CompressLogger.instance().log(3, 817, SPP_TAG, "[%s] Delayed disconnection period，a new round " +
                                    "of connection start", args);
                        }
                    }, sm.getDataStateCount().incrementAndGet() * 1500L,
                            TimeUnit.MILLISECONDS);
                } else {
                    error(sm, "[" + BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress())
                            + "] Disconnected: reach max re-try");
                }
            } else {
                error(sm, "[" + BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress())
                        + "] Disconnected: auto reconnect false");
            }
        }

        @Override
        public void error(SppConnection sm, String msg) {
            LogUtils.logError(SPP_TAG, msg);
            CompressLogger.instance().log(5, 815, SPP_TAG, msg);

            // Ends the connection for good. Both retry counters return to 0 so a later connect
            // starts with full budgets, the owner's channel is closed, state 0 is reported, and
            // the connection is cancelled.
            sm.getDataStateCount().set(0);
            sm.getConnectStateCount().set(0);
            sm.getOwner().closeChannel();
            sm.getOwner().onSocketStateChanged(0);
            // Sets DISCONNECTED directly instead of calling switchState, so run is not called
            // again and no reconnect is scheduled.
            sm.setState(DISCONNECTED);
            sm.cancelConnect();
        }
    };

    // 缓存 2048 字节
    public static final int MBB_MAX_LEN = 2048;

    private static final String SPP_TAG = "SPPDevice";

    /**
     * Does the work of one state and normally ends by calling switchState or error. It runs on
     * whichever thread made the transition, including scheduler threads for retries and
     * reconnects.
     */
    public abstract void run(SppConnection sm);

    /**
     * 当前状态出错时的处理
     */
    public abstract void error(SppConnection sm, String msg);

    /**
     * 停止接听蓝牙Socket
     *
     * @param sm SppConnection
     */
    protected void stop(SppConnection sm) {
        // Switch the state to DISCONNECTED
        try {
            if (sm.getSocket() != null) {
                sm.getSocket().close();
            }
        } catch (IOException e) {
            Object[] args = new Object[]{BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress())};
            LogUtils.logError(SPP_TAG, "[%s] unable to close() socket during connection failure", args);
            CompressLogger.instance().log(5, 818, SPP_TAG, "[%s] unable to close() socket during connection failure", args);
        }
        // The socket is closed either way, but the move to DISCONNECTED happens only while the
        // connection reports that it is connecting. The current state is passed as previous, so
        // the swap succeeds unless another thread changes the state in between.
        if (sm.isConnecting()) {
            switchState(sm, sm.getState(), DISCONNECTED);
        }
    }

    /**
     * 更改状态
     *
     * @param sm       SppConnection
     * @param previous 当前SppConnectionState
     * @param next     需要更改的新的SppConnectionState
     */
    protected void switchState(SppConnection sm, SppConnectionState previous, SppConnectionState next) {
        // Locks on the enum constant whose method is called and sets next only when the state
        // still equals previous, so a transition started from a stale state does not overwrite a
        // newer one.
        synchronized (this) {
            if (sm.getState() == previous) {
                sm.setState(next);
            }
        }
        LogUtils.logDebug(SPP_TAG, "["
                + BluetoothUtils.convertMac(sm.getOwner().getBluetoothDevice().getAddress()) + "] Switch from "
                + previous.toString() + " to " + next.toString());
        // Runs whatever state is current after the swap attempt: next if the swap happened,
        // otherwise the state another thread set. Because calls nest, the setup chain runs inside
        // this call until DATA_CHANNEL_READY's loop ends or DISCONNECTED schedules work.
        sm.getState().run(sm);
    }
}
