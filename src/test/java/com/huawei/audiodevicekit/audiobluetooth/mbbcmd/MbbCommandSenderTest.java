/*
 * Tests the MBB command path both end to end and in isolation. Before each test a new
 * StandInHeadset is attached to the streams of the RFCOMM socket Robolectric hands out, the A2DP
 * shadow reports the device connected, and connectSpp is awaited. Each API call then reports
 * through into to a CompletableFuture, which the test reads with a WAIT_MILLIS bound, and
 * failureCode turns a failed future back into its int code. Three tests call the codec and the
 * parser statically on fixed byte arrays, with no headset involved.
 */
package com.huawei.audiodevicekit.audiobluetooth.mbbcmd;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.comm.mbb.command.MbbCommandCodec;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.StringResult;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The MBB command API against the stand-in headset, through the app's own Bluetooth layer: SPP socket,
 * frames, pending-reply queue and the command codec.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbCommandSenderTest {
    /**
     * Static, so it keeps counting across the tests of one run. Formatted as two uppercase hex
     * digits, the first test's address ends in :10 and the next one's in :11.
     */
    private static int nextDevice = 0x10;

    private StandInHeadset headset;

    private String mac;

    @Before
    public void connectHeadset() throws Exception {
        // Each test gets its own headset address; the Bluetooth layer keeps its devices between tests.
        mac = String.format("0C:11:22:33:44:%02X", nextDevice++);
        headset = new StandInHeadset(mac, StandInHeadset.DEFAULT_NAME);
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = context.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        // Proxies and the device manager's listener are set up only when A2dpHelper has no profile
        // yet; once it has one, later tests reuse it.
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(context, (event, state) -> { });
        }
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        // Robolectric hands every RFCOMM request the same socket: the headset serves its two streams.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        // The app's writes go into the output sink that the headset reads, and the headset's
        // replies are fed into the socket's input stream that the app reads.
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());

        BluetoothDeviceManager.getInstance().connectSpp(mac);
        // Each test starts only once the SPP link reports active, so no command is sent before the
        // socket is up.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isSppActive());
    }

    private static <T> ResultCallback<T> into(CompletableFuture<T> result) {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T value) {
                result.complete(value);
            }

            @Override
            public void onFailed(int code) {
                // The code becomes the exception message, which failureCode parses back into an
                // int.
                result.completeExceptionally(new IllegalStateException(String.valueOf(code)));
            }
        };
    }

    /**
     * Returns the failure code of a future that into's onFailed completed. A normal completion
     * fails with an AssertionError, and a timeout propagates as a TimeoutException.
     */
    private static int failureCode(CompletableFuture<?> result) throws Exception {
        try {
            result.get(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            // get wraps the IllegalStateException, so the code is read from the cause's message.
            return Integer.parseInt(e.getCause().getMessage());
        }
        throw new AssertionError("expected a failure");
    }

    @Test
    public void batteryQueryGivesTheHeadsetsLevels() throws Exception {
        headset.setBattery(64, 58, 91);
        CompletableFuture<BatteryPercent2> battery = new CompletableFuture<>();
        MbbCommandSender.getInstance().getBatteryPercent(mac, into(battery));
        BatteryPercent2 result = battery.get(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        assertArrayEquals(new int[]{64, 58, 91}, result.getArrayBattery());
        // The minimum of 64, 58 and 91 is 58.
        assertEquals(58, result.getMinBattery());
    }

    @Test
    public void batteryReplyWithoutChargingStateKeepsItsLevels() {
        // 01 08: levels 64, 58, 91 (type 2) and both buds out of the box (type 5), no charging state (type 3).
        BatteryPercent2 result = MbbCommandCodec.parseBatteryPercent(
                new byte[]{0x01, 0x08, 0x02, 0x03, 64, 58, 91, 0x05, 0x02, 0, 0});
        assertArrayEquals(new int[]{64, 58, 91}, result.getArrayBattery());
    }

    @Test
    public void nameCommandGivesEachAddressItsOwnField() {
        // The second address goes in type 2 with its length, so the connect types after it stay fields.
        byte[] command = CommandParser.buildNameCommand(new byte[]{1, 2, 3, 4, 5, 6}, new byte[]{7, 8, 9, 10, 11, 12},
                (byte) 1, (byte) 0, "", "");
        assertArrayEquals(new byte[]{1, 6, 1, 2, 3, 4, 5, 6, 2, 6, 7, 8, 9, 10, 11, 12, 3, 1, 1, 6, 1, 0}, command);
    }

    @Test
    public void switchStatusReadsTheNoiseLevelFromItsOwnBits() {
        // 2B 03, type 6: mode byte 0x0D (voice 1 in bits 0-1, noise 3 in bits 2-5), scene 1.
        String status = CommandParser.parseAncSwitchStatus(new byte[]{0x2B, 0x03, 0x06, 0x02, 0x0D, 0x01}).toString();
        // The parser is checked through its toString, so the assertion depends on that exact field
        // order and spelling.
        assertTrue(status, status.contains("mode_scene=1, mode_voice=1, mode_noise=3}"));
    }

    @Test
    public void noiseControlModeSetIsReadBack() throws Exception {
        CompletableFuture<Integer> set = new CompletableFuture<>();
        MbbCommandSender.getInstance().setAncState(mac, (byte) 1, into(set));
        // The set reports 0 through onSuccess before the read is sent, so the read sees the new
        // mode 1.
        assertEquals(0, (int) set.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        CompletableFuture<Integer> read = new CompletableFuture<>();
        MbbCommandSender.getInstance().getAncState(mac, into(read));
        assertEquals(1, (int) read.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
    }

    @Test
    public void dualConnectionSwitchSetIsReadBack() throws Exception {
        CompletableFuture<ErrorCodeModel2> set = new CompletableFuture<>();
        // Turning the switch off with false has to read back as 0 from the query below.
        MbbCommandSender.getInstance().setDoubleConnectStatus(mac, into(set), false);
        assertTrue(set.get(WAIT_MILLIS, TimeUnit.MILLISECONDS).isSuccess());
        CompletableFuture<IntegerResult2> read = new CompletableFuture<>();
        MbbCommandSender.getInstance().queryDoubleConnectStatus(mac, into(read));
        assertEquals(0, read.get(WAIT_MILLIS, TimeUnit.MILLISECONDS).getResult());
        CompletableFuture<StringResult> local = new CompletableFuture<>();
        MbbCommandSender.getInstance().queryLocalAddress(mac, into(local));
        // In the same session, the local-address query returns the address the headset reports for
        // itself.
        assertEquals("0C:00:00:00:00:01", local.get(WAIT_MILLIS, TimeUnit.MILLISECONDS).getResult());
    }

    /**
     * Two features whose assigned ids once met keep their own settings in one session: the wear-time
     * reminder parameters (2B 60) do not overwrite the neck reminder duration (2B FA).
     */
    @Test
    public void wearTimeReminderLeavesTheNeckReminderDuration() throws Exception {
        CompletableFuture<ErrorCodeModel2> duration = new CompletableFuture<>();
        MbbCommandSender.getInstance().setNotificationDuration(mac, into(duration), 30);
        assertTrue(duration.get(WAIT_MILLIS, TimeUnit.MILLISECONDS).isSuccess());
        CompletableFuture<Integer> wearTime = new CompletableFuture<>();
        // The threshold values come first and the address last, unlike the other sender calls
        // here.
        MbbCommandSender.getInstance().setWearTimeNotifyThreshold(3600, 20, into(wearTime), mac);
        assertEquals(StandInHeadset.CODE_SUCCESS, (int) wearTime.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        CompletableFuture<IntegerResult2> readDuration = new CompletableFuture<>();
        MbbCommandSender.getInstance().queryNotificationDuration(mac, into(readDuration));
        assertEquals(30, readDuration.get(WAIT_MILLIS, TimeUnit.MILLISECONDS).getResult());
    }

    @Test
    public void refusedValuesReachTheCallerAsFailures() throws Exception {
        CompletableFuture<Integer> anc = new CompletableFuture<>();
        MbbCommandSender.getInstance().setAncSwitch(mac, (byte) 7, (byte) 0, into(anc));
        // The out-of-range switch value arrives through onFailed with code -1.
        assertEquals(-1, failureCode(anc));

        CompletableFuture<ErrorCodeModel2> name = new CompletableFuture<>();
        // The name is 35 bytes in UTF-8, more than the thirty its text mentions.
        MbbCommandSender.getInstance().setDeviceName(mac, "a name far longer than thirty bytes", into(name));
        // Unlike the ANC refusal, this one completes normally: the failure sits in the returned
        // model, not in onFailed.
        ErrorCodeModel2 result = name.get(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        assertFalse(result.isSuccess());
        assertEquals(StandInHeadset.CODE_FAILED, result.getErrorCode());
    }

    @Test
    public void replyWithBadCrcTimesOut() throws Exception {
        // The corrupted reply is not taken as an answer, so the pending request ends with failure
        // code 1002 instead.
        headset.corruptNextReply();
        CompletableFuture<Integer> level = new CompletableFuture<>();
        MbbCommandSender.getInstance().getDeviceBattery(mac, into(level));
        assertEquals(1002, failureCode(level));
    }
}
