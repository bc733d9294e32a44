package com.huawei.audiodevicekit.audiodetail.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.dorymarlin.service.DoryMarlinServiceImpl;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * On connect the detail page asks the headset for its heart-rate switch (2B CC) and hands the
 * answer to the Dory/Marlin health-care service from the router; for the stand-in, whose product does
 * not support that service, the answer ends there without an error on the Bluetooth thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceDetailHeartRateTest {
    @Test
    public void heartRateAnswerReachesTheServiceWithoutError() throws Exception {
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Only errors of the detail page count (the trusted-time refresh fails on its own thread here).
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            if (Arrays.toString(error.getStackTrace()).contains("audiodetail")) {
                uncaught.add(error);
            }
        });
        try {
            Application app = RuntimeEnvironment.getApplication();
            StandInHeadset headset = HeadsetLink.connect(app, new StandInHeadset("0C:11:22:33:44:28", "Stand-in Buds"));
            Intent intent = new Intent(app, DeviceDetailActivity.class).putExtra("mac", headset.getAddress())
                .putExtra("productId", "STANDIN-T1").putExtra("modelId", "DIN-T1").putExtra("deviceName", headset.getName());

            Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup();
            waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("getHeartRateMeasureSwitch success 0")));
            HeadsetLink.idle(200);
            assertEquals("[]", uncaught.toString());

            AudioEffectView service = DRouterHelper.create(AudioEffectView.class, "/dorymarlin/service/DoryMarlinServiceApi");
            assertTrue(service instanceof DoryMarlinServiceImpl);
            assertFalse(service.isSupportHeartRate() || service.isRunning());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
