package com.huawei.audiodevicekit.qualitymode;

/**
 * Holds only int constants and has no instance state. Each constant names one id in the same
 * 0x7f0a range, so code compares or passes these values and never builds an object of this class.
 */
public final class R$id {
    /**
     * All values here are compile-time constants, so Java copies them into every class that reads
     * them when that class is compiled. Changing a number here without recompiling those classes
     * leaves them holding the old value.
     */
    public static final int AudioApp = 0x7f0a0001;
    public static final int BOX = 0x7f0a0004;
    public static final int DOUBLE = 0x7f0a0007;
    public static final int FILL = 0x7f0a0008;
    public static final int FILL_STROKE = 0x7f0a0009;
    /**
     * LEFT (0x7f0a000d) and left (0x7f0a0539) are separate ids that differ only in case. Swapping
     * one for the other gives a different number, not an error.
     */
    public static final int LEFT = 0x7f0a000d;
    public static final int OtherApp = 0x7f0a0010;
    /**
     * RIGHT (0x7f0a0011) and right (0x7f0a0776) are separate ids that differ only in case, just
     * like LEFT and left.
     */
    public static final int RIGHT = 0x7f0a0011;
    public static final int STROKE = 0x7f0a0016;
    public static final int accessibility_action_clickable_span = 0x7f0a0025;
    /**
     * The numeric suffixes follow text order, not number order. For example,
     * accessibility_custom_action_19 is 0x7f0a0031 and accessibility_custom_action_2 comes next at
     * 0x7f0a0032. The suffix cannot be added to accessibility_custom_action_0 to reach an entry:
     * 0x7f0a0026 + 2 is 0x7f0a0028, which is accessibility_custom_action_10.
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
    public static final int activity_hero_quality_mode = 0x7f0a0079;
    public static final int activity_nemo_quality_mode = 0x7f0a007a;
    public static final int add = 0x7f0a0083;
    public static final int alertTitle = 0x7f0a0089;
    public static final int always = 0x7f0a008e;
    public static final int anchor_view_back_bottom = 0x7f0a0098;
    public static final int anchor_view_back_top = 0x7f0a0099;
    public static final int anchor_view_bottom = 0x7f0a009a;
    public static final int anchor_view_top = 0x7f0a009b;
    /**
     * arc_seek_bar and the arrow entry below it are 0x7f0a00aa and 0x7f0a00ac. Like every
     * neighbouring pair here, they are distinct values that happen to sit close together.
     */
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
     * connectProgressBar (0x7f0a0198) and connect_progressBar (0x7f0a0199) are two distinct ids
     * whose names differ only by an underscore and case. Each one must be picked by its exact
     * name.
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
    public static final int eq_custom_mode = 0x7f0a0284;
    public static final int eq_function = 0x7f0a0288;
    public static final int expand_activities_button = 0x7f0a02a3;
    public static final int expanded_menu = 0x7f0a02a5;
    public static final int fast = 0x7f0a02bb;
    /**
     * fast (0x7f0a02bb) and fast_click_tag (0x7f0a02bc) are separate constants with adjacent
     * values. Sharing a name prefix does not make them the same id.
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
    public static final int hd_Call = 0x7f0a031c;
    public static final int hd_record = 0x7f0a031e;
    public static final int hd_record_description = 0x7f0a031f;
    public static final int hd_record_introduction_ll = 0x7f0a0320;
    public static final int head_sound_mode = 0x7f0a0324;
    public static final int head_sound_pickup = 0x7f0a0325;
    public static final int headline = 0x7f0a0328;
    public static final int headset_pickup = 0x7f0a0329;
    /**
     * hm_title, title (0x7f0a0900) and tv_title (0x7f0a0a1a) are three different numbers. A name
     * that contains "title" does not share a value with any other.
     */
    public static final int hm_title = 0x7f0a0369;
    public static final int home = 0x7f0a036f;
    public static final int hover_checked = 0x7f0a0374;
    public static final int hover_unchecked = 0x7f0a0375;
    public static final int hwCheckBox = 0x7f0a037a;
    public static final int hwRadioButton = 0x7f0a037e;
    public static final int hw_column_layout = 0x7f0a0384;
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
    /**
     * Names in this group are kept exactly as written, including hwlispattern_micro_animation just
     * above. The constant is reached only by its exact spelling, so renaming it changes every
     * reference.
     */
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
    /**
     * hwrecyclerview_visible_flag holds an id like every other entry in this class. It is an int
     * constant, not a boolean.
     */
    public static final int hwrecyclerview_visible_flag = 0x7f0a040b;
    public static final int hwsubheader_action_right = 0x7f0a040d;
    public static final int hwsubheader_action_right_container = 0x7f0a040e;
    public static final int hwsubheader_guide_horizontal = 0x7f0a040f;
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
    public static final int iv_item_right_arrow = 0x7f0a04b2;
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
    public static final int layout_list = 0x7f0a0510;
    public static final int layout_setting = 0x7f0a0526;
    public static final int layout_text = 0x7f0a052f;
    public static final int layout_title = 0x7f0a0531;
    /**
     * left is 0x7f0a0539, not the same value as LEFT above (0x7f0a000d).
     */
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
    public static final int mand_bar_detail = 0x7f0a05ce;
    public static final int medium = 0x7f0a05e7;
    public static final int menu_about = 0x7f0a05e9;
    public static final int menu_add_device = 0x7f0a05ea;
    public static final int message = 0x7f0a05f2;
    public static final int middle = 0x7f0a05f4;
    public static final int multiUsageTextView = 0x7f0a063c;
    public static final int multi_primacy_TextView = 0x7f0a063d;
    public static final int multi_secondary_textView = 0x7f0a063e;
    public static final int multi_view_right_secondarytext = 0x7f0a063f;
    public static final int multiply = 0x7f0a0640;
    /**
     * negative (0x7f0a064d), negative_btn (0x7f0a064e) and negative_relativeLayout (0x7f0a064f)
     * are three consecutive but distinct values. The same pattern holds for positive, positive_btn
     * and positive_relativeLayout at 0x7f0a06fb to 0x7f0a06fd.
     */
    public static final int negative = 0x7f0a064d;
    public static final int negative_btn = 0x7f0a064e;
    public static final int negative_relativeLayout = 0x7f0a064f;
    public static final int nemo_smart_hd_quality_first = 0x7f0a0654;
    public static final int nemo_smart_hd_stability_first = 0x7f0a0655;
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
    /**
     * off, off2on, on and on2off are four separate ids: 0x7f0a06af, 0x7f0a06b0, 0x7f0a06bc and
     * 0x7f0a06bd.
     */
    public static final int off = 0x7f0a06af;
    public static final int off2on = 0x7f0a06b0;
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
    public static final int quality_switch = 0x7f0a0721;
    public static final int quality_title = 0x7f0a0722;
    public static final int radial = 0x7f0a0735;
    public static final int radio = 0x7f0a0736;
    public static final int radio_btn = 0x7f0a0739;
    public static final int rb_device = 0x7f0a0749;
    public static final int re_right_textview = 0x7f0a0750;
    public static final int recordingCardView = 0x7f0a0754;
    public static final int restart = 0x7f0a076a;
    public static final int reverse = 0x7f0a0774;
    /**
     * right is 0x7f0a0776, not the same value as RIGHT above (0x7f0a0011).
     */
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
    public static final int smart_hd = 0x7f0a0824;
    public static final int smart_hd_CardView = 0x7f0a0825;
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
    /**
     * The checked and unchecked entries each come in plain, _dark and _translucent forms, and
     * every form has its own value. For example, switch_checked is 0x7f0a0888 and
     * switch_checked_dark is 0x7f0a0889.
     */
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
     * The tag_ entries are plain int constants with distinct values, from 0x7f0a08a3 to
     * 0x7f0a08af. None of them repeats another id in this class.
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
    public static final int toolbar = 0x7f0a0913;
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
    public static final int tv_primary_text = 0x7f0a09d8;
    public static final int tv_progress = 0x7f0a09de;
    public static final int tv_retry = 0x7f0a09ef;
    public static final int tv_secondary_text = 0x7f0a09f7;
    public static final int tv_select_item_primary_text = 0x7f0a09f8;
    public static final int tv_select_item_secondary_text = 0x7f0a09f9;
    public static final int tv_sub_title = 0x7f0a0a0b;
    public static final int tv_text = 0x7f0a0a13;
    public static final int tv_tips_content = 0x7f0a0a18;
    public static final int tv_title = 0x7f0a0a1a;
    public static final int tv_title_primary = 0x7f0a0a1d;
    public static final int tv_value = 0x7f0a0a2a;
    public static final int unchecked = 0x7f0a0a3f;
    public static final int uniform = 0x7f0a0a40;
    public static final int up = 0x7f0a0a44;
    public static final int verticalOffset = 0x7f0a0a54;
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
     * This is the last and largest value in the class, 0x7f0a0a9a, or 2131364506 in decimal.
     */
    public static final int wrap_content = 0x7f0a0a9a;

    /**
     * A private constructor stops any instance from being made outside this class. Together with
     * the final modifier, it also stops subclassing, so the only members ever reached are the
     * static constants above.
     */
    private R$id() {}
}
