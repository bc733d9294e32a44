/*
 * Drives nearby event 102 for a neck band attached over USB, with StandInUsb shadowing the USB
 * stack so that the band records every frame the app writes to it. The event goes to
 * NearbyTaskManager, which starts NearbyActivity; the activity is then built and the main looper
 * drained. The test checks two things: the band received exactly the INIT frame, and the card
 * shows the band's name and the level the band itself reports.
 */
package com.huawei.audionearby.presenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.headset.StandInNeckBand;
import com.huawei.audiodevicekit.headset.StandInUsb;
import com.huawei.audionearby.R;
import com.huawei.audionearby.control.NearbyTaskManager;
import com.huawei.audionearby.mvp.view.NearbyActivity;
import com.huawei.productconnect.d.UsbCommands;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A nearby event 102 for the neck band plugged into the phone's USB: the app sends the band its INIT frame
 * over the bulk endpoints and the card shows the battery the band answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInUsb.class, StandInUsb.Manager.class})
public class UsbEventHandlerTest {
    @Test
    public void pluggedNeckBandAnswersTheInitFrameAndTheCardShowsItsBattery() {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        AppInitHelper.getInstance().initNearbyProcess();
        // The band is created at the event's address with 45 % battery; the card's 45% must come
        // from here, because the event carries no levels.
        StandInNeckBand band = new StandInNeckBand("0C:11:22:33:44:66", 45, true);
        // Plugging the band into the shadowed USB is what lets the frames sent by the app reach
        // band.getReceived().
        StandInUsb.plug(app, band, true);
        Bundle event = new Bundle();
        event.putInt("DEVICE_EVENT_ID", 102);
        event.putString("DEVICE_ADDRESS", "0C:11:22:33:44:66");
        event.putString("DEVICE_MODULE_ID", "DIN-N1");
        // The levels the event itself tells: none.
        event.putIntArray("BATTERY_INFO", new int[7]);

        // Submitting the event starts the card activity; its intent is the next one Robolectric
        // recorded.
        NearbyTaskManager.getInstance().submitCommand(event);
        Intent started = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(NearbyActivity.class, started).setup();
        // Idling after setup runs the posted work, including the USB exchange and the card update,
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        // The band must have received exactly one frame, equal to INIT_COMMAND; an extra, missing
        // or different frame fails the array comparison.
        assertArrayEquals(new byte[][] {UsbCommands.INIT_COMMAND}, band.getReceived().toArray(new byte[0][]));
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals("Stand-in Neck Band", ((TextView) card.findViewById(R.id.dialog_text_primary)).getText().toString());
        View bandBattery = card.findViewById(R.id.device_battery_1);
        assertEquals(View.VISIBLE, bandBattery.getVisibility());
        // 45% matches the band's own level, since every entry in the event's BATTERY_INFO was 0.
        assertEquals("45%", ((TextView) bandBattery.findViewById(R.id.textView)).getText().toString());
    }
}
