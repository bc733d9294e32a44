package com.huawei.audioaccessorymanager.moresetting;

public final class R {
    private R() {
    }

    public static final class menu {
        public static final int main = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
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
        public static final int hwradiobutton_off_disable = 2131689537;
        public static final int hwradiobutton_on = 2131689538;
        public static final int hwradiobutton_on_disable = 2131689539;
        public static final int ic_ai_off = 2131689540;
        public static final int ic_ai_on = 2131689541;
        public static final int ic_app_logo = 2131689542;
        public static final int ic_app_notification = 2131689543;
        public static final int ic_arrow = 2131689544;
        public static final int ic_audio_logo = 2131689545;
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
        public static final int selector_off = 2131689676;
        public static final int selector_on = 2131689677;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static final int delete_count_selected = 2131755009;
        public static final int eq_custom_name = 2131755011;
        public static final int fiji_pair_device_count = 2131755012;
        public static final int health_broadcast_calorie = 2131755013;
        public static final int health_broadcast_distance = 2131755014;
        public static final int health_cervical_head_down_angle = 2131755015;
        public static final int health_cervical_head_down_value_hour = 2131755016;
        public static final int health_cervical_head_down_value_minute = 2131755017;
        public static final int health_cervical_head_left_roll_angle = 2131755018;
        public static final int health_cervical_head_right_roll_angle = 2131755019;
        public static final int health_cervical_head_up_angle = 2131755020;
        public static final int health_cervical_notification_duration_value = 2131755021;
        public static final int health_unit_hour = 2131755022;
        public static final int health_unit_minute = 2131755023;
        public static final int health_unit_second = 2131755024;
        public static final int heart_rate_alert = 2131755025;
        public static final int heart_rate_frequency_hour_before = 2131755026;
        public static final int heart_rate_frequency_minute = 2131755027;
        public static final int heart_rate_frequency_minute_before = 2131755028;
        public static final int heart_rate_frequency_minutes = 2131755029;
        public static final int lafite_degree = 2131755030;
        public static final int lafite_stroke = 2131755031;
        public static final int permission_notice_number = 2131755035;
        public static final int smart_passthrough_time = 2131755039;
        public static final int star_progress = 2131755040;
        public static final int temper_wears_time_less = 2131755041;
        public static final int translate_selected = 2131755043;

        private plurals() {
        }
    }

    public static final class raw {
        public static final int appraise = 2131820544;

        private raw() {
        }
    }

    public static final class layout {
        public static final int activity_more_settings = 0x7f0d0800;
    }

    /**
     * Holds this package's view ids as int fields. Each field is static final and set from a literal,
     * so each is a compile-time constant that javac copies into every class that reads it. A value
     * changed here has no effect on classes already compiled against the old one until they are
     * rebuilt. The values must also match the id table the resources were built with, or lookups find
     * the wrong view or none.
     */
    public static final class id {
        /**
         * Fields run in ASCII name order, so the capitalised names AudioApp to STROKE come before all
         * lower-case names, and the values rise in the same order. Gaps are normal: AudioApp is
         * 2131361793 and BOX is 2131361796. No id may be worked out from another by adding a fixed
         * offset.
         */
        public static final int AudioApp = 2131361793;
        /**
         * Every value shares the upper 16 bits 0x7F0A and differs only in the low half. For example,
         * 2131361793 is 0x7F0A0001, and the last, x_right at 2131364509, is 0x7F0A0A9D. All values are
         * positive and far below Integer.MAX_VALUE, so subtracting one from another cannot overflow.
         */
        public static final int BOX = 2131361796;
        /**
         * All values are distinct, so any of these constants can serve as a case label in one switch
         * over a view id. Two equal values would stop such a switch from compiling.
         */
        public static final int DOUBLE = 2131361799;
        public static final int FILL = 2131361800;
        public static final int FILL_STROKE = 2131361801;
        public static final int HDCall = 2131361803;
        public static final int HeadSoundPickup = 2131361804;
        /**
         * LEFT (2131361805) and left (2131363129) are separate fields with separate ids. Java names
         * are case-sensitive, so choosing the wrong case still compiles but then finds a different
         * view or none. The same holds for RIGHT (2131361809) and right (2131363702).
         */
        public static final int LEFT = 2131361805;
        public static final int NO_DEBUG = 2131361807;
        public static final int OtherApp = 2131361808;
        public static final int RIGHT = 2131361809;
        public static final int SHOW_ALL = 2131361811;
        public static final int SHOW_PATH = 2131361812;
        public static final int SHOW_PROGRESS = 2131361813;
        public static final int STROKE = 2131361814;
        public static final int about_device_net_switch = 2131361820;
        public static final int accelerate = 2131361828;
        public static final int accessibility_action_clickable_span = 2131361829;
        /**
         * The accessibility_custom_action_N ids are 32 consecutive values, 2131361830 to 2131361861,
         * but they are ordered by the name as text, not by N. So _1 is 2131361831, _10 is 2131361832
         * and _2 is 2131361842. Mapping an index to an id must name each field;
         * accessibility_custom_action_0 + n gives the wrong view for every n from 2 upward.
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
         * _2 sits 12 places after _0. Adding 2 to accessibility_custom_action_0 (2131361830) gives
         * 2131361832, which is _10, not _2.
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
        public static final int activity_common_quality_mode = 2131361906;
        public static final int activity_eq_adjust = 2131361909;
        public static final int activity_factory_reset = 2131361910;
        public static final int activity_nemo_quality_mode = 2131361914;
        public static final int activity_roc_dormant = 2131361917;
        public static final int add = 2131361923;
        public static final int advanced_text = 2131361924;
        public static final int alertTitle = 2131361929;
        public static final int aligned = 2131361930;
        public static final int allStates = 2131361932;
        public static final int allsize_textview = 2131361933;
        public static final int always = 2131361934;
        public static final int anchor_view_back_bottom = 2131361944;
        public static final int anchor_view_back_top = 2131361945;
        public static final int anchor_view_bottom = 2131361946;
        public static final int anchor_view_top = 2131361947;
        public static final int animateToEnd = 2131361950;
        public static final int animateToStart = 2131361951;
        public static final int antiClockwise = 2131361952;
        public static final int anticipate = 2131361953;
        public static final int apng_image = 2131361955;
        public static final int appsize_textview = 2131361961;
        public static final int arc_seek_bar = 2131361962;
        public static final int arrow = 2131361964;
        public static final int asConfigured = 2131361966;
        public static final int assesslayout = 2131361967;
        public static final int async = 2131361969;
        public static final int audioPower = 2131361971;
        public static final int auto = 2131361972;
        public static final int autoComplete = 2131361973;
        public static final int autoCompleteToEnd = 2131361974;
        public static final int autoCompleteToStart = 2131361975;
        public static final int autoLayout = 2131361976;
        public static final int automatic = 2131361980;
        public static final int back = 2131361981;
        public static final int back_layout = 2131361982;
        public static final int background = 2131361984;
        public static final int baseLlHoldLayout = 2131361991;
        public static final int base_adjust_view = 2131361993;
        public static final int base_text_view = 2131361995;
        public static final int baseline = 2131361998;
        public static final int basetext = 2131361999;
        public static final int bcwBattery = 2131362003;
        public static final int bep_warn_hint = 2131362006;
        public static final int bestChoice = 2131362007;
        public static final int beta_imv = 2131362008;
        public static final int blocking = 2131362011;
        public static final int bottom = 2131362012;
        public static final int bottomLayout = 2131362013;
        public static final int bottom_lay = 2131362016;
        public static final int bounce = 2131362020;
        public static final int bt_apply_apprise = 2131362027;
        public static final int bt_can_listen = 2131362028;
        public static final int bt_cannot_listen = 2131362029;
        public static final int bt_continue = 2131362030;
        public static final int bt_finish = 2131362031;
        public static final int bt_finish_with_apply = 2131362032;
        public static final int bt_start = 2131362033;
        public static final int bt_title = 2131362034;
        public static final int btn = 2131362035;
        /**
         * btnStart (2131362044) is distinct from btn_start (2131362067) and bt_start (2131362033). The
         * three are not interchangeable.
         */
        public static final int btnStart = 2131362044;
        public static final int btn_continue = 2131362050;
        public static final int btn_done = 2131362051;
        public static final int btn_got_it = 2131362054;
        public static final int btn_left = 2131362056;
        public static final int btn_network_setting = 2131362057;
        public static final int btn_none = 2131362058;
        public static final int btn_only_noise_control = 2131362059;
        public static final int btn_only_pass_through = 2131362060;
        public static final int btn_retry = 2131362062;
        public static final int btn_right = 2131362063;
        public static final int btn_smart_noise_control = 2131362066;
        public static final int btn_start = 2131362067;
        public static final int btn_stop_service = 2131362070;
        public static final int btn_token = 2131362072;
        public static final int btv_content = 2131362074;
        public static final int btv_info = 2131362075;
        public static final int bubble = 2131362076;
        public static final int bubble_layout_popup = 2131362077;
        public static final int bubble_type = 2131362078;
        public static final int butt = 2131362079;
        public static final int buttonPanel = 2131362080;
        public static final int button_cancel = 2131362081;
        public static final int button_error_cancel = 2131362082;
        public static final int button_error_confirm = 2131362083;
        public static final int button_open = 2131362085;
        public static final int button_type = 2131362086;
        public static final int callMeasure = 2131362090;
        public static final int cancel_bg = 2131362092;
        public static final int cancel_imageview = 2131362095;
        public static final int cardView = 2131362097;
        public static final int card_button_type = 2131362099;
        public static final int card_selector = 2131362104;
        public static final int card_type = 2131362108;
        public static final int carryVelocity = 2131362114;
        public static final int cb_choice = 2131362116;
        public static final int cd_capsule_layout = 2131362117;
        public static final int center = 2131362118;
        public static final int cervical_card = 2131362121;
        public static final int chain = 2131362122;
        public static final int chain2 = 2131362123;
        public static final int changeSizeFirst = 2131362125;
        public static final int check_item_single_select = 2131362132;
        public static final int check_name = 2131362134;
        public static final int check_sub_name = 2131362135;
        public static final int checkbox = 2131362136;
        public static final int checked = 2131362139;
        public static final int checked_TextView = 2131362140;
        public static final int checkoutTextView_RelativeLayout = 2131362142;
        public static final int checkoutTextView_RelativeLayout_left = 2131362143;
        public static final int chronometer = 2131362149;
        public static final int ck_join_user_plan = 2131362155;
        public static final int cl_appraise_line_title = 2131362156;
        public static final int cl_capsule = 2131362158;
        public static final int cl_content = 2131362159;
        public static final int cl_graphLayout = 2131362160;
        public static final int classic = 2131362165;
        public static final int click_card_container = 2131362170;
        public static final int click_card_frameLayout = 2131362171;
        public static final int clockwise = 2131362174;
        public static final int closest = 2131362180;
        public static final int complete_view_lottie = 2131362197;
        public static final int confirm_button_progress = 2131362199;
        /**
         * connectProgressBar (2131362200) and connect_progressBar (2131362201) differ only in case and
         * underscore, yet they are separate ids.
         */
        public static final int connectProgressBar = 2131362200;
        public static final int connect_progressBar = 2131362201;
        public static final int connect_state_FrameLayout = 2131362202;
        public static final int connect_state_FrameLayout_bg = 2131362203;
        public static final int constraint = 2131362209;
        public static final int constraint_dialog_icon = 2131362210;
        public static final int container = 2131362211;
        public static final int container_bg = 2131362212;
        public static final int containerlayout = 2131362213;
        public static final int content = 2131362214;
        public static final int contentPanel = 2131362215;
        public static final int content_layout = 2131362216;
        public static final int content_textview = 2131362218;
        public static final int content_type = 2131362220;
        public static final int continuousVelocity = 2131362224;
        public static final int cos = 2131362231;
        public static final int counter_tip_linear = 2131362233;
        public static final int currentState = 2131362253;
        public static final int custom = 2131362256;
        public static final int customPanel = 2131362257;
        public static final int custom_container = 2131362258;
        public static final int custom_textview_dividing_line = 2131362260;
        public static final int cv1 = 2131362265;
        public static final int d_title = 2131362273;
        public static final int dark = 2131362274;
        public static final int decelerate = 2131362278;
        public static final int decelerateAndComplete = 2131362279;
        public static final int decor_content_parent = 2131362280;
        public static final int default_activity_button = 2131362282;
        public static final int deltaRelative = 2131362283;
        public static final int dev_menu = 2131362294;
        public static final int device_img = 2131362309;
        public static final int device_sn = 2131362316;
        public static final int device_version = 2131362318;
        public static final int dialog_agreemessage = 2131362330;
        public static final int dialog_bottom_content = 2131362333;
        public static final int dialog_button = 2131362334;
        public static final int dialog_button_dividing_line = 2131362335;
        public static final int dialog_cap = 2131362336;
        public static final int dialog_checkbox = 2131362337;
        public static final int dialog_checkbox_layout = 2131362338;
        public static final int dialog_content = 2131362339;
        public static final int dialog_content_sub = 2131362340;
        public static final int dialog_description = 2131362342;
        public static final int dialog_device_title = 2131362343;
        public static final int dialog_error_icon = 2131362344;
        public static final int dialog_error_layout = 2131362345;
        public static final int dialog_error_reason = 2131362346;
        public static final int dialog_error_text = 2131362347;
        public static final int dialog_icon = 2131362348;
        public static final int dialog_iv_about = 2131362349;
        public static final int dialog_link_content = 2131362351;
        public static final int dialog_message = 2131362353;
        public static final int dialog_message_dual_auth = 2131362354;
        public static final int dialog_message_key_guard = 2131362355;
        public static final int dialog_message_root = 2131362356;
        public static final int dialog_outer_layout = 2131362357;
        public static final int dialog_second_content = 2131362360;
        public static final int dialog_style_recyclerView = 2131362361;
        public static final int dialog_tapped_layout = 2131362363;
        public static final int dialog_title = 2131362367;
        public static final int dialog_title_message_negative_button = 2131362368;
        public static final int dialog_title_message_positive_button = 2131362369;
        public static final int dialog_update_remind_layout = 2131362370;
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
        public static final int download_info_progress = 2131362395;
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
        public static final int empty = 2131362421;
        public static final int emui_divideLine = 2131362423;
        public static final int enable_service_text = 2131362424;
        public static final int end = 2131362425;
        public static final int endLayout = 2131362426;
        public static final int eq_divideLine = 2131362438;
        public static final int et_answer = 2131362461;
        public static final int expand_activities_button = 2131362467;
        public static final int expanded_menu = 2131362469;
        public static final int fLNoiceControl = 2131362470;
        public static final int fLUpdate = 2131362471;
        public static final int factory_reset_content_prompt = 2131362475;
        public static final int factory_reset_content_step1 = 2131362476;
        public static final int factory_reset_content_step2 = 2131362477;
        public static final int factory_reset_content_step3 = 2131362478;
        public static final int factory_reset_do_button = 2131362479;
        public static final int factory_reset_done_button = 2131362480;
        public static final int factory_reset_done_prompt = 2131362481;
        public static final int factory_reset_progressBar = 2131362482;
        public static final int failImage = 2131362484;
        public static final int failLayout = 2131362485;
        public static final int failText = 2131362486;
        public static final int fast = 2131362491;
        /**
         * View.setTag(int, Object) rejects keys that are not application resource ids. This value's
         * high byte, 0x7F, passes that check, as do all the other fields here.
         */
        public static final int fast_click_tag = 2131362492;
        public static final int feedbackLayout = 2131362495;
        public static final int fiji_start_count = 2131362496;
        public static final int filledRing = 2131362502;
        public static final int firmware_version = 2131362509;
        public static final int fit_level_result_desc = 2131362512;
        public static final int fit_level_sub_title = 2131362513;
        public static final int fit_level_title = 2131362514;
        public static final int flLeft = 2131362516;
        public static final int flRight = 2131362517;
        public static final int fl_bottom = 2131362520;
        public static final int fl_click_item_single_select = 2131362521;
        public static final int fl_content_view = 2131362523;
        public static final int fl_fragment = 2131362524;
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
        public static final int gesture_guide = 2131362552;
        public static final int gl_appraise_line = 2131362556;
        public static final int glf_content = 2131362557;
        public static final int gll_eq_model = 2131362558;
        public static final int gone = 2131362562;
        public static final int graphView = 2131362565;
        public static final int group_divider = 2131362570;
        public static final int guide = 2131362576;
        public static final int hardware = 2131362586;
        public static final int hd_quality_first = 2131362589;
        public static final int head_address = 2131362593;
        public static final int head_info = 2131362594;
        public static final int head_protecting = 2131362595;
        public static final int head_stop = 2131362598;
        public static final int headline = 2131362600;
        public static final int headset_sound_pickup_view = 2131362602;
        public static final int health_binding_card = 2131362604;
        public static final int health_care_more = 2131362605;
        /**
         * hearing_1000Hz (2131362613) comes before hearing_500Hz (2131362614) only because the names
         * compare as text. The ids carry no frequency order.
         */
        public static final int hearing_1000Hz = 2131362613;
        public static final int hearing_500Hz = 2131362614;
        public static final int hearing_appraise = 2131362615;
        public static final int hearing_appraise_detail = 2131362616;
        public static final int hearing_appraise_hint = 2131362617;
        public static final int hearing_appraise_prepare = 2131362618;
        public static final int hearing_appraise_prepare_step1 = 2131362619;
        public static final int hearing_appraise_prepare_step2 = 2131362620;
        public static final int hearing_appraise_prepare_step3 = 2131362621;
        public static final int hearing_appraise_prepare_step4 = 2131362622;
        public static final int hearing_appraise_progress_text = 2131362623;
        /**
         * hearing_circle_animation and its suffixes 1 to 7 are contiguous, 2131362624 to 2131362631,
         * and here the suffix order matches the numeric order because every suffix is one digit. For
         * example, animation7 = 2131362624 + 7 = 2131362631. That only holds while no suffix has two
         * digits; see the custom actions above.
         */
        public static final int hearing_circle_animation = 2131362624;
        public static final int hearing_circle_animation1 = 2131362625;
        public static final int hearing_circle_animation2 = 2131362626;
        public static final int hearing_circle_animation3 = 2131362627;
        public static final int hearing_circle_animation4 = 2131362628;
        public static final int hearing_circle_animation5 = 2131362629;
        public static final int hearing_circle_animation6 = 2131362630;
        public static final int hearing_circle_animation7 = 2131362631;
        public static final int hearing_mlt_play_custom = 2131362632;
        public static final int hearing_mlt_play_standard = 2131362633;
        public static final int heart_rate_card = 2131362636;
        public static final int heart_temp = 2131362637;
        public static final int hm_progress_bar = 2131362664;
        public static final int hm_title = 2131362665;
        public static final int hmprogressBar = 2131362667;
        public static final int hms_message_text = 2131362668;
        public static final int hms_progress_bar = 2131362669;
        public static final int hms_progress_text = 2131362670;
        public static final int home = 2131362671;
        public static final int honorRequest = 2131362673;
        public static final int horizontal_only = 2131362675;
        public static final int hover_checked = 2131362676;
        public static final int hover_unchecked = 2131362677;
        public static final int hwAdvancedCardView = 2131362679;
        public static final int hwAdvancedCardViewSuggestions = 2131362680;
        public static final int hwBubbleLayout = 2131362681;
        public static final int hwCheckBox = 2131362682;
        public static final int hwRadioButton = 2131362686;
        public static final int hwSubTabViewContainer = 2131362687;
        public static final int hw_linerlyout = 2131362694;
        public static final int hw_root = 2131362696;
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
        public static final int ic_done = 2131362860;
        public static final int icon = 2131362861;
        public static final int icon_group = 2131362865;
        public static final int icon_text_linear_text = 2131362867;
        public static final int ignore = 2131362872;
        public static final int ignoreRequest = 2131362873;
        public static final int image = 2131362875;
        public static final int image_bigger = 2131362890;
        public static final int image_smaller = 2131362892;
        public static final int image_title = 2131362893;
        public static final int image_view_lottie = 2131362896;
        /**
         * imgView (2131362901) and imgview (2131362907) differ only in case. Each matches only a view
         * declared with exactly that name.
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
        public static final int ivBack = 2131362929;
        public static final int ivBatteryValue = 2131362931;
        public static final int ivCharge = 2131362932;
        public static final int ivFrame = 2131362934;
        public static final int ivInfoBottom = 2131362936;
        public static final int ivInfoTop = 2131362937;
        public static final int ivLabelCharge = 2131362938;
        public static final int ivLabelIcon = 2131362939;
        public static final int ivLogo = 2131362940;
        public static final int ivUpdate = 2131362945;
        public static final int iv_anc_intelligent_scene = 2131362948;
        public static final int iv_anc_more = 2131362949;
        public static final int iv_auto_shutdown = 2131362952;
        public static final int iv_back = 2131362953;
        public static final int iv_circle_1 = 2131362961;
        public static final int iv_circle_2 = 2131362962;
        public static final int iv_circle_3 = 2131362963;
        public static final int iv_circle_4 = 2131362964;
        public static final int iv_close = 2131362965;
        public static final int iv_detect_view_left_ear = 2131362969;
        public static final int iv_detect_view_pic_l = 2131362970;
        public static final int iv_detect_view_pic_r = 2131362971;
        public static final int iv_detect_view_right_ear = 2131362972;
        public static final int iv_device_info = 2131362973;
        public static final int iv_device_logo = 2131362974;
        public static final int iv_done = 2131362976;
        public static final int iv_end = 2131362980;
        public static final int iv_factory_reset = 2131362981;
        public static final int iv_fail = 2131362982;
        public static final int iv_hd_codec = 2131362983;
        public static final int iv_headset = 2131362984;
        public static final int iv_hearing_start = 2131362987;
        public static final int iv_icon = 2131362988;
        public static final int iv_item_click_right = 2131362991;
        public static final int iv_item_icon = 2131362992;
        public static final int iv_item_right_arrow = 2131362994;
        public static final int iv_layout = 2131362995;
        public static final int iv_left = 2131362996;
        public static final int iv_left2 = 2131362997;
        public static final int iv_left_arrow = 2131362998;
        public static final int iv_left_layout = 2131362999;
        public static final int iv_log = 2131363000;
        public static final int iv_lossless_logo = 2131363003;
        public static final int iv_menu_more = 2131363006;
        public static final int iv_network_error = 2131363010;
        public static final int iv_operation_button = 2131363014;
        public static final int iv_pair_new_device = 2131363015;
        public static final int iv_result_view_pic_l = 2131363016;
        public static final int iv_result_view_pic_r = 2131363017;
        public static final int iv_right = 2131363018;
        public static final int iv_smart_greeting = 2131363020;
        public static final int iv_success = 2131363022;
        public static final int iv_tips_background = 2131363026;
        public static final int iv_tips_hand = 2131363027;
        public static final int iv_title_icon = 2131363029;
        public static final int iv_voice_wakeup = 2131363030;
        public static final int jumpToEnd = 2131363032;
        public static final int jumpToStart = 2131363033;
        public static final int just_listen = 2131363034;
        public static final int lLTitle = 2131363038;
        public static final int language_layout = 2131363043;
        public static final int large = 2131363044;
        public static final int last_TextView = 2131363046;
        public static final int layout = 2131363050;
        public static final int layout1 = 2131363051;
        public static final int layoutValue = 2131363052;
        public static final int layout_animation = 2131363053;
        public static final int layout_battery = 2131363056;
        public static final int layout_button = 2131363058;
        public static final int layout_checkbox = 2131363062;
        public static final int layout_conn_center = 2131363065;
        public static final int layout_connected = 2131363066;
        public static final int layout_content = 2131363067;
        public static final int layout_disconnected = 2131363070;
        public static final int layout_double_info = 2131363071;
        public static final int layout_gesture_entry = 2131363076;
        public static final int layout_guidance = 2131363078;
        public static final int layout_horizontal_list = 2131363082;
        public static final int layout_icon_content = 2131363083;
        public static final int layout_item = 2131363084;
        public static final int layout_left_ear = 2131363086;
        public static final int layout_list = 2131363088;
        public static final int layout_loading = 2131363089;
        public static final int layout_message_card = 2131363090;
        public static final int layout_right_ear = 2131363109;
        public static final int layout_setting = 2131363110;
        public static final int layout_smart_hd = 2131363112;
        public static final int layout_text = 2131363119;
        public static final int layout_title = 2131363121;
        public static final int layout_top = 2131363123;
        public static final int layout_video_container = 2131363127;
        public static final int left = 2131363129;
        public static final int left_ear = 2131363134;
        public static final int left_text = 2131363148;
        public static final int light = 2131363157;
        public static final int lin_capsule = 2131363158;
        public static final int line = 2131363159;
        public static final int line1 = 2131363160;
        public static final int line3 = 2131363162;
        public static final int linear = 2131363166;
        public static final int listMode = 2131363173;
        public static final int list_item = 2131363175;
        public static final int llAll = 2131363177;
        public static final int llBtn = 2131363179;
        public static final int llOtherPower = 2131363184;
        public static final int llTwsWidget = 2131363188;
        public static final int ll_anim_pic = 2131363193;
        public static final int ll_box_widget = 2131363194;
        public static final int ll_choice_block = 2131363196;
        public static final int ll_content = 2131363199;
        public static final int ll_custom_view = 2131363203;
        public static final int ll_detail = 2131363204;
        public static final int ll_dialog = 2131363207;
        public static final int ll_fit_level_detection = 2131363209;
        public static final int ll_fit_level_main = 2131363210;
        public static final int ll_fit_level_result = 2131363211;
        public static final int ll_health_care = 2131363214;
        public static final int ll_hearing_switch = 2131363215;
        public static final int ll_heart_rate_and_temperature = 2131363216;
        public static final int ll_hold = 2131363221;
        public static final int ll_item = 2131363229;
        public static final int ll_item_view = 2131363230;
        public static final int ll_list_item = 2131363232;
        public static final int ll_main_textview = 2131363235;
        public static final int ll_menu = 2131363236;
        public static final int ll_noise_control = 2131363243;
        public static final int ll_progress = 2131363251;
        public static final int ll_setting = 2131363256;
        public static final int logo_layout = 2131363267;
        public static final int lottie_layer_name = 2131363269;
        public static final int main = 2131363272;
        public static final int mainTextLayout = 2131363273;
        public static final int main_appbar = 2131363274;
        public static final int mainlayout = 2131363276;
        public static final int mand_bar_detail = 2131363278;
        public static final int match_constraint = 2131363282;
        public static final int match_parent = 2131363283;
        public static final int medium = 2131363303;
        public static final int menuMore = 2131363304;
        public static final int menu_about = 2131363305;
        public static final int menu_add_device = 2131363306;
        public static final int mermaid_anc_close = 2131363307;
        public static final int mermaid_anc_detail_layout = 2131363308;
        public static final int mermaid_anc_noise_control = 2131363309;
        public static final int mermaid_anc_passthrough = 2131363310;
        public static final int mermaid_light_hold_one = 2131363311;
        public static final int mermaid_light_hold_two = 2131363312;
        public static final int mermaid_long_hold = 2131363313;
        public static final int message = 2131363314;
        public static final int message_title = 2131363315;
        public static final int middle = 2131363316;
        public static final int mlt_call_enhance = 2131363320;
        public static final int mlt_custom_appraise = 2131363321;
        public static final int mlt_environment_enhance = 2131363322;
        public static final int mlt_language = 2131363323;
        public static final int mlt_my_effect = 2131363324;
        public static final int mlt_read_enhance = 2131363325;
        public static final int mlt_switch = 2131363326;
        public static final int mode_switch_page = 2131363333;
        public static final int motion_base = 2131363349;
        public static final int multiUsageTextView = 2131363388;
        public static final int multi_primacy_TextView = 2131363389;
        public static final int multi_secondary_textView = 2131363390;
        public static final int multi_view_right_secondarytext = 2131363391;
        public static final int multiply = 2131363392;
        public static final int name_layout = 2131363398;
        public static final int name_textview = 2131363399;
        public static final int negative = 2131363405;
        public static final int negative_btn = 2131363406;
        public static final int negative_relativeLayout = 2131363407;
        public static final int nemo_double_hold_in_call = 2131363408;
        public static final int nemo_double_hold_no_talking = 2131363409;
        public static final int nemo_light_hold_in_call = 2131363410;
        public static final int nemo_light_hold_no_talking = 2131363411;
        public static final int nemo_treble_hold_no_talking = 2131363414;
        public static final int net_switch = 2131363417;
        public static final int network_error_root = 2131363418;
        public static final int network_loading_root = 2131363420;
        public static final int network_root = 2131363422;
        public static final int never = 2131363425;
        public static final int neverCompleteToEnd = 2131363426;
        public static final int neverCompleteToStart = 2131363427;
        public static final int noRing = 2131363430;
        public static final int noState = 2131363432;
        public static final int no_function = 2131363434;
        public static final int noise_control = 2131363435;
        public static final int noise_control_FrameLayout = 2131363436;
        public static final int noise_control_contain = 2131363437;
        public static final int noise_control_degree = 2131363438;
        public static final int noise_control_layout = 2131363439;
        public static final int noise_control_none_check = 2131363440;
        public static final int noise_control_sub_title = 2131363441;
        public static final int noise_index = 2131363444;
        public static final int noise_level_control = 2131363445;
        public static final int noise_reduction_title = 2131363446;
        public static final int noise_scene = 2131363447;
        public static final int noise_state = 2131363448;
        public static final int none = 2131363449;
        public static final int normal = 2131363450;
        public static final int north = 2131363451;
        public static final int notification_background = 2131363466;
        public static final int notification_main_column = 2131363469;
        public static final int notification_main_column_container = 2131363470;
        public static final int npsEditTextBottomText = 2131363471;
        public static final int nps_bubble_title = 2131363472;
        public static final int nps_button = 2131363473;
        public static final int nps_button_layout = 2131363474;
        public static final int nps_enter = 2131363475;
        public static final int nps_multi_choice_bottom_space = 2131363476;
        public static final int nps_multi_choice_top_space = 2131363477;
        public static final int nps_privacy_Landscape = 2131363478;
        public static final int nps_privacy_iv = 2131363479;
        public static final int nps_privacy_iv_over = 2131363480;
        public static final int nps_privacy_main = 2131363481;
        public static final int nps_question = 2131363482;
        public static final int nps_reject = 2131363483;
        public static final int nps_root_fl = 2131363484;
        public static final int nps_root_rl = 2131363485;
        public static final int nps_root_rl_over = 2131363486;
        public static final int nps_scrollView = 2131363487;
        public static final int nps_single_choice_bottom_space = 2131363488;
        public static final int nps_single_choice_top_space = 2131363489;
        public static final int nps_welcome_accept_button = 2131363490;
        public static final int nps_welcome_accept_button2 = 2131363491;
        public static final int nps_welcome_button_ll = 2131363492;
        public static final int nps_welcome_fl = 2131363493;
        public static final int nps_welcome_iv = 2131363494;
        public static final int nps_welcome_iv_over = 2131363495;
        public static final int nps_welcome_reject_button = 2131363496;
        public static final int nps_welcome_reject_button1 = 2131363497;
        public static final int nps_welcome_text_content = 2131363498;
        public static final int nps_welcome_text_content_over = 2131363499;
        public static final int nps_welcome_text_title = 2131363500;
        public static final int nps_welcome_text_title_over = 2131363501;
        public static final int num_title = 2131363502;
        public static final int off = 2131363503;
        public static final int off2on = 2131363504;
        public static final int offline_table_row = 2131363513;
        public static final int on = 2131363516;
        public static final int on2off = 2131363517;
        public static final int only_noise_check = 2131363523;
        public static final int only_passthrough_check = 2131363524;
        public static final int open_button_progress = 2131363525;
        public static final int operateBottomImage = 2131363528;
        public static final int operateImage = 2131363529;
        public static final int operateLeftImage = 2131363530;
        public static final int operateRightImage = 2131363531;
        public static final int operateText = 2131363532;
        public static final int operlateLayout = 2131363533;
        public static final int other_textview = 2131363536;
        public static final int overshoot = 2131363540;
        public static final int packed = 2131363541;
        public static final int pair_device_des1 = 2131363542;
        public static final int pair_device_des2 = 2131363543;
        public static final int pair_device_des3 = 2131363544;
        public static final int parent = 2131363546;
        public static final int parentPanel = 2131363547;
        public static final int parentRelative = 2131363548;
        public static final int passThrough_state = 2131363550;
        public static final int passThrough_time = 2131363551;
        public static final int path = 2131363553;
        public static final int pathRelative = 2131363554;
        public static final int pb_progress = 2131363561;
        public static final int percent = 2131363565;
        public static final int person_info_storage = 2131363566;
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
        public static final int privacy_notice_tv = 2131363592;
        public static final int privacy_notice_tv_over = 2131363593;
        public static final int progress = 2131363601;
        /**
         * progressBar (2131363602) and progress_bar (2131363606) are different ids. A lookup matches
         * only the spelling the layout uses.
         */
        public static final int progressBar = 2131363602;
        /**
         * progressBar1 (2131363603) and progressBar11 (2131363604) are adjacent because the names sort
         * as text. No progressBar2 to progressBar10 fields exist between them.
         */
        public static final int progressBar1 = 2131363603;
        public static final int progressBar11 = 2131363604;
        public static final int progressLayout = 2131363605;
        public static final int progress_bar = 2131363606;
        public static final int progress_circular = 2131363607;
        public static final int progress_desc = 2131363608;
        public static final int progress_desc_line = 2131363609;
        public static final int progress_horizontal = 2131363610;
        public static final int progress_layout = 2131363612;
        public static final int progress_value = 2131363614;
        public static final int quality_switch = 2131363617;
        public static final int quick_reminder_call = 2131363627;
        public static final int quick_reminder_check_layout = 2131363628;
        public static final int quick_reminder_doing = 2131363629;
        public static final int quick_reminder_doing_layout = 2131363630;
        public static final int quick_reminder_done = 2131363631;
        public static final int quick_reminder_done_layout = 2131363632;
        public static final int quick_reminder_flights = 2131363633;
        public static final int quick_reminder_switch = 2131363634;
        public static final int quick_reminder_title = 2131363635;
        public static final int radial = 2131363637;
        public static final int radio = 2131363638;
        public static final int radioButton_RelativeLayout = 2131363640;
        public static final int radio_btn = 2131363641;
        public static final int rating_bar = 2131363650;
        public static final int rb_choice = 2131363656;
        public static final int rb_device = 2131363657;
        public static final int re_right_textview = 2131363664;
        public static final int recognize_songs = 2131363667;
        public static final int rectangles = 2131363669;
        public static final int recyclerview = 2131363677;
        public static final int remindText = 2131363684;
        public static final int reset = 2131363688;
        public static final int reset_layout = 2131363689;
        public static final int restart = 2131363690;
        public static final int reverse = 2131363700;
        public static final int reverseSawtooth = 2131363701;
        public static final int right = 2131363702;
        public static final int right_ear = 2131363707;
        public static final int right_icon = 2131363710;
        public static final int right_side = 2131363718;
        public static final int right_text = 2131363719;
        public static final int right_text_layout = 2131363720;
        public static final int rlConnectedDevice = 2131363729;
        public static final int rlDisonnectedDevice = 2131363730;
        public static final int rl_Join_user_plan = 2131363733;
        public static final int rl_anim_view = 2131363741;
        public static final int rl_capsule = 2131363742;
        public static final int rl_circleProgressbar = 2131363744;
        public static final int rl_close = 2131363745;
        public static final int rl_icon = 2131363753;
        public static final int rl_top = 2131363762;
        public static final int rl_widget = 2131363767;
        public static final int root_appraise = 2131363770;
        public static final int round = 2131363772;
        public static final int rv_choices = 2131363776;
        public static final int rv_content = 2131363777;
        public static final int rv_list = 2131363781;
        public static final int rv_questions = 2131363784;
        public static final int sawtooth = 2131363793;
        public static final int screen = 2131363800;
        public static final int scrollIndicatorDown = 2131363803;
        public static final int scrollIndicatorUp = 2131363804;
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
        public static final int seek_bar = 2131363826;
        public static final int select_circle = 2131363830;
        public static final int select_dialog_listview = 2131363831;
        public static final int serial_number = 2131363836;
        public static final int serial_number_text = 2131363837;
        public static final int sharedValueSet = 2131363848;
        public static final int sharedValueUnset = 2131363849;
        public static final int short_audio = 2131363852;
        public static final int shortcut = 2131363854;
        public static final int sin = 2131363860;
        public static final int single_button_latticed_layout = 2131363861;
        public static final int size_layout = 2131363863;
        public static final int skipped = 2131363867;
        public static final int slow = 2131363870;
        public static final int small = 2131363871;
        public static final int smallest = 2131363873;
        public static final int smartGreetingCheck = 2131363874;
        public static final int smart_noise_check = 2131363878;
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
        public static final int stability_first = 2131363933;
        public static final int standard = 2131363934;
        public static final int starText = 2131363935;
        public static final int start = 2131363936;
        public static final int startHorizontal = 2131363937;
        public static final int startVertical = 2131363939;
        public static final int statement_stop_service = 2131363941;
        public static final int statement_title = 2131363942;
        public static final int staticLayout = 2131363943;
        public static final int staticPostLayout = 2131363944;
        public static final int stop = 2131363946;
        public static final int submenuarrow = 2131363952;
        public static final int submit_area = 2131363953;
        public static final int support_device = 2131363963;
        public static final int surfaceParent = 2131363964;
        public static final int sv_finish = 2131363969;
        public static final int sv_main = 2131363970;
        public static final int sv_parent = 2131363971;
        public static final int sw_dual_connect = 2131363972;
        public static final int sweep = 2131363973;
        public static final int switch_checked = 2131363976;
        public static final int switch_checked_dark = 2131363977;
        public static final int switch_checked_translucent = 2131363978;
        public static final int switch_env_increase_vol = 2131363980;
        public static final int switch_env_perception_vol = 2131363981;
        public static final int switch_game_low = 2131363982;
        public static final int switch_left_right_identify = 2131363984;
        public static final int switch_privacy_statement = 2131363985;
        public static final int switch_root = 2131363986;
        public static final int switch_smart_broadcast = 2131363987;
        public static final int switch_title = 2131363988;
        public static final int switch_unchecked = 2131363989;
        public static final int switch_unchecked_dark = 2131363990;
        public static final int switch_unchecked_translucent = 2131363991;
        public static final int switch_voice_record = 2131363992;
        public static final int switch_wear_detection = 2131363993;
        public static final int switch_wear_time = 2131363994;
        /**
         * The tab ids (tabBox 2131363996, tabDouble 2131363997, tabLeft 2131363998, tabRight
         * 2131364000) are not the same values as BOX, DOUBLE, LEFT and RIGHT. Code holding one of the
         * tab ids must compare it against the tab fields.
         */
        public static final int tabBox = 2131363996;
        public static final int tabDouble = 2131363997;
        public static final int tabLeft = 2131363998;
        /**
         * tabMode, 2131363999, falls between tabLeft and tabRight. The four tab entries are therefore
         * not a contiguous run, and a range check from tabBox to tabRight would also match tabMode.
         */
        public static final int tabMode = 2131363999;
        public static final int tabRight = 2131364000;
        public static final int tab_layout = 2131364001;
        public static final int tag = 2131364002;
        /**
         * The tag_ ids share the same 0x7F0A upper half as the layout ids. A view can carry a tag
         * under one of these keys and still have a different view id without the two clashing, because
         * they are different numbers.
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
        public static final int temperature_card = 2131364020;
        public static final int text = 2131364029;
        public static final int text2 = 2131364030;
        public static final int textLayout = 2131364032;
        public static final int textSpacerNoButtons = 2131364034;
        public static final int textSpacerNoTitle = 2131364035;
        public static final int text_bundle_name = 2131364042;
        public static final int text_bundle_size_label = 2131364043;
        public static final int text_bundle_version_label = 2131364044;
        public static final int text_checkbox = 2131364046;
        public static final int text_primary = 2131364050;
        public static final int text_second = 2131364051;
        public static final int text_update_user_agreement = 2131364053;
        /**
         * textureView (2131364061) and texture_view (2131364065) are separate ids despite naming the
         * same kind of view.
         */
        public static final int textureView = 2131364061;
        public static final int texture_view = 2131364065;
        public static final int textview = 2131364066;
        public static final int third_app_dl_progress_text = 2131364082;
        public static final int third_app_dl_progressbar = 2131364083;
        public static final int third_app_warn_text = 2131364084;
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
        public static final int tvConnectState = 2131364139;
        public static final int tvConnected = 2131364140;
        public static final int tvConnectionSetting = 2131364141;
        public static final int tvConnectionState = 2131364142;
        public static final int tvDeviceSetting = 2131364143;
        public static final int tvDisconnected = 2131364144;
        public static final int tvInfoButtom = 2131364146;
        public static final int tvInfoTop = 2131364147;
        public static final int tvLabel = 2131364148;
        public static final int tvName = 2131364149;
        public static final int tvPercent = 2131364150;
        public static final int tvTitle = 2131364151;
        public static final int tvValue = 2131364152;
        public static final int tv_anc_sub_content = 2131364164;
        public static final int tv_appraise_loss = 2131364166;
        public static final int tv_back_title = 2131364168;
        public static final int tv_btn_txt = 2131364173;
        public static final int tv_children_protect = 2131364179;
        public static final int tv_choice_text = 2131364180;
        public static final int tv_contact_link = 2131364189;
        public static final int tv_contact_us = 2131364190;
        public static final int tv_content = 2131364191;
        public static final int tv_content_summary = 2131364192;
        public static final int tv_content_text = 2131364193;
        public static final int tv_content_text_centered = 2131364194;
        public static final int tv_content_text_secondary = 2131364195;
        public static final int tv_content_text_two = 2131364196;
        public static final int tv_enter = 2131364212;
        public static final int tv_entry_contain = 2131364213;
        public static final int tv_entry_title = 2131364214;
        public static final int tv_error_detail = 2131364215;
        public static final int tv_error_title = 2131364216;
        public static final int tv_fail = 2131364217;
        public static final int tv_finish_normal_detail = 2131364220;
        public static final int tv_finish_suggestion_detail = 2131364221;
        public static final int tv_finish_title = 2131364222;
        public static final int tv_finish_without_apply = 2131364223;
        public static final int tv_fit_level_left = 2131364224;
        public static final int tv_fit_level_right = 2131364226;
        public static final int tv_frequency_desc_1 = 2131364227;
        public static final int tv_frequency_desc_2 = 2131364228;
        public static final int tv_frequency_desc_3 = 2131364229;
        public static final int tv_frequency_desc_4 = 2131364230;
        public static final int tv_frequency_desc_5 = 2131364231;
        public static final int tv_head = 2131364235;
        public static final int tv_headset = 2131364238;
        public static final int tv_hearing_appraise_hz = 2131364241;
        public static final int tv_heart_rate_tip = 2131364242;
        public static final int tv_how_to_contact = 2131364246;
        public static final int tv_how_to_hold = 2131364247;
        public static final int tv_hw_id_statement = 2131364248;
        public static final int tv_icon_prompt = 2131364249;
        public static final int tv_icon_title = 2131364250;
        public static final int tv_item_primary_text = 2131364260;
        public static final int tv_item_secondary_text = 2131364261;
        public static final int tv_join_user_plan = 2131364265;
        public static final int tv_left_ear = 2131364267;
        public static final int tv_left_electricity = 2131364268;
        public static final int tv_left_sign = 2131364270;
        public static final int tv_menu = 2131364276;
        public static final int tv_message_body = 2131364278;
        public static final int tv_message_title = 2131364279;
        public static final int tv_more = 2131364281;
        public static final int tv_negative = 2131364286;
        public static final int tv_no_need = 2131364289;
        public static final int tv_noise_sub_title = 2131364291;
        public static final int tv_not_need = 2131364293;
        public static final int tv_ok = 2131364295;
        public static final int tv_order = 2131364297;
        public static final int tv_page = 2131364299;
        public static final int tv_permission = 2131364304;
        public static final int tv_positive = 2131364310;
        public static final int tv_primary_text = 2131364312;
        public static final int tv_privacy_statement = 2131364314;
        public static final int tv_private_question = 2131364315;
        public static final int tv_progress = 2131364318;
        public static final int tv_retry = 2131364335;
        public static final int tv_right_ear = 2131364336;
        public static final int tv_right_electricity = 2131364337;
        public static final int tv_right_sign = 2131364338;
        public static final int tv_secondary_text = 2131364343;
        public static final int tv_select_item_primary_text = 2131364344;
        public static final int tv_select_item_secondary_text = 2131364345;
        public static final int tv_storage_and_duration = 2131364362;
        public static final int tv_sub_title = 2131364363;
        public static final int tv_submit = 2131364364;
        public static final int tv_success = 2131364365;
        public static final int tv_text = 2131364371;
        public static final int tv_tips_content = 2131364376;
        public static final int tv_title = 2131364378;
        public static final int tv_title_primary = 2131364381;
        public static final int tv_tutorial = 2131364387;
        public static final int tv_update_time = 2131364389;
        public static final int tv_value = 2131364394;
        public static final int tv_view_title = 2131364402;
        public static final int twobtnlayout = 2131364414;
        public static final int unchecked = 2131364415;
        public static final int uniform = 2131364416;
        public static final int up = 2131364420;
        public static final int vector_drawable_ic_recorder = 2131364430;
        public static final int vector_drawable_ic_volume = 2131364431;
        public static final int version_layout = 2131364434;
        public static final int version_textview = 2131364435;
        public static final int verticalOffset = 2131364436;
        public static final int vertical_only = 2131364437;
        public static final int videoview = 2131364445;
        public static final int view_item = 2131364452;
        public static final int view_item_car = 2131364453;
        public static final int view_left_point = 2131364456;
        public static final int view_line = 2131364457;
        public static final int view_pager = 2131364463;
        public static final int view_right = 2131364464;
        public static final int view_right_point = 2131364465;
        public static final int view_stub = 2131364466;
        public static final int view_transition = 2131364467;
        public static final int view_tree_lifecycle_owner = 2131364468;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;
        public static final int view_tree_saved_state_registry_owner = 2131364470;
        public static final int view_tree_view_model_store_owner = 2131364471;
        public static final int visible = 2131364473;
        public static final int visible_removing_fragment_view_tag = 2131364474;
        public static final int voice_enhancement = 2131364479;
        public static final int wait_dialog_title = 2131364482;
        public static final int waiting_dialog_progress_bar = 2131364483;
        public static final int waiting_layout = 2131364484;
        public static final int wake_up_hivoice = 2131364485;
        public static final int wating_dialog_msg = 2131364489;
        public static final int webview = 2131364495;
        public static final int welcome_main_appbar = 2131364497;
        public static final int west = 2131364498;
        public static final int white = 2131364499;
        public static final int wrap = 2131364504;
        public static final int wrapFirst = 2131364505;
        public static final int wrap_content = 2131364506;
        public static final int wrap_content_constrained = 2131364507;
        /**
         * x_left and x_right are the last two fields and hold the highest values. From AudioApp at
         * 2131361793 to x_right at 2131364509 the span is 2716, well inside the 16-bit low half, so
         * all entries keep the same upper 16 bits.
         */
        public static final int x_left = 2131364508;
        public static final int x_right = 2131364509;

        /**
         * Private and empty so that no instance can be created from outside. The class exists only to
         * hold the static constants.
         */
        private id() {
        }
    }

    /**
     * Holds integer string-resource IDs as static final int fields. Some have an initializer and some
     * are assigned in the static block. All values here are positive and unique within this class.
     */
    public static final class string {
      /**
       * A blank final with no initializer, so it gets its value in the static block below. It is not a
       * constant expression, so other classes read it at run time instead of copying the number in. It
       * also cannot serve as a switch case label, which needs a constant.
       */
      public static final int audio_privacy_statement2;

      public static final int base_quick_reminder;

      public static final int base_wear_detection_detail;

      /**
       * The blank finals set to 2131887278 through 2131887304 lie well below 2131888951, where the
       * initialized fields start. This class therefore spans separate ID ranges, so no single base
       * value plus an offset covers every field.
       */
      public static final int fiji_more_settings_environment_increase_volume_instruction_new;

      public static final int fiji_more_settings_environment_increase_volume_new;

      public static final int fiji_more_settings_environment_perception_volume;

      public static final int fiji_more_settings_environment_perception_volume_instruction;

      public static final int fiji_more_settings_quick_reminder_detail;

      public static final int fiji_more_settings_wear_detection_detail;

      public static final int fiji_pair_device_iscall_ismusic;

      public static final int fiji_pair_device_upgrading;

      public static final int game_low_latency_tips;

      public static final int game_low_latency_title;

      public static final int left_right_identify_tips;

      public static final int m1_voice_record_detail;

      public static final int more_settings_environment_increase_volume_instruction_new;

      public static final int more_settings_environment_increase_volume_new;

      public static final int privacy_statement_details_aam;

      public static final int roc_smart_quality_off;

      public static final int roc_smart_quality_on;

      /**
       * From here on most fields have a constant initializer, which makes them compile-time constants.
       * Any class compiled against them stores the number itself. If a value here changes, those
       * classes keep the old number until they are rebuilt.
       */
      public static final int scaning_tip_all = 2131888951;

      public static final int scaning_tip_all_new = 2131888952;

      public static final int scaning_tip_permission = 2131888953;

      public static final int search_default_question_content = 2131888954;

      public static final int search_menu_title = 2131888955;

      public static final int search_no_result = 2131888956;

      public static final int second_pair = 2131888957;

      public static final int second_pair_tips = 2131888958;

      public static final int select_age_content_text = 2131888959;

      public static final int select_all = 2131888960;

      public static final int select_device = 2131888961;

      public static final int select_sexes = 2131888962;

      public static final int select_sexes_content_text = 2131888963;

      public static final int select_translation_mode = 2131888964;

      /**
       * The IDs jump from 2131888964 to 2131888973, skipping eight values. The numbers are not
       * contiguous, so a field's ID cannot be worked out by adding one to its neighbour.
       */
      public static final int self_service_download_android_update = 2131888973;

      public static final int selfservice_edit_clear = 2131888974;

      public static final int selfservice_frequentlyaskedquestions = 2131888975;

      public static final int selfservice_historical_search = 2131888976;

      public static final int selfservice_seach_edit = 2131888977;

      public static final int selfservice_seach_edit_hint = 2131888978;

      public static final int selfservice_seach_empty = 2131888979;

      public static final int selfservice_troubleshooting = 2131888980;

      public static final int sensor_calibration = 2131888981;

      public static final int sensor_calibration_prompt = 2131888982;

      public static final int sensor_information = 2131888983;

      public static final int sensor_purpose_content = 2131888984;

      public static final int sensor_text_calibration = 2131888985;

      public static final int service_card = 2131888986;

      public static final int sexes = 2131888987;

      public static final int shark_touch_double_left_click = 2131888988;

      public static final int shark_touch_double_right_click = 2131888989;

      public static final int shark_touch_setting_open_noise = 2131888990;

      public static final int shark_touch_setting_play_next = 2131888991;

      public static final int short_audio = 2131888992;

      public static final int short_audio_aam = 2131888993;

      public static final int short_audio_delay = 2131888994;

      public static final int short_audio_dialog_content_dora_close = 2131888995;

      public static final int short_audio_dialog_content_dora_open = 2131888996;

      public static final int short_audio_dialog_content_other = 2131888997;

      public static final int short_audio_fmunstall_content = 2131888998;

      public static final int short_audio_hints = 2131888999;

      public static final int short_audio_hold_left = 2131889000;

      public static final int short_audio_hold_left_lens = 2131889001;

      public static final int short_audio_hold_right = 2131889002;

      public static final int short_audio_install = 2131889003;

      public static final int short_audio_oversea_support = 2131889004;

      public static final int short_audio_pinch_func_change_warning_dialog_message = 2131889005;

      public static final int short_audio_pinch_left = 2131889006;

      public static final int short_audio_pinch_right = 2131889007;

      public static final int short_audio_reset = 2131889008;

      public static final int short_audio_settings = 2131889009;

      public static final int short_audio_start = 2131889010;

      public static final int short_audio_support = 2131889011;

      public static final int short_audio_three_click_left = 2131889012;

      public static final int short_audio_three_click_left_touch_area = 2131889013;

      public static final int short_audio_three_click_right = 2131889014;

      public static final int short_audio_three_click_right_touch_area = 2131889015;

      public static final int short_audio_tips = 2131889016;

      public static final int short_audio_tips_aam = 2131889017;

      public static final int short_audio_tips_alerts_tips = 2131889018;

      public static final int short_audio_tips_rule = 2131889019;

      public static final int short_audio_tips_rule_lens = 2131889020;

      public static final int short_audio_tips_rule_lens_new = 2131889021;

      public static final int short_audio_tips_rule_pinch = 2131889022;

      public static final int short_audio_tips_rule_three_click = 2131889023;

      public static final int short_audio_tips_title = 2131889024;

      public static final int short_audio_unstall = 2131889025;

      public static final int short_cut_access_tip = 2131889026;

      public static final int shortcut = 2131889027;

      public static final int show_dialog_content = 2131889028;

      public static final int silence_warning_tip = 2131889029;

      public static final int silence_warning_tip_new = 2131889030;

      public static final int smart_audio_plugin = 2131889031;

      public static final int smart_charge = 2131889032;

      public static final int smart_charge_cancel_tip_text = 2131889033;

      public static final int smart_charge_desc = 2131889034;

      public static final int smart_charge_more_desc = 2131889035;

      public static final int smart_charge_text = 2131889036;

      public static final int smart_charge_the_cancel_tip_text = 2131889037;

      public static final int smart_charge_tip_text = 2131889038;

      /**
       * This blank final falls between 2131889038 and 2131889040. The static block gives it
       * 2131889039, which keeps the values in the same order as the names.
       */
      public static final int smart_decoder_title;

      public static final int smart_detect = 2131889040;

      /**
       * smart_game_tips and smart_game_title receive 2131889041 and 2131889042 in the static block.
       * Together with smart_hd_decoder_title at 2131889043, they fill the gap between smart_detect at
       * 2131889040 and smart_hd_description at 2131889044.
       */
      public static final int smart_game_tips;

      public static final int smart_game_title;

      public static final int smart_hd_decoder_title;

      public static final int smart_hd_description = 2131889044;

      public static final int smart_hd_description_1 = 2131889045;

      public static final int smart_life_plug_in_version = 2131889046;

      public static final int smart_pass_throught = 2131889047;

      public static final int smart_passthrough_revert = 2131889048;

      public static final int smart_passthrough_revert_tip = 2131889049;

      public static final int smart_tellegent_notice = 2131889050;

      public static final int sound_card = 2131889051;

      public static final int sound_effect = 2131889052;

      public static final int spatial_audio = 2131889053;

      public static final int spatial_audio_choose = 2131889054;

      public static final int spatial_audio_cinema = 2131889055;

      public static final int spatial_audio_close_no_choose = 2131889056;

      public static final int spatial_audio_default = 2131889057;

      public static final int spatial_audio_download_fail_toast = 2131889058;

      public static final int spatial_audio_experience = 2131889059;

      public static final int spatial_audio_experience_honey = 2131889060;

      public static final int spatial_audio_fix_hint = 2131889061;

      public static final int spatial_audio_fixed = 2131889062;

      public static final int spatial_audio_follow = 2131889063;

      public static final int spatial_audio_head = 2131889064;

      public static final int spatial_audio_hint = 2131889065;

      public static final int spatial_audio_honey = 2131889066;

      public static final int spatial_audio_mode = 2131889067;

      public static final int spatial_audio_mode_cinemas = 2131889068;

      public static final int spatial_audio_mode_default = 2131889069;

      public static final int spatial_audio_mode_listen_book = 2131889070;

      public static final int spatial_audio_mode_music_hall = 2131889071;

      public static final int spatial_audio_music = 2131889072;

      public static final int spatial_audio_new_tips = 2131889073;

      public static final int spatial_audio_new_tips_dove1 = 2131889074;

      public static final int spatial_audio_new_tips_dove2 = 2131889075;

      public static final int spatial_audio_new_tips_dove3 = 2131889076;

      public static final int spatial_audio_new_tips_dove4 = 2131889077;

      public static final int spatial_audio_new_tips_honey = 2131889078;

      public static final int spatial_audio_scenes = 2131889079;

      public static final int spatial_audio_theater = 2131889080;

      public static final int spatial_audio_tips = 2131889081;

      public static final int spatial_audio_update_failed = 2131889082;

      public static final int spatial_audio_update_successfully = 2131889083;

      public static final int spatial_audio_update_tips = 2131889084;

      public static final int spatial_notification_content = 2131889085;

      public static final int spatial_switch_title = 2131889086;

      public static final int start_calibration = 2131889088;

      public static final int start_calibration_prompt = 2131889089;

      public static final int start_using = 2131889090;

      public static final int status_bar_notification_info_overflow = 2131889091;

      public static final int stop_health_care_content = 2131889092;

      public static final int storage_permission_description = 2131889093;

      public static final int sub_title_left_three_click_noise_control_mode = 2131889094;

      public static final int sub_title_right_three_click_noise_control_mode = 2131889095;

      public static final int support_description = 2131889096;

      public static final int swipe_forward = 2131889097;

      public static final int system_notice_not_open = 2131889098;

      public static final int system_notice_oversea = 2131889099;

      public static final int tab_find = 2131889101;

      public static final int tap_either_blue_area_twice_to_pause_the_music = 2131889102;

      public static final int tap_voice_assistant_tap_assistant = 2131889103;

      public static final int tap_voice_assistant_tap_smart_assistant = 2131889104;

      public static final int telephone_permissions = 2131889105;

      public static final int tell_you_later = 2131889106;

      public static final int temper_error = 2131889107;

      public static final int temper_wears_time_deficient = 2131889108;

      public static final int temper_wears_time_less1 = 2131889109;

      public static final int the_trial = 2131889110;

      public static final int theme_app = 2131889111;

      public static final int theme_default = 2131889112;

      public static final int theme_detail = 2131889113;

      public static final int theme_download_cancel = 2131889114;

      public static final int theme_download_text = 2131889115;

      public static final int theme_in_use = 2131889116;

      public static final int theme_more = 2131889117;

      public static final int theme_more_topics = 2131889118;

      public static final int theme_network_exception = 2131889119;

      public static final int theme_official = 2131889120;

      public static final int theme_resource_download = 2131889121;

      public static final int theme_resource_update = 2131889122;

      public static final int theme_tips = 2131889123;

      public static final int theme_unpublish_tips = 2131889124;

      public static final int theme_use = 2131889125;

      public static final int theme_used = 2131889126;

      public static final int third_party_notification_bar_content = 2131889127;

      public static final int third_party_notification_bar_content_double = 2131889128;

      public static final int three_side_touch_area_to_switch = 2131889129;

      public static final int three_side_touch_area_to_switch_title = 2131889130;

      public static final int three_taps_to_switch = 2131889131;

      public static final int tip_cant_set_four_mode = 2131889132;

      public static final int tip_find_device = 2131889134;

      public static final int tip_invalid_input_device = 2131889135;

      public static final int tip_nb_double_click = 2131889136;

      public static final int tip_nb_earpuds_one_click = 2131889137;

      public static final int tip_nb_eyewear_double_click = 2131889138;

      public static final int tip_nb_roc_double_click = 2131889139;

      public static final int title_go_to_open_bluetooth = 2131889142;

      public static final int toast_noise_control = 2131889143;

      public static final int toast_voice_enhance = 2131889144;

      public static final int top = 2131889145;

      public static final int touch_again_exit = 2131889146;

      public static final int touch_settings_measure_heart_rate = 2131889147;

      public static final int touchsetting_double_click = 2131889148;

      public static final int translate_add_shortcut = 2131889149;

      public static final int translate_chinese_cn = 2131889150;

      public static final int translate_chinese_en = 2131889151;

      public static final int translate_english_cn = 2131889152;

      public static final int translate_english_en = 2131889153;

      public static final int translate_function_desc = 2131889154;

      public static final int translate_history_function = 2131889155;

      public static final int translate_item_hints = 2131889156;

      public static final int translate_listening_cn = 2131889157;

      public static final int translate_listening_en = 2131889158;

      public static final int translate_no = 2131889159;

      public static final int translate_record = 2131889160;

      public static final int translate_save_history = 2131889161;

      public static final int translate_start_interp = 2131889162;

      public static final int translate_start_talk_cn = 2131889163;

      public static final int translate_start_talk_en = 2131889164;

      public static final int translate_stop_interp = 2131889165;

      public static final int translate_stop_talk_cn = 2131889166;

      public static final int translate_stop_talk_en = 2131889167;

      public static final int translate_swaps_language = 2131889168;

      public static final int translate_translating_cn = 2131889169;

      public static final int translate_translating_en = 2131889170;

      public static final int translating_exits = 2131889171;

      public static final int translation_fail = 2131889172;

      public static final int translation_headphones_no_sound_cn = 2131889173;

      public static final int translation_headphones_no_sound_en = 2131889174;

      public static final int translation_phone_no_sound_cn = 2131889175;

      public static final int translation_phone_no_sound_en = 2131889176;

      public static final int translation_reminder_fail_cn = 2131889177;

      public static final int translator_name = 2131889178;

      public static final int try_again_later = 2131889179;

      public static final int try_now = 2131889180;

      public static final int tv_entry_title_text = 2131889182;

      public static final int tv_screen_broadcast_tips = 2131889183;

      public static final int tv_volumeadjust_title_text = 2131889184;

      public static final int ulc_setting_guide_non_first_pairing_tips = 2131889185;

      public static final int ulc_touch_settings_press_decrease_volume = 2131889186;

      public static final int ulc_touch_settings_press_increase_volume = 2131889187;

      public static final int undata = 2131889188;

      public static final int update_attention = 2131889189;

      public static final int update_cancel = 2131889190;

      public static final int update_confirm = 2131889191;

      public static final int update_error = 2131889192;

      public static final int update_language_list = 2131889193;

      public static final int update_tips_title = 2131889194;

      public static final int update_user_agreement = 2131889195;

      public static final int updating_tips = 2131889196;

      public static final int upsdk_app_download_info_new = 2131889197;

      public static final int upsdk_app_download_installing = 2131889198;

      public static final int upsdk_app_size = 2131889199;

      public static final int upsdk_app_version = 2131889200;

      public static final int upsdk_appstore_install = 2131889201;

      public static final int upsdk_cancel = 2131889202;

      public static final int upsdk_checking_update_prompt = 2131889203;

      public static final int upsdk_choice_update = 2131889204;

      public static final int upsdk_detail = 2131889205;

      public static final int upsdk_getting_message_fail_prompt_toast = 2131889206;

      public static final int upsdk_mobile_dld_warn = 2131889207;

      public static final int upsdk_no_available_network_prompt_toast = 2131889208;

      public static final int upsdk_ota_app_name = 2131889209;

      public static final int upsdk_ota_cancel = 2131889210;

      public static final int upsdk_ota_force_cancel_new = 2131889211;

      public static final int upsdk_ota_notify_updatebtn = 2131889212;

      public static final int upsdk_ota_title = 2131889213;

      public static final int upsdk_storage_utils = 2131889214;

      public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131889215;

      public static final int upsdk_third_app_dl_install_failed = 2131889216;

      public static final int upsdk_third_app_dl_sure_cancel_download = 2131889217;

      public static final int upsdk_update_check_no_new_version = 2131889218;

      public static final int use_for_broadcasts = 2131889219;

      public static final int use_for_read_broadcasts = 2131889220;

      public static final int use_location_des = 2131889221;

      public static final int use_purpose = 2131889222;

      public static final int use_record_des = 2131889223;

      public static final int use_record_des_new = 2131889224;

      public static final int use_scenarios = 2131889225;

      public static final int use_storage_des = 2131889226;

      public static final int use_storage_des_new = 2131889227;

      public static final int user_exp_contain1 = 2131889230;

      public static final int user_exp_contain2 = 2131889231;

      public static final int user_id = 2131889232;

      public static final int user_id_purpose_content = 2131889233;

      public static final int user_protocol_title = 2131889234;

      public static final int user_protocol_title_new = 2131889235;

      public static final int vdp_downloading = 2131889236;

      public static final int vdp_list_updating = 2131889237;

      public static final int vdp_transmitting = 2131889238;

      public static final int version_check_already_latest_version = 2131889239;

      public static final int version_check_app_upgrade_toast = 2131889240;

      public static final int version_check_comm_notification_context = 2131889241;

      public static final int version_check_details = 2131889242;

      public static final int version_check_fireware_upgrade_fail = 2131889243;

      public static final int version_check_firmware_version_name = 2131889244;

      public static final int version_check_for_updates = 2131889245;

      public static final int version_check_found_new_version = 2131889246;

      public static final int version_check_found_upgrade_content = 2131889247;

      public static final int version_check_glasses_firmware_version_name = 2131889248;

      public static final int version_check_loading_necessary_info = 2131889249;

      public static final int version_check_name = 2131889250;

      public static final int version_check_now_upgrade = 2131889251;

      public static final int version_check_spp_disconnected = 2131889252;

      public static final int version_check_upcoming_update = 2131889253;

      public static final int version_check_update_failed = 2131889254;

      public static final int version_check_updating = 2131889255;

      public static final int version_check_upgrade = 2131889256;

      public static final int version_check_upgrade_step_tips = 2131889257;

      public static final int version_check_waiting_updating_complete = 2131889258;

      public static final int view_details = 2131889259;

      public static final int vivo_allow_notification = 2131889260;

      public static final int vivo_auto_start = 2131889261;

      public static final int vivo_background_action = 2131889262;

      public static final int vivo_lock_bacground = 2131889263;

      public static final int vivo_origin_auto_start = 2131889264;

      public static final int vivo_origin_show_dialog = 2131889265;

      public static final int vivo_show_dialog = 2131889266;

      public static final int voice_assistant = 2131889267;

      public static final int voice_assistant_dialog_content_VA_open_left = 2131889268;

      public static final int voice_assistant_dialog_content_VA_open_right = 2131889269;

      public static final int voice_assistant_headp_double_click_tips = 2131889270;

      public static final int voice_assistant_headp_double_smart_assistant = 2131889271;

      public static final int voice_assistant_headp_tips = 2131889272;

      public static final int voice_assistant_sub_title = 2131889273;

      public static final int voice_assistant_tip = 2131889274;

      public static final int voice_assistant_tips_rule = 2131889275;

      public static final int voice_road_used = 2131889276;

      public static final int voice_wakeup = 2131889277;

      public static final int voice_wakeup_reminder_title = 2131889278;

      /**
       * The static block sets this to 2131889279, between 2131889278 above and 2131889280 below. No
       * other field in this class uses that value.
       */
      public static final int voice_wakeup_summary;

      public static final int voice_wakeup_tips = 2131889280;

      public static final int voice_wakeup_tips_headset = 2131889281;

      public static final int voice_wakeup_title = 2131889282;

      public static final int volume_detection = 2131889283;

      public static final int wait_for_wlan = 2131889284;

      public static final int walrus_settings_double_click = 2131889285;

      public static final int walrus_settings_double_click_image_content = 2131889286;

      public static final int walrus_settings_double_click_image_title = 2131889287;

      public static final int walrus_settings_long_click = 2131889288;

      public static final int walrus_settings_long_click_image_content = 2131889289;

      public static final int walrus_settings_long_click_image_title = 2131889290;

      public static final int walrus_settings_long_click_noise_control_sub = 2131889291;

      public static final int walrus_settings_nothing = 2131889292;

      public static final int wear_time_notification = 2131889293;

      public static final int wear_time_notification_text = 2131889294;

      public static final int wear_time_reminder = 2131889295;

      public static final int wear_time_reminder_desc = 2131889296;

      public static final int wearing_guidance = 2131889297;

      public static final int wearing_guidance_adjusting_the_position_desc = 2131889298;

      public static final int wearing_guidance_adjusting_the_position_horizontal_desc = 2131889299;

      public static final int wearing_guidance_preparation_desc = 2131889300;

      public static final int wearing_the_headset = 2131889301;

      public static final int wearing_tips = 2131889302;

      public static final int welcome = 2131889303;

      public static final int welcome_name = 2131889304;

      public static final int wind_noise_mode = 2131889305;

      public static final int xiao_chang = 2131889306;

      public static final int xiaoyi_control_headphones = 2131889307;

      public static final int xm_allow_notification = 2131889309;

      public static final int xm_auto_start = 2131889310;

      public static final int xm_background_action = 2131889311;

      public static final int xm_background_dialog = 2131889312;

      /**
       * This is the largest value in the class. It is still below Integer.MAX_VALUE, 2147483647, by
       * 15594334, so every ID fits a signed int as a positive number.
       */
      public static final int xm_lock_bacground = 2131889313;

      static {
        // Every blank final declared above must be assigned exactly once in this block. A missing or
        // repeated assignment stops the class from compiling. No assignment reads another field, so
        // the order of these lines has no effect. The block runs once, during class initialization,
        // before any other class can read these fields.
        fiji_pair_device_upgrading = 2131887304;
        fiji_pair_device_iscall_ismusic = 2131887298;
        fiji_more_settings_environment_perception_volume_instruction = 2131887281;
        fiji_more_settings_environment_perception_volume = 2131887280;
        fiji_more_settings_environment_increase_volume_instruction_new = 2131887278;
        fiji_more_settings_environment_increase_volume_new = 2131887279;
        fiji_more_settings_wear_detection_detail = 2131887291;
        fiji_more_settings_quick_reminder_detail = 2131887286;
        // The base_ fields get 2131886677 and 2131886658, far below the fiji_ range. Their names share
        // a wording with the fiji_ detail strings, but their IDs are unrelated.
        base_wear_detection_detail = 2131886677;
        base_quick_reminder = 2131886658;
        more_settings_environment_increase_volume_instruction_new = 2131888170;
        more_settings_environment_increase_volume_new = 2131888171;
        privacy_statement_details_aam = 2131888733;
        m1_voice_record_detail = 2131888045;
        left_right_identify_tips = 2131887963;
        // smart_hd_decoder_title takes 2131889043, smart_game_tips 2131889041, smart_game_title
        // 2131889042 and smart_decoder_title 2131889039. These interleave with the constant fields
        // smart_detect at 2131889040 and smart_hd_description at 2131889044, so none of them may reuse
        // those numbers.
        smart_hd_decoder_title = 2131889043;
        smart_game_tips = 2131889041;
        smart_game_title = 2131889042;
        smart_decoder_title = 2131889039;
        // roc_smart_quality_off is assigned 2131888911 and roc_smart_quality_on 2131888912. The off
        // value is one below the on value.
        roc_smart_quality_off = 2131888911;
        roc_smart_quality_on = 2131888912;
        voice_wakeup_summary = 2131889279;
        game_low_latency_tips = 2131887377;
        game_low_latency_title = 2131887378;
        // At 2131886423 this is the smallest value in the class. It is still positive.
        audio_privacy_statement2 = 2131886423;
      }

      /**
       * The private constructor stops instances from being made, and the final class cannot be
       * subclassed. The class exists only for its static fields.
       */
      private string() {
      }
    }
}
