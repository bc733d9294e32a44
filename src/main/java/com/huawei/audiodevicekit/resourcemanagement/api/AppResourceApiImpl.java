/*
 * Exposes profile lookups as a router service by handing each call to the AppResourceManager
 * singleton. Loading a profile requests the resource and reports the file's model id and validity
 * through the caller's callback. Building a key returns the resource path for the product triple,
 * and validity is checked by product id alone.
 */
package com.huawei.audiodevicekit.resourcemanagement.api;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView.ProfileResultCallback;
import com.huawei.libappresource.common.ResourceCache;
import com.huawei.libappresource.bean.ResourceFileInfo;

@Service(cache = 2, alias = "/resourcemanagement/service/AppResourceApi",
    function = ProfileSettingsView.class)
public class AppResourceApiImpl implements ProfileSettingsView {

    @Override
    public void loadProfile(String productId, String subProductId,
        String fileType, ProfileResultCallback callback) {
        // The manager replaces an empty subProductId with "00" before it requests the resource.
        AppResourceManager.getInstance()
            .fetchResource(productId, subProductId, fileType, new ResourceCache() {
                @Override
                public void onFileReady(ResourceFileInfo resourceFileInfo) {
                    // If the file info or the callback is null, nothing is reported, and the
                    // caller gets no failure signal.
                    if (resourceFileInfo != null && callback != null) {
                        callback.onProfileResult(resourceFileInfo.getModelId(),
                            resourceFileInfo.isValid());
                    }
                }
            });
    }

    @Override
    public String buildProfileKey(String productId, String subProductId, String fileType) {
        return AppResourceManager.getInstance()
            .getResourcePath(productId, subProductId, fileType);
    }

    @Override
    public boolean isProfileValid(String productId) {
        return AppResourceManager.getInstance().checkAppResource(productId);
    }
}
