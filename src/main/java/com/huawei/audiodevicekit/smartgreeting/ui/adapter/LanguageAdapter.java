/*
 * Binds a list of LanguageOption entries to RecyclerView rows, one row per entry, each showing the
 * option's name resource, its checked state and a divider. The adapter keeps the list reference it
 * was given, so the owner changes that list and then calls notifyDataSetChanged to redraw. A tap
 * on a row hands that row's option to the single LanguageSelectListener, if one is set. Checking
 * and unchecking rows is left to the listener's owner.
 */
package com.huawei.audiodevicekit.smartgreeting.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.smartgreeting.R;
import com.huawei.audiodevicekit.smartgreeting.language.LanguageOption;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.List;

/**
 * 语言适配器
 */
public class LanguageAdapter extends BaseRecyclerAdapter {
    private final List<LanguageOption> languageList;

    private final Context context;

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still
     * receives taps; while it is null, taps do nothing.
     */
    private LanguageSelectListener selectListener;

    /**
     * 语言适配器构造函数
     *
     * @param languageList languageList
     * @param context context
     */
    public LanguageAdapter(List<LanguageOption> languageList, @NonNull Context context) {
        this.languageList = languageList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null list, a stale position or a holder of another type leaves the row as it was
        // instead of throwing.
        if (languageList == null || position < 0 || position >= languageList.size()) {
            return;
        }

        if (!(holder instanceof LanguageViewHolder)) {
            return;
        }

        LanguageOption languageOption = languageList.get(position);
        if (languageOption == null) {
            return;
        }

        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        String primacyText = context.getResources().getString(languageOption.getLanguageNameResId());
        viewHolder.languageView.setPrimacyTextView(primacyText);
        viewHolder.languageView.setCheckedState(languageOption.getCheckedState());
        // Every row but the last gets a divider: with 3 options, positions 0 and 1 show it and
        // position 2 does not.
        viewHolder.languageView.setDividerVisiable(position < languageList.size() - 1);
        // Each bind installs a listener that captures this row's option, so the tap reports the
        // item the holder currently shows.
        ViewClickUtils.setOnClickListener(viewHolder.languageView, () -> {
            if (selectListener != null) {
                selectListener.onLanguageSelected(languageOption);
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.item_smartgreeting_language, parent, false);
        return new LanguageViewHolder(rootView);
    }

    public void setSelectListener(LanguageSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view draws no rows.
        if (languageList == null) {
            return 0;
        }
        return languageList.size();
    }

    private static class LanguageViewHolder extends BaseViewHolder {
        private final MultiUsageTextView languageView;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            this.languageView = itemView.findViewById(R.id.mtv_language);
        }
    }
    /**
     * 语言选择回调
     */
    public interface LanguageSelectListener {
        /**
         * 点击某个语言选项时回调
         *
         * @param languageOption languageOption
         */
        void onLanguageSelected(LanguageOption languageOption);
    }
}
