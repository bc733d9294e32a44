/*
 * Backs ResourceConfig with the GrsManager lookup for the resource key, a flag-file check for the
 * mode and the NetworkUtils connectivity check, all using the application context.
 */
package app.resource.config;

import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;

import java.io.File;

public class ResourceConfigAdapter implements ResourceConfig {
    private static final String TAG = "AudioDeviceKitAdapter";

    private static final String AUDIO_RESOURCE_TEST_MODE_FLAG_FILE = "AUDIO_RESOURCE_TEST_MODE.CONFIG";

    @Override
    public String getResourceUrl() {
        // Resolved on every call; this class keeps no URL.
        return GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.RESOURCE);
    }

    @Override
    public ResourceMode getMode() {
        // The mode is decided on each call by whether the flag file exists in the app's files
        // directory: present gives TEST and absent gives BETA. This adapter never returns RELEASE.
        final String filePath = AppContextHolder.getContext().getFilesDir() + File.separator + AUDIO_RESOURCE_TEST_MODE_FLAG_FILE;
        ResourceMode mode = ResourceMode.BETA;
        if (new File(filePath).exists()) {
            LogUtils.logInfo(TAG, "isTestMode true");
            CompressLogger.instance().log(3, 7458, TAG, "isTestMode true");
            mode = ResourceMode.TEST;
        } else {
            LogUtils.logInfo(TAG, "isTestMode false");
            CompressLogger.instance().log(3, 7459, TAG, "isTestMode false");
        }
        return mode;
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(AppContextHolder.getContext());
    }
}
