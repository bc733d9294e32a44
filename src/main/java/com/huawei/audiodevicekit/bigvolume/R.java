package com.huawei.audiodevicekit.bigvolume;

public final class R {
    private R() {
    }

    /**
     * Holds one int constant per drawable resource name. All values share the high 16 bits 0x7f08 and
     * differ only in the low 16 bits. Names sort alphabetically, and the values rise strictly in the
     * same order, so no two names share a value.
     */
    public static final class drawable {
      /**
       * Each field is a static final int set from a literal, so it is a compile-time constant. Other
       * classes copy the number into their own bytecode, and it can appear in switch case labels. If a
       * value changes, every class that reads it must be recompiled, or it keeps the old number.
       * Worked example: 0x7f08000d splits into the high half 0x7f08 and the low half 0x000d, which is
       * 13.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000d;

      public static final int abc_action_bar_item_background_material = 0x7f08000e;

      public static final int abc_btn_borderless_material = 0x7f08000f;

      public static final int abc_btn_check_material = 0x7f080010;

      public static final int abc_btn_check_material_anim = 0x7f080011;

      public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080012;

      public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080013;

      public static final int abc_btn_colored_material = 0x7f080014;

      public static final int abc_btn_default_mtrl_shape = 0x7f080015;

      public static final int abc_btn_radio_material = 0x7f080016;

      public static final int abc_btn_radio_material_anim = 0x7f080017;

      public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080018;

      public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080019;

      public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001a;

      public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001b;

      public static final int abc_cab_background_internal_bg = 0x7f08001c;

      public static final int abc_cab_background_top_material = 0x7f08001d;

      public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001e;

      public static final int abc_control_background_material = 0x7f08001f;

      public static final int abc_dialog_material_background = 0x7f080020;

      public static final int abc_edit_text_material = 0x7f080021;

      public static final int abc_ic_ab_back_material = 0x7f080022;

      public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080023;

      public static final int abc_ic_clear_material = 0x7f080024;

      public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080025;

      public static final int abc_ic_go_search_api_material = 0x7f080026;

      public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080027;

      public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080028;

      public static final int abc_ic_menu_overflow_material = 0x7f080029;

      public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002a;

      public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002b;

      public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002c;

      public static final int abc_ic_search_api_material = 0x7f08002d;

      public static final int abc_ic_voice_search_api_material = 0x7f08002e;

      public static final int abc_item_background_holo_dark = 0x7f08002f;

      public static final int abc_item_background_holo_light = 0x7f080030;

      public static final int abc_list_divider_material = 0x7f080031;

      public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

      public static final int abc_list_focused_holo = 0x7f080033;

      public static final int abc_list_longpressed_holo = 0x7f080034;

      public static final int abc_list_pressed_holo_dark = 0x7f080035;

      public static final int abc_list_pressed_holo_light = 0x7f080036;

      public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

      public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

      public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

      public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

      public static final int abc_list_selector_holo_dark = 0x7f08003b;

      public static final int abc_list_selector_holo_light = 0x7f08003c;

      public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

      public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

      public static final int abc_ratingbar_indicator_material = 0x7f08003f;

      public static final int abc_ratingbar_material = 0x7f080040;

      public static final int abc_ratingbar_small_material = 0x7f080041;

      public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

      public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

      public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

      public static final int abc_seekbar_thumb_material = 0x7f080047;

      public static final int abc_seekbar_tick_mark_material = 0x7f080048;

      public static final int abc_seekbar_track_material = 0x7f080049;

      public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

      public static final int abc_spinner_textfield_background_material = 0x7f08004b;

      public static final int abc_star_black_48dp = 0x7f08004c;

      public static final int abc_star_half_black_48dp = 0x7f08004d;

      public static final int abc_switch_thumb_material = 0x7f08004e;

      public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;

      public static final int abc_tab_indicator_material = 0x7f080050;

      public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;

      public static final int abc_text_cursor_material = 0x7f080052;

      public static final int abc_text_select_handle_left_mtrl = 0x7f080053;

      public static final int abc_text_select_handle_middle_mtrl = 0x7f080054;

      public static final int abc_text_select_handle_right_mtrl = 0x7f080055;

      public static final int abc_textfield_activated_mtrl_alpha = 0x7f080056;

      public static final int abc_textfield_default_mtrl_alpha = 0x7f080057;

      public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080058;

      public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080059;

      public static final int abc_textfield_search_material = 0x7f08005a;

      public static final int abc_vector_test = 0x7f08005b;

      /**
       * The low half does not run without gaps. It goes from 0x005b on the line above to 0x005c here,
       * then jumps to 0x0064 on the next line. Code must not find one drawable by adding an offset to
       * another's ID. It should always name the constant it wants.
       */
      public static final int accessory_background_dialog = 0x7f08005c;

      public static final int accessory_bg_nps_card = 0x7f080064;

      public static final int accessory_button_press_color = 0x7f080068;

      public static final int accessory_button_select_press = 0x7f080069;

      public static final int accessory_checkbox_style = 0x7f08006a;

      public static final int accessory_checktextbox_style = 0x7f08006b;

      public static final int accessory_common_dialog_button_click_bg = 0x7f08006c;

      public static final int accessory_common_dialog_shape_rectangle_gray = 0x7f08006e;

      public static final int accessory_connect_anim = 0x7f08006f;

      public static final int accessory_img_circle_red = 0x7f080071;

      public static final int accessory_img_holder_red = 0x7f080072;

      public static final int accessory_selector_btn_big_bg = 0x7f080074;

      public static final int accessory_selector_list_check = 0x7f080075;

      public static final int accessory_selector_main_label_bg = 0x7f080076;

      public static final int accessory_shape_blank = 0x7f080077;

      public static final int accessory_shape_parrel_with_cornor = 0x7f080078;

      public static final int adk_ic_public_spinner = 0x7f080079;

      public static final int adk_switch_checked_bg = 0x7f08007a;

      public static final int adk_switch_checked_disabled_emui = 0x7f08007b;

      public static final int adk_switch_selector_inner_emui = 0x7f08007c;

      public static final int adk_switch_selector_track_emui = 0x7f08007d;

      public static final int adk_switch_track_on2off = 0x7f08007e;

      public static final int audio_webview_bg_shape_card = 0x7f08008d;

      public static final int audio_webview_bg_shape_card_fragment = 0x7f08008e;

      public static final int audiodevicekit_checkbox_off2on = 0x7f08008f;

      public static final int audiodevicekit_checkbox_on2off_normal = 0x7f080090;

      public static final int audiodevicekit_checkbox_selector_emui_normal = 0x7f080091;

      public static final int audiodevicekit_radiobutton_checked_bg = 0x7f080092;

      public static final int audiodevicekit_radiobutton_checked_disable_bg = 0x7f080093;

      public static final int audiodevicekit_radiobutton_off2on = 0x7f080094;

      public static final int audiodevicekit_radiobutton_on2off = 0x7f080095;

      public static final int audiodevicekit_radiobutton_selector_emuil = 0x7f080096;

      public static final int audiodevicekit_radiobutton_unchecked_bg = 0x7f080097;

      public static final int audiodevicekit_switch_track_off2on = 0x7f080098;

      public static final int audiodevicekit_vector_off_disable_normal = 0x7f080099;

      public static final int audiodevicekit_vector_off_normal = 0x7f08009a;

      public static final int audiodevicekit_vector_on_disable_normal = 0x7f08009b;

      public static final int audiodevicekit_vector_on_normal = 0x7f08009c;

      public static final int audiosdk_bg_error = 0x7f0800bd;

      public static final int audiosdk_circle_point = 0x7f0800be;

      public static final int base_bg_btn_grey = 0x7f0800c2;

      public static final int base_bg_custom_dialog = 0x7f0800c4;

      public static final int base_bg_down_complete_btn = 0x7f0800c6;

      public static final int base_bg_down_icon_bg = 0x7f0800c7;

      public static final int base_bg_down_update_btn = 0x7f0800c8;

      public static final int base_bg_progress_hub = 0x7f0800cc;

      public static final int base_bg_selector_main_label = 0x7f0800ce;

      public static final int base_bg_shape_card = 0x7f0800d0;

      public static final int base_edittext_focused = 0x7f0800d3;

      public static final int base_edittext_normal = 0x7f0800d4;

      public static final int base_edittext_selector = 0x7f0800d5;

      public static final int base_genesis_bg_down_update_btn = 0x7f0800d6;

      public static final int base_genesis_bg_down_update_btn_blue = 0x7f0800d7;

      public static final int base_genesis_bg_down_update_btn_red = 0x7f0800d8;

      public static final int base_gesture_entry_bg = 0x7f0800d9;

      public static final int base_style_blue_radio_btn_selector = 0x7f0800de;

      public static final int base_style_checkbox_square = 0x7f0800df;

      public static final int base_style_orange_radio_btn_selector = 0x7f0800e1;

      public static final int base_style_radio_btn_selector = 0x7f0800e2;

      public static final int base_style_red_radio_btn_selector = 0x7f0800e3;

      public static final int base_style_switch_btn = 0x7f0800e4;

      public static final int base_subtablayout_item_bg = 0x7f0800e5;

      public static final int base_subtablayout_item_bg_dark = 0x7f0800e6;

      public static final int base_subtablayout_item_bg_translucent = 0x7f0800e7;

      public static final int base_subtablayout_item_shape = 0x7f0800e8;

      public static final int base_subtablayout_item_shape_dark = 0x7f0800e9;

      public static final int base_subtablayout_item_shape_translucent = 0x7f0800ea;

      public static final int base_subtablayout_underline = 0x7f0800eb;

      public static final int bg_banner_placehold = 0x7f0800f3;

      public static final int bg_base_multi_layer_item = 0x7f0800f4;

      public static final int bg_device_item_normal = 0x7f0800f7;

      public static final int bg_device_item_pressed = 0x7f0800f8;

      public static final int bg_device_item_select = 0x7f0800f9;

      public static final int bg_device_scann = 0x7f0800fa;

      public static final int bg_device_scann_blue = 0x7f0800fb;

      public static final int bg_image_with_corners = 0x7f0800fc;

      public static final int bg_image_with_theme = 0x7f0800fd;

      public static final int bg_list_item_select = 0x7f0800fe;

      public static final int bg_noise_icon = 0x7f0800ff;

      public static final int bg_radius_bottom = 0x7f080100;

      public static final int bg_radius_top = 0x7f080101;

      public static final int btn_checkbox_checked_mtrl = 0x7f080106;

      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080107;

      public static final int btn_checkbox_unchecked_mtrl = 0x7f080108;

      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080109;

      public static final int btn_radio_off_mtrl = 0x7f08010a;

      public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08010b;

      public static final int btn_radio_on_mtrl = 0x7f08010c;

      public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08010d;

      public static final int button_text_color = 0x7f08010f;

      public static final int common_dialog_user_comfirm_bg = 0x7f080118;

      public static final int common_setting_primary = 0x7f08011c;

      public static final int connect_loading_icon = 0x7f08011f;

      public static final int copy_hwbutton_selector_borderless_emui = 0x7f080120;

      public static final int delete_red = 0x7f080124;

      public static final int device_action_menu_left_bg = 0x7f08012d;

      public static final int device_action_menu_right_bg = 0x7f08012e;

      public static final int dialog_button = 0x7f08013c;

      public static final int dialog_button_click_bg = 0x7f08013d;

      public static final int dialog_shape_add_hilinkservice_privacy_bg = 0x7f08013f;

      public static final int dialog_shape_rectangle_gray = 0x7f080140;

      public static final int dialog_user_comfirm_bg = 0x7f080141;

      public static final int dora_base_bg_shape_input_card = 0x7f080143;

      public static final int dora_shape_bg_search_tag_blue = 0x7f080144;

      public static final int drawable_select_circle = 0x7f080145;

      public static final int dualconnect_ic_bluetooth = 0x7f08014c;

      public static final int dualconnect_ic_bluetooth_activated = 0x7f08014d;

      public static final int dualconnect_ic_bluetooth_line = 0x7f08014e;

      public static final int dualconnect_ic_matebook = 0x7f08014f;

      public static final int dualconnect_ic_matebook_activated = 0x7f080150;

      public static final int dualconnect_ic_matebook_line = 0x7f080151;

      public static final int dualconnect_ic_pad = 0x7f080152;

      public static final int dualconnect_ic_pad_activated = 0x7f080153;

      public static final int dualconnect_ic_pad_line = 0x7f080154;

      public static final int dualconnect_ic_phone = 0x7f080155;

      public static final int dualconnect_ic_phone_activated = 0x7f080156;

      public static final int dualconnect_ic_phone_line = 0x7f080157;

      public static final int dualconnect_ic_smartscreen = 0x7f080158;

      public static final int dualconnect_ic_smartscreen_activated = 0x7f080159;

      public static final int dualconnect_ic_smartscreen_line = 0x7f08015a;

      public static final int dualconnect_ic_watch = 0x7f08015b;

      public static final int dualconnect_ic_watch_activated = 0x7f08015c;

      public static final int dualconnect_ic_watch_line = 0x7f08015d;

      public static final int edit_text_cursor_drawable = 0x7f08015e;

      public static final int emui_horizontal_bolded_divider = 0x7f080161;

      public static final int emui_horizontal_bolded_divider_dark = 0x7f080162;

      public static final int emui_horizontal_bolded_divider_no_padding = 0x7f080163;

      public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f080164;

      public static final int emui_horizontal_divider = 0x7f080165;

      public static final int emui_horizontal_divider_dark = 0x7f080166;

      public static final int emui_horizontal_divider_nopadding = 0x7f080167;

      public static final int emui_horizontal_divider_nopadding_dark = 0x7f080168;

      public static final int eq_tip_shape = 0x7f080169;

      public static final int genesis_checkbox_off2on = 0x7f0801c4;

      public static final int genesis_checkbox_off2on_blue = 0x7f0801c5;

      public static final int genesis_checkbox_off2on_red = 0x7f0801c6;

      public static final int genesis_checkbox_on2off_normal = 0x7f0801c7;

      public static final int genesis_checkbox_on2off_normal_blue = 0x7f0801c8;

      public static final int genesis_checkbox_on2off_normal_red = 0x7f0801c9;

      public static final int genesis_checkbox_selector_normal = 0x7f0801ca;

      public static final int genesis_checkbox_selector_normal_blue = 0x7f0801cb;

      public static final int genesis_checkbox_selector_normal_red = 0x7f0801cc;

      public static final int genesis_checkbox_vector_border = 0x7f0801cd;

      public static final int genesis_checkbox_vector_on_disable_normal = 0x7f0801ce;

      public static final int genesis_checkbox_vector_on_disable_normal_blue = 0x7f0801cf;

      public static final int genesis_checkbox_vector_on_disable_normal_red = 0x7f0801d0;

      public static final int genesis_checkbox_vector_on_normal = 0x7f0801d1;

      public static final int genesis_checkbox_vector_on_normal_blue = 0x7f0801d2;

      public static final int genesis_checkbox_vector_on_normal_red = 0x7f0801d3;

      public static final int genesis_checktextbox_style = 0x7f0801d4;

      public static final int genesis_checktextbox_style_blue = 0x7f0801d5;

      public static final int genesis_checktextbox_style_red = 0x7f0801d6;

      public static final int genesis_radiobutton_selector = 0x7f0801d7;

      public static final int genesis_radiobutton_selector_blue = 0x7f0801d8;

      public static final int genesis_radiobutton_selector_red = 0x7f0801d9;

      public static final int genesis_selector_list_check = 0x7f0801da;

      public static final int genesis_selector_list_check_blue = 0x7f0801db;

      public static final int genesis_selector_list_check_red = 0x7f0801dc;

      public static final int genesis_switch_checked_bg = 0x7f0801e0;

      public static final int genesis_switch_checked_bg_blue = 0x7f0801e1;

      public static final int genesis_switch_checked_bg_red = 0x7f0801e2;

      public static final int genesis_switch_checked_disabled_bg = 0x7f0801e3;

      public static final int genesis_switch_checked_disabled_bg_blue = 0x7f0801e4;

      public static final int genesis_switch_checked_disabled_bg_red = 0x7f0801e5;

      public static final int genesis_switch_selector_track = 0x7f0801e6;

      public static final int genesis_switch_selector_track_blue = 0x7f0801e7;

      public static final int genesis_switch_selector_track_red = 0x7f0801e8;

      public static final int genesis_switch_track_off2on = 0x7f0801e9;

      public static final int genesis_switch_track_off2on_blue = 0x7f0801ea;

      public static final int genesis_switch_track_off2on_red = 0x7f0801eb;

      public static final int genesis_switch_track_on2off = 0x7f0801ec;

      public static final int genesis_switch_track_on2off_blue = 0x7f0801ed;

      public static final int genesis_switch_track_on2off_red = 0x7f0801ee;

      public static final int hands_double_click_00030 = 0x7f080240;

      public static final int hands_double_click_00041 = 0x7f080241;

      public static final int hands_press_00032 = 0x7f080242;

      public static final int hands_zero = 0x7f080243;

      public static final int hearing_shape_rect_point = 0x7f08024d;

      public static final int hwalphaindexerlistview_bg_label = 0x7f080256;

      public static final int hwalphaindexerlistview_bg_label_dark = 0x7f080257;

      public static final int hwalphaindexerlistview_bg_label_translucent = 0x7f080258;

      public static final int hwalphaindexerlistview_text_bg_focus = 0x7f080259;

      public static final int hwalphaindexerlistview_text_bg_focus_dark = 0x7f08025a;

      public static final int hwalphaindexerlistview_text_bg_focus_translucent = 0x7f08025b;

      public static final int hwalphaindexerlistview_text_bg_hover = 0x7f08025c;

      public static final int hwalphaindexerlistview_text_bg_hover_dark = 0x7f08025d;

      public static final int hwalphaindexerlistview_text_bg_hover_translucent = 0x7f08025e;

      public static final int hwalphaindexerlistview_text_bg_select = 0x7f08025f;

      public static final int hwalphaindexerlistview_text_bg_select_dark = 0x7f080260;

      public static final int hwalphaindexerlistview_text_bg_select_translucent = 0x7f080261;

      public static final int hwappbarpattern_back = 0x7f080262;

      public static final int hwappbarpattern_back_disable = 0x7f080263;

      public static final int hwappbarpattern_cancel = 0x7f080264;

      public static final int hwappbarpattern_cancel_disable = 0x7f080265;

      public static final int hwappbarpattern_favorites = 0x7f080266;

      public static final int hwappbarpattern_focus_shape = 0x7f080267;

      public static final int hwappbarpattern_focus_shape_dark = 0x7f080268;

      public static final int hwappbarpattern_focus_shape_translucent = 0x7f080269;

      public static final int hwappbarpattern_hovered_or_pressed_shape = 0x7f08026a;

      public static final int hwappbarpattern_hovered_or_pressed_shape_dark = 0x7f08026b;

      public static final int hwappbarpattern_hovered_or_pressed_shape_translucent = 0x7f08026c;

      public static final int hwappbarpattern_ok = 0x7f08026d;

      public static final int hwappbarpattern_ok_disable = 0x7f08026e;

      public static final int hwappbarpattern_press_shape = 0x7f08026f;

      public static final int hwappbarpattern_press_shape_dark = 0x7f080270;

      public static final int hwappbarpattern_press_shape_translucent = 0x7f080271;

      public static final int hwappbarpattern_selector_item_bg = 0x7f080272;

      public static final int hwappbarpattern_selector_item_bg_dark = 0x7f080273;

      public static final int hwappbarpattern_selector_item_bg_translucent = 0x7f080274;

      public static final int hwappbarpattern_selector_public_back = 0x7f080275;

      public static final int hwappbarpattern_selector_public_cancel = 0x7f080276;

      public static final int hwappbarpattern_selector_public_ok = 0x7f080277;

      public static final int hwbottomsheet_dragcontent_background = 0x7f08027d;

      public static final int hwbutton_borderless = 0x7f080294;

      public static final int hwbutton_borderless_dark_focused = 0x7f080295;

      public static final int hwbutton_borderless_dark_hovered_or_pressed = 0x7f080296;

      public static final int hwbutton_borderless_dark_pressed = 0x7f080297;

      public static final int hwbutton_borderless_focused = 0x7f080298;

      public static final int hwbutton_borderless_hovered_or_pressed = 0x7f080299;

      public static final int hwbutton_borderless_pressed = 0x7f08029a;

      public static final int hwbutton_borderless_small = 0x7f08029b;

      public static final int hwbutton_borderless_small_dark_focused = 0x7f08029c;

      public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 0x7f08029d;

      public static final int hwbutton_borderless_small_dark_pressed = 0x7f08029e;

      public static final int hwbutton_borderless_small_focused = 0x7f08029f;

      public static final int hwbutton_borderless_small_hovered_or_pressed = 0x7f0802a0;

      public static final int hwbutton_borderless_small_pressed = 0x7f0802a1;

      public static final int hwbutton_borderless_small_translucent_focused = 0x7f0802a2;

      public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 0x7f0802a3;

      public static final int hwbutton_borderless_small_translucent_pressed = 0x7f0802a4;

      public static final int hwbutton_borderless_translucent_focused = 0x7f0802a5;

      public static final int hwbutton_borderless_translucent_hovered_or_pressed = 0x7f0802a6;

      public static final int hwbutton_borderless_translucent_pressed = 0x7f0802a7;

      /**
       * A name and its _dark or _translucent companions are separate constants with separate values,
       * such as 0x7f0802a8 here and 0x7f0802a9 below. Choosing among them is left to the code that
       * reads them. Nothing in this class picks one for the caller.
       */
      public static final int hwbutton_default_emui = 0x7f0802a8;

      public static final int hwbutton_default_emui_dark = 0x7f0802a9;

      public static final int hwbutton_default_emui_disable_drawable = 0x7f0802aa;

      public static final int hwbutton_default_emui_disable_drawable_dark = 0x7f0802ab;

      public static final int hwbutton_default_emui_disable_drawable_translucent = 0x7f0802ac;

      public static final int hwbutton_default_emui_drawable = 0x7f0802ad;

      public static final int hwbutton_default_emui_drawable_dark = 0x7f0802ae;

      public static final int hwbutton_default_emui_drawable_translucent = 0x7f0802af;

      public static final int hwbutton_default_emui_pressed_layer = 0x7f0802b0;

      public static final int hwbutton_default_emui_pressed_layer_dark = 0x7f0802b1;

      public static final int hwbutton_default_emui_pressed_layer_translucent = 0x7f0802b2;

      public static final int hwbutton_default_emui_translucent = 0x7f0802b3;

      public static final int hwbutton_default_small_emui = 0x7f0802b4;

      public static final int hwbutton_default_small_emui_dark = 0x7f0802b5;

      public static final int hwbutton_default_small_emui_disable_drawable = 0x7f0802b6;

      public static final int hwbutton_default_small_emui_disable_drawable_dark = 0x7f0802b7;

      public static final int hwbutton_default_small_emui_disable_drawable_translucent = 0x7f0802b8;

      public static final int hwbutton_default_small_emui_drawable = 0x7f0802b9;

      public static final int hwbutton_default_small_emui_drawable_dark = 0x7f0802ba;

      public static final int hwbutton_default_small_emui_drawable_translucent = 0x7f0802bb;

      public static final int hwbutton_default_small_emui_pressed_layer = 0x7f0802bc;

      public static final int hwbutton_default_small_emui_pressed_layer_dark = 0x7f0802bd;

      public static final int hwbutton_default_small_emui_pressed_layer_translucent = 0x7f0802be;

      public static final int hwbutton_default_small_emui_translucent = 0x7f0802bf;

      public static final int hwbutton_emphasize_adk = 0x7f0802c0;

      public static final int hwbutton_emphasize_adk_disable_drawable = 0x7f0802c1;

      public static final int hwbutton_emphasize_adk_drawable = 0x7f0802c2;

      public static final int hwbutton_emphasize_audiokit = 0x7f0802c3;

      public static final int hwbutton_emphasize_audiokit_disable_drawable = 0x7f0802c4;

      public static final int hwbutton_emphasize_audiokit_drawable = 0x7f0802c5;

      public static final int hwbutton_emphasize_emui = 0x7f0802c6;

      public static final int hwbutton_emphasize_emui_dark = 0x7f0802c7;

      public static final int hwbutton_emphasize_emui_disable_drawable = 0x7f0802c8;

      public static final int hwbutton_emphasize_emui_disable_drawable_dark = 0x7f0802c9;

      public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 0x7f0802ca;

      public static final int hwbutton_emphasize_emui_drawable = 0x7f0802cb;

      public static final int hwbutton_emphasize_emui_drawable_dark = 0x7f0802cc;

      public static final int hwbutton_emphasize_emui_drawable_translucent = 0x7f0802cd;

      public static final int hwbutton_emphasize_emui_pressed_layer = 0x7f0802ce;

      public static final int hwbutton_emphasize_emui_pressed_layer_dark = 0x7f0802cf;

      public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 0x7f0802d0;

      public static final int hwbutton_emphasize_emui_translucent = 0x7f0802d1;

      public static final int hwbutton_emphasize_small_emui = 0x7f0802d2;

      public static final int hwbutton_emphasize_small_emui_dark = 0x7f0802d3;

      public static final int hwbutton_emphasize_small_emui_disable_drawable = 0x7f0802d4;

      public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 0x7f0802d5;

      public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 0x7f0802d6;

      public static final int hwbutton_emphasize_small_emui_drawable = 0x7f0802d7;

      public static final int hwbutton_emphasize_small_emui_drawable_dark = 0x7f0802d8;

      public static final int hwbutton_emphasize_small_emui_drawable_translucent = 0x7f0802d9;

      public static final int hwbutton_emphasize_small_emui_pressed_layer = 0x7f0802da;

      public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 0x7f0802db;

      public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 0x7f0802dc;

      public static final int hwbutton_emphasize_small_emui_translucent = 0x7f0802dd;

      public static final int hwbutton_focused_outer_stroke = 0x7f0802de;

      public static final int hwbutton_focused_outer_stroke_dark = 0x7f0802df;

      public static final int hwbutton_focused_outer_stroke_dark_small = 0x7f0802e0;

      public static final int hwbutton_focused_outer_stroke_small = 0x7f0802e1;

      public static final int hwbutton_focused_outer_stroke_translucent = 0x7f0802e2;

      public static final int hwbutton_focused_outer_stroke_translucent_small = 0x7f0802e3;

      public static final int hwbutton_selector_borderless_emui = 0x7f0802e4;

      public static final int hwbutton_selector_borderless_emui_dark = 0x7f0802e5;

      public static final int hwbutton_selector_borderless_emui_small = 0x7f0802e6;

      public static final int hwbutton_selector_borderless_emui_small_dark = 0x7f0802e7;

      public static final int hwbutton_selector_borderless_emui_small_translucent = 0x7f0802e8;

      public static final int hwbutton_selector_borderless_emui_translucent = 0x7f0802e9;

      public static final int hwbutton_shape_bg = 0x7f0802ea;

      public static final int hwbutton_shape_press_bg = 0x7f0802eb;

      public static final int hwcheckbox_focused_bg_large = 0x7f0802ec;

      public static final int hwcheckbox_focused_bg_large_dark = 0x7f0802ed;

      public static final int hwcheckbox_focused_bg_large_translucent = 0x7f0802ee;

      public static final int hwcheckbox_focused_bg_normal = 0x7f0802ef;

      public static final int hwcheckbox_focused_bg_normal_dark = 0x7f0802f0;

      public static final int hwcheckbox_focused_bg_normal_translucent = 0x7f0802f1;

      public static final int hwcheckbox_focused_bg_small = 0x7f0802f2;

      public static final int hwcheckbox_focused_bg_small_dark = 0x7f0802f3;

      public static final int hwcheckbox_focused_bg_small_translucent = 0x7f0802f4;

      public static final int hwcheckbox_hovered_bg_large = 0x7f0802f5;

      public static final int hwcheckbox_hovered_bg_large_dark = 0x7f0802f6;

      public static final int hwcheckbox_hovered_bg_large_translucent = 0x7f0802f7;

      public static final int hwcheckbox_hovered_bg_normal = 0x7f0802f8;

      public static final int hwcheckbox_hovered_bg_normal_dark = 0x7f0802f9;

      public static final int hwcheckbox_hovered_bg_normal_translucent = 0x7f0802fa;

      public static final int hwcheckbox_hovered_bg_small = 0x7f0802fb;

      public static final int hwcheckbox_hovered_bg_small_dark = 0x7f0802fc;

      public static final int hwcheckbox_hovered_bg_small_translucent = 0x7f0802fd;

      public static final int hwcheckbox_off2on_large = 0x7f0802fe;

      public static final int hwcheckbox_off2on_large_dark = 0x7f0802ff;

      public static final int hwcheckbox_off2on_large_translucent = 0x7f080300;

      public static final int hwcheckbox_off2on_normal = 0x7f080301;

      public static final int hwcheckbox_off2on_normal_dark = 0x7f080302;

      public static final int hwcheckbox_off2on_normal_translucent = 0x7f080303;

      public static final int hwcheckbox_off2on_small = 0x7f080304;

      public static final int hwcheckbox_off2on_small_dark = 0x7f080305;

      public static final int hwcheckbox_off2on_small_translucent = 0x7f080306;

      public static final int hwcheckbox_off_dark_large = 0x7f080308;

      public static final int hwcheckbox_off_dark_normal = 0x7f080309;

      public static final int hwcheckbox_off_dark_small = 0x7f08030a;

      public static final int hwcheckbox_off_disable_dark_large = 0x7f08030c;

      public static final int hwcheckbox_off_disable_dark_normal = 0x7f08030d;

      public static final int hwcheckbox_off_disable_dark_small = 0x7f08030e;

      public static final int hwcheckbox_off_disable_large = 0x7f08030f;

      public static final int hwcheckbox_off_disable_large_translucent = 0x7f080310;

      public static final int hwcheckbox_off_disable_normal = 0x7f080311;

      public static final int hwcheckbox_off_disable_normal_translucent = 0x7f080312;

      public static final int hwcheckbox_off_disable_small = 0x7f080313;

      public static final int hwcheckbox_off_disable_small_translucent = 0x7f080314;

      public static final int hwcheckbox_off_disabled_focused_large = 0x7f080315;

      public static final int hwcheckbox_off_disabled_focused_large_dark = 0x7f080316;

      public static final int hwcheckbox_off_disabled_focused_large_translucent = 0x7f080317;

      public static final int hwcheckbox_off_disabled_focused_normal = 0x7f080318;

      public static final int hwcheckbox_off_disabled_focused_normal_dark = 0x7f080319;

      public static final int hwcheckbox_off_disabled_focused_normal_translucent = 0x7f08031a;

      public static final int hwcheckbox_off_disabled_focused_small = 0x7f08031b;

      public static final int hwcheckbox_off_disabled_focused_small_dark = 0x7f08031c;

      public static final int hwcheckbox_off_disabled_focused_small_translucent = 0x7f08031d;

      public static final int hwcheckbox_off_focused_large = 0x7f08031e;

      public static final int hwcheckbox_off_focused_large_dark = 0x7f08031f;

      public static final int hwcheckbox_off_focused_large_translucent = 0x7f080320;

      public static final int hwcheckbox_off_focused_normal = 0x7f080321;

      public static final int hwcheckbox_off_focused_normal_dark = 0x7f080322;

      public static final int hwcheckbox_off_focused_normal_translucent = 0x7f080323;

      public static final int hwcheckbox_off_focused_small = 0x7f080324;

      public static final int hwcheckbox_off_focused_small_dark = 0x7f080325;

      public static final int hwcheckbox_off_focused_small_translucent = 0x7f080326;

      public static final int hwcheckbox_off_hover_large = 0x7f080327;

      public static final int hwcheckbox_off_hover_large_dark = 0x7f080328;

      public static final int hwcheckbox_off_hover_large_translucent = 0x7f080329;

      public static final int hwcheckbox_off_hover_normal = 0x7f08032a;

      public static final int hwcheckbox_off_hover_normal_dark = 0x7f08032b;

      public static final int hwcheckbox_off_hover_normal_translucent = 0x7f08032c;

      public static final int hwcheckbox_off_hover_small = 0x7f08032d;

      public static final int hwcheckbox_off_hover_small_dark = 0x7f08032e;

      public static final int hwcheckbox_off_hover_small_translucent = 0x7f08032f;

      public static final int hwcheckbox_off_large = 0x7f080330;

      public static final int hwcheckbox_off_large_translucent = 0x7f080331;

      public static final int hwcheckbox_off_normal = 0x7f080332;

      public static final int hwcheckbox_off_normal_translucent = 0x7f080333;

      public static final int hwcheckbox_off_small = 0x7f080334;

      public static final int hwcheckbox_off_small_translucent = 0x7f080335;

      public static final int hwcheckbox_on2off_large = 0x7f080336;

      public static final int hwcheckbox_on2off_large_dark = 0x7f080337;

      public static final int hwcheckbox_on2off_large_translucent = 0x7f080338;

      public static final int hwcheckbox_on2off_normal = 0x7f080339;

      public static final int hwcheckbox_on2off_normal_dark = 0x7f08033a;

      public static final int hwcheckbox_on2off_normal_translucent = 0x7f08033b;

      public static final int hwcheckbox_on2off_small = 0x7f08033c;

      public static final int hwcheckbox_on2off_small_dark = 0x7f08033d;

      public static final int hwcheckbox_on2off_small_translucent = 0x7f08033e;

      public static final int hwcheckbox_on_dark_large = 0x7f080340;

      public static final int hwcheckbox_on_dark_normal = 0x7f080341;

      public static final int hwcheckbox_on_dark_small = 0x7f080342;

      public static final int hwcheckbox_on_disable_dark_large = 0x7f080344;

      public static final int hwcheckbox_on_disable_dark_normal = 0x7f080345;

      public static final int hwcheckbox_on_disable_dark_small = 0x7f080346;

      public static final int hwcheckbox_on_disable_large = 0x7f080347;

      public static final int hwcheckbox_on_disable_large_translucent = 0x7f080348;

      public static final int hwcheckbox_on_disable_normal = 0x7f080349;

      public static final int hwcheckbox_on_disable_normal_translucent = 0x7f08034a;

      public static final int hwcheckbox_on_disable_small = 0x7f08034b;

      public static final int hwcheckbox_on_disable_small_translucent = 0x7f08034c;

      public static final int hwcheckbox_on_disabled_focused_large = 0x7f08034d;

      public static final int hwcheckbox_on_disabled_focused_large_dark = 0x7f08034e;

      public static final int hwcheckbox_on_disabled_focused_large_translucent = 0x7f08034f;

      public static final int hwcheckbox_on_disabled_focused_normal = 0x7f080350;

      public static final int hwcheckbox_on_disabled_focused_normal_dark = 0x7f080351;

      public static final int hwcheckbox_on_disabled_focused_normal_translucent = 0x7f080352;

      public static final int hwcheckbox_on_disabled_focused_small = 0x7f080353;

      public static final int hwcheckbox_on_disabled_focused_small_dark = 0x7f080354;

      public static final int hwcheckbox_on_disabled_focused_small_translucent = 0x7f080355;

      public static final int hwcheckbox_on_focused_large = 0x7f080356;

      public static final int hwcheckbox_on_focused_large_dark = 0x7f080357;

      public static final int hwcheckbox_on_focused_large_translucent = 0x7f080358;

      public static final int hwcheckbox_on_focused_normal = 0x7f080359;

      public static final int hwcheckbox_on_focused_normal_dark = 0x7f08035a;

      public static final int hwcheckbox_on_focused_normal_translucent = 0x7f08035b;

      public static final int hwcheckbox_on_focused_small = 0x7f08035c;

      public static final int hwcheckbox_on_focused_small_dark = 0x7f08035d;

      public static final int hwcheckbox_on_focused_small_translucent = 0x7f08035e;

      public static final int hwcheckbox_on_hover_large = 0x7f08035f;

      public static final int hwcheckbox_on_hover_large_dark = 0x7f080360;

      public static final int hwcheckbox_on_hover_large_translucent = 0x7f080361;

      public static final int hwcheckbox_on_hover_normal = 0x7f080362;

      public static final int hwcheckbox_on_hover_normal_dark = 0x7f080363;

      public static final int hwcheckbox_on_hover_normal_translucent = 0x7f080364;

      public static final int hwcheckbox_on_hover_small = 0x7f080365;

      public static final int hwcheckbox_on_hover_small_dark = 0x7f080366;

      public static final int hwcheckbox_on_hover_small_translucent = 0x7f080367;

      public static final int hwcheckbox_on_large = 0x7f080368;

      public static final int hwcheckbox_on_large_translucent = 0x7f080369;

      public static final int hwcheckbox_on_normal = 0x7f08036a;

      public static final int hwcheckbox_on_normal_translucent = 0x7f08036b;

      public static final int hwcheckbox_on_small = 0x7f08036c;

      public static final int hwcheckbox_on_small_translucent = 0x7f08036d;

      /**
       * Names ending in _v21 are ordinary, separate constants, and the suffix does not select anything
       * here. This entry and hwcheckbox_selector_emui_large_v21 at 0x7f080374 are two distinct values
       * that callers must reference one by one.
       */
      public static final int hwcheckbox_selector_emui_large = 0x7f08036f;

      public static final int hwcheckbox_selector_emui_large_dark = 0x7f080370;

      public static final int hwcheckbox_selector_emui_large_dark_v21 = 0x7f080371;

      public static final int hwcheckbox_selector_emui_large_translucent = 0x7f080372;

      public static final int hwcheckbox_selector_emui_large_translucent_v21 = 0x7f080373;

      public static final int hwcheckbox_selector_emui_large_v21 = 0x7f080374;

      public static final int hwcheckbox_selector_emui_normal = 0x7f080375;

      public static final int hwcheckbox_selector_emui_normal_dark = 0x7f080376;

      public static final int hwcheckbox_selector_emui_normal_dark_v21 = 0x7f080377;

      public static final int hwcheckbox_selector_emui_normal_translucent = 0x7f080378;

      public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 0x7f080379;

      public static final int hwcheckbox_selector_emui_normal_v21 = 0x7f08037a;

      public static final int hwcheckbox_selector_emui_small = 0x7f08037b;

      public static final int hwcheckbox_selector_emui_small_dark = 0x7f08037c;

      public static final int hwcheckbox_selector_emui_small_dark_v21 = 0x7f08037d;

      public static final int hwcheckbox_selector_emui_small_translucent = 0x7f08037e;

      public static final int hwcheckbox_selector_emui_small_translucent_v21 = 0x7f08037f;

      public static final int hwcheckbox_selector_emui_small_v21 = 0x7f080380;

      public static final int hwcheckbox_selector_normal_audio = 0x7f080382;

      public static final int hwcheckbox_vector_off_disable_large = 0x7f080384;

      public static final int hwcheckbox_vector_off_disable_large_dark = 0x7f080385;

      public static final int hwcheckbox_vector_off_disable_large_translucent = 0x7f080386;

      public static final int hwcheckbox_vector_off_disable_normal = 0x7f080387;

      public static final int hwcheckbox_vector_off_disable_normal_dark = 0x7f080388;

      public static final int hwcheckbox_vector_off_disable_normal_translucent = 0x7f080389;

      public static final int hwcheckbox_vector_off_disable_small = 0x7f08038a;

      public static final int hwcheckbox_vector_off_disable_small_dark = 0x7f08038b;

      public static final int hwcheckbox_vector_off_disable_small_translucent = 0x7f08038c;

      public static final int hwcheckbox_vector_off_large = 0x7f08038e;

      public static final int hwcheckbox_vector_off_large_dark = 0x7f08038f;

      public static final int hwcheckbox_vector_off_large_translucent = 0x7f080390;

      public static final int hwcheckbox_vector_off_normal = 0x7f080391;

      public static final int hwcheckbox_vector_off_normal_dark = 0x7f080392;

      public static final int hwcheckbox_vector_off_normal_translucent = 0x7f080393;

      public static final int hwcheckbox_vector_off_small = 0x7f080394;

      public static final int hwcheckbox_vector_off_small_dark = 0x7f080395;

      public static final int hwcheckbox_vector_off_small_translucent = 0x7f080396;

      public static final int hwcheckbox_vector_on_disable_large = 0x7f080398;

      public static final int hwcheckbox_vector_on_disable_large_dark = 0x7f080399;

      public static final int hwcheckbox_vector_on_disable_large_translucent = 0x7f08039a;

      public static final int hwcheckbox_vector_on_disable_normal = 0x7f08039b;

      public static final int hwcheckbox_vector_on_disable_normal_audio = 0x7f08039c;

      public static final int hwcheckbox_vector_on_disable_normal_dark = 0x7f08039d;

      public static final int hwcheckbox_vector_on_disable_normal_translucent = 0x7f08039e;

      public static final int hwcheckbox_vector_on_disable_small = 0x7f08039f;

      public static final int hwcheckbox_vector_on_disable_small_dark = 0x7f0803a0;

      public static final int hwcheckbox_vector_on_disable_small_translucent = 0x7f0803a1;

      public static final int hwcheckbox_vector_on_large = 0x7f0803a3;

      public static final int hwcheckbox_vector_on_large_dark = 0x7f0803a4;

      public static final int hwcheckbox_vector_on_large_translucent = 0x7f0803a5;

      public static final int hwcheckbox_vector_on_normal = 0x7f0803a6;

      public static final int hwcheckbox_vector_on_normal_audio = 0x7f0803a7;

      public static final int hwcheckbox_vector_on_normal_dark = 0x7f0803a8;

      public static final int hwcheckbox_vector_on_normal_translucent = 0x7f0803a9;

      public static final int hwcheckbox_vector_on_small = 0x7f0803aa;

      public static final int hwcheckbox_vector_on_small_dark = 0x7f0803ab;

      public static final int hwcheckbox_vector_on_small_translucent = 0x7f0803ac;

      public static final int hwedittext_bg_error = 0x7f0803ad;

      public static final int hwedittext_bg_error_dark = 0x7f0803ae;

      public static final int hwedittext_bg_error_translucent = 0x7f0803af;

      public static final int hwedittext_bg_error_white = 0x7f0803b0;

      public static final int hwedittext_bg_error_white_dark = 0x7f0803b1;

      public static final int hwedittext_bg_error_white_translucent = 0x7f0803b2;

      public static final int hwedittext_bubble = 0x7f0803b3;

      public static final int hwedittext_bubble_dark = 0x7f0803b4;

      public static final int hwedittext_bubble_error = 0x7f0803b5;

      public static final int hwedittext_bubble_error_dark = 0x7f0803b6;

      public static final int hwedittext_bubble_error_translucent = 0x7f0803b7;

      public static final int hwedittext_bubble_error_white = 0x7f0803b8;

      public static final int hwedittext_bubble_error_white_dark = 0x7f0803b9;

      public static final int hwedittext_bubble_error_white_translucent = 0x7f0803ba;

      public static final int hwedittext_bubble_translucent = 0x7f0803bb;

      public static final int hwedittext_bubble_white = 0x7f0803bc;

      public static final int hwedittext_bubble_white_dark = 0x7f0803bd;

      public static final int hwedittext_bubble_white_translucent = 0x7f0803be;

      public static final int hwedittext_cursor = 0x7f0803bf;

      public static final int hwedittext_default_bubble_emui = 0x7f0803c0;

      public static final int hwedittext_default_bubble_emui_dark = 0x7f0803c1;

      public static final int hwedittext_default_bubble_emui_translucent = 0x7f0803c2;

      public static final int hwedittext_default_bubble_emui_white = 0x7f0803c3;

      public static final int hwedittext_default_bubble_emui_white_dark = 0x7f0803c4;

      public static final int hwedittext_default_bubble_emui_white_translucent = 0x7f0803c5;

      public static final int hwedittext_default_bubble_focus_emui = 0x7f0803c6;

      public static final int hwedittext_default_bubble_focus_emui_dark = 0x7f0803c7;

      public static final int hwedittext_default_bubble_focus_emui_translucent = 0x7f0803c8;

      public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 0x7f0803c9;

      public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 0x7f0803ca;

      public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 0x7f0803cb;

      public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 0x7f0803cc;

      public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 0x7f0803cd;

      public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 0x7f0803ce;

      public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 0x7f0803cf;

      public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 0x7f0803d0;

      public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 0x7f0803d1;

      public static final int hwedittext_default_bubble_press_emui = 0x7f0803d2;

      public static final int hwedittext_default_bubble_press_emui_dark = 0x7f0803d3;

      public static final int hwedittext_default_bubble_press_emui_translucent = 0x7f0803d4;

      public static final int hwedittext_default_bubble_press_white_error_emui = 0x7f0803d5;

      public static final int hwedittext_default_bubble_press_white_error_emui_dark = 0x7f0803d6;

      public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 0x7f0803d7;

      public static final int hwedittext_default_linear_actived_bottom_line_emui = 0x7f0803d8;

      public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 0x7f0803d9;

      public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 0x7f0803da;

      public static final int hwedittext_default_linear_actived_emui = 0x7f0803db;

      public static final int hwedittext_default_linear_actived_emui_dark = 0x7f0803dc;

      public static final int hwedittext_default_linear_actived_emui_translucent = 0x7f0803dd;

      public static final int hwedittext_default_linear_bottom_line_emui = 0x7f0803de;

      public static final int hwedittext_default_linear_bottom_line_emui_dark = 0x7f0803df;

      public static final int hwedittext_default_linear_bottom_line_emui_translucent = 0x7f0803e0;

      public static final int hwedittext_default_linear_emui = 0x7f0803e1;

      public static final int hwedittext_default_linear_emui_dark = 0x7f0803e2;

      public static final int hwedittext_default_linear_emui_translucent = 0x7f0803e3;

      public static final int hwedittext_default_linear_error_bottom_line_emui = 0x7f0803e4;

      public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 0x7f0803e5;

      public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 0x7f0803e6;

      public static final int hwedittext_default_linear_error_emui = 0x7f0803e7;

      public static final int hwedittext_default_linear_error_emui_dark = 0x7f0803e8;

      public static final int hwedittext_default_linear_error_emui_translucent = 0x7f0803e9;

      public static final int hwedittext_default_linear_focus_emui = 0x7f0803ea;

      public static final int hwedittext_default_linear_focus_emui_dark = 0x7f0803eb;

      public static final int hwedittext_default_linear_focus_emui_translucent = 0x7f0803ec;

      public static final int hwedittext_default_linear_hovered_or_pressed_emui = 0x7f0803ed;

      public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 0x7f0803ee;

      public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 0x7f0803ef;

      public static final int hwedittext_default_linear_icon_focus_emui = 0x7f0803f0;

      public static final int hwedittext_default_linear_icon_focus_emui_dark = 0x7f0803f1;

      public static final int hwedittext_default_linear_icon_focus_emui_translucent = 0x7f0803f2;

      public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 0x7f0803f3;

      public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 0x7f0803f4;

      public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 0x7f0803f5;

      public static final int hwedittext_default_linear_icon_press_emui = 0x7f0803f6;

      public static final int hwedittext_default_linear_icon_press_emui_dark = 0x7f0803f7;

      public static final int hwedittext_default_linear_icon_press_emui_translucent = 0x7f0803f8;

      public static final int hwedittext_default_linear_press_emui = 0x7f0803f9;

      public static final int hwedittext_default_linear_press_emui_dark = 0x7f0803fa;

      public static final int hwedittext_default_linear_press_emui_translucent = 0x7f0803fb;

      public static final int hwedittext_ic_visibility_off_password = 0x7f0803fc;

      public static final int hwedittext_ic_visibility_off_password_dark = 0x7f0803fd;

      public static final int hwedittext_ic_visibility_off_password_translucent = 0x7f0803fe;

      public static final int hwedittext_ic_visibility_password = 0x7f0803ff;

      public static final int hwedittext_ic_visibility_password_dark = 0x7f080400;

      public static final int hwedittext_ic_visibility_password_translucent = 0x7f080401;

      public static final int hwedittext_icon_res_hot_bubble = 0x7f080402;

      public static final int hwedittext_icon_res_hot_bubble_dark = 0x7f080403;

      public static final int hwedittext_icon_res_hot_bubble_translucent = 0x7f080404;

      public static final int hwedittext_icon_res_hot_linear = 0x7f080405;

      public static final int hwedittext_icon_res_hot_linear_dark = 0x7f080406;

      public static final int hwedittext_icon_res_hot_linear_translucent = 0x7f080407;

      public static final int hwedittext_linear = 0x7f080408;

      public static final int hwedittext_linear_dark = 0x7f080409;

      public static final int hwedittext_linear_error = 0x7f08040a;

      public static final int hwedittext_linear_error_dark = 0x7f08040b;

      public static final int hwedittext_linear_error_translucent = 0x7f08040c;

      public static final int hwedittext_linear_translucent = 0x7f08040d;

      public static final int hwedittext_space = 0x7f08040e;

      public static final int hwedittext_space_dark = 0x7f08040f;

      public static final int hwedittext_space_translucent = 0x7f080410;

      /**
       * The digits in these names are part of the resource name only and carry no numeric meaning in
       * this class. The ID is the assigned value, 0x7f080411 here, whose low half 0x0411 is 1041.
       */
      public static final int hwic_device_16641_case = 0x7f080411;

      public static final int hwic_device_16642_case = 0x7f080412;

      public static final int hwic_device_16643_case = 0x7f080413;

      public static final int hwic_device_16643_case_red = 0x7f080414;

      public static final int hwic_device_16643_case_yellow = 0x7f080415;

      public static final int hwic_device_16644_case = 0x7f080416;

      public static final int hwic_device_16646_case = 0x7f080417;

      public static final int hwic_device_16647_case = 0x7f080418;

      public static final int hwic_device_16648_case = 0x7f080419;

      public static final int hwic_device_cooper_box_case = 0x7f08041a;

      public static final int hwic_device_cooper_box_case_red = 0x7f08041b;

      public static final int hwic_device_cooper_box_case_yellow = 0x7f08041c;

      public static final int hwic_device_diva_box_case = 0x7f08041d;

      public static final int hwic_device_hero_box_case = 0x7f08041e;

      public static final int hwic_device_hero_box_case_red = 0x7f08041f;

      public static final int hwic_device_hero_box_case_yellow = 0x7f080420;

      public static final int hwic_device_honey_box_case = 0x7f080421;

      public static final int hwic_device_honey_box_case_red = 0x7f080422;

      public static final int hwic_device_honey_box_case_yellow = 0x7f080423;

      public static final int hwic_device_lipstick_box_case = 0x7f080424;

      public static final int hwic_device_oval_box_case = 0x7f080425;

      public static final int hwic_device_puffer_box_case = 0x7f080426;

      public static final int hwic_device_puffer_box_case_red = 0x7f080427;

      public static final int hwic_device_puffer_box_case_yellow = 0x7f080428;

      public static final int hwic_device_rectangular_box_case = 0x7f080429;

      public static final int hwic_device_round_box_case = 0x7f08042a;

      public static final int hwimagebutton_capsule_default_emui = 0x7f080431;

      public static final int hwimagebutton_capsule_default_emui_dark = 0x7f080432;

      public static final int hwimagebutton_capsule_pressed_layer = 0x7f080433;

      public static final int hwimagebutton_capsule_pressed_layer_dark = 0x7f080434;

      public static final int hwimagebutton_circle_connected_emui = 0x7f080435;

      public static final int hwimagebutton_circle_connected_emui_dark = 0x7f080436;

      public static final int hwimagebutton_circle_default_emui = 0x7f080437;

      public static final int hwimagebutton_circle_default_emui_dark = 0x7f080438;

      public static final int hwimagebutton_circle_handup_emui = 0x7f080439;

      public static final int hwimagebutton_circle_handup_emui_dark = 0x7f08043a;

      public static final int hwimagebutton_circle_pressed_layer = 0x7f08043b;

      public static final int hwimagebutton_circle_pressed_layer_dark = 0x7f08043c;

      public static final int hwlistpattern_arrow_down = 0x7f08043d;

      public static final int hwlistpattern_arrow_down_img = 0x7f08043e;

      public static final int hwlistpattern_arrow_right = 0x7f08043f;

      public static final int hwlistpattern_arrow_right_img = 0x7f080440;

      public static final int hwmusic_card_bg = 0x7f080441;

      public static final int hwprogressbar_bg_common_emui = 0x7f080442;

      public static final int hwprogressbar_bg_emui = 0x7f080443;

      public static final int hwprogressbar_bg_emui_dark = 0x7f080444;

      public static final int hwprogressbar_bg_emui_translucent = 0x7f080445;

      public static final int hwprogressbar_horizontal_audiokit = 0x7f080446;

      public static final int hwprogressbar_horizontal_emui = 0x7f080447;

      public static final int hwprogressbar_horizontal_emui_dark = 0x7f080448;

      public static final int hwprogressbar_horizontal_emui_translucent = 0x7f080449;

      public static final int hwprogressbar_primary_common_emui = 0x7f08044a;

      public static final int hwprogressbar_primary_emui = 0x7f08044b;

      public static final int hwprogressbar_primary_emui_dark = 0x7f08044c;

      public static final int hwprogressbar_primary_emui_translucent = 0x7f08044d;

      public static final int hwprogressbar_secondary_common_emui = 0x7f08044e;

      public static final int hwprogressbar_secondary_emui = 0x7f08044f;

      public static final int hwprogressbar_secondary_emui_dark = 0x7f080450;

      public static final int hwprogressbar_secondary_emui_translucent = 0x7f080451;

      public static final int hwprogressbutton_btn_disable_bg = 0x7f080452;

      public static final int hwprogressbutton_btn_normal_bg = 0x7f080453;

      public static final int hwprogressbutton_btn_pressed = 0x7f080454;

      public static final int hwprogressbutton_item_shape = 0x7f080455;

      public static final int hwprogressbutton_selector_btn_disable_bg_tint = 0x7f080456;

      public static final int hwprogressbutton_selector_btn_normal_bg_tint = 0x7f080457;

      public static final int hwprogressbutton_selector_item_bg = 0x7f080458;

      public static final int hwprogressbutton_widget_layer = 0x7f080459;

      public static final int hwprogressbutton_widget_normal_bg = 0x7f08045a;

      public static final int hwprogressbutton_widget_pressed_bg = 0x7f08045b;

      public static final int hwprogressbutton_widget_progress = 0x7f08045c;

      public static final int hwprogressbutton_widget_progress_bg = 0x7f08045d;

      public static final int hwprogressbutton_widget_progress_layer = 0x7f08045e;

      public static final int hwprogressbutton_widget_selector = 0x7f08045f;

      public static final int hwradiobutton_checked_bg = 0x7f080460;

      public static final int hwradiobutton_checked_bg_focused = 0x7f080461;

      public static final int hwradiobutton_checked_bg_hover = 0x7f080462;

      public static final int hwradiobutton_checked_dark_bg = 0x7f080463;

      public static final int hwradiobutton_checked_dark_bg_focused = 0x7f080464;

      public static final int hwradiobutton_checked_dark_bg_hover = 0x7f080465;

      public static final int hwradiobutton_checked_disable_bg = 0x7f080466;

      public static final int hwradiobutton_checked_disable_dark_bg = 0x7f080467;

      public static final int hwradiobutton_checked_disable_translucent_bg = 0x7f080468;

      public static final int hwradiobutton_checked_translucent_bg = 0x7f080469;

      public static final int hwradiobutton_checked_translucent_bg_focused = 0x7f08046a;

      public static final int hwradiobutton_checked_translucent_bg_hover = 0x7f08046b;

      public static final int hwradiobutton_focused_bg = 0x7f08046c;

      public static final int hwradiobutton_focused_bg_dark = 0x7f08046d;

      public static final int hwradiobutton_focused_bg_translucent = 0x7f08046e;

      public static final int hwradiobutton_hovered_bg = 0x7f08046f;

      public static final int hwradiobutton_hovered_bg_dark = 0x7f080470;

      public static final int hwradiobutton_hovered_bg_translucent = 0x7f080471;

      public static final int hwradiobutton_off = 0x7f080472;

      public static final int hwradiobutton_off2on = 0x7f080473;

      public static final int hwradiobutton_off2on_dark = 0x7f080474;

      public static final int hwradiobutton_off2on_translucent = 0x7f080475;

      public static final int hwradiobutton_off_dark = 0x7f080477;

      public static final int hwradiobutton_off_disable = 0x7f080478;

      public static final int hwradiobutton_off_disable_dark = 0x7f08047a;

      public static final int hwradiobutton_off_disable_focused = 0x7f08047b;

      public static final int hwradiobutton_off_disable_focused_dark = 0x7f08047c;

      public static final int hwradiobutton_off_disable_focused_translucent = 0x7f08047d;

      public static final int hwradiobutton_off_disable_translucent = 0x7f08047f;

      public static final int hwradiobutton_off_focused = 0x7f080480;

      public static final int hwradiobutton_off_focused_dark = 0x7f080481;

      public static final int hwradiobutton_off_focused_translucent = 0x7f080482;

      public static final int hwradiobutton_off_hover = 0x7f080483;

      public static final int hwradiobutton_off_hover_dark = 0x7f080484;

      public static final int hwradiobutton_off_hover_translucent = 0x7f080485;

      public static final int hwradiobutton_off_translucent = 0x7f080487;

      public static final int hwradiobutton_on = 0x7f080488;

      public static final int hwradiobutton_on2off = 0x7f080489;

      public static final int hwradiobutton_on2off_dark = 0x7f08048a;

      public static final int hwradiobutton_on2off_translucent = 0x7f08048b;

      public static final int hwradiobutton_on_dark = 0x7f08048d;

      public static final int hwradiobutton_on_disable = 0x7f08048e;

      public static final int hwradiobutton_on_disable_dark = 0x7f080490;

      public static final int hwradiobutton_on_disable_focused = 0x7f080491;

      public static final int hwradiobutton_on_disable_focused_dark = 0x7f080492;

      public static final int hwradiobutton_on_disable_focused_translucent = 0x7f080493;

      public static final int hwradiobutton_on_disable_translucent = 0x7f080495;

      public static final int hwradiobutton_on_focused = 0x7f080496;

      public static final int hwradiobutton_on_focused_dark = 0x7f080497;

      public static final int hwradiobutton_on_focused_translucent = 0x7f080498;

      public static final int hwradiobutton_on_hover = 0x7f080499;

      public static final int hwradiobutton_on_hover_dark = 0x7f08049a;

      public static final int hwradiobutton_on_hover_translucent = 0x7f08049b;

      public static final int hwradiobutton_on_translucent = 0x7f08049d;

      public static final int hwradiobutton_selector_emui = 0x7f08049e;

      public static final int hwradiobutton_selector_emui_dark = 0x7f0804a0;

      public static final int hwradiobutton_selector_emui_translucent = 0x7f0804a1;

      public static final int hwradiobutton_unchecked_bg = 0x7f0804a3;

      public static final int hwradiobutton_unchecked_bg_focused = 0x7f0804a4;

      public static final int hwradiobutton_unchecked_bg_hover = 0x7f0804a5;

      public static final int hwradiobutton_unchecked_dark_bg = 0x7f0804a6;

      public static final int hwradiobutton_unchecked_dark_bg_focused = 0x7f0804a7;

      public static final int hwradiobutton_unchecked_dark_bg_hover = 0x7f0804a8;

      public static final int hwradiobutton_unchecked_disable_bg = 0x7f0804a9;

      public static final int hwradiobutton_unchecked_disable_dark_bg = 0x7f0804aa;

      public static final int hwradiobutton_unchecked_disable_translucent_bg = 0x7f0804ab;

      public static final int hwradiobutton_unchecked_translucent_bg = 0x7f0804ac;

      public static final int hwradiobutton_unchecked_translucent_bg_focused = 0x7f0804ad;

      public static final int hwradiobutton_unchecked_translucent_bg_hover = 0x7f0804ae;

      public static final int hwsearchview_shape_normal = 0x7f0804b8;

      public static final int hwsearchview_shape_normal_white = 0x7f0804b9;

      public static final int hwseekbar_circle_acetate_emui = 0x7f0804ba;

      public static final int hwseekbar_circle_dark_emui = 0x7f0804bb;

      public static final int hwseekbar_circle_emui = 0x7f0804bc;

      public static final int hwseekbar_default_oval_focused_dark_emui = 0x7f0804bd;

      public static final int hwseekbar_default_oval_focused_emui = 0x7f0804be;

      public static final int hwseekbar_default_thumb_disable_dark_emui = 0x7f0804bf;

      public static final int hwseekbar_default_thumb_disable_emui = 0x7f0804c0;

      public static final int hwseekbar_default_thumb_normal_dark_emui = 0x7f0804c1;

      public static final int hwseekbar_default_thumb_normal_emui = 0x7f0804c2;

      public static final int hwseekbar_default_thumb_pressed_dark_emui = 0x7f0804c3;

      public static final int hwseekbar_default_thumb_pressed_emui = 0x7f0804c4;

      public static final int hwseekbar_default_track_bg_dark_emui = 0x7f0804c5;

      public static final int hwseekbar_default_track_bg_emui = 0x7f0804c6;

      public static final int hwseekbar_default_track_progress_audiokiti = 0x7f0804c7;

      public static final int hwseekbar_default_track_progress_dark_emui = 0x7f0804c8;

      public static final int hwseekbar_default_track_progress_emui = 0x7f0804c9;

      public static final int hwseekbar_defualt_secondary_progress_dark_emui = 0x7f0804ca;

      public static final int hwseekbar_defualt_secondary_progress_emui = 0x7f0804cb;

      public static final int hwseekbar_oval_hover_dark_emui = 0x7f0804cc;

      public static final int hwseekbar_oval_hover_emui = 0x7f0804cd;

      public static final int hwseekbar_selector_thumb_dark_emui = 0x7f0804ce;

      public static final int hwseekbar_selector_thumb_emui = 0x7f0804cf;

      public static final int hwseekbar_selector_tip_bubble_dark_emui = 0x7f0804d0;

      public static final int hwseekbar_selector_tip_bubble_emui = 0x7f0804d1;

      public static final int hwseekbar_selector_tip_single_dark_emui = 0x7f0804d2;

      public static final int hwseekbar_selector_tip_single_emui = 0x7f0804d3;

      public static final int hwseekbar_slider_bg_foused_dark_emui = 0x7f0804d4;

      public static final int hwseekbar_slider_bg_foused_emui = 0x7f0804d5;

      public static final int hwseekbar_slider_focused_dark_emui = 0x7f0804d6;

      public static final int hwseekbar_slider_focused_emui = 0x7f0804d7;

      public static final int hwseekbar_slider_selector_bg_dark_emui = 0x7f0804d8;

      public static final int hwseekbar_slider_selector_bg_emui = 0x7f0804d9;

      public static final int hwseekbar_slider_selector_thumb_dark_emui = 0x7f0804da;

      public static final int hwseekbar_slider_selector_thumb_emui = 0x7f0804db;

      public static final int hwseekbar_slider_thumb_disable_dark_emui = 0x7f0804dc;

      public static final int hwseekbar_slider_thumb_disable_emui = 0x7f0804dd;

      public static final int hwseekbar_slider_thumb_normal_dark_emui = 0x7f0804de;

      public static final int hwseekbar_slider_thumb_normal_emui = 0x7f0804df;

      public static final int hwseekbar_slider_thumb_pressed_dark_emui = 0x7f0804e0;

      public static final int hwseekbar_slider_thumb_pressed_emui = 0x7f0804e1;

      public static final int hwseekbar_slider_track_bg_dark_emui = 0x7f0804e2;

      public static final int hwseekbar_slider_track_bg_emui = 0x7f0804e3;

      public static final int hwseekbar_slider_track_enabled_dark_emui = 0x7f0804e4;

      public static final int hwseekbar_slider_track_enabled_emui = 0x7f0804e5;

      public static final int hwseekbar_slider_track_progress_enable_dark_emui = 0x7f0804e6;

      public static final int hwseekbar_slider_track_progress_enable_emui = 0x7f0804e7;

      public static final int hwseekbar_tip_bubble_bg = 0x7f0804e8;

      public static final int hwseekbar_tip_bubble_dark_bg = 0x7f0804e9;

      public static final int hwseekbar_tip_single_bg = 0x7f0804ea;

      public static final int hwseekbar_tip_single_dark_bg = 0x7f0804eb;

      public static final int hwseekbar_track_enable_audiokit = 0x7f0804ec;

      public static final int hwseekbar_track_enable_dark_emui = 0x7f0804ed;

      public static final int hwseekbar_track_enable_emui = 0x7f0804ee;

      public static final int hwspinner_bg_focused = 0x7f0804ef;

      public static final int hwspinner_bg_focused_dark = 0x7f0804f0;

      public static final int hwspinner_bg_focused_translucent = 0x7f0804f1;

      public static final int hwspinner_bg_hovered_or_pressed = 0x7f0804f2;

      public static final int hwspinner_bg_hovered_or_pressed_dark = 0x7f0804f3;

      public static final int hwspinner_bg_hovered_or_pressed_translucent = 0x7f0804f4;

      public static final int hwspinner_default_emui = 0x7f0804f5;

      public static final int hwspinner_disabled_emui = 0x7f0804f6;

      public static final int hwspinner_divider_horizontal_gray_emui = 0x7f0804f7;

      public static final int hwspinner_divider_horizontal_gray_emui_dark = 0x7f0804f8;

      public static final int hwspinner_item_card_bg = 0x7f0804f9;

      public static final int hwspinner_item_card_bg_dark = 0x7f0804fa;

      public static final int hwspinner_list_selector_background_focused = 0x7f0804fb;

      public static final int hwspinner_list_selector_background_focused_dark = 0x7f0804fc;

      public static final int hwspinner_list_selector_background_hovered_or_pressed = 0x7f0804fd;

      public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 0x7f0804fe;

      public static final int hwspinner_list_selector_background_pressed = 0x7f0804ff;

      public static final int hwspinner_list_selector_background_pressed_dark = 0x7f080500;

      public static final int hwspinner_list_selector_background_selected = 0x7f080501;

      public static final int hwspinner_list_selector_background_selected_dark = 0x7f080502;

      public static final int hwspinner_list_selector_emui = 0x7f080503;

      public static final int hwspinner_list_selector_emui_dark = 0x7f080504;

      public static final int hwspinner_menu = 0x7f080505;

      public static final int hwspinner_menu_bg = 0x7f080506;

      public static final int hwspinner_menu_bg_dark = 0x7f080507;

      public static final int hwspinner_menu_bg_translucent = 0x7f080508;

      public static final int hwspinner_menu_dark = 0x7f080509;

      public static final int hwspinner_menu_translucent = 0x7f08050a;

      public static final int hwspinner_selector_background_emui = 0x7f08050b;

      public static final int hwspinner_selector_background_emui_dark = 0x7f08050c;

      public static final int hwspinner_selector_background_emui_translucent = 0x7f08050d;

      public static final int hwsubheader_ic_public_arrow = 0x7f08050e;

      public static final int hwsubheader_selector_more_state = 0x7f08050f;

      public static final int hwsubheader_selector_more_state_focused = 0x7f080510;

      public static final int hwsubheader_selector_more_state_hovered_or_pressed = 0x7f080511;

      public static final int hwsubheader_selector_more_state_pressed = 0x7f080512;

      public static final int hwsubheader_selector_pressed = 0x7f080513;

      public static final int hwsubheader_selector_state = 0x7f080514;

      public static final int hwsubheader_selector_state_focused = 0x7f080515;

      public static final int hwsubheader_selector_state_hovered_or_pressed = 0x7f080516;

      public static final int hwsubheader_selector_state_pressed = 0x7f080517;

      public static final int hwsubtab_imagespan = 0x7f080518;

      public static final int hwsubtab_item_focus = 0x7f080519;

      public static final int hwsubtab_item_focus_dark = 0x7f08051a;

      public static final int hwsubtab_item_focus_translucent = 0x7f08051b;

      public static final int hwsubtab_item_hovered_or_pressed = 0x7f08051c;

      public static final int hwsubtab_item_hovered_or_pressed_dark = 0x7f08051d;

      public static final int hwsubtab_item_hovered_or_pressed_translucent = 0x7f08051e;

      public static final int hwsubtab_item_shape = 0x7f08051f;

      public static final int hwsubtab_item_shape_dark = 0x7f080520;

      public static final int hwsubtab_item_shape_translucent = 0x7f080521;

      public static final int hwsubtab_selector_item_bg = 0x7f080522;

      public static final int hwsubtab_selector_item_bg_dark = 0x7f080523;

      public static final int hwsubtab_selector_item_bg_translucent = 0x7f080524;

      public static final int hwsubtab_underline = 0x7f080525;

      public static final int hwswitch_bg_disabled_emui = 0x7f080526;

      public static final int hwswitch_bg_disabled_emui_dark = 0x7f080527;

      public static final int hwswitch_bg_disabled_emui_translucent = 0x7f080528;

      public static final int hwswitch_bg_off_emui = 0x7f08052b;

      public static final int hwswitch_bg_off_emui_dark = 0x7f08052c;

      public static final int hwswitch_bg_off_emui_translucent = 0x7f08052d;

      public static final int hwswitch_bg_on_disabled_emui = 0x7f08052e;

      public static final int hwswitch_bg_on_disabled_emui_dark = 0x7f08052f;

      public static final int hwswitch_bg_on_disabled_emui_translucent = 0x7f080530;

      public static final int hwswitch_bg_on_emui = 0x7f080532;

      public static final int hwswitch_bg_on_emui_dark = 0x7f080534;

      public static final int hwswitch_bg_on_emui_translucent = 0x7f080535;

      public static final int hwswitch_checked_bg = 0x7f080537;

      public static final int hwswitch_checked_bg_dark = 0x7f080538;

      public static final int hwswitch_checked_bg_translucent = 0x7f080539;

      public static final int hwswitch_checked_disabled_emui = 0x7f08053a;

      public static final int hwswitch_cheked_disable_emui_dark = 0x7f08053b;

      public static final int hwswitch_cheked_disable_emui_translucent = 0x7f08053c;

      public static final int hwswitch_hovered_bg = 0x7f08053d;

      public static final int hwswitch_hovered_bg_dark = 0x7f08053e;

      public static final int hwswitch_hovered_bg_translucent = 0x7f08053f;

      public static final int hwswitch_selector_hovered = 0x7f080540;

      public static final int hwswitch_selector_hovered_dark = 0x7f080541;

      public static final int hwswitch_selector_hovered_translucent = 0x7f080542;

      public static final int hwswitch_selector_inner_emui = 0x7f080543;

      /**
       * The trailing _17 is part of the name, like any other suffix, and creates a separate constant.
       * This value, 0x7f080544, sits directly after hwswitch_selector_inner_emui at 0x7f080543.
       */
      public static final int hwswitch_selector_inner_emui_17 = 0x7f080544;

      public static final int hwswitch_selector_inner_emui_dark = 0x7f080545;

      public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 0x7f080546;

      public static final int hwswitch_selector_inner_emui_translucent = 0x7f080547;

      public static final int hwswitch_selector_track_emui = 0x7f080549;

      public static final int hwswitch_selector_track_emui_17 = 0x7f08054b;

      public static final int hwswitch_selector_track_emui_dark = 0x7f08054c;

      public static final int hwswitch_selector_track_emui_dark_17 = 0x7f08054d;

      public static final int hwswitch_selector_track_emui_translucent = 0x7f08054e;

      public static final int hwswitch_selector_track_emui_translucent_17 = 0x7f08054f;

      public static final int hwswitch_thumb = 0x7f080551;

      public static final int hwswitch_thumb_dark = 0x7f080552;

      public static final int hwswitch_thumb_disable_dark = 0x7f080553;

      public static final int hwswitch_thumb_disable_emui = 0x7f080554;

      public static final int hwswitch_thumb_disable_translucent = 0x7f080555;

      public static final int hwswitch_thumb_emui = 0x7f080556;

      public static final int hwswitch_thumb_emui_disable = 0x7f080557;

      public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 0x7f080558;

      public static final int hwswitch_thumb_translucent = 0x7f08055a;

      public static final int hwswitch_track_off2on = 0x7f08055b;

      public static final int hwswitch_track_off2on_dark = 0x7f08055c;

      public static final int hwswitch_track_off2on_translucent = 0x7f08055d;

      public static final int hwswitch_track_on2off = 0x7f08055e;

      public static final int hwswitch_track_on2off_dark = 0x7f08055f;

      public static final int hwswitch_track_on2off_translucent = 0x7f080560;

      public static final int hwswitch_unchecked_bg = 0x7f080561;

      public static final int hwswitch_unchecked_bg_dark = 0x7f080562;

      public static final int hwswitch_unchecked_bg_translucent = 0x7f080563;

      public static final int hwswitch_unchecked_disable_emui = 0x7f080564;

      public static final int hwswitch_unchecked_disable_emui_dark = 0x7f080565;

      public static final int hwswitch_unchecked_disable_emui_translucent = 0x7f080566;

      public static final int ic_about_logo = 0x7f080567;

      public static final int ic_adk_back = 0x7f080568;

      public static final int ic_adk_hwradiobutton_on = 0x7f080569;

      public static final int ic_adk_more = 0x7f08056a;

      public static final int ic_aosp = 0x7f08056b;

      public static final int ic_arrow_small = 0x7f08056c;

      /**
       * The battery names form related families with _red and _yellow endings. Each colour is its own
       * constant, and the values rise along the alphabetical order, for example 0x7f080579,
       * 0x7f08057a, 0x7f08057b. Code that switches colour must reference the matching constant
       * directly rather than derive it.
       */
      public static final int ic_battery = 0x7f080578;

      public static final int ic_battery_100 = 0x7f080579;

      public static final int ic_battery_100_red = 0x7f08057a;

      public static final int ic_battery_100_yellow = 0x7f08057b;

      public static final int ic_battery_charging = 0x7f08057d;

      public static final int ic_battery_charging_red = 0x7f08057e;

      public static final int ic_battery_charging_yellow = 0x7f08057f;

      public static final int ic_battery_d = 0x7f080580;

      public static final int ic_battery_d_red = 0x7f080581;

      public static final int ic_battery_d_yellow = 0x7f080582;

      public static final int ic_battery_l = 0x7f080589;

      public static final int ic_battery_l_red = 0x7f08058b;

      public static final int ic_battery_l_yellow = 0x7f08058c;

      public static final int ic_battery_r = 0x7f08058f;

      public static final int ic_battery_r_red = 0x7f080591;

      public static final int ic_battery_r_yellow = 0x7f080592;

      public static final int ic_battery_rtl = 0x7f080593;

      public static final int ic_beta_spatial = 0x7f080598;

      public static final int ic_camera_parabar_story_notice = 0x7f080599;

      public static final int ic_charging = 0x7f08059b;

      public static final int ic_circled_bg = 0x7f08059c;

      public static final int ic_close = 0x7f08059e;

      public static final int ic_close_off = 0x7f08059f;

      public static final int ic_close_on = 0x7f0805a0;

      public static final int ic_cloud_download = 0x7f0805a1;

      public static final int ic_device_battery = 0x7f0805ab;

      public static final int ic_device_battery_charging = 0x7f0805ae;

      public static final int ic_device_battery_charging_tws = 0x7f0805af;

      public static final int ic_device_battery_earphone_double = 0x7f0805b2;

      public static final int ic_device_battery_earphone_left = 0x7f0805b3;

      public static final int ic_device_battery_earphone_right = 0x7f0805b4;

      public static final int ic_done = 0x7f0805d6;

      public static final int ic_dot_normal = 0x7f0805d7;

      public static final int ic_dot_selected = 0x7f0805d8;

      public static final int ic_earphone = 0x7f0805da;

      public static final int ic_end = 0x7f0805dc;

      public static final int ic_failed = 0x7f0805dd;

      public static final int ic_favourites = 0x7f0805de;

      public static final int ic_harmony_arrow_right = 0x7f0805e3;

      public static final int ic_hd_recording = 0x7f0805e4;

      public static final int ic_help = 0x7f0805e5;

      public static final int ic_hm_noise_awarene_on = 0x7f0805e6;

      public static final int ic_icon_nb_title = 0x7f0805e7;

      public static final int ic_intelligence_about = 0x7f0805ef;

      public static final int ic_list_arrow_right = 0x7f0805f2;

      public static final int ic_locate = 0x7f0805f3;

      public static final int ic_lock_audio = 0x7f0805f4;

      public static final int ic_loud_volume = 0x7f0805f5;

      public static final int ic_next = 0x7f0805fe;

      public static final int ic_noise_aeroplanes = 0x7f0805ff;

      public static final int ic_noise_awarene = 0x7f080600;

      public static final int ic_noise_awarene_off = 0x7f080601;

      public static final int ic_noise_canceling = 0x7f080602;

      public static final int ic_noise_canceling_off = 0x7f080603;

      public static final int ic_noise_off = 0x7f080604;

      public static final int ic_noise_off_not = 0x7f080605;

      public static final int ic_noise_on = 0x7f080606;

      public static final int ic_noise_railway = 0x7f080607;

      public static final int ic_noise_subways = 0x7f080608;

      public static final int ic_normal_volume = 0x7f08060a;

      public static final int ic_notepad_tudo = 0x7f08060b;

      public static final int ic_ota_update_setting = 0x7f08060f;

      public static final int ic_otaupdate_next = 0x7f080610;

      public static final int ic_pb_round = 0x7f080611;

      public static final int ic_penetrate_off = 0x7f080612;

      public static final int ic_penetrate_on = 0x7f080613;

      public static final int ic_pic_bg_parr = 0x7f080614;

      public static final int ic_public_add = 0x7f080616;

      public static final int ic_public_app = 0x7f080617;

      public static final int ic_public_arrow_down = 0x7f080618;

      public static final int ic_public_arrow_left = 0x7f080619;

      public static final int ic_public_arrow_right = 0x7f08061a;

      public static final int ic_public_arrow_up = 0x7f08061b;

      public static final int ic_public_back = 0x7f08061c;

      public static final int ic_public_cancel = 0x7f08061e;

      public static final int ic_public_cancel_audio_device_kit = 0x7f08061f;

      public static final int ic_public_cancel_filled = 0x7f080620;

      public static final int ic_public_close = 0x7f080621;

      public static final int ic_public_delete = 0x7f080623;

      public static final int ic_public_delete_filled = 0x7f080624;

      public static final int ic_public_delete_gray = 0x7f080625;

      public static final int ic_public_detail_black = 0x7f080626;

      public static final int ic_public_detail_gray = 0x7f080627;

      public static final int ic_public_detail_new = 0x7f080628;

      public static final int ic_public_edit = 0x7f080629;

      public static final int ic_public_error = 0x7f08062a;

      public static final int ic_public_fail = 0x7f08062b;

      public static final int ic_public_feedback = 0x7f08062c;

      public static final int ic_public_help = 0x7f08062d;

      public static final int ic_public_ic_public_arrow_left_courses = 0x7f08062e;

      public static final int ic_public_ic_public_arrow_right_courses = 0x7f08062f;

      public static final int ic_public_ic_public_cancel = 0x7f080630;

      public static final int ic_public_notes = 0x7f080632;

      public static final int ic_public_ok = 0x7f080633;

      public static final int ic_public_refresh = 0x7f080634;

      public static final int ic_public_ring_audio = 0x7f080636;

      public static final int ic_public_search = 0x7f080637;

      public static final int ic_public_settings = 0x7f080638;

      public static final int ic_public_upgrade = 0x7f08063d;

      public static final int ic_public_view_list_filled = 0x7f08063e;

      public static final int ic_question_title_card_positive = 0x7f08063f;

      public static final int ic_quickstart = 0x7f080640;

      public static final int ic_round_pb = 0x7f080647;

      public static final int ic_search = 0x7f080648;

      public static final int ic_search_no_result = 0x7f080649;

      public static final int ic_search_tag = 0x7f08064a;

      public static final int ic_selected = 0x7f08064b;

      public static final int ic_service_card = 0x7f08064d;

      public static final int ic_subtitle_arrow_right = 0x7f08065a;

      public static final int ic_succeeded = 0x7f08065b;

      public static final int ic_theme_card = 0x7f080660;

      public static final int ic_tone_quality = 0x7f080663;

      public static final int ic_translator = 0x7f080664;

      public static final int ic_ulc_box = 0x7f080665;

      public static final int ic_ulc_box_red = 0x7f080666;

      public static final int ic_ulc_box_yellow = 0x7f080667;

      public static final int ic_update_arrow = 0x7f080669;

      public static final int ic_view_parallel_status = 0x7f08066c;

      public static final int ic_view_parallel_status_white = 0x7f08066d;

      public static final int ic_wear_detection = 0x7f08066e;

      public static final int ic_wearing_fit = 0x7f08066f;

      public static final int ic_yinsi_light = 0x7f080671;

      public static final int icon_box = 0x7f080678;

      public static final int icon_box_red = 0x7f080679;

      public static final int icon_box_yellow = 0x7f08067a;

      public static final int icon_left_ear = 0x7f08067f;

      public static final int icon_menu_more = 0x7f080681;

      public static final int icon_publick_back = 0x7f080682;

      public static final int icon_right_ear = 0x7f080683;

      public static final int icon_tab_device = 0x7f080685;

      public static final int icon_tab_device_hero_normal = 0x7f080686;

      public static final int icon_tab_device_hero_select = 0x7f080687;

      public static final int icon_tab_device_honey_normal = 0x7f080688;

      public static final int icon_tab_device_honey_select = 0x7f080689;

      public static final int icon_tab_device_nemo_normal = 0x7f08068a;

      public static final int icon_tab_device_nemo_select = 0x7f08068b;

      public static final int icon_tab_device_orange_normal = 0x7f08068c;

      public static final int icon_tab_device_otter_normal = 0x7f08068d;

      public static final int icon_tab_device_otter_select = 0x7f08068e;

      public static final int icon_tab_device_select = 0x7f08068f;

      public static final int icon_tab_device_selector = 0x7f080690;

      public static final int icon_tab_device_ulc_normal = 0x7f080691;

      public static final int icon_tab_device_ulc_select = 0x7f080692;

      /**
       * The letter-and-digit parts inside these names are kept exactly as written. They are names
       * only, and the value is what identifies the drawable.
       */
      public static final int icon_tab_device_za07_selector = 0x7f080693;

      public static final int icon_tab_device_za09_selector = 0x7f080694;

      public static final int icon_tab_device_zaa0_selector = 0x7f080695;

      public static final int icon_tab_device_zaa1_selector = 0x7f080696;

      public static final int icon_tab_device_zaa4_selector = 0x7f080697;

      public static final int icon_tab_device_zaa6_selector = 0x7f080698;

      public static final int icon_tab_device_zaa7_selector = 0x7f080699;

      public static final int icon_tab_device_zaa9_selector = 0x7f08069a;

      public static final int icon_tab_device_zaab_selector = 0x7f08069b;

      public static final int icon_tab_device_zaad_select = 0x7f08069c;

      public static final int icon_tab_device_zaaf_selector = 0x7f08069d;

      public static final int icon_tab_device_zaag_selector = 0x7f08069e;

      public static final int img_anr_selected = 0x7f08069f;

      public static final int img_anr_touch_bg_unselected = 0x7f0806a0;

      public static final int img_anr_touch_bg_up = 0x7f0806a1;

      public static final int img_anr_touch_hover = 0x7f0806a2;

      public static final int img_anr_touch_point = 0x7f0806a3;

      public static final int img_earphone_lock = 0x7f0806a7;

      public static final int img_loading = 0x7f0806aa;

      public static final int img_menu = 0x7f0806ab;

      public static final int img_selfservice_null = 0x7f0806ad;

      public static final int img_toast = 0x7f0806af;

      public static final int light_on = 0x7f0806b2;

      public static final int list_press_selector = 0x7f0806b4;

      public static final int list_press_selector_with_4dp_margin = 0x7f0806b5;

      public static final int log_collect_progress_bar = 0x7f0806b6;

      public static final int muiti_image_bg_shape = 0x7f0806d0;

      public static final int multitextview_selector = 0x7f0806d1;

      public static final int newdialog_item_bg_pressed = 0x7f0806d3;

      public static final int newdialog_item_bg_selector = 0x7f0806d4;

      public static final int nile_touchsettings_tips01 = 0x7f0806d5;

      public static final int nile_touchsettings_tips02 = 0x7f0806d6;

      public static final int not_network = 0x7f0806d7;

      public static final int notification_action_background = 0x7f0806d8;

      public static final int notification_bg = 0x7f0806d9;

      public static final int notification_bg_low = 0x7f0806da;

      public static final int notification_bg_low_normal = 0x7f0806db;

      public static final int notification_bg_low_pressed = 0x7f0806dc;

      public static final int notification_bg_normal = 0x7f0806dd;

      public static final int notification_bg_normal_pressed = 0x7f0806de;

      public static final int notification_icon_background = 0x7f0806df;

      public static final int notification_template_icon_bg = 0x7f0806e0;

      public static final int notification_template_icon_low_bg = 0x7f0806e1;

      public static final int notification_tile_bg = 0x7f0806e2;

      public static final int notify_panel_notification_icon_bg = 0x7f0806e3;

      public static final int progress_horizontal = 0x7f0806eb;

      public static final int ripple_circle = 0x7f0806f2;

      public static final int selector_arrow_card_bg = 0x7f0806fc;

      public static final int selector_card_bg = 0x7f0806fd;

      public static final int selector_card_bg_transparent = 0x7f0806fe;

      public static final int selector_card_bg_witch_4_margin = 0x7f0806ff;

      public static final int selector_item_background = 0x7f080700;

      public static final int selector_text_button_background = 0x7f080702;

      public static final int service_card_shap = 0x7f080703;

      public static final int shape_background = 0x7f080705;

      public static final int shape_bg_cursor = 0x7f080706;

      public static final int shape_bg_search_default = 0x7f080708;

      public static final int shape_bg_search_tag = 0x7f080709;

      public static final int shape_circle_anc_bg_blue = 0x7f08070b;

      public static final int shape_circle_anc_bg_default = 0x7f08070c;

      public static final int shape_edit_text_background = 0x7f08070d;

      public static final int shape_operation_shadow_round = 0x7f080710;

      public static final int shape_rect_corner = 0x7f080711;

      public static final int shape_round_rect_gray = 0x7f080712;

      public static final int shape_scan_not_found_bg = 0x7f080713;

      public static final int shape_warning_background = 0x7f080716;

      public static final int shark_touchsettings_tips = 0x7f08071c;

      public static final int small_button_bg = 0x7f08071d;

      public static final int test_level_drawable = 0x7f080722;

      public static final int tips_message_card_bg = 0x7f080723;

      public static final int tooltip_frame_dark = 0x7f080724;

      public static final int tooltip_frame_light = 0x7f080725;

      public static final int triangle_icon = 0x7f080727;

      public static final int walrus_touchsettings_freebuds3i_tips = 0x7f08073f;

      /**
       * This is the highest value in the class, 0x7f080740, whose low half 0x0740 is 1856. Every value
       * here fits in the low 16 bits under the shared 0x7f08 high half.
       */
      public static final int walrus_touchsettings_tips = 0x7f080740;

      /**
       * The private constructor and the final class stop anyone from creating or subclassing this
       * holder. It only exists to carry the static constants.
       */
      private drawable() {}
    }

    /**
     * Constants mapping view and tag names to int resource ids in the 0xPPTTEEEE layout: top byte is
     * the package (0x7f), next byte is the type index shared by every entry here (0x0a), and the low
     * 16 bits are the entry index. The fields are static final ints initialised with literals, so Java
     * inlines them into every caller at compile time: callers compiled against other values keep the
     * old numbers until they are rebuilt. Being constant expressions, they are also legal as switch
     * case labels.
     */
    public static final class id {
        /**
         * The values rise strictly from top to bottom in the same lexicographic order as the names,
         * with uppercase names such as AudioApp (0x0001) before lowercase ones such as
         * accessibility_action_clickable_span (0x0025), because uppercase letters sort first in ASCII.
         * Since every value is distinct, a switch over any subset of these fields has no duplicate
         * case labels. An entry's number depends on where its name falls among the others, so refer to
         * ids by field name rather than storing or comparing raw numbers across builds.
         */
        public static final int AudioApp = 0x7f0a0001;
        public static final int BOX = 0x7f0a0004;
        public static final int DOUBLE = 0x7f0a0007;
        public static final int FILL = 0x7f0a0008;
        public static final int FILL_STROKE = 0x7f0a0009;
        /**
         * LEFT (0x000d) and left (0x0539) differ only in case but are unrelated ids, as are RIGHT
         * (0x0011) and right (0x0776). A lookup with one never finds a view tagged with the other.
         */
        public static final int LEFT = 0x7f0a000d;
        public static final int OtherApp = 0x7f0a0010;
        public static final int RIGHT = 0x7f0a0011;
        public static final int STROKE = 0x7f0a0016;
        public static final int accessibility_action_clickable_span = 0x7f0a0025;
        /**
         * The thirty-two accessibility_custom_action_N ids run from _0 to _31. They are ordered by
         * name, not by N, so an id cannot be computed as a base plus N. For example, _0 is 0x7f0a0026
         * and _1 is 0x7f0a0027, but 0x7f0a0028 is _10, not _2. Map an index to its id with an explicit
         * table built from these fields.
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
        /**
         * The gap after _19 shows the name-order rule: _2 comes after _19 because "2" sorts after "19"
         * character by character. Here _19 is 0x7f0a0031 and _2 is 0x7f0a0032.
         */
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
        public static final int add = 0x7f0a0083;
        public static final int alertTitle = 0x7f0a0089;
        public static final int always = 0x7f0a008e;
        public static final int anchor_view_back_bottom = 0x7f0a0098;
        public static final int anchor_view_back_top = 0x7f0a0099;
        public static final int anchor_view_bottom = 0x7f0a009a;
        public static final int anchor_view_top = 0x7f0a009b;
        public static final int arc_seek_bar = 0x7f0a00aa;
        public static final int arrow = 0x7f0a00ac;
        public static final int async = 0x7f0a00b1;
        public static final int automatic = 0x7f0a00bc;
        public static final int bcwBattery = 0x7f0a00d3;
        public static final int beta_imv = 0x7f0a00d8;
        public static final int blocking = 0x7f0a00db;
        public static final int bottom = 0x7f0a00dc;
        public static final int bottom_lay = 0x7f0a00e0;
        public static final int btn = 0x7f0a00f3;
        public static final int btn_network_setting = 0x7f0a0109;
        public static final int btv_info = 0x7f0a011b;
        public static final int bubble = 0x7f0a011c;
        public static final int bubble_layout_popup = 0x7f0a011d;
        public static final int bubble_type = 0x7f0a011e;
        public static final int butt = 0x7f0a011f;
        public static final int buttonPanel = 0x7f0a0120;
        public static final int button_type = 0x7f0a0126;
        public static final int card_button_type = 0x7f0a0133;
        public static final int card_selector = 0x7f0a0138;
        public static final int card_type = 0x7f0a013c;
        public static final int changeSizeFirst = 0x7f0a014d;
        public static final int check_item_single_select = 0x7f0a0154;
        public static final int checkbox = 0x7f0a0158;
        public static final int checked = 0x7f0a015b;
        public static final int checked_TextView = 0x7f0a015c;
        public static final int checkoutTextView_RelativeLayout = 0x7f0a015e;
        public static final int checkoutTextView_RelativeLayout_left = 0x7f0a015f;
        public static final int chronometer = 0x7f0a0165;
        public static final int ck_join_user_plan = 0x7f0a016b;
        public static final int classic = 0x7f0a0175;
        public static final int complete_view_lottie = 0x7f0a0195;
        /**
         * connectProgressBar (0x7f0a0198) and connect_progressBar (0x7f0a0199) are separate ids. A
         * view declared with one is not found by a lookup using the other.
         */
        public static final int connectProgressBar = 0x7f0a0198;
        public static final int connect_progressBar = 0x7f0a0199;
        public static final int container = 0x7f0a01a3;
        public static final int container_bg = 0x7f0a01a4;
        public static final int containerlayout = 0x7f0a01a5;
        public static final int content = 0x7f0a01a6;
        public static final int contentPanel = 0x7f0a01a7;
        public static final int content_type = 0x7f0a01ac;
        public static final int counter_tip_linear = 0x7f0a01b9;
        public static final int custom = 0x7f0a01d0;
        public static final int customPanel = 0x7f0a01d1;
        public static final int dark = 0x7f0a01e2;
        public static final int decor_content_parent = 0x7f0a01e8;
        public static final int default_activity_button = 0x7f0a01ea;
        public static final int dev_menu = 0x7f0a01f6;
        public static final int dialog_agreemessage = 0x7f0a021a;
        public static final int dialog_bottom_content = 0x7f0a021d;
        public static final int dialog_button = 0x7f0a021e;
        public static final int dialog_button_dividing_line = 0x7f0a021f;
        public static final int dialog_cap = 0x7f0a0220;
        public static final int dialog_checkbox = 0x7f0a0221;
        public static final int dialog_checkbox_layout = 0x7f0a0222;
        public static final int dialog_content = 0x7f0a0223;
        public static final int dialog_content_sub = 0x7f0a0224;
        public static final int dialog_device_title = 0x7f0a0227;
        public static final int dialog_iv_about = 0x7f0a022d;
        public static final int dialog_link_content = 0x7f0a022f;
        public static final int dialog_message = 0x7f0a0231;
        public static final int dialog_message_dual_auth = 0x7f0a0232;
        public static final int dialog_message_key_guard = 0x7f0a0233;
        public static final int dialog_message_root = 0x7f0a0234;
        public static final int dialog_style_recyclerView = 0x7f0a0239;
        public static final int dialog_title = 0x7f0a023f;
        public static final int dialog_title_message_negative_button = 0x7f0a0240;
        public static final int dialog_title_message_positive_button = 0x7f0a0241;
        public static final int disable_checked = 0x7f0a0249;
        public static final int disable_off = 0x7f0a024a;
        public static final int disable_on = 0x7f0a024b;
        public static final int disable_unchecked = 0x7f0a024c;
        public static final int divider = 0x7f0a024e;
        public static final int divider_device_set = 0x7f0a024f;
        public static final int divider_line = 0x7f0a0250;
        public static final int divider_null_m = 0x7f0a0251;
        public static final int divider_null_s = 0x7f0a0252;
        public static final int dot = 0x7f0a0255;
        public static final int edit_query = 0x7f0a0272;
        public static final int enable_service_text = 0x7f0a0278;
        public static final int end = 0x7f0a0279;
        public static final int expand_activities_button = 0x7f0a02a3;
        public static final int expanded_menu = 0x7f0a02a5;
        public static final int fast = 0x7f0a02bb;
        /**
         * When used as a key for View.setTag(int, Object), a key must be an application resource id.
         * The platform rejects keys whose top byte is below 2, and the 0x7f top byte here satisfies
         * that rule. Being unique, it does not clash with other tag keys stored on the same view.
         */
        public static final int fast_click_tag = 0x7f0a02bc;
        public static final int filledRing = 0x7f0a02c6;
        public static final int flLeft = 0x7f0a02d4;
        public static final int flRight = 0x7f0a02d5;
        public static final int fl_click_item_single_select = 0x7f0a02d9;
        public static final int fl_content_view = 0x7f0a02db;
        public static final int fl_item_click_right = 0x7f0a02dd;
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
        public static final int gone = 0x7f0a0302;
        public static final int group_divider = 0x7f0a030a;
        public static final int guide = 0x7f0a0310;
        public static final int hardware = 0x7f0a031a;
        public static final int headline = 0x7f0a0328;
        public static final int home = 0x7f0a036f;
        public static final int hover_checked = 0x7f0a0374;
        public static final int hover_unchecked = 0x7f0a0375;
        public static final int hwCheckBox = 0x7f0a037a;
        public static final int hwRadioButton = 0x7f0a037e;
        public static final int hwappbarpattern_cancel_icon = 0x7f0a038e;
        public static final int hwappbarpattern_cancel_icon_container = 0x7f0a038f;
        public static final int hwappbarpattern_favorites_icon = 0x7f0a0390;
        public static final int hwappbarpattern_favorites_icon_container = 0x7f0a0391;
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
        public static final int hwlispattern_micro_animation = 0x7f0a03c2;
        public static final int hwlistpattern_arrow = 0x7f0a03c3;
        public static final int hwlistpattern_button = 0x7f0a03c4;
        public static final int hwlistpattern_checkbox = 0x7f0a03c5;
        public static final int hwlistpattern_child_text = 0x7f0a03c6;
        public static final int hwlistpattern_group_icon = 0x7f0a03c7;
        public static final int hwlistpattern_group_text = 0x7f0a03c8;
        public static final int hwlistpattern_guide_horizontal = 0x7f0a03c9;
        public static final int hwlistpattern_icon = 0x7f0a03ca;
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
        /**
         * hwsubheader_header (0x7f0a0410) sits between ids with the same hwsubheader_ prefix because
         * entries are ordered by full name. A prefix therefore groups related ids into one contiguous
         * run of values, but nothing here guarantees that the run stays contiguous if other names are
         * added.
         */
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
        public static final int icon = 0x7f0a042d;
        public static final int icon_group = 0x7f0a0431;
        public static final int icon_text_linear_text = 0x7f0a0433;
        public static final int image = 0x7f0a043b;
        public static final int image_title = 0x7f0a044d;
        public static final int image_view_lottie = 0x7f0a0450;
        public static final int imgview = 0x7f0a045b;
        public static final int info = 0x7f0a0465;
        public static final int invisible = 0x7f0a0467;
        public static final int italic = 0x7f0a0469;
        public static final int item_touch_helper_previous_elevation = 0x7f0a046f;
        public static final int ivBatteryValue = 0x7f0a0473;
        public static final int ivCharge = 0x7f0a0474;
        public static final int ivFrame = 0x7f0a0476;
        public static final int ivInfoBottom = 0x7f0a0478;
        public static final int ivInfoTop = 0x7f0a0479;
        public static final int ivLabelCharge = 0x7f0a047a;
        public static final int ivLabelIcon = 0x7f0a047b;
        public static final int iv_back = 0x7f0a0489;
        public static final int iv_circle_1 = 0x7f0a0491;
        public static final int iv_circle_2 = 0x7f0a0492;
        public static final int iv_circle_3 = 0x7f0a0493;
        public static final int iv_circle_4 = 0x7f0a0494;
        public static final int iv_headset = 0x7f0a04a8;
        public static final int iv_icon = 0x7f0a04ac;
        public static final int iv_item_click_right = 0x7f0a04af;
        public static final int iv_item_icon = 0x7f0a04b0;
        public static final int iv_menu_more = 0x7f0a04be;
        public static final int iv_network_error = 0x7f0a04c2;
        public static final int iv_operation_button = 0x7f0a04c6;
        public static final int iv_tips_background = 0x7f0a04d2;
        public static final int iv_tips_hand = 0x7f0a04d3;
        public static final int iv_title_icon = 0x7f0a04d5;
        public static final int lLTitle = 0x7f0a04de;
        public static final int large = 0x7f0a04e4;
        public static final int layoutValue = 0x7f0a04ec;
        public static final int layout_battery = 0x7f0a04f0;
        public static final int layout_button = 0x7f0a04f2;
        public static final int layout_checkbox = 0x7f0a04f6;
        public static final int layout_content = 0x7f0a04fb;
        public static final int layout_double_info = 0x7f0a04ff;
        public static final int layout_horizontal_list = 0x7f0a050a;
        public static final int layout_icon_content = 0x7f0a050b;
        public static final int layout_item = 0x7f0a050c;
        public static final int layout_text = 0x7f0a052f;
        public static final int layout_title = 0x7f0a0531;
        public static final int left = 0x7f0a0539;
        public static final int light = 0x7f0a0555;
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
        public static final int ll_box_widget = 0x7f0a057a;
        public static final int ll_dialog = 0x7f0a0587;
        public static final int ll_item = 0x7f0a059d;
        public static final int ll_list_item = 0x7f0a05a0;
        public static final int ll_main_textview = 0x7f0a05a3;
        public static final int ll_menu = 0x7f0a05a4;
        public static final int ll_progress = 0x7f0a05b3;
        public static final int lottie_layer_name = 0x7f0a05c5;
        public static final int mainlayout = 0x7f0a05cc;
        public static final int medium = 0x7f0a05e7;
        public static final int menu_about = 0x7f0a05e9;
        public static final int menu_add_device = 0x7f0a05ea;
        public static final int message = 0x7f0a05f2;
        public static final int middle = 0x7f0a05f4;
        public static final int mltv_big_volume = 0x7f0a05ff;
        public static final int multiUsageTextView = 0x7f0a063c;
        public static final int multi_primacy_TextView = 0x7f0a063d;
        public static final int multi_secondary_textView = 0x7f0a063e;
        public static final int multi_view_right_secondarytext = 0x7f0a063f;
        public static final int multiply = 0x7f0a0640;
        public static final int negative = 0x7f0a064d;
        public static final int negative_btn = 0x7f0a064e;
        public static final int negative_relativeLayout = 0x7f0a064f;
        public static final int network_error_root = 0x7f0a065a;
        public static final int network_loading_root = 0x7f0a065c;
        public static final int network_root = 0x7f0a065e;
        public static final int never = 0x7f0a0661;
        public static final int noRing = 0x7f0a0666;
        public static final int none = 0x7f0a0679;
        public static final int normal = 0x7f0a067a;
        public static final int notification_background = 0x7f0a068a;
        public static final int notification_main_column = 0x7f0a068d;
        public static final int notification_main_column_container = 0x7f0a068e;
        public static final int nps_bubble_title = 0x7f0a0690;
        public static final int nps_enter = 0x7f0a0693;
        public static final int nps_reject = 0x7f0a069b;
        public static final int nps_root_fl = 0x7f0a069c;
        public static final int num_title = 0x7f0a06ae;
        public static final int off = 0x7f0a06af;
        public static final int off2on = 0x7f0a06b0;
        /**
         * on (0x7f0a06bc) and on2off (0x7f0a06bd) are adjacent only because of name order. Neither
         * value encodes a state or a transition, so do not derive one from the other by adding or
         * subtracting.
         */
        public static final int on = 0x7f0a06bc;
        public static final int on2off = 0x7f0a06bd;
        public static final int operateBottomImage = 0x7f0a06c8;
        public static final int operateImage = 0x7f0a06c9;
        public static final int operateLeftImage = 0x7f0a06ca;
        public static final int operateRightImage = 0x7f0a06cb;
        public static final int operateText = 0x7f0a06cc;
        public static final int operlateLayout = 0x7f0a06cd;
        public static final int packed = 0x7f0a06d5;
        public static final int parent = 0x7f0a06da;
        public static final int parentPanel = 0x7f0a06db;
        public static final int pb_progress = 0x7f0a06e9;
        public static final int percent = 0x7f0a06ed;
        public static final int pop_menu = 0x7f0a06f9;
        public static final int positive = 0x7f0a06fb;
        public static final int positive_btn = 0x7f0a06fc;
        public static final int positive_relativeLayout = 0x7f0a06fd;
        public static final int primacyText = 0x7f0a0701;
        public static final int progressBar = 0x7f0a0712;
        public static final int progressBar1 = 0x7f0a0713;
        public static final int progress_circular = 0x7f0a0717;
        public static final int progress_horizontal = 0x7f0a071a;
        public static final int radial = 0x7f0a0735;
        public static final int radio = 0x7f0a0736;
        public static final int radio_btn = 0x7f0a0739;
        public static final int rb_device = 0x7f0a0749;
        public static final int re_right_textview = 0x7f0a0750;
        public static final int restart = 0x7f0a076a;
        public static final int reverse = 0x7f0a0774;
        public static final int right = 0x7f0a0776;
        public static final int right_icon = 0x7f0a077e;
        public static final int right_side = 0x7f0a0786;
        public static final int rl_Join_user_plan = 0x7f0a0795;
        public static final int rl_icon = 0x7f0a07a9;
        public static final int round = 0x7f0a07bc;
        public static final int rv_content = 0x7f0a07c1;
        public static final int rv_list = 0x7f0a07c5;
        public static final int screen = 0x7f0a07d8;
        public static final int scrollIndicatorDown = 0x7f0a07db;
        public static final int scrollIndicatorUp = 0x7f0a07dc;
        public static final int scrollView = 0x7f0a07df;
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
        public static final int select_circle = 0x7f0a07f6;
        public static final int select_dialog_listview = 0x7f0a07f7;
        public static final int shortcut = 0x7f0a080e;
        public static final int slow = 0x7f0a081e;
        public static final int small = 0x7f0a081f;
        public static final int smallest = 0x7f0a0821;
        public static final int software = 0x7f0a082c;
        public static final int solid = 0x7f0a082d;
        public static final int solid_line = 0x7f0a082e;
        public static final int space = 0x7f0a0831;
        public static final int spacer = 0x7f0a0833;
        public static final int special_effects_controller_view_tag = 0x7f0a0853;
        public static final int split_action_bar = 0x7f0a0855;
        public static final int spread = 0x7f0a0856;
        public static final int spread_inside = 0x7f0a0857;
        public static final int square = 0x7f0a0859;
        public static final int src_atop = 0x7f0a085a;
        public static final int src_in = 0x7f0a085b;
        public static final int src_over = 0x7f0a085c;
        public static final int start = 0x7f0a0860;
        public static final int submenuarrow = 0x7f0a0870;
        public static final int submit_area = 0x7f0a0871;
        public static final int sw_dual_connect = 0x7f0a0884;
        public static final int sweep = 0x7f0a0885;
        public static final int switch_checked = 0x7f0a0888;
        public static final int switch_checked_dark = 0x7f0a0889;
        public static final int switch_checked_translucent = 0x7f0a088a;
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
        /**
         * The tag_ entries share the package byte 0x7f, so each can serve as a distinct
         * View.setTag(int, Object) key. Two different keys never overwrite each other's stored object
         * on the same view.
         */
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
        public static final int text = 0x7f0a08bd;
        public static final int text2 = 0x7f0a08be;
        public static final int textLayout = 0x7f0a08c0;
        public static final int textSpacerNoButtons = 0x7f0a08c2;
        public static final int textSpacerNoTitle = 0x7f0a08c3;
        public static final int text_checkbox = 0x7f0a08ce;
        public static final int textview = 0x7f0a08e2;
        public static final int tickRing = 0x7f0a08fa;
        public static final int time = 0x7f0a08fc;
        public static final int title = 0x7f0a0900;
        public static final int titleDividerNoCustom = 0x7f0a0901;
        public static final int title_divider = 0x7f0a0909;
        public static final int title_template = 0x7f0a090b;
        public static final int top = 0x7f0a0914;
        public static final int topPanel = 0x7f0a0915;
        public static final int toplayout = 0x7f0a091c;
        public static final int translucent = 0x7f0a0926;
        public static final int triangle_image = 0x7f0a0928;
        public static final int tvInfoButtom = 0x7f0a0932;
        public static final int tvInfoTop = 0x7f0a0933;
        public static final int tvPercent = 0x7f0a0936;
        public static final int tvValue = 0x7f0a0938;
        public static final int tv_back_title = 0x7f0a0948;
        public static final int tv_btn_txt = 0x7f0a094d;
        public static final int tv_content_text = 0x7f0a0961;
        public static final int tv_content_text_centered = 0x7f0a0962;
        public static final int tv_content_text_secondary = 0x7f0a0963;
        public static final int tv_content_text_two = 0x7f0a0964;
        public static final int tv_enter = 0x7f0a0974;
        public static final int tv_icon_prompt = 0x7f0a0999;
        public static final int tv_icon_title = 0x7f0a099a;
        public static final int tv_item_primary_text = 0x7f0a09a4;
        public static final int tv_item_secondary_text = 0x7f0a09a5;
        public static final int tv_join_user_plan = 0x7f0a09a9;
        public static final int tv_menu = 0x7f0a09b4;
        public static final int tv_message_body = 0x7f0a09b6;
        public static final int tv_message_title = 0x7f0a09b7;
        public static final int tv_negative = 0x7f0a09be;
        public static final int tv_not_need = 0x7f0a09c5;
        public static final int tv_ok = 0x7f0a09c7;
        public static final int tv_positive = 0x7f0a09d6;
        public static final int tv_progress = 0x7f0a09de;
        public static final int tv_retry = 0x7f0a09ef;
        public static final int tv_select_item_primary_text = 0x7f0a09f8;
        public static final int tv_select_item_secondary_text = 0x7f0a09f9;
        public static final int tv_sub_title = 0x7f0a0a0b;
        public static final int tv_text = 0x7f0a0a13;
        public static final int tv_tips_content = 0x7f0a0a18;
        public static final int tv_title = 0x7f0a0a1a;
        public static final int tv_title_primary = 0x7f0a0a1d;
        public static final int unchecked = 0x7f0a0a3f;
        public static final int uniform = 0x7f0a0a40;
        public static final int up = 0x7f0a0a44;
        public static final int verticalOffset = 0x7f0a0a54;
        /**
         * The view_tree_ entries are distinct ids like the rest. Code that reads a value stored under
         * one of them must use the same field that wrote it, since no two names here map to the same
         * number.
         */
        public static final int view_tree_lifecycle_owner = 0x7f0a0a74;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0a75;
        public static final int view_tree_saved_state_registry_owner = 0x7f0a0a76;
        public static final int view_tree_view_model_store_owner = 0x7f0a0a77;
        public static final int visible_removing_fragment_view_tag = 0x7f0a0a7a;
        public static final int waiting_dialog_progress_bar = 0x7f0a0a83;
        public static final int wating_dialog_msg = 0x7f0a0a89;
        public static final int white = 0x7f0a0a93;
        public static final int wrap = 0x7f0a0a98;
        public static final int wrapFirst = 0x7f0a0a99;
        /**
         * wrap_content is the last and highest entry, 0x7f0a0a9a: package 0x7f, type 0x0a, entry
         * 0x0a9a = 2714. Entry indices stay within the low 16 bits, so every value here is positive as
         * a Java int, since the top byte 0x7f leaves the sign bit clear.
         */
        public static final int wrap_content = 0x7f0a0a9a;

        /**
         * A private constructor, and no other, so the class cannot be instantiated. It is only a
         * holder for the constants above.
         */
        private id() {}
    }

    /**
     * IDs of plural string resources, passed to Resources.getQuantityString with a count to pick the
     * matching quantity form. Each value must equal the packaged resource table entry; the 0x7f top
     * byte marks the app's own package.
     */
    public static final class plurals {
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
         * Holds only constants, so instances are never created.
         */
        private plurals() {
        }
    }

    public static final class string {
        public static final int fiji_more_settings_environment_increase_volume = 0x7f1204ac;

        private string() {
        }
    }
    public static final class layout {
      public static final int activity_big_volume = 0x7f0d015b;
    }
}
