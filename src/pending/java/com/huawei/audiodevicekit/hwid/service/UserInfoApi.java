package com.huawei.audiodevicekit.hwid.service;

import d.a.a.b.k;

import j.b0.e_2;
import j.b0.j_2;
import j.b0.n;
import j.b0.w;

import java.util.Map;

/**
 * Every call passes its own full URL, headers and field map.
 */
public interface UserInfoApi {
    @n
    @e_2
    k<String> postForm(@w String url,
                       @j_2 Map<String, String> headers,
                       @j.b0.d_2 Map<String, String> queries);
}
