/*
 * Backs an EQ settings screen by querying a Bluetooth headset for its EQ status and turning each
 * answer into one ordered list of selectable modes. The list is built from three sources: the
 * preset channels the device reports, extended presets read from a per-product JSON asset (only
 * when the device answered the extended-support query with 1), and custom modes packed as 36-byte
 * records in the status data. The last answer is cached in cachedEqParams and replayed to per-MAC
 * listeners on the main thread. Sending a custom EQ or a different mode drops the cache, so the
 * next request asks the device again. Each list build also rewrites the shared eqModeList,
 * currentEqMode, eqCount and customEqNums.
 */
package com.huawei.audiodevicekit.eqadjust.api;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.didi.drouter.annotation.Service;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.StatusInfo;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqAdjustView;
import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.eqadjust.bean.EqExtendBean;
import com.huawei.audiodevicekit.eqadjust.bean.ExtentMode;
import com.huawei.audiodevicekit.eqadjust.view.EqAdjustDialogActivity;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * EQ Service
 *
 */
@Service(alias = "/eqadjust/service/EqAdjustApi", cache = 2, function = EqAdjustView.class)
public class EqAdjustApi implements EqAdjustView, CurrentDeviceQuery {
    private static final String TAG = "EqAdjustApi";

    /**
     * Size in bytes of one custom EQ record in the status data: byte 0 is the mode, bytes 2 to 11
     * are the band values and bytes 12 to 35 are the name.
     */
    private static final int CUSTOM_EQ_SPLIT_LENGTH = 36;

    /**
     * Joined with the lower-cased product id and the suffix below, e.g. product "ZAA6" reads the
     * asset "eqextend/config_zaa6.json".
     */
    private static final String EQ_FILE_PREFIX = "eqextend/config_";

    private static final String EQ_FILE_SUFFIX = ".json";

    /**
     * Parsed extended configs keyed by product id; only successful parses are stored, so a failing
     * file is read again on each call.
     */
    private final HashMap<String, EqExtendBean> eqExtendConfigs = new HashMap<>();

    /**
     * Answer of the extended-support query keyed by MAC: true only for a result of 1, false on any
     * other result or on failure.
     */
    private final HashMap<String, Boolean> extendedSupportMap = new HashMap<>();

    // 记录Custom1-3个数字 ：{100,101,102}
    private final int[] customEqNums = {100, 101, 102};

    /** 当前全部EQ模式列表 */
    private final ArrayList<SelectWrapper<EqModeBean>> eqModeList = new ArrayList<>();

    /** 手机端监听合集  K为MAC地址：V为监听接口 */
    private final ConcurrentHashMap<String, EqAdjustGetCallback> eqAdjustListeners =
            new ConcurrentHashMap<>();

    /** 自定义EQ数目 **/
    private int eqCount = 0;

    /** 当前EQ参数 **/
    private EqModeBean currentEqMode = null;

    /** 缓存的EQ查询结果 **/
    private StatusInfo cachedEqParams = null;

    /**
     * MAC that setEqPresetName last queried; the cache is served only while it matches the
     * requested or current device.
     */
    private String currentMac;

    /**
     * Returns an empty string rather than failing when no application context is available.
     */
    private String getStringRes(@StringRes int resId) {
        String value = "";
        if (AppContextHolder.getContext() != null) {
            value = AppContextHolder.getContext().getResources().getString(resId);
        } else {
            LogUtils.logDebug(TAG, "mContext is null :");
        }
        return value;
    }

    /**
     * Handles an EQ query answer pushed by the device. A disabled answer reports "not supported"
     * with mode 0 and an empty list, and drops the cache. An enabled answer is delivered and
     * cached only when its sender MAC is valid and equals the current device.
     */
    private void handleGetEqResult(final String mac, final EqAdjustCallback callback,
            ReceiveDataEvent event) {
        // 展示MBB的EQ，只处理当前设备的结果
        StatusInfo getEqOut = CommandParser.parseEqAdjustQuery(event.getAppData());
        if (getEqOut.isEnabled()) {
            LogUtils.logDebug(mac, "getEqAdjust isSupport = "
                    + getEqOut.isReady() + ", currentMode = " + getEqOut.getMode());
            if (!BluetoothUtils.checkMac(event.getExtra())) {
                Object[] args = {String.valueOf(BluetoothUtils.convertMac(event.getExtra()))};
                LogUtils.logError(TAG, "mac is not legal%s", args);
                CompressLogger.instance()
                        .log(5, 5622, TAG, "mac is not legal%s", args);
                return;
            }
            if (TextUtils.equals(event.getExtra(), getCurrentDeviceMac())) {
                ThreadUtils.runOnMainThread(
                        () -> callback.onEqAdjustGet(true, getEqOut.isReady(),
                                getEqOut.getMode(), buildEqModeList(getEqOut)));
                // Set right after posting the callback; the cache always holds the last answer of
                // the current device.
                cachedEqParams = getEqOut;
            } else {
                Object[] args = {BluetoothUtils.convertMac(event.getExtra()),
                        BluetoothUtils.convertMac(getCurrentDeviceMac())};
                LogUtils.logInfo(TAG, "%s , Not waiting ,%s", args);
                CompressLogger.instance().log(3, 5623, TAG,
                        "%s , Not waiting ,%s", args);
            }
        } else {
            ThreadUtils.runOnMainThread(() -> callback.onEqAdjustGet(false, false,
                    EqMode.UNKNOWN.getValue(), new ArrayList<SelectWrapper<EqModeBean>>()));
            cachedEqParams = null;
        }
    }

    /**
     * Handles the device's answer to a set command and reports only its success flag, on the main
     * thread.
     */
    private void handleSetEqResult(final String mac, final EqAdjustCallback callback,
            ReceiveDataEvent event) {
                LogUtils.logDebug(mac, "notifyListener set result");
                final IntegerResult2 result = CommandParser.parseIntegerResultSuccess(event.getAppData());
                ThreadUtils.runOnMainThread(
                        () -> callback.onEqSetModeSuccess(result.isSuccess()));
    }

    /**
     * The first listener registered for a mac stays; later ones are ignored until selectEqPreset
     * removes that mac. A new listener gets the cached answer of the current device at once.
     */
    @Override
    public void getEqAdjust(String mac, EqAdjustGetCallback listener) {
        if (StringUtils.isEmpty(mac) || listener == null) {
            return;
        }
        // 一个mac只注册一个监听
        if (eqAdjustListeners.get(mac) != null) {
            return;
        }
        eqAdjustListeners.put(mac, listener);
        // A listener registered after the current device answered the query gets that answer.
        StatusInfo cached = cachedEqParams;
        // The cached answer belongs to currentMac, so it is replayed only when that is still the
        // current device; otherwise the listener waits for the next notifyListeners.
        if (cached != null && StringUtils.isEquals(currentMac, getCurrentDeviceMac())) {
            // Building the list also replaces the shared mode list, current mode and custom-slot
            // state.
            ArrayList<SelectWrapper<EqModeBean>> allEqList = buildEqModeList(cached);
            ThreadUtils.runOnMainThread(() -> listener.onEqAdjustGet(true, cached.isReady(), cached.getMode(), allEqList));
        }
    }

    /**
     * 根据当前耳机的型号获取 Extend EQ 配置
     */
    public EqExtendBean getEqExtendConfig() {
        // Extended configs are per product, so no product id means no config.
        String productId = getCurrentDeviceProductId();
        if (TextUtils.isEmpty(productId)) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "get ProductId is null:", args);
            CompressLogger.instance()
                    .log(5, 5620, TAG, "get ProductId is null:", args);
            return null;
        }
        if (eqExtendConfigs.containsKey(productId)) {
            return eqExtendConfigs.get(productId);
        }
        String file = EQ_FILE_PREFIX
                + productId.toLowerCase(Locale.ROOT)
                + EQ_FILE_SUFFIX;
        // Parsed with Gson; a JsonSyntaxException is logged and gives null without caching.
        String json = AssetsUtils.readAssetFile(file, AppContextHolder.getContext());
        try {
            EqExtendBean config = GsonUtils.jsonToType(json, EqExtendBean.class);
            eqExtendConfigs.put(productId, config);
            return config;
        } catch (JsonSyntaxException e) {
            Object[] args = {String.valueOf(e.getMessage())};
            LogUtils.logError(TAG, "ConfigBean throw JsonSyntaxException:%s",
                    args);
            CompressLogger.instance()
                    .log(5, 5621, TAG,
                            "ConfigBean throw JsonSyntaxException:%s",
                            args);
        }
        return null;
    }

    @Override
    public void sendEqData(String mac, int mode, String name, byte[] eqNum,
            int userId) {
        // A custom EQ needs both a name and band values; otherwise nothing is sent and the cache
        // is kept.
        if (TextUtils.isEmpty(name) || eqNum == null) {
            return;
        }
        /** 发送之前清空本地缓存 */
        cachedEqParams = null;
        // The name is sent as UTF-8 bytes and userId is narrowed to one byte, so values above 127
        // wrap (200 becomes -56).
        MbbCommandSender.getInstance()
                .setCustomCommand(mac, mode, 10,
                        name.getBytes(StandardCharsets.UTF_8),
                        eqNum, (byte) userId);
    }

    @Override
    public int getEqMode() {
        // Number of 36-byte custom records found by the last list build; 0 after clearEq.
        return eqCount;
    }

    @Override
    public void setEqMode(EqModeBean eq) {
        if (eq == null) {
            LogUtils.logDebug(TAG, "reSendEqAdjust is null ");
            return;
        }

        LogUtils.logDebug(TAG, "reSendEqAdjust:" + eq.getMode());
        // Custom entries parsed from device data are marked selected and extended entries carry
        // their custom flag from the config; both must be resent as full data with their name,
        // while plain presets only need their mode number.
        if (eq.isSelected() || eq.isCustom()) {
            // 重新设置必须重传name
            int userId = 1;
            sendEqData(getCurrentDeviceMac(), eq.getMode(), eq.getName(),
                    ArrayUtils.intListToBytes(eq.getValues()), userId);
        } else {
            setEqValue(getCurrentDeviceMac(), eq.getMode());
        }
    }

    @Override
    public void setEqValue(String mac, int eqMode) {
        /** 发送之前清空本地缓存 */
        // A page resending the mode the device answered (its reapply) keeps that answer for pages
        // that register later.
        if (cachedEqParams == null || cachedEqParams.getMode() != eqMode) {
            cachedEqParams = null;
        }
        LogUtils.logDebug(TAG, "setEqAdjust start");
        MbbCommandSender.getInstance().setEqAdjust(mac,
                eqMode);
    }

    @Override
    public void subscribeEqAdjust(final String mac, final EqAdjustCallback callback) {
        LogUtils.logDebug(TAG, "registerEqAdjust:" + mac);
        // Listens for notifications of service 43: command 74 goes to the query handler and
        // command 73 to the set-result handler; anything else is only logged.
        BluetoothDeviceManager.getInstance()
                .registerNotifyListener(getCurrentDeviceMac(),
                        mac,
                        event -> {
                            if (event == null) {
                                return;
                            }
                            if (event.getServiceId() != 43) {
                                return;
                            }
                            if (event.getCommandId() == 74) {
                                handleGetEqResult(mac, callback, event);
                            } else if (event.getCommandId() == 73) {
                                handleSetEqResult(mac, callback, event);
                            } else {
                                LogUtils.logDebug(TAG,
                                        "commandId:" + (int) event.getCommandId());
                            }
                        });
    }

    @Override
    public String getEqPresetName() {
        if (currentEqMode == null) {
            return "";
        }
        return currentEqMode.getName();
    }

    @Override
    public void setEqPresetName(String eq) {
        // The parameter is a MAC; invalid input is ignored.
        if (!BluetoothUtils.checkMac(eq)) {
            return;
        }
        // With a cached answer for the same MAC, listeners get the list rebuilt from it and no
        // request is sent.
        if (cachedEqParams != null && StringUtils.isEquals(currentMac, eq)) {
            LogUtils.logDebug(TAG, "getEqAdjust local start eqmode" + cachedEqParams.getMode());
            notifyListeners(cachedEqParams);
        } else {
            // Recorded before the query so the later answer and getEqAdjust replays are tied to
            // this MAC.
            currentMac = eq;
            setEqPreset(eq);
        }
    }

    @Override
    public void removeEqPreset(String eq) {
        LogUtils.logDebug(TAG, "unRegisterNotify:" + eq);
        BluetoothDeviceManager.getInstance()
                .setDeviceCategory(getCurrentDeviceMac(), eq);
    }

    @Override
    public void resetEq() {
        Plugin.get(ActivityStackFacade.class).finishActivity(EqAdjustDialogActivity.class);
    }

    @Override
    public void saveEq() {
        /** 清空本地缓存 */
        cachedEqParams = null;
    }

    @Override
    public void selectEqPreset(String mac) {
        if (StringUtils.isEmpty(mac)) {
            return;
        }
        // Frees the MAC so getEqAdjust accepts a new listener for it.
        eqAdjustListeners.remove(mac);
    }

    @Override
    public void clearEq() {
        // Clears the list state but keeps the cached answer and the custom slot numbers.
        LogUtils.logDebug(TAG, "resetState:");
        eqModeList.clear();
        eqCount = 0;
        currentEqMode = null;
    }

    @Override
    public int getEqPresetIndex(String name) {
        // Returns 1 when a built entry has exactly this name and 2 otherwise, including for an
        // empty name or before any list was built.
        if (TextUtils.isEmpty(name) || eqModeList.size() == 0) {
            return 2;
        }
        for (SelectWrapper<EqModeBean> item : eqModeList) {
            if (item == null) {
                continue;
            }
            EqModeBean summaryBean = item.getItem();
            if (summaryBean == null) {
                continue;
            }
            if (TextUtils.equals(summaryBean.getName(), name)) {
                return 1;
            }
        }
        return 2;
    }

    @Override
    public int getEqCount() {
        // Returns the first free custom slot number. Example: custom records for 100 and 101 leave
        // {0, 0, 102}, giving 102; with all three taken it returns -1.
        for (int i : customEqNums) {
            if (i > 0) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void setEqPreset(final String eq) {
        // The support query is sent once per MAC. It and the status query below run independently,
        // so extended entries appear only if the support answer is stored when a list is built.
        if (!extendedSupportMap.containsKey(eq)) {
            MbbCommandSender.getInstance().querySupportExtended(eq,
                    new ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer result) {
                            LogUtils.logDebug(TAG, "querySupportExtended onSuccess :" + result);
                            extendedSupportMap.put(eq, (result == 1));
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            LogUtils.logDebug(TAG, "querySupportExtended  errorCode:" + errorCode);
                            extendedSupportMap.put(eq, false);
                        }
                    });
        }
        LogUtils.logDebug(TAG, "getEqAdjust start");
        MbbCommandSender.getInstance().getStatusInfo(eq,
                new ResultCallback<StatusInfo>() {
                    @Override
                    public void onSuccess(StatusInfo statusInfo) {
                        LogUtils.logDebug(TAG, "====" + statusInfo.getMode());
                        // Cached before the listeners are notified: a list that registers meanwhile gets it.
                        cachedEqParams = statusInfo;
                        notifyListeners(statusInfo);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug(TAG, "getEqAdjust onFailed:" + errorCode);
                        // A failed query leaves listeners unnotified and makes the next request
                        // query again.
                        cachedEqParams = null;
                    }
                });
    }

    /**
     * Returns a new list in the order preset modes, extended modes, custom modes, with the entry
     * whose mode equals the device mode marked selected. A null status gives an empty list without
     * touching shared state.
     */
    private ArrayList<SelectWrapper<EqModeBean>> buildEqModeList(StatusInfo getEqOut) {
        ArrayList<SelectWrapper<EqModeBean>> allEqList = new ArrayList<>();
        if (getEqOut == null) {
            return allEqList;
        }
        eqModeList.clear();
        eqCount = 0;
        currentEqMode = null;

        int currentEqType = getEqOut.getMode();
        addSupportedModes(getEqOut.getChannels(), currentEqType, getEqOut.getStatus(),
                allEqList);
        // Looked up by the current device MAC, not by the MAC the status came from.
        Boolean aBoolean = extendedSupportMap.get(getCurrentDeviceMac());
        if (aBoolean != null && aBoolean.booleanValue()) {
            addExtendedModes(currentEqType, allEqList);
        }
        parseCustomEqList(getEqOut.getData(), currentEqType, allEqList);
        LogUtils.logDebug(TAG, "mAllEqList size:" + allEqList.size());
        eqModeList.addAll(allEqList);
        return allEqList;
    }

    /**
     * 解析支持的模式
     */
    private void addSupportedModes(List<Integer> channels, int mode, int status,
            ArrayList<SelectWrapper<EqModeBean>> allEqList) {
        if (channels != null) {
            int len = channels.size();
            for (int i = 0; i < len; i++) {
                int pos = channels.get(i);
                EqMode tempEnum = EqMode.transEqModeFromInt(pos);
                EqModeBean eqModeBean = new EqModeBean();
                eqModeBean.setMode(channels.get(i));
                eqModeBean.setSelected(false);
                String productId = getCurrentDeviceProductId();
                // Only these product ids get a description and a locked flag on their preset
                // entries.
                if (TextUtils.equals(productId, "ZAA6") ||
                        TextUtils.equals(productId, "ZAA7") ||
                        TextUtils.equals(productId, "ZAAG")) {
                    eqModeBean.setSummary(getEqDescription(tempEnum));
                    eqModeBean.setLocked(pos == status);
                }
                eqModeBean.setTitle(tempEnum.getImageResName());
                eqModeBean.setName(ResourceUtils.getStringById(AppContextHolder.getContext(), tempEnum.getName()));
                if (eqModeBean.getMode() == mode) {
                    currentEqMode = eqModeBean;
                }

                // The channel equal to the status value is moved to the front. Example: channels
                // [1, 2, 3], status 2, mode 3 gives [2, 1, 3] with 3 selected.
                if (pos == status) {
                    allEqList.add(0,
                            new SelectWrapper<>(eqModeBean, eqModeBean.getMode() == mode));
                } else {
                    allEqList.add(new SelectWrapper<>(eqModeBean, eqModeBean.getMode() == mode));
                }
            }
        }
    }

    /**
     * 解析自定义模式
     */
    private void parseCustomEqList(byte[] eqDatas, int mode,
            ArrayList<SelectWrapper<EqModeBean>> allEqList) {
        // All three slots are first marked free; each record found below marks its mode's slot
        // taken.
        setCustomEqSlot(100, true);
        setCustomEqSlot(101, true);
        setCustomEqSlot(102, true);
        if (eqDatas == null || eqDatas.length == 0) {
            return;
        }

        // Integer division drops a trailing partial record: 80 bytes give 2 records.
        eqCount = eqDatas.length / CUSTOM_EQ_SPLIT_LENGTH;
        for (int i = 0; i < eqCount; i++) {
            EqModeBean eq = new EqModeBean();
            eq.setSelected(true);
            // The mode is read as a signed byte, which holds the custom numbers 100 to 102.
            int eqAdjustMode = eqDatas[i * CUSTOM_EQ_SPLIT_LENGTH];
            setCustomEqSlot(eqAdjustMode, false);
            eq.setMode(eqAdjustMode);
            eq.setTitle(EqMode.transEqModeFromInt(eqAdjustMode).getImageResName());
            // Example for the second record (i = 1): mode at byte 36, values from bytes 38 to 47,
            // name from bytes 48 to 71.
            int leftEqIndex = i * CUSTOM_EQ_SPLIT_LENGTH + 2;
            int rightEqIndex = i * CUSTOM_EQ_SPLIT_LENGTH + 12;
            try {
                eq.setValues(ArrayUtils.bytesToIntList(Arrays.copyOfRange(eqDatas, leftEqIndex, rightEqIndex)));

                String name = ArrayUtils
                        .bytesToString(Arrays.copyOfRange(eqDatas, rightEqIndex, CUSTOM_EQ_SPLIT_LENGTH * (i + 1)));
                LogUtils.logDebug(TAG, "name :" + name);
                if (!TextUtils.isEmpty(name)) {
                    eq.setName(name.trim());
                }
            } catch (IllegalArgumentException e) {
                LogUtils.logDebug(TAG, "parseCustomList IllegalArgumentException ：");
            }
            if (eq.getMode() == mode) {
                currentEqMode = eq;
            }
            allEqList.add(new SelectWrapper<>(eq, eq.getMode() == mode));
        }
    }

    /**
     * Adds one entry per extended item of the product's config, with its values parsed from the
     * comma-separated string; without a config nothing is added.
     */
    private void addExtendedModes(int mode,
            ArrayList<SelectWrapper<EqModeBean>> allEqList) {
        // 解析扩展EQ
        EqExtendBean extendConfig = getEqExtendConfig();
        if (extendConfig == null) {
            return;
        }
        for (ExtentMode item : extendConfig.getExtended()) {
            EqModeBean eqModeBean = new EqModeBean();

            eqModeBean.setName(ResourceUtils.getStringById(AppContextHolder.getContext(), item.getName()));
            eqModeBean.setCustom(item.getIsExtended());
            eqModeBean.setTitle(item.getImageRes());
            eqModeBean.setMode(item.getEqType());
            eqModeBean.setValues(parseEqNumList(item.getEqNum()));
            if (eqModeBean.getMode() == mode) {
                currentEqMode = eqModeBean;
            }

            allEqList.add(new SelectWrapper<>(eqModeBean, eqModeBean.getMode() == mode));
        }
    }

    private String getEqDescription(EqMode eqMode) {
        // Only EQ_DIVARE has a description; every other mode gets an empty one.
        if (eqMode == EqMode.EQ_DIVARE) {
            return getStringRes(R.string.eq_divare_desc);
        }
        return "";
    }

    /**
     * 字符串->整数列表
     */
    private List<Integer> parseEqNumList(String eqNum) {
        if (TextUtils.isEmpty(eqNum)) {
            return new ArrayList<>(0);
        }
        // Example: "3,-2,0" gives [3, -2, 0]; a token whose conversion throws
        // NumberFormatException is logged and skipped, so the list can be shorter than the token
        // count.
        String[] vales = eqNum.split(",");
        List<Integer> numList = new ArrayList<>();
        for (String val : vales) {
            try {
                numList.add(StringUtils.toInt(val));
            } catch (NumberFormatException e) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "eqNum NumberFormatException", args);
                CompressLogger.instance()
                        .log(3, 5624, TAG, "eqNum NumberFormatException", args);
            }
        }
        return numList;
    }

    /**
     * Builds the list once per registered listener, so each gets its own copy, and the shared
     * state ends up reflecting the last build; callbacks run on the main thread.
     */
    private void notifyListeners(StatusInfo getEqOut) {
        for (String key : eqAdjustListeners.keySet()) {
            final EqAdjustGetCallback eqAdjustGetCallback = eqAdjustListeners.get(key);
            if (eqAdjustGetCallback == null) {
                continue;
            }
            ArrayList<SelectWrapper<EqModeBean>> allEqList = buildEqModeList(getEqOut);
            ThreadUtils.runOnMainThread(() -> eqAdjustGetCallback.onEqAdjustGet(true, getEqOut.isReady(),
                    getEqOut.getMode(), allEqList));
        }
    }

    /**
     * The slot index is the number modulo 10: 100, 101 and 102 map to 0, 1 and 2. A mode such as
     * 105 gives index 5, is outside the array and is ignored; zero or negative modes are ignored
     * too.
     */
    private void setCustomEqSlot(int slot, boolean value) {
        if (slot <= 0) {
            return;
        }
        if ((slot % 10) < customEqNums.length) {
            customEqNums[slot % 10] = value ? slot : 0;
        }
    }

}
