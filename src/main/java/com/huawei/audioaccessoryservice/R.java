package com.huawei.audioaccessoryservice;

public final class R {
    private R() {
    }

    /**
     * Holds the Android resource IDs for this package's string resources. Each value packs three
     * fields as 0xPPTTEEEE: package 0x7f, type 0x12 (strings in this build), then a 16-bit entry
     * index. For example, 0x7f12002e splits into 0x7f, 0x12 and entry 0x002e = 46. The resource build
     * tool assigns these numbers, so a hand-edited value no longer matches the compiled resource
     * table. A lookup with it then fails or returns a different string.
     */
    public static final class string {
      /**
       * Entry indices rise in ASCII order of the names, with upper case before lower case. That is why
       * the two capitalised names take entries 0 and 1 ahead of every lower-case name. Adding,
       * removing or renaming a string resource can shift every later ID. Never store these values in
       * preferences, databases or intents meant to outlive the build.
       */
      public static final int IDS_plugin_about_reject_servicing = 0x7f120000;
      /**
       * Field names must match the resource entry names exactly, including their case and spelling.
       * Renaming a field here without renaming the resource breaks the link between code and resource.
       */
      public static final int Learn_how_to_wear_it_and_wear = 0x7f120001;
      public static final int a_few_hours = 0x7f120002;
      public static final int aam_app_name = 0x7f120003;
      public static final int aam_personal_info_experience_field = 0x7f120004;
      public static final int aam_personal_info_experience_field_description = 0x7f120005;
      public static final int aam_personal_info_experience_purpose = 0x7f120006;
      public static final int aam_personal_info_experience_scenario = 0x7f120007;
      public static final int aam_personal_info_listening_field = 0x7f120008;
      public static final int aam_personal_info_listening_purpose = 0x7f120009;
      public static final int aam_personal_info_listening_scenario = 0x7f12000a;
      public static final int aam_personal_info_listening_type = 0x7f12000b;
      public static final int aam_personal_info_login_field = 0x7f12000c;
      public static final int aam_personal_info_login_method = 0x7f12000d;
      public static final int aam_personal_info_login_purpose = 0x7f12000e;
      public static final int aam_personal_info_login_scenario = 0x7f12000f;
      public static final int aam_personal_info_login_type = 0x7f120010;
      public static final int aam_personal_info_nps_field = 0x7f120011;
      public static final int aam_personal_info_nps_purpose = 0x7f120012;
      public static final int aam_personal_info_nps_scenario = 0x7f120013;
      public static final int aam_personal_info_nps_type = 0x7f120014;
      public static final int aam_personal_info_ota_field = 0x7f120015;
      public static final int aam_personal_info_ota_method = 0x7f120016;
      public static final int aam_personal_info_ota_purpose = 0x7f120017;
      public static final int aam_personal_info_ota_scenario = 0x7f120018;
      public static final int aam_personal_info_ota_type = 0x7f120019;
      public static final int aam_personal_info_quotation = 0x7f12001a;
      public static final int aam_personal_info_search_field = 0x7f12001b;
      public static final int aam_personal_info_search_purpose = 0x7f12001c;
      public static final int aam_personal_info_search_scenario = 0x7f12001d;
      public static final int aam_personal_info_service_field = 0x7f12001e;
      public static final int aam_personal_info_service_purpose = 0x7f12001f;
      public static final int aam_personal_info_service_scenario = 0x7f120020;
      public static final int aam_personal_info_service_type = 0x7f120021;
      public static final int aam_personal_info_table_field = 0x7f120022;
      public static final int aam_personal_info_table_method = 0x7f120023;
      public static final int aam_personal_info_table_purpose = 0x7f120024;
      public static final int aam_personal_info_table_scenario = 0x7f120025;
      public static final int aam_personal_info_table_type = 0x7f120026;
      public static final int aam_personal_info_title = 0x7f120027;
      /**
       * The abc_ entries come from the AppCompat library's resources. They are merged into this
       * package's table, so they share the 0x7f12 range and are numbered alongside the app's own
       * strings.
       */
      public static final int abc_action_bar_home_description = 0x7f120028;
      public static final int abc_action_bar_up_description = 0x7f120029;
      public static final int abc_action_menu_overflow_description = 0x7f12002a;
      public static final int abc_action_mode_done = 0x7f12002b;
      public static final int abc_activity_chooser_view_see_all = 0x7f12002c;
      public static final int abc_activitychooserview_choose_application = 0x7f12002d;
      public static final int abc_capital_off = 0x7f12002e;
      public static final int abc_capital_on = 0x7f12002f;
      public static final int abc_menu_alt_shortcut_label = 0x7f120030;
      public static final int abc_menu_ctrl_shortcut_label = 0x7f120031;
      public static final int abc_menu_delete_shortcut_label = 0x7f120032;
      public static final int abc_menu_enter_shortcut_label = 0x7f120033;
      public static final int abc_menu_function_shortcut_label = 0x7f120034;
      public static final int abc_menu_meta_shortcut_label = 0x7f120035;
      public static final int abc_menu_shift_shortcut_label = 0x7f120036;
      public static final int abc_menu_space_shortcut_label = 0x7f120037;
      public static final int abc_menu_sym_shortcut_label = 0x7f120038;
      public static final int abc_prepend_shortcut_label = 0x7f120039;
      public static final int abc_search_hint = 0x7f12003a;
      public static final int abc_searchview_description_clear = 0x7f12003b;
      public static final int abc_searchview_description_query = 0x7f12003c;
      public static final int abc_searchview_description_search = 0x7f12003d;
      public static final int abc_searchview_description_submit = 0x7f12003e;
      public static final int abc_searchview_description_voice = 0x7f12003f;
      public static final int abc_shareactionprovider_share_with = 0x7f120040;
      public static final int abc_shareactionprovider_share_with_application = 0x7f120041;
      public static final int abc_toolbar_collapse_description = 0x7f120042;
      public static final int abnormal_wearing = 0x7f120043;
      public static final int about_clear = 0x7f120044;
      public static final int about_copyright = 0x7f120045;
      public static final int about_copyright_new = 0x7f120046;
      public static final int about_headset = 0x7f120047;
      public static final int about_notice = 0x7f120048;
      /**
       * The numbering is not contiguous: about_notice is 0x7f120048 and about_title is 0x7f12004a.
       * Code must never reach a neighbouring string by adding or subtracting from an ID. Always use
       * the named field.
       */
      public static final int about_title = 0x7f12004a;
      public static final int about_voice_assistant_features = 0x7f12004b;
      public static final int acceessory_notice_system_all_silence = 0x7f12004c;
      public static final int acceessory_notice_system_permit_fail = 0x7f12004d;
      public static final int access_bind_aam_permission_desc = 0x7f12004e;
      public static final int access_bind_aam_provider_permission_desc = 0x7f12004f;
      public static final int access_bind_audioaccessorymanager_permission_desc = 0x7f120050;
      public static final int access_read_health_info_permission_desc = 0x7f120051;
      public static final int access_write_health_info_permission_desc = 0x7f120052;
      public static final int accessory_all_new_version = 0x7f120053;
      public static final int accessory_app_list_permission = 0x7f120054;
      public static final int accessory_app_size = 0x7f120055;
      public static final int accessory_application_notifation = 0x7f120056;
      public static final int accessory_audio_delete_device = 0x7f120057;
      public static final int accessory_audio_manager = 0x7f120058;
      public static final int accessory_audio_ota_alreay_download = 0x7f120059;
      public static final int accessory_audio_ota_cancel = 0x7f12005a;
      public static final int accessory_audio_ota_current_version = 0x7f12005b;
      public static final int accessory_audio_ota_find_new_version = 0x7f12005c;
      public static final int accessory_audio_ota_new_version = 0x7f12005d;
      public static final int accessory_audio_ota_no_net = 0x7f12005e;
      public static final int accessory_audio_ota_size = 0x7f12005f;
      public static final int accessory_audio_ota_success = 0x7f120060;
      public static final int accessory_audio_ota_update_checking = 0x7f120061;
      public static final int accessory_audio_ota_update_record_title = 0x7f120062;
      public static final int accessory_audio_update_tips = 0x7f120063;
      public static final int accessory_base_application = 0x7f120064;
      public static final int accessory_base_update = 0x7f120065;
      public static final int accessory_ble_is_inter = 0x7f120066;
      public static final int accessory_check_hivoice_privacy = 0x7f120067;
      public static final int accessory_check_upgrade = 0x7f120068;
      public static final int accessory_club = 0x7f120069;
      public static final int accessory_connected = 0x7f12006a;
      public static final int accessory_connecting = 0x7f12006b;
      public static final int accessory_current_lasted_version = 0x7f12006c;
      public static final int accessory_device_delete = 0x7f12006d;
      public static final int accessory_device_dual_connect = 0x7f12006e;
      public static final int accessory_device_dual_connect_detail_descrip = 0x7f12006f;
      public static final int accessory_device_setting = 0x7f120070;
      public static final int accessory_disable_auto_update = 0x7f120071;
      public static final int accessory_disconnect = 0x7f120072;
      public static final int accessory_dual_connect_setting_dialog_content = 0x7f120073;
      public static final int accessory_enable_noise_reduction = 0x7f120074;
      /**
       * Another step of two here: accessory_enable_noise_reduction is 0x7f120074 and this entry is
       * 0x7f120076. The same rule against ID arithmetic applies.
       */
      public static final int accessory_file_choose_format_failed = 0x7f120076;
      public static final int accessory_fitting_detect = 0x7f120077;
      public static final int accessory_fitting_detect_new = 0x7f120078;
      public static final int accessory_goto_open = 0x7f120079;
      public static final int accessory_headphone = 0x7f12007a;
      public static final int accessory_importance_type_setting = 0x7f12007b;
      public static final int accessory_info_detail = 0x7f12007c;
      public static final int accessory_introduction_hd_recording_function = 0x7f12007d;
      public static final int accessory_leter = 0x7f12007e;
      public static final int accessory_main_reconnect = 0x7f12007f;
      public static final int accessory_meun_help = 0x7f120080;
      public static final int accessory_nb_red_envelop = 0x7f120081;
      public static final int accessory_nb_wechat_others = 0x7f120082;
      public static final int accessory_newversion_dialog_remind_str = 0x7f120083;
      public static final int accessory_nile_audio_update_tips = 0x7f120084;
      public static final int accessory_noise_cancellation_instruction = 0x7f120085;
      public static final int accessory_noise_cancellation_instruction_one = 0x7f120086;
      public static final int accessory_noise_cancellation_instruction_two = 0x7f120087;
      public static final int accessory_noise_cancellation_monitor = 0x7f120088;
      public static final int accessory_noise_cancellation_open = 0x7f120089;
      public static final int accessory_noise_cancellation_open_tips = 0x7f12008a;
      public static final int accessory_notice_all_description = 0x7f12008b;
      public static final int accessory_notice_cl_describe = 0x7f12008c;
      public static final int accessory_notice_during = 0x7f12008d;
      public static final int accessory_notice_im_describe = 0x7f12008e;
      public static final int accessory_notice_sub_title = 0x7f12008f;
      public static final int accessory_notice_wechat_describe = 0x7f120090;
      public static final int accessory_nps_answer_required = 0x7f120091;
      public static final int accessory_nps_card_accept = 0x7f120092;
      public static final int accessory_nps_card_info = 0x7f120093;
      public static final int accessory_nps_card_reject = 0x7f120094;
      public static final int accessory_nps_card_title = 0x7f120095;
      public static final int accessory_nps_essay_ans_hint = 0x7f120096;
      public static final int accessory_nps_question = 0x7f120097;
      public static final int accessory_nps_submit = 0x7f120098;
      public static final int accessory_nps_submit_response = 0x7f120099;
      public static final int accessory_nps_title = 0x7f12009a;
      public static final int accessory_order_by_state = 0x7f12009b;
      public static final int accessory_order_by_whitelist = 0x7f12009c;
      public static final int accessory_power_box = 0x7f12009d;
      public static final int accessory_seaching = 0x7f12009e;
      public static final int accessory_setting = 0x7f12009f;
      public static final int accessory_settings_double_click_left_ear = 0x7f1200a0;
      public static final int accessory_settings_double_click_right_ear = 0x7f1200a1;
      public static final int accessory_slide_up_down_any_headset = 0x7f1200a2;
      public static final int accessory_smart_wear_detection = 0x7f1200a3;
      public static final int accessory_smart_wear_detection_tip = 0x7f1200a4;
      public static final int accessory_sound_cancel = 0x7f1200a5;
      public static final int accessory_superremind_device_tip = 0x7f1200a6;
      public static final int accessory_superremind_headphone_tip = 0x7f1200a7;
      public static final int accessory_superremind_permit_set = 0x7f1200a8;
      public static final int accessory_superremind_tip = 0x7f1200a9;
      public static final int accessory_system_notice_close_warning = 0x7f1200aa;
      public static final int accessory_system_notice_manager = 0x7f1200ab;
      public static final int accessory_update_all_low_battary = 0x7f1200ac;
      public static final int accessory_update_box_low_battary = 0x7f1200ad;
      public static final int accessory_update_cancel_updating = 0x7f1200ae;
      public static final int accessory_update_cancel_updating_cancel = 0x7f1200af;
      public static final int accessory_update_cancel_updating_nocancel = 0x7f1200b0;
      public static final int accessory_update_cancelling = 0x7f1200b1;
      public static final int accessory_update_check_to_update = 0x7f1200b2;
      public static final int accessory_update_download_android_update = 0x7f1200b3;
      public static final int accessory_update_download_fail_content = 0x7f1200b4;
      public static final int accessory_update_during_upgrade = 0x7f1200b5;
      public static final int accessory_update_during_upgrade_lens = 0x7f1200b6;
      public static final int accessory_update_ear_leaveing_box_new = 0x7f1200b7;
      public static final int accessory_update_ears_low_battary = 0x7f1200b8;
      public static final int accessory_update_failed_bluetooth_disconnect = 0x7f1200b9;
      public static final int accessory_update_failed_common = 0x7f1200ba;
      public static final int accessory_update_failed_firmware_package_error = 0x7f1200bb;
      public static final int accessory_update_lens_low_battary = 0x7f1200bc;
      public static final int accessory_update_ota_downing = 0x7f1200bd;
      public static final int accessory_update_ota_running = 0x7f1200be;
      public static final int accessory_update_quit_lens_ota = 0x7f1200bf;
      public static final int accessory_update_quit_ota = 0x7f1200c0;
      public static final int accessory_update_state_success = 0x7f1200c1;
      public static final int accessory_update_success_tips = 0x7f1200c2;
      public static final int accessory_update_success_tips1 = 0x7f1200c3;
      public static final int accessory_update_surroundings_error = 0x7f1200c4;
      public static final int accessory_update_update_failed_new = 0x7f1200c5;
      public static final int accessory_walrus_audio_update_tips = 0x7f1200c6;
      public static final int accessory_walrus_settings_long_click_denoise_close = 0x7f1200c7;
      public static final int accessory_wear_detection = 0x7f1200c8;
      public static final int accessry_system_notice_all_silience = 0x7f1200c9;
      public static final int activity_time = 0x7f1200ca;
      public static final int adaptive_volume_tip_desc = 0x7f1200cb;
      public static final int adaptive_volume_title = 0x7f1200cc;
      public static final int add_age = 0x7f1200cd;
      public static final int add_device_location_confirmtext = 0x7f1200ce;
      public static final int add_device_location_permission = 0x7f1200cf;
      public static final int add_device_scaning = 0x7f1200d0;
      public static final int add_device_scaning_stop = 0x7f1200d1;
      public static final int add_device_start_bt_warn = 0x7f1200d2;
      public static final int add_device_title = 0x7f1200d3;
      public static final int add_to_desktop = 0x7f1200d4;
      public static final int adjusting_volume = 0x7f1200d5;
      public static final int ag_sdk_cbg_root = 0x7f1200d6;
      /**
       * The index jumps from 0x00d6 (entry 214) to 0x00f4 (entry 244), a gap of 29. Iterating over a
       * range of IDs would hit values that have no field in this class.
       */
      public static final int age = 0x7f1200f4;
      public static final int alert_cancel_button = 0x7f1200f5;
      public static final int alert_info_1 = 0x7f1200f6;
      public static final int alert_info_3 = 0x7f1200f7;
      public static final int alert_info_connect = 0x7f1200f8;
      public static final int alert_open_button = 0x7f1200f9;
      public static final int allow = 0x7f1200fa;
      public static final int allow_play_notice = 0x7f1200fb;
      public static final int allow_to_access_app_list = 0x7f1200fc;
      public static final int allow_to_access_broadcasts = 0x7f1200fd;
      public static final int allowed_permission_of_health_cervical_write = 0x7f1200fe;
      public static final int allowed_permission_of_hw_audio_device_base_service = 0x7f1200ff;
      public static final int ambient_volume = 0x7f120100;
      public static final int anc_about_first = 0x7f120101;
      public static final int anc_about_mcu_title = 0x7f120102;
      public static final int anc_about_second = 0x7f120103;
      public static final int anc_about_title = 0x7f120104;
      public static final int anc_content_title = 0x7f120105;
      public static final int anc_scene_title = 0x7f120106;
      public static final int anc_title = 0x7f120107;
      public static final int app_ai_life = 0x7f120109;
      public static final int app_health = 0x7f12010a;
      public static final int app_name = 0x7f12010b;
      public static final int app_update_install = 0x7f12010c;
      public static final int app_version_download_fail = 0x7f12010d;
      public static final int application_notice = 0x7f12010f;
      public static final int attend_nps_activity = 0x7f120110;
      public static final int audio_app_logout_service_msg = 0x7f120113;
      public static final int audio_app_version = 0x7f120114;
      public static final int audio_app_welcome = 0x7f120115;
      public static final int audio_auto_switch = 0x7f120116;
      public static final int audio_auto_switch_desc = 0x7f120117;
      /**
       * Gaps recur throughout this block, for example 0x7f120117 to 0x7f12011c. Treat each constant as
       * an opaque key, not as a position in a sequence.
       */
      public static final int audio_channel = 0x7f12011c;
      public static final int audio_charging = 0x7f12011d;
      public static final int audio_cloud = 0x7f12011f;
      public static final int audio_cloud_clear_data = 0x7f120120;
      public static final int audio_cloud_favorited = 0x7f120121;
      public static final int audio_cloud_not_favorited = 0x7f120122;
      public static final int audio_cloud_play_times = 0x7f120123;
      public static final int audio_cloud_playlist = 0x7f120124;
      public static final int audio_cloud_playlist_title = 0x7f120125;
      public static final int audio_cloud_search = 0x7f120126;
      public static final int audio_cloud_test_token = 0x7f120127;
      public static final int audio_connection_center = 0x7f120129;
      public static final int audio_device_kit = 0x7f12012d;
      public static final int audio_heart_rate = 0x7f120136;
      public static final int audio_heart_rate_setting = 0x7f120137;
      public static final int audio_manager_version = 0x7f120140;
      /**
       * Some strings come in several versions, such as a base name plus a 2, _tips or _new suffix.
       * Each is a separate resource with its own ID. Switching which one the code shows means changing
       * the field referenced, not the value here.
       */
      public static final int audio_privacy_statement = 0x7f120156;
      public static final int audio_privacy_statement2 = 0x7f120157;
      public static final int audio_privacy_statement_tips = 0x7f120162;
      public static final int audio_privacy_statement_tips_new = 0x7f120163;
      public static final int audio_sdk_plug_in_version = 0x7f12018d;
      public static final int audio_selected = 0x7f12018e;
      public static final int audio_temperature = 0x7f120198;
      public static final int audio_update_tips = 0x7f1201a2;
      public static final int audio_user_exp_contain1 = 0x7f1201a3;
      public static final int audio_user_statement = 0x7f1201cf;
      public static final int audio_user_statement_tips = 0x7f1201d0;
      public static final int audio_user_statement_tips_new = 0x7f1201d1;
      public static final int audio_value_added_services = 0x7f1201d2;
      public static final int audio_value_added_services2 = 0x7f1201d3;
      public static final int audio_value_added_services_location = 0x7f1201d4;
      public static final int audio_value_added_services_microphone = 0x7f1201d5;
      public static final int audio_value_added_services_nearby = 0x7f1201d6;
      public static final int audio_value_added_services_networking = 0x7f1201d7;
      public static final int audio_value_added_services_phone = 0x7f1201d8;
      public static final int audio_value_added_services_storage = 0x7f1201d9;
      public static final int audio_value_added_services_sub_title = 0x7f1201da;
      public static final int audio_value_added_services_tips = 0x7f1201db;
      public static final int audio_value_added_services_tips_aam = 0x7f1201dc;
      public static final int audio_value_added_services_tips_aam2 = 0x7f1201dd;
      public static final int audio_value_added_services_tips_new = 0x7f1201de;
      public static final int audioaccessorybroadcast_permission_desc = 0x7f1201e9;
      public static final int audioaccessorymanager_dualConnectivity_broadCast_permission_desc = 0x7f1201ea;
      public static final int audioaccessorymanager_neary_service_permission_desc = 0x7f1201eb;
      public static final int authorisation = 0x7f1201ec;
      public static final int auto_shutdown = 0x7f1201ed;
      public static final int auto_shutdown_subtitle = 0x7f1201ee;
      public static final int auto_start_content = 0x7f1201ef;
      public static final int available_device_tile = 0x7f1201f0;
      public static final int awesome = 0x7f1201f1;
      public static final int background_action_content = 0x7f1201f2;
      public static final int base_ai_control = 0x7f1201f3;
      public static final int base_ai_control_detail = 0x7f1201f4;
      public static final int base_aircraft = 0x7f1201f5;
      public static final int base_aircraft_detail = 0x7f1201f6;
      public static final int base_broadcast = 0x7f1201f7;
      public static final int base_cancel = 0x7f1201f8;
      public static final int base_car = 0x7f1201f9;
      public static final int base_car_detail = 0x7f1201fa;
      public static final int base_comfortable = 0x7f1201fb;
      public static final int base_comfortable_detail = 0x7f1201fc;
      public static final int base_delete = 0x7f1201fd;
      public static final int base_device_info = 0x7f1201fe;
      public static final int base_device_info_net_switch = 0x7f1201ff;
      public static final int base_device_info_net_text = 0x7f120200;
      public static final int base_device_soft_version = 0x7f120201;
      public static final int base_device_version = 0x7f120202;
      /**
       * Every value stays inside the single type byte 0x12. The 16-bit entry field allows 65,536
       * entries, so the highest entry shown here, 0x023b (571), is far from overflowing into the type
       * byte.
       */
      public static final int base_drop_detection_detail_new = 0x7f120204;
      public static final int base_drop_detection_title = 0x7f120205;
      public static final int base_ear_handle_long_press_tips = 0x7f120206;
      public static final int base_entire_equipment = 0x7f120207;
      public static final int base_factory_info = 0x7f120208;
      public static final int base_find_my_buds = 0x7f120209;
      public static final int base_firmwareVersion_info = 0x7f12020a;
      public static final int base_flight = 0x7f12020b;
      public static final int base_general = 0x7f12020c;
      public static final int base_harmonyos_version = 0x7f12020d;
      public static final int base_headset_switch_mode = 0x7f12020e;
      public static final int base_headset_switch_mode_long_click = 0x7f12020f;
      public static final int base_high_speed_rail = 0x7f120210;
      public static final int base_high_speed_rail_detail = 0x7f120211;
      public static final int base_immersion = 0x7f120212;
      public static final int base_immersion_detail = 0x7f120213;
      public static final int base_indoor_running = 0x7f120214;
      public static final int base_indoor_running_detail = 0x7f120215;
      public static final int base_left_headset = 0x7f120216;
      public static final int base_mac_info = 0x7f120217;
      public static final int base_metro = 0x7f120218;
      public static final int base_metro_detail = 0x7f120219;
      public static final int base_modify = 0x7f12021a;
      public static final int base_more_settings = 0x7f12021b;
      public static final int base_net_switch_glasses = 0x7f12021c;
      public static final int base_net_switch_tip = 0x7f12021d;
      public static final int base_net_switch_tip_detail = 0x7f12021e;
      public static final int base_noise_balance_detail = 0x7f12021f;
      public static final int base_noise_balance_title = 0x7f120220;
      public static final int base_noise_canceling = 0x7f120221;
      public static final int base_noise_canceling_detail = 0x7f120222;
      public static final int base_noise_comfortable_detail = 0x7f120223;
      public static final int base_noise_comfortable_title = 0x7f120224;
      public static final int base_noise_control = 0x7f120225;
      public static final int base_noise_control_advanced_settings = 0x7f120226;
      public static final int base_noise_control_btn_anc_detail = 0x7f120227;
      public static final int base_noise_control_btn_through_detail = 0x7f120228;
      public static final int base_noise_control_more = 0x7f120229;
      public static final int base_noise_control_voice_enhancement = 0x7f12022a;
      public static final int base_noise_depth_detail = 0x7f12022b;
      public static final int base_noise_depth_title = 0x7f12022c;
      public static final int base_noise_dialog_title = 0x7f12022d;
      public static final int base_noise_mode_title = 0x7f12022e;
      public static final int base_noise_samrt_detail = 0x7f12022f;
      public static final int base_noise_samrt_detail_extend = 0x7f120230;
      public static final int base_noise_samrt_title = 0x7f120231;
      public static final int base_noise_smart_balance = 0x7f120232;
      public static final int base_noise_smart_comfortable = 0x7f120233;
      public static final int base_noise_smart_depth = 0x7f120234;
      public static final int base_noise_smart_placeholder = 0x7f120235;
      public static final int base_none = 0x7f120236;
      public static final int base_none_detail = 0x7f120237;
      public static final int base_normal = 0x7f120238;
      public static final int base_normal_detail = 0x7f120239;
      public static final int base_ota = 0x7f12023a;
      public static final int base_outdoor_running = 0x7f12023b;
    }
}
