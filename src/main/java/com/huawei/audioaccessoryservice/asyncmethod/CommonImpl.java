/*
 * Implements the client command service as a lazily created singleton that keeps result listeners
 * keyed by string and dispatches commands by a method id byte. Synchronous calls go through a
 * switch to static SyncMethodPool or AsyncMethodPool helpers and return a Bundle, or null for
 * unknown ids. Asynchronous calls look their id up in a byte-to-handler table filled once in the
 * constructor. Their results come back later through the listener registered under the same key,
 * either from those handlers or from CallbackRegistry, which reads the same map. Some ids, such as
 * 6, 90 and 105, appear in both paths with different targets.
 */
package com.huawei.audioaccessoryservice.asyncmethod;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.audio.util.ByteConverter;

import com.huawei.audioaccessoryservice.api.ClientService;
import com.huawei.audioaccessoryservice.api.CommandHandler;
import com.huawei.audioaccessoryservice.api.ResultListener;
import com.huawei.audioaccessoryservice.binder.MethodCodeDescriptions;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.pinchchatserver.PinchChatManager;
import com.huawei.productconnect.audio.AudioOperationManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementation type of AAM external interface
 */
public class CommonImpl implements ClientService {
    private static final String TAG = "AAMCommonImpl";

    /**
     * This listener map is shared with CallbackRegistry through getListeners. It holds one
     * listener per key, so a later registration under the same key replaces the earlier one.
     */
    private ConcurrentHashMap<String, ResultListener> listeners;
    /**
     * This handler is bound to the main thread's Looper. It is created once here and handed out by
     * getHandler, and nothing in this class posts to it.
     */
    private Handler handler;
    /**
     * This table maps each async method id to its handler. Only registerMethods writes to it,
     * during construction; after the constructor returns, only asyncCall reads it.
     */
    private final Map<Byte, CommandHandler> methodHandlers;

    private CommonImpl() {
        LogUtils.debug(TAG, "constructor");
        CompressLogger.instance()
                .log(
                        Log.DEBUG,
                        2193,
                        TAG,
                        "constructor");
        // The map and the table must exist before registerMethods runs, because it writes into
        // methodHandlers. The listener map starts empty, so no result can be delivered until a
        // client registers.
        listeners = new ConcurrentHashMap<>();
        handler = new Handler(Looper.getMainLooper());
        methodHandlers = new HashMap<>();
        registerMethods();
    }

    /**
     * get instance of CommonImpl
     *
     * @return CommonImpl
     */
    public static CommonImpl getInstance() {
        // The JVM initializes the holder class on the first call here, which runs the private
        // constructor exactly once. Later calls return the same instance.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each entry maps an async method id to a CommandHandler, so each AsyncMethodPool method
     * reference must fit the (key, byte, Bundle) shape of handle. Putting the same id twice keeps
     * only the last handler.
     */
    private void registerMethods() {
        methodHandlers.put((byte) 6, AsyncMethodPool::setCodec);
        // Reads "type" as a byte, which is 0 when absent, and "mac" as a string. For calls routed
        // through asyncCall, handleUnsupportedPinch has just overwritten "mac" with the current
        // device name, so any caller-supplied value is ignored.
        methodHandlers.put((byte) 105, (key, action, params) ->
                PinchChatManager.getInstance().queryMeeTimePlayCondition(action, params.getByte("type"),
                        params.getString("mac")));
        // Ids 103 and 104 behave the same: both pass only the "response" string to
        // PinchChatManager and ignore the key.
        methodHandlers.put(
                (byte) 103,
                (key, action, params) -> PinchChatManager.getInstance().onMeeTimeResponse(params.getString("response")));
        methodHandlers.put(
                (byte) 104,
                (key, action, params) -> PinchChatManager.getInstance().onMeeTimeResponse(params.getString("response")));
        methodHandlers.put(
                (byte) 22,
                AsyncMethodPool::asyncGetBaseDeviceInfo);

        methodHandlers.put((byte) 90, AsyncMethodPool::spatialAudioMethod);
        methodHandlers.put((byte) 73, AsyncMethodPool::asyncPostNBMessage);
        methodHandlers.put((byte) 82, AsyncMethodPool::dispatchProxyMethod);
        methodHandlers.put(
                (byte) 76, AsyncMethodPool::garneTorSdkAsyncMethod);
        methodHandlers.put(
                (byte) 83,
                AsyncMethodPool::asyncCheckDeviceBoundInHealth);
        methodHandlers.put(
                (byte) 84,
                AsyncMethodPool::asyncHealthSportStatus);
        methodHandlers.put(
                (byte) 85,
                AsyncMethodPool::getIdAuthStatus);
        methodHandlers.put(
                (byte) 86,
                AsyncMethodPool::getHealthDataMsgKey);
        methodHandlers.put(
                (byte) 87,
                AsyncMethodPool::clearAuthKeyIndex);
        methodHandlers.put(
                (byte) 89,
                AsyncMethodPool::reAuthentication);
        methodHandlers.put(
                (byte) 96,
                AsyncMethodPool::setPrivacySignedStatus);
        methodHandlers.put((byte) 119, AsyncMethodPool::biReport);
    }

    @Override
    public void unregisterListener(String key, ResultListener listener) {
        LogUtils.debug(TAG, "unregisterListener:%s", key);
        CompressLogger.instance()
                .log(
                        Log.DEBUG,
                        2195,
                        TAG,
                        "unregisterListener:%s",
                        key);

        // Removal is by key alone. The listener argument is never compared, so whichever listener
        // is currently stored under the key is dropped.
        listeners.remove(key);
        // For this bind key, it also asks PinchChatManager to unregister CallbackRegistry's
        // service callback, which is the one that forwards its messages to listeners.
        if ("ACTION_MEE_TIME_BIND".equals(key)) {
            PinchChatManager.getInstance().unregisterClientListener(CallbackRegistry.getServiceCallback());
        }
    }

    @Override
    public void registerListener(String key, ResultListener listener) {
        LogUtils.debug(TAG, "registerListener:%s", key);
        CompressLogger.instance()
                .log(
                        Log.DEBUG,
                        2194,
                        TAG,
                        "registerListener:%s",
                        key);
        // put silently replaces any existing listener for the key. A null key or listener throws
        // here, because ConcurrentHashMap rejects nulls.
        listeners.put(key, listener);
    }

    @Override
    public void asyncCall(String key, byte action, Bundle params) {
        // A null Bundle ends the call before any handler runs, and nothing is reported to the
        // listener.
        if (params == null) {
            LogUtils.info(TAG, "asyncCall:%s but args is null", action);
            CompressLogger.instance()
                    .log(
                            Log.INFO,
                            2197,
                            TAG,
                            "asyncCall:%s but args is null",
                            action);
            return;
        }
        LogUtils.debug(TAG, "asyncCall: %s", MethodCodeDescriptions.describe(action));
        CompressLogger.instance()
                .log(
                        Log.DEBUG,
                        2198,
                        TAG,
                        "asyncCall: %s",
                        MethodCodeDescriptions.describe(action));
        // This check must run before the handler lookup. For id 105 it writes "mac" into params,
        // and it may answer the call itself, in which case the registered handler is skipped.
        if (handleUnsupportedPinch(key, action, params)) {
            return;
        }
        LogUtils.debug(TAG, "asyncCall: %s", action);
        CompressLogger.instance()
                .log(
                        Log.DEBUG,
                        2199,
                        TAG,
                        "asyncCall: %s",
                        action);
        // Ids without a table entry are logged and dropped, and the caller gets no callback.
        if (!methodHandlers.containsKey(action)) {
            LogUtils.info(TAG, "not supported asyncCall method: %s", action);
            CompressLogger.instance()
                    .log(
                            Log.INFO,
                            2200,
                            TAG,
                            "not supported asyncCall method: %s",
                            action);
            return;
        }
        // Visits every table entry and runs the one whose boxed key equals action. Because keys
        // are unique, exactly one handler runs; for example, action 73 runs asyncPostNBMessage.
        methodHandlers.forEach(
                (method, commandHandle) -> {
                    if (Objects.equals(method, action)) {
                        commandHandle.handle(key, action, params);
                    }
                });
    }

    /**
     * Returns true only when it has already answered the call. For id 105 it first stores the
     * current output device name as "mac" in params. If PinchChatManager then reports that this
     * output does not support pinch chat, it sends a fixed result straight to the listener for
     * key. Any other id returns false with params untouched.
     */
    private boolean handleUnsupportedPinch(String key, byte action, Bundle params) {
        if (action == 105) {
            // When the output device does not support pinch chat, report the play condition as false
            params.putString(
                    "mac", AudioOperationManager.getInstance().getCurrentDeviceName());
            if (!PinchChatManager.getInstance().isOutputMacSupportPinch()) {
                LogUtils.debug(TAG, "isOutputMacSupportPinch false, callback play condition false");
                CompressLogger.instance()
                        .log(
                                Log.DEBUG,
                                2201,
                                TAG,
                                "isOutputMacSupportPinch false, callback play condition false");
                // The reply carries the method id under "method", code 0, and a fixed byte payload
                // built from a hex string under "result". It goes to the listener stored under
                // key.
                Bundle bundle = new Bundle();
                bundle.putByte("method", action);
                bundle.putInt("code", 0);
                bundle.putByteArray("result", ByteConverter.hexToBytes("2b69020100"));
                listeners.get(key).onResult(action, bundle);
                return true;
            }
        }
        return false;
    }

    @Override
    public Bundle call(String key, byte action, Bundle params) {
        LogUtils.debug(TAG, "call: %s", MethodCodeDescriptions.describe(action));
        CompressLogger.instance()
                .log(
                        Log.DEBUG,
                        2196,
                        TAG,
                        "call: %s",
                        MethodCodeDescriptions.describe(action));
        // Each case delegates to a static pool method and returns its Bundle unchanged. Ids not
        // listed fall to default, and the method returns null, so null marks an id with no
        // synchronous handler. For example, action 3 returns SyncMethodPool.getHqStatus(3,
        // params).
        switch (action) {
            // Only cases 0, 5, 17, 61, 75 and 90 forward the key. The others pass the action byte,
            // params or both, and case 97 passes params alone.
            case 0:
                final Bundle deviceInfoBundle = SyncMethodPool.getCurrentDeviceInfo(key, params);
                return deviceInfoBundle;

            case 1:
                final Bundle qualityFlag = SyncMethodPool.getAudioFeature(action);
                return qualityFlag;

            case 2:
                final Bundle audioFeature = SyncMethodPool.setAudioFeature(action, params);
                return audioFeature;
            case 3:
                final Bundle hqStatus = SyncMethodPool.getHqStatus(action, params);
                return hqStatus;
            case 4:
                final Bundle hqOption = SyncMethodPool.setHqOption(action, params);
                return hqOption;
            case 5:
                final Bundle spatialAudioBundle = SyncMethodPool.handleSpatialAudio(key, action, params);
                return spatialAudioBundle;
            case 6:
                final Bundle codec = SyncMethodPool.setCodecMode(action, params);
                return codec;
            case 7:
                final Bundle callVAssistantbundle = SyncMethodPool.getCallVAssistantState(action);
                return callVAssistantbundle;
            case 8:
                final Bundle setCallVAssistantbundle = SyncMethodPool.setCallVAssistant(action, params);
                return setCallVAssistantbundle;
            case 9:
                final Bundle devInfoBundle = SyncMethodPool.getDeviceInfo(action, params);
                return devInfoBundle;
            case 15:
                final Bundle audioCommandBundle = SyncMethodPool.sendAudioCommand(action, params);
                return audioCommandBundle;
            case 16:
                final Bundle getConnectionStatebundle = SyncMethodPool.hasAudioDevice(action);
                return getConnectionStatebundle;
            case 17:
                final Bundle deviceListenBundle = SyncMethodPool.handleDeviceListen(key, action, params);
                return deviceListenBundle;
            case 18:
                final Bundle audioDeviceMacbundle = SyncMethodPool.getAudioDeviceMac(action);
                return audioDeviceMacbundle;
            case 19:
                final Bundle deviceSupportbundle = SyncMethodPool.getDeviceSupportFlag(action, params);
                return deviceSupportbundle;
            case 20:
                final Bundle deviceListbundle = SyncMethodPool.getDeviceList(action);
                return deviceListbundle;
            case 21:
                final Bundle deviceActivebundle = SyncMethodPool.getDeviceActiveFlag(action, params);
                return deviceActivebundle;
            // Ids 23 and 24 are served by AsyncMethodPool builders even on this synchronous path.
            case 23:
                final Bundle aliasBundle = AsyncMethodPool.buildSetAliasResult(action, params);
                return aliasBundle;
            case 24:
                final Bundle productBundle = AsyncMethodPool.getProductResult(action, params);
                return productBundle;
            case 49:
                final Bundle defaultDeviceBundle = SyncMethodPool.setDefaultDevice(action, params);
                return defaultDeviceBundle;
            case 59:
                final Bundle multiConnNumberbundle = SyncMethodPool.getMultiConnNum(action, params);
                return multiConnNumberbundle;
            case 48:
                final Bundle voiceSwitchBundle = SyncMethodPool.getHiVoiceSwitch(action);
                return voiceSwitchBundle;
            case 75:
                final Bundle callGarneTorSdkBundle = SyncMethodPool.callGarneTorSdk(key, action, params);
                return callGarneTorSdkBundle;
            case 58:
                final Bundle healthSportBundle = SyncMethodPool.getHealthSportStatus(action);
                return healthSportBundle;
            case 60:
                final Bundle allAppPreferencesBundle = SyncMethodPool.getAllAppPreferences(action);
                return allAppPreferencesBundle;
            case 97:
                final Bundle iconBundle = SyncMethodPool.getNearbyIcon(params);
                return iconBundle;
            case 74:
                final Bundle cancelNbMessageBundle = SyncMethodPool.cancelNbMessage(action, params);
                return cancelNbMessageBundle;
            case 64:
                final Bundle nbSupportListBundle = SyncMethodPool.getNbSupportList(action);
                return nbSupportListBundle;
            case 65:
                final Bundle setNbSwitchBundle = SyncMethodPool.setNbSwitch(action, params);
                return setNbSwitchBundle;
            case 68:
                final Bundle getNbListenBundle = SyncMethodPool.getNbListenState(action);
                return getNbListenBundle;
            case 70:
                final Bundle setNbKeyStateBundle = SyncMethodPool.setNbKeyState(action, params);
                return setNbKeyStateBundle;
            case 72:
                final Bundle getNbStateBundle = SyncMethodPool.getNbState(action);
                return getNbStateBundle;
            case 67:
                final Bundle setNbAppValueBundle = SyncMethodPool.setNbAppValue(action, params);
                return setNbAppValueBundle;
            case 66:
                final Bundle getNbAppParamBundle = SyncMethodPool.getNbAppParam(action, params);
                return getNbAppParamBundle;
            case 69:
                final Bundle nbReadStateBundle = SyncMethodPool.handleNbReadState(action, params);
                return nbReadStateBundle;
            case 71:
                final Bundle setNbListenEnabledBundle = SyncMethodPool.setNbListenEnabled(action, params);
                return setNbListenEnabledBundle;
            case 61:
                final Bundle audioChannelListenBundle = SyncMethodPool
                    .handleAudioChannelListen(key, action, params);
                return audioChannelListenBundle;
            case 88:
                final Bundle audioStatusBundle = SyncMethodPool.getAudioStatus(action);
                return audioStatusBundle;
            case 80:
                final Bundle setHearingSettingBundle = SyncMethodPool.setHearingSettings(action, params);
                return setHearingSettingBundle;
            case 81:
                final Bundle getHearingSettingBundle = SyncMethodPool.getHearingSettings(action);
                return getHearingSettingBundle;
            case 90:
                final Bundle spatialAudioMethodBundle = SyncMethodPool.handleSpatialAudioCall(key, action, params);
                return spatialAudioMethodBundle;
            // On this path, id 105 goes straight to SyncMethodPool without the pinch-support check
            // that asyncCall applies first.
            case 105:
                final Bundle pinchChatBundle = SyncMethodPool.handlePinchChatPlayCondition(action, params);
                return pinchChatBundle;
            case 118:
                final Bundle soundQualityBundle = SyncMethodPool.openSoundQualityPage(action, params);
                return soundQualityBundle;
            default:
                break;
        }
        return null;
    }

    /**
     * Returns the live listener map itself, not a copy. CallbackRegistry reads from it, so any
     * change made through this reference changes which listeners receive results.
     */
    public ConcurrentHashMap getListeners() {
        return listeners;
    }

    public Handler getHandler() {
        return handler;
    }

    private static class InstanceHolder {
        private static CommonImpl INSTANCE = new CommonImpl();
    }
}
