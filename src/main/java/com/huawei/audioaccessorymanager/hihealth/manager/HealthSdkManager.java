/*
 * Keeps one process-wide manager that connects the app to the hihealthkit calls in f_2. It passes
 * sportDataCallback to f_2.m, copies each sport-data update into the shared healthSport snapshot
 * and sends it to status listeners kept by tag. A second listener map hears only when the derived
 * sporting flag flips. Device-binding checks, data submission and sport registration all send
 * result code 1001 through reauthorize, which runs at most one silent login per 30-minute window
 * and then replays the original call. A per-user preference stores whether the device was last
 * found bound (1) or not (0).
 */
package com.huawei.audioaccessorymanager.hihealth.manager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.SecretUtils;
import app.cache.PreferenceUtils;

import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audioaccessorymanager.hihealth.bean.HealthSport;
import com.huawei.audioaccessorymanager.hihealth.callback.ISaveResultListener;
import com.huawei.audioaccessorymanager.hihealth.callback.ISportStatusChangeListener;
import com.huawei.audioaccessorymanager.hihealth.callback.ISportingListener;
import com.huawei.audioaccessorymanager.hihealth.callback.ISupportListener;
import com.huawei.audioaccessorymanager.hihealth.mbb.HealthConvertUtil;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hihealthkit.data.DataRecord;
import com.huawei.hihealthkit.data.PointRecord;
import com.huawei.hihealthkit.data.callback.f_2;
import com.huawei.hihealthkit.data.callback.SportDataCallback;
import com.huawei.hms.support.account.result.AuthAccount;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运动健康sdk管理类
 */
public class HealthSdkManager {
    private static final String TAG = "HW_HEALTH " + HealthSdkManager.class.getSimpleName();

    private final Context mContext;

    private final ExecutorService workThreadExecutor;

    private final ScheduledExecutorService scheduledExecutor;

    /**
     * The one mutable snapshot, overwritten on every sport-data callback; the getters read it and
     * the same instance is handed to every status listener.
     */
    private final HealthSport healthSport;

    /**
     * Keyed by caller tag, so registering again with the same tag replaces the earlier listener;
     * the concurrent map lets the callback thread iterate while other threads register.
     */
    private final ConcurrentHashMap<String, ISportStatusChangeListener> statusListeners;

    private final ConcurrentHashMap<String, ISportingListener> sportingListeners;

    /**
     * Derived flag: true after state 0 or 2, false after state 4 or resetSportState; any other
     * state leaves it unchanged.
     */
    private final AtomicBoolean isSporting;

    // 4: 未在运动
    private int curState = 4;

    private final Set<String> macSet;

    /**
     * Count of silent logins in the current window; reauthorize refuses while it is above zero,
     * and a task scheduled after each success sets it back to 0 thirty minutes later.
     */
    private final AtomicInteger retryTimes;

    /**
     * Set while a silent login is pending so that further 1001 results do not start a second
     * login; both the success and failure callbacks clear it.
     */
    private final AtomicBoolean isLoggingIn;

    /**
     * Limits re-registration after result code 1 to once per 30 minutes.
     */
    private final AtomicBoolean hasRetried;

    private final SportDataCallback sportDataCallback;

    /**
     * Returns the stored bound flag for the logged-in user: 1 after a bound result, 0 after an
     * unbound result that followed a bound one, and -1 if nothing has been stored yet.
     */
    private int getCurSportsHealthPrivacyStatus() {
        String privacyKey = getSportsHealthPrivacyKey();
        int status = PreferenceUtils.get(privacyKey, -1);
        Object[] params = new Object[] {status};
        LogUtils.i(TAG, "current sports health privacy status: %s", params);
        CompressLogger.instance().log(3, 2281, TAG, "current sports health privacy status: %s", params);
        return PreferenceUtils.get(getSportsHealthPrivacyKey(), -1);
    }

    /**
     * 获取单例
     *
     * @return {@link HealthSdkManager}
     */
    public static HealthSdkManager getInstance() {
        return HealthSdkSingleton.SINGLETON.getSingleTon();
    }

    /**
     * The key includes the login user id, so each account has its own flag; for example, user id
     * abc gives the key SPORTS_HEALTH_PRIVACYabc.
     */
    private String getSportsHealthPrivacyKey() {
        String loginUserId = Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class).getLoginUserId();
        return "SPORTS_HEALTH_PRIVACY" + loginUserId;
    }

    /**
     * Handles register result 1 by registering again once. Further retries are blocked until a
     * task on scheduledExecutor clears hasRetried 30 minutes later. The flag is set before
     * registerSportStatus is called, so a second failure from that call returns early.
     */
    private void onRegisterResultFailed() {
        LogUtils.w(TAG, "register fail, try to register again");
        CompressLogger.instance().log(4, 2265, TAG, "register fail, try to register again", new Object[0]);
        if (hasRetried.get()) {
            LogUtils.w(TAG, "has retried");
            CompressLogger.instance().log(4, 2266, TAG, "has retried", new Object[0]);
            return;
        }
        LogUtils.w(TAG, "retry register");
        CompressLogger.instance().log(4, 2267, TAG, "retry register", new Object[0]);
        hasRetried.set(true);
        registerSportStatus();
        scheduledExecutor.schedule(() -> {
            LogUtils.i(TAG, "reset retry record");
            CompressLogger.instance().log(3, 2292, TAG, "reset retry record", new Object[0]);
            hasRetried.set(false);
        }, 30, TimeUnit.MINUTES);
    }

    /**
     * Dispatches the code delivered to sportDataCallback.onResult. Code 1 retries with the
     * 30-minute cap, 31 registers again at once, 1001 registers again after a silent login, and
     * any other code is only logged.
     */
    private void onRegisterSportStatusResult(int resultCode) {
        Object[] param1 = new Object[] {resultCode};
        LogUtils.i(TAG, "registerSportData result = %s", param1);
        CompressLogger.instance().log(3, 2262, TAG, "registerSportData result = %s", param1);
        switch (resultCode) {
            // 注册失败
            case 1:
                onRegisterResultFailed();
                break;

            // 健康服务断开
            case 31:
                LogUtils.w(TAG, "health service disconnected, register again");
                CompressLogger.instance().log(4, 2263, TAG, "health service disconnected, register again",
                    new Object[0]);
                registerSportStatus();
                break;

            // 需要重新授权
            case 1001:
                reauthorize(account -> registerSportStatus());
                break;

            default:
                Object[] param2 = new Object[] {resultCode};
                LogUtils.i(TAG, "other result code: %s", param2);
                CompressLogger.instance().log(3, 2264, TAG, "other result code: %s", param2);
                break;
        }
    }

    /**
     * Runs for every data callback. It logs state transitions, copies the bundle fields into
     * healthSport, notifies the status listeners, and then updates isSporting. The status
     * listeners therefore always run before any sporting listener.
     */
    private void onSportDataChange(int state, Bundle bundle) {
        if (curState != state) {
            Object[] param = new Object[] {curState, state};
            LogUtils.i(TAG, "Sport data on change,%s => %s", param);
            CompressLogger.instance().log(3, 2275, TAG, "Sport data on change,%s => %s", param);
            curState = state;
        }

        // A missing bundle key reads as 0, or 0f for speed, following Bundle's defaults.
        int curSportType = bundle.getInt("sportType");
        int curDuration = bundle.getInt("duration");
        int curPace = bundle.getInt("pace");
        float curSpeed = bundle.getFloat("speed");
        int curCalorie = bundle.getInt("calorie");
        int curHeartRate = bundle.getInt("heartRate");
        int curDistance = bundle.getInt("distance");

        // Detailed values are logged only when the duration is a multiple of 20, for example at 0,
        // 20 and 40; all other updates skip this debug line.
        if (curDuration % 20 == 0) {
            LogUtils.d(TAG, String.format(Locale.ROOT,
                "Sport data on change, state = %d "
                    + "运动距离:%s米 "
                    + "配速:%s秒 "
                    + "速度:%s米/秒 "
                    + "心率:%s次/分钟 "
                    + "热量:%s卡 "
                    + "活动类型:%d "
                    + "运动时间:%s秒",
                state,
                HealthConvertUtil.anonymize(curDistance),
                HealthConvertUtil.anonymize(curPace),
                HealthConvertUtil.anonymize(curSpeed),
                HealthConvertUtil.anonymize(curHeartRate),
                HealthConvertUtil.anonymize(curCalorie),
                curSportType,
                HealthConvertUtil.anonymize(curDuration)));
        }

        // Every field is written before the listeners run. Because the snapshot object is shared,
        // a listener that keeps the reference also sees later updates.
        healthSport.setSportType(curSportType);
        healthSport.setStatus(state);
        healthSport.setDuration(curDuration);
        healthSport.setDistance(curDistance);
        healthSport.setPace(curPace);
        healthSport.setSpeed(curSpeed);
        healthSport.setCalorie(curCalorie);
        healthSport.setHeartRate(curHeartRate);
        statusListeners.values().forEach(listener -> listener.onStatusChange(healthSport));

        // States 0 and 2 count as sporting and state 4 as not. setSportStatus notifies only on a
        // real change, so two state-0 updates in a row fire onSportingChange(true) just once.
        if (state == 0 || state == 2) {
            setSportStatus(true);
        }
        if (state == 4) {
            setSportStatus(false);
        }
    }

    /**
     * Reports 0 only when the stored flag was 1, and lowers that flag to 0. The first unbound
     * result after a bound one therefore yields 0, while later ones, or a flag that was never
     * stored, yield -1.
     */
    private void onUnbound(ISupportListener listener) {
        int curStatus = getCurSportsHealthPrivacyStatus();
        if (curStatus == 1) {
            PreferenceUtils.put(getSportsHealthPrivacyKey(), 0);
            listener.onResult(0);
        } else {
            listener.onResult(-1);
        }
    }

    /**
     * Because the method is synchronized, the checks and the setting of isLoggingIn run as one
     * step for concurrent callers. It returns without acting when the screen is not on and
     * unlocked, when a login is pending, or when a login already succeeded within the last 30
     * minutes. In those cases the caller's action is never replayed.
     */
    private synchronized void reauthorize(Consumer<AuthAccount> consumer) {
        if (!ScreenStatusObservable.getInstance().isScreenOnUnlocked()) {
            LogUtils.w(TAG, "reauthorize fail: screen is lock");
            CompressLogger.instance().log(4, 2276, TAG, "reauthorize fail: screen is lock", new Object[0]);
            return;
        }
        Object[] param = new Object[] {retryTimes};
        LogUtils.i(TAG, "api permission error, try to login, retryTimes: %s", param);
        CompressLogger.instance().log(3, 2277, TAG, "api permission error, try to login, retryTimes: %s", param);
        if (isLoggingIn.get()) {
            LogUtils.w(TAG, "is logging in");
            CompressLogger.instance().log(4, 2278, TAG, "is logging in", new Object[0]);
            return;
        }
        if (retryTimes.get() > 0) {
            LogUtils.w(TAG, "reauthorize fail: Retries exceeded");
            CompressLogger.instance().log(4, 2279, TAG, "reauthorize fail: Retries exceeded", new Object[0]);
            return;
        }
        isLoggingIn.set(true);
        // On success the consumer runs before retryTimes is incremented. On failure only
        // isLoggingIn is cleared, so a later 1001 can try again.
        Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class).loginSilent(account -> {
            LogUtils.i(TAG, "login success");
            CompressLogger.instance().log(3, 2283, TAG, "login success", new Object[0]);
            isLoggingIn.set(false);
            consumer.accept(account);
            retryTimes.incrementAndGet();
            scheduledExecutor.schedule(() -> {
                LogUtils.i(TAG, "reset retryTimes");
                CompressLogger.instance().log(3, 2284, TAG, "reset retryTimes", new Object[0]);
                retryTimes.set(0);
            }, 30, TimeUnit.MINUTES);
        }, e -> {
            Object[] param1 = new Object[] {String.valueOf(e.getMessage())};
            LogUtils.e(TAG, "login fail: %s", param1);
            CompressLogger.instance().log(5, 2282, TAG, "login fail: %s", param1);
            isLoggingIn.set(false);
        });
    }

    /**
     * Sets the snapshot status to 4 and clears isSporting directly, so sporting listeners are not
     * told of this change.
     */
    private void resetSportState() {
        LogUtils.i(TAG, "resetSportState");
        CompressLogger.instance().log(3, 2280, TAG, "resetSportState", new Object[0]);
        healthSport.setStatus(4);
        isSporting.set(false);
    }

    /**
     * Only a real change of the flag notifies the sporting listeners.
     */
    private void setSportStatus(boolean isSport) {
        if (isSport == isSporting.get()) {
            return;
        }
        isSporting.set(isSport);
        sportingListeners.values().forEach(listener -> listener.onSportingChange(isSport));
    }

    /**
     * 查询设备连接华为运动健康的状态
     *
     * @param mac 蓝牙mac
     * @param listener 监听器
     */
    public void checkDeviceBoundInHealth(String mac, ISupportListener listener) {
        // 切换线程
        workThreadExecutor.execute(() -> {
            Object[] param0 = new Object[] {BluetoothUtils.convertMac(mac)};
            LogUtils.i(TAG, "checkDeviceBoundInHealth mac = %s", param0);
            CompressLogger.instance().log(3, 2285, TAG, "checkDeviceBoundInHealth mac = %s", param0);
            // 校验mac
            if (!BluetoothUtils.checkMac(mac)) {
                LogUtils.w(TAG, "error mac");
                CompressLogger.instance().log(4, 2286, TAG, "error mac", new Object[0]);
                // An invalid mac is answered like an unbound device, including the flag downgrade
                // done in onUnbound.
                onUnbound(listener);
                return;
            }
            // 生成sha-mac, 用于匹配健康的mac
            String shaMac = SecretUtils.sha256Base64(mac);
            LogUtils.d(TAG, "checkDeviceBoundInHealth shaMac = " + HealthConvertUtil.anonymize(shaMac));
            // 查询设备列表
            f_2.g(mContext, (resultCode, detailInfo) -> {
                Object[] param = new Object[] {
                    resultCode, detailInfo == null ? "null" : HealthConvertUtil.anonymize(detailInfo)
                };
                LogUtils.i(TAG, "get health device list resultCode = %s detailInfo = %s", param);
                CompressLogger.instance().log(3, 2287, TAG, "get health device list resultCode = %s detailInfo = %s",
                    param);
                // 重新授权
                if (resultCode == 1001) {
                    // After a silent login the whole check runs again on the worker thread,
                    // including mac validation and hashing.
                    reauthorize(account -> checkDeviceBoundInHealth(mac, listener));
                } else if (resultCode == 0 && detailInfo != null) {
                    // Cleared before parsing so that only uuids from this response are compared.
                    macSet.clear();
                    try {
                        // detailInfo is read as a JSON array of objects, each with an mUuid. A
                        // parse error keeps the uuids read before it, so a match earlier in the
                        // array still counts as bound.
                        JSONArray data = new JSONArray(detailInfo.toString());
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject json = data.getJSONObject(i);
                            String uuid = json.getString("mUuid");
                            LogUtils.d(TAG, "health bonded uuid = " + HealthConvertUtil.anonymize(uuid));
                            macSet.add(uuid);
                        }
                    } catch (JSONException e) {
                        Object[] param2 = new Object[] {String.valueOf(e)};
                        LogUtils.e(TAG, "parse deviceInfo json ex = %s", param2);
                        CompressLogger.instance().log(5, 2288, TAG, "parse deviceInfo json ex = %s", param2);
                    }
                    // Entries are matched by the SHA-256 Base64 form of the mac, not the raw
                    // address. A match stores flag 1 and reports 1.
                    if (macSet.contains(shaMac)) {
                        Object[] param2 = new Object[] {BluetoothUtils.convertMac(mac)};
                        LogUtils.i(TAG, "%s bound", param2);
                        CompressLogger.instance().log(3, 2289, TAG, "%s bound", param2);
                        PreferenceUtils.put(getSportsHealthPrivacyKey(), 1);
                        listener.onResult(1);
                    } else {
                        Object[] param2 = new Object[] {BluetoothUtils.convertMac(mac)};
                        LogUtils.i(TAG, "%s unbound", param2);
                        CompressLogger.instance().log(3, 2290, TAG, "%s unbound", param2);
                        onUnbound(listener);
                    }
                } else {
                    // Any other result code, or success with a null detailInfo, is treated as
                    // unbound.
                    onUnbound(listener);
                }
            });
        });
    }

    /**
     * 获取当前运动的卡路里
     *
     * @return 卡路里
     */
    public int getCurCalorie() {
        // Each getter reads the last snapshot. After unregistering only the status is reset, so
        // the other fields keep their last values.
        return healthSport.getCalorie();
    }

    /**
     * 获取当前运动的距离
     *
     * @return 距离(米)
     */
    public int getCurDistance() {
        return healthSport.getDistance();
    }

    /**
     * 获取当前运动的持续时间
     *
     * @return 持续时间(秒)
     */
    public int getCurDuration() {
        return healthSport.getDuration();
    }

    /**
     * 获取当前运动的心率
     *
     * @return 心率
     */
    public int getCurHeartRate() {
        return healthSport.getHeartRate();
    }

    /**
     * 获取当前运动的配速
     *
     * @return 配速(秒)
     */
    public int getCurPace() {
        return healthSport.getPace();
    }

    /**
     * 获取当前运动的速度
     *
     * @return 速度(米/秒)
     */
    public float getCurSpeed() {
        return healthSport.getSpeed();
    }

    /**
     * 获取当前运动状态
     *
     * @return 运动状态
     */
    public int getCurSportState() {
        // Reflects the last setStatus call, whether it came from a data callback or from
        // resetSportState.
        int status = healthSport.getStatus().getStatusCode();
        Object[] param = new Object[] {status};
        LogUtils.i(TAG, "getCurSportState: %s", param);
        CompressLogger.instance().log(3, 2274, TAG, "getCurSportState: %s", param);
        return status;
    }

    /**
     * 获取当前运动类型
     *
     * @return 运动类型
     */
    public int getCurSportType() {
        return healthSport.getSportType();
    }

    /**
     * 查询当前是否在运动中
     *
     * @return 是否运动中
     */
    public boolean isSporting() {
        return isSporting.get();
    }

    /**
     * 注册运动状态的监听器
     */
    public final void registerSportStatus() {
        LogUtils.i(TAG, "registerSportStatus");
        CompressLogger.instance().log(3, 2268, TAG, "registerSportStatus", new Object[0]);
        // Can run many times, because result codes 1, 31 and 1001 all lead back here.
        f_2.m(mContext, sportDataCallback);
    }

    /**
     * 注册当前运动状态变化监听
     *
     * @param tag 监听标识
     * @param listener 监听器
     */
    public void registerSportStatusListener(String tag, ISportStatusChangeListener listener) {
        Object[] param = new Object[] {tag};
        LogUtils.i(TAG, "registerSportStatusListener tag: %s", param);
        CompressLogger.instance().log(3, 2272, TAG, "registerSportStatusListener tag: %s", param);
        // An empty tag or null listener is ignored after logging; an existing tag is overwritten.
        if (TextUtils.isEmpty(tag) || listener == null) {
            return;
        }
        statusListeners.put(tag, listener);
    }

    /**
     * 注册运动状态变化监听
     *
     * @param tag 监听标识
     * @param listener 监听器
     */
    public void registerSportingChangeListener(String tag, ISportingListener listener) {
        Object[] param = new Object[] {tag};
        LogUtils.i(TAG, "registerSportingChangeListener tag: %s", param);
        CompressLogger.instance().log(3, 2273, TAG, "registerSportingChangeListener tag: %s", param);
        if (TextUtils.isEmpty(tag) || listener == null) {
            return;
        }
        sportingListeners.put(tag, listener);
    }

    /**
     * 释放当前资源
     */
    public void release() {
        LogUtils.i(TAG, "release");
        CompressLogger.instance().log(3, 2270, TAG, "release", new Object[0]);
        // unregisterSportStatus runs before the maps are cleared. Since resetSportState does not
        // go through setSportStatus, no listener is notified during release.
        unregisterSportStatus();
        statusListeners.clear();
        sportingListeners.clear();
    }

    /**
     * 保存数据到华为运动健康
     *
     * @param data 数据点
     * @param listener 保存数据回调
     */
    public void submitHealthData(PointRecord data, ISaveResultListener listener) {
        f_2.o(mContext, data, (resultCode, result) -> {
            // With a null listener the result is dropped, including 1001, so no reauthorization
            // happens.
            if (listener == null) {
                return;
            }
            if (resultCode == 0) {
                listener.onSuccess();
            } else if (resultCode == 1001) {
                // Replays the same record after a silent login. If reauthorize gives up, the
                // listener gets no callback at all.
                reauthorize(account -> submitHealthData(data, listener));
            } else {
                listener.onFail(resultCode, result == null ? "null" : result.toString());
            }
        });
    }

    /**
     * 保存数据到华为运动健康
     *
     * @param list 数据点集合
     * @param listener 保存数据回调
     */
    public void submitHealthDataList(List<DataRecord> list, ISaveResultListener listener) {
        // A null or empty list returns before f_2.p is called, and the listener is never invoked.
        if (list == null || list.isEmpty()) {
            LogUtils.w(TAG, "empty data list");
            CompressLogger.instance().log(4, 2271, TAG, "empty data list", new Object[0]);
            return;
        }
        f_2.p(mContext, list, (resultCode, result) -> {
            Object[] param = new Object[] {resultCode, result};
            LogUtils.i(TAG, "saveHealthData resultCode = %s result = %s", param);
            CompressLogger.instance().log(3, 2291, TAG, "saveHealthData resultCode = %s result = %s", param);
            if (listener == null) {
                return;
            }
            if (resultCode == 0) {
                listener.onSuccess();
            } else if (resultCode == 1001) {
                // Replays the same list after a silent login. As with a single record, the
                // listener hears nothing if reauthorize gives up.
                reauthorize(account -> submitHealthDataList(list, listener));
            } else {
                listener.onFail(resultCode, result == null ? "null" : result.toString());
            }
        });
    }

    /**
     * 反注册运动状态监听
     */
    public void unregisterSportStatus() {
        LogUtils.i(TAG, "unregisterSportStatus");
        CompressLogger.instance().log(3, 2269, TAG, "unregisterSportStatus", new Object[0]);
        // Passes the same sportDataCallback instance that registerSportStatus gave to f_2.m.
        f_2.r(mContext, sportDataCallback);
        resetSportState();
    }

    private HealthSdkManager() {
        LogUtils.i(TAG, "constructor init");
        CompressLogger.instance().log(3, 2261, TAG, "constructor init", new Object[0]);
        mContext = BaseUtils.getInstance().getContext();
        // The executors are shared with HealthDataManager, so the device check and the delayed
        // resets run on its threads.
        workThreadExecutor = HealthDataManager.getInstance().getWorkThreadExecutor();
        scheduledExecutor = HealthDataManager.getInstance().getScheduledExecutor();
        healthSport = new HealthSport();
        statusListeners = new ConcurrentHashMap<>(8);
        sportingListeners = new ConcurrentHashMap<>(8);
        isSporting = new AtomicBoolean(false);
        macSet = new HashSet<>();
        retryTimes = new AtomicInteger(0);
        isLoggingIn = new AtomicBoolean(false);
        hasRetried = new AtomicBoolean(false);

        // Both callbacks hand off straight to the private handlers. The instance is kept in a
        // field so the same object reaches both f_2.m and f_2.r.
        sportDataCallback = new SportDataCallback() {
            @Override
            public void onDataChanged(int state, Bundle bundle) {
                onSportDataChange(state, bundle);
            }

            @Override
            public void onResult(int resultCode) {
                onRegisterSportStatusResult(resultCode);
            }
        };
    }

    /**
     * Enum holder: the JVM's class initialization creates the manager once, on the first
     * getInstance call.
     */
    private enum HealthSdkSingleton {
        SINGLETON;

        private final HealthSdkManager singleTon;

        public HealthSdkManager getSingleTon() {
            return singleTon;
        }

        HealthSdkSingleton() {
            this.singleTon = new HealthSdkManager();
        }
    }
}
