/*
 * Shows one side's touch-action choices as radio-style rows in a RecyclerView, with one row per
 * DoubleClickItem. The adapter keeps the caller's item list by reference. When a row is tapped, it
 * flips each item's checked flag in place, redraws, and reports the side and the item's code to
 * the listener. Because of this, the owning fragment and the adapter work on the same item
 * objects.
 */
package com.huawei.audiodevicekit.touchsettings.ottertouchsettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.List;

/**
 * 轻点设置的适配器
 */
public class OtterDoubleClickAdapter extends RecyclerView.Adapter<OtterDoubleClickAdapter.ViewHolder> {
    private List<OtterDoubleClickSettingFragment.DoubleClickItem> items;

    private OnDoubleClickListener listener;

    /**
     * Fixed at construction and passed back unchanged with every selection, so the same adapter
     * class serves both the left and the right list.
     */
    private boolean leftSide;

    public OtterDoubleClickAdapter(boolean leftSide, List<OtterDoubleClickSettingFragment.DoubleClickItem> items, Context context,
                                 OnDoubleClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.leftSide = leftSide;
    }

    /**
     * 双击辅助页面的单击事件接口
     */
    public interface OnDoubleClickListener {
        void onDoubleClickSelected(boolean left, int code);
    }

    /**
     * 单选项的ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private MultiUsageTextView textView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.radio_btn);
        }
    }

    /**
     * Checks the row at pos and unchecks every other row, so exactly one item is checked
     * afterwards. An empty list or an out-of-range pos returns without touching any flag. The
     * redraw goes through ThreadUtils.runOnMainThread because Android views may only be refreshed
     * from the main thread.
     */
    private void updateSelection(int pos) {
        if (items.size() == 0 || pos >= items.size() || pos < 0) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            if (i != pos) {
                items.get(i).setChecked(false);
            } else {
                items.get(pos).setChecked(true);
            }
        }
        ThreadUtils.runOnMainThread(() -> notifyDataSetChanged());
    }

    @NonNull
    @Override
    public OtterDoubleClickAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_view_radiobutton, parent, false);
        OtterDoubleClickAdapter.ViewHolder vh = new OtterDoubleClickAdapter.ViewHolder(rootView);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull OtterDoubleClickAdapter.ViewHolder holder, int position) {
        if (items == null || items.size() == 0 || position >= items.size() || position < 0) {
            return;
        }
        MultiUsageTextView radio = holder.textView;
        // The divider shows under every row but the last; with three items, rows 0 and 1 show it
        // and row 2 does not.
        radio.setDividerVisiable(position < items.size() - 1);
        OtterDoubleClickSettingFragment.DoubleClickItem button = items.get(position);
        radio.setPrimacyTextView(button.getText());
        radio.setCheckedState(button.isChecked());

        // Taps are throttled at 100 ms. The local selection is updated before the listener is
        // told, so the checked row changes even when the listener is null.
        ViewClickUtils.setThrottledClickListener(holder.itemView, 100L, () -> {
            updateSelection(position);
            if (listener != null) {
                listener.onDoubleClickSelected(leftSide, button.getCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, as its size is read without a check.
        return items.size();
    }
}
