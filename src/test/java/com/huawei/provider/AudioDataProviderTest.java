/*
 * Writes an allowlist JSON under the resource root, at the path built from the AamSdkConfig
 * constants, and loads it through AppResourceManager. It then queries AudioDataProvider twice,
 * with a different calling package set on its shadow each time. The query's sort-order argument
 * carries the operation name and the URI's last segment the key.
 */
package com.huawei.provider;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_KEY;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_MODEL;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_SUB_MODEL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A caller that the downloaded allowlist grants the provider is answered with the call-type
 * cursor; a caller the list does not grant gets null.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioDataProviderTest {
    private static final String AUTHORITY = "com.huawei.audioaccessorymanager.provider.AudioDataProvider";

    private static final String LISTED = "com.example.listed";

    @Test
    public void listedCallerIsAnsweredAndUnlistedCallerRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both context holders are filled before any path or resource lookup runs.
        AppContextHolder.setContext(app);
        BaseUtils.getInstance().setContext(app);
        // A downloaded allowlist that grants the provider to one package.
        File config = new File(FileUtils.getResourceRootPath() + File.separator + AAM_SDK_CONFIG_MODEL
                + File.separator + AAM_SDK_CONFIG_SUB_MODEL + File.separator + AAM_SDK_CONFIG_KEY + ".json");
        // mkdirs creates the model and sub-model folders, because Files.write does not create
        // missing parent directories.
        config.getParentFile().mkdirs();
        // The list holds version 2 and one sdkConfigMap entry keyed by the package name, with
        // hasContentProviderPermission set to true.
        Files.write(config.toPath(), ("{\"version\":2,\"sdkConfigMap\":{\"" + LISTED + "\":{\"packageName\":\""
                + LISTED + "\",\"hasContentProviderPermission\":true}}}").getBytes(StandardCharsets.UTF_8));
        AppResourceManager.getInstance().initResources();
        // initResources completes asynchronously. Waiting for a non-null config keeps the first
        // query from running before the list is loaded.
        waitFor(() -> AppResourceManager.getInstance().getAamSdkConfig() != null);
        AudioDataProvider provider = Robolectric.setupContentProvider(AudioDataProvider.class, AUTHORITY);
        Uri uri = Uri.parse("content://" + AUTHORITY + "/1004");

        // setCallingPackage sets the package the provider sees as the caller of the next query.
        shadowOf(provider).setCallingPackage(LISTED);
        Cursor answer = app.getContentResolver().query(uri, null, null, null, "queryAamData");
        // A granted call returns a cursor whose first column is named after the operation.
        assertEquals("queryAamData", answer.getColumnName(0));
        shadowOf(provider).setCallingPackage("com.example.unlisted");
        // The URI and operation are the same as before and only the caller differs, so the null
        // result comes from the allowlist check.
        assertNull(app.getContentResolver().query(uri, null, null, null, "queryAamData"));
    }
}
