package com.huawei.hiplayaudiokit;

/**
 * Generated resource IDs for mipmap images. Every field is a compile-time constant, so javac
 * copies its value into each class that reads it; changing a value here without recompiling those
 * classes leaves them holding the old ID.
 */
public final class R$mipmap {
    /**
     * Each ID packs package, type and entry. For example, 2131689472 is 0x7F0F0000: package 0x7F,
     * type 0x0F, entry 0. All entries in this class share the 0x7F0F prefix.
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
    public static final int connect_loading_icon = 2131689483;
    public static final int cooper_close_cover_red = 2131689484;
    public static final int cooper_close_cover_silver = 2131689485;
    /**
     * IDs rise in the same order as the names but need not be consecutive. This one is 0x7F0F0010,
     * three entries past the previous field, so an ID cannot be computed from a neighbour's value.
     */
    public static final int devices_img_default = 2131689488;
    public static final int empty_content = 2131689497;
    /**
     * Each eq_ entry is a separate image, and the eq_ prefix alone picks nothing. Code choosing an
     * equalizer picture must name the exact field.
     */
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
    public static final int hwradiobutton_off_disable = 2131689537;
    public static final int hwradiobutton_on = 2131689538;
    public static final int hwradiobutton_on_disable = 2131689539;
    public static final int ic_ai_off = 2131689540;
    public static final int ic_ai_on = 2131689541;
    public static final int ic_app_logo = 2131689542;
    public static final int ic_app_notification = 2131689543;
    public static final int ic_arrow = 2131689544;
    public static final int ic_audio_logo = 2131689545;
    /**
     * The awareness, close and noise-cancellation sets offer _hm and _ink variants in both states,
     * but _honor only in the "on" state. Code that builds a variant by suffix must not assume an
     * "off" _honor image exists.
     */
    public static final int ic_awareness_off = 2131689546;
    public static final int ic_awareness_off_hm = 2131689547;
    public static final int ic_awareness_off_ink = 2131689548;
    public static final int ic_awareness_on = 2131689549;
    public static final int ic_awareness_on_hm = 2131689550;
    public static final int ic_awareness_on_honor = 2131689551;
    public static final int ic_awareness_on_ink = 2131689552;
    public static final int ic_battery_left = 2131689553;
    public static final int ic_battery_r = 2131689554;
    public static final int ic_charging_box = 2131689555;
    public static final int ic_close_off = 2131689556;
    public static final int ic_close_off_hm = 2131689557;
    public static final int ic_close_off_ink = 2131689558;
    public static final int ic_close_on = 2131689559;
    public static final int ic_close_on_hm = 2131689560;
    public static final int ic_close_on_honor = 2131689561;
    public static final int ic_close_on_ink = 2131689562;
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
    public static final int ic_noise_cancellation_off = 2131689576;
    public static final int ic_noise_cancellation_off_hm = 2131689577;
    public static final int ic_noise_cancellation_off_ink = 2131689578;
    public static final int ic_noise_cancellation_on = 2131689579;
    public static final int ic_noise_cancellation_on_hm = 2131689580;
    public static final int ic_noise_cancellation_on_honor = 2131689581;
    public static final int ic_noise_cancellation_on_ink = 2131689582;
    public static final int ic_public_detail_filled = 2131689583;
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
    public static final int icon_menu_more = 2131689599;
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
    public static final int icon_right_ear = 2131689619;
    public static final int icon_touch_setting = 2131689620;
    public static final int icon_translation = 2131689621;
    public static final int icon_voice_assistant = 2131689622;
    public static final int icon_wear_detection = 2131689623;
    /**
     * The id_icon_, icon_ and item_pic_ groups each cover a different set of colours per model. A
     * colour present in one group may be absent from another, so lookups across groups need their
     * own fallback.
     */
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
    public static final int left_back = 2131689657;
    public static final int orange_gesture_guid_left = 2131689670;
    public static final int orange_gesture_guid_right = 2131689671;
    /**
     * This is the last ID in this type, 0x7F0F00CD. Referencing code relies on each name keeping
     * its own value, not on its position in this list.
     */
    public static final int selector_off = 2131689676;
    public static final int selector_on = 2131689677;

    /**
     * The private constructor stops instantiation, because the class only holds constants.
     */
    private R$mipmap() {
    }
}
