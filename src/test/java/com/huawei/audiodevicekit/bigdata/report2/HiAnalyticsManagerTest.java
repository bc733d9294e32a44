package com.huawei.audiodevicekit.bigdata.report2;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertTrue;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.hianalytics.process.HiAnalyticsInstance;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Once the app has started on a phone in China, an event reaches the analytics SDK only with
 * the user's experience-programme consent (the SDK stand-in sends nothing and logs what it would
 * have sent).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "zh-rCN")
public class HiAnalyticsManagerTest {
    @Test
    public void eventsReachTheSdkOnlyWithConsent() throws Exception {
        HiAnalyticsInstance sdk = awaitSdk();

        SpUtils.getDefault().putBoolean("isJoinExperienceProgram", false);
        HiAnalyticsManager.reportEvent(0, "key_without_consent", new LinkedHashMap<>());
        SpUtils.getDefault().putBoolean("isJoinExperienceProgram", true);
        HiAnalyticsManager.reportEvent(0, "key_with_consent", new LinkedHashMap<>());
        sdk.onReport(0);
        assertTrue(ShadowLog.getLogsForTag("HiAnalyticsInstance").stream()
            .anyMatch(log -> log.msg.endsWith(": 1 events not sent (no analytics server)")));
    }

    /** The instance the app's start built, once its set-up has finished. */
    private static HiAnalyticsInstance awaitSdk() throws Exception {
        waitFor(() -> ReflectionHelpers.<Boolean>getStaticField(HiAnalyticsManager.class, "isInitialized"));
        Field sdk = HiAnalyticsManager.class.getDeclaredField("hiAnalytics");
        sdk.setAccessible(true);
        return (HiAnalyticsInstance) sdk.get(null);
    }
}
