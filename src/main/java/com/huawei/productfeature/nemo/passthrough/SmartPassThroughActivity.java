/*
 * Screen for the smart pass-through feature, where a switch turns it on or off and a radio-button
 * dialog picks a duration of 15, 10 or 5. initData creates the presenter, registers for device
 * notifications and queries the current state, and replies come back through updateSwitchState,
 * which stores switchOn and time and redraws. Those two fields change only there: user actions
 * send a new setting through the presenter and the view follows the device's next reply. Usage
 * events are reported on entry, on the first state, on each option pick and on destroy.
 */
package com.huawei.productfeature.nemo.passthrough;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.BaseOnClickListener;
import com.huawei.uilib.widget.MultiLayerTextView;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.uilib.widget.dialog.adapter.DialogContentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * SmartPassThroughActivity
 *
 */

public class SmartPassThroughActivity extends BaseFeatureActivity {
    private static final String LOG_TAG = SmartPassThroughActivity.class.getSimpleName();

    private RelativeLayout backLayout;

    private MultiLayerTextView timeView;

    private MultiLayerTextView stateView;

    private DialogContentAdapter adapter;

    private CustomDialog dialog;

    private SmartPassThroughPresenter presenter;

    /**
     * Backing list shared with the adapter; its order fixes the mapping used by indexToTime and
     * selectTimeOption, where index 0, 1 and 2 mean 15, 10 and 5.
     */
    private final List<DialogListSwitchBean> dataList = new ArrayList<>();

    /**
     * Last duration reported by the device, 5 until the first reply; it is resent with every
     * switch toggle.
     */
    private int time = 5;

    /**
     * Switch state from the last reply; a toggle sends its negation, while an option pick resends
     * it unchanged.
     */
    private boolean switchOn = false;

    private boolean reported = false;

    @Override
    protected int getResId() {
        return R.layout.activity_smart_passthrough;
    }

    @Override
    protected void initData() {
        // The presenter constructor sets itself as the model's listener, so it must exist before
        // the register and query calls below, or their replies would be dropped.
        presenter = new SmartPassThroughPresenter(this, new SmartPassThroughModel());
        presenter.registerListener();
        // The reply is routed by the presenter to updateSwitchState through runOnUiThread.
        presenter.querySwitchState();
    }

    @Override
    protected void initView() {
        // 01337001为进入页面的埋点
        BigDataReporter2.dotEvent("oper_key", "01337001");
        backLayout = findViewById(R.id.back_layout);
        timeView = findViewById(R.id.passThrough_time);
        stateView = findViewById(R.id.passThrough_state);
        // initAdapter must run before initDialog, which hands the adapter to the dialog builder;
        // reversed, the dialog would get a null adapter.
        initAdapter();
        initDialog();
    }

    @Override
    protected void onDestroy() {
        presenter.unregisterListener();
        // Reports the last known duration, which is 5 if no reply ever came, when the screen goes
        // away.
        reportEvent(time, "01239001");
        super.onDestroy();
    }

    @Override
    protected void setOnclick() {
        backLayout.setOnClickListener(view -> onBackPressed());
        // The toggle sends the opposite of the stored state with the current duration; the switch
        // on screen changes only once the device replies.
        stateView.setOnCheckedClickListener(view ->
                presenter.setSwitch(time, !switchOn));
        adapter.setOnItemClickListener(clickPosition -> {
            // Positions outside the list, or null entries, send nothing, but the dialog closes in
            // every case.
            if (clickPosition < dataList.size() && dataList.get(clickPosition) != null) {
                LogUtils.logDebug(LOG_TAG,
                        clickPosition + "===" + dataList.get(clickPosition).getPrimaryText());
                reportEvent(indexToTime(clickPosition), "01339002");
                // Sends the chosen duration with the current switch state; position 1, for
                // example, sends 10.
                presenter.setSwitch(indexToTime(clickPosition), switchOn);
            }
            dismissDialog();
        });
        dialog.setOnDismissListener(dialogInterface -> dismissDialog());
        // The dialog is not cancelable, so this listener is what closes it on the first back
        // press; returning false leaves the key to default handling as well.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                dismissDialog();
            }
            return false;
        });
        // 01339001为点击进入时间选择界面的埋点
        timeView.setOnClickListener(new BaseOnClickListener("01339001") {
            @Override
            public void onValidClick(View view) {
                // Shows the dialog only when it is not already showing; refreshStateView keeps
                // timeView unclickable while the switch is off.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
    }

    /**
     * 更新开关状态和通透时间
     *
     * @param state switch state
     * @param timeSetting 通透时间
     */
    public void updateSwitchState(boolean state, int timeSetting) {
        // 首次收到状态时上报一次
        if (!reported) {
            reported = true;
            reportEvent(timeSetting, "01139001");
        }
        switchOn = state;
        time = timeSetting;
        refreshStateView();
        // Marks the radio option matching the reported duration; any other value leaves the
        // selection as it was and is only logged.
        selectTimeOption(timeSetting);
    }

    /**
     * 创建dialog中的操作项
     *
     * @return List<DialogListSwitchBean> item数据list
     */
    public List<DialogListSwitchBean> createTimeOptions() {
        List<DialogListSwitchBean> list = new ArrayList<>();

        List<String> timeTexts = new ArrayList<>();
        // The count argument both picks the plural form and fills the placeholder, and the order
        // of these three adds defines index 0, 1 and 2.
        timeTexts.add(getResources().getQuantityString(R.plurals.smart_passthrough_time,
                15, 15));
        timeTexts.add(getResources().getQuantityString(R.plurals.smart_passthrough_time,
                10, 10));
        timeTexts.add(getResources().getQuantityString(R.plurals.smart_passthrough_time,
                5, 5));

        for (String setting : timeTexts) {
            DialogListSwitchBean dialogListSwitchBean = new DialogListSwitchBean();
            dialogListSwitchBean.setPrimaryText(setting);
            dialogListSwitchBean.setSwitchType(DialogListSwitchBean.SwitchStyle.RADIO_BUTTON);
            // Every option starts unchecked; the checked one is set by selectTimeOption once the
            // device state is known.
            dialogListSwitchBean.setSwitchState(false);
            list.add(dialogListSwitchBean);
        }
        return list;
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Clearing first keeps the list at three entries if this is ever called again.
        dataList.clear();
        dataList.addAll(createTimeOptions());
        adapter = new DialogContentAdapter(this, dataList);
    }

    private void reportEvent(int timeOption, String operKey) {
        // The duration becomes the event value as text, so 10 is sent as "10" under the given key.
        BigDataReporter2.dotEvent(operKey, String.valueOf(timeOption));
    }

    /**
     * 初始化窗口
     *
     */
    public void initDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // Without cancel, the ways to close the dialog are the negative button, an option pick and
        // the back-key listener set in setOnclick.
        builder.setCancelable(false);
        builder.setTitle(getResources()
                .getString(R.string.smart_passthrough_revert));
        builder.setNegativeButton(getResources().getString(R.string.base_cancel),
                (dialog, which) -> dismissDialog());
        builder.setAdapter(adapter);
        dialog = builder.create();
    }

    /**
     * 关闭窗口
     *
     */
    public void dismissDialog() {
        // Does nothing when the dialog is null or already hidden, so the dismiss listener calling
        // back into this method ends there instead of looping.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void selectTimeOption(int indexHeight) {
        // 判空
        if (adapter == null) {
            return;
        }
        // Inverse of indexToTime; a reported 10, for example, selects item 1.
        switch (indexHeight) {
            case 15:
                adapter.selectItem(0);
                break;
            case 10:
                adapter.selectItem(1);
                break;
            case 5:
                adapter.selectItem(2);
                break;
            default:
                LogUtils.logDebug(LOG_TAG, "refreshData:" + indexHeight);
                break;
        }
    }

    private int indexToTime(int index) {
        switch (index) {
            case 0:
                return 15;
            case 1:
                return 10;
            case 2:
                return 5;
            default:
                LogUtils.logDebug(LOG_TAG, "getSettingTime:" + index);
                break;
        }
        // Unknown indices fall back to 5, the same as the field's initial duration.
        return 5;
    }


    private void refreshStateView() {
        stateView.setCheckedState(switchOn);
        String newTip = getResources()
                .getQuantityString(R.plurals.smart_passthrough_time, time, time);
        timeView.setInfo(newTip);
        // When off, the time row is dimmed to 0.38 alpha and stops taking clicks, so the duration
        // dialog cannot be opened.
        timeView.setAlpha(switchOn ? 1.0F : 0.38F);
        timeView.setEnabled(switchOn);
        timeView.setClickable(switchOn);
    }
}
