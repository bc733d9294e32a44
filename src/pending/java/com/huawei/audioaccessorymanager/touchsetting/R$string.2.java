package com.huawei.audioaccessorymanager.touchsetting;

// Generated string resource ID constants.
public final class R$string {
    /**
     * Every value here is a static final int initialised with a literal, so it is a compile-time
     * constant. The Java compiler copies the number into each class that reads it, rather than
     * loading the field at run time. If these ids are regenerated, every class that reads them has
     * to be recompiled too. Otherwise it keeps the old number and may show a different string or
     * fail the lookup.
     */
    public static final int base_cancel = 2131886584;
    public static final int base_modify = 2131886618;
    public static final int base_noise_control = 2131886629;
    public static final int base_prompt = 2131886657;
    /**
     * Ids are not contiguous. For example, fiji_touch_settings_no_function is 2131887310 and the
     * next play_pause entry is 2131887312. Never reach one string by adding an offset to another's
     * id.
     */
    public static final int fiji_touch_settings_no_function = 2131887310;
    public static final int fiji_touch_settings_play_pause = 2131887312;
    public static final int hero_touch_settings_long_press_left_ear = 2131887762;
    public static final int hero_touch_settings_long_press_right_ear = 2131887763;
    public static final int just_listen = 2131887856;
    public static final int long_press_function_change_prompt_msg = 2131887981;
    /**
     * mermaid_cancel and base_cancel are separate entries with different ids. Switching a caller
     * from one to the other changes which resource is looked up, even if the displayed text
     * happens to match.
     */
    public static final int mermaid_cancel = 2131888103;
    public static final int open_close_noise = 2131888496;
    public static final int otter_touch_settings_next = 2131888573;
    public static final int otter_touch_settings_previous = 2131888574;
    public static final int recognize_songs = 2131888868;
    public static final int roc_press_description2 = 2131888897;
    public static final int roc_press_description4_tips = 2131888901;
    public static final int roc_touch_look_dialog_confirm = 2131888918;
    public static final int roc_touch_look_dialog_msg = 2131888919;
    public static final int roc_touch_look_dialog_title = 2131888920;
    public static final int saga_right_dialog = 2131888945;
    public static final int saga_right_double_click = 2131888946;
    public static final int saga_right_noise_reduction_mode = 2131888947;
    public static final int saga_three_click_title = 2131888948;
    public static final int saga_touch_settings_title_three_click = 2131888949;
    /**
     * Names are kept exactly as the resource names are spelled, including forms like scaning,
     * bacground and undata. Renaming a field here alone breaks every caller, and regeneration from
     * the resources brings the old name back.
     */
    public static final int scaning_tip = 2131888950;
    public static final int scaning_tip_all = 2131888951;
    public static final int scaning_tip_all_new = 2131888952;
    public static final int scaning_tip_permission = 2131888953;
    public static final int search_default_question_content = 2131888954;
    public static final int search_menu_title = 2131888955;
    public static final int search_no_result = 2131888956;
    public static final int second_pair = 2131888957;
    public static final int second_pair_tips = 2131888958;
    public static final int select_age_content_text = 2131888959;
    public static final int select_all = 2131888960;
    public static final int select_device = 2131888961;
    public static final int select_sexes = 2131888962;
    public static final int select_sexes_content_text = 2131888963;
    public static final int select_translation_mode = 2131888964;
    public static final int self_service_download_android_update = 2131888973;
    public static final int selfservice_edit_clear = 2131888974;
    public static final int selfservice_frequentlyaskedquestions = 2131888975;
    public static final int selfservice_historical_search = 2131888976;
    public static final int selfservice_seach_edit = 2131888977;
    public static final int selfservice_seach_edit_hint = 2131888978;
    public static final int selfservice_seach_empty = 2131888979;
    public static final int selfservice_troubleshooting = 2131888980;
    public static final int sensor_calibration = 2131888981;
    public static final int sensor_calibration_prompt = 2131888982;
    public static final int sensor_information = 2131888983;
    public static final int sensor_purpose_content = 2131888984;
    public static final int sensor_text_calibration = 2131888985;
    public static final int service_card = 2131888986;
    public static final int sexes = 2131888987;
    public static final int shark_touch_double_left_click = 2131888988;
    public static final int shark_touch_double_right_click = 2131888989;
    public static final int shark_touch_setting_open_noise = 2131888990;
    public static final int shark_touch_setting_play_next = 2131888991;
    public static final int short_audio = 2131888992;
    public static final int short_audio_aam = 2131888993;
    public static final int short_audio_delay = 2131888994;
    public static final int short_audio_dialog_content_dora_close = 2131888995;
    public static final int short_audio_dialog_content_dora_open = 2131888996;
    public static final int short_audio_dialog_content_other = 2131888997;
    public static final int short_audio_fmunstall_content = 2131888998;
    public static final int short_audio_hints = 2131888999;
    public static final int short_audio_hold_left = 2131889000;
    public static final int short_audio_hold_left_lens = 2131889001;
    public static final int short_audio_hold_right = 2131889002;
    public static final int short_audio_install = 2131889003;
    public static final int short_audio_oversea_support = 2131889004;
    public static final int short_audio_pinch_func_change_warning_dialog_message = 2131889005;
    public static final int short_audio_pinch_left = 2131889006;
    public static final int short_audio_pinch_right = 2131889007;
    public static final int short_audio_reset = 2131889008;
    public static final int short_audio_settings = 2131889009;
    public static final int short_audio_start = 2131889010;
    public static final int short_audio_support = 2131889011;
    public static final int short_audio_three_click_left = 2131889012;
    public static final int short_audio_three_click_left_touch_area = 2131889013;
    public static final int short_audio_three_click_right = 2131889014;
    public static final int short_audio_three_click_right_touch_area = 2131889015;
    public static final int short_audio_tips = 2131889016;
    public static final int short_audio_tips_aam = 2131889017;
    public static final int short_audio_tips_alerts_tips = 2131889018;
    public static final int short_audio_tips_rule = 2131889019;
    public static final int short_audio_tips_rule_lens = 2131889020;
    public static final int short_audio_tips_rule_lens_new = 2131889021;
    public static final int short_audio_tips_rule_pinch = 2131889022;
    public static final int short_audio_tips_rule_three_click = 2131889023;
    public static final int short_audio_tips_title = 2131889024;
    public static final int short_audio_unstall = 2131889025;
    public static final int short_cut_access_tip = 2131889026;
    public static final int shortcut = 2131889027;
    public static final int show_dialog_content = 2131889028;
    public static final int silence_warning_tip = 2131889029;
    public static final int silence_warning_tip_new = 2131889030;
    public static final int smart_audio_plugin = 2131889031;
    public static final int smart_charge = 2131889032;
    public static final int smart_charge_cancel_tip_text = 2131889033;
    public static final int smart_charge_desc = 2131889034;
    public static final int smart_charge_more_desc = 2131889035;
    public static final int smart_charge_text = 2131889036;
    public static final int smart_charge_the_cancel_tip_text = 2131889037;
    public static final int smart_charge_tip_text = 2131889038;
    public static final int smart_decoder_title = 2131889039;
    public static final int smart_detect = 2131889040;
    public static final int smart_game_tips = 2131889041;
    public static final int smart_game_title = 2131889042;
    public static final int smart_hd_decoder_title = 2131889043;
    public static final int smart_hd_description = 2131889044;
    public static final int smart_hd_description_1 = 2131889045;
    public static final int smart_life_plug_in_version = 2131889046;
    public static final int smart_pass_throught = 2131889047;
    public static final int smart_passthrough_revert = 2131889048;
    public static final int smart_passthrough_revert_tip = 2131889049;
    public static final int smart_tellegent_notice = 2131889050;
    public static final int sound_card = 2131889051;
    public static final int sound_effect = 2131889052;
    public static final int spatial_audio = 2131889053;
    public static final int spatial_audio_choose = 2131889054;
    public static final int spatial_audio_cinema = 2131889055;
    public static final int spatial_audio_close_no_choose = 2131889056;
    public static final int spatial_audio_default = 2131889057;
    public static final int spatial_audio_download_fail_toast = 2131889058;
    public static final int spatial_audio_experience = 2131889059;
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
    /**
     * The sequence jumps from 2131889086 to 2131889088 here. Code that iterates over a numeric
     * range of ids would hit a value that has no field in this class.
     */
    public static final int start_calibration = 2131889088;
    public static final int start_calibration_prompt = 2131889089;
    public static final int start_using = 2131889090;
    /**
     * This field sits in the same alphabetical run and id block as the rest. Its id is fixed only
     * for this build, like every other entry.
     */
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
    /**
     * tip_cant_set_four_mode is 2131889132 and tip_find_device is 2131889134. The skipped value
     * means the two are not adjacent, even though they are neighbours in the listing.
     */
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
    /**
     * try_now is 2131889180 and tv_entry_title_text is 2131889182, another gap in the numbering.
     */
    public static final int tv_entry_title_text = 2131889182;
    public static final int tv_screen_broadcast_tips = 2131889183;
    public static final int tv_volumeadjust_title_text = 2131889184;
    public static final int ulc_setting_guide_non_first_pairing_tips = 2131889185;
    public static final int ulc_touch_settings_press_decrease_volume = 2131889186;
    public static final int ulc_touch_settings_press_increase_volume = 2131889187;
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
    /**
     * The step from 2131889227 to 2131889230 skips two values. Lookups must always go through the
     * named field.
     */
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
    /**
     * Resource names are case-sensitive, so the upper-case VA in this name and the next is part of
     * the identifier. Changing its case produces a different, unresolved name.
     */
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
    /**
     * xm_allow_notification is 2131889309, one past the gap after 2131889307. This is the last
     * block of the class, and it ends at 2131889313.
     */
    public static final int xm_allow_notification = 2131889309;
    public static final int xm_auto_start = 2131889310;
    public static final int xm_background_action = 2131889311;
    public static final int xm_background_dialog = 2131889312;
    public static final int xm_lock_bacground = 2131889313;

    /**
     * The private constructor and the final class leave no way to create or subclass R$string from
     * outside. The class exists only to hold the constants above.
     */
    private R$string() {
    }
}
