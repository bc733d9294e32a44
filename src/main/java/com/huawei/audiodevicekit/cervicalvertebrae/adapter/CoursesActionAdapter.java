/*
 * Recycler adapter for neck-correction course actions, one row per CoursesActionListBean, showing
 * an image loaded from its left-picture URL, its name and its time text. The adapter keeps the
 * list given to the constructor by reference. updateData refills that same list in place and then
 * notifies the view, so the row count always follows the list's current size.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionListBean;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;
import com.huawei.audiodevicekit.utils.ImageUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * 脖颈矫正课程动作列表的适配器
 *
 */
public class CoursesActionAdapter extends BaseRecyclerAdapter {
    /**
     * Shared with the caller. A null list gives zero rows and makes updateData return without
     * doing anything.
     */
    private List<CoursesActionListBean> actionList;
    private Context context;

    public CoursesActionAdapter(Context context, List<CoursesActionListBean> actionList) {
        this.context = context;
        this.actionList = actionList;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_courses_action, parent, false);
        return new ActionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Skips positions past the end, for example a stale bind after the list shrank: position 5
        // with 5 items returns without touching the holder.
        if (getItemCount() <= position) {
            return;
        }
        if (holder instanceof ActionViewHolder) {
            // Loads the image with the context from the constructor, not the parent view's
            // context.
            ImageUtils
                .loadImageUrl(context, actionList.get(position).getLeftPicUrl(), ((ActionViewHolder)holder).actionImage);
            ((ActionViewHolder)holder).actionName.setText(actionList.get(position).getName());
            ((ActionViewHolder)holder).actionDescription.setText(actionList.get(position).getTime());
        }
    }


    public void updateData(List<CoursesActionListBean> newActionList) {
        if (actionList == null) {
            return;
        }
        // Clearing and then adding replaces the contents without swapping the reference, so anyone
        // else holding this list sees the new items too.
        actionList.clear();
        actionList.addAll(newActionList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return actionList == null ? 0 : actionList.size();
    }

    private static class ActionViewHolder extends BaseViewHolder {
        /**
         * Field initializers run after super(itemView) has set itemView, so these lookups happen
         * once per holder and find the inflated views.
         */
        private HwImageView actionImage = itemView.findViewById(R.id.item_action_img);
        private HwTextView actionName = itemView.findViewById(R.id.item_action_name);
        private HwTextView actionDescription = itemView.findViewById(R.id.item_action_description);

        ActionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
