/*
 * Checks that DRouter, once initialised through DRouterHelper, maps the privacy-statement route
 * path to its activity class and passes the mac extra along.
 */
package com.didi.drouter.loader.host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterLoaderTest {
    @Test
    public void routePathStartsItsActivity() {
        Application app = RuntimeEnvironment.getApplication();
        DRouterHelper.init(app, "test");
        DRouter.build("/privacystatement/activity/PrivacyStatementEmptyActivity").putExtra("mac", "AA:BB")
            .start(app);
        // The main looper runs until idle, so any work that start queued there has finished before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the earliest activity start recorded by the shadow
        // application and removes it from the queue.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.huawei.audiodevicekit.privacystatement.view.PrivacyStatementEmptyActivity",
            started.getComponent().getClassName());
        assertEquals("AA:BB", started.getStringExtra("mac"));
    }
}
