/*
 * A Statement subtype whose SQL already ends with an ORDER BY clause. It adds no behaviour of its
 * own.
 */
package com.huawei.audiodevicekit.datarouter.orm;

import java.util.List;

/**
 * 已以ORDER BY结束的语句，单条查询时不再追加LIMIT 1
 */
public class EndStatement extends Statement {
    EndStatement(String sql, List<Object> args) {
        super(sql, args);
    }
}
