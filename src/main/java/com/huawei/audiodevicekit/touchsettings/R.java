package com.huawei.audiodevicekit.touchsettings;

public final class R {
    private R() {
    }

    /**
     * Holds the integer IDs of views and view tags for this package, one constant per name. Each value
     * must equal the ID recorded for that name in the resource table packaged with the app, or view
     * lookups by ID find nothing or the wrong view. Because these are static final int constants, Java
     * inlines them into every class that reads them. A changed value therefore only reaches callers
     * that are recompiled against it.
     */
    public static final class id {
        /**
         * Each value packs three fields as 0xPPTTEEEE: package, type, then entry. For example,
         * 2131361793 is 0x7F0A0001, so the package is 0x7F, the type is 0x0A and the entry is 0x0001.
         * Every constant here shares the 0x7F0A prefix, so they all belong to one type. They differ
         * only in the low 16 bits, which reach 0x0A9A with wrap_content at the end.
         */
        public static final int AudioApp = 2131361793;
        public static final int BOX = 2131361796;
        public static final int DOUBLE = 2131361799;
        public static final int FILL = 2131361800;
        public static final int FILL_STROKE = 2131361801;
        /**
         * LEFT and left, and RIGHT and right, are separate constants with different values, because
         * Java names are case-sensitive. Upper-case names sort before lower-case ones, which is why
         * these appear first and carry the smallest IDs.
         */
        public static final int LEFT = 2131361805;
        public static final int OtherApp = 2131361808;
        public static final int RIGHT = 2131361809;
        public static final int STROKE = 2131361814;
        /**
         * Values rise in the same order as the names but skip numbers, for example 1793 then 1796 at
         * the top. No ID can be computed from its neighbour, so always refer to an ID by its constant
         * name.
         */
        public static final int accessibility_action_clickable_span = 2131361829;
        /**
         * These 32 IDs, numbered 0 to 31, are ordered as text, not as numbers. So _10 follows _1, and
         * _2 follows _19. The suffix does not map linearly to the value: _1 is 2131361831 but _2 is
         * 2131361842. Code that picks one by index must map each index to its constant explicitly
         * rather than add an offset to _0.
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
        public static final int adapter_item = 2131361920;
        public static final int adapter_layout = 2131361921;
        public static final int adapter_title = 2131361922;
        public static final int add = 2131361923;
        public static final int advanced_text = 2131361924;
        public static final int alertTitle = 2131361929;
        public static final int always = 2131361934;
        public static final int anc_close = 2131361937;
        public static final int anc_detail_layout = 2131361938;
        public static final int anc_noise_control = 2131361939;
        public static final int anc_noise_reduction = 2131361940;
        public static final int anc_pass_through = 2131361943;
        public static final int anchor_view_back_bottom = 2131361944;
        public static final int anchor_view_back_top = 2131361945;
        public static final int anchor_view_bottom = 2131361946;
        public static final int anchor_view_top = 2131361947;
        public static final int apng_image = 2131361955;
        public static final int arc_seek_bar = 2131361962;
        public static final int arrow = 2131361964;
        public static final int async = 2131361969;
        public static final int automatic = 2131361980;
        public static final int back = 2131361981;
        public static final int back_layout = 2131361982;
        public static final int bcwBattery = 2131362003;
        public static final int beta_imv = 2131362008;
        public static final int blocking = 2131362011;
        public static final int bottom = 2131362012;
        public static final int bottom_lay = 2131362016;
        public static final int btn = 2131362035;
        public static final int btn_network_setting = 2131362057;
        public static final int btv_info = 2131362075;
        public static final int bubble = 2131362076;
        public static final int bubble_layout_popup = 2131362077;
        public static final int bubble_type = 2131362078;
        public static final int butt = 2131362079;
        public static final int buttonPanel = 2131362080;
        public static final int button_type = 2131362086;
        public static final int card_button_type = 2131362099;
        public static final int card_selector = 2131362104;
        public static final int card_type = 2131362108;
        public static final int changeSizeFirst = 2131362125;
        public static final int change_device = 2131362126;
        public static final int check_item_single_select = 2131362132;
        public static final int checkbox = 2131362136;
        public static final int checked = 2131362139;
        public static final int checked_TextView = 2131362140;
        public static final int checkoutTextView_RelativeLayout = 2131362142;
        public static final int checkoutTextView_RelativeLayout_left = 2131362143;
        public static final int chronometer = 2131362149;
        public static final int ck_join_user_plan = 2131362155;
        public static final int classic = 2131362165;
        public static final int complete_view_lottie = 2131362197;
        /**
         * connectProgressBar and connect_progressBar are two different IDs, 2131362200 and 2131362201.
         * A view found with one is not found with the other, so the two names cannot be swapped.
         */
        public static final int connectProgressBar = 2131362200;
        public static final int connect_progressBar = 2131362201;
        public static final int container = 2131362211;
        public static final int container_bg = 2131362212;
        public static final int containerlayout = 2131362213;
        public static final int content = 2131362214;
        public static final int contentPanel = 2131362215;
        public static final int content_type = 2131362220;
        public static final int counter_tip_linear = 2131362233;
        public static final int custom = 2131362256;
        public static final int customPanel = 2131362257;
        public static final int dark = 2131362274;
        public static final int decor_content_parent = 2131362280;
        public static final int default_activity_button = 2131362282;
        public static final int dev_menu = 2131362294;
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
        public static final int dialog_list_view = 2131362352;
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
        public static final int divider = 2131362382;
        public static final int divider_device_set = 2131362383;
        public static final int divider_line = 2131362384;
        public static final int divider_null_m = 2131362385;
        public static final int divider_null_s = 2131362386;
        public static final int dot = 2131362389;
        public static final int edit_query = 2131362418;
        public static final int enable_service_text = 2131362424;
        public static final int end = 2131362425;
        public static final int evian_left_double_click_rl = 2131362464;
        public static final int evian_right_double_click_rl = 2131362465;
        public static final int expand_activities_button = 2131362467;
        public static final int expanded_menu = 2131362469;
        public static final int face_to_face_line = 2131362472;
        public static final int fast = 2131362491;
        public static final int fast_click_tag = 2131362492;
        public static final int fiji_start_count = 2131362496;
        public static final int filledRing = 2131362502;
        public static final int flLeft = 2131362516;
        public static final int flRight = 2131362517;
        public static final int fl_click_item_single_select = 2131362521;
        public static final int fl_content_view = 2131362523;
        public static final int fl_item_click_right = 2131362525;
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
        public static final int fragment_recyclerview = 2131362546;
        public static final int frame_layout = 2131362548;
        /**
         * This is a resource ID named gone, not the View.GONE visibility value, which is 8. Passing it
         * to setVisibility would not hide a view.
         */
        public static final int gone = 2131362562;
        public static final int goto_volumeadjusst = 2131362563;
        public static final int group_divider = 2131362570;
        public static final int guide = 2131362576;
        public static final int hardware = 2131362586;
        public static final int headline = 2131362600;
        public static final int hero_any_Lo_click_rl = 2131362648;
        public static final int hero_any_double_click_rl = 2131362649;
        public static final int hero_double_click_cancel = 2131362651;
        public static final int hero_double_click_next_rl = 2131362652;
        public static final int hero_double_click_none_rl = 2131362653;
        public static final int hero_double_click_play_pause_rl = 2131362654;
        public static final int hero_double_click_pre_rl = 2131362655;
        public static final int hero_double_click_wake_assistants_rl = 2131362656;
        public static final int hero_left_double_click_rl = 2131362657;
        public static final int hero_right_double_click_rl = 2131362658;
        public static final int hero_shortcut_title = 2131362659;
        public static final int home = 2131362671;
        public static final int hover_checked = 2131362676;
        public static final int hover_unchecked = 2131362677;
        public static final int hwCheckBox = 2131362682;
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
        public static final int image = 2131362875;
        public static final int image_anim = 2131362881;
        public static final int image_title = 2131362893;
        public static final int image_view_lottie = 2131362896;
        public static final int imgHand = 2131362900;
        public static final int imgview = 2131362907;
        public static final int info = 2131362917;
        /**
         * This is a resource ID named invisible, not View.INVISIBLE, which is 4. Use it only where a
         * view or resource ID is expected.
         */
        public static final int invisible = 2131362919;
        public static final int italic = 2131362921;
        public static final int item_touch_helper_previous_elevation = 2131362927;
        public static final int ivBatteryValue = 2131362931;
        public static final int ivCharge = 2131362932;
        public static final int ivFrame = 2131362934;
        public static final int ivInfoBottom = 2131362936;
        public static final int ivInfoTop = 2131362937;
        public static final int ivLabelCharge = 2131362938;
        public static final int ivLabelIcon = 2131362939;
        public static final int iv_back = 2131362953;
        public static final int iv_circle_1 = 2131362961;
        public static final int iv_circle_2 = 2131362962;
        public static final int iv_circle_3 = 2131362963;
        public static final int iv_circle_4 = 2131362964;
        public static final int iv_headset = 2131362984;
        public static final int iv_icon = 2131362988;
        public static final int iv_item_click_right = 2131362991;
        public static final int iv_item_icon = 2131362992;
        public static final int iv_long_click = 2131363002;
        public static final int iv_menu_more = 2131363006;
        public static final int iv_network_error = 2131363010;
        public static final int iv_operation_button = 2131363014;
        public static final int iv_tips_background = 2131363026;
        public static final int iv_tips_hand = 2131363027;
        public static final int iv_title_icon = 2131363029;
        public static final int lLTitle = 2131363038;
        public static final int large = 2131363044;
        public static final int last_item_name = 2131363047;
        public static final int last_item_rl = 2131363048;
        public static final int last_sub_item_name = 2131363049;
        public static final int layoutValue = 2131363052;
        public static final int layout_battery = 2131363056;
        public static final int layout_button = 2131363058;
        public static final int layout_checkbox = 2131363062;
        public static final int layout_content = 2131363067;
        public static final int layout_double_info = 2131363071;
        public static final int layout_guidance = 2131363078;
        public static final int layout_horizontal_list = 2131363082;
        public static final int layout_icon_content = 2131363083;
        public static final int layout_item = 2131363084;
        public static final int layout_text = 2131363119;
        public static final int layout_title = 2131363121;
        public static final int left = 2131363129;
        public static final int left_double_click = 2131363132;
        public static final int left_double_click_function = 2131363133;
        public static final int left_face_to_face = 2131363135;
        public static final int left_music = 2131363138;
        public static final int left_next = 2131363139;
        public static final int left_no = 2131363140;
        public static final int left_no_function = 2131363141;
        public static final int left_noise = 2131363142;
        public static final int left_pinch_chat = 2131363143;
        public static final int left_play_pause = 2131363144;
        public static final int left_previous = 2131363145;
        public static final int left_previous_next = 2131363146;
        public static final int left_short_audio = 2131363147;
        public static final int left_voice = 2131363149;
        public static final int left_voice_memo = 2131363150;
        public static final int left_volume = 2131363151;
        public static final int left_wake_voice_assistant = 2131363152;
        public static final int light = 2131363157;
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
        public static final int ll_contain = 2131363197;
        public static final int ll_dialog = 2131363207;
        public static final int ll_item = 2131363229;
        public static final int ll_list_item = 2131363232;
        public static final int ll_long_click = 2131363234;
        public static final int ll_main_textview = 2131363235;
        public static final int ll_menu = 2131363236;
        public static final int ll_noise_control = 2131363243;
        public static final int ll_noise_control_sub = 2131363244;
        public static final int ll_progress = 2131363251;
        public static final int longClickAnimator = 2131363268;
        public static final int lottie_layer_name = 2131363269;
        public static final int mainlayout = 2131363276;
        public static final int mand_bar_detail = 2131363278;
        public static final int medium = 2131363303;
        public static final int menu_about = 2131363305;
        public static final int menu_add_device = 2131363306;
        public static final int mermaid_anc_close = 2131363307;
        public static final int mermaid_anc_detail_layout = 2131363308;
        public static final int mermaid_anc_noise_control = 2131363309;
        public static final int mermaid_anc_passthrough = 2131363310;
        public static final int message = 2131363314;
        public static final int middle = 2131363316;
        public static final int modify_device_room_name = 2131363338;
        public static final int multiUsageTextView = 2131363388;
        public static final int multi_primacy_TextView = 2131363389;
        public static final int multi_secondary_textView = 2131363390;
        public static final int multi_view_right_secondarytext = 2131363391;
        public static final int multiply = 2131363392;
        public static final int negative = 2131363405;
        public static final int negative_btn = 2131363406;
        public static final int negative_relativeLayout = 2131363407;
        public static final int network_error_root = 2131363418;
        public static final int network_loading_root = 2131363420;
        public static final int network_root = 2131363422;
        public static final int never = 2131363425;
        public static final int noRing = 2131363430;
        public static final int no_function = 2131363434;
        public static final int noise_control = 2131363435;
        public static final int noise_control_none_check = 2131363440;
        public static final int noise_control_sub_title = 2131363441;
        public static final int none = 2131363449;
        public static final int normal = 2131363450;
        public static final int notification_background = 2131363466;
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
        public static final int only_noise_check = 2131363523;
        public static final int only_passthrough_check = 2131363524;
        public static final int operateBottomImage = 2131363528;
        public static final int operateImage = 2131363529;
        public static final int operateLeftImage = 2131363530;
        public static final int operateRightImage = 2131363531;
        public static final int operateText = 2131363532;
        public static final int operlateLayout = 2131363533;
        public static final int packed = 2131363541;
        public static final int pair_device_des1 = 2131363542;
        public static final int pair_device_des2 = 2131363543;
        public static final int pair_device_des3 = 2131363544;
        public static final int parent = 2131363546;
        public static final int parentPanel = 2131363547;
        public static final int pb_progress = 2131363561;
        public static final int percent = 2131363565;
        public static final int pinch_desc = 2131363573;
        public static final int pinch_view = 2131363574;
        public static final int pop_menu = 2131363577;
        public static final int positive = 2131363579;
        public static final int positive_btn = 2131363580;
        public static final int positive_relativeLayout = 2131363581;
        public static final int primacyText = 2131363585;
        public static final int progressBar = 2131363602;
        public static final int progressBar1 = 2131363603;
        public static final int progress_circular = 2131363607;
        public static final int progress_horizontal = 2131363610;
        public static final int radial = 2131363637;
        public static final int radio = 2131363638;
        public static final int radio_btn = 2131363641;
        public static final int radio_btn_activate_voice = 2131363642;
        public static final int radio_btn_favorites_music = 2131363643;
        public static final int rb_device = 2131363657;
        public static final int rb_selected_location = 2131363658;
        public static final int re_right_textview = 2131363664;
        public static final int restart = 2131363690;
        public static final int reverse = 2131363700;
        public static final int right = 2131363702;
        public static final int right_double_click = 2131363705;
        public static final int right_double_click_function = 2131363706;
        public static final int right_icon = 2131363710;
        public static final int right_next = 2131363711;
        public static final int right_no = 2131363712;
        public static final int right_no_function = 2131363713;
        public static final int right_noise = 2131363714;
        public static final int right_play_pause = 2131363715;
        public static final int right_previous = 2131363716;
        public static final int right_previous_next = 2131363717;
        public static final int right_side = 2131363718;
        public static final int right_voice = 2131363721;
        public static final int right_volume = 2131363722;
        public static final int right_wake_voice_assistant = 2131363723;
        public static final int ripple_view = 2131363727;
        public static final int rl_Join_user_plan = 2131363733;
        public static final int rl_anim_view = 2131363741;
        public static final int rl_double_click_left = 2131363749;
        public static final int rl_double_click_right = 2131363750;
        public static final int rl_icon = 2131363753;
        public static final int roc_guideline = 2131363768;
        public static final int roc_unlock = 2131363769;
        public static final int round = 2131363772;
        public static final int rv_content = 2131363777;
        public static final int rv_list = 2131363781;
        public static final int sc_denoise = 2131363794;
        public static final int sc_denoise_close = 2131363795;
        public static final int sc_hear_through = 2131363796;
        public static final int screen = 2131363800;
        public static final int scrollIndicatorDown = 2131363803;
        public static final int scrollIndicatorUp = 2131363804;
        public static final int scrollView = 2131363807;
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
        public static final int select_circle = 2131363830;
        public static final int select_dialog_listview = 2131363831;
        public static final int short_or_pinch_line = 2131363853;
        public static final int shortcut = 2131363854;
        public static final int slow = 2131363870;
        public static final int small = 2131363871;
        public static final int smallest = 2131363873;
        public static final int software = 2131363884;
        public static final int solid = 2131363885;
        public static final int solid_line = 2131363886;
        public static final int space = 2131363889;
        public static final int spacer = 2131363891;
        public static final int special_effects_controller_view_tag = 2131363923;
        public static final int split_action_bar = 2131363925;
        public static final int spread = 2131363926;
        public static final int spread_inside = 2131363927;
        public static final int square = 2131363929;
        public static final int src_atop = 2131363930;
        public static final int src_in = 2131363931;
        public static final int src_over = 2131363932;
        public static final int start = 2131363936;
        public static final int submenuarrow = 2131363952;
        public static final int submit_area = 2131363953;
        public static final int surfaceParent = 2131363964;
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
        /**
         * If these tag_ IDs are used as keys for View.setTag(int, Object), they meet the platform rule
         * that such a key is an application resource ID. The 0x7F top byte satisfies that rule, and a
         * small literal in its place would be rejected with IllegalArgumentException.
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
        public static final int textLayout = 2131364032;
        public static final int textSpacerNoButtons = 2131364034;
        public static final int textSpacerNoTitle = 2131364035;
        public static final int text_checkbox = 2131364046;
        public static final int textureView = 2131364061;
        public static final int textview = 2131364066;
        public static final int tickRing = 2131364090;
        public static final int time = 2131364092;
        public static final int title = 2131364096;
        public static final int titleDividerNoCustom = 2131364097;
        public static final int title_area = 2131364101;
        public static final int title_bar = 2131364102;
        public static final int title_divider = 2131364105;
        public static final int title_template = 2131364107;
        public static final int top = 2131364116;
        public static final int topPanel = 2131364117;
        public static final int toplayout = 2131364124;
        public static final int translucent = 2131364134;
        public static final int triangle_image = 2131364136;
        public static final int tvInfoButtom = 2131364146;
        public static final int tvInfoTop = 2131364147;
        public static final int tvPercent = 2131364150;
        public static final int tvValue = 2131364152;
        public static final int tv_back_title = 2131364168;
        public static final int tv_btn_txt = 2131364173;
        public static final int tv_content_text = 2131364193;
        public static final int tv_content_text_centered = 2131364194;
        public static final int tv_content_text_secondary = 2131364195;
        public static final int tv_content_text_two = 2131364196;
        public static final int tv_description = 2131364202;
        public static final int tv_enter = 2131364212;
        public static final int tv_how_to_hold = 2131364247;
        public static final int tv_icon_prompt = 2131364249;
        public static final int tv_icon_title = 2131364250;
        public static final int tv_image_content = 2131364251;
        public static final int tv_image_title = 2131364252;
        public static final int tv_item_primary_text = 2131364260;
        public static final int tv_item_secondary_text = 2131364261;
        public static final int tv_join_user_plan = 2131364265;
        public static final int tv_menu = 2131364276;
        public static final int tv_message_body = 2131364278;
        public static final int tv_message_title = 2131364279;
        public static final int tv_negative = 2131364286;
        public static final int tv_noise_control = 2131364290;
        public static final int tv_none = 2131364292;
        public static final int tv_not_need = 2131364293;
        public static final int tv_ok = 2131364295;
        public static final int tv_positive = 2131364310;
        public static final int tv_progress = 2131364318;
        public static final int tv_retry = 2131364335;
        public static final int tv_select_item_primary_text = 2131364344;
        public static final int tv_select_item_secondary_text = 2131364345;
        public static final int tv_short_audio = 2131364349;
        public static final int tv_sub_title = 2131364363;
        public static final int tv_text = 2131364371;
        public static final int tv_tips_content = 2131364376;
        public static final int tv_title = 2131364378;
        public static final int tv_title_primary = 2131364381;
        public static final int unchecked = 2131364415;
        public static final int uniform = 2131364416;
        public static final int unlock_group = 2131364419;
        public static final int up = 2131364420;
        public static final int vc_no_function = 2131364427;
        public static final int vc_noise_control = 2131364428;
        public static final int verticalOffset = 2131364436;
        public static final int view_pager = 2131364463;
        public static final int view_tree_lifecycle_owner = 2131364468;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;
        public static final int view_tree_saved_state_registry_owner = 2131364470;
        public static final int view_tree_view_model_store_owner = 2131364471;
        public static final int visible_removing_fragment_view_tag = 2131364474;
        public static final int waiting_dialog_progress_bar = 2131364483;
        public static final int wating_dialog_msg = 2131364489;
        public static final int white = 2131364499;
        /**
         * wrap, wrapFirst and wrap_content are three separate IDs that sit next to each other only
         * because of name order.
         */
        public static final int wrap = 2131364504;
        public static final int wrapFirst = 2131364505;
        /**
         * This is a resource ID named wrap_content, not ViewGroup.LayoutParams.WRAP_CONTENT, which is
         * -2. Passing it as a width or height would request a size of over two billion pixels.
         */
        public static final int wrap_content = 2131364506;

        /**
         * The private constructor keeps the class from being instantiated. It holds only static
         * constants and is declared final, so it cannot be subclassed either.
         */
        private id() {
        }
    }

    /** 字符串资源 ID */
    public static final class string {
        /**
         * The private constructor stops callers from creating an instance or subclassing a holder that
         * has only static members.
         */
        private string() {}

        /**
         * Fields are ordered by name in plain character order, so names starting with an uppercase
         * letter come before all lowercase ones. Values rise in the same order, so a new entry must
         * fit between its neighbours' values.
         */
        public static final int IDS_plugin_about_reject_servicing = 0x7f120000;

        public static final int Learn_how_to_wear_it_and_wear = 0x7f120001;

        /**
         * The values are not contiguous. The entry part jumps from 0x0002 here to 0x0028 on the next
         * field, so an ID can never be worked out by adding an offset to a neighbour's.
         */
        public static final int a_few_hours = 0x7f120002;

        /**
         * As a worked number, 0x7f120028 has the low 16 bits 0x0028, which is entry 40. Every field in
         * this class shares the 0x7f12 prefix.
         */
        public static final int abc_action_bar_home_description = 0x7f120028;

        public static final int abc_action_bar_up_description = 0x7f120029;

        public static final int abc_action_menu_overflow_description = 0x7f12002a;

        public static final int abc_action_mode_done = 0x7f12002b;

        public static final int abc_activity_chooser_view_see_all = 0x7f12002c;

        public static final int abc_activitychooserview_choose_application = 0x7f12002d;

        public static final int abc_capital_off = 0x7f12002e;

        public static final int abc_capital_on = 0x7f12002f;

        public static final int abc_menu_alt_shortcut_label = 0x7f120030;

        public static final int abc_menu_ctrl_shortcut_label = 0x7f120031;

        public static final int abc_menu_delete_shortcut_label = 0x7f120032;

        public static final int abc_menu_enter_shortcut_label = 0x7f120033;

        public static final int abc_menu_function_shortcut_label = 0x7f120034;

        public static final int abc_menu_meta_shortcut_label = 0x7f120035;

        public static final int abc_menu_shift_shortcut_label = 0x7f120036;

        public static final int abc_menu_space_shortcut_label = 0x7f120037;

        public static final int abc_menu_sym_shortcut_label = 0x7f120038;

        public static final int abc_prepend_shortcut_label = 0x7f120039;

        public static final int abc_search_hint = 0x7f12003a;

        public static final int abc_searchview_description_clear = 0x7f12003b;

        public static final int abc_searchview_description_query = 0x7f12003c;

        public static final int abc_searchview_description_search = 0x7f12003d;

        public static final int abc_searchview_description_submit = 0x7f12003e;

        public static final int abc_searchview_description_voice = 0x7f12003f;

        public static final int abc_shareactionprovider_share_with = 0x7f120040;

        public static final int abc_shareactionprovider_share_with_application = 0x7f120041;

        public static final int abc_toolbar_collapse_description = 0x7f120042;

        public static final int abnormal_wearing = 0x7f120043;

        public static final int about_clear = 0x7f120044;

        public static final int about_copyright = 0x7f120045;

        public static final int about_copyright_new = 0x7f120046;

        public static final int about_headset = 0x7f120047;

        public static final int about_notice = 0x7f120048;

        /**
         * A one-step gap sits here, from 0x7f120048 to 0x7f12004a. Code that loops over a range of IDs
         * would hit a value that no field in this class names.
         */
        public static final int about_title = 0x7f12004a;

        public static final int about_voice_assistant_features = 0x7f12004b;

        public static final int acceessory_notice_system_all_silence = 0x7f12004c;

        public static final int acceessory_notice_system_permit_fail = 0x7f12004d;

        public static final int accessory_all_new_version = 0x7f120053;

        public static final int accessory_app_list_permission = 0x7f120054;

        public static final int accessory_app_size = 0x7f120055;

        public static final int accessory_application_notifation = 0x7f120056;

        public static final int accessory_audio_delete_device = 0x7f120057;

        public static final int accessory_audio_manager = 0x7f120058;

        public static final int accessory_audio_ota_alreay_download = 0x7f120059;

        /**
         * This is a blank final with no initializer, so it is not a compile-time constant. It gets
         * 0x7f12005a in the static block, which fits between its neighbours 0x7f120059 and 0x7f12005b.
         * Code in other classes reads it when it runs instead of copying the number in at compile
         * time, and it cannot be used as a switch case label.
         */
        public static final int accessory_audio_ota_cancel;

        public static final int accessory_audio_ota_current_version = 0x7f12005b;

        public static final int accessory_audio_ota_find_new_version = 0x7f12005c;

        public static final int accessory_audio_ota_new_version = 0x7f12005d;

        public static final int accessory_audio_ota_no_net = 0x7f12005e;

        public static final int accessory_audio_ota_size = 0x7f12005f;

        public static final int accessory_audio_ota_success = 0x7f120060;

        public static final int accessory_audio_ota_update_checking = 0x7f120061;

        public static final int accessory_audio_ota_update_record_title = 0x7f120062;

        public static final int accessory_audio_update_tips = 0x7f120063;

        public static final int accessory_base_application = 0x7f120064;

        public static final int accessory_base_update = 0x7f120065;

        public static final int accessory_ble_is_inter = 0x7f120066;

        public static final int accessory_check_hivoice_privacy = 0x7f120067;

        public static final int accessory_check_upgrade = 0x7f120068;

        public static final int accessory_club = 0x7f120069;

        public static final int accessory_connected = 0x7f12006a;

        public static final int accessory_connecting = 0x7f12006b;

        public static final int accessory_current_lasted_version = 0x7f12006c;

        public static final int accessory_device_delete = 0x7f12006d;

        public static final int accessory_device_dual_connect = 0x7f12006e;

        public static final int accessory_device_dual_connect_detail_descrip = 0x7f12006f;

        public static final int accessory_device_setting = 0x7f120070;

        public static final int accessory_disable_auto_update = 0x7f120071;

        public static final int accessory_disconnect = 0x7f120072;

        public static final int accessory_dual_connect_setting_dialog_content = 0x7f120073;

        public static final int accessory_file_choose_format_failed = 0x7f120076;

        public static final int accessory_fitting_detect = 0x7f120077;

        public static final int accessory_fitting_detect_new = 0x7f120078;

        public static final int accessory_goto_open = 0x7f120079;

        public static final int accessory_headphone = 0x7f12007a;

        public static final int accessory_importance_type_setting = 0x7f12007b;

        public static final int accessory_info_detail = 0x7f12007c;

        public static final int accessory_introduction_hd_recording_function = 0x7f12007d;

        public static final int accessory_leter = 0x7f12007e;

        public static final int accessory_main_reconnect = 0x7f12007f;

        public static final int accessory_meun_help = 0x7f120080;

        public static final int accessory_nb_red_envelop = 0x7f120081;

        public static final int accessory_nb_wechat_others = 0x7f120082;

        public static final int accessory_newversion_dialog_remind_str = 0x7f120083;

        public static final int accessory_nile_audio_update_tips = 0x7f120084;

        public static final int accessory_noise_cancellation_instruction = 0x7f120085;

        public static final int accessory_noise_cancellation_instruction_one = 0x7f120086;

        public static final int accessory_noise_cancellation_instruction_two = 0x7f120087;

        public static final int accessory_noise_cancellation_monitor = 0x7f120088;

        public static final int accessory_noise_cancellation_open = 0x7f120089;

        public static final int accessory_noise_cancellation_open_tips = 0x7f12008a;

        public static final int accessory_notice_all_description = 0x7f12008b;

        public static final int accessory_notice_cl_describe = 0x7f12008c;

        public static final int accessory_notice_during = 0x7f12008d;

        public static final int accessory_notice_im_describe = 0x7f12008e;

        public static final int accessory_notice_sub_title = 0x7f12008f;

        public static final int accessory_notice_wechat_describe = 0x7f120090;

        public static final int accessory_nps_answer_required = 0x7f120091;

        public static final int accessory_nps_card_accept = 0x7f120092;

        public static final int accessory_nps_card_info = 0x7f120093;

        public static final int accessory_nps_card_reject = 0x7f120094;

        public static final int accessory_nps_card_title = 0x7f120095;

        public static final int accessory_nps_essay_ans_hint = 0x7f120096;

        public static final int accessory_nps_question = 0x7f120097;

        public static final int accessory_nps_submit = 0x7f120098;

        public static final int accessory_nps_submit_response = 0x7f120099;

        public static final int accessory_nps_title = 0x7f12009a;

        public static final int accessory_order_by_state = 0x7f12009b;

        public static final int accessory_order_by_whitelist = 0x7f12009c;

        public static final int accessory_power_box = 0x7f12009d;

        public static final int accessory_seaching = 0x7f12009e;

        public static final int accessory_setting = 0x7f12009f;

        public static final int accessory_settings_double_click_left_ear = 0x7f1200a0;

        public static final int accessory_settings_double_click_right_ear = 0x7f1200a1;

        public static final int accessory_slide_up_down_any_headset = 0x7f1200a2;

        public static final int accessory_smart_wear_detection = 0x7f1200a3;

        public static final int accessory_smart_wear_detection_tip = 0x7f1200a4;

        public static final int accessory_sound_cancel = 0x7f1200a5;

        public static final int accessory_superremind_device_tip = 0x7f1200a6;

        public static final int accessory_superremind_headphone_tip = 0x7f1200a7;

        public static final int accessory_superremind_permit_set = 0x7f1200a8;

        public static final int accessory_superremind_tip = 0x7f1200a9;

        public static final int accessory_system_notice_close_warning = 0x7f1200aa;

        public static final int accessory_system_notice_manager = 0x7f1200ab;

        public static final int accessory_update_all_low_battary = 0x7f1200ac;

        public static final int accessory_update_box_low_battary = 0x7f1200ad;

        public static final int accessory_update_cancel_updating = 0x7f1200ae;

        public static final int accessory_update_cancel_updating_cancel = 0x7f1200af;

        public static final int accessory_update_cancel_updating_nocancel = 0x7f1200b0;

        public static final int accessory_update_cancelling = 0x7f1200b1;

        public static final int accessory_update_check_to_update = 0x7f1200b2;

        public static final int accessory_update_download_android_update = 0x7f1200b3;

        public static final int accessory_update_download_fail_content = 0x7f1200b4;

        public static final int accessory_update_during_upgrade = 0x7f1200b5;

        public static final int accessory_update_during_upgrade_lens = 0x7f1200b6;

        public static final int accessory_update_ear_leaveing_box_new = 0x7f1200b7;

        public static final int accessory_update_ears_low_battary = 0x7f1200b8;

        public static final int accessory_update_failed_bluetooth_disconnect = 0x7f1200b9;

        public static final int accessory_update_failed_common = 0x7f1200ba;

        public static final int accessory_update_failed_firmware_package_error = 0x7f1200bb;

        public static final int accessory_update_lens_low_battary = 0x7f1200bc;

        public static final int accessory_update_ota_downing = 0x7f1200bd;

        public static final int accessory_update_ota_running = 0x7f1200be;

        public static final int accessory_update_quit_lens_ota = 0x7f1200bf;

        public static final int accessory_update_quit_ota = 0x7f1200c0;

        /**
         * Blank final, assigned 0x7f1200c1 in the static block, between 0x7f1200c0 and 0x7f1200c2.
         * Like every field without an initializer, it cannot serve as a case label in a switch.
         */
        public static final int accessory_update_state_success;

        public static final int accessory_update_success_tips = 0x7f1200c2;

        public static final int accessory_update_success_tips1 = 0x7f1200c3;

        public static final int accessory_update_surroundings_error = 0x7f1200c4;

        public static final int accessory_update_update_failed_new = 0x7f1200c5;

        public static final int accessory_walrus_audio_update_tips = 0x7f1200c6;

        public static final int accessory_walrus_settings_long_click_denoise_close = 0x7f1200c7;

        public static final int accessory_wear_detection = 0x7f1200c8;

        public static final int accessry_system_notice_all_silience = 0x7f1200c9;

        public static final int activity_time = 0x7f1200ca;

        public static final int adaptive_volume_tip_desc = 0x7f1200cb;

        public static final int adaptive_volume_title = 0x7f1200cc;

        public static final int add_age = 0x7f1200cd;

        public static final int add_device_location_confirmtext = 0x7f1200ce;

        public static final int add_device_location_permission = 0x7f1200cf;

        public static final int add_device_scaning = 0x7f1200d0;

        public static final int add_device_scaning_stop = 0x7f1200d1;

        public static final int add_device_start_bt_warn = 0x7f1200d2;

        public static final int add_device_title = 0x7f1200d3;

        public static final int add_to_desktop = 0x7f1200d4;

        public static final int adjusting_volume = 0x7f1200d5;

        public static final int age = 0x7f1200f4;

        public static final int allow = 0x7f1200fa;

        public static final int allow_play_notice = 0x7f1200fb;

        public static final int allow_to_access_app_list = 0x7f1200fc;

        public static final int allow_to_access_broadcasts = 0x7f1200fd;

        public static final int ambient_volume = 0x7f120100;

        public static final int anc_about_first = 0x7f120101;

        public static final int anc_about_mcu_title = 0x7f120102;

        public static final int anc_about_second = 0x7f120103;

        public static final int anc_about_title = 0x7f120104;

        public static final int anc_content_title = 0x7f120105;

        public static final int anc_scene_title = 0x7f120106;

        /**
         * Blank final, assigned 0x7f120107 in the static block. The next field jumps to 0x7f12010b, so
         * that value does not follow by adding one.
         */
        public static final int anc_title;

        public static final int app_name = 0x7f12010b;

        public static final int app_update_install = 0x7f12010c;

        public static final int app_version_download_fail = 0x7f12010d;

        public static final int application_notice = 0x7f12010f;

        public static final int attend_nps_activity = 0x7f120110;

        public static final int audio_app_logout_service_msg = 0x7f120113;

        public static final int audio_app_version = 0x7f120114;

        public static final int audio_app_welcome = 0x7f120115;

        public static final int audio_auto_switch = 0x7f120116;

        public static final int audio_auto_switch_desc = 0x7f120117;

        public static final int audio_charging = 0x7f12011d;

        public static final int audio_cloud = 0x7f12011f;

        public static final int audio_cloud_clear_data = 0x7f120120;

        public static final int audio_cloud_favorited = 0x7f120121;

        public static final int audio_cloud_not_favorited = 0x7f120122;

        public static final int audio_cloud_play_times = 0x7f120123;

        public static final int audio_cloud_playlist = 0x7f120124;

        public static final int audio_cloud_playlist_title = 0x7f120125;

        public static final int audio_cloud_search = 0x7f120126;

        public static final int audio_cloud_test_token = 0x7f120127;

        public static final int audio_connection_center = 0x7f120129;

        public static final int audio_device_kit = 0x7f12012d;

        public static final int audio_heart_rate = 0x7f120136;

        public static final int audio_heart_rate_setting = 0x7f120137;

        public static final int audio_manager_version = 0x7f120140;

        public static final int audio_privacy_statement = 0x7f120156;

        public static final int audio_privacy_statement2 = 0x7f120157;

        public static final int audio_privacy_statement_tips = 0x7f120162;

        public static final int audio_privacy_statement_tips_new = 0x7f120163;

        public static final int audio_sdk_plug_in_version = 0x7f12018d;

        public static final int audio_selected = 0x7f12018e;

        public static final int audio_temperature = 0x7f120198;

        public static final int audio_update_tips = 0x7f1201a2;

        public static final int audio_user_exp_contain1 = 0x7f1201a3;

        public static final int audio_user_statement = 0x7f1201cf;

        public static final int audio_user_statement_tips = 0x7f1201d0;

        public static final int audio_user_statement_tips_new = 0x7f1201d1;

        public static final int audio_value_added_services = 0x7f1201d2;

        public static final int audio_value_added_services2 = 0x7f1201d3;

        public static final int audio_value_added_services_location = 0x7f1201d4;

        public static final int audio_value_added_services_microphone = 0x7f1201d5;

        public static final int audio_value_added_services_nearby = 0x7f1201d6;

        public static final int audio_value_added_services_networking = 0x7f1201d7;

        public static final int audio_value_added_services_phone = 0x7f1201d8;

        public static final int audio_value_added_services_storage = 0x7f1201d9;

        public static final int audio_value_added_services_sub_title = 0x7f1201da;

        public static final int audio_value_added_services_tips = 0x7f1201db;

        public static final int audio_value_added_services_tips_aam = 0x7f1201dc;

        public static final int audio_value_added_services_tips_aam2 = 0x7f1201dd;

        public static final int audio_value_added_services_tips_new = 0x7f1201de;

        public static final int authorisation = 0x7f1201ec;

        public static final int auto_shutdown = 0x7f1201ed;

        public static final int auto_shutdown_subtitle = 0x7f1201ee;

        public static final int auto_start_content = 0x7f1201ef;

        public static final int available_device_tile = 0x7f1201f0;

        public static final int awesome = 0x7f1201f1;

        public static final int background_action_content = 0x7f1201f2;

        public static final int base_ai_control = 0x7f1201f3;

        public static final int base_ai_control_detail = 0x7f1201f4;

        public static final int base_aircraft = 0x7f1201f5;

        public static final int base_aircraft_detail = 0x7f1201f6;

        public static final int base_broadcast = 0x7f1201f7;

        /**
         * Blank final, assigned 0x7f1201f8 in the static block, between base_broadcast at 0x7f1201f7
         * and base_car at 0x7f1201f9.
         */
        public static final int base_cancel;

        public static final int base_car = 0x7f1201f9;

        public static final int base_car_detail = 0x7f1201fa;

        public static final int base_comfortable = 0x7f1201fb;

        public static final int base_comfortable_detail = 0x7f1201fc;

        public static final int base_delete = 0x7f1201fd;

        public static final int base_device_info = 0x7f1201fe;

        public static final int base_device_info_net_switch = 0x7f1201ff;

        public static final int base_device_info_net_text = 0x7f120200;

        public static final int base_device_soft_version = 0x7f120201;

        public static final int base_device_version = 0x7f120202;

        public static final int base_drop_detection_detail_new = 0x7f120204;

        public static final int base_drop_detection_title = 0x7f120205;

        public static final int base_entire_equipment = 0x7f120207;

        public static final int base_factory_info = 0x7f120208;

        public static final int base_find_my_buds = 0x7f120209;

        public static final int base_firmwareVersion_info = 0x7f12020a;

        public static final int base_flight = 0x7f12020b;

        public static final int base_general = 0x7f12020c;

        public static final int base_headset_switch_mode = 0x7f12020e;

        public static final int base_headset_switch_mode_long_click = 0x7f12020f;

        public static final int base_high_speed_rail = 0x7f120210;

        public static final int base_high_speed_rail_detail = 0x7f120211;

        public static final int base_immersion = 0x7f120212;

        public static final int base_immersion_detail = 0x7f120213;

        public static final int base_indoor_running = 0x7f120214;

        public static final int base_indoor_running_detail = 0x7f120215;

        public static final int base_left_headset = 0x7f120216;

        public static final int base_mac_info = 0x7f120217;

        public static final int base_metro = 0x7f120218;

        public static final int base_metro_detail = 0x7f120219;

        public static final int base_more_settings = 0x7f12021b;

        public static final int base_net_switch_tip = 0x7f12021d;

        public static final int base_net_switch_tip_detail = 0x7f12021e;

        public static final int base_noise_balance_detail = 0x7f12021f;

        public static final int base_noise_balance_title = 0x7f120220;

        public static final int base_noise_canceling = 0x7f120221;

        public static final int base_noise_canceling_detail = 0x7f120222;

        public static final int base_noise_comfortable_detail = 0x7f120223;

        public static final int base_noise_comfortable_title = 0x7f120224;

        public static final int base_noise_control = 0x7f120225;

        public static final int base_noise_control_advanced_settings = 0x7f120226;

        public static final int base_noise_control_btn_anc_detail = 0x7f120227;

        public static final int base_noise_control_btn_through_detail = 0x7f120228;

        public static final int base_noise_control_more = 0x7f120229;

        public static final int base_noise_control_voice_enhancement = 0x7f12022a;

        public static final int base_noise_depth_detail = 0x7f12022b;

        public static final int base_noise_depth_title = 0x7f12022c;

        public static final int base_noise_dialog_title = 0x7f12022d;

        public static final int base_noise_samrt_detail = 0x7f12022f;

        public static final int base_noise_samrt_detail_extend = 0x7f120230;

        public static final int base_noise_samrt_title = 0x7f120231;

        public static final int base_noise_smart_balance = 0x7f120232;

        public static final int base_noise_smart_comfortable = 0x7f120233;

        public static final int base_noise_smart_depth = 0x7f120234;

        public static final int base_noise_smart_placeholder = 0x7f120235;

        public static final int base_none = 0x7f120236;

        public static final int base_none_detail = 0x7f120237;

        public static final int base_normal = 0x7f120238;

        public static final int base_normal_detail = 0x7f120239;

        public static final int base_ota = 0x7f12023a;

        public static final int base_outdoor_running = 0x7f12023b;

        public static final int base_outdoor_running_detail = 0x7f12023c;

        public static final int base_pass_through = 0x7f12023d;

        public static final int base_pass_through_detail = 0x7f12023e;

        public static final int base_phone_call = 0x7f12023f;

        public static final int base_prebroadcast = 0x7f120240;

        /**
         * Blank final, assigned 0x7f120241 in the static block. The neighbours are 0x7f120240 and
         * 0x7f120243, so 0x7f120242 belongs to no field here.
         */
        public static final int base_prompt;

        public static final int base_right_headset = 0x7f120243;

        public static final int base_smart_broadcast = 0x7f120244;

        public static final int base_smart_broadcast_detail = 0x7f120245;

        public static final int base_sn_info = 0x7f120246;

        public static final int base_third_parties_drop_detection_detail_new = 0x7f120249;

        /**
         * This and the next field are blank finals, assigned 0x7f12024a and 0x7f12024b in the static
         * block. Both sit before base_touch_settings_slide_up_down at 0x7f12024c.
         */
        public static final int base_touch_setting;

        public static final int base_touch_setting_slide_title;

        public static final int base_touch_settings_slide_up_down = 0x7f12024c;

        public static final int base_touch_settings_slide_up_down_description = 0x7f12024d;

        public static final int base_touch_settings_tap = 0x7f12024e;

        public static final int base_touch_settings_three_click_title = 0x7f12024f;

        public static final int base_version = 0x7f120250;

        public static final int base_voice = 0x7f120251;

        public static final int base_walking = 0x7f120252;

        public static final int base_walking_detail = 0x7f120253;

        public static final int base_wear_detection = 0x7f120254;

        public static final int base_wear_detection_detail = 0x7f120255;

        public static final int basic_personal_information = 0x7f120256;

        public static final int block_external_sound = 0x7f120257;

        public static final int bluetooth_connection_again = 0x7f120258;

        public static final int bluetooth_connection_disconnected = 0x7f120259;

        public static final int bluetooth_disconnecting = 0x7f12025a;

        public static final int bluetooth_info = 0x7f12025b;

        public static final int bluetooth_not_open = 0x7f12025c;

        public static final int bluetooth_reconnection = 0x7f12025f;

        public static final int bonded_bluetooth_device = 0x7f120260;

        public static final int bright_screen_broadcast = 0x7f120263;

        public static final int broadcast_personality = 0x7f120264;

        public static final int browser = 0x7f120265;

        public static final int btn_stop = 0x7f120270;

        /**
         * Blank final, assigned 0x7f120273 in the static block. It is a different field and value from
         * dialog_text_cancel and base_cancel, so each lookup returns its own string.
         */
        public static final int button_cancle;

        public static final int button_got_it = 0x7f120274;

        public static final int button_ok = 0x7f120275;

        public static final int calibration_complete = 0x7f120276;

        public static final int calibration_failure = 0x7f120277;

        public static final int calibration_failure_prompt = 0x7f120278;

        public static final int cancel_confirmation = 0x7f120279;

        public static final int cannot_viewed_current_content = 0x7f12027a;

        public static final int case_number_aam = 0x7f12027b;

        public static final int cervical_health_average_pitch_angle = 0x7f12029f;

        public static final int cervical_health_average_slide_angle = 0x7f1202a0;

        public static final int cervical_health_dialog_content = 0x7f1202a1;

        public static final int cervical_health_dialog_title = 0x7f1202a2;

        public static final int cervical_health_fatigue_alert = 0x7f1202a3;

        public static final int cervical_health_fixed_duration = 0x7f1202a4;

        public static final int cervical_health_fixed_duration_Description = 0x7f1202a5;

        public static final int cervical_health_occurred_time = 0x7f1202a6;

        public static final int cervical_health_personal_info_service_field = 0x7f1202a7;

        public static final int cervical_health_personal_info_service_method = 0x7f1202a8;

        public static final int cervical_health_personal_info_service_purpose = 0x7f1202a9;

        public static final int cervical_health_personal_info_service_scenario = 0x7f1202aa;

        public static final int cervical_health_personal_info_service_type = 0x7f1202ab;

        public static final int cervical_health_personal_info_title = 0x7f1202ac;

        public static final int cervical_health_privacy_statement = 0x7f1202ad;

        public static final int cervical_health_privacy_statement_title = 0x7f1202ae;

        public static final int cervical_health_risk_index = 0x7f1202af;

        public static final int cervical_health_switch_failed = 0x7f1202b0;

        public static final int cervical_health_switch_success = 0x7f1202b1;

        public static final int cervical_spine_health_enabled = 0x7f1202b8;

        public static final int change_language = 0x7f1202b9;

        public static final int charging_tip = 0x7f1202bd;

        public static final int charging_tip_desc = 0x7f1202be;

        public static final int charging_tip_more_desc = 0x7f1202bf;

        public static final int check_new_version = 0x7f1202c0;

        public static final int check_silent_state = 0x7f1202c1;

        public static final int check_silent_state_oversea = 0x7f1202c2;

        public static final int china = 0x7f1202c3;

        public static final int choose_cloud_environment = 0x7f1202c5;

        public static final int clean_cache = 0x7f1202c6;

        public static final int clean_cloud_data = 0x7f1202c7;

        public static final int clean_cloud_data_fail = 0x7f1202c8;

        public static final int clean_cloud_data_success = 0x7f1202c9;

        public static final int click_to_view = 0x7f1202cf;

        public static final int close_all_importance_tip = 0x7f1202d0;

        public static final int close_cover_tips = 0x7f1202d1;

        public static final int cloud_clear = 0x7f1202d2;

        public static final int cloud_environment_beta = 0x7f1202d3;

        public static final int cloud_environment_commercial = 0x7f1202d4;

        public static final int cloud_environment_test = 0x7f1202d5;

        public static final int collect_content = 0x7f1202d6;

        public static final int collect_info = 0x7f1202d7;

        public static final int collect_personal_heart_rate_data = 0x7f1202d8;

        public static final int collected_personal_information_content = 0x7f1202d9;

        public static final int collected_personal_information_title = 0x7f1202da;

        public static final int common_ui_custom_name_tip_info = 0x7f1202db;

        public static final int common_ui_name = 0x7f1202dc;

        public static final int common_ui_naming_prompt = 0x7f1202dd;

        public static final int complete_check_text = 0x7f1202de;

        public static final int complete_check_tips = 0x7f1202df;

        public static final int configuration_cannot_canceled = 0x7f1202e0;

        public static final int configuration_guide = 0x7f1202e1;

        public static final int configured = 0x7f1202e2;

        public static final int configuring = 0x7f1202e3;

        public static final int confirm_to_close = 0x7f1202e7;

        public static final int conflig_dlg = 0x7f1202e8;

        public static final int connected = 0x7f1202ea;

        public static final int connected_device = 0x7f1202eb;

        public static final int continue_heart_rate_measure = 0x7f1202ec;

        public static final int continue_heart_rate_measure_desc = 0x7f1202ed;

        public static final int cooper_learn_how_to_control = 0x7f1202ee;

        public static final int course_unit = 0x7f1202f0;

        public static final int current_heart_rate = 0x7f1202fe;

        public static final int decibel = 0x7f120308;

        public static final int degrees_celsius = 0x7f120309;

        public static final int delete_mode_selected = 0x7f12030a;

        public static final int delete_selected = 0x7f12030b;

        public static final int description_of_hq_record = 0x7f120312;

        public static final int description_spatial_sound_effects = 0x7f120313;

        public static final int detail = 0x7f120314;

        public static final int device_bluetooth_service = 0x7f12031a;

        public static final int device_connect_manager = 0x7f12031b;

        public static final int device_detail = 0x7f12031c;

        public static final int device_ensure_enabled = 0x7f12031d;

        public static final int device_factory_name = 0x7f12031e;

        public static final int device_info = 0x7f12031f;

        public static final int device_location_permission = 0x7f120320;

        public static final int device_location_service = 0x7f120321;

        public static final int device_mac_info = 0x7f120322;

        public static final int device_model = 0x7f120323;

        public static final int device_model_purpose_content = 0x7f120324;

        public static final int device_model_scenarios_content = 0x7f120325;

        public static final int device_name = 0x7f120326;

        public static final int device_privilege = 0x7f120327;

        public static final int device_settings_feedback = 0x7f120328;

        public static final int device_settings_title = 0x7f120329;

        public static final int device_version_info = 0x7f12032a;

        public static final int device_version_info_harmony = 0x7f12032b;

        public static final int dialog_login_new_account_content = 0x7f12032d;

        public static final int dialog_noise_explain_content = 0x7f12032e;

        public static final int dialog_temperature_measurement_in_anc = 0x7f12032f;

        public static final int dialog_temperature_measurement_in_anc_within_five_minuter = 0x7f120330;

        public static final int dialog_temperature_measurement_in_call = 0x7f120331;

        public static final int dialog_temperature_measurement_incoming_call = 0x7f120332;

        public static final int dialog_text_cancel = 0x7f120333;

        public static final int dialog_text_confirm = 0x7f120334;

        public static final int dictionary_verify_title = 0x7f120335;

        public static final int disable_audio_device_kit = 0x7f120337;

        public static final int disable_service_for_aam = 0x7f120338;

        public static final int disable_sth = 0x7f120339;

        public static final int disconnect_device = 0x7f12033a;

        public static final int disconnected = 0x7f12033b;

        public static final int diva_long_press_exchange_again_title = 0x7f12033c;

        public static final int diva_long_press_open_title = 0x7f12033d;

        public static final int diva_long_press_to_switch = 0x7f12033e;

        public static final int done_quality = 0x7f120340;

        public static final int dont_let_go = 0x7f120341;

        public static final int dot_check_device_title = 0x7f120342;

        public static final int dot_check_enter = 0x7f120343;

        public static final int dot_check_manual_close_enforce = 0x7f120344;

        public static final int dot_check_the_data_dictionary = 0x7f120345;

        public static final int dot_check_the_reported_batches = 0x7f120346;

        public static final int dot_check_title_data_manage = 0x7f120347;

        public static final int drop_content = 0x7f12034a;

        public static final int drop_reminder = 0x7f12034b;

        public static final int drop_reminder_tts_content = 0x7f12034c;

        public static final int dualconn_close_prompt = 0x7f1203dc;

        public static final int dualconnect_auto = 0x7f1203dd;

        public static final int dualconnect_auto_connect = 0x7f1203de;

        public static final int dualconnect_auto_connect_desc = 0x7f1203df;

        public static final int dualconnect_auto_connect_desc_equipment = 0x7f1203e0;

        public static final int dualconnect_cannot_connect = 0x7f1203e1;

        public static final int dualconnect_cannot_connect_watch = 0x7f1203e2;

        public static final int dualconnect_close_audio_switch_tips = 0x7f1203e3;

        public static final int dualconnect_close_dual_tips = 0x7f1203e4;

        public static final int dualconnect_connect_device_tips = 0x7f1203e5;

        public static final int dualconnect_connect_device_warning = 0x7f1203e6;

        public static final int dualconnect_connecting_warning = 0x7f1203e7;

        public static final int dualconnect_devices_bonded = 0x7f1203e8;

        public static final int dualconnect_disconnect_tips = 0x7f1203e9;

        public static final int dualconnect_disconnect_warning = 0x7f1203ea;

        public static final int dualconnect_double_devices_connect_desc = 0x7f1203eb;

        public static final int dualconnect_double_devices_connect_desc_equipment = 0x7f1203ec;

        public static final int dualconnect_has_conn_local = 0x7f1203ed;

        public static final int dualconnect_list_prompt = 0x7f1203ee;

        public static final int dualconnect_list_prompt_equipment = 0x7f1203ef;

        public static final int dualconnect_pdl_devices = 0x7f1203f0;

        public static final int dualconnect_primary_device = 0x7f1203f1;

        public static final int dualconnect_primary_device_desc = 0x7f1203f2;

        public static final int dualconnect_primary_device_desc_equipment = 0x7f1203f3;

        public static final int dualconnect_primary_device_title = 0x7f1203f4;

        public static final int dualconnect_submit_disconnect = 0x7f1203f5;

        public static final int dualconnect_try_to_conn_another = 0x7f1203f6;

        public static final int dualconnect_unpair = 0x7f1203f7;

        public static final int dualconnect_unpair_tips = 0x7f1203f8;

        public static final int dualconnect_unpair_warning = 0x7f1203f9;

        public static final int ear_volume = 0x7f1203fa;

        public static final int earphone_tips = 0x7f1203fb;

        public static final int edit_age = 0x7f120400;

        public static final int effects_tip_at_sharing_audio = 0x7f120407;

        public static final int effects_tip_at_sound_quality_prioritized = 0x7f120408;

        public static final int empty_content = 0x7f120410;

        public static final int emui_text_font_family_medium = 0x7f120411;

        public static final int emui_text_font_family_regular = 0x7f120412;

        public static final int enable_noise_cancel = 0x7f120413;

        public static final int enable_permission_management_content = 0x7f120414;

        public static final int enable_permission_management_title = 0x7f120415;

        public static final int enabled = 0x7f120416;

        public static final int end_trial = 0x7f120417;

        public static final int ended = 0x7f120418;

        public static final int entering = 0x7f120419;

        public static final int eq_add_custom = 0x7f12041a;

        public static final int eq_back = 0x7f12041b;

        public static final int eq_base_mode = 0x7f12041c;

        public static final int eq_clear_voice = 0x7f12041d;

        public static final int eq_custom_mode = 0x7f12041e;

        public static final int eq_delete_sound = 0x7f12041f;

        public static final int eq_divare_desc = 0x7f120420;

        public static final int eq_extend_mode = 0x7f120421;

        public static final int eq_extended_classics = 0x7f120422;

        public static final int eq_extended_hifi = 0x7f120423;

        public static final int eq_extended_sports = 0x7f120424;

        public static final int eq_rename_to = 0x7f120425;

        public static final int eq_same_name = 0x7f120426;

        public static final int eq_save = 0x7f120427;

        public static final int eq_setting_desc = 0x7f120428;

        public static final int eq_setting_max = 0x7f120429;

        public static final int eq_sound_default = 0x7f12042a;

        public static final int eq_tip_finish = 0x7f12042b;

        public static final int equalizer_bass = 0x7f12042c;

        public static final int equalizer_chai_yuan = 0x7f12042d;

        public static final int equalizer_default = 0x7f12042e;

        public static final int equalizer_sdk = 0x7f12042f;

        public static final int equalizer_tenor = 0x7f120430;

        public static final int exception_device_status = 0x7f12047c;

        public static final int exception_network = 0x7f12047d;

        public static final int exit_translation = 0x7f120480;

        public static final int eyeglasses_cleaning_text_body = 0x7f120487;

        public static final int eyeglasses_cleaning_text_title = 0x7f120488;

        public static final int face2face_translate = 0x7f12048b;

        public static final int face2face_translate_desc = 0x7f12048c;

        public static final int factory_name = 0x7f12048d;

        public static final int factory_reset_audio_busy_prompt = 0x7f12048e;

        public static final int factory_reset_check_dialog_confirm = 0x7f12048f;

        public static final int factory_reset_check_dialog_title = 0x7f120490;

        public static final int factory_reset_content = 0x7f120491;

        public static final int factory_reset_content_prompt = 0x7f120492;

        public static final int factory_reset_content_step1 = 0x7f120493;

        public static final int factory_reset_content_step2 = 0x7f120494;

        public static final int factory_reset_content_step3 = 0x7f120495;

        public static final int factory_reset_disconnection_prompt = 0x7f120497;

        public static final int factory_reset_do_button = 0x7f120498;

        public static final int factory_reset_doing = 0x7f120499;

        public static final int factory_reset_doing_prompt = 0x7f12049a;

        public static final int factory_reset_done = 0x7f12049b;

        public static final int factory_reset_done_prompt = 0x7f12049c;

        public static final int factory_reset_low_battery_prompt = 0x7f12049d;

        public static final int factory_reset_status_incorrect_prompt = 0x7f12049e;

        public static final int factory_reset_title = 0x7f12049f;

        public static final int faform_battery_dialog_sub_title = 0x7f1204a0;

        public static final int faform_battery_dialog_title = 0x7f1204a1;

        public static final int feature_tip = 0x7f1204a5;

        public static final int female = 0x7f1204a6;

        public static final int fiji_find_my_glasses = 0x7f1204a7;

        public static final int fiji_language_cn = 0x7f1204a8;

        public static final int fiji_language_en = 0x7f1204a9;

        public static final int fiji_language_followsystem = 0x7f1204aa;

        public static final int fiji_language_ko = 0x7f1204ab;

        public static final int fiji_more_settings_environment_increase_volume = 0x7f1204ac;

        public static final int fiji_more_settings_environment_increase_volume_instruction = 0x7f1204ad;

        public static final int fiji_more_settings_environment_increase_volume_instruction_new = 0x7f1204ae;

        public static final int fiji_more_settings_environment_increase_volume_new = 0x7f1204af;

        public static final int fiji_more_settings_environment_perception_volume = 0x7f1204b0;

        public static final int fiji_more_settings_environment_perception_volume_instruction = 0x7f1204b1;

        public static final int fiji_more_settings_environment_perception_volume_instruction_new = 0x7f1204b2;

        public static final int fiji_more_settings_environment_perception_volume_new = 0x7f1204b3;

        public static final int fiji_more_settings_language = 0x7f1204b5;

        public static final int fiji_more_settings_smart_broadcast_detail = 0x7f1204b7;

        public static final int fiji_more_settings_smart_greeting = 0x7f1204b8;

        public static final int fiji_more_settings_smart_greeting_instruction = 0x7f1204b9;

        public static final int fiji_more_settings_smart_volume = 0x7f1204ba;

        public static final int fiji_more_settings_wear_detection_detail = 0x7f1204bb;

        public static final int fiji_pair_device_confirm = 0x7f1204bc;

        public static final int fiji_pair_device_des1 = 0x7f1204bd;

        /**
         * Blank final, assigned 0x7f1204be in the static block. The fiji_pair_device_* group mixes
         * constant and non-constant fields, so only some of these names can appear in a switch.
         */
        public static final int fiji_pair_device_des2;

        public static final int fiji_pair_device_des3 = 0x7f1204bf;

        public static final int fiji_pair_device_dialog_confirm = 0x7f1204c0;

        public static final int fiji_pair_device_failed;

        public static final int fiji_pair_device_iscall_ismusic = 0x7f1204c2;

        public static final int fiji_pair_device_pairing;

        public static final int fiji_pair_device_question = 0x7f1204c4;

        public static final int fiji_pair_device_start;

        public static final int fiji_pair_device_success = 0x7f1204c6;

        public static final int fiji_pair_device_successful;

        public static final int fiji_pair_device_upgrading = 0x7f1204c8;

        public static final int fiji_phone_speech = 0x7f1204c9;

        public static final int fiji_switch_state_off = 0x7f1204ca;

        public static final int fiji_switch_state_on = 0x7f1204cb;

        public static final int fiji_touch_settings_face_to_face = 0x7f1204cc;

        /**
         * From here to fiji_touch_settings_wake_voice_assistant, most fields are blank finals set in
         * the static block. Only the fields with an initializer in this group count as compile-time
         * constants.
         */
        public static final int fiji_touch_settings_maintitle_double_click_any;

        public static final int fiji_touch_settings_no_function;

        public static final int fiji_touch_settings_pair_device = 0x7f1204cf;

        public static final int fiji_touch_settings_play_pause;

        public static final int fiji_touch_settings_previous_next;

        public static final int fiji_touch_settings_subtitle_double_click_any = 0x7f1204d2;

        public static final int fiji_touch_settings_subtitle_double_click_left;

        public static final int fiji_touch_settings_subtitle_double_click_right;

        public static final int fiji_touch_settings_subtitle_light_hold_left = 0x7f1204d5;

        public static final int fiji_touch_settings_subtitle_slide_left;

        public static final int fiji_touch_settings_subtitle_slide_right;

        public static final int fiji_touch_settings_title_double_click;

        public static final int fiji_touch_settings_title_light_hold;

        public static final int fiji_touch_settings_title_slide;

        public static final int fiji_touch_settings_voice_memo = 0x7f1204db;

        public static final int fiji_touch_settings_volume;

        public static final int fiji_touch_settings_wake_voice_assistant;

        public static final int fiji_voice_record = 0x7f1204de;

        public static final int fiji_voice_record_detail = 0x7f1204df;

        public static final int fijilite_incall_double_click_title_new = 0x7f1204e0;

        public static final int fijilite_incall_press_title_new = 0x7f1204e1;

        public static final int fijilite_left_earphone = 0x7f1204e2;

        public static final int fijilite_press_title_new;

        public static final int fijilite_right_earphone = 0x7f1204e6;

        public static final int find_device_base_tip = 0x7f1204ea;

        public static final int find_device_base_tip_with_map = 0x7f1204eb;

        public static final int find_device_cannot_sound = 0x7f1204ec;

        public static final int find_device_connecting = 0x7f1204ed;

        public static final int find_device_connecting_detail = 0x7f1204ee;

        public static final int find_device_device_unconnected = 0x7f1204ef;

        public static final int find_device_enable_chat = 0x7f1204f0;

        public static final int find_device_headset_watch_body = 0x7f1204f1;

        public static final int find_device_inner_conn_failed = 0x7f1204f2;

        public static final int find_device_inner_connecting = 0x7f1204f3;

        public static final int find_device_left_sounding = 0x7f1204f4;

        public static final int find_device_longtime_sounding = 0x7f1204f5;

        public static final int find_device_map = 0x7f1204f6;

        public static final int find_device_map_app_tip = 0x7f1204f7;

        public static final int find_device_map_app_without_conn_tip = 0x7f1204f8;

        public static final int find_device_map_describe = 0x7f1204f9;

        public static final int find_device_no_find = 0x7f1204fa;

        public static final int find_device_right_sounding = 0x7f1204fb;

        public static final int find_device_sound_level_warning = 0x7f1204fc;

        public static final int find_device_sound_level_warning_title = 0x7f1204fd;

        public static final int find_device_sounding_now = 0x7f1204fe;

        public static final int find_device_start_sound = 0x7f1204ff;

        public static final int find_device_stop_sounding = 0x7f120500;

        public static final int find_device_support_swapping_tips = 0x7f120501;

        public static final int find_device_unconnected = 0x7f120502;

        public static final int find_device_wearing_warning = 0x7f120503;

        public static final int firmware_size_text = 0x7f120504;

        public static final int first_paired = 0x7f120505;

        public static final int first_paired_tips = 0x7f120506;

        public static final int first_power_on = 0x7f120507;

        public static final int first_power_on_tips = 0x7f120508;

        public static final int fitting_detect_detail = 0x7f120509;

        public static final int forbidden = 0x7f12050e;

        public static final int friendly_reminder = 0x7f120510;

        public static final int game_low_latency_tips = 0x7f120511;

        public static final int game_low_latency_title = 0x7f120512;

        public static final int general_settings_a2dp = 0x7f120515;

        public static final int general_settings_all_information = 0x7f120516;

        public static final int general_settings_disconnect_a2dp_detail = 0x7f120517;

        public static final int general_settings_disconnect_a2dp_title = 0x7f120518;

        public static final int general_settings_disconnect_hfp_detail = 0x7f120519;

        public static final int general_settings_disconnect_hfp_title = 0x7f12051a;

        public static final int general_settings_disconnecting = 0x7f12051b;

        public static final int general_settings_do_not_share = 0x7f12051c;

        public static final int general_settings_hfp = 0x7f12051d;

        public static final int general_settings_name_and_number = 0x7f12051e;

        public static final int general_settings_share_and_call = 0x7f12051f;

        public static final int general_settings_sync_volume_with_phone = 0x7f120520;

        public static final int generic_country_remark = 0x7f120521;

        public static final int genesis_app_name = 0x7f120522;

        public static final int gesture_close_cover_content = 0x7f120523;

        public static final int gesture_close_cover_title = 0x7f120524;

        public static final int gesture_guidance_adjust_volume = 0x7f120525;

        public static final int gesture_guidance_adjust_volume_tips = 0x7f120526;

        public static final int gesture_guidance_adjust_volume_title = 0x7f120527;

        public static final int gesture_guidance_confirm_wear = 0x7f120528;

        public static final int gesture_guidance_ensure_wear_title = 0x7f120529;

        public static final int gesture_guidance_four_out_of_four = 0x7f12052a;

        public static final int gesture_guidance_increase_volume_tips = 0x7f12052b;

        public static final int gesture_guidance_long_hold_and_release = 0x7f12052c;

        public static final int gesture_guidance_next_song = 0x7f12052d;

        public static final int gesture_guidance_next_song_tips = 0x7f12052e;

        public static final int gesture_guidance_one_out_of_four = 0x7f12052f;

        public static final int gesture_guidance_pause_music = 0x7f120530;

        public static final int gesture_guidance_pause_music_tips = 0x7f120531;

        public static final int gesture_guidance_previous_song = 0x7f120532;

        public static final int gesture_guidance_previous_song_tips = 0x7f120533;

        public static final int gesture_guidance_reduce_volume_tips = 0x7f120534;

        public static final int gesture_guidance_resume_music = 0x7f120535;

        public static final int gesture_guidance_resume_music_tips = 0x7f120536;

        public static final int gesture_guidance_three_out_of_four = 0x7f120537;

        public static final int gesture_guidance_two_out_of_four = 0x7f120538;

        public static final int gesture_guidance_usb_insert_tips = 0x7f120539;

        public static final int gesture_guidance_voice_road_used = 0x7f12053a;

        public static final int gesture_iscall_toast = 0x7f12053b;

        public static final int gesture_wake = 0x7f12053c;

        public static final int get_device_sn_info = 0x7f12053f;

        public static final int get_device_sn_info_prompt = 0x7f120540;

        public static final int go_quickly_new = 0x7f120544;

        public static final int go_to_connected = 0x7f120545;

        public static final int go_to_set_notice = 0x7f120546;

        public static final int goto_browser_tip = 0x7f120547;

        public static final int goto_hw_music = 0x7f120549;

        public static final int goto_modify = 0x7f12054a;

        public static final int goto_other_app = 0x7f12054d;

        public static final int goto_pared = 0x7f12054e;

        public static final int goto_remove = 0x7f12054f;

        public static final int goto_themeapp_tip = 0x7f120550;

        public static final int hauwei_health_app = 0x7f120551;

        public static final int hd_spatial_audio_disabled = 0x7f120552;

        public static final int hd_spatial_audio_disabled_honey = 0x7f120553;

        public static final int hd_switch_disabled = 0x7f120555;

        public static final int hd_switch_disabled_tips = 0x7f120556;

        public static final int hd_switch_hold_on = 0x7f120557;

        public static final int hd_switch_hold_on_tips = 0x7f120558;

        public static final int hd_switch_hold_on_tips_honey = 0x7f120559;

        public static final int headphone_maintenance = 0x7f12055d;

        public static final int headphones_cleaning_text_body = 0x7f12055e;

        public static final int headphones_cleaning_text_title = 0x7f12055f;

        public static final int headset_is_being_certified = 0x7f120560;

        public static final int headset_not_in_box = 0x7f120561;

        public static final int headset_search_field = 0x7f120563;

        public static final int headset_search_function = 0x7f120564;

        public static final int headset_search_purpose = 0x7f120565;

        public static final int health_care = 0x7f12056a;

        public static final int health_care_content = 0x7f12056b;

        public static final int health_care_info = 0x7f12056c;

        public static final int health_care_install_hw_health = 0x7f12056d;

        public static final int health_care_install_hw_health_new = 0x7f12056e;

        public static final int health_care_services = 0x7f12056f;

        public static final int health_care_services_cap = 0x7f120570;

        public static final int health_care_services_collect_data = 0x7f120571;

        public static final int health_care_services_content = 0x7f120572;

        public static final int health_care_setting_subtitle = 0x7f120573;

        public static final int health_care_statement_privacy = 0x7f120574;

        public static final int health_care_to_bind = 0x7f120575;

        public static final int health_cervical = 0x7f120576;

        public static final int health_cervical_activity = 0x7f120577;

        public static final int health_cervical_assessment_doing = 0x7f120578;

        public static final int health_cervical_assessment_done = 0x7f120579;

        public static final int health_cervical_assessment_fail = 0x7f12057a;

        public static final int health_cervical_assessment_fail_direction = 0x7f12057b;

        public static final int health_cervical_assessment_fail_init = 0x7f12057c;

        public static final int health_cervical_assessment_fail_move = 0x7f12057d;

        public static final int health_cervical_assessment_fail_null = 0x7f12057e;

        public static final int health_cervical_assessment_fail_quite = 0x7f12057f;

        public static final int health_cervical_assessment_front_back = 0x7f120580;

        public static final int health_cervical_assessment_guide = 0x7f120581;

        public static final int health_cervical_assessment_guide_tips = 0x7f120582;

        public static final int health_cervical_assessment_left_right = 0x7f120583;

        public static final int health_cervical_assessment_poor = 0x7f120584;

        public static final int health_cervical_assessment_ready = 0x7f120585;

        public static final int health_cervical_assessment_result = 0x7f120586;

        public static final int health_cervical_assessment_rotate = 0x7f120587;

        public static final int health_cervical_assessment_subtitle = 0x7f120588;

        public static final int health_cervical_assessment_tips = 0x7f120589;

        public static final int health_cervical_assessment_title = 0x7f12058a;

        public static final int health_cervical_assessment_wait = 0x7f12058b;

        public static final int health_cervical_assessment_wait_assessment = 0x7f12058c;

        public static final int health_cervical_assessment_warm_tips = 0x7f12058d;

        public static final int health_cervical_back = 0x7f12058e;

        public static final int health_cervical_class_subtitle = 0x7f12058f;

        public static final int health_cervical_class_title = 0x7f120590;

        public static final int health_cervical_content = 0x7f120591;

        public static final int health_cervical_day = 0x7f120592;

        public static final int health_cervical_disconnect = 0x7f120593;

        public static final int health_cervical_down_head_duration_content = 0x7f120594;

        public static final int health_cervical_down_head_duration_title = 0x7f120595;

        public static final int health_cervical_during_time_period = 0x7f120596;

        public static final int health_cervical_flex = 0x7f120597;

        public static final int health_cervical_front = 0x7f120598;

        public static final int health_cervical_head_down_duration_ratio = 0x7f120599;

        public static final int health_cervical_head_down_value = 0x7f12059a;

        public static final int health_cervical_head_down_value_ar = 0x7f12059b;

        public static final int health_cervical_interpretation = 0x7f12059c;

        public static final int health_cervical_left = 0x7f12059d;

        public static final int health_cervical_left_flexion = 0x7f12059e;

        public static final int health_cervical_month = 0x7f12059f;

        public static final int health_cervical_notification = 0x7f1205a0;

        public static final int health_cervical_notification_duration = 0x7f1205a1;

        public static final int health_cervical_notification_duration_tips = 0x7f1205a2;

        public static final int health_cervical_notification_tips = 0x7f1205a3;

        public static final int health_cervical_open = 0x7f1205a4;

        public static final int health_cervical_open_tips = 0x7f1205a5;

        public static final int health_cervical_press = 0x7f1205a6;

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

        public static final int health_cervical_reference_content = 0x7f1205b4;

        public static final int health_cervical_reference_title = 0x7f1205b5;

        public static final int health_cervical_right = 0x7f1205b6;

        public static final int health_cervical_right_flexion = 0x7f1205b7;

        public static final int health_cervical_rotate = 0x7f1205b8;

        public static final int health_cervical_select_time = 0x7f1205b9;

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

        public static final int health_cervical_wear_time = 0x7f1205d2;

        public static final int health_cervical_week = 0x7f1205d3;

        public static final int health_cervical_weight_ratio = 0x7f1205d4;

        public static final int health_cervical_weight_ratio_tips = 0x7f1205d5;

        public static final int health_cervical_year = 0x7f1205d6;

        public static final int health_measure_prepar = 0x7f1205d7;

        public static final int health_measuring = 0x7f1205d8;

        public static final int healthh_alerts_tips = 0x7f1205d9;

        public static final int healthh_alerts_title = 0x7f1205da;

        public static final int healthh_alerts_title_tips = 0x7f1205db;

        public static final int healthh_alerts_title_tips_contnt = 0x7f1205dc;

        public static final int healthh_alerts_title_tips_contnt_no_earmuff = 0x7f1205dd;

        public static final int hearing_add_device_audio_permission = 0x7f1205de;

        public static final int hearing_add_device_audio_permission_prompt = 0x7f1205df;

        public static final int hearing_add_device_audio_permission_sdcard = 0x7f1205e0;

        public static final int hearing_add_device_audio_permission_sdcard_common = 0x7f1205e1;

        public static final int hearing_apply = 0x7f1205e2;

        public static final int hearing_appraise = 0x7f1205e3;

        public static final int hearing_appraise_apply = 0x7f1205e4;

        public static final int hearing_appraise_detail = 0x7f1205e5;

        public static final int hearing_appraise_eixt = 0x7f1205e6;

        public static final int hearing_appraise_eixt_msg = 0x7f1205e7;

        public static final int hearing_appraise_error = 0x7f1205e8;

        public static final int hearing_appraise_finish = 0x7f1205e9;

        public static final int hearing_appraise_high_hz = 0x7f1205ea;

        public static final int hearing_appraise_left_can_listen = 0x7f1205eb;

        public static final int hearing_appraise_loss = 0x7f1205ec;

        public static final int hearing_appraise_loss_mild = 0x7f1205ed;

        public static final int hearing_appraise_loss_moderate = 0x7f1205ee;

        public static final int hearing_appraise_loss_normal = 0x7f1205ef;

        public static final int hearing_appraise_loss_severe = 0x7f1205f0;

        public static final int hearing_appraise_loss_slight = 0x7f1205f1;

        public static final int hearing_appraise_low_hz = 0x7f1205f2;

        public static final int hearing_appraise_now_can_listen = 0x7f1205f3;

        public static final int hearing_appraise_prepare = 0x7f1205f4;

        public static final int hearing_appraise_prepare_step1 = 0x7f1205f5;

        public static final int hearing_appraise_prepare_step2 = 0x7f1205f6;

        public static final int hearing_appraise_prepare_step3 = 0x7f1205f7;

        public static final int hearing_appraise_prepare_step4 = 0x7f1205f8;

        public static final int hearing_appraise_quiet_environment = 0x7f1205f9;

        public static final int hearing_appraise_right_can_listen = 0x7f1205fa;

        public static final int hearing_appraise_sensitivity = 0x7f1205fb;

        public static final int hearing_call_detail = 0x7f1205fc;

        public static final int hearing_call_enhance = 0x7f1205fd;

        public static final int hearing_can_listen = 0x7f1205fe;

        public static final int hearing_cannot_listen = 0x7f1205ff;

        public static final int hearing_custom = 0x7f120601;

        public static final int hearing_custom_appraise = 0x7f120602;

        public static final int hearing_custom_appraise_first = 0x7f120603;

        public static final int hearing_custom_listen = 0x7f120604;

        public static final int hearing_environment_detail = 0x7f120605;

        public static final int hearing_environment_enhance = 0x7f120606;

        public static final int hearing_error_detail = 0x7f120607;

        public static final int hearing_exit_msg = 0x7f120608;

        public static final int hearing_experience_optimization = 0x7f120609;

        public static final int hearing_finish_normal_detail = 0x7f12060a;

        public static final int hearing_finish_suggestion_detail = 0x7f12060b;

        public static final int hearing_finish_with_apply = 0x7f12060c;

        public static final int hearing_finish_without_apply = 0x7f12060d;

        public static final int hearing_frequency = 0x7f12060e;

        public static final int hearing_frequency_now = 0x7f120610;

        public static final int hearing_go_on_msg = 0x7f120611;

        public static final int hearing_high = 0x7f120612;

        public static final int hearing_iscall_toast = 0x7f120613;

        public static final int hearing_isquite = 0x7f120614;

        public static final int hearing_low = 0x7f120615;

        public static final int hearing_my_effect = 0x7f120616;

        public static final int hearing_open = 0x7f12061a;

        public static final int hearing_read_detail = 0x7f12061b;

        public static final int hearing_read_enhance = 0x7f12061c;

        public static final int hearing_set_effect = 0x7f12061e;

        public static final int hearing_set_enhance_effect = 0x7f12061f;

        public static final int hearing_standard = 0x7f120620;

        public static final int hearing_standard_listen = 0x7f120621;

        public static final int hearing_start_appraise = 0x7f120622;

        public static final int hearing_switch = 0x7f120623;

        public static final int hearing_switch_detail = 0x7f120624;

        public static final int hearing_switch_detail_enhance = 0x7f120625;

        public static final int heart_rate_high_remind = 0x7f120627;

        public static final int heart_rate_high_remind_desc = 0x7f120628;

        public static final int heart_rate_is_below = 0x7f120629;

        public static final int heart_rate_is_higher = 0x7f12062a;

        public static final int heart_rate_low_remind = 0x7f12062b;

        public static final int heart_rate_low_remind_desc = 0x7f12062c;

        public static final int heart_rate_measure_setting_desc = 0x7f12062d;

        public static final int heart_rate_remind_card_title = 0x7f12062e;

        public static final int heart_rate_tip = 0x7f12062f;

        public static final int hello_morning = 0x7f120630;

        public static final int hello_morning_alerts_tips = 0x7f120631;

        public static final int hello_morning_content_audio = 0x7f120632;

        public static final int hello_morning_content_hello = 0x7f120633;

        public static final int hello_morning_content_hello_length_tips = 0x7f120634;

        public static final int hello_morning_content_schedule = 0x7f120635;

        public static final int hello_morning_content_weather = 0x7f120636;

        public static final int hello_morning_current_bj_location = 0x7f120637;

        public static final int hello_morning_current_gz_location = 0x7f120638;

        public static final int hello_morning_current_location = 0x7f120639;

        public static final int hello_morning_current_sh_location = 0x7f12063a;

        public static final int hello_morning_current_sz_location = 0x7f12063b;

        public static final int hello_morning_recom_city = 0x7f12063c;

        public static final int hello_morning_recom_location = 0x7f12063d;

        public static final int hello_morning_seach_edit = 0x7f12063e;

        public static final int hello_morning_select_city = 0x7f12063f;

        public static final int hello_morning_timer_start = 0x7f120640;

        public static final int hello_morning_tips_earphones = 0x7f120641;

        public static final int hello_morning_tips_glasses = 0x7f120642;

        public static final int hello_morning_tips_rule = 0x7f120643;

        public static final int hello_morning_tips_rule_lens = 0x7f120644;

        public static final int hello_morning_tips_title = 0x7f120645;

        public static final int hello_morning_tips_xima_custom_rule = 0x7f120646;

        public static final int hello_morning_tone = 0x7f120647;

        public static final int help_and_service = 0x7f120648;

        public static final int help_bluetooth_pair = 0x7f120649;

        public static final int help_device_sn = 0x7f12064a;

        public static final int help_double_connection = 0x7f12064b;

        public static final int help_ear_health = 0x7f12064c;

        public static final int help_maintenance = 0x7f12064d;

        public static final int help_more = 0x7f12064e;

        public static final int help_noise_control = 0x7f12064f;

        public static final int help_out_warranty = 0x7f120650;

        public static final int help_recommend = 0x7f120651;

        public static final int help_scorll_pressed = 0x7f120652;

        public static final int help_server_maintenance_products = 0x7f120653;

        public static final int help_server_product_functions = 0x7f120654;

        public static final int help_server_troubleshooting = 0x7f120655;

        public static final int help_server_usage_guide = 0x7f120656;

        public static final int help_skill = 0x7f120657;

        public static final int help_smart_detection = 0x7f120658;

        public static final int help_take_headset = 0x7f120659;

        public static final int help_top_requestion = 0x7f12065a;

        public static final int help_under_warranty = 0x7f12065b;

        public static final int help_update = 0x7f12065c;

        public static final int here = 0x7f12065d;

        public static final int hero_both_earbuds_are_not_wear = 0x7f12065e;

        public static final int hero_call = 0x7f12065f;

        public static final int hero_call_detail_new = 0x7f120660;

        public static final int hero_clear_vocals = 0x7f120661;

        public static final int hero_dialog_item_sound_text = 0x7f120663;

        public static final int hero_good = 0x7f120664;

        public static final int hero_hd_call_text_new = 0x7f120666;

        public static final int hero_hd_call_title = 0x7f120667;

        public static final int hero_headset_sound_pickup_detail = 0x7f120668;

        public static final int hero_headset_sound_record = 0x7f120669;

        public static final int hero_high_detail_content = 0x7f12066a;

        /**
         * Blank final, assigned 0x7f12066b in the static block. The next field,
         * hero_incall_double_click_title_new, is 0x7f12066d, so the value between them is not named
         * here.
         */
        public static final int hero_incall_double_click_text;

        public static final int hero_incall_double_click_title_new = 0x7f12066d;

        public static final int hero_learn_how_to_control = 0x7f12066e;

        public static final int hero_left_earphone = 0x7f12066f;

        public static final int hero_listener_music_desc;

        public static final int hero_long_press_close_title = 0x7f120671;

        public static final int hero_long_press_open_close = 0x7f120672;

        public static final int hero_long_press_open_close_title = 0x7f120673;

        public static final int hero_long_press_open_title = 0x7f120674;

        public static final int hero_noise_on_off = 0x7f120675;

        public static final int hero_non_talking_double_click_title_new = 0x7f120677;

        public static final int hero_optimizing_sound_quality = 0x7f120678;

        public static final int hero_pinch_middle = 0x7f120679;

        public static final int hero_pinch_middle2 = 0x7f12067a;

        public static final int hero_press_and_hold = 0x7f12067b;

        public static final int hero_press_and_hold_new = 0x7f12067c;

        public static final int hero_press_any_headset_new = 0x7f12067d;

        public static final int hero_press_left_headset = 0x7f12067e;

        public static final int hero_press_once_again_to_resume = 0x7f12067f;

        public static final int hero_press_once_to_pause = 0x7f120680;

        public static final int hero_press_right_headset = 0x7f120681;

        public static final int hero_quality_mode_title = 0x7f120682;

        public static final int hero_real_live = 0x7f120683;

        public static final int hero_right_earphone = 0x7f120684;

        public static final int hero_slide_down = 0x7f120685;

        public static final int hero_slide_down_title = 0x7f120686;

        public static final int hero_slide_u_d = 0x7f120687;

        public static final int hero_slide_u_d_title = 0x7f120688;

        public static final int hero_slide_up = 0x7f120689;

        public static final int hero_slide_up_title = 0x7f12068a;

        public static final int hero_sound_pickup_dialog_item_hd = 0x7f12068b;

        public static final int hero_sound_pickup_text = 0x7f12068d;

        public static final int hero_sound_quality = 0x7f12068f;

        public static final int hero_sound_record_mode = 0x7f120690;

        public static final int hero_touch_settings_press_title;

        public static final int hero_vocals_detail = 0x7f120696;

        public static final int hero_when_ready = 0x7f120697;

        public static final int hero_with_two_fingers = 0x7f120698;

        public static final int high_performance_mode = 0x7f12069c;

        public static final int high_performance_mode_desc = 0x7f12069d;

        public static final int high_performance_mode_title = 0x7f12069e;

        public static final int historical_activity = 0x7f12069f;

        public static final int hms_bindfaildlg_message = 0x7f1206a2;

        public static final int hms_bindfaildlg_title = 0x7f1206a3;

        public static final int hms_confirm = 0x7f1206a7;

        public static final int hold_all_ear_noise_control_sub_title = 0x7f1206b5;

        public static final int hold_down_all_ear_noise_control_sub_title = 0x7f1206b6;

        public static final int hold_ear_noise_control_sub_title = 0x7f1206b7;

        public static final int hold_left_ear_noise_control_sub_title = 0x7f1206b8;

        public static final int hold_right_ear_noise_control_sub_title = 0x7f1206b9;

        public static final int hold_to_talk_cn = 0x7f1206ba;

        public static final int hold_to_talk_en = 0x7f1206bb;

        public static final int honor_device_name = 0x7f1206bc;

        public static final int how_to_clean_text = 0x7f1206bd;

        public static final int how_to_wear = 0x7f1206be;

        public static final int huawei_music_plug_in_version = 0x7f1206bf;

        public static final int huawei_user_experience_improvement_plan = 0x7f1206c0;

        public static final int hw_music = 0x7f1206c1;

        public static final int hwalphaindexerlistview_label = 0x7f1206c2;

        public static final int hwalphaindexerlistview_text_medium = 0x7f1206c3;

        public static final int hwalphaindexerlistview_text_regular = 0x7f1206c4;

        public static final int hwedittext_count_msg = 0x7f1206c5;

        public static final int hwedittext_font_family = 0x7f1206c6;

        public static final int hwmusic_app_name = 0x7f1206c8;

        public static final int hwmusic_bt_connecting = 0x7f1206c9;

        public static final int hwmusic_bt_not_supported = 0x7f1206ca;

        public static final int hwmusic_connect_fail = 0x7f1206cb;

        public static final int hwmusic_connect_success = 0x7f1206cc;

        public static final int hwmusic_connect_system = 0x7f1206cd;

        public static final int hwmusic_connected = 0x7f1206ce;

        public static final int hwmusic_device_found_finish = 0x7f1206cf;

        public static final int hwmusic_device_not_found = 0x7f1206d0;

        public static final int hwmusic_not_connect = 0x7f1206d1;

        public static final int hwmusic_re_scan = 0x7f1206d2;

        public static final int hwmusic_zone = 0x7f1206d3;

        public static final int hwswitch_capital_off = 0x7f1206d4;

        public static final int hwswitch_capital_on = 0x7f1206d5;

        public static final int ic_theme_card = 0x7f1206d6;

        public static final int info_content = 0x7f1206e3;

        public static final int init_volume = 0x7f1206e4;

        public static final int intelligence_alert = 0x7f1206e5;

        public static final int intelligent_life = 0x7f1206e6;

        public static final int interpretation_translate = 0x7f1206e7;

        public static final int interpretation_translate_desc = 0x7f1206e8;

        public static final int join = 0x7f1206ea;

        public static final int jump_bluetooth_for_modify_name = 0x7f1206eb;

        public static final int jump_bluetooth_for_modify_title = 0x7f1206ec;

        public static final int jump_bluetooth_for_remove_content = 0x7f1206ed;

        public static final int jump_bluetooth_for_remove_title = 0x7f1206ee;

        public static final int jumping_to = 0x7f1206ef;

        public static final int keep_trying = 0x7f1206f1;

        public static final int kila_ear_handle_long_press_tips = 0x7f1206f2;

        public static final int knock_two_left_touch_area = 0x7f1206f3;

        public static final int knock_two_right_touch_area = 0x7f1206f4;

        public static final int know = 0x7f1206f5;

        public static final int knowit = 0x7f1206f6;

        public static final int laboratory = 0x7f1206f7;

        public static final int laboratory_auto_start = 0x7f1206f8;

        public static final int laboratory_background_action = 0x7f1206f9;

        public static final int laboratory_clear_app = 0x7f1206fa;

        public static final int laboratory_connect_tip = 0x7f1206fb;

        public static final int laboratory_connect_window = 0x7f1206fc;

        public static final int laboratory_des_title = 0x7f1206fd;

        public static final int laboratory_function = 0x7f1206fe;

        public static final int laboratory_lock_background = 0x7f1206ff;

        public static final int laboratory_next = 0x7f120700;

        public static final int laboratory_no_background = 0x7f120701;

        public static final int laboratory_no_open_app = 0x7f120702;

        public static final int laboratory_notifcation = 0x7f120703;

        public static final int laboratory_permission_open = 0x7f120704;

        public static final int laboratory_previous = 0x7f120705;

        public static final int laboratory_setting_tip = 0x7f120706;

        public static final int laboratory_show_dialog = 0x7f120707;

        public static final int laboratory_spatial_audio = 0x7f120708;

        public static final int laboratory_spatial_audio_tip = 0x7f120709;

        public static final int laboratory_speed_progress = 0x7f12070a;

        public static final int laboratory_volume_adjust_faq_link_content = 0x7f12070b;

        public static final int laboratory_volume_adjust_faq_tips = 0x7f12070c;

        public static final int laboratory_volume_adjust_press_ball = 0x7f12070d;

        public static final int laboratory_volume_adjust_press_bean = 0x7f12070e;

        public static final int laboratory_volume_adjust_switch_new_tips = 0x7f12070f;

        public static final int laboratory_volume_adjust_switch_primary_text = 0x7f120710;

        public static final int lafite_all_press_title = 0x7f120711;

        public static final int lafite_average_pitch_angle_during_this_time_period = 0x7f120712;

        public static final int lafite_average_side_deflection_angle_during_this_timeperiod = 0x7f120713;

        public static final int lafite_cervical_vertebra_fatigue = 0x7f120714;

        public static final int lafite_customary_side_off_angle = 0x7f120715;

        public static final int lafite_customized_head_down_duration_reminder = 0x7f120716;

        public static final int lafite_display_lighting_effect = 0x7f120717;

        public static final int lafite_double_click = 0x7f120718;

        public static final int lafite_down_head_angle_today = 0x7f120719;

        public static final int lafite_duration_fatigue = 0x7f12071a;

        public static final int lafite_duration_fatigue_today = 0x7f12071b;

        public static final int lafite_fatigue_alert_in_this_time_period = 0x7f12071c;

        public static final int lafite_feature_advisor = 0x7f12071d;

        public static final int lafite_get_used_to_bowing_your_head = 0x7f12071e;

        public static final int lafite_imum_fatigue_index_during = 0x7f12071f;

        public static final int lafite_index_peak_fatigue_today = 0x7f120720;

        public static final int lafite_initiate_pairing = 0x7f120721;

        public static final int lafite_language_ja = 0x7f120722;

        public static final int lafite_lateral_angle_today = 0x7f120723;

        public static final int lafite_left_right_earphone = 0x7f120724;

        public static final int lafite_light_effect_setting_working = 0x7f120725;

        public static final int lafite_light_relaxation = 0x7f120726;

        public static final int lafite_long_click_glasses_leg = 0x7f120727;

        public static final int lafite_long_click_next_step = 0x7f120728;

        public static final int lafite_long_click_tips = 0x7f120729;

        public static final int lafite_maximum_fatigue_index = 0x7f12072a;

        public static final int lafite_maximum_fatigue_index_during = 0x7f12072b;

        public static final int lafite_moderate_fatigue = 0x7f12072c;

        public static final int lafite_more_analysis = 0x7f12072d;

        public static final int lafite_nearby_subtitle_text_media_or_call_control_eyeglasses = 0x7f12072e;

        public static final int lafite_number_fatigue_reminders_today = 0x7f12072f;

        public static final int lafite_occurred_in = 0x7f120730;

        public static final int lafite_pause_broadcast = 0x7f120731;

        public static final int lafite_pause_light_relaxation_guide_voice = 0x7f120732;

        public static final int lafite_percentage_of_time_of_fatigue = 0x7f120733;

        public static final int lafite_please_wear_glasses_title = 0x7f120734;

        public static final int lafite_presentation_in_call = 0x7f120735;

        public static final int lafite_presentation_media_playing = 0x7f120736;

        public static final int lafite_proportion_cervical_vertebra_fatigue = 0x7f120737;

        public static final int lafite_quick_remind_broadcast_title = 0x7f120738;

        public static final int lafite_real_time_fatigue_index = 0x7f120739;

        public static final int lafite_real_time_risk_index = 0x7f12073a;

        public static final int lafite_reminder_fatigue_today = 0x7f12073b;

        public static final int lafite_reminders_based_duration_continuous_head_bowing = 0x7f12073c;

        public static final int lafite_retreat_left_operate_title = 0x7f12073d;

        public static final int lafite_retreat_right_operate_title = 0x7f12073e;

        public static final int lafite_scientific_reminder = 0x7f12073f;

        public static final int lafite_severe_fatigue = 0x7f120740;

        public static final int lafite_slide_back = 0x7f120741;

        public static final int lafite_slide_f_b = 0x7f120742;

        public static final int lafite_slide_f_b_title = 0x7f120743;

        public static final int lafite_slide_forward = 0x7f120744;

        public static final int lafite_today_cervical_vertebra_fatigue_proportion = 0x7f120745;

        public static final int lafite_touch_settings_subtitle_double_knock_any = 0x7f120746;

        public static final int lafite_touch_settings_subtitle_double_knock_left = 0x7f120747;

        public static final int lafite_touch_settings_subtitle_double_knock_right = 0x7f120748;

        public static final int lafite_update_cancel_updating = 0x7f120749;

        public static final int lafite_volume_gesture_learning_title = 0x7f12074a;

        public static final int lafite_wear_retry_title = 0x7f12074b;

        public static final int lafite_wearing_glasses_title = 0x7f12074c;

        public static final int language_change_timeout = 0x7f12074d;

        public static final int language_data_lost = 0x7f12074e;

        public static final int language_is_changing = 0x7f12074f;

        public static final int language_list_updated = 0x7f120750;

        public static final int language_switch_completed = 0x7f120751;

        public static final int language_switch_fail = 0x7f120752;

        public static final int large_ear_mode_tips = 0x7f120753;

        public static final int large_ear_mode_title = 0x7f120754;

        public static final int learn_more = 0x7f120755;

        public static final int left_light_tar_tips = 0x7f120758;

        public static final int left_light_tar_tips_casually = 0x7f120759;

        public static final int left_light_tar_title = 0x7f12075a;

        public static final int left_right_translate = 0x7f12075e;

        public static final int left_right_translate_desc = 0x7f12075f;

        public static final int lens_legs_initiate_pairing = 0x7f120760;

        public static final int light_setting = 0x7f120761;

        public static final int link_to_audio_device_kit = 0x7f120762;

        public static final int listen_now = 0x7f120763;

        public static final int listening_to_music = 0x7f120764;

        public static final int loading = 0x7f120766;

        public static final int local_device_name = 0x7f120767;

        public static final int location_permission_description = 0x7f120769;

        public static final int location_permission_description_detail = 0x7f12076a;

        public static final int lock_bacground_content = 0x7f12076b;

        public static final int logout_service = 0x7f12076c;

        public static final int loud_volume = 0x7f12076e;

        public static final int low_battery_tips = 0x7f12076f;

        public static final int lute_audio_delete_device = 0x7f120771;

        public static final int lute_audio_update_tips = 0x7f120772;

        public static final int lute_audio_update_tips1 = 0x7f120773;

        public static final int lute_speaker_bettery = 0x7f120774;

        public static final int lute_update_bettery_low = 0x7f120775;

        public static final int lute_update_cancel_updating = 0x7f120776;

        public static final int lute_update_during_upgrade = 0x7f120777;

        public static final int lute_update_failed_bluetooth_disconnect = 0x7f120778;

        public static final int lute_update_quit_ota = 0x7f120779;

        public static final int lute_update_restart_and_reconnect = 0x7f12077a;

        public static final int lute_update_success = 0x7f12077b;

        public static final int m1_fit_level = 0x7f12077c;

        public static final int m1_fit_level_anc_effect = 0x7f12077d;

        public static final int m1_fit_level_anc_effect_title = 0x7f12077e;

        public static final int m1_fit_level_continue_btn = 0x7f12077f;

        public static final int m1_fit_level_done_btn = 0x7f120782;

        public static final int m1_fit_level_main = 0x7f120783;

        public static final int m1_fit_level_main_new = 0x7f120784;

        public static final int m1_fit_level_main_sub = 0x7f120785;

        public static final int m1_fit_level_main_sub_new = 0x7f120786;

        public static final int m1_fit_level_main_test_sub = 0x7f120787;

        public static final int m1_fit_level_media_quality = 0x7f120788;

        public static final int m1_fit_level_media_quality_title = 0x7f120789;

        public static final int m1_fit_level_result_adjust_or_try_other_size_earplug = 0x7f12078a;

        public static final int m1_fit_level_result_bad_short = 0x7f12078b;

        public static final int m1_fit_level_result_both_title = 0x7f12078c;

        public static final int m1_fit_level_result_good_short = 0x7f12078d;

        public static final int m1_fit_level_result_good_title = 0x7f12078e;

        public static final int m1_fit_level_result_left_title = 0x7f12078f;

        public static final int m1_fit_level_result_right_title = 0x7f120790;

        public static final int m1_fit_level_result_title = 0x7f120791;

        public static final int m1_fit_level_retry_btn = 0x7f120792;

        public static final int m1_fit_level_start_btn = 0x7f120793;

        public static final int m1_fit_level_testing_btn = 0x7f120794;

        public static final int m1_fit_level_tip = 0x7f120795;

        public static final int m1_fit_level_tip_title = 0x7f120796;

        public static final int m1_hearing_test = 0x7f120797;

        public static final int m1_touch_settings_light_once_description = 0x7f120798;

        public static final int m1_touch_settings_light_once_description1 = 0x7f120799;

        public static final int m1_touch_settings_light_once_description2 = 0x7f12079a;

        public static final int m1_touch_settings_light_once_title = 0x7f12079b;

        public static final int m1_touch_settings_light_third_description = 0x7f12079c;

        public static final int m1_touch_settings_light_third_title = 0x7f12079d;

        public static final int m1_touch_settings_light_title = 0x7f12079e;

        public static final int m1_touch_settings_light_twice_description = 0x7f12079f;

        /**
         * Blank final, assigned 0x7f1207a0 in the static block, between 0x7f12079f and 0x7f1207a1 on
         * the fields beside it.
         */
        public static final int m1_touch_settings_light_twice_description1;

        public static final int m1_touch_settings_light_twice_description2 = 0x7f1207a1;

        public static final int m1_touch_settings_light_twice_title = 0x7f1207a2;

        public static final int m1_touch_settings_pressed_anc = 0x7f1207a3;

        public static final int m1_touch_settings_pressed_left_subtitle = 0x7f1207a4;

        /**
         * This and m1_touch_settings_pressed_right_subtitle_new are blank finals, assigned 0x7f1207a5
         * and 0x7f1207a7 in the static block. Each fills the one-step gap beside its non-new field.
         */
        public static final int m1_touch_settings_pressed_left_subtitle_new;

        public static final int m1_touch_settings_pressed_right_subtitle = 0x7f1207a6;

        public static final int m1_touch_settings_pressed_right_subtitle_new;

        public static final int m1_touch_settings_pressed_title = 0x7f1207a8;

        public static final int m1_touch_settings_pressed_voice_assistant = 0x7f1207a9;

        public static final int m1_voice_print = 0x7f1207aa;

        public static final int m1_voice_record = 0x7f1207ac;

        public static final int m1_voice_record_detail = 0x7f1207ad;

        public static final int m3_click_images_description = 0x7f1207ae;

        public static final int m3_quality_first_sub = 0x7f1207af;

        public static final int m4_central_all = 0x7f1207b0;

        public static final int m4_central_sound = 0x7f1207b1;

        public static final int m4_central_sound_master_balance = 0x7f1207b2;

        public static final int m4_central_sound_master_classical = 0x7f1207b3;

        public static final int m4_common_features = 0x7f1207b4;

        public static final int m4_earbud_hearing_switch = 0x7f1207b5;

        public static final int m4_earbud_hearing_switch_memory = 0x7f1207b6;

        public static final int m4_earbud_hearing_switch_memory_tip = 0x7f1207b7;

        public static final int m4_earbud_hearing_switch_silicone = 0x7f1207b8;

        public static final int m4_earbud_hearing_switch_silicone_tip = 0x7f1207b9;

        public static final int m4_earbud_hearing_switch_tip = 0x7f1207ba;

        public static final int m4_fit_wear_reminder_detail_banner = 0x7f1207bb;

        public static final int m4_fit_wear_reminder_do_not_fit_well = 0x7f1207bc;

        public static final int m4_fit_wear_reminder_off = 0x7f1207bd;

        public static final int m4_fit_wear_reminder_tip = 0x7f1207be;

        public static final int m4_gesture_control = 0x7f1207bf;

        public static final int m4_huawei_central_sound_effects = 0x7f1207c0;

        public static final int m4_quick_start_guide = 0x7f1207c1;

        public static final int m4_smart_charge_more_desc = 0x7f1207c2;

        public static final int m4_touch_settings_double_click_a_call_title = 0x7f1207c3;

        public static final int m4_touch_settings_double_click_title = 0x7f1207c4;

        public static final int m4_voice_assistant_pinch_assistant = 0x7f1207c5;

        public static final int m4_voice_assistant_pinch_smart_assistant = 0x7f1207c6;

        public static final int maintenance_tip = 0x7f1207c7;

        public static final int male = 0x7f1207c8;

        public static final int marvelous = 0x7f1207cd;

        public static final int measure_fail_tips = 0x7f1207dd;

        public static final int measure_heart_rate = 0x7f1207de;

        public static final int measure_wear_left = 0x7f1207df;

        public static final int measure_wear_right = 0x7f1207e0;

        public static final int mee_time_is_forbidden = 0x7f1207e2;

        public static final int mermaid_appraise_eixt_msg = 0x7f1207e4;

        public static final int mermaid_awesome = 0x7f1207e6;

        public static final int mermaid_cancel = 0x7f1207e7;

        public static final int mermaid_completed_practice = 0x7f1207e8;

        public static final int mermaid_continue_detection_or_not = 0x7f1207e9;

        public static final int mermaid_continue_is_detection_or_not = 0x7f1207ea;

        public static final int mermaid_continue_tutorial_or_not = 0x7f1207eb;

        public static final int mermaid_correct_method = 0x7f1207ec;

        public static final int mermaid_do_not_want = 0x7f1207ed;

        public static final int mermaid_earbuds_disconnected = 0x7f1207ee;

        public static final int mermaid_easily_remove_earphone = 0x7f1207ef;

        public static final int mermaid_exit = 0x7f1207f0;

        public static final int mermaid_exit_practice_or_not = 0x7f1207f1;

        public static final int mermaid_fitting_detect_tip = 0x7f1207f2;

        public static final int mermaid_good_job = 0x7f1207f3;

        public static final int mermaid_got_it = 0x7f1207f4;

        public static final int mermaid_learn_how_to_control = 0x7f1207f5;

        public static final int mermaid_learn_tapping_gestures = 0x7f1207f6;

        public static final int mermaid_long_press_again = 0x7f1207f7;

        public static final int mermaid_long_press_to_switch = 0x7f1207f8;

        public static final int mermaid_more_than_10s = 0x7f1207f9;

        public static final int mermaid_nice = 0x7f1207fb;

        public static final int mermaid_no_sure = 0x7f1207fc;

        public static final int mermaid_no_thanks = 0x7f1207fd;

        public static final int mermaid_one_out_of_three = 0x7f1207fe;

        public static final int mermaid_one_out_of_two = 0x7f1207ff;

        public static final int mermaid_pinch_and_release = 0x7f120800;

        public static final int mermaid_pinch_and_release_again = 0x7f120801;

        public static final int mermaid_pinch_middle = 0x7f120802;

        public static final int mermaid_pinch_stem_again = 0x7f120803;

        public static final int mermaid_pinch_stem_twice = 0x7f120804;

        public static final int mermaid_practice_again = 0x7f120805;

        public static final int mermaid_practice_again_end = 0x7f120806;

        public static final int mermaid_practice_is_not_completed = 0x7f120807;

        public static final int mermaid_press_once_again_to_resume = 0x7f120808;

        public static final int mermaid_press_once_to_pause = 0x7f120809;

        public static final int mermaid_press_twice_to_next = 0x7f12080a;

        public static final int mermaid_retry = 0x7f12080b;

        public static final int mermaid_smart_wear_detection = 0x7f12080c;

        public static final int mermaid_start_practicing = 0x7f12080d;

        public static final int mermaid_three_out_of_three = 0x7f12080e;

        public static final int mermaid_token_done = 0x7f12080f;

        public static final int mermaid_try_again = 0x7f120810;

        public static final int mermaid_try_again_as_shown = 0x7f120811;

        public static final int mermaid_tutorial = 0x7f120812;

        public static final int mermaid_two_out_of_three = 0x7f120813;

        public static final int mermaid_two_out_of_two = 0x7f120814;

        public static final int mermaid_use_left_earphone_only = 0x7f120815;

        public static final int mermaid_use_right_earphone_only = 0x7f120816;

        public static final int mermaid_very_good = 0x7f120817;

        public static final int mermaid_wear_earbuds_to_continue = 0x7f120818;

        public static final int mermaid_well = 0x7f120819;

        public static final int mermaid_when_ready = 0x7f12081a;

        public static final int mermaid_with_two_fingers = 0x7f12081b;

        public static final int message_bluetooth_not_open = 0x7f12081c;

        public static final int message_device_not_pared = 0x7f12081d;

        public static final int mic_permission_description = 0x7f12081e;

        public static final int microphone_permissions = 0x7f12081f;

        public static final int mobile_network_download_tips = 0x7f120820;

        public static final int modify_device_empty_input = 0x7f120821;

        public static final int modify_device_location_room_irregularity_info_allspace = 0x7f120822;

        public static final int modify_device_name_can_not_contains_special_characters = 0x7f120823;

        public static final int modify_device_name_max_word_limit_exceeded = 0x7f120824;

        public static final int modify_fail = 0x7f120825;

        public static final int modify_success = 0x7f120826;

        public static final int more = 0x7f120827;

        public static final int more_devices_supporting = 0x7f120828;

        public static final int more_settings_environment_increase_volume_instruction_new = 0x7f12082a;

        public static final int more_settings_environment_increase_volume_new = 0x7f12082b;

        public static final int more_settings_environment_perception_volume_instruction_new = 0x7f12082c;

        public static final int more_settings_environment_perception_volume_new = 0x7f12082d;

        public static final int more_tip = 0x7f12082e;

        public static final int msg_go_to_open_bluetooth = 0x7f12082f;

        public static final int msg_go_to_open_bluetooth_for_music = 0x7f120830;

        public static final int msg_no_network = 0x7f120831;

        public static final int multi_connect_primary_desc_glass = 0x7f120855;

        public static final int multi_connect_primary_desc_headset = 0x7f120856;

        public static final int music_fm = 0x7f120857;

        public static final int music_fm_content = 0x7f120858;

        public static final int music_fm_toast_success = 0x7f120859;

        public static final int my_device = 0x7f12085a;

        public static final int my_device_model = 0x7f12085b;

        public static final int my_devices = 0x7f12085c;

        public static final int nb_not_setting = 0x7f12085d;

        public static final int nearby_button_cancel = 0x7f120864;

        public static final int nearby_button_connect = 0x7f120865;

        public static final int nearby_button_experience = 0x7f120866;

        public static final int nearby_button_known = 0x7f120867;

        public static final int nearby_connect_failed = 0x7f12086a;

        public static final int nearby_connect_success = 0x7f12086b;

        public static final int nearby_connected = 0x7f12086c;

        public static final int nearby_connecting = 0x7f12086d;

        public static final int nearby_discovering = 0x7f12086e;

        public static final int nearby_m1_subtitle_text_media_or_call_control_headsets = 0x7f12087d;

        public static final int nearby_nemo_subtitle_text_noise_control_headsets = 0x7f120880;

        public static final int nearby_notification_content_text = 0x7f120881;

        public static final int nearby_setup = 0x7f120885;

        public static final int nearby_setup_not_paired_neckband_text = 0x7f120888;

        public static final int nearby_setup_not_paired_text = 0x7f120889;

        public static final int nearby_setup_text = 0x7f12088a;

        public static final int nearby_skip = 0x7f12088b;

        public static final int nearby_subtitle_text_earphones_not_paired = 0x7f12088c;

        public static final int nearby_subtitle_text_media_or_call_control_headsets = 0x7f12088d;

        public static final int nearby_subtitle_text_media_or_call_control_neckband = 0x7f120890;

        public static final int nearby_subtitle_text_noise_control_headsets = 0x7f120891;

        public static final int nearby_subtitle_text_noise_control_neckband = 0x7f120892;

        public static final int nearby_subtitle_text_switch_control = 0x7f120894;

        public static final int nearby_subtitle_text_volume_control_headset = 0x7f120896;

        public static final int nearby_subtitle_text_volume_control_neckband = 0x7f120897;

        public static final int nearby_title_text_media_or_call_control = 0x7f1208a1;

        public static final int nearby_title_text_noise_control = 0x7f1208a2;

        public static final int nearby_title_text_switch_control = 0x7f1208a3;

        public static final int nearby_title_text_volume_control = 0x7f1208a5;

        public static final int nemo_exactly = 0x7f1208a9;

        public static final int nemo_incall_click_title = 0x7f1208aa;

        public static final int nemo_long_hold_again_step = 0x7f1208ab;

        public static final int nemo_long_hold_step = 0x7f1208ac;

        public static final int nemo_long_hold_tips = 0x7f1208ad;

        public static final int nemo_non_talking_double_click_title = 0x7f1208ae;

        public static final int nemo_perfect = 0x7f1208af;

        public static final int nemo_press_onces_again_tips = 0x7f1208b0;

        public static final int nemo_press_onces_tips = 0x7f1208b1;

        public static final int nemo_press_thrice_again_tips = 0x7f1208b2;

        public static final int nemo_press_thrice_step = 0x7f1208b3;

        public static final int nemo_press_twice_step = 0x7f1208b4;

        public static final int nemo_press_twice_tips = 0x7f1208b5;

        public static final int nemo_smart_hd_codec_title = 0x7f1208b6;

        public static final int nemo_smart_hd_description = 0x7f1208b7;

        public static final int nemo_take_out_headset_text = 0x7f1208b8;

        public static final int nemo_touch_settings_heart_temp = 0x7f1208b9;

        public static final int nemo_touch_settings_title_light_hold = 0x7f1208ba;

        public static final int network_Losing = 0x7f1208bb;

        public static final int network_setting = 0x7f1208be;

        public static final int network_tips = 0x7f1208bf;

        public static final int network_touch_to_retry = 0x7f1208c0;

        public static final int network_unavailable = 0x7f1208c1;

        public static final int network_unstable = 0x7f1208c2;

        public static final int never_shutdown = 0x7f1208c3;

        public static final int next = 0x7f1208c4;

        public static final int nile_audio_ota_adjusted = 0x7f1208c5;

        public static final int nile_audio_ota_bk_auto_update_desc = 0x7f1208c6;

        public static final int nile_go_setting = 0x7f1208c7;

        public static final int nile_left_ear_long_click_tip = 0x7f1208c8;

        public static final int nile_setting_dialog_content = 0x7f1208c9;

        public static final int nile_setting_dialog_title = 0x7f1208ca;

        /**
         * The three nile_setting_* fields from here are blank finals, assigned 0x7f1208cb to
         * 0x7f1208cd in the static block. That range runs up to
         * nile_setting_power_double_click_change_device at 0x7f1208ce.
         */
        public static final int nile_setting_long_click;

        public static final int nile_setting_long_click_left_ear;

        public static final int nile_setting_powder_double_click;

        public static final int nile_setting_power_double_click_change_device = 0x7f1208ce;

        public static final int nile_update_all_low_battary = 0x7f1208cf;

        public static final int nile_update_download_fail = 0x7f1208d0;

        public static final int nile_update_failed_bluetooth_disconnect = 0x7f1208d1;

        public static final int nile_update_install = 0x7f1208d2;

        public static final int nile_update_not_support = 0x7f1208d3;

        public static final int nile_update_update_failed_package = 0x7f1208d4;

        public static final int nile_wifi_auto_sub = 0x7f1208d5;

        public static final int nile_wifi_auto_sub_oversea = 0x7f1208d6;

        public static final int no_changelog = 0x7f1208d7;

        public static final int no_connect_device = 0x7f1208d8;

        public static final int no_connect_device_new = 0x7f1208d9;

        public static final int no_login_logout_service_msg = 0x7f1208da;

        public static final int no_power_consumption_details_tip = 0x7f1208db;

        public static final int noise_control_setting = 0x7f1208dc;

        public static final int noise_reduction = 0x7f1208dd;

        public static final int normal = 0x7f1208e0;

        public static final int not_first_paired = 0x7f1208e1;

        public static final int not_first_paired_tips = 0x7f1208e2;

        public static final int not_found_device_help = 0x7f1208e3;

        public static final int not_found_devices_to_connect_tips = 0x7f1208e4;

        public static final int not_sliding_forward = 0x7f1208e5;

        public static final int notconnected = 0x7f1208e6;

        public static final int notice_all = 0x7f1208e7;

        public static final int notice_collect_info_oversea = 0x7f1208e8;

        public static final int notice_collected_title = 0x7f1208e9;

        public static final int notice_confirm = 0x7f1208ea;

        public static final int notice_confirm2 = 0x7f1208eb;

        public static final int notice_feature = 0x7f1208ec;

        public static final int notice_flight = 0x7f1208ed;

        public static final int notice_info = 0x7f1208ee;

        public static final int notice_info_cervical_health = 0x7f1208ef;

        public static final int notice_info_new = 0x7f1208f0;

        public static final int notice_main = 0x7f1208f1;

        public static final int notice_main_describe = 0x7f1208f2;

        public static final int notice_not_play = 0x7f1208f3;

        public static final int notice_phone_call = 0x7f1208f4;

        public static final int notice_play = 0x7f1208f5;

        public static final int notice_request_permission = 0x7f1208f6;

        public static final int notice_request_permission_new = 0x7f1208f7;

        public static final int notice_request_permission_oversea = 0x7f1208f8;

        public static final int notice_requires_title = 0x7f1208f9;

        public static final int notice_weather = 0x7f1208fa;

        public static final int notification_content = 0x7f1208fd;

        public static final int nps_answer_required = 0x7f1208ff;

        public static final int nps_card_content = 0x7f120901;

        public static final int nps_card_join_later = 0x7f120902;

        public static final int nps_essay_ans_hint = 0x7f120903;

        public static final int nps_improve_product_experience_notice = 0x7f120905;

        public static final int nps_network_disconnection = 0x7f120906;

        public static final int nps_next_question = 0x7f120907;

        public static final int nps_over_sea_attend_nps_activity = 0x7f120909;

        public static final int nps_over_sea_entry_permission_description = 0x7f12090a;

        public static final int nps_over_sea_in_order = 0x7f12090b;

        public static final int nps_over_sea_nps_page_lable = 0x7f12090c;

        public static final int nps_over_sea_nps_privacy_end = 0x7f12090d;

        public static final int nps_over_sea_nps_welcome_accept = 0x7f12090e;

        public static final int nps_over_sea_retail_user = 0x7f12090f;

        public static final int nps_over_sea_the_input_content = 0x7f120910;

        public static final int nps_over_sea_the_questioinnaire = 0x7f120911;

        public static final int nps_over_sea_this_questionnaire = 0x7f120912;

        public static final int nps_over_sea_try_again = 0x7f120913;

        public static final int nps_over_sea_you_have = 0x7f120914;

        public static final int nps_privacy_end = 0x7f120918;

        public static final int nps_question = 0x7f12092b;

        public static final int nps_questionnaire = 0x7f12092c;

        public static final int nps_submit = 0x7f12092e;

        public static final int nps_title = 0x7f12092f;

        public static final int nps_user_experience_questionnaire = 0x7f120930;

        public static final int off_and_pass_through = 0x7f120931;

        public static final int offline_about_this = 0x7f120932;

        public static final int offline_activity_privacy_details = 0x7f120933;

        public static final int offline_box_fid = 0x7f120934;

        public static final int offline_disconnect_multi_device = 0x7f120936;

        public static final int offline_error_account = 0x7f120937;

        public static final int offline_error_location_content = 0x7f120938;

        public static final int offline_find_box_unactivate_warning = 0x7f120939;

        public static final int offline_find_device_disable_offline = 0x7f12093a;

        public static final int offline_find_device_disabled_offline_describe = 0x7f12093b;

        public static final int offline_find_device_enable_offline = 0x7f12093c;

        public static final int offline_find_device_enable_offline_describe = 0x7f12093d;

        public static final int offline_find_device_enable_warning = 0x7f12093e;

        public static final int offline_find_device_enabled_offline = 0x7f12093f;

        public static final int offline_find_device_enabled_offline_describe = 0x7f120940;

        public static final int offline_find_device_enabled_offline_title = 0x7f120941;

        public static final int offline_find_device_headset_unmatch_warning = 0x7f120942;

        public static final int offline_find_device_toenable_offline_title = 0x7f120943;

        public static final int offline_find_device_unowner_box_warning = 0x7f120944;

        public static final int offline_find_device_unowner_headset_warning = 0x7f120945;

        public static final int offline_find_headset_unactivate_warning = 0x7f120946;

        public static final int offline_finding_content = 0x7f120947;

        public static final int offline_finding_reminder = 0x7f120948;

        public static final int offline_first_connect_content = 0x7f120949;

        public static final int offline_first_connect_title = 0x7f12094a;

        public static final int offline_headset_not_ready = 0x7f12094b;

        public static final int offline_hms_not_support = 0x7f12094c;

        public static final int offline_learn_more = 0x7f12094d;

        public static final int offline_left_fid = 0x7f12094e;

        public static final int offline_markstatus_box_notification_content = 0x7f12094f;

        public static final int offline_markstatus_headset_notification_content = 0x7f120950;

        public static final int offline_markstatus_notification_content = 0x7f120951;

        public static final int offline_privacy_link = 0x7f120952;

        public static final int offline_privacy_statement_contact = 0x7f120953;

        public static final int offline_privacy_statement_content_address = 0x7f120954;

        public static final int offline_privacy_statement_content_info = 0x7f120955;

        public static final int offline_privacy_statement_content_info_cancle = 0x7f120956;

        public static final int offline_privacy_statement_content_manager = 0x7f120957;

        public static final int offline_privacy_statement_head = 0x7f120958;

        public static final int offline_privacy_statement_stop_service = 0x7f120959;

        public static final int offline_privacy_statement_title_2 = 0x7f12095a;

        public static final int offline_privacy_statement_title_3 = 0x7f12095b;

        public static final int offline_privacy_statement_title_3_1 = 0x7f12095c;

        public static final int offline_privacy_statement_title_4 = 0x7f12095d;

        public static final int offline_privacy_stop_service = 0x7f12095e;

        public static final int offline_put_in_the_box = 0x7f120961;

        public static final int offline_reconnect_title = 0x7f120962;

        public static final int offline_right_fid = 0x7f120963;

        public static final int offline_set_enable = 0x7f120964;

        public static final int offline_set_enable_tips = 0x7f120965;

        public static final int offline_unmarkstatus_box_notification_content = 0x7f120966;

        public static final int offline_unmarkstatus_headset_notification_content = 0x7f120967;

        public static final int offline_unmarkstatus_notification_content = 0x7f120968;

        public static final int one_day = 0x7f120969;

        public static final int one_ear_wear_detected = 0x7f12096a;

        public static final int one_hours = 0x7f12096b;

        public static final int ongoing = 0x7f12096c;

        public static final int open_bluetooth_state = 0x7f12096d;

        public static final int open_bluetooth_warn = 0x7f12096e;

        public static final int open_bluetooth_warn_for_remove = 0x7f12096f;

        public static final int open_personal_information_collection = 0x7f120971;

        public static final int open_personal_information_collection2 = 0x7f120972;

        public static final int open_source_license = 0x7f120973;

        public static final int open_third_parties_info = 0x7f120974;

        public static final int opennow = 0x7f120975;

        public static final int oppo_allow_notification = 0x7f120976;

        public static final int oppo_auto_start = 0x7f120977;

        public static final int oppo_background_action = 0x7f120978;

        public static final int oppo_lock_bacground = 0x7f120979;

        public static final int oppo_show_dialog = 0x7f12097a;

        public static final int oppo_tip_dialog = 0x7f12097b;

        public static final int orange_any_earphone = 0x7f12097c;

        public static final int orange_double_click_any_earphone = 0x7f12097d;

        public static final int orange_hold_left_ear_noise_control_sub_title = 0x7f12097e;

        public static final int orange_hold_right_ear_noise_control_sub_title = 0x7f12097f;

        public static final int orange_long_click_any_earphone = 0x7f120980;

        public static final int orange_long_press_exchange_again_title = 0x7f120981;

        public static final int orange_slide_down = 0x7f120982;

        public static final int orange_slide_u_d = 0x7f120983;

        public static final int orange_slide_up = 0x7f120984;

        public static final int orca_long_press_exchange_again_title = 0x7f120985;

        public static final int orca_long_press_to_switch = 0x7f120986;

        public static final int order_by_letter = 0x7f120989;

        public static final int ota_bluetooth_download_failure = 0x7f12098a;

        public static final int ota_bluetooth_update_failed = 0x7f12098b;

        public static final int ota_box_cover_closed = 0x7f12098c;

        public static final int ota_box_cover_opened = 0x7f12098d;

        public static final int ota_box_low_battery = 0x7f12098e;

        public static final int ota_bt_not_connect_on_download = 0x7f12098f;

        public static final int ota_data_verification_failed = 0x7f120990;

        public static final int ota_device_low_battery = 0x7f120991;

        public static final int ota_device_low_battery2 = 0x7f120992;

        public static final int ota_device_updating = 0x7f120993;

        public static final int ota_download_failed = 0x7f120994;

        public static final int ota_empty_parms = 0x7f120995;

        public static final int ota_fail_to_allocate_memory = 0x7f120996;

        public static final int ota_failed_to_verify_image_transfer = 0x7f120997;

        public static final int ota_file_not_exist = 0x7f120998;

        public static final int ota_firmware_download_timeout = 0x7f120999;

        public static final int ota_firmware_exception = 0x7f12099a;

        public static final int ota_firmware_package_error = 0x7f12099b;

        public static final int ota_firmware_package_verification_failed = 0x7f12099c;

        public static final int ota_firmware_version_error = 0x7f12099d;

        public static final int ota_flash_erasing_failure = 0x7f12099e;

        public static final int ota_header_verification_failed = 0x7f12099f;

        public static final int ota_headset_not_in_box = 0x7f1209a0;

        public static final int ota_headsets_not_in_box = 0x7f1209a1;

        public static final int ota_high_packet_loss_rate = 0x7f1209a2;

        public static final int ota_invalid_data = 0x7f1209a3;

        public static final int ota_master_slave_headsets_not_connected = 0x7f1209a4;

        public static final int ota_reporting_valid_packets_time_out = 0x7f1209a5;

        public static final int ota_same_firmware_version = 0x7f1209a6;

        public static final int ota_success = 0x7f1209a7;

        public static final int ota_transfer_file_failed = 0x7f1209a8;

        public static final int ota_transportation_verification_failed = 0x7f1209a9;

        public static final int ota_two_side_not_connect = 0x7f1209aa;

        public static final int ota_unzip_failed = 0x7f1209ab;

        public static final int ota_upgrade_eyeglasses = 0x7f1209ac;

        public static final int ota_upgrade_not_allowed = 0x7f1209ad;

        public static final int ota_upgrade_package_size_exception = 0x7f1209ae;

        public static final int ota_upgrade_speaker = 0x7f1209af;

        public static final int ota_write_data_failed = 0x7f1209b0;

        public static final int otter_honor_headset_user_agreement = 0x7f1209b2;

        public static final int otter_honor_privacy_statement = 0x7f1209b3;

        public static final int otter_honor_privacy_statement_agree = 0x7f1209b4;

        public static final int otter_honor_privacy_statement_content = 0x7f1209b5;

        public static final int otter_honor_privacy_statement_content_overseas = 0x7f1209b6;

        public static final int otter_honor_silent_upgrade = 0x7f1209b7;

        public static final int otter_touch_settings_double_click_double_title = 0x7f1209b8;

        public static final int otter_touch_settings_double_click_left_title = 0x7f1209b9;

        public static final int otter_touch_settings_double_click_right_title = 0x7f1209ba;

        public static final int otter_touch_settings_left_ear_and_right_ear = 0x7f1209bb;

        public static final int otter_touch_settings_left_ear_and_right_ear_new = 0x7f1209bc;

        /**
         * This and otter_touch_settings_previous are blank finals, assigned 0x7f1209bd and 0x7f1209be
         * in the static block. They keep ascending order even though "next" sorts before "previous".
         */
        public static final int otter_touch_settings_next;

        public static final int otter_touch_settings_previous;

        public static final int pair_device_firmware_low = 0x7f1209c0;

        public static final int pass_through_external_voice = 0x7f1209c2;

        public static final int percent = 0x7f1209c8;

        public static final int permission1 = 0x7f1209c9;

        public static final int permission2 = 0x7f1209ca;

        public static final int permission3 = 0x7f1209cb;

        public static final int permission4 = 0x7f1209cc;

        public static final int permission5 = 0x7f1209cd;

        public static final int permission6 = 0x7f1209ce;

        public static final int personal_data = 0x7f1209f6;

        public static final int personal_one_month = 0x7f1209f7;

        public static final int personal_one_year = 0x7f1209f8;

        public static final int personal_seven_day = 0x7f1209f9;

        public static final int personal_three_month = 0x7f1209fa;

        public static final int piano_h_quiet_environment_for_set_up_later = 0x7f120a00;

        public static final int piano_h_quiet_environment_for_testing_result = 0x7f120a01;

        public static final int piano_h_quiet_environment_for_testing_result_tip = 0x7f120a02;

        public static final int piano_h_quiet_environment_for_testing_tip = 0x7f120a03;

        public static final int pinch_chat = 0x7f120a04;

        public static final int pinch_chat_aam_need_update_dialog_message = 0x7f120a05;

        public static final int pinch_chat_aam_not_support = 0x7f120a06;

        public static final int pinch_chat_app_need_update_dialog_pos_btn = 0x7f120a07;

        public static final int pinch_chat_app_need_update_dialog_title = 0x7f120a08;

        public static final int pinch_chat_func_des_title = 0x7f120a09;

        public static final int pinch_chat_goto_select = 0x7f120a0a;

        public static final int pinch_chat_guide_title = 0x7f120a0b;

        public static final int pinch_chat_meetime_need_update_dialog_message = 0x7f120a0c;

        public static final int pinch_chat_meetime_not_support = 0x7f120a0d;

        public static final int pinch_chat_nice = 0x7f120a0e;

        public static final int pinch_chat_open_functions = 0x7f120a0f;

        public static final int pinch_chat_operation = 0x7f120a10;

        public static final int pinch_chat_other_equipment = 0x7f120a11;

        /**
         * The four pinch_chat_* fields from here are blank finals, assigned 0x7f120a12 to 0x7f120a15
         * in the static block, ahead of pinch_chat_protect_detail at 0x7f120a16.
         */
        public static final int pinch_chat_pinch_func_change_warning_dialog_message;

        public static final int pinch_chat_pinch_func_change_warning_dialog_sure;

        public static final int pinch_chat_pinch_func_change_warning_dialog_title;

        public static final int pinch_chat_prompt;

        public static final int pinch_chat_protect_detail = 0x7f120a16;

        public static final int pinch_chat_protect_title = 0x7f120a17;

        public static final int pinch_chat_select_contact_title = 0x7f120a18;

        public static final int pinch_chat_send_massage = 0x7f120a19;

        public static final int pinch_chat_skills = 0x7f120a1a;

        public static final int pinch_chat_switch_change_warning_dialog_message = 0x7f120a1b;

        public static final int pinch_chat_trial = 0x7f120a1c;

        public static final int pinch_failed = 0x7f120a1d;

        public static final int pinch_gesture = 0x7f120a1e;

        public static final int pinch_guide_text = 0x7f120a1f;

        public static final int pinch_left = 0x7f120a20;

        public static final int please_bind_huawei_health = 0x7f120a21;

        public static final int please_wear_glasses = 0x7f120a22;

        public static final int popular_activities = 0x7f120a23;

        public static final int privacy_dialog_detail_content = 0x7f120a27;

        public static final int privacy_offline_content = 0x7f120a29;

        public static final int privacy_offline_tip = 0x7f120a2a;

        public static final int privacy_offline_title = 0x7f120a2b;

        public static final int privacy_statement_cervical_health_content_1_0 = 0x7f120a31;

        public static final int privacy_statement_cervical_health_content_1_1_0 = 0x7f120a32;

        public static final int privacy_statement_cervical_health_content_2_0 = 0x7f120a33;

        public static final int privacy_statement_cervical_health_content_2_1 = 0x7f120a34;

        public static final int privacy_statement_cervical_health_content_3_0 = 0x7f120a35;

        public static final int privacy_statement_cervical_health_content_3_1_0 = 0x7f120a36;

        public static final int privacy_statement_cervical_health_content_3_2_0 = 0x7f120a37;

        public static final int privacy_statement_cervical_health_content_4_0 = 0x7f120a38;

        public static final int privacy_statement_cervical_health_content_5_0 = 0x7f120a39;

        public static final int privacy_statement_cervical_health_content_5_1 = 0x7f120a3a;

        public static final int privacy_statement_cervical_health_head = 0x7f120a3b;

        public static final int privacy_statement_cervical_health_head_1 = 0x7f120a3c;

        public static final int privacy_statement_cervical_health_head_2 = 0x7f120a3d;

        public static final int privacy_statement_cervical_health_summary = 0x7f120a3e;

        public static final int privacy_statement_cervical_health_title_1 = 0x7f120a3f;

        public static final int privacy_statement_cervical_health_title_1_1 = 0x7f120a40;

        public static final int privacy_statement_cervical_health_title_2 = 0x7f120a41;

        public static final int privacy_statement_cervical_health_title_3 = 0x7f120a42;

        public static final int privacy_statement_cervical_health_title_3_1 = 0x7f120a43;

        public static final int privacy_statement_cervical_health_title_3_2 = 0x7f120a44;

        public static final int privacy_statement_cervical_health_title_4 = 0x7f120a45;

        public static final int privacy_statement_cervical_health_title_5 = 0x7f120a46;

        public static final int privacy_statement_details_aam = 0x7f120a5d;

        public static final int privacy_statement_title = 0x7f120a6a;

        public static final int privacy_statement_title_new = 0x7f120a7c;

        public static final int privacy_welcome = 0x7f120a82;

        public static final int privilege_description = 0x7f120a86;

        public static final int privilege_out_warranty = 0x7f120a87;

        public static final int privilege_repair = 0x7f120a88;

        public static final int privilege_repair_long_effective = 0x7f120a89;

        public static final int privilege_repair_status = 0x7f120a8a;

        public static final int privilege_three_guarantees = 0x7f120a8b;

        public static final int privilege_three_guarantees_scope = 0x7f120a8c;

        public static final int privilege_under_warranty = 0x7f120a8d;

        public static final int privilege_valid_util = 0x7f120a8e;

        public static final int privilege_warranty_expiration_date = 0x7f120a8f;

        public static final int privilege_warranty_status = 0x7f120a90;

        public static final int product_feature_dora_back_tips = 0x7f120a91;

        public static final int product_feature_dora_broadcast_content = 0x7f120a92;

        public static final int product_feature_dora_broadcast_tone = 0x7f120a93;

        public static final int product_feature_dora_contact_chat = 0x7f120a94;

        public static final int product_feature_dora_continue_setting = 0x7f120a95;

        public static final int product_feature_dora_hilinksrv_privacy_click = 0x7f120a96;

        public static final int product_feature_dora_hilinksrv_privacy_tips = 0x7f120a97;

        public static final int product_feature_dora_hw_account_tips = 0x7f120a98;

        public static final int product_feature_dora_important_event = 0x7f120a99;

        public static final int product_feature_dora_not_cloud_tips = 0x7f120a9a;

        public static final int product_feature_dora_remind_content = 0x7f120a9b;

        public static final int product_feature_dora_subheader = 0x7f120a9c;

        public static final int product_feature_dora_to_love_music = 0x7f120a9d;

        public static final int prompt_language = 0x7f120a9e;

        public static final int puffer_touch_settings_double_click_left_title = 0x7f120a9f;

        public static final int puffer_touch_settings_double_click_rigth_title = 0x7f120aa0;

        public static final int purpose_content = 0x7f120aa1;

        /**
         * Blank final, assigned 0x7f120aa2 in the static block, between purpose_content at 0x7f120aa1
         * and quick_remind at 0x7f120aa3.
         */
        public static final int quick_click_mode;

        public static final int quick_remind = 0x7f120aa3;

        public static final int quick_remind_flight = 0x7f120aa4;

        public static final int quick_remind_flight_recourse = 0x7f120aa5;

        public static final int quick_remind_tips_rule = 0x7f120aa6;

        public static final int re_detection = 0x7f120ae1;

        public static final int recording_music = 0x7f120ae6;

        public static final int release_to_translate_cn = 0x7f120ae7;

        public static final int release_to_translate_en = 0x7f120ae8;

        public static final int request_allow_text = 0x7f120ae9;

        public static final int request_cancel_text = 0x7f120aea;

        public static final int request_confirm_text = 0x7f120aeb;

        public static final int request_permission = 0x7f120aec;

        public static final int request_permission_use = 0x7f120aed;

        public static final int request_scan_confirm_text = 0x7f120aee;

        public static final int request_scan_permission = 0x7f120aef;

        public static final int request_system_notice_open = 0x7f120af0;

        public static final int resource_down_loading = 0x7f120af1;

        public static final int roc_audio_update_tips = 0x7f120af4;

        public static final int roc_cover_description = 0x7f120af5;

        public static final int roc_device_connect_failed = 0x7f120af6;

        public static final int roc_device_status_unusual = 0x7f120af7;

        public static final int roc_double_click_description = 0x7f120af8;

        public static final int roc_double_click_description1 = 0x7f120af9;

        public static final int roc_double_click_description2 = 0x7f120afa;

        public static final int roc_firmware_check_failed = 0x7f120afb;

        public static final int roc_firmware_error = 0x7f120afc;

        public static final int roc_firmware_transport_timeout = 0x7f120afd;

        public static final int roc_lock_description = 0x7f120afe;

        public static final int roc_press_description = 0x7f120aff;

        public static final int roc_press_description1 = 0x7f120b00;

        public static final int roc_press_description2;

        public static final int roc_press_description2_title = 0x7f120b02;

        public static final int roc_press_description3 = 0x7f120b03;

        public static final int roc_press_description3_tips = 0x7f120b04;

        public static final int roc_quality_first = 0x7f120b06;

        public static final int roc_quality_first_sub = 0x7f120b07;

        public static final int roc_quality_mode_both = 0x7f120b08;

        public static final int roc_quality_mode_connection = 0x7f120b09;

        public static final int roc_quality_mode_quality = 0x7f120b0a;

        public static final int roc_quality_mode_quality_sub = 0x7f120b0b;

        public static final int roc_quality_mode_title = 0x7f120b0c;

        public static final int roc_slide_back_forth = 0x7f120b0d;

        public static final int roc_slide_back_forth_description = 0x7f120b0e;

        public static final int roc_smart_quality_off = 0x7f120b0f;

        public static final int roc_smart_quality_on = 0x7f120b10;

        public static final int roc_smart_quality_sub = 0x7f120b11;

        public static final int roc_smart_quality_title = 0x7f120b12;

        public static final int roc_stability_first = 0x7f120b13;

        public static final int roc_stability_first_sub = 0x7f120b14;

        /**
         * The four roc_touch_* fields from here are blank finals, assigned 0x7f120b15 to 0x7f120b18 in
         * the static block. The two roc_touch_settings_* titles below are assigned 0x7f120b1a and
         * 0x7f120b1b.
         */
        public static final int roc_touch_lock;

        public static final int roc_touch_look_dialog_confirm;

        public static final int roc_touch_look_dialog_msg;

        public static final int roc_touch_look_dialog_title;

        public static final int roc_touch_settings_cover_title = 0x7f120b19;

        public static final int roc_touch_settings_double_click_title;

        public static final int roc_touch_settings_press_title;

        public static final int roc_touch_settings_slide_back_fount = 0x7f120b1c;

        public static final int roc_touch_settings_slide_up_down = 0x7f120b1d;

        public static final int roc_touch_unlock = 0x7f120b1e;

        public static final int roc_update_all_low_battary = 0x7f120b1f;

        public static final int roc_update_not_support = 0x7f120b20;

        public static final int roc_update_param_error = 0x7f120b21;

        public static final int roc_update_status_failed = 0x7f120b22;

        public static final int roc_update_success_tips = 0x7f120b23;

        public static final int roc_update_write_data_error = 0x7f120b24;

        public static final int saga_click_images_description = 0x7f120b27;

        public static final int saga_double_click_in_call_setting = 0x7f120b28;

        /**
         * This and saga_double_click_right_setting are blank finals, assigned 0x7f120b29 and
         * 0x7f120b2a in the static block. The next field then jumps to 0x7f120b2b.
         */
        public static final int saga_double_click_left_setting;

        public static final int saga_double_click_right_setting;

        public static final int saga_fit_level_fail_title = 0x7f120b2b;

        public static final int saga_three_click_title = 0x7f120b34;

        public static final int scaning_tip = 0x7f120b36;

        public static final int scaning_tip_all = 0x7f120b37;

        public static final int scaning_tip_all_new = 0x7f120b38;

        public static final int scaning_tip_permission = 0x7f120b39;

        public static final int search_default_question_content = 0x7f120b3a;

        public static final int search_menu_title = 0x7f120b3b;

        public static final int search_no_result = 0x7f120b3c;

        public static final int second_pair = 0x7f120b3d;

        public static final int second_pair_tips = 0x7f120b3e;

        public static final int select_age_content_text = 0x7f120b3f;

        public static final int select_all = 0x7f120b40;

        public static final int select_device = 0x7f120b41;

        public static final int select_sexes = 0x7f120b42;

        public static final int select_sexes_content_text = 0x7f120b43;

        public static final int select_translation_mode = 0x7f120b44;

        public static final int self_service_download_android_update = 0x7f120b4d;

        public static final int selfservice_edit_clear = 0x7f120b4e;

        public static final int selfservice_frequentlyaskedquestions = 0x7f120b4f;

        public static final int selfservice_historical_search = 0x7f120b50;

        public static final int selfservice_seach_edit = 0x7f120b51;

        public static final int selfservice_seach_edit_hint = 0x7f120b52;

        public static final int selfservice_seach_empty = 0x7f120b53;

        public static final int selfservice_troubleshooting = 0x7f120b54;

        public static final int sensor_calibration = 0x7f120b55;

        public static final int sensor_calibration_prompt = 0x7f120b56;

        public static final int sensor_information = 0x7f120b57;

        public static final int sensor_purpose_content = 0x7f120b58;

        public static final int sensor_text_calibration = 0x7f120b59;

        public static final int service_card = 0x7f120b5a;

        public static final int sexes = 0x7f120b5b;

        public static final int shark_touch_double_left_click = 0x7f120b5c;

        public static final int shark_touch_double_right_click = 0x7f120b5d;

        public static final int shark_touch_setting_open_noise = 0x7f120b5e;

        public static final int shark_touch_setting_play_next = 0x7f120b5f;

        /**
         * Many short_audio_* fields are blank finals set in the static block, mixed in with constant
         * ones. Switching over this group has to use if/else for the non-constant names.
         */
        public static final int short_audio;

        public static final int short_audio_delay = 0x7f120b62;

        public static final int short_audio_dialog_content_dora_close;

        public static final int short_audio_dialog_content_dora_open = 0x7f120b64;

        public static final int short_audio_dialog_content_other = 0x7f120b65;

        public static final int short_audio_fmunstall_content = 0x7f120b66;

        public static final int short_audio_hints;

        public static final int short_audio_hold_left = 0x7f120b68;

        public static final int short_audio_hold_left_lens = 0x7f120b69;

        public static final int short_audio_hold_right = 0x7f120b6a;

        public static final int short_audio_install = 0x7f120b6b;

        public static final int short_audio_oversea_support;

        public static final int short_audio_pinch_func_change_warning_dialog_message;

        public static final int short_audio_pinch_left = 0x7f120b6e;

        public static final int short_audio_pinch_right = 0x7f120b6f;

        public static final int short_audio_reset;

        public static final int short_audio_settings = 0x7f120b71;

        public static final int short_audio_start = 0x7f120b72;

        public static final int short_audio_support;

        public static final int short_audio_three_click_left = 0x7f120b74;

        public static final int short_audio_three_click_left_touch_area;

        public static final int short_audio_three_click_right = 0x7f120b76;

        public static final int short_audio_three_click_right_touch_area;

        public static final int short_audio_tips = 0x7f120b78;

        public static final int short_audio_tips_alerts_tips = 0x7f120b7a;

        public static final int short_audio_tips_rule = 0x7f120b7b;

        public static final int short_audio_tips_rule_lens = 0x7f120b7c;

        public static final int short_audio_tips_rule_lens_new = 0x7f120b7d;

        public static final int short_audio_tips_rule_pinch = 0x7f120b7e;

        public static final int short_audio_tips_rule_three_click = 0x7f120b7f;

        public static final int short_audio_tips_title = 0x7f120b80;

        public static final int short_audio_unstall = 0x7f120b81;

        public static final int short_cut_access_tip = 0x7f120b82;

        public static final int shortcut = 0x7f120b83;

        public static final int show_dialog_content = 0x7f120b84;

        public static final int silence_warning_tip = 0x7f120b85;

        public static final int silence_warning_tip_new = 0x7f120b86;

        public static final int smart_audio_plugin = 0x7f120b87;

        public static final int smart_charge = 0x7f120b88;

        public static final int smart_charge_cancel_tip_text = 0x7f120b89;

        public static final int smart_charge_desc = 0x7f120b8a;

        public static final int smart_charge_more_desc = 0x7f120b8b;

        public static final int smart_charge_text = 0x7f120b8c;

        public static final int smart_charge_the_cancel_tip_text = 0x7f120b8d;

        public static final int smart_charge_tip_text = 0x7f120b8e;

        public static final int smart_decoder_title = 0x7f120b8f;

        public static final int smart_detect = 0x7f120b90;

        public static final int smart_game_tips = 0x7f120b91;

        public static final int smart_game_title = 0x7f120b92;

        public static final int smart_hd_decoder_title = 0x7f120b93;

        public static final int smart_hd_description = 0x7f120b94;

        public static final int smart_hd_description_1 = 0x7f120b95;

        public static final int smart_life_plug_in_version = 0x7f120b96;

        public static final int smart_pass_throught = 0x7f120b97;

        public static final int smart_passthrough_revert = 0x7f120b98;

        public static final int smart_passthrough_revert_tip = 0x7f120b99;

        public static final int smart_tellegent_notice = 0x7f120b9a;

        public static final int sound_card = 0x7f120b9b;

        public static final int sound_effect = 0x7f120b9c;

        public static final int spatial_audio = 0x7f120b9d;

        public static final int spatial_audio_download_fail_toast = 0x7f120ba2;

        public static final int spatial_audio_experience = 0x7f120ba3;

        public static final int spatial_audio_experience_honey = 0x7f120ba4;

        public static final int spatial_audio_fixed = 0x7f120ba6;

        public static final int spatial_audio_follow = 0x7f120ba7;

        public static final int spatial_audio_honey = 0x7f120baa;

        public static final int spatial_audio_mode = 0x7f120bab;

        public static final int spatial_audio_mode_cinemas = 0x7f120bac;

        public static final int spatial_audio_mode_default = 0x7f120bad;

        public static final int spatial_audio_mode_listen_book = 0x7f120bae;

        public static final int spatial_audio_mode_music_hall = 0x7f120baf;

        public static final int spatial_audio_new_tips = 0x7f120bb1;

        public static final int spatial_audio_new_tips_dove1 = 0x7f120bb2;

        public static final int spatial_audio_new_tips_dove2 = 0x7f120bb3;

        public static final int spatial_audio_new_tips_dove3 = 0x7f120bb4;

        public static final int spatial_audio_new_tips_dove4 = 0x7f120bb5;

        public static final int spatial_audio_new_tips_honey = 0x7f120bb6;

        public static final int spatial_audio_tips = 0x7f120bb9;

        public static final int start_calibration = 0x7f120bc0;

        public static final int start_calibration_prompt = 0x7f120bc1;

        public static final int start_using = 0x7f120bc2;

        public static final int status_bar_notification_info_overflow = 0x7f120bc3;

        public static final int stop_health_care_content = 0x7f120bc4;

        public static final int storage_permission_description = 0x7f120bc5;

        /**
         * This and the right-side variant are blank finals, assigned 0x7f120bc6 and 0x7f120bc7 in the
         * static block, right before support_description at 0x7f120bc8.
         */
        public static final int sub_title_left_three_click_noise_control_mode;

        public static final int sub_title_right_three_click_noise_control_mode;

        public static final int support_description = 0x7f120bc8;

        public static final int swipe_forward = 0x7f120bc9;

        public static final int system_notice_not_open = 0x7f120bca;

        public static final int system_notice_oversea = 0x7f120bcb;

        public static final int tab_find = 0x7f120bcd;

        public static final int tap_either_blue_area_twice_to_pause_the_music = 0x7f120bce;

        public static final int tap_voice_assistant_tap_assistant = 0x7f120bcf;

        public static final int tap_voice_assistant_tap_smart_assistant = 0x7f120bd0;

        public static final int telephone_permissions = 0x7f120bd1;

        public static final int tell_you_later = 0x7f120bd2;

        public static final int temper_error = 0x7f120bd3;

        public static final int temper_wears_time_deficient = 0x7f120bd4;

        public static final int temper_wears_time_less1 = 0x7f120bd5;

        public static final int the_trial = 0x7f120bd6;

        public static final int theme_app = 0x7f120bd7;

        public static final int theme_default = 0x7f120bd8;

        public static final int theme_detail = 0x7f120bd9;

        public static final int theme_download_cancel = 0x7f120bda;

        public static final int theme_download_text = 0x7f120bdb;

        public static final int theme_in_use = 0x7f120bdc;

        public static final int theme_more = 0x7f120bdd;

        public static final int theme_more_topics = 0x7f120bde;

        public static final int theme_network_exception = 0x7f120bdf;

        public static final int theme_official = 0x7f120be0;

        public static final int theme_resource_download = 0x7f120be1;

        public static final int theme_resource_update = 0x7f120be2;

        public static final int theme_tips = 0x7f120be3;

        public static final int theme_unpublish_tips = 0x7f120be4;

        public static final int theme_use = 0x7f120be5;

        public static final int theme_used = 0x7f120be6;

        public static final int third_party_notification_bar_content = 0x7f120be7;

        public static final int third_party_notification_bar_content_double = 0x7f120be8;

        public static final int three_side_touch_area_to_switch = 0x7f120be9;

        public static final int three_side_touch_area_to_switch_title = 0x7f120bea;

        public static final int three_taps_to_switch = 0x7f120beb;

        public static final int tip_cant_set_four_mode = 0x7f120bec;

        public static final int tip_find_device = 0x7f120bee;

        public static final int tip_invalid_input_device = 0x7f120bef;

        public static final int title_go_to_open_bluetooth = 0x7f120bf6;

        public static final int toast_noise_control = 0x7f120bf7;

        public static final int toast_voice_enhance = 0x7f120bf8;

        public static final int top = 0x7f120bf9;

        public static final int touch_again_exit = 0x7f120bfa;

        public static final int touchsetting_double_click = 0x7f120bfc;

        public static final int translate_add_shortcut = 0x7f120bfd;

        public static final int translate_chinese_cn = 0x7f120bfe;

        public static final int translate_chinese_en = 0x7f120bff;

        public static final int translate_english_cn = 0x7f120c00;

        public static final int translate_english_en = 0x7f120c01;

        public static final int translate_function_desc = 0x7f120c02;

        public static final int translate_history_function = 0x7f120c03;

        public static final int translate_item_hints = 0x7f120c04;

        public static final int translate_listening_cn = 0x7f120c05;

        public static final int translate_listening_en = 0x7f120c06;

        public static final int translate_no = 0x7f120c07;

        public static final int translate_record = 0x7f120c08;

        public static final int translate_save_history = 0x7f120c09;

        public static final int translate_start_interp = 0x7f120c0a;

        public static final int translate_start_talk_cn = 0x7f120c0b;

        public static final int translate_start_talk_en = 0x7f120c0c;

        public static final int translate_stop_interp = 0x7f120c0d;

        public static final int translate_stop_talk_cn = 0x7f120c0e;

        public static final int translate_stop_talk_en = 0x7f120c0f;

        public static final int translate_swaps_language = 0x7f120c10;

        public static final int translate_translating_cn = 0x7f120c11;

        public static final int translate_translating_en = 0x7f120c12;

        public static final int translating_exits = 0x7f120c13;

        public static final int translation_fail = 0x7f120c14;

        public static final int translation_headphones_no_sound_cn = 0x7f120c15;

        public static final int translation_headphones_no_sound_en = 0x7f120c16;

        public static final int translation_phone_no_sound_cn = 0x7f120c17;

        public static final int translation_phone_no_sound_en = 0x7f120c18;

        public static final int translation_reminder_fail_cn = 0x7f120c19;

        public static final int translator_name = 0x7f120c1a;

        public static final int try_now = 0x7f120c1c;

        public static final int tv_entry_title_text = 0x7f120c1e;

        public static final int tv_screen_broadcast_tips = 0x7f120c1f;

        /**
         * Blank final, assigned 0x7f120c20 in the static block, between tv_screen_broadcast_tips at
         * 0x7f120c1f and 0x7f120c21.
         */
        public static final int tv_volumeadjust_title_text;

        public static final int ulc_setting_guide_non_first_pairing_tips = 0x7f120c21;

        public static final int ulc_touch_settings_press_decrease_volume = 0x7f120c22;

        public static final int ulc_touch_settings_press_increase_volume = 0x7f120c23;

        public static final int undata = 0x7f120c24;

        public static final int update_attention = 0x7f120c25;

        public static final int update_language_list = 0x7f120c29;

        public static final int update_tips_title = 0x7f120c2a;

        public static final int updating_tips = 0x7f120c2c;

        public static final int use_for_broadcasts = 0x7f120c43;

        public static final int use_for_read_broadcasts = 0x7f120c44;

        public static final int use_location_des = 0x7f120c45;

        public static final int use_purpose = 0x7f120c46;

        public static final int use_record_des = 0x7f120c47;

        public static final int use_record_des_new = 0x7f120c48;

        public static final int use_scenarios = 0x7f120c49;

        public static final int use_storage_des = 0x7f120c4a;

        public static final int use_storage_des_new = 0x7f120c4b;

        public static final int user_exp_contain1 = 0x7f120c4e;

        public static final int user_exp_contain2 = 0x7f120c4f;

        public static final int user_id = 0x7f120c50;

        public static final int user_id_purpose_content = 0x7f120c51;

        public static final int user_protocol_title = 0x7f120c52;

        public static final int user_protocol_title_new = 0x7f120c53;

        public static final int vdp_downloading = 0x7f120c54;

        public static final int vdp_list_updating = 0x7f120c55;

        public static final int vdp_transmitting = 0x7f120c56;

        public static final int version_check_already_latest_version = 0x7f120c57;

        public static final int version_check_app_upgrade_toast = 0x7f120c58;

        public static final int version_check_comm_notification_context = 0x7f120c59;

        public static final int version_check_details = 0x7f120c5a;

        public static final int version_check_fireware_upgrade_fail = 0x7f120c5b;

        public static final int version_check_firmware_version_name = 0x7f120c5c;

        public static final int version_check_for_updates = 0x7f120c5d;

        public static final int version_check_found_new_version = 0x7f120c5e;

        public static final int version_check_found_upgrade_content = 0x7f120c5f;

        public static final int version_check_glasses_firmware_version_name = 0x7f120c60;

        public static final int version_check_loading_necessary_info = 0x7f120c61;

        public static final int version_check_name = 0x7f120c62;

        public static final int version_check_now_upgrade = 0x7f120c63;

        public static final int version_check_spp_disconnected = 0x7f120c64;

        public static final int version_check_upcoming_update = 0x7f120c65;

        public static final int version_check_update_failed = 0x7f120c66;

        public static final int version_check_updating = 0x7f120c67;

        public static final int version_check_upgrade = 0x7f120c68;

        public static final int version_check_upgrade_step_tips = 0x7f120c69;

        public static final int version_check_waiting_updating_complete = 0x7f120c6a;

        public static final int view_details = 0x7f120c6b;

        public static final int vivo_allow_notification = 0x7f120c6c;

        public static final int vivo_auto_start = 0x7f120c6d;

        public static final int vivo_background_action = 0x7f120c6e;

        public static final int vivo_lock_bacground = 0x7f120c6f;

        public static final int vivo_origin_auto_start = 0x7f120c70;

        public static final int vivo_origin_show_dialog = 0x7f120c71;

        public static final int vivo_show_dialog = 0x7f120c72;

        public static final int voice_assistant = 0x7f120c73;

        public static final int voice_assistant_dialog_content_VA_open_left = 0x7f120c74;

        public static final int voice_assistant_dialog_content_VA_open_right = 0x7f120c75;

        public static final int voice_assistant_headp_double_click_tips = 0x7f120c76;

        public static final int voice_assistant_headp_double_smart_assistant = 0x7f120c77;

        public static final int voice_assistant_headp_tips = 0x7f120c78;

        public static final int voice_assistant_sub_title = 0x7f120c79;

        public static final int voice_assistant_tip = 0x7f120c7a;

        public static final int voice_assistant_tips_rule = 0x7f120c7b;

        public static final int voice_road_used = 0x7f120c7c;

        public static final int voice_wakeup_reminder_title = 0x7f120c7e;

        public static final int voice_wakeup_tips = 0x7f120c80;

        public static final int voice_wakeup_tips_headset = 0x7f120c81;

        public static final int voice_wakeup_title = 0x7f120c82;

        public static final int volume_detection = 0x7f120c83;

        /**
         * Blank final, assigned 0x7f120c85 in the static block. The related
         * walrus_settings_double_click_* fields that follow are constants starting at 0x7f120c86.
         */
        public static final int walrus_settings_double_click;

        public static final int walrus_settings_double_click_image_content = 0x7f120c86;

        public static final int walrus_settings_double_click_image_title = 0x7f120c87;

        public static final int walrus_settings_long_click = 0x7f120c88;

        public static final int walrus_settings_long_click_image_content = 0x7f120c89;

        public static final int walrus_settings_long_click_image_title = 0x7f120c8a;

        public static final int walrus_settings_long_click_noise_control_sub = 0x7f120c8b;

        public static final int walrus_settings_nothing = 0x7f120c8c;

        public static final int wearing_guidance = 0x7f120c91;

        public static final int wearing_guidance_adjusting_the_position_desc = 0x7f120c92;

        public static final int wearing_guidance_adjusting_the_position_horizontal_desc = 0x7f120c93;

        public static final int wearing_guidance_preparation_desc = 0x7f120c94;

        public static final int wearing_the_headset = 0x7f120c95;

        public static final int welcome = 0x7f120c97;

        public static final int welcome_name = 0x7f120c98;

        public static final int wind_noise_mode = 0x7f120c99;

        public static final int xiao_chang = 0x7f120c9a;

        public static final int xiaoyi_control_headphones = 0x7f120c9b;

        public static final int xm_allow_notification = 0x7f120c9d;

        public static final int xm_auto_start = 0x7f120c9e;

        public static final int xm_background_action = 0x7f120c9f;

        public static final int xm_background_dialog = 0x7f120ca0;

        public static final int xm_lock_bacground = 0x7f120ca1;

        static {
            // Each blank final above must be assigned exactly once here, or the class will not
            // compile. A name left out is a definite-assignment error, and a name assigned twice is
            // also rejected. Moving a value into the declaration would make that field a compile-time
            // constant. Other classes would then copy the number in when they compile, so a later
            // change to it would not reach them until they are rebuilt.
            accessory_audio_ota_cancel = 0x7f12005a;
            // The assignments follow the same name order as the field declarations, so each value can
            // be checked against the declared neighbours around its field.
            accessory_update_state_success = 0x7f1200c1;
            anc_title = 0x7f120107;
            base_cancel = 0x7f1201f8;
            base_prompt = 0x7f120241;
            base_touch_setting = 0x7f12024a;
            base_touch_setting_slide_title = 0x7f12024b;
            button_cancle = 0x7f120273;
            fiji_pair_device_des2 = 0x7f1204be;
            fiji_pair_device_failed = 0x7f1204c1;
            fiji_pair_device_pairing = 0x7f1204c3;
            fiji_pair_device_start = 0x7f1204c5;
            fiji_pair_device_successful = 0x7f1204c7;
            // These fiji_touch_settings_* values fill the gaps left between the constant fields of
            // that group, from 0x7f1204cd to 0x7f1204dd.
            fiji_touch_settings_maintitle_double_click_any = 0x7f1204cd;
            fiji_touch_settings_no_function = 0x7f1204ce;
            fiji_touch_settings_play_pause = 0x7f1204d0;
            fiji_touch_settings_previous_next = 0x7f1204d1;
            fiji_touch_settings_subtitle_double_click_left = 0x7f1204d3;
            fiji_touch_settings_subtitle_double_click_right = 0x7f1204d4;
            fiji_touch_settings_subtitle_slide_left = 0x7f1204d6;
            fiji_touch_settings_subtitle_slide_right = 0x7f1204d7;
            fiji_touch_settings_title_double_click = 0x7f1204d8;
            fiji_touch_settings_title_light_hold = 0x7f1204d9;
            fiji_touch_settings_title_slide = 0x7f1204da;
            fiji_touch_settings_volume = 0x7f1204dc;
            fiji_touch_settings_wake_voice_assistant = 0x7f1204dd;
            fijilite_press_title_new = 0x7f1204e5;
            hero_incall_double_click_text = 0x7f12066b;
            hero_listener_music_desc = 0x7f120670;
            hero_touch_settings_press_title = 0x7f120694;
            m1_touch_settings_light_twice_description1 = 0x7f1207a0;
            m1_touch_settings_pressed_left_subtitle_new = 0x7f1207a5;
            m1_touch_settings_pressed_right_subtitle_new = 0x7f1207a7;
            nile_setting_long_click = 0x7f1208cb;
            nile_setting_long_click_left_ear = 0x7f1208cc;
            nile_setting_powder_double_click = 0x7f1208cd;
            otter_touch_settings_next = 0x7f1209bd;
            otter_touch_settings_previous = 0x7f1209be;
            pinch_chat_pinch_func_change_warning_dialog_message = 0x7f120a12;
            pinch_chat_pinch_func_change_warning_dialog_sure = 0x7f120a13;
            pinch_chat_pinch_func_change_warning_dialog_title = 0x7f120a14;
            pinch_chat_prompt = 0x7f120a15;
            quick_click_mode = 0x7f120aa2;
            roc_press_description2 = 0x7f120b01;
            roc_touch_lock = 0x7f120b15;
            roc_touch_look_dialog_confirm = 0x7f120b16;
            roc_touch_look_dialog_msg = 0x7f120b17;
            roc_touch_look_dialog_title = 0x7f120b18;
            roc_touch_settings_double_click_title = 0x7f120b1a;
            roc_touch_settings_press_title = 0x7f120b1b;
            saga_double_click_left_setting = 0x7f120b29;
            saga_double_click_right_setting = 0x7f120b2a;
            // This short_audio_* run fills every gap in that group from 0x7f120b60 to 0x7f120b77, next
            // to the constant fields declared between them.
            short_audio = 0x7f120b60;
            short_audio_dialog_content_dora_close = 0x7f120b63;
            short_audio_hints = 0x7f120b67;
            short_audio_oversea_support = 0x7f120b6c;
            short_audio_pinch_func_change_warning_dialog_message = 0x7f120b6d;
            short_audio_reset = 0x7f120b70;
            short_audio_support = 0x7f120b73;
            short_audio_three_click_left_touch_area = 0x7f120b75;
            short_audio_three_click_right_touch_area = 0x7f120b77;
            sub_title_left_three_click_noise_control_mode = 0x7f120bc6;
            sub_title_right_three_click_noise_control_mode = 0x7f120bc7;
            tv_volumeadjust_title_text = 0x7f120c20;
            // This is the last assignment, and the static block finishes before any code can read a
            // field of this class. So no caller ever sees one of these fields still at its default
            // value of 0.
            walrus_settings_double_click = 0x7f120c85;
        }
    }

    public static final class drawable {
        public static final int shark_touchsettings_tips = 0x7f08071c;
        public static final int walrus_touchsettings_freebuds3i_tips = 0x7f08073f;
        public static final int walrus_touchsettings_tips = 0x7f080740;

        private drawable() {
        }
    }

    public static final class plurals {
        public static final int fiji_pair_device_count = 0x7f100004;

        private plurals() {
        }
    }

    public static final class color {
        public static final int accessory_update_red = 0x7f060201;
        public static final int audio_functional_blue = 0x7f060208;
        public static final int audiodevicekit_accent = 0x7f06020b;
        public static final int emui_badge_red = 0x7f060233;
        public static final int emui_functional_blue = 0x7f060243;

        private color() {
        }
    }
    public static final class layout {
      public static final int fiji_view_pair_new_device = 0x7f0d0801;

      public static final int adapter_pinch_function = 0x7f0d0337;

      public static final int activity_pinch_settings = 0x7f0d0336;

      public static final int fijilite_touchsettings_pinch_fragment = 0x7f0d0335;

      public static final int fijilite_fragment_settings_slide = 0x7f0d0334;

      public static final int fijilite_fragment_settings_press = 0x7f0d0333;

      public static final int fijilite_fragment_settings_double_click = 0x7f0d0332;

      public static final int walrus_touchsettings_long_click_fragment = 0x7f0d0331;

      public static final int walrus_touchsettings_double_click_fragment = 0x7f0d0330;

      public static final int walrus_new_touch_setting_activity = 0x7f0d032f;

      public static final int shark_touchsettings_double_click_fragment = 0x7f0d032e;

      public static final int shark_new_touch_setting_activity = 0x7f0d032d;

      public static final int otter_touchsettings_long_click_fragment = 0x7f0d032c;

      public static final int otter_touchsettings_doubleclick_fragment = 0x7f0d032b;

      public static final int otter_touchsettings_view = 0x7f0d032a;

      public static final int base_view_radiobutton = 0x7f0d009c;

      public static final int fiji_touchsettings_pinch_fragment = 0x7f0d0329;

      public static final int fiji_touchsettings_slide_fragment = 0x7f0d0328;

      public static final int fiji_touchsettings_double_click_fragment = 0x7f0d0327;

      public static final int fiji_touchsettings_view = 0x7f0d0326;

      public static final int saga_activity_three_click_setting = 0x7f0d0325;

      public static final int roc_touchsettings_anc_fragment = 0x7f0d0324;

      public static final int roc_touchsettings_slide_fragment = 0x7f0d0323;

      public static final int roc_touchsettings_long_click_fragment = 0x7f0d0322;

      public static final int roc_touchsettings_doubleclick_fragment = 0x7f0d0321;

      public static final int roc_touchsetting_view = 0x7f0d0320;

      public static final int nile_touchsettings_double_click_fragment = 0x7f0d0162;

      public static final int nile_touchsettings_long_click_fragment = 0x7f0d0161;

      public static final int nile_new_touch_setting_activity = 0x7f0d0160;

      public static final int adapter_touch_setting_item = 0x7f0d015f;

      public static final int fragment_touchsetting = 0x7f0d015e;

      public static final int activity_touch_setting = 0x7f0d015d;

      public static final int adapter_item_multiusagetextview_cardbg = 0x7f0d0138;

      public static final int adapter_item_multiusagetextview = 0x7f0d0137;

      public static final int adapter_item_basetextview = 0x7f0d0136;
    }
}
