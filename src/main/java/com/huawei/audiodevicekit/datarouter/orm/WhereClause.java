package com.huawei.audiodevicekit.datarouter.orm;

/**
 * WhereClause
 *
 */
public class WhereClause {

    /**
     * SQL condition text whose ? placeholders match selectionArgs in order.
     */
    private final String where;

    private final String[] selectionArgs;

    public WhereClause(String where, String[] selectionArgs) {
        this.where = where;
        // The array is stored and returned as given, not copied.
        this.selectionArgs = selectionArgs;
    }

    /**
     * Get selection arguments
     *
     * @return the selection arguments
     */
    public String[] getSelectionArgs() {
        return selectionArgs;
    }

    /**
     * Get where clause
     *
     * @return the where clause
     */
    public String getWhere() {
        return where;
    }
}
