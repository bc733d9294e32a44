/*
 * Lists FAQ and tip entries; a click opens a native tips page or a web FAQ page, after reporting
 * an event. Titles lose their leading numbering before they are shown and used, and the divider is
 * hidden on the last row. appendItems adds entries and replaces productId, which click handlers
 * read only when they run.
 */
package com.huawei.audiodevicekit.helpandservice.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.bean.VolKnowledgeInfoBean;
import com.huawei.audiodevicekit.helpandservice.ui.view.FaqWebViewActivity;
import com.huawei.audiodevicekit.helpandservice.ui.view.TipsDetailActivity;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * TipsFaqAdapter
 */
public class TipsFaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed on only to the web FAQ page.
     */
    private String pageTitle;

    /**
     * The click lambdas read this field when the click happens, so after appendItems, earlier rows
     * also open with the new product id.
     */
    private String productId;

    private List<VolKnowledgeInfoBean> faqList;

    private Context context;

    /**
     * TipsFaqAdapter
     *
     * @param context
     * @param productId
     * @param faqList
     * @param pageTitle
     */
    public TipsFaqAdapter(Context context, String productId, List<VolKnowledgeInfoBean> faqList, String pageTitle) {
        this.context = context;
        this.faqList = faqList;
        this.pageTitle = pageTitle;
        this.productId = productId;
    }

    /**
     * appendItems
     *
     * @param productId
     * @param faqList
     */
    public void appendItems(String productId, List<VolKnowledgeInfoBean> faqList) {
        this.productId = productId;
        // Entries are added to the same list object the constructor received, or to a new list
        // when there was none.
        if (this.faqList == null) {
            this.faqList = new ArrayList<>();
        }
        this.faqList.addAll(faqList);
        // Rebinds every row, so the previous last row shows its divider again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return faqList == null ? 0 : faqList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Skips any position outside the list.
        if (null == faqList || position < 0 || position >= faqList.size()) {
            return;
        }
        if (!(viewHolder instanceof FaqViewHolder)) {
            return;
        }
        FaqViewHolder faqViewHolder = (FaqViewHolder) viewHolder;
        VolKnowledgeInfoBean volKnowledgeInfoBean = faqList.get(position);
        if (volKnowledgeInfoBean == null) {
            return;
        }
        String s = volKnowledgeInfoBean.getTitle();
        if (!TextUtils.isEmpty(s)) {
            // Remove the serial number in the front
            s = s.replaceAll("^([0-9]+\\.)+", "");
        } else {
            s = "";
        }
        faqViewHolder.lineView.setVisibility(position == faqList.size() - 1 ? View.GONE : View.VISIBLE);
        faqViewHolder.titleView.setText(s);
        // An effectively final copy, so the click lambda can capture the cleaned title.
        String finalS = s;
        ViewClickUtils.setOnClickListener(faqViewHolder.contentLayout, () -> {
            Intent intent;
            // Without a knowledge id, the native tips page opens with the product id and the bean
            // id; with one, the web page opens with the knowledge id and the page title.
            if (TextUtils.isEmpty(volKnowledgeInfoBean.getKnowledgeId())) {
                BigDataReporter2.dotEvent("47303001",
                    finalS);
                intent = new Intent(context, TipsDetailActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("volKey", volKnowledgeInfoBean.getId());
                intent.putExtra("pageTitle", finalS);
            } else {
                BigDataReporter2.dotEvent("47304001", finalS);
                intent = new Intent(context, FaqWebViewActivity.class);
                intent.putExtra("knowledgeId", volKnowledgeInfoBean.getKnowledgeId());
                intent.putExtra("resourceTitle", finalS);
                intent.putExtra("pageTitle", pageTitle);
            }
            // If no activity can handle the intent, the failure is logged and the click does
            // nothing more.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.logError("TipsFaqAdapter", "ActivityNotFoundException");
                CompressLogger.instance().log(5, 994, "TipsFaqAdapter", "ActivityNotFoundException");
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, whatever the view type.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_faq_quetion, viewGroup, false);
        return new FaqViewHolder(mView);
    }

    static class FaqViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private RelativeLayout contentLayout;

        private View lineView;

        FaqViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            contentLayout = view.findViewById(R.id.rl_content);
            lineView = view.findViewById(R.id.viewLine);
        }
    }
}
