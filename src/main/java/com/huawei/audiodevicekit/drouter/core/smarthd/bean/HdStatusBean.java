/*
 * Mutable snapshot of a device's HD state: capability, switch mode, enable state, init flag,
 * current codec type and config, plus local and selectable capability lists. There is no
 * constructor beyond the default one and no validation, so every field stays null until its setter
 * runs. mainInfo renders the non-list fields as one summary line.
 */
package com.huawei.audiodevicekit.drouter.core.smarthd.bean;

import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.InitState;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;

import java.util.List;

/**
 * hd 设备能力
 */
public class HdStatusBean {
    /**
     * hd 支持码
     */
    SmartHdType hdCapability;

    /**
     * hd 开关 开启或关闭hd能力
     */
    PriorityMode hdSwitch;

    /**
     * hd使能 hd能力是否激活
     */
    SpatialShareState hdEnableState;

    /**
     * hd初始化mode 版本号
     */
    InitState hdInitFlag;

    /**
     * 当前音频编码
     */
    CodecType currentCodecType;

    /**
     * 当前音频协商
     */
    CodecConfig currentCodecConfig;

    /**
     * Like the other fields it is package-private and null until set, and mainInfo does not print
     * it or the selectable list below.
     */
    List<CodecConfig> localCapabilityList;

    List<CodecConfig> selectableCapabilityList;

    public CodecConfig getCurrentCodecConfig() {
        return currentCodecConfig;
    }

    public CodecType getCurrentCodecType() {
        return currentCodecType;
    }

    public SmartHdType getHdCapability() {
        return hdCapability;
    }

    public SpatialShareState getHdEnableState() {
        return hdEnableState;
    }

    public InitState getHdInitFlag() {
        return hdInitFlag;
    }

    public PriorityMode getHdSwitch() {
        return hdSwitch;
    }

    /**
     * Returns the stored list as is, without copying, and may return null.
     */
    public List<CodecConfig> getLocalCapabilityList() {
        return localCapabilityList;
    }

    public List<CodecConfig> getSelectableCapabilityList() {
        return selectableCapabilityList;
    }

    /**
     * Null enums print as unknown and a null codec config as null; with nothing set this yields {
     * hdCapability = unknown, hdSwitch = unknown, hdEnableState = unknown, hdInitFlag = unknown,
     * currentCodecType = unknown, currentCodecConfig = null }.
     */
    public String mainInfo() {
        return "{ hdCapability = " + (hdCapability == null ? "unknown" : hdCapability.name()) +
                ", hdSwitch = " + (hdSwitch == null ? "unknown" : hdSwitch.name()) +
                ", hdEnableState = " + (hdEnableState == null ? "unknown" : hdEnableState.name()) +
                ", hdInitFlag = " + (hdInitFlag == null ? "unknown" : hdInitFlag.name()) +
                ", currentCodecType = " + (currentCodecType != null ? currentCodecType.name() : "unknown") +
                ", currentCodecConfig = " + (currentCodecConfig == null ? "null" : currentCodecConfig.toString()) +
                " }";
    }

    public void setCurrentCodecConfig(CodecConfig currentCodecConfig) {
        this.currentCodecConfig = currentCodecConfig;
    }

    public void setCurrentCodecType(CodecType currentCodecType) {
        this.currentCodecType = currentCodecType;
    }

    public void setHdCapability(SmartHdType hdCapability) {
        this.hdCapability = hdCapability;
    }

    public void setHdEnableState(SpatialShareState hdEnableState) {
        this.hdEnableState = hdEnableState;
    }

    public void setHdInitFlag(InitState hdInitFlag) {
        this.hdInitFlag = hdInitFlag;
    }

    public void setHdSwitch(PriorityMode hdSwitch) {
        this.hdSwitch = hdSwitch;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this bean.
     */
    public void setLocalCapabilityList(List<CodecConfig> localCapabilityList) {
        this.localCapabilityList = localCapabilityList;
    }

    public void setSelectableCapabilityList(List<CodecConfig> selectableCapabilityList) {
        this.selectableCapabilityList = selectableCapabilityList;
    }
}
