package com.huawei.audioaccessorymanager.datarouter;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;
import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.List;

/**
 * HwidScope
 */
@Pluggable
public interface HwidScope {
    /**
     * empower scope
     * 
     * @return empowers scope
     */
    List<Scope> scopes();
}
