package com.huawei.diagnosis.crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 签名工具类
 *
 */
public final class SignatureUtils {
    /**
     * 加signature签名
     *
     * @param reqInfoStr 请求信息字符串
     * @param pwd 口令字
     * @return Base64编码后安全校验字段
     * @throws InvalidKeyException 秘钥异常
     * @throws NoSuchAlgorithmException 算法不存在异常
     */
    public static String sign(String reqInfoStr, byte[] pwd)
            throws InvalidKeyException, NoSuchAlgorithmException {
        // An empty or null request string gives an empty signature, whatever the key.
        if (TextUtils.isEmpty(reqInfoStr)) {
            return "";
        }

        // 执行签名分支，口令字为空则直接返回
        if (pwd == null || pwd.length == 0) {
            return "";
        }

        // 先HmacSHA256算法 + Base64编码，组合成最终输出
        byte[] result = hmacSha256(reqInfoStr, pwd);
        // Wipes the caller's key array after hashing, so callers must not reuse it afterwards.
        Arrays.fill(pwd, (byte) 0);
        // An empty result gives an empty string rather than encoding nothing.
        if (result == null || result.length == 0) {
            return "";
        }
        // NO_WRAP keeps the Base64 on one line, so it can be sent as a single header value.
        byte[] base64Result = Base64.encode(result, Base64.NO_WRAP);
        return new String(base64Result, StandardCharsets.UTF_8);
    }

    /**
     * HMAC键值的编码算法
     *
     * @param data 待加密数据
     * @param key 加密key
     * @return HMAC处理后的数据
     * @throws InvalidKeyException 秘钥异常
     * @throws NoSuchAlgorithmException 算法不存在异常
     */
    private static byte[] hmacSha256(String data, byte[] key)
            throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data1 = data.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec signKey = new SecretKeySpec(key, "HmacSHA256");
        Mac mac = Mac.getInstance(signKey.getAlgorithm());
        mac.init(signKey);
        return mac.doFinal(data1);
    }
}
