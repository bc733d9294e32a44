/*
 * Keeps one process-wide manager that starts login through LoginBridgeActivity and stores the
 * outcome. login records the caller's LoginCallback, which getLoginCallback hands back later, then
 * opens the bridge activity. Both save methods store a hashed user ID as the database login state
 * and keep the display name, avatar and country code in default shared preferences. They also put
 * the user ID and tokens into UserIdManager and TokenManager. If an account result leaves no
 * country code stored, the mobile profile is fetched with the access token and saved through
 * saveMobileUserLoginInfo.
 */
package com.huawei.audiodevicekit.hwid.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.audiodevicekit.hwid.api.LoginCallback;
import com.huawei.audiodevicekit.hwid.bean.MobileUserInfo;
import com.huawei.audiodevicekit.hwid.view.LoginBridgeActivity;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.UserIdManager;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import java.util.concurrent.ConcurrentHashMap;

public class LoginManager {
    private static final String TAG = "b";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile LoginManager instance;

    private LoginCallback loginCallback;

    private LoginManager() {
        new ConcurrentHashMap<>();
    }

    /**
     * The unsynchronized first check keeps later calls lock-free. The second check inside the lock
     * stops two threads from each creating an instance.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the callback from the latest valid login call. Nothing here clears it, so it may
     * belong to an earlier attempt.
     */
    public LoginCallback getLoginCallback() {
        return loginCallback;
    }

    /**
     * 登录
     *
     * @param activity 上下文
     * @param callback 登录回调
     */
    public void login(final Context activity, final LoginCallback callback) {
        LogUtils.logInfo(TAG, "api login");
        CompressLogger.instance().log(3, 4914, TAG, "api login", new Object[0]);

        // With a null context or callback the request is dropped, and the previously stored
        // callback is kept.
        if (null == activity || null == callback) {
            LogUtils.logError(TAG, "api login failed, error params");
            CompressLogger.instance().log(5, 4915, TAG, "api login failed, error params", new Object[0]);
            return;
        }
        loginCallback = callback;
        Intent intent = new Intent(activity, LoginBridgeActivity.class);
        // The context may not be an Activity, and a non-Activity context can only start an
        // activity in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startIntentSafely(activity, intent);
    }

    public void saveMobileUserLoginInfo(MobileUserInfo userInfo) {
        LogUtils.logInfo(TAG, "saveUserLoginInfo-MobileUserInfo");
        CompressLogger.instance().log(3, 4923, TAG, "saveUserLoginInfo-MobileUserInfo", new Object[0]);

        if (userInfo == null) {
            return;
        }
        // Only a hash of the user ID is written as the login state.
        DaoManager.getUserInfoDao().setDbLoginState(CryptoUtils.hashPassword(userInfo.getUserID()));
        String displayName = SpUtils.getDefault().getStringOrDefault("user_display_name", "");
        // An existing display name is kept over the one in the profile, while the avatar and
        // country code below are always overwritten.
        if (TextUtils.isEmpty(displayName)) {
            SpUtils.getDefault().putString2("user_display_name", userInfo.getDisplayName());
        }
        SpUtils.getDefault().putString2("user_avatar_uri",
                userInfo.getHeadPictureURL());
        SpUtils.getDefault().putString2("user_country_code",
                userInfo.getNationalCode());
        UserIdManager.getInstance().setUserId(userInfo.getUserID());
        TokenManager.getInstance().setToken(userInfo.getAccessToken());
        TokenManager.getInstance().setRefreshToken(userInfo.getUserID());
    }

    /**
     * 保存登录信息
     *
     * @param authHuaweiId 华为ID对象
     */
    public void saveHuaweiIdLoginInfo(AuthHuaweiId authHuaweiId) {
        LogUtils.logInfo(TAG, "saveUserLoginInfo-AuthHuaweiId");
        CompressLogger.instance().log(3, 4922, TAG, "saveUserLoginInfo-AuthHuaweiId", new Object[0]);

        if (authHuaweiId == null) {
            return;
        }

        // Database and preference writes run on the background executor. The user ID and tokens
        // below are set on the calling thread, so they are ready as soon as this method returns.
        BackgroundExecutor.getInstance().execute(() -> {
            DaoManager.getUserInfoDao().setDbLoginState(CryptoUtils.hashPassword(authHuaweiId.getUid()));
            SpUtils.getDefault().putString2("user_display_name",
                    authHuaweiId.getDisplayName());
            SpUtils.getDefault().putString2("user_avatar_uri",
                    authHuaweiId.getAvatarUriString());
            String countryCode = SpUtils.getDefault()
                    .getStringOrDefault("user_country_code", "");
            // Unlike the display name and avatar, the country code is written only when none is
            // stored yet.
            if (TextUtils.isEmpty(countryCode)) {
                SpUtils.getDefault().putString2("user_country_code",
                        authHuaweiId.getCountryCode());
            }
        });

        UserIdManager.getInstance().setUserId(authHuaweiId.getUid());
        TokenManager.getInstance().setToken(authHuaweiId.getAccessToken());
        TokenManager.getInstance().setRefreshToken(authHuaweiId.getUid());

        // This read runs on the calling thread without waiting for the background task above. A
        // stored country code ends the method here.
        String countryCode = SpUtils.getDefault()
                .getStringOrDefault("user_country_code", "");
        if (!TextUtils.isEmpty(countryCode)) {
            return;
        }
        // countryCode为空时从服务端获取用户信息
        com.huawei.audiodevicekit.hwid.service.HwIdServiceHelper
                .getUserMobile(authHuaweiId.getAccessToken(), new ResultCallback<String>() {
                    @Override
                    public void onFail(String errorInfo) {
                        // On failure only a log entry is written, and the values saved from the
                        // account stay as they are.
                        LogUtils.logInfo(TAG, "getUserInfo fail:%s", errorInfo);
                        CompressLogger.instance().log(3, 4939, TAG, "getUserInfo fail:%s",
                                new Object[]{errorInfo});
                    }

                    @Override
                    public void onSuccess(String userInfo) {
                        LogUtils.logInfo(TAG, "getUserInfo success");
                        CompressLogger.instance().log(3, 4938, TAG, "getUserInfo success", new Object[0]);

                        // The JSON reply becomes a MobileUserInfo and gets the account's access
                        // token, because saveMobileUserLoginInfo passes that token to
                        // TokenManager. That call also resets the user ID and stores the avatar
                        // and country code from the reply.
                        MobileUserInfo mobileUserInfo = GsonUtils.jsonToObj(userInfo, MobileUserInfo.class);
                        mobileUserInfo.setAccessToken(authHuaweiId.getAccessToken());
                        saveMobileUserLoginInfo(mobileUserInfo);
                    }
                });
    }
}
