/*
 * Holds integer and string constants for message-broadcast rules: app support levels, filter
 * failure codes, play content types, instant-play modes, player sources, broadcast states, check
 * states, importance segments, duplicate-check types, text play states and reminder extraction
 * results. Several groups reuse the same numbers, so a value only means something next to the
 * field it is compared with: -1 is NULL_CONFIG, NOT_SUPPORT, NB_STATE_DEVICE_INVALIDABLE and
 * STATE_FAIL, and TEXT_PLAY and TEXT_REMAIN are both 0. Filter failures are negative, from -7
 * through -16 with -100 for an unknown error; ERROR_FILTER_FAIL_BY_INSTANT_SELECT is written with
 * a space but still evaluates to -11. The remaining configuration values start at 0 or 1, and
 * MAX_NOTIFICATION_FLAG gives 8192 as the bound for notification flags.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.constant;

/**
 * 消息播放 规则常量
 */
public class RuleConstants {
    /**
     * 默认值
     */
    public static final int NULL_CONFIG = -1;

    /**
     * 应用支持情况
     */
    public static final int SMART_SUPPORT = 1;

    /**
     * 应用支持情况
     */
    public static final int FULL_SUPPORT = 0;

    /**
     * 应用支持情况
     */
    public static final int NOT_SUPPORT = -1;

    /**
     * 配置状态
     */
    public static final int NOT_SELECT = -5;

    /**
     * 筛选失败
     */
    public static final int ERROR_FILTER_FAIL_BY_ONGOING = -15;

    /**
     * 筛选失败
     */
    public static final int ERROR_FILTER_FAIL_BY_TEXT_FILTER = -14;

    /**
     * 筛选失败
     */
    public static final int ERROR_FILTER_FAIL_BY_IS_SILECNCE = -13;

    /**
     * 筛选失败
     */
    public static final int ERROR_FILTER_FAIL_BY_NOTSELECT_PACKAGE = -12;

    /**
     * 筛选失败
     */
    public static final int ERROR_FILTER_FAIL_BY_INSTANT_SELECT = - 11;

    /**
     * 筛选失败
     */
    public static final int ERROR_FILTER_FAIL_BY_IMPORTANCE = -10;

    /**
     * 筛选失败
     */
    public static final int ERROR_FILTER_FAIL_BY_CHANNELID = -9;

    /**
     * 筛选失败
     */
    public static final int ERROR_ONGOING_NOTICATION = -7;

    /**
     * 筛选失败
     */
    public static final int ERROR_UNKOWN = -100;

    /**
     * 筛选失败
     */
    public static final int ERROR_CALENDAR_DUPLICATE = -16;

    /**
     * 播放方式
     */
    public static final int PLAY_TYPE_CONTENT = 0;

    /**
     * 播放方式
     */
    public static final int PLAY_TYPE_TITLE = 1;

    /**
     * 播放方式
     */
    public static final int PLAY_TYPE_APPNAME = 2;


    /**
     * 播放方式
     */
    public static final int PLAY_TYPE_CONTENT_AND_TITLE = 3;

    /**
     * 即使播放模式
     */
    public static final int INSTANT_PLAY_ONLY_SINGLE = 1;

    /**
     * 即使播放模式
     */
    public static final int INSTANT_PLAY_ONLY_GROUP = 2;

    /**
     * 即使播放模式
     */
    public static final int INSTANT_PLAY_ALL = 3;

    /**
     * 最大的flag 大于8192的flag不处理
     */
    public static final int MAX_NOTIFICATION_FLAG = 8192;

    /**
     * 情景模式
     */
    public static final int VALUE_SILENCE_MODE = 2;

    /**
     * 播放类型
     */
    public static final int TYPE_FEATURE = 1;

    /**
     * 播放类型
     */
    public static final int TYPE_IMPORTANCE = 2;

    /**
     * 播放类型
     */
    public static final int PLAY_BY_AUDIOACCESSORYMANAGER = 1;

    /**
     * 播放类型
     */
    public static final int PLAY_BY_OTHERS = 2;

    /**
     * 播放类型
     */
    public static final int PLAY_BY_HUAWEIEALTH = 3;

    /**
     * 消息播报状态
     */
    public static final int NB_STATE_CLICK_ENABLE = 0;

    /**
     * 消息播报状态
     */
    public static final int NB_STATE_DEVICE_INVALIDABLE = -1;

    /**
     * 消息播报状态
     */
    public static final int NB_STATE_SWITCH_OFF_OR_PERMIT_FAIL_DEFAULT = -2;

    /**
     * 消息播报状态
     */
    public static final int NB_STATE_ZEN_MODE_ON = -3;

    /**
     * 消息播报状态
     */
    public static final int NB_STATE_SWITCH_OFF_OR_PERMIT_FAIL_HEALTH = -4;

    /**
     * 状态
     */
    public static final int STATE_FAIL = -1;

    /**
     * 状态
     */
    public static final int STATE_PASS = 1;

    /**
     * 状态
     */
    public static final int STATE_NOT_CHECK = 0;

    /**
     * 运动健康的包标识
     */
    public static final String PACKAGE_HUAWE_HEALTH = "WATCH";

    /**
     * 重要性长按分段
     */
    public static final int IMPORTANCE_TYPE_ALL = 0;

    /**
     * 重要性长按分段
     */
    public static final int IMPORTANCE_TYPE_RED_PAT = 1;

    /**
     * 重要性长按分段
     */
    public static final int IMPORTANCE_TYPE_WECHAT_OTHER = 2;

    /**
     * 重要性长按分段
     */
    public static final int IMPORTANCE_TYPE_OTHER = 3;

    /**
     * 逗号
     */
    public static final String COMMA = ",";

    /**
     * 重复消息判断类型
     */
    public static final int DUPLICATE_TYPE_APPNAME_WITH_TITLE = 1;

    /**
     * 重复消息判断类型
     */
    public static final int DUPLICATE_TYPE_TITLE_WITH_CONTENT = 2;

    /**
     * 文本播放状态
     */
    public static final int TEXT_PLAY = 0;

    /**
     * 文本播放状态
     */
    public static final int TEXT_NOT_PLAY = 1;

    /**
     * 文本播放状态
     */
    public static final int TEXT_REMAIN = 0;

    /**
     * 协同播报包名的配置键
     */
    public static final String NB_COOPERATE_COMMAND_PACKAGE="alertListenerPkg";

    /**
     * 提醒提取结果
     */
    public static final int EXTRACT_REMAIND_RESULT_DELATE_ALL = 0;
    /**
     * Play-end extraction result, 1; with the delete-all result 0 above it forms the reminder
     * extraction group.
     */
    public static final int EXTRACT_REMAIND_RESULT_PLAY_END = 1;
    /**
     * Play-start extraction result, 2, the last of the three; compare against these fields by
     * name, since 0, 1 and 2 also appear in other groups in this class.
     */
    public static final int EXTRACT_REMAIND_RESULT_PLAY_START = 2;
}
