package com.huawei.audiodevicekit.permission;

/**
 * Resource IDs of plural strings, looked up with a count through Resources.getQuantityString. Each
 * value is a compile-time constant that gets copied into calling classes, so a changed ID only
 * takes effect once those callers are recompiled.
 */
public final class R$plurals {
    public static final int delete_count_selected = 0x7F100001;
    public static final int eq_custom_name = 0x7F100003;
    public static final int fiji_pair_device_count = 0x7F100004;
    public static final int health_cervical_head_down_angle = 0x7F100007;
    public static final int health_cervical_head_down_value_hour = 0x7F100008;
    public static final int health_cervical_head_down_value_minute = 0x7F100009;
    public static final int health_cervical_head_left_roll_angle = 0x7F10000a;
    public static final int health_cervical_head_right_roll_angle = 0x7F10000b;
    public static final int health_cervical_head_up_angle = 0x7F10000c;
    public static final int health_cervical_notification_duration_value = 0x7F10000d;
    public static final int heart_rate_frequency_hour_before = 0x7F100012;
    public static final int heart_rate_frequency_minute = 0x7F100013;
    public static final int heart_rate_frequency_minute_before = 0x7F100014;
    public static final int heart_rate_frequency_minutes = 0x7F100015;
    public static final int lafite_degree = 0x7F100016;
    public static final int lafite_stroke = 0x7F100017;
    public static final int smart_passthrough_time = 0x7F10001f;
    public static final int temper_wears_time_less = 0x7F100021;
    public static final int translate_selected = 0x7F100023;

    /**
     * Only holds constants, so it is never instantiated.
     */
    private R$plurals() {
    }
}
