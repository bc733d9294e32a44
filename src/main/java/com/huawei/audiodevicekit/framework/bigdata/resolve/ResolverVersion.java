/*
 * Picks the resolver that parses an earphone data header's layout, keyed by the header's version
 * number, and loads that resolver through the SPI loader. fromHeadVersion checks the constants in
 * declaration order and falls back to LIGHT for any version it does not match, so callers always
 * get a constant back. instance() then asks SpiLoader for the BigDataResolver registered under
 * that constant's class.
 */
package com.huawei.audiodevicekit.framework.bigdata.resolve;

import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;
import com.huawei.audiodevicekit.framework.bigdata.resolve.light.LightResolver;
import com.huawei.audiodevicekit.framework.bigdata.resolve.multiple.MultipleResolver;
import com.huawei.audiodevicekit.kitutils.plugin.SpiLoader;

/**
 * ResolverVersion
 *
 */
public enum ResolverVersion {
    /**
     * head version 2
     */
    LIGHT(LightResolver.class, 2),

    /**
     * head version 3
     */
    MULTIPLE(MultipleResolver.class, 3);

    private final Class<? extends BigDataResolver> type;
    private final int version;

    ResolverVersion(Class<? extends BigDataResolver> type, int version) {
        this.type = type;
        this.version = version;
    }

    /**
     * fromHeadVersion
     *
     * @param head head
     * @return ResolverVersion
     */
    public static ResolverVersion fromHeadVersion(EarphoneData.Head head) {
        // Exact match on the header version: 2 gives LIGHT and 3 gives MULTIPLE.
        for (ResolverVersion rv : values()) {
            if (rv.getVersion() == head.getVersion()) {
                return rv;
            }
        }
        // Any other version, such as 1 or 4, is parsed with the fixed 16-byte light layout instead
        // of being rejected.
        return LIGHT;
    }

    /**
     * getVersion
     *
     * @return int
     */
    public int getVersion() {
        return version;
    }

    /**
     * instance
     *
     * @return instance
     */
    public BigDataResolver instance() {
        // Both resolver classes declare themselves with @AutoSpi(BigDataResolver.class), which is
        // how this lookup finds them.
        return SpiLoader.load(BigDataResolver.class, type);
    }
}
