package com.huawei.audiodevicekit.nps;

/**
 * Holds the integer IDs for plural string resources, which use type slot 0x10 in this build. Pass
 * one with a count to Resources.getQuantityString, which picks the quantity form for the current
 * locale. For example, delete_count_selected is entry 0x0001 of that type.
 */
public final class R$plurals
{

    public static final int delete_count_selected = 0x7f100001;
    public static final int eq_custom_name = 0x7f100003;
    public static final int fiji_pair_device_count = 0x7f100004;
    public static final int health_cervical_head_down_angle = 0x7f100007;
    public static final int health_cervical_head_down_value_hour = 0x7f100008;
    public static final int health_cervical_head_down_value_minute = 0x7f100009;
    public static final int health_cervical_head_left_roll_angle = 0x7f10000a;
    public static final int health_cervical_head_right_roll_angle = 0x7f10000b;
    public static final int health_cervical_head_up_angle = 0x7f10000c;
    public static final int health_cervical_notification_duration_value = 0x7f10000d;
    public static final int heart_rate_frequency_hour_before = 0x7f100012;
    public static final int heart_rate_frequency_minute = 0x7f100013;
    public static final int heart_rate_frequency_minute_before = 0x7f100014;
    public static final int heart_rate_frequency_minutes = 0x7f100015;
    public static final int lafite_degree = 0x7f100016;
    public static final int lafite_stroke = 0x7f100017;
    public static final int smart_passthrough_time = 0x7f10001f;
    public static final int star_progress = 0x7f100020;
    public static final int temper_wears_time_less = 0x7f100021;
    public static final int translate_selected = 0x7f100023;

    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * holder of constants.
     */
    private R$plurals()
    {
    }
}
