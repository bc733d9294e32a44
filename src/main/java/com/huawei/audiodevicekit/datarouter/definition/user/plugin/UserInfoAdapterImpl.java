/*
 * Plugin implementation of UserInfoAdapter that turns a supplied UserInfo into router login and
 * logout events and caches the results. onRefresh must set the supplier first: until then login is
 * ignored and refreshToken logs the cloud authorization out. login runs on DataRouterExecutor
 * under a lock, posts a Login event and blocks up to 30 seconds until the Login listener reports
 * success or error. logout and each login attempt clear the cached login flag and current user so
 * that currentUser reads the stored config again.
 */
package com.huawei.audiodevicekit.datarouter.definition.user.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.authorization.AuthorizationManager;
import com.huawei.audiodevicekit.cloudbase.authorization.UserAuthorization;
import com.huawei.audiodevicekit.cloudbase.oauth.OauthException;
import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfoAdapter;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.definition.user.exception.UserNotLoginException;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.datarouter.orm.Statement;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@AutoSpi(Plugin.class)
public class UserInfoAdapterImpl implements Plugin<UserInfoAdapter>, UserInfoAdapter {
    private static final String TAG = "DataRouter_UserInfoAdapterImpl";

    /**
     * Set by onRefresh. Null means the adapter has not been started.
     */
    private Supplier<UserInfo> userInfoSupplier;

    /**
     * Null means the login state has not been read yet. currentUser fills it lazily, and
     * clearCache resets it.
     */
    private final AtomicReference<Boolean> isLoginRef = new AtomicReference<>();

    private final AtomicReference<UserInfo> currentUserInfo = new AtomicReference<>();

    /**
     * Holds only users that were actually found, keyed by uid.
     */
    private final Map<String, UserInfo> userInfoCache = new ConcurrentHashMap<>();

    private final Object loginLock = new Object();

    /**
     * 当触发登录操作时，该Latch会被创建，
     * 并且有一个订阅{@link User.Event.Listener.Login}登录广播的监听器，
     * 当该Latch计数为0时，{@link UserInfoAdapterImpl#login()}后面的操作才会被执行
     */
    private final AtomicReference<CountDownLatch> latchRef = new AtomicReference<>();

    /**
     * Removes one uid and resets both lazy values, so the next currentUser call reads the config
     * again.
     */
    private void clearCache(String uid) {
        userInfoCache.remove(uid);
        isLoginRef.set(null);
        currentUserInfo.set(null);
    }

    @Override
    public UserInfo currentUser() {
        boolean isLogin;
        if (isLoginRef.get() != null) {
            isLogin = isLoginRef.get();
        } else {
            isLogin = Objects.equals(User.Config.Getter.LoginStatus.get(), true);
            isLoginRef.set(isLogin);
        }
        if (!isLogin) {
            throw new UserNotLoginException();
        }

        if (currentUserInfo.get() != null) {
            return currentUserInfo.get();
        }

        DataUserInfo userInfo = User.Config.Getter.CurrentUserInfo.get();
        // A null config value is cached as null, so the next call looks it up again.
        currentUserInfo.set(userInfo);
        return userInfo;
    }

    @Override
    public UserInfo findUser(String uid) {
        if (userInfoCache.containsKey(uid)) {
            return userInfoCache.get(uid);
        }
        Statement statement = User.Entity.UserInfo.Uid.eq(uid);
        DataUserInfo foundUser = User.Data.UserInfo.dao().query(statement);
        if (foundUser != null) {
            userInfoCache.put(uid, foundUser);
        }
        return foundUser;
    }

    @Override
    public void login() {
        if (userInfoSupplier == null) {
            Plugin.get(Logger.class).w(TAG, "UserInfo Adapter is not start, login action is ignored");
            CompressLogger.instance().log(4, 89, TAG,
                "UserInfo Adapter is not start, login action is ignored");
            return;
        }
        // Success and error both count the latch down. A failed login therefore releases the
        // waiting thread as promptly as a successful one, instead of waiting out the timeout.
        User.Event.Listener.Login.subscribe(TAG, userId -> {
            if (latchRef.get() != null) {
                latchRef.get().countDown();
            }
        }, throwable -> {
            if (latchRef.get() != null) {
                latchRef.get().countDown();
            }
        });

        Plugin.get(DataRouterExecutor.class).submit(() -> {
            // The lock serializes login attempts. A second caller waits and then returns at the
            // already-logged-in check if the first one succeeded.
            synchronized (loginLock) {
                if (User.Config.Getter.CurrentUserInfo.get() != null
                    && User.Config.Getter.LoginStatus.get()) {
                    Plugin.get(Logger.class).w(TAG, "User has already login!");
                    CompressLogger.instance().log(4, 92, TAG, "User has already login!");
                    return;
                }
                // A fresh one-count latch is made for each attempt before the event is posted, so
                // the listener counts down this attempt's latch.
                latchRef.set(new CountDownLatch(1));
                if (!(userInfoSupplier.get() instanceof DataUserInfo)) {
                    return;
                }
                DataUserInfo userInfo = (DataUserInfo) userInfoSupplier.get();

                String unDecryptedAccsT = userInfo.getDecryptedAccessToken();
                // Without an access token there is nothing to log in with, so the user is logged
                // out instead.
                if (StringUtils.isEmpty(unDecryptedAccsT)) {
                    logout();
                    return;
                }
                // The cached state is cleared before posting, so currentUser reflects the new
                // login once the listener has stored it.
                clearCache(userInfo.getUid());
                User.Event.Sender.Login.post(userInfo);
                try {
                    // await returns false after 30 seconds with no listener callback, and that
                    // timeout triggers logout. An interrupt becomes an OauthException thrown from
                    // the executor task.
                    if (!latchRef.get().await(30L, TimeUnit.SECONDS)) {
                        Plugin.get(Logger.class).e(TAG, "Login timeout");
                        CompressLogger.instance().log(5, 93, TAG, "Login timeout");
                        logout();
                    }
                } catch (InterruptedException e) {
                    throw new OauthException(e.getMessage());
                }
                Plugin.get(Logger.class).i(TAG, "Login success");
                CompressLogger.instance().log(3, 94, TAG, "Login success");
            }
        });
    }

    @Override
    public void logout() {
        UserInfo currentUserInfo = this.currentUserInfo.get();
        if (currentUserInfo != null) {
            clearCache(currentUserInfo.getUid());
        }
        User.Event.Sender.Logout.post(null);
    }

    @Override
    public void onRefresh(Supplier<UserInfo> userInfoSupplier) {
        this.userInfoSupplier = userInfoSupplier;
    }

    /**
     * 刷新 Cloud 的 token
     */
    public void refreshToken() {
        Plugin.get(Logger.class).i(TAG, "refreshToken");
        CompressLogger.instance().log(3, 90, TAG, "refreshToken");
        // Syncs the cloud authorization with the supplier's current token: an empty token logs it
        // out, otherwise it logs in again with the token and expiry.
        UserAuthorization user = AuthorizationManager.getInstance().getUser();
        // With no supplier there is no token source, so any registered authorization is logged
        // out.
        if (userInfoSupplier == null) {
            if (user != null) {
                user.logout();
            }
            return;
        }
        if (!(userInfoSupplier.get() instanceof DataUserInfo)) {
            return;
        }
        DataUserInfo userInfo = (DataUserInfo) userInfoSupplier.get();
        if (user == null) {
            Plugin.get(Logger.class).w(TAG, "refreshToken fail: user is null");
            CompressLogger.instance().log(4, 91, TAG, "refreshToken fail: user is null");
            return;
        }
        String decryptedAccsT = userInfo.getDecryptedAccessToken();
        if (StringUtils.isEmpty(decryptedAccsT)) {
            user.logout();
        } else {
            // Same default as UserLoginEvent: a zero expiration becomes 3600 seconds.
            long expiredTime = userInfo.getExpirationTimeSecs() == 0 ? 3600L : userInfo.getExpirationTimeSecs();
            user.login(userInfo.getUid(), userInfo.getOpenId(), userInfo.getUnionId(), decryptedAccsT, expiredTime);
        }
    }

    @NonNull
    @Override
    public UserInfoAdapter provide(@Nullable UserInfoAdapter adapter) {
        return this;
    }
}
