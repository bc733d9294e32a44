package com.huawei.hwdiagnosis.phone.audioui.aar;

/**
 * Holds the integer IDs of the view and tag resources this package refers to by name. Each value
 * has to match the ID that the packaged resource table gives the same name. If the two disagree,
 * lookups such as findViewById quietly return null or the wrong view instead of failing at build
 * time. Every value here is positive and stays below Integer.MAX_VALUE (2147483647), so code may
 * use a negative or zero int to mean "no ID" without clashing with any entry.
 */
public final class R$id {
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
    private R$id() {
    }
}
