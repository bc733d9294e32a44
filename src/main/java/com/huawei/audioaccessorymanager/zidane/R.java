package com.huawei.audioaccessorymanager.zidane;

public final class R {
    private R() {
    }

    /**
     * Holds one int id per drawable resource, keyed by field name, for use wherever an Android API
     * takes a drawable resource id. The class is final and its only constructor is private, so it is
     * never instantiated or subclassed and callers only read its static fields. Every field is a
     * static final int set from a literal, which makes it a compile-time constant. Java copies the
     * number into each class that reads it, and the field may serve as a case label in a switch.
     * Editing a value here therefore does not change any already-built class that reads it until that
     * class is rebuilt.
     */
    public static final class drawable {
        /**
         * Names in this list run in ascending character order, and each value is larger than the one
         * above it. Values go from 2131230731 here to 2131232576 on the last field, so no two fields
         * share a value. That span holds 1846 numbers but only 1364 fields, which leaves 482 values
         * unused in between. Look an id up by its field name; never compute it by adding an offset to
         * a neighbour. All values are positive, so 0 or any negative number never matches an entry
         * here. The largest value lies 16251071 below Integer.MAX_VALUE, and adding two ids overflows
         * int: 2131230731 + 2131230732 is 4262461463, past 2147483647.
         */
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
        /**
         * Character order puts '_' before 'f', so abc_text_select_handle_right_mtrl sorts ahead of
         * abc_textfield_activated_mtrl_alpha and takes the smaller id, 2131230805 against 2131230806.
         */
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
        /**
         * accessory_img_holder_red above holds 2131230834 and this field holds 2131230836, so adding 1
         * to the previous id does not give this one. No field in this class has 2131230835. The 104
         * fields from aam_privacy_personal_list_table_head_style to accessory_img_holder_red do run
         * without a gap.
         */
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
         * The value jumps from 2131230847 on alert_dialog_card to 2131230861 here, skipping the 13
         * numbers 2131230848 to 2131230860. From here through audiosdk_circle_point the 50 ids are
         * consecutive, ending at 2131230910.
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
        /**
         * 2131230911 and 2131230912 belong to no field; base_anim_connect follows
         * audiosdk_circle_point's 2131230910 with 2131230913.
         */
        public static final int base_anim_connect = 2131230913;
        public static final int base_bg_btn_grey = 2131230914;
        public static final int base_bg_capsule_card_shadow = 2131230915;
        public static final int base_bg_custom_dialog = 2131230916;
        public static final int base_bg_custom_dialog_emui = 2131230917;
        public static final int base_bg_down_complete_btn = 2131230918;
        public static final int base_bg_down_icon_bg = 2131230919;
        public static final int base_bg_down_update_btn = 2131230920;
        public static final int base_bg_float_window_dialog = 2131230921;
        /**
         * base_bg_float_window_dialog holds 2131230921 and this field holds 2131230923, with
         * 2131230922 skipped.
         */
        public static final int base_bg_progress_horizontal = 2131230923;
        public static final int base_bg_progress_hub = 2131230924;
        public static final int base_bg_seek_bar = 2131230925;
        public static final int base_bg_selector_main_label = 2131230926;
        /**
         * 2131230927 is skipped between base_bg_selector_main_label and this field. From here to
         * base_subtablayout_underline the 28 ids run from 2131230928 to 2131230955 without a gap.
         */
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
        /**
         * Seven values, 2131230956 to 2131230962, lie between base_subtablayout_underline and
         * bg_banner_placehold with no field.
         */
        public static final int bg_banner_placehold = 2131230963;
        public static final int bg_base_multi_layer_item = 2131230964;
        /**
         * 2131230965 and 2131230966 are unused. The 11 fields from here to bg_radius_top cover
         * 2131230967 to 2131230977 in sequence.
         */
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
        /**
         * bg_toast opens a run at 2131230981 after three unused values, 2131230978 to 2131230980. The
         * run ends at button_text_color with 2131230991.
         */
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
        /**
         * Eight values, 2131230992 to 2131230999, lie between button_text_color and this field.
         */
        public static final int common_dialog_user_comfirm_bg = 2131231000;
        /**
         * 2131231001 to 2131231003 are skipped, so common_setting_primary sits 4 above the previous
         * id, not 1.
         */
        public static final int common_setting_primary = 2131231004;
        /**
         * connect_loading_icon at 2131231007 follows a skip of 2131231005 and 2131231006.
         */
        public static final int connect_loading_icon = 2131231007;
        public static final int copy_hwbutton_selector_borderless_emui = 2131231008;
        /**
         * 2131231009 and 2131231010 are unused before default_tapped_icon.
         */
        public static final int default_tapped_icon = 2131231011;
        public static final int delete_red = 2131231012;
        /**
         * Eight values, 2131231013 to 2131231020, are skipped before the two device_action_menu
         * fields.
         */
        public static final int device_action_menu_left_bg = 2131231021;
        public static final int device_action_menu_right_bg = 2131231022;
        /**
         * dialog_button at 2131231036 follows device_action_menu_right_bg at 2131231022, and the 13
         * values in between belong to no field here.
         */
        public static final int dialog_button = 2131231036;
        public static final int dialog_button_click_bg = 2131231037;
        /**
         * 2131231038 is skipped. From here to drawable_select_circle the seven ids run from 2131231039
         * to 2131231045.
         */
        public static final int dialog_shape_add_hilinkservice_privacy_bg = 2131231039;
        public static final int dialog_shape_rectangle_gray = 2131231040;
        public static final int dialog_user_comfirm_bg = 2131231041;
        public static final int divider = 2131231042;
        public static final int dora_base_bg_shape_input_card = 2131231043;
        public static final int dora_shape_bg_search_tag_blue = 2131231044;
        public static final int drawable_select_circle = 2131231045;
        /**
         * Six values, 2131231046 to 2131231051, are skipped. The 18 dualconnect fields and
         * edit_text_cursor_drawable then run from 2131231052 to 2131231070 in sequence, three per name
         * stem: plain, _activated and _line.
         */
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
        /**
         * 2131231071 and 2131231072 are unused. The run from here to exclamation_mark_vector covers
         * 2131231073 to 2131231084.
         */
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
         * This is the widest gap in the class. exclamation_mark_vector holds 2131231084 and
         * genesis_checkbox_off2on holds 2131231172, so the 87 values from 2131231085 to 2131231171
         * have no field. The 25 ids from here to genesis_selector_list_check_red run from 2131231172
         * to 2131231196.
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
        /**
         * 2131231197 to 2131231199 are unused. The 15 genesis_switch fields that follow run from
         * 2131231200 to 2131231214, in threes of plain, _blue and _red.
         */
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
         * genesis_switch_track_on2off_red ends at 2131231214 and hands_double_click_00030 starts at
         * 2131231296, so 81 values lie unused in between. The four hands_ fields run from 2131231296
         * to 2131231299.
         */
        public static final int hands_double_click_00030 = 2131231296;
        public static final int hands_double_click_00041 = 2131231297;
        public static final int hands_press_00032 = 2131231298;
        public static final int hands_zero = 2131231299;
        /**
         * Nine values, 2131231300 to 2131231308, are skipped before hearing_shape_rect_point.
         */
        public static final int hearing_shape_rect_point = 2131231309;
        /**
         * 2131231310 to 2131231313 are unused. From hm_vector_drawable_ic_recorder to
         * hwappbarpattern_selector_public_ok the 38 ids run from 2131231314 to 2131231351.
         */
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
        /**
         * Five values, 2131231352 to 2131231356, come before hwbottomsheet_dragcontent_background with
         * no field.
         */
        public static final int hwbottomsheet_dragcontent_background = 2131231357;
        /**
         * The 22 values from 2131231358 to 2131231379 are unused before this field. From here to
         * ic_arrow_small the ids form the longest unbroken run in the class: 729 fields, 2131231380 to
         * 2131232108, one per field.
         */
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
        /**
         * Character order puts '2' before '_', so hwcheckbox_off2on_small_translucent sorts ahead of
         * hwcheckbox_off_11 and takes the smaller id, 2131231494 against 2131231495.
         */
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
        /**
         * The names are compared as they stand: hwseekbar_defualt_ sorts after hwseekbar_default_
         * because 'a' comes before 'u'. That gives this field 2131231946, one above
         * hwseekbar_default_track_progress_emui.
         */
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
        /**
         * hwswitch_cheked_disable_emui_dark follows hwswitch_checked_disabled_emui because 'c' sorts
         * before 'k' at the fifth letter. The two ids are 2131232058 and 2131232059.
         */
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
        /**
         * ic_arrow_small closes the long run at 2131232108. The six values 2131232109 to 2131232114
         * are unused before ic_audio_spatial_mode_cinema.
         */
        public static final int ic_audio_spatial_mode_cinema = 2131232115;
        public static final int ic_audio_spatial_mode_concert = 2131232116;
        public static final int ic_audio_spatial_mode_default = 2131232117;
        public static final int ic_audio_spatial_mode_theatre = 2131232118;
        /**
         * 2131232119 is skipped between ic_audio_spatial_mode_theatre and ic_battery.
         */
        public static final int ic_battery = 2131232120;
        public static final int ic_battery_100 = 2131232121;
        public static final int ic_battery_100_red = 2131232122;
        public static final int ic_battery_100_yellow = 2131232123;
        /**
         * 2131232124 is skipped, so ic_battery_charging is 2 above ic_battery_100_yellow.
         */
        public static final int ic_battery_charging = 2131232125;
        public static final int ic_battery_charging_red = 2131232126;
        public static final int ic_battery_charging_yellow = 2131232127;
        public static final int ic_battery_d = 2131232128;
        public static final int ic_battery_d_red = 2131232129;
        public static final int ic_battery_d_yellow = 2131232130;
        /**
         * Six values, 2131232131 to 2131232136, lie between ic_battery_d_yellow and ic_battery_l.
         */
        public static final int ic_battery_l = 2131232137;
        /**
         * ic_battery_l and ic_battery_l_red are adjacent by name but not by id. 2131232138 lies
         * between them with no field.
         */
        public static final int ic_battery_l_red = 2131232139;
        public static final int ic_battery_l_yellow = 2131232140;
        /**
         * 2131232141 and 2131232142 are unused before ic_battery_r.
         */
        public static final int ic_battery_r = 2131232143;
        /**
         * As on the left side, one value, 2131232144, separates ic_battery_r from ic_battery_r_red.
         */
        public static final int ic_battery_r_red = 2131232145;
        public static final int ic_battery_r_yellow = 2131232146;
        /**
         * Character order puts '_' before 't', so ic_battery_r_yellow at 2131232146 comes just before
         * ic_battery_rtl at 2131232147.
         */
        public static final int ic_battery_rtl = 2131232147;
        /**
         * 2131232148 to 2131232151 are unused before ic_beta_spatial.
         */
        public static final int ic_beta_spatial = 2131232152;
        public static final int ic_camera_parabar_story_notice = 2131232153;
        /**
         * 2131232154 is skipped before ic_charging.
         */
        public static final int ic_charging = 2131232155;
        public static final int ic_circled_bg = 2131232156;
        /**
         * 2131232157 is skipped before ic_close.
         */
        public static final int ic_close = 2131232158;
        public static final int ic_close_off = 2131232159;
        public static final int ic_close_on = 2131232160;
        public static final int ic_cloud_download = 2131232161;
        /**
         * Six values, 2131232162 to 2131232167, are unused before the ic_device_audioaccessorymanager
         * fields.
         */
        public static final int ic_device_audioaccessorymanager_battery_earphone_left = 2131232168;
        public static final int ic_device_audioaccessorymanager_battery_earphone_right = 2131232169;
        public static final int ic_device_audioaccessorymanager_battery_earphone_unify = 2131232170;
        public static final int ic_device_battery = 2131232171;
        /**
         * 2131232172 and 2131232173 are skipped before ic_device_battery_charging.
         */
        public static final int ic_device_battery_charging = 2131232174;
        public static final int ic_device_battery_charging_tws = 2131232175;
        public static final int ic_device_battery_earphone_case01 = 2131232176;
        public static final int ic_device_battery_earphone_case02 = 2131232177;
        public static final int ic_device_battery_earphone_double = 2131232178;
        public static final int ic_device_battery_earphone_left = 2131232179;
        public static final int ic_device_battery_earphone_right = 2131232180;
        /**
         * 2131232181 is skipped before ic_device_earphone_bluetooth_connect_success.
         */
        public static final int ic_device_earphone_bluetooth_connect_success = 2131232182;
        public static final int ic_device_earphone_bluetooth_connect_success_pad = 2131232183;
        public static final int ic_device_earphone_bluetooth_connecting = 2131232184;
        public static final int ic_device_earphone_bluetooth_connecting_pad = 2131232185;
        public static final int ic_device_earphone_dove = 2131232186;
        /**
         * The ic_device_earphone_ fields step by 4 rather than 1: dove 2131232186, hero 2131232190,
         * honey 2131232194, mermaid 2131232198. Three unused values lie between each pair.
         */
        public static final int ic_device_earphone_hero = 2131232190;
        public static final int ic_device_earphone_honey = 2131232194;
        public static final int ic_device_earphone_mermaid = 2131232198;
        public static final int ic_device_earphone_mermaid_filled = 2131232199;
        /**
         * The same step of 4 holds here. nile at 2131232203 is 4 above mermaid_filled at 2131232199,
         * and otter at 2131232207 is 4 above nile.
         */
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
        /**
         * 2131232217 is skipped before ic_earphone.
         */
        public static final int ic_earphone = 2131232218;
        /**
         * 2131232219 is skipped before ic_end.
         */
        public static final int ic_end = 2131232220;
        public static final int ic_failed = 2131232221;
        public static final int ic_favourites = 2131232222;
        /**
         * Four values, 2131232223 to 2131232226, are unused before ic_harmony_arrow_right.
         */
        public static final int ic_harmony_arrow_right = 2131232227;
        public static final int ic_hd_recording = 2131232228;
        public static final int ic_help = 2131232229;
        public static final int ic_hm_noise_awarene_on = 2131232230;
        public static final int ic_icon_nb_title = 2131232231;
        /**
         * Seven values, 2131232232 to 2131232238, are unused before ic_intelligence_about.
         */
        public static final int ic_intelligence_about = 2131232239;
        /**
         * 2131232240 and 2131232241 are skipped before ic_list_arrow_right.
         */
        public static final int ic_list_arrow_right = 2131232242;
        public static final int ic_locate = 2131232243;
        public static final int ic_lock_audio = 2131232244;
        public static final int ic_loud_volume = 2131232245;
        /**
         * 2131232246 is skipped before ic_menu_more_hm.
         */
        public static final int ic_menu_more_hm = 2131232247;
        /**
         * Five values, 2131232248 to 2131232252, are unused before ic_nb_tile.
         */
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
        /**
         * 2131232265 is skipped before ic_normal_volume.
         */
        public static final int ic_normal_volume = 2131232266;
        public static final int ic_notepad_tudo = 2131232267;
        /**
         * 2131232268 to 2131232270 are unused before ic_ota_update_setting.
         */
        public static final int ic_ota_update_setting = 2131232271;
        public static final int ic_otaupdate_next = 2131232272;
        public static final int ic_pb_round = 2131232273;
        public static final int ic_penetrate_off = 2131232274;
        public static final int ic_penetrate_on = 2131232275;
        public static final int ic_pic_bg_parr = 2131232276;
        /**
         * 2131232277 is skipped before ic_public_add.
         */
        public static final int ic_public_add = 2131232278;
        public static final int ic_public_app = 2131232279;
        public static final int ic_public_arrow_down = 2131232280;
        public static final int ic_public_arrow_left = 2131232281;
        public static final int ic_public_arrow_right = 2131232282;
        public static final int ic_public_arrow_up = 2131232283;
        public static final int ic_public_back = 2131232284;
        /**
         * 2131232285 is skipped before ic_public_cancel.
         */
        public static final int ic_public_cancel = 2131232286;
        public static final int ic_public_cancel_audio_device_kit = 2131232287;
        public static final int ic_public_cancel_filled = 2131232288;
        public static final int ic_public_close = 2131232289;
        /**
         * 2131232290 is skipped before ic_public_delete.
         */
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
        /**
         * 2131232305 is skipped before ic_public_notes.
         */
        public static final int ic_public_notes = 2131232306;
        public static final int ic_public_ok = 2131232307;
        public static final int ic_public_refresh = 2131232308;
        public static final int ic_public_reset = 2131232309;
        public static final int ic_public_ring_audio = 2131232310;
        public static final int ic_public_search = 2131232311;
        public static final int ic_public_settings = 2131232312;
        /**
         * Four values, 2131232313 to 2131232316, are unused before ic_public_upgrade.
         */
        public static final int ic_public_upgrade = 2131232317;
        public static final int ic_public_view_list_filled = 2131232318;
        public static final int ic_question_title_card_positive = 2131232319;
        public static final int ic_quickstart = 2131232320;
        /**
         * 2131232321 is skipped before ic_reboke.
         */
        public static final int ic_reboke = 2131232322;
        /**
         * 2131232323 to 2131232325 are unused before ic_right_arrow.
         */
        public static final int ic_right_arrow = 2131232326;
        public static final int ic_round_pb = 2131232327;
        public static final int ic_search = 2131232328;
        public static final int ic_search_no_result = 2131232329;
        public static final int ic_search_tag = 2131232330;
        public static final int ic_selected = 2131232331;
        /**
         * 2131232332 is skipped before ic_service_card.
         */
        public static final int ic_service_card = 2131232333;
        /**
         * Twelve values, 2131232334 to 2131232345, lie between ic_service_card and
         * ic_subtitle_arrow_right with no field.
         */
        public static final int ic_subtitle_arrow_right = 2131232346;
        public static final int ic_succeeded = 2131232347;
        /**
         * 2131232348 to 2131232351 are unused before ic_theme_card.
         */
        public static final int ic_theme_card = 2131232352;
        /**
         * 2131232353 and 2131232354 are skipped before ic_tone_quality.
         */
        public static final int ic_tone_quality = 2131232355;
        public static final int ic_translator = 2131232356;
        public static final int ic_ulc_box = 2131232357;
        public static final int ic_ulc_box_red = 2131232358;
        public static final int ic_ulc_box_yellow = 2131232359;
        /**
         * 2131232360 is skipped before ic_update_arrow.
         */
        public static final int ic_update_arrow = 2131232361;
        /**
         * 2131232362 and 2131232363 are skipped before ic_view_parallel_status.
         */
        public static final int ic_view_parallel_status = 2131232364;
        public static final int ic_view_parallel_status_white = 2131232365;
        public static final int ic_wear_detection = 2131232366;
        public static final int ic_wearing_fit = 2131232367;
        /**
         * 2131232368 is skipped before ic_yinsi_light.
         */
        public static final int ic_yinsi_light = 2131232369;
        /**
         * Six values, 2131232370 to 2131232375, are unused before icon_box.
         */
        public static final int icon_box = 2131232376;
        public static final int icon_box_red = 2131232377;
        public static final int icon_box_yellow = 2131232378;
        /**
         * Four values, 2131232379 to 2131232382, lie between icon_box_yellow and icon_left_ear.
         */
        public static final int icon_left_ear = 2131232383;
        /**
         * 2131232384 is skipped before icon_menu_more.
         */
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
        /**
         * 2131232420 to 2131232422 are unused before img_earphone_lock.
         */
        public static final int img_earphone_lock = 2131232423;
        /**
         * 2131232424 and 2131232425 are skipped before img_loading.
         */
        public static final int img_loading = 2131232426;
        public static final int img_menu = 2131232427;
        /**
         * 2131232428 is skipped before img_selfservice_null.
         */
        public static final int img_selfservice_null = 2131232429;
        /**
         * 2131232430 is skipped before img_toast.
         */
        public static final int img_toast = 2131232431;
        /**
         * 2131232432 and 2131232433 are skipped before light_on.
         */
        public static final int light_on = 2131232434;
        /**
         * 2131232435 is skipped before list_press_selector.
         */
        public static final int list_press_selector = 2131232436;
        public static final int list_press_selector_with_4dp_margin = 2131232437;
        public static final int log_collect_progress_bar = 2131232438;
        /**
         * The 25 values from 2131232439 to 2131232463 lie between log_collect_progress_bar and
         * muiti_image_bg_shape with no field.
         */
        public static final int muiti_image_bg_shape = 2131232464;
        public static final int multitextview_selector = 2131232465;
        /**
         * 2131232466 is skipped before newdialog_item_bg_pressed.
         */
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
        /**
         * Seven values, 2131232484 to 2131232490, are unused before progress_horizontal.
         */
        public static final int progress_horizontal = 2131232491;
        /**
         * Six values, 2131232492 to 2131232497, are unused before ripple_circle.
         */
        public static final int ripple_circle = 2131232498;
        public static final int roc_icon_quickstart_new = 2131232499;
        public static final int roc_icon_quickstart_new_hm = 2131232500;
        /**
         * Seven values, 2131232501 to 2131232507, are unused before selector_arrow_card_bg.
         */
        public static final int selector_arrow_card_bg = 2131232508;
        public static final int selector_card_bg = 2131232509;
        public static final int selector_card_bg_transparent = 2131232510;
        public static final int selector_card_bg_witch_4_margin = 2131232511;
        public static final int selector_item_background = 2131232512;
        /**
         * 2131232513 is skipped before selector_text_button_background.
         */
        public static final int selector_text_button_background = 2131232514;
        public static final int service_card_shap = 2131232515;
        public static final int shadow_capsule = 2131232516;
        public static final int shape_background = 2131232517;
        public static final int shape_bg_cursor = 2131232518;
        /**
         * 2131232519 is skipped before shape_bg_search_default.
         */
        public static final int shape_bg_search_default = 2131232520;
        public static final int shape_bg_search_tag = 2131232521;
        /**
         * 2131232522 is skipped before shape_circle_anc_bg_blue.
         */
        public static final int shape_circle_anc_bg_blue = 2131232523;
        public static final int shape_circle_anc_bg_default = 2131232524;
        public static final int shape_edit_text_background = 2131232525;
        /**
         * 2131232526 and 2131232527 are skipped before shape_operation_shadow_round.
         */
        public static final int shape_operation_shadow_round = 2131232528;
        public static final int shape_rect_corner = 2131232529;
        public static final int shape_round_rect_gray = 2131232530;
        public static final int shape_scan_not_found_bg = 2131232531;
        /**
         * 2131232532 and 2131232533 are skipped before shape_warning_background.
         */
        public static final int shape_warning_background = 2131232534;
        /**
         * Five values, 2131232535 to 2131232539, are unused before shark_touchsettings_tips.
         */
        public static final int shark_touchsettings_tips = 2131232540;
        public static final int small_button_bg = 2131232541;
        public static final int star_focused_bkg = 2131232542;
        public static final int star_hovered_bkg = 2131232543;
        /**
         * 2131232544 and 2131232545 are skipped before test_level_drawable.
         */
        public static final int test_level_drawable = 2131232546;
        public static final int tips_message_card_bg = 2131232547;
        public static final int tooltip_frame_dark = 2131232548;
        public static final int tooltip_frame_light = 2131232549;
        /**
         * 2131232550 is skipped before triangle_icon.
         */
        public static final int triangle_icon = 2131232551;
        /**
         * 2131232552 and 2131232553 are skipped before upsdk_cancel_bg.
         */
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
        /**
         * Four values, 2131232571 to 2131232574, are unused before
         * walrus_touchsettings_freebuds3i_tips.
         */
        public static final int walrus_touchsettings_freebuds3i_tips = 2131232575;
        /**
         * 2131232576 is the largest id in the class and closes the 1846-value span that begins at
         * 2131230731.
         */
        public static final int walrus_touchsettings_tips = 2131232576;

        /**
         * This private, empty constructor is the class's only constructor, so no code outside it can
         * create an instance. Every member is static, so an instance would hold nothing.
         */
        private drawable() {
        }
    }

    // This file is an excerpt of a larger generated class holding string resource IDs.
    // This part declares a run of the string ID constants, from measure_wear_left through open_personal_information_collection.
    public static final class string {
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
        public static final int aam_app_name = 0x7f120003;
        public static final int base_cancel = 0x7f1201f8;
        public static final int faform_connect_failed = 0x7f1204a2;
        public static final int faform_disconnect_failed = 0x7f1204a3;
        public static final int spatial_audio_choose = 0x7f120b9e;
        public static final int spatial_audio_cinema = 0x7f120b9f;
        public static final int spatial_audio_close_no_choose = 0x7f120ba0;
        public static final int spatial_audio_default = 0x7f120ba1;
        public static final int spatial_audio_fix_hint = 0x7f120ba5;
        public static final int spatial_audio_hint = 0x7f120ba9;
        public static final int spatial_audio_music = 0x7f120bb0;
        public static final int spatial_audio_theater = 0x7f120bb8;
    }
}
