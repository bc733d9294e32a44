package com.huawei.audiodevicekit.datarouter.base.manager.database;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

/**
 * 数据库字段的类型转换器，以xxxToDB/xxxFromDB成对的方法提供
 */
@Pluggable
public interface FieldConverters {
}
