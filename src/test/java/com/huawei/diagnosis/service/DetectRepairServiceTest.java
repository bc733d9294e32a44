/*
 * Binds DetectRepairService as DiagnosisManager does and checks three things: battery items run
 * against a StandInHeadset, the task and associate configs answer plug-in and repair queries, and
 * plug-in install and remote query calls reach their callbacks. connectHeadset sets up the
 * Bluetooth shadows, the SPP socket and the headset's streams, and other tests share it. Each test
 * builds the service and takes its binder, then either routes startEngine to it through the shadow
 * application or wraps it with asInterface.
 */
package com.huawei.diagnosis.service;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The detect-repair service, bound as DiagnosisEngine binds it, runs the audio plug-in's battery
 * tasks against the stand-in headset.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectRepairServiceTest {
    /**
     * The one address used for the headset, its SPP link and every per-item parameter here.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    /**
     * Sets A2DP and headset profile proxies on the shadow adapter and registers a Bluetooth
     * listener. It then marks the device connected on the shadow of the A2DP profile that
     * A2dpHelper holds. It attaches the headset to the streams of an RFCOMM socket for the SPP
     * UUID before calling connectSpp. It returns once SPP reports active for the address, so
     * callers can send commands straight away.
     */
    public static StandInHeadset connectHeadset(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        BluetoothAdapter adapter = app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(MAC);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isSppActive());
        return headset;
    }

    @Test
    public void detectionReadsEachBudsBatteryThroughTheBoundService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connectHeadset(app);
        // The assertions below read 64 as the left bud's level and 23 as the right's.
        headset.setBattery(64, 23, 91);

        Intent intent = new Intent().setClassName(app.getPackageName(), DetectRepairService.class.getName());
        IBinder binder = Robolectric.buildService(DetectRepairService.class, intent).create().get().onBind(intent);
        // Routes startEngine's bind to this binder; the engine must be bound before runDetection
        // is called.
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName(app.getPackageName(), DetectRepairService.class.getName()), binder);
        CountDownLatch bound = new CountDownLatch(1);
        DiagnosisManager manager = DiagnosisManager.getInstance();
        manager.startEngine(app, app.getPackageName(), bound::countDown);
        waitFor(() -> bound.getCount() == 0);
        assertEquals(0, bound.getCount());

        // Keyed by item name, so each item keeps its last reported result.
        Map<String, String> processed = new ConcurrentHashMap<>();
        String[] complete = new String[2];
        CountDownLatch done = new CountDownLatch(1);
        IDetectRepairCallback listener = new IDetectRepairCallback.Stub() {
            @Override
            public void onStart(String item, String info) {
            }

            @Override
            public void onProcess(String item, String result) {
                processed.put(item, result);
            }

            @Override
            public void onComplete(String status, String xml) {
                complete[0] = status;
                complete[1] = xml;
                done.countDown();
            }

            @Override
            public void onCancel(String item) {
            }
        };
        DiagnosisDeviceInfo device = new DiagnosisDeviceInfo("audio", 1);
        // Left and right items share the address and differ by side, 1 and 2. unknown_item has no
        // parameters at all.
        String extra = "{\"left_battery_exception\":{\"mac\":\"" + MAC + "\",\"side\":1},"
            + "\"right_battery_exception\":{\"mac\":\"" + MAC + "\",\"side\":2},\"initCheck\":false}";
        // Scene 1 is used here. The call must return 0, and completion is awaited separately on
        // the latch.
        int code = manager.runDetection(
            Arrays.asList("left_battery_exception", "right_battery_exception", "unknown_item"), 1, listener,
            device, extra);
        assertEquals(0, code);
        assertTrue(done.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        System.out.println("processed=" + processed + "\ncomplete=" + complete[0] + " " + complete[1]);

        // left 64 % is a normal level (advice 501000012), right 23 % a low one (advice 501000015)
        assertTrue(processed.get("left_battery_exception").contains("501000012"));
        assertTrue(processed.get("right_battery_exception").contains("501000015"));
        // The completion XML carries each bud's level as a faultpara, so both 64 and 23 must
        // appear in it.
        assertTrue(complete[1].contains("faultpara=\"64\"") && complete[1].contains("faultpara=\"23\""));
        // the unknown item has no task class: it is reported and the run is partly complete ("1")
        assertTrue(processed.containsKey("unknown_item"));
        assertEquals("1", complete[0]);

        // a scene outside 0..3 is refused before the service is called
        assertEquals(-1, manager.runDetection(Arrays.asList("left_battery_exception"), 7, listener, device, extra));
    }

    @Test
    public void pluginQueriesAndInstallsGoThroughTheTaskConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app.getPackageName(), DetectRepairService.class.getName());
        IBinder binder = Robolectric.buildService(DetectRepairService.class, intent).create().get().onBind(intent);
        com.huawei.diagnosis.api.IDetectRepairService service =
            com.huawei.diagnosis.api.IDetectRepairService.DetectRepairServiceStub.asInterface(binder);
        // The service takes device info in its string form, so every query passes toString().
        String audio = new DiagnosisDeviceInfo("audio", 1).toString();

        // the audio plug-in's detect and repair items come from assets/diagnosis_task.xml
        java.util.List<String> items = service.getDetectResultList(audio);
        // Exactly 21 detect items for type audio with operate type 1.
        assertEquals(21, items.size());
        assertTrue(items.containsAll(Arrays.asList("left_battery_exception", "right_mic_detection", "charge")));
        // The repair items are compared as sets, so their order does not matter.
        assertEquals(new java.util.HashSet<>(Arrays.asList("REPAIR_SETTING_HD_SWITCH", "REPAIR_SETTING_HDCALL_SWITCH")),
            new java.util.HashSet<>(service.getRepairItems(audio)));
        // a device type the config does not list has none
        assertTrue(service.getDetectResultList(new DiagnosisDeviceInfo("watch", 1).toString()).isEmpty());
        // operate type 3 lists the associate records of assets/associate_task.xml: the audio plug-in
        assertEquals(Arrays.asList("phone.audioui"),
            service.getDetectResultList(new DiagnosisDeviceInfo("audio", 3).toString()));

        String[] done = new String[2];
        CountDownLatch installed = new CountDownLatch(1);
        // The last argument is an empty JSON object as extra info. Only onComplete is recorded.
        service.installPlugins(Arrays.asList("left_battery_exception"), "audio",
            new com.huawei.diagnosis.api.TaskCallback.TaskCallbackStub() {
                @Override
                public void onCancel(String taskId) {
                }

                @Override
                public void onComplete(String taskId, String result) {
                    done[0] = taskId;
                    done[1] = result;
                    installed.countDown();
                }

                @Override
                public void onProcess(String taskId, String result) {
                }
            }, "{}");
        // the item's plug-in is asked of the system plug-in manager, which has no store here
        assertTrue(installed.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        // Only completion and a task id of -1 are checked, not the result text.
        assertEquals("-1", done[0]);
    }

    @Test
    public void remotePluginQueryWithoutExtraInfoIsAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app.getPackageName(), DetectRepairService.class.getName());
        IBinder binder = Robolectric.buildService(DetectRepairService.class, intent).create().get().onBind(intent);
        com.huawei.diagnosis.api.IDetectRepairService service =
            com.huawei.diagnosis.api.IDetectRepairService.DetectRepairServiceStub.asInterface(binder);

        // no extra info: the names asked for are installed, and the system plug-in manager answers
        CountDownLatch answered = new CountDownLatch(1);
        // The last argument, extra info, is null here. The call must still return 0, and the latch
        // confirms that onComplete is called.
        assertEquals(0, service.queryRemotePlugins(Arrays.asList("left_battery_exception"),
            new DiagnosisDeviceInfo("audio", 1).toString(), new com.huawei.diagnosis.api.TaskCallback.TaskCallbackStub() {
                @Override
                public void onCancel(String taskId) {
                }

                @Override
                public void onComplete(String taskId, String result) {
                    answered.countDown();
                }

                @Override
                public void onProcess(String taskId, String result) {
                }
            }, null));
        assertTrue(answered.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
    }
}
