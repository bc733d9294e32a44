/*
 * Runs the charge item through DiagnosisManager and SelfChargingActivity, reusing the headset,
 * binding and timing helpers of DetectRepairServiceTest and AudioVolumeActivityTest. The first
 * test connects the headset, makes it the only bonded device, binds the manager and opens the AT
 * channel. It then runs the item twice with different battery levels and checks the fault ids and
 * values in the completion XML. The second test opens the screen from a bare intent with no
 * product id and checks that the box image is present.
 */
package com.huawei.plugin.phone.audioui.activity;

import static com.huawei.audiodevicekit.headset.HeadsetLink.awaitStarted;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.diagnosis.audioability.audio.activity.AudioVolumeActivityTest.bind;
import static com.huawei.diagnosis.audioability.audio.activity.AudioVolumeActivityTest.runFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;

import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.service.DetectRepairServiceTest;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

/**
 * The charging test, opened by the charge item's task once the buds' self-test passes: it reads the
 * buds' and the box's battery from the headset.
 */
// The charge item runs first: it connects the stand-in headset, which must come before any other
// use of the Bluetooth singletons.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class SelfChargingActivityTest {
    /**
     * Used for the bonded device, the AT channel and the item's mac parameter.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    /**
     * Runs the charge item once with a fresh callback and latch, so the two runs share no state.
     * It returns the last onProcess result and the completion XML. start chooses whether to tap
     * the start button and confirm the dialog that follows.
     */
    private static String[] charge(Application app, DiagnosisManager manager, boolean start) throws Exception {
        String[] out = new String[2];
        CountDownLatch done = new CountDownLatch(1);
        IDetectRepairCallback listener = new IDetectRepairCallback.Stub() {
            @Override
            public void onStart(String item, String info) {
            }

            @Override
            public void onProcess(String item, String result) {
                out[0] = result;
            }

            @Override
            public void onComplete(String status, String xml) {
                out[1] = xml;
                done.countDown();
            }

            @Override
            public void onCancel(String item) {
            }
        };
        // The outer key must equal the item name passed to runDetection.
        String extra = "{\"charge\":{\"mac\":\"" + MAC + "\",\"side\":3,\"deviceProductId\":\"STANDIN-T1\","
            + "\"DeviceType\":\"TWS\"},\"initCheck\":false}";
        assertEquals(0, manager.runDetection(Arrays.asList("charge"), 1, listener,
            new DiagnosisDeviceInfo("audio", 1), extra));
        Intent started = awaitStarted(app);
        assertNotNull(started);
        assertEquals(SelfChargingActivity.class.getName(), started.getComponent().getClassName());
        SelfChargingActivity activity = Robolectric.buildActivity(SelfChargingActivity.class, started).setup().get();
        runFor(1000);
        if (start) {
            activity.findViewById(R.id.twobt_button6).performClick();
            // Lets the dialog come up; the latest dialog is then taken as the one the start button
            // opened.
            runFor(500);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        }
        // The assertion after waitFor fails the test if the item never completed.
        waitFor(() -> done.getCount() == 0);
        assertEquals(0, done.getCount());
        return out;
    }

    @Test
    public void chargeItemReadsTheBatteriesOnItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = DetectRepairServiceTest.connectHeadset(app);
        BluetoothAdapter adapter = app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        // The headset becomes the only bonded device.
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice(MAC)));
        DiagnosisManager manager = bind(app);
        // the result screen opens the AT channel to the device before the detection runs
        SppChannel.getInstance().connectDeviceChannel(MAC, "IntelligentDetectResultActivity", ok -> { });

        // both buds charged (95 %, 97 %): each reported with its level, no charging needed
        headset.setBattery(95, 97, 50);
        // Run without a tap: with both buds at 95 and 97 the item completes on its own.
        String[] full = charge(app, manager, false);
        // The first level passed to setBattery, 95, is reported under 801000034 and the second,
        // 97, under 801000035, each with an empty fault.
        assertTrue(full[1].contains("faultid=\"801000034\" fault=\"\" faultpara=\"95\""));
        assertTrue(full[1].contains("faultid=\"801000035\" fault=\"\" faultpara=\"97\""));

        // buds low, box at 10 %: starting asks to charge the box first; confirming ends the item
        headset.setBattery(40, 50, 10);
        String[] lowBox = charge(app, manager, true);
        // Only the presence of this fault id is checked, not its parameter.
        assertTrue(lowBox[1].contains("faultid=\"801000036\""));
    }

    @Test
    public void screenOpenedWithoutAProductIdShowsTheBox() {
        // Only the item name and mac are passed; there is no product id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfChargingActivity.class)
            .putExtra("DETECTION_NAME", "charge").putExtra("mac", MAC);
        SelfChargingActivity activity = Robolectric.buildActivity(SelfChargingActivity.class, intent).setup().get();
        // In that case the box image must be in the layout.
        assertNotNull(activity.findViewById(R.id.iv_charging_box));
    }
}
