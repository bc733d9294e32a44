/*
 * Concrete BaseDao subclass whose single static method returns an immutable empty class list.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import java.util.Collections;
import java.util.List;

public final class DefaultDao extends BaseDao {
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
