/*
 * Lists question titles in a RecyclerView. Every row except the last shows a divider below it.
 * Clicking a row reports an event and opens FaqWebViewActivity with the question's resource id and
 * title plus the page title given to the constructor. setData replaces all rows and refreshes the
 * list.
 */
package com.huawei.audiodevicekit.helpandservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.bean.RListInfo;
import com.huawei.audiodevicekit.helpandservice.ui.view.FaqWebViewActivity;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * TipsQuestionAdapter
 */
public class TipsQuestionAdapter extends RecyclerView.Adapter<TipsQuestionAdapter.QuestionViewHolder> {
    /**
     * This may be null from the constructor. getItemCount then reports 0, and setData creates the
     * list.
     */
    private List<RListInfo.RListData> dataList;
    private Context context;
    private String pageTitle;

    /**
     * TipsQuestionAdapter
     *
     * @param dataList 列表
     */
    public TipsQuestionAdapter(Context context, List<RListInfo.RListData> dataList, String pageTitle) {
        // The given list is kept by reference, so setData clears the caller's list too.
        this.dataList = dataList;
        this.context = context;
        this.pageTitle = pageTitle;
    }

    @NonNull
    private View createItemView(ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionViewHolder(createItemView(parent, R.layout.item_tips_quetion));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * This replaces the contents in place: it clears the list, adds every element of the new list,
     * then refreshes all rows. The list argument must not be null.
     */
    public void setData(List<RListInfo.RListData> list) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        final RListInfo.RListData data = dataList.get(position);
        // The last row hides its divider. For example, with 4 items, position 3 is GONE and
        // positions 0 to 2 are VISIBLE.
        holder.divider.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
        holder.title.setText(data.getResourceTitle());
        ViewClickUtils.setOnClickListener(holder.content, () -> {
            // The event is reported before the page opens, and it carries the question title.
            BigDataReporter2.dotEvent("47304001", data.getResourceTitle());
            Intent intent = new Intent(context, FaqWebViewActivity.class);
            // knowledgeId carries the resource id that the web page uses to identify the question.
            intent.putExtra("knowledgeId", data.getResourceId());
            intent.putExtra("resourceTitle", data.getResourceTitle());
            intent.putExtra("pageTitle", pageTitle);
            ActivityUtils.startIntentSafely(context, intent);
        });
    }

    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RelativeLayout content;
        private View divider;

        protected QuestionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.rl_content);
            divider = itemView.findViewById(R.id.viewLine);
        }
    }
}
