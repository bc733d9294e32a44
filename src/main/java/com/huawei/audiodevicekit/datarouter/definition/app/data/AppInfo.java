package com.huawei.audiodevicekit.datarouter.definition.app.data;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.manual.AbstractManualData;
import com.huawei.audiodevicekit.datarouter.manager.spproxy.AbstractSpDataApi;

/**
* 对外提供APP_INFO数据，支持主动获取和设置
*/
@Generated
public final class AppInfo implements AbstractManualData<com.huawei.audiodevicekit.datarouter.definition.app.DataAppInfo>, AbstractSpDataApi<com.huawei.audiodevicekit.datarouter.definition.app.DataAppInfo> {
  /**
  * 获取数据成功后的回传数据类型
  */
  @Override
  public final Class<com.huawei.audiodevicekit.datarouter.definition.app.DataAppInfo> dataType() {
    return com.huawei.audiodevicekit.datarouter.definition.app.DataAppInfo.class;
  }

  /**
  * 注册到的DataRouter数据接口类型
  */
  @Override
  public final Class<com.huawei.audiodevicekit.datarouter.definition.app.DataAppInfo> dataRouterType() {
    return com.huawei.audiodevicekit.datarouter.definition.app.DataAppInfo.class;
  }
}
