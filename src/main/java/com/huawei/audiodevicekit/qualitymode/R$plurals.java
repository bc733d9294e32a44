package com.huawei.audiodevicekit.qualitymode;

/**
 * plurals
 *
 */
public final class R$plurals {
	/**
	 * delete_count_selected
	 *
	 */
	public static final int delete_count_selected = 0x7f100001;

	/**
	 * eq_custom_name
	 *
	 */
	public static final int eq_custom_name = 0x7f100003;

	/**
	 * fiji_pair_device_count
	 *
	 */
	public static final int fiji_pair_device_count = 0x7f100004;

	/**
	 * health_cervical_head_down_angle
	 *
	 */
	public static final int health_cervical_head_down_angle = 0x7f100007;

	/**
	 * health_cervical_head_down_value_hour
	 *
	 */
	public static final int health_cervical_head_down_value_hour = 0x7f100008;

	/**
	 * health_cervical_head_down_value_minute
	 *
	 */
	public static final int health_cervical_head_down_value_minute = 0x7f100009;

	/**
	 * health_cervical_head_left_roll_angle
	 *
	 */
	public static final int health_cervical_head_left_roll_angle = 0x7f10000a;

	/**
	 * health_cervical_head_right_roll_angle
	 *
	 */
	public static final int health_cervical_head_right_roll_angle = 0x7f10000b;

	/**
	 * health_cervical_head_up_angle
	 *
	 */
	public static final int health_cervical_head_up_angle = 0x7f10000c;

	/**
	 * health_cervical_notification_duration_value
	 *
	 */
	public static final int health_cervical_notification_duration_value = 0x7f10000d;

	/**
	 * heart_rate_frequency_hour_before
	 *
	 */
	public static final int heart_rate_frequency_hour_before = 0x7f100012;

	/**
	 * heart_rate_frequency_minute
	 *
	 */
	public static final int heart_rate_frequency_minute = 0x7f100013;

	/**
	 * heart_rate_frequency_minute_before
	 *
	 */
	public static final int heart_rate_frequency_minute_before = 0x7f100014;

	/**
	 * heart_rate_frequency_minutes
	 *
	 */
	public static final int heart_rate_frequency_minutes = 0x7f100015;

	/**
	 * lafite_degree
	 *
	 */
	public static final int lafite_degree = 0x7f100016;

	/**
	 * lafite_stroke
	 *
	 */
	public static final int lafite_stroke = 0x7f100017;

	/**
	 * smart_passthrough_time
	 *
	 */
	public static final int smart_passthrough_time = 0x7f10001f;

	/**
	 * temper_wears_time_less
	 *
	 */
	public static final int temper_wears_time_less = 0x7f100021;

	/**
	 * translate_selected
	 *
	 */
	public static final int translate_selected = 0x7f100023;

	/**
	 * The private constructor keeps this holder of plural resource IDs from being instantiated,
	 * since it has only static fields. Each ID is a compile-time int constant, so Java copies its
	 * value into the classes that use it. Changing a value here has no effect on those classes
	 * until they are rebuilt. The IDs are meant to be passed to plural lookups with a quantity.
	 */
	private R$plurals() {
	}
}
