/*
 * Checks that a list row reflects the state stored on another page. Three class-level properties
 * give the app two launcher apps, a country and the readout flag. The list page's
 * ActivityController is kept, so that after the remind page turns one app on and finishes, the
 * list can be paused and resumed. The test then polls, idling the main looper each round, until
 * the mail row shows the on text, and checks that the other row shows the off text. The row helper
 * matches rows by label and, optionally, by state text.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.audiodevicekit.headset.HeadsetLink.withText;
import static com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view.SuperRemindListTest.tap;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Super remind on the HarmonyOS phone in China (as -Dapp.readout) with two other apps: one app's switch turned on in its
 * remind page; back on the list, that app's row reads its stored state (the settings through the AAM service's
 * getAllAppPreferences) and the other app's row stays off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class SuperRemindRowTest {
    @BeforeClass
    public static void harmonyPhoneWithTwoApps() {
        // These properties are read only while this class runs; the launcher-app value lists two
        // package/label pairs separated by a comma.
        System.setProperty("app.readout", "true");
        System.setProperty("app.simcountry", "cn");
        System.setProperty("app.launcherapp", "com.example.mail/Stand-in Mail,com.example.chat/Stand-in Chat");
    }

    @AfterClass
    public static void plainPhone() {
        // Every property set before the class is cleared here, so later classes see a plain phone
        // again.
        System.clearProperty("app.readout");
        System.clearProperty("app.simcountry");
        System.clearProperty("app.launcherapp");
    }

    @Test
    public void rowFollowsTheStoredSwitchAfterGoingBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DRouterHelper.create(IconApi.class, "/notificationbroadcastsettings/service/SuperRemindApi");
        waitFor(() -> SuperRemindApi.getInstance().isInitialized());
        // The product id extra is passed along to the routed settings page.
        DRouter.build("/notificationbroadcastsettings/activity/SuperRemindActivity")
            .putExtra("productId", "STANDIN-T1").start(app);
        shadowOf(Looper.getMainLooper()).idle();
        // The controller is kept, not only the activity, because the list page is paused and
        // resumed later.
        ActivityController<SuperRemindActivity> list = Robolectric.buildActivity(SuperRemindActivity.class,
            shadowOf(app).getNextStartedActivity()).setup();
        Activity page = list.get();
        tap(page.findViewById(R.id.bt_allow));
        int positive = com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_positive_button;
        tap(ShadowDialog.getLatestDialog().findViewById(positive));
        tap(ShadowDialog.getLatestDialog().findViewById(positive));
        ListView rows = page.findViewById(R.id.app_list);
        // An empty state matches the mail row whatever its switch text; tapping it starts the
        // remind page, read below from the page's shadow.
        tap(row(rows, "Stand-in Mail", ""));
        Activity remind = Robolectric.buildActivity(RemindSettingActivity.class,
            shadowOf(page).getNextStartedActivity()).setup().get();
        tap(remind.findViewById(R.id.superremind_open));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
            remind.getString(R.string.fiji_switch_state_on)));
        // The remind page is finished and the list cycled through pause and resume to act out
        // going back; the test expects the refreshed row text only after that resume.
        remind.finish();
        list.pause().resume();
        // The expected on text is the notice_play string formatted with notice_main as its
        // argument.
        String on = page.getString(R.string.notice_play, page.getString(R.string.notice_main));
        waitFor(() -> {
            // Each poll idles the main looper first, so work posted by the resume runs before the
            // rows are searched again.
            shadowOf(Looper.getMainLooper()).idle();
            return row(rows, "Stand-in Mail", on) != null;
        });
        // The untouched app's row must still carry the not-play text.
        assertNotNull(row(rows, "Stand-in Chat", page.getString(R.string.notice_not_play)));
    }

    /** The list's row with the app's label and the given state text (any state for ""); null if none. */
    private static View row(ListView rows, String label, String state) {
        // Only the list's current children are searched, in order, and the first match wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // withText yields null when nothing under the row carries the text; an empty state
            // skips the second check.
            if (withText(row, label) != null && (state.isEmpty() || withText(row, state) != null)) {
                return row;
            }
        }
        return null;
    }
}
