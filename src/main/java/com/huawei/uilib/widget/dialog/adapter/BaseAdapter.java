package com.huawei.uilib.widget.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

/**
 * Base RecyclerView Adapter
 *
 * @param <T> bind view data type
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder> {
    /**
     * Item data
     */
    protected List<T> items;
    private Context context;

    /**
     *  BaseAdapter construct function
     *
     * @param context activity context
     * @param items item data
     */
    public BaseAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Holds the child views of an item.
     * A child view obtained through getView(viewId) is cached
     * to ensure the running efficiency of the list.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches child views by id for the lifetime of this holder, so a recycled holder reuses
         * earlier lookups instead of searching the item tree again.
         */
        private HashMap<Integer, View> views = new HashMap<>();

        BaseViewHolder(final View view) {
            super(view);
        }

        /**
         * Get subview through layout_id
         *
         * @param viewId layout_id
         * @return sub view
         */
        public View getView(int viewId) {
            View view = views.get(viewId);
            // A null lookup result is stored but still counts as a miss, so an id absent from the
            // layout is searched again on every call and callers must handle null.
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return view;
        }
    }

    /**
     * Binds the data of the item at the given position.
     *
     * @param holder   view holder
     * @param position subview item position
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Positions at or past the end of items are skipped instead of throwing. Unlike
        // getItemCount, this assumes items is not null.
        if (position < items.size()) {
            bindItem(holder, items.get(position));
        }
    }

    /**
     * Create viewHolder
     *
     * @param parent   parent view
     * @param viewType view type
     * @return Generate viewHolder
     */
    @Override
    public @NonNull
    BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself. Passing parent
        // still lets the layout root's layout_* attributes apply.
        final View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * Returns the number of subview items.
     *
     * @return Number of items in the list
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Gets layout resource id.
     *
     * @return Layout resource id
     */
    protected abstract int getLayoutResId();

    /**
     * Bind item
     *
     * @param holder view holder
     * @param item   item data
     */
    protected abstract void bindItem(BaseViewHolder holder, T item);
}
