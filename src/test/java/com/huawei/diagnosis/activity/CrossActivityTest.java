/*
 * Checks that CrossActivity hands a session_name extra to RemoteDeviceService and finishes, and
 * that the started service then shows a foreground notification. The activity is set up twice,
 * once without the extra and once with it. The intent it starts is taken from the shadow
 * application and used to build the service.
 */
package com.huawei.diagnosis.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.huawei.diagnosis.service.RemoteDeviceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Cross-device detection entry: a session name starts the remote-device service in the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class CrossActivityTest {
    @Test
    public void sessionNameStartsTheRemoteDeviceServiceInTheForeground() {
        Application app = RuntimeEnvironment.getApplication();

        // no session name: the screen closes and starts nothing
        ActivityController<CrossActivity> empty = Robolectric.buildActivity(CrossActivity.class,
            new Intent(app, CrossActivity.class)).setup();
        assertTrue(empty.get().isFinishing());
        // The shadow application's queue of started services is read in order. An unexpected start
        // here would also be what the later read returns.
        assertNull(shadowOf(app).getNextStartedService());

        ActivityController<CrossActivity> cross = Robolectric.buildActivity(CrossActivity.class,
            new Intent(app, CrossActivity.class).putExtra("session_name", "diagnosis_session_1")).setup();
        assertTrue(cross.get().isFinishing());
        // This must be the intent from the second activity, since the first recorded none.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RemoteDeviceService.class.getName(), started.getComponent().getClassName());
        assertEquals("diagnosis_session_1", started.getStringExtra("session_name"));

        // the service subscribes the session and runs in the foreground
        RemoteDeviceService service = Robolectric.buildService(RemoteDeviceService.class, started)
            .create().startCommand(0, 1).get();
        // startCommand(0, 1) passes flags 0 and start id 1. The shadow must record a foreground
        // notification and no foreground stop.
        assertTrue(shadowOf(service).isForegroundStopped() == false);
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);
    }
}
