package com.huawei.logreport.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.cache.DiskCache;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.logreport.model.ParamsBean;
import com.huawei.logreport.operation.LogReportApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Headset log collection: on a phone in China with the user-experience consent, the stand-in headset's fault
 * notice (0A 11) makes the app fetch the module's log files from the buds and hand their zip to the
 * upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class LogCollectManagerTest {
    @Test
    public void faultNoticeHandsTheBudsLogToTheUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = RunApp.WithHeadset.headset();
        // The fault report travels over this link, so nothing is reported before it is up.
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isIConnectConnected());
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("cn");
        Settings.Secure.putInt(app.getContentResolver(), "user_experience_involved", 1);
        // init() runs after the country and consent are set.
        LogReportApi.getInstance().init();

        // 19 characters of prefix plus 1200 x's, 1219 in all, so the zip must carry a long file
        // whole, not just its start.
        String text = "link lost 3 times; " + "x".repeat(1200);
        headset.reportFault(1, "fault_bt.log", text);
        ParamsBean handed = null;
        // Polls every 200 ms until the cached task has at least one entry or WAIT_MILLIS passes;
        // on time-out the next lines fail the test.
        for (long end = System.currentTimeMillis() + HeadsetLink.WAIT_MILLIS;
            (handed == null || handed.getParams().isEmpty()) && System.currentTimeMillis() < end; ) {
            HeadsetLink.idle(200);
            handed = DiskCache.getObject("log_upload_task", ParamsBean.class, app);
        }
        // Only the first entry is checked: its key is the zip's path, its value the headset
        // address.
        Map.Entry<String, String> task = handed.getParams().entrySet().iterator().next();
        assertEquals(headset.getAddress(), task.getValue());
        assertTrue(task.getKey(), new File(task.getKey()).getName().startsWith("Stand-in Buds_1.0.0.120_"));
        try (ZipFile zip = new ZipFile(task.getKey())) {
            // The entry is matched by name suffix, so any directory prefix inside the zip is
            // accepted; get() fails the test when no such entry exists.
            ZipEntry entry = zip.stream().filter(e -> e.getName().endsWith("fault_bt.log")).findFirst().get();
            assertEquals(text, new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
