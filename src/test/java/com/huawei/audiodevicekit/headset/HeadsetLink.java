package com.huawei.audiodevicekit.headset;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the stand-in headset connected over SPP as the current device (product STANDIN-T1).
 * Its replies can be held while a page lays out (hold/release), as a slow link would.
 */
public final class HeadsetLink {
    private static volatile CountDownLatch open = new CountDownLatch(0);

    private HeadsetLink() {
    }

    public static StandInHeadset connect(Application app) throws Exception {
        return connect(app, new StandInHeadset());
    }

    public static StandInHeadset connect(Application app, StandInHeadset headset) throws Exception {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        OutputStream link = new FilterOutputStream(shadowOf(socket).getInputStreamFeeder()) {
            @Override
            public void write(byte[] data, int offset, int length) throws IOException {
                try {
                    open.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                out.write(data, offset, length);
                out.flush();
            }
        };
        // The piped stream wakes its reader only on flush() or after 1 s; the app does not flush,
        // so the headset looks for bytes every few milliseconds, as a radio link delivers them.
        InputStream fromPhone = new FilterInputStream(shadowOf(socket).getOutputStreamSink()) {
            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
            }

            @Override
            public int read(byte[] data, int offset, int length) throws IOException {
                while (in.available() == 0) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return -1;
                    }
                }
                return in.read(data, offset, Math.min(length, in.available()));
            }
        };
        headset.attach(fromPhone, link);
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
        Plugin.get(CurrentDeviceApi.class).updateCurrentDevice(headset.getAddress(), "DIN-T1", "STANDIN-T1");
        return headset;
    }

    /** The headset's replies wait until release. */
    public static void hold() {
        open = new CountDownLatch(1);
    }

    public static void release() {
        open.countDown();
    }

    public static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
        }
    }

    /** Waits until the app has started an activity, and takes its intent. */
    public static Intent awaitStarted(Application app) throws InterruptedException {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** A finger down and up at the view's centre, delivered to the page's window as the system does. */
    public static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            page.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text view, depth first from view, that shows text; null when none does. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the first view showing text under root, through the first clickable view from it up (the one that listens). */
    public static void clickText(View root, String text) {
        View view = withText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * How long, in real time, a test waits for what the app does on its own threads: -Dtests.wait seconds,
     * 60 by default (a busy machine runs those threads late).
     */
    public static final long WAIT_MILLIS = Long.getLong("tests.wait", 60) * 1000;

    /**
     * The shadow of Application in every test (robolectric.properties). MyApplication's start queues its
     * modules' start on AppInitHelper's worker (initMainProcess); Robolectric ends a test with onTerminate,
     * whose teardown (AppInitHelper.onProcessDestroy) undoes what that start set up, so it first waits here
     * (MyApplication.onTerminate calls Application.onTerminate first) until the worker has run what was
     * queued, within WAIT_MILLIS.
     */
    @Implements(Application.class)
    public static class AppStart extends ShadowApplication {
        @Implementation
        protected void onTerminate() {
            if (!(RuntimeEnvironment.getApplication() instanceof MyApplication)) {
                return;
            }
            awaitStart();
        }
    }

    /** Waits, within WAIT_MILLIS, until AppInitHelper's worker has run what the app's start queued on it. */
    public static void awaitStart() {
        try {
            java.lang.reflect.Field worker = AppInitHelper.class.getDeclaredField("executor");
            worker.setAccessible(true);
            ((ExecutorService) worker.get(AppInitHelper.getInstance())).submit(() -> { })
                .get(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            throw new AssertionError("the app's start did not end", e);
        }
    }
}
