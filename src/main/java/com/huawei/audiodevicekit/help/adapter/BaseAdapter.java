package com.huawei.audiodevicekit.help.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * A base adapter for RecyclerView
 *
 * @param <T> the holder class
 */
public abstract class BaseAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    /**
     * Subclasses use this to inflate views and resolve strings.
     */
    protected Context context;
    private List<Map> items;

    public BaseAdapter(List<Map> item, Context context) {
        this.items = item;
        this.context = context;
    }

    /**
     * Add some items to this adapter
     *
     * @param newItems the items
     */
    public void addItems(List<Map> newItems) {
        // An empty batch returns early, so no zero-length insert is notified.
        if (newItems.isEmpty()) {
            return;
        }
        // Read before addAll so the range starts at the old size; 3 existing plus 2 new notifies
        // (3, 2).
        int positionStart = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(positionStart, newItems.size());
    }

    /**
     * return items
     *
     * @return items
     */
    public List<Map> getItems() {
        return items;
    }

    /**
     * get String value with key in the map
     *
     * @param valueMap the map
     * @param key key in the map
     * @return String value of the key, or empty string if absent
     */
    public String getStringValue(Map valueMap, String key) {
        if (valueMap == null || valueMap.get(key) == null) {
            return "";
        }
        return valueMap.get(key).toString();
    }

    /**
     * Set some items
     *
     * @param newItems the set of the items
     */
    public void setItems(List<Map> newItems) {
        // The adapter keeps the caller's list itself, so later addItems calls change that same
        // list.
        this.items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items != null ? items.size() : 0;
    }
}
