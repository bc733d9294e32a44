/*
 * Hosts call callSync for an immediate Bundle reply, or callAsync for replies delivered later
 * through the single ActionCallback set by setCallback. Both read the request code from the args
 * key "hi_play_sdk_method_code" and switch on it, not on the method argument. Each handler wraps a
 * GarneTorFacade call and tags its reply Bundle with the code it answers, using "code" 0 for
 * success and -1 for failure where a status is returned. Device notifications are fanned out per
 * mac through adapters cached in actionListeners, each remembering the actions that registered for
 * that mac.
 */
package app.garnetor.api;

import android.content.Context;
import android.os.Bundle;

import app.audio.util.BaseUtils;

import app.garnetor.listener.ActionCallback;
import app.garnetor.listener.DeviceMapListener;
import app.garnetor.listener.InitCallback;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.dualconnectivity.bean.PairedDevice;
import com.huawei.dualconnectivity.PdlManager;
import com.huawei.hiaudiodevicekit.garnetor.entity.GarneTorActionListenerAdapter;
import com.huawei.hiaudiodevicekit.garnetor.entity.GarneTorDevice;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BatteryPercent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton that routes host requests by method code to GarneTorFacade and answers
 * through Bundles.
 */
public class GarneTorApiHelper {

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, and class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        static final GarneTorApiHelper sInstance = new GarneTorApiHelper();
    }

    /**
     * Sole receiver of async replies and notifications; while it is null, dispatchCallback logs
     * and drops every reply.
     */
    private ActionCallback callback;

    /**
     * One notify adapter per mac, filled by registerNotifyListener; a second registration for the
     * same mac only adds its action to the cached adapter.
     */
    private final HashMap<String, GarneTorActionListenerAdapter> actionListeners = new HashMap<>();

    public static GarneTorApiHelper getInstance() {
        return InstanceHolder.sInstance;
    }

    /**
     * Replies are not queued: a reply produced before setCallback, or after the callback is set to
     * null, is lost.
     */
    private void dispatchCallback(String action, byte method, Bundle bundle) {
        if (callback != null) {
            callback.onAction(action, method, bundle);
        } else {
            LogUtils.logInfo("GarneTorApiHelper", "asyncCallback fail");
            CompressLogger.instance().log(3, 2914, "GarneTorApiHelper", "asyncCallback fail", new Object[0]);
        }
    }

    /**
     * Synchronous, code 24: asks PdlManager for the paired devices of the given mac and returns
     * the names of those that are connected, as a string list that is empty when none match.
     */
    private Bundle getConnectedDevices(Bundle args) {
        Bundle data = createResultBundle((byte) 24);

        List<PairedDevice> pairedDevices = PdlManager.getInstance().getPairedDevices(
                args.getString("garnetor_sdk_mac"));
        LogUtils.logInfo("GarneTorApiHelper", "paired devices from PdlManager: %s", pairedDevices);
        CompressLogger.instance().log(3, 2925, "GarneTorApiHelper", "paired devices from PdlManager: %s",
                new Object[]{pairedDevices});
        ArrayList<String> connectedDevices = new ArrayList<>();
        for (PairedDevice pd : pairedDevices) {
            // Only the state value 1 counts as connected; devices in any other state are left out.
            if (pd.getDeviceConnState() == 1) {
                connectedDevices.add(pd.getDeviceName());
            }
        }

        data.putStringArrayList("garnetor_sdk_audio_center_connected_devices", connectedDevices);
        return data;
    }

    /**
     * Async, code 14: success carries the battery as Gson JSON, failure carries the error in
     * "code"; both replies repeat the mac so the host can tell devices apart.
     */
    private void getBattery(final String action, final byte method, Bundle args) {
        final String mac = args.getString("garnetor_sdk_mac");
        // An invalid mac returns without dispatching anything, so no reply at all reaches the
        // callback for this request.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo("GarneTorApiHelper", "getBattery mac is null");
            CompressLogger.instance().log(3, 2919, "GarneTorApiHelper", "getBattery mac is null", new Object[0]);
            return;
        }

        LogUtils.logInfo("GarneTorApiHelper", "getBattery");
        CompressLogger.instance().log(3, 2920, "GarneTorApiHelper", "getBattery", new Object[0]);
        GarneTorFacade.getInstance().fetchBattery(mac, new ResultCallback<BatteryPercent>() {
            @Override
            public void onSuccess(BatteryPercent batteryPercent) {
                final Bundle data = createResultBundle((byte) 14);
                final String batteryJson = GsonUtils.objToJson(batteryPercent);
                data.putString("garnetor_sdk_mac", mac);
                data.putString("garnetor_sdk_battery", batteryJson);
                LogUtils.logInfo("GarneTorApiHelper", "getBattery onSuccess = %s", batteryJson);
                CompressLogger.instance().log(3, 2943, "GarneTorApiHelper", "getBattery onSuccess = %s",
                        new Object[]{batteryJson});
                // The reply goes to the action and method of this request, which the anonymous
                // callback captures as finals.
                dispatchCallback(action, method, data);
            }

            @Override
            public void onFailed(int errorCode) {
                final Bundle data = createResultBundle((byte) 14);
                data.putString("garnetor_sdk_mac", mac);
                data.putInt("code", errorCode);
                dispatchCallback(action, method, data);
            }
        });
    }

    // Result bundles carry the method code they answer.
    private Bundle createResultBundle(byte methodCode) {
        Bundle bundle = new Bundle();
        // The same key callSync and callAsync read the request code from, so a reply can be
        // matched to its request by this value.
        bundle.putByte("hi_play_sdk_method_code", methodCode);
        return bundle;
    }

    /**
     * Synchronous, code 15; unlike the async handlers, it passes the mac on without checkMac.
     */
    private Bundle getNoiseCtrlModesNum(Bundle args) {
        final Bundle data = createResultBundle((byte) 15);
        String mac = args.getString("garnetor_sdk_mac");
        int noiseCtrlModesNum = GarneTorFacade.getInstance().getNoiseCtrlModesNum(mac);
        data.putInt("garnetor_sdk_noise_ctrl_modes_num", noiseCtrlModesNum);
        return data;
    }

    /**
     * Async, code 18, same shape as getBattery: an invalid mac sends nothing, success carries the
     * state in "garnetor_sdk_noise_ctrl_state", and failure carries the error in "code".
     */
    private void getNoiseCtrlState(final String action, final byte method, Bundle args) {
        final String mac = args.getString("garnetor_sdk_mac");
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo("GarneTorApiHelper", "getNoiseCtrlState mac is null");
            CompressLogger.instance().log(3, 2924, "GarneTorApiHelper", "getNoiseCtrlState mac is null", new Object[0]);
            return;
        }

        GarneTorFacade.getInstance().fetchNoiseCtrlState(mac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer noiseCtrlState) {
                final Bundle data = createResultBundle((byte) 18);
                data.putString("garnetor_sdk_mac", mac);
                data.putInt("garnetor_sdk_noise_ctrl_state", noiseCtrlState);
                dispatchCallback(action, method, data);
            }

            @Override
            public void onFailed(int errorCode) {
                final Bundle data = createResultBundle((byte) 18);
                data.putString("garnetor_sdk_mac", mac);
                data.putInt("code", errorCode);
                dispatchCallback(action, method, data);
            }
        });
    }

    /**
     * Synchronous, code 19; the shape type is the product name that GarneTorFacade gets from
     * GarneTorManager.
     */
    private Bundle getShapeType(Bundle args) {
        final Bundle data = createResultBundle((byte) 19);
        String shapeType = GarneTorFacade.getInstance().getShapeType(args.getString("garnetor_sdk_mac"));
        data.putString("garnetor_sdk_shape_type", shapeType);
        return data;
    }

    /**
     * Sends no reply through the callback; the host gets no confirmation that the SDK was
     * released.
     */
    private void releaseSdk(String action, byte method, Bundle args) {
        GarneTorFacade.getInstance().releaseSdk();
    }

    /**
     * Async, code 9: replies once InitCallback reports, with the ConnectType ordinal under
     * "garnetor_sdk_init_state".
     */
    private void initGarneTorSdk(final String action, final byte method, Bundle args) {
        final Context context = BaseUtils.getInstance().getContext();
        LogUtils.logInfo("GarneTorApiHelper", "initGarneTorSDK context %s", context);
        CompressLogger.instance().log(3, 2918, "GarneTorApiHelper", "initGarneTorSDK context %s", new Object[]{context});
        GarneTorFacade.getInstance().initSdk(BaseUtils.getInstance().getContext(), new InitCallback() {
            @Override
            public void onInitResult(InitCallback.ConnectType connectType) {
                LogUtils.logInfo("GarneTorApiHelper", "initGarneTorSDK state = %s", connectType.name());
                CompressLogger.instance().log(3, 2926, "GarneTorApiHelper", "initGarneTorSDK state = %s",
                        new Object[]{connectType.name()});
                final Bundle data = createResultBundle((byte) 9);
                // The host sees the enum's ordinal, so reordering or inserting ConnectType
                // constants changes the numbers it receives.
                data.putInt("garnetor_sdk_init_state", connectType.ordinal());
                dispatchCallback(action, method, data);
            }
        });
    }

    /**
     * Synchronous, code 23: takes the model id straight from args, whereas checkVoiceControl
     * derives it from the mac.
     */
    private Bundle checkAncClickable(Bundle args) {
        final Bundle data = createResultBundle((byte) 23);
        String modelId = args.getString("garnetor_sdk_modelid");
        boolean ancNotClickableWhenNotWearing = FeatureConfigManager.getInstance().isPublicConfigSupported("ancNotClickableWhenNotWearing", modelId);
        // A supported config maps to 0 and an unsupported one to -1; the String round trip leaves
        // the number as is, e.g. true gives "0" and then 0.
        String code = String.valueOf(ancNotClickableWhenNotWearing ? 0 : -1);
        data.putInt("code", Integer.valueOf(code));
        return data;
    }

    /**
     * Synchronous, code 25: resolves the model id for the mac through DeviceConnectSoftBus, then
     * returns 0 if "voiceControl" is supported for it and -1 otherwise.
     */
    private Bundle checkVoiceControl(Bundle args) {
        final Bundle data = createResultBundle((byte) 25);
        String mac = args.getString("garnetor_sdk_mac");
        String modelId = DeviceConnectSoftBus.getInstance().getModelId(mac);
        boolean voiceControl = FeatureConfigManager.getInstance().isPublicConfigSupported("voiceControl", modelId);
        LogUtils.logInfo("GarneTorApiHelper", "%s | %s isSupport voice control: %s", BluetoothUtils.convertMac(mac), modelId, voiceControl);
        CompressLogger.instance().log(3, 2913, "GarneTorApiHelper", "%s | %s isSupport voice control: %s",
                new Object[]{BluetoothUtils.convertMac(mac), modelId, voiceControl});
        String code = String.valueOf(voiceControl ? 0 : -1);
        data.putInt("code", Integer.valueOf(code));
        return data;
    }

    /**
     * Synchronous, code 12: 0 when any Bluetooth profile of the mac is connected, -1 otherwise.
     */
    private Bundle isDeviceConnected(Bundle args) {
        final Bundle data = createResultBundle((byte) 12);
        boolean isConnected = GarneTorFacade.getInstance().isConnected(args.getString("garnetor_sdk_mac"));
        String code = String.valueOf(isConnected ? 0 : -1);
        data.putInt("code", Integer.valueOf(code));
        return data;
    }

    /**
     * Both notifications reuse code 20, the code of the registration, so the host tells them apart
     * by whether "garnetor_sdk_battery" or "garnetor_sdk_noise_ctrl_state" is present. The method
     * byte is fixed when the adapter is made.
     */
    private GarneTorActionListenerAdapter createNotifyAdapter(final byte method, final String mac) {
        return new GarneTorActionListenerAdapter() {
            @Override
            public void onBatteryNotify(BatteryPercent batteryPercent) {
                final Bundle data = createResultBundle((byte) 20);
                final String batteryJson = GsonUtils.objToJson(batteryPercent);
                data.putString("garnetor_sdk_mac", mac);
                data.putString("garnetor_sdk_battery", batteryJson);
                LogUtils.logInfo("GarneTorApiHelper", "onBatteryNotify = %s", batteryJson);
                CompressLogger.instance().log(3, 2898, "GarneTorApiHelper", "onBatteryNotify = %s",
                        new Object[]{batteryJson});
                // The action list is read at each notification, so actions added later by
                // registerNotifyListener also receive it; every action gets the same Bundle
                // instance.
                for (String action : getActionLists()) {
                    dispatchCallback(action, method, data);
                }
            }

            @Override
            public void onNoiseCtrlNotify(int noiseCtrlState) {
                final Bundle data = createResultBundle((byte) 20);
                data.putString("garnetor_sdk_mac", mac);
                data.putInt("garnetor_sdk_noise_ctrl_state", noiseCtrlState);
                LogUtils.logInfo("GarneTorApiHelper", "onNoiseCtrlNotify = %s", noiseCtrlState);
                CompressLogger.instance().log(3, 2899, "GarneTorApiHelper", "onNoiseCtrlNotify = %s",
                        new Object[]{noiseCtrlState});
                for (String action : getActionLists()) {
                    dispatchCallback(action, method, data);
                }
            }
        };
    }

    /**
     * Synchronous, code 20: returns 0 or -1 at once, while later notifications arrive through the
     * callback. Order: validate the mac, reuse a cached adapter for it, otherwise create one and
     * register it with GarneTorFacade.
     */
    private Bundle registerNotifyListener(final String action, final byte method, Bundle args) {
        final Bundle data = createResultBundle((byte) 20);
        final String mac = args.getString("garnetor_sdk_mac");
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo("GarneTorApiHelper", "registerNotifyListener mac is null");
            CompressLogger.instance().log(3, 2916, "GarneTorApiHelper", "registerNotifyListener mac is null", new Object[0]);
            data.putInt("code", -1);
            return data;
        }

        GarneTorActionListenerAdapter adapter = actionListeners.get(mac);
        if (adapter != null) {
            LogUtils.logInfo("GarneTorApiHelper", "mac already registerNotifyListener");
            CompressLogger.instance().log(3, 2917, "GarneTorApiHelper", "mac already registerNotifyListener", new Object[0]);
            // A reused adapter keeps the method byte of its first registration, so notifications
            // carry that value rather than the method of a later caller.
            adapter.addAction(action);
            data.putInt("code", 0);
            return data;
        }
        adapter = createNotifyAdapter(method, mac);
        boolean registerNotifyListener = GarneTorFacade.getInstance().registerNotifyListener(mac, adapter);
        if (registerNotifyListener) {
            adapter.addAction(action);
            // The adapter is cached only after GarneTorFacade accepts it, so a failed registration
            // leaves no entry and the next call tries again.
            actionListeners.put(mac, adapter);
            data.putInt("code", 0);
        } else {
            data.putInt("code", -1);
        }
        return data;
    }

    /**
     * Synchronous, code 13: 0 when GarneTorFacade reports the device forgotten, -1 otherwise.
     */
    private Bundle forgetDevice(Bundle args) {
        final Bundle data = createResultBundle((byte) 13);
        boolean forgetDeviceSuccess = GarneTorFacade.getInstance().forgetDevice(args.getString("garnetor_sdk_mac"));

        String code = String.valueOf(forgetDeviceSuccess ? 0 : -1);
        data.putInt("code", Integer.valueOf(code));
        return data;
    }

    /**
     * Async, code 21: the reply is sent when GarneTorManager calls onDevicesLoaded on the
     * listener, with the map as Gson JSON; getGarneTorDeviceMap returns the current map
     * synchronously instead.
     */
    private void queryDeviceMap(final String action, final byte method, Bundle args) {
        GarneTorFacade.getInstance().registerDeviceMapListener(new DeviceMapListener() {
            @Override
            public void onDevicesLoaded(Map<String, GarneTorDevice> deviceMap) {
                final Bundle data = createResultBundle((byte) 21);
                data.putString("garnetor_sdk_garnetor_device_map", GsonUtils.objToJson(deviceMap));
                dispatchCallback(action, method, data);
            }
        });
    }

    /**
     * Synchronous, code 11; serializes the whole device map under the same key that queryDeviceMap
     * uses.
     */
    private Bundle getGarneTorDeviceMap() {
        final Bundle data = createResultBundle((byte) 11);
        Map<String, GarneTorDevice> deviceMap = GarneTorFacade.getInstance().getDeviceMap();
        LogUtils.logInfo("GarneTorApiHelper", "getGarneTorDeviceMap size: %s", deviceMap.size());
        CompressLogger.instance().log(3, 2915, "GarneTorApiHelper", "getGarneTorDeviceMap size: %s",
                new Object[]{deviceMap.size()});
        data.putString("garnetor_sdk_garnetor_device_map", GsonUtils.objToJson(deviceMap));
        return data;
    }

    /**
     * Async, code 16; the success reply carries the state GarneTorManager reports back, and the
     * failure reply carries the error in "code".
     */
    private void setNoiseCtrlState(final String action, final byte method, Bundle args) {
        final String mac = args.getString("garnetor_sdk_mac");
        // A missing target becomes -1 and is passed to GarneTorFacade unchanged; only the mac is
        // validated.
        final int targetValue = args.getInt("garnetor_sdk_set_noise_ctrl_state", -1);
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo("GarneTorApiHelper", "setNoiseCtrlState mac is null");
            CompressLogger.instance().log(3, 2921, "GarneTorApiHelper", "setNoiseCtrlState mac is null", new Object[0]);
            return;
        }

        LogUtils.logInfo("GarneTorApiHelper", "setNoiseCtrlState target = %s", targetValue);
        CompressLogger.instance().log(3, 2922, "GarneTorApiHelper", "setNoiseCtrlState target = %s",
                new Object[]{targetValue});
        GarneTorFacade.getInstance().setNoiseCtrlState(mac, targetValue, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer noiseCtrlState) {
                final Bundle data = createResultBundle((byte) 16);
                data.putString("garnetor_sdk_mac", mac);
                data.putInt("garnetor_sdk_noise_ctrl_state", noiseCtrlState);
                dispatchCallback(action, method, data);
            }

            @Override
            public void onFailed(int errorCode) {
                final Bundle data = createResultBundle((byte) 16);
                data.putString("garnetor_sdk_mac", mac);
                data.putInt("code", errorCode);
                dispatchCallback(action, method, data);
            }
        });
    }

    /**
     * Async, code 17: unlike setNoiseCtrlState, no target value is read from args; the success
     * reply carries whatever state GarneTorManager reports.
     */
    private void switchNoiseCtrlState(final String action, final byte method, Bundle args) {
        final String mac = args.getString("garnetor_sdk_mac");
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo("GarneTorApiHelper", "switchNoiseCtrlState mac is null");
            CompressLogger.instance().log(3, 2923, "GarneTorApiHelper", "switchNoiseCtrlState mac is null", new Object[0]);
            return;
        }

        GarneTorFacade.getInstance().switchNoiseCtrlState(mac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer noiseCtrlState) {
                final Bundle data = createResultBundle((byte) 17);
                data.putString("garnetor_sdk_mac", mac);
                data.putInt("garnetor_sdk_noise_ctrl_state", noiseCtrlState);
                dispatchCallback(action, method, data);
            }

            @Override
            public void onFailed(int errorCode) {
                final Bundle data = createResultBundle((byte) 17);
                data.putString("garnetor_sdk_mac", mac);
                data.putInt("code", errorCode);
                dispatchCallback(action, method, data);
            }
        });
    }

    /**
     * Returns an empty Bundle with no method code in it for null args or an unknown code; a
     * missing code reads as 0 and falls to the default. Example: code 12 routes to
     * isDeviceConnected, which gives a Bundle with method code 12 and "code" 0 or -1.
     */
    public Bundle callSync(String action, byte method, Bundle args) {
        Bundle data = new Bundle();
        if (args == null) {
            LogUtils.logInfo("GarneTorApiHelper", "syncMethod args is null");
            CompressLogger.instance().log(3, 2908, "GarneTorApiHelper", "syncMethod args is null", new Object[0]);
            return data;
        }
        byte methodCode = args.getByte("hi_play_sdk_method_code");
        switch (methodCode) {
            case 11:
                return getGarneTorDeviceMap();
            case 12:
                return isDeviceConnected(args);
            case 13:
                return forgetDevice(args);
            case 15:
                return getNoiseCtrlModesNum(args);
            case 20:
                return registerNotifyListener(action, method, args);
            case 19:
                return getShapeType(args);
            case 23:
                return checkAncClickable(args);
            case 24:
                return getConnectedDevices(args);
            case 25:
                return checkVoiceControl(args);
            default:
                LogUtils.logInfo("GarneTorApiHelper", "no match syncMethod code, code = %s", methodCode);
                CompressLogger.instance().log(3, 2909, "GarneTorApiHelper", "no match syncMethod code, code = %s",
                        new Object[]{methodCode});
                return data;
        }
    }

    /**
     * Returns nothing; each handler's reply later reaches dispatchCallback with the action and
     * method given here. Null args and unknown codes, including 0 from a missing key, produce no
     * reply at all.
     */
    public void callAsync(String action, byte method, Bundle args) {
        if (args == null) {
            LogUtils.logInfo("GarneTorApiHelper", "syncMethod args is null");
            CompressLogger.instance().log(3, 2910, "GarneTorApiHelper", "syncMethod args is null", new Object[0]);
            return;
        }
        byte methodCode = args.getByte("hi_play_sdk_method_code");
        switch (methodCode) {
            case 9:
                initGarneTorSdk(action, method, args);
                break;
            case 14:
                getBattery(action, method, args);
                break;
            case 18:
                getNoiseCtrlState(action, method, args);
                break;
            case 16:
                setNoiseCtrlState(action, method, args);
                break;
            case 17:
                switchNoiseCtrlState(action, method, args);
                break;
            case 10:
                releaseSdk(action, method, args);
                break;
            case 21:
                queryDeviceMap(action, method, args);
                break;
            default:
                LogUtils.logWarning("GarneTorApiHelper", "no match asyncMethod code, code = %s", methodCode);
                CompressLogger.instance().log(4, 2911, "GarneTorApiHelper", "no match asyncMethod code, code = %s",
                        new Object[]{methodCode});
                break;
        }
    }

    /**
     * Lets the host check whether async replies would currently be delivered or dropped.
     */
    public boolean hasCallback() {
        return callback != null;
    }

    /**
     * Only drops the actionListeners entry whose key equals the given string; no call is made to
     * GarneTorFacade.
     */
    public void removeActionListener(String action) {
        LogUtils.logInfo("GarneTorApiHelper", "removeActionListener");
        CompressLogger.instance().log(3, 2912, "GarneTorApiHelper", "removeActionListener", new Object[0]);
        actionListeners.remove(action);
    }

    /**
     * Replaces any earlier callback; passing null causes later replies to be logged and dropped.
     */
    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private GarneTorApiHelper() {
    }

}
