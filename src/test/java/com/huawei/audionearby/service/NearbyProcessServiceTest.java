/*
 * Runs NearbyProcessService with a real MainProcessService bound in the same process, so calls
 * between the nearby and main sides go through the binder that service returns. Each
 * onHandleIntent submits a device event. The first event opens NearbyActivity at once, and the
 * nearby side registers with the main process, so a main-process call reaches the recorded
 * callback list. A second event waits in NearbyTaskManager's queue and starts its card only after
 * executeNextCommand is called.
 */
package com.huawei.audionearby.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.mainprocess.MainProcessApi;
import com.huawei.audioaccessorymanager.mainprocess.MainProcessManager;
import com.huawei.audioaccessorymanager.mainprocess.MainProcessService;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audionearby.control.NearbyTaskManager;
import com.huawei.audionearby.mvp.view.NearbyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NearbyProcessServiceTest {
    @Test
    public void pairingEventOpensCardAndRegistersWithMainProcess() {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(app);
        ScreenStatusObservable.getInstance().init(app);
        Intent mainIntent = new Intent(app, MainProcessService.class);
        // The binder of a created MainProcessService is given to Robolectric, so binding
        // mainIntent connects to that instance.
        IBinder binder = Robolectric.buildService(MainProcessService.class, mainIntent).create().get()
            .onBind(mainIntent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(mainIntent,
            new ComponentName(app, MainProcessService.class), binder);
        List<Bundle> fromMain = new ArrayList<>();
        // Records each bundle the main process sends back to the nearby side.
        MainProcessManager.getInstance().setServiceCallBack(fromMain::add);

        Bundle extras = new Bundle();
        extras.putInt("DEVICE_EVENT_ID", 104);
        extras.putString("DEVICE_ADDRESS", "AA:BB:CC:DD:EE:01");
        extras.putString("DEVICE_MODULE_ID", "000000");
        NearbyProcessService service = Robolectric.buildService(NearbyProcessService.class).create().get();
        service.onHandleIntent(new Intent().putExtras(extras));
        // Idling lets the submitted command and the service binding finish before the started
        // intent is read.
        ShadowLooper.idleMainLooper();

        // the first event runs at once: the nearby card opens with its extras
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(NearbyActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(104, card.getIntExtra("DEVICE_EVENT_ID", 0));
        // the nearby process is registered with the main process, which now reaches it
        MainProcessApi.instance().showDefault();
        // showDefault reaches the callback exactly once, which needs the nearby side to be
        // registered; the bundle carries type 1.
        assertEquals(1, fromMain.size());
        assertEquals(1, fromMain.get(0).getInt("type"));

        // a second event waits in the queue until the first card asks for the next command
        extras.putInt("DEVICE_EVENT_ID", 102);
        service.onHandleIntent(new Intent().putExtras(extras));
        ShadowLooper.idleMainLooper();
        // Null means no activity started, so the second event is still queued behind the first
        // card.
        assertNull(shadowOf(app).getNextStartedActivity());
        NearbyTaskManager.getInstance().executeNextCommand();
        // The looper is advanced 300 ms so that delayed work posted by executeNextCommand runs
        // before the next intent is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(102, shadowOf(app).getNextStartedActivity().getIntExtra("DEVICE_EVENT_ID", 0));
    }
}
