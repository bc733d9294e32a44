/*
 * Pulls an error code out of a JSON message. The string field "error" is parsed as a flat map, and
 * the value under "errorCode" or "error_code", whichever is found first, is returned. When none is
 * found the result is "". The left, right and charge key lists are public constants that other
 * code can read.
 */
package com.huawei.plugin.phone.audioui.support;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 从错误信息中提取错误码的工具类
 */
public class ErrorCodeUtils {
    public static final List<String> leftKeys = Arrays.asList("leftearversion",
        "leftbatterylevel",
        "left_battery_exception",
        "left_temperature_exception",
        "left_mic_detection",
        "leftAudioQuality",
        "left_audio_volume",
        "leftconsumption");

    public static final List<String> rightKeys = Arrays.asList("rightearversion",
        "rightbatterylevel",
        "right_battery_exception",
        "right_temperature_exception",
        "right_mic_detection",
        "rightAudioQuality",
        "right_audio_volume",
        "rightconsumption");

    public static final List<String> chargeKeys = Arrays.asList("charge");

    /**
     * error code error_code 在一个错误信息字符串中，可能出现两种情况
     */
    private static String[] errorCodeKeys = new String[]{"errorCode", "error_code"};

    private static String getFirstValue(Map<String, String> map, String[] keys) {
        String resultString = "";
        if (map == null || map.isEmpty()) {
            return resultString;
        }
        String value = "";
        for (String key : keys) {
            if (map.containsKey(key)) {
                // Concatenating onto "" turns a null map value into the text "null", which the
                // check below maps back to "". Only the first key found is used.
                value = value + map.get(key);
                break;
            }
        }
        if (value.equals("null")) {
            return resultString;
        } else {
            return value;
        }
    }

    /**
     * 获取错误码
     */
    public static String getErrorCode(String errorMessageJson) {
        return getFirstValue(ResultUtils.parseToMap(ResultUtils.getStringField(errorMessageJson, "error")),
            errorCodeKeys);
    }

}
