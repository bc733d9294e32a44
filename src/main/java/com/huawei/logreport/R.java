package com.huawei.logreport;

public final class R {
    private R() {
    }

    /**
     * R drawable template.
     */
    public static final class drawable {
        /**
         * Private so the class is never instantiated; it only holds static int constants. Each
         * constant is a compile-time constant, so callers copy its value into their own compiled code.
         * A changed number therefore reaches a caller only after that caller is rebuilt.
         */
        private drawable() {
        }

        /**
         * ID aam_privacy_personal_list_table_head_style.
         */
        public static final int aam_privacy_personal_list_table_head_style = 2131230731;

        /**
         * ID aam_privacy_personal_list_table_style.
         */
        public static final int aam_privacy_personal_list_table_style = 2131230732;

        /**
         * ID abc_ab_share_pack_mtrl_alpha.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230733;

        /**
         * ID abc_action_bar_item_background_material.
         */
        public static final int abc_action_bar_item_background_material = 2131230734;

        /**
         * ID abc_btn_borderless_material.
         */
        public static final int abc_btn_borderless_material = 2131230735;

        /**
         * ID abc_btn_check_material.
         */
        public static final int abc_btn_check_material = 2131230736;

        /**
         * ID abc_btn_check_material_anim.
         */
        public static final int abc_btn_check_material_anim = 2131230737;

        /**
         * ID abc_btn_check_to_on_mtrl_000.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230738;

        /**
         * ID abc_btn_check_to_on_mtrl_015.
         */
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230739;

        /**
         * ID abc_btn_colored_material.
         */
        public static final int abc_btn_colored_material = 2131230740;

        /**
         * ID abc_btn_default_mtrl_shape.
         */
        public static final int abc_btn_default_mtrl_shape = 2131230741;

        /**
         * ID abc_btn_radio_material.
         */
        public static final int abc_btn_radio_material = 2131230742;

        /**
         * ID abc_btn_radio_material_anim.
         */
        public static final int abc_btn_radio_material_anim = 2131230743;

        /**
         * ID abc_btn_radio_to_on_mtrl_000.
         */
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230744;

        /**
         * ID abc_btn_radio_to_on_mtrl_015.
         */
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230745;

        /**
         * ID abc_btn_switch_to_on_mtrl_00001.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230746;

        /**
         * ID abc_btn_switch_to_on_mtrl_00012.
         */
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230747;

        /**
         * ID abc_cab_background_internal_bg.
         */
        public static final int abc_cab_background_internal_bg = 2131230748;

        /**
         * ID abc_cab_background_top_material.
         */
        public static final int abc_cab_background_top_material = 2131230749;

        /**
         * ID abc_cab_background_top_mtrl_alpha.
         */
        public static final int abc_cab_background_top_mtrl_alpha = 2131230750;

        /**
         * ID abc_control_background_material.
         */
        public static final int abc_control_background_material = 2131230751;

        /**
         * ID abc_dialog_material_background.
         */
        public static final int abc_dialog_material_background = 2131230752;

        /**
         * ID abc_edit_text_material.
         */
        public static final int abc_edit_text_material = 2131230753;

        /**
         * ID abc_ic_ab_back_material.
         */
        public static final int abc_ic_ab_back_material = 2131230754;

        /**
         * ID abc_ic_arrow_drop_right_black_24dp.
         */
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230755;

        /**
         * ID abc_ic_clear_material.
         */
        public static final int abc_ic_clear_material = 2131230756;

        /**
         * ID abc_ic_commit_search_api_mtrl_alpha.
         */
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230757;

        /**
         * ID abc_ic_go_search_api_material.
         */
        public static final int abc_ic_go_search_api_material = 2131230758;

        /**
         * ID abc_ic_menu_copy_mtrl_am_alpha.
         */
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230759;

        /**
         * ID abc_ic_menu_cut_mtrl_alpha.
         */
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230760;

        /**
         * ID abc_ic_menu_overflow_material.
         */
        public static final int abc_ic_menu_overflow_material = 2131230761;

        /**
         * ID abc_ic_menu_paste_mtrl_am_alpha.
         */
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230762;

        /**
         * ID abc_ic_menu_selectall_mtrl_alpha.
         */
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230763;

        /**
         * ID abc_ic_menu_share_mtrl_alpha.
         */
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230764;

        /**
         * ID abc_ic_search_api_material.
         */
        public static final int abc_ic_search_api_material = 2131230765;

        /**
         * ID abc_ic_voice_search_api_material.
         */
        public static final int abc_ic_voice_search_api_material = 2131230766;

        /**
         * ID abc_item_background_holo_dark.
         */
        public static final int abc_item_background_holo_dark = 2131230767;

        /**
         * ID abc_item_background_holo_light.
         */
        public static final int abc_item_background_holo_light = 2131230768;

        /**
         * ID abc_list_divider_material.
         */
        public static final int abc_list_divider_material = 2131230769;

        /**
         * ID abc_list_divider_mtrl_alpha.
         */
        public static final int abc_list_divider_mtrl_alpha = 2131230770;

        /**
         * ID abc_list_focused_holo.
         */
        public static final int abc_list_focused_holo = 2131230771;

        /**
         * ID abc_list_longpressed_holo.
         */
        public static final int abc_list_longpressed_holo = 2131230772;

        /**
         * ID abc_list_pressed_holo_dark.
         */
        public static final int abc_list_pressed_holo_dark = 2131230773;

        /**
         * ID abc_list_pressed_holo_light.
         */
        public static final int abc_list_pressed_holo_light = 2131230774;

        /**
         * ID abc_list_selector_background_transition_holo_dark.
         */
        public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

        /**
         * ID abc_list_selector_background_transition_holo_light.
         */
        public static final int abc_list_selector_background_transition_holo_light = 2131230776;

        /**
         * ID abc_list_selector_disabled_holo_dark.
         */
        public static final int abc_list_selector_disabled_holo_dark = 2131230777;

        /**
         * ID abc_list_selector_disabled_holo_light.
         */
        public static final int abc_list_selector_disabled_holo_light = 2131230778;

        /**
         * ID abc_list_selector_holo_dark.
         */
        public static final int abc_list_selector_holo_dark = 2131230779;

        /**
         * ID abc_list_selector_holo_light.
         */
        public static final int abc_list_selector_holo_light = 2131230780;

        /**
         * ID abc_menu_hardkey_panel_mtrl_mult.
         */
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

        /**
         * ID abc_popup_background_mtrl_mult.
         */
        public static final int abc_popup_background_mtrl_mult = 2131230782;

        /**
         * ID abc_ratingbar_indicator_material.
         */
        public static final int abc_ratingbar_indicator_material = 2131230783;

        /**
         * ID abc_ratingbar_material.
         */
        public static final int abc_ratingbar_material = 2131230784;

        /**
         * ID abc_ratingbar_small_material.
         */
        public static final int abc_ratingbar_small_material = 2131230785;

        /**
         * ID abc_scrubber_control_off_mtrl_alpha.
         */
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

        /**
         * ID abc_scrubber_control_to_pressed_mtrl_000.
         */
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

        /**
         * ID abc_scrubber_control_to_pressed_mtrl_005.
         */
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

        /**
         * ID abc_scrubber_primary_mtrl_alpha.
         */
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

        /**
         * ID abc_scrubber_track_mtrl_alpha.
         */
        public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

        /**
         * ID abc_seekbar_thumb_material.
         */
        public static final int abc_seekbar_thumb_material = 2131230791;

        /**
         * ID abc_seekbar_tick_mark_material.
         */
        public static final int abc_seekbar_tick_mark_material = 2131230792;

        /**
         * ID abc_seekbar_track_material.
         */
        public static final int abc_seekbar_track_material = 2131230793;

        /**
         * ID abc_spinner_mtrl_am_alpha.
         */
        public static final int abc_spinner_mtrl_am_alpha = 2131230794;

        /**
         * ID abc_spinner_textfield_background_material.
         */
        public static final int abc_spinner_textfield_background_material = 2131230795;

        /**
         * ID abc_star_black_48dp.
         */
        public static final int abc_star_black_48dp = 2131230796;

        /**
         * ID abc_star_half_black_48dp.
         */
        public static final int abc_star_half_black_48dp = 2131230797;

        /**
         * ID abc_switch_thumb_material.
         */
        public static final int abc_switch_thumb_material = 2131230798;

        /**
         * ID abc_switch_track_mtrl_alpha.
         */
        public static final int abc_switch_track_mtrl_alpha = 2131230799;

        /**
         * ID abc_tab_indicator_material.
         */
        public static final int abc_tab_indicator_material = 2131230800;

        /**
         * ID abc_tab_indicator_mtrl_alpha.
         */
        public static final int abc_tab_indicator_mtrl_alpha = 2131230801;

        /**
         * ID abc_text_cursor_material.
         */
        public static final int abc_text_cursor_material = 2131230802;

        /**
         * ID abc_text_select_handle_left_mtrl.
         */
        public static final int abc_text_select_handle_left_mtrl = 2131230803;

        /**
         * ID abc_text_select_handle_middle_mtrl.
         */
        public static final int abc_text_select_handle_middle_mtrl = 2131230804;

        /**
         * ID abc_text_select_handle_right_mtrl.
         */
        public static final int abc_text_select_handle_right_mtrl = 2131230805;

        /**
         * ID abc_textfield_activated_mtrl_alpha.
         */
        public static final int abc_textfield_activated_mtrl_alpha = 2131230806;

        /**
         * ID abc_textfield_default_mtrl_alpha.
         */
        public static final int abc_textfield_default_mtrl_alpha = 2131230807;

        /**
         * ID abc_textfield_search_activated_mtrl_alpha.
         */
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230808;

        /**
         * ID abc_textfield_search_default_mtrl_alpha.
         */
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230809;

        /**
         * ID abc_textfield_search_material.
         */
        public static final int abc_textfield_search_material = 2131230810;

        /**
         * ID abc_vector_test.
         */
        public static final int abc_vector_test = 2131230811;

        /**
         * ID accessory_background_dialog.
         */
        public static final int accessory_background_dialog = 2131230812;

        /**
         * ID accessory_battery_level_remin_emui.
         */
        public static final int accessory_battery_level_remin_emui = 2131230813;

        /**
         * ID accessory_battery_level_remin_shape.
         */
        public static final int accessory_battery_level_remin_shape = 2131230814;

        /**
         * ID accessory_bg_capsule_shape.
         */
        public static final int accessory_bg_capsule_shape = 2131230815;

        /**
         * ID accessory_bg_capsule_shape_emui.
         */
        public static final int accessory_bg_capsule_shape_emui = 2131230816;

        /**
         * ID accessory_bg_capsule_shape_ink.
         */
        public static final int accessory_bg_capsule_shape_ink = 2131230817;

        /**
         * ID accessory_bg_capsule_translucent.
         */
        public static final int accessory_bg_capsule_translucent = 2131230818;

        /**
         * ID accessory_bg_card_ink.
         */
        public static final int accessory_bg_card_ink = 2131230819;

        /**
         * ID accessory_bg_nps_card.
         */
        public static final int accessory_bg_nps_card = 2131230820;

        /**
         * ID accessory_button_press_color.
         */
        public static final int accessory_button_press_color = 2131230824;

        /**
         * ID accessory_button_select_press.
         */
        public static final int accessory_button_select_press = 2131230825;

        /**
         * ID accessory_checkbox_style.
         */
        public static final int accessory_checkbox_style = 2131230826;

        /**
         * ID accessory_checktextbox_style.
         */
        public static final int accessory_checktextbox_style = 2131230827;

        /**
         * ID accessory_common_dialog_button_click_bg.
         */
        public static final int accessory_common_dialog_button_click_bg = 2131230828;

        /**
         * ID accessory_common_dialog_button_click_bg_aam.
         */
        public static final int accessory_common_dialog_button_click_bg_aam = 2131230829;

        /**
         * ID accessory_common_dialog_shape_rectangle_gray.
         */
        public static final int accessory_common_dialog_shape_rectangle_gray = 2131230830;

        /**
         * ID accessory_connect_anim.
         */
        public static final int accessory_connect_anim = 2131230831;

        /**
         * ID accessory_dialog_btn_bg.
         */
        public static final int accessory_dialog_btn_bg = 2131230832;

        /**
         * ID accessory_img_circle_red.
         */
        public static final int accessory_img_circle_red = 2131230833;

        /**
         * ID accessory_img_holder_red.
         */
        public static final int accessory_img_holder_red = 2131230834;

        /**
         * ID accessory_selector_btn_big_bg.
         */
        public static final int accessory_selector_btn_big_bg = 2131230836;

        /**
         * ID accessory_selector_list_check.
         */
        public static final int accessory_selector_list_check = 2131230837;

        /**
         * ID accessory_selector_main_label_bg.
         */
        public static final int accessory_selector_main_label_bg = 2131230838;

        /**
         * ID accessory_shape_blank.
         */
        public static final int accessory_shape_blank = 2131230839;

        /**
         * ID accessory_shape_parrel_with_cornor.
         */
        public static final int accessory_shape_parrel_with_cornor = 2131230840;

        /**
         * ID adk_ic_public_spinner.
         */
        public static final int adk_ic_public_spinner = 2131230841;

        /**
         * ID adk_switch_checked_bg.
         */
        public static final int adk_switch_checked_bg = 2131230842;

        /**
         * ID adk_switch_checked_disabled_emui.
         */
        public static final int adk_switch_checked_disabled_emui = 2131230843;

        /**
         * ID adk_switch_selector_inner_emui.
         */
        public static final int adk_switch_selector_inner_emui = 2131230844;

        /**
         * ID adk_switch_selector_track_emui.
         */
        public static final int adk_switch_selector_track_emui = 2131230845;

        /**
         * ID adk_switch_track_on2off.
         */
        public static final int adk_switch_track_on2off = 2131230846;

        /**
         * ID audio_webview_bg_shape_card.
         */
        public static final int audio_webview_bg_shape_card = 2131230861;

        /**
         * ID audio_webview_bg_shape_card_fragment.
         */
        public static final int audio_webview_bg_shape_card_fragment = 2131230862;

        /**
         * ID audiodevicekit_checkbox_off2on.
         */
        public static final int audiodevicekit_checkbox_off2on = 2131230863;

        /**
         * ID audiodevicekit_checkbox_on2off_normal.
         */
        public static final int audiodevicekit_checkbox_on2off_normal = 2131230864;

        /**
         * ID audiodevicekit_checkbox_selector_emui_normal.
         */
        public static final int audiodevicekit_checkbox_selector_emui_normal = 2131230865;

        /**
         * ID audiodevicekit_radiobutton_checked_bg.
         */
        public static final int audiodevicekit_radiobutton_checked_bg = 2131230866;

        /**
         * ID audiodevicekit_radiobutton_checked_disable_bg.
         */
        public static final int audiodevicekit_radiobutton_checked_disable_bg = 2131230867;

        /**
         * ID audiodevicekit_radiobutton_off2on.
         */
        public static final int audiodevicekit_radiobutton_off2on = 2131230868;

        /**
         * ID audiodevicekit_radiobutton_on2off.
         */
        public static final int audiodevicekit_radiobutton_on2off = 2131230869;

        /**
         * ID audiodevicekit_radiobutton_selector_emuil.
         */
        public static final int audiodevicekit_radiobutton_selector_emuil = 2131230870;

        /**
         * ID audiodevicekit_radiobutton_unchecked_bg.
         */
        public static final int audiodevicekit_radiobutton_unchecked_bg = 2131230871;

        /**
         * ID audiodevicekit_switch_track_off2on.
         */
        public static final int audiodevicekit_switch_track_off2on = 2131230872;

        /**
         * ID audiodevicekit_vector_off_disable_normal.
         */
        public static final int audiodevicekit_vector_off_disable_normal = 2131230873;

        /**
         * ID audiodevicekit_vector_off_normal.
         */
        public static final int audiodevicekit_vector_off_normal = 2131230874;

        /**
         * ID audiodevicekit_vector_on_disable_normal.
         */
        public static final int audiodevicekit_vector_on_disable_normal = 2131230875;

        /**
         * ID audiodevicekit_vector_on_normal.
         */
        public static final int audiodevicekit_vector_on_normal = 2131230876;

        /**
         * ID audionearby_default.
         */
        public static final int audionearby_default = 2131230877;

        /**
         * ID audionearby_default_ink.
         */
        public static final int audionearby_default_ink = 2131230878;

        /**
         * ID audionearby_diva_detect.
         */
        public static final int audionearby_diva_detect = 2131230879;

        /**
         * ID audionearby_diva_fail.
         */
        public static final int audionearby_diva_fail = 2131230880;

        /**
         * ID audionearby_dove_detect.
         */
        public static final int audionearby_dove_detect = 2131230881;

        /**
         * ID audionearby_dove_fail.
         */
        public static final int audionearby_dove_fail = 2131230882;

        /**
         * ID audionearby_fijlite_connect_fail.
         */
        public static final int audionearby_fijlite_connect_fail = 2131230883;

        /**
         * ID audionearby_fijlite_detect.
         */
        public static final int audionearby_fijlite_detect = 2131230884;

        /**
         * ID audionearby_hero_connect_fail.
         */
        public static final int audionearby_hero_connect_fail = 2131230885;

        /**
         * ID audionearby_hero_detect.
         */
        public static final int audionearby_hero_detect = 2131230886;

        /**
         * ID audionearby_honey_detect.
         */
        public static final int audionearby_honey_detect = 2131230887;

        /**
         * ID audionearby_honey_fail.
         */
        public static final int audionearby_honey_fail = 2131230888;

        /**
         * ID audionearby_kila_detect.
         */
        public static final int audionearby_kila_detect = 2131230889;

        /**
         * ID audionearby_kila_fail.
         */
        public static final int audionearby_kila_fail = 2131230890;

        /**
         * ID audionearby_lipstick_detect.
         */
        public static final int audionearby_lipstick_detect = 2131230891;

        /**
         * ID audionearby_lipstick_fail.
         */
        public static final int audionearby_lipstick_fail = 2131230892;

        /**
         * ID audionearby_m1_connect_fail.
         */
        public static final int audionearby_m1_connect_fail = 2131230893;

        /**
         * ID audionearby_m1_detect.
         */
        public static final int audionearby_m1_detect = 2131230894;

        /**
         * ID audionearby_oranger_detect.
         */
        public static final int audionearby_oranger_detect = 2131230895;

        /**
         * ID audionearby_oranger_fail.
         */
        public static final int audionearby_oranger_fail = 2131230896;

        /**
         * ID audionearby_orca_detect.
         */
        public static final int audionearby_orca_detect = 2131230897;

        /**
         * ID audionearby_orca_fail.
         */
        public static final int audionearby_orca_fail = 2131230898;

        /**
         * ID audionearby_piano_connect_fail.
         */
        public static final int audionearby_piano_connect_fail = 2131230899;

        /**
         * ID audionearby_piano_detect.
         */
        public static final int audionearby_piano_detect = 2131230900;

        /**
         * ID audionearby_puffer_detect.
         */
        public static final int audionearby_puffer_detect = 2131230901;

        /**
         * ID audionearby_puffer_fail.
         */
        public static final int audionearby_puffer_fail = 2131230902;

        /**
         * ID audionearby_rhein_detect.
         */
        public static final int audionearby_rhein_detect = 2131230903;

        /**
         * ID audionearby_saga_detect.
         */
        public static final int audionearby_saga_detect = 2131230904;

        /**
         * ID audionearby_saga_fail.
         */
        public static final int audionearby_saga_fail = 2131230905;

        /**
         * ID audionearby_saga_find.
         */
        public static final int audionearby_saga_find = 2131230906;

        /**
         * ID audionearby_ulc_connect_fail.
         */
        public static final int audionearby_ulc_connect_fail = 2131230907;

        /**
         * ID audionearby_ulc_detect.
         */
        public static final int audionearby_ulc_detect = 2131230908;

        /**
         * ID audiosdk_bg_error.
         */
        public static final int audiosdk_bg_error = 2131230909;

        /**
         * ID audiosdk_circle_point.
         */
        public static final int audiosdk_circle_point = 2131230910;

        /**
         * ID base_anim_connect.
         */
        public static final int base_anim_connect = 2131230913;

        /**
         * ID base_bg_btn_grey.
         */
        public static final int base_bg_btn_grey = 2131230914;

        /**
         * ID base_bg_capsule_card_shadow.
         */
        public static final int base_bg_capsule_card_shadow = 2131230915;

        /**
         * ID base_bg_custom_dialog.
         */
        public static final int base_bg_custom_dialog = 2131230916;

        /**
         * ID base_bg_custom_dialog_emui.
         */
        public static final int base_bg_custom_dialog_emui = 2131230917;

        /**
         * ID base_bg_down_complete_btn.
         */
        public static final int base_bg_down_complete_btn = 2131230918;

        /**
         * ID base_bg_down_icon_bg.
         */
        public static final int base_bg_down_icon_bg = 2131230919;

        /**
         * ID base_bg_down_update_btn.
         */
        public static final int base_bg_down_update_btn = 2131230920;

        /**
         * ID base_bg_float_window_dialog.
         */
        public static final int base_bg_float_window_dialog = 2131230921;

        /**
         * ID base_bg_progress_horizontal.
         */
        public static final int base_bg_progress_horizontal = 2131230923;

        /**
         * ID base_bg_progress_hub.
         */
        public static final int base_bg_progress_hub = 2131230924;

        /**
         * ID base_bg_seek_bar.
         */
        public static final int base_bg_seek_bar = 2131230925;

        /**
         * ID base_bg_selector_main_label.
         */
        public static final int base_bg_selector_main_label = 2131230926;

        /**
         * ID base_bg_shape_card.
         */
        public static final int base_bg_shape_card = 2131230928;

        /**
         * ID base_bg_thumb.
         */
        public static final int base_bg_thumb = 2131230929;

        /**
         * ID base_bg_toast_new.
         */
        public static final int base_bg_toast_new = 2131230930;

        /**
         * ID base_edittext_focused.
         */
        public static final int base_edittext_focused = 2131230931;

        /**
         * ID base_edittext_normal.
         */
        public static final int base_edittext_normal = 2131230932;

        /**
         * ID base_edittext_selector.
         */
        public static final int base_edittext_selector = 2131230933;

        /**
         * ID base_genesis_bg_down_update_btn.
         */
        public static final int base_genesis_bg_down_update_btn = 2131230934;

        /**
         * ID base_genesis_bg_down_update_btn_blue.
         */
        public static final int base_genesis_bg_down_update_btn_blue = 2131230935;

        /**
         * ID base_genesis_bg_down_update_btn_red.
         */
        public static final int base_genesis_bg_down_update_btn_red = 2131230936;

        /**
         * ID base_gesture_entry_bg.
         */
        public static final int base_gesture_entry_bg = 2131230937;

        /**
         * ID base_gesture_entry_bg_aam.
         */
        public static final int base_gesture_entry_bg_aam = 2131230938;

        /**
         * ID base_hm_bg_down_complete_btn.
         */
        public static final int base_hm_bg_down_complete_btn = 2131230939;

        /**
         * ID base_hm_gesture_entry_bg.
         */
        public static final int base_hm_gesture_entry_bg = 2131230940;

        /**
         * ID base_image_bg_shape.
         */
        public static final int base_image_bg_shape = 2131230941;

        /**
         * ID base_style_blue_radio_btn_selector.
         */
        public static final int base_style_blue_radio_btn_selector = 2131230942;

        /**
         * ID base_style_checkbox_square.
         */
        public static final int base_style_checkbox_square = 2131230943;

        /**
         * ID base_style_hwradiobutton_emui_v21.
         */
        public static final int base_style_hwradiobutton_emui_v21 = 2131230944;

        /**
         * ID base_style_orange_radio_btn_selector.
         */
        public static final int base_style_orange_radio_btn_selector = 2131230945;

        /**
         * ID base_style_radio_btn_selector.
         */
        public static final int base_style_radio_btn_selector = 2131230946;

        /**
         * ID base_style_red_radio_btn_selector.
         */
        public static final int base_style_red_radio_btn_selector = 2131230947;

        /**
         * ID base_style_switch_btn.
         */
        public static final int base_style_switch_btn = 2131230948;

        /**
         * ID base_subtablayout_item_bg.
         */
        public static final int base_subtablayout_item_bg = 2131230949;

        /**
         * ID base_subtablayout_item_bg_dark.
         */
        public static final int base_subtablayout_item_bg_dark = 2131230950;

        /**
         * ID base_subtablayout_item_bg_translucent.
         */
        public static final int base_subtablayout_item_bg_translucent = 2131230951;

        /**
         * ID base_subtablayout_item_shape.
         */
        public static final int base_subtablayout_item_shape = 2131230952;

        /**
         * ID base_subtablayout_item_shape_dark.
         */
        public static final int base_subtablayout_item_shape_dark = 2131230953;

        /**
         * ID base_subtablayout_item_shape_translucent.
         */
        public static final int base_subtablayout_item_shape_translucent = 2131230954;

        /**
         * ID base_subtablayout_underline.
         */
        public static final int base_subtablayout_underline = 2131230955;

        /**
         * ID bg_banner_placehold.
         */
        public static final int bg_banner_placehold = 2131230963;

        /**
         * ID bg_base_multi_layer_item.
         */
        public static final int bg_base_multi_layer_item = 2131230964;

        /**
         * ID bg_device_item_normal.
         */
        public static final int bg_device_item_normal = 2131230967;

        /**
         * ID bg_device_item_pressed.
         */
        public static final int bg_device_item_pressed = 2131230968;

        /**
         * ID bg_device_item_select.
         */
        public static final int bg_device_item_select = 2131230969;

        /**
         * ID bg_device_scann.
         */
        public static final int bg_device_scann = 2131230970;

        /**
         * ID bg_device_scann_blue.
         */
        public static final int bg_device_scann_blue = 2131230971;

        /**
         * ID bg_image_with_corners.
         */
        public static final int bg_image_with_corners = 2131230972;

        /**
         * ID bg_image_with_theme.
         */
        public static final int bg_image_with_theme = 2131230973;

        /**
         * ID bg_list_item_select.
         */
        public static final int bg_list_item_select = 2131230974;

        /**
         * ID bg_noise_icon.
         */
        public static final int bg_noise_icon = 2131230975;

        /**
         * ID bg_radius_bottom.
         */
        public static final int bg_radius_bottom = 2131230976;

        /**
         * ID bg_radius_top.
         */
        public static final int bg_radius_top = 2131230977;

        /**
         * ID bg_toast.
         */
        public static final int bg_toast = 2131230981;

        /**
         * ID btn_checkbox_checked_mtrl.
         */
        public static final int btn_checkbox_checked_mtrl = 2131230982;

        /**
         * ID btn_checkbox_checked_to_unchecked_mtrl_animation.
         */
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230983;

        /**
         * ID btn_checkbox_unchecked_mtrl.
         */
        public static final int btn_checkbox_unchecked_mtrl = 2131230984;

        /**
         * ID btn_checkbox_unchecked_to_checked_mtrl_animation.
         */
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230985;

        /**
         * ID btn_radio_off_mtrl.
         */
        public static final int btn_radio_off_mtrl = 2131230986;

        /**
         * ID btn_radio_off_to_on_mtrl_animation.
         */
        public static final int btn_radio_off_to_on_mtrl_animation = 2131230987;

        /**
         * ID btn_radio_on_mtrl.
         */
        public static final int btn_radio_on_mtrl = 2131230988;

        /**
         * ID btn_radio_on_to_off_mtrl_animation.
         */
        public static final int btn_radio_on_to_off_mtrl_animation = 2131230989;

        /**
         * ID button_press.
         */
        public static final int button_press = 2131230990;

        /**
         * ID button_text_color.
         */
        public static final int button_text_color = 2131230991;

        /**
         * ID common_dialog_user_comfirm_bg.
         */
        public static final int common_dialog_user_comfirm_bg = 2131231000;

        /**
         * ID common_setting_primary.
         */
        public static final int common_setting_primary = 2131231004;

        /**
         * ID connect_loading_icon.
         */
        public static final int connect_loading_icon = 2131231007;

        /**
         * ID copy_hwbutton_selector_borderless_emui.
         */
        public static final int copy_hwbutton_selector_borderless_emui = 2131231008;

        /**
         * ID delete_red.
         */
        public static final int delete_red = 2131231012;

        /**
         * ID device_action_menu_left_bg.
         */
        public static final int device_action_menu_left_bg = 2131231021;

        /**
         * ID device_action_menu_right_bg.
         */
        public static final int device_action_menu_right_bg = 2131231022;

        /**
         * ID dialog_button.
         */
        public static final int dialog_button = 2131231036;

        /**
         * ID dialog_button_click_bg.
         */
        public static final int dialog_button_click_bg = 2131231037;

        /**
         * ID dialog_shape_add_hilinkservice_privacy_bg.
         */
        public static final int dialog_shape_add_hilinkservice_privacy_bg = 2131231039;

        /**
         * ID dialog_shape_rectangle_gray.
         */
        public static final int dialog_shape_rectangle_gray = 2131231040;

        /**
         * ID dialog_user_comfirm_bg.
         */
        public static final int dialog_user_comfirm_bg = 2131231041;

        /**
         * ID dora_base_bg_shape_input_card.
         */
        public static final int dora_base_bg_shape_input_card = 2131231043;

        /**
         * ID dora_shape_bg_search_tag_blue.
         */
        public static final int dora_shape_bg_search_tag_blue = 2131231044;

        /**
         * ID drawable_select_circle.
         */
        public static final int drawable_select_circle = 2131231045;

        /**
         * ID dualconnect_ic_bluetooth.
         */
        public static final int dualconnect_ic_bluetooth = 2131231052;

        /**
         * ID dualconnect_ic_bluetooth_activated.
         */
        public static final int dualconnect_ic_bluetooth_activated = 2131231053;

        /**
         * ID dualconnect_ic_bluetooth_line.
         */
        public static final int dualconnect_ic_bluetooth_line = 2131231054;

        /**
         * ID dualconnect_ic_matebook.
         */
        public static final int dualconnect_ic_matebook = 2131231055;

        /**
         * ID dualconnect_ic_matebook_activated.
         */
        public static final int dualconnect_ic_matebook_activated = 2131231056;

        /**
         * ID dualconnect_ic_matebook_line.
         */
        public static final int dualconnect_ic_matebook_line = 2131231057;

        /**
         * ID dualconnect_ic_pad.
         */
        public static final int dualconnect_ic_pad = 2131231058;

        /**
         * ID dualconnect_ic_pad_activated.
         */
        public static final int dualconnect_ic_pad_activated = 2131231059;

        /**
         * ID dualconnect_ic_pad_line.
         */
        public static final int dualconnect_ic_pad_line = 2131231060;

        /**
         * ID dualconnect_ic_phone.
         */
        public static final int dualconnect_ic_phone = 2131231061;

        /**
         * ID dualconnect_ic_phone_activated.
         */
        public static final int dualconnect_ic_phone_activated = 2131231062;

        /**
         * ID dualconnect_ic_phone_line.
         */
        public static final int dualconnect_ic_phone_line = 2131231063;

        /**
         * ID dualconnect_ic_smartscreen.
         */
        public static final int dualconnect_ic_smartscreen = 2131231064;

        /**
         * ID dualconnect_ic_smartscreen_activated.
         */
        public static final int dualconnect_ic_smartscreen_activated = 2131231065;

        /**
         * ID dualconnect_ic_smartscreen_line.
         */
        public static final int dualconnect_ic_smartscreen_line = 2131231066;

        /**
         * ID dualconnect_ic_watch.
         */
        public static final int dualconnect_ic_watch = 2131231067;

        /**
         * ID dualconnect_ic_watch_activated.
         */
        public static final int dualconnect_ic_watch_activated = 2131231068;

        /**
         * ID dualconnect_ic_watch_line.
         */
        public static final int dualconnect_ic_watch_line = 2131231069;

        /**
         * ID edit_text_cursor_drawable.
         */
        public static final int edit_text_cursor_drawable = 2131231070;

        /**
         * ID emui_horizontal_bolded_divider.
         */
        public static final int emui_horizontal_bolded_divider = 2131231073;

        /**
         * ID emui_horizontal_bolded_divider_dark.
         */
        public static final int emui_horizontal_bolded_divider_dark = 2131231074;

        /**
         * ID emui_horizontal_bolded_divider_no_padding.
         */
        public static final int emui_horizontal_bolded_divider_no_padding = 2131231075;

        /**
         * ID emui_horizontal_bolded_divider_no_padding_dark.
         */
        public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131231076;

        /**
         * ID emui_horizontal_divider.
         */
        public static final int emui_horizontal_divider = 2131231077;

        /**
         * ID emui_horizontal_divider_dark.
         */
        public static final int emui_horizontal_divider_dark = 2131231078;

        /**
         * ID emui_horizontal_divider_nopadding.
         */
        public static final int emui_horizontal_divider_nopadding = 2131231079;

        /**
         * ID emui_horizontal_divider_nopadding_dark.
         */
        public static final int emui_horizontal_divider_nopadding_dark = 2131231080;

        /**
         * ID eq_tip_shape.
         */
        public static final int eq_tip_shape = 2131231081;

        /**
         * ID exception_card_bg.
         */
        public static final int exception_card_bg = 2131231083;

        /**
         * ID exclamation_mark_vector.
         */
        public static final int exclamation_mark_vector = 2131231084;

        /**
         * ID genesis_checkbox_off2on.
         */
        public static final int genesis_checkbox_off2on = 2131231172;

        /**
         * ID genesis_checkbox_off2on_blue.
         */
        public static final int genesis_checkbox_off2on_blue = 2131231173;

        /**
         * ID genesis_checkbox_off2on_red.
         */
        public static final int genesis_checkbox_off2on_red = 2131231174;

        /**
         * ID genesis_checkbox_on2off_normal.
         */
        public static final int genesis_checkbox_on2off_normal = 2131231175;

        /**
         * ID genesis_checkbox_on2off_normal_blue.
         */
        public static final int genesis_checkbox_on2off_normal_blue = 2131231176;

        /**
         * ID genesis_checkbox_on2off_normal_red.
         */
        public static final int genesis_checkbox_on2off_normal_red = 2131231177;

        /**
         * ID genesis_checkbox_selector_normal.
         */
        public static final int genesis_checkbox_selector_normal = 2131231178;

        /**
         * ID genesis_checkbox_selector_normal_blue.
         */
        public static final int genesis_checkbox_selector_normal_blue = 2131231179;

        /**
         * ID genesis_checkbox_selector_normal_red.
         */
        public static final int genesis_checkbox_selector_normal_red = 2131231180;

        /**
         * ID genesis_checkbox_vector_border.
         */
        public static final int genesis_checkbox_vector_border = 2131231181;

        /**
         * ID genesis_checkbox_vector_on_disable_normal.
         */
        public static final int genesis_checkbox_vector_on_disable_normal = 2131231182;

        /**
         * ID genesis_checkbox_vector_on_disable_normal_blue.
         */
        public static final int genesis_checkbox_vector_on_disable_normal_blue = 2131231183;

        /**
         * ID genesis_checkbox_vector_on_disable_normal_red.
         */
        public static final int genesis_checkbox_vector_on_disable_normal_red = 2131231184;

        /**
         * ID genesis_checkbox_vector_on_normal.
         */
        public static final int genesis_checkbox_vector_on_normal = 2131231185;

        /**
         * ID genesis_checkbox_vector_on_normal_blue.
         */
        public static final int genesis_checkbox_vector_on_normal_blue = 2131231186;

        /**
         * ID genesis_checkbox_vector_on_normal_red.
         */
        public static final int genesis_checkbox_vector_on_normal_red = 2131231187;

        /**
         * ID genesis_checktextbox_style.
         */
        public static final int genesis_checktextbox_style = 2131231188;

        /**
         * ID genesis_checktextbox_style_blue.
         */
        public static final int genesis_checktextbox_style_blue = 2131231189;

        /**
         * ID genesis_checktextbox_style_red.
         */
        public static final int genesis_checktextbox_style_red = 2131231190;

        /**
         * ID genesis_radiobutton_selector.
         */
        public static final int genesis_radiobutton_selector = 2131231191;

        /**
         * ID genesis_radiobutton_selector_blue.
         */
        public static final int genesis_radiobutton_selector_blue = 2131231192;

        /**
         * ID genesis_radiobutton_selector_red.
         */
        public static final int genesis_radiobutton_selector_red = 2131231193;

        /**
         * ID genesis_selector_list_check.
         */
        public static final int genesis_selector_list_check = 2131231194;

        /**
         * ID genesis_selector_list_check_blue.
         */
        public static final int genesis_selector_list_check_blue = 2131231195;

        /**
         * ID genesis_selector_list_check_red.
         */
        public static final int genesis_selector_list_check_red = 2131231196;

        /**
         * ID genesis_switch_checked_bg.
         */
        public static final int genesis_switch_checked_bg = 2131231200;

        /**
         * ID genesis_switch_checked_bg_blue.
         */
        public static final int genesis_switch_checked_bg_blue = 2131231201;

        /**
         * ID genesis_switch_checked_bg_red.
         */
        public static final int genesis_switch_checked_bg_red = 2131231202;

        /**
         * ID genesis_switch_checked_disabled_bg.
         */
        public static final int genesis_switch_checked_disabled_bg = 2131231203;

        /**
         * ID genesis_switch_checked_disabled_bg_blue.
         */
        public static final int genesis_switch_checked_disabled_bg_blue = 2131231204;

        /**
         * ID genesis_switch_checked_disabled_bg_red.
         */
        public static final int genesis_switch_checked_disabled_bg_red = 2131231205;

        /**
         * ID genesis_switch_selector_track.
         */
        public static final int genesis_switch_selector_track = 2131231206;

        /**
         * ID genesis_switch_selector_track_blue.
         */
        public static final int genesis_switch_selector_track_blue = 2131231207;

        /**
         * ID genesis_switch_selector_track_red.
         */
        public static final int genesis_switch_selector_track_red = 2131231208;

        /**
         * ID genesis_switch_track_off2on.
         */
        public static final int genesis_switch_track_off2on = 2131231209;

        /**
         * ID genesis_switch_track_off2on_blue.
         */
        public static final int genesis_switch_track_off2on_blue = 2131231210;

        /**
         * ID genesis_switch_track_off2on_red.
         */
        public static final int genesis_switch_track_off2on_red = 2131231211;

        /**
         * ID genesis_switch_track_on2off.
         */
        public static final int genesis_switch_track_on2off = 2131231212;

        /**
         * ID genesis_switch_track_on2off_blue.
         */
        public static final int genesis_switch_track_on2off_blue = 2131231213;

        /**
         * ID genesis_switch_track_on2off_red.
         */
        public static final int genesis_switch_track_on2off_red = 2131231214;

        /**
         * ID hands_double_click_00030.
         */
        public static final int hands_double_click_00030 = 2131231296;

        /**
         * ID hands_double_click_00041.
         */
        public static final int hands_double_click_00041 = 2131231297;

        /**
         * ID hands_press_00032.
         */
        public static final int hands_press_00032 = 2131231298;

        /**
         * ID hands_zero.
         */
        public static final int hands_zero = 2131231299;

        /**
         * ID hearing_shape_rect_point.
         */
        public static final int hearing_shape_rect_point = 2131231309;

        /**
         * ID hm_vector_drawable_ic_recorder.
         */
        public static final int hm_vector_drawable_ic_recorder = 2131231314;

        /**
         * ID hm_vector_drawable_ic_volume.
         */
        public static final int hm_vector_drawable_ic_volume = 2131231315;

        /**
         * ID huawei_dark_header.
         */
        public static final int huawei_dark_header = 2131231316;

        /**
         * ID huawei_white_header.
         */
        public static final int huawei_white_header = 2131231317;

        /**
         * ID hwalphaindexerlistview_bg_label.
         */
        public static final int hwalphaindexerlistview_bg_label = 2131231318;

        /**
         * ID hwalphaindexerlistview_bg_label_dark.
         */
        public static final int hwalphaindexerlistview_bg_label_dark = 2131231319;

        /**
         * ID hwalphaindexerlistview_bg_label_translucent.
         */
        public static final int hwalphaindexerlistview_bg_label_translucent = 2131231320;

        /**
         * ID hwalphaindexerlistview_text_bg_focus.
         */
        public static final int hwalphaindexerlistview_text_bg_focus = 2131231321;

        /**
         * ID hwalphaindexerlistview_text_bg_focus_dark.
         */
        public static final int hwalphaindexerlistview_text_bg_focus_dark = 2131231322;

        /**
         * ID hwalphaindexerlistview_text_bg_focus_translucent.
         */
        public static final int hwalphaindexerlistview_text_bg_focus_translucent = 2131231323;

        /**
         * ID hwalphaindexerlistview_text_bg_hover.
         */
        public static final int hwalphaindexerlistview_text_bg_hover = 2131231324;

        /**
         * ID hwalphaindexerlistview_text_bg_hover_dark.
         */
        public static final int hwalphaindexerlistview_text_bg_hover_dark = 2131231325;

        /**
         * ID hwalphaindexerlistview_text_bg_hover_translucent.
         */
        public static final int hwalphaindexerlistview_text_bg_hover_translucent = 2131231326;

        /**
         * ID hwalphaindexerlistview_text_bg_select.
         */
        public static final int hwalphaindexerlistview_text_bg_select = 2131231327;

        /**
         * ID hwalphaindexerlistview_text_bg_select_dark.
         */
        public static final int hwalphaindexerlistview_text_bg_select_dark = 2131231328;

        /**
         * ID hwalphaindexerlistview_text_bg_select_translucent.
         */
        public static final int hwalphaindexerlistview_text_bg_select_translucent = 2131231329;

        /**
         * ID hwappbarpattern_back.
         */
        public static final int hwappbarpattern_back = 2131231330;

        /**
         * ID hwappbarpattern_back_disable.
         */
        public static final int hwappbarpattern_back_disable = 2131231331;

        /**
         * ID hwappbarpattern_cancel.
         */
        public static final int hwappbarpattern_cancel = 2131231332;

        /**
         * ID hwappbarpattern_cancel_disable.
         */
        public static final int hwappbarpattern_cancel_disable = 2131231333;

        /**
         * ID hwappbarpattern_favorites.
         */
        public static final int hwappbarpattern_favorites = 2131231334;

        /**
         * ID hwappbarpattern_focus_shape.
         */
        public static final int hwappbarpattern_focus_shape = 2131231335;

        /**
         * ID hwappbarpattern_focus_shape_dark.
         */
        public static final int hwappbarpattern_focus_shape_dark = 2131231336;

        /**
         * ID hwappbarpattern_focus_shape_translucent.
         */
        public static final int hwappbarpattern_focus_shape_translucent = 2131231337;

        /**
         * ID hwappbarpattern_hovered_or_pressed_shape.
         */
        public static final int hwappbarpattern_hovered_or_pressed_shape = 2131231338;

        /**
         * ID hwappbarpattern_hovered_or_pressed_shape_dark.
         */
        public static final int hwappbarpattern_hovered_or_pressed_shape_dark = 2131231339;

        /**
         * ID hwappbarpattern_hovered_or_pressed_shape_translucent.
         */
        public static final int hwappbarpattern_hovered_or_pressed_shape_translucent = 2131231340;

        /**
         * ID hwappbarpattern_ok.
         */
        public static final int hwappbarpattern_ok = 2131231341;

        /**
         * ID hwappbarpattern_ok_disable.
         */
        public static final int hwappbarpattern_ok_disable = 2131231342;

        /**
         * ID hwappbarpattern_press_shape.
         */
        public static final int hwappbarpattern_press_shape = 2131231343;

        /**
         * ID hwappbarpattern_press_shape_dark.
         */
        public static final int hwappbarpattern_press_shape_dark = 2131231344;

        /**
         * ID hwappbarpattern_press_shape_translucent.
         */
        public static final int hwappbarpattern_press_shape_translucent = 2131231345;

        /**
         * ID hwappbarpattern_selector_item_bg.
         */
        public static final int hwappbarpattern_selector_item_bg = 2131231346;

        /**
         * ID hwappbarpattern_selector_item_bg_dark.
         */
        public static final int hwappbarpattern_selector_item_bg_dark = 2131231347;

        /**
         * ID hwappbarpattern_selector_item_bg_translucent.
         */
        public static final int hwappbarpattern_selector_item_bg_translucent = 2131231348;

        /**
         * ID hwappbarpattern_selector_public_back.
         */
        public static final int hwappbarpattern_selector_public_back = 2131231349;

        /**
         * ID hwappbarpattern_selector_public_cancel.
         */
        public static final int hwappbarpattern_selector_public_cancel = 2131231350;

        /**
         * ID hwappbarpattern_selector_public_ok.
         */
        public static final int hwappbarpattern_selector_public_ok = 2131231351;

        /**
         * ID hwbottomsheet_dragcontent_background.
         */
        public static final int hwbottomsheet_dragcontent_background = 2131231357;

        /**
         * ID hwbutton_borderless.
         */
        public static final int hwbutton_borderless = 2131231380;

        /**
         * ID hwbutton_borderless_dark_focused.
         */
        public static final int hwbutton_borderless_dark_focused = 2131231381;

        /**
         * ID hwbutton_borderless_dark_hovered_or_pressed.
         */
        public static final int hwbutton_borderless_dark_hovered_or_pressed = 2131231382;

        /**
         * ID hwbutton_borderless_dark_pressed.
         */
        public static final int hwbutton_borderless_dark_pressed = 2131231383;

        /**
         * ID hwbutton_borderless_focused.
         */
        public static final int hwbutton_borderless_focused = 2131231384;

        /**
         * ID hwbutton_borderless_hovered_or_pressed.
         */
        public static final int hwbutton_borderless_hovered_or_pressed = 2131231385;

        /**
         * ID hwbutton_borderless_pressed.
         */
        public static final int hwbutton_borderless_pressed = 2131231386;

        /**
         * ID hwbutton_borderless_small.
         */
        public static final int hwbutton_borderless_small = 2131231387;

        /**
         * ID hwbutton_borderless_small_dark_focused.
         */
        public static final int hwbutton_borderless_small_dark_focused = 2131231388;

        /**
         * ID hwbutton_borderless_small_dark_hovered_or_pressed.
         */
        public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 2131231389;

        /**
         * ID hwbutton_borderless_small_dark_pressed.
         */
        public static final int hwbutton_borderless_small_dark_pressed = 2131231390;

        /**
         * ID hwbutton_borderless_small_focused.
         */
        public static final int hwbutton_borderless_small_focused = 2131231391;

        /**
         * ID hwbutton_borderless_small_hovered_or_pressed.
         */
        public static final int hwbutton_borderless_small_hovered_or_pressed = 2131231392;

        /**
         * ID hwbutton_borderless_small_pressed.
         */
        public static final int hwbutton_borderless_small_pressed = 2131231393;

        /**
         * ID hwbutton_borderless_small_translucent_focused.
         */
        public static final int hwbutton_borderless_small_translucent_focused = 2131231394;

        /**
         * ID hwbutton_borderless_small_translucent_hovered_or_pressed.
         */
        public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 2131231395;

        /**
         * ID hwbutton_borderless_small_translucent_pressed.
         */
        public static final int hwbutton_borderless_small_translucent_pressed = 2131231396;

        /**
         * ID hwbutton_borderless_translucent_focused.
         */
        public static final int hwbutton_borderless_translucent_focused = 2131231397;

        /**
         * ID hwbutton_borderless_translucent_hovered_or_pressed.
         */
        public static final int hwbutton_borderless_translucent_hovered_or_pressed = 2131231398;

        /**
         * ID hwbutton_borderless_translucent_pressed.
         */
        public static final int hwbutton_borderless_translucent_pressed = 2131231399;

        /**
         * ID hwbutton_default_emui.
         */
        public static final int hwbutton_default_emui = 2131231400;

        /**
         * ID hwbutton_default_emui_dark.
         */
        public static final int hwbutton_default_emui_dark = 2131231401;

        /**
         * ID hwbutton_default_emui_disable_drawable.
         */
        public static final int hwbutton_default_emui_disable_drawable = 2131231402;

        /**
         * ID hwbutton_default_emui_disable_drawable_dark.
         */
        public static final int hwbutton_default_emui_disable_drawable_dark = 2131231403;

        /**
         * ID hwbutton_default_emui_disable_drawable_translucent.
         */
        public static final int hwbutton_default_emui_disable_drawable_translucent = 2131231404;

        /**
         * ID hwbutton_default_emui_drawable.
         */
        public static final int hwbutton_default_emui_drawable = 2131231405;

        /**
         * ID hwbutton_default_emui_drawable_dark.
         */
        public static final int hwbutton_default_emui_drawable_dark = 2131231406;

        /**
         * ID hwbutton_default_emui_drawable_translucent.
         */
        public static final int hwbutton_default_emui_drawable_translucent = 2131231407;

        /**
         * ID hwbutton_default_emui_pressed_layer.
         */
        public static final int hwbutton_default_emui_pressed_layer = 2131231408;

        /**
         * ID hwbutton_default_emui_pressed_layer_dark.
         */
        public static final int hwbutton_default_emui_pressed_layer_dark = 2131231409;

        /**
         * ID hwbutton_default_emui_pressed_layer_translucent.
         */
        public static final int hwbutton_default_emui_pressed_layer_translucent = 2131231410;

        /**
         * ID hwbutton_default_emui_translucent.
         */
        public static final int hwbutton_default_emui_translucent = 2131231411;

        /**
         * ID hwbutton_default_small_emui.
         */
        public static final int hwbutton_default_small_emui = 2131231412;

        /**
         * ID hwbutton_default_small_emui_dark.
         */
        public static final int hwbutton_default_small_emui_dark = 2131231413;

        /**
         * ID hwbutton_default_small_emui_disable_drawable.
         */
        public static final int hwbutton_default_small_emui_disable_drawable = 2131231414;

        /**
         * ID hwbutton_default_small_emui_disable_drawable_dark.
         */
        public static final int hwbutton_default_small_emui_disable_drawable_dark = 2131231415;

        /**
         * ID hwbutton_default_small_emui_disable_drawable_translucent.
         */
        public static final int hwbutton_default_small_emui_disable_drawable_translucent = 2131231416;

        /**
         * ID hwbutton_default_small_emui_drawable.
         */
        public static final int hwbutton_default_small_emui_drawable = 2131231417;

        /**
         * ID hwbutton_default_small_emui_drawable_dark.
         */
        public static final int hwbutton_default_small_emui_drawable_dark = 2131231418;

        /**
         * ID hwbutton_default_small_emui_drawable_translucent.
         */
        public static final int hwbutton_default_small_emui_drawable_translucent = 2131231419;

        /**
         * ID hwbutton_default_small_emui_pressed_layer.
         */
        public static final int hwbutton_default_small_emui_pressed_layer = 2131231420;

        /**
         * ID hwbutton_default_small_emui_pressed_layer_dark.
         */
        public static final int hwbutton_default_small_emui_pressed_layer_dark = 2131231421;

        /**
         * ID hwbutton_default_small_emui_pressed_layer_translucent.
         */
        public static final int hwbutton_default_small_emui_pressed_layer_translucent = 2131231422;

        /**
         * ID hwbutton_default_small_emui_translucent.
         */
        public static final int hwbutton_default_small_emui_translucent = 2131231423;

        /**
         * ID hwbutton_emphasize_adk.
         */
        public static final int hwbutton_emphasize_adk = 2131231424;

        /**
         * ID hwbutton_emphasize_adk_disable_drawable.
         */
        public static final int hwbutton_emphasize_adk_disable_drawable = 2131231425;

        /**
         * ID hwbutton_emphasize_adk_drawable.
         */
        public static final int hwbutton_emphasize_adk_drawable = 2131231426;

        /**
         * ID hwbutton_emphasize_audiokit.
         */
        public static final int hwbutton_emphasize_audiokit = 2131231427;

        /**
         * ID hwbutton_emphasize_audiokit_disable_drawable.
         */
        public static final int hwbutton_emphasize_audiokit_disable_drawable = 2131231428;

        /**
         * ID hwbutton_emphasize_audiokit_drawable.
         */
        public static final int hwbutton_emphasize_audiokit_drawable = 2131231429;

        /**
         * ID hwbutton_emphasize_emui.
         */
        public static final int hwbutton_emphasize_emui = 2131231430;

        /**
         * ID hwbutton_emphasize_emui_dark.
         */
        public static final int hwbutton_emphasize_emui_dark = 2131231431;

        /**
         * ID hwbutton_emphasize_emui_disable_drawable.
         */
        public static final int hwbutton_emphasize_emui_disable_drawable = 2131231432;

        /**
         * ID hwbutton_emphasize_emui_disable_drawable_dark.
         */
        public static final int hwbutton_emphasize_emui_disable_drawable_dark = 2131231433;

        /**
         * ID hwbutton_emphasize_emui_disable_drawable_translucent.
         */
        public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 2131231434;

        /**
         * ID hwbutton_emphasize_emui_drawable.
         */
        public static final int hwbutton_emphasize_emui_drawable = 2131231435;

        /**
         * ID hwbutton_emphasize_emui_drawable_dark.
         */
        public static final int hwbutton_emphasize_emui_drawable_dark = 2131231436;

        /**
         * ID hwbutton_emphasize_emui_drawable_translucent.
         */
        public static final int hwbutton_emphasize_emui_drawable_translucent = 2131231437;

        /**
         * ID hwbutton_emphasize_emui_pressed_layer.
         */
        public static final int hwbutton_emphasize_emui_pressed_layer = 2131231438;

        /**
         * ID hwbutton_emphasize_emui_pressed_layer_dark.
         */
        public static final int hwbutton_emphasize_emui_pressed_layer_dark = 2131231439;

        /**
         * ID hwbutton_emphasize_emui_pressed_layer_translucent.
         */
        public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 2131231440;

        /**
         * ID hwbutton_emphasize_emui_translucent.
         */
        public static final int hwbutton_emphasize_emui_translucent = 2131231441;

        /**
         * ID hwbutton_emphasize_small_emui.
         */
        public static final int hwbutton_emphasize_small_emui = 2131231442;

        /**
         * ID hwbutton_emphasize_small_emui_dark.
         */
        public static final int hwbutton_emphasize_small_emui_dark = 2131231443;

        /**
         * ID hwbutton_emphasize_small_emui_disable_drawable.
         */
        public static final int hwbutton_emphasize_small_emui_disable_drawable = 2131231444;

        /**
         * ID hwbutton_emphasize_small_emui_disable_drawable_dark.
         */
        public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 2131231445;

        /**
         * ID hwbutton_emphasize_small_emui_disable_drawable_translucent.
         */
        public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 2131231446;

        /**
         * ID hwbutton_emphasize_small_emui_drawable.
         */
        public static final int hwbutton_emphasize_small_emui_drawable = 2131231447;

        /**
         * ID hwbutton_emphasize_small_emui_drawable_dark.
         */
        public static final int hwbutton_emphasize_small_emui_drawable_dark = 2131231448;

        /**
         * ID hwbutton_emphasize_small_emui_drawable_translucent.
         */
        public static final int hwbutton_emphasize_small_emui_drawable_translucent = 2131231449;

        /**
         * ID hwbutton_emphasize_small_emui_pressed_layer.
         */
        public static final int hwbutton_emphasize_small_emui_pressed_layer = 2131231450;

        /**
         * ID hwbutton_emphasize_small_emui_pressed_layer_dark.
         */
        public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 2131231451;

        /**
         * ID hwbutton_emphasize_small_emui_pressed_layer_translucent.
         */
        public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 2131231452;

        /**
         * ID hwbutton_emphasize_small_emui_translucent.
         */
        public static final int hwbutton_emphasize_small_emui_translucent = 2131231453;

        /**
         * ID hwbutton_focused_outer_stroke.
         */
        public static final int hwbutton_focused_outer_stroke = 2131231454;

        /**
         * ID hwbutton_focused_outer_stroke_dark.
         */
        public static final int hwbutton_focused_outer_stroke_dark = 2131231455;

        /**
         * ID hwbutton_focused_outer_stroke_dark_small.
         */
        public static final int hwbutton_focused_outer_stroke_dark_small = 2131231456;

        /**
         * ID hwbutton_focused_outer_stroke_small.
         */
        public static final int hwbutton_focused_outer_stroke_small = 2131231457;

        /**
         * ID hwbutton_focused_outer_stroke_translucent.
         */
        public static final int hwbutton_focused_outer_stroke_translucent = 2131231458;

        /**
         * ID hwbutton_focused_outer_stroke_translucent_small.
         */
        public static final int hwbutton_focused_outer_stroke_translucent_small = 2131231459;

        /**
         * ID hwbutton_selector_borderless_emui.
         */
        public static final int hwbutton_selector_borderless_emui = 2131231460;

        /**
         * ID hwbutton_selector_borderless_emui_dark.
         */
        public static final int hwbutton_selector_borderless_emui_dark = 2131231461;

        /**
         * ID hwbutton_selector_borderless_emui_small.
         */
        public static final int hwbutton_selector_borderless_emui_small = 2131231462;

        /**
         * ID hwbutton_selector_borderless_emui_small_dark.
         */
        public static final int hwbutton_selector_borderless_emui_small_dark = 2131231463;

        /**
         * ID hwbutton_selector_borderless_emui_small_translucent.
         */
        public static final int hwbutton_selector_borderless_emui_small_translucent = 2131231464;

        /**
         * ID hwbutton_selector_borderless_emui_translucent.
         */
        public static final int hwbutton_selector_borderless_emui_translucent = 2131231465;

        /**
         * ID hwbutton_shape_bg.
         */
        public static final int hwbutton_shape_bg = 2131231466;

        /**
         * ID hwbutton_shape_press_bg.
         */
        public static final int hwbutton_shape_press_bg = 2131231467;

        /**
         * ID hwcheckbox_focused_bg_large.
         */
        public static final int hwcheckbox_focused_bg_large = 2131231468;

        /**
         * ID hwcheckbox_focused_bg_large_dark.
         */
        public static final int hwcheckbox_focused_bg_large_dark = 2131231469;

        /**
         * ID hwcheckbox_focused_bg_large_translucent.
         */
        public static final int hwcheckbox_focused_bg_large_translucent = 2131231470;

        /**
         * ID hwcheckbox_focused_bg_normal.
         */
        public static final int hwcheckbox_focused_bg_normal = 2131231471;

        /**
         * ID hwcheckbox_focused_bg_normal_dark.
         */
        public static final int hwcheckbox_focused_bg_normal_dark = 2131231472;

        /**
         * ID hwcheckbox_focused_bg_normal_translucent.
         */
        public static final int hwcheckbox_focused_bg_normal_translucent = 2131231473;

        /**
         * ID hwcheckbox_focused_bg_small.
         */
        public static final int hwcheckbox_focused_bg_small = 2131231474;

        /**
         * ID hwcheckbox_focused_bg_small_dark.
         */
        public static final int hwcheckbox_focused_bg_small_dark = 2131231475;

        /**
         * ID hwcheckbox_focused_bg_small_translucent.
         */
        public static final int hwcheckbox_focused_bg_small_translucent = 2131231476;

        /**
         * ID hwcheckbox_hovered_bg_large.
         */
        public static final int hwcheckbox_hovered_bg_large = 2131231477;

        /**
         * ID hwcheckbox_hovered_bg_large_dark.
         */
        public static final int hwcheckbox_hovered_bg_large_dark = 2131231478;

        /**
         * ID hwcheckbox_hovered_bg_large_translucent.
         */
        public static final int hwcheckbox_hovered_bg_large_translucent = 2131231479;

        /**
         * ID hwcheckbox_hovered_bg_normal.
         */
        public static final int hwcheckbox_hovered_bg_normal = 2131231480;

        /**
         * ID hwcheckbox_hovered_bg_normal_dark.
         */
        public static final int hwcheckbox_hovered_bg_normal_dark = 2131231481;

        /**
         * ID hwcheckbox_hovered_bg_normal_translucent.
         */
        public static final int hwcheckbox_hovered_bg_normal_translucent = 2131231482;

        /**
         * ID hwcheckbox_hovered_bg_small.
         */
        public static final int hwcheckbox_hovered_bg_small = 2131231483;

        /**
         * ID hwcheckbox_hovered_bg_small_dark.
         */
        public static final int hwcheckbox_hovered_bg_small_dark = 2131231484;

        /**
         * ID hwcheckbox_hovered_bg_small_translucent.
         */
        public static final int hwcheckbox_hovered_bg_small_translucent = 2131231485;

        /**
         * ID hwcheckbox_off2on_large.
         */
        public static final int hwcheckbox_off2on_large = 2131231486;

        /**
         * ID hwcheckbox_off2on_large_dark.
         */
        public static final int hwcheckbox_off2on_large_dark = 2131231487;

        /**
         * ID hwcheckbox_off2on_large_translucent.
         */
        public static final int hwcheckbox_off2on_large_translucent = 2131231488;

        /**
         * ID hwcheckbox_off2on_normal.
         */
        public static final int hwcheckbox_off2on_normal = 2131231489;

        /**
         * ID hwcheckbox_off2on_normal_dark.
         */
        public static final int hwcheckbox_off2on_normal_dark = 2131231490;

        /**
         * ID hwcheckbox_off2on_normal_translucent.
         */
        public static final int hwcheckbox_off2on_normal_translucent = 2131231491;

        /**
         * ID hwcheckbox_off2on_small.
         */
        public static final int hwcheckbox_off2on_small = 2131231492;

        /**
         * ID hwcheckbox_off2on_small_dark.
         */
        public static final int hwcheckbox_off2on_small_dark = 2131231493;

        /**
         * ID hwcheckbox_off2on_small_translucent.
         */
        public static final int hwcheckbox_off2on_small_translucent = 2131231494;

        /**
         * ID hwcheckbox_off_11.
         */
        public static final int hwcheckbox_off_11 = 2131231495;

        /**
         * ID hwcheckbox_off_dark_large.
         */
        public static final int hwcheckbox_off_dark_large = 2131231496;

        /**
         * ID hwcheckbox_off_dark_normal.
         */
        public static final int hwcheckbox_off_dark_normal = 2131231497;

        /**
         * ID hwcheckbox_off_dark_small.
         */
        public static final int hwcheckbox_off_dark_small = 2131231498;

        /**
         * ID hwcheckbox_off_disable_11.
         */
        public static final int hwcheckbox_off_disable_11 = 2131231499;

        /**
         * ID hwcheckbox_off_disable_dark_large.
         */
        public static final int hwcheckbox_off_disable_dark_large = 2131231500;

        /**
         * ID hwcheckbox_off_disable_dark_normal.
         */
        public static final int hwcheckbox_off_disable_dark_normal = 2131231501;

        /**
         * ID hwcheckbox_off_disable_dark_small.
         */
        public static final int hwcheckbox_off_disable_dark_small = 2131231502;

        /**
         * ID hwcheckbox_off_disable_large.
         */
        public static final int hwcheckbox_off_disable_large = 2131231503;

        /**
         * ID hwcheckbox_off_disable_large_translucent.
         */
        public static final int hwcheckbox_off_disable_large_translucent = 2131231504;

        /**
         * ID hwcheckbox_off_disable_normal.
         */
        public static final int hwcheckbox_off_disable_normal = 2131231505;

        /**
         * ID hwcheckbox_off_disable_normal_translucent.
         */
        public static final int hwcheckbox_off_disable_normal_translucent = 2131231506;

        /**
         * ID hwcheckbox_off_disable_small.
         */
        public static final int hwcheckbox_off_disable_small = 2131231507;

        /**
         * ID hwcheckbox_off_disable_small_translucent.
         */
        public static final int hwcheckbox_off_disable_small_translucent = 2131231508;

        /**
         * ID hwcheckbox_off_disabled_focused_large.
         */
        public static final int hwcheckbox_off_disabled_focused_large = 2131231509;

        /**
         * ID hwcheckbox_off_disabled_focused_large_dark.
         */
        public static final int hwcheckbox_off_disabled_focused_large_dark = 2131231510;

        /**
         * ID hwcheckbox_off_disabled_focused_large_translucent.
         */
        public static final int hwcheckbox_off_disabled_focused_large_translucent = 2131231511;

        /**
         * ID hwcheckbox_off_disabled_focused_normal.
         */
        public static final int hwcheckbox_off_disabled_focused_normal = 2131231512;

        /**
         * ID hwcheckbox_off_disabled_focused_normal_dark.
         */
        public static final int hwcheckbox_off_disabled_focused_normal_dark = 2131231513;

        /**
         * ID hwcheckbox_off_disabled_focused_normal_translucent.
         */
        public static final int hwcheckbox_off_disabled_focused_normal_translucent = 2131231514;

        /**
         * ID hwcheckbox_off_disabled_focused_small.
         */
        public static final int hwcheckbox_off_disabled_focused_small = 2131231515;

        /**
         * ID hwcheckbox_off_disabled_focused_small_dark.
         */
        public static final int hwcheckbox_off_disabled_focused_small_dark = 2131231516;

        /**
         * ID hwcheckbox_off_disabled_focused_small_translucent.
         */
        public static final int hwcheckbox_off_disabled_focused_small_translucent = 2131231517;

        /**
         * ID hwcheckbox_off_focused_large.
         */
        public static final int hwcheckbox_off_focused_large = 2131231518;

        /**
         * ID hwcheckbox_off_focused_large_dark.
         */
        public static final int hwcheckbox_off_focused_large_dark = 2131231519;

        /**
         * ID hwcheckbox_off_focused_large_translucent.
         */
        public static final int hwcheckbox_off_focused_large_translucent = 2131231520;

        /**
         * ID hwcheckbox_off_focused_normal.
         */
        public static final int hwcheckbox_off_focused_normal = 2131231521;

        /**
         * ID hwcheckbox_off_focused_normal_dark.
         */
        public static final int hwcheckbox_off_focused_normal_dark = 2131231522;

        /**
         * ID hwcheckbox_off_focused_normal_translucent.
         */
        public static final int hwcheckbox_off_focused_normal_translucent = 2131231523;

        /**
         * ID hwcheckbox_off_focused_small.
         */
        public static final int hwcheckbox_off_focused_small = 2131231524;

        /**
         * ID hwcheckbox_off_focused_small_dark.
         */
        public static final int hwcheckbox_off_focused_small_dark = 2131231525;

        /**
         * ID hwcheckbox_off_focused_small_translucent.
         */
        public static final int hwcheckbox_off_focused_small_translucent = 2131231526;

        /**
         * ID hwcheckbox_off_hover_large.
         */
        public static final int hwcheckbox_off_hover_large = 2131231527;

        /**
         * ID hwcheckbox_off_hover_large_dark.
         */
        public static final int hwcheckbox_off_hover_large_dark = 2131231528;

        /**
         * ID hwcheckbox_off_hover_large_translucent.
         */
        public static final int hwcheckbox_off_hover_large_translucent = 2131231529;

        /**
         * ID hwcheckbox_off_hover_normal.
         */
        public static final int hwcheckbox_off_hover_normal = 2131231530;

        /**
         * ID hwcheckbox_off_hover_normal_dark.
         */
        public static final int hwcheckbox_off_hover_normal_dark = 2131231531;

        /**
         * ID hwcheckbox_off_hover_normal_translucent.
         */
        public static final int hwcheckbox_off_hover_normal_translucent = 2131231532;

        /**
         * ID hwcheckbox_off_hover_small.
         */
        public static final int hwcheckbox_off_hover_small = 2131231533;

        /**
         * ID hwcheckbox_off_hover_small_dark.
         */
        public static final int hwcheckbox_off_hover_small_dark = 2131231534;

        /**
         * ID hwcheckbox_off_hover_small_translucent.
         */
        public static final int hwcheckbox_off_hover_small_translucent = 2131231535;

        /**
         * ID hwcheckbox_off_large.
         */
        public static final int hwcheckbox_off_large = 2131231536;

        /**
         * ID hwcheckbox_off_large_translucent.
         */
        public static final int hwcheckbox_off_large_translucent = 2131231537;

        /**
         * ID hwcheckbox_off_normal.
         */
        public static final int hwcheckbox_off_normal = 2131231538;

        /**
         * ID hwcheckbox_off_normal_translucent.
         */
        public static final int hwcheckbox_off_normal_translucent = 2131231539;

        /**
         * ID hwcheckbox_off_small.
         */
        public static final int hwcheckbox_off_small = 2131231540;

        /**
         * ID hwcheckbox_off_small_translucent.
         */
        public static final int hwcheckbox_off_small_translucent = 2131231541;

        /**
         * ID hwcheckbox_on2off_large.
         */
        public static final int hwcheckbox_on2off_large = 2131231542;

        /**
         * ID hwcheckbox_on2off_large_dark.
         */
        public static final int hwcheckbox_on2off_large_dark = 2131231543;

        /**
         * ID hwcheckbox_on2off_large_translucent.
         */
        public static final int hwcheckbox_on2off_large_translucent = 2131231544;

        /**
         * ID hwcheckbox_on2off_normal.
         */
        public static final int hwcheckbox_on2off_normal = 2131231545;

        /**
         * ID hwcheckbox_on2off_normal_dark.
         */
        public static final int hwcheckbox_on2off_normal_dark = 2131231546;

        /**
         * ID hwcheckbox_on2off_normal_translucent.
         */
        public static final int hwcheckbox_on2off_normal_translucent = 2131231547;

        /**
         * ID hwcheckbox_on2off_small.
         */
        public static final int hwcheckbox_on2off_small = 2131231548;

        /**
         * ID hwcheckbox_on2off_small_dark.
         */
        public static final int hwcheckbox_on2off_small_dark = 2131231549;

        /**
         * ID hwcheckbox_on2off_small_translucent.
         */
        public static final int hwcheckbox_on2off_small_translucent = 2131231550;

        /**
         * ID hwcheckbox_on_11.
         */
        public static final int hwcheckbox_on_11 = 2131231551;

        /**
         * ID hwcheckbox_on_dark_large.
         */
        public static final int hwcheckbox_on_dark_large = 2131231552;

        /**
         * ID hwcheckbox_on_dark_normal.
         */
        public static final int hwcheckbox_on_dark_normal = 2131231553;

        /**
         * ID hwcheckbox_on_dark_small.
         */
        public static final int hwcheckbox_on_dark_small = 2131231554;

        /**
         * ID hwcheckbox_on_disable_11.
         */
        public static final int hwcheckbox_on_disable_11 = 2131231555;

        /**
         * ID hwcheckbox_on_disable_dark_large.
         */
        public static final int hwcheckbox_on_disable_dark_large = 2131231556;

        /**
         * ID hwcheckbox_on_disable_dark_normal.
         */
        public static final int hwcheckbox_on_disable_dark_normal = 2131231557;

        /**
         * ID hwcheckbox_on_disable_dark_small.
         */
        public static final int hwcheckbox_on_disable_dark_small = 2131231558;

        /**
         * ID hwcheckbox_on_disable_large.
         */
        public static final int hwcheckbox_on_disable_large = 2131231559;

        /**
         * ID hwcheckbox_on_disable_large_translucent.
         */
        public static final int hwcheckbox_on_disable_large_translucent = 2131231560;

        /**
         * ID hwcheckbox_on_disable_normal.
         */
        public static final int hwcheckbox_on_disable_normal = 2131231561;

        /**
         * ID hwcheckbox_on_disable_normal_translucent.
         */
        public static final int hwcheckbox_on_disable_normal_translucent = 2131231562;

        /**
         * ID hwcheckbox_on_disable_small.
         */
        public static final int hwcheckbox_on_disable_small = 2131231563;

        /**
         * ID hwcheckbox_on_disable_small_translucent.
         */
        public static final int hwcheckbox_on_disable_small_translucent = 2131231564;

        /**
         * ID hwcheckbox_on_disabled_focused_large.
         */
        public static final int hwcheckbox_on_disabled_focused_large = 2131231565;

        /**
         * ID hwcheckbox_on_disabled_focused_large_dark.
         */
        public static final int hwcheckbox_on_disabled_focused_large_dark = 2131231566;

        /**
         * ID hwcheckbox_on_disabled_focused_large_translucent.
         */
        public static final int hwcheckbox_on_disabled_focused_large_translucent = 2131231567;

        /**
         * ID hwcheckbox_on_disabled_focused_normal.
         */
        public static final int hwcheckbox_on_disabled_focused_normal = 2131231568;

        /**
         * ID hwcheckbox_on_disabled_focused_normal_dark.
         */
        public static final int hwcheckbox_on_disabled_focused_normal_dark = 2131231569;

        /**
         * ID hwcheckbox_on_disabled_focused_normal_translucent.
         */
        public static final int hwcheckbox_on_disabled_focused_normal_translucent = 2131231570;

        /**
         * ID hwcheckbox_on_disabled_focused_small.
         */
        public static final int hwcheckbox_on_disabled_focused_small = 2131231571;

        /**
         * ID hwcheckbox_on_disabled_focused_small_dark.
         */
        public static final int hwcheckbox_on_disabled_focused_small_dark = 2131231572;

        /**
         * ID hwcheckbox_on_disabled_focused_small_translucent.
         */
        public static final int hwcheckbox_on_disabled_focused_small_translucent = 2131231573;

        /**
         * ID hwcheckbox_on_focused_large.
         */
        public static final int hwcheckbox_on_focused_large = 2131231574;

        /**
         * ID hwcheckbox_on_focused_large_dark.
         */
        public static final int hwcheckbox_on_focused_large_dark = 2131231575;

        /**
         * ID hwcheckbox_on_focused_large_translucent.
         */
        public static final int hwcheckbox_on_focused_large_translucent = 2131231576;

        /**
         * ID hwcheckbox_on_focused_normal.
         */
        public static final int hwcheckbox_on_focused_normal = 2131231577;

        /**
         * ID hwcheckbox_on_focused_normal_dark.
         */
        public static final int hwcheckbox_on_focused_normal_dark = 2131231578;

        /**
         * ID hwcheckbox_on_focused_normal_translucent.
         */
        public static final int hwcheckbox_on_focused_normal_translucent = 2131231579;

        /**
         * ID hwcheckbox_on_focused_small.
         */
        public static final int hwcheckbox_on_focused_small = 2131231580;

        /**
         * ID hwcheckbox_on_focused_small_dark.
         */
        public static final int hwcheckbox_on_focused_small_dark = 2131231581;

        /**
         * ID hwcheckbox_on_focused_small_translucent.
         */
        public static final int hwcheckbox_on_focused_small_translucent = 2131231582;

        /**
         * ID hwcheckbox_on_hover_large.
         */
        public static final int hwcheckbox_on_hover_large = 2131231583;

        /**
         * ID hwcheckbox_on_hover_large_dark.
         */
        public static final int hwcheckbox_on_hover_large_dark = 2131231584;

        /**
         * ID hwcheckbox_on_hover_large_translucent.
         */
        public static final int hwcheckbox_on_hover_large_translucent = 2131231585;

        /**
         * ID hwcheckbox_on_hover_normal.
         */
        public static final int hwcheckbox_on_hover_normal = 2131231586;

        /**
         * ID hwcheckbox_on_hover_normal_dark.
         */
        public static final int hwcheckbox_on_hover_normal_dark = 2131231587;

        /**
         * ID hwcheckbox_on_hover_normal_translucent.
         */
        public static final int hwcheckbox_on_hover_normal_translucent = 2131231588;

        /**
         * ID hwcheckbox_on_hover_small.
         */
        public static final int hwcheckbox_on_hover_small = 2131231589;

        /**
         * ID hwcheckbox_on_hover_small_dark.
         */
        public static final int hwcheckbox_on_hover_small_dark = 2131231590;

        /**
         * ID hwcheckbox_on_hover_small_translucent.
         */
        public static final int hwcheckbox_on_hover_small_translucent = 2131231591;

        /**
         * ID hwcheckbox_on_large.
         */
        public static final int hwcheckbox_on_large = 2131231592;

        /**
         * ID hwcheckbox_on_large_translucent.
         */
        public static final int hwcheckbox_on_large_translucent = 2131231593;

        /**
         * ID hwcheckbox_on_normal.
         */
        public static final int hwcheckbox_on_normal = 2131231594;

        /**
         * ID hwcheckbox_on_normal_translucent.
         */
        public static final int hwcheckbox_on_normal_translucent = 2131231595;

        /**
         * ID hwcheckbox_on_small.
         */
        public static final int hwcheckbox_on_small = 2131231596;

        /**
         * ID hwcheckbox_on_small_translucent.
         */
        public static final int hwcheckbox_on_small_translucent = 2131231597;

        /**
         * ID hwcheckbox_selector_emui_11.
         */
        public static final int hwcheckbox_selector_emui_11 = 2131231598;

        /**
         * ID hwcheckbox_selector_emui_large.
         */
        public static final int hwcheckbox_selector_emui_large = 2131231599;

        /**
         * ID hwcheckbox_selector_emui_large_dark.
         */
        public static final int hwcheckbox_selector_emui_large_dark = 2131231600;

        /**
         * ID hwcheckbox_selector_emui_large_dark_v21.
         */
        public static final int hwcheckbox_selector_emui_large_dark_v21 = 2131231601;

        /**
         * ID hwcheckbox_selector_emui_large_translucent.
         */
        public static final int hwcheckbox_selector_emui_large_translucent = 2131231602;

        /**
         * ID hwcheckbox_selector_emui_large_translucent_v21.
         */
        public static final int hwcheckbox_selector_emui_large_translucent_v21 = 2131231603;

        /**
         * ID hwcheckbox_selector_emui_large_v21.
         */
        public static final int hwcheckbox_selector_emui_large_v21 = 2131231604;

        /**
         * ID hwcheckbox_selector_emui_normal.
         */
        public static final int hwcheckbox_selector_emui_normal = 2131231605;

        /**
         * ID hwcheckbox_selector_emui_normal_dark.
         */
        public static final int hwcheckbox_selector_emui_normal_dark = 2131231606;

        /**
         * ID hwcheckbox_selector_emui_normal_dark_v21.
         */
        public static final int hwcheckbox_selector_emui_normal_dark_v21 = 2131231607;

        /**
         * ID hwcheckbox_selector_emui_normal_translucent.
         */
        public static final int hwcheckbox_selector_emui_normal_translucent = 2131231608;

        /**
         * ID hwcheckbox_selector_emui_normal_translucent_v21.
         */
        public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 2131231609;

        /**
         * ID hwcheckbox_selector_emui_normal_v21.
         */
        public static final int hwcheckbox_selector_emui_normal_v21 = 2131231610;

        /**
         * ID hwcheckbox_selector_emui_small.
         */
        public static final int hwcheckbox_selector_emui_small = 2131231611;

        /**
         * ID hwcheckbox_selector_emui_small_dark.
         */
        public static final int hwcheckbox_selector_emui_small_dark = 2131231612;

        /**
         * ID hwcheckbox_selector_emui_small_dark_v21.
         */
        public static final int hwcheckbox_selector_emui_small_dark_v21 = 2131231613;

        /**
         * ID hwcheckbox_selector_emui_small_translucent.
         */
        public static final int hwcheckbox_selector_emui_small_translucent = 2131231614;

        /**
         * ID hwcheckbox_selector_emui_small_translucent_v21.
         */
        public static final int hwcheckbox_selector_emui_small_translucent_v21 = 2131231615;

        /**
         * ID hwcheckbox_selector_emui_small_v21.
         */
        public static final int hwcheckbox_selector_emui_small_v21 = 2131231616;

        /**
         * ID hwcheckbox_selector_ink.
         */
        public static final int hwcheckbox_selector_ink = 2131231617;

        /**
         * ID hwcheckbox_selector_normal_audio.
         */
        public static final int hwcheckbox_selector_normal_audio = 2131231618;

        /**
         * ID hwcheckbox_vector_off_disable_ink.
         */
        public static final int hwcheckbox_vector_off_disable_ink = 2131231619;

        /**
         * ID hwcheckbox_vector_off_disable_large.
         */
        public static final int hwcheckbox_vector_off_disable_large = 2131231620;

        /**
         * ID hwcheckbox_vector_off_disable_large_dark.
         */
        public static final int hwcheckbox_vector_off_disable_large_dark = 2131231621;

        /**
         * ID hwcheckbox_vector_off_disable_large_translucent.
         */
        public static final int hwcheckbox_vector_off_disable_large_translucent = 2131231622;

        /**
         * ID hwcheckbox_vector_off_disable_normal.
         */
        public static final int hwcheckbox_vector_off_disable_normal = 2131231623;

        /**
         * ID hwcheckbox_vector_off_disable_normal_dark.
         */
        public static final int hwcheckbox_vector_off_disable_normal_dark = 2131231624;

        /**
         * ID hwcheckbox_vector_off_disable_normal_translucent.
         */
        public static final int hwcheckbox_vector_off_disable_normal_translucent = 2131231625;

        /**
         * ID hwcheckbox_vector_off_disable_small.
         */
        public static final int hwcheckbox_vector_off_disable_small = 2131231626;

        /**
         * ID hwcheckbox_vector_off_disable_small_dark.
         */
        public static final int hwcheckbox_vector_off_disable_small_dark = 2131231627;

        /**
         * ID hwcheckbox_vector_off_disable_small_translucent.
         */
        public static final int hwcheckbox_vector_off_disable_small_translucent = 2131231628;

        /**
         * ID hwcheckbox_vector_off_ink.
         */
        public static final int hwcheckbox_vector_off_ink = 2131231629;

        /**
         * ID hwcheckbox_vector_off_large.
         */
        public static final int hwcheckbox_vector_off_large = 2131231630;

        /**
         * ID hwcheckbox_vector_off_large_dark.
         */
        public static final int hwcheckbox_vector_off_large_dark = 2131231631;

        /**
         * ID hwcheckbox_vector_off_large_translucent.
         */
        public static final int hwcheckbox_vector_off_large_translucent = 2131231632;

        /**
         * ID hwcheckbox_vector_off_normal.
         */
        public static final int hwcheckbox_vector_off_normal = 2131231633;

        /**
         * ID hwcheckbox_vector_off_normal_dark.
         */
        public static final int hwcheckbox_vector_off_normal_dark = 2131231634;

        /**
         * ID hwcheckbox_vector_off_normal_translucent.
         */
        public static final int hwcheckbox_vector_off_normal_translucent = 2131231635;

        /**
         * ID hwcheckbox_vector_off_small.
         */
        public static final int hwcheckbox_vector_off_small = 2131231636;

        /**
         * ID hwcheckbox_vector_off_small_dark.
         */
        public static final int hwcheckbox_vector_off_small_dark = 2131231637;

        /**
         * ID hwcheckbox_vector_off_small_translucent.
         */
        public static final int hwcheckbox_vector_off_small_translucent = 2131231638;

        /**
         * ID hwcheckbox_vector_on_disable_ink.
         */
        public static final int hwcheckbox_vector_on_disable_ink = 2131231639;

        /**
         * ID hwcheckbox_vector_on_disable_large.
         */
        public static final int hwcheckbox_vector_on_disable_large = 2131231640;

        /**
         * ID hwcheckbox_vector_on_disable_large_dark.
         */
        public static final int hwcheckbox_vector_on_disable_large_dark = 2131231641;

        /**
         * ID hwcheckbox_vector_on_disable_large_translucent.
         */
        public static final int hwcheckbox_vector_on_disable_large_translucent = 2131231642;

        /**
         * ID hwcheckbox_vector_on_disable_normal.
         */
        public static final int hwcheckbox_vector_on_disable_normal = 2131231643;

        /**
         * ID hwcheckbox_vector_on_disable_normal_audio.
         */
        public static final int hwcheckbox_vector_on_disable_normal_audio = 2131231644;

        /**
         * ID hwcheckbox_vector_on_disable_normal_dark.
         */
        public static final int hwcheckbox_vector_on_disable_normal_dark = 2131231645;

        /**
         * ID hwcheckbox_vector_on_disable_normal_translucent.
         */
        public static final int hwcheckbox_vector_on_disable_normal_translucent = 2131231646;

        /**
         * ID hwcheckbox_vector_on_disable_small.
         */
        public static final int hwcheckbox_vector_on_disable_small = 2131231647;

        /**
         * ID hwcheckbox_vector_on_disable_small_dark.
         */
        public static final int hwcheckbox_vector_on_disable_small_dark = 2131231648;

        /**
         * ID hwcheckbox_vector_on_disable_small_translucent.
         */
        public static final int hwcheckbox_vector_on_disable_small_translucent = 2131231649;

        /**
         * ID hwcheckbox_vector_on_ink.
         */
        public static final int hwcheckbox_vector_on_ink = 2131231650;

        /**
         * ID hwcheckbox_vector_on_large.
         */
        public static final int hwcheckbox_vector_on_large = 2131231651;

        /**
         * ID hwcheckbox_vector_on_large_dark.
         */
        public static final int hwcheckbox_vector_on_large_dark = 2131231652;

        /**
         * ID hwcheckbox_vector_on_large_translucent.
         */
        public static final int hwcheckbox_vector_on_large_translucent = 2131231653;

        /**
         * ID hwcheckbox_vector_on_normal.
         */
        public static final int hwcheckbox_vector_on_normal = 2131231654;

        /**
         * ID hwcheckbox_vector_on_normal_audio.
         */
        public static final int hwcheckbox_vector_on_normal_audio = 2131231655;

        /**
         * ID hwcheckbox_vector_on_normal_dark.
         */
        public static final int hwcheckbox_vector_on_normal_dark = 2131231656;

        /**
         * ID hwcheckbox_vector_on_normal_translucent.
         */
        public static final int hwcheckbox_vector_on_normal_translucent = 2131231657;

        /**
         * ID hwcheckbox_vector_on_small.
         */
        public static final int hwcheckbox_vector_on_small = 2131231658;

        /**
         * ID hwcheckbox_vector_on_small_dark.
         */
        public static final int hwcheckbox_vector_on_small_dark = 2131231659;

        /**
         * ID hwcheckbox_vector_on_small_translucent.
         */
        public static final int hwcheckbox_vector_on_small_translucent = 2131231660;

        /**
         * ID hwedittext_bg_error.
         */
        public static final int hwedittext_bg_error = 2131231661;

        /**
         * ID hwedittext_bg_error_dark.
         */
        public static final int hwedittext_bg_error_dark = 2131231662;

        /**
         * ID hwedittext_bg_error_translucent.
         */
        public static final int hwedittext_bg_error_translucent = 2131231663;

        /**
         * ID hwedittext_bg_error_white.
         */
        public static final int hwedittext_bg_error_white = 2131231664;

        /**
         * ID hwedittext_bg_error_white_dark.
         */
        public static final int hwedittext_bg_error_white_dark = 2131231665;

        /**
         * ID hwedittext_bg_error_white_translucent.
         */
        public static final int hwedittext_bg_error_white_translucent = 2131231666;

        /**
         * ID hwedittext_bubble.
         */
        public static final int hwedittext_bubble = 2131231667;

        /**
         * ID hwedittext_bubble_dark.
         */
        public static final int hwedittext_bubble_dark = 2131231668;

        /**
         * ID hwedittext_bubble_error.
         */
        public static final int hwedittext_bubble_error = 2131231669;

        /**
         * ID hwedittext_bubble_error_dark.
         */
        public static final int hwedittext_bubble_error_dark = 2131231670;

        /**
         * ID hwedittext_bubble_error_translucent.
         */
        public static final int hwedittext_bubble_error_translucent = 2131231671;

        /**
         * ID hwedittext_bubble_error_white.
         */
        public static final int hwedittext_bubble_error_white = 2131231672;

        /**
         * ID hwedittext_bubble_error_white_dark.
         */
        public static final int hwedittext_bubble_error_white_dark = 2131231673;

        /**
         * ID hwedittext_bubble_error_white_translucent.
         */
        public static final int hwedittext_bubble_error_white_translucent = 2131231674;

        /**
         * ID hwedittext_bubble_translucent.
         */
        public static final int hwedittext_bubble_translucent = 2131231675;

        /**
         * ID hwedittext_bubble_white.
         */
        public static final int hwedittext_bubble_white = 2131231676;

        /**
         * ID hwedittext_bubble_white_dark.
         */
        public static final int hwedittext_bubble_white_dark = 2131231677;

        /**
         * ID hwedittext_bubble_white_translucent.
         */
        public static final int hwedittext_bubble_white_translucent = 2131231678;

        /**
         * ID hwedittext_cursor.
         */
        public static final int hwedittext_cursor = 2131231679;

        /**
         * ID hwedittext_default_bubble_emui.
         */
        public static final int hwedittext_default_bubble_emui = 2131231680;

        /**
         * ID hwedittext_default_bubble_emui_dark.
         */
        public static final int hwedittext_default_bubble_emui_dark = 2131231681;

        /**
         * ID hwedittext_default_bubble_emui_translucent.
         */
        public static final int hwedittext_default_bubble_emui_translucent = 2131231682;

        /**
         * ID hwedittext_default_bubble_emui_white.
         */
        public static final int hwedittext_default_bubble_emui_white = 2131231683;

        /**
         * ID hwedittext_default_bubble_emui_white_dark.
         */
        public static final int hwedittext_default_bubble_emui_white_dark = 2131231684;

        /**
         * ID hwedittext_default_bubble_emui_white_translucent.
         */
        public static final int hwedittext_default_bubble_emui_white_translucent = 2131231685;

        /**
         * ID hwedittext_default_bubble_focus_emui.
         */
        public static final int hwedittext_default_bubble_focus_emui = 2131231686;

        /**
         * ID hwedittext_default_bubble_focus_emui_dark.
         */
        public static final int hwedittext_default_bubble_focus_emui_dark = 2131231687;

        /**
         * ID hwedittext_default_bubble_focus_emui_translucent.
         */
        public static final int hwedittext_default_bubble_focus_emui_translucent = 2131231688;

        /**
         * ID hwedittext_default_bubble_hovered_or_pressed_emui.
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 2131231689;

        /**
         * ID hwedittext_default_bubble_hovered_or_pressed_emui_dark.
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 2131231690;

        /**
         * ID hwedittext_default_bubble_hovered_or_pressed_emui_translucent.
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 2131231691;

        /**
         * ID hwedittext_default_bubble_hovered_or_pressed_white_emui.
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 2131231692;

        /**
         * ID hwedittext_default_bubble_hovered_or_pressed_white_emui_dark.
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 2131231693;

        /**
         * ID hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent.
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 2131231694;

        /**
         * ID hwedittext_default_bubble_hovered_or_pressed_white_error_emui.
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 2131231695;

        /**
         * ID hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark.
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 2131231696;

        /**
         * ID hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent.
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 2131231697;

        /**
         * ID hwedittext_default_bubble_press_emui.
         */
        public static final int hwedittext_default_bubble_press_emui = 2131231698;

        /**
         * ID hwedittext_default_bubble_press_emui_dark.
         */
        public static final int hwedittext_default_bubble_press_emui_dark = 2131231699;

        /**
         * ID hwedittext_default_bubble_press_emui_translucent.
         */
        public static final int hwedittext_default_bubble_press_emui_translucent = 2131231700;

        /**
         * ID hwedittext_default_bubble_press_white_error_emui.
         */
        public static final int hwedittext_default_bubble_press_white_error_emui = 2131231701;

        /**
         * ID hwedittext_default_bubble_press_white_error_emui_dark.
         */
        public static final int hwedittext_default_bubble_press_white_error_emui_dark = 2131231702;

        /**
         * ID hwedittext_default_bubble_press_white_error_emui_translucent.
         */
        public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 2131231703;

        /**
         * ID hwedittext_default_linear_actived_bottom_line_emui.
         */
        public static final int hwedittext_default_linear_actived_bottom_line_emui = 2131231704;

        /**
         * ID hwedittext_default_linear_actived_bottom_line_emui_dark.
         */
        public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 2131231705;

        /**
         * ID hwedittext_default_linear_actived_bottom_line_emui_translucent.
         */
        public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 2131231706;

        /**
         * ID hwedittext_default_linear_actived_emui.
         */
        public static final int hwedittext_default_linear_actived_emui = 2131231707;

        /**
         * ID hwedittext_default_linear_actived_emui_dark.
         */
        public static final int hwedittext_default_linear_actived_emui_dark = 2131231708;

        /**
         * ID hwedittext_default_linear_actived_emui_translucent.
         */
        public static final int hwedittext_default_linear_actived_emui_translucent = 2131231709;

        /**
         * ID hwedittext_default_linear_bottom_line_emui.
         */
        public static final int hwedittext_default_linear_bottom_line_emui = 2131231710;

        /**
         * ID hwedittext_default_linear_bottom_line_emui_dark.
         */
        public static final int hwedittext_default_linear_bottom_line_emui_dark = 2131231711;

        /**
         * ID hwedittext_default_linear_bottom_line_emui_translucent.
         */
        public static final int hwedittext_default_linear_bottom_line_emui_translucent = 2131231712;

        /**
         * ID hwedittext_default_linear_emui.
         */
        public static final int hwedittext_default_linear_emui = 2131231713;

        /**
         * ID hwedittext_default_linear_emui_dark.
         */
        public static final int hwedittext_default_linear_emui_dark = 2131231714;

        /**
         * ID hwedittext_default_linear_emui_translucent.
         */
        public static final int hwedittext_default_linear_emui_translucent = 2131231715;

        /**
         * ID hwedittext_default_linear_error_bottom_line_emui.
         */
        public static final int hwedittext_default_linear_error_bottom_line_emui = 2131231716;

        /**
         * ID hwedittext_default_linear_error_bottom_line_emui_dark.
         */
        public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 2131231717;

        /**
         * ID hwedittext_default_linear_error_bottom_line_emui_translucent.
         */
        public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 2131231718;

        /**
         * ID hwedittext_default_linear_error_emui.
         */
        public static final int hwedittext_default_linear_error_emui = 2131231719;

        /**
         * ID hwedittext_default_linear_error_emui_dark.
         */
        public static final int hwedittext_default_linear_error_emui_dark = 2131231720;

        /**
         * ID hwedittext_default_linear_error_emui_translucent.
         */
        public static final int hwedittext_default_linear_error_emui_translucent = 2131231721;

        /**
         * ID hwedittext_default_linear_focus_emui.
         */
        public static final int hwedittext_default_linear_focus_emui = 2131231722;

        /**
         * ID hwedittext_default_linear_focus_emui_dark.
         */
        public static final int hwedittext_default_linear_focus_emui_dark = 2131231723;

        /**
         * ID hwedittext_default_linear_focus_emui_translucent.
         */
        public static final int hwedittext_default_linear_focus_emui_translucent = 2131231724;

        /**
         * ID hwedittext_default_linear_hovered_or_pressed_emui.
         */
        public static final int hwedittext_default_linear_hovered_or_pressed_emui = 2131231725;

        /**
         * ID hwedittext_default_linear_hovered_or_pressed_emui_dark.
         */
        public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 2131231726;

        /**
         * ID hwedittext_default_linear_hovered_or_pressed_emui_translucent.
         */
        public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 2131231727;

        /**
         * ID hwedittext_default_linear_icon_focus_emui.
         */
        public static final int hwedittext_default_linear_icon_focus_emui = 2131231728;

        /**
         * ID hwedittext_default_linear_icon_focus_emui_dark.
         */
        public static final int hwedittext_default_linear_icon_focus_emui_dark = 2131231729;

        /**
         * ID hwedittext_default_linear_icon_focus_emui_translucent.
         */
        public static final int hwedittext_default_linear_icon_focus_emui_translucent = 2131231730;

        /**
         * ID hwedittext_default_linear_icon_hovered_or_pressed_emui.
         */
        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 2131231731;

        /**
         * ID hwedittext_default_linear_icon_hovered_or_pressed_emui_dark.
         */
        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 2131231732;

        /**
         * ID hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent.
         */
        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 2131231733;

        /**
         * ID hwedittext_default_linear_icon_press_emui.
         */
        public static final int hwedittext_default_linear_icon_press_emui = 2131231734;

        /**
         * ID hwedittext_default_linear_icon_press_emui_dark.
         */
        public static final int hwedittext_default_linear_icon_press_emui_dark = 2131231735;

        /**
         * ID hwedittext_default_linear_icon_press_emui_translucent.
         */
        public static final int hwedittext_default_linear_icon_press_emui_translucent = 2131231736;

        /**
         * ID hwedittext_default_linear_press_emui.
         */
        public static final int hwedittext_default_linear_press_emui = 2131231737;

        /**
         * ID hwedittext_default_linear_press_emui_dark.
         */
        public static final int hwedittext_default_linear_press_emui_dark = 2131231738;

        /**
         * ID hwedittext_default_linear_press_emui_translucent.
         */
        public static final int hwedittext_default_linear_press_emui_translucent = 2131231739;

        /**
         * ID hwedittext_ic_visibility_off_password.
         */
        public static final int hwedittext_ic_visibility_off_password = 2131231740;

        /**
         * ID hwedittext_ic_visibility_off_password_dark.
         */
        public static final int hwedittext_ic_visibility_off_password_dark = 2131231741;

        /**
         * ID hwedittext_ic_visibility_off_password_translucent.
         */
        public static final int hwedittext_ic_visibility_off_password_translucent = 2131231742;

        /**
         * ID hwedittext_ic_visibility_password.
         */
        public static final int hwedittext_ic_visibility_password = 2131231743;

        /**
         * ID hwedittext_ic_visibility_password_dark.
         */
        public static final int hwedittext_ic_visibility_password_dark = 2131231744;

        /**
         * ID hwedittext_ic_visibility_password_translucent.
         */
        public static final int hwedittext_ic_visibility_password_translucent = 2131231745;

        /**
         * ID hwedittext_icon_res_hot_bubble.
         */
        public static final int hwedittext_icon_res_hot_bubble = 2131231746;

        /**
         * ID hwedittext_icon_res_hot_bubble_dark.
         */
        public static final int hwedittext_icon_res_hot_bubble_dark = 2131231747;

        /**
         * ID hwedittext_icon_res_hot_bubble_translucent.
         */
        public static final int hwedittext_icon_res_hot_bubble_translucent = 2131231748;

        /**
         * ID hwedittext_icon_res_hot_linear.
         */
        public static final int hwedittext_icon_res_hot_linear = 2131231749;

        /**
         * ID hwedittext_icon_res_hot_linear_dark.
         */
        public static final int hwedittext_icon_res_hot_linear_dark = 2131231750;

        /**
         * ID hwedittext_icon_res_hot_linear_translucent.
         */
        public static final int hwedittext_icon_res_hot_linear_translucent = 2131231751;

        /**
         * ID hwedittext_linear.
         */
        public static final int hwedittext_linear = 2131231752;

        /**
         * ID hwedittext_linear_dark.
         */
        public static final int hwedittext_linear_dark = 2131231753;

        /**
         * ID hwedittext_linear_error.
         */
        public static final int hwedittext_linear_error = 2131231754;

        /**
         * ID hwedittext_linear_error_dark.
         */
        public static final int hwedittext_linear_error_dark = 2131231755;

        /**
         * ID hwedittext_linear_error_translucent.
         */
        public static final int hwedittext_linear_error_translucent = 2131231756;

        /**
         * ID hwedittext_linear_translucent.
         */
        public static final int hwedittext_linear_translucent = 2131231757;

        /**
         * ID hwedittext_space.
         */
        public static final int hwedittext_space = 2131231758;

        /**
         * ID hwedittext_space_dark.
         */
        public static final int hwedittext_space_dark = 2131231759;

        /**
         * ID hwedittext_space_translucent.
         */
        public static final int hwedittext_space_translucent = 2131231760;

        /**
         * ID hwic_device_16641_case.
         */
        public static final int hwic_device_16641_case = 2131231761;

        /**
         * ID hwic_device_16642_case.
         */
        public static final int hwic_device_16642_case = 2131231762;

        /**
         * ID hwic_device_16643_case.
         */
        public static final int hwic_device_16643_case = 2131231763;

        /**
         * ID hwic_device_16643_case_red.
         */
        public static final int hwic_device_16643_case_red = 2131231764;

        /**
         * ID hwic_device_16643_case_yellow.
         */
        public static final int hwic_device_16643_case_yellow = 2131231765;

        /**
         * ID hwic_device_16644_case.
         */
        public static final int hwic_device_16644_case = 2131231766;

        /**
         * ID hwic_device_16646_case.
         */
        public static final int hwic_device_16646_case = 2131231767;

        /**
         * ID hwic_device_16647_case.
         */
        public static final int hwic_device_16647_case = 2131231768;

        /**
         * ID hwic_device_16648_case.
         */
        public static final int hwic_device_16648_case = 2131231769;

        /**
         * ID hwic_device_cooper_box_case.
         */
        public static final int hwic_device_cooper_box_case = 2131231770;

        /**
         * ID hwic_device_cooper_box_case_red.
         */
        public static final int hwic_device_cooper_box_case_red = 2131231771;

        /**
         * ID hwic_device_cooper_box_case_yellow.
         */
        public static final int hwic_device_cooper_box_case_yellow = 2131231772;

        /**
         * ID hwic_device_diva_box_case.
         */
        public static final int hwic_device_diva_box_case = 2131231773;

        /**
         * ID hwic_device_hero_box_case.
         */
        public static final int hwic_device_hero_box_case = 2131231774;

        /**
         * ID hwic_device_hero_box_case_red.
         */
        public static final int hwic_device_hero_box_case_red = 2131231775;

        /**
         * ID hwic_device_hero_box_case_yellow.
         */
        public static final int hwic_device_hero_box_case_yellow = 2131231776;

        /**
         * ID hwic_device_honey_box_case.
         */
        public static final int hwic_device_honey_box_case = 2131231777;

        /**
         * ID hwic_device_honey_box_case_red.
         */
        public static final int hwic_device_honey_box_case_red = 2131231778;

        /**
         * ID hwic_device_honey_box_case_yellow.
         */
        public static final int hwic_device_honey_box_case_yellow = 2131231779;

        /**
         * ID hwic_device_lipstick_box_case.
         */
        public static final int hwic_device_lipstick_box_case = 2131231780;

        /**
         * ID hwic_device_oval_box_case.
         */
        public static final int hwic_device_oval_box_case = 2131231781;

        /**
         * ID hwic_device_puffer_box_case.
         */
        public static final int hwic_device_puffer_box_case = 2131231782;

        /**
         * ID hwic_device_puffer_box_case_red.
         */
        public static final int hwic_device_puffer_box_case_red = 2131231783;

        /**
         * ID hwic_device_puffer_box_case_yellow.
         */
        public static final int hwic_device_puffer_box_case_yellow = 2131231784;

        /**
         * ID hwic_device_rectangular_box_case.
         */
        public static final int hwic_device_rectangular_box_case = 2131231785;

        /**
         * ID hwic_device_round_box_case.
         */
        public static final int hwic_device_round_box_case = 2131231786;

        /**
         * ID hwimagebutton_capsule_default_emui.
         */
        public static final int hwimagebutton_capsule_default_emui = 2131231793;

        /**
         * ID hwimagebutton_capsule_default_emui_dark.
         */
        public static final int hwimagebutton_capsule_default_emui_dark = 2131231794;

        /**
         * ID hwimagebutton_capsule_pressed_layer.
         */
        public static final int hwimagebutton_capsule_pressed_layer = 2131231795;

        /**
         * ID hwimagebutton_capsule_pressed_layer_dark.
         */
        public static final int hwimagebutton_capsule_pressed_layer_dark = 2131231796;

        /**
         * ID hwimagebutton_circle_connected_emui.
         */
        public static final int hwimagebutton_circle_connected_emui = 2131231797;

        /**
         * ID hwimagebutton_circle_connected_emui_dark.
         */
        public static final int hwimagebutton_circle_connected_emui_dark = 2131231798;

        /**
         * ID hwimagebutton_circle_default_emui.
         */
        public static final int hwimagebutton_circle_default_emui = 2131231799;

        /**
         * ID hwimagebutton_circle_default_emui_dark.
         */
        public static final int hwimagebutton_circle_default_emui_dark = 2131231800;

        /**
         * ID hwimagebutton_circle_handup_emui.
         */
        public static final int hwimagebutton_circle_handup_emui = 2131231801;

        /**
         * ID hwimagebutton_circle_handup_emui_dark.
         */
        public static final int hwimagebutton_circle_handup_emui_dark = 2131231802;

        /**
         * ID hwimagebutton_circle_pressed_layer.
         */
        public static final int hwimagebutton_circle_pressed_layer = 2131231803;

        /**
         * ID hwimagebutton_circle_pressed_layer_dark.
         */
        public static final int hwimagebutton_circle_pressed_layer_dark = 2131231804;

        /**
         * ID hwlistpattern_arrow_down.
         */
        public static final int hwlistpattern_arrow_down = 2131231805;

        /**
         * ID hwlistpattern_arrow_down_img.
         */
        public static final int hwlistpattern_arrow_down_img = 2131231806;

        /**
         * ID hwlistpattern_arrow_right.
         */
        public static final int hwlistpattern_arrow_right = 2131231807;

        /**
         * ID hwlistpattern_arrow_right_img.
         */
        public static final int hwlistpattern_arrow_right_img = 2131231808;

        /**
         * ID hwmusic_card_bg.
         */
        public static final int hwmusic_card_bg = 2131231809;

        /**
         * ID hwprogressbar_bg_common_emui.
         */
        public static final int hwprogressbar_bg_common_emui = 2131231810;

        /**
         * ID hwprogressbar_bg_emui.
         */
        public static final int hwprogressbar_bg_emui = 2131231811;

        /**
         * ID hwprogressbar_bg_emui_dark.
         */
        public static final int hwprogressbar_bg_emui_dark = 2131231812;

        /**
         * ID hwprogressbar_bg_emui_translucent.
         */
        public static final int hwprogressbar_bg_emui_translucent = 2131231813;

        /**
         * ID hwprogressbar_horizontal_audiokit.
         */
        public static final int hwprogressbar_horizontal_audiokit = 2131231814;

        /**
         * ID hwprogressbar_horizontal_emui.
         */
        public static final int hwprogressbar_horizontal_emui = 2131231815;

        /**
         * ID hwprogressbar_horizontal_emui_dark.
         */
        public static final int hwprogressbar_horizontal_emui_dark = 2131231816;

        /**
         * ID hwprogressbar_horizontal_emui_translucent.
         */
        public static final int hwprogressbar_horizontal_emui_translucent = 2131231817;

        /**
         * ID hwprogressbar_primary_common_emui.
         */
        public static final int hwprogressbar_primary_common_emui = 2131231818;

        /**
         * ID hwprogressbar_primary_emui.
         */
        public static final int hwprogressbar_primary_emui = 2131231819;

        /**
         * ID hwprogressbar_primary_emui_dark.
         */
        public static final int hwprogressbar_primary_emui_dark = 2131231820;

        /**
         * ID hwprogressbar_primary_emui_translucent.
         */
        public static final int hwprogressbar_primary_emui_translucent = 2131231821;

        /**
         * ID hwprogressbar_secondary_common_emui.
         */
        public static final int hwprogressbar_secondary_common_emui = 2131231822;

        /**
         * ID hwprogressbar_secondary_emui.
         */
        public static final int hwprogressbar_secondary_emui = 2131231823;

        /**
         * ID hwprogressbar_secondary_emui_dark.
         */
        public static final int hwprogressbar_secondary_emui_dark = 2131231824;

        /**
         * ID hwprogressbar_secondary_emui_translucent.
         */
        public static final int hwprogressbar_secondary_emui_translucent = 2131231825;

        /**
         * ID hwprogressbutton_btn_disable_bg.
         */
        public static final int hwprogressbutton_btn_disable_bg = 2131231826;

        /**
         * ID hwprogressbutton_btn_normal_bg.
         */
        public static final int hwprogressbutton_btn_normal_bg = 2131231827;

        /**
         * ID hwprogressbutton_btn_pressed.
         */
        public static final int hwprogressbutton_btn_pressed = 2131231828;

        /**
         * ID hwprogressbutton_item_shape.
         */
        public static final int hwprogressbutton_item_shape = 2131231829;

        /**
         * ID hwprogressbutton_selector_btn_disable_bg_tint.
         */
        public static final int hwprogressbutton_selector_btn_disable_bg_tint = 2131231830;

        /**
         * ID hwprogressbutton_selector_btn_normal_bg_tint.
         */
        public static final int hwprogressbutton_selector_btn_normal_bg_tint = 2131231831;

        /**
         * ID hwprogressbutton_selector_item_bg.
         */
        public static final int hwprogressbutton_selector_item_bg = 2131231832;

        /**
         * ID hwprogressbutton_widget_layer.
         */
        public static final int hwprogressbutton_widget_layer = 2131231833;

        /**
         * ID hwprogressbutton_widget_normal_bg.
         */
        public static final int hwprogressbutton_widget_normal_bg = 2131231834;

        /**
         * ID hwprogressbutton_widget_pressed_bg.
         */
        public static final int hwprogressbutton_widget_pressed_bg = 2131231835;

        /**
         * ID hwprogressbutton_widget_progress.
         */
        public static final int hwprogressbutton_widget_progress = 2131231836;

        /**
         * ID hwprogressbutton_widget_progress_bg.
         */
        public static final int hwprogressbutton_widget_progress_bg = 2131231837;

        /**
         * ID hwprogressbutton_widget_progress_layer.
         */
        public static final int hwprogressbutton_widget_progress_layer = 2131231838;

        /**
         * ID hwprogressbutton_widget_selector.
         */
        public static final int hwprogressbutton_widget_selector = 2131231839;

        /**
         * ID hwradiobutton_checked_bg.
         */
        public static final int hwradiobutton_checked_bg = 2131231840;

        /**
         * ID hwradiobutton_checked_bg_focused.
         */
        public static final int hwradiobutton_checked_bg_focused = 2131231841;

        /**
         * ID hwradiobutton_checked_bg_hover.
         */
        public static final int hwradiobutton_checked_bg_hover = 2131231842;

        /**
         * ID hwradiobutton_checked_dark_bg.
         */
        public static final int hwradiobutton_checked_dark_bg = 2131231843;

        /**
         * ID hwradiobutton_checked_dark_bg_focused.
         */
        public static final int hwradiobutton_checked_dark_bg_focused = 2131231844;

        /**
         * ID hwradiobutton_checked_dark_bg_hover.
         */
        public static final int hwradiobutton_checked_dark_bg_hover = 2131231845;

        /**
         * ID hwradiobutton_checked_disable_bg.
         */
        public static final int hwradiobutton_checked_disable_bg = 2131231846;

        /**
         * ID hwradiobutton_checked_disable_dark_bg.
         */
        public static final int hwradiobutton_checked_disable_dark_bg = 2131231847;

        /**
         * ID hwradiobutton_checked_disable_translucent_bg.
         */
        public static final int hwradiobutton_checked_disable_translucent_bg = 2131231848;

        /**
         * ID hwradiobutton_checked_translucent_bg.
         */
        public static final int hwradiobutton_checked_translucent_bg = 2131231849;

        /**
         * ID hwradiobutton_checked_translucent_bg_focused.
         */
        public static final int hwradiobutton_checked_translucent_bg_focused = 2131231850;

        /**
         * ID hwradiobutton_checked_translucent_bg_hover.
         */
        public static final int hwradiobutton_checked_translucent_bg_hover = 2131231851;

        /**
         * ID hwradiobutton_focused_bg.
         */
        public static final int hwradiobutton_focused_bg = 2131231852;

        /**
         * ID hwradiobutton_focused_bg_dark.
         */
        public static final int hwradiobutton_focused_bg_dark = 2131231853;

        /**
         * ID hwradiobutton_focused_bg_translucent.
         */
        public static final int hwradiobutton_focused_bg_translucent = 2131231854;

        /**
         * ID hwradiobutton_hovered_bg.
         */
        public static final int hwradiobutton_hovered_bg = 2131231855;

        /**
         * ID hwradiobutton_hovered_bg_dark.
         */
        public static final int hwradiobutton_hovered_bg_dark = 2131231856;

        /**
         * ID hwradiobutton_hovered_bg_translucent.
         */
        public static final int hwradiobutton_hovered_bg_translucent = 2131231857;

        /**
         * ID hwradiobutton_off.
         */
        public static final int hwradiobutton_off = 2131231858;

        /**
         * ID hwradiobutton_off2on.
         */
        public static final int hwradiobutton_off2on = 2131231859;

        /**
         * ID hwradiobutton_off2on_dark.
         */
        public static final int hwradiobutton_off2on_dark = 2131231860;

        /**
         * ID hwradiobutton_off2on_translucent.
         */
        public static final int hwradiobutton_off2on_translucent = 2131231861;

        /**
         * ID hwradiobutton_off_11.
         */
        public static final int hwradiobutton_off_11 = 2131231862;

        /**
         * ID hwradiobutton_off_dark.
         */
        public static final int hwradiobutton_off_dark = 2131231863;

        /**
         * ID hwradiobutton_off_disable.
         */
        public static final int hwradiobutton_off_disable = 2131231864;

        /**
         * ID hwradiobutton_off_disable_11.
         */
        public static final int hwradiobutton_off_disable_11 = 2131231865;

        /**
         * ID hwradiobutton_off_disable_dark.
         */
        public static final int hwradiobutton_off_disable_dark = 2131231866;

        /**
         * ID hwradiobutton_off_disable_focused.
         */
        public static final int hwradiobutton_off_disable_focused = 2131231867;

        /**
         * ID hwradiobutton_off_disable_focused_dark.
         */
        public static final int hwradiobutton_off_disable_focused_dark = 2131231868;

        /**
         * ID hwradiobutton_off_disable_focused_translucent.
         */
        public static final int hwradiobutton_off_disable_focused_translucent = 2131231869;

        /**
         * ID hwradiobutton_off_disable_ink.
         */
        public static final int hwradiobutton_off_disable_ink = 2131231870;

        /**
         * ID hwradiobutton_off_disable_translucent.
         */
        public static final int hwradiobutton_off_disable_translucent = 2131231871;

        /**
         * ID hwradiobutton_off_focused.
         */
        public static final int hwradiobutton_off_focused = 2131231872;

        /**
         * ID hwradiobutton_off_focused_dark.
         */
        public static final int hwradiobutton_off_focused_dark = 2131231873;

        /**
         * ID hwradiobutton_off_focused_translucent.
         */
        public static final int hwradiobutton_off_focused_translucent = 2131231874;

        /**
         * ID hwradiobutton_off_hover.
         */
        public static final int hwradiobutton_off_hover = 2131231875;

        /**
         * ID hwradiobutton_off_hover_dark.
         */
        public static final int hwradiobutton_off_hover_dark = 2131231876;

        /**
         * ID hwradiobutton_off_hover_translucent.
         */
        public static final int hwradiobutton_off_hover_translucent = 2131231877;

        /**
         * ID hwradiobutton_off_ink.
         */
        public static final int hwradiobutton_off_ink = 2131231878;

        /**
         * ID hwradiobutton_off_translucent.
         */
        public static final int hwradiobutton_off_translucent = 2131231879;

        /**
         * ID hwradiobutton_on.
         */
        public static final int hwradiobutton_on = 2131231880;

        /**
         * ID hwradiobutton_on2off.
         */
        public static final int hwradiobutton_on2off = 2131231881;

        /**
         * ID hwradiobutton_on2off_dark.
         */
        public static final int hwradiobutton_on2off_dark = 2131231882;

        /**
         * ID hwradiobutton_on2off_translucent.
         */
        public static final int hwradiobutton_on2off_translucent = 2131231883;

        /**
         * ID hwradiobutton_on_11.
         */
        public static final int hwradiobutton_on_11 = 2131231884;

        /**
         * ID hwradiobutton_on_dark.
         */
        public static final int hwradiobutton_on_dark = 2131231885;

        /**
         * ID hwradiobutton_on_disable.
         */
        public static final int hwradiobutton_on_disable = 2131231886;

        /**
         * ID hwradiobutton_on_disable_11.
         */
        public static final int hwradiobutton_on_disable_11 = 2131231887;

        /**
         * ID hwradiobutton_on_disable_dark.
         */
        public static final int hwradiobutton_on_disable_dark = 2131231888;

        /**
         * ID hwradiobutton_on_disable_focused.
         */
        public static final int hwradiobutton_on_disable_focused = 2131231889;

        /**
         * ID hwradiobutton_on_disable_focused_dark.
         */
        public static final int hwradiobutton_on_disable_focused_dark = 2131231890;

        /**
         * ID hwradiobutton_on_disable_focused_translucent.
         */
        public static final int hwradiobutton_on_disable_focused_translucent = 2131231891;

        /**
         * ID hwradiobutton_on_disable_ink.
         */
        public static final int hwradiobutton_on_disable_ink = 2131231892;

        /**
         * ID hwradiobutton_on_disable_translucent.
         */
        public static final int hwradiobutton_on_disable_translucent = 2131231893;

        /**
         * ID hwradiobutton_on_focused.
         */
        public static final int hwradiobutton_on_focused = 2131231894;

        /**
         * ID hwradiobutton_on_focused_dark.
         */
        public static final int hwradiobutton_on_focused_dark = 2131231895;

        /**
         * ID hwradiobutton_on_focused_translucent.
         */
        public static final int hwradiobutton_on_focused_translucent = 2131231896;

        /**
         * ID hwradiobutton_on_hover.
         */
        public static final int hwradiobutton_on_hover = 2131231897;

        /**
         * ID hwradiobutton_on_hover_dark.
         */
        public static final int hwradiobutton_on_hover_dark = 2131231898;

        /**
         * ID hwradiobutton_on_hover_translucent.
         */
        public static final int hwradiobutton_on_hover_translucent = 2131231899;

        /**
         * ID hwradiobutton_on_ink.
         */
        public static final int hwradiobutton_on_ink = 2131231900;

        /**
         * ID hwradiobutton_on_translucent.
         */
        public static final int hwradiobutton_on_translucent = 2131231901;

        /**
         * ID hwradiobutton_selector_emui.
         */
        public static final int hwradiobutton_selector_emui = 2131231902;

        /**
         * ID hwradiobutton_selector_emui_11.
         */
        public static final int hwradiobutton_selector_emui_11 = 2131231903;

        /**
         * ID hwradiobutton_selector_emui_dark.
         */
        public static final int hwradiobutton_selector_emui_dark = 2131231904;

        /**
         * ID hwradiobutton_selector_emui_translucent.
         */
        public static final int hwradiobutton_selector_emui_translucent = 2131231905;

        /**
         * ID hwradiobutton_selector_ink.
         */
        public static final int hwradiobutton_selector_ink = 2131231906;

        /**
         * ID hwradiobutton_unchecked_bg.
         */
        public static final int hwradiobutton_unchecked_bg = 2131231907;

        /**
         * ID hwradiobutton_unchecked_bg_focused.
         */
        public static final int hwradiobutton_unchecked_bg_focused = 2131231908;

        /**
         * ID hwradiobutton_unchecked_bg_hover.
         */
        public static final int hwradiobutton_unchecked_bg_hover = 2131231909;

        /**
         * ID hwradiobutton_unchecked_dark_bg.
         */
        public static final int hwradiobutton_unchecked_dark_bg = 2131231910;

        /**
         * ID hwradiobutton_unchecked_dark_bg_focused.
         */
        public static final int hwradiobutton_unchecked_dark_bg_focused = 2131231911;

        /**
         * ID hwradiobutton_unchecked_dark_bg_hover.
         */
        public static final int hwradiobutton_unchecked_dark_bg_hover = 2131231912;

        /**
         * ID hwradiobutton_unchecked_disable_bg.
         */
        public static final int hwradiobutton_unchecked_disable_bg = 2131231913;

        /**
         * ID hwradiobutton_unchecked_disable_dark_bg.
         */
        public static final int hwradiobutton_unchecked_disable_dark_bg = 2131231914;

        /**
         * ID hwradiobutton_unchecked_disable_translucent_bg.
         */
        public static final int hwradiobutton_unchecked_disable_translucent_bg = 2131231915;

        /**
         * ID hwradiobutton_unchecked_translucent_bg.
         */
        public static final int hwradiobutton_unchecked_translucent_bg = 2131231916;

        /**
         * ID hwradiobutton_unchecked_translucent_bg_focused.
         */
        public static final int hwradiobutton_unchecked_translucent_bg_focused = 2131231917;

        /**
         * ID hwradiobutton_unchecked_translucent_bg_hover.
         */
        public static final int hwradiobutton_unchecked_translucent_bg_hover = 2131231918;

        /**
         * ID hwratingbar_btn_rating_star_off_normal_emui.
         */
        public static final int hwratingbar_btn_rating_star_off_normal_emui = 2131231919;

        /**
         * ID hwratingbar_btn_rating_star_on_normal_emui.
         */
        public static final int hwratingbar_btn_rating_star_on_normal_emui = 2131231920;

        /**
         * ID hwratingbar_emui.
         */
        public static final int hwratingbar_emui = 2131231921;

        /**
         * ID hwratingbar_full_emui.
         */
        public static final int hwratingbar_full_emui = 2131231922;

        /**
         * ID hwratingbar_rate_star_big_off_emui.
         */
        public static final int hwratingbar_rate_star_big_off_emui = 2131231923;

        /**
         * ID hwratingbar_rate_star_big_on_emui.
         */
        public static final int hwratingbar_rate_star_big_on_emui = 2131231924;

        /**
         * ID hwratingbar_rate_star_small_off_emui.
         */
        public static final int hwratingbar_rate_star_small_off_emui = 2131231925;

        /**
         * ID hwratingbar_rate_star_small_on_emui.
         */
        public static final int hwratingbar_rate_star_small_on_emui = 2131231926;

        /**
         * ID hwratingbar_small_emui.
         */
        public static final int hwratingbar_small_emui = 2131231927;

        /**
         * ID hwsearchview_shape_normal.
         */
        public static final int hwsearchview_shape_normal = 2131231928;

        /**
         * ID hwsearchview_shape_normal_white.
         */
        public static final int hwsearchview_shape_normal_white = 2131231929;

        /**
         * ID hwseekbar_circle_acetate_emui.
         */
        public static final int hwseekbar_circle_acetate_emui = 2131231930;

        /**
         * ID hwseekbar_circle_dark_emui.
         */
        public static final int hwseekbar_circle_dark_emui = 2131231931;

        /**
         * ID hwseekbar_circle_emui.
         */
        public static final int hwseekbar_circle_emui = 2131231932;

        /**
         * ID hwseekbar_default_oval_focused_dark_emui.
         */
        public static final int hwseekbar_default_oval_focused_dark_emui = 2131231933;

        /**
         * ID hwseekbar_default_oval_focused_emui.
         */
        public static final int hwseekbar_default_oval_focused_emui = 2131231934;

        /**
         * ID hwseekbar_default_thumb_disable_dark_emui.
         */
        public static final int hwseekbar_default_thumb_disable_dark_emui = 2131231935;

        /**
         * ID hwseekbar_default_thumb_disable_emui.
         */
        public static final int hwseekbar_default_thumb_disable_emui = 2131231936;

        /**
         * ID hwseekbar_default_thumb_normal_dark_emui.
         */
        public static final int hwseekbar_default_thumb_normal_dark_emui = 2131231937;

        /**
         * ID hwseekbar_default_thumb_normal_emui.
         */
        public static final int hwseekbar_default_thumb_normal_emui = 2131231938;

        /**
         * ID hwseekbar_default_thumb_pressed_dark_emui.
         */
        public static final int hwseekbar_default_thumb_pressed_dark_emui = 2131231939;

        /**
         * ID hwseekbar_default_thumb_pressed_emui.
         */
        public static final int hwseekbar_default_thumb_pressed_emui = 2131231940;

        /**
         * ID hwseekbar_default_track_bg_dark_emui.
         */
        public static final int hwseekbar_default_track_bg_dark_emui = 2131231941;

        /**
         * ID hwseekbar_default_track_bg_emui.
         */
        public static final int hwseekbar_default_track_bg_emui = 2131231942;

        /**
         * ID hwseekbar_default_track_progress_audiokiti.
         */
        public static final int hwseekbar_default_track_progress_audiokiti = 2131231943;

        /**
         * ID hwseekbar_default_track_progress_dark_emui.
         */
        public static final int hwseekbar_default_track_progress_dark_emui = 2131231944;

        /**
         * ID hwseekbar_default_track_progress_emui.
         */
        public static final int hwseekbar_default_track_progress_emui = 2131231945;

        /**
         * ID hwseekbar_defualt_secondary_progress_dark_emui.
         */
        public static final int hwseekbar_defualt_secondary_progress_dark_emui = 2131231946;

        /**
         * ID hwseekbar_defualt_secondary_progress_emui.
         */
        public static final int hwseekbar_defualt_secondary_progress_emui = 2131231947;

        /**
         * ID hwseekbar_oval_hover_dark_emui.
         */
        public static final int hwseekbar_oval_hover_dark_emui = 2131231948;

        /**
         * ID hwseekbar_oval_hover_emui.
         */
        public static final int hwseekbar_oval_hover_emui = 2131231949;

        /**
         * ID hwseekbar_selector_thumb_dark_emui.
         */
        public static final int hwseekbar_selector_thumb_dark_emui = 2131231950;

        /**
         * ID hwseekbar_selector_thumb_emui.
         */
        public static final int hwseekbar_selector_thumb_emui = 2131231951;

        /**
         * ID hwseekbar_selector_tip_bubble_dark_emui.
         */
        public static final int hwseekbar_selector_tip_bubble_dark_emui = 2131231952;

        /**
         * ID hwseekbar_selector_tip_bubble_emui.
         */
        public static final int hwseekbar_selector_tip_bubble_emui = 2131231953;

        /**
         * ID hwseekbar_selector_tip_single_dark_emui.
         */
        public static final int hwseekbar_selector_tip_single_dark_emui = 2131231954;

        /**
         * ID hwseekbar_selector_tip_single_emui.
         */
        public static final int hwseekbar_selector_tip_single_emui = 2131231955;

        /**
         * ID hwseekbar_slider_bg_foused_dark_emui.
         */
        public static final int hwseekbar_slider_bg_foused_dark_emui = 2131231956;

        /**
         * ID hwseekbar_slider_bg_foused_emui.
         */
        public static final int hwseekbar_slider_bg_foused_emui = 2131231957;

        /**
         * ID hwseekbar_slider_focused_dark_emui.
         */
        public static final int hwseekbar_slider_focused_dark_emui = 2131231958;

        /**
         * ID hwseekbar_slider_focused_emui.
         */
        public static final int hwseekbar_slider_focused_emui = 2131231959;

        /**
         * ID hwseekbar_slider_selector_bg_dark_emui.
         */
        public static final int hwseekbar_slider_selector_bg_dark_emui = 2131231960;

        /**
         * ID hwseekbar_slider_selector_bg_emui.
         */
        public static final int hwseekbar_slider_selector_bg_emui = 2131231961;

        /**
         * ID hwseekbar_slider_selector_thumb_dark_emui.
         */
        public static final int hwseekbar_slider_selector_thumb_dark_emui = 2131231962;

        /**
         * ID hwseekbar_slider_selector_thumb_emui.
         */
        public static final int hwseekbar_slider_selector_thumb_emui = 2131231963;

        /**
         * ID hwseekbar_slider_thumb_disable_dark_emui.
         */
        public static final int hwseekbar_slider_thumb_disable_dark_emui = 2131231964;

        /**
         * ID hwseekbar_slider_thumb_disable_emui.
         */
        public static final int hwseekbar_slider_thumb_disable_emui = 2131231965;

        /**
         * ID hwseekbar_slider_thumb_normal_dark_emui.
         */
        public static final int hwseekbar_slider_thumb_normal_dark_emui = 2131231966;

        /**
         * ID hwseekbar_slider_thumb_normal_emui.
         */
        public static final int hwseekbar_slider_thumb_normal_emui = 2131231967;

        /**
         * ID hwseekbar_slider_thumb_pressed_dark_emui.
         */
        public static final int hwseekbar_slider_thumb_pressed_dark_emui = 2131231968;

        /**
         * ID hwseekbar_slider_thumb_pressed_emui.
         */
        public static final int hwseekbar_slider_thumb_pressed_emui = 2131231969;

        /**
         * ID hwseekbar_slider_track_bg_dark_emui.
         */
        public static final int hwseekbar_slider_track_bg_dark_emui = 2131231970;

        /**
         * ID hwseekbar_slider_track_bg_emui.
         */
        public static final int hwseekbar_slider_track_bg_emui = 2131231971;

        /**
         * ID hwseekbar_slider_track_enabled_dark_emui.
         */
        public static final int hwseekbar_slider_track_enabled_dark_emui = 2131231972;

        /**
         * ID hwseekbar_slider_track_enabled_emui.
         */
        public static final int hwseekbar_slider_track_enabled_emui = 2131231973;

        /**
         * ID hwseekbar_slider_track_progress_enable_dark_emui.
         */
        public static final int hwseekbar_slider_track_progress_enable_dark_emui = 2131231974;

        /**
         * ID hwseekbar_slider_track_progress_enable_emui.
         */
        public static final int hwseekbar_slider_track_progress_enable_emui = 2131231975;

        /**
         * ID hwseekbar_tip_bubble_bg.
         */
        public static final int hwseekbar_tip_bubble_bg = 2131231976;

        /**
         * ID hwseekbar_tip_bubble_dark_bg.
         */
        public static final int hwseekbar_tip_bubble_dark_bg = 2131231977;

        /**
         * ID hwseekbar_tip_single_bg.
         */
        public static final int hwseekbar_tip_single_bg = 2131231978;

        /**
         * ID hwseekbar_tip_single_dark_bg.
         */
        public static final int hwseekbar_tip_single_dark_bg = 2131231979;

        /**
         * ID hwseekbar_track_enable_audiokit.
         */
        public static final int hwseekbar_track_enable_audiokit = 2131231980;

        /**
         * ID hwseekbar_track_enable_dark_emui.
         */
        public static final int hwseekbar_track_enable_dark_emui = 2131231981;

        /**
         * ID hwseekbar_track_enable_emui.
         */
        public static final int hwseekbar_track_enable_emui = 2131231982;

        /**
         * ID hwspinner_bg_focused.
         */
        public static final int hwspinner_bg_focused = 2131231983;

        /**
         * ID hwspinner_bg_focused_dark.
         */
        public static final int hwspinner_bg_focused_dark = 2131231984;

        /**
         * ID hwspinner_bg_focused_translucent.
         */
        public static final int hwspinner_bg_focused_translucent = 2131231985;

        /**
         * ID hwspinner_bg_hovered_or_pressed.
         */
        public static final int hwspinner_bg_hovered_or_pressed = 2131231986;

        /**
         * ID hwspinner_bg_hovered_or_pressed_dark.
         */
        public static final int hwspinner_bg_hovered_or_pressed_dark = 2131231987;

        /**
         * ID hwspinner_bg_hovered_or_pressed_translucent.
         */
        public static final int hwspinner_bg_hovered_or_pressed_translucent = 2131231988;

        /**
         * ID hwspinner_default_emui.
         */
        public static final int hwspinner_default_emui = 2131231989;

        /**
         * ID hwspinner_disabled_emui.
         */
        public static final int hwspinner_disabled_emui = 2131231990;

        /**
         * ID hwspinner_divider_horizontal_gray_emui.
         */
        public static final int hwspinner_divider_horizontal_gray_emui = 2131231991;

        /**
         * ID hwspinner_divider_horizontal_gray_emui_dark.
         */
        public static final int hwspinner_divider_horizontal_gray_emui_dark = 2131231992;

        /**
         * ID hwspinner_item_card_bg.
         */
        public static final int hwspinner_item_card_bg = 2131231993;

        /**
         * ID hwspinner_item_card_bg_dark.
         */
        public static final int hwspinner_item_card_bg_dark = 2131231994;

        /**
         * ID hwspinner_list_selector_background_focused.
         */
        public static final int hwspinner_list_selector_background_focused = 2131231995;

        /**
         * ID hwspinner_list_selector_background_focused_dark.
         */
        public static final int hwspinner_list_selector_background_focused_dark = 2131231996;

        /**
         * ID hwspinner_list_selector_background_hovered_or_pressed.
         */
        public static final int hwspinner_list_selector_background_hovered_or_pressed = 2131231997;

        /**
         * ID hwspinner_list_selector_background_hovered_or_pressed_dark.
         */
        public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 2131231998;

        /**
         * ID hwspinner_list_selector_background_pressed.
         */
        public static final int hwspinner_list_selector_background_pressed = 2131231999;

        /**
         * ID hwspinner_list_selector_background_pressed_dark.
         */
        public static final int hwspinner_list_selector_background_pressed_dark = 2131232000;

        /**
         * ID hwspinner_list_selector_background_selected.
         */
        public static final int hwspinner_list_selector_background_selected = 2131232001;

        /**
         * ID hwspinner_list_selector_background_selected_dark.
         */
        public static final int hwspinner_list_selector_background_selected_dark = 2131232002;

        /**
         * ID hwspinner_list_selector_emui.
         */
        public static final int hwspinner_list_selector_emui = 2131232003;

        /**
         * ID hwspinner_list_selector_emui_dark.
         */
        public static final int hwspinner_list_selector_emui_dark = 2131232004;

        /**
         * ID hwspinner_menu.
         */
        public static final int hwspinner_menu = 2131232005;

        /**
         * ID hwspinner_menu_bg.
         */
        public static final int hwspinner_menu_bg = 2131232006;

        /**
         * ID hwspinner_menu_bg_dark.
         */
        public static final int hwspinner_menu_bg_dark = 2131232007;

        /**
         * ID hwspinner_menu_bg_translucent.
         */
        public static final int hwspinner_menu_bg_translucent = 2131232008;

        /**
         * ID hwspinner_menu_dark.
         */
        public static final int hwspinner_menu_dark = 2131232009;

        /**
         * ID hwspinner_menu_translucent.
         */
        public static final int hwspinner_menu_translucent = 2131232010;

        /**
         * ID hwspinner_selector_background_emui.
         */
        public static final int hwspinner_selector_background_emui = 2131232011;

        /**
         * ID hwspinner_selector_background_emui_dark.
         */
        public static final int hwspinner_selector_background_emui_dark = 2131232012;

        /**
         * ID hwspinner_selector_background_emui_translucent.
         */
        public static final int hwspinner_selector_background_emui_translucent = 2131232013;

        /**
         * ID hwsubheader_ic_public_arrow.
         */
        public static final int hwsubheader_ic_public_arrow = 2131232014;

        /**
         * ID hwsubheader_selector_more_state.
         */
        public static final int hwsubheader_selector_more_state = 2131232015;

        /**
         * ID hwsubheader_selector_more_state_focused.
         */
        public static final int hwsubheader_selector_more_state_focused = 2131232016;

        /**
         * ID hwsubheader_selector_more_state_hovered_or_pressed.
         */
        public static final int hwsubheader_selector_more_state_hovered_or_pressed = 2131232017;

        /**
         * ID hwsubheader_selector_more_state_pressed.
         */
        public static final int hwsubheader_selector_more_state_pressed = 2131232018;

        /**
         * ID hwsubheader_selector_pressed.
         */
        public static final int hwsubheader_selector_pressed = 2131232019;

        /**
         * ID hwsubheader_selector_state.
         */
        public static final int hwsubheader_selector_state = 2131232020;

        /**
         * ID hwsubheader_selector_state_focused.
         */
        public static final int hwsubheader_selector_state_focused = 2131232021;

        /**
         * ID hwsubheader_selector_state_hovered_or_pressed.
         */
        public static final int hwsubheader_selector_state_hovered_or_pressed = 2131232022;

        /**
         * ID hwsubheader_selector_state_pressed.
         */
        public static final int hwsubheader_selector_state_pressed = 2131232023;

        /**
         * ID hwsubtab_imagespan.
         */
        public static final int hwsubtab_imagespan = 2131232024;

        /**
         * ID hwsubtab_item_focus.
         */
        public static final int hwsubtab_item_focus = 2131232025;

        /**
         * ID hwsubtab_item_focus_dark.
         */
        public static final int hwsubtab_item_focus_dark = 2131232026;

        /**
         * ID hwsubtab_item_focus_translucent.
         */
        public static final int hwsubtab_item_focus_translucent = 2131232027;

        /**
         * ID hwsubtab_item_hovered_or_pressed.
         */
        public static final int hwsubtab_item_hovered_or_pressed = 2131232028;

        /**
         * ID hwsubtab_item_hovered_or_pressed_dark.
         */
        public static final int hwsubtab_item_hovered_or_pressed_dark = 2131232029;

        /**
         * ID hwsubtab_item_hovered_or_pressed_translucent.
         */
        public static final int hwsubtab_item_hovered_or_pressed_translucent = 2131232030;

        /**
         * ID hwsubtab_item_shape.
         */
        public static final int hwsubtab_item_shape = 2131232031;

        /**
         * ID hwsubtab_item_shape_dark.
         */
        public static final int hwsubtab_item_shape_dark = 2131232032;

        /**
         * ID hwsubtab_item_shape_translucent.
         */
        public static final int hwsubtab_item_shape_translucent = 2131232033;

        /**
         * ID hwsubtab_selector_item_bg.
         */
        public static final int hwsubtab_selector_item_bg = 2131232034;

        /**
         * ID hwsubtab_selector_item_bg_dark.
         */
        public static final int hwsubtab_selector_item_bg_dark = 2131232035;

        /**
         * ID hwsubtab_selector_item_bg_translucent.
         */
        public static final int hwsubtab_selector_item_bg_translucent = 2131232036;

        /**
         * ID hwsubtab_underline.
         */
        public static final int hwsubtab_underline = 2131232037;

        /**
         * ID hwswitch_bg_disabled_emui.
         */
        public static final int hwswitch_bg_disabled_emui = 2131232038;

        /**
         * ID hwswitch_bg_disabled_emui_dark.
         */
        public static final int hwswitch_bg_disabled_emui_dark = 2131232039;

        /**
         * ID hwswitch_bg_disabled_emui_translucent.
         */
        public static final int hwswitch_bg_disabled_emui_translucent = 2131232040;

        /**
         * ID hwswitch_bg_disabled_ink.
         */
        public static final int hwswitch_bg_disabled_ink = 2131232041;

        /**
         * ID hwswitch_bg_off_disabled_ink.
         */
        public static final int hwswitch_bg_off_disabled_ink = 2131232042;

        /**
         * ID hwswitch_bg_off_emui.
         */
        public static final int hwswitch_bg_off_emui = 2131232043;

        /**
         * ID hwswitch_bg_off_emui_dark.
         */
        public static final int hwswitch_bg_off_emui_dark = 2131232044;

        /**
         * ID hwswitch_bg_off_emui_translucent.
         */
        public static final int hwswitch_bg_off_emui_translucent = 2131232045;

        /**
         * ID hwswitch_bg_on_disabled_emui.
         */
        public static final int hwswitch_bg_on_disabled_emui = 2131232046;

        /**
         * ID hwswitch_bg_on_disabled_emui_dark.
         */
        public static final int hwswitch_bg_on_disabled_emui_dark = 2131232047;

        /**
         * ID hwswitch_bg_on_disabled_emui_translucent.
         */
        public static final int hwswitch_bg_on_disabled_emui_translucent = 2131232048;

        /**
         * ID hwswitch_bg_on_disabled_ink.
         */
        public static final int hwswitch_bg_on_disabled_ink = 2131232049;

        /**
         * ID hwswitch_bg_on_emui.
         */
        public static final int hwswitch_bg_on_emui = 2131232050;

        /**
         * ID hwswitch_bg_on_emui_11.
         */
        public static final int hwswitch_bg_on_emui_11 = 2131232051;

        /**
         * ID hwswitch_bg_on_emui_dark.
         */
        public static final int hwswitch_bg_on_emui_dark = 2131232052;

        /**
         * ID hwswitch_bg_on_emui_translucent.
         */
        public static final int hwswitch_bg_on_emui_translucent = 2131232053;

        /**
         * ID hwswitch_bg_on_ink.
         */
        public static final int hwswitch_bg_on_ink = 2131232054;

        /**
         * ID hwswitch_checked_bg.
         */
        public static final int hwswitch_checked_bg = 2131232055;

        /**
         * ID hwswitch_checked_bg_dark.
         */
        public static final int hwswitch_checked_bg_dark = 2131232056;

        /**
         * ID hwswitch_checked_bg_translucent.
         */
        public static final int hwswitch_checked_bg_translucent = 2131232057;

        /**
         * ID hwswitch_checked_disabled_emui.
         */
        public static final int hwswitch_checked_disabled_emui = 2131232058;

        /**
         * ID hwswitch_cheked_disable_emui_dark.
         */
        public static final int hwswitch_cheked_disable_emui_dark = 2131232059;

        /**
         * ID hwswitch_cheked_disable_emui_translucent.
         */
        public static final int hwswitch_cheked_disable_emui_translucent = 2131232060;

        /**
         * ID hwswitch_hovered_bg.
         */
        public static final int hwswitch_hovered_bg = 2131232061;

        /**
         * ID hwswitch_hovered_bg_dark.
         */
        public static final int hwswitch_hovered_bg_dark = 2131232062;

        /**
         * ID hwswitch_hovered_bg_translucent.
         */
        public static final int hwswitch_hovered_bg_translucent = 2131232063;

        /**
         * ID hwswitch_selector_hovered.
         */
        public static final int hwswitch_selector_hovered = 2131232064;

        /**
         * ID hwswitch_selector_hovered_dark.
         */
        public static final int hwswitch_selector_hovered_dark = 2131232065;

        /**
         * ID hwswitch_selector_hovered_translucent.
         */
        public static final int hwswitch_selector_hovered_translucent = 2131232066;

        /**
         * ID hwswitch_selector_inner_emui.
         */
        public static final int hwswitch_selector_inner_emui = 2131232067;

        /**
         * ID hwswitch_selector_inner_emui_17.
         */
        public static final int hwswitch_selector_inner_emui_17 = 2131232068;

        /**
         * ID hwswitch_selector_inner_emui_dark.
         */
        public static final int hwswitch_selector_inner_emui_dark = 2131232069;

        /**
         * ID hwswitch_selector_inner_emui_dark_or_translucent_17.
         */
        public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 2131232070;

        /**
         * ID hwswitch_selector_inner_emui_translucent.
         */
        public static final int hwswitch_selector_inner_emui_translucent = 2131232071;

        /**
         * ID hwswitch_selector_thumb_ink.
         */
        public static final int hwswitch_selector_thumb_ink = 2131232072;

        /**
         * ID hwswitch_selector_track_emui.
         */
        public static final int hwswitch_selector_track_emui = 2131232073;

        /**
         * ID hwswitch_selector_track_emui_11.
         */
        public static final int hwswitch_selector_track_emui_11 = 2131232074;

        /**
         * ID hwswitch_selector_track_emui_17.
         */
        public static final int hwswitch_selector_track_emui_17 = 2131232075;

        /**
         * ID hwswitch_selector_track_emui_dark.
         */
        public static final int hwswitch_selector_track_emui_dark = 2131232076;

        /**
         * ID hwswitch_selector_track_emui_dark_17.
         */
        public static final int hwswitch_selector_track_emui_dark_17 = 2131232077;

        /**
         * ID hwswitch_selector_track_emui_translucent.
         */
        public static final int hwswitch_selector_track_emui_translucent = 2131232078;

        /**
         * ID hwswitch_selector_track_emui_translucent_17.
         */
        public static final int hwswitch_selector_track_emui_translucent_17 = 2131232079;

        /**
         * ID hwswitch_selector_track_ink.
         */
        public static final int hwswitch_selector_track_ink = 2131232080;

        /**
         * ID hwswitch_thumb.
         */
        public static final int hwswitch_thumb = 2131232081;

        /**
         * ID hwswitch_thumb_dark.
         */
        public static final int hwswitch_thumb_dark = 2131232082;

        /**
         * ID hwswitch_thumb_disable_dark.
         */
        public static final int hwswitch_thumb_disable_dark = 2131232083;

        /**
         * ID hwswitch_thumb_disable_emui.
         */
        public static final int hwswitch_thumb_disable_emui = 2131232084;

        /**
         * ID hwswitch_thumb_disable_translucent.
         */
        public static final int hwswitch_thumb_disable_translucent = 2131232085;

        /**
         * ID hwswitch_thumb_emui.
         */
        public static final int hwswitch_thumb_emui = 2131232086;

        /**
         * ID hwswitch_thumb_emui_disable.
         */
        public static final int hwswitch_thumb_emui_disable = 2131232087;

        /**
         * ID hwswitch_thumb_emui_disable_dark_or_translucent.
         */
        public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 2131232088;

        /**
         * ID hwswitch_thumb_on_ink.
         */
        public static final int hwswitch_thumb_on_ink = 2131232089;

        /**
         * ID hwswitch_thumb_translucent.
         */
        public static final int hwswitch_thumb_translucent = 2131232090;

        /**
         * ID hwswitch_track_off2on.
         */
        public static final int hwswitch_track_off2on = 2131232091;

        /**
         * ID hwswitch_track_off2on_dark.
         */
        public static final int hwswitch_track_off2on_dark = 2131232092;

        /**
         * ID hwswitch_track_off2on_translucent.
         */
        public static final int hwswitch_track_off2on_translucent = 2131232093;

        /**
         * ID hwswitch_track_on2off.
         */
        public static final int hwswitch_track_on2off = 2131232094;

        /**
         * ID hwswitch_track_on2off_dark.
         */
        public static final int hwswitch_track_on2off_dark = 2131232095;

        /**
         * ID hwswitch_track_on2off_translucent.
         */
        public static final int hwswitch_track_on2off_translucent = 2131232096;

        /**
         * ID hwswitch_unchecked_bg.
         */
        public static final int hwswitch_unchecked_bg = 2131232097;

        /**
         * ID hwswitch_unchecked_bg_dark.
         */
        public static final int hwswitch_unchecked_bg_dark = 2131232098;

        /**
         * ID hwswitch_unchecked_bg_translucent.
         */
        public static final int hwswitch_unchecked_bg_translucent = 2131232099;

        /**
         * ID hwswitch_unchecked_disable_emui.
         */
        public static final int hwswitch_unchecked_disable_emui = 2131232100;

        /**
         * ID hwswitch_unchecked_disable_emui_dark.
         */
        public static final int hwswitch_unchecked_disable_emui_dark = 2131232101;

        /**
         * ID hwswitch_unchecked_disable_emui_translucent.
         */
        public static final int hwswitch_unchecked_disable_emui_translucent = 2131232102;

        /**
         * ID ic_about_logo.
         */
        public static final int ic_about_logo = 2131232103;

        /**
         * ID ic_adk_back.
         */
        public static final int ic_adk_back = 2131232104;

        /**
         * ID ic_adk_hwradiobutton_on.
         */
        public static final int ic_adk_hwradiobutton_on = 2131232105;

        /**
         * ID ic_adk_more.
         */
        public static final int ic_adk_more = 2131232106;

        /**
         * ID ic_aosp.
         */
        public static final int ic_aosp = 2131232107;

        /**
         * ID ic_arrow_small.
         */
        public static final int ic_arrow_small = 2131232108;

        /**
         * ID ic_audio_spatial_mode_cinema.
         */
        public static final int ic_audio_spatial_mode_cinema = 2131232115;

        /**
         * ID ic_audio_spatial_mode_concert.
         */
        public static final int ic_audio_spatial_mode_concert = 2131232116;

        /**
         * ID ic_audio_spatial_mode_default.
         */
        public static final int ic_audio_spatial_mode_default = 2131232117;

        /**
         * ID ic_audio_spatial_mode_theatre.
         */
        public static final int ic_audio_spatial_mode_theatre = 2131232118;

        /**
         * ID ic_battery.
         */
        public static final int ic_battery = 2131232120;

        /**
         * ID ic_battery_100.
         */
        public static final int ic_battery_100 = 2131232121;

        /**
         * ID ic_battery_100_red.
         */
        public static final int ic_battery_100_red = 2131232122;

        /**
         * ID ic_battery_100_yellow.
         */
        public static final int ic_battery_100_yellow = 2131232123;

        /**
         * ID ic_battery_charging.
         */
        public static final int ic_battery_charging = 2131232125;

        /**
         * ID ic_battery_charging_red.
         */
        public static final int ic_battery_charging_red = 2131232126;

        /**
         * ID ic_battery_charging_yellow.
         */
        public static final int ic_battery_charging_yellow = 2131232127;

        /**
         * ID ic_battery_d.
         */
        public static final int ic_battery_d = 2131232128;

        /**
         * ID ic_battery_d_red.
         */
        public static final int ic_battery_d_red = 2131232129;

        /**
         * ID ic_battery_d_yellow.
         */
        public static final int ic_battery_d_yellow = 2131232130;

        /**
         * ID ic_battery_l.
         */
        public static final int ic_battery_l = 2131232137;

        /**
         * ID ic_battery_l_red.
         */
        public static final int ic_battery_l_red = 2131232139;

        /**
         * ID ic_battery_l_yellow.
         */
        public static final int ic_battery_l_yellow = 2131232140;

        /**
         * ID ic_battery_r.
         */
        public static final int ic_battery_r = 2131232143;

        /**
         * ID ic_battery_r_red.
         */
        public static final int ic_battery_r_red = 2131232145;

        /**
         * ID ic_battery_r_yellow.
         */
        public static final int ic_battery_r_yellow = 2131232146;

        /**
         * ID ic_battery_rtl.
         */
        public static final int ic_battery_rtl = 2131232147;

        /**
         * ID ic_beta_spatial.
         */
        public static final int ic_beta_spatial = 2131232152;

        /**
         * ID ic_camera_parabar_story_notice.
         */
        public static final int ic_camera_parabar_story_notice = 2131232153;

        /**
         * ID ic_charging.
         */
        public static final int ic_charging = 2131232155;

        /**
         * ID ic_circled_bg.
         */
        public static final int ic_circled_bg = 2131232156;

        /**
         * ID ic_close.
         */
        public static final int ic_close = 2131232158;

        /**
         * ID ic_close_off.
         */
        public static final int ic_close_off = 2131232159;

        /**
         * ID ic_close_on.
         */
        public static final int ic_close_on = 2131232160;

        /**
         * ID ic_cloud_download.
         */
        public static final int ic_cloud_download = 2131232161;

        /**
         * ID ic_device_audioaccessorymanager_battery_earphone_left.
         */
        public static final int ic_device_audioaccessorymanager_battery_earphone_left = 2131232168;

        /**
         * ID ic_device_audioaccessorymanager_battery_earphone_right.
         */
        public static final int ic_device_audioaccessorymanager_battery_earphone_right = 2131232169;

        /**
         * ID ic_device_audioaccessorymanager_battery_earphone_unify.
         */
        public static final int ic_device_audioaccessorymanager_battery_earphone_unify = 2131232170;

        /**
         * ID ic_device_battery.
         */
        public static final int ic_device_battery = 2131232171;

        /**
         * ID ic_device_battery_charging.
         */
        public static final int ic_device_battery_charging = 2131232174;

        /**
         * ID ic_device_battery_charging_tws.
         */
        public static final int ic_device_battery_charging_tws = 2131232175;

        /**
         * ID ic_device_battery_earphone_case01.
         */
        public static final int ic_device_battery_earphone_case01 = 2131232176;

        /**
         * ID ic_device_battery_earphone_case02.
         */
        public static final int ic_device_battery_earphone_case02 = 2131232177;

        /**
         * ID ic_device_battery_earphone_double.
         */
        public static final int ic_device_battery_earphone_double = 2131232178;

        /**
         * ID ic_device_battery_earphone_left.
         */
        public static final int ic_device_battery_earphone_left = 2131232179;

        /**
         * ID ic_device_battery_earphone_right.
         */
        public static final int ic_device_battery_earphone_right = 2131232180;

        /**
         * ID ic_device_earphone_bluetooth_connect_success.
         */
        public static final int ic_device_earphone_bluetooth_connect_success = 2131232182;

        /**
         * ID ic_device_earphone_bluetooth_connect_success_pad.
         */
        public static final int ic_device_earphone_bluetooth_connect_success_pad = 2131232183;

        /**
         * ID ic_device_earphone_bluetooth_connecting.
         */
        public static final int ic_device_earphone_bluetooth_connecting = 2131232184;

        /**
         * ID ic_device_earphone_bluetooth_connecting_pad.
         */
        public static final int ic_device_earphone_bluetooth_connecting_pad = 2131232185;

        /**
         * ID ic_device_earphone_dove.
         */
        public static final int ic_device_earphone_dove = 2131232186;

        /**
         * ID ic_device_earphone_hero.
         */
        public static final int ic_device_earphone_hero = 2131232190;

        /**
         * ID ic_device_earphone_honey.
         */
        public static final int ic_device_earphone_honey = 2131232194;

        /**
         * ID ic_device_earphone_mermaid.
         */
        public static final int ic_device_earphone_mermaid = 2131232198;

        /**
         * ID ic_device_earphone_mermaid_filled.
         */
        public static final int ic_device_earphone_mermaid_filled = 2131232199;

        /**
         * ID ic_device_earphone_nile.
         */
        public static final int ic_device_earphone_nile = 2131232203;

        /**
         * ID ic_device_earphone_otter.
         */
        public static final int ic_device_earphone_otter = 2131232207;

        /**
         * ID ic_device_earphone_otter_filled.
         */
        public static final int ic_device_earphone_otter_filled = 2131232208;

        /**
         * ID ic_device_earphone_rhein.
         */
        public static final int ic_device_earphone_rhein = 2131232209;

        /**
         * ID ic_device_earphone_roc.
         */
        public static final int ic_device_earphone_roc = 2131232210;

        /**
         * ID ic_device_earphone_saga.
         */
        public static final int ic_device_earphone_saga = 2131232211;

        /**
         * ID ic_device_glass.
         */
        public static final int ic_device_glass = 2131232212;

        /**
         * ID ic_device_glass_filled.
         */
        public static final int ic_device_glass_filled = 2131232213;

        /**
         * ID ic_done.
         */
        public static final int ic_done = 2131232214;

        /**
         * ID ic_dot_normal.
         */
        public static final int ic_dot_normal = 2131232215;

        /**
         * ID ic_dot_selected.
         */
        public static final int ic_dot_selected = 2131232216;

        /**
         * ID ic_earphone.
         */
        public static final int ic_earphone = 2131232218;

        /**
         * ID ic_end.
         */
        public static final int ic_end = 2131232220;

        /**
         * ID ic_failed.
         */
        public static final int ic_failed = 2131232221;

        /**
         * ID ic_favourites.
         */
        public static final int ic_favourites = 2131232222;

        /**
         * ID ic_harmony_arrow_right.
         */
        public static final int ic_harmony_arrow_right = 2131232227;

        /**
         * ID ic_hd_recording.
         */
        public static final int ic_hd_recording = 2131232228;

        /**
         * ID ic_help.
         */
        public static final int ic_help = 2131232229;

        /**
         * ID ic_hm_noise_awarene_on.
         */
        public static final int ic_hm_noise_awarene_on = 2131232230;

        /**
         * ID ic_icon_nb_title.
         */
        public static final int ic_icon_nb_title = 2131232231;

        /**
         * ID ic_intelligence_about.
         */
        public static final int ic_intelligence_about = 2131232239;

        /**
         * ID ic_list_arrow_right.
         */
        public static final int ic_list_arrow_right = 2131232242;

        /**
         * ID ic_locate.
         */
        public static final int ic_locate = 2131232243;

        /**
         * ID ic_lock_audio.
         */
        public static final int ic_lock_audio = 2131232244;

        /**
         * ID ic_loud_volume.
         */
        public static final int ic_loud_volume = 2131232245;

        /**
         * ID ic_menu_more_hm.
         */
        public static final int ic_menu_more_hm = 2131232247;

        /**
         * ID ic_nb_tile.
         */
        public static final int ic_nb_tile = 2131232253;

        /**
         * ID ic_next.
         */
        public static final int ic_next = 2131232254;

        /**
         * ID ic_noise_aeroplanes.
         */
        public static final int ic_noise_aeroplanes = 2131232255;

        /**
         * ID ic_noise_awarene.
         */
        public static final int ic_noise_awarene = 2131232256;

        /**
         * ID ic_noise_awarene_off.
         */
        public static final int ic_noise_awarene_off = 2131232257;

        /**
         * ID ic_noise_canceling.
         */
        public static final int ic_noise_canceling = 2131232258;

        /**
         * ID ic_noise_canceling_off.
         */
        public static final int ic_noise_canceling_off = 2131232259;

        /**
         * ID ic_noise_off.
         */
        public static final int ic_noise_off = 2131232260;

        /**
         * ID ic_noise_off_not.
         */
        public static final int ic_noise_off_not = 2131232261;

        /**
         * ID ic_noise_on.
         */
        public static final int ic_noise_on = 2131232262;

        /**
         * ID ic_noise_railway.
         */
        public static final int ic_noise_railway = 2131232263;

        /**
         * ID ic_noise_subways.
         */
        public static final int ic_noise_subways = 2131232264;

        /**
         * ID ic_normal_volume.
         */
        public static final int ic_normal_volume = 2131232266;

        /**
         * ID ic_notepad_tudo.
         */
        public static final int ic_notepad_tudo = 2131232267;

        /**
         * ID ic_ota_update_setting.
         */
        public static final int ic_ota_update_setting = 2131232271;

        /**
         * ID ic_otaupdate_next.
         */
        public static final int ic_otaupdate_next = 2131232272;

        /**
         * ID ic_pb_round.
         */
        public static final int ic_pb_round = 2131232273;

        /**
         * ID ic_penetrate_off.
         */
        public static final int ic_penetrate_off = 2131232274;

        /**
         * ID ic_penetrate_on.
         */
        public static final int ic_penetrate_on = 2131232275;

        /**
         * ID ic_pic_bg_parr.
         */
        public static final int ic_pic_bg_parr = 2131232276;

        /**
         * ID ic_public_add.
         */
        public static final int ic_public_add = 2131232278;

        /**
         * ID ic_public_app.
         */
        public static final int ic_public_app = 2131232279;

        /**
         * ID ic_public_arrow_down.
         */
        public static final int ic_public_arrow_down = 2131232280;

        /**
         * ID ic_public_arrow_left.
         */
        public static final int ic_public_arrow_left = 2131232281;

        /**
         * ID ic_public_arrow_right.
         */
        public static final int ic_public_arrow_right = 2131232282;

        /**
         * ID ic_public_arrow_up.
         */
        public static final int ic_public_arrow_up = 2131232283;

        /**
         * ID ic_public_back.
         */
        public static final int ic_public_back = 2131232284;

        /**
         * ID ic_public_cancel.
         */
        public static final int ic_public_cancel = 2131232286;

        /**
         * ID ic_public_cancel_audio_device_kit.
         */
        public static final int ic_public_cancel_audio_device_kit = 2131232287;

        /**
         * ID ic_public_cancel_filled.
         */
        public static final int ic_public_cancel_filled = 2131232288;

        /**
         * ID ic_public_close.
         */
        public static final int ic_public_close = 2131232289;

        /**
         * ID ic_public_delete.
         */
        public static final int ic_public_delete = 2131232291;

        /**
         * ID ic_public_delete_filled.
         */
        public static final int ic_public_delete_filled = 2131232292;

        /**
         * ID ic_public_delete_gray.
         */
        public static final int ic_public_delete_gray = 2131232293;

        /**
         * ID ic_public_detail_black.
         */
        public static final int ic_public_detail_black = 2131232294;

        /**
         * ID ic_public_detail_gray.
         */
        public static final int ic_public_detail_gray = 2131232295;

        /**
         * ID ic_public_detail_new.
         */
        public static final int ic_public_detail_new = 2131232296;

        /**
         * ID ic_public_edit.
         */
        public static final int ic_public_edit = 2131232297;

        /**
         * ID ic_public_error.
         */
        public static final int ic_public_error = 2131232298;

        /**
         * ID ic_public_fail.
         */
        public static final int ic_public_fail = 2131232299;

        /**
         * ID ic_public_feedback.
         */
        public static final int ic_public_feedback = 2131232300;

        /**
         * ID ic_public_help.
         */
        public static final int ic_public_help = 2131232301;

        /**
         * ID ic_public_ic_public_arrow_left_courses.
         */
        public static final int ic_public_ic_public_arrow_left_courses = 2131232302;

        /**
         * ID ic_public_ic_public_arrow_right_courses.
         */
        public static final int ic_public_ic_public_arrow_right_courses = 2131232303;

        /**
         * ID ic_public_ic_public_cancel.
         */
        public static final int ic_public_ic_public_cancel = 2131232304;

        /**
         * ID ic_public_notes.
         */
        public static final int ic_public_notes = 2131232306;

        /**
         * ID ic_public_ok.
         */
        public static final int ic_public_ok = 2131232307;

        /**
         * ID ic_public_refresh.
         */
        public static final int ic_public_refresh = 2131232308;

        /**
         * ID ic_public_reset.
         */
        public static final int ic_public_reset = 2131232309;

        /**
         * ID ic_public_ring_audio.
         */
        public static final int ic_public_ring_audio = 2131232310;

        /**
         * ID ic_public_search.
         */
        public static final int ic_public_search = 2131232311;

        /**
         * ID ic_public_settings.
         */
        public static final int ic_public_settings = 2131232312;

        /**
         * ID ic_public_upgrade.
         */
        public static final int ic_public_upgrade = 2131232317;

        /**
         * ID ic_public_view_list_filled.
         */
        public static final int ic_public_view_list_filled = 2131232318;

        /**
         * ID ic_question_title_card_positive.
         */
        public static final int ic_question_title_card_positive = 2131232319;

        /**
         * ID ic_quickstart.
         */
        public static final int ic_quickstart = 2131232320;

        /**
         * ID ic_reboke.
         */
        public static final int ic_reboke = 2131232322;

        /**
         * ID ic_right_arrow.
         */
        public static final int ic_right_arrow = 2131232326;

        /**
         * ID ic_round_pb.
         */
        public static final int ic_round_pb = 2131232327;

        /**
         * ID ic_search.
         */
        public static final int ic_search = 2131232328;

        /**
         * ID ic_search_no_result.
         */
        public static final int ic_search_no_result = 2131232329;

        /**
         * ID ic_search_tag.
         */
        public static final int ic_search_tag = 2131232330;

        /**
         * ID ic_selected.
         */
        public static final int ic_selected = 2131232331;

        /**
         * ID ic_service_card.
         */
        public static final int ic_service_card = 2131232333;

        /**
         * ID ic_subtitle_arrow_right.
         */
        public static final int ic_subtitle_arrow_right = 2131232346;

        /**
         * ID ic_succeeded.
         */
        public static final int ic_succeeded = 2131232347;

        /**
         * ID ic_theme_card.
         */
        public static final int ic_theme_card = 2131232352;

        /**
         * ID ic_tone_quality.
         */
        public static final int ic_tone_quality = 2131232355;

        /**
         * ID ic_translator.
         */
        public static final int ic_translator = 2131232356;

        /**
         * ID ic_ulc_box.
         */
        public static final int ic_ulc_box = 2131232357;

        /**
         * ID ic_ulc_box_red.
         */
        public static final int ic_ulc_box_red = 2131232358;

        /**
         * ID ic_ulc_box_yellow.
         */
        public static final int ic_ulc_box_yellow = 2131232359;

        /**
         * ID ic_update_arrow.
         */
        public static final int ic_update_arrow = 2131232361;

        /**
         * ID ic_view_parallel_status.
         */
        public static final int ic_view_parallel_status = 2131232364;

        /**
         * ID ic_view_parallel_status_white.
         */
        public static final int ic_view_parallel_status_white = 2131232365;

        /**
         * ID ic_wear_detection.
         */
        public static final int ic_wear_detection = 2131232366;

        /**
         * ID ic_wearing_fit.
         */
        public static final int ic_wearing_fit = 2131232367;

        /**
         * ID ic_yinsi_light.
         */
        public static final int ic_yinsi_light = 2131232369;

        /**
         * ID icon_box.
         */
        public static final int icon_box = 2131232376;

        /**
         * ID icon_box_red.
         */
        public static final int icon_box_red = 2131232377;

        /**
         * ID icon_box_yellow.
         */
        public static final int icon_box_yellow = 2131232378;

        /**
         * ID icon_left_ear.
         */
        public static final int icon_left_ear = 2131232383;

        /**
         * ID icon_menu_more.
         */
        public static final int icon_menu_more = 2131232385;

        /**
         * ID icon_publick_back.
         */
        public static final int icon_publick_back = 2131232386;

        /**
         * ID icon_right_ear.
         */
        public static final int icon_right_ear = 2131232387;

        /**
         * ID icon_settings.
         */
        public static final int icon_settings = 2131232388;

        /**
         * ID icon_tab_device.
         */
        public static final int icon_tab_device = 2131232389;

        /**
         * ID icon_tab_device_hero_normal.
         */
        public static final int icon_tab_device_hero_normal = 2131232390;

        /**
         * ID icon_tab_device_hero_select.
         */
        public static final int icon_tab_device_hero_select = 2131232391;

        /**
         * ID icon_tab_device_honey_normal.
         */
        public static final int icon_tab_device_honey_normal = 2131232392;

        /**
         * ID icon_tab_device_honey_select.
         */
        public static final int icon_tab_device_honey_select = 2131232393;

        /**
         * ID icon_tab_device_nemo_normal.
         */
        public static final int icon_tab_device_nemo_normal = 2131232394;

        /**
         * ID icon_tab_device_nemo_select.
         */
        public static final int icon_tab_device_nemo_select = 2131232395;

        /**
         * ID icon_tab_device_orange_normal.
         */
        public static final int icon_tab_device_orange_normal = 2131232396;

        /**
         * ID icon_tab_device_otter_normal.
         */
        public static final int icon_tab_device_otter_normal = 2131232397;

        /**
         * ID icon_tab_device_otter_select.
         */
        public static final int icon_tab_device_otter_select = 2131232398;

        /**
         * ID icon_tab_device_select.
         */
        public static final int icon_tab_device_select = 2131232399;

        /**
         * ID icon_tab_device_selector.
         */
        public static final int icon_tab_device_selector = 2131232400;

        /**
         * ID icon_tab_device_ulc_normal.
         */
        public static final int icon_tab_device_ulc_normal = 2131232401;

        /**
         * ID icon_tab_device_ulc_select.
         */
        public static final int icon_tab_device_ulc_select = 2131232402;

        /**
         * ID icon_tab_device_za07_selector.
         */
        public static final int icon_tab_device_za07_selector = 2131232403;

        /**
         * ID icon_tab_device_za09_selector.
         */
        public static final int icon_tab_device_za09_selector = 2131232404;

        /**
         * ID icon_tab_device_zaa0_selector.
         */
        public static final int icon_tab_device_zaa0_selector = 2131232405;

        /**
         * ID icon_tab_device_zaa1_selector.
         */
        public static final int icon_tab_device_zaa1_selector = 2131232406;

        /**
         * ID icon_tab_device_zaa4_selector.
         */
        public static final int icon_tab_device_zaa4_selector = 2131232407;

        /**
         * ID icon_tab_device_zaa6_selector.
         */
        public static final int icon_tab_device_zaa6_selector = 2131232408;

        /**
         * ID icon_tab_device_zaa7_selector.
         */
        public static final int icon_tab_device_zaa7_selector = 2131232409;

        /**
         * ID icon_tab_device_zaa9_selector.
         */
        public static final int icon_tab_device_zaa9_selector = 2131232410;

        /**
         * ID icon_tab_device_zaab_selector.
         */
        public static final int icon_tab_device_zaab_selector = 2131232411;

        /**
         * ID icon_tab_device_zaad_select.
         */
        public static final int icon_tab_device_zaad_select = 2131232412;

        /**
         * ID icon_tab_device_zaaf_selector.
         */
        public static final int icon_tab_device_zaaf_selector = 2131232413;

        /**
         * ID icon_tab_device_zaag_selector.
         */
        public static final int icon_tab_device_zaag_selector = 2131232414;

        /**
         * ID img_anr_selected.
         */
        public static final int img_anr_selected = 2131232415;

        /**
         * ID img_anr_touch_bg_unselected.
         */
        public static final int img_anr_touch_bg_unselected = 2131232416;

        /**
         * ID img_anr_touch_bg_up.
         */
        public static final int img_anr_touch_bg_up = 2131232417;

        /**
         * ID img_anr_touch_hover.
         */
        public static final int img_anr_touch_hover = 2131232418;

        /**
         * ID img_anr_touch_point.
         */
        public static final int img_anr_touch_point = 2131232419;

        /**
         * ID img_earphone_lock.
         */
        public static final int img_earphone_lock = 2131232423;

        /**
         * ID img_loading.
         */
        public static final int img_loading = 2131232426;

        /**
         * ID img_menu.
         */
        public static final int img_menu = 2131232427;

        /**
         * ID img_selfservice_null.
         */
        public static final int img_selfservice_null = 2131232429;

        /**
         * ID img_toast.
         */
        public static final int img_toast = 2131232431;

        /**
         * ID light_on.
         */
        public static final int light_on = 2131232434;

        /**
         * ID list_press_selector.
         */
        public static final int list_press_selector = 2131232436;

        /**
         * ID list_press_selector_with_4dp_margin.
         */
        public static final int list_press_selector_with_4dp_margin = 2131232437;

        /**
         * ID log_collect_progress_bar.
         */
        public static final int log_collect_progress_bar = 2131232438;

        /**
         * ID muiti_image_bg_shape.
         */
        public static final int muiti_image_bg_shape = 2131232464;

        /**
         * ID multitextview_selector.
         */
        public static final int multitextview_selector = 2131232465;

        /**
         * ID newdialog_item_bg_pressed.
         */
        public static final int newdialog_item_bg_pressed = 2131232467;

        /**
         * ID newdialog_item_bg_selector.
         */
        public static final int newdialog_item_bg_selector = 2131232468;

        /**
         * ID nile_touchsettings_tips01.
         */
        public static final int nile_touchsettings_tips01 = 2131232469;

        /**
         * ID nile_touchsettings_tips02.
         */
        public static final int nile_touchsettings_tips02 = 2131232470;

        /**
         * ID not_network.
         */
        public static final int not_network = 2131232471;

        /**
         * ID notification_action_background.
         */
        public static final int notification_action_background = 2131232472;

        /**
         * ID notification_bg.
         */
        public static final int notification_bg = 2131232473;

        /**
         * ID notification_bg_low.
         */
        public static final int notification_bg_low = 2131232474;

        /**
         * ID notification_bg_low_normal.
         */
        public static final int notification_bg_low_normal = 2131232475;

        /**
         * ID notification_bg_low_pressed.
         */
        public static final int notification_bg_low_pressed = 2131232476;

        /**
         * ID notification_bg_normal.
         */
        public static final int notification_bg_normal = 2131232477;

        /**
         * ID notification_bg_normal_pressed.
         */
        public static final int notification_bg_normal_pressed = 2131232478;

        /**
         * ID notification_icon_background.
         */
        public static final int notification_icon_background = 2131232479;

        /**
         * ID notification_template_icon_bg.
         */
        public static final int notification_template_icon_bg = 2131232480;

        /**
         * ID notification_template_icon_low_bg.
         */
        public static final int notification_template_icon_low_bg = 2131232481;

        /**
         * ID notification_tile_bg.
         */
        public static final int notification_tile_bg = 2131232482;

        /**
         * ID notify_panel_notification_icon_bg.
         */
        public static final int notify_panel_notification_icon_bg = 2131232483;

        /**
         * ID progress_horizontal.
         */
        public static final int progress_horizontal = 2131232491;

        /**
         * ID ripple_circle.
         */
        public static final int ripple_circle = 2131232498;

        /**
         * ID roc_icon_quickstart_new.
         */
        public static final int roc_icon_quickstart_new = 2131232499;

        /**
         * ID roc_icon_quickstart_new_hm.
         */
        public static final int roc_icon_quickstart_new_hm = 2131232500;

        /**
         * ID selector_arrow_card_bg.
         */
        public static final int selector_arrow_card_bg = 2131232508;

        /**
         * ID selector_card_bg.
         */
        public static final int selector_card_bg = 2131232509;

        /**
         * ID selector_card_bg_transparent.
         */
        public static final int selector_card_bg_transparent = 2131232510;

        /**
         * ID selector_card_bg_witch_4_margin.
         */
        public static final int selector_card_bg_witch_4_margin = 2131232511;

        /**
         * ID selector_item_background.
         */
        public static final int selector_item_background = 2131232512;

        /**
         * ID selector_text_button_background.
         */
        public static final int selector_text_button_background = 2131232514;

        /**
         * ID service_card_shap.
         */
        public static final int service_card_shap = 2131232515;

        /**
         * ID shadow_capsule.
         */
        public static final int shadow_capsule = 2131232516;

        /**
         * ID shape_background.
         */
        public static final int shape_background = 2131232517;

        /**
         * ID shape_bg_cursor.
         */
        public static final int shape_bg_cursor = 2131232518;

        /**
         * ID shape_bg_search_default.
         */
        public static final int shape_bg_search_default = 2131232520;

        /**
         * ID shape_bg_search_tag.
         */
        public static final int shape_bg_search_tag = 2131232521;

        /**
         * ID shape_circle_anc_bg_blue.
         */
        public static final int shape_circle_anc_bg_blue = 2131232523;

        /**
         * ID shape_circle_anc_bg_default.
         */
        public static final int shape_circle_anc_bg_default = 2131232524;

        /**
         * ID shape_edit_text_background.
         */
        public static final int shape_edit_text_background = 2131232525;

        /**
         * ID shape_operation_shadow_round.
         */
        public static final int shape_operation_shadow_round = 2131232528;

        /**
         * ID shape_rect_corner.
         */
        public static final int shape_rect_corner = 2131232529;

        /**
         * ID shape_round_rect_gray.
         */
        public static final int shape_round_rect_gray = 2131232530;

        /**
         * ID shape_scan_not_found_bg.
         */
        public static final int shape_scan_not_found_bg = 2131232531;

        /**
         * ID shape_warning_background.
         */
        public static final int shape_warning_background = 2131232534;

        /**
         * ID shark_touchsettings_tips.
         */
        public static final int shark_touchsettings_tips = 2131232540;

        /**
         * ID small_button_bg.
         */
        public static final int small_button_bg = 2131232541;

        /**
         * ID star_focused_bkg.
         */
        public static final int star_focused_bkg = 2131232542;

        /**
         * ID star_hovered_bkg.
         */
        public static final int star_hovered_bkg = 2131232543;

        /**
         * ID test_level_drawable.
         */
        public static final int test_level_drawable = 2131232546;

        /**
         * ID tips_message_card_bg.
         */
        public static final int tips_message_card_bg = 2131232547;

        /**
         * ID tooltip_frame_dark.
         */
        public static final int tooltip_frame_dark = 2131232548;

        /**
         * ID tooltip_frame_light.
         */
        public static final int tooltip_frame_light = 2131232549;

        /**
         * ID triangle_icon.
         */
        public static final int triangle_icon = 2131232551;

        /**
         * ID vector_drawable_ic_battery_l.
         */
        public static final int vector_drawable_ic_battery_l = 2131232558;

        /**
         * ID vector_drawable_ic_battery_r.
         */
        public static final int vector_drawable_ic_battery_r = 2131232559;

        /**
         * ID vector_drawable_ic_noise_awareness.
         */
        public static final int vector_drawable_ic_noise_awareness = 2131232560;

        /**
         * ID vector_drawable_ic_noise_awareness_activated.
         */
        public static final int vector_drawable_ic_noise_awareness_activated = 2131232561;

        /**
         * ID vector_drawable_ic_noise_cancellation.
         */
        public static final int vector_drawable_ic_noise_cancellation = 2131232562;

        /**
         * ID vector_drawable_ic_noise_cancellation_activated.
         */
        public static final int vector_drawable_ic_noise_cancellation_activated = 2131232563;

        /**
         * ID vector_drawable_ic_noise_off.
         */
        public static final int vector_drawable_ic_noise_off = 2131232564;

        /**
         * ID vector_drawable_ic_noise_off_activated.
         */
        public static final int vector_drawable_ic_noise_off_activated = 2131232565;

        /**
         * ID vector_drawable_ic_noise_smart.
         */
        public static final int vector_drawable_ic_noise_smart = 2131232566;

        /**
         * ID vector_drawable_ic_noise_smart_activated.
         */
        public static final int vector_drawable_ic_noise_smart_activated = 2131232567;

        /**
         * ID vector_drawable_ic_recorder.
         */
        public static final int vector_drawable_ic_recorder = 2131232568;

        /**
         * ID vector_drawable_ic_recorder_low.
         */
        public static final int vector_drawable_ic_recorder_low = 2131232569;

        /**
         * ID vector_drawable_ic_volume.
         */
        public static final int vector_drawable_ic_volume = 2131232570;

        /**
         * ID walrus_touchsettings_freebuds3i_tips.
         */
        public static final int walrus_touchsettings_freebuds3i_tips = 2131232575;

        /**
         * ID walrus_touchsettings_tips.
         */
        public static final int walrus_touchsettings_tips = 2131232576;
    }
}
