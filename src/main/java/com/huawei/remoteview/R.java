package com.huawei.remoteview;

public final class R {
    private R() {
    }

    /**
     * Holds one int constant per drawable name and nothing else. Refer to these by field name; copying
     * a number into other code ties it to this exact table of values.
     */
    public static final class drawable {
        /**
         * Every field here is a public static final int set from a literal, so it is a compile-time
         * constant. javac copies the number into each class that reads it. A caller that uses bg_toast
         * carries 2131230981 in its own bytecode. Changing a value on this page does nothing for
         * callers already compiled until they are compiled again. Reading one of these fields never
         * causes this class to be loaded or initialised.
         */
        public static final int aam_privacy_personal_list_table_head_style = 2131230731;
        /**
         * Values rise strictly in the order listed, which is also the alphabetical order of the names,
         * so no two constants share a value. That lets any set of them serve as distinct case labels
         * in one switch. The lowest is 2131230731 and the highest 2131232576. All are positive and
         * well inside the int range. None equals 0, the value Android resource APIs treat as "no
         * resource".
         */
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
        public static final int accessory_remoteview_shape = 2131230835;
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
        /**
         * The numbering is not contiguous. alert_dialog_card is 2131230847 and this entry is
         * 2131230861, a step of 14. No constant may be derived from a neighbour by adding an offset,
         * so look each one up by its own name.
         */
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
        public static final int bg_spatial_audio_off = 2131230979;
        public static final int bg_spatial_audio_on = 2131230980;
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
        /**
         * Most genesis_ entries come in threes: a plain name plus _blue and _red, such as this one and
         * the next two at 2131231172 to 2131231174. genesis_checkbox_vector_border has no coloured
         * partners. Code choosing one of these by colour cannot assume every plain name has both.
         */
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
        /**
         * Another uneven step: hands_double_click_00030 is 2131231296, while the entry just above it
         * is 2131231214, a difference of 82. A position in this list and a difference between two
         * values do not line up.
         */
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
        /**
         * The dark forms of the plain hwcheckbox on/off states put _dark before the size, as in
         * hwcheckbox_off_dark_large at 2131231496. The translucent forms put their suffix after it, as
         * in hwcheckbox_off_large_translucent at 2131231537. A name built by appending _dark to a base
         * such as hwcheckbox_off_large will not match any field here.
         */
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
        /**
         * Only some hwic_device_ cases have _red and _yellow partners: cooper, hero, honey, puffer and
         * 16643. Diva, lipstick, oval, rectangular, round and the other numbered cases appear only in
         * the plain form.
         */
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
        public static final int ic_spatial_audio_fixed_off = 2131232337;
        public static final int ic_spatial_audio_fixed_on = 2131232338;
        public static final int ic_spatial_audio_head_off = 2131232342;
        public static final int ic_spatial_audio_head_on = 2131232343;
        public static final int ic_spatial_audio_off_off = 2131232344;
        public static final int ic_spatial_audio_off_on = 2131232345;
        public static final int ic_subtitle_arrow_right = 2131232346;
        public static final int ic_succeeded = 2131232347;
        public static final int ic_switch_off = 2131232349;
        public static final int ic_switch_on = 2131232350;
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

        /**
         * This private constructor is the only one, so no code outside the class can create an
         * instance. Being final, the class cannot be subclassed either, and it carries no instance
         * state.
         */
        private drawable() {
        }
    }

    /**
     * R资源
     */
    public static final class id {
        /**
         * Holds only static int ids and a private constructor. Every value has the same upper half,
         * 0x7f0a, and differs only in the low 16 bits, from 0x0001 to 0x0a9d. Fields run in ascending
         * value order, which matches the character-code order of their names: upper case, then '_',
         * then lower case. That is why AudioApp to STROKE come first and actionDown comes before
         * action_bar. The numbers have gaps; for example, 0x0002 and 0x0003 appear nowhere. Fields
         * given a value right here are compile-time constants, so a class compiled against this one
         * keeps its own copy of the number.
         */
        public static final int AudioApp = 0x7f0a0001;
        public static final int BOX = 0x7f0a0004;
        public static final int DOUBLE = 0x7f0a0007;
        public static final int FILL = 0x7f0a0008;
        public static final int FILL_STROKE = 0x7f0a0009;
        public static final int HDCall = 0x7f0a000b;
        public static final int HeadSoundPickup = 0x7f0a000c;
        /**
         * LEFT (0x000d) and left (0x0539) are two separate ids, because Java names are case-sensitive.
         * RIGHT and right work the same way.
         */
        public static final int LEFT = 0x7f0a000d;
        public static final int NO_DEBUG = 0x7f0a000f;
        public static final int OtherApp = 0x7f0a0010;
        public static final int RIGHT = 0x7f0a0011;
        public static final int SHOW_ALL = 0x7f0a0013;
        public static final int SHOW_PATH = 0x7f0a0014;
        public static final int SHOW_PROGRESS = 0x7f0a0015;
        public static final int STROKE = 0x7f0a0016;
        public static final int about_device_net_switch = 0x7f0a001c;
        public static final int accelerate = 0x7f0a0024;
        public static final int accessibility_action_clickable_span = 0x7f0a0025;
        /**
         * The 32 ids from accessibility_custom_action_0 to _31 fill 0x7f0a0026 to 0x7f0a0045 with no
         * gaps. They follow the string order of the names, not the number in the suffix: _1 is 0x0027,
         * _10 is 0x0028 and _2 is 0x0032. Adding an index to _0 therefore gives the wrong field. For
         * example, 0x0026 + 2 = 0x0028, which is _10, not _2.
         */
        public static final int accessibility_custom_action_0 = 0x7f0a0026;
        public static final int accessibility_custom_action_1 = 0x7f0a0027;
        public static final int accessibility_custom_action_10 = 0x7f0a0028;
        public static final int accessibility_custom_action_11 = 0x7f0a0029;
        public static final int accessibility_custom_action_12 = 0x7f0a002a;
        public static final int accessibility_custom_action_13 = 0x7f0a002b;
        public static final int accessibility_custom_action_14 = 0x7f0a002c;
        public static final int accessibility_custom_action_15 = 0x7f0a002d;
        public static final int accessibility_custom_action_16 = 0x7f0a002e;
        public static final int accessibility_custom_action_17 = 0x7f0a002f;
        public static final int accessibility_custom_action_18 = 0x7f0a0030;
        public static final int accessibility_custom_action_19 = 0x7f0a0031;
        public static final int accessibility_custom_action_2 = 0x7f0a0032;
        public static final int accessibility_custom_action_20 = 0x7f0a0033;
        public static final int accessibility_custom_action_21 = 0x7f0a0034;
        public static final int accessibility_custom_action_22 = 0x7f0a0035;
        public static final int accessibility_custom_action_23 = 0x7f0a0036;
        public static final int accessibility_custom_action_24 = 0x7f0a0037;
        public static final int accessibility_custom_action_25 = 0x7f0a0038;
        public static final int accessibility_custom_action_26 = 0x7f0a0039;
        public static final int accessibility_custom_action_27 = 0x7f0a003a;
        public static final int accessibility_custom_action_28 = 0x7f0a003b;
        public static final int accessibility_custom_action_29 = 0x7f0a003c;
        public static final int accessibility_custom_action_3 = 0x7f0a003d;
        public static final int accessibility_custom_action_30 = 0x7f0a003e;
        public static final int accessibility_custom_action_31 = 0x7f0a003f;
        public static final int accessibility_custom_action_4 = 0x7f0a0040;
        public static final int accessibility_custom_action_5 = 0x7f0a0041;
        public static final int accessibility_custom_action_6 = 0x7f0a0042;
        public static final int accessibility_custom_action_7 = 0x7f0a0043;
        public static final int accessibility_custom_action_8 = 0x7f0a0044;
        public static final int accessibility_custom_action_9 = 0x7f0a0045;
        public static final int action = 0x7f0a0048;
        public static final int actionDown = 0x7f0a0049;
        public static final int actionDownUp = 0x7f0a004a;
        /**
         * A blank final set to 0x004c in the static block, which keeps its place between actionDownUp
         * at 0x004a and actionUp at 0x004d. Because its value is not a constant expression, it cannot
         * be a switch case label, unlike its neighbours.
         */
        public static final int actionSpatialAudioSet;
        public static final int actionUp = 0x7f0a004d;
        public static final int action_bar = 0x7f0a004f;
        public static final int action_bar_activity_content = 0x7f0a0050;
        public static final int action_bar_container = 0x7f0a0051;
        public static final int action_bar_root = 0x7f0a0052;
        public static final int action_bar_spinner = 0x7f0a0053;
        public static final int action_bar_subtitle = 0x7f0a0054;
        public static final int action_bar_title = 0x7f0a0055;
        public static final int action_container = 0x7f0a0056;
        public static final int action_context_bar = 0x7f0a0057;
        public static final int action_divider = 0x7f0a0058;
        public static final int action_image = 0x7f0a005a;
        public static final int action_menu_divider = 0x7f0a005d;
        public static final int action_menu_presenter = 0x7f0a005e;
        public static final int action_mode_bar = 0x7f0a005f;
        public static final int action_mode_bar_stub = 0x7f0a0060;
        public static final int action_mode_close_button = 0x7f0a0061;
        public static final int action_text = 0x7f0a0066;
        public static final int actions = 0x7f0a006a;
        public static final int activity_chooser_view_content = 0x7f0a0071;
        public static final int activity_common_quality_mode = 0x7f0a0072;
        public static final int activity_eq_adjust = 0x7f0a0075;
        public static final int activity_factory_reset = 0x7f0a0076;
        public static final int activity_nemo_quality_mode = 0x7f0a007a;
        public static final int activity_roc_dormant = 0x7f0a007d;
        public static final int add = 0x7f0a0083;
        public static final int advanced_text = 0x7f0a0084;
        public static final int alertTitle = 0x7f0a0089;
        public static final int aligned = 0x7f0a008a;
        public static final int allStates = 0x7f0a008c;
        public static final int allsize_textview = 0x7f0a008d;
        public static final int always = 0x7f0a008e;
        public static final int anchor_view_back_bottom = 0x7f0a0098;
        public static final int anchor_view_back_top = 0x7f0a0099;
        public static final int anchor_view_bottom = 0x7f0a009a;
        public static final int anchor_view_top = 0x7f0a009b;
        public static final int animateToEnd = 0x7f0a009e;
        public static final int animateToStart = 0x7f0a009f;
        public static final int antiClockwise = 0x7f0a00a0;
        public static final int anticipate = 0x7f0a00a1;
        public static final int apng_image = 0x7f0a00a3;
        public static final int appsize_textview = 0x7f0a00a9;
        public static final int arc_seek_bar = 0x7f0a00aa;
        public static final int arrow = 0x7f0a00ac;
        public static final int asConfigured = 0x7f0a00ae;
        public static final int assesslayout = 0x7f0a00af;
        public static final int async = 0x7f0a00b1;
        public static final int audioPower = 0x7f0a00b3;
        public static final int auto = 0x7f0a00b4;
        public static final int autoComplete = 0x7f0a00b5;
        public static final int autoCompleteToEnd = 0x7f0a00b6;
        public static final int autoCompleteToStart = 0x7f0a00b7;
        public static final int autoLayout = 0x7f0a00b8;
        public static final int automatic = 0x7f0a00bc;
        public static final int back = 0x7f0a00bd;
        public static final int back_layout = 0x7f0a00be;
        public static final int background = 0x7f0a00c0;
        public static final int baseLlHoldLayout = 0x7f0a00c7;
        public static final int base_adjust_view = 0x7f0a00c9;
        public static final int base_text_view = 0x7f0a00cb;
        public static final int baseline = 0x7f0a00ce;
        public static final int basetext = 0x7f0a00cf;
        public static final int bcwBattery = 0x7f0a00d3;
        public static final int bep_warn_hint = 0x7f0a00d6;
        public static final int bestChoice = 0x7f0a00d7;
        public static final int beta_imv = 0x7f0a00d8;
        public static final int blocking = 0x7f0a00db;
        public static final int bottom = 0x7f0a00dc;
        public static final int bottomLayout = 0x7f0a00dd;
        public static final int bottom_lay = 0x7f0a00e0;
        public static final int bounce = 0x7f0a00e4;
        public static final int bt_apply_apprise = 0x7f0a00eb;
        public static final int bt_can_listen = 0x7f0a00ec;
        public static final int bt_cannot_listen = 0x7f0a00ed;
        public static final int bt_continue = 0x7f0a00ee;
        public static final int bt_finish = 0x7f0a00ef;
        public static final int bt_finish_with_apply = 0x7f0a00f0;
        public static final int bt_start = 0x7f0a00f1;
        public static final int bt_title = 0x7f0a00f2;
        public static final int btn = 0x7f0a00f3;
        /**
         * btnStart (0x00fc), btn_start (0x0113) and bt_start (0x00f1) are three separate ids.
         */
        public static final int btnStart = 0x7f0a00fc;
        public static final int btn_continue = 0x7f0a0102;
        public static final int btn_done = 0x7f0a0103;
        public static final int btn_got_it = 0x7f0a0106;
        public static final int btn_left = 0x7f0a0108;
        public static final int btn_network_setting = 0x7f0a0109;
        public static final int btn_none = 0x7f0a010a;
        public static final int btn_only_noise_control = 0x7f0a010b;
        public static final int btn_only_pass_through = 0x7f0a010c;
        public static final int btn_retry = 0x7f0a010e;
        public static final int btn_right = 0x7f0a010f;
        public static final int btn_smart_noise_control = 0x7f0a0112;
        public static final int btn_start = 0x7f0a0113;
        public static final int btn_stop_service = 0x7f0a0116;
        public static final int btn_token = 0x7f0a0118;
        public static final int btv_content = 0x7f0a011a;
        public static final int btv_info = 0x7f0a011b;
        public static final int bubble = 0x7f0a011c;
        public static final int bubble_layout_popup = 0x7f0a011d;
        public static final int bubble_type = 0x7f0a011e;
        public static final int butt = 0x7f0a011f;
        public static final int buttonPanel = 0x7f0a0120;
        public static final int button_cancel = 0x7f0a0121;
        public static final int button_error_cancel = 0x7f0a0122;
        public static final int button_error_confirm = 0x7f0a0123;
        public static final int button_open = 0x7f0a0125;
        public static final int button_type = 0x7f0a0126;
        public static final int callMeasure = 0x7f0a012a;
        public static final int cancel_bg = 0x7f0a012c;
        public static final int cancel_imageview = 0x7f0a012f;
        public static final int cardView = 0x7f0a0131;
        public static final int card_button_type = 0x7f0a0133;
        public static final int card_selector = 0x7f0a0138;
        public static final int card_type = 0x7f0a013c;
        public static final int carryVelocity = 0x7f0a0142;
        public static final int cb_choice = 0x7f0a0144;
        public static final int cd_capsule_layout = 0x7f0a0145;
        public static final int center = 0x7f0a0146;
        public static final int cervical_card = 0x7f0a0149;
        public static final int chain = 0x7f0a014a;
        public static final int chain2 = 0x7f0a014b;
        public static final int changeSizeFirst = 0x7f0a014d;
        public static final int check_item_single_select = 0x7f0a0154;
        public static final int check_name = 0x7f0a0156;
        public static final int check_sub_name = 0x7f0a0157;
        public static final int checkbox = 0x7f0a0158;
        public static final int checked = 0x7f0a015b;
        public static final int checked_TextView = 0x7f0a015c;
        public static final int checkoutTextView_RelativeLayout = 0x7f0a015e;
        public static final int checkoutTextView_RelativeLayout_left = 0x7f0a015f;
        public static final int chronometer = 0x7f0a0165;
        public static final int ck_join_user_plan = 0x7f0a016b;
        public static final int cl_appraise_line_title = 0x7f0a016c;
        public static final int cl_capsule = 0x7f0a016e;
        public static final int cl_content = 0x7f0a016f;
        public static final int cl_graphLayout = 0x7f0a0170;
        public static final int classic = 0x7f0a0175;
        public static final int click_card_container = 0x7f0a017a;
        public static final int click_card_frameLayout = 0x7f0a017b;
        public static final int clockwise = 0x7f0a017e;
        public static final int closest = 0x7f0a0184;
        public static final int complete_view_lottie = 0x7f0a0195;
        public static final int confirm_button_progress = 0x7f0a0197;
        /**
         * connectProgressBar (0x0198) and connect_progressBar (0x0199) are separate ids, so using one
         * in place of the other points at a different view.
         */
        public static final int connectProgressBar = 0x7f0a0198;
        public static final int connect_progressBar = 0x7f0a0199;
        public static final int connect_state_FrameLayout = 0x7f0a019a;
        public static final int connect_state_FrameLayout_bg = 0x7f0a019b;
        public static final int constraint = 0x7f0a01a1;
        public static final int constraint_dialog_icon = 0x7f0a01a2;
        public static final int container = 0x7f0a01a3;
        public static final int container_bg = 0x7f0a01a4;
        public static final int containerlayout = 0x7f0a01a5;
        public static final int content = 0x7f0a01a6;
        public static final int contentPanel = 0x7f0a01a7;
        public static final int content_layout = 0x7f0a01a8;
        public static final int content_textview = 0x7f0a01aa;
        public static final int content_type = 0x7f0a01ac;
        public static final int continuousVelocity = 0x7f0a01b0;
        public static final int cos = 0x7f0a01b7;
        public static final int counter_tip_linear = 0x7f0a01b9;
        public static final int currentState = 0x7f0a01cd;
        public static final int custom = 0x7f0a01d0;
        public static final int customPanel = 0x7f0a01d1;
        public static final int custom_container = 0x7f0a01d2;
        public static final int custom_textview_dividing_line = 0x7f0a01d4;
        public static final int cv1 = 0x7f0a01d9;
        public static final int d_title = 0x7f0a01e1;
        public static final int dark = 0x7f0a01e2;
        public static final int decelerate = 0x7f0a01e6;
        public static final int decelerateAndComplete = 0x7f0a01e7;
        public static final int decor_content_parent = 0x7f0a01e8;
        public static final int default_activity_button = 0x7f0a01ea;
        public static final int deltaRelative = 0x7f0a01eb;
        public static final int dev_menu = 0x7f0a01f6;
        /**
         * A blank final set to 0x0204 in the static block. It is a different id from device_img just
         * below (0x0205); the names differ by only a few letters.
         */
        public static final int device_image;
        public static final int device_img = 0x7f0a0205;
        /**
         * A blank final set to 0x0208 in the static block. It is a different id from
         * about_device_net_switch (0x001c) and net_switch (0x0659).
         */
        public static final int device_info_net_switch;
        public static final int device_sn = 0x7f0a020c;
        public static final int device_version = 0x7f0a020e;
        public static final int dialog_agreemessage = 0x7f0a021a;
        public static final int dialog_bottom_content = 0x7f0a021d;
        public static final int dialog_button = 0x7f0a021e;
        public static final int dialog_button_dividing_line = 0x7f0a021f;
        public static final int dialog_cap = 0x7f0a0220;
        public static final int dialog_checkbox = 0x7f0a0221;
        public static final int dialog_checkbox_layout = 0x7f0a0222;
        public static final int dialog_content = 0x7f0a0223;
        public static final int dialog_content_sub = 0x7f0a0224;
        public static final int dialog_description = 0x7f0a0226;
        public static final int dialog_device_title = 0x7f0a0227;
        public static final int dialog_error_icon = 0x7f0a0228;
        public static final int dialog_error_layout = 0x7f0a0229;
        public static final int dialog_error_reason = 0x7f0a022a;
        public static final int dialog_error_text = 0x7f0a022b;
        public static final int dialog_icon = 0x7f0a022c;
        public static final int dialog_iv_about = 0x7f0a022d;
        public static final int dialog_link_content = 0x7f0a022f;
        public static final int dialog_message = 0x7f0a0231;
        public static final int dialog_message_dual_auth = 0x7f0a0232;
        public static final int dialog_message_key_guard = 0x7f0a0233;
        public static final int dialog_message_root = 0x7f0a0234;
        public static final int dialog_outer_layout = 0x7f0a0235;
        public static final int dialog_second_content = 0x7f0a0238;
        public static final int dialog_style_recyclerView = 0x7f0a0239;
        public static final int dialog_tapped_layout = 0x7f0a023b;
        public static final int dialog_title = 0x7f0a023f;
        public static final int dialog_title_message_negative_button = 0x7f0a0240;
        public static final int dialog_title_message_positive_button = 0x7f0a0241;
        public static final int dialog_update_remind_layout = 0x7f0a0242;
        public static final int disable_checked = 0x7f0a0249;
        public static final int disable_off = 0x7f0a024a;
        public static final int disable_on = 0x7f0a024b;
        public static final int disable_unchecked = 0x7f0a024c;
        public static final int divider = 0x7f0a024e;
        public static final int divider_device_set = 0x7f0a024f;
        public static final int divider_line = 0x7f0a0250;
        public static final int divider_null_m = 0x7f0a0251;
        public static final int divider_null_s = 0x7f0a0252;
        public static final int dividing_line = 0x7f0a0253;
        public static final int dot = 0x7f0a0255;
        public static final int download_info_progress = 0x7f0a025b;
        public static final int dragAnticlockwise = 0x7f0a025d;
        public static final int dragClockwise = 0x7f0a025e;
        public static final int dragDown = 0x7f0a025f;
        public static final int dragEnd = 0x7f0a0260;
        public static final int dragLeft = 0x7f0a0261;
        public static final int dragRight = 0x7f0a0262;
        public static final int dragStart = 0x7f0a0263;
        public static final int dragUp = 0x7f0a0264;
        public static final int easeIn = 0x7f0a026e;
        public static final int easeInOut = 0x7f0a026f;
        public static final int easeOut = 0x7f0a0270;
        public static final int east = 0x7f0a0271;
        public static final int edit_query = 0x7f0a0272;
        public static final int empty = 0x7f0a0275;
        public static final int emui_divideLine = 0x7f0a0277;
        public static final int enable_service_text = 0x7f0a0278;
        public static final int end = 0x7f0a0279;
        public static final int endLayout = 0x7f0a027a;
        public static final int eq_divideLine = 0x7f0a0286;
        public static final int et_answer = 0x7f0a029d;
        public static final int expand_activities_button = 0x7f0a02a3;
        public static final int expanded_menu = 0x7f0a02a5;
        public static final int fLNoiceControl = 0x7f0a02a6;
        public static final int fLUpdate = 0x7f0a02a7;
        public static final int factory_reset_content_prompt = 0x7f0a02ab;
        /**
         * Steps 1 to 3 take 0x02ac to 0x02ae in order. factory_reset_content_prompt sits one below
         * step1, at 0x02ab.
         */
        public static final int factory_reset_content_step1 = 0x7f0a02ac;
        public static final int factory_reset_content_step2 = 0x7f0a02ad;
        public static final int factory_reset_content_step3 = 0x7f0a02ae;
        public static final int factory_reset_do_button = 0x7f0a02af;
        public static final int factory_reset_done_button = 0x7f0a02b0;
        public static final int factory_reset_done_prompt = 0x7f0a02b1;
        public static final int factory_reset_progressBar = 0x7f0a02b2;
        public static final int failImage = 0x7f0a02b4;
        public static final int failLayout = 0x7f0a02b5;
        public static final int failText = 0x7f0a02b6;
        public static final int fast = 0x7f0a02bb;
        public static final int fast_click_tag = 0x7f0a02bc;
        public static final int feedbackLayout = 0x7f0a02bf;
        public static final int fiji_start_count = 0x7f0a02c0;
        public static final int filledRing = 0x7f0a02c6;
        public static final int firmware_version = 0x7f0a02cd;
        public static final int fit_level_result_desc = 0x7f0a02d0;
        public static final int fit_level_sub_title = 0x7f0a02d1;
        public static final int fit_level_title = 0x7f0a02d2;
        public static final int flLeft = 0x7f0a02d4;
        public static final int flRight = 0x7f0a02d5;
        public static final int fl_bottom = 0x7f0a02d8;
        public static final int fl_click_item_single_select = 0x7f0a02d9;
        public static final int fl_content_view = 0x7f0a02db;
        public static final int fl_fragment = 0x7f0a02dc;
        public static final int fl_item_click_right = 0x7f0a02dd;
        public static final int flip = 0x7f0a02df;
        public static final int floating_large = 0x7f0a02e1;
        public static final int floating_medium = 0x7f0a02e2;
        public static final int floating_small = 0x7f0a02e3;
        public static final int focused_checked = 0x7f0a02e5;
        public static final int focused_unchecked = 0x7f0a02e6;
        public static final int footLayout = 0x7f0a02e7;
        public static final int foot_icon_3 = 0x7f0a02e8;
        public static final int foot_icon_4 = 0x7f0a02e9;
        public static final int forever = 0x7f0a02ea;
        public static final int fragment_container_view_tag = 0x7f0a02f0;
        public static final int frost = 0x7f0a02f6;
        public static final int gesture_guide = 0x7f0a02f8;
        public static final int gl_appraise_line = 0x7f0a02fc;
        public static final int glf_content = 0x7f0a02fd;
        public static final int gll_eq_model = 0x7f0a02fe;
        public static final int gone = 0x7f0a0302;
        public static final int graphView = 0x7f0a0305;
        public static final int group_divider = 0x7f0a030a;
        public static final int guide = 0x7f0a0310;
        public static final int hardware = 0x7f0a031a;
        public static final int hd_quality_first = 0x7f0a031d;
        public static final int head_address = 0x7f0a0321;
        public static final int head_info = 0x7f0a0322;
        public static final int head_protecting = 0x7f0a0323;
        public static final int head_stop = 0x7f0a0326;
        public static final int headline = 0x7f0a0328;
        public static final int headset_sound_pickup_view = 0x7f0a032a;
        public static final int health_binding_card = 0x7f0a032c;
        public static final int health_care_more = 0x7f0a032d;
        public static final int hearing_1000Hz = 0x7f0a0335;
        public static final int hearing_500Hz = 0x7f0a0336;
        public static final int hearing_appraise = 0x7f0a0337;
        public static final int hearing_appraise_detail = 0x7f0a0338;
        public static final int hearing_appraise_hint = 0x7f0a0339;
        public static final int hearing_appraise_prepare = 0x7f0a033a;
        /**
         * Steps 1 to 4 take 0x033b to 0x033e in order. hearing_appraise_prepare itself is 0x033a, one
         * below step1.
         */
        public static final int hearing_appraise_prepare_step1 = 0x7f0a033b;
        public static final int hearing_appraise_prepare_step2 = 0x7f0a033c;
        public static final int hearing_appraise_prepare_step3 = 0x7f0a033d;
        public static final int hearing_appraise_prepare_step4 = 0x7f0a033e;
        public static final int hearing_appraise_progress_text = 0x7f0a033f;
        /**
         * The base is 0x0340, and hearing_circle_animation1 to 7 take 0x0341 to 0x0347. For N from 1
         * to 7, animationN equals the base plus N; for example, 0x0340 + 5 = 0x0345, which is
         * animation5. This holds only while the values stay as they are.
         */
        public static final int hearing_circle_animation = 0x7f0a0340;
        public static final int hearing_circle_animation1 = 0x7f0a0341;
        public static final int hearing_circle_animation2 = 0x7f0a0342;
        public static final int hearing_circle_animation3 = 0x7f0a0343;
        public static final int hearing_circle_animation4 = 0x7f0a0344;
        public static final int hearing_circle_animation5 = 0x7f0a0345;
        public static final int hearing_circle_animation6 = 0x7f0a0346;
        public static final int hearing_circle_animation7 = 0x7f0a0347;
        public static final int hearing_mlt_play_custom = 0x7f0a0348;
        public static final int hearing_mlt_play_standard = 0x7f0a0349;
        /**
         * This field and hearing_standard_tv are blank finals set to 0x034a and 0x034b in the static
         * block, right after hearing_mlt_play_standard at 0x0349.
         */
        public static final int hearing_standard_layout;
        public static final int hearing_standard_tv;
        public static final int heart_rate_card = 0x7f0a034c;
        public static final int heart_temp = 0x7f0a034d;
        /**
         * hm_progress_bar (0x0368) and hmprogressBar (0x036b) are separate ids, and so are
         * hms_progress_bar (0x036d) and progress_bar (0x0716).
         */
        public static final int hm_progress_bar = 0x7f0a0368;
        public static final int hm_title = 0x7f0a0369;
        public static final int hmprogressBar = 0x7f0a036b;
        public static final int hms_message_text = 0x7f0a036c;
        public static final int hms_progress_bar = 0x7f0a036d;
        public static final int hms_progress_text = 0x7f0a036e;
        public static final int home = 0x7f0a036f;
        public static final int honorRequest = 0x7f0a0371;
        public static final int horizontal_only = 0x7f0a0373;
        public static final int hover_checked = 0x7f0a0374;
        public static final int hover_unchecked = 0x7f0a0375;
        public static final int hwAdvancedCardView = 0x7f0a0377;
        public static final int hwAdvancedCardViewSuggestions = 0x7f0a0378;
        public static final int hwBubbleLayout = 0x7f0a0379;
        public static final int hwCheckBox = 0x7f0a037a;
        public static final int hwRadioButton = 0x7f0a037e;
        public static final int hwSubTabViewContainer = 0x7f0a037f;
        public static final int hw_linerlyout = 0x7f0a0386;
        public static final int hw_root = 0x7f0a0388;
        public static final int hwappbarpattern_cancel_icon = 0x7f0a038e;
        public static final int hwappbarpattern_cancel_icon_container = 0x7f0a038f;
        public static final int hwappbarpattern_favorites_icon = 0x7f0a0390;
        public static final int hwappbarpattern_favorites_icon_container = 0x7f0a0391;
        /**
         * imagebutton1 to 4 take 0x0392 to 0x0395 in order. The numeric suffix and the value offset
         * line up only because no other name sorts between them.
         */
        public static final int hwappbarpattern_imagebutton1 = 0x7f0a0392;
        public static final int hwappbarpattern_imagebutton2 = 0x7f0a0393;
        public static final int hwappbarpattern_imagebutton3 = 0x7f0a0394;
        public static final int hwappbarpattern_imagebutton4 = 0x7f0a0395;
        public static final int hwappbarpattern_layout_cancle_icon = 0x7f0a0396;
        public static final int hwappbarpattern_layout_favorites_icon = 0x7f0a0397;
        public static final int hwappbarpattern_layout_item = 0x7f0a0398;
        public static final int hwappbarpattern_layout_logo_icon = 0x7f0a0399;
        public static final int hwappbarpattern_layout_menu_icon = 0x7f0a039a;
        public static final int hwappbarpattern_layout_navigation_icon = 0x7f0a039b;
        public static final int hwappbarpattern_layout_ok_icon = 0x7f0a039c;
        public static final int hwappbarpattern_layout_third_icon = 0x7f0a039d;
        public static final int hwappbarpattern_logo_icon = 0x7f0a039e;
        public static final int hwappbarpattern_logo_icon_container = 0x7f0a039f;
        public static final int hwappbarpattern_menu_icon = 0x7f0a03a0;
        public static final int hwappbarpattern_menu_icon_container = 0x7f0a03a1;
        public static final int hwappbarpattern_navigation_icon = 0x7f0a03a2;
        public static final int hwappbarpattern_navigation_icon_container = 0x7f0a03a3;
        public static final int hwappbarpattern_ok_icon = 0x7f0a03a4;
        public static final int hwappbarpattern_ok_icon_container = 0x7f0a03a5;
        public static final int hwappbarpattern_right_buttons_layout = 0x7f0a03a6;
        public static final int hwappbarpattern_right_texts = 0x7f0a03a7;
        public static final int hwappbarpattern_right_texts_layout = 0x7f0a03a8;
        public static final int hwappbarpattern_spinner = 0x7f0a03a9;
        public static final int hwappbarpattern_spinner_container = 0x7f0a03aa;
        public static final int hwappbarpattern_subtab = 0x7f0a03ab;
        public static final int hwappbarpattern_subtab_container = 0x7f0a03ac;
        public static final int hwappbarpattern_subtitle = 0x7f0a03ad;
        public static final int hwappbarpattern_third_icon = 0x7f0a03ae;
        public static final int hwappbarpattern_third_icon_container = 0x7f0a03af;
        public static final int hwappbarpattern_title = 0x7f0a03b0;
        public static final int hwappbarpattern_title_container = 0x7f0a03b1;
        public static final int hwedittext_edit = 0x7f0a03b2;
        public static final int hwedittext_edit_code_instantiate = 0x7f0a03b3;
        public static final int hwedittext_error_layout_linear = 0x7f0a03b4;
        public static final int hwedittext_icon = 0x7f0a03b5;
        public static final int hwedittext_text_assist = 0x7f0a03b6;
        public static final int hwid_button_theme_full_title = 0x7f0a03b7;
        public static final int hwid_button_theme_no_title = 0x7f0a03b8;
        public static final int hwid_color_policy_black = 0x7f0a03b9;
        public static final int hwid_color_policy_blue = 0x7f0a03ba;
        public static final int hwid_color_policy_gray = 0x7f0a03bb;
        public static final int hwid_color_policy_red = 0x7f0a03bc;
        public static final int hwid_color_policy_white = 0x7f0a03bd;
        public static final int hwid_color_policy_white_with_border = 0x7f0a03be;
        public static final int hwid_corner_radius_large = 0x7f0a03bf;
        public static final int hwid_corner_radius_medium = 0x7f0a03c0;
        public static final int hwid_corner_radius_small = 0x7f0a03c1;
        public static final int hwlispattern_micro_animation = 0x7f0a03c2;
        public static final int hwlistpattern_arrow = 0x7f0a03c3;
        public static final int hwlistpattern_button = 0x7f0a03c4;
        public static final int hwlistpattern_checkbox = 0x7f0a03c5;
        public static final int hwlistpattern_child_text = 0x7f0a03c6;
        public static final int hwlistpattern_group_icon = 0x7f0a03c7;
        public static final int hwlistpattern_group_text = 0x7f0a03c8;
        public static final int hwlistpattern_guide_horizontal = 0x7f0a03c9;
        public static final int hwlistpattern_icon = 0x7f0a03ca;
        /**
         * icon1 to icon4 take 0x03cb to 0x03ce. After them, icon_24 at 0x03cf sorts next, so icon5 has
         * no free number.
         */
        public static final int hwlistpattern_icon1 = 0x7f0a03cb;
        public static final int hwlistpattern_icon2 = 0x7f0a03cc;
        public static final int hwlistpattern_icon3 = 0x7f0a03cd;
        public static final int hwlistpattern_icon4 = 0x7f0a03ce;
        public static final int hwlistpattern_icon_24 = 0x7f0a03cf;
        public static final int hwlistpattern_icon_48 = 0x7f0a03d0;
        public static final int hwlistpattern_icon_left = 0x7f0a03d1;
        public static final int hwlistpattern_icon_right = 0x7f0a03d2;
        public static final int hwlistpattern_icon_shape = 0x7f0a03d3;
        public static final int hwlistpattern_label_text = 0x7f0a03d4;
        public static final int hwlistpattern_label_text1 = 0x7f0a03d5;
        public static final int hwlistpattern_label_text2 = 0x7f0a03d6;
        public static final int hwlistpattern_label_text3 = 0x7f0a03d7;
        public static final int hwlistpattern_layout_linear = 0x7f0a03d8;
        public static final int hwlistpattern_linear_layout = 0x7f0a03d9;
        public static final int hwlistpattern_ll = 0x7f0a03da;
        public static final int hwlistpattern_long_text = 0x7f0a03db;
        public static final int hwlistpattern_msg = 0x7f0a03dc;
        public static final int hwlistpattern_preference_layout = 0x7f0a03dd;
        public static final int hwlistpattern_progressbar = 0x7f0a03de;
        public static final int hwlistpattern_progressbar_icon = 0x7f0a03df;
        public static final int hwlistpattern_progressbar_layout = 0x7f0a03e0;
        public static final int hwlistpattern_progressbar_subtitle = 0x7f0a03e1;
        public static final int hwlistpattern_progressbar_title = 0x7f0a03e2;
        public static final int hwlistpattern_radiobutton = 0x7f0a03e3;
        public static final int hwlistpattern_right_area = 0x7f0a03e4;
        public static final int hwlistpattern_right_icon1 = 0x7f0a03e5;
        public static final int hwlistpattern_right_icon2 = 0x7f0a03e6;
        public static final int hwlistpattern_seekbar = 0x7f0a03e7;
        public static final int hwlistpattern_seekbar_icon_left = 0x7f0a03e8;
        public static final int hwlistpattern_seekbar_icon_right = 0x7f0a03e9;
        public static final int hwlistpattern_seekbar_subtitle = 0x7f0a03ea;
        public static final int hwlistpattern_seekbar_title = 0x7f0a03eb;
        public static final int hwlistpattern_spinner = 0x7f0a03ec;
        public static final int hwlistpattern_summary = 0x7f0a03ed;
        public static final int hwlistpattern_summary1 = 0x7f0a03ee;
        public static final int hwlistpattern_summary2 = 0x7f0a03ef;
        public static final int hwlistpattern_summary3 = 0x7f0a03f0;
        public static final int hwlistpattern_summary_layout = 0x7f0a03f1;
        public static final int hwlistpattern_summary_tag = 0x7f0a03f2;
        public static final int hwlistpattern_summary_tag1 = 0x7f0a03f3;
        public static final int hwlistpattern_summary_tag2 = 0x7f0a03f4;
        public static final int hwlistpattern_switch = 0x7f0a03f5;
        public static final int hwlistpattern_text = 0x7f0a03f6;
        public static final int hwlistpattern_text1 = 0x7f0a03f7;
        public static final int hwlistpattern_text2 = 0x7f0a03f8;
        public static final int hwlistpattern_text3 = 0x7f0a03f9;
        public static final int hwlistpattern_text_right = 0x7f0a03fa;
        public static final int hwlistpattern_time_left = 0x7f0a03fb;
        public static final int hwlistpattern_title = 0x7f0a03fc;
        public static final int hwlistpattern_title1 = 0x7f0a03fd;
        public static final int hwlistpattern_title2 = 0x7f0a03fe;
        public static final int hwlistpattern_title3 = 0x7f0a03ff;
        public static final int hwprogressbutton_bar_apply_button = 0x7f0a0401;
        public static final int hwprogressbutton_bar_button_layout = 0x7f0a0402;
        public static final int hwprogressbutton_bar_end_container = 0x7f0a0403;
        public static final int hwprogressbutton_bar_end_text_view = 0x7f0a0404;
        public static final int hwprogressbutton_bar_progressbutton = 0x7f0a0405;
        public static final int hwprogressbutton_bar_start_container = 0x7f0a0406;
        public static final int hwprogressbutton_bar_start_text_view = 0x7f0a0407;
        public static final int hwprogressbutton_bar_update_button = 0x7f0a0408;
        public static final int hwprogressbutton_percentage_text_view = 0x7f0a0409;
        public static final int hwprogressbutton_progress_bar = 0x7f0a040a;
        public static final int hwrecyclerview_visible_flag = 0x7f0a040b;
        public static final int hwsubheader_action_right = 0x7f0a040d;
        public static final int hwsubheader_action_right_container = 0x7f0a040e;
        public static final int hwsubheader_guide_horizontal = 0x7f0a040f;
        public static final int hwsubheader_header = 0x7f0a0410;
        public static final int hwsubheader_icon_left = 0x7f0a0411;
        public static final int hwsubheader_layout_background = 0x7f0a0412;
        public static final int hwsubheader_left_container = 0x7f0a0413;
        public static final int hwsubheader_more_arrow = 0x7f0a0414;
        public static final int hwsubheader_more_arrow_container = 0x7f0a0415;
        public static final int hwsubheader_more_container = 0x7f0a0416;
        public static final int hwsubheader_more_text = 0x7f0a0417;
        public static final int hwsubheader_progress_right = 0x7f0a0418;
        public static final int hwsubheader_recyclerview = 0x7f0a0419;
        public static final int hwsubheader_right_container = 0x7f0a041a;
        public static final int hwsubheader_right_icon1 = 0x7f0a041b;
        public static final int hwsubheader_right_icon2 = 0x7f0a041c;
        public static final int hwsubheader_right_icon3 = 0x7f0a041d;
        public static final int hwsubheader_right_icon_container = 0x7f0a041e;
        public static final int hwsubheader_space = 0x7f0a041f;
        public static final int hwsubheader_space_before = 0x7f0a0420;
        public static final int hwsubheader_spinner_left = 0x7f0a0421;
        public static final int hwsubheader_spinner_right = 0x7f0a0422;
        public static final int hwsubheader_title_description = 0x7f0a0423;
        public static final int hwsubheader_title_left = 0x7f0a0424;
        public static final int hwsubheader_title_left_container = 0x7f0a0425;
        public static final int hwsubheader_view_guide = 0x7f0a0426;
        public static final int hwsubtab_function_icon = 0x7f0a0427;
        public static final int hwsubtab_view_container = 0x7f0a0428;
        public static final int hwswitch = 0x7f0a0429;
        public static final int ic_done = 0x7f0a042c;
        public static final int icon = 0x7f0a042d;
        public static final int icon_group = 0x7f0a0431;
        public static final int icon_text_linear_text = 0x7f0a0433;
        public static final int ignore = 0x7f0a0438;
        public static final int ignoreRequest = 0x7f0a0439;
        public static final int image = 0x7f0a043b;
        public static final int image_bigger = 0x7f0a044a;
        public static final int image_smaller = 0x7f0a044c;
        public static final int image_title = 0x7f0a044d;
        public static final int image_view_lottie = 0x7f0a0450;
        /**
         * imgView (0x0455) and imgview (0x045b) differ only in case and hold different values.
         */
        public static final int imgView = 0x7f0a0455;
        public static final int imgview = 0x7f0a045b;
        public static final int immediateStop = 0x7f0a045c;
        public static final int improtantTip = 0x7f0a045d;
        public static final int included = 0x7f0a0461;
        public static final int info = 0x7f0a0465;
        public static final int invisible = 0x7f0a0467;
        public static final int italic = 0x7f0a0469;
        public static final int item_touch_helper_previous_elevation = 0x7f0a046f;
        /**
         * ivBack (0x0471) and iv_back (0x0489) are separate ids.
         */
        public static final int ivBack = 0x7f0a0471;
        public static final int ivBatteryValue = 0x7f0a0473;
        public static final int ivCharge = 0x7f0a0474;
        public static final int ivFrame = 0x7f0a0476;
        public static final int ivInfoBottom = 0x7f0a0478;
        public static final int ivInfoTop = 0x7f0a0479;
        public static final int ivLabelCharge = 0x7f0a047a;
        public static final int ivLabelIcon = 0x7f0a047b;
        public static final int ivLogo = 0x7f0a047c;
        public static final int ivUpdate = 0x7f0a0481;
        public static final int iv_anc_intelligent_scene = 0x7f0a0484;
        public static final int iv_anc_more = 0x7f0a0485;
        public static final int iv_back = 0x7f0a0489;
        /**
         * iv_circle_1 to 4 take 0x0491 to 0x0494 in order.
         */
        public static final int iv_circle_1 = 0x7f0a0491;
        public static final int iv_circle_2 = 0x7f0a0492;
        public static final int iv_circle_3 = 0x7f0a0493;
        public static final int iv_circle_4 = 0x7f0a0494;
        public static final int iv_close = 0x7f0a0495;
        public static final int iv_detect_view_left_ear = 0x7f0a0499;
        public static final int iv_detect_view_pic_l = 0x7f0a049a;
        public static final int iv_detect_view_pic_r = 0x7f0a049b;
        public static final int iv_detect_view_right_ear = 0x7f0a049c;
        public static final int iv_device_logo = 0x7f0a049e;
        public static final int iv_done = 0x7f0a04a0;
        public static final int iv_end = 0x7f0a04a4;
        public static final int iv_fail = 0x7f0a04a6;
        public static final int iv_headset = 0x7f0a04a8;
        public static final int iv_hearing_start = 0x7f0a04ab;
        public static final int iv_icon = 0x7f0a04ac;
        public static final int iv_item_click_right = 0x7f0a04af;
        public static final int iv_item_icon = 0x7f0a04b0;
        public static final int iv_item_right_arrow = 0x7f0a04b2;
        public static final int iv_layout = 0x7f0a04b3;
        public static final int iv_left = 0x7f0a04b4;
        public static final int iv_left2 = 0x7f0a04b5;
        public static final int iv_left_arrow = 0x7f0a04b6;
        public static final int iv_left_layout = 0x7f0a04b7;
        public static final int iv_log = 0x7f0a04b8;
        public static final int iv_lossless_logo = 0x7f0a04bb;
        public static final int iv_menu_more = 0x7f0a04be;
        public static final int iv_network_error = 0x7f0a04c2;
        public static final int iv_operation_button = 0x7f0a04c6;
        public static final int iv_result_view_pic_l = 0x7f0a04c8;
        public static final int iv_result_view_pic_r = 0x7f0a04c9;
        public static final int iv_right = 0x7f0a04ca;
        public static final int iv_success = 0x7f0a04ce;
        public static final int iv_tips_background = 0x7f0a04d2;
        public static final int iv_tips_hand = 0x7f0a04d3;
        public static final int iv_title_icon = 0x7f0a04d5;
        public static final int jumpToEnd = 0x7f0a04d8;
        public static final int jumpToStart = 0x7f0a04d9;
        public static final int just_listen = 0x7f0a04da;
        public static final int lLTitle = 0x7f0a04de;
        public static final int language_layout = 0x7f0a04e3;
        public static final int large = 0x7f0a04e4;
        public static final int last_TextView = 0x7f0a04e6;
        public static final int layout = 0x7f0a04ea;
        public static final int layout1 = 0x7f0a04eb;
        public static final int layoutValue = 0x7f0a04ec;
        public static final int layout_animation = 0x7f0a04ed;
        public static final int layout_battery = 0x7f0a04f0;
        public static final int layout_button = 0x7f0a04f2;
        public static final int layout_checkbox = 0x7f0a04f6;
        public static final int layout_conn_center = 0x7f0a04f9;
        public static final int layout_connected = 0x7f0a04fa;
        public static final int layout_content = 0x7f0a04fb;
        public static final int layout_disconnected = 0x7f0a04fe;
        public static final int layout_double_info = 0x7f0a04ff;
        public static final int layout_gesture_entry = 0x7f0a0504;
        public static final int layout_guidance = 0x7f0a0506;
        public static final int layout_horizontal_list = 0x7f0a050a;
        public static final int layout_icon_content = 0x7f0a050b;
        public static final int layout_item = 0x7f0a050c;
        public static final int layout_left_ear = 0x7f0a050e;
        public static final int layout_linear = 0x7f0a050f;
        public static final int layout_list = 0x7f0a0510;
        public static final int layout_loading = 0x7f0a0511;
        public static final int layout_message_card = 0x7f0a0512;
        public static final int layout_right_ear = 0x7f0a0525;
        public static final int layout_setting = 0x7f0a0526;
        public static final int layout_smart_hd = 0x7f0a0528;
        public static final int layout_text = 0x7f0a052f;
        public static final int layout_title = 0x7f0a0531;
        public static final int layout_top = 0x7f0a0533;
        public static final int layout_video_container = 0x7f0a0537;
        public static final int left = 0x7f0a0539;
        public static final int left_ear = 0x7f0a053e;
        public static final int left_text = 0x7f0a054c;
        public static final int light = 0x7f0a0555;
        public static final int lin_capsule = 0x7f0a0556;
        public static final int line = 0x7f0a0557;
        public static final int line1 = 0x7f0a0558;
        public static final int line3 = 0x7f0a055a;
        public static final int linear = 0x7f0a055e;
        public static final int listMode = 0x7f0a0565;
        public static final int list_item = 0x7f0a0567;
        public static final int llAll = 0x7f0a0569;
        public static final int llBtn = 0x7f0a056b;
        public static final int llOtherPower = 0x7f0a0570;
        public static final int llTwsWidget = 0x7f0a0574;
        public static final int ll_anim_pic = 0x7f0a0579;
        public static final int ll_box_widget = 0x7f0a057a;
        public static final int ll_choice_block = 0x7f0a057c;
        public static final int ll_content = 0x7f0a057f;
        public static final int ll_custom_view = 0x7f0a0583;
        public static final int ll_detail = 0x7f0a0584;
        public static final int ll_dialog = 0x7f0a0587;
        public static final int ll_fit_level_detection = 0x7f0a0589;
        public static final int ll_fit_level_main = 0x7f0a058a;
        public static final int ll_fit_level_result = 0x7f0a058b;
        public static final int ll_health_care = 0x7f0a058e;
        public static final int ll_hearing_switch = 0x7f0a058f;
        public static final int ll_heart_rate_and_temperature = 0x7f0a0590;
        public static final int ll_hold = 0x7f0a0595;
        public static final int ll_item = 0x7f0a059d;
        public static final int ll_item_view = 0x7f0a059e;
        public static final int ll_list_item = 0x7f0a05a0;
        public static final int ll_main_textview = 0x7f0a05a3;
        public static final int ll_menu = 0x7f0a05a4;
        public static final int ll_noise_control = 0x7f0a05ab;
        public static final int ll_progress = 0x7f0a05b3;
        public static final int ll_setting = 0x7f0a05b8;
        public static final int logo_layout = 0x7f0a05c3;
        public static final int lottie_layer_name = 0x7f0a05c5;
        public static final int main = 0x7f0a05c8;
        public static final int mainTextLayout = 0x7f0a05c9;
        public static final int main_appbar = 0x7f0a05ca;
        public static final int mainlayout = 0x7f0a05cc;
        public static final int mand_bar_detail = 0x7f0a05ce;
        public static final int match_constraint = 0x7f0a05d2;
        public static final int match_parent = 0x7f0a05d3;
        public static final int medium = 0x7f0a05e7;
        public static final int menuMore = 0x7f0a05e8;
        public static final int menu_about = 0x7f0a05e9;
        public static final int menu_add_device = 0x7f0a05ea;
        public static final int mermaid_anc_close = 0x7f0a05eb;
        public static final int mermaid_anc_detail_layout = 0x7f0a05ec;
        public static final int mermaid_anc_noise_control = 0x7f0a05ed;
        public static final int mermaid_anc_passthrough = 0x7f0a05ee;
        public static final int mermaid_light_hold_one = 0x7f0a05ef;
        public static final int mermaid_light_hold_two = 0x7f0a05f0;
        public static final int mermaid_long_hold = 0x7f0a05f1;
        public static final int message = 0x7f0a05f2;
        public static final int message_title = 0x7f0a05f3;
        public static final int middle = 0x7f0a05f4;
        public static final int mlt_call_enhance = 0x7f0a05f8;
        public static final int mlt_custom_appraise = 0x7f0a05f9;
        public static final int mlt_environment_enhance = 0x7f0a05fa;
        public static final int mlt_language = 0x7f0a05fb;
        public static final int mlt_my_effect = 0x7f0a05fc;
        public static final int mlt_read_enhance = 0x7f0a05fd;
        public static final int mlt_switch = 0x7f0a05fe;
        public static final int mode_switch_page = 0x7f0a0605;
        /**
         * A blank final set to 0x0607 in the static block, between mode_switch_page at 0x0605 and
         * modelayout at 0x0609.
         */
        public static final int mode_title;
        public static final int modelayout = 0x7f0a0609;
        public static final int motion_base = 0x7f0a0615;
        public static final int multiUsageTextView = 0x7f0a063c;
        public static final int multi_primacy_TextView = 0x7f0a063d;
        public static final int multi_secondary_textView = 0x7f0a063e;
        public static final int multi_view_right_secondarytext = 0x7f0a063f;
        public static final int multiply = 0x7f0a0640;
        public static final int name_layout = 0x7f0a0646;
        public static final int name_textview = 0x7f0a0647;
        public static final int negative = 0x7f0a064d;
        public static final int negative_btn = 0x7f0a064e;
        public static final int negative_relativeLayout = 0x7f0a064f;
        public static final int nemo_double_hold_in_call = 0x7f0a0650;
        public static final int nemo_double_hold_no_talking = 0x7f0a0651;
        public static final int nemo_light_hold_in_call = 0x7f0a0652;
        public static final int nemo_light_hold_no_talking = 0x7f0a0653;
        public static final int nemo_treble_hold_no_talking = 0x7f0a0656;
        public static final int net_switch = 0x7f0a0659;
        public static final int network_error_root = 0x7f0a065a;
        public static final int network_loading_root = 0x7f0a065c;
        public static final int network_root = 0x7f0a065e;
        public static final int never = 0x7f0a0661;
        public static final int neverCompleteToEnd = 0x7f0a0662;
        public static final int neverCompleteToStart = 0x7f0a0663;
        public static final int noRing = 0x7f0a0666;
        public static final int noState = 0x7f0a0668;
        public static final int no_function = 0x7f0a066a;
        public static final int noise_control = 0x7f0a066b;
        public static final int noise_control_FrameLayout = 0x7f0a066c;
        public static final int noise_control_contain = 0x7f0a066d;
        public static final int noise_control_degree = 0x7f0a066e;
        public static final int noise_control_layout = 0x7f0a066f;
        public static final int noise_control_none_check = 0x7f0a0670;
        public static final int noise_control_sub_title = 0x7f0a0671;
        public static final int noise_index = 0x7f0a0674;
        public static final int noise_level_control = 0x7f0a0675;
        public static final int noise_reduction_title = 0x7f0a0676;
        public static final int noise_scene = 0x7f0a0677;
        public static final int noise_state = 0x7f0a0678;
        public static final int none = 0x7f0a0679;
        public static final int normal = 0x7f0a067a;
        public static final int north = 0x7f0a067b;
        public static final int notification_background = 0x7f0a068a;
        public static final int notification_main_column = 0x7f0a068d;
        public static final int notification_main_column_container = 0x7f0a068e;
        public static final int npsEditTextBottomText = 0x7f0a068f;
        public static final int nps_bubble_title = 0x7f0a0690;
        public static final int nps_button = 0x7f0a0691;
        public static final int nps_button_layout = 0x7f0a0692;
        public static final int nps_enter = 0x7f0a0693;
        public static final int nps_multi_choice_bottom_space = 0x7f0a0694;
        public static final int nps_multi_choice_top_space = 0x7f0a0695;
        public static final int nps_privacy_Landscape = 0x7f0a0696;
        public static final int nps_privacy_iv = 0x7f0a0697;
        public static final int nps_privacy_iv_over = 0x7f0a0698;
        public static final int nps_privacy_main = 0x7f0a0699;
        public static final int nps_question = 0x7f0a069a;
        public static final int nps_reject = 0x7f0a069b;
        public static final int nps_root_fl = 0x7f0a069c;
        public static final int nps_root_rl = 0x7f0a069d;
        public static final int nps_root_rl_over = 0x7f0a069e;
        public static final int nps_scrollView = 0x7f0a069f;
        public static final int nps_single_choice_bottom_space = 0x7f0a06a0;
        public static final int nps_single_choice_top_space = 0x7f0a06a1;
        public static final int nps_welcome_accept_button = 0x7f0a06a2;
        public static final int nps_welcome_accept_button2 = 0x7f0a06a3;
        public static final int nps_welcome_button_ll = 0x7f0a06a4;
        public static final int nps_welcome_fl = 0x7f0a06a5;
        public static final int nps_welcome_iv = 0x7f0a06a6;
        public static final int nps_welcome_iv_over = 0x7f0a06a7;
        public static final int nps_welcome_reject_button = 0x7f0a06a8;
        public static final int nps_welcome_reject_button1 = 0x7f0a06a9;
        public static final int nps_welcome_text_content = 0x7f0a06aa;
        public static final int nps_welcome_text_content_over = 0x7f0a06ab;
        public static final int nps_welcome_text_title = 0x7f0a06ac;
        public static final int nps_welcome_text_title_over = 0x7f0a06ad;
        public static final int num_title = 0x7f0a06ae;
        public static final int off = 0x7f0a06af;
        public static final int off2on = 0x7f0a06b0;
        public static final int offline_table_row = 0x7f0a06b9;
        public static final int on = 0x7f0a06bc;
        public static final int on2off = 0x7f0a06bd;
        public static final int only_noise_check = 0x7f0a06c3;
        public static final int only_passthrough_check = 0x7f0a06c4;
        public static final int open_button_progress = 0x7f0a06c5;
        public static final int operateBottomImage = 0x7f0a06c8;
        public static final int operateImage = 0x7f0a06c9;
        public static final int operateLeftImage = 0x7f0a06ca;
        public static final int operateRightImage = 0x7f0a06cb;
        public static final int operateText = 0x7f0a06cc;
        public static final int operlateLayout = 0x7f0a06cd;
        public static final int other_textview = 0x7f0a06d0;
        public static final int overshoot = 0x7f0a06d4;
        public static final int packed = 0x7f0a06d5;
        /**
         * des1 to des3 take 0x06d6 to 0x06d8 in order.
         */
        public static final int pair_device_des1 = 0x7f0a06d6;
        public static final int pair_device_des2 = 0x7f0a06d7;
        public static final int pair_device_des3 = 0x7f0a06d8;
        public static final int parent = 0x7f0a06da;
        public static final int parentPanel = 0x7f0a06db;
        public static final int parentRelative = 0x7f0a06dc;
        public static final int passThrough_state = 0x7f0a06de;
        public static final int passThrough_time = 0x7f0a06df;
        public static final int path = 0x7f0a06e1;
        public static final int pathRelative = 0x7f0a06e2;
        public static final int pb_progress = 0x7f0a06e9;
        public static final int percent = 0x7f0a06ed;
        public static final int person_info_storage = 0x7f0a06ee;
        public static final int pop_menu = 0x7f0a06f9;
        public static final int position = 0x7f0a06fa;
        public static final int positive = 0x7f0a06fb;
        public static final int positive_btn = 0x7f0a06fc;
        public static final int positive_relativeLayout = 0x7f0a06fd;
        public static final int postLayout = 0x7f0a06fe;
        public static final int primacyText = 0x7f0a0701;
        public static final int primacy_TextView = 0x7f0a0702;
        public static final int privacyImage = 0x7f0a0704;
        public static final int privacyQuestion = 0x7f0a0705;
        public static final int privacy_notice_tv = 0x7f0a0708;
        public static final int privacy_notice_tv_over = 0x7f0a0709;
        public static final int progress = 0x7f0a0711;
        public static final int progressBar = 0x7f0a0712;
        public static final int progressBar1 = 0x7f0a0713;
        public static final int progressBar11 = 0x7f0a0714;
        public static final int progressLayout = 0x7f0a0715;
        public static final int progress_bar = 0x7f0a0716;
        public static final int progress_circular = 0x7f0a0717;
        public static final int progress_desc = 0x7f0a0718;
        public static final int progress_desc_line = 0x7f0a0719;
        public static final int progress_horizontal = 0x7f0a071a;
        public static final int progress_layout = 0x7f0a071c;
        public static final int progress_value = 0x7f0a071e;
        public static final int quality_switch = 0x7f0a0721;
        public static final int quick_reminder_call = 0x7f0a072b;
        public static final int quick_reminder_check_layout = 0x7f0a072c;
        public static final int quick_reminder_doing = 0x7f0a072d;
        public static final int quick_reminder_doing_layout = 0x7f0a072e;
        public static final int quick_reminder_done = 0x7f0a072f;
        public static final int quick_reminder_done_layout = 0x7f0a0730;
        public static final int quick_reminder_flights = 0x7f0a0731;
        public static final int quick_reminder_switch = 0x7f0a0732;
        public static final int quick_reminder_title = 0x7f0a0733;
        public static final int radial = 0x7f0a0735;
        public static final int radio = 0x7f0a0736;
        public static final int radioButton_RelativeLayout = 0x7f0a0738;
        public static final int radio_btn = 0x7f0a0739;
        public static final int rating_bar = 0x7f0a0742;
        public static final int rb_choice = 0x7f0a0748;
        public static final int rb_device = 0x7f0a0749;
        public static final int re_right_textview = 0x7f0a0750;
        public static final int recognize_songs = 0x7f0a0753;
        public static final int rectangles = 0x7f0a0755;
        public static final int recyclerview = 0x7f0a075d;
        /**
         * A blank final set to 0x0763 in the static block, just before remindText at 0x0764.
         */
        public static final int relayout;
        public static final int remindText = 0x7f0a0764;
        public static final int reset = 0x7f0a0768;
        public static final int reset_layout = 0x7f0a0769;
        public static final int restart = 0x7f0a076a;
        public static final int reverse = 0x7f0a0774;
        public static final int reverseSawtooth = 0x7f0a0775;
        public static final int right = 0x7f0a0776;
        public static final int right_ear = 0x7f0a077b;
        public static final int right_icon = 0x7f0a077e;
        public static final int right_side = 0x7f0a0786;
        public static final int right_text = 0x7f0a0787;
        public static final int right_text_layout = 0x7f0a0788;
        public static final int rlConnectedDevice = 0x7f0a0791;
        public static final int rlDisonnectedDevice = 0x7f0a0792;
        public static final int rl_Join_user_plan = 0x7f0a0795;
        public static final int rl_anim_view = 0x7f0a079d;
        public static final int rl_capsule = 0x7f0a079e;
        public static final int rl_circleProgressbar = 0x7f0a07a0;
        public static final int rl_close = 0x7f0a07a1;
        public static final int rl_icon = 0x7f0a07a9;
        public static final int rl_top = 0x7f0a07b2;
        public static final int rl_widget = 0x7f0a07b7;
        public static final int root_appraise = 0x7f0a07ba;
        public static final int round = 0x7f0a07bc;
        public static final int rv_choices = 0x7f0a07c0;
        public static final int rv_content = 0x7f0a07c1;
        public static final int rv_list = 0x7f0a07c5;
        public static final int rv_questions = 0x7f0a07c8;
        public static final int sawtooth = 0x7f0a07d1;
        public static final int screen = 0x7f0a07d8;
        public static final int scrollIndicatorDown = 0x7f0a07db;
        public static final int scrollIndicatorUp = 0x7f0a07dc;
        public static final int scrollView = 0x7f0a07df;
        public static final int scroll_layout = 0x7f0a07e0;
        public static final int search_badge = 0x7f0a07e3;
        public static final int search_bar = 0x7f0a07e4;
        public static final int search_button = 0x7f0a07e5;
        public static final int search_close_btn = 0x7f0a07e6;
        public static final int search_edit_frame = 0x7f0a07e7;
        public static final int search_go_btn = 0x7f0a07e9;
        public static final int search_mag_icon = 0x7f0a07ea;
        public static final int search_plate = 0x7f0a07eb;
        public static final int search_src_text = 0x7f0a07ec;
        public static final int search_voice_btn = 0x7f0a07ef;
        public static final int secondaryText = 0x7f0a07f0;
        public static final int seek_bar = 0x7f0a07f2;
        public static final int select_circle = 0x7f0a07f6;
        public static final int select_dialog_listview = 0x7f0a07f7;
        public static final int serial_number = 0x7f0a07fc;
        public static final int serial_number_text = 0x7f0a07fd;
        public static final int sharedValueSet = 0x7f0a0808;
        public static final int sharedValueUnset = 0x7f0a0809;
        public static final int short_audio = 0x7f0a080c;
        public static final int shortcut = 0x7f0a080e;
        public static final int sin = 0x7f0a0814;
        public static final int single_button_latticed_layout = 0x7f0a0815;
        public static final int size_layout = 0x7f0a0817;
        public static final int skipped = 0x7f0a081b;
        public static final int slow = 0x7f0a081e;
        public static final int small = 0x7f0a081f;
        public static final int smallest = 0x7f0a0821;
        public static final int smartGreetingCheck = 0x7f0a0822;
        public static final int smart_noise_check = 0x7f0a0826;
        public static final int software = 0x7f0a082c;
        public static final int solid = 0x7f0a082d;
        public static final int solid_line = 0x7f0a082e;
        public static final int south = 0x7f0a082f;
        public static final int space = 0x7f0a0831;
        public static final int spacer = 0x7f0a0833;
        /**
         * This whole group gets its values in the static block, 0x0834 to 0x0852. Gaps at 0x0837,
         * 0x0838, 0x083d, 0x0842, 0x084b, 0x084c and 0x0850 split it into runs. Consecutive numbers
         * hold only inside a run, such as cinema at 0x0834 to 0x0836 or head at 0x083e to 0x0841.
         * Offsets taken across two runs land on a missing number or on another field.
         */
        public static final int spatial_audio_cinema_checkbox;
        public static final int spatial_audio_cinema_layout;
        public static final int spatial_audio_cinema_tv;
        public static final int spatial_audio_fixed_layout;
        public static final int spatial_audio_fixed_off_imv;
        public static final int spatial_audio_fixed_on_imv;
        public static final int spatial_audio_fixed_tv;
        public static final int spatial_audio_head_layout;
        public static final int spatial_audio_head_off_imv;
        public static final int spatial_audio_head_on_imv;
        public static final int spatial_audio_head_tv;
        public static final int spatial_audio_music_checkbox;
        public static final int spatial_audio_music_layout;
        public static final int spatial_audio_music_tv;
        public static final int spatial_audio_off_layout;
        public static final int spatial_audio_off_off_imv;
        public static final int spatial_audio_off_on_imv;
        public static final int spatial_audio_off_tv;
        public static final int spatial_audio_standard_checkbox;
        public static final int spatial_audio_theater_checkbox;
        public static final int spatial_audio_theater_layout;
        public static final int spatial_audio_theater_tv;
        public static final int spatial_switch;
        public static final int spatial_switch_text;
        public static final int special_effects_controller_view_tag = 0x7f0a0853;
        public static final int spline = 0x7f0a0854;
        public static final int split_action_bar = 0x7f0a0855;
        public static final int spread = 0x7f0a0856;
        public static final int spread_inside = 0x7f0a0857;
        public static final int spring = 0x7f0a0858;
        public static final int square = 0x7f0a0859;
        public static final int src_atop = 0x7f0a085a;
        public static final int src_in = 0x7f0a085b;
        public static final int src_over = 0x7f0a085c;
        public static final int stability_first = 0x7f0a085d;
        public static final int standard = 0x7f0a085e;
        public static final int starText = 0x7f0a085f;
        public static final int start = 0x7f0a0860;
        public static final int startHorizontal = 0x7f0a0861;
        public static final int startVertical = 0x7f0a0863;
        public static final int statement_stop_service = 0x7f0a0865;
        public static final int statement_title = 0x7f0a0866;
        public static final int staticLayout = 0x7f0a0867;
        public static final int staticPostLayout = 0x7f0a0868;
        public static final int stop = 0x7f0a086a;
        public static final int submenuarrow = 0x7f0a0870;
        public static final int submit_area = 0x7f0a0871;
        public static final int support_device = 0x7f0a087b;
        public static final int surfaceParent = 0x7f0a087c;
        public static final int sv_finish = 0x7f0a0881;
        public static final int sv_main = 0x7f0a0882;
        public static final int sv_parent = 0x7f0a0883;
        public static final int sw_dual_connect = 0x7f0a0884;
        public static final int sweep = 0x7f0a0885;
        public static final int switch_checked = 0x7f0a0888;
        public static final int switch_checked_dark = 0x7f0a0889;
        public static final int switch_checked_translucent = 0x7f0a088a;
        /**
         * A blank final set to 0x088f in the static block. switch_root (0x0892) and switch_title
         * (0x0894) are separate ids.
         */
        public static final int switch_layout;
        public static final int switch_privacy_statement = 0x7f0a0891;
        public static final int switch_root = 0x7f0a0892;
        public static final int switch_title = 0x7f0a0894;
        public static final int switch_unchecked = 0x7f0a0895;
        public static final int switch_unchecked_dark = 0x7f0a0896;
        public static final int switch_unchecked_translucent = 0x7f0a0897;
        public static final int tabBox = 0x7f0a089c;
        public static final int tabDouble = 0x7f0a089d;
        public static final int tabLeft = 0x7f0a089e;
        public static final int tabMode = 0x7f0a089f;
        public static final int tabRight = 0x7f0a08a0;
        public static final int tab_layout = 0x7f0a08a1;
        public static final int tag = 0x7f0a08a2;
        public static final int tag_accessibility_actions = 0x7f0a08a3;
        public static final int tag_accessibility_clickable_spans = 0x7f0a08a4;
        public static final int tag_accessibility_heading = 0x7f0a08a5;
        public static final int tag_accessibility_pane_title = 0x7f0a08a6;
        public static final int tag_on_apply_window_listener = 0x7f0a08a7;
        public static final int tag_on_receive_content_listener = 0x7f0a08a8;
        public static final int tag_on_receive_content_mime_types = 0x7f0a08a9;
        public static final int tag_screen_reader_focusable = 0x7f0a08aa;
        public static final int tag_state_description = 0x7f0a08ab;
        public static final int tag_transition_group = 0x7f0a08ac;
        public static final int tag_unhandled_key_event_manager = 0x7f0a08ad;
        public static final int tag_unhandled_key_listeners = 0x7f0a08ae;
        public static final int tag_window_insets_animation_callback = 0x7f0a08af;
        public static final int temperature_card = 0x7f0a08b4;
        public static final int text = 0x7f0a08bd;
        public static final int text2 = 0x7f0a08be;
        public static final int textLayout = 0x7f0a08c0;
        public static final int textSpacerNoButtons = 0x7f0a08c2;
        public static final int textSpacerNoTitle = 0x7f0a08c3;
        public static final int text_bundle_name = 0x7f0a08ca;
        public static final int text_bundle_size_label = 0x7f0a08cb;
        public static final int text_bundle_version_label = 0x7f0a08cc;
        public static final int text_checkbox = 0x7f0a08ce;
        public static final int text_primary = 0x7f0a08d2;
        public static final int text_second = 0x7f0a08d3;
        public static final int text_update_user_agreement = 0x7f0a08d5;
        public static final int textureView = 0x7f0a08dd;
        public static final int texture_view = 0x7f0a08e1;
        public static final int textview = 0x7f0a08e2;
        public static final int third_app_dl_progress_text = 0x7f0a08f2;
        public static final int third_app_dl_progressbar = 0x7f0a08f3;
        public static final int third_app_warn_text = 0x7f0a08f4;
        public static final int tickRing = 0x7f0a08fa;
        public static final int time = 0x7f0a08fc;
        public static final int title = 0x7f0a0900;
        public static final int titleDividerNoCustom = 0x7f0a0901;
        public static final int title_divider = 0x7f0a0909;
        public static final int title_template = 0x7f0a090b;
        public static final int toast_message = 0x7f0a090d;
        public static final int top = 0x7f0a0914;
        public static final int topPanel = 0x7f0a0915;
        public static final int toplayout = 0x7f0a091c;
        public static final int translucent = 0x7f0a0926;
        public static final int triangle = 0x7f0a0927;
        public static final int triangle_image = 0x7f0a0928;
        public static final int tvConnectState = 0x7f0a092b;
        public static final int tvConnected = 0x7f0a092c;
        public static final int tvConnectionSetting = 0x7f0a092d;
        public static final int tvConnectionState = 0x7f0a092e;
        public static final int tvDeviceSetting = 0x7f0a092f;
        public static final int tvDisconnected = 0x7f0a0930;
        public static final int tvInfoButtom = 0x7f0a0932;
        public static final int tvInfoTop = 0x7f0a0933;
        public static final int tvLabel = 0x7f0a0934;
        public static final int tvName = 0x7f0a0935;
        public static final int tvPercent = 0x7f0a0936;
        public static final int tvTitle = 0x7f0a0937;
        public static final int tvValue = 0x7f0a0938;
        public static final int tv_anc_sub_content = 0x7f0a0944;
        public static final int tv_appraise_loss = 0x7f0a0946;
        public static final int tv_back_title = 0x7f0a0948;
        public static final int tv_btn_txt = 0x7f0a094d;
        public static final int tv_children_protect = 0x7f0a0953;
        public static final int tv_choice_text = 0x7f0a0954;
        public static final int tv_contact_link = 0x7f0a095d;
        public static final int tv_contact_us = 0x7f0a095e;
        public static final int tv_content = 0x7f0a095f;
        public static final int tv_content_summary = 0x7f0a0960;
        public static final int tv_content_text = 0x7f0a0961;
        public static final int tv_content_text_centered = 0x7f0a0962;
        public static final int tv_content_text_secondary = 0x7f0a0963;
        public static final int tv_content_text_two = 0x7f0a0964;
        public static final int tv_enter = 0x7f0a0974;
        public static final int tv_entry_contain = 0x7f0a0975;
        public static final int tv_entry_title = 0x7f0a0976;
        public static final int tv_error_detail = 0x7f0a0977;
        public static final int tv_error_title = 0x7f0a0978;
        public static final int tv_fail = 0x7f0a0979;
        public static final int tv_finish_normal_detail = 0x7f0a097c;
        public static final int tv_finish_suggestion_detail = 0x7f0a097d;
        public static final int tv_finish_title = 0x7f0a097e;
        public static final int tv_finish_without_apply = 0x7f0a097f;
        public static final int tv_fit_level_left = 0x7f0a0980;
        public static final int tv_fit_level_right = 0x7f0a0982;
        /**
         * desc_1 to desc_5 take 0x0983 to 0x0987 in order. tv_head follows at 0x098b, not at 0x0988.
         */
        public static final int tv_frequency_desc_1 = 0x7f0a0983;
        public static final int tv_frequency_desc_2 = 0x7f0a0984;
        public static final int tv_frequency_desc_3 = 0x7f0a0985;
        public static final int tv_frequency_desc_4 = 0x7f0a0986;
        public static final int tv_frequency_desc_5 = 0x7f0a0987;
        public static final int tv_head = 0x7f0a098b;
        public static final int tv_headset = 0x7f0a098e;
        public static final int tv_hearing_appraise_hz = 0x7f0a0991;
        public static final int tv_heart_rate_tip = 0x7f0a0992;
        public static final int tv_how_to_contact = 0x7f0a0996;
        public static final int tv_how_to_hold = 0x7f0a0997;
        public static final int tv_hw_id_statement = 0x7f0a0998;
        public static final int tv_icon_prompt = 0x7f0a0999;
        public static final int tv_icon_title = 0x7f0a099a;
        public static final int tv_item_primary_text = 0x7f0a09a4;
        public static final int tv_item_secondary_text = 0x7f0a09a5;
        public static final int tv_join_user_plan = 0x7f0a09a9;
        public static final int tv_left_ear = 0x7f0a09ab;
        public static final int tv_left_electricity = 0x7f0a09ac;
        public static final int tv_left_sign = 0x7f0a09ae;
        public static final int tv_menu = 0x7f0a09b4;
        public static final int tv_message_body = 0x7f0a09b6;
        public static final int tv_message_title = 0x7f0a09b7;
        public static final int tv_more = 0x7f0a09b9;
        public static final int tv_negative = 0x7f0a09be;
        public static final int tv_no_need = 0x7f0a09c1;
        public static final int tv_noise_sub_title = 0x7f0a09c3;
        public static final int tv_not_need = 0x7f0a09c5;
        public static final int tv_ok = 0x7f0a09c7;
        public static final int tv_order = 0x7f0a09c9;
        public static final int tv_page = 0x7f0a09cb;
        public static final int tv_permission = 0x7f0a09d0;
        public static final int tv_positive = 0x7f0a09d6;
        public static final int tv_primary_text = 0x7f0a09d8;
        public static final int tv_privacy_statement = 0x7f0a09da;
        public static final int tv_private_question = 0x7f0a09db;
        public static final int tv_progress = 0x7f0a09de;
        public static final int tv_retry = 0x7f0a09ef;
        public static final int tv_right_ear = 0x7f0a09f0;
        public static final int tv_right_electricity = 0x7f0a09f1;
        public static final int tv_right_sign = 0x7f0a09f2;
        public static final int tv_secondary_text = 0x7f0a09f7;
        public static final int tv_select_item_primary_text = 0x7f0a09f8;
        public static final int tv_select_item_secondary_text = 0x7f0a09f9;
        public static final int tv_storage_and_duration = 0x7f0a0a0a;
        public static final int tv_sub_title = 0x7f0a0a0b;
        public static final int tv_submit = 0x7f0a0a0c;
        public static final int tv_success = 0x7f0a0a0d;
        public static final int tv_text = 0x7f0a0a13;
        public static final int tv_tips_content = 0x7f0a0a18;
        /**
         * A blank final set to 0x0a1a in the static block. The neighbours tv_tips_content (0x0a18) and
         * tv_title_primary (0x0a1d) are constants. tvTitle (0x0937) and title (0x0900) are separate
         * ids.
         */
        public static final int tv_title;
        public static final int tv_title_primary = 0x7f0a0a1d;
        public static final int tv_tutorial = 0x7f0a0a23;
        public static final int tv_update_time = 0x7f0a0a25;
        public static final int tv_value = 0x7f0a0a2a;
        public static final int tv_view_title = 0x7f0a0a32;
        public static final int twobtnlayout = 0x7f0a0a3e;
        public static final int unchecked = 0x7f0a0a3f;
        public static final int uniform = 0x7f0a0a40;
        public static final int up = 0x7f0a0a44;
        public static final int vector_drawable_ic_recorder = 0x7f0a0a4e;
        public static final int vector_drawable_ic_volume = 0x7f0a0a4f;
        public static final int version_layout = 0x7f0a0a52;
        public static final int version_textview = 0x7f0a0a53;
        public static final int verticalOffset = 0x7f0a0a54;
        public static final int vertical_only = 0x7f0a0a55;
        public static final int videoview = 0x7f0a0a5d;
        public static final int view_item = 0x7f0a0a64;
        public static final int view_item_car = 0x7f0a0a65;
        public static final int view_left_point = 0x7f0a0a68;
        public static final int view_line = 0x7f0a0a69;
        public static final int view_pager = 0x7f0a0a6f;
        public static final int view_right = 0x7f0a0a70;
        public static final int view_right_point = 0x7f0a0a71;
        public static final int view_stub = 0x7f0a0a72;
        public static final int view_transition = 0x7f0a0a73;
        public static final int view_tree_lifecycle_owner = 0x7f0a0a74;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0a75;
        public static final int view_tree_saved_state_registry_owner = 0x7f0a0a76;
        public static final int view_tree_view_model_store_owner = 0x7f0a0a77;
        public static final int visible = 0x7f0a0a79;
        public static final int visible_removing_fragment_view_tag = 0x7f0a0a7a;
        public static final int voice_enhancement = 0x7f0a0a7f;
        public static final int wait_dialog_title = 0x7f0a0a82;
        public static final int waiting_dialog_progress_bar = 0x7f0a0a83;
        public static final int waiting_layout = 0x7f0a0a84;
        public static final int wake_up_hivoice = 0x7f0a0a85;
        public static final int wating_dialog_msg = 0x7f0a0a89;
        public static final int webview = 0x7f0a0a8f;
        public static final int welcome_main_appbar = 0x7f0a0a91;
        public static final int west = 0x7f0a0a92;
        public static final int white = 0x7f0a0a93;
        public static final int wrap = 0x7f0a0a98;
        public static final int wrapFirst = 0x7f0a0a99;
        public static final int wrap_content = 0x7f0a0a9a;
        public static final int wrap_content_constrained = 0x7f0a0a9b;
        public static final int x_left = 0x7f0a0a9c;
        /**
         * x_right holds the highest value in the class, 0x0a9d.
         */
        public static final int x_right = 0x7f0a0a9d;

        // These ids are assigned at class initialization, so they are not compile-time constants
        static {
            // Each blank final field declared without a value above gets exactly one assignment in
            // this block. Java rejects a field that is left unassigned or assigned twice, so adding or
            // removing one of these ids means changing both its declaration and this block. There are
            // 33 of them. They are not constant expressions, so callers read them from this class when
            // it runs, and none of them can be a case label in a switch.
            actionSpatialAudioSet = 0x7f0a004c;
            device_image = 0x7f0a0204;
            device_info_net_switch = 0x7f0a0208;
            hearing_standard_layout = 0x7f0a034a;
            hearing_standard_tv = 0x7f0a034b;
            mode_title = 0x7f0a0607;
            relayout = 0x7f0a0763;
            spatial_audio_cinema_checkbox = 0x7f0a0834;
            spatial_audio_cinema_layout = 0x7f0a0835;
            spatial_audio_cinema_tv = 0x7f0a0836;
            spatial_audio_fixed_layout = 0x7f0a0839;
            spatial_audio_fixed_off_imv = 0x7f0a083a;
            spatial_audio_fixed_on_imv = 0x7f0a083b;
            spatial_audio_fixed_tv = 0x7f0a083c;
            spatial_audio_head_layout = 0x7f0a083e;
            spatial_audio_head_off_imv = 0x7f0a083f;
            spatial_audio_head_on_imv = 0x7f0a0840;
            spatial_audio_head_tv = 0x7f0a0841;
            spatial_audio_music_checkbox = 0x7f0a0843;
            spatial_audio_music_layout = 0x7f0a0844;
            spatial_audio_music_tv = 0x7f0a0845;
            spatial_audio_off_layout = 0x7f0a0846;
            spatial_audio_off_off_imv = 0x7f0a0847;
            spatial_audio_off_on_imv = 0x7f0a0848;
            spatial_audio_off_tv = 0x7f0a0849;
            spatial_audio_standard_checkbox = 0x7f0a084a;
            spatial_audio_theater_checkbox = 0x7f0a084d;
            spatial_audio_theater_layout = 0x7f0a084e;
            spatial_audio_theater_tv = 0x7f0a084f;
            spatial_switch = 0x7f0a0851;
            spatial_switch_text = 0x7f0a0852;
            switch_layout = 0x7f0a088f;
            tv_title = 0x7f0a0a1a;
        }

        /**
         * Private, so no instance can be created, and since every member is static none is ever
         * needed. It also blocks subclassing, together with the final modifier.
         */
        private id() {
        }
    }

    // Resource identifier constants for string entries.
    public static final class string {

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
        /**
         * Each field given a literal value here is a compile-time constant. The compiler copies the
         * number into every class that uses the name. If one of these values changes, classes compiled
         * earlier keep the old number until they are compiled again. The values rise as the names go
         * down the list, mostly in steps of one; for example 2131888919 is followed by 2131888920.
         */
        public static final int roc_touch_look_dialog_msg = 2131888919;
        public static final int roc_touch_look_dialog_title = 2131888920;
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
        public static final int saga_right_dialog = 2131888945;
        public static final int saga_right_double_click = 2131888946;
        public static final int saga_right_noise_reduction_mode = 2131888947;
        public static final int saga_three_click_title = 2131888948;
        public static final int saga_touch_settings_title_three_click = 2131888949;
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
        /**
         * The numbers are not contiguous. This one jumps from 2131888964 to 2131888973, so no id may
         * be worked out by adding an offset to its neighbour; always refer to it by name.
         */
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
        /**
         * Unlike the fields above, this one has no initializer, so it is not a compile-time constant.
         * Code in other classes reads it from this class at run time instead of having the number
         * copied in. That reading causes this class to be initialized, which runs the static block
         * first. Because it is not a constant, it cannot be used as a switch case label or as an
         * annotation value. Its value, 2131889061, falls between spatial_audio_experience_honey
         * (2131889060) and spatial_audio_follow (2131889063).
         */
        public static final int spatial_audio_fix_hint;
        /**
         * This field is also set only in the static block. It takes 2131889062, the next number after
         * spatial_audio_fix_hint.
         */
        public static final int spatial_audio_fixed;
        public static final int spatial_audio_follow = 2131889063;
        public static final int spatial_audio_head = 2131889064;
        /**
         * This field is set in the static block to 2131889065. That number lies between
         * spatial_audio_head (2131889064) and spatial_audio_honey (2131889066), so the list stays in
         * ascending order.
         */
        public static final int spatial_audio_hint;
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
        /**
         * This field is set in the static block to 2131889086. That keeps it above
         * spatial_notification_content (2131889085) and below start_calibration (2131889088).
         */
        public static final int spatial_switch_title;
        /**
         * 2131889087 does not appear in this class. Only the numbers listed here are valid ids for
         * these names.
         */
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
        /**
         * The value 2131889100 is skipped between system_notice_oversea and this field.
         */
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
        public static final int tip_cant_set_four_mode = 2131889132;
        /**
         * The value 2131889133 is skipped after tip_cant_set_four_mode.
         */
        public static final int tip_find_device = 2131889134;
        public static final int tip_invalid_input_device = 2131889135;
        public static final int tip_nb_double_click = 2131889136;
        public static final int tip_nb_earpuds_one_click = 2131889137;
        public static final int tip_nb_eyewear_double_click = 2131889138;
        public static final int tip_nb_roc_double_click = 2131889139;
        /**
         * Two values, 2131889140 and 2131889141, are skipped before this field.
         */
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
         * Two values, 2131889228 and 2131889229, are skipped after use_storage_des_new.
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
         * The value 2131889308 is skipped after xiaoyi_control_headphones.
         */
        public static final int xm_allow_notification = 2131889309;
        public static final int xm_auto_start = 2131889310;
        public static final int xm_background_action = 2131889311;
        public static final int xm_background_dialog = 2131889312;
        public static final int xm_lock_bacground = 2131889313;

        /**
         * The constructor is private and the class is final, so this class only holds ids and is never
         * instantiated or extended.
         */


        static {
            // Each field left without an initializer must be assigned exactly once in this block, or
            // the class does not compile. The four assignments are independent, so their order here
            // does not matter. Any other class reading these fields sees the numbers given here.
            spatial_audio_fix_hint = 2131889061;
            spatial_audio_fixed = 2131889062;
            spatial_audio_hint = 2131889065;
            spatial_switch_title = 2131889086;
        }
    }

    public static final class color {
        public static final int accessory_black_textColor = 0x7f0601f7;
        public static final int accessory_textColor_Secondary = 0x7f060200;
        public static final int emui_text_disabled = 0x7f06024c;
        public static final int hm_hearing_animation_left_color = 0x7f06025a;

        private color() {
        }
    }
    public static final class layout {
      public static final int remoteview_layout = 0x7f0d00bc;
    }
}
