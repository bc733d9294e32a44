/*
 * Holds one scene record of earphone power statistics decoded by position from a list of 44
 * strings, indexes 0 to 43. The constructor guards against a null list and against
 * NumberFormatException, while extracted does the index-to-field mapping. Only sceneID,
 * recordTimestamp, selfDuration, selfDischgSoc and times have getters and setters; the other
 * decoded fields are kept inside the object.
 */
package com.huawei.plugin.phone.audioui.bean;

import android.util.Log;

import com.huawei.diagnosis.number.NumberParser;

import java.util.List;

public class PianoChargeBean {
    private static final String TAG = PianoChargeBean.class.getSimpleName();

    /**
     * 当前场景id
     */
    private int sceneID;

    /**
     * 场景记录时间戳
     */
    private String recordTimestamp;

    /**
     * 本侧场景持续时间
     */
    private double selfDuration;

    /**
     * 对耳场景持续时间
     */
    private int otherDuration;

    /**
     * 本侧场景电量消耗
     */
    private double selfDischgSoc;

    /**
     * 对耳场景电量消耗
     */
    private int otherDischgSoc;

    /**
     * 佩戴状态
     */
    private int wearStatus;

    /**
     * 平均核A频率
     */
    private int aCoreFreqAvg;

    /**
     * 平均核B频率
     */
    private int bCoreFreqAvg;

    /**
     * DSP1平均频率
     */
    private int dsp1CoreFreqAvg;

    /**
     * DSP2平均频率
     */
    private int dsp2CoreFreqAvg;

    /**
     * 平均核A频率负载
     */
    private int aCpuLoadAvg;

    /**
     * 平均核B频率负载
     */
    private int bCpuLoadAvg;

    /**
     * DSP1平均负载
     */
    private int dsp1CpuLoadAvg;

    /**
     * DSP2平均负载
     */
    private int dsp2CpuLoadAvg;

    /**
     * TX power
     */
    private int txPower;

    /**
     * RX power
     */
    private int rxPower;

    /**
     * 耳机上ExLna耗电比例
     */
    private int exLnaRatio;

    /**
     * BT工作模式占比
     */
    private int btWorkMode;

    /**
     * Role切换Case by Soc耳机上的占比
     */
    private int roleSwitchCntBySoc;

    /**
     * 当前耳机的角色
     */
    private int earRole;

    /**
     * 表明偶数次和奇数次音频解码状态
     */
    private int decoderBitMap;

    /**
     * 解码比特率
     */
    private int decoder1BitRateIn10kbps;

    /**
     * 解码比特率
     */
    private int decoder2BitRateIn10kbps;

    /**
     * 解码比特率
     */
    private int decoder3BitRateIn10kbps;

    /**
     * 核A在总时间中的睡眠占比
     */
    private int aCoreSleepRatio;

    /**
     * 核B在总时间中的睡眠占比
     */
    private int bCoreSleepRatio;

    /**
     * 系统睡眠占比
     */
    private int systemSleepRatio;

    /**
     * 传感器耗电
     */
    private int sensorPwrStatus;

    /**
     * 音频设备功耗状态级别
     */
    private int audioDevicePwrStatus;

    /**
     * 本侧SOC
     */
    private int selfSoc;

    /**
     * 对耳SOC
     */
    private int otherSoc;

    /**
     * 本侧原始SOC
     */
    private int selfOriginSoc;

    /**
     * 对耳原始SOC
     */
    private int otherOriginSoc;

    /**
     * 本侧佩戴状态
     */
    private int selfWearStatus;

    /**
     * 对耳佩戴状态
     */
    private int otherWearStatus;

    /**
     * 最后一次TWS角色
     */
    private int lastTwsRole;

    /**
     * TWS角色切换次数
     */
    private int twsRoleSwitchCnt;

    /**
     * 统计两个耳机SOC差异最大的top1时刻的 selfSOC - otherSOC
     */
    private int maxDiffSoc1;

    /**
     * 统计两个耳机SOC差异最大的top2时刻的 selfSOC - otherSOC
     */
    private int maxDiffSoc2;

    /**
     * 统计两个耳机SOC差异最大的top3时刻的 selfSOC - otherSOC
     */
    private int maxDiffSoc3;

    /**
     * 统计两个耳机SOC差异最大的top4时刻的 selfSOC - otherSOC
     */
    private int maxDiffSoc4;

    /**
     * 统计两个耳机SOC差异最大的top5时刻的 selfSOC - otherSOC
     */
    private int maxDiffSoc5;

    /**
     * 统计两个耳机SOC差异最大的top6时刻的 selfSOC - otherSOC
     */
    private int maxDiffSoc6;

    /**
     * Not part of the decoded list; stays 0 until setTimes assigns it.
     */
    private int times;

    /**
     * 构造方法
     *
     * @param oldCharge pianoCharge
     */
    public PianoChargeBean(List<String> oldCharge) {
        // A null list returns at once, leaving the numeric fields at 0 and recordTimestamp null.
        if (oldCharge == null) {
            return;
        }
        // A NumberFormatException from extracted stops decoding at the bad index and is only
        // logged, so the bean keeps the values read before it. A list shorter than 44 entries
        // makes List.get throw IndexOutOfBoundsException, which is not caught and leaves the
        // constructor.
        try {
            extracted(oldCharge);
        } catch (NumberFormatException e) {
            Log.e(TAG, "NumberFormat Error");
        }
    }

    /**
     * Maps list positions to fields in ascending index order, which makes a failure partial rather
     * than all-or-nothing: if index 20 fails, sceneID through roleSwitchCntBySoc hold parsed
     * values and earRole through otherWearStatus stay 0. Index 1 is kept as raw text and indexes 2
     * and 4 go through parseDouble; every other index goes through parseInt.
     */
    private void extracted(List<String> oldCharge) {
        sceneID = NumberParser.parseInt(oldCharge.get(0));
        recordTimestamp = oldCharge.get(1);
        selfDuration = NumberParser.parseDouble(oldCharge.get(2));
        otherDuration = NumberParser.parseInt(oldCharge.get(3));
        selfDischgSoc = NumberParser.parseDouble(oldCharge.get(4));
        otherDischgSoc = NumberParser.parseInt(oldCharge.get(5));
        wearStatus = NumberParser.parseInt(oldCharge.get(6));
        aCoreFreqAvg = NumberParser.parseInt(oldCharge.get(7));
        bCoreFreqAvg = NumberParser.parseInt(oldCharge.get(8));
        dsp1CoreFreqAvg = NumberParser.parseInt(oldCharge.get(9));
        dsp2CoreFreqAvg = NumberParser.parseInt(oldCharge.get(10));
        aCpuLoadAvg = NumberParser.parseInt(oldCharge.get(11));
        bCpuLoadAvg = NumberParser.parseInt(oldCharge.get(12));
        dsp1CpuLoadAvg = NumberParser.parseInt(oldCharge.get(13));
        dsp2CpuLoadAvg = NumberParser.parseInt(oldCharge.get(14));
        txPower = NumberParser.parseInt(oldCharge.get(15));
        rxPower = NumberParser.parseInt(oldCharge.get(16));
        exLnaRatio = NumberParser.parseInt(oldCharge.get(17));
        btWorkMode = NumberParser.parseInt(oldCharge.get(18));
        roleSwitchCntBySoc = NumberParser.parseInt(oldCharge.get(19));
        earRole = NumberParser.parseInt(oldCharge.get(20));
        decoderBitMap = NumberParser.parseInt(oldCharge.get(21));
        decoder1BitRateIn10kbps = NumberParser.parseInt(oldCharge.get(22));
        decoder2BitRateIn10kbps = NumberParser.parseInt(oldCharge.get(23));
        decoder3BitRateIn10kbps = NumberParser.parseInt(oldCharge.get(24));
        aCoreSleepRatio = NumberParser.parseInt(oldCharge.get(25));
        bCoreSleepRatio = NumberParser.parseInt(oldCharge.get(26));
        systemSleepRatio = NumberParser.parseInt(oldCharge.get(27));
        sensorPwrStatus = NumberParser.parseInt(oldCharge.get(28));
        audioDevicePwrStatus = NumberParser.parseInt(oldCharge.get(29));
        selfSoc = NumberParser.parseInt(oldCharge.get(30));
        otherSoc = NumberParser.parseInt(oldCharge.get(31));
        selfOriginSoc = NumberParser.parseInt(oldCharge.get(32));
        otherOriginSoc = NumberParser.parseInt(oldCharge.get(33));
        lastTwsRole = NumberParser.parseInt(oldCharge.get(34));
        twsRoleSwitchCnt = NumberParser.parseInt(oldCharge.get(35));
        // Indexes 36 to 41 fill maxDiffSoc1 to maxDiffSoc6 in rank order.
        maxDiffSoc1 = NumberParser.parseInt(oldCharge.get(36));
        maxDiffSoc2 = NumberParser.parseInt(oldCharge.get(37));
        maxDiffSoc3 = NumberParser.parseInt(oldCharge.get(38));
        maxDiffSoc4 = NumberParser.parseInt(oldCharge.get(39));
        maxDiffSoc5 = NumberParser.parseInt(oldCharge.get(40));
        maxDiffSoc6 = NumberParser.parseInt(oldCharge.get(41));
        // The two side-specific wear status fields come last in the list, at 42 and 43, after the
        // SOC difference columns, although the class declares them earlier, so declaration order
        // does not match list order.
        selfWearStatus = NumberParser.parseInt(oldCharge.get(42));
        otherWearStatus = NumberParser.parseInt(oldCharge.get(43));
    }

    public int getSceneID() {
        return sceneID;
    }

    public String getRecordTimestamp() {
        return recordTimestamp;
    }

    /**
     * selfDuration and selfDischgSoc are doubles because their columns go through parseDouble,
     * while otherDuration and otherDischgSoc at indexes 3 and 5 are ints.
     */
    public double getSelfDuration() {
        return selfDuration;
    }

    public double getSelfDischgSoc() {
        return selfDischgSoc;
    }

    public int getTimes() {
        return times;
    }

    public void setSceneID(int sceneID) {
        this.sceneID = sceneID;
    }

    public void setRecordTimestamp(String recordTimestamp) {
        this.recordTimestamp = recordTimestamp;
    }

    public void setSelfDuration(double selfDuration) {
        this.selfDuration = selfDuration;
    }

    public void setSelfDischgSoc(double selfDischgSoc) {
        this.selfDischgSoc = selfDischgSoc;
    }

    /**
     * Sets the count that the decoded list never supplies.
     */
    public void setTimes(int times) {
        this.times = times;
    }
}
