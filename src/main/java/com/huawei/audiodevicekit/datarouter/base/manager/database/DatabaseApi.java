package com.huawei.audiodevicekit.datarouter.base.manager.database;

import com.huawei.audiodevicekit.datarouter.base.api.DataRouterApi;

/**
 * 由数据库管理的数据的访问接口
 *
 * @param <T> 数据类型
 * @param <Q> 原始查询的类型
 */
public interface DatabaseApi<T, Q> extends DataRouterApi<T> {
    /**
     * @return 数据的dao，数据不由数据库管理时为null
     */
    RoomDao<T, Q> dao();
}
