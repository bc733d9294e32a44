/*
 * Loads and changes the global reminder settings shown by SettingsView, all through
 * SuperRemindApi. loadRemindState reads support and switch states synchronously and pushes them in
 * dependency order. setNoticeRuleState writes one rule switch on BackgroundExecutor and reflects
 * it on the main thread. Both setters update the view only after SuperRemindApi reports success.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.presenter;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;
import com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindApi;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract.SettingsView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.model.SettingsModel;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.model.SettingsModelImpl;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;

import java.util.List;

public class SettingsPresenter extends ModelUiPresenter<SettingsView, SettingsModel>
    implements PresenterContract {
    private static final String TAG = "n";

    /**
     * Returns SuperRemindApi's phone call privacy support flag.
     */
    public boolean isRemindSupported() {
        return SuperRemindApi.getInstance().isPhoneCallPrivacySupported();
    }

    public void loadRemindState() {
        if (isUiDestroy()) {
            return;
        }
        boolean isSupport = SuperRemindApi.getInstance().isSuperRemindAvailable();
        LogUtils.logDebug(TAG, "isSupport：" + isSupport);
        getUi().setRemindSupport(isSupport);
        // The checks are nested. The flight and phone call switches need availability, and the
        // phone call switch also needs its own support. The weather switch and the empty-list tip
        // need the notice feature enabled. onStateLoaded fires only when the feature is available.
        if (isSupport) {
            getUi().setFlightNotice(SuperRemindApi.getInstance().isFlightOn());
            if (SuperRemindApi.getInstance().isPhoneCallSupported()) {
                getUi().setPhoneCallNotice(SuperRemindApi.getInstance().isPhoneCallOn());
            }
            boolean isNoticeEnable = SuperRemindApi.getInstance().isSuperRemindSupported();
            getUi().setNoticeEnabled(isNoticeEnable);
            if (isNoticeEnable) {
                boolean isWeatherNoticeOpen = SuperRemindApi.getInstance().getHwIntelligentState();
                getUi().setWeatherNotice(isWeatherNoticeOpen);
                List<AppNoticeBean> notices = SuperRemindApi.getInstance().getNoticeAppList();
                getUi().setNoListTip(notices.size() == 0);
            }
            getUi().onStateLoaded();
        }
    }

    @Override
    public SettingsModel createModel() {
        return new SettingsModelImpl();
    }

    public void setNoticeState(boolean isChecked) {
        boolean isResult = SuperRemindApi.getInstance().setSuperRemindEnabled(isChecked);
        LogUtils.logDebug(TAG, "isResult:" + isResult);
        if (!isResult) {
            LogUtils.logDebug(TAG, "set notice state fail:");
            return;
        }

        if (!isUiDestroy()) {
            // On success the new switch value goes to the view's support flag, not to
            // setNoticeEnabled.
            getUi().setRemindSupport(isChecked);
        }
    }

    public void setNoticeRuleState(String tag, boolean isState) {
        LogUtils.logDebug(TAG, "setTelligentState:" + tag + " isState=>" + isState);
        // The destroy check runs before the background task is queued, not when its result is
        // posted.
        if (isUiDestroy()) {
            return;
        }
        // SuperRemindApi writes run on BackgroundExecutor, and view updates are posted through
        // MainThreadExecutor.
        BackgroundExecutor.getInstance().execute(() -> {
            // Unrecognized tags write nothing, and a failed write leaves the view unchanged.
            switch (tag) {
                case "notice_phone_call":
                    if (SuperRemindApi.getInstance().setPhoneCallState(isState)) {
                        MainThreadExecutor.execute(() -> getUi().setPhoneCallNotice(isState));
                    }
                    break;
                case "notice_flight":
                    if (SuperRemindApi.getInstance().setFlightState(isState)) {
                        MainThreadExecutor.execute(() -> getUi().setFlightNotice(isState));
                    }
                    break;
                case "notice_weather":
                    if (SuperRemindApi.getInstance().setHwIntelligentState(isState)) {
                        MainThreadExecutor.execute(() -> getUi().setWeatherNotice(isState));
                    }
                    break;
                default:
                    break;
            }
        });
    }
}
