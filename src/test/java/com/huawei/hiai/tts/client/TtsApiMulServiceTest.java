/*
 * Checks that a TTS client whose engine service cannot be bound reports both failures through its
 * callback adapter, in call order: first the failed bind, then the refused speak request.
 */
package com.huawei.hiai.tts.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtsApiMulServiceTest {
    /**
     * Each callback becomes a pair of event type and "method_id" in arrival order, so the
     * assertions can check order, kind and which call caused it.
     */
    private final List<int[]> events = new ArrayList<>();

    private final TtsCallbackAdapter listener = new TtsCallbackAdapter() {
        @Override
        public void onEvent(int eventType, Bundle params) {
            events.add(new int[] {eventType, params.getInt("method_id")});
        }
    };

    @Test
    public void withoutTheEngineAppBindFailsAndSpeakReportsUnbound() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric makes bindService return false for this component, so the client is never
        // bound.
        shadowOf(app).declareComponentUnbindable(
            new ComponentName("com.huawei.hiai", "com.huawei.hiai.plugin.PluginService"));
        TtsApiMulService service = new TtsApiMulService(app, listener, -1);

        service.bindTtsService();
        service.doSpeakText("hi", "u1");

        // Exactly one event per call; the bind failure must come before the speak event.
        assertEquals(2, events.size());
        // bind failure under method id 1000, then "service unbound" (101) for the speak call 1001
        assertEquals(1, events.get(0)[0]);
        assertEquals(1000, events.get(0)[1]);
        assertEquals(101, events.get(1)[0]);
        assertEquals(1001, events.get(1)[1]);
    }
}
