/*
 * Declares an empty router module type that adds no methods of its own to RouterModule.
 */
package com.huawei.audiodevicekit.drouter.api.scene;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface SceneApi extends RouterModule {
}
