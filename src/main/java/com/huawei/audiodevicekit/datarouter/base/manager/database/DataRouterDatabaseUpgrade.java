package com.huawei.audiodevicekit.datarouter.base.manager.database;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

import java.util.List;

/**
 * 数据库的升级脚本，实现类以DataRouterDatabase注解标明数据库名称与当前版本
 */
@Pluggable
public interface DataRouterDatabaseUpgrade {
    /**
     * @param version 升级前的版本
     * @return 从version升级到version + 1需要执行的SQL
     */
    List<String> onUpgrade(int version);
}
