/*
 * Reads, sets and watches a per-device silent-install switch through the SilentFlagSyncHelper
 * singleton, passing every reported state to the view's callback. Set results arrive only through
 * the listener. Get results arrive both from the helper's return value and from its listener. A
 * single change listener is registered and removed under the fixed key "OtaSettingRepository", so
 * the register and remove calls must be paired.
 */
package com.huawei.audiodevicekit.ota.presenter;

import com.huawei.audiodevicekit.drouter.core.ota.listener.SilentFlagSwitchChangeListenerAdapter;
import com.huawei.audiodevicekit.ota.helper.SilentFlagSyncHelper;

/**
 * OTA静默安装Presenter。
 *
 */
public class SilentFlagPresenter implements SilentFlagContract {
    private SilentFlagCallback callback;

    /**
     * 静默安装
     * @param callback 回调
     */
    public SilentFlagPresenter(SilentFlagCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置静默安装得标识
     * @param mac device mac
     * @param isSwitchOpen 是否开启
     */
    @Override
    public void setSilentFlag(String mac, boolean isSwitchOpen) {
        // The adapter's super method runs first, then the view's set-result callback gets the
        // reported state.
        SilentFlagSyncHelper.getInstance().setSwitchStateByMac(mac, isSwitchOpen, new SilentFlagSwitchChangeListenerAdapter() {
            @Override
            public void onSetSilentFlagSwitchResult(boolean isOpen) {
                super.onSetSilentFlagSwitchResult(isOpen);
                callback.onSetSilentFlagSwitchResult(isOpen);
            }
        });
    }

    /**
     * 获取静默安装状态
     * @param mac device mac
     */
    @Override
    public void getSilentFlag(String mac) {
        // The view gets the returned state right after this call, and again each time the helper
        // invokes this listener, so it must handle repeated results.
        boolean isOpen = SilentFlagSyncHelper.getInstance().getSwitchStateByMac(mac, new SilentFlagSwitchChangeListenerAdapter() {
            @Override
            public void onGetSilentFlagSwitchResult(boolean isOpen) {
                super.onGetSilentFlagSwitchResult(isOpen);
                callback.onGetSilentFlagSwitchResult(isOpen);
            }
        });
        callback.onGetSilentFlagSwitchResult(isOpen);
    }

    /**
     * 注册该repository的静默安装位
     * @param mac 注册mac
     */
    @Override
    public void registerSilentFlagListener(String mac) {
        // The listener is stored under the key "OtaSettingRepository". Unregistering uses the same
        // literal, so the two strings must stay identical.
        SilentFlagSyncHelper.getInstance().registerSilentFlagSyncChangeListener(mac, "OtaSettingRepository", new SilentFlagSwitchChangeListenerAdapter() {
            @Override
            public void onGetSilentFlagSwitchResult(boolean isOpen) {
                callback.onGetSilentFlagSwitchResult(isOpen);
            }
        });
    }

    /**
     * 移除静默安装
     */
    @Override
    public void removeRepositoryListener() {
        // Removal is by key alone, with no MAC, so it drops the listener whichever MAC it was
        // registered for.
        SilentFlagSyncHelper.getInstance().unregisterSilentFlagSwitchChangeListener("OtaSettingRepository");
    }
}
