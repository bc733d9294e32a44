/*
 * Turns a codec status broadcast's extras into a CodecConfigData and passes it to a callback.
 * setBundle stores the extras in a field, and run parses whatever bundle is stored at that moment,
 * so a newer setBundle before run replaces the older one. The status parcelable's string form is
 * read as JSON twice. Gson fills the top-level object, then org.json rebuilds the current config
 * and both capability lists with parseSingleConfig, whose numbers go through parseComplexValue.
 * The callback gets null when the extras, the status or the device is missing, or when Gson yields
 * nothing.
 */
package com.huawei.audioaccessorymanager.smarthd.codec;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfigData;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * aam 接收广播并转换为回调的数据结构
 */
public class CodecBroadcastParser implements Runnable{
    private final CodecDataCallback callback;
    /**
     * Written by setBundle and read by run; it is not cleared after parsing, so a second run
     * reparses the same bundle.
     */
    private Bundle extras;

    public CodecBroadcastParser(CodecDataCallback callback) {
        this.callback = callback;
    }

    public void setBundle(Bundle extras){
        this.extras = extras;
    }

    /**
     * 解析Codec相关广播
     *
     * @return 解析后的Codec数据
     */
    private CodecConfigData parseCodecBroadcastData() {
        if (null == extras) {
            String msg = "parseCodecBroadcastData data null";
            LogUtils.logWarning("CodecBroadcastParser", msg);
            CompressLogger.instance().log(4, 3481,"CodecBroadcastParser", msg);
            return null;
        }
        // Stays empty only when there is no status, and that case returns early below, so the
        // JSONObject built later has the status text.
        String jsonStr = "";
        CodecConfigData data = null;
        Parcelable codecStatus = extras.getParcelable("android.bluetooth.extra.CODEC_STATUS");
        if (codecStatus != null) {
            jsonStr = codecStatus.toString();
            String msg = "parseCodecBroadcastData get from CONFIG_KEY: %s";
            Object[] objs = {jsonStr};
            LogUtils.logInfo("CodecBroadcastParser", msg, objs);
            CompressLogger.instance().log(3, 3482,"CodecBroadcastParser", msg, objs);
            data = GsonUtils.jsonToObj(jsonStr, CodecConfigData.class);
        }

        if (null == data) {
            String msg = "parseCodecBroadcastData jsonToObj failed!";
            LogUtils.logWarning("CodecBroadcastParser", msg);
            CompressLogger.instance().log(4, 3483,"CodecBroadcastParser", msg);
            return null;
        }

        Parcelable address = extras.getParcelable("android.bluetooth.device.extra.DEVICE");
        if (null == address) {
            String msg = "parseCodecBroadcastData get from ADDRESS_KEY null";
            LogUtils.logWarning("CodecBroadcastParser", msg);
            CompressLogger.instance().log(4, 3484,"CodecBroadcastParser", msg);
            return null;
        }
        // From here on a JSONException does not fail the parse: data is still returned with the
        // mac and whatever fields were filled before the exception.
        try {
            // The device parcelable's string form is used as the address; the callback in
            // CodecConfigApiImpl drops the data if checkMac rejects it.
            String mac = address.toString();
            data.setMac(mac);
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Replaces the config Gson produced with one built field by field, so values written
            // as hex or with a bracketed suffix go through parseComplexValue.
            CodecConfig configValid = parseSingleConfig(jsonObject.getJSONObject("mCodecConfig"));
            data.setCodecConfig(configValid);
            JSONArray configLocal = jsonObject.getJSONArray("mCodecsLocalCapabilities");
            Object[] objs = {configLocal.length()};
            String msg = "parseCodecBroadcastData get localConfigs length: %s";
            LogUtils.logWarning("CodecBroadcastParser", msg, objs);
            CompressLogger.instance().log(4, 3485,"CodecBroadcastParser", msg, objs);
            List<CodecConfig> localConfigs = parseConfigList(configLocal);
            data.setCodecsLocalCapabilities(localConfigs);
            JSONArray configSelect = jsonObject.getJSONArray("mCodecsSelectableCapabilities");
            Object[] objs1 = {configSelect.length()};
            String msg1 = "parseCodecBroadcastData get selectConfigs length: %s";
            LogUtils.logWarning("CodecBroadcastParser", msg1, objs1);
            CompressLogger.instance().log(4, 3486,"CodecBroadcastParser", msg1, objs1);
            List<CodecConfig> selectConfigs = parseConfigList(configSelect);
            data.setCodecsSelectableCapabilities(selectConfigs);
            String msg2 = "parseCodecBroadcastData get from ADDRESS_KEY: %s, capabilityData: %s";
            Object[] objs2 = {BluetoothUtils.convertMac(mac), data.toString()};
            LogUtils.logInfo("CodecBroadcastParser", msg2, objs2);
            CompressLogger.instance().log(3, 3487,"CodecBroadcastParser", msg2, objs2);
        } catch (JSONException e) {
            String msg = "parseCodecBroadcastData JSONException";
            LogUtils.logWarning("CodecBroadcastParser", msg);
            CompressLogger.instance().log(4, 3488,"CodecBroadcastParser", msg);
        }
        return data;
    }

    /**
     * Narrows by plain cast, so values above the int range wrap, e.g. FFFFFFFF parses as
     * 4294967295 and becomes -1.
     */
    private int parseIntValue(final String keyValue) {
        return (int) parseComplexValue(keyValue);
    }

    /**
     * Accepts decimal or bare hex, optionally followed by a bracketed part. Traces: 48000(x) keeps
     * 48000 as decimal, 0x1F(x) keeps 1F and gives 31, and ff gives 255. 0x10 with no bracket
     * keeps its prefix, fails hex parsing and gives 0. Empty or null input, text starting with a
     * bracket such as (5), and any unparsable text also give 0.
     */
    private long parseComplexValue(final String keyValue) {
        if (TextUtils.isEmpty(keyValue)) {
            return 0L;
        }
        String value = keyValue;
        int index = value.indexOf("(");
        if (index > 0) {
            // The 0x prefix is dropped only when the bracket sits after it; e.g. 0x(1) has index
            // 2, keeps 0x, fails to parse and yields 0.
            value = value.startsWith("0x") && index > 2 ?
                    value.substring(2, index) :
                    value.substring(0, index);
        }
        try {
            // Digit-only text is read as decimal, so 10 becomes ten rather than sixteen even if it
            // was meant as hex.
            return !TextUtils.isEmpty(value) && value.matches("\\d+") ?
                    Long.parseLong(value, 10) :
                    Long.parseLong(value, 16);
        } catch (NumberFormatException numberFormatException) {
            LogUtils.logWarning("CodecBroadcastParser", "parseComplexValue exception for %s", value);
            CompressLogger.instance().log(4, 3491,"CodecBroadcastParser", "parseComplexValue exception for %s", value);
            return 0L;
        }
    }

    /**
     * A bad element is logged and skipped, so the result can be shorter than the array; null gives
     * an empty list.
     */
    private List<CodecConfig> parseConfigList(JSONArray array) {
        List<CodecConfig> result = new ArrayList<>();
        if (null == array) {
            return result;
        }
        for (int i = 0; i < array.length(); ++i) {
            try {
                result.add(parseSingleConfig(array.getJSONObject(i)));
            } catch (JSONException jsonException) {
                LogUtils.logError("CodecBroadcastParser", "parseListOfConfig exception");
                CompressLogger.instance().log(5, 3489,"CodecBroadcastParser", "parseListOfConfig exception");
            }
        }
        return result;
    }

    /**
     * Fields are read in order, and the first missing key stops the rest, leaving them as a new
     * CodecConfig has them; null input returns such an untouched config.
     */
    private CodecConfig parseSingleConfig(JSONObject jsonObj) {
        CodecConfig config = new CodecConfig();
        if (null == jsonObj) {
            return config;
        }
        try {
            config.setCodecName(jsonObj.getString("codecName"));
            config.setCodecType(parseIntValue(jsonObj.getString("mCodecType")));
            config.setCodecPriority(parseIntValue(jsonObj.getString("mCodecPriority")));
            config.setSampleRate(parseIntValue(jsonObj.getString("mSampleRate")));
            config.setBitsPerSample(parseIntValue(jsonObj.getString("mBitsPerSample")));
            config.setChannelMode(parseIntValue(jsonObj.getString("mChannelMode")));
            config.setCodecSpecific1(parseComplexValue(jsonObj.getString("mCodecSpecific1")));
            config.setCodecSpecific2(parseComplexValue(jsonObj.getString("mCodecSpecific2")));
            config.setCodecSpecific3(parseComplexValue(jsonObj.getString("mCodecSpecific3")));
            config.setCodecSpecific4(parseComplexValue(jsonObj.getString("mCodecSpecific4")));
        } catch (JSONException jsonException) {
            String msg = "parseSingleConfig exception";
            LogUtils.logWarning("CodecBroadcastParser", msg);
            CompressLogger.instance().log(4, 3490,"CodecBroadcastParser", msg);
        }
        return config;
    }

    @Override
    public void run() {
        // data may be null; the callback is called regardless and must handle that.
        CodecConfigData data = parseCodecBroadcastData();
        callback.onCodecDataParsed(data);
    }

    /**
     * 解析后的广播数据回调接口
     */
    public interface CodecDataCallback {
        /**
         * 解析后的CodecConfigData回调
         *
         * @param data 回调的数据
         */
        void onCodecDataParsed(CodecConfigData data);
    }
}
