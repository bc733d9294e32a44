package com.huawei.audioaccessorymanager.hihealth;

/**
 * Holds integer ids of plural string resources. 2131755009 is 0x7F100001, type 0x10, unlike the
 * mipmap type 0x0F, so ids from the two classes never coincide.
 */
public final class R$plurals {
    public static final int delete_count_selected = 2131755009;
    public static final int eq_custom_name = 2131755011;
    public static final int fiji_pair_device_count = 2131755012;
    /**
     * This is a blank final, set in the static block below. Unlike the fields with initializers,
     * it cannot be used as a switch case label or an annotation value.
     */
    public static final int health_broadcast_calorie;
    public static final int health_broadcast_distance;
    public static final int health_cervical_head_down_angle = 2131755015;
    public static final int health_cervical_head_down_value_hour = 2131755016;
    public static final int health_cervical_head_down_value_minute = 2131755017;
    public static final int health_cervical_head_left_roll_angle = 2131755018;
    public static final int health_cervical_head_right_roll_angle = 2131755019;
    public static final int health_cervical_head_up_angle = 2131755020;
    public static final int health_cervical_notification_duration_value = 2131755021;
    public static final int health_unit_hour;
    public static final int health_unit_minute;
    public static final int health_unit_second;
    public static final int heart_rate_alert;
    public static final int heart_rate_frequency_hour_before = 2131755026;
    public static final int heart_rate_frequency_minute = 2131755027;
    public static final int heart_rate_frequency_minute_before = 2131755028;
    public static final int heart_rate_frequency_minutes = 2131755029;
    public static final int lafite_degree = 2131755030;
    public static final int lafite_stroke = 2131755031;
    public static final int permission_notice_number = 2131755035;
    public static final int smart_passthrough_time = 2131755039;
    public static final int star_progress = 2131755040;
    public static final int temper_wears_time_less = 2131755041;
    public static final int translate_selected = 2131755043;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each blank final must be assigned exactly once in this block. Leaving one out or
        // assigning it twice is a compile error.
        health_broadcast_calorie = 2131755013;
        health_broadcast_distance = 2131755014;
        health_unit_hour = 2131755022;
        health_unit_minute = 2131755023;
        health_unit_second = 2131755024;
        heart_rate_alert = 2131755025;
    }

    /**
     * Private, so the class cannot be instantiated.
     */
    private R$plurals() {
    }
}
