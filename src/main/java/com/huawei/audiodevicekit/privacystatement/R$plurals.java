package com.huawei.audiodevicekit.privacystatement;

/**
 * Each ID names a quantity string whose wording is picked from a count at lookup time. Callers
 * pass the count instead of choosing singular or plural text themselves.
 */
public final class R$plurals {
    public static final int delete_count_selected = 2131755009;

    public static final int eq_custom_name = 2131755011;

    public static final int fiji_pair_device_count = 2131755012;

    public static final int health_cervical_head_down_angle = 2131755015;

    public static final int health_cervical_head_down_value_hour = 2131755016;

    public static final int health_cervical_head_down_value_minute = 2131755017;

    public static final int health_cervical_head_left_roll_angle = 2131755018;

    public static final int health_cervical_head_right_roll_angle = 2131755019;

    public static final int health_cervical_head_up_angle = 2131755020;

    public static final int health_cervical_notification_duration_value = 2131755021;

    public static final int heart_rate_frequency_hour_before = 2131755026;

    public static final int heart_rate_frequency_minute = 2131755027;

    public static final int heart_rate_frequency_minute_before = 2131755028;

    public static final int heart_rate_frequency_minutes = 2131755029;

    public static final int lafite_degree = 2131755030;

    public static final int lafite_stroke = 2131755031;

    public static final int smart_passthrough_time = 2131755039;

    public static final int temper_wears_time_less = 2131755041;

    public static final int translate_selected = 2131755043;

    /**
     * Holds constants only, so no instance is ever needed. These values are also generated and
     * inlined, so they should not be edited by hand.
     */
    private R$plurals() {
    }
}
