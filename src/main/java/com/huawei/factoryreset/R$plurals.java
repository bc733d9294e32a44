package com.huawei.factoryreset;

/** Plurals */
public final class R$plurals {
    /**
     * delete_count_selected
     */
    public static final int delete_count_selected = 0x7f100001;

    /**
     * eq_custom_name
     */
    public static final int eq_custom_name = 0x7f100003;

    /**
     * fiji_pair_device_count
     */
    public static final int fiji_pair_device_count = 0x7f100004;

    /**
     * health_broadcast_calorie
     */
    public static final int health_broadcast_calorie = 0x7f100005;

    /**
     * health_broadcast_distance
     */
    public static final int health_broadcast_distance = 0x7f100006;

    /**
     * health_cervical_head_down_angle
     */
    public static final int health_cervical_head_down_angle = 0x7f100007;

    /**
     * health_cervical_head_down_value_hour
     */
    public static final int health_cervical_head_down_value_hour = 0x7f100008;

    /**
     * health_cervical_head_down_value_minute
     */
    public static final int health_cervical_head_down_value_minute = 0x7f100009;

    /**
     * health_cervical_head_left_roll_angle
     */
    public static final int health_cervical_head_left_roll_angle = 0x7f10000a;

    /**
     * health_cervical_head_right_roll_angle
     */
    public static final int health_cervical_head_right_roll_angle = 0x7f10000b;

    /**
     * health_cervical_head_up_angle
     */
    public static final int health_cervical_head_up_angle = 0x7f10000c;

    /**
     * health_cervical_notification_duration_value
     */
    public static final int health_cervical_notification_duration_value = 0x7f10000d;

    /**
     * health_unit_hour
     */
    public static final int health_unit_hour = 0x7f10000e;

    /**
     * health_unit_minute
     */
    public static final int health_unit_minute = 0x7f10000f;

    /**
     * health_unit_second
     */
    public static final int health_unit_second = 0x7f100010;

    /**
     * heart_rate_alert
     */
    public static final int heart_rate_alert = 0x7f100011;

    /**
     * heart_rate_frequency_hour_before
     */
    public static final int heart_rate_frequency_hour_before = 0x7f100012;

    /**
     * heart_rate_frequency_minute
     */
    public static final int heart_rate_frequency_minute = 0x7f100013;

    /**
     * heart_rate_frequency_minute_before
     */
    public static final int heart_rate_frequency_minute_before = 0x7f100014;

    /**
     * heart_rate_frequency_minutes
     */
    public static final int heart_rate_frequency_minutes = 0x7f100015;

    /**
     * lafite_degree
     */
    public static final int lafite_degree = 0x7f100016;

    /**
     * lafite_stroke
     */
    public static final int lafite_stroke = 0x7f100017;

    /**
     * permission_notice_number
     */
    public static final int permission_notice_number = 0x7f10001b;

    /**
     * smart_passthrough_time
     */
    public static final int smart_passthrough_time = 0x7f10001f;

    /**
     * star_progress
     */
    public static final int star_progress = 0x7f100020;

    /**
     * temper_wears_time_less
     */
    public static final int temper_wears_time_less = 0x7f100021;

    /**
     * translate_selected
     */
    public static final int translate_selected = 0x7f100023;

    /**
     * The private constructor blocks instances of this holder of static ids. These ids use type
     * byte 0x10, so fiji_pair_device_count at 0x7f100004 splits into package 0x7f, type 0x10 and
     * entry 4. Plurals ids are read through Resources.getQuantityString, where the quantity
     * argument chooses the grammatical form for the current locale. If the chosen string holds a
     * placeholder, the number must also be passed as a format argument. Indices here also skip
     * values, such as 0x0001 to 0x0003, so none may be derived from another. Like all static final
     * constants, they are copied into callers at compile time.
     */
    private R$plurals() {
    }
}
