/*
 * Smooths a stream of integers over a short sliding window of recent values, using the formula
 * chosen by type. Each smoothed result overwrites the newest stored value, so later calls build on
 * earlier outputs rather than on raw input. configure sets the window size for the type and
 * empties the history.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import android.util.Log;

import java.util.LinkedList;

/**
 * 数据平滑处理
 */
public class SmoothHelper {
    private LinkedList<Integer> history; // 过去数据
    private int windowSize; // 窗口大小
    private int type = 0; // 平滑类型
    private float alpha = 0.9f; // 平滑系数

    public SmoothHelper() {
        windowSize = 2;
        history = new LinkedList<>();
    }

    /**
     * 获取平滑数据
     *
     * @param data 实时数据
     * @return 平滑后数据
     */
    public int smooth(int data) {
        if (windowSize <= 0) {
            return 0;
        }
        if (history.size() >= windowSize) {
            history.removeFirst();
        }
        history.add(data);
        int result;
        if (type == 0) {
            result = data;
            if (windowSize == history.size() && history.size() >= 2) {
                // Alpha weights the older value: with alpha 0.9 and history [10, 20], the result
                // is 9 + 2 = 11, and 11 replaces 20.
                result = (int) (alpha * history.get(0) + (1 - alpha) * history.get(1));
                history.set(windowSize - 1, result);
            }
        } else if (type == 1) {
            result = data;
            if (windowSize == history.size() && history.size() >= 3) {
                // With alpha 0.25 and [4, 8, 12], the result is 1 + 4 + 3 = 8.
                result = (int) (alpha * history.get(0) + 2 * alpha * history.get(1) + alpha * history.get(2));
                history.set(windowSize - 1, result);
            }
        } else if (type == 2) {
            result = data;
            if (windowSize == history.size() && history.size() >= 3) {
                // Integer division truncates, so [1, 1, 2] gives 1.
                result = (history.get(0) + history.get(1) + history.get(2)) / 3;
                history.set(windowSize - 1, result);
            }
        } else {
            Log.d("SmoothHelper", "getResultData type not found");
            // An unknown type returns the input unchanged, though the value was already added to
            // history.
            return data;
        }
        return result;
    }

    /**
     * 清除数据
     */
    public void clear() {
        history.clear();
    }

    /**
     * 配置平滑参数
     *
     * @param type 类型
     * @param alpha 系数
     */
    public void configure(int type, float alpha) {
        this.type = type;
        this.alpha = alpha;
        if (type == 0) {
            windowSize = 2;
        } else if (type == 1) {
            windowSize = 3;
        } else if (type == 2) {
            windowSize = 3;
        } else {
            // The type is still stored and the old windowSize kept, so smooth will take its
            // unknown-type branch.
            Log.d("SmoothHelper", "type not found");
        }
        history.clear();
    }
}
