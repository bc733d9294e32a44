/*
 * Watches connected earbuds' battery levels and shows a timed capsule notice when a level reaches
 * a warning threshold while discharging and the screen is on. A singleton registers with the
 * device bus and the screen observer in init. onDevConnected creates one DeviceWarnState per
 * supported MAC, restores its warn flags and last levels from the database, and subscribes it to
 * pushed packets. Pushed reports (onPacket) and queries made on connect and unlock
 * (handleElectricityData) both reach confirmElectricityState. confirmChargeState then rechecks
 * charging 300 ms later on the main-thread handler before the capsule is built and shown.
 */
package com.huawei.capsule.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import app.audio.util.BaseUtils;
import app.audio.util.ByteConverter;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.SecretUtils;
import app.cache.DiskCache;
import c.d.g.locale.MultiLanguageUtil;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.capsule.R;
import com.huawei.capsule.lowbattery.bean.LowBatteryWarnBean;
import com.huawei.capsule.battery.BatteryType;
import com.huawei.capsule.battery.DeviceModel;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.table.LowElectricityWarnInfo;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BatteryPercent;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.productconnect.devicebus.ProductInfoKey;
import com.huawei.productconnect.devicecache.DeviceInfoManager;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.ValueCallback;
import com.huawei.uilib.widget.capsule.Capsule;
import com.huawei.uilib.widget.capsule.CapsuleView;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerArray;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Capsule弹窗处理
 */
public class LowBatteryWarnManager implements IDeviceConnectListener, ScreenStatusObservable.ScreenObserver

{
    /**
     * Also the key under which init registers and release unregisters the device-bus listener, so
     * both calls depend on this one value.
     */
    private static final String TAG = "LowBatteryWarnTag";

    /**
     * Indexes into DeviceWarnState.warnFlags and the key values accepted by updateWarnFlag, which
     * ignores anything outside 0..3.
     */
    private static final int CACHE_LEFT_HIGH = 0;
    private static final int CACHE_LEFT_LOW = 1;
    private static final int CACHE_RIGHT_HIGH = 2;
    private static final int CACHE_RIGHT_LOW = 3;
    /**
     * The two values a warn flag may hold; updateWarnFlag drops any other value.
     */
    private static final int CACHE_FLAG_OFF = 0;
    private static final int CACHE_FLAG_ON = 1;

    /**
     * Set by init. showDialog reads resources through it, so init must run before any capsule is
     * shown.
     */
    private Context context;
    /**
     * Main-looper handler created in init. confirmChargeState posts its delayed check here, and
     * release removes every pending post.
     */
    private Handler handler;
    /**
     * Memo of the parsed warn config. getLowBatteryWarnBeanList reuses it only when it holds at
     * least one bean, so an empty parse makes the next call read the cache or asset again.
     */
    private List<LowBatteryWarnBean> lowBatteryWarnBeanList;

    /**
     * Written by init and onScreenEvent, read by shouldStopConfirm from packet and callback
     * threads, hence volatile.
     */
    private volatile boolean screenOn;

    /**
     * An entry exists from a supported connect until disconnect. Query responses for a MAC without
     * an entry are dropped in handleBatteryPercent.
     */
    private final ConcurrentHashMap<String, DeviceWarnState> deviceStates = new ConcurrentHashMap<>();

    /**
     * Runs on screen unlock. Each connected device gets a fresh query tagged as unlock, which lets
     * confirmElectricityState also apply the skipped-threshold check.
     */
    private void requestElectricityForAllDevices() {
        for (String mac : deviceStates.keySet()) {
            requestElectricity(ElectricityTrigger.ELECTRICITY_AT_UNLOCKING, mac);
        }
    }

    /**
     * 获取LowBatteryWarnManager
     *
     * @return LowBatteryWarnManager
     */
    public static LowBatteryWarnManager getInstance() {
        // The holder class is initialised on the first call, so the instance is created lazily and
        // once under the JVM's class-initialisation rules.
        return InstanceHolder.instance;
    }

    /**
     * Resolution order: the in-memory list if non-empty, else the JSON string stored in the disk
     * cache under "low_battery_warn", else the bundled asset file. A call that misses the memo
     * reparses the JSON.
     */
    private List<LowBatteryWarnBean> getLowBatteryWarnBeanList() {
        if (lowBatteryWarnBeanList != null && lowBatteryWarnBeanList.size() > 0) {
            LogUtils.logDebug(TAG, "getLowElectricityBeanList from field");
            return lowBatteryWarnBeanList;
        }
        String json = DiskCache.getDefault(this.context).getString("low_battery_warn");
        if (TextUtils.isEmpty(json)) {
            LogUtils.logDebug(TAG, "getLowElectricityBeanList from assert");
            json = AssetsUtils.readAssetJsonFile(context, "low_battery_warn.json");
        } else {
            LogUtils.logDebug(TAG, "getLowElectricityBeanList from cache");
        }
        return parseLowBatteryWarnBeanList(json);
    }

    /**
     * Drops responses missing levels or charging state. Also drops responses for a MAC whose state
     * was removed, for example by a disconnect while the query was in flight. Threshold and in-box
     * arrays are passed unchecked; handleElectricityData validates them.
     */
    private void handleBatteryPercent(BatteryPercent batteryPercent, long startTime, final String mac, final ElectricityTrigger query_order) {
        if (batteryPercent == null || batteryPercent.getArrayBattery() == null || batteryPercent.getChargingState() == null) {
            LogUtils.logDebug(TAG, "requestElectricityFromDev onFail");
            return;
        }
        LogUtils.logDebug(TAG, "requestElectricityFromDev, time cost:" + (System.currentTimeMillis() - startTime));
        final DeviceWarnState deviceWarnState = deviceStates.get(mac);
        if (deviceWarnState == null) return;
        deviceWarnState.handleElectricityData(
                query_order,
                batteryPercent.getArrayBattery(),
                batteryPercent.getChargingState(),
                batteryPercent.getThresholdArr(),
                batteryPercent.getInBoxFlags());

    }

    /**
     * On success the result is stored in the memo field. On malformed JSON a new empty list is
     * returned and the field is left as it was, so getWarnBean falls back to its built-in
     * defaults.
     */
    private List<LowBatteryWarnBean> parseLowBatteryWarnBeanList(String json) {
        Type listType = new TypeToken<List<LowBatteryWarnBean>>() {
        }.getType();
        try {
            lowBatteryWarnBeanList = GsonUtils.jsonToType(json, listType);
            LogUtils.logDebug(TAG, "parseLowElectricityBeanList ok");
            return lowBatteryWarnBeanList;
        } catch (JsonSyntaxException exception) {
            LogUtils.logDebug(TAG, "getLowElectricityBeanList JsonSyntaxException");
            return new ArrayList<>();
        }
    }

    /**
     * Asynchronous. The start time is captured here so the success path can log round-trip
     * latency. A failure only logs the error code, so no warning is evaluated for that trigger.
     */
    private void requestElectricity(final ElectricityTrigger query_order, final String mac) {
        final long startTime = System.currentTimeMillis();
        MbbProtocolApi.getInstance().getBatteryPercent(mac, new ResultCallback<BatteryPercent>() {
            @Override
            public void onSuccess(BatteryPercent batteryPercent) {
                handleBatteryPercent(batteryPercent, startTime, mac, query_order);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "requestElectricityFromDev errorCode:" + errorCode);
            }
        });
    }

    @Override
    public void onScreenEvent(ScreenStatusObservable.ScreenEvent screenEvent, boolean screenOn) {
        LogUtils.logInfo(TAG, "onScreenStatusChanged:%s, isScreenOn:%s", screenEvent.name(), screenOn);
        CompressLogger.instance().log(3, 4008, TAG, "onScreenStatusChanged:%s, isScreenOn:%s", screenEvent.name(), screenOn);
        this.screenOn = screenOn;
        if (screenEvent == ScreenStatusObservable.ScreenEvent.SCREEN_UNLOCK) {
            requestElectricityForAllDevices();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Cancels pending delayed charge checks and detaches from both observers; the entries in
        // deviceStates are left in place.
        LogUtils.logDebug(TAG, "destroy");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        DeviceConnectSoftBus.getInstance().unregisterListener(TAG);
        ScreenStatusObservable.getInstance().removeObserver(this);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // Must precede any device or screen event, because confirmChargeState uses the handler and
        // showDialog uses the context set here. The return value of addObserver seeds screenOn.
        LogUtils.logDebug(TAG, "init");
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        DeviceConnectSoftBus.getInstance().registerListener(TAG, this);
        screenOn = ScreenStatusObservable.getInstance().addObserver(this);
    }

    @Override
    public void onDevConnected(final String mac, DeviceInfo deviceInfo) {
        // A null DeviceInfo gives an empty model string, which is still passed to the feature
        // check.
        String deviceModel = deviceInfo != null ? deviceInfo.getDeviceModel() : "";
        if (FeatureConfigManager.getInstance().isPublicConfigSupported("low_battery_warn", deviceModel)) {
            // Because of this guard, a repeated connect for the same MAC keeps the existing state
            // and sends no new query.
            if (!deviceStates.containsKey(mac)) {
                LogUtils.logDebug(TAG, "isLowBatterySupported " + true + " for device " + deviceModel + " | " + BluetoothUtils.convertMac(mac));
                final DeviceWarnState deviceWarnState = new DeviceWarnState(mac, deviceModel);
                // Flags and last levels are restored before the packet listener is registered, so
                // the first pushed report is compared with saved history rather than with the -1
                // defaults.
                deviceWarnState.loadFromDatabase();
                // Registration key derived from the MAC plus a fixed suffix and hashed, so each
                // device has its own registration.
                String key = SecretUtils.hashWithPrefix(mac + "low_electricity");
                MbbProtocolApi.getInstance().registerNotifyListener(mac, key, deviceWarnState);
                deviceStates.put(mac, deviceWarnState);
                // The connect query sets thresholds and peaks and records levels;
                // handleElectricityData shows no capsule for this trigger.
                requestElectricity(ElectricityTrigger.ELECTRICITY_AT_CONNECTED, mac);
            }
        }
    }

    @Override
    public void onDevBtConnected(String mac, String featureKey) {

    }

    @Override
    public void onDevDisConnected(String mac, String featureKey) {
        // The last levels are saved before the state is dropped, so the next connect's
        // loadFromDatabase can compare against them. Removing the entry also makes late query
        // responses for this MAC be ignored.
        if (deviceStates.containsKey(mac)) {
            LogUtils.logDebug(TAG, "onDevDisConnected removeFromDevMap");
            final DeviceWarnState deviceWarnState = deviceStates.get(mac);
            if (deviceWarnState != null) {
                deviceWarnState.saveLastElectricity();
            }
            deviceStates.remove(mac);
        }
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {
        // Reads isSkipSmartHome and logs it. A missing key raises JSONException, which is printed
        // and otherwise ignored.
        if (featureConfig != null) {
            //获取对应的配置
            JSONObject deviceConfig = FeatureConfigManager.getInstance().getConfigObject("000129",
                    ProductInfoKey.CONFIG_0, "low_battery_warn");
            try {
                boolean justSaveState = deviceConfig.getBoolean("isSkipSmartHome");
                LogUtils.logInfo(TAG, "config isSkipSmartHome:%s", justSaveState);
                CompressLogger.instance().log(3, 4009, TAG, "config isSkipSmartHome:%s", justSaveState);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records why levels were fetched. confirmElectricityState runs the skipped-threshold check
     * only for ELECTRICITY_AT_UNLOCKING. handleElectricityData acts on the connect and unlock
     * values only; reports take the onPacket path.
     */
    enum ElectricityTrigger { ELECTRICITY_OF_REPORT, ELECTRICITY_AT_CONNECTED, ELECTRICITY_AT_UNLOCKING}

    /**
     * Private so that InstanceHolder is the only place an instance is created.
     */
    private LowBatteryWarnManager() {
    }

    private static class InstanceHolder {
        /**
         * The singleton keeps the Context passed to init in a static-reachable field, hence the
         * lint suppression.
         */
        @SuppressLint("StaticFieldLeak")
        private static LowBatteryWarnManager instance = new LowBatteryWarnManager();
    }

    /**
     * Per-device warning state and packet receiver. Level and flag fields are volatile or atomic
     * because packet callbacks, query callbacks and handler posts reach them from different
     * threads. Database reads and writes lock on this object.
     */
    private class DeviceWarnState implements PacketReceiver {
        private final String mac;
        private DeviceModel capsuleConfig;
        private CapsuleView capsuleDialog;
        /**
         * True while the ear's level is falling. Set on a drop, or by shouldStopConfirm on a zero
         * reading for classic devices; cleared on a rise, on connect and by resetWarnFlags.
         * Exact-threshold warnings require it.
         */
        private volatile boolean isLeftDischarging = false;
        private volatile boolean isRightDischarging = false;
        /**
         * Level just before the current discharge began, or the reading at connect. Unlock checks
         * use it to tell whether a threshold was passed unobserved. -1 until first set.
         */
        private volatile int leftPeak = -1;
        private volatile int rightPeak = -1;
        /**
         * Warning thresholds in percent. -1 means not yet received, and shouldStopConfirm refuses
         * to evaluate while both are -1. Each update stores the larger reported value as high and
         * the smaller as low.
         */
        private volatile int mThresholdHigh = -1;
        private volatile int mThresholdLow = -1;
        /**
         * Last known positive levels: left, right, and the third value from type 2 reports. -1
         * means unknown; zero readings never overwrite an entry.
         */
        private volatile int[] lastElectricity = {-1, -1, -1};
        /**
         * Filled from type 3 reports or the unlock query. Only classic devices use it, to suppress
         * a warning for a charging side.
         */
        private volatile boolean isLeftInCharge = false;
        private volatile boolean isRightInCharge = false;

        /**
         * [0]左耳高阈值
         * [1]左耳低阈值
         * [2]右耳高阈值
         * [3]右耳低阈值
         */
        private volatile AtomicIntegerArray warnFlags = new AtomicIntegerArray(new int[]{0, 0, 0, 0});

        /**
         * DeviceModel, built from the model string, supplies the battery type, model id, layout,
         * drawables and colours used below.
         */
        public DeviceWarnState(String mac, String deviceModel) {
            this.mac = mac;
            this.capsuleConfig = new DeviceModel(deviceModel);
        }

        /**
         * Clears warn flags when a known ear (previous level > 0) charges past a threshold, so
         * that level can warn again on the next discharge. Crossing high clears all four flags;
         * crossing only low clears the two low flags. With high 20 and low 10, left going 18→25
         * clears all four, while 8→12 clears only the low pair.
         */
        private void updateElectricity(int[] electricity) {
            if (lastElectricity[0] > 0 && electricity[0] > lastElectricity[0]) {
                // This is an else-if, so a jump across both thresholds, such as 8→25, takes only
                // this branch, which already clears every flag.
                if (electricity[0] > mThresholdHigh && lastElectricity[0] <= mThresholdHigh) {
                    // resetWarnFlags runs before the flag writes so it still sees the old flags
                    // when deciding whether the other ear stays discharging.
                    resetWarnFlags(true);
                    // updateWarnFlag packs the low keys as lastElectricity*10+0. lastElectricity
                    // still holds the previous reading here, because it is only assigned at the
                    // end of this method.
                    updateWarnFlag(CACHE_LEFT_HIGH, CACHE_FLAG_OFF);
                    updateWarnFlag(CACHE_RIGHT_HIGH, CACHE_FLAG_OFF);
                    updateWarnFlag(CACHE_LEFT_LOW, CACHE_FLAG_OFF);
                    updateWarnFlag(CACHE_RIGHT_LOW, CACHE_FLAG_OFF);
                } else if (electricity[0] > mThresholdLow && lastElectricity[0] <= mThresholdLow) {
                    resetWarnFlags(true);
                    updateWarnFlag(CACHE_LEFT_LOW, CACHE_FLAG_OFF);
                    updateWarnFlag(CACHE_RIGHT_LOW, CACHE_FLAG_OFF);
                }
            }

            // Mirror of the left-ear block, with resetWarnFlags(false) so the right ear is the one
            // treated as charging.
            if (lastElectricity[1] > 0 && electricity[1] > lastElectricity[1]) {
                if (electricity[1] > mThresholdHigh && lastElectricity[1] <= mThresholdHigh) {
                    resetWarnFlags(false);
                    updateWarnFlag(CACHE_LEFT_HIGH, CACHE_FLAG_OFF);
                    updateWarnFlag(CACHE_RIGHT_HIGH, CACHE_FLAG_OFF);
                    updateWarnFlag(CACHE_LEFT_LOW, CACHE_FLAG_OFF);
                    updateWarnFlag(CACHE_RIGHT_LOW, CACHE_FLAG_OFF);
                } else if (electricity[1] > mThresholdLow && lastElectricity[1] <= mThresholdLow) {
                    resetWarnFlags(false);
                    updateWarnFlag(CACHE_LEFT_LOW, CACHE_FLAG_OFF);
                    updateWarnFlag(CACHE_RIGHT_LOW, CACHE_FLAG_OFF);
                }
            }
            // Only positive readings replace history. A packet without level data, whose array
            // stays at zeros, keeps the previous values.
            lastElectricity[0] = electricity[0] > 0 ? electricity[0] : lastElectricity[0];
            lastElectricity[1] = electricity[1] > 0 ? electricity[1] : lastElectricity[1];
            lastElectricity[2] = electricity[2] > 0 ? electricity[2] : lastElectricity[2];
        }

        /**
         * Persists the last levels packed into the low columns as level*10+flag, keeping the
         * stored flag digit. For example, stored 201 (level 20, flag 1) with lastElectricity[0]=35
         * becomes 35*10+201%10 = 351. A new row gets flags off and level*10; an unknown -1 becomes
         * -10, which loadFromDatabase turns back into level -1, flag 0.
         */
        private void saveLastElectricity() {
            synchronized (this) {
                AppDatabase appDatabase = AppDatabase.getInstance(BaseUtils.getInstance().getContext());
                LowElectricityWarnInfo lowElectricityWarnInfo = appDatabase.lowElectricityWarnDao().getCacheInfoFromMac(SecretUtils.hashWithPrefix(mac));
                if (lowElectricityWarnInfo == null) {
                    lowElectricityWarnInfo = new LowElectricityWarnInfo();
                    lowElectricityWarnInfo.setMac(SecretUtils.hashWithPrefix(mac));
                    lowElectricityWarnInfo.setLeftHigh(CACHE_FLAG_OFF);
                    lowElectricityWarnInfo.setLeftLow(lastElectricity[0] * 10);
                    lowElectricityWarnInfo.setRightHigh(CACHE_FLAG_OFF);
                    lowElectricityWarnInfo.setRightLow(lastElectricity[1] * 10);
                    appDatabase.lowElectricityWarnDao().insertInfo(lowElectricityWarnInfo);
                } else {
                    appDatabase.lowElectricityWarnDao().updateLeftLow(SecretUtils.hashWithPrefix(mac), lastElectricity[0] * 10 + lowElectricityWarnInfo.getLeftLow() % 10);
                    appDatabase.lowElectricityWarnDao().updateRightLow(SecretUtils.hashWithPrefix(mac), lastElectricity[1] * 10 + lowElectricityWarnInfo.getRightLow() % 10);
                }
                LogUtils.logInfo(TAG, "saveLastElectricity: %s, %s", lastElectricity[0], lastElectricity[1]);
                CompressLogger.instance().log(3, 3992, TAG, "saveLastElectricity: %s, %s", lastElectricity[0], lastElectricity[1]);
            }
        }

        /**
         * For single-battery devices showRight is forced off. If the previously built capsule is
         * still queued, the call returns without rebuilding, which keeps one pending notice per
         * device.
         */
        private void showCapsule(boolean isLeftShow, boolean isRightShow, int[] electricity, final int[] thresholdArr, boolean chargingFlag) {
            boolean showRight;
            if (capsuleConfig.getBatteryType() != BatteryType.SINGLE_BATTERY_TYPE) {
                showRight = isRightShow;
            } else {
                showRight = false;
            }

            if (capsuleDialog != null && capsuleDialog.isAddQueue()) {
                LogUtils.logDebug(TAG, "showCapsule but isAddQueue already true");
                return;
            }

            // buildCapsule fails only without an application context; in that case nothing is
            // shown, although markAlreadyWarned has already run in confirmChargeState.
            if (!buildCapsule(isLeftShow, electricity, thresholdArr, chargingFlag, showRight)){
                return;
            }

            showDialog(electricity, thresholdArr);
        }

        /**
         * Marks the level that is warning now, based on the current reading. The high flag is set
         * when low < level <= high, and the low flag when level <= low. With high 20 and low 10, a
         * reading of 15 sets high and 10 sets low. Zero readings and sides not shown are skipped.
         */
        private void markAlreadyWarned(final int[] electricity, final boolean nLeftSideShow, final boolean nRightSideShow){
            final int leftEar = electricity[0];
            final int rightEar = electricity[1];
            if (leftEar > 0 && nLeftSideShow){
                if (leftEar <= mThresholdHigh && leftEar > mThresholdLow) {
                    updateWarnFlag(CACHE_LEFT_HIGH, CACHE_FLAG_ON);
                } else if (leftEar <= mThresholdLow) {
                    updateWarnFlag(CACHE_LEFT_LOW, CACHE_FLAG_ON);
                }
            }
            if (rightEar > 0 && nRightSideShow){
                if (rightEar <= mThresholdHigh && rightEar > mThresholdLow) {
                    updateWarnFlag(CACHE_RIGHT_HIGH, CACHE_FLAG_ON);
                } else if (rightEar <= mThresholdLow) {
                    updateWarnFlag(CACHE_RIGHT_LOW, CACHE_FLAG_ON);
                }
            }
        }

        /**
         * Runs only after a successful buildCapsule, so capsuleDialog is the freshly built view.
         */
        private void showDialog(int[] electricity, final int[] thresholdArr) {
            //设置图标
            capsuleDialog.setImage(R.id.iv_headset, ResourcesCompat.getDrawable(context.getResources(),
                    DeviceInfoRepository.getInstance().getIconResId(capsuleConfig.getModelId()), null));

            //更换左右耳位置
            if (capsuleConfig.getBatteryType() == BatteryType.SINGLE_BATTERY_TYPE) {
                // 设置电量高低逻辑
                boolean leftBigger = electricity[0] > thresholdArr[1];
                // thresholdArr is built as {high, low} in confirmChargeState, so index 1 is the
                // low threshold. A level above it shows iv_left; at or below it, iv_left2 is shown
                // instead.
                capsuleDialog.setVisible(R.id.iv_left, leftBigger);
                capsuleDialog.setVisible(R.id.iv_left2, !leftBigger);
            }
            // Raised before show so other features can see a low-battery capsule is up; onDismiss
            // lowers it.
            FeatureSoftBus.getInstance().setNoticeState(NoticeType.LOW_BATTERY_CAPSULE, true);
            capsuleDialog.show(new CapsuleView.Listener() {
                @Override
                public void onShow() {
                    // Reports the shown event, keyed by this device's MAC.
                    reportOperation(mac, "01440001");
                    LogUtils.logInfo(TAG, "Capsule show");
                    CompressLogger.instance().log(3, 3996, TAG, "Capsule show");
                }

                @Override
                public void onDismiss() {
                    LogUtils.logInfo(TAG, "Capsule dismiss");
                    CompressLogger.instance().log(3, 3997, TAG, "Capsule dismiss");
                    FeatureSoftBus.getInstance().setNoticeState(NoticeType.LOW_BATTERY_CAPSULE, false);
                }
            });
        }

        /**
         * Builds the capsule and stores it in capsuleDialog for showDialog to use. Each side's
         * icon, number and sign are always set; only their visibility depends on the show flags.
         */
        private boolean buildCapsule(boolean isLeftShow, final int[] electricity, final int[] thresholdArr, boolean chargingFlag, boolean isRightShow) {
            Context applicationContext = BaseUtils.getInstance().getContext();
            if (applicationContext == null) {
                LogUtils.logDebug(TAG, "showCapsule but applicationContext == null");
                return false;
            }
            long time = getDialogDuration();
            // Title is the user's alias for this MAC if one exists, otherwise the product name.
            String aliasOrDefault = DeviceInfoManager.getAliasOrDefault(mac, capsuleConfig.getProductName());
            LogUtils.logDebug(TAG, "buildCapsule " + isLeftShow + ", " + isRightShow);
            Capsule.Builder builder = Capsule.builder();
            builder.setLayout(capsuleConfig.getDialogLayout());
            builder.setAnimation(R.style.capsule_dialog_anim);
            CapsuleView dialog = builder.build(applicationContext);
            // Drawables from the app's R, as in DeviceModel.
            if (DisplayUtils.isInkScreen()){
                // Ink-screen devices use a separate background drawable.
                dialog.setBackground(com.huawei.audioaccessorymanager.R.drawable.accessory_bg_capsule_shape_ink);
            } else {
                dialog.setBackground(com.huawei.audioaccessorymanager.R.drawable.accessory_bg_capsule_shape);
            }
            dialog.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP, R.id.cl_capsule);
            dialog.setText(R.id.tv_headset, aliasOrDefault, Color.WHITE, 14);
            dialog.setVisible(R.id.iv_left, isLeftShow);
            dialog.setImage(R.id.iv_left, capsuleConfig.getBatteryDrawable(applicationContext,
                    electricity[0], thresholdArr, true, chargingFlag));
            dialog.setVisible(R.id.tv_left_electricity, isLeftShow);
            // getPercentText returns {number, sign}. Both parts get the same colour, chosen from
            // the level and the thresholds.
            dialog.setText(R.id.tv_left_electricity, getPercentText(electricity[0])[0],
                    capsuleConfig.getBatteryColor(applicationContext, electricity[0], thresholdArr), 12);
            dialog.setVisible(R.id.tv_left_sign, isLeftShow);
            dialog.setText(R.id.tv_left_sign, getPercentText(electricity[0])[1],
                    capsuleConfig.getBatteryColor(applicationContext, electricity[0], thresholdArr), 12);
            dialog.setVisible(R.id.iv_right, isRightShow);
            // The divider between the two sides appears only when both ears are shown.
            dialog.setVisible(R.id.view_right, isRightShow && isLeftShow);
            dialog.setImage(R.id.iv_right,
                    capsuleConfig.getBatteryDrawable(applicationContext, electricity[1], thresholdArr, false, chargingFlag));
            dialog.setVisible(R.id.tv_right_electricity, isRightShow);
            dialog.setText(R.id.tv_right_electricity, getPercentText(electricity[1])[0],
                    capsuleConfig.getBatteryColor(applicationContext, electricity[1], thresholdArr), 12);
            dialog.setVisible(R.id.tv_right_sign, isRightShow);
            dialog.setText(R.id.tv_right_sign, getPercentText(electricity[1])[1],
                    capsuleConfig.getBatteryColor(applicationContext, electricity[1], thresholdArr), 12);
            dialog.setPriority(5);
            // Display time from getDialogDuration, at least a positive value, defaulting to 5000
            // ms.
            dialog.setDuration(time);
            capsuleDialog = dialog;
            return true;
        }

        /**
         * Sets one flag in memory and in the hashed-MAC database row, creating the row with every
         * field off if it is missing. An out-of-range key or value is ignored. High flags are
         * stored as is. Low flags are packed with the current lastElectricity as level*10+value,
         * so lastElectricity[0]=10 and value 1 store 101, and the stored level is refreshed at the
         * same time.
         */
        private void updateWarnFlag(final int key, final int value) {
            synchronized (this) {
                if (key < CACHE_LEFT_HIGH || key > CACHE_RIGHT_LOW || value < CACHE_FLAG_OFF || value > CACHE_FLAG_ON) {
                    return;
                }
                // The in-memory flag changes first, so unsynchronised readers like
                // checkLeftThreshold see it before the database write finishes.
                warnFlags.set(key, value);
                synchronized (this) {
                    AppDatabase appDatabase = AppDatabase.getInstance(BaseUtils.getInstance().getContext());
                    LowElectricityWarnInfo lowElectricityWarnInfo = appDatabase.lowElectricityWarnDao().getCacheInfoFromMac(SecretUtils.hashWithPrefix(mac));
                    if (lowElectricityWarnInfo == null) {
                        lowElectricityWarnInfo = new LowElectricityWarnInfo();
                        lowElectricityWarnInfo.setMac(SecretUtils.hashWithPrefix(mac));
                        lowElectricityWarnInfo.setLeftHigh(CACHE_FLAG_OFF);
                        lowElectricityWarnInfo.setLeftLow(CACHE_FLAG_OFF);
                        lowElectricityWarnInfo.setRightHigh(CACHE_FLAG_OFF);
                        lowElectricityWarnInfo.setRightLow(CACHE_FLAG_OFF);
                        appDatabase.lowElectricityWarnDao().insertInfo(lowElectricityWarnInfo);
                    }
                    switch (key) {
                        case CACHE_LEFT_HIGH:
                            appDatabase.lowElectricityWarnDao().updateLeftHigh(SecretUtils.hashWithPrefix(mac), value);
                            LogUtils.logInfo(TAG, "+cacheAlreadyWarnFlag updateLeftHigh:%s", value);
                            CompressLogger.instance().log(3, 3988, TAG, "+cacheAlreadyWarnFlag updateLeftHigh:%s", value);
                            break;
                        case CACHE_RIGHT_HIGH:
                            appDatabase.lowElectricityWarnDao().updateRightHigh(SecretUtils.hashWithPrefix(mac), value);
                            LogUtils.logInfo(TAG, "+cacheAlreadyWarnFlag updateRightHigh:%s", value);
                            CompressLogger.instance().log(3, 3990, TAG, "+cacheAlreadyWarnFlag updateRightHigh:%s", value);
                            break;
                        case CACHE_LEFT_LOW:
                            appDatabase.lowElectricityWarnDao().updateLeftLow(SecretUtils.hashWithPrefix(mac), lastElectricity[0] * 10 + value);
                            LogUtils.logInfo(TAG, "+cacheAlreadyWarnFlag updateLeftLow:%s", value);
                            CompressLogger.instance().log(3, 3989, TAG, "+cacheAlreadyWarnFlag updateLeftLow:%s", value);
                            break;
                        case CACHE_RIGHT_LOW:
                            appDatabase.lowElectricityWarnDao().updateRightLow(SecretUtils.hashWithPrefix(mac), lastElectricity[1] * 10 + value);
                            LogUtils.logInfo(TAG, "+cacheAlreadyWarnFlag updateRightLow:%s", value);
                            CompressLogger.instance().log(3, 3991, TAG, "+cacheAlreadyWarnFlag updateRightLow:%s", value);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        /**
         * 延迟300ms后结合充电状态确认是否弹窗
         *
         * @param electricity 电量
         * @param isLeftShow  左耳是否满足显示条件
         * @param isRightShow 右耳是否满足显示条件
         * @param inBoxFlags  入盒状态
         */
        private void confirmChargeState(final int[] electricity, final boolean isLeftShow, final boolean isRightShow, final int[] inBoxFlags) {
            // The 300 ms delay lets charging reports that arrive just after the level be applied
            // first. isLeftInCharge and isRightInCharge are read when the task runs, not when it
            // is posted.
            handler.postDelayed(() -> {
                final boolean isLeftElectricityNeedWarn;
                final boolean isLeftNeedShow;
                // Classic devices drop a side that is charging or reads zero. Other types ignore
                // charging on the left and never warn on the right.
                if (capsuleConfig.getBatteryType() == BatteryType.CLASSIC_TYPE) {
                    isLeftElectricityNeedWarn = isLeftShow && !isLeftInCharge && electricity[0] != 0;
                } else {
                    isLeftElectricityNeedWarn = isLeftShow && electricity[0] != 0;
                }
                isLeftNeedShow = isLeftElectricityNeedWarn;

                final boolean isRightNeedShow;
                final boolean isRightElectricityNeedWarn;
                if (capsuleConfig.getBatteryType() == BatteryType.CLASSIC_TYPE) {
                    isRightElectricityNeedWarn = isRightShow && !isRightInCharge && electricity[1] != 0;
                } else {
                    isRightElectricityNeedWarn = false;
                }
                isRightNeedShow = isRightElectricityNeedWarn;
                LogUtils.logInfo(TAG, "confirmChargeState --> " +
                                "isLeftElectricityNeedWarn = %s, isLeftInCharge = %s, isLeftNeedShow = %s" +
                                "isRightElectricityNeedWarn = %s, isRightInCharge = %s, isRightNeedShow = %s, " +
                                "getCapsuleType = %s",
                        isLeftShow, isLeftInCharge, isLeftNeedShow,
                        isRightShow, isRightInCharge, isRightNeedShow,
                        capsuleConfig.getBatteryType().name());

                CompressLogger.instance().log(3, 3993, TAG, "confirmChargeState --> " +
                                "isLeftElectricityNeedWarn = %s, isLeftInCharge = %s, isLeftNeedShow = %s" +
                                "isRightElectricityNeedWarn = %s, isRightInCharge = %s, isRightNeedShow = %s, " +
                                "getCapsuleType = %s",
                        isLeftShow, isLeftInCharge, isLeftNeedShow,
                        isRightShow, isRightInCharge, isRightNeedShow,
                        capsuleConfig.getBatteryType().name());

                // Classic devices continue if either side still needs a warning; other types
                // continue only for the left.
                boolean needShow;
                if (capsuleConfig.getBatteryType() == BatteryType.CLASSIC_TYPE) {
                    needShow = isLeftNeedShow || isRightNeedShow;
                } else {
                    needShow = isLeftNeedShow;
                }
                if (!needShow) {
                    return;
                }
                // Flags are written on the handler thread before the show is posted, so a report
                // evaluated afterwards sees the level as already warned.
                markAlreadyWarned(electricity, isLeftNeedShow, isRightNeedShow);
                // Posting again places the build and show after any handler work already queued.
                handler.post(() -> {
                    if (capsuleConfig.getBatteryType() == BatteryType.CLASSIC_TYPE) {
                        // resolveWarnSides may narrow the warning to one side. Each shown side
                        // also needs a positive level. The third result selects the charging form
                        // of the battery drawable.
                        boolean[] warnSides = resolveWarnSides(inBoxFlags, isLeftNeedShow, isRightNeedShow);
                        boolean finalLeftShow = warnSides[0] && electricity[0] > 0;
                        boolean finalRightShow = warnSides[1] && electricity[1] > 0;
                        showCapsule(finalLeftShow, finalRightShow, electricity, new int[]{mThresholdHigh, mThresholdLow}, warnSides[2]);
                    } else {
                        // Non-classic devices show only the left slot and never use the charging
                        // drawable.
                        boolean finalLeftShow = electricity[0] != 0;
                        showCapsule(finalLeftShow, false, electricity, new int[]{mThresholdHigh, mThresholdLow}, false);
                    }
                });
            }, 300);
        }

        /**
         * shouldStopConfirm filters first. Exact-threshold checks run for every trigger. The
         * skipped-threshold check runs only on unlock, and only when neither exact check fired.
         * Classic devices proceed if either side needs a warning, other types only for the left.
         */
        private void confirmElectricityState(ElectricityTrigger electricityType, int[] electricity, final int[] inBoxFlags) {
            if (shouldStopConfirm(electricity)) return;
            LogUtils.logInfo(TAG, "%s:electricity(L,R):(%s, %s), " +
                            "chargePeakFlag(L,R):(%s,%s), isDischarge(L,R):(%s,%s), Threshold(H,L):(%s,%s)," +
                            " isAlreadyWarnLeft(H,L):(%s,%s), " +
                            "isAlreadyWarnRight(H,L):(%s,%s), inBoxFlags(L,R):(%s,%s)",
                    electricityType.name(), electricity[0], electricity[1],
                    leftPeak, rightPeak, isLeftDischarging, isRightDischarging, mThresholdHigh, mThresholdLow,
                    warnFlags.get(CACHE_LEFT_HIGH), warnFlags.get(CACHE_LEFT_LOW),
                    warnFlags.get(CACHE_RIGHT_HIGH), warnFlags.get(CACHE_RIGHT_LOW),
                    inBoxFlags[0], inBoxFlags[1]);
            CompressLogger.instance().log(3, 3980, TAG, "%s:electricity(L,R):(%s, %s), " +
                            "chargePeakFlag(L,R):(%s,%s), isDischarge(L,R):(%s,%s), Threshold(H,L):(%s,%s)," +
                            " isAlreadyWarnLeft(H,L):(%s,%s), " +
                            "isAlreadyWarnRight(H,L):(%s,%s), inBoxFlags(L,R):(%s,%s)",
                    electricityType.name(), electricity[0], electricity[1],
                    leftPeak, rightPeak, isLeftDischarging, isRightDischarging, mThresholdHigh, mThresholdLow,
                    warnFlags.get(CACHE_LEFT_HIGH), warnFlags.get(CACHE_LEFT_LOW),
                    warnFlags.get(CACHE_RIGHT_HIGH), warnFlags.get(CACHE_RIGHT_LOW),
                    inBoxFlags[0], inBoxFlags[1]);
            // [0] 左耳是否需要提示 [1] 右耳是否需要提示
            boolean[] needAddQueue = {false, false};
            final int leftEar = electricity[0];
            final int rightEar = electricity[1];
            checkLeftThreshold(needAddQueue, leftEar);
            checkRightThreshold(needAddQueue, rightEar);
            // Exact matches take precedence: checkScreenUnlockWarn can only set flags that are
            // still false here.
            if (!needAddQueue[0] && !needAddQueue[1] && electricityType == ElectricityTrigger.ELECTRICITY_AT_UNLOCKING) {
                checkScreenUnlockWarn(needAddQueue, leftEar, rightEar);
            } else {
                LogUtils.logDebug(TAG, "In threshold or electricityType is not unlocking");
            }
            final boolean needToCheckChargeState;
            if (capsuleConfig.getBatteryType() == BatteryType.CLASSIC_TYPE) {
                needToCheckChargeState = needAddQueue[0] || needAddQueue[1];
            } else {
                needToCheckChargeState = needAddQueue[0];
            }
            if (needToCheckChargeState) {
                LogUtils.logInfo(TAG, "confirmElectricityState need warn: to confirmChargeState");
                CompressLogger.instance().log(3, 3981, TAG, "confirmElectricityState need warn: to confirmChargeState");
                confirmChargeState(electricity, needAddQueue[0], needAddQueue[1], inBoxFlags);
            } else {
                LogUtils.logInfo(TAG, "confirmElectricityState doesn't need warn!");
                CompressLogger.instance().log(3, 3982, TAG, "confirmElectricityState doesn't need warn!");
            }
        }

        /**
         * Display time in ms from the model's config; a non-positive configured value falls back
         * to 5000.
         */
        private long getDialogDuration() {
            final LowBatteryWarnBean warnBean = getWarnBean();
            long time = 5000;
            if (warnBean.getDialogDuration() > 0) {
                time = warnBean.getDialogDuration();
            }
            return time;
        }

        /**
         * Returns the config bean whose id equals the device's model id. With no match, or an
         * empty list, it builds a default with 5000 ms duration and thresholds 20/10. Only the
         * duration is read in this class.
         */
        private LowBatteryWarnBean getWarnBean() {
            List<LowBatteryWarnBean> list = getLowBatteryWarnBeanList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    LowBatteryWarnBean bean = list.get(i);
                    if (capsuleConfig.getModelId().equals(bean.getId())) {
                        LogUtils.logDebug(TAG, "getElectricityWarnBean from config");
                        return bean;
                    }
                }
            }
            LogUtils.logDebug(TAG, "getElectricityWarnBean of default");
            LowBatteryWarnBean bean = new LowBatteryWarnBean();
            bean.setId(capsuleConfig.getModelId());
            bean.setDialogDuration(5000);
            bean.setThresholdHigh(20);
            bean.setThresholdLow(10);
            return bean;
        }

        /**
         * Returns {number text, sign}. Values outside 0..100, including the -1 unknown level, give
         * "--" with an empty sign. The number is formatted in the app's chosen locale.
         */
        private String[] getPercentText(int percent) {
            if (percent < 0 || percent > 100) {
                return new String[]{"--", ""};
            }

            final Locale currentLocale = MultiLanguageUtil.getInstance().getLanguageLocale();
            String percentText = NumberFormat.getInstance(currentLocale).format(percent);

            // 数字被本地化时使用阿拉伯百分号
            char percentChar = 0x66a;
            // Default sign for locales whose digits differ from plain digits.
            String percentStr = String.valueOf(percentChar);
            // When locale formatting gives the same text as plain digits, for example "45", the
            // ASCII percent sign replaces the default.
            if (TextUtils.equals(String.valueOf(percent), percentText)) {
                percentStr = "%";
            }

            String[] result = {percentText, percentStr};

            return result;
        }

        /**
         * Catches thresholds passed while no report was evaluated, for example while the screen
         * was locked. A level strictly between low and high with a peak above high means high was
         * skipped. A level above 0 and below low with a peak above low means low was skipped. With
         * high 20 and low 10, left 15 with peak 40 and no high flag warns.
         */
        private void checkScreenUnlockWarn(boolean[] needAddQueue, final int leftEar, final int rightEar) {
            LogUtils.logDebug(TAG, "Not in Threshold or already warn, start screen unlock check");
            // Both ears' flags are tested, so a level warned on either ear is not warned again on
            // the other.
            if (leftEar > mThresholdLow && leftEar < mThresholdHigh) {
                needAddQueue[0] = warnFlags.get(CACHE_RIGHT_HIGH) == CACHE_FLAG_OFF && warnFlags.get(CACHE_LEFT_HIGH) == CACHE_FLAG_OFF
                        && leftPeak > mThresholdHigh;
            } else if (leftEar > 0 && leftEar < mThresholdLow) {
                needAddQueue[0] = warnFlags.get(CACHE_RIGHT_LOW) == CACHE_FLAG_OFF && warnFlags.get(CACHE_LEFT_LOW) == CACHE_FLAG_OFF
                        && leftPeak > mThresholdLow;
            } else {
                LogUtils.logDebug(TAG, "left ear is neither at a threshold or skip a threshold");
            }

            if (rightEar > mThresholdLow && rightEar < mThresholdHigh) {
                needAddQueue[1] = warnFlags.get(CACHE_RIGHT_HIGH) == CACHE_FLAG_OFF && warnFlags.get(CACHE_LEFT_HIGH) == CACHE_FLAG_OFF
                        && rightPeak > mThresholdHigh;
            } else if (rightEar > 0 && rightEar < mThresholdLow) {
                needAddQueue[1] = warnFlags.get(CACHE_RIGHT_LOW) == CACHE_FLAG_OFF && warnFlags.get(CACHE_LEFT_LOW) == CACHE_FLAG_OFF
                        && rightPeak > mThresholdLow;
            } else {
                LogUtils.logDebug(TAG, "right ear is neither at a threshold or skip a threshold");
            }
        }

        /**
         * Applies to classic devices with at least 3 bytes. A drop below the last level starts
         * discharge, and only the first drop records the last level as the peak; a rise ends
         * discharge. For example, last 60 then 59 sets peak 60 and discharging; a following 58
         * keeps peak 60.
         */
        private void parseClassicElectricity(int len, byte[] value, int[] electricity) {
            if (len > 2 && capsuleConfig.getBatteryType() == BatteryType.CLASSIC_TYPE) {
                //左耳电量变化放电趋势
                if (value[0] > 0 && value[0] < lastElectricity[0]) {
                    if (!isLeftDischarging) {
                        leftPeak = lastElectricity[0];
                    }
                    isLeftDischarging = true;
                } else if (lastElectricity[0] > 0 && value[0] > lastElectricity[0]) {
                    isLeftDischarging = false;
                }
                //右耳放电趋势
                if (value[1] > 0 && value[1] < lastElectricity[1]) {
                    if (!isRightDischarging) {
                        rightPeak = lastElectricity[1];
                    }
                    isRightDischarging = true;
                } else if (lastElectricity[1] > 0 && value[1] > lastElectricity[1]) {
                    isRightDischarging = false;
                }
                // A peak still unset takes the last level, so the unlock check has a baseline.
                if (leftPeak < 0) {
                    leftPeak = lastElectricity[0];
                }
                if (rightPeak < 0) {
                    rightPeak = lastElectricity[1];
                }
                // Writes into the array created in onPacket, which updateElectricity and
                // confirmElectricityState read after parsing.
                electricity[0] = value[0];
                electricity[1] = value[1];
                electricity[2] = value[2];
            }
        }

        /**
         * Returns true to stop. Checks run in order: thresholds not ready, bad or all-zero data,
         * no ear discharging, screen off. For classic devices a zero side is marked discharging
         * here, which affects the discharge test that follows.
         */
        private boolean shouldStopConfirm(int[] electricity) {
            DeviceInfoManager.getAliasOrDefault(mac, capsuleConfig.getProductName());

            // Both -1 means neither a query nor a type 4 report has supplied thresholds yet.
            if (mThresholdHigh == -1 && mThresholdLow == -1) {
                LogUtils.logWarning(TAG, "confirmElectricityState stop cause mThresholdArr not ready");
                CompressLogger.instance().log(4,
                        3983,
                        TAG,
                        "confirmElectricityState stop cause mThresholdArr not ready");
                return true;
            }

            // Classic devices need at least one non-zero ear; other types need a non-zero left,
            // which holds the single battery's value.
            if (capsuleConfig.getBatteryType() == BatteryType.CLASSIC_TYPE) {
                // D款判定
                if (electricity == null || electricity.length < 2 || (electricity[0] == 0 && electricity[1] == 0)) {
                    LogUtils.logWarning(TAG, "D confirmElectricityState stop cause data error");
                    CompressLogger.instance().log(4,
                            3984,
                            TAG,
                            "D confirmElectricityState stop cause data error");
                    return true;
                }
            } else {
                // S款判定
                if (electricity == null || electricity.length < 2 || electricity[0] == 0) {
                    LogUtils.logWarning(TAG, "S confirmElectricityState stop cause data error");
                    CompressLogger.instance().log(4,
                            3985,
                            TAG,
                            "S confirmElectricityState stop cause data error");
                    return true;
                }
            }

            if (capsuleConfig.getBatteryType() == BatteryType.CLASSIC_TYPE) {
                if (electricity[0] == electricity[1] && electricity[0] == 0) {
                    return true;
                } else {
                    // 电量为0的一侧视为处于放电过程
                    if (electricity[0] == 0) {
                        isLeftDischarging = true;
                    }
                    if (electricity[1] == 0) {
                        isRightDischarging = true;
                    }
                }
            }

            // 是否在放电阶段进行报警
            boolean isNotDischarge = false;
            if (capsuleConfig.getBatteryType() == BatteryType.CLASSIC_TYPE) {
                isNotDischarge = !isLeftDischarging && !isRightDischarging;
            } else {
                isNotDischarge = !isLeftDischarging;
            }
            if (isNotDischarge) {
                LogUtils.logWarning(TAG, "confirmElectricityState stop cause not discharge process");
                CompressLogger.instance().log(4,
                        3986,
                        TAG,
                        "confirmElectricityState stop cause not discharge process");
                return true;
            }

            // screenOn comes from the observer. onPacket also checks that the screen is unlocked
            // before reaching here.
            if (!screenOn) {
                LogUtils.logWarning(TAG, "confirmElectricityState stop cause screen off");
                CompressLogger.instance().log(4,
                        3987,
                        TAG,
                        "confirmElectricityState stop cause screen off");
                return true;
            }

            return false;
        }

        /**
         * Matches only the exact threshold value. A level that moves straight past it, such as
         * 21→19, does not warn here; the unlock check covers such skips. Both ears' flags for that
         * level must be off, and the left ear must be discharging.
         */
        private void checkLeftThreshold(boolean[] needAddQueue, final int leftEar) {
            if (leftEar == mThresholdHigh) {
                needAddQueue[0] = warnFlags.get(CACHE_RIGHT_HIGH) == LowBatteryWarnManager.CACHE_FLAG_OFF
                        && warnFlags.get(CACHE_LEFT_HIGH) == LowBatteryWarnManager.CACHE_FLAG_OFF
                        && isLeftDischarging;
            } else if (leftEar == mThresholdLow) {
                needAddQueue[0] =
                        warnFlags.get(CACHE_RIGHT_LOW) == LowBatteryWarnManager.CACHE_FLAG_OFF && warnFlags.get(CACHE_LEFT_LOW) == LowBatteryWarnManager.CACHE_FLAG_OFF && isLeftDischarging;
            } else {
                LogUtils.logDebug(TAG, "left ear is neither at a high threshold or low threshold");
            }
        }

        /**
         * Same rule as checkLeftThreshold, applied to the right ear and its own discharging state.
         */
        private void checkRightThreshold(boolean[] needAddQueue, final int rightEar) {
            if (rightEar == mThresholdHigh) {
                needAddQueue[1] = warnFlags.get(CACHE_RIGHT_HIGH) == LowBatteryWarnManager.CACHE_FLAG_OFF
                        && warnFlags.get(CACHE_LEFT_HIGH) == LowBatteryWarnManager.CACHE_FLAG_OFF && isRightDischarging;
            } else if (rightEar == mThresholdLow) {
                needAddQueue[1] = warnFlags.get(CACHE_RIGHT_LOW) == LowBatteryWarnManager.CACHE_FLAG_OFF
                        && warnFlags.get(CACHE_LEFT_LOW) == LowBatteryWarnManager.CACHE_FLAG_OFF && isRightDischarging;
            } else {
                LogUtils.logDebug(TAG, "right ear is neither at a high threshold or low threshold");
            }
        }

        /**
         * Applies to the single-battery type with at least one byte. It uses the same peak and
         * discharge tracking as the classic parser, for the left slot only.
         */
        private void parseSingleElectricity(final int len, byte[] value, final int[] electricity) {
            if (len > 0 && capsuleConfig.getBatteryType() == BatteryType.SINGLE_BATTERY_TYPE) {
                //左耳电量变化放电趋势
                if (value[0] > 0 && value[0] < lastElectricity[0]) {
                    if (!isLeftDischarging) {
                        leftPeak = lastElectricity[0];
                    }
                    isLeftDischarging = true;
                } else if (lastElectricity[0] > 0 && value[0] > lastElectricity[0]) {
                    isLeftDischarging = false;
                }
                if (leftPeak < 0) {
                    leftPeak = lastElectricity[0];
                }
                electricity[0] = value[0];
            }
        }

        /**
         * Deletes any row stored under the plain MAC, then restores state from the hashed-MAC row.
         * High flags are copied directly. Low columns are split into flag = value%10 and level =
         * value/10, so 351 gives flag 1 and level 35. Without a row the defaults stay: levels -1
         * and flags off.
         */
        private void loadFromDatabase() {
            synchronized (this) {
                AppDatabase appDatabase = AppDatabase.getInstance(BaseUtils.getInstance().getContext());
                LowElectricityWarnInfo lowElectricityWarnInfo = appDatabase.lowElectricityWarnDao().getCacheInfoFromMac(mac);
                if (lowElectricityWarnInfo != null) {
                    LogUtils.logDebug(TAG, "LowElectricityWarnInfo toBeDelete done");
                    appDatabase.lowElectricityWarnDao().deleteInfo(lowElectricityWarnInfo);
                }
                lowElectricityWarnInfo = appDatabase.lowElectricityWarnDao().getCacheInfoFromMac(SecretUtils.hashWithPrefix(mac));
                if (lowElectricityWarnInfo != null) {
                    warnFlags.set(CACHE_LEFT_HIGH, lowElectricityWarnInfo.getLeftHigh());
                    warnFlags.set(CACHE_LEFT_LOW, lowElectricityWarnInfo.getLeftLow() % 10);
                    warnFlags.set(CACHE_RIGHT_HIGH, lowElectricityWarnInfo.getRightHigh());
                    warnFlags.set(CACHE_RIGHT_LOW, lowElectricityWarnInfo.getRightLow() % 10);
                    lastElectricity[0] = lowElectricityWarnInfo.getLeftLow() / 10;
                    lastElectricity[1] = lowElectricityWarnInfo.getRightLow() / 10;
                }
            }
        }

        /**
         * 左右耳同源且双耳电量差不超过15时，仅在电量低的一方弹出提示
         */
        private boolean[] resolveWarnSides(final int[] inBoxFlags,
                                           final boolean isLeftNeedAddQueue,
                                           final boolean isRightNeedAddQueue) {
            // Without usable in-box data, each side is picked by whether its last level is
            // non-zero, regardless of the need flags, and the charging form is off.
            if (inBoxFlags == null || inBoxFlags.length != 2 || inBoxFlags[0] == -1) {
                return new boolean[]{lastElectricity[0] != 0, lastElectricity[1] != 0, false};
            }
            final boolean isLeftValid = lastElectricity[0] != 0;
            final boolean isRightValid = lastElectricity[1] != 0;
            // 同源 且差值 <=15，仅在电量低的一方弹出提示
            if (inBoxFlags[0] == inBoxFlags[1]) {
                // For reports, updateElectricity has already stored this packet's positive levels;
                // for unlock queries these are the last recorded values. If both sides need a
                // warning at 18 and 12, only left is kept; equal levels keep right.
                if (Math.abs(lastElectricity[0] - lastElectricity[1]) <= 15) {
                    boolean needLeft = isLeftNeedAddQueue;
                    boolean needRight = isRightNeedAddQueue;
                    if (needLeft && needRight) {
                        if (lastElectricity[0] < lastElectricity[1]) {
                            needLeft = true;
                            needRight = false;
                        } else {
                            needLeft = false;
                            needRight = true;
                        }
                    }
                    // True when both ears have a positive last level; confirmChargeState passes it
                    // to the drawable as the charging flag.
                    boolean isLeftDischargingFromChargeBox = lastElectricity[0] > 0 && lastElectricity[1] > 0;
                    return new boolean[]{needLeft, needRight, isLeftDischargingFromChargeBox};
                }
                // 同源 且差值 >15，按各耳电量是否有效弹出
            } else {
                // 异源时，按各耳电量是否有效弹出
                return new boolean[]{isLeftValid, isRightValid, false};
            }
            // A shared in-box value with a gap over 15 falls through to here and is shown per side
            // by level validity.
            return new boolean[]{isLeftValid, isRightValid, false};
        }

        /**
         * 分发解析的属性
         * 1:单电池电量, 2:双耳电量, 3:充电状态, 4:报警电量阈值, 5:入盒状态（两个耳机）
         */
        private void dispatchReportValue(byte type, int len, byte[] value, int[] electricity, int[] inBoxFlags) {
            // Each call handles one typed entry from the packet, and the len checks skip entries
            // too short for their type. A type 4 entry with {20, 10} gives high 20 and low 10; a
            // single byte of 15 sets both to 15.
            switch (type) {
                case 1:
                    parseSingleElectricity(len, value, electricity);
                    break;
                case 2: // D款上报
                    parseClassicElectricity(len, value, electricity);
                    break;
                case 3: // 充电状态
                    if (len >= 2) {
                        isLeftInCharge = value[0] > 0;
                        isRightInCharge = value[1] > 0;
                    }
                    break;
                case 4: // 报警阈值，只有一个阈值时高低阈值相同
                    if (len >= 2) {
                        mThresholdHigh = Math.max(value[0], value[1]);
                        mThresholdLow = Math.min(value[0], value[1]);
                    }
                    if (len == 1) {
                        mThresholdHigh = mThresholdLow = value[0];
                    }
                    break;
                case 5: // inBoxFlags上报
                    if (len >= 2) {
                        // inBoxFlags starts as {-1, -1}, and resolveWarnSides treats -1 in [0] as
                        // no data.
                        inBoxFlags[0] = value[0];
                        inBoxFlags[1] = value[1];
                    }
                    break;
                default:
                    LogUtils.logVerbose(TAG, "ignored type");
                    break;
            }
        }

        /**
         * Called when one ear charges past a threshold; true means the left ear. The charging ear
         * stops discharging. The other ear also stops unless its last level sits exactly on a
         * threshold whose own flag is still off, which keeps that pending exact-match warning
         * possible. With high 20, left charging and right at 20 with the right-high flag off,
         * right stays discharging.
         */
        private void resetWarnFlags(boolean flag) {
            if (flag) {
                isLeftDischarging = false;
                if (lastElectricity[1] == mThresholdLow || lastElectricity[1] == mThresholdHigh) {
                    if (lastElectricity[1] == mThresholdLow) {
                        if (warnFlags.get(CACHE_RIGHT_LOW) == LowBatteryWarnManager.CACHE_FLAG_ON) {
                            isRightDischarging = false;
                        }
                    }
                    if (lastElectricity[1] == mThresholdHigh) {
                        if (warnFlags.get(CACHE_RIGHT_HIGH) == LowBatteryWarnManager.CACHE_FLAG_ON) {
                            isRightDischarging = false;
                        }
                    }
                } else {
                    isRightDischarging = false;
                }
            } else {
                if (lastElectricity[0] == mThresholdLow || lastElectricity[0] == mThresholdHigh) {
                    if (lastElectricity[0] == mThresholdLow) {
                        if (warnFlags.get(CACHE_LEFT_LOW) == LowBatteryWarnManager.CACHE_FLAG_ON) {
                            isLeftDischarging = false;
                        }
                    }
                    if (lastElectricity[0] == mThresholdHigh) {
                        if (warnFlags.get(CACHE_LEFT_HIGH) == LowBatteryWarnManager.CACHE_FLAG_ON) {
                            isLeftDischarging = false;
                        }
                    }
                } else {
                    isLeftDischarging = false;
                }
                isRightDischarging = false;
            }
        }

        /**
         * Records an oper_key event for the given MAC.
         */
        public void reportOperation(final String mac, final String operKey) {
            BigDataReporter2.dotEventKeyed(mac, "oper_key", operKey);
        }

        @Override
        public void onPacket(ReceiveDataEvent raw) {
            // Accepts only service 1, command 39. Each packet gets fresh arrays: levels start at
            // 0, which means no reading, and in-box flags start at -1.
            if (raw == null || raw.getServiceId() != 1) {
                return;
            }
            if (raw.getCommandId() != 39) {
                return;
            }
            LogUtils.logDebug(TAG, "getElectricityFromReport: " + ByteConverter.toHexString(raw.getAppData()));
            final int[] electricity = new int[3];
            // [0] 左耳 [1] 右耳
            final int[] inBoxFlags = new int[]{-1, -1};
            // parseValues calls back once per typed entry in the app data, in order, filling the
            // two arrays through dispatchReportValue.
            ByteConverter.parseValues(raw.getAppData(), 2, new ValueCallback() {
                @Override
                public void onValue(byte type, int len, byte[] value) {
                    dispatchReportValue(type, len, value, electricity, inBoxFlags);
                }
            });
            // History and flag resets run even while locked, so charging while locked still
            // re-arms warnings; only the warning decision needs an unlocked screen.
            updateElectricity(electricity);

            if (!ScreenStatusObservable.getInstance().isScreenOnUnlocked()) {
                LogUtils.logDebug(TAG, "The screen is locked.");
                return;
            }

            confirmElectricityState(ElectricityTrigger.ELECTRICITY_OF_REPORT, electricity, inBoxFlags);
        }

        /**
         * 处理查询到的电量数据
         *
         * @param electricityType 查询时机
         * @param electricity     电量
         * @param chargingState   充电状态
         * @param thresholdArr    报警阈值
         * @param inBoxFlags      入盒状态
         */
        public void handleElectricityData(ElectricityTrigger electricityType, final int[] electricity, final int[] chargingState,
                                          final int[] thresholdArr, final int[] inBoxFlags) {
            // Rejects missing or short level and in-box arrays. Charging state and thresholds are
            // optional and applied only when well formed.
            if (electricity == null || electricity.length < 2
                    || inBoxFlags == null || inBoxFlags.length < 2) {
                return;
            }

            // 单电池款取两者中较小的电量
            if (capsuleConfig.getBatteryType() == BatteryType.SINGLE_BATTERY_TYPE && electricity[1] < electricity[0]) {
                // For single-battery devices the lower value becomes [0], so {40, 35} becomes {35,
                // 35}. This modifies the caller's array in place.
                electricity[0] = electricity[1];
            }

            switch (electricityType) {
                case ELECTRICITY_AT_CONNECTED:
                    // On connect, discharge state is cleared and peaks are set to the current
                    // levels, so no warning can pass until a later drop.
                    isLeftDischarging = false;
                    isRightDischarging = false;
                    if (thresholdArr != null && thresholdArr.length == 2) {
                        mThresholdHigh = Math.max(thresholdArr[0], thresholdArr[1]);
                        mThresholdLow = Math.min(thresholdArr[0], thresholdArr[1]);
                    }
                    LogUtils.logInfo(TAG, "QUERY_AT_CONNECTED:electricity(L,R):(%s, %s), " +
                                    "oldElectricity(L,R):(%s, %s), " +
                                    "isDischarge(L,R):(%s,%s), Threshold(H,L):(%s,%s), " +
                                    "isAlreadyWarnLeft(H,L):(%s,%s), " +
                                    "isAlreadyWarnRight(H,L):(%s,%s), inBoxFlags(L,R):(%s,%s)",
                            electricity[0], electricity[1],
                            lastElectricity[0], lastElectricity[1],
                            isLeftDischarging, isRightDischarging, mThresholdHigh, mThresholdLow,
                            warnFlags.get(CACHE_LEFT_HIGH), warnFlags.get(CACHE_LEFT_LOW),
                            warnFlags.get(CACHE_RIGHT_HIGH), warnFlags.get(CACHE_RIGHT_LOW),
                            inBoxFlags[0], inBoxFlags[1]);
                    CompressLogger.instance().log(3, 3979,
                            TAG, "QUERY_AT_CONNECTED:electricity(L,R):(%s, %s), " +
                                    "oldElectricity(L,R):(%s, %s), " +
                                    "isDischarge(L,R):(%s,%s), Threshold(H,L):(%s,%s), " +
                                    "isAlreadyWarnLeft(H,L):(%s,%s), " +
                                    "isAlreadyWarnRight(H,L):(%s,%s), inBoxFlags(L,R):(%s,%s)",
                            electricity[0], electricity[1],
                            lastElectricity[0], lastElectricity[1],
                            isLeftDischarging, isRightDischarging, mThresholdHigh, mThresholdLow,
                            warnFlags.get(CACHE_LEFT_HIGH), warnFlags.get(CACHE_LEFT_LOW),
                            warnFlags.get(CACHE_RIGHT_HIGH), warnFlags.get(CACHE_RIGHT_LOW),
                            inBoxFlags[0], inBoxFlags[1]);
                    leftPeak = electricity[0];
                    rightPeak = electricity[1];
                    // Can clear flags if an ear charged past a threshold since the saved level,
                    // for example saved 15 and now 80.
                    updateElectricity(electricity);
                    break;
                case ELECTRICITY_AT_UNLOCKING:
                    // 先刷新阈值等信息，赋值
                    if (chargingState != null && chargingState.length >= 2) {
                        // Charging state and thresholds are refreshed first, so
                        // confirmElectricityState and the delayed charge check use the queried
                        // values.
                        isLeftInCharge = chargingState[0] > 0;
                        isRightInCharge = chargingState[1] > 0;
                    }
                    if (thresholdArr != null && thresholdArr.length == 2) {
                        mThresholdHigh = Math.max(thresholdArr[0], thresholdArr[1]);
                        mThresholdLow = Math.min(thresholdArr[0], thresholdArr[1]);
                    }

                    confirmElectricityState(electricityType, electricity, inBoxFlags);
                    break;
                default:
                    break;
            }
        }
    }
}
