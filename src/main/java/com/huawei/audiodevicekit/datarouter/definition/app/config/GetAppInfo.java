package com.huawei.audiodevicekit.datarouter.definition.app.config;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;
import com.huawei.audiodevicekit.datarouter.definition.app.ConfigAppInfo;
import com.huawei.audiodevicekit.datarouter.manager.spproxy.AbstractSpConfigGetter;

/**
* 获取应用信息的get接口
*/
@Generated
public final class GetAppInfo implements AbstractSpConfigGetter<AppInfo> {
   /**
   * 获取数据成功后的回传数据类型
   */
  @Override
  public final Class<AppInfo> dataType() {
    return AppInfo.class;
  }

  /**
   * 注册到的DataRouter配置接口类型
   */
  @Override
  public final Class<ConfigAppInfo> dataRouterType() {
    return ConfigAppInfo.class;
  }
}
