package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.notificationbroadcastsettings.R;
import com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindApi;
import com.huawei.audiodevicekit.storage.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Super-remind settings opened by their route: the app list waits for two consents; "allow"
 * asks for the app list (step 1/2), then for the audio manager to read notifications (step 2/2);
 * refusing the second step keeps the app-list consent only, and the next "allow" asks the missing step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SuperRemindActivityTest {
    private static Dialog tap(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String numTitle(Dialog dialog) {
        return ((TextView) dialog.findViewById(com.huawei.audiodevicekit.uikit.R.id.num_title_text)).getText().toString();
    }

    @Test
    public void allowAsksForBothConsentsInTwoSteps() {
        Application app = RuntimeEnvironment.getApplication();
        DRouter.build("/notificationbroadcastsettings/activity/SuperRemindActivity")
            .putExtra("mac", "0C:11:22:33:44:55").start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent route = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(SuperRemindActivity.class, route).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.bt_allow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = tap(com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_positive_button);
        assertEquals("1/2", numTitle(first));
        assertTrue(SpUtils.getDefault().getBoolean("app_list_permisson"));
        assertFalse(SuperRemindApi.getInstance().isAudioManagerNotificationPermit());
        // step 2 refused: only the app-list consent is kept
        Dialog second = tap(com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_negative_button);
        assertEquals("2/2", numTitle(second));
        assertFalse(SuperRemindApi.getInstance().isAudioManagerNotificationPermit());

        // allow again: only the missing step is asked
        page.findViewById(R.id.bt_allow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_positive_button);
        assertTrue(SuperRemindApi.getInstance().isAudioManagerNotificationPermit());
    }
}
