package com.huawei.audioaccessorymanager.offlinefind;

import android.text.TextUtils;

import app.cache.PreferenceUtils;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.offlinefind.view.listener.IPrivacySignCallback;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * privacy sign manager
 */
public class PrivacySignManager {
    /**
     * Lazy singleton through a holder class: built on the first getInstance call, and
     * class-initialization rules make that thread-safe. Only one sign callback is kept, and each
     * registration replaces the previous one.
     */
    private static final String TAG = "PrivacySignManager";
    private IPrivacySignCallback signCallback;
    // The device currently connected
    private String mMac;
    /**
     * Only this flag is atomic; mMac and signCallback are plain fields.
     */
    private final AtomicBoolean isConnect = new AtomicBoolean(false);
    private static class Holder {
        private static final PrivacySignManager INSTANCE = new PrivacySignManager();
    }

    /**
     * 获取单例 Instance
     *
     * @return PrivacySignManager 单例
     */
    public static PrivacySignManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 用于disconnectDevice
     *
     * @param mac the mac
     */
    public void disconnectDevice(String mac) {
        // Clears the connected flag only for the MAC the dialog was opened for. Other MACs are
        // ignored.
        if (TextUtils.equals(mac, mMac)){
            Object[] args = new Object[0];
            LogUtils.i(TAG,"disconnectDevice", args);
            CompressLogger.instance().log(3, 2765, TAG,"disconnectDevice", args);
            isConnect.set(false);
        }
    }
    /**
     * Whether to agree the privacy agreement
     *
     * @return the state for agree
     */
    public boolean isAgreeOfflinePrivacy() {
        // Consent persists in preferences and reads false until it has been set.
        return PreferenceUtils.get("is_agree_agreements", Boolean.FALSE);
    }

    /**
     * Register the listener of OfflinePrivacy
     *
     * @param signCallback signCallback
     */
    public void registerPrivacySignListener(IPrivacySignCallback signCallback) {
        this.signCallback = signCallback;
    }

    /**
     * Set offline privacy sign result
     *
     * @param isAgree Whether to agree the agreement
     */
    public void setOfflinePrivacySignResult(boolean isAgree) {
        // Consent is stored before the callback runs, so isAgreeOfflinePrivacy already returns the
        // new value inside it.
        PreferenceUtils.put("is_agree_agreements", isAgree);
        if (signCallback != null){
            signCallback.onPrivacySignResult(isAgree);
        }
    }

    /**
     * showPrivacySignDialog
     *
     * @param nMac nMac
     * @param state to offline service
     */
    public void showPrivacySignDialog(String nMac, OfflineFindState state) {
        mMac = nMac;
        isConnect.set(true);
        DRouter.build("/offline/dialog/activity/OfflinePrivacyDialogActivity").start();
        // The callback captures nMac and state. It starts the service only on agreement, while
        // this device has not been disconnected since, and with a non-null state.
        registerPrivacySignListener(isAgree -> {
            if (isAgree && isConnect.get() && state !=null) {
                OfflineFindServiceManager.getInstance().otherEntranceStartOfflineService(state, nMac);
            }
        });
    }

}
