package com.huawei.audiodevicekit.datarouter.base.manager.sp;

import com.huawei.audiodevicekit.datarouter.base.api.ConfigGetter;
import com.huawei.audiodevicekit.datarouter.base.api.ConfigSetter;

/**
 * 由SharedPreferences管理的数据的读写接口
 *
 * @param <T> 数据类型
 */
public interface SpDataApi<T> extends ConfigGetter<T>, ConfigSetter<T> {
}
