/*
 * Long-press callback; returning true tells the view the press was consumed.
 */
package com.huawei.audiodevicekit.uikit.widget.recycler;

/**
 * RecyclerView的Item长按事件监听器类
 *
 */
public interface OnItemLongClickListener {
    boolean onItemLongClick(int position);
}
