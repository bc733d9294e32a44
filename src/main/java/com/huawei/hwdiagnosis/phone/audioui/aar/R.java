package com.huawei.hwdiagnosis.phone.audioui.aar;

public final class R {
    private R() {
    }

    /**
     * Holds one int id per drawable resource, used wherever a drawable is looked up by id. Every field
     * is final, and the private constructor blocks instances, so the class is a fixed table read only
     * through its static fields. Two kinds of field sit side by side. Fields given a literal in their
     * declaration are compile-time constants. Fields declared with no value are assigned in the static
     * block below. The two kinds act differently for callers, as the notes on each group explain.
     */
    public static final class drawable {
        /**
         * Fields with an inline literal are compile-time constants. Java copies their value into any
         * class that reads them when that class is compiled. A changed value here only reaches callers
         * after they are recompiled. These fields can also serve as switch case labels and annotation
         * values.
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
        /**
         * The ids are not contiguous. This entry is 2131230811 and the next is 2131230828, so the 16
         * values between them are not listed in this class. Never derive one id by adding an offset to
         * a neighbour. Always read the named field.
         */
        public static final int abc_vector_test = 2131230811;
        /**
         * Ids increase in the order of the resource names, with gaps where ids are missing from this
         * class. A new name therefore shifts the numbers of later entries, not just its own.
         */
        public static final int accessory_common_dialog_button_click_bg = 2131230828;
        public static final int accessory_common_dialog_shape_rectangle_gray = 2131230830;
        public static final int accessory_selector_main_label_bg = 2131230838;
        public static final int attr_subheader_color = 2131230851;
        public static final int audio_custom_dialog_bg = 2131230853;
        public static final int audio_custom_loading_dialog_bg = 2131230854;
        public static final int audio_detect_result_ic_faulty = 2131230855;
        public static final int audio_detect_result_ic_normal = 2131230856;
        public static final int audio_detect_result_item_normal = 2131230857;
        public static final int audio_user_policy = 2131230859;
        public static final int audio_user_privacy_statement = 2131230860;
        public static final int base_bg_btn_grey = 2131230914;
        public static final int base_bg_custom_dialog = 2131230916;
        public static final int base_bg_down_icon_bg = 2131230919;
        public static final int battery_vector = 2131230957;
        public static final int btn_checkbox_checked_mtrl = 2131230982;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230983;
        public static final int btn_checkbox_unchecked_mtrl = 2131230984;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230985;
        public static final int btn_radio_off_mtrl = 2131230986;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131230987;
        public static final int btn_radio_on_mtrl = 2131230988;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131230989;
        public static final int card_bg = 2131230993;
        public static final int charging = 2131230997;
        public static final int charging_bg_custom_dialog = 2131230998;
        public static final int cricle = 2131231009;
        public static final int dark_clock = 2131231010;
        public static final int detect_result_ic_faulty = 2131231019;
        public static final int detect_result_ic_normal = 2131231020;
        /**
         * From here, some fields are declared final with no initializer. They are blank finals, and
         * each must be assigned exactly once in the static block at the end of the class, or the class
         * does not compile. Because they are not compile-time constants, callers read them at run
         * time. They cannot be used as switch case labels or annotation values.
         */
        public static final int device_battery_100_save;
        public static final int device_battery_10_save;
        public static final int device_battery_20_save;
        public static final int device_battery_30_save;
        public static final int device_battery_40_save;
        public static final int device_battery_50_save;
        /**
         * The battery ids follow the lexicographic order of the names, not the numeric battery level.
         * device_battery_100_save is 2131231023 and device_battery_10_save is 2131231024.
         * device_battery_50_save is 2131231028, then device_battery_5_save is 2131231029, then
         * device_battery_60_save is 2131231030. So a lower level does not always give a lower id. To
         * pick one of these by level, map each level to its named field, not to an arithmetic step
         * from another id.
         */
        public static final int device_battery_5_save;
        public static final int device_battery_60_save;
        public static final int device_battery_70_save;
        /**
         * This is the only battery field with an inline value, 2131231032. Unlike the other battery
         * fields, it is a compile-time constant, and its value is copied into callers when they are
         * compiled.
         */
        public static final int device_battery_80_save = 2131231032;
        public static final int device_battery_90_save;
        public static final int device_battery_95_save;
        /**
         * These three are blank finals assigned in the static block. Their ids run 2131231046,
         * 2131231047, 2131231048 in declaration order. The next field, dt_ic_pause, is an inline
         * constant at 2131231049.
         */
        public static final int dt_ic_caveat;
        public static final int dt_ic_microphone;
        public static final int dt_ic_noproplem;
        /**
         * The dt_ic ids form one unbroken run, from 2131231046 to 2131231051. The first three come
         * from the static block and the last three are inline constants.
         */
        public static final int dt_ic_pause = 2131231049;
        public static final int dt_ic_play = 2131231050;
        public static final int dt_ic_speaker = 2131231051;
        public static final int emui_horizontal_bolded_divider = 2131231073;
        public static final int emui_horizontal_bolded_divider_dark = 2131231074;
        public static final int emui_horizontal_bolded_divider_no_padding = 2131231075;
        public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131231076;
        public static final int emui_horizontal_divider = 2131231077;
        public static final int emui_horizontal_divider_dark = 2131231078;
        public static final int emui_horizontal_divider_nopadding = 2131231079;
        public static final int emui_horizontal_divider_nopadding_dark = 2131231080;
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
        public static final int hwbutton_emphasize_audiokit = 2131231427;
        public static final int hwbutton_emphasize_audiokit_disable_drawable = 2131231428;
        public static final int hwbutton_emphasize_audiokit_drawable = 2131231429;
        /**
         * This is a blank final, set to 2131231430 in the static block. The fields on either side of
         * it are inline constants, 2131231429 and 2131231431. Code that uses these ids as switch
         * labels can use its neighbours but not this one.
         */
        public static final int hwbutton_emphasize_emui;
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
        public static final int hwcheckbox_vector_on_disable_normal_dark = 2131231645;
        public static final int hwcheckbox_vector_on_disable_normal_translucent = 2131231646;
        public static final int hwcheckbox_vector_on_disable_small = 2131231647;
        public static final int hwcheckbox_vector_on_disable_small_dark = 2131231648;
        public static final int hwcheckbox_vector_on_disable_small_translucent = 2131231649;
        public static final int hwcheckbox_vector_on_large = 2131231651;
        public static final int hwcheckbox_vector_on_large_dark = 2131231652;
        public static final int hwcheckbox_vector_on_large_translucent = 2131231653;
        public static final int hwcheckbox_vector_on_normal = 2131231654;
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
        public static final int hwprogressbar_bg_common_emui = 2131231810;
        public static final int hwprogressbar_bg_emui = 2131231811;
        public static final int hwprogressbar_bg_emui_dark = 2131231812;
        public static final int hwprogressbar_bg_emui_translucent = 2131231813;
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
        public static final int hwsearchview_shape_normal = 2131231928;
        public static final int hwsearchview_shape_normal_white = 2131231929;
        public static final int ic_adk_back = 2131232104;
        public static final int ic_adk_more = 2131232106;
        public static final int ic_arrow_tool = 2131232109;
        /**
         * This group and the earphone, hardware-result, icon and image groups below are all blank
         * finals. Their values live in the static block, not on these lines. When editing an id,
         * change the assignment there. When adding a new blank final here, add its assignment there
         * too, or the class no longer compiles.
         */
        public static final int ic_audio_charge_result_img;
        public static final int ic_audio_gesture_detection;
        public static final int ic_audio_quality_doing_img;
        public static final int ic_audio_quality_result_img;
        public static final int ic_audio_volume_result_img;
        public static final int ic_battery_capacity_result_img;
        public static final int ic_detect_complete = 2131232164;
        public static final int ic_detect_exclamation = 2131232165;
        public static final int ic_detect_self_test = 2131232166;
        public static final int ic_detect_sensor = 2131232167;
        /**
         * The earphone ids are not one run. There are unlisted values between the model groups. The
         * dove group ends at 2131232189 and the hero group starts at 2131232191. A model's left, base
         * and right ids are consecutive only inside each group, for example 2131232187, 2131232188,
         * 2131232189 for dove.
         */
        public static final int ic_device_earphone_dove_left_light;
        public static final int ic_device_earphone_dove_light;
        public static final int ic_device_earphone_dove_right_light;
        public static final int ic_device_earphone_hero_left_light;
        public static final int ic_device_earphone_hero_light;
        public static final int ic_device_earphone_hero_right_light;
        public static final int ic_device_earphone_honey_left_light;
        public static final int ic_device_earphone_honey_light;
        public static final int ic_device_earphone_honey_right_light;
        public static final int ic_device_earphone_mermaid_left_light;
        public static final int ic_device_earphone_mermaid_light;
        public static final int ic_device_earphone_mermaid_right_light;
        public static final int ic_device_earphone_orca;
        public static final int ic_device_earphone_orca_left;
        public static final int ic_device_earphone_orca_right;
        public static final int ic_hardware_result_hero_light;
        public static final int ic_hardware_result_honey_light;
        public static final int ic_hardware_result_mermaid_light;
        public static final int ic_icon_test;
        /**
         * The image ids from here to ic_image_m1_open are inline constants and consecutive, from
         * 2131232233 to 2131232238. ic_icon_test, just above, is 2131232232 but is a blank final.
         */
        public static final int ic_image_dove_close = 2131232233;
        public static final int ic_image_dove_open = 2131232234;
        public static final int ic_image_hero_close = 2131232235;
        public static final int ic_image_hero_open = 2131232236;
        public static final int ic_image_m1_close = 2131232237;
        public static final int ic_image_m1_open = 2131232238;
        public static final int ic_re_detect_ok = 2131232321;
        /**
         * ic_sensor is a blank final set to 2131232332. It is not close to the ic_detect_sensor id,
         * 2131232167, despite the similar name.
         */
        public static final int ic_sensor;
        /**
         * These icon fields are blank finals. The static block gives 2131232374 and 2131232375 to the
         * bad_* fields and 2131232381 and 2131232382 to the good_* fields. icon_list_bluetooth gets
         * 2131232384.
         */
        public static final int icon_bad_list_test;
        public static final int icon_bad_result_test;
        public static final int icon_good_list_test;
        public static final int icon_good_result_test;
        public static final int icon_list_bluetooth;
        /**
         * Fields in this block mix inline constants with blank finals. img_hardware_detection is
         * 2131232424 and img_mic_detection is 2131232428. Both come from the static block.
         * img_hardware_remote, 2131232425, and img_sensor_detection, 2131232430, are inline constants.
         */
        public static final int img_hardware_detection;
        public static final int img_hardware_remote = 2131232425;
        public static final int img_mic_detection;
        public static final int img_sensor_detection = 2131232430;
        public static final int img_toast = 2131232431;
        public static final int img_version_info = 2131232432;
        public static final int list_item_select_card_bg = 2131232435;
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
        public static final int rd_detection_icon = 2131232497;
        public static final int selector_list_item_audio = 2131232513;
        public static final int shape_list_card_bg_audio = 2131232526;
        public static final int shape_operation_shadow_round = 2131232528;
        public static final int test_level_drawable = 2131232546;
        public static final int tooltip_frame_dark = 2131232548;
        public static final int tooltip_frame_light = 2131232549;
        static {
            // This block runs once, when the class is initialized. That happens the first time a
            // caller reads one of the blank-final fields, because reading a compile-time constant does
            // not initialize the class. Each assignment sets a different field and uses no other
            // field, so the order of the lines here has no effect on the result. Every blank final
            // declared above must appear here exactly once. Assigning one twice, or leaving one out,
            // fails compilation.
            ic_hardware_result_mermaid_light = 2131232226;
            ic_hardware_result_honey_light = 2131232225;
            ic_hardware_result_hero_light = 2131232224;
            ic_icon_test = 2131232232;
            ic_device_earphone_orca_right = 2131232206;
            ic_device_earphone_orca_left = 2131232205;
            ic_device_earphone_orca = 2131232204;
            ic_device_earphone_mermaid_right_light = 2131232202;
            ic_device_earphone_mermaid_light = 2131232201;
            ic_device_earphone_mermaid_left_light = 2131232200;
            ic_device_earphone_honey_right_light = 2131232197;
            ic_device_earphone_honey_light = 2131232196;
            ic_device_earphone_honey_left_light = 2131232195;
            ic_device_earphone_hero_right_light = 2131232193;
            ic_device_earphone_hero_light = 2131232192;
            ic_device_earphone_hero_left_light = 2131232191;
            ic_device_earphone_dove_right_light = 2131232189;
            ic_device_earphone_dove_light = 2131232188;
            ic_device_earphone_dove_left_light = 2131232187;
            img_mic_detection = 2131232428;
            img_hardware_detection = 2131232424;
            ic_sensor = 2131232332;
            dt_ic_noproplem = 2131231048;
            dt_ic_microphone = 2131231047;
            dt_ic_caveat = 2131231046;
            // The battery assignments are not in numeric order, and device_battery_80_save does not
            // appear because it is initialized inline. Only the values matter. In id order,
            // device_battery_5_save, at 2131231029, sits between the 50 and 60 fields.
            device_battery_95_save = 2131231034;
            device_battery_90_save = 2131231033;
            device_battery_70_save = 2131231031;
            device_battery_60_save = 2131231030;
            device_battery_50_save = 2131231028;
            device_battery_40_save = 2131231027;
            device_battery_30_save = 2131231026;
            device_battery_20_save = 2131231025;
            device_battery_10_save = 2131231024;
            device_battery_5_save = 2131231029;
            device_battery_100_save = 2131231023;
            ic_audio_gesture_detection = 2131232112;
            ic_audio_charge_result_img = 2131232111;
            ic_audio_quality_doing_img = 2131232113;
            ic_audio_quality_result_img = 2131232114;
            ic_audio_volume_result_img = 2131232119;
            ic_battery_capacity_result_img = 2131232124;
            // hwbutton_emphasize_emui is the only button drawable assigned here. Every other hwbutton
            // field is an inline constant.
            hwbutton_emphasize_emui = 2131231430;
            icon_good_result_test = 2131232382;
            icon_bad_result_test = 2131232375;
            icon_list_bluetooth = 2131232384;
            icon_good_list_test = 2131232381;
            icon_bad_list_test = 2131232374;
        }
        /**
         * The private constructor means no instance of this class is ever created. All access goes
         * through the static fields.
         */
        private drawable() {
        }
    }

    /**
     * Holds the integer IDs of the view and tag resources this package refers to by name. Each value
     * has to match the ID that the packaged resource table gives the same name. If the two disagree,
     * lookups such as findViewById quietly return null or the wrong view instead of failing at build
     * time. Every value here is positive and stays below Integer.MAX_VALUE (2147483647), so code may
     * use a negative or zero int to mean "no ID" without clashing with any entry.
     */
    public static final class id {
        /**
         * These are static final int fields with constant values, so the Java compiler copies each
         * value into every class that reads it. A changed value only reaches callers that are compiled
         * again, and stale copies keep the old number.
         */
        public static final int NO_DEBUG = 2131361807;
        /**
         * The values are not contiguous. NO_DEBUG is 2131361807 and SHOW_ALL is 2131361811, with
         * nothing here for the three numbers in between. Code must use the named fields and never step
         * from one ID to the next by arithmetic.
         */
        public static final int SHOW_ALL = 2131361811;
        public static final int SHOW_PATH = 2131361812;
        public static final int SHOW_PROGRESS = 2131361813;
        public static final int accelerate = 2131361828;
        public static final int accessibility_action_clickable_span = 2131361829;
        /**
         * The custom action IDs rise in the text order of their names, not their numeric suffix. For
         * example, accessibility_custom_action_0 + 2 = 2131361832, which is
         * accessibility_custom_action_10, not accessibility_custom_action_2 (2131361842). Map an index
         * to one of these only through an explicit table of the fields.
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
        /**
         * actionDownUp (2131361866) and actionUp (2131361869) are three apart even though their names
         * sort next to each other. The numbers carry no ordering meaning beyond being distinct.
         */
        public static final int actionDown = 2131361865;
        public static final int actionDownUp = 2131361866;
        public static final int actionUp = 2131361869;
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
        public static final int actionbar = 2131361896;
        /**
         * actionbar and actionbar_aar are separate IDs (2131361896 and 2131361897). A view declared
         * under one name is not found by looking up the other. The same holds for every plain and _aar
         * pair below.
         */
        public static final int actionbar_aar = 2131361897;
        public static final int actions = 2131361898;
        public static final int activity_chooser_view_content = 2131361905;
        public static final int add = 2131361923;
        public static final int advice_text = 2131361925;
        public static final int advice_title = 2131361926;
        public static final int alertTitle = 2131361929;
        public static final int aligned = 2131361930;
        public static final int allStates = 2131361932;
        public static final int anchor_view_back_bottom = 2131361944;
        public static final int anchor_view_back_top = 2131361945;
        public static final int anchor_view_bottom = 2131361946;
        public static final int anchor_view_top = 2131361947;
        public static final int animateToEnd = 2131361950;
        public static final int animateToStart = 2131361951;
        public static final int antiClockwise = 2131361952;
        public static final int anticipate = 2131361953;
        public static final int app_icon = 2131361957;
        public static final int app_name = 2131361960;
        public static final int asConfigured = 2131361966;
        public static final int async = 2131361969;
        public static final int auto = 2131361972;
        public static final int autoComplete = 2131361973;
        public static final int autoCompleteToEnd = 2131361974;
        public static final int autoCompleteToStart = 2131361975;
        public static final int auto_repair_button = 2131361977;
        public static final int auto_repair_view = 2131361978;
        public static final int banner_main_title = 2131361985;
        public static final int banner_sub_title = 2131361987;
        public static final int baseline = 2131361998;
        public static final int bestChoice = 2131362007;
        public static final int blocking = 2131362011;
        public static final int bottom = 2131362012;
        public static final int bottom_column_layout = 2131362015;
        public static final int bottom_layout = 2131362017;
        public static final int bottom_textview_column_layout = 2131362018;
        public static final int bounce = 2131362020;
        public static final int btn_cancel = 2131362047;
        public static final int btn_restart = 2131362061;
        public static final int btn_self_auto_detect = 2131362065;
        public static final int bubble = 2131362076;
        public static final int bubble_type = 2131362078;
        public static final int butt = 2131362079;
        public static final int buttonPanel = 2131362080;
        public static final int button_group = 2131362084;
        public static final int button_type = 2131362086;
        public static final int callMeasure = 2131362090;
        public static final int card_button_type = 2131362099;
        public static final int card_type = 2131362108;
        public static final int carryVelocity = 2131362114;
        public static final int center = 2131362118;
        public static final int chain = 2131362122;
        public static final int chain2 = 2131362123;
        public static final int changeSizeFirst = 2131362125;
        public static final int checkbox = 2131362136;
        public static final int checkbox_scale = 2131362138;
        public static final int checked = 2131362139;
        public static final int checklist_card = 2131362141;
        public static final int chronometer = 2131362149;
        public static final int circle_fl = 2131362151;
        public static final int circle_frame = 2131362152;
        public static final int circle_more_item_frame = 2131362153;
        public static final int circle_more_item_layout = 2131362154;
        public static final int clockwise = 2131362174;
        public static final int closest = 2131362180;
        public static final int code_error_status = 2131362181;
        public static final int common_detect_advice = 2131362188;
        public static final int constraint = 2131362209;
        public static final int contentPanel = 2131362215;
        /**
         * content (2131362214) sits after contentPanel (2131362215) in this file. Declaration order
         * carries no meaning, so reordering fields is harmless as long as each value stays with its
         * name.
         */
        public static final int content = 2131362214;
        public static final int content_title = 2131362219;
        public static final int content_type = 2131362220;
        public static final int continuousVelocity = 2131362224;
        public static final int copyright = 2131362230;
        public static final int cos = 2131362231;
        public static final int count_problem = 2131362232;
        public static final int currentState = 2131362253;
        public static final int custom = 2131362256;
        public static final int customPanel = 2131362257;
        public static final int customer_content = 2131362261;
        public static final int customer_repair_view = 2131362262;
        public static final int customer_title = 2131362263;
        public static final int dark = 2131362274;
        public static final int decelerate = 2131362278;
        public static final int decelerateAndComplete = 2131362279;
        public static final int decor_content_parent = 2131362280;
        public static final int default_activity_button = 2131362282;
        public static final int deltaRelative = 2131362283;
        public static final int diagnosis_setting_text = 2131362320;
        public static final int dialog_button = 2131362334;
        public static final int dialog_button_dividing_line = 2131362335;
        public static final int dialog_contont = 2131362341;
        public static final int dialog_title_message_negative_button = 2131362368;
        public static final int dialog_title_message_positive_button = 2131362369;
        public static final int disable_checked = 2131362377;
        public static final int disable_off = 2131362378;
        public static final int disable_on = 2131362379;
        public static final int disable_unchecked = 2131362380;
        public static final int divider = 2131362382;
        public static final int dragAnticlockwise = 2131362397;
        public static final int dragClockwise = 2131362398;
        public static final int dragDown = 2131362399;
        public static final int dragEnd = 2131362400;
        public static final int dragLeft = 2131362401;
        public static final int dragRight = 2131362402;
        public static final int dragStart = 2131362403;
        public static final int dragUp = 2131362404;
        public static final int dt_mmi_bottom_layout = 2131362408;
        public static final int dt_mmmi_bottom_scrollview = 2131362409;
        public static final int easeIn = 2131362414;
        public static final int easeInOut = 2131362415;
        public static final int easeOut = 2131362416;
        public static final int east = 2131362417;
        public static final int edit_query = 2131362418;
        public static final int end = 2131362425;
        public static final int et_vertify = 2131362463;
        public static final int expand_activities_button = 2131362467;
        public static final int expanded_menu = 2131362469;
        public static final int fast = 2131362491;
        public static final int fault_text_layout = 2131362493;
        public static final int filledRing = 2131362502;
        public static final int fl_back = 2131362519;
        public static final int flip = 2131362527;
        public static final int floating_large = 2131362529;
        public static final int floating_medium = 2131362530;
        public static final int floating_small = 2131362531;
        public static final int focused_checked = 2131362533;
        public static final int focused_unchecked = 2131362534;
        public static final int forever = 2131362538;
        /**
         * The fourbt_button1 to fourbt_button5 values happen to run 2131362539 to 2131362543 one
         * apart. That holds only because their suffixes are single digits, and it is not a rule to
         * build on.
         */
        public static final int fourbt_button1 = 2131362539;
        public static final int fourbt_button2 = 2131362540;
        public static final int fourbt_button3 = 2131362541;
        public static final int fourbt_button4 = 2131362542;
        public static final int fourbt_button5 = 2131362543;
        public static final int fragment_container_view_tag = 2131362544;
        public static final int fragment_detect = 2131362545;
        public static final int frameLayout = 2131362547;
        public static final int frost = 2131362550;
        public static final int gesture_detect = 2131362551;
        public static final int gone = 2131362562;
        public static final int group_divider = 2131362570;
        public static final int home = 2131362671;
        public static final int honorRequest = 2131362673;
        public static final int horizontal_only = 2131362675;
        public static final int hover_checked = 2131362676;
        public static final int hover_unchecked = 2131362677;
        public static final int hw_button_click = 2131362689;
        public static final int hw_toolbar = 2131362698;
        public static final int hw_toolbar_aar = 2131362699;
        public static final int hwedittext_edit = 2131362738;
        public static final int hwedittext_edit_code_instantiate = 2131362739;
        public static final int hwedittext_error_layout_linear = 2131362740;
        public static final int hwedittext_icon = 2131362741;
        public static final int hwedittext_text_assist = 2131362742;
        public static final int icon = 2131362861;
        public static final int icon_end = 2131362863;
        public static final int icon_end_scale = 2131362864;
        public static final int icon_group = 2131362865;
        public static final int icon_start = 2131362866;
        public static final int id_icon = 2131362869;
        public static final int ignore = 2131362872;
        public static final int ignoreRequest = 2131362873;
        public static final int ignore_side_notice = 2131362874;
        public static final int image = 2131362875;
        public static final int img_frame = 2131362903;
        public static final int immediateStop = 2131362908;
        public static final int include = 2131362911;
        public static final int include_aar = 2131362912;
        public static final int included = 2131362913;
        public static final int indicate_image = 2131362915;
        public static final int info = 2131362917;
        public static final int invisible = 2131362919;
        public static final int italic = 2131362921;
        public static final int item_frame = 2131362926;
        public static final int item_touch_helper_previous_elevation = 2131362927;
        public static final int iv_apng_image_view = 2131362950;
        public static final int iv_charging_bg = 2131362958;
        public static final int iv_charging_box = 2131362959;
        public static final int iv_charging_quick_icon = 2131362960;
        public static final int iv_common_detect_result_harmony = 2131362966;
        public static final int iv_detect_result = 2131362967;
        public static final int iv_detect_status = 2131362968;
        public static final int iv_device_thumb = 2131362975;
        public static final int iv_headset = 2131362984;
        public static final int iv_menuMore = 2131363004;
        public static final int iv_menuMore_aar = 2131363005;
        public static final int iv_mermaid_long_hold_anim = 2131363007;
        public static final int iv_mermaid_pinch_anim = 2131363008;
        public static final int iv_operation_button = 2131363014;
        public static final int jumpToEnd = 2131363032;
        public static final int jumpToStart = 2131363033;
        public static final int label2 = 2131363039;
        public static final int large = 2131363044;
        public static final int layout = 2131363050;
        public static final int layout_bottom = 2131363057;
        public static final int layout_card_view = 2131363059;
        public static final int layout_column_repair = 2131363063;
        public static final int layout_column_restart = 2131363064;
        public static final int layout_content = 2131363067;
        public static final int layout_error = 2131363073;
        public static final int layout_head = 2131363079;
        public static final int layout_label2 = 2131363085;
        public static final int layout_normal = 2131363091;
        public static final int layout_popup_menu = 2131363097;
        public static final int layout_title = 2131363121;
        public static final int layout_top = 2131363123;
        public static final int layout_txt = 2131363124;
        public static final int layout_un_detect = 2131363125;
        public static final int left = 2131363129;
        public static final int light = 2131363157;
        public static final int line = 2131363159;
        public static final int line1 = 2131363160;
        public static final int line3 = 2131363162;
        public static final int linear = 2131363166;
        public static final int linearLayout_content = 2131363169;
        public static final int listMode = 2131363173;
        public static final int list_divider = 2131363174;
        public static final int list_item = 2131363175;
        public static final int list_permission = 2131363176;
        public static final int ll_about = 2131363189;
        public static final int ll_detect_result = 2131363205;
        public static final int ll_diagnosis_setting = 2131363206;
        public static final int ll_remote_diagnose = 2131363252;
        public static final int ll_result_detail = 2131363254;
        public static final int manual_detect_layout = 2131363280;
        public static final int match_constraint = 2131363282;
        public static final int match_parent = 2131363283;
        public static final int medium = 2131363303;
        public static final int message = 2131363314;
        public static final int middle = 2131363316;
        public static final int motion_base = 2131363349;
        public static final int multiply = 2131363392;
        public static final int negative_relativeLayout = 2131363407;
        public static final int net_connect_status = 2131363416;
        public static final int neverCompleteToEnd = 2131363426;
        public static final int neverCompleteToStart = 2131363427;
        public static final int no_btn = 2131363433;
        /**
         * noRing (2131363430) and noState (2131363432) come after no_btn (2131363433) in the file but
         * are numerically smaller. Code that assumes the fields are sorted by value would go wrong
         * here.
         */
        public static final int noRing = 2131363430;
        public static final int noState = 2131363432;
        public static final int none = 2131363449;
        public static final int normal = 2131363450;
        public static final int north = 2131363451;
        public static final int not_feature_status = 2131363452;
        public static final int notice_text = 2131363462;
        public static final int notice_text_fail = 2131363463;
        public static final int notification_background = 2131363466;
        public static final int notification_main_column = 2131363469;
        public static final int notification_main_column_container = 2131363470;
        public static final int off = 2131363503;
        public static final int off2on = 2131363504;
        public static final int on = 2131363516;
        public static final int on2off = 2131363517;
        public static final int optimized_layout = 2131363534;
        public static final int optimizing_layout = 2131363535;
        public static final int overshoot = 2131363540;
        public static final int packed = 2131363541;
        public static final int parent = 2131363546;
        public static final int parentPanel = 2131363547;
        public static final int parentRelative = 2131363548;
        public static final int path = 2131363553;
        public static final int pathRelative = 2131363554;
        public static final int pb_item_status = 2131363560;
        public static final int percent = 2131363565;
        public static final int pop_menu = 2131363577;
        public static final int position = 2131363578;
        public static final int positive_relativeLayout = 2131363581;
        public static final int postLayout = 2131363582;
        public static final int privacy = 2131363587;
        public static final int privacyImage = 2131363588;
        public static final int privacy_and_statement = 2131363590;
        public static final int privacy_content = 2131363591;
        public static final int progress = 2131363601;
        public static final int progress_bar = 2131363606;
        public static final int progress_circular = 2131363607;
        public static final int progress_horizontal = 2131363610;
        public static final int progress_indicator = 2131363611;
        public static final int progress_scale = 2131363613;
        public static final int public_more = 2131363615;
        public static final int public_more_aar = 2131363616;
        public static final int question_tv = 2131363619;
        public static final int question_view = 2131363620;
        public static final int quick_intelligent_detection_ignore_btn = 2131363625;
        public static final int quick_intelligent_detection_start_btn = 2131363626;
        public static final int radio = 2131363638;
        public static final int rd_detect_prompt = 2131363660;
        public static final int rd_input_verify_prompt = 2131363661;
        public static final int rectangles = 2131363669;
        public static final int recyclerView = 2131363672;
        /**
         * recyclerView (2131363672) and recycler_view (2131363676) are different IDs despite the
         * similar names. Each lookup has to use the exact name the view was declared with.
         */
        public static final int recycler_view = 2131363676;
        public static final int relative1 = 2131363678;
        public static final int relative2 = 2131363679;
        public static final int remote_diagnose = 2131363685;
        public static final int result_detail_text = 2131363692;
        public static final int result_detection_item = 2131363693;
        public static final int result_fragment = 2131363694;
        public static final int result_text = 2131363697;
        public static final int reverseSawtooth = 2131363701;
        public static final int right = 2131363702;
        public static final int right_icon = 2131363710;
        public static final int right_side = 2131363718;
        public static final int rl_charging_layout = 2131363743;
        public static final int rl_common_detect_result_harmony = 2131363746;
        public static final int rl_img_frame = 2131363754;
        public static final int rl_load = 2131363756;
        public static final int rl_load_view = 2131363757;
        public static final int rl_reason = 2131363760;
        public static final int rl_top_frame = 2131363763;
        public static final int root_view = 2131363771;
        public static final int round = 2131363772;
        public static final int sawtooth = 2131363793;
        public static final int scrollIndicatorDown = 2131363803;
        public static final int scrollIndicatorUp = 2131363804;
        public static final int scrollSubLayout = 2131363805;
        public static final int scrollTextView = 2131363806;
        public static final int scrollView = 2131363807;
        /**
         * screen (2131363800) is listed after scrollView (2131363807) yet is smaller than every scroll
         * ID above it. This is another place where file order and numeric order differ.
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
        public static final int see_more_text = 2131363825;
        public static final int select_dialog_listview = 2131363831;
        public static final int service_error_status = 2131363838;
        public static final int sharedValueSet = 2131363848;
        public static final int sharedValueUnset = 2131363849;
        public static final int shortcut = 2131363854;
        public static final int sin = 2131363860;
        public static final int skipped = 2131363867;
        public static final int slow = 2131363870;
        public static final int small = 2131363871;
        public static final int smallest = 2131363873;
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
        public static final int stop_service = 2131363947;
        public static final int stub = 2131363949;
        public static final int stub_progress_scale = 2131363950;
        public static final int stub_success_scale = 2131363951;
        public static final int submenuarrow = 2131363952;
        public static final int submit_area = 2131363953;
        public static final int success_tv = 2131363955;
        public static final int success_tv_scale = 2131363956;
        public static final int sv_main = 2131363970;
        public static final int system_time_error_status = 2131363995;
        public static final int tabMode = 2131363999;
        /**
         * When one of these values is used as a key for View.setTag(int, Object), the platform accepts
         * only an application resource ID. An arbitrary int would throw IllegalArgumentException
         * there, so keys have to come from this table rather than be made up locally. Each key must
         * also stay distinct from the others, or two tags would overwrite each other on the same view.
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
        public static final int text = 2131364029;
        public static final int text2 = 2131364030;
        public static final int textSpacerNoButtons = 2131364034;
        public static final int textSpacerNoTitle = 2131364035;
        public static final int tickRing = 2131364090;
        public static final int time = 2131364092;
        public static final int timer_dial_view = 2131364093;
        public static final int title = 2131364096;
        public static final int titleDividerNoCustom = 2131364097;
        public static final int title_call = 2131364103;
        public static final int title_content = 2131364104;
        public static final int title_input = 2131364106;
        public static final int title_template = 2131364107;
        public static final int title_text = 2131364108;
        public static final int top = 2131364116;
        public static final int topPanel = 2131364117;
        public static final int top_banner = 2131364119;
        public static final int top_image = 2131364120;
        public static final int top_text_layout = 2131364122;
        public static final int translucent = 2131364134;
        public static final int triangle = 2131364135;
        public static final int tv_abnormal_hints = 2131364157;
        public static final int tv_charging_box_level = 2131364178;
        public static final int tv_common_detect_result_harmony = 2131364186;
        public static final int tv_contact_us = 2131364190;
        public static final int tv_content = 2131364191;
        public static final int tv_detect_context = 2131364203;
        public static final int tv_detect_result = 2131364204;
        public static final int tv_gesture_detect = 2131364233;
        public static final int tv_item_side = 2131364262;
        public static final int tv_item_status = 2131364263;
        public static final int tv_item_title = 2131364264;
        public static final int tv_main_title = 2131364273;
        public static final int tv_more = 2131364281;
        public static final int tv_name = 2131364284;
        public static final int tv_need_repair = 2131364285;
        public static final int tv_progress_num = 2131364319;
        public static final int tv_result_detail1 = 2131364328;
        public static final int tv_result_detail2 = 2131364329;
        public static final int tv_result_detail3 = 2131364330;
        public static final int tv_result_detail4 = 2131364331;
        public static final int tv_statement_content_1_0 = 2131364354;
        public static final int tv_statement_content_2_0 = 2131364355;
        public static final int tv_statement_content_2_0_insert = 2131364356;
        public static final int tv_statement_content_6_0 = 2131364357;
        public static final int tv_sub_title = 2131364363;
        public static final int tv_switch_state = 2131364367;
        public static final int tv_title = 2131364378;
        public static final int tv_title_aar = 2131364379;
        public static final int tv_touch_notice = 2131364384;
        public static final int tv_update_time = 2131364389;
        /**
         * twobt_button10 (2131364408) is smaller than twobt_button6 (2131364410) because IDs follow
         * the text order of the names. Going from button number to ID needs an explicit mapping.
         */
        public static final int twobt_button10 = 2131364408;
        public static final int twobt_button11 = 2131364409;
        public static final int twobt_button6 = 2131364410;
        public static final int twobt_button7 = 2131364411;
        public static final int twobt_button8 = 2131364412;
        public static final int twobt_button9 = 2131364413;
        public static final int unchecked = 2131364415;
        public static final int uniform = 2131364416;
        public static final int up = 2131364420;
        public static final int version = 2131364432;
        public static final int vertical_only = 2131364437;
        public static final int view_transition = 2131364467;
        public static final int view_tree_lifecycle_owner = 2131364468;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;
        public static final int view_tree_saved_state_registry_owner = 2131364470;
        public static final int view_tree_view_model_store_owner = 2131364471;
        public static final int visible = 2131364473;
        public static final int visible_removing_fragment_view_tag = 2131364474;
        public static final int west = 2131364498;
        public static final int white = 2131364499;
        public static final int wrap = 2131364504;
        public static final int wrapFirst = 2131364505;
        public static final int wrap_content = 2131364506;
        public static final int wrap_content_constrained = 2131364507;
        public static final int x_left = 2131364508;
        public static final int x_right = 2131364509;
        public static final int yes_btn = 2131364511;

        /**
         * The class only carries constants. The private constructor stops any instance from being
         * made, and being final it cannot be subclassed to get one.
         */
        private id() {
        }
    }

    /**
     * Table of string resource IDs, one int constant per string entry, read in code as
     * R.string.<name>. Each field is a static final int set from a literal, so it is a compile-time
     * constant and javac copies the number into every class that reads it. A class compiled against
     * one value keeps that value even after this table changes, so everything that references these
     * fields has to be rebuilt together with it. One ID covers every translation and configuration of
     * its string; the text is chosen at runtime when the ID is passed to calls such as
     * Context.getString.
     */
    public static final class string {
      /**
       * The IDs follow the Android resource layout 0xPPTTEEEE: a package byte, a type byte, then a
       * 16-bit entry index. This first value, 2131886120, is 0x7F120028, which splits into package
       * 0x7F, type 0x12 and entry 0x0028 (40). Every value in this table has the same upper half,
       * 0x7F12, so only the low 16 bits tell entries apart. They run from 0x0028 here to 0x0C4D (3149)
       * on the last field. Values strictly increase from one field to the next, so no two fields share
       * an ID. All values are positive and nonzero, so none can be mistaken for 0, which the framework
       * treats as no resource.
       */
      public static final int abc_action_bar_home_description = 2131886120;

      public static final int abc_action_bar_up_description = 2131886121;

      public static final int abc_action_menu_overflow_description = 2131886122;

      public static final int abc_action_mode_done = 2131886123;

      public static final int abc_activity_chooser_view_see_all = 2131886124;

      public static final int abc_activitychooserview_choose_application = 2131886125;

      public static final int abc_capital_off = 2131886126;

      public static final int abc_capital_on = 2131886127;

      public static final int abc_menu_alt_shortcut_label = 2131886128;

      public static final int abc_menu_ctrl_shortcut_label = 2131886129;

      public static final int abc_menu_delete_shortcut_label = 2131886130;

      public static final int abc_menu_enter_shortcut_label = 2131886131;

      public static final int abc_menu_function_shortcut_label = 2131886132;

      public static final int abc_menu_meta_shortcut_label = 2131886133;

      public static final int abc_menu_shift_shortcut_label = 2131886134;

      public static final int abc_menu_space_shortcut_label = 2131886135;

      public static final int abc_menu_sym_shortcut_label = 2131886136;

      public static final int abc_prepend_shortcut_label = 2131886137;

      public static final int abc_search_hint = 2131886138;

      public static final int abc_searchview_description_clear = 2131886139;

      public static final int abc_searchview_description_query = 2131886140;

      public static final int abc_searchview_description_search = 2131886141;

      public static final int abc_searchview_description_submit = 2131886142;

      public static final int abc_searchview_description_voice = 2131886143;

      public static final int abc_shareactionprovider_share_with = 2131886144;

      public static final int abc_shareactionprovider_share_with_application = 2131886145;

      public static final int abc_toolbar_collapse_description = 2131886146;

      public static final int about_stop_service_diaglog = 2131886153;

      public static final int accessory_audio_ota_cancel = 2131886170;

      public static final int accessory_ble_is_inter = 2131886182;

      public static final int app_name = 2131886347;

      public static final int audio = 2131886353;

      public static final int audio_anomaly_hints = 2131886354;

      public static final int audio_both_wear = 2131886360;

      public static final int audio_cancel = 2131886361;

      public static final int audio_change_gesture_config = 2131886362;

      public static final int audio_change_volume_config = 2131886363;

      public static final int audio_check_glass_device = 2131886366;

      public static final int audio_confirmed = 2131886376;

      public static final int audio_continue = 2131886378;

      public static final int audio_detect_left_device = 2131886379;

      public static final int audio_detect_right_device = 2131886380;

      public static final int audio_disconnect = 2131886382;

      public static final int audio_doing_set_volume = 2131886383;

      public static final int audio_empty = 2131886384;

      public static final int audio_encounter_problem = 2131886385;

      public static final int audio_gesture_left_device = 2131886386;

      public static final int audio_gesture_message_left = 2131886387;

      public static final int audio_gesture_message_right = 2131886388;

      public static final int audio_gesture_right_device = 2131886389;

      public static final int audio_homepage_hints = 2131886392;

      public static final int audio_homepage_hints_glass = 2131886393;

      public static final int audio_homepage_hints_neck = 2131886394;

      public static final int audio_hw_privacy_statement = 2131886395;

      public static final int audio_hw_privacy_statement_children = 2131886396;

      public static final int audio_known = 2131886397;

      public static final int audio_left_device = 2131886398;

      public static final int audio_left_only_device = 2131886399;

      public static final int audio_mic_doing_message_glass = 2131886401;

      public static final int audio_mic_doing_message_left = 2131886402;

      public static final int audio_mic_doing_message_right = 2131886403;

      public static final int audio_mic_ready_left = 2131886404;

      public static final int audio_mic_ready_right = 2131886405;

      public static final int audio_mic_wear_notice_earbuds = 2131886406;

      public static final int audio_mic_wear_notice_glass = 2131886407;

      public static final int audio_mic_wear_notice_left = 2131886408;

      public static final int audio_mic_wear_notice_right = 2131886409;

      public static final int audio_no_take_off_left = 2131886410;

      public static final int audio_no_take_off_right = 2131886411;

      public static final int audio_on_calling = 2131886412;

      public static final int audio_on_music = 2131886413;

      public static final int audio_permission_call_desc = 2131886414;

      public static final int audio_premission_call_title = 2131886415;

      public static final int audio_privacy_checklist_content_1_0 = 2131886416;

      public static final int audio_privacy_checklist_content_2_0 = 2131886417;

      public static final int audio_privacy_checklist_head = 2131886418;

      public static final int audio_privacy_checklist_title_1 = 2131886419;

      public static final int audio_privacy_checklist_title_2 = 2131886420;

      public static final int audio_privacy_issues = 2131886421;

      public static final int audio_privacy_statement_content_1_0 = 2131886424;

      public static final int audio_privacy_statement_content_1_1 = 2131886425;

      public static final int audio_privacy_statement_content_1_2 = 2131886426;

      public static final int audio_privacy_statement_content_2_0 = 2131886427;

      public static final int audio_privacy_statement_content_2_0_insert = 2131886428;

      public static final int audio_privacy_statement_content_3_0 = 2131886429;

      public static final int audio_privacy_statement_content_4_0 = 2131886430;

      public static final int audio_privacy_statement_content_5_0 = 2131886431;

      public static final int audio_privacy_statement_content_6_0 = 2131886432;

      public static final int audio_privacy_statement_head = 2131886433;

      public static final int audio_privacy_statement_title_1 = 2131886436;

      public static final int audio_privacy_statement_title_1_1 = 2131886437;

      public static final int audio_privacy_statement_title_1_2 = 2131886438;

      public static final int audio_privacy_statement_title_2 = 2131886439;

      public static final int audio_privacy_statement_title_2_insert = 2131886440;

      public static final int audio_privacy_statement_title_3 = 2131886441;

      public static final int audio_privacy_statement_title_4 = 2131886442;

      public static final int audio_privacy_statement_title_5 = 2131886443;

      public static final int audio_privacy_statement_title_6 = 2131886444;

      public static final int audio_privacy_this_link = 2131886445;

      public static final int audio_progress_battery_neck = 2131886446;

      public static final int audio_progress_bt = 2131886447;

      public static final int audio_progress_consumption = 2131886448;

      public static final int audio_progress_hardware_neck = 2131886449;

      public static final int audio_progress_left_battery = 2131886450;

      public static final int audio_progress_left_battery_glass = 2131886451;

      public static final int audio_progress_left_hardware = 2131886452;

      public static final int audio_progress_left_hardware_glass = 2131886453;

      public static final int audio_progress_left_sensor = 2131886454;

      public static final int audio_progress_right_battery = 2131886455;

      public static final int audio_progress_right_battery_glass = 2131886456;

      public static final int audio_progress_right_hardware = 2131886457;

      public static final int audio_progress_right_hardware_glass = 2131886458;

      public static final int audio_progress_right_sensor = 2131886459;

      public static final int audio_progress_sensor_neck = 2131886460;

      public static final int audio_result_battery = 2131886461;

      public static final int audio_result_bt = 2131886462;

      public static final int audio_result_charge = 2131886463;

      public static final int audio_result_consumption = 2131886464;

      public static final int audio_result_error_left = 2131886465;

      public static final int audio_result_error_right = 2131886466;

      public static final int audio_result_gesture = 2131886467;

      public static final int audio_result_hardware = 2131886468;

      public static final int audio_result_mic = 2131886469;

      public static final int audio_result_quality = 2131886470;

      public static final int audio_result_right_volume_glass = 2131886471;

      public static final int audio_result_sensor = 2131886472;

      public static final int audio_result_volume = 2131886473;

      public static final int audio_right_device = 2131886474;

      public static final int audio_right_only_device = 2131886475;

      public static final int audio_scanned_only_one_device = 2131886476;

      public static final int audio_self_result = 2131886479;

      public static final int audio_self_solution = 2131886480;

      public static final int audio_skip_left_device = 2131886481;

      public static final int audio_skip_recognized_side = 2131886482;

      public static final int audio_skip_right_device = 2131886483;

      public static final int audio_skip_side = 2131886484;

      public static final int audio_skip_wear_abnormal_side = 2131886485;

      public static final int audio_start_detection = 2131886486;

      public static final int audio_switch_side = 2131886487;

      /**
       * Values rise in the order of the names compared by character code, and that order puts capital
       * letters before lowercase ones. audio_unWear (2131886489) therefore comes ahead of
       * audio_unknown_left_device (2131886493), because 'W' is 0x57 and 'k' is 0x6B. The same rule
       * places rd_diagnostic_analysis_Sensor ahead of rd_diagnostic_analysis_battery.
       */
      public static final int audio_unWear = 2131886489;

      public static final int audio_unWear_both_device = 2131886490;

      public static final int audio_unWear_left_device = 2131886491;

      public static final int audio_unWear_right_device = 2131886492;

      public static final int audio_unknown_left_device = 2131886493;

      public static final int audio_unknown_right_device = 2131886494;

      public static final int audio_unrecognized_both_device = 2131886495;

      public static final int audio_unrecognized_left_device = 2131886496;

      public static final int audio_unrecognized_right_device = 2131886497;

      public static final int audio_user_policy_content_1 = 2131886500;

      public static final int audio_user_policy_content_10_0 = 2131886501;

      public static final int audio_user_policy_content_11_0 = 2131886502;

      public static final int audio_user_policy_content_12_0 = 2131886503;

      public static final int audio_user_policy_content_13_0 = 2131886504;

      public static final int audio_user_policy_content_14_0 = 2131886505;

      public static final int audio_user_policy_content_15_0 = 2131886506;

      public static final int audio_user_policy_content_16_0 = 2131886507;

      public static final int audio_user_policy_content_17_0 = 2131886508;

      public static final int audio_user_policy_content_2_0 = 2131886509;

      public static final int audio_user_policy_content_2_1 = 2131886510;

      public static final int audio_user_policy_content_2_2 = 2131886511;

      public static final int audio_user_policy_content_3_0 = 2131886512;

      public static final int audio_user_policy_content_4_0 = 2131886513;

      public static final int audio_user_policy_content_4_1 = 2131886514;

      public static final int audio_user_policy_content_4_2 = 2131886515;

      public static final int audio_user_policy_content_5_0 = 2131886516;

      public static final int audio_user_policy_content_6_0 = 2131886517;

      public static final int audio_user_policy_content_7_0 = 2131886518;

      public static final int audio_user_policy_content_8_0 = 2131886519;

      public static final int audio_user_policy_content_9_0 = 2131886520;

      public static final int audio_user_policy_title_1 = 2131886521;

      public static final int audio_user_policy_title_10 = 2131886522;

      public static final int audio_user_policy_title_11 = 2131886523;

      public static final int audio_user_policy_title_12 = 2131886524;

      public static final int audio_user_policy_title_13 = 2131886525;

      public static final int audio_user_policy_title_14 = 2131886526;

      public static final int audio_user_policy_title_15 = 2131886527;

      public static final int audio_user_policy_title_16 = 2131886528;

      public static final int audio_user_policy_title_17 = 2131886529;

      public static final int audio_user_policy_title_2 = 2131886530;

      public static final int audio_user_policy_title_2_1 = 2131886531;

      public static final int audio_user_policy_title_2_2 = 2131886532;

      public static final int audio_user_policy_title_3 = 2131886533;

      public static final int audio_user_policy_title_4 = 2131886534;

      public static final int audio_user_policy_title_4_1 = 2131886535;

      public static final int audio_user_policy_title_4_2 = 2131886536;

      public static final int audio_user_policy_title_5 = 2131886537;

      public static final int audio_user_policy_title_6 = 2131886538;

      public static final int audio_user_policy_title_7 = 2131886539;

      public static final int audio_user_policy_title_8 = 2131886540;

      public static final int audio_user_policy_title_9 = 2131886541;

      public static final int audio_user_policy_update = 2131886542;

      public static final int audio_volume_left_device = 2131886559;

      public static final int audio_volume_right_device = 2131886560;

      public static final int audio_wear = 2131886561;

      public static final int audio_wear_hints = 2131886562;

      public static final int audio_wear_hints_glass = 2131886563;

      public static final int audio_wear_side_earphone_hints = 2131886564;

      public static final int audio_witch_side_fail = 2131886565;

      public static final int audio_worn_both_device = 2131886566;

      public static final int audio_worn_left_device = 2131886567;

      public static final int audio_worn_right_device = 2131886568;

      public static final int btn_audio_gesture_detect_go_on = 2131886694;

      public static final int btn_audio_gesture_wear_warn_message = 2131886695;

      public static final int btn_audio_manual_abnormal = 2131886696;

      public static final int btn_audio_manual_carton = 2131886697;

      public static final int btn_audio_manual_ignore_check = 2131886698;

      public static final int btn_audio_manual_noisy = 2131886699;

      public static final int btn_audio_manual_normal = 2131886700;

      public static final int btn_audio_manual_nosound = 2131886701;

      public static final int btn_audio_manual_too_small = 2131886702;

      public static final int btn_audio_manual_volume_no_change = 2131886703;

      public static final int confirm_exception_link = 2131886821;

      public static final int confirm_exception_link_fold = 2131886822;

      public static final int connect_abnormal = 2131886825;

      public static final int copyright = 2131886831;

      public static final int dc_device_glasses = 2131886847;

      public static final int dc_device_headphones = 2131886848;

      public static final int dc_device_kidwatch = 2131886849;

      public static final int dc_device_pc = 2131886850;

      public static final int dc_device_phone = 2131886851;

      public static final int dc_device_smartscreen = 2131886852;

      public static final int dc_device_smartwatch = 2131886853;

      public static final int dc_device_sportwatch = 2131886854;

      public static final int dc_device_tablet = 2131886855;

      public static final int detect_ignore_side_message = 2131886869;

      public static final int detect_not_support = 2131886870;

      public static final int detect_pass = 2131886871;

      public static final int detection_prompt_going = 2131886872;

      public static final int detection_prompt_going_neck = 2131886873;

      public static final int diagnostic_analysis_title = 2131886892;

      public static final int disable = 2131886902;

      public static final int dt_audio_anc_type_active = 2131886925;

      public static final int dt_audio_anc_type_ah = 2131886926;

      public static final int dt_audio_anc_type_close = 2131886927;

      public static final int dt_audio_anc_type_ht = 2131886928;

      public static final int dt_audio_bat_charge_other_fault = 2131886929;

      public static final int dt_audio_bat_charge_over_cur = 2131886930;

      public static final int dt_audio_bat_charge_over_vol = 2131886931;

      public static final int dt_audio_bat_charge_temp_fault = 2131886932;

      public static final int dt_audio_bat_result_item_box_standby_out = 2131886933;

      public static final int dt_audio_bat_result_item_change_rsoc = 2131886934;

      public static final int dt_audio_bat_result_item_charge_time = 2131886935;

      public static final int dt_audio_bat_result_item_consumption_time = 2131886936;

      public static final int dt_audio_bat_result_item_current_rsoc = 2131886937;

      public static final int dt_audio_bat_result_item_current_temp = 2131886938;

      public static final int dt_audio_bat_result_item_current_vol = 2131886939;

      public static final int dt_audio_bat_result_item_end_rsoc = 2131886940;

      public static final int dt_audio_bat_result_item_end_time = 2131886941;

      public static final int dt_audio_bat_result_item_end_vol = 2131886942;

      public static final int dt_audio_bat_result_item_hd_call = 2131886943;

      public static final int dt_audio_bat_result_item_hd_call_denoise = 2131886944;

      public static final int dt_audio_bat_result_item_hd_music = 2131886945;

      public static final int dt_audio_bat_result_item_hd_music_denoise = 2131886946;

      public static final int dt_audio_bat_result_item_id = 2131886947;

      public static final int dt_audio_bat_result_item_other = 2131886948;

      public static final int dt_audio_bat_result_item_scene = 2131886949;

      public static final int dt_audio_bat_result_item_sd_call = 2131886950;

      public static final int dt_audio_bat_result_item_sd_call_denoise = 2131886951;

      public static final int dt_audio_bat_result_item_sd_music = 2131886952;

      public static final int dt_audio_bat_result_item_sd_music_denoise = 2131886953;

      public static final int dt_audio_bat_result_item_start_rsoc = 2131886954;

      public static final int dt_audio_bat_result_item_start_time = 2131886955;

      public static final int dt_audio_bat_result_item_title = 2131886956;

      public static final int dt_audio_bat_result_sub_title = 2131886957;

      public static final int dt_audio_bat_result_title = 2131886958;

      public static final int dt_audio_bat_result_x_title = 2131886959;

      public static final int dt_audio_bat_result_y_title = 2131886960;

      public static final int dt_audio_bt_result_title = 2131886961;

      public static final int dt_audio_bt_result_y_title = 2131886962;

      public static final int dt_audio_bt_work_state = 2131886963;

      public static final int dt_audio_child_chart_call_duration = 2131886964;

      public static final int dt_audio_child_chart_media_duration = 2131886965;

      public static final int dt_audio_child_chart_title = 2131886966;

      public static final int dt_audio_child_chart_x_title = 2131886967;

      public static final int dt_audio_child_chart_y_title = 2131886968;

      public static final int dt_audio_consum_all_ear_disconnection_time = 2131886969;

      public static final int dt_audio_consum_all_ear_signal_strength = 2131886970;

      public static final int dt_audio_consum_connection_time = 2131886971;

      public static final int dt_audio_consum_connection_time_second = 2131886972;

      public static final int dt_audio_consum_ear_disconnection_time = 2131886973;

      public static final int dt_audio_consum_pairing_time = 2131886974;

      public static final int dt_audio_consum_result_item_id = 2131886975;

      public static final int dt_audio_consum_result_item_start_time = 2131886976;

      public static final int dt_audio_consum_result_item_times = 2131886977;

      public static final int dt_audio_consum_result_legend = 2131886978;

      public static final int dt_audio_consum_result_title = 2131886979;

      public static final int dt_audio_consum_result_y_title = 2131886980;

      public static final int dt_audio_consum_work_time = 2131886981;

      public static final int dt_audio_data_business_type_a2dp = 2131886982;

      public static final int dt_audio_data_business_type_sco = 2131886983;

      public static final int dt_audio_data_label_anc_type = 2131886984;

      public static final int dt_audio_data_label_bt_loss = 2131886985;

      public static final int dt_audio_data_label_business_type = 2131886986;

      public static final int dt_audio_data_label_fault_reason = 2131886987;

      public static final int dt_audio_data_label_work_time = 2131886988;

      public static final int dt_audio_data_label_work_type = 2131886989;

      public static final int dt_audio_data_work_type_abnormal = 2131886990;

      public static final int dt_audio_data_work_type_normal = 2131886991;

      public static final int dt_audio_fault_reason_downstream_noise = 2131886992;

      public static final int dt_audio_fault_reason_mic_invalid = 2131886993;

      public static final int dt_audio_fault_reason_not_sync = 2131886994;

      public static final int dt_audio_fault_reason_stream_noise = 2131886995;

      public static final int dt_audio_fault_reason_upstream_fail = 2131886996;

      public static final int dt_audio_fault_reason_upstream_noise = 2131886997;

      public static final int dt_audio_gesture_detection_notice = 2131886998;

      public static final int dt_audio_gesture_detection_title = 2131886999;

      public static final int dt_audio_gesture_knock_glass_message = 2131887000;

      public static final int dt_audio_gesture_knock_message = 2131887001;

      public static final int dt_audio_gesture_long_pinch_message = 2131887002;

      public static final int dt_audio_gesture_long_press_message = 2131887003;

      public static final int dt_audio_gesture_once_pinch_message = 2131887004;

      public static final int dt_audio_gesture_slide_glass_message = 2131887005;

      public static final int dt_audio_gesture_slide_message = 2131887006;

      public static final int dt_audio_glass_main_mic = 2131887007;

      public static final int dt_audio_glass_sub_mic = 2131887008;

      public static final int dt_audio_left_main_mic = 2131887009;

      public static final int dt_audio_left_side = 2131887010;

      public static final int dt_audio_left_side_glass = 2131887011;

      public static final int dt_audio_left_sub_mic = 2131887012;

      public static final int dt_audio_log_result_call_stuck = 2131887013;

      public static final int dt_audio_log_result_caton = 2131887014;

      public static final int dt_audio_log_result_downstream_noise = 2131887015;

      public static final int dt_audio_log_result_info_item = 2131887016;

      public static final int dt_audio_log_result_noise_or_electric = 2131887017;

      public static final int dt_audio_log_result_silent = 2131887018;

      public static final int dt_audio_log_result_sub_title = 2131887019;

      public static final int dt_audio_log_result_through_fail = 2131887020;

      public static final int dt_audio_log_result_title = 2131887021;

      public static final int dt_audio_log_result_upstream_noise = 2131887022;

      public static final int dt_audio_log_result_x_title = 2131887023;

      public static final int dt_audio_log_result_y_title = 2131887024;

      public static final int dt_audio_manual_adjust_the_slider_bar_prompt = 2131887025;

      public static final int dt_audio_manual_audio_quality_doing_glass = 2131887026;

      public static final int dt_audio_manual_audio_quality_doing_title = 2131887027;

      public static final int dt_audio_manual_audio_quality_title = 2131887028;

      public static final int dt_audio_manual_audio_volume_title = 2131887029;

      public static final int dt_audio_manual_cancel = 2131887030;

      public static final int dt_audio_manual_charge_close_charging_box_title = 2131887031;

      public static final int dt_audio_manual_charge_doing_sub_title = 2131887032;

      public static final int dt_audio_manual_charge_open_dialog_title = 2131887033;

      public static final int dt_audio_manual_charge_open_main_title = 2131887034;

      public static final int dt_audio_manual_charge_open_sub_title = 2131887035;

      public static final int dt_audio_manual_charge_start_dialog_title = 2131887036;

      public static final int dt_audio_manual_charge_start_main_title = 2131887037;

      public static final int dt_audio_manual_charge_start_sub_title = 2131887038;

      public static final int dt_audio_manual_charge_start_title = 2131887039;

      public static final int dt_audio_manual_charge_title = 2131887040;

      public static final int dt_audio_manual_continue = 2131887041;

      public static final int dt_audio_manual_finish = 2131887042;

      public static final int dt_audio_manual_left_audio_volume_title = 2131887043;

      public static final int dt_audio_manual_right_audio_volume_title = 2131887044;

      public static final int dt_audio_mic_detect_doing_message = 2131887045;

      public static final int dt_audio_mic_detect_doing_notice = 2131887046;

      public static final int dt_audio_mic_detection_message = 2131887047;

      public static final int dt_audio_mic_detection_title = 2131887048;

      public static final int dt_audio_mic_need_wear_notice = 2131887049;

      public static final int dt_audio_mic_need_wear_notice_glass = 2131887050;

      public static final int dt_audio_mic_normal = 2131887051;

      public static final int dt_audio_mic_nosound = 2131887052;

      public static final int dt_audio_neck_main_mic = 2131887053;

      public static final int dt_audio_neck_sub_mic = 2131887054;

      public static final int dt_audio_piano_consum_result_title = 2131887055;

      public static final int dt_audio_piano_consum_result_y_title = 2131887056;

      public static final int dt_audio_right_main_mic = 2131887057;

      public static final int dt_audio_right_side = 2131887058;

      public static final int dt_audio_right_sub_mic = 2131887059;

      public static final int dt_mmi_dialog_cancel = 2131887060;

      public static final int dt_mmi_expand_dialog_title = 2131887061;

      public static final int dt_mmi_fold_dialog_title = 2131887062;

      public static final int dt_mmi_manual_click = 2131887063;

      public static final int emui_text_font_family_medium = 2131887121;

      public static final int emui_text_font_family_regular = 2131887122;

      /**
       * The digits in these names have no arithmetic link to the IDs. error_503001001 is 2131887154
       * and error_503001002 is 2131887155, yet error_801000040 is only 2131887156. A code cannot be
       * turned into its string ID by arithmetic; the field has to be looked up by its exact name.
       */
      public static final int error_503001001 = 2131887154;

      public static final int error_503001002 = 2131887155;

      public static final int error_801000040 = 2131887156;

      public static final int error_801000041 = 2131887157;

      public static final int error_801000042 = 2131887158;

      public static final int error_801000043 = 2131887159;

      public static final int error_801000050 = 2131887160;

      public static final int error_801000051 = 2131887161;

      public static final int error_801000052 = 2131887162;

      public static final int error_801000053 = 2131887163;

      public static final int error_801000054 = 2131887164;

      public static final int error_801000055 = 2131887165;

      public static final int error_801000056 = 2131887166;

      public static final int error_801000057 = 2131887167;

      public static final int error_801000058 = 2131887168;

      public static final int error_801000059 = 2131887169;

      public static final int error_801000060 = 2131887170;

      public static final int error_801000061 = 2131887171;

      public static final int error_801000062 = 2131887172;

      public static final int error_801000063 = 2131887173;

      public static final int error_801000064 = 2131887174;

      public static final int error_801000065 = 2131887175;

      public static final int error_801000066 = 2131887176;

      public static final int error_801000067 = 2131887177;

      public static final int error_803001001 = 2131887178;

      public static final int error_803001002 = 2131887179;

      public static final int error_816001001 = 2131887180;

      public static final int error_816001002 = 2131887181;

      public static final int error_816001003 = 2131887182;

      public static final int error_816001004 = 2131887183;

      public static final int error_816001005 = 2131887184;

      public static final int error_816001006 = 2131887185;

      public static final int error_816001007 = 2131887186;

      public static final int error_816001008 = 2131887187;

      public static final int error_816001009 = 2131887188;

      public static final int error_816001010 = 2131887189;

      public static final int error_816001011 = 2131887190;

      public static final int error_816001012 = 2131887191;

      public static final int error_816001013 = 2131887192;

      public static final int error_816001014 = 2131887193;

      public static final int error_816001015 = 2131887194;

      public static final int error_816001016 = 2131887195;

      public static final int error_816001017 = 2131887196;

      public static final int error_816003002 = 2131887197;

      public static final int error_816003003 = 2131887198;

      public static final int error_816003004 = 2131887199;

      public static final int error_816003005 = 2131887200;

      public static final int error_816003006 = 2131887201;

      public static final int error_816003007 = 2131887202;

      public static final int error_816003008 = 2131887203;

      public static final int error_816003009 = 2131887204;

      public static final int error_816003010 = 2131887205;

      public static final int error_816003011 = 2131887206;

      public static final int error_816005002 = 2131887207;

      public static final int error_816005003 = 2131887208;

      public static final int error_816005004 = 2131887209;

      public static final int error_816005005 = 2131887210;

      public static final int error_816005006 = 2131887211;

      public static final int error_816005007 = 2131887212;

      public static final int error_816005008 = 2131887213;

      public static final int error_816005009 = 2131887214;

      public static final int error_820001001 = 2131887215;

      public static final int error_820001004 = 2131887216;

      public static final int error_820001005 = 2131887217;

      public static final int error_820001011 = 2131887218;

      public static final int error_820001012 = 2131887219;

      public static final int error_820001013 = 2131887220;

      public static final int error_820001014 = 2131887221;

      public static final int error_820001015 = 2131887222;

      public static final int error_833001001 = 2131887223;

      public static final int exception_reason_link = 2131887230;

      public static final int exception_reason_link_fold = 2131887231;

      public static final int expand_dialog_tips = 2131887233;

      public static final int expand_fail = 2131887234;

      public static final int expand_screen_black_fault = 2131887235;

      public static final int expland_dialog_tips = 2131887236;

      public static final int expland_screen_black = 2131887237;

      public static final int fold_dialog_tips = 2131887370;

      public static final int fold_fail = 2131887371;

      public static final int fold_screen_black = 2131887372;

      public static final int fold_screen_black_fault = 2131887373;

      public static final int give_up_detect_dialog_message = 2131887425;

      public static final int give_up_detect_dialog_ok = 2131887426;

      public static final int glass = 2131887427;

      public static final int headphone_about = 2131887450;

      public static final int headphone_checklist = 2131887451;

      public static final int headphone_disable_service = 2131887452;

      public static final int help_smart_detection = 2131887704;

      public static final int hwedittext_count_msg = 2131887813;

      public static final int hwedittext_font_family = 2131887814;

      public static final int manual_initial_faulty = 2131888073;

      public static final int manual_initial_no = 2131888074;

      public static final int manual_initial_normal = 2131888075;

      public static final int manufacture_full = 2131888076;

      public static final int menu_settings = 2131888099;

      public static final int mermaid_exit = 2131888112;

      public static final int privacy_and_agreement_update_dialog_text = 2131888677;

      public static final int privacy_contacts_us = 2131888678;

      public static final int privacy_permission_title = 2131888684;

      public static final int privacy_title = 2131888768;

      public static final int privacy_update_dialog_text = 2131888769;

      public static final int private_and_agreement_update_dialog_title = 2131888771;

      public static final int private_update_dialog_1 = 2131888772;

      public static final int private_update_dialog_title = 2131888773;

      public static final int rd_abnormal = 2131888813;

      public static final int rd_about_privacy_and_agreement = 2131888814;

      public static final int rd_auto_initial_smart = 2131888815;

      public static final int rd_bluetooth_connect_exception = 2131888816;

      public static final int rd_call_service = 2131888817;

      public static final int rd_cannot_not_feature = 2131888818;

      public static final int rd_common_agree = 2131888819;

      public static final int rd_common_cancel = 2131888820;

      public static final int rd_common_finish = 2131888821;

      public static final int rd_detect_abnormal = 2131888822;

      public static final int rd_diagnostic_analysis_Sensor = 2131888823;

      public static final int rd_diagnostic_analysis_battery = 2131888824;

      public static final int rd_diagnostic_analysis_bt = 2131888825;

      public static final int rd_diagnostic_analysis_callaudio = 2131888826;

      public static final int rd_diagnostic_analysis_charge = 2131888827;

      public static final int rd_diagnostic_analysis_consum = 2131888828;

      public static final int rd_diagnostic_analysis_hardware = 2131888829;

      public static final int rd_diagnostic_analysis_temperature = 2131888830;

      public static final int rd_diagnostic_analysis_title = 2131888831;

      public static final int rd_diagnostic_charging_close_box_content = 2131888832;

      public static final int rd_diagnostic_charging_close_box_title = 2131888833;

      public static final int rd_diagnostic_charging_doing = 2131888834;

      public static final int rd_diagnostic_charging_insufficient_battery_content = 2131888835;

      public static final int rd_diagnostic_charging_insufficient_battery_title = 2131888836;

      public static final int rd_diagnostic_charging_open_box_content = 2131888837;

      public static final int rd_diagnostic_charging_open_box_title = 2131888838;

      public static final int rd_diagnostic_start = 2131888839;

      public static final int rd_dialog_native_content_description = 2131888840;

      public static final int rd_dialog_native_privacy = 2131888841;

      public static final int rd_dialog_native_privacy_name = 2131888842;

      public static final int rd_dialog_permission = 2131888843;

      public static final int rd_dialog_user_agreement = 2131888844;

      public static final int rd_dialog_yes_new = 2131888845;

      public static final int rd_get_number = 2131888846;

      public static final int rd_hot_line = 2131888847;

      public static final int rd_input_number = 2131888848;

      public static final int rd_input_verify_prompt = 2131888849;

      public static final int rd_net_disconnect = 2131888850;

      public static final int rd_network_disconnected = 2131888851;

      public static final int rd_not_latest_version = 2131888852;

      public static final int rd_one_click_optimization = 2131888853;

      public static final int rd_print_number = 2131888854;

      public static final int rd_privacy_title = 2131888855;

      public static final int rd_remoteLog_permission_reject = 2131888856;

      public static final int rd_server_connect_fail = 2131888857;

      public static final int rd_server_request_fail = 2131888858;

      public static final int rd_service_see_more = 2131888859;

      public static final int rd_service_title = 2131888860;

      public static final int rd_tel_number = 2131888861;

      public static final int rd_terminated = 2131888862;

      public static final int rd_verification_code = 2131888863;

      public static final int rd_verification_code_invalid = 2131888864;

      public static final int result_ignore_side_message = 2131888882;

      public static final int search_menu_title = 2131888955;

      public static final int self_end_no = 2131888965;

      public static final int self_end_question = 2131888966;

      public static final int self_end_yes = 2131888967;

      public static final int self_finish_thunks = 2131888968;

      public static final int self_fix_check_solution = 2131888969;

      public static final int self_fix_common_advices = 2131888970;

      public static final int self_result_optimize_failure = 2131888971;

      public static final int self_result_optimize_seting = 2131888972;

      public static final int status_bar_notification_info_overflow = 2131889091;

      public static final int system_time_error = 2131889100;

      public static final int tryagain1 = 2131889181;

      public static final int user_agreement_update_dialog_text = 2131889228;

      public static final int user_agreement_update_dialog_title = 2131889229;

      /**
       * This is the only constructor and it is private, and the class is final. The class therefore
       * holds no state and is never instantiated or extended; it exists only as a namespace for the
       * constants above.
       */
      private string() {}
    }

    public static final class style {
        public static final int Widget_Emui_HwButton_Emphasize_Light = 0x7f1302be;

        private style() {
        }
    }

    public static final class color {
        public static final int accessory_emui_functional_blue = 0x7f0601fb;
        public static final int audio_color_error = 0x7f060206;
        public static final int audio_textColorLink = 0x7f060209;
        public static final int audio_textColorSecondary = 0x7f06020a;
        public static final int emui_card_panel_bg = 0x7f060235;
        public static final int lib_accessory_main_bg = 0x7f060263;
        public static final int textColorSecondary = 0x7f06026f;

        private color() {
        }
    }

    public static final class dimen {
        public static final int emui_corner_radius_card = 0x7f140011;
        public static final int emui_corner_radius_large = 0x7f140012;
        public static final int emui_text_size_button1 = 0x7f140018;
        public static final int rr_button_margin_bottom = 0x7f140025;
        public static final int rr_default_padding_bottom_fixed = 0x7f140026;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static final int diva_close = 0x7f0f00ce;
        public static final int diva_open = 0x7f0f00cf;
        public static final int dove_close = 0x7f0f00d0;
        public static final int dove_open = 0x7f0f00d1;
        public static final int hero_close = 0x7f0f00d2;
        public static final int hero_open = 0x7f0f00d3;
        public static final int honey_close = 0x7f0f00d4;
        public static final int honey_open = 0x7f0f00d5;
        public static final int mermaid_close = 0x7f0f00d6;
        public static final int mermaid_open = 0x7f0f00d7;
        public static final int nemo_close = 0x7f0f00d8;
        public static final int nemo_open = 0x7f0f00d9;
        public static final int nemo_plus_close = 0x7f0f00da;
        public static final int nemo_plus_open = 0x7f0f00db;
        public static final int orca_close = 0x7f0f00dc;
        public static final int orca_open = 0x7f0f00dd;
        public static final int piano_close = 0x7f0f00de;
        public static final int piano_open = 0x7f0f00df;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static final int dt_audio_manual_charge_countdown_title = 0x7f100025;
        public static final int privacy_header = 0x7f100026;
        public static final int self_finish_fault = 0x7f100027;

        private plurals() {
        }
    }

    public static final class raw {
        public static final int speaker_test = 0x7f110001;

        private raw() {
        }
    }
    public static final class layout {
      public static final int audio_common_layout = 0x7f0d0500;

      public static final int audio_bottom_view_layout = 0x7f0d0501;

      public static final int dt_item_circle_frame_middle = 0x7f0d0502;

      public static final int audio_charge_top_layout = 0x7f0d0503;

      public static final int audio_volume_loading_dialog = 0x7f0d0504;

      public static final int layout_audio_anchor_view = 0x7f0d0505;

      public static final int layout_audio_image_anim = 0x7f0d0506;

      public static final int result_detection_item_content_scale = 0x7f0d0128;

      public static final int result_detection_item_content = 0x7f0d0127;

      public static final int result_detection_fragment = 0x7f0d0126;

      public static final int result_check_fragment = 0x7f0d0125;

      public static final int recycler_card_view = 0x7f0d0124;

      public static final int rd_privacy_term_dialog = 0x7f0d0123;

      public static final int question_view = 0x7f0d0122;

      public static final int privacy_permission_dialog = 0x7f0d0121;

      public static final int headset_view_selfself_pop_menu = 0x7f0d0120;

      public static final int headset_update_agreemennt = 0x7f0d011f;

      public static final int headset_activity_remote_privacy = 0x7f0d011e;

      public static final int fragment_switch_side = 0x7f0d011d;

      public static final int customer_repair_item = 0x7f0d011c;

      public static final int customer_repair_button = 0x7f0d011b;

      public static final int audio_self_fragment = 0x7f0d011a;

      public static final int audio_privacy_dialog_list_item = 0x7f0d0119;

      public static final int audio_optimized_tv_gray_scale = 0x7f0d0118;

      public static final int audio_optimized_tv_gray = 0x7f0d0117;

      public static final int audio_optimize_view_item = 0x7f0d0116;

      public static final int audio_optimize_view_button = 0x7f0d0115;

      public static final int audio_optimize_progress = 0x7f0d0114;

      public static final int audio_activity_settings = 0x7f0d0113;

      public static final int activity_self_detect = 0x7f0d0112;

      public static final int activity_privacy_userpolicy = 0x7f0d0111;

      public static final int activity_privacy_statement = 0x7f0d0110;

      public static final int activity_privacy_checklist = 0x7f0d010f;

      public static final int activity_input_verfiy = 0x7f0d010e;

      public static final int activity_diagnosis_complete = 0x7f0d010d;

      public static final int activity_diagnosis = 0x7f0d010c;

      public static final int activity_detect_result = 0x7f0d010b;

      public static final int activity_about = 0x7f0d010a;
    }
    public static final class array {
      public static final int privacy_permissions_content = 0x7f170001;

      public static final int privacy_permissions_title = 0x7f170000;
    }

    public static final class attr {
        public static final int clockDial = 0x7f040b00;
        public static final int darkShadow = 0x7f040b01;
        public static final int lightShadow = 0x7f040b02;
        public static final int fillBlurValue = 0x7f040b03;
        public static final int fillCenterColor = 0x7f040b04;
        public static final int fillCenterPos = 0x7f040b05;
        public static final int fillEndColor = 0x7f040b06;
        public static final int fillEndPos = 0x7f040b07;
        public static final int fillGradientAngle = 0x7f040b08;
        public static final int fillSrc = 0x7f040b09;
        public static final int fillStartColor = 0x7f040b0a;
        public static final int fillStartPos = 0x7f040b0b;
        public static final int shadowBlurValue = 0x7f040b0c;
        public static final int shadowColor = 0x7f040b0d;
        public static final int shadowOffsetX = 0x7f040b0e;
        public static final int shadowOffsetY = 0x7f040b0f;
        public static final int audio_line_count = 0x7f040b10;
        public static final int audio_line_width = 0x7f040b11;
        public static final int audio_outside_progress = 0x7f040b12;
        public static final int audio_progress_background_color = 0x7f040b13;
        public static final int audio_progress_start_color = 0x7f040b14;
        public static final int audio_progress_start_degree = 0x7f040b15;
        public static final int audio_progress_stroke_cap = 0x7f040b16;
        public static final int audio_progress_stroke_width = 0x7f040b17;
    }

    public static final class styleable {
        public static final int[] CircleBackgroundView = {
            0x7f0404ce, 0x7f040b00, 0x7f040b01, 0x7f040b02
        };
        public static final int CircleBackgroundView_radius = 0;
        public static final int CircleBackgroundView_clockDial = 1;
        public static final int CircleBackgroundView_darkShadow = 2;
        public static final int CircleBackgroundView_lightShadow = 3;

        public static final int[] FillDrawable = {
            0x7f040b03, 0x7f040b04, 0x7f040b05, 0x7f040b06, 0x7f040b07, 0x7f040b08, 0x7f040b09, 0x7f040b0a, 0x7f040b0b
        };
        public static final int FillDrawable_fillBlurValue = 0;
        public static final int FillDrawable_fillCenterColor = 1;
        public static final int FillDrawable_fillCenterPos = 2;
        public static final int FillDrawable_fillEndColor = 3;
        public static final int FillDrawable_fillEndPos = 4;
        public static final int FillDrawable_fillGradientAngle = 5;
        public static final int FillDrawable_fillSrc = 6;
        public static final int FillDrawable_fillStartColor = 7;
        public static final int FillDrawable_fillStartPos = 8;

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

        public static final int[] ShadowDrawable = {
            0x7f040b0c, 0x7f040b0d, 0x7f040b0e, 0x7f040b0f
        };
        public static final int ShadowDrawable_shadowBlurValue = 0;
        public static final int ShadowDrawable_shadowColor = 1;
        public static final int ShadowDrawable_shadowOffsetX = 2;
        public static final int ShadowDrawable_shadowOffsetY = 3;

        public static final int[] circleVolumeBar = {
            0x7f040b10, 0x7f040b11, 0x7f040b12, 0x7f040b13, 0x7f040b14, 0x7f040b15, 0x7f040b16, 0x7f040b17
        };
        public static final int circleVolumeBar_audio_line_count = 0;
        public static final int circleVolumeBar_audio_line_width = 1;
        public static final int circleVolumeBar_audio_outside_progress = 2;
        public static final int circleVolumeBar_audio_progress_background_color = 3;
        public static final int circleVolumeBar_audio_progress_start_color = 4;
        public static final int circleVolumeBar_audio_progress_start_degree = 5;
        public static final int circleVolumeBar_audio_progress_stroke_cap = 6;
        public static final int circleVolumeBar_audio_progress_stroke_width = 7;
    }
}
