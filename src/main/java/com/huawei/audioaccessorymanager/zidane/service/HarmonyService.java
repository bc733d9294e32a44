/*
 * Runs a bound Android service whose binder carries the IHarmonyService calls into this app's
 * Bluetooth, form and reporting singletons. The main path is executeCommand. The command string
 * becomes an AZCommand, and parseData uses that same command to pick the Gson type of the payload.
 * The switch then sends the parsed DataPackage, plus a MAC, to a form manager, the battery helper
 * or the event reporter. The only field is the binder, so calls share no mutable state here.
 */
package com.huawei.audioaccessorymanager.zidane.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.JumpToSmartHomeUtils;
import app.crypto.StringCrypto;
import app.process.ProcessManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audioaccessorymanager.IHarmonyService;
import com.huawei.audioaccessorymanager.zidane.convert.BatteryInfoHelper;
import com.huawei.audioaccessorymanager.zidane.form.AudioBatteryFormManager;
import com.huawei.audioaccessorymanager.zidane.form.AudioSpatialFormManager;
import com.huawei.audioaccessorymanager.zidane.form.PdlFormManager;
import com.huawei.audioaccessorymanager.zidane.bean.AZCommand;
import com.huawei.audioaccessorymanager.zidane.bean.DataPackage;
import com.huawei.audioaccessorymanager.zidane.bean.ToastData;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.dualconnectivity.bean.PairedDevice;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.devicecache.DeviceInfoManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 蓝牙能力 - 和鸿蒙交互的Service
 * 暴露给外部的能力 {@link IHarmonyService}
 */
public class HarmonyService extends Service {
    private static final String TAG = "HarmonyService";

    public static final String HUAWEI_SMART_HOME = "com.huawei.smarthome";

    public HarmonyService() {
        LogUtils.logInfo(TAG, "HarmonyService created");
        CompressLogger.instance().log(3, 2829, TAG, "HarmonyService created", new Object[0]);
    }

    /**
     * Built once per service instance; every onBind returns this same stub, so all clients share
     * it.
     */
    private final IBinder mBinder = new IHarmonyService.Stub() {
        @Override
        public String getAlias(String mac) {
            // The masked form goes only into logs, while the raw mac is used for the checks and
            // the lookup.
            String maskedMac = BluetoothUtils.convertMac(mac);
            LogUtils.logInfo(TAG, "getAlias mac = %s", maskedMac);
            CompressLogger.instance().log(3, 2804, TAG, "getAlias mac = %s", maskedMac);
            // A malformed MAC and a missing adapter both return an empty string rather than null,
            // so callers must test for emptiness.
            if (!BluetoothUtils.checkMac(mac)) {
                LogUtils.logDebug(TAG, "mac is invalid");
                return "";
            }

            BluetoothAdapter bluetoothAdapter = BluetoothStateNotifier.getInstance().getAdapter();
            if (bluetoothAdapter == null) {
                LogUtils.logDebug(TAG, "BluetoothAdapter is null");
                return "";
            }
            return DeviceInfoManager.getAliasName(bluetoothAdapter.getRemoteDevice(mac));
        }

        @Override
        public String executeCommand(String command, String data) {
            // The command is parsed here and again inside parseData; both must map the string to
            // the same AZCommand so the payload type matches the branch taken below.
            AZCommand tempCommand = AZCommand.getCommandByStr(command);
            DataPackage dataPackage = parseData(command, data);
            String mac = dataPackage.getMac();
            // When the payload carries no MAC, the current device's MAC from CurrentDeviceApi is
            // used for routing; dataPackage itself still holds the empty value.
            if (TextUtils.isEmpty(mac)) {
                LogUtils.logError(TAG, "executeCommand mac is null");
                CompressLogger.instance().log(5, 2798, TAG, "executeCommand mac is null", new Object[0]);
                mac = Plugin.get(CurrentDeviceApi.class).getCurrentMac();
            }
            // Only UNKNOWN yields "fail". Every other branch returns "success" once it has handed
            // off or logged, whatever the handler then does.
            switch (tempCommand) {
                case CONNECT:
                case DISCONNECT:
                case PASSIVE_DISCONNECT:
                    PdlFormManager.getInstance().handleCommand(tempCommand, dataPackage, mac);
                    break;
                case NOTIFY:
                case TEST:
                    LogUtils.logInfo(TAG, "executeCommand notify or test dataPackage = %s", dataPackage);
                    CompressLogger.instance().log(3, 2799, TAG, "executeCommand notify or test dataPackage = %s",
                            dataPackage);
                    break;
                case GET_BATTERY:
                    LogUtils.logInfo(TAG, "executeCommand getbattery");
                    CompressLogger.instance().log(3, 2800, TAG, "executeCommand getbattery");
                    BatteryInfoHelper.getInstance().requestBattery(mac);
                    break;
                case SHOW_TOAST:
                    PdlFormManager.getInstance().showToast(BaseUtils.getInstance().getContext(), dataPackage);
                    break;
                case REPORT_EVENT_DOTTING:
                    // parseData decodes this payload as DataPackage<String>, so data is a JSON
                    // object string. A non-string payload is dropped and the call still returns
                    // "success".
                    Object packageData = dataPackage.getData();
                    if (packageData instanceof String) {
                        String datamapString = (String) packageData;
                        LogUtils.logInfo(TAG, "FAForm reportEventDotting datamapString = %s", datamapString);
                        CompressLogger.instance().log(3, 2801, TAG, "FAForm reportEventDotting "
                                + "datamapString = %s", datamapString);
                        bigDataReport(mac, datamapString);
                    }
                    break;
                case AUDIO_SPATIAL_COMMAND:
                    spatialCommandHandler(dataPackage, mac);
                    break;
                case AUDIO_BATTERY_COMMAND:
                    batteryCommandHandler(dataPackage, mac);
                    break;
                case UNKNOWN:
                    LogUtils.logError(TAG, "executeCommand unknown command");
                    CompressLogger.instance().log(5, 2802, TAG, "executeCommand unknown command");
                    return "fail";
                default:
                    break;
            }
            return "success";
        }

        @Override
        public boolean connectSelf(String mac) {
            String maskedMac = BluetoothUtils.convertMac(mac);
            LogUtils.logInfo(TAG, "connectSelf mac = %s", maskedMac);
            CompressLogger.instance().log(3, 2803, TAG, "connectSelf mac = %s", maskedMac);
            // Sets kill condition 10 to false through ProcessManager before the soft bus connect;
            // the boolean result of connectDevice is passed straight back to the caller.
            ProcessManager.getInstance().setKillCondition(10, false);
            return DeviceConnectSoftBus.getInstance().connectDevice(mac);
        }

        @Override
        public int getConnectedDevice() {
            // Always 0; no device lookup happens here.
            return 0;
        }

        @Override
        public String aesDecrypt(String message) {
            return StringCrypto.decrypt(message);
        }

        @Override
        public String aesEncrypt(String message) {
            return StringCrypto.encrypt(message);
        }

        @Override
        public void jumpToSmartHome(String mac, String packageName) {
            // The model id is looked up on the soft bus by the same mac, then passed on with the
            // caller's package name.
            JumpToSmartHomeUtils.jumpToSmartHome(mac, DeviceConnectSoftBus.getInstance().getModelId(mac), packageName);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.logInfo(TAG, "onBind");
        CompressLogger.instance().log(3, 2830, TAG, "onBind");
        return mBinder;
    }

    /**
     * The string payload is treated as a method code for AudioSpatialFormManager. Any other
     * payload type is logged and ignored.
     */
    private void spatialCommandHandler(DataPackage<Object> dataPackage, String mac) {
        Object packageData = dataPackage.getData();
        LogUtils.logInfo(TAG, "FAForm AUDIO_SPATIAL_COMMAND methodCode = %s", packageData);
        CompressLogger.instance().log(3, 2833, TAG, "FAForm AUDIO_SPATIAL_COMMAND methodCode = %s", packageData);
        if (packageData instanceof String) {
            AudioSpatialFormManager.getInstance().dealCommand(mac, (String) packageData);
        }
    }

    /**
     * Mirrors spatialCommandHandler but targets AudioBatteryFormManager; a non-string payload is
     * logged and ignored.
     */
    private void batteryCommandHandler(DataPackage<Object> dataPackage, String mac) {
        Object packageData = dataPackage.getData();
        LogUtils.logInfo(TAG, "FAForm AUDIO_BATTERY_COMMAND methodCode = %s", packageData);
        CompressLogger.instance().log(3, 2831, TAG, "FAForm AUDIO_BATTERY_COMMAND methodCode = %s", packageData);
        if (packageData instanceof String) {
            String methodCode = (String) packageData;
            LogUtils.logInfo(TAG, "AudioBatteryFormManager dealCommand = %s", methodCode);
            CompressLogger.instance().log(3, 2832, TAG,
                    "AudioBatteryFormManager dealCommand = %s", methodCode);
            AudioBatteryFormManager.getInstance().dealCommand(mac, methodCode);
        }
    }

    /**
     * The text is first checked as JSON with org.json, so malformed input returns before any
     * report. With a valid MAC, every pair is reported under that MAC; for example,
     * {"a":"1","b":"2"} gives two dotEventKeyed calls. Without one, the single-pair fallback below
     * is used.
     */
    private void bigDataReport(String mac, String dotData) {
        LogUtils.logDebug(TAG, "bigDataReport mac = " + BluetoothUtils.convertMac(mac)
                + " dotData = " + dotData);
        if (StringUtils.isEmpty(dotData)) {
            return;
        }

        JSONObject data;
        try {
            data = new JSONObject(dotData);
        } catch (JSONException e) {
            LogUtils.logError(TAG, "bigDataReport() JSONException");
            CompressLogger.instance().log(5, 2834, TAG, "bigDataReport() JSONException");
            return;
        }

        if (!BluetoothUtils.checkMac(mac)) {
            bigDataReport(data);
            return;
        }

        // Gson reads the text as a String-to-String map. A nested object or array value makes it
        // throw JsonSyntaxException, which is logged, and nothing is reported.
        try {
            Gson gson = new Gson();
            HashMap<String, String> map = gson.fromJson(dotData, new TypeToken<HashMap<String, String>>() {
            }.getType());
            if (map != null) {
                Set<String> keySet = map.keySet();
                for (String key : keySet) {
                    BigDataReporter2.dotEventKeyed(mac, key, map.get(key));
                }
            }
        } catch (JsonSyntaxException e) {
            LogUtils.logError(TAG, "FA bigDataReport JsonSyntaxException:%s", e.getMessage());
            CompressLogger.instance().log(5, 2835, TAG, "FA bigDataReport JsonSyntaxException:%s",
                    e.getMessage());
        }
    }

    private void bigDataReport(JSONObject data) {
        // 没有有效mac时，取第一个键值对进行bigdata埋点
        if (data == null) {
            return;
        }
        // An empty object returns with no report. Otherwise only the first key the iterator yields
        // is used, and any further keys are ignored.
        Iterator<String> it = data.keys();
        String key = "";
        if (it.hasNext()) {
            key = it.next();
        } else {
            return;
        }
        String value;
        try {
            value = data.getString(key);
        } catch (JSONException e) {
            LogUtils.logError(TAG, "bigDataReport() JSONException");
            CompressLogger.instance().log(5, 2836, TAG, "bigDataReport() JSONException");
            return;
        }
        // The empty MAC marks the event as not tied to a device.
        BigDataReporter2.dotEventKeyed("", key, value);
    }

    /**
     * Picks the payload type from the command: PairedDevice for CONNECT, DISCONNECT and
     * PASSIVE_DISCONNECT; ToastData for SHOW_TOAST; String for everything else. Each
     * executeCommand branch then gets the data shape it reads. For example, "CONNECT" turns the
     * data field into a PairedDevice for PdlFormManager.
     */
    private DataPackage<Object> parseData(String command, String data) {
        AZCommand tempCommand = AZCommand.getCommandByStr(command);
        Type type = new TypeToken<DataPackage<String>>() {
        }.getType();
        if (tempCommand == AZCommand.CONNECT || tempCommand == AZCommand.DISCONNECT
                || tempCommand == AZCommand.PASSIVE_DISCONNECT) {
            type = new TypeToken<DataPackage<PairedDevice>>() {
            }.getType();
        }

        if (tempCommand == AZCommand.SHOW_TOAST) {
            type = new TypeToken<DataPackage<ToastData>>() {
            }.getType();
        }
        return GsonUtils.jsonToType(data, type);
    }
}
