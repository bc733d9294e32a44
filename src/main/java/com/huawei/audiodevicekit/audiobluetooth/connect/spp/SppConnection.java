/*
 * Drives one SPP socket connection for an SppDevice through a state machine of SppConnectionState
 * values. connect() submits a job to a single-thread executor that asks the current state to
 * switch to ENVIRONMENT_CHECK, and disconnect() submits a job to a separate executor that clears
 * the owner's data-connected flag and calls stop on the current state. The state machine receives
 * this connection in switchState and stop, and the socket, streams, counters and timeout future
 * are held here with getters and setters. write() sends only in DATA_CHANNEL_READY with an output
 * stream set, and received bytes are passed to the owner.
 */
package com.huawei.audiodevicekit.audiobluetooth.connect.spp;

import android.bluetooth.BluetoothSocket;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SppConnection {

    /**
     * volatile so write() on any thread sees the latest value stored through setState.
     */
    private volatile SppConnectionState state;

    private BluetoothSocket socket;

    private InputStream inputStream;

    private OutputStream outputStream;

    private BufferedInputStream bufferedInput;

    private final SppDevice owner;

    /**
     * Shared counters handed out by getters; this class only creates them at 0.
     */
    private final AtomicInteger connectStateCount;

    private final AtomicInteger dataStateCount;

    /**
     * Guards connectFuture; connect and disconnect additionally synchronize on the connection
     * object itself, a different monitor.
     */
    private final Object lock = new Object();

    /**
     * Single worker with an unbounded queue, so connection jobs run one at a time in submission
     * order.
     */
    private final ThreadPoolExecutor connectExecutor = new ThreadPoolExecutor(1, 1,
            3L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    /**
     * Core size 0: the lone disconnect thread is created on demand and ends after 3 s idle.
     */
    private final ThreadPoolExecutor disconnectExecutor = new ThreadPoolExecutor(0, 1,
                    3L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    private final ScheduledExecutorService scheduler;

    private Future<?> connectFuture;

    private static final String TAG = "SPPDevice";

    private ScheduledFuture<?> timeoutFuture;

    public SppConnection(SppDevice owner) {
        // Borrowed from the owner, so timeouts here share the device's scheduled executor.
        scheduler = owner.getScheduledExecutor();
        this.owner = owner;
        state = SppConnectionState.DISCONNECTED;
        dataStateCount = new AtomicInteger(0);
        connectStateCount = new AtomicInteger(0);
    }

    public boolean isConnecting() {
        synchronized (lock) {
            // True while a submitted connection job has not finished; false before any connect and
            // after cancelConnect.
            return connectFuture != null && !connectFuture.isDone();
        }
    }

    public synchronized void connect() {
        // A second connect while the job is still running starts nothing new; listeners are
        // re-notified so the caller still learns the current state.
        if (isConnecting()) {
            // Spp connection connecting
            LogUtils.logInfo(TAG, "[%s] Spp connection has already been created",
                    BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()));
            CompressLogger.instance().log(3, 797,
                TAG, "[%s] Spp connection has already been created",
                BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()));
            owner.notifyStateListeners();
            return;
        }

        // Marks the owner as wanting a data connection before the job is submitted, which
        // SppDevice.isAutoReconnect reads.
        owner.setDataConnected(true);
        runConnection();
    }

    void cancelConnect() {
        synchronized (lock) {
            if (connectFuture != null) {
                // cancel(true) interrupts a running job; the future is cleared either way, so
                // isConnecting returns false afterwards.
                connectFuture.cancel(true);
            }
            connectFuture = null;
        }
    }

    void runConnection() {
        synchronized (lock) {
            try {
                connectFuture = connectExecutor.submit(() -> {
                    LogUtils.logInfo(TAG, "[%s] Run connection",
                            BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()));
                    CompressLogger.instance().log(3, 802,
                        TAG, "[%s] Run connection",
                        BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()));
                    // The state is read when the job runs, not when connect was called.
                    SppConnectionState originalState = state;
                    originalState.switchState(this, originalState, SppConnectionState.ENVIRONMENT_CHECK);
                });
            } catch (RejectedExecutionException e) {
                // On rejection connectFuture keeps its previous value, so isConnecting still
                // reflects the earlier job.
                LogUtils.logError(TAG, "Reject run connection exec");
                CompressLogger.instance().log(5, 801,
                    TAG, "Reject run connection exec");
            }
        }
    }

    public synchronized void disconnect() {
        // Requires a connect job still in progress and a state other than DISCONNECTED; otherwise
        // only a log line is written.
        if (!isConnecting() || state == SppConnectionState.DISCONNECTED) {
            LogUtils.logInfo(TAG, "[%s] Spp connection has already been paused",
                    BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()));
            CompressLogger.instance().log(3, 799,
                TAG, "[%s] Spp connection has already been paused",
                BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()));
            return;
        }

        try {
            disconnectExecutor.submit(() -> {
                LogUtils.logInfo(TAG, "[%s] Try to disconnect",
                        BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()));
                CompressLogger.instance().log(3, 803,
                    TAG, "[%s] Try to disconnect",
                    BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()));
                // The flag is cleared first so the owner's isAutoReconnect is already false when
                // stop runs.
                owner.setDataConnected(false);
                state.stop(this);
            });
        } catch (RejectedExecutionException e) {
            LogUtils.logError(TAG, "Reject disconnect exec");
            CompressLogger.instance().log(5, 798,
                TAG, "Reject disconnect exec");
        }
    }

    public boolean write(byte[] sourceData) {
        // Read once into a local so the null check and the write use the same stream even if
        // another thread replaces it.
        OutputStream stream = outputStream;
        if (state != SppConnectionState.DATA_CHANNEL_READY || stream == null) {
            LogUtils.logDebug(TAG, "["
                    + BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress())
                    + "] (VirtualDevice Layer) Spp state machine"
                    + " not ready or OutStream not ready");
            return false;
        }
        try {
            stream.write(sourceData);
            // Offset for the log-trimming helper only; the bytes sent are unaffected.
            int offset = 7;
            String logData = ByteUtils2.bytesToString(ByteUtils2.toLogBytes(sourceData, offset));
            LogUtils.logDebug(TAG, "["
                    + BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress())
                    + "] (Origin) Sent [Len]: "
                    + (sourceData == null ? 0 : sourceData.length) + " [Data]: " + logData);
            return true;
        } catch (IOException ioException) {
            LogUtils.logError(TAG, "[%s] (VirtualDevice Layer) Exception during write",
                    BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()));
            CompressLogger.instance().log(5, 800,
                TAG, "[%s] (VirtualDevice Layer) Exception during write",
                BluetoothUtils.convertMac(owner.getBluetoothDevice().getAddress()));
        }

        // An IOException is logged and reported as false; the socket and state are left as they
        // are.
        return false;
    }

    public BufferedInputStream getBufferedInput() {
        return bufferedInput;
    }

    ScheduledFuture<?> getTimeoutFuture() {
        return timeoutFuture;
    }

    public SppDevice getOwner() {
        return owner;
    }

    public AtomicInteger getConnectStateCount() {
        return connectStateCount;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public SppConnectionState getState() {
        return state;
    }

    public BluetoothSocket getSocket() {
        return socket;
    }

    ScheduledExecutorService getScheduler() {
        return scheduler;
    }

    public AtomicInteger getDataStateCount() {
        return dataStateCount;
    }

    public void onDataReceived(byte[] sourceData) {
        this.owner.onDataReceived(sourceData);
    }

    public void setBufferedInput(BufferedInputStream bufferedInput) {
        this.bufferedInput = bufferedInput;
    }

    void setTimeoutFuture(ScheduledFuture<?> timeoutFuture) {
        this.timeoutFuture = timeoutFuture;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public void setOutputStream(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public void setState(SppConnectionState state) {
        this.state = state;
    }

    public void setSocket(BluetoothSocket socket) {
        this.socket = socket;
    }
}
