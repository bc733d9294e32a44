/*
 * Sets up the application singletons the offline-find facade needs, gets the facade through its
 * router path, then sends it two find-network broadcasts and inspects what the app broadcast back.
 * Both broadcasts are queued first, and a single main-looper idle delivers them and any replies
 * together. The shadow application records every outgoing broadcast, so the answers are found by
 * filtering that record on the callback action. destroyApi closes the test, pairing with the init
 * call made during setup.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.drouter.api.offlinefind.OfflineFindApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Offline find, signed out: the route's facade reports no national account (activation needs
 * sign-in), and the find-network app's detail-page broadcast for a box this app holds no state for is
 * answered at once with the disconnect callback; a new-device result for an unknown box changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineFindHeadsetApiTest {
    /**
     * Required receiver permission passed with both broadcasts sent below.
     */
    private static final String PERMISSION = "com.huawei.hms.permission.signatureOrSystem";

    @Test
    public void signedOutFindNetworkBroadcastsAreAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application context and the data router are set up before init, so the facade starts
        // against an attached application.
        AppInitHelper.getInstance().attachContext(app);
        DataRouterManager.getInstance(app).onCreate(app);
        OfflineFindHeadsetApi.getInstance().init();
        // DRouterHelper.create returns the implementation registered under this path, so the
        // assertion below goes through the same entry point other modules call.
        OfflineFindApi api = DRouterHelper.create(OfflineFindApi.class, "/offline/service/OfflineFindHeadsetApi");
        assertFalse(api.isNationalAccount());

        // The JSON carries the box's fid and a true result; the single-answer check below shows
        // that this intent sends back no detail-page callback of its own.
        app.sendBroadcast(new Intent("com.huawei.hms.findnetwork.NEW_DEVICE")
            .putExtra("data", "{\"fid\":\"BOX1\",\"result\":true}"), PERMISSION);
        app.sendBroadcast(new Intent("com.huawei.hms.findnetwork.ENTER_DETAIL_PAGE")
            .putExtra("mainFid", "BOX1"), PERMISSION);
        // Nothing is received until the main looper runs, so this idle is what actually delivers
        // both intents and lets any reply be sent.
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> answers = shadowOf(app).getBroadcastIntents().stream()
            .filter(i -> "com.huawei.hms.findnetwork.ENTER_DETAIL_PAGE_CALLBACK".equals(i.getAction()))
            .collect(Collectors.toList());
        // Exactly one answer; two would mean the new-device intent was also answered or the
        // detail-page request was answered twice.
        assertEquals(1, answers.size());
        // The reply's payload is a JSON string under the "data" extra, carrying the requested
        // mainFid back so the sender can match it.
        JSONObject data = new JSONObject(answers.get(0).getStringExtra("data"));
        assertEquals("BOX1", data.getString("mainFid"));
        assertTrue(data.getBoolean("result"));
        OfflineFindHeadsetApi.getInstance().destroyApi();
    }
}
