/*
 * Recycler adapter for a training breakdown, one row per TrainingDetail, showing its subsection
 * name and its result text. The list is set once in the constructor and never replaced here. Any
 * change to it has to be made by the caller, who must also notify the adapter.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.PracticeSituationBean;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;

/**
 * 训练情况
 *
 */
public class PracticeSituationAdapter extends BaseRecyclerAdapter {
    /**
     * May be null, in which case the list shows no rows.
     */
    private ArrayList<PracticeSituationBean.TrainingDetail> trainingDetails;

    public PracticeSituationAdapter(final ArrayList<PracticeSituationBean.TrainingDetail> trainingDetails) {
        this.trainingDetails = trainingDetails;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_training_detail, parent, false);
        return new TrainingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Checks for null and for both ends of the range, so a bind against a missing or shrunk
        // list leaves the row unchanged: position 3 with 3 items is skipped.
        if (trainingDetails != null && position < trainingDetails.size() && position >= 0) {
            if (holder instanceof TrainingViewHolder) {
                ((TrainingViewHolder)holder).contentText.setText(trainingDetails.get(position).getSubsectionName());
                ((TrainingViewHolder)holder).outcomeText.setText(trainingDetails.get(position).getResult());
            }
        }
    }


    @Override
    public int getItemCount() {
        return trainingDetails == null ? 0 : trainingDetails.size();
    }

    private static class TrainingViewHolder extends BaseViewHolder {
        HwTextView contentText; // 训练内容
        HwTextView outcomeText; // 训练结果

        public TrainingViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding only sets text.
            contentText = itemView.findViewById(R.id.tv_training_content);
            outcomeText = itemView.findViewById(R.id.tv_training_content_outcome);
        }
    }
}
