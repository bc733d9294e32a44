package com.huawei.audiodevicekit.cervicalvertebrae;

public final class R {
    private R() {
    }

    /**
     * Integer ids of the drawable resources for this package, one public static final int per
     * drawable. Code passes them to Android calls that take a drawable resource id, such as
     * ImageView.setImageResource, instead of file names. Each field is a compile-time constant, so
     * javac copies the number into every class that reads it. If a value here changes, classes built
     * against the old value keep the old number until they are rebuilt as well. The numbers must agree
     * with the resource table packaged in the same build, so they change by changing resource files
     * and rebuilding, never by editing a number here. They can also differ between builds, so they
     * should not be written to preferences, databases or files that outlive one build.
     */
    public static final class drawable {
        /**
         * How one id is laid out: 2131230733 is 0x7F08000D. The top byte 0x7F is the package, the next
         * byte 0x08 is the resource type shared by every field in this class, and the low 16 bits,
         * 0x000D (13), index the entry. Every value here therefore lies in 0x7F080000..0x7F08FFFF,
         * that is 2131230720..2131296255. The last field, 2131232576, is 0x7F080740 (entry 1856).
         * Because the top byte is 0x7F the sign bit is clear, so every value is positive. None is 0,
         * so 0 can stand for "no drawable" without clashing with a real id. Fields are listed in
         * ascending name order and their values rise strictly with that order, so no two fields share
         * an id.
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
        public static final int accessory_background_dialog = 2131230812;
        /**
         * Ids are not consecutive across the class. accessory_background_dialog is 2131230812 and this
         * field is 2131230820, so seven ids (2131230813..2131230819) have no field here. Stepping from
         * one drawable to the next by adding 1 is valid only inside runs that are shown to be
         * unbroken, such as the face and girl frames below.
         */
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
        public static final int assessment_result_card_bg = 2131230849;
        public static final int assessment_result_line_bg = 2131230850;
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
        public static final int avd_hide_password = 2131230911;
        public static final int avd_show_password = 2131230912;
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
        public static final int bg_3d = 2131230959;
        public static final int bg_banner_placehold = 2131230963;
        public static final int bg_base_multi_layer_item = 2131230964;
        public static final int bg_calendar = 2131230965;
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
        public static final int bg_report = 2131230978;
        public static final int btn_checkbox_checked_mtrl = 2131230982;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230983;
        public static final int btn_checkbox_unchecked_mtrl = 2131230984;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230985;
        public static final int btn_radio_off_mtrl = 2131230986;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131230987;
        public static final int btn_radio_on_mtrl = 2131230988;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131230989;
        public static final int button_text_color = 2131230991;
        public static final int calibration_failure = 2131230992;
        public static final int cervical_protect = 2131230994;
        public static final int cervical_tips = 2131230995;
        public static final int cervical_weight = 2131230996;
        public static final int chart_thumb = 2131230999;
        public static final int common_dialog_user_comfirm_bg = 2131231000;
        public static final int common_setting_primary = 2131231004;
        public static final int connect_loading_icon = 2131231007;
        public static final int copy_hwbutton_selector_borderless_emui = 2131231008;
        public static final int delete_red = 2131231012;
        public static final int design_bottom_navigation_item_background = 2131231013;
        public static final int design_fab_background = 2131231014;
        public static final int design_ic_visibility = 2131231015;
        public static final int design_ic_visibility_off = 2131231016;
        public static final int design_password_eye = 2131231017;
        public static final int design_snackbar_background = 2131231018;
        public static final int device_action_menu_left_bg = 2131231021;
        public static final int device_action_menu_right_bg = 2131231022;
        public static final int dialog_button = 2131231036;
        public static final int dialog_button_click_bg = 2131231037;

        /**
         * Another gap: dialog_button_click_bg is 2131231037 and this field is 2131231039, so one id is
         * skipped between two neighbouring names.
         */
        public static final int dialog_shape_add_hilinkservice_privacy_bg = 2131231039;
        public static final int dialog_shape_rectangle_gray = 2131231040;
        public static final int dialog_user_comfirm_bg = 2131231041;
        public static final int dora_base_bg_shape_input_card = 2131231043;
        public static final int dora_shape_bg_search_tag_blue = 2131231044;
        public static final int drawable_select_circle = 2131231045;
        /**
         * Six device kinds, each in a plain, an _activated and a _line form: 6 × 3 = 18 ids,
         * 2131231052..2131231069, with no gap. Within one kind the plain id comes first, _activated is
         * +1 and _line is +2, because that is their name order. A kind not in this list has no icon
         * here, so a name built from some other kind finds no field.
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
         * Eight divider entries, 2131231073..2131231080. Each of the four divider styles is followed
         * directly by its _dark form at +1, so light and dark forms of one style are always adjacent
         * here.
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
        /**
         * Names sort by character code, and '0' sorts before '_'. The order is therefore face,
         * face0000..face0080, face_female, which forms one unbroken range 2131231085..2131231167.
         */
        public static final int face = 2131231085;
        /**
         * face0000 through face0080 are 81 frames (0 to 80 inclusive) with consecutive ids
         * 2131231086..2131231166. So face0000 + n gives the frame for n = 0..80, e.g. 2131231086 + 80
         * = 2131231166 = face0080. That sum rests only on the values as they stand now. Nothing in
         * this class keeps the run contiguous once resources are added, renamed or removed, so any
         * code that adds offsets has to be checked whenever these values change. An offset outside
         * 0..80 does not fail; it silently lands on a neighbour. For example, -1 gives face
         * (2131231085) and 81 gives face_female (2131231167).
         */
        public static final int face0000 = 2131231086;
        public static final int face0001 = 2131231087;
        public static final int face0002 = 2131231088;
        public static final int face0003 = 2131231089;
        public static final int face0004 = 2131231090;
        public static final int face0005 = 2131231091;
        public static final int face0006 = 2131231092;
        public static final int face0007 = 2131231093;
        public static final int face0008 = 2131231094;
        public static final int face0009 = 2131231095;
        public static final int face0010 = 2131231096;
        public static final int face0011 = 2131231097;
        public static final int face0012 = 2131231098;
        public static final int face0013 = 2131231099;
        public static final int face0014 = 2131231100;
        public static final int face0015 = 2131231101;
        public static final int face0016 = 2131231102;
        public static final int face0017 = 2131231103;
        public static final int face0018 = 2131231104;
        public static final int face0019 = 2131231105;
        public static final int face0020 = 2131231106;
        public static final int face0021 = 2131231107;
        public static final int face0022 = 2131231108;
        public static final int face0023 = 2131231109;
        public static final int face0024 = 2131231110;
        public static final int face0025 = 2131231111;
        public static final int face0026 = 2131231112;
        public static final int face0027 = 2131231113;
        public static final int face0028 = 2131231114;
        public static final int face0029 = 2131231115;
        public static final int face0030 = 2131231116;
        public static final int face0031 = 2131231117;
        public static final int face0032 = 2131231118;
        public static final int face0033 = 2131231119;
        public static final int face0034 = 2131231120;
        public static final int face0035 = 2131231121;
        public static final int face0036 = 2131231122;
        public static final int face0037 = 2131231123;
        public static final int face0038 = 2131231124;
        public static final int face0039 = 2131231125;
        public static final int face0040 = 2131231126;
        public static final int face0041 = 2131231127;
        public static final int face0042 = 2131231128;
        public static final int face0043 = 2131231129;
        public static final int face0044 = 2131231130;
        public static final int face0045 = 2131231131;
        public static final int face0046 = 2131231132;
        public static final int face0047 = 2131231133;
        public static final int face0048 = 2131231134;
        public static final int face0049 = 2131231135;
        public static final int face0050 = 2131231136;
        public static final int face0051 = 2131231137;
        public static final int face0052 = 2131231138;
        public static final int face0053 = 2131231139;
        public static final int face0054 = 2131231140;
        public static final int face0055 = 2131231141;
        public static final int face0056 = 2131231142;
        public static final int face0057 = 2131231143;
        public static final int face0058 = 2131231144;
        public static final int face0059 = 2131231145;
        public static final int face0060 = 2131231146;
        public static final int face0061 = 2131231147;
        public static final int face0062 = 2131231148;
        public static final int face0063 = 2131231149;
        public static final int face0064 = 2131231150;
        public static final int face0065 = 2131231151;
        public static final int face0066 = 2131231152;
        public static final int face0067 = 2131231153;
        public static final int face0068 = 2131231154;
        public static final int face0069 = 2131231155;
        public static final int face0070 = 2131231156;
        public static final int face0071 = 2131231157;
        public static final int face0072 = 2131231158;
        public static final int face0073 = 2131231159;
        public static final int face0074 = 2131231160;
        public static final int face0075 = 2131231161;
        public static final int face0076 = 2131231162;
        public static final int face0077 = 2131231163;
        public static final int face0078 = 2131231164;
        public static final int face0079 = 2131231165;
        public static final int face0080 = 2131231166;
        /**
         * face_female is face0080 + 1 only because '_' sorts after the digits. It is not a frame of
         * the run above.
         */
        public static final int face_female = 2131231167;
        public static final int female_checked = 2131231168;
        public static final int female_no_checked = 2131231169;
        public static final int flex_front = 2131231170;
        public static final int flex_left = 2131231171;
        /**
         * Each genesis_ base name appears three times in a row: plain, _blue, then _red. For example,
         * genesis_checkbox_off2on is 2131231172, _blue is 2131231173 and _red is 2131231174.
         * genesis_checkbox_vector_border (2131231181) is the one entry with no colour forms. The
         * triples are not evenly spaced across the whole family: genesis_selector_list_check_red is
         * 2131231196 and genesis_switch_checked_bg is 2131231200, so three ids are skipped in between.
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
         * girl0000 through girl0080 form a second run of 81 consecutive ids, 2131231215..2131231295,
         * so girl0000 + 80 = girl0080. Unlike the face run there is no plain or suffixed girl entry at
         * either end. An offset of -1 lands on genesis_switch_track_on2off_red (2131231214), and an
         * offset of 81 lands on hands_double_click_00030 (2131231296). The two runs are not adjacent:
         * girl0000 - face0000 = 129, with unrelated drawables in between. An index into one run cannot
         * be turned into the other without using that exact difference.
         */
        public static final int girl0000 = 2131231215;
        public static final int girl0001 = 2131231216;
        public static final int girl0002 = 2131231217;
        public static final int girl0003 = 2131231218;
        public static final int girl0004 = 2131231219;
        public static final int girl0005 = 2131231220;
        public static final int girl0006 = 2131231221;
        public static final int girl0007 = 2131231222;
        public static final int girl0008 = 2131231223;
        public static final int girl0009 = 2131231224;
        public static final int girl0010 = 2131231225;
        public static final int girl0011 = 2131231226;
        public static final int girl0012 = 2131231227;
        public static final int girl0013 = 2131231228;
        public static final int girl0014 = 2131231229;
        public static final int girl0015 = 2131231230;
        public static final int girl0016 = 2131231231;
        public static final int girl0017 = 2131231232;
        public static final int girl0018 = 2131231233;
        public static final int girl0019 = 2131231234;
        public static final int girl0020 = 2131231235;
        public static final int girl0021 = 2131231236;
        public static final int girl0022 = 2131231237;
        public static final int girl0023 = 2131231238;
        public static final int girl0024 = 2131231239;
        public static final int girl0025 = 2131231240;
        public static final int girl0026 = 2131231241;
        public static final int girl0027 = 2131231242;
        public static final int girl0028 = 2131231243;
        public static final int girl0029 = 2131231244;
        public static final int girl0030 = 2131231245;
        public static final int girl0031 = 2131231246;
        public static final int girl0032 = 2131231247;
        public static final int girl0033 = 2131231248;
        public static final int girl0034 = 2131231249;
        public static final int girl0035 = 2131231250;
        public static final int girl0036 = 2131231251;
        public static final int girl0037 = 2131231252;
        public static final int girl0038 = 2131231253;
        public static final int girl0039 = 2131231254;
        public static final int girl0040 = 2131231255;
        public static final int girl0041 = 2131231256;
        public static final int girl0042 = 2131231257;
        public static final int girl0043 = 2131231258;
        public static final int girl0044 = 2131231259;
        public static final int girl0045 = 2131231260;
        public static final int girl0046 = 2131231261;
        public static final int girl0047 = 2131231262;
        public static final int girl0048 = 2131231263;
        public static final int girl0049 = 2131231264;
        public static final int girl0050 = 2131231265;
        public static final int girl0051 = 2131231266;
        public static final int girl0052 = 2131231267;
        public static final int girl0053 = 2131231268;
        public static final int girl0054 = 2131231269;
        public static final int girl0055 = 2131231270;
        public static final int girl0056 = 2131231271;
        public static final int girl0057 = 2131231272;
        public static final int girl0058 = 2131231273;
        public static final int girl0059 = 2131231274;
        public static final int girl0060 = 2131231275;
        public static final int girl0061 = 2131231276;
        public static final int girl0062 = 2131231277;
        public static final int girl0063 = 2131231278;
        public static final int girl0064 = 2131231279;
        public static final int girl0065 = 2131231280;
        public static final int girl0066 = 2131231281;
        public static final int girl0067 = 2131231282;
        public static final int girl0068 = 2131231283;
        public static final int girl0069 = 2131231284;
        public static final int girl0070 = 2131231285;
        public static final int girl0071 = 2131231286;
        public static final int girl0072 = 2131231287;
        public static final int girl0073 = 2131231288;
        public static final int girl0074 = 2131231289;
        public static final int girl0075 = 2131231290;
        public static final int girl0076 = 2131231291;
        public static final int girl0077 = 2131231292;
        public static final int girl0078 = 2131231293;
        public static final int girl0079 = 2131231294;
        public static final int girl0080 = 2131231295;
        /**
         * The numbers at the end of the hands_ names are not offsets or frame positions in this class.
         * hands_double_click_00030 is 2131231296 and hands_double_click_00041 is the very next id,
         * 2131231297. hands_press_00032 follows them in name order, not in numeric order.
         */
        public static final int hands_double_click_00030 = 2131231296;
        public static final int hands_double_click_00041 = 2131231297;
        public static final int hands_press_00032 = 2131231298;
        public static final int hands_zero = 2131231299;
        public static final int head = 2131231300;
        public static final int head_female = 2131231301;

        public static final int hearing_shape_rect_point = 2131231309;
        /**
         * Four states (bg_label, text_bg_focus, text_bg_hover, text_bg_select), each in a plain, _dark
         * and _translucent form: 12 ids, 2131231318..2131231329. The three theme forms of one state
         * are adjacent, with plain at +0, _dark at +1 and _translucent at +2.
         */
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
        /**
         * back, cancel and ok each pair with a _disable form at the next id, e.g. back is 2131231330
         * and back_disable is 2131231331. favorites has no _disable form. The shape and selector
         * entries below use the plain, _dark, _translucent triple instead.
         */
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
        public static final int hwbottomsheet_background = 2131231352;
        public static final int hwbottomsheet_close_button = 2131231353;
        public static final int hwbottomsheet_close_button_dark = 2131231354;
        public static final int hwbottomsheet_dowm_middle_anim = 2131231355;
        public static final int hwbottomsheet_down_up_anim = 2131231356;
        public static final int hwbottomsheet_dragcontent_background = 2131231357;
        public static final int hwbottomsheet_indicate_background = 2131231358;
        public static final int hwbottomsheet_indicate_background_focused = 2131231359;
        public static final int hwbottomsheet_indicate_background_hovered = 2131231360;
        /**
         * Three positions (down, middle, up), each with five forms (plain, _big_with_anim, _scale_big,
         * _scale_normal, _with_anim): 3 × 5 = 15 ids, 2131231361..2131231375. Within a position the
         * forms follow name order, so the plain form is always first and _with_anim is always at +4.
         */
        public static final int hwbottomsheet_indicate_down = 2131231361;
        public static final int hwbottomsheet_indicate_down_big_with_anim = 2131231362;
        public static final int hwbottomsheet_indicate_down_scale_big = 2131231363;
        public static final int hwbottomsheet_indicate_down_scale_normal = 2131231364;
        public static final int hwbottomsheet_indicate_down_with_anim = 2131231365;
        public static final int hwbottomsheet_indicate_middle = 2131231366;
        public static final int hwbottomsheet_indicate_middle_big_with_anim = 2131231367;
        public static final int hwbottomsheet_indicate_middle_scale_big = 2131231368;
        public static final int hwbottomsheet_indicate_middle_scale_normal = 2131231369;
        public static final int hwbottomsheet_indicate_middle_with_anim = 2131231370;
        public static final int hwbottomsheet_indicate_up = 2131231371;
        public static final int hwbottomsheet_indicate_up_big_with_anim = 2131231372;
        public static final int hwbottomsheet_indicate_up_scale_big = 2131231373;
        public static final int hwbottomsheet_indicate_up_scale_normal = 2131231374;
        public static final int hwbottomsheet_indicate_up_with_anim = 2131231375;
        public static final int hwbottomsheet_middle_down_anim = 2131231376;
        public static final int hwbottomsheet_middle_up_anim = 2131231377;
        public static final int hwbottomsheet_up_down_anim = 2131231378;
        public static final int hwbottomsheet_up_middle_anim = 2131231379;
        /**
         * Theme forms of the same button state are not at a fixed distance, because "small" sorts
         * before "translucent". For example, hwbutton_borderless_pressed is 2131231386, while
         * hwbutton_borderless_translucent_pressed is 2131231399, after all the _small entries. A
         * related form has to be found by its own field name, not by an offset.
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
        /**
         * The _adk and _audiokit emphasize sets have only three entries each (plain,
         * _disable_drawable, _drawable): 2131231424..2131231426 and 2131231427..2131231429. Unlike the
         * emui sets around them, they have no _dark, _translucent or _pressed_layer forms, so those
         * names do not exist for them.
         */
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
        /**
         * Most checkbox states come in three sizes (large, normal, small) times three themes (plain,
         * _dark, _translucent), which makes nine ids in a row. For example, focused_bg covers
         * 2131231468..2131231476. The grid is not complete for every state. off_dark_* and
         * off_disable_dark_* put the theme before the size and have no translucent partner. off_large,
         * off_normal and off_small have only a _translucent form, with the _dark form kept apart. A
         * name built by joining state, size and theme may therefore have no field.
         */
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
         * The values skip inside the checkbox family as well: hwcheckbox_off2on_small_translucent is
         * 2131231494 and this field is 2131231496. Names ending in "off2on" sort before "off_" because
         * '2' comes before '_'.
         */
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
        /**
         * In this class a trailing _v21 is part of the field name.
         * hwcheckbox_selector_emui_large_dark_v21 (2131231601) is a different resource from
         * hwcheckbox_selector_emui_large_dark (2131231600). Versions kept in qualified folders such as
         * drawable-v21 never get fields of their own; they share one id and the platform picks among
         * them at run time. Referring to a _v21 field selects that drawable on every API level.
         */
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
        /**
         * Only on_disable_normal and on_normal have an _audio form. Inserting it shifts its size
         * block: on_disable_large_dark is on_disable_large + 1 (2131231640 → 2131231641), but
         * on_disable_normal_dark is on_disable_normal + 2 (2131231643 → 2131231645).
         */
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
        /**
         * Only 16643, cooper, hero, honey and puffer have _red and _yellow forms, always at +1 and +2
         * from the plain id (e.g. 2131231763, 2131231764, 2131231765). The other bases exist only in
         * the plain form, so adding a colour suffix to them names no field.
         */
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
        /**
         * Radio button ids skip inside the family too. hwradiobutton_off2on_translucent is 2131231861
         * and the next field, hwradiobutton_off_dark, is 2131231863. The same happens between
         * on2off_translucent (2131231883) and on_dark (2131231885).
         */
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
        /**
         * The selector's _dark form is 2131231904, two ids after hwradiobutton_selector_emui
         * (2131231902), not one. Sibling theme forms cannot be assumed to be adjacent even within one
         * selector.
         */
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
        /**
         * The switch family skips two ids here: hwswitch_bg_disabled_emui_translucent is 2131232040
         * and this field is 2131232043.
         */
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
        /**
         * The trailing _17 is part of the field name, just like _v21 above.
         * hwswitch_selector_inner_emui_17 (2131232068) and hwswitch_selector_inner_emui (2131232067)
         * are separate resources, and code picks one by naming that field.
         */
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
        /**
         * ic_battery_100, _charging, _d, _l and _r have _red and _yellow forms, but ic_battery and
         * ic_battery_rtl do not. The distances differ. ic_battery_d_red is ic_battery_d + 1
         * (2131232128 → 2131232129), while ic_battery_l_red is ic_battery_l + 2 (2131232137 →
         * 2131232139) and ic_battery_r_red is ic_battery_r + 2 (2131232143 → 2131232145). A colour
         * form has to be chosen by name, never by adding a fixed offset.
         */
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
        public static final int ic_beta = 2131232151;
        public static final int ic_beta_spatial = 2131232152;
        public static final int ic_camera_parabar_story_notice = 2131232153;
        public static final int ic_cervical = 2131232154;
        public static final int ic_charging = 2131232155;
        public static final int ic_circled_bg = 2131232156;
        public static final int ic_clock_black_24dp = 2131232157;
        public static final int ic_close = 2131232158;
        public static final int ic_close_off = 2131232159;
        public static final int ic_close_on = 2131232160;
        public static final int ic_cloud_download = 2131232161;
        public static final int ic_course = 2131232162;
        public static final int ic_device_battery = 2131232171;
        public static final int ic_device_battery_charging = 2131232174;
        public static final int ic_device_battery_charging_tws = 2131232175;
        public static final int ic_device_battery_earphone_double = 2131232178;
        public static final int ic_device_battery_earphone_left = 2131232179;
        public static final int ic_device_battery_earphone_right = 2131232180;
        public static final int ic_done = 2131232214;
        public static final int ic_dot_normal = 2131232215;
        public static final int ic_dot_selected = 2131232216;
        public static final int ic_download = 2131232217;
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
        public static final int ic_keyboard_black_24dp = 2131232240;
        public static final int ic_line = 2131232241;
        public static final int ic_list_arrow_right = 2131232242;
        public static final int ic_locate = 2131232243;
        public static final int ic_lock_audio = 2131232244;
        public static final int ic_loud_volume = 2131232245;
        public static final int ic_mtrl_checked_circle = 2131232249;
        public static final int ic_mtrl_chip_checked_black = 2131232250;
        public static final int ic_mtrl_chip_checked_circle = 2131232251;
        public static final int ic_mtrl_chip_close_circle = 2131232252;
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
        public static final int ic_ocr_7 = 2131232268;
        public static final int ic_ocr_8 = 2131232269;
        public static final int ic_ota_update_setting = 2131232271;
        public static final int ic_otaupdate_next = 2131232272;
        public static final int ic_pb_round = 2131232273;
        public static final int ic_penetrate_off = 2131232274;
        public static final int ic_penetrate_on = 2131232275;
        public static final int ic_pic_bg_parr = 2131232276;
        public static final int ic_popup_play = 2131232277;
        public static final int ic_public_add = 2131232278;
        public static final int ic_public_app = 2131232279;
        public static final int ic_public_arrow_down = 2131232280;
        public static final int ic_public_arrow_left = 2131232281;
        public static final int ic_public_arrow_right = 2131232282;
        public static final int ic_public_arrow_up = 2131232283;
        public static final int ic_public_back = 2131232284;
        public static final int ic_public_calendar = 2131232285;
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
        public static final int ic_public_lock = 2131232305;
        public static final int ic_public_notes = 2131232306;
        public static final int ic_public_ok = 2131232307;
        public static final int ic_public_refresh = 2131232308;
        public static final int ic_public_ring_audio = 2131232310;
        public static final int ic_public_search = 2131232311;
        public static final int ic_public_settings = 2131232312;
        public static final int ic_public_sound_off = 2131232313;
        public static final int ic_public_sound_up = 2131232314;
        public static final int ic_public_spinner = 2131232315;
        public static final int ic_public_unlock = 2131232316;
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
        /**
         * ic_ulc_box, ic_ulc_box_red and ic_ulc_box_yellow are consecutive, 2131232357..2131232359.
         * icon_box and its two colour forms follow the same +1/+2 pattern at 2131232376..2131232378.
         */
        public static final int ic_ulc_box = 2131232357;
        public static final int ic_ulc_box_red = 2131232358;
        public static final int ic_ulc_box_yellow = 2131232359;

        public static final int ic_update_arrow = 2131232361;
        public static final int ic_video_pause = 2131232362;
        public static final int ic_video_stop = 2131232363;
        public static final int ic_view_parallel_status = 2131232364;
        public static final int ic_view_parallel_status_white = 2131232365;
        public static final int ic_wear_detection = 2131232366;
        public static final int ic_wearing_fit = 2131232367;

        public static final int ic_yinsi_light = 2131232369;
        /**
         * icon_1 through icon_4 are consecutive, 2131232370..2131232373, so icon_1 + (n - 1) gives
         * icon_n only for n = 1..4. The next field, icon_box, is 2131232376, so n = 5 lands on no
         * field listed here.
         */
        public static final int icon_1 = 2131232370;
        public static final int icon_2 = 2131232371;
        public static final int icon_3 = 2131232372;
        public static final int icon_4 = 2131232373;
        public static final int icon_box = 2131232376;
        public static final int icon_box_red = 2131232377;
        public static final int icon_box_yellow = 2131232378;
        public static final int icon_check_fail = 2131232379;
        public static final int icon_checked = 2131232380;
        public static final int icon_left_ear = 2131232383;
        public static final int icon_menu_more = 2131232385;
        public static final int icon_publick_back = 2131232386;
        public static final int icon_right_ear = 2131232387;
        /**
         * The tab icons follow no single pattern. hero, honey, nemo, otter and ulc each have a _normal
         * and a _select pair. orange has only _normal, zaad has only _select, and the za07, za09 and
         * zaa* entries have only _selector. Code that always appends _normal or _select to a device
         * name has to handle the names that have no such field.
         */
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
        public static final int male_checked = 2131232439;
        public static final int male_no_checked = 2131232440;
        public static final int material_cursor_drawable = 2131232441;
        public static final int material_ic_calendar_black_24dp = 2131232442;
        public static final int material_ic_clear_black_24dp = 2131232443;
        public static final int material_ic_edit_black_24dp = 2131232444;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232445;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232446;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232447;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232448;
        public static final int material_ic_menu_arrow_down_black_24dp = 2131232449;
        public static final int material_ic_menu_arrow_up_black_24dp = 2131232450;
        public static final int mood_disappointment = 2131232451;
        public static final int mood_general = 2131232452;
        public static final int mood_great = 2131232453;
        public static final int mood_happy = 2131232454;
        public static final int mtrl_dialog_background = 2131232455;
        public static final int mtrl_dropdown_arrow = 2131232456;
        public static final int mtrl_ic_arrow_drop_down = 2131232457;
        public static final int mtrl_ic_arrow_drop_up = 2131232458;
        public static final int mtrl_ic_cancel = 2131232459;
        public static final int mtrl_ic_error = 2131232460;
        public static final int mtrl_popupmenu_background = 2131232461;
        public static final int mtrl_popupmenu_background_dark = 2131232462;
        public static final int mtrl_tabs_default_indicator = 2131232463;
        public static final int muiti_image_bg_shape = 2131232464;
        public static final int multitextview_selector = 2131232465;
        public static final int navigation_empty_icon = 2131232466;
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

        public static final int progress_action = 2131232486;
        public static final int progress_assessment = 2131232487;
        public static final int progress_assessment_finish = 2131232488;
        public static final int progress_background = 2131232489;
        public static final int progress_color = 2131232490;
        public static final int progress_horizontal = 2131232491;
        public static final int progress_track_color = 2131232492;
        public static final int public_ic_about = 2131232493;
        public static final int public_ic_back = 2131232494;
        public static final int public_ic_public_arrow_left_2 = 2131232495;
        public static final int public_ic_public_arrow_left_3 = 2131232496;

        public static final int ripple_circle = 2131232498;

        public static final int rotate = 2131232501;
        public static final int scrollcalendar_circle_full = 2131232502;
        public static final int scrollcalendar_circle_outline = 2131232503;
        public static final int scrollcalendar_range_end = 2131232504;
        public static final int scrollcalendar_range_middle = 2131232505;
        public static final int scrollcalendar_range_start = 2131232506;
        public static final int scrollcalendar_strikethrough = 2131232507;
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
        public static final int shape_unchecked = 2131232532;
        public static final int shape_warning_background = 2131232534;
        public static final int shape_wave_chart_background = 2131232535;
        public static final int shape_wave_chart_bar_circle = 2131232536;
        /**
         * Suffixes written as words sort alphabetically, not numerically. needle_one is 2131232537,
         * needle_three is 2131232538 and needle_two is 2131232539. So needle_one + 1 is needle_three,
         * not needle_two, and these three cannot be stepped through by offset in counting order.
         */
        public static final int shape_wave_chart_needle_one = 2131232537;
        public static final int shape_wave_chart_needle_three = 2131232538;
        public static final int shape_wave_chart_needle_two = 2131232539;
        public static final int shark_touchsettings_tips = 2131232540;
        public static final int small_button_bg = 2131232541;
        public static final int test_custom_background = 2131232545;
        public static final int test_level_drawable = 2131232546;
        public static final int tips_message_card_bg = 2131232547;
        public static final int tooltip_frame_dark = 2131232548;
        public static final int tooltip_frame_light = 2131232549;
        public static final int triangle = 2131232550;
        public static final int triangle_icon = 2131232551;
        public static final int upsdk_cancel_bg = 2131232554;
        public static final int upsdk_cancel_normal = 2131232555;
        public static final int upsdk_cancel_pressed_bg = 2131232556;
        public static final int upsdk_third_download_bg = 2131232557;
        public static final int video_next = 2131232571;
        public static final int video_play = 2131232572;
        public static final int video_play_background = 2131232573;
        public static final int video_previous = 2131232574;
        public static final int walrus_touchsettings_freebuds3i_tips = 2131232575;
        public static final int walrus_touchsettings_tips = 2131232576;

        /**
         * The class only carries constants, so there is never a reason to create one. The private
         * constructor blocks creating an instance from outside, and the final class blocks
         * subclassing.
         */
        private drawable() {
        }
    }

    /**
     * Holder of the int view identifiers for this package, one static constant per name. The class is
     * final and its only constructor is private, so it is never extended or instantiated, and every
     * member is read statically as R$id.NAME.
     */
    public static final class id {
      /**
       * Each field is static final with a constant initializer, so the Java compiler copies the
       * literal into every class that reads it, and the fields may be used as switch case labels. A
       * value changed here reaches callers only after they are recompiled. It must also still match
       * the layouts that carry the same identifier, or lookups return a different view or none.
       */
      public static final int AudioApp = 2131361793;

      /**
       * The values run from 2131361793 (AudioApp) up to 2131364512 (zero_corner_chip), a span of 2719.
       * All are positive and far above zero, so none equals View.NO_ID (-1) or an int field left at
       * its default 0.
       */
      public static final int BOTTOM_END = 2131361794;

      public static final int BOTTOM_START = 2131361795;

      public static final int BOX = 2131361796;

      /**
       * The values are not contiguous: BOX is 2131361796 and DOUBLE is 2131361799, and 2131361797 and
       * 2131361798 are not declared here. Never derive an identifier by adding an offset to a
       * neighbour's value; always refer to it by name.
       */
      public static final int DOUBLE = 2131361799;

      /**
       * FILL (2131361800) and fill (2131362498) are two separate fields with different values, because
       * Java names are case sensitive. Using the wrong case still compiles but names another view.
       */
      public static final int FILL = 2131361800;

      public static final int FILL_STROKE = 2131361801;

      /**
       * LEFT (2131361805) and left (2131363129) are distinct, as are RIGHT (2131361809) and right
       * (2131363702). Code that switches on one does not match the other.
       */
      public static final int LEFT = 2131361805;

      public static final int NO_DEBUG = 2131361807;

      public static final int OtherApp = 2131361808;

      public static final int RIGHT = 2131361809;

      public static final int SHOW_ALL = 2131361811;

      public static final int SHOW_PATH = 2131361812;

      public static final int SHOW_PROGRESS = 2131361813;

      public static final int STROKE = 2131361814;

      public static final int TOP_END = 2131361816;

      public static final int TOP_START = 2131361817;

      public static final int accelerate = 2131361828;

      public static final int accessibility_action_clickable_span = 2131361829;

      /**
       * The 32 accessibility_custom_action_N values rise in the string order of their names (0, 1, 10,
       * 11 … 19, 2, 20 …), not in the order of N. For example, accessibility_custom_action_10 is
       * 2131361832 and accessibility_custom_action_2 is 2131361842, so base + N gives the wrong field
       * for any N above 1. Map an index to its field through an explicit table.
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

      public static final int action = 2131361864;

      public static final int actionDown = 2131361865;

      public static final int actionDownUp = 2131361866;

      public static final int actionUp = 2131361869;

      public static final int action_back = 2131361870;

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

      public static final int action_front = 2131361881;

      public static final int action_image = 2131361882;

      public static final int action_left_flex = 2131361883;

      public static final int action_left_rotate = 2131361884;

      public static final int action_menu_divider = 2131361885;

      public static final int action_menu_presenter = 2131361886;

      public static final int action_mode_bar = 2131361887;

      public static final int action_mode_bar_stub = 2131361888;

      public static final int action_mode_close_button = 2131361889;

      public static final int action_progress = 2131361890;

      public static final int action_ready = 2131361891;

      public static final int action_right_flex = 2131361892;

      public static final int action_right_rotate = 2131361893;

      public static final int action_text = 2131361894;

      public static final int action_title = 2131361895;

      public static final int actions = 2131361898;

      public static final int activity_chooser_view_content = 2131361905;

      public static final int activity_courses_detail = 2131361907;

      public static final int activity_courses_video = 2131361908;

      public static final int activity_health_cervical_courses = 2131361911;

      public static final int activity_health_cervical_description = 2131361912;

      public static final int add = 2131361923;

      public static final int alertTitle = 2131361929;

      public static final int aligned = 2131361930;

      public static final int allStates = 2131361932;

      public static final int allsize_textview = 2131361933;

      public static final int always = 2131361934;

      public static final int anchor_view_back_bottom = 2131361944;

      public static final int anchor_view_back_top = 2131361945;

      public static final int anchor_view_bottom = 2131361946;

      public static final int anchor_view_top = 2131361947;

      public static final int anchored = 2131361948;

      public static final int animateToEnd = 2131361950;

      public static final int animateToStart = 2131361951;

      public static final int antiClockwise = 2131361952;

      public static final int anticipate = 2131361953;

      public static final int appsize_textview = 2131361961;

      public static final int arc_seek_bar = 2131361962;

      public static final int arrow = 2131361964;

      public static final int asConfigured = 2131361966;

      public static final int assessment_img = 2131361968;

      public static final int async = 2131361969;

      public static final int auto = 2131361972;

      public static final int autoComplete = 2131361973;

      public static final int autoCompleteToEnd = 2131361974;

      public static final int autoCompleteToStart = 2131361975;

      public static final int automatic = 2131361980;

      public static final int back = 2131361981;

      public static final int back_ll = 2131361983;

      public static final int barrier = 2131361990;

      public static final int baseline = 2131361998;

      public static final int bcwBattery = 2131362003;

      public static final int bestChoice = 2131362007;

      public static final int beta_imv = 2131362008;

      public static final int blocking = 2131362011;

      public static final int bottom = 2131362012;

      public static final int bottom_lay = 2131362016;

      public static final int bounce = 2131362020;

      public static final int btn = 2131362035;

      /**
       * btn1 to btn8 run one apart here, from 2131362036 to 2131362043, directly after btn at
       * 2131362035. Even so, read each one by name rather than computing btn + N, since other numbered
       * groups in this class do not follow their suffix.
       */
      public static final int btn1 = 2131362036;

      public static final int btn2 = 2131362037;

      public static final int btn3 = 2131362038;

      public static final int btn4 = 2131362039;

      public static final int btn5 = 2131362040;

      public static final int btn6 = 2131362041;

      public static final int btn7 = 2131362042;

      public static final int btn8 = 2131362043;

      public static final int btn_check_network = 2131362048;

      public static final int btn_network_setting = 2131362057;

      public static final int btn_start_assessment = 2131362068;

      public static final int btv_info = 2131362075;

      public static final int bubble = 2131362076;

      public static final int bubble_layout_popup = 2131362077;

      public static final int bubble_type = 2131362078;

      public static final int butt = 2131362079;

      public static final int buttonPanel = 2131362080;

      public static final int button_type = 2131362086;

      public static final int calendar = 2131362089;

      public static final int callMeasure = 2131362090;

      public static final int cancel_bg = 2131362092;

      public static final int cancel_button = 2131362094;

      public static final int cancel_imageview = 2131362095;

      public static final int card_assessment = 2131362098;

      public static final int card_button_type = 2131362099;

      public static final int card_cervical_courses = 2131362100;

      public static final int card_selector = 2131362104;

      public static final int card_settings = 2131362105;

      public static final int card_type = 2131362108;

      public static final int card_wear_tips = 2131362112;

      public static final int cardview = 2131362113;

      public static final int carryVelocity = 2131362114;

      public static final int center = 2131362118;

      public static final int chain = 2131362122;

      public static final int chain2 = 2131362123;

      public static final int changeSizeFirst = 2131362125;

      public static final int chart_view = 2131362129;

      public static final int checkbox = 2131362136;

      /**
       * 2131362132 is lower than checkbox's 2131362136 just above it. The file is not sorted by value,
       * so code must not binary-search these values or index them by declaration position.
       */
      public static final int check_item_single_select = 2131362132;

      public static final int checked = 2131362139;

      public static final int checkoutTextView_RelativeLayout = 2131362142;

      public static final int checkoutTextView_RelativeLayout_left = 2131362143;

      /**
       * checked_TextView (2131362140) sits below checkoutTextView_RelativeLayout_left (2131362143),
       * which is declared before it. This is another spot where declaration order and value order
       * differ.
       */
      public static final int checked_TextView = 2131362140;

      public static final int chip = 2131362144;

      public static final int chip1 = 2131362145;

      public static final int chip2 = 2131362146;

      public static final int chip3 = 2131362147;

      public static final int chip_group = 2131362148;

      public static final int chronometer = 2131362149;

      public static final int circle_center = 2131362150;

      public static final int ck_join_user_plan = 2131362155;

      public static final int classic = 2131362165;

      public static final int clear_text = 2131362169;

      public static final int clockwise = 2131362174;

      public static final int closest = 2131362180;

      public static final int collapsed = 2131362183;

      public static final int column_chart = 2131362184;

      public static final int column_chart_view = 2131362185;

      public static final int column_wave = 2131362186;

      public static final int column_wave_chart = 2131362187;

      public static final int complete_view_lottie = 2131362197;

      public static final int confirm_button = 2131362198;

      /**
       * connectProgressBar (2131362200) and connect_progressBar (2131362201) are separate identifiers
       * one apart. A view found under one is never returned for the other.
       */
      public static final int connectProgressBar = 2131362200;

      public static final int connect_progressBar = 2131362201;

      public static final int console = 2131362207;

      public static final int const_reminder_layout = 2131362208;

      public static final int constraint = 2131362209;

      public static final int container = 2131362211;

      public static final int container_bg = 2131362212;

      public static final int containerlayout = 2131362213;

      public static final int content = 2131362214;

      public static final int contentPanel = 2131362215;

      public static final int content_layout = 2131362216;

      public static final int content_textview = 2131362218;

      public static final int content_type = 2131362220;

      public static final int content_view = 2131362221;

      public static final int contiguous = 2131362223;

      public static final int continuousVelocity = 2131362224;

      public static final int control_video_ll = 2131362228;

      public static final int coordinator = 2131362229;

      public static final int cos = 2131362231;

      public static final int counterclockwise = 2131362234;

      /**
       * counter_tip_linear (2131362233) is declared after counterclockwise yet is one below it.
       */
      public static final int counter_tip_linear = 2131362233;

      public static final int courses_bar_detail = 2131362235;

      public static final int courses_content = 2131362236;

      public static final int courses_description = 2131362237;

      public static final int courses_description_tip = 2131362238;

      public static final int courses_detail_close = 2131362239;

      public static final int courses_detail_title = 2131362240;

      public static final int courses_intended_audience = 2131362241;

      public static final int courses_intended_audience_tip = 2131362242;

      public static final int courses_lock = 2131362243;

      public static final int courses_precautions = 2131362244;

      public static final int courses_precautions_tip = 2131362245;

      public static final int courses_suggestions = 2131362246;

      public static final int courses_suggestions_tip = 2131362247;

      public static final int courses_time_tv = 2131362248;

      public static final int courses_top_bg = 2131362249;

      public static final int coverview = 2131362250;

      public static final int currentState = 2131362253;

      public static final int custom = 2131362256;

      public static final int customPanel = 2131362257;

      public static final int cut = 2131362264;

      public static final int dark = 2131362274;

      public static final int date = 2131362276;

      public static final int date_picker_actions = 2131362277;

      public static final int decelerate = 2131362278;

      public static final int decelerateAndComplete = 2131362279;

      public static final int decor_content_parent = 2131362280;

      public static final int default_activity_button = 2131362282;

      public static final int deltaRelative = 2131362283;

      public static final int design_bottom_sheet = 2131362285;

      public static final int design_menu_item_action_area = 2131362286;

      public static final int design_menu_item_action_area_stub = 2131362287;

      public static final int design_menu_item_text = 2131362288;

      public static final int design_navigation_view = 2131362289;

      public static final int dev_menu = 2131362294;

      public static final int device_info_detail = 2131362311;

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

      public static final int disjoint = 2131362381;

      public static final int divider = 2131362382;

      public static final int divider_device_set = 2131362383;

      public static final int divider_line = 2131362384;

      public static final int divider_null_m = 2131362385;

      public static final int divider_null_s = 2131362386;

      public static final int dot = 2131362389;

      public static final int download_info_progress = 2131362395;

      public static final int dragAnticlockwise = 2131362397;

      public static final int dragClockwise = 2131362398;

      public static final int dragDown = 2131362399;

      public static final int dragEnd = 2131362400;

      public static final int dragLeft = 2131362401;

      public static final int dragRight = 2131362402;

      public static final int dragStart = 2131362403;

      public static final int dragUp = 2131362404;

      public static final int dragView = 2131362405;

      public static final int drag_content = 2131362406;

      public static final int dropdown_menu = 2131362407;

      public static final int duration = 2131362410;

      public static final int easeIn = 2131362414;

      public static final int easeInOut = 2131362415;

      public static final int easeOut = 2131362416;

      public static final int east = 2131362417;

      public static final int edit_query = 2131362418;

      public static final int elastic = 2131362419;

      public static final int enable_service_text = 2131362424;

      public static final int end = 2131362425;

      public static final int endToStart = 2131362427;

      public static final int error_layout = 2131362459;

      public static final int expand_activities_button = 2131362467;

      public static final int expanded = 2131362468;

      public static final int expanded_menu = 2131362469;

      public static final int fade = 2131362483;

      public static final int fast = 2131362491;

      /**
       * Any field here passed as the key of View.setTag(int, Object) must stay a resource identifier
       * from this class, because that method throws IllegalArgumentException for keys that are not. A
       * plain small literal cannot stand in for it.
       */
      public static final int fast_click_tag = 2131362492;

      public static final int file_size = 2131362497;

      public static final int fill = 2131362498;

      public static final int filled = 2131362501;

      public static final int filledRing = 2131362502;

      public static final int fixed = 2131362515;

      public static final int flLeft = 2131362516;

      public static final int flRight = 2131362517;

      public static final int fl_click_item_single_select = 2131362521;

      public static final int fl_content_view = 2131362523;

      public static final int fl_item_click_right = 2131362525;

      public static final int flip = 2131362527;

      public static final int floating = 2131362528;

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

      /**
       * The weekday fields are not in calendar order: monday is 2131363339, tuesday 2131364137,
       * saturday 2131363790 and sunday 2131363958. Converting a day-of-week number to one of them
       * needs an explicit mapping; arithmetic on the values does not work.
       */
      public static final int friday = 2131362549;

      public static final int frost = 2131362550;

      public static final int ghost_view = 2131362554;

      public static final int ghost_view_holder = 2131362555;

      public static final int gone = 2131362562;

      public static final int gray_bar_img = 2131362567;

      public static final int group_data_primary = 2131362569;

      public static final int group_divider = 2131362570;

      public static final int group_down_desc = 2131362571;

      public static final int group_slide_desc = 2131362572;

      public static final int guide = 2131362576;

      public static final int guideline = 2131362578;

      /**
       * guideline0 to guideline6 occupy 2131362579 to 2131362585 with no gaps. guideline5 (2131362584)
       * is declared at the very end of the class, not between guideline4 and guideline6.
       */
      public static final int guideline0 = 2131362579;

      public static final int guideline1 = 2131362580;

      public static final int guideline2 = 2131362581;

      public static final int guideline3 = 2131362582;

      public static final int guideline4 = 2131362583;

      public static final int guideline6 = 2131362585;

      public static final int hardware = 2131362586;

      public static final int header_title = 2131362599;

      public static final int headline = 2131362600;

      public static final int health_age = 2131362603;

      public static final int health_cervical_information = 2131362606;

      public static final int health_cervical_notification = 2131362607;

      public static final int health_cervical_notification_card = 2131362608;

      public static final int health_cervical_privacy = 2131362609;

      public static final int health_cervical_stop = 2131362610;

      public static final int health_sensor_calibration = 2131362611;

      public static final int health_sexes = 2131362612;

      public static final int hidden = 2131362660;

      public static final int highest_exponential_peak = 2131362662;

      public static final int hm_title = 2131362665;

      public static final int hms_message_text = 2131362668;

      public static final int hms_progress_bar = 2131362669;

      public static final int hms_progress_text = 2131362670;

      public static final int home = 2131362671;

      public static final int honorRequest = 2131362673;

      public static final int horizontal_only = 2131362675;

      public static final int hover_checked = 2131362676;

      public static final int hover_unchecked = 2131362677;

      public static final int hwCheckBox = 2131362682;

      public static final int hwImageView = 2131362683;

      public static final int hwImageView2 = 2131362684;

      public static final int hwImageView3 = 2131362685;

      public static final int hwRadioButton = 2131362686;

      public static final int hw_colum_ll = 2131362690;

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

      public static final int hwedittext_edit = 2131362738;

      public static final int hwedittext_edit_code_instantiate = 2131362739;

      public static final int hwedittext_error_layout_linear = 2131362740;

      public static final int hwedittext_icon = 2131362741;

      public static final int hwedittext_text_assist = 2131362742;

      public static final int hwid_button_theme_full_title = 2131362743;

      public static final int hwid_button_theme_no_title = 2131362744;

      public static final int hwid_color_policy_black = 2131362745;

      public static final int hwid_color_policy_blue = 2131362746;

      public static final int hwid_color_policy_gray = 2131362747;

      public static final int hwid_color_policy_red = 2131362748;

      public static final int hwid_color_policy_white = 2131362749;

      public static final int hwid_color_policy_white_with_border = 2131362750;

      public static final int hwid_corner_radius_large = 2131362751;

      public static final int hwid_corner_radius_medium = 2131362752;

      public static final int hwid_corner_radius_small = 2131362753;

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

      public static final int icon = 2131362861;

      public static final int icon_group = 2131362865;

      public static final int icon_text_linear_text = 2131362867;

      public static final int ignore = 2131362872;

      public static final int ignoreRequest = 2131362873;

      public static final int image = 2131362875;

      public static final int imageView2 = 2131362877;

      public static final int imageView3 = 2131362878;

      public static final int imageView_spinner = 2131362879;

      public static final int image_title = 2131362893;

      public static final int image_view_lottie = 2131362896;

      public static final int imgview = 2131362907;

      public static final int immediateStop = 2131362908;

      public static final int index_group = 2131362914;

      public static final int included = 2131362913;

      public static final int info = 2131362917;

      public static final int info_detail = 2131362918;

      public static final int invisible = 2131362919;

      public static final int inward = 2131362920;

      public static final int italic = 2131362921;

      public static final int item_action_description = 2131362922;

      public static final int item_action_img = 2131362923;

      public static final int item_action_name = 2131362924;

      public static final int item_touch_helper_previous_elevation = 2131362927;

      public static final int iv = 2131362928;

      /**
       * iv_cervical_index (2131362957) is declared ahead of ivBatteryValue (2131362931) although its
       * value is 26 higher.
       */
      public static final int iv_cervical_index = 2131362957;

      public static final int ivBatteryValue = 2131362931;

      public static final int ivCharge = 2131362932;

      public static final int ivFrame = 2131362934;

      public static final int ivInfoBottom = 2131362936;

      public static final int ivInfoTop = 2131362937;

      public static final int ivLabelCharge = 2131362938;

      public static final int ivLabelIcon = 2131362939;

      public static final int iv_arrow = 2131362951;

      public static final int iv_back = 2131362953;

      public static final int iv_bg = 2131362955;

      public static final int iv_circle_1 = 2131362961;

      public static final int iv_circle_2 = 2131362962;

      public static final int iv_circle_3 = 2131362963;

      public static final int iv_circle_4 = 2131362964;

      public static final int iv_down_desc_icon = 2131362977;

      public static final int iv_headset = 2131362984;

      public static final int iv_icon = 2131362988;

      public static final int iv_index_real_time_dots = 2131362990;

      public static final int iv_item_click_right = 2131362991;

      public static final int iv_item_icon = 2131362992;

      public static final int iv_item_left_arrow = 2131362993;

      public static final int iv_item_right_arrow = 2131362994;

      public static final int iv_menu_more = 2131363006;

      public static final int iv_network_error = 2131363010;

      public static final int iv_operation_button = 2131363014;

      public static final int iv_slide_desc_icon = 2131363019;

      public static final int iv_status = 2131363021;

      public static final int iv_tips_background = 2131363026;

      public static final int iv_tips_hand = 2131363027;

      public static final int iv_title_icon = 2131363029;

      public static final int jumpToEnd = 2131363032;

      public static final int jumpToStart = 2131363033;

      public static final int labelGroup = 2131363040;

      public static final int labeled = 2131363041;

      public static final int large = 2131363044;

      public static final int largeLabel = 2131363045;

      public static final int layout = 2131363050;

      public static final int layoutValue = 2131363052;

      public static final int layout_assessment = 2131363055;

      public static final int layout_battery = 2131363056;

      public static final int layout_button = 2131363058;

      public static final int layout_double_info = 2131363071;

      public static final int layout_good = 2131363077;

      public static final int layout_health_cervical_title = 2131363081;

      public static final int layout_horizontal_list = 2131363082;

      public static final int layout_icon_content = 2131363083;

      public static final int layout_item = 2131363084;

      public static final int layout_list = 2131363088;

      public static final int layout_overlay = 2131363095;

      public static final int layout_setting = 2131363110;

      public static final int layout_stack = 2131363113;

      public static final int layout_text = 2131363119;

      public static final int layout_title = 2131363121;

      public static final int leftToRight = 2131363131;

      public static final int legend = 2131363154;

      public static final int llAll = 2131363177;

      public static final int ll_dialog = 2131363207;

      public static final int ll_experie = 2131363208;

      public static final int ll_historyrecord = 2131363220;

      public static final int ll_index_real_time_data = 2131363227;

      public static final int ll_item = 2131363229;

      public static final int ll_list_item = 2131363232;

      public static final int ll_main_textview = 2131363235;

      public static final int ll_menu = 2131363236;

      public static final int ll_progress = 2131363251;

      /**
       * lLTitle (2131363038) is lower than ll_progress (2131363251) just above it. left and
       * layout_cervical_bottom, declared below it, also fall back under values declared earlier.
       */
      public static final int lLTitle = 2131363038;

      public static final int llBtn = 2131363179;

      public static final int llOtherPower = 2131363184;

      public static final int llTwsWidget = 2131363188;

      public static final int ll_box_widget = 2131363194;

      public static final int ll_contain_current = 2131363198;

      /**
       * left (2131363129) is below ll_contain_current (2131363198), which is declared before it.
       */
      public static final int left = 2131363129;

      public static final int light = 2131363157;

      public static final int line = 2131363159;

      public static final int line1 = 2131363160;

      public static final int line2 = 2131363161;

      public static final int line3 = 2131363162;

      public static final int line4 = 2131363163;

      public static final int line_chart = 2131363164;

      public static final int line_chart_Card = 2131363165;

      public static final int linear = 2131363166;

      public static final int linear_layout_notification_duration = 2131363171;

      public static final int linear_menu = 2131363172;

      public static final int listMode = 2131363173;

      /**
       * From here down to layout_warning the values (2131363060 to 2131363128) are lower than listMode
       * (2131363173) above them.
       */
      public static final int layout_cervical_bottom = 2131363060;

      public static final int layout_cervical_courses = 2131363061;

      public static final int layout_checkbox = 2131363062;

      public static final int layout_content = 2131363067;

      public static final int layout_date = 2131363068;

      public static final int layout_detail = 2131363069;

      public static final int layout_normal = 2131363091;

      public static final int layout_other = 2131363094;

      public static final int layout_rang_circle_flex = 2131363101;

      public static final int layout_rang_circle_rotate = 2131363102;

      public static final int layout_rang_progress_back = 2131363103;

      public static final int layout_rang_progress_front = 2131363104;

      public static final int layout_rang_progress_left = 2131363105;

      public static final int layout_rang_progress_left_flex = 2131363106;

      public static final int layout_rang_progress_right = 2131363107;

      public static final int layout_rang_progress_right_flex = 2131363108;

      public static final int layout_settings = 2131363111;

      public static final int layout_state = 2131363114;

      public static final int layout_state_good = 2131363115;

      public static final int layout_state_normal = 2131363116;

      public static final int layout_state_other = 2131363117;

      public static final int layout_state_warning = 2131363118;

      public static final int layout_to_activity = 2131363122;

      public static final int layout_warning = 2131363128;

      public static final int list_item = 2131363175;

      public static final int loading_btn = 2131363264;

      public static final int loading_layout = 2131363265;

      public static final int loading_progress = 2131363266;

      public static final int lottie_layer_name = 2131363269;

      public static final int mainlayout = 2131363276;

      public static final int mand_bar_detail = 2131363278;

      public static final int masked = 2131363281;

      public static final int match_constraint = 2131363282;

      public static final int match_parent = 2131363283;

      public static final int material_clock_display = 2131363284;

      public static final int material_clock_face = 2131363285;

      public static final int material_clock_hand = 2131363286;

      public static final int material_clock_period_am_button = 2131363287;

      public static final int material_clock_period_pm_button = 2131363288;

      public static final int material_clock_period_toggle = 2131363289;

      public static final int material_hour_text_input = 2131363290;

      public static final int material_hour_tv = 2131363291;

      public static final int material_label = 2131363292;

      public static final int material_minute_text_input = 2131363293;

      public static final int material_minute_tv = 2131363294;

      public static final int material_textinput_timepicker = 2131363295;

      public static final int material_timepicker_cancel_button = 2131363296;

      public static final int material_timepicker_container = 2131363297;

      public static final int material_timepicker_edit_text = 2131363298;

      public static final int material_timepicker_mode_button = 2131363299;

      public static final int material_timepicker_ok_button = 2131363300;

      public static final int material_timepicker_view = 2131363301;

      public static final int material_value_index = 2131363302;

      public static final int medium = 2131363303;

      public static final int menu_about = 2131363305;

      public static final int menu_add_device = 2131363306;

      public static final int message = 2131363314;

      public static final int middle = 2131363316;

      public static final int mini = 2131363318;

      public static final int monday = 2131363339;

      public static final int monthContainer = 2131363340;

      public static final int month_grid = 2131363341;

      public static final int month_navigation_bar = 2131363342;

      public static final int month_navigation_fragment_toggle = 2131363343;

      public static final int month_navigation_next = 2131363344;

      public static final int month_navigation_previous = 2131363345;

      public static final int month_title = 2131363346;

      public static final int more_content = 2131363348;

      public static final int motion_base = 2131363349;

      public static final int mtrl_anchor_parent = 2131363355;

      public static final int mtrl_calendar_day_selector_frame = 2131363356;

      public static final int mtrl_calendar_days_of_week = 2131363357;

      public static final int mtrl_calendar_frame = 2131363358;

      public static final int mtrl_calendar_main_pane = 2131363359;

      public static final int mtrl_calendar_months = 2131363360;

      public static final int mtrl_calendar_selection_frame = 2131363361;

      public static final int mtrl_calendar_text_input_frame = 2131363362;

      public static final int mtrl_calendar_year_selector_frame = 2131363363;

      public static final int mtrl_card_checked_layer_id = 2131363364;

      public static final int mtrl_child_content_container = 2131363365;

      public static final int mtrl_internal_children_alpha_tag = 2131363366;

      public static final int mtrl_motion_snapshot_view = 2131363367;

      public static final int mtrl_picker_fullscreen = 2131363368;

      public static final int mtrl_picker_header = 2131363369;

      public static final int mtrl_picker_header_selection_text = 2131363370;

      public static final int mtrl_picker_header_title_and_selection = 2131363371;

      public static final int mtrl_picker_header_toggle = 2131363372;

      public static final int mtrl_picker_text_input_date = 2131363373;

      public static final int mtrl_picker_text_input_range_end = 2131363374;

      public static final int mtrl_picker_text_input_range_start = 2131363375;

      public static final int mtrl_picker_title_text = 2131363376;

      public static final int mtrl_view_tag_bottom_padding = 2131363377;

      public static final int multiUsageTextView = 2131363388;

      public static final int multi_primacy_TextView = 2131363389;

      public static final int multi_secondary_textView = 2131363390;

      public static final int multi_view_right_secondarytext = 2131363391;

      public static final int multiply = 2131363392;

      public static final int name_layout = 2131363398;

      public static final int name_textview = 2131363399;

      public static final int navigation_header_container = 2131363400;

      public static final int negative = 2131363405;

      public static final int negative_btn = 2131363406;

      public static final int negative_relativeLayout = 2131363407;

      public static final int neckRangCircleView = 2131363403;

      public static final int neckRangProgressView = 2131363404;

      public static final int never = 2131363425;

      public static final int neverCompleteToEnd = 2131363426;

      public static final int neverCompleteToStart = 2131363427;

      public static final int next = 2131363429;

      public static final int noRing = 2131363430;

      public static final int noState = 2131363432;

      /**
       * nestedScrollView (2131363415) follows noState (2131363432) but has a smaller value. The
       * network_ fields after it continue from there.
       */
      public static final int nestedScrollView = 2131363415;

      public static final int network_error_root = 2131363418;

      public static final int network_loading_root = 2131363420;

      public static final int network_relative = 2131363421;

      public static final int network_root = 2131363422;

      public static final int network_tip = 2131363423;

      public static final int network_tv = 2131363424;

      public static final int none = 2131363449;

      public static final int normal = 2131363450;

      public static final int north = 2131363451;

      public static final int not_network = 2131363453;

      public static final int not_network_img = 2131363454;

      public static final int not_network_relative = 2131363455;

      public static final int notification_background = 2131363466;

      public static final int notification_duration_tips = 2131363467;

      public static final int notification_duration_value = 2131363468;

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

      public static final int pause_img = 2131363555;

      public static final int pause_popup = 2131363556;

      public static final int pb = 2131363557;

      /**
       * operateBottomImage (2131363528) and the operate fields below it are lower than pb
       * (2131363557), which is declared before them.
       */
      public static final int operateBottomImage = 2131363528;

      public static final int operateImage = 2131363529;

      public static final int operateLeftImage = 2131363530;

      public static final int operateRightImage = 2131363531;

      public static final int operateText = 2131363532;

      public static final int operlateLayout = 2131363533;

      public static final int outline = 2131363537;

      public static final int outward = 2131363538;

      public static final int overshoot = 2131363540;

      public static final int packed = 2131363541;

      public static final int parallax = 2131363545;

      public static final int parent = 2131363546;

      public static final int parentPanel = 2131363547;

      public static final int parentRelative = 2131363548;

      public static final int parent_matrix = 2131363549;

      public static final int password_toggle = 2131363552;

      public static final int path = 2131363553;

      public static final int pathRelative = 2131363554;

      public static final int pb_progress = 2131363561;

      public static final int percent = 2131363565;

      public static final int pin = 2131363572;

      public static final int point = 2131363576;

      public static final int pop_menu = 2131363577;

      public static final int position = 2131363578;

      public static final int positive = 2131363579;

      public static final int positive_btn = 2131363580;

      public static final int positive_relativeLayout = 2131363581;

      public static final int postLayout = 2131363582;

      public static final int previous = 2131363584;

      public static final int primacyText = 2131363585;

      public static final int progressBar = 2131363602;

      public static final int progressBar1 = 2131363603;

      public static final int progress_circular = 2131363607;

      public static final int progress_horizontal = 2131363610;

      public static final int radial = 2131363637;

      public static final int radio = 2131363638;

      public static final int radio_btn = 2131363641;

      public static final int rang_card = 2131363644;

      public static final int rang_card_view = 2131363645;

      public static final int rang_circle_card_flex = 2131363646;

      public static final int rang_circle_card_rotate = 2131363647;

      public static final int rang_view = 2131363648;

      public static final int range = 2131363649;

      public static final int rb_device = 2131363657;

      public static final int re_download = 2131363662;

      public static final int re_right_textview = 2131363664;

      public static final int rec_descrip_list = 2131363666;

      public static final int rectangles = 2131363669;

      public static final int recyclerView = 2131363672;

      public static final int relative_layout = 2131363680;

      public static final int restart = 2131363690;

      public static final int results_time = 2131363699;

      public static final int reverse = 2131363700;

      public static final int reverseSawtooth = 2131363701;

      public static final int right = 2131363702;

      public static final int rightToLeft = 2131363704;

      public static final int right_icon = 2131363710;

      public static final int right_side = 2131363718;

      public static final int ring_card_percent = 2131363724;

      public static final int ring_chart_Card = 2131363725;

      public static final int ring_chart_view = 2131363726;

      public static final int rl = 2131363728;

      public static final int rl_Join_user_plan = 2131363733;

      public static final int rl_content = 2131363748;

      public static final int rl_icon = 2131363753;

      public static final int rl_video = 2131363764;

      public static final int round = 2131363772;

      public static final int rounded = 2131363773;

      public static final int row_index_key = 2131363774;

      public static final int rv_content = 2131363777;

      public static final int rv_list = 2131363781;

      public static final int rv_trainingrecord_list = 2131363789;

      public static final int save_non_transition_alpha = 2131363791;

      public static final int save_overlay_view = 2131363792;

      /**
       * saturday (2131363790) is two below save_overlay_view (2131363792), which precedes it.
       */
      public static final int saturday = 2131363790;

      public static final int sawtooth = 2131363793;

      public static final int scale = 2131363797;

      public static final int screen = 2131363800;

      /**
       * score (2131363799) is one below screen (2131363800), which is declared first.
       */
      public static final int score = 2131363799;

      public static final int scrollCalendar = 2131363802;

      public static final int scrollIndicatorDown = 2131363803;

      public static final int scrollIndicatorUp = 2131363804;

      public static final int scrollable = 2131363810;

      /**
       * scrollView (2131363807) is lower than scrollable (2131363810) above it.
       */
      public static final int scrollView = 2131363807;

      public static final int scroll_layout = 2131363808;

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

      public static final int seekbar = 2131363827;

      public static final int segment_progress = 2131363829;

      public static final int select_circle = 2131363830;

      public static final int select_dialog_listview = 2131363831;

      public static final int select_label = 2131363832;

      public static final int selected = 2131363833;

      public static final int selection_type = 2131363834;

      public static final int sharedValueSet = 2131363848;

      public static final int sharedValueUnset = 2131363849;

      public static final int sheet_indicate = 2131363850;

      public static final int sheet_indicate_container = 2131363851;

      public static final int shortcut = 2131363854;

      public static final int sin = 2131363860;

      public static final int size_layout = 2131363863;

      public static final int skipped = 2131363867;

      public static final int slide = 2131363868;

      public static final int slow = 2131363870;

      public static final int small = 2131363871;

      public static final int smallLabel = 2131363872;

      public static final int smallest = 2131363873;

      public static final int snackbar_action = 2131363880;

      public static final int snackbar_text = 2131363881;

      public static final int software = 2131363884;

      public static final int solid = 2131363885;

      public static final int solid_line = 2131363886;

      public static final int south = 2131363887;

      public static final int space = 2131363889;

      public static final int spaceBetweenMonths = 2131363890;

      public static final int spacer = 2131363891;

      public static final int special_effects_controller_view_tag = 2131363923;

      public static final int spline = 2131363924;

      public static final int split_action_bar = 2131363925;

      public static final int spread = 2131363926;

      public static final int spread_inside = 2131363927;

      /**
       * sliding_layout (2131363869) is declared among the s-fields near 2131363927 but belongs
       * numerically between skipped (2131363867) and slow (2131363870).
       */
      public static final int sliding_layout = 2131363869;

      public static final int spring = 2131363928;

      public static final int square = 2131363929;

      public static final int src_atop = 2131363930;

      public static final int src_in = 2131363931;

      public static final int src_over = 2131363932;

      public static final int standard = 2131363934;

      public static final int start = 2131363936;

      public static final int startHorizontal = 2131363937;

      public static final int startToEnd = 2131363938;

      public static final int startVertical = 2131363939;

      public static final int start_training = 2131363940;

      public static final int staticLayout = 2131363943;

      public static final int staticPostLayout = 2131363944;

      public static final int stop = 2131363946;

      public static final int stretch = 2131363948;

      public static final int submenuarrow = 2131363952;

      public static final int submit_area = 2131363953;

      public static final int sunday = 2131363958;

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

      public static final int tab_layout = 2131364001;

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

      public static final int test_checkbox_android_button_tint = 2131364025;

      public static final int test_checkbox_app_button_tint = 2131364026;

      public static final int test_radiobutton_android_button_tint = 2131364027;

      public static final int test_radiobutton_app_button_tint = 2131364028;

      public static final int text = 2131364029;

      public static final int text2 = 2131364030;

      public static final int textLayout = 2131364032;

      public static final int text_Card = 2131364041;

      public static final int text_card_comment = 2131364045;

      public static final int text_checkbox = 2131364046;

      public static final int text_input_end_icon = 2131364047;

      public static final int text_input_error_icon = 2131364048;

      public static final int text_input_start_icon = 2131364049;

      /**
       * textSpacerNoButtons (2131364034) and textSpacerNoTitle (2131364035) come after
       * text_input_start_icon (2131364049) yet are lower than it.
       */
      public static final int textSpacerNoButtons = 2131364034;

      public static final int textSpacerNoTitle = 2131364035;

      public static final int textinput_counter = 2131364055;

      public static final int textinput_error = 2131364056;

      public static final int textinput_helper_text = 2131364057;

      public static final int textinput_placeholder = 2131364058;

      public static final int textinput_prefix_text = 2131364059;

      public static final int textinput_suffix_text = 2131364060;

      public static final int textureView = 2131364061;

      public static final int textview = 2131364066;

      public static final int third_app_dl_progress_text = 2131364082;

      public static final int third_app_dl_progressbar = 2131364083;

      public static final int third_app_warn_text = 2131364084;

      public static final int thursday = 2131364089;

      public static final int tickRing = 2131364090;

      public static final int time = 2131364092;

      public static final int title = 2131364096;

      public static final int titleDividerNoCustom = 2131364097;

      public static final int title_divider = 2131364105;

      public static final int title_template = 2131364107;

      public static final int today_down_head_angle = 2131364110;

      public static final int today_fatigue_duration = 2131364111;

      public static final int today_fatigue_reminder = 2131364112;

      public static final int today_lateral_angle = 2131364113;

      public static final int toolbar = 2131364115;

      public static final int top = 2131364116;

      public static final int topPanel = 2131364117;

      public static final int top_message = 2131364121;

      public static final int top_tip_pause = 2131364123;

      public static final int toplayout = 2131364124;

      public static final int touch_outside = 2131364126;

      public static final int transition_current_scene = 2131364129;

      public static final int transition_layout_save = 2131364130;

      public static final int transition_position = 2131364131;

      public static final int transition_scene_layoutid_cache = 2131364132;

      public static final int transition_transform = 2131364133;

      public static final int translucent = 2131364134;

      public static final int triangle = 2131364135;

      public static final int triangle_image = 2131364136;

      public static final int tuesday = 2131364137;

      public static final int turn_on_sound = 2131364138;

      public static final int tvInfoButtom = 2131364146;

      public static final int tvInfoTop = 2131364147;

      public static final int tvPercent = 2131364150;

      public static final int tvValue = 2131364152;

      public static final int tv_References = 2131364155;

      public static final int tv_References_title = 2131364156;

      public static final int tv_basic_info = 2131364171;

      /**
       * tv_age (2131364159) is declared after tv_basic_info (2131364171) but is 12 lower.
       */
      public static final int tv_age = 2131364159;

      public static final int tv_assessment_comment = 2131364167;

      public static final int tv_back_title = 2131364168;

      public static final int tv_btn_txt = 2131364173;

      public static final int tv_cervical_index = 2131364175;

      public static final int tv_cervical_index_tips = 2131364176;

      public static final int tv_collect_info = 2131364182;

      public static final int tv_comment = 2131364185;

      public static final int tv_compare_result = 2131364187;

      public static final int tv_compare_title = 2131364188;

      public static final int tv_content_text = 2131364193;

      public static final int tv_content_text_centered = 2131364194;

      public static final int tv_content_text_secondary = 2131364195;

      public static final int tv_content_text_two = 2131364196;

      public static final int tv_date_primary = 2131364199;

      public static final int tv_date_secondary = 2131364200;

      public static final int tv_device_info = 2131364205;

      public static final int tv_device_model = 2131364206;

      public static final int tv_down_angle = 2131364207;

      public static final int tv_down_desc_view = 2131364208;

      public static final int tv_down_head_duration_content = 2131364209;

      public static final int tv_duration_content = 2131364210;

      public static final int tv_enter = 2131364212;

      public static final int tv_fatigue_percentage = 2131364218;

      public static final int tv_front_back = 2131364232;

      public static final int tv_health_cervical_open = 2131364239;

      public static final int tv_health_cervical_open_tips = 2131364240;

      public static final int tv_icon_prompt = 2131364249;

      public static final int tv_icon_title = 2131364250;

      public static final int tv_index_real_time = 2131364254;

      public static final int tv_index_real_time_status = 2131364255;

      public static final int tv_index_real_time_tips = 2131364256;

      public static final int tv_index_top = 2131364257;

      public static final int tv_info_content = 2131364258;

      public static final int tv_interpretation = 2131364259;

      public static final int tv_item_primary_text = 2131364260;

      public static final int tv_item_secondary_text = 2131364261;

      public static final int tv_join_user_plan = 2131364265;

      public static final int tv_left_right = 2131364269;

      public static final int tv_menu = 2131364276;

      public static final int tv_message_body = 2131364278;

      public static final int tv_message_title = 2131364279;

      public static final int tv_minutes_desc = 2131364280;

      public static final int tv_more_content = 2131364282;

      public static final int tv_name = 2131364284;

      public static final int tv_negative = 2131364286;

      public static final int tv_not_need = 2131364293;

      public static final int tv_occur_time = 2131364294;

      public static final int tv_ok = 2131364295;

      public static final int tv_peak_time = 2131364300;

      public static final int tv_peak_tips = 2131364301;

      public static final int tv_percent = 2131364302;

      public static final int tv_percent_value = 2131364303;

      public static final int tv_positive = 2131364310;

      public static final int tv_press_title = 2131364311;

      public static final int tv_primary_text = 2131364312;

      public static final int tv_progress = 2131364318;

      public static final int tv_purpose = 2131364322;

      public static final int tv_rang = 2131364323;

      public static final int tv_reminder_count = 2131364324;

      public static final int tv_result_good = 2131364332;

      public static final int tv_result_tips = 2131364333;

      public static final int tv_result_warning = 2131364334;

      public static final int tv_retry = 2131364335;

      public static final int tv_rotate = 2131364339;

      public static final int tv_scenarios = 2131364340;

      public static final int tv_secondary_text = 2131364343;

      public static final int tv_select_item_primary_text = 2131364344;

      public static final int tv_select_item_secondary_text = 2131364345;

      public static final int tv_sensor_info = 2131364346;

      public static final int tv_sex = 2131364347;

      public static final int tv_side_angle = 2131364350;

      public static final int tv_slide_desc_view = 2131364352;

      public static final int tv_state = 2131364353;

      public static final int tv_status = 2131364358;

      public static final int tv_status_tips = 2131364360;

      public static final int tv_sub_title = 2131364363;

      public static final int tv_swith_content = 2131364368;

      public static final int tv_text = 2131364371;

      public static final int tv_time_duration = 2131364372;

      public static final int tv_time_range = 2131364373;

      public static final int tv_time_value = 2131364374;

      public static final int tv_tips_content = 2131364376;

      public static final int tv_tips_title = 2131364377;

      public static final int tv_title = 2131364378;

      public static final int tv_title_primary = 2131364381;

      public static final int tv_today = 2131364382;

      public static final int tv_training_content = 2131364385;

      public static final int tv_training_content_outcome = 2131364386;

      public static final int tv_userid = 2131364393;

      public static final int tv_value = 2131364394;

      public static final int tv_wear_time = 2131364405;

      public static final int tv_wear_time_tips = 2131364406;

      public static final int tv_wear_tips = 2131364407;

      public static final int unchecked = 2131364415;

      public static final int uniform = 2131364416;

      public static final int unlabeled = 2131364418;

      public static final int up = 2131364420;

      public static final int version_layout = 2131364434;

      public static final int version_textview = 2131364435;

      public static final int verticalOffset = 2131364436;

      public static final int vertical_only = 2131364437;

      public static final int video_goon = 2131364441;

      public static final int video_pause = 2131364442;

      public static final int video_progress = 2131364443;

      public static final int video_stop = 2131364444;

      public static final int view2 = 2131364446;

      public static final int view_icon = 2131364451;

      public static final int view_offset_helper = 2131364462;

      public static final int view_transition = 2131364467;

      public static final int view_tree_lifecycle_owner = 2131364468;

      public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;

      public static final int view_tree_saved_state_registry_owner = 2131364470;

      public static final int view_tree_view_model_store_owner = 2131364471;

      public static final int visible = 2131364473;

      public static final int visible_removing_fragment_view_tag = 2131364474;

      public static final int waiting_dialog_progress_bar = 2131364483;

      public static final int wating_dialog_msg = 2131364489;

      public static final int wednesday = 2131364496;

      public static final int west = 2131364498;

      public static final int white = 2131364499;

      public static final int withinBounds = 2131364503;

      public static final int wrap = 2131364504;

      public static final int wrapFirst = 2131364505;

      public static final int wrap_content = 2131364506;

      public static final int wrap_content_constrained = 2131364507;

      public static final int x_left = 2131364508;

      public static final int x_right = 2131364509;

      /**
       * view_pager (2131364463), view_left (2131364455) and view_right (2131364464) come after x_right
       * (2131364509) but sit among the view_ values numerically. A new field can be added anywhere in
       * the class, as long as its name and value stay unique.
       */
      public static final int view_pager = 2131364463;

      public static final int view_left = 2131364455;

      public static final int view_right = 2131364464;

      public static final int zero_corner_chip = 2131364512;

      public static final int guideline5 = 2131362584;

      /**
       * The only constructor, and it is private and never called here, so no instance of this class
       * exists and every field is used statically.
       */
      private id() {}
    }

    public static final class mipmap {
        public static final int ic_settings = 0x7f0f0071;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static final int health_cervical_head_down_angle = 0x7f100007;
        public static final int health_cervical_head_down_value_hour = 0x7f100008;
        public static final int health_cervical_head_down_value_minute = 0x7f100009;
        public static final int health_cervical_head_left_roll_angle = 0x7f10000a;
        public static final int health_cervical_head_right_roll_angle = 0x7f10000b;
        public static final int health_cervical_head_up_angle = 0x7f10000c;
        public static final int health_cervical_notification_duration_value = 0x7f10000d;
        public static final int lafite_stroke = 0x7f100017;

        private plurals() {
        }
        public static final int cervical_rourses_courses_results = 0x7f100024;
    }

    public static final class string {
        public static final int accessory_audio_ota_cancel = 0x7f12005a;
        public static final int accessory_setting = 0x7f12009f;
        public static final int add_age = 0x7f1200cd;
        public static final int age = 0x7f1200f4;
        public static final int base_cancel = 0x7f1201f8;
        public static final int base_prompt = 0x7f120241;
        public static final int button_ok = 0x7f120275;
        public static final int calibration_complete = 0x7f120276;
        public static final int calibration_failure = 0x7f120277;
        public static final int calibration_failure_prompt = 0x7f120278;
        public static final int cervical_health_dialog_content = 0x7f1202a1;
        public static final int cervical_health_dialog_title = 0x7f1202a2;
        public static final int cervical_health_occurred_time = 0x7f1202a6;
        public static final int cervical_health_privacy_statement = 0x7f1202ad;
        public static final int cervical_health_privacy_statement_title = 0x7f1202ae;
        public static final int cervical_health_switch_failed = 0x7f1202b0;
        public static final int cervical_health_switch_success = 0x7f1202b1;
        public static final int cervical_spine_health_enabled = 0x7f1202b8;
        public static final int click_to_view = 0x7f1202cf;
        public static final int collect_info = 0x7f1202d7;
        public static final int collected_personal_information_title = 0x7f1202da;
        public static final int device_model = 0x7f120323;
        public static final int device_model_purpose_content = 0x7f120324;
        public static final int device_model_scenarios_content = 0x7f120325;
        public static final int edit_age = 0x7f120400;
        public static final int female = 0x7f1204a6;
        public static final int gesture_guidance_voice_road_used = 0x7f12053a;
        public static final int health_cervical_assessment_doing = 0x7f120578;
        public static final int health_cervical_assessment_done = 0x7f120579;
        public static final int health_cervical_assessment_fail = 0x7f12057a;
        public static final int health_cervical_assessment_fail_direction = 0x7f12057b;
        public static final int health_cervical_assessment_fail_init = 0x7f12057c;
        public static final int health_cervical_assessment_fail_move = 0x7f12057d;
        public static final int health_cervical_assessment_fail_null = 0x7f12057e;
        public static final int health_cervical_assessment_fail_quite = 0x7f12057f;
        public static final int health_cervical_assessment_ready = 0x7f120585;
        public static final int health_cervical_assessment_result = 0x7f120586;
        public static final int health_cervical_assessment_subtitle = 0x7f120588;
        public static final int health_cervical_assessment_title = 0x7f12058a;
        public static final int health_cervical_assessment_wait = 0x7f12058b;
        public static final int health_cervical_assessment_wait_assessment = 0x7f12058c;
        public static final int health_cervical_back = 0x7f12058e;
        public static final int health_cervical_day = 0x7f120592;
        public static final int health_cervical_disconnect = 0x7f120593;
        public static final int health_cervical_down_head_duration_content = 0x7f120594;
        public static final int health_cervical_flex = 0x7f120597;
        public static final int health_cervical_front = 0x7f120598;
        public static final int health_cervical_head_down_value = 0x7f12059a;
        public static final int health_cervical_left = 0x7f12059d;
        public static final int health_cervical_left_flexion = 0x7f12059e;
        public static final int health_cervical_month = 0x7f12059f;
        public static final int health_cervical_notification = 0x7f1205a0;
        public static final int health_cervical_notification_duration_tips = 0x7f1205a2;
        public static final int health_cervical_press_different_down = 0x7f1205a7;
        public static final int health_cervical_press_different_even_mild = 0x7f1205a8;
        public static final int health_cervical_press_different_even_moderate = 0x7f1205a9;
        public static final int health_cervical_press_different_even_severe = 0x7f1205aa;
        public static final int health_cervical_press_different_up = 0x7f1205ab;
        public static final int health_cervical_range_normal_asymmetry_normal = 0x7f1205ac;
        public static final int health_cervical_range_normal_asymmetry_poor = 0x7f1205ad;
        public static final int health_cervical_range_poor_asymmetry_normal = 0x7f1205ae;
        public static final int health_cervical_range_poor_asymmetry_poor = 0x7f1205af;
        public static final int health_cervical_re_assessment_confirm = 0x7f1205b0;
        public static final int health_cervical_re_assessment_result_tips = 0x7f1205b1;
        public static final int health_cervical_re_assessment_tips = 0x7f1205b2;
        public static final int health_cervical_ready = 0x7f1205b3;
        public static final int health_cervical_right = 0x7f1205b6;
        public static final int health_cervical_right_flexion = 0x7f1205b7;
        public static final int health_cervical_rotate = 0x7f1205b8;
        public static final int health_cervical_service_stop = 0x7f1205ba;
        public static final int health_cervical_service_stop_button_clean = 0x7f1205bb;
        public static final int health_cervical_service_stop_button_two = 0x7f1205bc;
        public static final int health_cervical_service_stop_clean_tips = 0x7f1205bd;
        public static final int health_cervical_service_stop_tips = 0x7f1205be;
        public static final int health_cervical_settings = 0x7f1205bf;
        public static final int health_cervical_state = 0x7f1205c0;
        public static final int health_cervical_state_good = 0x7f1205c1;
        public static final int health_cervical_state_good_tips = 0x7f1205c2;
        public static final int health_cervical_state_normal = 0x7f1205c3;
        public static final int health_cervical_state_null = 0x7f1205c4;
        public static final int health_cervical_state_other_tips = 0x7f1205c5;
        public static final int health_cervical_state_warning = 0x7f1205c6;
        public static final int health_cervical_state_warning_tips = 0x7f1205c7;
        public static final int health_cervical_state_wear_less = 0x7f1205c8;
        public static final int health_cervical_state_wear_tips = 0x7f1205c9;
        public static final int health_cervical_symmetry_flex = 0x7f1205ca;
        public static final int health_cervical_symmetry_ng = 0x7f1205cb;
        public static final int health_cervical_symmetry_pass = 0x7f1205cc;
        public static final int health_cervical_symmetry_rorate = 0x7f1205cd;
        public static final int health_cervical_today_weight_ratio = 0x7f1205ce;
        public static final int health_cervical_week = 0x7f1205d3;
        public static final int health_cervical_year = 0x7f1205d6;
        public static final int hearing_appraise_loss_moderate = 0x7f1205ee;
        public static final int hearing_appraise_loss_severe = 0x7f1205f0;
        public static final int init_volume = 0x7f1206e4;
        public static final int lafite_cervical_vertebra_fatigue = 0x7f120714;
        public static final int lafite_duration_fatigue = 0x7f12071a;
        public static final int lafite_moderate_fatigue = 0x7f12072c;
        public static final int lafite_proportion_cervical_vertebra_fatigue = 0x7f120737;
        public static final int lafite_severe_fatigue = 0x7f120740;
        public static final int m1_fit_level_continue_btn = 0x7f12077f;
        public static final int m1_fit_level_done_btn = 0x7f120782;
        public static final int male = 0x7f1207c8;
        public static final int mermaid_cancel = 0x7f1207e7;
        public static final int mermaid_exit = 0x7f1207f0;
        public static final int mermaid_retry = 0x7f12080b;
        public static final int network_touch_to_retry = 0x7f1208c0;
        public static final int network_unavailable = 0x7f1208c1;
        public static final int next = 0x7f1208c4;
        public static final int nile_audio_ota_adjusted = 0x7f1208c5;
        public static final int notice_confirm = 0x7f1208ea;
        public static final int notice_info_cervical_health = 0x7f1208ef;
        public static final int personal_data = 0x7f1209f6;
        public static final int personal_one_month = 0x7f1209f7;
        public static final int personal_one_year = 0x7f1209f8;
        public static final int personal_seven_day = 0x7f1209f9;
        public static final int personal_three_month = 0x7f1209fa;
        public static final int please_wear_glasses = 0x7f120a22;
        public static final int privacy_statement_title_new = 0x7f120a7c;
        public static final int resource_down_loading = 0x7f120af1;
        public static final int select_age_content_text = 0x7f120b3f;
        public static final int select_sexes = 0x7f120b42;
        public static final int select_sexes_content_text = 0x7f120b43;
        public static final int sensor_calibration = 0x7f120b55;
        public static final int sensor_calibration_prompt = 0x7f120b56;
        public static final int sensor_information = 0x7f120b57;
        public static final int sensor_purpose_content = 0x7f120b58;
        public static final int sexes = 0x7f120b5b;
        public static final int start_calibration = 0x7f120bc0;
        public static final int start_calibration_prompt = 0x7f120bc1;
        public static final int user_id = 0x7f120c50;
        public static final int user_id_purpose_content = 0x7f120c51;

        private string() {
        }
        public static final int cervical_courses_breathe = 0x7f120ca2;
        public static final int cervical_courses_common_errors = 0x7f120ca3;
        public static final int cervical_courses_download_message = 0x7f120ca4;
        public static final int cervical_courses_exit_video_play_message = 0x7f120ca5;
        public static final int cervical_courses_feel = 0x7f120ca6;
        public static final int cervical_courses_feel_disappointment = 0x7f120ca7;
        public static final int cervical_courses_feel_general = 0x7f120ca8;
        public static final int cervical_courses_feel_great = 0x7f120ca9;
        public static final int cervical_courses_feel_happy = 0x7f120caa;
        public static final int cervical_courses_gist = 0x7f120cab;
        public static final int cervical_courses_loadding = 0x7f120cac;
        public static final int cervical_courses_loading_fail = 0x7f120cad;
        public static final int cervical_courses_network_tip = 0x7f120cae;
        public static final int cervical_courses_no_data = 0x7f120caf;
        public static final int cervical_courses_pract = 0x7f120cb0;
        public static final int cervical_courses_sense_of_movement = 0x7f120cb1;
        public static final int cervical_courses_start_first_training = 0x7f120cb2;
        public static final int cervical_courses_tab_action = 0x7f120cb3;
        public static final int cervical_courses_tab_description = 0x7f120cb4;
        public static final int cervical_courses_tips = 0x7f120cb5;
        public static final int cervical_courses_title = 0x7f120cb6;
        public static final int cervical_courses_training_message = 0x7f120cb7;
        public static final int cervical_rourses_courses_results_minutes = 0x7f120cb8;
        public static final int cervical_rourses_courses_results_score = 0x7f120cb9;
        public static final int cervical_rourses_courses_retrain = 0x7f120cba;
        public static final int cervical_rourses_courses_seconds = 0x7f120cbb;
        public static final int cervical_rourses_courses_times = 0x7f120cbc;
    }

    public static final class style {
        public static final int custom_dialog = 0x7f130455;
        public static final int dark_dialog_style = 0x7f130458;

        private style() {
        }
    }

    public static final class color {
        public static final int accessory_emui_functional_blue = 0x7f0601fb;
        public static final int accessory_gray_line = 0x7f0601fc;
        public static final int accessory_moreSetting_textColor = 0x7f0601fe;
        public static final int accessory_textColor_Primary = 0x7f0601ff;
        public static final int accessory_textColor_Secondary = 0x7f060200;
        public static final int audio_functional_blue = 0x7f060208;
        public static final int audiodevicekit_accent = 0x7f06020b;
        public static final int base_color_dividing_line2 = 0x7f060210;
        public static final int black = 0x7f060214;
        public static final int colorWhite = 0x7f06021d;
        public static final int color_good = 0x7f06021f;
        public static final int color_good_start = 0x7f060220;
        public static final int color_normal = 0x7f060222;
        public static final int color_normal_start = 0x7f060223;
        public static final int color_null = 0x7f060224;
        public static final int color_other = 0x7f060225;
        public static final int color_other_start = 0x7f060226;
        public static final int color_warning = 0x7f06022a;
        public static final int color_warning_start = 0x7f06022b;
        public static final int emui_color_handup = 0x7f06023a;
        public static final int emui_color_subbg = 0x7f06023d;
        public static final int emui_mask_light_translucent = 0x7f060245;
        public static final int emui_selector_text_primary = 0x7f060247;
        public static final int emui_textedit_cursor = 0x7f06024e;
        public static final int hw_emui_card_bg = 0x7f06025e;
        public static final int pb_node = 0x7f06026a;
        public static final int self_service_color_gray = 0x7f06026d;
        public static final int white = 0x7f060279;

        private color() {
        }
    }

    public static final class dimen {
        public static final int accessory_add_subclass_device_10_dp = 0x7f140000;
        public static final int accessory_cs_24_dp = 0x7f140003;
        public static final int emui_dimens_dialog_bottom = 0x7f140013;

        private dimen() {
        }
    }
    public static final class layout {
      public static final int layout_not_network = 0x7f0d0170;

      public static final int layout_health_cervical_app_bar_icon = 0x7f0d016f;

      public static final int layout_health_cervical_app_bar = 0x7f0d016e;

      public static final int layout_menu_item_state = 0x7f0d016b;

      public static final int layout_menu_item_exchange_date = 0x7f0d016a;

      public static final int fragment_health_cervical_bottom_layout = 0x7f0d0169;

      public static final int layout_menu_item_exchange_wave_date = 0x7f0d0168;

      public static final int layout_menu_item_to_activity = 0x7f0d0167;

      public static final int layout_menu_item_icon_value = 0x7f0d0166;

      public static final int view_linechart_open = 0x7f0d0109;

      public static final int view_columnchart_open = 0x7f0d0108;

      public static final int view_assessment_content = 0x7f0d0107;

      public static final int layout_training_detail = 0x7f0d0106;

      public static final int layout_health_cervical_card = 0x7f0d0105;

      public static final int layout_cleaning = 0x7f0d0058;

      public static final int item_courses_action = 0x7f0d0104;

      public static final int fragment_health_day_wave_chart = 0x7f0d0103;

      public static final int fragment_health_cervical_column_chart = 0x7f0d0102;

      public static final int fragment_courses_description = 0x7f0d0101;

      public static final int fragment_courses_action = 0x7f0d0100;

      public static final int activity_personal_information = 0x7f0d00ff;

      public static final int activity_personal_data = 0x7f0d00fe;

      public static final int activity_health_cervical_tips = 0x7f0d00fd;

      public static final int activity_health_cervical_settings = 0x7f0d00fc;

      public static final int activity_health_cervical_results = 0x7f0d00fb;

      public static final int activity_health_cervical_home = 0x7f0d00fa;

      public static final int activity_health_cervical_courses = 0x7f0d00f9;

      public static final int activity_health_cervical_chart = 0x7f0d00f8;

      public static final int activity_courses_video = 0x7f0d00f7;

      public static final int activity_courses_detail = 0x7f0d00f6;

      public static final int activity_content_collection = 0x7f0d00f5;

      public static final int activity_assessment_result = 0x7f0d00f4;

      public static final int activity_assessment_guide = 0x7f0d00f3;

      public static final int activity_assessment = 0x7f0d00f2;
    }
    public static final class attr {
      public static final int yTextColor = 0x7f040608;

      public static final int xTextColor = 0x7f040607;

      public static final int maxRoundRadius = 0x7f040606;

      public static final int levelHeightRadio = 0x7f040605;

      public static final int isSupportBar = 0x7f040604;

      public static final int emptyHeightRadio = 0x7f040603;

      public static final int descHeightRadio = 0x7f040602;

      public static final int barHeightRadio = 0x7f040601;

      public static final int barBackgroundColor = 0x7f040600;
    }
    public static final class styleable {
      public static final int[] WaveChartView = {
          0x7f040600, 0x7f040601, 0x7f040602, 0x7f040603, 0x7f040604, 0x7f040605, 0x7f040606, 0x7f040607, 0x7f040608
      };
      public static final int WaveChartView_barBackgroundColor = 0;
      public static final int WaveChartView_barHeightRadio = 1;
      public static final int WaveChartView_descHeightRadio = 2;
      public static final int WaveChartView_emptyHeightRadio = 3;
      public static final int WaveChartView_isSupportBar = 4;
      public static final int WaveChartView_levelHeightRadio = 5;
      public static final int WaveChartView_maxRoundRadius = 6;
      public static final int WaveChartView_xTextColor = 7;
      public static final int WaveChartView_yTextColor = 8;
    }
}
