/*
 * Times one begin/end interval of the audio path and reports it as a keyed big-data event. begin
 * records the start time and a flag from a boolean in the bundle. end, if a start is pending, adds
 * a flag for whether a bundle string equals checkStr and a flag for whether the interval took 300
 * ms or less, then calls report.
 */
package app.audio.util.report.cost;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 音频链路耗时
 */
public class CostReporter {
    @SuppressLint("StaticFieldLeak")
    private static volatile CostReporter instance;

    private String firstResult = "0";

    private String secondResult = "0";

    private String thirdResult = "0";

    private Long startTime = 0L;

    /**
     * 获取唯一实例
     *
     * @return 唯一实例
     */
    public static CostReporter getInstance() {
        if (instance == null) {
            synchronized (CostReporter.class) {
                if (instance == null) {
                    instance = new CostReporter();
                }
            }
        }
        return instance;
    }

    private void report() {
        Map<String, String> map = new HashMap<>(2);
        // Example: flag true, string matched and 250 ms elapsed give "111". The same run taking
        // 400 ms gives "110".
        map.put("result", firstResult + secondResult + thirdResult);
        Long endTime = new Date().getTime();
        map.put("costTime", String.valueOf(endTime - startTime));
        String value = map.toString();
        BigDataReporter2.dotEventKeyed("", "99104010", value);
    }

    /**
     * 开始计时
     *
     * @param bundle bundle
     * @param key    key
     */
    public void begin(Bundle bundle, String key) {
        if (bundle != null) {
            startTime = new Date().getTime();
            firstResult = bundle.getBoolean(key) ? "1" : "0";
        }
    }

    /**
     * 结束计时并上报
     *
     * @param bundle   bundle
     * @param key      key
     * @param checkStr 校验符
     */
    public void end(Bundle bundle, String key, String checkStr) {
        if (bundle != null) {
            // startTime 0 means no begin is pending. When one is, checkStr must not be null,
            // because equals is called on it.
            if (startTime > 0) {
                Long endTime = new Date().getTime();
                secondResult = checkStr.equals(bundle.getString(key)) ? "1" : "0";
                thirdResult = (endTime - startTime) > 300 ? "0" : "1";
                report();
            }
        }
        // Cleared on every end, so a second end without a new begin reports nothing.
        startTime = 0L;
    }
}
