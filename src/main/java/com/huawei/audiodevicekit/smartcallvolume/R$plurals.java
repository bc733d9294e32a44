package com.huawei.audiodevicekit.smartcallvolume;

/**
 * Plurals resource ids
 */
public final class R$plurals {
    /**
     * Constructor
     */
    private R$plurals() {
    }

    /**
     * plurals delete_count_selected
     */
    public static final int delete_count_selected = 0x7f100001;

    /**
     * plurals eq_custom_name
     */
    public static final int eq_custom_name = 0x7f100003;

    /**
     * plurals fiji_pair_device_count
     */
    public static final int fiji_pair_device_count = 0x7f100004;

    /**
     * plurals health_cervical_head_down_angle
     */
    public static final int health_cervical_head_down_angle = 0x7f100007;

    /**
     * plurals health_cervical_head_down_value_hour
     */
    public static final int health_cervical_head_down_value_hour = 0x7f100008;

    /**
     * plurals health_cervical_head_down_value_minute
     */
    public static final int health_cervical_head_down_value_minute = 0x7f100009;

    /**
     * plurals health_cervical_head_left_roll_angle
     */
    public static final int health_cervical_head_left_roll_angle = 0x7f10000a;

    /**
     * plurals health_cervical_head_right_roll_angle
     */
    public static final int health_cervical_head_right_roll_angle = 0x7f10000b;

    /**
     * plurals health_cervical_head_up_angle
     */
    public static final int health_cervical_head_up_angle = 0x7f10000c;

    /**
     * plurals health_cervical_notification_duration_value
     */
    public static final int health_cervical_notification_duration_value = 0x7f10000d;

    /**
     * plurals heart_rate_frequency_hour_before
     */
    public static final int heart_rate_frequency_hour_before = 0x7f100012;

    /**
     * plurals heart_rate_frequency_minute
     */
    public static final int heart_rate_frequency_minute = 0x7f100013;

    /**
     * plurals heart_rate_frequency_minute_before
     */
    public static final int heart_rate_frequency_minute_before = 0x7f100014;

    /**
     * plurals heart_rate_frequency_minutes
     */
    public static final int heart_rate_frequency_minutes = 0x7f100015;

    /**
     * plurals lafite_degree
     */
    public static final int lafite_degree = 0x7f100016;

    /**
     * plurals lafite_stroke
     */
    public static final int lafite_stroke = 0x7f100017;

    /**
     * plurals smart_passthrough_time
     */
    public static final int smart_passthrough_time = 0x7f10001f;

    /**
     * plurals temper_wears_time_less
     */
    public static final int temper_wears_time_less = 0x7f100021;

    /**
     * plurals translate_selected
     */
    public static final int translate_selected = 0x7f100023;
}
