/*
 * Turns device connections, codec and HD status updates, spatial-capability notices, the process
 * kill notice and externally posted data changes into permission-protected broadcasts to client
 * packages. The class is a singleton running on its own HandlerThread. That thread's looper
 * debounces bundles from postDataChange before handleDataChange forwards them. Every event goes
 * through dispatchBroadcast, which sends to each configured package whose broadcast whitelist
 * names the action, plus AAM_SDK_EVENT copies to packages with bind-service permission.
 * registerListeners must be called before any connection, capability or kill callbacks arrive, and
 * destroy removes those same registrations.
 */
package app.audiobroadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.audio.util.BaseUtils;
import app.audio.util.ByteConverter;
import app.process.KillSelfListener;
import app.process.ProcessManager;

import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.type.InitState;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.resourcemanagement.entity.AamSdkClient;
import com.huawei.audiodevicekit.resourcemanagement.entity.AamSdkConfig;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.dao.AamOnBindClientDao;
import com.huawei.commonutils.storage.database.dao.AamRejectedClientDao;
import com.huawei.commonutils.storage.database.table.AamOnBindClient;
import com.huawei.commonutils.storage.database.table.AamRejectedClient;
import com.huawei.productconnect.devicebus.CapabilityCallback;
import com.huawei.productconnect.devicebus.CapabilityFilter;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.productconnect.devicecache.DeviceInfoManager;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * OnBroadCast Manager
 */
public class AudioBroadcastManager extends HandlerThread
        implements IDeviceConnectListener, CapabilityCallback, KillSelfListener {
    private static final String TAG = "AudioBroadcastManager";

    /**
     * Runs on this thread's looper and holds delayed data-change messages, each keyed by the hash
     * of address plus dataKey so that a newer post can cancel a pending one.
     */
    private final MessageHandler handler;

    /**
     * Delay in milliseconds that each posted data change waits; a newer post for the same address
     * and dataKey inside this window replaces the pending one, so only the last bundle is
     * broadcast.
     */
    private static final int DATA_INTERVAL = 150;

    /**
     * Packages added by registerDataPackage; whitelisted AAM_DATA_CHANGE broadcasts go only to
     * these, and the copy-on-write set can be read and added to from different threads without
     * locking.
     */
    private final CopyOnWriteArraySet<String> dataRegisterPackages;

    // 0: no device connected yet, 1: a device is connected, 2: all devices disconnected again
    private AtomicInteger connectStatus = new AtomicInteger(0);

    /**
     * Looked up through the router in the constructor; every use checks it for null first.
     */
    private SmartHdService smartHdService;

    private AudioBroadcastManager() {
        super("AudioBroadcastManager");
        // start() has to come before getLooper(), because getLooper waits for the running thread
        // to create its looper and returns null if the thread is not alive.
        start();
        Looper looper = getLooper();
        if (looper != null) {
            handler = new MessageHandler(looper);
        } else {
            // Fallback when no looper was obtained, so handler is never null; debounced messages
            // would then be handled on the main thread.
            handler = new MessageHandler(Looper.getMainLooper());
        }
        dataRegisterPackages = new CopyOnWriteArraySet<>();
        smartHdService = DRouterHelper.create(SmartHdService.class, "/smarthdmodule/service/SmartHdService");
    }

    /**
     * 获取对象
     *
     * @return AudioBroadcastManager
     */
    public static AudioBroadcastManager getInstance() {
        // The holder class is initialised on the first call, so the instance, and with it the
        // thread, is created lazily and exactly once.
        return InstanceHolder.instance;
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {
        // Default implementation empty
    }

    private static class InstanceHolder {
        private static final AudioBroadcastManager instance = new AudioBroadcastManager();
    }

    @Override
    public void onDevBtConnected(String btMac, String subModelId) {
        // On a Bluetooth connection this subscribes to HD status updates for that address; each
        // update becomes a CODEC_CHANGE broadcast.
        broadcastHdStatus(btMac);
    }

    @Override
    public void onDevConnected(String subModelId, DeviceInfo deviceInfo) {
        //发送设备连接通知广播
        Intent intent = new Intent();
        intent.putExtra("DEVICE_MODULE_ID", deviceInfo.getDeviceModel());
        intent.putExtra("DEVICE_ADDRESS", subModelId);
        dispatchBroadcast(intent, "DEVICE_CONNECTED");

        // The first connection since startup (0 to 1) notifies both stored bind and rejected
        // clients; the first connection after everything had disconnected (2 to 1) notifies only
        // rejected clients; further connections while at 1 add nothing.
        if (connectStatus.get() == 0) {
            connectStatus.set(1);
            sendBroadcastToOnBindClients(intent);
            sendBroadcastToRejectedClients(intent);
        } else if (connectStatus.get() == 2) {
            connectStatus.set(1);
            sendBroadcastToRejectedClients(intent);
        } else {
            LogUtils.logDebug(TAG, "deviceConnectStatus: HAS_DEVICE_CONNECTED " + connectStatus.get());
        }
        // Also emits an AAM_SDK_EVENT carrying the device's mac, model and sub-model, and returns
        // early when deviceInfo is null.
        broadcastDeviceEvent(deviceInfo);
    }

    @Override
    public void onDevDisConnected(String subModelId, String btMac) {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_MODULE_ID", btMac);
        intent.putExtra("DEVICE_ADDRESS", subModelId);
        dispatchBroadcast(intent, "DEVICE_DISCONNECTED");

        // Moves to 2 only when ProcessManager reports no device still connected, so one disconnect
        // among several devices leaves the state at 1.
        if (connectStatus.get() == 1 && !ProcessManager.getInstance()
                .hasDevicesConnected()) {
            connectStatus.set(2);
        }
        // The AAM_SDK_EVENT disconnect bundle takes subModelId as "mac" and btMac as "modelId", in
        // that argument order.
        broadcastDeviceDisconnect(subModelId, btMac);
        logDisconnect(subModelId);
    }

    private void logDisconnect(String btMac) {
        if (smartHdService == null){
            return;
        }
        smartHdService.disconnectHd(TAG, btMac);
    }

    private void broadcastHdStatus(String btMac) {
        if (smartHdService == null){
            return;
        }
        // The callback can fire many times per registration; each call builds a fresh intent, so
        // one update never changes another's extras.
        smartHdService.registerHdStatus(
                TAG, btMac, hdStatusBean -> {
                    if (hdStatusBean == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("DEVICE_ADDRESS", btMac);
                    // Index 0 is the codec type and index 1 the HQ state as worked out by
                    // getCodecAndHqStatus; both stay 0 when the bean has no current codec config.
                    int[] bytes = getCodecAndHqStatus(hdStatusBean);

                    intent.putExtra("CODEC_TYPE", bytes[0]);
                    intent.putExtra("HQ_STATUS", bytes[1]);
                    Object[] logArgs = {BluetoothUtils.convertMac(btMac),
                            hdStatusBean.getHdCapability() != null ? hdStatusBean.getHdCapability().name() : "null",
                            hdStatusBean.getHdSwitch() != null ? hdStatusBean.getHdSwitch().name() : "null",
                            hdStatusBean.getHdInitFlag() != null ? hdStatusBean.getHdInitFlag().name() : "null",
                            bytes[0], bytes[1]};
                    LogUtils.logInfo(TAG, "%s #A2DP_ACTION# onHdStatus: [%s, %s, %s], broadcast: [codecType: %s, "
                            + "HqSwitch: %s]", logArgs);
                    // Writes the same arguments into the compressed log as the line above, so both
                    // logs show the same values.
                    CompressLogger.instance().log(3, 2033, TAG, "%s #A2DP_ACTION# onHdStatus: [%s,"
                                    + " %s, %s], broadcast: [codecType: %s, HqSwitch: %s]", logArgs);
                    dispatchBroadcast(intent, "CODEC_CHANGE");
                });
    }

    private void broadcastDeviceEvent(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceInfo.getDeviceBtMac());
        bundle.putString("modelId", deviceInfo.getDeviceModel());
        // The sub-model arrives as bytes and is stored as a string via ByteConverter.
        bundle.putString("subModelId",
                ByteConverter.convertToString(deviceInfo.getDeviceSubModel()));
        intent.putExtras(bundle);
        intent.putExtra("dataKey", 3001);
        intent.putExtra("eventKey", 3001001);
        dispatchBroadcast(intent, "AAM_SDK_EVENT");
    }

    private void broadcastDeviceDisconnect(String mac, String modelId) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putString("modelId", modelId);
        intent.putExtras(bundle);
        intent.putExtra("dataKey", 3001);
        intent.putExtra("eventKey", 3001002);
        dispatchBroadcast(intent, "AAM_SDK_EVENT");
    }

    /**
     * Returns {codecType, hqStatus}. With no codec config the result is {0, 0}. For OLD_SMART_HD,
     * codec 8 with codecSpecific4 not 1 gives {8, QUALITY_FIRST}, otherwise hq is -1. For a higher
     * capability, codec 10 with HD disabled for spatial audio gives {10, QUALITY_FIRST}. If HD
     * init is done, hq is the switch value. Otherwise it is -1. A null or lower capability gives
     * -2.
     */
    private int[] getCodecAndHqStatus(HdStatusBean bean) {
        int[] result = new int[2];

        CodecConfig currentCodecConfig = bean.getCurrentCodecConfig();
        if (currentCodecConfig == null) {
            return result;
        }
        result[0] = currentCodecConfig.getCodecType();

        if (bean.getHdCapability() == SmartHdType.OLD_SMART_HD) {
            // old smart hd headset
            if (currentCodecConfig.getCodecType() == 8
                    && currentCodecConfig.getCodecSpecific4() != 1L) {
                result[1] = PriorityMode.QUALITY_FIRST.getValue();
            } else {
                result[1] = -1;
            }
        } else if (bean.getHdCapability() != null && bean.getHdCapability().getValue() > SmartHdType.OLD_SMART_HD
                .getValue()) {
            // newer smart hd capability
            if (currentCodecConfig.getCodecType() == 10 && bean.getHdEnableState() == SpatialShareState.DISABLE_FOR_SPATIAL) {
                // hd disabled because spatial audio is on
                result[0] = 10;
                result[1] = PriorityMode.QUALITY_FIRST.getValue();
            } else if (bean.getHdInitFlag() == InitState.INIT_DONE) {
                // A null switch maps to -1 even when init is done, which is the same value as not
                // initialised.
                result[1] = bean.getHdSwitch() != null ? bean.getHdSwitch()
                        .getValue() : -1;
            } else {
                result[1] = -1;
            }
        } else {
            // no smart hd capability
            result[1] = -2;
        }
        return result;
    }

    /**
     * 将data_key更新，加入广播发送列表
     *
     * @param address 地址
     * @param dataKey 数据key
     * @param eventKey key值
     * @param data    广播内容
     */
    public void postDataChange(String address, int dataKey, int eventKey, Bundle data) {
        if (data == null) {
            return;
        }
        // Example: address "AA:BB" with dataKey 5 hashes the string "AA:BB5"; a null address is
        // concatenated as "null".
        int what = (address + dataKey).hashCode();
        // Cancelling the pending message for the same key before queueing the new one is what
        // makes a burst of posts collapse to the last bundle.
        handler.removeMessages(what);
        // These keys are written into the caller's own bundle, which then becomes the message data
        // read in handleDataChange.
        data.putString("mac", address);
        data.putInt("dataKey", dataKey);
        data.putInt("eventKey", eventKey);
        Message message = new Message();
        message.what = what;
        message.setData(data);
        handler.sendMessageDelayed(message, DATA_INTERVAL);
    }

    /**
     * 发送绑定该服务的client
     *
     * @param intent 广播意图
     */
    private void sendBroadcastToOnBindClients(Intent intent) {
        // Each stored client with a non-empty package gets the AAM_HAS_DEVICES broadcast under the
        // bind permission, and its row is then deleted, so a client is notified at most once per
        // stored entry.
        if (intent == null) {
            return;
        }
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        AamOnBindClientDao dao = AppDatabase.getInstance(context).aamOnBindClientDao();
        if (dao == null) {
            return;
        }
        List<AamOnBindClient> list = dao.queryAllClients();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (AamOnBindClient client : list) {
            if (client == null) {
                continue;
            }

            String onBindPackageName = client.getOnBindPackageName();
            if (TextUtils.isEmpty(onBindPackageName)) {
                continue;
            }

            // The same intent object is reused for each client; action and package are set again
            // on every pass before sending.
            intent.setAction("com.huawei.audioaccessorymanager.audiobroadcast.AAM_HAS_DEVICES");
            intent.setPackage(onBindPackageName);
            context.sendBroadcast(intent, "com.huawei.audioaccessorymanager.permission.ACCESS_BIND_AAM_SERVICE");
            // The row is deleted by its bind action, not by package name.
            dao.deleteClient(client.getOnBindAction());
        }
    }

    /**
     * 更新拦截广播
     *
     * @param intent 广播意图
     */
    private void sendBroadcastToRejectedClients(Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        AamRejectedClientDao dao = AppDatabase.getInstance(context).aamRejectedClientDao();
        if (dao == null) {
            return;
        }
        List<AamRejectedClient> list = dao.queryAllClients();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (AamRejectedClient client : list) {
            if (client == null) {
                continue;
            }

            String packageName = client.getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }

            intent.setAction("com.huawei.audioaccessorymanager.audiobroadcast.AAM_HAS_DEVICES");
            intent.setPackage(packageName);
            context.sendBroadcast(intent, "com.huawei.audioaccessorymanager.permission.ACCESS_BIND_AAM_SERVICE");
            // Rejected-client rows are deleted by action name after each send.
            dao.deleteClient(client.getActionName());
        }
    }

    /**
     * Used only for AAM_SDK_EVENT to packages holding the bind-service permission; the action
     * becomes the common prefix plus the given suffix.
     */
    private void sendAamDataChangeBroadcast(Intent intent, String packageName, String whiteMetaDataAction) {
        if (intent == null) {
            return;
        }
        intent.setPackage(packageName);
        intent.setAction("com.huawei.audioaccessorymanager.audiobroadcast." + whiteMetaDataAction);
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        // The log shows 0 for a dataKey or eventKey extra that the intent lacks.
        printBroadcastLog(packageName, intent.getIntExtra(
                "dataKey", 0),
                intent.getIntExtra("eventKey", 0));
        context.sendBroadcast(intent, "com.huawei.audioaccessorymanager.permission.ACCESS_BIND_AAM_SERVICE");
    }

    private void sendAamWhiteListBroadcast(Intent intent, String packageName, String whiteMetaDataAction) {
        if (intent == null) {
            return;
        }
        // AAM_DATA_CHANGE needs both the whitelist entry and a prior registerDataPackage; every
        // other whitelisted action needs only the whitelist.
        if (TextUtils.equals(whiteMetaDataAction, "AAM_DATA_CHANGE")
            && !dataRegisterPackages.contains(packageName)) {
            LogUtils.logDebug(TAG, "CONFIG_KEY_AAM_DATA_EVENT no register package:" + packageName);
            return;
        }
        intent.setPackage(packageName);
        intent.setAction("com.huawei.audioaccessorymanager.audiobroadcast." + whiteMetaDataAction);
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        String permission = "com.huawei.audioaccessorymanager.permission.ACCESS_BIND_AUDIO_INFO_PROVIDER";
        // The package matched here receives the broadcast under a different receiver permission
        // from all other packages.
        if ("com.huawei.experience.audio".equals(packageName)) {
            permission = "com.huawei.audioaccessorymanager.permission.AUDIOACCESSORY_BROADCAST";
        }
        printBroadcastLog(packageName, whiteMetaDataAction);
        context.sendBroadcast(intent, permission);
    }

    private void printBroadcastLog(String packageName, String eventInfo) {
        LogUtils.logInfo(TAG, "AamBroadcast_sendAamWhiteListBroadcast to %s | %s", packageName, eventInfo);
        CompressLogger.instance().log(3, 2031, TAG,
                "AamBroadcast_sendAamWhiteListBroadcast to %s | %s", packageName, eventInfo);
    }

    private void printBroadcastLog(String packageName, int dataKey, int eventKey) {
        LogUtils.logInfo(TAG, "AamBroadcast_sendAamDataChangeBroadcast to %s | dataKey:%s, eventKey:%s",
                packageName, dataKey, eventKey);
        CompressLogger.instance().log(3, 2032, TAG,
                "AamBroadcast_sendAamDataChangeBroadcast to %s | dataKey:%s, eventKey:%s",
                packageName, dataKey, eventKey);
    }

    /**
     * 发送广播
     *
     * @param intent   广播意图
     * @param action   广播行为
     */
    private void dispatchBroadcast(Intent intent, String action) {
        // With no config or no config map nothing is sent at all; otherwise each package in the
        // map is checked for this action.
        AamSdkConfig config = AppResourceManager.getInstance().getAamSdkConfig();
        if (config == null) {
            return;
        }
        Map<String, AamSdkClient> sdkConfigMap = config.getSdkConfigMap();
        if (sdkConfigMap == null) {
            return;
        }
        Set<String> configSet = sdkConfigMap.keySet();
        for (String packageName : configSet) {
            AamSdkClient client = sdkConfigMap.get(packageName);
            if (client == null) {
                continue;
            }

            Set<String> broadcastInterfaceWhiteList = client.getBroadcastInterfaceWhiteList();
            if (broadcastInterfaceWhiteList == null) {
                continue;
            }
            // Both checks can pass for AAM_SDK_EVENT, so one package may get two broadcasts of the
            // same intent under different permissions.
            if (broadcastInterfaceWhiteList.contains(action)) {
                sendAamWhiteListBroadcast(intent, packageName, action);
            }
            if (client.hasBindServicePermission()
                && "AAM_SDK_EVENT".equals(action)) {
                sendAamDataChangeBroadcast(intent, packageName, action);
            }
        }
    }

    private class MessageHandler extends Handler {
        public MessageHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Every message is treated as a data change whatever its what value; what serves only
            // to cancel superseded messages.
            handleDataChange(msg.getData());
        }
    }

    /**
     * 转发api变更广播
     *
     * @param data 广播内容
     */
    private void handleDataChange(Bundle data) {
        if (data == null) {
            return;
        }
        Intent intent = new Intent();
        int state = data.getInt("state");
        // A negative state passes through as the code and anything else becomes 0: state 3 gives
        // code 0, state -2 gives -2, and a missing state reads as 0.
        int code = Math.min(state, 0);
        intent.putExtra("code", code);
        intent.putExtra("mac",
                data.getString("mac"));
        intent.putExtra("dataKey",
                data.getInt("dataKey"));
        intent.putExtra("eventKey",
                data.getInt("eventKey"));
        intent.putExtra("state", data.getInt(
                "state"));
        // Falls back to an empty string when no alias or default name is known for the address.
        intent.putExtra("DeviceName", DeviceInfoManager.getAliasOrDefault(
                data.getString("mac"), ""));
        // putExtras copies every bundle key over the extras above, so a bundle key with the same
        // name as a computed extra replaces it.
        intent.putExtras(data);
        dispatchBroadcast(intent, "AAM_DATA_CHANGE");
    }

    @Override
    public void onCapabilityChanged(NoticeType noticeType, int profile, String mac) {
        // Registered only for spatial-playable changes; the profile becomes the eventKey under
        // data key 6002.
        LogUtils.logDebug(TAG, "AUDIO_SPATIAL_ACTIVE_DEVICE_CHANGE:" + profile);
        Intent intent = new Intent();
        intent.putExtra("dataKey", 6002);
        intent.putExtra("eventKey", profile);
        dispatchBroadcast(intent, "AAM_DATA_CHANGE");
    }

    @Override
    public void onKillSelfSoon() {
        LogUtils.logInfo(TAG, "broadcast onKillSelfSoon action");
        CompressLogger.instance().log(3, 2030, TAG,
                "broadcast onKillSelfSoon action");
        // Tells SDK clients with fixed data and event keys that the process is about to end,
        // through AAM_SDK_EVENT.
        Intent intent = new Intent();
        intent.putExtra("dataKey", 7002);
        intent.putExtra("eventKey", 600);
        dispatchBroadcast(intent, "AAM_SDK_EVENT");
    }

    /**
     * 反注册所有监听
     */
    public void destroy() {
        // Undoes each registration made in registerListeners, using the same TAG where one is
        // needed.
        ProcessManager.getInstance().removeKillListener(this);
        DeviceConnectSoftBus.getInstance().unregisterListener(TAG);
        FeatureSoftBus.getInstance().unregisterCallback(TAG);
    }

    /**
     * Registers a configured package to receive data change broadcasts
     *
     * @param packageName package to register
     * @param dataKey     data key
     * @param eventKey    event key
     * @param param       extra parameter
     */
    public void registerDataPackage(String packageName, int dataKey, int eventKey, int param) {
        // Registration is per package only; a package must already be in the SDK config map, and
        // repeated calls for the same package add nothing.
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        AamSdkConfig config = AppResourceManager.getInstance().getAamSdkConfig();
        if (config == null) {
            return;
        }
        Map<String, AamSdkClient> sdkConfigMap = config.getSdkConfigMap();
        if (sdkConfigMap == null) {
            return;
        }
        Set<String> set = sdkConfigMap.keySet();
        if (set.contains(packageName) && !dataRegisterPackages.contains(packageName)) {
            LogUtils.logInfo(TAG, "dataRegisterPackages add %s", packageName);
            CompressLogger.instance().log(3, 2029, TAG,
                    "dataRegisterPackages add %s", packageName);
            dataRegisterPackages.add(packageName);
        }
    }

    /**
     * 设备监听注册
     */
    public void registerListeners() {
        // Registration uses TAG so that destroy can remove it with the same key; the capability
        // filter passes only AUDIO_SPATIAL_PLAYABLE_CHANGE notices.
        DeviceConnectSoftBus.getInstance().registerListener(TAG, this);
        HashSet<NoticeType> noticeSet = new HashSet<>();
        noticeSet.add(NoticeType.AUDIO_SPATIAL_PLAYABLE_CHANGE);
        FeatureSoftBus.getInstance().registerCapabilityCallback(TAG, new CapabilityFilter(noticeSet, this));

        ProcessManager.getInstance().addKillListener(this);
    }
}
