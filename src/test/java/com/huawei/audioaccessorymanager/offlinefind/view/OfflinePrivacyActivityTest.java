/*
 * Opens each page the way the app does. DRouter.build(path).start posts the launch, the looper is
 * idled, and the intent Robolectric recorded instead of launching is taken back and used to build
 * the activity. Dialog buttons are pressed on ShadowDialog's latest dialog. Consent is read from
 * the PrivacySignManager singleton after each step, so the three steps depend on running in this
 * order: decline, agree, withdraw.
 */
package com.huawei.audioaccessorymanager.offlinefind.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessorymanager.offlinefind.PrivacySignManager;
import com.huawei.audioaccessorymanager.privacystatement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Offline privacy through its routes: cancelling the consent dialog stores no consent,
 * agreeing stores it; the statement page then offers to stop the service, and stopping withdraws it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OfflinePrivacyActivityTest {
    /**
     * The looper is idled twice: once so the router's start is recorded, and once after setup so
     * work the page posts, such as showing its dialog, has run.
     */
    private static Activity open(Application app, String path, Class<? extends Activity> type) {
        DRouter.build(path).start(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the recorded intent; the next open call then sees only its own launch.
        Intent route = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(type, route).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Acts on the most recently shown dialog, so it must follow the open or click that showed it.
     */
    private static void tap(int buttonId) {
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentIsStoredAndWithdrawn() {
        Application app = RuntimeEnvironment.getApplication();
        Activity declined = open(app, "/offline/dialog/activity/OfflinePrivacyDialogActivity",
            OfflinePrivacyDialogActivity.class);
        tap(com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_negative_button);
        assertTrue(declined.isFinishing());
        assertFalse(PrivacySignManager.getInstance().isAgreeOfflinePrivacy());

        // The second dialog page is opened fresh; only the stored consent is checked, not the
        // page.
        open(app, "/offline/dialog/activity/OfflinePrivacyDialogActivity", OfflinePrivacyDialogActivity.class);
        tap(com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_positive_button);
        assertTrue(PrivacySignManager.getInstance().isAgreeOfflinePrivacy());

        Activity statement = open(app, "/offline/dialog/activity/OfflinePrivacyActivity", OfflinePrivacyActivity.class);
        // The stop button is checked only after consent has been stored by the positive button
        // above.
        View stop = statement.findViewById(R.id.btn_stop_service);
        assertEquals(View.VISIBLE, stop.getVisibility());
        // The click shows a confirmation dialog, and tapping its positive button is what withdraws
        // consent and finishes the page.
        stop.performClick();
        tap(com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_positive_button);
        assertFalse(PrivacySignManager.getInstance().isAgreeOfflinePrivacy());
        assertTrue(statement.isFinishing());
    }
}
