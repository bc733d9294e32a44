/*
 * Runs the interactive audio screens end to end and provides helpers that the quality and mic-loop
 * tests reuse. bind builds DetectRepairService, hands its binder to the shadow application so
 * DiagnosisManager.startEngine connects to it, and registers the ability library. answer runs one
 * item, opens the activity the run starts, lets it run, clicks the chosen button and returns what
 * the callback got. A separate test drives CircleVolumeView's touch handling directly.
 */
package com.huawei.diagnosis.audioability.audio.activity;

import static com.huawei.audiodevicekit.headset.HeadsetLink.awaitStarted;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.huawei.diagnosis.ability.audiolib.view.CircleVolumeView;
import com.huawei.diagnosis.ability.detection.AbilitySdkManager;
import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.service.DetectRepairService;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The interactive volume test: the plug-in task opens the screen named by the ability config, and
 * the user's answer reaches the detect-repair caller as the item's result.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioVolumeActivityTest {
    /**
     * Repeats until the given real time has passed: each round advances the main looper 100 ms of
     * shadow time, then sleeps 50 ms of real time. Both posted main-thread work and other threads
     * can make progress. For 1500 ms that is at most about 30 rounds, moving the looper clock
     * about 3 s.
     */
    public static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /**
     * Runs the item and answers on its screen with the given button; returns {item result, report}.
     */
    static String[] answer(Application app, DiagnosisManager manager, String item,
        Class<? extends android.app.Activity> screen, int buttonId) throws Exception {
        // out[0] gets the last onProcess result and out[1] the completion XML. The array lets the
        // anonymous callback write values the method returns.
        String[] out = new String[2];
        CountDownLatch done = new CountDownLatch(1);
        IDetectRepairCallback listener = new IDetectRepairCallback.Stub() {
            @Override
            public void onStart(String item, String info) {
            }

            @Override
            public void onProcess(String item, String result) {
                out[0] = result;
            }

            @Override
            public void onComplete(String status, String xml) {
                out[1] = xml;
                // The latch opens only on completion, so out[0] holds whatever onProcess last
                // wrote before that.
                done.countDown();
            }

            @Override
            public void onCancel(String item) {
            }
        };
        // The per-item parameters are keyed by the item name: the fixed address, side 1 and device
        // type TWS. initCheck is set to false.
        String extra = "{\"" + item + "\":{\"mac\":\"0C:11:22:33:44:55\",\"side\":1,\"DeviceType\":\"TWS\"},"
            + "\"initCheck\":false}";
        // The call must return 0. The screen is started separately, so awaitStarted collects the
        // activity intent the run started.
        assertEquals(0, manager.runDetection(Arrays.asList(item), 0, listener,
            new DiagnosisDeviceInfo("audio", 1), extra));
        Intent started = awaitStarted(app);
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The activity is built from the very intent the run started, so its extras reach the
        // screen. runFor gives the screen's posted and background work time to run before the
        // click.
        android.app.Activity activity = Robolectric.buildActivity(screen, started).setup().get();
        runFor(1500);
        activity.findViewById(buttonId).performClick();
        waitFor(() -> done.getCount() == 0);
        // This assertion confirms that onComplete really arrived after waitFor returned.
        assertEquals(0, done.getCount());
        return out;
    }

    /**
     * The binder from onBind is registered with the shadow application for this component name.
     * startEngine's bind then gets that binder, and its callback releases the latch. This must
     * happen before any runDetection call.
     */
    public static DiagnosisManager bind(Application app) throws Exception {
        Intent bind = new Intent().setClassName(app.getPackageName(), DetectRepairService.class.getName());
        IBinder binder = Robolectric.buildService(DetectRepairService.class, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName(app.getPackageName(), DetectRepairService.class.getName()), binder);
        CountDownLatch bound = new CountDownLatch(1);
        DiagnosisManager manager = DiagnosisManager.getInstance();
        manager.startEngine(app, app.getPackageName(), bound::countDown);
        waitFor(() -> bound.getCount() == 0);
        // the self-diagnosis screen registers the ability library before any detection
        AbilitySdkManager.getInstance().register(app);
        return manager;
    }

    @Test
    public void answersReachTheDetectRepairCallerAsTheItemsResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DiagnosisManager manager = bind(app);

        // "no sound": the left bud's no-voice fault, item status 3
        String[] noSound = answer(app, manager, "left_audio_volume", AudioVolumeActivity.class, R.id.fourbt_button3);
        // The item result is also the assertion message, so a failure shows what was actually
        // reported.
        assertTrue(noSound[0], noSound[0].contains("\"status\":\"3\""));
        assertTrue(noSound[1].contains("faultid=\"816001004\""));

        // "normal": a pass without a fault, item status 2
        String[] normal = answer(app, manager, "left_audio_volume", AudioVolumeActivity.class, R.id.fourbt_button1);
        assertTrue(normal[0], normal[0].contains("\"status\":\"2\""));
        // The negative check matches any fault id starting with 816, so the normal answer reports
        // none of that family.
        assertFalse(normal[1].contains("faultid=\"816"));
    }

    @Test
    public void clockwiseSwipeOverTwelveOClockRaisesTheVolume() {
        CircleVolumeView dial = new CircleVolumeView(RuntimeEnvironment.getApplication());
        // A 200 by 200 layout puts the centre at (100,100). The touch points (60,8) and (140,8)
        // lie on either side of the top of the ring.
        dial.layout(0, 0, 200, 200);
        dial.setProgress(60);
        long now = SystemClock.uptimeMillis();
        // on the ring, from left of 12 o'clock to right of it
        dial.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 60, 8, 0));
        // Only a down and an up event are sent, 50 ms apart. Starting from 60, the progress must
        // end at 80, a step of 20.
        dial.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 140, 8, 0));
        assertEquals(80, dial.getProgress());
    }
}
