/*
 * Chooses the upload policy from runtime properties. The "datarouter.logreport.dft" flag is read
 * with a false default and, when set, wins and yields DFT_TEST. Otherwise a beta build yields
 * BETA, and every other case, commercial or not, yields RELEASE.
 */
package com.huawei.audiodevicekit.logreport.policy;

import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * 默认策略, 根据配置判断当前是否为dft测试/公测版/商用版的版本选择对应的策略
 */
@AutoSpi(UploadPolicySelector.class)
public class DefaultPolicy implements UploadPolicySelector {
    @Override
    public UploadPolicy select() {
        Properties properties = Plugin.get(Properties.class);
        if (properties.getBoolean("datarouter.logreport.dft", false)) {
            return UploadPolicy.DFT_TEST;
        }
        if (properties.isBetaVersion()) {
            return UploadPolicy.BETA;
        }
        if (properties.isCommercialVersion()) {
            return UploadPolicy.RELEASE;
        }
        return UploadPolicy.RELEASE;
    }
}
