package com.huawei.audioaccessorymanager.smarthd;

public final class R {
    private R() {
    }

    /**
     * Holds the integer IDs of the app's drawable resources, one per name. Each value has the form
     * 0x7f08EEEE. The top byte 0x7f is the package ID Android gives an app's own resources, the next
     * byte 0x08 is the type ID shared by every entry here, and the low 16 bits are the entry index.
     * Refer to an entry only by its field name. The numbers have gaps, and sibling variants do not sit
     * at fixed offsets, so nothing here supports computing one ID from another. The class holds 1347
     * constants with entry indices from 11 to 1856, which leaves 499 indices in that span with no name
     * in this table.
     */
    public static final class drawable {
      /**
       * Worked example for the first entry: 0x7f08000b splits into package 0x7f, type 0x08 and entry
       * 0x000b, which is 11. As a decimal int, as it appears in logs or a debugger, it is 2131230731
       * (0x7f080000 is 2131230720, plus 11). The top byte is below 0x80, so every value in this table
       * is a positive int. None of them is 0, the value the platform uses for "no resource", so
       * callers can keep 0 as their own "no drawable" marker. Every field is a static final int with a
       * literal value, so Java copies the number into each class that reads it. A changed value here
       * reaches such a class only once that class is rebuilt as well.
       */
      public static final int aam_privacy_personal_list_table_head_style=0x7f08000b;

      public static final int aam_privacy_personal_list_table_style=0x7f08000c;

      public static final int abc_ab_share_pack_mtrl_alpha=0x7f08000d;

      public static final int abc_action_bar_item_background_material=0x7f08000e;

      public static final int abc_btn_borderless_material=0x7f08000f;

      public static final int abc_btn_check_material=0x7f080010;

      public static final int abc_btn_check_material_anim=0x7f080011;

      public static final int abc_btn_check_to_on_mtrl_000=0x7f080012;

      public static final int abc_btn_check_to_on_mtrl_015=0x7f080013;

      public static final int abc_btn_colored_material=0x7f080014;

      public static final int abc_btn_default_mtrl_shape=0x7f080015;

      public static final int abc_btn_radio_material=0x7f080016;

      public static final int abc_btn_radio_material_anim=0x7f080017;

      public static final int abc_btn_radio_to_on_mtrl_000=0x7f080018;

      public static final int abc_btn_radio_to_on_mtrl_015=0x7f080019;

      public static final int abc_btn_switch_to_on_mtrl_00001=0x7f08001a;

      public static final int abc_btn_switch_to_on_mtrl_00012=0x7f08001b;

      public static final int abc_cab_background_internal_bg=0x7f08001c;

      public static final int abc_cab_background_top_material=0x7f08001d;

      public static final int abc_cab_background_top_mtrl_alpha=0x7f08001e;

      public static final int abc_control_background_material=0x7f08001f;

      public static final int abc_dialog_material_background=0x7f080020;

      public static final int abc_edit_text_material=0x7f080021;

      public static final int abc_ic_ab_back_material=0x7f080022;

      public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080023;

      public static final int abc_ic_clear_material=0x7f080024;

      public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080025;

      public static final int abc_ic_go_search_api_material=0x7f080026;

      public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080027;

      public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080028;

      public static final int abc_ic_menu_overflow_material=0x7f080029;

      public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f08002a;

      public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f08002b;

      public static final int abc_ic_menu_share_mtrl_alpha=0x7f08002c;

      public static final int abc_ic_search_api_material=0x7f08002d;

      public static final int abc_ic_voice_search_api_material=0x7f08002e;

      public static final int abc_item_background_holo_dark=0x7f08002f;

      public static final int abc_item_background_holo_light=0x7f080030;

      public static final int abc_list_divider_material=0x7f080031;

      public static final int abc_list_divider_mtrl_alpha=0x7f080032;

      public static final int abc_list_focused_holo=0x7f080033;

      public static final int abc_list_longpressed_holo=0x7f080034;

      public static final int abc_list_pressed_holo_dark=0x7f080035;

      public static final int abc_list_pressed_holo_light=0x7f080036;

      public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;

      public static final int abc_list_selector_background_transition_holo_light=0x7f080038;

      public static final int abc_list_selector_disabled_holo_dark=0x7f080039;

      public static final int abc_list_selector_disabled_holo_light=0x7f08003a;

      public static final int abc_list_selector_holo_dark=0x7f08003b;

      public static final int abc_list_selector_holo_light=0x7f08003c;

      public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;

      public static final int abc_popup_background_mtrl_mult=0x7f08003e;

      public static final int abc_ratingbar_indicator_material=0x7f08003f;

      public static final int abc_ratingbar_material=0x7f080040;

      public static final int abc_ratingbar_small_material=0x7f080041;

      public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;

      public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;

      public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;

      public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;

      public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;

      public static final int abc_seekbar_thumb_material=0x7f080047;

      public static final int abc_seekbar_tick_mark_material=0x7f080048;

      public static final int abc_seekbar_track_material=0x7f080049;

      public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;

      public static final int abc_spinner_textfield_background_material=0x7f08004b;

      public static final int abc_star_black_48dp=0x7f08004c;

      public static final int abc_star_half_black_48dp=0x7f08004d;

      public static final int abc_switch_thumb_material=0x7f08004e;

      public static final int abc_switch_track_mtrl_alpha=0x7f08004f;

      public static final int abc_tab_indicator_material=0x7f080050;

      public static final int abc_tab_indicator_mtrl_alpha=0x7f080051;

      public static final int abc_text_cursor_material=0x7f080052;

      public static final int abc_text_select_handle_left_mtrl=0x7f080053;

      public static final int abc_text_select_handle_middle_mtrl=0x7f080054;

      public static final int abc_text_select_handle_right_mtrl=0x7f080055;

      public static final int abc_textfield_activated_mtrl_alpha=0x7f080056;

      public static final int abc_textfield_default_mtrl_alpha=0x7f080057;

      public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080058;

      public static final int abc_textfield_search_default_mtrl_alpha=0x7f080059;

      public static final int abc_textfield_search_material=0x7f08005a;

      public static final int abc_vector_test=0x7f08005b;

      public static final int accessory_background_dialog=0x7f08005c;

      public static final int accessory_battery_level_remin_emui=0x7f08005d;

      public static final int accessory_battery_level_remin_shape=0x7f08005e;

      public static final int accessory_bg_capsule_shape=0x7f08005f;

      public static final int accessory_bg_capsule_shape_emui=0x7f080060;

      public static final int accessory_bg_capsule_shape_ink=0x7f080061;

      public static final int accessory_bg_capsule_translucent=0x7f080062;

      public static final int accessory_bg_card_ink=0x7f080063;

      public static final int accessory_bg_nps_card=0x7f080064;

      /**
       * The index jumps from 0x0064 (accessory_bg_nps_card) to 0x0068, so 0x0065 to 0x0067 have no
       * name here. Adding 1 to an ID to reach "the next drawable" would land on an index this class
       * does not define.
       */
      public static final int accessory_button_press_color=0x7f080068;

      public static final int accessory_button_select_press=0x7f080069;

      public static final int accessory_checkbox_style=0x7f08006a;

      public static final int accessory_checktextbox_style=0x7f08006b;

      public static final int accessory_common_dialog_button_click_bg=0x7f08006c;

      public static final int accessory_common_dialog_button_click_bg_aam=0x7f08006d;

      public static final int accessory_common_dialog_shape_rectangle_gray=0x7f08006e;

      public static final int accessory_connect_anim=0x7f08006f;

      public static final int accessory_dialog_btn_bg=0x7f080070;

      public static final int accessory_img_circle_red=0x7f080071;

      public static final int accessory_img_holder_red=0x7f080072;

      /**
       * Index 0x0073 is skipped between accessory_img_holder_red (0x0072) and this entry (0x0074).
       */
      public static final int accessory_selector_btn_big_bg=0x7f080074;

      public static final int accessory_selector_list_check=0x7f080075;

      public static final int accessory_selector_main_label_bg=0x7f080076;

      public static final int accessory_shape_blank=0x7f080077;

      public static final int accessory_shape_parrel_with_cornor=0x7f080078;

      public static final int adk_ic_public_spinner=0x7f080079;

      public static final int adk_switch_checked_bg=0x7f08007a;

      public static final int adk_switch_checked_disabled_emui=0x7f08007b;

      public static final int adk_switch_selector_inner_emui=0x7f08007c;

      public static final int adk_switch_selector_track_emui=0x7f08007d;

      public static final int adk_switch_track_on2off=0x7f08007e;

      /**
       * The index jumps from 0x007e to 0x008d, which leaves the 14 indices 0x007f through 0x008c
       * without a name in this table.
       */
      public static final int audio_webview_bg_shape_card=0x7f08008d;

      public static final int audio_webview_bg_shape_card_fragment=0x7f08008e;

      public static final int audiodevicekit_checkbox_off2on=0x7f08008f;

      public static final int audiodevicekit_checkbox_on2off_normal=0x7f080090;

      public static final int audiodevicekit_checkbox_selector_emui_normal=0x7f080091;

      public static final int audiodevicekit_radiobutton_checked_bg=0x7f080092;

      public static final int audiodevicekit_radiobutton_checked_disable_bg=0x7f080093;

      public static final int audiodevicekit_radiobutton_off2on=0x7f080094;

      public static final int audiodevicekit_radiobutton_on2off=0x7f080095;

      public static final int audiodevicekit_radiobutton_selector_emuil=0x7f080096;

      public static final int audiodevicekit_radiobutton_unchecked_bg=0x7f080097;

      public static final int audiodevicekit_switch_track_off2on=0x7f080098;

      public static final int audiodevicekit_vector_off_disable_normal=0x7f080099;

      public static final int audiodevicekit_vector_off_normal=0x7f08009a;

      public static final int audiodevicekit_vector_on_disable_normal=0x7f08009b;

      public static final int audiodevicekit_vector_on_normal=0x7f08009c;

      /**
       * The audionearby_ group does not share one naming pattern. Most models have a _detect and a
       * _fail entry. Fijlite, hero, m1, piano and ulc use _connect_fail instead, rhein has only
       * _detect, and saga also has _find. If a name is built from a prefix, a model and a suffix and
       * resolved at runtime, Resources.getIdentifier returns 0 for a name with no resource. That 0
       * must be checked before it reaches anything that loads a drawable.
       */
      public static final int audionearby_default=0x7f08009d;

      public static final int audionearby_default_ink=0x7f08009e;

      public static final int audionearby_diva_detect=0x7f08009f;

      public static final int audionearby_diva_fail=0x7f0800a0;

      public static final int audionearby_dove_detect=0x7f0800a1;

      public static final int audionearby_dove_fail=0x7f0800a2;

      public static final int audionearby_fijlite_connect_fail=0x7f0800a3;

      public static final int audionearby_fijlite_detect=0x7f0800a4;

      public static final int audionearby_hero_connect_fail=0x7f0800a5;

      public static final int audionearby_hero_detect=0x7f0800a6;

      public static final int audionearby_honey_detect=0x7f0800a7;

      public static final int audionearby_honey_fail=0x7f0800a8;

      public static final int audionearby_kila_detect=0x7f0800a9;

      public static final int audionearby_kila_fail=0x7f0800aa;

      public static final int audionearby_lipstick_detect=0x7f0800ab;

      public static final int audionearby_lipstick_fail=0x7f0800ac;

      public static final int audionearby_m1_connect_fail=0x7f0800ad;

      public static final int audionearby_m1_detect=0x7f0800ae;

      public static final int audionearby_oranger_detect=0x7f0800af;

      public static final int audionearby_oranger_fail=0x7f0800b0;

      public static final int audionearby_orca_detect=0x7f0800b1;

      public static final int audionearby_orca_fail=0x7f0800b2;

      public static final int audionearby_piano_connect_fail=0x7f0800b3;

      public static final int audionearby_piano_detect=0x7f0800b4;

      public static final int audionearby_puffer_detect=0x7f0800b5;

      public static final int audionearby_puffer_fail=0x7f0800b6;

      /**
       * There is no _fail or _connect_fail constant for this model. Code that pairs every _detect
       * image with a failure image has nothing to pair with here.
       */
      public static final int audionearby_rhein_detect=0x7f0800b7;

      public static final int audionearby_saga_detect=0x7f0800b8;

      public static final int audionearby_saga_fail=0x7f0800b9;

      /**
       * Saga is the only model in this group with a third entry, _find, at 0x00ba, directly after its
       * _fail at 0x00b9.
       */
      public static final int audionearby_saga_find=0x7f0800ba;

      public static final int audionearby_ulc_connect_fail=0x7f0800bb;

      public static final int audionearby_ulc_detect=0x7f0800bc;

      public static final int audiosdk_bg_error=0x7f0800bd;

      public static final int audiosdk_circle_point=0x7f0800be;

      /**
       * The index jumps from 0x00be to 0x00c1, so 0x00bf and 0x00c0 are not named here.
       */
      public static final int base_anim_connect=0x7f0800c1;

      public static final int base_bg_btn_grey=0x7f0800c2;

      public static final int base_bg_capsule_card_shadow=0x7f0800c3;

      public static final int base_bg_custom_dialog=0x7f0800c4;

      public static final int base_bg_custom_dialog_emui=0x7f0800c5;

      public static final int base_bg_down_complete_btn=0x7f0800c6;

      public static final int base_bg_down_icon_bg=0x7f0800c7;

      public static final int base_bg_down_update_btn=0x7f0800c8;

      public static final int base_bg_float_window_dialog=0x7f0800c9;

      /**
       * Index 0x00ca is skipped between base_bg_float_window_dialog (0x00c9) and this entry (0x00cb).
       */
      public static final int base_bg_progress_horizontal=0x7f0800cb;

      public static final int base_bg_progress_hub=0x7f0800cc;

      public static final int base_bg_seek_bar=0x7f0800cd;

      public static final int base_bg_selector_main_label=0x7f0800ce;

      public static final int base_bg_shape_card=0x7f0800d0;

      public static final int base_bg_thumb=0x7f0800d1;

      public static final int base_bg_toast_new=0x7f0800d2;

      public static final int base_edittext_focused=0x7f0800d3;

      public static final int base_edittext_normal=0x7f0800d4;

      public static final int base_edittext_selector=0x7f0800d5;

      public static final int base_genesis_bg_down_update_btn=0x7f0800d6;

      public static final int base_genesis_bg_down_update_btn_blue=0x7f0800d7;

      public static final int base_genesis_bg_down_update_btn_red=0x7f0800d8;

      public static final int base_gesture_entry_bg=0x7f0800d9;

      public static final int base_gesture_entry_bg_aam=0x7f0800da;

      public static final int base_hm_bg_down_complete_btn=0x7f0800db;

      public static final int base_hm_gesture_entry_bg=0x7f0800dc;

      public static final int base_image_bg_shape=0x7f0800dd;

      public static final int base_style_blue_radio_btn_selector=0x7f0800de;

      public static final int base_style_checkbox_square=0x7f0800df;

      public static final int base_style_hwradiobutton_emui_v21=0x7f0800e0;

      public static final int base_style_orange_radio_btn_selector=0x7f0800e1;

      public static final int base_style_radio_btn_selector=0x7f0800e2;

      public static final int base_style_red_radio_btn_selector=0x7f0800e3;

      public static final int base_style_switch_btn=0x7f0800e4;

      public static final int base_subtablayout_item_bg=0x7f0800e5;

      public static final int base_subtablayout_item_bg_dark=0x7f0800e6;

      public static final int base_subtablayout_item_bg_translucent=0x7f0800e7;

      public static final int base_subtablayout_item_shape=0x7f0800e8;

      public static final int base_subtablayout_item_shape_dark=0x7f0800e9;

      public static final int base_subtablayout_item_shape_translucent=0x7f0800ea;

      public static final int base_subtablayout_underline=0x7f0800eb;

      /**
       * The index jumps from 0x00eb to 0x00f3, so the seven indices 0x00ec through 0x00f2 are not
       * named here.
       */
      public static final int bg_banner_placehold=0x7f0800f3;

      public static final int bg_base_multi_layer_item=0x7f0800f4;

      public static final int bg_device_item_normal=0x7f0800f7;

      public static final int bg_device_item_pressed=0x7f0800f8;

      public static final int bg_device_item_select=0x7f0800f9;

      public static final int bg_device_scann=0x7f0800fa;

      public static final int bg_device_scann_blue=0x7f0800fb;

      public static final int bg_image_with_corners=0x7f0800fc;

      public static final int bg_image_with_theme=0x7f0800fd;

      public static final int bg_list_item_select=0x7f0800fe;

      public static final int bg_noise_icon=0x7f0800ff;

      public static final int bg_radius_bottom=0x7f080100;

      public static final int bg_radius_top=0x7f080101;

      public static final int bg_toast=0x7f080105;

      public static final int btn_checkbox_checked_mtrl=0x7f080106;

      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080107;

      public static final int btn_checkbox_unchecked_mtrl=0x7f080108;

      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080109;

      public static final int btn_radio_off_mtrl=0x7f08010a;

      public static final int btn_radio_off_to_on_mtrl_animation=0x7f08010b;

      public static final int btn_radio_on_mtrl=0x7f08010c;

      public static final int btn_radio_on_to_off_mtrl_animation=0x7f08010d;

      public static final int button_press=0x7f08010e;

      public static final int button_text_color=0x7f08010f;

      /**
       * The index jumps from 0x010f to 0x0118, which leaves eight unnamed indices, 0x0110 through
       * 0x0117.
       */
      public static final int common_dialog_user_comfirm_bg=0x7f080118;

      public static final int common_setting_primary=0x7f08011c;

      public static final int connect_loading_icon=0x7f08011f;

      public static final int copy_hwbutton_selector_borderless_emui=0x7f080120;

      public static final int delete_red=0x7f080124;

      public static final int device_action_menu_left_bg=0x7f08012d;

      public static final int device_action_menu_right_bg=0x7f08012e;

      public static final int dialog_button=0x7f08013c;

      public static final int dialog_button_click_bg=0x7f08013d;

      public static final int dialog_shape_add_hilinkservice_privacy_bg=0x7f08013f;

      public static final int dialog_shape_rectangle_gray=0x7f080140;

      public static final int dialog_user_comfirm_bg=0x7f080141;

      public static final int dora_base_bg_shape_input_card=0x7f080143;

      public static final int dora_shape_bg_search_tag_blue=0x7f080144;

      public static final int drawable_select_circle=0x7f080145;

      /**
       * The dualconnect_ic_ family has six devices, each with a base, an _activated and a _line entry.
       * The 18 entries fill 0x014c through 0x015d without a gap (0x015d - 0x014c + 1 = 18). This
       * regular spacing is true of this table only, so selection code should still name each variant
       * rather than add 1 or 2 to the base ID.
       */
      public static final int dualconnect_ic_bluetooth=0x7f08014c;

      public static final int dualconnect_ic_bluetooth_activated=0x7f08014d;

      public static final int dualconnect_ic_bluetooth_line=0x7f08014e;

      public static final int dualconnect_ic_matebook=0x7f08014f;

      public static final int dualconnect_ic_matebook_activated=0x7f080150;

      public static final int dualconnect_ic_matebook_line=0x7f080151;

      public static final int dualconnect_ic_pad=0x7f080152;

      public static final int dualconnect_ic_pad_activated=0x7f080153;

      public static final int dualconnect_ic_pad_line=0x7f080154;

      public static final int dualconnect_ic_phone=0x7f080155;

      public static final int dualconnect_ic_phone_activated=0x7f080156;

      public static final int dualconnect_ic_phone_line=0x7f080157;

      public static final int dualconnect_ic_smartscreen=0x7f080158;

      public static final int dualconnect_ic_smartscreen_activated=0x7f080159;

      public static final int dualconnect_ic_smartscreen_line=0x7f08015a;

      public static final int dualconnect_ic_watch=0x7f08015b;

      public static final int dualconnect_ic_watch_activated=0x7f08015c;

      public static final int dualconnect_ic_watch_line=0x7f08015d;

      public static final int edit_text_cursor_drawable=0x7f08015e;

      public static final int emui_horizontal_bolded_divider=0x7f080161;

      public static final int emui_horizontal_bolded_divider_dark=0x7f080162;

      public static final int emui_horizontal_bolded_divider_no_padding=0x7f080163;

      public static final int emui_horizontal_bolded_divider_no_padding_dark=0x7f080164;

      public static final int emui_horizontal_divider=0x7f080165;

      public static final int emui_horizontal_divider_dark=0x7f080166;

      public static final int emui_horizontal_divider_nopadding=0x7f080167;

      public static final int emui_horizontal_divider_nopadding_dark=0x7f080168;

      public static final int eq_tip_shape=0x7f080169;

      public static final int exception_card_bg=0x7f08016b;

      public static final int exclamation_mark_vector=0x7f08016c;

      /**
       * genesis_ entries come as a plain, a _blue and a _red version of each drawable, for example
       * genesis_checkbox_off2on at 0x01c4, 0x01c5 and 0x01c6. The index jumps here from 0x016c
       * (exclamation_mark_vector) to 0x01c4, so the 87 indices 0x016d through 0x01c3 have no name in
       * this table.
       */
      public static final int genesis_checkbox_off2on=0x7f0801c4;

      public static final int genesis_checkbox_off2on_blue=0x7f0801c5;

      public static final int genesis_checkbox_off2on_red=0x7f0801c6;

      public static final int genesis_checkbox_on2off_normal=0x7f0801c7;

      public static final int genesis_checkbox_on2off_normal_blue=0x7f0801c8;

      public static final int genesis_checkbox_on2off_normal_red=0x7f0801c9;

      public static final int genesis_checkbox_selector_normal=0x7f0801ca;

      public static final int genesis_checkbox_selector_normal_blue=0x7f0801cb;

      public static final int genesis_checkbox_selector_normal_red=0x7f0801cc;

      public static final int genesis_checkbox_vector_border=0x7f0801cd;

      public static final int genesis_checkbox_vector_on_disable_normal=0x7f0801ce;

      public static final int genesis_checkbox_vector_on_disable_normal_blue=0x7f0801cf;

      public static final int genesis_checkbox_vector_on_disable_normal_red=0x7f0801d0;

      public static final int genesis_checkbox_vector_on_normal=0x7f0801d1;

      public static final int genesis_checkbox_vector_on_normal_blue=0x7f0801d2;

      public static final int genesis_checkbox_vector_on_normal_red=0x7f0801d3;

      public static final int genesis_checktextbox_style=0x7f0801d4;

      public static final int genesis_checktextbox_style_blue=0x7f0801d5;

      public static final int genesis_checktextbox_style_red=0x7f0801d6;

      public static final int genesis_radiobutton_selector=0x7f0801d7;

      public static final int genesis_radiobutton_selector_blue=0x7f0801d8;

      public static final int genesis_radiobutton_selector_red=0x7f0801d9;

      public static final int genesis_selector_list_check=0x7f0801da;

      public static final int genesis_selector_list_check_blue=0x7f0801db;

      public static final int genesis_selector_list_check_red=0x7f0801dc;

      /**
       * The index jumps from 0x01dc to 0x01e0. The genesis_ triples resume after three unnamed
       * indices, so a color variant cannot be found by offset from the start of the group.
       */
      public static final int genesis_switch_checked_bg=0x7f0801e0;

      public static final int genesis_switch_checked_bg_blue=0x7f0801e1;

      public static final int genesis_switch_checked_bg_red=0x7f0801e2;

      public static final int genesis_switch_checked_disabled_bg=0x7f0801e3;

      public static final int genesis_switch_checked_disabled_bg_blue=0x7f0801e4;

      public static final int genesis_switch_checked_disabled_bg_red=0x7f0801e5;

      public static final int genesis_switch_selector_track=0x7f0801e6;

      public static final int genesis_switch_selector_track_blue=0x7f0801e7;

      public static final int genesis_switch_selector_track_red=0x7f0801e8;

      public static final int genesis_switch_track_off2on=0x7f0801e9;

      public static final int genesis_switch_track_off2on_blue=0x7f0801ea;

      public static final int genesis_switch_track_off2on_red=0x7f0801eb;

      public static final int genesis_switch_track_on2off=0x7f0801ec;

      public static final int genesis_switch_track_on2off_blue=0x7f0801ed;

      public static final int genesis_switch_track_on2off_red=0x7f0801ee;

      /**
       * The index jumps from 0x01ee to 0x0240, which leaves 81 unnamed indices, 0x01ef through 0x023f.
       */
      public static final int hands_double_click_00030=0x7f080240;

      public static final int hands_double_click_00041=0x7f080241;

      public static final int hands_press_00032=0x7f080242;

      public static final int hands_zero=0x7f080243;

      public static final int hearing_shape_rect_point=0x7f08024d;

      public static final int hm_vector_drawable_ic_recorder=0x7f080252;

      public static final int hm_vector_drawable_ic_volume=0x7f080253;

      public static final int huawei_dark_header=0x7f080254;

      public static final int huawei_white_header=0x7f080255;

      /**
       * From here most hw-prefixed drawables come in a default, a _dark and a _translucent version.
       * Each is a separate ID with no fixed numeric relation to the others, so a theme change must
       * select the matching constant by name.
       */
      public static final int hwalphaindexerlistview_bg_label=0x7f080256;

      public static final int hwalphaindexerlistview_bg_label_dark=0x7f080257;

      public static final int hwalphaindexerlistview_bg_label_translucent=0x7f080258;

      public static final int hwalphaindexerlistview_text_bg_focus=0x7f080259;

      public static final int hwalphaindexerlistview_text_bg_focus_dark=0x7f08025a;

      public static final int hwalphaindexerlistview_text_bg_focus_translucent=0x7f08025b;

      public static final int hwalphaindexerlistview_text_bg_hover=0x7f08025c;

      public static final int hwalphaindexerlistview_text_bg_hover_dark=0x7f08025d;

      public static final int hwalphaindexerlistview_text_bg_hover_translucent=0x7f08025e;

      public static final int hwalphaindexerlistview_text_bg_select=0x7f08025f;

      public static final int hwalphaindexerlistview_text_bg_select_dark=0x7f080260;

      public static final int hwalphaindexerlistview_text_bg_select_translucent=0x7f080261;

      public static final int hwappbarpattern_back=0x7f080262;

      public static final int hwappbarpattern_back_disable=0x7f080263;

      public static final int hwappbarpattern_cancel=0x7f080264;

      public static final int hwappbarpattern_cancel_disable=0x7f080265;

      public static final int hwappbarpattern_favorites=0x7f080266;

      public static final int hwappbarpattern_focus_shape=0x7f080267;

      public static final int hwappbarpattern_focus_shape_dark=0x7f080268;

      public static final int hwappbarpattern_focus_shape_translucent=0x7f080269;

      public static final int hwappbarpattern_hovered_or_pressed_shape=0x7f08026a;

      public static final int hwappbarpattern_hovered_or_pressed_shape_dark=0x7f08026b;

      public static final int hwappbarpattern_hovered_or_pressed_shape_translucent=0x7f08026c;

      public static final int hwappbarpattern_ok=0x7f08026d;

      public static final int hwappbarpattern_ok_disable=0x7f08026e;

      public static final int hwappbarpattern_press_shape=0x7f08026f;

      public static final int hwappbarpattern_press_shape_dark=0x7f080270;

      public static final int hwappbarpattern_press_shape_translucent=0x7f080271;

      public static final int hwappbarpattern_selector_item_bg=0x7f080272;

      public static final int hwappbarpattern_selector_item_bg_dark=0x7f080273;

      public static final int hwappbarpattern_selector_item_bg_translucent=0x7f080274;

      public static final int hwappbarpattern_selector_public_back=0x7f080275;

      public static final int hwappbarpattern_selector_public_cancel=0x7f080276;

      public static final int hwappbarpattern_selector_public_ok=0x7f080277;

      public static final int hwbottomsheet_dragcontent_background=0x7f08027d;

      public static final int hwbutton_borderless=0x7f080294;

      public static final int hwbutton_borderless_dark_focused=0x7f080295;

      public static final int hwbutton_borderless_dark_hovered_or_pressed=0x7f080296;

      public static final int hwbutton_borderless_dark_pressed=0x7f080297;

      public static final int hwbutton_borderless_focused=0x7f080298;

      public static final int hwbutton_borderless_hovered_or_pressed=0x7f080299;

      public static final int hwbutton_borderless_pressed=0x7f08029a;

      public static final int hwbutton_borderless_small=0x7f08029b;

      public static final int hwbutton_borderless_small_dark_focused=0x7f08029c;

      public static final int hwbutton_borderless_small_dark_hovered_or_pressed=0x7f08029d;

      public static final int hwbutton_borderless_small_dark_pressed=0x7f08029e;

      public static final int hwbutton_borderless_small_focused=0x7f08029f;

      public static final int hwbutton_borderless_small_hovered_or_pressed=0x7f0802a0;

      public static final int hwbutton_borderless_small_pressed=0x7f0802a1;

      public static final int hwbutton_borderless_small_translucent_focused=0x7f0802a2;

      public static final int hwbutton_borderless_small_translucent_hovered_or_pressed=0x7f0802a3;

      public static final int hwbutton_borderless_small_translucent_pressed=0x7f0802a4;

      public static final int hwbutton_borderless_translucent_focused=0x7f0802a5;

      public static final int hwbutton_borderless_translucent_hovered_or_pressed=0x7f0802a6;

      public static final int hwbutton_borderless_translucent_pressed=0x7f0802a7;

      /**
       * Worked example of uneven variant spacing: hwbutton_default_emui is 0x02a8 and its _dark
       * version is the next index, 0x02a9. Its _translucent version, further down, is 0x02b3, eleven
       * above the default. The small button repeats this with 0x02b4, 0x02b5 and 0x02bf, and
       * hwbutton_emphasize_emui with 0x02c6, 0x02c7 and 0x02d1. Pick a theme variant by naming its
       * constant, never by adding an offset to the default.
       */
      public static final int hwbutton_default_emui=0x7f0802a8;

      public static final int hwbutton_default_emui_dark=0x7f0802a9;

      public static final int hwbutton_default_emui_disable_drawable=0x7f0802aa;

      public static final int hwbutton_default_emui_disable_drawable_dark=0x7f0802ab;

      public static final int hwbutton_default_emui_disable_drawable_translucent=0x7f0802ac;

      public static final int hwbutton_default_emui_drawable=0x7f0802ad;

      public static final int hwbutton_default_emui_drawable_dark=0x7f0802ae;

      public static final int hwbutton_default_emui_drawable_translucent=0x7f0802af;

      public static final int hwbutton_default_emui_pressed_layer=0x7f0802b0;

      public static final int hwbutton_default_emui_pressed_layer_dark=0x7f0802b1;

      public static final int hwbutton_default_emui_pressed_layer_translucent=0x7f0802b2;

      public static final int hwbutton_default_emui_translucent=0x7f0802b3;

      public static final int hwbutton_default_small_emui=0x7f0802b4;

      public static final int hwbutton_default_small_emui_dark=0x7f0802b5;

      public static final int hwbutton_default_small_emui_disable_drawable=0x7f0802b6;

      public static final int hwbutton_default_small_emui_disable_drawable_dark=0x7f0802b7;

      public static final int hwbutton_default_small_emui_disable_drawable_translucent=0x7f0802b8;

      public static final int hwbutton_default_small_emui_drawable=0x7f0802b9;

      public static final int hwbutton_default_small_emui_drawable_dark=0x7f0802ba;

      public static final int hwbutton_default_small_emui_drawable_translucent=0x7f0802bb;

      public static final int hwbutton_default_small_emui_pressed_layer=0x7f0802bc;

      public static final int hwbutton_default_small_emui_pressed_layer_dark=0x7f0802bd;

      public static final int hwbutton_default_small_emui_pressed_layer_translucent=0x7f0802be;

      public static final int hwbutton_default_small_emui_translucent=0x7f0802bf;

      /**
       * The adk and audiokit emphasize buttons have only a base, a _disable_drawable and a _drawable
       * entry. They have no _dark, _translucent or _pressed_layer versions, so a lookup by theme
       * suffix finds nothing for them.
       */
      public static final int hwbutton_emphasize_adk=0x7f0802c0;

      public static final int hwbutton_emphasize_adk_disable_drawable=0x7f0802c1;

      public static final int hwbutton_emphasize_adk_drawable=0x7f0802c2;

      public static final int hwbutton_emphasize_audiokit=0x7f0802c3;

      public static final int hwbutton_emphasize_audiokit_disable_drawable=0x7f0802c4;

      public static final int hwbutton_emphasize_audiokit_drawable=0x7f0802c5;

      public static final int hwbutton_emphasize_emui=0x7f0802c6;

      public static final int hwbutton_emphasize_emui_dark=0x7f0802c7;

      public static final int hwbutton_emphasize_emui_disable_drawable=0x7f0802c8;

      public static final int hwbutton_emphasize_emui_disable_drawable_dark=0x7f0802c9;

      public static final int hwbutton_emphasize_emui_disable_drawable_translucent=0x7f0802ca;

      public static final int hwbutton_emphasize_emui_drawable=0x7f0802cb;

      public static final int hwbutton_emphasize_emui_drawable_dark=0x7f0802cc;

      public static final int hwbutton_emphasize_emui_drawable_translucent=0x7f0802cd;

      public static final int hwbutton_emphasize_emui_pressed_layer=0x7f0802ce;

      public static final int hwbutton_emphasize_emui_pressed_layer_dark=0x7f0802cf;

      public static final int hwbutton_emphasize_emui_pressed_layer_translucent=0x7f0802d0;

      public static final int hwbutton_emphasize_emui_translucent=0x7f0802d1;

      public static final int hwbutton_emphasize_small_emui=0x7f0802d2;

      public static final int hwbutton_emphasize_small_emui_dark=0x7f0802d3;

      public static final int hwbutton_emphasize_small_emui_disable_drawable=0x7f0802d4;

      public static final int hwbutton_emphasize_small_emui_disable_drawable_dark=0x7f0802d5;

      public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent=0x7f0802d6;

      public static final int hwbutton_emphasize_small_emui_drawable=0x7f0802d7;

      public static final int hwbutton_emphasize_small_emui_drawable_dark=0x7f0802d8;

      public static final int hwbutton_emphasize_small_emui_drawable_translucent=0x7f0802d9;

      public static final int hwbutton_emphasize_small_emui_pressed_layer=0x7f0802da;

      public static final int hwbutton_emphasize_small_emui_pressed_layer_dark=0x7f0802db;

      public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent=0x7f0802dc;

      public static final int hwbutton_emphasize_small_emui_translucent=0x7f0802dd;

      public static final int hwbutton_focused_outer_stroke=0x7f0802de;

      public static final int hwbutton_focused_outer_stroke_dark=0x7f0802df;

      public static final int hwbutton_focused_outer_stroke_dark_small=0x7f0802e0;

      public static final int hwbutton_focused_outer_stroke_small=0x7f0802e1;

      public static final int hwbutton_focused_outer_stroke_translucent=0x7f0802e2;

      public static final int hwbutton_focused_outer_stroke_translucent_small=0x7f0802e3;

      public static final int hwbutton_selector_borderless_emui=0x7f0802e4;

      public static final int hwbutton_selector_borderless_emui_dark=0x7f0802e5;

      public static final int hwbutton_selector_borderless_emui_small=0x7f0802e6;

      public static final int hwbutton_selector_borderless_emui_small_dark=0x7f0802e7;

      public static final int hwbutton_selector_borderless_emui_small_translucent=0x7f0802e8;

      public static final int hwbutton_selector_borderless_emui_translucent=0x7f0802e9;

      public static final int hwbutton_shape_bg=0x7f0802ea;

      public static final int hwbutton_shape_press_bg=0x7f0802eb;

      public static final int hwcheckbox_focused_bg_large=0x7f0802ec;

      public static final int hwcheckbox_focused_bg_large_dark=0x7f0802ed;

      public static final int hwcheckbox_focused_bg_large_translucent=0x7f0802ee;

      public static final int hwcheckbox_focused_bg_normal=0x7f0802ef;

      public static final int hwcheckbox_focused_bg_normal_dark=0x7f0802f0;

      public static final int hwcheckbox_focused_bg_normal_translucent=0x7f0802f1;

      public static final int hwcheckbox_focused_bg_small=0x7f0802f2;

      public static final int hwcheckbox_focused_bg_small_dark=0x7f0802f3;

      public static final int hwcheckbox_focused_bg_small_translucent=0x7f0802f4;

      public static final int hwcheckbox_hovered_bg_large=0x7f0802f5;

      public static final int hwcheckbox_hovered_bg_large_dark=0x7f0802f6;

      public static final int hwcheckbox_hovered_bg_large_translucent=0x7f0802f7;

      public static final int hwcheckbox_hovered_bg_normal=0x7f0802f8;

      public static final int hwcheckbox_hovered_bg_normal_dark=0x7f0802f9;

      public static final int hwcheckbox_hovered_bg_normal_translucent=0x7f0802fa;

      public static final int hwcheckbox_hovered_bg_small=0x7f0802fb;

      public static final int hwcheckbox_hovered_bg_small_dark=0x7f0802fc;

      public static final int hwcheckbox_hovered_bg_small_translucent=0x7f0802fd;

      /**
       * The hwcheckbox_ entries form a grid of state by size (large, normal, small) by theme (default,
       * _dark, _translucent). The place of the theme word in the name is not fixed.
       * hwcheckbox_off_focused_large_dark puts _dark last, while hwcheckbox_off_dark_large puts it
       * before the size. A name assembled from parts must follow each entry's exact spelling, or the
       * lookup finds no resource.
       */
      public static final int hwcheckbox_off2on_large=0x7f0802fe;

      public static final int hwcheckbox_off2on_large_dark=0x7f0802ff;

      public static final int hwcheckbox_off2on_large_translucent=0x7f080300;

      public static final int hwcheckbox_off2on_normal=0x7f080301;

      public static final int hwcheckbox_off2on_normal_dark=0x7f080302;

      public static final int hwcheckbox_off2on_normal_translucent=0x7f080303;

      public static final int hwcheckbox_off2on_small=0x7f080304;

      public static final int hwcheckbox_off2on_small_dark=0x7f080305;

      public static final int hwcheckbox_off2on_small_translucent=0x7f080306;

      public static final int hwcheckbox_off_11=0x7f080307;

      public static final int hwcheckbox_off_dark_large=0x7f080308;

      public static final int hwcheckbox_off_dark_normal=0x7f080309;

      public static final int hwcheckbox_off_dark_small=0x7f08030a;

      public static final int hwcheckbox_off_disable_11=0x7f08030b;

      public static final int hwcheckbox_off_disable_dark_large=0x7f08030c;

      public static final int hwcheckbox_off_disable_dark_normal=0x7f08030d;

      public static final int hwcheckbox_off_disable_dark_small=0x7f08030e;

      public static final int hwcheckbox_off_disable_large=0x7f08030f;

      public static final int hwcheckbox_off_disable_large_translucent=0x7f080310;

      public static final int hwcheckbox_off_disable_normal=0x7f080311;

      public static final int hwcheckbox_off_disable_normal_translucent=0x7f080312;

      public static final int hwcheckbox_off_disable_small=0x7f080313;

      public static final int hwcheckbox_off_disable_small_translucent=0x7f080314;

      public static final int hwcheckbox_off_disabled_focused_large=0x7f080315;

      public static final int hwcheckbox_off_disabled_focused_large_dark=0x7f080316;

      public static final int hwcheckbox_off_disabled_focused_large_translucent=0x7f080317;

      public static final int hwcheckbox_off_disabled_focused_normal=0x7f080318;

      public static final int hwcheckbox_off_disabled_focused_normal_dark=0x7f080319;

      public static final int hwcheckbox_off_disabled_focused_normal_translucent=0x7f08031a;

      public static final int hwcheckbox_off_disabled_focused_small=0x7f08031b;

      public static final int hwcheckbox_off_disabled_focused_small_dark=0x7f08031c;

      public static final int hwcheckbox_off_disabled_focused_small_translucent=0x7f08031d;

      public static final int hwcheckbox_off_focused_large=0x7f08031e;

      public static final int hwcheckbox_off_focused_large_dark=0x7f08031f;

      public static final int hwcheckbox_off_focused_large_translucent=0x7f080320;

      public static final int hwcheckbox_off_focused_normal=0x7f080321;

      public static final int hwcheckbox_off_focused_normal_dark=0x7f080322;

      public static final int hwcheckbox_off_focused_normal_translucent=0x7f080323;

      public static final int hwcheckbox_off_focused_small=0x7f080324;

      public static final int hwcheckbox_off_focused_small_dark=0x7f080325;

      public static final int hwcheckbox_off_focused_small_translucent=0x7f080326;

      public static final int hwcheckbox_off_hover_large=0x7f080327;

      public static final int hwcheckbox_off_hover_large_dark=0x7f080328;

      public static final int hwcheckbox_off_hover_large_translucent=0x7f080329;

      public static final int hwcheckbox_off_hover_normal=0x7f08032a;

      public static final int hwcheckbox_off_hover_normal_dark=0x7f08032b;

      public static final int hwcheckbox_off_hover_normal_translucent=0x7f08032c;

      public static final int hwcheckbox_off_hover_small=0x7f08032d;

      public static final int hwcheckbox_off_hover_small_dark=0x7f08032e;

      public static final int hwcheckbox_off_hover_small_translucent=0x7f08032f;

      /**
       * hwcheckbox_off_large and hwcheckbox_off_large_translucent sit at adjacent indices, 0x0330 and
       * 0x0331. The matching dark image is hwcheckbox_off_dark_large at 0x0308, 40 indices lower
       * (0x0330 - 0x0308 = 0x28). Neither the names nor the numbers of this family follow one pattern.
       */
      public static final int hwcheckbox_off_large=0x7f080330;

      public static final int hwcheckbox_off_large_translucent=0x7f080331;

      public static final int hwcheckbox_off_normal=0x7f080332;

      public static final int hwcheckbox_off_normal_translucent=0x7f080333;

      public static final int hwcheckbox_off_small=0x7f080334;

      public static final int hwcheckbox_off_small_translucent=0x7f080335;

      public static final int hwcheckbox_on2off_large=0x7f080336;

      public static final int hwcheckbox_on2off_large_dark=0x7f080337;

      public static final int hwcheckbox_on2off_large_translucent=0x7f080338;

      public static final int hwcheckbox_on2off_normal=0x7f080339;

      public static final int hwcheckbox_on2off_normal_dark=0x7f08033a;

      public static final int hwcheckbox_on2off_normal_translucent=0x7f08033b;

      public static final int hwcheckbox_on2off_small=0x7f08033c;

      public static final int hwcheckbox_on2off_small_dark=0x7f08033d;

      public static final int hwcheckbox_on2off_small_translucent=0x7f08033e;

      public static final int hwcheckbox_on_11=0x7f08033f;

      public static final int hwcheckbox_on_dark_large=0x7f080340;

      public static final int hwcheckbox_on_dark_normal=0x7f080341;

      public static final int hwcheckbox_on_dark_small=0x7f080342;

      public static final int hwcheckbox_on_disable_11=0x7f080343;

      public static final int hwcheckbox_on_disable_dark_large=0x7f080344;

      public static final int hwcheckbox_on_disable_dark_normal=0x7f080345;

      public static final int hwcheckbox_on_disable_dark_small=0x7f080346;

      public static final int hwcheckbox_on_disable_large=0x7f080347;

      public static final int hwcheckbox_on_disable_large_translucent=0x7f080348;

      public static final int hwcheckbox_on_disable_normal=0x7f080349;

      public static final int hwcheckbox_on_disable_normal_translucent=0x7f08034a;

      public static final int hwcheckbox_on_disable_small=0x7f08034b;

      public static final int hwcheckbox_on_disable_small_translucent=0x7f08034c;

      public static final int hwcheckbox_on_disabled_focused_large=0x7f08034d;

      public static final int hwcheckbox_on_disabled_focused_large_dark=0x7f08034e;

      public static final int hwcheckbox_on_disabled_focused_large_translucent=0x7f08034f;

      public static final int hwcheckbox_on_disabled_focused_normal=0x7f080350;

      public static final int hwcheckbox_on_disabled_focused_normal_dark=0x7f080351;

      public static final int hwcheckbox_on_disabled_focused_normal_translucent=0x7f080352;

      public static final int hwcheckbox_on_disabled_focused_small=0x7f080353;

      public static final int hwcheckbox_on_disabled_focused_small_dark=0x7f080354;

      public static final int hwcheckbox_on_disabled_focused_small_translucent=0x7f080355;

      public static final int hwcheckbox_on_focused_large=0x7f080356;

      public static final int hwcheckbox_on_focused_large_dark=0x7f080357;

      public static final int hwcheckbox_on_focused_large_translucent=0x7f080358;

      public static final int hwcheckbox_on_focused_normal=0x7f080359;

      public static final int hwcheckbox_on_focused_normal_dark=0x7f08035a;

      public static final int hwcheckbox_on_focused_normal_translucent=0x7f08035b;

      public static final int hwcheckbox_on_focused_small=0x7f08035c;

      public static final int hwcheckbox_on_focused_small_dark=0x7f08035d;

      public static final int hwcheckbox_on_focused_small_translucent=0x7f08035e;

      public static final int hwcheckbox_on_hover_large=0x7f08035f;

      public static final int hwcheckbox_on_hover_large_dark=0x7f080360;

      public static final int hwcheckbox_on_hover_large_translucent=0x7f080361;

      public static final int hwcheckbox_on_hover_normal=0x7f080362;

      public static final int hwcheckbox_on_hover_normal_dark=0x7f080363;

      public static final int hwcheckbox_on_hover_normal_translucent=0x7f080364;

      public static final int hwcheckbox_on_hover_small=0x7f080365;

      public static final int hwcheckbox_on_hover_small_dark=0x7f080366;

      public static final int hwcheckbox_on_hover_small_translucent=0x7f080367;

      public static final int hwcheckbox_on_large=0x7f080368;

      public static final int hwcheckbox_on_large_translucent=0x7f080369;

      public static final int hwcheckbox_on_normal=0x7f08036a;

      public static final int hwcheckbox_on_normal_translucent=0x7f08036b;

      public static final int hwcheckbox_on_small=0x7f08036c;

      public static final int hwcheckbox_on_small_translucent=0x7f08036d;

      public static final int hwcheckbox_selector_emui_11=0x7f08036e;

      public static final int hwcheckbox_selector_emui_large=0x7f08036f;

      public static final int hwcheckbox_selector_emui_large_dark=0x7f080370;

      public static final int hwcheckbox_selector_emui_large_dark_v21=0x7f080371;

      public static final int hwcheckbox_selector_emui_large_translucent=0x7f080372;

      public static final int hwcheckbox_selector_emui_large_translucent_v21=0x7f080373;

      public static final int hwcheckbox_selector_emui_large_v21=0x7f080374;

      public static final int hwcheckbox_selector_emui_normal=0x7f080375;

      public static final int hwcheckbox_selector_emui_normal_dark=0x7f080376;

      public static final int hwcheckbox_selector_emui_normal_dark_v21=0x7f080377;

      public static final int hwcheckbox_selector_emui_normal_translucent=0x7f080378;

      public static final int hwcheckbox_selector_emui_normal_translucent_v21=0x7f080379;

      public static final int hwcheckbox_selector_emui_normal_v21=0x7f08037a;

      public static final int hwcheckbox_selector_emui_small=0x7f08037b;

      public static final int hwcheckbox_selector_emui_small_dark=0x7f08037c;

      public static final int hwcheckbox_selector_emui_small_dark_v21=0x7f08037d;

      public static final int hwcheckbox_selector_emui_small_translucent=0x7f08037e;

      public static final int hwcheckbox_selector_emui_small_translucent_v21=0x7f08037f;

      public static final int hwcheckbox_selector_emui_small_v21=0x7f080380;

      public static final int hwcheckbox_selector_ink=0x7f080381;

      public static final int hwcheckbox_selector_normal_audio=0x7f080382;

      public static final int hwcheckbox_vector_off_disable_ink=0x7f080383;

      public static final int hwcheckbox_vector_off_disable_large=0x7f080384;

      public static final int hwcheckbox_vector_off_disable_large_dark=0x7f080385;

      public static final int hwcheckbox_vector_off_disable_large_translucent=0x7f080386;

      public static final int hwcheckbox_vector_off_disable_normal=0x7f080387;

      public static final int hwcheckbox_vector_off_disable_normal_dark=0x7f080388;

      public static final int hwcheckbox_vector_off_disable_normal_translucent=0x7f080389;

      public static final int hwcheckbox_vector_off_disable_small=0x7f08038a;

      public static final int hwcheckbox_vector_off_disable_small_dark=0x7f08038b;

      public static final int hwcheckbox_vector_off_disable_small_translucent=0x7f08038c;

      public static final int hwcheckbox_vector_off_ink=0x7f08038d;

      public static final int hwcheckbox_vector_off_large=0x7f08038e;

      public static final int hwcheckbox_vector_off_large_dark=0x7f08038f;

      public static final int hwcheckbox_vector_off_large_translucent=0x7f080390;

      public static final int hwcheckbox_vector_off_normal=0x7f080391;

      public static final int hwcheckbox_vector_off_normal_dark=0x7f080392;

      public static final int hwcheckbox_vector_off_normal_translucent=0x7f080393;

      public static final int hwcheckbox_vector_off_small=0x7f080394;

      public static final int hwcheckbox_vector_off_small_dark=0x7f080395;

      public static final int hwcheckbox_vector_off_small_translucent=0x7f080396;

      public static final int hwcheckbox_vector_on_disable_ink=0x7f080397;

      public static final int hwcheckbox_vector_on_disable_large=0x7f080398;

      public static final int hwcheckbox_vector_on_disable_large_dark=0x7f080399;

      public static final int hwcheckbox_vector_on_disable_large_translucent=0x7f08039a;

      public static final int hwcheckbox_vector_on_disable_normal=0x7f08039b;

      public static final int hwcheckbox_vector_on_disable_normal_audio=0x7f08039c;

      public static final int hwcheckbox_vector_on_disable_normal_dark=0x7f08039d;

      public static final int hwcheckbox_vector_on_disable_normal_translucent=0x7f08039e;

      public static final int hwcheckbox_vector_on_disable_small=0x7f08039f;

      public static final int hwcheckbox_vector_on_disable_small_dark=0x7f0803a0;

      public static final int hwcheckbox_vector_on_disable_small_translucent=0x7f0803a1;

      public static final int hwcheckbox_vector_on_ink=0x7f0803a2;

      public static final int hwcheckbox_vector_on_large=0x7f0803a3;

      public static final int hwcheckbox_vector_on_large_dark=0x7f0803a4;

      public static final int hwcheckbox_vector_on_large_translucent=0x7f0803a5;

      public static final int hwcheckbox_vector_on_normal=0x7f0803a6;

      public static final int hwcheckbox_vector_on_normal_audio=0x7f0803a7;

      public static final int hwcheckbox_vector_on_normal_dark=0x7f0803a8;

      public static final int hwcheckbox_vector_on_normal_translucent=0x7f0803a9;

      public static final int hwcheckbox_vector_on_small=0x7f0803aa;

      public static final int hwcheckbox_vector_on_small_dark=0x7f0803ab;

      public static final int hwcheckbox_vector_on_small_translucent=0x7f0803ac;

      public static final int hwedittext_bg_error=0x7f0803ad;

      public static final int hwedittext_bg_error_dark=0x7f0803ae;

      public static final int hwedittext_bg_error_translucent=0x7f0803af;

      public static final int hwedittext_bg_error_white=0x7f0803b0;

      public static final int hwedittext_bg_error_white_dark=0x7f0803b1;

      public static final int hwedittext_bg_error_white_translucent=0x7f0803b2;

      public static final int hwedittext_bubble=0x7f0803b3;

      public static final int hwedittext_bubble_dark=0x7f0803b4;

      public static final int hwedittext_bubble_error=0x7f0803b5;

      public static final int hwedittext_bubble_error_dark=0x7f0803b6;

      public static final int hwedittext_bubble_error_translucent=0x7f0803b7;

      public static final int hwedittext_bubble_error_white=0x7f0803b8;

      public static final int hwedittext_bubble_error_white_dark=0x7f0803b9;

      public static final int hwedittext_bubble_error_white_translucent=0x7f0803ba;

      public static final int hwedittext_bubble_translucent=0x7f0803bb;

      public static final int hwedittext_bubble_white=0x7f0803bc;

      public static final int hwedittext_bubble_white_dark=0x7f0803bd;

      public static final int hwedittext_bubble_white_translucent=0x7f0803be;

      public static final int hwedittext_cursor=0x7f0803bf;

      public static final int hwedittext_default_bubble_emui=0x7f0803c0;

      public static final int hwedittext_default_bubble_emui_dark=0x7f0803c1;

      public static final int hwedittext_default_bubble_emui_translucent=0x7f0803c2;

      public static final int hwedittext_default_bubble_emui_white=0x7f0803c3;

      public static final int hwedittext_default_bubble_emui_white_dark=0x7f0803c4;

      public static final int hwedittext_default_bubble_emui_white_translucent=0x7f0803c5;

      public static final int hwedittext_default_bubble_focus_emui=0x7f0803c6;

      public static final int hwedittext_default_bubble_focus_emui_dark=0x7f0803c7;

      public static final int hwedittext_default_bubble_focus_emui_translucent=0x7f0803c8;

      public static final int hwedittext_default_bubble_hovered_or_pressed_emui=0x7f0803c9;

      public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark=0x7f0803ca;

      public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent=0x7f0803cb;

      public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui=0x7f0803cc;

      public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark=0x7f0803cd;

      public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent=0x7f0803ce;

      public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui=0x7f0803cf;

      public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark=0x7f0803d0;

      public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent=0x7f0803d1;

      public static final int hwedittext_default_bubble_press_emui=0x7f0803d2;

      public static final int hwedittext_default_bubble_press_emui_dark=0x7f0803d3;

      public static final int hwedittext_default_bubble_press_emui_translucent=0x7f0803d4;

      public static final int hwedittext_default_bubble_press_white_error_emui=0x7f0803d5;

      public static final int hwedittext_default_bubble_press_white_error_emui_dark=0x7f0803d6;

      public static final int hwedittext_default_bubble_press_white_error_emui_translucent=0x7f0803d7;

      public static final int hwedittext_default_linear_actived_bottom_line_emui=0x7f0803d8;

      public static final int hwedittext_default_linear_actived_bottom_line_emui_dark=0x7f0803d9;

      public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent=0x7f0803da;

      public static final int hwedittext_default_linear_actived_emui=0x7f0803db;

      public static final int hwedittext_default_linear_actived_emui_dark=0x7f0803dc;

      public static final int hwedittext_default_linear_actived_emui_translucent=0x7f0803dd;

      public static final int hwedittext_default_linear_bottom_line_emui=0x7f0803de;

      public static final int hwedittext_default_linear_bottom_line_emui_dark=0x7f0803df;

      public static final int hwedittext_default_linear_bottom_line_emui_translucent=0x7f0803e0;

      public static final int hwedittext_default_linear_emui=0x7f0803e1;

      public static final int hwedittext_default_linear_emui_dark=0x7f0803e2;

      public static final int hwedittext_default_linear_emui_translucent=0x7f0803e3;

      public static final int hwedittext_default_linear_error_bottom_line_emui=0x7f0803e4;

      public static final int hwedittext_default_linear_error_bottom_line_emui_dark=0x7f0803e5;

      public static final int hwedittext_default_linear_error_bottom_line_emui_translucent=0x7f0803e6;

      public static final int hwedittext_default_linear_error_emui=0x7f0803e7;

      public static final int hwedittext_default_linear_error_emui_dark=0x7f0803e8;

      public static final int hwedittext_default_linear_error_emui_translucent=0x7f0803e9;

      public static final int hwedittext_default_linear_focus_emui=0x7f0803ea;

      public static final int hwedittext_default_linear_focus_emui_dark=0x7f0803eb;

      public static final int hwedittext_default_linear_focus_emui_translucent=0x7f0803ec;

      public static final int hwedittext_default_linear_hovered_or_pressed_emui=0x7f0803ed;

      public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark=0x7f0803ee;

      public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent=0x7f0803ef;

      public static final int hwedittext_default_linear_icon_focus_emui=0x7f0803f0;

      public static final int hwedittext_default_linear_icon_focus_emui_dark=0x7f0803f1;

      public static final int hwedittext_default_linear_icon_focus_emui_translucent=0x7f0803f2;

      public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui=0x7f0803f3;

      public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark=0x7f0803f4;

      public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent=0x7f0803f5;

      public static final int hwedittext_default_linear_icon_press_emui=0x7f0803f6;

      public static final int hwedittext_default_linear_icon_press_emui_dark=0x7f0803f7;

      public static final int hwedittext_default_linear_icon_press_emui_translucent=0x7f0803f8;

      public static final int hwedittext_default_linear_press_emui=0x7f0803f9;

      public static final int hwedittext_default_linear_press_emui_dark=0x7f0803fa;

      public static final int hwedittext_default_linear_press_emui_translucent=0x7f0803fb;

      public static final int hwedittext_ic_visibility_off_password=0x7f0803fc;

      public static final int hwedittext_ic_visibility_off_password_dark=0x7f0803fd;

      public static final int hwedittext_ic_visibility_off_password_translucent=0x7f0803fe;

      public static final int hwedittext_ic_visibility_password=0x7f0803ff;

      public static final int hwedittext_ic_visibility_password_dark=0x7f080400;

      public static final int hwedittext_ic_visibility_password_translucent=0x7f080401;

      public static final int hwedittext_icon_res_hot_bubble=0x7f080402;

      public static final int hwedittext_icon_res_hot_bubble_dark=0x7f080403;

      public static final int hwedittext_icon_res_hot_bubble_translucent=0x7f080404;

      public static final int hwedittext_icon_res_hot_linear=0x7f080405;

      public static final int hwedittext_icon_res_hot_linear_dark=0x7f080406;

      public static final int hwedittext_icon_res_hot_linear_translucent=0x7f080407;

      public static final int hwedittext_linear=0x7f080408;

      public static final int hwedittext_linear_dark=0x7f080409;

      public static final int hwedittext_linear_error=0x7f08040a;

      public static final int hwedittext_linear_error_dark=0x7f08040b;

      public static final int hwedittext_linear_error_translucent=0x7f08040c;

      public static final int hwedittext_linear_translucent=0x7f08040d;

      public static final int hwedittext_space=0x7f08040e;

      public static final int hwedittext_space_dark=0x7f08040f;

      public static final int hwedittext_space_translucent=0x7f080410;

      /**
       * Only some hwic_device_ entries have _red and _yellow versions: 16643, cooper, hero, honey and
       * puffer. The rest have a base entry only, so a colored name built for one of them resolves to
       * no resource. The numbered names also skip 16645 between 16644 and 16646, so they cannot be
       * looped over by number.
       */
      public static final int hwic_device_16641_case=0x7f080411;

      public static final int hwic_device_16642_case=0x7f080412;

      public static final int hwic_device_16643_case=0x7f080413;

      public static final int hwic_device_16643_case_red=0x7f080414;

      public static final int hwic_device_16643_case_yellow=0x7f080415;

      public static final int hwic_device_16644_case=0x7f080416;

      public static final int hwic_device_16646_case=0x7f080417;

      public static final int hwic_device_16647_case=0x7f080418;

      public static final int hwic_device_16648_case=0x7f080419;

      public static final int hwic_device_cooper_box_case=0x7f08041a;

      public static final int hwic_device_cooper_box_case_red=0x7f08041b;

      public static final int hwic_device_cooper_box_case_yellow=0x7f08041c;

      public static final int hwic_device_diva_box_case=0x7f08041d;

      public static final int hwic_device_hero_box_case=0x7f08041e;

      public static final int hwic_device_hero_box_case_red=0x7f08041f;

      public static final int hwic_device_hero_box_case_yellow=0x7f080420;

      public static final int hwic_device_honey_box_case=0x7f080421;

      public static final int hwic_device_honey_box_case_red=0x7f080422;

      public static final int hwic_device_honey_box_case_yellow=0x7f080423;

      public static final int hwic_device_lipstick_box_case=0x7f080424;

      public static final int hwic_device_oval_box_case=0x7f080425;

      public static final int hwic_device_puffer_box_case=0x7f080426;

      public static final int hwic_device_puffer_box_case_red=0x7f080427;

      public static final int hwic_device_puffer_box_case_yellow=0x7f080428;

      public static final int hwic_device_rectangular_box_case=0x7f080429;

      public static final int hwic_device_round_box_case=0x7f08042a;

      /**
       * The index jumps from 0x042a to 0x0431, which leaves six unnamed indices between the
       * hwic_device_ and hwimagebutton_ entries.
       */
      public static final int hwimagebutton_capsule_default_emui=0x7f080431;

      public static final int hwimagebutton_capsule_default_emui_dark=0x7f080432;

      public static final int hwimagebutton_capsule_pressed_layer=0x7f080433;

      public static final int hwimagebutton_capsule_pressed_layer_dark=0x7f080434;

      public static final int hwimagebutton_circle_connected_emui=0x7f080435;

      public static final int hwimagebutton_circle_connected_emui_dark=0x7f080436;

      public static final int hwimagebutton_circle_default_emui=0x7f080437;

      public static final int hwimagebutton_circle_default_emui_dark=0x7f080438;

      public static final int hwimagebutton_circle_handup_emui=0x7f080439;

      public static final int hwimagebutton_circle_handup_emui_dark=0x7f08043a;

      public static final int hwimagebutton_circle_pressed_layer=0x7f08043b;

      public static final int hwimagebutton_circle_pressed_layer_dark=0x7f08043c;

      public static final int hwlistpattern_arrow_down=0x7f08043d;

      public static final int hwlistpattern_arrow_down_img=0x7f08043e;

      public static final int hwlistpattern_arrow_right=0x7f08043f;

      public static final int hwlistpattern_arrow_right_img=0x7f080440;

      public static final int hwmusic_card_bg=0x7f080441;

      public static final int hwprogressbar_bg_common_emui=0x7f080442;

      public static final int hwprogressbar_bg_emui=0x7f080443;

      public static final int hwprogressbar_bg_emui_dark=0x7f080444;

      public static final int hwprogressbar_bg_emui_translucent=0x7f080445;

      public static final int hwprogressbar_horizontal_audiokit=0x7f080446;

      public static final int hwprogressbar_horizontal_emui=0x7f080447;

      public static final int hwprogressbar_horizontal_emui_dark=0x7f080448;

      public static final int hwprogressbar_horizontal_emui_translucent=0x7f080449;

      public static final int hwprogressbar_primary_common_emui=0x7f08044a;

      public static final int hwprogressbar_primary_emui=0x7f08044b;

      public static final int hwprogressbar_primary_emui_dark=0x7f08044c;

      public static final int hwprogressbar_primary_emui_translucent=0x7f08044d;

      public static final int hwprogressbar_secondary_common_emui=0x7f08044e;

      public static final int hwprogressbar_secondary_emui=0x7f08044f;

      public static final int hwprogressbar_secondary_emui_dark=0x7f080450;

      public static final int hwprogressbar_secondary_emui_translucent=0x7f080451;

      public static final int hwprogressbutton_btn_disable_bg=0x7f080452;

      public static final int hwprogressbutton_btn_normal_bg=0x7f080453;

      public static final int hwprogressbutton_btn_pressed=0x7f080454;

      public static final int hwprogressbutton_item_shape=0x7f080455;

      public static final int hwprogressbutton_selector_btn_disable_bg_tint=0x7f080456;

      public static final int hwprogressbutton_selector_btn_normal_bg_tint=0x7f080457;

      public static final int hwprogressbutton_selector_item_bg=0x7f080458;

      public static final int hwprogressbutton_widget_layer=0x7f080459;

      public static final int hwprogressbutton_widget_normal_bg=0x7f08045a;

      public static final int hwprogressbutton_widget_pressed_bg=0x7f08045b;

      public static final int hwprogressbutton_widget_progress=0x7f08045c;

      public static final int hwprogressbutton_widget_progress_bg=0x7f08045d;

      public static final int hwprogressbutton_widget_progress_layer=0x7f08045e;

      public static final int hwprogressbutton_widget_selector=0x7f08045f;

      public static final int hwradiobutton_checked_bg=0x7f080460;

      public static final int hwradiobutton_checked_bg_focused=0x7f080461;

      public static final int hwradiobutton_checked_bg_hover=0x7f080462;

      public static final int hwradiobutton_checked_dark_bg=0x7f080463;

      public static final int hwradiobutton_checked_dark_bg_focused=0x7f080464;

      public static final int hwradiobutton_checked_dark_bg_hover=0x7f080465;

      public static final int hwradiobutton_checked_disable_bg=0x7f080466;

      public static final int hwradiobutton_checked_disable_dark_bg=0x7f080467;

      public static final int hwradiobutton_checked_disable_translucent_bg=0x7f080468;

      public static final int hwradiobutton_checked_translucent_bg=0x7f080469;

      public static final int hwradiobutton_checked_translucent_bg_focused=0x7f08046a;

      public static final int hwradiobutton_checked_translucent_bg_hover=0x7f08046b;

      public static final int hwradiobutton_focused_bg=0x7f08046c;

      public static final int hwradiobutton_focused_bg_dark=0x7f08046d;

      public static final int hwradiobutton_focused_bg_translucent=0x7f08046e;

      public static final int hwradiobutton_hovered_bg=0x7f08046f;

      public static final int hwradiobutton_hovered_bg_dark=0x7f080470;

      public static final int hwradiobutton_hovered_bg_translucent=0x7f080471;

      public static final int hwradiobutton_off=0x7f080472;

      public static final int hwradiobutton_off2on=0x7f080473;

      public static final int hwradiobutton_off2on_dark=0x7f080474;

      public static final int hwradiobutton_off2on_translucent=0x7f080475;

      public static final int hwradiobutton_off_11=0x7f080476;

      public static final int hwradiobutton_off_dark=0x7f080477;

      public static final int hwradiobutton_off_disable=0x7f080478;

      public static final int hwradiobutton_off_disable_11=0x7f080479;

      public static final int hwradiobutton_off_disable_dark=0x7f08047a;

      public static final int hwradiobutton_off_disable_focused=0x7f08047b;

      public static final int hwradiobutton_off_disable_focused_dark=0x7f08047c;

      public static final int hwradiobutton_off_disable_focused_translucent=0x7f08047d;

      public static final int hwradiobutton_off_disable_ink=0x7f08047e;

      public static final int hwradiobutton_off_disable_translucent=0x7f08047f;

      public static final int hwradiobutton_off_focused=0x7f080480;

      public static final int hwradiobutton_off_focused_dark=0x7f080481;

      public static final int hwradiobutton_off_focused_translucent=0x7f080482;

      public static final int hwradiobutton_off_hover=0x7f080483;

      public static final int hwradiobutton_off_hover_dark=0x7f080484;

      public static final int hwradiobutton_off_hover_translucent=0x7f080485;

      public static final int hwradiobutton_off_ink=0x7f080486;

      public static final int hwradiobutton_off_translucent=0x7f080487;

      public static final int hwradiobutton_on=0x7f080488;

      public static final int hwradiobutton_on2off=0x7f080489;

      public static final int hwradiobutton_on2off_dark=0x7f08048a;

      public static final int hwradiobutton_on2off_translucent=0x7f08048b;

      public static final int hwradiobutton_on_11=0x7f08048c;

      public static final int hwradiobutton_on_dark=0x7f08048d;

      public static final int hwradiobutton_on_disable=0x7f08048e;

      public static final int hwradiobutton_on_disable_11=0x7f08048f;

      public static final int hwradiobutton_on_disable_dark=0x7f080490;

      public static final int hwradiobutton_on_disable_focused=0x7f080491;

      public static final int hwradiobutton_on_disable_focused_dark=0x7f080492;

      public static final int hwradiobutton_on_disable_focused_translucent=0x7f080493;

      public static final int hwradiobutton_on_disable_ink=0x7f080494;

      public static final int hwradiobutton_on_disable_translucent=0x7f080495;

      public static final int hwradiobutton_on_focused=0x7f080496;

      public static final int hwradiobutton_on_focused_dark=0x7f080497;

      public static final int hwradiobutton_on_focused_translucent=0x7f080498;

      public static final int hwradiobutton_on_hover=0x7f080499;

      public static final int hwradiobutton_on_hover_dark=0x7f08049a;

      public static final int hwradiobutton_on_hover_translucent=0x7f08049b;

      public static final int hwradiobutton_on_ink=0x7f08049c;

      public static final int hwradiobutton_on_translucent=0x7f08049d;

      public static final int hwradiobutton_selector_emui=0x7f08049e;

      public static final int hwradiobutton_selector_emui_11=0x7f08049f;

      public static final int hwradiobutton_selector_emui_dark=0x7f0804a0;

      public static final int hwradiobutton_selector_emui_translucent=0x7f0804a1;

      public static final int hwradiobutton_selector_ink=0x7f0804a2;

      public static final int hwradiobutton_unchecked_bg=0x7f0804a3;

      public static final int hwradiobutton_unchecked_bg_focused=0x7f0804a4;

      public static final int hwradiobutton_unchecked_bg_hover=0x7f0804a5;

      public static final int hwradiobutton_unchecked_dark_bg=0x7f0804a6;

      public static final int hwradiobutton_unchecked_dark_bg_focused=0x7f0804a7;

      public static final int hwradiobutton_unchecked_dark_bg_hover=0x7f0804a8;

      public static final int hwradiobutton_unchecked_disable_bg=0x7f0804a9;

      public static final int hwradiobutton_unchecked_disable_dark_bg=0x7f0804aa;

      public static final int hwradiobutton_unchecked_disable_translucent_bg=0x7f0804ab;

      public static final int hwradiobutton_unchecked_translucent_bg=0x7f0804ac;

      public static final int hwradiobutton_unchecked_translucent_bg_focused=0x7f0804ad;

      public static final int hwradiobutton_unchecked_translucent_bg_hover=0x7f0804ae;

      public static final int hwratingbar_btn_rating_star_off_normal_emui=0x7f0804af;

      public static final int hwratingbar_btn_rating_star_on_normal_emui=0x7f0804b0;

      public static final int hwratingbar_emui=0x7f0804b1;

      public static final int hwratingbar_full_emui=0x7f0804b2;

      public static final int hwratingbar_rate_star_big_off_emui=0x7f0804b3;

      public static final int hwratingbar_rate_star_big_on_emui=0x7f0804b4;

      public static final int hwratingbar_rate_star_small_off_emui=0x7f0804b5;

      public static final int hwratingbar_rate_star_small_on_emui=0x7f0804b6;

      public static final int hwratingbar_small_emui=0x7f0804b7;

      public static final int hwsearchview_shape_normal=0x7f0804b8;

      public static final int hwsearchview_shape_normal_white=0x7f0804b9;

      public static final int hwseekbar_circle_acetate_emui=0x7f0804ba;

      public static final int hwseekbar_circle_dark_emui=0x7f0804bb;

      public static final int hwseekbar_circle_emui=0x7f0804bc;

      public static final int hwseekbar_default_oval_focused_dark_emui=0x7f0804bd;

      public static final int hwseekbar_default_oval_focused_emui=0x7f0804be;

      public static final int hwseekbar_default_thumb_disable_dark_emui=0x7f0804bf;

      public static final int hwseekbar_default_thumb_disable_emui=0x7f0804c0;

      public static final int hwseekbar_default_thumb_normal_dark_emui=0x7f0804c1;

      public static final int hwseekbar_default_thumb_normal_emui=0x7f0804c2;

      public static final int hwseekbar_default_thumb_pressed_dark_emui=0x7f0804c3;

      public static final int hwseekbar_default_thumb_pressed_emui=0x7f0804c4;

      public static final int hwseekbar_default_track_bg_dark_emui=0x7f0804c5;

      public static final int hwseekbar_default_track_bg_emui=0x7f0804c6;

      public static final int hwseekbar_default_track_progress_audiokiti=0x7f0804c7;

      public static final int hwseekbar_default_track_progress_dark_emui=0x7f0804c8;

      public static final int hwseekbar_default_track_progress_emui=0x7f0804c9;

      public static final int hwseekbar_defualt_secondary_progress_dark_emui=0x7f0804ca;

      public static final int hwseekbar_defualt_secondary_progress_emui=0x7f0804cb;

      public static final int hwseekbar_oval_hover_dark_emui=0x7f0804cc;

      public static final int hwseekbar_oval_hover_emui=0x7f0804cd;

      public static final int hwseekbar_selector_thumb_dark_emui=0x7f0804ce;

      public static final int hwseekbar_selector_thumb_emui=0x7f0804cf;

      public static final int hwseekbar_selector_tip_bubble_dark_emui=0x7f0804d0;

      public static final int hwseekbar_selector_tip_bubble_emui=0x7f0804d1;

      public static final int hwseekbar_selector_tip_single_dark_emui=0x7f0804d2;

      public static final int hwseekbar_selector_tip_single_emui=0x7f0804d3;

      public static final int hwseekbar_slider_bg_foused_dark_emui=0x7f0804d4;

      public static final int hwseekbar_slider_bg_foused_emui=0x7f0804d5;

      public static final int hwseekbar_slider_focused_dark_emui=0x7f0804d6;

      public static final int hwseekbar_slider_focused_emui=0x7f0804d7;

      public static final int hwseekbar_slider_selector_bg_dark_emui=0x7f0804d8;

      public static final int hwseekbar_slider_selector_bg_emui=0x7f0804d9;

      public static final int hwseekbar_slider_selector_thumb_dark_emui=0x7f0804da;

      public static final int hwseekbar_slider_selector_thumb_emui=0x7f0804db;

      public static final int hwseekbar_slider_thumb_disable_dark_emui=0x7f0804dc;

      public static final int hwseekbar_slider_thumb_disable_emui=0x7f0804dd;

      public static final int hwseekbar_slider_thumb_normal_dark_emui=0x7f0804de;

      public static final int hwseekbar_slider_thumb_normal_emui=0x7f0804df;

      public static final int hwseekbar_slider_thumb_pressed_dark_emui=0x7f0804e0;

      public static final int hwseekbar_slider_thumb_pressed_emui=0x7f0804e1;

      public static final int hwseekbar_slider_track_bg_dark_emui=0x7f0804e2;

      public static final int hwseekbar_slider_track_bg_emui=0x7f0804e3;

      public static final int hwseekbar_slider_track_enabled_dark_emui=0x7f0804e4;

      public static final int hwseekbar_slider_track_enabled_emui=0x7f0804e5;

      public static final int hwseekbar_slider_track_progress_enable_dark_emui=0x7f0804e6;

      public static final int hwseekbar_slider_track_progress_enable_emui=0x7f0804e7;

      public static final int hwseekbar_tip_bubble_bg=0x7f0804e8;

      public static final int hwseekbar_tip_bubble_dark_bg=0x7f0804e9;

      public static final int hwseekbar_tip_single_bg=0x7f0804ea;

      public static final int hwseekbar_tip_single_dark_bg=0x7f0804eb;

      public static final int hwseekbar_track_enable_audiokit=0x7f0804ec;

      public static final int hwseekbar_track_enable_dark_emui=0x7f0804ed;

      public static final int hwseekbar_track_enable_emui=0x7f0804ee;

      public static final int hwspinner_bg_focused=0x7f0804ef;

      public static final int hwspinner_bg_focused_dark=0x7f0804f0;

      public static final int hwspinner_bg_focused_translucent=0x7f0804f1;

      public static final int hwspinner_bg_hovered_or_pressed=0x7f0804f2;

      public static final int hwspinner_bg_hovered_or_pressed_dark=0x7f0804f3;

      public static final int hwspinner_bg_hovered_or_pressed_translucent=0x7f0804f4;

      public static final int hwspinner_default_emui=0x7f0804f5;

      public static final int hwspinner_disabled_emui=0x7f0804f6;

      public static final int hwspinner_divider_horizontal_gray_emui=0x7f0804f7;

      public static final int hwspinner_divider_horizontal_gray_emui_dark=0x7f0804f8;

      public static final int hwspinner_item_card_bg=0x7f0804f9;

      public static final int hwspinner_item_card_bg_dark=0x7f0804fa;

      public static final int hwspinner_list_selector_background_focused=0x7f0804fb;

      public static final int hwspinner_list_selector_background_focused_dark=0x7f0804fc;

      public static final int hwspinner_list_selector_background_hovered_or_pressed=0x7f0804fd;

      public static final int hwspinner_list_selector_background_hovered_or_pressed_dark=0x7f0804fe;

      public static final int hwspinner_list_selector_background_pressed=0x7f0804ff;

      public static final int hwspinner_list_selector_background_pressed_dark=0x7f080500;

      public static final int hwspinner_list_selector_background_selected=0x7f080501;

      public static final int hwspinner_list_selector_background_selected_dark=0x7f080502;

      public static final int hwspinner_list_selector_emui=0x7f080503;

      public static final int hwspinner_list_selector_emui_dark=0x7f080504;

      public static final int hwspinner_menu=0x7f080505;

      public static final int hwspinner_menu_bg=0x7f080506;

      public static final int hwspinner_menu_bg_dark=0x7f080507;

      public static final int hwspinner_menu_bg_translucent=0x7f080508;

      public static final int hwspinner_menu_dark=0x7f080509;

      public static final int hwspinner_menu_translucent=0x7f08050a;

      public static final int hwspinner_selector_background_emui=0x7f08050b;

      public static final int hwspinner_selector_background_emui_dark=0x7f08050c;

      public static final int hwspinner_selector_background_emui_translucent=0x7f08050d;

      public static final int hwsubheader_ic_public_arrow=0x7f08050e;

      public static final int hwsubheader_selector_more_state=0x7f08050f;

      public static final int hwsubheader_selector_more_state_focused=0x7f080510;

      public static final int hwsubheader_selector_more_state_hovered_or_pressed=0x7f080511;

      public static final int hwsubheader_selector_more_state_pressed=0x7f080512;

      public static final int hwsubheader_selector_pressed=0x7f080513;

      public static final int hwsubheader_selector_state=0x7f080514;

      public static final int hwsubheader_selector_state_focused=0x7f080515;

      public static final int hwsubheader_selector_state_hovered_or_pressed=0x7f080516;

      public static final int hwsubheader_selector_state_pressed=0x7f080517;

      public static final int hwsubtab_imagespan=0x7f080518;

      public static final int hwsubtab_item_focus=0x7f080519;

      public static final int hwsubtab_item_focus_dark=0x7f08051a;

      public static final int hwsubtab_item_focus_translucent=0x7f08051b;

      public static final int hwsubtab_item_hovered_or_pressed=0x7f08051c;

      public static final int hwsubtab_item_hovered_or_pressed_dark=0x7f08051d;

      public static final int hwsubtab_item_hovered_or_pressed_translucent=0x7f08051e;

      public static final int hwsubtab_item_shape=0x7f08051f;

      public static final int hwsubtab_item_shape_dark=0x7f080520;

      public static final int hwsubtab_item_shape_translucent=0x7f080521;

      public static final int hwsubtab_selector_item_bg=0x7f080522;

      public static final int hwsubtab_selector_item_bg_dark=0x7f080523;

      public static final int hwsubtab_selector_item_bg_translucent=0x7f080524;

      public static final int hwsubtab_underline=0x7f080525;

      public static final int hwswitch_bg_disabled_emui=0x7f080526;

      public static final int hwswitch_bg_disabled_emui_dark=0x7f080527;

      public static final int hwswitch_bg_disabled_emui_translucent=0x7f080528;

      public static final int hwswitch_bg_disabled_ink=0x7f080529;

      public static final int hwswitch_bg_off_disabled_ink=0x7f08052a;

      public static final int hwswitch_bg_off_emui=0x7f08052b;

      public static final int hwswitch_bg_off_emui_dark=0x7f08052c;

      public static final int hwswitch_bg_off_emui_translucent=0x7f08052d;

      public static final int hwswitch_bg_on_disabled_emui=0x7f08052e;

      public static final int hwswitch_bg_on_disabled_emui_dark=0x7f08052f;

      public static final int hwswitch_bg_on_disabled_emui_translucent=0x7f080530;

      public static final int hwswitch_bg_on_disabled_ink=0x7f080531;

      public static final int hwswitch_bg_on_emui=0x7f080532;

      public static final int hwswitch_bg_on_emui_11=0x7f080533;

      public static final int hwswitch_bg_on_emui_dark=0x7f080534;

      public static final int hwswitch_bg_on_emui_translucent=0x7f080535;

      public static final int hwswitch_bg_on_ink=0x7f080536;

      public static final int hwswitch_checked_bg=0x7f080537;

      public static final int hwswitch_checked_bg_dark=0x7f080538;

      public static final int hwswitch_checked_bg_translucent=0x7f080539;

      public static final int hwswitch_checked_disabled_emui=0x7f08053a;

      public static final int hwswitch_cheked_disable_emui_dark=0x7f08053b;

      public static final int hwswitch_cheked_disable_emui_translucent=0x7f08053c;

      public static final int hwswitch_hovered_bg=0x7f08053d;

      public static final int hwswitch_hovered_bg_dark=0x7f08053e;

      public static final int hwswitch_hovered_bg_translucent=0x7f08053f;

      public static final int hwswitch_selector_hovered=0x7f080540;

      public static final int hwswitch_selector_hovered_dark=0x7f080541;

      public static final int hwswitch_selector_hovered_translucent=0x7f080542;

      public static final int hwswitch_selector_inner_emui=0x7f080543;

      public static final int hwswitch_selector_inner_emui_17=0x7f080544;

      public static final int hwswitch_selector_inner_emui_dark=0x7f080545;

      public static final int hwswitch_selector_inner_emui_dark_or_translucent_17=0x7f080546;

      public static final int hwswitch_selector_inner_emui_translucent=0x7f080547;

      public static final int hwswitch_selector_thumb_ink=0x7f080548;

      public static final int hwswitch_selector_track_emui=0x7f080549;

      public static final int hwswitch_selector_track_emui_11=0x7f08054a;

      public static final int hwswitch_selector_track_emui_17=0x7f08054b;

      public static final int hwswitch_selector_track_emui_dark=0x7f08054c;

      public static final int hwswitch_selector_track_emui_dark_17=0x7f08054d;

      public static final int hwswitch_selector_track_emui_translucent=0x7f08054e;

      public static final int hwswitch_selector_track_emui_translucent_17=0x7f08054f;

      public static final int hwswitch_selector_track_ink=0x7f080550;

      public static final int hwswitch_thumb=0x7f080551;

      public static final int hwswitch_thumb_dark=0x7f080552;

      public static final int hwswitch_thumb_disable_dark=0x7f080553;

      public static final int hwswitch_thumb_disable_emui=0x7f080554;

      public static final int hwswitch_thumb_disable_translucent=0x7f080555;

      public static final int hwswitch_thumb_emui=0x7f080556;

      public static final int hwswitch_thumb_emui_disable=0x7f080557;

      public static final int hwswitch_thumb_emui_disable_dark_or_translucent=0x7f080558;

      public static final int hwswitch_thumb_on_ink=0x7f080559;

      public static final int hwswitch_thumb_translucent=0x7f08055a;

      public static final int hwswitch_track_off2on=0x7f08055b;

      public static final int hwswitch_track_off2on_dark=0x7f08055c;

      public static final int hwswitch_track_off2on_translucent=0x7f08055d;

      public static final int hwswitch_track_on2off=0x7f08055e;

      public static final int hwswitch_track_on2off_dark=0x7f08055f;

      public static final int hwswitch_track_on2off_translucent=0x7f080560;

      public static final int hwswitch_unchecked_bg=0x7f080561;

      public static final int hwswitch_unchecked_bg_dark=0x7f080562;

      public static final int hwswitch_unchecked_bg_translucent=0x7f080563;

      public static final int hwswitch_unchecked_disable_emui=0x7f080564;

      public static final int hwswitch_unchecked_disable_emui_dark=0x7f080565;

      public static final int hwswitch_unchecked_disable_emui_translucent=0x7f080566;

      public static final int ic_about_logo=0x7f080567;

      public static final int ic_adk_back=0x7f080568;

      public static final int ic_adk_hwradiobutton_on=0x7f080569;

      public static final int ic_adk_more=0x7f08056a;

      public static final int ic_aosp=0x7f08056b;

      public static final int ic_arrow_small=0x7f08056c;

      /**
       * The index jumps from 0x056c to 0x0573, which leaves six unnamed indices, 0x056d through
       * 0x0572.
       */
      public static final int ic_audio_spatial_mode_cinema=0x7f080573;

      public static final int ic_audio_spatial_mode_concert=0x7f080574;

      public static final int ic_audio_spatial_mode_default=0x7f080575;

      public static final int ic_audio_spatial_mode_theatre=0x7f080576;

      public static final int ic_battery=0x7f080578;

      /**
       * ic_battery_100 and its _red and _yellow versions fill 0x0579 to 0x057b, and 0x057c is then
       * skipped before ic_battery_charging at 0x057d.
       */
      public static final int ic_battery_100=0x7f080579;

      public static final int ic_battery_100_red=0x7f08057a;

      public static final int ic_battery_100_yellow=0x7f08057b;

      public static final int ic_battery_charging=0x7f08057d;

      public static final int ic_battery_charging_red=0x7f08057e;

      public static final int ic_battery_charging_yellow=0x7f08057f;

      public static final int ic_battery_d=0x7f080580;

      public static final int ic_battery_d_red=0x7f080581;

      public static final int ic_battery_d_yellow=0x7f080582;

      public static final int ic_battery_l=0x7f080589;

      /**
       * For ic_battery_l the base (0x0589) and _red (0x058b) are two apart, while _red and _yellow are
       * adjacent. ic_battery_r repeats this with 0x058f, 0x0591 and 0x0592. So even within one family
       * the step from base to color variant is 2, while the other battery icons above use 1.
       */
      public static final int ic_battery_l_red=0x7f08058b;

      public static final int ic_battery_l_yellow=0x7f08058c;

      public static final int ic_battery_r=0x7f08058f;

      public static final int ic_battery_r_red=0x7f080591;

      public static final int ic_battery_r_yellow=0x7f080592;

      /**
       * ic_battery_rtl has no _red or _yellow version, unlike the other battery icons around it.
       */
      public static final int ic_battery_rtl=0x7f080593;

      public static final int ic_beta_spatial=0x7f080598;

      public static final int ic_camera_parabar_story_notice=0x7f080599;

      public static final int ic_charging=0x7f08059b;

      public static final int ic_circled_bg=0x7f08059c;

      public static final int ic_close=0x7f08059e;

      public static final int ic_close_off=0x7f08059f;

      public static final int ic_close_on=0x7f0805a0;

      public static final int ic_cloud_download=0x7f0805a1;

      /**
       * These left, right and unify earphone battery icons are separate IDs from
       * ic_device_battery_earphone_left and _right further down (0x05b3, 0x05b4). The two sets are not
       * interchangeable by number.
       */
      public static final int ic_device_audioaccessorymanager_battery_earphone_left=0x7f0805a8;

      public static final int ic_device_audioaccessorymanager_battery_earphone_right=0x7f0805a9;

      public static final int ic_device_audioaccessorymanager_battery_earphone_unify=0x7f0805aa;

      public static final int ic_device_battery=0x7f0805ab;

      public static final int ic_device_battery_charging=0x7f0805ae;

      public static final int ic_device_battery_charging_tws=0x7f0805af;

      public static final int ic_device_battery_earphone_case01=0x7f0805b0;

      public static final int ic_device_battery_earphone_case02=0x7f0805b1;

      public static final int ic_device_battery_earphone_double=0x7f0805b2;

      public static final int ic_device_battery_earphone_left=0x7f0805b3;

      public static final int ic_device_battery_earphone_right=0x7f0805b4;

      public static final int ic_device_earphone_bluetooth_connect_success=0x7f0805b6;

      public static final int ic_device_earphone_bluetooth_connect_success_pad=0x7f0805b7;

      public static final int ic_device_earphone_bluetooth_connecting=0x7f0805b8;

      public static final int ic_device_earphone_bluetooth_connecting_pad=0x7f0805b9;

      /**
       * The earphone model icons are spaced unevenly: dove at 0x05ba, hero at 0x05be, honey at 0x05c2.
       * Only some models, such as mermaid and otter, also have a _filled version.
       */
      public static final int ic_device_earphone_dove=0x7f0805ba;

      public static final int ic_device_earphone_hero=0x7f0805be;

      public static final int ic_device_earphone_honey=0x7f0805c2;

      public static final int ic_device_earphone_mermaid=0x7f0805c6;

      public static final int ic_device_earphone_mermaid_filled=0x7f0805c7;

      public static final int ic_device_earphone_nile=0x7f0805cb;

      public static final int ic_device_earphone_otter=0x7f0805cf;

      public static final int ic_device_earphone_otter_filled=0x7f0805d0;

      public static final int ic_device_earphone_rhein=0x7f0805d1;

      public static final int ic_device_earphone_roc=0x7f0805d2;

      public static final int ic_device_earphone_saga=0x7f0805d3;

      public static final int ic_device_glass=0x7f0805d4;

      public static final int ic_device_glass_filled=0x7f0805d5;

      public static final int ic_done=0x7f0805d6;

      public static final int ic_dot_normal=0x7f0805d7;

      public static final int ic_dot_selected=0x7f0805d8;

      public static final int ic_earphone=0x7f0805da;

      public static final int ic_end=0x7f0805dc;

      public static final int ic_failed=0x7f0805dd;

      public static final int ic_favourites=0x7f0805de;

      public static final int ic_harmony_arrow_right=0x7f0805e3;

      public static final int ic_hd_recording=0x7f0805e4;

      public static final int ic_help=0x7f0805e5;

      public static final int ic_hm_noise_awarene_on=0x7f0805e6;

      public static final int ic_icon_nb_title=0x7f0805e7;

      public static final int ic_intelligence_about=0x7f0805ef;

      public static final int ic_list_arrow_right=0x7f0805f2;

      public static final int ic_locate=0x7f0805f3;

      public static final int ic_lock_audio=0x7f0805f4;

      public static final int ic_loud_volume=0x7f0805f5;

      public static final int ic_menu_more_hm=0x7f0805f7;

      public static final int ic_nb_tile=0x7f0805fd;

      public static final int ic_next=0x7f0805fe;

      public static final int ic_noise_aeroplanes=0x7f0805ff;

      public static final int ic_noise_awarene=0x7f080600;

      public static final int ic_noise_awarene_off=0x7f080601;

      public static final int ic_noise_canceling=0x7f080602;

      public static final int ic_noise_canceling_off=0x7f080603;

      public static final int ic_noise_off=0x7f080604;

      public static final int ic_noise_off_not=0x7f080605;

      public static final int ic_noise_on=0x7f080606;

      public static final int ic_noise_railway=0x7f080607;

      public static final int ic_noise_subways=0x7f080608;

      public static final int ic_normal_volume=0x7f08060a;

      public static final int ic_notepad_tudo=0x7f08060b;

      public static final int ic_ota_update_setting=0x7f08060f;

      public static final int ic_otaupdate_next=0x7f080610;

      public static final int ic_pb_round=0x7f080611;

      public static final int ic_penetrate_off=0x7f080612;

      public static final int ic_penetrate_on=0x7f080613;

      public static final int ic_pic_bg_parr=0x7f080614;

      public static final int ic_public_add=0x7f080616;

      public static final int ic_public_app=0x7f080617;

      public static final int ic_public_arrow_down=0x7f080618;

      public static final int ic_public_arrow_left=0x7f080619;

      public static final int ic_public_arrow_right=0x7f08061a;

      public static final int ic_public_arrow_up=0x7f08061b;

      public static final int ic_public_back=0x7f08061c;

      public static final int ic_public_cancel=0x7f08061e;

      public static final int ic_public_cancel_audio_device_kit=0x7f08061f;

      public static final int ic_public_cancel_filled=0x7f080620;

      public static final int ic_public_close=0x7f080621;

      public static final int ic_public_delete=0x7f080623;

      public static final int ic_public_delete_filled=0x7f080624;

      public static final int ic_public_delete_gray=0x7f080625;

      public static final int ic_public_detail_black=0x7f080626;

      public static final int ic_public_detail_gray=0x7f080627;

      public static final int ic_public_detail_new=0x7f080628;

      public static final int ic_public_edit=0x7f080629;

      public static final int ic_public_error=0x7f08062a;

      public static final int ic_public_fail=0x7f08062b;

      public static final int ic_public_feedback=0x7f08062c;

      public static final int ic_public_help=0x7f08062d;

      public static final int ic_public_ic_public_arrow_left_courses=0x7f08062e;

      public static final int ic_public_ic_public_arrow_right_courses=0x7f08062f;

      public static final int ic_public_ic_public_cancel=0x7f080630;

      public static final int ic_public_notes=0x7f080632;

      public static final int ic_public_ok=0x7f080633;

      public static final int ic_public_refresh=0x7f080634;

      public static final int ic_public_reset=0x7f080635;

      public static final int ic_public_ring_audio=0x7f080636;

      public static final int ic_public_search=0x7f080637;

      public static final int ic_public_settings=0x7f080638;

      public static final int ic_public_upgrade=0x7f08063d;

      public static final int ic_public_view_list_filled=0x7f08063e;

      public static final int ic_question_title_card_positive=0x7f08063f;

      public static final int ic_quickstart=0x7f080640;

      public static final int ic_reboke=0x7f080642;

      public static final int ic_right_arrow=0x7f080646;

      public static final int ic_round_pb=0x7f080647;

      public static final int ic_search=0x7f080648;

      public static final int ic_search_no_result=0x7f080649;

      public static final int ic_search_tag=0x7f08064a;

      public static final int ic_selected=0x7f08064b;

      public static final int ic_service_card=0x7f08064d;

      /**
       * The index jumps from 0x064d to 0x065a, which leaves 12 unnamed indices, 0x064e through 0x0659.
       */
      public static final int ic_subtitle_arrow_right=0x7f08065a;

      public static final int ic_succeeded=0x7f08065b;

      public static final int ic_theme_card=0x7f080660;

      public static final int ic_tone_quality=0x7f080663;

      public static final int ic_translator=0x7f080664;

      public static final int ic_ulc_box=0x7f080665;

      public static final int ic_ulc_box_red=0x7f080666;

      public static final int ic_ulc_box_yellow=0x7f080667;

      public static final int ic_update_arrow=0x7f080669;

      public static final int ic_view_parallel_status=0x7f08066c;

      public static final int ic_view_parallel_status_white=0x7f08066d;

      public static final int ic_wear_detection=0x7f08066e;

      public static final int ic_wearing_fit=0x7f08066f;

      public static final int ic_yinsi_light=0x7f080671;

      /**
       * icon_box and its _red and _yellow versions are three adjacent IDs (0x0678 to 0x067a). They are
       * distinct from the ic_ulc_box triple at 0x0665 to 0x0667.
       */
      public static final int icon_box=0x7f080678;

      public static final int icon_box_red=0x7f080679;

      public static final int icon_box_yellow=0x7f08067a;

      public static final int icon_left_ear=0x7f08067f;

      public static final int icon_menu_more=0x7f080681;

      public static final int icon_publick_back=0x7f080682;

      public static final int icon_right_ear=0x7f080683;

      public static final int icon_settings=0x7f080684;

      /**
       * The icon_tab_device_ entries vary by model. Hero, honey, nemo, otter and ulc have a _normal
       * and a _select entry. Orange has only _normal and zaad has only _select. The other z-named
       * models have a single _selector, and the plain icon_tab_device has both _select and _selector.
       * A lookup that assumes every model has one fixed set of suffixes finds nothing for some of
       * them.
       */
      public static final int icon_tab_device=0x7f080685;

      public static final int icon_tab_device_hero_normal=0x7f080686;

      public static final int icon_tab_device_hero_select=0x7f080687;

      public static final int icon_tab_device_honey_normal=0x7f080688;

      public static final int icon_tab_device_honey_select=0x7f080689;

      public static final int icon_tab_device_nemo_normal=0x7f08068a;

      public static final int icon_tab_device_nemo_select=0x7f08068b;

      public static final int icon_tab_device_orange_normal=0x7f08068c;

      public static final int icon_tab_device_otter_normal=0x7f08068d;

      public static final int icon_tab_device_otter_select=0x7f08068e;

      public static final int icon_tab_device_select=0x7f08068f;

      public static final int icon_tab_device_selector=0x7f080690;

      public static final int icon_tab_device_ulc_normal=0x7f080691;

      public static final int icon_tab_device_ulc_select=0x7f080692;

      public static final int icon_tab_device_za07_selector=0x7f080693;

      public static final int icon_tab_device_za09_selector=0x7f080694;

      public static final int icon_tab_device_zaa0_selector=0x7f080695;

      public static final int icon_tab_device_zaa1_selector=0x7f080696;

      public static final int icon_tab_device_zaa4_selector=0x7f080697;

      public static final int icon_tab_device_zaa6_selector=0x7f080698;

      public static final int icon_tab_device_zaa7_selector=0x7f080699;

      public static final int icon_tab_device_zaa9_selector=0x7f08069a;

      public static final int icon_tab_device_zaab_selector=0x7f08069b;

      public static final int icon_tab_device_zaad_select=0x7f08069c;

      public static final int icon_tab_device_zaaf_selector=0x7f08069d;

      public static final int icon_tab_device_zaag_selector=0x7f08069e;

      public static final int img_anr_selected=0x7f08069f;

      public static final int img_anr_touch_bg_unselected=0x7f0806a0;

      public static final int img_anr_touch_bg_up=0x7f0806a1;

      public static final int img_anr_touch_hover=0x7f0806a2;

      public static final int img_anr_touch_point=0x7f0806a3;

      public static final int img_earphone_lock=0x7f0806a7;

      public static final int img_loading=0x7f0806aa;

      public static final int img_menu=0x7f0806ab;

      public static final int img_selfservice_null=0x7f0806ad;

      public static final int img_toast=0x7f0806af;

      public static final int light_on=0x7f0806b2;

      public static final int list_press_selector=0x7f0806b4;

      public static final int list_press_selector_with_4dp_margin=0x7f0806b5;

      public static final int log_collect_progress_bar=0x7f0806b6;

      /**
       * The index jumps from 0x06b6 to 0x06d0, which leaves 25 unnamed indices, 0x06b7 through 0x06cf.
       */
      public static final int muiti_image_bg_shape=0x7f0806d0;

      public static final int multitextview_selector=0x7f0806d1;

      public static final int newdialog_item_bg_pressed=0x7f0806d3;

      public static final int newdialog_item_bg_selector=0x7f0806d4;

      public static final int nile_touchsettings_tips01=0x7f0806d5;

      public static final int nile_touchsettings_tips02=0x7f0806d6;

      public static final int not_network=0x7f0806d7;

      public static final int notification_action_background=0x7f0806d8;

      public static final int notification_bg=0x7f0806d9;

      public static final int notification_bg_low=0x7f0806da;

      public static final int notification_bg_low_normal=0x7f0806db;

      public static final int notification_bg_low_pressed=0x7f0806dc;

      public static final int notification_bg_normal=0x7f0806dd;

      public static final int notification_bg_normal_pressed=0x7f0806de;

      public static final int notification_icon_background=0x7f0806df;

      public static final int notification_template_icon_bg=0x7f0806e0;

      public static final int notification_template_icon_low_bg=0x7f0806e1;

      public static final int notification_tile_bg=0x7f0806e2;

      public static final int notify_panel_notification_icon_bg=0x7f0806e3;

      public static final int progress_horizontal=0x7f0806eb;

      public static final int ripple_circle=0x7f0806f2;

      public static final int roc_icon_quickstart_new=0x7f0806f3;

      public static final int roc_icon_quickstart_new_hm=0x7f0806f4;

      public static final int selector_arrow_card_bg=0x7f0806fc;

      public static final int selector_card_bg=0x7f0806fd;

      public static final int selector_card_bg_transparent=0x7f0806fe;

      public static final int selector_card_bg_witch_4_margin=0x7f0806ff;

      public static final int selector_item_background=0x7f080700;

      public static final int selector_text_button_background=0x7f080702;

      public static final int service_card_shap=0x7f080703;

      public static final int shadow_capsule=0x7f080704;

      public static final int shape_background=0x7f080705;

      public static final int shape_bg_cursor=0x7f080706;

      public static final int shape_bg_search_default=0x7f080708;

      public static final int shape_bg_search_tag=0x7f080709;

      public static final int shape_circle_anc_bg_blue=0x7f08070b;

      public static final int shape_circle_anc_bg_default=0x7f08070c;

      public static final int shape_edit_text_background=0x7f08070d;

      public static final int shape_operation_shadow_round=0x7f080710;

      public static final int shape_rect_corner=0x7f080711;

      public static final int shape_round_rect_gray=0x7f080712;

      public static final int shape_scan_not_found_bg=0x7f080713;

      public static final int shape_warning_background=0x7f080716;

      public static final int shark_touchsettings_tips=0x7f08071c;

      public static final int small_button_bg=0x7f08071d;

      public static final int star_focused_bkg=0x7f08071e;

      public static final int star_hovered_bkg=0x7f08071f;

      public static final int test_level_drawable=0x7f080722;

      public static final int tips_message_card_bg=0x7f080723;

      public static final int tooltip_frame_dark=0x7f080724;

      public static final int tooltip_frame_light=0x7f080725;

      public static final int triangle_icon=0x7f080727;

      public static final int vector_drawable_ic_battery_l=0x7f08072e;

      public static final int vector_drawable_ic_battery_r=0x7f08072f;

      /**
       * Each noise mode has a plain drawable and an _activated one, at consecutive indices 0x0730
       * through 0x0737 for awareness, cancellation, off and smart. Nothing in this class enforces that
       * adjacency, so name both constants explicitly.
       */
      public static final int vector_drawable_ic_noise_awareness=0x7f080730;

      public static final int vector_drawable_ic_noise_awareness_activated=0x7f080731;

      public static final int vector_drawable_ic_noise_cancellation=0x7f080732;

      public static final int vector_drawable_ic_noise_cancellation_activated=0x7f080733;

      public static final int vector_drawable_ic_noise_off=0x7f080734;

      public static final int vector_drawable_ic_noise_off_activated=0x7f080735;

      public static final int vector_drawable_ic_noise_smart=0x7f080736;

      public static final int vector_drawable_ic_noise_smart_activated=0x7f080737;

      public static final int vector_drawable_ic_recorder=0x7f080738;

      public static final int vector_drawable_ic_recorder_low=0x7f080739;

      public static final int vector_drawable_ic_volume=0x7f08073a;

      public static final int walrus_touchsettings_freebuds3i_tips=0x7f08073f;

      /**
       * This is the last entry: 0x7f080740, entry index 0x0740 = 1856, decimal 2131232576. Indices are
       * assigned when resources are packaged, and adding or removing a drawable can shift the numbers
       * of others. A value stored outside the running app, such as in preferences, may name a
       * different drawable or none after an update. Persist the field name instead of the number.
       */
      public static final int walrus_touchsettings_tips=0x7f080740;

      /**
       * The private constructor and the final class mean this type is never created or extended by
       * other code. It exists only to hold the constants.
       */
      private drawable() {}
    }

    /**
     * Each field is a static final int set from a literal, so Java treats it as a compile-time
     * constant. javac copies the number into every class that reads it, and such reads may serve as
     * switch case labels. A value changed here therefore reaches already-compiled callers only after
     * they are rebuilt. The class is final and its only constructor is private, so it holds nothing
     * but these static ids.
     */
    public static final class id {
        /**
         * Every value follows the Android resource id layout 0xPPTTEEEE: a package byte, a type byte
         * and a 16-bit entry index. For example 2131361796 is 0x7F0A0004, which is package 0x7F, type
         * 0x0A, entry 4. The last field, x_right at 2131364509, is 0x7F0A0A9D, entry 2717. All fields
         * share the prefix 0x7F0A. Because the top byte 0x7F is below 0x80, every value is a positive
         * int, and none is 0, which Android reserves as "no resource".
         */
        public static final int BOX = 2131361796;
        /**
         * Entries are not contiguous: BOX is entry 4 but DOUBLE is entry 7. No id can be worked out
         * from a neighbour by arithmetic, so each one has to be read from its own field.
         */
        public static final int DOUBLE = 2131361799;
        public static final int FILL = 2131361800;
        public static final int FILL_STROKE = 2131361801;
        public static final int LEFT = 2131361805;
        public static final int NO_DEBUG = 2131361807;
        public static final int OtherApp = 2131361808;
        public static final int RIGHT = 2131361809;
        public static final int SHOW_ALL = 2131361811;
        public static final int SHOW_PATH = 2131361812;
        public static final int SHOW_PROGRESS = 2131361813;
        public static final int STROKE = 2131361814;
        /**
         * accelerate (2131361828) is the first lowercase name and sits above every uppercase one, the
         * highest of which is STROKE at 2131361814. Values rise with the ASCII order of the names, in
         * which all uppercase letters come before lowercase ones.
         */
        public static final int accelerate = 2131361828;
        public static final int accessibility_action_clickable_span = 2131361829;
        /**
         * The numbered actions are indexed by the string order of their names, not by the numeric
         * order of their suffixes. _0 is 2131361830 and _1 is 2131361831, then _10 through _19 take
         * 2131361832 to 2131361841, and _2 only comes at 2131361842. Adding n to
         * accessibility_custom_action_0 gives the right id only for n of 0 or 1, so each action must
         * be looked up through its own field.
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
        /**
         * accessibility_custom_action_2 is 2131361842, twelve above action_0 rather than two, because
         * _10 to _19 sort between _1 and _2.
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
         * _30 and _31 fall between _3 and _4 for the same reason: 2131361854 and 2131361855, against
         * 2131361853 for _3 and 2131361856 for _4.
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
        /**
         * actionDown, actionDownUp and actionUp are declared after the action_ fields but have lower
         * values, 2131361865 to 2131361869 against 2131361871 and up. In ASCII, 'D' and 'U' come
         * before '_'. The order of declarations in this class says nothing about the order of the
         * values.
         */
        public static final int actionDown = 2131361865;
        public static final int actionDownUp = 2131361866;
        public static final int actionUp = 2131361869;
        public static final int activity_chooser_view_content = 2131361905;
        public static final int add = 2131361923;
        public static final int alertTitle = 2131361929;
        public static final int aligned = 2131361930;
        public static final int allStates = 2131361932;
        public static final int always = 2131361934;
        public static final int anchor_view_back_bottom = 2131361944;
        public static final int anchor_view_back_top = 2131361945;
        public static final int anchor_view_bottom = 2131361946;
        public static final int anchor_view_top = 2131361947;
        public static final int animateToEnd = 2131361950;
        public static final int animateToStart = 2131361951;
        public static final int antiClockwise = 2131361952;
        public static final int anticipate = 2131361953;
        /**
         * AudioApp is declared among the lowercase names, yet 2131361793 is the lowest value in the
         * class. It sits below BOX at 2131361796, since uppercase letters sort before lowercase ones.
         */
        public static final int AudioApp = 2131361793;
        public static final int arc_seek_bar = 2131361962;
        public static final int arrow = 2131361964;
        public static final int asConfigured = 2131361966;
        public static final int async = 2131361969;
        public static final int auto = 2131361972;
        public static final int autoComplete = 2131361973;
        public static final int autoCompleteToEnd = 2131361974;
        public static final int autoCompleteToStart = 2131361975;
        public static final int automatic = 2131361980;
        public static final int back = 2131361981;
        public static final int back_layout = 2131361982;
        public static final int background = 2131361984;
        public static final int baseLlHoldLayout = 2131361991;
        public static final int baseline = 2131361998;
        public static final int basetext = 2131361999;
        public static final int bcwBattery = 2131362003;
        public static final int bestChoice = 2131362007;
        public static final int beta_imv = 2131362008;
        public static final int blocking = 2131362011;
        public static final int bottom = 2131362012;
        public static final int bottomLayout = 2131362013;
        public static final int bottom_lay = 2131362016;
        public static final int bounce = 2131362020;
        public static final int bubble = 2131362076;
        public static final int bubble_layout_popup = 2131362077;
        public static final int bubble_type = 2131362078;
        public static final int btn = 2131362035;
        public static final int btn_network_setting = 2131362057;
        public static final int btv_info = 2131362075;
        public static final int butt = 2131362079;
        public static final int buttonPanel = 2131362080;
        public static final int button_type = 2131362086;
        public static final int callMeasure = 2131362090;
        public static final int card_button_type = 2131362099;
        public static final int card_selector = 2131362104;
        public static final int card_type = 2131362108;
        public static final int carryVelocity = 2131362114;
        public static final int center = 2131362118;
        public static final int chain = 2131362122;
        public static final int chain2 = 2131362123;
        public static final int changeSizeFirst = 2131362125;
        public static final int checkbox = 2131362136;
        public static final int checked = 2131362139;
        /**
         * check_item_single_select (2131362132) is below checked (2131362139) although it is declared
         * after it, because '_' sorts before 'e'.
         */
        public static final int check_item_single_select = 2131362132;
        public static final int check_name = 2131362134;
        public static final int check_sub_name = 2131362135;
        public static final int checked_TextView = 2131362140;
        public static final int checkoutTextView_RelativeLayout = 2131362142;
        public static final int checkoutTextView_RelativeLayout_left = 2131362143;
        public static final int chronometer = 2131362149;
        public static final int ck_join_user_plan = 2131362155;
        public static final int classic = 2131362165;
        public static final int clockwise = 2131362174;
        public static final int closest = 2131362180;
        public static final int complete_view_lottie = 2131362197;
        public static final int connect_progressBar = 2131362201;
        /**
         * connectProgressBar (2131362200) and connect_progressBar (2131362201) are two separate ids.
         * They are not interchangeable, and each must be used with its exact spelling.
         */
        public static final int connectProgressBar = 2131362200;
        public static final int constraint = 2131362209;
        public static final int container = 2131362211;
        public static final int container_bg = 2131362212;
        public static final int containerlayout = 2131362213;
        public static final int content = 2131362214;
        public static final int contentPanel = 2131362215;
        public static final int content_type = 2131362220;
        public static final int continuousVelocity = 2131362224;
        public static final int cos = 2131362231;
        public static final int counter_tip_linear = 2131362233;
        public static final int currentState = 2131362253;
        public static final int custom = 2131362256;
        public static final int customPanel = 2131362257;
        public static final int custom_container = 2131362258;
        public static final int custom_textview_dividing_line = 2131362260;
        public static final int dark = 2131362274;
        public static final int decelerate = 2131362278;
        public static final int decelerateAndComplete = 2131362279;
        public static final int decor_content_parent = 2131362280;
        public static final int default_activity_button = 2131362282;
        public static final int deltaRelative = 2131362283;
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
        public static final int dialog_second_content = 2131362360;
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
        public static final int dividing_line = 2131362387;
        public static final int dot = 2131362389;
        public static final int dragAnticlockwise = 2131362397;
        public static final int dragClockwise = 2131362398;
        public static final int dragDown = 2131362399;
        public static final int dragEnd = 2131362400;
        public static final int dragLeft = 2131362401;
        public static final int dragRight = 2131362402;
        public static final int dragStart = 2131362403;
        public static final int dragUp = 2131362404;
        public static final int easeIn = 2131362414;
        public static final int easeInOut = 2131362415;
        public static final int easeOut = 2131362416;
        public static final int east = 2131362417;
        public static final int edit_query = 2131362418;
        public static final int enable_service_text = 2131362424;
        public static final int end = 2131362425;
        public static final int endLayout = 2131362426;
        public static final int expand_activities_button = 2131362467;
        public static final int expanded_menu = 2131362469;
        public static final int failImage = 2131362484;
        public static final int failLayout = 2131362485;
        public static final int failText = 2131362486;
        public static final int fast = 2131362491;
        public static final int fast_click_tag = 2131362492;
        public static final int filledRing = 2131362502;
        public static final int flLeft = 2131362516;
        public static final int flRight = 2131362517;
        public static final int fl_click_item_single_select = 2131362521;
        public static final int fl_content_view = 2131362523;
        public static final int fl_item_click_right = 2131362525;
        public static final int flip = 2131362527;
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
        public static final int frost = 2131362550;
        public static final int gone = 2131362562;
        public static final int group_divider = 2131362570;
        public static final int guide = 2131362576;
        public static final int hardware = 2131362586;
        public static final int headline = 2131362600;
        public static final int hmprogressBar = 2131362667;
        public static final int home = 2131362671;
        public static final int honorRequest = 2131362673;
        public static final int horizontal_only = 2131362675;
        public static final int hover_checked = 2131362676;
        public static final int hover_unchecked = 2131362677;
        public static final int hwCheckBox = 2131362682;
        public static final int hwRadioButton = 2131362686;
        public static final int hwSubTabViewContainer = 2131362687;
        public static final int hwappbarpattern_cancel_icon = 2131362702;
        public static final int hwappbarpattern_cancel_icon_container = 2131362703;
        public static final int hwappbarpattern_favorites_icon = 2131362704;
        public static final int hwappbarpattern_favorites_icon_container = 2131362705;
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
        public static final int hw_root = 2131362696;
        public static final int hwedittext_edit = 2131362738;
        public static final int hwedittext_edit_code_instantiate = 2131362739;
        public static final int hwedittext_error_layout_linear = 2131362740;
        public static final int hwedittext_icon = 2131362741;
        public static final int hwedittext_text_assist = 2131362742;
        public static final int hwlistpattern_arrow = 2131362755;
        public static final int hwlistpattern_button = 2131362756;
        public static final int hwlistpattern_checkbox = 2131362757;
        public static final int hwlistpattern_child_text = 2131362758;
        public static final int hwlistpattern_group_icon = 2131362759;
        public static final int hwlistpattern_group_text = 2131362760;
        public static final int hwlistpattern_guide_horizontal = 2131362761;
        public static final int hwlistpattern_icon = 2131362762;
        /**
         * hwlistpattern_icon1 to hwlistpattern_icon4 happen to be consecutive, 2131362763 to
         * 2131362766, only because no other name sorts between them. hwlistpattern_icon_24 follows
         * directly at 2131362767, so the run cannot be extended as if it were an array.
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
        public static final int hwlistpattern_title1 = 2131362813;
        public static final int hwlistpattern_title2 = 2131362814;
        public static final int hwlistpattern_title3 = 2131362815;
        /**
         * Kept with the exact spelling shown. The value 2131362754 places it before every
         * hwlistpattern_ field, since "hwlis" sorts before "hwlist".
         */
        public static final int hwlispattern_micro_animation = 2131362754;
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
        public static final int ignore = 2131362872;
        public static final int ignoreRequest = 2131362873;
        public static final int image = 2131362875;
        public static final int image_title = 2131362893;
        public static final int image_view_lottie = 2131362896;
        /**
         * imgView (2131362901) and imgview (2131362907) differ only in letter case and are separate
         * ids. Java field names are case-sensitive, so the two must never be treated as one.
         */
        public static final int imgView = 2131362901;
        public static final int imgview = 2131362907;
        public static final int immediateStop = 2131362908;
        public static final int improtantTip = 2131362909;
        public static final int included = 2131362913;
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
         * iv_circle_1 to iv_circle_4 are consecutive, 2131362961 to 2131362964, only because nothing
         * else sorts between them. Refer to each through its own field rather than by offset from the
         * first.
         */
        public static final int iv_circle_1 = 2131362961;
        public static final int iv_circle_2 = 2131362962;
        public static final int iv_circle_3 = 2131362963;
        public static final int iv_circle_4 = 2131362964;
        public static final int iv_headset = 2131362984;
        public static final int iv_icon = 2131362988;
        public static final int iv_item_click_right = 2131362991;
        public static final int iv_item_icon = 2131362992;
        public static final int iv_left_arrow = 2131362998;
        public static final int iv_menu_more = 2131363006;
        public static final int iv_network_error = 2131363010;
        public static final int iv_operation_button = 2131363014;
        public static final int iv_tips_background = 2131363026;
        public static final int iv_tips_hand = 2131363027;
        public static final int iv_title_icon = 2131363029;
        public static final int jumpToEnd = 2131363032;
        public static final int jumpToStart = 2131363033;
        public static final int large = 2131363044;
        public static final int last_TextView = 2131363046;
        public static final int layout = 2131363050;
        public static final int layoutValue = 2131363052;
        public static final int layout_battery = 2131363056;
        public static final int layout_button = 2131363058;
        public static final int layout_checkbox = 2131363062;
        public static final int layout_content = 2131363067;
        public static final int layout_double_info = 2131363071;
        public static final int layout_guidance = 2131363078;
        public static final int layout_horizontal_list = 2131363082;
        public static final int layout_icon_content = 2131363083;
        public static final int layout_item = 2131363084;
        public static final int layout_text = 2131363119;
        public static final int layout_title = 2131363121;
        public static final int left = 2131363129;
        public static final int left_text = 2131363148;
        public static final int light = 2131363157;
        public static final int line = 2131363159;
        public static final int line1 = 2131363160;
        public static final int line3 = 2131363162;
        public static final int llAll = 2131363177;
        public static final int llBtn = 2131363179;
        public static final int llOtherPower = 2131363184;
        public static final int llTwsWidget = 2131363188;
        /**
         * lLTitle (2131363038) is the lowest of all the l-names. Uppercase 'L' sorts before every
         * lowercase letter, so it comes ahead of large (2131363044) even though it is declared among
         * the ll fields.
         */
        public static final int lLTitle = 2131363038;
        public static final int linear = 2131363166;
        public static final int listMode = 2131363173;
        public static final int list_item = 2131363175;
        public static final int ll_box_widget = 2131363194;
        public static final int ll_custom_view = 2131363203;
        public static final int ll_dialog = 2131363207;
        public static final int ll_hold = 2131363221;
        public static final int ll_item = 2131363229;
        public static final int ll_list_item = 2131363232;
        public static final int ll_main_textview = 2131363235;
        public static final int ll_menu = 2131363236;
        public static final int ll_progress = 2131363251;
        public static final int lottie_layer_name = 2131363269;
        public static final int main = 2131363272;
        public static final int mainTextLayout = 2131363273;
        public static final int mainlayout = 2131363276;
        public static final int match_constraint = 2131363282;
        public static final int match_parent = 2131363283;
        public static final int medium = 2131363303;
        public static final int menuMore = 2131363304;
        public static final int menu_about = 2131363305;
        public static final int menu_add_device = 2131363306;
        public static final int message = 2131363314;
        public static final int middle = 2131363316;
        public static final int motion_base = 2131363349;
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
        public static final int neverCompleteToEnd = 2131363426;
        public static final int neverCompleteToStart = 2131363427;
        public static final int noRing = 2131363430;
        public static final int noState = 2131363432;
        public static final int none = 2131363449;
        public static final int normal = 2131363450;
        public static final int north = 2131363451;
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
        public static final int overshoot = 2131363540;
        public static final int packed = 2131363541;
        public static final int parent = 2131363546;
        public static final int parentPanel = 2131363547;
        public static final int parentRelative = 2131363548;
        public static final int path = 2131363553;
        public static final int pathRelative = 2131363554;
        public static final int pb_progress = 2131363561;
        public static final int percent = 2131363565;
        public static final int pop_menu = 2131363577;
        public static final int position = 2131363578;
        public static final int positive = 2131363579;
        public static final int positive_btn = 2131363580;
        public static final int positive_relativeLayout = 2131363581;
        public static final int postLayout = 2131363582;
        public static final int primacyText = 2131363585;
        public static final int primacy_TextView = 2131363586;
        public static final int privacyImage = 2131363588;
        public static final int privacyQuestion = 2131363589;
        public static final int progress = 2131363601;
        /**
         * progressBar (2131363602), progressBar1 (2131363603), progressBar11 (2131363604),
         * progressLayout (2131363605) and progress_bar (2131363606) are all different ids. The
         * camel-case names come first because 'B' and 'L' sort before '_'.
         */
        public static final int progressBar = 2131363602;
        public static final int progress_bar = 2131363606;
        public static final int progressBar1 = 2131363603;
        public static final int progressBar11 = 2131363604;
        public static final int progressLayout = 2131363605;
        public static final int progress_circular = 2131363607;
        public static final int progress_desc = 2131363608;
        public static final int progress_desc_line = 2131363609;
        public static final int progress_horizontal = 2131363610;
        public static final int progress_layout = 2131363612;
        public static final int progress_value = 2131363614;
        public static final int radial = 2131363637;
        public static final int radio = 2131363638;
        public static final int radioButton_RelativeLayout = 2131363640;
        public static final int radio_btn = 2131363641;
        public static final int rb_device = 2131363657;
        public static final int re_right_textview = 2131363664;
        public static final int rectangles = 2131363669;
        public static final int restart = 2131363690;
        public static final int reverse = 2131363700;
        public static final int reverseSawtooth = 2131363701;
        public static final int right = 2131363702;
        public static final int right_icon = 2131363710;
        public static final int right_side = 2131363718;
        public static final int right_text = 2131363719;
        public static final int right_text_layout = 2131363720;
        public static final int rl_icon = 2131363753;
        /**
         * rl_Join_user_plan (2131363733) is below rl_icon (2131363753), because uppercase 'J' sorts
         * before lowercase 'i'.
         */
        public static final int rl_Join_user_plan = 2131363733;
        public static final int round = 2131363772;
        public static final int rv_content = 2131363777;
        public static final int rv_list = 2131363781;
        public static final int sawtooth = 2131363793;
        public static final int scrollIndicatorDown = 2131363803;
        public static final int scrollIndicatorUp = 2131363804;
        public static final int scrollView = 2131363807;
        /**
         * screen (2131363800) is declared after scrollView (2131363807) but has the lower value, since
         * "scre" sorts before "scro".
         */
        public static final int screen = 2131363800;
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
        public static final int sharedValueSet = 2131363848;
        public static final int sharedValueUnset = 2131363849;
        public static final int shortcut = 2131363854;
        public static final int sin = 2131363860;
        public static final int skipped = 2131363867;
        public static final int slow = 2131363870;
        public static final int small = 2131363871;
        public static final int smallest = 2131363873;
        public static final int software = 2131363884;
        public static final int solid = 2131363885;
        public static final int solid_line = 2131363886;
        public static final int south = 2131363887;
        public static final int space = 2131363889;
        public static final int spacer = 2131363891;
        public static final int special_effects_controller_view_tag = 2131363923;
        public static final int spline = 2131363924;
        public static final int split_action_bar = 2131363925;
        public static final int spread = 2131363926;
        public static final int spread_inside = 2131363927;
        public static final int spring = 2131363928;
        public static final int square = 2131363929;
        public static final int src_atop = 2131363930;
        public static final int src_in = 2131363931;
        public static final int src_over = 2131363932;
        public static final int standard = 2131363934;
        public static final int start = 2131363936;
        public static final int startHorizontal = 2131363937;
        public static final int startVertical = 2131363939;
        public static final int staticLayout = 2131363943;
        public static final int staticPostLayout = 2131363944;
        public static final int stop = 2131363946;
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
        public static final int toast_message = 2131364109;
        public static final int top = 2131364116;
        public static final int topPanel = 2131364117;
        public static final int toplayout = 2131364124;
        public static final int translucent = 2131364134;
        public static final int triangle = 2131364135;
        public static final int triangle_image = 2131364136;
        public static final int tv_back_title = 2131364168;
        public static final int tv_btn_txt = 2131364173;
        public static final int tv_content_text = 2131364193;
        public static final int tv_content_text_centered = 2131364194;
        public static final int tv_content_text_secondary = 2131364195;
        public static final int tv_content_text_two = 2131364196;
        public static final int tv_enter = 2131364212;
        public static final int tv_how_to_hold = 2131364247;
        public static final int tv_icon_prompt = 2131364249;
        public static final int tv_icon_title = 2131364250;
        public static final int tv_item_primary_text = 2131364260;
        public static final int tv_item_secondary_text = 2131364261;
        /**
         * tvInfoButtom, tvInfoTop, tvPercent and tvValue (2131364146 to 2131364152) sit below every
         * tv_ id, because uppercase letters sort before '_'. They are declared among the tv_ fields
         * anyway.
         */
        public static final int tvInfoButtom = 2131364146;
        public static final int tvInfoTop = 2131364147;
        public static final int tvPercent = 2131364150;
        public static final int tvValue = 2131364152;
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
        public static final int twobtnlayout = 2131364414;
        public static final int unchecked = 2131364415;
        public static final int uniform = 2131364416;
        public static final int up = 2131364420;
        public static final int verticalOffset = 2131364436;
        public static final int vertical_only = 2131364437;
        public static final int view_transition = 2131364467;
        public static final int view_tree_lifecycle_owner = 2131364468;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;
        public static final int view_tree_saved_state_registry_owner = 2131364470;
        public static final int view_tree_view_model_store_owner = 2131364471;
        public static final int visible = 2131364473;
        public static final int visible_removing_fragment_view_tag = 2131364474;
        public static final int waiting_dialog_progress_bar = 2131364483;
        public static final int wating_dialog_msg = 2131364489;
        public static final int west = 2131364498;
        public static final int white = 2131364499;
        public static final int wrap = 2131364504;
        public static final int wrapFirst = 2131364505;
        public static final int wrap_content = 2131364506;
        public static final int wrap_content_constrained = 2131364507;
        public static final int x_left = 2131364508;
        public static final int x_right = 2131364509;

        /**
         * Private and empty, so no instance of this class can be created. It exists only to carry the
         * static constants above.
         */
        private id() {
        }
    }
}
