package com.huawei.emuisettingmenu;

/**
 * Holds the int IDs of string resources as compile-time constants. Java copies each value into
 * every class that reads it, so changing a value here does not reach classes that were built
 * against the old one until they are rebuilt. Being constants, the fields can also be used as
 * switch case labels.
 */
public final class R$string {

    /**
     * The values rise as the names rise in character-code order. Each value appears once in this
     * class, so an ID maps back to one field here. For example, open_bluetooth_state is 0x7f12096d
     * and open_bluetooth_warn is 0x7f12096e.
     */
    public static final int open_bluetooth_state = 0x7f12096d;

    public static final int open_bluetooth_warn = 0x7f12096e;

    public static final int open_bluetooth_warn_for_remove = 0x7f12096f;

    public static final int open_close_noise = 0x7f120970;

    public static final int open_personal_information_collection = 0x7f120971;

    public static final int open_personal_information_collection2 = 0x7f120972;

    public static final int open_source_license = 0x7f120973;

    public static final int open_third_parties_info = 0x7f120974;

    /**
     * The underscore (0x5F) sorts before 'n' (0x6E), so every open_ entry comes before opennow,
     * which is 0x7f120975.
     */
    public static final int opennow = 0x7f120975;

    public static final int oppo_allow_notification = 0x7f120976;

    public static final int oppo_auto_start = 0x7f120977;

    public static final int oppo_background_action = 0x7f120978;

    public static final int oppo_lock_bacground = 0x7f120979;

    public static final int oppo_show_dialog = 0x7f12097a;

    public static final int oppo_tip_dialog = 0x7f12097b;

    public static final int orange_any_earphone = 0x7f12097c;

    public static final int orange_double_click_any_earphone = 0x7f12097d;

    public static final int orange_hold_left_ear_noise_control_sub_title = 0x7f12097e;

    public static final int orange_hold_right_ear_noise_control_sub_title = 0x7f12097f;

    public static final int orange_long_click_any_earphone = 0x7f120980;

    public static final int orange_long_press_exchange_again_title = 0x7f120981;

    public static final int orange_slide_down = 0x7f120982;

    public static final int orange_slide_u_d = 0x7f120983;

    public static final int orange_slide_up = 0x7f120984;

    public static final int orca_long_press_exchange_again_title = 0x7f120985;

    public static final int orca_long_press_to_switch = 0x7f120986;

    public static final int orca_nearby_subtitle_text_noise_control_headsets = 0x7f120987;

    public static final int orca_nearby_subtitle_text_toggle_songs = 0x7f120988;

    public static final int order_by_letter = 0x7f120989;

    public static final int ota_bluetooth_download_failure = 0x7f12098a;

    public static final int ota_bluetooth_update_failed = 0x7f12098b;

    public static final int ota_box_cover_closed = 0x7f12098c;

    public static final int ota_box_cover_opened = 0x7f12098d;

    public static final int ota_box_low_battery = 0x7f12098e;

    public static final int ota_bt_not_connect_on_download = 0x7f12098f;

    public static final int ota_data_verification_failed = 0x7f120990;

    public static final int ota_device_low_battery = 0x7f120991;

    public static final int ota_device_low_battery2 = 0x7f120992;

    public static final int ota_device_updating = 0x7f120993;

    public static final int ota_download_failed = 0x7f120994;

    public static final int ota_empty_parms = 0x7f120995;

    public static final int ota_fail_to_allocate_memory = 0x7f120996;

    public static final int ota_failed_to_verify_image_transfer = 0x7f120997;

    public static final int ota_file_not_exist = 0x7f120998;

    public static final int ota_firmware_download_timeout = 0x7f120999;

    public static final int ota_firmware_exception = 0x7f12099a;

    public static final int ota_firmware_package_error = 0x7f12099b;

    public static final int ota_firmware_package_verification_failed = 0x7f12099c;

    public static final int ota_firmware_version_error = 0x7f12099d;

    public static final int ota_flash_erasing_failure = 0x7f12099e;

    public static final int ota_header_verification_failed = 0x7f12099f;

    public static final int ota_headset_not_in_box = 0x7f1209a0;

    public static final int ota_headsets_not_in_box = 0x7f1209a1;

    public static final int ota_high_packet_loss_rate = 0x7f1209a2;

    public static final int ota_invalid_data = 0x7f1209a3;

    public static final int ota_master_slave_headsets_not_connected = 0x7f1209a4;

    public static final int ota_reporting_valid_packets_time_out = 0x7f1209a5;

    public static final int ota_same_firmware_version = 0x7f1209a6;

    public static final int ota_success = 0x7f1209a7;

    public static final int ota_transfer_file_failed = 0x7f1209a8;

    public static final int ota_transportation_verification_failed = 0x7f1209a9;

    public static final int ota_two_side_not_connect = 0x7f1209aa;

    public static final int ota_unzip_failed = 0x7f1209ab;

    public static final int ota_upgrade_eyeglasses = 0x7f1209ac;

    public static final int ota_upgrade_not_allowed = 0x7f1209ad;

    public static final int ota_upgrade_package_size_exception = 0x7f1209ae;

    public static final int ota_upgrade_speaker = 0x7f1209af;

    public static final int ota_write_data_failed = 0x7f1209b0;

    public static final int other_error_info = 0x7f1209b1;

    public static final int otter_honor_headset_user_agreement = 0x7f1209b2;

    public static final int otter_honor_privacy_statement = 0x7f1209b3;

    public static final int otter_honor_privacy_statement_agree = 0x7f1209b4;

    public static final int otter_honor_privacy_statement_content = 0x7f1209b5;

    public static final int otter_honor_privacy_statement_content_overseas = 0x7f1209b6;

    public static final int otter_honor_silent_upgrade = 0x7f1209b7;

    public static final int otter_touch_settings_double_click_double_title = 0x7f1209b8;

    public static final int otter_touch_settings_double_click_left_title = 0x7f1209b9;

    public static final int otter_touch_settings_double_click_right_title = 0x7f1209ba;

    public static final int otter_touch_settings_left_ear_and_right_ear = 0x7f1209bb;

    public static final int otter_touch_settings_left_ear_and_right_ear_new = 0x7f1209bc;

    public static final int otter_touch_settings_next = 0x7f1209bd;

    public static final int otter_touch_settings_previous = 0x7f1209be;

    /**
     * The values are not contiguous. This field is 0x7f1209c0, while the field before it is
     * 0x7f1209be, so code must not step from one ID to another by adding or subtracting.
     */
    public static final int pair_device_firmware_low = 0x7f1209c0;

    public static final int pair_new_device_toast = 0x7f1209c1;

    public static final int pass_through_external_voice = 0x7f1209c2;

    /**
     * There is a further gap here: the previous value is 0x7f1209c2 and this one is 0x7f1209c8.
     */
    public static final int percent = 0x7f1209c8;

    public static final int permission1 = 0x7f1209c9;

    public static final int permission2 = 0x7f1209ca;

    public static final int permission3 = 0x7f1209cb;

    public static final int permission4 = 0x7f1209cc;

    public static final int permission5 = 0x7f1209cd;

    public static final int permission6 = 0x7f1209ce;

    public static final int permission_calender = 0x7f1209cf;

    public static final int permission_calllog = 0x7f1209d0;

    public static final int permission_camera = 0x7f1209d1;

    public static final int permission_contacts = 0x7f1209d2;

    public static final int permission_list_1 = 0x7f1209d3;

    /**
     * The order compares characters, not whole numbers, so _10 and _11 fall between _1 and _2.
     * permission_list_1 is 0x7f1209d3, permission_list_10 is 0x7f1209d4, permission_list_11 is
     * 0x7f1209d5 and permission_list_2 is 0x7f1209d6. Looping over these entries by value does not
     * visit them in numeric-suffix order.
     */
    public static final int permission_list_10 = 0x7f1209d4;

    public static final int permission_list_11 = 0x7f1209d5;

    public static final int permission_list_2 = 0x7f1209d6;

    public static final int permission_list_3 = 0x7f1209d7;

    public static final int permission_list_4 = 0x7f1209d8;

    public static final int permission_list_5 = 0x7f1209d9;

    public static final int permission_list_6 = 0x7f1209da;

    public static final int permission_list_7 = 0x7f1209db;

    public static final int permission_list_8 = 0x7f1209dc;

    public static final int permission_list_9 = 0x7f1209dd;

    public static final int permission_location = 0x7f1209de;

    public static final int permission_message = 0x7f1209df;

    public static final int permission_mircophone = 0x7f1209e0;

    public static final int permission_notice = 0x7f1209e1;

    public static final int permission_of_audioaccessorybroadcast = 0x7f1209e2;

    public static final int permission_of_health_cervical_write = 0x7f1209e3;

    public static final int permission_of_hw_audio_device_base_service = 0x7f1209e4;

    public static final int permission_phone = 0x7f1209e5;

    public static final int permission_phone_answer = 0x7f1209e6;

    public static final int permission_phone_call = 0x7f1209e7;

    public static final int permission_phone_continue = 0x7f1209e8;

    public static final int permission_phone_read_info = 0x7f1209e9;

    public static final int permission_physical = 0x7f1209ea;

    /**
     * Upper case sorts before lower case ('L' is 0x4C and 'm' is 0x6D), so this entry, 0x7f1209eb,
     * comes just before permission_reason_microphone, 0x7f1209ec. The field name is used exactly
     * as written, including its capital letter.
     */
    public static final int permission_reason_Location = 0x7f1209eb;

    public static final int permission_reason_microphone = 0x7f1209ec;

    public static final int permission_reason_microphone2 = 0x7f1209ed;

    public static final int permission_reason_nearby = 0x7f1209ee;

    public static final int permission_reason_phone = 0x7f1209ef;

    public static final int permission_reason_storage = 0x7f1209f0;

    public static final int permission_reason_storage2 = 0x7f1209f1;

    public static final int permission_sensors = 0x7f1209f2;

    public static final int permission_storage = 0x7f1209f3;

    public static final int permission_update_audio_retail_provider = 0x7f1209f4;

    public static final int permission_voicemail = 0x7f1209f5;

    public static final int personal_data = 0x7f1209f6;

    public static final int personal_one_month = 0x7f1209f7;

    public static final int personal_one_year = 0x7f1209f8;

    public static final int personal_seven_day = 0x7f1209f9;

    public static final int personal_three_month = 0x7f1209fa;

    public static final int phone_permission_list_1 = 0x7f1209fb;

    public static final int phone_permission_list_2 = 0x7f1209fc;

    public static final int phone_permission_list_3 = 0x7f1209fd;

    public static final int phone_permission_list_4 = 0x7f1209fe;

    public static final int phone_permission_list_5 = 0x7f1209ff;

    public static final int piano_h_quiet_environment_for_set_up_later = 0x7f120a00;

    public static final int piano_h_quiet_environment_for_testing_result = 0x7f120a01;

    public static final int piano_h_quiet_environment_for_testing_result_tip = 0x7f120a02;

    public static final int piano_h_quiet_environment_for_testing_tip = 0x7f120a03;

    public static final int pinch_chat = 0x7f120a04;

    public static final int pinch_chat_aam_need_update_dialog_message = 0x7f120a05;

    public static final int pinch_chat_aam_not_support = 0x7f120a06;

    public static final int pinch_chat_app_need_update_dialog_pos_btn = 0x7f120a07;

    public static final int pinch_chat_app_need_update_dialog_title = 0x7f120a08;

    public static final int pinch_chat_func_des_title = 0x7f120a09;

    public static final int pinch_chat_goto_select = 0x7f120a0a;

    public static final int pinch_chat_guide_title = 0x7f120a0b;

    public static final int pinch_chat_meetime_need_update_dialog_message = 0x7f120a0c;

    public static final int pinch_chat_meetime_not_support = 0x7f120a0d;

    public static final int pinch_chat_nice = 0x7f120a0e;

    public static final int pinch_chat_open_functions = 0x7f120a0f;

    public static final int pinch_chat_operation = 0x7f120a10;

    public static final int pinch_chat_other_equipment = 0x7f120a11;

    public static final int pinch_chat_pinch_func_change_warning_dialog_message = 0x7f120a12;

    public static final int pinch_chat_pinch_func_change_warning_dialog_sure = 0x7f120a13;

    public static final int pinch_chat_pinch_func_change_warning_dialog_title = 0x7f120a14;

    public static final int pinch_chat_prompt = 0x7f120a15;

    public static final int pinch_chat_protect_detail = 0x7f120a16;

    public static final int pinch_chat_protect_title = 0x7f120a17;

    public static final int pinch_chat_select_contact_title = 0x7f120a18;

    public static final int pinch_chat_send_massage = 0x7f120a19;

    public static final int pinch_chat_skills = 0x7f120a1a;

    public static final int pinch_chat_switch_change_warning_dialog_message = 0x7f120a1b;

    public static final int pinch_chat_trial = 0x7f120a1c;

    public static final int pinch_failed = 0x7f120a1d;

    public static final int pinch_gesture = 0x7f120a1e;

    public static final int pinch_guide_text = 0x7f120a1f;

    public static final int pinch_left = 0x7f120a20;

    public static final int please_bind_huawei_health = 0x7f120a21;

    public static final int please_wear_glasses = 0x7f120a22;

    public static final int popular_activities = 0x7f120a23;

    public static final int press_click_in_call_title = 0x7f120a24;

    /**
     * The value jumps here from 0x7f120a24 to 0x7f120a27.
     */
    public static final int privacy_dialog_detail_content = 0x7f120a27;

    public static final int privacy_huawei_children = 0x7f120a28;

    public static final int privacy_offline_content = 0x7f120a29;

    public static final int privacy_offline_tip = 0x7f120a2a;

    public static final int privacy_offline_title = 0x7f120a2b;

    /**
     * The value jumps here from 0x7f120a2b to 0x7f120a2d.
     */
    public static final int privacy_statement_add_service_tips = 0x7f120a2d;

    public static final int privacy_statement_add_service_title = 0x7f120a2e;

    public static final int privacy_statement_and_permission_notice = 0x7f120a2f;

    public static final int privacy_statement_bluetooth_permission = 0x7f120a30;

    public static final int privacy_statement_cervical_health_content_1_0 = 0x7f120a31;

    public static final int privacy_statement_cervical_health_content_1_1_0 = 0x7f120a32;

    public static final int privacy_statement_cervical_health_content_2_0 = 0x7f120a33;

    public static final int privacy_statement_cervical_health_content_2_1 = 0x7f120a34;

    public static final int privacy_statement_cervical_health_content_3_0 = 0x7f120a35;

    public static final int privacy_statement_cervical_health_content_3_1_0 = 0x7f120a36;

    public static final int privacy_statement_cervical_health_content_3_2_0 = 0x7f120a37;

    public static final int privacy_statement_cervical_health_content_4_0 = 0x7f120a38;

    public static final int privacy_statement_cervical_health_content_5_0 = 0x7f120a39;

    public static final int privacy_statement_cervical_health_content_5_1 = 0x7f120a3a;

    public static final int privacy_statement_cervical_health_head = 0x7f120a3b;

    public static final int privacy_statement_cervical_health_head_1 = 0x7f120a3c;

    public static final int privacy_statement_cervical_health_head_2 = 0x7f120a3d;

    public static final int privacy_statement_cervical_health_summary = 0x7f120a3e;

    public static final int privacy_statement_cervical_health_title_1 = 0x7f120a3f;

    public static final int privacy_statement_cervical_health_title_1_1 = 0x7f120a40;

    public static final int privacy_statement_cervical_health_title_2 = 0x7f120a41;

    public static final int privacy_statement_cervical_health_title_3 = 0x7f120a42;

    public static final int privacy_statement_cervical_health_title_3_1 = 0x7f120a43;

    public static final int privacy_statement_cervical_health_title_3_2 = 0x7f120a44;

    public static final int privacy_statement_cervical_health_title_4 = 0x7f120a45;

    public static final int privacy_statement_cervical_health_title_5 = 0x7f120a46;

    public static final int privacy_statement_content_1 = 0x7f120a47;

    public static final int privacy_statement_content_1_0 = 0x7f120a48;

    public static final int privacy_statement_content_1_1 = 0x7f120a49;

    public static final int privacy_statement_content_1_2 = 0x7f120a4a;

    public static final int privacy_statement_content_1_3 = 0x7f120a4b;

    public static final int privacy_statement_content_1_4_1 = 0x7f120a4c;

    public static final int privacy_statement_content_1_4_2 = 0x7f120a4d;

    public static final int privacy_statement_content_2 = 0x7f120a4e;

    public static final int privacy_statement_content_3 = 0x7f120a4f;

    public static final int privacy_statement_content_4 = 0x7f120a50;

    public static final int privacy_statement_content_4_1 = 0x7f120a51;

    public static final int privacy_statement_content_4_2 = 0x7f120a52;

    public static final int privacy_statement_content_4_3 = 0x7f120a53;

    public static final int privacy_statement_content_5 = 0x7f120a54;

    public static final int privacy_statement_content_6 = 0x7f120a55;

    public static final int privacy_statement_content_6_1 = 0x7f120a56;

    public static final int privacy_statement_content_end = 0x7f120a57;

    public static final int privacy_statement_content_head_2 = 0x7f120a58;

    public static final int privacy_statement_content_head_new = 0x7f120a59;

    public static final int privacy_statement_content_summary = 0x7f120a5a;

    public static final int privacy_statement_content_summary_1 = 0x7f120a5b;

    public static final int privacy_statement_details = 0x7f120a5c;

    public static final int privacy_statement_details_aam = 0x7f120a5d;

    public static final int privacy_statement_how_to_contact = 0x7f120a5e;

    public static final int privacy_statement_join_program = 0x7f120a5f;

    public static final int privacy_statement_link = 0x7f120a60;

    public static final int privacy_statement_location_permission = 0x7f120a61;

    public static final int privacy_statement_microphone_permission = 0x7f120a62;

    public static final int privacy_statement_nearby_permission = 0x7f120a63;

    public static final int privacy_statement_phone_permission = 0x7f120a64;

    public static final int privacy_statement_registered_address = 0x7f120a65;

    public static final int privacy_statement_see_more = 0x7f120a66;

    public static final int privacy_statement_storage_permission = 0x7f120a67;

    public static final int privacy_statement_storage_permission2 = 0x7f120a68;

    public static final int privacy_statement_this_link = 0x7f120a69;

    public static final int privacy_statement_title = 0x7f120a6a;

    public static final int privacy_statement_title_1 = 0x7f120a6b;

    public static final int privacy_statement_title_1_0 = 0x7f120a6c;

    public static final int privacy_statement_title_1_1 = 0x7f120a6d;

    public static final int privacy_statement_title_1_2 = 0x7f120a6e;

    public static final int privacy_statement_title_1_3 = 0x7f120a6f;

    public static final int privacy_statement_title_1_4 = 0x7f120a70;

    public static final int privacy_statement_title_1_4_1 = 0x7f120a71;

    public static final int privacy_statement_title_1_4_2 = 0x7f120a72;

    public static final int privacy_statement_title_2 = 0x7f120a73;

    public static final int privacy_statement_title_3 = 0x7f120a74;

    public static final int privacy_statement_title_4 = 0x7f120a75;

    public static final int privacy_statement_title_4_0 = 0x7f120a76;

    public static final int privacy_statement_title_4_1 = 0x7f120a77;

    public static final int privacy_statement_title_4_2 = 0x7f120a78;

    public static final int privacy_statement_title_4_3 = 0x7f120a79;

    public static final int privacy_statement_title_5 = 0x7f120a7a;

    public static final int privacy_statement_title_6 = 0x7f120a7b;

    public static final int privacy_statement_title_new = 0x7f120a7c;

    public static final int privacy_statement_update_content = 0x7f120a7d;

    public static final int privacy_statement_update_time = 0x7f120a7e;

    public static final int privacy_statement_update_title = 0x7f120a7f;

    /**
     * The value jumps here from 0x7f120a7f to 0x7f120a82, and the next field jumps again to
     * 0x7f120a86.
     */
    public static final int privacy_welcome = 0x7f120a82;

    public static final int privilege_description = 0x7f120a86;

    public static final int privilege_out_warranty = 0x7f120a87;

    public static final int privilege_repair = 0x7f120a88;

    public static final int privilege_repair_long_effective = 0x7f120a89;

    public static final int privilege_repair_status = 0x7f120a8a;

    public static final int privilege_three_guarantees = 0x7f120a8b;

    public static final int privilege_three_guarantees_scope = 0x7f120a8c;

    public static final int privilege_under_warranty = 0x7f120a8d;

    public static final int privilege_valid_util = 0x7f120a8e;

    public static final int privilege_warranty_expiration_date = 0x7f120a8f;

    public static final int privilege_warranty_status = 0x7f120a90;

    public static final int product_feature_dora_back_tips = 0x7f120a91;

    public static final int product_feature_dora_broadcast_content = 0x7f120a92;

    public static final int product_feature_dora_broadcast_tone = 0x7f120a93;

    public static final int product_feature_dora_contact_chat = 0x7f120a94;

    public static final int product_feature_dora_continue_setting = 0x7f120a95;

    public static final int product_feature_dora_hilinksrv_privacy_click = 0x7f120a96;

    public static final int product_feature_dora_hilinksrv_privacy_tips = 0x7f120a97;

    public static final int product_feature_dora_hw_account_tips = 0x7f120a98;

    public static final int product_feature_dora_important_event = 0x7f120a99;

    public static final int product_feature_dora_not_cloud_tips = 0x7f120a9a;

    public static final int product_feature_dora_remind_content = 0x7f120a9b;

    public static final int product_feature_dora_subheader = 0x7f120a9c;

    public static final int product_feature_dora_to_love_music = 0x7f120a9d;

    public static final int prompt_language = 0x7f120a9e;

    public static final int puffer_touch_settings_double_click_left_title = 0x7f120a9f;

    public static final int puffer_touch_settings_double_click_rigth_title = 0x7f120aa0;

    public static final int purpose_content = 0x7f120aa1;

    public static final int quick_click_mode = 0x7f120aa2;

    public static final int quick_remind = 0x7f120aa3;

    public static final int quick_remind_flight = 0x7f120aa4;

    public static final int quick_remind_flight_recourse = 0x7f120aa5;

    public static final int quick_remind_tips_rule = 0x7f120aa6;

    public static final int quick_reminder_content = 0x7f120aa7;

    public static final int quick_reminder_content_call = 0x7f120aa8;

    public static final int quick_reminder_content_flights = 0x7f120aa9;

    public static final int quick_reminder_content_flights_from = 0x7f120aaa;

    public static final int quick_reminder_content_title = 0x7f120aab;

    public static final int quick_reminder_title = 0x7f120aac;

    /**
     * This is the widest gap in the class: quick_reminder_title is 0x7f120aac and this field is
     * 0x7f120ae1. A range check built from the first and last values shown here would therefore
     * cover numbers that match no field.
     */
    public static final int re_detection = 0x7f120ae1;

    public static final int re_pinch_chat = 0x7f120ae2;

    public static final int receive_message = 0x7f120ae3;

    public static final int recognize_songs = 0x7f120ae4;

    public static final int recording_favorite_music = 0x7f120ae5;

    public static final int recording_music = 0x7f120ae6;

    public static final int release_to_translate_cn = 0x7f120ae7;

    public static final int release_to_translate_en = 0x7f120ae8;

    public static final int request_allow_text = 0x7f120ae9;

    public static final int request_cancel_text = 0x7f120aea;

    public static final int request_confirm_text = 0x7f120aeb;

    public static final int request_permission = 0x7f120aec;

    public static final int request_permission_use = 0x7f120aed;

    public static final int request_scan_confirm_text = 0x7f120aee;

    public static final int request_scan_permission = 0x7f120aef;

    public static final int request_system_notice_open = 0x7f120af0;

    public static final int resource_down_loading = 0x7f120af1;

    /**
     * The value jumps here from 0x7f120af1 to 0x7f120af3.
     */
    public static final int right_ear_double_click = 0x7f120af3;

    public static final int roc_audio_update_tips = 0x7f120af4;

    public static final int roc_cover_description = 0x7f120af5;

    public static final int roc_device_connect_failed = 0x7f120af6;

    public static final int roc_device_status_unusual = 0x7f120af7;

    public static final int roc_double_click_description = 0x7f120af8;

    public static final int roc_double_click_description1 = 0x7f120af9;

    public static final int roc_double_click_description2 = 0x7f120afa;

    public static final int roc_firmware_check_failed = 0x7f120afb;

    public static final int roc_firmware_error = 0x7f120afc;

    public static final int roc_firmware_transport_timeout = 0x7f120afd;

    public static final int roc_lock_description = 0x7f120afe;

    public static final int roc_press_description = 0x7f120aff;

    public static final int roc_press_description1 = 0x7f120b00;

    public static final int roc_press_description2 = 0x7f120b01;

    public static final int roc_press_description2_title = 0x7f120b02;

    public static final int roc_press_description3 = 0x7f120b03;

    public static final int roc_press_description3_tips = 0x7f120b04;

    public static final int roc_press_description4_tips = 0x7f120b05;

    public static final int roc_quality_first = 0x7f120b06;

    public static final int roc_quality_first_sub = 0x7f120b07;

    public static final int roc_quality_mode_both = 0x7f120b08;

    public static final int roc_quality_mode_connection = 0x7f120b09;

    public static final int roc_quality_mode_quality = 0x7f120b0a;

    public static final int roc_quality_mode_quality_sub = 0x7f120b0b;

    public static final int roc_quality_mode_title = 0x7f120b0c;

    public static final int roc_slide_back_forth = 0x7f120b0d;

    public static final int roc_slide_back_forth_description = 0x7f120b0e;

    public static final int roc_smart_quality_off = 0x7f120b0f;

    public static final int roc_smart_quality_on = 0x7f120b10;

    public static final int roc_smart_quality_sub = 0x7f120b11;

    public static final int roc_smart_quality_title = 0x7f120b12;

    public static final int roc_stability_first = 0x7f120b13;

    public static final int roc_stability_first_sub = 0x7f120b14;

    public static final int roc_touch_lock = 0x7f120b15;

    /**
     * This is the highest value in the class, 0x7f120b16. Because the order follows the names, a
     * new name that sorts before it would take a lower value than some existing entries, not the
     * next value after this one.
     */
    public static final int roc_touch_look_dialog_confirm = 0x7f120b16;
}
