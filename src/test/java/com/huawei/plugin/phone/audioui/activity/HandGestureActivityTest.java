/*
 * Drives the left gesture item of the self-diagnosis from the DiagnosisManager call through to the
 * item's result. The headset is connected over a shadowed RFCOMM socket. DetectRepairService is
 * built in-process and handed to bindService, and the engine and AbilitySdkManager are started
 * before runDetection. The item launches HandGestureActivity, which the test builds from the
 * captured intent. The test confirms the first-use prompt if it shows, fails the first gesture
 * through the notice link and answers the second with the headset's press and hold. The callback
 * keeps the last progress result and the completion XML, which are checked for the status and
 * fault ids.
 */
package com.huawei.plugin.phone.audioui.activity;

import static com.huawei.audiodevicekit.headset.HeadsetLink.awaitStarted;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.diagnosis.ability.detection.AbilitySdkManager;
import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.service.DetectRepairService;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The gesture item of the self-diagnosis: the plug-in task opens the gesture screen with the product's
 * gestures (assets/gesture_info.xml); each gesture is one test item, and the stand-in headset's press
 * and hold answers the long-hold gesture.
 */
@RunWith(RobolectricTestRunner.class)
public class HandGestureActivityTest {
    /**
     * The same address names the Bluetooth device and the mac in the detection parameters, tying
     * the item to the connected headset.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    /**
     * Sets the profile proxies, marks A2DP connected, wires the headset to the SPP socket and then
     * opens SPP through BluetoothDeviceManager; it returns only once the manager reports SPP
     * active.
     */
    private static StandInHeadset connectHeadset(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        BluetoothAdapter adapter = app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        // Shadow.newInstanceOf makes profile proxy objects without a system service, so code
        // asking the adapter for A2DP and headset proxies gets one.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        // The headset reads what the app writes to this socket and feeds its replies into the
        // socket's input; it is attached before connectSpp opens the link.
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(MAC);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isSppActive());
        return headset;
    }

    /**
     * Advances the main looper clock by 100 ms every 50 ms of real time, so background threads get
     * real time while posted main-thread work runs; runFor(1500) makes up to about 30 rounds and
     * moves the looper clock about 3000 ms.
     */
    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void failedPinchAndHeldLongHoldReachTheCallerAsTheItemsResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connectHeadset(app);
        headset.setWearState(3);
        Intent bind = new Intent().setClassName(app.getPackageName(), DetectRepairService.class.getName());
        // The service is created in-process and its binder registered for its component, so the
        // manager's bindService reaches this instance.
        IBinder binder = Robolectric.buildService(DetectRepairService.class, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName(app.getPackageName(), DetectRepairService.class.getName()), binder);
        // Counted down by the engine's connection callback; waitFor polls the count until then.
        CountDownLatch bound = new CountDownLatch(1);
        DiagnosisManager manager = DiagnosisManager.getInstance();
        manager.startEngine(app, app.getPackageName(), bound::countDown);
        waitFor(() -> bound.getCount() == 0);
        // Registered only after the engine is bound.
        AbilitySdkManager.getInstance().register(app);

        // out[0] holds the last onProcess result, because each call overwrites it, and out[1]
        // holds the completion XML; done opens on onComplete.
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
        // the parameters the self-diagnosis presenter builds for a product of the gesture table
        String extra = "{\"left_gesture_detection\":{\"mac\":\"" + MAC + "\",\"side\":1,"
            + "\"deviceProductId\":\"ZA07\",\"DeviceType\":\"TWS\"},\"initCheck\":false}";
        // Zero is the expected return; the extra JSON is keyed by the item name, so the item list
        // and the parameters must use the same string.
        assertEquals(0, manager.runDetection(Arrays.asList("left_gesture_detection"), 0, listener,
            new DiagnosisDeviceInfo("audio", 1), extra));
        // awaitStarted returns the intent of the next activity the app started, or null, which the
        // next assertion catches.
        Intent started = awaitStarted(app);
        assertNotNull(started);
        assertEquals(HandGestureActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent so the activity receives the extras the task put on it.
        HandGestureActivity activity = Robolectric.buildActivity(HandGestureActivity.class, started).setup().get();
        runFor(1500);

        // the prompt that the test changes the buds' key functions (once a process); start
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The prompt may be absent or already closed, so it is confirmed only when it is showing.
        if (prompt != null && prompt.isShowing()) {
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        TextView progress = activity.findViewById(R.id.tv_gesture_detect);
        // 1/2 means the first of the two gestures is running.
        waitFor(() -> "1/2".contentEquals(progress.getText()));
        assertEquals("1/2", progress.getText().toString());

        // pinch: "encounter a problem" marks it failed and the next gesture starts
        TextView notice = activity.findViewById(R.id.notice_text);
        Spanned text = (Spanned) notice.getText();
        // Exactly one clickable link is expected in the notice; calling its onClick has the same
        // effect as a tap on that text.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(notice);
        waitFor(() -> "2/2".contentEquals(progress.getText()));
        assertEquals("2/2", progress.getText().toString());

        // long hold: the bud's press and hold switches the noise mode, which the screen sees
        runFor(2500);
        // After 2.5 s with no input from the bud, the item must still be open.
        assertEquals("the long hold waits for the bud", 1, done.getCount());
        // Read before the press and compared after completion, to show that the press and hold
        // reached the headset.
        int modeBefore = headset.getAncMode();
        headset.pressAndHold();
        // Completion follows the bud's input, which opens the latch.
        waitFor(() -> done.getCount() == 0);
        assertEquals(0, done.getCount());
        assertTrue(headset.getAncMode() != modeBefore);
        // the item failed with the left pinch fault only
        assertTrue(out[0], out[0].contains("\"status\":\"3\""));
        // The first fault id must appear in the XML and the second must not.
        assertTrue(out[1], out[1].contains("faultid=\"816005002\""));
        assertFalse(out[1], out[1].contains("faultid=\"816005003\""));
    }
}
