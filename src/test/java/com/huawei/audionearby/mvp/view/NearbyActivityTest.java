package com.huawei.audionearby.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audionearby.R;
import com.huawei.audionearby.control.NearbyTaskManager;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * A pairing-failed event (104) for the stand-in model opens the nearby card on its reconnect
 * layout, with the headset's name; rebuilding the card dismisses the old one. Once the card is destroyed,
 * the screen going off no longer reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyActivityTest {
    @Test
    public void pairingFailedEventShowsTheReconnectCard() {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        AppInitHelper.getInstance().initNearbyProcess();
        Bundle event = new Bundle();
        event.putInt("DEVICE_EVENT_ID", 104);
        event.putString("DEVICE_ADDRESS", "0C:11:22:33:44:77");
        event.putString("DEVICE_MODULE_ID", "DIN-T1");
        // Left, left charging, right, right charging, case, case charging, case flag.
        event.putIntArray("BATTERY_INFO", new int[] {80, 0, 70, 0, 55, 1, 0});

        NearbyTaskManager.getInstance().submitCommand(event);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NearbyActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<NearbyActivity> page = Robolectric.buildActivity(NearbyActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals(NearbyStatus.RECONNECT, NearbyManager.getInstance().getState());
        assertEquals("Stand-in Buds", ((TextView) card.findViewById(R.id.dialog_text_primary)).getText().toString());

        // A fresh nearby bean (as after the card's resources downloaded) rebuilds the card: the
        // old one is dismissed (its window removed), not left hidden on the screen.
        NearbyManager.getInstance().notifyNearbyBean(NearbyManager.getInstance().getNearbyBean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(card.getWindow().getDecorView().isAttachedToWindow());

        // The system destroys the card; the screen goes off later and the card is not finished again.
        page.pause().stop().destroy();
        ShadowLog.clear();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowLog.getLogs().stream()
            .anyMatch(log -> log.msg.contains("NearbyActivity finish ======= " + page.get())));
    }
}
