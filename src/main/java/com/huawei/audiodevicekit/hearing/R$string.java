package com.huawei.audiodevicekit.hearing;

public final class R$string {

    /**
     * ids_plugin_about_reject_servicing
     */
    public static final int IDS_plugin_about_reject_servicing = 2131886080;

    /**
     * learn how to wear it and wear
     */
    public static final int Learn_how_to_wear_it_and_wear = 2131886081;

    /**
     * a few hours
     */
    public static final int a_few_hours = 2131886082;

    /**
     * abc_action_bar_home_description
     */
    public static final int abc_action_bar_home_description = 2131886120;

    /**
     * abc_action_bar_up_description
     */
    public static final int abc_action_bar_up_description = 2131886121;

    /**
     * abc_action_menu_overflow_description
     */
    public static final int abc_action_menu_overflow_description = 2131886122;

    /**
     * abc_action_mode_done
     */
    public static final int abc_action_mode_done = 2131886123;

    /**
     * abc_activity_chooser_view_see_all
     */
    public static final int abc_activity_chooser_view_see_all = 2131886124;

    /**
     * abc_activitychooserview_choose_application
     */
    public static final int abc_activitychooserview_choose_application = 2131886125;

    /**
     * abc_capital_off
     */
    public static final int abc_capital_off = 2131886126;

    /**
     * abc_capital_on
     */
    public static final int abc_capital_on = 2131886127;

    /**
     * abc_menu_alt_shortcut_label
     */
    public static final int abc_menu_alt_shortcut_label = 2131886128;

    /**
     * abc_menu_ctrl_shortcut_label
     */
    public static final int abc_menu_ctrl_shortcut_label = 2131886129;

    /**
     * abc_menu_delete_shortcut_label
     */
    public static final int abc_menu_delete_shortcut_label = 2131886130;

    /**
     * abc_menu_enter_shortcut_label
     */
    public static final int abc_menu_enter_shortcut_label = 2131886131;

    /**
     * abc_menu_function_shortcut_label
     */
    public static final int abc_menu_function_shortcut_label = 2131886132;

    /**
     * abc_menu_meta_shortcut_label
     */
    public static final int abc_menu_meta_shortcut_label = 2131886133;

    /**
     * abc_menu_shift_shortcut_label
     */
    public static final int abc_menu_shift_shortcut_label = 2131886134;

    /**
     * abc_menu_space_shortcut_label
     */
    public static final int abc_menu_space_shortcut_label = 2131886135;

    /**
     * abc_menu_sym_shortcut_label
     */
    public static final int abc_menu_sym_shortcut_label = 2131886136;

    /**
     * abc_prepend_shortcut_label
     */
    public static final int abc_prepend_shortcut_label = 2131886137;

    /**
     * abc_search_hint
     */
    public static final int abc_search_hint = 2131886138;

    /**
     * abc_searchview_description_clear
     */
    public static final int abc_searchview_description_clear = 2131886139;

    /**
     * abc_searchview_description_query
     */
    public static final int abc_searchview_description_query = 2131886140;

    /**
     * abc_searchview_description_search
     */
    public static final int abc_searchview_description_search = 2131886141;

    /**
     * abc_searchview_description_submit
     */
    public static final int abc_searchview_description_submit = 2131886142;

    /**
     * abc_searchview_description_voice
     */
    public static final int abc_searchview_description_voice = 2131886143;

    /**
     * abc_shareactionprovider_share_with
     */
    public static final int abc_shareactionprovider_share_with = 2131886144;

    /**
     * abc_shareactionprovider_share_with_application
     */
    public static final int abc_shareactionprovider_share_with_application = 2131886145;

    /**
     * abc_toolbar_collapse_description
     */
    public static final int abc_toolbar_collapse_description = 2131886146;

    /**
     * abnormal_wearing
     */
    public static final int abnormal_wearing = 2131886147;

    /**
     * about_clear
     */
    public static final int about_clear = 2131886148;

    /**
     * about_copyright
     */
    public static final int about_copyright = 2131886149;

    /**
     * about_copyright_new
     */
    public static final int about_copyright_new = 2131886150;

    /**
     * about_headset
     */
    public static final int about_headset = 2131886151;

    /**
     * about_notice
     */
    public static final int about_notice = 2131886152;

    /**
     * about_title
     */
    public static final int about_title = 2131886154;

    /**
     * about_voice_assistant_features
     */
    public static final int about_voice_assistant_features = 2131886155;

    /**
     * acceessory_notice_system_all_silence
     */
    public static final int acceessory_notice_system_all_silence = 2131886156;

    /**
     * acceessory_notice_system_permit_fail
     */
    public static final int acceessory_notice_system_permit_fail = 2131886157;

    /**
     * accessory_all_new_version
     */
    public static final int accessory_all_new_version = 2131886163;

    /**
     * accessory_app_list_permission
     */
    public static final int accessory_app_list_permission = 2131886164;

    /**
     * accessory_app_size
     */
    public static final int accessory_app_size = 2131886165;

    /**
     * accessory_application_notifation
     */
    public static final int accessory_application_notifation = 2131886166;

    /**
     * accessory_audio_delete_device
     */
    public static final int accessory_audio_delete_device = 2131886167;

    /**
     * accessory_audio_manager
     */
    public static final int accessory_audio_manager = 2131886168;

    /**
     * accessory_audio_ota_alreay_download
     */
    public static final int accessory_audio_ota_alreay_download = 2131886169;

    /**
     * accessory_audio_ota_cancel
     */
    public static final int accessory_audio_ota_cancel = 2131886170;

    /**
     * accessory_audio_ota_current_version
     */
    public static final int accessory_audio_ota_current_version = 2131886171;

    /**
     * accessory_audio_ota_find_new_version
     */
    public static final int accessory_audio_ota_find_new_version = 2131886172;

    /**
     * accessory_audio_ota_new_version
     */
    public static final int accessory_audio_ota_new_version = 2131886173;

    /**
     * accessory_audio_ota_no_net
     */
    public static final int accessory_audio_ota_no_net = 2131886174;

    /**
     * accessory_audio_ota_size
     */
    public static final int accessory_audio_ota_size = 2131886175;

    /**
     * accessory_audio_ota_success
     */
    public static final int accessory_audio_ota_success = 2131886176;

    /**
     * accessory_audio_ota_update_checking
     */
    public static final int accessory_audio_ota_update_checking = 2131886177;

    /**
     * accessory_audio_ota_update_record_title
     */
    public static final int accessory_audio_ota_update_record_title = 2131886178;

    /**
     * accessory_audio_update_tips
     */
    public static final int accessory_audio_update_tips = 2131886179;

    /**
     * accessory_base_application
     */
    public static final int accessory_base_application = 2131886180;

    /**
     * accessory_base_update
     */
    public static final int accessory_base_update = 2131886181;

    /**
     * accessory_ble_is_inter
     */
    public static final int accessory_ble_is_inter = 2131886182;

    /**
     * accessory_check_hivoice_privacy
     */
    public static final int accessory_check_hivoice_privacy = 2131886183;

    /**
     * accessory_check_upgrade
     */
    public static final int accessory_check_upgrade = 2131886184;

    /**
     * accessory_club
     */
    public static final int accessory_club = 2131886185;

    /**
     * accessory_connected
     */
    public static final int accessory_connected = 2131886186;

    /**
     * accessory_connecting
     */
    public static final int accessory_connecting = 2131886187;

    /**
     * accessory_current_lasted_version
     */
    public static final int accessory_current_lasted_version = 2131886188;

    /**
     * accessory_device_delete
     */
    public static final int accessory_device_delete = 2131886189;

    /**
     * accessory_device_dual_connect
     */
    public static final int accessory_device_dual_connect = 2131886190;

    /**
     * accessory_device_dual_connect_detail_descrip
     */
    public static final int accessory_device_dual_connect_detail_descrip = 2131886191;

    /**
     * accessory_device_setting
     */
    public static final int accessory_device_setting = 2131886192;

    /**
     * accessory_disable_auto_update
     */
    public static final int accessory_disable_auto_update = 2131886193;

    /**
     * accessory_disconnect
     */
    public static final int accessory_disconnect = 2131886194;

    /**
     * accessory_dual_connect_setting_dialog_content
     */
    public static final int accessory_dual_connect_setting_dialog_content = 2131886195;

    /**
     * accessory_file_choose_format_failed
     */
    public static final int accessory_file_choose_format_failed = 2131886198;

    /**
     * accessory_fitting_detect
     */
    public static final int accessory_fitting_detect = 2131886199;

    /**
     * accessory_fitting_detect_new
     */
    public static final int accessory_fitting_detect_new = 2131886200;

    /**
     * accessory_goto_open
     */
    public static final int accessory_goto_open = 2131886201;

    /**
     * accessory_headphone
     */
    public static final int accessory_headphone = 2131886202;

    /**
     * accessory_importance_type_setting
     */
    public static final int accessory_importance_type_setting = 2131886203;

    /**
     * accessory_info_detail
     */
    public static final int accessory_info_detail = 2131886204;

    /**
     * accessory_introduction_hd_recording_function
     */
    public static final int accessory_introduction_hd_recording_function = 2131886205;

    /**
     * accessory_leter
     */
    public static final int accessory_leter = 2131886206;

    /**
     * accessory_main_reconnect
     */
    public static final int accessory_main_reconnect = 2131886207;

    /**
     * accessory_meun_help
     */
    public static final int accessory_meun_help = 2131886208;

    /**
     * accessory_nb_red_envelop
     */
    public static final int accessory_nb_red_envelop = 2131886209;

    /**
     * accessory_nb_wechat_others
     */
    public static final int accessory_nb_wechat_others = 2131886210;

    /**
     * accessory_newversion_dialog_remind_str
     */
    public static final int accessory_newversion_dialog_remind_str = 2131886211;

    /**
     * accessory_nile_audio_update_tips
     */
    public static final int accessory_nile_audio_update_tips = 2131886212;

    /**
     * accessory_noise_cancellation_instruction
     */
    public static final int accessory_noise_cancellation_instruction = 2131886213;

    /**
     * accessory_noise_cancellation_instruction_one
     */
    public static final int accessory_noise_cancellation_instruction_one = 2131886214;

    /**
     * accessory_noise_cancellation_instruction_two
     */
    public static final int accessory_noise_cancellation_instruction_two = 2131886215;

    /**
     * accessory_noise_cancellation_monitor
     */
    public static final int accessory_noise_cancellation_monitor = 2131886216;

    /**
     * accessory_noise_cancellation_open
     */
    public static final int accessory_noise_cancellation_open = 2131886217;

    /**
     * accessory_noise_cancellation_open_tips
     */
    public static final int accessory_noise_cancellation_open_tips = 2131886218;

    /**
     * accessory_notice_all_description
     */
    public static final int accessory_notice_all_description = 2131886219;

    /**
     * accessory_notice_cl_describe
     */
    public static final int accessory_notice_cl_describe = 2131886220;

    /**
     * accessory_notice_during
     */
    public static final int accessory_notice_during = 2131886221;

    /**
     * accessory_notice_im_describe
     */
    public static final int accessory_notice_im_describe = 2131886222;

    /**
     * accessory_notice_sub_title
     */
    public static final int accessory_notice_sub_title = 2131886223;

    /**
     * accessory_notice_wechat_describe
     */
    public static final int accessory_notice_wechat_describe = 2131886224;

    /**
     * accessory_nps_answer_required
     */
    public static final int accessory_nps_answer_required = 2131886225;

    /**
     * accessory_nps_card_accept
     */
    public static final int accessory_nps_card_accept = 2131886226;

    /**
     * accessory_nps_card_info
     */
    public static final int accessory_nps_card_info = 2131886227;

    /**
     * accessory_nps_card_reject
     */
    public static final int accessory_nps_card_reject = 2131886228;

    /**
     * accessory_nps_card_title
     */
    public static final int accessory_nps_card_title = 2131886229;

    /**
     * accessory_nps_essay_ans_hint
     */
    public static final int accessory_nps_essay_ans_hint = 2131886230;

    /**
     * accessory_nps_question
     */
    public static final int accessory_nps_question = 2131886231;

    /**
     * accessory_nps_submit
     */
    public static final int accessory_nps_submit = 2131886232;

    /**
     * accessory_nps_submit_response
     */
    public static final int accessory_nps_submit_response = 2131886233;

    /**
     * accessory_nps_title
     */
    public static final int accessory_nps_title = 2131886234;

    /**
     * accessory_order_by_state
     */
    public static final int accessory_order_by_state = 2131886235;

    /**
     * accessory_order_by_whitelist
     */
    public static final int accessory_order_by_whitelist = 2131886236;

    /**
     * accessory_power_box
     */
    public static final int accessory_power_box = 2131886237;

    /**
     * accessory_seaching
     */
    public static final int accessory_seaching = 2131886238;

    /**
     * accessory_setting
     */
    public static final int accessory_setting = 2131886239;

    /**
     * accessory_settings_double_click_left_ear
     */
    public static final int accessory_settings_double_click_left_ear = 2131886240;

    /**
     * accessory_settings_double_click_right_ear
     */
    public static final int accessory_settings_double_click_right_ear = 2131886241;

    /**
     * accessory_slide_up_down_any_headset
     */
    public static final int accessory_slide_up_down_any_headset = 2131886242;

    /**
     * accessory_smart_wear_detection
     */
    public static final int accessory_smart_wear_detection = 2131886243;

    /**
     * accessory_smart_wear_detection_tip
     */
    public static final int accessory_smart_wear_detection_tip = 2131886244;

    /**
     * accessory_sound_cancel
     */
    public static final int accessory_sound_cancel = 2131886245;

    /**
     * accessory_superremind_device_tip
     */
    public static final int accessory_superremind_device_tip = 2131886246;

    /**
     * accessory_superremind_headphone_tip
     */
    public static final int accessory_superremind_headphone_tip = 2131886247;

    /**
     * accessory_superremind_permit_set
     */
    public static final int accessory_superremind_permit_set = 2131886248;

    /**
     * accessory_superremind_tip
     */
    public static final int accessory_superremind_tip = 2131886249;

    /**
     * accessory_system_notice_close_warning
     */
    public static final int accessory_system_notice_close_warning = 2131886250;

    /**
     * accessory_system_notice_manager
     */
    public static final int accessory_system_notice_manager = 2131886251;

    /**
     * accessory_update_all_low_battary
     */
    public static final int accessory_update_all_low_battary = 2131886252;

    /**
     * accessory_update_box_low_battary
     */
    public static final int accessory_update_box_low_battary = 2131886253;

    /**
     * accessory_update_cancel_updating
     */
    public static final int accessory_update_cancel_updating = 2131886254;

    /**
     * accessory_update_cancel_updating_cancel
     */
    public static final int accessory_update_cancel_updating_cancel = 2131886255;

    /**
     * accessory_update_cancel_updating_nocancel
     */
    public static final int accessory_update_cancel_updating_nocancel = 2131886256;

    /**
     * accessory_update_cancelling
     */
    public static final int accessory_update_cancelling = 2131886257;

    /**
     * accessory_update_check_to_update
     */
    public static final int accessory_update_check_to_update = 2131886258;

    /**
     * accessory_update_download_android_update
     */
    public static final int accessory_update_download_android_update = 2131886259;

    /**
     * accessory_update_download_fail_content
     */
    public static final int accessory_update_download_fail_content = 2131886260;

    /**
     * accessory_update_during_upgrade
     */
    public static final int accessory_update_during_upgrade = 2131886261;

    /**
     * accessory_update_during_upgrade_lens
     */
    public static final int accessory_update_during_upgrade_lens = 2131886262;

    /**
     * accessory_update_ear_leaveing_box_new
     */
    public static final int accessory_update_ear_leaveing_box_new = 2131886263;

    /**
     * accessory_update_ears_low_battary
     */
    public static final int accessory_update_ears_low_battary = 2131886264;

    /**
     * accessory_update_failed_bluetooth_disconnect
     */
    public static final int accessory_update_failed_bluetooth_disconnect = 2131886265;

    /**
     * accessory_update_failed_common
     */
    public static final int accessory_update_failed_common = 2131886266;

    /**
     * accessory_update_failed_firmware_package_error
     */
    public static final int accessory_update_failed_firmware_package_error = 2131886267;

    /**
     * accessory_update_lens_low_battary
     */
    public static final int accessory_update_lens_low_battary = 2131886268;

    /**
     * accessory_update_ota_downing
     */
    public static final int accessory_update_ota_downing = 2131886269;

    /**
     * accessory_update_ota_running
     */
    public static final int accessory_update_ota_running = 2131886270;

    /**
     * accessory_update_quit_lens_ota
     */
    public static final int accessory_update_quit_lens_ota = 2131886271;

    /**
     * accessory_update_quit_ota
     */
    public static final int accessory_update_quit_ota = 2131886272;

    /**
     * accessory_update_state_success
     */
    public static final int accessory_update_state_success = 2131886273;

    /**
     * accessory_update_success_tips
     */
    public static final int accessory_update_success_tips = 2131886274;

    /**
     * accessory_update_success_tips1
     */
    public static final int accessory_update_success_tips1 = 2131886275;

    /**
     * accessory_update_surroundings_error
     */
    public static final int accessory_update_surroundings_error = 2131886276;

    /**
     * accessory_update_update_failed_new
     */
    public static final int accessory_update_update_failed_new = 2131886277;

    /**
     * accessory_walrus_audio_update_tips
     */
    public static final int accessory_walrus_audio_update_tips = 2131886278;

    /**
     * accessory_walrus_settings_long_click_denoise_close
     */
    public static final int accessory_walrus_settings_long_click_denoise_close = 2131886279;

    /**
     * accessory_wear_detection
     */
    public static final int accessory_wear_detection = 2131886280;

    /**
     * accessry_system_notice_all_silience
     */
    public static final int accessry_system_notice_all_silience = 2131886281;

    /**
     * activity_time
     */
    public static final int activity_time = 2131886282;

    /**
     * adaptive_volume_tip_desc
     */
    public static final int adaptive_volume_tip_desc = 2131886283;

    /**
     * adaptive_volume_title
     */
    public static final int adaptive_volume_title = 2131886284;

    /**
     * add_age
     */
    public static final int add_age = 2131886285;

    /**
     * add_device_location_confirmtext
     */
    public static final int add_device_location_confirmtext = 2131886286;

    /**
     * add_device_location_permission
     */
    public static final int add_device_location_permission = 2131886287;

    /**
     * add_device_scaning
     */
    public static final int add_device_scaning = 2131886288;

    /**
     * add_device_scaning_stop
     */
    public static final int add_device_scaning_stop = 2131886289;

    /**
     * add_device_start_bt_warn
     */
    public static final int add_device_start_bt_warn = 2131886290;

    /**
     * add_device_title
     */
    public static final int add_device_title = 2131886291;

    /**
     * add_to_desktop
     */
    public static final int add_to_desktop = 2131886292;

    /**
     * adjusting_volume
     */
    public static final int adjusting_volume = 2131886293;

    /**
     * age
     */
    public static final int age = 2131886324;

    /**
     * allow
     */
    public static final int allow = 2131886330;

    /**
     * allow_play_notice
     */
    public static final int allow_play_notice = 2131886331;

    /**
     * allow_to_access_app_list
     */
    public static final int allow_to_access_app_list = 2131886332;

    /**
     * allow_to_access_broadcasts
     */
    public static final int allow_to_access_broadcasts = 2131886333;

    /**
     * ambient_volume
     */
    public static final int ambient_volume = 2131886336;

    /**
     * anc_about_first
     */
    public static final int anc_about_first = 2131886337;

    /**
     * anc_about_mcu_title
     */
    public static final int anc_about_mcu_title = 2131886338;

    /**
     * anc_about_second
     */
    public static final int anc_about_second = 2131886339;

    /**
     * anc_about_title
     */
    public static final int anc_about_title = 2131886340;

    /**
     * anc_content_title
     */
    public static final int anc_content_title = 2131886341;

    /**
     * anc_scene_title
     */
    public static final int anc_scene_title = 2131886342;

    /**
     * anc_title
     */
    public static final int anc_title = 2131886343;

    /**
     * app_name
     */
    public static final int app_name = 2131886347;

    /**
     * app_update_install
     */
    public static final int app_update_install = 2131886348;

    /**
     * app_version_download_fail
     */
    public static final int app_version_download_fail = 2131886349;

    /**
     * application_notice
     */
    public static final int application_notice = 2131886351;

    /**
     * attend_nps_activity
     */
    public static final int attend_nps_activity = 2131886352;

    /**
     * audio_app_logout_service_msg
     */
    public static final int audio_app_logout_service_msg = 2131886355;

    /**
     * audio_app_version
     */
    public static final int audio_app_version = 2131886356;

    /**
     * audio_app_welcome
     */
    public static final int audio_app_welcome = 2131886357;

    /**
     * audio_auto_switch
     */
    public static final int audio_auto_switch = 2131886358;

    /**
     * audio_auto_switch_desc
     */
    public static final int audio_auto_switch_desc = 2131886359;

    /**
     * audio_charging
     */
    public static final int audio_charging = 2131886365;

    /**
     * audio_cloud
     */
    public static final int audio_cloud = 2131886367;

    /**
     * audio_cloud_clear_data
     */
    public static final int audio_cloud_clear_data = 2131886368;

    /**
     * audio_cloud_favorited
     */
    public static final int audio_cloud_favorited = 2131886369;

    /**
     * audio_cloud_not_favorited
     */
    public static final int audio_cloud_not_favorited = 2131886370;

    /**
     * audio_cloud_play_times
     */
    public static final int audio_cloud_play_times = 2131886371;

    /**
     * audio_cloud_playlist
     */
    public static final int audio_cloud_playlist = 2131886372;

    /**
     * audio_cloud_playlist_title
     */
    public static final int audio_cloud_playlist_title = 2131886373;

    /**
     * audio_cloud_search
     */
    public static final int audio_cloud_search = 2131886374;

    /**
     * audio_cloud_test_token
     */
    public static final int audio_cloud_test_token = 2131886375;

    /**
     * audio_connection_center
     */
    public static final int audio_connection_center = 2131886377;

    /**
     * audio_device_kit
     */
    public static final int audio_device_kit = 2131886381;

    /**
     * audio_heart_rate
     */
    public static final int audio_heart_rate = 2131886390;

    /**
     * audio_heart_rate_setting
     */
    public static final int audio_heart_rate_setting = 2131886391;

    /**
     * audio_manager_version
     */
    public static final int audio_manager_version = 2131886400;

    /**
     * audio_privacy_statement
     */
    public static final int audio_privacy_statement = 2131886422;

    /**
     * audio_privacy_statement2
     */
    public static final int audio_privacy_statement2 = 2131886423;

    /**
     * audio_privacy_statement_tips
     */
    public static final int audio_privacy_statement_tips = 2131886434;

    /**
     * audio_privacy_statement_tips_new
     */
    public static final int audio_privacy_statement_tips_new = 2131886435;

    /**
     * audio_sdk_plug_in_version
     */
    public static final int audio_sdk_plug_in_version = 2131886477;

    /**
     * audio_selected
     */
    public static final int audio_selected = 2131886478;

    /**
     * audio_temperature
     */
    public static final int audio_temperature = 2131886488;

    /**
     * audio_update_tips
     */
    public static final int audio_update_tips = 2131886498;

    /**
     * audio_user_exp_contain1
     */
    public static final int audio_user_exp_contain1 = 2131886499;

    /**
     * audio_user_statement
     */
    public static final int audio_user_statement = 2131886543;

    /**
     * audio_user_statement_tips
     */
    public static final int audio_user_statement_tips = 2131886544;

    /**
     * audio_user_statement_tips_new
     */
    public static final int audio_user_statement_tips_new = 2131886545;

    /**
     * audio_value_added_services
     */
    public static final int audio_value_added_services = 2131886546;

    /**
     * audio_value_added_services2
     */
    public static final int audio_value_added_services2 = 2131886547;

    /**
     * audio_value_added_services_location
     */
    public static final int audio_value_added_services_location = 2131886548;

    /**
     * audio_value_added_services_microphone
     */
    public static final int audio_value_added_services_microphone = 2131886549;

    /**
     * audio_value_added_services_nearby
     */
    public static final int audio_value_added_services_nearby = 2131886550;

    /**
     * audio_value_added_services_networking
     */
    public static final int audio_value_added_services_networking = 2131886551;

    /**
     * audio_value_added_services_phone
     */
    public static final int audio_value_added_services_phone = 2131886552;

    /**
     * audio_value_added_services_storage
     */
    public static final int audio_value_added_services_storage = 2131886553;

    /**
     * audio_value_added_services_sub_title
     */
    public static final int audio_value_added_services_sub_title = 2131886554;

    /**
     * audio_value_added_services_tips
     */
    public static final int audio_value_added_services_tips = 2131886555;

    /**
     * audio_value_added_services_tips_aam
     */
    public static final int audio_value_added_services_tips_aam = 2131886556;

    /**
     * audio_value_added_services_tips_aam2
     */
    public static final int audio_value_added_services_tips_aam2 = 2131886557;

    /**
     * audio_value_added_services_tips_new
     */
    public static final int audio_value_added_services_tips_new = 2131886558;

    /**
     * authorisation
     */
    public static final int authorisation = 2131886572;

    /**
     * auto_shutdown
     */
    public static final int auto_shutdown = 2131886573;

    /**
     * auto_shutdown_subtitle
     */
    public static final int auto_shutdown_subtitle = 2131886574;

    /**
     * auto_start_content
     */
    public static final int auto_start_content = 2131886575;

    /**
     * available_device_tile
     */
    public static final int available_device_tile = 2131886576;

    /**
     * awesome
     */
    public static final int awesome = 2131886577;

    /**
     * background_action_content
     */
    public static final int background_action_content = 2131886578;

    /**
     * base_ai_control
     */
    public static final int base_ai_control = 2131886579;

    /**
     * base_ai_control_detail
     */
    public static final int base_ai_control_detail = 2131886580;

    /**
     * base_aircraft
     */
    public static final int base_aircraft = 2131886581;

    /**
     * base_aircraft_detail
     */
    public static final int base_aircraft_detail = 2131886582;

    /**
     * base_broadcast
     */
    public static final int base_broadcast = 2131886583;

    /**
     * base_cancel
     */
    public static final int base_cancel = 2131886584;

    /**
     * base_car
     */
    public static final int base_car = 2131886585;

    /**
     * base_car_detail
     */
    public static final int base_car_detail = 2131886586;

    /**
     * base_comfortable
     */
    public static final int base_comfortable = 2131886587;

    /**
     * base_comfortable_detail
     */
    public static final int base_comfortable_detail = 2131886588;

    /**
     * base_delete
     */
    public static final int base_delete = 2131886589;

    /**
     * base_device_info
     */
    public static final int base_device_info = 2131886590;

    /**
     * base_device_info_net_switch
     */
    public static final int base_device_info_net_switch = 2131886591;

    /**
     * base_device_info_net_text
     */
    public static final int base_device_info_net_text = 2131886592;

    /**
     * base_device_soft_version
     */
    public static final int base_device_soft_version = 2131886593;

    /**
     * base_device_version
     */
    public static final int base_device_version = 2131886594;

    /**
     * base_drop_detection_detail_new
     */
    public static final int base_drop_detection_detail_new = 2131886596;

    /**
     * base_drop_detection_title
     */
    public static final int base_drop_detection_title = 2131886597;

    /**
     * base_entire_equipment
     */
    public static final int base_entire_equipment = 2131886599;

    /**
     * base_factory_info
     */
    public static final int base_factory_info = 2131886600;

    /**
     * base_find_my_buds
     */
    public static final int base_find_my_buds = 2131886601;

    /**
     * base_firmwareVersion_info
     */
    public static final int base_firmwareVersion_info = 2131886602;

    /**
     * base_flight
     */
    public static final int base_flight = 2131886603;

    /**
     * base_general
     */
    public static final int base_general = 2131886604;

    /**
     * base_headset_switch_mode
     */
    public static final int base_headset_switch_mode = 2131886606;

    /**
     * base_headset_switch_mode_long_click
     */
    public static final int base_headset_switch_mode_long_click = 2131886607;

    /**
     * base_high_speed_rail
     */
    public static final int base_high_speed_rail = 2131886608;

    /**
     * base_high_speed_rail_detail
     */
    public static final int base_high_speed_rail_detail = 2131886609;

    /**
     * base_immersion
     */
    public static final int base_immersion = 2131886610;

    /**
     * base_immersion_detail
     */
    public static final int base_immersion_detail = 2131886611;

    /**
     * base_indoor_running
     */
    public static final int base_indoor_running = 2131886612;

    /**
     * base_indoor_running_detail
     */
    public static final int base_indoor_running_detail = 2131886613;

    /**
     * base_left_headset
     */
    public static final int base_left_headset = 2131886614;

    /**
     * base_mac_info
     */
    public static final int base_mac_info = 2131886615;

    /**
     * base_metro
     */
    public static final int base_metro = 2131886616;

    /**
     * base_metro_detail
     */
    public static final int base_metro_detail = 2131886617;

    /**
     * base_more_settings
     */
    public static final int base_more_settings = 2131886619;

    /**
     * base_net_switch_tip
     */
    public static final int base_net_switch_tip = 2131886621;

    /**
     * base_net_switch_tip_detail
     */
    public static final int base_net_switch_tip_detail = 2131886622;

    /**
     * base_noise_balance_detail
     */
    public static final int base_noise_balance_detail = 2131886623;

    /**
     * base_noise_balance_title
     */
    public static final int base_noise_balance_title = 2131886624;

    /**
     * base_noise_canceling
     */
    public static final int base_noise_canceling = 2131886625;

    /**
     * base_noise_canceling_detail
     */
    public static final int base_noise_canceling_detail = 2131886626;

    /**
     * base_noise_comfortable_detail
     */
    public static final int base_noise_comfortable_detail = 2131886627;

    /**
     * base_noise_comfortable_title
     */
    public static final int base_noise_comfortable_title = 2131886628;

    /**
     * base_noise_control
     */
    public static final int base_noise_control = 2131886629;

    /**
     * base_noise_control_advanced_settings
     */
    public static final int base_noise_control_advanced_settings = 2131886630;

    /**
     * base_noise_control_btn_anc_detail
     */
    public static final int base_noise_control_btn_anc_detail = 2131886631;

    /**
     * base_noise_control_btn_through_detail
     */
    public static final int base_noise_control_btn_through_detail = 2131886632;

    /**
     * base_noise_control_more
     */
    public static final int base_noise_control_more = 2131886633;

    /**
     * base_noise_control_voice_enhancement
     */
    public static final int base_noise_control_voice_enhancement = 2131886634;

    /**
     * base_noise_depth_detail
     */
    public static final int base_noise_depth_detail = 2131886635;

    /**
     * base_noise_depth_title
     */
    public static final int base_noise_depth_title = 2131886636;

    /**
     * base_noise_dialog_title
     */
    public static final int base_noise_dialog_title = 2131886637;

    /**
     * base_noise_samrt_detail
     */
    public static final int base_noise_samrt_detail = 2131886639;

    /**
     * base_noise_samrt_detail_extend
     */
    public static final int base_noise_samrt_detail_extend = 2131886640;

    /**
     * base_noise_samrt_title
     */
    public static final int base_noise_samrt_title = 2131886641;

    /**
     * base_noise_smart_balance
     */
    public static final int base_noise_smart_balance = 2131886642;

    /**
     * base_noise_smart_comfortable
     */
    public static final int base_noise_smart_comfortable = 2131886643;

    /**
     * base_noise_smart_depth
     */
    public static final int base_noise_smart_depth = 2131886644;

    /**
     * base_noise_smart_placeholder
     */
    public static final int base_noise_smart_placeholder = 2131886645;

    /**
     * base_none
     */
    public static final int base_none = 2131886646;

    /**
     * base_none_detail
     */
    public static final int base_none_detail = 2131886647;

    /**
     * base_normal
     */
    public static final int base_normal = 2131886648;

    /**
     * base_normal_detail
     */
    public static final int base_normal_detail = 2131886649;

    /**
     * base_ota
     */
    public static final int base_ota = 2131886650;

    /**
     * base_outdoor_running
     */
    public static final int base_outdoor_running = 2131886651;

    /**
     * base_outdoor_running_detail
     */
    public static final int base_outdoor_running_detail = 2131886652;

    /**
     * base_pass_through
     */
    public static final int base_pass_through = 2131886653;

    /**
     * base_pass_through_detail
     */
    public static final int base_pass_through_detail = 2131886654;

    /**
     * base_phone_call
     */
    public static final int base_phone_call = 2131886655;

    /**
     * base_prebroadcast
     */
    public static final int base_prebroadcast = 2131886656;

    /**
     * base_prompt
     */
    public static final int base_prompt = 2131886657;

    /**
     * base_right_headset
     */
    public static final int base_right_headset = 2131886659;

    /**
     * base_smart_broadcast
     */
    public static final int base_smart_broadcast = 2131886660;

    /**
     * base_smart_broadcast_detail
     */
    public static final int base_smart_broadcast_detail = 2131886661;

    /**
     * base_sn_info
     */
    public static final int base_sn_info = 2131886662;

    /**
     * base_third_parties_drop_detection_detail_new
     */
    public static final int base_third_parties_drop_detection_detail_new = 2131886665;

    /**
     * base_touch_setting
     */
    public static final int base_touch_setting = 2131886666;

    /**
     * base_touch_setting_slide_title
     */
    public static final int base_touch_setting_slide_title = 2131886667;

    /**
     * base_touch_settings_slide_up_down
     */
    public static final int base_touch_settings_slide_up_down = 2131886668;

    /**
     * base_touch_settings_slide_up_down_description
     */
    public static final int base_touch_settings_slide_up_down_description = 2131886669;

    /**
     * base_touch_settings_tap
     */
    public static final int base_touch_settings_tap = 2131886670;

    /**
     * base_touch_settings_three_click_title
     */
    public static final int base_touch_settings_three_click_title = 2131886671;

    /**
     * base_version
     */
    public static final int base_version = 2131886672;

    /**
     * base_voice
     */
    public static final int base_voice = 2131886673;

    /**
     * base_walking
     */
    public static final int base_walking = 2131886674;

    /**
     * base_walking_detail
     */
    public static final int base_walking_detail = 2131886675;

    /**
     * base_wear_detection
     */
    public static final int base_wear_detection = 2131886676;

    /**
     * base_wear_detection_detail
     */
    public static final int base_wear_detection_detail = 2131886677;

    /**
     * basic_personal_information
     */
    public static final int basic_personal_information = 2131886678;

    /**
     * block_external_sound
     */
    public static final int block_external_sound = 2131886679;

    /**
     * bluetooth_connection_again
     */
    public static final int bluetooth_connection_again = 2131886680;

    /**
     * bluetooth_connection_disconnected
     */
    public static final int bluetooth_connection_disconnected = 2131886681;

    /**
     * bluetooth_disconnecting
     */
    public static final int bluetooth_disconnecting = 2131886682;

    /**
     * bluetooth_info
     */
    public static final int bluetooth_info = 2131886683;

    /**
     * bluetooth_not_open
     */
    public static final int bluetooth_not_open = 2131886684;

    /**
     * bluetooth_reconnection
     */
    public static final int bluetooth_reconnection = 2131886687;

    /**
     * bonded_bluetooth_device
     */
    public static final int bonded_bluetooth_device = 2131886688;

    /**
     * bright_screen_broadcast
     */
    public static final int bright_screen_broadcast = 2131886691;

    /**
     * broadcast_personality
     */
    public static final int broadcast_personality = 2131886692;

    /**
     * browser
     */
    public static final int browser = 2131886693;

    /**
     * btn_stop
     */
    public static final int btn_stop = 2131886704;

    /**
     * button_cancle
     */
    public static final int button_cancle = 2131886707;

    /**
     * button_got_it
     */
    public static final int button_got_it = 2131886708;

    /**
     * button_ok
     */
    public static final int button_ok = 2131886709;

    /**
     * calibration_complete
     */
    public static final int calibration_complete = 2131886710;

    /**
     * calibration_failure
     */
    public static final int calibration_failure = 2131886711;

    /**
     * calibration_failure_prompt
     */
    public static final int calibration_failure_prompt = 2131886712;

    /**
     * cancel_confirmation
     */
    public static final int cancel_confirmation = 2131886713;

    /**
     * cannot_viewed_current_content
     */
    public static final int cannot_viewed_current_content = 2131886714;

    /**
     * case_number_aam
     */
    public static final int case_number_aam = 2131886715;

    /**
     * cervical_health_average_pitch_angle
     */
    public static final int cervical_health_average_pitch_angle = 2131886751;

    /**
     * cervical_health_average_slide_angle
     */
    public static final int cervical_health_average_slide_angle = 2131886752;

    /**
     * cervical_health_dialog_content
     */
    public static final int cervical_health_dialog_content = 2131886753;

    /**
     * cervical_health_dialog_title
     */
    public static final int cervical_health_dialog_title = 2131886754;

    /**
     * cervical_health_fatigue_alert
     */
    public static final int cervical_health_fatigue_alert = 2131886755;

    /**
     * cervical_health_fixed_duration
     */
    public static final int cervical_health_fixed_duration = 2131886756;

    /**
     * cervical_health_fixed_duration_Description
     */
    public static final int cervical_health_fixed_duration_Description = 2131886757;

    /**
     * cervical_health_occurred_time
     */
    public static final int cervical_health_occurred_time = 2131886758;

    /**
     * cervical_health_personal_info_service_field
     */
    public static final int cervical_health_personal_info_service_field = 2131886759;

    /**
     * cervical_health_personal_info_service_method
     */
    public static final int cervical_health_personal_info_service_method = 2131886760;

    /**
     * cervical_health_personal_info_service_purpose
     */
    public static final int cervical_health_personal_info_service_purpose = 2131886761;

    /**
     * cervical_health_personal_info_service_scenario
     */
    public static final int cervical_health_personal_info_service_scenario = 2131886762;

    /**
     * cervical_health_personal_info_service_type
     */
    public static final int cervical_health_personal_info_service_type = 2131886763;

    /**
     * cervical_health_personal_info_title
     */
    public static final int cervical_health_personal_info_title = 2131886764;

    /**
     * cervical_health_privacy_statement
     */
    public static final int cervical_health_privacy_statement = 2131886765;

    /**
     * cervical_health_privacy_statement_title
     */
    public static final int cervical_health_privacy_statement_title = 2131886766;

    /**
     * cervical_health_risk_index
     */
    public static final int cervical_health_risk_index = 2131886767;

    /**
     * cervical_health_switch_failed
     */
    public static final int cervical_health_switch_failed = 2131886768;

    /**
     * cervical_health_switch_success
     */
    public static final int cervical_health_switch_success = 2131886769;

    /**
     * cervical_spine_health_enabled
     */
    public static final int cervical_spine_health_enabled = 2131886776;

    /**
     * change_language
     */
    public static final int change_language = 2131886777;

    /**
     * charging_tip
     */
    public static final int charging_tip = 2131886781;

    /**
     * charging_tip_desc
     */
    public static final int charging_tip_desc = 2131886782;

    /**
     * charging_tip_more_desc
     */
    public static final int charging_tip_more_desc = 2131886783;

    /**
     * check_new_version
     */
    public static final int check_new_version = 2131886784;

    /**
     * check_silent_state
     */
    public static final int check_silent_state = 2131886785;

    /**
     * check_silent_state_oversea
     */
    public static final int check_silent_state_oversea = 2131886786;

    /**
     * china
     */
    public static final int china = 2131886787;

    /**
     * choose_cloud_environment
     */
    public static final int choose_cloud_environment = 2131886789;

    /**
     * clean_cache
     */
    public static final int clean_cache = 2131886790;

    /**
     * clean_cloud_data
     */
    public static final int clean_cloud_data = 2131886791;

    /**
     * clean_cloud_data_fail
     */
    public static final int clean_cloud_data_fail = 2131886792;

    /**
     * clean_cloud_data_success
     */
    public static final int clean_cloud_data_success = 2131886793;

    /**
     * click_to_view
     */
    public static final int click_to_view = 2131886799;

    /**
     * close_all_importance_tip
     */
    public static final int close_all_importance_tip = 2131886800;

    /**
     * close_cover_tips
     */
    public static final int close_cover_tips = 2131886801;

    /**
     * cloud_clear
     */
    public static final int cloud_clear = 2131886802;

    /**
     * cloud_environment_beta
     */
    public static final int cloud_environment_beta = 2131886803;

    /**
     * cloud_environment_commercial
     */
    public static final int cloud_environment_commercial = 2131886804;

    /**
     * cloud_environment_test
     */
    public static final int cloud_environment_test = 2131886805;

    /**
     * collect_content
     */
    public static final int collect_content = 2131886806;

    /**
     * collect_info
     */
    public static final int collect_info = 2131886807;

    /**
     * collect_personal_heart_rate_data
     */
    public static final int collect_personal_heart_rate_data = 2131886808;

    /**
     * collected_personal_information_content
     */
    public static final int collected_personal_information_content = 2131886809;

    /**
     * collected_personal_information_title
     */
    public static final int collected_personal_information_title = 2131886810;

    /**
     * common_ui_custom_name_tip_info
     */
    public static final int common_ui_custom_name_tip_info = 2131886811;

    /**
     * common_ui_name
     */
    public static final int common_ui_name = 2131886812;

    /**
     * common_ui_naming_prompt
     */
    public static final int common_ui_naming_prompt = 2131886813;

    /**
     * complete_check_text
     */
    public static final int complete_check_text = 2131886814;

    /**
     * complete_check_tips
     */
    public static final int complete_check_tips = 2131886815;

    /**
     * configuration_cannot_canceled
     */
    public static final int configuration_cannot_canceled = 2131886816;

    /**
     * configuration_guide
     */
    public static final int configuration_guide = 2131886817;

    /**
     * configured
     */
    public static final int configured = 2131886818;

    /**
     * configuring
     */
    public static final int configuring = 2131886819;

    /**
     * confirm_to_close
     */
    public static final int confirm_to_close = 2131886823;

    /**
     * conflig_dlg
     */
    public static final int conflig_dlg = 2131886824;

    /**
     * connected
     */
    public static final int connected = 2131886826;

    /**
     * connected_device
     */
    public static final int connected_device = 2131886827;

    /**
     * continue_heart_rate_measure
     */
    public static final int continue_heart_rate_measure = 2131886828;

    /**
     * continue_heart_rate_measure_desc
     */
    public static final int continue_heart_rate_measure_desc = 2131886829;

    /**
     * cooper_learn_how_to_control
     */
    public static final int cooper_learn_how_to_control = 2131886830;

    /**
     * course_unit
     */
    public static final int course_unit = 2131886832;

    /**
     * current_heart_rate
     */
    public static final int current_heart_rate = 2131886846;

    /**
     * decibel
     */
    public static final int decibel = 2131886856;

    /**
     * degrees_celsius
     */
    public static final int degrees_celsius = 2131886857;

    /**
     * delete_mode_selected
     */
    public static final int delete_mode_selected = 2131886858;

    /**
     * delete_selected
     */
    public static final int delete_selected = 2131886859;

    /**
     * description_of_hq_record
     */
    public static final int description_of_hq_record = 2131886866;

    /**
     * description_spatial_sound_effects
     */
    public static final int description_spatial_sound_effects = 2131886867;

    /**
     * detail
     */
    public static final int detail = 2131886868;

    /**
     * device_bluetooth_service
     */
    public static final int device_bluetooth_service = 2131886874;

    /**
     * device_connect_manager
     */
    public static final int device_connect_manager = 2131886875;

    /**
     * device_detail
     */
    public static final int device_detail = 2131886876;

    /**
     * device_ensure_enabled
     */
    public static final int device_ensure_enabled = 2131886877;

    /**
     * device_factory_name
     */
    public static final int device_factory_name = 2131886878;

    /**
     * device_info
     */
    public static final int device_info = 2131886879;

    /**
     * device_location_permission
     */
    public static final int device_location_permission = 2131886880;

    /**
     * device_location_service
     */
    public static final int device_location_service = 2131886881;

    /**
     * device_mac_info
     */
    public static final int device_mac_info = 2131886882;

    /**
     * device_model
     */
    public static final int device_model = 2131886883;

    /**
     * device_model_purpose_content
     */
    public static final int device_model_purpose_content = 2131886884;

    /**
     * device_model_scenarios_content
     */
    public static final int device_model_scenarios_content = 2131886885;

    /**
     * device_name
     */
    public static final int device_name = 2131886886;

    /**
     * device_privilege
     */
    public static final int device_privilege = 2131886887;

    /**
     * device_settings_feedback
     */
    public static final int device_settings_feedback = 2131886888;

    /**
     * device_settings_title
     */
    public static final int device_settings_title = 2131886889;

    /**
     * device_version_info
     */
    public static final int device_version_info = 2131886890;

    /**
     * device_version_info_harmony
     */
    public static final int device_version_info_harmony = 2131886891;

    /**
     * dialog_login_new_account_content
     */
    public static final int dialog_login_new_account_content = 2131886893;

    /**
     * dialog_noise_explain_content
     */
    public static final int dialog_noise_explain_content = 2131886894;

    /**
     * dialog_temperature_measurement_in_anc
     */
    public static final int dialog_temperature_measurement_in_anc = 2131886895;

    /**
     * dialog_temperature_measurement_in_anc_within_five_minuter
     */
    public static final int dialog_temperature_measurement_in_anc_within_five_minuter = 2131886896;

    /**
     * dialog_temperature_measurement_in_call
     */
    public static final int dialog_temperature_measurement_in_call = 2131886897;

    /**
     * dialog_temperature_measurement_incoming_call
     */
    public static final int dialog_temperature_measurement_incoming_call = 2131886898;

    /**
     * dialog_text_cancel
     */
    public static final int dialog_text_cancel = 2131886899;

    /**
     * dialog_text_confirm
     */
    public static final int dialog_text_confirm = 2131886900;

    /**
     * dictionary_verify_title
     */
    public static final int dictionary_verify_title = 2131886901;

    /**
     * disable_audio_device_kit
     */
    public static final int disable_audio_device_kit = 2131886903;

    /**
     * disable_service_for_aam
     */
    public static final int disable_service_for_aam = 2131886904;

    /**
     * disable_sth
     */
    public static final int disable_sth = 2131886905;

    /**
     * disconnect_device
     */
    public static final int disconnect_device = 2131886906;

    /**
     * disconnected
     */
    public static final int disconnected = 2131886907;

    /**
     * diva_long_press_exchange_again_title
     */
    public static final int diva_long_press_exchange_again_title = 2131886908;

    /**
     * diva_long_press_open_title
     */
    public static final int diva_long_press_open_title = 2131886909;

    /**
     * diva_long_press_to_switch
     */
    public static final int diva_long_press_to_switch = 2131886910;

    /**
     * done_quality
     */
    public static final int done_quality = 2131886912;

    /**
     * dont_let_go
     */
    public static final int dont_let_go = 2131886913;

    /**
     * dot_check_device_title
     */
    public static final int dot_check_device_title = 2131886914;

    /**
     * dot_check_enter
     */
    public static final int dot_check_enter = 2131886915;

    /**
     * dot_check_manual_close_enforce
     */
    public static final int dot_check_manual_close_enforce = 2131886916;

    /**
     * dot_check_the_data_dictionary
     */
    public static final int dot_check_the_data_dictionary = 2131886917;

    /**
     * dot_check_the_reported_batches
     */
    public static final int dot_check_the_reported_batches = 2131886918;

    /**
     * dot_check_title_data_manage
     */
    public static final int dot_check_title_data_manage = 2131886919;

    /**
     * drop_content
     */
    public static final int drop_content = 2131886922;

    /**
     * drop_reminder
     */
    public static final int drop_reminder = 2131886923;

    /**
     * drop_reminder_tts_content
     */
    public static final int drop_reminder_tts_content = 2131886924;

    /**
     * dualconn_close_prompt
     */
    public static final int dualconn_close_prompt = 2131887068;

    /**
     * dualconnect_auto
     */
    public static final int dualconnect_auto = 2131887069;

    /**
     * dualconnect_auto_connect
     */
    public static final int dualconnect_auto_connect = 2131887070;

    /**
     * dualconnect_auto_connect_desc
     */
    public static final int dualconnect_auto_connect_desc = 2131887071;

    /**
     * dualconnect_auto_connect_desc_equipment
     */
    public static final int dualconnect_auto_connect_desc_equipment = 2131887072;

    /**
     * dualconnect_cannot_connect
     */
    public static final int dualconnect_cannot_connect = 2131887073;

    /**
     * dualconnect_cannot_connect_watch
     */
    public static final int dualconnect_cannot_connect_watch = 2131887074;

    /**
     * dualconnect_close_audio_switch_tips
     */
    public static final int dualconnect_close_audio_switch_tips = 2131887075;

    /**
     * dualconnect_close_dual_tips
     */
    public static final int dualconnect_close_dual_tips = 2131887076;

    /**
     * dualconnect_connect_device_tips
     */
    public static final int dualconnect_connect_device_tips = 2131887077;

    /**
     * dualconnect_connect_device_warning
     */
    public static final int dualconnect_connect_device_warning = 2131887078;

    /**
     * dualconnect_connecting_warning
     */
    public static final int dualconnect_connecting_warning = 2131887079;

    /**
     * dualconnect_devices_bonded
     */
    public static final int dualconnect_devices_bonded = 2131887080;

    /**
     * dualconnect_disconnect_tips
     */
    public static final int dualconnect_disconnect_tips = 2131887081;

    /**
     * dualconnect_disconnect_warning
     */
    public static final int dualconnect_disconnect_warning = 2131887082;

    /**
     * dualconnect_double_devices_connect_desc
     */
    public static final int dualconnect_double_devices_connect_desc = 2131887083;

    /**
     * dualconnect_double_devices_connect_desc_equipment
     */
    public static final int dualconnect_double_devices_connect_desc_equipment = 2131887084;

    /**
     * dualconnect_has_conn_local
     */
    public static final int dualconnect_has_conn_local = 2131887085;

    /**
     * dualconnect_list_prompt
     */
    public static final int dualconnect_list_prompt = 2131887086;

    /**
     * dualconnect_list_prompt_equipment
     */
    public static final int dualconnect_list_prompt_equipment = 2131887087;

    /**
     * dualconnect_pdl_devices
     */
    public static final int dualconnect_pdl_devices = 2131887088;

    /**
     * dualconnect_primary_device
     */
    public static final int dualconnect_primary_device = 2131887089;

    /**
     * dualconnect_primary_device_desc
     */
    public static final int dualconnect_primary_device_desc = 2131887090;

    /**
     * dualconnect_primary_device_desc_equipment
     */
    public static final int dualconnect_primary_device_desc_equipment = 2131887091;

    /**
     * dualconnect_primary_device_title
     */
    public static final int dualconnect_primary_device_title = 2131887092;

    /**
     * dualconnect_submit_disconnect
     */
    public static final int dualconnect_submit_disconnect = 2131887093;

    /**
     * dualconnect_try_to_conn_another
     */
    public static final int dualconnect_try_to_conn_another = 2131887094;

    /**
     * dualconnect_unpair
     */
    public static final int dualconnect_unpair = 2131887095;

    /**
     * dualconnect_unpair_tips
     */
    public static final int dualconnect_unpair_tips = 2131887096;

    /**
     * dualconnect_unpair_warning
     */
    public static final int dualconnect_unpair_warning = 2131887097;

    /**
     * ear_volume
     */
    public static final int ear_volume = 2131887098;

    /**
     * earphone_tips
     */
    public static final int earphone_tips = 2131887099;

    /**
     * edit_age
     */
    public static final int edit_age = 2131887104;

    /**
     * effects_tip_at_sharing_audio
     */
    public static final int effects_tip_at_sharing_audio = 2131887111;

    /**
     * effects_tip_at_sound_quality_prioritized
     */
    public static final int effects_tip_at_sound_quality_prioritized = 2131887112;

    /**
     * empty_content
     */
    public static final int empty_content = 2131887120;

    /**
     * emui_text_font_family_medium
     */
    public static final int emui_text_font_family_medium = 2131887121;

    /**
     * emui_text_font_family_regular
     */
    public static final int emui_text_font_family_regular = 2131887122;

    /**
     * enable_noise_cancel
     */
    public static final int enable_noise_cancel = 2131887123;

    /**
     * enable_permission_management_content
     */
    public static final int enable_permission_management_content = 2131887124;

    /**
     * enable_permission_management_title
     */
    public static final int enable_permission_management_title = 2131887125;

    /**
     * enabled
     */
    public static final int enabled = 2131887126;

    /**
     * end_trial
     */
    public static final int end_trial = 2131887127;

    /**
     * ended
     */
    public static final int ended = 2131887128;

    /**
     * entering
     */
    public static final int entering = 2131887129;

    /**
     * eq_add_custom
     */
    public static final int eq_add_custom = 2131887130;

    /**
     * eq_back
     */
    public static final int eq_back = 2131887131;

    /**
     * eq_base_mode
     */
    public static final int eq_base_mode = 2131887132;

    /**
     * eq_clear_voice
     */
    public static final int eq_clear_voice = 2131887133;

    /**
     * eq_custom_mode
     */
    public static final int eq_custom_mode = 2131887134;

    /**
     * eq_delete_sound
     */
    public static final int eq_delete_sound = 2131887135;

    /**
     * eq_divare_desc
     */
    public static final int eq_divare_desc = 2131887136;

    /**
     * eq_extend_mode
     */
    public static final int eq_extend_mode = 2131887137;

    /**
     * eq_extended_classics
     */
    public static final int eq_extended_classics = 2131887138;

    /**
     * eq_extended_hifi
     */
    public static final int eq_extended_hifi = 2131887139;

    /**
     * eq_extended_sports
     */
    public static final int eq_extended_sports = 2131887140;

    /**
     * eq_rename_to
     */
    public static final int eq_rename_to = 2131887141;

    /**
     * eq_same_name
     */
    public static final int eq_same_name = 2131887142;

    /**
     * eq_save
     */
    public static final int eq_save = 2131887143;

    /**
     * eq_setting_desc
     */
    public static final int eq_setting_desc = 2131887144;

    /**
     * eq_setting_max
     */
    public static final int eq_setting_max = 2131887145;

    /**
     * eq_sound_default
     */
    public static final int eq_sound_default = 2131887146;

    /**
     * eq_tip_finish
     */
    public static final int eq_tip_finish = 2131887147;

    /**
     * equalizer_bass
     */
    public static final int equalizer_bass = 2131887148;

    /**
     * equalizer_chai_yuan
     */
    public static final int equalizer_chai_yuan = 2131887149;

    /**
     * equalizer_default
     */
    public static final int equalizer_default = 2131887150;

    /**
     * equalizer_sdk
     */
    public static final int equalizer_sdk = 2131887151;

    /**
     * equalizer_tenor
     */
    public static final int equalizer_tenor = 2131887152;

    /**
     * exception_device_status
     */
    public static final int exception_device_status = 2131887228;

    /**
     * exception_network
     */
    public static final int exception_network = 2131887229;

    /**
     * exit_translation
     */
    public static final int exit_translation = 2131887232;

    /**
     * eyeglasses_cleaning_text_body
     */
    public static final int eyeglasses_cleaning_text_body = 2131887239;

    /**
     * eyeglasses_cleaning_text_title
     */
    public static final int eyeglasses_cleaning_text_title = 2131887240;

    /**
     * face2face_translate
     */
    public static final int face2face_translate = 2131887243;

    /**
     * face2face_translate_desc
     */
    public static final int face2face_translate_desc = 2131887244;

    /**
     * factory_name
     */
    public static final int factory_name = 2131887245;

    /**
     * factory_reset_audio_busy_prompt
     */
    public static final int factory_reset_audio_busy_prompt = 2131887246;

    /**
     * factory_reset_check_dialog_confirm
     */
    public static final int factory_reset_check_dialog_confirm = 2131887247;

    /**
     * factory_reset_check_dialog_title
     */
    public static final int factory_reset_check_dialog_title = 2131887248;

    /**
     * factory_reset_content
     */
    public static final int factory_reset_content = 2131887249;

    /**
     * factory_reset_content_prompt
     */
    public static final int factory_reset_content_prompt = 2131887250;

    /**
     * factory_reset_content_step1
     */
    public static final int factory_reset_content_step1 = 2131887251;

    /**
     * factory_reset_content_step2
     */
    public static final int factory_reset_content_step2 = 2131887252;

    /**
     * factory_reset_content_step3
     */
    public static final int factory_reset_content_step3 = 2131887253;

    /**
     * factory_reset_disconnection_prompt
     */
    public static final int factory_reset_disconnection_prompt = 2131887255;

    /**
     * factory_reset_do_button
     */
    public static final int factory_reset_do_button = 2131887256;

    /**
     * factory_reset_doing
     */
    public static final int factory_reset_doing = 2131887257;

    /**
     * factory_reset_doing_prompt
     */
    public static final int factory_reset_doing_prompt = 2131887258;

    /**
     * factory_reset_done
     */
    public static final int factory_reset_done = 2131887259;

    /**
     * factory_reset_done_prompt
     */
    public static final int factory_reset_done_prompt = 2131887260;

    /**
     * factory_reset_low_battery_prompt
     */
    public static final int factory_reset_low_battery_prompt = 2131887261;

    /**
     * factory_reset_status_incorrect_prompt
     */
    public static final int factory_reset_status_incorrect_prompt = 2131887262;

    /**
     * factory_reset_title
     */
    public static final int factory_reset_title = 2131887263;

    /**
     * faform_battery_dialog_sub_title
     */
    public static final int faform_battery_dialog_sub_title = 2131887264;

    /**
     * faform_battery_dialog_title
     */
    public static final int faform_battery_dialog_title = 2131887265;

    /**
     * feature_tip
     */
    public static final int feature_tip = 2131887269;

    /**
     * female
     */
    public static final int female = 2131887270;

    /**
     * fiji_find_my_glasses
     */
    public static final int fiji_find_my_glasses = 2131887271;

    /**
     * fiji_language_cn
     */
    public static final int fiji_language_cn = 2131887272;

    /**
     * fiji_language_en
     */
    public static final int fiji_language_en = 2131887273;

    /**
     * fiji_language_followsystem
     */
    public static final int fiji_language_followsystem = 2131887274;

    /**
     * fiji_language_ko
     */
    public static final int fiji_language_ko = 2131887275;

    /**
     * fiji_more_settings_environment_increase_volume
     */
    public static final int fiji_more_settings_environment_increase_volume = 2131887276;

    /**
     * fiji_more_settings_environment_increase_volume_instruction
     */
    public static final int fiji_more_settings_environment_increase_volume_instruction = 2131887277;

    /**
     * fiji_more_settings_environment_increase_volume_instruction_new
     */
    public static final int fiji_more_settings_environment_increase_volume_instruction_new = 2131887278;

    /**
     * fiji_more_settings_environment_increase_volume_new
     */
    public static final int fiji_more_settings_environment_increase_volume_new = 2131887279;

    /**
     * fiji_more_settings_environment_perception_volume
     */
    public static final int fiji_more_settings_environment_perception_volume = 2131887280;

    /**
     * fiji_more_settings_environment_perception_volume_instruction
     */
    public static final int fiji_more_settings_environment_perception_volume_instruction = 2131887281;

    /**
     * fiji_more_settings_environment_perception_volume_instruction_new
     */
    public static final int fiji_more_settings_environment_perception_volume_instruction_new = 2131887282;

    /**
     * fiji_more_settings_environment_perception_volume_new
     */
    public static final int fiji_more_settings_environment_perception_volume_new = 2131887283;

    /**
     * fiji_more_settings_language
     */
    public static final int fiji_more_settings_language = 2131887285;

    /**
     * fiji_more_settings_smart_broadcast_detail
     */
    public static final int fiji_more_settings_smart_broadcast_detail = 2131887287;

    /**
     * fiji_more_settings_smart_greeting
     */
    public static final int fiji_more_settings_smart_greeting = 2131887288;

    /**
     * fiji_more_settings_smart_greeting_instruction
     */
    public static final int fiji_more_settings_smart_greeting_instruction = 2131887289;

    /**
     * fiji_more_settings_smart_volume
     */
    public static final int fiji_more_settings_smart_volume = 2131887290;

    /**
     * fiji_more_settings_wear_detection_detail
     */
    public static final int fiji_more_settings_wear_detection_detail = 2131887291;

    /**
     * fiji_pair_device_confirm
     */
    public static final int fiji_pair_device_confirm = 2131887292;

    /**
     * fiji_pair_device_des1
     */
    public static final int fiji_pair_device_des1 = 2131887293;

    /**
     * fiji_pair_device_des2
     */
    public static final int fiji_pair_device_des2 = 2131887294;

    /**
     * fiji_pair_device_des3
     */
    public static final int fiji_pair_device_des3 = 2131887295;

    /**
     * fiji_pair_device_dialog_confirm
     */
    public static final int fiji_pair_device_dialog_confirm = 2131887296;

    /**
     * fiji_pair_device_failed
     */
    public static final int fiji_pair_device_failed = 2131887297;

    /**
     * fiji_pair_device_iscall_ismusic
     */
    public static final int fiji_pair_device_iscall_ismusic = 2131887298;

    /**
     * fiji_pair_device_pairing
     */
    public static final int fiji_pair_device_pairing = 2131887299;

    /**
     * fiji_pair_device_question
     */
    public static final int fiji_pair_device_question = 2131887300;

    /**
     * fiji_pair_device_start
     */
    public static final int fiji_pair_device_start = 2131887301;

    /**
     * fiji_pair_device_success
     */
    public static final int fiji_pair_device_success = 2131887302;

    /**
     * fiji_pair_device_successful
     */
    public static final int fiji_pair_device_successful = 2131887303;

    /**
     * fiji_pair_device_upgrading
     */
    public static final int fiji_pair_device_upgrading = 2131887304;

    /**
     * fiji_phone_speech
     */
    public static final int fiji_phone_speech = 2131887305;

    /**
     * fiji_switch_state_off
     */
    public static final int fiji_switch_state_off = 2131887306;

    /**
     * fiji_switch_state_on
     */
    public static final int fiji_switch_state_on = 2131887307;

    /**
     * fiji_touch_settings_face_to_face
     */
    public static final int fiji_touch_settings_face_to_face = 2131887308;

    /**
     * fiji_touch_settings_maintitle_double_click_any
     */
    public static final int fiji_touch_settings_maintitle_double_click_any = 2131887309;

    /**
     * fiji_touch_settings_no_function
     */
    public static final int fiji_touch_settings_no_function = 2131887310;

    /**
     * fiji_touch_settings_pair_device
     */
    public static final int fiji_touch_settings_pair_device = 2131887311;

    /**
     * fiji_touch_settings_play_pause
     */
    public static final int fiji_touch_settings_play_pause = 2131887312;

    /**
     * fiji_touch_settings_previous_next
     */
    public static final int fiji_touch_settings_previous_next = 2131887313;

    /**
     * fiji_touch_settings_subtitle_double_click_any
     */
    public static final int fiji_touch_settings_subtitle_double_click_any = 2131887314;

    /**
     * fiji_touch_settings_subtitle_double_click_left
     */
    public static final int fiji_touch_settings_subtitle_double_click_left = 2131887315;

    /**
     * fiji_touch_settings_subtitle_double_click_right
     */
    public static final int fiji_touch_settings_subtitle_double_click_right = 2131887316;

    /**
     * fiji_touch_settings_subtitle_light_hold_left
     */
    public static final int fiji_touch_settings_subtitle_light_hold_left = 2131887317;

    /**
     * fiji_touch_settings_subtitle_slide_left
     */
    public static final int fiji_touch_settings_subtitle_slide_left = 2131887318;

    /**
     * fiji_touch_settings_subtitle_slide_right
     */
    public static final int fiji_touch_settings_subtitle_slide_right = 2131887319;

    /**
     * fiji_touch_settings_title_double_click
     */
    public static final int fiji_touch_settings_title_double_click = 2131887320;

    /**
     * fiji_touch_settings_title_light_hold
     */
    public static final int fiji_touch_settings_title_light_hold = 2131887321;

    /**
     * fiji_touch_settings_title_slide
     */
    public static final int fiji_touch_settings_title_slide = 2131887322;

    /**
     * fiji_touch_settings_voice_memo
     */
    public static final int fiji_touch_settings_voice_memo = 2131887323;

    /**
     * fiji_touch_settings_volume
     */
    public static final int fiji_touch_settings_volume = 2131887324;

    /**
     * fiji_touch_settings_wake_voice_assistant
     */
    public static final int fiji_touch_settings_wake_voice_assistant = 2131887325;

    /**
     * fiji_voice_record
     */
    public static final int fiji_voice_record = 2131887326;

    /**
     * fiji_voice_record_detail
     */
    public static final int fiji_voice_record_detail = 2131887327;

    /**
     * fijilite_incall_double_click_title_new
     */
    public static final int fijilite_incall_double_click_title_new = 2131887328;

    /**
     * fijilite_incall_press_title_new
     */
    public static final int fijilite_incall_press_title_new = 2131887329;

    /**
     * fijilite_left_earphone
     */
    public static final int fijilite_left_earphone = 2131887330;

    /**
     * fijilite_press_title_new
     */
    public static final int fijilite_press_title_new = 2131887333;

    /**
     * fijilite_right_earphone
     */
    public static final int fijilite_right_earphone = 2131887334;

    /**
     * find_device_base_tip
     */
    public static final int find_device_base_tip = 2131887338;

    /**
     * find_device_base_tip_with_map
     */
    public static final int find_device_base_tip_with_map = 2131887339;

    /**
     * find_device_cannot_sound
     */
    public static final int find_device_cannot_sound = 2131887340;

    /**
     * find_device_connecting
     */
    public static final int find_device_connecting = 2131887341;

    /**
     * find_device_connecting_detail
     */
    public static final int find_device_connecting_detail = 2131887342;

    /**
     * find_device_device_unconnected
     */
    public static final int find_device_device_unconnected = 2131887343;

    /**
     * find_device_enable_chat
     */
    public static final int find_device_enable_chat = 2131887344;

    /**
     * find_device_headset_watch_body
     */
    public static final int find_device_headset_watch_body = 2131887345;

    /**
     * find_device_inner_conn_failed
     */
    public static final int find_device_inner_conn_failed = 2131887346;

    /**
     * find_device_inner_connecting
     */
    public static final int find_device_inner_connecting = 2131887347;

    /**
     * find_device_left_sounding
     */
    public static final int find_device_left_sounding = 2131887348;

    /**
     * find_device_longtime_sounding
     */
    public static final int find_device_longtime_sounding = 2131887349;

    /**
     * find_device_map
     */
    public static final int find_device_map = 2131887350;

    /**
     * find_device_map_app_tip
     */
    public static final int find_device_map_app_tip = 2131887351;

    /**
     * find_device_map_app_without_conn_tip
     */
    public static final int find_device_map_app_without_conn_tip = 2131887352;

    /**
     * find_device_map_describe
     */
    public static final int find_device_map_describe = 2131887353;

    /**
     * find_device_no_find
     */
    public static final int find_device_no_find = 2131887354;

    /**
     * find_device_right_sounding
     */
    public static final int find_device_right_sounding = 2131887355;

    /**
     * find_device_sound_level_warning
     */
    public static final int find_device_sound_level_warning = 2131887356;

    /**
     * find_device_sound_level_warning_title
     */
    public static final int find_device_sound_level_warning_title = 2131887357;

    /**
     * find_device_sounding_now
     */
    public static final int find_device_sounding_now = 2131887358;

    /**
     * find_device_start_sound
     */
    public static final int find_device_start_sound = 2131887359;

    /**
     * find_device_stop_sounding
     */
    public static final int find_device_stop_sounding = 2131887360;

    /**
     * find_device_support_swapping_tips
     */
    public static final int find_device_support_swapping_tips = 2131887361;

    /**
     * find_device_unconnected
     */
    public static final int find_device_unconnected = 2131887362;

    /**
     * find_device_wearing_warning
     */
    public static final int find_device_wearing_warning = 2131887363;

    /**
     * firmware_size_text
     */
    public static final int firmware_size_text = 2131887364;

    /**
     * first_paired
     */
    public static final int first_paired = 2131887365;

    /**
     * first_paired_tips
     */
    public static final int first_paired_tips = 2131887366;

    /**
     * first_power_on
     */
    public static final int first_power_on = 2131887367;

    /**
     * first_power_on_tips
     */
    public static final int first_power_on_tips = 2131887368;

    /**
     * fitting_detect_detail
     */
    public static final int fitting_detect_detail = 2131887369;

    /**
     * forbidden
     */
    public static final int forbidden = 2131887374;

    /**
     * friendly_reminder
     */
    public static final int friendly_reminder = 2131887376;

    /**
     * game_low_latency_tips
     */
    public static final int game_low_latency_tips = 2131887377;

    /**
     * game_low_latency_title
     */
    public static final int game_low_latency_title = 2131887378;

    /**
     * general_settings_a2dp
     */
    public static final int general_settings_a2dp = 2131887381;

    /**
     * general_settings_all_information
     */
    public static final int general_settings_all_information = 2131887382;

    /**
     * general_settings_disconnect_a2dp_detail
     */
    public static final int general_settings_disconnect_a2dp_detail = 2131887383;

    /**
     * general_settings_disconnect_a2dp_title
     */
    public static final int general_settings_disconnect_a2dp_title = 2131887384;

    /**
     * general_settings_disconnect_hfp_detail
     */
    public static final int general_settings_disconnect_hfp_detail = 2131887385;

    /**
     * general_settings_disconnect_hfp_title
     */
    public static final int general_settings_disconnect_hfp_title = 2131887386;

    /**
     * general_settings_disconnecting
     */
    public static final int general_settings_disconnecting = 2131887387;

    /**
     * general_settings_do_not_share
     */
    public static final int general_settings_do_not_share = 2131887388;

    /**
     * general_settings_hfp
     */
    public static final int general_settings_hfp = 2131887389;

    /**
     * general_settings_name_and_number
     */
    public static final int general_settings_name_and_number = 2131887390;

    /**
     * general_settings_share_and_call
     */
    public static final int general_settings_share_and_call = 2131887391;

    /**
     * general_settings_sync_volume_with_phone
     */
    public static final int general_settings_sync_volume_with_phone = 2131887392;

    /**
     * generic_country_remark
     */
    public static final int generic_country_remark = 2131887393;

    /**
     * genesis_app_name
     */
    public static final int genesis_app_name = 2131887394;

    /**
     * gesture_close_cover_content
     */
    public static final int gesture_close_cover_content = 2131887395;

    /**
     * gesture_close_cover_title
     */
    public static final int gesture_close_cover_title = 2131887396;

    /**
     * gesture_guidance_adjust_volume
     */
    public static final int gesture_guidance_adjust_volume = 2131887397;

    /**
     * gesture_guidance_adjust_volume_tips
     */
    public static final int gesture_guidance_adjust_volume_tips = 2131887398;

    /**
     * gesture_guidance_adjust_volume_title
     */
    public static final int gesture_guidance_adjust_volume_title = 2131887399;

    /**
     * gesture_guidance_confirm_wear
     */
    public static final int gesture_guidance_confirm_wear = 2131887400;

    /**
     * gesture_guidance_ensure_wear_title
     */
    public static final int gesture_guidance_ensure_wear_title = 2131887401;

    /**
     * gesture_guidance_four_out_of_four
     */
    public static final int gesture_guidance_four_out_of_four = 2131887402;

    /**
     * gesture_guidance_increase_volume_tips
     */
    public static final int gesture_guidance_increase_volume_tips = 2131887403;

    /**
     * gesture_guidance_long_hold_and_release
     */
    public static final int gesture_guidance_long_hold_and_release = 2131887404;

    /**
     * gesture_guidance_next_song
     */
    public static final int gesture_guidance_next_song = 2131887405;

    /**
     * gesture_guidance_next_song_tips
     */
    public static final int gesture_guidance_next_song_tips = 2131887406;

    /**
     * gesture_guidance_one_out_of_four
     */
    public static final int gesture_guidance_one_out_of_four = 2131887407;

    /**
     * gesture_guidance_pause_music
     */
    public static final int gesture_guidance_pause_music = 2131887408;

    /**
     * gesture_guidance_pause_music_tips
     */
    public static final int gesture_guidance_pause_music_tips = 2131887409;

    /**
     * gesture_guidance_previous_song
     */
    public static final int gesture_guidance_previous_song = 2131887410;

    /**
     * gesture_guidance_previous_song_tips
     */
    public static final int gesture_guidance_previous_song_tips = 2131887411;

    /**
     * gesture_guidance_reduce_volume_tips
     */
    public static final int gesture_guidance_reduce_volume_tips = 2131887412;

    /**
     * gesture_guidance_resume_music
     */
    public static final int gesture_guidance_resume_music = 2131887413;

    /**
     * gesture_guidance_resume_music_tips
     */
    public static final int gesture_guidance_resume_music_tips = 2131887414;

    /**
     * gesture_guidance_three_out_of_four
     */
    public static final int gesture_guidance_three_out_of_four = 2131887415;

    /**
     * gesture_guidance_two_out_of_four
     */
    public static final int gesture_guidance_two_out_of_four = 2131887416;

    /**
     * gesture_guidance_usb_insert_tips
     */
    public static final int gesture_guidance_usb_insert_tips = 2131887417;

    /**
     * gesture_guidance_voice_road_used
     */
    public static final int gesture_guidance_voice_road_used = 2131887418;

    /**
     * gesture_iscall_toast
     */
    public static final int gesture_iscall_toast = 2131887419;

    /**
     * gesture_wake
     */
    public static final int gesture_wake = 2131887420;

    /**
     * get_device_sn_info
     */
    public static final int get_device_sn_info = 2131887423;

    /**
     * get_device_sn_info_prompt
     */
    public static final int get_device_sn_info_prompt = 2131887424;

    /**
     * go_quickly_new
     */
    public static final int go_quickly_new = 2131887428;

    /**
     * go_to_connected
     */
    public static final int go_to_connected = 2131887429;

    /**
     * go_to_set_notice
     */
    public static final int go_to_set_notice = 2131887430;

    /**
     * goto_browser_tip
     */
    public static final int goto_browser_tip = 2131887431;

    /**
     * goto_hw_music
     */
    public static final int goto_hw_music = 2131887433;

    /**
     * goto_modify
     */
    public static final int goto_modify = 2131887434;

    /**
     * goto_other_app
     */
    public static final int goto_other_app = 2131887437;

    /**
     * goto_pared
     */
    public static final int goto_pared = 2131887438;

    /**
     * goto_remove
     */
    public static final int goto_remove = 2131887439;

    /**
     * goto_themeapp_tip
     */
    public static final int goto_themeapp_tip = 2131887440;

    /**
     * hauwei_health_app
     */
    public static final int hauwei_health_app = 2131887441;

    /**
     * hd_spatial_audio_disabled
     */
    public static final int hd_spatial_audio_disabled = 2131887442;

    /**
     * hd_spatial_audio_disabled_honey
     */
    public static final int hd_spatial_audio_disabled_honey = 2131887443;

    /**
     * hd_switch_disabled
     */
    public static final int hd_switch_disabled = 2131887445;

    /**
     * hd_switch_disabled_tips
     */
    public static final int hd_switch_disabled_tips = 2131887446;

    /**
     * hd_switch_hold_on
     */
    public static final int hd_switch_hold_on = 2131887447;

    /**
     * hd_switch_hold_on_tips
     */
    public static final int hd_switch_hold_on_tips = 2131887448;

    /**
     * hd_switch_hold_on_tips_honey
     */
    public static final int hd_switch_hold_on_tips_honey = 2131887449;

    /**
     * headphone_maintenance
     */
    public static final int headphone_maintenance = 2131887453;

    /**
     * headphones_cleaning_text_body
     */
    public static final int headphones_cleaning_text_body = 2131887454;

    /**
     * headphones_cleaning_text_title
     */
    public static final int headphones_cleaning_text_title = 2131887455;

    /**
     * headset_is_being_certified
     */
    public static final int headset_is_being_certified = 2131887456;

    /**
     * headset_not_in_box
     */
    public static final int headset_not_in_box = 2131887457;

    /**
     * headset_search_field
     */
    public static final int headset_search_field = 2131887459;

    /**
     * headset_search_function
     */
    public static final int headset_search_function = 2131887460;

    /**
     * headset_search_purpose
     */
    public static final int headset_search_purpose = 2131887461;

    /**
     * health_care
     */
    public static final int health_care = 2131887466;

    /**
     * health_care_content
     */
    public static final int health_care_content = 2131887467;

    /**
     * health_care_info
     */
    public static final int health_care_info = 2131887468;

    /**
     * health_care_install_hw_health
     */
    public static final int health_care_install_hw_health = 2131887469;

    /**
     * health_care_install_hw_health_new
     */
    public static final int health_care_install_hw_health_new = 2131887470;

    /**
     * health_care_services
     */
    public static final int health_care_services = 2131887471;

    /**
     * health_care_services_cap
     */
    public static final int health_care_services_cap = 2131887472;

    /**
     * health_care_services_collect_data
     */
    public static final int health_care_services_collect_data = 2131887473;

    /**
     * health_care_services_content
     */
    public static final int health_care_services_content = 2131887474;

    /**
     * health_care_setting_subtitle
     */
    public static final int health_care_setting_subtitle = 2131887475;

    /**
     * health_care_statement_privacy
     */
    public static final int health_care_statement_privacy = 2131887476;

    /**
     * health_care_to_bind
     */
    public static final int health_care_to_bind = 2131887477;

    /**
     * health_cervical
     */
    public static final int health_cervical = 2131887478;

    /**
     * health_cervical_activity
     */
    public static final int health_cervical_activity = 2131887479;

    /**
     * health_cervical_assessment_doing
     */
    public static final int health_cervical_assessment_doing = 2131887480;

    /**
     * health_cervical_assessment_done
     */
    public static final int health_cervical_assessment_done = 2131887481;

    /**
     * health_cervical_assessment_fail
     */
    public static final int health_cervical_assessment_fail = 2131887482;

    /**
     * health_cervical_assessment_fail_direction
     */
    public static final int health_cervical_assessment_fail_direction = 2131887483;

    /**
     * health_cervical_assessment_fail_init
     */
    public static final int health_cervical_assessment_fail_init = 2131887484;

    /**
     * health_cervical_assessment_fail_move
     */
    public static final int health_cervical_assessment_fail_move = 2131887485;

    /**
     * health_cervical_assessment_fail_null
     */
    public static final int health_cervical_assessment_fail_null = 2131887486;

    /**
     * health_cervical_assessment_fail_quite
     */
    public static final int health_cervical_assessment_fail_quite = 2131887487;

    /**
     * health_cervical_assessment_front_back
     */
    public static final int health_cervical_assessment_front_back = 2131887488;

    /**
     * health_cervical_assessment_guide
     */
    public static final int health_cervical_assessment_guide = 2131887489;

    /**
     * health_cervical_assessment_guide_tips
     */
    public static final int health_cervical_assessment_guide_tips = 2131887490;

    /**
     * health_cervical_assessment_left_right
     */
    public static final int health_cervical_assessment_left_right = 2131887491;

    /**
     * health_cervical_assessment_poor
     */
    public static final int health_cervical_assessment_poor = 2131887492;

    /**
     * health_cervical_assessment_ready
     */
    public static final int health_cervical_assessment_ready = 2131887493;

    /**
     * health_cervical_assessment_result
     */
    public static final int health_cervical_assessment_result = 2131887494;

    /**
     * health_cervical_assessment_rotate
     */
    public static final int health_cervical_assessment_rotate = 2131887495;

    /**
     * health_cervical_assessment_subtitle
     */
    public static final int health_cervical_assessment_subtitle = 2131887496;

    /**
     * health_cervical_assessment_tips
     */
    public static final int health_cervical_assessment_tips = 2131887497;

    /**
     * health_cervical_assessment_title
     */
    public static final int health_cervical_assessment_title = 2131887498;

    /**
     * health_cervical_assessment_wait
     */
    public static final int health_cervical_assessment_wait = 2131887499;

    /**
     * health_cervical_assessment_wait_assessment
     */
    public static final int health_cervical_assessment_wait_assessment = 2131887500;

    /**
     * health_cervical_assessment_warm_tips
     */
    public static final int health_cervical_assessment_warm_tips = 2131887501;

    /**
     * health_cervical_back
     */
    public static final int health_cervical_back = 2131887502;

    /**
     * health_cervical_class_subtitle
     */
    public static final int health_cervical_class_subtitle = 2131887503;

    /**
     * health_cervical_class_title
     */
    public static final int health_cervical_class_title = 2131887504;

    /**
     * health_cervical_content
     */
    public static final int health_cervical_content = 2131887505;

    /**
     * health_cervical_day
     */
    public static final int health_cervical_day = 2131887506;

    /**
     * health_cervical_disconnect
     */
    public static final int health_cervical_disconnect = 2131887507;

    /**
     * health_cervical_down_head_duration_content
     */
    public static final int health_cervical_down_head_duration_content = 2131887508;

    /**
     * health_cervical_down_head_duration_title
     */
    public static final int health_cervical_down_head_duration_title = 2131887509;

    /**
     * health_cervical_during_time_period
     */
    public static final int health_cervical_during_time_period = 2131887510;

    /**
     * health_cervical_flex
     */
    public static final int health_cervical_flex = 2131887511;

    /**
     * health_cervical_front
     */
    public static final int health_cervical_front = 2131887512;

    /**
     * health_cervical_head_down_duration_ratio
     */
    public static final int health_cervical_head_down_duration_ratio = 2131887513;

    /**
     * health_cervical_head_down_value
     */
    public static final int health_cervical_head_down_value = 2131887514;

    /**
     * health_cervical_head_down_value_ar
     */
    public static final int health_cervical_head_down_value_ar = 2131887515;

    /**
     * health_cervical_interpretation
     */
    public static final int health_cervical_interpretation = 2131887516;

    /**
     * health_cervical_left
     */
    public static final int health_cervical_left = 2131887517;

    /**
     * health_cervical_left_flexion
     */
    public static final int health_cervical_left_flexion = 2131887518;

    /**
     * health_cervical_month
     */
    public static final int health_cervical_month = 2131887519;

    /**
     * health_cervical_notification
     */
    public static final int health_cervical_notification = 2131887520;

    /**
     * health_cervical_notification_duration
     */
    public static final int health_cervical_notification_duration = 2131887521;

    /**
     * health_cervical_notification_duration_tips
     */
    public static final int health_cervical_notification_duration_tips = 2131887522;

    /**
     * health_cervical_notification_tips
     */
    public static final int health_cervical_notification_tips = 2131887523;

    /**
     * health_cervical_open
     */
    public static final int health_cervical_open = 2131887524;

    /**
     * health_cervical_open_tips
     */
    public static final int health_cervical_open_tips = 2131887525;

    /**
     * health_cervical_press
     */
    public static final int health_cervical_press = 2131887526;

    /**
     * health_cervical_press_different_down
     */
    public static final int health_cervical_press_different_down = 2131887527;

    /**
     * health_cervical_press_different_even_mild
     */
    public static final int health_cervical_press_different_even_mild = 2131887528;

    /**
     * health_cervical_press_different_even_moderate
     */
    public static final int health_cervical_press_different_even_moderate = 2131887529;

    /**
     * health_cervical_press_different_even_severe
     */
    public static final int health_cervical_press_different_even_severe = 2131887530;

    /**
     * health_cervical_press_different_up
     */
    public static final int health_cervical_press_different_up = 2131887531;

    /**
     * health_cervical_range_normal_asymmetry_normal
     */
    public static final int health_cervical_range_normal_asymmetry_normal = 2131887532;

    /**
     * health_cervical_range_normal_asymmetry_poor
     */
    public static final int health_cervical_range_normal_asymmetry_poor = 2131887533;

    /**
     * health_cervical_range_poor_asymmetry_normal
     */
    public static final int health_cervical_range_poor_asymmetry_normal = 2131887534;

    /**
     * health_cervical_range_poor_asymmetry_poor
     */
    public static final int health_cervical_range_poor_asymmetry_poor = 2131887535;

    /**
     * health_cervical_re_assessment_confirm
     */
    public static final int health_cervical_re_assessment_confirm = 2131887536;

    /**
     * health_cervical_re_assessment_result_tips
     */
    public static final int health_cervical_re_assessment_result_tips = 2131887537;

    /**
     * health_cervical_re_assessment_tips
     */
    public static final int health_cervical_re_assessment_tips = 2131887538;

    /**
     * health_cervical_ready
     */
    public static final int health_cervical_ready = 2131887539;

    /**
     * health_cervical_reference_content
     */
    public static final int health_cervical_reference_content = 2131887540;

    /**
     * health_cervical_reference_title
     */
    public static final int health_cervical_reference_title = 2131887541;

    /**
     * health_cervical_right
     */
    public static final int health_cervical_right = 2131887542;

    /**
     * health_cervical_right_flexion
     */
    public static final int health_cervical_right_flexion = 2131887543;

    /**
     * health_cervical_rotate
     */
    public static final int health_cervical_rotate = 2131887544;

    /**
     * health_cervical_select_time
     */
    public static final int health_cervical_select_time = 2131887545;

    /**
     * health_cervical_service_stop
     */
    public static final int health_cervical_service_stop = 2131887546;

    /**
     * health_cervical_service_stop_button_clean
     */
    public static final int health_cervical_service_stop_button_clean = 2131887547;

    /**
     * health_cervical_service_stop_button_two
     */
    public static final int health_cervical_service_stop_button_two = 2131887548;

    /**
     * health_cervical_service_stop_clean_tips
     */
    public static final int health_cervical_service_stop_clean_tips = 2131887549;

    /**
     * health_cervical_service_stop_tips
     */
    public static final int health_cervical_service_stop_tips = 2131887550;

    /**
     * health_cervical_settings
     */
    public static final int health_cervical_settings = 2131887551;

    /**
     * health_cervical_state
     */
    public static final int health_cervical_state = 2131887552;

    /**
     * health_cervical_state_good
     */
    public static final int health_cervical_state_good = 2131887553;

    /**
     * health_cervical_state_good_tips
     */
    public static final int health_cervical_state_good_tips = 2131887554;

    /**
     * health_cervical_state_normal
     */
    public static final int health_cervical_state_normal = 2131887555;

    /**
     * health_cervical_state_null
     */
    public static final int health_cervical_state_null = 2131887556;

    /**
     * health_cervical_state_other_tips
     */
    public static final int health_cervical_state_other_tips = 2131887557;

    /**
     * health_cervical_state_warning
     */
    public static final int health_cervical_state_warning = 2131887558;

    /**
     * health_cervical_state_warning_tips
     */
    public static final int health_cervical_state_warning_tips = 2131887559;

    /**
     * health_cervical_state_wear_less
     */
    public static final int health_cervical_state_wear_less = 2131887560;

    /**
     * health_cervical_state_wear_tips
     */
    public static final int health_cervical_state_wear_tips = 2131887561;

    /**
     * health_cervical_symmetry_flex
     */
    public static final int health_cervical_symmetry_flex = 2131887562;

    /**
     * health_cervical_symmetry_ng
     */
    public static final int health_cervical_symmetry_ng = 2131887563;

    /**
     * health_cervical_symmetry_pass
     */
    public static final int health_cervical_symmetry_pass = 2131887564;

    /**
     * health_cervical_symmetry_rorate
     */
    public static final int health_cervical_symmetry_rorate = 2131887565;

    /**
     * health_cervical_today_weight_ratio
     */
    public static final int health_cervical_today_weight_ratio = 2131887566;

    /**
     * health_cervical_wear_time
     */
    public static final int health_cervical_wear_time = 2131887570;

    /**
     * health_cervical_week
     */
    public static final int health_cervical_week = 2131887571;

    /**
     * health_cervical_weight_ratio
     */
    public static final int health_cervical_weight_ratio = 2131887572;

    /**
     * health_cervical_weight_ratio_tips
     */
    public static final int health_cervical_weight_ratio_tips = 2131887573;

    /**
     * health_cervical_year
     */
    public static final int health_cervical_year = 2131887574;

    /**
     * health_measure_prepar
     */
    public static final int health_measure_prepar = 2131887575;

    /**
     * health_measuring
     */
    public static final int health_measuring = 2131887576;

    /**
     * healthh_alerts_tips
     */
    public static final int healthh_alerts_tips = 2131887577;

    /**
     * healthh_alerts_title
     */
    public static final int healthh_alerts_title = 2131887578;

    /**
     * healthh_alerts_title_tips
     */
    public static final int healthh_alerts_title_tips = 2131887579;

    /**
     * healthh_alerts_title_tips_contnt
     */
    public static final int healthh_alerts_title_tips_contnt = 2131887580;

    /**
     * healthh_alerts_title_tips_contnt_no_earmuff
     */
    public static final int healthh_alerts_title_tips_contnt_no_earmuff = 2131887581;

    /**
     * hearing_add_device_audio_permission
     */
    public static final int hearing_add_device_audio_permission = 2131887582;

    /**
     * hearing_add_device_audio_permission_prompt
     */
    public static final int hearing_add_device_audio_permission_prompt = 2131887583;

    /**
     * hearing_add_device_audio_permission_sdcard
     */
    public static final int hearing_add_device_audio_permission_sdcard = 2131887584;

    /**
     * hearing_add_device_audio_permission_sdcard_common
     */
    public static final int hearing_add_device_audio_permission_sdcard_common = 2131887585;

    /**
     * hearing_apply
     */
    public static final int hearing_apply = 2131887586;

    /**
     * hearing_appraise
     */
    public static final int hearing_appraise = 2131887587;

    /**
     * hearing_appraise_apply
     */
    public static final int hearing_appraise_apply = 2131887588;

    /**
     * hearing_appraise_detail
     */
    public static final int hearing_appraise_detail = 2131887589;

    /**
     * hearing_appraise_eixt
     */
    public static final int hearing_appraise_eixt = 2131887590;

    /**
     * hearing_appraise_eixt_msg
     */
    public static final int hearing_appraise_eixt_msg = 2131887591;

    /**
     * hearing_appraise_error
     */
    public static final int hearing_appraise_error = 2131887592;

    /**
     * hearing_appraise_finish
     */
    public static final int hearing_appraise_finish = 2131887593;

    /**
     * hearing_appraise_high_hz
     */
    public static final int hearing_appraise_high_hz = 2131887594;

    /**
     * hearing_appraise_left_can_listen
     */
    public static final int hearing_appraise_left_can_listen = 2131887595;

    /**
     * hearing_appraise_loss
     */
    public static final int hearing_appraise_loss = 2131887596;

    /**
     * hearing_appraise_loss_mild
     */
    public static final int hearing_appraise_loss_mild = 2131887597;

    /**
     * hearing_appraise_loss_moderate
     */
    public static final int hearing_appraise_loss_moderate = 2131887598;

    /**
     * hearing_appraise_loss_normal
     */
    public static final int hearing_appraise_loss_normal = 2131887599;

    /**
     * hearing_appraise_loss_severe
     */
    public static final int hearing_appraise_loss_severe = 2131887600;

    /**
     * hearing_appraise_loss_slight
     */
    public static final int hearing_appraise_loss_slight = 2131887601;

    /**
     * hearing_appraise_low_hz
     */
    public static final int hearing_appraise_low_hz = 2131887602;

    /**
     * hearing_appraise_now_can_listen
     */
    public static final int hearing_appraise_now_can_listen = 2131887603;

    /**
     * hearing_appraise_prepare
     */
    public static final int hearing_appraise_prepare = 2131887604;

    /**
     * hearing_appraise_prepare_step1
     */
    public static final int hearing_appraise_prepare_step1 = 2131887605;

    /**
     * hearing_appraise_prepare_step2
     */
    public static final int hearing_appraise_prepare_step2 = 2131887606;

    /**
     * hearing_appraise_prepare_step3
     */
    public static final int hearing_appraise_prepare_step3 = 2131887607;

    /**
     * hearing_appraise_prepare_step4
     */
    public static final int hearing_appraise_prepare_step4 = 2131887608;

    /**
     * hearing_appraise_quiet_environment
     */
    public static final int hearing_appraise_quiet_environment = 2131887609;

    /**
     * hearing_appraise_right_can_listen
     */
    public static final int hearing_appraise_right_can_listen = 2131887610;

    /**
     * hearing_appraise_sensitivity
     */
    public static final int hearing_appraise_sensitivity = 2131887611;

    /**
     * hearing_call_detail
     */
    public static final int hearing_call_detail = 2131887612;

    /**
     * hearing_call_enhance
     */
    public static final int hearing_call_enhance = 2131887613;

    /**
     * hearing_can_listen
     */
    public static final int hearing_can_listen = 2131887614;

    /**
     * hearing_cannot_listen
     */
    public static final int hearing_cannot_listen = 2131887615;

    /**
     * hearing_custom
     */
    public static final int hearing_custom = 2131887617;

    /**
     * hearing_custom_appraise
     */
    public static final int hearing_custom_appraise = 2131887618;

    /**
     * hearing_custom_appraise_first
     */
    public static final int hearing_custom_appraise_first = 2131887619;

    /**
     * hearing_custom_listen
     */
    public static final int hearing_custom_listen = 2131887620;

    /**
     * hearing_environment_detail
     */
    public static final int hearing_environment_detail = 2131887621;

    /**
     * hearing_environment_enhance
     */
    public static final int hearing_environment_enhance = 2131887622;

    /**
     * hearing_error_detail
     */
    public static final int hearing_error_detail = 2131887623;

    /**
     * hearing_exit_msg
     */
    public static final int hearing_exit_msg = 2131887624;

    /**
     * hearing_experience_optimization
     */
    public static final int hearing_experience_optimization = 2131887625;

    /**
     * hearing_finish_normal_detail
     */
    public static final int hearing_finish_normal_detail = 2131887626;

    /**
     * hearing_finish_suggestion_detail
     */
    public static final int hearing_finish_suggestion_detail = 2131887627;

    /**
     * hearing_finish_with_apply
     */
    public static final int hearing_finish_with_apply = 2131887628;

    /**
     * hearing_finish_without_apply
     */
    public static final int hearing_finish_without_apply = 2131887629;

    /**
     * hearing_frequency
     */
    public static final int hearing_frequency = 2131887630;

    /**
     * hearing_frequency_now
     */
    public static final int hearing_frequency_now = 2131887632;

    /**
     * hearing_go_on_msg
     */
    public static final int hearing_go_on_msg = 2131887633;

    /**
     * hearing_high
     */
    public static final int hearing_high = 2131887634;

    /**
     * hearing_iscall_toast
     */
    public static final int hearing_iscall_toast = 2131887635;

    /**
     * hearing_isquite
     */
    public static final int hearing_isquite = 2131887636;

    /**
     * hearing_low
     */
    public static final int hearing_low = 2131887637;

    /**
     * hearing_my_effect
     */
    public static final int hearing_my_effect = 2131887638;

    /**
     * hearing_open
     */
    public static final int hearing_open = 2131887642;

    /**
     * hearing_read_detail
     */
    public static final int hearing_read_detail = 2131887643;

    /**
     * hearing_read_enhance
     */
    public static final int hearing_read_enhance = 2131887644;

    /**
     * hearing_set_effect
     */
    public static final int hearing_set_effect = 2131887646;

    /**
     * hearing_set_enhance_effect
     */
    public static final int hearing_set_enhance_effect = 2131887647;

    /**
     * hearing_standard
     */
    public static final int hearing_standard = 2131887648;

    /**
     * hearing_standard_listen
     */
    public static final int hearing_standard_listen = 2131887649;

    /**
     * hearing_start_appraise
     */
    public static final int hearing_start_appraise = 2131887650;

    /**
     * hearing_switch
     */
    public static final int hearing_switch = 2131887651;

    /**
     * hearing_switch_detail
     */
    public static final int hearing_switch_detail = 2131887652;

    /**
     * hearing_switch_detail_enhance
     */
    public static final int hearing_switch_detail_enhance = 2131887653;

    /**
     * heart_rate_high_remind
     */
    public static final int heart_rate_high_remind = 2131887655;

    /**
     * heart_rate_high_remind_desc
     */
    public static final int heart_rate_high_remind_desc = 2131887656;

    /**
     * heart_rate_is_below
     */
    public static final int heart_rate_is_below = 2131887657;

    /**
     * heart_rate_is_higher
     */
    public static final int heart_rate_is_higher = 2131887658;

    /**
     * heart_rate_low_remind
     */
    public static final int heart_rate_low_remind = 2131887659;

    /**
     * heart_rate_low_remind_desc
     */
    public static final int heart_rate_low_remind_desc = 2131887660;

    /**
     * heart_rate_measure_setting_desc
     */
    public static final int heart_rate_measure_setting_desc = 2131887661;

    /**
     * heart_rate_remind_card_title
     */
    public static final int heart_rate_remind_card_title = 2131887662;

    /**
     * heart_rate_tip
     */
    public static final int heart_rate_tip = 2131887663;

    /**
     * hello_morning
     */
    public static final int hello_morning = 2131887664;

    /**
     * hello_morning_alerts_tips
     */
    public static final int hello_morning_alerts_tips = 2131887665;

    /**
     * hello_morning_content_audio
     */
    public static final int hello_morning_content_audio = 2131887666;

    /**
     * hello_morning_content_hello
     */
    public static final int hello_morning_content_hello = 2131887667;

    /**
     * hello_morning_content_hello_length_tips
     */
    public static final int hello_morning_content_hello_length_tips = 2131887668;

    /**
     * hello_morning_content_schedule
     */
    public static final int hello_morning_content_schedule = 2131887669;

    /**
     * hello_morning_content_weather
     */
    public static final int hello_morning_content_weather = 2131887670;

    /**
     * hello_morning_current_bj_location
     */
    public static final int hello_morning_current_bj_location = 2131887671;

    /**
     * hello_morning_current_gz_location
     */
    public static final int hello_morning_current_gz_location = 2131887672;

    /**
     * hello_morning_current_location
     */
    public static final int hello_morning_current_location = 2131887673;

    /**
     * hello_morning_current_sh_location
     */
    public static final int hello_morning_current_sh_location = 2131887674;

    /**
     * hello_morning_current_sz_location
     */
    public static final int hello_morning_current_sz_location = 2131887675;

    /**
     * hello_morning_recom_city
     */
    public static final int hello_morning_recom_city = 2131887676;

    /**
     * hello_morning_recom_location
     */
    public static final int hello_morning_recom_location = 2131887677;

    /**
     * hello_morning_seach_edit
     */
    public static final int hello_morning_seach_edit = 2131887678;

    /**
     * hello_morning_select_city
     */
    public static final int hello_morning_select_city = 2131887679;

    /**
     * hello_morning_timer_start
     */
    public static final int hello_morning_timer_start = 2131887680;

    /**
     * hello_morning_tips_earphones
     */
    public static final int hello_morning_tips_earphones = 2131887681;

    /**
     * hello_morning_tips_glasses
     */
    public static final int hello_morning_tips_glasses = 2131887682;

    /**
     * hello_morning_tips_rule
     */
    public static final int hello_morning_tips_rule = 2131887683;

    /**
     * hello_morning_tips_rule_lens
     */
    public static final int hello_morning_tips_rule_lens = 2131887684;

    /**
     * hello_morning_tips_title
     */
    public static final int hello_morning_tips_title = 2131887685;

    /**
     * hello_morning_tips_xima_custom_rule
     */
    public static final int hello_morning_tips_xima_custom_rule = 2131887686;

    /**
     * hello_morning_tone
     */
    public static final int hello_morning_tone = 2131887687;

    /**
     * help_and_service
     */
    public static final int help_and_service = 2131887688;

    /**
     * help_bluetooth_pair
     */
    public static final int help_bluetooth_pair = 2131887689;

    /**
     * help_device_sn
     */
    public static final int help_device_sn = 2131887690;

    /**
     * help_double_connection
     */
    public static final int help_double_connection = 2131887691;

    /**
     * help_ear_health
     */
    public static final int help_ear_health = 2131887692;

    /**
     * help_maintenance
     */
    public static final int help_maintenance = 2131887693;

    /**
     * help_more
     */
    public static final int help_more = 2131887694;

    /**
     * help_noise_control
     */
    public static final int help_noise_control = 2131887695;

    /**
     * help_out_warranty
     */
    public static final int help_out_warranty = 2131887696;

    /**
     * help_recommend
     */
    public static final int help_recommend = 2131887697;

    /**
     * help_scorll_pressed
     */
    public static final int help_scorll_pressed = 2131887698;

    /**
     * help_server_maintenance_products
     */
    public static final int help_server_maintenance_products = 2131887699;

    /**
     * help_server_product_functions
     */
    public static final int help_server_product_functions = 2131887700;

    /**
     * help_server_troubleshooting
     */
    public static final int help_server_troubleshooting = 2131887701;

    /**
     * help_server_usage_guide
     */
    public static final int help_server_usage_guide = 2131887702;

    /**
     * help_skill
     */
    public static final int help_skill = 2131887703;

    /**
     * help_smart_detection
     */
    public static final int help_smart_detection = 2131887704;

    /**
     * help_take_headset
     */
    public static final int help_take_headset = 2131887705;

    /**
     * help_top_requestion
     */
    public static final int help_top_requestion = 2131887706;

    /**
     * help_under_warranty
     */
    public static final int help_under_warranty = 2131887707;

    /**
     * help_update
     */
    public static final int help_update = 2131887708;

    /**
     * here
     */
    public static final int here = 2131887709;

    /**
     * hero_both_earbuds_are_not_wear
     */
    public static final int hero_both_earbuds_are_not_wear = 2131887710;

    /**
     * hero_call
     */
    public static final int hero_call = 2131887711;

    /**
     * hero_call_detail_new
     */
    public static final int hero_call_detail_new = 2131887712;

    /**
     * hero_clear_vocals
     */
    public static final int hero_clear_vocals = 2131887713;

    /**
     * hero_dialog_item_sound_text
     */
    public static final int hero_dialog_item_sound_text = 2131887715;

    /**
     * hero_good
     */
    public static final int hero_good = 2131887716;

    /**
     * hero_hd_call_text_new
     */
    public static final int hero_hd_call_text_new = 2131887718;

    /**
     * hero_hd_call_title
     */
    public static final int hero_hd_call_title = 2131887719;

    /**
     * hero_headset_sound_pickup_detail
     */
    public static final int hero_headset_sound_pickup_detail = 2131887720;

    /**
     * hero_headset_sound_record
     */
    public static final int hero_headset_sound_record = 2131887721;

    /**
     * hero_high_detail_content
     */
    public static final int hero_high_detail_content = 2131887722;

    /**
     * hero_incall_double_click_text
     */
    public static final int hero_incall_double_click_text = 2131887723;

    /**
     * hero_incall_double_click_title_new
     */
    public static final int hero_incall_double_click_title_new = 2131887725;

    /**
     * hero_learn_how_to_control
     */
    public static final int hero_learn_how_to_control = 2131887726;

    /**
     * hero_left_earphone
     */
    public static final int hero_left_earphone = 2131887727;

    /**
     * hero_listener_music_desc
     */
    public static final int hero_listener_music_desc = 2131887728;

    /**
     * hero_long_press_close_title
     */
    public static final int hero_long_press_close_title = 2131887729;

    /**
     * hero_long_press_open_close
     */
    public static final int hero_long_press_open_close = 2131887730;

    /**
     * hero_long_press_open_close_title
     */
    public static final int hero_long_press_open_close_title = 2131887731;

    /**
     * hero_long_press_open_title
     */
    public static final int hero_long_press_open_title = 2131887732;

    /**
     * hero_noise_on_off
     */
    public static final int hero_noise_on_off = 2131887733;

    /**
     * hero_non_talking_double_click_title_new
     */
    public static final int hero_non_talking_double_click_title_new = 2131887735;

    /**
     * hero_optimizing_sound_quality
     */
    public static final int hero_optimizing_sound_quality = 2131887736;

    /**
     * hero_pinch_middle
     */
    public static final int hero_pinch_middle = 2131887737;

    /**
     * hero_pinch_middle2
     */
    public static final int hero_pinch_middle2 = 2131887738;

    /**
     * hero_press_and_hold
     */
    public static final int hero_press_and_hold = 2131887739;

    /**
     * hero_press_and_hold_new
     */
    public static final int hero_press_and_hold_new = 2131887740;

    /**
     * hero_press_any_headset_new
     */
    public static final int hero_press_any_headset_new = 2131887741;

    /**
     * hero_press_left_headset
     */
    public static final int hero_press_left_headset = 2131887742;

    /**
     * hero_press_once_again_to_resume
     */
    public static final int hero_press_once_again_to_resume = 2131887743;

    /**
     * hero_press_once_to_pause
     */
    public static final int hero_press_once_to_pause = 2131887744;

    /**
     * hero_press_right_headset
     */
    public static final int hero_press_right_headset = 2131887745;

    /**
     * hero_quality_mode_title
     */
    public static final int hero_quality_mode_title = 2131887746;

    /**
     * hero_real_live
     */
    public static final int hero_real_live = 2131887747;

    /**
     * hero_right_earphone
     */
    public static final int hero_right_earphone = 2131887748;

    /**
     * hero_slide_down
     */
    public static final int hero_slide_down = 2131887749;

    /**
     * hero_slide_down_title
     */
    public static final int hero_slide_down_title = 2131887750;

    /**
     * hero_slide_u_d
     */
    public static final int hero_slide_u_d = 2131887751;

    /**
     * hero_slide_u_d_title
     */
    public static final int hero_slide_u_d_title = 2131887752;

    /**
     * hero_slide_up
     */
    public static final int hero_slide_up = 2131887753;

    /**
     * hero_slide_up_title
     */
    public static final int hero_slide_up_title = 2131887754;

    /**
     * hero_sound_pickup_dialog_item_hd
     */
    public static final int hero_sound_pickup_dialog_item_hd = 2131887755;

    /**
     * hero_sound_pickup_text
     */
    public static final int hero_sound_pickup_text = 2131887757;

    /**
     * hero_sound_quality
     */
    public static final int hero_sound_quality = 2131887759;

    /**
     * hero_sound_record_mode
     */
    public static final int hero_sound_record_mode = 2131887760;

    /**
     * hero_touch_settings_press_title
     */
    public static final int hero_touch_settings_press_title = 2131887764;

    /**
     * hero_vocals_detail
     */
    public static final int hero_vocals_detail = 2131887766;

    /**
     * hero_when_ready
     */
    public static final int hero_when_ready = 2131887767;

    /**
     * hero_with_two_fingers
     */
    public static final int hero_with_two_fingers = 2131887768;

    /**
     * high_performance_mode
     */
    public static final int high_performance_mode = 2131887772;

    /**
     * high_performance_mode_desc
     */
    public static final int high_performance_mode_desc = 2131887773;

    /**
     * high_performance_mode_title
     */
    public static final int high_performance_mode_title = 2131887774;

    /**
     * historical_activity
     */
    public static final int historical_activity = 2131887775;

    /**
     * hms_bindfaildlg_message
     */
    public static final int hms_bindfaildlg_message = 2131887778;

    /**
     * hms_bindfaildlg_title
     */
    public static final int hms_bindfaildlg_title = 2131887779;

    /**
     * hms_confirm
     */
    public static final int hms_confirm = 2131887783;

    /**
     * hold_all_ear_noise_control_sub_title
     */
    public static final int hold_all_ear_noise_control_sub_title = 2131887797;

    /**
     * hold_down_all_ear_noise_control_sub_title
     */
    public static final int hold_down_all_ear_noise_control_sub_title = 2131887798;

    /**
     * hold_ear_noise_control_sub_title
     */
    public static final int hold_ear_noise_control_sub_title = 2131887799;

    /**
     * hold_left_ear_noise_control_sub_title
     */
    public static final int hold_left_ear_noise_control_sub_title = 2131887800;

    /**
     * hold_right_ear_noise_control_sub_title
     */
    public static final int hold_right_ear_noise_control_sub_title = 2131887801;

    /**
     * hold_to_talk_cn
     */
    public static final int hold_to_talk_cn = 2131887802;

    /**
     * hold_to_talk_en
     */
    public static final int hold_to_talk_en = 2131887803;

    /**
     * honor_device_name
     */
    public static final int honor_device_name = 2131887804;

    /**
     * how_to_clean_text
     */
    public static final int how_to_clean_text = 2131887805;

    /**
     * how_to_wear
     */
    public static final int how_to_wear = 2131887806;

    /**
     * huawei_music_plug_in_version
     */
    public static final int huawei_music_plug_in_version = 2131887807;

    /**
     * huawei_user_experience_improvement_plan
     */
    public static final int huawei_user_experience_improvement_plan = 2131887808;

    /**
     * hw_music
     */
    public static final int hw_music = 2131887809;

    /**
     * hwalphaindexerlistview_label
     */
    public static final int hwalphaindexerlistview_label = 2131887810;

    /**
     * hwalphaindexerlistview_text_medium
     */
    public static final int hwalphaindexerlistview_text_medium = 2131887811;

    /**
     * hwalphaindexerlistview_text_regular
     */
    public static final int hwalphaindexerlistview_text_regular = 2131887812;

    /**
     * hwedittext_count_msg
     */
    public static final int hwedittext_count_msg = 2131887813;

    /**
     * hwedittext_font_family
     */
    public static final int hwedittext_font_family = 2131887814;

    /**
     * hwmusic_app_name
     */
    public static final int hwmusic_app_name = 2131887816;

    /**
     * hwmusic_bt_connecting
     */
    public static final int hwmusic_bt_connecting = 2131887817;

    /**
     * hwmusic_bt_not_supported
     */
    public static final int hwmusic_bt_not_supported = 2131887818;

    /**
     * hwmusic_connect_fail
     */
    public static final int hwmusic_connect_fail = 2131887819;

    /**
     * hwmusic_connect_success
     */
    public static final int hwmusic_connect_success = 2131887820;

    /**
     * hwmusic_connect_system
     */
    public static final int hwmusic_connect_system = 2131887821;

    /**
     * hwmusic_connected
     */
    public static final int hwmusic_connected = 2131887822;

    /**
     * hwmusic_device_found_finish
     */
    public static final int hwmusic_device_found_finish = 2131887823;

    /**
     * hwmusic_device_not_found
     */
    public static final int hwmusic_device_not_found = 2131887824;

    /**
     * hwmusic_not_connect
     */
    public static final int hwmusic_not_connect = 2131887825;

    /**
     * hwmusic_re_scan
     */
    public static final int hwmusic_re_scan = 2131887826;

    /**
     * hwmusic_zone
     */
    public static final int hwmusic_zone = 2131887827;

    /**
     * hwswitch_capital_off
     */
    public static final int hwswitch_capital_off = 2131887828;

    /**
     * hwswitch_capital_on
     */
    public static final int hwswitch_capital_on = 2131887829;

    /**
     * ic_theme_card
     */
    public static final int ic_theme_card = 2131887830;

    /**
     * info_content
     */
    public static final int info_content = 2131887843;

    /**
     * init_volume
     */
    public static final int init_volume = 2131887844;

    /**
     * intelligence_alert
     */
    public static final int intelligence_alert = 2131887845;

    /**
     * intelligent_life
     */
    public static final int intelligent_life = 2131887846;

    /**
     * interpretation_translate
     */
    public static final int interpretation_translate = 2131887847;

    /**
     * interpretation_translate_desc
     */
    public static final int interpretation_translate_desc = 2131887848;

    /**
     * join
     */
    public static final int join = 2131887850;

    /**
     * jump_bluetooth_for_modify_name
     */
    public static final int jump_bluetooth_for_modify_name = 2131887851;

    /**
     * jump_bluetooth_for_modify_title
     */
    public static final int jump_bluetooth_for_modify_title = 2131887852;

    /**
     * jump_bluetooth_for_remove_content
     */
    public static final int jump_bluetooth_for_remove_content = 2131887853;

    /**
     * jump_bluetooth_for_remove_title
     */
    public static final int jump_bluetooth_for_remove_title = 2131887854;

    /**
     * jumping_to
     */
    public static final int jumping_to = 2131887855;

    /**
     * keep_trying
     */
    public static final int keep_trying = 2131887857;

    /**
     * kila_ear_handle_long_press_tips
     */
    public static final int kila_ear_handle_long_press_tips = 2131887858;

    /**
     * knock_two_left_touch_area
     */
    public static final int knock_two_left_touch_area = 2131887859;

    /**
     * knock_two_right_touch_area
     */
    public static final int knock_two_right_touch_area = 2131887860;

    /**
     * know
     */
    public static final int know = 2131887861;

    /**
     * knowit
     */
    public static final int knowit = 2131887862;

    /**
     * laboratory
     */
    public static final int laboratory = 2131887863;

    /**
     * laboratory_auto_start
     */
    public static final int laboratory_auto_start = 2131887864;

    /**
     * laboratory_background_action
     */
    public static final int laboratory_background_action = 2131887865;

    /**
     * laboratory_clear_app
     */
    public static final int laboratory_clear_app = 2131887866;

    /**
     * laboratory_connect_tip
     */
    public static final int laboratory_connect_tip = 2131887867;

    /**
     * laboratory_connect_window
     */
    public static final int laboratory_connect_window = 2131887868;

    /**
     * laboratory_des_title
     */
    public static final int laboratory_des_title = 2131887869;

    /**
     * laboratory_function
     */
    public static final int laboratory_function = 2131887870;

    /**
     * laboratory_lock_background
     */
    public static final int laboratory_lock_background = 2131887871;

    /**
     * laboratory_next
     */
    public static final int laboratory_next = 2131887872;

    /**
     * laboratory_no_background
     */
    public static final int laboratory_no_background = 2131887873;

    /**
     * laboratory_no_open_app
     */
    public static final int laboratory_no_open_app = 2131887874;

    /**
     * laboratory_notifcation
     */
    public static final int laboratory_notifcation = 2131887875;

    /**
     * laboratory_permission_open
     */
    public static final int laboratory_permission_open = 2131887876;

    /**
     * laboratory_previous
     */
    public static final int laboratory_previous = 2131887877;

    /**
     * laboratory_setting_tip
     */
    public static final int laboratory_setting_tip = 2131887878;

    /**
     * laboratory_show_dialog
     */
    public static final int laboratory_show_dialog = 2131887879;

    /**
     * laboratory_spatial_audio
     */
    public static final int laboratory_spatial_audio = 2131887880;

    /**
     * laboratory_spatial_audio_tip
     */
    public static final int laboratory_spatial_audio_tip = 2131887881;

    /**
     * laboratory_speed_progress
     */
    public static final int laboratory_speed_progress = 2131887882;

    /**
     * laboratory_volume_adjust_faq_link_content
     */
    public static final int laboratory_volume_adjust_faq_link_content = 2131887883;

    /**
     * laboratory_volume_adjust_faq_tips
     */
    public static final int laboratory_volume_adjust_faq_tips = 2131887884;

    /**
     * laboratory_volume_adjust_press_ball
     */
    public static final int laboratory_volume_adjust_press_ball = 2131887885;

    /**
     * laboratory_volume_adjust_press_bean
     */
    public static final int laboratory_volume_adjust_press_bean = 2131887886;

    /**
     * laboratory_volume_adjust_switch_new_tips
     */
    public static final int laboratory_volume_adjust_switch_new_tips = 2131887887;

    /**
     * laboratory_volume_adjust_switch_primary_text
     */
    public static final int laboratory_volume_adjust_switch_primary_text = 2131887888;

    /**
     * lafite_all_press_title
     */
    public static final int lafite_all_press_title = 2131887889;

    /**
     * lafite_average_pitch_angle_during_this_time_period
     */
    public static final int lafite_average_pitch_angle_during_this_time_period = 2131887890;

    /**
     * lafite_average_side_deflection_angle_during_this_timeperiod
     */
    public static final int lafite_average_side_deflection_angle_during_this_timeperiod = 2131887891;

    /**
     * lafite_cervical_vertebra_fatigue
     */
    public static final int lafite_cervical_vertebra_fatigue = 2131887892;

    /**
     * lafite_customary_side_off_angle
     */
    public static final int lafite_customary_side_off_angle = 2131887893;

    /**
     * lafite_customized_head_down_duration_reminder
     */
    public static final int lafite_customized_head_down_duration_reminder = 2131887894;

    /**
     * lafite_display_lighting_effect
     */
    public static final int lafite_display_lighting_effect = 2131887895;

    /**
     * lafite_double_click
     */
    public static final int lafite_double_click = 2131887896;

    /**
     * lafite_down_head_angle_today
     */
    public static final int lafite_down_head_angle_today = 2131887897;

    /**
     * lafite_duration_fatigue
     */
    public static final int lafite_duration_fatigue = 2131887898;

    /**
     * lafite_duration_fatigue_today
     */
    public static final int lafite_duration_fatigue_today = 2131887899;

    /**
     * lafite_fatigue_alert_in_this_time_period
     */
    public static final int lafite_fatigue_alert_in_this_time_period = 2131887900;

    /**
     * lafite_feature_advisor
     */
    public static final int lafite_feature_advisor = 2131887901;

    /**
     * lafite_get_used_to_bowing_your_head
     */
    public static final int lafite_get_used_to_bowing_your_head = 2131887902;

    /**
     * lafite_imum_fatigue_index_during
     */
    public static final int lafite_imum_fatigue_index_during = 2131887903;

    /**
     * lafite_index_peak_fatigue_today
     */
    public static final int lafite_index_peak_fatigue_today = 2131887904;

    /**
     * lafite_initiate_pairing
     */
    public static final int lafite_initiate_pairing = 2131887905;

    /**
     * lafite_language_ja
     */
    public static final int lafite_language_ja = 2131887906;

    /**
     * lafite_lateral_angle_today
     */
    public static final int lafite_lateral_angle_today = 2131887907;

    /**
     * lafite_left_right_earphone
     */
    public static final int lafite_left_right_earphone = 2131887908;

    /**
     * lafite_light_effect_setting_working
     */
    public static final int lafite_light_effect_setting_working = 2131887909;

    /**
     * lafite_light_relaxation
     */
    public static final int lafite_light_relaxation = 2131887910;

    /**
     * lafite_long_click_glasses_leg
     */
    public static final int lafite_long_click_glasses_leg = 2131887911;

    /**
     * lafite_long_click_next_step
     */
    public static final int lafite_long_click_next_step = 2131887912;

    /**
     * lafite_long_click_tips
     */
    public static final int lafite_long_click_tips = 2131887913;

    /**
     * lafite_maximum_fatigue_index
     */
    public static final int lafite_maximum_fatigue_index = 2131887914;

    /**
     * lafite_maximum_fatigue_index_during
     */
    public static final int lafite_maximum_fatigue_index_during = 2131887915;

    /**
     * lafite_moderate_fatigue
     */
    public static final int lafite_moderate_fatigue = 2131887916;

    /**
     * lafite_more_analysis
     */
    public static final int lafite_more_analysis = 2131887917;

    /**
     * lafite_nearby_subtitle_text_media_or_call_control_eyeglasses
     */
    public static final int lafite_nearby_subtitle_text_media_or_call_control_eyeglasses = 2131887918;

    /**
     * lafite_number_fatigue_reminders_today
     */
    public static final int lafite_number_fatigue_reminders_today = 2131887919;

    /**
     * lafite_occurred_in
     */
    public static final int lafite_occurred_in = 2131887920;

    /**
     * lafite_pause_broadcast
     */
    public static final int lafite_pause_broadcast = 2131887921;

    /**
     * lafite_pause_light_relaxation_guide_voice
     */
    public static final int lafite_pause_light_relaxation_guide_voice = 2131887922;

    /**
     * lafite_percentage_of_time_of_fatigue
     */
    public static final int lafite_percentage_of_time_of_fatigue = 2131887923;

    /**
     * lafite_please_wear_glasses_title
     */
    public static final int lafite_please_wear_glasses_title = 2131887924;

    /**
     * lafite_presentation_in_call
     */
    public static final int lafite_presentation_in_call = 2131887925;

    /**
     * lafite_presentation_media_playing
     */
    public static final int lafite_presentation_media_playing = 2131887926;

    /**
     * lafite_proportion_cervical_vertebra_fatigue
     */
    public static final int lafite_proportion_cervical_vertebra_fatigue = 2131887927;

    /**
     * lafite_quick_remind_broadcast_title
     */
    public static final int lafite_quick_remind_broadcast_title = 2131887928;

    /**
     * lafite_real_time_fatigue_index
     */
    public static final int lafite_real_time_fatigue_index = 2131887929;

    /**
     * lafite_real_time_risk_index
     */
    public static final int lafite_real_time_risk_index = 2131887930;

    /**
     * lafite_reminder_fatigue_today
     */
    public static final int lafite_reminder_fatigue_today = 2131887931;

    /**
     * lafite_reminders_based_duration_continuous_head_bowing
     */
    public static final int lafite_reminders_based_duration_continuous_head_bowing = 2131887932;

    /**
     * lafite_retreat_left_operate_title
     */
    public static final int lafite_retreat_left_operate_title = 2131887933;

    /**
     * lafite_retreat_right_operate_title
     */
    public static final int lafite_retreat_right_operate_title = 2131887934;

    /**
     * lafite_scientific_reminder
     */
    public static final int lafite_scientific_reminder = 2131887935;

    /**
     * lafite_severe_fatigue
     */
    public static final int lafite_severe_fatigue = 2131887936;

    /**
     * lafite_slide_back
     */
    public static final int lafite_slide_back = 2131887937;

    /**
     * lafite_slide_f_b
     */
    public static final int lafite_slide_f_b = 2131887938;

    /**
     * lafite_slide_f_b_title
     */
    public static final int lafite_slide_f_b_title = 2131887939;

    /**
     * lafite_slide_forward
     */
    public static final int lafite_slide_forward = 2131887940;

    /**
     * lafite_today_cervical_vertebra_fatigue_proportion
     */
    public static final int lafite_today_cervical_vertebra_fatigue_proportion = 2131887941;

    /**
     * lafite_touch_settings_subtitle_double_knock_any
     */
    public static final int lafite_touch_settings_subtitle_double_knock_any = 2131887942;

    /**
     * lafite_touch_settings_subtitle_double_knock_left
     */
    public static final int lafite_touch_settings_subtitle_double_knock_left = 2131887943;

    /**
     * lafite_touch_settings_subtitle_double_knock_right
     */
    public static final int lafite_touch_settings_subtitle_double_knock_right = 2131887944;

    /**
     * lafite_update_cancel_updating
     */
    public static final int lafite_update_cancel_updating = 2131887945;

    /**
     * lafite_volume_gesture_learning_title
     */
    public static final int lafite_volume_gesture_learning_title = 2131887946;

    /**
     * lafite_wear_retry_title
     */
    public static final int lafite_wear_retry_title = 2131887947;

    /**
     * lafite_wearing_glasses_title
     */
    public static final int lafite_wearing_glasses_title = 2131887948;

    /**
     * language_change_timeout
     */
    public static final int language_change_timeout = 2131887949;

    /**
     * language_data_lost
     */
    public static final int language_data_lost = 2131887950;

    /**
     * language_is_changing
     */
    public static final int language_is_changing = 2131887951;

    /**
     * language_list_updated
     */
    public static final int language_list_updated = 2131887952;

    /**
     * language_switch_completed
     */
    public static final int language_switch_completed = 2131887953;

    /**
     * language_switch_fail
     */
    public static final int language_switch_fail = 2131887954;

    /**
     * large_ear_mode_tips
     */
    public static final int large_ear_mode_tips = 2131887955;

    /**
     * large_ear_mode_title
     */
    public static final int large_ear_mode_title = 2131887956;

    /**
     * learn_more
     */
    public static final int learn_more = 2131887957;

    /**
     * left_light_tar_tips
     */
    public static final int left_light_tar_tips = 2131887960;

    /**
     * left_light_tar_tips_casually
     */
    public static final int left_light_tar_tips_casually = 2131887961;

    /**
     * left_light_tar_title
     */
    public static final int left_light_tar_title = 2131887962;

    /**
     * left_right_translate
     */
    public static final int left_right_translate = 2131887966;

    /**
     * left_right_translate_desc
     */
    public static final int left_right_translate_desc = 2131887967;

    /**
     * lens_legs_initiate_pairing
     */
    public static final int lens_legs_initiate_pairing = 2131887968;

    /**
     * light_setting
     */
    public static final int light_setting = 2131887969;

    /**
     * link_to_audio_device_kit
     */
    public static final int link_to_audio_device_kit = 2131887970;

    /**
     * listen_now
     */
    public static final int listen_now = 2131887971;

    /**
     * listening_to_music
     */
    public static final int listening_to_music = 2131887972;

    /**
     * loading
     */
    public static final int loading = 2131887974;

    /**
     * local_device_name
     */
    public static final int local_device_name = 2131887975;

    /**
     * location_permission_description
     */
    public static final int location_permission_description = 2131887977;

    /**
     * location_permission_description_detail
     */
    public static final int location_permission_description_detail = 2131887978;

    /**
     * lock_bacground_content
     */
    public static final int lock_bacground_content = 2131887979;

    /**
     * logout_service
     */
    public static final int logout_service = 2131887980;

    /**
     * loud_volume
     */
    public static final int loud_volume = 2131887982;

    /**
     * low_battery_tips
     */
    public static final int low_battery_tips = 2131887983;

    /**
     * lute_audio_delete_device
     */
    public static final int lute_audio_delete_device = 2131887985;

    /**
     * lute_audio_update_tips
     */
    public static final int lute_audio_update_tips = 2131887986;

    /**
     * lute_audio_update_tips1
     */
    public static final int lute_audio_update_tips1 = 2131887987;

    /**
     * lute_speaker_bettery
     */
    public static final int lute_speaker_bettery = 2131887988;

    /**
     * lute_update_bettery_low
     */
    public static final int lute_update_bettery_low = 2131887989;

    /**
     * lute_update_cancel_updating
     */
    public static final int lute_update_cancel_updating = 2131887990;

    /**
     * lute_update_during_upgrade
     */
    public static final int lute_update_during_upgrade = 2131887991;

    /**
     * lute_update_failed_bluetooth_disconnect
     */
    public static final int lute_update_failed_bluetooth_disconnect = 2131887992;

    /**
     * lute_update_quit_ota
     */
    public static final int lute_update_quit_ota = 2131887993;

    /**
     * lute_update_restart_and_reconnect
     */
    public static final int lute_update_restart_and_reconnect = 2131887994;

    /**
     * lute_update_success
     */
    public static final int lute_update_success = 2131887995;

    /**
     * m1_fit_level
     */
    public static final int m1_fit_level = 2131887996;

    /**
     * m1_fit_level_anc_effect
     */
    public static final int m1_fit_level_anc_effect = 2131887997;

    /**
     * m1_fit_level_anc_effect_title
     */
    public static final int m1_fit_level_anc_effect_title = 2131887998;

    /**
     * m1_fit_level_continue_btn
     */
    public static final int m1_fit_level_continue_btn = 2131887999;

    /**
     * m1_fit_level_done_btn
     */
    public static final int m1_fit_level_done_btn = 2131888002;

    /**
     * m1_fit_level_main
     */
    public static final int m1_fit_level_main = 2131888003;

    /**
     * m1_fit_level_main_new
     */
    public static final int m1_fit_level_main_new = 2131888004;

    /**
     * m1_fit_level_main_sub
     */
    public static final int m1_fit_level_main_sub = 2131888005;

    /**
     * m1_fit_level_main_sub_new
     */
    public static final int m1_fit_level_main_sub_new = 2131888006;

    /**
     * m1_fit_level_main_test_sub
     */
    public static final int m1_fit_level_main_test_sub = 2131888007;

    /**
     * m1_fit_level_media_quality
     */
    public static final int m1_fit_level_media_quality = 2131888008;

    /**
     * m1_fit_level_media_quality_title
     */
    public static final int m1_fit_level_media_quality_title = 2131888009;

    /**
     * m1_fit_level_result_adjust_or_try_other_size_earplug
     */
    public static final int m1_fit_level_result_adjust_or_try_other_size_earplug = 2131888010;

    /**
     * m1_fit_level_result_bad_short
     */
    public static final int m1_fit_level_result_bad_short = 2131888011;

    /**
     * m1_fit_level_result_both_title
     */
    public static final int m1_fit_level_result_both_title = 2131888012;

    /**
     * m1_fit_level_result_good_short
     */
    public static final int m1_fit_level_result_good_short = 2131888013;

    /**
     * m1_fit_level_result_good_title
     */
    public static final int m1_fit_level_result_good_title = 2131888014;

    /**
     * m1_fit_level_result_left_title
     */
    public static final int m1_fit_level_result_left_title = 2131888015;

    /**
     * m1_fit_level_result_right_title
     */
    public static final int m1_fit_level_result_right_title = 2131888016;

    /**
     * m1_fit_level_result_title
     */
    public static final int m1_fit_level_result_title = 2131888017;

    /**
     * m1_fit_level_retry_btn
     */
    public static final int m1_fit_level_retry_btn = 2131888018;

    /**
     * m1_fit_level_start_btn
     */
    public static final int m1_fit_level_start_btn = 2131888019;

    /**
     * m1_fit_level_testing_btn
     */
    public static final int m1_fit_level_testing_btn = 2131888020;

    /**
     * m1_fit_level_tip
     */
    public static final int m1_fit_level_tip = 2131888021;

    /**
     * m1_fit_level_tip_title
     */
    public static final int m1_fit_level_tip_title = 2131888022;

    /**
     * m1_hearing_test
     */
    public static final int m1_hearing_test = 2131888023;

    /**
     * m1_touch_settings_light_once_description
     */
    public static final int m1_touch_settings_light_once_description = 2131888024;

    /**
     * m1_touch_settings_light_once_description1
     */
    public static final int m1_touch_settings_light_once_description1 = 2131888025;

    /**
     * m1_touch_settings_light_once_description2
     */
    public static final int m1_touch_settings_light_once_description2 = 2131888026;

    /**
     * m1_touch_settings_light_once_title
     */
    public static final int m1_touch_settings_light_once_title = 2131888027;

    /**
     * m1_touch_settings_light_third_description
     */
    public static final int m1_touch_settings_light_third_description = 2131888028;

    /**
     * m1_touch_settings_light_third_title
     */
    public static final int m1_touch_settings_light_third_title = 2131888029;

    /**
     * m1_touch_settings_light_title
     */
    public static final int m1_touch_settings_light_title = 2131888030;

    /**
     * m1_touch_settings_light_twice_description
     */
    public static final int m1_touch_settings_light_twice_description = 2131888031;

    /**
     * m1_touch_settings_light_twice_description1
     */
    public static final int m1_touch_settings_light_twice_description1 = 2131888032;

    /**
     * m1_touch_settings_light_twice_description2
     */
    public static final int m1_touch_settings_light_twice_description2 = 2131888033;

    /**
     * m1_touch_settings_light_twice_title
     */
    public static final int m1_touch_settings_light_twice_title = 2131888034;

    /**
     * m1_touch_settings_pressed_anc
     */
    public static final int m1_touch_settings_pressed_anc = 2131888035;

    /**
     * m1_touch_settings_pressed_left_subtitle
     */
    public static final int m1_touch_settings_pressed_left_subtitle = 2131888036;

    /**
     * m1_touch_settings_pressed_left_subtitle_new
     */
    public static final int m1_touch_settings_pressed_left_subtitle_new = 2131888037;

    /**
     * m1_touch_settings_pressed_right_subtitle
     */
    public static final int m1_touch_settings_pressed_right_subtitle = 2131888038;

    /**
     * m1_touch_settings_pressed_right_subtitle_new
     */
    public static final int m1_touch_settings_pressed_right_subtitle_new = 2131888039;

    /**
     * m1_touch_settings_pressed_title
     */
    public static final int m1_touch_settings_pressed_title = 2131888040;

    /**
     * m1_touch_settings_pressed_voice_assistant
     */
    public static final int m1_touch_settings_pressed_voice_assistant = 2131888041;

    /**
     * m1_voice_print
     */
    public static final int m1_voice_print = 2131888042;

    /**
     * m1_voice_record
     */
    public static final int m1_voice_record = 2131888044;

    /**
     * m1_voice_record_detail
     */
    public static final int m1_voice_record_detail = 2131888045;

    /**
     * m3_click_images_description
     */
    public static final int m3_click_images_description = 2131888046;

    /**
     * m3_quality_first_sub
     */
    public static final int m3_quality_first_sub = 2131888047;

    /**
     * m4_central_all
     */
    public static final int m4_central_all = 2131888048;

    /**
     * m4_central_sound
     */
    public static final int m4_central_sound = 2131888049;

    /**
     * m4_central_sound_master_balance
     */
    public static final int m4_central_sound_master_balance = 2131888050;

    /**
     * m4_central_sound_master_classical
     */
    public static final int m4_central_sound_master_classical = 2131888051;

    /**
     * m4_common_features
     */
    public static final int m4_common_features = 2131888052;

    /**
     * m4_earbud_hearing_switch
     */
    public static final int m4_earbud_hearing_switch = 2131888053;

    /**
     * m4_earbud_hearing_switch_memory
     */
    public static final int m4_earbud_hearing_switch_memory = 2131888054;

    /**
     * m4_earbud_hearing_switch_memory_tip
     */
    public static final int m4_earbud_hearing_switch_memory_tip = 2131888055;

    /**
     * m4_earbud_hearing_switch_silicone
     */
    public static final int m4_earbud_hearing_switch_silicone = 2131888056;

    /**
     * m4_earbud_hearing_switch_silicone_tip
     */
    public static final int m4_earbud_hearing_switch_silicone_tip = 2131888057;

    /**
     * m4_earbud_hearing_switch_tip
     */
    public static final int m4_earbud_hearing_switch_tip = 2131888058;

    /**
     * m4_fit_wear_reminder_detail_banner
     */
    public static final int m4_fit_wear_reminder_detail_banner = 2131888059;

    /**
     * m4_fit_wear_reminder_do_not_fit_well
     */
    public static final int m4_fit_wear_reminder_do_not_fit_well = 2131888060;

    /**
     * m4_fit_wear_reminder_off
     */
    public static final int m4_fit_wear_reminder_off = 2131888061;

    /**
     * m4_fit_wear_reminder_tip
     */
    public static final int m4_fit_wear_reminder_tip = 2131888062;

    /**
     * m4_gesture_control
     */
    public static final int m4_gesture_control = 2131888063;

    /**
     * m4_huawei_central_sound_effects
     */
    public static final int m4_huawei_central_sound_effects = 2131888064;

    /**
     * m4_quick_start_guide
     */
    public static final int m4_quick_start_guide = 2131888065;

    /**
     * m4_smart_charge_more_desc
     */
    public static final int m4_smart_charge_more_desc = 2131888066;

    /**
     * m4_touch_settings_double_click_a_call_title
     */
    public static final int m4_touch_settings_double_click_a_call_title = 2131888067;

    /**
     * m4_touch_settings_double_click_title
     */
    public static final int m4_touch_settings_double_click_title = 2131888068;

    /**
     * m4_voice_assistant_pinch_assistant
     */
    public static final int m4_voice_assistant_pinch_assistant = 2131888069;

    /**
     * m4_voice_assistant_pinch_smart_assistant
     */
    public static final int m4_voice_assistant_pinch_smart_assistant = 2131888070;

    /**
     * maintenance_tip
     */
    public static final int maintenance_tip = 2131888071;

    /**
     * male
     */
    public static final int male = 2131888072;

    /**
     * marvelous
     */
    public static final int marvelous = 2131888077;

    /**
     * measure_fail_tips
     */
    public static final int measure_fail_tips = 2131888093;

    /**
     * measure_heart_rate
     */
    public static final int measure_heart_rate = 2131888094;

    /**
     * measure_wear_left
     */
    public static final int measure_wear_left = 2131888095;

    /**
     * measure_wear_right
     */
    public static final int measure_wear_right = 2131888096;

    /**
     * mee_time_is_forbidden
     */
    public static final int mee_time_is_forbidden = 2131888098;

    /**
     * mermaid_appraise_eixt_msg
     */
    public static final int mermaid_appraise_eixt_msg = 2131888100;

    /**
     * mermaid_awesome
     */
    public static final int mermaid_awesome = 2131888102;

    /**
     * mermaid_cancel
     */
    public static final int mermaid_cancel = 2131888103;

    /**
     * mermaid_completed_practice
     */
    public static final int mermaid_completed_practice = 2131888104;

    /**
     * mermaid_continue_detection_or_not
     */
    public static final int mermaid_continue_detection_or_not = 2131888105;

    /**
     * mermaid_continue_is_detection_or_not
     */
    public static final int mermaid_continue_is_detection_or_not = 2131888106;

    /**
     * mermaid_continue_tutorial_or_not
     */
    public static final int mermaid_continue_tutorial_or_not = 2131888107;

    /**
     * mermaid_correct_method
     */
    public static final int mermaid_correct_method = 2131888108;

    /**
     * mermaid_do_not_want
     */
    public static final int mermaid_do_not_want = 2131888109;

    /**
     * mermaid_earbuds_disconnected
     */
    public static final int mermaid_earbuds_disconnected = 2131888110;

    /**
     * mermaid_easily_remove_earphone
     */
    public static final int mermaid_easily_remove_earphone = 2131888111;

    /**
     * mermaid_exit
     */
    public static final int mermaid_exit = 2131888112;

    /**
     * mermaid_exit_practice_or_not
     */
    public static final int mermaid_exit_practice_or_not = 2131888113;

    /**
     * mermaid_fitting_detect_tip
     */
    public static final int mermaid_fitting_detect_tip = 2131888114;

    /**
     * mermaid_good_job
     */
    public static final int mermaid_good_job = 2131888115;

    /**
     * mermaid_got_it
     */
    public static final int mermaid_got_it = 2131888116;

    /**
     * mermaid_learn_how_to_control
     */
    public static final int mermaid_learn_how_to_control = 2131888117;

    /**
     * mermaid_learn_tapping_gestures
     */
    public static final int mermaid_learn_tapping_gestures = 2131888118;

    /**
     * mermaid_long_press_again
     */
    public static final int mermaid_long_press_again = 2131888119;

    /**
     * mermaid_long_press_to_switch
     */
    public static final int mermaid_long_press_to_switch = 2131888120;

    /**
     * mermaid_more_than_10s
     */
    public static final int mermaid_more_than_10s = 2131888121;

    /**
     * mermaid_nice
     */
    public static final int mermaid_nice = 2131888123;

    /**
     * mermaid_no_sure
     */
    public static final int mermaid_no_sure = 2131888124;

    /**
     * mermaid_no_thanks
     */
    public static final int mermaid_no_thanks = 2131888125;

    /**
     * mermaid_one_out_of_three
     */
    public static final int mermaid_one_out_of_three = 2131888126;

    /**
     * mermaid_one_out_of_two
     */
    public static final int mermaid_one_out_of_two = 2131888127;

    /**
     * mermaid_pinch_and_release
     */
    public static final int mermaid_pinch_and_release = 2131888128;

    /**
     * mermaid_pinch_and_release_again
     */
    public static final int mermaid_pinch_and_release_again = 2131888129;

    /**
     * mermaid_pinch_middle
     */
    public static final int mermaid_pinch_middle = 2131888130;

    /**
     * mermaid_pinch_stem_again
     */
    public static final int mermaid_pinch_stem_again = 2131888131;

    /**
     * mermaid_pinch_stem_twice
     */
    public static final int mermaid_pinch_stem_twice = 2131888132;

    /**
     * mermaid_practice_again
     */
    public static final int mermaid_practice_again = 2131888133;

    /**
     * mermaid_practice_again_end
     */
    public static final int mermaid_practice_again_end = 2131888134;

    /**
     * mermaid_practice_is_not_completed
     */
    public static final int mermaid_practice_is_not_completed = 2131888135;

    /**
     * mermaid_press_once_again_to_resume
     */
    public static final int mermaid_press_once_again_to_resume = 2131888136;

    /**
     * mermaid_press_once_to_pause
     */
    public static final int mermaid_press_once_to_pause = 2131888137;

    /**
     * mermaid_press_twice_to_next
     */
    public static final int mermaid_press_twice_to_next = 2131888138;

    /**
     * mermaid_retry
     */
    public static final int mermaid_retry = 2131888139;

    /**
     * mermaid_smart_wear_detection
     */
    public static final int mermaid_smart_wear_detection = 2131888140;

    /**
     * mermaid_start_practicing
     */
    public static final int mermaid_start_practicing = 2131888141;

    /**
     * mermaid_three_out_of_three
     */
    public static final int mermaid_three_out_of_three = 2131888142;

    /**
     * mermaid_token_done
     */
    public static final int mermaid_token_done = 2131888143;

    /**
     * mermaid_try_again
     */
    public static final int mermaid_try_again = 2131888144;

    /**
     * mermaid_try_again_as_shown
     */
    public static final int mermaid_try_again_as_shown = 2131888145;

    /**
     * mermaid_tutorial
     */
    public static final int mermaid_tutorial = 2131888146;

    /**
     * mermaid_two_out_of_three
     */
    public static final int mermaid_two_out_of_three = 2131888147;

    /**
     * mermaid_two_out_of_two
     */
    public static final int mermaid_two_out_of_two = 2131888148;

    /**
     * mermaid_use_left_earphone_only
     */
    public static final int mermaid_use_left_earphone_only = 2131888149;

    /**
     * mermaid_use_right_earphone_only
     */
    public static final int mermaid_use_right_earphone_only = 2131888150;

    /**
     * mermaid_very_good
     */
    public static final int mermaid_very_good = 2131888151;

    /**
     * mermaid_wear_earbuds_to_continue
     */
    public static final int mermaid_wear_earbuds_to_continue = 2131888152;

    /**
     * mermaid_well
     */
    public static final int mermaid_well = 2131888153;

    /**
     * mermaid_when_ready
     */
    public static final int mermaid_when_ready = 2131888154;

    /**
     * mermaid_with_two_fingers
     */
    public static final int mermaid_with_two_fingers = 2131888155;

    /**
     * message_bluetooth_not_open
     */
    public static final int message_bluetooth_not_open = 2131888156;

    /**
     * message_device_not_pared
     */
    public static final int message_device_not_pared = 2131888157;

    /**
     * mic_permission_description
     */
    public static final int mic_permission_description = 2131888158;

    /**
     * microphone_permissions
     */
    public static final int microphone_permissions = 2131888159;

    /**
     * mobile_network_download_tips
     */
    public static final int mobile_network_download_tips = 2131888160;

    /**
     * modify_device_empty_input
     */
    public static final int modify_device_empty_input = 2131888161;

    /**
     * modify_device_location_room_irregularity_info_allspace
     */
    public static final int modify_device_location_room_irregularity_info_allspace = 2131888162;

    /**
     * modify_device_name_can_not_contains_special_characters
     */
    public static final int modify_device_name_can_not_contains_special_characters = 2131888163;

    /**
     * modify_device_name_max_word_limit_exceeded
     */
    public static final int modify_device_name_max_word_limit_exceeded = 2131888164;

    /**
     * modify_fail
     */
    public static final int modify_fail = 2131888165;

    /**
     * modify_success
     */
    public static final int modify_success = 2131888166;

    /**
     * more
     */
    public static final int more = 2131888167;

    /**
     * more_devices_supporting
     */
    public static final int more_devices_supporting = 2131888168;

    /**
     * more_settings_environment_increase_volume_instruction_new
     */
    public static final int more_settings_environment_increase_volume_instruction_new = 2131888170;

    /**
     * more_settings_environment_increase_volume_new
     */
    public static final int more_settings_environment_increase_volume_new = 2131888171;

    /**
     * more_settings_environment_perception_volume_instruction_new
     */
    public static final int more_settings_environment_perception_volume_instruction_new = 2131888172;

    /**
     * more_settings_environment_perception_volume_new
     */
    public static final int more_settings_environment_perception_volume_new = 2131888173;

    /**
     * more_tip
     */
    public static final int more_tip = 2131888174;

    /**
     * msg_go_to_open_bluetooth
     */
    public static final int msg_go_to_open_bluetooth = 2131888175;

    /**
     * msg_go_to_open_bluetooth_for_music
     */
    public static final int msg_go_to_open_bluetooth_for_music = 2131888176;

    /**
     * msg_no_network
     */
    public static final int msg_no_network = 2131888177;

    /**
     * multi_connect_primary_desc_glass
     */
    public static final int multi_connect_primary_desc_glass = 2131888213;

    /**
     * multi_connect_primary_desc_headset
     */
    public static final int multi_connect_primary_desc_headset = 2131888214;

    /**
     * music_fm
     */
    public static final int music_fm = 2131888215;

    /**
     * music_fm_content
     */
    public static final int music_fm_content = 2131888216;

    /**
     * music_fm_toast_success
     */
    public static final int music_fm_toast_success = 2131888217;

    /**
     * my_device
     */
    public static final int my_device = 2131888218;

    /**
     * my_device_model
     */
    public static final int my_device_model = 2131888219;

    /**
     * my_devices
     */
    public static final int my_devices = 2131888220;

    /**
     * nb_not_setting
     */
    public static final int nb_not_setting = 2131888221;

    /**
     * nearby_button_cancel
     */
    public static final int nearby_button_cancel = 2131888228;

    /**
     * nearby_button_connect
     */
    public static final int nearby_button_connect = 2131888229;

    /**
     * nearby_button_experience
     */
    public static final int nearby_button_experience = 2131888230;

    /**
     * nearby_button_known
     */
    public static final int nearby_button_known = 2131888231;

    /**
     * nearby_connect_failed
     */
    public static final int nearby_connect_failed = 2131888234;

    /**
     * nearby_connect_success
     */
    public static final int nearby_connect_success = 2131888235;

    /**
     * nearby_connected
     */
    public static final int nearby_connected = 2131888236;

    /**
     * nearby_connecting
     */
    public static final int nearby_connecting = 2131888237;

    /**
     * nearby_discovering
     */
    public static final int nearby_discovering = 2131888238;

    /**
     * nearby_m1_subtitle_text_media_or_call_control_headsets
     */
    public static final int nearby_m1_subtitle_text_media_or_call_control_headsets = 2131888253;

    /**
     * nearby_nemo_subtitle_text_noise_control_headsets
     */
    public static final int nearby_nemo_subtitle_text_noise_control_headsets = 2131888256;

    /**
     * nearby_notification_content_text
     */
    public static final int nearby_notification_content_text = 2131888257;

    /**
     * nearby_setup
     */
    public static final int nearby_setup = 2131888261;

    /**
     * nearby_setup_not_paired_neckband_text
     */
    public static final int nearby_setup_not_paired_neckband_text = 2131888264;

    /**
     * nearby_setup_not_paired_text
     */
    public static final int nearby_setup_not_paired_text = 2131888265;

    /**
     * nearby_setup_text
     */
    public static final int nearby_setup_text = 2131888266;

    /**
     * nearby_skip
     */
    public static final int nearby_skip = 2131888267;

    /**
     * nearby_subtitle_text_earphones_not_paired
     */
    public static final int nearby_subtitle_text_earphones_not_paired = 2131888268;

    /**
     * nearby_subtitle_text_media_or_call_control_headsets
     */
    public static final int nearby_subtitle_text_media_or_call_control_headsets = 2131888269;

    /**
     * nearby_subtitle_text_media_or_call_control_neckband
     */
    public static final int nearby_subtitle_text_media_or_call_control_neckband = 2131888272;

    /**
     * nearby_subtitle_text_noise_control_headsets
     */
    public static final int nearby_subtitle_text_noise_control_headsets = 2131888273;

    /**
     * nearby_subtitle_text_noise_control_neckband
     */
    public static final int nearby_subtitle_text_noise_control_neckband = 2131888274;

    /**
     * nearby_subtitle_text_switch_control
     */
    public static final int nearby_subtitle_text_switch_control = 2131888276;

    /**
     * nearby_subtitle_text_volume_control_headset
     */
    public static final int nearby_subtitle_text_volume_control_headset = 2131888278;

    /**
     * nearby_subtitle_text_volume_control_neckband
     */
    public static final int nearby_subtitle_text_volume_control_neckband = 2131888279;

    /**
     * nearby_title_text_media_or_call_control
     */
    public static final int nearby_title_text_media_or_call_control = 2131888289;

    /**
     * nearby_title_text_noise_control
     */
    public static final int nearby_title_text_noise_control = 2131888290;

    /**
     * nearby_title_text_switch_control
     */
    public static final int nearby_title_text_switch_control = 2131888291;

    /**
     * nearby_title_text_volume_control
     */
    public static final int nearby_title_text_volume_control = 2131888293;

    /**
     * nemo_exactly
     */
    public static final int nemo_exactly = 2131888297;

    /**
     * nemo_incall_click_title
     */
    public static final int nemo_incall_click_title = 2131888298;

    /**
     * nemo_long_hold_again_step
     */
    public static final int nemo_long_hold_again_step = 2131888299;

    /**
     * nemo_long_hold_step
     */
    public static final int nemo_long_hold_step = 2131888300;

    /**
     * nemo_long_hold_tips
     */
    public static final int nemo_long_hold_tips = 2131888301;

    /**
     * nemo_non_talking_double_click_title
     */
    public static final int nemo_non_talking_double_click_title = 2131888302;

    /**
     * nemo_perfect
     */
    public static final int nemo_perfect = 2131888303;

    /**
     * nemo_press_onces_again_tips
     */
    public static final int nemo_press_onces_again_tips = 2131888304;

    /**
     * nemo_press_onces_tips
     */
    public static final int nemo_press_onces_tips = 2131888305;

    /**
     * nemo_press_thrice_again_tips
     */
    public static final int nemo_press_thrice_again_tips = 2131888306;

    /**
     * nemo_press_thrice_step
     */
    public static final int nemo_press_thrice_step = 2131888307;

    /**
     * nemo_press_twice_step
     */
    public static final int nemo_press_twice_step = 2131888308;

    /**
     * nemo_press_twice_tips
     */
    public static final int nemo_press_twice_tips = 2131888309;

    /**
     * nemo_smart_hd_codec_title
     */
    public static final int nemo_smart_hd_codec_title = 2131888310;

    /**
     * nemo_smart_hd_description
     */
    public static final int nemo_smart_hd_description = 2131888311;

    /**
     * nemo_take_out_headset_text
     */
    public static final int nemo_take_out_headset_text = 2131888312;

    /**
     * nemo_touch_settings_heart_temp
     */
    public static final int nemo_touch_settings_heart_temp = 2131888313;

    /**
     * nemo_touch_settings_title_light_hold
     */
    public static final int nemo_touch_settings_title_light_hold = 2131888314;

    /**
     * network_Losing
     */
    public static final int network_Losing = 2131888315;

    /**
     * network_setting
     */
    public static final int network_setting = 2131888318;

    /**
     * network_tips
     */
    public static final int network_tips = 2131888319;

    /**
     * network_touch_to_retry
     */
    public static final int network_touch_to_retry = 2131888320;

    /**
     * network_unavailable
     */
    public static final int network_unavailable = 2131888321;

    /**
     * network_unstable
     */
    public static final int network_unstable = 2131888322;

    /**
     * never_shutdown
     */
    public static final int never_shutdown = 2131888323;

    /**
     * next
     */
    public static final int next = 2131888324;

    /**
     * nile_audio_ota_adjusted
     */
    public static final int nile_audio_ota_adjusted = 2131888325;

    /**
     * nile_audio_ota_bk_auto_update_desc
     */
    public static final int nile_audio_ota_bk_auto_update_desc = 2131888326;

    /**
     * nile_go_setting
     */
    public static final int nile_go_setting = 2131888327;

    /**
     * nile_left_ear_long_click_tip
     */
    public static final int nile_left_ear_long_click_tip = 2131888328;

    /**
     * nile_setting_dialog_content
     */
    public static final int nile_setting_dialog_content = 2131888329;

    /**
     * nile_setting_dialog_title
     */
    public static final int nile_setting_dialog_title = 2131888330;

    /**
     * nile_setting_long_click
     */
    public static final int nile_setting_long_click = 2131888331;

    /**
     * nile_setting_long_click_left_ear
     */
    public static final int nile_setting_long_click_left_ear = 2131888332;

    /**
     * nile_setting_powder_double_click
     */
    public static final int nile_setting_powder_double_click = 2131888333;

    /**
     * nile_setting_power_double_click_change_device
     */
    public static final int nile_setting_power_double_click_change_device = 2131888334;

    /**
     * nile_update_all_low_battary
     */
    public static final int nile_update_all_low_battary = 2131888335;

    /**
     * nile_update_download_fail
     */
    public static final int nile_update_download_fail = 2131888336;

    /**
     * nile_update_failed_bluetooth_disconnect
     */
    public static final int nile_update_failed_bluetooth_disconnect = 2131888337;

    /**
     * nile_update_install
     */
    public static final int nile_update_install = 2131888338;

    /**
     * nile_update_not_support
     */
    public static final int nile_update_not_support = 2131888339;

    /**
     * nile_update_update_failed_package
     */
    public static final int nile_update_update_failed_package = 2131888340;

    /**
     * nile_wifi_auto_sub
     */
    public static final int nile_wifi_auto_sub = 2131888341;

    /**
     * nile_wifi_auto_sub_oversea
     */
    public static final int nile_wifi_auto_sub_oversea = 2131888342;

    /**
     * no_changelog
     */
    public static final int no_changelog = 2131888343;

    /**
     * no_connect_device
     */
    public static final int no_connect_device = 2131888344;

    /**
     * no_connect_device_new
     */
    public static final int no_connect_device_new = 2131888345;

    /**
     * no_login_logout_service_msg
     */
    public static final int no_login_logout_service_msg = 2131888346;

    /**
     * no_power_consumption_details_tip
     */
    public static final int no_power_consumption_details_tip = 2131888347;

    /**
     * noise_control_setting
     */
    public static final int noise_control_setting = 2131888348;

    /**
     * noise_reduction
     */
    public static final int noise_reduction = 2131888349;

    /**
     * normal
     */
    public static final int normal = 2131888352;

    /**
     * not_first_paired
     */
    public static final int not_first_paired = 2131888353;

    /**
     * not_first_paired_tips
     */
    public static final int not_first_paired_tips = 2131888354;

    /**
     * not_found_device_help
     */
    public static final int not_found_device_help = 2131888355;

    /**
     * not_found_devices_to_connect_tips
     */
    public static final int not_found_devices_to_connect_tips = 2131888356;

    /**
     * not_sliding_forward
     */
    public static final int not_sliding_forward = 2131888357;

    /**
     * notconnected
     */
    public static final int notconnected = 2131888358;

    /**
     * notice_all
     */
    public static final int notice_all = 2131888359;

    /**
     * notice_collect_info_oversea
     */
    public static final int notice_collect_info_oversea = 2131888360;

    /**
     * notice_collected_title
     */
    public static final int notice_collected_title = 2131888361;

    /**
     * notice_confirm
     */
    public static final int notice_confirm = 2131888362;

    /**
     * notice_confirm2
     */
    public static final int notice_confirm2 = 2131888363;

    /**
     * notice_feature
     */
    public static final int notice_feature = 2131888364;

    /**
     * notice_flight
     */
    public static final int notice_flight = 2131888365;

    /**
     * notice_info
     */
    public static final int notice_info = 2131888366;

    /**
     * notice_info_cervical_health
     */
    public static final int notice_info_cervical_health = 2131888367;

    /**
     * notice_info_new
     */
    public static final int notice_info_new = 2131888368;

    /**
     * notice_main
     */
    public static final int notice_main = 2131888369;

    /**
     * notice_main_describe
     */
    public static final int notice_main_describe = 2131888370;

    /**
     * notice_not_play
     */
    public static final int notice_not_play = 2131888371;

    /**
     * notice_phone_call
     */
    public static final int notice_phone_call = 2131888372;

    /**
     * notice_play
     */
    public static final int notice_play = 2131888373;

    /**
     * notice_request_permission
     */
    public static final int notice_request_permission = 2131888374;

    /**
     * notice_request_permission_new
     */
    public static final int notice_request_permission_new = 2131888375;

    /**
     * notice_request_permission_oversea
     */
    public static final int notice_request_permission_oversea = 2131888376;

    /**
     * notice_requires_title
     */
    public static final int notice_requires_title = 2131888377;

    /**
     * notice_weather
     */
    public static final int notice_weather = 2131888378;

    /**
     * notification_content
     */
    public static final int notification_content = 2131888381;

    /**
     * nps_answer_required
     */
    public static final int nps_answer_required = 2131888383;

    /**
     * nps_card_content
     */
    public static final int nps_card_content = 2131888385;

    /**
     * nps_card_join_later
     */
    public static final int nps_card_join_later = 2131888386;

    /**
     * nps_essay_ans_hint
     */
    public static final int nps_essay_ans_hint = 2131888387;

    /**
     * nps_improve_product_experience_notice
     */
    public static final int nps_improve_product_experience_notice = 2131888389;

    /**
     * nps_network_disconnection
     */
    public static final int nps_network_disconnection = 2131888390;

    /**
     * nps_next_question
     */
    public static final int nps_next_question = 2131888391;

    /**
     * nps_over_sea_attend_nps_activity
     */
    public static final int nps_over_sea_attend_nps_activity = 2131888393;

    /**
     * nps_over_sea_entry_permission_description
     */
    public static final int nps_over_sea_entry_permission_description = 2131888394;

    /**
     * nps_over_sea_in_order
     */
    public static final int nps_over_sea_in_order = 2131888395;

    /**
     * nps_over_sea_nps_page_lable
     */
    public static final int nps_over_sea_nps_page_lable = 2131888396;

    /**
     * nps_over_sea_nps_privacy_end
     */
    public static final int nps_over_sea_nps_privacy_end = 2131888397;

    /**
     * nps_over_sea_nps_welcome_accept
     */
    public static final int nps_over_sea_nps_welcome_accept = 2131888398;

    /**
     * nps_over_sea_retail_user
     */
    public static final int nps_over_sea_retail_user = 2131888399;

    /**
     * nps_over_sea_the_input_content
     */
    public static final int nps_over_sea_the_input_content = 2131888400;

    /**
     * nps_over_sea_the_questioinnaire
     */
    public static final int nps_over_sea_the_questioinnaire = 2131888401;

    /**
     * nps_over_sea_this_questionnaire
     */
    public static final int nps_over_sea_this_questionnaire = 2131888402;

    /**
     * nps_over_sea_try_again
     */
    public static final int nps_over_sea_try_again = 2131888403;

    /**
     * nps_over_sea_you_have
     */
    public static final int nps_over_sea_you_have = 2131888404;

    /**
     * nps_privacy_end
     */
    public static final int nps_privacy_end = 2131888408;

    /**
     * nps_question
     */
    public static final int nps_question = 2131888427;

    /**
     * nps_questionnaire
     */
    public static final int nps_questionnaire = 2131888428;

    /**
     * nps_submit
     */
    public static final int nps_submit = 2131888430;

    /**
     * nps_title
     */
    public static final int nps_title = 2131888431;

    /**
     * nps_user_experience_questionnaire
     */
    public static final int nps_user_experience_questionnaire = 2131888432;

    /**
     * off_and_pass_through
     */
    public static final int off_and_pass_through = 2131888433;

    /**
     * offline_about_this
     */
    public static final int offline_about_this = 2131888434;

    /**
     * offline_activity_privacy_details
     */
    public static final int offline_activity_privacy_details = 2131888435;

    /**
     * offline_box_fid
     */
    public static final int offline_box_fid = 2131888436;

    /**
     * offline_disconnect_multi_device
     */
    public static final int offline_disconnect_multi_device = 2131888438;

    /**
     * offline_error_account
     */
    public static final int offline_error_account = 2131888439;

    /**
     * offline_error_location_content
     */
    public static final int offline_error_location_content = 2131888440;

    /**
     * offline_find_box_unactivate_warning
     */
    public static final int offline_find_box_unactivate_warning = 2131888441;

    /**
     * offline_find_device_disable_offline
     */
    public static final int offline_find_device_disable_offline = 2131888442;

    /**
     * offline_find_device_disabled_offline_describe
     */
    public static final int offline_find_device_disabled_offline_describe = 2131888443;

    /**
     * offline_find_device_enable_offline
     */
    public static final int offline_find_device_enable_offline = 2131888444;

    /**
     * offline_find_device_enable_offline_describe
     */
    public static final int offline_find_device_enable_offline_describe = 2131888445;

    /**
     * offline_find_device_enable_warning
     */
    public static final int offline_find_device_enable_warning = 2131888446;

    /**
     * offline_find_device_enabled_offline
     */
    public static final int offline_find_device_enabled_offline = 2131888447;

    /**
     * offline_find_device_enabled_offline_describe
     */
    public static final int offline_find_device_enabled_offline_describe = 2131888448;

    /**
     * offline_find_device_enabled_offline_title
     */
    public static final int offline_find_device_enabled_offline_title = 2131888449;

    /**
     * offline_find_device_headset_unmatch_warning
     */
    public static final int offline_find_device_headset_unmatch_warning = 2131888450;

    /**
     * offline_find_device_toenable_offline_title
     */
    public static final int offline_find_device_toenable_offline_title = 2131888451;

    /**
     * offline_find_device_unowner_box_warning
     */
    public static final int offline_find_device_unowner_box_warning = 2131888452;

    /**
     * offline_find_device_unowner_headset_warning
     */
    public static final int offline_find_device_unowner_headset_warning = 2131888453;

    /**
     * offline_find_headset_unactivate_warning
     */
    public static final int offline_find_headset_unactivate_warning = 2131888454;

    /**
     * offline_finding_content
     */
    public static final int offline_finding_content = 2131888455;

    /**
     * offline_finding_reminder
     */
    public static final int offline_finding_reminder = 2131888456;

    /**
     * offline_first_connect_content
     */
    public static final int offline_first_connect_content = 2131888457;

    /**
     * offline_first_connect_title
     */
    public static final int offline_first_connect_title = 2131888458;

    /**
     * offline_headset_not_ready
     */
    public static final int offline_headset_not_ready = 2131888459;

    /**
     * offline_hms_not_support
     */
    public static final int offline_hms_not_support = 2131888460;

    /**
     * offline_learn_more
     */
    public static final int offline_learn_more = 2131888461;

    /**
     * offline_left_fid
     */
    public static final int offline_left_fid = 2131888462;

    /**
     * offline_markstatus_box_notification_content
     */
    public static final int offline_markstatus_box_notification_content = 2131888463;

    /**
     * offline_markstatus_headset_notification_content
     */
    public static final int offline_markstatus_headset_notification_content = 2131888464;

    /**
     * offline_markstatus_notification_content
     */
    public static final int offline_markstatus_notification_content = 2131888465;

    /**
     * offline_privacy_link
     */
    public static final int offline_privacy_link = 2131888466;

    /**
     * offline_privacy_statement_contact
     */
    public static final int offline_privacy_statement_contact = 2131888467;

    /**
     * offline_privacy_statement_content_address
     */
    public static final int offline_privacy_statement_content_address = 2131888468;

    /**
     * offline_privacy_statement_content_info
     */
    public static final int offline_privacy_statement_content_info = 2131888469;

    /**
     * offline_privacy_statement_content_info_cancle
     */
    public static final int offline_privacy_statement_content_info_cancle = 2131888470;

    /**
     * offline_privacy_statement_content_manager
     */
    public static final int offline_privacy_statement_content_manager = 2131888471;

    /**
     * offline_privacy_statement_head
     */
    public static final int offline_privacy_statement_head = 2131888472;

    /**
     * offline_privacy_statement_stop_service
     */
    public static final int offline_privacy_statement_stop_service = 2131888473;

    /**
     * offline_privacy_statement_title_2
     */
    public static final int offline_privacy_statement_title_2 = 2131888474;

    /**
     * offline_privacy_statement_title_3
     */
    public static final int offline_privacy_statement_title_3 = 2131888475;

    /**
     * offline_privacy_statement_title_3_1
     */
    public static final int offline_privacy_statement_title_3_1 = 2131888476;

    /**
     * offline_privacy_statement_title_4
     */
    public static final int offline_privacy_statement_title_4 = 2131888477;

    /**
     * offline_privacy_stop_service
     */
    public static final int offline_privacy_stop_service = 2131888478;

    /**
     * offline_put_in_the_box
     */
    public static final int offline_put_in_the_box = 2131888481;

    /**
     * offline_reconnect_title
     */
    public static final int offline_reconnect_title = 2131888482;

    /**
     * offline_right_fid
     */
    public static final int offline_right_fid = 2131888483;

    /**
     * offline_set_enable
     */
    public static final int offline_set_enable = 2131888484;

    /**
     * offline_set_enable_tips
     */
    public static final int offline_set_enable_tips = 2131888485;

    /**
     * offline_unmarkstatus_box_notification_content
     */
    public static final int offline_unmarkstatus_box_notification_content = 2131888486;

    /**
     * offline_unmarkstatus_headset_notification_content
     */
    public static final int offline_unmarkstatus_headset_notification_content = 2131888487;

    /**
     * offline_unmarkstatus_notification_content
     */
    public static final int offline_unmarkstatus_notification_content = 2131888488;

    /**
     * one_day
     */
    public static final int one_day = 2131888489;

    /**
     * one_ear_wear_detected
     */
    public static final int one_ear_wear_detected = 2131888490;

    /**
     * one_hours
     */
    public static final int one_hours = 2131888491;

    /**
     * ongoing
     */
    public static final int ongoing = 2131888492;

    /**
     * open_bluetooth_state
     */
    public static final int open_bluetooth_state = 2131888493;

    /**
     * open_bluetooth_warn
     */
    public static final int open_bluetooth_warn = 2131888494;

    /**
     * open_bluetooth_warn_for_remove
     */
    public static final int open_bluetooth_warn_for_remove = 2131888495;

    /**
     * open_personal_information_collection
     */
    public static final int open_personal_information_collection = 2131888497;

    /**
     * open_personal_information_collection2
     */
    public static final int open_personal_information_collection2 = 2131888498;

    /**
     * open_source_license
     */
    public static final int open_source_license = 2131888499;

    /**
     * open_third_parties_info
     */
    public static final int open_third_parties_info = 2131888500;

    /**
     * opennow
     */
    public static final int opennow = 2131888501;

    /**
     * oppo_allow_notification
     */
    public static final int oppo_allow_notification = 2131888502;

    /**
     * oppo_auto_start
     */
    public static final int oppo_auto_start = 2131888503;

    /**
     * oppo_background_action
     */
    public static final int oppo_background_action = 2131888504;

    /**
     * oppo_lock_bacground
     */
    public static final int oppo_lock_bacground = 2131888505;

    /**
     * oppo_show_dialog
     */
    public static final int oppo_show_dialog = 2131888506;

    /**
     * oppo_tip_dialog
     */
    public static final int oppo_tip_dialog = 2131888507;

    /**
     * orange_any_earphone
     */
    public static final int orange_any_earphone = 2131888508;

    /**
     * orange_double_click_any_earphone
     */
    public static final int orange_double_click_any_earphone = 2131888509;

    /**
     * orange_hold_left_ear_noise_control_sub_title
     */
    public static final int orange_hold_left_ear_noise_control_sub_title = 2131888510;

    /**
     * orange_hold_right_ear_noise_control_sub_title
     */
    public static final int orange_hold_right_ear_noise_control_sub_title = 2131888511;

    /**
     * orange_long_click_any_earphone
     */
    public static final int orange_long_click_any_earphone = 2131888512;

    /**
     * orange_long_press_exchange_again_title
     */
    public static final int orange_long_press_exchange_again_title = 2131888513;

    /**
     * orange_slide_down
     */
    public static final int orange_slide_down = 2131888514;

    /**
     * orange_slide_u_d
     */
    public static final int orange_slide_u_d = 2131888515;

    /**
     * orange_slide_up
     */
    public static final int orange_slide_up = 2131888516;

    /**
     * orca_long_press_exchange_again_title
     */
    public static final int orca_long_press_exchange_again_title = 2131888517;

    /**
     * orca_long_press_to_switch
     */
    public static final int orca_long_press_to_switch = 2131888518;

    /**
     * order_by_letter
     */
    public static final int order_by_letter = 2131888521;

    /**
     * ota_bluetooth_download_failure
     */
    public static final int ota_bluetooth_download_failure = 2131888522;

    /**
     * ota_bluetooth_update_failed
     */
    public static final int ota_bluetooth_update_failed = 2131888523;

    /**
     * ota_box_cover_closed
     */
    public static final int ota_box_cover_closed = 2131888524;

    /**
     * ota_box_cover_opened
     */
    public static final int ota_box_cover_opened = 2131888525;

    /**
     * ota_box_low_battery
     */
    public static final int ota_box_low_battery = 2131888526;

    /**
     * ota_bt_not_connect_on_download
     */
    public static final int ota_bt_not_connect_on_download = 2131888527;

    /**
     * ota_data_verification_failed
     */
    public static final int ota_data_verification_failed = 2131888528;

    /**
     * ota_device_low_battery
     */
    public static final int ota_device_low_battery = 2131888529;

    /**
     * ota_device_low_battery2
     */
    public static final int ota_device_low_battery2 = 2131888530;

    /**
     * ota_device_updating
     */
    public static final int ota_device_updating = 2131888531;

    /**
     * ota_download_failed
     */
    public static final int ota_download_failed = 2131888532;

    /**
     * ota_empty_parms
     */
    public static final int ota_empty_parms = 2131888533;

    /**
     * ota_fail_to_allocate_memory
     */
    public static final int ota_fail_to_allocate_memory = 2131888534;

    /**
     * ota_failed_to_verify_image_transfer
     */
    public static final int ota_failed_to_verify_image_transfer = 2131888535;

    /**
     * ota_file_not_exist
     */
    public static final int ota_file_not_exist = 2131888536;

    /**
     * ota_firmware_download_timeout
     */
    public static final int ota_firmware_download_timeout = 2131888537;

    /**
     * ota_firmware_exception
     */
    public static final int ota_firmware_exception = 2131888538;

    /**
     * ota_firmware_package_error
     */
    public static final int ota_firmware_package_error = 2131888539;

    /**
     * ota_firmware_package_verification_failed
     */
    public static final int ota_firmware_package_verification_failed = 2131888540;

    /**
     * ota_firmware_version_error
     */
    public static final int ota_firmware_version_error = 2131888541;

    /**
     * ota_flash_erasing_failure
     */
    public static final int ota_flash_erasing_failure = 2131888542;

    /**
     * ota_header_verification_failed
     */
    public static final int ota_header_verification_failed = 2131888543;

    /**
     * ota_headset_not_in_box
     */
    public static final int ota_headset_not_in_box = 2131888544;

    /**
     * ota_headsets_not_in_box
     */
    public static final int ota_headsets_not_in_box = 2131888545;

    /**
     * ota_high_packet_loss_rate
     */
    public static final int ota_high_packet_loss_rate = 2131888546;

    /**
     * ota_invalid_data
     */
    public static final int ota_invalid_data = 2131888547;

    /**
     * ota_master_slave_headsets_not_connected
     */
    public static final int ota_master_slave_headsets_not_connected = 2131888548;

    /**
     * ota_reporting_valid_packets_time_out
     */
    public static final int ota_reporting_valid_packets_time_out = 2131888549;

    /**
     * ota_same_firmware_version
     */
    public static final int ota_same_firmware_version = 2131888550;

    /**
     * ota_success
     */
    public static final int ota_success = 2131888551;

    /**
     * ota_transfer_file_failed
     */
    public static final int ota_transfer_file_failed = 2131888552;

    /**
     * ota_transportation_verification_failed
     */
    public static final int ota_transportation_verification_failed = 2131888553;

    /**
     * ota_two_side_not_connect
     */
    public static final int ota_two_side_not_connect = 2131888554;

    /**
     * ota_unzip_failed
     */
    public static final int ota_unzip_failed = 2131888555;

    /**
     * ota_upgrade_eyeglasses
     */
    public static final int ota_upgrade_eyeglasses = 2131888556;

    /**
     * ota_upgrade_not_allowed
     */
    public static final int ota_upgrade_not_allowed = 2131888557;

    /**
     * ota_upgrade_package_size_exception
     */
    public static final int ota_upgrade_package_size_exception = 2131888558;

    /**
     * ota_upgrade_speaker
     */
    public static final int ota_upgrade_speaker = 2131888559;

    /**
     * ota_write_data_failed
     */
    public static final int ota_write_data_failed = 2131888560;

    /**
     * otter_honor_headset_user_agreement
     */
    public static final int otter_honor_headset_user_agreement = 2131888562;

    /**
     * otter_honor_privacy_statement
     */
    public static final int otter_honor_privacy_statement = 2131888563;

    /**
     * otter_honor_privacy_statement_agree
     */
    public static final int otter_honor_privacy_statement_agree = 2131888564;

    /**
     * otter_honor_privacy_statement_content
     */
    public static final int otter_honor_privacy_statement_content = 2131888565;

    /**
     * otter_honor_privacy_statement_content_overseas
     */
    public static final int otter_honor_privacy_statement_content_overseas = 2131888566;

    /**
     * otter_honor_silent_upgrade
     */
    public static final int otter_honor_silent_upgrade = 2131888567;

    /**
     * otter_touch_settings_double_click_double_title
     */
    public static final int otter_touch_settings_double_click_double_title = 2131888568;

    /**
     * otter_touch_settings_double_click_left_title
     */
    public static final int otter_touch_settings_double_click_left_title = 2131888569;

    /**
     * otter_touch_settings_double_click_right_title
     */
    public static final int otter_touch_settings_double_click_right_title = 2131888570;

    /**
     * otter_touch_settings_left_ear_and_right_ear
     */
    public static final int otter_touch_settings_left_ear_and_right_ear = 2131888571;

    /**
     * otter_touch_settings_left_ear_and_right_ear_new
     */
    public static final int otter_touch_settings_left_ear_and_right_ear_new = 2131888572;

    /**
     * otter_touch_settings_next
     */
    public static final int otter_touch_settings_next = 2131888573;

    /**
     * otter_touch_settings_previous
     */
    public static final int otter_touch_settings_previous = 2131888574;

    /**
     * pair_device_firmware_low
     */
    public static final int pair_device_firmware_low = 2131888576;

    /**
     * pass_through_external_voice
     */
    public static final int pass_through_external_voice = 2131888578;

    /**
     * percent
     */
    public static final int percent = 2131888584;

    /**
     * permission1
     */
    public static final int permission1 = 2131888585;

    /**
     * permission2
     */
    public static final int permission2 = 2131888586;

    /**
     * permission3
     */
    public static final int permission3 = 2131888587;

    /**
     * permission4
     */
    public static final int permission4 = 2131888588;

    /**
     * permission5
     */
    public static final int permission5 = 2131888589;

    /**
     * permission6
     */
    public static final int permission6 = 2131888590;

    /**
     * personal_data
     */
    public static final int personal_data = 2131888630;

    /**
     * personal_one_month
     */
    public static final int personal_one_month = 2131888631;

    /**
     * personal_one_year
     */
    public static final int personal_one_year = 2131888632;

    /**
     * personal_seven_day
     */
    public static final int personal_seven_day = 2131888633;

    /**
     * personal_three_month
     */
    public static final int personal_three_month = 2131888634;

    /**
     * piano_h_quiet_environment_for_set_up_later
     */
    public static final int piano_h_quiet_environment_for_set_up_later = 2131888640;

    /**
     * piano_h_quiet_environment_for_testing_result
     */
    public static final int piano_h_quiet_environment_for_testing_result = 2131888641;

    /**
     * piano_h_quiet_environment_for_testing_result_tip
     */
    public static final int piano_h_quiet_environment_for_testing_result_tip = 2131888642;

    /**
     * piano_h_quiet_environment_for_testing_tip
     */
    public static final int piano_h_quiet_environment_for_testing_tip = 2131888643;

    /**
     * pinch_chat
     */
    public static final int pinch_chat = 2131888644;

    /**
     * pinch_chat_aam_need_update_dialog_message
     */
    public static final int pinch_chat_aam_need_update_dialog_message = 2131888645;

    /**
     * pinch_chat_aam_not_support
     */
    public static final int pinch_chat_aam_not_support = 2131888646;

    /**
     * pinch_chat_app_need_update_dialog_pos_btn
     */
    public static final int pinch_chat_app_need_update_dialog_pos_btn = 2131888647;

    /**
     * pinch_chat_app_need_update_dialog_title
     */
    public static final int pinch_chat_app_need_update_dialog_title = 2131888648;

    /**
     * pinch_chat_func_des_title
     */
    public static final int pinch_chat_func_des_title = 2131888649;

    /**
     * pinch_chat_goto_select
     */
    public static final int pinch_chat_goto_select = 2131888650;

    /**
     * pinch_chat_guide_title
     */
    public static final int pinch_chat_guide_title = 2131888651;

    /**
     * pinch_chat_meetime_need_update_dialog_message
     */
    public static final int pinch_chat_meetime_need_update_dialog_message = 2131888652;

    /**
     * pinch_chat_meetime_not_support
     */
    public static final int pinch_chat_meetime_not_support = 2131888653;

    /**
     * pinch_chat_nice
     */
    public static final int pinch_chat_nice = 2131888654;

    /**
     * pinch_chat_open_functions
     */
    public static final int pinch_chat_open_functions = 2131888655;

    /**
     * pinch_chat_operation
     */
    public static final int pinch_chat_operation = 2131888656;

    /**
     * pinch_chat_other_equipment
     */
    public static final int pinch_chat_other_equipment = 2131888657;

    /**
     * pinch_chat_pinch_func_change_warning_dialog_message
     */
    public static final int pinch_chat_pinch_func_change_warning_dialog_message = 2131888658;

    /**
     * pinch_chat_pinch_func_change_warning_dialog_sure
     */
    public static final int pinch_chat_pinch_func_change_warning_dialog_sure = 2131888659;

    /**
     * pinch_chat_pinch_func_change_warning_dialog_title
     */
    public static final int pinch_chat_pinch_func_change_warning_dialog_title = 2131888660;

    /**
     * pinch_chat_prompt
     */
    public static final int pinch_chat_prompt = 2131888661;

    /**
     * pinch_chat_protect_detail
     */
    public static final int pinch_chat_protect_detail = 2131888662;

    /**
     * pinch_chat_protect_title
     */
    public static final int pinch_chat_protect_title = 2131888663;

    /**
     * pinch_chat_select_contact_title
     */
    public static final int pinch_chat_select_contact_title = 2131888664;

    /**
     * pinch_chat_send_massage
     */
    public static final int pinch_chat_send_massage = 2131888665;

    /**
     * pinch_chat_skills
     */
    public static final int pinch_chat_skills = 2131888666;

    /**
     * pinch_chat_switch_change_warning_dialog_message
     */
    public static final int pinch_chat_switch_change_warning_dialog_message = 2131888667;

    /**
     * pinch_chat_trial
     */
    public static final int pinch_chat_trial = 2131888668;

    /**
     * pinch_failed
     */
    public static final int pinch_failed = 2131888669;

    /**
     * pinch_gesture
     */
    public static final int pinch_gesture = 2131888670;

    /**
     * pinch_guide_text
     */
    public static final int pinch_guide_text = 2131888671;

    /**
     * pinch_left
     */
    public static final int pinch_left = 2131888672;

    /**
     * please_bind_huawei_health
     */
    public static final int please_bind_huawei_health = 2131888673;

    /**
     * please_wear_glasses
     */
    public static final int please_wear_glasses = 2131888674;

    /**
     * popular_activities
     */
    public static final int popular_activities = 2131888675;

    /**
     * privacy_dialog_detail_content
     */
    public static final int privacy_dialog_detail_content = 2131888679;

    /**
     * privacy_offline_content
     */
    public static final int privacy_offline_content = 2131888681;

    /**
     * privacy_offline_tip
     */
    public static final int privacy_offline_tip = 2131888682;

    /**
     * privacy_offline_title
     */
    public static final int privacy_offline_title = 2131888683;

    /**
     * privacy_statement_cervical_health_content_1_0
     */
    public static final int privacy_statement_cervical_health_content_1_0 = 2131888689;

    /**
     * privacy_statement_cervical_health_content_1_1_0
     */
    public static final int privacy_statement_cervical_health_content_1_1_0 = 2131888690;

    /**
     * privacy_statement_cervical_health_content_2_0
     */
    public static final int privacy_statement_cervical_health_content_2_0 = 2131888691;

    /**
     * privacy_statement_cervical_health_content_2_1
     */
    public static final int privacy_statement_cervical_health_content_2_1 = 2131888692;

    /**
     * privacy_statement_cervical_health_content_3_0
     */
    public static final int privacy_statement_cervical_health_content_3_0 = 2131888693;

    /**
     * privacy_statement_cervical_health_content_3_1_0
     */
    public static final int privacy_statement_cervical_health_content_3_1_0 = 2131888694;

    /**
     * privacy_statement_cervical_health_content_3_2_0
     */
    public static final int privacy_statement_cervical_health_content_3_2_0 = 2131888695;

    /**
     * privacy_statement_cervical_health_content_4_0
     */
    public static final int privacy_statement_cervical_health_content_4_0 = 2131888696;

    /**
     * privacy_statement_cervical_health_content_5_0
     */
    public static final int privacy_statement_cervical_health_content_5_0 = 2131888697;

    /**
     * privacy_statement_cervical_health_content_5_1
     */
    public static final int privacy_statement_cervical_health_content_5_1 = 2131888698;

    /**
     * privacy_statement_cervical_health_head
     */
    public static final int privacy_statement_cervical_health_head = 2131888699;

    /**
     * privacy_statement_cervical_health_head_1
     */
    public static final int privacy_statement_cervical_health_head_1 = 2131888700;

    /**
     * privacy_statement_cervical_health_head_2
     */
    public static final int privacy_statement_cervical_health_head_2 = 2131888701;

    /**
     * privacy_statement_cervical_health_summary
     */
    public static final int privacy_statement_cervical_health_summary = 2131888702;

    /**
     * privacy_statement_cervical_health_title_1
     */
    public static final int privacy_statement_cervical_health_title_1 = 2131888703;

    /**
     * privacy_statement_cervical_health_title_1_1
     */
    public static final int privacy_statement_cervical_health_title_1_1 = 2131888704;

    /**
     * privacy_statement_cervical_health_title_2
     */
    public static final int privacy_statement_cervical_health_title_2 = 2131888705;

    /**
     * privacy_statement_cervical_health_title_3
     */
    public static final int privacy_statement_cervical_health_title_3 = 2131888706;

    /**
     * privacy_statement_cervical_health_title_3_1
     */
    public static final int privacy_statement_cervical_health_title_3_1 = 2131888707;

    /**
     * privacy_statement_cervical_health_title_3_2
     */
    public static final int privacy_statement_cervical_health_title_3_2 = 2131888708;

    /**
     * privacy_statement_cervical_health_title_4
     */
    public static final int privacy_statement_cervical_health_title_4 = 2131888709;

    /**
     * privacy_statement_cervical_health_title_5
     */
    public static final int privacy_statement_cervical_health_title_5 = 2131888710;

    /**
     * privacy_statement_details_aam
     */
    public static final int privacy_statement_details_aam = 2131888733;

    /**
     * privacy_statement_title
     */
    public static final int privacy_statement_title = 2131888746;

    /**
     * privacy_statement_title_new
     */
    public static final int privacy_statement_title_new = 2131888764;

    /**
     * privacy_welcome
     */
    public static final int privacy_welcome = 2131888770;

    /**
     * privilege_description
     */
    public static final int privilege_description = 2131888774;

    /**
     * privilege_out_warranty
     */
    public static final int privilege_out_warranty = 2131888775;

    /**
     * privilege_repair
     */
    public static final int privilege_repair = 2131888776;

    /**
     * privilege_repair_long_effective
     */
    public static final int privilege_repair_long_effective = 2131888777;

    /**
     * privilege_repair_status
     */
    public static final int privilege_repair_status = 2131888778;

    /**
     * privilege_three_guarantees
     */
    public static final int privilege_three_guarantees = 2131888779;

    /**
     * privilege_three_guarantees_scope
     */
    public static final int privilege_three_guarantees_scope = 2131888780;

    /**
     * privilege_under_warranty
     */
    public static final int privilege_under_warranty = 2131888781;

    /**
     * privilege_valid_util
     */
    public static final int privilege_valid_util = 2131888782;

    /**
     * privilege_warranty_expiration_date
     */
    public static final int privilege_warranty_expiration_date = 2131888783;

    /**
     * privilege_warranty_status
     */
    public static final int privilege_warranty_status = 2131888784;

    /**
     * product_feature_dora_back_tips
     */
    public static final int product_feature_dora_back_tips = 2131888785;

    /**
     * product_feature_dora_broadcast_content
     */
    public static final int product_feature_dora_broadcast_content = 2131888786;

    /**
     * product_feature_dora_broadcast_tone
     */
    public static final int product_feature_dora_broadcast_tone = 2131888787;

    /**
     * product_feature_dora_contact_chat
     */
    public static final int product_feature_dora_contact_chat = 2131888788;

    /**
     * product_feature_dora_continue_setting
     */
    public static final int product_feature_dora_continue_setting = 2131888789;

    /**
     * product_feature_dora_hilinksrv_privacy_click
     */
    public static final int product_feature_dora_hilinksrv_privacy_click = 2131888790;

    /**
     * product_feature_dora_hilinksrv_privacy_tips
     */
    public static final int product_feature_dora_hilinksrv_privacy_tips = 2131888791;

    /**
     * product_feature_dora_hw_account_tips
     */
    public static final int product_feature_dora_hw_account_tips = 2131888792;

    /**
     * product_feature_dora_important_event
     */
    public static final int product_feature_dora_important_event = 2131888793;

    /**
     * product_feature_dora_not_cloud_tips
     */
    public static final int product_feature_dora_not_cloud_tips = 2131888794;

    /**
     * product_feature_dora_remind_content
     */
    public static final int product_feature_dora_remind_content = 2131888795;

    /**
     * product_feature_dora_subheader
     */
    public static final int product_feature_dora_subheader = 2131888796;

    /**
     * product_feature_dora_to_love_music
     */
    public static final int product_feature_dora_to_love_music = 2131888797;

    /**
     * prompt_language
     */
    public static final int prompt_language = 2131888798;

    /**
     * puffer_touch_settings_double_click_left_title
     */
    public static final int puffer_touch_settings_double_click_left_title = 2131888799;

    /**
     * puffer_touch_settings_double_click_rigth_title
     */
    public static final int puffer_touch_settings_double_click_rigth_title = 2131888800;

    /**
     * purpose_content
     */
    public static final int purpose_content = 2131888801;

    /**
     * quick_click_mode
     */
    public static final int quick_click_mode = 2131888802;

    /**
     * quick_remind
     */
    public static final int quick_remind = 2131888803;

    /**
     * quick_remind_flight
     */
    public static final int quick_remind_flight = 2131888804;

    /**
     * quick_remind_flight_recourse
     */
    public static final int quick_remind_flight_recourse = 2131888805;

    /**
     * quick_remind_tips_rule
     */
    public static final int quick_remind_tips_rule = 2131888806;

    /**
     * re_detection
     */
    public static final int re_detection = 2131888865;

    /**
     * recording_music
     */
    public static final int recording_music = 2131888870;

    /**
     * release_to_translate_cn
     */
    public static final int release_to_translate_cn = 2131888871;

    /**
     * release_to_translate_en
     */
    public static final int release_to_translate_en = 2131888872;

    /**
     * request_allow_text
     */
    public static final int request_allow_text = 2131888873;

    /**
     * request_cancel_text
     */
    public static final int request_cancel_text = 2131888874;

    /**
     * request_confirm_text
     */
    public static final int request_confirm_text = 2131888875;

    /**
     * request_permission
     */
    public static final int request_permission = 2131888876;

    /**
     * request_permission_use
     */
    public static final int request_permission_use = 2131888877;

    /**
     * request_scan_confirm_text
     */
    public static final int request_scan_confirm_text = 2131888878;

    /**
     * request_scan_permission
     */
    public static final int request_scan_permission = 2131888879;

    /**
     * request_system_notice_open
     */
    public static final int request_system_notice_open = 2131888880;

    /**
     * resource_down_loading
     */
    public static final int resource_down_loading = 2131888881;

    /**
     * roc_audio_update_tips
     */
    public static final int roc_audio_update_tips = 2131888884;

    /**
     * roc_cover_description
     */
    public static final int roc_cover_description = 2131888885;

    /**
     * roc_device_connect_failed
     */
    public static final int roc_device_connect_failed = 2131888886;

    /**
     * roc_device_status_unusual
     */
    public static final int roc_device_status_unusual = 2131888887;

    /**
     * roc_double_click_description
     */
    public static final int roc_double_click_description = 2131888888;

    /**
     * roc_double_click_description1
     */
    public static final int roc_double_click_description1 = 2131888889;

    /**
     * roc_double_click_description2
     */
    public static final int roc_double_click_description2 = 2131888890;

    /**
     * roc_firmware_check_failed
     */
    public static final int roc_firmware_check_failed = 2131888891;

    /**
     * roc_firmware_error
     */
    public static final int roc_firmware_error = 2131888892;

    /**
     * roc_firmware_transport_timeout
     */
    public static final int roc_firmware_transport_timeout = 2131888893;

    /**
     * roc_lock_description
     */
    public static final int roc_lock_description = 2131888894;

    /**
     * roc_press_description
     */
    public static final int roc_press_description = 2131888895;

    /**
     * roc_press_description1
     */
    public static final int roc_press_description1 = 2131888896;

    /**
     * roc_press_description2
     */
    public static final int roc_press_description2 = 2131888897;

    /**
     * roc_press_description2_title
     */
    public static final int roc_press_description2_title = 2131888898;

    /**
     * roc_press_description3
     */
    public static final int roc_press_description3 = 2131888899;

    /**
     * roc_press_description3_tips
     */
    public static final int roc_press_description3_tips = 2131888900;

    /**
     * roc_quality_first
     */
    public static final int roc_quality_first = 2131888902;

    /**
     * roc_quality_first_sub
     */
    public static final int roc_quality_first_sub = 2131888903;

    /**
     * roc_quality_mode_both
     */
    public static final int roc_quality_mode_both = 2131888904;

    /**
     * roc_quality_mode_connection
     */
    public static final int roc_quality_mode_connection = 2131888905;

    /**
     * roc_quality_mode_quality
     */
    public static final int roc_quality_mode_quality = 2131888906;

    /**
     * roc_quality_mode_quality_sub
     */
    public static final int roc_quality_mode_quality_sub = 2131888907;

    /**
     * roc_quality_mode_title
     */
    public static final int roc_quality_mode_title = 2131888908;

    /**
     * roc_slide_back_forth
     */
    public static final int roc_slide_back_forth = 2131888909;

    /**
     * roc_slide_back_forth_description
     */
    public static final int roc_slide_back_forth_description = 2131888910;

    /**
     * roc_smart_quality_off
     */
    public static final int roc_smart_quality_off = 2131888911;

    /**
     * roc_smart_quality_on
     */
    public static final int roc_smart_quality_on = 2131888912;

    /**
     * roc_smart_quality_sub
     */
    public static final int roc_smart_quality_sub = 2131888913;

    /**
     * roc_smart_quality_title
     */
    public static final int roc_smart_quality_title = 2131888914;

    /**
     * roc_stability_first
     */
    public static final int roc_stability_first = 2131888915;

    /**
     * roc_stability_first_sub
     */
    public static final int roc_stability_first_sub = 2131888916;

    /**
     * roc_touch_lock
     */
    public static final int roc_touch_lock = 2131888917;

    /**
     * roc_touch_look_dialog_confirm
     */
    public static final int roc_touch_look_dialog_confirm = 2131888918;

    /**
     * roc_touch_look_dialog_msg
     */
    public static final int roc_touch_look_dialog_msg = 2131888919;

    /**
     * roc_touch_look_dialog_title
     */
    public static final int roc_touch_look_dialog_title = 2131888920;

    /**
     * roc_touch_settings_cover_title
     */
    public static final int roc_touch_settings_cover_title = 2131888921;

    /**
     * roc_touch_settings_double_click_title
     */
    public static final int roc_touch_settings_double_click_title = 2131888922;

    /**
     * roc_touch_settings_press_title
     */
    public static final int roc_touch_settings_press_title = 2131888923;

    /**
     * roc_touch_settings_slide_back_fount
     */
    public static final int roc_touch_settings_slide_back_fount = 2131888924;

    /**
     * roc_touch_settings_slide_up_down
     */
    public static final int roc_touch_settings_slide_up_down = 2131888925;

    /**
     * roc_touch_unlock
     */
    public static final int roc_touch_unlock = 2131888926;

    /**
     * roc_update_all_low_battary
     */
    public static final int roc_update_all_low_battary = 2131888927;

    /**
     * roc_update_not_support
     */
    public static final int roc_update_not_support = 2131888928;

    /**
     * roc_update_param_error
     */
    public static final int roc_update_param_error = 2131888929;

    /**
     * roc_update_status_failed
     */
    public static final int roc_update_status_failed = 2131888930;

    /**
     * roc_update_success_tips
     */
    public static final int roc_update_success_tips = 2131888931;

    /**
     * roc_update_write_data_error
     */
    public static final int roc_update_write_data_error = 2131888932;

    /**
     * saga_click_images_description
     */
    public static final int saga_click_images_description = 2131888935;

    /**
     * saga_double_click_in_call_setting
     */
    public static final int saga_double_click_in_call_setting = 2131888936;

    /**
     * saga_double_click_left_setting
     */
    public static final int saga_double_click_left_setting = 2131888937;

    /**
     * saga_double_click_right_setting
     */
    public static final int saga_double_click_right_setting = 2131888938;

    /**
     * saga_fit_level_fail_title
     */
    public static final int saga_fit_level_fail_title = 2131888939;

    /**
     * saga_three_click_title
     */
    public static final int saga_three_click_title = 2131888948;

    /**
     * scaning_tip
     */
    public static final int scaning_tip = 2131888950;

    /**
     * scaning_tip_all
     */
    public static final int scaning_tip_all = 2131888951;

    /**
     * scaning_tip_all_new
     */
    public static final int scaning_tip_all_new = 2131888952;

    /**
     * scaning_tip_permission
     */
    public static final int scaning_tip_permission = 2131888953;

    /**
     * search_default_question_content
     */
    public static final int search_default_question_content = 2131888954;

    /**
     * search_menu_title
     */
    public static final int search_menu_title = 2131888955;

    /**
     * search_no_result
     */
    public static final int search_no_result = 2131888956;

    /**
     * second_pair
     */
    public static final int second_pair = 2131888957;

    /**
     * second_pair_tips
     */
    public static final int second_pair_tips = 2131888958;

    /**
     * select_age_content_text
     */
    public static final int select_age_content_text = 2131888959;

    /**
     * select_all
     */
    public static final int select_all = 2131888960;

    /**
     * select_device
     */
    public static final int select_device = 2131888961;

    /**
     * select_sexes
     */
    public static final int select_sexes = 2131888962;

    /**
     * select_sexes_content_text
     */
    public static final int select_sexes_content_text = 2131888963;

    /**
     * select_translation_mode
     */
    public static final int select_translation_mode = 2131888964;

    /**
     * self_service_download_android_update
     */
    public static final int self_service_download_android_update = 2131888973;

    /**
     * selfservice_edit_clear
     */
    public static final int selfservice_edit_clear = 2131888974;

    /**
     * selfservice_frequentlyaskedquestions
     */
    public static final int selfservice_frequentlyaskedquestions = 2131888975;

    /**
     * selfservice_historical_search
     */
    public static final int selfservice_historical_search = 2131888976;

    /**
     * selfservice_seach_edit
     */
    public static final int selfservice_seach_edit = 2131888977;

    /**
     * selfservice_seach_edit_hint
     */
    public static final int selfservice_seach_edit_hint = 2131888978;

    /**
     * selfservice_seach_empty
     */
    public static final int selfservice_seach_empty = 2131888979;

    /**
     * selfservice_troubleshooting
     */
    public static final int selfservice_troubleshooting = 2131888980;

    /**
     * sensor_calibration
     */
    public static final int sensor_calibration = 2131888981;

    /**
     * sensor_calibration_prompt
     */
    public static final int sensor_calibration_prompt = 2131888982;

    /**
     * sensor_information
     */
    public static final int sensor_information = 2131888983;

    /**
     * sensor_purpose_content
     */
    public static final int sensor_purpose_content = 2131888984;

    /**
     * sensor_text_calibration
     */
    public static final int sensor_text_calibration = 2131888985;

    /**
     * service_card
     */
    public static final int service_card = 2131888986;

    /**
     * sexes
     */
    public static final int sexes = 2131888987;

    /**
     * shark_touch_double_left_click
     */
    public static final int shark_touch_double_left_click = 2131888988;

    /**
     * shark_touch_double_right_click
     */
    public static final int shark_touch_double_right_click = 2131888989;

    /**
     * shark_touch_setting_open_noise
     */
    public static final int shark_touch_setting_open_noise = 2131888990;

    /**
     * shark_touch_setting_play_next
     */
    public static final int shark_touch_setting_play_next = 2131888991;

    /**
     * short_audio
     */
    public static final int short_audio = 2131888992;

    /**
     * short_audio_delay
     */
    public static final int short_audio_delay = 2131888994;

    /**
     * short_audio_dialog_content_dora_close
     */
    public static final int short_audio_dialog_content_dora_close = 2131888995;

    /**
     * short_audio_dialog_content_dora_open
     */
    public static final int short_audio_dialog_content_dora_open = 2131888996;

    /**
     * short_audio_dialog_content_other
     */
    public static final int short_audio_dialog_content_other = 2131888997;

    /**
     * short_audio_fmunstall_content
     */
    public static final int short_audio_fmunstall_content = 2131888998;

    /**
     * short_audio_hints
     */
    public static final int short_audio_hints = 2131888999;

    /**
     * short_audio_hold_left
     */
    public static final int short_audio_hold_left = 2131889000;

    /**
     * short_audio_hold_left_lens
     */
    public static final int short_audio_hold_left_lens = 2131889001;

    /**
     * short_audio_hold_right
     */
    public static final int short_audio_hold_right = 2131889002;

    /**
     * short_audio_install
     */
    public static final int short_audio_install = 2131889003;

    /**
     * short_audio_oversea_support
     */
    public static final int short_audio_oversea_support = 2131889004;

    /**
     * short_audio_pinch_func_change_warning_dialog_message
     */
    public static final int short_audio_pinch_func_change_warning_dialog_message = 2131889005;

    /**
     * short_audio_pinch_left
     */
    public static final int short_audio_pinch_left = 2131889006;

    /**
     * short_audio_pinch_right
     */
    public static final int short_audio_pinch_right = 2131889007;

    /**
     * short_audio_reset
     */
    public static final int short_audio_reset = 2131889008;

    /**
     * short_audio_settings
     */
    public static final int short_audio_settings = 2131889009;

    /**
     * short_audio_start
     */
    public static final int short_audio_start = 2131889010;

    /**
     * short_audio_support
     */
    public static final int short_audio_support = 2131889011;

    /**
     * short_audio_three_click_left
     */
    public static final int short_audio_three_click_left = 2131889012;

    /**
     * short_audio_three_click_left_touch_area
     */
    public static final int short_audio_three_click_left_touch_area = 2131889013;

    /**
     * short_audio_three_click_right
     */
    public static final int short_audio_three_click_right = 2131889014;

    /**
     * short_audio_three_click_right_touch_area
     */
    public static final int short_audio_three_click_right_touch_area = 2131889015;

    /**
     * short_audio_tips
     */
    public static final int short_audio_tips = 2131889016;

    /**
     * short_audio_tips_alerts_tips
     */
    public static final int short_audio_tips_alerts_tips = 2131889018;

    /**
     * short_audio_tips_rule
     */
    public static final int short_audio_tips_rule = 2131889019;

    /**
     * short_audio_tips_rule_lens
     */
    public static final int short_audio_tips_rule_lens = 2131889020;

    /**
     * short_audio_tips_rule_lens_new
     */
    public static final int short_audio_tips_rule_lens_new = 2131889021;

    /**
     * short_audio_tips_rule_pinch
     */
    public static final int short_audio_tips_rule_pinch = 2131889022;

    /**
     * short_audio_tips_rule_three_click
     */
    public static final int short_audio_tips_rule_three_click = 2131889023;

    /**
     * short_audio_tips_title
     */
    public static final int short_audio_tips_title = 2131889024;

    /**
     * short_audio_unstall
     */
    public static final int short_audio_unstall = 2131889025;

    /**
     * short_cut_access_tip
     */
    public static final int short_cut_access_tip = 2131889026;

    /**
     * shortcut
     */
    public static final int shortcut = 2131889027;

    /**
     * show_dialog_content
     */
    public static final int show_dialog_content = 2131889028;

    /**
     * silence_warning_tip
     */
    public static final int silence_warning_tip = 2131889029;

    /**
     * silence_warning_tip_new
     */
    public static final int silence_warning_tip_new = 2131889030;

    /**
     * smart_audio_plugin
     */
    public static final int smart_audio_plugin = 2131889031;

    /**
     * smart_charge
     */
    public static final int smart_charge = 2131889032;

    /**
     * smart_charge_cancel_tip_text
     */
    public static final int smart_charge_cancel_tip_text = 2131889033;

    /**
     * smart_charge_desc
     */
    public static final int smart_charge_desc = 2131889034;

    /**
     * smart_charge_more_desc
     */
    public static final int smart_charge_more_desc = 2131889035;

    /**
     * smart_charge_text
     */
    public static final int smart_charge_text = 2131889036;

    /**
     * smart_charge_the_cancel_tip_text
     */
    public static final int smart_charge_the_cancel_tip_text = 2131889037;

    /**
     * smart_charge_tip_text
     */
    public static final int smart_charge_tip_text = 2131889038;

    /**
     * smart_decoder_title
     */
    public static final int smart_decoder_title = 2131889039;

    /**
     * smart_detect
     */
    public static final int smart_detect = 2131889040;

    /**
     * smart_game_tips
     */
    public static final int smart_game_tips = 2131889041;

    /**
     * smart_game_title
     */
    public static final int smart_game_title = 2131889042;

    /**
     * smart_hd_decoder_title
     */
    public static final int smart_hd_decoder_title = 2131889043;

    /**
     * smart_hd_description
     */
    public static final int smart_hd_description = 2131889044;

    /**
     * smart_hd_description_1
     */
    public static final int smart_hd_description_1 = 2131889045;

    /**
     * smart_life_plug_in_version
     */
    public static final int smart_life_plug_in_version = 2131889046;

    /**
     * smart_pass_throught
     */
    public static final int smart_pass_throught = 2131889047;

    /**
     * smart_passthrough_revert
     */
    public static final int smart_passthrough_revert = 2131889048;

    /**
     * smart_passthrough_revert_tip
     */
    public static final int smart_passthrough_revert_tip = 2131889049;

    /**
     * smart_tellegent_notice
     */
    public static final int smart_tellegent_notice = 2131889050;

    /**
     * sound_card
     */
    public static final int sound_card = 2131889051;

    /**
     * sound_effect
     */
    public static final int sound_effect = 2131889052;

    /**
     * spatial_audio
     */
    public static final int spatial_audio = 2131889053;

    /**
     * spatial_audio_download_fail_toast
     */
    public static final int spatial_audio_download_fail_toast = 2131889058;

    /**
     * spatial_audio_experience
     */
    public static final int spatial_audio_experience = 2131889059;

    /**
     * spatial_audio_experience_honey
     */
    public static final int spatial_audio_experience_honey = 2131889060;

    /**
     * spatial_audio_fixed
     */
    public static final int spatial_audio_fixed = 2131889062;

    /**
     * spatial_audio_follow
     */
    public static final int spatial_audio_follow = 2131889063;

    /**
     * spatial_audio_honey
     */
    public static final int spatial_audio_honey = 2131889066;

    /**
     * spatial_audio_mode
     */
    public static final int spatial_audio_mode = 2131889067;

    /**
     * spatial_audio_mode_cinemas
     */
    public static final int spatial_audio_mode_cinemas = 2131889068;

    /**
     * spatial_audio_mode_default
     */
    public static final int spatial_audio_mode_default = 2131889069;

    /**
     * spatial_audio_mode_listen_book
     */
    public static final int spatial_audio_mode_listen_book = 2131889070;

    /**
     * spatial_audio_mode_music_hall
     */
    public static final int spatial_audio_mode_music_hall = 2131889071;

    /**
     * spatial_audio_new_tips
     */
    public static final int spatial_audio_new_tips = 2131889073;

    /**
     * spatial_audio_new_tips_dove1
     */
    public static final int spatial_audio_new_tips_dove1 = 2131889074;

    /**
     * spatial_audio_new_tips_dove2
     */
    public static final int spatial_audio_new_tips_dove2 = 2131889075;

    /**
     * spatial_audio_new_tips_dove3
     */
    public static final int spatial_audio_new_tips_dove3 = 2131889076;

    /**
     * spatial_audio_new_tips_dove4
     */
    public static final int spatial_audio_new_tips_dove4 = 2131889077;

    /**
     * spatial_audio_new_tips_honey
     */
    public static final int spatial_audio_new_tips_honey = 2131889078;

    /**
     * spatial_audio_tips
     */
    public static final int spatial_audio_tips = 2131889081;

    /**
     * start_calibration
     */
    public static final int start_calibration = 2131889088;

    /**
     * start_calibration_prompt
     */
    public static final int start_calibration_prompt = 2131889089;

    /**
     * start_using
     */
    public static final int start_using = 2131889090;

    /**
     * status_bar_notification_info_overflow
     */
    public static final int status_bar_notification_info_overflow = 2131889091;

    /**
     * stop_health_care_content
     */
    public static final int stop_health_care_content = 2131889092;

    /**
     * storage_permission_description
     */
    public static final int storage_permission_description = 2131889093;

    /**
     * sub_title_left_three_click_noise_control_mode
     */
    public static final int sub_title_left_three_click_noise_control_mode = 2131889094;

    /**
     * sub_title_right_three_click_noise_control_mode
     */
    public static final int sub_title_right_three_click_noise_control_mode = 2131889095;

    /**
     * support_description
     */
    public static final int support_description = 2131889096;

    /**
     * swipe_forward
     */
    public static final int swipe_forward = 2131889097;

    /**
     * system_notice_not_open
     */
    public static final int system_notice_not_open = 2131889098;

    /**
     * system_notice_oversea
     */
    public static final int system_notice_oversea = 2131889099;

    /**
     * tab_find
     */
    public static final int tab_find = 2131889101;

    /**
     * tap_either_blue_area_twice_to_pause_the_music
     */
    public static final int tap_either_blue_area_twice_to_pause_the_music = 2131889102;

    /**
     * tap_voice_assistant_tap_assistant
     */
    public static final int tap_voice_assistant_tap_assistant = 2131889103;

    /**
     * tap_voice_assistant_tap_smart_assistant
     */
    public static final int tap_voice_assistant_tap_smart_assistant = 2131889104;

    /**
     * telephone_permissions
     */
    public static final int telephone_permissions = 2131889105;

    /**
     * tell_you_later
     */
    public static final int tell_you_later = 2131889106;

    /**
     * temper_error
     */
    public static final int temper_error = 2131889107;

    /**
     * temper_wears_time_deficient
     */
    public static final int temper_wears_time_deficient = 2131889108;

    /**
     * temper_wears_time_less1
     */
    public static final int temper_wears_time_less1 = 2131889109;

    /**
     * the_trial
     */
    public static final int the_trial = 2131889110;

    /**
     * theme_app
     */
    public static final int theme_app = 2131889111;

    /**
     * theme_default
     */
    public static final int theme_default = 2131889112;

    /**
     * theme_detail
     */
    public static final int theme_detail = 2131889113;

    /**
     * theme_download_cancel
     */
    public static final int theme_download_cancel = 2131889114;

    /**
     * theme_download_text
     */
    public static final int theme_download_text = 2131889115;

    /**
     * theme_in_use
     */
    public static final int theme_in_use = 2131889116;

    /**
     * theme_more
     */
    public static final int theme_more = 2131889117;

    /**
     * theme_more_topics
     */
    public static final int theme_more_topics = 2131889118;

    /**
     * theme_network_exception
     */
    public static final int theme_network_exception = 2131889119;

    /**
     * theme_official
     */
    public static final int theme_official = 2131889120;

    /**
     * theme_resource_download
     */
    public static final int theme_resource_download = 2131889121;

    /**
     * theme_resource_update
     */
    public static final int theme_resource_update = 2131889122;

    /**
     * theme_tips
     */
    public static final int theme_tips = 2131889123;

    /**
     * theme_unpublish_tips
     */
    public static final int theme_unpublish_tips = 2131889124;

    /**
     * theme_use
     */
    public static final int theme_use = 2131889125;

    /**
     * theme_used
     */
    public static final int theme_used = 2131889126;

    /**
     * third_party_notification_bar_content
     */
    public static final int third_party_notification_bar_content = 2131889127;

    /**
     * third_party_notification_bar_content_double
     */
    public static final int third_party_notification_bar_content_double = 2131889128;

    /**
     * three_side_touch_area_to_switch
     */
    public static final int three_side_touch_area_to_switch = 2131889129;

    /**
     * three_side_touch_area_to_switch_title
     */
    public static final int three_side_touch_area_to_switch_title = 2131889130;

    /**
     * three_taps_to_switch
     */
    public static final int three_taps_to_switch = 2131889131;

    /**
     * tip_cant_set_four_mode
     */
    public static final int tip_cant_set_four_mode = 2131889132;

    /**
     * tip_find_device
     */
    public static final int tip_find_device = 2131889134;

    /**
     * tip_invalid_input_device
     */
    public static final int tip_invalid_input_device = 2131889135;

    /**
     * title_go_to_open_bluetooth
     */
    public static final int title_go_to_open_bluetooth = 2131889142;

    /**
     * toast_noise_control
     */
    public static final int toast_noise_control = 2131889143;

    /**
     * toast_voice_enhance
     */
    public static final int toast_voice_enhance = 2131889144;

    /**
     * top
     */
    public static final int top = 2131889145;

    /**
     * touch_again_exit
     */
    public static final int touch_again_exit = 2131889146;

    /**
     * touchsetting_double_click
     */
    public static final int touchsetting_double_click = 2131889148;

    /**
     * translate_add_shortcut
     */
    public static final int translate_add_shortcut = 2131889149;

    /**
     * translate_chinese_cn
     */
    public static final int translate_chinese_cn = 2131889150;

    /**
     * translate_chinese_en
     */
    public static final int translate_chinese_en = 2131889151;

    /**
     * translate_english_cn
     */
    public static final int translate_english_cn = 2131889152;

    /**
     * translate_english_en
     */
    public static final int translate_english_en = 2131889153;

    /**
     * translate_function_desc
     */
    public static final int translate_function_desc = 2131889154;

    /**
     * translate_history_function
     */
    public static final int translate_history_function = 2131889155;

    /**
     * translate_item_hints
     */
    public static final int translate_item_hints = 2131889156;

    /**
     * translate_listening_cn
     */
    public static final int translate_listening_cn = 2131889157;

    /**
     * translate_listening_en
     */
    public static final int translate_listening_en = 2131889158;

    /**
     * translate_no
     */
    public static final int translate_no = 2131889159;

    /**
     * translate_record
     */
    public static final int translate_record = 2131889160;

    /**
     * translate_save_history
     */
    public static final int translate_save_history = 2131889161;

    /**
     * translate_start_interp
     */
    public static final int translate_start_interp = 2131889162;

    /**
     * translate_start_talk_cn
     */
    public static final int translate_start_talk_cn = 2131889163;

    /**
     * translate_start_talk_en
     */
    public static final int translate_start_talk_en = 2131889164;

    /**
     * translate_stop_interp
     */
    public static final int translate_stop_interp = 2131889165;

    /**
     * translate_stop_talk_cn
     */
    public static final int translate_stop_talk_cn = 2131889166;

    /**
     * translate_stop_talk_en
     */
    public static final int translate_stop_talk_en = 2131889167;

    /**
     * translate_swaps_language
     */
    public static final int translate_swaps_language = 2131889168;

    /**
     * translate_translating_cn
     */
    public static final int translate_translating_cn = 2131889169;

    /**
     * translate_translating_en
     */
    public static final int translate_translating_en = 2131889170;

    /**
     * translating_exits
     */
    public static final int translating_exits = 2131889171;

    /**
     * translation_fail
     */
    public static final int translation_fail = 2131889172;

    /**
     * translation_headphones_no_sound_cn
     */
    public static final int translation_headphones_no_sound_cn = 2131889173;

    /**
     * translation_headphones_no_sound_en
     */
    public static final int translation_headphones_no_sound_en = 2131889174;

    /**
     * translation_phone_no_sound_cn
     */
    public static final int translation_phone_no_sound_cn = 2131889175;

    /**
     * translation_phone_no_sound_en
     */
    public static final int translation_phone_no_sound_en = 2131889176;

    /**
     * translation_reminder_fail_cn
     */
    public static final int translation_reminder_fail_cn = 2131889177;

    /**
     * translator_name
     */
    public static final int translator_name = 2131889178;

    /**
     * try_now
     */
    public static final int try_now = 2131889180;

    /**
     * tv_entry_title_text
     */
    public static final int tv_entry_title_text = 2131889182;

    /**
     * tv_screen_broadcast_tips
     */
    public static final int tv_screen_broadcast_tips = 2131889183;

    /**
     * tv_volumeadjust_title_text
     */
    public static final int tv_volumeadjust_title_text = 2131889184;

    /**
     * ulc_setting_guide_non_first_pairing_tips
     */
    public static final int ulc_setting_guide_non_first_pairing_tips = 2131889185;

    /**
     * ulc_touch_settings_press_decrease_volume
     */
    public static final int ulc_touch_settings_press_decrease_volume = 2131889186;

    /**
     * ulc_touch_settings_press_increase_volume
     */
    public static final int ulc_touch_settings_press_increase_volume = 2131889187;

    /**
     * undata
     */
    public static final int undata = 2131889188;

    /**
     * update_attention
     */
    public static final int update_attention = 2131889189;

    /**
     * update_language_list
     */
    public static final int update_language_list = 2131889193;

    /**
     * update_tips_title
     */
    public static final int update_tips_title = 2131889194;

    /**
     * updating_tips
     */
    public static final int updating_tips = 2131889196;

    /**
     * use_for_broadcasts
     */
    public static final int use_for_broadcasts = 2131889219;

    /**
     * use_for_read_broadcasts
     */
    public static final int use_for_read_broadcasts = 2131889220;

    /**
     * use_location_des
     */
    public static final int use_location_des = 2131889221;

    /**
     * use_purpose
     */
    public static final int use_purpose = 2131889222;

    /**
     * use_record_des
     */
    public static final int use_record_des = 2131889223;

    /**
     * use_record_des_new
     */
    public static final int use_record_des_new = 2131889224;

    /**
     * use_scenarios
     */
    public static final int use_scenarios = 2131889225;

    /**
     * use_storage_des
     */
    public static final int use_storage_des = 2131889226;

    /**
     * use_storage_des_new
     */
    public static final int use_storage_des_new = 2131889227;

    /**
     * user_exp_contain1
     */
    public static final int user_exp_contain1 = 2131889230;

    /**
     * user_exp_contain2
     */
    public static final int user_exp_contain2 = 2131889231;

    /**
     * user_id
     */
    public static final int user_id = 2131889232;

    /**
     * user_id_purpose_content
     */
    public static final int user_id_purpose_content = 2131889233;

    /**
     * user_protocol_title
     */
    public static final int user_protocol_title = 2131889234;

    /**
     * user_protocol_title_new
     */
    public static final int user_protocol_title_new = 2131889235;

    /**
     * vdp_downloading
     */
    public static final int vdp_downloading = 2131889236;

    /**
     * vdp_list_updating
     */
    public static final int vdp_list_updating = 2131889237;

    /**
     * vdp_transmitting
     */
    public static final int vdp_transmitting = 2131889238;

    /**
     * version_check_already_latest_version
     */
    public static final int version_check_already_latest_version = 2131889239;

    /**
     * version_check_app_upgrade_toast
     */
    public static final int version_check_app_upgrade_toast = 2131889240;

    /**
     * version_check_comm_notification_context
     */
    public static final int version_check_comm_notification_context = 2131889241;

    /**
     * version_check_details
     */
    public static final int version_check_details = 2131889242;

    /**
     * version_check_fireware_upgrade_fail
     */
    public static final int version_check_fireware_upgrade_fail = 2131889243;

    /**
     * version_check_firmware_version_name
     */
    public static final int version_check_firmware_version_name = 2131889244;

    /**
     * version_check_for_updates
     */
    public static final int version_check_for_updates = 2131889245;

    /**
     * version_check_found_new_version
     */
    public static final int version_check_found_new_version = 2131889246;

    /**
     * version_check_found_upgrade_content
     */
    public static final int version_check_found_upgrade_content = 2131889247;

    /**
     * version_check_glasses_firmware_version_name
     */
    public static final int version_check_glasses_firmware_version_name = 2131889248;

    /**
     * version_check_loading_necessary_info
     */
    public static final int version_check_loading_necessary_info = 2131889249;

    /**
     * version_check_name
     */
    public static final int version_check_name = 2131889250;

    /**
     * version_check_now_upgrade
     */
    public static final int version_check_now_upgrade = 2131889251;

    /**
     * version_check_spp_disconnected
     */
    public static final int version_check_spp_disconnected = 2131889252;

    /**
     * version_check_upcoming_update
     */
    public static final int version_check_upcoming_update = 2131889253;

    /**
     * version_check_update_failed
     */
    public static final int version_check_update_failed = 2131889254;

    /**
     * version_check_updating
     */
    public static final int version_check_updating = 2131889255;

    /**
     * version_check_upgrade
     */
    public static final int version_check_upgrade = 2131889256;

    /**
     * version_check_upgrade_step_tips
     */
    public static final int version_check_upgrade_step_tips = 2131889257;

    /**
     * version_check_waiting_updating_complete
     */
    public static final int version_check_waiting_updating_complete = 2131889258;

    /**
     * view_details
     */
    public static final int view_details = 2131889259;

    /**
     * vivo_allow_notification
     */
    public static final int vivo_allow_notification = 2131889260;

    /**
     * vivo_auto_start
     */
    public static final int vivo_auto_start = 2131889261;

    /**
     * vivo_background_action
     */
    public static final int vivo_background_action = 2131889262;

    /**
     * vivo_lock_bacground
     */
    public static final int vivo_lock_bacground = 2131889263;

    /**
     * vivo_origin_auto_start
     */
    public static final int vivo_origin_auto_start = 2131889264;

    /**
     * vivo_origin_show_dialog
     */
    public static final int vivo_origin_show_dialog = 2131889265;

    /**
     * vivo_show_dialog
     */
    public static final int vivo_show_dialog = 2131889266;

    /**
     * voice_assistant
     */
    public static final int voice_assistant = 2131889267;

    /**
     * voice_assistant_dialog_content_VA_open_left
     */
    public static final int voice_assistant_dialog_content_VA_open_left = 2131889268;

    /**
     * voice_assistant_dialog_content_VA_open_right
     */
    public static final int voice_assistant_dialog_content_VA_open_right = 2131889269;

    /**
     * voice_assistant_headp_double_click_tips
     */
    public static final int voice_assistant_headp_double_click_tips = 2131889270;

    /**
     * voice_assistant_headp_double_smart_assistant
     */
    public static final int voice_assistant_headp_double_smart_assistant = 2131889271;

    /**
     * voice_assistant_headp_tips
     */
    public static final int voice_assistant_headp_tips = 2131889272;

    /**
     * voice_assistant_sub_title
     */
    public static final int voice_assistant_sub_title = 2131889273;

    /**
     * voice_assistant_tip
     */
    public static final int voice_assistant_tip = 2131889274;

    /**
     * voice_assistant_tips_rule
     */
    public static final int voice_assistant_tips_rule = 2131889275;

    /**
     * voice_road_used
     */
    public static final int voice_road_used = 2131889276;

    /**
     * voice_wakeup_reminder_title
     */
    public static final int voice_wakeup_reminder_title = 2131889278;

    /**
     * voice_wakeup_tips
     */
    public static final int voice_wakeup_tips = 2131889280;

    /**
     * voice_wakeup_tips_headset
     */
    public static final int voice_wakeup_tips_headset = 2131889281;

    /**
     * voice_wakeup_title
     */
    public static final int voice_wakeup_title = 2131889282;

    /**
     * volume_detection
     */
    public static final int volume_detection = 2131889283;

    /**
     * walrus_settings_double_click
     */
    public static final int walrus_settings_double_click = 2131889285;

    /**
     * walrus_settings_double_click_image_content
     */
    public static final int walrus_settings_double_click_image_content = 2131889286;

    /**
     * walrus_settings_double_click_image_title
     */
    public static final int walrus_settings_double_click_image_title = 2131889287;

    /**
     * walrus_settings_long_click
     */
    public static final int walrus_settings_long_click = 2131889288;

    /**
     * walrus_settings_long_click_image_content
     */
    public static final int walrus_settings_long_click_image_content = 2131889289;

    /**
     * walrus_settings_long_click_image_title
     */
    public static final int walrus_settings_long_click_image_title = 2131889290;

    /**
     * walrus_settings_long_click_noise_control_sub
     */
    public static final int walrus_settings_long_click_noise_control_sub = 2131889291;

    /**
     * walrus_settings_nothing
     */
    public static final int walrus_settings_nothing = 2131889292;

    /**
     * wearing_guidance
     */
    public static final int wearing_guidance = 2131889297;

    /**
     * wearing_guidance_adjusting_the_position_desc
     */
    public static final int wearing_guidance_adjusting_the_position_desc = 2131889298;

    /**
     * wearing_guidance_adjusting_the_position_horizontal_desc
     */
    public static final int wearing_guidance_adjusting_the_position_horizontal_desc = 2131889299;

    /**
     * wearing_guidance_preparation_desc
     */
    public static final int wearing_guidance_preparation_desc = 2131889300;

    /**
     * wearing_the_headset
     */
    public static final int wearing_the_headset = 2131889301;

    /**
     * welcome
     */
    public static final int welcome = 2131889303;

    /**
     * welcome_name
     */
    public static final int welcome_name = 2131889304;

    /**
     * wind_noise_mode
     */
    public static final int wind_noise_mode = 2131889305;

    /**
     * xiao_chang
     */
    public static final int xiao_chang = 2131889306;

    /**
     * xiaoyi_control_headphones
     */
    public static final int xiaoyi_control_headphones = 2131889307;

    /**
     * xm_allow_notification
     */
    public static final int xm_allow_notification = 2131889309;

    /**
     * xm_auto_start
     */
    public static final int xm_auto_start = 2131889310;

    /**
     * xm_background_action
     */
    public static final int xm_background_action = 2131889311;

    /**
     * xm_background_dialog
     */
    public static final int xm_background_dialog = 2131889312;

    /**
     * xm_lock_bacground
     */
    public static final int xm_lock_bacground = 2131889313;

    /**
     * The only constructor is private and the class is final, so it can neither be instantiated
     * nor subclassed. Its body is empty because all state lives in the compile-time constants
     * above, and reading them needs no instance.
     */
    private R$string() {
    }
}
