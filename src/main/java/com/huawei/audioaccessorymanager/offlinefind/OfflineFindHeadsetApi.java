/*
 * Tracks the offline-find state of each connected headset and passes it to a page listener and a
 * service callback. `init` registers the HMS receiver, the device-connect listener, the
 * notification receiver, a one-thread executor and account login/logout subscriptions. When a
 * supported device connects, or a login changes the country, its find ability is checked; a device
 * reporting ability 2 gets a notify listener and an info request. Command 43 notifications are
 * parsed into beans, turned into an `OfflineFindState` on the executor and stored per MAC. That
 * state is then pushed to the listener for `activityMac` and to the callback for `nearbyMac`,
 * until disconnect removes it.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.audio.util.BaseUtils;

import c.d.g.notification.NotificationHelper;

import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audioaccessorymanager.offlinefind.bean.BroadcastResultBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.InTheBoxStatusBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindSwitchBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindUrlBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.PeriodChangeInfo;
import com.huawei.audioaccessorymanager.offlinefind.bean.ReportEventBean;
import com.huawei.audioaccessorymanager.offlinefind.db.manager.DbOfflineInfoDaoManager;
import com.huawei.audioaccessorymanager.offlinefind.db.manager.DbOfflineNotificationDaoManager;
import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineNotificationInfo;
import com.huawei.audioaccessorymanager.offlinefind.receiver.HMSReceiver;
import com.huawei.audioaccessorymanager.offlinefind.receiver.NotificationReceiver;
import com.huawei.audioaccessorymanager.offlinefind.task.GetCountryCodeTask;
import com.huawei.audioaccessorymanager.offlinefind.task.OfflineFindIntoTask;
import com.huawei.audioaccessorymanager.offlinefind.task.OfflineParseUrlTask;
import com.huawei.audioaccessorymanager.offlinefind.view.listener.IOfflineInfoChangeListener;
import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.productconnect.devicecache.DeviceInfoManager;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Process-wide singleton; all per-device data lives in the two MAC-keyed maps, while `activityMac`
 * and `nearbyMac` select which entry is pushed to the page listener and the service callback.
 */
public class OfflineFindHeadsetApi {
    private static final String TAG = "OfflineFindHeadsetApi";

    /**
     * State per device MAC, filled only by `parseInfoBean`. It loses an entry on disconnect and is
     * cleared on logout and on every `refreshMap`. Several methods search it by box fid through
     * `OfflineFindHelper.getMacFromBoxFid`.
     */
    private final ConcurrentHashMap<String, OfflineFindState> findInfoMap = new ConcurrentHashMap<>();
    /**
     * Raw parsed info bean per MAC, stored beside the state so that period-change, report and
     * disconnect events can pass both to `OfflineFindHelper`.
     */
    private final ConcurrentHashMap<String, OfflineFindInfoBean> allDataMap = new ConcurrentHashMap<>();
    /**
     * Device whose state goes to the service callback; while it is empty,
     * `BluetoothUtils.checkMac` fails and `notifyNearbyInfo` reports nothing for it.
     */
    private String nearbyMac = "";
    /**
     * Device shown by the registered page listener; `notifyChangeListener` drops every update
     * while this fails `checkMac`.
     */
    private String activityMac = "";
    /**
     * Model and version come from the last device whose info was parsed, not from `nearbyMac`, so
     * the nearby bundle carries whichever device reported most recently.
     */
    private String deviceCompleteModel = "";
    private String softVersion = "";
    private Context context;
    private IOfflineCallBack callback;
    private IOfflineInfoChangeListener mListener;
    /**
     * One worker with an unbounded queue, so submitted tasks run one at a time in submit order;
     * blocking `get()` calls made elsewhere wait behind everything already queued.
     */
    private ExecutorService mbbCallBackThreadExecutor;
    private HMSReceiver mReceiver;
    private DbOfflineInfoDaoManager dbManager;
    private DbOfflineNotificationDaoManager dbNotificationManager;
    private GattDisconnectManager gattManager;
    private NotificationReceiver notificationReceiver;
    /**
     * Ids added through `addNotificationId`; `removeNotification` cancels them all on
     * `destroyApi`.
     */
    private CopyOnWriteArrayList<Integer> notificationIdList = new CopyOnWriteArrayList<>();
    /**
     * 是否在获取url后展示通知
     */
    private boolean isShowNotification = true;

    /**
     * Raw uid from the login event or from the data router in `getUserId`; `getUserId` pads it
     * before use.
     */
    private String currentUserId;
    /**
     * Country from the last login. It lets a repeat login with the same country skip `refreshMap`,
     * and it is passed to `GetCountryCodeTask`.
     */
    private String currentCountry;

    /**
     * Private, so the holder below is the only way to create an instance.
     */
    private OfflineFindHeadsetApi() {
    }

    /**
     * Obtains the OfflineFindHeadsetApi instance.
     *
     * @return OfflineFindHeadsetApi
     */
    public static OfflineFindHeadsetApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM builds `INSTANCE` on the first `getInstance` call, and class
     * initialisation makes that creation happen once across threads.
     */
    private static class SingletonHolder {
        static final OfflineFindHeadsetApi INSTANCE = new OfflineFindHeadsetApi();
    }

    /**
     * 初始化
     */
    public void init() {
        LogUtils.logDebug(TAG, "init");
        // The context must be set before `registerBroadcast`, which registers the receiver only
        // when a context exists.
        context = BaseUtils.getInstance().getContext();

        registerBroadcast();

        // Registered under the class simple name; `destroyApi` unregisters with the same key, so
        // both must stay in step.
        DeviceConnectSoftBus.getInstance2().registerListener(
            OfflineFindHeadsetApi.class.getSimpleName(), connectListener);

        notificationReceiver = new NotificationReceiver();
        NotificationManager.getInstance().registerNotificatinReceiver(context, notificationReceiver);

        // Created only once and never shut down, so a later `init` after `destroyApi` reuses the
        // same worker.
        if (mbbCallBackThreadExecutor == null) {
            mbbCallBackThreadExecutor = new ThreadPoolExecutor(1, 1,
                1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }

        // 监听账户登录
        User.Event.Listener.Login.subscribe(TAG, user -> {
            LogUtils.logDebug(TAG, "Account login success. userName = "
                + StringUtils.anonymize(user.getUid(), 3, 0));
            currentUserId = user.getUid();
            if (TextUtils.equals(user.getCountryCode(), currentCountry)) {
                return;
            }
            currentCountry = user.getCountryCode();
            refreshMap();
        });
        // 监听账户登出
        User.Event.Listener.Logout.subscribe(TAG, logout -> {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "Account loginOut success!!!", args);
            CompressLogger.instance().log(3, 2752, TAG, "Account loginOut success!!!", args);
            currentUserId = "";
            currentCountry = "";
            findInfoMap.clear();
        });
    }

    /**
     * 注册状态监听
     */
    public void registerInfoChangeListener(String mac, IOfflineInfoChangeListener listener) {
        // The MAC is set before notifying, so `notifyOfflineInfo` looks up the new device and
        // pushes any state already stored for it with type 1.
        activityMac = mac;
        mListener = listener;
        notifyOfflineInfo();
    }

    /**
     * Clearing `activityMac` makes `notifyChangeListener` fail its MAC check, so later updates are
     * dropped until a listener registers again.
     */
    public void unregisterChangeListener() {
        activityMac = "";
        mListener = null;
    }

    /**
     * 注册交互回调
     */
    public void registerCallBack(IOfflineCallBack callBack) {
        this.callback = callBack;
    }

    public void unregisterCallBack() {
        this.callback = null;
    }

    /**
     * 释放资源
     */
    public void destroyApi() {
        // Cancels shown notifications and unregisters the receivers and the connect listener; the
        // state maps and the executor are left as they are.
        LogUtils.logDebug(TAG, "destroy");
        removeNotification();
        unregisterBroadcast();

        NotificationManager.getInstance().unRegisterNotificatinReceiver(context, notificationReceiver);

        DeviceConnectSoftBus.getInstance2().unregisterListener(OfflineFindHeadsetApi.class.getSimpleName());
    }

    /**
     * The receiver object is built once and registered only when `init` has already supplied a
     * context.
     */
    private void registerBroadcast() {
        Object[] args = new Object[0];
        LogUtils.logError(TAG, "registerBroadcast", args);
        CompressLogger.instance().log(5, 2746, TAG, "registerBroadcast", args);
        if (null == mReceiver) {
            mReceiver = new HMSReceiver();
            if (null != context) {
                mReceiver.registerOrNot(context, true);
            }
        }
    }

    /**
     * `mReceiver` is nulled in every case, so the next `registerBroadcast` creates and registers a
     * fresh receiver.
     */
    private void unregisterBroadcast() {
        if (null != mReceiver) {
            if (null != context) {
                mReceiver.registerOrNot(context, false);
            }
        }
        mReceiver = null;
    }

    /**
     * Built on first use with the application context and reused afterwards; the notification DAO
     * getter below follows the same pattern.
     */
    public DbOfflineInfoDaoManager getDbManager() {
        if (dbManager == null) {
            dbManager = new DbOfflineInfoDaoManager(BaseUtils.getInstance().getContext());
        }
        return dbManager;
    }

    public DbOfflineNotificationDaoManager getDbNotificationManager() {
        if (dbNotificationManager == null) {
            dbNotificationManager = new DbOfflineNotificationDaoManager(BaseUtils.getInstance().getContext());
        }
        return dbNotificationManager;
    }

    /**
     * Pushes the stored state of the page device as type 1; does nothing when no state is stored
     * yet.
     */
    private void notifyOfflineInfo() {
        OfflineFindState state = findInfoMap.get(activityMac);
        if (state != null) {
            notifyChangeListener(state, 1);
        }
    }

    /**
     * The int tags the payload: 1 device state, 2 matched URL, 5 switch state. The object is sent
     * as JSON under `data`. Nothing is sent without a valid `activityMac`, a listener and a
     * non-null object.
     */
    private void notifyChangeListener(Object object, int type) {
        if (!BluetoothUtils.checkMac(activityMac) || mListener == null || object == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", GsonUtils.objToJson(object));
        mListener.onRefreshOfflineInfoStatus(type, bundle);
    }

    public void setNearbyMac(String mac) {
        nearbyMac = mac;
        notifyNearbyInfo();
    }

    /**
     * Decision chain for the nearby device. Missing multi-device support, an activated device, a
     * not-ready state or an activation in progress each report type 3. An invalid MAC, no callback
     * or no stored state report nothing. Otherwise type 2 carries model, version and state JSON.
     */
    protected void notifyNearbyInfo() {
        if (!OfflineFindHelper.getStateFromHms(context, "isSupportMultiDevice")) {
            callbackNearbyNotSatisfy();
            return;
        }

        if (!BluetoothUtils.checkMac(nearbyMac) || callback == null) {
            return;
        }
        OfflineFindState state = findInfoMap.get(nearbyMac);
        if (state == null) {
            return;
        }
        // The connected flag is overwritten with the privacy-agreement result on every call,
        // before the state is examined or serialised.
        state.setConnected(PrivacySignManager.getInstance().isAgreeOfflinePrivacy());
        // An activated device is never offered for activation. Dialog types other than 0, 6 and 7
        // first go through `checkUrl` to fetch any not-yet-shown notification URL, and type 3 is
        // reported afterwards anyway.
        if (state.isActivate()) {
            int type = state.getDialogType();
            if (type != 0 && type != 6 && type != 7) {
                checkUrl(type, state);
            }
            callbackNearbyNotSatisfy();
            return;
        }
        if (!state.isReadyState()) {
            LogUtils.logDebug(TAG, "notifyNearbyInfo not ready");
            callbackNearbyNotSatisfy();
            return;
        }

        if (HeadsetInBoxManager.getInstance().isActivating()) {
            LogUtils.logDebug(TAG, "device is activating...");
            callbackNearbyNotSatisfy();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("deviceCompleteModel", deviceCompleteModel);
        bundle.putString("softVersion", softVersion);
        bundle.putInt("type", 2);
        bundle.putString("data", GsonUtils.objToJson(state));
        setServiceCallBack(bundle);
    }

    private void callbackNearbyNotSatisfy() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        setServiceCallBack(bundle);
    }

    public void setPrivacySignDevice(String mac) {
        PrivacySignManager.getInstance()
            .showPrivacySignDialog(mac, findInfoMap.get(mac));
    }

    /**
     * 获取耳机入盒状态
     */
    public void checkState(String mac) {
        // Queries the in-box status with a 3000 ms timeout. Success reports type 0 with true only
        // when both the left and the right earbud are in the box; failure is only logged.
        MbbProtocolApi.getInstance().sendCommand(mac, MbbMessageCodec.buildInBoxStateCommand(),
            3000, new ByteResultCallback() {
                @Override
                public void onSuccess(byte[] appData) {
                    InTheBoxStatusBean bean = OfflineMbbLayer.parseInBoxStatus(appData);
                    boolean result = bean.getLeftInBox() && bean.getRightInBox();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putBoolean("inboxStateType", result);
                    setServiceCallBack(bundle);
                }

                @Override
                public void onFailed(int errorCode) {
                    Object[] args = {String.valueOf(errorCode)};
                    LogUtils.logError(TAG, "checkState error:%s", args);
                    CompressLogger.instance().log(5, 2730, TAG, "checkState error:%s", args);
                }
            });
    }

    /**
     * Rebuilds state for a new account. It clears all entries, then stops unless the account
     * passes `isNationalAccount`. Each soft-bus device whose model supports offline find and whose
     * SPP link is up then goes to `getDeviceAbility`. The entries fill again only when info
     * notifications arrive.
     */
    private void refreshMap() {
        findInfoMap.clear();
        if (!isNationalAccount()) {
            return;
        }
        ConcurrentHashMap<String, DeviceStatus> statusMap = DeviceConnectSoftBus.getInstance2().getDeviceStatuses();
        if (statusMap == null) {
            return;
        }
        for (String mac : statusMap.keySet()) {
            DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance2().queryDeviceInfo(mac);
            if (!OfflineFindHelper.isSupportOfflineFind(deviceInfo.getDeviceModel())) {
                continue;
            }
            DeviceStatus deviceStatus = statusMap.get(mac);
            if (deviceStatus != null && deviceStatus.isIConnectSppConnected()) {
                getDeviceAbility(mac, deviceInfo.getDeviceModel());
            }
        }
    }

    /**
     * Called from the notify listener. It runs `OfflineFindIntoTask` on the executor and waits for
     * it, then stores state and bean and pushes the state where the MAC matches the page or nearby
     * device. It queues the BR event, records model and version, and saves the activation flag
     * through `OfflineProviderUtils`.
     */
    private void parseInfoBean(OfflineFindInfoBean bean, DeviceInfo deviceInfo, String mac) {
        Future<OfflineFindState> future = mbbCallBackThreadExecutor
            .submit(new OfflineFindIntoTask(deviceInfo, bean));
        try {
            // Waits with no timeout; if the task fails or the wait is interrupted, nothing below
            // runs and both maps keep their previous entries.
            OfflineFindState state = future.get();
            findInfoMap.put(mac, state);
            allDataMap.put(mac, bean);
            if (TextUtils.equals(mac, activityMac)) {
                notifyOfflineInfo();
            }
            if (TextUtils.equals(mac, nearbyMac)) {
                notifyNearbyInfo();
            }
            // Queued behind any pending work and not waited for, so this method returns before the
            // BR event is handled.
            mbbCallBackThreadExecutor
                .submit(() -> OfflineFindHelper.handingBrEvent(mac, state, bean, true));
            deviceCompleteModel = deviceInfo.getDeviceCompletesModel();
            softVersion = deviceInfo.getDeviceSoftVersion();
            OfflineProviderUtils.updateOrAddInfo(deviceInfo.getDeviceModel(), mac, state.isActivate());
        } catch (ExecutionException | InterruptedException e) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "getOfflineFindInfo OfflineFindBean is null", args);
            CompressLogger.instance().log(5, 2747, TAG, "getOfflineFindInfo OfflineFindBean is null", args);
        }
    }

    public OfflineFindState getOfflineFindBean(String nearBy) {
        return findInfoMap.get(nearBy);
    }

    /**
     * 注册监听
     */
    private void registerNotifyListener(String mac) {
        // Keyed by class simple name, the same key `unregisterNotify` removes. Only command 43 is
        // handled: flags -81 carry the offline-find sub-commands and flags 37 carry an in-box
        // status that goes to `HeadsetInBoxManager`.
        MbbProtocolApi.getInstance().registerNotifyListener(mac,
            OfflineFindHeadsetApi.class.getSimpleName(), event -> {
                if (event.getCommand() != 43) {
                    return;
                }
                if (event.getFlags() == -81) {
                    Object[] dataArgs = {Arrays.toString(event.getAppData())};
                    LogUtils.logInfo(TAG, "registerNotifyListener:%s", dataArgs);
                    CompressLogger.instance().log(3, 2750, TAG, "registerNotifyListener:%s", dataArgs);
                    byte[] data = event.getAppData();
                    // The sub-command id is the byte at index 4 and payloads of five bytes or
                    // fewer are ignored, so a 6-byte payload is the shortest that is dispatched.
                    if (data.length > 5) {
                        byte cmdId = data[4];
                        Object[] cmdArgs = {(int) cmdId};
                        LogUtils.logInfo(TAG, "cmdId:%s", cmdArgs);
                        CompressLogger.instance().log(3, 2751, TAG, "cmdId:%s", cmdArgs);
                        switch (cmdId) {
                            // Info reply (answer to `getOfflineFindInfo`): rebuilds the state,
                            // then prompts activation or resets the prompt counter.
                            case 1:
                                OfflineFindInfoBean infoBean = OfflineMbbLayer.parseOfflineFindInfo(data);
                                DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance2().queryDeviceInfo(mac);
                                parseInfoBean(infoBean, deviceInfo, mac);
                                sendOfflineActivateInfo(infoBean, mac);
                                break;
                            // URL reply (answer to `getOfflineFindUrl`).
                            case 2:
                                excuteurlTask(data, mac);
                                break;
                            // Period change is forwarded together with the state and bean
                            // currently stored for this MAC, either of which may be null.
                            case 6:
                                PeriodChangeInfo isPeriod = OfflineMbbLayer.parseOfflineKeyReport(data);
                                OfflineFindHelper.sendPeriodChangeEvent(isPeriod,
                                    findInfoMap.get(mac), allDataMap.get(mac));
                                break;
                            // Report event; `sendReportConnectEvent` fills in the uid from the
                            // stored bean before queuing it.
                            case 7:
                                sendReportConnectEvent(mac, OfflineMbbLayer.parseOfflineFindReportEvent(event.getAppData()));
                                break;
                            // Switch state goes only to the page listener, as type 5.
                            case 5:
                                OfflineFindSwitchBean isSwitch = OfflineMbbLayer.parseOfflineFindSwitch(data);
                                notifyChangeListener(OfflineFindHelper.isOpenSwitch(isSwitch), 5);
                                break;
                            default:
                                break;
                        }
                    }
                } else if (event.getFlags() == 37) {
                    InTheBoxStatusBean inTheBoxStatusBean = OfflineMbbLayer
                        .parseInBoxStatus(event.getAppData());
                    HeadsetInBoxManager.getInstance().deviceStatusNotify(mac, inTheBoxStatusBean);
                }
            });
    }

    /**
     * 解除注册监听
     */
    private void unregisterNotify(String mac) {
        // Removes the listener added in `registerNotifyListener` under the same class-name key.
        MbbProtocolApi.getInstance().unregisterPageListener(mac,
            OfflineFindHeadsetApi.class.getSimpleName());
    }

    /**
     * 获取能力
     */
    private void getDeviceAbility(String mac, String deviceModel) {
        // Reads the stored ability and always re-queries the device. With a stored 0,
        // `checkFindAbility` does the setup itself if the device answers 2. With a stored 2, setup
        // happens now and the query only refreshes the cache. Any other stored value reports type
        // 3. Example: first connect with 0 stored, device replies 2, then listener and info
        // request follow.
        int type = OfflineProviderUtils.getDeviceAbility(mac, deviceModel);
        checkFindAbility(deviceModel, type != 0, mac);
        if (type == 0) {
            return;
        } else if (type == 2) {
            registerNotifyListener(mac);
            getOfflineFindInfo(mac);
        } else {
            callbackNearbyNotSatisfy();
        }
    }

    /**
     * 查询设备能力并更新
     */
    private void checkFindAbility(String deviceModel, boolean needModify, String mac) {
        // The reply is handled on the executor and always written to the ability cache. Only reply
        // 2 with `needModify` false (no stored ability) registers the notify listener and requests
        // info, so setup is not repeated. Failures are ignored.
        MbbProtocolApi.getInstance().sendCommand(mac, MbbMessageCodec.buildFindAbilityCommand(),
            3000, new ByteResultCallback() {
                @Override
                public void onSuccess(byte[] appData) {
                    mbbCallBackThreadExecutor
                        .submit(new Runnable() {
                            @Override
                            public void run() {
                                int result = MbbMessageCodec.parseIntegerResult(appData).getResult();
                                LogUtils.logDebug(TAG, "checkFindAbility = " + result + ";isExist=" + needModify);
                                OfflineProviderUtils.updateAbility(deviceModel, mac, result, false);
                                if (result != 2) {
                                    return;
                                }
                                if (!needModify) {
                                    registerNotifyListener(mac);
                                    getOfflineFindInfo(mac);
                                }
                            }
                        });
                }

                @Override
                public void onFailed(int errorCode) {
                }
            });
    }

    /**
     * Nothing is sent without a stored bean holding uid data. Item type 1 takes the left uid and
     * any other type takes the right uid, before the event is queued with the current state.
     */
    private void sendReportConnectEvent(String mac, ReportEventBean reportEventBean) {
        OfflineFindInfoBean findInfoBean = allDataMap.get(mac);
        if (findInfoBean == null || findInfoBean.getOfflineUIdBean() == null) {
            return;
        }
        reportEventBean.setUid(reportEventBean.getItemType() == 1 ?
            findInfoBean.getOfflineUIdBean().getLeftUId() :
            findInfoBean.getOfflineUIdBean().getRightUId());
        mbbCallBackThreadExecutor.submit(() ->
            OfflineFindHelper.sendReportDisconnectEvent(mac, reportEventBean, findInfoMap.get(mac)));
    }

    /**
     * A device that is not activated triggers a broadcast limited to holders of the prompt
     * permission. An activated one resets to 0 the counter stored under the hashed key of MAC plus
     * suffix.
     */
    private void sendOfflineActivateInfo(OfflineFindInfoBean offlineFindInfoBean, String mac) {
        boolean result = OfflineProviderUtils
            .isActivate(offlineFindInfoBean.getActivateStateModel());
        if (!result) {
            LogUtils.logDebug(TAG, "sendActivateInfo");
            Intent intent = new Intent("offlineFindSwitchAction");
            intent.putExtra("generalPromptMac", mac);
            intent.putExtra("promptId", "03_offline_finding");
            context.sendBroadcast(intent, "com.huawei.healthyprompting.permission.offlinePrompt");
            return;
        }
        SpUtils.getDefault().putInt2(CryptoUtils.hashPassword(mac + "notificationCount03_offline_finding"),
            0);
    }

    /**
     * Fire-and-forget: the answer arrives later as notification sub-command 1 and is handled in
     * `registerNotifyListener`.
     */
    private void getOfflineFindInfo(String macAddress) {
        MbbProtocolApi.getInstance()
            .sendDataNoListener(macAddress, OfflineLayer.getOfflineFindInfo());
    }

    /**
     * `type` selects which URL is requested (`checkUrl` uses 2 and 3); the reply arrives as
     * sub-command 2, and the flag set here decides whether it becomes a notification.
     */
    public void getOfflineFindUrl(String macAddress, int type, boolean showNotifi) {
        LogUtils.logDebug(TAG, "getOfflineFindUrl");
        isShowNotification = showNotifi;
        MbbProtocolApi.getInstance().sendDataNoListener(macAddress, OfflineLayer.getOfflineFindUrl(type));
    }

    /**
     * Synchronized on the instance, so URL replies are handled one at a time. The page listener
     * always gets the matched URL as type 2. Only with notifications enabled is a name resolved
     * (alias, else the default name of the current device model) and `OfflineParseUrlTask` queued.
     */
    private synchronized void excuteurlTask(byte[] data, String mac) {
        OfflineFindUrlBean urlBean = OfflineMbbLayer.parseOfflineFindUrl(data);
        notifyChangeListener(OfflineFindHelper.matchUrl(urlBean.getItemUrl()), 2);
        if (!isShowNotification) {
            return;
        }
        String deviceName = DeviceInfoManager.getAliasOrDefault(mac,
            FeatureConfigManager.getInstance().getDeviceName(Plugin.get(CurrentDeviceApi.class).getModelId()));
        mbbCallBackThreadExecutor.submit(new OfflineParseUrlTask(urlBean.getItemUrl(),
            deviceName, mac, findInfoMap.get(mac), urlBean.getItemType()));
    }

    /**
     * 根据弹窗类型检查通知是否已展示，未展示则获取url
     */
    private void checkUrl(int openType, OfflineFindState state) {
        // Requests made here must always produce notifications, whatever an earlier
        // `getOfflineFindUrl` call set.
        isShowNotification = true;
        String fid = "";
        String fidMark = "";
        switch (openType) {
            case 1:
            case 2:
            case 4:
                fid = state.getRightFid();
                // A fid already shown returns here, so types 1–4 record nothing more; type 5
                // records both keys in every case.
                if (checkIsShow(fid)) {
                    return;
                }
                getOfflineFindUrl(nearbyMac, 2, true);
                break;
            case 3:
                fid = state.getBoxFid();
                if (checkIsShow(fid)) {
                    return;
                }
                getOfflineFindUrl(nearbyMac, 3, true);
                break;
            case 5:
                fid = state.getRightFid();
                fidMark = state.getBoxFid();
                if (!checkIsShow(fid)) {
                    getOfflineFindUrl(nearbyMac, 2, true);
                }
                if (!checkIsShow(fidMark)) {
                    getOfflineFindUrl(nearbyMac, 3, true);
                }
                break;
            default:
                break;
        }
        // The key is the padded user id plus fid, matching the lookup in `checkIsShow`.
        OfflineProviderUtils.addNotificationInfo(getUserId() + fid);
        if (!TextUtils.isEmpty(fidMark)) {
            OfflineProviderUtils.addNotificationInfo(getUserId() + fidMark);
        }
    }

    /**
     * Looks up the record for padded user id plus fid. No record means not shown; otherwise only
     * `isShow` equal to 1 counts as shown.
     */
    private boolean checkIsShow(String fid) {
        DbOfflineNotificationInfo info = OfflineProviderUtils.queryNotificationInfo(getUserId() + fid);
        if (info == null) {
            return false;
        }
        LogUtils.logDebug(TAG, info.getIsShow() + "_notification had showed:" + info.getIsMarkShow());
        return info.getIsShow() == 1 ? true : false;
    }

    public void addNotificationId(int id) {
        notificationIdList.add(id);
    }

    /**
     * Cancels every recorded id, then empties the list so a later destroy cancels nothing twice.
     */
    private void removeNotification() {
        for (int id : notificationIdList) {
            NotificationHelper.getInstance().cancelNotification(id);
        }
        notificationIdList.clear();
    }

    /**
     * Maps the box fid to a MAC. A device with no stored state gets the disconnect event sent
     * directly; otherwise a lazily created `GattDisconnectManager` shows its dialog.
     */
    public void notifyGattDisConnect(String fid) {
        String mac = OfflineFindHelper.getMacFromBoxFid(fid, findInfoMap);
        LogUtils.logDebug(TAG, "notifyGattDisConnect mac:" + BluetoothUtils.convertMac(mac));
        OfflineFindState offlineFindState = findInfoMap.get(mac);
        if (offlineFindState == null) {
            OfflineFindHelper.sendDisconnectDeviceEvent(fid, true);
            return;
        }
        if (gattManager == null) {
            gattManager = new GattDisconnectManager();
        }
        gattManager.showDialog(mac, fid);
    }

    /**
     * Handles the HMS activation result. It is ignored when the bean is null or no state exists.
     * It reports a success or failure key, sets activation on the stored state, pushes it to the
     * page listener and cancels the in-box notification for that MAC.
     */
    public void notifyReceiverStatus(BroadcastResultBean bean) {
        LogUtils.logDebug(TAG, "notifyReceiverStatus:success");
        if (bean == null || findInfoMap.size() == 0) {
            return;
        }
        LogUtils.logDebug(TAG, bean.toString() + "====" + findInfoMap.size());
        String mac = OfflineFindHelper.getMacFromBoxFid(bean.getFid(), findInfoMap);
        BigDataReporter2.dotEventKeyed(mac, "oper_key",
            bean.isResult() ? "13402001" : "13402002");
        LogUtils.logDebug(TAG, "notifyReceiverStatus:" + BluetoothUtils.convertMac(mac));
        OfflineFindState offlineFindState = findInfoMap.get(mac);
        if (offlineFindState == null) {
            return;
        }
        // The stored entry itself is changed, so later nearby checks also see the new activation
        // flag.
        offlineFindState.setActivate(bean.isResult());
        notifyOfflineInfo();
        HeadsetInBoxManager.getInstance().cancelNotifyDevice(mac);
    }

    /**
     * Connect events from the soft bus. Connect leads into the ability check, and disconnect tears
     * down that device's data and tells the service callback.
     */
    private final IDeviceConnectListener connectListener = new IDeviceConnectListener() {
        @Override
        public void refreshFeatureConfig(FeatureConfig config) {
            LogUtils.logDebug(TAG, config.toString());
        }

        @Override
        public void onDevConnected(String bluetoothAddress, DeviceInfo deviceInfo) {
            LogUtils.logDebug(TAG, BluetoothUtils.convertMac(bluetoothAddress) +
                "==onDevConnected==" + deviceInfo.toString());

            String deviceModel = deviceInfo.getDeviceModel();
            // An unsupported model or an account failing `isNationalAccount` reports type 3 and
            // stops; the account check blocks on the executor.
            if (!OfflineFindHelper.isSupportOfflineFind(deviceModel) ||
                !isNationalAccount()) {
                LogUtils.logDebug(TAG, "not support offline or account");
                callbackNearbyNotSatisfy();
                return;
            }
            getDeviceAbility(bluetoothAddress, deviceModel);
        }

        @Override
        public void onDevBtConnected(String deviceAddress, String deviceModel) {

        }

        // Stops notifications, tells the privacy manager and queues the disconnect event. It then
        // cancels the in-box notification, removes both map entries and reports type 1 with the
        // MAC.
        @Override
        public void onDevDisConnected(String bluetoothAddress, String nextConnectDevice) {
            LogUtils.logDebug(TAG, BluetoothUtils.convertMac(bluetoothAddress) +
                "==onDevDisConnected==" + nextConnectDevice);
            unregisterNotify(bluetoothAddress);
            PrivacySignManager.getInstance().disconnectDevice(bluetoothAddress);
            // State and bean are read before the removals below, so the queued disconnect event
            // still receives them.
            OfflineFindState disconnectState = findInfoMap.get(bluetoothAddress);
            OfflineFindInfoBean disconnectData = allDataMap.get(bluetoothAddress);
            mbbCallBackThreadExecutor.submit(() -> OfflineFindHelper
                .handingDisconnectEvent(bluetoothAddress, disconnectState, disconnectData));
            HeadsetInBoxManager.getInstance().cancelNotifyDevice(bluetoothAddress);
            findInfoMap.remove(bluetoothAddress);
            allDataMap.remove(bluetoothAddress);

            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("mac", bluetoothAddress);
            setServiceCallBack(bundle);
        }
    };

    /**
     * Sends a bundle to the registered callback. A `RemoteException` is logged and swallowed; with
     * no callback the bundle is dropped and only logged.
     */
    private void setServiceCallBack(Bundle bundle) {
        if (callback != null) {
            try {
                callback.onServersCallBack(bundle);
            } catch (RemoteException e) {
                Object[] args = {String.valueOf(e)};
                LogUtils.logError(TAG, "RemoteException:%s", args);
                CompressLogger.instance().log(5, 2748, TAG, "RemoteException:%s", args);
            }
        } else {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "callback is null", args);
            CompressLogger.instance().log(5, 2749, TAG, "callback is null", args);
        }
    }

    /**
     * Gets user ID.
     */
    public String getUserId() {
        if (TextUtils.isEmpty(currentUserId)) {
            Future<String> future = mbbCallBackThreadExecutor.submit(() -> Plugin.get(DataRouterComponent.class,
                UserAdapterForDataRouter.class).getLoginUserId());
            try {
                currentUserId = future.get(1, TimeUnit.SECONDS);
            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                LogUtils.logDebug(TAG, "isNationalAccount exception");
                return "";
            }
        }

        if (TextUtils.isEmpty(currentUserId)) {
            return "";
        }
        // The pad count comes from the trimmed length, while the stored id is appended as it is.
        int length = currentUserId.trim().length();
        int num = 20 - length;
        StringBuilder userId = new StringBuilder();
        for (int i = 0; i < num; i++) {
            userId.append("0");
        }
        userId.append(currentUserId);
        LogUtils.logDebug(TAG, "getUserId:" + StringUtils.anonymize(currentUserId, 3, 0));
        return userId.toString();
    }

    /**
     * False without a user id. Otherwise `GetCountryCodeTask` runs with the stored country and is
     * waited for without timeout; any execution error or interrupt yields false.
     */
    public boolean isNationalAccount() {
        if (TextUtils.isEmpty(getUserId())) {
            return false;
        }
        Future<Boolean> future = mbbCallBackThreadExecutor.submit(
            new GetCountryCodeTask(false, currentCountry));
        try {
            return future.get();
        } catch (ExecutionException | InterruptedException e) {
            LogUtils.logDebug(TAG, "isNationalAccount exception");
            return false;
        }
    }

    /**
     * 设备解除配对时更新状态
     */
    public void notifyDeviceUnpair(String fid) {
        String mac = OfflineFindHelper.getMacFromBoxFid(fid, findInfoMap);
        LogUtils.logDebug(TAG, "notifyDeviceUnpair mac:" + BluetoothUtils.convertMac(mac));
        OfflineFindState offlineFindState = findInfoMap.get(mac);
        if (offlineFindState == null) {
            return;
        }
        offlineFindState.setActivate(false);
        offlineFindState.setReady(false);
        if (TextUtils.equals(mac, activityMac)) {
            notifyOfflineInfo();
        }
    }
}
