/*
 * Singleton that turns a device id and a file name into a resource file path. resolveResourcePath
 * uses the key from the routed resource-management service when that service reports a valid
 * profile for the device's model. Otherwise ensureResourcePath builds the path in the device's
 * directory and, if the file is missing, queues a forced resource check so the file can arrive
 * later. resourceExists checks that path on disk.
 */
package app.config;

import android.text.TextUtils;

import app.resource.cache.ResourceObservable;
import app.resource.check.CheckType;
import app.resource.request.ResourceCheckRequest;

import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.libresource.util.CloudResourceLoadUtils;

import java.io.File;
import java.io.IOException;

public class ResourceLocator
{
    public static ResourceLocator getInstance()
    {
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, with class initialization
     * making creation thread-safe.
     */
    private static final class SingletonHolder
    {
        static ResourceLocator instance = new ResourceLocator();
    }

    /**
     * An empty deviceId falls back to the current device's product id. When the service cannot be
     * created, giving null, or rejects the model, the fallback passes ProductHelper.getProductId
     * of the id.
     */
    public String resolveResourcePath(String deviceId, String deviceName, String fileName)
    {
        if (TextUtils.isEmpty(deviceId))
        {
            deviceId = Plugin.get(CurrentDeviceApi.class).getProductId();
        }
        String modelId = ProductHelper.getModelId(deviceId);
        ProfileSettingsView appResourceApi = DRouterHelper.create(ProfileSettingsView.class,
            "/resourcemanagement/service/AppResourceApi");
        // Prefer the resource module when it holds resources for this model
        return appResourceApi != null && appResourceApi.isProfileValid(modelId)
            ? appResourceApi.buildProfileKey(modelId, deviceName, fileName)
            : getInstance().ensureResourcePath(ProductHelper.getProductId(deviceId), fileName);
    }

    /**
     * Returns the canonical path even when the file is absent, so the result does not prove the
     * file exists; an IOException during canonicalisation gives an empty string. The queued check
     * uses deviceId plus "_res" as its directory name and is skipped for an empty id.
     */
    public String ensureResourcePath(String deviceId, String fileName)
    {
        // Missing file: queue a forced resource check for this device
        if (!FileUtils.hasFile(FileUtils.getDirPath(deviceId), fileName) && !TextUtils.isEmpty(deviceId))
        {
            ResourceObservable.getInstance().addRequestTask(
                new ResourceCheckRequest(System.currentTimeMillis(), deviceId, deviceId + "_res", CheckType.APP_RESOURCE_CHECK).withForceUpdate(true)
            );
        }
        String resourcePath;
        try
        {
            resourcePath = new File(FileUtils.getDirPath(deviceId), fileName).getCanonicalPath();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            resourcePath = "";
        }
        return resourcePath;
    }

    public boolean resourceExists(String deviceId, String fileName)
    {
        return new File(ensureResourcePath(deviceId, fileName)).exists();
    }

    public String getNearbyConfigName()
    {
        return CloudResourceLoadUtils.getInstance().getNearbyConfigName();
    }

    public String getNearbyThirdPartyConfigName()
    {
        return "config_nearby_third_party";
    }
}
