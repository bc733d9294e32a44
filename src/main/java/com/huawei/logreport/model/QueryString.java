/*
 * Parses a key=value&key=value string into a key-sorted map, keeping keys and values in their
 * encoded form. It decodes values on lookup and rebuilds the string in key order.
 */
package com.huawei.logreport.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 解析 key=value&key=value 形式的字符串
 */

public class QueryString {
    private SortedMap<String, String> params = new TreeMap<>();

    public QueryString(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        String[] parameters = response.split("&");
        for (String parameter : parameters) {
            int idx = parameter.indexOf("=");
            // Pieces with no '=' or an empty value are dropped, so "a=1&b=&c" keeps only a=1; a
            // repeated key keeps its last value.
            if (idx >= 0 && parameter.length() > idx + 1) {
                params.put(parameter.substring(0, idx), parameter.substring(idx + 1));
            }

        }
    }

    /**
     * The key is URL-encoded with UTF-8 to match the raw stored keys, and a missing key yields ""
     * rather than null.
     */
    public String getValue(String key) throws UnsupportedEncodingException {
        String encodedKey = URLEncoder.encode(key, "UTF-8");
        String value = params.get(encodedKey);
        if ( value == null) {
            return "";
        }
        return URLDecoder.decode(value, "UTF-8");
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // TreeMap iteration gives ascending key order, so "b=2&a=1" prints as "a=1&b=2", with
        // values still encoded.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(key).append("=").append(entry.getValue());
        }
        return sb.toString();
    }
}
