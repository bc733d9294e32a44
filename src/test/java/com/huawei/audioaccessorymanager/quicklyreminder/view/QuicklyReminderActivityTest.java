/*
 * Each test opens the page with the smart-voice global setting forced to "false" and taps the
 * all-reminders row. The first test registers StandInVoiceServiceProvider under the voice
 * assistant's authority before opening the page, and expects the setting to become "true" and the
 * incoming-call broadcast switch 1. The second registers no provider, so the call row stays off
 * and the switch reads -1, while the flights row still turns on.
 */
package com.huawei.audioaccessorymanager.quicklyreminder.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.callvassistant.CallVAssistantManager;
import com.huawei.audioaccessorymanager.quicklyreminder.R;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.uilib.widget.MultiLayerTextView;
import com.huawei.ziri.StandInVoiceServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quick-reminder switches write the smart-voice setting and the voice assistant's incoming-call
 * broadcast switch; a switch the system refuses falls back.
 */
@RunWith(RobolectricTestRunner.class)
public class QuicklyReminderActivityTest {
    /**
     * Clicks the parent of the row's hwswitch view, where the row takes its click, not the switch
     * itself.
     */
    private static void tap(MultiLayerTextView row) throws InterruptedException {
        // the rows drop a click within 500 ms of the last one (BaseOnClickListener, shared by all rows)
        Thread.sleep(600);
        ((View) row.findViewById(com.huawei.uilib.R.id.hwswitch).getParent()).performClick();
    }

    /**
     * Both helpers get the application before the page is built, and the global setting is reset
     * so the page starts with its switches off.
     */
    private static QuicklyReminderActivity open(Application app) {
        BaseUtils.getInstance().init(app);
        AppContextHolder.setContext(app);
        Settings.Global.putString(app.getContentResolver(), "bluetooth_toggle_intelligent_voice", "false");
        Intent intent = new Intent(app, QuicklyReminderActivity.class);
        return Robolectric.buildActivity(QuicklyReminderActivity.class, intent).setup().get();
    }

    @Test
    public void allOnTurnsBothRemindersOn() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The provider is registered before the page opens, so it is in place when the call switch
        // is written.
        Robolectric.setupContentProvider(StandInVoiceServiceProvider.class, "com.huawei.ziri");
        QuicklyReminderActivity page = open(app);
        MultiLayerTextView all = page.findViewById(R.id.quick_reminder_switch);
        assertFalse(all.getCheckedState());
        // The content group stays hidden while the all-reminders switch is off and is shown once
        // it is turned on.
        assertEquals(View.GONE, page.findViewById(R.id.glf_content).getVisibility());

        tap(all);
        assertTrue(all.getCheckedState());
        assertTrue(((MultiLayerTextView) page.findViewById(R.id.quick_reminder_flights)).getCheckedState());
        assertTrue(((MultiLayerTextView) page.findViewById(R.id.quick_reminder_call)).getCheckedState());
        assertEquals(View.VISIBLE, page.findViewById(R.id.glf_content).getVisibility());
        // The global setting is written as the string "true", not a boolean.
        assertEquals("true", Settings.Global.getString(app.getContentResolver(), "bluetooth_toggle_intelligent_voice"));
        assertEquals(1, CallVAssistantManager.getIncomingCallVoiceBroadcastSwitch());
    }

    @Test
    public void callSwitchStaysOffWithoutTheVoiceAssistant() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        QuicklyReminderActivity page = open(app);
        tap(page.findViewById(R.id.quick_reminder_switch));
        assertTrue(((MultiLayerTextView) page.findViewById(R.id.quick_reminder_flights)).getCheckedState());
        assertFalse(((MultiLayerTextView) page.findViewById(R.id.quick_reminder_call)).getCheckedState());
        // With no provider under that authority, the broadcast switch reads -1 and not 0.
        assertEquals(-1, CallVAssistantManager.getIncomingCallVoiceBroadcastSwitch());
    }
}
