package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.ColumnBean;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalUiUtils;

import java.util.List;

/**
 * Column Chart Open View
 */
public class ColumnChartOpenView extends RelativeLayout {
    private ColumnChartView chartView;

    private SeekBar seekBar;

    private ChartSeekListener seekListener;

    /**
     * ColumnChartOpenView
     *
     * @param context Context
     */
    public ColumnChartOpenView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * ColumnChartOpenView
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public ColumnChartOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * ColumnChartOpenView
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle defStyle
     */
    public ColumnChartOpenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_columnchart_open, this);
        chartView = inflate.findViewById(R.id.chart_view);
        seekBar = inflate.findViewById(R.id.seekbar);
        // Seek positions are column indices from 0 to size - 1, so each position lands on one
        // column.
        seekBar.setMax(chartView.getProgressMax() - 1);
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        // These are the four legend rows. Each gets an icon and a tip text.
        HealthyCervicalUiUtils.setupStateLayout((LinearLayout) inflate.findViewById(R.id.layout_good),
            R.drawable.icon_1, R.string.health_cervical_state_good_tips);
        HealthyCervicalUiUtils.setupStateLayout((LinearLayout) inflate.findViewById(R.id.layout_normal),
            R.drawable.icon_2, R.string.health_cervical_state_normal);
        HealthyCervicalUiUtils.setupStateLayout((LinearLayout) inflate.findViewById(R.id.layout_warning),
            R.drawable.icon_3, R.string.health_cervical_state_warning_tips);
        HealthyCervicalUiUtils.setupStateLayout((LinearLayout) inflate.findViewById(R.id.layout_other),
            R.drawable.icon_4, R.string.health_cervical_state_other_tips);
    }

    /**
     * clear
     */
    public void clear() {
        chartView.clearLabels();
    }

    /**
     * 设置labels
     *
     * @param xLabels x labels
     * @param yLabels y labels
     */
    public void setLabels(List<String> xLabels, List<String> yLabels) {
        chartView.setLabels(xLabels, yLabels);
    }

    /**
     * getListX
     *
     * @return List&lt;String&gt;
     */
    public List<String> getListX() {
        return chartView.getListX();
    }

    /**
     * 设置ChartSeekListener
     *
     * @param seekListener ChartSeekListener
     */
    public void setChartSeekBarListener(ChartSeekListener seekListener) {
        this.seekListener = seekListener;
    }

    /**
     * 设置数据
     *
     * @param data List&lt;ColumnBean&gt;
     */
    public void setData(List<ColumnBean> data) {
        chartView.setData(data);
        // The range is recomputed so it matches the new column count, and the listener is attached
        // again.
        seekBar.setMax(chartView.getProgressMax() - 1);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    /**
     * 设置Y数据
     *
     * @param labelsY List&lt;String&gt;
     */
    public void setListY(List<String> labelsY) {
        chartView.setListY(labelsY);
    }

    /**
     * 设置SeekBar进度
     *
     * @param progress 进度
     */
    public void setProgress(int progress) {
        // When the value changes, this also fires onProgressChanged, which reports to seekListener.
        int oldProgress = seekBar.getProgress();
        seekBar.setProgress(progress);
        int progressMax = chartView.getProgressMax();

        // Only report here when the seek bar did not report, with the same count - 1 maximum as
        // the drag callback below. A progress above the count is not reported.
        if (seekListener != null && seekBar.getProgress() == oldProgress && progress <= progressMax) {
            seekListener.onChartProgress(progress, progressMax - 1);
        }
    }

    /**
     * A field initializer runs before the constructor body, so this is non-null when initView
     * attaches it.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // This moves the chart's highlighted column and cursor to the seek position.
            chartView.setProgress(progress);

            if (seekListener != null) {
                seekListener.onChartProgress(progress, chartView.getProgressMax() - 1);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * Chart Seek Listener
     */
    public interface ChartSeekListener {
        /**
         * onChartProgress
         *
         * @param progress progress
         * @param maxValue maxValue
         */
        void onChartProgress(int progress, int maxValue);
    }
}
