package com.huawei.audiodevicekit.datarouter.base.permission;

import com.huawei.audiodevicekit.datarouter.base.RoutingClient;
import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 导出数据的访问授权：哪些客户端可以对哪些数据类型做哪些操作。PermissionCenter合并所有实现。
 */
@Pluggable
public interface Permission {
    /**
     * @return 被授权的客户端
     */
    List<RoutingClient> clients();

    /**
     * @param <S> 操作集合的类型
     * @return 数据类型到允许操作的映射
     */
    <S extends Set<Action>> Map<Class<?>, S> permissions();
}
