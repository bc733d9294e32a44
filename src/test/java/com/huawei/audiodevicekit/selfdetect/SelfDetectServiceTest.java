/*
 * Resolves the self-detect service by its route path as a ConnectionView, then checks its
 * visibility answer and what openConnection starts from a plain activity. The current device set
 * through the CurrentDeviceApi plugin decides the outcome: an empty address starts nothing, while
 * a set address starts the privacy check and hands the address to DetectLauncher. Both
 * openConnection calls use one activity, so each check reads the next started intent right after
 * its own call.
 */
package com.huawei.audiodevicekit.selfdetect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.connection.view.ConnectionView;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.plugin.phone.audioui.detect.DetectLauncher;
import com.huawei.plugin.phone.audioui.ux.activity.PrivacyCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The self-detect facade resolved by its route path, as the detail page asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfDetectServiceTest {
    @Test
    public void entryIsOffOnAPlainAndroidPhoneAndOpensThePrivacyCheckForTheCurrentDevice() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        // The service is reached only by this path string, which must match the route the service
        // is registered under.
        ConnectionView view = DRouterHelper.create(ConnectionView.class, "/selfdetect/service/SelfDetectServiceApi");

        // not a HarmonyOS phone: the entry stays hidden whatever the device
        assertFalse(view.isConnected("0C:11:22:33:44:55"));

        // A bare Activity is enough as the launch context; its shadow records the intents started
        // from it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // no current device: nothing opens
        Plugin.get(CurrentDeviceApi.class).setCurrentMac("");
        view.openConnection(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Given in lower case; the launcher is expected to hold it upper-cased, so
        // 0c:11:22:33:44:55 becomes 0C:11:22:33:44:55.
        Plugin.get(CurrentDeviceApi.class).setCurrentMac("0c:11:22:33:44:55");
        view.openConnection(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyCheckActivity.class.getName(), started.getComponent().getClassName());
        // getMac is static, so the address handed over at launch can be read here without the
        // started page.
        assertEquals("0C:11:22:33:44:55", DetectLauncher.getMac());
    }
}
