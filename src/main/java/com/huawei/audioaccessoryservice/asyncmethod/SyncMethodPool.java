/*
 * Answers synchronous requests that arrive as a byte method code plus an argument Bundle. Each
 * static handler reads keys such as "mac", "setKey" or "setValue", calls one device, notification,
 * hearing, codec or spatial-audio service, and returns a new Bundle. Most replies echo the method
 * code under "method" and report the outcome through "code" (0 for success, -1 for failure, as
 * buildErrorBundle and putCodecInfo set it) plus a "result", "setResult" or "isSupport" entry.
 * Listener handlers register callbacks keyed by "AAM listen" plus the caller's mac, and those
 * callbacks push later events through AsyncMethodPool.asyncCallback. Codec and HD handlers look up
 * SmartHdService through DRouterHelper on every call and skip the service step when that lookup
 * yields null.
 */
package com.huawei.audioaccessoryservice.asyncmethod;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import app.garnetor.api.GarneTorApiHelper;
import app.garnetor.listener.ActionCallback;
import app.audio.util.ActivityRedirectUtils;
import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.ResourceUtils;
import app.audio.util.SmartVoiceSwitchUtils;
import app.cache.PreferenceUtils;

import com.huawei.audioaccessorymanager.callvassistant.CallVAssistantManager;
import com.huawei.audioaccessorymanager.hihealth.manager.HealthSdkManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NBManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationPreferences;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NbQuickSettingManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NBAppParam;
import com.huawei.audioaccessorymanager.zidane.form.AZServiceManager;
import com.huawei.audioaccessorymanager.zidane.convert.FAFormHelper;
import com.huawei.audioaccessorymanager.zidane.bean.DataType;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.dualconnectivity.PdlManager;
import com.huawei.hearing.base.constant.HearingFeatureUtils;
import com.huawei.hearing.base.constant.HearingSupportManager;
import com.huawei.libresource.CloudResourceManager;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.util.ResourcePathTransUtil;
import com.huawei.pinchchatserver.PinchChatManager;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.audio.device.DeviceStatusUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IAudioChannelListener;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.record.HighQualityRecordUtils;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.thirdparty.ThirdPartyCallHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

/**
 * Holds no instance state: every member is static and the only field is the log tag, so handlers
 * can be called from any entry point without setup.
 */
public class SyncMethodPool {
    private static final String TAG = "SyncMethodPool";

    // 是否显示高品质设置页面
    private static boolean isHqPageShown(String curDeviceMac, boolean isHqSupported) {
        // Returns true at the first check that passes. The checks are HD support passed in by the
        // caller, then recording support (first flag of the support array) together with the
        // model's isSupportCheckRecording dual config, then absence of the noEqInQualityPage
        // public config. Only when all of these fail does hqCallHidden decide. For example, a
        // model with neither HD nor recording support, noEqInQualityPage set and hqCallHidden set
        // hides the page.
        if (isHqSupported) {
            return true;
        }
        boolean[] hqSupports = HighQualityRecordUtils.getHighQualityRecordSupport(curDeviceMac);
        boolean isSupportedHqRecording = FeatureConfigManager.getInstance().isDualConfigEnabled(
                DeviceConnectSoftBus.getInstance().getModelId(curDeviceMac), "isSupportCheckRecording");
        // The length check guards index 0 in case the support query returns an empty array.
        if (hqSupports.length > 0 && hqSupports[0] && isSupportedHqRecording) {
            return true;
        }
        if (!FeatureConfigManager.getInstance().isPublicConfigSupported("noEqInQualityPage",
                DeviceConnectSoftBus.getInstance().getModelId(curDeviceMac))) {
            return true;
        }

        return !FeatureConfigManager.getInstance().isPublicConfigSupported("hqCallHidden",
                DeviceConnectSoftBus.getInstance().getModelId(curDeviceMac));
    }

    /**
     * 查询设备是否就绪.
     *
     * @param method 方法
     * @param args 参数
     * @return 结果
     */
    public static Bundle getDeviceSupportFlag(byte method, Bundle args) {
        // Starts as an empty string so null args still produce a query. A Bundle without "mac"
        // makes getString return null, so isReadyDevice can receive either an empty string or
        // null.
        String mac = "";
        if (args != null) {
            mac = args.getString("mac");
        }
        // "code" is always 0 here; readiness travels only in "result".
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        bundle.putBoolean("result", DeviceStatusUtils.isReadyDevice(mac));
        return bundle;
    }

    /**
     * 查询当前是否处于佩戴态.
     *
     * @param method 方法
     * @param args 参数
     * @return 结果
     */
    public static Bundle getDeviceActiveFlag(byte method, Bundle args) {
        // Same shape as getDeviceSupportFlag, but the boolean comes from the wear-state check
        // instead of the readiness check.
        String mac = "";
        if (args != null) {
            mac = args.getString("mac");
        }
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        bundle.putBoolean("result", DeviceStatusUtils.isWearDevice(mac));
        return bundle;
    }

    /**
     * 耳机设备状态监听.
     *
     * @param curMac 耳机mac
     * @param method 状态信号
     * @param args 包含是否注册信号
     * @return 结果
     */
    public static Bundle handleDeviceListen(final String curMac, final byte method,
                                            final Bundle args) {
        // Without args there is no way to tell registration from removal, so the generic failure
        // reply is returned.
        if (args == null) {
            return buildErrorBundle(method);
        }
        // 是否注册倾听
        boolean setKey = args.getBoolean("setKey");
        if (setKey) {
            // Registration and removal both use the key "AAM listen" + curMac, so a removal only
            // reaches the listener registered with the same curMac.
            SyncMethodPool.registerDeviceConnectListener(curMac, method);
        } else {
            DeviceConnectSoftBus.getInstance().unregisterListener("AAM listen" + curMac);
        }
        Bundle bundle = new Bundle();
        // "setKey" is true for both registration and removal; it acknowledges the request rather
        // than echoing the requested state.
        bundle.putBoolean("setKey", true);
        bundle.putByte("method", method);
        return bundle;
    }

    /**
     * 耳机状态监听.
     *
     * @param curMac 耳机mac
     * @param method 状态信号
     * @param args 包含是否注册信号
     * @return 结果
     */
    public static Bundle handleAudioChannelListen(final String curMac, final byte method,
                                                  final Bundle args) {
        // Mirrors handleDeviceListen, but uses the audio-channel listener slot under the same "AAM
        // listen" + curMac key.
        if (args == null) {
            return buildErrorBundle(method);
        }
        // 是否注册倾听
        boolean setKey = args.getBoolean("setKey");
        if (setKey) {
            DeviceConnectSoftBus.getInstance().registerAudioChannelListener("AAM listen" + curMac,
                    new IAudioChannelListener() {
                @Override
                public void onDeviceChanged(String deviceMac) {
                    // The changed device's mac goes in "result", while the callback is routed by
                    // the caller's curMac and the original method code.
                    Bundle bundle = new Bundle();
                    bundle.putByte("method", method);
                    bundle.putString("result", deviceMac);
                    AsyncMethodPool.asyncCallback(curMac, method, bundle);
                }
            });
        } else {
            DeviceConnectSoftBus.getInstance().unregisterAudioChannelListener("AAM listen" + curMac);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("setKey", true);
        bundle.putByte("method", method);
        return bundle;
    }

    /**
     * 打开音质页面.
     *
     * @param method 状态信号
     * @param args 包含mac和productId
     * @return 结果
     */
    public static Bundle openSoundQualityPage(byte method, Bundle args) {
        // The reply reports code 0 unless the activity cannot be found.
        LogUtils.logInfo(TAG, "openSoundQualityActivity");
        CompressLogger.instance().log(3, 2191, TAG, "openSoundQualityActivity");
        String mac = "";
        String productId = "";
        if (args != null) {
            mac = args.getString("mac");
            productId = args.getString("productId");
        }
        Bundle bundle = new Bundle();
        // "method" and code 0 are written before the start attempt. Only ActivityNotFoundException
        // switches code to -1; any other exception propagates to the caller.
        try {
            bundle.putByte("method", method);
            bundle.putInt("code", 0);
            Intent intent = new Intent();
            intent.setClassName(BaseUtils.getInstance().getContext(),
                    "com.huawei.audiodevicekit.qualitymode.SoundQualityActivity");
            // NEW_TASK lets the start work from a non-activity context, and SINGLE_TOP reuses the
            // page if it is already on top. The mac and productId extras may be empty strings when
            // args is null.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("mac", mac);
            intent.putExtra("productId", productId);
            BaseUtils.getInstance().getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logInfo(TAG, "openSoundQualityActivity ActivityNotFoundException error");
            CompressLogger.instance().log(3, 2192, TAG, "openSoundQualityActivity ActivityNotFoundException error");
            bundle.putByte("method", method);
            bundle.putInt("code", -1);
        }

        return bundle;
    }

    /**
     * 捏合聊天播放条件设置同步调用.
     *
     * @param method 方法信号
     * @param args 播放条件
     * @return 返回条件是否打开
     */
    public static Bundle handlePinchChatPlayCondition(byte method, Bundle args) {
        // "result" starts as true, so any set request (a nonzero subMethod) answers true no matter
        // what was stored. Only subMethod 0 reads the preference back, which defaults to true when
        // it was never stored.
        boolean result = true;
        LogUtils.logInfo(TAG, "pinchChatPlayCondition: %s", method);
        CompressLogger.instance().log(3, 2185, TAG, "pinchChatPlayCondition: %s", method);
        Bundle bundle = new Bundle();
        // Null args yield an empty Bundle with neither "method" nor "code", unlike handlers that
        // use buildErrorBundle.
        if (args == null) {
            LogUtils.logError(TAG, "pinchChatPlayCondition args is null");
            CompressLogger.instance().log(5, 2186, TAG, "pinchChatPlayCondition args is null");
            return bundle;
        }
        byte subMethod = args.getByte("subMethod");
        if (subMethod == 0) {
            result = PreferenceUtils.get("pinchChatPlayCondition", true);
        } else {
            // A set request without "setValue" stores false and switches the condition off.
            boolean condition = args.getBoolean("setValue", false);
            PreferenceUtils.put("pinchChatPlayCondition", condition);
        }
        bundle.putByte("method", method);
        bundle.putByte("subMethod", subMethod);
        bundle.putBoolean("result", result);
        return bundle;
    }

    /**
     * Installs the bus listener used by handleDeviceListen. Its events are pushed asynchronously,
     * keyed by the caller's mac and method, with "getKey" carrying the connected state.
     */
    private static void registerDeviceConnectListener(final String curMac, final byte method) {
        DeviceConnectSoftBus.getInstance().registerListener("AAM listen" + curMac,
                new IDeviceConnectListener() {
                    @Override
                    public void onDevConnected(String mac, DeviceInfo devInfo) {
                        // Every connect event reports true, whichever device's mac the bus passes
                        // in.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("getKey", true);
                        bundle.putByte("method", method);
                        AsyncMethodPool.asyncCallback(curMac, method, bundle);
                    }

                    @Override
                    public void onDevDisConnected(String mac, String deviceId) {
                        // A disconnect is reported only when no audio device remains. For example,
                        // losing one of two connected devices sends nothing, and losing the last
                        // one sends "getKey" false.
                        if (!DeviceConnectSoftBus.getInstance().isNoAudioDevice()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("getKey", false);
                        bundle.putByte("method", method);
                        AsyncMethodPool.asyncCallback(curMac, method, bundle);
                    }

                    // Bluetooth-level connects and feature-config refreshes are ignored; only
                    // audio connect and disconnect reach the caller.
                    @Override
                    public void onDevBtConnected(String mac, String deviceId) {
                        // nothing to do
                    }

                    @Override
                    public void refreshFeatureConfig(FeatureConfig featureConfig) {
                        // nothing to do
                    }
                });
    }

    /**
     * 应用通知开关同步调用.
     *
     * @param method 方法信号
     * @param args 包含开关状态
     * @return 返回处理结果
     */
    public static Bundle handleNbReadState(byte method, Bundle args) {
        // Null args give the -1 reply; otherwise NBManager's outcome is returned as "setResult"
        // without a "code" entry.
        if (args == null) {
            return buildErrorBundle(method);
        }
        // "setKey" is read as a String here, whereas handleDeviceListen reads the same key as a
        // boolean.
        String state = args.getString("setKey");
        boolean result = NBManager.getInstance().setAppNoticeOpen(state);
        Bundle bundle = new Bundle();
        bundle.putBoolean("setResult", result);
        bundle.putByte("method", method);
        return bundle;
    }

    /**
     * 应用通知同步调用.
     *
     * @param method 方法信号
     * @param args 应用开关设置
     * @return 返回设置结果
     */
    public static Bundle setNbAppValue(byte method, Bundle args) {
        // After saving the key/value pair, "setResult" is true unconditionally, because
        // saveAppPreference returns nothing to check.
        if (args == null) {
            return buildErrorBundle(method);
        }
        String setKey = args.getString("setKey");
        String setValue = args.getString("setValue");
        NotificationPreferences.getInstance().saveAppPreference(setKey, setValue);
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putBoolean("setResult", true);
        return bundle;
    }

    /**
     * 听力保护同步设置.
     *
     * @param method 方法信号
     * @param args 听力保护
     * @return 返回听力保护设置结果
     */
    public static Bundle setHearingSettings(byte method, Bundle args) {
        // Writes any supplied hearing values into preferences and then registers the device with
        // the hearing support manager.
        if (args == null) {
            return buildErrorBundle(method);
        }
        String mac = args.getString("mac");
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        // "setResult" starts false so that each early return below reports failure.
        bundle.putBoolean("setResult", false);

        // Sound enhancement must be on and the mac must pass checkMac before anything is stored.
        if (!HearingFeatureUtils.isSoundEnhanceOn() || !BluetoothUtils.checkMac(mac)) {
            return bundle;
        }
        // -1 and null mark keys that are absent. Each present value is stored on its own, so a
        // request carrying only hearing_environment_type=3 updates that one preference and keeps
        // the other two.
        int hearingSwitchOpen = args.getInt("hearing_switch_open", -1);
        int hearingEnvironmentType = args.getInt("hearing_environment_type", -1);
        int[] hearingTestGains = args.getIntArray("hearing_test_gains");
        // A request that supplies none of the three values fails without touching preferences or
        // registering the device.
        if (hearingSwitchOpen == -1 && hearingEnvironmentType == -1 && hearingTestGains == null) {
            return bundle;
        }
        if (hearingSwitchOpen != -1) {
            PreferenceUtils.put("hearing_switch_open", hearingSwitchOpen);
        }
        if (hearingEnvironmentType != -1) {
            PreferenceUtils.put("hearing_environment_type", hearingEnvironmentType);
        }
        if (hearingTestGains != null) {
            PreferenceUtils.putObject("hearing_test_gains", hearingTestGains);
        }
        // Registration runs only after at least one value was stored, and only then does
        // "setResult" become true.
        HearingSupportManager.getInstance().registerOtherDevices(mac);
        bundle.putBoolean("setResult", true);
        return bundle;
    }

    /**
     * 高品质录音同步设置.
     *
     * @param method 方法信号
     * @param args 设置参数
     * @return 返回结果
     */
    public static Bundle setHqOption(byte method, Bundle args) {
        // With null args the support query receives an empty mac and the switch value defaults to
        // off.
        String curMac = "";
        boolean on = false;
        if (args != null) {
            curMac = args.getString("mac");
            on = args.getBoolean("setValue");
        }
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        boolean[] recordings = HighQualityRecordUtils.getHighQualityRecordSupport(curMac);
        // Both the first and second support flags must be true; getHqStatus exposes these same two
        // flags as "isSupport" and "isActive".
        boolean isRecordingSupport = recordings[0] && recordings[1];
        if (isRecordingSupport) {
            // "setResult" is present only on the supported path; an unsupported device gets code
            // -1 and no "setResult".
            boolean hqSet = HighQualityRecordUtils.setSoundPickupSwitch(curMac, on);
            bundle.putInt("code", 0);
            bundle.putBoolean("setResult", hqSet);
        } else {
            bundle.putInt("code", -1);
        }
        return bundle;
    }

    /**
     * 同步设置高清高品.
     *
     * @param method 方法信号
     * @param args 包含设置软高清还是硬高清的信息
     * @return 返回是否所有设置成功
     */
    public static Bundle setCodecMode(byte method, Bundle args) {
        // Chooses between an explicit HD level and a quality-or-connection priority switch, and
        // reports the resulting codec state through putCodecInfo.
        String curMac = "";
        boolean isSoft = false;
        int setCodec = -1;
        if (args != null) {
            curMac = args.getString("mac");
            isSoft = args.getBoolean("setValue");

            // "setCodec" defaults to -1 and selects the branch: any value of 0 or above requests
            // an explicit HD level, while -1 falls back to the boolean priority switch in
            // "setValue".
            setCodec = args.getInt("setCodec", -1);
        }
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        // For example, setCodec=2 calls setHdLevel(curMac, TAG, 2), and putCodecInfo writes code 0
        // and codecType 2. If the call returns false, or the service lookup failed, code is then
        // overwritten with -1, while mac, newValue and codecType stay in the reply.
        if (setCodec > -1) {
            LogUtils.logInfo(TAG, "setCodec is %s", setCodec);
            CompressLogger.instance().log(3, 2175, TAG, "setCodec is %s", setCodec);
            SmartHdService codecApi =
                    DRouterHelper.create(SmartHdService.class, "/smarthdmodule/service/SmartHdService");
            boolean setResult = false;
            if (codecApi != null) {
                setResult = codecApi.setHdLevel(curMac, TAG, setCodec);
            }
            // putCodecInfo always writes code 0, so the failure code must be written after it or
            // it would be lost.
            putCodecInfo(curMac, bundle, setCodec);
            if (!setResult) {
                bundle.putInt("code", -1);
            }
        } else if (BluetoothCodecHelper.isSelectableHighQualitySupported(curMac)) {
            SmartHdService codecApi =
                    DRouterHelper.create(SmartHdService.class, "/smarthdmodule/service/SmartHdService");
            if (codecApi != null) {
                codecApi.setPriority(curMac, isSoft ?
                        PriorityMode.QUALITY_FIRST : PriorityMode.CONNECT_FIRST);
            }
            putCodecInfo(curMac, bundle,
                    BluetoothCodecHelper.getCurrentCodecType(curMac));
        } else {
            // Devices without selectable high quality, including the empty mac used when args is
            // null, get code -1 and no codec details.
            bundle.putInt("code", -1);
        }
        return bundle;
    }

    /**
     * 来电播报开关同步调用.
     *
     * @param method 方法信号
     * @param args 开关设置
     * @return 返回设置结果
     */
    public static Bundle setCallVAssistant(byte method, Bundle args) {
        // Forwards the requested state to the incoming-call broadcast switch; "code" is 0 even
        // when the switch call reports false in "setResult".
        if (args == null) {
            return buildErrorBundle(method);
        }
        boolean isOpen = args.getBoolean("setValue");
        boolean result = CallVAssistantManager.setIncomingCallVoiceBroadcastSwitch(isOpen);
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        bundle.putBoolean("setResult", result);
        return bundle;
    }

    /**
     * 通知监听（开关总开关）同步调用.
     *
     * @param method 方法信号
     * @param args 开关设置
     * @return 返回设置结果
     */
    public static Bundle setNbListenEnabled(byte method, Bundle args) {
        // Reads "isOpen" rather than "setValue"; "setResult" is true unconditionally after the
        // preference is written.
        if (args == null) {
            return buildErrorBundle(method);
        }
        boolean isOpen = args.getBoolean("isOpen");
        NotificationPreferences.getInstance().setFeatureEnabled(isOpen);
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putBoolean("setResult", true);
        return bundle;
    }

    /**
     * 通知开关（手机总开关）同步调用.
     *
     * @param method 方法信号
     * @param args 开关设置
     * @return 返回设置结果
     */
    public static Bundle setNbSwitch(byte method, Bundle args) {
        // The quick-settings tile is refreshed only when the permit change succeeded, so a failed
        // change leaves the tile as it was.
        if (args == null) {
            return buildErrorBundle(method);
        }
        boolean curState = args.getBoolean("setKey");
        boolean result = NBManager.getInstance().setNotificationPermit(curState);
        if (result) {
            NbQuickSettingManager.getInstance().refreshTileState();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("setResult", result);
        bundle.putByte("method", method);
        return bundle;
    }

    /**
     * 智能手机音开关设置.
     *
     * @param method 方法信号
     * @param args 开关设置
     * @return 返回设置结果
     */
    public static Bundle setAudioFeature(byte method, Bundle args) {
        // Same reply shape as setCallVAssistant, driven by the smart voice switch.
        if (args == null) {
            return buildErrorBundle(method);
        }
        boolean isOpen = args.getBoolean("setValue");
        boolean result = SmartVoiceSwitchUtils.setSmartVoiceEnabled(isOpen);
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        bundle.putBoolean("setResult", result);
        return bundle;
    }

    /**
     * Serves only method code 90; any other code returns code -1 without a "method" entry.
     */
    public static Bundle handleSpatialAudioCall(String curMac, byte method, Bundle args) {
        if (method == 90) {
            // The listener is installed before registration, then ThirdPartyCallHandler builds the
            // whole reply from curMac and args.
            SpatialAudioApi.getInstance().setSpatialAudioListener(CallbackRegistry.getDrouterCallback());
            SpatialAudioApi.getInstance().registerActionByParam(curMac, (byte) 1);
            return ThirdPartyCallHandler.spatialAudioCall(curMac, args);
        } else {
            Bundle build = new Bundle();
            build.putInt("code", -1);
            return build;
        }
    }

    /**
     * 引导用户授予通知使用权.
     *
     * @param method 方法信号
     * @param args 参数
     * @return 返回设置结果
     */
    public static Bundle setNbKeyState(byte method, Bundle args) {
        if (args == null) {
            return buildErrorBundle(method);
        }
        // The state string is passed through to NBManager, whose result is reported as
        // "setResult".
        String state = args.getString("setKey");
        boolean result = NBManager.getInstance().openChannelSettings(state);
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putBoolean("setResult", result);
        return bundle;
    }

    /**
     * 重定向页面跳转.
     *
     * @param method 方法信号
     * @param args 参数
     * @return 返回设置结果
     */
    public static Bundle sendAudioCommand(byte method, Bundle args) {
        // Null args give the -1 reply; otherwise the redirect outcome is returned in "result".
        if (args == null) {
            return buildErrorBundle(method);
        }
        String curMac = args.getString("mac");
        String productId = args.getString("productId");
        String modelId = args.getString("modelId");
        String subModelId = args.getString("subModelId");
        String setValue = args.getString("setValue");
        String setKey = args.getString("setKey");
        // "setResult" here is an input int array passed on to the redirect, not a reply flag.
        int[] setResult = args.getIntArray("setResult");

        Intent intent = new Intent();
        // Device extras are attached only for a valid mac; otherwise the intent carries no extras
        // and the redirect depends only on setKey, setValue and setResult.
        if (BluetoothUtils.checkMac(curMac)) {
            intent.putExtra("mac", curMac);
            intent.putExtra("productId", productId);
            intent.putExtra("modelId", modelId);
            intent.putExtra("subModelId", subModelId);
        }
        boolean result = ActivityRedirectUtils.startRedirectActivity(setKey, setValue, setResult, intent);
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putBoolean("result", result);
        return bundle;
    }

    /**
     * Fills the shared success part of a codec reply. "newValue" is true only when
     * getSoundQualityMode returns 0 for the mac, and codecType is whatever the caller passes in.
     */
    private static void putCodecInfo(String curMac, Bundle bundle, int codecType) {
        // 接口返回错误码定义 -1：失败 0：成功
        bundle.putInt("code", 0);
        bundle.putString("mac", curMac);
        // 高清高品
        bundle.putBoolean("newValue",
                BluetoothCodecHelper.getSoundQualityMode(curMac) == 0);
        bundle.putInt("codecType", codecType);
    }

    /**
     * 取消通知消息.
     *
     * @param method 方法信号
     * @param args 参数
     * @return 返回设置结果
     */
    public static Bundle cancelNbMessage(byte method, Bundle args) {
        // Null args yield an empty Bundle with neither "method" nor "code".
        LogUtils.logInfo(TAG, "cancelNBMessage method: %s", method);
        CompressLogger.instance().log(3, 2180, TAG, "cancelNBMessage method: %s", method);
        Bundle bundle = new Bundle();
        if (args == null) {
            LogUtils.logError(TAG, "cancelNBMessage args is null");
            CompressLogger.instance().log(5, 2181, TAG, "cancelNBMessage args is null");
            return bundle;
        }
        String packageName = args.getString("packageName");
        String appName = args.getString("appName");
        String msgOriginalId = args.getString("msgOriginalId");

        // Only msgOriginalId selects the message to remove; packageName and appName are used for
        // logging alone.
        boolean result = NBManager.getInstance().removeMsg(msgOriginalId);
        LogUtils.logInfo(TAG, "cancelNBMessage result: %s packageName: %s appName: %s",
                result, packageName, appName);
        CompressLogger.instance().log(3, 2182, TAG, "cancelNBMessage result: %s packageName: %s appName: %s", result, packageName, appName);
        bundle.putByte("method", method);
        bundle.putBoolean("result", result);
        return bundle;
    }

    // 设置默认设备
    public static Bundle setDefaultDevice(byte method, Bundle args) {
        // Null args yield an empty Bundle.
        LogUtils.logInfo(TAG, "faformManagerRedirect method: %s", method);
        CompressLogger.instance().log(3, 2183, TAG, "faformManagerRedirect method: %s", method);
        Bundle bundle = new Bundle();
        if (args == null) {
            LogUtils.logError(TAG, "faformManagerRedirect args is null");
            CompressLogger.instance().log(5, 2184, TAG, "faformManagerRedirect args is null");
            return bundle;
        }
        String mac = args.getString("mac");
        // The default-device message is sent only for a valid mac, but "result" comes from
        // showXiaoyiRecInFaManager whether or not the message was sent.
        if (BluetoothUtils.checkMac(mac)) {
            AZServiceManager.getInstance().sendMessageToFA(DataType.SET_DEFAULT_DEVICE.value(), mac, null);
        }
        boolean result = FAFormHelper.showXiaoyiRecInFaManager(BaseUtils.getInstance().getContext());
        bundle.putByte("method", method);
        bundle.putBoolean("result", result);
        return bundle;
    }

    public static Bundle hasAudioDevice(byte method) {
        // Inverts isNoAudioDevice, so "result" is true when at least one audio device is known to
        // the bus.
        boolean hasDevice = !DeviceConnectSoftBus.getInstance().isNoAudioDevice();
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", hasDevice);
        bundle.putByte("method", method);
        return bundle;
    }

    /**
     * Takes the method as a String action name rather than a byte code. A request whose
     * "handshake" value equals "handshake" returns only the current time in milliseconds, with no
     * device lookup.
     */
    public static Bundle getCurrentDeviceInfo(String method, Bundle args) {
        Bundle bundle = new Bundle();
        if (args != null && "handshake".equals(args.getString("handshake"))) {
            long handshake = System.currentTimeMillis();
            bundle.putLong("handshake", handshake);
            return bundle;
        }

        String curMac = AudioOperationManager.getInstance().getCurrentDeviceName();
        LogUtils.logDebug(TAG, "getCurrentMac: " + BluetoothUtils.convertMac(curMac));
        // "method" is always written as byte 0, because the String action cannot be stored as a
        // byte code.
        bundle.putByte("method", (byte) 0);
        bundle.putString("mac", curMac);
        // Pinch-chat support and wear state are added only for the ACTION_MEE_TIME_BIND action;
        // every other action gets just "method" and "mac".
        if ("ACTION_MEE_TIME_BIND".equals(method)) {
            boolean isWearOn = false;
            HeadsetApi mHeadsetApi =
                    DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
            boolean isMacSupportPinch = PinchChatManager.getInstance().isOutputMacSupportPinch();
            if (mHeadsetApi != null) {
                // isWearOn is true only when getIndex returns exactly 1; a missing HeadsetApi leaves
                // it false.
                isWearOn = mHeadsetApi.getIndex(AudioOperationManager.getInstance().getCurrentDeviceName()) == 1;
            }
            bundle.putBoolean("isSupportPinchChat", isMacSupportPinch);
            bundle.putBoolean("isWearOn", isWearOn);
        }
        return bundle;
    }

    public static Bundle getNbAppParam(byte method, Bundle args) {
        // The mac is read from "getKey". When NBManager returns no parameters, the reply holds
        // only "method", with no "result" and no "code".
        if (args == null) {
            return buildErrorBundle(method);
        }
        String curMac = args.getString("getKey");
        NBAppParam val = NBManager.getInstance().getAppParam(curMac);
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        if (val != null) {
            bundle.putString("result", GsonUtils.objToJson(val));
        }
        return bundle;
    }

    public static Bundle getAudioStatus(byte method) {
        Bundle bundle = new Bundle();
        boolean result = false;
        // "result" is true only when a current device exists and its device type equals 2; with no
        // current device it is false.
        AudioDevice mCurrentDevice = AudioOperationManager.getInstance().getCurrentDevice();
        if (mCurrentDevice != null) {
            result = (mCurrentDevice.getDeviceType() == 2);
        }
        bundle.putByte("method", method);
        bundle.putBoolean("result", result);
        return bundle;
    }

    public static Bundle getDeviceInfo(byte method, Bundle args) {
        // Three checks return the -1 reply: missing args, a mac rejected by checkMac, and no
        // device info on the bus. Otherwise the DeviceInfo is returned as JSON under "result" with
        // code 0.
        if (args == null) {
            return buildErrorBundle(method);
        }
        String curMac = args.getString("mac");
        if (!BluetoothUtils.checkMac(curMac)) {
            return buildErrorBundle(method);
        }
        DeviceInfo info = DeviceConnectSoftBus.getInstance().queryDeviceInfo(curMac);
        if (info == null) {
            return buildErrorBundle(method);
        }
        String jsonStr = GsonUtils.objToJson(info);
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        bundle.putString("result", jsonStr);
        return bundle;
    }

    /**
     * Shared failure reply: "method" plus code -1 and no result key, so callers must read "code"
     * before looking for a result.
     */
    private static Bundle buildErrorBundle(byte method) {
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", -1);
        return bundle;
    }

    public static Bundle getHealthSportStatus(byte method) {
        // The sport state is passed through as the raw int from the health SDK.
        int healthSportStatus = HealthSdkManager.getInstance().getCurSportState();
        LogUtils.logInfo(TAG, "getHealthSportStatus method: %s state: %s", method, healthSportStatus);
        CompressLogger.instance().log(3, 2190, TAG, "getHealthSportStatus method: %s state: %s", method, healthSportStatus);
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("result", healthSportStatus);
        return bundle;
    }

    public static Bundle getHearingSettings(byte method) {
        // Defaults apply when nothing was stored: switch 0, environment 7 and an empty gains
        // array. These are the same keys setHearingSettings writes, and "isSupport" reflects the
        // sound-enhancement check that setHearingSettings also requires.
        boolean isHearingSupported = HearingFeatureUtils.isSoundEnhanceOn();
        int hearingSwitchOpen = PreferenceUtils.get("hearing_switch_open", 0);
        int hearingEnvironmentType = PreferenceUtils.get("hearing_environment_type", 7);
        int[] hearingTestGains = PreferenceUtils.getObject("hearing_test_gains", new int[0]);
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putBoolean("isSupport", isHearingSupported);
        bundle.putInt("hearing_switch_open", hearingSwitchOpen);
        bundle.putInt("hearing_environment_type", hearingEnvironmentType);
        bundle.putIntArray("hearing_test_gains", hearingTestGains);
        return bundle;
    }

    public static Bundle getHiVoiceSwitch(byte method) {
        // Reports only whether HiVoice is supported, not its current state; see
        // getCallVAssistantState for that.
        boolean isSupport = CallVAssistantManager.isHiVoiceSupported();
        LogUtils.logInfo(TAG, "HiVoiceSwitch = %s", isSupport);
        CompressLogger.instance().log(3, 2178, TAG, "HiVoiceSwitch = %s", isSupport);
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        bundle.putBoolean("isSupport", isSupport);
        return bundle;
    }

    public static Bundle getHqStatus(byte method, Bundle args) {
        // With null args the query runs with an empty mac.
        String mac = "";
        if (args != null) {
            mac = args.getString("mac");
        }
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        // Reads three flags by index: 0 support, 1 active, 2 open. setHqOption requires the first
        // two before it will change the switch.
        boolean[] hqSupports = HighQualityRecordUtils.getHighQualityRecordSupport(mac);
        bundle.putBoolean("isSupport", hqSupports[0]);
        bundle.putBoolean("isActive", hqSupports[1]);
        bundle.putBoolean("isOpen", hqSupports[2]);
        return bundle;
    }

    /**
     * curMac registers the spatial-audio action, while the mac read from args is the one queried
     * or cleared.
     */
    public static Bundle handleSpatialAudio(String curMac, byte method, Bundle args) {
        String mac = "";
        byte subMethod = 0;
        if (args != null) {
            mac = args.getString("mac");
            subMethod = args.getByte("subMethod");
        }
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        // subMethod 1 registers the action, then installs the listener, and returns the two-entry
        // HD status array as the ints "result" and "isSupport".
        if (subMethod == 1) {
            SpatialAudioApi.getInstance().registerActionByParam(curMac, (byte) 1);
            SpatialAudioApi.getInstance().setSpatialAudioListener(CallbackRegistry.getDrouterCallback());
            int[] hdStatus = SpatialAudioApi.getInstance().getHdActiveStatus(mac);
            bundle.putInt("result", hdStatus[0]);
            bundle.putInt("isSupport", hdStatus[1]);
        } else if (subMethod == 2) {
            SmartHdService codecApi =
                    DRouterHelper.create(SmartHdService.class, "/smarthdmodule/service/SmartHdService");
            if (codecApi != null) {
                codecApi.removeHdStatus(mac, TAG);
            }
            bundle.putBoolean("setResult", true);
        } else {
            putHdStatus(mac, bundle);
        }
        return bundle;
    }

    /**
     * Builds the HD state reply from SmartHdService, and also reports whether the quality page
     * should appear.
     */
    private static void putHdStatus(String mac, Bundle bundle) {
        SmartHdService codecApi =
                DRouterHelper.create(SmartHdService.class, "/smarthdmodule/service/SmartHdService");
        HdStatusBean status = null;
        if (codecApi != null) {
            status = codecApi.getHdStatus(mac);
        }
        // Support needs a status, a capability, and a capability value above NO_SMART_HD; a null
        // service or status therefore means unsupported.
        boolean isSupport = status != null && status.getHdCapability() != null
                && status.getHdCapability().getValue() >
                SmartHdType.NO_SMART_HD.getValue();
        // 是否支持高清高品
        bundle.putBoolean("isSupport", isSupport);
        // 是否显示高品质设置页面
        bundle.putInt("hqPageSupport", isHqPageShown(mac, isSupport) ? 1 : 0);
        if (isSupport && status != null) {
            // "isOpen" is true only when the HD switch is QUALITY_FIRST.
            bundle.putBoolean("isOpen", status.getHdSwitch() == PriorityMode.QUALITY_FIRST);
            // -1 means the codec type is unknown. When the status carries no codec config, or its
            // type is -1, the type is read from BluetoothCodecHelper instead.
            int codecType = -1;
            if (status.getCurrentCodecConfig() != null) {
                codecType = status.getCurrentCodecConfig().getCodecType();
            }
            if (codecType == -1) {
                codecType = BluetoothCodecHelper.getCurrentCodecType(mac);
            }
            bundle.putInt("codecType", codecType);
        } else {
            // Unsupported devices get "isOpen" false and no "codecType" entry.
            bundle.putBoolean("isOpen", false);
        }
    }

    public static Bundle getCallVAssistantState(byte method) {
        int hiVoiceSwitch = CallVAssistantManager.getIncomingCallVoiceBroadcastSwitch();
        boolean isHongMeng = SystemUtils.isHarmonyOsBrand();
        // Any positive switch value counts as open. "isSupport" comes from the HarmonyOS brand
        // check, not from the HiVoice support query used by getHiVoiceSwitch.
        boolean isOpen = hiVoiceSwitch > 0;
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        bundle.putBoolean("isSupport", isHongMeng);
        bundle.putBoolean("isOpen", isOpen);
        return bundle;
    }

    public static Bundle getMultiConnNum(byte method, Bundle args) {
        LogUtils.logInfo(TAG, "getMultiConnNum: %s", method);
        CompressLogger.instance().log(3, 2187, TAG, "getMultiConnNum: %s", method);
        Bundle bundle = new Bundle();
        // Null args yield an empty Bundle; a mac rejected by checkMac also yields a Bundle with
        // neither "method" nor "result".
        if (args == null) {
            LogUtils.logError(TAG, "faformManagerRedirect args is null");
            CompressLogger.instance().log(5, 2188, TAG, "faformManagerRedirect args is null");
            return bundle;
        }
        String mac = args.getString("mac");
        if (BluetoothUtils.checkMac(mac)) {
            int num = PdlManager.getInstance().getConnDeviceNum(mac);
            bundle.putByte("method", method);
            bundle.putInt("result", num);
        }
        return bundle;
    }

    public static Bundle getAllAppPreferences(byte method) {
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        // A JsonParseException during serialization is replaced by an empty string, so "result" is
        // always present.
        try {
            bundle.putString("result", GsonUtils.objToJson(NBManager.getInstance().getSettingParam()));
        } catch (com.google.gson.JsonParseException e) {
            LogUtils.logError(TAG, "Get all app preference convert to string failed!");
            CompressLogger.instance().log(5, 2176, TAG, "Get all app preference convert to string failed!");
            bundle.putString("result", "");
        }
        return bundle;
    }

    public static Bundle getNbSupportList(byte method) {
        // The supported-device set is serialized to JSON and returned under "result".
        Set<String> nbSupportList = NotificationPreferences.getInstance().getSupportedDevices();
        Bundle bundle = new Bundle();
        String nbSupportListJson = GsonUtils.objToJson(nbSupportList);
        LogUtils.logInfo(TAG, "nbSupportList==>%s", nbSupportListJson);
        CompressLogger.instance().log(3, 2177, TAG, "nbSupportList==>%s", nbSupportListJson);
        bundle.putString("result", GsonUtils.objToJson(nbSupportList));
        bundle.putByte("method", method);
        return bundle;
    }

    public static Bundle getNbState(byte method) {
        // On first init the feature is switched on and the first-init flag cleared before
        // answering, so the first query returns true and later queries return the stored value.
        boolean defaultSwitchVal = NotificationPreferences.getInstance().isFeatureEnabled();
        if (NotificationPreferences.getInstance().isFirstInit()) {
            NotificationPreferences.getInstance().setFeatureEnabled(true);
            NotificationPreferences.getInstance().resetFirstInit();
            defaultSwitchVal = true;
        }
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putBoolean("result", defaultSwitchVal);
        return bundle;
    }

    /**
     * Args must be non-null, since both model ids are read from it; the reply holds only
     * "nearbyIcon", with no "method".
     */
    public static Bundle getNearbyIcon(Bundle args) {
        LogUtils.logDebug(TAG, "getNearbyIcon start");
        Bundle bundle = new Bundle();
        String productId = args.getString("deviceModelId");
        String subProductId = args.getString("deviceSubModelId");
        // If either id is empty, the default drawable audionearby_default is decoded, without any
        // cloud lookup.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(subProductId)) {
            Context context = BaseUtils.getInstance().getContext();
            bundle.putParcelable("nearbyIcon",
                BitmapFactory.decodeResource(context.getResources(), ResourceUtils.getDrawableIdWithDefault(context,
                        "audionearby_default")));
            return bundle;
        }
        String fileName = "mediacontroller_icon.png";
        // The downloaded mediacontroller_icon.png is located through the cloud resource key built
        // from both ids.
        String key = CloudResourceManager.getInstance().buildResourceKey(productId, subProductId, new NearbyBean());
        File file = ResourcePathTransUtil.getDownloadFile(key, productId, subProductId, fileName);
        // When that file is missing, the bundled nearby icon for the product id is used; otherwise
        // the downloaded file is decoded.
        if (file == null || !file.exists()) {
            bundle.putParcelable("nearbyIcon",
                BitmapFactory.decodeResource(BaseUtils.getInstance().getContext().getResources(),
                    DeviceInfoRepository.getInstance().getNearbyDetectIconResId(productId)));
        } else {
            bundle.putParcelable("nearbyIcon", BitmapFactory.decodeFile(file.getPath()));
        }
        return bundle;
    }

    /**
     * 获取通知监听服务运行状态的同步调用.
     *
     * @param method 方法标识
     * @return 返回服务是否运行
     */
    public static Bundle getNbListenState(byte method) {
        // Reports whether the notification listener service is running, with no "code" entry.
        boolean isRunning = NBManager.getInstance().isServiceRunning();
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putBoolean("result", isRunning);
        return bundle;
    }

    /**
     * 获取音频设备mac的同步调用.
     *
     * @param method 方法标识
     * @return 返回获取的mac
     */
    public static Bundle getAudioDeviceMac(byte method) {
        // The log shows the mac converted through convertMac, while the reply carries the
        // unconverted mac.
        String mac = DeviceStatusUtils.getAudioDeviceMac();
        LogUtils.logInfo(TAG, "getAudioDeviceMac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2179, TAG, "getAudioDeviceMac = %s", BluetoothUtils.convertMac(mac));
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        bundle.putString("result", mac);
        return bundle;
    }

    public static Bundle getAudioFeature(byte method) {
        // Reads the smart voice switch that setAudioFeature writes.
        boolean result = SmartVoiceSwitchUtils.isSmartVoiceEnabled();
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        bundle.putBoolean("result", result);
        return bundle;
    }

    /**
     * 获取设备列表.
     *
     * @param method cmd
     * @return 结果
     */
    public static Bundle getDeviceList(byte method) {
        // The list comes from the wear-device query and goes into "deviceList" rather than
        // "result".
        ArrayList<String> result = DeviceStatusUtils.getWearDeviceMacList();
        Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        bundle.putStringArrayList("deviceList", result);
        return bundle;
    }

    public static Bundle callGarneTorSdk(String mac, byte method, Bundle args) {

        // The forwarding callback is installed only when none is set, so SDK events reach
        // AsyncMethodPool with the mac and method the SDK reports.
        if (!GarneTorApiHelper.getInstance().hasCallback()) {
            GarneTorApiHelper.getInstance().setCallback(new ActionCallback() {
                @Override
                public void onAction(String mac, byte method, Bundle bundle) {
                    AsyncMethodPool.asyncCallback(mac, method, bundle);
                }
            });
        }
        // Args must be non-null here. The method code read from it is only logged; callSync
        // receives the whole args and builds the reply.
        byte methodCode = args.getByte("hi_play_sdk_method_code");
        LogUtils.logInfo(TAG, "garneTorSdkSyncMethod methodCode = %s", methodCode);
        CompressLogger.instance().log(3, 2189, TAG, "garneTorSdkSyncMethod methodCode = %s", methodCode);
        return GarneTorApiHelper.getInstance().callSync(mac, method, args);
    }
}
