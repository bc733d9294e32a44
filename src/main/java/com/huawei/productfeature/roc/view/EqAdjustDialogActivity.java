/*
 * Shows the EQ mode choice as a CustomDialog over a transparent activity. onCreate runs initView,
 * which fills the list from the presenter, builds the dialog, attaches the view and queries the
 * current mode, then setListeners. onResume shows the dialog. Presenter callbacks mark the
 * matching list item. Picking an item, cancel, back, home, recent apps and configuration change
 * all go through dismissDialog, which also finishes the activity. Analytics keys differ when the
 * model ID matches isSpecificDevice.
 */
package com.huawei.productfeature.roc.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.mvp.view.support.BaseAppCompatActivity;
import com.huawei.productfeature.R;
import com.huawei.productfeature.eqadjust.presenter.EqAdjustApi;
import com.huawei.productfeature.eqadjust.presenter.EqAdjustPresenter;
import com.huawei.productfeature.eqadjust.view.EqAdjustView;
import com.huawei.productfeature.eqadjust.view.EqModeCallbackView;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.uilib.widget.dialog.DialogWatcher;
import com.huawei.uilib.widget.dialog.adapter.DialogContentAdapter;

import java.util.ArrayList;

/**
 * EQ调节页面弹窗
 */
public class EqAdjustDialogActivity extends BaseAppCompatActivity implements EqModeCallbackView {
    private static final String TAG = EqAdjustDialogActivity.class.getSimpleName();

    /**
     * Stays 1 until a successful changed query replaces it. It is passed as the current mode to
     * setEqAdjustParam.
     */
    private int currEqMode = 1;

    private CustomDialog customDialog;

    private DialogContentAdapter dialogContentAdapter;

    /**
     * Only chooses which analytics keys are sent.
     */
    private boolean isSpecificDevice() {
        return "00003B".equals(getCurrentDeviceModelId());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq_adjust);
        LogUtils.logDebug(TAG, "onCreate...");
        initView();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        LogUtils.logDebug(TAG, "onDestroy+");
        // Dismisses a showing dialog before the activity goes away so its window is not leaked.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
        ((EqAdjustView) getPresenter()).detachView(this);
        super.onDestroy();
    }

    /**
     * 显示EQ调整对话框
     */
    public void showDialog() {
        LogUtils.logDebug(TAG, "showDialog");

        // The guard stops repeated onResume calls from showing the dialog twice.
        if (customDialog != null && !customDialog.isShowing()) {
            customDialog.show();
        }
    }

    /**
     * 关闭EQ调整对话框
     */
    public void dismissDialog() {
        LogUtils.logDebug(TAG, "dismissDialog");
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
        // Finishes even when there is no dialog, so every close path ends the activity.
        finish();
    }

    @Override
    public void onEqModeChanged(boolean isSuccess, boolean isChanged, int value) {
        LogUtils.logDebug(TAG, "onEqAdjustQueryCallback:" + isSuccess + ", " + isChanged + ", " + value);

        // Failed or unchanged queries leave currEqMode and the selection as they are.
        if (isSuccess && isChanged) {
            currEqMode = value;
            selectItem(value);
        }
    }

    @Override
    public void onSetEqAdjustResult(boolean isSuccess, int failValue, int successValue) {
        LogUtils.logDebug(TAG, "onEqAdjustSetCallback:" + isSuccess);
        // On failure the failValue item is reselected, which restores the earlier choice.
        selectItem(isSuccess ? successValue : failValue);
    }

    @Override
    protected void onResume() {
        LogUtils.logDebug(TAG, "onResume");
        super.onResume();
        showDialog();
        if (isSpecificDevice()) {
            BigDataReporter2.dotEvent("oper_key", "01322001");
        }
    }

    /**
     * 初始化UI
     */
    public void initView() {
        // Zero dim keeps this activity's window from darkening what lies behind the dialog.
        getWindow().setDimAmount(0f);
        // The adapter must exist before buildDialog hands it to the builder and before
        // setListeners uses it.
        initAdapter();
        buildDialog();
        ((EqAdjustView) getPresenter()).attachView(this);

        EqAdjustView eqAdjustView = (EqAdjustView) getPresenter();
        eqAdjustView.checkEqAdjust();
    }

    /**
     * 设置侦听
     */
    public void setListeners() {
        dialogContentAdapter.setOnItemClickListener(new DialogContentAdapter.DialogContentItemListener() {
            @Override
            public void onItemClick(int position) {
                EqAdjustView eqAdjustView = (EqAdjustView) getPresenter();
                // Maps the list position to a mode by enum order, so it assumes fillEqModeList
                // adds items in EqMode order.
                int modeIndex = EqAdjustApi.EqMode.values()[position].getValue();
                eqAdjustView.setEqAdjustParam(currEqMode, modeIndex);

                if (!isSpecificDevice()) {
                    // The position is appended as text. For example, position 2 gives 07301012.
                    BigDataReporter2.dotEvent("oper_key", "0730101" + position);
                }
                dismissDialog();
            }
        });

        customDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
                // Only the first press acts, and repeats are ignored. Returning false leaves the
                // dialog's own key handling in place.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismissDialog();
                }
                return false;
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        LogUtils.logDebug(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        // A configuration change closes the dialog and finishes the activity instead of rebuilding
        // it.
        dismissDialog();
    }

    @Override
    public UiView createUi() {
        return getActivityView();
    }

    @Override
    public EqAdjustView createPresenter() {
        return new EqAdjustPresenter();
    }

    public EqModeCallbackView getActivityView() {
        return this;
    }

    private void selectItem(int value) {
        if (dialogContentAdapter == null) {
            return;
        }

        runOnUiThread(() -> {
            // Selects every index whose mode value matches. If none matches, the selection is left
            // unchanged.
            for (int i = 0; i < EqAdjustApi.EqMode.values().length; i++) {
                if (EqAdjustApi.EqMode.values()[i].getValue() == value) {
                    dialogContentAdapter.selectItem(i);
                }
            }
        });
    }

    private void buildDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // Not cancelable, so back is handled only by the key listener set in setListeners.
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(R.string.electrical_quadrupole_audio));
        builder.setNegativeButton(getResources().getString(R.string.base_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BigDataReporter2.dotEvent("oper_key", isSpecificDevice() ? "01322005" : "07301013");
                        dismissDialog();
                    }
                });
        builder.setAdapter(dialogContentAdapter);
        customDialog = builder.create();
        Window win = customDialog.getWindow();
        // Without a window, the window type is not set and the home and recent-apps watch is not
        // started.
        if (win != null) {
            win.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            bindDialog(customDialog);
        }
    }

    private void initAdapter() {
        ArrayList<DialogListSwitchBean> listSwitchBeans = new ArrayList<>();
        EqAdjustView eqAdjustView = (EqAdjustView) getPresenter();
        eqAdjustView.fillEqModeList(listSwitchBeans);
        dialogContentAdapter = new DialogContentAdapter(this, listSwitchBeans);
    }

    /**
     * dialog监听home键
     *
     * @param dialog dialog
     */
    protected void bindDialog(Dialog dialog) {
        // Assigns the dialog field inherited from the base class.
        this.dialog = dialog;
        DialogWatcher.getInstance().startWatch(new DialogWatcher.WatchListener() {
            @Override
            public void onRecentApps() {
                dismissDialog();
            }

            @Override
            public void onHomeKey() {
                // The home key closes the dialog the same way as recent apps.
                onRecentApps();
            }
        });
    }
}
