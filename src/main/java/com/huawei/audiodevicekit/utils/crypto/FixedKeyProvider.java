package com.huawei.audiodevicekit.utils.crypto;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;

/**
 * 核心密钥提供者.
 *
 */
public class FixedKeyProvider {

    /**
     * 用于加解密的通用key，不存在时生成并保存
     *
     * @return root key
     */
    public static String getRootKey() {
        // The key is created once and then persisted under "root_key". Later calls return the
        // stored value, so data encrypted with it stays readable.
        String rootKey = SpUtils.getDefault().getStringOrDefault("root_key", "");
        if (StringUtils.isEmpty(rootKey)) {
            rootKey = SecretKeyUtils.generateRandomHex();
            SpUtils.getDefault().putString2("root_key", rootKey);
        }
        return rootKey;
    }
}
