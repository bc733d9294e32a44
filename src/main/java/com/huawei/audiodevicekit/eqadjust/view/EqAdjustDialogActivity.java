/*
 * Shows the equalizer mode choices as a dialog over an activity window with no dim. The dialog's
 * item clicks, the presenter's mode callbacks and the activity lifecycle are tied together through
 * two fields, pageName and mode, which pick the codes sent to BigDataReporter2. initView reads
 * page_name, builds the adapter and dialog, and starts the presenter. onResume shows the dialog,
 * and onModesUpdated highlights the current mode. A click sends the chosen mode to the presenter.
 * Every way of closing the dialog ends in dismissDialog, which finishes the activity.
 */
package com.huawei.audiodevicekit.eqadjust.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.eqadjust.contract.EqAdjustView;
import com.huawei.audiodevicekit.eqadjust.contract.EqAdjustDialogListener;
import com.huawei.audiodevicekit.eqadjust.presenter.EqAdjustPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogContentAdapter;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.utils.LogUtils;

@Router(path = "/eqadjust/activity/EqAdjustDialogActivity")
public class EqAdjustDialogActivity extends MyBaseAppCompatActivity<EqAdjustView, UiView> implements EqAdjustDialogListener {
    private static final String TAG = EqAdjustDialogActivity.class.getSimpleName();

    // 弹框
    private CustomDialog dialog;
    /**
     * Built in initView from the presenter's mode list and passed to the dialog. reportQueryResult
     * does nothing while it is still null.
     */
    private DialogContentAdapter contentAdapter;

    /**
     * Set only by onModesUpdated, and only when the device reports support and a current mode. It
     * stays 1 until then, and getPauseCode and the item click both read it.
     */
    private int mode = 1; // 用于处理被唤起时，当前模式
    /**
     * initView overwrites this whenever the intent has extras, which gives null if page_name is
     * absent. A null name sends getShowCode, getChoiceCode and the dismiss listener to their
     * second code, and makes getPauseCode return an empty string.
     */
    private String pageName = "SoundQualityActivity"; // 区分显示类型,01122xxx是从均衡器调里过来的，07101xxx是从最上层音质页面过来的，默认取音质页面路径

    private void initAdapter() {
        contentAdapter = new DialogContentAdapter(this, getPresenter().getModeList(this));
    }

    // 点击均衡器弹框显示埋点code,大数据使用
    private String getShowCode(int mode) {
        String showCode = "";
        // Modes 2 and 3 have their own codes. Any other value, including the default 1, takes the
        // default branch; for example, mode 3 with pageName "SoundQualityActivity" yields
        // 07101009.
        switch (mode) {
            case 2:
                showCode = "SoundQualityActivity".equals(pageName) ? "07101008" :
                        "01122002";
                break;
            case 3:
                showCode = "SoundQualityActivity".equals(pageName) ? "07101009" :
                        "01122003";
                break;
            default:
                showCode = "SoundQualityActivity".equals(pageName) ? "07101007" :
                        "01122001";
                break;
        }
        return showCode;
    }

    // 点击均衡器弹框里某个选项埋点code,大数据使用
    private String getChoiceCode(int selectedMode) {
        String choiceCode = "";
        // The click listener passes a zero-based position, so position 0 and anything above 2 take
        // the default code, while positions 1 and 2 hit cases 1 and 2.
        switch (selectedMode) {
            case 1:
                choiceCode = "SoundQualityActivity".equals(pageName) ?
                        "07301011" : "01322003";
                break;
            case 2:
                choiceCode = "SoundQualityActivity".equals(pageName) ?
                        "07301012" : "01322004";
                break;
            default:
                choiceCode = "SoundQualityActivity".equals(pageName) ?
                        "07301010" : "01322002";
                break;
        }
        return choiceCode;
    }

    // 页面暂停时的埋点code,大数据使用
    private String getPauseCode() {
        String cancelCode = "";
        // An empty or null pageName reports an empty code instead of choosing a branch.
        if (!TextUtils.isEmpty(pageName)) {
            switch (mode) {
                case 2:
                    cancelCode = "SoundQualityActivity".equals(pageName) ? "07201008" :
                            "01222002";
                    break;
                case 3:
                    cancelCode = "SoundQualityActivity".equals(pageName) ? "07201009" :
                            "01222003";
                    break;
                default:
                    cancelCode = "SoundQualityActivity".equals(pageName) ? "07201007" :
                            "01222001";
                    break;
            }
        }
        return cancelCode;
    }

    private void reportQueryResult(final int mode) {
        if (contentAdapter == null) {
            return;
        }
        // runOnUiThread keeps the adapter selection on the main thread, whichever thread delivered
        // the callback. The show code is reported each time a current mode arrives.
        runOnUiThread(() -> {
            BigDataReporter2.dotEvent("oper_key", getShowCode(mode));
            // Modes 1 to 3 map to list positions 0 to 2, the reverse of the position + 1 sent on
            // click. Other modes leave the selection unchanged.
            switch (mode) {
                case 1:
                    contentAdapter.selectItem(0);
                    break;
                case 2:
                    contentAdapter.selectItem(1);
                    break;
                case 3:
                    contentAdapter.selectItem(2);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public EqAdjustView createPresenter() {
        return new EqAdjustPresenter();
    }

    @Override
    protected void showPendingTransition() {
        // canShowPendingTransition returns false here, so the base transition is skipped and only
        // a warning is logged. EqListActivity returns true.
        if (canShowPendingTransition()) {
            super.showPendingTransition();
        } else {
            LogUtils.logWarning(TAG, "don't showPendingTransition");
            CompressLogger.instance().log(4, 0x1602, TAG, "don't showPendingTransition");
        }
    }

    @Override
    public void dismissDialog() {
        LogUtils.logDebug(TAG, "dismissDialog");
        // This guard matters because the dialog's own dismiss listener calls back into this method
        // after every dismissal.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // Finishing ties the activity's lifetime to the dialog, so closing the dialog always ends
        // the activity.
        finish();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_eq_adjust;
    }

    @Override
    public UiView createUi() {
        // The returned listener is ignored; the activity itself serves as the UI view.
        getEqAdjustView();
        return this;
    }

    @Override
    public void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // pageName用于区分显示类型,均衡器调里传的pageName是01122xxx，最上层音质页面传07101xxx，默认取音质页面路径
            pageName = getIntent().getExtras().getString("page_name");
        }

        // A dim amount of zero leaves whatever is behind the window undimmed while the dialog
        // shows.
        getWindow().setDimAmount(0f);

        // 弹框UI--适配器
        initAdapter();
        // 弹框UI
        dialog = getPresenter().createDialog(this, contentAdapter);

        // The presenter starts only after the adapter and dialog exist, so mode callbacks can
        // select an item instead of being dropped by the null check.
        getPresenter().init();
        getPresenter().resetEq();
    }

    @Override
    protected void onDestroy() {
        LogUtils.logDebug(TAG, "onDestroy");
        getPresenter().destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // try/finally makes super.onPause run even if reporting throws. Android requires that
        // call.
        try {
            BigDataReporter2.dotEvent("oper_key", getPauseCode());
        } finally {
            super.onPause();
        }
    }

    @Override
    protected void onResume() {
        LogUtils.logDebug(TAG, "onResume");

        // super.onResume runs first. showDialog's isShowing check stops a later resume from
        // showing the dialog a second time.
        super.onResume();
        showDialog();
    }

    @Override
    public void onModesUpdated(boolean isSupport, boolean hasCurrent, int mode) {
        LogUtils.logDebug(TAG, "onEqAdjustQueryCallback:" + isSupport + ", "
                + hasCurrent + ", " + mode);
        // If the device is unsupported or has no current mode, the stored mode and the selection
        // stay as they were.
        if (isSupport && hasCurrent) {
            this.mode = mode;
            reportQueryResult(this.mode);
        }
    }

    @Override
    public void setOnclick() {
        /*
         * item选中监听
         * @param position 选中的位置
         */
        contentAdapter.setOnItemClickListener(position -> {
            // 点击选中效果埋点
            BigDataReporter2.dotEvent("oper_key", getChoiceCode(position));

            // The position becomes a one-based mode, so position 1 is sent as 2, together with the
            // mode stored before the click.
            getPresenter().setAdjustParam(mode, position + 1);

            dismissDialog();
        });

        /*
         * 设置 Dialog 消失监听
         */
        dialog.setOnDismissListener(dialog -> {
            // 关闭均衡器弹框埋点
            if (TextUtils.equals(pageName, "SoundQualityActivity")) {
                // Item clicks and back presses also dismiss the dialog, so they too report one of
                // these close codes before finishing.
                BigDataReporter2.dotEvent("oper_key", "07301013");
            } else {
                BigDataReporter2.dotEvent("oper_key", "01322005");
            }
            dismissDialog();
        });

        // 返回监听事件
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Only the first event of a back press dismisses, so a held key's repeats are ignored.
            // Returning false leaves the event unconsumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismissDialog();
            }

            return false;
        });
    }

    /**
     * 显示弹框
     */
    public void showDialog() {
        LogUtils.logDebug(TAG, "showDialog");
        // The dialog is null before initView and is skipped when it is already visible.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 返回当前view
     *
     * @return 当前view
     */
    public EqAdjustDialogListener getEqAdjustView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 是否显示activity切换动画
     */
    public boolean canShowPendingTransition() {
        return false;
    }
}
