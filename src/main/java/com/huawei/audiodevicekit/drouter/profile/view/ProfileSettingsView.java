package com.huawei.audiodevicekit.drouter.profile.view;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface ProfileSettingsView extends RouterModule {
    /**
     * generate key
     *
     * @param address address
     * @param key key
     * @param value value
     * @return generate key
     */
    String buildProfileKey(String address, String key, String value);

    /**
     * profile is valid
     *
     * @param key key
     * @return 是否valid
     */
    boolean isProfileValid(String key);

    /**
     * The answer comes back through resultCallback, which also carries the address it belongs to.
     */
    void loadProfile(String address, String packageName, String className, ProfileResultCallback resultCallback);

    interface ProfileResultCallback {
        void onProfileResult(String address, boolean value);
    }
}
