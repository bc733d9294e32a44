package com.huawei.audiodevicekit.uikit;

public final class R {
    private R() {
    }

    /**
     * Holds one int constant per drawable name and nothing else, so it serves purely as a namespace.
     * Code should refer to a drawable through these names rather than copying the numbers. Every field
     * is a static final int set from a literal, which makes it a compile-time constant. The Java
     * compiler therefore copies the number into each class that uses it. If a value here changes and a
     * dependent class is not recompiled, that class keeps using the old number. Because the fields are
     * constants, they are also valid as switch case labels.
     */
    public static final class drawable {
      /**
       * The values follow the Android resource ID layout: package in the top byte, type in the next
       * byte, entry in the low 16 bits. This value is 0x7F08000D in hex, and the last field,
       * 2131232576, is 0x7F080740. Every field in this class shares the 0x7F08 prefix. A number
       * outside that prefix would belong to a different resource type or package than the rest of this
       * table.
       */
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
      /**
       * Values rise with the alphabetical order of the names but are not contiguous. This one follows
       * 2131230811 yet is 2131230812, while the next field jumps to 2131230820. Never derive one ID
       * from another by adding an offset. Always look each one up by its name.
       */
      public static final int accessory_background_dialog = 2131230812;
      public static final int accessory_bg_nps_card = 2131230820;
      public static final int accessory_button_press_color = 2131230824;
      public static final int accessory_button_select_press = 2131230825;
      public static final int accessory_checkbox_style = 2131230826;
      public static final int accessory_checktextbox_style = 2131230827;
      public static final int accessory_common_dialog_button_click_bg = 2131230828;
      public static final int accessory_common_dialog_shape_rectangle_gray = 2131230830;
      public static final int accessory_connect_anim = 2131230831;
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
      public static final int audiosdk_bg_error = 2131230909;
      public static final int audiosdk_circle_point = 2131230910;
      public static final int base_bg_btn_grey = 2131230914;
      public static final int base_bg_custom_dialog = 2131230916;
      public static final int base_bg_down_complete_btn = 2131230918;
      public static final int base_bg_down_icon_bg = 2131230919;
      public static final int base_bg_down_update_btn = 2131230920;
      public static final int base_bg_progress_hub = 2131230924;
      public static final int base_bg_selector_main_label = 2131230926;
      public static final int base_bg_shape_card = 2131230928;
      public static final int base_edittext_focused = 2131230931;
      public static final int base_edittext_normal = 2131230932;
      public static final int base_edittext_selector = 2131230933;
      public static final int base_genesis_bg_down_update_btn = 2131230934;
      public static final int base_genesis_bg_down_update_btn_blue = 2131230935;
      public static final int base_genesis_bg_down_update_btn_red = 2131230936;
      public static final int base_gesture_entry_bg = 2131230937;
      public static final int base_style_blue_radio_btn_selector = 2131230942;
      public static final int base_style_checkbox_square = 2131230943;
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
      public static final int btn_checkbox_checked_mtrl = 2131230982;
      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230983;
      public static final int btn_checkbox_unchecked_mtrl = 2131230984;
      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230985;
      public static final int btn_radio_off_mtrl = 2131230986;
      public static final int btn_radio_off_to_on_mtrl_animation = 2131230987;
      public static final int btn_radio_on_mtrl = 2131230988;
      public static final int btn_radio_on_to_off_mtrl_animation = 2131230989;
      public static final int button_text_color = 2131230991;
      public static final int common_dialog_user_comfirm_bg = 2131231000;
      public static final int common_setting_primary = 2131231004;
      public static final int connect_loading_icon = 2131231007;
      public static final int copy_hwbutton_selector_borderless_emui = 2131231008;
      public static final int delete_red = 2131231012;
      public static final int device_action_menu_left_bg = 2131231021;
      public static final int device_action_menu_right_bg = 2131231022;
      public static final int dialog_button = 2131231036;
      public static final int dialog_button_click_bg = 2131231037;
      public static final int dialog_shape_add_hilinkservice_privacy_bg = 2131231039;
      public static final int dialog_shape_rectangle_gray = 2131231040;
      public static final int dialog_user_comfirm_bg = 2131231041;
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
      public static final int hearing_shape_rect_point = 2131231309;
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
      public static final int hwcheckbox_off_dark_large = 2131231496;
      public static final int hwcheckbox_off_dark_normal = 2131231497;
      public static final int hwcheckbox_off_dark_small = 2131231498;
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
      public static final int hwcheckbox_on_dark_large = 2131231552;
      public static final int hwcheckbox_on_dark_normal = 2131231553;
      public static final int hwcheckbox_on_dark_small = 2131231554;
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
      public static final int hwcheckbox_selector_normal_audio = 2131231618;
      public static final int hwcheckbox_vector_off_disable_large = 2131231620;
      public static final int hwcheckbox_vector_off_disable_large_dark = 2131231621;
      public static final int hwcheckbox_vector_off_disable_large_translucent = 2131231622;
      public static final int hwcheckbox_vector_off_disable_normal = 2131231623;
      public static final int hwcheckbox_vector_off_disable_normal_dark = 2131231624;
      public static final int hwcheckbox_vector_off_disable_normal_translucent = 2131231625;
      public static final int hwcheckbox_vector_off_disable_small = 2131231626;
      public static final int hwcheckbox_vector_off_disable_small_dark = 2131231627;
      public static final int hwcheckbox_vector_off_disable_small_translucent = 2131231628;
      public static final int hwcheckbox_vector_off_large = 2131231630;
      public static final int hwcheckbox_vector_off_large_dark = 2131231631;
      public static final int hwcheckbox_vector_off_large_translucent = 2131231632;
      public static final int hwcheckbox_vector_off_normal = 2131231633;
      public static final int hwcheckbox_vector_off_normal_dark = 2131231634;
      public static final int hwcheckbox_vector_off_normal_translucent = 2131231635;
      public static final int hwcheckbox_vector_off_small = 2131231636;
      public static final int hwcheckbox_vector_off_small_dark = 2131231637;
      public static final int hwcheckbox_vector_off_small_translucent = 2131231638;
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
      public static final int hwradiobutton_off_dark = 2131231863;
      public static final int hwradiobutton_off_disable = 2131231864;
      public static final int hwradiobutton_off_disable_dark = 2131231866;
      public static final int hwradiobutton_off_disable_focused = 2131231867;
      public static final int hwradiobutton_off_disable_focused_dark = 2131231868;
      public static final int hwradiobutton_off_disable_focused_translucent = 2131231869;
      public static final int hwradiobutton_off_disable_translucent = 2131231871;
      public static final int hwradiobutton_off_focused = 2131231872;
      public static final int hwradiobutton_off_focused_dark = 2131231873;
      public static final int hwradiobutton_off_focused_translucent = 2131231874;
      public static final int hwradiobutton_off_hover = 2131231875;
      public static final int hwradiobutton_off_hover_dark = 2131231876;
      public static final int hwradiobutton_off_hover_translucent = 2131231877;
      public static final int hwradiobutton_off_translucent = 2131231879;
      public static final int hwradiobutton_on = 2131231880;
      public static final int hwradiobutton_on2off = 2131231881;
      public static final int hwradiobutton_on2off_dark = 2131231882;
      public static final int hwradiobutton_on2off_translucent = 2131231883;
      public static final int hwradiobutton_on_dark = 2131231885;
      public static final int hwradiobutton_on_disable = 2131231886;
      public static final int hwradiobutton_on_disable_dark = 2131231888;
      public static final int hwradiobutton_on_disable_focused = 2131231889;
      public static final int hwradiobutton_on_disable_focused_dark = 2131231890;
      public static final int hwradiobutton_on_disable_focused_translucent = 2131231891;
      public static final int hwradiobutton_on_disable_translucent = 2131231893;
      public static final int hwradiobutton_on_focused = 2131231894;
      public static final int hwradiobutton_on_focused_dark = 2131231895;
      public static final int hwradiobutton_on_focused_translucent = 2131231896;
      public static final int hwradiobutton_on_hover = 2131231897;
      public static final int hwradiobutton_on_hover_dark = 2131231898;
      public static final int hwradiobutton_on_hover_translucent = 2131231899;
      public static final int hwradiobutton_on_translucent = 2131231901;
      public static final int hwradiobutton_selector_emui = 2131231902;
      public static final int hwradiobutton_selector_emui_dark = 2131231904;
      public static final int hwradiobutton_selector_emui_translucent = 2131231905;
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
      public static final int hwswitch_bg_off_emui = 2131232043;
      public static final int hwswitch_bg_off_emui_dark = 2131232044;
      public static final int hwswitch_bg_off_emui_translucent = 2131232045;
      public static final int hwswitch_bg_on_disabled_emui = 2131232046;
      public static final int hwswitch_bg_on_disabled_emui_dark = 2131232047;
      public static final int hwswitch_bg_on_disabled_emui_translucent = 2131232048;
      public static final int hwswitch_bg_on_emui = 2131232050;
      public static final int hwswitch_bg_on_emui_dark = 2131232052;
      public static final int hwswitch_bg_on_emui_translucent = 2131232053;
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
      public static final int hwswitch_selector_track_emui = 2131232073;
      public static final int hwswitch_selector_track_emui_17 = 2131232075;
      public static final int hwswitch_selector_track_emui_dark = 2131232076;
      public static final int hwswitch_selector_track_emui_dark_17 = 2131232077;
      public static final int hwswitch_selector_track_emui_translucent = 2131232078;
      public static final int hwswitch_selector_track_emui_translucent_17 = 2131232079;
      public static final int hwswitch_thumb = 2131232081;
      public static final int hwswitch_thumb_dark = 2131232082;
      public static final int hwswitch_thumb_disable_dark = 2131232083;
      public static final int hwswitch_thumb_disable_emui = 2131232084;
      public static final int hwswitch_thumb_disable_translucent = 2131232085;
      public static final int hwswitch_thumb_emui = 2131232086;
      public static final int hwswitch_thumb_emui_disable = 2131232087;
      public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 2131232088;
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
      public static final int ic_battery_l = 2131232137;
      public static final int ic_battery_l_red = 2131232139;
      public static final int ic_battery_l_yellow = 2131232140;
      public static final int ic_battery_r = 2131232143;
      public static final int ic_battery_r_red = 2131232145;
      public static final int ic_battery_r_yellow = 2131232146;
      public static final int ic_battery_rtl = 2131232147;
      public static final int ic_beta_spatial = 2131232152;
      public static final int ic_camera_parabar_story_notice = 2131232153;
      public static final int ic_charging = 2131232155;
      public static final int ic_circled_bg = 2131232156;
      public static final int ic_close = 2131232158;
      public static final int ic_close_off = 2131232159;
      public static final int ic_close_on = 2131232160;
      public static final int ic_cloud_download = 2131232161;
      public static final int ic_device_battery = 2131232171;
      public static final int ic_device_battery_charging = 2131232174;
      public static final int ic_device_battery_charging_tws = 2131232175;
      public static final int ic_device_battery_earphone_double = 2131232178;
      public static final int ic_device_battery_earphone_left = 2131232179;
      public static final int ic_device_battery_earphone_right = 2131232180;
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
      public static final int ic_public_ring_audio = 2131232310;
      public static final int ic_public_search = 2131232311;
      public static final int ic_public_settings = 2131232312;
      public static final int ic_public_upgrade = 2131232317;
      public static final int ic_public_view_list_filled = 2131232318;
      public static final int ic_question_title_card_positive = 2131232319;
      public static final int ic_quickstart = 2131232320;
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
      public static final int progress_horizontal = 2131232491;
      public static final int ripple_circle = 2131232498;
      public static final int selector_arrow_card_bg = 2131232508;
      public static final int selector_card_bg = 2131232509;
      public static final int selector_card_bg_transparent = 2131232510;
      public static final int selector_card_bg_witch_4_margin = 2131232511;
      public static final int selector_item_background = 2131232512;
      public static final int selector_text_button_background = 2131232514;
      public static final int service_card_shap = 2131232515;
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
      public static final int test_level_drawable = 2131232546;
      public static final int tips_message_card_bg = 2131232547;
      public static final int tooltip_frame_dark = 2131232548;
      public static final int tooltip_frame_light = 2131232549;
      public static final int triangle_icon = 2131232551;
      public static final int walrus_touchsettings_freebuds3i_tips = 2131232575;
      public static final int walrus_touchsettings_tips = 2131232576;

      /**
       * The private constructor, together with the final class, means no instance or subclass can be
       * created through normal code. Only the static fields are ever meant to be used.
       */
      private drawable() {}
    }

    /**
     * Holds the integer ids for this package as public static final int fields. Every value here is
     * distinct, and none is zero or negative. A 0 or -1 used elsewhere to mean "no id" therefore never
     * matches one of these constants. The values run from 2131361793 to 2131364506. Each field has a
     * constant initializer, so it is a compile-time constant. Java copies its value into every class
     * that reads it, and such reads can also serve as switch case labels. If a value here changes,
     * callers built against the old number keep the old number until they are recompiled.
     */
    public static final class id {
        public static final int num_title_text = 0x7f0a1200;
        /**
         * Entries are sorted by name in character-code order, and the values rise in that same order.
         * Uppercase letters sort before lowercase, so AudioApp through STROKE come ahead of every name
         * that starts with a lowercase letter. The values are not contiguous. For example, AudioApp is
         * 2131361793 and the next entry, BOX, is 2131361796.
         */
        public static final int AudioApp = 2131361793;
        public static final int BOX = 2131361796;
        public static final int DOUBLE = 2131361799;
        public static final int FILL = 2131361800;
        public static final int FILL_STROKE = 2131361801;
        /**
         * LEFT and the lowercase left further down are separate constants, 2131361805 and 2131363129.
         * A reference must use the exact case, because Java identifiers are case-sensitive and the two
         * ids are not interchangeable.
         */
        public static final int LEFT = 2131361805;
        public static final int OtherApp = 2131361808;
        public static final int RIGHT = 2131361809;
        /**
         * STROKE is the last uppercase-initial name. Everything after it begins with a lowercase
         * letter.
         */
        public static final int STROKE = 2131361814;
        public static final int accessibility_action_clickable_span = 2131361829;
        /**
         * The 32 accessibility_custom_action_ entries, suffixes 0 to 31, are ordered by suffix as
         * text, not as a number. So 10 through 19 sit between 1 and 2. Only 0 and 1 are consecutive in
         * numeric order. An id computed as accessibility_custom_action_0 plus an index is wrong from
         * index 2 onward.
         */
        public static final int accessibility_custom_action_0 = 2131361830;
        public static final int accessibility_custom_action_1 = 2131361831;
        /**
         * Suffix 10 takes the value right after suffix 1: 2131361831 + 1 = 2131361832. Code that adds
         * 2 to the value of suffix 0 (2131361830) gets this id, not accessibility_custom_action_2.
         */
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
        /**
         * Suffix 2 is 2131361842, which is 12 above suffix 0, because the ten ids for suffixes 10 to
         * 19 come first. Refer to each of these by its own name, not by offset.
         */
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
        /**
         * Suffixes 30 and 31 follow 3, at 2131361854 and 2131361855. Suffixes 4 to 9 come after them,
         * at 2131361856 to 2131361861.
         */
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
        public static final int actions = 2131361898;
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
        public static final int beta_imv = 2131362008;
        public static final int blocking = 2131362011;
        public static final int bottom = 2131362012;
        public static final int bottom_lay = 2131362016;
        public static final int btn = 2131362035;
        public static final int btn_network_setting = 2131362057;
        public static final int btv_info = 2131362075;
        public static final int bubble = 2131362076;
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
        /**
         * ck_join_user_plan is spelled with a lowercase j. The related rl_Join_user_plan uses an
         * uppercase J, so the two prefixes are not written the same way.
         */
        public static final int ck_join_user_plan = 2131362155;
        public static final int classic = 2131362165;
        public static final int complete_view_lottie = 2131362197;
        /**
         * connectProgressBar (2131362200) and connect_progressBar (2131362201) are two different ids
         * with adjacent values. Changing one name to the other in a lookup refers to a different id,
         * and the compiler does not catch it because both exist.
         */
        public static final int connectProgressBar = 2131362200;
        public static final int connect_progressBar = 2131362201;
        public static final int container = 2131362211;
        public static final int container_bg = 2131362212;
        public static final int containerlayout = 2131362213;
        public static final int content = 2131362214;
        public static final int contentPanel = 2131362215;
        public static final int content_type = 2131362220;
        public static final int counter_tip_linear = 2131362233;
        public static final int custom = 2131362256;
        public static final int customPanel = 2131362257;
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
        public static final int divider_device_set = 2131362383;
        public static final int divider_line = 2131362384;
        public static final int divider_null_m = 2131362385;
        public static final int divider_null_s = 2131362386;
        public static final int dot = 2131362389;
        public static final int edit_query = 2131362418;
        public static final int end = 2131362425;
        public static final int expand_activities_button = 2131362467;
        public static final int expanded_menu = 2131362469;
        public static final int fast = 2131362491;
        public static final int fast_click_tag = 2131362492;
        public static final int filledRing = 2131362502;
        public static final int flLeft = 2131362516;
        public static final int flRight = 2131362517;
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
        public static final int forever = 2131362538;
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
        public static final int hwappbarpattern_cancel_icon = 2131362702;
        public static final int hwappbarpattern_cancel_icon_container = 2131362703;
        public static final int hwappbarpattern_favorites_icon = 2131362704;
        public static final int hwappbarpattern_favorites_icon_container = 2131362705;
        /**
         * The four imagebutton ids happen to be consecutive, from 2131362706 to 2131362709, because
         * single-digit suffixes sort in numeric order. That holds only while no suffix reaches two
         * digits. Above 9, text ordering would separate them, as it does for
         * accessibility_custom_action_.
         */
        public static final int hwappbarpattern_imagebutton1 = 2131362706;
        public static final int hwappbarpattern_imagebutton2 = 2131362707;
        public static final int hwappbarpattern_imagebutton3 = 2131362708;
        public static final int hwappbarpattern_imagebutton4 = 2131362709;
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
         * This name sorts ahead of every hwlistpattern_ entry: its sixth character is 'p' where theirs
         * is 't'. A search or filter on the hwlistpattern_ prefix does not match it.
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
        /**
         * hwlistpattern_icon1 to hwlistpattern_icon4 are consecutive, 2131362763 to 2131362766.
         * hwlistpattern_icon_24 and hwlistpattern_icon_48 follow them as separate ids, not as further
         * numbered icons.
         */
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
        /**
         * hwlistpattern_title1 to hwlistpattern_title3 follow the unnumbered hwlistpattern_title
         * directly: 2131362812, then 2131362813 to 2131362815.
         */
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
        public static final int icon = 2131362861;
        public static final int icon_group = 2131362865;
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
         * The four iv_circle_ ids are consecutive, 2131362961 to 2131362964, in suffix order.
         */
        public static final int iv_circle_1 = 2131362961;
        public static final int iv_circle_2 = 2131362962;
        public static final int iv_circle_3 = 2131362963;
        public static final int iv_circle_4 = 2131362964;
        public static final int iv_headset = 2131362984;
        public static final int iv_icon = 2131362988;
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
        /**
         * Lowercase left (2131363129) is a different constant from uppercase LEFT (2131361805) near
         * the top of the class.
         */
        public static final int left = 2131363129;
        public static final int light = 2131363157;
        public static final int line = 2131363159;
        /**
         * This class declares line1 and line3 but no line2. The value between them, 2131363161,
         * belongs to no constant here, so line1 + 1 does not name any id in this class.
         */
        public static final int line1 = 2131363160;
        public static final int line3 = 2131363162;
        public static final int linear = 2131363166;
        public static final int listMode = 2131363173;
        public static final int list_item = 2131363175;
        public static final int llAll = 2131363177;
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
        public static final int off = 2131363503;
        public static final int off2on = 2131363504;
        public static final int on = 2131363516;
        public static final int on2off = 2131363517;
        public static final int operateBottomImage = 2131363528;
        public static final int operateImage = 2131363529;
        public static final int operateLeftImage = 2131363530;
        public static final int operateRightImage = 2131363531;
        public static final int operateText = 2131363532;
        public static final int operlateLayout = 2131363533;
        public static final int packed = 2131363541;
        public static final int parent = 2131363546;
        public static final int parentPanel = 2131363547;
        public static final int pb_progress = 2131363561;
        public static final int percent = 2131363565;
        public static final int pop_menu = 2131363577;
        public static final int positive = 2131363579;
        public static final int positive_btn = 2131363580;
        public static final int positive_relativeLayout = 2131363581;
        public static final int primacyText = 2131363585;
        /**
         * progressBar, progressBar1 and progress_circular are three separate ids. The numeric suffix
         * on progressBar1 does not put it in a counted series with progressBar.
         */
        public static final int progressBar = 2131363602;
        public static final int progressBar1 = 2131363603;
        public static final int progress_circular = 2131363607;
        public static final int progress_horizontal = 2131363610;
        public static final int radial = 2131363637;
        public static final int radio = 2131363638;
        public static final int radio_btn = 2131363641;
        public static final int rb_device = 2131363657;
        public static final int re_right_textview = 2131363664;
        public static final int restart = 2131363690;
        public static final int reverse = 2131363700;
        /**
         * Lowercase right (2131363702) is distinct from uppercase RIGHT (2131361809), just as left and
         * LEFT are.
         */
        public static final int right = 2131363702;
        public static final int right_icon = 2131363710;
        public static final int right_side = 2131363718;
        /**
         * The capital J here must be kept in every reference. This class declares no
         * rl_join_user_plan, while tv_join_user_plan and ck_join_user_plan use a lowercase j.
         */
        public static final int rl_Join_user_plan = 2131363733;
        public static final int rl_icon = 2131363753;
        public static final int round = 2131363772;
        public static final int rv_content = 2131363777;
        public static final int rv_list = 2131363781;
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
        public static final int solid_line = 2131363886;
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
        public static final int text = 2131364029;
        public static final int text2 = 2131364030;
        public static final int textLayout = 2131364032;
        public static final int textSpacerNoButtons = 2131364034;
        public static final int textSpacerNoTitle = 2131364035;
        public static final int text_checkbox = 2131364046;
        public static final int textview = 2131364066;
        public static final int tickRing = 2131364090;
        public static final int time = 2131364092;
        public static final int title = 2131364096;
        public static final int titleDividerNoCustom = 2131364097;
        public static final int title_divider = 2131364105;
        public static final int title_template = 2131364107;
        public static final int top = 2131364116;
        public static final int topPanel = 2131364117;
        public static final int toplayout = 2131364124;
        public static final int translucent = 2131364134;
        public static final int triangle_image = 2131364136;
        public static final int tvInfoButtom = 2131364146;
        public static final int tvInfoTop = 2131364147;
        public static final int tvPercent = 2131364150;
        public static final int tvValue = 2131364152;
        public static final int tv_back_title = 2131364168;
        public static final int tv_btn_txt = 2131364173;
        public static final int tv_content_text = 2131364193;
        public static final int tv_content_text_centered = 2131364194;
        public static final int tv_content_text_secondary = 2131364195;
        public static final int tv_content_text_two = 2131364196;
        public static final int tv_enter = 2131364212;
        public static final int tv_icon_prompt = 2131364249;
        public static final int tv_icon_title = 2131364250;
        public static final int tv_item_primary_text = 2131364260;
        public static final int tv_item_secondary_text = 2131364261;
        public static final int tv_join_user_plan = 2131364265;
        public static final int tv_menu = 2131364276;
        public static final int tv_message_body = 2131364278;
        public static final int tv_message_title = 2131364279;
        public static final int tv_negative = 2131364286;
        public static final int tv_not_need = 2131364293;
        public static final int tv_ok = 2131364295;
        public static final int tv_positive = 2131364310;
        public static final int tv_progress = 2131364318;
        public static final int tv_retry = 2131364335;
        public static final int tv_select_item_primary_text = 2131364344;
        public static final int tv_select_item_secondary_text = 2131364345;
        public static final int tv_sub_title = 2131364363;
        public static final int tv_text = 2131364371;
        public static final int tv_tips_content = 2131364376;
        public static final int tv_title = 2131364378;
        public static final int tv_title_primary = 2131364381;
        public static final int unchecked = 2131364415;
        public static final int uniform = 2131364416;
        public static final int up = 2131364420;
        public static final int verticalOffset = 2131364436;
        public static final int view_tree_lifecycle_owner = 2131364468;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;
        public static final int view_tree_saved_state_registry_owner = 2131364470;
        public static final int view_tree_view_model_store_owner = 2131364471;
        public static final int visible_removing_fragment_view_tag = 2131364474;
        public static final int waiting_dialog_progress_bar = 2131364483;
        public static final int wating_dialog_msg = 2131364489;
        public static final int white = 2131364499;
        public static final int wrap = 2131364504;
        public static final int wrapFirst = 2131364505;
        /**
         * wrap_content is the last entry and holds the highest value in the class, 2131364506. A name
         * that sorts after it would be added below it with a larger value.
         */
        public static final int wrap_content = 2131364506;

        /**
         * The private constructor stops any instance from being created. The class only groups static
         * constants, and because it is final with no other constructor, it cannot be subclassed
         * either.
         */
        private id() {
        }
    }

    /**
     * Holds integer IDs for the mipmap images in this package's resources, looked up through the
     * platform's Resources methods. Each value has to equal the ID in the compiled resource table, or
     * a lookup returns the wrong image or fails.
     */
    public static final class mipmap {
        /**
         * Android resource IDs take the form 0xPPTTEEEE: package, type, entry. Here 2131689472 is
         * 0x7F0F0000: package 0x7F, type 0x0F, entry 0. Every ID in this class shares the 0x7F0F
         * prefix. Gaps in the numbering leave some entries with no field here.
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
        public static final int cooper_close_cover_red = 2131689484;
        public static final int cooper_close_cover_silver = 2131689485;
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
        public static final int ic_app_logo = 2131689542;
        public static final int ic_arrow = 2131689544;
        public static final int ic_audio_logo = 2131689545;
        /**
         * These three are blank finals, set in the static block. They are not compile-time constants,
         * so other classes read them when this class initializes instead of copying the number in.
         * They also cannot be used as switch case labels.
         */
        public static final int ic_battery_left;
        public static final int ic_battery_r;
        public static final int ic_charging_box;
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
        public static final int icon_translation = 2131689621;
        public static final int icon_voice_assistant = 2131689622;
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
        public static final int orange_gesture_guid_left = 2131689670;
        public static final int orange_gesture_guid_right = 2131689671;
        public static final int selector_off = 2131689676;
        public static final int selector_on = 2131689677;

        /**
         * The private constructor means this class is never instantiated, and callers use only its
         * static fields.
         */
        private mipmap() {
        }

        static {
            // Each blank final must be assigned exactly once, here, before any read. Dropping a line
            // fails compilation, and these must keep the 0x7F0F prefix used by the other mipmap IDs.
            ic_battery_left = 2131689553;
            ic_battery_r = 2131689554;
            ic_charging_box = 2131689555;
        }
    }

    /**
     * Holds IDs for quantity strings, which getQuantityString resolves by count into the form matching
     * the locale's plural rule.
     */
    public static final class plurals {
        /**
         * 2131755009 is 0x7F100001, type 0x10, entry 1, which is a different type from the mipmap IDs.
         */
        public static final int delete_count_selected = 2131755009;
        public static final int eq_custom_name = 2131755011;
        public static final int fiji_pair_device_count = 2131755012;
        public static final int health_cervical_head_down_angle = 2131755015;
        public static final int health_cervical_head_down_value_hour = 2131755016;
        public static final int health_cervical_head_down_value_minute = 2131755017;
        public static final int health_cervical_head_left_roll_angle = 2131755018;
        public static final int health_cervical_head_right_roll_angle = 2131755019;
        public static final int health_cervical_head_up_angle = 2131755020;
        public static final int health_cervical_notification_duration_value = 2131755021;
        public static final int heart_rate_frequency_hour_before = 2131755026;
        public static final int heart_rate_frequency_minute = 2131755027;
        public static final int heart_rate_frequency_minute_before = 2131755028;
        public static final int heart_rate_frequency_minutes = 2131755029;
        public static final int lafite_degree = 2131755030;
        public static final int lafite_stroke = 2131755031;
        public static final int smart_passthrough_time = 2131755039;
        public static final int temper_wears_time_less = 2131755041;
        public static final int translate_selected = 2131755043;

        /**
         * The private constructor means this class is never instantiated.
         */
        private plurals() {
        }
    }

    public static final class string {
        public static final int accessory_audio_ota_cancel = 0x7f12005a;
        public static final int accessory_power_box = 0x7f12009d;
        public static final int audio_charging = 0x7f12011d;
        public static final int base_cancel = 0x7f1201f8;
        public static final int base_more_settings = 0x7f12021b;
        public static final int base_prompt = 0x7f120241;
        public static final int browser = 0x7f120265;
        public static final int btn_stop = 0x7f120270;
        public static final int button_cancle = 0x7f120273;
        public static final int button_ok = 0x7f120275;
        public static final int course_unit = 0x7f1202f0;
        public static final int dialog_text_cancel = 0x7f120333;
        public static final int dialog_text_confirm = 0x7f120334;
        public static final int done_quality = 0x7f120340;
        public static final int emui_text_font_family_medium = 0x7f120411;
        public static final int eq_back = 0x7f12041b;
        public static final int goto_browser_tip = 0x7f120547;
        public static final int goto_hw_music = 0x7f120549;
        public static final int goto_other_app = 0x7f12054d;
        public static final int goto_themeapp_tip = 0x7f120550;
        public static final int help_double_connection = 0x7f12064b;
        public static final int huawei_user_experience_improvement_plan = 0x7f1206c0;
        public static final int hw_music = 0x7f1206c1;
        public static final int join = 0x7f1206ea;
        public static final int jumping_to = 0x7f1206ef;
        public static final int network_tips = 0x7f1208bf;
        public static final int notice_confirm = 0x7f1208ea;
        public static final int notice_info_new = 0x7f1208f0;
        public static final int otter_touch_settings_double_click_double_title = 0x7f1209b8;
        public static final int otter_touch_settings_double_click_left_title = 0x7f1209b9;
        public static final int otter_touch_settings_double_click_right_title = 0x7f1209ba;
        public static final int privacy_statement_title_new = 0x7f120a7c;
        public static final int short_audio_delay = 0x7f120b62;
        public static final int short_audio_fmunstall_content = 0x7f120b66;
        public static final int short_audio_install = 0x7f120b6b;
        public static final int short_audio_unstall = 0x7f120b81;
        public static final int stop_health_care_content = 0x7f120bc4;
        public static final int theme_app = 0x7f120bd7;
        public static final int tip_find_device = 0x7f120bee;
        public static final int translator_name = 0x7f120c1a;
        public static final int user_protocol_title_new = 0x7f120c53;

        private string() {
        }
    }

    public static final class style {
        public static final int AddSceneDialog = 0x7f130000;
        public static final int Widget_Emui_ProgressBar = 0x7f1303a6;
        public static final int accessory_smarthome_CustomDialog = 0x7f13042b;
        public static final int custom_dialog = 0x7f130455;
        public static final int dark_dialog_style = 0x7f130458;
        public static final int transparent_Theme_copy = 0x7f130485;

        private style() {
        }
    }

    public static final class color {
        public static final int accessory_black_textColor = 0x7f0601f7;
        public static final int accessory_common_emui_background_color = 0x7f0601fa;
        public static final int accessory_emui_functional_blue = 0x7f0601fb;
        public static final int accessory_main_bg = 0x7f0601fd;
        public static final int add_device_radar_end_color = 0x7f060202;
        public static final int add_device_radar_start_color = 0x7f060203;
        public static final int arc_background_color = 0x7f060204;
        public static final int arc_text_color = 0x7f060205;
        public static final int audio_functional_blue = 0x7f060208;
        public static final int audiodevicekit_accent = 0x7f06020b;
        public static final int audiosdk_gray = 0x7f06020c;
        public static final int base_bg = 0x7f06020d;
        public static final int base_color_btn_bg = 0x7f06020f;
        public static final int colorGray = 0x7f06021a;
        public static final int colorGreen = 0x7f06021b;
        public static final int colorWhite = 0x7f06021d;
        public static final int color_noise_control_text = 0x7f060221;
        public static final int color_progress_background = 0x7f060227;
        public static final int color_progress_right = 0x7f060228;
        public static final int color_progress_wrong = 0x7f060229;
        public static final int defult_listcard_font_primacy = 0x7f06022d;
        public static final int defult_listcard_font_secondary = 0x7f06022e;
        public static final int emui_badge_red = 0x7f060233;
        public static final int emui_color_divider_horizontal = 0x7f060238;
        public static final int emui_color_secondary = 0x7f06023c;
        public static final int emui_color_subbg = 0x7f06023d;
        public static final int emui_color_text_primary = 0x7f06023e;
        public static final int emui_color_text_secondary = 0x7f06023f;
        public static final int emui_control_highlight = 0x7f060242;
        public static final int radar_view_background_black = 0x7f06026b;
        public static final int warning_battery_red = 0x7f060277;
        public static final int warning_battery_yellow = 0x7f060278;

        private color() {
        }
    }

    public static final class dimen {
        public static final int accessory_button_height = 0x7f140001;
        public static final int accessory_cs_48_dp = 0x7f140004;
        public static final int accessory_custom_dialog_min_width = 0x7f140005;
        public static final int accessory_dp_64 = 0x7f140006;
        public static final int emui_item_height_double_line_1 = 0x7f140016;
        public static final int emui_item_height_single_line_1 = 0x7f140017;
        public static final int margin_l = 0x7f14001e;
        public static final int margin_m = 0x7f14001f;
        public static final int margin_s = 0x7f140020;
        public static final int margin_xl = 0x7f140021;

        private dimen() {
        }
    }

    public static final class layout {
      public static final int widget_power_layout = 0x7f0d00b5;

      public static final int walrus_ripple_view = 0x7f0d00b4;

      public static final int value_added_services_dialog = 0x7f0d00b3;

      public static final int permissions_description_dialog = 0x7f0d00b2;

      public static final int operate_card_view_layout = 0x7f0d00b1;

      public static final int nps_bubble = 0x7f0d00b0;

      public static final int newdialog_item_single_select = 0x7f0d00af;

      public static final int menu_item_view = 0x7f0d00ae;

      public static final int layout_widget_power = 0x7f0d00ad;

      public static final int layout_toast_hilinkservice_disable_privacy = 0x7f0d00ac;

      public static final int layout_list_item_with_icon = 0x7f0d00ab;

      public static final int layout_image_anim = 0x7f0d00aa;

      public static final int layout_anchor_view = 0x7f0d0097;

      public static final int hearing_base_widget_view_mlt_radiobutton = 0x7f0d00a9;

      public static final int hearing_base_widget_view_mlt_loading = 0x7f0d00a8;

      public static final int hearing_base_widget_view_mlt_imageview_left = 0x7f0d00a7;

      public static final int hearing_base_widget_view_mlt_imageview = 0x7f0d00a6;

      public static final int hearing_base_widget_view_mlt_hwswitch = 0x7f0d00a5;

      public static final int hearing_base_widget_view_mlt_checktextview = 0x7f0d00a4;

      public static final int hearing_base_widget_view_mlt_checkbox = 0x7f0d00a3;

      public static final int dialog_view_multi_layer_textview = 0x7f0d00a2;

      public static final int device_view_battery_not_tws = 0x7f0d00a1;

      public static final int custom_pop_menu = 0x7f0d00a0;

      public static final int button_with_progressbar = 0x7f0d0092;

      public static final int beta_view_multi_usage_textview_hm = 0x7f0d009f;

      public static final int beta_view_multi_usage_textview = 0x7f0d009e;

      public static final int base_widget_view_multi_layer_textview = 0x7f0d009d;

      public static final int base_widget_img_text_btn = 0x7f0d008f;

      public static final int base_view_radiobutton = 0x7f0d009c;

      public static final int accessory_wait_dialog = 0x7f0d009b;

      public static final int accessory_custom_dialog_new = 0x7f0d009a;

        public static final int layout_horizontalicon_dialog = 0x7f0d007b;
        public static final int layout_custom_dialog = 0x7f0d007a;
        public static final int base_view_custom_permisson_list_dialog = 0x7f0d0079;
        public static final int base_view_custom_dialog_without_title_imphasize = 0x7f0d0078;
        public static final int base_view_custom_dialog_without_title = 0x7f0d0077;
        public static final int base_view_custom_dialog_with_progress = 0x7f0d0076;
        public static final int base_view_custom_dialog_with_num_title = 0x7f0d0075;
        public static final int base_view_custom_dialog_link = 0x7f0d0074;
        public static final int base_view_custom_dialog = 0x7f0d0073;
        public static final int base_view_multi_loading = 0x7f0d0071;
        public static final int widget_hwswitch = 0x7f0d0070;
        public static final int widget_huaweimusic_radiobutton = 0x7f0d006f;
        public static final int widget_radiobutton = 0x7f0d006e;
        public static final int widget_imageview = 0x7f0d006d;
        public static final int base_checktextview = 0x7f0d006c;
        public static final int widget_checktextview = 0x7f0d006b;
        public static final int widget_checkbox = 0x7f0d006a;
        public static final int view_multi_usage_textview_hm = 0x7f0d0069;
        public static final int view_multi_usage_textview = 0x7f0d0068;
        public static final int view_battery_not_tws_audio_app = 0x7f0d0064;
        public static final int view_battery_not_tws = 0x7f0d0063;
        public static final int mermaid_widget_power_layout_parallel = 0x7f0d0062;
        public static final int mermaid_widget_power_layout = 0x7f0d0061;
        public static final int layout_widget_audio_power = 0x7f0d0060;
        public static final int layout_network_error = 0x7f0d005c;
        public static final int view_title_bar_icon = 0x7f0d005b;
        public static final int view_title_bar = 0x7f0d005a;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] BaseTextView = {
            0x7f040002, 0x7f040003
        };
        public static final int BaseTextView_AutoSizeMinTextSize = 0;
        public static final int BaseTextView_AutoSizeStepGranularity = 1;

        public static final int[] HmTitleBar = {
            0x7f04022a, 0x7f04022e, 0x7f04023e, 0x7f040452, 0x7f040477
        };
        public static final int HmTitleBar_hasMenuIcon = 0;
        public static final int HmTitleBar_hasTitleText = 1;
        public static final int HmTitleBar_hmTitleText = 2;
        public static final int HmTitleBar_menuIconDrawable = 3;
        public static final int HmTitleBar_navigaTionDrawable = 4;

        public static final int[] HwButtonBarLayout = {
            0x7f0400cd, 0x7f0400d1, 0x7f040229, 0x7f040378
        };
        public static final int HwButtonBarLayout_buttonNum = 0;
        public static final int HwButtonBarLayout_buttonTextSize = 1;
        public static final int HwButtonBarLayout_hasListDivider = 2;
        public static final int HwButtonBarLayout_isDialogButton = 3;

        public static final int[] accessory_PowerWidget = {
            0x7f04002c
        };
        public static final int accessory_PowerWidget_accessory_type = 0;

        public static final int[] power = {
            0x7f040519
        };
        public static final int power_show_type = 0;

        public static final int[] Accessory_TextView = {
            0x7f040000, 0x7f040001
        };
        public static final int Accessory_TextView_AccessoryAutoSizeMinTextSize = 0;
        public static final int Accessory_TextView_AccessoryAutoSizeStepGranularity = 1;

        public static final int[] BaseScrollView = {
            0x7f040449
        };
        public static final int BaseScrollView_maxHeight = 0;

        public static final int[] ButtonWithProgressbar = {
            0x7f0400c3, 0x7f040514
        };
        public static final int ButtonWithProgressbar_btnTxt = 0;
        public static final int ButtonWithProgressbar_showProgressbar = 1;

        public static final int[] CustomTabLayout = {
            0x7f040182, 0x7f040183, 0x7f040184, 0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a, 0x7f04018b
        };
        public static final int CustomTabLayout_customtablayout_duration = 0;
        public static final int CustomTabLayout_customtablayout_padding = 1;
        public static final int CustomTabLayout_customtablayout_paddingSide = 2;
        public static final int CustomTabLayout_customtablayout_radius = 3;
        public static final int CustomTabLayout_customtablayout_selectedColor = 4;
        public static final int CustomTabLayout_customtablayout_selectedTextColor = 5;
        public static final int CustomTabLayout_customtablayout_textSize = 6;
        public static final int CustomTabLayout_customtablayout_title = 7;
        public static final int CustomTabLayout_customtablayout_unselectedColor = 8;
        public static final int CustomTabLayout_customtablayout_unselectedTextColor = 9;

        public static final int[] HwProgressBar = {
            0x7f0401f0
        };
        public static final int HwProgressBar_fillColor = 0;

        public static final int[] ImageAnim = {
            0x7f04005c, 0x7f04005d, 0x7f04005e, 0x7f04005f, 0x7f040060, 0x7f040061, 0x7f040062, 0x7f04006d, 0x7f04006e, 0x7f040365, 0x7f0404e6, 0x7f0404e7, 0x7f04050e, 0x7f040517, 0x7f040532
        };
        public static final int ImageAnim_anchorBottomSrc = 0;
        public static final int ImageAnim_anchorSrc = 1;
        public static final int ImageAnim_anchorTopSrc = 2;
        public static final int ImageAnim_anchorX = 3;
        public static final int ImageAnim_anchorXBack = 4;
        public static final int ImageAnim_anchorY = 5;
        public static final int ImageAnim_anchorYBack = 6;
        public static final int ImageAnim_audioImageHeight = 7;
        public static final int ImageAnim_audioImageWidth = 8;
        public static final int ImageAnim_imageBgColor = 9;
        public static final int ImageAnim_rotationX = 10;
        public static final int ImageAnim_rotationY = 11;
        public static final int ImageAnim_showBackAnchor = 12;
        public static final int ImageAnim_showTopAnchor = 13;
        public static final int ImageAnim_src = 14;

        public static final int[] ListItemWithIcon = {
            0x7f0403a2, 0x7f0403a3, 0x7f0403a4, 0x7f0403a5
        };
        public static final int ListItemWithIcon_lItemLeftIcon = 0;
        public static final int ListItemWithIcon_lItemRightIcon = 1;
        public static final int ListItemWithIcon_lItemTextPrimary = 2;
        public static final int ListItemWithIcon_lItemTextSecondary = 3;

        public static final int[] MultiUsageTextView = {
            0x7f0400d4, 0x7f0400e8, 0x7f0400fc, 0x7f040224, 0x7f040227, 0x7f040228, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f040374, 0x7f040375, 0x7f04037b, 0x7f04037c, 0x7f04037d, 0x7f04037e, 0x7f040380, 0x7f040381, 0x7f040384, 0x7f0403f3, 0x7f040474, 0x7f040475, 0x7f040476, 0x7f0404b8, 0x7f0404b9, 0x7f0404ba, 0x7f0404bb, 0x7f0404bc, 0x7f0404cc, 0x7f0404f4, 0x7f0404fe, 0x7f0404ff, 0x7f040520, 0x7f040550, 0x7f040596
        };
        public static final int MultiUsageTextView_buttonType = 0;
        public static final int MultiUsageTextView_checkBoxDrawable = 1;
        public static final int MultiUsageTextView_checked_id = 2;
        public static final int MultiUsageTextView_haeCarBg = 3;
        public static final int MultiUsageTextView_hasArrowhead = 4;
        public static final int MultiUsageTextView_hasDivider = 5;
        public static final int MultiUsageTextView_hasPressEffect = 6;
        public static final int MultiUsageTextView_hasSecondaryText = 7;
        public static final int MultiUsageTextView_hasShowInfoText = 8;
        public static final int MultiUsageTextView_infoText = 9;
        public static final int MultiUsageTextView_infoTextSize = 10;
        public static final int MultiUsageTextView_isPadding = 11;
        public static final int MultiUsageTextView_isShowButton = 12;
        public static final int MultiUsageTextView_isShowIcon = 13;
        public static final int MultiUsageTextView_isShowLeftDrawable = 14;
        public static final int MultiUsageTextView_isShowleftIcon = 15;
        public static final int MultiUsageTextView_isShowsecondaryText = 16;
        public static final int MultiUsageTextView_is_show_divider = 17;
        public static final int MultiUsageTextView_leftDrawable = 18;
        public static final int MultiUsageTextView_multi_view_primacyText = 19;
        public static final int MultiUsageTextView_multi_view_right_secondaryText = 20;
        public static final int MultiUsageTextView_multi_view_secondaryText = 21;
        public static final int MultiUsageTextView_primaryFontFamily = 22;
        public static final int MultiUsageTextView_primaryText = 23;
        public static final int MultiUsageTextView_primaryTextColor = 24;
        public static final int MultiUsageTextView_primaryTextSize = 25;
        public static final int MultiUsageTextView_primaryTextSizeUnit = 26;
        public static final int MultiUsageTextView_radioButtonDrawable = 27;
        public static final int MultiUsageTextView_secondaryText = 28;
        public static final int MultiUsageTextView_setCheckedMark = 29;
        public static final int MultiUsageTextView_setCheckedState = 30;
        public static final int MultiUsageTextView_single_line = 31;
        public static final int MultiUsageTextView_switchBtnDrawable = 32;
        public static final int MultiUsageTextView_textLayout_MarginStart = 33;

        public static final int[] PreviewGLSurfaceView = {
            0x7f0404a8
        };
        public static final int PreviewGLSurfaceView_pfv_is_top = 0;

        public static final int[] ProgressButton = {
            0x7f0400c9, 0x7f040164, 0x7f04044c, 0x7f040456, 0x7f0404bd, 0x7f0404be, 0x7f0404c1, 0x7f0404c2
        };
        public static final int ProgressButton_buttonColor = 0;
        public static final int ProgressButton_cornerRadius = 1;
        public static final int ProgressButton_maxProgress = 2;
        public static final int ProgressButton_minProgress = 3;
        public static final int ProgressButton_progress = 4;
        public static final int ProgressButton_progressBackColor = 5;
        public static final int ProgressButton_progressColor = 6;
        public static final int ProgressButton_progressMargin = 7;

        public static final int[] RadiusCardView = {
            0x7f0404d3, 0x7f0404d4, 0x7f0404d5, 0x7f0404d6
        };
        public static final int RadiusCardView_rcv_bottomLeftRadiu = 0;
        public static final int RadiusCardView_rcv_bottomRightRadiu = 1;
        public static final int RadiusCardView_rcv_topLeftRadiu = 2;
        public static final int RadiusCardView_rcv_topRightRadiu = 3;

        public static final int[] RoundImageView = {
            0x7f0404ce
        };
        public static final int RoundImageView_radius = 0;

        public static final int[] accessory_RippleView = {
            0x7f04002a
        };
        public static final int accessory_RippleView_accessory_ripple_view_type = 0;

        public static final int[] base_audioapp_cardView_attr = {
            0x7f040079, 0x7f04007d, 0x7f0400b4, 0x7f0400b5, 0x7f0400b6, 0x7f0403f5, 0x7f0403f6, 0x7f0403f7, 0x7f0404c4, 0x7f0404c5, 0x7f0404e1, 0x7f0404e2, 0x7f0404e3
        };
        public static final int base_audioapp_cardView_attr_audioapp_cardView_primacyText = 0;
        public static final int base_audioapp_cardView_attr_audioapp_cardView_secondaryText = 1;
        public static final int base_audioapp_cardView_attr_bottom_image = 2;
        public static final int base_audioapp_cardView_attr_bottom_image_height = 3;
        public static final int base_audioapp_cardView_attr_bottom_image_width = 4;
        public static final int base_audioapp_cardView_attr_left_image = 5;
        public static final int base_audioapp_cardView_attr_left_image_height = 6;
        public static final int base_audioapp_cardView_attr_left_image_width = 7;
        public static final int base_audioapp_cardView_attr_proportion_height = 8;
        public static final int base_audioapp_cardView_attr_proportion_width = 9;
        public static final int base_audioapp_cardView_attr_right_image = 10;
        public static final int base_audioapp_cardView_attr_right_image_height = 11;
        public static final int base_audioapp_cardView_attr_right_image_width = 12;

        private styleable() {
        }
    }
}
