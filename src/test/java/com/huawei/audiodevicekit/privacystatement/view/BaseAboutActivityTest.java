/*
 * Seeds a stored display name, opens the about page, taps stop-service and confirms in the dialog,
 * then checks that the stored value is gone and the page is finishing. The confirm dialog is found
 * as the latest shown dialog, so the stop button must be clicked before it is looked up.
 */
package com.huawei.audiodevicekit.privacystatement.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** About page: stopping the service wipes the local data and closes the screens. */
@RunWith(RobolectricTestRunner.class)
public class BaseAboutActivityTest {
    @Test
    public void stopServiceWipesLocalDataAndFinishes() throws Exception {
        // Attached before any storage or page call, so those calls run with the Robolectric
        // application as their context.
        AppInitHelper.getInstance().attachContext(RuntimeEnvironment.getApplication());
        // The later read passes "" as its default, so it passes whether the key was removed or
        // cleared; the seeded value is what makes a pass mean the value was wiped.
        SpUtils.getDefault().putString2("user_display_name", "someone");
        Activity activity = Robolectric.buildActivity(BaseAboutActivity.class).setup().get();
        activity.findViewById(com.huawei.audiodevicekit.privacystatement.R.id.btn_stop_service).performClick();
        // The positive button id comes from the uikit R, not the privacystatement R that the stop
        // button uses.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title_message_positive_button).performClick();
        // Runs the work the click queued on the main thread before the stored value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SpUtils.getDefault().getString("user_display_name", ""));
        // the screens close two seconds later
        waitFor(activity::isFinishing);
        // Asserted again after waitFor, so the test fails if finishing never became true.
        assertTrue(activity.isFinishing());
    }
}
