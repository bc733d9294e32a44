/*
 * Router module marker for wear monitoring, with no methods of its own.
 */
package com.huawei.audiodevicekit.drouter.service.wear;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface WearMonitor extends RouterModule {
}
