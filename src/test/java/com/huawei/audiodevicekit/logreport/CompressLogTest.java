package com.huawei.audiodevicekit.logreport;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

/**
 * J2.17: with consent signed, the data router started as AppInitHelper starts it sets up the
 * compress logger, and a compress log call lands as an entry under <files>/log_report.
 */
@RunWith(RobolectricTestRunner.class)
public class CompressLogTest {
    @Test
    public void compressLogWritesUnderLogReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        DRouterHelper.init(app, "test");
        DRouterHelper.create(PrivacyManager.class, "/aamprivacystatement/service/AamPrivacyStatementApi")
            .setAnalyticsEnabled(true);
        DataRouterManager.getInstance(app).onCreate(app);

        CompressLogger.instance().log(3, 1, "T", "x");
        File dir = new File(app.getFilesDir(), "log_report");
        List<File> files = null;
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            if (dir.exists()) {
                files = Files.walk(dir.toPath()).map(java.nio.file.Path::toFile).filter(File::isFile).collect(Collectors.toList());
                System.out.println("FILES " + files);
            }
        }
        System.out.println("DIR " + dir + " " + dir.exists());
        assertTrue(files != null && !files.isEmpty());
    }
}
