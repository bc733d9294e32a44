/*
 * Callback receiving the layout position of a tapped RecyclerView item.
 */
package com.huawei.audiodevicekit.uikit.widget.recycler;

/**
 * RecyclerView的Item点击事件监听器类
 *
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
