/*
 * Shows SelectWrapper items as rows with a radio button and one or two lines of text. Tapping a
 * row makes its wrapper the only selected one, rebinds every row so the radio buttons match the
 * wrappers, and then passes the tapped item to the OnSelectListener.
 */
package com.huawei.audiodevicekit.uikit.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.uikit.R;

import java.util.List;
import java.util.Locale;

/**
 * SingleSelectListAdapter
 */
public class SingleSelectListAdapter<T extends SelectItem>
    extends RecyclerView.Adapter<SingleSelectListAdapter.SingleSelectViewHolder> {
    private Context context;

    /**
     * Drawable resource for the radio button; 0 leaves the layout's own button in place.
     */
    private int buttonDrawable;

    private OnSelectListener<T> listener;

    private List<SelectWrapper<T>> items;

    /**
     * 构造函数
     *
     * @param context context
     * @param items   items
     * @param buttonDrawable buttonDrawable
     */
    public SingleSelectListAdapter(Context context, List<SelectWrapper<T>> items, int buttonDrawable) {
        this.items = items;
        this.context = context;
        this.buttonDrawable = buttonDrawable;
    }

    /**
     * Selects pos and clears all the others; a pos outside the list clears them all.
     */
    private void selectPosition(int pos) {
        final int N = items.size();
        for (int i = 0; i < N; i++) {
            items.get(i).setSelected(i == pos);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SingleSelectViewHolder holder, int position) {
        // Positions outside the list, and wrappers with a null item, leave the row as it was bound
        // before.
        if (position < 0 || position >= items.size()) {
            return;
        }
        SelectWrapper<T> itemWrapper = items.get(position);
        T item = itemWrapper.getItem();
        if (item == null) {
            return;
        }
        if (buttonDrawable != 0) {
            holder.radioButton.setButtonDrawable(buttonDrawable);
        }
        // Text is aligned to the start side for the default locale: right for right-to-left
        // languages, left otherwise.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            holder.primaryText.setGravity(Gravity.RIGHT);
        } else {
            holder.primaryText.setGravity(Gravity.LEFT);
        }
        holder.radioButton.setChecked(itemWrapper.isSelected());
        holder.primaryText.setText(item.getPrimaryText());
        String secondaryText = item.getSecondaryText();
        // With secondary text, the row's minimum height uses the 64 dp dimension; without it, the
        // 48 dp one. Both branches set the height because rows are recycled.
        if (!TextUtils.isEmpty(secondaryText)) {
            holder.secondaryText.setVisibility(View.VISIBLE);
            holder.layout.setMinHeight(context.getResources().getDimensionPixelSize(R.dimen.accessory_dp_64));
            holder.secondaryText.setText(secondaryText);
        } else {
            holder.secondaryText.setVisibility(View.GONE);
            holder.layout.setMinHeight(context.getResources().getDimensionPixelSize(R.dimen.accessory_cs_48_dp));
        }
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time rather than captured at bind time, so it follows
            // later moves of the row. It can be -1 when the row has no position, hence the check.
            int pos = holder.getLayoutPosition();
            if (pos < 0 || pos >= items.size()) {
                return;
            }
            // Selection is updated before the listener runs, so the listener sees the new state.
            selectPosition(pos);
            if (listener != null) {
                listener.onSelect(items.get(pos).getItem());
            }
        });
    }

    @NonNull
    @Override
    public SingleSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SingleSelectViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.newdialog_item_single_select, parent, false));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 设置选中监听
     *
     * @param listener 监听
     */
    public void setOnSelectListener(OnSelectListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    /**
     * SingleSelectViewHolder
     *
     */
    static class SingleSelectViewHolder extends RecyclerView.ViewHolder {
        TextView primaryText;
        TextView secondaryText;
        RadioButton radioButton;
        ConstraintLayout layout;

        /**
         * 构造方法
         *
         * @param itemView itemView
         */
        SingleSelectViewHolder(View itemView) {
            // Child views are looked up once per holder and reused on every bind.
            super(itemView);
            this.layout = itemView.findViewById(R.id.layout_item);
            this.primaryText = itemView.findViewById(R.id.tv_select_item_primary_text);
            this.secondaryText = itemView.findViewById(R.id.tv_select_item_secondary_text);
            this.radioButton = itemView.findViewById(R.id.check_item_single_select);
        }
    }
}
