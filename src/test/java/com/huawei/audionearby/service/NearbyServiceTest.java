/*
 * Binds NearbyService and calls its DialogEvent interface directly, recording the event id of
 * every bundle the service sends back through a registered callback. A model that no configuration
 * lists for nearby must get the two replies in order and must start no service.
 */
package com.huawei.audionearby.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.audio.util.BaseUtils;
import app.dialog.ipc.DialogEvent;
import app.dialog.ipc.DialogEventCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NearbyServiceTest {
    @Test
    public void modelOutsideNearbyConfigIsDismissedWithoutCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(app);
        Intent intent = new Intent(app, NearbyService.class);
        // onBind returns the DialogEvent binder; the cast works because the service runs in the
        // test's process.
        DialogEvent dialogEvent = (DialogEvent) Robolectric.buildService(NearbyService.class, intent)
            .create().get().onBind(intent);
        List<Integer> replies = new ArrayList<>();
        // The callback is registered before the event, and no looper is idled afterwards, so the
        // replies must arrive during onDialogEvent itself.
        dialogEvent.registerCallback(new DialogEventCallback.Stub() {
            @Override
            public void onDialogEvent(Bundle bundle) {
                replies.add(bundle.getInt("DEVICE_EVENT_ID"));
            }
        });

        // no feature config lists this model for "nearby": the caller gets dismiss (4) then unbind (-1)
        Bundle seen = new Bundle();
        seen.putInt("DEVICE_EVENT_ID", 102);
        seen.putString("DEVICE_ADDRESS", "AA:BB:CC:DD:EE:01");
        seen.putString("DEVICE_MODULE_ID", "000000");
        dialogEvent.onDialogEvent(seen);

        assertEquals(List.of(4, -1), replies);
        // Null confirms that no follow-up service was started for the unlisted model.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
