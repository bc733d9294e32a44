/*
 * Shows usage tips in a RecyclerView. Each row's title and icon are looked up by resource name
 * through ResourceUtils. Clicking a row reports an event and opens TipsDetailActivity with the
 * product id, a 1-based item number, the title and the mac. updateTips replaces the product id and
 * the rows in place, then refreshes the whole list.
 */
package com.huawei.audiodevicekit.helpandservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.bean.TipsListBean;
import com.huawei.audiodevicekit.helpandservice.ui.view.TipsDetailActivity;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.List;

/**
 * TipsForUsingAdapter
 */
public class TipsForUsingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list itself, not a copy. updateTips clears and refills it, so the
     * constructor must receive a mutable, non-null list.
     */
    private List<TipsListBean> tipsList;
    private String mac;
    /**
     * Stays null until updateTips is first called, so a click before then sends a null productId.
     */
    private String productId;

    /**
     * TipsForUsingAdapter
     *
     * @param context context
     */
    public TipsForUsingAdapter(Context context, List<TipsListBean> list, String mac) {
        this.context = context;
        this.mac = mac;
        tipsList = list;
    }

    /**
     * Updates the product id and the tips list.
     */
    public void updateTips(String productId, List<TipsListBean> list) {
        this.productId = productId;
        // The shared list is emptied and refilled, so the caller sees the same contents
        // afterwards.
        tipsList.clear();
        tipsList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tipsList == null ? 0 : tipsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // This skips out-of-range positions and a null list, so a stale bind after a shrink does
        // nothing.
        if (tipsList == null || position < 0 || position >= tipsList.size()) {
            return;
        }
        final TipsListBean bean = tipsList.get(position);
        if (bean == null) {
            return;
        }
        if (!(holder instanceof TipsViewHolder)) {
            return;
        }
        TipsViewHolder tipsViewHolder = (TipsViewHolder) holder;
        // getTipsName holds a resource name that is turned into a string id. The resolved text is
        // used both as the row title and as the detail page title.
        String tips = context.getResources().getString(ResourceUtils.getStringId(bean.getTipsName()));
        tipsViewHolder.title.setText(tips);
        tipsViewHolder.icon.setImageResource(ResourceUtils.getMipmapId(bean.getTipsIcon()));
        ViewClickUtils.setOnClickListener(tipsViewHolder.root, () -> {
            BigDataReporter2.dotEvent("47303001", tips);
            Intent intent = new Intent(context, TipsDetailActivity.class);
            // The field is read when the row is clicked, not when it is bound, so the latest value
            // from updateTips is sent.
            intent.putExtra("productId", productId);
            // volKey is the 1-based row number captured at bind time. For example, the row at
            // position 2 sends "3".
            intent.putExtra("volKey", String.valueOf(position + 1));
            intent.putExtra("pageTitle", tips);
            intent.putExtra("mac", mac);
            ActivityUtils.startIntentSafely(context, intent);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without attaching it (false), because RecyclerView attaches item
        // views itself.
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.tips_for_using_item, parent, false);
        return new TipsViewHolder(viewRoot);
    }

    static class TipsViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout root;
        private ImageView icon;
        private TextView title;

        public TipsViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.tips_root);
            title = itemView.findViewById(R.id.tv_title);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
