/*
 * Builds the app's service wiring by hand, registers a privacy service with analytics enabled,
 * starts the data router, logs one formatted message and polls the log_report directory for the
 * binary record. A second test drives a RotateFileAppender directly and sums the bytes it leaves
 * on disk. containsRecord scans every regular file under a directory for the record's byte
 * pattern.
 */
package com.huawei.audiodevicekit.logreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import app.audio.util.BaseUtils;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.ServiceKey;
import com.huawei.audioaccessorymanager.privacystatement.service.AamPrivacyStatementApi;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.kitutils.file.RotateFileAppender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * With consent signed, the data router started as AppInitHelper starts it gives the compress
 * logger its appender, and a log call lands as a coded record under <files>/log_report.
 */
@RunWith(RobolectricTestRunner.class)
public class CompressLogTest {
    @Test
    public void compressLogRecordLandsUnderLogReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As AppInitHelper.attachContext and initServices set up the context holders and DRouter.
        AppContextHolder.setContext(app);
        BaseUtils.getInstance().init(app);
        DRouterHelper.init(app, "test");
        // A fixed ANDROID_ID in secure settings gives every run the same device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b8c1d9e0a7346");
        // The entry that com.didi.drouter.loader.host.ServiceLoader (still pending) gives this service.
        AamPrivacyStatementApi privacy = new AamPrivacyStatementApi();
        // Registered under PrivacyManager with this alias, so a DRouter lookup by that key and
        // alias gets this instance. Analytics is enabled before the data router's onCreate, which
        // comes after it.
        DRouter.register(ServiceKey.build(PrivacyManager.class)
            .setAlias("/aamprivacystatement/service/AamPrivacyStatementApi"), privacy);
        privacy.setAnalyticsEnabled(true);
        DataRouterManager.getInstance(app).onCreate(app);

        CompressLogger.instance().log(3, 4095, "T", "x %s", new Object[] {"y"});

        // Record: 0xE8, level 3 and location 4095 in 3 bytes, 8-byte time, string arg "y", 0xE8.
        boolean found = false;
        // Records can sit in an appender's buffer, so each pass sleeps 100 ms, flushes all
        // appenders and rescans until a match is found or HeadsetLink.WAIT_MILLIS elapses.
        for (long end = System.currentTimeMillis() + HeadsetLink.WAIT_MILLIS; !found && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            AppenderManager.flushAllAppenders();
            found = containsRecord(new File(app.getFilesDir(), "log_report").toPath());
        }
        assertTrue(found);
    }

    @Test
    public void rotationsWithinOneSecondKeepEveryFile() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rotate");
        // Files rotate every 4 bytes and at most 2 are kept: four 4-byte writes make 16 bytes
        // across rotations, of which the limit leaves 8.
        RotateFileAppender appender = RotateFileAppender.RotateFileAppenderBuilder.builder("T", dir.getPath())
            .rotateSizeInByte(4).maxSize(2).build();
        for (int i = 0; i < 4; i++) {
            appender.write(new byte[] {1, 2, 3, 4});
        }
        appender.flush();
        // the two newest files, 4 bytes each
        long bytes = 0;
        for (File file : dir.listFiles()) {
            bytes += file.length();
        }
        assertEquals(8L, bytes);
    }

    private static boolean containsRecord(Path dir) throws Exception {
        if (!Files.exists(dir)) {
            return false;
        }
        try (Stream<Path> paths = Files.walk(dir)) {
            for (Path path : (Iterable<Path>) paths.filter(Files::isRegularFile)::iterator) {
                byte[] b = Files.readAllBytes(path);
                // The bound i + 16 <= b.length keeps the 16-byte window inside the file. Offsets 4
                // to 11 hold the time and are not compared, since it differs each run.
                for (int i = 0; i + 16 <= b.length; i++) {
                    // The bytes 0x30 0x0F 0xFF form 0x300FFF: level 3 shifted above location 4095,
                    // which is 0xFFF.
                    if (b[i] == (byte) 0xE8 && b[i + 1] == 0x30 && b[i + 2] == 0x0F && b[i + 3] == (byte) 0xFF
                        && b[i + 12] == 4 && b[i + 13] == 1 && b[i + 14] == 'y' && b[i + 15] == (byte) 0xE8) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
