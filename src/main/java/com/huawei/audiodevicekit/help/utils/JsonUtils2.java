/*
 * Static helpers for the help module's data: a test for whether a help response is empty, lookups
 * that turn missing or null values into an empty string, parsers that turn JSON text into lists of
 * string-to-string maps, and a font size chosen from a string's display width. JSON parse failures
 * are caught and printed, so callers get an empty string, an empty list or an empty map instead of
 * an exception. Both list parsers pass each array element through jsonToMap, and
 * getTextSizeForLength relies on getDisplayWidth counting listed CJK ideographs as two.
 */
package com.huawei.audiodevicekit.help.utils;

import android.text.TextUtils;

import com.huawei.audiodevicekit.help.bean.HelpCallbackBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json工具类
 *
 */
public class JsonUtils2 {

    /**
     * 返回数据是否为空
     *
     * @param helpCallbackBean 返回的数据
     * @return 是否为空
     */
    public static boolean isResponseEmpty(HelpCallbackBean helpCallbackBean) {
        // True when any link from the response down to its rList is null or the list has no
        // entries; the short-circuit order keeps each getter from being called on null.
        return helpCallbackBean == null || helpCallbackBean.getResponseData() == null || helpCallbackBean.getResponseData()
            .getrList() == null || helpCallbackBean.getResponseData().getrList().size() <= 0;
    }

    /**
     * 获取得到map中的key对应的值
     *
     * @param map 待查找的map
     * @param key 待获取值的键
     * @return key对应的值
     */
    public static String getMapValue(Map map, String key) {
        // Returns the empty string for a null map, a missing key, a null value, or a value whose
        // string form is "null", as JSONObject.NULL prints.
        String result = "";
        if (map != null && map.containsKey(key)) {
            String tempStr = "";
            if (map.get(key) != null) {
                tempStr = map.get(key) + "";
            }
            if ("null".equals(tempStr)) {
                tempStr = "";
            }
            result = tempStr;
        }
        return result;
    }

    /**
     * 根据字符串长度，动态设置字体大小
     *
     * @param newName 输入的字符串
     * @return 字体大小
     */
    public static int getTextSizeForLength(String newName) {
        // Wider strings get larger sizes in steps of 2 up to 18; widths 4 to 7 both give 8 and
        // anything below 4 gives 6. Example: "ab中" has width 1+1+2 = 4, so the result is 8.
        if (getDisplayWidth(newName) >= 16) {
            return 18;
        } else if (getDisplayWidth(newName) >= 14) {
            return 16;
        } else if (getDisplayWidth(newName) >= 12) {
            return 14;
        } else if (getDisplayWidth(newName) >= 10) {
            return 12;
        } else if (getDisplayWidth(newName) >= 8) {
            return 10;
        } else if (getDisplayWidth(newName) >= 6) {
            return 8;
        } else if (getDisplayWidth(newName) >= 4) {
            return 8;
        } else if (getDisplayWidth(newName) >= 2) {
            return 6;
        } else {
            return 6;
        }
    }

    /**
     * 将json转换成特定格式的集合
     *
     * @param json 待转换的json
     * @param key json的解析key
     * @return 返回map的数组
     */
    public static List<Map> parseJsonArrayToMaps(String json, String key) {
        // Expects an object that holds an array under key. A missing key or a non-array value
        // makes getJSONArray throw a JSONException, which is caught, so an empty list is returned.
        List<Map> data = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return data;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray array = jsonObject.getJSONArray(key);
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    // getString yields each element's JSON text, which jsonToMap parses again; an
                    // element that is not an object parses to an empty map, which is still added.
                    Map map = jsonToMap(array.getString(i));
                    if (map != null) {
                        data.add(map);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * 将json转换成json数组放入链表中
     *
     * @param json 待转换的json
     * @return 返回json的链表数据
     */
    public static LinkedList<Map> parseJsonArrayToLinkedMaps(String json) {
        // Works like parseJsonArrayToMaps, but the input is a top-level JSON array and the result
        // keeps element order in a LinkedList.
        LinkedList<Map> data = new LinkedList<>();
        if (TextUtils.isEmpty(json)) {
            return data;
        }

        try {
            JSONArray array = new JSONArray(json);
            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    Map map = jsonToMap(array.getString(i));
                    if (map != null) {
                        data.add(map);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * 获取得到json字符串中Key对应的值
     *
     * @param json 待查找的json字符串
     * @param key 带查找的的key
     * @return key的值
     */
    public static String getJsonString(String json, String key) {
        // A missing key makes getString throw; the exception is caught and the empty string is
        // returned. Values that are not strings come back in their string form.
        String result = "";
        if (TextUtils.isEmpty(json)) {
            return result;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            result = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取显示的宽度
     *
     * @param strName 包含中英文的字符串
     * @return 返回显示的宽度
     */
    private static int getDisplayWidth(String strName) {
        // Counts each character in U+4E00–U+9FA5 as 2 and every other char as 1; for example,
        // "Hi你好" gives 1+1+2+2 = 6. A character outside the BMP is two UTF-16 units and so counts
        // as 2.
        int valueLength = 0;
        String chinese = "[\\u4E00-\\u9FA5]";
        // 获取字段值的长度，如果含中文字符，则每个中文字符长度为2，否则为1
        for (int i = 0; i < strName.length(); i++) {
            // 获取一个字符
            String temp = strName.substring(i, i + 1);
            // 判断是否为中文字符
            if (temp.matches(chinese)) {
                // 中文字符长度为2
                valueLength += 2;
            } else {
                // 其他字符长度为1
                valueLength += 1;
            }
        }
        return valueLength;
    }

    /**
     * json字符串转换map
     *
     * @param json json字符串
     * @return 返回转换得到的map
     */
    public static Map jsonToMap(String json) {
        // Empty input gives an empty map rather than null.
        if (TextUtils.isEmpty(json)) {
            return new HashMap();
        }
        Map map = null;
        try {
            // The map is created before parsing, so a parse failure returns this empty map and
            // never null.
            map = new HashMap(16);
            JSONObject jsonObject = new JSONObject(json);
            Iterator it = jsonObject.keys();
            while (it.hasNext()) {
                Object nextKey = it.next();
                if (nextKey instanceof String) {
                    String key = (String) nextKey;
                    // Every value is stored as its string form: nested objects and arrays become
                    // their JSON text, numbers and booleans their printed value, and JSON null
                    // becomes "null".
                    String value = jsonObject.get(key).toString();
                    map.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

}
