/*
 * Callbacks SettingsPresenter uses to show reminder support, the main switch, the weather, phone
 * call and flight switches, an empty-list tip, and the end of loading.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface SettingsView extends ContextView {

    void setRemindSupport(boolean supported);

    void onStateLoaded();

    void setNoListTip(boolean noList);

    void setNoticeEnabled(boolean enabled);

    void setWeatherNotice(boolean enabled);

    void setPhoneCallNotice(boolean enabled);

    void setFlightNotice(boolean enabled);

}
