/*
 * View contract for unpairing: it shows a warning whose button listener the caller supplies, and
 * it sets the checked state of the auto-connect switch.
 */
package com.huawei.audiodevicekit.dualconnect.ui;

import android.content.DialogInterface;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface RemoveDeviceView extends ContextView {
    /**
     * 取消配对警告提醒
     */
    void removeDeviceWarning(DialogInterface.OnClickListener clickListener);

    /**
     * 设置开关状态
     *
     * @param isChecked 是否选中
     */
    void setAutoConnectChecked(boolean isChecked);
}
