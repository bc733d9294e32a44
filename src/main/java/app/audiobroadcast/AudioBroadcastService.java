/*
 * Router-exposed BundleApi that passes package registrations and posted bundles straight to the
 * AudioBroadcastManager singleton.
 */
package app.audiobroadcast;

import android.os.Bundle;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.api.bundle.BundleApi;

@Service(alias = "/audiobroadcast/service/AudioBroadcastManager", function = BundleApi.class, cache = 2)
public class AudioBroadcastService implements BundleApi {
    @Override
    public void setParams(String packageName, int dataKey, int eventKey, int param) {
        AudioBroadcastManager.getInstance().registerDataPackage(packageName, dataKey, eventKey, param);
    }

    @Override
    public void sendBundle(String address, int dataKey, int eventKey, Bundle bundle) {
        // Posts are debounced there: repeated sends for the same address and dataKey within its
        // interval collapse to the last one.
        AudioBroadcastManager.getInstance().postDataChange(address, dataKey, eventKey, bundle);
    }
}
