/*
 * Callbacks AppNoticePresenter uses to push one app's play status, open state, parameters and the
 * enable tip back to the screen.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.NBAppParam;

public interface AppNoticeSettingView extends ContextView {

    void updateStatus(int status);

    void showParam(NBAppParam param);

    void showEnableTip();

    void updateOpenState(boolean open);
}
