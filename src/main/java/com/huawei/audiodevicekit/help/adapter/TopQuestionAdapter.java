/*
 * Lists top questions as RListData rows in a RecyclerView, each showing the resource title beside
 * an arrow and a divider line. Binding attaches a click handler that reports an event and opens
 * WebViewActivity. It carries the device name given at construction and the selected item. Items
 * come from the constructor or from addItems, which appends and redraws the whole list so that
 * only the final row hides its divider.
 */
package com.huawei.audiodevicekit.help.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.help.R;
import com.huawei.audiodevicekit.help.bean.RListInfo.RListData;
import com.huawei.audiodevicekit.help.ui.WebViewActivity;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.List;

/**
 * Top question list Adapter
 */
public class TopQuestionAdapter extends RecyclerView.Adapter<TopQuestionAdapter.TopHolder> {
    /**
     * May be null until addItems supplies a list; getItemCount and onBindViewHolder treat null as
     * empty.
     */
    private List<RListData> items;
    private Context context;
    /**
     * Passed unchanged to every page this adapter opens.
     */
    private String deviceName;

    /**
     * the construct for TopQuestionAdapter
     *
     * @param context context
     * @param items items
     * @param deviceName device name
     */
    public TopQuestionAdapter(Context context, List<RListData> items, String deviceName) {
        this.items = items;
        this.context = context;
        this.deviceName = deviceName;
    }

    private View inflateItemView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull TopHolder holder, final int position) {
        if (items == null || items.size() <= position || position < 0) {
            return;
        }
        final RListData faq = items.get(position);
        holder.titleView.setText(faq.getResourceTitle());
        // The click reports an event keyed by the resource id. It then opens WebViewActivity with
        // the device name and the whole RListData, which a Bundle can carry because it is
        // Serializable.
        ViewClickUtils.setOnClickListener(holder.contentLayout, () -> {
            BigDataReporter2.dotEvent("10302003", faq.getResourceId());
            Intent intent = new Intent(context, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("deviceName", deviceName);
            bundle.putSerializable("faq", faq);
            intent.putExtras(bundle);
            ActivityUtils.startIntentSafely(context, intent);
        });
        // Both branches are needed because holders are recycled: a holder that last showed the
        // final row must show its divider again when reused mid-list.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @NonNull
    public TopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopHolder(inflateItemView(parent, R.layout.item_top_quetion));
    }

    /**
     * Add some items to this adapter
     *
     * @param newItems the items
     */
    public void addItems(List<RListData> newItems) {
        // With no list yet, newItems itself becomes the list, so later additions write into the
        // caller's list. Otherwise the current list grows in place, and newItems must then be
        // non-null.
        if (items == null) {
            items = newItems;
        } else {
            items.addAll(newItems);
        }
        // A full refresh rather than a range insert, so the former last row is rebound and regains
        // its divider. For example, 3 items plus 2 more: row 2 now shows its line and row 4 hides
        // it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * ViewHolder for top question list
     */
    protected class TopHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private RelativeLayout contentLayout;
        private ImageView arrowImage;
        private View divider;

        protected TopHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentLayout = itemView.findViewById(R.id.rl_content);
            arrowImage = itemView.findViewById(R.id.imageView);
            divider = itemView.findViewById(R.id.viewLine);
            // The drawable is loaded through the adapter's context; auto-mirroring flips the right
            // arrow in right-to-left layouts.
            Drawable arrow = context.getResources().getDrawable(R.drawable.ic_harmony_arrow_right);
            arrow.setAutoMirrored(true);
            arrowImage.setImageDrawable(arrow);
        }
    }
}
