package com.huawei.plugin.phone.audioui.util;

/**
 * 数组util类.
 */
public class ArrayUtils {
    /**
     * 判断数组是否为空.
     *
     * @param arr 数组
     * @return true 空，false 不为空
     */
    public static boolean isEmpty(int[] arr) {
        // Null and zero-length arrays both count as empty.
        return arr == null || arr.length == 0;
    }
}
