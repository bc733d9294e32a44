/*
 * Runs two headsets over StandInLink's shadowed sockets through the app's BluetoothDeviceManager
 * and MbbCommandSender. StandInLink.phone() and the listener come first; then both headsets
 * connect, both SPP links are opened, and the test waits until both report active. Each query
 * completes a CompletableFuture through into, so a wrong answer or a failure code shows up at the
 * bounded get. Closing one link and connecting a fresh headset object at the same address checks
 * that replies then come from the new one.
 */
package com.huawei.audiodevicekit.audiobluetooth.manager;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Two headsets that pair after the app registered its Bluetooth listener, linked over SPP at once,
 * each answer for themselves, a query with the short
 * wear-detection timeout (800 ms) gets its answer, and after disconnectSpp the same address comes up
 * again on a new socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInLink.class)
public class TwoHeadsetsTest {
    private static final String FIRST = "0C:11:22:33:44:A1";

    private static final String SECOND = "0C:11:22:33:44:A2";

    @Test
    public void eachHeadsetAnswersForItselfAndReconnects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset first = new StandInHeadset(FIRST, "First");
        StandInHeadset second = new StandInHeadset(SECOND, "Second");
        // Only the second headset gets set levels; the first keeps its defaults, which the
        // assertion below expects as 80, 70, 55.
        second.setBattery(20, 30, 40);
        // The app's listener is registered before the headsets pair, as on a phone where the app starts first.
        StandInLink.phone();
        BluetoothDeviceManager manager = BluetoothDeviceManager.getInstance();
        manager.registerBluetoothListener(app, (event, state) -> { });
        StandInLink.connect(app, first);
        StandInLink.connect(app, second);
        manager.connectSpp(FIRST);
        manager.connectSpp(SECOND);
        waitFor(() -> manager.getDeviceStates(FIRST).isSppActive() && manager.getDeviceStates(SECOND).isSppActive());

        // Each query gets its own future, so each get waits at most WAIT_MILLIS and throws on a
        // timeout.
        CompletableFuture<BatteryPercent2> one = new CompletableFuture<>();
        CompletableFuture<BatteryPercent2> two = new CompletableFuture<>();
        // The second address is asked first, so answers crossed between the two links would show
        // up as swapped levels.
        MbbCommandSender.getInstance().getBatteryPercent(SECOND, into(two));
        MbbCommandSender.getInstance().getBatteryPercent(FIRST, into(one));
        assertArrayEquals(new int[]{20, 30, 40}, two.get(WAIT_MILLIS, TimeUnit.MILLISECONDS).getArrayBattery());
        assertArrayEquals(new int[]{80, 70, 55}, one.get(WAIT_MILLIS, TimeUnit.MILLISECONDS).getArrayBattery());
        CompletableFuture<Integer> wear = new CompletableFuture<>();
        MbbCommandSender.getInstance().getSmartWearDetection(SECOND, into(wear));
        assertEquals(1, (int) wear.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));

        manager.disconnectSpp(SECOND);
        waitFor(() -> !manager.getDeviceStates(SECOND).isSppActive());
        // A new headset object with different levels takes over the same address, so 5, 6, 7 can
        // only come from the new socket.
        StandInHeadset again = new StandInHeadset(SECOND, "Second");
        again.setBattery(5, 6, 7);
        StandInLink.connect(app, again);
        manager.connectSpp(SECOND);
        waitFor(() -> manager.getDeviceStates(SECOND).isSppActive());
        CompletableFuture<BatteryPercent2> three = new CompletableFuture<>();
        MbbCommandSender.getInstance().getBatteryPercent(SECOND, into(three));
        assertArrayEquals(new int[]{5, 6, 7}, three.get(WAIT_MILLIS, TimeUnit.MILLISECONDS).getArrayBattery());
    }

    private static <T> ResultCallback<T> into(CompletableFuture<T> result) {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T value) {
                result.complete(value);
            }

            @Override
            public void onFailed(int code) {
                // Failures complete the future exceptionally, so get throws an ExecutionException
                // that carries the code in its message.
                result.completeExceptionally(new IllegalStateException("failed " + code));
            }
        };
    }
}
