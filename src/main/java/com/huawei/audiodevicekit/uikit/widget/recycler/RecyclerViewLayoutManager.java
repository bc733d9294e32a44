package com.huawei.audiodevicekit.uikit.widget.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 列表页使用的竖向线性布局管理器
 *
 */
public class RecyclerViewLayoutManager extends LinearLayoutManager {
    /**
     * Lays the items out in one vertical column, first item at the top. Pages that must not
     * scroll override canScrollVertically/canScrollHorizontally.
     */
    public RecyclerViewLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
