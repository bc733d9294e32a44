/*
 * Serves spatial-audio requests from callers identified by an action string, with parameters and
 * replies carried in Bundles. spatialAudioCall dispatches on the "subMethod" byte: it reads or
 * sets the switch or the room through SpatialAudioApi, or registers the action for parameter
 * bytes. Its reply carries method 90, the echoed subMethod and, in most cases, a "code" of 0 or
 * -1. spatialAudioAsyncCall handles only the support query and answers through the StatusCallback
 * once SpatialAudioApi reports support.
 */
package com.huawei.spatialaudio.thirdparty;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.api.media.StatusCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.state.SpatialModeResolver;
import com.huawei.spatialaudio.state.SpatialSettings;

/**
 * 第三方空间音频调用处理类
 *
 */
public class ThirdPartyCallHandler {
    /**
     * Method byte written into every reply.
     */
    private static final byte SPATIAL = (byte) 90;
    /**
     * Used only by the async path. The synchronous switch has no case for it, so a synchronous
     * call with subMethod 1 gets code -1.
     */
    private static final byte SUB_METHOD_QUERY_SPATIAL_SUPPORT = 1;
    private static final byte SUB_METHOD_GET_SWITCH = 2;
    private static final byte SUB_METHOD_SET_SWITCH = 3;
    private static final byte SUB_METHOD_REGISTER_PARAMS = 4;
    /**
     * Parameter byte that selects the switch. Parameter 2, compared through SUB_METHOD_GET_SWITCH,
     * selects the room in handleGetParam and handleSetParam.
     */
    private static final byte SPATIAL_SWITCH = 1;
    private static final String TAG = "SpatialAudio_3rdParty";

    /**
     * 注册默认参数对应的action
     *
     * @param action 调用方action
     */
    public static void registerDefaultAction(String action) {
        // Registers the action for parameter 1, the switch.
        SpatialAudioApi.getInstance().registerActionByParam(action, (byte) 1);
    }

    public static Bundle spatialAudioCall(String action, Bundle bundle) {
        Bundle results = new Bundle();
        results.putByte("method", SPATIAL);
        if (bundle == null) {
            results.putInt("code", -1);
            return results;
        }
        // Bundle.getByte returns 0 for a missing key, so a request without "subMethod" falls to
        // the default branch. A missing "param" likewise reads as 0 and is rejected later.
        byte subMethod = bundle.getByte("subMethod");
        results.putByte("subMethod", subMethod);
        LogUtils.logDebug(TAG, action + " spatialAudioCall subMethod:" + subMethod);
        byte param = bundle.getByte("param");
        String address = bundle.getString("mac");
        switch (subMethod) {
            case SUB_METHOD_GET_SWITCH:
                results = handleGetParam(address, results, param);
                break;
            case SUB_METHOD_SET_SWITCH:
                results = handleSetParam(address, results, action, param, bundle.getByte("value"));
                break;
            case SUB_METHOD_REGISTER_PARAMS:
                // getByteArray returns null when the key is absent, and registerParams answers -1
                // for that.
                results = registerParams(results, action, bundle.getByteArray("params"));
                break;
            default:
                results.putInt("code", -1);
                return results;
        }
        return results;
    }

    private static Bundle registerParams(Bundle results, String action, byte[] params) {
        if (results == null) {
            return new Bundle();
        }
        if (TextUtils.isEmpty(action) || params == null || params.length == 0) {
            results.putInt("code", -1);
            return results;
        }
        LogUtils.logDebug(TAG, "registerParamByAction action:" + action + ", params.length:" + params.length);
        // Each entry, duplicates included, gets its own registerActionByParam call.
        for (byte param : params) {
            SpatialAudioApi.getInstance().registerActionByParam(action, param);
        }
        results.putInt("code", 0);
        return results;
    }

    private static Bundle handleGetParam(String address, Bundle results, byte param) {
        if (results == null) {
            return new Bundle();
        }
        results.putByte("param", param);
        // Only param 1 (switch) and param 2 (room) can be read.
        if (param != SPATIAL_SWITCH && param != SUB_METHOD_GET_SWITCH) {
            results.putInt("code", -1);
            return results;
        }
        // A successful read puts "result" but no "code". The int is narrowed to a byte.
        int val = param == SPATIAL_SWITCH ? SpatialAudioApi.getInstance().getSpatialSwitch(address) :
            SpatialAudioApi.getInstance().getSpatialRoom();
        results.putByte("result", (byte) val);
        return results;
    }

    private static Bundle handleSetParam(String address, Bundle results, String action, byte param, byte value) {
        if (results == null) {
            return new Bundle();
        }
        results.putByte("param", param);
        // The switch accepts values 0 to 2 and always answers 0 once forwarded. For example, param
        // 1 with value 3 gets -1 without any call.
        if (param == SPATIAL_SWITCH && value >= 0 && value <= SUB_METHOD_GET_SWITCH) {
            SpatialAudioApi.getInstance().setSpatialSwitch(address, action, value);
            results.putInt("code", 0);
        } else if (param == SUB_METHOD_GET_SWITCH && value >= 0 && value <= SUB_METHOD_SET_SWITCH) {
            SpatialAudioApi.getInstance().setSpatialRoom(action, value);
            results.putInt("code", value == SpatialSettings.getSpatialRoom() ? 0 : -1);
        } else {
            results.putInt("code", -1);
        }
        return results;
    }

    /**
     * 空间音频异步调用
     *
     * @param action 调用方标识
     * @param bundle 参数
     * @param callback 回调
     */
    public static void spatialAudioAsyncCall(String action, Bundle bundle, StatusCallback callback) {
        // Without a bundle or a callback, the call returns and nothing is answered.
        if (bundle == null || callback == null) {
            return;
        }
        byte subMethod = bundle.getByte("subMethod");
        switch (subMethod) {
            case SUB_METHOD_QUERY_SPATIAL_SUPPORT:
                String address = bundle.getString("mac");
                LogUtils.logDebug(TAG, "spatialAudioAsyncCall subMethod:" + subMethod + ", address:" + BluetoothUtils.convertMac(address));
                // The lambda runs whenever querySpatialSupportOf delivers its answer; it builds a
                // fresh reply Bundle each time.
                SpatialAudioApi.getInstance().querySpatialSupportOf(address, isSupport -> {
                    Bundle results = new Bundle();
                    results.putByte("method", SPATIAL);
                    results.putByte("subMethod", SUB_METHOD_QUERY_SPATIAL_SUPPORT);
                    String modelID = DeviceConnectSoftBus.getInstance2().getModelId(address);
                    // Sound-effects models are reported as unsupported whatever the query
                    // returned, while "result_with_type" still carries getSpatialModeType for the
                    // address.
                    if (SpatialModeResolver.isSpatialSoundEffects(modelID)) {
                        isSupport = false;
                    }
                    results.putByte("result", isSupport ? (byte) 1 : (byte) 0);
                    int spatialModeType = SpatialAudioApi.getInstance().getSpatialModeType(address);
                    results.putByte("result_with_type", (byte) spatialModeType);
                    results.putString("mac", address);
                    Object[] logArgs = {subMethod, isSupport, spatialModeType};
                    LogUtils.logDebugFormat(TAG, "spatialAudioAsyncCall subMethod:%s, isSupport:%s, spatialMode: %d",
                            logArgs);
                    CompressLogger.instance()
                            .log(3, 3667, TAG,
                            "spatialAudioAsyncCall subMethod:%s, isSupport:%s, spatialMode: %d", logArgs);
                    // Answers with the caller's action and the method byte, the same identifiers
                    // as the synchronous replies.
                    callback.onStatus(action, SPATIAL, results);
                });
                break;
            default:
                break;
        }
    }
}
