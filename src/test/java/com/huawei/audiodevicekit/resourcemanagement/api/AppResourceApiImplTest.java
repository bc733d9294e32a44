/*
 * Checks that a profile is invalid while no files exist. It then writes the files a finished
 * download leaves under the app's files directory. It checks that the resource manager reads the
 * config from those files and that the API resolves a resource name to the written file's path.
 */
package com.huawei.audiodevicekit.resourcemanagement.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.libappresource.bean.ProductConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppResourceApiImplTest {
    @Test
    public void profileInvalidBeforeDownloadThenDownloadedConfigAndFileAreServed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        // The route's ServiceLoader is still pending, so the service is made as its proxy k0 makes it.
        ProfileSettingsView api = new AppResourceApiImpl();
        // No files exist yet for "P1", so the profile is reported invalid.
        assertFalse(api.isProfileValid("P1"));

        // What a finished download leaves: <files>/<model>/<model>.json and <files>/<model>/<sub>/...
        File modelDir = new File(app.getFilesDir(), "00000A");
        // mkdirs also creates the model folder itself; the "01" sub-folder holds the resource
        // files.
        new File(modelDir, "01").mkdirs();
        // The model id matches the folder name; configUpdateTime is read back unchanged by the
        // assertion below.
        Files.write(new File(modelDir, "00000A.json").toPath(),
            "{\"modelId\":\"00000A\",\"configUpdateTime\":\"2099010100\"}".getBytes(StandardCharsets.UTF_8));
        File logo = new File(modelDir, "01/iv_device_logo.png");
        // One byte is enough, since only the file's existence and path are checked.
        Files.write(logo.toPath(), new byte[] {1});

        ProductConfig config = AppResourceManager.getInstance().getProductConfig("00000A");
        assertTrue(config.isValid());
        assertFalse(config.isLocal());
        assertEquals("2099010100", config.getConfigUpdateTime());
        // Model "00000A", sub "01" and the name resolve to <files>/00000A/01/iv_device_logo.png;
        // comparing canonical paths keeps symlinked temp folders from breaking the match.
        assertEquals(logo.getCanonicalPath(), api.buildProfileKey("00000A", "01", "iv_device_logo.png"));
    }
}
