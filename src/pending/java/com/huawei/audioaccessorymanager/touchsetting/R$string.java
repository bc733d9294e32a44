package com.huawei.audioaccessorymanager.touchsetting;

/**
 * Holds only int constants that identify string resources; code passes these to resource lookups
 * rather than using the numbers directly. Every initialized field is a compile-time constant, so
 * the compiler copies its value into each class that reads it. If a value here changes, every
 * class that uses it must be recompiled, or it keeps the old number. Because they are constants,
 * these fields can also serve as switch case labels, which requires the values to stay distinct.
 */
public final class R$string {
    public static final int otter_touch_settings_next;
    public static final int otter_touch_settings_previous;
    public static final int recognize_songs;
    /**
     * Declaration order does not follow numeric order. This value is one above
     * release_to_translate_cn (2131888871), which is declared at the very end of the class. Code
     * must not rely on field position to infer or step through neighbouring identifiers.
     */
    public static final int release_to_translate_en = 2131888872;
    public static final int request_allow_text = 2131888873;
    public static final int request_cancel_text = 2131888874;
    public static final int request_confirm_text = 2131888875;
    public static final int request_permission = 2131888876;
    public static final int request_permission_use = 2131888877;
    public static final int request_scan_confirm_text = 2131888878;
    public static final int request_scan_permission = 2131888879;
    public static final int request_system_notice_open = 2131888880;
    public static final int resource_down_loading = 2131888881;
    /**
     * Values need not be contiguous. This one is two above resource_down_loading (2131888881), so
     * adding one to a known identifier does not reliably give the next name.
     */
    public static final int right_ear_double_click = 2131888883;
    public static final int roc_audio_update_tips = 2131888884;
    public static final int roc_cover_description = 2131888885;
    public static final int roc_device_connect_failed = 2131888886;
    public static final int roc_device_status_unusual = 2131888887;
    /**
     * Numbered suffixes sort after the bare name. description is 2131888888, description1 is
     * 2131888889 and description2 is 2131888890, so each variant is one above the one before it.
     */
    public static final int roc_double_click_description = 2131888888;
    public static final int roc_double_click_description1 = 2131888889;
    public static final int roc_double_click_description2 = 2131888890;
    public static final int roc_firmware_check_failed = 2131888891;
    public static final int roc_firmware_error = 2131888892;
    public static final int roc_firmware_transport_timeout = 2131888893;
    public static final int roc_lock_description = 2131888894;
    public static final int roc_press_description = 2131888895;
    public static final int roc_press_description1 = 2131888896;
    public static final int roc_press_description2;
    public static final int roc_press_description2_title = 2131888898;
    public static final int roc_press_description3 = 2131888899;
    public static final int roc_press_description3_tips = 2131888900;
    public static final int roc_press_description4_tips;
    public static final int roc_quality_first = 2131888902;
    public static final int roc_quality_first_sub = 2131888903;
    public static final int roc_quality_mode_both = 2131888904;
    public static final int roc_quality_mode_connection = 2131888905;
    public static final int roc_quality_mode_quality = 2131888906;
    public static final int roc_quality_mode_quality_sub = 2131888907;
    public static final int roc_quality_mode_title = 2131888908;
    public static final int roc_slide_back_forth = 2131888909;
    public static final int roc_slide_back_forth_description = 2131888910;
    public static final int roc_smart_quality_off = 2131888911;
    public static final int roc_smart_quality_on = 2131888912;
    public static final int roc_smart_quality_sub = 2131888913;
    public static final int roc_smart_quality_title = 2131888914;
    public static final int roc_stability_first = 2131888915;
    public static final int roc_stability_first_sub = 2131888916;
    public static final int roc_touch_lock = 2131888917;
    public static final int roc_touch_look_dialog_confirm;
    public static final int roc_touch_look_dialog_msg;
    public static final int roc_touch_look_dialog_title;
    public static final int roc_touch_settings_cover_title = 2131888921;
    public static final int roc_touch_settings_double_click_title = 2131888922;
    public static final int roc_touch_settings_press_title = 2131888923;
    public static final int roc_touch_settings_slide_back_fount = 2131888924;
    public static final int roc_touch_settings_slide_up_down = 2131888925;
    public static final int roc_touch_unlock = 2131888926;
    public static final int roc_update_all_low_battary = 2131888927;
    public static final int roc_update_not_support = 2131888928;
    public static final int roc_update_param_error = 2131888929;
    public static final int roc_update_status_failed = 2131888930;
    public static final int roc_update_success_tips = 2131888931;
    public static final int roc_update_write_data_error = 2131888932;
    public static final int saga_anim_text = 2131888933;
    public static final int saga_call_double_click = 2131888934;
    public static final int saga_click_images_description = 2131888935;
    public static final int saga_double_click_in_call_setting = 2131888936;
    public static final int saga_double_click_left_setting = 2131888937;
    public static final int saga_double_click_right_setting = 2131888938;
    public static final int saga_fit_level_fail_title = 2131888939;
    public static final int saga_hold_left_ear_noise_control_sub_title = 2131888940;
    public static final int saga_hold_right_ear_noise_control_sub_title = 2131888941;
    public static final int saga_left_dialog = 2131888942;
    public static final int saga_left_double_click = 2131888943;
    public static final int saga_left_noise_reduction_mode = 2131888944;
    /**
     * From here the numbers drop back sharply. percent (2131888584) is 360 below the previous line
     * (2131888944), so these values do not form a single rising run through the class.
     */
    public static final int percent = 2131888584;
    /**
     * This run is consecutive from 2131888514 to 2131888520 and continues below order_by_letter at
     * 2131888521. A rename that moves a name in sort order may therefore shift many neighbouring
     * values.
     */
    public static final int orange_slide_down = 2131888514;
    public static final int orange_slide_u_d = 2131888515;
    public static final int orange_slide_up = 2131888516;
    public static final int orca_long_press_exchange_again_title = 2131888517;
    public static final int orca_long_press_to_switch = 2131888518;
    public static final int orca_nearby_subtitle_text_noise_control_headsets = 2131888519;
    public static final int orca_nearby_subtitle_text_toggle_songs = 2131888520;
    public static final int otter_honor_headset_user_agreement = 2131888562;
    public static final int otter_honor_privacy_statement = 2131888563;
    public static final int otter_honor_privacy_statement_agree = 2131888564;
    public static final int otter_honor_privacy_statement_content = 2131888565;
    public static final int otter_honor_privacy_statement_content_overseas = 2131888566;
    public static final int otter_honor_silent_upgrade = 2131888567;
    public static final int otter_touch_settings_double_click_double_title = 2131888568;
    public static final int otter_touch_settings_double_click_left_title = 2131888569;
    public static final int otter_touch_settings_double_click_right_title = 2131888570;
    public static final int otter_touch_settings_left_ear_and_right_ear = 2131888571;
    public static final int otter_touch_settings_left_ear_and_right_ear_new = 2131888572;
    public static final int piano_h_quiet_environment_for_set_up_later = 2131888640;
    public static final int piano_h_quiet_environment_for_testing_result = 2131888641;
    public static final int piano_h_quiet_environment_for_testing_result_tip = 2131888642;
    public static final int piano_h_quiet_environment_for_testing_tip = 2131888643;
    public static final int pinch_chat = 2131888644;
    public static final int pinch_chat_aam_need_update_dialog_message = 2131888645;
    public static final int pinch_chat_aam_not_support = 2131888646;
    public static final int pinch_chat_app_need_update_dialog_pos_btn = 2131888647;
    public static final int pinch_chat_app_need_update_dialog_title = 2131888648;
    public static final int pinch_chat_func_des_title = 2131888649;
    public static final int pinch_chat_goto_select = 2131888650;
    public static final int pinch_chat_guide_title = 2131888651;
    public static final int pinch_chat_meetime_need_update_dialog_message = 2131888652;
    public static final int pinch_chat_meetime_not_support = 2131888653;
    public static final int pinch_chat_nice = 2131888654;
    public static final int pinch_chat_open_functions = 2131888655;
    public static final int pinch_chat_operation = 2131888656;
    public static final int pinch_chat_other_equipment = 2131888657;
    public static final int pinch_chat_pinch_func_change_warning_dialog_message = 2131888658;
    public static final int pinch_chat_pinch_func_change_warning_dialog_sure = 2131888659;
    public static final int pinch_chat_pinch_func_change_warning_dialog_title = 2131888660;
    public static final int pinch_chat_prompt = 2131888661;
    public static final int pinch_chat_protect_detail = 2131888662;
    public static final int pinch_chat_protect_title = 2131888663;
    public static final int pinch_chat_select_contact_title = 2131888664;
    public static final int pinch_chat_send_massage = 2131888665;
    public static final int pinch_chat_skills = 2131888666;
    public static final int pinch_chat_switch_change_warning_dialog_message = 2131888667;
    public static final int pinch_chat_trial = 2131888668;
    public static final int pinch_failed = 2131888669;
    public static final int pinch_gesture = 2131888670;
    public static final int pinch_guide_text = 2131888671;
    public static final int pinch_left = 2131888672;
    public static final int please_bind_huawei_health = 2131888673;
    public static final int please_wear_glasses = 2131888674;
    public static final int popular_activities = 2131888675;
    public static final int press_click_in_call_title = 2131888676;
    public static final int pass_through_external_voice = 2131888578;
    /**
     * permission1 through permission6 take 2131888585 to 2131888590, directly after percent
     * (2131888584). The digit suffix is part of the name, not an index computed by any code here.
     */
    public static final int permission1 = 2131888585;
    public static final int permission2 = 2131888586;
    public static final int permission3 = 2131888587;
    public static final int permission4 = 2131888588;
    public static final int permission5 = 2131888589;
    public static final int permission6 = 2131888590;
    public static final int permission_calender = 2131888591;
    public static final int permission_calllog = 2131888592;
    public static final int permission_camera = 2131888593;
    public static final int permission_contacts = 2131888594;
    /**
     * Numbers follow the text order of the names, not the numeric order of their suffixes.
     * permission_list_10 (2131888596) and permission_list_11 (2131888597) sit between
     * permission_list_1 (2131888595) and permission_list_2 (2131888598). Looping over suffixes 1
     * to 11 must name each field explicitly rather than add an offset to permission_list_1.
     */
    public static final int permission_list_1 = 2131888595;
    public static final int permission_list_10 = 2131888596;
    public static final int permission_list_11 = 2131888597;
    public static final int permission_list_2 = 2131888598;
    public static final int permission_list_3 = 2131888599;
    public static final int permission_list_4 = 2131888600;
    public static final int permission_list_5 = 2131888601;
    public static final int permission_list_6 = 2131888602;
    public static final int permission_list_7 = 2131888603;
    public static final int permission_list_8 = 2131888604;
    public static final int permission_list_9 = 2131888605;
    public static final int permission_location = 2131888606;
    public static final int permission_message = 2131888607;
    public static final int permission_mircophone = 2131888608;
    public static final int permission_notice = 2131888609;
    public static final int permission_of_audioaccessorybroadcast = 2131888610;
    public static final int permission_of_health_cervical_write = 2131888611;
    public static final int permission_of_hw_audio_device_base_service = 2131888612;
    public static final int permission_phone = 2131888613;
    public static final int permission_phone_answer = 2131888614;
    public static final int permission_phone_call = 2131888615;
    public static final int permission_phone_continue = 2131888616;
    public static final int permission_phone_read_info = 2131888617;
    public static final int permission_physical = 2131888618;
    /**
     * The capital L in this name sorts it before permission_reason_microphone, so it takes
     * 2131888619 while the lowercase names follow from 2131888620. A case-only rename would move
     * it in that sequence.
     */
    public static final int permission_reason_Location = 2131888619;
    public static final int permission_reason_microphone = 2131888620;
    public static final int permission_reason_microphone2 = 2131888621;
    public static final int permission_reason_nearby = 2131888622;
    public static final int permission_reason_phone = 2131888623;
    public static final int permission_reason_storage = 2131888624;
    public static final int permission_reason_storage2 = 2131888625;
    public static final int permission_sensors = 2131888626;
    public static final int permission_storage = 2131888627;
    public static final int permission_update_audio_retail_provider = 2131888628;
    public static final int permission_voicemail = 2131888629;
    public static final int personal_one_month = 2131888631;
    public static final int personal_one_year = 2131888632;
    public static final int personal_seven_day = 2131888633;
    public static final int personal_three_month = 2131888634;
    /**
     * order_by_letter (2131888521) continues the run that ended at 2131888520 on the orca line
     * further up, even though the two are declared far apart.
     */
    public static final int order_by_letter = 2131888521;
    public static final int ota_bluetooth_download_failure = 2131888522;
    public static final int ota_bluetooth_update_failed = 2131888523;
    public static final int ota_box_cover_closed = 2131888524;
    public static final int ota_box_cover_opened = 2131888525;
    public static final int ota_box_low_battery = 2131888526;
    public static final int ota_bt_not_connect_on_download = 2131888527;
    public static final int ota_data_verification_failed = 2131888528;
    public static final int ota_device_low_battery = 2131888529;
    public static final int ota_device_low_battery2 = 2131888530;
    public static final int ota_device_updating = 2131888531;
    public static final int ota_download_failed = 2131888532;
    public static final int ota_empty_parms = 2131888533;
    public static final int ota_fail_to_allocate_memory = 2131888534;
    public static final int ota_failed_to_verify_image_transfer = 2131888535;
    public static final int ota_file_not_exist = 2131888536;
    public static final int ota_firmware_download_timeout = 2131888537;
    public static final int ota_firmware_exception = 2131888538;
    public static final int ota_firmware_package_error = 2131888539;
    public static final int ota_firmware_package_verification_failed = 2131888540;
    public static final int ota_firmware_version_error = 2131888541;
    public static final int ota_flash_erasing_failure = 2131888542;
    public static final int ota_header_verification_failed = 2131888543;
    public static final int ota_headset_not_in_box = 2131888544;
    public static final int ota_headsets_not_in_box = 2131888545;
    public static final int ota_high_packet_loss_rate = 2131888546;
    public static final int ota_invalid_data = 2131888547;
    public static final int ota_master_slave_headsets_not_connected = 2131888548;
    public static final int ota_reporting_valid_packets_time_out = 2131888549;
    public static final int ota_same_firmware_version = 2131888550;
    public static final int ota_success = 2131888551;
    public static final int ota_transfer_file_failed = 2131888552;
    public static final int ota_transportation_verification_failed = 2131888553;
    public static final int ota_two_side_not_connect = 2131888554;
    public static final int ota_unzip_failed = 2131888555;
    public static final int ota_upgrade_eyeglasses = 2131888556;
    public static final int ota_upgrade_not_allowed = 2131888557;
    public static final int ota_upgrade_package_size_exception = 2131888558;
    public static final int ota_upgrade_speaker = 2131888559;
    public static final int ota_write_data_failed = 2131888560;
    public static final int other_error_info = 2131888561;
    /**
     * phone_permission_list_1 to _5 take 2131888635 to 2131888639. The piano block declared
     * earlier begins at 2131888640, one above phone_permission_list_5.
     */
    public static final int phone_permission_list_1 = 2131888635;
    public static final int phone_permission_list_2 = 2131888636;
    public static final int phone_permission_list_3 = 2131888637;
    public static final int phone_permission_list_4 = 2131888638;
    public static final int phone_permission_list_5 = 2131888639;
    /**
     * This is 2131888679, three above press_click_in_call_title (2131888676). Numbers within one
     * name prefix are consecutive, but the step between prefixes varies.
     */
    public static final int privacy_dialog_detail_content = 2131888679;
    public static final int privacy_huawei_children = 2131888680;
    public static final int privacy_offline_content = 2131888681;
    public static final int privacy_offline_tip = 2131888682;
    public static final int privacy_offline_title = 2131888683;
    public static final int privacy_statement_add_service_tips = 2131888685;
    public static final int privacy_statement_add_service_title = 2131888686;
    public static final int privacy_statement_and_permission_notice = 2131888687;
    public static final int privacy_statement_bluetooth_permission = 2131888688;
    public static final int privacy_statement_cervical_health_content_1_0 = 2131888689;
    public static final int privacy_statement_cervical_health_content_1_1_0 = 2131888690;
    public static final int privacy_statement_cervical_health_content_2_0 = 2131888691;
    public static final int privacy_statement_cervical_health_content_2_1 = 2131888692;
    public static final int privacy_statement_cervical_health_content_3_0 = 2131888693;
    public static final int privacy_statement_cervical_health_content_3_1_0 = 2131888694;
    public static final int privacy_statement_cervical_health_content_3_2_0 = 2131888695;
    public static final int privacy_statement_cervical_health_content_4_0 = 2131888696;
    public static final int privacy_statement_cervical_health_content_5_0 = 2131888697;
    public static final int privacy_statement_cervical_health_content_5_1 = 2131888698;
    public static final int privacy_statement_cervical_health_head = 2131888699;
    public static final int privacy_statement_cervical_health_head_1 = 2131888700;
    public static final int privacy_statement_cervical_health_head_2 = 2131888701;
    public static final int privacy_statement_cervical_health_summary = 2131888702;
    public static final int privacy_statement_cervical_health_title_1 = 2131888703;
    public static final int privacy_statement_cervical_health_title_1_1 = 2131888704;
    public static final int privacy_statement_cervical_health_title_2 = 2131888705;
    public static final int privacy_statement_cervical_health_title_3 = 2131888706;
    public static final int privacy_statement_cervical_health_title_3_1 = 2131888707;
    public static final int privacy_statement_cervical_health_title_3_2 = 2131888708;
    public static final int privacy_statement_cervical_health_title_4 = 2131888709;
    public static final int privacy_statement_cervical_health_title_5 = 2131888710;
    /**
     * Here the same text ordering applies: privacy_statement_content_1 (2131888711) comes before
     * content_1_0 (2131888712), which in turn precedes content_1_1 (2131888713).
     */
    public static final int privacy_statement_content_1 = 2131888711;
    public static final int privacy_statement_content_1_0 = 2131888712;
    public static final int privacy_statement_content_1_1 = 2131888713;
    public static final int privacy_statement_content_1_2 = 2131888714;
    public static final int privacy_statement_content_1_3 = 2131888715;
    public static final int privacy_statement_content_1_4_1 = 2131888716;
    public static final int privacy_statement_content_1_4_2 = 2131888717;
    public static final int privacy_statement_content_2 = 2131888718;
    public static final int privacy_statement_content_3 = 2131888719;
    public static final int privacy_statement_content_4 = 2131888720;
    public static final int privacy_statement_content_4_1 = 2131888721;
    public static final int privacy_statement_content_4_2 = 2131888722;
    public static final int privacy_statement_content_4_3 = 2131888723;
    public static final int privacy_statement_content_5 = 2131888724;
    public static final int privacy_statement_content_6 = 2131888725;
    public static final int privacy_statement_content_6_1 = 2131888726;
    public static final int privacy_statement_content_end = 2131888727;
    public static final int privacy_statement_content_head_2 = 2131888728;
    public static final int privacy_statement_content_head_new = 2131888729;
    public static final int privacy_statement_content_summary = 2131888730;
    public static final int privacy_statement_content_summary_1 = 2131888731;
    public static final int privacy_statement_details = 2131888732;
    public static final int privacy_statement_details_aam = 2131888733;
    public static final int privacy_statement_how_to_contact = 2131888734;
    public static final int privacy_statement_join_program = 2131888735;
    public static final int privacy_statement_link = 2131888736;
    public static final int privacy_statement_location_permission = 2131888737;
    public static final int privacy_statement_microphone_permission = 2131888738;
    public static final int privacy_statement_nearby_permission = 2131888739;
    public static final int privacy_statement_phone_permission = 2131888740;
    public static final int privacy_statement_registered_address = 2131888741;
    public static final int privacy_statement_see_more = 2131888742;
    public static final int privacy_statement_storage_permission = 2131888743;
    public static final int privacy_statement_storage_permission2 = 2131888744;
    public static final int privacy_statement_this_link = 2131888745;
    public static final int privacy_statement_title = 2131888746;
    public static final int privacy_statement_title_1 = 2131888747;
    /**
     * pair_device_firmware_low (2131888576) and pair_new_device_toast (2131888577) fall below
     * pass_through_external_voice (2131888578), though they are declared much later in the class.
     */
    public static final int pair_device_firmware_low = 2131888576;
    public static final int pair_new_device_toast = 2131888577;
    /**
     * personal_data (2131888630) sits directly below personal_one_month (2131888631), declared
     * further up. Together they form one run from 2131888630 to 2131888634.
     */
    public static final int personal_data = 2131888630;
    /**
     * This continues the privacy_statement_title run. privacy_statement_title_1 is 2131888747 and
     * title_1_0 is 2131888748, even though two other constants are declared between them.
     */
    public static final int privacy_statement_title_1_0 = 2131888748;
    public static final int privacy_statement_title_1_1 = 2131888749;
    public static final int privacy_statement_title_1_2 = 2131888750;
    public static final int privacy_statement_title_1_3 = 2131888751;
    public static final int privacy_statement_title_1_4 = 2131888752;
    public static final int privacy_statement_title_1_4_1 = 2131888753;
    public static final int privacy_statement_title_1_4_2 = 2131888754;
    public static final int privacy_statement_title_2 = 2131888755;
    public static final int privacy_statement_title_3 = 2131888756;
    public static final int privacy_statement_title_4 = 2131888757;
    public static final int privacy_statement_title_4_0 = 2131888758;
    public static final int privacy_statement_title_4_1 = 2131888759;
    public static final int privacy_statement_title_4_2 = 2131888760;
    public static final int privacy_statement_title_4_3 = 2131888761;
    public static final int privacy_statement_title_5 = 2131888762;
    public static final int privacy_statement_title_6 = 2131888763;
    public static final int privacy_statement_title_new = 2131888764;
    public static final int privacy_statement_update_content = 2131888765;
    public static final int privacy_statement_update_time = 2131888766;
    public static final int privacy_statement_update_title = 2131888767;
    /**
     * privacy_welcome is 2131888770, three above privacy_statement_update_title (2131888767). The
     * step between neighbouring names is not always one.
     */
    public static final int privacy_welcome = 2131888770;
    public static final int privilege_description = 2131888774;
    public static final int privilege_out_warranty = 2131888775;
    public static final int privilege_repair = 2131888776;
    public static final int privilege_repair_long_effective = 2131888777;
    public static final int privilege_repair_status = 2131888778;
    public static final int privilege_three_guarantees = 2131888779;
    public static final int privilege_three_guarantees_scope = 2131888780;
    public static final int privilege_under_warranty = 2131888781;
    public static final int privilege_valid_util = 2131888782;
    public static final int privilege_warranty_expiration_date = 2131888783;
    public static final int privilege_warranty_status = 2131888784;
    public static final int product_feature_dora_back_tips = 2131888785;
    public static final int product_feature_dora_broadcast_content = 2131888786;
    public static final int product_feature_dora_broadcast_tone = 2131888787;
    public static final int product_feature_dora_contact_chat = 2131888788;
    public static final int product_feature_dora_continue_setting = 2131888789;
    public static final int product_feature_dora_hilinksrv_privacy_click = 2131888790;
    public static final int product_feature_dora_hilinksrv_privacy_tips = 2131888791;
    public static final int product_feature_dora_hw_account_tips = 2131888792;
    public static final int product_feature_dora_important_event = 2131888793;
    public static final int product_feature_dora_not_cloud_tips = 2131888794;
    public static final int product_feature_dora_remind_content = 2131888795;
    public static final int product_feature_dora_subheader = 2131888796;
    public static final int product_feature_dora_to_love_music = 2131888797;
    public static final int prompt_language = 2131888798;
    public static final int puffer_touch_settings_double_click_left_title = 2131888799;
    public static final int puffer_touch_settings_double_click_rigth_title = 2131888800;
    public static final int purpose_content = 2131888801;
    public static final int quick_click_mode = 2131888802;
    public static final int quick_remind = 2131888803;
    public static final int quick_remind_flight = 2131888804;
    public static final int quick_remind_flight_recourse = 2131888805;
    public static final int quick_remind_tips_rule = 2131888806;
    public static final int quick_reminder_content = 2131888807;
    public static final int quick_reminder_content_call = 2131888808;
    public static final int quick_reminder_content_flights = 2131888809;
    public static final int quick_reminder_content_flights_from = 2131888810;
    public static final int quick_reminder_content_title = 2131888811;
    public static final int quick_reminder_title = 2131888812;
    /**
     * re_detection (2131888865) starts a separate run. It is 53 above quick_reminder_title
     * (2131888812) and continues up to release_to_translate_en further up the class.
     */
    public static final int re_detection = 2131888865;
    public static final int re_pinch_chat = 2131888866;
    public static final int receive_message = 2131888867;
    public static final int recording_favorite_music = 2131888869;
    public static final int recording_music = 2131888870;
    /**
     * This is the lowest of the two release_to_translate constants, one below the _en variant at
     * 2131888872. Only the value ties the pair together, not where they are declared.
     */
    public static final int release_to_translate_cn = 2131888871;
}
