package com.huawei.remoteview;

// Resource identifier constants for string entries.
public final class R$string {

    /**
     * All values share the upper half 0x7f12, so only the low 16 bits tell these entries apart.
     * For example, 0x7f120662 and 0x7f120663 differ only in that part. Fields run in rising value
     * order, which also matches the alphabetical order of their names.
     */
    public static final int hero_dialog_item_hd_text = 0x7f120662;

    public static final int hero_dialog_item_sound_text = 0x7f120663;

    public static final int hero_good = 0x7f120664;

    public static final int hero_hd_call_text = 0x7f120665;

    public static final int hero_hd_call_text_new = 0x7f120666;

    public static final int hero_hd_call_title = 0x7f120667;

    public static final int hero_headset_sound_pickup_detail = 0x7f120668;

    public static final int hero_headset_sound_record = 0x7f120669;

    public static final int hero_high_detail_content = 0x7f12066a;

    public static final int hero_incall_double_click_text = 0x7f12066b;

    public static final int hero_incall_double_click_title = 0x7f12066c;

    public static final int hero_incall_double_click_title_new = 0x7f12066d;

    public static final int hero_learn_how_to_control = 0x7f12066e;

    public static final int hero_left_earphone = 0x7f12066f;

    public static final int hero_listener_music_desc = 0x7f120670;

    public static final int hero_long_press_close_title = 0x7f120671;

    public static final int hero_long_press_open_close = 0x7f120672;

    public static final int hero_long_press_open_close_title = 0x7f120673;

    public static final int hero_long_press_open_title = 0x7f120674;

    public static final int hero_noise_on_off = 0x7f120675;

    public static final int hero_non_talking_double_click_title = 0x7f120676;

    public static final int hero_non_talking_double_click_title_new = 0x7f120677;

    public static final int hero_optimizing_sound_quality = 0x7f120678;

    public static final int hero_pinch_middle = 0x7f120679;

    public static final int hero_pinch_middle2 = 0x7f12067a;

    public static final int hero_press_and_hold = 0x7f12067b;

    public static final int hero_press_and_hold_new = 0x7f12067c;

    public static final int hero_press_any_headset_new = 0x7f12067d;

    public static final int hero_press_left_headset = 0x7f12067e;

    public static final int hero_press_once_again_to_resume = 0x7f12067f;

    public static final int hero_press_once_to_pause = 0x7f120680;

    public static final int hero_press_right_headset = 0x7f120681;

    public static final int hero_quality_mode_title = 0x7f120682;

    public static final int hero_real_live = 0x7f120683;

    public static final int hero_right_earphone = 0x7f120684;

    public static final int hero_slide_down = 0x7f120685;

    public static final int hero_slide_down_title = 0x7f120686;

    public static final int hero_slide_u_d = 0x7f120687;

    public static final int hero_slide_u_d_title = 0x7f120688;

    public static final int hero_slide_up = 0x7f120689;

    public static final int hero_slide_up_title = 0x7f12068a;

    public static final int hero_sound_pickup_dialog_item_hd = 0x7f12068b;

    public static final int hero_sound_pickup_dialog_title = 0x7f12068c;

    public static final int hero_sound_pickup_text = 0x7f12068d;

    public static final int hero_sound_pickup_title = 0x7f12068e;

    public static final int hero_sound_quality = 0x7f12068f;

    public static final int hero_sound_record_mode = 0x7f120690;

    public static final int hero_touch_settings_left_ear = 0x7f120691;

    public static final int hero_touch_settings_long_press_left_ear = 0x7f120692;

    public static final int hero_touch_settings_long_press_right_ear = 0x7f120693;

    public static final int hero_touch_settings_press_title = 0x7f120694;

    public static final int hero_touch_settings_right_ear = 0x7f120695;

    public static final int hero_vocals_detail = 0x7f120696;

    public static final int hero_when_ready = 0x7f120697;

    public static final int hero_with_two_fingers = 0x7f120698;

    /**
     * The run is not contiguous here. hero_with_two_fingers is 0x7f120698 and this is 0x7f12069a,
     * so 0x7f120699 belongs to no field in this class. An id must never be worked out as a
     * neighbour's value plus an offset; always read the named field.
     */
    public static final int hide_dialog = 0x7f12069a;

    public static final int high_heart_rate = 0x7f12069b;

    public static final int high_performance_mode = 0x7f12069c;

    public static final int high_performance_mode_desc = 0x7f12069d;

    public static final int high_performance_mode_title = 0x7f12069e;

    public static final int historical_activity = 0x7f12069f;

    public static final int hms_abort = 0x7f1206a0;

    public static final int hms_abort_message = 0x7f1206a1;

    public static final int hms_bindfaildlg_message = 0x7f1206a2;

    public static final int hms_bindfaildlg_title = 0x7f1206a3;

    public static final int hms_cancel = 0x7f1206a4;

    public static final int hms_check_failure = 0x7f1206a5;

    public static final int hms_checking = 0x7f1206a6;

    public static final int hms_confirm = 0x7f1206a7;

    public static final int hms_download_failure = 0x7f1206a8;

    public static final int hms_download_no_space = 0x7f1206a9;

    public static final int hms_download_retry = 0x7f1206aa;

    public static final int hms_downloading_loading = 0x7f1206ab;

    public static final int hms_install = 0x7f1206ac;

    public static final int hms_install_message = 0x7f1206ad;

    public static final int hms_retry = 0x7f1206ae;

    public static final int hms_update = 0x7f1206af;

    public static final int hms_update_continue = 0x7f1206b0;

    public static final int hms_update_message = 0x7f1206b1;

    public static final int hms_update_message_new = 0x7f1206b2;

    public static final int hms_update_nettype = 0x7f1206b3;

    public static final int hms_update_title = 0x7f1206b4;

    public static final int hold_all_ear_noise_control_sub_title = 0x7f1206b5;

    public static final int hold_down_all_ear_noise_control_sub_title = 0x7f1206b6;

    public static final int hold_ear_noise_control_sub_title = 0x7f1206b7;

    public static final int hold_left_ear_noise_control_sub_title = 0x7f1206b8;

    public static final int hold_right_ear_noise_control_sub_title = 0x7f1206b9;

    public static final int hold_to_talk_cn = 0x7f1206ba;

    public static final int hold_to_talk_en = 0x7f1206bb;

    public static final int honor_device_name = 0x7f1206bc;

    public static final int how_to_clean_text = 0x7f1206bd;

    public static final int how_to_wear = 0x7f1206be;

    public static final int huawei_music_plug_in_version = 0x7f1206bf;

    public static final int huawei_user_experience_improvement_plan = 0x7f1206c0;

    public static final int hw_music = 0x7f1206c1;

    public static final int hwalphaindexerlistview_label = 0x7f1206c2;

    public static final int hwalphaindexerlistview_text_medium = 0x7f1206c3;

    public static final int hwalphaindexerlistview_text_regular = 0x7f1206c4;

    public static final int hwedittext_count_msg = 0x7f1206c5;

    public static final int hwedittext_font_family = 0x7f1206c6;

    public static final int hwid_huawei_login_button_text = 0x7f1206c7;

    public static final int hwmusic_app_name = 0x7f1206c8;

    public static final int hwmusic_bt_connecting = 0x7f1206c9;

    public static final int hwmusic_bt_not_supported = 0x7f1206ca;

    public static final int hwmusic_connect_fail = 0x7f1206cb;

    public static final int hwmusic_connect_success = 0x7f1206cc;

    public static final int hwmusic_connect_system = 0x7f1206cd;

    public static final int hwmusic_connected = 0x7f1206ce;

    public static final int hwmusic_device_found_finish = 0x7f1206cf;

    public static final int hwmusic_device_not_found = 0x7f1206d0;

    public static final int hwmusic_not_connect = 0x7f1206d1;

    public static final int hwmusic_re_scan = 0x7f1206d2;

    public static final int hwmusic_zone = 0x7f1206d3;

    public static final int hwswitch_capital_off = 0x7f1206d4;

    public static final int hwswitch_capital_on = 0x7f1206d5;

    public static final int ic_theme_card = 0x7f1206d6;

    /**
     * This skips 0x7f1206d7, one after ic_theme_card at 0x7f1206d6.
     */
    public static final int incoming_call_status_hold = 0x7f1206d8;

    /**
     * This jumps from 0x7f1206d8 to 0x7f1206dd, leaving four values with no field here. The five
     * numbered entries that follow, suffixes _1 to _5, do run one apart, 0x7f1206dd to 0x7f1206e1.
     * Only within that run does an offset from _1 happen to land on the right field.
     */
    public static final int info_collect_frequency_desc_1 = 0x7f1206dd;

    public static final int info_collect_frequency_desc_2 = 0x7f1206de;

    public static final int info_collect_frequency_desc_3 = 0x7f1206df;

    public static final int info_collect_frequency_desc_4 = 0x7f1206e0;

    public static final int info_collect_frequency_desc_5 = 0x7f1206e1;

    public static final int info_collect_frequency_desc_title = 0x7f1206e2;

    public static final int info_content = 0x7f1206e3;

    public static final int init_volume = 0x7f1206e4;

    public static final int intelligence_alert = 0x7f1206e5;

    public static final int intelligent_life = 0x7f1206e6;

    public static final int interpretation_translate = 0x7f1206e7;

    public static final int interpretation_translate_desc = 0x7f1206e8;

    /**
     * This skips 0x7f1206e9, one after interpretation_translate_desc at 0x7f1206e8.
     */
    public static final int join = 0x7f1206ea;

    public static final int jump_bluetooth_for_modify_name = 0x7f1206eb;

    public static final int jump_bluetooth_for_modify_title = 0x7f1206ec;

    public static final int jump_bluetooth_for_remove_content = 0x7f1206ed;

    public static final int jump_bluetooth_for_remove_title = 0x7f1206ee;

    public static final int jumping_to = 0x7f1206ef;

    public static final int just_listen = 0x7f1206f0;

    public static final int keep_trying = 0x7f1206f1;

    public static final int kila_ear_handle_long_press_tips = 0x7f1206f2;

    public static final int knock_two_left_touch_area = 0x7f1206f3;

    public static final int knock_two_right_touch_area = 0x7f1206f4;

    public static final int know = 0x7f1206f5;

    public static final int knowit = 0x7f1206f6;

    public static final int laboratory = 0x7f1206f7;

    public static final int laboratory_auto_start = 0x7f1206f8;

    public static final int laboratory_background_action = 0x7f1206f9;

    public static final int laboratory_clear_app = 0x7f1206fa;

    public static final int laboratory_connect_tip = 0x7f1206fb;

    public static final int laboratory_connect_window = 0x7f1206fc;

    public static final int laboratory_des_title = 0x7f1206fd;

    public static final int laboratory_function = 0x7f1206fe;

    public static final int laboratory_lock_background = 0x7f1206ff;

    public static final int laboratory_next = 0x7f120700;

    public static final int laboratory_no_background = 0x7f120701;

    public static final int laboratory_no_open_app = 0x7f120702;

    public static final int laboratory_notifcation = 0x7f120703;

    public static final int laboratory_permission_open = 0x7f120704;

    public static final int laboratory_previous = 0x7f120705;

    public static final int laboratory_setting_tip = 0x7f120706;

    public static final int laboratory_show_dialog = 0x7f120707;

    public static final int laboratory_spatial_audio = 0x7f120708;

    public static final int laboratory_spatial_audio_tip = 0x7f120709;

    public static final int laboratory_speed_progress = 0x7f12070a;

    public static final int laboratory_volume_adjust_faq_link_content = 0x7f12070b;

    public static final int laboratory_volume_adjust_faq_tips = 0x7f12070c;

    public static final int laboratory_volume_adjust_press_ball = 0x7f12070d;

    public static final int laboratory_volume_adjust_press_bean = 0x7f12070e;

    public static final int laboratory_volume_adjust_switch_new_tips = 0x7f12070f;

    public static final int laboratory_volume_adjust_switch_primary_text = 0x7f120710;

    public static final int lafite_all_press_title = 0x7f120711;

    public static final int lafite_average_pitch_angle_during_this_time_period = 0x7f120712;

    public static final int lafite_average_side_deflection_angle_during_this_timeperiod = 0x7f120713;

    public static final int lafite_cervical_vertebra_fatigue = 0x7f120714;

    public static final int lafite_customary_side_off_angle = 0x7f120715;

    public static final int lafite_customized_head_down_duration_reminder = 0x7f120716;

    public static final int lafite_display_lighting_effect = 0x7f120717;

    public static final int lafite_double_click = 0x7f120718;

    public static final int lafite_down_head_angle_today = 0x7f120719;

    public static final int lafite_duration_fatigue = 0x7f12071a;

    public static final int lafite_duration_fatigue_today = 0x7f12071b;

    public static final int lafite_fatigue_alert_in_this_time_period = 0x7f12071c;

    public static final int lafite_feature_advisor = 0x7f12071d;

    public static final int lafite_get_used_to_bowing_your_head = 0x7f12071e;

    public static final int lafite_imum_fatigue_index_during = 0x7f12071f;

    public static final int lafite_index_peak_fatigue_today = 0x7f120720;

    public static final int lafite_initiate_pairing = 0x7f120721;

    public static final int lafite_language_ja = 0x7f120722;

    public static final int lafite_lateral_angle_today = 0x7f120723;

    public static final int lafite_left_right_earphone = 0x7f120724;

    public static final int lafite_light_effect_setting_working = 0x7f120725;

    public static final int lafite_light_relaxation = 0x7f120726;

    public static final int lafite_long_click_glasses_leg = 0x7f120727;

    public static final int lafite_long_click_next_step = 0x7f120728;

    public static final int lafite_long_click_tips = 0x7f120729;

    public static final int lafite_maximum_fatigue_index = 0x7f12072a;

    public static final int lafite_maximum_fatigue_index_during = 0x7f12072b;

    public static final int lafite_moderate_fatigue = 0x7f12072c;

    public static final int lafite_more_analysis = 0x7f12072d;

    public static final int lafite_nearby_subtitle_text_media_or_call_control_eyeglasses = 0x7f12072e;

    public static final int lafite_number_fatigue_reminders_today = 0x7f12072f;

    public static final int lafite_occurred_in = 0x7f120730;

    public static final int lafite_pause_broadcast = 0x7f120731;

    public static final int lafite_pause_light_relaxation_guide_voice = 0x7f120732;

    public static final int lafite_percentage_of_time_of_fatigue = 0x7f120733;

    public static final int lafite_please_wear_glasses_title = 0x7f120734;

    public static final int lafite_presentation_in_call = 0x7f120735;

    public static final int lafite_presentation_media_playing = 0x7f120736;

    public static final int lafite_proportion_cervical_vertebra_fatigue = 0x7f120737;

    public static final int lafite_quick_remind_broadcast_title = 0x7f120738;

    public static final int lafite_real_time_fatigue_index = 0x7f120739;

    public static final int lafite_real_time_risk_index = 0x7f12073a;

    public static final int lafite_reminder_fatigue_today = 0x7f12073b;

    public static final int lafite_reminders_based_duration_continuous_head_bowing = 0x7f12073c;

    public static final int lafite_retreat_left_operate_title = 0x7f12073d;

    public static final int lafite_retreat_right_operate_title = 0x7f12073e;

    public static final int lafite_scientific_reminder = 0x7f12073f;

    public static final int lafite_severe_fatigue = 0x7f120740;

    public static final int lafite_slide_back = 0x7f120741;

    public static final int lafite_slide_f_b = 0x7f120742;

    public static final int lafite_slide_f_b_title = 0x7f120743;

    public static final int lafite_slide_forward = 0x7f120744;

    public static final int lafite_today_cervical_vertebra_fatigue_proportion = 0x7f120745;

    public static final int lafite_touch_settings_subtitle_double_knock_any = 0x7f120746;

    public static final int lafite_touch_settings_subtitle_double_knock_left = 0x7f120747;

    public static final int lafite_touch_settings_subtitle_double_knock_right = 0x7f120748;

    public static final int lafite_update_cancel_updating = 0x7f120749;

    public static final int lafite_volume_gesture_learning_title = 0x7f12074a;

    public static final int lafite_wear_retry_title = 0x7f12074b;

    public static final int lafite_wearing_glasses_title = 0x7f12074c;

    public static final int language_change_timeout = 0x7f12074d;

    public static final int language_data_lost = 0x7f12074e;

    public static final int language_is_changing = 0x7f12074f;

    public static final int language_list_updated = 0x7f120750;

    public static final int language_switch_completed = 0x7f120751;

    public static final int language_switch_fail = 0x7f120752;

    public static final int large_ear_mode_tips = 0x7f120753;

    public static final int large_ear_mode_title = 0x7f120754;

    public static final int learn_more = 0x7f120755;

    public static final int learn_more_text1 = 0x7f120756;

    public static final int left_ear_double_click = 0x7f120757;

    public static final int left_light_tar_tips = 0x7f120758;

    public static final int left_light_tar_tips_casually = 0x7f120759;

    public static final int left_light_tar_title = 0x7f12075a;

    public static final int left_right_identify_tips = 0x7f12075b;

    public static final int left_right_identify_tips_casually = 0x7f12075c;

    public static final int left_right_identify_title = 0x7f12075d;

    public static final int left_right_translate = 0x7f12075e;

    public static final int left_right_translate_desc = 0x7f12075f;

    public static final int lens_legs_initiate_pairing = 0x7f120760;

    public static final int light_setting = 0x7f120761;

    public static final int link_to_audio_device_kit = 0x7f120762;

    public static final int listen_now = 0x7f120763;

    public static final int listening_to_music = 0x7f120764;

    public static final int load_error = 0x7f120765;

    public static final int loading = 0x7f120766;

    public static final int local_device_name = 0x7f120767;

    public static final int local_number_hours = 0x7f120768;

    public static final int location_permission_description = 0x7f120769;

    public static final int location_permission_description_detail = 0x7f12076a;

    public static final int lock_bacground_content = 0x7f12076b;

    public static final int logout_service = 0x7f12076c;

    public static final int long_press_function_change_prompt_msg = 0x7f12076d;

    public static final int loud_volume = 0x7f12076e;

    public static final int low_battery_tips = 0x7f12076f;

    public static final int low_heart_rate = 0x7f120770;

    public static final int lute_audio_delete_device = 0x7f120771;

    public static final int lute_audio_update_tips = 0x7f120772;

    public static final int lute_audio_update_tips1 = 0x7f120773;

    public static final int lute_speaker_bettery = 0x7f120774;

    public static final int lute_update_bettery_low = 0x7f120775;

    public static final int lute_update_cancel_updating = 0x7f120776;

    public static final int lute_update_during_upgrade = 0x7f120777;

    public static final int lute_update_failed_bluetooth_disconnect = 0x7f120778;

    public static final int lute_update_quit_ota = 0x7f120779;

    public static final int lute_update_restart_and_reconnect = 0x7f12077a;

    public static final int lute_update_success = 0x7f12077b;

    public static final int m1_fit_level = 0x7f12077c;

    public static final int m1_fit_level_anc_effect = 0x7f12077d;

    public static final int m1_fit_level_anc_effect_title = 0x7f12077e;

    public static final int m1_fit_level_continue_btn = 0x7f12077f;

    public static final int m1_fit_level_dialo_retry = 0x7f120780;

    public static final int m1_fit_level_dialo_title = 0x7f120781;

    public static final int m1_fit_level_done_btn = 0x7f120782;

    public static final int m1_fit_level_main = 0x7f120783;

    public static final int m1_fit_level_main_new = 0x7f120784;

    public static final int m1_fit_level_main_sub = 0x7f120785;

    public static final int m1_fit_level_main_sub_new = 0x7f120786;

    public static final int m1_fit_level_main_test_sub = 0x7f120787;

    public static final int m1_fit_level_media_quality = 0x7f120788;

    public static final int m1_fit_level_media_quality_title = 0x7f120789;

    public static final int m1_fit_level_result_adjust_or_try_other_size_earplug = 0x7f12078a;

    public static final int m1_fit_level_result_bad_short = 0x7f12078b;

    public static final int m1_fit_level_result_both_title = 0x7f12078c;

    public static final int m1_fit_level_result_good_short = 0x7f12078d;

    public static final int m1_fit_level_result_good_title = 0x7f12078e;

    public static final int m1_fit_level_result_left_title = 0x7f12078f;

    public static final int m1_fit_level_result_right_title = 0x7f120790;

    public static final int m1_fit_level_result_title = 0x7f120791;

    public static final int m1_fit_level_retry_btn = 0x7f120792;

    public static final int m1_fit_level_start_btn = 0x7f120793;

    public static final int m1_fit_level_testing_btn = 0x7f120794;

    public static final int m1_fit_level_tip = 0x7f120795;

    public static final int m1_fit_level_tip_title = 0x7f120796;

    public static final int m1_hearing_test = 0x7f120797;

    public static final int m1_touch_settings_light_once_description = 0x7f120798;

    public static final int m1_touch_settings_light_once_description1 = 0x7f120799;

    public static final int m1_touch_settings_light_once_description2 = 0x7f12079a;

    public static final int m1_touch_settings_light_once_title = 0x7f12079b;

    public static final int m1_touch_settings_light_third_description = 0x7f12079c;

    public static final int m1_touch_settings_light_third_title = 0x7f12079d;

    public static final int m1_touch_settings_light_title = 0x7f12079e;

    public static final int m1_touch_settings_light_twice_description = 0x7f12079f;

    public static final int m1_touch_settings_light_twice_description1 = 0x7f1207a0;

    public static final int m1_touch_settings_light_twice_description2 = 0x7f1207a1;

    public static final int m1_touch_settings_light_twice_title = 0x7f1207a2;

    public static final int m1_touch_settings_pressed_anc = 0x7f1207a3;

    public static final int m1_touch_settings_pressed_left_subtitle = 0x7f1207a4;

    public static final int m1_touch_settings_pressed_left_subtitle_new = 0x7f1207a5;

    public static final int m1_touch_settings_pressed_right_subtitle = 0x7f1207a6;

    public static final int m1_touch_settings_pressed_right_subtitle_new = 0x7f1207a7;

    public static final int m1_touch_settings_pressed_title = 0x7f1207a8;

    public static final int m1_touch_settings_pressed_voice_assistant = 0x7f1207a9;

    public static final int m1_voice_print = 0x7f1207aa;

    public static final int m1_voice_print_summary = 0x7f1207ab;

    public static final int m1_voice_record = 0x7f1207ac;

    public static final int m1_voice_record_detail = 0x7f1207ad;

    public static final int m3_click_images_description = 0x7f1207ae;

    public static final int m3_quality_first_sub = 0x7f1207af;

    public static final int m4_central_all = 0x7f1207b0;

    public static final int m4_central_sound = 0x7f1207b1;

    public static final int m4_central_sound_master_balance = 0x7f1207b2;

    public static final int m4_central_sound_master_classical = 0x7f1207b3;

    public static final int m4_common_features = 0x7f1207b4;

    public static final int m4_earbud_hearing_switch = 0x7f1207b5;

    public static final int m4_earbud_hearing_switch_memory = 0x7f1207b6;

    public static final int m4_earbud_hearing_switch_memory_tip = 0x7f1207b7;

    public static final int m4_earbud_hearing_switch_silicone = 0x7f1207b8;

    public static final int m4_earbud_hearing_switch_silicone_tip = 0x7f1207b9;

    public static final int m4_earbud_hearing_switch_tip = 0x7f1207ba;

    public static final int m4_fit_wear_reminder_detail_banner = 0x7f1207bb;

    public static final int m4_fit_wear_reminder_do_not_fit_well = 0x7f1207bc;

    public static final int m4_fit_wear_reminder_off = 0x7f1207bd;

    public static final int m4_fit_wear_reminder_tip = 0x7f1207be;

    public static final int m4_gesture_control = 0x7f1207bf;

    public static final int m4_huawei_central_sound_effects = 0x7f1207c0;

    public static final int m4_quick_start_guide = 0x7f1207c1;

    public static final int m4_smart_charge_more_desc = 0x7f1207c2;

    public static final int m4_touch_settings_double_click_a_call_title = 0x7f1207c3;

    public static final int m4_touch_settings_double_click_title = 0x7f1207c4;

    public static final int m4_voice_assistant_pinch_assistant = 0x7f1207c5;

    public static final int m4_voice_assistant_pinch_smart_assistant = 0x7f1207c6;

    public static final int maintenance_tip = 0x7f1207c7;

    public static final int male = 0x7f1207c8;

    /**
     * This jumps from male at 0x7f1207c8 to 0x7f1207cd, leaving four values with no field here.
     */
    public static final int marvelous = 0x7f1207cd;

    /**
     * This is the widest gap in the class. It goes from 0x7f1207cd to 0x7f1207dd, a difference of
     * 16, so fifteen values in between have no field here. Any table sized from the first and last
     * values in this class will hold slots that match no name.
     */
    public static final int measure_fail_tips = 0x7f1207dd;

    public static final int measure_heart_rate = 0x7f1207de;

    public static final int measure_wear_left = 0x7f1207df;

    /**
     * This is the highest value in the class. Together with the first field, 0x7f120662, it spans
     * 0x7f1207e0 − 0x7f120662 = 0x17e, which is 382. Because of the gaps above, the class declares
     * fewer fields than that span counts.
     */
    public static final int measure_wear_right = 0x7f1207e0;
}
