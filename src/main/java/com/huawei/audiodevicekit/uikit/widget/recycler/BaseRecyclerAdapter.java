/*
 * Adapter base that wires each bound holder's click and long click to two optional listeners and
 * reports the item position. Subclasses must call super.onBindViewHolder to keep this wiring.
 */
package com.huawei.audiodevicekit.uikit.widget.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerAdapter基类
 *
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    protected OnItemClickListener itemClickListener;

    protected OnItemLongClickListener itemLongClickListener;

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        holder.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read with getLayoutPosition at tap time, not captured at bind
                // time. The listener fields are also read at tap time, so listeners set after
                // binding still work.
                itemClickListener.onItemClick(holder.getLayoutPosition());
            }
        });

        holder.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) {
                return itemLongClickListener.onItemLongClick(holder.getLayoutPosition());
            }

            // With no listener set, the long press is left unconsumed.
            return false;
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }
}
