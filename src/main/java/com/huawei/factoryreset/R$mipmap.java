package com.huawei.factoryreset;

/** Mipmap */
public final class R$mipmap {
    /**
     * bg_checkbox
     */
    public static final int bg_checkbox = 0x7f0f0000;

    /**
     * bg_checkbox_checked
     */
    public static final int bg_checkbox_checked = 0x7f0f0001;

    /**
     * bg_round_corner
     */
    public static final int bg_round_corner = 0x7f0f0002;

    /**
     * bg_switchbtn
     */
    public static final int bg_switchbtn = 0x7f0f0003;

    /**
     * bg_switchbtn_on
     */
    public static final int bg_switchbtn_on = 0x7f0f0004;

    /**
     * btn_01_normal_big
     */
    public static final int btn_01_normal_big = 0x7f0f0005;

    /**
     * btn_01_pressed_big
     */
    public static final int btn_01_pressed_big = 0x7f0f0006;

    /**
     * check_state_close
     */
    public static final int check_state_close = 0x7f0f0007;

    /**
     * check_state_open
     */
    public static final int check_state_open = 0x7f0f0008;

    /**
     * checkbox_light
     */
    public static final int checkbox_light = 0x7f0f0009;

    /**
     * checkbox_off
     */
    public static final int checkbox_off = 0x7f0f000a;

    /**
     * connect_loading_icon
     */
    public static final int connect_loading_icon = 0x7f0f000b;

    /**
     * cooper_close_cover_red
     */
    public static final int cooper_close_cover_red = 0x7f0f000c;

    /**
     * cooper_close_cover_silver
     */
    public static final int cooper_close_cover_silver = 0x7f0f000d;

    /**
     * devices_img_default
     */
    public static final int devices_img_default = 0x7f0f0010;

    /**
     * empty_content
     */
    public static final int empty_content = 0x7f0f0019;

    /**
     * eq_classical
     */
    public static final int eq_classical = 0x7f0f001a;

    /**
     * eq_default
     */
    public static final int eq_default = 0x7f0f001b;

    /**
     * eq_devialet
     */
    public static final int eq_devialet = 0x7f0f001c;

    /**
     * eq_hifi
     */
    public static final int eq_hifi = 0x7f0f001d;

    /**
     * eq_high
     */
    public static final int eq_high = 0x7f0f001e;

    /**
     * eq_huawei_sound_logo
     */
    public static final int eq_huawei_sound_logo = 0x7f0f001f;

    /**
     * eq_huawei_sound_sign
     */
    public static final int eq_huawei_sound_sign = 0x7f0f0020;

    /**
     * eq_low
     */
    public static final int eq_low = 0x7f0f0021;

    /**
     * eq_master_classical
     */
    public static final int eq_master_classical = 0x7f0f0022;

    /**
     * eq_mater_balance
     */
    public static final int eq_mater_balance = 0x7f0f0023;

    /**
     * eq_sports
     */
    public static final int eq_sports = 0x7f0f0024;

    /**
     * eq_voice
     */
    public static final int eq_voice = 0x7f0f0025;

    /**
     * evian_step_one_connect
     */
    public static final int evian_step_one_connect = 0x7f0f0026;

    /**
     * evian_step_two_connect
     */
    public static final int evian_step_two_connect = 0x7f0f0027;

    /**
     * find_icon_lock
     */
    public static final int find_icon_lock = 0x7f0f0029;

    /**
     * genesis_check_state_open
     */
    public static final int genesis_check_state_open = 0x7f0f002a;

    /**
     * genesis_check_state_open_blue
     */
    public static final int genesis_check_state_open_blue = 0x7f0f002b;

    /**
     * genesis_check_state_open_red
     */
    public static final int genesis_check_state_open_red = 0x7f0f002c;

    /**
     * genesis_checkbox_light
     */
    public static final int genesis_checkbox_light = 0x7f0f002d;

    /**
     * genesis_checkbox_light_blue
     */
    public static final int genesis_checkbox_light_blue = 0x7f0f002e;

    /**
     * genesis_checkbox_light_red
     */
    public static final int genesis_checkbox_light_red = 0x7f0f002f;

    /**
     * genesis_radiobutton_blue
     */
    public static final int genesis_radiobutton_blue = 0x7f0f0030;

    /**
     * genesis_radiobutton_orange
     */
    public static final int genesis_radiobutton_orange = 0x7f0f0031;

    /**
     * genesis_radiobutton_red
     */
    public static final int genesis_radiobutton_red = 0x7f0f0032;

    /**
     * hero_gesture_guid_left
     */
    public static final int hero_gesture_guid_left = 0x7f0f0036;

    /**
     * hero_gesture_guid_right
     */
    public static final int hero_gesture_guid_right = 0x7f0f0037;

    /**
     * hwradiobutton_off
     */
    public static final int hwradiobutton_off = 0x7f0f0040;

    /**
     * hwradiobutton_off_disable
     */
    public static final int hwradiobutton_off_disable = 0x7f0f0041;

    /**
     * hwradiobutton_on
     */
    public static final int hwradiobutton_on = 0x7f0f0042;

    /**
     * hwradiobutton_on_disable
     */
    public static final int hwradiobutton_on_disable = 0x7f0f0043;

    /**
     * ic_ai_off
     */
    public static final int ic_ai_off = 0x7f0f0044;

    /**
     * ic_ai_on
     */
    public static final int ic_ai_on = 0x7f0f0045;

    /**
     * ic_app_logo
     */
    public static final int ic_app_logo = 0x7f0f0046;

    /**
     * ic_app_notification
     */
    public static final int ic_app_notification = 0x7f0f0047;

    /**
     * ic_arrow
     */
    public static final int ic_arrow = 0x7f0f0048;

    /**
     * ic_audio_logo
     */
    public static final int ic_audio_logo = 0x7f0f0049;

    /**
     * ic_awareness_off
     */
    public static final int ic_awareness_off = 0x7f0f004a;

    /**
     * ic_awareness_off_hm
     */
    public static final int ic_awareness_off_hm = 0x7f0f004b;

    /**
     * ic_awareness_off_ink
     */
    public static final int ic_awareness_off_ink = 0x7f0f004c;

    /**
     * ic_awareness_on
     */
    public static final int ic_awareness_on = 0x7f0f004d;

    /**
     * ic_awareness_on_hm
     */
    public static final int ic_awareness_on_hm = 0x7f0f004e;

    /**
     * ic_awareness_on_honor
     */
    public static final int ic_awareness_on_honor = 0x7f0f004f;

    /**
     * ic_awareness_on_ink
     */
    public static final int ic_awareness_on_ink = 0x7f0f0050;

    /**
     * ic_battery_left
     */
    public static final int ic_battery_left = 0x7f0f0051;

    /**
     * ic_battery_r
     */
    public static final int ic_battery_r = 0x7f0f0052;

    /**
     * ic_charging_box
     */
    public static final int ic_charging_box = 0x7f0f0053;

    /**
     * ic_close_off
     */
    public static final int ic_close_off = 0x7f0f0054;

    /**
     * ic_close_off_hm
     */
    public static final int ic_close_off_hm = 0x7f0f0055;

    /**
     * ic_close_off_ink
     */
    public static final int ic_close_off_ink = 0x7f0f0056;

    /**
     * ic_close_on
     */
    public static final int ic_close_on = 0x7f0f0057;

    /**
     * ic_close_on_hm
     */
    public static final int ic_close_on_hm = 0x7f0f0058;

    /**
     * ic_close_on_honor
     */
    public static final int ic_close_on_honor = 0x7f0f0059;

    /**
     * ic_close_on_ink
     */
    public static final int ic_close_on_ink = 0x7f0f005a;

    /**
     * ic_eq
     */
    public static final int ic_eq = 0x7f0f005b;

    /**
     * ic_hd_audio
     */
    public static final int ic_hd_audio = 0x7f0f005c;

    /**
     * ic_hd_audio_off
     */
    public static final int ic_hd_audio_off = 0x7f0f005d;

    /**
     * ic_hdrecording
     */
    public static final int ic_hdrecording = 0x7f0f005e;

    /**
     * ic_hdrecording_off
     */
    public static final int ic_hdrecording_off = 0x7f0f005f;

    /**
     * ic_hearing_enhancement
     */
    public static final int ic_hearing_enhancement = 0x7f0f0060;

    /**
     * ic_hearing_enhancement_off
     */
    public static final int ic_hearing_enhancement_off = 0x7f0f0061;

    /**
     * ic_heartrate
     */
    public static final int ic_heartrate = 0x7f0f0062;

    /**
     * ic_help
     */
    public static final int ic_help = 0x7f0f0063;

    /**
     * ic_laboratory
     */
    public static final int ic_laboratory = 0x7f0f0064;

    /**
     * ic_new_paired_device
     */
    public static final int ic_new_paired_device = 0x7f0f0065;

    /**
     * ic_noise_canceling
     */
    public static final int ic_noise_canceling = 0x7f0f0066;

    /**
     * ic_noise_canceling_off_shark
     */
    public static final int ic_noise_canceling_off_shark = 0x7f0f0067;

    /**
     * ic_noise_cancellation_off
     */
    public static final int ic_noise_cancellation_off = 0x7f0f0068;

    /**
     * ic_noise_cancellation_off_hm
     */
    public static final int ic_noise_cancellation_off_hm = 0x7f0f0069;

    /**
     * ic_noise_cancellation_off_ink
     */
    public static final int ic_noise_cancellation_off_ink = 0x7f0f006a;

    /**
     * ic_noise_cancellation_on
     */
    public static final int ic_noise_cancellation_on = 0x7f0f006b;

    /**
     * ic_noise_cancellation_on_hm
     */
    public static final int ic_noise_cancellation_on_hm = 0x7f0f006c;

    /**
     * ic_noise_cancellation_on_honor
     */
    public static final int ic_noise_cancellation_on_honor = 0x7f0f006d;

    /**
     * ic_noise_cancellation_on_ink
     */
    public static final int ic_noise_cancellation_on_ink = 0x7f0f006e;

    /**
     * ic_public_detail_filled
     */
    public static final int ic_public_detail_filled = 0x7f0f006f;

    /**
     * ic_search
     */
    public static final int ic_search = 0x7f0f0070;

    /**
     * ic_settings
     */
    public static final int ic_settings = 0x7f0f0071;

    /**
     * ic_shortcuts
     */
    public static final int ic_shortcuts = 0x7f0f0072;

    /**
     * ic_smart_greetings
     */
    public static final int ic_smart_greetings = 0x7f0f0073;

    /**
     * ic_smart_greetings_off
     */
    public static final int ic_smart_greetings_off = 0x7f0f0074;

    /**
     * ic_sound
     */
    public static final int ic_sound = 0x7f0f0075;

    /**
     * ic_sound_off
     */
    public static final int ic_sound_off = 0x7f0f0076;

    /**
     * ic_sq
     */
    public static final int ic_sq = 0x7f0f0077;

    /**
     * ic_tanhao
     */
    public static final int ic_tanhao = 0x7f0f0078;

    /**
     * ic_tip_fit_test
     */
    public static final int ic_tip_fit_test = 0x7f0f0079;

    /**
     * ic_update
     */
    public static final int ic_update = 0x7f0f007a;

    /**
     * ic_wear_detection
     */
    public static final int ic_wear_detection = 0x7f0f007b;

    /**
     * ic_wear_detection_off
     */
    public static final int ic_wear_detection_off = 0x7f0f007c;

    /**
     * icon_hello_morning
     */
    public static final int icon_hello_morning = 0x7f0f007d;

    /**
     * icon_light_setting
     */
    public static final int icon_light_setting = 0x7f0f007e;

    /**
     * icon_menu_more
     */
    public static final int icon_menu_more = 0x7f0f007f;

    /**
     * icon_nemo_box_blue
     */
    public static final int icon_nemo_box_blue = 0x7f0f0080;

    /**
     * icon_nemo_box_gray
     */
    public static final int icon_nemo_box_gray = 0x7f0f0081;

    /**
     * icon_nemo_box_white
     */
    public static final int icon_nemo_box_white = 0x7f0f0082;

    /**
     * icon_nile_black
     */
    public static final int icon_nile_black = 0x7f0f0083;

    /**
     * icon_nile_green
     */
    public static final int icon_nile_green = 0x7f0f0084;

    /**
     * icon_nile_white
     */
    public static final int icon_nile_white = 0x7f0f0085;

    /**
     * icon_orange_box_black
     */
    public static final int icon_orange_box_black = 0x7f0f0086;

    /**
     * icon_orange_box_blue
     */
    public static final int icon_orange_box_blue = 0x7f0f0087;

    /**
     * icon_orange_box_white
     */
    public static final int icon_orange_box_white = 0x7f0f0088;

    /**
     * icon_otter_box_black
     */
    public static final int icon_otter_box_black = 0x7f0f0089;

    /**
     * icon_otter_box_red
     */
    public static final int icon_otter_box_red = 0x7f0f008a;

    /**
     * icon_otter_box_white
     */
    public static final int icon_otter_box_white = 0x7f0f008b;

    /**
     * icon_personalized_listening
     */
    public static final int icon_personalized_listening = 0x7f0f008c;

    /**
     * icon_pinch_chat
     */
    public static final int icon_pinch_chat = 0x7f0f008d;

    /**
     * icon_quick_reminder
     */
    public static final int icon_quick_reminder = 0x7f0f008e;

    /**
     * icon_rhein_black
     */
    public static final int icon_rhein_black = 0x7f0f008f;

    /**
     * icon_rhein_blue
     */
    public static final int icon_rhein_blue = 0x7f0f0090;

    /**
     * icon_rhein_green
     */
    public static final int icon_rhein_green = 0x7f0f0091;

    /**
     * icon_rhein_yellow
     */
    public static final int icon_rhein_yellow = 0x7f0f0092;

    /**
     * icon_right_ear
     */
    public static final int icon_right_ear = 0x7f0f0093;

    /**
     * icon_touch_setting
     */
    public static final int icon_touch_setting = 0x7f0f0094;

    /**
     * icon_translation
     */
    public static final int icon_translation = 0x7f0f0095;

    /**
     * icon_voice_assistant
     */
    public static final int icon_voice_assistant = 0x7f0f0096;

    /**
     * icon_wear_detection
     */
    public static final int icon_wear_detection = 0x7f0f0097;

    /**
     * id_icon_cooper_red
     */
    public static final int id_icon_cooper_red = 0x7f0f0098;

    /**
     * id_icon_hero_white
     */
    public static final int id_icon_hero_white = 0x7f0f0099;

    /**
     * id_icon_m1_white
     */
    public static final int id_icon_m1_white = 0x7f0f009a;

    /**
     * id_icon_nemo_black
     */
    public static final int id_icon_nemo_black = 0x7f0f009b;

    /**
     * id_icon_nemo_blue
     */
    public static final int id_icon_nemo_blue = 0x7f0f009c;

    /**
     * id_icon_nemo_white
     */
    public static final int id_icon_nemo_white = 0x7f0f009d;

    /**
     * img_add
     */
    public static final int img_add = 0x7f0f009e;

    /**
     * img_close
     */
    public static final int img_close = 0x7f0f009f;

    /**
     * img_play
     */
    public static final int img_play = 0x7f0f00a0;

    /**
     * img_seach_edit
     */
    public static final int img_seach_edit = 0x7f0f00a1;

    /**
     * item_pic_cm530
     */
    public static final int item_pic_cm530 = 0x7f0f00a3;

    /**
     * item_pic_fiji
     */
    public static final int item_pic_fiji = 0x7f0f00a4;

    /**
     * item_pic_hero_red
     */
    public static final int item_pic_hero_red = 0x7f0f00a5;

    /**
     * item_pic_hero_silver
     */
    public static final int item_pic_hero_silver = 0x7f0f00a6;

    /**
     * item_pic_hero_white
     */
    public static final int item_pic_hero_white = 0x7f0f00a7;

    /**
     * item_pic_mermaid_black
     */
    public static final int item_pic_mermaid_black = 0x7f0f00a8;

    /**
     * item_pic_mermaid_panda
     */
    public static final int item_pic_mermaid_panda = 0x7f0f00a9;

    /**
     * item_pic_mermaid_silver
     */
    public static final int item_pic_mermaid_silver = 0x7f0f00aa;

    /**
     * item_pic_mermaid_white
     */
    public static final int item_pic_mermaid_white = 0x7f0f00ab;

    /**
     * item_pic_nile_black
     */
    public static final int item_pic_nile_black = 0x7f0f00ac;

    /**
     * item_pic_nile_green
     */
    public static final int item_pic_nile_green = 0x7f0f00ad;

    /**
     * item_pic_nile_white
     */
    public static final int item_pic_nile_white = 0x7f0f00ae;

    /**
     * item_pic_otter_white
     */
    public static final int item_pic_otter_white = 0x7f0f00af;

    /**
     * item_pic_rhein_black
     */
    public static final int item_pic_rhein_black = 0x7f0f00b0;

    /**
     * item_pic_rhein_blue
     */
    public static final int item_pic_rhein_blue = 0x7f0f00b1;

    /**
     * item_pic_rhein_green
     */
    public static final int item_pic_rhein_green = 0x7f0f00b2;

    /**
     * item_pic_rhein_yellow
     */
    public static final int item_pic_rhein_yellow = 0x7f0f00b3;

    /**
     * item_pic_roc_black
     */
    public static final int item_pic_roc_black = 0x7f0f00b4;

    /**
     * item_pic_roc_gloden
     */
    public static final int item_pic_roc_gloden = 0x7f0f00b5;

    /**
     * item_pic_secret
     */
    public static final int item_pic_secret = 0x7f0f00b6;

    /**
     * item_pic_shark_black
     */
    public static final int item_pic_shark_black = 0x7f0f00b7;

    /**
     * item_pic_walrus_white
     */
    public static final int item_pic_walrus_white = 0x7f0f00b8;

    /**
     * left_back
     */
    public static final int left_back = 0x7f0f00b9;

    /**
     * orange_gesture_guid_left
     */
    public static final int orange_gesture_guid_left = 0x7f0f00c6;

    /**
     * orange_gesture_guid_right
     */
    public static final int orange_gesture_guid_right = 0x7f0f00c7;

    /**
     * selector_off
     */
    public static final int selector_off = 0x7f0f00cc;

    /**
     * selector_on
     */
    public static final int selector_on = 0x7f0f00cd;

    private R$mipmap() {
    }
}
