package com.huawei.provider;

import android.database.Cursor;
import android.net.Uri;

/**
 * 数据路由
 */
public interface DataTarget {

    /**
     * 查询
     * @param projection 查询字段
     * @param selection 查询key
     * @param selectionArgs value
     * @param callType 查询动作
     * @return cursor
     */
    Cursor query(String[] projection, String selection, String[] selectionArgs, String callType);

    /**
     * 更新
     * @param selection 查询key
     * @param selectionArgs value
     * @return 更新个数
     */
    default int update(String selection, String[] selectionArgs) {
        // These defaults do nothing, so a target needs to implement only query. Callers treat 0 or
        // null as "nothing done".
        return 0;
    }

    /**
     * 插入
     * @return 插入的uri
     */
    default Uri insert() {
        return null;
    }

    /**
     * 删除
     * @return 删除个数
     */
    default int delete() {
        return 0;
    }

    /**
     * 获取type
     * @return type
     */
    default String type() {
        return null;
    }
}
