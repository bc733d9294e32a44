/*
 * Shared tags, feature keys, analytics event ids and config names for the laboratory features.
 * LABORATORY_MAP links each string feature key to its LaboratoryType, so a key can be resolved to
 * the enum value that builds its view and checks support.
 */
package com.huawei.audiodevicekit.laboratory.constant;

import java.util.HashMap;

/**
 * 实验室常量
 */
public class LaboratoryConstants {
    public static final String TAG = "Laboratory_TAG";

    public static final String CHANGE_VOLUME = "VolumeAdjust";

    // 空间音频实验室功能
    public static final String SPATIAL_AUDIO = "LaboratorySpatialSwitch";

    /**
     * Filled once in an anonymous subclass initializer; the keys are the same strings each
     * LaboratoryType returns from getMode.
     */
    public static final HashMap<String, LaboratoryType> LABORATORY_MAP = new HashMap<String,
            LaboratoryType>() {{
            put(SPATIAL_AUDIO, LaboratoryType.SPATIAL_AUDIO);
            put(CHANGE_VOLUME, LaboratoryType.CHANGE_VOLUME);
        }};

    // 音量调节打点：进入时开关开启
    public static final String VOLUME_SWITCH_ENTRY_OPEN = "55102001";

    // 音量调节打点：进入时开关关闭
    public static final String VOLUME_SWITCH_ENTRY_CLOSE = "55102002";

    // 音量调节打点：离开时开关开启
    public static final String VOLUME_SWITCH_LEAVE_OPEN = "55202003";

    // 音量调节打点：离开时开关关闭
    public static final String VOLUME_SWITCH_LEAVE_CLOSE = "55202004";

    // 音量调节打点：点击开启
    public static final String VOLUME_SWITCH_CLICK_OPEN = "55302005";

    // 音量调节打点：点击关闭
    public static final String VOLUME_SWITCH_CLICK_CLOSE = "55302006";

    // 配置文件夹
    public static final String LABORATORY_CONFIG = "config/";

    // 配置文件
    public static final String LABORATORY_CONFIG_JSON = "laboratory_config.json";

    // 配置型态
    public static final String ASSESSMENT_CONFIG_MODEL = "00000A";

    // 配置子型态
    public static final String ASSESSMENT_CONFIG_SUB_MODEL = "00";

    // 音量调节开关开启
    public static final int SUPPORT_VOLUME_ADJUST_OPEN = 1;

    // 音量调节开关关闭
    public static final int SUPPORT_VOLUME_ADJUST_CLOSE = 0;
}
