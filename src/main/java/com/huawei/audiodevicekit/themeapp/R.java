package com.huawei.audiodevicekit.themeapp;

public final class R {
    private R() {
    }

    /**
     * drawable
     */
    public static final class drawable {
        /**
         * drawable
         */
        private drawable() {
        }

        /**
         * abc_ab_share_pack_mtrl_alpha
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230733;
        /**
         * abc_action_bar_item_background_material
         */
        public static final int abc_action_bar_item_background_material = 2131230734;
        /**
         * abc_btn_borderless_material
         */
        public static final int abc_btn_borderless_material = 2131230735;
        /**
         * abc_btn_check_material
         */
        public static final int abc_btn_check_material = 2131230736;
        /**
         * abc_btn_check_material_anim
         */
        public static final int abc_btn_check_material_anim = 2131230737;
        /**
         * abc_btn_check_to_on_mtrl_000
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230738;
        /**
         * abc_btn_check_to_on_mtrl_015
         */
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230739;
        /**
         * abc_btn_colored_material
         */
        public static final int abc_btn_colored_material = 2131230740;
        /**
         * abc_btn_default_mtrl_shape
         */
        public static final int abc_btn_default_mtrl_shape = 2131230741;
        /**
         * abc_btn_radio_material
         */
        public static final int abc_btn_radio_material = 2131230742;
        /**
         * abc_btn_radio_material_anim
         */
        public static final int abc_btn_radio_material_anim = 2131230743;
        /**
         * abc_btn_radio_to_on_mtrl_000
         */
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230744;
        /**
         * abc_btn_radio_to_on_mtrl_015
         */
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230745;
        /**
         * abc_btn_switch_to_on_mtrl_00001
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230746;
        /**
         * abc_btn_switch_to_on_mtrl_00012
         */
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230747;
        /**
         * abc_cab_background_internal_bg
         */
        public static final int abc_cab_background_internal_bg = 2131230748;
        /**
         * abc_cab_background_top_material
         */
        public static final int abc_cab_background_top_material = 2131230749;
        /**
         * abc_cab_background_top_mtrl_alpha
         */
        public static final int abc_cab_background_top_mtrl_alpha = 2131230750;
        /**
         * abc_control_background_material
         */
        public static final int abc_control_background_material = 2131230751;
        /**
         * abc_dialog_material_background
         */
        public static final int abc_dialog_material_background = 2131230752;
        /**
         * abc_edit_text_material
         */
        public static final int abc_edit_text_material = 2131230753;
        /**
         * abc_ic_ab_back_material
         */
        public static final int abc_ic_ab_back_material = 2131230754;
        /**
         * abc_ic_arrow_drop_right_black_24dp
         */
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230755;
        /**
         * abc_ic_clear_material
         */
        public static final int abc_ic_clear_material = 2131230756;
        /**
         * abc_ic_commit_search_api_mtrl_alpha
         */
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230757;
        /**
         * abc_ic_go_search_api_material
         */
        public static final int abc_ic_go_search_api_material = 2131230758;
        /**
         * abc_ic_menu_copy_mtrl_am_alpha
         */
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230759;
        /**
         * abc_ic_menu_cut_mtrl_alpha
         */
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230760;
        /**
         * abc_ic_menu_overflow_material
         */
        public static final int abc_ic_menu_overflow_material = 2131230761;
        /**
         * abc_ic_menu_paste_mtrl_am_alpha
         */
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230762;
        /**
         * abc_ic_menu_selectall_mtrl_alpha
         */
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230763;
        /**
         * abc_ic_menu_share_mtrl_alpha
         */
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230764;
        /**
         * abc_ic_search_api_material
         */
        public static final int abc_ic_search_api_material = 2131230765;
        /**
         * abc_ic_voice_search_api_material
         */
        public static final int abc_ic_voice_search_api_material = 2131230766;
        /**
         * abc_item_background_holo_dark
         */
        public static final int abc_item_background_holo_dark = 2131230767;
        /**
         * abc_item_background_holo_light
         */
        public static final int abc_item_background_holo_light = 2131230768;
        /**
         * abc_list_divider_material
         */
        public static final int abc_list_divider_material = 2131230769;
        /**
         * abc_list_divider_mtrl_alpha
         */
        public static final int abc_list_divider_mtrl_alpha = 2131230770;
        /**
         * abc_list_focused_holo
         */
        public static final int abc_list_focused_holo = 2131230771;
        /**
         * abc_list_longpressed_holo
         */
        public static final int abc_list_longpressed_holo = 2131230772;
        /**
         * abc_list_pressed_holo_dark
         */
        public static final int abc_list_pressed_holo_dark = 2131230773;
        /**
         * abc_list_pressed_holo_light
         */
        public static final int abc_list_pressed_holo_light = 2131230774;
        /**
         * abc_list_selector_background_transition_holo_dark
         */
        public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
        /**
         * abc_list_selector_background_transition_holo_light
         */
        public static final int abc_list_selector_background_transition_holo_light = 2131230776;
        /**
         * abc_list_selector_disabled_holo_dark
         */
        public static final int abc_list_selector_disabled_holo_dark = 2131230777;
        /**
         * abc_list_selector_disabled_holo_light
         */
        public static final int abc_list_selector_disabled_holo_light = 2131230778;
        /**
         * abc_list_selector_holo_dark
         */
        public static final int abc_list_selector_holo_dark = 2131230779;
        /**
         * abc_list_selector_holo_light
         */
        public static final int abc_list_selector_holo_light = 2131230780;
        /**
         * abc_menu_hardkey_panel_mtrl_mult
         */
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
        /**
         * abc_popup_background_mtrl_mult
         */
        public static final int abc_popup_background_mtrl_mult = 2131230782;
        /**
         * abc_ratingbar_indicator_material
         */
        public static final int abc_ratingbar_indicator_material = 2131230783;
        /**
         * abc_ratingbar_material
         */
        public static final int abc_ratingbar_material = 2131230784;
        /**
         * abc_ratingbar_small_material
         */
        public static final int abc_ratingbar_small_material = 2131230785;
        /**
         * abc_scrubber_control_off_mtrl_alpha
         */
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
        /**
         * abc_scrubber_control_to_pressed_mtrl_000
         */
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
        /**
         * abc_scrubber_control_to_pressed_mtrl_005
         */
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
        /**
         * abc_scrubber_primary_mtrl_alpha
         */
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
        /**
         * abc_scrubber_track_mtrl_alpha
         */
        public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
        /**
         * abc_seekbar_thumb_material
         */
        public static final int abc_seekbar_thumb_material = 2131230791;
        /**
         * abc_seekbar_tick_mark_material
         */
        public static final int abc_seekbar_tick_mark_material = 2131230792;
        /**
         * abc_seekbar_track_material
         */
        public static final int abc_seekbar_track_material = 2131230793;
        /**
         * abc_spinner_mtrl_am_alpha
         */
        public static final int abc_spinner_mtrl_am_alpha = 2131230794;
        /**
         * abc_spinner_textfield_background_material
         */
        public static final int abc_spinner_textfield_background_material = 2131230795;
        /**
         * abc_star_black_48dp
         */
        public static final int abc_star_black_48dp = 2131230796;
        /**
         * abc_star_half_black_48dp
         */
        public static final int abc_star_half_black_48dp = 2131230797;
        /**
         * abc_switch_thumb_material
         */
        public static final int abc_switch_thumb_material = 2131230798;
        /**
         * abc_switch_track_mtrl_alpha
         */
        public static final int abc_switch_track_mtrl_alpha = 2131230799;
        /**
         * abc_tab_indicator_material
         */
        public static final int abc_tab_indicator_material = 2131230800;
        /**
         * abc_tab_indicator_mtrl_alpha
         */
        public static final int abc_tab_indicator_mtrl_alpha = 2131230801;
        /**
         * abc_text_cursor_material
         */
        public static final int abc_text_cursor_material = 2131230802;
        /**
         * abc_text_select_handle_left_mtrl
         */
        public static final int abc_text_select_handle_left_mtrl = 2131230803;
        /**
         * abc_text_select_handle_middle_mtrl
         */
        public static final int abc_text_select_handle_middle_mtrl = 2131230804;
        /**
         * abc_text_select_handle_right_mtrl
         */
        public static final int abc_text_select_handle_right_mtrl = 2131230805;
        /**
         * abc_textfield_activated_mtrl_alpha
         */
        public static final int abc_textfield_activated_mtrl_alpha = 2131230806;
        /**
         * abc_textfield_default_mtrl_alpha
         */
        public static final int abc_textfield_default_mtrl_alpha = 2131230807;
        /**
         * abc_textfield_search_activated_mtrl_alpha
         */
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230808;
        /**
         * abc_textfield_search_default_mtrl_alpha
         */
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230809;
        /**
         * abc_textfield_search_material
         */
        public static final int abc_textfield_search_material = 2131230810;
        /**
         * abc_vector_test
         */
        public static final int abc_vector_test = 2131230811;
        /**
         * accessory_background_dialog
         */
        public static final int accessory_background_dialog = 2131230812;
        /**
         * accessory_bg_nps_card
         */
        public static final int accessory_bg_nps_card = 2131230820;
        /**
         * accessory_button_press_color
         */
        public static final int accessory_button_press_color = 2131230824;
        /**
         * accessory_button_select_press
         */
        public static final int accessory_button_select_press = 2131230825;
        /**
         * accessory_checkbox_style
         */
        public static final int accessory_checkbox_style = 2131230826;
        /**
         * accessory_checktextbox_style
         */
        public static final int accessory_checktextbox_style = 2131230827;
        /**
         * accessory_common_dialog_button_click_bg
         */
        public static final int accessory_common_dialog_button_click_bg = 2131230828;
        /**
         * accessory_common_dialog_shape_rectangle_gray
         */
        public static final int accessory_common_dialog_shape_rectangle_gray = 2131230830;
        /**
         * accessory_connect_anim
         */
        public static final int accessory_connect_anim = 2131230831;
        /**
         * accessory_img_circle_red
         */
        public static final int accessory_img_circle_red = 2131230833;
        /**
         * accessory_img_holder_red
         */
        public static final int accessory_img_holder_red = 2131230834;
        /**
         * accessory_selector_btn_big_bg
         */
        public static final int accessory_selector_btn_big_bg = 2131230836;
        /**
         * accessory_selector_list_check
         */
        public static final int accessory_selector_list_check = 2131230837;
        /**
         * accessory_selector_main_label_bg
         */
        public static final int accessory_selector_main_label_bg = 2131230838;
        /**
         * accessory_shape_blank
         */
        public static final int accessory_shape_blank = 2131230839;
        /**
         * accessory_shape_parrel_with_cornor
         */
        public static final int accessory_shape_parrel_with_cornor = 2131230840;
        /**
         * adk_ic_public_spinner
         */
        public static final int adk_ic_public_spinner = 2131230841;
        /**
         * adk_switch_checked_bg
         */
        public static final int adk_switch_checked_bg = 2131230842;
        /**
         * adk_switch_checked_disabled_emui
         */
        public static final int adk_switch_checked_disabled_emui = 2131230843;
        /**
         * adk_switch_selector_inner_emui
         */
        public static final int adk_switch_selector_inner_emui = 2131230844;
        /**
         * adk_switch_selector_track_emui
         */
        public static final int adk_switch_selector_track_emui = 2131230845;
        /**
         * adk_switch_track_on2off
         */
        public static final int adk_switch_track_on2off = 2131230846;
        /**
         * audio_webview_bg_shape_card
         */
        public static final int audio_webview_bg_shape_card = 2131230861;
        /**
         * audio_webview_bg_shape_card_fragment
         */
        public static final int audio_webview_bg_shape_card_fragment = 2131230862;
        /**
         * audiodevicekit_checkbox_off2on
         */
        public static final int audiodevicekit_checkbox_off2on = 2131230863;
        /**
         * audiodevicekit_checkbox_on2off_normal
         */
        public static final int audiodevicekit_checkbox_on2off_normal = 2131230864;
        /**
         * audiodevicekit_checkbox_selector_emui_normal
         */
        public static final int audiodevicekit_checkbox_selector_emui_normal = 2131230865;
        /**
         * audiodevicekit_radiobutton_checked_bg
         */
        public static final int audiodevicekit_radiobutton_checked_bg = 2131230866;
        /**
         * audiodevicekit_radiobutton_checked_disable_bg
         */
        public static final int audiodevicekit_radiobutton_checked_disable_bg = 2131230867;
        /**
         * audiodevicekit_radiobutton_off2on
         */
        public static final int audiodevicekit_radiobutton_off2on = 2131230868;
        /**
         * audiodevicekit_radiobutton_on2off
         */
        public static final int audiodevicekit_radiobutton_on2off = 2131230869;
        /**
         * audiodevicekit_radiobutton_selector_emuil
         */
        public static final int audiodevicekit_radiobutton_selector_emuil = 2131230870;
        /**
         * audiodevicekit_radiobutton_unchecked_bg
         */
        public static final int audiodevicekit_radiobutton_unchecked_bg = 2131230871;
        /**
         * audiodevicekit_switch_track_off2on
         */
        public static final int audiodevicekit_switch_track_off2on = 2131230872;
        /**
         * audiodevicekit_vector_off_disable_normal
         */
        public static final int audiodevicekit_vector_off_disable_normal = 2131230873;
        /**
         * audiodevicekit_vector_off_normal
         */
        public static final int audiodevicekit_vector_off_normal = 2131230874;
        /**
         * audiodevicekit_vector_on_disable_normal
         */
        public static final int audiodevicekit_vector_on_disable_normal = 2131230875;
        /**
         * audiodevicekit_vector_on_normal
         */
        public static final int audiodevicekit_vector_on_normal = 2131230876;
        /**
         * audiosdk_bg_error
         */
        public static final int audiosdk_bg_error = 2131230909;
        /**
         * audiosdk_circle_point
         */
        public static final int audiosdk_circle_point = 2131230910;
        /**
         * base_bg_btn_grey
         */
        public static final int base_bg_btn_grey = 2131230914;
        /**
         * base_bg_custom_dialog
         */
        public static final int base_bg_custom_dialog = 2131230916;
        /**
         * base_bg_down_complete_btn
         */
        public static final int base_bg_down_complete_btn = 2131230918;
        /**
         * base_bg_down_icon_bg
         */
        public static final int base_bg_down_icon_bg = 2131230919;
        /**
         * base_bg_down_update_btn
         */
        public static final int base_bg_down_update_btn = 2131230920;
        /**
         * base_bg_progress_hub
         */
        public static final int base_bg_progress_hub = 2131230924;
        /**
         * base_bg_selector_main_label
         */
        public static final int base_bg_selector_main_label = 2131230926;
        /**
         * base_bg_shape_card
         */
        public static final int base_bg_shape_card = 2131230928;
        /**
         * base_edittext_focused
         */
        public static final int base_edittext_focused = 2131230931;
        /**
         * base_edittext_normal
         */
        public static final int base_edittext_normal = 2131230932;
        /**
         * base_edittext_selector
         */
        public static final int base_edittext_selector = 2131230933;
        /**
         * base_genesis_bg_down_update_btn
         */
        public static final int base_genesis_bg_down_update_btn = 2131230934;
        /**
         * base_genesis_bg_down_update_btn_blue
         */
        public static final int base_genesis_bg_down_update_btn_blue = 2131230935;
        /**
         * base_genesis_bg_down_update_btn_red
         */
        public static final int base_genesis_bg_down_update_btn_red = 2131230936;
        /**
         * base_gesture_entry_bg
         */
        public static final int base_gesture_entry_bg = 2131230937;
        /**
         * base_style_blue_radio_btn_selector
         */
        public static final int base_style_blue_radio_btn_selector = 2131230942;
        /**
         * base_style_checkbox_square
         */
        public static final int base_style_checkbox_square = 2131230943;
        /**
         * base_style_orange_radio_btn_selector
         */
        public static final int base_style_orange_radio_btn_selector = 2131230945;
        /**
         * base_style_radio_btn_selector
         */
        public static final int base_style_radio_btn_selector = 2131230946;
        /**
         * base_style_red_radio_btn_selector
         */
        public static final int base_style_red_radio_btn_selector = 2131230947;
        /**
         * base_style_switch_btn
         */
        public static final int base_style_switch_btn = 2131230948;
        /**
         * base_subtablayout_item_bg
         */
        public static final int base_subtablayout_item_bg = 2131230949;
        /**
         * base_subtablayout_item_bg_dark
         */
        public static final int base_subtablayout_item_bg_dark = 2131230950;
        /**
         * base_subtablayout_item_bg_translucent
         */
        public static final int base_subtablayout_item_bg_translucent = 2131230951;
        /**
         * base_subtablayout_item_shape
         */
        public static final int base_subtablayout_item_shape = 2131230952;
        /**
         * base_subtablayout_item_shape_dark
         */
        public static final int base_subtablayout_item_shape_dark = 2131230953;
        /**
         * base_subtablayout_item_shape_translucent
         */
        public static final int base_subtablayout_item_shape_translucent = 2131230954;
        /**
         * base_subtablayout_underline
         */
        public static final int base_subtablayout_underline = 2131230955;
        /**
         * bg_banner_placehold
         */
        public static final int bg_banner_placehold = 2131230963;
        /**
         * bg_base_multi_layer_item
         */
        public static final int bg_base_multi_layer_item = 2131230964;
        /**
         * bg_device_item_normal
         */
        public static final int bg_device_item_normal = 2131230967;
        /**
         * bg_device_item_pressed
         */
        public static final int bg_device_item_pressed = 2131230968;
        /**
         * bg_device_item_select
         */
        public static final int bg_device_item_select = 2131230969;
        /**
         * bg_device_scann
         */
        public static final int bg_device_scann = 2131230970;
        /**
         * bg_device_scann_blue
         */
        public static final int bg_device_scann_blue = 2131230971;
        /**
         * bg_image_with_corners
         */
        public static final int bg_image_with_corners = 2131230972;
        /**
         * bg_image_with_theme
         */
        public static final int bg_image_with_theme = 2131230973;
        /**
         * bg_list_item_select
         */
        public static final int bg_list_item_select = 2131230974;
        /**
         * bg_noise_icon
         */
        public static final int bg_noise_icon = 2131230975;
        /**
         * bg_radius_bottom
         */
        public static final int bg_radius_bottom = 2131230976;
        /**
         * bg_radius_top
         */
        public static final int bg_radius_top = 2131230977;
        /**
         * btn_checkbox_checked_mtrl
         */
        public static final int btn_checkbox_checked_mtrl = 2131230982;
        /**
         * btn_checkbox_checked_to_unchecked_mtrl_animation
         */
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230983;
        /**
         * btn_checkbox_unchecked_mtrl
         */
        public static final int btn_checkbox_unchecked_mtrl = 2131230984;
        /**
         * btn_checkbox_unchecked_to_checked_mtrl_animation
         */
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230985;
        /**
         * btn_radio_off_mtrl
         */
        public static final int btn_radio_off_mtrl = 2131230986;
        /**
         * btn_radio_off_to_on_mtrl_animation
         */
        public static final int btn_radio_off_to_on_mtrl_animation = 2131230987;
        /**
         * btn_radio_on_mtrl
         */
        public static final int btn_radio_on_mtrl = 2131230988;
        /**
         * btn_radio_on_to_off_mtrl_animation
         */
        public static final int btn_radio_on_to_off_mtrl_animation = 2131230989;
        /**
         * button_text_color
         */
        public static final int button_text_color = 2131230991;
        /**
         * common_dialog_user_comfirm_bg
         */
        public static final int common_dialog_user_comfirm_bg = 2131231000;
        /**
         * common_setting_primary
         */
        public static final int common_setting_primary = 2131231004;
        /**
         * connect_loading_icon
         */
        public static final int connect_loading_icon = 2131231007;
        /**
         * copy_hwbutton_selector_borderless_emui
         */
        public static final int copy_hwbutton_selector_borderless_emui = 2131231008;
        /**
         * delete_red
         */
        public static final int delete_red = 2131231012;
        /**
         * device_action_menu_left_bg
         */
        public static final int device_action_menu_left_bg = 2131231021;
        /**
         * device_action_menu_right_bg
         */
        public static final int device_action_menu_right_bg = 2131231022;
        /**
         * dialog_button
         */
        public static final int dialog_button = 2131231036;
        /**
         * dialog_button_click_bg
         */
        public static final int dialog_button_click_bg = 2131231037;
        /**
         * dialog_shape_add_hilinkservice_privacy_bg
         */
        public static final int dialog_shape_add_hilinkservice_privacy_bg = 2131231039;
        /**
         * dialog_shape_rectangle_gray
         */
        public static final int dialog_shape_rectangle_gray = 2131231040;
        /**
         * dialog_user_comfirm_bg
         */
        public static final int dialog_user_comfirm_bg = 2131231041;
        /**
         * dora_base_bg_shape_input_card
         */
        public static final int dora_base_bg_shape_input_card = 2131231043;
        /**
         * dora_shape_bg_search_tag_blue
         */
        public static final int dora_shape_bg_search_tag_blue = 2131231044;
        /**
         * drawable_select_circle
         */
        public static final int drawable_select_circle = 2131231045;
        /**
         * dualconnect_ic_bluetooth
         */
        public static final int dualconnect_ic_bluetooth = 2131231052;
        /**
         * dualconnect_ic_bluetooth_activated
         */
        public static final int dualconnect_ic_bluetooth_activated = 2131231053;
        /**
         * dualconnect_ic_bluetooth_line
         */
        public static final int dualconnect_ic_bluetooth_line = 2131231054;
        /**
         * dualconnect_ic_matebook
         */
        public static final int dualconnect_ic_matebook = 2131231055;
        /**
         * dualconnect_ic_matebook_activated
         */
        public static final int dualconnect_ic_matebook_activated = 2131231056;
        /**
         * dualconnect_ic_matebook_line
         */
        public static final int dualconnect_ic_matebook_line = 2131231057;
        /**
         * dualconnect_ic_pad
         */
        public static final int dualconnect_ic_pad = 2131231058;
        /**
         * dualconnect_ic_pad_activated
         */
        public static final int dualconnect_ic_pad_activated = 2131231059;
        /**
         * dualconnect_ic_pad_line
         */
        public static final int dualconnect_ic_pad_line = 2131231060;
        /**
         * dualconnect_ic_phone
         */
        public static final int dualconnect_ic_phone = 2131231061;
        /**
         * dualconnect_ic_phone_activated
         */
        public static final int dualconnect_ic_phone_activated = 2131231062;
        /**
         * dualconnect_ic_phone_line
         */
        public static final int dualconnect_ic_phone_line = 2131231063;
        /**
         * dualconnect_ic_smartscreen
         */
        public static final int dualconnect_ic_smartscreen = 2131231064;
        /**
         * dualconnect_ic_smartscreen_activated
         */
        public static final int dualconnect_ic_smartscreen_activated = 2131231065;
        /**
         * dualconnect_ic_smartscreen_line
         */
        public static final int dualconnect_ic_smartscreen_line = 2131231066;
        /**
         * dualconnect_ic_watch
         */
        public static final int dualconnect_ic_watch = 2131231067;
        /**
         * dualconnect_ic_watch_activated
         */
        public static final int dualconnect_ic_watch_activated = 2131231068;
        /**
         * dualconnect_ic_watch_line
         */
        public static final int dualconnect_ic_watch_line = 2131231069;
        /**
         * edit_text_cursor_drawable
         */
        public static final int edit_text_cursor_drawable = 2131231070;
        /**
         * emui_horizontal_bolded_divider
         */
        public static final int emui_horizontal_bolded_divider = 2131231073;
        /**
         * emui_horizontal_bolded_divider_dark
         */
        public static final int emui_horizontal_bolded_divider_dark = 2131231074;
        /**
         * emui_horizontal_bolded_divider_no_padding
         */
        public static final int emui_horizontal_bolded_divider_no_padding = 2131231075;
        /**
         * emui_horizontal_bolded_divider_no_padding_dark
         */
        public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131231076;
        /**
         * emui_horizontal_divider
         */
        public static final int emui_horizontal_divider = 2131231077;
        /**
         * emui_horizontal_divider_dark
         */
        public static final int emui_horizontal_divider_dark = 2131231078;
        /**
         * emui_horizontal_divider_nopadding
         */
        public static final int emui_horizontal_divider_nopadding = 2131231079;
        /**
         * emui_horizontal_divider_nopadding_dark
         */
        public static final int emui_horizontal_divider_nopadding_dark = 2131231080;
        /**
         * eq_tip_shape
         */
        public static final int eq_tip_shape = 2131231081;
        /**
         * genesis_checkbox_off2on
         */
        public static final int genesis_checkbox_off2on = 2131231172;
        /**
         * genesis_checkbox_off2on_blue
         */
        public static final int genesis_checkbox_off2on_blue = 2131231173;
        /**
         * genesis_checkbox_off2on_red
         */
        public static final int genesis_checkbox_off2on_red = 2131231174;
        /**
         * genesis_checkbox_on2off_normal
         */
        public static final int genesis_checkbox_on2off_normal = 2131231175;
        /**
         * genesis_checkbox_on2off_normal_blue
         */
        public static final int genesis_checkbox_on2off_normal_blue = 2131231176;
        /**
         * genesis_checkbox_on2off_normal_red
         */
        public static final int genesis_checkbox_on2off_normal_red = 2131231177;
        /**
         * genesis_checkbox_selector_normal
         */
        public static final int genesis_checkbox_selector_normal = 2131231178;
        /**
         * genesis_checkbox_selector_normal_blue
         */
        public static final int genesis_checkbox_selector_normal_blue = 2131231179;
        /**
         * genesis_checkbox_selector_normal_red
         */
        public static final int genesis_checkbox_selector_normal_red = 2131231180;
        /**
         * genesis_checkbox_vector_border
         */
        public static final int genesis_checkbox_vector_border = 2131231181;
        /**
         * genesis_checkbox_vector_on_disable_normal
         */
        public static final int genesis_checkbox_vector_on_disable_normal = 2131231182;
        /**
         * genesis_checkbox_vector_on_disable_normal_blue
         */
        public static final int genesis_checkbox_vector_on_disable_normal_blue = 2131231183;
        /**
         * genesis_checkbox_vector_on_disable_normal_red
         */
        public static final int genesis_checkbox_vector_on_disable_normal_red = 2131231184;
        /**
         * genesis_checkbox_vector_on_normal
         */
        public static final int genesis_checkbox_vector_on_normal = 2131231185;
        /**
         * genesis_checkbox_vector_on_normal_blue
         */
        public static final int genesis_checkbox_vector_on_normal_blue = 2131231186;
        /**
         * genesis_checkbox_vector_on_normal_red
         */
        public static final int genesis_checkbox_vector_on_normal_red = 2131231187;
        /**
         * genesis_checktextbox_style
         */
        public static final int genesis_checktextbox_style = 2131231188;
        /**
         * genesis_checktextbox_style_blue
         */
        public static final int genesis_checktextbox_style_blue = 2131231189;
        /**
         * genesis_checktextbox_style_red
         */
        public static final int genesis_checktextbox_style_red = 2131231190;
        /**
         * genesis_radiobutton_selector
         */
        public static final int genesis_radiobutton_selector = 2131231191;
        /**
         * genesis_radiobutton_selector_blue
         */
        public static final int genesis_radiobutton_selector_blue = 2131231192;
        /**
         * genesis_radiobutton_selector_red
         */
        public static final int genesis_radiobutton_selector_red = 2131231193;
        /**
         * genesis_selector_list_check
         */
        public static final int genesis_selector_list_check = 2131231194;
        /**
         * genesis_selector_list_check_blue
         */
        public static final int genesis_selector_list_check_blue = 2131231195;
        /**
         * genesis_selector_list_check_red
         */
        public static final int genesis_selector_list_check_red = 2131231196;
        /**
         * genesis_switch_checked_bg
         */
        public static final int genesis_switch_checked_bg = 2131231200;
        /**
         * genesis_switch_checked_bg_blue
         */
        public static final int genesis_switch_checked_bg_blue = 2131231201;
        /**
         * genesis_switch_checked_bg_red
         */
        public static final int genesis_switch_checked_bg_red = 2131231202;
        /**
         * genesis_switch_checked_disabled_bg
         */
        public static final int genesis_switch_checked_disabled_bg = 2131231203;
        /**
         * genesis_switch_checked_disabled_bg_blue
         */
        public static final int genesis_switch_checked_disabled_bg_blue = 2131231204;
        /**
         * genesis_switch_checked_disabled_bg_red
         */
        public static final int genesis_switch_checked_disabled_bg_red = 2131231205;
        /**
         * genesis_switch_selector_track
         */
        public static final int genesis_switch_selector_track = 2131231206;
        /**
         * genesis_switch_selector_track_blue
         */
        public static final int genesis_switch_selector_track_blue = 2131231207;
        /**
         * genesis_switch_selector_track_red
         */
        public static final int genesis_switch_selector_track_red = 2131231208;
        /**
         * genesis_switch_track_off2on
         */
        public static final int genesis_switch_track_off2on = 2131231209;
        /**
         * genesis_switch_track_off2on_blue
         */
        public static final int genesis_switch_track_off2on_blue = 2131231210;
        /**
         * genesis_switch_track_off2on_red
         */
        public static final int genesis_switch_track_off2on_red = 2131231211;
        /**
         * genesis_switch_track_on2off
         */
        public static final int genesis_switch_track_on2off = 2131231212;
        /**
         * genesis_switch_track_on2off_blue
         */
        public static final int genesis_switch_track_on2off_blue = 2131231213;
        /**
         * genesis_switch_track_on2off_red
         */
        public static final int genesis_switch_track_on2off_red = 2131231214;
        /**
         * hands_double_click_00030
         */
        public static final int hands_double_click_00030 = 2131231296;
        /**
         * hands_double_click_00041
         */
        public static final int hands_double_click_00041 = 2131231297;
        /**
         * hands_press_00032
         */
        public static final int hands_press_00032 = 2131231298;
        /**
         * hands_zero
         */
        public static final int hands_zero = 2131231299;
        /**
         * hearing_shape_rect_point
         */
        public static final int hearing_shape_rect_point = 2131231309;
        /**
         * hwalphaindexerlistview_bg_label
         */
        public static final int hwalphaindexerlistview_bg_label = 2131231318;
        /**
         * hwalphaindexerlistview_bg_label_dark
         */
        public static final int hwalphaindexerlistview_bg_label_dark = 2131231319;
        /**
         * hwalphaindexerlistview_bg_label_translucent
         */
        public static final int hwalphaindexerlistview_bg_label_translucent = 2131231320;
        /**
         * hwalphaindexerlistview_text_bg_focus
         */
        public static final int hwalphaindexerlistview_text_bg_focus = 2131231321;
        /**
         * hwalphaindexerlistview_text_bg_focus_dark
         */
        public static final int hwalphaindexerlistview_text_bg_focus_dark = 2131231322;
        /**
         * hwalphaindexerlistview_text_bg_focus_translucent
         */
        public static final int hwalphaindexerlistview_text_bg_focus_translucent = 2131231323;
        /**
         * hwalphaindexerlistview_text_bg_hover
         */
        public static final int hwalphaindexerlistview_text_bg_hover = 2131231324;
        /**
         * hwalphaindexerlistview_text_bg_hover_dark
         */
        public static final int hwalphaindexerlistview_text_bg_hover_dark = 2131231325;
        /**
         * hwalphaindexerlistview_text_bg_hover_translucent
         */
        public static final int hwalphaindexerlistview_text_bg_hover_translucent = 2131231326;
        /**
         * hwalphaindexerlistview_text_bg_select
         */
        public static final int hwalphaindexerlistview_text_bg_select = 2131231327;
        /**
         * hwalphaindexerlistview_text_bg_select_dark
         */
        public static final int hwalphaindexerlistview_text_bg_select_dark = 2131231328;
        /**
         * hwalphaindexerlistview_text_bg_select_translucent
         */
        public static final int hwalphaindexerlistview_text_bg_select_translucent = 2131231329;
        /**
         * hwappbarpattern_back
         */
        public static final int hwappbarpattern_back = 2131231330;
        /**
         * hwappbarpattern_back_disable
         */
        public static final int hwappbarpattern_back_disable = 2131231331;
        /**
         * hwappbarpattern_cancel
         */
        public static final int hwappbarpattern_cancel = 2131231332;
        /**
         * hwappbarpattern_cancel_disable
         */
        public static final int hwappbarpattern_cancel_disable = 2131231333;
        /**
         * hwappbarpattern_favorites
         */
        public static final int hwappbarpattern_favorites = 2131231334;
        /**
         * hwappbarpattern_focus_shape
         */
        public static final int hwappbarpattern_focus_shape = 2131231335;
        /**
         * hwappbarpattern_focus_shape_dark
         */
        public static final int hwappbarpattern_focus_shape_dark = 2131231336;
        /**
         * hwappbarpattern_focus_shape_translucent
         */
        public static final int hwappbarpattern_focus_shape_translucent = 2131231337;
        /**
         * hwappbarpattern_hovered_or_pressed_shape
         */
        public static final int hwappbarpattern_hovered_or_pressed_shape = 2131231338;
        /**
         * hwappbarpattern_hovered_or_pressed_shape_dark
         */
        public static final int hwappbarpattern_hovered_or_pressed_shape_dark = 2131231339;
        /**
         * hwappbarpattern_hovered_or_pressed_shape_translucent
         */
        public static final int hwappbarpattern_hovered_or_pressed_shape_translucent = 2131231340;
        /**
         * hwappbarpattern_ok
         */
        public static final int hwappbarpattern_ok = 2131231341;
        /**
         * hwappbarpattern_ok_disable
         */
        public static final int hwappbarpattern_ok_disable = 2131231342;
        /**
         * hwappbarpattern_press_shape
         */
        public static final int hwappbarpattern_press_shape = 2131231343;
        /**
         * hwappbarpattern_press_shape_dark
         */
        public static final int hwappbarpattern_press_shape_dark = 2131231344;
        /**
         * hwappbarpattern_press_shape_translucent
         */
        public static final int hwappbarpattern_press_shape_translucent = 2131231345;
        /**
         * hwappbarpattern_selector_item_bg
         */
        public static final int hwappbarpattern_selector_item_bg = 2131231346;
        /**
         * hwappbarpattern_selector_item_bg_dark
         */
        public static final int hwappbarpattern_selector_item_bg_dark = 2131231347;
        /**
         * hwappbarpattern_selector_item_bg_translucent
         */
        public static final int hwappbarpattern_selector_item_bg_translucent = 2131231348;
        /**
         * hwappbarpattern_selector_public_back
         */
        public static final int hwappbarpattern_selector_public_back = 2131231349;
        /**
         * hwappbarpattern_selector_public_cancel
         */
        public static final int hwappbarpattern_selector_public_cancel = 2131231350;
        /**
         * hwappbarpattern_selector_public_ok
         */
        public static final int hwappbarpattern_selector_public_ok = 2131231351;
        /**
         * hwbottomsheet_dragcontent_background
         */
        public static final int hwbottomsheet_dragcontent_background = 2131231357;
        /**
         * hwbutton_borderless
         */
        public static final int hwbutton_borderless = 2131231380;
        /**
         * hwbutton_borderless_dark_focused
         */
        public static final int hwbutton_borderless_dark_focused = 2131231381;
        /**
         * hwbutton_borderless_dark_hovered_or_pressed
         */
        public static final int hwbutton_borderless_dark_hovered_or_pressed = 2131231382;
        /**
         * hwbutton_borderless_dark_pressed
         */
        public static final int hwbutton_borderless_dark_pressed = 2131231383;
        /**
         * hwbutton_borderless_focused
         */
        public static final int hwbutton_borderless_focused = 2131231384;
        /**
         * hwbutton_borderless_hovered_or_pressed
         */
        public static final int hwbutton_borderless_hovered_or_pressed = 2131231385;
        /**
         * hwbutton_borderless_pressed
         */
        public static final int hwbutton_borderless_pressed = 2131231386;
        /**
         * hwbutton_borderless_small
         */
        public static final int hwbutton_borderless_small = 2131231387;
        /**
         * hwbutton_borderless_small_dark_focused
         */
        public static final int hwbutton_borderless_small_dark_focused = 2131231388;
        /**
         * hwbutton_borderless_small_dark_hovered_or_pressed
         */
        public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 2131231389;
        /**
         * hwbutton_borderless_small_dark_pressed
         */
        public static final int hwbutton_borderless_small_dark_pressed = 2131231390;
        /**
         * hwbutton_borderless_small_focused
         */
        public static final int hwbutton_borderless_small_focused = 2131231391;
        /**
         * hwbutton_borderless_small_hovered_or_pressed
         */
        public static final int hwbutton_borderless_small_hovered_or_pressed = 2131231392;
        /**
         * hwbutton_borderless_small_pressed
         */
        public static final int hwbutton_borderless_small_pressed = 2131231393;
        /**
         * hwbutton_borderless_small_translucent_focused
         */
        public static final int hwbutton_borderless_small_translucent_focused = 2131231394;
        /**
         * hwbutton_borderless_small_translucent_hovered_or_pressed
         */
        public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 2131231395;
        /**
         * hwbutton_borderless_small_translucent_pressed
         */
        public static final int hwbutton_borderless_small_translucent_pressed = 2131231396;
        /**
         * hwbutton_borderless_translucent_focused
         */
        public static final int hwbutton_borderless_translucent_focused = 2131231397;
        /**
         * hwbutton_borderless_translucent_hovered_or_pressed
         */
        public static final int hwbutton_borderless_translucent_hovered_or_pressed = 2131231398;
        /**
         * hwbutton_borderless_translucent_pressed
         */
        public static final int hwbutton_borderless_translucent_pressed = 2131231399;
        /**
         * hwbutton_default_emui
         */
        public static final int hwbutton_default_emui = 2131231400;
        /**
         * hwbutton_default_emui_dark
         */
        public static final int hwbutton_default_emui_dark = 2131231401;
        /**
         * hwbutton_default_emui_disable_drawable
         */
        public static final int hwbutton_default_emui_disable_drawable = 2131231402;
        /**
         * hwbutton_default_emui_disable_drawable_dark
         */
        public static final int hwbutton_default_emui_disable_drawable_dark = 2131231403;
        /**
         * hwbutton_default_emui_disable_drawable_translucent
         */
        public static final int hwbutton_default_emui_disable_drawable_translucent = 2131231404;
        /**
         * hwbutton_default_emui_drawable
         */
        public static final int hwbutton_default_emui_drawable = 2131231405;
        /**
         * hwbutton_default_emui_drawable_dark
         */
        public static final int hwbutton_default_emui_drawable_dark = 2131231406;
        /**
         * hwbutton_default_emui_drawable_translucent
         */
        public static final int hwbutton_default_emui_drawable_translucent = 2131231407;
        /**
         * hwbutton_default_emui_pressed_layer
         */
        public static final int hwbutton_default_emui_pressed_layer = 2131231408;
        /**
         * hwbutton_default_emui_pressed_layer_dark
         */
        public static final int hwbutton_default_emui_pressed_layer_dark = 2131231409;
        /**
         * hwbutton_default_emui_pressed_layer_translucent
         */
        public static final int hwbutton_default_emui_pressed_layer_translucent = 2131231410;
        /**
         * hwbutton_default_emui_translucent
         */
        public static final int hwbutton_default_emui_translucent = 2131231411;
        /**
         * hwbutton_default_small_emui
         */
        public static final int hwbutton_default_small_emui = 2131231412;
        /**
         * hwbutton_default_small_emui_dark
         */
        public static final int hwbutton_default_small_emui_dark = 2131231413;
        /**
         * hwbutton_default_small_emui_disable_drawable
         */
        public static final int hwbutton_default_small_emui_disable_drawable = 2131231414;
        /**
         * hwbutton_default_small_emui_disable_drawable_dark
         */
        public static final int hwbutton_default_small_emui_disable_drawable_dark = 2131231415;
        /**
         * hwbutton_default_small_emui_disable_drawable_translucent
         */
        public static final int hwbutton_default_small_emui_disable_drawable_translucent = 2131231416;
        /**
         * hwbutton_default_small_emui_drawable
         */
        public static final int hwbutton_default_small_emui_drawable = 2131231417;
        /**
         * hwbutton_default_small_emui_drawable_dark
         */
        public static final int hwbutton_default_small_emui_drawable_dark = 2131231418;
        /**
         * hwbutton_default_small_emui_drawable_translucent
         */
        public static final int hwbutton_default_small_emui_drawable_translucent = 2131231419;
        /**
         * hwbutton_default_small_emui_pressed_layer
         */
        public static final int hwbutton_default_small_emui_pressed_layer = 2131231420;
        /**
         * hwbutton_default_small_emui_pressed_layer_dark
         */
        public static final int hwbutton_default_small_emui_pressed_layer_dark = 2131231421;
        /**
         * hwbutton_default_small_emui_pressed_layer_translucent
         */
        public static final int hwbutton_default_small_emui_pressed_layer_translucent = 2131231422;
        /**
         * hwbutton_default_small_emui_translucent
         */
        public static final int hwbutton_default_small_emui_translucent = 2131231423;
        /**
         * hwbutton_emphasize_adk
         */
        public static final int hwbutton_emphasize_adk = 2131231424;
        /**
         * hwbutton_emphasize_adk_disable_drawable
         */
        public static final int hwbutton_emphasize_adk_disable_drawable = 2131231425;
        /**
         * hwbutton_emphasize_adk_drawable
         */
        public static final int hwbutton_emphasize_adk_drawable = 2131231426;
        /**
         * hwbutton_emphasize_audiokit
         */
        public static final int hwbutton_emphasize_audiokit = 2131231427;
        /**
         * hwbutton_emphasize_audiokit_disable_drawable
         */
        public static final int hwbutton_emphasize_audiokit_disable_drawable = 2131231428;
        /**
         * hwbutton_emphasize_audiokit_drawable
         */
        public static final int hwbutton_emphasize_audiokit_drawable = 2131231429;
        /**
         * hwbutton_emphasize_emui
         */
        public static final int hwbutton_emphasize_emui = 2131231430;
        /**
         * hwbutton_emphasize_emui_dark
         */
        public static final int hwbutton_emphasize_emui_dark = 2131231431;
        /**
         * hwbutton_emphasize_emui_disable_drawable
         */
        public static final int hwbutton_emphasize_emui_disable_drawable = 2131231432;
        /**
         * hwbutton_emphasize_emui_disable_drawable_dark
         */
        public static final int hwbutton_emphasize_emui_disable_drawable_dark = 2131231433;
        /**
         * hwbutton_emphasize_emui_disable_drawable_translucent
         */
        public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 2131231434;
        /**
         * hwbutton_emphasize_emui_drawable
         */
        public static final int hwbutton_emphasize_emui_drawable = 2131231435;
        /**
         * hwbutton_emphasize_emui_drawable_dark
         */
        public static final int hwbutton_emphasize_emui_drawable_dark = 2131231436;
        /**
         * hwbutton_emphasize_emui_drawable_translucent
         */
        public static final int hwbutton_emphasize_emui_drawable_translucent = 2131231437;
        /**
         * hwbutton_emphasize_emui_pressed_layer
         */
        public static final int hwbutton_emphasize_emui_pressed_layer = 2131231438;
        /**
         * hwbutton_emphasize_emui_pressed_layer_dark
         */
        public static final int hwbutton_emphasize_emui_pressed_layer_dark = 2131231439;
        /**
         * hwbutton_emphasize_emui_pressed_layer_translucent
         */
        public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 2131231440;
        /**
         * hwbutton_emphasize_emui_translucent
         */
        public static final int hwbutton_emphasize_emui_translucent = 2131231441;
        /**
         * hwbutton_emphasize_small_emui
         */
        public static final int hwbutton_emphasize_small_emui = 2131231442;
        /**
         * hwbutton_emphasize_small_emui_dark
         */
        public static final int hwbutton_emphasize_small_emui_dark = 2131231443;
        /**
         * hwbutton_emphasize_small_emui_disable_drawable
         */
        public static final int hwbutton_emphasize_small_emui_disable_drawable = 2131231444;
        /**
         * hwbutton_emphasize_small_emui_disable_drawable_dark
         */
        public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 2131231445;
        /**
         * hwbutton_emphasize_small_emui_disable_drawable_translucent
         */
        public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 2131231446;
        /**
         * hwbutton_emphasize_small_emui_drawable
         */
        public static final int hwbutton_emphasize_small_emui_drawable = 2131231447;
        /**
         * hwbutton_emphasize_small_emui_drawable_dark
         */
        public static final int hwbutton_emphasize_small_emui_drawable_dark = 2131231448;
        /**
         * hwbutton_emphasize_small_emui_drawable_translucent
         */
        public static final int hwbutton_emphasize_small_emui_drawable_translucent = 2131231449;
        /**
         * hwbutton_emphasize_small_emui_pressed_layer
         */
        public static final int hwbutton_emphasize_small_emui_pressed_layer = 2131231450;
        /**
         * hwbutton_emphasize_small_emui_pressed_layer_dark
         */
        public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 2131231451;
        /**
         * hwbutton_emphasize_small_emui_pressed_layer_translucent
         */
        public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 2131231452;
        /**
         * hwbutton_emphasize_small_emui_translucent
         */
        public static final int hwbutton_emphasize_small_emui_translucent = 2131231453;
        /**
         * hwbutton_focused_outer_stroke
         */
        public static final int hwbutton_focused_outer_stroke = 2131231454;
        /**
         * hwbutton_focused_outer_stroke_dark
         */
        public static final int hwbutton_focused_outer_stroke_dark = 2131231455;
        /**
         * hwbutton_focused_outer_stroke_dark_small
         */
        public static final int hwbutton_focused_outer_stroke_dark_small = 2131231456;
        /**
         * hwbutton_focused_outer_stroke_small
         */
        public static final int hwbutton_focused_outer_stroke_small = 2131231457;
        /**
         * hwbutton_focused_outer_stroke_translucent
         */
        public static final int hwbutton_focused_outer_stroke_translucent = 2131231458;
        /**
         * hwbutton_focused_outer_stroke_translucent_small
         */
        public static final int hwbutton_focused_outer_stroke_translucent_small = 2131231459;
        /**
         * hwbutton_selector_borderless_emui
         */
        public static final int hwbutton_selector_borderless_emui = 2131231460;
        /**
         * hwbutton_selector_borderless_emui_dark
         */
        public static final int hwbutton_selector_borderless_emui_dark = 2131231461;
        /**
         * hwbutton_selector_borderless_emui_small
         */
        public static final int hwbutton_selector_borderless_emui_small = 2131231462;
        /**
         * hwbutton_selector_borderless_emui_small_dark
         */
        public static final int hwbutton_selector_borderless_emui_small_dark = 2131231463;
        /**
         * hwbutton_selector_borderless_emui_small_translucent
         */
        public static final int hwbutton_selector_borderless_emui_small_translucent = 2131231464;
        /**
         * hwbutton_selector_borderless_emui_translucent
         */
        public static final int hwbutton_selector_borderless_emui_translucent = 2131231465;
        /**
         * hwbutton_shape_bg
         */
        public static final int hwbutton_shape_bg = 2131231466;
        /**
         * hwbutton_shape_press_bg
         */
        public static final int hwbutton_shape_press_bg = 2131231467;
        /**
         * hwcheckbox_focused_bg_large
         */
        public static final int hwcheckbox_focused_bg_large = 2131231468;
        /**
         * hwcheckbox_focused_bg_large_dark
         */
        public static final int hwcheckbox_focused_bg_large_dark = 2131231469;
        /**
         * hwcheckbox_focused_bg_large_translucent
         */
        public static final int hwcheckbox_focused_bg_large_translucent = 2131231470;
        /**
         * hwcheckbox_focused_bg_normal
         */
        public static final int hwcheckbox_focused_bg_normal = 2131231471;
        /**
         * hwcheckbox_focused_bg_normal_dark
         */
        public static final int hwcheckbox_focused_bg_normal_dark = 2131231472;
        /**
         * hwcheckbox_focused_bg_normal_translucent
         */
        public static final int hwcheckbox_focused_bg_normal_translucent = 2131231473;
        /**
         * hwcheckbox_focused_bg_small
         */
        public static final int hwcheckbox_focused_bg_small = 2131231474;
        /**
         * hwcheckbox_focused_bg_small_dark
         */
        public static final int hwcheckbox_focused_bg_small_dark = 2131231475;
        /**
         * hwcheckbox_focused_bg_small_translucent
         */
        public static final int hwcheckbox_focused_bg_small_translucent = 2131231476;
        /**
         * hwcheckbox_hovered_bg_large
         */
        public static final int hwcheckbox_hovered_bg_large = 2131231477;
        /**
         * hwcheckbox_hovered_bg_large_dark
         */
        public static final int hwcheckbox_hovered_bg_large_dark = 2131231478;
        /**
         * hwcheckbox_hovered_bg_large_translucent
         */
        public static final int hwcheckbox_hovered_bg_large_translucent = 2131231479;
        /**
         * hwcheckbox_hovered_bg_normal
         */
        public static final int hwcheckbox_hovered_bg_normal = 2131231480;
        /**
         * hwcheckbox_hovered_bg_normal_dark
         */
        public static final int hwcheckbox_hovered_bg_normal_dark = 2131231481;
        /**
         * hwcheckbox_hovered_bg_normal_translucent
         */
        public static final int hwcheckbox_hovered_bg_normal_translucent = 2131231482;
        /**
         * hwcheckbox_hovered_bg_small
         */
        public static final int hwcheckbox_hovered_bg_small = 2131231483;
        /**
         * hwcheckbox_hovered_bg_small_dark
         */
        public static final int hwcheckbox_hovered_bg_small_dark = 2131231484;
        /**
         * hwcheckbox_hovered_bg_small_translucent
         */
        public static final int hwcheckbox_hovered_bg_small_translucent = 2131231485;
        /**
         * hwcheckbox_off2on_large
         */
        public static final int hwcheckbox_off2on_large = 2131231486;
        /**
         * hwcheckbox_off2on_large_dark
         */
        public static final int hwcheckbox_off2on_large_dark = 2131231487;
        /**
         * hwcheckbox_off2on_large_translucent
         */
        public static final int hwcheckbox_off2on_large_translucent = 2131231488;
        /**
         * hwcheckbox_off2on_normal
         */
        public static final int hwcheckbox_off2on_normal = 2131231489;
        /**
         * hwcheckbox_off2on_normal_dark
         */
        public static final int hwcheckbox_off2on_normal_dark = 2131231490;
        /**
         * hwcheckbox_off2on_normal_translucent
         */
        public static final int hwcheckbox_off2on_normal_translucent = 2131231491;
        /**
         * hwcheckbox_off2on_small
         */
        public static final int hwcheckbox_off2on_small = 2131231492;
        /**
         * hwcheckbox_off2on_small_dark
         */
        public static final int hwcheckbox_off2on_small_dark = 2131231493;
        /**
         * hwcheckbox_off2on_small_translucent
         */
        public static final int hwcheckbox_off2on_small_translucent = 2131231494;
        /**
         * hwcheckbox_off_dark_large
         */
        public static final int hwcheckbox_off_dark_large = 2131231496;
        /**
         * hwcheckbox_off_dark_normal
         */
        public static final int hwcheckbox_off_dark_normal = 2131231497;
        /**
         * hwcheckbox_off_dark_small
         */
        public static final int hwcheckbox_off_dark_small = 2131231498;
        /**
         * hwcheckbox_off_disable_dark_large
         */
        public static final int hwcheckbox_off_disable_dark_large = 2131231500;
        /**
         * hwcheckbox_off_disable_dark_normal
         */
        public static final int hwcheckbox_off_disable_dark_normal = 2131231501;
        /**
         * hwcheckbox_off_disable_dark_small
         */
        public static final int hwcheckbox_off_disable_dark_small = 2131231502;
        /**
         * hwcheckbox_off_disable_large
         */
        public static final int hwcheckbox_off_disable_large = 2131231503;
        /**
         * hwcheckbox_off_disable_large_translucent
         */
        public static final int hwcheckbox_off_disable_large_translucent = 2131231504;
        /**
         * hwcheckbox_off_disable_normal
         */
        public static final int hwcheckbox_off_disable_normal = 2131231505;
        /**
         * hwcheckbox_off_disable_normal_translucent
         */
        public static final int hwcheckbox_off_disable_normal_translucent = 2131231506;
        /**
         * hwcheckbox_off_disable_small
         */
        public static final int hwcheckbox_off_disable_small = 2131231507;
        /**
         * hwcheckbox_off_disable_small_translucent
         */
        public static final int hwcheckbox_off_disable_small_translucent = 2131231508;
        /**
         * hwcheckbox_off_disabled_focused_large
         */
        public static final int hwcheckbox_off_disabled_focused_large = 2131231509;
        /**
         * hwcheckbox_off_disabled_focused_large_dark
         */
        public static final int hwcheckbox_off_disabled_focused_large_dark = 2131231510;
        /**
         * hwcheckbox_off_disabled_focused_large_translucent
         */
        public static final int hwcheckbox_off_disabled_focused_large_translucent = 2131231511;
        /**
         * hwcheckbox_off_disabled_focused_normal
         */
        public static final int hwcheckbox_off_disabled_focused_normal = 2131231512;
        /**
         * hwcheckbox_off_disabled_focused_normal_dark
         */
        public static final int hwcheckbox_off_disabled_focused_normal_dark = 2131231513;
        /**
         * hwcheckbox_off_disabled_focused_normal_translucent
         */
        public static final int hwcheckbox_off_disabled_focused_normal_translucent = 2131231514;
        /**
         * hwcheckbox_off_disabled_focused_small
         */
        public static final int hwcheckbox_off_disabled_focused_small = 2131231515;
        /**
         * hwcheckbox_off_disabled_focused_small_dark
         */
        public static final int hwcheckbox_off_disabled_focused_small_dark = 2131231516;
        /**
         * hwcheckbox_off_disabled_focused_small_translucent
         */
        public static final int hwcheckbox_off_disabled_focused_small_translucent = 2131231517;
        /**
         * hwcheckbox_off_focused_large
         */
        public static final int hwcheckbox_off_focused_large = 2131231518;
        /**
         * hwcheckbox_off_focused_large_dark
         */
        public static final int hwcheckbox_off_focused_large_dark = 2131231519;
        /**
         * hwcheckbox_off_focused_large_translucent
         */
        public static final int hwcheckbox_off_focused_large_translucent = 2131231520;
        /**
         * hwcheckbox_off_focused_normal
         */
        public static final int hwcheckbox_off_focused_normal = 2131231521;
        /**
         * hwcheckbox_off_focused_normal_dark
         */
        public static final int hwcheckbox_off_focused_normal_dark = 2131231522;
        /**
         * hwcheckbox_off_focused_normal_translucent
         */
        public static final int hwcheckbox_off_focused_normal_translucent = 2131231523;
        /**
         * hwcheckbox_off_focused_small
         */
        public static final int hwcheckbox_off_focused_small = 2131231524;
        /**
         * hwcheckbox_off_focused_small_dark
         */
        public static final int hwcheckbox_off_focused_small_dark = 2131231525;
        /**
         * hwcheckbox_off_focused_small_translucent
         */
        public static final int hwcheckbox_off_focused_small_translucent = 2131231526;
        /**
         * hwcheckbox_off_hover_large
         */
        public static final int hwcheckbox_off_hover_large = 2131231527;
        /**
         * hwcheckbox_off_hover_large_dark
         */
        public static final int hwcheckbox_off_hover_large_dark = 2131231528;
        /**
         * hwcheckbox_off_hover_large_translucent
         */
        public static final int hwcheckbox_off_hover_large_translucent = 2131231529;
        /**
         * hwcheckbox_off_hover_normal
         */
        public static final int hwcheckbox_off_hover_normal = 2131231530;
        /**
         * hwcheckbox_off_hover_normal_dark
         */
        public static final int hwcheckbox_off_hover_normal_dark = 2131231531;
        /**
         * hwcheckbox_off_hover_normal_translucent
         */
        public static final int hwcheckbox_off_hover_normal_translucent = 2131231532;
        /**
         * hwcheckbox_off_hover_small
         */
        public static final int hwcheckbox_off_hover_small = 2131231533;
        /**
         * hwcheckbox_off_hover_small_dark
         */
        public static final int hwcheckbox_off_hover_small_dark = 2131231534;
        /**
         * hwcheckbox_off_hover_small_translucent
         */
        public static final int hwcheckbox_off_hover_small_translucent = 2131231535;
        /**
         * hwcheckbox_off_large
         */
        public static final int hwcheckbox_off_large = 2131231536;
        /**
         * hwcheckbox_off_large_translucent
         */
        public static final int hwcheckbox_off_large_translucent = 2131231537;
        /**
         * hwcheckbox_off_normal
         */
        public static final int hwcheckbox_off_normal = 2131231538;
        /**
         * hwcheckbox_off_normal_translucent
         */
        public static final int hwcheckbox_off_normal_translucent = 2131231539;
        /**
         * hwcheckbox_off_small
         */
        public static final int hwcheckbox_off_small = 2131231540;
        /**
         * hwcheckbox_off_small_translucent
         */
        public static final int hwcheckbox_off_small_translucent = 2131231541;
        /**
         * hwcheckbox_on2off_large
         */
        public static final int hwcheckbox_on2off_large = 2131231542;
        /**
         * hwcheckbox_on2off_large_dark
         */
        public static final int hwcheckbox_on2off_large_dark = 2131231543;
        /**
         * hwcheckbox_on2off_large_translucent
         */
        public static final int hwcheckbox_on2off_large_translucent = 2131231544;
        /**
         * hwcheckbox_on2off_normal
         */
        public static final int hwcheckbox_on2off_normal = 2131231545;
        /**
         * hwcheckbox_on2off_normal_dark
         */
        public static final int hwcheckbox_on2off_normal_dark = 2131231546;
        /**
         * hwcheckbox_on2off_normal_translucent
         */
        public static final int hwcheckbox_on2off_normal_translucent = 2131231547;
        /**
         * hwcheckbox_on2off_small
         */
        public static final int hwcheckbox_on2off_small = 2131231548;
        /**
         * hwcheckbox_on2off_small_dark
         */
        public static final int hwcheckbox_on2off_small_dark = 2131231549;
        /**
         * hwcheckbox_on2off_small_translucent
         */
        public static final int hwcheckbox_on2off_small_translucent = 2131231550;
        /**
         * hwcheckbox_on_dark_large
         */
        public static final int hwcheckbox_on_dark_large = 2131231552;
        /**
         * hwcheckbox_on_dark_normal
         */
        public static final int hwcheckbox_on_dark_normal = 2131231553;
        /**
         * hwcheckbox_on_dark_small
         */
        public static final int hwcheckbox_on_dark_small = 2131231554;
        /**
         * hwcheckbox_on_disable_dark_large
         */
        public static final int hwcheckbox_on_disable_dark_large = 2131231556;
        /**
         * hwcheckbox_on_disable_dark_normal
         */
        public static final int hwcheckbox_on_disable_dark_normal = 2131231557;
        /**
         * hwcheckbox_on_disable_dark_small
         */
        public static final int hwcheckbox_on_disable_dark_small = 2131231558;
        /**
         * hwcheckbox_on_disable_large
         */
        public static final int hwcheckbox_on_disable_large = 2131231559;
        /**
         * hwcheckbox_on_disable_large_translucent
         */
        public static final int hwcheckbox_on_disable_large_translucent = 2131231560;
        /**
         * hwcheckbox_on_disable_normal
         */
        public static final int hwcheckbox_on_disable_normal = 2131231561;
        /**
         * hwcheckbox_on_disable_normal_translucent
         */
        public static final int hwcheckbox_on_disable_normal_translucent = 2131231562;
        /**
         * hwcheckbox_on_disable_small
         */
        public static final int hwcheckbox_on_disable_small = 2131231563;
        /**
         * hwcheckbox_on_disable_small_translucent
         */
        public static final int hwcheckbox_on_disable_small_translucent = 2131231564;
        /**
         * hwcheckbox_on_disabled_focused_large
         */
        public static final int hwcheckbox_on_disabled_focused_large = 2131231565;
        /**
         * hwcheckbox_on_disabled_focused_large_dark
         */
        public static final int hwcheckbox_on_disabled_focused_large_dark = 2131231566;
        /**
         * hwcheckbox_on_disabled_focused_large_translucent
         */
        public static final int hwcheckbox_on_disabled_focused_large_translucent = 2131231567;
        /**
         * hwcheckbox_on_disabled_focused_normal
         */
        public static final int hwcheckbox_on_disabled_focused_normal = 2131231568;
        /**
         * hwcheckbox_on_disabled_focused_normal_dark
         */
        public static final int hwcheckbox_on_disabled_focused_normal_dark = 2131231569;
        /**
         * hwcheckbox_on_disabled_focused_normal_translucent
         */
        public static final int hwcheckbox_on_disabled_focused_normal_translucent = 2131231570;
        /**
         * hwcheckbox_on_disabled_focused_small
         */
        public static final int hwcheckbox_on_disabled_focused_small = 2131231571;
        /**
         * hwcheckbox_on_disabled_focused_small_dark
         */
        public static final int hwcheckbox_on_disabled_focused_small_dark = 2131231572;
        /**
         * hwcheckbox_on_disabled_focused_small_translucent
         */
        public static final int hwcheckbox_on_disabled_focused_small_translucent = 2131231573;
        /**
         * hwcheckbox_on_focused_large
         */
        public static final int hwcheckbox_on_focused_large = 2131231574;
        /**
         * hwcheckbox_on_focused_large_dark
         */
        public static final int hwcheckbox_on_focused_large_dark = 2131231575;
        /**
         * hwcheckbox_on_focused_large_translucent
         */
        public static final int hwcheckbox_on_focused_large_translucent = 2131231576;
        /**
         * hwcheckbox_on_focused_normal
         */
        public static final int hwcheckbox_on_focused_normal = 2131231577;
        /**
         * hwcheckbox_on_focused_normal_dark
         */
        public static final int hwcheckbox_on_focused_normal_dark = 2131231578;
        /**
         * hwcheckbox_on_focused_normal_translucent
         */
        public static final int hwcheckbox_on_focused_normal_translucent = 2131231579;
        /**
         * hwcheckbox_on_focused_small
         */
        public static final int hwcheckbox_on_focused_small = 2131231580;
        /**
         * hwcheckbox_on_focused_small_dark
         */
        public static final int hwcheckbox_on_focused_small_dark = 2131231581;
        /**
         * hwcheckbox_on_focused_small_translucent
         */
        public static final int hwcheckbox_on_focused_small_translucent = 2131231582;
        /**
         * hwcheckbox_on_hover_large
         */
        public static final int hwcheckbox_on_hover_large = 2131231583;
        /**
         * hwcheckbox_on_hover_large_dark
         */
        public static final int hwcheckbox_on_hover_large_dark = 2131231584;
        /**
         * hwcheckbox_on_hover_large_translucent
         */
        public static final int hwcheckbox_on_hover_large_translucent = 2131231585;
        /**
         * hwcheckbox_on_hover_normal
         */
        public static final int hwcheckbox_on_hover_normal = 2131231586;
        /**
         * hwcheckbox_on_hover_normal_dark
         */
        public static final int hwcheckbox_on_hover_normal_dark = 2131231587;
        /**
         * hwcheckbox_on_hover_normal_translucent
         */
        public static final int hwcheckbox_on_hover_normal_translucent = 2131231588;
        /**
         * hwcheckbox_on_hover_small
         */
        public static final int hwcheckbox_on_hover_small = 2131231589;
        /**
         * hwcheckbox_on_hover_small_dark
         */
        public static final int hwcheckbox_on_hover_small_dark = 2131231590;
        /**
         * hwcheckbox_on_hover_small_translucent
         */
        public static final int hwcheckbox_on_hover_small_translucent = 2131231591;
        /**
         * hwcheckbox_on_large
         */
        public static final int hwcheckbox_on_large = 2131231592;
        /**
         * hwcheckbox_on_large_translucent
         */
        public static final int hwcheckbox_on_large_translucent = 2131231593;
        /**
         * hwcheckbox_on_normal
         */
        public static final int hwcheckbox_on_normal = 2131231594;
        /**
         * hwcheckbox_on_normal_translucent
         */
        public static final int hwcheckbox_on_normal_translucent = 2131231595;
        /**
         * hwcheckbox_on_small
         */
        public static final int hwcheckbox_on_small = 2131231596;
        /**
         * hwcheckbox_on_small_translucent
         */
        public static final int hwcheckbox_on_small_translucent = 2131231597;
        /**
         * hwcheckbox_selector_emui_large
         */
        public static final int hwcheckbox_selector_emui_large = 2131231599;
        /**
         * hwcheckbox_selector_emui_large_dark
         */
        public static final int hwcheckbox_selector_emui_large_dark = 2131231600;
        /**
         * hwcheckbox_selector_emui_large_dark_v21
         */
        public static final int hwcheckbox_selector_emui_large_dark_v21 = 2131231601;
        /**
         * hwcheckbox_selector_emui_large_translucent
         */
        public static final int hwcheckbox_selector_emui_large_translucent = 2131231602;
        /**
         * hwcheckbox_selector_emui_large_translucent_v21
         */
        public static final int hwcheckbox_selector_emui_large_translucent_v21 = 2131231603;
        /**
         * hwcheckbox_selector_emui_large_v21
         */
        public static final int hwcheckbox_selector_emui_large_v21 = 2131231604;
        /**
         * hwcheckbox_selector_emui_normal
         */
        public static final int hwcheckbox_selector_emui_normal = 2131231605;
        /**
         * hwcheckbox_selector_emui_normal_dark
         */
        public static final int hwcheckbox_selector_emui_normal_dark = 2131231606;
        /**
         * hwcheckbox_selector_emui_normal_dark_v21
         */
        public static final int hwcheckbox_selector_emui_normal_dark_v21 = 2131231607;
        /**
         * hwcheckbox_selector_emui_normal_translucent
         */
        public static final int hwcheckbox_selector_emui_normal_translucent = 2131231608;
        /**
         * hwcheckbox_selector_emui_normal_translucent_v21
         */
        public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 2131231609;
        /**
         * hwcheckbox_selector_emui_normal_v21
         */
        public static final int hwcheckbox_selector_emui_normal_v21 = 2131231610;
        /**
         * hwcheckbox_selector_emui_small
         */
        public static final int hwcheckbox_selector_emui_small = 2131231611;
        /**
         * hwcheckbox_selector_emui_small_dark
         */
        public static final int hwcheckbox_selector_emui_small_dark = 2131231612;
        /**
         * hwcheckbox_selector_emui_small_dark_v21
         */
        public static final int hwcheckbox_selector_emui_small_dark_v21 = 2131231613;
        /**
         * hwcheckbox_selector_emui_small_translucent
         */
        public static final int hwcheckbox_selector_emui_small_translucent = 2131231614;
        /**
         * hwcheckbox_selector_emui_small_translucent_v21
         */
        public static final int hwcheckbox_selector_emui_small_translucent_v21 = 2131231615;
        /**
         * hwcheckbox_selector_emui_small_v21
         */
        public static final int hwcheckbox_selector_emui_small_v21 = 2131231616;
        /**
         * hwcheckbox_selector_normal_audio
         */
        public static final int hwcheckbox_selector_normal_audio = 2131231618;
        /**
         * hwcheckbox_vector_off_disable_large
         */
        public static final int hwcheckbox_vector_off_disable_large = 2131231620;
        /**
         * hwcheckbox_vector_off_disable_large_dark
         */
        public static final int hwcheckbox_vector_off_disable_large_dark = 2131231621;
        /**
         * hwcheckbox_vector_off_disable_large_translucent
         */
        public static final int hwcheckbox_vector_off_disable_large_translucent = 2131231622;
        /**
         * hwcheckbox_vector_off_disable_normal
         */
        public static final int hwcheckbox_vector_off_disable_normal = 2131231623;
        /**
         * hwcheckbox_vector_off_disable_normal_dark
         */
        public static final int hwcheckbox_vector_off_disable_normal_dark = 2131231624;
        /**
         * hwcheckbox_vector_off_disable_normal_translucent
         */
        public static final int hwcheckbox_vector_off_disable_normal_translucent = 2131231625;
        /**
         * hwcheckbox_vector_off_disable_small
         */
        public static final int hwcheckbox_vector_off_disable_small = 2131231626;
        /**
         * hwcheckbox_vector_off_disable_small_dark
         */
        public static final int hwcheckbox_vector_off_disable_small_dark = 2131231627;
        /**
         * hwcheckbox_vector_off_disable_small_translucent
         */
        public static final int hwcheckbox_vector_off_disable_small_translucent = 2131231628;
        /**
         * hwcheckbox_vector_off_large
         */
        public static final int hwcheckbox_vector_off_large = 2131231630;
        /**
         * hwcheckbox_vector_off_large_dark
         */
        public static final int hwcheckbox_vector_off_large_dark = 2131231631;
        /**
         * hwcheckbox_vector_off_large_translucent
         */
        public static final int hwcheckbox_vector_off_large_translucent = 2131231632;
        /**
         * hwcheckbox_vector_off_normal
         */
        public static final int hwcheckbox_vector_off_normal = 2131231633;
        /**
         * hwcheckbox_vector_off_normal_dark
         */
        public static final int hwcheckbox_vector_off_normal_dark = 2131231634;
        /**
         * hwcheckbox_vector_off_normal_translucent
         */
        public static final int hwcheckbox_vector_off_normal_translucent = 2131231635;
        /**
         * hwcheckbox_vector_off_small
         */
        public static final int hwcheckbox_vector_off_small = 2131231636;
        /**
         * hwcheckbox_vector_off_small_dark
         */
        public static final int hwcheckbox_vector_off_small_dark = 2131231637;
        /**
         * hwcheckbox_vector_off_small_translucent
         */
        public static final int hwcheckbox_vector_off_small_translucent = 2131231638;
        /**
         * hwcheckbox_vector_on_disable_large
         */
        public static final int hwcheckbox_vector_on_disable_large = 2131231640;
        /**
         * hwcheckbox_vector_on_disable_large_dark
         */
        public static final int hwcheckbox_vector_on_disable_large_dark = 2131231641;
        /**
         * hwcheckbox_vector_on_disable_large_translucent
         */
        public static final int hwcheckbox_vector_on_disable_large_translucent = 2131231642;
        /**
         * hwcheckbox_vector_on_disable_normal
         */
        public static final int hwcheckbox_vector_on_disable_normal = 2131231643;
        /**
         * hwcheckbox_vector_on_disable_normal_audio
         */
        public static final int hwcheckbox_vector_on_disable_normal_audio = 2131231644;
        /**
         * hwcheckbox_vector_on_disable_normal_dark
         */
        public static final int hwcheckbox_vector_on_disable_normal_dark = 2131231645;
        /**
         * hwcheckbox_vector_on_disable_normal_translucent
         */
        public static final int hwcheckbox_vector_on_disable_normal_translucent = 2131231646;
        /**
         * hwcheckbox_vector_on_disable_small
         */
        public static final int hwcheckbox_vector_on_disable_small = 2131231647;
        /**
         * hwcheckbox_vector_on_disable_small_dark
         */
        public static final int hwcheckbox_vector_on_disable_small_dark = 2131231648;
        /**
         * hwcheckbox_vector_on_disable_small_translucent
         */
        public static final int hwcheckbox_vector_on_disable_small_translucent = 2131231649;
        /**
         * hwcheckbox_vector_on_large
         */
        public static final int hwcheckbox_vector_on_large = 2131231651;
        /**
         * hwcheckbox_vector_on_large_dark
         */
        public static final int hwcheckbox_vector_on_large_dark = 2131231652;
        /**
         * hwcheckbox_vector_on_large_translucent
         */
        public static final int hwcheckbox_vector_on_large_translucent = 2131231653;
        /**
         * hwcheckbox_vector_on_normal
         */
        public static final int hwcheckbox_vector_on_normal = 2131231654;
        /**
         * hwcheckbox_vector_on_normal_audio
         */
        public static final int hwcheckbox_vector_on_normal_audio = 2131231655;
        /**
         * hwcheckbox_vector_on_normal_dark
         */
        public static final int hwcheckbox_vector_on_normal_dark = 2131231656;
        /**
         * hwcheckbox_vector_on_normal_translucent
         */
        public static final int hwcheckbox_vector_on_normal_translucent = 2131231657;
        /**
         * hwcheckbox_vector_on_small
         */
        public static final int hwcheckbox_vector_on_small = 2131231658;
        /**
         * hwcheckbox_vector_on_small_dark
         */
        public static final int hwcheckbox_vector_on_small_dark = 2131231659;
        /**
         * hwcheckbox_vector_on_small_translucent
         */
        public static final int hwcheckbox_vector_on_small_translucent = 2131231660;
        /**
         * hwedittext_bg_error
         */
        public static final int hwedittext_bg_error = 2131231661;
        /**
         * hwedittext_bg_error_dark
         */
        public static final int hwedittext_bg_error_dark = 2131231662;
        /**
         * hwedittext_bg_error_translucent
         */
        public static final int hwedittext_bg_error_translucent = 2131231663;
        /**
         * hwedittext_bg_error_white
         */
        public static final int hwedittext_bg_error_white = 2131231664;
        /**
         * hwedittext_bg_error_white_dark
         */
        public static final int hwedittext_bg_error_white_dark = 2131231665;
        /**
         * hwedittext_bg_error_white_translucent
         */
        public static final int hwedittext_bg_error_white_translucent = 2131231666;
        /**
         * hwedittext_bubble
         */
        public static final int hwedittext_bubble = 2131231667;
        /**
         * hwedittext_bubble_dark
         */
        public static final int hwedittext_bubble_dark = 2131231668;
        /**
         * hwedittext_bubble_error
         */
        public static final int hwedittext_bubble_error = 2131231669;
        /**
         * hwedittext_bubble_error_dark
         */
        public static final int hwedittext_bubble_error_dark = 2131231670;
        /**
         * hwedittext_bubble_error_translucent
         */
        public static final int hwedittext_bubble_error_translucent = 2131231671;
        /**
         * hwedittext_bubble_error_white
         */
        public static final int hwedittext_bubble_error_white = 2131231672;
        /**
         * hwedittext_bubble_error_white_dark
         */
        public static final int hwedittext_bubble_error_white_dark = 2131231673;
        /**
         * hwedittext_bubble_error_white_translucent
         */
        public static final int hwedittext_bubble_error_white_translucent = 2131231674;
        /**
         * hwedittext_bubble_translucent
         */
        public static final int hwedittext_bubble_translucent = 2131231675;
        /**
         * hwedittext_bubble_white
         */
        public static final int hwedittext_bubble_white = 2131231676;
        /**
         * hwedittext_bubble_white_dark
         */
        public static final int hwedittext_bubble_white_dark = 2131231677;
        /**
         * hwedittext_bubble_white_translucent
         */
        public static final int hwedittext_bubble_white_translucent = 2131231678;
        /**
         * hwedittext_cursor
         */
        public static final int hwedittext_cursor = 2131231679;
        /**
         * hwedittext_default_bubble_emui
         */
        public static final int hwedittext_default_bubble_emui = 2131231680;
        /**
         * hwedittext_default_bubble_emui_dark
         */
        public static final int hwedittext_default_bubble_emui_dark = 2131231681;
        /**
         * hwedittext_default_bubble_emui_translucent
         */
        public static final int hwedittext_default_bubble_emui_translucent = 2131231682;
        /**
         * hwedittext_default_bubble_emui_white
         */
        public static final int hwedittext_default_bubble_emui_white = 2131231683;
        /**
         * hwedittext_default_bubble_emui_white_dark
         */
        public static final int hwedittext_default_bubble_emui_white_dark = 2131231684;
        /**
         * hwedittext_default_bubble_emui_white_translucent
         */
        public static final int hwedittext_default_bubble_emui_white_translucent = 2131231685;
        /**
         * hwedittext_default_bubble_focus_emui
         */
        public static final int hwedittext_default_bubble_focus_emui = 2131231686;
        /**
         * hwedittext_default_bubble_focus_emui_dark
         */
        public static final int hwedittext_default_bubble_focus_emui_dark = 2131231687;
        /**
         * hwedittext_default_bubble_focus_emui_translucent
         */
        public static final int hwedittext_default_bubble_focus_emui_translucent = 2131231688;
        /**
         * hwedittext_default_bubble_hovered_or_pressed_emui
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 2131231689;
        /**
         * hwedittext_default_bubble_hovered_or_pressed_emui_dark
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 2131231690;
        /**
         * hwedittext_default_bubble_hovered_or_pressed_emui_translucent
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 2131231691;
        /**
         * hwedittext_default_bubble_hovered_or_pressed_white_emui
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 2131231692;
        /**
         * hwedittext_default_bubble_hovered_or_pressed_white_emui_dark
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 2131231693;
        /**
         * hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 2131231694;
        /**
         * hwedittext_default_bubble_hovered_or_pressed_white_error_emui
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 2131231695;
        /**
         * hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 2131231696;
        /**
         * hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent
         */
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 2131231697;
        /**
         * hwedittext_default_bubble_press_emui
         */
        public static final int hwedittext_default_bubble_press_emui = 2131231698;
        /**
         * hwedittext_default_bubble_press_emui_dark
         */
        public static final int hwedittext_default_bubble_press_emui_dark = 2131231699;
        /**
         * hwedittext_default_bubble_press_emui_translucent
         */
        public static final int hwedittext_default_bubble_press_emui_translucent = 2131231700;
        /**
         * hwedittext_default_bubble_press_white_error_emui
         */
        public static final int hwedittext_default_bubble_press_white_error_emui = 2131231701;
        /**
         * hwedittext_default_bubble_press_white_error_emui_dark
         */
        public static final int hwedittext_default_bubble_press_white_error_emui_dark = 2131231702;
        /**
         * hwedittext_default_bubble_press_white_error_emui_translucent
         */
        public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 2131231703;
        /**
         * hwedittext_default_linear_actived_bottom_line_emui
         */
        public static final int hwedittext_default_linear_actived_bottom_line_emui = 2131231704;
        /**
         * hwedittext_default_linear_actived_bottom_line_emui_dark
         */
        public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 2131231705;
        /**
         * hwedittext_default_linear_actived_bottom_line_emui_translucent
         */
        public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 2131231706;
        /**
         * hwedittext_default_linear_actived_emui
         */
        public static final int hwedittext_default_linear_actived_emui = 2131231707;
        /**
         * hwedittext_default_linear_actived_emui_dark
         */
        public static final int hwedittext_default_linear_actived_emui_dark = 2131231708;
        /**
         * hwedittext_default_linear_actived_emui_translucent
         */
        public static final int hwedittext_default_linear_actived_emui_translucent = 2131231709;
        /**
         * hwedittext_default_linear_bottom_line_emui
         */
        public static final int hwedittext_default_linear_bottom_line_emui = 2131231710;
        /**
         * hwedittext_default_linear_bottom_line_emui_dark
         */
        public static final int hwedittext_default_linear_bottom_line_emui_dark = 2131231711;
        /**
         * hwedittext_default_linear_bottom_line_emui_translucent
         */
        public static final int hwedittext_default_linear_bottom_line_emui_translucent = 2131231712;
        /**
         * hwedittext_default_linear_emui
         */
        public static final int hwedittext_default_linear_emui = 2131231713;
        /**
         * hwedittext_default_linear_emui_dark
         */
        public static final int hwedittext_default_linear_emui_dark = 2131231714;
        /**
         * hwedittext_default_linear_emui_translucent
         */
        public static final int hwedittext_default_linear_emui_translucent = 2131231715;
        /**
         * hwedittext_default_linear_error_bottom_line_emui
         */
        public static final int hwedittext_default_linear_error_bottom_line_emui = 2131231716;
        /**
         * hwedittext_default_linear_error_bottom_line_emui_dark
         */
        public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 2131231717;
        /**
         * hwedittext_default_linear_error_bottom_line_emui_translucent
         */
        public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 2131231718;
        /**
         * hwedittext_default_linear_error_emui
         */
        public static final int hwedittext_default_linear_error_emui = 2131231719;
        /**
         * hwedittext_default_linear_error_emui_dark
         */
        public static final int hwedittext_default_linear_error_emui_dark = 2131231720;
        /**
         * hwedittext_default_linear_error_emui_translucent
         */
        public static final int hwedittext_default_linear_error_emui_translucent = 2131231721;
        /**
         * hwedittext_default_linear_focus_emui
         */
        public static final int hwedittext_default_linear_focus_emui = 2131231722;
        /**
         * hwedittext_default_linear_focus_emui_dark
         */
        public static final int hwedittext_default_linear_focus_emui_dark = 2131231723;
        /**
         * hwedittext_default_linear_focus_emui_translucent
         */
        public static final int hwedittext_default_linear_focus_emui_translucent = 2131231724;
        /**
         * hwedittext_default_linear_hovered_or_pressed_emui
         */
        public static final int hwedittext_default_linear_hovered_or_pressed_emui = 2131231725;
        /**
         * hwedittext_default_linear_hovered_or_pressed_emui_dark
         */
        public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 2131231726;
        /**
         * hwedittext_default_linear_hovered_or_pressed_emui_translucent
         */
        public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 2131231727;
        /**
         * hwedittext_default_linear_icon_focus_emui
         */
        public static final int hwedittext_default_linear_icon_focus_emui = 2131231728;
        /**
         * hwedittext_default_linear_icon_focus_emui_dark
         */
        public static final int hwedittext_default_linear_icon_focus_emui_dark = 2131231729;
        /**
         * hwedittext_default_linear_icon_focus_emui_translucent
         */
        public static final int hwedittext_default_linear_icon_focus_emui_translucent = 2131231730;
        /**
         * hwedittext_default_linear_icon_hovered_or_pressed_emui
         */
        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 2131231731;
        /**
         * hwedittext_default_linear_icon_hovered_or_pressed_emui_dark
         */
        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 2131231732;
        /**
         * hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent
         */
        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 2131231733;
        /**
         * hwedittext_default_linear_icon_press_emui
         */
        public static final int hwedittext_default_linear_icon_press_emui = 2131231734;
        /**
         * hwedittext_default_linear_icon_press_emui_dark
         */
        public static final int hwedittext_default_linear_icon_press_emui_dark = 2131231735;
        /**
         * hwedittext_default_linear_icon_press_emui_translucent
         */
        public static final int hwedittext_default_linear_icon_press_emui_translucent = 2131231736;
        /**
         * hwedittext_default_linear_press_emui
         */
        public static final int hwedittext_default_linear_press_emui = 2131231737;
        /**
         * hwedittext_default_linear_press_emui_dark
         */
        public static final int hwedittext_default_linear_press_emui_dark = 2131231738;
        /**
         * hwedittext_default_linear_press_emui_translucent
         */
        public static final int hwedittext_default_linear_press_emui_translucent = 2131231739;
        /**
         * hwedittext_ic_visibility_off_password
         */
        public static final int hwedittext_ic_visibility_off_password = 2131231740;
        /**
         * hwedittext_ic_visibility_off_password_dark
         */
        public static final int hwedittext_ic_visibility_off_password_dark = 2131231741;
        /**
         * hwedittext_ic_visibility_off_password_translucent
         */
        public static final int hwedittext_ic_visibility_off_password_translucent = 2131231742;
        /**
         * hwedittext_ic_visibility_password
         */
        public static final int hwedittext_ic_visibility_password = 2131231743;
        /**
         * hwedittext_ic_visibility_password_dark
         */
        public static final int hwedittext_ic_visibility_password_dark = 2131231744;
        /**
         * hwedittext_ic_visibility_password_translucent
         */
        public static final int hwedittext_ic_visibility_password_translucent = 2131231745;
        /**
         * hwedittext_icon_res_hot_bubble
         */
        public static final int hwedittext_icon_res_hot_bubble = 2131231746;
        /**
         * hwedittext_icon_res_hot_bubble_dark
         */
        public static final int hwedittext_icon_res_hot_bubble_dark = 2131231747;
        /**
         * hwedittext_icon_res_hot_bubble_translucent
         */
        public static final int hwedittext_icon_res_hot_bubble_translucent = 2131231748;
        /**
         * hwedittext_icon_res_hot_linear
         */
        public static final int hwedittext_icon_res_hot_linear = 2131231749;
        /**
         * hwedittext_icon_res_hot_linear_dark
         */
        public static final int hwedittext_icon_res_hot_linear_dark = 2131231750;
        /**
         * hwedittext_icon_res_hot_linear_translucent
         */
        public static final int hwedittext_icon_res_hot_linear_translucent = 2131231751;
        /**
         * hwedittext_linear
         */
        public static final int hwedittext_linear = 2131231752;
        /**
         * hwedittext_linear_dark
         */
        public static final int hwedittext_linear_dark = 2131231753;
        /**
         * hwedittext_linear_error
         */
        public static final int hwedittext_linear_error = 2131231754;
        /**
         * hwedittext_linear_error_dark
         */
        public static final int hwedittext_linear_error_dark = 2131231755;
        /**
         * hwedittext_linear_error_translucent
         */
        public static final int hwedittext_linear_error_translucent = 2131231756;
        /**
         * hwedittext_linear_translucent
         */
        public static final int hwedittext_linear_translucent = 2131231757;
        /**
         * hwedittext_space
         */
        public static final int hwedittext_space = 2131231758;
        /**
         * hwedittext_space_dark
         */
        public static final int hwedittext_space_dark = 2131231759;
        /**
         * hwedittext_space_translucent
         */
        public static final int hwedittext_space_translucent = 2131231760;
        /**
         * hwic_device_16641_case
         */
        public static final int hwic_device_16641_case = 2131231761;
        /**
         * hwic_device_16642_case
         */
        public static final int hwic_device_16642_case = 2131231762;
        /**
         * hwic_device_16643_case
         */
        public static final int hwic_device_16643_case = 2131231763;
        /**
         * hwic_device_16643_case_red
         */
        public static final int hwic_device_16643_case_red = 2131231764;
        /**
         * hwic_device_16643_case_yellow
         */
        public static final int hwic_device_16643_case_yellow = 2131231765;
        /**
         * hwic_device_16644_case
         */
        public static final int hwic_device_16644_case = 2131231766;
        /**
         * hwic_device_16646_case
         */
        public static final int hwic_device_16646_case = 2131231767;
        /**
         * hwic_device_16647_case
         */
        public static final int hwic_device_16647_case = 2131231768;
        /**
         * hwic_device_16648_case
         */
        public static final int hwic_device_16648_case = 2131231769;
        /**
         * hwic_device_cooper_box_case
         */
        public static final int hwic_device_cooper_box_case = 2131231770;
        /**
         * hwic_device_cooper_box_case_red
         */
        public static final int hwic_device_cooper_box_case_red = 2131231771;
        /**
         * hwic_device_cooper_box_case_yellow
         */
        public static final int hwic_device_cooper_box_case_yellow = 2131231772;
        /**
         * hwic_device_diva_box_case
         */
        public static final int hwic_device_diva_box_case = 2131231773;
        /**
         * hwic_device_hero_box_case
         */
        public static final int hwic_device_hero_box_case = 2131231774;
        /**
         * hwic_device_hero_box_case_red
         */
        public static final int hwic_device_hero_box_case_red = 2131231775;
        /**
         * hwic_device_hero_box_case_yellow
         */
        public static final int hwic_device_hero_box_case_yellow = 2131231776;
        /**
         * hwic_device_honey_box_case
         */
        public static final int hwic_device_honey_box_case = 2131231777;
        /**
         * hwic_device_honey_box_case_red
         */
        public static final int hwic_device_honey_box_case_red = 2131231778;
        /**
         * hwic_device_honey_box_case_yellow
         */
        public static final int hwic_device_honey_box_case_yellow = 2131231779;
        /**
         * hwic_device_lipstick_box_case
         */
        public static final int hwic_device_lipstick_box_case = 2131231780;
        /**
         * hwic_device_oval_box_case
         */
        public static final int hwic_device_oval_box_case = 2131231781;
        /**
         * hwic_device_puffer_box_case
         */
        public static final int hwic_device_puffer_box_case = 2131231782;
        /**
         * hwic_device_puffer_box_case_red
         */
        public static final int hwic_device_puffer_box_case_red = 2131231783;
        /**
         * hwic_device_puffer_box_case_yellow
         */
        public static final int hwic_device_puffer_box_case_yellow = 2131231784;
        /**
         * hwic_device_rectangular_box_case
         */
        public static final int hwic_device_rectangular_box_case = 2131231785;
        /**
         * hwic_device_round_box_case
         */
        public static final int hwic_device_round_box_case = 2131231786;
        /**
         * hwimagebutton_capsule_default_emui
         */
        public static final int hwimagebutton_capsule_default_emui = 2131231793;
        /**
         * hwimagebutton_capsule_default_emui_dark
         */
        public static final int hwimagebutton_capsule_default_emui_dark = 2131231794;
        /**
         * hwimagebutton_capsule_pressed_layer
         */
        public static final int hwimagebutton_capsule_pressed_layer = 2131231795;
        /**
         * hwimagebutton_capsule_pressed_layer_dark
         */
        public static final int hwimagebutton_capsule_pressed_layer_dark = 2131231796;
        /**
         * hwimagebutton_circle_connected_emui
         */
        public static final int hwimagebutton_circle_connected_emui = 2131231797;
        /**
         * hwimagebutton_circle_connected_emui_dark
         */
        public static final int hwimagebutton_circle_connected_emui_dark = 2131231798;
        /**
         * hwimagebutton_circle_default_emui
         */
        public static final int hwimagebutton_circle_default_emui = 2131231799;
        /**
         * hwimagebutton_circle_default_emui_dark
         */
        public static final int hwimagebutton_circle_default_emui_dark = 2131231800;
        /**
         * hwimagebutton_circle_handup_emui
         */
        public static final int hwimagebutton_circle_handup_emui = 2131231801;
        /**
         * hwimagebutton_circle_handup_emui_dark
         */
        public static final int hwimagebutton_circle_handup_emui_dark = 2131231802;
        /**
         * hwimagebutton_circle_pressed_layer
         */
        public static final int hwimagebutton_circle_pressed_layer = 2131231803;
        /**
         * hwimagebutton_circle_pressed_layer_dark
         */
        public static final int hwimagebutton_circle_pressed_layer_dark = 2131231804;
        /**
         * hwlistpattern_arrow_down
         */
        public static final int hwlistpattern_arrow_down = 2131231805;
        /**
         * hwlistpattern_arrow_down_img
         */
        public static final int hwlistpattern_arrow_down_img = 2131231806;
        /**
         * hwlistpattern_arrow_right
         */
        public static final int hwlistpattern_arrow_right = 2131231807;
        /**
         * hwlistpattern_arrow_right_img
         */
        public static final int hwlistpattern_arrow_right_img = 2131231808;
        /**
         * hwmusic_card_bg
         */
        public static final int hwmusic_card_bg = 2131231809;
        /**
         * hwprogressbar_bg_common_emui
         */
        public static final int hwprogressbar_bg_common_emui = 2131231810;
        /**
         * hwprogressbar_bg_emui
         */
        public static final int hwprogressbar_bg_emui = 2131231811;
        /**
         * hwprogressbar_bg_emui_dark
         */
        public static final int hwprogressbar_bg_emui_dark = 2131231812;
        /**
         * hwprogressbar_bg_emui_translucent
         */
        public static final int hwprogressbar_bg_emui_translucent = 2131231813;
        /**
         * hwprogressbar_horizontal_audiokit
         */
        public static final int hwprogressbar_horizontal_audiokit = 2131231814;
        /**
         * hwprogressbar_horizontal_emui
         */
        public static final int hwprogressbar_horizontal_emui = 2131231815;
        /**
         * hwprogressbar_horizontal_emui_dark
         */
        public static final int hwprogressbar_horizontal_emui_dark = 2131231816;
        /**
         * hwprogressbar_horizontal_emui_translucent
         */
        public static final int hwprogressbar_horizontal_emui_translucent = 2131231817;
        /**
         * hwprogressbar_primary_common_emui
         */
        public static final int hwprogressbar_primary_common_emui = 2131231818;
        /**
         * hwprogressbar_primary_emui
         */
        public static final int hwprogressbar_primary_emui = 2131231819;
        /**
         * hwprogressbar_primary_emui_dark
         */
        public static final int hwprogressbar_primary_emui_dark = 2131231820;
        /**
         * hwprogressbar_primary_emui_translucent
         */
        public static final int hwprogressbar_primary_emui_translucent = 2131231821;
        /**
         * hwprogressbar_secondary_common_emui
         */
        public static final int hwprogressbar_secondary_common_emui = 2131231822;
        /**
         * hwprogressbar_secondary_emui
         */
        public static final int hwprogressbar_secondary_emui = 2131231823;
        /**
         * hwprogressbar_secondary_emui_dark
         */
        public static final int hwprogressbar_secondary_emui_dark = 2131231824;
        /**
         * hwprogressbar_secondary_emui_translucent
         */
        public static final int hwprogressbar_secondary_emui_translucent = 2131231825;
        /**
         * hwprogressbutton_btn_disable_bg
         */
        public static final int hwprogressbutton_btn_disable_bg = 2131231826;
        /**
         * hwprogressbutton_btn_normal_bg
         */
        public static final int hwprogressbutton_btn_normal_bg = 2131231827;
        /**
         * hwprogressbutton_btn_pressed
         */
        public static final int hwprogressbutton_btn_pressed = 2131231828;
        /**
         * hwprogressbutton_item_shape
         */
        public static final int hwprogressbutton_item_shape = 2131231829;
        /**
         * hwprogressbutton_selector_btn_disable_bg_tint
         */
        public static final int hwprogressbutton_selector_btn_disable_bg_tint = 2131231830;
        /**
         * hwprogressbutton_selector_btn_normal_bg_tint
         */
        public static final int hwprogressbutton_selector_btn_normal_bg_tint = 2131231831;
        /**
         * hwprogressbutton_selector_item_bg
         */
        public static final int hwprogressbutton_selector_item_bg = 2131231832;
        /**
         * hwprogressbutton_widget_layer
         */
        public static final int hwprogressbutton_widget_layer = 2131231833;
        /**
         * hwprogressbutton_widget_normal_bg
         */
        public static final int hwprogressbutton_widget_normal_bg = 2131231834;
        /**
         * hwprogressbutton_widget_pressed_bg
         */
        public static final int hwprogressbutton_widget_pressed_bg = 2131231835;
        /**
         * hwprogressbutton_widget_progress
         */
        public static final int hwprogressbutton_widget_progress = 2131231836;
        /**
         * hwprogressbutton_widget_progress_bg
         */
        public static final int hwprogressbutton_widget_progress_bg = 2131231837;
        /**
         * hwprogressbutton_widget_progress_layer
         */
        public static final int hwprogressbutton_widget_progress_layer = 2131231838;
        /**
         * hwprogressbutton_widget_selector
         */
        public static final int hwprogressbutton_widget_selector = 2131231839;
        /**
         * hwradiobutton_checked_bg
         */
        public static final int hwradiobutton_checked_bg = 2131231840;
        /**
         * hwradiobutton_checked_bg_focused
         */
        public static final int hwradiobutton_checked_bg_focused = 2131231841;
        /**
         * hwradiobutton_checked_bg_hover
         */
        public static final int hwradiobutton_checked_bg_hover = 2131231842;
        /**
         * hwradiobutton_checked_dark_bg
         */
        public static final int hwradiobutton_checked_dark_bg = 2131231843;
        /**
         * hwradiobutton_checked_dark_bg_focused
         */
        public static final int hwradiobutton_checked_dark_bg_focused = 2131231844;
        /**
         * hwradiobutton_checked_dark_bg_hover
         */
        public static final int hwradiobutton_checked_dark_bg_hover = 2131231845;
        /**
         * hwradiobutton_checked_disable_bg
         */
        public static final int hwradiobutton_checked_disable_bg = 2131231846;
        /**
         * hwradiobutton_checked_disable_dark_bg
         */
        public static final int hwradiobutton_checked_disable_dark_bg = 2131231847;
        /**
         * hwradiobutton_checked_disable_translucent_bg
         */
        public static final int hwradiobutton_checked_disable_translucent_bg = 2131231848;
        /**
         * hwradiobutton_checked_translucent_bg
         */
        public static final int hwradiobutton_checked_translucent_bg = 2131231849;
        /**
         * hwradiobutton_checked_translucent_bg_focused
         */
        public static final int hwradiobutton_checked_translucent_bg_focused = 2131231850;
        /**
         * hwradiobutton_checked_translucent_bg_hover
         */
        public static final int hwradiobutton_checked_translucent_bg_hover = 2131231851;
        /**
         * hwradiobutton_focused_bg
         */
        public static final int hwradiobutton_focused_bg = 2131231852;
        /**
         * hwradiobutton_focused_bg_dark
         */
        public static final int hwradiobutton_focused_bg_dark = 2131231853;
        /**
         * hwradiobutton_focused_bg_translucent
         */
        public static final int hwradiobutton_focused_bg_translucent = 2131231854;
        /**
         * hwradiobutton_hovered_bg
         */
        public static final int hwradiobutton_hovered_bg = 2131231855;
        /**
         * hwradiobutton_hovered_bg_dark
         */
        public static final int hwradiobutton_hovered_bg_dark = 2131231856;
        /**
         * hwradiobutton_hovered_bg_translucent
         */
        public static final int hwradiobutton_hovered_bg_translucent = 2131231857;
        /**
         * hwradiobutton_off
         */
        public static final int hwradiobutton_off = 2131231858;
        /**
         * hwradiobutton_off2on
         */
        public static final int hwradiobutton_off2on = 2131231859;
        /**
         * hwradiobutton_off2on_dark
         */
        public static final int hwradiobutton_off2on_dark = 2131231860;
        /**
         * hwradiobutton_off2on_translucent
         */
        public static final int hwradiobutton_off2on_translucent = 2131231861;
        /**
         * hwradiobutton_off_dark
         */
        public static final int hwradiobutton_off_dark = 2131231863;
        /**
         * hwradiobutton_off_disable
         */
        public static final int hwradiobutton_off_disable = 2131231864;
        /**
         * hwradiobutton_off_disable_dark
         */
        public static final int hwradiobutton_off_disable_dark = 2131231866;
        /**
         * hwradiobutton_off_disable_focused
         */
        public static final int hwradiobutton_off_disable_focused = 2131231867;
        /**
         * hwradiobutton_off_disable_focused_dark
         */
        public static final int hwradiobutton_off_disable_focused_dark = 2131231868;
        /**
         * hwradiobutton_off_disable_focused_translucent
         */
        public static final int hwradiobutton_off_disable_focused_translucent = 2131231869;
        /**
         * hwradiobutton_off_disable_translucent
         */
        public static final int hwradiobutton_off_disable_translucent = 2131231871;
        /**
         * hwradiobutton_off_focused
         */
        public static final int hwradiobutton_off_focused = 2131231872;
        /**
         * hwradiobutton_off_focused_dark
         */
        public static final int hwradiobutton_off_focused_dark = 2131231873;
        /**
         * hwradiobutton_off_focused_translucent
         */
        public static final int hwradiobutton_off_focused_translucent = 2131231874;
        /**
         * hwradiobutton_off_hover
         */
        public static final int hwradiobutton_off_hover = 2131231875;
        /**
         * hwradiobutton_off_hover_dark
         */
        public static final int hwradiobutton_off_hover_dark = 2131231876;
        /**
         * hwradiobutton_off_hover_translucent
         */
        public static final int hwradiobutton_off_hover_translucent = 2131231877;
        /**
         * hwradiobutton_off_translucent
         */
        public static final int hwradiobutton_off_translucent = 2131231879;
        /**
         * hwradiobutton_on
         */
        public static final int hwradiobutton_on = 2131231880;
        /**
         * hwradiobutton_on2off
         */
        public static final int hwradiobutton_on2off = 2131231881;
        /**
         * hwradiobutton_on2off_dark
         */
        public static final int hwradiobutton_on2off_dark = 2131231882;
        /**
         * hwradiobutton_on2off_translucent
         */
        public static final int hwradiobutton_on2off_translucent = 2131231883;
        /**
         * hwradiobutton_on_dark
         */
        public static final int hwradiobutton_on_dark = 2131231885;
        /**
         * hwradiobutton_on_disable
         */
        public static final int hwradiobutton_on_disable = 2131231886;
        /**
         * hwradiobutton_on_disable_dark
         */
        public static final int hwradiobutton_on_disable_dark = 2131231888;
        /**
         * hwradiobutton_on_disable_focused
         */
        public static final int hwradiobutton_on_disable_focused = 2131231889;
        /**
         * hwradiobutton_on_disable_focused_dark
         */
        public static final int hwradiobutton_on_disable_focused_dark = 2131231890;
        /**
         * hwradiobutton_on_disable_focused_translucent
         */
        public static final int hwradiobutton_on_disable_focused_translucent = 2131231891;
        /**
         * hwradiobutton_on_disable_translucent
         */
        public static final int hwradiobutton_on_disable_translucent = 2131231893;
        /**
         * hwradiobutton_on_focused
         */
        public static final int hwradiobutton_on_focused = 2131231894;
        /**
         * hwradiobutton_on_focused_dark
         */
        public static final int hwradiobutton_on_focused_dark = 2131231895;
        /**
         * hwradiobutton_on_focused_translucent
         */
        public static final int hwradiobutton_on_focused_translucent = 2131231896;
        /**
         * hwradiobutton_on_hover
         */
        public static final int hwradiobutton_on_hover = 2131231897;
        /**
         * hwradiobutton_on_hover_dark
         */
        public static final int hwradiobutton_on_hover_dark = 2131231898;
        /**
         * hwradiobutton_on_hover_translucent
         */
        public static final int hwradiobutton_on_hover_translucent = 2131231899;
        /**
         * hwradiobutton_on_translucent
         */
        public static final int hwradiobutton_on_translucent = 2131231901;
        /**
         * hwradiobutton_selector_emui
         */
        public static final int hwradiobutton_selector_emui = 2131231902;
        /**
         * hwradiobutton_selector_emui_dark
         */
        public static final int hwradiobutton_selector_emui_dark = 2131231904;
        /**
         * hwradiobutton_selector_emui_translucent
         */
        public static final int hwradiobutton_selector_emui_translucent = 2131231905;
        /**
         * hwradiobutton_unchecked_bg
         */
        public static final int hwradiobutton_unchecked_bg = 2131231907;
        /**
         * hwradiobutton_unchecked_bg_focused
         */
        public static final int hwradiobutton_unchecked_bg_focused = 2131231908;
        /**
         * hwradiobutton_unchecked_bg_hover
         */
        public static final int hwradiobutton_unchecked_bg_hover = 2131231909;
        /**
         * hwradiobutton_unchecked_dark_bg
         */
        public static final int hwradiobutton_unchecked_dark_bg = 2131231910;
        /**
         * hwradiobutton_unchecked_dark_bg_focused
         */
        public static final int hwradiobutton_unchecked_dark_bg_focused = 2131231911;
        /**
         * hwradiobutton_unchecked_dark_bg_hover
         */
        public static final int hwradiobutton_unchecked_dark_bg_hover = 2131231912;
        /**
         * hwradiobutton_unchecked_disable_bg
         */
        public static final int hwradiobutton_unchecked_disable_bg = 2131231913;
        /**
         * hwradiobutton_unchecked_disable_dark_bg
         */
        public static final int hwradiobutton_unchecked_disable_dark_bg = 2131231914;
        /**
         * hwradiobutton_unchecked_disable_translucent_bg
         */
        public static final int hwradiobutton_unchecked_disable_translucent_bg = 2131231915;
        /**
         * hwradiobutton_unchecked_translucent_bg
         */
        public static final int hwradiobutton_unchecked_translucent_bg = 2131231916;
        /**
         * hwradiobutton_unchecked_translucent_bg_focused
         */
        public static final int hwradiobutton_unchecked_translucent_bg_focused = 2131231917;
        /**
         * hwradiobutton_unchecked_translucent_bg_hover
         */
        public static final int hwradiobutton_unchecked_translucent_bg_hover = 2131231918;
        /**
         * hwsearchview_shape_normal
         */
        public static final int hwsearchview_shape_normal = 2131231928;
        /**
         * hwsearchview_shape_normal_white
         */
        public static final int hwsearchview_shape_normal_white = 2131231929;
        /**
         * hwseekbar_circle_acetate_emui
         */
        public static final int hwseekbar_circle_acetate_emui = 2131231930;
        /**
         * hwseekbar_circle_dark_emui
         */
        public static final int hwseekbar_circle_dark_emui = 2131231931;
        /**
         * hwseekbar_circle_emui
         */
        public static final int hwseekbar_circle_emui = 2131231932;
        /**
         * hwseekbar_default_oval_focused_dark_emui
         */
        public static final int hwseekbar_default_oval_focused_dark_emui = 2131231933;
        /**
         * hwseekbar_default_oval_focused_emui
         */
        public static final int hwseekbar_default_oval_focused_emui = 2131231934;
        /**
         * hwseekbar_default_thumb_disable_dark_emui
         */
        public static final int hwseekbar_default_thumb_disable_dark_emui = 2131231935;
        /**
         * hwseekbar_default_thumb_disable_emui
         */
        public static final int hwseekbar_default_thumb_disable_emui = 2131231936;
        /**
         * hwseekbar_default_thumb_normal_dark_emui
         */
        public static final int hwseekbar_default_thumb_normal_dark_emui = 2131231937;
        /**
         * hwseekbar_default_thumb_normal_emui
         */
        public static final int hwseekbar_default_thumb_normal_emui = 2131231938;
        /**
         * hwseekbar_default_thumb_pressed_dark_emui
         */
        public static final int hwseekbar_default_thumb_pressed_dark_emui = 2131231939;
        /**
         * hwseekbar_default_thumb_pressed_emui
         */
        public static final int hwseekbar_default_thumb_pressed_emui = 2131231940;
        /**
         * hwseekbar_default_track_bg_dark_emui
         */
        public static final int hwseekbar_default_track_bg_dark_emui = 2131231941;
        /**
         * hwseekbar_default_track_bg_emui
         */
        public static final int hwseekbar_default_track_bg_emui = 2131231942;
        /**
         * hwseekbar_default_track_progress_audiokiti
         */
        public static final int hwseekbar_default_track_progress_audiokiti = 2131231943;
        /**
         * hwseekbar_default_track_progress_dark_emui
         */
        public static final int hwseekbar_default_track_progress_dark_emui = 2131231944;
        /**
         * hwseekbar_default_track_progress_emui
         */
        public static final int hwseekbar_default_track_progress_emui = 2131231945;
        /**
         * hwseekbar_defualt_secondary_progress_dark_emui
         */
        public static final int hwseekbar_defualt_secondary_progress_dark_emui = 2131231946;
        /**
         * hwseekbar_defualt_secondary_progress_emui
         */
        public static final int hwseekbar_defualt_secondary_progress_emui = 2131231947;
        /**
         * hwseekbar_oval_hover_dark_emui
         */
        public static final int hwseekbar_oval_hover_dark_emui = 2131231948;
        /**
         * hwseekbar_oval_hover_emui
         */
        public static final int hwseekbar_oval_hover_emui = 2131231949;
        /**
         * hwseekbar_selector_thumb_dark_emui
         */
        public static final int hwseekbar_selector_thumb_dark_emui = 2131231950;
        /**
         * hwseekbar_selector_thumb_emui
         */
        public static final int hwseekbar_selector_thumb_emui = 2131231951;
        /**
         * hwseekbar_selector_tip_bubble_dark_emui
         */
        public static final int hwseekbar_selector_tip_bubble_dark_emui = 2131231952;
        /**
         * hwseekbar_selector_tip_bubble_emui
         */
        public static final int hwseekbar_selector_tip_bubble_emui = 2131231953;
        /**
         * hwseekbar_selector_tip_single_dark_emui
         */
        public static final int hwseekbar_selector_tip_single_dark_emui = 2131231954;
        /**
         * hwseekbar_selector_tip_single_emui
         */
        public static final int hwseekbar_selector_tip_single_emui = 2131231955;
        /**
         * hwseekbar_slider_bg_foused_dark_emui
         */
        public static final int hwseekbar_slider_bg_foused_dark_emui = 2131231956;
        /**
         * hwseekbar_slider_bg_foused_emui
         */
        public static final int hwseekbar_slider_bg_foused_emui = 2131231957;
        /**
         * hwseekbar_slider_focused_dark_emui
         */
        public static final int hwseekbar_slider_focused_dark_emui = 2131231958;
        /**
         * hwseekbar_slider_focused_emui
         */
        public static final int hwseekbar_slider_focused_emui = 2131231959;
        /**
         * hwseekbar_slider_selector_bg_dark_emui
         */
        public static final int hwseekbar_slider_selector_bg_dark_emui = 2131231960;
        /**
         * hwseekbar_slider_selector_bg_emui
         */
        public static final int hwseekbar_slider_selector_bg_emui = 2131231961;
        /**
         * hwseekbar_slider_selector_thumb_dark_emui
         */
        public static final int hwseekbar_slider_selector_thumb_dark_emui = 2131231962;
        /**
         * hwseekbar_slider_selector_thumb_emui
         */
        public static final int hwseekbar_slider_selector_thumb_emui = 2131231963;
        /**
         * hwseekbar_slider_thumb_disable_dark_emui
         */
        public static final int hwseekbar_slider_thumb_disable_dark_emui = 2131231964;
        /**
         * hwseekbar_slider_thumb_disable_emui
         */
        public static final int hwseekbar_slider_thumb_disable_emui = 2131231965;
        /**
         * hwseekbar_slider_thumb_normal_dark_emui
         */
        public static final int hwseekbar_slider_thumb_normal_dark_emui = 2131231966;
        /**
         * hwseekbar_slider_thumb_normal_emui
         */
        public static final int hwseekbar_slider_thumb_normal_emui = 2131231967;
        /**
         * hwseekbar_slider_thumb_pressed_dark_emui
         */
        public static final int hwseekbar_slider_thumb_pressed_dark_emui = 2131231968;
        /**
         * hwseekbar_slider_thumb_pressed_emui
         */
        public static final int hwseekbar_slider_thumb_pressed_emui = 2131231969;
        /**
         * hwseekbar_slider_track_bg_dark_emui
         */
        public static final int hwseekbar_slider_track_bg_dark_emui = 2131231970;
        /**
         * hwseekbar_slider_track_bg_emui
         */
        public static final int hwseekbar_slider_track_bg_emui = 2131231971;
        /**
         * hwseekbar_slider_track_enabled_dark_emui
         */
        public static final int hwseekbar_slider_track_enabled_dark_emui = 2131231972;
        /**
         * hwseekbar_slider_track_enabled_emui
         */
        public static final int hwseekbar_slider_track_enabled_emui = 2131231973;
        /**
         * hwseekbar_slider_track_progress_enable_dark_emui
         */
        public static final int hwseekbar_slider_track_progress_enable_dark_emui = 2131231974;
        /**
         * hwseekbar_slider_track_progress_enable_emui
         */
        public static final int hwseekbar_slider_track_progress_enable_emui = 2131231975;
        /**
         * hwseekbar_tip_bubble_bg
         */
        public static final int hwseekbar_tip_bubble_bg = 2131231976;
        /**
         * hwseekbar_tip_bubble_dark_bg
         */
        public static final int hwseekbar_tip_bubble_dark_bg = 2131231977;
        /**
         * hwseekbar_tip_single_bg
         */
        public static final int hwseekbar_tip_single_bg = 2131231978;
        /**
         * hwseekbar_tip_single_dark_bg
         */
        public static final int hwseekbar_tip_single_dark_bg = 2131231979;
        /**
         * hwseekbar_track_enable_audiokit
         */
        public static final int hwseekbar_track_enable_audiokit = 2131231980;
        /**
         * hwseekbar_track_enable_dark_emui
         */
        public static final int hwseekbar_track_enable_dark_emui = 2131231981;
        /**
         * hwseekbar_track_enable_emui
         */
        public static final int hwseekbar_track_enable_emui = 2131231982;
        /**
         * hwspinner_bg_focused
         */
        public static final int hwspinner_bg_focused = 2131231983;
        /**
         * hwspinner_bg_focused_dark
         */
        public static final int hwspinner_bg_focused_dark = 2131231984;
        /**
         * hwspinner_bg_focused_translucent
         */
        public static final int hwspinner_bg_focused_translucent = 2131231985;
        /**
         * hwspinner_bg_hovered_or_pressed
         */
        public static final int hwspinner_bg_hovered_or_pressed = 2131231986;
        /**
         * hwspinner_bg_hovered_or_pressed_dark
         */
        public static final int hwspinner_bg_hovered_or_pressed_dark = 2131231987;
        /**
         * hwspinner_bg_hovered_or_pressed_translucent
         */
        public static final int hwspinner_bg_hovered_or_pressed_translucent = 2131231988;
        /**
         * hwspinner_default_emui
         */
        public static final int hwspinner_default_emui = 2131231989;
        /**
         * hwspinner_disabled_emui
         */
        public static final int hwspinner_disabled_emui = 2131231990;
        /**
         * hwspinner_divider_horizontal_gray_emui
         */
        public static final int hwspinner_divider_horizontal_gray_emui = 2131231991;
        /**
         * hwspinner_divider_horizontal_gray_emui_dark
         */
        public static final int hwspinner_divider_horizontal_gray_emui_dark = 2131231992;
        /**
         * hwspinner_item_card_bg
         */
        public static final int hwspinner_item_card_bg = 2131231993;
        /**
         * hwspinner_item_card_bg_dark
         */
        public static final int hwspinner_item_card_bg_dark = 2131231994;
        /**
         * hwspinner_list_selector_background_focused
         */
        public static final int hwspinner_list_selector_background_focused = 2131231995;
        /**
         * hwspinner_list_selector_background_focused_dark
         */
        public static final int hwspinner_list_selector_background_focused_dark = 2131231996;
        /**
         * hwspinner_list_selector_background_hovered_or_pressed
         */
        public static final int hwspinner_list_selector_background_hovered_or_pressed = 2131231997;
        /**
         * hwspinner_list_selector_background_hovered_or_pressed_dark
         */
        public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 2131231998;
        /**
         * hwspinner_list_selector_background_pressed
         */
        public static final int hwspinner_list_selector_background_pressed = 2131231999;
        /**
         * hwspinner_list_selector_background_pressed_dark
         */
        public static final int hwspinner_list_selector_background_pressed_dark = 2131232000;
        /**
         * hwspinner_list_selector_background_selected
         */
        public static final int hwspinner_list_selector_background_selected = 2131232001;
        /**
         * hwspinner_list_selector_background_selected_dark
         */
        public static final int hwspinner_list_selector_background_selected_dark = 2131232002;
        /**
         * hwspinner_list_selector_emui
         */
        public static final int hwspinner_list_selector_emui = 2131232003;
        /**
         * hwspinner_list_selector_emui_dark
         */
        public static final int hwspinner_list_selector_emui_dark = 2131232004;
        /**
         * hwspinner_menu
         */
        public static final int hwspinner_menu = 2131232005;
        /**
         * hwspinner_menu_bg
         */
        public static final int hwspinner_menu_bg = 2131232006;
        /**
         * hwspinner_menu_bg_dark
         */
        public static final int hwspinner_menu_bg_dark = 2131232007;
        /**
         * hwspinner_menu_bg_translucent
         */
        public static final int hwspinner_menu_bg_translucent = 2131232008;
        /**
         * hwspinner_menu_dark
         */
        public static final int hwspinner_menu_dark = 2131232009;
        /**
         * hwspinner_menu_translucent
         */
        public static final int hwspinner_menu_translucent = 2131232010;
        /**
         * hwspinner_selector_background_emui
         */
        public static final int hwspinner_selector_background_emui = 2131232011;
        /**
         * hwspinner_selector_background_emui_dark
         */
        public static final int hwspinner_selector_background_emui_dark = 2131232012;
        /**
         * hwspinner_selector_background_emui_translucent
         */
        public static final int hwspinner_selector_background_emui_translucent = 2131232013;
        /**
         * hwsubheader_ic_public_arrow
         */
        public static final int hwsubheader_ic_public_arrow = 2131232014;
        /**
         * hwsubheader_selector_more_state
         */
        public static final int hwsubheader_selector_more_state = 2131232015;
        /**
         * hwsubheader_selector_more_state_focused
         */
        public static final int hwsubheader_selector_more_state_focused = 2131232016;
        /**
         * hwsubheader_selector_more_state_hovered_or_pressed
         */
        public static final int hwsubheader_selector_more_state_hovered_or_pressed = 2131232017;
        /**
         * hwsubheader_selector_more_state_pressed
         */
        public static final int hwsubheader_selector_more_state_pressed = 2131232018;
        /**
         * hwsubheader_selector_pressed
         */
        public static final int hwsubheader_selector_pressed = 2131232019;
        /**
         * hwsubheader_selector_state
         */
        public static final int hwsubheader_selector_state = 2131232020;
        /**
         * hwsubheader_selector_state_focused
         */
        public static final int hwsubheader_selector_state_focused = 2131232021;
        /**
         * hwsubheader_selector_state_hovered_or_pressed
         */
        public static final int hwsubheader_selector_state_hovered_or_pressed = 2131232022;
        /**
         * hwsubheader_selector_state_pressed
         */
        public static final int hwsubheader_selector_state_pressed = 2131232023;
        /**
         * hwsubtab_imagespan
         */
        public static final int hwsubtab_imagespan = 2131232024;
        /**
         * hwsubtab_item_focus
         */
        public static final int hwsubtab_item_focus = 2131232025;
        /**
         * hwsubtab_item_focus_dark
         */
        public static final int hwsubtab_item_focus_dark = 2131232026;
        /**
         * hwsubtab_item_focus_translucent
         */
        public static final int hwsubtab_item_focus_translucent = 2131232027;
        /**
         * hwsubtab_item_hovered_or_pressed
         */
        public static final int hwsubtab_item_hovered_or_pressed = 2131232028;
        /**
         * hwsubtab_item_hovered_or_pressed_dark
         */
        public static final int hwsubtab_item_hovered_or_pressed_dark = 2131232029;
        /**
         * hwsubtab_item_hovered_or_pressed_translucent
         */
        public static final int hwsubtab_item_hovered_or_pressed_translucent = 2131232030;
        /**
         * hwsubtab_item_shape
         */
        public static final int hwsubtab_item_shape = 2131232031;
        /**
         * hwsubtab_item_shape_dark
         */
        public static final int hwsubtab_item_shape_dark = 2131232032;
        /**
         * hwsubtab_item_shape_translucent
         */
        public static final int hwsubtab_item_shape_translucent = 2131232033;
        /**
         * hwsubtab_selector_item_bg
         */
        public static final int hwsubtab_selector_item_bg = 2131232034;
        /**
         * hwsubtab_selector_item_bg_dark
         */
        public static final int hwsubtab_selector_item_bg_dark = 2131232035;
        /**
         * hwsubtab_selector_item_bg_translucent
         */
        public static final int hwsubtab_selector_item_bg_translucent = 2131232036;
        /**
         * hwsubtab_underline
         */
        public static final int hwsubtab_underline = 2131232037;
        /**
         * hwswitch_bg_disabled_emui
         */
        public static final int hwswitch_bg_disabled_emui = 2131232038;
        /**
         * hwswitch_bg_disabled_emui_dark
         */
        public static final int hwswitch_bg_disabled_emui_dark = 2131232039;
        /**
         * hwswitch_bg_disabled_emui_translucent
         */
        public static final int hwswitch_bg_disabled_emui_translucent = 2131232040;
        /**
         * hwswitch_bg_off_emui
         */
        public static final int hwswitch_bg_off_emui = 2131232043;
        /**
         * hwswitch_bg_off_emui_dark
         */
        public static final int hwswitch_bg_off_emui_dark = 2131232044;
        /**
         * hwswitch_bg_off_emui_translucent
         */
        public static final int hwswitch_bg_off_emui_translucent = 2131232045;
        /**
         * hwswitch_bg_on_disabled_emui
         */
        public static final int hwswitch_bg_on_disabled_emui = 2131232046;
        /**
         * hwswitch_bg_on_disabled_emui_dark
         */
        public static final int hwswitch_bg_on_disabled_emui_dark = 2131232047;
        /**
         * hwswitch_bg_on_disabled_emui_translucent
         */
        public static final int hwswitch_bg_on_disabled_emui_translucent = 2131232048;
        /**
         * hwswitch_bg_on_emui
         */
        public static final int hwswitch_bg_on_emui = 2131232050;
        /**
         * hwswitch_bg_on_emui_dark
         */
        public static final int hwswitch_bg_on_emui_dark = 2131232052;
        /**
         * hwswitch_bg_on_emui_translucent
         */
        public static final int hwswitch_bg_on_emui_translucent = 2131232053;
        /**
         * hwswitch_checked_bg
         */
        public static final int hwswitch_checked_bg = 2131232055;
        /**
         * hwswitch_checked_bg_dark
         */
        public static final int hwswitch_checked_bg_dark = 2131232056;
        /**
         * hwswitch_checked_bg_translucent
         */
        public static final int hwswitch_checked_bg_translucent = 2131232057;
        /**
         * hwswitch_checked_disabled_emui
         */
        public static final int hwswitch_checked_disabled_emui = 2131232058;
        /**
         * hwswitch_cheked_disable_emui_dark
         */
        public static final int hwswitch_cheked_disable_emui_dark = 2131232059;
        /**
         * hwswitch_cheked_disable_emui_translucent
         */
        public static final int hwswitch_cheked_disable_emui_translucent = 2131232060;
        /**
         * hwswitch_hovered_bg
         */
        public static final int hwswitch_hovered_bg = 2131232061;
        /**
         * hwswitch_hovered_bg_dark
         */
        public static final int hwswitch_hovered_bg_dark = 2131232062;
        /**
         * hwswitch_hovered_bg_translucent
         */
        public static final int hwswitch_hovered_bg_translucent = 2131232063;
        /**
         * hwswitch_selector_hovered
         */
        public static final int hwswitch_selector_hovered = 2131232064;
        /**
         * hwswitch_selector_hovered_dark
         */
        public static final int hwswitch_selector_hovered_dark = 2131232065;
        /**
         * hwswitch_selector_hovered_translucent
         */
        public static final int hwswitch_selector_hovered_translucent = 2131232066;
        /**
         * hwswitch_selector_inner_emui
         */
        public static final int hwswitch_selector_inner_emui = 2131232067;
        /**
         * hwswitch_selector_inner_emui_17
         */
        public static final int hwswitch_selector_inner_emui_17 = 2131232068;
        /**
         * hwswitch_selector_inner_emui_dark
         */
        public static final int hwswitch_selector_inner_emui_dark = 2131232069;
        /**
         * hwswitch_selector_inner_emui_dark_or_translucent_17
         */
        public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 2131232070;
        /**
         * hwswitch_selector_inner_emui_translucent
         */
        public static final int hwswitch_selector_inner_emui_translucent = 2131232071;
        /**
         * hwswitch_selector_track_emui
         */
        public static final int hwswitch_selector_track_emui = 2131232073;
        /**
         * hwswitch_selector_track_emui_17
         */
        public static final int hwswitch_selector_track_emui_17 = 2131232075;
        /**
         * hwswitch_selector_track_emui_dark
         */
        public static final int hwswitch_selector_track_emui_dark = 2131232076;
        /**
         * hwswitch_selector_track_emui_dark_17
         */
        public static final int hwswitch_selector_track_emui_dark_17 = 2131232077;
        /**
         * hwswitch_selector_track_emui_translucent
         */
        public static final int hwswitch_selector_track_emui_translucent = 2131232078;
        /**
         * hwswitch_selector_track_emui_translucent_17
         */
        public static final int hwswitch_selector_track_emui_translucent_17 = 2131232079;
        /**
         * hwswitch_thumb
         */
        public static final int hwswitch_thumb = 2131232081;
        /**
         * hwswitch_thumb_dark
         */
        public static final int hwswitch_thumb_dark = 2131232082;
        /**
         * hwswitch_thumb_disable_dark
         */
        public static final int hwswitch_thumb_disable_dark = 2131232083;
        /**
         * hwswitch_thumb_disable_emui
         */
        public static final int hwswitch_thumb_disable_emui = 2131232084;
        /**
         * hwswitch_thumb_disable_translucent
         */
        public static final int hwswitch_thumb_disable_translucent = 2131232085;
        /**
         * hwswitch_thumb_emui
         */
        public static final int hwswitch_thumb_emui = 2131232086;
        /**
         * hwswitch_thumb_emui_disable
         */
        public static final int hwswitch_thumb_emui_disable = 2131232087;
        /**
         * hwswitch_thumb_emui_disable_dark_or_translucent
         */
        public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 2131232088;
        /**
         * hwswitch_thumb_translucent
         */
        public static final int hwswitch_thumb_translucent = 2131232090;
        /**
         * hwswitch_track_off2on
         */
        public static final int hwswitch_track_off2on = 2131232091;
        /**
         * hwswitch_track_off2on_dark
         */
        public static final int hwswitch_track_off2on_dark = 2131232092;
        /**
         * hwswitch_track_off2on_translucent
         */
        public static final int hwswitch_track_off2on_translucent = 2131232093;
        /**
         * hwswitch_track_on2off
         */
        public static final int hwswitch_track_on2off = 2131232094;
        /**
         * hwswitch_track_on2off_dark
         */
        public static final int hwswitch_track_on2off_dark = 2131232095;
        /**
         * hwswitch_track_on2off_translucent
         */
        public static final int hwswitch_track_on2off_translucent = 2131232096;
        /**
         * hwswitch_unchecked_bg
         */
        public static final int hwswitch_unchecked_bg = 2131232097;
        /**
         * hwswitch_unchecked_bg_dark
         */
        public static final int hwswitch_unchecked_bg_dark = 2131232098;
        /**
         * hwswitch_unchecked_bg_translucent
         */
        public static final int hwswitch_unchecked_bg_translucent = 2131232099;
        /**
         * hwswitch_unchecked_disable_emui
         */
        public static final int hwswitch_unchecked_disable_emui = 2131232100;
        /**
         * hwswitch_unchecked_disable_emui_dark
         */
        public static final int hwswitch_unchecked_disable_emui_dark = 2131232101;
        /**
         * hwswitch_unchecked_disable_emui_translucent
         */
        public static final int hwswitch_unchecked_disable_emui_translucent = 2131232102;
        /**
         * ic_about_logo
         */
        public static final int ic_about_logo = 2131232103;
        /**
         * ic_adk_back
         */
        public static final int ic_adk_back = 2131232104;
        /**
         * ic_adk_hwradiobutton_on
         */
        public static final int ic_adk_hwradiobutton_on = 2131232105;
        /**
         * ic_adk_more
         */
        public static final int ic_adk_more = 2131232106;
        /**
         * ic_aosp
         */
        public static final int ic_aosp = 2131232107;
        /**
         * ic_arrow_small
         */
        public static final int ic_arrow_small = 2131232108;
        /**
         * ic_battery
         */
        public static final int ic_battery = 2131232120;
        /**
         * ic_battery_100
         */
        public static final int ic_battery_100 = 2131232121;
        /**
         * ic_battery_100_red
         */
        public static final int ic_battery_100_red = 2131232122;
        /**
         * ic_battery_100_yellow
         */
        public static final int ic_battery_100_yellow = 2131232123;
        /**
         * ic_battery_charging
         */
        public static final int ic_battery_charging = 2131232125;
        /**
         * ic_battery_charging_red
         */
        public static final int ic_battery_charging_red = 2131232126;
        /**
         * ic_battery_charging_yellow
         */
        public static final int ic_battery_charging_yellow = 2131232127;
        /**
         * ic_battery_d
         */
        public static final int ic_battery_d = 2131232128;
        /**
         * ic_battery_d_red
         */
        public static final int ic_battery_d_red = 2131232129;
        /**
         * ic_battery_d_yellow
         */
        public static final int ic_battery_d_yellow = 2131232130;
        /**
         * ic_battery_l
         */
        public static final int ic_battery_l = 2131232137;
        /**
         * ic_battery_l_red
         */
        public static final int ic_battery_l_red = 2131232139;
        /**
         * ic_battery_l_yellow
         */
        public static final int ic_battery_l_yellow = 2131232140;
        /**
         * ic_battery_r
         */
        public static final int ic_battery_r = 2131232143;
        /**
         * ic_battery_r_red
         */
        public static final int ic_battery_r_red = 2131232145;
        /**
         * ic_battery_r_yellow
         */
        public static final int ic_battery_r_yellow = 2131232146;
        /**
         * ic_battery_rtl
         */
        public static final int ic_battery_rtl = 2131232147;
        /**
         * ic_beta_spatial
         */
        public static final int ic_beta_spatial = 2131232152;
        /**
         * ic_camera_parabar_story_notice
         */
        public static final int ic_camera_parabar_story_notice = 2131232153;
        /**
         * ic_charging
         */
        public static final int ic_charging = 2131232155;
        /**
         * ic_circled_bg
         */
        public static final int ic_circled_bg = 2131232156;
        /**
         * ic_close
         */
        public static final int ic_close = 2131232158;
        /**
         * ic_close_off
         */
        public static final int ic_close_off = 2131232159;
        /**
         * ic_close_on
         */
        public static final int ic_close_on = 2131232160;
        /**
         * ic_cloud_download
         */
        public static final int ic_cloud_download = 2131232161;
        /**
         * ic_device_battery
         */
        public static final int ic_device_battery = 2131232171;
        /**
         * ic_device_battery_charging
         */
        public static final int ic_device_battery_charging = 2131232174;
        /**
         * ic_device_battery_charging_tws
         */
        public static final int ic_device_battery_charging_tws = 2131232175;
        /**
         * ic_device_battery_earphone_double
         */
        public static final int ic_device_battery_earphone_double = 2131232178;
        /**
         * ic_device_battery_earphone_left
         */
        public static final int ic_device_battery_earphone_left = 2131232179;
        /**
         * ic_device_battery_earphone_right
         */
        public static final int ic_device_battery_earphone_right = 2131232180;
        /**
         * ic_done
         */
        public static final int ic_done = 2131232214;
        /**
         * ic_dot_normal
         */
        public static final int ic_dot_normal = 2131232215;
        /**
         * ic_dot_selected
         */
        public static final int ic_dot_selected = 2131232216;
        /**
         * ic_earphone
         */
        public static final int ic_earphone = 2131232218;
        /**
         * ic_end
         */
        public static final int ic_end = 2131232220;
        /**
         * ic_failed
         */
        public static final int ic_failed = 2131232221;
        /**
         * ic_favourites
         */
        public static final int ic_favourites = 2131232222;
        /**
         * ic_harmony_arrow_right
         */
        public static final int ic_harmony_arrow_right = 2131232227;
        /**
         * ic_hd_recording
         */
        public static final int ic_hd_recording = 2131232228;
        /**
         * ic_help
         */
        public static final int ic_help = 2131232229;
        /**
         * ic_hm_noise_awarene_on
         */
        public static final int ic_hm_noise_awarene_on = 2131232230;
        /**
         * ic_icon_nb_title
         */
        public static final int ic_icon_nb_title = 2131232231;
        /**
         * ic_intelligence_about
         */
        public static final int ic_intelligence_about = 2131232239;
        /**
         * ic_list_arrow_right
         */
        public static final int ic_list_arrow_right = 2131232242;
        /**
         * ic_locate
         */
        public static final int ic_locate = 2131232243;
        /**
         * ic_lock_audio
         */
        public static final int ic_lock_audio = 2131232244;
        /**
         * ic_loud_volume
         */
        public static final int ic_loud_volume = 2131232245;
        /**
         * ic_next
         */
        public static final int ic_next = 2131232254;
        /**
         * ic_noise_aeroplanes
         */
        public static final int ic_noise_aeroplanes = 2131232255;
        /**
         * ic_noise_awarene
         */
        public static final int ic_noise_awarene = 2131232256;
        /**
         * ic_noise_awarene_off
         */
        public static final int ic_noise_awarene_off = 2131232257;
        /**
         * ic_noise_canceling
         */
        public static final int ic_noise_canceling = 2131232258;
        /**
         * ic_noise_canceling_off
         */
        public static final int ic_noise_canceling_off = 2131232259;
        /**
         * ic_noise_off
         */
        public static final int ic_noise_off = 2131232260;
        /**
         * ic_noise_off_not
         */
        public static final int ic_noise_off_not = 2131232261;
        /**
         * ic_noise_on
         */
        public static final int ic_noise_on = 2131232262;
        /**
         * ic_noise_railway
         */
        public static final int ic_noise_railway = 2131232263;
        /**
         * ic_noise_subways
         */
        public static final int ic_noise_subways = 2131232264;
        /**
         * ic_normal_volume
         */
        public static final int ic_normal_volume = 2131232266;
        /**
         * ic_notepad_tudo
         */
        public static final int ic_notepad_tudo = 2131232267;
        /**
         * ic_ota_update_setting
         */
        public static final int ic_ota_update_setting = 2131232271;
        /**
         * ic_otaupdate_next
         */
        public static final int ic_otaupdate_next = 2131232272;
        /**
         * ic_pb_round
         */
        public static final int ic_pb_round = 2131232273;
        /**
         * ic_penetrate_off
         */
        public static final int ic_penetrate_off = 2131232274;
        /**
         * ic_penetrate_on
         */
        public static final int ic_penetrate_on = 2131232275;
        /**
         * ic_pic_bg_parr
         */
        public static final int ic_pic_bg_parr = 2131232276;
        /**
         * ic_public_add
         */
        public static final int ic_public_add = 2131232278;
        /**
         * ic_public_app
         */
        public static final int ic_public_app = 2131232279;
        /**
         * ic_public_arrow_down
         */
        public static final int ic_public_arrow_down = 2131232280;
        /**
         * ic_public_arrow_left
         */
        public static final int ic_public_arrow_left = 2131232281;
        /**
         * ic_public_arrow_right
         */
        public static final int ic_public_arrow_right = 2131232282;
        /**
         * ic_public_arrow_up
         */
        public static final int ic_public_arrow_up = 2131232283;
        /**
         * ic_public_back
         */
        public static final int ic_public_back = 2131232284;
        /**
         * ic_public_cancel
         */
        public static final int ic_public_cancel = 2131232286;
        /**
         * ic_public_cancel_audio_device_kit
         */
        public static final int ic_public_cancel_audio_device_kit = 2131232287;
        /**
         * ic_public_cancel_filled
         */
        public static final int ic_public_cancel_filled = 2131232288;
        /**
         * ic_public_close
         */
        public static final int ic_public_close = 2131232289;
        /**
         * ic_public_delete
         */
        public static final int ic_public_delete = 2131232291;
        /**
         * ic_public_delete_filled
         */
        public static final int ic_public_delete_filled = 2131232292;
        /**
         * ic_public_delete_gray
         */
        public static final int ic_public_delete_gray = 2131232293;
        /**
         * ic_public_detail_black
         */
        public static final int ic_public_detail_black = 2131232294;
        /**
         * ic_public_detail_gray
         */
        public static final int ic_public_detail_gray = 2131232295;
        /**
         * ic_public_detail_new
         */
        public static final int ic_public_detail_new = 2131232296;
        /**
         * ic_public_edit
         */
        public static final int ic_public_edit = 2131232297;
        /**
         * ic_public_error
         */
        public static final int ic_public_error = 2131232298;
        /**
         * ic_public_fail
         */
        public static final int ic_public_fail = 2131232299;
        /**
         * ic_public_feedback
         */
        public static final int ic_public_feedback = 2131232300;
        /**
         * ic_public_help
         */
        public static final int ic_public_help = 2131232301;
        /**
         * ic_public_ic_public_arrow_left_courses
         */
        public static final int ic_public_ic_public_arrow_left_courses = 2131232302;
        /**
         * ic_public_ic_public_arrow_right_courses
         */
        public static final int ic_public_ic_public_arrow_right_courses = 2131232303;
        /**
         * ic_public_ic_public_cancel
         */
        public static final int ic_public_ic_public_cancel = 2131232304;
        /**
         * ic_public_notes
         */
        public static final int ic_public_notes = 2131232306;
        /**
         * ic_public_ok
         */
        public static final int ic_public_ok = 2131232307;
        /**
         * ic_public_refresh
         */
        public static final int ic_public_refresh = 2131232308;
        /**
         * ic_public_ring_audio
         */
        public static final int ic_public_ring_audio = 2131232310;
        /**
         * ic_public_search
         */
        public static final int ic_public_search = 2131232311;
        /**
         * ic_public_settings
         */
        public static final int ic_public_settings = 2131232312;
        /**
         * ic_public_upgrade
         */
        public static final int ic_public_upgrade = 2131232317;
        /**
         * ic_public_view_list_filled
         */
        public static final int ic_public_view_list_filled = 2131232318;
        /**
         * ic_question_title_card_positive
         */
        public static final int ic_question_title_card_positive = 2131232319;
        /**
         * ic_quickstart
         */
        public static final int ic_quickstart = 2131232320;
        /**
         * ic_round_pb
         */
        public static final int ic_round_pb = 2131232327;
        /**
         * ic_search
         */
        public static final int ic_search = 2131232328;
        /**
         * ic_search_no_result
         */
        public static final int ic_search_no_result = 2131232329;
        /**
         * ic_search_tag
         */
        public static final int ic_search_tag = 2131232330;
        /**
         * ic_selected
         */
        public static final int ic_selected = 2131232331;
        /**
         * ic_service_card
         */
        public static final int ic_service_card = 2131232333;
        /**
         * ic_subtitle_arrow_right
         */
        public static final int ic_subtitle_arrow_right = 2131232346;
        /**
         * ic_succeeded
         */
        public static final int ic_succeeded = 2131232347;
        /**
         * ic_theme_card
         */
        public static final int ic_theme_card = 2131232352;
        /**
         * ic_tone_quality
         */
        public static final int ic_tone_quality = 2131232355;
        /**
         * ic_translator
         */
        public static final int ic_translator = 2131232356;
        /**
         * ic_ulc_box
         */
        public static final int ic_ulc_box = 2131232357;
        /**
         * ic_ulc_box_red
         */
        public static final int ic_ulc_box_red = 2131232358;
        /**
         * ic_ulc_box_yellow
         */
        public static final int ic_ulc_box_yellow = 2131232359;
        /**
         * ic_update_arrow
         */
        public static final int ic_update_arrow = 2131232361;
        /**
         * ic_view_parallel_status
         */
        public static final int ic_view_parallel_status = 2131232364;
        /**
         * ic_view_parallel_status_white
         */
        public static final int ic_view_parallel_status_white = 2131232365;
        /**
         * ic_wear_detection
         */
        public static final int ic_wear_detection = 2131232366;
        /**
         * ic_wearing_fit
         */
        public static final int ic_wearing_fit = 2131232367;
        /**
         * ic_yinsi_light
         */
        public static final int ic_yinsi_light = 2131232369;
        /**
         * icon_box
         */
        public static final int icon_box = 2131232376;
        /**
         * icon_box_red
         */
        public static final int icon_box_red = 2131232377;
        /**
         * icon_box_yellow
         */
        public static final int icon_box_yellow = 2131232378;
        /**
         * icon_left_ear
         */
        public static final int icon_left_ear = 2131232383;
        /**
         * icon_menu_more
         */
        public static final int icon_menu_more = 2131232385;
        /**
         * icon_publick_back
         */
        public static final int icon_publick_back = 2131232386;
        /**
         * icon_right_ear
         */
        public static final int icon_right_ear = 2131232387;
        /**
         * icon_tab_device
         */
        public static final int icon_tab_device = 2131232389;
        /**
         * icon_tab_device_hero_normal
         */
        public static final int icon_tab_device_hero_normal = 2131232390;
        /**
         * icon_tab_device_hero_select
         */
        public static final int icon_tab_device_hero_select = 2131232391;
        /**
         * icon_tab_device_honey_normal
         */
        public static final int icon_tab_device_honey_normal = 2131232392;
        /**
         * icon_tab_device_honey_select
         */
        public static final int icon_tab_device_honey_select = 2131232393;
        /**
         * icon_tab_device_nemo_normal
         */
        public static final int icon_tab_device_nemo_normal = 2131232394;
        /**
         * icon_tab_device_nemo_select
         */
        public static final int icon_tab_device_nemo_select = 2131232395;
        /**
         * icon_tab_device_orange_normal
         */
        public static final int icon_tab_device_orange_normal = 2131232396;
        /**
         * icon_tab_device_otter_normal
         */
        public static final int icon_tab_device_otter_normal = 2131232397;
        /**
         * icon_tab_device_otter_select
         */
        public static final int icon_tab_device_otter_select = 2131232398;
        /**
         * icon_tab_device_select
         */
        public static final int icon_tab_device_select = 2131232399;
        /**
         * icon_tab_device_selector
         */
        public static final int icon_tab_device_selector = 2131232400;
        /**
         * icon_tab_device_ulc_normal
         */
        public static final int icon_tab_device_ulc_normal = 2131232401;
        /**
         * icon_tab_device_ulc_select
         */
        public static final int icon_tab_device_ulc_select = 2131232402;
        /**
         * icon_tab_device_za07_selector
         */
        public static final int icon_tab_device_za07_selector = 2131232403;
        /**
         * icon_tab_device_za09_selector
         */
        public static final int icon_tab_device_za09_selector = 2131232404;
        /**
         * icon_tab_device_zaa0_selector
         */
        public static final int icon_tab_device_zaa0_selector = 2131232405;
        /**
         * icon_tab_device_zaa1_selector
         */
        public static final int icon_tab_device_zaa1_selector = 2131232406;
        /**
         * icon_tab_device_zaa4_selector
         */
        public static final int icon_tab_device_zaa4_selector = 2131232407;
        /**
         * icon_tab_device_zaa6_selector
         */
        public static final int icon_tab_device_zaa6_selector = 2131232408;
        /**
         * icon_tab_device_zaa7_selector
         */
        public static final int icon_tab_device_zaa7_selector = 2131232409;
        /**
         * icon_tab_device_zaa9_selector
         */
        public static final int icon_tab_device_zaa9_selector = 2131232410;
        /**
         * icon_tab_device_zaab_selector
         */
        public static final int icon_tab_device_zaab_selector = 2131232411;
        /**
         * icon_tab_device_zaad_select
         */
        public static final int icon_tab_device_zaad_select = 2131232412;
        /**
         * icon_tab_device_zaaf_selector
         */
        public static final int icon_tab_device_zaaf_selector = 2131232413;
        /**
         * icon_tab_device_zaag_selector
         */
        public static final int icon_tab_device_zaag_selector = 2131232414;
        /**
         * img_anr_selected
         */
        public static final int img_anr_selected = 2131232415;
        /**
         * img_anr_touch_bg_unselected
         */
        public static final int img_anr_touch_bg_unselected = 2131232416;
        /**
         * img_anr_touch_bg_up
         */
        public static final int img_anr_touch_bg_up = 2131232417;
        /**
         * img_anr_touch_hover
         */
        public static final int img_anr_touch_hover = 2131232418;
        /**
         * img_anr_touch_point
         */
        public static final int img_anr_touch_point = 2131232419;
        /**
         * img_earphone_lock
         */
        public static final int img_earphone_lock = 2131232423;
        /**
         * img_loading
         */
        public static final int img_loading = 2131232426;
        /**
         * img_menu
         */
        public static final int img_menu = 2131232427;
        /**
         * img_selfservice_null
         */
        public static final int img_selfservice_null = 2131232429;
        /**
         * img_toast
         */
        public static final int img_toast = 2131232431;
        /**
         * light_on
         */
        public static final int light_on = 2131232434;
        /**
         * list_press_selector
         */
        public static final int list_press_selector = 2131232436;
        /**
         * list_press_selector_with_4dp_margin
         */
        public static final int list_press_selector_with_4dp_margin = 2131232437;
        /**
         * log_collect_progress_bar
         */
        public static final int log_collect_progress_bar = 2131232438;
        /**
         * muiti_image_bg_shape
         */
        public static final int muiti_image_bg_shape = 2131232464;
        /**
         * multitextview_selector
         */
        public static final int multitextview_selector = 2131232465;
        /**
         * newdialog_item_bg_pressed
         */
        public static final int newdialog_item_bg_pressed = 2131232467;
        /**
         * newdialog_item_bg_selector
         */
        public static final int newdialog_item_bg_selector = 2131232468;
        /**
         * nile_touchsettings_tips01
         */
        public static final int nile_touchsettings_tips01 = 2131232469;
        /**
         * nile_touchsettings_tips02
         */
        public static final int nile_touchsettings_tips02 = 2131232470;
        /**
         * not_network
         */
        public static final int not_network = 2131232471;
        /**
         * notification_action_background
         */
        public static final int notification_action_background = 2131232472;
        /**
         * notification_bg
         */
        public static final int notification_bg = 2131232473;
        /**
         * notification_bg_low
         */
        public static final int notification_bg_low = 2131232474;
        /**
         * notification_bg_low_normal
         */
        public static final int notification_bg_low_normal = 2131232475;
        /**
         * notification_bg_low_pressed
         */
        public static final int notification_bg_low_pressed = 2131232476;
        /**
         * notification_bg_normal
         */
        public static final int notification_bg_normal = 2131232477;
        /**
         * notification_bg_normal_pressed
         */
        public static final int notification_bg_normal_pressed = 2131232478;
        /**
         * notification_icon_background
         */
        public static final int notification_icon_background = 2131232479;
        /**
         * notification_template_icon_bg
         */
        public static final int notification_template_icon_bg = 2131232480;
        /**
         * notification_template_icon_low_bg
         */
        public static final int notification_template_icon_low_bg = 2131232481;
        /**
         * notification_tile_bg
         */
        public static final int notification_tile_bg = 2131232482;
        /**
         * notify_panel_notification_icon_bg
         */
        public static final int notify_panel_notification_icon_bg = 2131232483;
        /**
         * progress_horizontal
         */
        public static final int progress_horizontal = 2131232491;
        /**
         * ripple_circle
         */
        public static final int ripple_circle = 2131232498;
        /**
         * selector_arrow_card_bg
         */
        public static final int selector_arrow_card_bg = 2131232508;
        /**
         * selector_card_bg
         */
        public static final int selector_card_bg = 2131232509;
        /**
         * selector_card_bg_transparent
         */
        public static final int selector_card_bg_transparent = 2131232510;
        /**
         * selector_card_bg_witch_4_margin
         */
        public static final int selector_card_bg_witch_4_margin = 2131232511;
        /**
         * selector_item_background
         */
        public static final int selector_item_background = 2131232512;
        /**
         * selector_text_button_background
         */
        public static final int selector_text_button_background = 2131232514;
        /**
         * service_card_shap
         */
        public static final int service_card_shap = 2131232515;
        /**
         * shape_background
         */
        public static final int shape_background = 2131232517;
        /**
         * shape_bg_cursor
         */
        public static final int shape_bg_cursor = 2131232518;
        /**
         * shape_bg_search_default
         */
        public static final int shape_bg_search_default = 2131232520;
        /**
         * shape_bg_search_tag
         */
        public static final int shape_bg_search_tag = 2131232521;
        /**
         * shape_circle_anc_bg_blue
         */
        public static final int shape_circle_anc_bg_blue = 2131232523;
        /**
         * shape_circle_anc_bg_default
         */
        public static final int shape_circle_anc_bg_default = 2131232524;
        /**
         * shape_edit_text_background
         */
        public static final int shape_edit_text_background = 2131232525;
        /**
         * shape_operation_shadow_round
         */
        public static final int shape_operation_shadow_round = 2131232528;
        /**
         * shape_rect_corner
         */
        public static final int shape_rect_corner = 2131232529;
        /**
         * shape_round_rect_gray
         */
        public static final int shape_round_rect_gray = 2131232530;
        /**
         * shape_scan_not_found_bg
         */
        public static final int shape_scan_not_found_bg = 2131232531;
        /**
         * shape_warning_background
         */
        public static final int shape_warning_background = 2131232534;
        /**
         * shark_touchsettings_tips
         */
        public static final int shark_touchsettings_tips = 2131232540;
        /**
         * small_button_bg
         */
        public static final int small_button_bg = 2131232541;
        /**
         * test_level_drawable
         */
        public static final int test_level_drawable = 2131232546;
        /**
         * tips_message_card_bg
         */
        public static final int tips_message_card_bg = 2131232547;
        /**
         * tooltip_frame_dark
         */
        public static final int tooltip_frame_dark = 2131232548;
        /**
         * tooltip_frame_light
         */
        public static final int tooltip_frame_light = 2131232549;
        /**
         * triangle_icon
         */
        public static final int triangle_icon = 2131232551;
        /**
         * walrus_touchsettings_freebuds3i_tips
         */
        public static final int walrus_touchsettings_freebuds3i_tips = 2131232575;
        /**
         * walrus_touchsettings_tips
         */
        public static final int walrus_touchsettings_tips = 2131232576;
    }

    /**
     * Holder of int view ids, one per name. Code elsewhere refers to these by name, and each value has
     * to match the id with the same name in the resources packaged with the app. If the two disagree,
     * a lookup by that id finds a different view or none at all. The class is final and has no
     * instance state, so it only ever serves as a namespace for static reads.
     */
    public static final class id {
        /**
         * Each field is a static final int with a constant initializer, so the Java compiler copies
         * the number into every class that reads it. Changing a value here does nothing for classes
         * already compiled against the old one until they are rebuilt. From this line to the hwswitch
         * entry the values rise, but not evenly. For example, 2131362742 jumps to 2131362754. A check
         * such as "id is between the first and last hw entry" would therefore also accept numbers that
         * no name here declares.
         */
        public static final int hwappbarpattern_cancel_icon = 2131362702;
        public static final int hwappbarpattern_cancel_icon_container = 2131362703;
        public static final int hwappbarpattern_favorites_icon = 2131362704;
        public static final int hwappbarpattern_favorites_icon_container = 2131362705;
        /**
         * hwappbarpattern_imagebutton1 to 4 are consecutive here, 2131362706 to 2131362709. As with
         * the other numbered groups, that adjacency is not a rule this class enforces.
         */
        public static final int hwappbarpattern_imagebutton1 = 2131362706;
        public static final int hwappbarpattern_imagebutton2 = 2131362707;
        public static final int hwappbarpattern_imagebutton3 = 2131362708;
        public static final int hwappbarpattern_imagebutton4 = 2131362709;
        /**
         * The name is spelled exactly as the id is declared in the resources. Lookups match on the
         * exact string, so renaming it here alone would break the link to the layouts.
         */
        public static final int hwappbarpattern_layout_cancle_icon = 2131362710;
        public static final int hwappbarpattern_layout_favorites_icon = 2131362711;
        public static final int hwappbarpattern_layout_item = 2131362712;
        public static final int hwappbarpattern_layout_logo_icon = 2131362713;
        public static final int hwappbarpattern_layout_menu_icon = 2131362714;
        public static final int hwappbarpattern_layout_navigation_icon = 2131362715;
        public static final int hwappbarpattern_layout_ok_icon = 2131362716;
        public static final int hwappbarpattern_layout_third_icon = 2131362717;
        public static final int hwappbarpattern_logo_icon = 2131362718;
        public static final int hwappbarpattern_logo_icon_container = 2131362719;
        public static final int hwappbarpattern_menu_icon = 2131362720;
        public static final int hwappbarpattern_menu_icon_container = 2131362721;
        public static final int hwappbarpattern_navigation_icon = 2131362722;
        public static final int hwappbarpattern_navigation_icon_container = 2131362723;
        public static final int hwappbarpattern_ok_icon = 2131362724;
        public static final int hwappbarpattern_ok_icon_container = 2131362725;
        public static final int hwappbarpattern_right_buttons_layout = 2131362726;
        public static final int hwappbarpattern_right_texts = 2131362727;
        public static final int hwappbarpattern_right_texts_layout = 2131362728;
        public static final int hwappbarpattern_spinner = 2131362729;
        public static final int hwappbarpattern_spinner_container = 2131362730;
        public static final int hwappbarpattern_subtab = 2131362731;
        public static final int hwappbarpattern_subtab_container = 2131362732;
        public static final int hwappbarpattern_subtitle = 2131362733;
        public static final int hwappbarpattern_third_icon = 2131362734;
        public static final int hwappbarpattern_third_icon_container = 2131362735;
        public static final int hwappbarpattern_title = 2131362736;
        public static final int hwappbarpattern_title_container = 2131362737;
        public static final int hwedittext_edit = 2131362738;
        public static final int hwedittext_edit_code_instantiate = 2131362739;
        public static final int hwedittext_error_layout_linear = 2131362740;
        public static final int hwedittext_icon = 2131362741;
        public static final int hwedittext_text_assist = 2131362742;
        /**
         * Kept exactly as declared in the resources, prefix included. It is a separate name from the
         * hwlistpattern entries that follow, even though its value, 2131362754, sits directly before
         * theirs.
         */
        public static final int hwlispattern_micro_animation = 2131362754;
        public static final int hwlistpattern_arrow = 2131362755;
        public static final int hwlistpattern_button = 2131362756;
        public static final int hwlistpattern_checkbox = 2131362757;
        public static final int hwlistpattern_child_text = 2131362758;
        public static final int hwlistpattern_group_icon = 2131362759;
        public static final int hwlistpattern_group_text = 2131362760;
        public static final int hwlistpattern_guide_horizontal = 2131362761;
        public static final int hwlistpattern_icon = 2131362762;
        public static final int hwlistpattern_icon1 = 2131362763;
        public static final int hwlistpattern_icon2 = 2131362764;
        public static final int hwlistpattern_icon3 = 2131362765;
        public static final int hwlistpattern_icon4 = 2131362766;
        public static final int hwlistpattern_icon_24 = 2131362767;
        public static final int hwlistpattern_icon_48 = 2131362768;
        public static final int hwlistpattern_icon_left = 2131362769;
        public static final int hwlistpattern_icon_right = 2131362770;
        public static final int hwlistpattern_icon_shape = 2131362771;
        public static final int hwlistpattern_label_text = 2131362772;
        public static final int hwlistpattern_label_text1 = 2131362773;
        public static final int hwlistpattern_label_text2 = 2131362774;
        public static final int hwlistpattern_label_text3 = 2131362775;
        public static final int hwlistpattern_layout_linear = 2131362776;
        public static final int hwlistpattern_linear_layout = 2131362777;
        public static final int hwlistpattern_ll = 2131362778;
        public static final int hwlistpattern_long_text = 2131362779;
        public static final int hwlistpattern_msg = 2131362780;
        public static final int hwlistpattern_preference_layout = 2131362781;
        public static final int hwlistpattern_progressbar = 2131362782;
        public static final int hwlistpattern_progressbar_icon = 2131362783;
        public static final int hwlistpattern_progressbar_layout = 2131362784;
        public static final int hwlistpattern_progressbar_subtitle = 2131362785;
        public static final int hwlistpattern_progressbar_title = 2131362786;
        public static final int hwlistpattern_radiobutton = 2131362787;
        public static final int hwlistpattern_right_area = 2131362788;
        public static final int hwlistpattern_right_icon1 = 2131362789;
        public static final int hwlistpattern_right_icon2 = 2131362790;
        public static final int hwlistpattern_seekbar = 2131362791;
        public static final int hwlistpattern_seekbar_icon_left = 2131362792;
        public static final int hwlistpattern_seekbar_icon_right = 2131362793;
        public static final int hwlistpattern_seekbar_subtitle = 2131362794;
        public static final int hwlistpattern_seekbar_title = 2131362795;
        public static final int hwlistpattern_spinner = 2131362796;
        public static final int hwlistpattern_summary = 2131362797;
        public static final int hwlistpattern_summary1 = 2131362798;
        public static final int hwlistpattern_summary2 = 2131362799;
        public static final int hwlistpattern_summary3 = 2131362800;
        public static final int hwlistpattern_summary_layout = 2131362801;
        public static final int hwlistpattern_summary_tag = 2131362802;
        public static final int hwlistpattern_summary_tag1 = 2131362803;
        public static final int hwlistpattern_summary_tag2 = 2131362804;
        public static final int hwlistpattern_switch = 2131362805;
        public static final int hwlistpattern_text = 2131362806;
        public static final int hwlistpattern_text1 = 2131362807;
        public static final int hwlistpattern_text2 = 2131362808;
        public static final int hwlistpattern_text3 = 2131362809;
        public static final int hwlistpattern_text_right = 2131362810;
        public static final int hwlistpattern_time_left = 2131362811;
        public static final int hwlistpattern_title = 2131362812;
        public static final int hwlistpattern_title1 = 2131362813;
        public static final int hwlistpattern_title2 = 2131362814;
        public static final int hwlistpattern_title3 = 2131362815;
        public static final int hwprogressbutton_bar_apply_button = 2131362817;
        public static final int hwprogressbutton_bar_button_layout = 2131362818;
        public static final int hwprogressbutton_bar_end_container = 2131362819;
        public static final int hwprogressbutton_bar_end_text_view = 2131362820;
        public static final int hwprogressbutton_bar_progressbutton = 2131362821;
        public static final int hwprogressbutton_bar_start_container = 2131362822;
        public static final int hwprogressbutton_bar_start_text_view = 2131362823;
        public static final int hwprogressbutton_bar_update_button = 2131362824;
        public static final int hwprogressbutton_percentage_text_view = 2131362825;
        public static final int hwprogressbutton_progress_bar = 2131362826;
        public static final int hwrecyclerview_visible_flag = 2131362827;
        public static final int hwsubheader_action_right = 2131362829;
        public static final int hwsubheader_action_right_container = 2131362830;
        public static final int hwsubheader_guide_horizontal = 2131362831;
        public static final int hwsubheader_header = 2131362832;
        public static final int hwsubheader_icon_left = 2131362833;
        public static final int hwsubheader_layout_background = 2131362834;
        public static final int hwsubheader_left_container = 2131362835;
        public static final int hwsubheader_more_arrow = 2131362836;
        public static final int hwsubheader_more_arrow_container = 2131362837;
        public static final int hwsubheader_more_container = 2131362838;
        public static final int hwsubheader_more_text = 2131362839;
        public static final int hwsubheader_progress_right = 2131362840;
        public static final int hwsubheader_recyclerview = 2131362841;
        public static final int hwsubheader_right_container = 2131362842;
        public static final int hwsubheader_right_icon1 = 2131362843;
        public static final int hwsubheader_right_icon2 = 2131362844;
        public static final int hwsubheader_right_icon3 = 2131362845;
        public static final int hwsubheader_right_icon_container = 2131362846;
        public static final int hwsubheader_space = 2131362847;
        public static final int hwsubheader_space_before = 2131362848;
        public static final int hwsubheader_spinner_left = 2131362849;
        public static final int hwsubheader_spinner_right = 2131362850;
        public static final int hwsubheader_title_description = 2131362851;
        public static final int hwsubheader_title_left = 2131362852;
        public static final int hwsubheader_title_left_container = 2131362853;
        public static final int hwsubheader_view_guide = 2131362854;
        public static final int hwsubtab_function_icon = 2131362855;
        public static final int hwsubtab_view_container = 2131362856;
        public static final int hwswitch = 2131362857;
        /**
         * From here on, declaration order does not follow numeric order. progressBar is 2131363602,
         * yet pb_progress, two lines below, is the smaller 2131363561. Nothing may rely on the field
         * order or on neighbouring lines having neighbouring values.
         */
        public static final int progressBar = 2131363602;
        /**
         * This is a distinct id from progressBar, one higher at 2131363603. The two are not
         * interchangeable, and finding one does not find the other.
         */
        public static final int progressBar1 = 2131363603;
        public static final int pb_progress = 2131363561;
        public static final int icon_group = 2131362865;
        public static final int text = 2131364029;
        public static final int text_checkbox = 2131364046;
        public static final int off = 2131363503;
        public static final int on = 2131363516;
        public static final int radio = 2131363638;
        public static final int radio_btn = 2131363641;
        public static final int text2 = 2131364030;
        /**
         * Upper-case names follow the same rules as the rest. Each is only an int id, and the case of
         * the name must match the resources exactly.
         */
        public static final int BOX = 2131361796;
        public static final int DOUBLE = 2131361799;
        public static final int LEFT = 2131361805;
        public static final int RIGHT = 2131361809;
        public static final int actions = 2131361898;
        public static final int ck_join_user_plan = 2131362155;
        public static final int contentPanel = 2131362215;
        public static final int custom = 2131362256;
        public static final int customPanel = 2131362257;
        public static final int flLeft = 2131362516;
        public static final int flRight = 2131362517;
        public static final int icon = 2131362861;
        public static final int line = 2131363159;
        public static final int llAll = 2131363177;
        public static final int parentPanel = 2131363547;
        public static final int textSpacerNoButtons = 2131364034;
        public static final int textSpacerNoTitle = 2131364035;
        public static final int title = 2131364096;
        public static final int topPanel = 2131364117;
        public static final int tvPercent = 2131364150;
        public static final int tv_btn_txt = 2131364173;
        public static final int tv_item_secondary_text = 2131364261;
        public static final int tv_negative = 2131364286;
        public static final int tv_positive = 2131364310;
        public static final int tv_select_item_primary_text = 2131364344;
        public static final int tv_select_item_secondary_text = 2131364345;
        public static final int tv_sub_title = 2131364363;
        public static final int tv_text = 2131364371;
        public static final int tv_tips_content = 2131364376;
        public static final int beta_imv = 2131362008;
        public static final int bubble = 2131362076;
        public static final int divider_device_set = 2131362383;
        public static final int divider_line = 2131362384;
        public static final int forever = 2131362538;
        public static final int iv_headset = 2131362984;
        public static final int iv_icon = 2131362988;
        public static final int off2on = 2131363504;
        public static final int on2off = 2131363517;
        public static final int percent = 2131363565;
        public static final int rl_icon = 2131363753;
        public static final int rv_list = 2131363781;
        public static final int solid_line = 2131363886;
        public static final int triangle_image = 2131364136;
        public static final int tvInfoButtom = 2131364146;
        public static final int tvInfoTop = 2131364147;
        public static final int tv_item_primary_text = 2131364260;
        /**
         * AudioApp and OtherApp are two separate ids, 2131361793 and 2131361808. Their values are not
         * adjacent, so neither can be reached from the other by a fixed offset.
         */
        public static final int AudioApp = 2131361793;
        public static final int FILL = 2131361800;
        public static final int FILL_STROKE = 2131361801;
        public static final int OtherApp = 2131361808;
        public static final int STROKE = 2131361814;
        public static final int accessibility_action_clickable_span = 2131361829;
        /**
         * The 32 accessibility_custom_action ids, 0 through 31, are numbered in the text order of
         * their names, not in numeric order. That is why 10 through 19 come before 2.
         * accessibility_custom_action_0 + N is therefore not accessibility_custom_action_N. For
         * example, 2131361830 + 2 = 2131361832, which is accessibility_custom_action_10, while
         * accessibility_custom_action_2 is 2131361842. Look each one up by its own name.
         */
        public static final int accessibility_custom_action_0 = 2131361830;
        public static final int accessibility_custom_action_1 = 2131361831;
        public static final int accessibility_custom_action_10 = 2131361832;
        public static final int accessibility_custom_action_11 = 2131361833;
        public static final int accessibility_custom_action_12 = 2131361834;
        public static final int accessibility_custom_action_13 = 2131361835;
        public static final int accessibility_custom_action_14 = 2131361836;
        public static final int accessibility_custom_action_15 = 2131361837;
        public static final int accessibility_custom_action_16 = 2131361838;
        public static final int accessibility_custom_action_17 = 2131361839;
        public static final int accessibility_custom_action_18 = 2131361840;
        public static final int accessibility_custom_action_19 = 2131361841;
        public static final int accessibility_custom_action_2 = 2131361842;
        public static final int accessibility_custom_action_20 = 2131361843;
        public static final int accessibility_custom_action_21 = 2131361844;
        public static final int accessibility_custom_action_22 = 2131361845;
        public static final int accessibility_custom_action_23 = 2131361846;
        public static final int accessibility_custom_action_24 = 2131361847;
        public static final int accessibility_custom_action_25 = 2131361848;
        public static final int accessibility_custom_action_26 = 2131361849;
        public static final int accessibility_custom_action_27 = 2131361850;
        public static final int accessibility_custom_action_28 = 2131361851;
        public static final int accessibility_custom_action_29 = 2131361852;
        public static final int accessibility_custom_action_3 = 2131361853;
        public static final int accessibility_custom_action_30 = 2131361854;
        public static final int accessibility_custom_action_31 = 2131361855;
        public static final int accessibility_custom_action_4 = 2131361856;
        public static final int accessibility_custom_action_5 = 2131361857;
        public static final int accessibility_custom_action_6 = 2131361858;
        public static final int accessibility_custom_action_7 = 2131361859;
        public static final int accessibility_custom_action_8 = 2131361860;
        public static final int accessibility_custom_action_9 = 2131361861;
        public static final int action_bar = 2131361871;
        public static final int action_bar_activity_content = 2131361872;
        public static final int action_bar_container = 2131361873;
        public static final int action_bar_root = 2131361874;
        public static final int action_bar_spinner = 2131361875;
        public static final int action_bar_subtitle = 2131361876;
        public static final int action_bar_title = 2131361877;
        public static final int action_container = 2131361878;
        public static final int action_context_bar = 2131361879;
        public static final int action_divider = 2131361880;
        public static final int action_image = 2131361882;
        public static final int action_menu_divider = 2131361885;
        public static final int action_menu_presenter = 2131361886;
        public static final int action_mode_bar = 2131361887;
        public static final int action_mode_bar_stub = 2131361888;
        public static final int action_mode_close_button = 2131361889;
        public static final int action_text = 2131361894;
        public static final int activity_chooser_view_content = 2131361905;
        public static final int add = 2131361923;
        public static final int alertTitle = 2131361929;
        public static final int always = 2131361934;
        public static final int anchor_view_back_bottom = 2131361944;
        public static final int anchor_view_back_top = 2131361945;
        public static final int anchor_view_bottom = 2131361946;
        public static final int anchor_view_top = 2131361947;
        public static final int arc_seek_bar = 2131361962;
        public static final int arrow = 2131361964;
        public static final int async = 2131361969;
        public static final int automatic = 2131361980;
        public static final int bcwBattery = 2131362003;
        public static final int blocking = 2131362011;
        public static final int bottom = 2131362012;
        public static final int bottom_lay = 2131362016;
        public static final int btn = 2131362035;
        public static final int btn_network_setting = 2131362057;
        public static final int btv_info = 2131362075;
        public static final int bubble_layout_popup = 2131362077;
        public static final int bubble_type = 2131362078;
        public static final int butt = 2131362079;
        public static final int buttonPanel = 2131362080;
        public static final int button_type = 2131362086;
        public static final int card_button_type = 2131362099;
        public static final int card_selector = 2131362104;
        public static final int card_type = 2131362108;
        public static final int changeSizeFirst = 2131362125;
        public static final int check_item_single_select = 2131362132;
        public static final int checkbox = 2131362136;
        public static final int checked = 2131362139;
        public static final int checked_TextView = 2131362140;
        public static final int checkoutTextView_RelativeLayout = 2131362142;
        public static final int checkoutTextView_RelativeLayout_left = 2131362143;
        public static final int chronometer = 2131362149;
        public static final int classic = 2131362165;
        public static final int complete_view_lottie = 2131362197;
        /**
         * connectProgressBar, 2131362200, and connect_progressBar, 2131362201, differ only in an
         * underscore and letter case, but they are two different ids. Using one where the other is
         * meant finds a different view.
         */
        public static final int connectProgressBar = 2131362200;
        public static final int connect_progressBar = 2131362201;
        public static final int container = 2131362211;
        public static final int container_bg = 2131362212;
        public static final int containerlayout = 2131362213;
        public static final int content = 2131362214;
        public static final int content_type = 2131362220;
        public static final int counter_tip_linear = 2131362233;
        public static final int dark = 2131362274;
        public static final int decor_content_parent = 2131362280;
        public static final int default_activity_button = 2131362282;
        public static final int dev_menu = 2131362294;
        public static final int dialog_agreemessage = 2131362330;
        public static final int dialog_bottom_content = 2131362333;
        public static final int dialog_button = 2131362334;
        public static final int dialog_button_dividing_line = 2131362335;
        public static final int dialog_cap = 2131362336;
        public static final int dialog_checkbox = 2131362337;
        public static final int dialog_checkbox_layout = 2131362338;
        public static final int dialog_content = 2131362339;
        public static final int dialog_content_sub = 2131362340;
        public static final int dialog_device_title = 2131362343;
        public static final int dialog_iv_about = 2131362349;
        public static final int dialog_link_content = 2131362351;
        public static final int dialog_message = 2131362353;
        public static final int dialog_message_dual_auth = 2131362354;
        /**
         * dialog_message_root follows the dialog_message_* entries and is a separate id, 2131362356.
         * It is not a parent or alias of them in this class.
         */
        public static final int dialog_message_key_guard = 2131362355;
        public static final int dialog_message_root = 2131362356;
        public static final int dialog_style_recyclerView = 2131362361;
        public static final int dialog_title = 2131362367;
        public static final int dialog_title_message_negative_button = 2131362368;
        public static final int dialog_title_message_positive_button = 2131362369;
        public static final int disable_checked = 2131362377;
        public static final int disable_off = 2131362378;
        public static final int disable_on = 2131362379;
        public static final int disable_unchecked = 2131362380;
        public static final int divider = 2131362382;
        public static final int divider_null_m = 2131362385;
        public static final int divider_null_s = 2131362386;
        public static final int dot = 2131362389;
        public static final int edit_query = 2131362418;
        public static final int enable_service_text = 2131362424;
        public static final int end = 2131362425;
        public static final int expand_activities_button = 2131362467;
        public static final int expanded_menu = 2131362469;
        public static final int fast = 2131362491;
        public static final int fast_click_tag = 2131362492;
        public static final int filledRing = 2131362502;
        public static final int fl_click_item_single_select = 2131362521;
        public static final int fl_content_view = 2131362523;
        public static final int fl_item_click_right = 2131362525;
        public static final int floating_large = 2131362529;
        public static final int floating_medium = 2131362530;
        public static final int floating_small = 2131362531;
        public static final int focused_checked = 2131362533;
        public static final int focused_unchecked = 2131362534;
        public static final int footLayout = 2131362535;
        public static final int foot_icon_3 = 2131362536;
        public static final int foot_icon_4 = 2131362537;
        public static final int fragment_container_view_tag = 2131362544;
        public static final int gone = 2131362562;
        public static final int group_divider = 2131362570;
        public static final int guide = 2131362576;
        public static final int hardware = 2131362586;
        public static final int headline = 2131362600;
        public static final int home = 2131362671;
        public static final int hover_checked = 2131362676;
        public static final int hover_unchecked = 2131362677;
        public static final int hwCheckBox = 2131362682;
        public static final int hwRadioButton = 2131362686;
        public static final int icon_text_linear_text = 2131362867;
        public static final int image = 2131362875;
        public static final int image_title = 2131362893;
        public static final int image_view_lottie = 2131362896;
        public static final int imgview = 2131362907;
        public static final int info = 2131362917;
        public static final int invisible = 2131362919;
        public static final int italic = 2131362921;
        public static final int item_touch_helper_previous_elevation = 2131362927;
        public static final int ivBatteryValue = 2131362931;
        public static final int ivCharge = 2131362932;
        public static final int ivFrame = 2131362934;
        public static final int ivInfoBottom = 2131362936;
        public static final int ivInfoTop = 2131362937;
        public static final int ivLabelCharge = 2131362938;
        public static final int ivLabelIcon = 2131362939;
        public static final int iv_back = 2131362953;
        /**
         * iv_circle_1 to iv_circle_4 happen to be consecutive, 2131362961 to 2131362964. Nothing in
         * this class keeps them that way, so index them by name rather than by adding to iv_circle_1.
         */
        public static final int iv_circle_1 = 2131362961;
        public static final int iv_circle_2 = 2131362962;
        public static final int iv_circle_3 = 2131362963;
        public static final int iv_circle_4 = 2131362964;
        public static final int iv_item_click_right = 2131362991;
        public static final int iv_item_icon = 2131362992;
        public static final int iv_menu_more = 2131363006;
        public static final int iv_network_error = 2131363010;
        public static final int iv_operation_button = 2131363014;
        public static final int iv_tips_background = 2131363026;
        public static final int iv_tips_hand = 2131363027;
        public static final int iv_title_icon = 2131363029;
        public static final int lLTitle = 2131363038;
        public static final int large = 2131363044;
        public static final int layoutValue = 2131363052;
        public static final int layout_battery = 2131363056;
        public static final int layout_button = 2131363058;
        public static final int layout_checkbox = 2131363062;
        public static final int layout_content = 2131363067;
        public static final int layout_double_info = 2131363071;
        public static final int layout_horizontal_list = 2131363082;
        public static final int layout_icon_content = 2131363083;
        public static final int layout_item = 2131363084;
        public static final int layout_text = 2131363119;
        public static final int layout_title = 2131363121;
        public static final int left = 2131363129;
        public static final int light = 2131363157;
        public static final int line1 = 2131363160;
        public static final int line3 = 2131363162;
        public static final int linear = 2131363166;
        public static final int listMode = 2131363173;
        public static final int list_item = 2131363175;
        public static final int llBtn = 2131363179;
        public static final int llOtherPower = 2131363184;
        public static final int llTwsWidget = 2131363188;
        public static final int ll_box_widget = 2131363194;
        public static final int ll_dialog = 2131363207;
        public static final int ll_item = 2131363229;
        public static final int ll_list_item = 2131363232;
        public static final int ll_main_textview = 2131363235;
        public static final int ll_menu = 2131363236;
        public static final int ll_progress = 2131363251;
        public static final int lottie_layer_name = 2131363269;
        public static final int mainlayout = 2131363276;
        public static final int medium = 2131363303;
        public static final int menu_about = 2131363305;
        public static final int menu_add_device = 2131363306;
        public static final int message = 2131363314;
        public static final int middle = 2131363316;
        public static final int multiUsageTextView = 2131363388;
        public static final int multi_primacy_TextView = 2131363389;
        public static final int multi_secondary_textView = 2131363390;
        public static final int multi_view_right_secondarytext = 2131363391;
        public static final int multiply = 2131363392;
        public static final int negative = 2131363405;
        public static final int negative_btn = 2131363406;
        public static final int negative_relativeLayout = 2131363407;
        public static final int network_error_root = 2131363418;
        public static final int network_loading_root = 2131363420;
        public static final int network_root = 2131363422;
        public static final int never = 2131363425;
        public static final int noRing = 2131363430;
        public static final int none = 2131363449;
        public static final int normal = 2131363450;
        public static final int notification_background = 2131363466;
        public static final int notification_main_column = 2131363469;
        public static final int notification_main_column_container = 2131363470;
        public static final int nps_bubble_title = 2131363472;
        public static final int nps_enter = 2131363475;
        public static final int nps_reject = 2131363483;
        public static final int nps_root_fl = 2131363484;
        public static final int num_title = 2131363502;
        public static final int operateBottomImage = 2131363528;
        public static final int operateImage = 2131363529;
        public static final int operateLeftImage = 2131363530;
        public static final int operateRightImage = 2131363531;
        public static final int operateText = 2131363532;
        /**
         * The name is spelled exactly as the id is declared in the resources. A layout or caller using
         * another spelling would not resolve to this value.
         */
        public static final int operlateLayout = 2131363533;
        public static final int packed = 2131363541;
        public static final int parent = 2131363546;
        public static final int pop_menu = 2131363577;
        public static final int positive = 2131363579;
        public static final int positive_btn = 2131363580;
        public static final int positive_relativeLayout = 2131363581;
        public static final int primacyText = 2131363585;
        public static final int progress_circular = 2131363607;
        public static final int progress_horizontal = 2131363610;
        public static final int radial = 2131363637;
        public static final int rb_device = 2131363657;
        public static final int re_right_textview = 2131363664;
        public static final int restart = 2131363690;
        public static final int reverse = 2131363700;
        public static final int right = 2131363702;
        public static final int right_icon = 2131363710;
        public static final int right_side = 2131363718;
        public static final int rl_Join_user_plan = 2131363733;
        public static final int round = 2131363772;
        public static final int rv_content = 2131363777;
        public static final int screen = 2131363800;
        public static final int scrollIndicatorDown = 2131363803;
        public static final int scrollIndicatorUp = 2131363804;
        public static final int scrollView = 2131363807;
        public static final int search_badge = 2131363811;
        public static final int search_bar = 2131363812;
        public static final int search_button = 2131363813;
        public static final int search_close_btn = 2131363814;
        public static final int search_edit_frame = 2131363815;
        public static final int search_go_btn = 2131363817;
        public static final int search_mag_icon = 2131363818;
        public static final int search_plate = 2131363819;
        public static final int search_src_text = 2131363820;
        public static final int search_voice_btn = 2131363823;
        public static final int secondaryText = 2131363824;
        public static final int select_circle = 2131363830;
        public static final int select_dialog_listview = 2131363831;
        public static final int shortcut = 2131363854;
        public static final int slow = 2131363870;
        public static final int small = 2131363871;
        public static final int smallest = 2131363873;
        public static final int software = 2131363884;
        public static final int solid = 2131363885;
        public static final int space = 2131363889;
        public static final int spacer = 2131363891;
        public static final int special_effects_controller_view_tag = 2131363923;
        public static final int split_action_bar = 2131363925;
        public static final int spread = 2131363926;
        public static final int spread_inside = 2131363927;
        public static final int square = 2131363929;
        public static final int src_atop = 2131363930;
        public static final int src_in = 2131363931;
        public static final int src_over = 2131363932;
        public static final int start = 2131363936;
        public static final int submenuarrow = 2131363952;
        public static final int submit_area = 2131363953;
        public static final int sw_dual_connect = 2131363972;
        public static final int sweep = 2131363973;
        /**
         * The switch_* state entries come in checked/unchecked pairs, each with dark and translucent
         * variants. Every variant is its own id, for example switch_checked is 2131363976 and
         * switch_checked_dark is 2131363977. Choosing between them is up to the caller, not this
         * class.
         */
        public static final int switch_checked = 2131363976;
        public static final int switch_checked_dark = 2131363977;
        public static final int switch_checked_translucent = 2131363978;
        public static final int switch_root = 2131363986;
        public static final int switch_title = 2131363988;
        public static final int switch_unchecked = 2131363989;
        public static final int switch_unchecked_dark = 2131363990;
        public static final int switch_unchecked_translucent = 2131363991;
        public static final int tabBox = 2131363996;
        public static final int tabDouble = 2131363997;
        public static final int tabLeft = 2131363998;
        public static final int tabMode = 2131363999;
        public static final int tabRight = 2131364000;
        /**
         * The tag_* entries are plain int ids like the rest. Each distinct name gives a distinct value
         * in this range, 2131364003 to 2131364015, so using them as keys keeps one key from
         * overwriting another.
         */
        public static final int tag_accessibility_actions = 2131364003;
        public static final int tag_accessibility_clickable_spans = 2131364004;
        public static final int tag_accessibility_heading = 2131364005;
        public static final int tag_accessibility_pane_title = 2131364006;
        public static final int tag_on_apply_window_listener = 2131364007;
        public static final int tag_on_receive_content_listener = 2131364008;
        public static final int tag_on_receive_content_mime_types = 2131364009;
        public static final int tag_screen_reader_focusable = 2131364010;
        public static final int tag_state_description = 2131364011;
        public static final int tag_transition_group = 2131364012;
        public static final int tag_unhandled_key_event_manager = 2131364013;
        public static final int tag_unhandled_key_listeners = 2131364014;
        public static final int tag_window_insets_animation_callback = 2131364015;
        public static final int textLayout = 2131364032;
        public static final int textview = 2131364066;
        public static final int tickRing = 2131364090;
        public static final int time = 2131364092;
        public static final int titleDividerNoCustom = 2131364097;
        public static final int title_divider = 2131364105;
        public static final int title_template = 2131364107;
        public static final int top = 2131364116;
        public static final int toplayout = 2131364124;
        public static final int translucent = 2131364134;
        public static final int tvValue = 2131364152;
        public static final int tv_back_title = 2131364168;
        public static final int tv_content_text = 2131364193;
        public static final int tv_content_text_centered = 2131364194;
        public static final int tv_content_text_secondary = 2131364195;
        public static final int tv_content_text_two = 2131364196;
        public static final int tv_enter = 2131364212;
        public static final int tv_icon_prompt = 2131364249;
        public static final int tv_icon_title = 2131364250;
        public static final int tv_join_user_plan = 2131364265;
        public static final int tv_menu = 2131364276;
        public static final int tv_message_body = 2131364278;
        public static final int tv_message_title = 2131364279;
        public static final int tv_not_need = 2131364293;
        public static final int tv_ok = 2131364295;
        public static final int tv_progress = 2131364318;
        public static final int tv_retry = 2131364335;
        public static final int tv_title = 2131364378;
        public static final int tv_title_primary = 2131364381;
        public static final int unchecked = 2131364415;
        public static final int uniform = 2131364416;
        public static final int up = 2131364420;
        public static final int verticalOffset = 2131364436;
        /**
         * The view_tree_* ids run consecutively from 2131364468 to 2131364471. Like every other id
         * here, each is read by name, and the neighbouring values carry no meaning.
         */
        public static final int view_tree_lifecycle_owner = 2131364468;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;
        public static final int view_tree_saved_state_registry_owner = 2131364470;
        public static final int view_tree_view_model_store_owner = 2131364471;
        public static final int visible_removing_fragment_view_tag = 2131364474;
        public static final int waiting_dialog_progress_bar = 2131364483;
        /**
         * The name is spelled exactly as the id is declared in the resources.
         * waiting_dialog_progress_bar, just above, is a separate id, 2131364483, against 2131364489
         * here.
         */
        public static final int wating_dialog_msg = 2131364489;
        public static final int white = 2131364499;
        public static final int wrap = 2131364504;
        public static final int wrapFirst = 2131364505;
        public static final int wrap_content = 2131364506;

        /**
         * The private constructor, together with final on the class, means no instance or subclass can
         * exist. All access goes through the static fields.
         */
        private id() {
        }
    }

    /**
     * Plural resource IDs for Resources.getQuantityString; each follows Android's 0xPPTTEEEE layout,
     * here package 0x7f, type 0x10.
     */
    public static final class plurals {
        /**
         * Entry numbers skip values, so never derive one ID from another by offset.
         */
        public static final int delete_count_selected = 0x7f100001;
        public static final int eq_custom_name = 0x7f100003;
        public static final int fiji_pair_device_count = 0x7f100004;
        public static final int health_cervical_head_down_angle = 0x7f100007;
        public static final int health_cervical_head_down_value_hour = 0x7f100008;
        public static final int health_cervical_head_down_value_minute = 0x7f100009;
        public static final int health_cervical_head_left_roll_angle = 0x7f10000a;
        public static final int health_cervical_head_right_roll_angle = 0x7f10000b;
        public static final int health_cervical_head_up_angle = 0x7f10000c;
        public static final int health_cervical_notification_duration_value = 0x7f10000d;
        public static final int heart_rate_frequency_hour_before = 0x7f100012;
        public static final int heart_rate_frequency_minute = 0x7f100013;
        public static final int heart_rate_frequency_minute_before = 0x7f100014;
        public static final int heart_rate_frequency_minutes = 0x7f100015;
        public static final int lafite_degree = 0x7f100016;
        public static final int lafite_stroke = 0x7f100017;
        public static final int smart_passthrough_time = 0x7f10001f;
        public static final int temper_wears_time_less = 0x7f100021;
        public static final int translate_selected = 0x7f100023;

        /**
         * Private so this class only holds constants.
         */
        private plurals() {
        }
    }
}
