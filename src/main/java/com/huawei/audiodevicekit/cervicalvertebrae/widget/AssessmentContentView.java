/*
 * Shows one assessment item as a name, a status text, a status icon and a progress bar with a
 * percentage text, all inflated from one layout into this view. setItem resets the item to its
 * waiting state at 0%. Callers then switch between the progress display and the status text with
 * setAssessing, update progress and status, and mark the final result with setSuccess. Several
 * updates are posted to a child view so that they run on the UI thread.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.huawei.audiodevicekit.cervicalvertebrae.R;

/**
 * 颈椎评估界面item
 */
public class AssessmentContentView extends RelativeLayout {
    /**
     * Holds the last result passed to setSuccess.
     */
    @SerializedName("success")
    private boolean success;

    private TextView nameView;

    private TextView statusView;

    private ImageView statusIcon;

    private TextView progressText;

    private ProgressBar progressBar;

    private int index;

    /**
     * AssessmentContentView
     *
     * @param context context
     */
    public AssessmentContentView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * AssessmentContentView
     *
     * @param context context
     * @param attrs   attrs
     */
    public AssessmentContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * AssessmentContentView
     *
     * @param context  context
     * @param attrs    attrs
     * @param defStyle defStyle
     */
    public AssessmentContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        // With this view as root, the layout's views are added to it and the returned view is this
        // view itself, so the lookups below search its children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_assessment_content, this);

        nameView = inflate.findViewById(R.id.tv_name);
        statusView = inflate.findViewById(R.id.tv_status);
        statusIcon = inflate.findViewById(R.id.iv_status);
        progressText = inflate.findViewById(R.id.tv_progress);
        progressBar = inflate.findViewById(R.id.pb);
    }

    /**
     * 重置UI
     */
    public void resetIcon() {
        statusIcon.post(new Runnable() {
            @Override
            public void run() {
                statusIcon.setImageResource(R.drawable.shape_unchecked);
            }
        });
    }

    /**
     * 设置Item项
     *
     * @param name  评估项name
     * @param index 评估项index
     */
    public void setItem(String name, int index) {
        nameView.setText(name);
        // Unlike the posted updates, these calls change views directly, so setItem has to run on
        // the UI thread.
        statusView.setText(getResources().getString(R.string.health_cervical_assessment_wait_assessment));
        this.index = index;
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_assessment, null));
        // Resets the bar and queues the percentage text to show 0%.
        setProgress(0);
    }

    public int getIndex() {
        return index;
    }

    /**
     * 设置是否正在评估
     *
     * @param isAssessing true is assessing
     */
    public void setAssessing(boolean isAssessing) {
        statusView.post(new Runnable() {
            @Override
            public void run() {
                // While assessing, the progress bar and percentage are shown and the status text
                // is hidden; otherwise the reverse.
                progressText.setVisibility(isAssessing ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(isAssessing ? View.VISIBLE : View.GONE);
                statusView.setVisibility(isAssessing ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 设置评估进度
     *
     * @param progress 评估进度
     */
    public void setProgress(final int progress) {
        progressBar.setProgress(progress);
        progressText.post(new Runnable() {
            @Override
            public void run() {
                // The percentage is computed when the posted task runs, against the maximum at
                // that moment, using integer division: progress 3 of a maximum of 8 gives 300 / 8
                // = 37, shown as 37%.
                progressText.setText(progress * 100 / progressBar.getMax() + "%");
            }
        });
    }

    /**
     * 设置进度条进度最大值
     *
     * @param maxValue 最大值
     */
    public void setProgressMax(int maxValue) {
        // Only the bar's maximum changes here; the percentage text keeps its old value until the
        // next setProgress.
        progressBar.setMax(maxValue);
    }

    /**
     * 设置状态
     *
     * @param status 状态文本
     */
    public void setStatus(final String status) {
        statusView.post(new Runnable() {
            @Override
            public void run() {
                statusView.setText(status);
            }
        });
    }

    /**
     * 设置状态
     *
     * @param isSuccess true 评估成功，false 评估失败
     */
    public void setSuccess(final boolean isSuccess) {
        this.success = isSuccess;
        statusIcon.post(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    statusIcon.setImageResource(R.drawable.icon_checked);
                } else {
                    statusIcon.setImageResource(R.drawable.icon_check_fail);
                }
            }
        });
    }
}
