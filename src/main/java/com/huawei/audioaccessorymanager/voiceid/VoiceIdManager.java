/*
 * Broadcasts headset connect and disconnect events for devices whose model is on a voice-ID
 * whitelist, and offers static checks for whether the feature is available and for headset status.
 * The singleton needs init called first: it stores the context, loads the whitelist from
 * FeatureConfigManager under the "voiceId" key and registers with DeviceConnectSoftBus. After
 * that, DeviceConnectSoftBus drives onDevConnected and onDevDisConnected, and config refreshes
 * reload the same whitelist. The static methods do not depend on init, and getHeadsetStatus builds
 * its own VoiceRecognizeManager on first use.
 */
package com.huawei.audioaccessorymanager.voiceid;

import android.content.Context;
import android.content.Intent;

import app.audio.util.BaseUtils;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.android.os.UserHandleEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;

import huawei.android.security.voicerecognition.VoiceRecognizeManager;

import java.util.HashSet;
import java.util.Set;

/**
 * 声纹识别白名单设备的连接/断开广播管理
 */
public class VoiceIdManager implements IDeviceConnectListener {
    /**
     * Created lazily on the first getHeadsetStatus call with a valid MAC, then reused by later
     * calls.
     */
    private static VoiceRecognizeManager voiceRecognizeManager;
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile VoiceIdManager instance;

    /**
     * Read once when the class loads. An unset property yields 0, which turns the feature off in
     * isFeatureSwitchOn.
     */
    private static final int voiceRecognitionSwitch = SystemPropertiesEx.getInt("ro.config.voice_recognition",
            0);
    private static final String TAG = "a";

    private Context context;
    /**
     * Replaced as a whole by setWhiteList. Membership is tested by exact match on the model
     * string.
     */
    private Set<String> whiteList;

    private VoiceIdManager() {
    }

    public static boolean isFeatureSupported() {
        // Gives the same result as isFeatureSwitchOn, including its owner-user check.
        return isFeatureSwitchOn();
    }

    /**
     * 查询设备连接状态
     *
     * @param mac 设备的 MAC 地址
     * @return int 连接状态，MAC 无效时返回 -1
     */
    public static int getHeadsetStatus(String mac) {
        // An invalid MAC returns -1 before any VoiceRecognizeManager is created.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "Mac  Error == " + mac);
            return -1;
        }
        if (voiceRecognizeManager == null) {
            Context context = BaseUtils.getInstance().getContext();
            voiceRecognizeManager = new VoiceRecognizeManager(context);
        }
        int isConnected = voiceRecognizeManager.getHeadsetStatus(mac);
        LogUtils.logDebug(TAG, "isConnected state = " + isConnected);
        return isConnected;
    }

    /**
     * The unlocked null check keeps later calls free of locking. The second check inside the lock
     * stops two racing threads from each creating an instance.
     */
    public static VoiceIdManager getInstance() {
        if (instance == null) {
            synchronized (VoiceIdManager.class) {
                if (instance == null) {
                    instance = new VoiceIdManager();
                }
            }
        }
        return instance;
    }

    public static boolean isFeatureSwitchOn() {
        boolean ret = voiceRecognitionSwitch > 0;
        LogUtils.logInfo(TAG, "isFeatureSwitchOn ret = %s", ret);
        CompressLogger.instance().log(3, 3970,
                TAG, "isFeatureSwitchOn ret = %s", ret);
        // The system property must be positive and the process must run as user 0. For example,
        // property 1 under user 10 gives false.
        return ret && isOwnerUser();
    }

    private static boolean isOwnerUser() {
        boolean ownerUser = UserHandleEx.myUserId() == 0;
        LogUtils.logDebug(TAG, "ownerUser " + ownerUser);
        return ownerUser;
    }

    public void init(Context context) {
        this.context = context;
        whiteList = new HashSet<>();
        // The whitelist is loaded before registering, so the first connect callback already sees
        // the configured models.
        setWhiteList(FeatureConfigManager.getInstance().getModelIdSet("voiceId"));
        // Registers under the key TAG. Events then arrive through the IDeviceConnectListener
        // methods below.
        DeviceConnectSoftBus.getInstance().registerListener(TAG, this);
    }

    public boolean isInWhiteList(String deviceModel) {
        return whiteList.contains(deviceModel);
    }

    public void setWhiteList(Set<String> whiteList) {
        this.whiteList = whiteList;
        LogUtils.logDebug(TAG, "voiceIdWhiteList : " + this.whiteList.toString());
    }

    @Override
    public void onDevConnected(String btMac, DeviceInfo deviceInfo) {
        if (isInWhiteList(deviceInfo.getDeviceModel())) {
            LogUtils.logDebug(TAG, "onDevConnected supportVoiceId sendBroadcast action = HEAD_SET_CONNECT");
            Intent intent = new Intent();
            intent.setAction("HEAD_SET_CONNECT");
            // Only receivers holding this permission get the broadcast. The intent carries just
            // the action, with no MAC or model.
            context.sendBroadcast(intent, "com.huawei.audioaccessorymanager.permission.HEAD_SET_BROADCAST_VOICEID");
        }
    }

    @Override
    public void onDevBtConnected(String btMac, String deviceModel) {

    }

    @Override
    public void onDevDisConnected(String btMac, String deviceModel) {
        if (isInWhiteList(deviceModel)) {
            LogUtils.logDebug(TAG, "onDevDisConnected supportVoiceId sendBroadcast action = HEAD_SET_DISCONNECT");
            Intent intent = new Intent();
            intent.setAction("HEAD_SET_DISCONNECT");
            // Uses the same permission and empty payload as the connect broadcast, so receivers
            // tell the two apart only by action.
            context.sendBroadcast(intent, "com.huawei.audioaccessorymanager.permission.HEAD_SET_BROADCAST_VOICEID");
        }
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {
        // Re-reads the "voiceId" model set from FeatureConfigManager rather than reading the
        // passed featureConfig.
        setWhiteList(FeatureConfigManager.getInstance().getModelIdSet("voiceId"));
    }

}
