/*
 * Plug-in contract giving the phone's network state and a unique identifier string.
 */
package com.huawei.audiodevicekit.datarouter.base.manager.mobile;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

/**
 * 手机信息
 */
@Pluggable
public interface MobileInfoAdapter {
    NetworkInfo networkInfo();

    String uniqueId();
}
