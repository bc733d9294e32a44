package com.huawei.audiodevicekit.nps;

/**
 * Holds the integer IDs the build assigned to this module's mipmap images, one constant per image.
 * Each value follows the Android layout 0xPPTTEEEE. Here 0x7f is the application package, 0x0f is
 * the type slot this build gave to mipmap, and the low 16 bits are the entry index. For example,
 * ic_search = 0x7f0f0070 is entry 0x70, that is 112, within that type.
 */
public final class R$mipmap
{

    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * Editing a value here without rebuilding those classes leaves them holding the old number.
     * Every value must also match the resource table packed into the same APK. Otherwise a lookup
     * loads a different image or fails with Resources.NotFoundException.
     */
    public static final int bg_checkbox = 0x7f0f0000;
    public static final int bg_checkbox_checked = 0x7f0f0001;
    public static final int bg_round_corner = 0x7f0f0002;
    public static final int bg_switchbtn = 0x7f0f0003;
    public static final int bg_switchbtn_on = 0x7f0f0004;
    public static final int btn_01_normal_big = 0x7f0f0005;
    public static final int btn_01_pressed_big = 0x7f0f0006;
    public static final int check_state_close = 0x7f0f0007;
    public static final int check_state_open = 0x7f0f0008;
    public static final int checkbox_light = 0x7f0f0009;
    public static final int checkbox_off = 0x7f0f000a;
    public static final int cooper_close_cover_red = 0x7f0f000c;
    public static final int cooper_close_cover_silver = 0x7f0f000d;
    public static final int devices_img_default = 0x7f0f0010;
    public static final int empty_content = 0x7f0f0019;
    public static final int eq_classical = 0x7f0f001a;
    public static final int eq_default = 0x7f0f001b;
    public static final int eq_devialet = 0x7f0f001c;
    public static final int eq_hifi = 0x7f0f001d;
    public static final int eq_high = 0x7f0f001e;
    public static final int eq_huawei_sound_logo = 0x7f0f001f;
    public static final int eq_huawei_sound_sign = 0x7f0f0020;
    public static final int eq_low = 0x7f0f0021;
    public static final int eq_master_classical = 0x7f0f0022;
    public static final int eq_mater_balance = 0x7f0f0023;
    public static final int eq_sports = 0x7f0f0024;
    public static final int eq_voice = 0x7f0f0025;
    public static final int evian_step_one_connect = 0x7f0f0026;
    public static final int evian_step_two_connect = 0x7f0f0027;
    public static final int find_icon_lock = 0x7f0f0029;
    public static final int genesis_check_state_open = 0x7f0f002a;
    public static final int genesis_check_state_open_blue = 0x7f0f002b;
    public static final int genesis_check_state_open_red = 0x7f0f002c;
    public static final int genesis_checkbox_light = 0x7f0f002d;
    public static final int genesis_checkbox_light_blue = 0x7f0f002e;
    public static final int genesis_checkbox_light_red = 0x7f0f002f;
    public static final int genesis_radiobutton_blue = 0x7f0f0030;
    public static final int genesis_radiobutton_orange = 0x7f0f0031;
    public static final int genesis_radiobutton_red = 0x7f0f0032;
    public static final int hero_gesture_guid_left = 0x7f0f0036;
    public static final int hero_gesture_guid_right = 0x7f0f0037;
    public static final int hwradiobutton_off = 0x7f0f0040;
    public static final int ic_app_logo = 0x7f0f0046;
    public static final int ic_arrow = 0x7f0f0048;
    public static final int ic_audio_logo = 0x7f0f0049;
    public static final int ic_battery_left = 0x7f0f0051;
    public static final int ic_battery_r = 0x7f0f0052;
    public static final int ic_charging_box = 0x7f0f0053;
    public static final int ic_eq = 0x7f0f005b;
    public static final int ic_hd_audio = 0x7f0f005c;
    public static final int ic_hd_audio_off = 0x7f0f005d;
    public static final int ic_hdrecording = 0x7f0f005e;
    public static final int ic_hdrecording_off = 0x7f0f005f;
    public static final int ic_hearing_enhancement = 0x7f0f0060;
    public static final int ic_hearing_enhancement_off = 0x7f0f0061;
    public static final int ic_heartrate = 0x7f0f0062;
    public static final int ic_help = 0x7f0f0063;
    public static final int ic_laboratory = 0x7f0f0064;
    public static final int ic_new_paired_device = 0x7f0f0065;
    public static final int ic_noise_canceling = 0x7f0f0066;
    public static final int ic_noise_canceling_off_shark = 0x7f0f0067;
    public static final int ic_search = 0x7f0f0070;
    public static final int ic_settings = 0x7f0f0071;
    public static final int ic_shortcuts = 0x7f0f0072;
    public static final int ic_smart_greetings = 0x7f0f0073;
    public static final int ic_smart_greetings_off = 0x7f0f0074;
    public static final int ic_sound = 0x7f0f0075;
    public static final int ic_sound_off = 0x7f0f0076;
    public static final int ic_sq = 0x7f0f0077;
    public static final int ic_tanhao = 0x7f0f0078;
    public static final int ic_tip_fit_test = 0x7f0f0079;
    public static final int ic_update = 0x7f0f007a;
    public static final int ic_wear_detection = 0x7f0f007b;
    public static final int ic_wear_detection_off = 0x7f0f007c;
    public static final int icon_hello_morning = 0x7f0f007d;
    public static final int icon_light_setting = 0x7f0f007e;
    public static final int icon_nemo_box_blue = 0x7f0f0080;
    public static final int icon_nemo_box_gray = 0x7f0f0081;
    public static final int icon_nemo_box_white = 0x7f0f0082;
    public static final int icon_nile_black = 0x7f0f0083;
    public static final int icon_nile_green = 0x7f0f0084;
    public static final int icon_nile_white = 0x7f0f0085;
    public static final int icon_orange_box_black = 0x7f0f0086;
    public static final int icon_orange_box_blue = 0x7f0f0087;
    public static final int icon_orange_box_white = 0x7f0f0088;
    public static final int icon_otter_box_black = 0x7f0f0089;
    public static final int icon_otter_box_red = 0x7f0f008a;
    public static final int icon_otter_box_white = 0x7f0f008b;
    public static final int icon_personalized_listening = 0x7f0f008c;
    public static final int icon_pinch_chat = 0x7f0f008d;
    public static final int icon_quick_reminder = 0x7f0f008e;
    public static final int icon_rhein_black = 0x7f0f008f;
    public static final int icon_rhein_blue = 0x7f0f0090;
    public static final int icon_rhein_green = 0x7f0f0091;
    public static final int icon_rhein_yellow = 0x7f0f0092;
    public static final int icon_translation = 0x7f0f0095;
    public static final int icon_voice_assistant = 0x7f0f0096;
    public static final int id_icon_cooper_red = 0x7f0f0098;
    public static final int id_icon_hero_white = 0x7f0f0099;
    public static final int id_icon_m1_white = 0x7f0f009a;
    public static final int id_icon_nemo_black = 0x7f0f009b;
    public static final int id_icon_nemo_blue = 0x7f0f009c;
    public static final int id_icon_nemo_white = 0x7f0f009d;
    public static final int img_add = 0x7f0f009e;
    public static final int img_close = 0x7f0f009f;
    public static final int img_play = 0x7f0f00a0;
    public static final int img_seach_edit = 0x7f0f00a1;
    public static final int item_pic_cm530 = 0x7f0f00a3;
    public static final int item_pic_fiji = 0x7f0f00a4;
    public static final int item_pic_hero_red = 0x7f0f00a5;
    public static final int item_pic_hero_silver = 0x7f0f00a6;
    public static final int item_pic_hero_white = 0x7f0f00a7;
    public static final int item_pic_mermaid_black = 0x7f0f00a8;
    public static final int item_pic_mermaid_panda = 0x7f0f00a9;
    public static final int item_pic_mermaid_silver = 0x7f0f00aa;
    public static final int item_pic_mermaid_white = 0x7f0f00ab;
    public static final int item_pic_nile_black = 0x7f0f00ac;
    public static final int item_pic_nile_green = 0x7f0f00ad;
    public static final int item_pic_nile_white = 0x7f0f00ae;
    public static final int item_pic_otter_white = 0x7f0f00af;
    public static final int item_pic_rhein_black = 0x7f0f00b0;
    public static final int item_pic_rhein_blue = 0x7f0f00b1;
    public static final int item_pic_rhein_green = 0x7f0f00b2;
    public static final int item_pic_rhein_yellow = 0x7f0f00b3;
    public static final int item_pic_roc_black = 0x7f0f00b4;
    public static final int item_pic_roc_gloden = 0x7f0f00b5;
    public static final int item_pic_secret = 0x7f0f00b6;
    public static final int item_pic_shark_black = 0x7f0f00b7;
    public static final int item_pic_walrus_white = 0x7f0f00b8;
    public static final int orange_gesture_guid_left = 0x7f0f00c6;
    public static final int orange_gesture_guid_right = 0x7f0f00c7;
    /**
     * selector_off and selector_on happen to be adjacent entries, 0x7f0f00cc and 0x7f0f00cd. Refer
     * to each one by name rather than deriving one from the other by adding or subtracting one.
     * The build renumbers entries when images are added or removed, so such arithmetic would
     * silently point at the wrong image.
     */
    public static final int selector_off = 0x7f0f00cc;
    public static final int selector_on = 0x7f0f00cd;

    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * namespace for the constants.
     */
    private R$mipmap()
    {
    }
}
