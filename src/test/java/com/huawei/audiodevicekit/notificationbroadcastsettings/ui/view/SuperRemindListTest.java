/*
 * Drives super remind from route to stored setting under Robolectric. Class-level system
 * properties, set before the test and cleared after it, give the app one launcher app and
 * notification access. The service is created through its route and awaited before the settings
 * page is routed and then built by hand from the captured intent. Two positive taps answer the two
 * consent dialogs in turn. The app's row then opens its remind page, whose on choice is checked in
 * the service's stored params. The tap helper is package-visible and shared with
 * SuperRemindRowTest.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.audiodevicekit.headset.HeadsetLink.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.drouter.api.icon.IconApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.notificationbroadcastsettings.R;
import com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Super remind from the program's start, with another app installed and notification access given: the detail page's
 * super-remind service lists the app; after the two-step consent the page shows its quick-reminder switch and
 * the app's row; the row opens the app's remind page, whose switch (the app's notifications turned on) is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class SuperRemindListTest {
    // Runs once before any test in the class; the launcher-app value pairs a package name and a
    // label, separated by a slash.
    @BeforeClass
    public static void mailAppAndNotificationAccess() {
        System.setProperty("app.launcherapp", "com.example.mail/Stand-in Mail");
        System.setProperty("app.noticeaccess", "true");
    }

    // Runs once after the class, so test classes run later in the same JVM don't inherit these
    // properties.
    @AfterClass
    public static void plainPhone() {
        System.clearProperty("app.launcherapp");
        System.clearProperty("app.noticeaccess");
    }

    // After the click the main looper's clock is advanced by one second, so delayed work the click
    // posted also runs before the caller goes on; a plain idle() runs only tasks already due.
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void installedAppIsListedAndItsSwitchStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned instance is not kept; the next line polls the service's singleton until it
        // reports itself initialized.
        DRouterHelper.create(IconApi.class, "/notificationbroadcastsettings/service/SuperRemindApi");
        waitFor(() -> SuperRemindApi.getInstance().isInitialized());
        // Routing only records the start on the application's shadow; idle() lets posted route
        // work finish before that intent is taken and the page is built from it.
        DRouter.build("/notificationbroadcastsettings/activity/SuperRemindActivity").start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Activity page = Robolectric.buildActivity(SuperRemindActivity.class, shadowOf(app).getNextStartedActivity())
            .setup().get();
        // "allow" opens the first consent dialog; each tap then takes the latest dialog, so the
        // second positive tap answers the step-2 dialog that the first tap opened.
        tap(page.findViewById(R.id.bt_allow));
        int positive = com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_positive_button;
        tap(ShadowDialog.getLatestDialog().findViewById(positive));
        tap(ShadowDialog.getLatestDialog().findViewById(positive));

        ListView list = page.findViewById(R.id.app_list);
        // Two children are expected, with the app's row at index 1.
        assertEquals(2, list.getChildCount());
        assertTrue(page.findViewById(R.id.superremind_open).isShown());
        assertEquals("Stand-in Mail", ((TextView) withText(list.getChildAt(1), "Stand-in Mail")).getText().toString());
        tap(list.getChildAt(1));
        // The row starts the remind page from the activity, so the intent is read from the page's
        // shadow; the null check turns a missing start into an equality failure instead of a
        // NullPointerException.
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(RemindSettingActivity.class.getName(), detail == null ? null : detail.getComponent().getClassName());
        Activity remind = Robolectric.buildActivity(RemindSettingActivity.class, detail).setup().get();
        tap(remind.findViewById(R.id.superremind_open));
        // The switch opens a dialog; its on option is found by its text inside the dialog's decor
        // view.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
            remind.getString(R.string.fiji_switch_state_on)));
        // The param stored for the package proves the switch choice was persisted, not just shown.
        assertTrue(SuperRemindApi.getInstance().getAppParam("com.example.mail").isOpen());
    }
}
