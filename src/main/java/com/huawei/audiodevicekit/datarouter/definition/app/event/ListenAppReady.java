package com.huawei.audiodevicekit.datarouter.definition.app.event;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.manual.AbstractManualEventListener;

/**
* app 相关事件监听
*/
@Generated
public final class ListenAppReady implements AbstractManualEventListener<com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo> {
  /**
  * 注册的DataRouter事件类型
  */
  @Override
  public final Class<com.huawei.audiodevicekit.datarouter.definition.app.EventAppReady> dataRouterType() {
    return com.huawei.audiodevicekit.datarouter.definition.app.EventAppReady.class;
  }

  /**
  * 提供的相关数据类型
  */
  @Override
  public final Class<com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo> dataType() {
    return com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo.class;
  }
}
