/*
 * Binds a list of detection records to RecyclerView rows, each showing a title, a start icon and a
 * status area. The font-scale check decides which row layout is inflated, and it also decides
 * whether the scaled end icon exists at all. When a row is bound, the record's status picks one of
 * three displays: passed, skipped with a plain-text reason, or failed with a string-resource
 * reason. The adapter hides the bottom divider of the last row and applies column margins to each
 * divider after binding.
 */
package com.huawei.plugin.phone.audioui.ux.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.diagnosis.e.ui.ColumnUtil;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.support.CommonUtils;
import com.huawei.plugin.phone.audioui.support.FontScaleUtils;
import com.huawei.plugin.phone.audioui.ux.bean.DetectionRecord;

import java.util.List;

/**
 * 检测结果外层 adapter.
 */
public class ResultDetectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DetectionRecord> records;
    private LayoutInflater inflater;
    /**
     * An inner, non-static class, so it can read the adapter's context both when it is built and
     * when it binds.
     */
    private class DetectionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconStart;
        private ImageView iconEnd;
        private ImageView iconEndScale;
        private TextView title;
        private RelativeLayout reasonLayout;
        private TextView statusText;
        // 检测项底部分割线
        private View divider;
        private DetectionViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout llDetection = itemView.findViewById(R.id.result_detection_item);
            iconStart = itemView.findViewById(R.id.icon_start);
            iconEnd = itemView.findViewById(R.id.icon_end);
            title = itemView.findViewById(R.id.tv_item_title);
            reasonLayout = itemView.findViewById(R.id.rl_reason);
            statusText = itemView.findViewById(R.id.tv_item_status);
            divider = itemView.findViewById(R.id.group_divider);
            if (FontScaleUtils.isLargeFont(context)) {
                // iconEndScale is looked up only in large-font mode and stays null otherwise;
                // every later use is guarded by the same font check.
                iconEndScale = itemView.findViewById(R.id.icon_end_scale);
            }
        }
        private void bind(DetectionRecord record) {
            if (record == null) {
                return;
            }
            title.setText(record.getTitle());
            iconStart.setImageResource(record.getIconId());
            int status = record.getStatus();
            // DETECT_FLAG_FILTER (2) shows the pass state, -1 shows the skip reason, and any other
            // status, such as 0 or 1, shows the failure reason.
            if (status == DetectionRecord.DETECT_FLAG_FILTER) {
                showGoodStatus();
            } else if (status == -1) {
                showSkipReason(record);
            } else {
                showReason(record);
            }
            // Display metrics are refreshed before the divider's column margin is applied, so the
            // margin reflects the current screen width.
            ColumnUtil.updateDisplayMetrics(context);
            ColumnUtil.applyColumnMarginToView(divider, false);
        }
        private void showReason(DetectionRecord record) {
            // The record stores a string resource id here, unlike the skip reason, which is
            // already text.
            String reason = context.getString(record.getReason());
            iconEnd.setVisibility(View.VISIBLE);
            // With no reason text, the layout is hidden and only the bad icon is shown; with text,
            // large-font rows move the bad icon to the scaled slot and hide the normal one.
            if (DeviceFormatter.isEmpty(reason)) {
                reasonLayout.setVisibility(View.GONE);
                iconEnd.setImageResource(R.drawable.icon_bad_list_test);
            } else {
                reasonLayout.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(reason);
                if (FontScaleUtils.isLargeFont(context)) {
                    iconEnd.setVisibility(View.GONE);
                    iconEndScale.setVisibility(View.VISIBLE);
                    iconEndScale.setImageResource(R.drawable.icon_bad_list_test);
                } else {
                    iconEnd.setImageResource(R.drawable.icon_bad_list_test);
                }
            }
        }
        /**
         * The reason area is hidden so text left over from a recycled row does not appear.
         */
        private void showGoodStatus() {
            reasonLayout.setVisibility(View.GONE);
            iconEnd.setVisibility(View.VISIBLE);
            iconEnd.setImageResource(R.drawable.icon_good_list_test);
            if (FontScaleUtils.isLargeFont(context)) {
                iconEndScale.setVisibility(View.GONE);
            }
        }
        // 忽略项状态下处理事务
        private void showSkipReason(DetectionRecord record) {
            String reason = record.getSkipReason();
            if (DeviceFormatter.isEmpty(reason)) {
                reasonLayout.setVisibility(View.GONE);
            } else {
                reasonLayout.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(reason);
                if (FontScaleUtils.isLargeFont(context)) {
                    iconEndScale.setVisibility(View.GONE);
                }
            }
            // Skipped items never show the normal end icon, whether or not a reason is present.
            iconEnd.setVisibility(View.GONE);
        }
    }
    /**
     * 构造检测结果外层 adapter.
     *
     * @param records 检测结果的数据封装
     * @param context context
     */
    public ResultDetectionAdapter(List<DetectionRecord> records, Context context) {
        this.records = records;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The view's layout params are replaced with full-width, wrap-height LinearLayout params whose
     * top margin in pixels is converted from the font size level treated as dp.
     */
    private void addTopMargin(View view) {
        if (view == null) {
            return;
        }
        LinearLayout.LayoutParams scaleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        scaleParams.topMargin = CommonUtils.dpToPx(context, CommonUtils
                .getFontSizeLevel(context));
        view.setLayoutParams(scaleParams);
    }

    @Override
    public int getItemCount() {
        return records != null ? records.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions and unexpected holder types are ignored rather than bound.
        if (position < 0 || position >= records.size()) {
            return;
        }
        if (!(holder instanceof DetectionViewHolder)) {
            return;
        }
        DetectionViewHolder viewHolder = (DetectionViewHolder) holder;
        DetectionRecord record = records.get(position);
        viewHolder.bind(record);
        if (position == getItemCount() - 1) {
            // Unlike the privacy list, the last divider is made INVISIBLE, so it keeps its space
            // while hidden.
            viewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view;
        // The layout is chosen by font scale at creation time, and viewType is not used, so every
        // row in one adapter shares one layout family.
        if (FontScaleUtils.isLargeFont(context)) {
            view = inflater.inflate(R.layout.result_detection_item_content_scale,
                        parent, false);
            addTopMargin(view.findViewById(R.id.layout_title));
            addTopMargin(view.findViewById(R.id.group_divider));

        } else {
            view = inflater.inflate(R.layout.result_detection_item_content,
                    parent, false);
        }
        return new DetectionViewHolder(view);
    }
}
