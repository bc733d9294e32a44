/*
 * Router module marker for connection listening; it declares no methods of its own.
 */
package com.huawei.audiodevicekit.drouter.service.connection;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface ConnectionListener extends RouterModule {
}
