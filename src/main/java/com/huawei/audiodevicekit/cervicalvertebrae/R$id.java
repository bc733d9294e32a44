package com.huawei.audiodevicekit.cervicalvertebrae;

/**
 * Holder of the int view identifiers for this package, one static constant per name. The class is
 * final and its only constructor is private, so it is never extended or instantiated, and every
 * member is read statically as R$id.NAME.
 */
public final class R$id {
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
  private R$id() {}
}
