/*
 * Adapts the MorningGreetingsView contract onto a DoraCheckFijLiteView service looked up through
 * DRouterHelper under the "/dora/service/main" route. The constructor resolves the service once
 * and registers the given listener under the tag "MorningGreetingsRepository". Each method then
 * forwards its arguments to one or two service calls. Every method first checks the service for
 * null, so when routing yields nothing the whole object becomes a silent no-op.
 */
package com.huawei.audiodevicekit.dora.shortaudio;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.dorafij.view.DoraCheckFijLiteView;
import com.huawei.audiodevicekit.drouter.dorafij.callback.DoraCheckFijListener;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijLiteBean;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijSettings;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.utils.LogUtils;

public class MorningGreetingsRepository implements MorningGreetingsView {
    /**
     * Final and resolved only in the constructor; a null here is never retried.
     */
    private final DoraCheckFijLiteView service;

    public MorningGreetingsRepository(DoraCheckFijListener listener) {
        service = DRouterHelper.create(DoraCheckFijLiteView.class, "/dora/service/main");
        if (service != null) {
            // The listener is registered under this fixed tag, so callbacks reach it only when
            // routing succeeded.
            service.registerListener("MorningGreetingsRepository", listener);
        }
    }

    @Override
    public void clearUser(String serviceName) {
        if (service != null) {
            // Keyed by the same fixed tag used at registration.
            service.showSummary("MorningGreetingsRepository");
        }
    }

    @Override
    public void initServices(Context context) {
        if (service != null) {
            service.initView(context);
        }
    }

    @Override
    public void stopServices() {
        if (service != null) {
            service.dismissDialog();
        }
    }

    @Override
    public void showNotice(String notice) {
        if (service != null) {
            service.showToast(notice);
        }
    }

    @Override
    public void closeDuskAndNightCards(DoraCheckFijLiteBean model) {
        LogUtils.logDebug("MorningGreetingsRepository", "perform close dusk and night card");
        if (service != null) {
            // Two lookups, one for the "afternoonLens" key and one for the "eveningLens" key, each
            // passed on to showError in that order, so both dusk and night cards are handled by a
            // single call.
            service.showError(service.getPermissionState(model, "afternoonLens"));
            service.showError(service.getPermissionState(model, "eveningLens"));
        }
    }

    @Override
    public void openScene(Context context, String isSuccessTip, String direction, boolean isLandscape) {
        if (service != null) {
            // The trailing argument is always false on this path.
            service.startFij(context, isSuccessTip, direction, isLandscape, false);
        }
    }

    @Override
    public void applyConfig(DoraCheckFijLiteBean model, String[] checkResult, String[] correctPosture) {
        if (service != null) {
            // The arrays are passed on as given, with no copy or length check here.
            service.requestPermissions(model, checkResult, correctPosture);
        }
    }

    @Override
    public void setEnabled(boolean empty) {
        if (service != null) {
            service.setWeatherSelected(empty);
        }
    }

    @Override
    public void setLensEnabled(boolean capable) {
        if (service != null) {
            service.setSwitchEnabled(capable);
        }
    }

    @Override
    public void refresh() {
        if (service != null) {
            // refresh asks the headset again for the smart greeting state.
            service.querySmartGreetingState();
        }
    }

    @Override
    public void setVisible(boolean isSelected) {
        if (service != null) {
            service.setPersonalityEnabled(isSelected);
        }
    }

    @Override
    public void updateItems(DoraCheckFijSettings feature, String[] checkResult, String[] correctPosture) {
        if (service != null) {
            // Same argument shape as applyConfig, but takes settings instead of a bean and goes to
            // a different service call.
            service.applyCheckSettings(feature, checkResult, correctPosture);
        }
    }

    @Override
    public void showGreetings(Context context, boolean isLandscape) {
        if (service != null) {
            service.showPage(context, isLandscape);
        }
    }
}
