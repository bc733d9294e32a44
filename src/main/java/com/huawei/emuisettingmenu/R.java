package com.huawei.emuisettingmenu;

public final class R {
    public static final class drawable {
        public static final int aam_privacy_personal_list_table_head_style = 2131230731;

        public static final int aam_privacy_personal_list_table_style = 2131230732;

        public static final int abc_ab_share_pack_mtrl_alpha = 2131230733;

        public static final int abc_action_bar_item_background_material = 2131230734;

        public static final int abc_btn_borderless_material = 2131230735;

        public static final int abc_btn_check_material = 2131230736;

        public static final int abc_btn_check_material_anim = 2131230737;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230738;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230739;

        public static final int abc_btn_colored_material = 2131230740;

        public static final int abc_btn_default_mtrl_shape = 2131230741;

        public static final int abc_btn_radio_material = 2131230742;

        public static final int abc_btn_radio_material_anim = 2131230743;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230744;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230745;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230746;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230747;

        public static final int abc_cab_background_internal_bg = 2131230748;

        public static final int abc_cab_background_top_material = 2131230749;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230750;

        public static final int abc_control_background_material = 2131230751;

        public static final int abc_dialog_material_background = 2131230752;

        public static final int abc_edit_text_material = 2131230753;

        public static final int abc_ic_ab_back_material = 2131230754;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230755;

        public static final int abc_ic_clear_material = 2131230756;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230757;

        public static final int abc_ic_go_search_api_material = 2131230758;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230759;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230760;

        public static final int abc_ic_menu_overflow_material = 2131230761;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230762;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230763;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230764;

        public static final int abc_ic_search_api_material = 2131230765;

        public static final int abc_ic_voice_search_api_material = 2131230766;

        public static final int abc_item_background_holo_dark = 2131230767;

        public static final int abc_item_background_holo_light = 2131230768;

        public static final int abc_list_divider_material = 2131230769;

        public static final int abc_list_divider_mtrl_alpha = 2131230770;

        public static final int abc_list_focused_holo = 2131230771;

        public static final int abc_list_longpressed_holo = 2131230772;

        public static final int abc_list_pressed_holo_dark = 2131230773;

        public static final int abc_list_pressed_holo_light = 2131230774;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

        public static final int abc_list_selector_background_transition_holo_light = 2131230776;

        public static final int abc_list_selector_disabled_holo_dark = 2131230777;

        public static final int abc_list_selector_disabled_holo_light = 2131230778;

        public static final int abc_list_selector_holo_dark = 2131230779;

        public static final int abc_list_selector_holo_light = 2131230780;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

        public static final int abc_popup_background_mtrl_mult = 2131230782;

        public static final int abc_ratingbar_indicator_material = 2131230783;

        public static final int abc_ratingbar_material = 2131230784;

        public static final int abc_ratingbar_small_material = 2131230785;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

        public static final int abc_seekbar_thumb_material = 2131230791;

        public static final int abc_seekbar_tick_mark_material = 2131230792;

        public static final int abc_seekbar_track_material = 2131230793;

        public static final int abc_spinner_mtrl_am_alpha = 2131230794;

        public static final int abc_spinner_textfield_background_material = 2131230795;

        public static final int abc_star_black_48dp = 2131230796;

        public static final int abc_star_half_black_48dp = 2131230797;

        public static final int abc_switch_thumb_material = 2131230798;

        public static final int abc_switch_track_mtrl_alpha = 2131230799;

        public static final int abc_tab_indicator_material = 2131230800;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230801;

        public static final int abc_text_cursor_material = 2131230802;

        public static final int abc_text_select_handle_left_mtrl = 2131230803;

        public static final int abc_text_select_handle_middle_mtrl = 2131230804;

        public static final int abc_text_select_handle_right_mtrl = 2131230805;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230806;

        public static final int abc_textfield_default_mtrl_alpha = 2131230807;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230808;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230809;

        public static final int abc_textfield_search_material = 2131230810;

        public static final int abc_vector_test = 2131230811;

        public static final int accessory_background_dialog = 2131230812;

        public static final int accessory_battery_level_remin_emui = 2131230813;

        public static final int accessory_battery_level_remin_shape = 2131230814;

        public static final int accessory_bg_capsule_shape = 2131230815;

        public static final int accessory_bg_capsule_shape_emui = 2131230816;

        public static final int accessory_bg_capsule_shape_ink = 2131230817;

        public static final int accessory_bg_capsule_translucent = 2131230818;

        public static final int accessory_bg_card_ink = 2131230819;

        public static final int accessory_bg_nps_card = 2131230820;

        public static final int accessory_bg_reset = 2131230821;

        public static final int accessory_bg_reset_hm = 2131230822;

        public static final int accessory_bg_reset_ink = 2131230823;

        public static final int accessory_button_press_color = 2131230824;

        public static final int accessory_button_select_press = 2131230825;

        public static final int accessory_checkbox_style = 2131230826;

        public static final int accessory_checktextbox_style = 2131230827;

        public static final int accessory_common_dialog_button_click_bg = 2131230828;

        public static final int accessory_common_dialog_button_click_bg_aam = 2131230829;

        public static final int accessory_common_dialog_shape_rectangle_gray = 2131230830;

        public static final int accessory_connect_anim = 2131230831;

        public static final int accessory_dialog_btn_bg = 2131230832;

        public static final int accessory_img_circle_red = 2131230833;

        public static final int accessory_img_holder_red = 2131230834;

        public static final int accessory_selector_btn_big_bg = 2131230836;

        public static final int accessory_selector_list_check = 2131230837;

        public static final int accessory_selector_main_label_bg = 2131230838;

        public static final int accessory_shape_blank = 2131230839;

        public static final int accessory_shape_parrel_with_cornor = 2131230840;

        public static final int adk_ic_public_spinner = 2131230841;

        public static final int adk_switch_checked_bg = 2131230842;

        public static final int adk_switch_checked_disabled_emui = 2131230843;

        public static final int adk_switch_selector_inner_emui = 2131230844;

        public static final int adk_switch_selector_track_emui = 2131230845;

        public static final int adk_switch_track_on2off = 2131230846;

        public static final int alert_dialog_card = 2131230847;

        public static final int audio_webview_bg_shape_card = 2131230861;

        public static final int audio_webview_bg_shape_card_fragment = 2131230862;

        public static final int audiodevicekit_checkbox_off2on = 2131230863;

        public static final int audiodevicekit_checkbox_on2off_normal = 2131230864;

        public static final int audiodevicekit_checkbox_selector_emui_normal = 2131230865;

        public static final int audiodevicekit_radiobutton_checked_bg = 2131230866;

        public static final int audiodevicekit_radiobutton_checked_disable_bg = 2131230867;

        public static final int audiodevicekit_radiobutton_off2on = 2131230868;

        public static final int audiodevicekit_radiobutton_on2off = 2131230869;

        public static final int audiodevicekit_radiobutton_selector_emuil = 2131230870;

        public static final int audiodevicekit_radiobutton_unchecked_bg = 2131230871;

        public static final int audiodevicekit_switch_track_off2on = 2131230872;

        public static final int audiodevicekit_vector_off_disable_normal = 2131230873;

        public static final int audiodevicekit_vector_off_normal = 2131230874;

        public static final int audiodevicekit_vector_on_disable_normal = 2131230875;

        public static final int audiodevicekit_vector_on_normal = 2131230876;

        public static final int audionearby_default = 2131230877;

        public static final int audionearby_default_ink = 2131230878;

        public static final int audionearby_diva_detect = 2131230879;

        public static final int audionearby_diva_fail = 2131230880;

        public static final int audionearby_dove_detect = 2131230881;

        public static final int audionearby_dove_fail = 2131230882;

        public static final int audionearby_fijlite_connect_fail = 2131230883;

        public static final int audionearby_fijlite_detect = 2131230884;

        public static final int audionearby_hero_connect_fail = 2131230885;

        public static final int audionearby_hero_detect = 2131230886;

        public static final int audionearby_honey_detect = 2131230887;

        public static final int audionearby_honey_fail = 2131230888;

        public static final int audionearby_kila_detect = 2131230889;

        public static final int audionearby_kila_fail = 2131230890;

        public static final int audionearby_lipstick_detect = 2131230891;

        public static final int audionearby_lipstick_fail = 2131230892;

        public static final int audionearby_m1_connect_fail = 2131230893;

        public static final int audionearby_m1_detect = 2131230894;

        public static final int audionearby_oranger_detect = 2131230895;

        public static final int audionearby_oranger_fail = 2131230896;

        public static final int audionearby_orca_detect = 2131230897;

        public static final int audionearby_orca_fail = 2131230898;

        public static final int audionearby_piano_connect_fail = 2131230899;

        public static final int audionearby_piano_detect = 2131230900;

        public static final int audionearby_puffer_detect = 2131230901;

        public static final int audionearby_puffer_fail = 2131230902;

        public static final int audionearby_rhein_detect = 2131230903;

        public static final int audionearby_saga_detect = 2131230904;

        public static final int audionearby_saga_fail = 2131230905;

        public static final int audionearby_saga_find = 2131230906;

        public static final int audionearby_ulc_connect_fail = 2131230907;

        public static final int audionearby_ulc_detect = 2131230908;

        public static final int audiosdk_bg_error = 2131230909;

        public static final int audiosdk_circle_point = 2131230910;

        public static final int base_anim_connect = 2131230913;

        public static final int base_bg_btn_grey = 2131230914;

        public static final int base_bg_capsule_card_shadow = 2131230915;

        public static final int base_bg_custom_dialog = 2131230916;

        public static final int base_bg_custom_dialog_emui = 2131230917;

        public static final int base_bg_down_complete_btn = 2131230918;

        public static final int base_bg_down_icon_bg = 2131230919;

        public static final int base_bg_down_update_btn = 2131230920;

        public static final int base_bg_float_window_dialog = 2131230921;

        public static final int base_bg_progress_horizontal = 2131230923;

        public static final int base_bg_progress_hub = 2131230924;

        public static final int base_bg_seek_bar = 2131230925;

        public static final int base_bg_selector_main_label = 2131230926;

        public static final int base_bg_shape_bottom_gradient = 2131230927;

        public static final int base_bg_shape_card = 2131230928;

        public static final int base_bg_thumb = 2131230929;

        public static final int base_bg_toast_new = 2131230930;

        public static final int base_edittext_focused = 2131230931;

        public static final int base_edittext_normal = 2131230932;

        public static final int base_edittext_selector = 2131230933;

        public static final int base_genesis_bg_down_update_btn = 2131230934;

        public static final int base_genesis_bg_down_update_btn_blue = 2131230935;

        public static final int base_genesis_bg_down_update_btn_red = 2131230936;

        public static final int base_gesture_entry_bg = 2131230937;

        public static final int base_gesture_entry_bg_aam = 2131230938;

        public static final int base_hm_bg_down_complete_btn = 2131230939;

        public static final int base_hm_gesture_entry_bg = 2131230940;

        public static final int base_image_bg_shape = 2131230941;

        public static final int base_style_blue_radio_btn_selector = 2131230942;

        public static final int base_style_checkbox_square = 2131230943;

        public static final int base_style_hwradiobutton_emui_v21 = 2131230944;

        public static final int base_style_orange_radio_btn_selector = 2131230945;

        public static final int base_style_radio_btn_selector = 2131230946;

        public static final int base_style_red_radio_btn_selector = 2131230947;

        public static final int base_style_switch_btn = 2131230948;

        public static final int base_subtablayout_item_bg = 2131230949;

        public static final int base_subtablayout_item_bg_dark = 2131230950;

        public static final int base_subtablayout_item_bg_translucent = 2131230951;

        public static final int base_subtablayout_item_shape = 2131230952;

        public static final int base_subtablayout_item_shape_dark = 2131230953;

        public static final int base_subtablayout_item_shape_translucent = 2131230954;

        public static final int base_subtablayout_underline = 2131230955;

        public static final int bg_banner_placehold = 2131230963;

        public static final int bg_base_multi_layer_item = 2131230964;

        public static final int bg_capsule_shape = 2131230966;

        public static final int bg_device_item_normal = 2131230967;

        public static final int bg_device_item_pressed = 2131230968;

        public static final int bg_device_item_select = 2131230969;

        public static final int bg_device_scann = 2131230970;

        public static final int bg_device_scann_blue = 2131230971;

        public static final int bg_image_with_corners = 2131230972;

        public static final int bg_image_with_theme = 2131230973;

        public static final int bg_list_item_select = 2131230974;

        public static final int bg_noise_icon = 2131230975;

        public static final int bg_radius_bottom = 2131230976;

        public static final int bg_radius_top = 2131230977;

        public static final int bg_toast = 2131230981;

        public static final int btn_checkbox_checked_mtrl = 2131230982;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230983;

        public static final int btn_checkbox_unchecked_mtrl = 2131230984;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230985;

        public static final int btn_radio_off_mtrl = 2131230986;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131230987;

        public static final int btn_radio_on_mtrl = 2131230988;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131230989;

        public static final int button_press = 2131230990;

        public static final int button_text_color = 2131230991;

        public static final int common_dialog_user_comfirm_bg = 2131231000;

        public static final int common_setting_primary = 2131231004;

        public static final int connect_loading_icon = 2131231007;

        public static final int copy_hwbutton_selector_borderless_emui = 2131231008;

        public static final int default_tapped_icon = 2131231011;

        public static final int delete_red = 2131231012;

        public static final int device_action_menu_left_bg = 2131231021;

        public static final int device_action_menu_right_bg = 2131231022;

        public static final int dialog_button = 2131231036;

        public static final int dialog_button_click_bg = 2131231037;

        public static final int dialog_shape_add_hilinkservice_privacy_bg = 2131231039;

        public static final int dialog_shape_rectangle_gray = 2131231040;

        public static final int dialog_user_comfirm_bg = 2131231041;

        public static final int divider = 2131231042;

        public static final int dora_base_bg_shape_input_card = 2131231043;

        public static final int dora_shape_bg_search_tag_blue = 2131231044;

        public static final int drawable_select_circle = 2131231045;

        public static final int dualconnect_ic_bluetooth = 2131231052;

        public static final int dualconnect_ic_bluetooth_activated = 2131231053;

        public static final int dualconnect_ic_bluetooth_line = 2131231054;

        public static final int dualconnect_ic_matebook = 2131231055;

        public static final int dualconnect_ic_matebook_activated = 2131231056;

        public static final int dualconnect_ic_matebook_line = 2131231057;

        public static final int dualconnect_ic_pad = 2131231058;

        public static final int dualconnect_ic_pad_activated = 2131231059;

        public static final int dualconnect_ic_pad_line = 2131231060;

        public static final int dualconnect_ic_phone = 2131231061;

        public static final int dualconnect_ic_phone_activated = 2131231062;

        public static final int dualconnect_ic_phone_line = 2131231063;

        public static final int dualconnect_ic_smartscreen = 2131231064;

        public static final int dualconnect_ic_smartscreen_activated = 2131231065;

        public static final int dualconnect_ic_smartscreen_line = 2131231066;

        public static final int dualconnect_ic_watch = 2131231067;

        public static final int dualconnect_ic_watch_activated = 2131231068;

        public static final int dualconnect_ic_watch_line = 2131231069;

        public static final int edit_text_cursor_drawable = 2131231070;

        public static final int emui_horizontal_bolded_divider = 2131231073;

        public static final int emui_horizontal_bolded_divider_dark = 2131231074;

        public static final int emui_horizontal_bolded_divider_no_padding = 2131231075;

        public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131231076;

        public static final int emui_horizontal_divider = 2131231077;

        public static final int emui_horizontal_divider_dark = 2131231078;

        public static final int emui_horizontal_divider_nopadding = 2131231079;

        public static final int emui_horizontal_divider_nopadding_dark = 2131231080;

        public static final int eq_tip_shape = 2131231081;

        public static final int error_dialog_icon = 2131231082;

        public static final int exception_card_bg = 2131231083;

        public static final int exclamation_mark_vector = 2131231084;

        public static final int genesis_checkbox_off2on = 2131231172;

        public static final int genesis_checkbox_off2on_blue = 2131231173;

        public static final int genesis_checkbox_off2on_red = 2131231174;

        public static final int genesis_checkbox_on2off_normal = 2131231175;

        public static final int genesis_checkbox_on2off_normal_blue = 2131231176;

        public static final int genesis_checkbox_on2off_normal_red = 2131231177;

        public static final int genesis_checkbox_selector_normal = 2131231178;

        public static final int genesis_checkbox_selector_normal_blue = 2131231179;

        public static final int genesis_checkbox_selector_normal_red = 2131231180;

        public static final int genesis_checkbox_vector_border = 2131231181;

        public static final int genesis_checkbox_vector_on_disable_normal = 2131231182;

        public static final int genesis_checkbox_vector_on_disable_normal_blue = 2131231183;

        public static final int genesis_checkbox_vector_on_disable_normal_red = 2131231184;

        public static final int genesis_checkbox_vector_on_normal = 2131231185;

        public static final int genesis_checkbox_vector_on_normal_blue = 2131231186;

        public static final int genesis_checkbox_vector_on_normal_red = 2131231187;

        public static final int genesis_checktextbox_style = 2131231188;

        public static final int genesis_checktextbox_style_blue = 2131231189;

        public static final int genesis_checktextbox_style_red = 2131231190;

        public static final int genesis_radiobutton_selector = 2131231191;

        public static final int genesis_radiobutton_selector_blue = 2131231192;

        public static final int genesis_radiobutton_selector_red = 2131231193;

        public static final int genesis_selector_list_check = 2131231194;

        public static final int genesis_selector_list_check_blue = 2131231195;

        public static final int genesis_selector_list_check_red = 2131231196;

        public static final int genesis_switch_checked_bg = 2131231200;

        public static final int genesis_switch_checked_bg_blue = 2131231201;

        public static final int genesis_switch_checked_bg_red = 2131231202;

        public static final int genesis_switch_checked_disabled_bg = 2131231203;

        public static final int genesis_switch_checked_disabled_bg_blue = 2131231204;

        public static final int genesis_switch_checked_disabled_bg_red = 2131231205;

        public static final int genesis_switch_selector_track = 2131231206;

        public static final int genesis_switch_selector_track_blue = 2131231207;

        public static final int genesis_switch_selector_track_red = 2131231208;

        public static final int genesis_switch_track_off2on = 2131231209;

        public static final int genesis_switch_track_off2on_blue = 2131231210;

        public static final int genesis_switch_track_off2on_red = 2131231211;

        public static final int genesis_switch_track_on2off = 2131231212;

        public static final int genesis_switch_track_on2off_blue = 2131231213;

        public static final int genesis_switch_track_on2off_red = 2131231214;

        public static final int hands_double_click_00030 = 2131231296;

        public static final int hands_double_click_00041 = 2131231297;

        public static final int hands_press_00032 = 2131231298;

        public static final int hands_zero = 2131231299;

        public static final int hearing_base_bg_shape_card = 2131231302;

        public static final int hearing_bg_start = 2131231303;

        public static final int hearing_ic_appraise_close = 2131231304;

        public static final int hearing_ic_pause_norm = 2131231305;

        public static final int hearing_ic_play_norm = 2131231306;

        public static final int hearing_shape_oval_left_point = 2131231307;

        public static final int hearing_shape_oval_right_point = 2131231308;

        public static final int hearing_shape_rect_point = 2131231309;

        public static final int hm_hearing_shape_oval_left_point = 2131231311;

        public static final int hm_hearing_shape_oval_right_point = 2131231312;

        public static final int hm_hearing_shape_rect_point = 2131231313;

        public static final int hm_vector_drawable_ic_recorder = 2131231314;

        public static final int hm_vector_drawable_ic_volume = 2131231315;

        public static final int huawei_dark_header = 2131231316;

        public static final int huawei_white_header = 2131231317;

        public static final int hwalphaindexerlistview_bg_label = 2131231318;

        public static final int hwalphaindexerlistview_bg_label_dark = 2131231319;

        public static final int hwalphaindexerlistview_bg_label_translucent = 2131231320;

        public static final int hwalphaindexerlistview_text_bg_focus = 2131231321;

        public static final int hwalphaindexerlistview_text_bg_focus_dark = 2131231322;

        public static final int hwalphaindexerlistview_text_bg_focus_translucent = 2131231323;

        public static final int hwalphaindexerlistview_text_bg_hover = 2131231324;

        public static final int hwalphaindexerlistview_text_bg_hover_dark = 2131231325;

        public static final int hwalphaindexerlistview_text_bg_hover_translucent = 2131231326;

        public static final int hwalphaindexerlistview_text_bg_select = 2131231327;

        public static final int hwalphaindexerlistview_text_bg_select_dark = 2131231328;

        public static final int hwalphaindexerlistview_text_bg_select_translucent = 2131231329;

        public static final int hwappbarpattern_back = 2131231330;

        public static final int hwappbarpattern_back_disable = 2131231331;

        public static final int hwappbarpattern_cancel = 2131231332;

        public static final int hwappbarpattern_cancel_disable = 2131231333;

        public static final int hwappbarpattern_favorites = 2131231334;

        public static final int hwappbarpattern_focus_shape = 2131231335;

        public static final int hwappbarpattern_focus_shape_dark = 2131231336;

        public static final int hwappbarpattern_focus_shape_translucent = 2131231337;

        public static final int hwappbarpattern_hovered_or_pressed_shape = 2131231338;

        public static final int hwappbarpattern_hovered_or_pressed_shape_dark = 2131231339;

        public static final int hwappbarpattern_hovered_or_pressed_shape_translucent = 2131231340;

        public static final int hwappbarpattern_ok = 2131231341;

        public static final int hwappbarpattern_ok_disable = 2131231342;

        public static final int hwappbarpattern_press_shape = 2131231343;

        public static final int hwappbarpattern_press_shape_dark = 2131231344;

        public static final int hwappbarpattern_press_shape_translucent = 2131231345;

        public static final int hwappbarpattern_selector_item_bg = 2131231346;

        public static final int hwappbarpattern_selector_item_bg_dark = 2131231347;

        public static final int hwappbarpattern_selector_item_bg_translucent = 2131231348;

        public static final int hwappbarpattern_selector_public_back = 2131231349;

        public static final int hwappbarpattern_selector_public_cancel = 2131231350;

        public static final int hwappbarpattern_selector_public_ok = 2131231351;

        public static final int hwbottomsheet_dragcontent_background = 2131231357;

        public static final int hwbutton_borderless = 2131231380;

        public static final int hwbutton_borderless_dark_focused = 2131231381;

        public static final int hwbutton_borderless_dark_hovered_or_pressed = 2131231382;

        public static final int hwbutton_borderless_dark_pressed = 2131231383;

        public static final int hwbutton_borderless_focused = 2131231384;

        public static final int hwbutton_borderless_hovered_or_pressed = 2131231385;

        public static final int hwbutton_borderless_pressed = 2131231386;

        public static final int hwbutton_borderless_small = 2131231387;

        public static final int hwbutton_borderless_small_dark_focused = 2131231388;

        public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 2131231389;

        public static final int hwbutton_borderless_small_dark_pressed = 2131231390;

        public static final int hwbutton_borderless_small_focused = 2131231391;

        public static final int hwbutton_borderless_small_hovered_or_pressed = 2131231392;

        public static final int hwbutton_borderless_small_pressed = 2131231393;

        public static final int hwbutton_borderless_small_translucent_focused = 2131231394;

        public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 2131231395;

        public static final int hwbutton_borderless_small_translucent_pressed = 2131231396;

        public static final int hwbutton_borderless_translucent_focused = 2131231397;

        public static final int hwbutton_borderless_translucent_hovered_or_pressed = 2131231398;

        public static final int hwbutton_borderless_translucent_pressed = 2131231399;

        public static final int hwbutton_default_emui = 2131231400;

        public static final int hwbutton_default_emui_dark = 2131231401;

        public static final int hwbutton_default_emui_disable_drawable = 2131231402;

        public static final int hwbutton_default_emui_disable_drawable_dark = 2131231403;

        public static final int hwbutton_default_emui_disable_drawable_translucent = 2131231404;

        public static final int hwbutton_default_emui_drawable = 2131231405;

        public static final int hwbutton_default_emui_drawable_dark = 2131231406;

        public static final int hwbutton_default_emui_drawable_translucent = 2131231407;

        public static final int hwbutton_default_emui_pressed_layer = 2131231408;

        public static final int hwbutton_default_emui_pressed_layer_dark = 2131231409;

        public static final int hwbutton_default_emui_pressed_layer_translucent = 2131231410;

        public static final int hwbutton_default_emui_translucent = 2131231411;

        public static final int hwbutton_default_small_emui = 2131231412;

        public static final int hwbutton_default_small_emui_dark = 2131231413;

        public static final int hwbutton_default_small_emui_disable_drawable = 2131231414;

        public static final int hwbutton_default_small_emui_disable_drawable_dark = 2131231415;

        public static final int hwbutton_default_small_emui_disable_drawable_translucent = 2131231416;

        public static final int hwbutton_default_small_emui_drawable = 2131231417;

        public static final int hwbutton_default_small_emui_drawable_dark = 2131231418;

        public static final int hwbutton_default_small_emui_drawable_translucent = 2131231419;

        public static final int hwbutton_default_small_emui_pressed_layer = 2131231420;

        public static final int hwbutton_default_small_emui_pressed_layer_dark = 2131231421;

        public static final int hwbutton_default_small_emui_pressed_layer_translucent = 2131231422;

        public static final int hwbutton_default_small_emui_translucent = 2131231423;

        public static final int hwbutton_emphasize_adk = 2131231424;

        public static final int hwbutton_emphasize_adk_disable_drawable = 2131231425;

        public static final int hwbutton_emphasize_adk_drawable = 2131231426;

        public static final int hwbutton_emphasize_audiokit = 2131231427;

        public static final int hwbutton_emphasize_audiokit_disable_drawable = 2131231428;

        public static final int hwbutton_emphasize_audiokit_drawable = 2131231429;

        public static final int hwbutton_emphasize_emui = 2131231430;

        public static final int hwbutton_emphasize_emui_dark = 2131231431;

        public static final int hwbutton_emphasize_emui_disable_drawable = 2131231432;

        public static final int hwbutton_emphasize_emui_disable_drawable_dark = 2131231433;

        public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 2131231434;

        public static final int hwbutton_emphasize_emui_drawable = 2131231435;

        public static final int hwbutton_emphasize_emui_drawable_dark = 2131231436;

        public static final int hwbutton_emphasize_emui_drawable_translucent = 2131231437;

        public static final int hwbutton_emphasize_emui_pressed_layer = 2131231438;

        public static final int hwbutton_emphasize_emui_pressed_layer_dark = 2131231439;

        public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 2131231440;

        public static final int hwbutton_emphasize_emui_translucent = 2131231441;

        public static final int hwbutton_emphasize_small_emui = 2131231442;

        public static final int hwbutton_emphasize_small_emui_dark = 2131231443;

        public static final int hwbutton_emphasize_small_emui_disable_drawable = 2131231444;

        public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 2131231445;

        public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 2131231446;

        public static final int hwbutton_emphasize_small_emui_drawable = 2131231447;

        public static final int hwbutton_emphasize_small_emui_drawable_dark = 2131231448;

        public static final int hwbutton_emphasize_small_emui_drawable_translucent = 2131231449;

        public static final int hwbutton_emphasize_small_emui_pressed_layer = 2131231450;

        public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 2131231451;

        public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 2131231452;

        public static final int hwbutton_emphasize_small_emui_translucent = 2131231453;

        public static final int hwbutton_focused_outer_stroke = 2131231454;

        public static final int hwbutton_focused_outer_stroke_dark = 2131231455;

        public static final int hwbutton_focused_outer_stroke_dark_small = 2131231456;

        public static final int hwbutton_focused_outer_stroke_small = 2131231457;

        public static final int hwbutton_focused_outer_stroke_translucent = 2131231458;

        public static final int hwbutton_focused_outer_stroke_translucent_small = 2131231459;

        public static final int hwbutton_selector_borderless_emui = 2131231460;

        public static final int hwbutton_selector_borderless_emui_dark = 2131231461;

        public static final int hwbutton_selector_borderless_emui_small = 2131231462;

        public static final int hwbutton_selector_borderless_emui_small_dark = 2131231463;

        public static final int hwbutton_selector_borderless_emui_small_translucent = 2131231464;

        public static final int hwbutton_selector_borderless_emui_translucent = 2131231465;

        public static final int hwbutton_shape_bg = 2131231466;

        public static final int hwbutton_shape_press_bg = 2131231467;

        public static final int hwcheckbox_focused_bg_large = 2131231468;

        public static final int hwcheckbox_focused_bg_large_dark = 2131231469;

        public static final int hwcheckbox_focused_bg_large_translucent = 2131231470;

        public static final int hwcheckbox_focused_bg_normal = 2131231471;

        public static final int hwcheckbox_focused_bg_normal_dark = 2131231472;

        public static final int hwcheckbox_focused_bg_normal_translucent = 2131231473;

        public static final int hwcheckbox_focused_bg_small = 2131231474;

        public static final int hwcheckbox_focused_bg_small_dark = 2131231475;

        public static final int hwcheckbox_focused_bg_small_translucent = 2131231476;

        public static final int hwcheckbox_hovered_bg_large = 2131231477;

        public static final int hwcheckbox_hovered_bg_large_dark = 2131231478;

        public static final int hwcheckbox_hovered_bg_large_translucent = 2131231479;

        public static final int hwcheckbox_hovered_bg_normal = 2131231480;

        public static final int hwcheckbox_hovered_bg_normal_dark = 2131231481;

        public static final int hwcheckbox_hovered_bg_normal_translucent = 2131231482;

        public static final int hwcheckbox_hovered_bg_small = 2131231483;

        public static final int hwcheckbox_hovered_bg_small_dark = 2131231484;

        public static final int hwcheckbox_hovered_bg_small_translucent = 2131231485;

        public static final int hwcheckbox_off2on_large = 2131231486;

        public static final int hwcheckbox_off2on_large_dark = 2131231487;

        public static final int hwcheckbox_off2on_large_translucent = 2131231488;

        public static final int hwcheckbox_off2on_normal = 2131231489;

        public static final int hwcheckbox_off2on_normal_dark = 2131231490;

        public static final int hwcheckbox_off2on_normal_translucent = 2131231491;

        public static final int hwcheckbox_off2on_small = 2131231492;

        public static final int hwcheckbox_off2on_small_dark = 2131231493;

        public static final int hwcheckbox_off2on_small_translucent = 2131231494;

        public static final int hwcheckbox_off_11 = 2131231495;

        public static final int hwcheckbox_off_dark_large = 2131231496;

        public static final int hwcheckbox_off_dark_normal = 2131231497;

        public static final int hwcheckbox_off_dark_small = 2131231498;

        public static final int hwcheckbox_off_disable_11 = 2131231499;

        public static final int hwcheckbox_off_disable_dark_large = 2131231500;

        public static final int hwcheckbox_off_disable_dark_normal = 2131231501;

        public static final int hwcheckbox_off_disable_dark_small = 2131231502;

        public static final int hwcheckbox_off_disable_large = 2131231503;

        public static final int hwcheckbox_off_disable_large_translucent = 2131231504;

        public static final int hwcheckbox_off_disable_normal = 2131231505;

        public static final int hwcheckbox_off_disable_normal_translucent = 2131231506;

        public static final int hwcheckbox_off_disable_small = 2131231507;

        public static final int hwcheckbox_off_disable_small_translucent = 2131231508;

        public static final int hwcheckbox_off_disabled_focused_large = 2131231509;

        public static final int hwcheckbox_off_disabled_focused_large_dark = 2131231510;

        public static final int hwcheckbox_off_disabled_focused_large_translucent = 2131231511;

        public static final int hwcheckbox_off_disabled_focused_normal = 2131231512;

        public static final int hwcheckbox_off_disabled_focused_normal_dark = 2131231513;

        public static final int hwcheckbox_off_disabled_focused_normal_translucent = 2131231514;

        public static final int hwcheckbox_off_disabled_focused_small = 2131231515;

        public static final int hwcheckbox_off_disabled_focused_small_dark = 2131231516;

        public static final int hwcheckbox_off_disabled_focused_small_translucent = 2131231517;

        public static final int hwcheckbox_off_focused_large = 2131231518;

        public static final int hwcheckbox_off_focused_large_dark = 2131231519;

        public static final int hwcheckbox_off_focused_large_translucent = 2131231520;

        public static final int hwcheckbox_off_focused_normal = 2131231521;

        public static final int hwcheckbox_off_focused_normal_dark = 2131231522;

        public static final int hwcheckbox_off_focused_normal_translucent = 2131231523;

        public static final int hwcheckbox_off_focused_small = 2131231524;

        public static final int hwcheckbox_off_focused_small_dark = 2131231525;

        public static final int hwcheckbox_off_focused_small_translucent = 2131231526;

        public static final int hwcheckbox_off_hover_large = 2131231527;

        public static final int hwcheckbox_off_hover_large_dark = 2131231528;

        public static final int hwcheckbox_off_hover_large_translucent = 2131231529;

        public static final int hwcheckbox_off_hover_normal = 2131231530;

        public static final int hwcheckbox_off_hover_normal_dark = 2131231531;

        public static final int hwcheckbox_off_hover_normal_translucent = 2131231532;

        public static final int hwcheckbox_off_hover_small = 2131231533;

        public static final int hwcheckbox_off_hover_small_dark = 2131231534;

        public static final int hwcheckbox_off_hover_small_translucent = 2131231535;

        public static final int hwcheckbox_off_large = 2131231536;

        public static final int hwcheckbox_off_large_translucent = 2131231537;

        public static final int hwcheckbox_off_normal = 2131231538;

        public static final int hwcheckbox_off_normal_translucent = 2131231539;

        public static final int hwcheckbox_off_small = 2131231540;

        public static final int hwcheckbox_off_small_translucent = 2131231541;

        public static final int hwcheckbox_on2off_large = 2131231542;

        public static final int hwcheckbox_on2off_large_dark = 2131231543;

        public static final int hwcheckbox_on2off_large_translucent = 2131231544;

        public static final int hwcheckbox_on2off_normal = 2131231545;

        public static final int hwcheckbox_on2off_normal_dark = 2131231546;

        public static final int hwcheckbox_on2off_normal_translucent = 2131231547;

        public static final int hwcheckbox_on2off_small = 2131231548;

        public static final int hwcheckbox_on2off_small_dark = 2131231549;

        public static final int hwcheckbox_on2off_small_translucent = 2131231550;

        public static final int hwcheckbox_on_11 = 2131231551;

        public static final int hwcheckbox_on_dark_large = 2131231552;

        public static final int hwcheckbox_on_dark_normal = 2131231553;

        public static final int hwcheckbox_on_dark_small = 2131231554;

        public static final int hwcheckbox_on_disable_11 = 2131231555;

        public static final int hwcheckbox_on_disable_dark_large = 2131231556;

        public static final int hwcheckbox_on_disable_dark_normal = 2131231557;

        public static final int hwcheckbox_on_disable_dark_small = 2131231558;

        public static final int hwcheckbox_on_disable_large = 2131231559;

        public static final int hwcheckbox_on_disable_large_translucent = 2131231560;

        public static final int hwcheckbox_on_disable_normal = 2131231561;

        public static final int hwcheckbox_on_disable_normal_translucent = 2131231562;

        public static final int hwcheckbox_on_disable_small = 2131231563;

        public static final int hwcheckbox_on_disable_small_translucent = 2131231564;

        public static final int hwcheckbox_on_disabled_focused_large = 2131231565;

        public static final int hwcheckbox_on_disabled_focused_large_dark = 2131231566;

        public static final int hwcheckbox_on_disabled_focused_large_translucent = 2131231567;

        public static final int hwcheckbox_on_disabled_focused_normal = 2131231568;

        public static final int hwcheckbox_on_disabled_focused_normal_dark = 2131231569;

        public static final int hwcheckbox_on_disabled_focused_normal_translucent = 2131231570;

        public static final int hwcheckbox_on_disabled_focused_small = 2131231571;

        public static final int hwcheckbox_on_disabled_focused_small_dark = 2131231572;

        public static final int hwcheckbox_on_disabled_focused_small_translucent = 2131231573;

        public static final int hwcheckbox_on_focused_large = 2131231574;

        public static final int hwcheckbox_on_focused_large_dark = 2131231575;

        public static final int hwcheckbox_on_focused_large_translucent = 2131231576;

        public static final int hwcheckbox_on_focused_normal = 2131231577;

        public static final int hwcheckbox_on_focused_normal_dark = 2131231578;

        public static final int hwcheckbox_on_focused_normal_translucent = 2131231579;

        public static final int hwcheckbox_on_focused_small = 2131231580;

        public static final int hwcheckbox_on_focused_small_dark = 2131231581;

        public static final int hwcheckbox_on_focused_small_translucent = 2131231582;

        public static final int hwcheckbox_on_hover_large = 2131231583;

        public static final int hwcheckbox_on_hover_large_dark = 2131231584;

        public static final int hwcheckbox_on_hover_large_translucent = 2131231585;

        public static final int hwcheckbox_on_hover_normal = 2131231586;

        public static final int hwcheckbox_on_hover_normal_dark = 2131231587;

        public static final int hwcheckbox_on_hover_normal_translucent = 2131231588;

        public static final int hwcheckbox_on_hover_small = 2131231589;

        public static final int hwcheckbox_on_hover_small_dark = 2131231590;

        public static final int hwcheckbox_on_hover_small_translucent = 2131231591;

        public static final int hwcheckbox_on_large = 2131231592;

        public static final int hwcheckbox_on_large_translucent = 2131231593;

        public static final int hwcheckbox_on_normal = 2131231594;

        public static final int hwcheckbox_on_normal_translucent = 2131231595;

        public static final int hwcheckbox_on_small = 2131231596;

        public static final int hwcheckbox_on_small_translucent = 2131231597;

        public static final int hwcheckbox_selector_emui_11 = 2131231598;

        public static final int hwcheckbox_selector_emui_large = 2131231599;

        public static final int hwcheckbox_selector_emui_large_dark = 2131231600;

        public static final int hwcheckbox_selector_emui_large_dark_v21 = 2131231601;

        public static final int hwcheckbox_selector_emui_large_translucent = 2131231602;

        public static final int hwcheckbox_selector_emui_large_translucent_v21 = 2131231603;

        public static final int hwcheckbox_selector_emui_large_v21 = 2131231604;

        public static final int hwcheckbox_selector_emui_normal = 2131231605;

        public static final int hwcheckbox_selector_emui_normal_dark = 2131231606;

        public static final int hwcheckbox_selector_emui_normal_dark_v21 = 2131231607;

        public static final int hwcheckbox_selector_emui_normal_translucent = 2131231608;

        public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 2131231609;

        public static final int hwcheckbox_selector_emui_normal_v21 = 2131231610;

        public static final int hwcheckbox_selector_emui_small = 2131231611;

        public static final int hwcheckbox_selector_emui_small_dark = 2131231612;

        public static final int hwcheckbox_selector_emui_small_dark_v21 = 2131231613;

        public static final int hwcheckbox_selector_emui_small_translucent = 2131231614;

        public static final int hwcheckbox_selector_emui_small_translucent_v21 = 2131231615;

        public static final int hwcheckbox_selector_emui_small_v21 = 2131231616;

        public static final int hwcheckbox_selector_ink = 2131231617;

        public static final int hwcheckbox_selector_normal_audio = 2131231618;

        public static final int hwcheckbox_vector_off_disable_ink = 2131231619;

        public static final int hwcheckbox_vector_off_disable_large = 2131231620;

        public static final int hwcheckbox_vector_off_disable_large_dark = 2131231621;

        public static final int hwcheckbox_vector_off_disable_large_translucent = 2131231622;

        public static final int hwcheckbox_vector_off_disable_normal = 2131231623;

        public static final int hwcheckbox_vector_off_disable_normal_dark = 2131231624;

        public static final int hwcheckbox_vector_off_disable_normal_translucent = 2131231625;

        public static final int hwcheckbox_vector_off_disable_small = 2131231626;

        public static final int hwcheckbox_vector_off_disable_small_dark = 2131231627;

        public static final int hwcheckbox_vector_off_disable_small_translucent = 2131231628;

        public static final int hwcheckbox_vector_off_ink = 2131231629;

        public static final int hwcheckbox_vector_off_large = 2131231630;

        public static final int hwcheckbox_vector_off_large_dark = 2131231631;

        public static final int hwcheckbox_vector_off_large_translucent = 2131231632;

        public static final int hwcheckbox_vector_off_normal = 2131231633;

        public static final int hwcheckbox_vector_off_normal_dark = 2131231634;

        public static final int hwcheckbox_vector_off_normal_translucent = 2131231635;

        public static final int hwcheckbox_vector_off_small = 2131231636;

        public static final int hwcheckbox_vector_off_small_dark = 2131231637;

        public static final int hwcheckbox_vector_off_small_translucent = 2131231638;

        public static final int hwcheckbox_vector_on_disable_ink = 2131231639;

        public static final int hwcheckbox_vector_on_disable_large = 2131231640;

        public static final int hwcheckbox_vector_on_disable_large_dark = 2131231641;

        public static final int hwcheckbox_vector_on_disable_large_translucent = 2131231642;

        public static final int hwcheckbox_vector_on_disable_normal = 2131231643;

        public static final int hwcheckbox_vector_on_disable_normal_audio = 2131231644;

        public static final int hwcheckbox_vector_on_disable_normal_dark = 2131231645;

        public static final int hwcheckbox_vector_on_disable_normal_translucent = 2131231646;

        public static final int hwcheckbox_vector_on_disable_small = 2131231647;

        public static final int hwcheckbox_vector_on_disable_small_dark = 2131231648;

        public static final int hwcheckbox_vector_on_disable_small_translucent = 2131231649;

        public static final int hwcheckbox_vector_on_ink = 2131231650;

        public static final int hwcheckbox_vector_on_large = 2131231651;

        public static final int hwcheckbox_vector_on_large_dark = 2131231652;

        public static final int hwcheckbox_vector_on_large_translucent = 2131231653;

        public static final int hwcheckbox_vector_on_normal = 2131231654;

        public static final int hwcheckbox_vector_on_normal_audio = 2131231655;

        public static final int hwcheckbox_vector_on_normal_dark = 2131231656;

        public static final int hwcheckbox_vector_on_normal_translucent = 2131231657;

        public static final int hwcheckbox_vector_on_small = 2131231658;

        public static final int hwcheckbox_vector_on_small_dark = 2131231659;

        public static final int hwcheckbox_vector_on_small_translucent = 2131231660;

        public static final int hwedittext_bg_error = 2131231661;

        public static final int hwedittext_bg_error_dark = 2131231662;

        public static final int hwedittext_bg_error_translucent = 2131231663;

        public static final int hwedittext_bg_error_white = 2131231664;

        public static final int hwedittext_bg_error_white_dark = 2131231665;

        public static final int hwedittext_bg_error_white_translucent = 2131231666;

        public static final int hwedittext_bubble = 2131231667;

        public static final int hwedittext_bubble_dark = 2131231668;

        public static final int hwedittext_bubble_error = 2131231669;

        public static final int hwedittext_bubble_error_dark = 2131231670;

        public static final int hwedittext_bubble_error_translucent = 2131231671;

        public static final int hwedittext_bubble_error_white = 2131231672;

        public static final int hwedittext_bubble_error_white_dark = 2131231673;

        public static final int hwedittext_bubble_error_white_translucent = 2131231674;

        public static final int hwedittext_bubble_translucent = 2131231675;

        public static final int hwedittext_bubble_white = 2131231676;

        public static final int hwedittext_bubble_white_dark = 2131231677;

        public static final int hwedittext_bubble_white_translucent = 2131231678;

        public static final int hwedittext_cursor = 2131231679;

        public static final int hwedittext_default_bubble_emui = 2131231680;

        public static final int hwedittext_default_bubble_emui_dark = 2131231681;

        public static final int hwedittext_default_bubble_emui_translucent = 2131231682;

        public static final int hwedittext_default_bubble_emui_white = 2131231683;

        public static final int hwedittext_default_bubble_emui_white_dark = 2131231684;

        public static final int hwedittext_default_bubble_emui_white_translucent = 2131231685;

        public static final int hwedittext_default_bubble_focus_emui = 2131231686;

        public static final int hwedittext_default_bubble_focus_emui_dark = 2131231687;

        public static final int hwedittext_default_bubble_focus_emui_translucent = 2131231688;

        public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 2131231689;

        public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 2131231690;

        public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 2131231691;

        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 2131231692;

        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 2131231693;

        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 2131231694;

        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 2131231695;

        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 2131231696;

        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 2131231697;

        public static final int hwedittext_default_bubble_press_emui = 2131231698;

        public static final int hwedittext_default_bubble_press_emui_dark = 2131231699;

        public static final int hwedittext_default_bubble_press_emui_translucent = 2131231700;

        public static final int hwedittext_default_bubble_press_white_error_emui = 2131231701;

        public static final int hwedittext_default_bubble_press_white_error_emui_dark = 2131231702;

        public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 2131231703;

        public static final int hwedittext_default_linear_actived_bottom_line_emui = 2131231704;

        public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 2131231705;

        public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 2131231706;

        public static final int hwedittext_default_linear_actived_emui = 2131231707;

        public static final int hwedittext_default_linear_actived_emui_dark = 2131231708;

        public static final int hwedittext_default_linear_actived_emui_translucent = 2131231709;

        public static final int hwedittext_default_linear_bottom_line_emui = 2131231710;

        public static final int hwedittext_default_linear_bottom_line_emui_dark = 2131231711;

        public static final int hwedittext_default_linear_bottom_line_emui_translucent = 2131231712;

        public static final int hwedittext_default_linear_emui = 2131231713;

        public static final int hwedittext_default_linear_emui_dark = 2131231714;

        public static final int hwedittext_default_linear_emui_translucent = 2131231715;

        public static final int hwedittext_default_linear_error_bottom_line_emui = 2131231716;

        public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 2131231717;

        public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 2131231718;

        public static final int hwedittext_default_linear_error_emui = 2131231719;

        public static final int hwedittext_default_linear_error_emui_dark = 2131231720;

        public static final int hwedittext_default_linear_error_emui_translucent = 2131231721;

        public static final int hwedittext_default_linear_focus_emui = 2131231722;

        public static final int hwedittext_default_linear_focus_emui_dark = 2131231723;

        public static final int hwedittext_default_linear_focus_emui_translucent = 2131231724;

        public static final int hwedittext_default_linear_hovered_or_pressed_emui = 2131231725;

        public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 2131231726;

        public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 2131231727;

        public static final int hwedittext_default_linear_icon_focus_emui = 2131231728;

        public static final int hwedittext_default_linear_icon_focus_emui_dark = 2131231729;

        public static final int hwedittext_default_linear_icon_focus_emui_translucent = 2131231730;

        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 2131231731;

        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 2131231732;

        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 2131231733;

        public static final int hwedittext_default_linear_icon_press_emui = 2131231734;

        public static final int hwedittext_default_linear_icon_press_emui_dark = 2131231735;

        public static final int hwedittext_default_linear_icon_press_emui_translucent = 2131231736;

        public static final int hwedittext_default_linear_press_emui = 2131231737;

        public static final int hwedittext_default_linear_press_emui_dark = 2131231738;

        public static final int hwedittext_default_linear_press_emui_translucent = 2131231739;

        public static final int hwedittext_ic_visibility_off_password = 2131231740;

        public static final int hwedittext_ic_visibility_off_password_dark = 2131231741;

        public static final int hwedittext_ic_visibility_off_password_translucent = 2131231742;

        public static final int hwedittext_ic_visibility_password = 2131231743;

        public static final int hwedittext_ic_visibility_password_dark = 2131231744;

        public static final int hwedittext_ic_visibility_password_translucent = 2131231745;

        public static final int hwedittext_icon_res_hot_bubble = 2131231746;

        public static final int hwedittext_icon_res_hot_bubble_dark = 2131231747;

        public static final int hwedittext_icon_res_hot_bubble_translucent = 2131231748;

        public static final int hwedittext_icon_res_hot_linear = 2131231749;

        public static final int hwedittext_icon_res_hot_linear_dark = 2131231750;

        public static final int hwedittext_icon_res_hot_linear_translucent = 2131231751;

        public static final int hwedittext_linear = 2131231752;

        public static final int hwedittext_linear_dark = 2131231753;

        public static final int hwedittext_linear_error = 2131231754;

        public static final int hwedittext_linear_error_dark = 2131231755;

        public static final int hwedittext_linear_error_translucent = 2131231756;

        public static final int hwedittext_linear_translucent = 2131231757;

        public static final int hwedittext_space = 2131231758;

        public static final int hwedittext_space_dark = 2131231759;

        public static final int hwedittext_space_translucent = 2131231760;

        public static final int hwic_device_16641_case = 2131231761;

        public static final int hwic_device_16642_case = 2131231762;

        public static final int hwic_device_16643_case = 2131231763;

        public static final int hwic_device_16643_case_red = 2131231764;

        public static final int hwic_device_16643_case_yellow = 2131231765;

        public static final int hwic_device_16644_case = 2131231766;

        public static final int hwic_device_16646_case = 2131231767;

        public static final int hwic_device_16647_case = 2131231768;

        public static final int hwic_device_16648_case = 2131231769;

        public static final int hwic_device_cooper_box_case = 2131231770;

        public static final int hwic_device_cooper_box_case_red = 2131231771;

        public static final int hwic_device_cooper_box_case_yellow = 2131231772;

        public static final int hwic_device_diva_box_case = 2131231773;

        public static final int hwic_device_hero_box_case = 2131231774;

        public static final int hwic_device_hero_box_case_red = 2131231775;

        public static final int hwic_device_hero_box_case_yellow = 2131231776;

        public static final int hwic_device_honey_box_case = 2131231777;

        public static final int hwic_device_honey_box_case_red = 2131231778;

        public static final int hwic_device_honey_box_case_yellow = 2131231779;

        public static final int hwic_device_lipstick_box_case = 2131231780;

        public static final int hwic_device_oval_box_case = 2131231781;

        public static final int hwic_device_puffer_box_case = 2131231782;

        public static final int hwic_device_puffer_box_case_red = 2131231783;

        public static final int hwic_device_puffer_box_case_yellow = 2131231784;

        public static final int hwic_device_rectangular_box_case = 2131231785;

        public static final int hwic_device_round_box_case = 2131231786;

        public static final int hwid_auth_button_background = 2131231787;

        public static final int hwid_auth_button_normal = 2131231788;

        public static final int hwid_auth_button_round_black = 2131231789;

        public static final int hwid_auth_button_round_normal = 2131231790;

        public static final int hwid_auth_button_round_white = 2131231791;

        public static final int hwid_auth_button_white = 2131231792;

        public static final int hwimagebutton_capsule_default_emui = 2131231793;

        public static final int hwimagebutton_capsule_default_emui_dark = 2131231794;

        public static final int hwimagebutton_capsule_pressed_layer = 2131231795;

        public static final int hwimagebutton_capsule_pressed_layer_dark = 2131231796;

        public static final int hwimagebutton_circle_connected_emui = 2131231797;

        public static final int hwimagebutton_circle_connected_emui_dark = 2131231798;

        public static final int hwimagebutton_circle_default_emui = 2131231799;

        public static final int hwimagebutton_circle_default_emui_dark = 2131231800;

        public static final int hwimagebutton_circle_handup_emui = 2131231801;

        public static final int hwimagebutton_circle_handup_emui_dark = 2131231802;

        public static final int hwimagebutton_circle_pressed_layer = 2131231803;

        public static final int hwimagebutton_circle_pressed_layer_dark = 2131231804;

        public static final int hwlistpattern_arrow_down = 2131231805;

        public static final int hwlistpattern_arrow_down_img = 2131231806;

        public static final int hwlistpattern_arrow_right = 2131231807;

        public static final int hwlistpattern_arrow_right_img = 2131231808;

        public static final int hwmusic_card_bg = 2131231809;

        public static final int hwprogressbar_bg_common_emui = 2131231810;

        public static final int hwprogressbar_bg_emui = 2131231811;

        public static final int hwprogressbar_bg_emui_dark = 2131231812;

        public static final int hwprogressbar_bg_emui_translucent = 2131231813;

        public static final int hwprogressbar_horizontal_audiokit = 2131231814;

        public static final int hwprogressbar_horizontal_emui = 2131231815;

        public static final int hwprogressbar_horizontal_emui_dark = 2131231816;

        public static final int hwprogressbar_horizontal_emui_translucent = 2131231817;

        public static final int hwprogressbar_primary_common_emui = 2131231818;

        public static final int hwprogressbar_primary_emui = 2131231819;

        public static final int hwprogressbar_primary_emui_dark = 2131231820;

        public static final int hwprogressbar_primary_emui_translucent = 2131231821;

        public static final int hwprogressbar_secondary_common_emui = 2131231822;

        public static final int hwprogressbar_secondary_emui = 2131231823;

        public static final int hwprogressbar_secondary_emui_dark = 2131231824;

        public static final int hwprogressbar_secondary_emui_translucent = 2131231825;

        public static final int hwprogressbutton_btn_disable_bg = 2131231826;

        public static final int hwprogressbutton_btn_normal_bg = 2131231827;

        public static final int hwprogressbutton_btn_pressed = 2131231828;

        public static final int hwprogressbutton_item_shape = 2131231829;

        public static final int hwprogressbutton_selector_btn_disable_bg_tint = 2131231830;

        public static final int hwprogressbutton_selector_btn_normal_bg_tint = 2131231831;

        public static final int hwprogressbutton_selector_item_bg = 2131231832;

        public static final int hwprogressbutton_widget_layer = 2131231833;

        public static final int hwprogressbutton_widget_normal_bg = 2131231834;

        public static final int hwprogressbutton_widget_pressed_bg = 2131231835;

        public static final int hwprogressbutton_widget_progress = 2131231836;

        public static final int hwprogressbutton_widget_progress_bg = 2131231837;

        public static final int hwprogressbutton_widget_progress_layer = 2131231838;

        public static final int hwprogressbutton_widget_selector = 2131231839;

        public static final int hwradiobutton_checked_bg = 2131231840;

        public static final int hwradiobutton_checked_bg_focused = 2131231841;

        public static final int hwradiobutton_checked_bg_hover = 2131231842;

        public static final int hwradiobutton_checked_dark_bg = 2131231843;

        public static final int hwradiobutton_checked_dark_bg_focused = 2131231844;

        public static final int hwradiobutton_checked_dark_bg_hover = 2131231845;

        public static final int hwradiobutton_checked_disable_bg = 2131231846;

        public static final int hwradiobutton_checked_disable_dark_bg = 2131231847;

        public static final int hwradiobutton_checked_disable_translucent_bg = 2131231848;

        public static final int hwradiobutton_checked_translucent_bg = 2131231849;

        public static final int hwradiobutton_checked_translucent_bg_focused = 2131231850;

        public static final int hwradiobutton_checked_translucent_bg_hover = 2131231851;

        public static final int hwradiobutton_focused_bg = 2131231852;

        public static final int hwradiobutton_focused_bg_dark = 2131231853;

        public static final int hwradiobutton_focused_bg_translucent = 2131231854;

        public static final int hwradiobutton_hovered_bg = 2131231855;

        public static final int hwradiobutton_hovered_bg_dark = 2131231856;

        public static final int hwradiobutton_hovered_bg_translucent = 2131231857;

        public static final int hwradiobutton_off = 2131231858;

        public static final int hwradiobutton_off2on = 2131231859;

        public static final int hwradiobutton_off2on_dark = 2131231860;

        public static final int hwradiobutton_off2on_translucent = 2131231861;

        public static final int hwradiobutton_off_11 = 2131231862;

        public static final int hwradiobutton_off_dark = 2131231863;

        public static final int hwradiobutton_off_disable = 2131231864;

        public static final int hwradiobutton_off_disable_11 = 2131231865;

        public static final int hwradiobutton_off_disable_dark = 2131231866;

        public static final int hwradiobutton_off_disable_focused = 2131231867;

        public static final int hwradiobutton_off_disable_focused_dark = 2131231868;

        public static final int hwradiobutton_off_disable_focused_translucent = 2131231869;

        public static final int hwradiobutton_off_disable_ink = 2131231870;

        public static final int hwradiobutton_off_disable_translucent = 2131231871;

        public static final int hwradiobutton_off_focused = 2131231872;

        public static final int hwradiobutton_off_focused_dark = 2131231873;

        public static final int hwradiobutton_off_focused_translucent = 2131231874;

        public static final int hwradiobutton_off_hover = 2131231875;

        public static final int hwradiobutton_off_hover_dark = 2131231876;

        public static final int hwradiobutton_off_hover_translucent = 2131231877;

        public static final int hwradiobutton_off_ink = 2131231878;

        public static final int hwradiobutton_off_translucent = 2131231879;

        public static final int hwradiobutton_on = 2131231880;

        public static final int hwradiobutton_on2off = 2131231881;

        public static final int hwradiobutton_on2off_dark = 2131231882;

        public static final int hwradiobutton_on2off_translucent = 2131231883;

        public static final int hwradiobutton_on_11 = 2131231884;

        public static final int hwradiobutton_on_dark = 2131231885;

        public static final int hwradiobutton_on_disable = 2131231886;

        public static final int hwradiobutton_on_disable_11 = 2131231887;

        public static final int hwradiobutton_on_disable_dark = 2131231888;

        public static final int hwradiobutton_on_disable_focused = 2131231889;

        public static final int hwradiobutton_on_disable_focused_dark = 2131231890;

        public static final int hwradiobutton_on_disable_focused_translucent = 2131231891;

        public static final int hwradiobutton_on_disable_ink = 2131231892;

        public static final int hwradiobutton_on_disable_translucent = 2131231893;

        public static final int hwradiobutton_on_focused = 2131231894;

        public static final int hwradiobutton_on_focused_dark = 2131231895;

        public static final int hwradiobutton_on_focused_translucent = 2131231896;

        public static final int hwradiobutton_on_hover = 2131231897;

        public static final int hwradiobutton_on_hover_dark = 2131231898;

        public static final int hwradiobutton_on_hover_translucent = 2131231899;

        public static final int hwradiobutton_on_ink = 2131231900;

        public static final int hwradiobutton_on_translucent = 2131231901;

        public static final int hwradiobutton_selector_emui = 2131231902;

        public static final int hwradiobutton_selector_emui_11 = 2131231903;

        public static final int hwradiobutton_selector_emui_dark = 2131231904;

        public static final int hwradiobutton_selector_emui_translucent = 2131231905;

        public static final int hwradiobutton_selector_ink = 2131231906;

        public static final int hwradiobutton_unchecked_bg = 2131231907;

        public static final int hwradiobutton_unchecked_bg_focused = 2131231908;

        public static final int hwradiobutton_unchecked_bg_hover = 2131231909;

        public static final int hwradiobutton_unchecked_dark_bg = 2131231910;

        public static final int hwradiobutton_unchecked_dark_bg_focused = 2131231911;

        public static final int hwradiobutton_unchecked_dark_bg_hover = 2131231912;

        public static final int hwradiobutton_unchecked_disable_bg = 2131231913;

        public static final int hwradiobutton_unchecked_disable_dark_bg = 2131231914;

        public static final int hwradiobutton_unchecked_disable_translucent_bg = 2131231915;

        public static final int hwradiobutton_unchecked_translucent_bg = 2131231916;

        public static final int hwradiobutton_unchecked_translucent_bg_focused = 2131231917;

        public static final int hwradiobutton_unchecked_translucent_bg_hover = 2131231918;

        public static final int hwratingbar_btn_rating_star_off_normal_emui = 2131231919;

        public static final int hwratingbar_btn_rating_star_on_normal_emui = 2131231920;

        public static final int hwratingbar_emui = 2131231921;

        public static final int hwratingbar_full_emui = 2131231922;

        public static final int hwratingbar_rate_star_big_off_emui = 2131231923;

        public static final int hwratingbar_rate_star_big_on_emui = 2131231924;

        public static final int hwratingbar_rate_star_small_off_emui = 2131231925;

        public static final int hwratingbar_rate_star_small_on_emui = 2131231926;

        public static final int hwratingbar_small_emui = 2131231927;

        public static final int hwsearchview_shape_normal = 2131231928;

        public static final int hwsearchview_shape_normal_white = 2131231929;

        public static final int hwseekbar_circle_acetate_emui = 2131231930;

        public static final int hwseekbar_circle_dark_emui = 2131231931;

        public static final int hwseekbar_circle_emui = 2131231932;

        public static final int hwseekbar_default_oval_focused_dark_emui = 2131231933;

        public static final int hwseekbar_default_oval_focused_emui = 2131231934;

        public static final int hwseekbar_default_thumb_disable_dark_emui = 2131231935;

        public static final int hwseekbar_default_thumb_disable_emui = 2131231936;

        public static final int hwseekbar_default_thumb_normal_dark_emui = 2131231937;

        public static final int hwseekbar_default_thumb_normal_emui = 2131231938;

        public static final int hwseekbar_default_thumb_pressed_dark_emui = 2131231939;

        public static final int hwseekbar_default_thumb_pressed_emui = 2131231940;

        public static final int hwseekbar_default_track_bg_dark_emui = 2131231941;

        public static final int hwseekbar_default_track_bg_emui = 2131231942;

        public static final int hwseekbar_default_track_progress_audiokiti = 2131231943;

        public static final int hwseekbar_default_track_progress_dark_emui = 2131231944;

        public static final int hwseekbar_default_track_progress_emui = 2131231945;

        public static final int hwseekbar_defualt_secondary_progress_dark_emui = 2131231946;

        public static final int hwseekbar_defualt_secondary_progress_emui = 2131231947;

        public static final int hwseekbar_oval_hover_dark_emui = 2131231948;

        public static final int hwseekbar_oval_hover_emui = 2131231949;

        public static final int hwseekbar_selector_thumb_dark_emui = 2131231950;

        public static final int hwseekbar_selector_thumb_emui = 2131231951;

        public static final int hwseekbar_selector_tip_bubble_dark_emui = 2131231952;

        public static final int hwseekbar_selector_tip_bubble_emui = 2131231953;

        public static final int hwseekbar_selector_tip_single_dark_emui = 2131231954;

        public static final int hwseekbar_selector_tip_single_emui = 2131231955;

        public static final int hwseekbar_slider_bg_foused_dark_emui = 2131231956;

        public static final int hwseekbar_slider_bg_foused_emui = 2131231957;

        public static final int hwseekbar_slider_focused_dark_emui = 2131231958;

        public static final int hwseekbar_slider_focused_emui = 2131231959;

        public static final int hwseekbar_slider_selector_bg_dark_emui = 2131231960;

        public static final int hwseekbar_slider_selector_bg_emui = 2131231961;

        public static final int hwseekbar_slider_selector_thumb_dark_emui = 2131231962;

        public static final int hwseekbar_slider_selector_thumb_emui = 2131231963;

        public static final int hwseekbar_slider_thumb_disable_dark_emui = 2131231964;

        public static final int hwseekbar_slider_thumb_disable_emui = 2131231965;

        public static final int hwseekbar_slider_thumb_normal_dark_emui = 2131231966;

        public static final int hwseekbar_slider_thumb_normal_emui = 2131231967;

        public static final int hwseekbar_slider_thumb_pressed_dark_emui = 2131231968;

        public static final int hwseekbar_slider_thumb_pressed_emui = 2131231969;

        public static final int hwseekbar_slider_track_bg_dark_emui = 2131231970;

        public static final int hwseekbar_slider_track_bg_emui = 2131231971;

        public static final int hwseekbar_slider_track_enabled_dark_emui = 2131231972;

        public static final int hwseekbar_slider_track_enabled_emui = 2131231973;

        public static final int hwseekbar_slider_track_progress_enable_dark_emui = 2131231974;

        public static final int hwseekbar_slider_track_progress_enable_emui = 2131231975;

        public static final int hwseekbar_tip_bubble_bg = 2131231976;

        public static final int hwseekbar_tip_bubble_dark_bg = 2131231977;

        public static final int hwseekbar_tip_single_bg = 2131231978;

        public static final int hwseekbar_tip_single_dark_bg = 2131231979;

        public static final int hwseekbar_track_enable_audiokit = 2131231980;

        public static final int hwseekbar_track_enable_dark_emui = 2131231981;

        public static final int hwseekbar_track_enable_emui = 2131231982;

        public static final int hwspinner_bg_focused = 2131231983;

        public static final int hwspinner_bg_focused_dark = 2131231984;

        public static final int hwspinner_bg_focused_translucent = 2131231985;

        public static final int hwspinner_bg_hovered_or_pressed = 2131231986;

        public static final int hwspinner_bg_hovered_or_pressed_dark = 2131231987;

        public static final int hwspinner_bg_hovered_or_pressed_translucent = 2131231988;

        public static final int hwspinner_default_emui = 2131231989;

        public static final int hwspinner_disabled_emui = 2131231990;

        public static final int hwspinner_divider_horizontal_gray_emui = 2131231991;

        public static final int hwspinner_divider_horizontal_gray_emui_dark = 2131231992;

        public static final int hwspinner_item_card_bg = 2131231993;

        public static final int hwspinner_item_card_bg_dark = 2131231994;

        public static final int hwspinner_list_selector_background_focused = 2131231995;

        public static final int hwspinner_list_selector_background_focused_dark = 2131231996;

        public static final int hwspinner_list_selector_background_hovered_or_pressed = 2131231997;

        public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 2131231998;

        public static final int hwspinner_list_selector_background_pressed = 2131231999;

        public static final int hwspinner_list_selector_background_pressed_dark = 2131232000;

        public static final int hwspinner_list_selector_background_selected = 2131232001;

        public static final int hwspinner_list_selector_background_selected_dark = 2131232002;

        public static final int hwspinner_list_selector_emui = 2131232003;

        public static final int hwspinner_list_selector_emui_dark = 2131232004;

        public static final int hwspinner_menu = 2131232005;

        public static final int hwspinner_menu_bg = 2131232006;

        public static final int hwspinner_menu_bg_dark = 2131232007;

        public static final int hwspinner_menu_bg_translucent = 2131232008;

        public static final int hwspinner_menu_dark = 2131232009;

        public static final int hwspinner_menu_translucent = 2131232010;

        public static final int hwspinner_selector_background_emui = 2131232011;

        public static final int hwspinner_selector_background_emui_dark = 2131232012;

        public static final int hwspinner_selector_background_emui_translucent = 2131232013;

        public static final int hwsubheader_ic_public_arrow = 2131232014;

        public static final int hwsubheader_selector_more_state = 2131232015;

        public static final int hwsubheader_selector_more_state_focused = 2131232016;

        public static final int hwsubheader_selector_more_state_hovered_or_pressed = 2131232017;

        public static final int hwsubheader_selector_more_state_pressed = 2131232018;

        public static final int hwsubheader_selector_pressed = 2131232019;

        public static final int hwsubheader_selector_state = 2131232020;

        public static final int hwsubheader_selector_state_focused = 2131232021;

        public static final int hwsubheader_selector_state_hovered_or_pressed = 2131232022;

        public static final int hwsubheader_selector_state_pressed = 2131232023;

        public static final int hwsubtab_imagespan = 2131232024;

        public static final int hwsubtab_item_focus = 2131232025;

        public static final int hwsubtab_item_focus_dark = 2131232026;

        public static final int hwsubtab_item_focus_translucent = 2131232027;

        public static final int hwsubtab_item_hovered_or_pressed = 2131232028;

        public static final int hwsubtab_item_hovered_or_pressed_dark = 2131232029;

        public static final int hwsubtab_item_hovered_or_pressed_translucent = 2131232030;

        public static final int hwsubtab_item_shape = 2131232031;

        public static final int hwsubtab_item_shape_dark = 2131232032;

        public static final int hwsubtab_item_shape_translucent = 2131232033;

        public static final int hwsubtab_selector_item_bg = 2131232034;

        public static final int hwsubtab_selector_item_bg_dark = 2131232035;

        public static final int hwsubtab_selector_item_bg_translucent = 2131232036;

        public static final int hwsubtab_underline = 2131232037;

        public static final int hwswitch_bg_disabled_emui = 2131232038;

        public static final int hwswitch_bg_disabled_emui_dark = 2131232039;

        public static final int hwswitch_bg_disabled_emui_translucent = 2131232040;

        public static final int hwswitch_bg_disabled_ink = 2131232041;

        public static final int hwswitch_bg_off_disabled_ink = 2131232042;

        public static final int hwswitch_bg_off_emui = 2131232043;

        public static final int hwswitch_bg_off_emui_dark = 2131232044;

        public static final int hwswitch_bg_off_emui_translucent = 2131232045;

        public static final int hwswitch_bg_on_disabled_emui = 2131232046;

        public static final int hwswitch_bg_on_disabled_emui_dark = 2131232047;

        public static final int hwswitch_bg_on_disabled_emui_translucent = 2131232048;

        public static final int hwswitch_bg_on_disabled_ink = 2131232049;

        public static final int hwswitch_bg_on_emui = 2131232050;

        public static final int hwswitch_bg_on_emui_11 = 2131232051;

        public static final int hwswitch_bg_on_emui_dark = 2131232052;

        public static final int hwswitch_bg_on_emui_translucent = 2131232053;

        public static final int hwswitch_bg_on_ink = 2131232054;

        public static final int hwswitch_checked_bg = 2131232055;

        public static final int hwswitch_checked_bg_dark = 2131232056;

        public static final int hwswitch_checked_bg_translucent = 2131232057;

        public static final int hwswitch_checked_disabled_emui = 2131232058;

        public static final int hwswitch_cheked_disable_emui_dark = 2131232059;

        public static final int hwswitch_cheked_disable_emui_translucent = 2131232060;

        public static final int hwswitch_hovered_bg = 2131232061;

        public static final int hwswitch_hovered_bg_dark = 2131232062;

        public static final int hwswitch_hovered_bg_translucent = 2131232063;

        public static final int hwswitch_selector_hovered = 2131232064;

        public static final int hwswitch_selector_hovered_dark = 2131232065;

        public static final int hwswitch_selector_hovered_translucent = 2131232066;

        public static final int hwswitch_selector_inner_emui = 2131232067;

        public static final int hwswitch_selector_inner_emui_17 = 2131232068;

        public static final int hwswitch_selector_inner_emui_dark = 2131232069;

        public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 2131232070;

        public static final int hwswitch_selector_inner_emui_translucent = 2131232071;

        public static final int hwswitch_selector_thumb_ink = 2131232072;

        public static final int hwswitch_selector_track_emui = 2131232073;

        public static final int hwswitch_selector_track_emui_11 = 2131232074;

        public static final int hwswitch_selector_track_emui_17 = 2131232075;

        public static final int hwswitch_selector_track_emui_dark = 2131232076;

        public static final int hwswitch_selector_track_emui_dark_17 = 2131232077;

        public static final int hwswitch_selector_track_emui_translucent = 2131232078;

        public static final int hwswitch_selector_track_emui_translucent_17 = 2131232079;

        public static final int hwswitch_selector_track_ink = 2131232080;

        public static final int hwswitch_thumb = 2131232081;

        public static final int hwswitch_thumb_dark = 2131232082;

        public static final int hwswitch_thumb_disable_dark = 2131232083;

        public static final int hwswitch_thumb_disable_emui = 2131232084;

        public static final int hwswitch_thumb_disable_translucent = 2131232085;

        public static final int hwswitch_thumb_emui = 2131232086;

        public static final int hwswitch_thumb_emui_disable = 2131232087;

        public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 2131232088;

        public static final int hwswitch_thumb_on_ink = 2131232089;

        public static final int hwswitch_thumb_translucent = 2131232090;

        public static final int hwswitch_track_off2on = 2131232091;

        public static final int hwswitch_track_off2on_dark = 2131232092;

        public static final int hwswitch_track_off2on_translucent = 2131232093;

        public static final int hwswitch_track_on2off = 2131232094;

        public static final int hwswitch_track_on2off_dark = 2131232095;

        public static final int hwswitch_track_on2off_translucent = 2131232096;

        public static final int hwswitch_unchecked_bg = 2131232097;

        public static final int hwswitch_unchecked_bg_dark = 2131232098;

        public static final int hwswitch_unchecked_bg_translucent = 2131232099;

        public static final int hwswitch_unchecked_disable_emui = 2131232100;

        public static final int hwswitch_unchecked_disable_emui_dark = 2131232101;

        public static final int hwswitch_unchecked_disable_emui_translucent = 2131232102;

        public static final int ic_about_logo = 2131232103;

        public static final int ic_adk_back = 2131232104;

        public static final int ic_adk_hwradiobutton_on = 2131232105;

        public static final int ic_adk_more = 2131232106;

        public static final int ic_aosp = 2131232107;

        public static final int ic_arrow_small = 2131232108;

        public static final int ic_audio_spatial_mode_cinema = 2131232115;

        public static final int ic_audio_spatial_mode_concert = 2131232116;

        public static final int ic_audio_spatial_mode_default = 2131232117;

        public static final int ic_audio_spatial_mode_theatre = 2131232118;

        public static final int ic_battery = 2131232120;

        public static final int ic_battery_100 = 2131232121;

        public static final int ic_battery_100_red = 2131232122;

        public static final int ic_battery_100_yellow = 2131232123;

        public static final int ic_battery_charging = 2131232125;

        public static final int ic_battery_charging_red = 2131232126;

        public static final int ic_battery_charging_yellow = 2131232127;

        public static final int ic_battery_d = 2131232128;

        public static final int ic_battery_d_red = 2131232129;

        public static final int ic_battery_d_yellow = 2131232130;

        public static final int ic_battery_error_both = 2131232131;

        public static final int ic_battery_error_left = 2131232132;

        public static final int ic_battery_error_right = 2131232133;

        public static final int ic_battery_ink_both = 2131232134;

        public static final int ic_battery_ink_left = 2131232135;

        public static final int ic_battery_ink_right = 2131232136;

        public static final int ic_battery_l = 2131232137;

        public static final int ic_battery_l_red = 2131232139;

        public static final int ic_battery_l_yellow = 2131232140;

        public static final int ic_battery_normal_left = 2131232141;

        public static final int ic_battery_normal_right = 2131232142;

        public static final int ic_battery_r = 2131232143;

        public static final int ic_battery_r_red = 2131232145;

        public static final int ic_battery_r_yellow = 2131232146;

        public static final int ic_battery_rtl = 2131232147;

        public static final int ic_battery_warn_both = 2131232148;

        public static final int ic_battery_warn_left = 2131232149;

        public static final int ic_battery_warn_right = 2131232150;

        public static final int ic_beta_spatial = 2131232152;

        public static final int ic_camera_parabar_story_notice = 2131232153;

        public static final int ic_charging = 2131232155;

        public static final int ic_circled_bg = 2131232156;

        public static final int ic_close = 2131232158;

        public static final int ic_close_off = 2131232159;

        public static final int ic_close_on = 2131232160;

        public static final int ic_cloud_download = 2131232161;

        public static final int ic_device_audioaccessorymanager_battery_earphone_left = 2131232168;

        public static final int ic_device_audioaccessorymanager_battery_earphone_right = 2131232169;

        public static final int ic_device_audioaccessorymanager_battery_earphone_unify = 2131232170;

        public static final int ic_device_battery = 2131232171;

        public static final int ic_device_battery_10 = 2131232172;

        public static final int ic_device_battery_20 = 2131232173;

        public static final int ic_device_battery_charging = 2131232174;

        public static final int ic_device_battery_charging_tws = 2131232175;

        public static final int ic_device_battery_earphone_case01 = 2131232176;

        public static final int ic_device_battery_earphone_case02 = 2131232177;

        public static final int ic_device_battery_earphone_double = 2131232178;

        public static final int ic_device_battery_earphone_left = 2131232179;

        public static final int ic_device_battery_earphone_right = 2131232180;

        public static final int ic_device_battery_ink_20 = 2131232181;

        public static final int ic_device_earphone_bluetooth_connect_success = 2131232182;

        public static final int ic_device_earphone_bluetooth_connect_success_pad = 2131232183;

        public static final int ic_device_earphone_bluetooth_connecting = 2131232184;

        public static final int ic_device_earphone_bluetooth_connecting_pad = 2131232185;

        public static final int ic_device_earphone_dove = 2131232186;

        public static final int ic_device_earphone_hero = 2131232190;

        public static final int ic_device_earphone_honey = 2131232194;

        public static final int ic_device_earphone_mermaid = 2131232198;

        public static final int ic_device_earphone_mermaid_filled = 2131232199;

        public static final int ic_device_earphone_nile = 2131232203;

        public static final int ic_device_earphone_otter = 2131232207;

        public static final int ic_device_earphone_otter_filled = 2131232208;

        public static final int ic_device_earphone_rhein = 2131232209;

        public static final int ic_device_earphone_roc = 2131232210;

        public static final int ic_device_earphone_saga = 2131232211;

        public static final int ic_device_glass = 2131232212;

        public static final int ic_device_glass_filled = 2131232213;

        public static final int ic_done = 2131232214;

        public static final int ic_dot_normal = 2131232215;

        public static final int ic_dot_selected = 2131232216;

        public static final int ic_earphone = 2131232218;

        public static final int ic_end = 2131232220;

        public static final int ic_failed = 2131232221;

        public static final int ic_favourites = 2131232222;

        public static final int ic_harmony_arrow_right = 2131232227;

        public static final int ic_hd_recording = 2131232228;

        public static final int ic_help = 2131232229;

        public static final int ic_hm_noise_awarene_on = 2131232230;

        public static final int ic_icon_nb_title = 2131232231;

        public static final int ic_intelligence_about = 2131232239;

        public static final int ic_list_arrow_right = 2131232242;

        public static final int ic_locate = 2131232243;

        public static final int ic_lock_audio = 2131232244;

        public static final int ic_loud_volume = 2131232245;

        public static final int ic_menu_more_hm = 2131232247;

        public static final int ic_nb_tile = 2131232253;

        public static final int ic_next = 2131232254;

        public static final int ic_noise_aeroplanes = 2131232255;

        public static final int ic_noise_awarene = 2131232256;

        public static final int ic_noise_awarene_off = 2131232257;

        public static final int ic_noise_canceling = 2131232258;

        public static final int ic_noise_canceling_off = 2131232259;

        public static final int ic_noise_off = 2131232260;

        public static final int ic_noise_off_not = 2131232261;

        public static final int ic_noise_on = 2131232262;

        public static final int ic_noise_railway = 2131232263;

        public static final int ic_noise_subways = 2131232264;

        public static final int ic_normal_volume = 2131232266;

        public static final int ic_notepad_tudo = 2131232267;

        public static final int ic_ota_update_setting = 2131232271;

        public static final int ic_otaupdate_next = 2131232272;

        public static final int ic_pb_round = 2131232273;

        public static final int ic_penetrate_off = 2131232274;

        public static final int ic_penetrate_on = 2131232275;

        public static final int ic_pic_bg_parr = 2131232276;

        public static final int ic_public_add = 2131232278;

        public static final int ic_public_app = 2131232279;

        public static final int ic_public_arrow_down = 2131232280;

        public static final int ic_public_arrow_left = 2131232281;

        public static final int ic_public_arrow_right = 2131232282;

        public static final int ic_public_arrow_up = 2131232283;

        public static final int ic_public_back = 2131232284;

        public static final int ic_public_cancel = 2131232286;

        public static final int ic_public_cancel_audio_device_kit = 2131232287;

        public static final int ic_public_cancel_filled = 2131232288;

        public static final int ic_public_close = 2131232289;

        public static final int ic_public_delete = 2131232291;

        public static final int ic_public_delete_filled = 2131232292;

        public static final int ic_public_delete_gray = 2131232293;

        public static final int ic_public_detail_black = 2131232294;

        public static final int ic_public_detail_gray = 2131232295;

        public static final int ic_public_detail_new = 2131232296;

        public static final int ic_public_edit = 2131232297;

        public static final int ic_public_error = 2131232298;

        public static final int ic_public_fail = 2131232299;

        public static final int ic_public_feedback = 2131232300;

        public static final int ic_public_help = 2131232301;

        public static final int ic_public_ic_public_arrow_left_courses = 2131232302;

        public static final int ic_public_ic_public_arrow_right_courses = 2131232303;

        public static final int ic_public_ic_public_cancel = 2131232304;

        public static final int ic_public_notes = 2131232306;

        public static final int ic_public_ok = 2131232307;

        public static final int ic_public_refresh = 2131232308;

        public static final int ic_public_reset = 2131232309;

        public static final int ic_public_ring_audio = 2131232310;

        public static final int ic_public_search = 2131232311;

        public static final int ic_public_settings = 2131232312;

        public static final int ic_public_upgrade = 2131232317;

        public static final int ic_public_view_list_filled = 2131232318;

        public static final int ic_question_title_card_positive = 2131232319;

        public static final int ic_quickstart = 2131232320;

        public static final int ic_reboke = 2131232322;

        public static final int ic_right_arrow = 2131232326;

        public static final int ic_round_pb = 2131232327;

        public static final int ic_search = 2131232328;

        public static final int ic_search_no_result = 2131232329;

        public static final int ic_search_tag = 2131232330;

        public static final int ic_selected = 2131232331;

        public static final int ic_service_card = 2131232333;

        public static final int ic_subtitle_arrow_right = 2131232346;

        public static final int ic_succeeded = 2131232347;

        public static final int ic_theme_card = 2131232352;

        public static final int ic_tone_quality = 2131232355;

        public static final int ic_translator = 2131232356;

        public static final int ic_ulc_box = 2131232357;

        public static final int ic_ulc_box_red = 2131232358;

        public static final int ic_ulc_box_yellow = 2131232359;

        public static final int ic_update_arrow = 2131232361;

        public static final int ic_view_parallel_status = 2131232364;

        public static final int ic_view_parallel_status_white = 2131232365;

        public static final int ic_wear_detection = 2131232366;

        public static final int ic_wearing_fit = 2131232367;

        public static final int ic_yinsi_light = 2131232369;

        public static final int icon_box = 2131232376;

        public static final int icon_box_red = 2131232377;

        public static final int icon_box_yellow = 2131232378;

        public static final int icon_left_ear = 2131232383;

        public static final int icon_menu_more = 2131232385;

        public static final int icon_publick_back = 2131232386;

        public static final int icon_right_ear = 2131232387;

        public static final int icon_settings = 2131232388;

        public static final int icon_tab_device = 2131232389;

        public static final int icon_tab_device_hero_normal = 2131232390;

        public static final int icon_tab_device_hero_select = 2131232391;

        public static final int icon_tab_device_honey_normal = 2131232392;

        public static final int icon_tab_device_honey_select = 2131232393;

        public static final int icon_tab_device_nemo_normal = 2131232394;

        public static final int icon_tab_device_nemo_select = 2131232395;

        public static final int icon_tab_device_orange_normal = 2131232396;

        public static final int icon_tab_device_otter_normal = 2131232397;

        public static final int icon_tab_device_otter_select = 2131232398;

        public static final int icon_tab_device_select = 2131232399;

        public static final int icon_tab_device_selector = 2131232400;

        public static final int icon_tab_device_ulc_normal = 2131232401;

        public static final int icon_tab_device_ulc_select = 2131232402;

        public static final int icon_tab_device_za07_selector = 2131232403;

        public static final int icon_tab_device_za09_selector = 2131232404;

        public static final int icon_tab_device_zaa0_selector = 2131232405;

        public static final int icon_tab_device_zaa1_selector = 2131232406;

        public static final int icon_tab_device_zaa4_selector = 2131232407;

        public static final int icon_tab_device_zaa6_selector = 2131232408;

        public static final int icon_tab_device_zaa7_selector = 2131232409;

        public static final int icon_tab_device_zaa9_selector = 2131232410;

        public static final int icon_tab_device_zaab_selector = 2131232411;

        public static final int icon_tab_device_zaad_select = 2131232412;

        public static final int icon_tab_device_zaaf_selector = 2131232413;

        public static final int icon_tab_device_zaag_selector = 2131232414;

        public static final int img_anr_selected = 2131232415;

        public static final int img_anr_touch_bg_unselected = 2131232416;

        public static final int img_anr_touch_bg_up = 2131232417;

        public static final int img_anr_touch_hover = 2131232418;

        public static final int img_anr_touch_point = 2131232419;

        public static final int img_earphone_lock = 2131232423;

        public static final int img_loading = 2131232426;

        public static final int img_menu = 2131232427;

        public static final int img_selfservice_null = 2131232429;

        public static final int img_toast = 2131232431;

        public static final int light_on = 2131232434;

        public static final int list_press_selector = 2131232436;

        public static final int list_press_selector_with_4dp_margin = 2131232437;

        public static final int log_collect_progress_bar = 2131232438;

        public static final int muiti_image_bg_shape = 2131232464;

        public static final int multitextview_selector = 2131232465;

        public static final int newdialog_item_bg_pressed = 2131232467;

        public static final int newdialog_item_bg_selector = 2131232468;

        public static final int nile_touchsettings_tips01 = 2131232469;

        public static final int nile_touchsettings_tips02 = 2131232470;

        public static final int not_network = 2131232471;

        public static final int notification_action_background = 2131232472;

        public static final int notification_bg = 2131232473;

        public static final int notification_bg_low = 2131232474;

        public static final int notification_bg_low_normal = 2131232475;

        public static final int notification_bg_low_pressed = 2131232476;

        public static final int notification_bg_normal = 2131232477;

        public static final int notification_bg_normal_pressed = 2131232478;

        public static final int notification_icon_background = 2131232479;

        public static final int notification_template_icon_bg = 2131232480;

        public static final int notification_template_icon_low_bg = 2131232481;

        public static final int notification_tile_bg = 2131232482;

        public static final int notify_panel_notification_icon_bg = 2131232483;

        public static final int nps_welcome_icon = 2131232484;

        public static final int privacy_icon = 2131232485;

        public static final int progress_horizontal = 2131232491;

        public static final int ripple_circle = 2131232498;

        public static final int roc_icon_quickstart_new = 2131232499;

        public static final int roc_icon_quickstart_new_hm = 2131232500;

        public static final int selector_arrow_card_bg = 2131232508;

        public static final int selector_card_bg = 2131232509;

        public static final int selector_card_bg_transparent = 2131232510;

        public static final int selector_card_bg_witch_4_margin = 2131232511;

        public static final int selector_item_background = 2131232512;

        public static final int selector_text_button_background = 2131232514;

        public static final int service_card_shap = 2131232515;

        public static final int shadow_capsule = 2131232516;

        public static final int shape_background = 2131232517;

        public static final int shape_bg_cursor = 2131232518;

        public static final int shape_bg_search_default = 2131232520;

        public static final int shape_bg_search_tag = 2131232521;

        public static final int shape_circle_anc_bg_blue = 2131232523;

        public static final int shape_circle_anc_bg_default = 2131232524;

        public static final int shape_edit_text_background = 2131232525;

        public static final int shape_operation_shadow_round = 2131232528;

        public static final int shape_rect_corner = 2131232529;

        public static final int shape_round_rect_gray = 2131232530;

        public static final int shape_scan_not_found_bg = 2131232531;

        public static final int shape_warning_background = 2131232534;

        public static final int shark_touchsettings_tips = 2131232540;

        public static final int small_button_bg = 2131232541;

        public static final int star_focused_bkg = 2131232542;

        public static final int star_hovered_bkg = 2131232543;

        public static final int test_level_drawable = 2131232546;

        public static final int tips_message_card_bg = 2131232547;

        public static final int tooltip_frame_dark = 2131232548;

        public static final int tooltip_frame_light = 2131232549;

        public static final int triangle_icon = 2131232551;

        public static final int upsdk_cancel_bg = 2131232554;

        public static final int upsdk_cancel_normal = 2131232555;

        public static final int upsdk_cancel_pressed_bg = 2131232556;

        public static final int upsdk_third_download_bg = 2131232557;

        public static final int vector_drawable_ic_battery_l = 2131232558;

        public static final int vector_drawable_ic_battery_r = 2131232559;

        public static final int vector_drawable_ic_noise_awareness = 2131232560;

        public static final int vector_drawable_ic_noise_awareness_activated = 2131232561;

        public static final int vector_drawable_ic_noise_cancellation = 2131232562;

        public static final int vector_drawable_ic_noise_cancellation_activated = 2131232563;

        public static final int vector_drawable_ic_noise_off = 2131232564;

        public static final int vector_drawable_ic_noise_off_activated = 2131232565;

        public static final int vector_drawable_ic_noise_smart = 2131232566;

        public static final int vector_drawable_ic_noise_smart_activated = 2131232567;

        public static final int vector_drawable_ic_recorder = 2131232568;

        public static final int vector_drawable_ic_recorder_low = 2131232569;

        public static final int vector_drawable_ic_volume = 2131232570;

        public static final int walrus_touchsettings_freebuds3i_tips = 2131232575;

        public static final int walrus_touchsettings_tips = 2131232576;

        private drawable() {
        }
    }

    /**
     * Holds the generated ids of this package's mipmap images, one int per image name. Each field is a
     * compile-time constant, so javac copies the number into every class that reads it. A class
     * compiled against an older copy keeps the old number until it is rebuilt, and that number can
     * then point at another image or at none.
     */
    public static final class mipmap {
        /**
         * Ids use the usual Android layout: the top byte is the package, the next byte is the resource
         * type and the low 16 bits are the entry. For example, 2131689472 is 0x7F0F0000, which gives
         * type byte 0x0F and entry 0; bg_checkbox_checked, 2131689473, is entry 1. An id only has
         * meaning against the resource table it was generated with.
         */
        public static final int bg_checkbox = 2131689472;
        public static final int bg_checkbox_checked = 2131689473;
        public static final int bg_round_corner = 2131689474;
        public static final int bg_switchbtn = 2131689475;
        public static final int bg_switchbtn_on = 2131689476;
        public static final int btn_01_normal_big = 2131689477;
        public static final int btn_01_pressed_big = 2131689478;
        public static final int check_state_close = 2131689479;
        public static final int check_state_open = 2131689480;
        public static final int checkbox_light = 2131689481;
        public static final int checkbox_off = 2131689482;
        public static final int connect_loading_icon = 2131689483;
        public static final int cooper_close_cover_red = 2131689484;
        public static final int cooper_close_cover_silver = 2131689485;
        /**
         * The entry numbers jump here, from 2131689485 to 2131689488, and they jump again further
         * down. An id must never be worked out by adding an offset to another id; always read the
         * field by name.
         */
        public static final int devices_img_default = 2131689488;
        public static final int empty_content = 2131689497;
        public static final int eq_classical = 2131689498;
        public static final int eq_default = 2131689499;
        public static final int eq_devialet = 2131689500;
        public static final int eq_hifi = 2131689501;
        public static final int eq_high = 2131689502;
        public static final int eq_huawei_sound_logo = 2131689503;
        public static final int eq_huawei_sound_sign = 2131689504;
        public static final int eq_low = 2131689505;
        public static final int eq_master_classical = 2131689506;
        public static final int eq_mater_balance = 2131689507;
        public static final int eq_sports = 2131689508;
        public static final int eq_voice = 2131689509;
        public static final int evian_step_one_connect = 2131689510;
        public static final int evian_step_two_connect = 2131689511;
        public static final int find_icon_lock = 2131689513;
        public static final int genesis_check_state_open = 2131689514;
        public static final int genesis_check_state_open_blue = 2131689515;
        public static final int genesis_check_state_open_red = 2131689516;
        public static final int genesis_checkbox_light = 2131689517;
        public static final int genesis_checkbox_light_blue = 2131689518;
        public static final int genesis_checkbox_light_red = 2131689519;
        public static final int genesis_radiobutton_blue = 2131689520;
        public static final int genesis_radiobutton_orange = 2131689521;
        public static final int genesis_radiobutton_red = 2131689522;
        public static final int hero_gesture_guid_left = 2131689526;
        public static final int hero_gesture_guid_right = 2131689527;
        public static final int hwradiobutton_off = 2131689536;
        public static final int hwradiobutton_off_disable = 2131689537;
        public static final int hwradiobutton_on = 2131689538;
        public static final int hwradiobutton_on_disable = 2131689539;
        public static final int ic_ai_off = 2131689540;
        public static final int ic_ai_on = 2131689541;
        public static final int ic_app_logo = 2131689542;
        public static final int ic_app_notification = 2131689543;
        public static final int ic_arrow = 2131689544;
        public static final int ic_audio_logo = 2131689545;
        public static final int ic_awareness_off = 2131689546;
        public static final int ic_awareness_off_hm = 2131689547;
        public static final int ic_awareness_off_ink = 2131689548;
        public static final int ic_awareness_on = 2131689549;
        public static final int ic_awareness_on_hm = 2131689550;
        public static final int ic_awareness_on_honor = 2131689551;
        public static final int ic_awareness_on_ink = 2131689552;
        public static final int ic_battery_left = 2131689553;
        public static final int ic_battery_r = 2131689554;
        public static final int ic_charging_box = 2131689555;
        public static final int ic_close_off = 2131689556;
        public static final int ic_close_off_hm = 2131689557;
        public static final int ic_close_off_ink = 2131689558;
        public static final int ic_close_on = 2131689559;
        public static final int ic_close_on_hm = 2131689560;
        public static final int ic_close_on_honor = 2131689561;
        public static final int ic_close_on_ink = 2131689562;
        public static final int ic_eq = 2131689563;
        public static final int ic_hd_audio = 2131689564;
        public static final int ic_hd_audio_off = 2131689565;
        public static final int ic_hdrecording = 2131689566;
        public static final int ic_hdrecording_off = 2131689567;
        public static final int ic_hearing_enhancement = 2131689568;
        public static final int ic_hearing_enhancement_off = 2131689569;
        public static final int ic_heartrate = 2131689570;
        public static final int ic_help = 2131689571;
        public static final int ic_laboratory = 2131689572;
        public static final int ic_new_paired_device = 2131689573;
        public static final int ic_noise_canceling = 2131689574;
        public static final int ic_noise_canceling_off_shark = 2131689575;
        public static final int ic_noise_cancellation_off = 2131689576;
        public static final int ic_noise_cancellation_off_hm = 2131689577;
        public static final int ic_noise_cancellation_off_ink = 2131689578;
        public static final int ic_noise_cancellation_on = 2131689579;
        public static final int ic_noise_cancellation_on_hm = 2131689580;
        public static final int ic_noise_cancellation_on_honor = 2131689581;
        public static final int ic_noise_cancellation_on_ink = 2131689582;
        public static final int ic_public_detail_filled = 2131689583;
        public static final int ic_search = 2131689584;
        public static final int ic_settings = 2131689585;
        public static final int ic_shortcuts = 2131689586;
        public static final int ic_smart_greetings = 2131689587;
        public static final int ic_smart_greetings_off = 2131689588;
        public static final int ic_sound = 2131689589;
        public static final int ic_sound_off = 2131689590;
        public static final int ic_sq = 2131689591;
        public static final int ic_tanhao = 2131689592;
        public static final int ic_tip_fit_test = 2131689593;
        public static final int ic_update = 2131689594;
        public static final int ic_wear_detection = 2131689595;
        public static final int ic_wear_detection_off = 2131689596;
        public static final int icon_hello_morning = 2131689597;
        public static final int icon_light_setting = 2131689598;
        public static final int icon_menu_more = 2131689599;
        public static final int icon_nemo_box_blue = 2131689600;
        public static final int icon_nemo_box_gray = 2131689601;
        public static final int icon_nemo_box_white = 2131689602;
        public static final int icon_nile_black = 2131689603;
        public static final int icon_nile_green = 2131689604;
        public static final int icon_nile_white = 2131689605;
        public static final int icon_orange_box_black = 2131689606;
        public static final int icon_orange_box_blue = 2131689607;
        public static final int icon_orange_box_white = 2131689608;
        public static final int icon_otter_box_black = 2131689609;
        public static final int icon_otter_box_red = 2131689610;
        public static final int icon_otter_box_white = 2131689611;
        public static final int icon_personalized_listening = 2131689612;
        public static final int icon_pinch_chat = 2131689613;
        public static final int icon_quick_reminder = 2131689614;
        public static final int icon_rhein_black = 2131689615;
        public static final int icon_rhein_blue = 2131689616;
        public static final int icon_rhein_green = 2131689617;
        public static final int icon_rhein_yellow = 2131689618;
        public static final int icon_right_ear = 2131689619;
        public static final int icon_touch_setting = 2131689620;
        public static final int icon_translation = 2131689621;
        public static final int icon_voice_assistant = 2131689622;
        public static final int icon_wear_detection = 2131689623;
        public static final int id_icon_cooper_red = 2131689624;
        public static final int id_icon_hero_white = 2131689625;
        public static final int id_icon_m1_white = 2131689626;
        public static final int id_icon_nemo_black = 2131689627;
        public static final int id_icon_nemo_blue = 2131689628;
        public static final int id_icon_nemo_white = 2131689629;
        public static final int img_add = 2131689630;
        public static final int img_close = 2131689631;
        public static final int img_play = 2131689632;
        public static final int img_seach_edit = 2131689633;
        public static final int item_pic_cm530 = 2131689635;
        public static final int item_pic_fiji = 2131689636;
        public static final int item_pic_hero_red = 2131689637;
        public static final int item_pic_hero_silver = 2131689638;
        public static final int item_pic_hero_white = 2131689639;
        public static final int item_pic_mermaid_black = 2131689640;
        public static final int item_pic_mermaid_panda = 2131689641;
        public static final int item_pic_mermaid_silver = 2131689642;
        public static final int item_pic_mermaid_white = 2131689643;
        public static final int item_pic_nile_black = 2131689644;
        public static final int item_pic_nile_green = 2131689645;
        public static final int item_pic_nile_white = 2131689646;
        public static final int item_pic_otter_white = 2131689647;
        public static final int item_pic_rhein_black = 2131689648;
        public static final int item_pic_rhein_blue = 2131689649;
        public static final int item_pic_rhein_green = 2131689650;
        public static final int item_pic_rhein_yellow = 2131689651;
        public static final int item_pic_roc_black = 2131689652;
        public static final int item_pic_roc_gloden = 2131689653;
        public static final int item_pic_secret = 2131689654;
        public static final int item_pic_shark_black = 2131689655;
        public static final int item_pic_walrus_white = 2131689656;
        public static final int left_back = 2131689657;
        public static final int orange_gesture_guid_left = 2131689670;
        public static final int orange_gesture_guid_right = 2131689671;
        public static final int selector_off = 2131689676;
        public static final int selector_on = 2131689677;

        /**
         * Private so the class stays a holder of constants and is never instantiated.
         */
        private mipmap() {
        }
    }

    /**
     * Ids of plural string resources, read with Resources.getQuantityString. The quantity only picks
     * the grammatical form for the locale. Any number the text shows must also be passed as a format
     * argument, e.g. getQuantityString(delete_count_selected, 3, 3).
     */
    public static final class plurals {
        public static final int delete_count_selected = 2131755009;
        public static final int eq_custom_name = 2131755011;
        public static final int fiji_pair_device_count = 2131755012;
        public static final int health_broadcast_calorie = 2131755013;
        public static final int health_broadcast_distance = 2131755014;
        public static final int health_cervical_head_down_angle = 2131755015;
        public static final int health_cervical_head_down_value_hour = 2131755016;
        public static final int health_cervical_head_down_value_minute = 2131755017;
        public static final int health_cervical_head_left_roll_angle = 2131755018;
        public static final int health_cervical_head_right_roll_angle = 2131755019;
        public static final int health_cervical_head_up_angle = 2131755020;
        public static final int health_cervical_notification_duration_value = 2131755021;
        public static final int health_unit_hour = 2131755022;
        public static final int health_unit_minute = 2131755023;
        public static final int health_unit_second = 2131755024;
        public static final int heart_rate_alert = 2131755025;
        public static final int heart_rate_frequency_hour_before = 2131755026;
        public static final int heart_rate_frequency_minute = 2131755027;
        public static final int heart_rate_frequency_minute_before = 2131755028;
        public static final int heart_rate_frequency_minutes = 2131755029;
        public static final int lafite_degree = 2131755030;
        public static final int lafite_stroke = 2131755031;
        public static final int permission_notice_number = 2131755035;
        public static final int smart_passthrough_time = 2131755039;
        public static final int star_progress = 2131755040;
        public static final int temper_wears_time_less = 2131755041;
        public static final int translate_selected = 2131755043;

        private plurals() {
        }
    }

    /**
     * Id of the raw resource appraise; Resources.openRawResource opens it as a stream that the caller
     * must close.
     */
    public static final class raw {
        public static final int appraise = 2131820544;

        private raw() {
        }
    }

    /**
     * Holds the int IDs of string resources as compile-time constants. Java copies each value into
     * every class that reads it, so changing a value here does not reach classes that were built
     * against the old one until they are rebuilt. Being constants, the fields can also be used as
     * switch case labels.
     */
    public static final class string {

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
        public static final int toast_noise_control = 0x7f120bf7;
        public static final int toast_voice_enhance = 0x7f120bf8;
    }
}
