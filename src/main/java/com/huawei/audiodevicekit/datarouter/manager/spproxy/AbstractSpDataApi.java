/*
 * Bundles the SP-backed getter and setter defaults into one SpDataApi type.
 */
package com.huawei.audiodevicekit.datarouter.manager.spproxy;

import com.huawei.audiodevicekit.datarouter.base.manager.sp.SpDataApi;

public interface AbstractSpDataApi<T> extends SpDataApi<T>, AbstractSpConfigGetter<T>, AbstractSpConfigSetter<T> {
}
