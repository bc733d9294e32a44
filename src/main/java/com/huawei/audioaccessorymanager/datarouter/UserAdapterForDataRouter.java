/*
 * Connects the Huawei account service to the data router. App info gets its access token through
 * OAuth on refresh, and user info refreshes by blocking on a silent sign-in. Silent sign-in
 * requests scopes gathered from every HwidScope plugin. On success it copies the account fields
 * into a shared DataUserInfo, hands the token to TokenManager and records whether the signed-in
 * account changed. A failure whose message contains 2002 queues a background wipe of the cached
 * user and of the stored user and login rows for the current id. The login and logout
 * subscriptions keep the product region in line with the account's or the MCC country code.
 */
package com.huawei.audioaccessorymanager.datarouter;

import android.content.Context;
import android.text.TextUtils;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.cloudbase.oauth.OauthAdapter;
import com.huawei.audiodevicekit.cloudbase.oauth.OauthException;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.TokenHolder;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfoAdapter;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfoAdapter;
import com.huawei.audiodevicekit.datarouter.definition.app.DataAppInfo;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserLogin;
import com.huawei.audiodevicekit.datarouter.definition.user.plugin.CommonUserAdapterForDataRouter;
import com.huawei.audiodevicekit.datarouter.manager.spproxy.SpManager;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.datarouter.orm.room.RoomDaoApi;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.AppSecretUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.productconnect.thirdparty.DeviceIdHelper;
import app.task.Task;
import com.huawei.hms.common.util.AGCUtils;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

@AutoSpi(Plugin.class)
public class UserAdapterForDataRouter extends CommonUserAdapterForDataRouter {
    /**
     * Also used as the subscription key for the login and logout listeners.
     */
    private static final String TAG = "DataRouter_UserAdapterForDataRouter";

    @Override
    public AppInfo getAppInfo(Context context) {
        AppInfoAdapter appInfoAdapter = Plugin.get(AppInfoAdapter.class);
        DataAppInfo appInfo = new DataAppInfo();
        appInfo.setAppid(AGCUtils.getAppId(context));
        appInfo.setAppSecret(AppSecretUtils.getAppSecret(context));
        // The refresh callback rereads the secret, then fetches an app access token and its
        // lifetime. It changes and returns the same instance this method returns, so the caller's
        // object carries the values from each refresh.
        appInfoAdapter.onRefresh(() -> {
            appInfo.setAppSecret(AppSecretUtils.getAppSecret(context));
            TokenHolder tokenHolder = OauthAdapter.getAppAT(appInfo);
            appInfo.setAccessToken(tokenHolder.getAccessToken());
            appInfo.setExpirationTimeSecs(tokenHolder.getExpiresIn());
            return appInfo;
        });
        appInfoAdapter.init(appInfo);
        appInfoAdapter.refresh();
        return appInfo;
    }

    /**
     * 设置登录监听，监听系统账户登录动作
     */
    public void setLoginListen() {
        // A null payload is skipped, and the region changes only for a non-empty country code, so
        // an account without one leaves the previous region in place.
        User.Event.Listener.Login.subscribe(TAG, DataUserInfo -> {
            Plugin.get(Logger.class).i(TAG, "System HW account has login!");
            CompressLogger.instance().log(3, 3007, TAG, "System HW account has login!");
            if (DataUserInfo != null) {
                String countryCode = DataUserInfo.getCountryCode();
                Plugin.get(Logger.class).i(TAG, "countryCode = %s", countryCode);
                CompressLogger.instance().log(3, 3008, TAG, "countryCode = %s", countryCode);
                if (!TextUtils.isEmpty(countryCode)) {
                    ProductConfig2.getInstance().setRegion(countryCode);
                }
            }
        });
    }

    /**
     * 设置注销监听，系统账户注销后按当前国家码重置区域
     *
     * @param context 当前应用上下文
     */
    public void setLoginOutListen(Context context) {
        User.Event.Listener.Logout.subscribe(TAG, unused -> {
            Plugin.get(Logger.class).i(TAG, "System HW account has login out!");
            CompressLogger.instance().log(3, 3006, TAG, "System HW account has login out!");
            // The region comes from the MCC country code, or from "CN" when that code is empty.
            String code = LocaleUtils.getMccCountryCode(context);
            if (TextUtils.isEmpty(code)) {
                code = "CN";
            }

            ProductConfig2.getInstance().setRegion(code);
            DeviceIdHelper.getInstance().clear();
        });
    }

    /**
     * 获取当前应用是否已登录
     *
     * @return true：已登录；false：未登录
     */
    public boolean getLoginStatus() {
        return User.Config.Getter.LoginStatus.get();
    }

    /**
     * 获取登录成功的用户Id
     *
     * @return 用户Id
     */
    @Override
    public String getLoginUserId() {
        // The in-memory current user is preferred; for example, a null CurrentUserInfo or an empty
        // uid gives "" and falls through to the stored login row flagged IsLogin true.
        UserInfo userInfo = User.Config.Getter.CurrentUserInfo.get();
        String userId = userInfo == null ? "" : userInfo.getUid();
        if (!TextUtils.isEmpty(userId)) {
            return userId;
        }

        DataUserLogin userLogin = User.Data.UserLogin.dao().query(User.Entity.UserLogin.IsLogin.eq(true));
        // Gives "" when no row or no user is stored; otherwise the row's user uid is returned as
        // stored.
        return userLogin == null ? "" : userLogin.getUser() == null ? "" : userLogin.getUser().getUid();
    }

    /**
     * 获取登录成功的用户信息
     *
     * @return 用户信息
     */
    public UserInfo getLoginUser() {
        // Unlike getLoginUserId, this reads only the stored login row and ignores CurrentUserInfo,
        // returning null when no row is flagged as logged in.
        DataUserLogin userLogin = User.Data.UserLogin.dao().query(User.Entity.UserLogin.IsLogin.eq(true));
        return userLogin == null ? null : userLogin.getUser();
    }

    @Override
    public UserInfo getUserInfo(Context context, AppInfo appInfo) {
        UserInfoAdapter userInfoAdapter = Plugin.get(UserInfoAdapter.class);
        // The refresh callback and the return value share this one instance, so fields written by
        // a successful refresh appear in the object the caller already holds.
        DataUserInfo dataUserInfo = new DataUserInfo();
        userInfoAdapter.onRefresh(() -> {
            Plugin.get(Logger.class).i(TAG, "start refresh");
            CompressLogger.instance().log(3, 3013, TAG, "start refresh");
            // The callback starts the asynchronous silent sign-in and then waits on this latch,
            // which the success and failure callbacks both count down.
            CountDownLatch latch = new CountDownLatch(1);
            loginSilent(accountAuthResult -> {
                // 静默登录成功，用帐号信息填充用户信息
                dataUserInfo.setDisplayName(accountAuthResult.getDisplayName());
                dataUserInfo.setUid(accountAuthResult.getUid());
                dataUserInfo.setPhotoUriString(accountAuthResult.getAvatarUriString());
                dataUserInfo.setOpenId(accountAuthResult.getOpenId());
                dataUserInfo.setUnionId(accountAuthResult.getUnionId());
                dataUserInfo.setCountryCode(accountAuthResult.getCountryCode());
                dataUserInfo.setOriginToken(accountAuthResult.getAccessToken());

                long expirationDateTime = accountAuthResult.getExpirationTimeSecs();
                // A non-positive lifetime becomes 3600 seconds; for example, 0 becomes 3600, while
                // 7200 stays 7200.
                dataUserInfo.setExpirationTimeSecs(expirationDateTime <= 0 ? 3600L : expirationDateTime);
                // The app's requests (the agreement revoke) take the signed-in account's token from TokenManager,
                // as the app's own sign-in leaves it (LoginManager.saveHuaweiIdLoginInfo).
                TokenManager.getInstance().setToken(accountAuthResult.getAccessToken());
                TokenManager.getInstance().setRefreshToken(accountAuthResult.getUid());

                // The login state is recorded under the hashed uid, not the raw one; the returned
                // flag is logged as isNewUser and saved as has_change_account.
                boolean isLoginAccountChanged = DaoManager.getUserInfoDao()
                        .setDbLoginState(CryptoUtils.hashPassword(accountAuthResult.getUid()));
                Object[] singleArg = {String.valueOf(isLoginAccountChanged)};
                LogUtils.info(TAG, "setDBLoginState() isNewUser: %s", singleArg);
                CompressLogger.instance().log(3, 3016, TAG, "setDBLoginState() isNewUser: %s",
                        singleArg);

                SpUtils.getDefault().putBoolean2("has_change_account", isLoginAccountChanged);
                latch.countDown();
            }, e -> latch.countDown());
            Plugin.get(Logger.class).i(TAG, "wait user refresh");
            CompressLogger.instance().log(3, 3014, TAG, "wait user refresh");
            try {
                // There is no timeout, so the refresh returns only after one of the two sign-in
                // callbacks has run; an interrupt is rethrown as OauthException.
                latch.await();
            } catch (InterruptedException e) {
                throw new OauthException(e.getMessage());
            }
            Plugin.get(Logger.class).i(TAG, "end user refresh");
            CompressLogger.instance().log(3, 3015, TAG, "end user refresh");
            return dataUserInfo;
        });

        userInfoAdapter.login();
        return dataUserInfo;
    }

    /**
     * 静默登录，华为账户服务sdk静默登录华为账号
     *
     * @param onSuccess 登录成功回调
     * @param onFail 登录失败回调
     */
    public void loginSilent(Consumer<AuthAccount> onSuccess, Consumer<Exception> onFail) {
        // The country scope is always requested; the set merges it with the scopes each HwidScope
        // plugin contributes, so a scope that several plugins list is added once.
        Set<Scope> scopes = new HashSet<>();
        scopes.add(new Scope("https://www.huawei.com/auth/account/country"));
        Streams.forEach(Plugin.gets(HwidScope.class), hwidScope -> {
            List<Scope> scopeList = hwidScope.scopes();
            // A plugin that returns a null or empty list adds nothing.
            if (ObjectUtils.isEmpty(scopeList)) {
                return;
            }
            scopes.addAll(scopeList);
        });

        // Asks for the uid, the access token and the authorization code alongside the merged
        // scopes.
        AccountAuthParams authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setUid()
                .setScopeList(new ArrayList<>(scopes))
                .setAccessToken()
                .setAuthorizationCode()
                .createParams();
        // Uses the application context from BaseUtils rather than one passed in, and results reach
        // the callers only through the two task listeners below.
        Task<AuthAccount> task = AccountAuthManager
                .getService(BaseUtils.getInstance().getContext(), authParams)
                .silentSignIn();
        task.addOnSuccessListener(authAccount -> {
            // A null account goes to onFail as an IllegalStateException, so a completed task leads
            // to exactly one of onSuccess or onFail.
            if (authAccount == null) {
                Plugin.get(Logger.class).e(TAG, "loginSilent authAccount is empty");
                CompressLogger.instance().log(5, 3011, TAG, "loginSilent authAccount is empty");
                onFail.accept(new IllegalStateException("loginSilent authAccount is empty"));
                return;
            }
            Plugin.get(Logger.class).i(TAG, "loginSilent success");
            CompressLogger.instance().log(3, 3012, TAG, "loginSilent success");
            onSuccess.accept(authAccount);
        });

        task.addOnFailureListener(e -> {
            String fail = e.getMessage();
            // String.valueOf turns a null message into the text "null" for the log.
            Object[] singleArg = {String.valueOf(fail)};
            Plugin.get(Logger.class).e(TAG, "loginSilent fail: %s", singleArg);
            CompressLogger.instance().log(5, 3009, TAG, "loginSilent fail: %s",
                    singleArg);
            // Only a non-empty message containing 2002 queues deleteData, and this happens before
            // onFail runs; onFail still receives the original exception.
            if (!TextUtils.isEmpty(fail) && Objects.requireNonNull(fail).contains("2002")) {
                Plugin.get(Logger.class).e(TAG, "system user is not login");
                CompressLogger.instance().log(5, 3010, TAG, "system user is not login");
                deleteData();
            }
            onFail.accept(e);
        });
    }

    private void deleteData() {
        // All the work is queued on the background executor, so the failure listener returns
        // without waiting for the deletes.
        BackgroundExecutor.getInstance().execute(() -> {
            // The cached user info is set to the EMPTY marker even when no user id is found below.
            SpManager.getInstance().set(DataUserInfo.class, DataUserInfo.class, DataUserInfo.EMPTY);
            RoomDaoApi<DataUserInfo> roomDaoApi = User.Data.UserInfo.dao();
            // The id comes from getLoginUserId, so it may be the in-memory uid or the stored login
            // row's; an empty id stops here, after the cache reset.
            String accountId = getLoginUserId();
            if (TextUtils.isEmpty(accountId)) {
                return;
            }
            Plugin.get(Logger.class).i(TAG, "removeUserId==");
            CompressLogger.instance().log(3, 3005, TAG, "removeUserId==");
            // Deletes the user info rows whose uid matches and the login rows whose user column
            // matches the same id.
            roomDaoApi.delete(new UidConditions(this, accountId));
            User.Data.UserLogin.dao().delete(new UserConditions(this, accountId));
        });
    }
}
