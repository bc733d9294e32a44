/*
 * Shows microphone check rows in a `RecyclerView`, one row per `AudioResultItem`. A row's title
 * comes from the item's `getType` string and its icon and spinner from its `getLabel` status
 * integer. The row count is fixed at 2 whatever the list holds, so binding skips positions past
 * the list's end.
 */
package com.huawei.diagnosis.audioability.audio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.diagnosis.audioability.audio.model.AudioResultItem;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;

import java.util.ArrayList;

/**
 * mic recyclerview adapter
 */
public class MicRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<AudioResultItem> items;
    private Context context;

    /**
     * construct for MicRecyclerAdapter
     */
    public MicRecyclerAdapter(ArrayList<AudioResultItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Statuses 0 and 1 show the microphone icon, and only 1 starts the spinner; 2 shows the
     * no-problem icon and 3 the caveat icon. Any other value keeps the icon already in the
     * recycled view, with the spinner left off.
     */
    private void bindStatus(MicViewHolder holder, AudioResultItem item) {
        int position = item.getLabel();
        // 0: initial, 1: testing, 2: no problem, 3: with problem
        switch (position) {
            case 0:
                holder.iconView.setImageResource(R.drawable.dt_ic_microphone);
                stopWaitingAnimation(holder.progressIndicator);
                break;
            case 1:
                holder.iconView.setImageResource(R.drawable.dt_ic_microphone);
                startWaitingAnimation(holder.progressIndicator);
                break;
            case 2:
                holder.iconView.setImageResource(R.drawable.dt_ic_noproplem);
                stopWaitingAnimation(holder.progressIndicator);
                break;
            case 3:
                holder.iconView.setImageResource(R.drawable.dt_ic_caveat);
                stopWaitingAnimation(holder.progressIndicator);
                break;
            default:
                break;
        }
    }

    private void startWaitingAnimation(HwProgressIndicator progressBar) {
        progressBar.setWaitingAnimationEnabled(true);
    }

    private void stopWaitingAnimation(HwProgressIndicator progressBar) {
        progressBar.setWaitingAnimationEnabled(false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MicViewHolder micViewHolder = null;
        if (holder instanceof MicViewHolder) {
            micViewHolder = (MicViewHolder) holder;
        }
        if (micViewHolder == null) {
            return;
        }
        // Holders are recycled, so the spinner is switched off first to avoid carrying over a
        // "testing" state from another row.
        micViewHolder.progressIndicator.setWaitingAnimationEnabled(false);
        // Needed because `getItemCount` always reports 2, even when the list is shorter.
        if (items.size() <= position) {
            return;
        }
        AudioResultItem item = items.get(position);
        if (item == null) {
            return;
        }
        micViewHolder.titleView.setText(item.getType());
        // Hides the child views from accessibility and gives the whole row the title, so a screen
        // reader announces each row once.
        micViewHolder.progressIndicator.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        micViewHolder.titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        micViewHolder.itemView.setContentDescription(micViewHolder.titleView.getText());
        bindStatus(micViewHolder, item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `attachToRoot` is false because the `RecyclerView` attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.dt_item_circle_frame_middle, parent, false);
        return new MicViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows regardless of `items.size()`.
        return 2;
    }

    /**
     * viewholder for MicRecyclerAdapter
     */
    private class MicViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private HwProgressIndicator progressIndicator;

        /**
         * Looks up the three child views once per holder so binding does not search the view tree
         * again.
         */
        private MicViewHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_name);
            iconView = view.findViewById(R.id.indicate_image);
            progressIndicator = view.findViewById(R.id.progress_indicator);
        }
    }
}
