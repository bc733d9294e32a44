/*
 * Two Robolectric tests of the DualConnectivityBroadCast singleton. Each one forces the API-level
 * system property to 27 and sets the app context and BaseUtils before it touches the broadcaster.
 * The first sends the device-disabled broadcast and checks that the reset notice appears only
 * after the main looper runs the receiver. The second checks that init after release registers the
 * receiver again.
 */
package com.huawei.dualconnectivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.audio.util.BaseUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class DualConnectivityBroadCastTest {
    // On HarmonyOS (EMUI API level 27 and up) the system's "audio device disabled" broadcast
    // raises the reset capsule.
    @Test
    public void deviceDisabledBroadcastRaisesTheResetCapsule() {
        // The override makes the receiver's API-level check see 27, the value these tests need.
        ShadowSystemProperties.override("ro.build.hw_emui_api_level", "27");
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        BaseUtils.getInstance().init(app);
        assertFalse(FeatureSoftBus.getInstance().isNoticeShowing(NoticeType.RESET_CAPSULE));
        DualConnectivityBroadCast.getInstance().init(app);
        app.sendBroadcast(new Intent("android.bluetooth.a2dp.profile.action.DEVICE_DISABLE")
                .putExtra("DEVICE_NAME", "Stand-in Buds").putExtra("RECEIVER_NAME", "Tablet"));
        // sendBroadcast only queues delivery on the main looper, so idling it runs the receiver
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FeatureSoftBus.getInstance().isNoticeShowing(NoticeType.RESET_CAPSULE));
    }

    // After release (the main process's teardown), the next init (iConnect up again) listens again.
    @Test
    public void initAfterReleaseRegistersTheReceiverAgain() {
        ShadowSystemProperties.override("ro.build.hw_emui_api_level", "27");
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        BaseUtils.getInstance().init(app);
        // Release first, so init starts from an unregistered state whatever an earlier test left
        // behind.
        DualConnectivityBroadCast.getInstance().release();
        DualConnectivityBroadCast.getInstance().init(app);
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof DualConnectivityBroadCast.DualConnectivityReceiver));
        // Releasing again leaves no receiver registered for the tests that run after this one.
        DualConnectivityBroadCast.getInstance().release();
    }
}
