/*
 * Base RecyclerView adapter over a list of items. Subclasses supply one layout id, used for every
 * row, and a bindItem that fills a row; the view holder caches findViewById results by id.
 */
package com.huawei.audiodevicekit.uikit.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

/**
 * BaseAdapter
 *
 * @param <T> T
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder> {
    /**
     * 数据子项
     */
    protected List<T> items;

    private Context context;

    public BaseAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * 绘制子项
     *
     * @param holder holder
     * @param item item
     */
    protected abstract void bindItem(BaseViewHolder holder, T item);

    /**
     * 获取资源id
     *
     * @return 资源id
     */
    protected abstract int getLayoutId();

    @Override
    public void onBindViewHolder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        // Positions past the end of items are skipped rather than passed to bindItem.
        if (position < items.size()) {
            bindItem(holder, items.get(position));
        }
    }

    @NonNull
    @Override
    public BaseAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Base Holder类
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private HashMap<Integer, View> viewCache = new HashMap<>();

        BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * 获取子view
         *
         * @param id index
         * @return view
         */
        public View getView(int id) {
            // Looks each id up in the row once, and later calls reuse the cached view. A null
            // result is stored too, but because get then returns null again, the search repeats on
            // every call.
            View view;
            view = viewCache.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }
    }
}
