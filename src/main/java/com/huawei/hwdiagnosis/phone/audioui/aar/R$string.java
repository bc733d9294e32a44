package com.huawei.hwdiagnosis.phone.audioui.aar;

/**
 * Table of string resource IDs, one int constant per string entry, read in code as
 * R.string.<name>. Each field is a static final int set from a literal, so it is a compile-time
 * constant and javac copies the number into every class that reads it. A class compiled against
 * one value keeps that value even after this table changes, so everything that references these
 * fields has to be rebuilt together with it. One ID covers every translation and configuration of
 * its string; the text is chosen at runtime when the ID is passed to calls such as
 * Context.getString.
 */
public final class R$string {
  /**
   * The IDs follow the Android resource layout 0xPPTTEEEE: a package byte, a type byte, then a
   * 16-bit entry index. This first value, 2131886120, is 0x7F120028, which splits into package
   * 0x7F, type 0x12 and entry 0x0028 (40). Every value in this table has the same upper half,
   * 0x7F12, so only the low 16 bits tell entries apart. They run from 0x0028 here to 0x0C4D (3149)
   * on the last field. Values strictly increase from one field to the next, so no two fields share
   * an ID. All values are positive and nonzero, so none can be mistaken for 0, which the framework
   * treats as no resource.
   */
  public static final int abc_action_bar_home_description = 2131886120;
  
  public static final int abc_action_bar_up_description = 2131886121;
  
  public static final int abc_action_menu_overflow_description = 2131886122;
  
  public static final int abc_action_mode_done = 2131886123;
  
  public static final int abc_activity_chooser_view_see_all = 2131886124;
  
  public static final int abc_activitychooserview_choose_application = 2131886125;
  
  public static final int abc_capital_off = 2131886126;
  
  public static final int abc_capital_on = 2131886127;
  
  public static final int abc_menu_alt_shortcut_label = 2131886128;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131886129;
  
  public static final int abc_menu_delete_shortcut_label = 2131886130;
  
  public static final int abc_menu_enter_shortcut_label = 2131886131;
  
  public static final int abc_menu_function_shortcut_label = 2131886132;
  
  public static final int abc_menu_meta_shortcut_label = 2131886133;
  
  public static final int abc_menu_shift_shortcut_label = 2131886134;
  
  public static final int abc_menu_space_shortcut_label = 2131886135;
  
  public static final int abc_menu_sym_shortcut_label = 2131886136;
  
  public static final int abc_prepend_shortcut_label = 2131886137;
  
  public static final int abc_search_hint = 2131886138;
  
  public static final int abc_searchview_description_clear = 2131886139;
  
  public static final int abc_searchview_description_query = 2131886140;
  
  public static final int abc_searchview_description_search = 2131886141;
  
  public static final int abc_searchview_description_submit = 2131886142;
  
  public static final int abc_searchview_description_voice = 2131886143;
  
  public static final int abc_shareactionprovider_share_with = 2131886144;
  
  public static final int abc_shareactionprovider_share_with_application = 2131886145;
  
  public static final int abc_toolbar_collapse_description = 2131886146;
  
  public static final int about_stop_service_diaglog = 2131886153;
  
  public static final int accessory_audio_ota_cancel = 2131886170;
  
  public static final int accessory_ble_is_inter = 2131886182;
  
  public static final int app_name = 2131886347;
  
  public static final int audio = 2131886353;
  
  public static final int audio_anomaly_hints = 2131886354;
  
  public static final int audio_both_wear = 2131886360;
  
  public static final int audio_cancel = 2131886361;
  
  public static final int audio_change_gesture_config = 2131886362;
  
  public static final int audio_change_volume_config = 2131886363;
  
  public static final int audio_check_glass_device = 2131886366;
  
  public static final int audio_confirmed = 2131886376;
  
  public static final int audio_continue = 2131886378;
  
  public static final int audio_detect_left_device = 2131886379;
  
  public static final int audio_detect_right_device = 2131886380;
  
  public static final int audio_disconnect = 2131886382;
  
  public static final int audio_doing_set_volume = 2131886383;
  
  public static final int audio_empty = 2131886384;
  
  public static final int audio_encounter_problem = 2131886385;
  
  public static final int audio_gesture_left_device = 2131886386;
  
  public static final int audio_gesture_message_left = 2131886387;
  
  public static final int audio_gesture_message_right = 2131886388;
  
  public static final int audio_gesture_right_device = 2131886389;
  
  public static final int audio_homepage_hints = 2131886392;
  
  public static final int audio_homepage_hints_glass = 2131886393;
  
  public static final int audio_homepage_hints_neck = 2131886394;
  
  public static final int audio_hw_privacy_statement = 2131886395;
  
  public static final int audio_hw_privacy_statement_children = 2131886396;
  
  public static final int audio_known = 2131886397;
  
  public static final int audio_left_device = 2131886398;
  
  public static final int audio_left_only_device = 2131886399;
  
  public static final int audio_mic_doing_message_glass = 2131886401;
  
  public static final int audio_mic_doing_message_left = 2131886402;
  
  public static final int audio_mic_doing_message_right = 2131886403;
  
  public static final int audio_mic_ready_left = 2131886404;
  
  public static final int audio_mic_ready_right = 2131886405;
  
  public static final int audio_mic_wear_notice_earbuds = 2131886406;
  
  public static final int audio_mic_wear_notice_glass = 2131886407;
  
  public static final int audio_mic_wear_notice_left = 2131886408;
  
  public static final int audio_mic_wear_notice_right = 2131886409;
  
  public static final int audio_no_take_off_left = 2131886410;
  
  public static final int audio_no_take_off_right = 2131886411;
  
  public static final int audio_on_calling = 2131886412;
  
  public static final int audio_on_music = 2131886413;
  
  public static final int audio_permission_call_desc = 2131886414;
  
  public static final int audio_premission_call_title = 2131886415;
  
  public static final int audio_privacy_checklist_content_1_0 = 2131886416;
  
  public static final int audio_privacy_checklist_content_2_0 = 2131886417;
  
  public static final int audio_privacy_checklist_head = 2131886418;
  
  public static final int audio_privacy_checklist_title_1 = 2131886419;
  
  public static final int audio_privacy_checklist_title_2 = 2131886420;
  
  public static final int audio_privacy_issues = 2131886421;
  
  public static final int audio_privacy_statement_content_1_0 = 2131886424;
  
  public static final int audio_privacy_statement_content_1_1 = 2131886425;
  
  public static final int audio_privacy_statement_content_1_2 = 2131886426;
  
  public static final int audio_privacy_statement_content_2_0 = 2131886427;
  
  public static final int audio_privacy_statement_content_2_0_insert = 2131886428;
  
  public static final int audio_privacy_statement_content_3_0 = 2131886429;
  
  public static final int audio_privacy_statement_content_4_0 = 2131886430;
  
  public static final int audio_privacy_statement_content_5_0 = 2131886431;
  
  public static final int audio_privacy_statement_content_6_0 = 2131886432;
  
  public static final int audio_privacy_statement_head = 2131886433;
  
  public static final int audio_privacy_statement_title_1 = 2131886436;
  
  public static final int audio_privacy_statement_title_1_1 = 2131886437;
  
  public static final int audio_privacy_statement_title_1_2 = 2131886438;
  
  public static final int audio_privacy_statement_title_2 = 2131886439;
  
  public static final int audio_privacy_statement_title_2_insert = 2131886440;
  
  public static final int audio_privacy_statement_title_3 = 2131886441;
  
  public static final int audio_privacy_statement_title_4 = 2131886442;
  
  public static final int audio_privacy_statement_title_5 = 2131886443;
  
  public static final int audio_privacy_statement_title_6 = 2131886444;
  
  public static final int audio_privacy_this_link = 2131886445;
  
  public static final int audio_progress_battery_neck = 2131886446;
  
  public static final int audio_progress_bt = 2131886447;
  
  public static final int audio_progress_consumption = 2131886448;
  
  public static final int audio_progress_hardware_neck = 2131886449;
  
  public static final int audio_progress_left_battery = 2131886450;
  
  public static final int audio_progress_left_battery_glass = 2131886451;
  
  public static final int audio_progress_left_hardware = 2131886452;
  
  public static final int audio_progress_left_hardware_glass = 2131886453;
  
  public static final int audio_progress_left_sensor = 2131886454;
  
  public static final int audio_progress_right_battery = 2131886455;
  
  public static final int audio_progress_right_battery_glass = 2131886456;
  
  public static final int audio_progress_right_hardware = 2131886457;
  
  public static final int audio_progress_right_hardware_glass = 2131886458;
  
  public static final int audio_progress_right_sensor = 2131886459;
  
  public static final int audio_progress_sensor_neck = 2131886460;
  
  public static final int audio_result_battery = 2131886461;
  
  public static final int audio_result_bt = 2131886462;
  
  public static final int audio_result_charge = 2131886463;
  
  public static final int audio_result_consumption = 2131886464;
  
  public static final int audio_result_error_left = 2131886465;
  
  public static final int audio_result_error_right = 2131886466;
  
  public static final int audio_result_gesture = 2131886467;
  
  public static final int audio_result_hardware = 2131886468;
  
  public static final int audio_result_mic = 2131886469;
  
  public static final int audio_result_quality = 2131886470;
  
  public static final int audio_result_right_volume_glass = 2131886471;
  
  public static final int audio_result_sensor = 2131886472;
  
  public static final int audio_result_volume = 2131886473;
  
  public static final int audio_right_device = 2131886474;
  
  public static final int audio_right_only_device = 2131886475;
  
  public static final int audio_scanned_only_one_device = 2131886476;
  
  public static final int audio_self_result = 2131886479;
  
  public static final int audio_self_solution = 2131886480;
  
  public static final int audio_skip_left_device = 2131886481;
  
  public static final int audio_skip_recognized_side = 2131886482;
  
  public static final int audio_skip_right_device = 2131886483;
  
  public static final int audio_skip_side = 2131886484;
  
  public static final int audio_skip_wear_abnormal_side = 2131886485;
  
  public static final int audio_start_detection = 2131886486;
  
  public static final int audio_switch_side = 2131886487;
  
  /**
   * Values rise in the order of the names compared by character code, and that order puts capital
   * letters before lowercase ones. audio_unWear (2131886489) therefore comes ahead of
   * audio_unknown_left_device (2131886493), because 'W' is 0x57 and 'k' is 0x6B. The same rule
   * places rd_diagnostic_analysis_Sensor ahead of rd_diagnostic_analysis_battery.
   */
  public static final int audio_unWear = 2131886489;
  
  public static final int audio_unWear_both_device = 2131886490;
  
  public static final int audio_unWear_left_device = 2131886491;
  
  public static final int audio_unWear_right_device = 2131886492;
  
  public static final int audio_unknown_left_device = 2131886493;
  
  public static final int audio_unknown_right_device = 2131886494;
  
  public static final int audio_unrecognized_both_device = 2131886495;
  
  public static final int audio_unrecognized_left_device = 2131886496;
  
  public static final int audio_unrecognized_right_device = 2131886497;
  
  public static final int audio_user_policy_content_1 = 2131886500;
  
  public static final int audio_user_policy_content_10_0 = 2131886501;
  
  public static final int audio_user_policy_content_11_0 = 2131886502;
  
  public static final int audio_user_policy_content_12_0 = 2131886503;
  
  public static final int audio_user_policy_content_13_0 = 2131886504;
  
  public static final int audio_user_policy_content_14_0 = 2131886505;
  
  public static final int audio_user_policy_content_15_0 = 2131886506;
  
  public static final int audio_user_policy_content_16_0 = 2131886507;
  
  public static final int audio_user_policy_content_17_0 = 2131886508;
  
  public static final int audio_user_policy_content_2_0 = 2131886509;
  
  public static final int audio_user_policy_content_2_1 = 2131886510;
  
  public static final int audio_user_policy_content_2_2 = 2131886511;
  
  public static final int audio_user_policy_content_3_0 = 2131886512;
  
  public static final int audio_user_policy_content_4_0 = 2131886513;
  
  public static final int audio_user_policy_content_4_1 = 2131886514;
  
  public static final int audio_user_policy_content_4_2 = 2131886515;
  
  public static final int audio_user_policy_content_5_0 = 2131886516;
  
  public static final int audio_user_policy_content_6_0 = 2131886517;
  
  public static final int audio_user_policy_content_7_0 = 2131886518;
  
  public static final int audio_user_policy_content_8_0 = 2131886519;
  
  public static final int audio_user_policy_content_9_0 = 2131886520;
  
  public static final int audio_user_policy_title_1 = 2131886521;
  
  public static final int audio_user_policy_title_10 = 2131886522;
  
  public static final int audio_user_policy_title_11 = 2131886523;
  
  public static final int audio_user_policy_title_12 = 2131886524;
  
  public static final int audio_user_policy_title_13 = 2131886525;
  
  public static final int audio_user_policy_title_14 = 2131886526;
  
  public static final int audio_user_policy_title_15 = 2131886527;
  
  public static final int audio_user_policy_title_16 = 2131886528;
  
  public static final int audio_user_policy_title_17 = 2131886529;
  
  public static final int audio_user_policy_title_2 = 2131886530;
  
  public static final int audio_user_policy_title_2_1 = 2131886531;
  
  public static final int audio_user_policy_title_2_2 = 2131886532;
  
  public static final int audio_user_policy_title_3 = 2131886533;
  
  public static final int audio_user_policy_title_4 = 2131886534;
  
  public static final int audio_user_policy_title_4_1 = 2131886535;
  
  public static final int audio_user_policy_title_4_2 = 2131886536;
  
  public static final int audio_user_policy_title_5 = 2131886537;
  
  public static final int audio_user_policy_title_6 = 2131886538;
  
  public static final int audio_user_policy_title_7 = 2131886539;
  
  public static final int audio_user_policy_title_8 = 2131886540;
  
  public static final int audio_user_policy_title_9 = 2131886541;
  
  public static final int audio_user_policy_update = 2131886542;
  
  public static final int audio_volume_left_device = 2131886559;
  
  public static final int audio_volume_right_device = 2131886560;
  
  public static final int audio_wear = 2131886561;
  
  public static final int audio_wear_hints = 2131886562;
  
  public static final int audio_wear_hints_glass = 2131886563;
  
  public static final int audio_wear_side_earphone_hints = 2131886564;
  
  public static final int audio_witch_side_fail = 2131886565;
  
  public static final int audio_worn_both_device = 2131886566;
  
  public static final int audio_worn_left_device = 2131886567;
  
  public static final int audio_worn_right_device = 2131886568;
  
  public static final int btn_audio_gesture_detect_go_on = 2131886694;
  
  public static final int btn_audio_gesture_wear_warn_message = 2131886695;
  
  public static final int btn_audio_manual_abnormal = 2131886696;
  
  public static final int btn_audio_manual_carton = 2131886697;
  
  public static final int btn_audio_manual_ignore_check = 2131886698;
  
  public static final int btn_audio_manual_noisy = 2131886699;
  
  public static final int btn_audio_manual_normal = 2131886700;
  
  public static final int btn_audio_manual_nosound = 2131886701;
  
  public static final int btn_audio_manual_too_small = 2131886702;
  
  public static final int btn_audio_manual_volume_no_change = 2131886703;
  
  public static final int confirm_exception_link = 2131886821;
  
  public static final int confirm_exception_link_fold = 2131886822;
  
  public static final int connect_abnormal = 2131886825;
  
  public static final int copyright = 2131886831;
  
  public static final int dc_device_glasses = 2131886847;
  
  public static final int dc_device_headphones = 2131886848;
  
  public static final int dc_device_kidwatch = 2131886849;
  
  public static final int dc_device_pc = 2131886850;
  
  public static final int dc_device_phone = 2131886851;
  
  public static final int dc_device_smartscreen = 2131886852;
  
  public static final int dc_device_smartwatch = 2131886853;
  
  public static final int dc_device_sportwatch = 2131886854;
  
  public static final int dc_device_tablet = 2131886855;
  
  public static final int detect_ignore_side_message = 2131886869;
  
  public static final int detect_not_support = 2131886870;
  
  public static final int detect_pass = 2131886871;
  
  public static final int detection_prompt_going = 2131886872;
  
  public static final int detection_prompt_going_neck = 2131886873;
  
  public static final int diagnostic_analysis_title = 2131886892;
  
  public static final int disable = 2131886902;
  
  public static final int dt_audio_anc_type_active = 2131886925;
  
  public static final int dt_audio_anc_type_ah = 2131886926;
  
  public static final int dt_audio_anc_type_close = 2131886927;
  
  public static final int dt_audio_anc_type_ht = 2131886928;
  
  public static final int dt_audio_bat_charge_other_fault = 2131886929;
  
  public static final int dt_audio_bat_charge_over_cur = 2131886930;
  
  public static final int dt_audio_bat_charge_over_vol = 2131886931;
  
  public static final int dt_audio_bat_charge_temp_fault = 2131886932;
  
  public static final int dt_audio_bat_result_item_box_standby_out = 2131886933;
  
  public static final int dt_audio_bat_result_item_change_rsoc = 2131886934;
  
  public static final int dt_audio_bat_result_item_charge_time = 2131886935;
  
  public static final int dt_audio_bat_result_item_consumption_time = 2131886936;
  
  public static final int dt_audio_bat_result_item_current_rsoc = 2131886937;
  
  public static final int dt_audio_bat_result_item_current_temp = 2131886938;
  
  public static final int dt_audio_bat_result_item_current_vol = 2131886939;
  
  public static final int dt_audio_bat_result_item_end_rsoc = 2131886940;
  
  public static final int dt_audio_bat_result_item_end_time = 2131886941;
  
  public static final int dt_audio_bat_result_item_end_vol = 2131886942;
  
  public static final int dt_audio_bat_result_item_hd_call = 2131886943;
  
  public static final int dt_audio_bat_result_item_hd_call_denoise = 2131886944;
  
  public static final int dt_audio_bat_result_item_hd_music = 2131886945;
  
  public static final int dt_audio_bat_result_item_hd_music_denoise = 2131886946;
  
  public static final int dt_audio_bat_result_item_id = 2131886947;
  
  public static final int dt_audio_bat_result_item_other = 2131886948;
  
  public static final int dt_audio_bat_result_item_scene = 2131886949;
  
  public static final int dt_audio_bat_result_item_sd_call = 2131886950;
  
  public static final int dt_audio_bat_result_item_sd_call_denoise = 2131886951;
  
  public static final int dt_audio_bat_result_item_sd_music = 2131886952;
  
  public static final int dt_audio_bat_result_item_sd_music_denoise = 2131886953;
  
  public static final int dt_audio_bat_result_item_start_rsoc = 2131886954;
  
  public static final int dt_audio_bat_result_item_start_time = 2131886955;
  
  public static final int dt_audio_bat_result_item_title = 2131886956;
  
  public static final int dt_audio_bat_result_sub_title = 2131886957;
  
  public static final int dt_audio_bat_result_title = 2131886958;
  
  public static final int dt_audio_bat_result_x_title = 2131886959;
  
  public static final int dt_audio_bat_result_y_title = 2131886960;
  
  public static final int dt_audio_bt_result_title = 2131886961;
  
  public static final int dt_audio_bt_result_y_title = 2131886962;
  
  public static final int dt_audio_bt_work_state = 2131886963;
  
  public static final int dt_audio_child_chart_call_duration = 2131886964;
  
  public static final int dt_audio_child_chart_media_duration = 2131886965;
  
  public static final int dt_audio_child_chart_title = 2131886966;
  
  public static final int dt_audio_child_chart_x_title = 2131886967;
  
  public static final int dt_audio_child_chart_y_title = 2131886968;
  
  public static final int dt_audio_consum_all_ear_disconnection_time = 2131886969;
  
  public static final int dt_audio_consum_all_ear_signal_strength = 2131886970;
  
  public static final int dt_audio_consum_connection_time = 2131886971;
  
  public static final int dt_audio_consum_connection_time_second = 2131886972;
  
  public static final int dt_audio_consum_ear_disconnection_time = 2131886973;
  
  public static final int dt_audio_consum_pairing_time = 2131886974;
  
  public static final int dt_audio_consum_result_item_id = 2131886975;
  
  public static final int dt_audio_consum_result_item_start_time = 2131886976;
  
  public static final int dt_audio_consum_result_item_times = 2131886977;
  
  public static final int dt_audio_consum_result_legend = 2131886978;
  
  public static final int dt_audio_consum_result_title = 2131886979;
  
  public static final int dt_audio_consum_result_y_title = 2131886980;
  
  public static final int dt_audio_consum_work_time = 2131886981;
  
  public static final int dt_audio_data_business_type_a2dp = 2131886982;
  
  public static final int dt_audio_data_business_type_sco = 2131886983;
  
  public static final int dt_audio_data_label_anc_type = 2131886984;
  
  public static final int dt_audio_data_label_bt_loss = 2131886985;
  
  public static final int dt_audio_data_label_business_type = 2131886986;
  
  public static final int dt_audio_data_label_fault_reason = 2131886987;
  
  public static final int dt_audio_data_label_work_time = 2131886988;
  
  public static final int dt_audio_data_label_work_type = 2131886989;
  
  public static final int dt_audio_data_work_type_abnormal = 2131886990;
  
  public static final int dt_audio_data_work_type_normal = 2131886991;
  
  public static final int dt_audio_fault_reason_downstream_noise = 2131886992;
  
  public static final int dt_audio_fault_reason_mic_invalid = 2131886993;
  
  public static final int dt_audio_fault_reason_not_sync = 2131886994;
  
  public static final int dt_audio_fault_reason_stream_noise = 2131886995;
  
  public static final int dt_audio_fault_reason_upstream_fail = 2131886996;
  
  public static final int dt_audio_fault_reason_upstream_noise = 2131886997;
  
  public static final int dt_audio_gesture_detection_notice = 2131886998;
  
  public static final int dt_audio_gesture_detection_title = 2131886999;
  
  public static final int dt_audio_gesture_knock_glass_message = 2131887000;
  
  public static final int dt_audio_gesture_knock_message = 2131887001;
  
  public static final int dt_audio_gesture_long_pinch_message = 2131887002;
  
  public static final int dt_audio_gesture_long_press_message = 2131887003;
  
  public static final int dt_audio_gesture_once_pinch_message = 2131887004;
  
  public static final int dt_audio_gesture_slide_glass_message = 2131887005;
  
  public static final int dt_audio_gesture_slide_message = 2131887006;
  
  public static final int dt_audio_glass_main_mic = 2131887007;
  
  public static final int dt_audio_glass_sub_mic = 2131887008;
  
  public static final int dt_audio_left_main_mic = 2131887009;
  
  public static final int dt_audio_left_side = 2131887010;
  
  public static final int dt_audio_left_side_glass = 2131887011;
  
  public static final int dt_audio_left_sub_mic = 2131887012;
  
  public static final int dt_audio_log_result_call_stuck = 2131887013;
  
  public static final int dt_audio_log_result_caton = 2131887014;
  
  public static final int dt_audio_log_result_downstream_noise = 2131887015;
  
  public static final int dt_audio_log_result_info_item = 2131887016;
  
  public static final int dt_audio_log_result_noise_or_electric = 2131887017;
  
  public static final int dt_audio_log_result_silent = 2131887018;
  
  public static final int dt_audio_log_result_sub_title = 2131887019;
  
  public static final int dt_audio_log_result_through_fail = 2131887020;
  
  public static final int dt_audio_log_result_title = 2131887021;
  
  public static final int dt_audio_log_result_upstream_noise = 2131887022;
  
  public static final int dt_audio_log_result_x_title = 2131887023;
  
  public static final int dt_audio_log_result_y_title = 2131887024;
  
  public static final int dt_audio_manual_adjust_the_slider_bar_prompt = 2131887025;
  
  public static final int dt_audio_manual_audio_quality_doing_glass = 2131887026;
  
  public static final int dt_audio_manual_audio_quality_doing_title = 2131887027;
  
  public static final int dt_audio_manual_audio_quality_title = 2131887028;
  
  public static final int dt_audio_manual_audio_volume_title = 2131887029;
  
  public static final int dt_audio_manual_cancel = 2131887030;
  
  public static final int dt_audio_manual_charge_close_charging_box_title = 2131887031;
  
  public static final int dt_audio_manual_charge_doing_sub_title = 2131887032;
  
  public static final int dt_audio_manual_charge_open_dialog_title = 2131887033;
  
  public static final int dt_audio_manual_charge_open_main_title = 2131887034;
  
  public static final int dt_audio_manual_charge_open_sub_title = 2131887035;
  
  public static final int dt_audio_manual_charge_start_dialog_title = 2131887036;
  
  public static final int dt_audio_manual_charge_start_main_title = 2131887037;
  
  public static final int dt_audio_manual_charge_start_sub_title = 2131887038;
  
  public static final int dt_audio_manual_charge_start_title = 2131887039;
  
  public static final int dt_audio_manual_charge_title = 2131887040;
  
  public static final int dt_audio_manual_continue = 2131887041;
  
  public static final int dt_audio_manual_finish = 2131887042;
  
  public static final int dt_audio_manual_left_audio_volume_title = 2131887043;
  
  public static final int dt_audio_manual_right_audio_volume_title = 2131887044;
  
  public static final int dt_audio_mic_detect_doing_message = 2131887045;
  
  public static final int dt_audio_mic_detect_doing_notice = 2131887046;
  
  public static final int dt_audio_mic_detection_message = 2131887047;
  
  public static final int dt_audio_mic_detection_title = 2131887048;
  
  public static final int dt_audio_mic_need_wear_notice = 2131887049;
  
  public static final int dt_audio_mic_need_wear_notice_glass = 2131887050;
  
  public static final int dt_audio_mic_normal = 2131887051;
  
  public static final int dt_audio_mic_nosound = 2131887052;
  
  public static final int dt_audio_neck_main_mic = 2131887053;
  
  public static final int dt_audio_neck_sub_mic = 2131887054;
  
  public static final int dt_audio_piano_consum_result_title = 2131887055;
  
  public static final int dt_audio_piano_consum_result_y_title = 2131887056;
  
  public static final int dt_audio_right_main_mic = 2131887057;
  
  public static final int dt_audio_right_side = 2131887058;
  
  public static final int dt_audio_right_sub_mic = 2131887059;
  
  public static final int dt_mmi_dialog_cancel = 2131887060;
  
  public static final int dt_mmi_expand_dialog_title = 2131887061;
  
  public static final int dt_mmi_fold_dialog_title = 2131887062;
  
  public static final int dt_mmi_manual_click = 2131887063;
  
  public static final int emui_text_font_family_medium = 2131887121;
  
  public static final int emui_text_font_family_regular = 2131887122;
  
  /**
   * The digits in these names have no arithmetic link to the IDs. error_503001001 is 2131887154
   * and error_503001002 is 2131887155, yet error_801000040 is only 2131887156. A code cannot be
   * turned into its string ID by arithmetic; the field has to be looked up by its exact name.
   */
  public static final int error_503001001 = 2131887154;
  
  public static final int error_503001002 = 2131887155;
  
  public static final int error_801000040 = 2131887156;
  
  public static final int error_801000041 = 2131887157;
  
  public static final int error_801000042 = 2131887158;
  
  public static final int error_801000043 = 2131887159;
  
  public static final int error_801000050 = 2131887160;
  
  public static final int error_801000051 = 2131887161;
  
  public static final int error_801000052 = 2131887162;
  
  public static final int error_801000053 = 2131887163;
  
  public static final int error_801000054 = 2131887164;
  
  public static final int error_801000055 = 2131887165;
  
  public static final int error_801000056 = 2131887166;
  
  public static final int error_801000057 = 2131887167;
  
  public static final int error_801000058 = 2131887168;
  
  public static final int error_801000059 = 2131887169;
  
  public static final int error_801000060 = 2131887170;
  
  public static final int error_801000061 = 2131887171;
  
  public static final int error_801000062 = 2131887172;
  
  public static final int error_801000063 = 2131887173;
  
  public static final int error_801000064 = 2131887174;
  
  public static final int error_801000065 = 2131887175;
  
  public static final int error_801000066 = 2131887176;
  
  public static final int error_801000067 = 2131887177;
  
  public static final int error_803001001 = 2131887178;
  
  public static final int error_803001002 = 2131887179;
  
  public static final int error_816001001 = 2131887180;
  
  public static final int error_816001002 = 2131887181;
  
  public static final int error_816001003 = 2131887182;
  
  public static final int error_816001004 = 2131887183;
  
  public static final int error_816001005 = 2131887184;
  
  public static final int error_816001006 = 2131887185;
  
  public static final int error_816001007 = 2131887186;
  
  public static final int error_816001008 = 2131887187;
  
  public static final int error_816001009 = 2131887188;
  
  public static final int error_816001010 = 2131887189;
  
  public static final int error_816001011 = 2131887190;
  
  public static final int error_816001012 = 2131887191;
  
  public static final int error_816001013 = 2131887192;
  
  public static final int error_816001014 = 2131887193;
  
  public static final int error_816001015 = 2131887194;
  
  public static final int error_816001016 = 2131887195;
  
  public static final int error_816001017 = 2131887196;
  
  public static final int error_816003002 = 2131887197;
  
  public static final int error_816003003 = 2131887198;
  
  public static final int error_816003004 = 2131887199;
  
  public static final int error_816003005 = 2131887200;
  
  public static final int error_816003006 = 2131887201;
  
  public static final int error_816003007 = 2131887202;
  
  public static final int error_816003008 = 2131887203;
  
  public static final int error_816003009 = 2131887204;
  
  public static final int error_816003010 = 2131887205;
  
  public static final int error_816003011 = 2131887206;
  
  public static final int error_816005002 = 2131887207;
  
  public static final int error_816005003 = 2131887208;
  
  public static final int error_816005004 = 2131887209;
  
  public static final int error_816005005 = 2131887210;
  
  public static final int error_816005006 = 2131887211;
  
  public static final int error_816005007 = 2131887212;
  
  public static final int error_816005008 = 2131887213;
  
  public static final int error_816005009 = 2131887214;
  
  public static final int error_820001001 = 2131887215;
  
  public static final int error_820001004 = 2131887216;
  
  public static final int error_820001005 = 2131887217;
  
  public static final int error_820001011 = 2131887218;
  
  public static final int error_820001012 = 2131887219;
  
  public static final int error_820001013 = 2131887220;
  
  public static final int error_820001014 = 2131887221;
  
  public static final int error_820001015 = 2131887222;
  
  public static final int error_833001001 = 2131887223;
  
  public static final int exception_reason_link = 2131887230;
  
  public static final int exception_reason_link_fold = 2131887231;
  
  public static final int expand_dialog_tips = 2131887233;
  
  public static final int expand_fail = 2131887234;
  
  public static final int expand_screen_black_fault = 2131887235;
  
  public static final int expland_dialog_tips = 2131887236;
  
  public static final int expland_screen_black = 2131887237;
  
  public static final int fold_dialog_tips = 2131887370;
  
  public static final int fold_fail = 2131887371;
  
  public static final int fold_screen_black = 2131887372;
  
  public static final int fold_screen_black_fault = 2131887373;
  
  public static final int give_up_detect_dialog_message = 2131887425;
  
  public static final int give_up_detect_dialog_ok = 2131887426;
  
  public static final int glass = 2131887427;
  
  public static final int headphone_about = 2131887450;
  
  public static final int headphone_checklist = 2131887451;
  
  public static final int headphone_disable_service = 2131887452;
  
  public static final int help_smart_detection = 2131887704;
  
  public static final int hwedittext_count_msg = 2131887813;
  
  public static final int hwedittext_font_family = 2131887814;
  
  public static final int manual_initial_faulty = 2131888073;
  
  public static final int manual_initial_no = 2131888074;
  
  public static final int manual_initial_normal = 2131888075;
  
  public static final int manufacture_full = 2131888076;
  
  public static final int menu_settings = 2131888099;
  
  public static final int mermaid_exit = 2131888112;
  
  public static final int privacy_and_agreement_update_dialog_text = 2131888677;
  
  public static final int privacy_contacts_us = 2131888678;
  
  public static final int privacy_permission_title = 2131888684;
  
  public static final int privacy_title = 2131888768;
  
  public static final int privacy_update_dialog_text = 2131888769;
  
  public static final int private_and_agreement_update_dialog_title = 2131888771;
  
  public static final int private_update_dialog_1 = 2131888772;
  
  public static final int private_update_dialog_title = 2131888773;
  
  public static final int rd_abnormal = 2131888813;
  
  public static final int rd_about_privacy_and_agreement = 2131888814;
  
  public static final int rd_auto_initial_smart = 2131888815;
  
  public static final int rd_bluetooth_connect_exception = 2131888816;
  
  public static final int rd_call_service = 2131888817;
  
  public static final int rd_cannot_not_feature = 2131888818;
  
  public static final int rd_common_agree = 2131888819;
  
  public static final int rd_common_cancel = 2131888820;
  
  public static final int rd_common_finish = 2131888821;
  
  public static final int rd_detect_abnormal = 2131888822;
  
  public static final int rd_diagnostic_analysis_Sensor = 2131888823;
  
  public static final int rd_diagnostic_analysis_battery = 2131888824;
  
  public static final int rd_diagnostic_analysis_bt = 2131888825;
  
  public static final int rd_diagnostic_analysis_callaudio = 2131888826;
  
  public static final int rd_diagnostic_analysis_charge = 2131888827;
  
  public static final int rd_diagnostic_analysis_consum = 2131888828;
  
  public static final int rd_diagnostic_analysis_hardware = 2131888829;
  
  public static final int rd_diagnostic_analysis_temperature = 2131888830;
  
  public static final int rd_diagnostic_analysis_title = 2131888831;
  
  public static final int rd_diagnostic_charging_close_box_content = 2131888832;
  
  public static final int rd_diagnostic_charging_close_box_title = 2131888833;
  
  public static final int rd_diagnostic_charging_doing = 2131888834;
  
  public static final int rd_diagnostic_charging_insufficient_battery_content = 2131888835;
  
  public static final int rd_diagnostic_charging_insufficient_battery_title = 2131888836;
  
  public static final int rd_diagnostic_charging_open_box_content = 2131888837;
  
  public static final int rd_diagnostic_charging_open_box_title = 2131888838;
  
  public static final int rd_diagnostic_start = 2131888839;
  
  public static final int rd_dialog_native_content_description = 2131888840;
  
  public static final int rd_dialog_native_privacy = 2131888841;
  
  public static final int rd_dialog_native_privacy_name = 2131888842;
  
  public static final int rd_dialog_permission = 2131888843;
  
  public static final int rd_dialog_user_agreement = 2131888844;
  
  public static final int rd_dialog_yes_new = 2131888845;
  
  public static final int rd_get_number = 2131888846;
  
  public static final int rd_hot_line = 2131888847;
  
  public static final int rd_input_number = 2131888848;
  
  public static final int rd_input_verify_prompt = 2131888849;
  
  public static final int rd_net_disconnect = 2131888850;
  
  public static final int rd_network_disconnected = 2131888851;
  
  public static final int rd_not_latest_version = 2131888852;
  
  public static final int rd_one_click_optimization = 2131888853;
  
  public static final int rd_print_number = 2131888854;
  
  public static final int rd_privacy_title = 2131888855;
  
  public static final int rd_remoteLog_permission_reject = 2131888856;
  
  public static final int rd_server_connect_fail = 2131888857;
  
  public static final int rd_server_request_fail = 2131888858;
  
  public static final int rd_service_see_more = 2131888859;
  
  public static final int rd_service_title = 2131888860;
  
  public static final int rd_tel_number = 2131888861;
  
  public static final int rd_terminated = 2131888862;
  
  public static final int rd_verification_code = 2131888863;
  
  public static final int rd_verification_code_invalid = 2131888864;
  
  public static final int result_ignore_side_message = 2131888882;
  
  public static final int search_menu_title = 2131888955;
  
  public static final int self_end_no = 2131888965;
  
  public static final int self_end_question = 2131888966;
  
  public static final int self_end_yes = 2131888967;
  
  public static final int self_finish_thunks = 2131888968;
  
  public static final int self_fix_check_solution = 2131888969;
  
  public static final int self_fix_common_advices = 2131888970;
  
  public static final int self_result_optimize_failure = 2131888971;
  
  public static final int self_result_optimize_seting = 2131888972;
  
  public static final int status_bar_notification_info_overflow = 2131889091;
  
  public static final int system_time_error = 2131889100;
  
  public static final int tryagain1 = 2131889181;
  
  public static final int user_agreement_update_dialog_text = 2131889228;
  
  public static final int user_agreement_update_dialog_title = 2131889229;
  
  /**
   * This is the only constructor and it is private, and the class is final. The class therefore
   * holds no state and is never instantiated or extended; it exists only as a namespace for the
   * constants above.
   */
  private R$string() {}
}
