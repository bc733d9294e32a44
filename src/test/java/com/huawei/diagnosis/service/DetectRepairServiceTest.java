package com.huawei.diagnosis.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.diagnosis.api.IDetectRepairCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DetectRepairServiceTest {
    @Test
    public void detectionRunsThroughTheBoundServiceAndReportsEachItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app.getPackageName(), DetectRepairService.class.getName());
        IBinder binder = Robolectric.buildService(DetectRepairService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName(app.getPackageName(), DetectRepairService.class.getName()), binder);

        CountDownLatch bound = new CountDownLatch(1);
        DiagnosisManager manager = DiagnosisManager.getInstance();
        manager.startEngine(app, app.getPackageName(), bound::countDown);
        for (int i = 0; i < 50 && bound.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals(0, bound.getCount());

        List<String> started = Collections.synchronizedList(new ArrayList<>());
        List<String> completed = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        IDetectRepairCallback listener = new IDetectRepairCallback.Stub() {
            @Override
            public void onStart(String item, String info) {
                started.add(item);
            }

            @Override
            public void onProcess(String item, String result) {
                completed.add(item);
            }

            @Override
            public void onComplete(String status, String xml) {
                completed.add("complete:" + status);
                done.countDown();
            }

            @Override
            public void onCancel(String item) {
            }
        };
        DiagnosisDeviceInfo device = new DiagnosisDeviceInfo("audio", 1);
        String extra = "{\"left_battery_exception\":{\"mac\":\"0C:11:22:33:44:55\",\"side\":1},\"initCheck\":false}";
        int code = manager.runDetection(Arrays.asList("left_battery_exception", "unknown_item"), 1, listener,
            device, extra);
        assertEquals(0, code);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        System.out.println("started=" + started + " completed=" + completed);
        // every item is reported once, the unknown one included, then the whole run
        assertEquals(Arrays.asList("left_battery_exception", "unknown_item"), completed.subList(0, 2));
        assertTrue(completed.get(2).startsWith("complete:"));

        // a scene outside 0..3 is refused before the service is called
        assertEquals(-1, manager.runDetection(Arrays.asList("left_battery_exception"), 7, listener, device, extra));
    }
}
