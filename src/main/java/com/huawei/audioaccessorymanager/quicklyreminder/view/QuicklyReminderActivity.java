/*
 * Shows a combined reminder switch and two per-reminder switches, passes taps to the presenter and
 * receives the resulting states back through the view callbacks. On each resume it asks the
 * presenter to re-read both settings and only then the combined state, so the combined switch is
 * built from fresh values. Each show callback updates its switch and remembers the state, and it
 * reports a one-off analytics event the first time it runs. onStop reports the remembered states
 * again.
 */
package com.huawei.audioaccessorymanager.quicklyreminder.view;

import android.content.Context;
import android.view.View;

import com.huawei.audioaccessorymanager.quicklyreminder.R;
import com.huawei.audioaccessorymanager.quicklyreminder.bean.QuicklyReminderBean;
import com.huawei.audioaccessorymanager.quicklyreminder.contract.QuicklyReminderPresenter;
import com.huawei.audioaccessorymanager.quicklyreminder.contract.QuicklyReminderView;
import com.huawei.audioaccessorymanager.quicklyreminder.presenter.QuicklyReminderPresenterImpl;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.mvp.base.basemvp.MyBaseAppCompatActivity;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.BaseTitle;
import com.huawei.uilib.widget.GroupLayoutFactory;
import com.huawei.uilib.widget.MultiLayerTextView;

/**
 * 类描述: 快捷功能提醒
 *
 */
public class QuicklyReminderActivity extends MyBaseAppCompatActivity implements QuicklyReminderView {
    private static final String TAG = "QuicklyReminderActivity";
    /**
     * Passed as the second argument to the compressed log when the matching switch is tapped.
     */
    private static final int OPENE_TYPE_CALL = 4049;
    private static final int OPENE_TYPE_FLIGHT = 4050;

    private BaseTitle titleBar;
    private MultiLayerTextView switchView;
    private MultiLayerTextView flightsView;
    private MultiLayerTextView callView;
    private BaseTextView contentText;
    private GroupLayoutFactory contentLayout;

    // 当前是否开启提醒
    private boolean callReminderOn;
    /**
     * Last states shown on each switch; onStop reads these, so they depend on the show callbacks
     * having run at least once.
     */
    private boolean flightsReminderOn;
    private boolean allReminderOn;
    /**
     * Each first* flag makes its show callback report only the first state seen by this activity
     * instance; later calls skip the report.
     */
    private boolean firstAllReport = true;
    private boolean firstFlightsReport = true;
    private boolean firstCallReport = true;

    @Override
    public void showCallReminder(Boolean state) {
        callView.setCheckedState(state);
        callReminderOn = state;
        if (firstCallReport) {
            firstCallReport = false;
            // Picks one of two event ids according to whether the call reminder is on.
            String resultId = state ? "20112007" : "20112008";
            BigDataReporter2.dotEvent("oper_key", resultId);
        }
    }

    @Override
    public QuicklyReminderPresenter createPresenter() {
        return new QuicklyReminderPresenterImpl();
    }

    @Override
    protected int getResId() {
        return R.layout.quickly_reminder_activity;
    }

    @Override
    public UiView createUi() {
        asView();
        return this;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.tv_title);
        switchView = findViewById(R.id.quick_reminder_switch);
        flightsView = findViewById(R.id.quick_reminder_flights);
        callView = findViewById(R.id.quick_reminder_call);
        contentText = findViewById(R.id.btv_content);
        contentLayout = findViewById(R.id.glf_content);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        // super.onResume runs first, then both sync calls fill the bean before refreshAllState
        // derives the combined switch from it.
        super.onResume();
        ((QuicklyReminderPresenter) getPresenter()).syncCallState();
        ((QuicklyReminderPresenter) getPresenter()).syncFlightsState();
        ((QuicklyReminderPresenter) getPresenter()).refreshAllState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports the remembered states on every stop, whereas the show callbacks report only
        // once.
        String allSettingResultId = allReminderOn ? "20212001" : "20212002";
        BigDataReporter2.dotEvent("oper_key", allSettingResultId);
        String quicklyReminderSettingResultId = flightsReminderOn ? "20212003" : "20212004";
        BigDataReporter2.dotEvent("oper_key", quicklyReminderSettingResultId);
        String callSettingResultId = callReminderOn ? "20212007" : "20212008";
        BigDataReporter2.dotEvent("oper_key", callSettingResultId);
    }

    @Override
    public void showFlightsReminder(Boolean state) {
        flightsView.setCheckedState(state);
        flightsReminderOn = state;
        if (firstFlightsReport) {
            firstFlightsReport = false;
            String resultId = state ? "20112003" : "20112004";
            BigDataReporter2.dotEvent("oper_key", resultId);
        }
    }

    @Override
    protected void setOnclick() {
        titleBar.setOnClickListener(v -> finish());
        // 全部开关点击监听
        switchView.setOnCheckedClickListener(v -> {
            final QuicklyReminderBean bean = ((QuicklyReminderPresenter) getPresenter()).getReminderBean();
            // A checked state of true clears both flags and sends false (false && false); false
            // sets both flags and sends true (true || true).
            final boolean allSwitch = switchView.getCheckedState();
            if (allSwitch) {
                bean.setSelectFlights(false);
                bean.setSelectCall(false);
                ((QuicklyReminderPresenter) getPresenter())
                        .setAllReminders(bean.isSelectCall() && bean.isSelectFlights());
            } else {
                bean.setSelectFlights(true);
                bean.setSelectCall(true);
                ((QuicklyReminderPresenter) getPresenter())
                        .setAllReminders(bean.isSelectCall() || bean.isSelectFlights());
            }
        });
        // 智能提醒开关点击监听
        flightsView.setOnCheckedClickListener(v -> {
            final QuicklyReminderBean bean = ((QuicklyReminderPresenter) getPresenter()).getReminderBean();
            // Same inversion as the combined switch: a checked state of true writes false into the
            // bean, then the presenter applies the bean's value.
            final boolean flightSwitch = flightsView.getCheckedState();
            if (flightSwitch) {
                bean.setSelectFlights(false);
            } else {
                bean.setSelectFlights(true);
            }
            ((QuicklyReminderPresenter) getPresenter()).setFlightsReminder(bean.isSelectFlights());
            // Read after the presenter call, so when the write fails this logs the inverse of the
            // requested state.
            Object[] logArgs = new Object[]{bean.isSelectFlights()};
            LogUtils.logInfo(TAG, "flightsReminderSwitch: %s", logArgs);
            CompressLogger.instance().log(3, OPENE_TYPE_FLIGHT, TAG, "flightsReminderSwitch: %s", logArgs);
        });
        // 来电提醒开关点击监听
        callView.setOnCheckedClickListener(v -> {
            final QuicklyReminderBean bean = ((QuicklyReminderPresenter) getPresenter()).getReminderBean();
            final boolean callSwitch = callView.getCheckedState();
            if (callSwitch) {
                bean.setSelectCall(false);
            } else {
                bean.setSelectCall(true);
            }
            ((QuicklyReminderPresenter) getPresenter()).setCallReminder(bean.isSelectCall());
            // As with flights, read after setCallReminder, so a failed write shows up here as the
            // inverse of the request.
            Object[] logArgs = new Object[]{bean.isSelectCall()};
            LogUtils.logInfo(TAG, "callReminderSwitch: %s", logArgs);
            CompressLogger.instance().log(3, OPENE_TYPE_CALL, TAG, "callReminderSwitch: %s", logArgs);
        });
    }

    @Override
    public void showAllReminder(Boolean state) {
        switchView.setCheckedState(state);
        // The description text and the content group are visible only while the combined switch is
        // on.
        contentText.setVisibility(state ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(state ? View.VISIBLE : View.GONE);
        allReminderOn = state;
        if (firstAllReport) {
            firstAllReport = false;
            String resultId = state ? "20112001" : "20112002";
            BigDataReporter2.dotEvent("oper_key", resultId);
        }
    }

    public QuicklyReminderView asView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
