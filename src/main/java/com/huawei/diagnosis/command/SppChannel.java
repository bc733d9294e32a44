/*
 * Singleton that sends AT-style commands to a Bluetooth headset over SPP and waits for their text
 * replies. connectDeviceChannel waits for Bluetooth init, registers an SPP state listener, starts
 * the connection and then registers the AT listener, and device info is fetched once SPP connects.
 * sendAndReceive holds LOCK while the consumer executor clears the shared ResponseReader, sends
 * the bytes and waits on a polling task in the producer executor. That task ends when data
 * arriving through handleDeviceData completes the reply. registerListener must run first to set
 * registerMac; otherwise the send is dropped and sendAndReceive returns "" after its timeout.
 */
package com.huawei.diagnosis.command;

import android.content.Context;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.diagnosis.detection.callback.ConnectionCallback;
import com.huawei.diagnosis.detection.callback.DoneCallback;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.diagnosis.device.SppStateMonitor;
import com.huawei.diagnosis.util.EmptyChecker;
import com.huawei.diagnosis.thread.ThreadPools;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class SppChannel {

    private static final String TAG = SppChannel.class.getSimpleName();
    /**
     * Serializes sendAndReceive so only one command at a time uses the shared ResponseReader
     * buffer and flags.
     */
    private static final Object LOCK = new Object();
    // OK xxxx OK
    private static final Pattern RESPONSE_TAIL_PATTERN = Pattern.compile("OK\\n.*\\nOK");
    /**
     * Volatile so the double-checked locking in getInstance never exposes a half-built instance.
     */
    private static volatile SppChannel sppChannel = null;

    /**
     * Counted down by a successful INITIALIZATION_EVENT, and isBluetoothReady waits up to 2000 ms
     * on it. It is never recreated, so once released it stays open.
     */
    private CountDownLatch registerDeviceLatch = new CountDownLatch(1);
    private CommandSender ringSender;
    private ResponseReader responseReader;
    /**
     * Set by registerListener. Sending, unregistering and isConnectedState all use this address,
     * not their own mac argument.
     */
    private String registerMac;
    /**
     * Filled only by a successful initDevice and null until then.
     */
    private DeviceInfo2 deviceInfo2;
    /**
     * Runs each send task, which then blocks in readResponse waiting on a task run by
     * producerExecutor.
     */
    private ThreadPoolExecutor consumerExecutor;
    private ThreadPoolExecutor producerExecutor;

    /**
     * Reset at each connectDeviceChannel and on every SPP connect. It allows at most one automatic
     * reconnect after a drop.
     */
    private int retry = 0;

    private SppChannel() {
        ringSender = new CommandSender();
        responseReader = new ResponseReader();
        consumerExecutor = ThreadPools.createExecutor("Consumers", true);
        producerExecutor = ThreadPools.createExecutor("Producer", true);
    }

    static String getTag() {
        return TAG;
    }

    /**
     * 初始化音频SDK的context
     */
    public static void initAudioSdk(Context appContext) {
        try {
            AppContextHolder.getContext();
            Log.i(TAG, "audio sdk context has init");
        } catch (IllegalStateException e) {
            AppContextHolder.init(appContext);
        }
    }

    /**
     * 获取获取SppChannel单例
     *
     * @return SppChannel单例
     */
    public static SppChannel getInstance() {
        if (sppChannel == null) {
            synchronized (SppChannel.class) {
                if (sppChannel == null) {
                    sppChannel = new SppChannel();
                }
            }
        }
        return sppChannel;
    }

    /**
     * 初始化耳机设备信息
     *
     * @param mac 耳机mac地址
     * @param connectionCallback 连接结果回调
     */
    private void initDevice(String mac, ConnectionCallback connectionCallback) {
        // The result arrives asynchronously. deviceInfo2 is stored before true is reported, so
        // getDevice is non-null once the caller sees true.
        MbbCommonUtils.getDeviceInfoAsync(mac, new ResultCallback<DeviceInfo2>() {

            @Override
            public void onSuccess(DeviceInfo2 resultObject) {
                Log.i(TAG, "initDevice onSuccess: ");
                deviceInfo2 = resultObject;
                connectionCallback.onResult(true);
            }

            @Override
            public void onFailed(int resultCode) {
                Log.e(TAG, "initDevice onFailed");
                connectionCallback.onResult(false);
            }
        });
    }

    /**
     * Returns true at once if already initialized. Otherwise it blocks the caller up to 2000 ms
     * for the init latch and returns false on timeout or interrupt.
     */
    private boolean isBluetoothReady() {
        if (BluetoothManager.getInstance().isInitialized()) {
            return true;
        }
        try {
            return registerDeviceLatch.await(2000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Log.e(TAG, "InterruptedException");
            return false;
        }
    }

    private boolean isConnected(String mac) {
        // Only status code 0 counts here, and connectDeviceChannel retries only while it holds.
        return BluetoothDeviceManager.getInstance().getDeviceStatus(mac) == 0;
    }

    /**
     * 响应结果处理
     */
    private void handleDeviceData(ReceiveDataEvent event) {
        // Bytes from the AT notify listener go to the reader that a pending send is polling.
        responseReader.onDataReceived(event.getAppData());
    }

    /**
     * 注册监听器
     *
     * @param mac 耳机mac地址
     */
    public void registerListener(String mac) {
        Log.i(TAG, "registerAtListener");
        registerMac = mac;
        // TAG is the listener key, so unregisterListener removes it with the same key.
        BluetoothDeviceManager.getInstance().registerAtNotifyListener(
                registerMac, TAG, event -> handleDeviceData(event));
    }

    /**
     * 关闭spp连接
     *
     * @param mac 耳机mac地址
     */
    public void disconnect(String mac) {
        // The state monitor is released and the AT listener removed before the SPP link is
        // dropped.
        SppStateMonitor.getInstance().release();
        unregisterListener(mac);
        BluetoothDeviceManager.getInstance().disconnectSpp(mac);
    }

    /**
     * 串口日志响应
     *
     * @param command 串口指令
     * @return 串口日志响应信息
     */
    public String sendCommand(String command) {
        // The reader gets 3000+100 = 3100 ms and the caller's latch waits 3200 ms. An empty start
        // pattern means the reply ends at the first "OK" or "ERROR".
        return sendAndReceive(command, extendTimeout(3000), "");
    }

    /**
     * 串口日志响应
     *
     * @param mac 耳机mac地址
     * @param command 串口指令
     * @param startPattern 截取前指令
     * @return 串口日志响应信息
     */
    public String sendCommandWithTimeout(String mac, String command, String startPattern) {
        // The reader gets 15100 ms and the latch 15200 ms, and the command goes to registerMac. A
        // non-empty startPattern only switches completion to the OK-line-OK tail, since its text
        // is never matched.
        return sendAndReceive(command, extendTimeout(15000), startPattern);
    }

    /**
     * 等待响应结果的回调
     */
    public String sendAndReceive(String command, int timeout, String startPattern) {
        synchronized (LOCK) {
            CountDownLatch latch = new CountDownLatch(1);
            // One-element array so the callback lambda can hand the reply back.
            String[] result = {""};
            ringSender.send(registerMac, command, timeout, startPattern, response -> {
                result[0] = response;
                latch.countDown();
            });
            boolean isReceived = false;
            try {
                isReceived = latch.await(extendTimeout(timeout), TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Log.e(TAG, "InterruptedException");
            }
            return isReceived ? result[0] : "";
        }
    }

    /**
     * 注销AT监听器
     *
     * @param mac 耳机mac地址
     */
    public void unregisterListener(String mac) {
        Log.i(TAG, "unregisterAtListener");
        // Removes the listener from registerMac regardless of the mac passed in.
        BluetoothDeviceManager.getInstance().unregisterAtNotifyListener(registerMac, TAG);
    }

    public void connectDeviceChannel(final String mac, String name, ConnectionCallback connectionCallback) {
        Log.i(TAG, "connectDeviceChannel");
        // If Bluetooth is not ready within 2 s, this reports false and returns.
        if (!isBluetoothReady()) {
            connectionCallback.onResult(false);
            return;
        }
        // Each new connection attempt gets a fresh single retry.
        retry = 0;
        // Registered before the connect call so the outcome of that connect reaches this listener.
        SppStateMonitor.getInstance().registerSppListener(name, mac, isConnected -> {
            Log.i(TAG, "spp state " + isConnected);
            if (isConnected) {
                initDevice(mac, connectionCallback);
                retry = 0;
            } else {
                // Every drop reports false, even when a retry follows, and a later successful
                // reconnect calls the callback again with true.
                connectionCallback.onResult(false);
                // Example: on the first drop retry is 0 and the status is 0, so retry becomes 1
                // and a reconnect starts. On a second drop retry is 1, so it only logs.
                if (retry == 1) {
                    Log.w(TAG, "retry conn max");
                } else {
                    if (!isConnected(mac)) {
                        Log.i(TAG, "no need retry conn");
                    } else {
                        retry++;
                        BluetoothDeviceManager.getInstance().connectSppIfForeground(mac);
                    }
                }
            }
        });
        BluetoothDeviceManager.getInstance().connectSppIfForeground(mac);
        registerListener(mac);
    }

    /**
     * Returns an empty list if Bluetooth is not ready within 2 s. The filter registers every
     * connected address as a side effect and keeps those with any profile connected.
     */
    public List<String> getConnectedDevices() {
        if (!isBluetoothReady()) {
            return Collections.emptyList();
        }
        return BluetoothDeviceManager.getInstance().getConnectedDeviceAddresses().stream().filter(
                macAddress -> {
                    Log.i(TAG, "device: " + DeviceFormatter.format(macAddress));
                    BluetoothDeviceManager.getInstance().registerDevice(macAddress);
                    return BluetoothDeviceManager.getInstance().isAnyProfileConnected(macAddress);
                }).collect(Collectors.toList());
    }

    public DeviceInfo2 getDevice() {
        return deviceInfo2;
    }

    public void initBluetooth(Context context) {
        initBluetoothWithCallback(context, () -> Log.i(TAG, "initBluetooth success"));
    }

    /**
     * 初始化蓝牙并回调
     *
     * @param context context
     * @param doneCallback 初始化蓝牙成功的回调
     */
    public void initBluetoothWithCallback(Context context, DoneCallback doneCallback) {
        // On this path the latch is not counted down, but isBluetoothReady checks isInitialized
        // first, so waiters still pass.
        if (BluetoothManager.getInstance().isInitialized()) {
            doneCallback.onSuccess();
            return;
        }
        BluetoothDeviceManager.getInstance().registerBluetoothListener(context, (eventType, value) -> {
            switch (eventType) {
                case INITIALIZATION_EVENT:
                    // A non-zero value fires neither the callback nor the latch, so
                    // isBluetoothReady callers time out after 2 s.
                    if (value != 0) {
                        return;
                    }
                    Log.i(TAG, "initBluetooth successful");
                    doneCallback.onSuccess();
                    registerDeviceLatch.countDown();
                    break;
                case A2DP_PROFILE_SERVICE_EVENT:
                    Log.i(TAG, "onA2dpServiceChanged: " + value);
                    break;
                case HFP_PROFILE_SERVICE_EVENT:
                    Log.i(TAG, "onHfpServiceChanged: " + value);
                    break;
                case BLUETOOTH_ADAPTER_EVENT:
                    Log.i(TAG, "onBluetoothChanged: " + value);
                    break;
                default:
                    Log.i(TAG, "unknown event");
                    break;
            }
        });
    }

    /**
     * spp连接状态校验
     *
     * @return 是否已连接
     */
    public boolean isConnectedState() {
        // Status code 3 on registerMac is what this method counts as connected.
        return BluetoothDeviceManager.getInstance().getDeviceStatus(
                registerMac) == 3;
    }

    /**
     * Adds 100 ms. A send applies it twice: once to the caller's timeout and again to the latch
     * wait.
     */
    private int extendTimeout(int timeout) {
        return timeout + 100;
    }

    /**
     * A single reader shared by all sends, which CommandSender resets before each command.
     * readCompleted is volatile because onDataReceived sets it while the polling loop reads it on
     * a producer thread.
     */
    class ResponseReader {
        StringBuilder responseBuilder;
        String pendingPattern;
        volatile boolean readCompleted;

        ResponseReader() {
            responseBuilder = new StringBuilder();
        }

        /**
         * After readCompleted, data is dropped until the next send resets it. Example with an
         * empty pattern: chunks "+VER:1" then "\r\nOK" complete on the second chunk, when "OK"
         * appears.
         */
        private void onDataReceived(byte[] data) {
            Log.i(TAG, "receive " + new String(data, StandardCharsets.UTF_8));
            if (readCompleted) {
                return;
            }
            Log.i(TAG, "appendData " + new String(data, StandardCharsets.UTF_8));
            responseBuilder.append(new String(data, StandardCharsets.UTF_8));
            if (!isIncomplete(responseBuilder.toString()) && "".equals(pendingPattern)) {
                readCompleted = true;
            }
            if (matchPattern(responseBuilder.toString()) && !"".equals(pendingPattern)) {
                readCompleted = true;
            }
        }

        private boolean isIncomplete(String response) {
            return !response.contains("OK") && !response.contains("ERROR");
        }

        private boolean matchPattern(String response) {
            return RESPONSE_TAIL_PATTERN.matcher(response).find();
        }

        /**
         * Spins until readCompleted or interrupt. On timeout it cancels with interrupt and returns
         * whatever is buffered, so partial replies come back. It returns "" on an execution error
         * or interrupt.
         */
        String readResponse(int timeout) {
            Callable<String> read = () -> {
                // The empty body relies on the volatile readCompleted becoming visible.
                while (!readCompleted && !Thread.currentThread().isInterrupted()) {
                }
                return responseBuilder.toString();
            };
            FutureTask<String> futureTask = new FutureTask<>(read);
            producerExecutor.execute(futureTask);
            try {
                return futureTask.get(timeout, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                Log.w(TAG, "TimeoutException");
                // cancel(true) interrupts the polling thread, and the interrupt check in the loop
                // lets it exit.
                futureTask.cancel(true);
                return responseBuilder.toString();
            } catch (ExecutionException e) {
                Log.e(TAG, "ExecutionException");
            } catch (InterruptedException e) {
                Log.e(TAG, "InterruptedException");
            }
            return "";
        }
    }

    class CommandSender {
        void send(String mac, String command, int timeout, String pattern, ResponseCallback responseCallback) {
            // With no registered device the callback never fires, so sendAndReceive waits out its
            // latch and returns "".
            if (EmptyChecker.isEmpty(registerMac)) {
                Log.e(TAG, "device not register");
                return;
            }
            Runnable send = () -> {
                // Set before the command goes out and reset to "" after the read, so empty-pattern
                // mode is the default between commands.
                responseReader.pendingPattern = pattern;
                // The old reply is cleared and the reader reopened before the bytes go out, so
                // nothing from this reply is dropped.
                responseReader.responseBuilder.delete(0, responseReader.responseBuilder.length());
                responseReader.readCompleted = false;
                MbbCommandSender.getInstance().sendAtCommand(
                        mac, command.getBytes(StandardCharsets.UTF_8));
                // Blocks this consumer thread for up to timeout ms.
                String response = responseReader.readResponse(timeout);
                responseReader.pendingPattern = "";
                // Counts down the latch that sendAndReceive is waiting on.
                responseCallback.onResponse(response);
            };
            consumerExecutor.execute(send);
        }
    }

    /**
     * 结果回调
     */
    interface ResponseCallback {
        /**
         * 接收响应信息
         *
         * @param response 响应信息
         */
        void onResponse(String response);
    }
}
