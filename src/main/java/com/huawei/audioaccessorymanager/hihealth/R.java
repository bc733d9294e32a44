package com.huawei.audioaccessorymanager.hihealth;

public final class R {
    private R() {
    }

    /**
     * Holds the integer resource IDs of the attributes declared for this package. Each ID is what XML
     * attributes, styleable arrays and theme lookups such as Theme.resolveAttribute use to name an
     * attribute. Every field is a static final int with a constant initializer, so Java inlines its
     * value into any class that reads it when that class is compiled. If a value here changes, classes
     * built against the old value keep the old number until they are rebuilt. Such a class would then
     * quietly read a different attribute or none at all. Because the fields are compile-time
     * constants, they can also serve as switch case labels.
     */
    public static final class attr {
        /**
         * Android resource IDs pack three parts into one int as 0xPPTTEEEE: package byte, type byte,
         * entry index. 2130968576 is 0x7F040000, giving package 0x7F, type 0x04 and entry 0. Every
         * value in this class has the form 0x7F04xxxx. The top byte 0x7F leaves the sign bit clear, so
         * all IDs are positive and stay below Integer.MAX_VALUE (2147483647). Entry numbers rise with
         * the ASCII order of the field name, and upper-case letters sort before lower case. That is
         * why the capitalised names on the next lines get entries 1 to 6, ahead of every lower-case
         * name.
         */
        public static final int AccessoryAutoSizeMinTextSize = 2130968576;
        public static final int AccessoryAutoSizeStepGranularity = 2130968577;
        /**
         * AutoSizeMinTextSize (0x7F040002) and autoSizeMinTextSize (0x7F040083) differ only in case,
         * yet they are separate attributes with separate IDs. The same goes for
         * AccessoryAutoSizeMinTextSize and hwAutoSizeMinTextSize. Picking the wrong spelling reads a
         * different attribute, and no error is raised. The value simply comes back unset or takes its
         * default.
         */
        public static final int AutoSizeMinTextSize = 2130968578;
        public static final int AutoSizeStepGranularity = 2130968579;
        public static final int IntelligentLineVisibility = 2130968580;
        /**
         * SharedValue (2130968581) and SharedValueId (2130968582) are adjacent because their names
         * sort next to each other. Nothing in this class ties the two values to each other beyond that
         * ordering.
         */
        public static final int SharedValue = 2130968581;
        public static final int SharedValueId = 2130968582;
        /**
         * The accessory_ names run in one unbroken block from 2130968583 to 2130968621. That is
         * entries 7 to 45, each one higher than the last, because no other name sorts between them.
         */
        public static final int accessory_arc_border_color = 2130968583;
        public static final int accessory_arc_border_width = 2130968584;
        public static final int accessory_arc_colors = 2130968585;
        public static final int accessory_arc_max = 2130968586;
        public static final int accessory_arc_min = 2130968587;
        public static final int accessory_arc_open_angle = 2130968588;
        public static final int accessory_arc_progress = 2130968589;
        public static final int accessory_arc_rotate_angle = 2130968590;
        public static final int accessory_arc_shadow_radius = 2130968591;
        public static final int accessory_arc_thumb = 2130968592;
        public static final int accessory_arc_thumb_color = 2130968593;
        public static final int accessory_arc_thumb_mode = 2130968594;
        public static final int accessory_arc_thumb_radius = 2130968595;
        public static final int accessory_arc_thumb_shadow_color = 2130968596;
        public static final int accessory_arc_thumb_shadow_radius = 2130968597;
        public static final int accessory_arc_thumb_width = 2130968598;
        public static final int accessory_arc_width = 2130968599;
        public static final int accessory_connectText = 2130968600;
        public static final int accessory_defaultState = 2130968601;
        public static final int accessory_disconnectText = 2130968602;
        public static final int accessory_drawBackgroundOutsideProgress = 2130968603;
        public static final int accessory_fIcon = 2130968604;
        public static final int accessory_fText = 2130968605;
        public static final int accessory_isShowUpdate = 2130968606;
        public static final int accessory_line_count = 2130968607;
        public static final int accessory_line_width = 2130968608;
        public static final int accessory_progress_background_color = 2130968609;
        public static final int accessory_progress_end_color = 2130968610;
        public static final int accessory_progress_shader = 2130968611;
        public static final int accessory_progress_start_color = 2130968612;
        public static final int accessory_progress_start_degree = 2130968613;
        public static final int accessory_progress_stroke_cap = 2130968614;
        public static final int accessory_progress_stroke_width = 2130968615;
        public static final int accessory_progress_text_color = 2130968616;
        public static final int accessory_progress_text_size = 2130968617;
        public static final int accessory_ripple_view_type = 2130968618;
        public static final int accessory_style_circle = 2130968619;
        public static final int accessory_type = 2130968620;
        public static final int accessory_widget_textSize = 2130968621;
        public static final int actionBarDivider = 2130968622;
        public static final int actionBarItemBackground = 2130968623;
        public static final int actionBarPopupTheme = 2130968624;
        public static final int actionBarSize = 2130968625;
        public static final int actionBarSplitStyle = 2130968626;
        public static final int actionBarStyle = 2130968627;
        public static final int actionBarTabBarStyle = 2130968628;
        public static final int actionBarTabStyle = 2130968629;
        public static final int actionBarTabTextStyle = 2130968630;
        public static final int actionBarTheme = 2130968631;
        public static final int actionBarWidgetTheme = 2130968632;
        public static final int actionButtonStyle = 2130968633;
        public static final int actionDropDownStyle = 2130968634;
        public static final int actionLayout = 2130968635;
        public static final int actionMenuTextAppearance = 2130968636;
        public static final int actionMenuTextColor = 2130968637;
        public static final int actionModeBackground = 2130968638;
        public static final int actionModeCloseButtonStyle = 2130968639;
        public static final int actionModeCloseContentDescription = 2130968640;
        public static final int actionModeCloseDrawable = 2130968641;
        public static final int actionModeCopyDrawable = 2130968642;
        public static final int actionModeCutDrawable = 2130968643;
        public static final int actionModeFindDrawable = 2130968644;
        public static final int actionModePasteDrawable = 2130968645;
        public static final int actionModePopupWindowStyle = 2130968646;
        public static final int actionModeSelectAllDrawable = 2130968647;
        public static final int actionModeShareDrawable = 2130968648;
        public static final int actionModeSplitBackground = 2130968649;
        public static final int actionModeStyle = 2130968650;
        public static final int actionModeTheme = 2130968651;
        public static final int actionModeWebSearchDrawable = 2130968652;
        public static final int actionOverflowButtonStyle = 2130968653;
        public static final int actionOverflowMenuStyle = 2130968654;
        public static final int actionProviderClass = 2130968655;
        /**
         * The IDs are not dense. actionProviderClass is 2130968655 (0x7F04004F) and actionViewClass is
         * 2130968657 (0x7F040051), so 0x7F040050 has no field in this class. Never reach one attribute
         * by adding an offset to another; always use the named field.
         */
        public static final int actionViewClass = 2130968657;
        public static final int activityChooserViewStyle = 2130968658;
        public static final int alertDialogButtonGroupStyle = 2130968660;
        public static final int alertDialogCenterButtons = 2130968661;
        public static final int alertDialogStyle = 2130968662;
        public static final int alertDialogTheme = 2130968663;
        public static final int allowStacking = 2130968664;
        public static final int alpha = 2130968665;
        public static final int alphabeticModifiers = 2130968666;
        public static final int altSrc = 2130968667;
        public static final int anchorBottomSrc = 2130968668;
        public static final int anchorSrc = 2130968669;
        public static final int anchorTopSrc = 2130968670;
        public static final int anchorX = 2130968671;
        public static final int anchorXBack = 2130968672;
        public static final int anchorY = 2130968673;
        public static final int anchorYBack = 2130968674;
        public static final int animateCircleAngleTo = 2130968675;
        public static final int animateRelativeTo = 2130968676;
        /**
         * This field is declared out of alphabetical order, but its value follows the sort order of
         * the name. 2130969101 is 0x7F04020D, entry 525. That sits right after flow_wrapMode (entry
         * 524) and right before fontFamily (entry 526). Declaration order in this file says nothing
         * about the numeric order of the IDs.
         */
        public static final int font = 2130969101;
        /**
         * apngRes (2130968678) follows animateRelativeTo (2130968676). It does not follow font, the
         * field declared just above it. Entry 0x65 between them has no field here.
         */
        public static final int apngRes = 2130968678;
        public static final int applyMotionScene = 2130968680;
        public static final int arcMode = 2130968681;
        public static final int arrowHeadLength = 2130968682;
        public static final int arrowShaftLength = 2130968683;
        public static final int attributeName = 2130968684;
        public static final int audioImageHeight = 2130968685;
        public static final int audioImageWidth = 2130968686;
        public static final int audioapp_cardView_primacyText = 2130968697;
        public static final int audioapp_cardView_primacyText_color = 2130968698;
        public static final int audioapp_cardView_primacyText_fontFamily = 2130968699;
        public static final int audioapp_cardView_primacyText_size = 2130968700;
        public static final int audioapp_cardView_secondaryText = 2130968701;
        public static final int audioapp_cardView_secondaryText_color = 2130968702;
        public static final int audioapp_cardView_secondaryText_size = 2130968703;
        public static final int autoCompleteMode = 2130968704;
        public static final int autoCompleteTextViewStyle = 2130968705;
        /**
         * autoSizeMaxTextSize through autoSizeTextType form a run of five consecutive IDs, 2130968706
         * to 2130968710. Each name is still its own attribute, so code must not assume that one
         * implies another is set.
         */
        public static final int autoSizeMaxTextSize = 2130968706;
        public static final int autoSizeMinTextSize = 2130968707;
        public static final int autoSizePresetSizes = 2130968708;
        public static final int autoSizeStepGranularity = 2130968709;
        public static final int autoSizeTextType = 2130968710;
        public static final int autoTransition = 2130968711;
        /**
         * background is 2130968712 while backgroundSplit is 2130968719, a gap of seven entries.
         * Entries 0x89 to 0x8E have no field in this class.
         */
        public static final int background = 2130968712;
        public static final int backgroundSplit = 2130968719;
        public static final int backgroundStacked = 2130968720;
        public static final int backgroundTint = 2130968721;
        public static final int backgroundTintMode = 2130968722;
        public static final int barLength = 2130968728;
        public static final int barrierAllowsGoneWidgets = 2130968729;
        public static final int barrierDirection = 2130968730;
        public static final int barrierMargin = 2130968731;
        public static final int bgColorActivated = 2130968743;
        public static final int bgColorDefault = 2130968744;
        public static final int bigData = 2130968745;
        public static final int bigDataIncrement = 2130968746;
        public static final int blendSrc = 2130968747;
        public static final int borderRound = 2130968748;
        public static final int borderRoundPercent = 2130968749;
        public static final int borderlessButtonStyle = 2130968751;
        public static final int bottom_image = 2130968756;
        public static final int bottom_image_height = 2130968757;
        public static final int bottom_image_width = 2130968758;
        public static final int brightness = 2130968770;
        public static final int btnTxt = 2130968771;
        public static final int buttonBarButtonStyle = 2130968772;
        public static final int buttonBarNegativeButtonStyle = 2130968773;
        public static final int buttonBarNeutralButtonStyle = 2130968774;
        public static final int buttonBarPositiveButtonStyle = 2130968775;
        public static final int buttonBarStyle = 2130968776;
        public static final int buttonColor = 2130968777;
        public static final int buttonCompat = 2130968778;
        public static final int buttonGravity = 2130968779;
        public static final int buttonIconDimen = 2130968780;
        public static final int buttonNum = 2130968781;
        public static final int buttonPanelSideLayout = 2130968782;
        public static final int buttonStyle = 2130968783;
        public static final int buttonStyleSmall = 2130968784;
        public static final int buttonTextSize = 2130968785;
        public static final int buttonTint = 2130968786;
        public static final int buttonTintMode = 2130968787;
        public static final int buttonType = 2130968788;
        public static final int cardBackgroundColor = 2130968789;
        public static final int cardCornerRadius = 2130968790;
        public static final int cardElevation = 2130968791;
        public static final int cardMaxElevation = 2130968793;
        public static final int cardPreventCornerOverlap = 2130968794;
        public static final int cardUseCompatPadding = 2130968795;
        public static final int cardViewStyle = 2130968796;
        public static final int carousel_backwardTransition = 2130968797;
        public static final int carousel_emptyViewsBehavior = 2130968798;
        public static final int carousel_firstView = 2130968799;
        public static final int carousel_forwardTransition = 2130968800;
        public static final int carousel_infinite = 2130968801;
        public static final int carousel_nextState = 2130968802;
        public static final int carousel_previousState = 2130968803;
        public static final int carousel_touchUpMode = 2130968804;
        public static final int carousel_touchUp_dampeningFactor = 2130968805;
        public static final int carousel_touchUp_velocityThreshold = 2130968806;
        public static final int chainUseRtl = 2130968807;
        public static final int checkBoxDrawable = 2130968808;
        public static final int checkBox_is_left = 2130968809;
        public static final int checkMarkCompat = 2130968810;
        public static final int checkMarkTint = 2130968811;
        public static final int checkMarkTintMode = 2130968812;
        public static final int check_id = 2130968813;
        public static final int check_name = 2130968814;
        public static final int check_state = 2130968815;
        public static final int check_sub_name = 2130968816;
        public static final int checkboxStyle = 2130968817;
        public static final int checked = 2130968818;
        public static final int checkedTextViewStyle = 2130968827;
        public static final int checked_id = 2130968828;
        public static final int circleRadius = 2130968849;
        public static final int circularflow_angles = 2130968851;
        public static final int circularflow_defaultAngle = 2130968852;
        public static final int circularflow_defaultRadius = 2130968853;
        public static final int circularflow_radiusInDP = 2130968854;
        public static final int circularflow_viewCenter = 2130968855;
        public static final int clearsTag = 2130968856;
        public static final int clickAction = 2130968857;
        public static final int clickable = 2130968858;
        public static final int closeIcon = 2130968864;
        public static final int closeItemLayout = 2130968871;
        public static final int collapseContentDescription = 2130968872;
        public static final int collapseIcon = 2130968873;
        public static final int color = 2130968878;
        public static final int colorAccent = 2130968879;
        public static final int colorBackgroundFloating = 2130968880;
        public static final int colorButtonNormal = 2130968881;
        public static final int colorControlActivated = 2130968882;
        public static final int colorControlHighlight = 2130968883;
        public static final int colorControlNormal = 2130968884;
        public static final int colorError = 2130968885;
        public static final int colorPrimary = 2130968892;
        public static final int colorPrimaryDark = 2130968893;
        public static final int colorSwitchThumbNormal = 2130968899;
        public static final int commitIcon = 2130968900;
        public static final int constraintRotate = 2130968901;
        public static final int constraintSet = 2130968902;
        public static final int constraintSetEnd = 2130968903;
        public static final int constraintSetStart = 2130968904;
        public static final int constraint_referenced_ids = 2130968905;
        public static final int constraint_referenced_tags = 2130968906;
        public static final int constraints = 2130968907;
        public static final int content = 2130968908;
        public static final int contentDescription = 2130968909;
        public static final int contentInsetEnd = 2130968910;
        public static final int contentInsetEndWithActions = 2130968911;
        public static final int contentInsetLeft = 2130968912;
        public static final int contentInsetRight = 2130968913;
        public static final int contentInsetStart = 2130968914;
        public static final int contentInsetStartWithNavigation = 2130968915;
        public static final int contentPadding = 2130968916;
        public static final int contentPaddingBottom = 2130968917;
        public static final int contentPaddingLeft = 2130968919;
        public static final int contentPaddingRight = 2130968920;
        public static final int contentPaddingTop = 2130968922;
        public static final int contrast = 2130968924;
        public static final int controlBackground = 2130968925;
        public static final int cornerRadius = 2130968932;
        public static final int crossfade = 2130968944;
        public static final int currentState = 2130968946;
        public static final int curveFit = 2130968947;
        public static final int customBoolean = 2130968948;
        public static final int customColorDrawableValue = 2130968949;
        public static final int customColorValue = 2130968950;
        public static final int customDimension = 2130968951;
        public static final int customFloatValue = 2130968952;
        public static final int customIntegerValue = 2130968954;
        public static final int customNavigationLayout = 2130968955;
        public static final int customPixelDimension = 2130968956;
        public static final int customReference = 2130968957;
        public static final int customStringValue = 2130968958;
        public static final int custom_view_dividing_line = 2130968959;
        public static final int custom_view_lastText = 2130968960;
        public static final int custom_view_primacyText = 2130968961;
        public static final int customtablayout_duration = 2130968962;
        public static final int customtablayout_padding = 2130968963;
        public static final int customtablayout_paddingSide = 2130968964;
        public static final int customtablayout_radius = 2130968965;
        public static final int customtablayout_selectedColor = 2130968966;
        public static final int customtablayout_selectedTextColor = 2130968967;
        public static final int customtablayout_textSize = 2130968968;
        public static final int customtablayout_title = 2130968969;
        public static final int customtablayout_unselectedColor = 2130968970;
        public static final int customtablayout_unselectedTextColor = 2130968971;
        public static final int cutoutMode = 2130968972;
        public static final int defaultDuration = 2130968978;
        public static final int defaultQueryHint = 2130968979;
        public static final int defaultState = 2130968980;
        public static final int deltaPolarAngle = 2130968981;
        public static final int deltaPolarRadius = 2130968982;
        public static final int deriveConstraintsFrom = 2130968983;
        public static final int dialogCornerRadius = 2130968985;
        public static final int dialogPreferredPadding = 2130968986;
        public static final int dialogTheme = 2130968987;
        public static final int disabledText = 2130968989;
        public static final int disconnectedText = 2130968990;
        public static final int discoveringText = 2130968991;
        public static final int displayOptions = 2130968992;
        public static final int divider = 2130968993;
        public static final int dividerHorizontal = 2130968994;
        public static final int dividerPadding = 2130968995;
        public static final int dividerVertical = 2130968996;
        public static final int dragDirection = 2130968997;
        public static final int dragScale = 2130968998;
        public static final int dragThreshold = 2130968999;
        public static final int drawPath = 2130969000;
        public static final int drawableBottomCompat = 2130969001;
        public static final int drawableEndCompat = 2130969002;
        public static final int drawableLeftCompat = 2130969003;
        public static final int drawableRightCompat = 2130969004;
        public static final int drawableSize = 2130969005;
        public static final int drawableStartCompat = 2130969006;
        public static final int drawableTint = 2130969007;
        public static final int drawableTintMode = 2130969008;
        public static final int drawableTopCompat = 2130969009;
        public static final int drawerArrowStyle = 2130969010;
        public static final int dropDownListViewStyle = 2130969011;
        public static final int dropdownListPreferredItemHeight = 2130969012;
        public static final int duration = 2130969013;
        public static final int editTextBackground = 2130969014;
        public static final int editTextColor = 2130969015;
        public static final int editTextStyle = 2130969016;
        public static final int elevation = 2130969017;
        public static final int emojiCompatEnabled = 2130969020;
        public static final int enabledText = 2130969022;
        public static final int exampleColor = 2130969040;
        public static final int exampleDrawable = 2130969041;
        public static final int exceptionBackgroudColor = 2130969042;
        public static final int exceptionText = 2130969043;
        public static final int exceptionTextColor = 2130969044;
        public static final int expandActivityOverflowButtonDrawable = 2130969045;
        public static final int fastScrollEnabled = 2130969064;
        public static final int fastScrollHorizontalThumbDrawable = 2130969065;
        public static final int fastScrollHorizontalTrackDrawable = 2130969066;
        public static final int fastScrollVerticalThumbDrawable = 2130969067;
        public static final int fastScrollVerticalTrackDrawable = 2130969068;
        public static final int fillColor = 2130969072;
        public static final int firstBaselineToTopHeight = 2130969079;
        public static final int flow_firstHorizontalBias = 2130969082;
        public static final int flow_firstHorizontalStyle = 2130969083;
        public static final int flow_firstVerticalBias = 2130969084;
        public static final int flow_firstVerticalStyle = 2130969085;
        public static final int flow_horizontalAlign = 2130969086;
        public static final int flow_horizontalBias = 2130969087;
        public static final int flow_horizontalGap = 2130969088;
        public static final int flow_horizontalStyle = 2130969089;
        public static final int flow_lastHorizontalBias = 2130969090;
        public static final int flow_lastHorizontalStyle = 2130969091;
        public static final int flow_lastVerticalBias = 2130969092;
        public static final int flow_lastVerticalStyle = 2130969093;
        public static final int flow_maxElementsWrap = 2130969094;
        public static final int flow_padding = 2130969095;
        public static final int flow_verticalAlign = 2130969096;
        public static final int flow_verticalBias = 2130969097;
        public static final int flow_verticalGap = 2130969098;
        public static final int flow_verticalStyle = 2130969099;
        public static final int flow_wrapMode = 2130969100;
        public static final int fontFamily = 2130969102;
        public static final int fontProviderAuthority = 2130969103;
        public static final int fontProviderCerts = 2130969104;
        public static final int fontProviderFetchStrategy = 2130969105;
        public static final int fontProviderFetchTimeout = 2130969106;
        public static final int fontProviderPackage = 2130969107;
        public static final int fontProviderQuery = 2130969108;
        public static final int fontProviderSystemFontFamily = 2130969109;
        public static final int fontStyle = 2130969110;
        public static final int fontVariationSettings = 2130969111;
        public static final int fontWeight = 2130969112;
        public static final int framePosition = 2130969114;
        public static final int fromXDelta = 2130969115;
        public static final int fromYDelta = 2130969116;
        public static final int gapBetweenBars = 2130969117;
        public static final int goIcon = 2130969119;
        public static final int groupId = 2130969120;
        public static final int groupId_item_secondaryText_disengaged = 2130969121;
        public static final int groupId_item_show_divider = 2130969122;
        public static final int guidelineUseRtl = 2130969123;
        public static final int haeCarBg = 2130969124;
        public static final int hasArrowhead = 2130969127;
        public static final int hasDivider = 2130969128;
        public static final int hasListDivider = 2130969129;
        public static final int hasMenuIcon = 2130969130;
        public static final int hasPressEffect = 2130969131;
        public static final int hasSecondaryText = 2130969132;
        public static final int hasShowInfoText = 2130969133;
        public static final int hasTitleText = 2130969134;
        public static final int headsetImage = 2130969136;
        public static final int height = 2130969137;
        public static final int hideOnContentScroll = 2130969144;
        public static final int hmTitleText = 2130969150;
        public static final int hm_background = 2130969151;
        public static final int hm_fontFamily = 2130969152;
        public static final int hm_gravity = 2130969153;
        public static final int hm_height = 2130969154;
        public static final int hm_margin = 2130969155;
        public static final int hm_padding = 2130969156;
        public static final int hm_textColor = 2130969157;
        public static final int hm_textSize = 2130969158;
        public static final int homeAsUpIndicator = 2130969159;
        public static final int homeLayout = 2130969160;
        public static final int hwAdvancedCardViewClickAnimationEnable = 2130969163;
        public static final int hwAdvancedCardViewStyle = 2130969164;
        public static final int hwAlphaIndexerListViewStyle = 2130969165;
        public static final int hwArrowDirection = 2130969167;
        public static final int hwArrowPosition = 2130969168;
        public static final int hwArrowPositionCenter = 2130969169;
        public static final int hwArrowStartLocation = 2130969170;
        /**
         * hwAutoSizeMinTextSize and hwAutoSizeStepGranularity (2130969171, 2130969172) are distinct
         * from the unprefixed and Accessory variants declared above. A view that reads one family does
         * not see values set through the others.
         */
        public static final int hwAutoSizeMinTextSize = 2130969171;
        public static final int hwAutoSizeStepGranularity = 2130969172;
        public static final int hwAutoSizeTextType = 2130969173;
        public static final int hwAutoTopEnabled = 2130969174;
        public static final int hwAuxiliaryEnable = 2130969175;
        public static final int hwAuxiliaryEnabled = 2130969176;
        public static final int hwBackground = 2130969177;
        public static final int hwBarAutoWidth = 2130969178;
        public static final int hwBarWidth = 2130969179;
        public static final int hwBgColor = 2130969180;
        public static final int hwBgEndColor = 2130969181;
        public static final int hwBgStartColor = 2130969185;
        public static final int hwBlurAlpha = 2130969186;
        public static final int hwBlurEffectEnable = 2130969187;
        public static final int hwBlurEnable = 2130969188;
        public static final int hwBlurOffsetX = 2130969189;
        public static final int hwBlurOffsetY = 2130969190;
        public static final int hwBlurRadius = 2130969191;
        public static final int hwBlurWidth = 2130969192;
        public static final int hwBubbleColor = 2130969193;
        public static final int hwBubbleIconBackground = 2130969194;
        public static final int hwBubbleLayoutStyle = 2130969195;
        public static final int hwBubbleRadius = 2130969196;
        public static final int hwBubbleTipBg = 2130969197;
        public static final int hwButtonDrawableCenterEnabled = 2130969198;
        public static final int hwButtonStyle = 2130969199;
        public static final int hwButtonStyleType = 2130969200;
        public static final int hwButtonWaitIconColor = 2130969201;
        public static final int hwButtonWaitIconPadding = 2130969202;
        public static final int hwButtonWaitIconSize = 2130969203;
        public static final int hwButtonWaitTextColor = 2130969204;
        public static final int hwButtonfocusedPathWidth = 2130969205;
        public static final int hwCheckBoxStyle = 2130969206;
        public static final int hwClickAnimationEnabled = 2130969207;
        public static final int hwClickEffect = 2130969208;
        public static final int hwClickEffectAlpha = 2130969209;
        public static final int hwClickEffectColor = 2130969210;
        public static final int hwClickEffectCornerRadius = 2130969211;
        public static final int hwClickEffectForceDoScaleAnim = 2130969212;
        public static final int hwClickEffectMaxRecScale = 2130969213;
        public static final int hwClickEffectMinRecScale = 2130969214;
        public static final int hwClickEffectStyle = 2130969215;
        public static final int hwClipToOutline = 2130969216;
        public static final int hwColumnEnabled = 2130969217;
        public static final int hwColumnType = 2130969218;
        public static final int hwCounterTextAppearance = 2130969219;
        public static final int hwCounterTextErrorColor = 2130969220;
        public static final int hwCounterTextStyle = 2130969221;
        public static final int hwCutoutMode = 2130969222;
        public static final int hwDisableChildrenWhenDisabled = 2130969223;
        public static final int hwDrawableBitmapSize = 2130969227;
        public static final int hwDropDownDivider = 2130969228;
        public static final int hwDropDownHorizontalOffset = 2130969229;
        public static final int hwDropDownSelector = 2130969230;
        public static final int hwDropDownVerticalOffset = 2130969231;
        public static final int hwDropDownWidth = 2130969232;
        public static final int hwDynamicWidthEnabled = 2130969233;
        public static final int hwEditTextBg = 2130969234;
        public static final int hwEditTextBgWhite = 2130969235;
        public static final int hwEditTextStyle = 2130969236;
        public static final int hwErrorEnabled = 2130969237;
        public static final int hwErrorLinearEditBg = 2130969238;
        public static final int hwErrorResBg = 2130969239;
        public static final int hwErrorResBgWhite = 2130969240;
        public static final int hwErrorTextAppearance = 2130969241;
        public static final int hwErrorTextStyle = 2130969242;
        public static final int hwEventBadgeBackgroundColor = 2130969243;
        public static final int hwEventBadgeDotSize = 2130969244;
        public static final int hwEventBadgeHeight = 2130969245;
        public static final int hwEventBadgeMode = 2130969246;
        public static final int hwEventBadgeStyle = 2130969247;
        public static final int hwEventBadgeTextColor = 2130969248;
        public static final int hwEventBadgeTextMargin = 2130969249;
        public static final int hwEventBadgeTextSize = 2130969250;
        public static final int hwFillColor = 2130969251;
        public static final int hwFlickerColor = 2130969252;
        public static final int hwFlickerEnable = 2130969253;
        public static final int hwFocusGradientFocusedElevation = 2130969255;
        public static final int hwFocusGradientFocusedMaxScale = 2130969256;
        public static final int hwFocusGradientLinearLayoutStyle = 2130969257;
        public static final int hwFocusGradientNormalElevation = 2130969258;
        public static final int hwFocusedDrawable = 2130969259;
        public static final int hwFocusedElevationEnabled = 2130969260;
        public static final int hwFocusedGradientAnimEnabled = 2130969261;
        public static final int hwFocusedItemClickAnimEnabled = 2130969262;
        public static final int hwFocusedPathColor = 2130969263;
        public static final int hwFocusedPathPadding = 2130969264;
        public static final int hwFocusedScaleAnimEnabled = 2130969265;
        public static final int hwForceClipRoundCorner = 2130969266;
        public static final int hwFromXDelta = 2130969268;
        public static final int hwFromYDelta = 2130969269;
        public static final int hwHelp = 2130969272;
        public static final int hwHelpTextAppearance = 2130969273;
        public static final int hwHelpTextStyle = 2130969274;
        public static final int hwHint = 2130969275;
        public static final int hwHorizontalScrollViewStyle = 2130969276;
        public static final int hwHoveredBgDrawable = 2130969277;
        public static final int hwHoveredColor = 2130969278;
        public static final int hwHoveredDrawable = 2130969279;
        public static final int hwHoveredDrawableColor = 2130969280;
        public static final int hwHoveredZoomScale = 2130969281;
        public static final int hwIcon = 2130969282;
        public static final int hwIconTextStyle = 2130969283;
        public static final int hwImageButtonStyle = 2130969284;
        public static final int hwImageButtonWaitingIconColor = 2130969285;
        public static final int hwInactiveAlphaColor = 2130969286;
        public static final int hwIsPassword = 2130969299;
        public static final int hwLabelShadowColor = 2130969301;
        public static final int hwLabelShadowEnabled = 2130969302;
        public static final int hwLabelShadowSize = 2130969303;
        public static final int hwLayoutPadding = 2130969304;
        public static final int hwLinearEditBg = 2130969306;
        public static final int hwLinearIconBackground = 2130969307;
        public static final int hwListShadowColor = 2130969308;
        public static final int hwListShadowEnabled = 2130969309;
        public static final int hwListShadowSize = 2130969310;
        public static final int hwLowFrameLoadingDuration = 2130969311;
        public static final int hwMaxLength = 2130969312;
        public static final int hwParallaxStyle = 2130969315;
        public static final int hwPopupBackground = 2130969316;
        public static final int hwPopupBgDrawable = 2130969317;
        public static final int hwPopupPromptView = 2130969318;
        public static final int hwPopupTextColor = 2130969319;
        public static final int hwPopupTheme = 2130969320;
        public static final int hwPressedColor = 2130969321;
        public static final int hwProgressBarBackgroundRingAlpha = 2130969322;
        public static final int hwProgressBarBackgroundRingBlurRadius = 2130969323;
        public static final int hwProgressBarBackgroundRingStrokeWidth = 2130969324;
        public static final int hwProgressBarCometRadius = 2130969325;
        public static final int hwProgressBarCometTailAlphaTransferFactor = 2130969326;
        public static final int hwProgressBarCometTailCount = 2130969327;
        public static final int hwProgressBarCometTailRangeDegrees = 2130969328;
        public static final int hwProgressBarDimensionScaleBaseline = 2130969329;
        public static final int hwProgressBarDuration = 2130969330;
        public static final int hwProgressBarGlowingEnabled = 2130969331;
        public static final int hwProgressBarOrbitRadius = 2130969332;
        public static final int hwProgressBarRingAlpha = 2130969333;
        public static final int hwProgressBarRingBlurRadius = 2130969334;
        public static final int hwProgressBarRingRadius = 2130969335;
        public static final int hwProgressBarRingStrokeWidth = 2130969336;
        public static final int hwProgressBarRingTrackColor = 2130969337;
        public static final int hwProgressBarRingType = 2130969338;
        public static final int hwProgressBarRingWidth = 2130969339;
        public static final int hwProgressBarStyle = 2130969340;
        public static final int hwProgressBarTickWidth = 2130969341;
        public static final int hwProgressButtonBackground = 2130969342;
        public static final int hwProgressButtonBackgroundTint = 2130969343;
        public static final int hwProgressButtonBarButtonColor = 2130969344;
        public static final int hwProgressButtonBarMenuIconColor = 2130969345;
        public static final int hwProgressButtonBarMenuStyle = 2130969346;
        public static final int hwProgressButtonBarMenuTextColor = 2130969347;
        public static final int hwProgressButtonBarStyle = 2130969348;
        public static final int hwProgressButtonDynamicTextColor = 2130969349;
        public static final int hwProgressButtonIsHighlight = 2130969350;
        public static final int hwProgressButtonStaticTextColor = 2130969351;
        public static final int hwProgressButtonStrokeColor = 2130969352;
        public static final int hwProgressButtonStyle = 2130969353;
        public static final int hwProgressIndicatorBeginColor = 2130969354;
        public static final int hwProgressIndicatorEndColor = 2130969355;
        public static final int hwProgressIndicatorSmoothProgressEnable = 2130969356;
        public static final int hwProgressIndicatorStyle = 2130969357;
        public static final int hwProgressIndicatorWaitingBeginColor = 2130969358;
        public static final int hwProgressIndicatorWaitingEnable = 2130969359;
        public static final int hwProgressIndicatorWaitingEndColor = 2130969360;
        public static final int hwPrompt = 2130969361;
        public static final int hwRadioButtonStyle = 2130969362;
        public static final int hwRatingBarFocusedBgColor = 2130969363;
        public static final int hwRatingBarStyle = 2130969364;
        public static final int hwRecyclerViewFooterDecoration = 2130969365;
        public static final int hwRecyclerViewHeaderDecoration = 2130969366;
        public static final int hwRecyclerViewItemDecoration = 2130969367;
        public static final int hwRecyclerViewStyle = 2130969368;
        public static final int hwScaleLineDrawable = 2130969369;
        public static final int hwScrollTopEnable = 2130969370;
        public static final int hwSeekBarIsSliderMode = 2130969372;
        public static final int hwSeekBarStyle = 2130969373;
        public static final int hwSelectedAlphaColor = 2130969374;
        public static final int hwSelectedDrawable = 2130969376;
        public static final int hwSelectorFocusedBottom = 2130969377;
        public static final int hwSelectorFocusedMiddle = 2130969378;
        public static final int hwSelectorFocusedSingle = 2130969379;
        public static final int hwSelectorFocusedTop = 2130969380;
        public static final int hwSensitivityMode = 2130969381;
        public static final int hwShadowColor = 2130969382;
        public static final int hwShadowEnabled = 2130969383;
        public static final int hwShadowSize = 2130969384;
        public static final int hwShapeMode = 2130969385;
        public static final int hwShowText = 2130969387;
        public static final int hwSingleTipBg = 2130969388;
        public static final int hwSizeMode = 2130969389;
        public static final int hwSpaceEditBg = 2130969390;
        public static final int hwSpinnerStyle = 2130969391;
        public static final int hwStepTextColor = 2130969392;
        public static final int hwStepTextSize = 2130969393;
        public static final int hwStick = 2130969394;
        public static final int hwSubTabAppearance = 2130969395;
        public static final int hwSubTabBarStyle = 2130969396;
        public static final int hwSubTabBlurColor = 2130969397;
        public static final int hwSubTabBlurType = 2130969398;
        public static final int hwSubTabFaddingEdgeColor = 2130969399;
        public static final int hwSubTabFunctionViewBg = 2130969400;
        public static final int hwSubTabIconMarginBottom = 2130969401;
        public static final int hwSubTabIndicatorColor = 2130969402;
        public static final int hwSubTabIndicatorHeight = 2130969403;
        public static final int hwSubTabIndicatorPadding = 2130969404;
        public static final int hwSubTabItemActivedTextSize = 2130969405;
        public static final int hwSubTabItemBg = 2130969406;
        public static final int hwSubTabItemMargin = 2130969407;
        public static final int hwSubTabItemMinWidth = 2130969408;
        public static final int hwSubTabItemPadding = 2130969409;
        public static final int hwSubTabItemPaddingSecondary = 2130969410;
        public static final int hwSubTabItemTextColor = 2130969411;
        public static final int hwSubTabItemTextSize = 2130969412;
        public static final int hwSubTabTextPaddingBottom = 2130969413;
        public static final int hwSupportCompactMode = 2130969414;
        public static final int hwSwitchStyle = 2130969415;
        public static final int hwText = 2130969416;
        public static final int hwTextCursorColor = 2130969417;
        public static final int hwTextViewStyle = 2130969418;
        public static final int hwTipTextColor = 2130969419;
        public static final int hwTipTextSize = 2130969420;
        public static final int hwToXDelta = 2130969421;
        public static final int hwToYDelta = 2130969422;
        public static final int hwViewPagerStyle = 2130969424;
        public static final int hwViewPagerSupportLoop = 2130969425;
        public static final int hwWidgetStyle = 2130969426;
        /**
         * hwid_button_theme (2130969427) comes after hwWidgetStyle (2130969426). In ASCII, 'W' (0x57)
         * sorts before 'i' (0x69), so every hwid_ name falls after all hw names that continue with a
         * capital letter.
         */
        public static final int hwid_button_theme = 2130969427;
        public static final int hwid_color_policy = 2130969428;
        public static final int hwid_corner_radius = 2130969429;
        public static final int icon = 2130969430;
        public static final int iconActivated = 2130969431;
        public static final int iconDefault = 2130969432;
        public static final int iconHeight = 2130969435;
        public static final int iconTint = 2130969439;
        public static final int iconTintMode = 2130969440;
        public static final int iconWidth = 2130969441;
        public static final int iconifiedByDefault = 2130969442;
        public static final int ifTagNotSet = 2130969443;
        public static final int ifTagSet = 2130969444;
        public static final int imageBgColor = 2130969445;
        public static final int imageButtonStyle = 2130969446;
        public static final int imageHeight = 2130969447;
        public static final int imagePanX = 2130969448;
        public static final int imagePanY = 2130969449;
        public static final int imageRotate = 2130969450;
        public static final int imageWidth = 2130969451;
        public static final int imageZoom = 2130969452;
        public static final int indeterminateProgressStyle = 2130969454;
        public static final int infoText = 2130969460;
        public static final int infoTextSize = 2130969461;
        public static final int initialActivityCount = 2130969462;
        public static final int isDialogButton = 2130969464;
        public static final int isLightTheme = 2130969465;
        public static final int isPadding = 2130969467;
        public static final int isShowButton = 2130969468;
        public static final int isShowIcon = 2130969469;
        public static final int isShowLeftDrawable = 2130969470;
        /**
         * isShow_dividing (2130969471) and is_show_divider (2130969476) are two separate attributes
         * with different IDs. The same holds for leftImage and left_image further down. An XML file
         * must use the exact spelling that the reading code asks for.
         */
        public static final int isShow_dividing = 2130969471;
        public static final int isShowleftIcon = 2130969472;
        /**
         * The underscore (0x5F) sorts after capitals and before lower-case letters. So
         * isShowLeftDrawable (2130969470) comes before isShow_dividing (2130969471), which comes
         * before isShowleftIcon (2130969472). is_show_CheckedTextView (2130969475) lands after
         * isShowsecondaryText (2130969473) for the same reason.
         */
        public static final int isShowsecondaryText = 2130969473;
        public static final int is_show_CheckedTextView = 2130969475;
        public static final int is_show_divider = 2130969476;
        public static final int itemName = 2130969485;
        public static final int itemPadding = 2130969486;
        public static final int itemValue = 2130969502;
        public static final int keyPositionType = 2130969503;
        public static final int lItemLeftIcon = 2130969506;
        public static final int lItemRightIcon = 2130969507;
        public static final int lItemTextPrimary = 2130969508;
        public static final int lItemTextSecondary = 2130969509;
        public static final int lStar = 2130969510;
        public static final int lastBaselineToBottomHeight = 2130969514;
        public static final int layout = 2130969515;
        public static final int layoutDescription = 2130969516;
        public static final int layoutDuringTransition = 2130969517;
        public static final int layoutManager = 2130969518;
        /**
         * By Android convention, attributes whose names start with layout_ describe how a parent lays
         * out a child view. They are read from the child's XML into the parent's layout params rather
         * than by the child view itself.
         */
        public static final int layout_constrainedHeight = 2130969524;
        public static final int layout_constrainedWidth = 2130969525;
        public static final int layout_constraintBaseline_creator = 2130969526;
        public static final int layout_constraintBaseline_toBaselineOf = 2130969527;
        public static final int layout_constraintBaseline_toBottomOf = 2130969528;
        public static final int layout_constraintBaseline_toTopOf = 2130969529;
        public static final int layout_constraintBottom_creator = 2130969530;
        public static final int layout_constraintBottom_toBottomOf = 2130969531;
        public static final int layout_constraintBottom_toTopOf = 2130969532;
        public static final int layout_constraintCircle = 2130969533;
        public static final int layout_constraintCircleAngle = 2130969534;
        public static final int layout_constraintCircleRadius = 2130969535;
        public static final int layout_constraintDimensionRatio = 2130969536;
        public static final int layout_constraintEnd_toEndOf = 2130969537;
        public static final int layout_constraintEnd_toStartOf = 2130969538;
        public static final int layout_constraintGuide_begin = 2130969539;
        public static final int layout_constraintGuide_end = 2130969540;
        public static final int layout_constraintGuide_percent = 2130969541;
        public static final int layout_constraintHeight = 2130969542;
        public static final int layout_constraintHeight_default = 2130969543;
        public static final int layout_constraintHeight_max = 2130969544;
        public static final int layout_constraintHeight_min = 2130969545;
        public static final int layout_constraintHeight_percent = 2130969546;
        public static final int layout_constraintHorizontal_bias = 2130969547;
        public static final int layout_constraintHorizontal_chainStyle = 2130969548;
        public static final int layout_constraintHorizontal_weight = 2130969549;
        public static final int layout_constraintLeft_creator = 2130969550;
        public static final int layout_constraintLeft_toLeftOf = 2130969551;
        public static final int layout_constraintLeft_toRightOf = 2130969552;
        public static final int layout_constraintRight_creator = 2130969553;
        public static final int layout_constraintRight_toLeftOf = 2130969554;
        public static final int layout_constraintRight_toRightOf = 2130969555;
        public static final int layout_constraintStart_toEndOf = 2130969556;
        public static final int layout_constraintStart_toStartOf = 2130969557;
        public static final int layout_constraintTag = 2130969558;
        public static final int layout_constraintTop_creator = 2130969559;
        public static final int layout_constraintTop_toBottomOf = 2130969560;
        public static final int layout_constraintTop_toTopOf = 2130969561;
        public static final int layout_constraintVertical_bias = 2130969562;
        public static final int layout_constraintVertical_chainStyle = 2130969563;
        public static final int layout_constraintVertical_weight = 2130969564;
        public static final int layout_constraintWidth = 2130969565;
        public static final int layout_constraintWidth_default = 2130969566;
        public static final int layout_constraintWidth_max = 2130969567;
        public static final int layout_constraintWidth_min = 2130969568;
        public static final int layout_constraintWidth_percent = 2130969569;
        public static final int layout_editor_absoluteX = 2130969571;
        public static final int layout_editor_absoluteY = 2130969572;
        public static final int layout_goneMarginBaseline = 2130969573;
        public static final int layout_goneMarginBottom = 2130969574;
        public static final int layout_goneMarginEnd = 2130969575;
        public static final int layout_goneMarginLeft = 2130969576;
        public static final int layout_goneMarginRight = 2130969577;
        public static final int layout_goneMarginStart = 2130969578;
        public static final int layout_goneMarginTop = 2130969579;
        public static final int layout_marginBaseline = 2130969582;
        public static final int layout_optimizationLevel = 2130969583;
        public static final int layout_wrapBehaviorInParent = 2130969586;
        public static final int leftDrawable = 2130969587;
        /**
         * leftImage (2130969588) and left_image (2130969589) are adjacent but distinct IDs. Likewise
         * right_image and bottom_image each have their own _height and _width companions, which are
         * separate attributes.
         */
        public static final int leftImage = 2130969588;
        public static final int left_image = 2130969589;
        public static final int left_image_height = 2130969590;
        public static final int left_image_width = 2130969591;
        public static final int limitBoundsTo = 2130969598;
        public static final int lineHeight = 2130969599;
        public static final int lineVisibility = 2130969601;
        public static final int listChoiceBackgroundIndicator = 2130969603;
        public static final int listChoiceIndicatorMultipleAnimated = 2130969604;
        public static final int listChoiceIndicatorSingleAnimated = 2130969605;
        public static final int listDividerAlertDialog = 2130969606;
        public static final int listItemLayout = 2130969607;
        public static final int listLayout = 2130969608;
        public static final int listMenuViewStyle = 2130969609;
        public static final int listPopupWindowStyle = 2130969610;
        public static final int listPreferredItemHeight = 2130969611;
        public static final int listPreferredItemHeightLarge = 2130969612;
        public static final int listPreferredItemHeightSmall = 2130969613;
        public static final int listPreferredItemPaddingEnd = 2130969614;
        public static final int listPreferredItemPaddingLeft = 2130969615;
        public static final int listPreferredItemPaddingRight = 2130969616;
        public static final int listPreferredItemPaddingStart = 2130969617;
        public static final int loadingColorActivated = 2130969618;
        public static final int loadingColorDefault = 2130969619;
        public static final int logo = 2130969620;
        public static final int logoDescription = 2130969621;
        public static final int lottieAnimationViewStyle = 2130969622;
        /**
         * The lottie_ names form one consecutive run from 2130969623 to 2130969639, entries 1047 to
         * 1063, with no gaps inside it.
         */
        public static final int lottie_autoPlay = 2130969623;
        public static final int lottie_cacheComposition = 2130969624;
        public static final int lottie_clipToCompositionBounds = 2130969625;
        public static final int lottie_colorFilter = 2130969626;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 2130969627;
        public static final int lottie_fallbackRes = 2130969628;
        public static final int lottie_fileName = 2130969629;
        public static final int lottie_ignoreDisabledSystemAnimations = 2130969630;
        public static final int lottie_imageAssetsFolder = 2130969631;
        public static final int lottie_loop = 2130969632;
        public static final int lottie_progress = 2130969633;
        public static final int lottie_rawRes = 2130969634;
        public static final int lottie_renderMode = 2130969635;
        public static final int lottie_repeatCount = 2130969636;
        public static final int lottie_repeatMode = 2130969637;
        public static final int lottie_speed = 2130969638;
        public static final int lottie_url = 2130969639;
        public static final int margin_bottom = 2130969640;
        public static final int maxAcceleration = 2130969669;
        public static final int maxButtonHeight = 2130969671;
        public static final int maxHeight = 2130969673;
        public static final int maxProgress = 2130969676;
        public static final int maxVelocity = 2130969678;
        public static final int maxWidth = 2130969679;
        public static final int measureWithLargestChild = 2130969680;
        public static final int menu = 2130969681;
        public static final int menuIconDrawable = 2130969682;
        public static final int methodName = 2130969683;
        public static final int minHeight = 2130969684;
        public static final int minProgress = 2130969686;
        public static final int minWidth = 2130969689;
        public static final int mock_diagonalsColor = 2130969690;
        public static final int mock_label = 2130969691;
        public static final int mock_labelBackgroundColor = 2130969692;
        public static final int mock_labelColor = 2130969693;
        public static final int mock_showDiagonals = 2130969694;
        public static final int mock_showLabel = 2130969695;
        public static final int motionDebug = 2130969697;
        public static final int motionEffect_alpha = 2130969698;
        public static final int motionEffect_end = 2130969699;
        public static final int motionEffect_move = 2130969700;
        public static final int motionEffect_start = 2130969701;
        public static final int motionEffect_strict = 2130969702;
        public static final int motionEffect_translationX = 2130969703;
        public static final int motionEffect_translationY = 2130969704;
        public static final int motionEffect_viewTransition = 2130969705;
        public static final int motionInterpolator = 2130969706;
        public static final int motionPathRotate = 2130969707;
        public static final int motionProgress = 2130969708;
        public static final int motionStagger = 2130969709;
        public static final int motionTarget = 2130969710;
        public static final int motion_postLayoutCollision = 2130969711;
        public static final int motion_triggerOnCollision = 2130969712;
        public static final int moveWhenScrollAtTop = 2130969713;
        public static final int multiChoiceItemLayout = 2130969714;
        public static final int multiType = 2130969715;
        public static final int multi_view_primacyText = 2130969716;
        public static final int multi_view_right_secondaryText = 2130969717;
        public static final int multi_view_secondaryText = 2130969718;
        public static final int navigaTionDrawable = 2130969719;
        public static final int navigationContentDescription = 2130969720;
        public static final int navigationIcon = 2130969721;
        public static final int navigationMode = 2130969723;
        public static final int nestedScrollFlags = 2130969725;
        public static final int nestedScrollViewStyle = 2130969726;
        public static final int nile_notselect_icon = 2130969728;
        public static final int nile_select_icon = 2130969729;
        public static final int nile_select_state = 2130969730;
        public static final int nile_text = 2130969731;
        public static final int numericModifiers = 2130969733;
        public static final int onCross = 2130969734;
        public static final int onHide = 2130969735;
        public static final int onNegativeCross = 2130969736;
        public static final int onPositiveCross = 2130969737;
        public static final int onShow = 2130969738;
        public static final int onStateTransition = 2130969739;
        public static final int onTouchUp = 2130969740;
        public static final int overlapAnchor = 2130969744;
        public static final int overlay = 2130969745;
        public static final int paddingBottomNoButtons = 2130969746;
        public static final int paddingEnd = 2130969748;
        public static final int paddingStart = 2130969751;
        public static final int paddingTopNoTitle = 2130969752;
        public static final int panelBackground = 2130969753;
        public static final int panelMenuListTheme = 2130969754;
        public static final int panelMenuListWidth = 2130969755;
        public static final int pathMotionArc = 2130969761;
        public static final int path_percent = 2130969762;
        public static final int percentHeight = 2130969763;
        public static final int percentWidth = 2130969764;
        public static final int percentX = 2130969765;
        public static final int percentY = 2130969766;
        public static final int perpendicularPath_percent = 2130969767;
        public static final int pfv_is_top = 2130969768;
        public static final int pivotAnchor = 2130969769;
        public static final int placeholder_emptyVisibility = 2130969773;
        public static final int polarRelativeTo = 2130969774;
        public static final int popupMenuStyle = 2130969776;
        public static final int popupTheme = 2130969777;
        public static final int popupWindowStyle = 2130969778;
        public static final int preserveIconSpacing = 2130969782;
        public static final int primaryFontFamily = 2130969784;
        public static final int primaryText = 2130969785;
        public static final int primaryTextColor = 2130969786;
        public static final int primaryTextSize = 2130969787;
        public static final int primaryTextSizeUnit = 2130969788;
        public static final int progress = 2130969789;
        public static final int progressBackColor = 2130969790;
        public static final int progressBarPadding = 2130969791;
        public static final int progressBarStyle = 2130969792;
        public static final int progressColor = 2130969793;
        public static final int progressMargin = 2130969794;
        public static final int progressWidth = 2130969795;
        public static final int proportion_height = 2130969796;
        public static final int proportion_width = 2130969797;
        public static final int quantizeMotionInterpolator = 2130969798;
        public static final int quantizeMotionPhase = 2130969799;
        public static final int quantizeMotionSteps = 2130969800;
        public static final int queryBackground = 2130969801;
        public static final int queryHint = 2130969802;
        public static final int queryPatterns = 2130969803;
        public static final int radioButtonDrawable = 2130969804;
        public static final int radioButtonStyle = 2130969805;
        public static final int radius = 2130969806;
        public static final int ratingBarStyle = 2130969808;
        public static final int ratingBarStyleIndicator = 2130969809;
        public static final int ratingBarStyleSmall = 2130969810;
        public static final int rcv_bottomLeftRadiu = 2130969811;
        public static final int rcv_bottomRightRadiu = 2130969812;
        public static final int rcv_topLeftRadiu = 2130969813;
        public static final int rcv_topRightRadiu = 2130969814;
        public static final int reactiveGuide_animateChange = 2130969815;
        public static final int reactiveGuide_applyToAllConstraintSets = 2130969816;
        public static final int reactiveGuide_applyToConstraintSet = 2130969817;
        public static final int reactiveGuide_valueId = 2130969818;
        public static final int recyclerViewStyle = 2130969819;
        public static final int region_heightLessThan = 2130969820;
        public static final int region_heightMoreThan = 2130969821;
        public static final int region_widthLessThan = 2130969822;
        public static final int region_widthMoreThan = 2130969823;
        public static final int reverseLayout = 2130969824;
        public static final int right_image = 2130969825;
        public static final int right_image_height = 2130969826;
        public static final int right_image_width = 2130969827;
        public static final int rotationCenterId = 2130969829;
        public static final int rotationX = 2130969830;
        public static final int rotationY = 2130969831;
        public static final int round = 2130969832;
        public static final int roundPercent = 2130969834;
        public static final int saturation = 2130969835;
        public static final int scaleFromTextSize = 2130969836;
        public static final int searchHintIcon = 2130969841;
        public static final int searchIcon = 2130969842;
        public static final int searchViewStyle = 2130969843;
        public static final int secondaryText = 2130969844;
        public static final int seekBarStyle = 2130969845;
        public static final int selectableItemBackground = 2130969846;
        public static final int selectableItemBackgroundBorderless = 2130969847;
        public static final int setCheckedMark = 2130969854;
        public static final int setCheckedState = 2130969855;
        public static final int setsTag = 2130969856;
        public static final int shortcutMatchRequired = 2130969866;
        public static final int showArrow = 2130969868;
        public static final int showAsAction = 2130969869;
        public static final int showBackAnchor = 2130969870;
        public static final int showDelete = 2130969872;
        public static final int showDividers = 2130969873;
        public static final int showPaths = 2130969875;
        public static final int showProgressbar = 2130969876;
        public static final int showText = 2130969877;
        public static final int showTitle = 2130969878;
        public static final int showTopAnchor = 2130969879;
        public static final int show_type = 2130969881;
        public static final int showmenuMore = 2130969882;
        public static final int singerName = 2130969884;
        public static final int singleChoiceItemLayout = 2130969885;
        public static final int single_line = 2130969888;
        public static final int sizePercent = 2130969889;
        public static final int songName = 2130969894;
        public static final int soundingText = 2130969895;
        public static final int spanCount = 2130969896;
        public static final int spinBars = 2130969897;
        public static final int spinnerDropDownItemStyle = 2130969898;
        public static final int spinnerStyle = 2130969899;
        public static final int splitTrack = 2130969900;
        public static final int springBoundary = 2130969901;
        public static final int springDamping = 2130969902;
        public static final int springMass = 2130969903;
        public static final int springStiffness = 2130969904;
        public static final int springStopThreshold = 2130969905;
        public static final int src = 2130969906;
        public static final int srcCompat = 2130969907;
        public static final int stackFromEnd = 2130969908;
        public static final int staggered = 2130969909;
        public static final int state_above_anchor = 2130969915;
        public static final int subMenuArrow = 2130969926;
        public static final int submitBackground = 2130969927;
        public static final int subtitle = 2130969928;
        public static final int subtitleTextAppearance = 2130969929;
        public static final int subtitleTextColor = 2130969930;
        public static final int subtitleTextStyle = 2130969931;
        public static final int suggestionRowLayout = 2130969935;
        public static final int switchBtnDrawable = 2130969936;
        public static final int switchMinWidth = 2130969937;
        public static final int switchPadding = 2130969938;
        public static final int switchStyle = 2130969939;
        public static final int switchTextAppearance = 2130969940;
        public static final int targetId = 2130969968;
        public static final int telltales_tailColor = 2130969969;
        public static final int telltales_tailScale = 2130969970;
        public static final int telltales_velocityMode = 2130969971;
        public static final int textAllCaps = 2130969972;
        public static final int textAppearanceLargePopupMenu = 2130969983;
        public static final int textAppearanceListItem = 2130969985;
        public static final int textAppearanceListItemSecondary = 2130969986;
        public static final int textAppearanceListItemSmall = 2130969987;
        public static final int textAppearancePopupMenuHeader = 2130969989;
        public static final int textAppearanceSearchResultSubtitle = 2130969990;
        public static final int textAppearanceSearchResultTitle = 2130969991;
        public static final int textAppearanceSmallPopupMenu = 2130969992;
        public static final int textBackground = 2130969995;
        public static final int textBackgroundPanX = 2130969996;
        public static final int textBackgroundPanY = 2130969997;
        public static final int textBackgroundRotate = 2130969998;
        public static final int textBackgroundZoom = 2130969999;
        public static final int textColorAlertDialogListItem = 2130970000;
        public static final int textColorSearchUrl = 2130970001;
        public static final int textFillColor = 2130970003;
        public static final int textLayout_MarginStart = 2130970006;
        public static final int textLocale = 2130970007;
        public static final int textOutlineColor = 2130970008;
        public static final int textOutlineThickness = 2130970009;
        public static final int textPanX = 2130970010;
        public static final int textPanY = 2130970011;
        public static final int textureBlurFactor = 2130970013;
        public static final int textureEffect = 2130970014;
        public static final int textureHeight = 2130970015;
        public static final int textureWidth = 2130970016;
        public static final int theme = 2130970017;
        public static final int thickness = 2130970019;
        public static final int thumbTextPadding = 2130970025;
        public static final int thumbTint = 2130970026;
        public static final int thumbTintMode = 2130970027;
        public static final int tickMark = 2130970031;
        public static final int tickMarkTint = 2130970032;
        public static final int tickMarkTintMode = 2130970033;
        public static final int tint = 2130970035;
        public static final int tintMode = 2130970036;
        public static final int title = 2130970037;
        public static final int titleMargin = 2130970039;
        public static final int titleMarginBottom = 2130970040;
        public static final int titleMarginEnd = 2130970041;
        public static final int titleMarginStart = 2130970042;
        public static final int titleMarginTop = 2130970043;
        public static final int titleMargins = 2130970044;
        public static final int titleTextAppearance = 2130970045;
        public static final int titleTextColor = 2130970046;
        public static final int titleTextStyle = 2130970047;
        public static final int toXDelta = 2130970048;
        public static final int toYDelta = 2130970049;
        public static final int toolbarNavigationButtonStyle = 2130970051;
        public static final int toolbarStyle = 2130970052;
        public static final int tooltipForegroundColor = 2130970053;
        public static final int tooltipFrameBackground = 2130970054;
        public static final int tooltipText = 2130970056;
        public static final int touchAnchorId = 2130970057;
        public static final int touchAnchorSide = 2130970058;
        public static final int touchRegionId = 2130970059;
        public static final int track = 2130970060;
        public static final int trackTint = 2130970067;
        public static final int trackTintMode = 2130970068;
        public static final int transformPivotTarget = 2130970069;
        public static final int transitionDisable = 2130970070;
        public static final int transitionEasing = 2130970071;
        public static final int transitionFlags = 2130970072;
        public static final int transitionPathRotate = 2130970073;
        public static final int triggerId = 2130970075;
        public static final int triggerReceiver = 2130970076;
        public static final int triggerSlack = 2130970077;
        public static final int ttcIndex = 2130970078;
        public static final int upDuration = 2130970080;
        public static final int viewInflaterClass = 2130970085;
        public static final int viewTransitionMode = 2130970086;
        public static final int viewTransitionOnCross = 2130970087;
        public static final int viewTransitionOnNegativeCross = 2130970088;
        public static final int viewTransitionOnPositiveCross = 2130970089;
        public static final int visibilityMode = 2130970090;
        public static final int voiceIcon = 2130970091;
        public static final int warmth = 2130970092;
        public static final int waveDecay = 2130970093;
        public static final int waveOffset = 2130970094;
        public static final int wavePeriod = 2130970095;
        public static final int wavePhase = 2130970096;
        public static final int waveShape = 2130970097;
        public static final int waveVariesBy = 2130970098;
        public static final int windowActionBar = 2130970099;
        public static final int windowActionBarOverlay = 2130970100;
        public static final int windowActionModeOverlay = 2130970101;
        public static final int windowFixedHeightMajor = 2130970102;
        public static final int windowFixedHeightMinor = 2130970103;
        public static final int windowFixedWidthMajor = 2130970104;
        public static final int windowFixedWidthMinor = 2130970105;
        public static final int windowMinWidthMajor = 2130970106;
        public static final int windowMinWidthMinor = 2130970107;
        /**
         * This is the highest ID in the class: 2130970108 is 0x7F0405FC, entry 1532. Entries run from
         * 0 to 1532, but there are fewer fields than that, so any table sized by field count cannot be
         * indexed by entry number.
         */
        public static final int windowNoTitle = 2130970108;

        /**
         * The private constructor means no instance is ever created. Together with the final class,
         * this leaves the static constants as the only way to use this type.
         */
        private attr() {
        }
    }

    /**
     * Holds only int ids for drawable resources. Each field is a compile-time constant, so Java copies
     * its value into every class that reads it, rather than looking it up here at run time. A changed
     * value therefore reaches a caller only when that caller is recompiled.
     */
    public static final class drawable {
        /**
         * All ids share the upper half 0x7f08 and rise in the alphabetical order of the names, and no
         * two are equal, so each id names exactly one drawable. For example, 0x7f08000b and the next
         * entry, 0x7f08000c, differ only in the low half. An id is meaningful only to the resources
         * built with it and is passed as is to the platform's resource lookups; it is never meant to
         * be computed from another id.
         */
        public static final int aam_privacy_personal_list_table_head_style = 0x7f08000b;

        public static final int aam_privacy_personal_list_table_style = 0x7f08000c;

        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000d;

        public static final int abc_action_bar_item_background_material = 0x7f08000e;

        public static final int abc_btn_borderless_material = 0x7f08000f;

        public static final int abc_btn_check_material = 0x7f080010;

        public static final int abc_btn_check_material_anim = 0x7f080011;

        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080012;

        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080013;

        public static final int abc_btn_colored_material = 0x7f080014;

        public static final int abc_btn_default_mtrl_shape = 0x7f080015;

        public static final int abc_btn_radio_material = 0x7f080016;

        public static final int abc_btn_radio_material_anim = 0x7f080017;

        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080018;

        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080019;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001a;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001b;

        public static final int abc_cab_background_internal_bg = 0x7f08001c;

        public static final int abc_cab_background_top_material = 0x7f08001d;

        public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001e;

        public static final int abc_control_background_material = 0x7f08001f;

        public static final int abc_dialog_material_background = 0x7f080020;

        public static final int abc_edit_text_material = 0x7f080021;

        public static final int abc_ic_ab_back_material = 0x7f080022;

        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080023;

        public static final int abc_ic_clear_material = 0x7f080024;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080025;

        public static final int abc_ic_go_search_api_material = 0x7f080026;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080027;

        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080028;

        public static final int abc_ic_menu_overflow_material = 0x7f080029;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002a;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002b;

        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002c;

        public static final int abc_ic_search_api_material = 0x7f08002d;

        public static final int abc_ic_voice_search_api_material = 0x7f08002e;

        public static final int abc_item_background_holo_dark = 0x7f08002f;

        public static final int abc_item_background_holo_light = 0x7f080030;

        public static final int abc_list_divider_material = 0x7f080031;

        public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

        public static final int abc_list_focused_holo = 0x7f080033;

        public static final int abc_list_longpressed_holo = 0x7f080034;

        public static final int abc_list_pressed_holo_dark = 0x7f080035;

        public static final int abc_list_pressed_holo_light = 0x7f080036;

        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

        public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

        public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

        public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

        public static final int abc_list_selector_holo_dark = 0x7f08003b;

        public static final int abc_list_selector_holo_light = 0x7f08003c;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

        public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

        public static final int abc_ratingbar_indicator_material = 0x7f08003f;

        public static final int abc_ratingbar_material = 0x7f080040;

        public static final int abc_ratingbar_small_material = 0x7f080041;

        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

        public static final int abc_seekbar_thumb_material = 0x7f080047;

        public static final int abc_seekbar_tick_mark_material = 0x7f080048;

        public static final int abc_seekbar_track_material = 0x7f080049;

        public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

        public static final int abc_spinner_textfield_background_material = 0x7f08004b;

        public static final int abc_star_black_48dp = 0x7f08004c;

        public static final int abc_star_half_black_48dp = 0x7f08004d;

        public static final int abc_switch_thumb_material = 0x7f08004e;

        public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;

        public static final int abc_tab_indicator_material = 0x7f080050;

        public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;

        public static final int abc_text_cursor_material = 0x7f080052;

        public static final int abc_text_select_handle_left_mtrl = 0x7f080053;

        public static final int abc_text_select_handle_middle_mtrl = 0x7f080054;

        public static final int abc_text_select_handle_right_mtrl = 0x7f080055;

        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080056;

        public static final int abc_textfield_default_mtrl_alpha = 0x7f080057;

        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080058;

        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080059;

        public static final int abc_textfield_search_material = 0x7f08005a;

        public static final int abc_vector_test = 0x7f08005b;

        public static final int accessory_background_dialog = 0x7f08005c;

        public static final int accessory_battery_level_remin_emui = 0x7f08005d;

        public static final int accessory_battery_level_remin_shape = 0x7f08005e;

        public static final int accessory_bg_capsule_shape = 0x7f08005f;

        public static final int accessory_bg_capsule_shape_emui = 0x7f080060;

        public static final int accessory_bg_capsule_shape_ink = 0x7f080061;

        public static final int accessory_bg_capsule_translucent = 0x7f080062;

        public static final int accessory_bg_card_ink = 0x7f080063;

        public static final int accessory_bg_nps_card = 0x7f080064;

        public static final int accessory_button_press_color = 0x7f080068;

        public static final int accessory_button_select_press = 0x7f080069;

        public static final int accessory_checkbox_style = 0x7f08006a;

        public static final int accessory_checktextbox_style = 0x7f08006b;

        public static final int accessory_common_dialog_button_click_bg = 0x7f08006c;

        public static final int accessory_common_dialog_button_click_bg_aam = 0x7f08006d;

        public static final int accessory_common_dialog_shape_rectangle_gray = 0x7f08006e;

        public static final int accessory_connect_anim = 0x7f08006f;

        public static final int accessory_dialog_btn_bg = 0x7f080070;

        public static final int accessory_img_circle_red = 0x7f080071;

        public static final int accessory_img_holder_red = 0x7f080072;

        public static final int accessory_selector_btn_big_bg = 0x7f080074;

        public static final int accessory_selector_list_check = 0x7f080075;

        public static final int accessory_selector_main_label_bg = 0x7f080076;

        public static final int accessory_shape_blank = 0x7f080077;

        public static final int accessory_shape_parrel_with_cornor = 0x7f080078;

        public static final int adk_ic_public_spinner = 0x7f080079;

        public static final int adk_switch_checked_bg = 0x7f08007a;

        public static final int adk_switch_checked_disabled_emui = 0x7f08007b;

        public static final int adk_switch_selector_inner_emui = 0x7f08007c;

        public static final int adk_switch_selector_track_emui = 0x7f08007d;

        public static final int adk_switch_track_on2off = 0x7f08007e;

        public static final int audio_webview_bg_shape_card = 0x7f08008d;

        public static final int audio_webview_bg_shape_card_fragment = 0x7f08008e;

        public static final int audiodevicekit_checkbox_off2on = 0x7f08008f;

        public static final int audiodevicekit_checkbox_on2off_normal = 0x7f080090;

        public static final int audiodevicekit_checkbox_selector_emui_normal = 0x7f080091;

        public static final int audiodevicekit_radiobutton_checked_bg = 0x7f080092;

        public static final int audiodevicekit_radiobutton_checked_disable_bg = 0x7f080093;

        public static final int audiodevicekit_radiobutton_off2on = 0x7f080094;

        public static final int audiodevicekit_radiobutton_on2off = 0x7f080095;

        public static final int audiodevicekit_radiobutton_selector_emuil = 0x7f080096;

        public static final int audiodevicekit_radiobutton_unchecked_bg = 0x7f080097;

        public static final int audiodevicekit_switch_track_off2on = 0x7f080098;

        public static final int audiodevicekit_vector_off_disable_normal = 0x7f080099;

        public static final int audiodevicekit_vector_off_normal = 0x7f08009a;

        public static final int audiodevicekit_vector_on_disable_normal = 0x7f08009b;

        public static final int audiodevicekit_vector_on_normal = 0x7f08009c;

        public static final int audionearby_default = 0x7f08009d;

        public static final int audionearby_default_ink = 0x7f08009e;

        public static final int audionearby_diva_detect = 0x7f08009f;

        public static final int audionearby_diva_fail = 0x7f0800a0;

        public static final int audionearby_dove_detect = 0x7f0800a1;

        public static final int audionearby_dove_fail = 0x7f0800a2;

        public static final int audionearby_fijlite_connect_fail = 0x7f0800a3;

        public static final int audionearby_fijlite_detect = 0x7f0800a4;

        public static final int audionearby_hero_connect_fail = 0x7f0800a5;

        public static final int audionearby_hero_detect = 0x7f0800a6;

        public static final int audionearby_honey_detect = 0x7f0800a7;

        public static final int audionearby_honey_fail = 0x7f0800a8;

        public static final int audionearby_kila_detect = 0x7f0800a9;

        public static final int audionearby_kila_fail = 0x7f0800aa;

        public static final int audionearby_lipstick_detect = 0x7f0800ab;

        public static final int audionearby_lipstick_fail = 0x7f0800ac;

        public static final int audionearby_m1_connect_fail = 0x7f0800ad;

        public static final int audionearby_m1_detect = 0x7f0800ae;

        public static final int audionearby_oranger_detect = 0x7f0800af;

        public static final int audionearby_oranger_fail = 0x7f0800b0;

        public static final int audionearby_orca_detect = 0x7f0800b1;

        public static final int audionearby_orca_fail = 0x7f0800b2;

        public static final int audionearby_piano_connect_fail = 0x7f0800b3;

        public static final int audionearby_piano_detect = 0x7f0800b4;

        public static final int audionearby_puffer_detect = 0x7f0800b5;

        public static final int audionearby_puffer_fail = 0x7f0800b6;

        public static final int audionearby_rhein_detect = 0x7f0800b7;

        public static final int audionearby_saga_detect = 0x7f0800b8;

        public static final int audionearby_saga_fail = 0x7f0800b9;

        public static final int audionearby_saga_find = 0x7f0800ba;

        public static final int audionearby_ulc_connect_fail = 0x7f0800bb;

        public static final int audionearby_ulc_detect = 0x7f0800bc;

        public static final int audiosdk_bg_error = 0x7f0800bd;

        public static final int audiosdk_circle_point = 0x7f0800be;

        public static final int base_anim_connect = 0x7f0800c1;

        public static final int base_bg_btn_grey = 0x7f0800c2;

        public static final int base_bg_capsule_card_shadow = 0x7f0800c3;

        public static final int base_bg_custom_dialog = 0x7f0800c4;

        public static final int base_bg_custom_dialog_emui = 0x7f0800c5;

        public static final int base_bg_down_complete_btn = 0x7f0800c6;

        public static final int base_bg_down_icon_bg = 0x7f0800c7;

        public static final int base_bg_down_update_btn = 0x7f0800c8;

        public static final int base_bg_float_window_dialog = 0x7f0800c9;

        public static final int base_bg_progress_horizontal = 0x7f0800cb;

        public static final int base_bg_progress_hub = 0x7f0800cc;

        public static final int base_bg_seek_bar = 0x7f0800cd;

        public static final int base_bg_selector_main_label = 0x7f0800ce;

        public static final int base_bg_shape_card = 0x7f0800d0;

        public static final int base_bg_thumb = 0x7f0800d1;

        public static final int base_bg_toast_new = 0x7f0800d2;

        public static final int base_edittext_focused = 0x7f0800d3;

        public static final int base_edittext_normal = 0x7f0800d4;

        public static final int base_edittext_selector = 0x7f0800d5;

        public static final int base_genesis_bg_down_update_btn = 0x7f0800d6;

        public static final int base_genesis_bg_down_update_btn_blue = 0x7f0800d7;

        public static final int base_genesis_bg_down_update_btn_red = 0x7f0800d8;

        public static final int base_gesture_entry_bg = 0x7f0800d9;

        public static final int base_gesture_entry_bg_aam = 0x7f0800da;

        public static final int base_hm_bg_down_complete_btn = 0x7f0800db;

        public static final int base_hm_gesture_entry_bg = 0x7f0800dc;

        public static final int base_image_bg_shape = 0x7f0800dd;

        public static final int base_style_blue_radio_btn_selector = 0x7f0800de;

        public static final int base_style_checkbox_square = 0x7f0800df;

        public static final int base_style_hwradiobutton_emui_v21 = 0x7f0800e0;

        public static final int base_style_orange_radio_btn_selector = 0x7f0800e1;

        public static final int base_style_radio_btn_selector = 0x7f0800e2;

        public static final int base_style_red_radio_btn_selector = 0x7f0800e3;

        public static final int base_style_switch_btn = 0x7f0800e4;

        public static final int base_subtablayout_item_bg = 0x7f0800e5;

        public static final int base_subtablayout_item_bg_dark = 0x7f0800e6;

        public static final int base_subtablayout_item_bg_translucent = 0x7f0800e7;

        public static final int base_subtablayout_item_shape = 0x7f0800e8;

        public static final int base_subtablayout_item_shape_dark = 0x7f0800e9;

        public static final int base_subtablayout_item_shape_translucent = 0x7f0800ea;

        public static final int base_subtablayout_underline = 0x7f0800eb;

        public static final int bg_banner_placehold = 0x7f0800f3;

        public static final int bg_base_multi_layer_item = 0x7f0800f4;

        public static final int bg_device_item_normal = 0x7f0800f7;

        public static final int bg_device_item_pressed = 0x7f0800f8;

        public static final int bg_device_item_select = 0x7f0800f9;

        public static final int bg_device_scann = 0x7f0800fa;

        public static final int bg_device_scann_blue = 0x7f0800fb;

        public static final int bg_image_with_corners = 0x7f0800fc;

        public static final int bg_image_with_theme = 0x7f0800fd;

        public static final int bg_list_item_select = 0x7f0800fe;

        public static final int bg_noise_icon = 0x7f0800ff;

        public static final int bg_radius_bottom = 0x7f080100;

        public static final int bg_radius_top = 0x7f080101;

        public static final int bg_toast = 0x7f080105;

        public static final int btn_checkbox_checked_mtrl = 0x7f080106;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080107;

        public static final int btn_checkbox_unchecked_mtrl = 0x7f080108;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080109;

        public static final int btn_radio_off_mtrl = 0x7f08010a;

        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08010b;

        public static final int btn_radio_on_mtrl = 0x7f08010c;

        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08010d;

        public static final int button_press = 0x7f08010e;

        public static final int button_text_color = 0x7f08010f;

        public static final int common_dialog_user_comfirm_bg = 0x7f080118;

        public static final int common_setting_primary = 0x7f08011c;

        public static final int connect_loading_icon = 0x7f08011f;

        public static final int copy_hwbutton_selector_borderless_emui = 0x7f080120;

        public static final int delete_red = 0x7f080124;

        public static final int device_action_menu_left_bg = 0x7f08012d;

        public static final int device_action_menu_right_bg = 0x7f08012e;

        public static final int dialog_button = 0x7f08013c;

        public static final int dialog_button_click_bg = 0x7f08013d;

        public static final int dialog_shape_add_hilinkservice_privacy_bg = 0x7f08013f;

        public static final int dialog_shape_rectangle_gray = 0x7f080140;

        public static final int dialog_user_comfirm_bg = 0x7f080141;

        public static final int dora_base_bg_shape_input_card = 0x7f080143;

        public static final int dora_shape_bg_search_tag_blue = 0x7f080144;

        public static final int drawable_select_circle = 0x7f080145;

        public static final int dualconnect_ic_bluetooth = 0x7f08014c;

        public static final int dualconnect_ic_bluetooth_activated = 0x7f08014d;

        public static final int dualconnect_ic_bluetooth_line = 0x7f08014e;

        public static final int dualconnect_ic_matebook = 0x7f08014f;

        public static final int dualconnect_ic_matebook_activated = 0x7f080150;

        public static final int dualconnect_ic_matebook_line = 0x7f080151;

        public static final int dualconnect_ic_pad = 0x7f080152;

        public static final int dualconnect_ic_pad_activated = 0x7f080153;

        public static final int dualconnect_ic_pad_line = 0x7f080154;

        public static final int dualconnect_ic_phone = 0x7f080155;

        public static final int dualconnect_ic_phone_activated = 0x7f080156;

        public static final int dualconnect_ic_phone_line = 0x7f080157;

        public static final int dualconnect_ic_smartscreen = 0x7f080158;

        public static final int dualconnect_ic_smartscreen_activated = 0x7f080159;

        public static final int dualconnect_ic_smartscreen_line = 0x7f08015a;

        public static final int dualconnect_ic_watch = 0x7f08015b;

        public static final int dualconnect_ic_watch_activated = 0x7f08015c;

        public static final int dualconnect_ic_watch_line = 0x7f08015d;

        public static final int edit_text_cursor_drawable = 0x7f08015e;

        public static final int emui_horizontal_bolded_divider = 0x7f080161;

        public static final int emui_horizontal_bolded_divider_dark = 0x7f080162;

        public static final int emui_horizontal_bolded_divider_no_padding = 0x7f080163;

        public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f080164;

        public static final int emui_horizontal_divider = 0x7f080165;

        public static final int emui_horizontal_divider_dark = 0x7f080166;

        public static final int emui_horizontal_divider_nopadding = 0x7f080167;

        public static final int emui_horizontal_divider_nopadding_dark = 0x7f080168;

        public static final int eq_tip_shape = 0x7f080169;

        public static final int exception_card_bg = 0x7f08016b;

        public static final int exclamation_mark_vector = 0x7f08016c;

        public static final int genesis_checkbox_off2on = 0x7f0801c4;

        public static final int genesis_checkbox_off2on_blue = 0x7f0801c5;

        public static final int genesis_checkbox_off2on_red = 0x7f0801c6;

        public static final int genesis_checkbox_on2off_normal = 0x7f0801c7;

        public static final int genesis_checkbox_on2off_normal_blue = 0x7f0801c8;

        public static final int genesis_checkbox_on2off_normal_red = 0x7f0801c9;

        public static final int genesis_checkbox_selector_normal = 0x7f0801ca;

        public static final int genesis_checkbox_selector_normal_blue = 0x7f0801cb;

        public static final int genesis_checkbox_selector_normal_red = 0x7f0801cc;

        public static final int genesis_checkbox_vector_border = 0x7f0801cd;

        public static final int genesis_checkbox_vector_on_disable_normal = 0x7f0801ce;

        public static final int genesis_checkbox_vector_on_disable_normal_blue = 0x7f0801cf;

        public static final int genesis_checkbox_vector_on_disable_normal_red = 0x7f0801d0;

        public static final int genesis_checkbox_vector_on_normal = 0x7f0801d1;

        public static final int genesis_checkbox_vector_on_normal_blue = 0x7f0801d2;

        public static final int genesis_checkbox_vector_on_normal_red = 0x7f0801d3;

        public static final int genesis_checktextbox_style = 0x7f0801d4;

        public static final int genesis_checktextbox_style_blue = 0x7f0801d5;

        public static final int genesis_checktextbox_style_red = 0x7f0801d6;

        public static final int genesis_radiobutton_selector = 0x7f0801d7;

        public static final int genesis_radiobutton_selector_blue = 0x7f0801d8;

        public static final int genesis_radiobutton_selector_red = 0x7f0801d9;

        public static final int genesis_selector_list_check = 0x7f0801da;

        public static final int genesis_selector_list_check_blue = 0x7f0801db;

        public static final int genesis_selector_list_check_red = 0x7f0801dc;

        public static final int genesis_switch_checked_bg = 0x7f0801e0;

        public static final int genesis_switch_checked_bg_blue = 0x7f0801e1;

        public static final int genesis_switch_checked_bg_red = 0x7f0801e2;

        public static final int genesis_switch_checked_disabled_bg = 0x7f0801e3;

        public static final int genesis_switch_checked_disabled_bg_blue = 0x7f0801e4;

        public static final int genesis_switch_checked_disabled_bg_red = 0x7f0801e5;

        public static final int genesis_switch_selector_track = 0x7f0801e6;

        public static final int genesis_switch_selector_track_blue = 0x7f0801e7;

        public static final int genesis_switch_selector_track_red = 0x7f0801e8;

        public static final int genesis_switch_track_off2on = 0x7f0801e9;

        public static final int genesis_switch_track_off2on_blue = 0x7f0801ea;

        public static final int genesis_switch_track_off2on_red = 0x7f0801eb;

        public static final int genesis_switch_track_on2off = 0x7f0801ec;

        public static final int genesis_switch_track_on2off_blue = 0x7f0801ed;

        public static final int genesis_switch_track_on2off_red = 0x7f0801ee;

        public static final int hands_double_click_00030 = 0x7f080240;

        public static final int hands_double_click_00041 = 0x7f080241;

        public static final int hands_press_00032 = 0x7f080242;

        public static final int hands_zero = 0x7f080243;

        public static final int hearing_shape_rect_point = 0x7f08024d;

        public static final int hm_vector_drawable_ic_recorder = 0x7f080252;

        public static final int hm_vector_drawable_ic_volume = 0x7f080253;

        public static final int huawei_dark_header = 0x7f080254;

        public static final int huawei_white_header = 0x7f080255;

        public static final int hwalphaindexerlistview_bg_label = 0x7f080256;

        public static final int hwalphaindexerlistview_bg_label_dark = 0x7f080257;

        public static final int hwalphaindexerlistview_bg_label_translucent = 0x7f080258;

        public static final int hwalphaindexerlistview_text_bg_focus = 0x7f080259;

        public static final int hwalphaindexerlistview_text_bg_focus_dark = 0x7f08025a;

        public static final int hwalphaindexerlistview_text_bg_focus_translucent = 0x7f08025b;

        public static final int hwalphaindexerlistview_text_bg_hover = 0x7f08025c;

        public static final int hwalphaindexerlistview_text_bg_hover_dark = 0x7f08025d;

        public static final int hwalphaindexerlistview_text_bg_hover_translucent = 0x7f08025e;

        public static final int hwalphaindexerlistview_text_bg_select = 0x7f08025f;

        public static final int hwalphaindexerlistview_text_bg_select_dark = 0x7f080260;

        public static final int hwalphaindexerlistview_text_bg_select_translucent = 0x7f080261;

        public static final int hwappbarpattern_back = 0x7f080262;

        public static final int hwappbarpattern_back_disable = 0x7f080263;

        public static final int hwappbarpattern_cancel = 0x7f080264;

        public static final int hwappbarpattern_cancel_disable = 0x7f080265;

        public static final int hwappbarpattern_favorites = 0x7f080266;

        public static final int hwappbarpattern_focus_shape = 0x7f080267;

        public static final int hwappbarpattern_focus_shape_dark = 0x7f080268;

        public static final int hwappbarpattern_focus_shape_translucent = 0x7f080269;

        public static final int hwappbarpattern_hovered_or_pressed_shape = 0x7f08026a;

        public static final int hwappbarpattern_hovered_or_pressed_shape_dark = 0x7f08026b;

        public static final int hwappbarpattern_hovered_or_pressed_shape_translucent = 0x7f08026c;

        public static final int hwappbarpattern_ok = 0x7f08026d;

        public static final int hwappbarpattern_ok_disable = 0x7f08026e;

        public static final int hwappbarpattern_press_shape = 0x7f08026f;

        public static final int hwappbarpattern_press_shape_dark = 0x7f080270;

        public static final int hwappbarpattern_press_shape_translucent = 0x7f080271;

        public static final int hwappbarpattern_selector_item_bg = 0x7f080272;

        public static final int hwappbarpattern_selector_item_bg_dark = 0x7f080273;

        public static final int hwappbarpattern_selector_item_bg_translucent = 0x7f080274;

        public static final int hwappbarpattern_selector_public_back = 0x7f080275;

        public static final int hwappbarpattern_selector_public_cancel = 0x7f080276;

        public static final int hwappbarpattern_selector_public_ok = 0x7f080277;

        public static final int hwbottomsheet_dragcontent_background = 0x7f08027d;

        public static final int hwbutton_borderless = 0x7f080294;

        public static final int hwbutton_borderless_dark_focused = 0x7f080295;

        public static final int hwbutton_borderless_dark_hovered_or_pressed = 0x7f080296;

        public static final int hwbutton_borderless_dark_pressed = 0x7f080297;

        public static final int hwbutton_borderless_focused = 0x7f080298;

        public static final int hwbutton_borderless_hovered_or_pressed = 0x7f080299;

        public static final int hwbutton_borderless_pressed = 0x7f08029a;

        public static final int hwbutton_borderless_small = 0x7f08029b;

        public static final int hwbutton_borderless_small_dark_focused = 0x7f08029c;

        public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 0x7f08029d;

        public static final int hwbutton_borderless_small_dark_pressed = 0x7f08029e;

        public static final int hwbutton_borderless_small_focused = 0x7f08029f;

        public static final int hwbutton_borderless_small_hovered_or_pressed = 0x7f0802a0;

        public static final int hwbutton_borderless_small_pressed = 0x7f0802a1;

        public static final int hwbutton_borderless_small_translucent_focused = 0x7f0802a2;

        public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 0x7f0802a3;

        public static final int hwbutton_borderless_small_translucent_pressed = 0x7f0802a4;

        public static final int hwbutton_borderless_translucent_focused = 0x7f0802a5;

        public static final int hwbutton_borderless_translucent_hovered_or_pressed = 0x7f0802a6;

        public static final int hwbutton_borderless_translucent_pressed = 0x7f0802a7;

        public static final int hwbutton_default_emui = 0x7f0802a8;

        public static final int hwbutton_default_emui_dark = 0x7f0802a9;

        public static final int hwbutton_default_emui_disable_drawable = 0x7f0802aa;

        public static final int hwbutton_default_emui_disable_drawable_dark = 0x7f0802ab;

        public static final int hwbutton_default_emui_disable_drawable_translucent = 0x7f0802ac;

        public static final int hwbutton_default_emui_drawable = 0x7f0802ad;

        public static final int hwbutton_default_emui_drawable_dark = 0x7f0802ae;

        public static final int hwbutton_default_emui_drawable_translucent = 0x7f0802af;

        public static final int hwbutton_default_emui_pressed_layer = 0x7f0802b0;

        public static final int hwbutton_default_emui_pressed_layer_dark = 0x7f0802b1;

        public static final int hwbutton_default_emui_pressed_layer_translucent = 0x7f0802b2;

        public static final int hwbutton_default_emui_translucent = 0x7f0802b3;

        public static final int hwbutton_default_small_emui = 0x7f0802b4;

        public static final int hwbutton_default_small_emui_dark = 0x7f0802b5;

        public static final int hwbutton_default_small_emui_disable_drawable = 0x7f0802b6;

        public static final int hwbutton_default_small_emui_disable_drawable_dark = 0x7f0802b7;

        public static final int hwbutton_default_small_emui_disable_drawable_translucent = 0x7f0802b8;

        public static final int hwbutton_default_small_emui_drawable = 0x7f0802b9;

        public static final int hwbutton_default_small_emui_drawable_dark = 0x7f0802ba;

        public static final int hwbutton_default_small_emui_drawable_translucent = 0x7f0802bb;

        public static final int hwbutton_default_small_emui_pressed_layer = 0x7f0802bc;

        public static final int hwbutton_default_small_emui_pressed_layer_dark = 0x7f0802bd;

        public static final int hwbutton_default_small_emui_pressed_layer_translucent = 0x7f0802be;

        public static final int hwbutton_default_small_emui_translucent = 0x7f0802bf;

        public static final int hwbutton_emphasize_adk = 0x7f0802c0;

        public static final int hwbutton_emphasize_adk_disable_drawable = 0x7f0802c1;

        public static final int hwbutton_emphasize_adk_drawable = 0x7f0802c2;

        public static final int hwbutton_emphasize_audiokit = 0x7f0802c3;

        public static final int hwbutton_emphasize_audiokit_disable_drawable = 0x7f0802c4;

        public static final int hwbutton_emphasize_audiokit_drawable = 0x7f0802c5;

        public static final int hwbutton_emphasize_emui = 0x7f0802c6;

        public static final int hwbutton_emphasize_emui_dark = 0x7f0802c7;

        public static final int hwbutton_emphasize_emui_disable_drawable = 0x7f0802c8;

        public static final int hwbutton_emphasize_emui_disable_drawable_dark = 0x7f0802c9;

        public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 0x7f0802ca;

        public static final int hwbutton_emphasize_emui_drawable = 0x7f0802cb;

        public static final int hwbutton_emphasize_emui_drawable_dark = 0x7f0802cc;

        public static final int hwbutton_emphasize_emui_drawable_translucent = 0x7f0802cd;

        public static final int hwbutton_emphasize_emui_pressed_layer = 0x7f0802ce;

        public static final int hwbutton_emphasize_emui_pressed_layer_dark = 0x7f0802cf;

        public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 0x7f0802d0;

        public static final int hwbutton_emphasize_emui_translucent = 0x7f0802d1;

        public static final int hwbutton_emphasize_small_emui = 0x7f0802d2;

        public static final int hwbutton_emphasize_small_emui_dark = 0x7f0802d3;

        public static final int hwbutton_emphasize_small_emui_disable_drawable = 0x7f0802d4;

        public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 0x7f0802d5;

        public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 0x7f0802d6;

        public static final int hwbutton_emphasize_small_emui_drawable = 0x7f0802d7;

        public static final int hwbutton_emphasize_small_emui_drawable_dark = 0x7f0802d8;

        public static final int hwbutton_emphasize_small_emui_drawable_translucent = 0x7f0802d9;

        public static final int hwbutton_emphasize_small_emui_pressed_layer = 0x7f0802da;

        public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 0x7f0802db;

        public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 0x7f0802dc;

        public static final int hwbutton_emphasize_small_emui_translucent = 0x7f0802dd;

        public static final int hwbutton_focused_outer_stroke = 0x7f0802de;

        public static final int hwbutton_focused_outer_stroke_dark = 0x7f0802df;

        public static final int hwbutton_focused_outer_stroke_dark_small = 0x7f0802e0;

        public static final int hwbutton_focused_outer_stroke_small = 0x7f0802e1;

        public static final int hwbutton_focused_outer_stroke_translucent = 0x7f0802e2;

        public static final int hwbutton_focused_outer_stroke_translucent_small = 0x7f0802e3;

        public static final int hwbutton_selector_borderless_emui = 0x7f0802e4;

        public static final int hwbutton_selector_borderless_emui_dark = 0x7f0802e5;

        public static final int hwbutton_selector_borderless_emui_small = 0x7f0802e6;

        public static final int hwbutton_selector_borderless_emui_small_dark = 0x7f0802e7;

        public static final int hwbutton_selector_borderless_emui_small_translucent = 0x7f0802e8;

        public static final int hwbutton_selector_borderless_emui_translucent = 0x7f0802e9;

        public static final int hwbutton_shape_bg = 0x7f0802ea;

        public static final int hwbutton_shape_press_bg = 0x7f0802eb;

        public static final int hwcheckbox_focused_bg_large = 0x7f0802ec;

        public static final int hwcheckbox_focused_bg_large_dark = 0x7f0802ed;

        public static final int hwcheckbox_focused_bg_large_translucent = 0x7f0802ee;

        public static final int hwcheckbox_focused_bg_normal = 0x7f0802ef;

        public static final int hwcheckbox_focused_bg_normal_dark = 0x7f0802f0;

        public static final int hwcheckbox_focused_bg_normal_translucent = 0x7f0802f1;

        public static final int hwcheckbox_focused_bg_small = 0x7f0802f2;

        public static final int hwcheckbox_focused_bg_small_dark = 0x7f0802f3;

        public static final int hwcheckbox_focused_bg_small_translucent = 0x7f0802f4;

        public static final int hwcheckbox_hovered_bg_large = 0x7f0802f5;

        public static final int hwcheckbox_hovered_bg_large_dark = 0x7f0802f6;

        public static final int hwcheckbox_hovered_bg_large_translucent = 0x7f0802f7;

        public static final int hwcheckbox_hovered_bg_normal = 0x7f0802f8;

        public static final int hwcheckbox_hovered_bg_normal_dark = 0x7f0802f9;

        public static final int hwcheckbox_hovered_bg_normal_translucent = 0x7f0802fa;

        public static final int hwcheckbox_hovered_bg_small = 0x7f0802fb;

        public static final int hwcheckbox_hovered_bg_small_dark = 0x7f0802fc;

        public static final int hwcheckbox_hovered_bg_small_translucent = 0x7f0802fd;

        public static final int hwcheckbox_off2on_large = 0x7f0802fe;

        public static final int hwcheckbox_off2on_large_dark = 0x7f0802ff;

        public static final int hwcheckbox_off2on_large_translucent = 0x7f080300;

        public static final int hwcheckbox_off2on_normal = 0x7f080301;

        public static final int hwcheckbox_off2on_normal_dark = 0x7f080302;

        public static final int hwcheckbox_off2on_normal_translucent = 0x7f080303;

        public static final int hwcheckbox_off2on_small = 0x7f080304;

        public static final int hwcheckbox_off2on_small_dark = 0x7f080305;

        public static final int hwcheckbox_off2on_small_translucent = 0x7f080306;

        public static final int hwcheckbox_off_11 = 0x7f080307;

        public static final int hwcheckbox_off_dark_large = 0x7f080308;

        public static final int hwcheckbox_off_dark_normal = 0x7f080309;

        public static final int hwcheckbox_off_dark_small = 0x7f08030a;

        public static final int hwcheckbox_off_disable_11 = 0x7f08030b;

        public static final int hwcheckbox_off_disable_dark_large = 0x7f08030c;

        public static final int hwcheckbox_off_disable_dark_normal = 0x7f08030d;

        public static final int hwcheckbox_off_disable_dark_small = 0x7f08030e;

        public static final int hwcheckbox_off_disable_large = 0x7f08030f;

        public static final int hwcheckbox_off_disable_large_translucent = 0x7f080310;

        public static final int hwcheckbox_off_disable_normal = 0x7f080311;

        public static final int hwcheckbox_off_disable_normal_translucent = 0x7f080312;

        public static final int hwcheckbox_off_disable_small = 0x7f080313;

        public static final int hwcheckbox_off_disable_small_translucent = 0x7f080314;

        public static final int hwcheckbox_off_disabled_focused_large = 0x7f080315;

        public static final int hwcheckbox_off_disabled_focused_large_dark = 0x7f080316;

        public static final int hwcheckbox_off_disabled_focused_large_translucent = 0x7f080317;

        public static final int hwcheckbox_off_disabled_focused_normal = 0x7f080318;

        public static final int hwcheckbox_off_disabled_focused_normal_dark = 0x7f080319;

        public static final int hwcheckbox_off_disabled_focused_normal_translucent = 0x7f08031a;

        public static final int hwcheckbox_off_disabled_focused_small = 0x7f08031b;

        public static final int hwcheckbox_off_disabled_focused_small_dark = 0x7f08031c;

        public static final int hwcheckbox_off_disabled_focused_small_translucent = 0x7f08031d;

        public static final int hwcheckbox_off_focused_large = 0x7f08031e;

        public static final int hwcheckbox_off_focused_large_dark = 0x7f08031f;

        public static final int hwcheckbox_off_focused_large_translucent = 0x7f080320;

        public static final int hwcheckbox_off_focused_normal = 0x7f080321;

        public static final int hwcheckbox_off_focused_normal_dark = 0x7f080322;

        public static final int hwcheckbox_off_focused_normal_translucent = 0x7f080323;

        public static final int hwcheckbox_off_focused_small = 0x7f080324;

        public static final int hwcheckbox_off_focused_small_dark = 0x7f080325;

        public static final int hwcheckbox_off_focused_small_translucent = 0x7f080326;

        public static final int hwcheckbox_off_hover_large = 0x7f080327;

        public static final int hwcheckbox_off_hover_large_dark = 0x7f080328;

        public static final int hwcheckbox_off_hover_large_translucent = 0x7f080329;

        public static final int hwcheckbox_off_hover_normal = 0x7f08032a;

        public static final int hwcheckbox_off_hover_normal_dark = 0x7f08032b;

        public static final int hwcheckbox_off_hover_normal_translucent = 0x7f08032c;

        public static final int hwcheckbox_off_hover_small = 0x7f08032d;

        public static final int hwcheckbox_off_hover_small_dark = 0x7f08032e;

        public static final int hwcheckbox_off_hover_small_translucent = 0x7f08032f;

        public static final int hwcheckbox_off_large = 0x7f080330;

        public static final int hwcheckbox_off_large_translucent = 0x7f080331;

        public static final int hwcheckbox_off_normal = 0x7f080332;

        public static final int hwcheckbox_off_normal_translucent = 0x7f080333;

        public static final int hwcheckbox_off_small = 0x7f080334;

        public static final int hwcheckbox_off_small_translucent = 0x7f080335;

        public static final int hwcheckbox_on2off_large = 0x7f080336;

        public static final int hwcheckbox_on2off_large_dark = 0x7f080337;

        public static final int hwcheckbox_on2off_large_translucent = 0x7f080338;

        public static final int hwcheckbox_on2off_normal = 0x7f080339;

        public static final int hwcheckbox_on2off_normal_dark = 0x7f08033a;

        public static final int hwcheckbox_on2off_normal_translucent = 0x7f08033b;

        public static final int hwcheckbox_on2off_small = 0x7f08033c;

        public static final int hwcheckbox_on2off_small_dark = 0x7f08033d;

        public static final int hwcheckbox_on2off_small_translucent = 0x7f08033e;

        public static final int hwcheckbox_on_11 = 0x7f08033f;

        public static final int hwcheckbox_on_dark_large = 0x7f080340;

        public static final int hwcheckbox_on_dark_normal = 0x7f080341;

        public static final int hwcheckbox_on_dark_small = 0x7f080342;

        public static final int hwcheckbox_on_disable_11 = 0x7f080343;

        public static final int hwcheckbox_on_disable_dark_large = 0x7f080344;

        public static final int hwcheckbox_on_disable_dark_normal = 0x7f080345;

        public static final int hwcheckbox_on_disable_dark_small = 0x7f080346;

        public static final int hwcheckbox_on_disable_large = 0x7f080347;

        public static final int hwcheckbox_on_disable_large_translucent = 0x7f080348;

        public static final int hwcheckbox_on_disable_normal = 0x7f080349;

        public static final int hwcheckbox_on_disable_normal_translucent = 0x7f08034a;

        public static final int hwcheckbox_on_disable_small = 0x7f08034b;

        public static final int hwcheckbox_on_disable_small_translucent = 0x7f08034c;

        public static final int hwcheckbox_on_disabled_focused_large = 0x7f08034d;

        public static final int hwcheckbox_on_disabled_focused_large_dark = 0x7f08034e;

        public static final int hwcheckbox_on_disabled_focused_large_translucent = 0x7f08034f;

        public static final int hwcheckbox_on_disabled_focused_normal = 0x7f080350;

        public static final int hwcheckbox_on_disabled_focused_normal_dark = 0x7f080351;

        public static final int hwcheckbox_on_disabled_focused_normal_translucent = 0x7f080352;

        public static final int hwcheckbox_on_disabled_focused_small = 0x7f080353;

        public static final int hwcheckbox_on_disabled_focused_small_dark = 0x7f080354;

        public static final int hwcheckbox_on_disabled_focused_small_translucent = 0x7f080355;

        public static final int hwcheckbox_on_focused_large = 0x7f080356;

        public static final int hwcheckbox_on_focused_large_dark = 0x7f080357;

        public static final int hwcheckbox_on_focused_large_translucent = 0x7f080358;

        public static final int hwcheckbox_on_focused_normal = 0x7f080359;

        public static final int hwcheckbox_on_focused_normal_dark = 0x7f08035a;

        public static final int hwcheckbox_on_focused_normal_translucent = 0x7f08035b;

        public static final int hwcheckbox_on_focused_small = 0x7f08035c;

        public static final int hwcheckbox_on_focused_small_dark = 0x7f08035d;

        public static final int hwcheckbox_on_focused_small_translucent = 0x7f08035e;

        public static final int hwcheckbox_on_hover_large = 0x7f08035f;

        public static final int hwcheckbox_on_hover_large_dark = 0x7f080360;

        public static final int hwcheckbox_on_hover_large_translucent = 0x7f080361;

        public static final int hwcheckbox_on_hover_normal = 0x7f080362;

        public static final int hwcheckbox_on_hover_normal_dark = 0x7f080363;

        public static final int hwcheckbox_on_hover_normal_translucent = 0x7f080364;

        public static final int hwcheckbox_on_hover_small = 0x7f080365;

        public static final int hwcheckbox_on_hover_small_dark = 0x7f080366;

        public static final int hwcheckbox_on_hover_small_translucent = 0x7f080367;

        public static final int hwcheckbox_on_large = 0x7f080368;

        public static final int hwcheckbox_on_large_translucent = 0x7f080369;

        public static final int hwcheckbox_on_normal = 0x7f08036a;

        public static final int hwcheckbox_on_normal_translucent = 0x7f08036b;

        public static final int hwcheckbox_on_small = 0x7f08036c;

        public static final int hwcheckbox_on_small_translucent = 0x7f08036d;

        public static final int hwcheckbox_selector_emui_11 = 0x7f08036e;

        public static final int hwcheckbox_selector_emui_large = 0x7f08036f;

        public static final int hwcheckbox_selector_emui_large_dark = 0x7f080370;

        public static final int hwcheckbox_selector_emui_large_dark_v21 = 0x7f080371;

        public static final int hwcheckbox_selector_emui_large_translucent = 0x7f080372;

        public static final int hwcheckbox_selector_emui_large_translucent_v21 = 0x7f080373;

        public static final int hwcheckbox_selector_emui_large_v21 = 0x7f080374;

        public static final int hwcheckbox_selector_emui_normal = 0x7f080375;

        public static final int hwcheckbox_selector_emui_normal_dark = 0x7f080376;

        public static final int hwcheckbox_selector_emui_normal_dark_v21 = 0x7f080377;

        public static final int hwcheckbox_selector_emui_normal_translucent = 0x7f080378;

        public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 0x7f080379;

        public static final int hwcheckbox_selector_emui_normal_v21 = 0x7f08037a;

        public static final int hwcheckbox_selector_emui_small = 0x7f08037b;

        public static final int hwcheckbox_selector_emui_small_dark = 0x7f08037c;

        public static final int hwcheckbox_selector_emui_small_dark_v21 = 0x7f08037d;

        public static final int hwcheckbox_selector_emui_small_translucent = 0x7f08037e;

        public static final int hwcheckbox_selector_emui_small_translucent_v21 = 0x7f08037f;

        public static final int hwcheckbox_selector_emui_small_v21 = 0x7f080380;

        public static final int hwcheckbox_selector_ink = 0x7f080381;

        public static final int hwcheckbox_selector_normal_audio = 0x7f080382;

        public static final int hwcheckbox_vector_off_disable_ink = 0x7f080383;

        public static final int hwcheckbox_vector_off_disable_large = 0x7f080384;

        public static final int hwcheckbox_vector_off_disable_large_dark = 0x7f080385;

        public static final int hwcheckbox_vector_off_disable_large_translucent = 0x7f080386;

        public static final int hwcheckbox_vector_off_disable_normal = 0x7f080387;

        public static final int hwcheckbox_vector_off_disable_normal_dark = 0x7f080388;

        public static final int hwcheckbox_vector_off_disable_normal_translucent = 0x7f080389;

        public static final int hwcheckbox_vector_off_disable_small = 0x7f08038a;

        public static final int hwcheckbox_vector_off_disable_small_dark = 0x7f08038b;

        public static final int hwcheckbox_vector_off_disable_small_translucent = 0x7f08038c;

        public static final int hwcheckbox_vector_off_ink = 0x7f08038d;

        public static final int hwcheckbox_vector_off_large = 0x7f08038e;

        public static final int hwcheckbox_vector_off_large_dark = 0x7f08038f;

        public static final int hwcheckbox_vector_off_large_translucent = 0x7f080390;

        public static final int hwcheckbox_vector_off_normal = 0x7f080391;

        public static final int hwcheckbox_vector_off_normal_dark = 0x7f080392;

        public static final int hwcheckbox_vector_off_normal_translucent = 0x7f080393;

        public static final int hwcheckbox_vector_off_small = 0x7f080394;

        public static final int hwcheckbox_vector_off_small_dark = 0x7f080395;

        public static final int hwcheckbox_vector_off_small_translucent = 0x7f080396;

        public static final int hwcheckbox_vector_on_disable_ink = 0x7f080397;

        public static final int hwcheckbox_vector_on_disable_large = 0x7f080398;

        public static final int hwcheckbox_vector_on_disable_large_dark = 0x7f080399;

        public static final int hwcheckbox_vector_on_disable_large_translucent = 0x7f08039a;

        public static final int hwcheckbox_vector_on_disable_normal = 0x7f08039b;

        public static final int hwcheckbox_vector_on_disable_normal_audio = 0x7f08039c;

        public static final int hwcheckbox_vector_on_disable_normal_dark = 0x7f08039d;

        public static final int hwcheckbox_vector_on_disable_normal_translucent = 0x7f08039e;

        public static final int hwcheckbox_vector_on_disable_small = 0x7f08039f;

        public static final int hwcheckbox_vector_on_disable_small_dark = 0x7f0803a0;

        public static final int hwcheckbox_vector_on_disable_small_translucent = 0x7f0803a1;

        public static final int hwcheckbox_vector_on_ink = 0x7f0803a2;

        public static final int hwcheckbox_vector_on_large = 0x7f0803a3;

        public static final int hwcheckbox_vector_on_large_dark = 0x7f0803a4;

        public static final int hwcheckbox_vector_on_large_translucent = 0x7f0803a5;

        public static final int hwcheckbox_vector_on_normal = 0x7f0803a6;

        public static final int hwcheckbox_vector_on_normal_audio = 0x7f0803a7;

        public static final int hwcheckbox_vector_on_normal_dark = 0x7f0803a8;

        public static final int hwcheckbox_vector_on_normal_translucent = 0x7f0803a9;

        public static final int hwcheckbox_vector_on_small = 0x7f0803aa;

        public static final int hwcheckbox_vector_on_small_dark = 0x7f0803ab;

        public static final int hwcheckbox_vector_on_small_translucent = 0x7f0803ac;

        public static final int hwedittext_bg_error = 0x7f0803ad;

        public static final int hwedittext_bg_error_dark = 0x7f0803ae;

        public static final int hwedittext_bg_error_translucent = 0x7f0803af;

        public static final int hwedittext_bg_error_white = 0x7f0803b0;

        public static final int hwedittext_bg_error_white_dark = 0x7f0803b1;

        public static final int hwedittext_bg_error_white_translucent = 0x7f0803b2;

        public static final int hwedittext_bubble = 0x7f0803b3;

        public static final int hwedittext_bubble_dark = 0x7f0803b4;

        public static final int hwedittext_bubble_error = 0x7f0803b5;

        public static final int hwedittext_bubble_error_dark = 0x7f0803b6;

        public static final int hwedittext_bubble_error_translucent = 0x7f0803b7;

        public static final int hwedittext_bubble_error_white = 0x7f0803b8;

        public static final int hwedittext_bubble_error_white_dark = 0x7f0803b9;

        public static final int hwedittext_bubble_error_white_translucent = 0x7f0803ba;

        public static final int hwedittext_bubble_translucent = 0x7f0803bb;

        public static final int hwedittext_bubble_white = 0x7f0803bc;

        public static final int hwedittext_bubble_white_dark = 0x7f0803bd;

        public static final int hwedittext_bubble_white_translucent = 0x7f0803be;

        public static final int hwedittext_cursor = 0x7f0803bf;

        public static final int hwedittext_default_bubble_emui = 0x7f0803c0;

        public static final int hwedittext_default_bubble_emui_dark = 0x7f0803c1;

        public static final int hwedittext_default_bubble_emui_translucent = 0x7f0803c2;

        public static final int hwedittext_default_bubble_emui_white = 0x7f0803c3;

        public static final int hwedittext_default_bubble_emui_white_dark = 0x7f0803c4;

        public static final int hwedittext_default_bubble_emui_white_translucent = 0x7f0803c5;

        public static final int hwedittext_default_bubble_focus_emui = 0x7f0803c6;

        public static final int hwedittext_default_bubble_focus_emui_dark = 0x7f0803c7;

        public static final int hwedittext_default_bubble_focus_emui_translucent = 0x7f0803c8;

        public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 0x7f0803c9;

        public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 0x7f0803ca;

        public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 0x7f0803cb;

        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 0x7f0803cc;

        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 0x7f0803cd;

        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 0x7f0803ce;

        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 0x7f0803cf;

        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 0x7f0803d0;

        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 0x7f0803d1;

        public static final int hwedittext_default_bubble_press_emui = 0x7f0803d2;

        public static final int hwedittext_default_bubble_press_emui_dark = 0x7f0803d3;

        public static final int hwedittext_default_bubble_press_emui_translucent = 0x7f0803d4;

        public static final int hwedittext_default_bubble_press_white_error_emui = 0x7f0803d5;

        public static final int hwedittext_default_bubble_press_white_error_emui_dark = 0x7f0803d6;

        public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 0x7f0803d7;

        public static final int hwedittext_default_linear_actived_bottom_line_emui = 0x7f0803d8;

        public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 0x7f0803d9;

        public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 0x7f0803da;

        public static final int hwedittext_default_linear_actived_emui = 0x7f0803db;

        public static final int hwedittext_default_linear_actived_emui_dark = 0x7f0803dc;

        public static final int hwedittext_default_linear_actived_emui_translucent = 0x7f0803dd;

        public static final int hwedittext_default_linear_bottom_line_emui = 0x7f0803de;

        public static final int hwedittext_default_linear_bottom_line_emui_dark = 0x7f0803df;

        public static final int hwedittext_default_linear_bottom_line_emui_translucent = 0x7f0803e0;

        public static final int hwedittext_default_linear_emui = 0x7f0803e1;

        public static final int hwedittext_default_linear_emui_dark = 0x7f0803e2;

        public static final int hwedittext_default_linear_emui_translucent = 0x7f0803e3;

        public static final int hwedittext_default_linear_error_bottom_line_emui = 0x7f0803e4;

        public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 0x7f0803e5;

        public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 0x7f0803e6;

        public static final int hwedittext_default_linear_error_emui = 0x7f0803e7;

        public static final int hwedittext_default_linear_error_emui_dark = 0x7f0803e8;

        public static final int hwedittext_default_linear_error_emui_translucent = 0x7f0803e9;

        public static final int hwedittext_default_linear_focus_emui = 0x7f0803ea;

        public static final int hwedittext_default_linear_focus_emui_dark = 0x7f0803eb;

        public static final int hwedittext_default_linear_focus_emui_translucent = 0x7f0803ec;

        public static final int hwedittext_default_linear_hovered_or_pressed_emui = 0x7f0803ed;

        public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 0x7f0803ee;

        public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 0x7f0803ef;

        public static final int hwedittext_default_linear_icon_focus_emui = 0x7f0803f0;

        public static final int hwedittext_default_linear_icon_focus_emui_dark = 0x7f0803f1;

        public static final int hwedittext_default_linear_icon_focus_emui_translucent = 0x7f0803f2;

        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 0x7f0803f3;

        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 0x7f0803f4;

        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 0x7f0803f5;

        public static final int hwedittext_default_linear_icon_press_emui = 0x7f0803f6;

        public static final int hwedittext_default_linear_icon_press_emui_dark = 0x7f0803f7;

        public static final int hwedittext_default_linear_icon_press_emui_translucent = 0x7f0803f8;

        public static final int hwedittext_default_linear_press_emui = 0x7f0803f9;

        public static final int hwedittext_default_linear_press_emui_dark = 0x7f0803fa;

        public static final int hwedittext_default_linear_press_emui_translucent = 0x7f0803fb;

        public static final int hwedittext_ic_visibility_off_password = 0x7f0803fc;

        public static final int hwedittext_ic_visibility_off_password_dark = 0x7f0803fd;

        public static final int hwedittext_ic_visibility_off_password_translucent = 0x7f0803fe;

        public static final int hwedittext_ic_visibility_password = 0x7f0803ff;

        public static final int hwedittext_ic_visibility_password_dark = 0x7f080400;

        public static final int hwedittext_ic_visibility_password_translucent = 0x7f080401;

        public static final int hwedittext_icon_res_hot_bubble = 0x7f080402;

        public static final int hwedittext_icon_res_hot_bubble_dark = 0x7f080403;

        public static final int hwedittext_icon_res_hot_bubble_translucent = 0x7f080404;

        public static final int hwedittext_icon_res_hot_linear = 0x7f080405;

        public static final int hwedittext_icon_res_hot_linear_dark = 0x7f080406;

        public static final int hwedittext_icon_res_hot_linear_translucent = 0x7f080407;

        public static final int hwedittext_linear = 0x7f080408;

        public static final int hwedittext_linear_dark = 0x7f080409;

        public static final int hwedittext_linear_error = 0x7f08040a;

        public static final int hwedittext_linear_error_dark = 0x7f08040b;

        public static final int hwedittext_linear_error_translucent = 0x7f08040c;

        public static final int hwedittext_linear_translucent = 0x7f08040d;

        public static final int hwedittext_space = 0x7f08040e;

        public static final int hwedittext_space_dark = 0x7f08040f;

        public static final int hwedittext_space_translucent = 0x7f080410;

        public static final int hwic_device_16641_case = 0x7f080411;

        public static final int hwic_device_16642_case = 0x7f080412;

        public static final int hwic_device_16643_case = 0x7f080413;

        public static final int hwic_device_16643_case_red = 0x7f080414;

        public static final int hwic_device_16643_case_yellow = 0x7f080415;

        public static final int hwic_device_16644_case = 0x7f080416;

        public static final int hwic_device_16646_case = 0x7f080417;

        public static final int hwic_device_16647_case = 0x7f080418;

        public static final int hwic_device_16648_case = 0x7f080419;

        public static final int hwic_device_cooper_box_case = 0x7f08041a;

        public static final int hwic_device_cooper_box_case_red = 0x7f08041b;

        public static final int hwic_device_cooper_box_case_yellow = 0x7f08041c;

        public static final int hwic_device_diva_box_case = 0x7f08041d;

        public static final int hwic_device_hero_box_case = 0x7f08041e;

        public static final int hwic_device_hero_box_case_red = 0x7f08041f;

        public static final int hwic_device_hero_box_case_yellow = 0x7f080420;

        public static final int hwic_device_honey_box_case = 0x7f080421;

        public static final int hwic_device_honey_box_case_red = 0x7f080422;

        public static final int hwic_device_honey_box_case_yellow = 0x7f080423;

        public static final int hwic_device_lipstick_box_case = 0x7f080424;

        public static final int hwic_device_oval_box_case = 0x7f080425;

        public static final int hwic_device_puffer_box_case = 0x7f080426;

        public static final int hwic_device_puffer_box_case_red = 0x7f080427;

        public static final int hwic_device_puffer_box_case_yellow = 0x7f080428;

        public static final int hwic_device_rectangular_box_case = 0x7f080429;

        public static final int hwic_device_round_box_case = 0x7f08042a;

        public static final int hwid_auth_button_background = 0x7f08042b;

        public static final int hwid_auth_button_normal = 0x7f08042c;

        public static final int hwid_auth_button_round_black = 0x7f08042d;

        public static final int hwid_auth_button_round_normal = 0x7f08042e;

        public static final int hwid_auth_button_round_white = 0x7f08042f;

        public static final int hwid_auth_button_white = 0x7f080430;

        public static final int hwimagebutton_capsule_default_emui = 0x7f080431;

        public static final int hwimagebutton_capsule_default_emui_dark = 0x7f080432;

        public static final int hwimagebutton_capsule_pressed_layer = 0x7f080433;

        public static final int hwimagebutton_capsule_pressed_layer_dark = 0x7f080434;

        public static final int hwimagebutton_circle_connected_emui = 0x7f080435;

        public static final int hwimagebutton_circle_connected_emui_dark = 0x7f080436;

        public static final int hwimagebutton_circle_default_emui = 0x7f080437;

        public static final int hwimagebutton_circle_default_emui_dark = 0x7f080438;

        public static final int hwimagebutton_circle_handup_emui = 0x7f080439;

        public static final int hwimagebutton_circle_handup_emui_dark = 0x7f08043a;

        public static final int hwimagebutton_circle_pressed_layer = 0x7f08043b;

        public static final int hwimagebutton_circle_pressed_layer_dark = 0x7f08043c;

        public static final int hwlistpattern_arrow_down = 0x7f08043d;

        public static final int hwlistpattern_arrow_down_img = 0x7f08043e;

        public static final int hwlistpattern_arrow_right = 0x7f08043f;

        public static final int hwlistpattern_arrow_right_img = 0x7f080440;

        public static final int hwmusic_card_bg = 0x7f080441;

        public static final int hwprogressbar_bg_common_emui = 0x7f080442;

        public static final int hwprogressbar_bg_emui = 0x7f080443;

        public static final int hwprogressbar_bg_emui_dark = 0x7f080444;

        public static final int hwprogressbar_bg_emui_translucent = 0x7f080445;

        public static final int hwprogressbar_horizontal_audiokit = 0x7f080446;

        public static final int hwprogressbar_horizontal_emui = 0x7f080447;

        public static final int hwprogressbar_horizontal_emui_dark = 0x7f080448;

        public static final int hwprogressbar_horizontal_emui_translucent = 0x7f080449;

        public static final int hwprogressbar_primary_common_emui = 0x7f08044a;

        public static final int hwprogressbar_primary_emui = 0x7f08044b;

        public static final int hwprogressbar_primary_emui_dark = 0x7f08044c;

        public static final int hwprogressbar_primary_emui_translucent = 0x7f08044d;

        public static final int hwprogressbar_secondary_common_emui = 0x7f08044e;

        public static final int hwprogressbar_secondary_emui = 0x7f08044f;

        public static final int hwprogressbar_secondary_emui_dark = 0x7f080450;

        public static final int hwprogressbar_secondary_emui_translucent = 0x7f080451;

        public static final int hwprogressbutton_btn_disable_bg = 0x7f080452;

        public static final int hwprogressbutton_btn_normal_bg = 0x7f080453;

        public static final int hwprogressbutton_btn_pressed = 0x7f080454;

        public static final int hwprogressbutton_item_shape = 0x7f080455;

        public static final int hwprogressbutton_selector_btn_disable_bg_tint = 0x7f080456;

        public static final int hwprogressbutton_selector_btn_normal_bg_tint = 0x7f080457;

        public static final int hwprogressbutton_selector_item_bg = 0x7f080458;

        public static final int hwprogressbutton_widget_layer = 0x7f080459;

        public static final int hwprogressbutton_widget_normal_bg = 0x7f08045a;

        public static final int hwprogressbutton_widget_pressed_bg = 0x7f08045b;

        public static final int hwprogressbutton_widget_progress = 0x7f08045c;

        public static final int hwprogressbutton_widget_progress_bg = 0x7f08045d;

        public static final int hwprogressbutton_widget_progress_layer = 0x7f08045e;

        public static final int hwprogressbutton_widget_selector = 0x7f08045f;

        public static final int hwradiobutton_checked_bg = 0x7f080460;

        public static final int hwradiobutton_checked_bg_focused = 0x7f080461;

        public static final int hwradiobutton_checked_bg_hover = 0x7f080462;

        public static final int hwradiobutton_checked_dark_bg = 0x7f080463;

        public static final int hwradiobutton_checked_dark_bg_focused = 0x7f080464;

        public static final int hwradiobutton_checked_dark_bg_hover = 0x7f080465;

        public static final int hwradiobutton_checked_disable_bg = 0x7f080466;

        public static final int hwradiobutton_checked_disable_dark_bg = 0x7f080467;

        public static final int hwradiobutton_checked_disable_translucent_bg = 0x7f080468;

        public static final int hwradiobutton_checked_translucent_bg = 0x7f080469;

        public static final int hwradiobutton_checked_translucent_bg_focused = 0x7f08046a;

        public static final int hwradiobutton_checked_translucent_bg_hover = 0x7f08046b;

        public static final int hwradiobutton_focused_bg = 0x7f08046c;

        public static final int hwradiobutton_focused_bg_dark = 0x7f08046d;

        public static final int hwradiobutton_focused_bg_translucent = 0x7f08046e;

        public static final int hwradiobutton_hovered_bg = 0x7f08046f;

        public static final int hwradiobutton_hovered_bg_dark = 0x7f080470;

        public static final int hwradiobutton_hovered_bg_translucent = 0x7f080471;

        public static final int hwradiobutton_off = 0x7f080472;

        public static final int hwradiobutton_off2on = 0x7f080473;

        public static final int hwradiobutton_off2on_dark = 0x7f080474;

        public static final int hwradiobutton_off2on_translucent = 0x7f080475;

        public static final int hwradiobutton_off_11 = 0x7f080476;

        public static final int hwradiobutton_off_dark = 0x7f080477;

        public static final int hwradiobutton_off_disable = 0x7f080478;

        public static final int hwradiobutton_off_disable_11 = 0x7f080479;

        public static final int hwradiobutton_off_disable_dark = 0x7f08047a;

        public static final int hwradiobutton_off_disable_focused = 0x7f08047b;

        public static final int hwradiobutton_off_disable_focused_dark = 0x7f08047c;

        public static final int hwradiobutton_off_disable_focused_translucent = 0x7f08047d;

        public static final int hwradiobutton_off_disable_ink = 0x7f08047e;

        public static final int hwradiobutton_off_disable_translucent = 0x7f08047f;

        public static final int hwradiobutton_off_focused = 0x7f080480;

        public static final int hwradiobutton_off_focused_dark = 0x7f080481;

        public static final int hwradiobutton_off_focused_translucent = 0x7f080482;

        public static final int hwradiobutton_off_hover = 0x7f080483;

        public static final int hwradiobutton_off_hover_dark = 0x7f080484;

        public static final int hwradiobutton_off_hover_translucent = 0x7f080485;

        public static final int hwradiobutton_off_ink = 0x7f080486;

        public static final int hwradiobutton_off_translucent = 0x7f080487;

        public static final int hwradiobutton_on = 0x7f080488;

        public static final int hwradiobutton_on2off = 0x7f080489;

        public static final int hwradiobutton_on2off_dark = 0x7f08048a;

        public static final int hwradiobutton_on2off_translucent = 0x7f08048b;

        public static final int hwradiobutton_on_11 = 0x7f08048c;

        public static final int hwradiobutton_on_dark = 0x7f08048d;

        public static final int hwradiobutton_on_disable = 0x7f08048e;

        public static final int hwradiobutton_on_disable_11 = 0x7f08048f;

        public static final int hwradiobutton_on_disable_dark = 0x7f080490;

        public static final int hwradiobutton_on_disable_focused = 0x7f080491;

        public static final int hwradiobutton_on_disable_focused_dark = 0x7f080492;

        public static final int hwradiobutton_on_disable_focused_translucent = 0x7f080493;

        public static final int hwradiobutton_on_disable_ink = 0x7f080494;

        public static final int hwradiobutton_on_disable_translucent = 0x7f080495;

        public static final int hwradiobutton_on_focused = 0x7f080496;

        public static final int hwradiobutton_on_focused_dark = 0x7f080497;

        public static final int hwradiobutton_on_focused_translucent = 0x7f080498;

        public static final int hwradiobutton_on_hover = 0x7f080499;

        public static final int hwradiobutton_on_hover_dark = 0x7f08049a;

        public static final int hwradiobutton_on_hover_translucent = 0x7f08049b;

        public static final int hwradiobutton_on_ink = 0x7f08049c;

        public static final int hwradiobutton_on_translucent = 0x7f08049d;

        public static final int hwradiobutton_selector_emui = 0x7f08049e;

        public static final int hwradiobutton_selector_emui_11 = 0x7f08049f;

        public static final int hwradiobutton_selector_emui_dark = 0x7f0804a0;

        public static final int hwradiobutton_selector_emui_translucent = 0x7f0804a1;

        public static final int hwradiobutton_selector_ink = 0x7f0804a2;

        public static final int hwradiobutton_unchecked_bg = 0x7f0804a3;

        public static final int hwradiobutton_unchecked_bg_focused = 0x7f0804a4;

        public static final int hwradiobutton_unchecked_bg_hover = 0x7f0804a5;

        public static final int hwradiobutton_unchecked_dark_bg = 0x7f0804a6;

        public static final int hwradiobutton_unchecked_dark_bg_focused = 0x7f0804a7;

        public static final int hwradiobutton_unchecked_dark_bg_hover = 0x7f0804a8;

        public static final int hwradiobutton_unchecked_disable_bg = 0x7f0804a9;

        public static final int hwradiobutton_unchecked_disable_dark_bg = 0x7f0804aa;

        public static final int hwradiobutton_unchecked_disable_translucent_bg = 0x7f0804ab;

        public static final int hwradiobutton_unchecked_translucent_bg = 0x7f0804ac;

        public static final int hwradiobutton_unchecked_translucent_bg_focused = 0x7f0804ad;

        public static final int hwradiobutton_unchecked_translucent_bg_hover = 0x7f0804ae;

        public static final int hwratingbar_btn_rating_star_off_normal_emui = 0x7f0804af;

        public static final int hwratingbar_btn_rating_star_on_normal_emui = 0x7f0804b0;

        public static final int hwratingbar_emui = 0x7f0804b1;

        public static final int hwratingbar_full_emui = 0x7f0804b2;

        public static final int hwratingbar_rate_star_big_off_emui = 0x7f0804b3;

        public static final int hwratingbar_rate_star_big_on_emui = 0x7f0804b4;

        public static final int hwratingbar_rate_star_small_off_emui = 0x7f0804b5;

        public static final int hwratingbar_rate_star_small_on_emui = 0x7f0804b6;

        public static final int hwratingbar_small_emui = 0x7f0804b7;

        public static final int hwsearchview_shape_normal = 0x7f0804b8;

        public static final int hwsearchview_shape_normal_white = 0x7f0804b9;

        public static final int hwseekbar_circle_acetate_emui = 0x7f0804ba;

        public static final int hwseekbar_circle_dark_emui = 0x7f0804bb;

        public static final int hwseekbar_circle_emui = 0x7f0804bc;

        public static final int hwseekbar_default_oval_focused_dark_emui = 0x7f0804bd;

        public static final int hwseekbar_default_oval_focused_emui = 0x7f0804be;

        public static final int hwseekbar_default_thumb_disable_dark_emui = 0x7f0804bf;

        public static final int hwseekbar_default_thumb_disable_emui = 0x7f0804c0;

        public static final int hwseekbar_default_thumb_normal_dark_emui = 0x7f0804c1;

        public static final int hwseekbar_default_thumb_normal_emui = 0x7f0804c2;

        public static final int hwseekbar_default_thumb_pressed_dark_emui = 0x7f0804c3;

        public static final int hwseekbar_default_thumb_pressed_emui = 0x7f0804c4;

        public static final int hwseekbar_default_track_bg_dark_emui = 0x7f0804c5;

        public static final int hwseekbar_default_track_bg_emui = 0x7f0804c6;

        public static final int hwseekbar_default_track_progress_audiokiti = 0x7f0804c7;

        public static final int hwseekbar_default_track_progress_dark_emui = 0x7f0804c8;

        public static final int hwseekbar_default_track_progress_emui = 0x7f0804c9;

        public static final int hwseekbar_defualt_secondary_progress_dark_emui = 0x7f0804ca;

        public static final int hwseekbar_defualt_secondary_progress_emui = 0x7f0804cb;

        public static final int hwseekbar_oval_hover_dark_emui = 0x7f0804cc;

        public static final int hwseekbar_oval_hover_emui = 0x7f0804cd;

        public static final int hwseekbar_selector_thumb_dark_emui = 0x7f0804ce;

        public static final int hwseekbar_selector_thumb_emui = 0x7f0804cf;

        public static final int hwseekbar_selector_tip_bubble_dark_emui = 0x7f0804d0;

        public static final int hwseekbar_selector_tip_bubble_emui = 0x7f0804d1;

        public static final int hwseekbar_selector_tip_single_dark_emui = 0x7f0804d2;

        public static final int hwseekbar_selector_tip_single_emui = 0x7f0804d3;

        public static final int hwseekbar_slider_bg_foused_dark_emui = 0x7f0804d4;

        public static final int hwseekbar_slider_bg_foused_emui = 0x7f0804d5;

        public static final int hwseekbar_slider_focused_dark_emui = 0x7f0804d6;

        public static final int hwseekbar_slider_focused_emui = 0x7f0804d7;

        public static final int hwseekbar_slider_selector_bg_dark_emui = 0x7f0804d8;

        public static final int hwseekbar_slider_selector_bg_emui = 0x7f0804d9;

        public static final int hwseekbar_slider_selector_thumb_dark_emui = 0x7f0804da;

        public static final int hwseekbar_slider_selector_thumb_emui = 0x7f0804db;

        public static final int hwseekbar_slider_thumb_disable_dark_emui = 0x7f0804dc;

        public static final int hwseekbar_slider_thumb_disable_emui = 0x7f0804dd;

        public static final int hwseekbar_slider_thumb_normal_dark_emui = 0x7f0804de;

        public static final int hwseekbar_slider_thumb_normal_emui = 0x7f0804df;

        public static final int hwseekbar_slider_thumb_pressed_dark_emui = 0x7f0804e0;

        public static final int hwseekbar_slider_thumb_pressed_emui = 0x7f0804e1;

        public static final int hwseekbar_slider_track_bg_dark_emui = 0x7f0804e2;

        public static final int hwseekbar_slider_track_bg_emui = 0x7f0804e3;

        public static final int hwseekbar_slider_track_enabled_dark_emui = 0x7f0804e4;

        public static final int hwseekbar_slider_track_enabled_emui = 0x7f0804e5;

        public static final int hwseekbar_slider_track_progress_enable_dark_emui = 0x7f0804e6;

        public static final int hwseekbar_slider_track_progress_enable_emui = 0x7f0804e7;

        public static final int hwseekbar_tip_bubble_bg = 0x7f0804e8;

        public static final int hwseekbar_tip_bubble_dark_bg = 0x7f0804e9;

        public static final int hwseekbar_tip_single_bg = 0x7f0804ea;

        public static final int hwseekbar_tip_single_dark_bg = 0x7f0804eb;

        public static final int hwseekbar_track_enable_audiokit = 0x7f0804ec;

        public static final int hwseekbar_track_enable_dark_emui = 0x7f0804ed;

        public static final int hwseekbar_track_enable_emui = 0x7f0804ee;

        public static final int hwspinner_bg_focused = 0x7f0804ef;

        public static final int hwspinner_bg_focused_dark = 0x7f0804f0;

        public static final int hwspinner_bg_focused_translucent = 0x7f0804f1;

        public static final int hwspinner_bg_hovered_or_pressed = 0x7f0804f2;

        public static final int hwspinner_bg_hovered_or_pressed_dark = 0x7f0804f3;

        public static final int hwspinner_bg_hovered_or_pressed_translucent = 0x7f0804f4;

        public static final int hwspinner_default_emui = 0x7f0804f5;

        public static final int hwspinner_disabled_emui = 0x7f0804f6;

        public static final int hwspinner_divider_horizontal_gray_emui = 0x7f0804f7;

        public static final int hwspinner_divider_horizontal_gray_emui_dark = 0x7f0804f8;

        public static final int hwspinner_item_card_bg = 0x7f0804f9;

        public static final int hwspinner_item_card_bg_dark = 0x7f0804fa;

        public static final int hwspinner_list_selector_background_focused = 0x7f0804fb;

        public static final int hwspinner_list_selector_background_focused_dark = 0x7f0804fc;

        public static final int hwspinner_list_selector_background_hovered_or_pressed = 0x7f0804fd;

        public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 0x7f0804fe;

        public static final int hwspinner_list_selector_background_pressed = 0x7f0804ff;

        public static final int hwspinner_list_selector_background_pressed_dark = 0x7f080500;

        public static final int hwspinner_list_selector_background_selected = 0x7f080501;

        public static final int hwspinner_list_selector_background_selected_dark = 0x7f080502;

        public static final int hwspinner_list_selector_emui = 0x7f080503;

        public static final int hwspinner_list_selector_emui_dark = 0x7f080504;

        public static final int hwspinner_menu = 0x7f080505;

        public static final int hwspinner_menu_bg = 0x7f080506;

        public static final int hwspinner_menu_bg_dark = 0x7f080507;

        public static final int hwspinner_menu_bg_translucent = 0x7f080508;

        public static final int hwspinner_menu_dark = 0x7f080509;

        public static final int hwspinner_menu_translucent = 0x7f08050a;

        public static final int hwspinner_selector_background_emui = 0x7f08050b;

        public static final int hwspinner_selector_background_emui_dark = 0x7f08050c;

        public static final int hwspinner_selector_background_emui_translucent = 0x7f08050d;

        public static final int hwsubheader_ic_public_arrow = 0x7f08050e;

        public static final int hwsubheader_selector_more_state = 0x7f08050f;

        public static final int hwsubheader_selector_more_state_focused = 0x7f080510;

        public static final int hwsubheader_selector_more_state_hovered_or_pressed = 0x7f080511;

        public static final int hwsubheader_selector_more_state_pressed = 0x7f080512;

        public static final int hwsubheader_selector_pressed = 0x7f080513;

        public static final int hwsubheader_selector_state = 0x7f080514;

        public static final int hwsubheader_selector_state_focused = 0x7f080515;

        public static final int hwsubheader_selector_state_hovered_or_pressed = 0x7f080516;

        public static final int hwsubheader_selector_state_pressed = 0x7f080517;

        public static final int hwsubtab_imagespan = 0x7f080518;

        public static final int hwsubtab_item_focus = 0x7f080519;

        public static final int hwsubtab_item_focus_dark = 0x7f08051a;

        public static final int hwsubtab_item_focus_translucent = 0x7f08051b;

        public static final int hwsubtab_item_hovered_or_pressed = 0x7f08051c;

        public static final int hwsubtab_item_hovered_or_pressed_dark = 0x7f08051d;

        public static final int hwsubtab_item_hovered_or_pressed_translucent = 0x7f08051e;

        public static final int hwsubtab_item_shape = 0x7f08051f;

        public static final int hwsubtab_item_shape_dark = 0x7f080520;

        public static final int hwsubtab_item_shape_translucent = 0x7f080521;

        public static final int hwsubtab_selector_item_bg = 0x7f080522;

        public static final int hwsubtab_selector_item_bg_dark = 0x7f080523;

        public static final int hwsubtab_selector_item_bg_translucent = 0x7f080524;

        public static final int hwsubtab_underline = 0x7f080525;

        public static final int hwswitch_bg_disabled_emui = 0x7f080526;

        public static final int hwswitch_bg_disabled_emui_dark = 0x7f080527;

        public static final int hwswitch_bg_disabled_emui_translucent = 0x7f080528;

        public static final int hwswitch_bg_disabled_ink = 0x7f080529;

        public static final int hwswitch_bg_off_disabled_ink = 0x7f08052a;

        public static final int hwswitch_bg_off_emui = 0x7f08052b;

        public static final int hwswitch_bg_off_emui_dark = 0x7f08052c;

        public static final int hwswitch_bg_off_emui_translucent = 0x7f08052d;

        public static final int hwswitch_bg_on_disabled_emui = 0x7f08052e;

        public static final int hwswitch_bg_on_disabled_emui_dark = 0x7f08052f;

        public static final int hwswitch_bg_on_disabled_emui_translucent = 0x7f080530;

        public static final int hwswitch_bg_on_disabled_ink = 0x7f080531;

        public static final int hwswitch_bg_on_emui = 0x7f080532;

        public static final int hwswitch_bg_on_emui_11 = 0x7f080533;

        public static final int hwswitch_bg_on_emui_dark = 0x7f080534;

        public static final int hwswitch_bg_on_emui_translucent = 0x7f080535;

        public static final int hwswitch_bg_on_ink = 0x7f080536;

        public static final int hwswitch_checked_bg = 0x7f080537;

        public static final int hwswitch_checked_bg_dark = 0x7f080538;

        public static final int hwswitch_checked_bg_translucent = 0x7f080539;

        public static final int hwswitch_checked_disabled_emui = 0x7f08053a;

        public static final int hwswitch_cheked_disable_emui_dark = 0x7f08053b;

        public static final int hwswitch_cheked_disable_emui_translucent = 0x7f08053c;

        public static final int hwswitch_hovered_bg = 0x7f08053d;

        public static final int hwswitch_hovered_bg_dark = 0x7f08053e;

        public static final int hwswitch_hovered_bg_translucent = 0x7f08053f;

        public static final int hwswitch_selector_hovered = 0x7f080540;

        public static final int hwswitch_selector_hovered_dark = 0x7f080541;

        public static final int hwswitch_selector_hovered_translucent = 0x7f080542;

        public static final int hwswitch_selector_inner_emui = 0x7f080543;

        public static final int hwswitch_selector_inner_emui_17 = 0x7f080544;

        public static final int hwswitch_selector_inner_emui_dark = 0x7f080545;

        public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 0x7f080546;

        public static final int hwswitch_selector_inner_emui_translucent = 0x7f080547;

        public static final int hwswitch_selector_thumb_ink = 0x7f080548;

        public static final int hwswitch_selector_track_emui = 0x7f080549;

        public static final int hwswitch_selector_track_emui_11 = 0x7f08054a;

        public static final int hwswitch_selector_track_emui_17 = 0x7f08054b;

        public static final int hwswitch_selector_track_emui_dark = 0x7f08054c;

        public static final int hwswitch_selector_track_emui_dark_17 = 0x7f08054d;

        public static final int hwswitch_selector_track_emui_translucent = 0x7f08054e;

        public static final int hwswitch_selector_track_emui_translucent_17 = 0x7f08054f;

        public static final int hwswitch_selector_track_ink = 0x7f080550;

        public static final int hwswitch_thumb = 0x7f080551;

        public static final int hwswitch_thumb_dark = 0x7f080552;

        public static final int hwswitch_thumb_disable_dark = 0x7f080553;

        public static final int hwswitch_thumb_disable_emui = 0x7f080554;

        public static final int hwswitch_thumb_disable_translucent = 0x7f080555;

        public static final int hwswitch_thumb_emui = 0x7f080556;

        public static final int hwswitch_thumb_emui_disable = 0x7f080557;

        public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 0x7f080558;

        public static final int hwswitch_thumb_on_ink = 0x7f080559;

        public static final int hwswitch_thumb_translucent = 0x7f08055a;

        public static final int hwswitch_track_off2on = 0x7f08055b;

        public static final int hwswitch_track_off2on_dark = 0x7f08055c;

        public static final int hwswitch_track_off2on_translucent = 0x7f08055d;

        public static final int hwswitch_track_on2off = 0x7f08055e;

        public static final int hwswitch_track_on2off_dark = 0x7f08055f;

        public static final int hwswitch_track_on2off_translucent = 0x7f080560;

        public static final int hwswitch_unchecked_bg = 0x7f080561;

        public static final int hwswitch_unchecked_bg_dark = 0x7f080562;

        public static final int hwswitch_unchecked_bg_translucent = 0x7f080563;

        public static final int hwswitch_unchecked_disable_emui = 0x7f080564;

        public static final int hwswitch_unchecked_disable_emui_dark = 0x7f080565;

        public static final int hwswitch_unchecked_disable_emui_translucent = 0x7f080566;

        public static final int ic_about_logo = 0x7f080567;

        public static final int ic_adk_back = 0x7f080568;

        public static final int ic_adk_hwradiobutton_on = 0x7f080569;

        public static final int ic_adk_more = 0x7f08056a;

        public static final int ic_aosp = 0x7f08056b;

        public static final int ic_arrow_small = 0x7f08056c;

        public static final int ic_audio_spatial_mode_cinema = 0x7f080573;

        public static final int ic_audio_spatial_mode_concert = 0x7f080574;

        public static final int ic_audio_spatial_mode_default = 0x7f080575;

        public static final int ic_audio_spatial_mode_theatre = 0x7f080576;

        public static final int ic_battery = 0x7f080578;

        public static final int ic_battery_100 = 0x7f080579;

        public static final int ic_battery_100_red = 0x7f08057a;

        public static final int ic_battery_100_yellow = 0x7f08057b;

        public static final int ic_battery_charging = 0x7f08057d;

        public static final int ic_battery_charging_red = 0x7f08057e;

        public static final int ic_battery_charging_yellow = 0x7f08057f;

        public static final int ic_battery_d = 0x7f080580;

        public static final int ic_battery_d_red = 0x7f080581;

        public static final int ic_battery_d_yellow = 0x7f080582;

        public static final int ic_battery_l = 0x7f080589;

        public static final int ic_battery_l_red = 0x7f08058b;

        public static final int ic_battery_l_yellow = 0x7f08058c;

        public static final int ic_battery_r = 0x7f08058f;

        public static final int ic_battery_r_red = 0x7f080591;

        public static final int ic_battery_r_yellow = 0x7f080592;

        public static final int ic_battery_rtl = 0x7f080593;

        public static final int ic_beta_spatial = 0x7f080598;

        public static final int ic_camera_parabar_story_notice = 0x7f080599;

        public static final int ic_charging = 0x7f08059b;

        public static final int ic_circled_bg = 0x7f08059c;

        public static final int ic_close = 0x7f08059e;

        public static final int ic_close_off = 0x7f08059f;

        public static final int ic_close_on = 0x7f0805a0;

        public static final int ic_cloud_download = 0x7f0805a1;

        public static final int ic_device_audioaccessorymanager_battery_earphone_left = 0x7f0805a8;

        public static final int ic_device_audioaccessorymanager_battery_earphone_right = 0x7f0805a9;

        public static final int ic_device_audioaccessorymanager_battery_earphone_unify = 0x7f0805aa;

        public static final int ic_device_battery = 0x7f0805ab;

        public static final int ic_device_battery_charging = 0x7f0805ae;

        public static final int ic_device_battery_charging_tws = 0x7f0805af;

        public static final int ic_device_battery_earphone_case01 = 0x7f0805b0;

        public static final int ic_device_battery_earphone_case02 = 0x7f0805b1;

        public static final int ic_device_battery_earphone_double = 0x7f0805b2;

        public static final int ic_device_battery_earphone_left = 0x7f0805b3;

        public static final int ic_device_battery_earphone_right = 0x7f0805b4;

        public static final int ic_device_earphone_bluetooth_connect_success = 0x7f0805b6;

        public static final int ic_device_earphone_bluetooth_connect_success_pad = 0x7f0805b7;

        public static final int ic_device_earphone_bluetooth_connecting = 0x7f0805b8;

        public static final int ic_device_earphone_bluetooth_connecting_pad = 0x7f0805b9;

        public static final int ic_device_earphone_dove = 0x7f0805ba;

        public static final int ic_device_earphone_hero = 0x7f0805be;

        public static final int ic_device_earphone_honey = 0x7f0805c2;

        public static final int ic_device_earphone_mermaid = 0x7f0805c6;

        public static final int ic_device_earphone_mermaid_filled = 0x7f0805c7;

        public static final int ic_device_earphone_nile = 0x7f0805cb;

        public static final int ic_device_earphone_otter = 0x7f0805cf;

        public static final int ic_device_earphone_otter_filled = 0x7f0805d0;

        public static final int ic_device_earphone_rhein = 0x7f0805d1;

        public static final int ic_device_earphone_roc = 0x7f0805d2;

        public static final int ic_device_earphone_saga = 0x7f0805d3;

        public static final int ic_device_glass = 0x7f0805d4;

        public static final int ic_device_glass_filled = 0x7f0805d5;

        public static final int ic_done = 0x7f0805d6;

        public static final int ic_dot_normal = 0x7f0805d7;

        public static final int ic_dot_selected = 0x7f0805d8;

        public static final int ic_earphone = 0x7f0805da;

        public static final int ic_end = 0x7f0805dc;

        public static final int ic_failed = 0x7f0805dd;

        public static final int ic_favourites = 0x7f0805de;

        public static final int ic_harmony_arrow_right = 0x7f0805e3;

        public static final int ic_hd_recording = 0x7f0805e4;

        public static final int ic_help = 0x7f0805e5;

        public static final int ic_hm_noise_awarene_on = 0x7f0805e6;

        public static final int ic_icon_nb_title = 0x7f0805e7;

        public static final int ic_intelligence_about = 0x7f0805ef;

        public static final int ic_list_arrow_right = 0x7f0805f2;

        public static final int ic_locate = 0x7f0805f3;

        public static final int ic_lock_audio = 0x7f0805f4;

        public static final int ic_loud_volume = 0x7f0805f5;

        public static final int ic_menu_more_hm = 0x7f0805f7;

        public static final int ic_nb_tile = 0x7f0805fd;

        public static final int ic_next = 0x7f0805fe;

        public static final int ic_noise_aeroplanes = 0x7f0805ff;

        public static final int ic_noise_awarene = 0x7f080600;

        public static final int ic_noise_awarene_off = 0x7f080601;

        public static final int ic_noise_canceling = 0x7f080602;

        public static final int ic_noise_canceling_off = 0x7f080603;

        public static final int ic_noise_off = 0x7f080604;

        public static final int ic_noise_off_not = 0x7f080605;

        public static final int ic_noise_on = 0x7f080606;

        public static final int ic_noise_railway = 0x7f080607;

        public static final int ic_noise_subways = 0x7f080608;

        public static final int ic_normal_volume = 0x7f08060a;

        public static final int ic_notepad_tudo = 0x7f08060b;

        public static final int ic_ota_update_setting = 0x7f08060f;

        public static final int ic_otaupdate_next = 0x7f080610;

        public static final int ic_pb_round = 0x7f080611;

        public static final int ic_penetrate_off = 0x7f080612;

        public static final int ic_penetrate_on = 0x7f080613;

        public static final int ic_pic_bg_parr = 0x7f080614;

        public static final int ic_public_add = 0x7f080616;

        public static final int ic_public_app = 0x7f080617;

        public static final int ic_public_arrow_down = 0x7f080618;

        public static final int ic_public_arrow_left = 0x7f080619;

        public static final int ic_public_arrow_right = 0x7f08061a;

        public static final int ic_public_arrow_up = 0x7f08061b;

        public static final int ic_public_back = 0x7f08061c;

        public static final int ic_public_cancel = 0x7f08061e;

        public static final int ic_public_cancel_audio_device_kit = 0x7f08061f;

        public static final int ic_public_cancel_filled = 0x7f080620;

        public static final int ic_public_close = 0x7f080621;

        public static final int ic_public_delete = 0x7f080623;

        public static final int ic_public_delete_filled = 0x7f080624;

        public static final int ic_public_delete_gray = 0x7f080625;

        public static final int ic_public_detail_black = 0x7f080626;

        public static final int ic_public_detail_gray = 0x7f080627;

        public static final int ic_public_detail_new = 0x7f080628;

        public static final int ic_public_edit = 0x7f080629;

        public static final int ic_public_error = 0x7f08062a;

        public static final int ic_public_fail = 0x7f08062b;

        public static final int ic_public_feedback = 0x7f08062c;

        public static final int ic_public_help = 0x7f08062d;

        public static final int ic_public_ic_public_arrow_left_courses = 0x7f08062e;

        public static final int ic_public_ic_public_arrow_right_courses = 0x7f08062f;

        public static final int ic_public_ic_public_cancel = 0x7f080630;

        public static final int ic_public_notes = 0x7f080632;

        public static final int ic_public_ok = 0x7f080633;

        public static final int ic_public_refresh = 0x7f080634;

        public static final int ic_public_reset = 0x7f080635;

        public static final int ic_public_ring_audio = 0x7f080636;

        public static final int ic_public_search = 0x7f080637;

        public static final int ic_public_settings = 0x7f080638;

        public static final int ic_public_upgrade = 0x7f08063d;

        public static final int ic_public_view_list_filled = 0x7f08063e;

        public static final int ic_question_title_card_positive = 0x7f08063f;

        public static final int ic_quickstart = 0x7f080640;

        public static final int ic_reboke = 0x7f080642;

        public static final int ic_right_arrow = 0x7f080646;

        public static final int ic_round_pb = 0x7f080647;

        public static final int ic_search = 0x7f080648;

        public static final int ic_search_no_result = 0x7f080649;

        public static final int ic_search_tag = 0x7f08064a;

        public static final int ic_selected = 0x7f08064b;

        public static final int ic_service_card = 0x7f08064d;

        public static final int ic_subtitle_arrow_right = 0x7f08065a;

        public static final int ic_succeeded = 0x7f08065b;

        public static final int ic_theme_card = 0x7f080660;

        public static final int ic_tone_quality = 0x7f080663;

        public static final int ic_translator = 0x7f080664;

        public static final int ic_ulc_box = 0x7f080665;

        public static final int ic_ulc_box_red = 0x7f080666;

        public static final int ic_ulc_box_yellow = 0x7f080667;

        public static final int ic_update_arrow = 0x7f080669;

        public static final int ic_view_parallel_status = 0x7f08066c;

        public static final int ic_view_parallel_status_white = 0x7f08066d;

        public static final int ic_wear_detection = 0x7f08066e;

        public static final int ic_wearing_fit = 0x7f08066f;

        public static final int ic_yinsi_light = 0x7f080671;

        public static final int icon_box = 0x7f080678;

        public static final int icon_box_red = 0x7f080679;

        public static final int icon_box_yellow = 0x7f08067a;

        public static final int icon_left_ear = 0x7f08067f;

        public static final int icon_menu_more = 0x7f080681;

        public static final int icon_publick_back = 0x7f080682;

        public static final int icon_right_ear = 0x7f080683;

        public static final int icon_settings = 0x7f080684;

        public static final int icon_tab_device = 0x7f080685;

        public static final int icon_tab_device_hero_normal = 0x7f080686;

        public static final int icon_tab_device_hero_select = 0x7f080687;

        public static final int icon_tab_device_honey_normal = 0x7f080688;

        public static final int icon_tab_device_honey_select = 0x7f080689;

        public static final int icon_tab_device_nemo_normal = 0x7f08068a;

        public static final int icon_tab_device_nemo_select = 0x7f08068b;

        public static final int icon_tab_device_orange_normal = 0x7f08068c;

        public static final int icon_tab_device_otter_normal = 0x7f08068d;

        public static final int icon_tab_device_otter_select = 0x7f08068e;

        public static final int icon_tab_device_select = 0x7f08068f;

        public static final int icon_tab_device_selector = 0x7f080690;

        public static final int icon_tab_device_ulc_normal = 0x7f080691;

        public static final int icon_tab_device_ulc_select = 0x7f080692;

        public static final int icon_tab_device_za07_selector = 0x7f080693;

        public static final int icon_tab_device_za09_selector = 0x7f080694;

        public static final int icon_tab_device_zaa0_selector = 0x7f080695;

        public static final int icon_tab_device_zaa1_selector = 0x7f080696;

        public static final int icon_tab_device_zaa4_selector = 0x7f080697;

        public static final int icon_tab_device_zaa6_selector = 0x7f080698;

        public static final int icon_tab_device_zaa7_selector = 0x7f080699;

        public static final int icon_tab_device_zaa9_selector = 0x7f08069a;

        public static final int icon_tab_device_zaab_selector = 0x7f08069b;

        public static final int icon_tab_device_zaad_select = 0x7f08069c;

        public static final int icon_tab_device_zaaf_selector = 0x7f08069d;

        public static final int icon_tab_device_zaag_selector = 0x7f08069e;

        public static final int img_anr_selected = 0x7f08069f;

        public static final int img_anr_touch_bg_unselected = 0x7f0806a0;

        public static final int img_anr_touch_bg_up = 0x7f0806a1;

        public static final int img_anr_touch_hover = 0x7f0806a2;

        public static final int img_anr_touch_point = 0x7f0806a3;

        public static final int img_earphone_lock = 0x7f0806a7;

        public static final int img_loading = 0x7f0806aa;

        public static final int img_menu = 0x7f0806ab;

        public static final int img_selfservice_null = 0x7f0806ad;

        public static final int img_toast = 0x7f0806af;

        public static final int light_on = 0x7f0806b2;

        public static final int list_press_selector = 0x7f0806b4;

        public static final int list_press_selector_with_4dp_margin = 0x7f0806b5;

        public static final int log_collect_progress_bar = 0x7f0806b6;

        public static final int muiti_image_bg_shape = 0x7f0806d0;

        public static final int multitextview_selector = 0x7f0806d1;

        public static final int newdialog_item_bg_pressed = 0x7f0806d3;

        public static final int newdialog_item_bg_selector = 0x7f0806d4;

        public static final int nile_touchsettings_tips01 = 0x7f0806d5;

        public static final int nile_touchsettings_tips02 = 0x7f0806d6;

        public static final int not_network = 0x7f0806d7;

        public static final int notification_action_background = 0x7f0806d8;

        public static final int notification_bg = 0x7f0806d9;

        public static final int notification_bg_low = 0x7f0806da;

        public static final int notification_bg_low_normal = 0x7f0806db;

        public static final int notification_bg_low_pressed = 0x7f0806dc;

        public static final int notification_bg_normal = 0x7f0806dd;

        public static final int notification_bg_normal_pressed = 0x7f0806de;

        public static final int notification_icon_background = 0x7f0806df;

        public static final int notification_template_icon_bg = 0x7f0806e0;

        public static final int notification_template_icon_low_bg = 0x7f0806e1;

        public static final int notification_tile_bg = 0x7f0806e2;

        public static final int notify_panel_notification_icon_bg = 0x7f0806e3;

        public static final int progress_horizontal = 0x7f0806eb;

        public static final int ripple_circle = 0x7f0806f2;

        public static final int roc_icon_quickstart_new = 0x7f0806f3;

        public static final int roc_icon_quickstart_new_hm = 0x7f0806f4;

        public static final int selector_arrow_card_bg = 0x7f0806fc;

        public static final int selector_card_bg = 0x7f0806fd;

        public static final int selector_card_bg_transparent = 0x7f0806fe;

        public static final int selector_card_bg_witch_4_margin = 0x7f0806ff;

        public static final int selector_item_background = 0x7f080700;

        public static final int selector_text_button_background = 0x7f080702;

        public static final int service_card_shap = 0x7f080703;

        public static final int shadow_capsule = 0x7f080704;

        public static final int shape_background = 0x7f080705;

        public static final int shape_bg_cursor = 0x7f080706;

        public static final int shape_bg_search_default = 0x7f080708;

        public static final int shape_bg_search_tag = 0x7f080709;

        public static final int shape_circle_anc_bg_blue = 0x7f08070b;

        public static final int shape_circle_anc_bg_default = 0x7f08070c;

        public static final int shape_edit_text_background = 0x7f08070d;

        public static final int shape_operation_shadow_round = 0x7f080710;

        public static final int shape_rect_corner = 0x7f080711;

        public static final int shape_round_rect_gray = 0x7f080712;

        public static final int shape_scan_not_found_bg = 0x7f080713;

        public static final int shape_warning_background = 0x7f080716;

        public static final int shark_touchsettings_tips = 0x7f08071c;

        public static final int small_button_bg = 0x7f08071d;

        public static final int star_focused_bkg = 0x7f08071e;

        public static final int star_hovered_bkg = 0x7f08071f;

        public static final int test_level_drawable = 0x7f080722;

        public static final int tips_message_card_bg = 0x7f080723;

        public static final int tooltip_frame_dark = 0x7f080724;

        public static final int tooltip_frame_light = 0x7f080725;

        public static final int triangle_icon = 0x7f080727;

        public static final int upsdk_cancel_bg = 0x7f08072a;

        public static final int upsdk_cancel_normal = 0x7f08072b;

        public static final int upsdk_cancel_pressed_bg = 0x7f08072c;

        public static final int upsdk_third_download_bg = 0x7f08072d;

        public static final int vector_drawable_ic_battery_l = 0x7f08072e;

        public static final int vector_drawable_ic_battery_r = 0x7f08072f;

        public static final int vector_drawable_ic_noise_awareness = 0x7f080730;

        public static final int vector_drawable_ic_noise_awareness_activated = 0x7f080731;

        public static final int vector_drawable_ic_noise_cancellation = 0x7f080732;

        public static final int vector_drawable_ic_noise_cancellation_activated = 0x7f080733;

        public static final int vector_drawable_ic_noise_off = 0x7f080734;

        public static final int vector_drawable_ic_noise_off_activated = 0x7f080735;

        public static final int vector_drawable_ic_noise_smart = 0x7f080736;

        public static final int vector_drawable_ic_noise_smart_activated = 0x7f080737;

        public static final int vector_drawable_ic_recorder = 0x7f080738;

        public static final int vector_drawable_ic_recorder_low = 0x7f080739;

        public static final int vector_drawable_ic_volume = 0x7f08073a;

        public static final int walrus_touchsettings_freebuds3i_tips = 0x7f08073f;

        public static final int walrus_touchsettings_tips = 0x7f080740;

        /**
         * The private constructor keeps the class from being instantiated, since it serves only as a
         * namespace for the constants above. Together with the final class modifier, it also rules out
         * subclasses.
         */
        private drawable() {
        }
    }

    /**
     * Resource id reference class
     */
    public static final class id {
        /**
         * Each value follows the Android resource id layout 0xPPTTEEEE: the top byte 0x7f is the
         * application package, the next byte 0x0a is the type shared by every id in this class, and
         * the low 16 bits are the entry. For AudioApp, 0x7f0a0001 is package 0x7f, type 0x0a, entry 1.
         * Names are in ASCII order, so the upper-case names AudioApp to STROKE come before every
         * lower-case name. Values rise strictly down the file, so no two names here share a value.
         * Every field is a compile-time constant, so javac copies the number into each class that
         * reads it. Changing a value here has no effect on classes compiled earlier until they are
         * rebuilt.
         */
        public static final int AudioApp = 0x7f0a0001;

        public static final int BOX = 0x7f0a0004;

        public static final int DOUBLE = 0x7f0a0007;

        public static final int FILL = 0x7f0a0008;

        public static final int FILL_STROKE = 0x7f0a0009;

        /**
         * LEFT and the lower-case left further down are separate ids, 0x7f0a000d and 0x7f0a0539,
         * because names are case-sensitive. The same holds for RIGHT and right. Swapping one for the
         * other still compiles but names a different id.
         */
        public static final int LEFT = 0x7f0a000d;

        public static final int NO_DEBUG = 0x7f0a000f;

        public static final int OtherApp = 0x7f0a0010;

        public static final int RIGHT = 0x7f0a0011;

        public static final int SHOW_ALL = 0x7f0a0013;

        public static final int SHOW_PATH = 0x7f0a0014;

        public static final int SHOW_PROGRESS = 0x7f0a0015;

        public static final int STROKE = 0x7f0a0016;

        /**
         * The entry jumps from 0x0016 at STROKE to 0x0024 here, so entries are not contiguous. Never
         * derive a neighbouring id by adding 1 to a known one.
         */
        public static final int accelerate = 0x7f0a0024;

        public static final int accessibility_action_clickable_span = 0x7f0a0025;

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

        /**
         * Names sort as strings, not numbers, so the 2 suffix comes after 19 and gets 0x7f0a0032.
         * Adding the suffix to the value of accessibility_custom_action_0 gives the wrong id:
         * 0x7f0a0026 + 2 = 0x7f0a0028, which is accessibility_custom_action_10.
         */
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

        public static final int action = 0x7f0a0048;

        public static final int actionDown = 0x7f0a0049;

        public static final int actionDownUp = 0x7f0a004a;

        public static final int actionUp = 0x7f0a004d;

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

        public static final int add = 0x7f0a0083;

        public static final int alertTitle = 0x7f0a0089;

        public static final int aligned = 0x7f0a008a;

        public static final int allStates = 0x7f0a008c;

        public static final int allsize_textview = 0x7f0a008d;

        public static final int always = 0x7f0a008e;

        public static final int anchor_view_back_bottom = 0x7f0a0098;

        public static final int anchor_view_back_top = 0x7f0a0099;

        public static final int anchor_view_bottom = 0x7f0a009a;

        public static final int anchor_view_top = 0x7f0a009b;

        public static final int animateToEnd = 0x7f0a009e;

        public static final int animateToStart = 0x7f0a009f;

        public static final int antiClockwise = 0x7f0a00a0;

        public static final int anticipate = 0x7f0a00a1;

        public static final int appsize_textview = 0x7f0a00a9;

        public static final int arc_seek_bar = 0x7f0a00aa;

        public static final int arrow = 0x7f0a00ac;

        public static final int asConfigured = 0x7f0a00ae;

        public static final int async = 0x7f0a00b1;

        public static final int auto = 0x7f0a00b4;

        public static final int autoComplete = 0x7f0a00b5;

        public static final int autoCompleteToEnd = 0x7f0a00b6;

        public static final int autoCompleteToStart = 0x7f0a00b7;

        public static final int automatic = 0x7f0a00bc;

        public static final int back = 0x7f0a00bd;

        public static final int back_layout = 0x7f0a00be;

        public static final int background = 0x7f0a00c0;

        public static final int baseLlHoldLayout = 0x7f0a00c7;

        public static final int baseline = 0x7f0a00ce;

        public static final int basetext = 0x7f0a00cf;

        public static final int bcwBattery = 0x7f0a00d3;

        public static final int bestChoice = 0x7f0a00d7;

        public static final int beta_imv = 0x7f0a00d8;

        public static final int blocking = 0x7f0a00db;

        public static final int bottom = 0x7f0a00dc;

        public static final int bottomLayout = 0x7f0a00dd;

        public static final int bottom_lay = 0x7f0a00e0;

        public static final int bounce = 0x7f0a00e4;

        public static final int btn = 0x7f0a00f3;

        public static final int btn_network_setting = 0x7f0a0109;

        public static final int btv_info = 0x7f0a011b;

        public static final int bubble = 0x7f0a011c;

        public static final int bubble_layout_popup = 0x7f0a011d;

        public static final int bubble_type = 0x7f0a011e;

        public static final int butt = 0x7f0a011f;

        public static final int buttonPanel = 0x7f0a0120;

        public static final int button_type = 0x7f0a0126;

        public static final int callMeasure = 0x7f0a012a;

        public static final int cancel_bg = 0x7f0a012c;

        public static final int cancel_imageview = 0x7f0a012f;

        public static final int card_button_type = 0x7f0a0133;

        public static final int card_selector = 0x7f0a0138;

        public static final int card_type = 0x7f0a013c;

        public static final int carryVelocity = 0x7f0a0142;

        public static final int center = 0x7f0a0146;

        public static final int chain = 0x7f0a014a;

        public static final int chain2 = 0x7f0a014b;

        public static final int changeSizeFirst = 0x7f0a014d;

        public static final int check_item_single_select = 0x7f0a0154;

        public static final int check_name = 0x7f0a0156;

        public static final int check_sub_name = 0x7f0a0157;

        public static final int checkbox = 0x7f0a0158;

        public static final int checked = 0x7f0a015b;

        public static final int checked_TextView = 0x7f0a015c;

        public static final int checkoutTextView_RelativeLayout = 0x7f0a015e;

        public static final int checkoutTextView_RelativeLayout_left = 0x7f0a015f;

        public static final int chronometer = 0x7f0a0165;

        public static final int ck_join_user_plan = 0x7f0a016b;

        public static final int classic = 0x7f0a0175;

        public static final int clockwise = 0x7f0a017e;

        public static final int closest = 0x7f0a0184;

        public static final int complete_view_lottie = 0x7f0a0195;

        /**
         * connectProgressBar and connect_progressBar on the next line are two different ids. They are
         * 0x7f0a0198 and 0x7f0a0199, so a view lookup with the wrong one finds nothing or a different
         * view.
         */
        public static final int connectProgressBar = 0x7f0a0198;

        public static final int connect_progressBar = 0x7f0a0199;

        public static final int constraint = 0x7f0a01a1;

        public static final int container = 0x7f0a01a3;

        public static final int container_bg = 0x7f0a01a4;

        public static final int containerlayout = 0x7f0a01a5;

        public static final int content = 0x7f0a01a6;

        public static final int contentPanel = 0x7f0a01a7;

        public static final int content_layout = 0x7f0a01a8;

        public static final int content_textview = 0x7f0a01aa;

        public static final int content_type = 0x7f0a01ac;

        public static final int continuousVelocity = 0x7f0a01b0;

        public static final int cos = 0x7f0a01b7;

        public static final int counter_tip_linear = 0x7f0a01b9;

        public static final int currentState = 0x7f0a01cd;

        public static final int custom = 0x7f0a01d0;

        public static final int customPanel = 0x7f0a01d1;

        public static final int custom_container = 0x7f0a01d2;

        public static final int custom_textview_dividing_line = 0x7f0a01d4;

        public static final int dark = 0x7f0a01e2;

        public static final int decelerate = 0x7f0a01e6;

        public static final int decelerateAndComplete = 0x7f0a01e7;

        public static final int decor_content_parent = 0x7f0a01e8;

        public static final int default_activity_button = 0x7f0a01ea;

        public static final int deltaRelative = 0x7f0a01eb;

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

        public static final int dialog_second_content = 0x7f0a0238;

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

        public static final int dividing_line = 0x7f0a0253;

        public static final int dot = 0x7f0a0255;

        public static final int download_info_progress = 0x7f0a025b;

        public static final int dragAnticlockwise = 0x7f0a025d;

        public static final int dragClockwise = 0x7f0a025e;

        public static final int dragDown = 0x7f0a025f;

        public static final int dragEnd = 0x7f0a0260;

        public static final int dragLeft = 0x7f0a0261;

        public static final int dragRight = 0x7f0a0262;

        public static final int dragStart = 0x7f0a0263;

        public static final int dragUp = 0x7f0a0264;

        public static final int easeIn = 0x7f0a026e;

        public static final int easeInOut = 0x7f0a026f;

        public static final int easeOut = 0x7f0a0270;

        public static final int east = 0x7f0a0271;

        public static final int edit_query = 0x7f0a0272;

        public static final int enable_service_text = 0x7f0a0278;

        public static final int end = 0x7f0a0279;

        public static final int endLayout = 0x7f0a027a;

        public static final int expand_activities_button = 0x7f0a02a3;

        public static final int expanded_menu = 0x7f0a02a5;

        public static final int failImage = 0x7f0a02b4;

        public static final int failLayout = 0x7f0a02b5;

        public static final int failText = 0x7f0a02b6;

        public static final int fast = 0x7f0a02bb;

        /**
         * Ids used as keys for View.setTag(int, Object) must belong to an application package, or the
         * platform throws IllegalArgumentException. The 0x7f top byte meets that rule, and the same
         * applies to the other *_tag and tag_* ids here.
         */
        public static final int fast_click_tag = 0x7f0a02bc;

        public static final int filledRing = 0x7f0a02c6;

        public static final int flLeft = 0x7f0a02d4;

        public static final int flRight = 0x7f0a02d5;

        public static final int fl_click_item_single_select = 0x7f0a02d9;

        public static final int fl_content_view = 0x7f0a02db;

        public static final int fl_item_click_right = 0x7f0a02dd;

        public static final int flip = 0x7f0a02df;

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

        public static final int frost = 0x7f0a02f6;

        /**
         * gone, invisible and visible are resource ids, not the visibility flags on View. For example,
         * visible is 0x7f0a0a79, not View.VISIBLE (0), so passing it to setVisibility does not give
         * the intended state.
         */
        public static final int gone = 0x7f0a0302;

        public static final int group_divider = 0x7f0a030a;

        public static final int guide = 0x7f0a0310;

        public static final int hardware = 0x7f0a031a;

        public static final int headline = 0x7f0a0328;

        public static final int hmprogressBar = 0x7f0a036b;

        public static final int hms_message_text = 0x7f0a036c;

        public static final int hms_progress_bar = 0x7f0a036d;

        public static final int hms_progress_text = 0x7f0a036e;

        public static final int home = 0x7f0a036f;

        public static final int honorRequest = 0x7f0a0371;

        public static final int horizontal_only = 0x7f0a0373;

        public static final int hover_checked = 0x7f0a0374;

        public static final int hover_unchecked = 0x7f0a0375;

        public static final int hwCheckBox = 0x7f0a037a;

        public static final int hwRadioButton = 0x7f0a037e;

        public static final int hwSubTabViewContainer = 0x7f0a037f;

        public static final int hw_root = 0x7f0a0388;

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

        public static final int hwid_button_theme_full_title = 0x7f0a03b7;

        public static final int hwid_button_theme_no_title = 0x7f0a03b8;

        public static final int hwid_color_policy_black = 0x7f0a03b9;

        public static final int hwid_color_policy_blue = 0x7f0a03ba;

        public static final int hwid_color_policy_gray = 0x7f0a03bb;

        public static final int hwid_color_policy_red = 0x7f0a03bc;

        public static final int hwid_color_policy_white = 0x7f0a03bd;

        public static final int hwid_color_policy_white_with_border = 0x7f0a03be;

        public static final int hwid_corner_radius_large = 0x7f0a03bf;

        public static final int hwid_corner_radius_medium = 0x7f0a03c0;

        public static final int hwid_corner_radius_small = 0x7f0a03c1;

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

        /**
         * Entry 0x0400 is skipped between hwlistpattern_title3 and this name, another gap in the
         * numbering.
         */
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

        public static final int ignore = 0x7f0a0438;

        public static final int ignoreRequest = 0x7f0a0439;

        public static final int image = 0x7f0a043b;

        public static final int image_title = 0x7f0a044d;

        public static final int image_view_lottie = 0x7f0a0450;

        /**
         * imgView and imgview differ only in case and are distinct ids, 0x7f0a0455 and 0x7f0a045b.
         * Lookups must use the exact spelling the layout declares.
         */
        public static final int imgView = 0x7f0a0455;

        public static final int imgview = 0x7f0a045b;

        public static final int immediateStop = 0x7f0a045c;

        public static final int improtantTip = 0x7f0a045d;

        public static final int included = 0x7f0a0461;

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

        public static final int iv_left_arrow = 0x7f0a04b6;

        public static final int iv_menu_more = 0x7f0a04be;

        public static final int iv_network_error = 0x7f0a04c2;

        public static final int iv_operation_button = 0x7f0a04c6;

        public static final int iv_tips_background = 0x7f0a04d2;

        public static final int iv_tips_hand = 0x7f0a04d3;

        public static final int iv_title_icon = 0x7f0a04d5;

        public static final int jumpToEnd = 0x7f0a04d8;

        public static final int jumpToStart = 0x7f0a04d9;

        /**
         * lLTitle sorts before large because 'L' (0x4C) is below 'a' (0x61) in ASCII. That is why its
         * value 0x7f0a04de is smaller than that of large.
         */
        public static final int lLTitle = 0x7f0a04de;

        public static final int large = 0x7f0a04e4;

        public static final int last_TextView = 0x7f0a04e6;

        public static final int layout = 0x7f0a04ea;

        public static final int layoutValue = 0x7f0a04ec;

        public static final int layout_battery = 0x7f0a04f0;

        public static final int layout_button = 0x7f0a04f2;

        public static final int layout_checkbox = 0x7f0a04f6;

        public static final int layout_content = 0x7f0a04fb;

        public static final int layout_double_info = 0x7f0a04ff;

        public static final int layout_guidance = 0x7f0a0506;

        public static final int layout_horizontal_list = 0x7f0a050a;

        public static final int layout_icon_content = 0x7f0a050b;

        public static final int layout_item = 0x7f0a050c;

        public static final int layout_text = 0x7f0a052f;

        public static final int layout_title = 0x7f0a0531;

        public static final int left = 0x7f0a0539;

        public static final int left_text = 0x7f0a054c;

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

        public static final int ll_custom_view = 0x7f0a0583;

        public static final int ll_dialog = 0x7f0a0587;

        public static final int ll_hold = 0x7f0a0595;

        public static final int ll_item = 0x7f0a059d;

        public static final int ll_list_item = 0x7f0a05a0;

        public static final int ll_main_textview = 0x7f0a05a3;

        public static final int ll_menu = 0x7f0a05a4;

        public static final int ll_progress = 0x7f0a05b3;

        public static final int lottie_layer_name = 0x7f0a05c5;

        public static final int main = 0x7f0a05c8;

        public static final int mainTextLayout = 0x7f0a05c9;

        public static final int mainlayout = 0x7f0a05cc;

        public static final int match_constraint = 0x7f0a05d2;

        public static final int match_parent = 0x7f0a05d3;

        public static final int medium = 0x7f0a05e7;

        public static final int menuMore = 0x7f0a05e8;

        public static final int menu_about = 0x7f0a05e9;

        public static final int menu_add_device = 0x7f0a05ea;

        public static final int message = 0x7f0a05f2;

        public static final int middle = 0x7f0a05f4;

        public static final int motion_base = 0x7f0a0615;

        public static final int multiUsageTextView = 0x7f0a063c;

        public static final int multi_primacy_TextView = 0x7f0a063d;

        public static final int multi_secondary_textView = 0x7f0a063e;

        public static final int multi_view_right_secondarytext = 0x7f0a063f;

        public static final int multiply = 0x7f0a0640;

        public static final int name_layout = 0x7f0a0646;

        public static final int name_textview = 0x7f0a0647;

        public static final int negative = 0x7f0a064d;

        public static final int negative_btn = 0x7f0a064e;

        public static final int negative_relativeLayout = 0x7f0a064f;

        public static final int network_error_root = 0x7f0a065a;

        public static final int network_loading_root = 0x7f0a065c;

        public static final int network_root = 0x7f0a065e;

        public static final int never = 0x7f0a0661;

        public static final int neverCompleteToEnd = 0x7f0a0662;

        public static final int neverCompleteToStart = 0x7f0a0663;

        public static final int noRing = 0x7f0a0666;

        public static final int noState = 0x7f0a0668;

        public static final int none = 0x7f0a0679;

        public static final int normal = 0x7f0a067a;

        public static final int north = 0x7f0a067b;

        public static final int notification_background = 0x7f0a068a;

        public static final int notification_main_column = 0x7f0a068d;

        public static final int notification_main_column_container = 0x7f0a068e;

        public static final int nps_bubble_title = 0x7f0a0690;

        public static final int nps_enter = 0x7f0a0693;

        public static final int nps_reject = 0x7f0a069b;

        public static final int nps_root_fl = 0x7f0a069c;

        public static final int num_title = 0x7f0a06ae;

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

        public static final int overshoot = 0x7f0a06d4;

        public static final int packed = 0x7f0a06d5;

        public static final int parent = 0x7f0a06da;

        public static final int parentPanel = 0x7f0a06db;

        public static final int parentRelative = 0x7f0a06dc;

        public static final int path = 0x7f0a06e1;

        public static final int pathRelative = 0x7f0a06e2;

        public static final int pb_progress = 0x7f0a06e9;

        public static final int percent = 0x7f0a06ed;

        public static final int pop_menu = 0x7f0a06f9;

        public static final int position = 0x7f0a06fa;

        public static final int positive = 0x7f0a06fb;

        public static final int positive_btn = 0x7f0a06fc;

        public static final int positive_relativeLayout = 0x7f0a06fd;

        public static final int postLayout = 0x7f0a06fe;

        public static final int primacyText = 0x7f0a0701;

        public static final int primacy_TextView = 0x7f0a0702;

        public static final int privacyImage = 0x7f0a0704;

        public static final int privacyQuestion = 0x7f0a0705;

        public static final int progress = 0x7f0a0711;

        /**
         * progressBar, progressBar1, progressBar11 and progress_bar are four separate ids, 0x7f0a0712,
         * 0x7f0a0713, 0x7f0a0714 and 0x7f0a0716. Code and layout must use the same one.
         */
        public static final int progressBar = 0x7f0a0712;

        public static final int progressBar1 = 0x7f0a0713;

        public static final int progressBar11 = 0x7f0a0714;

        public static final int progressLayout = 0x7f0a0715;

        public static final int progress_bar = 0x7f0a0716;

        public static final int progress_circular = 0x7f0a0717;

        public static final int progress_desc = 0x7f0a0718;

        public static final int progress_desc_line = 0x7f0a0719;

        public static final int progress_horizontal = 0x7f0a071a;

        public static final int progress_layout = 0x7f0a071c;

        public static final int progress_value = 0x7f0a071e;

        public static final int radial = 0x7f0a0735;

        public static final int radio = 0x7f0a0736;

        public static final int radioButton_RelativeLayout = 0x7f0a0738;

        public static final int radio_btn = 0x7f0a0739;

        public static final int rb_device = 0x7f0a0749;

        public static final int re_right_textview = 0x7f0a0750;

        public static final int rectangles = 0x7f0a0755;

        public static final int restart = 0x7f0a076a;

        public static final int reverse = 0x7f0a0774;

        public static final int reverseSawtooth = 0x7f0a0775;

        public static final int right = 0x7f0a0776;

        public static final int right_icon = 0x7f0a077e;

        public static final int right_side = 0x7f0a0786;

        public static final int right_text = 0x7f0a0787;

        public static final int right_text_layout = 0x7f0a0788;

        public static final int rl_Join_user_plan = 0x7f0a0795;

        public static final int rl_icon = 0x7f0a07a9;

        public static final int round = 0x7f0a07bc;

        public static final int rv_content = 0x7f0a07c1;

        public static final int rv_list = 0x7f0a07c5;

        public static final int sawtooth = 0x7f0a07d1;

        public static final int screen = 0x7f0a07d8;

        public static final int scrollIndicatorDown = 0x7f0a07db;

        public static final int scrollIndicatorUp = 0x7f0a07dc;

        public static final int scrollView = 0x7f0a07df;

        public static final int scroll_layout = 0x7f0a07e0;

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

        public static final int sharedValueSet = 0x7f0a0808;

        public static final int sharedValueUnset = 0x7f0a0809;

        public static final int shortcut = 0x7f0a080e;

        public static final int sin = 0x7f0a0814;

        public static final int size_layout = 0x7f0a0817;

        public static final int skipped = 0x7f0a081b;

        public static final int slow = 0x7f0a081e;

        public static final int small = 0x7f0a081f;

        public static final int smallest = 0x7f0a0821;

        public static final int software = 0x7f0a082c;

        public static final int solid = 0x7f0a082d;

        public static final int solid_line = 0x7f0a082e;

        public static final int south = 0x7f0a082f;

        public static final int space = 0x7f0a0831;

        public static final int spacer = 0x7f0a0833;

        public static final int special_effects_controller_view_tag = 0x7f0a0853;

        public static final int spline = 0x7f0a0854;

        public static final int split_action_bar = 0x7f0a0855;

        public static final int spread = 0x7f0a0856;

        public static final int spread_inside = 0x7f0a0857;

        public static final int spring = 0x7f0a0858;

        public static final int square = 0x7f0a0859;

        public static final int src_atop = 0x7f0a085a;

        public static final int src_in = 0x7f0a085b;

        public static final int src_over = 0x7f0a085c;

        public static final int standard = 0x7f0a085e;

        public static final int start = 0x7f0a0860;

        public static final int startHorizontal = 0x7f0a0861;

        public static final int startVertical = 0x7f0a0863;

        public static final int staticLayout = 0x7f0a0867;

        public static final int staticPostLayout = 0x7f0a0868;

        public static final int stop = 0x7f0a086a;

        public static final int submenuarrow = 0x7f0a0870;

        public static final int submit_area = 0x7f0a0871;

        public static final int sw_dual_connect = 0x7f0a0884;

        public static final int sweep = 0x7f0a0885;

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

        public static final int third_app_dl_progress_text = 0x7f0a08f2;

        public static final int third_app_dl_progressbar = 0x7f0a08f3;

        public static final int third_app_warn_text = 0x7f0a08f4;

        public static final int tickRing = 0x7f0a08fa;

        public static final int time = 0x7f0a08fc;

        public static final int title = 0x7f0a0900;

        public static final int titleDividerNoCustom = 0x7f0a0901;

        public static final int title_divider = 0x7f0a0909;

        public static final int title_template = 0x7f0a090b;

        public static final int toast_message = 0x7f0a090d;

        public static final int top = 0x7f0a0914;

        public static final int topPanel = 0x7f0a0915;

        public static final int toplayout = 0x7f0a091c;

        public static final int translucent = 0x7f0a0926;

        public static final int triangle = 0x7f0a0927;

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

        public static final int tv_how_to_hold = 0x7f0a0997;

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

        public static final int tv_progress = 0x7f0a09de;

        public static final int tv_retry = 0x7f0a09ef;

        public static final int tv_select_item_primary_text = 0x7f0a09f8;

        public static final int tv_select_item_secondary_text = 0x7f0a09f9;

        public static final int tv_sub_title = 0x7f0a0a0b;

        public static final int tv_text = 0x7f0a0a13;

        public static final int tv_tips_content = 0x7f0a0a18;

        public static final int tv_title = 0x7f0a0a1a;

        public static final int tv_title_primary = 0x7f0a0a1d;

        public static final int twobtnlayout = 0x7f0a0a3e;

        public static final int unchecked = 0x7f0a0a3f;

        public static final int uniform = 0x7f0a0a40;

        public static final int up = 0x7f0a0a44;

        public static final int version_layout = 0x7f0a0a52;

        public static final int version_textview = 0x7f0a0a53;

        public static final int verticalOffset = 0x7f0a0a54;

        public static final int vertical_only = 0x7f0a0a55;

        public static final int view_transition = 0x7f0a0a73;

        public static final int view_tree_lifecycle_owner = 0x7f0a0a74;

        public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0a75;

        public static final int view_tree_saved_state_registry_owner = 0x7f0a0a76;

        public static final int view_tree_view_model_store_owner = 0x7f0a0a77;

        public static final int visible = 0x7f0a0a79;

        public static final int visible_removing_fragment_view_tag = 0x7f0a0a7a;

        public static final int waiting_dialog_progress_bar = 0x7f0a0a83;

        public static final int wating_dialog_msg = 0x7f0a0a89;

        public static final int west = 0x7f0a0a92;

        public static final int white = 0x7f0a0a93;

        public static final int wrap = 0x7f0a0a98;

        public static final int wrapFirst = 0x7f0a0a99;

        public static final int wrap_content = 0x7f0a0a9a;

        public static final int wrap_content_constrained = 0x7f0a0a9b;

        public static final int x_left = 0x7f0a0a9c;

        /**
         * This is the highest entry in the class. 0x0a9d is 2717, well inside the 16-bit entry field,
         * whose largest value is 0xFFFF.
         */
        public static final int x_right = 0x7f0a0a9d;

        /**
         * The private constructor stops instances from being created. The class only holds constants.
         */
        private id() {
        }
    }

    /**
     * Holds the integer id of each mipmap resource, one constant per image name. Each value must equal
     * the id the compiled resource table gives that name. If they differ, a lookup loads a different
     * image or fails as not found. Ids follow the Android 0xPPTTEEEE layout. For example, 2131689472
     * is 0x7F0F0000: package 0x7F, type 0x0F, entry 0.
     */
    public static final class mipmap {

        /**
         * Private, so the class only holds constants and is never instantiated.
         */
        private mipmap() {
        }

        /**
         * Every field here is a compile-time constant, so javac copies the number into each class that
         * reads it. Changing a value here has no effect on those callers until they are recompiled
         * against it. Entry index is the id minus 2131689472, so this is entry 0.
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
         * Ids are not consecutive: 2131689485 is followed by 2131689488. Never derive one id from
         * another by adding an offset. Refer to each resource by its constant name.
         */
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
        /**
         * These four ids run from 2131689536 to 2131689539, entries 64 to 67. Adjacent numbers say
         * nothing about which on, off or disabled image a name maps to. Pick the constant by its name.
         */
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
        /**
         * The entry index jumps from 161 to 163 here, which is another gap. Loops or arrays indexed by
         * entry number would break, so keep references name-based.
         */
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
        /**
         * Last and highest id in this class, 2131689677, entry 205. Every value shares the 0x7F0F
         * prefix. Code that checks whether an id is a mipmap can compare against that prefix, not
         * against this list.
         */
        public static final int selector_on = 2131689677;
    }

    /**
     * Holds integer ids of plural string resources. 2131755009 is 0x7F100001, type 0x10, unlike the
     * mipmap type 0x0F, so ids from the two classes never coincide.
     */
    public static final class plurals {
        public static final int delete_count_selected = 2131755009;
        public static final int eq_custom_name = 2131755011;
        public static final int fiji_pair_device_count = 2131755012;
        /**
         * This is a blank final, set in the static block below. Unlike the fields with initializers,
         * it cannot be used as a switch case label or an annotation value.
         */
        public static final int health_broadcast_calorie;
        public static final int health_broadcast_distance;
        public static final int health_cervical_head_down_angle = 2131755015;
        public static final int health_cervical_head_down_value_hour = 2131755016;
        public static final int health_cervical_head_down_value_minute = 2131755017;
        public static final int health_cervical_head_left_roll_angle = 2131755018;
        public static final int health_cervical_head_right_roll_angle = 2131755019;
        public static final int health_cervical_head_up_angle = 2131755020;
        public static final int health_cervical_notification_duration_value = 2131755021;
        public static final int health_unit_hour;
        public static final int health_unit_minute;
        public static final int health_unit_second;
        public static final int heart_rate_alert;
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

        // Assigned at class initialization, so these are not compile-time constants.
        static {
            // Each blank final must be assigned exactly once in this block. Leaving one out or
            // assigning it twice is a compile error.
            health_broadcast_calorie = 2131755013;
            health_broadcast_distance = 2131755014;
            health_unit_hour = 2131755022;
            health_unit_minute = 2131755023;
            health_unit_second = 2131755024;
            heart_rate_alert = 2131755025;
        }

        /**
         * Private, so the class cannot be instantiated.
         */
        private plurals() {
        }
    }

    public static final class string {
        public static final int health_broadcast_duration = 0x7f120566;
        public static final int health_broadcast_pace = 0x7f120567;
        public static final int health_broadcast_per_km = 0x7f120568;
        public static final int health_broadcast_speed = 0x7f120569;
        public static final int high_heart_rate = 0x7f12069b;
        public static final int low_heart_rate = 0x7f120770;
        public static final int measurement_failed = 0x7f1207e1;

        private string() {
        }
    }
}
