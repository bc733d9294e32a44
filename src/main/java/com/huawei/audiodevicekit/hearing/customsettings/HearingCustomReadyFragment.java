/*
 * Implements the readiness step of the custom hearing settings flow. initData reads the device mac
 * from the fragment arguments and creates a HearingCustomReadyPresenter. It registers that
 * presenter's listener and attaches presenter data, and onDestroy undoes each of these. The
 * continue button asks the presenter to check readiness, while public methods let other code dim
 * the button, show or dismiss the disconnect and quit dialogs, and show toasts. Test audio starts
 * in onResume and pauses in onPause. setButtonEnabled reads the presenter, so it relies on
 * initData having run before initViews.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.hearing.fitting.HearingAidManager;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.text.DecimalFormat;

public class HearingCustomReadyFragment extends HearingCustomBaseFragment {
    private static final String TAG = "HearingCustomReadyFragment";
    private HwButton continueButton;
    private TextView prepareStepText;
    /**
     * Created in initData; every later method dereferences it without a null check.
     */
    private HearingCustomReadyPresenter presenter5;
    /**
     * Filled from the "mac" argument, or "" when the bundle lacks that key; it stays null if there
     * are no arguments at all.
     */
    private String mac;
    /**
     * Built lazily by showDisconnectDialog and then reused for each later show.
     */
    private NewCustomDialog disconnectDialog;
    private CustomDialog quitDialog;

    /**
     * 设置按钮的启用状态
     *
     * @param enabled true 表示按钮启用，false 表示按钮禁用
     */
    public void setButtonEnabled(final boolean enabled) {
        // Posted to the main thread so callers on other threads can use it; only alpha changes,
        // and the click listener from onViewReady stays in place.
        MainThreadExecutor.runOnMainThread(() -> {
            // The button is dimmed whenever either condition holds, e.g. enabled=true while a call
            // is in progress still gives 0.38.
            if (!enabled || presenter5.isCallInProgress()) {
                continueButton.setAlpha(0.38f);
            } else {
                continueButton.setAlpha(1f);
            }
        });
    }

    /**
     * 取消弹出的断开连接对话框
     */
    public void dismissDisconnectDialog() {
        if (presenter5.isDialogShowing(disconnectDialog)) {
            disconnectDialog.cancel();
        }
    }

    /**
     * 检查设备是否连接
     *
     * @return true 表示设备已连接，false 表示设备未连接
     */
    public boolean isDeviceConnected() {
        // Compares the manager's status for this mac with 3.
        return BluetoothDeviceManager.getInstance().getDeviceStatus(mac) == 3;
    }

    /**
     * 获取对应的布局资源id
     *
     * @return int 布局资源id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.audio_hearing_customsettings_fragment_ready;
    }

    /**
     * 显示断开连接的对话框
     */
    public void showDisconnectDialog() {
        // Returns early so a second show is not stacked on a dialog that is already up.
        if (presenter5.isDialogShowing(disconnectDialog)) {
            return;
        }

        // The dialog is built once; later calls reuse the same instance.
        if (disconnectDialog == null) {
            NewCustomDialog.SecondaryTextBuilder builder = new NewCustomDialog.SecondaryTextBuilder(
                    getContext());
            builder.setGravity(Gravity.CENTER);
            // Non-cancelable, so the exit button is the only way out; it finishes the host
            // activity when the context is an Activity, then cancels the dialog.
            disconnectDialog = builder.setCancelable(false)
                    .setContentText(getResources().getString(R.string.mermaid_earbuds_disconnected))
                    .addButton(getResources().getString(R.string.mermaid_exit),
                            getResources().getColor(R.color.emui_badge_red),
                            (dialog, which) -> {
                                if (getContext() instanceof Activity) {
                                    ((Activity) getContext()).finish();
                                }
                                dialog.cancel();
                            }
                    ).create();
        }
        disconnectDialog.show();
    }

    /**
     * 初始化数据，从传递的Bundle中获取参数，并初始化相关组件
     */
    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mac = arguments.getString("mac","");
        }
        presenter5 = new HearingCustomReadyPresenter(this, CustomSettingsManager.getInstance());
        // Paired with unregisterListener in onDestroy.
        presenter5.registerListener();
        // Paired with releasePresenterData in onDestroy, which uses the same mac and TAG.
        attachPresenterData(mac, TAG);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        }
        presenter5.stopCheck();
    }

    /**
     * 初始化界面布局视图
     *
     * @param view 当前界面的根视图
     */
    @Override
    protected void initViews(View view) {
        continueButton = view.findViewById(R.id.bt_continue);
        // The button starts dimmed and reaches full alpha only after onUserVisibleChanged(true)
        // while no call is in progress.
        setButtonEnabled(false);

        prepareStepText = view.findViewById(R.id.hearing_appraise_prepare_step4);
        // DecimalFormat("0") turns 3L into "3", which fills the placeholder in the step text.
        prepareStepText.setText(getResources().getString(R.string.hearing_appraise_prepare_step4,
                new DecimalFormat("0").format(3L)));

        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));
    }

    /**
     * 设置继续按钮的点击事件
     */
    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Each tap starts a readiness check through the presenter and reports an operation event.
        continueButton.setOnClickListener(v -> {
            presenter5.checkReadiness();
            BigDataReporter2.dotEvent("oper_key", "15301012");
        });
    }

    @Override
    protected void onUserVisibleChanged(boolean visible) {
        // The presenter gets the visibility flag, a leftover disconnect dialog is closed on
        // becoming visible, and button dimming follows visibility.
        presenter5.setFitOk(visible);
        if (visible) {
            dismissDisconnectDialog();
        }
        setButtonEnabled(visible);
        LogUtils.logDebug(TAG, "registerBTConnectStateLister", visible + "");
    }

    /**
     * 显示Toast消息，消息内容为传入的字符串资源id所对应的字符串
     *
     * @param string 字符串资源id
     */
    public void showToast(int string) {
        ToastUtil.showShortToast(getResources().getString(string));
    }

    @Override
    public void onDestroy() {
        LogUtils.logDebug(TAG, "onDestroy");
        // Teardown mirrors initData: it stops the check, unregisters the listener and releases
        // presenter data before the base class runs.
        presenter5.stopEnvironmentCheck();
        presenter5.unregisterListener();
        releasePresenterData(mac, TAG);
        super.onDestroy();
    }

    /**
     * 暂停音频播放，并调用resumePresenter方法
     */
    @Override
    public void onPause() {
        super.onPause();
        // Test audio plays only while the fragment is resumed; it pauses here and restarts in
        // onResume.
        HearingAidManager.getInstance().pauseAudio();
        resumePresenter();
    }

    /**
     * 开启音频测试，并调用pausePresenter方法
     */
    @Override
    public void onResume() {
        super.onResume();
        HearingAidManager.getInstance().startTestAudio();
        pausePresenter();
    }

    /**
     * 显示退出对话框，如果已经有一个相应的退出对话框则显示，否则创建一个新的对话框并显示出来
     */
    public void showQuitDialog() {
        // The quit dialog is built once and reused, and a visible one is not shown again.
        if (quitDialog != null) {
            if (!quitDialog.isShowing()) {
                quitDialog.show();
            }
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
            builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
            builder.setCancelable(false);
            builder.setTitle(getResources().getString(R.string.hearing_isquite));
            builder.setPositiveButton(getResources().getString(R.string.m1_fit_level_continue_btn),
                    (dialog, which) -> {
                        // Continue moves the flow to the appraise step through the presenter, then
                        // closes the dialog.
                        presenter5.gotoAppraise();
                        dialog.cancel();
                    });
            builder.setNegativeButton(getResources().getString(R.string.base_cancel),
                    (dialog, which) -> dialog.cancel());
            quitDialog = builder.create();
            quitDialog.show();
        }
    }
}
