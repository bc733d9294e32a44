/*
 * Holds request settings for the network layer as a lazily created singleton. It builds the header
 * map sent to the backend and makes transaction ids from a timestamp plus random digits. productId
 * starts as an empty string and is sent as the deviceType header.
 */
package com.huawei.audiodevicekit.net.api;

import android.os.Build;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.IntStream;

/**
 *
 * Retrofit 网络请求配置参数
 */
public class RetrofitConfig {
    private static final String TAG = "RetrofitConfig";
    private String productId;

    private RetrofitConfig() {
        productId = "";
    }

    public static final RetrofitConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 内部类方式获取单例
     */
    private static class SingletonHolder {
        /**
         * The JVM initializes the holder class on the first getInstance call, and that
         * initialization is thread-safe, so no locking is needed.
         */
        private static final RetrofitConfig INSTANCE = new RetrofitConfig();
    }

    /**
     * 随机数组的生成
     *
     * @param length 生成数组的长度
     * @param start  起始值（含）
     * @param end    终止值（不含）
     * @return 随机生成的数字
     */
    private String generateRandomDigits(int length, int start, int end) {
        int[] resultArray;
        StringBuilder result;
        // Returns "" when length is negative, when end <= start, or below Android N, where
        // IntStream is unavailable. Each value is in [start, end), so a range reaching past 9 can
        // add several characters per element.
        if (length >= 0 && end > start && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SecureRandom secureRandom = new SecureRandom();
            // ints(start, end) is an endless stream, and limit(length) cuts it to the requested
            // count.
            IntStream intStream = secureRandom.ints(start, end);
            resultArray = intStream.limit(length).toArray();
            LogUtils.logInfo(TAG, "%s", Arrays.toString(resultArray));
            CompressLogger.instance().log(Log.DEBUG, 237, TAG, "%s", Arrays.toString(resultArray));
            result = new StringBuilder();
            for (int item : resultArray) {
                result.append(item);
            }
            return result.toString();
        } else {
            return "";
        }
    }

    /**
     * 生成交易流水号
     *
     * @return 交易流水号
     */
    public String generateTranId() {
        // The pattern gives a 17-character timestamp down to milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date data = new Date();
        String timeStamp = format.format(data);
        // end is exclusive, so each of the seven digits is 0 to 8. The id is 24 characters, or 17
        // when the random part is empty.
        return timeStamp + generateRandomDigits(7, 0, 9);
    }

    /**
     * Header参数生成
     *
     * @return map 请求头
     */
    public Map<String, String> getHeaders() {
        // There are twelve entries. A capacity of 12 gives a table of 16 with a resize threshold
        // of 16 * 0.75 = 12, so the map never resizes.
        Map<String, String> map = new HashMap<>(12);
        map.put("Authorization", TokenManager.getInstance().getToken());
        map.put("Content-Type", "application/json");
        map.put("x-phoneOs", "Other");
        map.put("Accept", "application/json");
        // A new random UUID per call, so each request built from this map gets its own id.
        map.put("x-requestId", UUID.randomUUID().toString());
        map.put("x-client-version", "9.0.3.105");
        map.put("srcTranID", generateTranId());
        // getProductId logs its value on every header build.
        map.put("deviceType", getProductId());
        map.put("x-huid", TokenManager.getInstance().getRefreshToken());
        map.put("clientVersion", VersionUtils.getCurrentVersion());
        // 灰度版本
        map.put("grayVersion", "2021100300");
        map.put("deviceId", SystemUtils.getEncryptedDeviceId(AppContextHolder.getContext()));
        return map;
    }

    /**
     * 获取设置的 ProductId
     *
     * @return 产品Id
     */
    public String getProductId() {
        LogUtils.logInfo(TAG, "getProductId: %s", productId);
        CompressLogger.instance().log(Log.DEBUG, 236, TAG, "getProductId: %s", productId);
        return productId;
    }
}
