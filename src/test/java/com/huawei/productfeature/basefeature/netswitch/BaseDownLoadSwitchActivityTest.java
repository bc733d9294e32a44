/*
 * Opens the resource-download switch page through its router path and checks the stored switch
 * state. The intent that the route records is reused for both page instances, so each one gets the
 * same extras. The first instance checks the starting state, taps the switch and checks the
 * preference. The second instance is built only after the tap, so it can only pass by reading that
 * stored value back.
 */
package com.huawei.productfeature.basefeature.netswitch;

import static org.junit.Assert.assertEquals;
import static com.huawei.audiodevicekit.headset.HeadsetLink.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.cache.PreferenceUtils;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.MultiLayerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The resource-download switch route, as the privacy page opens it: a finger's tap on the
 * switch itself (a touch through the window, which the row's box must get) turns it on and stores
 * it, and the page opened again shows it on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BaseDownLoadSwitchActivityTest {
    @Test
    public void tapIsStoredAndShownOnReopen() {
        Application app = RuntimeEnvironment.getApplication();
        // The router must be initialised before build() can resolve the path; start() then only
        // records an intent on the shadow application, which the next line takes.
        DRouterHelper.init(app, "test");
        DRouter.build("/privacystatement/activity/BaseDownLoadSwitchActivity").start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseDownLoadSwitchActivity.class.getName(), started.getComponent().getClassName());

        // Building from the routed intent, not a new one, gives the page exactly what the route
        // put in.
        BaseDownLoadSwitchActivity page = Robolectric.buildActivity(BaseDownLoadSwitchActivity.class, started)
            .setup().get();
        MultiLayerTextView netSwitch = page.findViewById(R.id.net_switch);
        // Idling runs work that setup posted, so the starting state is read only after it has
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(netSwitch.getCheckedState());
        // The tap goes to the inner hwswitch view, not the whole row.
        tap(page, netSwitch.findViewById(com.huawei.uilib.R.id.hwswitch));
        assertTrue(netSwitch.getCheckedState());
        // With FALSE as the default, this passes only if the tap wrote true under this key.
        assertTrue(PreferenceUtils.get("RESOURCE_DOWNLOAD_KEY", Boolean.FALSE));

        BaseDownLoadSwitchActivity reopened = Robolectric.buildActivity(BaseDownLoadSwitchActivity.class, started)
            .setup().get();
        assertTrue(((MultiLayerTextView) reopened.findViewById(R.id.net_switch)).getCheckedState());
    }
}
