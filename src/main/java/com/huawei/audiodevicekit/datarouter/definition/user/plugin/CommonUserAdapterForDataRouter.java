/*
 * Abstract data-router component that links system account broadcasts and network state to the
 * UserInfoAdapter plugin. onCreate builds the broadcast receiver, and onStart then registers it
 * along with a network listener, creates a one-thread executor and asks the subclass for app and
 * user info, so onCreate has to run before onStart. A login broadcast or a network reconnect
 * triggers login. An account-removal broadcast wipes the stored user on the executor and then logs
 * out. onStop undoes the registrations and logs out, and onDestroy drops the receiver.
 */
package com.huawei.audiodevicekit.datarouter.definition.user.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfoAdapter;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserLogin;
import com.huawei.audiodevicekit.datarouter.manager.spproxy.SpManager;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.datarouter.orm.Statement;
import com.huawei.audiodevicekit.datarouter.orm.room.RoomDaoApi;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.NetworkMonitor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class CommonUserAdapterForDataRouter implements DataRouterComponent, Plugin<DataRouterComponent> {
    public static final String TAG = "DataRouter_CommonUserAdapterForDataRouter";
    private static final String ACTION_REMOVE_ACCOUNT = "com.huawei.hwid.ACTION_REMOVE_ACCOUNT";
    private static final String ACTION_LOGIN_ACCOUNT = "com.huawei.hwid.loginSuccess.anonymous";
    private static final String HWID_BROADCAST_PERMISSION = "com.huawei.hms.permission.signatureOrSystem";
    /**
     * Created in onStart. Until then deleteData only logs an error and removes nothing.
     */
    private ExecutorService executorService;
    private BroadcastReceiver systemHwidReceiver;

    /**
     * Runs asynchronously on the single-thread executor. It clears the user kept in SpManager,
     * then deletes the logged-in user's rows from both the UserInfo and UserLogin tables.
     */
    private void deleteData() {
        if (executorService == null) {
            Plugin.get(Logger.class).e(TAG, "executorService is null");
            CompressLogger.instance().log(5, 86, TAG, "executorService is null");
            return;
        }
        executorService.execute(() -> {
            // 清除SP中的UserInfo
            SpManager.getInstance().set(DataUserInfo.class, DataUserInfo.class, DataUserInfo.EMPTY);
            RoomDaoApi<DataUserInfo> DataUserInfoDao = User.Data.UserInfo.dao();

            // 清除数据库中的UserInfo
            String userId = getLoginUserId();
            Plugin.get(Logger.class).i(TAG, "system user is not login userId = ");
            CompressLogger.instance().log(3, 87, TAG, "system user is not login userId = ");
            // With no logged-in row there is no uid to match, so only the SpManager entry is
            // cleared.
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            UserInfoUidConditions userInfoUidConditions = new UserInfoUidConditions(this, userId);
            DataUserInfoDao.delete(userInfoUidConditions);
            RoomDaoApi<DataUserLogin> dataUserLoginRoomDaoApi = User.Data.UserLogin.dao();
            // UserLogin rows are matched by comparing their user column with the uid string.
            UserLoginUserConditions userLoginUserConditions = new UserLoginUserConditions(this, userId);
            dataUserLoginRoomDaoApi.delete(userLoginUserConditions);
        });
    }

    private BroadcastReceiver getBroadcastReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (StringUtils.isEmpty(action)) {
                    return;
                }
                UserInfoAdapter userInfoAdapter = Plugin.get(UserInfoAdapter.class);
                // Actions other than the two registered ones fall through the default case and do
                // nothing.
                switch (action) {
                    case ACTION_LOGIN_ACCOUNT:
                        Plugin.get(Logger.class).i(TAG, "Receive Broadcast to Login");
                        CompressLogger.instance().log(3, 84, TAG, "Receive Broadcast to Login");
                        userInfoAdapter.login();
                        break;
                    case ACTION_REMOVE_ACCOUNT:
                        Plugin.get(Logger.class).i(TAG, "Receive Broadcast to Logout");
                        CompressLogger.instance().log(3, 85, TAG, "Receive Broadcast to Logout");
                        // deleteData only queues the wipe, and logout runs immediately on the
                        // receiver's thread. The logout can therefore finish before the table rows
                        // are deleted.
                        deleteData();
                        userInfoAdapter.logout();
                        break;
                    default:
                }
            }
        };
    }

    /**
     * The login action is registered without a sender permission, unlike the removal action below.
     * Both share the one receiver, so a single unregisterReceiver call in onStop removes both.
     */
    private void registerLoginStateChangeReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_LOGIN_ACCOUNT);
        context.registerReceiver(systemHwidReceiver, intentFilter);
        // The removal wipes the stored user: only a sender holding the HMS permission (the account app).
        context.registerReceiver(systemHwidReceiver, new IntentFilter(ACTION_REMOVE_ACCOUNT), HWID_BROADCAST_PERMISSION,
            null);
    }

    private void registerNetworkStateListener() {
        // The listener is keyed by TAG so that onStop can remove it by the same key. Only a change
        // to connected retries login, and a disconnect just logs.
        NetworkMonitor.getInstance().addListener(TAG, (isConnected, extra) -> {
            Plugin.get(Logger.class).i(TAG, "network state change: %s", isConnected);
            CompressLogger.instance().log(3, 88, TAG, "network state change: %s", isConnected);
            if (isConnected) {
                Plugin.get(UserInfoAdapter.class).login();
            }
        });
    }

    private void unregisterLoginStateChangeReceiver(Context context) {
        context.unregisterReceiver(systemHwidReceiver);
    }

    public abstract AppInfo getAppInfo(Context context);

    public abstract UserInfo getUserInfo(Context context, AppInfo appInfo);

    /**
     * Looks up a UserLogin row with IsLogin true and returns its user's uid. It returns an empty
     * string when there is no such row or the row has no user.
     */
    public String getLoginUserId() {
        RoomDaoApi<DataUserLogin> dataUserLoginRoomDaoApi = User.Data.UserLogin.dao();
        Statement isLogin = User.Entity.UserLogin.IsLogin.eq(true);
        DataUserLogin dataUserLogin = dataUserLoginRoomDaoApi.query(isLogin);
        if (dataUserLogin == null) {
            return "";
        }
        return dataUserLogin.getUser() == null ? "" : dataUserLogin.getUser().getUid();
    }

    @Override
    public void onCreate(Object ctx, Object... params) {
        systemHwidReceiver = getBroadcastReceiver();
    }

    @Override
    public void onDestroy(Object ctx, Object... params) {
        systemHwidReceiver = null;
    }

    @Override
    public void onStart(Object ctx, Object... params) {
        // Core size 0, at most one thread and an unbounded queue: tasks run one at a time in
        // submission order. With a zero keep-alive the idle thread ends as soon as the queue is
        // empty.
        executorService = new ThreadPoolExecutor(0, 1,
            0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        registerNetworkStateListener();
        // A non-Context argument still gets the network listener. Receiver registration and the
        // subclass app and user lookups are skipped.
        if (ctx instanceof Context) {
            Context context = (Context) ctx;
            registerLoginStateChangeReceiver(context);
            AppInfo appInfo = getAppInfo(context);
            getUserInfo(context, appInfo);
        }
    }

    @Override
    public void onStop(Object ctx, Object... params) {
        // The receiver is unregistered only when a Context is passed, mirroring the condition in
        // onStart.
        if (ctx instanceof Context) {
            unregisterLoginStateChangeReceiver((Context) ctx);
        }
        NetworkMonitor.getInstance().removeListener(TAG);
        // Stopping always ends the adapter's login session as well.
        Plugin.get(UserInfoAdapter.class).logout();
    }

    @Override
    public ComponentType type() {
        return ComponentType.CUSTOM;
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent component) {
        // The component provides itself and ignores any component passed in.
        return this;
    }
}
