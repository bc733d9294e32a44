/*
 * Holds one power-consumption sample parsed from a positional list of 16 strings at indices 0 to
 * 15. The constructor converts each entry to an int, a double, a boolean or a kept string. Only
 * getters are exposed, so the values are fixed once construction ends. A null list leaves the
 * strings null, the numbers 0 and wearIn false.
 */
package com.huawei.plugin.phone.audioui.bean;

import android.util.Log;

import java.util.List;

/**
 * Power consumption bean
 */
public class ConsumptionBean {
    /**
     * TAG
     */
    private static final String TAG = "ConsumptionBean";

    /**
     * 耳机进程模块内部计算的A核负载
     */
    private String aCoreLoad;

    /**
     * 耳机电流
     */
    private int current;

    /**
     * This field is parsed as an int from list index 12.
     */
    private int disSoc;

    /**
     * 耳机进程模块内部统计的10s的数字核负载
     */
    private double dCoreLoadIn10s;

    /**
     * 预期电量
     */
    private int expSocCnt;

    /**
     * 预期电压
     */
    private int expVolCnt;

    /**
     * 是否有啸叫
     */
    private int howl;

    /**
     * 是否有震动
     */
    private int jolt;

    /**
     * 主频
     */
    private int mainFreq;

    /**
     * 温度
     */
    private int temperature;

    /**
     * 时间戳
     */
    private String timestamp;

    /**
     * 电压
     */
    private int voltage;

    /**
     * 风噪
     */
    private int windNoise;

    /**
     * 是否佩戴
     */
    private boolean wearIn;

    /**
     * 音量
     */
    private int volume;

    /**
     * 序号
     */
    private String index;

    /**
     * ConsumptionBean constructor.
     * @param strList List<String>
     */
    public ConsumptionBean(List<String> strList) {
        // A null list returns at once, leaving every field at its default.
        if (strList == null) {
            return;
        }
        // Parsing runs in index order. A caught NumberFormatException leaves the later fields at
        // their defaults, while a short list throws IndexOutOfBoundsException out of the
        // constructor.
        try {
            index = strList.get(0);
            timestamp = strList.get(1);
            expSocCnt = Integer.parseInt(strList.get(2));
            expVolCnt = Integer.parseInt(strList.get(3));
            // Only the exact string "1" gives true; "true", " 1" or a null entry all give false
            // without throwing.
            wearIn =
                    "1".equals(strList.get(4));
            volume = Integer.parseInt(strList.get(5));
            // The A-core load stays a string, but index 7 is parsed as a double, so "12.5" is
            // accepted there.
            aCoreLoad = strList.get(6);
            dCoreLoadIn10s = Double.parseDouble(strList.get(7));
            mainFreq = Integer.parseInt(strList.get(8));
            windNoise = Integer.parseInt(strList.get(9));
            howl = Integer.parseInt(strList.get(10));
            jolt = Integer.parseInt(strList.get(11));
            disSoc = Integer.parseInt(strList.get(12));
            current = Integer.parseInt(strList.get(13));
            voltage = Integer.parseInt(strList.get(14));
            temperature = Integer.parseInt(strList.get(15));
        } catch (NumberFormatException e) {
            // The exception message is logged, and the object keeps whatever fields were set
            // before the failure.
            Log.e(TAG, e.getMessage());
        }
    }

    public int getCurrent() {
        return current;
    }

    public int getDisSoc() {
        return disSoc;
    }

    public int getExpSocCnt() {
        return expSocCnt;
    }

    public int getExpVolCnt() {
        return expVolCnt;
    }

    public int getHowl() {
        return howl;
    }

    public String getIndex() {
        return index;
    }

    public int getJolt() {
        return jolt;
    }

    public int getMainFreq() {
        return mainFreq;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getVoltage() {
        return voltage;
    }

    public int getVolume() {
        return volume;
    }

    public int getWindNoise() {
        return windNoise;
    }

    public String getaCoreLoad() {
        return aCoreLoad;
    }

    public double getdCoreLoadIn10s() {
        return dCoreLoadIn10s;
    }

    /**
     * This returns the flag derived from index 4 during construction.
     */
    public boolean isWearIn() {
        return wearIn;
    }
}
