/*
 * Runs a factory reset through the page over the data link the app opens when it starts, rather
 * than one set up by the test. The test waits for that link, builds the page for the headset's
 * address, presses reset, confirms it, and then waits for the done view. No routing is involved:
 * the activity is started straight from an intent.
 */
package com.huawei.audiodevicekit.factoryreset.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;

import android.content.Intent;
import android.view.View;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.factoryreset.R;
import com.huawei.audiodevicekit.headset.StandInLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Factory reset from the start command's link (the system's iConnect service): the confirmed reset is taken, the buds
 * restart and end that link, and the page shows its done view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Socket.class})
public class FactoryResetStartLinkTest {
    @Test
    public void resetOverTheStartLinkIsDone() throws Exception {
        // The headset the app connected to at start, so its address matches the device the manager
        // tracks.
        String mac = RunApp.WithHeadset.headset().getAddress();
        // The reset is sent over this link, so the page is built only once the manager reports it
        // connected.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FactoryResetActivity.class).putExtra("mac", mac);
        FactoryResetActivity page = Robolectric.buildActivity(FactoryResetActivity.class, intent).setup().get();
        page.findViewById(R.id.factory_reset_do_button).performClick();
        // Lets the main looper run so the confirmation dialog is showing before it is looked up.
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_positive_button)
            .performClick();
        // The check passes once the buds have restarted and the page has moved to its done view.
        waitFor(() -> page.findViewById(R.id.quick_reminder_done_layout).getVisibility() == View.VISIBLE);
    }
}
