package com.huawei.audiodevicekit.logreport;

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
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // As AppInitHelper.attachContext sets the context holders.
        AppContextHolder.setContext(app);
        BaseUtils.getInstance().init(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b8c1d9e0a7346");
        DRouterHelper.init(app, "test");
        // The entry com.didi.drouter.loader.host.ServiceLoader (still pending) gives this service.
        AamPrivacyStatementApi privacy = new AamPrivacyStatementApi();
        DRouter.register(ServiceKey.build(PrivacyManager.class)
            .setAlias("/aamprivacystatement/service/AamPrivacyStatementApi"), privacy);
        privacy.setAnalyticsEnabled(true);
        DataRouterManager.getInstance(app).onCreate(app);

        CompressLogger.instance().log(3, 1, "T", "x");
        File dir = new File(app.getFilesDir(), "log_report");
        List<File> files = null;
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            if (dir.exists()) {
                files = Files.walk(dir.toPath()).map(java.nio.file.Path::toFile).filter(File::isFile).collect(Collectors.toList());
                System.out.println("FILES " + files + " " + files.stream().map(File::length).collect(Collectors.toList()));
            }
        }
        System.out.println("DIR " + dir + " " + dir.exists());
        assertTrue(files != null && !files.isEmpty());
    }
}
