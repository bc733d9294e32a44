package com.huawei.productfeature;

/**
 * Holds the app's string resource IDs as compile-time int constants. Java copies the value of a
 * static final int with a constant initializer into every class that reads it. A class compiled
 * against an older copy of this file keeps the old number until it is recompiled too. So any
 * change to a value here needs a rebuild of every user, not just this file.
 */
public final class R$string {
	 /**
	  * Each value follows the Android resource ID layout: package byte, type byte, then a 16-bit
	  * entry index. For example, 2131886205 is 0x7F12007D, which is package 0x7F, type 0x12 and
	  * entry 0x007D. Every field in this class shares the 0x7F12 prefix. Because the high byte is
	  * 0x7F, the IDs stay positive in a signed int; the largest here, 2131889313, is below
	  * 2147483647. A value must match the resource table packed with the same build. Otherwise a
	  * lookup such as Resources.getString either fails with Resources.NotFoundException or returns
	  * a different string.
	  */
	 public static final int accessory_introduction_hd_recording_function = 2131886205;
	 /**
	  * The IDs are not contiguous. This field jumps from entry 0x007D to 2131886423 with no field
	  * in between. A neighbouring string's ID can never be found by adding or subtracting one from
	  * a known value; use the named field.
	  */
	 public static final int audio_privacy_statement2 = 2131886423;
	 public static final int base_cancel = 2131886584;
	 public static final int base_device_info_net_switch = 2131886591;
	 public static final int base_harmonyos_version = 2131886605;
	 public static final int base_noise_balance_detail = 2131886623;
	 public static final int base_noise_balance_title = 2131886624;
	 public static final int base_noise_comfortable_detail = 2131886627;
	 public static final int base_noise_comfortable_title = 2131886628;
	 public static final int base_noise_control = 2131886629;
	 public static final int base_noise_depth_detail = 2131886635;
	 public static final int base_noise_depth_title = 2131886636;
	 public static final int base_noise_dialog_title = 2131886637;
	 public static final int base_noise_samrt_detail = 2131886639;
	 public static final int base_noise_samrt_detail_extend = 2131886640;
	 public static final int base_noise_samrt_title = 2131886641;
	 public static final int base_software_version = 2131886663;
	 public static final int base_touch_settings_slide_up_down_description = 2131886669;
	 public static final int button_ok = 2131886709;
	 public static final int clear_voice = 2131886798;
	 public static final int description_of_hq_record = 2131886866;
	 public static final int earplug_fit_test_fails_tips = 2131887103;
	 public static final int electrical_quadrupole_audio = 2131887116;
	 public static final int faq_error_message = 2131887268;
	 /**
	  * Values rise in the same order as the field names, but they do not rise by one.
	  * fiji_language_en is 2131887273 and fiji_language_ko is 2131887275. No field in this class
	  * holds 2131887274. Code that loops over a numeric range of IDs would reach values that have
	  * no field here.
	  */
	 public static final int fiji_language_cn = 2131887272;
	 public static final int fiji_language_en = 2131887273;
	 public static final int fiji_language_ko = 2131887275;
	 public static final int fiji_pair_device_confirm = 2131887292;
	 public static final int fiji_pair_device_des2 = 2131887294;
	 public static final int fiji_pair_device_dialog_confirm = 2131887296;
	 public static final int fiji_pair_device_failed = 2131887297;
	 public static final int fiji_pair_device_question = 2131887300;
	 public static final int fiji_pair_device_start = 2131887301;
	 public static final int fiji_pair_device_success = 2131887302;
	 public static final int fiji_touch_settings_face_to_face = 2131887308;
	 public static final int fiji_touch_settings_no_function = 2131887310;
	 public static final int fiji_touch_settings_pair_device = 2131887311;
	 public static final int fiji_touch_settings_play_pause = 2131887312;
	 public static final int fiji_touch_settings_previous_next = 2131887313;
	 public static final int fiji_touch_settings_voice_memo = 2131887323;
	 public static final int fiji_touch_settings_volume = 2131887324;
	 public static final int fiji_touch_settings_wake_voice_assistant = 2131887325;
	 public static final int hd_switch_disabled_tips = 2131887446;
	 public static final int hd_switch_hold_on_tips = 2131887448;
	 public static final int hero_dialog_item_hd_text = 2131887714;
	 public static final int hero_dialog_item_sound_text = 2131887715;
	 public static final int hero_sound_pickup_dialog_item_hd = 2131887755;
	 public static final int hero_sound_pickup_dialog_title = 2131887756;
	 public static final int just_listen = 2131887856;
	 public static final int lafite_language_ja = 2131887906;
	 public static final int m1_fit_level_continue_btn = 2131887999;
	 public static final int m1_fit_level_dialo_retry = 2131888000;
	 public static final int m1_fit_level_dialo_title = 2131888001;
	 public static final int m1_fit_level_main = 2131888003;
	 public static final int m1_fit_level_result_adjust_or_try_other_size_earplug = 2131888010;
	 public static final int m1_fit_level_result_good_short = 2131888013;
	 public static final int m1_fit_level_result_good_title = 2131888014;
	 public static final int m1_fit_level_start_btn = 2131888019;
	 public static final int m1_fit_level_testing_btn = 2131888020;
	 public static final int m1_fit_level_tip = 2131888021;
	 public static final int m1_fit_level_tip_title = 2131888022;
	 public static final int m1_touch_settings_light_once_description1 = 2131888025;
	 public static final int m1_touch_settings_light_once_title = 2131888027;
	 public static final int m1_touch_settings_light_third_title = 2131888029;
	 public static final int m1_touch_settings_light_twice_description1 = 2131888032;
	 public static final int m1_touch_settings_light_twice_title = 2131888034;
	 public static final int m1_touch_settings_pressed_voice_assistant = 2131888041;
	 public static final int m3_quality_first_sub = 2131888047;
	 public static final int mermaid_appraise_exit_msg = 2131888101;
	 public static final int mermaid_exit = 2131888112;
	 public static final int mermaid_retry = 2131888139;
	 public static final int mermaid_wear_earbuds_to_continue = 2131888152;
	 public static final int nearby_first_reminding_text = 2131888249;
	 public static final int nearby_reminding_text = 2131888259;
	 public static final int nps_network_disconnection = 2131888390;
	 public static final int open_close_noise = 2131888496;
	 public static final int otter_touch_settings_next = 2131888573;
	 public static final int otter_touch_settings_previous = 2131888574;
	 public static final int pair_new_device_toast = 2131888577;
	 public static final int re_pinch_chat = 2131888866;
	 public static final int recognize_songs = 2131888868;
	 public static final int recording_favorite_music = 2131888869;
	 public static final int roc_double_click_description1 = 2131888889;
	 public static final int roc_press_description3 = 2131888899;
	 public static final int roc_quality_first_sub = 2131888903;
	 public static final int roc_slide_back_forth_description = 2131888910;
	 public static final int smart_passthrough_revert = 2131889048;
	 public static final int spatial_audio_experience_honey = 2131889060;
	 public static final int spatial_audio_fix_hint = 2131889061;
	 public static final int spatial_audio_fixed = 2131889062;
	 public static final int spatial_audio_follow = 2131889063;
	 public static final int spatial_audio_head = 2131889064;
	 public static final int spatial_audio_hint = 2131889065;
	 public static final int spatial_audio_honey = 2131889066;
	 public static final int spatial_audio_mode = 2131889067;
	 public static final int spatial_audio_mode_cinemas = 2131889068;
	 public static final int spatial_audio_mode_default = 2131889069;
	 public static final int spatial_audio_mode_listen_book = 2131889070;
	 public static final int spatial_audio_mode_music_hall = 2131889071;
	 public static final int spatial_audio_music = 2131889072;
	 public static final int spatial_audio_new_tips = 2131889073;
	 public static final int spatial_audio_new_tips_dove1 = 2131889074;
	 public static final int spatial_audio_new_tips_dove2 = 2131889075;
	 public static final int spatial_audio_new_tips_dove3 = 2131889076;
	 public static final int spatial_audio_new_tips_dove4 = 2131889077;
	 public static final int spatial_audio_new_tips_honey = 2131889078;
	 public static final int spatial_audio_scenes = 2131889079;
	 public static final int spatial_audio_theater = 2131889080;
	 public static final int spatial_audio_tips = 2131889081;
	 public static final int spatial_audio_update_failed = 2131889082;
	 public static final int spatial_audio_update_successfully = 2131889083;
	 public static final int spatial_audio_update_tips = 2131889084;
	 public static final int spatial_notification_content = 2131889085;
	 public static final int spatial_switch_title = 2131889086;
	 public static final int start_calibration = 2131889088;
	 public static final int start_calibration_prompt = 2131889089;
	 public static final int start_using = 2131889090;
	 public static final int status_bar_notification_info_overflow = 2131889091;
	 public static final int stop_health_care_content = 2131889092;
	 public static final int storage_permission_description = 2131889093;
	 public static final int sub_title_left_three_click_noise_control_mode = 2131889094;
	 public static final int sub_title_right_three_click_noise_control_mode = 2131889095;
	 public static final int support_description = 2131889096;
	 public static final int swipe_forward = 2131889097;
	 public static final int system_notice_not_open = 2131889098;
	 public static final int system_notice_oversea = 2131889099;
	 public static final int tab_find = 2131889101;
	 public static final int tap_either_blue_area_twice_to_pause_the_music = 2131889102;
	 public static final int tap_voice_assistant_tap_assistant = 2131889103;
	 public static final int tap_voice_assistant_tap_smart_assistant = 2131889104;
	 public static final int telephone_permissions = 2131889105;
	 public static final int tell_you_later = 2131889106;
	 public static final int temper_error = 2131889107;
	 public static final int temper_wears_time_deficient = 2131889108;
	 public static final int temper_wears_time_less1 = 2131889109;
	 public static final int the_trial = 2131889110;
	 public static final int theme_app = 2131889111;
	 public static final int theme_default = 2131889112;
	 public static final int theme_detail = 2131889113;
	 public static final int theme_download_cancel = 2131889114;
	 public static final int theme_download_text = 2131889115;
	 public static final int theme_in_use = 2131889116;
	 public static final int theme_more = 2131889117;
	 public static final int theme_more_topics = 2131889118;
	 public static final int theme_network_exception = 2131889119;
	 /**
	  * Field names are read as they stand. The same spelling is what a by-name lookup such as
	  * Resources.getIdentifier would need to match. Changing a name here alone breaks every source
	  * reference to it at compile time.
	  */
	 public static final int theme_official = 2131889120;
	 public static final int theme_resource_download = 2131889121;
	 public static final int theme_resource_update = 2131889122;
	 public static final int theme_tips = 2131889123;
	 public static final int theme_unpublish_tips = 2131889124;
	 public static final int theme_use = 2131889125;
	 public static final int theme_used = 2131889126;
	 public static final int third_party_notification_bar_content = 2131889127;
	 public static final int third_party_notification_bar_content_double = 2131889128;
	 public static final int three_side_touch_area_to_switch = 2131889129;
	 public static final int three_side_touch_area_to_switch_title = 2131889130;
	 public static final int three_taps_to_switch = 2131889131;
	 public static final int tip_cant_set_four_mode = 2131889132;
	 public static final int tip_find_device = 2131889134;
	 public static final int tip_invalid_input_device = 2131889135;
	 public static final int tip_nb_double_click = 2131889136;
	 public static final int tip_nb_earpuds_one_click = 2131889137;
	 public static final int tip_nb_eyewear_double_click = 2131889138;
	 public static final int tip_nb_roc_double_click = 2131889139;
	 public static final int title_go_to_open_bluetooth = 2131889142;
	 public static final int toast_noise_control = 2131889143;
	 public static final int toast_voice_enhance = 2131889144;
	 public static final int top = 2131889145;
	 public static final int touch_again_exit = 2131889146;
	 public static final int touch_settings_measure_heart_rate = 2131889147;
	 public static final int touchsetting_double_click = 2131889148;
	 public static final int translate_add_shortcut = 2131889149;
	 /**
	  * The _cn and _en fields are separate IDs, not one entry with per-locale text. The Android
	  * locale system picks among translations of a single ID. Choosing between these two is left
	  * to the caller. Swapping one for the other changes which entry is read, whatever the device
	  * locale.
	  */
	 public static final int translate_chinese_cn = 2131889150;
	 public static final int translate_chinese_en = 2131889151;
	 public static final int translate_english_cn = 2131889152;
	 public static final int translate_english_en = 2131889153;
	 public static final int translate_function_desc = 2131889154;
	 public static final int translate_history_function = 2131889155;
	 public static final int translate_item_hints = 2131889156;
	 public static final int translate_listening_cn = 2131889157;
	 public static final int translate_listening_en = 2131889158;
	 public static final int translate_no = 2131889159;
	 public static final int translate_record = 2131889160;
	 public static final int translate_save_history = 2131889161;
	 public static final int translate_start_interp = 2131889162;
	 public static final int translate_start_talk_cn = 2131889163;
	 public static final int translate_start_talk_en = 2131889164;
	 public static final int translate_stop_interp = 2131889165;
	 public static final int translate_stop_talk_cn = 2131889166;
	 public static final int translate_stop_talk_en = 2131889167;
	 public static final int translate_swaps_language = 2131889168;
	 public static final int translate_translating_cn = 2131889169;
	 public static final int translate_translating_en = 2131889170;
	 public static final int translating_exits = 2131889171;
	 public static final int translation_fail = 2131889172;
	 public static final int translation_headphones_no_sound_cn = 2131889173;
	 public static final int translation_headphones_no_sound_en = 2131889174;
	 public static final int translation_phone_no_sound_cn = 2131889175;
	 public static final int translation_phone_no_sound_en = 2131889176;
	 public static final int translation_reminder_fail_cn = 2131889177;
	 public static final int translator_name = 2131889178;
	 public static final int try_again_later = 2131889179;
	 public static final int try_now = 2131889180;
	 public static final int tv_entry_title_text = 2131889182;
	 public static final int tv_screen_broadcast_tips = 2131889183;
	 public static final int tv_volumeadjust_title_text = 2131889184;
	 public static final int ulc_setting_guide_non_first_pairing_tips = 2131889185;
	 public static final int ulc_touch_settings_press_decrease_volume = 2131889186;
	 public static final int ulc_touch_settings_press_increase_volume = 2131889187;
	 /**
	  * This name is kept as it stands. References elsewhere depend on this exact identifier, so it
	  * must not be renamed or respelled in one place only.
	  */
	 public static final int undata = 2131889188;
	 public static final int update_attention = 2131889189;
	 public static final int update_cancel = 2131889190;
	 public static final int update_confirm = 2131889191;
	 public static final int update_error = 2131889192;
	 public static final int update_language_list = 2131889193;
	 public static final int update_tips_title = 2131889194;
	 public static final int update_user_agreement = 2131889195;
	 public static final int updating_tips = 2131889196;
	 public static final int upsdk_app_download_info_new = 2131889197;
	 public static final int upsdk_app_download_installing = 2131889198;
	 public static final int upsdk_app_size = 2131889199;
	 public static final int upsdk_app_version = 2131889200;
	 public static final int upsdk_appstore_install = 2131889201;
	 public static final int upsdk_cancel = 2131889202;
	 public static final int upsdk_checking_update_prompt = 2131889203;
	 public static final int upsdk_choice_update = 2131889204;
	 public static final int upsdk_detail = 2131889205;
	 public static final int upsdk_getting_message_fail_prompt_toast = 2131889206;
	 public static final int upsdk_mobile_dld_warn = 2131889207;
	 public static final int upsdk_no_available_network_prompt_toast = 2131889208;
	 public static final int upsdk_ota_app_name = 2131889209;
	 public static final int upsdk_ota_cancel = 2131889210;
	 public static final int upsdk_ota_force_cancel_new = 2131889211;
	 public static final int upsdk_ota_notify_updatebtn = 2131889212;
	 public static final int upsdk_ota_title = 2131889213;
	 public static final int upsdk_storage_utils = 2131889214;
	 public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131889215;
	 public static final int upsdk_third_app_dl_install_failed = 2131889216;
	 public static final int upsdk_third_app_dl_sure_cancel_download = 2131889217;
	 public static final int upsdk_update_check_no_new_version = 2131889218;
	 public static final int use_for_broadcasts = 2131889219;
	 public static final int use_for_read_broadcasts = 2131889220;
	 public static final int use_location_des = 2131889221;
	 public static final int use_purpose = 2131889222;
	 public static final int use_record_des = 2131889223;
	 public static final int use_record_des_new = 2131889224;
	 public static final int use_scenarios = 2131889225;
	 public static final int use_storage_des = 2131889226;
	 public static final int use_storage_des_new = 2131889227;
	 public static final int user_exp_contain1 = 2131889230;
	 public static final int user_exp_contain2 = 2131889231;
	 public static final int user_id = 2131889232;
	 public static final int user_id_purpose_content = 2131889233;
	 public static final int user_protocol_title = 2131889234;
	 public static final int user_protocol_title_new = 2131889235;
	 public static final int vdp_downloading = 2131889236;
	 public static final int vdp_list_updating = 2131889237;
	 public static final int vdp_transmitting = 2131889238;
	 public static final int version_check_already_latest_version = 2131889239;
	 public static final int version_check_app_upgrade_toast = 2131889240;
	 public static final int version_check_comm_notification_context = 2131889241;
	 public static final int version_check_details = 2131889242;
	 public static final int version_check_fireware_upgrade_fail = 2131889243;
	 public static final int version_check_firmware_version_name = 2131889244;
	 public static final int version_check_for_updates = 2131889245;
	 public static final int version_check_found_new_version = 2131889246;
	 public static final int version_check_found_upgrade_content = 2131889247;
	 public static final int version_check_glasses_firmware_version_name = 2131889248;
	 public static final int version_check_loading_necessary_info = 2131889249;
	 public static final int version_check_name = 2131889250;
	 public static final int version_check_now_upgrade = 2131889251;
	 public static final int version_check_spp_disconnected = 2131889252;
	 public static final int version_check_upcoming_update = 2131889253;
	 public static final int version_check_update_failed = 2131889254;
	 public static final int version_check_updating = 2131889255;
	 public static final int version_check_upgrade = 2131889256;
	 public static final int version_check_upgrade_step_tips = 2131889257;
	 public static final int version_check_waiting_updating_complete = 2131889258;
	 public static final int view_details = 2131889259;
	 public static final int vivo_allow_notification = 2131889260;
	 public static final int vivo_auto_start = 2131889261;
	 public static final int vivo_background_action = 2131889262;
	 public static final int vivo_lock_bacground = 2131889263;
	 public static final int vivo_origin_auto_start = 2131889264;
	 public static final int vivo_origin_show_dialog = 2131889265;
	 public static final int vivo_show_dialog = 2131889266;
	 public static final int voice_assistant = 2131889267;
	 public static final int voice_assistant_dialog_content_VA_open_left = 2131889268;
	 public static final int voice_assistant_dialog_content_VA_open_right = 2131889269;
	 public static final int voice_assistant_headp_double_click_tips = 2131889270;
	 public static final int voice_assistant_headp_double_smart_assistant = 2131889271;
	 public static final int voice_assistant_headp_tips = 2131889272;
	 public static final int voice_assistant_sub_title = 2131889273;
	 public static final int voice_assistant_tip = 2131889274;
	 public static final int voice_assistant_tips_rule = 2131889275;
	 public static final int voice_road_used = 2131889276;
	 public static final int voice_wakeup = 2131889277;
	 public static final int voice_wakeup_reminder_title = 2131889278;
	 public static final int voice_wakeup_summary = 2131889279;
	 public static final int voice_wakeup_tips = 2131889280;
	 public static final int voice_wakeup_tips_headset = 2131889281;
	 public static final int voice_wakeup_title = 2131889282;
	 public static final int volume_detection = 2131889283;
	 public static final int wait_for_wlan = 2131889284;
	 public static final int walrus_settings_double_click = 2131889285;
	 public static final int walrus_settings_double_click_image_content = 2131889286;
	 public static final int walrus_settings_double_click_image_title = 2131889287;
	 public static final int walrus_settings_long_click = 2131889288;
	 public static final int walrus_settings_long_click_image_content = 2131889289;
	 public static final int walrus_settings_long_click_image_title = 2131889290;
	 public static final int walrus_settings_long_click_noise_control_sub = 2131889291;
	 public static final int walrus_settings_nothing = 2131889292;
	 public static final int wear_time_notification = 2131889293;
	 public static final int wear_time_notification_text = 2131889294;
	 public static final int wear_time_reminder = 2131889295;
	 public static final int wear_time_reminder_desc = 2131889296;
	 public static final int wearing_guidance = 2131889297;
	 public static final int wearing_guidance_adjusting_the_position_desc = 2131889298;
	 public static final int wearing_guidance_adjusting_the_position_horizontal_desc = 2131889299;
	 public static final int wearing_guidance_preparation_desc = 2131889300;
	 public static final int wearing_the_headset = 2131889301;
	 public static final int wearing_tips = 2131889302;
	 public static final int welcome = 2131889303;
	 public static final int welcome_name = 2131889304;
	 public static final int wind_noise_mode = 2131889305;
	 public static final int xiao_chang = 2131889306;
	 public static final int xiaoyi_control_headphones = 2131889307;
	 public static final int xm_allow_notification = 2131889309;
	 public static final int xm_auto_start = 2131889310;
	 public static final int xm_background_action = 2131889311;
	 public static final int xm_background_dialog = 2131889312;
	 /**
	  * This is the last and highest entry in the class, 2131889313, which is 0x7F120CA1. Entry
	  * indexes here therefore run from 0x007D to 0x0CA1 within type 0x12, well inside the 16-bit
	  * entry field.
	  */
	 public static final int xm_lock_bacground = 2131889313;

	 /**
	  * The constructor is private and the class is final, so R$string is never instantiated or
	  * subclassed. It only serves as a namespace for the constants above, which are read
	  * statically as R$string.name.
	  */
	 private R$string() {}
}
