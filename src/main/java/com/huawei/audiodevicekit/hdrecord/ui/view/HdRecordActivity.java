/*
 * Screen that shows one recording switch for the current device. initView reads the device address
 * and sets up the title, back icon and switch. onResume asks the presenter for state, and the
 * presenter calls setChecked with the result. Tapping the switch sends the new state through the
 * presenter. Big-data events are dotted when state first arrives, on each pause and on each tap.
 */
package com.huawei.audiodevicekit.hdrecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.hdrecord.R;
import com.huawei.audiodevicekit.hdrecord.presenter.HdRecordPresenter;
import com.huawei.audiodevicekit.hdrecord.view.CheckStateView;
import com.huawei.audiodevicekit.hdrecord.view.HdRecordView;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.Locale;

@Router(path = "/hdrecord/activity/HdRecordActivity")
public class HdRecordActivity extends MyBaseAppCompatActivity implements CheckStateView {
    private static final String TAG = HdRecordActivity.class.getSimpleName();

    private ImageView backIcon;

    private MultiUsageTextView recordCheck;

    private String deviceMac;

    /**
     * Set in initView so that only the first setChecked after the view is built dots an event;
     * setChecked then clears it.
     */
    private boolean reportPending = false;

    @Override
    public HdRecordView createPresenter() {
        return new HdRecordPresenter();
    }

    @Override
    public void setChecked(boolean checked) {
        if (reportPending) {
            reportPending = false;
            BigDataReporter2.dotEvent("oper_key", checked ? "24101001" : "24101002");
        }
        recordCheck.setCheckedState(checked);
    }

    @Override
    protected int getResId() {
        return R.layout.hdrecord_activity;
    }

    @Override
    public UiView createUi() {
        getStateView();
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        reportPending = true;
        deviceMac = getCurrentDeviceMac();
        LogUtils.logDebug(TAG, "mac:" + BluetoothUtils.convertMac(deviceMac));

        BaseTextView headerTitle = findViewById(R.id.tv_back_title);
        headerTitle.setText(R.string.m1_voice_record);

        backIcon = findViewById(R.id.iv_back);

        recordCheck = findViewById(R.id.voiceRecordCheck);
        // The detail text is formatted with the number 20 under Locale.ROOT, so the digits do not
        // follow the device locale.
        recordCheck.setSecondaryText(String.format(Locale.ROOT, getResources().getString(R.string.m1_voice_record_detail), Integer.valueOf(20)), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // The finally block makes super.onPause run even if reporting throws; the null check
        // covers a pause before initView has found the widget.
        try {
            if (recordCheck != null) {
                BigDataReporter2.dotEvent("oper_key", recordCheck.getCheckedState() ? "24201001" : "24201002");
            }
        } finally {
            super.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((HdRecordView) getPresenter()).requestState(deviceMac);
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        ViewClickUtils.setClickListener(backIcon, this::finish);
        recordCheck.setOnCheckedClickListener(() -> {
            // Reads the widget's state at click time and reports it both to big data and to the
            // presenter.
            boolean checked = recordCheck.getCheckedState();
            BigDataReporter2.dotEvent("oper_key", checked ? "24301002" : "24301001");
            ((HdRecordView) getPresenter()).setRecording(deviceMac, checked);
        });
    }

    public CheckStateView getStateView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
