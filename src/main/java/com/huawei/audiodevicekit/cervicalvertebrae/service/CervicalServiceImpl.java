/*
 * Service that hands a neck-care card to a caller through a ViewClickListener and passes device
 * sync commands on to GlassDataManager. startGuide builds the card. Outside accessory-manager mode
 * it hands the card over at once. Otherwise it hands it over only when an account is signed in,
 * then subscribes to login and logout events that pass the card or null. isConnected reports
 * whether the sync listener is registered. onDeviceSelected registers it and starts the read
 * thread, showMessage clears the flag and stops the thread, and refresh writes into the shared
 * sync state.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.GlassDataManager;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.SyncState;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.HealthCervicalManageCard;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.drouter.service.guide.ViewClickListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * Exposes this class through the router under this alias as a HeadsetGuide implementation.
 */
@Service(alias = "/cervicalvertebrae/service/HealthyCervicalApi", cache = 2,
    function = HeadsetGuide.class)
public class CervicalServiceImpl implements HeadsetGuide {
    private static final String TAG = "e";

    /**
     * Replaced on each startGuide call. The login and logout callbacks refer to whichever card the
     * field holds when they run.
     */
    private HealthCervicalManageCard cervicalCard = null;

    @Override
    public void startGuide(Context context, Intent intent, final ViewClickListener guideListener) {
        cervicalCard = new HealthCervicalManageCard(context, intent);

        // Outside accessory-manager mode the card is handed over with no login check, and no
        // account event listeners are subscribed.
        if (!ProductConfig2.getInstance().isAccessoryManager()) {
            LogUtils.logInfo(TAG, "getCervicalCard from smartAudioPlugin");
            CompressLogger.instance().log(3, 1499, TAG, "getCervicalCard from smartAudioPlugin", new Object[0]);
            guideListener.onViewClick(cervicalCard);
            return;
        }

        boolean isLogin = false;
        DataUserInfo userInfo = User.Data.UserInfo.get();
        // Signed in means a user record exists with a non-empty uid.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUid())) {
            isLogin = true;
            // Only when no local user record exists yet is the hashed uid checked against stored
            // users, and the result saved under "has_change_account".
            if (DaoManager.getUserInfoDao().getUser() == null) {
                boolean isNewUser = DaoManager.getUserInfoDao().isNewUser(CryptoUtils.hashPassword(userInfo.getUid()));
                LogUtils.logInfo(TAG, "getCervicalCard() isNewUser: %s", String.valueOf(isNewUser));
                CompressLogger.instance().log(3, 1500, TAG, "getCervicalCard() isNewUser: %s",
                    new Object[] {String.valueOf(isNewUser)});
                SpUtils.getDefault().putBoolean2("has_change_account", isNewUser);
            }
        }

        LogUtils.logInfo(TAG, "setVisibleCervicalCard() isLogin: %s", String.valueOf(isLogin));
        CompressLogger.instance().log(3, 1501, TAG, "setVisibleCervicalCard() isLogin: %s",
            new Object[] {String.valueOf(isLogin)});
        // When signed out nothing is handed over now; the card comes later through the login
        // subscription.
        if (isLogin) {
            guideListener.onViewClick(cervicalCard);
        }

        // Subscriptions are keyed by TAG. Both callbacks switch to the UI thread before calling
        // the listener.
        User.Event.Listener.Login.subscribe(TAG, event -> {
            LogUtils.logInfo(TAG, "show cervicalCard HW account has login!");
            CompressLogger.instance().log(3, 1503, TAG, "show cervicalCard HW account has login!", new Object[0]);
            ThreadUtils.runOnUiThread(() -> guideListener.onViewClick(cervicalCard));
        });

        User.Event.Listener.Logout.subscribe(TAG, event -> {
            LogUtils.logInfo(TAG, "HW account has login out cervicalCard gone!");
            CompressLogger.instance().log(3, 1502, TAG, "HW account has login out cervicalCard gone!", new Object[0]);
            // Passes null in place of the card as the logout signal.
            ThreadUtils.runOnUiThread(() ->guideListener.onViewClick(null));
        });
    }

    @Override
    public boolean isConnected() {
        return GlassDataManager.getInstance().isListenerRegistered();
    }

    @Override
    public void refresh() {
        // Only writes a fixed value into the shared SyncState; no card or listener is touched.
        SyncState.getInstance().setState(-100);
    }

    @Override
    public void onDeviceSelected(String macAddress) {
        // Registers the listener before the read thread starts; isConnected reads this
        // registration state.
        GlassDataManager.getInstance().registerSyncListener(macAddress);
        GlassDataManager.getInstance().startReadThread();
    }

    @Override
    public void showMessage(String message) {
        // Clears the listener-registered flag, then stops the read thread.
        GlassDataManager.getInstance().setHasRegisterListener(false);
        GlassDataManager.getInstance().stopReadThread2();
    }
}
