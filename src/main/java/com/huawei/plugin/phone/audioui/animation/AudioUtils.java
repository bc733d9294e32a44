/*
 * Static helpers that turn report text into typed records, look up values and UI resources,
 * resolve app storage paths and copy JSON-described extras onto an Intent. The two record parsers
 * share one pipeline: reject input containing "NG", split it into lines, split each line into
 * fields, keep only lines with the exact column count, and pass each field list to a
 * caller-supplied parser. parsePianoCharges and filterLines instead read the text line by line and
 * keep only lines that contain a given marker. getDirectoryPath builds on getFilesDirPath, and
 * both create missing directories before resolving canonical paths.
 */
package com.huawei.plugin.phone.audioui.animation;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.bean.PianoChargeBean;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AudioUtils
 *
 */
public class AudioUtils {
    private static final String TAG = "Utils";

    /**
     * 函数式接口解析字符串
     *
     * @param content 源字符串
     * @param parser 解析器
     * @param <T> 返回值类型
     * @return List 解析结果列表
     */
    public static <T> List<T> parseLineRecords(String content, Function<List<String>, T> parser) {
        // Any occurrence of "NG" anywhere in content yields an empty list. All spaces are removed
        // before splitting on the platform line separator, and only lines with exactly 16
        // comma-separated fields reach parser. For example, "a, b" becomes ["a","b"] and is
        // dropped because it has 2 fields.
        return content.contains("NG") ? new ArrayList<>() : Arrays
                .stream(content.replaceAll(" ", "").split(System.lineSeparator()))
                .filter(line -> line.length() != 0)
                .map(line -> Arrays.asList(line.split(",")))
                .filter(lineList -> lineList.size() == 16)
                .map(lineList -> {
                    return parser.apply(lineList);
                })
                .collect(Collectors.toList());
    }

    /**
     * parseDelimitedRecords
     *
     * @param content 源字符串
     * @param delimiter 分隔符
     * @param columnCount 列数
     * @param parser 解析器
     * @param <T> 返回值泛型
     * @return List list
     */
    public static <T> List<T> parseDelimitedRecords(
            String content, String delimiter, int columnCount, Function<List<String>, T> parser) {
        // Unlike parseLineRecords, spaces are kept and fields are split on "/", not ",".
        // String.split treats delimiter as a regular expression, so characters such as "|" or "."
        // must be escaped by the caller. Lines whose field count differs from columnCount are
        // dropped silently.
        return content.contains("NG") ? new ArrayList<>() : Arrays
                .stream(content.split(delimiter))
                .filter(line -> line.length() != 0)
                .map(line -> Arrays.asList(line.split("/")))
                .filter(lineList -> lineList.size() == columnCount)
                .map(lineList -> {
                    return parser.apply(lineList);
                })
                .collect(Collectors.toList());
    }

    /**
     * findValueAfter
     *
     * @param lines 行数组
     * @param target 标签字符串
     * @return 寻找值
     */
    public static String findValueAfter(String[] lines, String target) {
        // A null or empty target returns "" instead of matching every line at index 0.
        if (TextUtils.isEmpty(target)) return "";
        // Only the first line containing target is used, and the result is the text after the
        // first occurrence in that line. For example, lines {"id", "SN:123"} with target "SN:"
        // return "123".
        for (String line : lines) {
            int index = line.indexOf(target);
            if (line.length() > 0 && index >= 0) {
                return line.substring(index + target.length());
            }
        }
        return "";

    }

    /**
     * findFirstMatch
     *
     * @param content 源字符串
     * @param pattern 正则表达式
     * @return 第一个匹配
     */
    public static String findFirstMatch(String content, String pattern) {
        // The pattern is compiled on every call, and group(0) is the whole match. For example,
        // "\\d+" on "v12 b3" returns "12". No match returns "".
        Matcher m = Pattern.compile(pattern).matcher(content);
        if (m.find()) {
            return m.group(0);
        }
        return "";
    }

    /**
     * getBatteryIconRes
     *
     * @param batteryLevel 电池等级
     * @return 电池icon
     */
    public static int getBatteryIconRes(int batteryLevel) {
        int iconResId;
        // Each branch is an inclusive upper bound, so 45 maps to the 50 icon. Values at or below
        // 5, including negatives, get the lowest icon. Anything above 95, including values over
        // 100, gets the full icon.
        if (batteryLevel <= 5) {
            iconResId = R.drawable.device_battery_5_save;
        } else if (batteryLevel <= 10) {
            iconResId = R.drawable.device_battery_10_save;
        } else if (batteryLevel <= 20) {
            iconResId = R.drawable.device_battery_20_save;
        } else if (batteryLevel <= 30) {
            iconResId = R.drawable.device_battery_30_save;
        } else if (batteryLevel <= 40) {
            iconResId = R.drawable.device_battery_40_save;
        } else if (batteryLevel <= 50) {
            iconResId = R.drawable.device_battery_50_save;
        } else if (batteryLevel <= 60) {
            iconResId = R.drawable.device_battery_60_save;
        } else if (batteryLevel <= 70) {
            iconResId = R.drawable.device_battery_70_save;
        } else if (batteryLevel <= 80) {
            iconResId = R.drawable.device_battery_80_save;
        } else if (batteryLevel <= 90) {
            iconResId = R.drawable.device_battery_90_save;
        } else if (batteryLevel <= 95) {
            iconResId = R.drawable.device_battery_95_save;
        } else {
            iconResId = R.drawable.device_battery_100_save;
        }
        return iconResId;
    }

    /**
     * getSideCode
     *
     * @param side 左或右，Side里面提供的两个常量
     * @return 左或右的标识，CLXX，CRXX
     */
    public static String getSideCode(int side) {
        // Values that match neither Side constant return "".
        if (Side.LEFT.getSideValue() == side) {
            return "CLXX";
        } else if (Side.RIGHT.getSideValue() == side) {
            return "CRXX";
        } else {
            return "";
        }
    }

    /**
     * 获取文件夹路径
     *
     * @param directoryName 文件夹名
     * @return 具体文件路径
     */
    public static String getDirectoryPath(String directoryName) {
        // The directory is created under the app files directory if missing. The result of mkdirs
        // is not checked.
        File file = new File(getFilesDirPath() + File.separator + directoryName);
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            return file.getCanonicalPath();
        } catch (java.io.IOException exception) {
            // Callers must treat an empty returned path as unavailable.
            Log.e(TAG, "Failed to get canonical MenuFile path");
            return "";
        }
    }

    private static String getFilesDirPath() {
        // Returns "" when the context has no files directory or its canonical path cannot be
        // resolved.
        File parent = AppContextHolder.getContext().getFilesDir();
        if (parent == null) {
            return "";
        }
        if (!parent.exists()) {
            parent.mkdirs();
        }
        String path = "";
        try {
            path = parent.getCanonicalPath();
        } catch (java.io.IOException exception) {
            Log.e(TAG, "Failed to get canonical parent");
        }
        return path;
    }

    /**
     * putExtrasFromJson
     *
     * @param intent intent
     * @param result 参数
     */
    public static void putExtrasFromJson(Intent intent, final String result) {
        // Expects a JSON array of objects, each with "name", "type" and "value". For example,
        // [{"name":"n","type":"integer","value":3}] puts the int extra n=3.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {
            final JSONArray jsonArray = new JSONArray(result);
            final int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                final String key = jsonObject.getString("name");
                final String type = jsonObject.getString("type");
                switch (type) {
                    case "string":
                        intent.putExtra(key, jsonObject.getString("value"));
                        break;
                    case "integer":
                        intent.putExtra(key, jsonObject.getInt("value"));
                        break;
                    case "boolean":
                        intent.putExtra(key, jsonObject.getBoolean("value"));
                        break;
                    // Unknown types are logged and skipped, and the loop continues.
                    default:
                        Log.i(TAG, "object:" + jsonObject);
                        break;
                }
            }
        } catch (JSONException e) {
            // A JSONException, such as a missing key or a wrong value type, ends the loop. Extras
            // already put before the bad entry stay on the intent.
            Log.e(TAG, "parse extra info error, JSONObject");
        }
    }

    /**
     * parsePianoCharges
     *
     * @param reportList 报告列表
     * @param start start
     * @return 列表
     */
    public static List<PianoChargeBean> parsePianoCharges(String reportList, String start) {
        List<PianoChargeBean> chargeBeans = new ArrayList<>();
        String line;
        try (BufferedReader bufferedReader 
                = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(
                reportList.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8))) {
            while ((line = bufferedReader.readLine()) != null) {
                if (!line.contains(start)) {
                    continue;
                }
                // Everything up to and including the first comma is dropped, so "TAG,a,b" becomes
                // "a,b" before fields are counted.
                int idx = line.indexOf(",");
                if (idx != -1) {
                    line = line.substring(idx + 1);
                }
                List<String> lines = Arrays.asList(line.split(","));
                // Only lines with exactly 44 remaining fields become beans. String.split drops
                // trailing empty fields, so a line ending in empty columns counts fewer.
                if (lines.size() == 44) {
                    chargeBeans.add(new PianoChargeBean(lines));
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Parse String Failed");
        }
        return chargeBeans;
    }

    /**
     * filterLines
     *
     * @param reportData FileData
     * @param prefix start
     * @return 结果
     */
    public static String filterLines(String reportData, String prefix) {
        String line;
        StringBuilder result = new StringBuilder();
        try (BufferedReader bufferedReader = 
                new BufferedReader(new InputStreamReader(
                new ByteArrayInputStream(reportData.getBytes("UTF-8")), "UTF-8"))) {
            while ((line = bufferedReader.readLine()) != null) {
                // Matching lines are appended with no separator, so the line breaks between them
                // are lost in the result.
                if (line.contains(prefix)) {
                    result.append(line);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }
        return result.toString();
    }

}
