/*
 * Runs the bundled STANDIN-T1 guidance end to end over a simulated Bluetooth link. Robolectric's
 * Bluetooth shadows make the app's device manager see an A2DP-connected device and open an SPP
 * socket whose streams the StandInHeadset drives. The headset's wear state and press-and-hold
 * reports then move GestureGuidanceActivity through the fragments in guidance_container, and each
 * waitFor polls until the expected fragment or view state appears. Setup runs in a fixed order,
 * and the tutorial is routed only after waitFor sees SPP active.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.fragment.GuidanceCloseCoverFragment;
import com.huawei.audiodevicekit.gestureguidance.view.fragment.GuidancePracticeFragment;
import com.huawei.audiodevicekit.gestureguidance.view.fragment.GuidanceResultFragment;
import com.huawei.audiodevicekit.gestureguidance.view.fragment.GuidanceTakeOutFragment;
import com.huawei.audiodevicekit.gestureguidance.view.fragment.GuidanceWearFragment;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/**
 * With the stand-in headset: the bundled guidance of its product runs take-out, wear check (blocked
 * while no bud is worn), the press-and-hold practice on the headset's noise-mode reports, close cover
 * and the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class GestureGuidanceStandInTest {
    private static final String MAC = "0C:11:22:33:44:55";

    /**
     * Returns the fragment now in guidance_container, or null before the first step is added.
     */
    private static Fragment step(GestureGuidanceActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.guidance_container);
    }

    @Test
    public void tutorialRunsOnTheStandInHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        // The listener's callback is empty: the test checks none of the events it gets.
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        // Marks the device as connected on the A2DP proxy that A2dpHelper holds, so the app sees
        // an audio-connected headset.
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        // The RFCOMM socket uses the SPP service UUID; its shadow exposes the output sink and
        // input feeder that the headset attaches to.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(MAC);
        // Blocks until the manager reports SPP active for MAC, so the tutorial's wear polls can
        // reach the headset.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isSppActive());
        app.getSystemService(AudioManager.class).setBluetoothA2dpOn(true);
        // Wear state 0 is set before the tutorial opens, so the wear step's first poll already
        // finds no bud worn.
        headset.setWearState(0);

        DRouterHelper.init(app, "test");
        // Product STANDIN-T1 selects the bundled guidance whose take-out, wear, practice and
        // close-cover steps the test walks.
        DRouter.build("/gestureguidance/activity/GestureGuidanceActivity").putExtra("mac", MAC)
            .putExtra("productId", "STANDIN-T1").start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        GestureGuidanceActivity page = Robolectric.buildActivity(GestureGuidanceActivity.class, started).setup().get();
        // Take-out is the first step of this product's guidance.
        waitFor(() -> step(page) instanceof GuidanceTakeOutFragment);
        assertEquals(app.getString(R.string.help_take_headset),
            ((TextView) page.findViewById(R.id.take_out_title)).getText().toString());
        page.findViewById(R.id.take_out_done).performClick();
        waitFor(() -> step(page) instanceof GuidanceWearFragment);

        // No bud in the ear: the wear poll dims both sides and the start button only tells so.
        waitFor(() -> page.findViewById(R.id.wear_left_ear).getAlpha() < 1f);
        // With no bud worn, the tap shows a toast and the wear step stays in place.
        page.findViewById(R.id.btn_start_practice).performClick();
        // Idling the main looper runs the work the click posted, so the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast has a custom view; its text sits in the utils module's message view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.huawei.audiodevicekit.utils.R.id.message);
        assertEquals(app.getString(R.string.hero_both_earbuds_are_not_wear), toast.getText().toString());
        assertTrue(step(page) instanceof GuidanceWearFragment);

        // Wear state 3 is the value the shared helpers use for both buds in; the right side
        // returning to full alpha shows the poll saw it.
        headset.setWearState(3);
        waitFor(() -> page.findViewById(R.id.wear_right_ear).getAlpha() == 1f);
        // The button ignores a second tap within a second of the first.
        Thread.sleep(1100);
        // The 1100 ms sleep puts this tap past the one-second window after the first tap.
        page.findViewById(R.id.btn_start_practice).performClick();
        waitFor(() -> step(page) instanceof GuidancePracticeFragment);
        TextView stepText = page.findViewById(R.id.tv_step);
        // The practice opens on step one of two.
        assertEquals(app.getString(R.string.mermaid_one_out_of_two), stepText.getText().toString());

        // The practice listens for the headset's reports a second after it starts: hold again until it
        // hears one.
        String second = app.getString(R.string.mermaid_two_out_of_two);
        // holdUntil presses and holds again every 75 polls until the text shows step two, failing
        // if WAIT_MILLIS passes first.
        GuidanceSteps.holdUntil(headset, stepText, second);
        // One more hold completes step two, which leads to the close-cover step.
        headset.pressAndHold();
        waitFor(() -> step(page) instanceof GuidanceCloseCoverFragment);
        // Confirming the close cover leads to the result, whose title says the practice was
        // completed.
        page.findViewById(R.id.close_cover_ok).performClick();
        waitFor(() -> step(page) instanceof GuidanceResultFragment);
        assertEquals(app.getString(R.string.mermaid_completed_practice),
            ((TextView) page.findViewById(R.id.result_title)).getText().toString());
    }
}
