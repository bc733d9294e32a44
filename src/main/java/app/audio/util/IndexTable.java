/*
 * Holds one fixed table of eleven int values for lookup by position.
 */
package app.audio.util;

/**
 * 索引表
 *
 */
public final class IndexTable {
    public static final int[] indexTable = {0, 5, 7, 6, 3, 12, 14, 13, 10, 11, 9};
}
