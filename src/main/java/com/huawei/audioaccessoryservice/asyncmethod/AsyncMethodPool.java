/*
 * Serves asynchronous requests, each named by an action string and a method byte, reading inputs
 * from a Bundle and answering through asyncCallback, which finds the ResultListener stored under
 * the action in CommonImpl's listener map. Most entry points hand the work to a manager or service
 * (identity auth, health, HD codec, notification broadcast, spatial audio, the GarneTor helper)
 * and build the reply Bundle inside that service's callback. Some replies are posted to
 * CommonImpl's handler, the codec ones with a 100 or 300 ms delay. buildSetAliasResult and
 * getProductResult return their Bundle to the caller instead of replying. Notification messages
 * pass through truncation, validation and normalisation helpers before a
 * NotificationEnvCheckBuilder is queued.
 */
package com.huawei.audioaccessoryservice.asyncmethod;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.text.TextUtils;

import app.audio.util.DeviceInfoRepository;
import app.cache.PreferenceUtils;
import app.garnetor.api.GarneTorApiHelper;
import app.garnetor.listener.ActionCallback;

import com.huawei.audioaccessorymanager.hihealth.bean.HealthSport;
import com.huawei.audioaccessorymanager.hihealth.bean.SportStatus;
import com.huawei.audioaccessorymanager.hihealth.callback.ISportStatusChangeListener;
import com.huawei.audioaccessorymanager.hihealth.callback.ISupportListener;
import com.huawei.audioaccessorymanager.hihealth.manager.HealthSdkManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NBManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NotificationEnvCheckBuilder;
import com.huawei.audioaccessorymanager.notificationbroadcast.constant.NotificationBeanConst;
import com.huawei.audioaccessoryservice.binder.MethodCodeDescriptions;
import com.huawei.audioaccessoryservice.api.ResultListener;
import com.huawei.audioaccessoryservice.method.CommandMethod;
import com.huawei.audioaccessoryservice.method.RemoteMethodProxy;
import com.huawei.audioaccessoryservice.selector.ProtocolSelector;
import com.huawei.audiodevicekit.auth.IdAuthManager;
import com.huawei.audiodevicekit.auth.callback.ResultCallback;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bean.ICommonCallback;
import com.huawei.productconnect.devicecache.DeviceInfoManager;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.thirdparty.ThirdPartyCallHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Locale;

/**
 * description: 异步方法
 */
public class AsyncMethodPool {
    /**
     * Asks IdAuthManager to re-authenticate the device whose address is under "mac". When the
     * callback fires, the result string goes to the action's listener under "healthDataMsgKey",
     * the same key getHealthDataMsgKey uses, so a listener tells the two replies apart only by
     * method code. A null args Bundle logs a warning and returns, and no reply is ever sent in
     * that case.
     */
    public static void reAuthentication(final String action, final byte method, Bundle args) {
        LogUtils.i("AsyncMethodPool", "reAuthentication action: %s method: %s", action, method);
        CompressLogger.instance()
                .log(3, 2156, "AsyncMethodPool",
                        "reAuthentication action: %s method: %s", action, method);
        if (args == null) {
            LogUtils.w("AsyncMethodPool", "reAuthentication args is null");
            CompressLogger.instance()
                    .log(4, 2157, "AsyncMethodPool",
                            "reAuthentication args is null");
            return;
        }
        // A missing "mac" entry gives null, which is passed on to IdAuthManager as it is.
        final String btMacString = args.getString("mac");
        IdAuthManager.getInstance().reAuthenticateFromMac(btMacString, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                Bundle bundle = new Bundle();
                bundle.putString("healthDataMsgKey", result);
                asyncCallback(action, method, bundle);
            }
        });
    }

    /**
     * 设置蓝牙设备别名
     *
     * @param macAddress btMac
     * @param newValue   新别名
     * @return 是否成功
     */
    private static boolean setBluetoothAlias(final String macAddress, final String newValue) {
        // The device is looked up through BluetoothCodecHelper; a null device ends with false
        // before any reflection is tried.
        BluetoothDevice bluetoothDevice = BluetoothCodecHelper.getBluetoothDevice(macAddress);
        if (bluetoothDevice == null) {
            LogUtils.i("AsyncMethodPool", "bluetoothDevice null");
            CompressLogger.instance()
                    .log(3, 2171, "AsyncMethodPool",
                            "bluetoothDevice null");
            return false;
        }
        try {
            // setAlias is reached by reflection on BluetoothDevice rather than called directly. A
            // missing class or method, an access failure, or an exception thrown inside setAlias
            // is caught, logged and falls through to return false.
            Class<?> clazz = Class.forName("android.bluetooth.BluetoothDevice");
            Method setAliasName = clazz.getDeclaredMethod("setAlias", String.class);

            Object methodInvoked = setAliasName.invoke(bluetoothDevice, newValue);
            // Both return types of setAlias are accepted: a Boolean is returned as it is, and an
            // Integer counts as success only when it is 0, so 0 gives true and, for example, 1
            // gives false.
            if (methodInvoked instanceof Boolean) {
                return (boolean) methodInvoked;
            }
            if (methodInvoked instanceof Integer) {
                return !((Integer) methodInvoked != 0);
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException
                 | ClassNotFoundException e) {
            LogUtils.i("AsyncMethodPool", "fail resetname exception");
            CompressLogger.instance()
                    .log(3, 2172, "AsyncMethodPool",
                            "fail resetname exception");
        }

        // Reached after a caught exception, or when the invoked method returns neither a Boolean
        // nor an Integer, such as null from a void method.
        return false;
    }

    /**
     * 构建设置别名结果
     *
     * @param method 方法码
     * @param args   参数列表
     * @return bundle
     */
    public static Bundle buildSetAliasResult(final byte method, final Bundle args) {
        // Starts false, so a null args Bundle still produces a full reply with setResult false.
        boolean result = false;
        if (args != null) {
            String macAddress = args.getString("mac");
            String newAliasValue = args.getString("setKey");
            result = setBluetoothAlias(macAddress, newAliasValue);
        }

        final Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        // code is 0 on every path; the alias outcome is carried only by setResult, so callers must
        // read setResult and not code.
        bundle.putInt("code", 0);
        bundle.putBoolean("setResult", result);

        return bundle;
    }

    /**
     * 设置编码
     *
     * @param action 功能码
     * @param method 方法码
     * @param args   参数列表
     */
    public static void setCodec(final String action, final byte method, final Bundle args) {
        // Defaults hold when args is null: an empty address, connect-first priority and setCodec
        // -1, which routes the call to the priority branch.
        String mac = "";
        boolean setValue = false;
        int setCodec = -1;
        if (args != null) {
            mac = args.getString("mac");
            setValue = args.getBoolean("setValue");
            setCodec = args.getInt("setCodec", -1);
        }

        // The same Bundle, already holding the method byte, is filled in later by whichever
        // delayed helper runs, and it is not used again here after being handed on.
        final Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        SmartHdService smartHdService = DRouterHelper.create(SmartHdService.class,
                "/smarthdmodule/service/SmartHdService");
        // A missing "setCodec" defaults to -1 and takes the priority branch, so 0 and above
        // selects an HD level.
        if (setCodec > -1) {
            LogUtils.i("AsyncMethodPool", "setCodec is %s", setCodec);
            CompressLogger.instance()
                    .log(3, 2142, "AsyncMethodPool", "setCodec is %s",
                            setCodec);
            // A null service counts as failure, so the listener still gets a code -1 reply instead
            // of no reply.
            boolean setResult = smartHdService != null
                    && smartHdService.setHdLevel("AsyncMethodPool", mac, setCodec);
            // On failure the listener gets code -1 after 100 ms, on success the status after 300 ms.
            if (!setResult) {
                postFailureDelayed(action, method, bundle);
            } else {
                sendHdSwitchStatus(action, method, mac, bundle);
            }
        } else {
            // setValue true picks QUALITY_FIRST and false picks CONNECT_FIRST. The status reply
            // reports whatever HD switch the service holds 300 ms later, not the value requested
            // here.
            if (smartHdService != null) {
                String address = mac;
                smartHdService.setPriority(address,
                        setValue ? PriorityMode.QUALITY_FIRST : PriorityMode.CONNECT_FIRST);
                sendHdSwitchStatus(action, method, address, bundle);
            } else {
                postFailureDelayed(action, method, bundle);
            }
        }
    }

    /**
     * 设置隐私协议签署状态
     *
     * @param action     功能码
     * @param method     方法码
     * @param methodArgs 参数列表
     */
    public static void setPrivacySignedStatus(String action, byte method, Bundle methodArgs) {
        // Stores the signed flag as 1 or 0 in preferences under a key built from the action, the
        // fixed text HEALTH_PRIVACY_AGREEMENT and the user id. No reply goes to the listener on
        // any path.
        LogUtils.i("AsyncMethodPool", "setPrivacySignedStatus action: %s method: %s", action, method);
        CompressLogger.instance()
                .log(3, 2158, "AsyncMethodPool",
                        "setPrivacySignedStatus action: %s method: %s", action, method);
        if (methodArgs == null) {
            LogUtils.w("AsyncMethodPool", "setPrivacySignedStatus args is null");
            CompressLogger.instance()
                    .log(4, 2159, "AsyncMethodPool",
                            "setPrivacySignedStatus args is null");
            return;
        }
        String userId = methodArgs.getString("userId");
        // getBoolean gives false when "isSigned" is absent, so a missing flag records 0.
        boolean isSigned = methodArgs.getBoolean("isSigned");
        boolean mIsSigned = isSigned;
        // A null or empty user id ends without writing, so no preference key is ever built without
        // a user id.
        if (TextUtils.isEmpty(userId)) {
            LogUtils.d("AsyncMethodPool", "userId: null");
            return;
        }
        LogUtils.i("AsyncMethodPool", "setPrivacySignedStatus userId: %s isSigned: %s",
                StringUtils.anonymize(userId), mIsSigned);
        CompressLogger.instance()
                .log(3, 2160, "AsyncMethodPool",
                        "setPrivacySignedStatus userId: %s isSigned: %s", StringUtils.anonymize(userId), mIsSigned);
        // For example, action "a", user "u1" and signed true store 1 under the key
        // "aHEALTH_PRIVACY_AGREEMENTu1".
        PreferenceUtils.put(
                action + "HEALTH_PRIVACY_AGREEMENT" + userId, mIsSigned ? 1 : 0);
    }

    /**
     * Handles only method code 90; any other code returns with no effect and no reply. It first
     * points the spatial audio listener at CallbackRegistry's DRouter callback and registers the
     * action with parameter 1, then forwards the call to ThirdPartyCallHandler, whose replies are
     * relayed through asyncCallback.
     */
    public static void spatialAudioMethod(String action, byte method, Bundle args) {
        if (method != 90) {
            return;
        }
        SpatialAudioApi.getInstance().setSpatialAudioListener(CallbackRegistry.getDrouterCallback());
        SpatialAudioApi.getInstance()
                .registerActionByParam(action, (byte) 1);
        ThirdPartyCallHandler.spatialAudioAsyncCall(action, args, (code, methodCode, callbackBundle) -> {
            asyncCallback(code, methodCode, callbackBundle);
            // The relay runs before this null check, so a null callback Bundle still reaches the
            // listener; only the follow-up registration is skipped.
            if (callbackBundle == null) {
                return;
            }
            byte subMethod = callbackBundle.getByte("subMethod");
            // A reply with subMethod 1 and result 1 makes this action the default in
            // ThirdPartyCallHandler and sets the listener again, after the reply has been relayed.
            if (subMethod == 1
                && callbackBundle.getByte("result") == 1) {
                ThirdPartyCallHandler.registerDefaultAction(action);
                SpatialAudioApi.getInstance().setSpatialAudioListener(CallbackRegistry.getDrouterCallback());
            }
        });
    }

    /**
     * The relay callback is installed on GarneTorApiHelper only while it has none, so later calls
     * reuse the first one. Each reply uses the action and method the helper reports, which shadow
     * the parameters of this method.
     */
    public static void garneTorSdkAsyncMethod(String action, byte method, Bundle args) {
        if (!GarneTorApiHelper.getInstance().hasCallback()) {
            GarneTorApiHelper.getInstance().setCallback(new ActionCallback() {
                @Override
                public void onAction(String action, byte method, final Bundle callbackBundle) {
                    asyncCallback(action, method, callbackBundle);
                }
            });
        }
        // The sub-method code is read only for the log lines; callAsync receives the whole args
        // Bundle unchanged.
        byte garneTorSdkMethodCode = args.getByte("hi_play_sdk_method_code");
        LogUtils.i("AsyncMethodPool", "garneTorSdkAsyncMethod methodCode = %s", garneTorSdkMethodCode);
        CompressLogger.instance()
                .log(3, 2161, "AsyncMethodPool",
                        "garneTorSdkAsyncMethod methodCode = %s", garneTorSdkMethodCode);
        GarneTorApiHelper.getInstance().callAsync(action, method, args);
    }

    /**
     * After 300 ms on CommonImpl's handler, this sets code 0 and the address on the Bundle, then
     * reads the device's current HD switch from a newly created SmartHdService. newValue is true
     * only for QUALITY_FIRST, and it stays false when the service or its status is null.
     */
    private static void sendHdSwitchStatus(final String action,
        final byte method,
        final String macStr,
        final Bundle bundle) {
        CommonImpl.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bundle.putInt("code", 0);
                bundle.putString("mac", macStr);

                boolean newValue = false;
                SmartHdService smartHdService = DRouterHelper.create(SmartHdService.class,
                    "/smarthdmodule/service/SmartHdService");
                if (smartHdService != null && smartHdService.getHdStatus(macStr) != null) {
                    PriorityMode hdSwitch = smartHdService.getHdStatus(macStr).getHdSwitch();
                    newValue = hdSwitch == PriorityMode.QUALITY_FIRST;
                }
                bundle.putBoolean("newValue", newValue);
                asyncCallback(action, method, bundle);
            }
        }, 300);
    }

    /**
     * Builds a dynamic proxy for CommandMethod, whose invocation handler is a RemoteMethodProxy
     * made from the object ProtocolSelector picks for args. The callMethod call below therefore
     * goes through that handler.
     */
    public static void dispatchProxyMethod(String action, byte method, Bundle args) {
        Object object = Proxy.newProxyInstance(
                CommandMethod.class.getClassLoader(),
                new Class<?>[]{CommandMethod.class},
                new RemoteMethodProxy(ProtocolSelector.getInstance().selectMethod(args)));

        // A proxy created for the CommandMethod interface always implements it, so this test only
        // keeps the cast checked.
        if (object instanceof CommandMethod) {
            ((CommandMethod) object).callMethod(action, method, args);
        }
    }

    /**
     * 插入第三方数据
     *
     * @param action     功能码
     * @param method     方法码
     * @param methodArgs 参数列表
     */
    public static void asyncPostNBMessage(String action, byte method, Bundle methodArgs) {
        // Reads the notification fields and logs them, with the content reduced to its length. It
        // then truncates, validates and normalises them before queuing a
        // NotificationEnvCheckBuilder on the handler. If any check fails, the method returns and
        // the listener gets no reply.
        LogUtils.i("AsyncMethodPool", "asyncPostNBMessage action: %s method: %s", action, method);
        CompressLogger.instance()
                .log(3, 2143, "AsyncMethodPool",
                        "asyncPostNBMessage action: %s method: %s", action, method);
        String packageName = methodArgs.getString("packageName");
        String appName = methodArgs.getString("appName");
        String sourceContent = methodArgs.getString("content");

        // 日志输出字符串类型需要取其长度
        int contentLength = 0;
        if (!StringUtils.isEmpty(sourceContent)) {
            contentLength = sourceContent.length();
        }
        long timeStamp = methodArgs.getLong("timeStamp");
        int ringToneType = methodArgs.getInt("ringToneType");
        String msgOriginalId = methodArgs.getString("msgOriginalId");
        byte[] playEnvArray = methodArgs.getByteArray("playEnv");
        // A missing priority falls back to NORMAL's value, which toPriority then maps back to
        // NORMAL.
        int priority = methodArgs.getInt("priority",
                NotificationBeanConst.Priority.NORMAL.value());
        boolean isSequence = methodArgs.getBoolean("isSequence");
        String sequenceHead = methodArgs.getString("sequenceHead");

        LogUtils.i("AsyncMethodPool", "checkValidityOfParams packageName: %s appName: %s "
                        + "contentLength: %d timeStamp: %d ringToneType: %d msgOriginalId: %s "
                        + "playEnv: %s priorityValue: %d isSequence: %s sequenceHead: %s",
                packageName, appName, contentLength, timeStamp, ringToneType,
                msgOriginalId, Arrays.toString(playEnvArray), priority, isSequence, sequenceHead);
        CompressLogger.instance()
                .log(3, 2144, "AsyncMethodPool",
                        "checkValidityOfParams packageName: %s appName: %s "
                                + "contentLength: %d timeStamp: %d ringToneType: %d msgOriginalId: %s "
                                + "playEnv: %s priorityValue: %d isSequence: %s sequenceHead: %s",
                        packageName, appName, contentLength, timeStamp, ringToneType,
                        msgOriginalId, Arrays.toString(playEnvArray), priority, isSequence, sequenceHead);

        // Truncation runs before validation, so empty content becomes "" and is the first thing
        // validateNotificationParams rejects. A true result from it means a check failed, hence
        // the early return.
        String content = truncateContent(packageName, sourceContent);
        if (validateNotificationParams(packageName, appName, content, timeStamp, msgOriginalId)) {
            return;
        }
        // playEnv is padded or cut to exactly five bytes, so indexes 0 to 4 below are always in
        // range. Missing bytes read as 0 and switch those checks off.
        byte[] playEnv = toFixedLengthBytes(playEnvArray);
        // A sequence flag with no head is turned into false, though the head itself is still
        // passed to the builder.
        boolean isSequenceMessage = isSequenceValid(isSequence, sequenceHead);
        // Ring tone types above 1 become 0; smaller values pass unchanged.
        ringToneType = normalizeRingtoneType(ringToneType);

        NotificationEnvCheckBuilder builder = new NotificationEnvCheckBuilder();
        NotificationBeanConst.Priority priorityType = toPriority(priority);
        // Audio share checking is set on whatever the input says; the other five check flags come
        // from playEnv.
        builder.setPackageName(packageName)
                .setAppName(appName)
                .setContent(content)
                .setTimeStamp(timeStamp)
                .setRingtoneType(ringToneType)
                .setMsgOriginalId(msgOriginalId)
                .setCheckAILifeExist(playEnv[0] != 0)
                .setCheckDisturbMode(playEnv[1] != 0)
                .setCheckScreenOff(playEnv[2] != 0)
                .setCheckSmartVoiceState(playEnv[3] != 0)
                .setCheckAudioOccupy(playEnv[4] != 0)
                .setPriority(priorityType)
                .setSequence(isSequenceMessage)
                .setSequenceHead(sequenceHead)
                .setCheckAudioShare(true);
        postThirdPartyMessage(action, method, msgOriginalId, builder);
    }

    /**
     * 构建上报数据
     *
     * @param action     功能码
     * @param method     方法码
     * @param methodArgs 参数列表
     */
    public static void biReport(String action, byte method, Bundle methodArgs) {
        // Reports one key and value event to BigDataReporter2. The event is tied to the address
        // when BluetoothUtils.checkMac accepts it, and to an empty device string otherwise. An
        // empty key or value ends silently, and no reply is sent on any path.
        LogUtils.i("AsyncMethodPool", "biReport: %s method: %s", action, method);
        CompressLogger.instance()
                .log(3, 2162, "AsyncMethodPool",
                        "biReport: %s method: %s", action, method);
        if (methodArgs == null) {
            LogUtils.w("AsyncMethodPool", "biReport args is null");
            CompressLogger.instance()
                    .log(4, 2163, "AsyncMethodPool",
                            "biReport args is null");
            return;
        }
        String mac = methodArgs.getString("mac");
        String key = methodArgs.getString("key");
        String value = methodArgs.getString("value");
        // The address is masked through convertMac before it reaches the log.
        LogUtils.d("AsyncMethodPool", String.format(Locale.ROOT,
                "biReport mac: %s key:%s value: %s",
                BluetoothUtils.convertMac(mac), key, value));
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
            return;
        }
        if (!BluetoothUtils.checkMac(mac)) {
            BigDataReporter2.dotEventKeyed("", key, value);
            return;
        }
        BigDataReporter2.dotEventKeyed(mac, key, value);
    }

    /**
     * 异步方法进行callback
     *
     * @param action       功能码
     * @param method       方法码
     * @param responseArgs 结果数据
     */
    protected static void asyncCallback(String action, byte method, Bundle responseArgs) {
        // Every reply in this class passes through here. The listener is looked up by action in
        // CommonImpl's listener map; an empty action, or an entry that is not a ResultListener,
        // drops the reply without notice. The listener gets the method code and the Bundle exactly
        // as given, which can be null on the spatial audio path.
        LogUtils.i("AsyncMethodPool", "asyncCallback: <-- %s", MethodCodeDescriptions.describe(method));
        CompressLogger.instance()
                .log(3, 2164, "AsyncMethodPool",
                        "asyncCallback: <-- %s", MethodCodeDescriptions.describe(method));
        if (!TextUtils.isEmpty(action)) {
            Object object = CommonImpl.getInstance().getListeners().get(action);
            if (object instanceof ResultListener) {
                ((ResultListener) object).onResult(method, responseArgs);
            }
        }
    }

    /**
     * Posts to CommonImpl's handler. There the reply Bundle, which already holds the method byte,
     * gets code 0, the model id, the address and the form type DeviceInfoRepository gives for that
     * model id, and is then relayed.
     */
    private static void postBaseDeviceInfo(final String modelId,
        final Bundle responseArgs,
        final String mac,
        final String action,
        final byte method) {
        CommonImpl.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                responseArgs.putInt("code", 0);
                responseArgs.putString("modelId", modelId);
                responseArgs.putString("mac", mac);
                String type = DeviceInfoRepository.getInstance().getForm(modelId);
                responseArgs.putString("type", type);
                LogUtils.i("AsyncMethodPool", "getBaseDeviceInfo modelId = %s type = %s", modelId, type);
                CompressLogger.instance()
                        .log(3, 2135,
                                "AsyncMethodPool", "getBaseDeviceInfo modelId = %s type = %s",
                                modelId, type);
                asyncCallback(action, method, responseArgs);
            }
        });
    }

    /**
     * Asks HealthSdkManager whether the device is bound and replies with the answer under
     * "hasBound". A null args Bundle logs and returns with no reply.
     */
    public static void asyncCheckDeviceBoundInHealth(String action, byte method, Bundle methodArgs) {
        LogUtils.i("AsyncMethodPool", "asyncCheckDeviceBoundInHealth action: %s method: %s", action, method);
        CompressLogger.instance()
                .log(3, 2145, "AsyncMethodPool",
                        "asyncCheckDeviceBoundInHealth action: %s method: %s", action, method);
        if (methodArgs == null) {
            LogUtils.w("AsyncMethodPool", "asyncCheckDeviceBoundInHealth args is null");
            CompressLogger.instance()
                    .log(4, 2146,
                            "AsyncMethodPool", "asyncCheckDeviceBoundInHealth args is null");
            return;
        }
        String mac = methodArgs.getString("mac");
        // 日志输出字符串类型需要mask处理
        LogUtils.i("AsyncMethodPool",
                "asyncCheckDeviceBoundInHealth mac: %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance()
                .log(3, 2147, "AsyncMethodPool",
                        "asyncCheckDeviceBoundInHealth mac: %s", BluetoothUtils.convertMac(mac));
        HealthSdkManager.getInstance().checkDeviceBoundInHealth(mac, new ISupportListener() {
            @Override
            public void onResult(int result) {
                // Only result 1 counts as bound; any other value, for example 0 or -1, replies
                // false. A bound device also starts registerSportStatus before the reply is sent.
                final boolean hasBound = result == 1;
                LogUtils.i("AsyncMethodPool", "%s hasBound: %s", BluetoothUtils.convertMac(mac), hasBound);
                CompressLogger.instance()
                        .log(3, 2174,
                                "AsyncMethodPool", "%s hasBound: %s",
                                BluetoothUtils.convertMac(mac), hasBound);
                if (hasBound) {
                    HealthSdkManager.getInstance().registerSportStatus();
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("hasBound", hasBound);
                asyncCallback(action, method, bundle);
            }
        });
    }

    /**
     * Registers a sport status listener under the tag AsyncMethodPool. Each change with a non-null
     * status sends its code under "SportStatus" to this action's listener, so one call can produce
     * many replies. methodArgs is only checked for null and is otherwise unused.
     */
    public static void asyncHealthSportStatus(final String action, final byte method, Bundle methodArgs) {
        LogUtils.i("AsyncMethodPool", "asyncHealthSportStatus action: %s method: %s", action, method);
        CompressLogger.instance()
                .log(3, 2148, "AsyncMethodPool",
                        "asyncHealthSportStatus action: %s method: %s", action, method);
        if (methodArgs == null) {
            LogUtils.w("AsyncMethodPool", "asyncHealthSportStatus args is null");
            CompressLogger.instance()
                    .log(4, 2149,
                            "AsyncMethodPool", "asyncHealthSportStatus args is null");
            return;
        }
        HealthSdkManager.getInstance()
                .registerSportStatusListener("AsyncMethodPool", new ISportStatusChangeListener() {
                    @Override
                    public void onStatusChange(HealthSport healthSport) {
                        SportStatus sportStatus = healthSport.getStatus();
                        LogUtils.i("AsyncMethodPool", " onStatusChange: %s", sportStatus);
                        CompressLogger.instance()
                                .log(3, 2134,
                                        "AsyncMethodPool", " onStatusChange: %s", sportStatus);
                        if (sportStatus != null) {
                            int statusCode = sportStatus.getStatusCode();
                            Bundle bundle = new Bundle();
                            bundle.putInt("SportStatus", statusCode);
                            asyncCallback(action, method, bundle);
                        }
                    }
                });
    }

    /**
     * 获取id服务认证状态
     *
     * @param action 功能码
     * @param method 方法码
     * @param args   参数列表
     */
    public static void getIdAuthStatus(final String action, final byte method, Bundle args) {
        // Fetches the ID auth status for the address under "mac" and replies with it as
        // "authStatus". A null args Bundle logs and returns with no reply.
        LogUtils.i("AsyncMethodPool", "getIdAuthStatus action: %s method: %s", action, method);
        CompressLogger.instance()
                .log(3, 2150, "AsyncMethodPool",
                        "getIdAuthStatus action: %s method: %s", action, method);

        if (args == null) {
            LogUtils.w("AsyncMethodPool", "getIdAuthStatus args is null");
            CompressLogger.instance()
                    .log(4, 2151,
                            "AsyncMethodPool", "getIdAuthStatus args is null");
            return;
        }

        String mac = args.getString("mac");
        IdAuthManager.getInstance().getIdAuthStatus(mac, new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer authStatus) {
                Bundle bundle = new Bundle();
                // putInt unboxes authStatus, so the callback must pass a non-null Integer.
                bundle.putInt("authStatus", authStatus);
                asyncCallback(action, method, bundle);
            }
        });
    }

    /**
     * 根据蓝牙地址获取数据校验的msg key
     *
     * @param action 功能码
     * @param method 方法码
     * @param args   参数列表
     */
    public static void getHealthDataMsgKey(final String action, final byte method, Bundle args) {
        // Requests the message key for the address from IdAuthManager and replies with it under
        // "healthDataMsgKey", the same key reAuthentication uses.
        LogUtils.i("AsyncMethodPool", "getHealthDataMsgKey action: %s method: %s", action, method);
        CompressLogger.instance()
                .log(3, 2152, "AsyncMethodPool",
                        "getHealthDataMsgKey action: %s method: %s", action, method);
        if (args == null) {
            LogUtils.w("AsyncMethodPool", "getHealthDataMsgKey args is null");
            CompressLogger.instance()
                    .log(4, 2153, "AsyncMethodPool",
                            "getHealthDataMsgKey args is null");
            return;
        }
        final String btMacString = args.getString("mac");
        IdAuthManager.getInstance().requestMsgKey(btMacString, new ResultCallback<String>() {
            @Override
            public void onResult(String healthDataMsg) {
                Bundle bundle = new Bundle();
                bundle.putString("healthDataMsgKey", healthDataMsg);
                asyncCallback(action, method, bundle);
            }
        });
    }

    /**
     * 清除秘钥index
     *
     * @param action 功能码
     * @param method 方法码
     * @param args   参数列表
     */
    public static void clearAuthKeyIndex(final String action, final byte method, Bundle args) {
        // Calls IdAuthManager.clearAuthKeyIndex with the flag true and replies with its Integer
        // result under "clearAuthKeyIndexResult". As in getIdAuthStatus, putInt unboxes the value,
        // so it must not be null.
        LogUtils.i("AsyncMethodPool", "clearAuthKeyIndex action: %s method: %s", action, method);
        CompressLogger.instance()
                .log(3, 2154, "AsyncMethodPool",
                        "clearAuthKeyIndex action: %s method: %s", action, method);
        if (args == null) {
            LogUtils.w("AsyncMethodPool", "clearAuthKeyIndex args is null");
            CompressLogger.instance()
                    .log(4, 2155, "AsyncMethodPool",
                            "clearAuthKeyIndex args is null");
            return;
        }
        String mac = args.getString("mac");
        IdAuthManager.getInstance().clearAuthKeyIndex(mac, true, new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer clearAuthKeyIndexResult) {
                Bundle bundle = new Bundle();
                bundle.putInt("clearAuthKeyIndexResult", clearAuthKeyIndexResult);
                asyncCallback(action, method, bundle);
            }
        });
    }

    /**
     * A null args Bundle leaves the address empty. The model id is fetched through
     * DeviceConnectSoftBus, and postBaseDeviceInfo completes the reply on the handler. btMac is a
     * final copy so that the anonymous callback can capture it.
     */
    public static void asyncGetBaseDeviceInfo(String action, final byte method, Bundle methodArgs) {
        LogUtils.d("AsyncMethodPool", "getBaseDeviceInfo");
        String tmpBtMac = "";
        if (methodArgs != null) {
            tmpBtMac = methodArgs.getString("mac");
        }
        final String btMac = tmpBtMac;
        final Bundle responseData = new Bundle();
        responseData.putByte("method", method);
        DeviceConnectSoftBus.getInstance().
                fetchDeviceModel(tmpBtMac, new ICommonCallback<String>() {
                    @Override
                    public void onResult(final String modelId) {
                        postBaseDeviceInfo(modelId, responseData, btMac, action, method);
                    }
                });
    }

    /**
     * Returns the reply at once: the device alias from DeviceInfoManager, or "" as the default,
     * under "result" with code 0. A null args Bundle looks up an empty address.
     */
    public static Bundle getProductResult(final byte method, Bundle methodArgs) {
        String macAddress = "";
        if (methodArgs != null) {
            macAddress = methodArgs.getString("mac");
        }

        final Bundle bundle = new Bundle();
        bundle.putByte("method", method);
        bundle.putInt("code", 0);
        String name = DeviceInfoManager.getAliasOrDefault(macAddress, "");
        bundle.putString("result", name);
        return bundle;
    }

    /**
     * Returns true when a check fails. Content, package name, app name, timestamp and original id
     * are tested in that order, and the first failure stops. Empty content is rejected without its
     * own log because truncateContent has already logged it.
     */
    static private boolean validateNotificationParams(final String packageName, final String appName,
                                                      final String content, long timeStamp,
                                                      final String msgOriginalId) {
        if (StringUtils.isEmpty(content)) {
            return true;
        }
        if (StringUtils.isEmpty(packageName)) {
            LogUtils.w("AsyncMethodPool", "checkParams failed: packageName is empty");
            CompressLogger.instance()
                    .log(4, 2165, "AsyncMethodPool",
                            "checkParams failed: packageName is empty");
            return true;
        }
        if (StringUtils.isEmpty(appName)) {
            LogUtils.w("AsyncMethodPool", "checkParams failed: appName is empty");
            CompressLogger.instance()
                    .log(4, 2166, "AsyncMethodPool",
                            "checkParams failed: appName is empty");
            return true;
        }
        // Zero and negative timestamps fail, including 0, which getLong returns for a missing
        // entry.
        if (timeStamp <= 0) {
            LogUtils.w("AsyncMethodPool", "checkParams failed: invalid timestamp");
            CompressLogger.instance()
                    .log(4, 2167, "AsyncMethodPool",
                            "checkParams failed: invalid timestamp");
            return true;
        }
        if (StringUtils.isEmpty(msgOriginalId)) {
            LogUtils.w("AsyncMethodPool", "checkParams failed: msgOriginalId is empty");
            CompressLogger.instance()
                    .log(4, 2168, "AsyncMethodPool",
                            "checkParams failed: msgOriginalId is empty");
            return true;
        }
        return false;
    }

    /**
     * Caps content at 3000 characters for the one package named in the check and at 50 for any
     * other. For example, 120 characters from another app keep the first 50, while 120 from that
     * package are kept whole. Empty or null content logs and returns "".
     */
    private static String truncateContent(final String packageName, String content) {
        if (StringUtils.isEmpty(content)) {
            LogUtils.w("AsyncMethodPool", "checkParams failed: content is empty");
            CompressLogger.instance()
                    .log(4, 2170, "AsyncMethodPool",
                            "checkParams failed: content is empty");
            return "";
        }
        // 默认截取50个字符
        final int defaultLength = 50;
        if (TextUtils.equals(packageName, "com.huawei.hilink.framework")) {
            final int maxLength = 3000;
            if (content.length() > maxLength) {
                return content.substring(0, maxLength);
            }
        } else if (content.length() > defaultLength) {
            return content.substring(0, defaultLength);
        }
        return content;
    }

    /**
     * Copies at most the first five bytes into a new zero-filled array of five. For example,
     * {1,0,1} becomes {1,0,1,0,0}, and a seven-byte input loses its last two bytes. Null is
     * treated as empty and gives all zeros.
     */
    private static byte[] toFixedLengthBytes(byte[] playEnvArray) {
        byte[] cutPlayEnv;
        if (playEnvArray == null) {
            playEnvArray = new byte[] {};
        }
        final byte[] checkEnv = new byte[5];
        final int maxIndex = 5;
        System.arraycopy(playEnvArray, 0, checkEnv, 0, Math.min(maxIndex, playEnvArray.length));
        cutPlayEnv = checkEnv;
        return cutPlayEnv;
    }

    /**
     * Returns true only when isSequence is set and sequenceHead is non-empty.
     */
    private static boolean isSequenceValid(final boolean isSequence, final String sequenceHead) {
        if (isSequence && StringUtils.isEmpty(sequenceHead)) {
            return false;
        }
        return isSequence;
    }

    /**
     * 0 and 2 to 5 map to named levels. Every other value, including 1, negatives and anything
     * above 5, maps to NORMAL.
     */
    private static NotificationBeanConst.Priority toPriority(int priority) {
        final int maxPriority = 5;
        final int minPriority = 0;
        switch (priority) {
            case minPriority:
                return NotificationBeanConst.Priority.INSIGNIFICANT;
            case 2:
                return NotificationBeanConst.Priority.LESS_IMPORTANT;
            case 3:
                return NotificationBeanConst.Priority.IMPORTANT;
            case 4:
                return NotificationBeanConst.Priority.VERY_IMPORTANT;
            case maxPriority:
                return NotificationBeanConst.Priority.URGENT;
            default:
                return NotificationBeanConst.Priority.NORMAL;
        }
    }

    /**
     * Only values above 1 are reset to 0, and a warning is logged. Negatives pass through, so -1
     * stays -1 while 2 becomes 0.
     */
    private static int normalizeRingtoneType(int ringToneType) {
        final int maxRingToneType = 1;
        if (ringToneType > maxRingToneType) {
            LogUtils.w("AsyncMethodPool", "invalid ringTon type, set default ringTon");
            CompressLogger.instance()
                    .log(4, 2169, "AsyncMethodPool",
                            "invalid ringTon type, set default ringTon");
            return 0;
        }
        return ringToneType;
    }

    /**
     * After 100 ms on the handler, sets code -1 on the Bundle and relays it. From setCodec, that
     * Bundle holds only the method byte besides this code.
     */
    private static void postFailureDelayed(final String action, final byte method, final Bundle bundle) {
        CommonImpl.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bundle.putInt("code", -1);
                asyncCallback(action, method, bundle);
            }
        }, 100);
    }

    /**
     * Enqueues the builder with NBManager from CommonImpl's handler. Every event the listener
     * reports produces a new reply carrying the method, the event type, the current time in
     * milliseconds and the original message id, so one message can yield several replies.
     */
    private static void postThirdPartyMessage(final String action,
                                              final byte method,
                                              final String msgOriginalId,
                                              final NotificationEnvCheckBuilder builder) {
        CommonImpl.getInstance().getHandler().post(() -> {
            NBManager.getInstance()
                    .enqueueWithListener(builder, (eventType, msgId, extra) -> {
                        LogUtils.i("AsyncMethodPool", "postThirdPartyMsg onChange: 0x%s msgId: %s",
                                Integer.toHexString(eventType), msgId);
                        CompressLogger.instance()
                                .log(3, 2173,
                                        "AsyncMethodPool", "postThirdPartyMsg onChange: "
                                        + "0x%s msgId: %s", Integer.toHexString(eventType), msgId);
                        final Bundle bundle = new Bundle();
                        bundle.putByte("method", method);
                        bundle.putByte("eventType", eventType);
                        bundle.putLong("timeStamp", System.currentTimeMillis());
                        bundle.putString("msgOriginalId", msgOriginalId);
                        asyncCallback(action, method, bundle);
                    });
        });
    }
}
