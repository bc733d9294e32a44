/*
 * Builds the codec settings menu for one Bluetooth audio device and turns menu choices back into
 * codec configuration changes. refresh stores the device address and the status bean's current
 * codec, selectable list and local list, bumps a refresh stamp and notifies the listener.
 * handleGetRequest renders that state as a JSON list of DecoderItemBean entries, cached per stamp
 * while the HD state is ENABLE or unknown and rebuilt as inactive entries otherwise.
 * handleSetRequest works on currentCodec.clone(): a decoder choice goes through the listener,
 * while any other item is written into the clone and applied with BluetoothCodecHelper. Replies
 * are Bundles holding a method name, a result JSON string and a boolean, and the builders and the
 * setter fall back to failure, empty items or null until refresh has supplied state.
 */
package com.huawei.audioaccessorymanager.smarthd.codecmenu;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audioaccessorymanager.smarthd.bean.DecoderItemBean;
import com.huawei.audioaccessorymanager.smarthd.bean.DecoderSubItemBean;
import com.huawei.audioaccessorymanager.smarthd.developermenu.enums.DecoderItem;
import com.huawei.audioaccessorymanager.smarthd.developermenu.enums.DecoderTitleId;
import com.huawei.audioaccessorymanager.smarthd.developermenu.enums.DeveloperDecoderType;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CodecMenuWorker {
    private static final String TAG = "SHD_CodecMenuWorker";
    private static final String METHOD_AUDIO_DECODER_GET = "METHOD_AUDIO_DECODER_GET";
    private static final String METHOD_AUDIO_DECODER_SET = "METHOD_AUDIO_DECODER_SET";
    private static final String METHOD_AUDIO_DECODER_ASYNC = "METHOD_AUDIO_DECODER_ASYNC";
    private static final String STOP_OPTIONAL = "STOP_OPTIONAL";
    private static final String L2HC = "L2HC";
    /**
     * Model id for which createPlayQualitySubItem forces the play-quality sub item at index 2 to
     * inactive, whatever the platform flag says.
     */
    private static final String LIMITED_MODEL_ID = "00014B";
    private static final String KEY_METHOD = "method";
    private static final String KEY_RESULT_JSON = "resultJson";
    private static final String KEY_RESULT_BOOL = "result";
    /**
     * Result payloads put under KEY_RESULT_JSON: code 0 goes with a true KEY_RESULT_BOOL, code -1
     * with false, and code -2 is used only by buildUnsupportedResult.
     */
    private static final String RESULT_CODE_SUCCESS = "{\"code\": 0,\"msg\": \"set param success\"}";
    private static final String RESULT_CODE_FAILED = "{\"code\": -1,\"msg\": \"set param failed\"}";
    private static final String RESULT_CODE_UNSUPPORTED = "{\"code\": -2,\"msg\": \"unsupported method\"}";
    private static final String EMPTY_STRING = "";

    /**
     * Receives onDecoderRefreshed after each refresh and performs the codec type switch in
     * changeCodecType; other settings bypass it and go straight to BluetoothCodecHelper.
     */
    private final CodecConfigListener callback;
    /**
     * Snapshot from the last refresh. A null in any of these fields, or in mac, makes the item
     * getters return an empty item or null instead of reading the codec.
     */
    private List<CodecConfig> selectableCapabilities;
    private List<CodecConfig> localCapabilities;
    private HdStatusBean hdStatus;
    private CodecConfig currentCodec;
    private String mac;
    /**
     * Stamp of the last refresh. Because lastRefreshTag starts at -1 and this starts at 0, the
     * first getDecodersJson call always builds the JSON.
     */
    private long refreshTime = 0;
    private long lastRefreshTag = -1;
    /**
     * JSON from the last full build in getDecodersJson; it is returned unchanged until refreshTime
     * moves on.
     */
    private String cachedDecodersJson = EMPTY_STRING;

    public CodecMenuWorker(CodecConfigListener callback) {
        this.callback = callback;
    }

    /**
     * Replaces the stored snapshot and invalidates the cached JSON by advancing refreshTime; the
     * listener is notified on every path, including an invalid address.
     */
    public void refresh(String mac, HdStatusBean hdStatusBean) {
        this.mac = mac;
        this.hdStatus = hdStatusBean;

        // An invalid address clears the codec and both lists so that later get and set calls
        // degrade to empty items or failures, but mac and hdStatus still keep the values just
        // passed in.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo(TAG, "refreshBtDecoders mac illegal");
            CompressLogger.instance().log(3, 3526, TAG, "refreshBtDecoders mac illegal");
            currentCodec = null;
            selectableCapabilities = null;
            localCapabilities = null;
        } else {
            // With a valid address but a null bean, the codec and lists from the previous refresh
            // are left in place; only the log records the gap.
            if (hdStatusBean != null) {
                currentCodec = hdStatusBean.getCurrentCodecConfig();
                LogUtils.logInfo(TAG, "%s refreshBtDecoders currentCapability: %s",
                        BluetoothUtils.convertMac(mac),
                        currentCodec != null ? currentCodec.toString() : EMPTY_STRING);
                CompressLogger.instance().log(3, 3527, TAG, "%s refreshBtDecoders currentCapability: %s",
                        BluetoothUtils.convertMac(mac),
                        currentCodec != null ? currentCodec.toString() : EMPTY_STRING);

                selectableCapabilities = hdStatusBean.getSelectableCapabilityList();
                LogUtils.logInfo(TAG, "%s refreshBtDecoders selectableCapabilityList: %s",
                        BluetoothUtils.convertMac(mac),
                        selectableCapabilities != null ? selectableCapabilities.toString() : EMPTY_STRING);
                CompressLogger.instance().log(3, 3528, TAG, "%s refreshBtDecoders selectableCapabilityList: %s",
                        BluetoothUtils.convertMac(mac),
                        selectableCapabilities != null ? selectableCapabilities.toString() : EMPTY_STRING);

                localCapabilities = hdStatusBean.getLocalCapabilityList();
                LogUtils.logInfo(TAG, "%s refreshBtDecoders localCapabilityList: %s",
                        BluetoothUtils.convertMac(mac),
                        localCapabilities != null ? localCapabilities.toString() : EMPTY_STRING);
                CompressLogger.instance().log(3, 3529, TAG, "%s refreshBtDecoders localCapabilityList: %s",
                        BluetoothUtils.convertMac(mac),
                        localCapabilities != null ? localCapabilities.toString() : EMPTY_STRING);
            } else {
                LogUtils.logError(TAG, "refreshBtDecoders mac legal but hdStatusBean null");
                CompressLogger.instance().log(5, 3530, TAG, "refreshBtDecoders mac legal but hdStatusBean null");
            }
        }
        // Keeps the stamp strictly increasing so that two refreshes in the same millisecond, or a
        // clock step backwards, still differ. For example, with refreshTime 500 and a clock
        // reading of 500 the new stamp is 501.
        refreshTime = Math.max(System.currentTimeMillis(), refreshTime + 1);
        // Called after the fields and the stamp are updated, so a listener that asks for
        // getDecodersJson at once gets a rebuilt list.
        callback.onDecoderRefreshed();
    }

    /**
     * Applies one menu choice: item 0 selects the decoder and any other item number changes a
     * field of the current codec. The reply reports only whether the apply call returned true; the
     * stored snapshot is not touched here and changes only at the next refresh.
     */
    public Bundle handleSetRequest(byte requestId, int itemNumber, int selectedIndex) {
        // Without a refresh that yielded an address and a current codec there is nothing to
        // change, so the request fails at once.
        if (mac == null || currentCodec == null) {
            return buildResult(requestId, false);
        }

        // The "system default" entry (1000000) is applied as codec type 6
        if (itemNumber == 0 && selectedIndex == 1000000) {
            selectedIndex = 6;
        }

        // Edits go into the result of currentCodec.clone() rather than into currentCodec, so the
        // snapshot used to render the menu stays as refresh set it.
        CodecConfig config = currentCodec.clone();

        // A decoder change picks a whole configuration from the capability lists, so it skips
        // applySetting.
        if (itemNumber == 0) {
            return changeCodecType(requestId, selectedIndex, config);
        }

        applySetting(itemNumber, selectedIndex, config);

        // Runs even when applySetting changed nothing, such as for an out-of-range index or an
        // unknown item number, in which case the unchanged clone is applied again.
        boolean result = BluetoothCodecHelper.applyCodecConfig(mac, config);
        LogUtils.logInfo(TAG, "changeConfig %s result: %s", config.toString(), result);
        CompressLogger.instance().log(3, 3532, TAG, "changeConfig %s result: %s", config.toString(), result);
        return buildResult(requestId, result);
    }

    /**
     * Returns failure without applying anything when the chosen type equals the current one. The
     * target configuration comes from the selectable and local lists, not from the current codec.
     */
    private Bundle changeCodecType(byte requestId, int selectedIndex, CodecConfig currentConfig) {
        if (selectedIndex == currentConfig.getCodecType()) {
            return buildResult(requestId, false);
        }
        CodecConfig targetConfig;
        // Menu entry 8 stands for both type 8 and type 10 (addSubItem folds 10 into 8), so type 10
        // is preferred when the helper reports it supported in both lists and type 8 is used
        // otherwise.
        if (selectedIndex == 8) {
            if (BluetoothCodecHelper.areBothCodecType10Supported(selectableCapabilities, localCapabilities)) {
                targetConfig = BluetoothCodecHelper.findCodecConfigByType(
                        10, selectableCapabilities, localCapabilities);
            } else {
                targetConfig = BluetoothCodecHelper.findCodecConfigByType(
                        8, selectableCapabilities, localCapabilities);
            }
        } else {
            targetConfig = BluetoothCodecHelper.findCodecConfigByType(selectedIndex, selectableCapabilities, localCapabilities);
        }
        // The switch goes through the listener rather than BluetoothCodecHelper.applyCodecConfig,
        // unlike the other settings in handleSetRequest.
        boolean isSetSuccess = callback.applyCodecConfig(mac, targetConfig);
        LogUtils.logInfo(TAG, "1 changeCodecType %s -> %s, isSetSuccess: %s",
                currentConfig.getCodecType(), selectedIndex, isSetSuccess);
        CompressLogger.instance().log(3, 3536, TAG, "1 changeCodecType %s -> %s, isSetSuccess: %s",
                currentConfig.getCodecType(), selectedIndex, isSetSuccess);
        return buildResult(requestId, isSetSuccess);
    }

    /**
     * Writes one menu choice into the given config, which the caller then applies. Cases 1 to 3
     * accept only their listed index range and silently ignore anything outside it.
     */
    private void applySetting(int itemNumber, int selectedIndex, CodecConfig currentConfig) {
        LogUtils.logInfo(TAG, "setBtDecoders itemNumber = %s, selectedIndex = %s", itemNumber, selectedIndex);
        CompressLogger.instance().log(3, 3535, TAG, "setBtDecoders itemNumber = %s, selectedIndex = %s", itemNumber, selectedIndex);
        switch (itemNumber) {
            case 1:
                // Index 0 to 3 is stored as 1000 plus the index, so index 2 writes 1002. These
                // four values match the four sub items that getLdacPlayQualityItem offers.
                if (selectedIndex >= 0 && selectedIndex <= 3) {
                    currentConfig.setCodecSpecific1(selectedIndex + 1000);
                }
                break;
            case 2:
                // The index is ORed into 0x8000, so index 3 writes 0x8003. The range 0 to 3
                // matches the four sub items of getHwaPlayQualityItem.
                if (selectedIndex >= 0 && selectedIndex <= 3) {
                    currentConfig.setCodecSpecific1(0x8000 | selectedIndex);
                }
                break;
            case 3:
                // The index is ORed into 0xc000 in codecSpecific2, so index 1 writes 0xc001. The
                // range 0 to 2 matches the three sub items of getHwaDelayItem.
                if (selectedIndex >= 0 && selectedIndex <= 2) {
                    currentConfig.setCodecSpecific2(0xc000 | selectedIndex);
                }
                break;
            case 4:
                // No range check here; the mapping of the index is left entirely to
                // BluetoothCodecHelper.toCodecMask.
                currentConfig.setCodecSpecific4(BluetoothCodecHelper.toCodecMask(selectedIndex));
                break;
            case 5:
                // The sample rate is set first, and normalizeL2hcConfig then looks at the same
                // mapped value and may also rewrite codecSpecific4 for type 10.
                currentConfig.setSampleRate(BluetoothCodecHelper.toBitsPerSampleMask(selectedIndex));
                normalizeL2hcConfig(currentConfig, BluetoothCodecHelper.toBitsPerSampleMask(selectedIndex));
                break;
            case 6:
                currentConfig.setBitsPerSample(BluetoothCodecHelper.mapBitsPerSampleToIndex(selectedIndex));
                break;
            case 7:
                currentConfig.setChannelMode(BluetoothCodecHelper.mapChannelCountToIndex(selectedIndex));
                break;
            default:
                break;
        }
    }

    /**
     * Always reports success. The active, cached list is used when no status has arrived or the HD
     * state is ENABLE, and the inactive list is used for any other state.
     */
    public Bundle handleGetRequest(byte requestId) {
        Bundle bundle = new Bundle();
        String json;
        if (hdStatus == null || hdStatus.getHdEnableState() == SpatialShareState.ENABLE) {
            json = getDecodersJson();
        } else {
            json = getInactiveDecodersJson();
        }
        bundle.putString(KEY_RESULT_JSON, json);
        bundle.putString(KEY_METHOD, methodName(requestId));
        bundle.putBoolean(KEY_RESULT_BOOL, true);
        return bundle;
    }

    /**
     * Shared reply shape for set requests; the method name comes from requestId, so an unknown id
     * yields an empty method string.
     */
    public Bundle buildResult(byte requestId, boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_METHOD, methodName(requestId));
        bundle.putString(KEY_RESULT_JSON, success ? RESULT_CODE_SUCCESS : RESULT_CODE_FAILED);
        bundle.putBoolean(KEY_RESULT_BOOL, success);
        return bundle;
    }

    /**
     * Same shape as buildResult, with code -2 and a false flag.
     */
    public Bundle buildUnsupportedResult(byte requestId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_METHOD, methodName(requestId));
        bundle.putString(KEY_RESULT_JSON, RESULT_CODE_UNSUPPORTED);
        bundle.putBoolean(KEY_RESULT_BOOL, false);
        return bundle;
    }

    /**
     * Builds the same item set as getDecodersJson but marks each item inactive. It is rebuilt on
     * every call and neither reads nor writes cachedDecodersJson.
     */
    private String getInactiveDecodersJson() {
        LogUtils.logInfo(TAG, "getFakeBtDecoders");
        CompressLogger.instance().log(3, 3534, TAG, "getFakeBtDecoders");
        List<DecoderItemBean> items = new ArrayList<>();
        DecoderItemBean audioDecoderItem = getAudioDecoderItem();
        // Only the item-level flag is cleared; the sub items keep the active and selected flags
        // their getters computed.
        audioDecoderItem.setActive(false);
        logDecoderItem("btAudioDecoder", audioDecoderItem);
        items.add(audioDecoderItem);

        DecoderItemBean audioSampleRateItem = getSampleRateItem();
        audioSampleRateItem.setActive(false);
        logDecoderItem("btAudioSampleRate", audioSampleRateItem);
        items.add(audioSampleRateItem);

        DecoderItemBean bitPerSampleItem = getBitPerSampleItem();
        bitPerSampleItem.setActive(false);
        logDecoderItem("btAudioBitPerSample", bitPerSampleItem);
        items.add(bitPerSampleItem);

        DecoderItemBean channelModeItem = getChannelModeItem();
        channelModeItem.setActive(false);
        logDecoderItem("btAudioChannelMode", channelModeItem);
        items.add(channelModeItem);

        // The four codec-specific items are added only when their getter returns non-null, which
        // requires full state and a matching current codec type.
        DecoderItemBean ldacPlayQualityItem = getLdacPlayQualityItem();
        if (ldacPlayQualityItem != null) {
            ldacPlayQualityItem.setActive(false);
            logDecoderItem("LDACPlayQualityItem", ldacPlayQualityItem);
            items.add(ldacPlayQualityItem);
        }

        DecoderItemBean hwaPlayQualityItem = getHwaPlayQualityItem();
        if (hwaPlayQualityItem != null) {
            hwaPlayQualityItem.setActive(false);
            logDecoderItem("HWAPlayQualityItem", hwaPlayQualityItem);
            items.add(hwaPlayQualityItem);
        }

        DecoderItemBean hwaDelayItem = getHwaDelayItem();
        if (hwaDelayItem != null) {
            hwaDelayItem.setActive(false);
            logDecoderItem("HWADelayItem", hwaDelayItem);
            items.add(hwaDelayItem);
        }

        DecoderItemBean l2hcPlayQualityItem = getL2hcPlayQualityItem();
        if (l2hcPlayQualityItem != null) {
            l2hcPlayQualityItem.setActive(false);
            logDecoderItem("L2HCPlayQualityItem", l2hcPlayQualityItem);
            items.add(l2hcPlayQualityItem);
        }
        return GsonUtils.objToJson(items);
    }

    /**
     * Builds the full item list at most once per refresh. The four general items are always
     * present, and the codec-specific ones follow when they apply.
     */
    public String getDecodersJson() {
        // A set request does not move refreshTime, so its effect shows here only after the next
        // refresh call.
        if (lastRefreshTag != refreshTime) {
            lastRefreshTag = refreshTime;
            LogUtils.logInfo(TAG, "getBtDecoders refreshTag = %s", refreshTime);
            CompressLogger.instance().log(3, 3531, TAG, "getBtDecoders refreshTag = %s", refreshTime);
            List<DecoderItemBean> items = new ArrayList<>();
            DecoderItemBean audioDecoderItem = getAudioDecoderItem();
            logDecoderItem("btAudioDecoder", audioDecoderItem);
            items.add(audioDecoderItem);

            DecoderItemBean audioSampleRateItem = getSampleRateItem();
            logDecoderItem("btAudioSampleRate", audioSampleRateItem);
            items.add(audioSampleRateItem);

            DecoderItemBean bitPerSampleItem = getBitPerSampleItem();
            logDecoderItem("btAudioBitPerSample", bitPerSampleItem);
            items.add(bitPerSampleItem);

            DecoderItemBean channelModeItem = getChannelModeItem();
            logDecoderItem("btAudioChannelMode", channelModeItem);
            items.add(channelModeItem);

            DecoderItemBean ldacPlayQualityItem = getLdacPlayQualityItem();
            if (ldacPlayQualityItem != null) {
                logDecoderItem("LDACPlayQualityItem", ldacPlayQualityItem);
                items.add(ldacPlayQualityItem);
            }

            DecoderItemBean hwaPlayQualityItem = getHwaPlayQualityItem();
            if (hwaPlayQualityItem != null) {
                logDecoderItem("HWAPlayQualityItem", hwaPlayQualityItem);
                items.add(hwaPlayQualityItem);
            }

            DecoderItemBean hwaDelayItem = getHwaDelayItem();
            if (hwaDelayItem != null) {
                logDecoderItem("HWADelayItem", hwaDelayItem);
                items.add(hwaDelayItem);
            }

            DecoderItemBean l2hcPlayQualityItem = getL2hcPlayQualityItem();
            if (l2hcPlayQualityItem != null) {
                logDecoderItem("L2HCPlayQualityItem", l2hcPlayQualityItem);
                items.add(l2hcPlayQualityItem);
            }
            // Only this full build updates the cache; the inactive path leaves it alone.
            cachedDecodersJson = GsonUtils.objToJson(items);
        }

        return cachedDecodersJson;
    }

    /**
     * Offered only for codec type 5 and only with full state, otherwise null. The current choice
     * is read from codecSpecific2 through extractCodecSpecificHighBits.
     */
    public DecoderItemBean getHwaDelayItem() {
        if (mac == null || currentCodec == null || localCapabilities == null
                || selectableCapabilities == null) {
            return null;
        }

        if (currentCodec.getCodecType() != 5) {
            return null;
        }
        DecoderItemBean item = new DecoderItemBean();
        item.setItemNumber(DecoderItem.HWA_DELAY.getValue());
        item.setTitleId(DecoderTitleId.HWA_DELAY.getTitle());
        item.setVisible(true);
        item.setActive(true);
        item.setStreamIndex(BluetoothCodecHelper.extractCodecSpecificHighBits(currentCodec.getCodecSpecific2()));
        List<DecoderSubItemBean> subItems = new ArrayList<>();
        // Three choices, 0 to 2, the same range that applySetting accepts when it writes
        // codecSpecific2. Each is active, and the one equal to the extracted value is selected.
        for (int i = 0; i < 3; i++) {
            DecoderSubItemBean subItem = new DecoderSubItemBean();
            subItem.setSubItemIndex(i);
            subItem.setActive(true);
            subItem.setSelected(i == BluetoothCodecHelper.extractCodecSpecificHighBits(currentCodec.getCodecSpecific2()));
            subItems.add(subItem);
        }
        item.setSubItemBeanList(subItems);
        return item;
    }

    /**
     * Offered only for codec type 5, like getHwaDelayItem, but the current choice comes from
     * codecSpecific1 through extractCodecSpecificLowByte.
     */
    public DecoderItemBean getHwaPlayQualityItem() {
        if (mac == null || currentCodec == null || localCapabilities == null
                || selectableCapabilities == null) {
            return null;
        }

        if (currentCodec.getCodecType() != 5) {
            return null;
        }
        DecoderItemBean item = new DecoderItemBean();
        item.setItemNumber(DecoderItem.HWA_PLAY_QUALITY.getValue());
        item.setTitleId(DecoderTitleId.HWA_PLAY_QUALITY.getTitle());
        item.setVisible(true);
        item.setActive(true);
        item.setStreamIndex(BluetoothCodecHelper.extractCodecSpecificLowByte(currentCodec.getCodecSpecific1()));
        List<DecoderSubItemBean> subItems = new ArrayList<>();
        // Four choices, 0 to 3, all active, with the one equal to the extracted value selected.
        // This range matches what applySetting ORs into 0x8000.
        for (int i = 0; i < 4; i++) {
            DecoderSubItemBean subItem = new DecoderSubItemBean();
            subItem.setSubItemIndex(i);
            subItem.setActive(true);
            subItem.setSelected(i == BluetoothCodecHelper.extractCodecSpecificLowByte(currentCodec.getCodecSpecific1()));
            subItems.add(subItem);
        }
        item.setSubItemBeanList(subItems);
        return item;
    }

    /**
     * Offered for codec types 8 and 10. Availability of each choice depends on the configuration,
     * and attachSubItems may add extra choices from codecSpecific3.
     */
    public DecoderItemBean getL2hcPlayQualityItem() {
        if (mac == null || currentCodec == null || localCapabilities == null
                || selectableCapabilities == null) {
            return null;
        }

        if (currentCodec.getCodecType() != 8
                && currentCodec.getCodecType() != 10) {
            return null;
        }
        DecoderItemBean item = new DecoderItemBean();
        item.setItemNumber(DecoderItem.L2HC_PLAY_QUALITY.getValue());
        item.setTitleId(DecoderTitleId.L2HC_PLAY_QUALITY.getTitle());
        item.setVisible(true);
        item.setActive(true);
        List<DecoderSubItemBean> subItems = new ArrayList<>();
        // True when codecSpecific1 is 0 or the type is 10. A type 8 codec with a non-zero
        // codecSpecific1 takes the fixed branch below.
        if (currentCodec.getCodecSpecific1() == 0 ? true : false
                || currentCodec.getCodecType() == 10) {
            item.setStreamIndex(BluetoothCodecHelper.mapChannelMaskToIndex(currentCodec.getCodecSpecific4()));
            // The platform flag and the model id feed createPlayQualitySubItem, which decides each
            // choice's active flag.
            boolean isHiSiPlatform = SystemUtils.getBooleanProperty("ro.config.supports_hitws", false);
            LogUtils.logDebug(TAG, "isHiSiPlatform:" + isHiSiPlatform);
            String modelId = DeviceConnectSoftBus.getInstance().getModelId(mac);
            for (int i = 0; i < 4; i++) {
                subItems.add(createPlayQualitySubItem(i, modelId, isHiSiPlatform));
            }
        } else {
            // Fixed layout: choice 3 is the only active and selected entry, and the stream index
            // is pinned to 3.
            item.setStreamIndex(3);
            for (int i = 0; i < 4; i++) {
                DecoderSubItemBean subItem = new DecoderSubItemBean();
                subItem.setSubItemIndex(i);
                subItem.setActive(i == 3);
                subItem.setSelected(i == 3);
                subItems.add(subItem);
            }
        }
        // The final list, and possibly the stream index, are set by attachSubItems rather than
        // directly.
        return attachSubItems(item, subItems);
    }

    /**
     * Offered only for codec type 4. The current choice is mapVendorCodecToIndex applied to
     * codecSpecific1, the field that applySetting item 1 fills with 1000 plus an index.
     */
    public DecoderItemBean getLdacPlayQualityItem() {
        if (mac == null || currentCodec == null || localCapabilities == null
                || selectableCapabilities == null) {
            return null;
        }
        if (currentCodec.getCodecType() != 4) {
            return null;
        }
        DecoderItemBean item = new DecoderItemBean();
        item.setItemNumber(DecoderItem.LDAC_PLAY_QUALITY.getValue());
        item.setTitleId(DecoderTitleId.LDAC_PLAY_QUALITY.getTitle());
        item.setVisible(true);
        item.setActive(true);
        item.setStreamIndex(BluetoothCodecHelper.mapVendorCodecToIndex(currentCodec.getCodecSpecific1()));
        List<DecoderSubItemBean> subItems = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            DecoderSubItemBean subItem = new DecoderSubItemBean();
            subItem.setSubItemIndex(i);
            subItem.setActive(true);
            subItem.setSelected(i == BluetoothCodecHelper.mapVendorCodecToIndex(currentCodec.getCodecSpecific1()));
            subItems.add(subItem);
        }
        item.setSubItemBeanList(subItems);
        return item;
    }

    /**
     * Writes the item at debug level under the given label and hands the same item back.
     */
    private DecoderItemBean logDecoderItem(String tag, DecoderItemBean item) {
        LogUtils.logDebug(TAG, "getBtDecoders " + tag + ": "
                + item.toString());
        return item;
    }

    /**
     * Request ids 1, 2 and 3 map to the get, set and async method names; any other id maps to the
     * empty string.
     */
    private String methodName(byte requestId) {
        switch (requestId) {
            case 1:
                return METHOD_AUDIO_DECODER_GET;
            case 2:
                return METHOD_AUDIO_DECODER_SET;
            case 3:
                return METHOD_AUDIO_DECODER_ASYNC;
            default:
                return EMPTY_STRING;
        }
    }

    /**
     * Adjusts a type 10 config only. When the mapped sample-rate value is 2 and codecSpecific4 is
     * 2 or 4, codecSpecific4 becomes 8; any other combination is left as it is.
     */
    private void normalizeL2hcConfig(CodecConfig config, int sampleRate) {
        if (config == null || config.getCodecType() != 10) {
            return;
        }
        if (sampleRate != 2) {
            return;
        }
        if (config.getCodecSpecific4() != 2 && config.getCodecSpecific4() != 4) {
            return;
        }
        // For example, a type 10 config with codecSpecific4 4 and mapped sample rate 2 ends with
        // codecSpecific4 8, while one with codecSpecific4 1 is unchanged.
        config.setCodecSpecific4(8);
    }

    /**
     * Picks the strategy flags for buildDecoderItem from the HD capability and switch. An invalid
     * address yields a bare bean, not createEmptyItem, so no item number is set.
     */
    private DecoderItemBean getAudioDecoderItem() {
        if (!BluetoothUtils.checkMac(mac)) {
            return new DecoderItemBean();
        }

        // The model id is used only in the debug logs of this method.
        String modelId = DeviceConnectSoftBus.getInstance().getModelId(mac);
        // Capabilities below OLD_SMART_HD use the plain strategy, with both flags false, so
        // addSubItem falls through to its capability checks.
        if (hdStatus != null && hdStatus.getHdCapability() != null
                && hdStatus.getHdCapability().getValue() < SmartHdType.OLD_SMART_HD.getValue()) {
            LogUtils.logDebug(TAG, "+++old strategy dev %s %s", BluetoothUtils.convertMac(mac), modelId);
            return buildDecoderItem(false, false);
        }

        // isHdSwitchPrice makes addSubItem use isCodecSwitchAllowed, and priceSmartHdPlusOpen is
        // the argument that method gets for types 4, 8 and 10.
        boolean isHdSwitchPrice = hdStatus != null && hdStatus.getHdCapability() != null
                && hdStatus.getHdCapability().getValue() >= SmartHdType.NEW_SMART_HD.getValue();
        boolean priceSmartHdPlusOpen = hdStatus != null && hdStatus.getHdSwitch() == PriorityMode.QUALITY_FIRST;

        LogUtils.logDebug(TAG, "+++new strategy dev %s %s", BluetoothUtils.convertMac(mac), modelId);
        return buildDecoderItem(isHdSwitchPrice, priceSmartHdPlusOpen);
    }

    /**
     * Builds one L2HC play-quality choice. The platform flag or a non-default type 10 sample rate
     * makes the choice active; otherwise only indexes 0 and 3 are active.
     */
    private DecoderSubItemBean createPlayQualitySubItem(int index, String modelId, boolean isHiSiPlatform) {
        DecoderSubItemBean subItem = new DecoderSubItemBean();
        subItem.setSubItemIndex(index);
        if (isHiSiPlatform || isL2hcSampleRateNotDefault()) {
            subItem.setActive(true);
        } else {
            subItem.setActive(index == 0 || index == 3);
        }
        boolean isLimitedModel = TextUtils.equals(modelId, LIMITED_MODEL_ID);
        // Applied after the general rule, so for this model index 2 stays inactive even on the
        // platform where all choices are otherwise active.
        if (index == 2 && isLimitedModel) {
            subItem.setActive(false);
        }
        // Selection compares the raw index with the mapped codecSpecific4. attachSubItems later
        // renumbers the entry at position 2 but keeps this flag.
        subItem.setSelected(index == BluetoothCodecHelper.mapChannelMaskToIndex(currentCodec.getCodecSpecific4()));
        return subItem;
    }

    /**
     * Tests bit 0 of the system property, with a default of 0. A value of 3 returns true and a
     * value of 2 returns false; when true, collectSubItems drops codec types 2 and 3.
     */
    private boolean isA2dpEncDisabled() {
        int value = SystemUtils.getIntProperty("ro.config.bt_a2dp_disabled_enc", 0);
        return (value & 0x01) != 0;
    }

    /**
     * Builds the decoder item: the stream index and value describe the current codec, and the sub
     * items list the codecs present in both capability lists plus three fixed entries.
     */
    private DecoderItemBean buildDecoderItem(boolean isHdSwitchPrice, boolean priceSmartHdPlusOpen) {
        if (mac == null || currentCodec == null || localCapabilities == null
                || selectableCapabilities == null) {
            return createEmptyItem(DecoderItem.BT_AUDIO_DECODER.getValue(), true);
        }
        DecoderItemBean item = new DecoderItemBean();
        item.setItemNumber(DecoderItem.BT_AUDIO_DECODER.getValue());
        item.setTitleId(DecoderTitleId.BT_AUDIO_DECODER.getTitle());
        item.setVisible(true);
        item.setActive(true);
        // LC3 codecs and types outside the valid range show the STOP_OPTIONAL entry; the LC3 name
        // test is checked first, so it wins even for a valid type.
        if (currentCodec.getCodecName().contains("LC3") || !isValidCodecType(currentCodec.getCodecType())) {
            item.setStreamIndex(DeveloperDecoderType.STOP_OPTIONAL.getIndex());
            item.setStreamValue(STOP_OPTIONAL);
        } else if (currentCodec.getCodecType() == 6) {
            item.setStreamIndex(DeveloperDecoderType.DEFAULT.getIndex());
            item.setStreamValue(EMPTY_STRING);
        } else if (currentCodec.getCodecType() == 10) {
            LogUtils.logDebug(TAG, "current codecType is L2HC_V2 and adjust to L2HC");
            item.setStreamIndex(DeveloperDecoderType.L2HC.getIndex());
            item.setStreamValue(L2HC);
        } else {
            // Every other valid type uses its own number as the stream index and its codec name as
            // the value.
            item.setStreamIndex(currentCodec.getCodecType());
            item.setStreamValue(currentCodec.getCodecName());
        }

        // The flag is only logged in this method.
        boolean isHiSiPlatform = SystemUtils.getBooleanProperty("ro.config.supports_hitws", false);
        LogUtils.logDebug(TAG, "+++isHiSiPlatform:" + isHiSiPlatform);
        List<DecoderSubItemBean> subItems = new ArrayList<>();
        collectSubItems(isHdSwitchPrice, priceSmartHdPlusOpen, subItems, false);
        // Sorts the collected codecs by index; subtraction is enough because indexes stay within 0
        // to 10 after the filters.
        Collections.sort(subItems, (o1, o2) -> o1.getSubItemIndex() - o2.getSubItemIndex());
        // The fixed entries are added after sorting, so 1000000 goes first and 6 and 7 go last.
        // Collected indexes 8, 0 and 4 end up as 1000000, 0, 4, 8, 6, 7.
        addDefaultSubItems(item, subItems);
        return item;
    }

    /**
     * Walks localCapabilities in order and keeps a codec only if it is in the selectable list, has
     * a valid type, has no LC3 or _LL in its name, is the first of the L2HC pair, and is not type
     * 2 or 3 while that encoding is disabled.
     */
    private void collectSubItems(boolean isHdSwitchPrice, boolean priceSmartHdPlusOpen, List<DecoderSubItemBean> subItems, boolean isL2hcRecorded) {
        boolean recorded = isL2hcRecorded;
        for (CodecConfig local : localCapabilities) {
            // A negative index from the helper means the selectable list has no match, so the
            // local codec is skipped.
            int index = BluetoothCodecHelper.indexOfCodecConfig(selectableCapabilities, local);
            if (index < 0) {
                LogUtils.logDebug(TAG, "selectable not contain this codec\uff1a" + local.getCodecType());
                continue;
            }
            if (!isValidCodecType(local.getCodecType())) {
                continue;
            }
            if (local.getCodecName().contains("LC3") || local.getCodecName().contains("_LL")) {
                continue;
            }
            // L2HC (8) and L2HC_V2 (10) share one entry
            if (local.getCodecType() == 8 || local.getCodecType() == 10) {
                LogUtils.logDebug(TAG, "localSupportConfig codecType:" + local.getCodecType() + ", isL2hcRecorded:" + recorded);
                // Whichever of types 8 and 10 comes first in localCapabilities is the one kept;
                // the second is skipped.
                if (recorded) {
                    continue;
                } else {
                    recorded = true;
                }
            }
            // This filter runs after the L2HC check, so it never interferes with the L2HC marker,
            // since types 8 and 10 are never 2 or 3.
            if ((local.getCodecType() == 2 || local.getCodecType() == 3) && isA2dpEncDisabled()) {
                continue;
            }
            addSubItem(isHdSwitchPrice, priceSmartHdPlusOpen, subItems, local);
        }
    }

    /**
     * Appends one decoder choice whose active flag follows the first rule that applies: the new HD
     * strategy, then the old HD device rule, then the capability checks.
     */
    private void addSubItem(boolean isHdSwitchPrice, boolean priceSmartHdPlusOpen, List<DecoderSubItemBean> subItems, CodecConfig local) {
        DecoderSubItemBean subItem = new DecoderSubItemBean();
        // Type 10 is shown as index 8 with the L2HC label, so choosing it sends 8 to
        // handleSetRequest, and changeCodecType may then pick type 10 again.
        subItem.setSubItemIndex(local.getCodecType() == 10 ? 8 : local.getCodecType());
        subItem.setSubItemDesc(local.getCodecType() == 10 ? L2HC : local.getCodecName());
        boolean isActive;
        if (isHdSwitchPrice) {
            isActive = this.isCodecSwitchAllowed(local.getCodecType(), priceSmartHdPlusOpen);
        } else if (hdStatus != null && hdStatus.getHdCapability() == SmartHdType.OLD_SMART_HD) {
            isActive = (hdStatus == null || hdStatus.getHdSwitch() != PriorityMode.QUALITY_FIRST) ? local.getCodecType() != 8 : local.getCodecType() == currentCodec.getCodecType();
            LogUtils.logDebug(TAG, local.getCodecType() + " OLD_STRATEGY_DEVICES isActive:" + isActive);
        } else if (subItem.getSubItemIndex() == 8) {
            // The merged L2HC entry is active if either type 8 or type 10 is present in both
            // lists.
            isActive = isDecoderAvailable(DecoderItem.BT_AUDIO_DECODER.getValue(), 8, currentCodec.getCodecType()) || isDecoderAvailable(DecoderItem.BT_AUDIO_DECODER.getValue(), 10, currentCodec.getCodecType());
        } else {
            isActive = isDecoderAvailable(DecoderItem.BT_AUDIO_DECODER.getValue(), local.getCodecType(), currentCodec.getCodecType());
        }
        LogUtils.logDebug(TAG, "isSupportNewHd --> " + isHdSwitchPrice + " isHdSwitchOpen --> " + priceSmartHdPlusOpen +
                " codecType " + local.getSampleRate() + " isActive --> " + isActive);
        subItem.setActive(isActive);
        // Selection compares raw types, so a type 10 entry displayed as 8 is selected when the
        // current codec is type 10.
        subItem.setSelected(local.getCodecType() == currentCodec.getCodecType());
        subItems.add(subItem);
    }

    /**
     * Adds the three fixed entries around the sorted codec choices and attaches the final list to
     * the item.
     */
    private void addDefaultSubItems(DecoderItemBean item, List<DecoderSubItemBean> subItems) {
        DecoderSubItemBean useSystemSubItem = new DecoderSubItemBean();
        useSystemSubItem.setSubItemIndex(1000000);
        useSystemSubItem.setSubItemDesc("\u4f7f\u7528\u7cfb\u7edf\u9009\u62e9 (\u9ed8\u8ba4)");
        // Index 1000000 is active when type 6 is in both lists, and handleSetRequest turns a
        // choice of 1000000 into type 6.
        useSystemSubItem.setActive(isDecoderAvailable(DecoderItem.BT_AUDIO_DECODER.getValue(), 6, currentCodec.getCodecType()));
        useSystemSubItem.setSelected(currentCodec.getCodecType() == 6);
        subItems.add(0, useSystemSubItem);

        DecoderSubItemBean optionalDecoderActiveItem = new DecoderSubItemBean();
        optionalDecoderActiveItem.setSubItemIndex(6);
        optionalDecoderActiveItem.setSubItemDesc("\u542f\u7528\u53ef\u9009\u7f16\u7801\u5668");
        // Entry 6 is active and selected only when the current type is 100; isValidCodecType
        // rejects 100, so the decoder item then shows STOP_OPTIONAL.
        optionalDecoderActiveItem.setActive(currentCodec.getCodecType() == 100);
        optionalDecoderActiveItem.setSelected(currentCodec.getCodecType() == 100);
        subItems.add(optionalDecoderActiveItem);

        DecoderSubItemBean optionalDecoderDeactiveItem = new DecoderSubItemBean();
        optionalDecoderDeactiveItem.setSubItemIndex(7);
        optionalDecoderDeactiveItem.setSubItemDesc("\u505c\u7528\u53ef\u9009\u7f16\u7801\u5668");
        // Entry 7 needs a status bean, a switch other than QUALITY_FIRST and type 7 present in
        // both lists.
        optionalDecoderDeactiveItem.setActive(hdStatus != null && hdStatus.getHdSwitch() != PriorityMode.QUALITY_FIRST && isDecoderAvailable(DecoderItem.BT_AUDIO_DECODER.getValue(), 7, currentCodec.getCodecType()));
        optionalDecoderDeactiveItem.setSelected(currentCodec.getCodecType() == 7);
        subItems.add(optionalDecoderDeactiveItem);

        item.setSubItemBeanList(subItems);
    }

    /**
     * Five sample-rate choices, 0 to 4. The item is inactive for LC3 codecs, and the L2HC type
     * uses a fixed single choice.
     */
    private DecoderItemBean getSampleRateItem() {
        if (mac == null || currentCodec == null || localCapabilities == null
                || selectableCapabilities == null) {
            return createEmptyItem(DecoderItem.BT_AUDIO_SAMPLE_RATE.getValue(), true);
        }
        DecoderItemBean item = new DecoderItemBean();
        item.setItemNumber(DecoderItem.BT_AUDIO_SAMPLE_RATE.getValue());
        item.setTitleId(DecoderTitleId.BT_AUDIO_SAMPLE_RATE.getTitle());
        item.setVisible(true);
        item.setActive(!currentCodec.getCodecName().contains("LC3"));
        // The stream index comes from the current sample rate through mapSampleRateToIndex.
        item.setStreamIndex(BluetoothCodecHelper.mapSampleRateToIndex(currentCodec.getSampleRate()));
        List<DecoderSubItemBean> subItems = new ArrayList<>();
        for (int i = 0; i <= 4; i++) {
            DecoderSubItemBean subItem = new DecoderSubItemBean();
            subItem.setSubItemIndex(i);
            // For the L2HC type, only choice 4 is active and selected when codecSpecific1 is 0,
            // and only choice 2 otherwise.
            if (currentCodec.getCodecType() == DeveloperDecoderType.L2HC.getIndex()) {
                boolean isPlayQualityConfigured = currentCodec.getCodecSpecific1() == 0;
                if (isPlayQualityConfigured) {
                    subItem.setActive(i == 4);
                    subItem.setSelected(i == 4);
                } else {
                    subItem.setActive(i == 2);
                    subItem.setSelected(i == 2);
                }
            } else {
                // Choice 0 is active only when the current sample rate itself is 0.
                if (i == 0) {
                    subItem.setActive(i == currentCodec.getSampleRate());
                } else {
                    // Other choices are active when the mapped bit value is present in both lists
                    // for the current type. isDecoderAvailable compares sample rate bits only when
                    // the item number it receives is 5.
                    subItem.setActive(isDecoderAvailable(DecoderItem.BT_AUDIO_SAMPLE_RATE.getValue(), BluetoothCodecHelper.toBitsPerSampleMask(i), currentCodec.getCodecType()));
                }
                // Selection needs exact equality, so a sample rate holding several bits matches
                // none of the choices.
                subItem.setSelected(currentCodec.getSampleRate() == BluetoothCodecHelper.toBitsPerSampleMask(i));
            }
            subItems.add(subItem);
        }
        item.setSubItemBeanList(subItems);
        return item;
    }

    /**
     * True only for a type 10 codec whose sample rate is not 2, the value normalizeL2hcConfig
     * treats as its trigger; createPlayQualitySubItem uses this to make all choices active.
     */
    private boolean isL2hcSampleRateNotDefault() {
        if (currentCodec.getCodecType() != 10) {
            return false;
        }
        return currentCodec.getSampleRate() != 2;
    }

    /**
     * Four bits-per-sample choices, 0 to 3; the item is inactive for LC3 codecs.
     */
    private DecoderItemBean getBitPerSampleItem() {
        if (mac == null || currentCodec == null || localCapabilities == null
                || selectableCapabilities == null) {
            return createEmptyItem(DecoderItem.BT_AUDIO_BIT_PER_SAMPLE.getValue(), true);
        }
        DecoderItemBean item = new DecoderItemBean();
        item.setItemNumber(DecoderItem.BT_AUDIO_BIT_PER_SAMPLE.getValue());
        item.setTitleId(DecoderTitleId.BT_AUDIO_BIT_PER_SAMPLE.getTitle());
        item.setVisible(true);
        item.setActive(!currentCodec.getCodecName().contains("LC3"));
        item.setStreamIndex(BluetoothCodecHelper.mapChannelModeToIndex(currentCodec.getBitsPerSample()));
        List<DecoderSubItemBean> subItems = new ArrayList<>();
        for (int i = 0; i <= 3; i++) {
            DecoderSubItemBean subItem = new DecoderSubItemBean();
            subItem.setSubItemIndex(i);
            // Types other than 8 and 10 follow the capability lists: choice 0 only when the
            // current value is 0, and the others through isDecoderAvailable.
            if (currentCodec.getCodecType() != 8
                    && currentCodec.getCodecType() != 10) {
                if (i == 0) {
                    subItem.setActive(i == currentCodec.getBitsPerSample());
                } else {
                    subItem.setActive(isDecoderAvailable(DecoderItem.BT_AUDIO_BIT_PER_SAMPLE.getValue(), BluetoothCodecHelper.mapBitsPerSampleToIndex(i), currentCodec.getCodecType()));
                }
                subItem.setSelected(currentCodec.getBitsPerSample() == BluetoothCodecHelper.mapBitsPerSampleToIndex(i));
            } else {
                // Types 8 and 10 get a single fixed choice at index 2.
                subItem.setActive(i == 2);
                subItem.setSelected(i == 2);
            }
            subItems.add(subItem);
        }
        item.setSubItemBeanList(subItems);
        return item;
    }

    /**
     * Three channel-mode choices, 0 to 2, each active when the mapped value is present in both
     * lists for the current type; choice 0 is active only when the current channel mode is 0.
     */
    private DecoderItemBean getChannelModeItem() {
        if (mac == null || currentCodec == null || localCapabilities == null
                || selectableCapabilities == null) {
            return createEmptyItem(DecoderItem.BT_AUDIO_CHANNEL_MODE.getValue(), true);
        }
        DecoderItemBean item = new DecoderItemBean();
        item.setItemNumber(DecoderItem.BT_AUDIO_CHANNEL_MODE.getValue());
        item.setTitleId(DecoderTitleId.BT_AUDIO_CHANNEL_MODE.getTitle());
        item.setVisible(true);
        item.setActive(!currentCodec.getCodecName().contains("LC3"));
        item.setStreamIndex(BluetoothCodecHelper.mapChannelModeToIndex(currentCodec.getChannelMode()));
        List<DecoderSubItemBean> subItems = new ArrayList<>();
        for (int i = 0; i <= 2; i++) {
            DecoderSubItemBean subItem = new DecoderSubItemBean();
            subItem.setSubItemIndex(i);
            if (i == 0) {
                subItem.setActive(i == currentCodec.getChannelMode());
            } else {
                subItem.setActive(isDecoderAvailable(DecoderItem.BT_AUDIO_CHANNEL_MODE.getValue(), BluetoothCodecHelper.mapChannelCountToIndex(i), currentCodec.getCodecType()));
            }
            subItem.setSelected(currentCodec.getChannelMode() == BluetoothCodecHelper.mapChannelCountToIndex(i));
            subItems.add(subItem);
        }
        // Logs the channel mode of each selectable entry; this does not affect the item.
        for (CodecConfig codecConfig : selectableCapabilities) {
            LogUtils.logInfo(TAG, "getBtAudioChannelMode selectable:%s", codecConfig.getChannelMode());
            CompressLogger.instance().log(3, 3533, TAG, "getBtAudioChannelMode selectable:%s",
                    codecConfig.getChannelMode());
        }
        item.setSubItemBeanList(subItems);
        return item;
    }

    /**
     * Placeholder used when state is missing: inactive, stream index 0, no sub items and no title.
     * Each call in this document passes visible as true.
     */
    private DecoderItemBean createEmptyItem(int number, boolean visible) {
        DecoderItemBean item = new DecoderItemBean();
        item.setItemNumber(number);
        item.setActive(false);
        item.setStreamIndex(0);
        item.setVisible(visible);
        item.setSubItemBeanList(new ArrayList<>());
        return item;
    }

    /**
     * Types 0 and 1 are always allowed, types 4, 8 and 10 follow the switch flag, and every other
     * type is refused.
     */
    private boolean isCodecSwitchAllowed(int codecType, boolean codecPriceSwitchOpen) {
        switch (codecType) {
            case 0:
            case 1:
                return true;
            case 10:
            case 8:
            case 4:
                return codecPriceSwitchOpen;
            default:
                return false;
        }
    }

    /**
     * Reports whether a choice exists in both the local and the selectable list. Item 0 matches by
     * type alone, item 5 by type plus sample rate bits, and items 6 and 7 by bit masks.
     */
    private boolean isDecoderAvailable(int itemNumber, int selectVal, int codecType) {
        if (localCapabilities == null || selectableCapabilities == null) {
            return false;
        }
        boolean localCapability = false;
        boolean selectableCapability = false;

        // Item numbers other than 0 and 5 are delegated, so only 6 and 7 can return true there.
        if (itemNumber != 0) {
            if (itemNumber != 5) {
                return isPropertySupported(itemNumber, selectVal, codecType);
            }

            // A mask matches only if every bit of selectVal is set: a sample rate of 0x07 matches
            // 0x04, while 0x03 does not.
            for (CodecConfig codecConfig : localCapabilities) {
                if (codecConfig.getCodecType() == codecType && (codecConfig.getSampleRate() & selectVal) == selectVal) {
                    localCapability = true;
                    break;
                }
            }
            // For AAC the local side is treated as present whatever the local list holds, so only
            // the selectable list decides.
            if (codecType == DeveloperDecoderType.AAC.getIndex()) {
                localCapability = true;
            }
            for (CodecConfig codecConfig : selectableCapabilities) {
                if (codecConfig.getCodecType() == codecType && (codecConfig.getSampleRate() & selectVal) == selectVal) {
                    selectableCapability = true;
                    break;
                }
            }
        } else {
            // For the decoder item, selectVal is a codec type and codecType is not used.
            for (CodecConfig codecConfig : localCapabilities) {
                if (codecConfig.getCodecType() == selectVal) {
                    localCapability = true;
                    break;
                }
            }
            for (CodecConfig codecConfig : selectableCapabilities) {
                if (codecConfig.getCodecType() == selectVal) {
                    selectableCapability = true;
                    break;
                }
            }
        }

        // Both sides must agree; a codec in only one list is reported unavailable.
        return localCapability && selectableCapability;
    }

    /**
     * Handles item 6 against bits per sample and item 7 against channel mode, with the same
     * all-bits rule and the same two-list requirement as isDecoderAvailable.
     */
    private boolean isPropertySupported(int itemNumber, int selectVal, int codecType) {
        switch (itemNumber) {
            case 6:
                boolean localHasProperty = localCapabilities.stream()
                        .anyMatch(cap -> cap.getCodecType() == codecType && (cap.getBitsPerSample() & selectVal) == selectVal);
                boolean selectableHasProperty = selectableCapabilities.stream()
                        .anyMatch(cap -> cap.getCodecType() == codecType && (cap.getBitsPerSample() & selectVal) == selectVal);
                return localHasProperty && selectableHasProperty;
            case 7:
                localHasProperty = localCapabilities.stream()
                        .anyMatch(cap -> cap.getCodecType() == codecType && (cap.getChannelMode() & selectVal) == selectVal);
                selectableHasProperty = selectableCapabilities.stream()
                        .anyMatch(cap -> cap.getCodecType() == codecType && (cap.getChannelMode() & selectVal) == selectVal);
                return localHasProperty && selectableHasProperty;
            default:
                return false;
        }
    }

    /**
     * && binds tighter than ||, so this accepts 0 to 10 inclusive plus the single value 1000000.
     */
    private boolean isValidCodecType(int codecType) {
        return codecType >= 0 && codecType <= 10 || codecType == 1000000;
    }

    /**
     * Attaches the play-quality list and, only when extra choices were added, re-points the stream
     * index to the list position of the first selected entry.
     */
    private DecoderItemBean attachSubItems(DecoderItemBean item, List<DecoderSubItemBean> subItems) {
        boolean extended = extendL2hcPlayQuality(subItems);
        item.setSubItemBeanList(subItems);
        if (!extended) {
            return item;
        }
        // After extension, list positions no longer equal sub item indexes. With 0x1f the indexes
        // run 0, 1, 4, 5, 3, so a selected index 3 gives stream index 4; if nothing is selected
        // the earlier value stays.
        for (int i = 0; i < subItems.size(); i++) {
            DecoderSubItemBean subItem = subItems.get(i);
            if (subItem != null && subItem.isSelected()) {
                item.setStreamIndex(i);
                break;
            }
        }
        return item;
    }

    /**
     * Reads codecSpecific3, cast to int, and adds choices for the values 0x1f and 0x3f. It needs
     * at least three entries, and getL2hcPlayQualityItem provides four.
     */
    private boolean extendL2hcPlayQuality(List<DecoderSubItemBean> subItems) {
        if (currentCodec == null) {
            return false;
        }
        int specific3 = (int) currentCodec.getCodecSpecific3();
        LogUtils.logDebug(TAG, currentCodec.getCodecName() + " dealExtendedL2HCPlayQuality specific3: " + specific3);
        if (specific3 == 0x1f || specific3 == 0x3f) {
            // The entry at position 2 is renumbered to 4, and a new index 5 goes in right after
            // it, so 0x1f yields indexes 0, 1, 4, 5, 3.
            subItems.get(2).setSubItemIndex(4);
            DecoderSubItemBean subItem = new DecoderSubItemBean();
            subItem.setSubItemIndex(5);
            subItem.setActive(true);
            subItem.setSelected(BluetoothCodecHelper.mapChannelMaskToIndex(currentCodec.getCodecSpecific4()) == 5);
            subItems.add(3, subItem);
        }
        // 0x3f additionally inserts index 6 at position 4, giving 0, 1, 4, 5, 6, 3.
        if (specific3 == 0x3f) {
            DecoderSubItemBean subItem = new DecoderSubItemBean();
            subItem.setSubItemIndex(6);
            subItem.setActive(true);
            subItem.setSelected(BluetoothCodecHelper.mapChannelMaskToIndex(currentCodec.getCodecSpecific4()) == 6);
            subItems.add(4, subItem);
        }
        LogUtils.logDebug(TAG, currentCodec.getCodecName() + " dealExtendedL2HCPlayQuality playQuality: "
                + subItems.toString());
        // Returns true exactly when entries were inserted, which tells attachSubItems to recompute
        // the stream index.
        return specific3 == 0x1f || specific3 == 0x3f;
    }
}
