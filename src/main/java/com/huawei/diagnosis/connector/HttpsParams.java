package com.huawei.diagnosis.connector;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Http params which can be serialized to encoded string.
 */
public class HttpsParams {
    /**
     * Keeps insertion order and duplicates until an output method sorts the list in place.
     */
    private List<Param> params;

    public HttpsParams() {
        params = new ArrayList<>(10);
    }

    /**
     * Add http request param.
     *
     * @param name  param name.
     * @param value param value.
     */
    public void add(String name, String value) {
        params.add(new Param(name, value));
    }

    /**
     * Apply all params, sorted by name, to the given builder.
     *
     * @param builder target builder
     */
    public void applyTo(Headers.Builder builder) {
        // List.sort is stable, so equal names keep their insertion order. Every name must be
        // non-null, or the comparator throws.
        params.sort(Comparator.comparing(p->p.name));
        for (Param param : params) {
            // Empty values are not skipped here, unlike in toEncodedString.
            builder.add(param.name, param.value);
        }
    }

    /**
     * Serialize all param content to string with utf-8 encoding.
     *
     * @return Serialized param content
     */
    public String toEncodedString() {
        // Example: add("b", "x y") then add("a", "1") gives "a=1&b=x+y". Names are not encoded.
        params.sort(Comparator.comparing(p->p.name));
        StringBuilder content = new StringBuilder(16);

        for (Param param : params) {
            if (param == null || TextUtils.isEmpty(param.value)) {
                continue;
            }

            // The limit of 10 MiB is checked before each append. Once it is hit, the params built
            // so far are returned and the rest are dropped.
            if (param.value.length() > 10 * 1024 * 1024
                    || content.length() > 10 * 1024 * 1024) {
                Log.e("HttpsParams", "value out of boundary!");
                break;
            }

            try {
                content.append(param.name);
                content.append('=');
                content.append(URLEncoder.encode(param.value, "UTF-8"));
                content.append("&");
            } catch (UnsupportedEncodingException e) {
                Log.e("HttpsParams", "unsupported  encoding");
                break;
            }
        }

        // Drops the trailing '&'.
        if (content.length() > 0) {
            content.deleteCharAt(content.length() - 1);
        }

        return content.toString();
    }

    /**
     * Request param.
     */
    private static class Param {
        private String name;
        private String value;

        Param(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
