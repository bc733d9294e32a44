/*
 * Lists top questions in a RecyclerView and grows page by page. appendData adds rows to the end
 * and refreshes. clearData empties the list without refreshing, so a reload is clearData followed
 * by appendData. Each row shows a title and a divider except the last. A click reports an event
 * and opens FaqWebViewActivity with the resource id, the title and the page title.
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
 * TopQuestionAdapter
 */
public class TopQuestionAdapter extends RecyclerView.Adapter<TopQuestionAdapter.TopQuestionViewHolder> {
    private List<RListInfo.RListData> dataList;
    private Context context;
    private String pageTitle;

    /**
     * TopQuestionAdapter
     *
     * @param dataList 列表
     */
    public TopQuestionAdapter(Context context, List<RListInfo.RListData> dataList, String pageTitle) {
        // The caller's list is kept by reference, so appendData and clearData change it too.
        this.dataList = dataList;
        this.context = context;
        this.pageTitle = pageTitle;
    }

    @NonNull
    private View createItemView(ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Nothing is refreshed here. The rows on screen stay until the next appendData or notify call.
     */
    public void clearData() {
        if (dataList == null) return;
        dataList.clear();
    }

    @NonNull
    @Override
    public TopQuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopQuestionViewHolder(createItemView(parent, R.layout.item_faq_quetion));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * This adds to the end without removing old rows, so repeated calls page through results. The
     * list is created on first use if the constructor got null.
     */
    public void appendData(List<RListInfo.RListData> list) {
        if (dataList == null) {
            dataList = new ArrayList<RListInfo.RListData>();
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TopQuestionViewHolder holder, int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        final RListInfo.RListData data = dataList.get(position);
        holder.title.setText(data.getResourceTitle());
        // The divider is hidden only on the last row. When appendData adds rows, the refresh
        // rebinds the old last row so its divider shows again.
        holder.divider.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
        ViewClickUtils.setOnClickListener(holder.content, () -> {
            // The same event id as the other question list is reported, tagged with the question
            // title.
            BigDataReporter2.dotEvent("47304001", data.getResourceTitle());
            Intent intent = new Intent(context, FaqWebViewActivity.class);
            intent.putExtra("knowledgeId", data.getResourceId());
            intent.putExtra("resourceTitle", data.getResourceTitle());
            intent.putExtra("pageTitle", pageTitle);
            ActivityUtils.startIntentSafely(context, intent);
        });
    }

    static class TopQuestionViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RelativeLayout content;
        private View divider;

        protected TopQuestionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.rl_content);
            divider = itemView.findViewById(R.id.viewLine);
        }
    }
}
