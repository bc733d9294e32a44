/*
 * Renders a list of AudioRecourseDetailBean rows as two kinds of row. Items whose uiType is null
 * or empty become title rows (view type 1), and all others become value rows (view type 2).
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills in the name, the divider and a click handler. Clicks go to the single
 * listener set through setOnItemClickCustomListener, with the position and whether the row was a
 * value row. The constructor keeps the caller's list reference, so later changes to that list are
 * seen on the next bind.
 */
package com.huawei.audiodevicekit.dora.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.dora.R;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseDetailBean;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;

import java.util.ArrayList;

/**
 * audio resource list adapter with title and value items
 *
 */
public class AudioAdapter extends BaseRecyclerAdapter {
    /**
     * Shared by getItemCount, getItemViewType and onBindViewHolder; null is allowed and counts as
     * zero items.
     */
    private ArrayList<AudioRecourseDetailBean> items;
    /**
     * Stays null until setOnItemClickCustomListener is called, and every click handler checks it
     * before use.
     */
    private OnItemClickListener itemClickListener2;

    public AudioAdapter(ArrayList<AudioRecourseDetailBean> items) {
        this.items = items;
    }

    private View createItemView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null list or an out-of-range position runs only the base bind and leaves the row's
        // views untouched.
        if (items == null || position >= items.size() || position < 0) {
            return;
        }
        switch (holder.getItemViewType()) {
            case 1:
                if (holder instanceof TitleViewHolder) {
                    AudioRecourseDetailBean data = items.get(position);
                    TitleViewHolder viewHolder = (TitleViewHolder) holder;
                    viewHolder.titleView.setPrimacyTextView(data.getName());
                    // The lambda captures the position at bind time and reports isChild as false
                    // for title rows.
                    holder.setOnClickListener((view -> {
                        if (itemClickListener2 != null) {
                            itemClickListener2.onItemClick(position, false);
                        }
                    }));
                    // Only the last row hides its divider; with 5 items, position 4 shows none and
                    // positions 0 to 3 show one.
                    viewHolder.titleView.setShowDivider(!(position == items.size() - 1));
                }
                break;

            case 2:
                if (holder instanceof ValueViewHolder) {
                    AudioRecourseDetailBean data = items.get(position);
                    ValueViewHolder viewHolder = (ValueViewHolder) holder;
                    viewHolder.valueView.setPrimacyTextView(data.getName());
                    // Value rows always show the button, whatever the bean holds.
                    viewHolder.valueView.setShowButton(true);

                    holder.setOnClickListener((view -> {
                        if (itemClickListener2 != null) {
                            itemClickListener2.onItemClick(position, true);
                        }
                    }));
                    viewHolder.valueView.setShowDivider(!(position == items.size() - 1));
                    // The check mark mirrors hasSelected, so a change shows only after the bean is
                    // updated and the row is bound again.
                    viewHolder.valueView.setCheckedState(data.isHasSelected());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or a bad position falls back to the base class type instead of 1 or 2.
        if (items == null || position >= items.size() || position < 0) {
            return super.getItemViewType(position);
        }
        // TextUtils.isEmpty treats null and "" alike, so both give a title row; any non-empty
        // uiType, whatever its text, gives type 2.
        if (TextUtils.isEmpty(items.get(position).getUiType())) {
            return 1;
        }
        return 2;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new TitleViewHolder(createItemView(parent, R.layout.dora_item_with_audio_title));
            case 2:
                return new ValueViewHolder(createItemView(parent, R.layout.dora_item_with_audio_value));
            default:
                break;
        }

        return null;
    }

    /**
     * Only one listener is kept, so a new call replaces the old one, and passing null silences
     * clicks.
     */
    public void setOnItemClickCustomListener(OnItemClickListener listener) {
        itemClickListener2 = listener;
    }

    public interface OnItemClickListener {
        /**
         * item click listener
         *
         * @param position item number position.
         * @param isChild false for a title item, true for a value item.
         */
        void onItemClick(int position, boolean isChild);
    }

    /**
     * Looks up the value text view once, when the holder is created, so each bind reuses it.
     */
    private static class ValueViewHolder extends BaseViewHolder {
        MultiLayerTextView valueView;

        ValueViewHolder(@NonNull View itemView) {
            super(itemView);
            valueView = itemView.findViewById(R.id.tv_value_item);
        }
    }

    /**
     * Looks up the title text view once, at creation, for reuse on every bind.
     */
    private static class TitleViewHolder extends BaseViewHolder {
        MultiLayerTextView titleView;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title_item);
        }
    }
}
