package com.huawei.audiodevicekit.voicewakeup;

/**
 * Resource IDs for plural strings, meant to be passed with a count to Resources.getQuantityString
 * so the right singular or plural form is chosen. Being static final ints, they are compiled into
 * calling code as constants, so changing a value here does not update callers that are not
 * recompiled.
 */
public final class R$plurals {
  /**
   * The plural message template for the selected deleting count.
   */
  public static final int delete_count_selected = 0x7f100001;

  /**
   * The plural message template for eq custom name
   */
  public static final int eq_custom_name = 0x7f100003;

  /**
   * Paired devices count
   */
  public static final int fiji_pair_device_count = 0x7f100004;

  /**
   * Cervical spine health care head down angle description
   */
  public static final int health_cervical_head_down_angle = 0x7f100007;

  /**
   * Cervical spine health care head down value
   */
  public static final int health_cervical_head_down_value_hour = 0x7f100008;

  /**
   * Cervical spine health care head down value
   */
  public static final int health_cervical_head_down_value_minute = 0x7f100009;

  /**
   * Cervical spine health care head left roll angle description
   */
  public static final int health_cervical_head_left_roll_angle = 0x7f10000a;

  /**
   * Cervical spine health care head right roll angle description
   */
  public static final int health_cervical_head_right_roll_angle = 0x7f10000b;

  /**
   * Cervical spine health care head up angle description
   */
  public static final int health_cervical_head_up_angle = 0x7f10000c;

  /**
   * Cervical spine health care notification duration description
   */
  public static final int health_cervical_notification_duration_value = 0x7f10000d;

  /**
   * Heart rate frequency hours before
   */
  public static final int heart_rate_frequency_hour_before = 0x7f100012;

  /**
   * Heart rate frequency minutes
   */
  public static final int heart_rate_frequency_minute = 0x7f100013;

  /**
   * Heart rate frequency minutes before
   */
  public static final int heart_rate_frequency_minute_before = 0x7f100014;

  /**
   * Heart rate frequency minutes
   */
  public static final int heart_rate_frequency_minutes = 0x7f100015;

  /**
   * Lafite degree
   */
  public static final int lafite_degree = 0x7f100016;

  /**
   * Lafite stroke
   */
  public static final int lafite_stroke = 0x7f100017;

  /**
   * Smart passthrough time text
   */
  public static final int smart_passthrough_time = 0x7f10001f;

  /**
   * Wear time text
   */
  public static final int temper_wears_time_less = 0x7f100021;

  /**
   * Translation text for the number of options selected
   */
  public static final int translate_selected = 0x7f100023;

  /**
   * Private so the class cannot be instantiated; it only holds constants.
   */
  private R$plurals() {
  }
}
