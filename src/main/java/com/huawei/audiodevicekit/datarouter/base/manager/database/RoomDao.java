/*
 * Declares what each entity dao supplies: primitives that run a raw query object of type Q and
 * return a row count, one entity, a list or a long count, plus entity-level insert, clear, count,
 * query, delete and update calls. update(target, where) takes two Conditions, so the changed
 * values and the row filter each carry their own fragment and arguments.
 */
package com.huawei.audiodevicekit.datarouter.base.manager.database;

import com.huawei.audiodevicekit.datarouter.base.orm.Conditions;

import java.util.List;

/**
 * 数据库实体的dao。生成的dao提供表名、列名以及以原始查询执行的_xxx方法，条件查询由子类拼接SQL。
 *
 * @param <T> 实体类型
 * @param <Q> 原始查询的类型
 */
public abstract class RoomDao<T, Q> {
    public abstract String tableName();

    public abstract String[] columns();

    public abstract int _update(Q query);

    public abstract T _query(Q query);

    public abstract List<T> _queries(Q query);

    public abstract int _delete(Q query);

    public abstract long _count(Q query);

    public abstract void insert(T entity);

    public abstract void inserts(List<T> entities);

    public abstract void clear();

    public abstract List<T> queries();

    public abstract long count(Conditions conditions);

    public abstract int delete(Conditions conditions);

    public abstract List<T> queries(Conditions conditions);

    public abstract T query(Conditions conditions);

    public abstract int update(T entity);

    public abstract int updateSelective(T entity);

    public abstract int update(Conditions target, Conditions where);
}
