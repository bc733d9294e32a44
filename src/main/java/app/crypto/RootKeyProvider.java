package app.crypto;

import app.audio.util.SecretUtils;
import app.cache.PreferenceUtils;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

public class RootKeyProvider {

    private static final String ROOT_KEY = "root_key";

    /**
     * Get the root key string, generated and stored on the first fetch.
     *
     * @return rootKeyString
     */
    public static String getRootKey() {
        // first get rootKey from sp
        String rootKey = PreferenceUtils.get(ROOT_KEY, "");
        if (!StringUtils.isEmpty(rootKey)) {
            return rootKey;
        }
        // first fetch: generate a salt and store it
        rootKey = SecretUtils.generateRandomSalt();
        // Stored before it is returned, so later calls get the same value. Clearing the
        // preferences produces a new root key on the next call.
        PreferenceUtils.put(ROOT_KEY, rootKey);
        return rootKey;
    }
}
