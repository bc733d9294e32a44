package com.huawei.audiodevicekit.selfdetect;

public final class R {
    private R() {
    }

    /**
     * Holds the drawable resource IDs of this package as int constants, one per drawable name. Each
     * value has to agree with the resource table that is packaged with the app, because a lookup such
     * as Resources.getDrawable(id) is keyed only by the number. If a value is edited here and no
     * longer matches that table, the lookup resolves to another drawable that holds the number, or
     * throws Resources.NotFoundException when none does. The class is final and every member is a
     * static constant, so it carries no state and needs no synchronisation.
     */
    public static final class drawable {
        /**
         * The private constructor is the only constructor, so the class can never be instantiated, and
         * because the class is final it cannot be subclassed either. Callers always read the constants
         * statically, for example R$drawable.card_bg.
         */
        private drawable() { }

        /**
         * Every value follows the usual Android resource ID layout 0xPPTTEEEE: package byte, type
         * byte, then a 16-bit entry index. Worked example: 2131230733 is 0x7F08000D, so the package is
         * 0x7F, the type is 0x08 and the entry is 0x000D, that is 13. All constants in this class
         * share the 0x7F08 prefix, which is 2131230720. The largest value, 2131232549, is entry
         * 0x0725, that is 1829, so every index fits well within the 16-bit entry field. Each field is
         * a static final int with a constant initializer, so javac copies the number into every class
         * that reads it. A class compiled against an older value keeps that old number until it is
         * compiled again.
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
         * Here the values jump from 2131230811 to 2131230828. The IDs in this class are unique and
         * increase with the order of the names, but they are not consecutive. No ID may be computed
         * from another by adding an offset, and a range of IDs must not be iterated to visit "all" of
         * these drawables.
         */
        public static final int accessory_common_dialog_button_click_bg = 2131230828;

        public static final int accessory_common_dialog_shape_rectangle_gray = 2131230830;

        public static final int accessory_selector_main_label_bg = 2131230838;

        /**
         * The ordering follows the resource names, not their meaning. attr_subheader_color sits among
         * the drawables only because of where its name sorts, and its value comes in sequence after
         * accessory_selector_main_label_bg.
         */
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
         * These battery levels are ordered by the text of their names, not by the number in them.
         * device_battery_100_save (2131231023) comes before device_battery_10_save (2131231024). Code
         * that maps a charge percentage to an icon must pick the constant by name or through an
         * explicit table. It cannot index from the lowest ID, because ID order does not follow
         * percentage order.
         */
        public static final int device_battery_100_save = 2131231023;

        public static final int device_battery_10_save = 2131231024;

        public static final int device_battery_20_save = 2131231025;

        public static final int device_battery_30_save = 2131231026;

        public static final int device_battery_40_save = 2131231027;

        public static final int device_battery_50_save = 2131231028;

        /**
         * device_battery_5_save (2131231029) sorts after 50 and before 60 because "5_" follows "50" in
         * text order. As a result its ID is larger than the IDs for 10 through 50, even though it
         * stands for the smallest level listed.
         */
        public static final int device_battery_5_save = 2131231029;

        public static final int device_battery_60_save = 2131231030;

        public static final int device_battery_70_save = 2131231031;

        public static final int device_battery_80_save = 2131231032;

        public static final int device_battery_90_save = 2131231033;

        /**
         * device_battery_95_save (2131231034) is the last of the battery set. The levels listed are 5,
         * 10, 20 through 90 in steps of ten, then 95 and 100. Any other percentage has no constant of
         * its own here, so a caller has to round it to one of these levels.
         */
        public static final int device_battery_95_save = 2131231034;

        public static final int dt_ic_caveat = 2131231046;

        public static final int dt_ic_microphone = 2131231047;

        public static final int dt_ic_noproplem = 2131231048;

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

        /**
         * The _v21 names are separate constants with their own values, for example 2131231604 for
         * hwcheckbox_selector_emui_large_v21 beside 2131231599 for hwcheckbox_selector_emui_large.
         * Choosing between the plain and _v21 forms is up to the caller; a resource qualifier does not
         * switch between them, because each is a distinct name.
         */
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

        /**
         * The value skips from 2131231643 to 2131231645 here, so neighbouring names in this class do
         * not always differ by exactly one.
         */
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

        public static final int ic_audio_charge_result_img = 2131232111;

        public static final int ic_audio_gesture_detection = 2131232112;

        public static final int ic_audio_quality_doing_img = 2131232113;

        public static final int ic_audio_quality_result_img = 2131232114;

        public static final int ic_audio_volume_result_img = 2131232119;

        public static final int ic_battery_capacity_result_img = 2131232124;

        public static final int ic_detect_complete = 2131232164;

        public static final int ic_detect_exclamation = 2131232165;

        public static final int ic_detect_self_test = 2131232166;

        public static final int ic_detect_sensor = 2131232167;

        /**
         * Each device family has three drawables here: a left image, a whole-device image and a right
         * image, with IDs in that order. The left one is always the lowest. For example the dove set
         * is 2131232187, 2131232188 and 2131232189. Code that picks a side must still use the named
         * constant rather than adding 1 or 2 to the left ID, because the spacing between sets is
         * uneven.
         */
        public static final int ic_device_earphone_dove_left_light = 2131232187;

        public static final int ic_device_earphone_dove_light = 2131232188;

        public static final int ic_device_earphone_dove_right_light = 2131232189;

        public static final int ic_device_earphone_hero_left_light = 2131232191;

        public static final int ic_device_earphone_hero_light = 2131232192;

        public static final int ic_device_earphone_hero_right_light = 2131232193;

        public static final int ic_device_earphone_honey_left_light = 2131232195;

        public static final int ic_device_earphone_honey_light = 2131232196;

        public static final int ic_device_earphone_honey_right_light = 2131232197;

        public static final int ic_device_earphone_mermaid_left_light = 2131232200;

        public static final int ic_device_earphone_mermaid_light = 2131232201;

        public static final int ic_device_earphone_mermaid_right_light = 2131232202;

        public static final int ic_device_earphone_orca = 2131232204;

        public static final int ic_device_earphone_orca_left = 2131232205;

        public static final int ic_device_earphone_orca_right = 2131232206;

        public static final int ic_hardware_result_hero_light = 2131232224;

        public static final int ic_hardware_result_honey_light = 2131232225;

        public static final int ic_hardware_result_mermaid_light = 2131232226;

        public static final int ic_icon_test = 2131232232;

        /**
         * The close and open images come in pairs per name, and the close ID is always one less than
         * the open ID. For example ic_image_dove_close is 2131232233 and ic_image_dove_open is
         * 2131232234. This holds only within the pairs listed here.
         */
        public static final int ic_image_dove_close = 2131232233;

        public static final int ic_image_dove_open = 2131232234;

        public static final int ic_image_hero_close = 2131232235;

        public static final int ic_image_hero_open = 2131232236;

        public static final int ic_image_m1_close = 2131232237;

        public static final int ic_image_m1_open = 2131232238;

        public static final int ic_re_detect_ok = 2131232321;

        public static final int ic_sensor = 2131232332;

        public static final int icon_bad_list_test = 2131232374;

        public static final int icon_bad_result_test = 2131232375;

        public static final int icon_good_list_test = 2131232381;

        public static final int icon_good_result_test = 2131232382;

        public static final int icon_list_bluetooth = 2131232384;

        public static final int img_hardware_detection = 2131232424;

        public static final int img_hardware_remote = 2131232425;

        public static final int img_mic_detection = 2131232428;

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

        /**
         * This is the last and largest constant, 2131232549. Adding or renaming a drawable in the
         * resources regenerates this whole set of numbers, so the values of existing names may shift
         * as well.
         */
        public static final int tooltip_frame_light = 2131232549;
    }
}
