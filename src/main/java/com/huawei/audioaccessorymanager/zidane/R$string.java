package com.huawei.audioaccessorymanager.zidane;

// This file is an excerpt of a larger generated class holding string resource IDs.
// This part declares a run of the string ID constants, from measure_wear_left through open_personal_information_collection.
public final class R$string {
    /**
     * Each value is a compile-time constant, so javac copies it into every class that reads it. If
     * these values are regenerated, every dependent class must be recompiled, or it keeps the old
     * number and looks up the wrong string.
     */
    public static final int measure_wear_left=0x7f1207df;
    public static final int measure_wear_right=0x7f1207e0;
    public static final int measurement_failed=0x7f1207e1;
    public static final int mee_time_is_forbidden=0x7f1207e2;
    /**
     * The ID jumps from 0x7f1207e2 to 0x7f1207e4 here. Adding 1 to the ID of mee_time_is_forbidden
     * does not give mermaid_appraise_eixt_msg.
     */
    public static final int mermaid_appraise_eixt_msg=0x7f1207e4;
    public static final int mermaid_appraise_exit_msg=0x7f1207e5;
    public static final int mermaid_awesome=0x7f1207e6;
    public static final int mermaid_cancel=0x7f1207e7;
    public static final int mermaid_completed_practice=0x7f1207e8;
    public static final int mermaid_continue_detection_or_not=0x7f1207e9;
    public static final int mermaid_continue_is_detection_or_not=0x7f1207ea;
    public static final int mermaid_continue_tutorial_or_not=0x7f1207eb;
    public static final int mermaid_correct_method=0x7f1207ec;
    public static final int mermaid_do_not_want=0x7f1207ed;
    public static final int mermaid_earbuds_disconnected=0x7f1207ee;
    public static final int mermaid_easily_remove_earphone=0x7f1207ef;
    public static final int mermaid_exit=0x7f1207f0;
    public static final int mermaid_exit_practice_or_not=0x7f1207f1;
    public static final int mermaid_fitting_detect_tip=0x7f1207f2;
    public static final int mermaid_good_job=0x7f1207f3;
    public static final int mermaid_got_it=0x7f1207f4;
    public static final int mermaid_learn_how_to_control=0x7f1207f5;
    public static final int mermaid_learn_tapping_gestures=0x7f1207f6;
    public static final int mermaid_long_press_again=0x7f1207f7;
    public static final int mermaid_long_press_to_switch=0x7f1207f8;
    /**
     * The name of each of these two constants is just a key. Any duration shown to the user comes
     * from the resource text, not from this int.
     */
    public static final int mermaid_more_than_10s=0x7f1207f9;
    public static final int mermaid_more_than_20s=0x7f1207fa;
    public static final int mermaid_nice=0x7f1207fb;
    public static final int mermaid_no_sure=0x7f1207fc;
    public static final int mermaid_no_thanks=0x7f1207fd;
    /**
     * Each progress label in this group is its own resource. A count shown in the UI has to be
     * mapped to the matching constant, not built into an ID with arithmetic.
     */
    public static final int mermaid_one_out_of_three=0x7f1207fe;
    public static final int mermaid_one_out_of_two=0x7f1207ff;
    public static final int mermaid_pinch_and_release=0x7f120800;
    public static final int mermaid_pinch_and_release_again=0x7f120801;
    public static final int mermaid_pinch_middle=0x7f120802;
    public static final int mermaid_pinch_stem_again=0x7f120803;
    public static final int mermaid_pinch_stem_twice=0x7f120804;
    public static final int mermaid_practice_again=0x7f120805;
    public static final int mermaid_practice_again_end=0x7f120806;
    public static final int mermaid_practice_is_not_completed=0x7f120807;
    public static final int mermaid_press_once_again_to_resume=0x7f120808;
    public static final int mermaid_press_once_to_pause=0x7f120809;
    public static final int mermaid_press_twice_to_next=0x7f12080a;
    public static final int mermaid_retry=0x7f12080b;
    public static final int mermaid_smart_wear_detection=0x7f12080c;
    public static final int mermaid_start_practicing=0x7f12080d;
    public static final int mermaid_three_out_of_three=0x7f12080e;
    public static final int mermaid_token_done=0x7f12080f;
    public static final int mermaid_try_again=0x7f120810;
    public static final int mermaid_try_again_as_shown=0x7f120811;
    public static final int mermaid_tutorial=0x7f120812;
    public static final int mermaid_two_out_of_three=0x7f120813;
    public static final int mermaid_two_out_of_two=0x7f120814;
    public static final int mermaid_use_left_earphone_only=0x7f120815;
    public static final int mermaid_use_right_earphone_only=0x7f120816;
    public static final int mermaid_very_good=0x7f120817;
    public static final int mermaid_wear_earbuds_to_continue=0x7f120818;
    public static final int mermaid_well=0x7f120819;
    public static final int mermaid_when_ready=0x7f12081a;
    public static final int mermaid_with_two_fingers=0x7f12081b;
    public static final int message_bluetooth_not_open=0x7f12081c;
    public static final int message_device_not_pared=0x7f12081d;
    public static final int mic_permission_description=0x7f12081e;
    public static final int microphone_permissions=0x7f12081f;
    public static final int mobile_network_download_tips=0x7f120820;
    public static final int modify_device_empty_input=0x7f120821;
    public static final int modify_device_location_room_irregularity_info_allspace=0x7f120822;
    public static final int modify_device_name_can_not_contains_special_characters=0x7f120823;
    public static final int modify_device_name_max_word_limit_exceeded=0x7f120824;
    public static final int modify_fail=0x7f120825;
    public static final int modify_success=0x7f120826;
    public static final int more=0x7f120827;
    public static final int more_devices_supporting=0x7f120828;
    public static final int more_settings=0x7f120829;
    public static final int more_settings_environment_increase_volume_instruction_new=0x7f12082a;
    public static final int more_settings_environment_increase_volume_new=0x7f12082b;
    public static final int more_settings_environment_perception_volume_instruction_new=0x7f12082c;
    public static final int more_settings_environment_perception_volume_new=0x7f12082d;
    public static final int more_tip=0x7f12082e;
    public static final int msg_go_to_open_bluetooth=0x7f12082f;
    public static final int msg_go_to_open_bluetooth_for_music=0x7f120830;
    public static final int msg_no_network=0x7f120831;
    /**
     * The ID jumps here from 0x7f120831 to 0x7f120855, a step of 0x24. Code that loops over a
     * numeric range of IDs would cross this boundary and hit values not declared in this run.
     */
    public static final int multi_connect_primary_desc_glass=0x7f120855;
    public static final int multi_connect_primary_desc_headset=0x7f120856;
    public static final int music_fm=0x7f120857;
    public static final int music_fm_content=0x7f120858;
    public static final int music_fm_toast_success=0x7f120859;
    public static final int my_device=0x7f12085a;
    public static final int my_device_model=0x7f12085b;
    public static final int my_devices=0x7f12085c;
    public static final int nb_not_setting=0x7f12085d;
    /**
     * The step between consecutive IDs is 6 here, from 0x7f12085d to 0x7f120863. Only the "+1 per
     * entry" pattern seen within a block holds, and only inside that block.
     */
    public static final int nearby_advanced_features=0x7f120863;
    public static final int nearby_button_cancel=0x7f120864;
    public static final int nearby_button_connect=0x7f120865;
    public static final int nearby_button_experience=0x7f120866;
    public static final int nearby_button_known=0x7f120867;
    public static final int nearby_button_temporary=0x7f120868;
    public static final int nearby_close_the_lid_reminding=0x7f120869;
    public static final int nearby_connect_failed=0x7f12086a;
    public static final int nearby_connect_success=0x7f12086b;
    public static final int nearby_connected=0x7f12086c;
    public static final int nearby_connecting=0x7f12086d;
    public static final int nearby_discovering=0x7f12086e;
    public static final int nearby_download=0x7f12086f;
    public static final int nearby_download_cancel=0x7f120870;
    public static final int nearby_download_done=0x7f120871;
    public static final int nearby_download_fail=0x7f120872;
    public static final int nearby_download_process=0x7f120873;
    public static final int nearby_download_retry=0x7f120874;
    public static final int nearby_download_retry_text=0x7f120875;
    public static final int nearby_download_text=0x7f120876;
    public static final int nearby_downloadimage_text=0x7f120877;
    public static final int nearby_fijlite_connected_secondary_text=0x7f120878;
    public static final int nearby_first_reminding_text=0x7f120879;
    public static final int nearby_grass_gestures_secondary_text=0x7f12087a;
    public static final int nearby_grass_gestures_third_text=0x7f12087b;
    public static final int nearby_have_shared=0x7f12087c;
    public static final int nearby_m1_subtitle_text_media_or_call_control_headsets=0x7f12087d;
    public static final int nearby_m1_subtitle_text_noise_control_headsets=0x7f12087e;
    public static final int nearby_m1_subtitle_text_volume_control_headset=0x7f12087f;
    public static final int nearby_nemo_subtitle_text_noise_control_headsets=0x7f120880;
    public static final int nearby_notification_content_text=0x7f120881;
    public static final int nearby_press_and_hold_one_or_two_side=0x7f120882;
    public static final int nearby_reminding_text=0x7f120883;
    public static final int nearby_reminding_title=0x7f120884;
    public static final int nearby_setup=0x7f120885;
    public static final int nearby_setup_not_paired_fijlite_text=0x7f120886;
    public static final int nearby_setup_not_paired_lafite_text=0x7f120887;
    public static final int nearby_setup_not_paired_neckband_text=0x7f120888;
    public static final int nearby_setup_not_paired_text=0x7f120889;
    public static final int nearby_setup_text=0x7f12088a;
    public static final int nearby_skip=0x7f12088b;
    public static final int nearby_subtitle_text_earphones_not_paired=0x7f12088c;
    public static final int nearby_subtitle_text_media_or_call_control_headsets=0x7f12088d;
    public static final int nearby_subtitle_text_media_or_call_control_headsets_any_area=0x7f12088e;
    public static final int nearby_subtitle_text_media_or_call_control_headsets_fijilite=0x7f12088f;
    public static final int nearby_subtitle_text_media_or_call_control_neckband=0x7f120890;
    public static final int nearby_subtitle_text_noise_control_headsets=0x7f120891;
    public static final int nearby_subtitle_text_noise_control_neckband=0x7f120892;
    public static final int nearby_subtitle_text_saga_not_paired=0x7f120893;
    public static final int nearby_subtitle_text_switch_control=0x7f120894;
    public static final int nearby_subtitle_text_toggle_songs=0x7f120895;
    public static final int nearby_subtitle_text_volume_control_headset=0x7f120896;
    public static final int nearby_subtitle_text_volume_control_neckband=0x7f120897;
    public static final int nearby_subtitle_text_wearing_guidance=0x7f120898;
    public static final int nearby_subtitle_text_wearing_guidance_adjustment=0x7f120899;
    public static final int nearby_subtitle_text_wearing_guidance_preparation=0x7f12089a;
    public static final int nearby_super_charge=0x7f12089b;
    public static final int nearby_support_heart=0x7f12089c;
    public static final int nearby_temporay_failed=0x7f12089d;
    public static final int nearby_temporay_success=0x7f12089e;
    public static final int nearby_temporay_success_new=0x7f12089f;
    public static final int nearby_title_reject_or_initiate_pairing=0x7f1208a0;
    public static final int nearby_title_text_media_or_call_control=0x7f1208a1;
    public static final int nearby_title_text_noise_control=0x7f1208a2;
    public static final int nearby_title_text_switch_control=0x7f1208a3;
    public static final int nearby_title_text_toggle_songs=0x7f1208a4;
    public static final int nearby_title_text_volume_control=0x7f1208a5;
    public static final int nearby_title_text_wearing_guidance=0x7f1208a6;
    public static final int nearby_title_text_wind_noise_control=0x7f1208a7;
    public static final int nearby_to_establishing=0x7f1208a8;
    public static final int nemo_exactly=0x7f1208a9;
    public static final int nemo_incall_click_title=0x7f1208aa;
    public static final int nemo_long_hold_again_step=0x7f1208ab;
    public static final int nemo_long_hold_step=0x7f1208ac;
    public static final int nemo_long_hold_tips=0x7f1208ad;
    public static final int nemo_non_talking_double_click_title=0x7f1208ae;
    public static final int nemo_perfect=0x7f1208af;
    public static final int nemo_press_onces_again_tips=0x7f1208b0;
    public static final int nemo_press_onces_tips=0x7f1208b1;
    public static final int nemo_press_thrice_again_tips=0x7f1208b2;
    public static final int nemo_press_thrice_step=0x7f1208b3;
    public static final int nemo_press_twice_step=0x7f1208b4;
    public static final int nemo_press_twice_tips=0x7f1208b5;
    public static final int nemo_smart_hd_codec_title=0x7f1208b6;
    public static final int nemo_smart_hd_description=0x7f1208b7;
    public static final int nemo_take_out_headset_text=0x7f1208b8;
    public static final int nemo_touch_settings_heart_temp=0x7f1208b9;
    public static final int nemo_touch_settings_title_light_hold=0x7f1208ba;
    /**
     * This is the only name in the run with an upper-case letter. Resource names are
     * case-sensitive, so the reference must match this spelling exactly.
     */
    public static final int network_Losing=0x7f1208bb;
    /**
     * network_connect_1 and network_connect_2 are independent constants, 0x7f1208bc and
     * 0x7f1208bd. The numeric suffix in the name is not an index that can be added to the ID.
     */
    public static final int network_connect_1=0x7f1208bc;
    public static final int network_connect_2=0x7f1208bd;
    public static final int network_setting=0x7f1208be;
    public static final int network_tips=0x7f1208bf;
    public static final int network_touch_to_retry=0x7f1208c0;
    public static final int network_unavailable=0x7f1208c1;
    public static final int network_unstable=0x7f1208c2;
    public static final int never_shutdown=0x7f1208c3;
    public static final int next=0x7f1208c4;
    public static final int nile_audio_ota_adjusted=0x7f1208c5;
    public static final int nile_audio_ota_bk_auto_update_desc=0x7f1208c6;
    public static final int nile_go_setting=0x7f1208c7;
    public static final int nile_left_ear_long_click_tip=0x7f1208c8;
    public static final int nile_setting_dialog_content=0x7f1208c9;
    public static final int nile_setting_dialog_title=0x7f1208ca;
    public static final int nile_setting_long_click=0x7f1208cb;
    public static final int nile_setting_long_click_left_ear=0x7f1208cc;
    public static final int nile_setting_powder_double_click=0x7f1208cd;
    public static final int nile_setting_power_double_click_change_device=0x7f1208ce;
    public static final int nile_update_all_low_battary=0x7f1208cf;
    public static final int nile_update_download_fail=0x7f1208d0;
    public static final int nile_update_failed_bluetooth_disconnect=0x7f1208d1;
    public static final int nile_update_install=0x7f1208d2;
    public static final int nile_update_not_support=0x7f1208d3;
    public static final int nile_update_update_failed_package=0x7f1208d4;
    public static final int nile_wifi_auto_sub=0x7f1208d5;
    public static final int nile_wifi_auto_sub_oversea=0x7f1208d6;
    public static final int no_changelog=0x7f1208d7;
    public static final int no_connect_device=0x7f1208d8;
    public static final int no_connect_device_new=0x7f1208d9;
    public static final int no_login_logout_service_msg=0x7f1208da;
    public static final int no_power_consumption_details_tip=0x7f1208db;
    public static final int noise_control_setting=0x7f1208dc;
    public static final int noise_reduction=0x7f1208dd;
    public static final int non_incoming_call_status_hold=0x7f1208de;
    public static final int non_incoming_call_status_holds=0x7f1208df;
    public static final int normal=0x7f1208e0;
    public static final int not_first_paired=0x7f1208e1;
    public static final int not_first_paired_tips=0x7f1208e2;
    public static final int not_found_device_help=0x7f1208e3;
    public static final int not_found_devices_to_connect_tips=0x7f1208e4;
    public static final int not_sliding_forward=0x7f1208e5;
    public static final int notconnected=0x7f1208e6;
    public static final int notice_all=0x7f1208e7;
    public static final int notice_collect_info_oversea=0x7f1208e8;
    public static final int notice_collected_title=0x7f1208e9;
    public static final int notice_confirm=0x7f1208ea;
    public static final int notice_confirm2=0x7f1208eb;
    public static final int notice_feature=0x7f1208ec;
    public static final int notice_flight=0x7f1208ed;
    public static final int notice_info=0x7f1208ee;
    public static final int notice_info_cervical_health=0x7f1208ef;
    public static final int notice_info_new=0x7f1208f0;
    public static final int notice_main=0x7f1208f1;
    public static final int notice_main_describe=0x7f1208f2;
    public static final int notice_not_play=0x7f1208f3;
    public static final int notice_phone_call=0x7f1208f4;
    public static final int notice_play=0x7f1208f5;
    public static final int notice_request_permission=0x7f1208f6;
    public static final int notice_request_permission_new=0x7f1208f7;
    public static final int notice_request_permission_oversea=0x7f1208f8;
    public static final int notice_requires_title=0x7f1208f9;
    public static final int notice_weather=0x7f1208fa;
    /**
     * The ID jumps here from 0x7f1208fa to 0x7f1208fd. notification_content is not notice_weather
     * + 1.
     */
    public static final int notification_content=0x7f1208fd;
    public static final int nps_about=0x7f1208fe;
    public static final int nps_answer_required=0x7f1208ff;
    public static final int nps_attend=0x7f120900;
    public static final int nps_card_content=0x7f120901;
    public static final int nps_card_join_later=0x7f120902;
    public static final int nps_essay_ans_hint=0x7f120903;
    public static final int nps_essay_ans_hint_other=0x7f120904;
    public static final int nps_improve_product_experience_notice=0x7f120905;
    public static final int nps_network_disconnection=0x7f120906;
    public static final int nps_next_question=0x7f120907;
    public static final int nps_no_attend=0x7f120908;
    public static final int nps_over_sea_attend_nps_activity=0x7f120909;
    public static final int nps_over_sea_entry_permission_description=0x7f12090a;
    public static final int nps_over_sea_in_order=0x7f12090b;
    public static final int nps_over_sea_nps_page_lable=0x7f12090c;
    public static final int nps_over_sea_nps_privacy_end=0x7f12090d;
    public static final int nps_over_sea_nps_welcome_accept=0x7f12090e;
    public static final int nps_over_sea_retail_user=0x7f12090f;
    public static final int nps_over_sea_the_input_content=0x7f120910;
    public static final int nps_over_sea_the_questioinnaire=0x7f120911;
    public static final int nps_over_sea_this_questionnaire=0x7f120912;
    public static final int nps_over_sea_try_again=0x7f120913;
    public static final int nps_over_sea_you_have=0x7f120914;
    public static final int nps_privacy_agreement=0x7f120915;
    public static final int nps_privacy_agreement_first=0x7f120916;
    public static final int nps_privacy_agreement_second=0x7f120917;
    public static final int nps_privacy_end=0x7f120918;
    public static final int nps_privacy_main=0x7f120919;
    public static final int nps_privacy_question=0x7f12091a;
    public static final int nps_privacy_statement=0x7f12091b;
    /**
     * The nps_privacy_text constants are ordered by name as strings, so nps_privacy_text10 through
     * 15 come before nps_privacy_text2. Their IDs follow that order: text1 is 0x7f12091c, text10
     * is 0x7f12091d, and text2 is 0x7f120923. Code that shows these texts in numeric order must
     * list the constants explicitly rather than step through the IDs.
     */
    public static final int nps_privacy_text1=0x7f12091c;
    public static final int nps_privacy_text10=0x7f12091d;
    public static final int nps_privacy_text11=0x7f12091e;
    public static final int nps_privacy_text12=0x7f12091f;
    public static final int nps_privacy_text13=0x7f120920;
    public static final int nps_privacy_text14=0x7f120921;
    public static final int nps_privacy_text15=0x7f120922;
    public static final int nps_privacy_text2=0x7f120923;
    public static final int nps_privacy_text3=0x7f120924;
    public static final int nps_privacy_text4=0x7f120925;
    public static final int nps_privacy_text5=0x7f120926;
    public static final int nps_privacy_text6=0x7f120927;
    public static final int nps_privacy_text7=0x7f120928;
    public static final int nps_privacy_text8=0x7f120929;
    public static final int nps_privacy_text9=0x7f12092a;
    public static final int nps_question=0x7f12092b;
    public static final int nps_questionnaire=0x7f12092c;
    public static final int nps_repeats=0x7f12092d;
    public static final int nps_submit=0x7f12092e;
    public static final int nps_title=0x7f12092f;
    public static final int nps_user_experience_questionnaire=0x7f120930;
    public static final int off_and_pass_through=0x7f120931;
    public static final int offline_about_this=0x7f120932;
    public static final int offline_activity_privacy_details=0x7f120933;
    public static final int offline_box_fid=0x7f120934;
    public static final int offline_disconnect_device=0x7f120935;
    public static final int offline_disconnect_multi_device=0x7f120936;
    public static final int offline_error_account=0x7f120937;
    public static final int offline_error_location_content=0x7f120938;
    public static final int offline_find_box_unactivate_warning=0x7f120939;
    public static final int offline_find_device_disable_offline=0x7f12093a;
    public static final int offline_find_device_disabled_offline_describe=0x7f12093b;
    public static final int offline_find_device_enable_offline=0x7f12093c;
    public static final int offline_find_device_enable_offline_describe=0x7f12093d;
    public static final int offline_find_device_enable_warning=0x7f12093e;
    public static final int offline_find_device_enabled_offline=0x7f12093f;
    public static final int offline_find_device_enabled_offline_describe=0x7f120940;
    public static final int offline_find_device_enabled_offline_title=0x7f120941;
    public static final int offline_find_device_headset_unmatch_warning=0x7f120942;
    public static final int offline_find_device_toenable_offline_title=0x7f120943;
    public static final int offline_find_device_unowner_box_warning=0x7f120944;
    public static final int offline_find_device_unowner_headset_warning=0x7f120945;
    public static final int offline_find_headset_unactivate_warning=0x7f120946;
    public static final int offline_finding_content=0x7f120947;
    public static final int offline_finding_reminder=0x7f120948;
    public static final int offline_first_connect_content=0x7f120949;
    public static final int offline_first_connect_title=0x7f12094a;
    public static final int offline_headset_not_ready=0x7f12094b;
    public static final int offline_hms_not_support=0x7f12094c;
    public static final int offline_learn_more=0x7f12094d;
    public static final int offline_left_fid=0x7f12094e;
    public static final int offline_markstatus_box_notification_content=0x7f12094f;
    public static final int offline_markstatus_headset_notification_content=0x7f120950;
    public static final int offline_markstatus_notification_content=0x7f120951;
    /**
     * This constant holds only an ID. The text it refers to is resolved at run time from the
     * resource table, so this class never contains the link text itself.
     */
    public static final int offline_privacy_link=0x7f120952;
    public static final int offline_privacy_statement_contact=0x7f120953;
    public static final int offline_privacy_statement_content_address=0x7f120954;
    public static final int offline_privacy_statement_content_info=0x7f120955;
    public static final int offline_privacy_statement_content_info_cancle=0x7f120956;
    public static final int offline_privacy_statement_content_manager=0x7f120957;
    public static final int offline_privacy_statement_head=0x7f120958;
    public static final int offline_privacy_statement_stop_service=0x7f120959;
    public static final int offline_privacy_statement_title_2=0x7f12095a;
    public static final int offline_privacy_statement_title_3=0x7f12095b;
    public static final int offline_privacy_statement_title_3_1=0x7f12095c;
    public static final int offline_privacy_statement_title_4=0x7f12095d;
    public static final int offline_privacy_stop_service=0x7f12095e;
    public static final int offline_prompt_permission_desc=0x7f12095f;
    public static final int offline_prompt_permission_lable=0x7f120960;
    public static final int offline_put_in_the_box=0x7f120961;
    public static final int offline_reconnect_title=0x7f120962;
    public static final int offline_right_fid=0x7f120963;
    public static final int offline_set_enable=0x7f120964;
    public static final int offline_set_enable_tips=0x7f120965;
    public static final int offline_unmarkstatus_box_notification_content=0x7f120966;
    public static final int offline_unmarkstatus_headset_notification_content=0x7f120967;
    public static final int offline_unmarkstatus_notification_content=0x7f120968;
    /**
     * one_day and one_hours are ordinary string IDs, 0x7f120969 and 0x7f12096b. They carry no
     * duration value that code could use for timing.
     */
    public static final int one_day=0x7f120969;
    public static final int one_ear_wear_detected=0x7f12096a;
    public static final int one_hours=0x7f12096b;
    public static final int ongoing=0x7f12096c;
    public static final int open_bluetooth_state=0x7f12096d;
    public static final int open_bluetooth_warn=0x7f12096e;
    public static final int open_bluetooth_warn_for_remove=0x7f12096f;
    public static final int open_close_noise=0x7f120970;
    /**
     * This is the last constant in this run. Its ID, 0x7f120971, is the highest shown here.
     */
    public static final int open_personal_information_collection=0x7f120971;
}
