/*
 * Binds a list of LanguageItem entries to MultiLayerTextView rows, each showing the language name,
 * a checked mark and a divider. The adapter keeps the caller's list reference, so a caller that
 * edits that list and calls notifyDataSetChanged sees the new rows. Row clicks go to an optional
 * OnLanguageClickListener, which decides what checking an item means.
 */
package com.huawei.productfeature.fiji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.productfeature.R;
import com.huawei.productfeature.language.LanguageItem;
import com.huawei.uilib.widget.MultiLayerTextView;

import java.util.List;

public class SmartGreetingLanguageAdapter extends BaseRecyclerAdapter {
    private final Context context;
    /**
     * Held by reference, not copied; when null the adapter reports zero rows.
     */
    private List<LanguageItem> languages;
    private OnLanguageClickListener clickListener;

    public SmartGreetingLanguageAdapter(Context context, List<LanguageItem> languages) {
        this.context = context;
        this.languages = languages;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows are filled only for a valid position of a non-null list and a LanguageViewHolder;
        // anything else keeps what the base class bound.
        if (this.languages != null && position >= 0 && position < this.languages.size()
                && holder instanceof LanguageViewHolder) {
            LanguageItem item = this.languages.get(position);
            if (item == null) {
                return;
            }
            LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
            // The item stores a string resource id, resolved against the adapter's context.
            String language = this.context.getResources()
                    .getString(item.getLanguageNameResId());
            viewHolder.languageView.setPrimacyTextView(language);
            viewHolder.languageView.setCheckedState(item.getCheckedState());
            // 最后一项不显示分割线
            viewHolder.languageView.setShowDivider(position < this.languages.size() - 1);
            // The listener field is read at click time, so a listener set after binding still gets
            // clicks; the item passed is the one captured when this row was bound.
            ViewClickUtils.setSafeClickListener(viewHolder.languageView, () -> {
                if (clickListener != null) {
                    clickListener.onLanguageClick(item);
                }
            });
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_recycle_smart_greeting_language, parent, false);
        return new LanguageViewHolder(view);
    }

    public void setClickListener(OnLanguageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.languages == null ? 0 : this.languages.size();
    }

    private static class LanguageViewHolder extends BaseViewHolder {
        private final MultiLayerTextView languageView;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            this.languageView = itemView.findViewById(R.id.mlt_language);
        }
    }

    /**
     * 语言项点击回调
     */
    public interface OnLanguageClickListener {
        /**
         * 点击语言项
         *
         * @param item 被点击的语言项
         */
        void onLanguageClick(LanguageItem item);
    }
}
