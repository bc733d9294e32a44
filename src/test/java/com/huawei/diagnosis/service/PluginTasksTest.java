package com.huawei.diagnosis.service;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.command.SppChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The audio plug-in's tasks, run by item name through the detect-repair service (bound as
 * DiagnosisEngine binds it) against the stand-in headset, which answers their AT commands.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginTasksTest {
    private static final String MAC = "0C:11:22:33:44:55";

    private StandInHeadset headset;

    private final Map<String, String> processed = new ConcurrentHashMap<>();

    @Before
    public void bindService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a link left open by an earlier test is closed, so that this test's headset answers
        BluetoothDeviceManager manager = BluetoothDeviceManager.getInstance();
        if (manager.getDeviceStates(MAC) != null && manager.getDeviceStates(MAC).isSppActive()) {
            manager.disconnectSpp(MAC);
            waitFor(() -> !manager.getDeviceStates(MAC).isSppActive());
        }
        headset = DetectRepairServiceTest.connectHeadset(app);
        // the buds are paired with the phone
        android.bluetooth.BluetoothAdapter adapter =
            app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        shadowOf(adapter).setBondedDevices(java.util.Collections.singleton(adapter.getRemoteDevice(MAC)));
        Intent intent = new Intent().setClassName(app.getPackageName(), DetectRepairService.class.getName());
        IBinder binder = Robolectric.buildService(DetectRepairService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName(app.getPackageName(), DetectRepairService.class.getName()), binder);
        CountDownLatch bound = new CountDownLatch(1);
        DiagnosisManager.getInstance().startEngine(app, app.getPackageName(), bound::countDown);
        waitFor(() -> bound.getCount() == 0);
        assertEquals(0, bound.getCount());
        // the result screen opens the AT channel to the device before the detection runs
        SppChannel.getInstance().connectDeviceChannel(MAC, "IntelligentDetectResultActivity", ok -> { });
    }

    private String item(String name, String mac, int side) {
        return "\"" + name + "\":{\"mac\":\"" + mac + "\",\"side\":" + side
            + ",\"deviceProductId\":\"STANDIN-T1\",\"DeviceType\":\"TWS\"}";
    }

    private String detect(int scene, String... items) throws Exception {
        return run(false, scene, items);
    }

    private String run(boolean repair, int scene, String... items) throws Exception {
        String[] xml = new String[1];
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
            public void onComplete(String status, String result) {
                xml[0] = result;
                done.countDown();
            }

            @Override
            public void onCancel(String item) {
            }
        };
        StringBuilder extra = new StringBuilder("{");
        String[] names = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            extra.append(items[i]).append(',');
            names[i] = items[i].substring(1, items[i].indexOf('"', 1));
        }
        extra.append("\"initCheck\":false}");
        DiagnosisDeviceInfo device = new DiagnosisDeviceInfo("audio", 1);
        assertEquals(0, repair
            ? DiagnosisManager.getInstance().runRepair(Arrays.asList(names), scene, listener, device, extra.toString())
            : DiagnosisManager.getInstance().runDetection(Arrays.asList(names), scene, listener, device,
                extra.toString()));
        assertTrue(done.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        return xml[0];
    }

    @Test
    public void versionTasksReadTheBudsFirmware() throws Exception {
        // the connected buds report their version: left pass advice 501000010 with the version
        String xml = detect(1, item("leftearversion", MAC, 1),
            item("rightearversion", "0C:11:22:33:44:66", 2));
        // the connected buds report their version: left pass 801000010 with the version
        assertTrue(processed.get("leftearversion").contains("501000010"));
        assertTrue(xml.contains("faultid=\"801000010\" fault=\"\" faultpara=\"1.0.0.120\""));
        // a device that is not connected has no version: right fault 801000009
        assertTrue(processed.get("rightearversion").contains("501000009"));
    }

    @Test
    public void temperatureTaskReadsThePowerInformation() throws Exception {
        String xml = detect(1, item("left_temperature_exception", MAC, 1));
        // 31 degrees: the pass advice carries the temperature
        assertTrue(xml.contains("faultid=\"801000019\" fault=\"\" faultpara=\"31\""));
        // a sensor without a reading: no-temperature fault 801000020
        headset.setBatteryTemperature(0);
        xml = detect(1, item("right_temperature_exception", MAC, 2));
        assertTrue(xml.contains("faultid=\"801000020\""));
    }

    @Test
    public void sensorTaskSendsEachConfiguredSensorTest() throws Exception {
        headset.setFaulty("sensor5", true);
        String xml = detect(1, item("left_earphonesensor", MAC, 1));
        // the proximity sensor (type 5) fails its test: fault 801000003; the gravity sensor passes
        assertTrue(processed.get("left_earphonesensor").contains("\"status\":\"3\""));
        assertTrue(xml.contains("failTimes=\"1\" totalTimes=\"2\"") && xml.contains("faultid=\"801000003\""));
        assertFalse(xml.contains("801000002"));
    }

    @Test
    public void btTaskRatesTheBudsLinkLog() throws Exception {
        // five half-hour links; two of them dropped more than ten times: 2 of 5 is over the 30 % limit
        for (int drops : new int[] {0, 12, 1, 15, 0}) {
            headset.addLink(1800, drops);
        }
        String xml = detect(1, item("bt", MAC, 1));
        assertTrue(xml.contains("faultid=\"833000001\" fault=\"\" faultpara=\"\" adviceid=\"533000001\""));
        // one drop-heavy link of five is within the limit: the link passes
        processed.clear();
        headset.addLink(1800, 0);
        headset.addLink(1800, 0);
        headset.addLink(1800, 0);
        detect(1, item("bt", MAC, 1));
        assertTrue(processed.get("bt").contains("\"status\":\"2\""));
    }

    private static void setHdCall(int on) throws Exception {
        // as the settings page switches HD calls (2B C4)
        CountDownLatch set = new CountDownLatch(1);
        com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender.getInstance().setOneByteValue(MAC, (byte) on,
            new com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                    set.countDown();
                }

                @Override
                public void onFailed(int code) {
                    set.countDown();
                }
            });
        assertTrue(set.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
    }

    @Test
    public void consumptionTaskFindsTheSettingsThatDrainTheBattery() throws Exception {
        // HD calls on: fault 803001002 with the repair that switches it off
        setHdCall(1);
        String xml = detect(0, item("consumption", MAC, 3));
        assertTrue(xml.contains("faultid=\"803001002\"") && xml.contains("repairid=\"REPAIR_SETTING_HDCALL_SWITCH\""));
        // HD calls off: nothing to repair
        processed.clear();
        setHdCall(0);
        xml = detect(0, item("consumption", MAC, 3));
        assertFalse(xml.contains("803001002"));
        assertFalse(processed.get("consumption").contains("\"status\":\"3\""));
    }

    @Test
    public void repairTaskSwitchesTheHdSettingOff() throws Exception {
        run(true, 1, item("REPAIR_SETTING_HD_SWITCH", MAC, 3),
            item("REPAIR_SETTING_HDCALL_SWITCH", "0C:11:22:33:44:66", 3));
        // the connected buds take the HD switch off (2B C4 = 0)
        assertArrayEquals(new byte[] {0}, headset.getSetting(0x2B, 0xC4));
        assertEquals("2", processed.get("REPAIR_SETTING_HD_SWITCH"));
        // buds that are not connected cannot be repaired
        assertEquals("3", processed.get("REPAIR_SETTING_HDCALL_SWITCH"));
        // HD calls on: the HD-call repair switches them off as the HD-call switch does (2B C4 = 0), so the
        // check after it finds nothing to repair
        setHdCall(1);
        run(true, 1, item("REPAIR_SETTING_HDCALL_SWITCH", MAC, 3));
        assertEquals("2", processed.get("REPAIR_SETTING_HDCALL_SWITCH"));
        assertFalse(detect(0, item("consumption", MAC, 3)).contains("803001002"));
    }

    @Test
    public void chargeAutoTaskRatesTheBudsChargeLog() throws Exception {
        // twelve charges at 30 degrees: the battery check passes, left 801000044
        assertTrue(detect(1, item("chargeAuto", MAC, 1)).contains("faultid=\"801000044\""));
        // eight more charges at 50 degrees: 8 of 20 is over the 30 % limit, fault right 801000049
        for (int i = 0; i < 8; i++) {
            headset.addCharge(100, 4380, 50, 3600, 3540);
        }
        String xml = detect(1, item("chargeAuto", MAC, 2));
        assertTrue(xml.contains("faultid=\"801000049\"") && xml.contains("adviceid=\"501000049\""));
    }

    @Test
    public void chargeTaskFailsOnAFaultyChargeChip() throws Exception {
        headset.setFaulty("chargeic", true);
        String xml = detect(1, item("charge", MAC, 3));
        // the self-test lists the charge chip with ERRINFO: fault 801000001, advice 501000001
        assertTrue(xml.contains("faultid=\"801000001\" fault=\"\" faultpara=\"\" adviceid=\"501000001\""));
    }
}
