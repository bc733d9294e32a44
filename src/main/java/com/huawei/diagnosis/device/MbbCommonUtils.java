/*
 * Wraps the asynchronous MbbCommandSender singleton in static helpers for a Bluetooth audio device
 * identified by its address. Most query helpers turn a callback into a blocking call. They start
 * the command, wait on a one-count latch for at most WAIT_TIME_MS, then return what the callback
 * stored, or a fallback such as null, false, an empty list or an empty object when nothing usable
 * arrived. The double-click, slide, long-hold and light-hold setters share buildFunctionParams to
 * turn optional ints into a pair of nullable bytes, and they only log the outcome. isBothEarWorn
 * builds on getEarWearInfo, and getDeviceInfo on getDeviceInfoWithTimeout.
 */
package com.huawei.diagnosis.device;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdCallSwitchInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdSupportInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionNames;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.diagnosis.util.EmptyChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Has only static members; each call creates its own latch and result slot, so concurrent calls
 * never see each other's results.
 */
public class MbbCommonUtils {
    private static final String TAG = "MbbCommonUtils";
    /**
     * Upper bound in milliseconds for every blocking helper's latch wait, used by
     * getDeviceInfoWithTimeout only through getDeviceInfo; a call that gets no callback blocks the
     * calling thread about 3.1 s before returning its fallback.
     */
    private static final int WAIT_TIME_MS = 3100;

    /**
     * get change hd1 ear-wear status
     *
     * @param address hd1 address
     * @return change hd1 ear-wear status
     */
    public static ChannelConfig getEarWearInfo(String address) {
        // A count of one means whichever callback runs first releases await; a countDown after the
        // write also makes data[0] visible to this thread once await returns.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // A one-element array gives the anonymous callback a writable slot, since captured locals
        // must be effectively final; it stays null unless onSuccess runs.
        final ChannelConfig[] data = new ChannelConfig[1];
        MbbCommandSender.getInstance().queryEarFitState(address, new ResultCallback<ChannelConfig>() {
            @Override
            public void onSuccess(ChannelConfig channelConfig) {
                data[0] = channelConfig;
                countDownLatch.countDown();
            }

            @Override
            public void onFailed(int code) {
                // Failure releases the latch at once instead of letting the caller wait the full
                // timeout, leaving data[0] null.
                countDownLatch.countDown();
            }
        });
        try {
            // The boolean result of await is ignored, so a timeout and a callback are handled
            // alike by reading data[0].
            countDownLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.e(TAG, "InterruptedException");
        }
        // Null on failure, timeout or interrupt; isBothEarWorn depends on this null to report
        // false.
        return data[0];
    }

    /**
     * setDoubleClick function
     *
     * @param address hd1 address
     * @param left value for left, ignored when negative
     * @param right value for right, ignored when negative
     */
    public static void setDoubleClickFunction(String address, int left, int right) {
        // Example: left 2 and right -1 give {2, null}, so only the first byte is filled.
        Byte[] parameter = buildFunctionParams(left, right);
        // Does not wait for the reply: the outcome is only logged, so callers get no success or
        // failure signal.
        MbbCommandSender.getInstance()
                .setDoubleClickFunction(
                        address,
                        parameter[0],
                        parameter[1],
                        new ResultCallback<EarStatus>() {
                            @Override
                            public void onSuccess(EarStatus earStatus) {
                                Log.i(TAG, " setDoubleClickFunc success");
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, " setDoubleClickFunc fail " + code);
                            }
                        });
    }

    /**
     * getDoubleClick function
     *
     * @param address hd1 address
     * @return Touch keyFunction
     */
    public static TouchKeyFunction getDoubleClickFunction(String address) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // A list instead of an array slot; it stays empty unless onSuccess runs.
        List<TouchKeyFunction> data = new ArrayList<>();
        MbbCommandSender.getInstance()
                .queryDoubleClickFunction(
                        address,
                        true,
                        new ResultCallback<TouchKeyFunction>() {
                            @Override
                            public void onSuccess(TouchKeyFunction touchKeyFunction) {
                                data.add(touchKeyFunction);
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, " getDoubleClickFunc fail " + code);
                                countDownLatch.countDown();
                            }
                        });
        try {
            countDownLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.e(TAG, "InterruptedException");
        }

        // Never returns null: an empty TouchKeyFunction is returned on failure, timeout or
        // interrupt, so callers must inspect its fields rather than test for null.
        if (data.size() > 0) {
            return data.get(0);
        } else {
            return new TouchKeyFunction();
        }
    }

    /**
     * setSlide function
     *
     * @param address hd1 address
     * @param right first value, ignored when negative
     * @param left second value, ignored when negative
     */
    public static void setSlideFunction(String address, int right, int left) {
        // The argument order here is right then left, so parameter[0] carries right; for example
        // right 1 and left -1 give {1, null}.
        Byte[] parameter = buildFunctionParams(right, left);
        MbbCommandSender.getInstance()
                .setSlideFunction(
                        address,
                        parameter[0],
                        parameter[1],
                        new ResultCallback<EarStatus>() {
                            @Override
                            public void onSuccess(EarStatus earStatus) {
                                Log.i(TAG, " setSlideFunc success");
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, " setSlideFunc fail " + code);
                            }
                        });
    }

    /**
     * setLongHold function
     *
     * @param address hd1 address
     * @param left value for left, ignored when negative
     * @param right value for right, ignored when negative
     */
    public static void setLongHoldFunction(String address, int left, int right) {
        Byte[] parameter = buildFunctionParams(left, right);
        // Like the other setters, this returns before the reply and only logs the result.
        MbbCommandSender.getInstance()
                .setLongHoldFunction(
                        address,
                        parameter[0],
                        parameter[1],
                        new ResultCallback<EarStatus>() {
                            @Override
                            public void onSuccess(EarStatus earStatus) {
                                Log.i(TAG, " setLongHoldFunc success");
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, " setLongHoldFunc fail " + code);
                            }
                        });
    }

    /**
     * setLightHold function
     *
     * @param address hd1 address
     * @param lightHoldLeft light hold switch value for left earbud
     * @param lightHoldRight light hold switch value for right earbud
     * @param type first function value, ignored when negative
     * @param value second function value, ignored when negative
     */
    public static void setLightHoldFunction(
            String address, byte lightHoldLeft, byte lightHoldRight, int type, int value) {
        // Only type and value go through buildFunctionParams; the two light-hold bytes are passed
        // to the sender unchanged.
        Byte[] parameter = buildFunctionParams(type, value);
        MbbCommandSender.getInstance()
                .setLightHoldFunction(
                        address,
                        lightHoldLeft,
                        lightHoldRight,
                        parameter[0],
                        parameter[1],
                        new ResultCallback<EarStatus>() {
                            @Override
                            public void onSuccess(EarStatus earStatus) {
                                Log.i(TAG, " setLightHoldFunction success");
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, " setLightHoldFunction fail " + code);
                            }
                        });
    }

    /**
     * getLongHold function
     *
     * @param address hd1 address
     * @return get long hold function
     */
    public static VoiceCommandNameMapper getLongHoldFunction(String address) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The slot stays null unless onSuccess runs.
        VoiceCommandNameMapper[] data = new VoiceCommandNameMapper[1];
        MbbCommandSender.getInstance()
                .queryHoldPressFunction(
                        address,
                        true,
                        new ResultCallback<VoiceCommandNameMapper>() {
                            @Override
                            public void onSuccess(VoiceCommandNameMapper mapper) {
                                data[0] = mapper;
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, " getLongHoldFunc fail " + code);
                                countDownLatch.countDown();
                            }
                        });
        try {
            countDownLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.e(TAG, "InterruptedException");
        }

        // Null on failure, timeout or interrupt, unlike getDoubleClickFunction, which returns an
        // empty object.
        return data[0];
    }

    /**
     * set key function
     *
     * @param address hd1 address
     * @param left value of left
     * @param right value of right
     */
    public static void setKeyFunction(String address, byte left, byte right) {
        // There is no callback and no wait, so the method returns without any result; false is
        // always passed as the second argument.
        MbbCommandSender.getInstance().setKeyFunction(address, false, left, right);
    }

    /**
     * getLightHold function
     *
     * @param address hd1 address
     * @return light hold function data
     */
    public static KeyFunctionNames getLightHoldFunction(String address) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        KeyFunctionNames[] data = new KeyFunctionNames[1];
        MbbCommandSender.getInstance()
                .getKeyFunctionNames(
                        address,
                        true,
                        new ResultCallback<KeyFunctionNames>() {
                            @Override
                            public void onSuccess(KeyFunctionNames mapper) {
                                data[0] = mapper;
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onFailed(int code) {
                                // Nothing is logged on this path, but the latch is still released,
                                // so the caller gets null without waiting the full timeout.
                                countDownLatch.countDown();
                            }
                        });
        try {
            countDownLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.e(TAG, "InterruptedException");
        }

        // Null on failure, timeout or interrupt.
        return data[0];
    }

    /**
     * get ear battery info
     *
     * @param address hd1 address
     * @return ear battery
     */
    public static ArrayList<Integer> getBatteryLevels(String address) {
        // Each call keeps its own result, so a failure or timeout returns an empty list
        // rather than the previous reading.
        AtomicReference<List<Integer>> levels = new AtomicReference<>();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        MbbCommandSender.getInstance()
                .getBatteryPercent(
                        address,
                        new ResultCallback<BatteryPercent2>() {
                            @Override
                            public void onSuccess(BatteryPercent2 batteryPercent2) {
                                // Only a non-null report with a non-empty battery array is stored;
                                // otherwise the latch is still released and the caller ends up
                                // with an empty list.
                                if (batteryPercent2 != null
                                        && !EmptyChecker.isEmpty(batteryPercent2.getArrayBattery())) {
                                    Log.i(TAG, "getBatteryInfo:" + Arrays.toString(batteryPercent2.getArrayBattery()));
                                    // Boxes each element in device order; for example, an array
                                    // {80, 75, 100} becomes the list [80, 75, 100].
                                    List<Integer> list = Arrays.stream(batteryPercent2.getArrayBattery()).boxed()
                                            .collect(Collectors.toList());
                                    levels.set(list);
                                }
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, "getBatteryInfo fail " + code);
                                countDownLatch.countDown();
                            }
                        });
        try {
            countDownLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.e(TAG, "InterruptedException");
        }

        // This is a new list owned by the caller.
        ArrayList<Integer> result = new ArrayList<>();
        // Null when no usable report arrived, in which case result stays empty.
        List<Integer> received = levels.get();
        if (received != null) {
            result.addAll(received);
        }
        return result;
    }

    /**
     * set the function of key
     *
     * @param left first parameter
     * @param right second parameter
     * @return set the function of key
     */
    private static Byte[] buildFunctionParams(int left, int right) {
        // Both slots start null, and a null slot means that side is not set by the command.
        Byte[] parameter = new Byte[]{null, null};
        // Any value of -1 or below counts as not given. If both are given, both slots are set; if
        // only the first is given, only slot 0 is set; if only the second is given, only slot 1 is
        // set; if neither is given, the result is {null, null}.
        if ((left > -1) && (right > -1)) {
            // The cast keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56.
            parameter[0] = (byte) left;
            parameter[1] = (byte) right;
        } else if ((left > -1) && !(right > -1)) {
            parameter[0] = (byte) left;
        } else if ((right > -1) && !(left > -1)) {
            parameter[1] = (byte) right;
        }
        return parameter;
    }

    /**
     * 发送关闭命令
     *
     * @param address hd1 address
     * @param funcInfo function info
     * @param actInfo action info
     * @return whether the command succeeded
     */
    public static boolean closeDevice(String address, int funcInfo, int actInfo) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        boolean[] result = new boolean[1];
        // funcInfo and actInfo are narrowed to bytes with the same wrap-around as in
        // buildFunctionParams.
        MbbCommandSender.getInstance()
                .sendCloseCommand(
                        address,
                        (byte) funcInfo,
                        (byte) actInfo,
                        new ResultCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer integer) {
                                result[0] = true;
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, "close fail");
                                result[0] = false;
                                countDownLatch.countDown();
                            }
                        });
        try {
            countDownLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.e(TAG, "InterruptedException");
            // An interrupt returns false at once, without reading result[0].
            return false;
        }
        // False unless onSuccess ran before the wait ended, because the array starts as false;
        // failure and timeout therefore both yield false.
        return result[0];
    }

    /**
     * 检查双耳是否都已佩戴
     *
     * @param address hd1 address
     */
    public static boolean isBothEarWorn(String address) {
        // Blocks up to WAIT_TIME_MS through getEarWearInfo.
        ChannelConfig channelConfig = getEarWearInfo(address);
        if (channelConfig == null) {
            Log.e(TAG, "checkBothEarIsWorn is error");
            return false;
        }

        // Both gains must be exactly 1; for example, left 1 and right 0 give false.
        return (channelConfig.getLeftGain() == 1 && channelConfig.getRightGain() == 1);
    }

    /**
     * 查询该操作是否支持
     *
     * @param address hd1 address
     */
    public static boolean isFeatureActive(String address) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicBoolean result = new AtomicBoolean();
        MbbCommandSender.getInstance()
                .getSmartHdInfo(
                        address,
                        new ResultCallback<HdSupportInfo>() {
                            @Override
                            public void onSuccess(HdSupportInfo data) {
                                // True only when a non-null reply reports getHdSwitch() equal to
                                // 1; any other value, a failure or a timeout leaves the default
                                // false.
                                if (data != null && data.getHdSwitch() == 1) {
                                    result.set(true);
                                }
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, "fail result:" + code);
                                countDownLatch.countDown();
                            }
                        });
        try {
            countDownLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.e(TAG, "InterruptedException");
            return false;
        }

        return result.get();
    }

    /**
     * 查询该操作是否支持
     *
     * @param address hd1 address
     */
    public static boolean isFeatureEnabled(String address) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicBoolean result = new AtomicBoolean();
        MbbCommandSender.getInstance()
                .getSmartHdInfo(
                        address,
                        new ResultCallback<HdSupportInfo>() {
                            @Override
                            public void onSuccess(HdSupportInfo data) {
                                // Unlike isFeatureActive, any successful reply counts, even a null
                                // one, because the content is not read.
                                result.set(true);
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, "fail result:" + code);
                                countDownLatch.countDown();
                            }
                        });
        try {
            countDownLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.e(TAG, "InterruptedException");
            return false;
        }

        return result.get();
    }

    /**
     * 发送命令是否成功
     *
     * @param address hd1 address
     */
    public static boolean isCommandAccepted(String address) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicBoolean result = new AtomicBoolean();
        // Sends the byte 0 and reports only whether onSuccess ran within the wait.
        MbbCommandSender.getInstance()
                .setOneByteValue(
                        address,
                        (byte) 0,
                        new ResultCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer data) {
                                result.set(true);
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, "fail result:" + code);
                                countDownLatch.countDown();
                            }
                        });
        try {
            countDownLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.e(TAG, "InterruptedException");
            return false;
        }

        return result.get();
    }

    /**
     * 发送命令是否成功
     *
     * @param address hd1 address
     */
    public static boolean isCommandAcceptedWithMode(String address) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicBoolean result = new AtomicBoolean();
        // The value 0x00 is passed as the argument after the callback; the result again reflects
        // only whether onSuccess ran in time.
        MbbCommandSender.getInstance()
                .setIntCommand(
                        address,
                        new ResultCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer data) {
                                result.set(true);
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, "fail result:" + code);
                                countDownLatch.countDown();
                            }
                        },
                        0x00);
        try {
            countDownLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.e(TAG, "InterruptedException");
            return false;
        }

        // True only when onSuccess ran before the wait ended.
        return result.get();
    }

    /**
     * get hd1 noise control state
     *
     * @param address hd1 address
     * @return type of noise control
     */
    public static AncMode2DInfo getDeviceStatus(String address) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AncMode2DInfo[] data = new AncMode2DInfo[1];
        MbbCommandSender.getInstance()
                .queryAncState(
                        address,
                        new ResultCallback<AncMode2DInfo>() {
                            @Override
                            public void onSuccess(AncMode2DInfo ancInfo) {
                                data[0] = ancInfo;
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, "get fail");
                                countDownLatch.countDown();
                            }
                        });
        // Unlike the boolean helpers, an interrupt does not return early here; the method falls
        // through and returns whatever data[0] holds.
        try {
            countDownLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.e(TAG, "InterruptedException");
        }

        // Null on failure, timeout or interrupt.
        return data[0];
    }

    public static boolean isWearDetectionOn(String address) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicBoolean result = new AtomicBoolean();
        MbbCommandSender.getInstance()
                .getHdCallState(
                        address,
                        new ResultCallback<HdCallSwitchInfo>() {
                            @Override
                            public void onSuccess(HdCallSwitchInfo data) {
                                // True only for a non-null reply whose getResult() is 1.
                                if (data != null && data.getResult() == 1) {
                                    result.set(true);
                                }
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e(TAG, "fail result:" + code);
                                countDownLatch.countDown();
                            }
                        });
        try {
            countDownLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.e(TAG, "InterruptedException");
            return false;
        }

        return result.get();
    }

    /**
     * Non-blocking variant: the caller's callback receives the reply directly and this method
     * returns at once.
     */
    public static void getDeviceInfoAsync(String address, ResultCallback<DeviceInfo2> callback) {
        MbbCommandSender.getInstance().queryDeviceInfo(address, callback);
    }

    public static DeviceInfo2 getDeviceInfo(String address) {
        // Same as getDeviceInfoWithTimeout with the shared 3100 ms bound.
        return getDeviceInfoWithTimeout(address, WAIT_TIME_MS);
    }

    public static DeviceInfo2 getDeviceInfoWithTimeout(String address, int timeoutMs) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        DeviceInfo2[] data = new DeviceInfo2[]{null};
        MbbCommandSender.getInstance().queryDeviceInfo(address, new ResultCallback<DeviceInfo2>() {
            @Override
            public void onSuccess(DeviceInfo2 deviceInfo) {
                data[0] = deviceInfo;
                countDownLatch.countDown();
            }

            @Override
            public void onFailed(int errorCode) {
                Log.i(TAG, "getDeviceInfo onFailed " + errorCode);
            }
        });
        try {
            // Waits for the caller-supplied timeoutMs instead of WAIT_TIME_MS.
            countDownLatch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Log.w(TAG, "InterruptedException");
        }

        // Null when no success arrived within timeoutMs or the wait was interrupted.
        return data[0];
    }
}
