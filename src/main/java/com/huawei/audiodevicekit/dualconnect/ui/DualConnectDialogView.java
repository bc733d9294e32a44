package com.huawei.audiodevicekit.dualconnect.ui;

import android.content.DialogInterface;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * View for the dual-connect dialog: a switch whose state the presenter sets, plus a confirmation
 * dialog.
 */
public interface DualConnectDialogView extends ContextView {
    /**
     * 设置开关的选中状态
     *
     * @param isChecked 是否选中
     */
    void setSwitchCheck(boolean isChecked);

    /**
     * 显示确认弹窗
     *
     * @param message 弹窗内容
     * @param clickListener 按钮点击监听
     */
    void showConfirmDialog(String message, DialogInterface.OnClickListener clickListener);
}
