/*
 * Answers the privacy dialog for a connected headset, tears the page down, then disconnects the
 * headset and checks that the controller still does not report the dialog as ready. Both checks
 * read the same PrivacyDialogController singleton, so its state carries from closing the page
 * through the disconnect.
 */
package com.huawei.audiodevicekit.privacystatement.view;

import static org.junit.Assert.assertFalse;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.privacystatement.helper.PrivacyDialogController;
import com.huawei.audiodevicekit.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Re-consent dialog: once answered and closed, a later disconnect of the buds leaves it closed (it does not
 * become ready to show again).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class PrivacyDialogActivityTest {
    @Test
    public void answeredDialogStaysClosedWhenBudsLeaveLater() throws Exception {
        // The headset comes from the test application named in @Config, so it exists before the
        // test body runs.
        StandInHeadset buds = RunApp.WithHeadset.headset();
        // Waits until the device manager sees the link as connected; the page and the later
        // disconnect both need a connected device.
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(buds.getAddress())
            .isIConnectConnected());
        // Set before the page is built, so the page opens for this headset.
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(buds.getAddress());
        ActivityController<PrivacyDialogActivity> page = Robolectric.buildActivity(PrivacyDialogActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title_message_positive_button).performClick();
        // The full lifecycle ends here, so the first check sees the state left by a closed page
        // rather than an open one.
        page.pause().stop().destroy();
        assertFalse(PrivacyDialogController.getInstance().isReadyToShow());

        // The disconnect goes through the shadowed link; the idle that follows gives the app time
        // to react before the second check.
        StandInLink.disconnect(RuntimeEnvironment.getApplication(), buds);
        HeadsetLink.idle(2500);
        assertFalse(PrivacyDialogController.getInstance().isReadyToShow());
    }
}
