package com.huawei.audiodevicekit.smartgreeting;

/**
 * Holds IDs of plural resources. Each is meant for Resources.getQuantityString with a count, which
 * picks the wording for that quantity in the current locale.
 */
public final class R$plurals {

    /**
     * IDs follow the 0xPPTTEEEE layout: package 0x7f, type 0x10, then an entry index. Gaps such as
     * 0x0002 are expected, so values must not be renumbered.
     */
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

    public static final int temper_wears_time_less = 0x7f100021;

    public static final int translate_selected = 0x7f100023;

    /**
     * Only static constants, so the class is never instantiated.
     */
    private R$plurals() {
    }
}
