/*
 * Combines a line chart and a seek bar from an inflated layout. setData passes the data to the
 * chart, sizes the seek bar to one step per data point and resets it, and only then attaches the
 * listener. From then on the listener forwards each progress value to the chart as the position of
 * its indicator line.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.huawei.audiodevicekit.cervicalvertebrae.R;

public class LineChartOpenView extends RelativeLayout {
    
    private LineChartView chartView;
    private SeekBar seekBar;
    
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            chartView.setProgress(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // 不需要实现
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // 不需要实现
        }
    };
    
    public LineChartOpenView(Context context) {
        super(context);
        initView(context);
    }

    public LineChartOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public LineChartOpenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    private void initView(Context context) {
        // Passing this as the root attaches the inflated children to this layout, so the two
        // lookups search them.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_linechart_open, this);
        
        chartView = rootView.findViewById(R.id.chart_view);
        seekBar = rootView.findViewById(R.id.seekbar);
    }

    public void setData(int[] data) {
        chartView.setData(data);
        // 设置seekbar的最大值为数据长度-1
        seekBar.setMax(chartView.getProgressMax() - 1);
        // On the first call the listener is attached only after this reset, so the reset does not
        // reach the chart then.
        seekBar.setProgress(0);

        seekBar.setOnSeekBarChangeListener(seekBarListener);
    }
}
