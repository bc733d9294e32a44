package com.huawei.uilib;

import androidx.annotation.StringRes;

public final class R {
    private R() {
    }

    /**
     * Integer ids for theme and layout attributes, one constant per attribute. Each must equal the id
     * of that attribute in the resource table packaged with the app, or theme and style lookups return
     * the wrong attribute. Every field is a static final int with a literal value, so Java copies the
     * value into each class that reads it when that class is compiled. A changed number here reaches
     * only code compiled against the new value. Refer to the fields by name, never by their numbers.
     */
    public static final class attr {
        /**
         * Worked layout of an Android resource id: 2130968576 is 0x7F040000. The top byte 0x7F is the
         * package, the next byte 0x04 is the resource type, and the low 16 bits hold the entry index,
         * here 0. Every value in this class shares the 0x7F04 prefix. Ids rise with the field name in
         * plain ASCII order, so upper-case names such as this one come before all lower-case names.
         */
        public static final int AccessoryAutoSizeMinTextSize = 2130968576;
        public static final int AccessoryAutoSizeStepGranularity = 2130968577;
        /**
         * A separate attribute from autoSizeMinTextSize, hwAutoSizeMinTextSize and
         * AccessoryAutoSizeMinTextSize, and each has its own id. Attribute names are case-sensitive,
         * so a layout that sets one of these does not set the others.
         */
        public static final int AutoSizeMinTextSize = 2130968578;
        public static final int AutoSizeStepGranularity = 2130968579;
        public static final int IntelligentLineVisibility = 2130968580;
        /**
         * SharedValue and SharedValueId are two separate attributes with consecutive ids. Neither one
         * stands in for the other.
         */
        public static final int SharedValue = 2130968581;
        public static final int SharedValueId = 2130968582;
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
         * The ids climb but skip values, here from 2130968655 to 2130968657. Never work out one
         * attribute's id by adding an offset to a neighbour's id. Always use the named field.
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
        public static final int autoSizeMaxTextSize = 2130968706;
        /**
         * The lower-case form, with an id far from the upper-case AutoSizeMinTextSize. The two do not
         * share a value.
         */
        public static final int autoSizeMinTextSize = 2130968707;
        public static final int autoSizePresetSizes = 2130968708;
        public static final int autoSizeStepGranularity = 2130968709;
        public static final int autoSizeTextType = 2130968710;
        public static final int autoTransition = 2130968711;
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
        /**
         * An example of the ASCII ordering. checkBoxDrawable (2130968808) comes before
         * checkBox_is_left and check_id (2130968813), which come before checkboxStyle (2130968817),
         * because 'B' < '_' < 'b'. An id's position follows that order, not alphabetical order that
         * ignores case.
         */
        public static final int checkBox_is_left = 2130968809;
        public static final int checkMarkCompat = 2130968810;
        public static final int checkMarkTint = 2130968811;
        public static final int checkMarkTintMode = 2130968812;
        /**
         * check_id and checked_id are separate attributes with different ids. A layout must use the
         * exact name a view reads.
         */
        public static final int check_id = 2130968813;
        public static final int check_name = 2130968814;
        public static final int check_state = 2130968815;
        public static final int check_sub_name = 2130968816;
        public static final int checkboxStyle = 2130968817;
        /**
         * checked and check_state are two separate boolean or state attributes. Setting one does not
         * set the other.
         */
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
        /**
         * The field name spells the XML attribute name exactly, including "primacy". It is not the
         * same attribute as primaryText, and renaming it would break every layout that uses the
         * current spelling.
         */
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
        /**
         * The plain defaultState is a different attribute from accessory_defaultState, even though the
         * names overlap.
         */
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
        /**
         * The field name must keep the spelling of the attribute as declared. Layouts refer to it by
         * that exact string, so "correcting" the name here alone would no longer match.
         */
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
        public static final int font = 2130969101;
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
        /**
         * fromXDelta, fromYDelta, toXDelta and toYDelta are distinct from hwFromXDelta, hwFromYDelta,
         * hwToXDelta and hwToYDelta. The hw-prefixed forms have ids of their own.
         */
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
         * One of four separate min-text-size attributes in this class. The hw prefix gives it a
         * separate id from the plain, upper-case and Accessory forms.
         */
        public static final int hwAutoSizeMinTextSize = 2130969171;
        public static final int hwAutoSizeStepGranularity = 2130969172;
        public static final int hwAutoSizeTextType = 2130969173;
        public static final int hwAutoTopEnabled = 2130969174;
        /**
         * hwAuxiliaryEnable and hwAuxiliaryEnabled differ only by the final "d". They are two
         * attributes with consecutive ids, and a layout that sets one leaves the other at its default.
         */
        public static final int hwAuxiliaryEnable = 2130969175;
        public static final int hwAuxiliaryEnabled = 2130969176;
        public static final int hwBackground = 2130969177;
        public static final int hwBarAutoWidth = 2130969178;
        public static final int hwBarWidth = 2130969179;
        public static final int hwBgColor = 2130969180;
        public static final int hwBgEndColor = 2130969181;
        public static final int hwBgStartColor = 2130969185;
        public static final int hwBlurAlpha = 2130969186;
        /**
         * hwBlurEffectEnable, hwBlurEnable and hwFlickerEnable are independent flags with separate
         * ids. Enabling one does not imply another.
         */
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
        /**
         * Another case of ASCII order deciding position: isShow_dividing (2130969471) comes before
         * isShowleftIcon (2130969472) because '_' sorts before 'l'. is_show_CheckedTextView comes
         * after every isShow name because 'S' sorts before '_'.
         */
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
        public static final int isShow_dividing = 2130969471;
        public static final int isShowleftIcon = 2130969472;
        public static final int isShowsecondaryText = 2130969473;
        /**
         * is_show_CheckedTextView and is_show_divider are separate from isShow_dividing and
         * hasDivider. Each name is its own attribute.
         */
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
        /**
         * leftDrawable, leftImage and left_image are three different attributes with three different
         * ids. left_image_height and left_image_width go with left_image only.
         */
        public static final int leftDrawable = 2130969587;
        public static final int leftImage = 2130969588;
        public static final int left_image = 2130969589;
        public static final int left_image_height = 2130969590;
        public static final int left_image_width = 2130969591;
        public static final int limitBoundsTo = 2130969598;
        public static final int lineHeight = 2130969599;
        /**
         * A separate attribute from IntelligentLineVisibility. The two ids are unrelated.
         */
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
        /**
         * The field name keeps the upper-case "T" of the declared attribute. Attribute names are
         * case-sensitive, so it must be used exactly as written.
         */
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
        /**
         * The four rcv_ corner fields keep their declared spelling ending in "Radiu". Layouts must use
         * these exact names for the values to be read.
         */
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
         * The last and highest id: 2130970108 is 0x7F0405FC, entry index 1532 under the same 0x7F04
         * prefix. That is well within the 16-bit entry field, which allows at most 65535.
         */
        public static final int windowNoTitle = 2130970108;

        /**
         * The private constructor, together with the final class, means this class cannot be
         * instantiated or subclassed. It exists only to hold the constants.
         */
        private attr() {
        }
    }

    /**
     * Holds only compile-time int constants naming drawable resources. No instance is ever needed,
     * which is why the class is final and its constructor private. Each field is a static final int
     * with a constant initializer, so javac copies its value into every class that reads it. Editing a
     * number here changes nothing in callers already compiled until they are rebuilt too.
     */
    public static final class drawable {
        /**
         * Every value in this class is an Android resource id in the 0xPPTTEEEE layout. Worked
         * example: 2131230731 = 0x7F08000B, so the package byte is 0x7F, the type byte is 0x08 and the
         * entry index is 0x000B. All entries share the upper half 0x7F08 and differ only in the low 16
         * bits.
         */
        public static final int aam_privacy_personal_list_table_head_style = 2131230731;
        public static final int aam_privacy_personal_list_table_style = 2131230732;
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
        public static final int accessory_background_dialog = 2131230812;
        public static final int accessory_battery_level_remin_emui = 2131230813;
        public static final int accessory_battery_level_remin_shape = 2131230814;
        public static final int accessory_bg_capsule_shape = 2131230815;
        public static final int accessory_bg_capsule_shape_emui = 2131230816;
        public static final int accessory_bg_capsule_shape_ink = 2131230817;
        public static final int accessory_bg_capsule_translucent = 2131230818;
        public static final int accessory_bg_card_ink = 2131230819;
        public static final int accessory_bg_nps_card = 2131230820;
        /**
         * The ids are not contiguous. The previous entry is 2131230820 and this one is 2131230824, a
         * jump of 4. Assuming that the next id equals the previous id plus 1 would land on a value
         * that no field here holds.
         */
        public static final int accessory_button_press_color = 2131230824;
        public static final int accessory_button_select_press = 2131230825;
        public static final int accessory_checkbox_style = 2131230826;
        public static final int accessory_checktextbox_style = 2131230827;
        public static final int accessory_common_dialog_button_click_bg = 2131230828;
        public static final int accessory_common_dialog_button_click_bg_aam = 2131230829;
        public static final int accessory_common_dialog_shape_rectangle_gray = 2131230830;
        public static final int accessory_connect_anim = 2131230831;
        public static final int accessory_dialog_btn_bg = 2131230832;
        public static final int accessory_img_circle_red = 2131230833;
        public static final int accessory_img_holder_red = 2131230834;
        public static final int accessory_selector_btn_big_bg = 2131230836;
        public static final int accessory_selector_list_check = 2131230837;
        public static final int accessory_selector_main_label_bg = 2131230838;
        public static final int accessory_shape_blank = 2131230839;
        public static final int accessory_shape_parrel_with_cornor = 2131230840;
        public static final int adk_ic_public_spinner = 2131230841;
        public static final int adk_switch_checked_bg = 2131230842;
        public static final int adk_switch_checked_disabled_emui = 2131230843;
        public static final int adk_switch_selector_inner_emui = 2131230844;
        public static final int adk_switch_selector_track_emui = 2131230845;
        public static final int adk_switch_track_on2off = 2131230846;
        /**
         * Another jump: 2131230846 just above, then 2131230861 here, a step of 15.
         */
        public static final int audio_webview_bg_shape_card = 2131230861;
        public static final int audio_webview_bg_shape_card_fragment = 2131230862;
        public static final int audiodevicekit_checkbox_off2on = 2131230863;
        public static final int audiodevicekit_checkbox_on2off_normal = 2131230864;
        public static final int audiodevicekit_checkbox_selector_emui_normal = 2131230865;
        public static final int audiodevicekit_radiobutton_checked_bg = 2131230866;
        public static final int audiodevicekit_radiobutton_checked_disable_bg = 2131230867;
        public static final int audiodevicekit_radiobutton_off2on = 2131230868;
        public static final int audiodevicekit_radiobutton_on2off = 2131230869;
        public static final int audiodevicekit_radiobutton_selector_emuil = 2131230870;
        public static final int audiodevicekit_radiobutton_unchecked_bg = 2131230871;
        public static final int audiodevicekit_switch_track_off2on = 2131230872;
        public static final int audiodevicekit_vector_off_disable_normal = 2131230873;
        public static final int audiodevicekit_vector_off_normal = 2131230874;
        public static final int audiodevicekit_vector_on_disable_normal = 2131230875;
        public static final int audiodevicekit_vector_on_normal = 2131230876;
        public static final int audionearby_default = 2131230877;
        public static final int audionearby_default_ink = 2131230878;
        public static final int audionearby_diva_detect = 2131230879;
        public static final int audionearby_diva_fail = 2131230880;
        public static final int audionearby_dove_detect = 2131230881;
        public static final int audionearby_dove_fail = 2131230882;
        public static final int audionearby_fijlite_connect_fail = 2131230883;
        public static final int audionearby_fijlite_detect = 2131230884;
        public static final int audionearby_hero_connect_fail = 2131230885;
        public static final int audionearby_hero_detect = 2131230886;
        public static final int audionearby_honey_detect = 2131230887;
        public static final int audionearby_honey_fail = 2131230888;
        public static final int audionearby_kila_detect = 2131230889;
        public static final int audionearby_kila_fail = 2131230890;
        public static final int audionearby_lipstick_detect = 2131230891;
        public static final int audionearby_lipstick_fail = 2131230892;
        public static final int audionearby_m1_connect_fail = 2131230893;
        public static final int audionearby_m1_detect = 2131230894;
        public static final int audionearby_oranger_detect = 2131230895;
        public static final int audionearby_oranger_fail = 2131230896;
        public static final int audionearby_orca_detect = 2131230897;
        public static final int audionearby_orca_fail = 2131230898;
        public static final int audionearby_piano_connect_fail = 2131230899;
        public static final int audionearby_piano_detect = 2131230900;
        public static final int audionearby_puffer_detect = 2131230901;
        public static final int audionearby_puffer_fail = 2131230902;
        public static final int audionearby_rhein_detect = 2131230903;
        public static final int audionearby_saga_detect = 2131230904;
        public static final int audionearby_saga_fail = 2131230905;
        public static final int audionearby_saga_find = 2131230906;
        public static final int audionearby_ulc_connect_fail = 2131230907;
        public static final int audionearby_ulc_detect = 2131230908;
        public static final int audiosdk_bg_error = 2131230909;
        public static final int audiosdk_circle_point = 2131230910;
        public static final int base_anim_connect = 2131230913;
        public static final int base_bg_btn_grey = 2131230914;
        public static final int base_bg_capsule_card_shadow = 2131230915;
        public static final int base_bg_custom_dialog = 2131230916;
        public static final int base_bg_custom_dialog_emui = 2131230917;
        public static final int base_bg_down_complete_btn = 2131230918;
        public static final int base_bg_down_icon_bg = 2131230919;
        public static final int base_bg_down_update_btn = 2131230920;
        public static final int base_bg_float_window_dialog = 2131230921;
        public static final int base_bg_progress_horizontal = 2131230923;
        public static final int base_bg_progress_hub = 2131230924;
        public static final int base_bg_seek_bar = 2131230925;
        public static final int base_bg_selector_main_label = 2131230926;
        public static final int base_bg_shape_card = 2131230928;
        public static final int base_bg_thumb = 2131230929;
        public static final int base_bg_toast_new = 2131230930;
        public static final int base_edittext_focused = 2131230931;
        public static final int base_edittext_normal = 2131230932;
        public static final int base_edittext_selector = 2131230933;
        public static final int base_genesis_bg_down_update_btn = 2131230934;
        public static final int base_genesis_bg_down_update_btn_blue = 2131230935;
        public static final int base_genesis_bg_down_update_btn_red = 2131230936;
        public static final int base_gesture_entry_bg = 2131230937;
        public static final int base_gesture_entry_bg_aam = 2131230938;
        public static final int base_hm_bg_down_complete_btn = 2131230939;
        public static final int base_hm_gesture_entry_bg = 2131230940;
        public static final int base_image_bg_shape = 2131230941;
        public static final int base_style_blue_radio_btn_selector = 2131230942;
        public static final int base_style_checkbox_square = 2131230943;
        public static final int base_style_hwradiobutton_emui_v21 = 2131230944;
        public static final int base_style_orange_radio_btn_selector = 2131230945;
        public static final int base_style_radio_btn_selector = 2131230946;
        public static final int base_style_red_radio_btn_selector = 2131230947;
        public static final int base_style_switch_btn = 2131230948;
        public static final int base_subtablayout_item_bg = 2131230949;
        public static final int base_subtablayout_item_bg_dark = 2131230950;
        public static final int base_subtablayout_item_bg_translucent = 2131230951;
        public static final int base_subtablayout_item_shape = 2131230952;
        public static final int base_subtablayout_item_shape_dark = 2131230953;
        public static final int base_subtablayout_item_shape_translucent = 2131230954;
        public static final int base_subtablayout_underline = 2131230955;
        public static final int bg_banner_placehold = 2131230963;
        public static final int bg_base_multi_layer_item = 2131230964;
        public static final int bg_device_item_normal = 2131230967;
        public static final int bg_device_item_pressed = 2131230968;
        public static final int bg_device_item_select = 2131230969;
        public static final int bg_device_scann = 2131230970;
        public static final int bg_device_scann_blue = 2131230971;
        public static final int bg_image_with_corners = 2131230972;
        public static final int bg_image_with_theme = 2131230973;
        public static final int bg_list_item_select = 2131230974;
        public static final int bg_noise_icon = 2131230975;
        public static final int bg_radius_bottom = 2131230976;
        public static final int bg_radius_top = 2131230977;
        public static final int bg_toast = 2131230981;
        public static final int btn_checkbox_checked_mtrl = 2131230982;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230983;
        public static final int btn_checkbox_unchecked_mtrl = 2131230984;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230985;
        public static final int btn_radio_off_mtrl = 2131230986;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131230987;
        public static final int btn_radio_on_mtrl = 2131230988;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131230989;
        public static final int button_press = 2131230990;
        public static final int button_text_color = 2131230991;
        public static final int common_dialog_user_comfirm_bg = 2131231000;
        public static final int common_setting_primary = 2131231004;
        public static final int connect_loading_icon = 2131231007;
        public static final int copy_hwbutton_selector_borderless_emui = 2131231008;
        public static final int delete_red = 2131231012;
        public static final int device_action_menu_left_bg = 2131231021;
        public static final int device_action_menu_right_bg = 2131231022;
        public static final int dialog_button = 2131231036;
        public static final int dialog_button_click_bg = 2131231037;
        public static final int dialog_shape_add_hilinkservice_privacy_bg = 2131231039;
        public static final int dialog_shape_rectangle_gray = 2131231040;
        public static final int dialog_user_comfirm_bg = 2131231041;
        public static final int dora_base_bg_shape_input_card = 2131231043;
        public static final int dora_shape_bg_search_tag_blue = 2131231044;
        public static final int drawable_select_circle = 2131231045;
        public static final int dualconnect_ic_bluetooth = 2131231052;
        public static final int dualconnect_ic_bluetooth_activated = 2131231053;
        public static final int dualconnect_ic_bluetooth_line = 2131231054;
        public static final int dualconnect_ic_matebook = 2131231055;
        public static final int dualconnect_ic_matebook_activated = 2131231056;
        public static final int dualconnect_ic_matebook_line = 2131231057;
        public static final int dualconnect_ic_pad = 2131231058;
        public static final int dualconnect_ic_pad_activated = 2131231059;
        public static final int dualconnect_ic_pad_line = 2131231060;
        public static final int dualconnect_ic_phone = 2131231061;
        public static final int dualconnect_ic_phone_activated = 2131231062;
        public static final int dualconnect_ic_phone_line = 2131231063;
        public static final int dualconnect_ic_smartscreen = 2131231064;
        public static final int dualconnect_ic_smartscreen_activated = 2131231065;
        public static final int dualconnect_ic_smartscreen_line = 2131231066;
        public static final int dualconnect_ic_watch = 2131231067;
        public static final int dualconnect_ic_watch_activated = 2131231068;
        public static final int dualconnect_ic_watch_line = 2131231069;
        public static final int edit_text_cursor_drawable = 2131231070;
        public static final int emui_horizontal_bolded_divider = 2131231073;
        public static final int emui_horizontal_bolded_divider_dark = 2131231074;
        public static final int emui_horizontal_bolded_divider_no_padding = 2131231075;
        public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131231076;
        public static final int emui_horizontal_divider = 2131231077;
        public static final int emui_horizontal_divider_dark = 2131231078;
        public static final int emui_horizontal_divider_nopadding = 2131231079;
        public static final int emui_horizontal_divider_nopadding_dark = 2131231080;
        public static final int eq_tip_shape = 2131231081;
        public static final int exception_card_bg = 2131231083;
        public static final int exclamation_mark_vector = 2131231084;
        /**
         * The widest step in this class: 2131231084 on the line above, then 2131231172 here, a
         * difference of 88.
         */
        public static final int genesis_checkbox_off2on = 2131231172;
        public static final int genesis_checkbox_off2on_blue = 2131231173;
        public static final int genesis_checkbox_off2on_red = 2131231174;
        public static final int genesis_checkbox_on2off_normal = 2131231175;
        public static final int genesis_checkbox_on2off_normal_blue = 2131231176;
        public static final int genesis_checkbox_on2off_normal_red = 2131231177;
        public static final int genesis_checkbox_selector_normal = 2131231178;
        public static final int genesis_checkbox_selector_normal_blue = 2131231179;
        public static final int genesis_checkbox_selector_normal_red = 2131231180;
        public static final int genesis_checkbox_vector_border = 2131231181;
        public static final int genesis_checkbox_vector_on_disable_normal = 2131231182;
        public static final int genesis_checkbox_vector_on_disable_normal_blue = 2131231183;
        public static final int genesis_checkbox_vector_on_disable_normal_red = 2131231184;
        public static final int genesis_checkbox_vector_on_normal = 2131231185;
        public static final int genesis_checkbox_vector_on_normal_blue = 2131231186;
        public static final int genesis_checkbox_vector_on_normal_red = 2131231187;
        public static final int genesis_checktextbox_style = 2131231188;
        public static final int genesis_checktextbox_style_blue = 2131231189;
        public static final int genesis_checktextbox_style_red = 2131231190;
        public static final int genesis_radiobutton_selector = 2131231191;
        public static final int genesis_radiobutton_selector_blue = 2131231192;
        public static final int genesis_radiobutton_selector_red = 2131231193;
        public static final int genesis_selector_list_check = 2131231194;
        public static final int genesis_selector_list_check_blue = 2131231195;
        public static final int genesis_selector_list_check_red = 2131231196;
        public static final int genesis_switch_checked_bg = 2131231200;
        public static final int genesis_switch_checked_bg_blue = 2131231201;
        public static final int genesis_switch_checked_bg_red = 2131231202;
        public static final int genesis_switch_checked_disabled_bg = 2131231203;
        public static final int genesis_switch_checked_disabled_bg_blue = 2131231204;
        public static final int genesis_switch_checked_disabled_bg_red = 2131231205;
        public static final int genesis_switch_selector_track = 2131231206;
        public static final int genesis_switch_selector_track_blue = 2131231207;
        public static final int genesis_switch_selector_track_red = 2131231208;
        public static final int genesis_switch_track_off2on = 2131231209;
        public static final int genesis_switch_track_off2on_blue = 2131231210;
        public static final int genesis_switch_track_off2on_red = 2131231211;
        public static final int genesis_switch_track_on2off = 2131231212;
        public static final int genesis_switch_track_on2off_blue = 2131231213;
        public static final int genesis_switch_track_on2off_red = 2131231214;
        public static final int hands_double_click_00030 = 2131231296;
        public static final int hands_double_click_00041 = 2131231297;
        public static final int hands_press_00032 = 2131231298;
        public static final int hands_zero = 2131231299;
        public static final int hearing_shape_rect_point = 2131231309;
        public static final int hm_vector_drawable_ic_recorder = 2131231314;
        public static final int hm_vector_drawable_ic_volume = 2131231315;
        public static final int huawei_dark_header = 2131231316;
        public static final int huawei_white_header = 2131231317;
        public static final int hwalphaindexerlistview_bg_label = 2131231318;
        public static final int hwalphaindexerlistview_bg_label_dark = 2131231319;
        public static final int hwalphaindexerlistview_bg_label_translucent = 2131231320;
        public static final int hwalphaindexerlistview_text_bg_focus = 2131231321;
        public static final int hwalphaindexerlistview_text_bg_focus_dark = 2131231322;
        public static final int hwalphaindexerlistview_text_bg_focus_translucent = 2131231323;
        public static final int hwalphaindexerlistview_text_bg_hover = 2131231324;
        public static final int hwalphaindexerlistview_text_bg_hover_dark = 2131231325;
        public static final int hwalphaindexerlistview_text_bg_hover_translucent = 2131231326;
        public static final int hwalphaindexerlistview_text_bg_select = 2131231327;
        public static final int hwalphaindexerlistview_text_bg_select_dark = 2131231328;
        public static final int hwalphaindexerlistview_text_bg_select_translucent = 2131231329;
        public static final int hwappbarpattern_back = 2131231330;
        public static final int hwappbarpattern_back_disable = 2131231331;
        public static final int hwappbarpattern_cancel = 2131231332;
        public static final int hwappbarpattern_cancel_disable = 2131231333;
        public static final int hwappbarpattern_favorites = 2131231334;
        public static final int hwappbarpattern_focus_shape = 2131231335;
        public static final int hwappbarpattern_focus_shape_dark = 2131231336;
        public static final int hwappbarpattern_focus_shape_translucent = 2131231337;
        public static final int hwappbarpattern_hovered_or_pressed_shape = 2131231338;
        public static final int hwappbarpattern_hovered_or_pressed_shape_dark = 2131231339;
        public static final int hwappbarpattern_hovered_or_pressed_shape_translucent = 2131231340;
        public static final int hwappbarpattern_ok = 2131231341;
        public static final int hwappbarpattern_ok_disable = 2131231342;
        public static final int hwappbarpattern_press_shape = 2131231343;
        public static final int hwappbarpattern_press_shape_dark = 2131231344;
        public static final int hwappbarpattern_press_shape_translucent = 2131231345;
        public static final int hwappbarpattern_selector_item_bg = 2131231346;
        public static final int hwappbarpattern_selector_item_bg_dark = 2131231347;
        public static final int hwappbarpattern_selector_item_bg_translucent = 2131231348;
        public static final int hwappbarpattern_selector_public_back = 2131231349;
        public static final int hwappbarpattern_selector_public_cancel = 2131231350;
        public static final int hwappbarpattern_selector_public_ok = 2131231351;
        public static final int hwbottomsheet_dragcontent_background = 2131231357;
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
        public static final int hwbutton_emphasize_adk = 2131231424;
        public static final int hwbutton_emphasize_adk_disable_drawable = 2131231425;
        public static final int hwbutton_emphasize_adk_drawable = 2131231426;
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
        public static final int hwbutton_shape_bg = 2131231466;
        public static final int hwbutton_shape_press_bg = 2131231467;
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
        public static final int hwcheckbox_off_11 = 2131231495;
        public static final int hwcheckbox_off_dark_large = 2131231496;
        public static final int hwcheckbox_off_dark_normal = 2131231497;
        public static final int hwcheckbox_off_dark_small = 2131231498;
        public static final int hwcheckbox_off_disable_11 = 2131231499;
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
        public static final int hwcheckbox_on_11 = 2131231551;
        public static final int hwcheckbox_on_dark_large = 2131231552;
        public static final int hwcheckbox_on_dark_normal = 2131231553;
        public static final int hwcheckbox_on_dark_small = 2131231554;
        public static final int hwcheckbox_on_disable_11 = 2131231555;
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
        public static final int hwcheckbox_selector_emui_11 = 2131231598;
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
        public static final int hwcheckbox_selector_ink = 2131231617;
        public static final int hwcheckbox_selector_normal_audio = 2131231618;
        public static final int hwcheckbox_vector_off_disable_ink = 2131231619;
        public static final int hwcheckbox_vector_off_disable_large = 2131231620;
        public static final int hwcheckbox_vector_off_disable_large_dark = 2131231621;
        public static final int hwcheckbox_vector_off_disable_large_translucent = 2131231622;
        public static final int hwcheckbox_vector_off_disable_normal = 2131231623;
        public static final int hwcheckbox_vector_off_disable_normal_dark = 2131231624;
        public static final int hwcheckbox_vector_off_disable_normal_translucent = 2131231625;
        public static final int hwcheckbox_vector_off_disable_small = 2131231626;
        public static final int hwcheckbox_vector_off_disable_small_dark = 2131231627;
        public static final int hwcheckbox_vector_off_disable_small_translucent = 2131231628;
        public static final int hwcheckbox_vector_off_ink = 2131231629;
        public static final int hwcheckbox_vector_off_large = 2131231630;
        public static final int hwcheckbox_vector_off_large_dark = 2131231631;
        public static final int hwcheckbox_vector_off_large_translucent = 2131231632;
        public static final int hwcheckbox_vector_off_normal = 2131231633;
        public static final int hwcheckbox_vector_off_normal_dark = 2131231634;
        public static final int hwcheckbox_vector_off_normal_translucent = 2131231635;
        public static final int hwcheckbox_vector_off_small = 2131231636;
        public static final int hwcheckbox_vector_off_small_dark = 2131231637;
        public static final int hwcheckbox_vector_off_small_translucent = 2131231638;
        public static final int hwcheckbox_vector_on_disable_ink = 2131231639;
        public static final int hwcheckbox_vector_on_disable_large = 2131231640;
        public static final int hwcheckbox_vector_on_disable_large_dark = 2131231641;
        public static final int hwcheckbox_vector_on_disable_large_translucent = 2131231642;
        public static final int hwcheckbox_vector_on_disable_normal = 2131231643;
        public static final int hwcheckbox_vector_on_disable_normal_audio = 2131231644;
        public static final int hwcheckbox_vector_on_disable_normal_dark = 2131231645;
        public static final int hwcheckbox_vector_on_disable_normal_translucent = 2131231646;
        public static final int hwcheckbox_vector_on_disable_small = 2131231647;
        public static final int hwcheckbox_vector_on_disable_small_dark = 2131231648;
        public static final int hwcheckbox_vector_on_disable_small_translucent = 2131231649;
        public static final int hwcheckbox_vector_on_ink = 2131231650;
        public static final int hwcheckbox_vector_on_large = 2131231651;
        public static final int hwcheckbox_vector_on_large_dark = 2131231652;
        public static final int hwcheckbox_vector_on_large_translucent = 2131231653;
        public static final int hwcheckbox_vector_on_normal = 2131231654;
        public static final int hwcheckbox_vector_on_normal_audio = 2131231655;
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
        public static final int hwic_device_16641_case = 2131231761;
        public static final int hwic_device_16642_case = 2131231762;
        public static final int hwic_device_16643_case = 2131231763;
        public static final int hwic_device_16643_case_red = 2131231764;
        public static final int hwic_device_16643_case_yellow = 2131231765;
        public static final int hwic_device_16644_case = 2131231766;
        public static final int hwic_device_16646_case = 2131231767;
        public static final int hwic_device_16647_case = 2131231768;
        public static final int hwic_device_16648_case = 2131231769;
        public static final int hwic_device_cooper_box_case = 2131231770;
        public static final int hwic_device_cooper_box_case_red = 2131231771;
        public static final int hwic_device_cooper_box_case_yellow = 2131231772;
        public static final int hwic_device_diva_box_case = 2131231773;
        public static final int hwic_device_hero_box_case = 2131231774;
        public static final int hwic_device_hero_box_case_red = 2131231775;
        public static final int hwic_device_hero_box_case_yellow = 2131231776;
        public static final int hwic_device_honey_box_case = 2131231777;
        public static final int hwic_device_honey_box_case_red = 2131231778;
        public static final int hwic_device_honey_box_case_yellow = 2131231779;
        public static final int hwic_device_lipstick_box_case = 2131231780;
        public static final int hwic_device_oval_box_case = 2131231781;
        public static final int hwic_device_puffer_box_case = 2131231782;
        public static final int hwic_device_puffer_box_case_red = 2131231783;
        public static final int hwic_device_puffer_box_case_yellow = 2131231784;
        public static final int hwic_device_rectangular_box_case = 2131231785;
        public static final int hwic_device_round_box_case = 2131231786;
        public static final int hwimagebutton_capsule_default_emui = 2131231793;
        public static final int hwimagebutton_capsule_default_emui_dark = 2131231794;
        public static final int hwimagebutton_capsule_pressed_layer = 2131231795;
        public static final int hwimagebutton_capsule_pressed_layer_dark = 2131231796;
        public static final int hwimagebutton_circle_connected_emui = 2131231797;
        public static final int hwimagebutton_circle_connected_emui_dark = 2131231798;
        public static final int hwimagebutton_circle_default_emui = 2131231799;
        public static final int hwimagebutton_circle_default_emui_dark = 2131231800;
        public static final int hwimagebutton_circle_handup_emui = 2131231801;
        public static final int hwimagebutton_circle_handup_emui_dark = 2131231802;
        public static final int hwimagebutton_circle_pressed_layer = 2131231803;
        public static final int hwimagebutton_circle_pressed_layer_dark = 2131231804;
        public static final int hwlistpattern_arrow_down = 2131231805;
        public static final int hwlistpattern_arrow_down_img = 2131231806;
        public static final int hwlistpattern_arrow_right = 2131231807;
        public static final int hwlistpattern_arrow_right_img = 2131231808;
        public static final int hwmusic_card_bg = 2131231809;
        public static final int hwprogressbar_bg_common_emui = 2131231810;
        public static final int hwprogressbar_bg_emui = 2131231811;
        public static final int hwprogressbar_bg_emui_dark = 2131231812;
        public static final int hwprogressbar_bg_emui_translucent = 2131231813;
        public static final int hwprogressbar_horizontal_audiokit = 2131231814;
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
        public static final int hwprogressbutton_btn_disable_bg = 2131231826;
        public static final int hwprogressbutton_btn_normal_bg = 2131231827;
        public static final int hwprogressbutton_btn_pressed = 2131231828;
        public static final int hwprogressbutton_item_shape = 2131231829;
        public static final int hwprogressbutton_selector_btn_disable_bg_tint = 2131231830;
        public static final int hwprogressbutton_selector_btn_normal_bg_tint = 2131231831;
        public static final int hwprogressbutton_selector_item_bg = 2131231832;
        public static final int hwprogressbutton_widget_layer = 2131231833;
        public static final int hwprogressbutton_widget_normal_bg = 2131231834;
        public static final int hwprogressbutton_widget_pressed_bg = 2131231835;
        public static final int hwprogressbutton_widget_progress = 2131231836;
        public static final int hwprogressbutton_widget_progress_bg = 2131231837;
        public static final int hwprogressbutton_widget_progress_layer = 2131231838;
        public static final int hwprogressbutton_widget_selector = 2131231839;
        public static final int hwradiobutton_checked_bg = 2131231840;
        public static final int hwradiobutton_checked_bg_focused = 2131231841;
        public static final int hwradiobutton_checked_bg_hover = 2131231842;
        public static final int hwradiobutton_checked_dark_bg = 2131231843;
        public static final int hwradiobutton_checked_dark_bg_focused = 2131231844;
        public static final int hwradiobutton_checked_dark_bg_hover = 2131231845;
        public static final int hwradiobutton_checked_disable_bg = 2131231846;
        public static final int hwradiobutton_checked_disable_dark_bg = 2131231847;
        public static final int hwradiobutton_checked_disable_translucent_bg = 2131231848;
        public static final int hwradiobutton_checked_translucent_bg = 2131231849;
        public static final int hwradiobutton_checked_translucent_bg_focused = 2131231850;
        public static final int hwradiobutton_checked_translucent_bg_hover = 2131231851;
        public static final int hwradiobutton_focused_bg = 2131231852;
        public static final int hwradiobutton_focused_bg_dark = 2131231853;
        public static final int hwradiobutton_focused_bg_translucent = 2131231854;
        public static final int hwradiobutton_hovered_bg = 2131231855;
        public static final int hwradiobutton_hovered_bg_dark = 2131231856;
        public static final int hwradiobutton_hovered_bg_translucent = 2131231857;
        public static final int hwradiobutton_off = 2131231858;
        public static final int hwradiobutton_off2on = 2131231859;
        public static final int hwradiobutton_off2on_dark = 2131231860;
        public static final int hwradiobutton_off2on_translucent = 2131231861;
        public static final int hwradiobutton_off_11 = 2131231862;
        public static final int hwradiobutton_off_dark = 2131231863;
        public static final int hwradiobutton_off_disable = 2131231864;
        public static final int hwradiobutton_off_disable_11 = 2131231865;
        public static final int hwradiobutton_off_disable_dark = 2131231866;
        public static final int hwradiobutton_off_disable_focused = 2131231867;
        public static final int hwradiobutton_off_disable_focused_dark = 2131231868;
        public static final int hwradiobutton_off_disable_focused_translucent = 2131231869;
        public static final int hwradiobutton_off_disable_ink = 2131231870;
        public static final int hwradiobutton_off_disable_translucent = 2131231871;
        public static final int hwradiobutton_off_focused = 2131231872;
        public static final int hwradiobutton_off_focused_dark = 2131231873;
        public static final int hwradiobutton_off_focused_translucent = 2131231874;
        public static final int hwradiobutton_off_hover = 2131231875;
        public static final int hwradiobutton_off_hover_dark = 2131231876;
        public static final int hwradiobutton_off_hover_translucent = 2131231877;
        public static final int hwradiobutton_off_ink = 2131231878;
        public static final int hwradiobutton_off_translucent = 2131231879;
        public static final int hwradiobutton_on = 2131231880;
        public static final int hwradiobutton_on2off = 2131231881;
        public static final int hwradiobutton_on2off_dark = 2131231882;
        public static final int hwradiobutton_on2off_translucent = 2131231883;
        public static final int hwradiobutton_on_11 = 2131231884;
        public static final int hwradiobutton_on_dark = 2131231885;
        public static final int hwradiobutton_on_disable = 2131231886;
        public static final int hwradiobutton_on_disable_11 = 2131231887;
        public static final int hwradiobutton_on_disable_dark = 2131231888;
        public static final int hwradiobutton_on_disable_focused = 2131231889;
        public static final int hwradiobutton_on_disable_focused_dark = 2131231890;
        public static final int hwradiobutton_on_disable_focused_translucent = 2131231891;
        public static final int hwradiobutton_on_disable_ink = 2131231892;
        public static final int hwradiobutton_on_disable_translucent = 2131231893;
        public static final int hwradiobutton_on_focused = 2131231894;
        public static final int hwradiobutton_on_focused_dark = 2131231895;
        public static final int hwradiobutton_on_focused_translucent = 2131231896;
        public static final int hwradiobutton_on_hover = 2131231897;
        public static final int hwradiobutton_on_hover_dark = 2131231898;
        public static final int hwradiobutton_on_hover_translucent = 2131231899;
        public static final int hwradiobutton_on_ink = 2131231900;
        public static final int hwradiobutton_on_translucent = 2131231901;
        public static final int hwradiobutton_selector_emui = 2131231902;
        public static final int hwradiobutton_selector_emui_11 = 2131231903;
        public static final int hwradiobutton_selector_emui_dark = 2131231904;
        public static final int hwradiobutton_selector_emui_translucent = 2131231905;
        public static final int hwradiobutton_selector_ink = 2131231906;
        public static final int hwradiobutton_unchecked_bg = 2131231907;
        public static final int hwradiobutton_unchecked_bg_focused = 2131231908;
        public static final int hwradiobutton_unchecked_bg_hover = 2131231909;
        public static final int hwradiobutton_unchecked_dark_bg = 2131231910;
        public static final int hwradiobutton_unchecked_dark_bg_focused = 2131231911;
        public static final int hwradiobutton_unchecked_dark_bg_hover = 2131231912;
        public static final int hwradiobutton_unchecked_disable_bg = 2131231913;
        public static final int hwradiobutton_unchecked_disable_dark_bg = 2131231914;
        public static final int hwradiobutton_unchecked_disable_translucent_bg = 2131231915;
        public static final int hwradiobutton_unchecked_translucent_bg = 2131231916;
        public static final int hwradiobutton_unchecked_translucent_bg_focused = 2131231917;
        public static final int hwradiobutton_unchecked_translucent_bg_hover = 2131231918;
        public static final int hwratingbar_btn_rating_star_off_normal_emui = 2131231919;
        public static final int hwratingbar_btn_rating_star_on_normal_emui = 2131231920;
        public static final int hwratingbar_emui = 2131231921;
        public static final int hwratingbar_full_emui = 2131231922;
        public static final int hwratingbar_rate_star_big_off_emui = 2131231923;
        public static final int hwratingbar_rate_star_big_on_emui = 2131231924;
        public static final int hwratingbar_rate_star_small_off_emui = 2131231925;
        public static final int hwratingbar_rate_star_small_on_emui = 2131231926;
        public static final int hwratingbar_small_emui = 2131231927;
        public static final int hwsearchview_shape_normal = 2131231928;
        public static final int hwsearchview_shape_normal_white = 2131231929;
        public static final int hwseekbar_circle_acetate_emui = 2131231930;
        public static final int hwseekbar_circle_dark_emui = 2131231931;
        public static final int hwseekbar_circle_emui = 2131231932;
        public static final int hwseekbar_default_oval_focused_dark_emui = 2131231933;
        public static final int hwseekbar_default_oval_focused_emui = 2131231934;
        public static final int hwseekbar_default_thumb_disable_dark_emui = 2131231935;
        public static final int hwseekbar_default_thumb_disable_emui = 2131231936;
        public static final int hwseekbar_default_thumb_normal_dark_emui = 2131231937;
        public static final int hwseekbar_default_thumb_normal_emui = 2131231938;
        public static final int hwseekbar_default_thumb_pressed_dark_emui = 2131231939;
        public static final int hwseekbar_default_thumb_pressed_emui = 2131231940;
        public static final int hwseekbar_default_track_bg_dark_emui = 2131231941;
        public static final int hwseekbar_default_track_bg_emui = 2131231942;
        public static final int hwseekbar_default_track_progress_audiokiti = 2131231943;
        public static final int hwseekbar_default_track_progress_dark_emui = 2131231944;
        public static final int hwseekbar_default_track_progress_emui = 2131231945;
        public static final int hwseekbar_defualt_secondary_progress_dark_emui = 2131231946;
        public static final int hwseekbar_defualt_secondary_progress_emui = 2131231947;
        public static final int hwseekbar_oval_hover_dark_emui = 2131231948;
        public static final int hwseekbar_oval_hover_emui = 2131231949;
        public static final int hwseekbar_selector_thumb_dark_emui = 2131231950;
        public static final int hwseekbar_selector_thumb_emui = 2131231951;
        public static final int hwseekbar_selector_tip_bubble_dark_emui = 2131231952;
        public static final int hwseekbar_selector_tip_bubble_emui = 2131231953;
        public static final int hwseekbar_selector_tip_single_dark_emui = 2131231954;
        public static final int hwseekbar_selector_tip_single_emui = 2131231955;
        public static final int hwseekbar_slider_bg_foused_dark_emui = 2131231956;
        public static final int hwseekbar_slider_bg_foused_emui = 2131231957;
        public static final int hwseekbar_slider_focused_dark_emui = 2131231958;
        public static final int hwseekbar_slider_focused_emui = 2131231959;
        public static final int hwseekbar_slider_selector_bg_dark_emui = 2131231960;
        public static final int hwseekbar_slider_selector_bg_emui = 2131231961;
        public static final int hwseekbar_slider_selector_thumb_dark_emui = 2131231962;
        public static final int hwseekbar_slider_selector_thumb_emui = 2131231963;
        public static final int hwseekbar_slider_thumb_disable_dark_emui = 2131231964;
        public static final int hwseekbar_slider_thumb_disable_emui = 2131231965;
        public static final int hwseekbar_slider_thumb_normal_dark_emui = 2131231966;
        public static final int hwseekbar_slider_thumb_normal_emui = 2131231967;
        public static final int hwseekbar_slider_thumb_pressed_dark_emui = 2131231968;
        public static final int hwseekbar_slider_thumb_pressed_emui = 2131231969;
        public static final int hwseekbar_slider_track_bg_dark_emui = 2131231970;
        public static final int hwseekbar_slider_track_bg_emui = 2131231971;
        public static final int hwseekbar_slider_track_enabled_dark_emui = 2131231972;
        public static final int hwseekbar_slider_track_enabled_emui = 2131231973;
        public static final int hwseekbar_slider_track_progress_enable_dark_emui = 2131231974;
        public static final int hwseekbar_slider_track_progress_enable_emui = 2131231975;
        public static final int hwseekbar_tip_bubble_bg = 2131231976;
        public static final int hwseekbar_tip_bubble_dark_bg = 2131231977;
        public static final int hwseekbar_tip_single_bg = 2131231978;
        public static final int hwseekbar_tip_single_dark_bg = 2131231979;
        public static final int hwseekbar_track_enable_audiokit = 2131231980;
        public static final int hwseekbar_track_enable_dark_emui = 2131231981;
        public static final int hwseekbar_track_enable_emui = 2131231982;
        public static final int hwspinner_bg_focused = 2131231983;
        public static final int hwspinner_bg_focused_dark = 2131231984;
        public static final int hwspinner_bg_focused_translucent = 2131231985;
        public static final int hwspinner_bg_hovered_or_pressed = 2131231986;
        public static final int hwspinner_bg_hovered_or_pressed_dark = 2131231987;
        public static final int hwspinner_bg_hovered_or_pressed_translucent = 2131231988;
        public static final int hwspinner_default_emui = 2131231989;
        public static final int hwspinner_disabled_emui = 2131231990;
        public static final int hwspinner_divider_horizontal_gray_emui = 2131231991;
        public static final int hwspinner_divider_horizontal_gray_emui_dark = 2131231992;
        public static final int hwspinner_item_card_bg = 2131231993;
        public static final int hwspinner_item_card_bg_dark = 2131231994;
        public static final int hwspinner_list_selector_background_focused = 2131231995;
        public static final int hwspinner_list_selector_background_focused_dark = 2131231996;
        public static final int hwspinner_list_selector_background_hovered_or_pressed = 2131231997;
        public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 2131231998;
        public static final int hwspinner_list_selector_background_pressed = 2131231999;
        public static final int hwspinner_list_selector_background_pressed_dark = 2131232000;
        public static final int hwspinner_list_selector_background_selected = 2131232001;
        public static final int hwspinner_list_selector_background_selected_dark = 2131232002;
        public static final int hwspinner_list_selector_emui = 2131232003;
        public static final int hwspinner_list_selector_emui_dark = 2131232004;
        public static final int hwspinner_menu = 2131232005;
        public static final int hwspinner_menu_bg = 2131232006;
        public static final int hwspinner_menu_bg_dark = 2131232007;
        public static final int hwspinner_menu_bg_translucent = 2131232008;
        public static final int hwspinner_menu_dark = 2131232009;
        public static final int hwspinner_menu_translucent = 2131232010;
        public static final int hwspinner_selector_background_emui = 2131232011;
        public static final int hwspinner_selector_background_emui_dark = 2131232012;
        public static final int hwspinner_selector_background_emui_translucent = 2131232013;
        public static final int hwsubheader_ic_public_arrow = 2131232014;
        public static final int hwsubheader_selector_more_state = 2131232015;
        public static final int hwsubheader_selector_more_state_focused = 2131232016;
        public static final int hwsubheader_selector_more_state_hovered_or_pressed = 2131232017;
        public static final int hwsubheader_selector_more_state_pressed = 2131232018;
        public static final int hwsubheader_selector_pressed = 2131232019;
        public static final int hwsubheader_selector_state = 2131232020;
        public static final int hwsubheader_selector_state_focused = 2131232021;
        public static final int hwsubheader_selector_state_hovered_or_pressed = 2131232022;
        public static final int hwsubheader_selector_state_pressed = 2131232023;
        public static final int hwsubtab_imagespan = 2131232024;
        public static final int hwsubtab_item_focus = 2131232025;
        public static final int hwsubtab_item_focus_dark = 2131232026;
        public static final int hwsubtab_item_focus_translucent = 2131232027;
        public static final int hwsubtab_item_hovered_or_pressed = 2131232028;
        public static final int hwsubtab_item_hovered_or_pressed_dark = 2131232029;
        public static final int hwsubtab_item_hovered_or_pressed_translucent = 2131232030;
        public static final int hwsubtab_item_shape = 2131232031;
        public static final int hwsubtab_item_shape_dark = 2131232032;
        public static final int hwsubtab_item_shape_translucent = 2131232033;
        public static final int hwsubtab_selector_item_bg = 2131232034;
        public static final int hwsubtab_selector_item_bg_dark = 2131232035;
        public static final int hwsubtab_selector_item_bg_translucent = 2131232036;
        public static final int hwsubtab_underline = 2131232037;
        public static final int hwswitch_bg_disabled_emui = 2131232038;
        public static final int hwswitch_bg_disabled_emui_dark = 2131232039;
        public static final int hwswitch_bg_disabled_emui_translucent = 2131232040;
        public static final int hwswitch_bg_disabled_ink = 2131232041;
        public static final int hwswitch_bg_off_disabled_ink = 2131232042;
        public static final int hwswitch_bg_off_emui = 2131232043;
        public static final int hwswitch_bg_off_emui_dark = 2131232044;
        public static final int hwswitch_bg_off_emui_translucent = 2131232045;
        public static final int hwswitch_bg_on_disabled_emui = 2131232046;
        public static final int hwswitch_bg_on_disabled_emui_dark = 2131232047;
        public static final int hwswitch_bg_on_disabled_emui_translucent = 2131232048;
        public static final int hwswitch_bg_on_disabled_ink = 2131232049;
        public static final int hwswitch_bg_on_emui = 2131232050;
        public static final int hwswitch_bg_on_emui_11 = 2131232051;
        public static final int hwswitch_bg_on_emui_dark = 2131232052;
        public static final int hwswitch_bg_on_emui_translucent = 2131232053;
        public static final int hwswitch_bg_on_ink = 2131232054;
        public static final int hwswitch_checked_bg = 2131232055;
        public static final int hwswitch_checked_bg_dark = 2131232056;
        public static final int hwswitch_checked_bg_translucent = 2131232057;
        public static final int hwswitch_checked_disabled_emui = 2131232058;
        public static final int hwswitch_cheked_disable_emui_dark = 2131232059;
        public static final int hwswitch_cheked_disable_emui_translucent = 2131232060;
        public static final int hwswitch_hovered_bg = 2131232061;
        public static final int hwswitch_hovered_bg_dark = 2131232062;
        public static final int hwswitch_hovered_bg_translucent = 2131232063;
        public static final int hwswitch_selector_hovered = 2131232064;
        public static final int hwswitch_selector_hovered_dark = 2131232065;
        public static final int hwswitch_selector_hovered_translucent = 2131232066;
        public static final int hwswitch_selector_inner_emui = 2131232067;
        public static final int hwswitch_selector_inner_emui_17 = 2131232068;
        public static final int hwswitch_selector_inner_emui_dark = 2131232069;
        public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 2131232070;
        public static final int hwswitch_selector_inner_emui_translucent = 2131232071;
        public static final int hwswitch_selector_thumb_ink = 2131232072;
        public static final int hwswitch_selector_track_emui = 2131232073;
        public static final int hwswitch_selector_track_emui_11 = 2131232074;
        public static final int hwswitch_selector_track_emui_17 = 2131232075;
        public static final int hwswitch_selector_track_emui_dark = 2131232076;
        public static final int hwswitch_selector_track_emui_dark_17 = 2131232077;
        public static final int hwswitch_selector_track_emui_translucent = 2131232078;
        public static final int hwswitch_selector_track_emui_translucent_17 = 2131232079;
        public static final int hwswitch_selector_track_ink = 2131232080;
        public static final int hwswitch_thumb = 2131232081;
        public static final int hwswitch_thumb_dark = 2131232082;
        public static final int hwswitch_thumb_disable_dark = 2131232083;
        public static final int hwswitch_thumb_disable_emui = 2131232084;
        public static final int hwswitch_thumb_disable_translucent = 2131232085;
        public static final int hwswitch_thumb_emui = 2131232086;
        public static final int hwswitch_thumb_emui_disable = 2131232087;
        public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 2131232088;
        public static final int hwswitch_thumb_on_ink = 2131232089;
        public static final int hwswitch_thumb_translucent = 2131232090;
        public static final int hwswitch_track_off2on = 2131232091;
        public static final int hwswitch_track_off2on_dark = 2131232092;
        public static final int hwswitch_track_off2on_translucent = 2131232093;
        public static final int hwswitch_track_on2off = 2131232094;
        public static final int hwswitch_track_on2off_dark = 2131232095;
        public static final int hwswitch_track_on2off_translucent = 2131232096;
        public static final int hwswitch_unchecked_bg = 2131232097;
        public static final int hwswitch_unchecked_bg_dark = 2131232098;
        public static final int hwswitch_unchecked_bg_translucent = 2131232099;
        public static final int hwswitch_unchecked_disable_emui = 2131232100;
        public static final int hwswitch_unchecked_disable_emui_dark = 2131232101;
        public static final int hwswitch_unchecked_disable_emui_translucent = 2131232102;
        public static final int ic_about_logo = 2131232103;
        public static final int ic_adk_back = 2131232104;
        public static final int ic_adk_hwradiobutton_on = 2131232105;
        public static final int ic_adk_more = 2131232106;
        public static final int ic_aosp = 2131232107;
        public static final int ic_arrow_small = 2131232108;
        public static final int ic_audio_spatial_mode_cinema = 2131232115;
        public static final int ic_audio_spatial_mode_concert = 2131232116;
        public static final int ic_audio_spatial_mode_default = 2131232117;
        public static final int ic_audio_spatial_mode_theatre = 2131232118;
        public static final int ic_battery = 2131232120;
        public static final int ic_battery_100 = 2131232121;
        public static final int ic_battery_100_red = 2131232122;
        public static final int ic_battery_100_yellow = 2131232123;
        public static final int ic_battery_charging = 2131232125;
        public static final int ic_battery_charging_red = 2131232126;
        public static final int ic_battery_charging_yellow = 2131232127;
        public static final int ic_battery_d = 2131232128;
        public static final int ic_battery_d_red = 2131232129;
        public static final int ic_battery_d_yellow = 2131232130;
        public static final int ic_battery_l = 2131232137;
        public static final int ic_battery_l_red = 2131232139;
        public static final int ic_battery_l_yellow = 2131232140;
        public static final int ic_battery_r = 2131232143;
        public static final int ic_battery_r_red = 2131232145;
        public static final int ic_battery_r_yellow = 2131232146;
        public static final int ic_battery_rtl = 2131232147;
        public static final int ic_beta_spatial = 2131232152;
        public static final int ic_camera_parabar_story_notice = 2131232153;
        public static final int ic_charging = 2131232155;
        public static final int ic_circled_bg = 2131232156;
        public static final int ic_close = 2131232158;
        public static final int ic_close_off = 2131232159;
        public static final int ic_close_on = 2131232160;
        public static final int ic_cloud_download = 2131232161;
        public static final int ic_device_audioaccessorymanager_battery_earphone_left = 2131232168;
        public static final int ic_device_audioaccessorymanager_battery_earphone_right = 2131232169;
        public static final int ic_device_audioaccessorymanager_battery_earphone_unify = 2131232170;
        public static final int ic_device_battery = 2131232171;
        public static final int ic_device_battery_charging = 2131232174;
        public static final int ic_device_battery_charging_tws = 2131232175;
        public static final int ic_device_battery_earphone_case01 = 2131232176;
        public static final int ic_device_battery_earphone_case02 = 2131232177;
        public static final int ic_device_battery_earphone_double = 2131232178;
        public static final int ic_device_battery_earphone_left = 2131232179;
        public static final int ic_device_battery_earphone_right = 2131232180;
        public static final int ic_device_earphone_bluetooth_connect_success = 2131232182;
        public static final int ic_device_earphone_bluetooth_connect_success_pad = 2131232183;
        public static final int ic_device_earphone_bluetooth_connecting = 2131232184;
        public static final int ic_device_earphone_bluetooth_connecting_pad = 2131232185;
        public static final int ic_device_earphone_dove = 2131232186;
        public static final int ic_device_earphone_hero = 2131232190;
        public static final int ic_device_earphone_honey = 2131232194;
        public static final int ic_device_earphone_mermaid = 2131232198;
        public static final int ic_device_earphone_mermaid_filled = 2131232199;
        public static final int ic_device_earphone_nile = 2131232203;
        public static final int ic_device_earphone_otter = 2131232207;
        public static final int ic_device_earphone_otter_filled = 2131232208;
        public static final int ic_device_earphone_rhein = 2131232209;
        public static final int ic_device_earphone_roc = 2131232210;
        public static final int ic_device_earphone_saga = 2131232211;
        public static final int ic_device_glass = 2131232212;
        public static final int ic_device_glass_filled = 2131232213;
        public static final int ic_done = 2131232214;
        public static final int ic_dot_normal = 2131232215;
        public static final int ic_dot_selected = 2131232216;
        public static final int ic_earphone = 2131232218;
        public static final int ic_end = 2131232220;
        public static final int ic_failed = 2131232221;
        public static final int ic_favourites = 2131232222;
        public static final int ic_harmony_arrow_right = 2131232227;
        public static final int ic_hd_recording = 2131232228;
        public static final int ic_help = 2131232229;
        public static final int ic_hm_noise_awarene_on = 2131232230;
        public static final int ic_icon_nb_title = 2131232231;
        public static final int ic_intelligence_about = 2131232239;
        public static final int ic_list_arrow_right = 2131232242;
        public static final int ic_locate = 2131232243;
        public static final int ic_lock_audio = 2131232244;
        public static final int ic_loud_volume = 2131232245;
        public static final int ic_menu_more_hm = 2131232247;
        public static final int ic_nb_tile = 2131232253;
        public static final int ic_next = 2131232254;
        public static final int ic_noise_aeroplanes = 2131232255;
        public static final int ic_noise_awarene = 2131232256;
        public static final int ic_noise_awarene_off = 2131232257;
        public static final int ic_noise_canceling = 2131232258;
        public static final int ic_noise_canceling_off = 2131232259;
        public static final int ic_noise_off = 2131232260;
        public static final int ic_noise_off_not = 2131232261;
        public static final int ic_noise_on = 2131232262;
        public static final int ic_noise_railway = 2131232263;
        public static final int ic_noise_subways = 2131232264;
        public static final int ic_normal_volume = 2131232266;
        public static final int ic_notepad_tudo = 2131232267;
        public static final int ic_ota_update_setting = 2131232271;
        public static final int ic_otaupdate_next = 2131232272;
        public static final int ic_pb_round = 2131232273;
        public static final int ic_penetrate_off = 2131232274;
        public static final int ic_penetrate_on = 2131232275;
        public static final int ic_pic_bg_parr = 2131232276;
        public static final int ic_public_add = 2131232278;
        public static final int ic_public_app = 2131232279;
        public static final int ic_public_arrow_down = 2131232280;
        public static final int ic_public_arrow_left = 2131232281;
        public static final int ic_public_arrow_right = 2131232282;
        public static final int ic_public_arrow_up = 2131232283;
        public static final int ic_public_back = 2131232284;
        public static final int ic_public_cancel = 2131232286;
        public static final int ic_public_cancel_audio_device_kit = 2131232287;
        public static final int ic_public_cancel_filled = 2131232288;
        public static final int ic_public_close = 2131232289;
        public static final int ic_public_delete = 2131232291;
        public static final int ic_public_delete_filled = 2131232292;
        public static final int ic_public_delete_gray = 2131232293;
        public static final int ic_public_detail_black = 2131232294;
        public static final int ic_public_detail_gray = 2131232295;
        public static final int ic_public_detail_new = 2131232296;
        public static final int ic_public_edit = 2131232297;
        public static final int ic_public_error = 2131232298;
        public static final int ic_public_fail = 2131232299;
        public static final int ic_public_feedback = 2131232300;
        public static final int ic_public_help = 2131232301;
        public static final int ic_public_ic_public_arrow_left_courses = 2131232302;
        public static final int ic_public_ic_public_arrow_right_courses = 2131232303;
        public static final int ic_public_ic_public_cancel = 2131232304;
        public static final int ic_public_notes = 2131232306;
        public static final int ic_public_ok = 2131232307;
        public static final int ic_public_refresh = 2131232308;
        public static final int ic_public_reset = 2131232309;
        public static final int ic_public_ring_audio = 2131232310;
        public static final int ic_public_search = 2131232311;
        public static final int ic_public_settings = 2131232312;
        public static final int ic_public_upgrade = 2131232317;
        public static final int ic_public_view_list_filled = 2131232318;
        public static final int ic_question_title_card_positive = 2131232319;
        public static final int ic_quickstart = 2131232320;
        public static final int ic_reboke = 2131232322;
        public static final int ic_right_arrow = 2131232326;
        public static final int ic_round_pb = 2131232327;
        public static final int ic_search = 2131232328;
        public static final int ic_search_no_result = 2131232329;
        public static final int ic_search_tag = 2131232330;
        public static final int ic_selected = 2131232331;
        public static final int ic_service_card = 2131232333;
        public static final int ic_subtitle_arrow_right = 2131232346;
        public static final int ic_succeeded = 2131232347;
        public static final int ic_theme_card = 2131232352;
        public static final int ic_tone_quality = 2131232355;
        public static final int ic_translator = 2131232356;
        public static final int ic_ulc_box = 2131232357;
        public static final int ic_ulc_box_red = 2131232358;
        public static final int ic_ulc_box_yellow = 2131232359;
        public static final int ic_update_arrow = 2131232361;
        public static final int ic_view_parallel_status = 2131232364;
        public static final int ic_view_parallel_status_white = 2131232365;
        public static final int ic_wear_detection = 2131232366;
        public static final int ic_wearing_fit = 2131232367;
        public static final int ic_yinsi_light = 2131232369;
        public static final int icon_box = 2131232376;
        public static final int icon_box_red = 2131232377;
        public static final int icon_box_yellow = 2131232378;
        public static final int icon_left_ear = 2131232383;
        public static final int icon_menu_more = 2131232385;
        public static final int icon_publick_back = 2131232386;
        public static final int icon_right_ear = 2131232387;
        public static final int icon_settings = 2131232388;
        public static final int icon_tab_device = 2131232389;
        public static final int icon_tab_device_hero_normal = 2131232390;
        public static final int icon_tab_device_hero_select = 2131232391;
        public static final int icon_tab_device_honey_normal = 2131232392;
        public static final int icon_tab_device_honey_select = 2131232393;
        public static final int icon_tab_device_nemo_normal = 2131232394;
        public static final int icon_tab_device_nemo_select = 2131232395;
        public static final int icon_tab_device_orange_normal = 2131232396;
        public static final int icon_tab_device_otter_normal = 2131232397;
        public static final int icon_tab_device_otter_select = 2131232398;
        public static final int icon_tab_device_select = 2131232399;
        public static final int icon_tab_device_selector = 2131232400;
        public static final int icon_tab_device_ulc_normal = 2131232401;
        public static final int icon_tab_device_ulc_select = 2131232402;
        public static final int icon_tab_device_za07_selector = 2131232403;
        public static final int icon_tab_device_za09_selector = 2131232404;
        public static final int icon_tab_device_zaa0_selector = 2131232405;
        public static final int icon_tab_device_zaa1_selector = 2131232406;
        public static final int icon_tab_device_zaa4_selector = 2131232407;
        public static final int icon_tab_device_zaa6_selector = 2131232408;
        public static final int icon_tab_device_zaa7_selector = 2131232409;
        public static final int icon_tab_device_zaa9_selector = 2131232410;
        public static final int icon_tab_device_zaab_selector = 2131232411;
        public static final int icon_tab_device_zaad_select = 2131232412;
        public static final int icon_tab_device_zaaf_selector = 2131232413;
        public static final int icon_tab_device_zaag_selector = 2131232414;
        public static final int img_anr_selected = 2131232415;
        public static final int img_anr_touch_bg_unselected = 2131232416;
        public static final int img_anr_touch_bg_up = 2131232417;
        public static final int img_anr_touch_hover = 2131232418;
        public static final int img_anr_touch_point = 2131232419;
        public static final int img_earphone_lock = 2131232423;
        public static final int img_loading = 2131232426;
        public static final int img_menu = 2131232427;
        public static final int img_selfservice_null = 2131232429;
        public static final int img_toast = 2131232431;
        public static final int light_on = 2131232434;
        public static final int list_press_selector = 2131232436;
        public static final int list_press_selector_with_4dp_margin = 2131232437;
        public static final int log_collect_progress_bar = 2131232438;
        public static final int muiti_image_bg_shape = 2131232464;
        public static final int multitextview_selector = 2131232465;
        public static final int newdialog_item_bg_pressed = 2131232467;
        public static final int newdialog_item_bg_selector = 2131232468;
        public static final int nile_touchsettings_tips01 = 2131232469;
        public static final int nile_touchsettings_tips02 = 2131232470;
        public static final int not_network = 2131232471;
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
        public static final int progress_horizontal = 2131232491;
        public static final int ripple_circle = 2131232498;
        public static final int roc_icon_quickstart_new = 2131232499;
        public static final int roc_icon_quickstart_new_hm = 2131232500;
        public static final int selector_arrow_card_bg = 2131232508;
        public static final int selector_card_bg = 2131232509;
        public static final int selector_card_bg_transparent = 2131232510;
        public static final int selector_card_bg_witch_4_margin = 2131232511;
        public static final int selector_item_background = 2131232512;
        public static final int selector_text_button_background = 2131232514;
        public static final int service_card_shap = 2131232515;
        public static final int shadow_capsule = 2131232516;
        public static final int shape_background = 2131232517;
        public static final int shape_bg_cursor = 2131232518;
        public static final int shape_bg_search_default = 2131232520;
        public static final int shape_bg_search_tag = 2131232521;
        public static final int shape_circle_anc_bg_blue = 2131232523;
        public static final int shape_circle_anc_bg_default = 2131232524;
        public static final int shape_edit_text_background = 2131232525;
        public static final int shape_operation_shadow_round = 2131232528;
        public static final int shape_rect_corner = 2131232529;
        public static final int shape_round_rect_gray = 2131232530;
        public static final int shape_scan_not_found_bg = 2131232531;
        public static final int shape_warning_background = 2131232534;
        public static final int shark_touchsettings_tips = 2131232540;
        public static final int small_button_bg = 2131232541;
        public static final int star_focused_bkg = 2131232542;
        public static final int star_hovered_bkg = 2131232543;
        public static final int test_level_drawable = 2131232546;
        public static final int tips_message_card_bg = 2131232547;
        public static final int tooltip_frame_dark = 2131232548;
        public static final int tooltip_frame_light = 2131232549;
        public static final int triangle_icon = 2131232551;
        public static final int vector_drawable_ic_battery_l = 2131232558;
        public static final int vector_drawable_ic_battery_r = 2131232559;
        public static final int vector_drawable_ic_noise_awareness = 2131232560;
        public static final int vector_drawable_ic_noise_awareness_activated = 2131232561;
        public static final int vector_drawable_ic_noise_cancellation = 2131232562;
        public static final int vector_drawable_ic_noise_cancellation_activated = 2131232563;
        public static final int vector_drawable_ic_noise_off = 2131232564;
        public static final int vector_drawable_ic_noise_off_activated = 2131232565;
        public static final int vector_drawable_ic_noise_smart = 2131232566;
        public static final int vector_drawable_ic_noise_smart_activated = 2131232567;
        public static final int vector_drawable_ic_recorder = 2131232568;
        public static final int vector_drawable_ic_recorder_low = 2131232569;
        public static final int vector_drawable_ic_volume = 2131232570;
        public static final int walrus_touchsettings_freebuds3i_tips = 2131232575;
        /**
         * This is the highest value in the class. 2131232576 = 0x7F080740, so the entry indices used
         * here run from 0x000B up to 0x0740 (11 to 1856), with gaps in between.
         */
        public static final int walrus_touchsettings_tips = 2131232576;

        /**
         * Private so that no instance can be created; the class is used only through its static
         * fields.
         */
        private drawable() {
        }
    }

    /**
     * Holds the Android view id constants, one int per name, referenced as R$id.name from code in the
     * package. Each field is a compile-time constant, so Java copies its number into every class that
     * reads it. Code built against a different table keeps the old numbers, and an edited value here
     * reaches only code recompiled with it. Refer to ids by field name; never store or hard-code the
     * numbers.
     */
    public static final class id {
        /**
         * Values rise with the field names in character order. Uppercase names sort before lowercase
         * ones, which is why AudioApp through STROKE come first. The numbers are not contiguous:
         * AudioApp is 2131361793 and BOX is 2131361796. So no id can be derived from another by adding
         * an offset. Every value lies between 2131361793 and 2131364509, so none is 0 or View.NO_ID
         * (-1). Either of those can therefore serve as a "no id" marker beside these fields.
         */
        public static final int AudioApp = 2131361793;
        /**
         * BOX, DOUBLE, LEFT and RIGHT are separate from the lowercase left and right further down.
         * Java names are case-sensitive, so LEFT (2131361805) and left (2131363129) are different ids
         * and never match each other in a lookup.
         */
        public static final int BOX = 2131361796;
        public static final int DOUBLE = 2131361799;
        public static final int FILL = 2131361800;
        public static final int FILL_STROKE = 2131361801;
        public static final int LEFT = 2131361805;
        public static final int NO_DEBUG = 2131361807;
        public static final int OtherApp = 2131361808;
        public static final int RIGHT = 2131361809;
        public static final int SHOW_ALL = 2131361811;
        public static final int SHOW_PATH = 2131361812;
        public static final int SHOW_PROGRESS = 2131361813;
        public static final int STROKE = 2131361814;
        public static final int accelerate = 2131361828;
        public static final int accessibility_action_clickable_span = 2131361829;
        /**
         * The 32 custom action ids, numbered 0 to 31, are listed in string order, not numeric order.
         * So the table does not support indexing by "base + n". For example, _0 is 2131361830 and _1
         * is 2131361831, but the next value, 2131361832, belongs to _10, and _2 is 2131361842. Code
         * that maps an action index to an id needs an explicit lookup.
         */
        public static final int accessibility_custom_action_0 = 2131361830;
        public static final int accessibility_custom_action_1 = 2131361831;
        /**
         * _10 to _19 sit between _1 and _2 because "10" sorts before "2" as text.
         */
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
         * _2 follows _19 and precedes _20 for the same textual ordering reason.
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
        /**
         * actionDown, actionDownUp and actionUp are three distinct ids. A check against one of them
         * does not match the others.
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
        public static final int actions = 2131361898;
        public static final int activity_chooser_view_content = 2131361905;
        public static final int add = 2131361923;
        public static final int alertTitle = 2131361929;
        public static final int aligned = 2131361930;
        public static final int allStates = 2131361932;
        public static final int always = 2131361934;
        public static final int anchor_view_back_bottom = 2131361944;
        public static final int anchor_view_back_top = 2131361945;
        public static final int anchor_view_bottom = 2131361946;
        public static final int anchor_view_top = 2131361947;
        public static final int animateToEnd = 2131361950;
        public static final int animateToStart = 2131361951;
        public static final int antiClockwise = 2131361952;
        public static final int anticipate = 2131361953;
        public static final int arc_seek_bar = 2131361962;
        public static final int arrow = 2131361964;
        public static final int asConfigured = 2131361966;
        public static final int async = 2131361969;
        public static final int auto = 2131361972;
        public static final int autoComplete = 2131361973;
        public static final int autoCompleteToEnd = 2131361974;
        public static final int autoCompleteToStart = 2131361975;
        public static final int automatic = 2131361980;
        public static final int back = 2131361981;
        public static final int back_layout = 2131361982;
        public static final int background = 2131361984;
        public static final int baseLlHoldLayout = 2131361991;
        public static final int baseline = 2131361998;
        public static final int basetext = 2131361999;
        public static final int bcwBattery = 2131362003;
        public static final int bestChoice = 2131362007;
        public static final int beta_imv = 2131362008;
        public static final int blocking = 2131362011;
        public static final int bottom = 2131362012;
        public static final int bottomLayout = 2131362013;
        public static final int bottom_lay = 2131362016;
        public static final int bounce = 2131362020;
        public static final int btn = 2131362035;
        public static final int btn_network_setting = 2131362057;
        public static final int btv_info = 2131362075;
        public static final int bubble = 2131362076;
        public static final int bubble_layout_popup = 2131362077;
        public static final int bubble_type = 2131362078;
        public static final int butt = 2131362079;
        public static final int buttonPanel = 2131362080;
        public static final int button_type = 2131362086;
        public static final int callMeasure = 2131362090;
        public static final int card_button_type = 2131362099;
        public static final int card_selector = 2131362104;
        public static final int card_type = 2131362108;
        public static final int carryVelocity = 2131362114;
        public static final int center = 2131362118;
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
        public static final int classic = 2131362165;
        public static final int clockwise = 2131362174;
        public static final int closest = 2131362180;
        public static final int complete_view_lottie = 2131362197;
        /**
         * connectProgressBar (2131362200) and connect_progressBar (2131362201) differ only by an
         * underscore. They are separate ids, and a findViewById with the wrong one finds no view or a
         * different view.
         */
        public static final int connectProgressBar = 2131362200;
        /**
         * Differs from the previous field only in the underscore; the two values must not be swapped.
         */
        public static final int connect_progressBar = 2131362201;
        public static final int constraint = 2131362209;
        public static final int container = 2131362211;
        public static final int container_bg = 2131362212;
        public static final int containerlayout = 2131362213;
        public static final int content = 2131362214;
        public static final int contentPanel = 2131362215;
        public static final int content_type = 2131362220;
        public static final int continuousVelocity = 2131362224;
        public static final int cos = 2131362231;
        public static final int counter_tip_linear = 2131362233;
        public static final int currentState = 2131362253;
        public static final int custom = 2131362256;
        public static final int customPanel = 2131362257;
        public static final int custom_container = 2131362258;
        public static final int custom_textview_dividing_line = 2131362260;
        public static final int dark = 2131362274;
        public static final int decelerate = 2131362278;
        public static final int decelerateAndComplete = 2131362279;
        public static final int decor_content_parent = 2131362280;
        public static final int default_activity_button = 2131362282;
        public static final int deltaRelative = 2131362283;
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
        public static final int dialog_message = 2131362353;
        public static final int dialog_message_dual_auth = 2131362354;
        public static final int dialog_message_key_guard = 2131362355;
        public static final int dialog_message_root = 2131362356;
        public static final int dialog_second_content = 2131362360;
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
        public static final int dividing_line = 2131362387;
        public static final int dot = 2131362389;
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
        public static final int enable_service_text = 2131362424;
        public static final int end = 2131362425;
        public static final int endLayout = 2131362426;
        public static final int expand_activities_button = 2131362467;
        public static final int expanded_menu = 2131362469;
        public static final int failImage = 2131362484;
        public static final int failLayout = 2131362485;
        public static final int failText = 2131362486;
        public static final int fast = 2131362491;
        public static final int fast_click_tag = 2131362492;
        public static final int filledRing = 2131362502;
        public static final int flLeft = 2131362516;
        public static final int flRight = 2131362517;
        public static final int fl_click_item_single_select = 2131362521;
        public static final int fl_content_view = 2131362523;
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
        public static final int gone = 2131362562;
        public static final int group_divider = 2131362570;
        public static final int guide = 2131362576;
        public static final int hardware = 2131362586;
        public static final int headline = 2131362600;
        public static final int hmprogressBar = 2131362667;
        public static final int home = 2131362671;
        public static final int honorRequest = 2131362673;
        public static final int horizontal_only = 2131362675;
        public static final int hover_checked = 2131362676;
        public static final int hover_unchecked = 2131362677;
        public static final int hwCheckBox = 2131362682;
        public static final int hwRadioButton = 2131362686;
        public static final int hwSubTabViewContainer = 2131362687;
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
        public static final int image_title = 2131362893;
        public static final int image_view_lottie = 2131362896;
        /**
         * imgView (2131362901) and imgview (2131362907) differ only in letter case. They are distinct
         * ids and are not interchangeable.
         */
        public static final int imgView = 2131362901;
        /**
         * Lowercase twin of imgView with its own value; lookups must use the exact case.
         */
        public static final int imgview = 2131362907;
        public static final int immediateStop = 2131362908;
        public static final int improtantTip = 2131362909;
        public static final int included = 2131362913;
        public static final int info = 2131362917;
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
        public static final int iv_left_arrow = 2131362998;
        public static final int iv_menu_more = 2131363006;
        public static final int iv_network_error = 2131363010;
        public static final int iv_operation_button = 2131363014;
        public static final int iv_tips_background = 2131363026;
        public static final int iv_tips_hand = 2131363027;
        public static final int iv_title_icon = 2131363029;
        public static final int jumpToEnd = 2131363032;
        public static final int jumpToStart = 2131363033;
        public static final int lLTitle = 2131363038;
        public static final int large = 2131363044;
        public static final int last_TextView = 2131363046;
        public static final int layout = 2131363050;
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
        public static final int left_text = 2131363148;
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
        public static final int ll_box_widget = 2131363194;
        public static final int ll_custom_view = 2131363203;
        public static final int ll_dialog = 2131363207;
        public static final int ll_hold = 2131363221;
        public static final int ll_item = 2131363229;
        public static final int ll_list_item = 2131363232;
        public static final int ll_main_textview = 2131363235;
        public static final int ll_menu = 2131363236;
        public static final int ll_progress = 2131363251;
        public static final int lottie_layer_name = 2131363269;
        public static final int main = 2131363272;
        public static final int mainTextLayout = 2131363273;
        public static final int mainlayout = 2131363276;
        public static final int match_constraint = 2131363282;
        public static final int match_parent = 2131363283;
        public static final int medium = 2131363303;
        public static final int menuMore = 2131363304;
        public static final int menu_about = 2131363305;
        public static final int menu_add_device = 2131363306;
        public static final int message = 2131363314;
        public static final int middle = 2131363316;
        public static final int motion_base = 2131363349;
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
        public static final int neverCompleteToEnd = 2131363426;
        public static final int neverCompleteToStart = 2131363427;
        public static final int noRing = 2131363430;
        public static final int noState = 2131363432;
        public static final int none = 2131363449;
        public static final int normal = 2131363450;
        public static final int north = 2131363451;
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
        public static final int operateBottomImage = 2131363528;
        public static final int operateImage = 2131363529;
        public static final int operateLeftImage = 2131363530;
        public static final int operateRightImage = 2131363531;
        public static final int operateText = 2131363532;
        public static final int operlateLayout = 2131363533;
        public static final int overshoot = 2131363540;
        public static final int packed = 2131363541;
        public static final int parent = 2131363546;
        public static final int parentPanel = 2131363547;
        public static final int parentRelative = 2131363548;
        public static final int path = 2131363553;
        public static final int pathRelative = 2131363554;
        public static final int pb_progress = 2131363561;
        public static final int percent = 2131363565;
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
        public static final int progress = 2131363601;
        /**
         * progressBar, progressBar1, progressBar11 and progress_bar are four different ids with
         * consecutive values 2131363602 to 2131363606 except where other names fall between. A view
         * found under one of them is not found under another.
         */
        public static final int progressBar = 2131363602;
        public static final int progressBar1 = 2131363603;
        public static final int progressBar11 = 2131363604;
        public static final int progressLayout = 2131363605;
        /**
         * Not the same id as progressBar above; they differ by underscore and case.
         */
        public static final int progress_bar = 2131363606;
        public static final int progress_circular = 2131363607;
        public static final int progress_desc = 2131363608;
        public static final int progress_desc_line = 2131363609;
        public static final int progress_horizontal = 2131363610;
        public static final int progress_layout = 2131363612;
        public static final int progress_value = 2131363614;
        public static final int radial = 2131363637;
        public static final int radio = 2131363638;
        public static final int radioButton_RelativeLayout = 2131363640;
        public static final int radio_btn = 2131363641;
        public static final int rb_device = 2131363657;
        public static final int re_right_textview = 2131363664;
        public static final int rectangles = 2131363669;
        public static final int restart = 2131363690;
        public static final int reverse = 2131363700;
        public static final int reverseSawtooth = 2131363701;
        public static final int right = 2131363702;
        public static final int right_icon = 2131363710;
        public static final int right_side = 2131363718;
        public static final int right_text = 2131363719;
        public static final int right_text_layout = 2131363720;
        public static final int rl_Join_user_plan = 2131363733;
        public static final int rl_icon = 2131363753;
        public static final int round = 2131363772;
        public static final int rv_content = 2131363777;
        public static final int rv_list = 2131363781;
        public static final int sawtooth = 2131363793;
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
        public static final int sharedValueSet = 2131363848;
        public static final int sharedValueUnset = 2131363849;
        public static final int shortcut = 2131363854;
        public static final int sin = 2131363860;
        public static final int skipped = 2131363867;
        public static final int slow = 2131363870;
        public static final int small = 2131363871;
        public static final int smallest = 2131363873;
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
        public static final int standard = 2131363934;
        public static final int start = 2131363936;
        public static final int startHorizontal = 2131363937;
        public static final int startVertical = 2131363939;
        public static final int staticLayout = 2131363943;
        public static final int staticPostLayout = 2131363944;
        public static final int stop = 2131363946;
        public static final int submenuarrow = 2131363952;
        public static final int submit_area = 2131363953;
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
        /**
         * An id like the tag_ fields here is a valid key for View.setTag(int, Object). That method
         * throws IllegalArgumentException for keys that are not application resource ids, so a plain
         * literal integer cannot replace these constants as tag keys.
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
        /**
         * tag_unhandled_key_event_manager and tag_unhandled_key_listeners are separate keys. Storing
         * under one and reading under the other returns null from View.getTag(int).
         */
        public static final int tag_unhandled_key_event_manager = 2131364013;
        public static final int tag_unhandled_key_listeners = 2131364014;
        public static final int tag_window_insets_animation_callback = 2131364015;
        public static final int text = 2131364029;
        public static final int text2 = 2131364030;
        /**
         * text, text2, textLayout and the textSpacer ids are all different values. Only the exact name
         * used in the layout resolves to the intended view.
         */
        public static final int textLayout = 2131364032;
        public static final int textSpacerNoButtons = 2131364034;
        public static final int textSpacerNoTitle = 2131364035;
        /**
         * text_checkbox is separate from checkbox and hwCheckBox, so each needs its own lookup.
         */
        public static final int text_checkbox = 2131364046;
        public static final int textview = 2131364066;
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
        public static final int tv_enter = 2131364212;
        public static final int tv_how_to_hold = 2131364247;
        public static final int tv_icon_prompt = 2131364249;
        public static final int tv_icon_title = 2131364250;
        public static final int tv_item_primary_text = 2131364260;
        public static final int tv_item_secondary_text = 2131364261;
        public static final int tv_join_user_plan = 2131364265;
        public static final int tv_menu = 2131364276;
        public static final int tv_message_body = 2131364278;
        public static final int tv_message_title = 2131364279;
        public static final int tv_negative = 2131364286;
        public static final int tv_not_need = 2131364293;
        public static final int tv_ok = 2131364295;
        public static final int tv_positive = 2131364310;
        public static final int tv_progress = 2131364318;
        public static final int tv_retry = 2131364335;
        public static final int tv_select_item_primary_text = 2131364344;
        public static final int tv_select_item_secondary_text = 2131364345;
        public static final int tv_sub_title = 2131364363;
        public static final int tv_text = 2131364371;
        public static final int tv_tips_content = 2131364376;
        public static final int tv_title = 2131364378;
        public static final int tv_title_primary = 2131364381;
        public static final int twobtnlayout = 2131364414;
        /**
         * unchecked, checked, disable_unchecked, focused_unchecked and hover_unchecked are five
         * independent ids. None is derived from another, so a state check must name each one it
         * accepts.
         */
        public static final int unchecked = 2131364415;
        public static final int uniform = 2131364416;
        public static final int up = 2131364420;
        public static final int verticalOffset = 2131364436;
        public static final int vertical_only = 2131364437;
        public static final int view_transition = 2131364467;
        /**
         * The view_tree ids differ only in their suffix after view_tree_. Each has its own value,
         * 2131364468 to 2131364471, so a value stored as a tag under one is not visible under another.
         */
        public static final int view_tree_lifecycle_owner = 2131364468;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;
        public static final int view_tree_saved_state_registry_owner = 2131364470;
        public static final int view_tree_view_model_store_owner = 2131364471;
        /**
         * visible (2131364473) and visible_removing_fragment_view_tag (2131364474) are adjacent but
         * unrelated ids. Adjacency carries no meaning anywhere in this table.
         */
        public static final int visible = 2131364473;
        public static final int visible_removing_fragment_view_tag = 2131364474;
        public static final int waiting_dialog_progress_bar = 2131364483;
        public static final int wating_dialog_msg = 2131364489;
        public static final int west = 2131364498;
        public static final int white = 2131364499;
        public static final int wrap = 2131364504;
        public static final int wrapFirst = 2131364505;
        /**
         * wrap, wrapFirst, wrap_content and wrap_content_constrained are four distinct values,
         * 2131364504 to 2131364507. They must not be compared by prefix or range.
         */
        public static final int wrap_content = 2131364506;
        public static final int wrap_content_constrained = 2131364507;
        /**
         * x_left and x_right carry the highest values in the table, 2131364508 and 2131364509. They
         * are distinct from left (2131363129) and right (2131363702).
         */
        public static final int x_left = 2131364508;
        public static final int x_right = 2131364509;

        /**
         * The private constructor keeps the class from being instantiated, so fields are read only
         * through the class name. With the final class, it also prevents subclassing that could add
         * fields under the same names.
         */
        private id() {
        }
    }

    /** 字符串定义 */
    public static final class string {
        /**
         * Every field below but one is a static final int set from a literal, so it is a compile-time
         * constant that the Java compiler copies into each class that reads it. Changing a value here
         * has no effect on those classes until they are recompiled too.
         */
        @StringRes
        public static final int IDS_plugin_about_reject_servicing = 2131886080;

        @StringRes
        public static final int Learn_how_to_wear_it_and_wear = 2131886081;

        @StringRes
        public static final int a_few_hours = 2131886082;

        @StringRes
        public static final int aam_app_name = 2131886083;

        @StringRes
        public static final int aam_personal_info_experience_field = 2131886084;

        @StringRes
        public static final int aam_personal_info_experience_field_description = 2131886085;

        @StringRes
        public static final int aam_personal_info_experience_purpose = 2131886086;

        @StringRes
        public static final int aam_personal_info_experience_scenario = 2131886087;

        @StringRes
        public static final int aam_personal_info_listening_field = 2131886088;

        @StringRes
        public static final int aam_personal_info_listening_purpose = 2131886089;

        @StringRes
        public static final int aam_personal_info_listening_scenario = 2131886090;

        @StringRes
        public static final int aam_personal_info_listening_type = 2131886091;

        @StringRes
        public static final int aam_personal_info_login_field = 2131886092;

        @StringRes
        public static final int aam_personal_info_login_method = 2131886093;

        @StringRes
        public static final int aam_personal_info_login_purpose = 2131886094;

        @StringRes
        public static final int aam_personal_info_login_scenario = 2131886095;

        @StringRes
        public static final int aam_personal_info_login_type = 2131886096;

        @StringRes
        public static final int aam_personal_info_nps_field = 2131886097;

        @StringRes
        public static final int aam_personal_info_nps_purpose = 2131886098;

        @StringRes
        public static final int aam_personal_info_nps_scenario = 2131886099;

        @StringRes
        public static final int aam_personal_info_nps_type = 2131886100;

        @StringRes
        public static final int aam_personal_info_ota_field = 2131886101;

        @StringRes
        public static final int aam_personal_info_ota_method = 2131886102;

        @StringRes
        public static final int aam_personal_info_ota_purpose = 2131886103;

        @StringRes
        public static final int aam_personal_info_ota_scenario = 2131886104;

        @StringRes
        public static final int aam_personal_info_ota_type = 2131886105;

        @StringRes
        public static final int aam_personal_info_quotation = 2131886106;

        @StringRes
        public static final int aam_personal_info_search_field = 2131886107;

        @StringRes
        public static final int aam_personal_info_search_purpose = 2131886108;

        @StringRes
        public static final int aam_personal_info_search_scenario = 2131886109;

        @StringRes
        public static final int aam_personal_info_service_field = 2131886110;

        @StringRes
        public static final int aam_personal_info_service_purpose = 2131886111;

        @StringRes
        public static final int aam_personal_info_service_scenario = 2131886112;

        @StringRes
        public static final int aam_personal_info_service_type = 2131886113;

        @StringRes
        public static final int aam_personal_info_table_field = 2131886114;

        @StringRes
        public static final int aam_personal_info_table_method = 2131886115;

        @StringRes
        public static final int aam_personal_info_table_purpose = 2131886116;

        @StringRes
        public static final int aam_personal_info_table_scenario = 2131886117;

        @StringRes
        public static final int aam_personal_info_table_type = 2131886118;

        @StringRes
        public static final int aam_personal_info_title = 2131886119;

        @StringRes
        public static final int abc_action_bar_home_description = 2131886120;

        @StringRes
        public static final int abc_action_bar_up_description = 2131886121;

        @StringRes
        public static final int abc_action_menu_overflow_description = 2131886122;

        @StringRes
        public static final int abc_action_mode_done = 2131886123;

        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131886124;

        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131886125;

        @StringRes
        public static final int abc_capital_off = 2131886126;

        @StringRes
        public static final int abc_capital_on = 2131886127;

        @StringRes
        public static final int abc_menu_alt_shortcut_label = 2131886128;

        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 2131886129;

        @StringRes
        public static final int abc_menu_delete_shortcut_label = 2131886130;

        @StringRes
        public static final int abc_menu_enter_shortcut_label = 2131886131;

        @StringRes
        public static final int abc_menu_function_shortcut_label = 2131886132;

        @StringRes
        public static final int abc_menu_meta_shortcut_label = 2131886133;

        @StringRes
        public static final int abc_menu_shift_shortcut_label = 2131886134;

        @StringRes
        public static final int abc_menu_space_shortcut_label = 2131886135;

        @StringRes
        public static final int abc_menu_sym_shortcut_label = 2131886136;

        @StringRes
        public static final int abc_prepend_shortcut_label = 2131886137;

        @StringRes
        public static final int abc_search_hint = 2131886138;

        @StringRes
        public static final int abc_searchview_description_clear = 2131886139;

        @StringRes
        public static final int abc_searchview_description_query = 2131886140;

        @StringRes
        public static final int abc_searchview_description_search = 2131886141;

        @StringRes
        public static final int abc_searchview_description_submit = 2131886142;

        @StringRes
        public static final int abc_searchview_description_voice = 2131886143;

        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131886144;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131886145;

        @StringRes
        public static final int abc_toolbar_collapse_description = 2131886146;

        @StringRes
        public static final int abnormal_wearing = 2131886147;

        @StringRes
        public static final int about_clear = 2131886148;

        @StringRes
        public static final int about_copyright = 2131886149;

        @StringRes
        public static final int about_copyright_new = 2131886150;

        @StringRes
        public static final int about_headset = 2131886151;

        @StringRes
        public static final int about_notice = 2131886152;

        /**
         * This field is 2131886154 while the one above is 2131886152. No field here takes 2131886153,
         * so the values are ascending but not contiguous.
         */
        @StringRes
        public static final int about_title = 2131886154;

        @StringRes
        public static final int about_voice_assistant_features = 2131886155;

        @StringRes
        public static final int acceessory_notice_system_all_silence = 2131886156;

        @StringRes
        public static final int acceessory_notice_system_permit_fail = 2131886157;

        @StringRes
        public static final int access_bind_aam_permission_desc = 2131886158;

        @StringRes
        public static final int access_bind_aam_provider_permission_desc = 2131886159;

        @StringRes
        public static final int access_bind_audioaccessorymanager_permission_desc = 2131886160;

        @StringRes
        public static final int access_read_health_info_permission_desc = 2131886161;

        @StringRes
        public static final int access_write_health_info_permission_desc = 2131886162;

        @StringRes
        public static final int accessory_all_new_version = 2131886163;

        @StringRes
        public static final int accessory_app_list_permission = 2131886164;

        @StringRes
        public static final int accessory_app_size = 2131886165;

        @StringRes
        public static final int accessory_application_notifation = 2131886166;

        @StringRes
        public static final int accessory_audio_delete_device = 2131886167;

        @StringRes
        public static final int accessory_audio_manager = 2131886168;

        @StringRes
        public static final int accessory_audio_ota_alreay_download = 2131886169;

        @StringRes
        public static final int accessory_audio_ota_cancel = 2131886170;

        @StringRes
        public static final int accessory_audio_ota_current_version = 2131886171;

        @StringRes
        public static final int accessory_audio_ota_find_new_version = 2131886172;

        @StringRes
        public static final int accessory_audio_ota_new_version = 2131886173;

        @StringRes
        public static final int accessory_audio_ota_no_net = 2131886174;

        @StringRes
        public static final int accessory_audio_ota_size = 2131886175;

        @StringRes
        public static final int accessory_audio_ota_success = 2131886176;

        @StringRes
        public static final int accessory_audio_ota_update_checking = 2131886177;

        @StringRes
        public static final int accessory_audio_ota_update_record_title = 2131886178;

        @StringRes
        public static final int accessory_audio_update_tips = 2131886179;

        @StringRes
        public static final int accessory_base_application = 2131886180;

        @StringRes
        public static final int accessory_base_update = 2131886181;

        @StringRes
        public static final int accessory_ble_is_inter = 2131886182;

        @StringRes
        public static final int accessory_check_hivoice_privacy = 2131886183;

        @StringRes
        public static final int accessory_check_upgrade = 2131886184;

        @StringRes
        public static final int accessory_club = 2131886185;

        @StringRes
        public static final int accessory_connected = 2131886186;

        @StringRes
        public static final int accessory_connecting = 2131886187;

        @StringRes
        public static final int accessory_current_lasted_version = 2131886188;

        @StringRes
        public static final int accessory_device_delete = 2131886189;

        @StringRes
        public static final int accessory_device_dual_connect = 2131886190;

        @StringRes
        public static final int accessory_device_dual_connect_detail_descrip = 2131886191;

        @StringRes
        public static final int accessory_device_setting = 2131886192;

        @StringRes
        public static final int accessory_disable_auto_update = 2131886193;

        @StringRes
        public static final int accessory_disconnect = 2131886194;

        @StringRes
        public static final int accessory_dual_connect_setting_dialog_content = 2131886195;

        @StringRes
        public static final int accessory_enable_noise_reduction = 2131886196;

        @StringRes
        public static final int accessory_file_choose_format_failed = 2131886198;

        @StringRes
        public static final int accessory_fitting_detect = 2131886199;

        @StringRes
        public static final int accessory_fitting_detect_new = 2131886200;

        @StringRes
        public static final int accessory_goto_open = 2131886201;

        @StringRes
        public static final int accessory_headphone = 2131886202;

        @StringRes
        public static final int accessory_importance_type_setting = 2131886203;

        @StringRes
        public static final int accessory_info_detail = 2131886204;

        @StringRes
        public static final int accessory_introduction_hd_recording_function = 2131886205;

        @StringRes
        public static final int accessory_leter = 2131886206;

        @StringRes
        public static final int accessory_main_reconnect = 2131886207;

        @StringRes
        public static final int accessory_meun_help = 2131886208;

        @StringRes
        public static final int accessory_nb_red_envelop = 2131886209;

        @StringRes
        public static final int accessory_nb_wechat_others = 2131886210;

        @StringRes
        public static final int accessory_newversion_dialog_remind_str = 2131886211;

        @StringRes
        public static final int accessory_nile_audio_update_tips = 2131886212;

        @StringRes
        public static final int accessory_noise_cancellation_instruction = 2131886213;

        @StringRes
        public static final int accessory_noise_cancellation_instruction_one = 2131886214;

        @StringRes
        public static final int accessory_noise_cancellation_instruction_two = 2131886215;

        @StringRes
        public static final int accessory_noise_cancellation_monitor = 2131886216;

        @StringRes
        public static final int accessory_noise_cancellation_open = 2131886217;

        @StringRes
        public static final int accessory_noise_cancellation_open_tips = 2131886218;

        @StringRes
        public static final int accessory_notice_all_description = 2131886219;

        @StringRes
        public static final int accessory_notice_cl_describe = 2131886220;

        @StringRes
        public static final int accessory_notice_during = 2131886221;

        @StringRes
        public static final int accessory_notice_im_describe = 2131886222;

        @StringRes
        public static final int accessory_notice_sub_title = 2131886223;

        @StringRes
        public static final int accessory_notice_wechat_describe = 2131886224;

        @StringRes
        public static final int accessory_nps_answer_required = 2131886225;

        @StringRes
        public static final int accessory_nps_card_accept = 2131886226;

        @StringRes
        public static final int accessory_nps_card_info = 2131886227;

        @StringRes
        public static final int accessory_nps_card_reject = 2131886228;

        @StringRes
        public static final int accessory_nps_card_title = 2131886229;

        @StringRes
        public static final int accessory_nps_essay_ans_hint = 2131886230;

        @StringRes
        public static final int accessory_nps_question = 2131886231;

        @StringRes
        public static final int accessory_nps_submit = 2131886232;

        @StringRes
        public static final int accessory_nps_submit_response = 2131886233;

        @StringRes
        public static final int accessory_nps_title = 2131886234;

        @StringRes
        public static final int accessory_order_by_state = 2131886235;

        @StringRes
        public static final int accessory_order_by_whitelist = 2131886236;

        @StringRes
        public static final int accessory_power_box = 2131886237;

        @StringRes
        public static final int accessory_seaching = 2131886238;

        @StringRes
        public static final int accessory_setting = 2131886239;

        @StringRes
        public static final int accessory_settings_double_click_left_ear = 2131886240;

        @StringRes
        public static final int accessory_settings_double_click_right_ear = 2131886241;

        @StringRes
        public static final int accessory_slide_up_down_any_headset = 2131886242;

        @StringRes
        public static final int accessory_smart_wear_detection = 2131886243;

        @StringRes
        public static final int accessory_smart_wear_detection_tip = 2131886244;

        @StringRes
        public static final int accessory_sound_cancel = 2131886245;

        @StringRes
        public static final int accessory_superremind_device_tip = 2131886246;

        @StringRes
        public static final int accessory_superremind_headphone_tip = 2131886247;

        @StringRes
        public static final int accessory_superremind_permit_set = 2131886248;

        @StringRes
        public static final int accessory_superremind_tip = 2131886249;

        @StringRes
        public static final int accessory_system_notice_close_warning = 2131886250;

        @StringRes
        public static final int accessory_system_notice_manager = 2131886251;

        @StringRes
        public static final int accessory_update_all_low_battary = 2131886252;

        @StringRes
        public static final int accessory_update_box_low_battary = 2131886253;

        @StringRes
        public static final int accessory_update_cancel_updating = 2131886254;

        @StringRes
        public static final int accessory_update_cancel_updating_cancel = 2131886255;

        @StringRes
        public static final int accessory_update_cancel_updating_nocancel = 2131886256;

        @StringRes
        public static final int accessory_update_cancelling = 2131886257;

        @StringRes
        public static final int accessory_update_check_to_update = 2131886258;

        @StringRes
        public static final int accessory_update_download_android_update = 2131886259;

        @StringRes
        public static final int accessory_update_download_fail_content = 2131886260;

        @StringRes
        public static final int accessory_update_during_upgrade = 2131886261;

        @StringRes
        public static final int accessory_update_during_upgrade_lens = 2131886262;

        @StringRes
        public static final int accessory_update_ear_leaveing_box_new = 2131886263;

        @StringRes
        public static final int accessory_update_ears_low_battary = 2131886264;

        @StringRes
        public static final int accessory_update_failed_bluetooth_disconnect = 2131886265;

        @StringRes
        public static final int accessory_update_failed_common = 2131886266;

        @StringRes
        public static final int accessory_update_failed_firmware_package_error = 2131886267;

        @StringRes
        public static final int accessory_update_lens_low_battary = 2131886268;

        @StringRes
        public static final int accessory_update_ota_downing = 2131886269;

        @StringRes
        public static final int accessory_update_ota_running = 2131886270;

        @StringRes
        public static final int accessory_update_quit_lens_ota = 2131886271;

        @StringRes
        public static final int accessory_update_quit_ota = 2131886272;

        @StringRes
        public static final int accessory_update_state_success = 2131886273;

        @StringRes
        public static final int accessory_update_success_tips = 2131886274;

        @StringRes
        public static final int accessory_update_success_tips1 = 2131886275;

        @StringRes
        public static final int accessory_update_surroundings_error = 2131886276;

        @StringRes
        public static final int accessory_update_update_failed_new = 2131886277;

        @StringRes
        public static final int accessory_walrus_audio_update_tips = 2131886278;

        @StringRes
        public static final int accessory_walrus_settings_long_click_denoise_close = 2131886279;

        @StringRes
        public static final int accessory_wear_detection = 2131886280;

        @StringRes
        public static final int accessry_system_notice_all_silience = 2131886281;

        @StringRes
        public static final int activity_time = 2131886282;

        @StringRes
        public static final int adaptive_volume_tip_desc = 2131886283;

        @StringRes
        public static final int adaptive_volume_title = 2131886284;

        @StringRes
        public static final int add_age = 2131886285;

        @StringRes
        public static final int add_device_location_confirmtext = 2131886286;

        @StringRes
        public static final int add_device_location_permission = 2131886287;

        @StringRes
        public static final int add_device_scaning = 2131886288;

        @StringRes
        public static final int add_device_scaning_stop = 2131886289;

        @StringRes
        public static final int add_device_start_bt_warn = 2131886290;

        @StringRes
        public static final int add_device_title = 2131886291;

        @StringRes
        public static final int add_to_desktop = 2131886292;

        @StringRes
        public static final int adjusting_volume = 2131886293;

        @StringRes
        public static final int age = 2131886324;

        @StringRes
        public static final int allow = 2131886330;

        @StringRes
        public static final int allow_play_notice = 2131886331;

        @StringRes
        public static final int allow_to_access_app_list = 2131886332;

        @StringRes
        public static final int allow_to_access_broadcasts = 2131886333;

        @StringRes
        public static final int allowed_permission_of_health_cervical_write = 2131886334;

        @StringRes
        public static final int allowed_permission_of_hw_audio_device_base_service = 2131886335;

        @StringRes
        public static final int ambient_volume = 2131886336;

        @StringRes
        public static final int anc_about_first = 2131886337;

        @StringRes
        public static final int anc_about_mcu_title = 2131886338;

        @StringRes
        public static final int anc_about_second = 2131886339;

        @StringRes
        public static final int anc_about_title = 2131886340;

        @StringRes
        public static final int anc_content_title = 2131886341;

        @StringRes
        public static final int anc_scene_title = 2131886342;

        @StringRes
        public static final int anc_title = 2131886343;

        @StringRes
        public static final int app_name = 2131886347;

        @StringRes
        public static final int app_update_install = 2131886348;

        @StringRes
        public static final int app_version_download_fail = 2131886349;

        @StringRes
        public static final int application_notice = 2131886351;

        @StringRes
        public static final int attend_nps_activity = 2131886352;

        @StringRes
        public static final int audio_app_logout_service_msg = 2131886355;

        @StringRes
        public static final int audio_app_version = 2131886356;

        @StringRes
        public static final int audio_app_welcome = 2131886357;

        @StringRes
        public static final int audio_auto_switch = 2131886358;

        @StringRes
        public static final int audio_auto_switch_desc = 2131886359;

        @StringRes
        public static final int audio_channel = 2131886364;

        @StringRes
        public static final int audio_charging = 2131886365;

        @StringRes
        public static final int audio_cloud = 2131886367;

        @StringRes
        public static final int audio_cloud_clear_data = 2131886368;

        @StringRes
        public static final int audio_cloud_favorited = 2131886369;

        @StringRes
        public static final int audio_cloud_not_favorited = 2131886370;

        @StringRes
        public static final int audio_cloud_play_times = 2131886371;

        @StringRes
        public static final int audio_cloud_playlist = 2131886372;

        @StringRes
        public static final int audio_cloud_playlist_title = 2131886373;

        @StringRes
        public static final int audio_cloud_search = 2131886374;

        @StringRes
        public static final int audio_cloud_test_token = 2131886375;

        @StringRes
        public static final int audio_connection_center = 2131886377;

        @StringRes
        public static final int audio_device_kit = 2131886381;

        @StringRes
        public static final int audio_heart_rate = 2131886390;

        @StringRes
        public static final int audio_heart_rate_setting = 2131886391;

        @StringRes
        public static final int audio_manager_version = 2131886400;

        @StringRes
        public static final int audio_privacy_statement = 2131886422;

        @StringRes
        public static final int audio_privacy_statement2 = 2131886423;

        @StringRes
        public static final int audio_privacy_statement_tips = 2131886434;

        @StringRes
        public static final int audio_privacy_statement_tips_new = 2131886435;

        @StringRes
        public static final int audio_sdk_plug_in_version = 2131886477;

        @StringRes
        public static final int audio_selected = 2131886478;

        @StringRes
        public static final int audio_temperature = 2131886488;

        @StringRes
        public static final int audio_update_tips = 2131886498;

        @StringRes
        public static final int audio_user_exp_contain1 = 2131886499;

        @StringRes
        public static final int audio_user_statement = 2131886543;

        @StringRes
        public static final int audio_user_statement_tips = 2131886544;

        @StringRes
        public static final int audio_user_statement_tips_new = 2131886545;

        @StringRes
        public static final int audio_value_added_services = 2131886546;

        @StringRes
        public static final int audio_value_added_services2 = 2131886547;

        @StringRes
        public static final int audio_value_added_services_location = 2131886548;

        @StringRes
        public static final int audio_value_added_services_microphone = 2131886549;

        @StringRes
        public static final int audio_value_added_services_nearby = 2131886550;

        @StringRes
        public static final int audio_value_added_services_networking = 2131886551;

        @StringRes
        public static final int audio_value_added_services_phone = 2131886552;

        @StringRes
        public static final int audio_value_added_services_storage = 2131886553;

        @StringRes
        public static final int audio_value_added_services_sub_title = 2131886554;

        @StringRes
        public static final int audio_value_added_services_tips = 2131886555;

        @StringRes
        public static final int audio_value_added_services_tips_aam = 2131886556;

        @StringRes
        public static final int audio_value_added_services_tips_aam2 = 2131886557;

        @StringRes
        public static final int audio_value_added_services_tips_new = 2131886558;

        @StringRes
        public static final int audioaccessorybroadcast_permission_desc = 2131886569;

        @StringRes
        public static final int audioaccessorymanager_dualConnectivity_broadCast_permission_desc = 2131886570;

        @StringRes
        public static final int audioaccessorymanager_neary_service_permission_desc = 2131886571;

        @StringRes
        public static final int authorisation = 2131886572;

        @StringRes
        public static final int auto_shutdown = 2131886573;

        @StringRes
        public static final int auto_shutdown_subtitle = 2131886574;

        @StringRes
        public static final int auto_start_content = 2131886575;

        @StringRes
        public static final int available_device_tile = 2131886576;

        @StringRes
        public static final int awesome = 2131886577;

        @StringRes
        public static final int background_action_content = 2131886578;

        @StringRes
        public static final int base_ai_control = 2131886579;

        @StringRes
        public static final int base_ai_control_detail = 2131886580;

        @StringRes
        public static final int base_aircraft = 2131886581;

        @StringRes
        public static final int base_aircraft_detail = 2131886582;

        @StringRes
        public static final int base_broadcast = 2131886583;

        @StringRes
        public static final int base_cancel = 2131886584;

        @StringRes
        public static final int base_car = 2131886585;

        @StringRes
        public static final int base_car_detail = 2131886586;

        @StringRes
        public static final int base_comfortable = 2131886587;

        @StringRes
        public static final int base_comfortable_detail = 2131886588;

        @StringRes
        public static final int base_delete = 2131886589;

        @StringRes
        public static final int base_device_info = 2131886590;

        @StringRes
        public static final int base_device_info_net_switch = 2131886591;

        @StringRes
        public static final int base_device_info_net_text = 2131886592;

        @StringRes
        public static final int base_device_soft_version = 2131886593;

        @StringRes
        public static final int base_device_version = 2131886594;

        @StringRes
        public static final int base_drop_detection_detail_new = 2131886596;

        @StringRes
        public static final int base_drop_detection_title = 2131886597;

        @StringRes
        public static final int base_ear_handle_long_press_tips = 2131886598;

        @StringRes
        public static final int base_entire_equipment = 2131886599;

        @StringRes
        public static final int base_factory_info = 2131886600;

        @StringRes
        public static final int base_find_my_buds = 2131886601;

        @StringRes
        public static final int base_firmwareVersion_info = 2131886602;

        @StringRes
        public static final int base_flight = 2131886603;

        @StringRes
        public static final int base_general = 2131886604;

        @StringRes
        public static final int base_harmonyos_version = 2131886605;

        @StringRes
        public static final int base_headset_switch_mode = 2131886606;

        @StringRes
        public static final int base_headset_switch_mode_long_click = 2131886607;

        @StringRes
        public static final int base_high_speed_rail = 2131886608;

        @StringRes
        public static final int base_high_speed_rail_detail = 2131886609;

        @StringRes
        public static final int base_immersion = 2131886610;

        @StringRes
        public static final int base_immersion_detail = 2131886611;

        @StringRes
        public static final int base_indoor_running = 2131886612;

        @StringRes
        public static final int base_indoor_running_detail = 2131886613;

        @StringRes
        public static final int base_left_headset = 2131886614;

        @StringRes
        public static final int base_mac_info = 2131886615;

        @StringRes
        public static final int base_metro = 2131886616;

        @StringRes
        public static final int base_metro_detail = 2131886617;

        @StringRes
        public static final int base_modify = 2131886618;

        @StringRes
        public static final int base_more_settings = 2131886619;

        @StringRes
        public static final int base_net_switch_glasses = 2131886620;

        @StringRes
        public static final int base_net_switch_tip = 2131886621;

        @StringRes
        public static final int base_net_switch_tip_detail = 2131886622;

        @StringRes
        public static final int base_noise_balance_detail = 2131886623;

        @StringRes
        public static final int base_noise_balance_title = 2131886624;

        @StringRes
        public static final int base_noise_canceling = 2131886625;

        @StringRes
        public static final int base_noise_canceling_detail = 2131886626;

        @StringRes
        public static final int base_noise_comfortable_detail = 2131886627;

        @StringRes
        public static final int base_noise_comfortable_title = 2131886628;

        @StringRes
        public static final int base_noise_control = 2131886629;

        @StringRes
        public static final int base_noise_control_advanced_settings = 2131886630;

        @StringRes
        public static final int base_noise_control_btn_anc_detail = 2131886631;

        @StringRes
        public static final int base_noise_control_btn_through_detail = 2131886632;

        @StringRes
        public static final int base_noise_control_more = 2131886633;

        @StringRes
        public static final int base_noise_control_voice_enhancement = 2131886634;

        @StringRes
        public static final int base_noise_depth_detail = 2131886635;

        @StringRes
        public static final int base_noise_depth_title = 2131886636;

        @StringRes
        public static final int base_noise_dialog_title = 2131886637;

        @StringRes
        public static final int base_noise_mode_title = 2131886638;

        @StringRes
        public static final int base_noise_samrt_detail = 2131886639;

        @StringRes
        public static final int base_noise_samrt_detail_extend = 2131886640;

        @StringRes
        public static final int base_noise_samrt_title = 2131886641;

        @StringRes
        public static final int base_noise_smart_balance = 2131886642;

        @StringRes
        public static final int base_noise_smart_comfortable = 2131886643;

        @StringRes
        public static final int base_noise_smart_depth = 2131886644;

        @StringRes
        public static final int base_noise_smart_placeholder = 2131886645;

        @StringRes
        public static final int base_none = 2131886646;

        @StringRes
        public static final int base_none_detail = 2131886647;

        @StringRes
        public static final int base_normal = 2131886648;

        @StringRes
        public static final int base_normal_detail = 2131886649;

        @StringRes
        public static final int base_ota = 2131886650;

        @StringRes
        public static final int base_outdoor_running = 2131886651;

        @StringRes
        public static final int base_outdoor_running_detail = 2131886652;

        @StringRes
        public static final int base_pass_through = 2131886653;

        @StringRes
        public static final int base_pass_through_detail = 2131886654;

        @StringRes
        public static final int base_phone_call = 2131886655;

        @StringRes
        public static final int base_prebroadcast = 2131886656;

        @StringRes
        public static final int base_prompt = 2131886657;

        @StringRes
        public static final int base_quick_reminder = 2131886658;

        @StringRes
        public static final int base_right_headset = 2131886659;

        @StringRes
        public static final int base_smart_broadcast = 2131886660;

        @StringRes
        public static final int base_smart_broadcast_detail = 2131886661;

        @StringRes
        public static final int base_sn_info = 2131886662;

        @StringRes
        public static final int base_software_version = 2131886663;

        @StringRes
        public static final int base_third_parties_drop_detection_detail_new = 2131886665;

        @StringRes
        public static final int base_touch_setting = 2131886666;

        @StringRes
        public static final int base_touch_setting_slide_title = 2131886667;

        @StringRes
        public static final int base_touch_settings_slide_up_down = 2131886668;

        @StringRes
        public static final int base_touch_settings_slide_up_down_description = 2131886669;

        @StringRes
        public static final int base_touch_settings_tap = 2131886670;

        @StringRes
        public static final int base_touch_settings_three_click_title = 2131886671;

        @StringRes
        public static final int base_version = 2131886672;

        @StringRes
        public static final int base_voice = 2131886673;

        @StringRes
        public static final int base_walking = 2131886674;

        @StringRes
        public static final int base_walking_detail = 2131886675;

        @StringRes
        public static final int base_wear_detection = 2131886676;

        @StringRes
        public static final int base_wear_detection_detail = 2131886677;

        @StringRes
        public static final int basic_personal_information = 2131886678;

        @StringRes
        public static final int block_external_sound = 2131886679;

        @StringRes
        public static final int bluetooth_connection_again = 2131886680;

        @StringRes
        public static final int bluetooth_connection_disconnected = 2131886681;

        @StringRes
        public static final int bluetooth_disconnecting = 2131886682;

        @StringRes
        public static final int bluetooth_info = 2131886683;

        @StringRes
        public static final int bluetooth_not_open = 2131886684;

        @StringRes
        public static final int bluetooth_permission = 2131886685;

        @StringRes
        public static final int bluetooth_permission_purpose = 2131886686;

        @StringRes
        public static final int bluetooth_reconnection = 2131886687;

        @StringRes
        public static final int bonded_bluetooth_device = 2131886688;

        @StringRes
        public static final int bright_screen_broadcast = 2131886691;

        @StringRes
        public static final int broadcast_personality = 2131886692;

        @StringRes
        public static final int browser = 2131886693;

        @StringRes
        public static final int btn_stop = 2131886704;

        @StringRes
        public static final int button_cancle = 2131886707;

        @StringRes
        public static final int button_got_it = 2131886708;

        @StringRes
        public static final int button_ok = 2131886709;

        @StringRes
        public static final int calibration_complete = 2131886710;

        @StringRes
        public static final int calibration_failure = 2131886711;

        @StringRes
        public static final int calibration_failure_prompt = 2131886712;

        @StringRes
        public static final int cancel_confirmation = 2131886713;

        @StringRes
        public static final int cannot_viewed_current_content = 2131886714;

        @StringRes
        public static final int case_number_aam = 2131886715;

        @StringRes
        public static final int cervical_health_average_pitch_angle = 2131886751;

        @StringRes
        public static final int cervical_health_average_slide_angle = 2131886752;

        @StringRes
        public static final int cervical_health_dialog_content = 2131886753;

        @StringRes
        public static final int cervical_health_dialog_title = 2131886754;

        @StringRes
        public static final int cervical_health_fatigue_alert = 2131886755;

        @StringRes
        public static final int cervical_health_fixed_duration = 2131886756;

        @StringRes
        public static final int cervical_health_fixed_duration_Description = 2131886757;

        @StringRes
        public static final int cervical_health_occurred_time = 2131886758;

        @StringRes
        public static final int cervical_health_personal_info_service_field = 2131886759;

        @StringRes
        public static final int cervical_health_personal_info_service_method = 2131886760;

        @StringRes
        public static final int cervical_health_personal_info_service_purpose = 2131886761;

        @StringRes
        public static final int cervical_health_personal_info_service_scenario = 2131886762;

        @StringRes
        public static final int cervical_health_personal_info_service_type = 2131886763;

        @StringRes
        public static final int cervical_health_personal_info_title = 2131886764;

        @StringRes
        public static final int cervical_health_privacy_statement = 2131886765;

        @StringRes
        public static final int cervical_health_privacy_statement_title = 2131886766;

        @StringRes
        public static final int cervical_health_risk_index = 2131886767;

        @StringRes
        public static final int cervical_health_switch_failed = 2131886768;

        @StringRes
        public static final int cervical_health_switch_success = 2131886769;

        @StringRes
        public static final int cervical_spine_health_enabled = 2131886776;

        @StringRes
        public static final int change_language = 2131886777;

        @StringRes
        public static final int charging_tip = 2131886781;

        @StringRes
        public static final int charging_tip_desc = 2131886782;

        @StringRes
        public static final int charging_tip_more_desc = 2131886783;

        @StringRes
        public static final int check_new_version = 2131886784;

        @StringRes
        public static final int check_silent_state = 2131886785;

        @StringRes
        public static final int check_silent_state_oversea = 2131886786;

        @StringRes
        public static final int china = 2131886787;

        @StringRes
        public static final int choose_cloud_environment = 2131886789;

        @StringRes
        public static final int clean_cache = 2131886790;

        @StringRes
        public static final int clean_cloud_data = 2131886791;

        @StringRes
        public static final int clean_cloud_data_fail = 2131886792;

        @StringRes
        public static final int clean_cloud_data_success = 2131886793;

        @StringRes
        public static final int cleaning_instructions = 2131886794;

        @StringRes
        public static final int cleaning_instructions_content = 2131886795;

        @StringRes
        public static final int cleaning_reminder = 2131886796;

        @StringRes
        public static final int clear_voice = 2131886798;

        @StringRes
        public static final int click_to_view = 2131886799;

        @StringRes
        public static final int close_all_importance_tip = 2131886800;

        @StringRes
        public static final int close_cover_tips = 2131886801;

        @StringRes
        public static final int cloud_clear = 2131886802;

        @StringRes
        public static final int cloud_environment_beta = 2131886803;

        @StringRes
        public static final int cloud_environment_commercial = 2131886804;

        @StringRes
        public static final int cloud_environment_test = 2131886805;

        @StringRes
        public static final int collect_content = 2131886806;

        @StringRes
        public static final int collect_info = 2131886807;

        @StringRes
        public static final int collect_personal_heart_rate_data = 2131886808;

        @StringRes
        public static final int collected_personal_information_content = 2131886809;

        @StringRes
        public static final int collected_personal_information_title = 2131886810;

        @StringRes
        public static final int common_ui_custom_name_tip_info = 2131886811;

        @StringRes
        public static final int common_ui_name = 2131886812;

        @StringRes
        public static final int common_ui_naming_prompt = 2131886813;

        @StringRes
        public static final int complete_check_text = 2131886814;

        @StringRes
        public static final int complete_check_tips = 2131886815;

        @StringRes
        public static final int configuration_cannot_canceled = 2131886816;

        @StringRes
        public static final int configuration_guide = 2131886817;

        @StringRes
        public static final int configured = 2131886818;

        @StringRes
        public static final int configuring = 2131886819;

        @StringRes
        public static final int confirm_to_close = 2131886823;

        @StringRes
        public static final int conflig_dlg = 2131886824;

        @StringRes
        public static final int connected = 2131886826;

        @StringRes
        public static final int connected_device = 2131886827;

        @StringRes
        public static final int continue_heart_rate_measure = 2131886828;

        @StringRes
        public static final int continue_heart_rate_measure_desc = 2131886829;

        @StringRes
        public static final int cooper_learn_how_to_control = 2131886830;

        @StringRes
        public static final int course_unit = 2131886832;

        @StringRes
        public static final int current_heart_rate = 2131886846;

        @StringRes
        public static final int decibel = 2131886856;

        @StringRes
        public static final int degrees_celsius = 2131886857;

        @StringRes
        public static final int delete_mode_selected = 2131886858;

        @StringRes
        public static final int delete_selected = 2131886859;

        @StringRes
        public static final int description_at_data_situation = 2131886860;

        @StringRes
        public static final int description_at_net_bad = 2131886861;

        @StringRes
        public static final int description_at_net_not_available = 2131886862;

        @StringRes
        public static final int description_at_other_situation = 2131886863;

        @StringRes
        public static final int description_at_update_successful = 2131886864;

        @StringRes
        public static final int description_during_download = 2131886865;

        @StringRes
        public static final int description_of_hq_record = 2131886866;

        @StringRes
        public static final int description_spatial_sound_effects = 2131886867;

        @StringRes
        public static final int detail = 2131886868;

        @StringRes
        public static final int device_bluetooth_service = 2131886874;

        @StringRes
        public static final int device_connect_manager = 2131886875;

        @StringRes
        public static final int device_detail = 2131886876;

        @StringRes
        public static final int device_ensure_enabled = 2131886877;

        @StringRes
        public static final int device_factory_name = 2131886878;

        @StringRes
        public static final int device_info = 2131886879;

        @StringRes
        public static final int device_location_permission = 2131886880;

        @StringRes
        public static final int device_location_service = 2131886881;

        @StringRes
        public static final int device_mac_info = 2131886882;

        @StringRes
        public static final int device_model = 2131886883;

        @StringRes
        public static final int device_model_purpose_content = 2131886884;

        @StringRes
        public static final int device_model_scenarios_content = 2131886885;

        @StringRes
        public static final int device_name = 2131886886;

        @StringRes
        public static final int device_privilege = 2131886887;

        @StringRes
        public static final int device_settings_feedback = 2131886888;

        @StringRes
        public static final int device_settings_title = 2131886889;

        @StringRes
        public static final int device_version_info = 2131886890;

        @StringRes
        public static final int device_version_info_harmony = 2131886891;

        @StringRes
        public static final int dialog_login_new_account_content = 2131886893;

        @StringRes
        public static final int dialog_noise_explain_content = 2131886894;

        @StringRes
        public static final int dialog_temperature_measurement_in_anc = 2131886895;

        @StringRes
        public static final int dialog_temperature_measurement_in_anc_within_five_minuter = 2131886896;

        @StringRes
        public static final int dialog_temperature_measurement_in_call = 2131886897;

        @StringRes
        public static final int dialog_temperature_measurement_incoming_call = 2131886898;

        @StringRes
        public static final int dialog_text_cancel = 2131886899;

        @StringRes
        public static final int dialog_text_confirm = 2131886900;

        @StringRes
        public static final int dictionary_verify_title = 2131886901;

        @StringRes
        public static final int disable_audio_device_kit = 2131886903;

        @StringRes
        public static final int disable_service_for_aam = 2131886904;

        @StringRes
        public static final int disable_sth = 2131886905;

        @StringRes
        public static final int disconnect_device = 2131886906;

        @StringRes
        public static final int disconnected = 2131886907;

        @StringRes
        public static final int diva_long_press_exchange_again_title = 2131886908;

        @StringRes
        public static final int diva_long_press_open_title = 2131886909;

        @StringRes
        public static final int diva_long_press_to_switch = 2131886910;

        @StringRes
        public static final int do_update = 2131886911;

        @StringRes
        public static final int done_quality = 2131886912;

        @StringRes
        public static final int dont_let_go = 2131886913;

        @StringRes
        public static final int dot_check_device_title = 2131886914;

        @StringRes
        public static final int dot_check_enter = 2131886915;

        @StringRes
        public static final int dot_check_manual_close_enforce = 2131886916;

        @StringRes
        public static final int dot_check_the_data_dictionary = 2131886917;

        @StringRes
        public static final int dot_check_the_reported_batches = 2131886918;

        @StringRes
        public static final int dot_check_title_data_manage = 2131886919;

        @StringRes
        public static final int double_click_in_call_title = 2131886920;

        @StringRes
        public static final int drop_content = 2131886922;

        @StringRes
        public static final int drop_reminder = 2131886923;

        @StringRes
        public static final int drop_reminder_tts_content = 2131886924;

        @StringRes
        public static final int dual_connectivity_bubble = 2131887064;

        @StringRes
        public static final int dual_connectivity_glass = 2131887065;

        @StringRes
        public static final int dual_connectivity_headphones = 2131887066;

        @StringRes
        public static final int dual_connectivity_switched = 2131887067;

        @StringRes
        public static final int dualconn_close_prompt = 2131887068;

        @StringRes
        public static final int dualconnect_auto = 2131887069;

        @StringRes
        public static final int dualconnect_auto_connect = 2131887070;

        @StringRes
        public static final int dualconnect_auto_connect_desc = 2131887071;

        @StringRes
        public static final int dualconnect_auto_connect_desc_equipment = 2131887072;

        @StringRes
        public static final int dualconnect_cannot_connect = 2131887073;

        @StringRes
        public static final int dualconnect_cannot_connect_watch = 2131887074;

        @StringRes
        public static final int dualconnect_close_audio_switch_tips = 2131887075;

        @StringRes
        public static final int dualconnect_close_dual_tips = 2131887076;

        @StringRes
        public static final int dualconnect_connect_device_tips = 2131887077;

        @StringRes
        public static final int dualconnect_connect_device_warning = 2131887078;

        @StringRes
        public static final int dualconnect_connecting_warning = 2131887079;

        @StringRes
        public static final int dualconnect_devices_bonded = 2131887080;

        @StringRes
        public static final int dualconnect_disconnect_tips = 2131887081;

        @StringRes
        public static final int dualconnect_disconnect_warning = 2131887082;

        @StringRes
        public static final int dualconnect_double_devices_connect_desc = 2131887083;

        @StringRes
        public static final int dualconnect_double_devices_connect_desc_equipment = 2131887084;

        @StringRes
        public static final int dualconnect_has_conn_local = 2131887085;

        @StringRes
        public static final int dualconnect_list_prompt = 2131887086;

        @StringRes
        public static final int dualconnect_list_prompt_equipment = 2131887087;

        @StringRes
        public static final int dualconnect_pdl_devices = 2131887088;

        @StringRes
        public static final int dualconnect_primary_device = 2131887089;

        @StringRes
        public static final int dualconnect_primary_device_desc = 2131887090;

        @StringRes
        public static final int dualconnect_primary_device_desc_equipment = 2131887091;

        @StringRes
        public static final int dualconnect_primary_device_title = 2131887092;

        @StringRes
        public static final int dualconnect_submit_disconnect = 2131887093;

        @StringRes
        public static final int dualconnect_try_to_conn_another = 2131887094;

        @StringRes
        public static final int dualconnect_unpair = 2131887095;

        @StringRes
        public static final int dualconnect_unpair_tips = 2131887096;

        @StringRes
        public static final int dualconnect_unpair_warning = 2131887097;

        @StringRes
        public static final int ear_volume = 2131887098;

        @StringRes
        public static final int earphone_tips = 2131887099;

        @StringRes
        public static final int earphones_do_not_match = 2131887100;

        @StringRes
        public static final int earphones_do_not_match_different_chips = 2131887101;

        @StringRes
        public static final int earphones_do_not_match_same_chips = 2131887102;

        @StringRes
        public static final int earplug_fit_test_fails_tips = 2131887103;

        @StringRes
        public static final int edit_age = 2131887104;

        @StringRes
        public static final int effects_tip_at_data_situation = 2131887105;

        @StringRes
        public static final int effects_tip_at_data_situation_update = 2131887106;

        @StringRes
        public static final int effects_tip_at_during_download = 2131887107;

        @StringRes
        public static final int effects_tip_at_net_bad = 2131887108;

        @StringRes
        public static final int effects_tip_at_net_not_available = 2131887109;

        @StringRes
        public static final int effects_tip_at_other_situation = 2131887110;

        @StringRes
        public static final int effects_tip_at_sharing_audio = 2131887111;

        @StringRes
        public static final int effects_tip_at_sound_quality_prioritized = 2131887112;

        @StringRes
        public static final int effects_tip_at_update_failed = 2131887113;

        @StringRes
        public static final int effects_tip_at_update_successful = 2131887114;

        @StringRes
        public static final int effects_tip_at_update_successfully = 2131887115;

        @StringRes
        public static final int electrical_quadrupole_audio = 2131887116;

        @StringRes
        public static final int electrical_quadrupole_default = 2131887117;

        @StringRes
        public static final int electrical_quadrupole_high_enhance = 2131887118;

        @StringRes
        public static final int electrical_quadrupole_low_enhance = 2131887119;

        @StringRes
        public static final int empty_content = 2131887120;

        @StringRes
        public static final int emui_text_font_family_medium = 2131887121;

        /**
         * This field is a blank final assigned only in the static block at the end, so unlike its
         * neighbours it is not a constant expression. Callers read the field at run time instead of
         * inlining it, and it cannot be used as a switch case label.
         */
        @StringRes
        public static final int emui_text_font_family_regular;

        @StringRes
        public static final int enable_noise_cancel = 2131887123;

        @StringRes
        public static final int enable_permission_management_content = 2131887124;

        @StringRes
        public static final int enable_permission_management_title = 2131887125;

        @StringRes
        public static final int enabled = 2131887126;

        @StringRes
        public static final int end_trial = 2131887127;

        @StringRes
        public static final int ended = 2131887128;

        @StringRes
        public static final int entering = 2131887129;

        @StringRes
        public static final int eq_add_custom = 2131887130;

        @StringRes
        public static final int eq_back = 2131887131;

        @StringRes
        public static final int eq_base_mode = 2131887132;

        @StringRes
        public static final int eq_clear_voice = 2131887133;

        @StringRes
        public static final int eq_custom_mode = 2131887134;

        @StringRes
        public static final int eq_delete_sound = 2131887135;

        @StringRes
        public static final int eq_divare_desc = 2131887136;

        @StringRes
        public static final int eq_extend_mode = 2131887137;

        @StringRes
        public static final int eq_extended_classics = 2131887138;

        @StringRes
        public static final int eq_extended_hifi = 2131887139;

        @StringRes
        public static final int eq_extended_sports = 2131887140;

        @StringRes
        public static final int eq_rename_to = 2131887141;

        @StringRes
        public static final int eq_same_name = 2131887142;

        @StringRes
        public static final int eq_save = 2131887143;

        @StringRes
        public static final int eq_setting_desc = 2131887144;

        @StringRes
        public static final int eq_setting_max = 2131887145;

        @StringRes
        public static final int eq_sound_default = 2131887146;

        @StringRes
        public static final int eq_tip_finish = 2131887147;

        @StringRes
        public static final int equalizer_bass = 2131887148;

        @StringRes
        public static final int equalizer_chai_yuan = 2131887149;

        @StringRes
        public static final int equalizer_default = 2131887150;

        @StringRes
        public static final int equalizer_sdk = 2131887151;

        @StringRes
        public static final int equalizer_tenor = 2131887152;

        @StringRes
        public static final int evian_double_click_in_call = 2131887225;

        @StringRes
        public static final int evian_double_click_in_call_title = 2131887226;

        @StringRes
        public static final int evian_press_click_in_call_title = 2131887227;

        @StringRes
        public static final int exception_device_status = 2131887228;

        @StringRes
        public static final int exception_network = 2131887229;

        @StringRes
        public static final int exit_translation = 2131887232;

        @StringRes
        public static final int eyeglasses_cleaning_text_body = 2131887239;

        @StringRes
        public static final int eyeglasses_cleaning_text_title = 2131887240;

        @StringRes
        public static final int face2face_translate = 2131887243;

        @StringRes
        public static final int face2face_translate_desc = 2131887244;

        @StringRes
        public static final int factory_name = 2131887245;

        @StringRes
        public static final int factory_reset_audio_busy_prompt = 2131887246;

        @StringRes
        public static final int factory_reset_check_dialog_confirm = 2131887247;

        @StringRes
        public static final int factory_reset_check_dialog_title = 2131887248;

        @StringRes
        public static final int factory_reset_content = 2131887249;

        @StringRes
        public static final int factory_reset_content_prompt = 2131887250;

        @StringRes
        public static final int factory_reset_content_step1 = 2131887251;

        @StringRes
        public static final int factory_reset_content_step2 = 2131887252;

        @StringRes
        public static final int factory_reset_content_step3 = 2131887253;

        @StringRes
        public static final int factory_reset_content_step4 = 2131887254;

        @StringRes
        public static final int factory_reset_disconnection_prompt = 2131887255;

        @StringRes
        public static final int factory_reset_do_button = 2131887256;

        @StringRes
        public static final int factory_reset_doing = 2131887257;

        @StringRes
        public static final int factory_reset_doing_prompt = 2131887258;

        @StringRes
        public static final int factory_reset_done = 2131887259;

        @StringRes
        public static final int factory_reset_done_prompt = 2131887260;

        @StringRes
        public static final int factory_reset_low_battery_prompt = 2131887261;

        @StringRes
        public static final int factory_reset_status_incorrect_prompt = 2131887262;

        @StringRes
        public static final int factory_reset_title = 2131887263;

        @StringRes
        public static final int faform_battery_dialog_sub_title = 2131887264;

        @StringRes
        public static final int faform_battery_dialog_title = 2131887265;

        @StringRes
        public static final int faform_connect_failed = 2131887266;

        @StringRes
        public static final int faform_disconnect_failed = 2131887267;

        @StringRes
        public static final int faq_error_message = 2131887268;

        @StringRes
        public static final int feature_tip = 2131887269;

        @StringRes
        public static final int female = 2131887270;

        @StringRes
        public static final int fiji_find_my_glasses = 2131887271;

        @StringRes
        public static final int fiji_language_cn = 2131887272;

        @StringRes
        public static final int fiji_language_en = 2131887273;

        @StringRes
        public static final int fiji_language_followsystem = 2131887274;

        @StringRes
        public static final int fiji_language_ko = 2131887275;

        @StringRes
        public static final int fiji_more_settings_environment_increase_volume = 2131887276;

        @StringRes
        public static final int fiji_more_settings_environment_increase_volume_instruction = 2131887277;

        @StringRes
        public static final int fiji_more_settings_environment_increase_volume_instruction_new = 2131887278;

        @StringRes
        public static final int fiji_more_settings_environment_increase_volume_new = 2131887279;

        @StringRes
        public static final int fiji_more_settings_environment_perception_volume = 2131887280;

        @StringRes
        public static final int fiji_more_settings_environment_perception_volume_instruction = 2131887281;

        @StringRes
        public static final int fiji_more_settings_environment_perception_volume_instruction_new = 2131887282;

        @StringRes
        public static final int fiji_more_settings_environment_perception_volume_new = 2131887283;

        @StringRes
        public static final int fiji_more_settings_greeting = 2131887284;

        @StringRes
        public static final int fiji_more_settings_language = 2131887285;

        @StringRes
        public static final int fiji_more_settings_quick_reminder_detail = 2131887286;

        @StringRes
        public static final int fiji_more_settings_smart_broadcast_detail = 2131887287;

        @StringRes
        public static final int fiji_more_settings_smart_greeting = 2131887288;

        @StringRes
        public static final int fiji_more_settings_smart_greeting_instruction = 2131887289;

        @StringRes
        public static final int fiji_more_settings_smart_volume = 2131887290;

        @StringRes
        public static final int fiji_more_settings_wear_detection_detail = 2131887291;

        @StringRes
        public static final int fiji_pair_device_confirm = 2131887292;

        @StringRes
        public static final int fiji_pair_device_des1 = 2131887293;

        @StringRes
        public static final int fiji_pair_device_des2 = 2131887294;

        @StringRes
        public static final int fiji_pair_device_des3 = 2131887295;

        @StringRes
        public static final int fiji_pair_device_dialog_confirm = 2131887296;

        @StringRes
        public static final int fiji_pair_device_failed = 2131887297;

        @StringRes
        public static final int fiji_pair_device_iscall_ismusic = 2131887298;

        @StringRes
        public static final int fiji_pair_device_pairing = 2131887299;

        @StringRes
        public static final int fiji_pair_device_question = 2131887300;

        @StringRes
        public static final int fiji_pair_device_start = 2131887301;

        @StringRes
        public static final int fiji_pair_device_success = 2131887302;

        @StringRes
        public static final int fiji_pair_device_successful = 2131887303;

        @StringRes
        public static final int fiji_pair_device_upgrading = 2131887304;

        @StringRes
        public static final int fiji_phone_speech = 2131887305;

        @StringRes
        public static final int fiji_switch_state_off = 2131887306;

        @StringRes
        public static final int fiji_switch_state_on = 2131887307;

        @StringRes
        public static final int fiji_touch_settings_face_to_face = 2131887308;

        @StringRes
        public static final int fiji_touch_settings_maintitle_double_click_any = 2131887309;

        @StringRes
        public static final int fiji_touch_settings_no_function = 2131887310;

        @StringRes
        public static final int fiji_touch_settings_pair_device = 2131887311;

        @StringRes
        public static final int fiji_touch_settings_play_pause = 2131887312;

        @StringRes
        public static final int fiji_touch_settings_previous_next = 2131887313;

        @StringRes
        public static final int fiji_touch_settings_subtitle_double_click_any = 2131887314;

        @StringRes
        public static final int fiji_touch_settings_subtitle_double_click_left = 2131887315;

        @StringRes
        public static final int fiji_touch_settings_subtitle_double_click_right = 2131887316;

        @StringRes
        public static final int fiji_touch_settings_subtitle_light_hold_left = 2131887317;

        @StringRes
        public static final int fiji_touch_settings_subtitle_slide_left = 2131887318;

        @StringRes
        public static final int fiji_touch_settings_subtitle_slide_right = 2131887319;

        @StringRes
        public static final int fiji_touch_settings_title_double_click = 2131887320;

        @StringRes
        public static final int fiji_touch_settings_title_light_hold = 2131887321;

        @StringRes
        public static final int fiji_touch_settings_title_slide = 2131887322;

        @StringRes
        public static final int fiji_touch_settings_voice_memo = 2131887323;

        @StringRes
        public static final int fiji_touch_settings_volume = 2131887324;

        @StringRes
        public static final int fiji_touch_settings_wake_voice_assistant = 2131887325;

        @StringRes
        public static final int fiji_voice_record = 2131887326;

        @StringRes
        public static final int fiji_voice_record_detail = 2131887327;

        @StringRes
        public static final int fijilite_incall_double_click_title_new = 2131887328;

        @StringRes
        public static final int fijilite_incall_press_title_new = 2131887329;

        @StringRes
        public static final int fijilite_left_earphone = 2131887330;

        @StringRes
        public static final int fijilite_left_eyeglasses = 2131887331;

        @StringRes
        public static final int fijilite_light_left_dialog = 2131887332;

        @StringRes
        public static final int fijilite_press_title_new = 2131887333;

        @StringRes
        public static final int fijilite_right_earphone = 2131887334;

        @StringRes
        public static final int fijilite_right_eyeglasses = 2131887335;

        @StringRes
        public static final int fijilite_touch_settings_double_click_title = 2131887336;

        @StringRes
        public static final int fijilite_touch_settings_hold_title = 2131887337;

        @StringRes
        public static final int find_device_base_tip = 2131887338;

        @StringRes
        public static final int find_device_base_tip_with_map = 2131887339;

        @StringRes
        public static final int find_device_cannot_sound = 2131887340;

        @StringRes
        public static final int find_device_connecting = 2131887341;

        @StringRes
        public static final int find_device_connecting_detail = 2131887342;

        @StringRes
        public static final int find_device_device_unconnected = 2131887343;

        @StringRes
        public static final int find_device_enable_chat = 2131887344;

        @StringRes
        public static final int find_device_headset_watch_body = 2131887345;

        @StringRes
        public static final int find_device_inner_conn_failed = 2131887346;

        @StringRes
        public static final int find_device_inner_connecting = 2131887347;

        @StringRes
        public static final int find_device_left_sounding = 2131887348;

        @StringRes
        public static final int find_device_longtime_sounding = 2131887349;

        @StringRes
        public static final int find_device_map = 2131887350;

        @StringRes
        public static final int find_device_map_app_tip = 2131887351;

        @StringRes
        public static final int find_device_map_app_without_conn_tip = 2131887352;

        @StringRes
        public static final int find_device_map_describe = 2131887353;

        @StringRes
        public static final int find_device_no_find = 2131887354;

        @StringRes
        public static final int find_device_right_sounding = 2131887355;

        @StringRes
        public static final int find_device_sound_level_warning = 2131887356;

        @StringRes
        public static final int find_device_sound_level_warning_title = 2131887357;

        @StringRes
        public static final int find_device_sounding_now = 2131887358;

        @StringRes
        public static final int find_device_start_sound = 2131887359;

        @StringRes
        public static final int find_device_stop_sounding = 2131887360;

        @StringRes
        public static final int find_device_support_swapping_tips = 2131887361;

        @StringRes
        public static final int find_device_unconnected = 2131887362;

        @StringRes
        public static final int find_device_wearing_warning = 2131887363;

        @StringRes
        public static final int firmware_size_text = 2131887364;

        @StringRes
        public static final int first_paired = 2131887365;

        @StringRes
        public static final int first_paired_tips = 2131887366;

        @StringRes
        public static final int first_power_on = 2131887367;

        @StringRes
        public static final int first_power_on_tips = 2131887368;

        @StringRes
        public static final int fitting_detect_detail = 2131887369;

        @StringRes
        public static final int forbidden = 2131887374;

        @StringRes
        public static final int friendly_reminder = 2131887376;

        @StringRes
        public static final int game_low_latency_tips = 2131887377;

        @StringRes
        public static final int game_low_latency_title = 2131887378;

        @StringRes
        public static final int general_prompt_permission_desc = 2131887379;

        @StringRes
        public static final int general_prompt_permission_lable = 2131887380;

        @StringRes
        public static final int general_settings_a2dp = 2131887381;

        @StringRes
        public static final int general_settings_all_information = 2131887382;

        @StringRes
        public static final int general_settings_disconnect_a2dp_detail = 2131887383;

        @StringRes
        public static final int general_settings_disconnect_a2dp_title = 2131887384;

        @StringRes
        public static final int general_settings_disconnect_hfp_detail = 2131887385;

        @StringRes
        public static final int general_settings_disconnect_hfp_title = 2131887386;

        @StringRes
        public static final int general_settings_disconnecting = 2131887387;

        @StringRes
        public static final int general_settings_do_not_share = 2131887388;

        @StringRes
        public static final int general_settings_hfp = 2131887389;

        @StringRes
        public static final int general_settings_name_and_number = 2131887390;

        @StringRes
        public static final int general_settings_share_and_call = 2131887391;

        @StringRes
        public static final int general_settings_sync_volume_with_phone = 2131887392;

        @StringRes
        public static final int generic_country_remark = 2131887393;

        @StringRes
        public static final int genesis_app_name = 2131887394;

        @StringRes
        public static final int gesture_close_cover_content = 2131887395;

        @StringRes
        public static final int gesture_close_cover_title = 2131887396;

        @StringRes
        public static final int gesture_guidance_adjust_volume = 2131887397;

        @StringRes
        public static final int gesture_guidance_adjust_volume_tips = 2131887398;

        @StringRes
        public static final int gesture_guidance_adjust_volume_title = 2131887399;

        @StringRes
        public static final int gesture_guidance_confirm_wear = 2131887400;

        @StringRes
        public static final int gesture_guidance_ensure_wear_title = 2131887401;

        @StringRes
        public static final int gesture_guidance_four_out_of_four = 2131887402;

        @StringRes
        public static final int gesture_guidance_increase_volume_tips = 2131887403;

        @StringRes
        public static final int gesture_guidance_long_hold_and_release = 2131887404;

        @StringRes
        public static final int gesture_guidance_next_song = 2131887405;

        @StringRes
        public static final int gesture_guidance_next_song_tips = 2131887406;

        @StringRes
        public static final int gesture_guidance_one_out_of_four = 2131887407;

        @StringRes
        public static final int gesture_guidance_pause_music = 2131887408;

        @StringRes
        public static final int gesture_guidance_pause_music_tips = 2131887409;

        @StringRes
        public static final int gesture_guidance_previous_song = 2131887410;

        @StringRes
        public static final int gesture_guidance_previous_song_tips = 2131887411;

        @StringRes
        public static final int gesture_guidance_reduce_volume_tips = 2131887412;

        @StringRes
        public static final int gesture_guidance_resume_music = 2131887413;

        @StringRes
        public static final int gesture_guidance_resume_music_tips = 2131887414;

        @StringRes
        public static final int gesture_guidance_three_out_of_four = 2131887415;

        @StringRes
        public static final int gesture_guidance_two_out_of_four = 2131887416;

        @StringRes
        public static final int gesture_guidance_usb_insert_tips = 2131887417;

        @StringRes
        public static final int gesture_guidance_voice_road_used = 2131887418;

        @StringRes
        public static final int gesture_iscall_toast = 2131887419;

        @StringRes
        public static final int gesture_wake = 2131887420;

        @StringRes
        public static final int gestures_swipe_right_bud_forward_backward = 2131887421;

        @StringRes
        public static final int gestures_swipe_right_bud_up_down = 2131887422;

        @StringRes
        public static final int get_device_sn_info = 2131887423;

        @StringRes
        public static final int get_device_sn_info_prompt = 2131887424;

        @StringRes
        public static final int go_quickly_new = 2131887428;

        @StringRes
        public static final int go_to_connected = 2131887429;

        @StringRes
        public static final int go_to_set_notice = 2131887430;

        @StringRes
        public static final int goto_browser_tip = 2131887431;

        @StringRes
        public static final int goto_hw_music = 2131887433;

        @StringRes
        public static final int goto_modify = 2131887434;

        @StringRes
        public static final int goto_other_app = 2131887437;

        @StringRes
        public static final int goto_pared = 2131887438;

        @StringRes
        public static final int goto_remove = 2131887439;

        @StringRes
        public static final int goto_themeapp_tip = 2131887440;

        @StringRes
        public static final int hauwei_health_app = 2131887441;

        @StringRes
        public static final int hd_spatial_audio_disabled = 2131887442;

        @StringRes
        public static final int hd_spatial_audio_disabled_honey = 2131887443;

        @StringRes
        public static final int hd_spatial_audio_turn_to_disabled = 2131887444;

        @StringRes
        public static final int hd_switch_disabled = 2131887445;

        @StringRes
        public static final int hd_switch_disabled_tips = 2131887446;

        @StringRes
        public static final int hd_switch_hold_on = 2131887447;

        @StringRes
        public static final int hd_switch_hold_on_tips = 2131887448;

        @StringRes
        public static final int hd_switch_hold_on_tips_honey = 2131887449;

        @StringRes
        public static final int headphone_maintenance = 2131887453;

        @StringRes
        public static final int headphones_cleaning_text_body = 2131887454;

        @StringRes
        public static final int headphones_cleaning_text_title = 2131887455;

        @StringRes
        public static final int headset_is_being_certified = 2131887456;

        @StringRes
        public static final int headset_not_in_box = 2131887457;

        @StringRes
        public static final int headset_press_click_in_call_title = 2131887458;

        @StringRes
        public static final int headset_search_field = 2131887459;

        @StringRes
        public static final int headset_search_function = 2131887460;

        @StringRes
        public static final int headset_search_purpose = 2131887461;

        @StringRes
        public static final int health_broadcast_duration = 2131887462;

        @StringRes
        public static final int health_broadcast_pace = 2131887463;

        @StringRes
        public static final int health_broadcast_per_km = 2131887464;

        @StringRes
        public static final int health_broadcast_speed = 2131887465;

        @StringRes
        public static final int health_care = 2131887466;

        @StringRes
        public static final int health_care_content = 2131887467;

        @StringRes
        public static final int health_care_info = 2131887468;

        @StringRes
        public static final int health_care_install_hw_health = 2131887469;

        @StringRes
        public static final int health_care_install_hw_health_new = 2131887470;

        @StringRes
        public static final int health_care_services = 2131887471;

        @StringRes
        public static final int health_care_services_cap = 2131887472;

        @StringRes
        public static final int health_care_services_collect_data = 2131887473;

        @StringRes
        public static final int health_care_services_content = 2131887474;

        @StringRes
        public static final int health_care_setting_subtitle = 2131887475;

        @StringRes
        public static final int health_care_statement_privacy = 2131887476;

        @StringRes
        public static final int health_care_to_bind = 2131887477;

        @StringRes
        public static final int health_cervical = 2131887478;

        @StringRes
        public static final int health_cervical_activity = 2131887479;

        @StringRes
        public static final int health_cervical_assessment_doing = 2131887480;

        @StringRes
        public static final int health_cervical_assessment_done = 2131887481;

        @StringRes
        public static final int health_cervical_assessment_fail = 2131887482;

        @StringRes
        public static final int health_cervical_assessment_fail_direction = 2131887483;

        @StringRes
        public static final int health_cervical_assessment_fail_init = 2131887484;

        @StringRes
        public static final int health_cervical_assessment_fail_move = 2131887485;

        @StringRes
        public static final int health_cervical_assessment_fail_null = 2131887486;

        @StringRes
        public static final int health_cervical_assessment_fail_quite = 2131887487;

        @StringRes
        public static final int health_cervical_assessment_front_back = 2131887488;

        @StringRes
        public static final int health_cervical_assessment_guide = 2131887489;

        @StringRes
        public static final int health_cervical_assessment_guide_tips = 2131887490;

        @StringRes
        public static final int health_cervical_assessment_left_right = 2131887491;

        @StringRes
        public static final int health_cervical_assessment_poor = 2131887492;

        @StringRes
        public static final int health_cervical_assessment_ready = 2131887493;

        @StringRes
        public static final int health_cervical_assessment_result = 2131887494;

        @StringRes
        public static final int health_cervical_assessment_rotate = 2131887495;

        @StringRes
        public static final int health_cervical_assessment_subtitle = 2131887496;

        @StringRes
        public static final int health_cervical_assessment_tips = 2131887497;

        @StringRes
        public static final int health_cervical_assessment_title = 2131887498;

        @StringRes
        public static final int health_cervical_assessment_wait = 2131887499;

        @StringRes
        public static final int health_cervical_assessment_wait_assessment = 2131887500;

        @StringRes
        public static final int health_cervical_assessment_warm_tips = 2131887501;

        @StringRes
        public static final int health_cervical_back = 2131887502;

        @StringRes
        public static final int health_cervical_class_subtitle = 2131887503;

        @StringRes
        public static final int health_cervical_class_title = 2131887504;

        @StringRes
        public static final int health_cervical_content = 2131887505;

        @StringRes
        public static final int health_cervical_day = 2131887506;

        @StringRes
        public static final int health_cervical_disconnect = 2131887507;

        @StringRes
        public static final int health_cervical_down_head_duration_content = 2131887508;

        @StringRes
        public static final int health_cervical_down_head_duration_title = 2131887509;

        @StringRes
        public static final int health_cervical_during_time_period = 2131887510;

        @StringRes
        public static final int health_cervical_flex = 2131887511;

        @StringRes
        public static final int health_cervical_front = 2131887512;

        @StringRes
        public static final int health_cervical_head_down_duration_ratio = 2131887513;

        @StringRes
        public static final int health_cervical_head_down_value = 2131887514;

        @StringRes
        public static final int health_cervical_head_down_value_ar = 2131887515;

        @StringRes
        public static final int health_cervical_interpretation = 2131887516;

        @StringRes
        public static final int health_cervical_left = 2131887517;

        @StringRes
        public static final int health_cervical_left_flexion = 2131887518;

        @StringRes
        public static final int health_cervical_month = 2131887519;

        @StringRes
        public static final int health_cervical_notification = 2131887520;

        @StringRes
        public static final int health_cervical_notification_duration = 2131887521;

        @StringRes
        public static final int health_cervical_notification_duration_tips = 2131887522;

        @StringRes
        public static final int health_cervical_notification_tips = 2131887523;

        @StringRes
        public static final int health_cervical_open = 2131887524;

        @StringRes
        public static final int health_cervical_open_tips = 2131887525;

        @StringRes
        public static final int health_cervical_press = 2131887526;

        @StringRes
        public static final int health_cervical_press_different_down = 2131887527;

        @StringRes
        public static final int health_cervical_press_different_even_mild = 2131887528;

        @StringRes
        public static final int health_cervical_press_different_even_moderate = 2131887529;

        @StringRes
        public static final int health_cervical_press_different_even_severe = 2131887530;

        @StringRes
        public static final int health_cervical_press_different_up = 2131887531;

        @StringRes
        public static final int health_cervical_range_normal_asymmetry_normal = 2131887532;

        @StringRes
        public static final int health_cervical_range_normal_asymmetry_poor = 2131887533;

        @StringRes
        public static final int health_cervical_range_poor_asymmetry_normal = 2131887534;

        @StringRes
        public static final int health_cervical_range_poor_asymmetry_poor = 2131887535;

        @StringRes
        public static final int health_cervical_re_assessment_confirm = 2131887536;

        @StringRes
        public static final int health_cervical_re_assessment_result_tips = 2131887537;

        @StringRes
        public static final int health_cervical_re_assessment_tips = 2131887538;

        @StringRes
        public static final int health_cervical_ready = 2131887539;

        @StringRes
        public static final int health_cervical_reference_content = 2131887540;

        @StringRes
        public static final int health_cervical_reference_title = 2131887541;

        @StringRes
        public static final int health_cervical_right = 2131887542;

        @StringRes
        public static final int health_cervical_right_flexion = 2131887543;

        @StringRes
        public static final int health_cervical_rotate = 2131887544;

        @StringRes
        public static final int health_cervical_select_time = 2131887545;

        @StringRes
        public static final int health_cervical_service_stop = 2131887546;

        @StringRes
        public static final int health_cervical_service_stop_button_clean = 2131887547;

        @StringRes
        public static final int health_cervical_service_stop_button_two = 2131887548;

        @StringRes
        public static final int health_cervical_service_stop_clean_tips = 2131887549;

        @StringRes
        public static final int health_cervical_service_stop_tips = 2131887550;

        @StringRes
        public static final int health_cervical_settings = 2131887551;

        @StringRes
        public static final int health_cervical_state = 2131887552;

        @StringRes
        public static final int health_cervical_state_good = 2131887553;

        @StringRes
        public static final int health_cervical_state_good_tips = 2131887554;

        @StringRes
        public static final int health_cervical_state_normal = 2131887555;

        @StringRes
        public static final int health_cervical_state_null = 2131887556;

        @StringRes
        public static final int health_cervical_state_other_tips = 2131887557;

        @StringRes
        public static final int health_cervical_state_warning = 2131887558;

        @StringRes
        public static final int health_cervical_state_warning_tips = 2131887559;

        @StringRes
        public static final int health_cervical_state_wear_less = 2131887560;

        @StringRes
        public static final int health_cervical_state_wear_tips = 2131887561;

        @StringRes
        public static final int health_cervical_symmetry_flex = 2131887562;

        @StringRes
        public static final int health_cervical_symmetry_ng = 2131887563;

        @StringRes
        public static final int health_cervical_symmetry_pass = 2131887564;

        @StringRes
        public static final int health_cervical_symmetry_rorate = 2131887565;

        @StringRes
        public static final int health_cervical_today_weight_ratio = 2131887566;

        @StringRes
        public static final int health_cervical_vertebrae_notification = 2131887567;

        @StringRes
        public static final int health_cervical_vertebrae_notification_content = 2131887568;

        @StringRes
        public static final int health_cervical_vertebrae_notification_title = 2131887569;

        @StringRes
        public static final int health_cervical_wear_time = 2131887570;

        @StringRes
        public static final int health_cervical_week = 2131887571;

        @StringRes
        public static final int health_cervical_weight_ratio = 2131887572;

        @StringRes
        public static final int health_cervical_weight_ratio_tips = 2131887573;

        @StringRes
        public static final int health_cervical_year = 2131887574;

        @StringRes
        public static final int health_measure_prepar = 2131887575;

        @StringRes
        public static final int health_measuring = 2131887576;

        @StringRes
        public static final int healthh_alerts_tips = 2131887577;

        @StringRes
        public static final int healthh_alerts_title = 2131887578;

        @StringRes
        public static final int healthh_alerts_title_tips = 2131887579;

        @StringRes
        public static final int healthh_alerts_title_tips_contnt = 2131887580;

        @StringRes
        public static final int healthh_alerts_title_tips_contnt_no_earmuff = 2131887581;

        @StringRes
        public static final int hearing_add_device_audio_permission = 2131887582;

        @StringRes
        public static final int hearing_add_device_audio_permission_prompt = 2131887583;

        @StringRes
        public static final int hearing_add_device_audio_permission_sdcard = 2131887584;

        @StringRes
        public static final int hearing_add_device_audio_permission_sdcard_common = 2131887585;

        @StringRes
        public static final int hearing_apply = 2131887586;

        @StringRes
        public static final int hearing_appraise = 2131887587;

        @StringRes
        public static final int hearing_appraise_apply = 2131887588;

        @StringRes
        public static final int hearing_appraise_detail = 2131887589;

        @StringRes
        public static final int hearing_appraise_eixt = 2131887590;

        @StringRes
        public static final int hearing_appraise_eixt_msg = 2131887591;

        @StringRes
        public static final int hearing_appraise_error = 2131887592;

        @StringRes
        public static final int hearing_appraise_finish = 2131887593;

        @StringRes
        public static final int hearing_appraise_high_hz = 2131887594;

        @StringRes
        public static final int hearing_appraise_left_can_listen = 2131887595;

        @StringRes
        public static final int hearing_appraise_loss = 2131887596;

        @StringRes
        public static final int hearing_appraise_loss_mild = 2131887597;

        @StringRes
        public static final int hearing_appraise_loss_moderate = 2131887598;

        @StringRes
        public static final int hearing_appraise_loss_normal = 2131887599;

        @StringRes
        public static final int hearing_appraise_loss_severe = 2131887600;

        @StringRes
        public static final int hearing_appraise_loss_slight = 2131887601;

        @StringRes
        public static final int hearing_appraise_low_hz = 2131887602;

        @StringRes
        public static final int hearing_appraise_now_can_listen = 2131887603;

        @StringRes
        public static final int hearing_appraise_prepare = 2131887604;

        @StringRes
        public static final int hearing_appraise_prepare_step1 = 2131887605;

        @StringRes
        public static final int hearing_appraise_prepare_step2 = 2131887606;

        @StringRes
        public static final int hearing_appraise_prepare_step3 = 2131887607;

        @StringRes
        public static final int hearing_appraise_prepare_step4 = 2131887608;

        @StringRes
        public static final int hearing_appraise_quiet_environment = 2131887609;

        @StringRes
        public static final int hearing_appraise_right_can_listen = 2131887610;

        @StringRes
        public static final int hearing_appraise_sensitivity = 2131887611;

        @StringRes
        public static final int hearing_call_detail = 2131887612;

        @StringRes
        public static final int hearing_call_enhance = 2131887613;

        @StringRes
        public static final int hearing_can_listen = 2131887614;

        @StringRes
        public static final int hearing_cannot_listen = 2131887615;

        @StringRes
        public static final int hearing_continue_or_not = 2131887616;

        @StringRes
        public static final int hearing_custom = 2131887617;

        @StringRes
        public static final int hearing_custom_appraise = 2131887618;

        @StringRes
        public static final int hearing_custom_appraise_first = 2131887619;

        @StringRes
        public static final int hearing_custom_listen = 2131887620;

        @StringRes
        public static final int hearing_environment_detail = 2131887621;

        @StringRes
        public static final int hearing_environment_enhance = 2131887622;

        @StringRes
        public static final int hearing_error_detail = 2131887623;

        @StringRes
        public static final int hearing_exit_msg = 2131887624;

        @StringRes
        public static final int hearing_experience_optimization = 2131887625;

        @StringRes
        public static final int hearing_finish_normal_detail = 2131887626;

        @StringRes
        public static final int hearing_finish_suggestion_detail = 2131887627;

        @StringRes
        public static final int hearing_finish_with_apply = 2131887628;

        @StringRes
        public static final int hearing_finish_without_apply = 2131887629;

        @StringRes
        public static final int hearing_frequency = 2131887630;

        @StringRes
        public static final int hearing_frequency_4 = 2131887631;

        @StringRes
        public static final int hearing_frequency_now = 2131887632;

        @StringRes
        public static final int hearing_go_on_msg = 2131887633;

        @StringRes
        public static final int hearing_high = 2131887634;

        @StringRes
        public static final int hearing_iscall_toast = 2131887635;

        @StringRes
        public static final int hearing_isquite = 2131887636;

        @StringRes
        public static final int hearing_low = 2131887637;

        @StringRes
        public static final int hearing_my_effect = 2131887638;

        @StringRes
        public static final int hearing_no_buds_dialog_message = 2131887639;

        @StringRes
        public static final int hearing_no_support_buds_dialog_message = 2131887640;

        @StringRes
        public static final int hearing_no_support_warn_hint = 2131887641;

        @StringRes
        public static final int hearing_open = 2131887642;

        @StringRes
        public static final int hearing_read_detail = 2131887643;

        @StringRes
        public static final int hearing_read_enhance = 2131887644;

        @StringRes
        public static final int hearing_select_support_dialog_title = 2131887645;

        @StringRes
        public static final int hearing_set_effect = 2131887646;

        @StringRes
        public static final int hearing_set_enhance_effect = 2131887647;

        @StringRes
        public static final int hearing_standard = 2131887648;

        @StringRes
        public static final int hearing_standard_listen = 2131887649;

        @StringRes
        public static final int hearing_start_appraise = 2131887650;

        @StringRes
        public static final int hearing_switch = 2131887651;

        @StringRes
        public static final int hearing_switch_detail = 2131887652;

        @StringRes
        public static final int hearing_switch_detail_enhance = 2131887653;

        @StringRes
        public static final int hearing_switch_detail_new = 2131887654;

        @StringRes
        public static final int heart_rate_high_remind = 2131887655;

        @StringRes
        public static final int heart_rate_high_remind_desc = 2131887656;

        @StringRes
        public static final int heart_rate_is_below = 2131887657;

        @StringRes
        public static final int heart_rate_is_higher = 2131887658;

        @StringRes
        public static final int heart_rate_low_remind = 2131887659;

        @StringRes
        public static final int heart_rate_low_remind_desc = 2131887660;

        @StringRes
        public static final int heart_rate_measure_setting_desc = 2131887661;

        @StringRes
        public static final int heart_rate_remind_card_title = 2131887662;

        @StringRes
        public static final int heart_rate_tip = 2131887663;

        @StringRes
        public static final int hello_morning = 2131887664;

        @StringRes
        public static final int hello_morning_alerts_tips = 2131887665;

        @StringRes
        public static final int hello_morning_content_audio = 2131887666;

        @StringRes
        public static final int hello_morning_content_hello = 2131887667;

        @StringRes
        public static final int hello_morning_content_hello_length_tips = 2131887668;

        @StringRes
        public static final int hello_morning_content_schedule = 2131887669;

        @StringRes
        public static final int hello_morning_content_weather = 2131887670;

        @StringRes
        public static final int hello_morning_current_bj_location = 2131887671;

        @StringRes
        public static final int hello_morning_current_gz_location = 2131887672;

        @StringRes
        public static final int hello_morning_current_location = 2131887673;

        @StringRes
        public static final int hello_morning_current_sh_location = 2131887674;

        @StringRes
        public static final int hello_morning_current_sz_location = 2131887675;

        @StringRes
        public static final int hello_morning_recom_city = 2131887676;

        @StringRes
        public static final int hello_morning_recom_location = 2131887677;

        @StringRes
        public static final int hello_morning_seach_edit = 2131887678;

        @StringRes
        public static final int hello_morning_select_city = 2131887679;

        @StringRes
        public static final int hello_morning_timer_start = 2131887680;

        @StringRes
        public static final int hello_morning_tips_earphones = 2131887681;

        @StringRes
        public static final int hello_morning_tips_glasses = 2131887682;

        @StringRes
        public static final int hello_morning_tips_rule = 2131887683;

        @StringRes
        public static final int hello_morning_tips_rule_lens = 2131887684;

        @StringRes
        public static final int hello_morning_tips_title = 2131887685;

        @StringRes
        public static final int hello_morning_tips_xima_custom_rule = 2131887686;

        @StringRes
        public static final int hello_morning_tone = 2131887687;

        @StringRes
        public static final int help_and_service = 2131887688;

        @StringRes
        public static final int help_bluetooth_pair = 2131887689;

        @StringRes
        public static final int help_device_sn = 2131887690;

        @StringRes
        public static final int help_double_connection = 2131887691;

        @StringRes
        public static final int help_ear_health = 2131887692;

        @StringRes
        public static final int help_maintenance = 2131887693;

        @StringRes
        public static final int help_more = 2131887694;

        @StringRes
        public static final int help_noise_control = 2131887695;

        @StringRes
        public static final int help_out_warranty = 2131887696;

        @StringRes
        public static final int help_recommend = 2131887697;

        @StringRes
        public static final int help_scorll_pressed = 2131887698;

        @StringRes
        public static final int help_server_maintenance_products = 2131887699;

        @StringRes
        public static final int help_server_product_functions = 2131887700;

        @StringRes
        public static final int help_server_troubleshooting = 2131887701;

        @StringRes
        public static final int help_server_usage_guide = 2131887702;

        @StringRes
        public static final int help_skill = 2131887703;

        @StringRes
        public static final int help_smart_detection = 2131887704;

        @StringRes
        public static final int help_take_headset = 2131887705;

        @StringRes
        public static final int help_top_requestion = 2131887706;

        @StringRes
        public static final int help_under_warranty = 2131887707;

        @StringRes
        public static final int help_update = 2131887708;

        @StringRes
        public static final int here = 2131887709;

        @StringRes
        public static final int hero_both_earbuds_are_not_wear = 2131887710;

        @StringRes
        public static final int hero_call = 2131887711;

        @StringRes
        public static final int hero_call_detail_new = 2131887712;

        @StringRes
        public static final int hero_clear_vocals = 2131887713;

        @StringRes
        public static final int hero_dialog_item_hd_text = 2131887714;

        @StringRes
        public static final int hero_dialog_item_sound_text = 2131887715;

        @StringRes
        public static final int hero_good = 2131887716;

        @StringRes
        public static final int hero_hd_call_text = 2131887717;

        @StringRes
        public static final int hero_hd_call_text_new = 2131887718;

        @StringRes
        public static final int hero_hd_call_title = 2131887719;

        @StringRes
        public static final int hero_headset_sound_pickup_detail = 2131887720;

        @StringRes
        public static final int hero_headset_sound_record = 2131887721;

        @StringRes
        public static final int hero_high_detail_content = 2131887722;

        @StringRes
        public static final int hero_incall_double_click_text = 2131887723;

        @StringRes
        public static final int hero_incall_double_click_title = 2131887724;

        @StringRes
        public static final int hero_incall_double_click_title_new = 2131887725;

        @StringRes
        public static final int hero_learn_how_to_control = 2131887726;

        @StringRes
        public static final int hero_left_earphone = 2131887727;

        @StringRes
        public static final int hero_listener_music_desc = 2131887728;

        @StringRes
        public static final int hero_long_press_close_title = 2131887729;

        @StringRes
        public static final int hero_long_press_open_close = 2131887730;

        @StringRes
        public static final int hero_long_press_open_close_title = 2131887731;

        @StringRes
        public static final int hero_long_press_open_title = 2131887732;

        @StringRes
        public static final int hero_noise_on_off = 2131887733;

        @StringRes
        public static final int hero_non_talking_double_click_title = 2131887734;

        @StringRes
        public static final int hero_non_talking_double_click_title_new = 2131887735;

        @StringRes
        public static final int hero_optimizing_sound_quality = 2131887736;

        @StringRes
        public static final int hero_pinch_middle = 2131887737;

        @StringRes
        public static final int hero_pinch_middle2 = 2131887738;

        @StringRes
        public static final int hero_press_and_hold = 2131887739;

        @StringRes
        public static final int hero_press_and_hold_new = 2131887740;

        @StringRes
        public static final int hero_press_any_headset_new = 2131887741;

        @StringRes
        public static final int hero_press_left_headset = 2131887742;

        @StringRes
        public static final int hero_press_once_again_to_resume = 2131887743;

        @StringRes
        public static final int hero_press_once_to_pause = 2131887744;

        @StringRes
        public static final int hero_press_right_headset = 2131887745;

        @StringRes
        public static final int hero_quality_mode_title = 2131887746;

        @StringRes
        public static final int hero_real_live = 2131887747;

        @StringRes
        public static final int hero_right_earphone = 2131887748;

        @StringRes
        public static final int hero_slide_down = 2131887749;

        @StringRes
        public static final int hero_slide_down_title = 2131887750;

        @StringRes
        public static final int hero_slide_u_d = 2131887751;

        @StringRes
        public static final int hero_slide_u_d_title = 2131887752;

        @StringRes
        public static final int hero_slide_up = 2131887753;

        @StringRes
        public static final int hero_slide_up_title = 2131887754;

        @StringRes
        public static final int hero_sound_pickup_dialog_item_hd = 2131887755;

        @StringRes
        public static final int hero_sound_pickup_dialog_title = 2131887756;

        @StringRes
        public static final int hero_sound_pickup_text = 2131887757;

        @StringRes
        public static final int hero_sound_pickup_title = 2131887758;

        @StringRes
        public static final int hero_sound_quality = 2131887759;

        @StringRes
        public static final int hero_sound_record_mode = 2131887760;

        @StringRes
        public static final int hero_touch_settings_left_ear = 2131887761;

        @StringRes
        public static final int hero_touch_settings_long_press_left_ear = 2131887762;

        @StringRes
        public static final int hero_touch_settings_long_press_right_ear = 2131887763;

        @StringRes
        public static final int hero_touch_settings_press_title = 2131887764;

        @StringRes
        public static final int hero_touch_settings_right_ear = 2131887765;

        @StringRes
        public static final int hero_vocals_detail = 2131887766;

        @StringRes
        public static final int hero_when_ready = 2131887767;

        @StringRes
        public static final int hero_with_two_fingers = 2131887768;

        @StringRes
        public static final int hide_dialog = 2131887770;

        @StringRes
        public static final int high_heart_rate = 2131887771;

        @StringRes
        public static final int high_performance_mode = 2131887772;

        @StringRes
        public static final int high_performance_mode_desc = 2131887773;

        @StringRes
        public static final int high_performance_mode_title = 2131887774;

        @StringRes
        public static final int historical_activity = 2131887775;

        @StringRes
        public static final int hms_bindfaildlg_message = 2131887778;

        @StringRes
        public static final int hms_bindfaildlg_title = 2131887779;

        @StringRes
        public static final int hms_confirm = 2131887783;

        @StringRes
        public static final int hold_all_ear_noise_control_sub_title = 2131887797;

        @StringRes
        public static final int hold_down_all_ear_noise_control_sub_title = 2131887798;

        @StringRes
        public static final int hold_ear_noise_control_sub_title = 2131887799;

        @StringRes
        public static final int hold_left_ear_noise_control_sub_title = 2131887800;

        @StringRes
        public static final int hold_right_ear_noise_control_sub_title = 2131887801;

        @StringRes
        public static final int hold_to_talk_cn = 2131887802;

        @StringRes
        public static final int hold_to_talk_en = 2131887803;

        @StringRes
        public static final int honor_device_name = 2131887804;

        @StringRes
        public static final int how_to_clean_text = 2131887805;

        @StringRes
        public static final int how_to_wear = 2131887806;

        @StringRes
        public static final int huawei_music_plug_in_version = 2131887807;

        @StringRes
        public static final int huawei_user_experience_improvement_plan = 2131887808;

        @StringRes
        public static final int hw_music = 2131887809;

        @StringRes
        public static final int hwalphaindexerlistview_label = 2131887810;

        @StringRes
        public static final int hwalphaindexerlistview_text_medium = 2131887811;

        @StringRes
        public static final int hwalphaindexerlistview_text_regular = 2131887812;

        @StringRes
        public static final int hwedittext_count_msg = 2131887813;

        @StringRes
        public static final int hwedittext_font_family = 2131887814;

        @StringRes
        public static final int hwmusic_app_name = 2131887816;

        @StringRes
        public static final int hwmusic_bt_connecting = 2131887817;

        @StringRes
        public static final int hwmusic_bt_not_supported = 2131887818;

        @StringRes
        public static final int hwmusic_connect_fail = 2131887819;

        @StringRes
        public static final int hwmusic_connect_success = 2131887820;

        @StringRes
        public static final int hwmusic_connect_system = 2131887821;

        @StringRes
        public static final int hwmusic_connected = 2131887822;

        @StringRes
        public static final int hwmusic_device_found_finish = 2131887823;

        @StringRes
        public static final int hwmusic_device_not_found = 2131887824;

        @StringRes
        public static final int hwmusic_not_connect = 2131887825;

        @StringRes
        public static final int hwmusic_re_scan = 2131887826;

        @StringRes
        public static final int hwmusic_zone = 2131887827;

        @StringRes
        public static final int hwswitch_capital_off = 2131887828;

        @StringRes
        public static final int hwswitch_capital_on = 2131887829;

        @StringRes
        public static final int ic_theme_card = 2131887830;

        @StringRes
        public static final int incoming_call_status_hold = 2131887832;

        @StringRes
        public static final int info_collect_frequency_desc_1 = 2131887837;

        @StringRes
        public static final int info_collect_frequency_desc_2 = 2131887838;

        @StringRes
        public static final int info_collect_frequency_desc_3 = 2131887839;

        @StringRes
        public static final int info_collect_frequency_desc_4 = 2131887840;

        @StringRes
        public static final int info_collect_frequency_desc_5 = 2131887841;

        @StringRes
        public static final int info_collect_frequency_desc_title = 2131887842;

        @StringRes
        public static final int info_content = 2131887843;

        @StringRes
        public static final int init_volume = 2131887844;

        @StringRes
        public static final int intelligence_alert = 2131887845;

        @StringRes
        public static final int intelligent_life = 2131887846;

        @StringRes
        public static final int interpretation_translate = 2131887847;

        @StringRes
        public static final int interpretation_translate_desc = 2131887848;

        @StringRes
        public static final int join = 2131887850;

        @StringRes
        public static final int jump_bluetooth_for_modify_name = 2131887851;

        @StringRes
        public static final int jump_bluetooth_for_modify_title = 2131887852;

        @StringRes
        public static final int jump_bluetooth_for_remove_content = 2131887853;

        @StringRes
        public static final int jump_bluetooth_for_remove_title = 2131887854;

        @StringRes
        public static final int jumping_to = 2131887855;

        @StringRes
        public static final int just_listen = 2131887856;

        @StringRes
        public static final int keep_trying = 2131887857;

        @StringRes
        public static final int kila_ear_handle_long_press_tips = 2131887858;

        @StringRes
        public static final int knock_two_left_touch_area = 2131887859;

        @StringRes
        public static final int knock_two_right_touch_area = 2131887860;

        @StringRes
        public static final int know = 2131887861;

        @StringRes
        public static final int knowit = 2131887862;

        @StringRes
        public static final int laboratory = 2131887863;

        @StringRes
        public static final int laboratory_auto_start = 2131887864;

        @StringRes
        public static final int laboratory_background_action = 2131887865;

        @StringRes
        public static final int laboratory_clear_app = 2131887866;

        @StringRes
        public static final int laboratory_connect_tip = 2131887867;

        @StringRes
        public static final int laboratory_connect_window = 2131887868;

        @StringRes
        public static final int laboratory_des_title = 2131887869;

        @StringRes
        public static final int laboratory_function = 2131887870;

        @StringRes
        public static final int laboratory_lock_background = 2131887871;

        @StringRes
        public static final int laboratory_next = 2131887872;

        @StringRes
        public static final int laboratory_no_background = 2131887873;

        @StringRes
        public static final int laboratory_no_open_app = 2131887874;

        @StringRes
        public static final int laboratory_notifcation = 2131887875;

        @StringRes
        public static final int laboratory_permission_open = 2131887876;

        @StringRes
        public static final int laboratory_previous = 2131887877;

        @StringRes
        public static final int laboratory_setting_tip = 2131887878;

        @StringRes
        public static final int laboratory_show_dialog = 2131887879;

        @StringRes
        public static final int laboratory_spatial_audio = 2131887880;

        @StringRes
        public static final int laboratory_spatial_audio_tip = 2131887881;

        @StringRes
        public static final int laboratory_speed_progress = 2131887882;

        @StringRes
        public static final int laboratory_volume_adjust_faq_link_content = 2131887883;

        @StringRes
        public static final int laboratory_volume_adjust_faq_tips = 2131887884;

        @StringRes
        public static final int laboratory_volume_adjust_press_ball = 2131887885;

        @StringRes
        public static final int laboratory_volume_adjust_press_bean = 2131887886;

        @StringRes
        public static final int laboratory_volume_adjust_switch_new_tips = 2131887887;

        @StringRes
        public static final int laboratory_volume_adjust_switch_primary_text = 2131887888;

        @StringRes
        public static final int lafite_all_press_title = 2131887889;

        @StringRes
        public static final int lafite_average_pitch_angle_during_this_time_period = 2131887890;

        @StringRes
        public static final int lafite_average_side_deflection_angle_during_this_timeperiod = 2131887891;

        @StringRes
        public static final int lafite_cervical_vertebra_fatigue = 2131887892;

        @StringRes
        public static final int lafite_customary_side_off_angle = 2131887893;

        @StringRes
        public static final int lafite_customized_head_down_duration_reminder = 2131887894;

        @StringRes
        public static final int lafite_display_lighting_effect = 2131887895;

        @StringRes
        public static final int lafite_double_click = 2131887896;

        @StringRes
        public static final int lafite_down_head_angle_today = 2131887897;

        @StringRes
        public static final int lafite_duration_fatigue = 2131887898;

        @StringRes
        public static final int lafite_duration_fatigue_today = 2131887899;

        @StringRes
        public static final int lafite_fatigue_alert_in_this_time_period = 2131887900;

        @StringRes
        public static final int lafite_feature_advisor = 2131887901;

        @StringRes
        public static final int lafite_get_used_to_bowing_your_head = 2131887902;

        @StringRes
        public static final int lafite_imum_fatigue_index_during = 2131887903;

        @StringRes
        public static final int lafite_index_peak_fatigue_today = 2131887904;

        @StringRes
        public static final int lafite_initiate_pairing = 2131887905;

        @StringRes
        public static final int lafite_language_ja = 2131887906;

        @StringRes
        public static final int lafite_lateral_angle_today = 2131887907;

        @StringRes
        public static final int lafite_left_right_earphone = 2131887908;

        @StringRes
        public static final int lafite_light_effect_setting_working = 2131887909;

        @StringRes
        public static final int lafite_light_relaxation = 2131887910;

        @StringRes
        public static final int lafite_long_click_glasses_leg = 2131887911;

        @StringRes
        public static final int lafite_long_click_next_step = 2131887912;

        @StringRes
        public static final int lafite_long_click_tips = 2131887913;

        @StringRes
        public static final int lafite_maximum_fatigue_index = 2131887914;

        @StringRes
        public static final int lafite_maximum_fatigue_index_during = 2131887915;

        @StringRes
        public static final int lafite_moderate_fatigue = 2131887916;

        @StringRes
        public static final int lafite_more_analysis = 2131887917;

        @StringRes
        public static final int lafite_nearby_subtitle_text_media_or_call_control_eyeglasses = 2131887918;

        @StringRes
        public static final int lafite_number_fatigue_reminders_today = 2131887919;

        @StringRes
        public static final int lafite_occurred_in = 2131887920;

        @StringRes
        public static final int lafite_pause_broadcast = 2131887921;

        @StringRes
        public static final int lafite_pause_light_relaxation_guide_voice = 2131887922;

        @StringRes
        public static final int lafite_percentage_of_time_of_fatigue = 2131887923;

        @StringRes
        public static final int lafite_please_wear_glasses_title = 2131887924;

        @StringRes
        public static final int lafite_presentation_in_call = 2131887925;

        @StringRes
        public static final int lafite_presentation_media_playing = 2131887926;

        @StringRes
        public static final int lafite_proportion_cervical_vertebra_fatigue = 2131887927;

        @StringRes
        public static final int lafite_quick_remind_broadcast_title = 2131887928;

        @StringRes
        public static final int lafite_real_time_fatigue_index = 2131887929;

        @StringRes
        public static final int lafite_real_time_risk_index = 2131887930;

        @StringRes
        public static final int lafite_reminder_fatigue_today = 2131887931;

        @StringRes
        public static final int lafite_reminders_based_duration_continuous_head_bowing = 2131887932;

        @StringRes
        public static final int lafite_retreat_left_operate_title = 2131887933;

        @StringRes
        public static final int lafite_retreat_right_operate_title = 2131887934;

        @StringRes
        public static final int lafite_scientific_reminder = 2131887935;

        @StringRes
        public static final int lafite_severe_fatigue = 2131887936;

        @StringRes
        public static final int lafite_slide_back = 2131887937;

        @StringRes
        public static final int lafite_slide_f_b = 2131887938;

        @StringRes
        public static final int lafite_slide_f_b_title = 2131887939;

        @StringRes
        public static final int lafite_slide_forward = 2131887940;

        @StringRes
        public static final int lafite_today_cervical_vertebra_fatigue_proportion = 2131887941;

        @StringRes
        public static final int lafite_touch_settings_subtitle_double_knock_any = 2131887942;

        @StringRes
        public static final int lafite_touch_settings_subtitle_double_knock_left = 2131887943;

        @StringRes
        public static final int lafite_touch_settings_subtitle_double_knock_right = 2131887944;

        @StringRes
        public static final int lafite_update_cancel_updating = 2131887945;

        @StringRes
        public static final int lafite_volume_gesture_learning_title = 2131887946;

        @StringRes
        public static final int lafite_wear_retry_title = 2131887947;

        @StringRes
        public static final int lafite_wearing_glasses_title = 2131887948;

        @StringRes
        public static final int language_change_timeout = 2131887949;

        @StringRes
        public static final int language_data_lost = 2131887950;

        @StringRes
        public static final int language_is_changing = 2131887951;

        @StringRes
        public static final int language_list_updated = 2131887952;

        @StringRes
        public static final int language_switch_completed = 2131887953;

        @StringRes
        public static final int language_switch_fail = 2131887954;

        @StringRes
        public static final int large_ear_mode_tips = 2131887955;

        @StringRes
        public static final int large_ear_mode_title = 2131887956;

        @StringRes
        public static final int learn_more = 2131887957;

        @StringRes
        public static final int learn_more_text1 = 2131887958;

        @StringRes
        public static final int left_ear_double_click = 2131887959;

        @StringRes
        public static final int left_light_tar_tips = 2131887960;

        @StringRes
        public static final int left_light_tar_tips_casually = 2131887961;

        @StringRes
        public static final int left_light_tar_title = 2131887962;

        @StringRes
        public static final int left_right_identify_tips = 2131887963;

        @StringRes
        public static final int left_right_identify_tips_casually = 2131887964;

        @StringRes
        public static final int left_right_identify_title = 2131887965;

        @StringRes
        public static final int left_right_translate = 2131887966;

        @StringRes
        public static final int left_right_translate_desc = 2131887967;

        @StringRes
        public static final int lens_legs_initiate_pairing = 2131887968;

        @StringRes
        public static final int light_setting = 2131887969;

        @StringRes
        public static final int link_to_audio_device_kit = 2131887970;

        @StringRes
        public static final int listen_now = 2131887971;

        @StringRes
        public static final int listening_to_music = 2131887972;

        @StringRes
        public static final int loading = 2131887974;

        @StringRes
        public static final int local_device_name = 2131887975;

        @StringRes
        public static final int local_number_hours = 2131887976;

        @StringRes
        public static final int location_permission_description = 2131887977;

        @StringRes
        public static final int location_permission_description_detail = 2131887978;

        @StringRes
        public static final int lock_bacground_content = 2131887979;

        @StringRes
        public static final int logout_service = 2131887980;

        @StringRes
        public static final int long_press_function_change_prompt_msg = 2131887981;

        @StringRes
        public static final int loud_volume = 2131887982;

        @StringRes
        public static final int low_battery_tips = 2131887983;

        @StringRes
        public static final int low_heart_rate = 2131887984;

        @StringRes
        public static final int lute_audio_delete_device = 2131887985;

        @StringRes
        public static final int lute_audio_update_tips = 2131887986;

        @StringRes
        public static final int lute_audio_update_tips1 = 2131887987;

        @StringRes
        public static final int lute_speaker_bettery = 2131887988;

        @StringRes
        public static final int lute_update_bettery_low = 2131887989;

        @StringRes
        public static final int lute_update_cancel_updating = 2131887990;

        @StringRes
        public static final int lute_update_during_upgrade = 2131887991;

        @StringRes
        public static final int lute_update_failed_bluetooth_disconnect = 2131887992;

        @StringRes
        public static final int lute_update_quit_ota = 2131887993;

        @StringRes
        public static final int lute_update_restart_and_reconnect = 2131887994;

        @StringRes
        public static final int lute_update_success = 2131887995;

        @StringRes
        public static final int m1_fit_level = 2131887996;

        @StringRes
        public static final int m1_fit_level_anc_effect = 2131887997;

        @StringRes
        public static final int m1_fit_level_anc_effect_title = 2131887998;

        @StringRes
        public static final int m1_fit_level_continue_btn = 2131887999;

        @StringRes
        public static final int m1_fit_level_dialo_retry = 2131888000;

        @StringRes
        public static final int m1_fit_level_dialo_title = 2131888001;

        @StringRes
        public static final int m1_fit_level_done_btn = 2131888002;

        @StringRes
        public static final int m1_fit_level_main = 2131888003;

        @StringRes
        public static final int m1_fit_level_main_new = 2131888004;

        @StringRes
        public static final int m1_fit_level_main_sub = 2131888005;

        @StringRes
        public static final int m1_fit_level_main_sub_new = 2131888006;

        @StringRes
        public static final int m1_fit_level_main_test_sub = 2131888007;

        @StringRes
        public static final int m1_fit_level_media_quality = 2131888008;

        @StringRes
        public static final int m1_fit_level_media_quality_title = 2131888009;

        @StringRes
        public static final int m1_fit_level_result_adjust_or_try_other_size_earplug = 2131888010;

        @StringRes
        public static final int m1_fit_level_result_bad_short = 2131888011;

        @StringRes
        public static final int m1_fit_level_result_both_title = 2131888012;

        @StringRes
        public static final int m1_fit_level_result_good_short = 2131888013;

        @StringRes
        public static final int m1_fit_level_result_good_title = 2131888014;

        @StringRes
        public static final int m1_fit_level_result_left_title = 2131888015;

        @StringRes
        public static final int m1_fit_level_result_right_title = 2131888016;

        @StringRes
        public static final int m1_fit_level_result_title = 2131888017;

        @StringRes
        public static final int m1_fit_level_retry_btn = 2131888018;

        @StringRes
        public static final int m1_fit_level_start_btn = 2131888019;

        @StringRes
        public static final int m1_fit_level_testing_btn = 2131888020;

        @StringRes
        public static final int m1_fit_level_tip = 2131888021;

        @StringRes
        public static final int m1_fit_level_tip_title = 2131888022;

        @StringRes
        public static final int m1_hearing_test = 2131888023;

        @StringRes
        public static final int m1_touch_settings_light_once_description = 2131888024;

        @StringRes
        public static final int m1_touch_settings_light_once_description1 = 2131888025;

        @StringRes
        public static final int m1_touch_settings_light_once_description2 = 2131888026;

        @StringRes
        public static final int m1_touch_settings_light_once_title = 2131888027;

        @StringRes
        public static final int m1_touch_settings_light_third_description = 2131888028;

        @StringRes
        public static final int m1_touch_settings_light_third_title = 2131888029;

        @StringRes
        public static final int m1_touch_settings_light_title = 2131888030;

        @StringRes
        public static final int m1_touch_settings_light_twice_description = 2131888031;

        @StringRes
        public static final int m1_touch_settings_light_twice_description1 = 2131888032;

        @StringRes
        public static final int m1_touch_settings_light_twice_description2 = 2131888033;

        @StringRes
        public static final int m1_touch_settings_light_twice_title = 2131888034;

        @StringRes
        public static final int m1_touch_settings_pressed_anc = 2131888035;

        @StringRes
        public static final int m1_touch_settings_pressed_left_subtitle = 2131888036;

        @StringRes
        public static final int m1_touch_settings_pressed_left_subtitle_new = 2131888037;

        @StringRes
        public static final int m1_touch_settings_pressed_right_subtitle = 2131888038;

        @StringRes
        public static final int m1_touch_settings_pressed_right_subtitle_new = 2131888039;

        @StringRes
        public static final int m1_touch_settings_pressed_title = 2131888040;

        @StringRes
        public static final int m1_touch_settings_pressed_voice_assistant = 2131888041;

        @StringRes
        public static final int m1_voice_print = 2131888042;

        @StringRes
        public static final int m1_voice_print_summary = 2131888043;

        @StringRes
        public static final int m1_voice_record = 2131888044;

        @StringRes
        public static final int m1_voice_record_detail = 2131888045;

        @StringRes
        public static final int m3_click_images_description = 2131888046;

        @StringRes
        public static final int m3_quality_first_sub = 2131888047;

        @StringRes
        public static final int m4_central_all = 2131888048;

        @StringRes
        public static final int m4_central_sound = 2131888049;

        @StringRes
        public static final int m4_central_sound_master_balance = 2131888050;

        @StringRes
        public static final int m4_central_sound_master_classical = 2131888051;

        @StringRes
        public static final int m4_common_features = 2131888052;

        @StringRes
        public static final int m4_earbud_hearing_switch = 2131888053;

        @StringRes
        public static final int m4_earbud_hearing_switch_memory = 2131888054;

        @StringRes
        public static final int m4_earbud_hearing_switch_memory_tip = 2131888055;

        @StringRes
        public static final int m4_earbud_hearing_switch_silicone = 2131888056;

        @StringRes
        public static final int m4_earbud_hearing_switch_silicone_tip = 2131888057;

        @StringRes
        public static final int m4_earbud_hearing_switch_tip = 2131888058;

        @StringRes
        public static final int m4_fit_wear_reminder_detail_banner = 2131888059;

        @StringRes
        public static final int m4_fit_wear_reminder_do_not_fit_well = 2131888060;

        @StringRes
        public static final int m4_fit_wear_reminder_off = 2131888061;

        @StringRes
        public static final int m4_fit_wear_reminder_tip = 2131888062;

        @StringRes
        public static final int m4_gesture_control = 2131888063;

        @StringRes
        public static final int m4_huawei_central_sound_effects = 2131888064;

        @StringRes
        public static final int m4_quick_start_guide = 2131888065;

        @StringRes
        public static final int m4_smart_charge_more_desc = 2131888066;

        @StringRes
        public static final int m4_touch_settings_double_click_a_call_title = 2131888067;

        @StringRes
        public static final int m4_touch_settings_double_click_title = 2131888068;

        @StringRes
        public static final int m4_voice_assistant_pinch_assistant = 2131888069;

        @StringRes
        public static final int m4_voice_assistant_pinch_smart_assistant = 2131888070;

        @StringRes
        public static final int maintenance_tip = 2131888071;

        @StringRes
        public static final int male = 2131888072;

        @StringRes
        public static final int marvelous = 2131888077;

        @StringRes
        public static final int measure_fail_tips = 2131888093;

        @StringRes
        public static final int measure_heart_rate = 2131888094;

        @StringRes
        public static final int measure_wear_left = 2131888095;

        @StringRes
        public static final int measure_wear_right = 2131888096;

        @StringRes
        public static final int measurement_failed = 2131888097;

        @StringRes
        public static final int mee_time_is_forbidden = 2131888098;

        @StringRes
        public static final int mermaid_appraise_eixt_msg = 2131888100;

        @StringRes
        public static final int mermaid_appraise_exit_msg = 2131888101;

        @StringRes
        public static final int mermaid_awesome = 2131888102;

        @StringRes
        public static final int mermaid_cancel = 2131888103;

        @StringRes
        public static final int mermaid_completed_practice = 2131888104;

        @StringRes
        public static final int mermaid_continue_detection_or_not = 2131888105;

        @StringRes
        public static final int mermaid_continue_is_detection_or_not = 2131888106;

        @StringRes
        public static final int mermaid_continue_tutorial_or_not = 2131888107;

        @StringRes
        public static final int mermaid_correct_method = 2131888108;

        @StringRes
        public static final int mermaid_do_not_want = 2131888109;

        @StringRes
        public static final int mermaid_earbuds_disconnected = 2131888110;

        @StringRes
        public static final int mermaid_easily_remove_earphone = 2131888111;

        @StringRes
        public static final int mermaid_exit = 2131888112;

        @StringRes
        public static final int mermaid_exit_practice_or_not = 2131888113;

        @StringRes
        public static final int mermaid_fitting_detect_tip = 2131888114;

        @StringRes
        public static final int mermaid_good_job = 2131888115;

        @StringRes
        public static final int mermaid_got_it = 2131888116;

        @StringRes
        public static final int mermaid_learn_how_to_control = 2131888117;

        @StringRes
        public static final int mermaid_learn_tapping_gestures = 2131888118;

        @StringRes
        public static final int mermaid_long_press_again = 2131888119;

        @StringRes
        public static final int mermaid_long_press_to_switch = 2131888120;

        @StringRes
        public static final int mermaid_more_than_10s = 2131888121;

        @StringRes
        public static final int mermaid_more_than_20s = 2131888122;

        @StringRes
        public static final int mermaid_nice = 2131888123;

        @StringRes
        public static final int mermaid_no_sure = 2131888124;

        @StringRes
        public static final int mermaid_no_thanks = 2131888125;

        @StringRes
        public static final int mermaid_one_out_of_three = 2131888126;

        @StringRes
        public static final int mermaid_one_out_of_two = 2131888127;

        @StringRes
        public static final int mermaid_pinch_and_release = 2131888128;

        @StringRes
        public static final int mermaid_pinch_and_release_again = 2131888129;

        @StringRes
        public static final int mermaid_pinch_middle = 2131888130;

        @StringRes
        public static final int mermaid_pinch_stem_again = 2131888131;

        @StringRes
        public static final int mermaid_pinch_stem_twice = 2131888132;

        @StringRes
        public static final int mermaid_practice_again = 2131888133;

        @StringRes
        public static final int mermaid_practice_again_end = 2131888134;

        @StringRes
        public static final int mermaid_practice_is_not_completed = 2131888135;

        @StringRes
        public static final int mermaid_press_once_again_to_resume = 2131888136;

        @StringRes
        public static final int mermaid_press_once_to_pause = 2131888137;

        @StringRes
        public static final int mermaid_press_twice_to_next = 2131888138;

        @StringRes
        public static final int mermaid_retry = 2131888139;

        @StringRes
        public static final int mermaid_smart_wear_detection = 2131888140;

        @StringRes
        public static final int mermaid_start_practicing = 2131888141;

        @StringRes
        public static final int mermaid_three_out_of_three = 2131888142;

        @StringRes
        public static final int mermaid_token_done = 2131888143;

        @StringRes
        public static final int mermaid_try_again = 2131888144;

        @StringRes
        public static final int mermaid_try_again_as_shown = 2131888145;

        @StringRes
        public static final int mermaid_tutorial = 2131888146;

        @StringRes
        public static final int mermaid_two_out_of_three = 2131888147;

        @StringRes
        public static final int mermaid_two_out_of_two = 2131888148;

        @StringRes
        public static final int mermaid_use_left_earphone_only = 2131888149;

        @StringRes
        public static final int mermaid_use_right_earphone_only = 2131888150;

        @StringRes
        public static final int mermaid_very_good = 2131888151;

        @StringRes
        public static final int mermaid_wear_earbuds_to_continue = 2131888152;

        @StringRes
        public static final int mermaid_well = 2131888153;

        @StringRes
        public static final int mermaid_when_ready = 2131888154;

        @StringRes
        public static final int mermaid_with_two_fingers = 2131888155;

        @StringRes
        public static final int message_bluetooth_not_open = 2131888156;

        @StringRes
        public static final int message_device_not_pared = 2131888157;

        @StringRes
        public static final int mic_permission_description = 2131888158;

        @StringRes
        public static final int microphone_permissions = 2131888159;

        @StringRes
        public static final int mobile_network_download_tips = 2131888160;

        @StringRes
        public static final int modify_device_empty_input = 2131888161;

        @StringRes
        public static final int modify_device_location_room_irregularity_info_allspace = 2131888162;

        @StringRes
        public static final int modify_device_name_can_not_contains_special_characters = 2131888163;

        @StringRes
        public static final int modify_device_name_max_word_limit_exceeded = 2131888164;

        @StringRes
        public static final int modify_fail = 2131888165;

        @StringRes
        public static final int modify_success = 2131888166;

        @StringRes
        public static final int more = 2131888167;

        @StringRes
        public static final int more_devices_supporting = 2131888168;

        @StringRes
        public static final int more_settings = 2131888169;

        @StringRes
        public static final int more_settings_environment_increase_volume_instruction_new = 2131888170;

        @StringRes
        public static final int more_settings_environment_increase_volume_new = 2131888171;

        @StringRes
        public static final int more_settings_environment_perception_volume_instruction_new = 2131888172;

        @StringRes
        public static final int more_settings_environment_perception_volume_new = 2131888173;

        @StringRes
        public static final int more_tip = 2131888174;

        @StringRes
        public static final int msg_go_to_open_bluetooth = 2131888175;

        @StringRes
        public static final int msg_go_to_open_bluetooth_for_music = 2131888176;

        @StringRes
        public static final int msg_no_network = 2131888177;

        @StringRes
        public static final int multi_connect_primary_desc_glass = 2131888213;

        @StringRes
        public static final int multi_connect_primary_desc_headset = 2131888214;

        @StringRes
        public static final int music_fm = 2131888215;

        @StringRes
        public static final int music_fm_content = 2131888216;

        @StringRes
        public static final int music_fm_toast_success = 2131888217;

        @StringRes
        public static final int my_device = 2131888218;

        @StringRes
        public static final int my_device_model = 2131888219;

        @StringRes
        public static final int my_devices = 2131888220;

        @StringRes
        public static final int nb_not_setting = 2131888221;

        @StringRes
        public static final int nearby_advanced_features = 2131888227;

        @StringRes
        public static final int nearby_button_cancel = 2131888228;

        @StringRes
        public static final int nearby_button_connect = 2131888229;

        @StringRes
        public static final int nearby_button_experience = 2131888230;

        @StringRes
        public static final int nearby_button_known = 2131888231;

        @StringRes
        public static final int nearby_button_temporary = 2131888232;

        @StringRes
        public static final int nearby_close_the_lid_reminding = 2131888233;

        @StringRes
        public static final int nearby_connect_failed = 2131888234;

        @StringRes
        public static final int nearby_connect_success = 2131888235;

        @StringRes
        public static final int nearby_connected = 2131888236;

        @StringRes
        public static final int nearby_connecting = 2131888237;

        @StringRes
        public static final int nearby_discovering = 2131888238;

        @StringRes
        public static final int nearby_download = 2131888239;

        @StringRes
        public static final int nearby_download_cancel = 2131888240;

        @StringRes
        public static final int nearby_download_done = 2131888241;

        @StringRes
        public static final int nearby_download_fail = 2131888242;

        @StringRes
        public static final int nearby_download_process = 2131888243;

        @StringRes
        public static final int nearby_download_retry = 2131888244;

        @StringRes
        public static final int nearby_download_retry_text = 2131888245;

        @StringRes
        public static final int nearby_download_text = 2131888246;

        @StringRes
        public static final int nearby_downloadimage_text = 2131888247;

        @StringRes
        public static final int nearby_fijlite_connected_secondary_text = 2131888248;

        @StringRes
        public static final int nearby_first_reminding_text = 2131888249;

        @StringRes
        public static final int nearby_grass_gestures_secondary_text = 2131888250;

        @StringRes
        public static final int nearby_grass_gestures_third_text = 2131888251;

        @StringRes
        public static final int nearby_have_shared = 2131888252;

        @StringRes
        public static final int nearby_m1_subtitle_text_media_or_call_control_headsets = 2131888253;

        @StringRes
        public static final int nearby_m1_subtitle_text_noise_control_headsets = 2131888254;

        @StringRes
        public static final int nearby_m1_subtitle_text_volume_control_headset = 2131888255;

        @StringRes
        public static final int nearby_nemo_subtitle_text_noise_control_headsets = 2131888256;

        @StringRes
        public static final int nearby_notification_content_text = 2131888257;

        @StringRes
        public static final int nearby_press_and_hold_one_or_two_side = 2131888258;

        @StringRes
        public static final int nearby_reminding_text = 2131888259;

        @StringRes
        public static final int nearby_reminding_title = 2131888260;

        @StringRes
        public static final int nearby_setup = 2131888261;

        @StringRes
        public static final int nearby_setup_not_paired_fijlite_text = 2131888262;

        @StringRes
        public static final int nearby_setup_not_paired_lafite_text = 2131888263;

        @StringRes
        public static final int nearby_setup_not_paired_neckband_text = 2131888264;

        @StringRes
        public static final int nearby_setup_not_paired_text = 2131888265;

        @StringRes
        public static final int nearby_setup_text = 2131888266;

        @StringRes
        public static final int nearby_skip = 2131888267;

        @StringRes
        public static final int nearby_subtitle_text_earphones_not_paired = 2131888268;

        @StringRes
        public static final int nearby_subtitle_text_media_or_call_control_headsets = 2131888269;

        @StringRes
        public static final int nearby_subtitle_text_media_or_call_control_headsets_any_area = 2131888270;

        @StringRes
        public static final int nearby_subtitle_text_media_or_call_control_headsets_fijilite = 2131888271;

        @StringRes
        public static final int nearby_subtitle_text_media_or_call_control_neckband = 2131888272;

        @StringRes
        public static final int nearby_subtitle_text_noise_control_headsets = 2131888273;

        @StringRes
        public static final int nearby_subtitle_text_noise_control_neckband = 2131888274;

        @StringRes
        public static final int nearby_subtitle_text_saga_not_paired = 2131888275;

        @StringRes
        public static final int nearby_subtitle_text_switch_control = 2131888276;

        @StringRes
        public static final int nearby_subtitle_text_toggle_songs = 2131888277;

        @StringRes
        public static final int nearby_subtitle_text_volume_control_headset = 2131888278;

        @StringRes
        public static final int nearby_subtitle_text_volume_control_neckband = 2131888279;

        @StringRes
        public static final int nearby_subtitle_text_wearing_guidance = 2131888280;

        @StringRes
        public static final int nearby_subtitle_text_wearing_guidance_adjustment = 2131888281;

        @StringRes
        public static final int nearby_subtitle_text_wearing_guidance_preparation = 2131888282;

        @StringRes
        public static final int nearby_super_charge = 2131888283;

        @StringRes
        public static final int nearby_support_heart = 2131888284;

        @StringRes
        public static final int nearby_temporay_failed = 2131888285;

        @StringRes
        public static final int nearby_temporay_success = 2131888286;

        @StringRes
        public static final int nearby_temporay_success_new = 2131888287;

        @StringRes
        public static final int nearby_title_reject_or_initiate_pairing = 2131888288;

        @StringRes
        public static final int nearby_title_text_media_or_call_control = 2131888289;

        @StringRes
        public static final int nearby_title_text_noise_control = 2131888290;

        @StringRes
        public static final int nearby_title_text_switch_control = 2131888291;

        @StringRes
        public static final int nearby_title_text_toggle_songs = 2131888292;

        @StringRes
        public static final int nearby_title_text_volume_control = 2131888293;

        @StringRes
        public static final int nearby_title_text_wearing_guidance = 2131888294;

        @StringRes
        public static final int nearby_title_text_wind_noise_control = 2131888295;

        @StringRes
        public static final int nearby_to_establishing = 2131888296;

        @StringRes
        public static final int nemo_exactly = 2131888297;

        @StringRes
        public static final int nemo_incall_click_title = 2131888298;

        @StringRes
        public static final int nemo_long_hold_again_step = 2131888299;

        @StringRes
        public static final int nemo_long_hold_step = 2131888300;

        @StringRes
        public static final int nemo_long_hold_tips = 2131888301;

        @StringRes
        public static final int nemo_non_talking_double_click_title = 2131888302;

        @StringRes
        public static final int nemo_perfect = 2131888303;

        @StringRes
        public static final int nemo_press_onces_again_tips = 2131888304;

        @StringRes
        public static final int nemo_press_onces_tips = 2131888305;

        @StringRes
        public static final int nemo_press_thrice_again_tips = 2131888306;

        @StringRes
        public static final int nemo_press_thrice_step = 2131888307;

        @StringRes
        public static final int nemo_press_twice_step = 2131888308;

        @StringRes
        public static final int nemo_press_twice_tips = 2131888309;

        @StringRes
        public static final int nemo_smart_hd_codec_title = 2131888310;

        @StringRes
        public static final int nemo_smart_hd_description = 2131888311;

        @StringRes
        public static final int nemo_take_out_headset_text = 2131888312;

        @StringRes
        public static final int nemo_touch_settings_heart_temp = 2131888313;

        @StringRes
        public static final int nemo_touch_settings_title_light_hold = 2131888314;

        @StringRes
        public static final int network_Losing = 2131888315;

        @StringRes
        public static final int network_setting = 2131888318;

        @StringRes
        public static final int network_tips = 2131888319;

        @StringRes
        public static final int network_touch_to_retry = 2131888320;

        @StringRes
        public static final int network_unavailable = 2131888321;

        @StringRes
        public static final int network_unstable = 2131888322;

        @StringRes
        public static final int never_shutdown = 2131888323;

        @StringRes
        public static final int next = 2131888324;

        @StringRes
        public static final int nile_audio_ota_adjusted = 2131888325;

        @StringRes
        public static final int nile_audio_ota_bk_auto_update_desc = 2131888326;

        @StringRes
        public static final int nile_go_setting = 2131888327;

        @StringRes
        public static final int nile_left_ear_long_click_tip = 2131888328;

        @StringRes
        public static final int nile_setting_dialog_content = 2131888329;

        @StringRes
        public static final int nile_setting_dialog_title = 2131888330;

        @StringRes
        public static final int nile_setting_long_click = 2131888331;

        @StringRes
        public static final int nile_setting_long_click_left_ear = 2131888332;

        @StringRes
        public static final int nile_setting_powder_double_click = 2131888333;

        @StringRes
        public static final int nile_setting_power_double_click_change_device = 2131888334;

        @StringRes
        public static final int nile_update_all_low_battary = 2131888335;

        @StringRes
        public static final int nile_update_download_fail = 2131888336;

        @StringRes
        public static final int nile_update_failed_bluetooth_disconnect = 2131888337;

        @StringRes
        public static final int nile_update_install = 2131888338;

        @StringRes
        public static final int nile_update_not_support = 2131888339;

        @StringRes
        public static final int nile_update_update_failed_package = 2131888340;

        @StringRes
        public static final int nile_wifi_auto_sub = 2131888341;

        @StringRes
        public static final int nile_wifi_auto_sub_oversea = 2131888342;

        @StringRes
        public static final int no_changelog = 2131888343;

        @StringRes
        public static final int no_connect_device = 2131888344;

        @StringRes
        public static final int no_connect_device_new = 2131888345;

        @StringRes
        public static final int no_login_logout_service_msg = 2131888346;

        @StringRes
        public static final int no_power_consumption_details_tip = 2131888347;

        @StringRes
        public static final int noise_control_setting = 2131888348;

        @StringRes
        public static final int noise_reduction = 2131888349;

        @StringRes
        public static final int non_incoming_call_status_hold = 2131888350;

        @StringRes
        public static final int non_incoming_call_status_holds = 2131888351;

        @StringRes
        public static final int normal = 2131888352;

        @StringRes
        public static final int not_first_paired = 2131888353;

        @StringRes
        public static final int not_first_paired_tips = 2131888354;

        @StringRes
        public static final int not_found_device_help = 2131888355;

        @StringRes
        public static final int not_found_devices_to_connect_tips = 2131888356;

        @StringRes
        public static final int not_sliding_forward = 2131888357;

        @StringRes
        public static final int notconnected = 2131888358;

        @StringRes
        public static final int notice_all = 2131888359;

        @StringRes
        public static final int notice_collect_info_oversea = 2131888360;

        @StringRes
        public static final int notice_collected_title = 2131888361;

        @StringRes
        public static final int notice_confirm = 2131888362;

        @StringRes
        public static final int notice_confirm2 = 2131888363;

        @StringRes
        public static final int notice_feature = 2131888364;

        @StringRes
        public static final int notice_flight = 2131888365;

        @StringRes
        public static final int notice_info = 2131888366;

        @StringRes
        public static final int notice_info_cervical_health = 2131888367;

        @StringRes
        public static final int notice_info_new = 2131888368;

        @StringRes
        public static final int notice_main = 2131888369;

        @StringRes
        public static final int notice_main_describe = 2131888370;

        @StringRes
        public static final int notice_not_play = 2131888371;

        @StringRes
        public static final int notice_phone_call = 2131888372;

        @StringRes
        public static final int notice_play = 2131888373;

        @StringRes
        public static final int notice_request_permission = 2131888374;

        @StringRes
        public static final int notice_request_permission_new = 2131888375;

        @StringRes
        public static final int notice_request_permission_oversea = 2131888376;

        @StringRes
        public static final int notice_requires_title = 2131888377;

        @StringRes
        public static final int notice_weather = 2131888378;

        @StringRes
        public static final int notification_content = 2131888381;

        @StringRes
        public static final int nps_about = 2131888382;

        @StringRes
        public static final int nps_answer_required = 2131888383;

        @StringRes
        public static final int nps_attend = 2131888384;

        @StringRes
        public static final int nps_card_content = 2131888385;

        @StringRes
        public static final int nps_card_join_later = 2131888386;

        @StringRes
        public static final int nps_essay_ans_hint = 2131888387;

        @StringRes
        public static final int nps_essay_ans_hint_other = 2131888388;

        @StringRes
        public static final int nps_improve_product_experience_notice = 2131888389;

        @StringRes
        public static final int nps_network_disconnection = 2131888390;

        @StringRes
        public static final int nps_next_question = 2131888391;

        @StringRes
        public static final int nps_no_attend = 2131888392;

        @StringRes
        public static final int nps_over_sea_attend_nps_activity = 2131888393;

        @StringRes
        public static final int nps_over_sea_entry_permission_description = 2131888394;

        @StringRes
        public static final int nps_over_sea_in_order = 2131888395;

        @StringRes
        public static final int nps_over_sea_nps_page_lable = 2131888396;

        @StringRes
        public static final int nps_over_sea_nps_privacy_end = 2131888397;

        @StringRes
        public static final int nps_over_sea_nps_welcome_accept = 2131888398;

        @StringRes
        public static final int nps_over_sea_retail_user = 2131888399;

        @StringRes
        public static final int nps_over_sea_the_input_content = 2131888400;

        @StringRes
        public static final int nps_over_sea_the_questioinnaire = 2131888401;

        @StringRes
        public static final int nps_over_sea_this_questionnaire = 2131888402;

        @StringRes
        public static final int nps_over_sea_try_again = 2131888403;

        @StringRes
        public static final int nps_over_sea_you_have = 2131888404;

        @StringRes
        public static final int nps_privacy_agreement = 2131888405;

        @StringRes
        public static final int nps_privacy_agreement_first = 2131888406;

        @StringRes
        public static final int nps_privacy_agreement_second = 2131888407;

        @StringRes
        public static final int nps_privacy_end = 2131888408;

        @StringRes
        public static final int nps_privacy_main = 2131888409;

        @StringRes
        public static final int nps_privacy_question = 2131888410;

        @StringRes
        public static final int nps_privacy_statement = 2131888411;

        @StringRes
        public static final int nps_privacy_text1 = 2131888412;

        @StringRes
        public static final int nps_privacy_text10 = 2131888413;

        @StringRes
        public static final int nps_privacy_text11 = 2131888414;

        @StringRes
        public static final int nps_privacy_text12 = 2131888415;

        @StringRes
        public static final int nps_privacy_text13 = 2131888416;

        @StringRes
        public static final int nps_privacy_text14 = 2131888417;

        @StringRes
        public static final int nps_privacy_text15 = 2131888418;

        @StringRes
        public static final int nps_privacy_text2 = 2131888419;

        @StringRes
        public static final int nps_privacy_text3 = 2131888420;

        @StringRes
        public static final int nps_privacy_text4 = 2131888421;

        @StringRes
        public static final int nps_privacy_text5 = 2131888422;

        @StringRes
        public static final int nps_privacy_text6 = 2131888423;

        @StringRes
        public static final int nps_privacy_text7 = 2131888424;

        @StringRes
        public static final int nps_privacy_text8 = 2131888425;

        @StringRes
        public static final int nps_privacy_text9 = 2131888426;

        @StringRes
        public static final int nps_question = 2131888427;

        @StringRes
        public static final int nps_questionnaire = 2131888428;

        @StringRes
        public static final int nps_repeats = 2131888429;

        @StringRes
        public static final int nps_submit = 2131888430;

        @StringRes
        public static final int nps_title = 2131888431;

        @StringRes
        public static final int nps_user_experience_questionnaire = 2131888432;

        @StringRes
        public static final int off_and_pass_through = 2131888433;

        @StringRes
        public static final int offline_about_this = 2131888434;

        @StringRes
        public static final int offline_activity_privacy_details = 2131888435;

        @StringRes
        public static final int offline_box_fid = 2131888436;

        @StringRes
        public static final int offline_disconnect_device = 2131888437;

        @StringRes
        public static final int offline_disconnect_multi_device = 2131888438;

        @StringRes
        public static final int offline_error_account = 2131888439;

        @StringRes
        public static final int offline_error_location_content = 2131888440;

        @StringRes
        public static final int offline_find_box_unactivate_warning = 2131888441;

        @StringRes
        public static final int offline_find_device_disable_offline = 2131888442;

        @StringRes
        public static final int offline_find_device_disabled_offline_describe = 2131888443;

        @StringRes
        public static final int offline_find_device_enable_offline = 2131888444;

        @StringRes
        public static final int offline_find_device_enable_offline_describe = 2131888445;

        @StringRes
        public static final int offline_find_device_enable_warning = 2131888446;

        @StringRes
        public static final int offline_find_device_enabled_offline = 2131888447;

        @StringRes
        public static final int offline_find_device_enabled_offline_describe = 2131888448;

        @StringRes
        public static final int offline_find_device_enabled_offline_title = 2131888449;

        @StringRes
        public static final int offline_find_device_headset_unmatch_warning = 2131888450;

        @StringRes
        public static final int offline_find_device_toenable_offline_title = 2131888451;

        @StringRes
        public static final int offline_find_device_unowner_box_warning = 2131888452;

        @StringRes
        public static final int offline_find_device_unowner_headset_warning = 2131888453;

        @StringRes
        public static final int offline_find_headset_unactivate_warning = 2131888454;

        @StringRes
        public static final int offline_finding_content = 2131888455;

        @StringRes
        public static final int offline_finding_reminder = 2131888456;

        @StringRes
        public static final int offline_first_connect_content = 2131888457;

        @StringRes
        public static final int offline_first_connect_title = 2131888458;

        @StringRes
        public static final int offline_headset_not_ready = 2131888459;

        @StringRes
        public static final int offline_hms_not_support = 2131888460;

        @StringRes
        public static final int offline_learn_more = 2131888461;

        @StringRes
        public static final int offline_left_fid = 2131888462;

        @StringRes
        public static final int offline_markstatus_box_notification_content = 2131888463;

        @StringRes
        public static final int offline_markstatus_headset_notification_content = 2131888464;

        @StringRes
        public static final int offline_markstatus_notification_content = 2131888465;

        @StringRes
        public static final int offline_privacy_link = 2131888466;

        @StringRes
        public static final int offline_privacy_statement_contact = 2131888467;

        @StringRes
        public static final int offline_privacy_statement_content_address = 2131888468;

        @StringRes
        public static final int offline_privacy_statement_content_info = 2131888469;

        @StringRes
        public static final int offline_privacy_statement_content_info_cancle = 2131888470;

        @StringRes
        public static final int offline_privacy_statement_content_manager = 2131888471;

        @StringRes
        public static final int offline_privacy_statement_head = 2131888472;

        @StringRes
        public static final int offline_privacy_statement_stop_service = 2131888473;

        @StringRes
        public static final int offline_privacy_statement_title_2 = 2131888474;

        @StringRes
        public static final int offline_privacy_statement_title_3 = 2131888475;

        @StringRes
        public static final int offline_privacy_statement_title_3_1 = 2131888476;

        @StringRes
        public static final int offline_privacy_statement_title_4 = 2131888477;

        @StringRes
        public static final int offline_privacy_stop_service = 2131888478;

        @StringRes
        public static final int offline_prompt_permission_desc = 2131888479;

        @StringRes
        public static final int offline_prompt_permission_lable = 2131888480;

        @StringRes
        public static final int offline_put_in_the_box = 2131888481;

        @StringRes
        public static final int offline_reconnect_title = 2131888482;

        @StringRes
        public static final int offline_right_fid = 2131888483;

        @StringRes
        public static final int offline_set_enable = 2131888484;

        @StringRes
        public static final int offline_set_enable_tips = 2131888485;

        @StringRes
        public static final int offline_unmarkstatus_box_notification_content = 2131888486;

        @StringRes
        public static final int offline_unmarkstatus_headset_notification_content = 2131888487;

        @StringRes
        public static final int offline_unmarkstatus_notification_content = 2131888488;

        @StringRes
        public static final int one_day = 2131888489;

        @StringRes
        public static final int one_ear_wear_detected = 2131888490;

        @StringRes
        public static final int one_hours = 2131888491;

        @StringRes
        public static final int ongoing = 2131888492;

        @StringRes
        public static final int open_bluetooth_state = 2131888493;

        @StringRes
        public static final int open_bluetooth_warn = 2131888494;

        @StringRes
        public static final int open_bluetooth_warn_for_remove = 2131888495;

        @StringRes
        public static final int open_close_noise = 2131888496;

        @StringRes
        public static final int open_personal_information_collection = 2131888497;

        @StringRes
        public static final int open_personal_information_collection2 = 2131888498;

        @StringRes
        public static final int open_source_license = 2131888499;

        @StringRes
        public static final int open_third_parties_info = 2131888500;

        @StringRes
        public static final int opennow = 2131888501;

        @StringRes
        public static final int oppo_allow_notification = 2131888502;

        @StringRes
        public static final int oppo_auto_start = 2131888503;

        @StringRes
        public static final int oppo_background_action = 2131888504;

        @StringRes
        public static final int oppo_lock_bacground = 2131888505;

        @StringRes
        public static final int oppo_show_dialog = 2131888506;

        @StringRes
        public static final int oppo_tip_dialog = 2131888507;

        @StringRes
        public static final int orange_any_earphone = 2131888508;

        @StringRes
        public static final int orange_double_click_any_earphone = 2131888509;

        @StringRes
        public static final int orange_hold_left_ear_noise_control_sub_title = 2131888510;

        @StringRes
        public static final int orange_hold_right_ear_noise_control_sub_title = 2131888511;

        @StringRes
        public static final int orange_long_click_any_earphone = 2131888512;

        @StringRes
        public static final int orange_long_press_exchange_again_title = 2131888513;

        @StringRes
        public static final int orange_slide_down = 2131888514;

        @StringRes
        public static final int orange_slide_u_d = 2131888515;

        @StringRes
        public static final int orange_slide_up = 2131888516;

        @StringRes
        public static final int orca_long_press_exchange_again_title = 2131888517;

        @StringRes
        public static final int orca_long_press_to_switch = 2131888518;

        @StringRes
        public static final int orca_nearby_subtitle_text_noise_control_headsets = 2131888519;

        @StringRes
        public static final int orca_nearby_subtitle_text_toggle_songs = 2131888520;

        @StringRes
        public static final int order_by_letter = 2131888521;

        @StringRes
        public static final int ota_bluetooth_download_failure = 2131888522;

        @StringRes
        public static final int ota_bluetooth_update_failed = 2131888523;

        @StringRes
        public static final int ota_box_cover_closed = 2131888524;

        @StringRes
        public static final int ota_box_cover_opened = 2131888525;

        @StringRes
        public static final int ota_box_low_battery = 2131888526;

        @StringRes
        public static final int ota_bt_not_connect_on_download = 2131888527;

        @StringRes
        public static final int ota_data_verification_failed = 2131888528;

        @StringRes
        public static final int ota_device_low_battery = 2131888529;

        @StringRes
        public static final int ota_device_low_battery2 = 2131888530;

        @StringRes
        public static final int ota_device_updating = 2131888531;

        @StringRes
        public static final int ota_download_failed = 2131888532;

        @StringRes
        public static final int ota_empty_parms = 2131888533;

        @StringRes
        public static final int ota_fail_to_allocate_memory = 2131888534;

        @StringRes
        public static final int ota_failed_to_verify_image_transfer = 2131888535;

        @StringRes
        public static final int ota_file_not_exist = 2131888536;

        @StringRes
        public static final int ota_firmware_download_timeout = 2131888537;

        @StringRes
        public static final int ota_firmware_exception = 2131888538;

        @StringRes
        public static final int ota_firmware_package_error = 2131888539;

        @StringRes
        public static final int ota_firmware_package_verification_failed = 2131888540;

        @StringRes
        public static final int ota_firmware_version_error = 2131888541;

        @StringRes
        public static final int ota_flash_erasing_failure = 2131888542;

        @StringRes
        public static final int ota_header_verification_failed = 2131888543;

        @StringRes
        public static final int ota_headset_not_in_box = 2131888544;

        @StringRes
        public static final int ota_headsets_not_in_box = 2131888545;

        @StringRes
        public static final int ota_high_packet_loss_rate = 2131888546;

        @StringRes
        public static final int ota_invalid_data = 2131888547;

        @StringRes
        public static final int ota_master_slave_headsets_not_connected = 2131888548;

        @StringRes
        public static final int ota_reporting_valid_packets_time_out = 2131888549;

        @StringRes
        public static final int ota_same_firmware_version = 2131888550;

        @StringRes
        public static final int ota_success = 2131888551;

        @StringRes
        public static final int ota_transfer_file_failed = 2131888552;

        @StringRes
        public static final int ota_transportation_verification_failed = 2131888553;

        @StringRes
        public static final int ota_two_side_not_connect = 2131888554;

        @StringRes
        public static final int ota_unzip_failed = 2131888555;

        @StringRes
        public static final int ota_upgrade_eyeglasses = 2131888556;

        @StringRes
        public static final int ota_upgrade_not_allowed = 2131888557;

        @StringRes
        public static final int ota_upgrade_package_size_exception = 2131888558;

        @StringRes
        public static final int ota_upgrade_speaker = 2131888559;

        @StringRes
        public static final int ota_write_data_failed = 2131888560;

        @StringRes
        public static final int otter_honor_headset_user_agreement = 2131888562;

        @StringRes
        public static final int otter_honor_privacy_statement = 2131888563;

        @StringRes
        public static final int otter_honor_privacy_statement_agree = 2131888564;

        @StringRes
        public static final int otter_honor_privacy_statement_content = 2131888565;

        @StringRes
        public static final int otter_honor_privacy_statement_content_overseas = 2131888566;

        @StringRes
        public static final int otter_honor_silent_upgrade = 2131888567;

        @StringRes
        public static final int otter_touch_settings_double_click_double_title = 2131888568;

        @StringRes
        public static final int otter_touch_settings_double_click_left_title = 2131888569;

        @StringRes
        public static final int otter_touch_settings_double_click_right_title = 2131888570;

        @StringRes
        public static final int otter_touch_settings_left_ear_and_right_ear = 2131888571;

        @StringRes
        public static final int otter_touch_settings_left_ear_and_right_ear_new = 2131888572;

        @StringRes
        public static final int otter_touch_settings_next = 2131888573;

        @StringRes
        public static final int otter_touch_settings_previous = 2131888574;

        @StringRes
        public static final int pair_device_firmware_low = 2131888576;

        @StringRes
        public static final int pair_new_device_toast = 2131888577;

        @StringRes
        public static final int pass_through_external_voice = 2131888578;

        @StringRes
        public static final int percent = 2131888584;

        @StringRes
        public static final int permission1 = 2131888585;

        @StringRes
        public static final int permission2 = 2131888586;

        @StringRes
        public static final int permission3 = 2131888587;

        @StringRes
        public static final int permission4 = 2131888588;

        @StringRes
        public static final int permission5 = 2131888589;

        @StringRes
        public static final int permission6 = 2131888590;

        @StringRes
        public static final int permission_notice = 2131888609;

        @StringRes
        public static final int permission_of_audioaccessorybroadcast = 2131888610;

        @StringRes
        public static final int permission_of_health_cervical_write = 2131888611;

        @StringRes
        public static final int permission_of_hw_audio_device_base_service = 2131888612;

        @StringRes
        public static final int permission_reason_Location = 2131888619;

        @StringRes
        public static final int permission_reason_microphone = 2131888620;

        @StringRes
        public static final int permission_reason_microphone2 = 2131888621;

        @StringRes
        public static final int permission_reason_nearby = 2131888622;

        @StringRes
        public static final int permission_reason_phone = 2131888623;

        @StringRes
        public static final int permission_reason_storage = 2131888624;

        @StringRes
        public static final int permission_reason_storage2 = 2131888625;

        @StringRes
        public static final int permission_update_audio_retail_provider = 2131888628;

        @StringRes
        public static final int personal_data = 2131888630;

        @StringRes
        public static final int personal_one_month = 2131888631;

        @StringRes
        public static final int personal_one_year = 2131888632;

        @StringRes
        public static final int personal_seven_day = 2131888633;

        @StringRes
        public static final int personal_three_month = 2131888634;

        @StringRes
        public static final int piano_h_quiet_environment_for_set_up_later = 2131888640;

        @StringRes
        public static final int piano_h_quiet_environment_for_testing_result = 2131888641;

        @StringRes
        public static final int piano_h_quiet_environment_for_testing_result_tip = 2131888642;

        @StringRes
        public static final int piano_h_quiet_environment_for_testing_tip = 2131888643;

        @StringRes
        public static final int pinch_chat = 2131888644;

        @StringRes
        public static final int pinch_chat_aam_need_update_dialog_message = 2131888645;

        @StringRes
        public static final int pinch_chat_aam_not_support = 2131888646;

        @StringRes
        public static final int pinch_chat_app_need_update_dialog_pos_btn = 2131888647;

        @StringRes
        public static final int pinch_chat_app_need_update_dialog_title = 2131888648;

        @StringRes
        public static final int pinch_chat_func_des_title = 2131888649;

        @StringRes
        public static final int pinch_chat_goto_select = 2131888650;

        @StringRes
        public static final int pinch_chat_guide_title = 2131888651;

        @StringRes
        public static final int pinch_chat_meetime_need_update_dialog_message = 2131888652;

        @StringRes
        public static final int pinch_chat_meetime_not_support = 2131888653;

        @StringRes
        public static final int pinch_chat_nice = 2131888654;

        @StringRes
        public static final int pinch_chat_open_functions = 2131888655;

        @StringRes
        public static final int pinch_chat_operation = 2131888656;

        @StringRes
        public static final int pinch_chat_other_equipment = 2131888657;

        @StringRes
        public static final int pinch_chat_pinch_func_change_warning_dialog_message = 2131888658;

        @StringRes
        public static final int pinch_chat_pinch_func_change_warning_dialog_sure = 2131888659;

        @StringRes
        public static final int pinch_chat_pinch_func_change_warning_dialog_title = 2131888660;

        @StringRes
        public static final int pinch_chat_prompt = 2131888661;

        @StringRes
        public static final int pinch_chat_protect_detail = 2131888662;

        @StringRes
        public static final int pinch_chat_protect_title = 2131888663;

        @StringRes
        public static final int pinch_chat_select_contact_title = 2131888664;

        @StringRes
        public static final int pinch_chat_send_massage = 2131888665;

        @StringRes
        public static final int pinch_chat_skills = 2131888666;

        @StringRes
        public static final int pinch_chat_switch_change_warning_dialog_message = 2131888667;

        @StringRes
        public static final int pinch_chat_trial = 2131888668;

        @StringRes
        public static final int pinch_failed = 2131888669;

        @StringRes
        public static final int pinch_gesture = 2131888670;

        @StringRes
        public static final int pinch_guide_text = 2131888671;

        @StringRes
        public static final int pinch_left = 2131888672;

        @StringRes
        public static final int please_bind_huawei_health = 2131888673;

        @StringRes
        public static final int please_wear_glasses = 2131888674;

        @StringRes
        public static final int popular_activities = 2131888675;

        @StringRes
        public static final int press_click_in_call_title = 2131888676;

        @StringRes
        public static final int privacy_dialog_detail_content = 2131888679;

        @StringRes
        public static final int privacy_huawei_children = 2131888680;

        @StringRes
        public static final int privacy_offline_content = 2131888681;

        @StringRes
        public static final int privacy_offline_tip = 2131888682;

        @StringRes
        public static final int privacy_offline_title = 2131888683;

        @StringRes
        public static final int privacy_statement_add_service_tips = 2131888685;

        @StringRes
        public static final int privacy_statement_add_service_title = 2131888686;

        @StringRes
        public static final int privacy_statement_and_permission_notice = 2131888687;

        @StringRes
        public static final int privacy_statement_bluetooth_permission = 2131888688;

        @StringRes
        public static final int privacy_statement_cervical_health_content_1_0 = 2131888689;

        @StringRes
        public static final int privacy_statement_cervical_health_content_1_1_0 = 2131888690;

        @StringRes
        public static final int privacy_statement_cervical_health_content_2_0 = 2131888691;

        @StringRes
        public static final int privacy_statement_cervical_health_content_2_1 = 2131888692;

        @StringRes
        public static final int privacy_statement_cervical_health_content_3_0 = 2131888693;

        @StringRes
        public static final int privacy_statement_cervical_health_content_3_1_0 = 2131888694;

        @StringRes
        public static final int privacy_statement_cervical_health_content_3_2_0 = 2131888695;

        @StringRes
        public static final int privacy_statement_cervical_health_content_4_0 = 2131888696;

        @StringRes
        public static final int privacy_statement_cervical_health_content_5_0 = 2131888697;

        @StringRes
        public static final int privacy_statement_cervical_health_content_5_1 = 2131888698;

        @StringRes
        public static final int privacy_statement_cervical_health_head = 2131888699;

        @StringRes
        public static final int privacy_statement_cervical_health_head_1 = 2131888700;

        @StringRes
        public static final int privacy_statement_cervical_health_head_2 = 2131888701;

        @StringRes
        public static final int privacy_statement_cervical_health_summary = 2131888702;

        @StringRes
        public static final int privacy_statement_cervical_health_title_1 = 2131888703;

        @StringRes
        public static final int privacy_statement_cervical_health_title_1_1 = 2131888704;

        @StringRes
        public static final int privacy_statement_cervical_health_title_2 = 2131888705;

        @StringRes
        public static final int privacy_statement_cervical_health_title_3 = 2131888706;

        @StringRes
        public static final int privacy_statement_cervical_health_title_3_1 = 2131888707;

        @StringRes
        public static final int privacy_statement_cervical_health_title_3_2 = 2131888708;

        @StringRes
        public static final int privacy_statement_cervical_health_title_4 = 2131888709;

        @StringRes
        public static final int privacy_statement_cervical_health_title_5 = 2131888710;

        @StringRes
        public static final int privacy_statement_content_1 = 2131888711;

        @StringRes
        public static final int privacy_statement_content_1_0 = 2131888712;

        @StringRes
        public static final int privacy_statement_content_1_1 = 2131888713;

        @StringRes
        public static final int privacy_statement_content_1_2 = 2131888714;

        @StringRes
        public static final int privacy_statement_content_1_3 = 2131888715;

        @StringRes
        public static final int privacy_statement_content_1_4_1 = 2131888716;

        @StringRes
        public static final int privacy_statement_content_1_4_2 = 2131888717;

        @StringRes
        public static final int privacy_statement_content_2 = 2131888718;

        @StringRes
        public static final int privacy_statement_content_3 = 2131888719;

        @StringRes
        public static final int privacy_statement_content_4 = 2131888720;

        @StringRes
        public static final int privacy_statement_content_4_1 = 2131888721;

        @StringRes
        public static final int privacy_statement_content_4_2 = 2131888722;

        @StringRes
        public static final int privacy_statement_content_4_3 = 2131888723;

        @StringRes
        public static final int privacy_statement_content_5 = 2131888724;

        @StringRes
        public static final int privacy_statement_content_6 = 2131888725;

        @StringRes
        public static final int privacy_statement_content_6_1 = 2131888726;

        @StringRes
        public static final int privacy_statement_content_end = 2131888727;

        @StringRes
        public static final int privacy_statement_content_head_2 = 2131888728;

        @StringRes
        public static final int privacy_statement_content_head_new = 2131888729;

        @StringRes
        public static final int privacy_statement_content_summary = 2131888730;

        @StringRes
        public static final int privacy_statement_content_summary_1 = 2131888731;

        @StringRes
        public static final int privacy_statement_details = 2131888732;

        @StringRes
        public static final int privacy_statement_details_aam = 2131888733;

        @StringRes
        public static final int privacy_statement_how_to_contact = 2131888734;

        @StringRes
        public static final int privacy_statement_join_program = 2131888735;

        @StringRes
        public static final int privacy_statement_link = 2131888736;

        @StringRes
        public static final int privacy_statement_location_permission = 2131888737;

        @StringRes
        public static final int privacy_statement_microphone_permission = 2131888738;

        @StringRes
        public static final int privacy_statement_nearby_permission = 2131888739;

        @StringRes
        public static final int privacy_statement_phone_permission = 2131888740;

        @StringRes
        public static final int privacy_statement_registered_address = 2131888741;

        @StringRes
        public static final int privacy_statement_see_more = 2131888742;

        @StringRes
        public static final int privacy_statement_storage_permission = 2131888743;

        @StringRes
        public static final int privacy_statement_storage_permission2 = 2131888744;

        @StringRes
        public static final int privacy_statement_this_link = 2131888745;

        @StringRes
        public static final int privacy_statement_title = 2131888746;

        @StringRes
        public static final int privacy_statement_title_1 = 2131888747;

        @StringRes
        public static final int privacy_statement_title_1_0 = 2131888748;

        @StringRes
        public static final int privacy_statement_title_1_1 = 2131888749;

        @StringRes
        public static final int privacy_statement_title_1_2 = 2131888750;

        @StringRes
        public static final int privacy_statement_title_1_3 = 2131888751;

        @StringRes
        public static final int privacy_statement_title_1_4 = 2131888752;

        @StringRes
        public static final int privacy_statement_title_1_4_1 = 2131888753;

        @StringRes
        public static final int privacy_statement_title_1_4_2 = 2131888754;

        @StringRes
        public static final int privacy_statement_title_2 = 2131888755;

        @StringRes
        public static final int privacy_statement_title_3 = 2131888756;

        @StringRes
        public static final int privacy_statement_title_4 = 2131888757;

        @StringRes
        public static final int privacy_statement_title_4_0 = 2131888758;

        @StringRes
        public static final int privacy_statement_title_4_1 = 2131888759;

        @StringRes
        public static final int privacy_statement_title_4_2 = 2131888760;

        @StringRes
        public static final int privacy_statement_title_4_3 = 2131888761;

        @StringRes
        public static final int privacy_statement_title_5 = 2131888762;

        @StringRes
        public static final int privacy_statement_title_6 = 2131888763;

        @StringRes
        public static final int privacy_statement_title_new = 2131888764;

        @StringRes
        public static final int privacy_statement_update_content = 2131888765;

        @StringRes
        public static final int privacy_statement_update_time = 2131888766;

        @StringRes
        public static final int privacy_statement_update_title = 2131888767;

        @StringRes
        public static final int privacy_welcome = 2131888770;

        @StringRes
        public static final int privilege_description = 2131888774;

        @StringRes
        public static final int privilege_out_warranty = 2131888775;

        @StringRes
        public static final int privilege_repair = 2131888776;

        @StringRes
        public static final int privilege_repair_long_effective = 2131888777;

        @StringRes
        public static final int privilege_repair_status = 2131888778;

        @StringRes
        public static final int privilege_three_guarantees = 2131888779;

        @StringRes
        public static final int privilege_three_guarantees_scope = 2131888780;

        @StringRes
        public static final int privilege_under_warranty = 2131888781;

        @StringRes
        public static final int privilege_valid_util = 2131888782;

        @StringRes
        public static final int privilege_warranty_expiration_date = 2131888783;

        @StringRes
        public static final int privilege_warranty_status = 2131888784;

        @StringRes
        public static final int product_feature_dora_back_tips = 2131888785;

        @StringRes
        public static final int product_feature_dora_broadcast_content = 2131888786;

        @StringRes
        public static final int product_feature_dora_broadcast_tone = 2131888787;

        @StringRes
        public static final int product_feature_dora_contact_chat = 2131888788;

        @StringRes
        public static final int product_feature_dora_continue_setting = 2131888789;

        @StringRes
        public static final int product_feature_dora_hilinksrv_privacy_click = 2131888790;

        @StringRes
        public static final int product_feature_dora_hilinksrv_privacy_tips = 2131888791;

        @StringRes
        public static final int product_feature_dora_hw_account_tips = 2131888792;

        @StringRes
        public static final int product_feature_dora_important_event = 2131888793;

        @StringRes
        public static final int product_feature_dora_not_cloud_tips = 2131888794;

        @StringRes
        public static final int product_feature_dora_remind_content = 2131888795;

        @StringRes
        public static final int product_feature_dora_subheader = 2131888796;

        @StringRes
        public static final int product_feature_dora_to_love_music = 2131888797;

        @StringRes
        public static final int prompt_language = 2131888798;

        @StringRes
        public static final int puffer_touch_settings_double_click_left_title = 2131888799;

        @StringRes
        public static final int puffer_touch_settings_double_click_rigth_title = 2131888800;

        @StringRes
        public static final int purpose_content = 2131888801;

        @StringRes
        public static final int quick_click_mode = 2131888802;

        @StringRes
        public static final int quick_remind = 2131888803;

        @StringRes
        public static final int quick_remind_flight = 2131888804;

        @StringRes
        public static final int quick_remind_flight_recourse = 2131888805;

        @StringRes
        public static final int quick_remind_tips_rule = 2131888806;

        @StringRes
        public static final int quick_reminder_content = 2131888807;

        @StringRes
        public static final int quick_reminder_content_call = 2131888808;

        @StringRes
        public static final int quick_reminder_content_flights = 2131888809;

        @StringRes
        public static final int quick_reminder_content_flights_from = 2131888810;

        @StringRes
        public static final int quick_reminder_content_title = 2131888811;

        @StringRes
        public static final int quick_reminder_title = 2131888812;

        @StringRes
        public static final int re_detection = 2131888865;

        @StringRes
        public static final int re_pinch_chat = 2131888866;

        @StringRes
        public static final int recognize_songs = 2131888868;

        @StringRes
        public static final int recording_favorite_music = 2131888869;

        @StringRes
        public static final int recording_music = 2131888870;

        @StringRes
        public static final int release_to_translate_cn = 2131888871;

        @StringRes
        public static final int release_to_translate_en = 2131888872;

        @StringRes
        public static final int request_allow_text = 2131888873;

        @StringRes
        public static final int request_cancel_text = 2131888874;

        @StringRes
        public static final int request_confirm_text = 2131888875;

        @StringRes
        public static final int request_permission = 2131888876;

        @StringRes
        public static final int request_permission_use = 2131888877;

        @StringRes
        public static final int request_scan_confirm_text = 2131888878;

        @StringRes
        public static final int request_scan_permission = 2131888879;

        @StringRes
        public static final int request_system_notice_open = 2131888880;

        @StringRes
        public static final int resource_down_loading = 2131888881;

        @StringRes
        public static final int right_ear_double_click = 2131888883;

        @StringRes
        public static final int roc_audio_update_tips = 2131888884;

        @StringRes
        public static final int roc_cover_description = 2131888885;

        @StringRes
        public static final int roc_device_connect_failed = 2131888886;

        @StringRes
        public static final int roc_device_status_unusual = 2131888887;

        @StringRes
        public static final int roc_double_click_description = 2131888888;

        @StringRes
        public static final int roc_double_click_description1 = 2131888889;

        @StringRes
        public static final int roc_double_click_description2 = 2131888890;

        @StringRes
        public static final int roc_firmware_check_failed = 2131888891;

        @StringRes
        public static final int roc_firmware_error = 2131888892;

        @StringRes
        public static final int roc_firmware_transport_timeout = 2131888893;

        @StringRes
        public static final int roc_lock_description = 2131888894;

        @StringRes
        public static final int roc_press_description = 2131888895;

        @StringRes
        public static final int roc_press_description1 = 2131888896;

        @StringRes
        public static final int roc_press_description2 = 2131888897;

        @StringRes
        public static final int roc_press_description2_title = 2131888898;

        @StringRes
        public static final int roc_press_description3 = 2131888899;

        @StringRes
        public static final int roc_press_description3_tips = 2131888900;

        @StringRes
        public static final int roc_press_description4_tips = 2131888901;

        @StringRes
        public static final int roc_quality_first = 2131888902;

        @StringRes
        public static final int roc_quality_first_sub = 2131888903;

        @StringRes
        public static final int roc_quality_mode_both = 2131888904;

        @StringRes
        public static final int roc_quality_mode_connection = 2131888905;

        @StringRes
        public static final int roc_quality_mode_quality = 2131888906;

        @StringRes
        public static final int roc_quality_mode_quality_sub = 2131888907;

        @StringRes
        public static final int roc_quality_mode_title = 2131888908;

        @StringRes
        public static final int roc_slide_back_forth = 2131888909;

        @StringRes
        public static final int roc_slide_back_forth_description = 2131888910;

        @StringRes
        public static final int roc_smart_quality_off = 2131888911;

        @StringRes
        public static final int roc_smart_quality_on = 2131888912;

        @StringRes
        public static final int roc_smart_quality_sub = 2131888913;

        @StringRes
        public static final int roc_smart_quality_title = 2131888914;

        @StringRes
        public static final int roc_stability_first = 2131888915;

        @StringRes
        public static final int roc_stability_first_sub = 2131888916;

        @StringRes
        public static final int roc_touch_lock = 2131888917;

        @StringRes
        public static final int roc_touch_look_dialog_confirm = 2131888918;

        @StringRes
        public static final int roc_touch_look_dialog_msg = 2131888919;

        @StringRes
        public static final int roc_touch_look_dialog_title = 2131888920;

        @StringRes
        public static final int roc_touch_settings_cover_title = 2131888921;

        @StringRes
        public static final int roc_touch_settings_double_click_title = 2131888922;

        @StringRes
        public static final int roc_touch_settings_press_title = 2131888923;

        @StringRes
        public static final int roc_touch_settings_slide_back_fount = 2131888924;

        @StringRes
        public static final int roc_touch_settings_slide_up_down = 2131888925;

        @StringRes
        public static final int roc_touch_unlock = 2131888926;

        @StringRes
        public static final int roc_update_all_low_battary = 2131888927;

        @StringRes
        public static final int roc_update_not_support = 2131888928;

        @StringRes
        public static final int roc_update_param_error = 2131888929;

        @StringRes
        public static final int roc_update_status_failed = 2131888930;

        @StringRes
        public static final int roc_update_success_tips = 2131888931;

        @StringRes
        public static final int roc_update_write_data_error = 2131888932;

        @StringRes
        public static final int saga_anim_text = 2131888933;

        @StringRes
        public static final int saga_call_double_click = 2131888934;

        @StringRes
        public static final int saga_click_images_description = 2131888935;

        @StringRes
        public static final int saga_double_click_in_call_setting = 2131888936;

        @StringRes
        public static final int saga_double_click_left_setting = 2131888937;

        @StringRes
        public static final int saga_double_click_right_setting = 2131888938;

        @StringRes
        public static final int saga_fit_level_fail_title = 2131888939;

        @StringRes
        public static final int saga_hold_left_ear_noise_control_sub_title = 2131888940;

        @StringRes
        public static final int saga_hold_right_ear_noise_control_sub_title = 2131888941;

        @StringRes
        public static final int saga_left_dialog = 2131888942;

        @StringRes
        public static final int saga_left_double_click = 2131888943;

        @StringRes
        public static final int saga_left_noise_reduction_mode = 2131888944;

        @StringRes
        public static final int saga_right_dialog = 2131888945;

        @StringRes
        public static final int saga_right_double_click = 2131888946;

        @StringRes
        public static final int saga_right_noise_reduction_mode = 2131888947;

        @StringRes
        public static final int saga_three_click_title = 2131888948;

        @StringRes
        public static final int saga_touch_settings_title_three_click = 2131888949;

        @StringRes
        public static final int scaning_tip = 2131888950;

        @StringRes
        public static final int scaning_tip_all = 2131888951;

        @StringRes
        public static final int scaning_tip_all_new = 2131888952;

        @StringRes
        public static final int scaning_tip_permission = 2131888953;

        @StringRes
        public static final int search_default_question_content = 2131888954;

        @StringRes
        public static final int search_menu_title = 2131888955;

        @StringRes
        public static final int search_no_result = 2131888956;

        @StringRes
        public static final int second_pair = 2131888957;

        @StringRes
        public static final int second_pair_tips = 2131888958;

        @StringRes
        public static final int select_age_content_text = 2131888959;

        @StringRes
        public static final int select_all = 2131888960;

        @StringRes
        public static final int select_device = 2131888961;

        @StringRes
        public static final int select_sexes = 2131888962;

        @StringRes
        public static final int select_sexes_content_text = 2131888963;

        @StringRes
        public static final int select_translation_mode = 2131888964;

        @StringRes
        public static final int self_service_download_android_update = 2131888973;

        @StringRes
        public static final int selfservice_edit_clear = 2131888974;

        @StringRes
        public static final int selfservice_frequentlyaskedquestions = 2131888975;

        @StringRes
        public static final int selfservice_historical_search = 2131888976;

        @StringRes
        public static final int selfservice_seach_edit = 2131888977;

        @StringRes
        public static final int selfservice_seach_edit_hint = 2131888978;

        @StringRes
        public static final int selfservice_seach_empty = 2131888979;

        @StringRes
        public static final int selfservice_troubleshooting = 2131888980;

        @StringRes
        public static final int sensor_calibration = 2131888981;

        @StringRes
        public static final int sensor_calibration_prompt = 2131888982;

        @StringRes
        public static final int sensor_information = 2131888983;

        @StringRes
        public static final int sensor_purpose_content = 2131888984;

        @StringRes
        public static final int sensor_text_calibration = 2131888985;

        @StringRes
        public static final int service_card = 2131888986;

        @StringRes
        public static final int sexes = 2131888987;

        @StringRes
        public static final int shark_touch_double_left_click = 2131888988;

        @StringRes
        public static final int shark_touch_double_right_click = 2131888989;

        @StringRes
        public static final int shark_touch_setting_open_noise = 2131888990;

        @StringRes
        public static final int shark_touch_setting_play_next = 2131888991;

        @StringRes
        public static final int short_audio = 2131888992;

        @StringRes
        public static final int short_audio_aam = 2131888993;

        @StringRes
        public static final int short_audio_delay = 2131888994;

        @StringRes
        public static final int short_audio_dialog_content_dora_close = 2131888995;

        @StringRes
        public static final int short_audio_dialog_content_dora_open = 2131888996;

        @StringRes
        public static final int short_audio_dialog_content_other = 2131888997;

        @StringRes
        public static final int short_audio_fmunstall_content = 2131888998;

        @StringRes
        public static final int short_audio_hints = 2131888999;

        @StringRes
        public static final int short_audio_hold_left = 2131889000;

        @StringRes
        public static final int short_audio_hold_left_lens = 2131889001;

        @StringRes
        public static final int short_audio_hold_right = 2131889002;

        @StringRes
        public static final int short_audio_install = 2131889003;

        @StringRes
        public static final int short_audio_oversea_support = 2131889004;

        @StringRes
        public static final int short_audio_pinch_func_change_warning_dialog_message = 2131889005;

        @StringRes
        public static final int short_audio_pinch_left = 2131889006;

        @StringRes
        public static final int short_audio_pinch_right = 2131889007;

        @StringRes
        public static final int short_audio_reset = 2131889008;

        @StringRes
        public static final int short_audio_settings = 2131889009;

        @StringRes
        public static final int short_audio_start = 2131889010;

        @StringRes
        public static final int short_audio_support = 2131889011;

        @StringRes
        public static final int short_audio_three_click_left = 2131889012;

        @StringRes
        public static final int short_audio_three_click_left_touch_area = 2131889013;

        @StringRes
        public static final int short_audio_three_click_right = 2131889014;

        @StringRes
        public static final int short_audio_three_click_right_touch_area = 2131889015;

        @StringRes
        public static final int short_audio_tips = 2131889016;

        @StringRes
        public static final int short_audio_tips_aam = 2131889017;

        @StringRes
        public static final int short_audio_tips_alerts_tips = 2131889018;

        @StringRes
        public static final int short_audio_tips_rule = 2131889019;

        @StringRes
        public static final int short_audio_tips_rule_lens = 2131889020;

        @StringRes
        public static final int short_audio_tips_rule_lens_new = 2131889021;

        @StringRes
        public static final int short_audio_tips_rule_pinch = 2131889022;

        @StringRes
        public static final int short_audio_tips_rule_three_click = 2131889023;

        @StringRes
        public static final int short_audio_tips_title = 2131889024;

        @StringRes
        public static final int short_audio_unstall = 2131889025;

        @StringRes
        public static final int short_cut_access_tip = 2131889026;

        @StringRes
        public static final int shortcut = 2131889027;

        @StringRes
        public static final int show_dialog_content = 2131889028;

        @StringRes
        public static final int silence_warning_tip = 2131889029;

        @StringRes
        public static final int silence_warning_tip_new = 2131889030;

        @StringRes
        public static final int smart_audio_plugin = 2131889031;

        @StringRes
        public static final int smart_charge = 2131889032;

        @StringRes
        public static final int smart_charge_cancel_tip_text = 2131889033;

        @StringRes
        public static final int smart_charge_desc = 2131889034;

        @StringRes
        public static final int smart_charge_more_desc = 2131889035;

        @StringRes
        public static final int smart_charge_text = 2131889036;

        @StringRes
        public static final int smart_charge_the_cancel_tip_text = 2131889037;

        @StringRes
        public static final int smart_charge_tip_text = 2131889038;

        @StringRes
        public static final int smart_decoder_title = 2131889039;

        @StringRes
        public static final int smart_detect = 2131889040;

        @StringRes
        public static final int smart_game_tips = 2131889041;

        @StringRes
        public static final int smart_game_title = 2131889042;

        @StringRes
        public static final int smart_hd_decoder_title = 2131889043;

        @StringRes
        public static final int smart_hd_description = 2131889044;

        @StringRes
        public static final int smart_hd_description_1 = 2131889045;

        @StringRes
        public static final int smart_life_plug_in_version = 2131889046;

        @StringRes
        public static final int smart_pass_throught = 2131889047;

        @StringRes
        public static final int smart_passthrough_revert = 2131889048;

        @StringRes
        public static final int smart_passthrough_revert_tip = 2131889049;

        @StringRes
        public static final int smart_tellegent_notice = 2131889050;

        @StringRes
        public static final int sound_card = 2131889051;

        @StringRes
        public static final int sound_effect = 2131889052;

        @StringRes
        public static final int spatial_audio = 2131889053;

        @StringRes
        public static final int spatial_audio_choose = 2131889054;

        @StringRes
        public static final int spatial_audio_cinema = 2131889055;

        @StringRes
        public static final int spatial_audio_close_no_choose = 2131889056;

        @StringRes
        public static final int spatial_audio_default = 2131889057;

        @StringRes
        public static final int spatial_audio_download_fail_toast = 2131889058;

        @StringRes
        public static final int spatial_audio_experience = 2131889059;

        @StringRes
        public static final int spatial_audio_experience_honey = 2131889060;

        @StringRes
        public static final int spatial_audio_fix_hint = 2131889061;

        @StringRes
        public static final int spatial_audio_fixed = 2131889062;

        @StringRes
        public static final int spatial_audio_follow = 2131889063;

        @StringRes
        public static final int spatial_audio_head = 2131889064;

        @StringRes
        public static final int spatial_audio_hint = 2131889065;

        @StringRes
        public static final int spatial_audio_honey = 2131889066;

        @StringRes
        public static final int spatial_audio_mode = 2131889067;

        @StringRes
        public static final int spatial_audio_mode_cinemas = 2131889068;

        @StringRes
        public static final int spatial_audio_mode_default = 2131889069;

        @StringRes
        public static final int spatial_audio_mode_listen_book = 2131889070;

        @StringRes
        public static final int spatial_audio_mode_music_hall = 2131889071;

        @StringRes
        public static final int spatial_audio_music = 2131889072;

        @StringRes
        public static final int spatial_audio_new_tips = 2131889073;

        @StringRes
        public static final int spatial_audio_new_tips_dove1 = 2131889074;

        @StringRes
        public static final int spatial_audio_new_tips_dove2 = 2131889075;

        @StringRes
        public static final int spatial_audio_new_tips_dove3 = 2131889076;

        @StringRes
        public static final int spatial_audio_new_tips_dove4 = 2131889077;

        @StringRes
        public static final int spatial_audio_new_tips_honey = 2131889078;

        @StringRes
        public static final int spatial_audio_scenes = 2131889079;

        @StringRes
        public static final int spatial_audio_theater = 2131889080;

        @StringRes
        public static final int spatial_audio_tips = 2131889081;

        @StringRes
        public static final int spatial_audio_update_failed = 2131889082;

        @StringRes
        public static final int spatial_audio_update_successfully = 2131889083;

        @StringRes
        public static final int spatial_audio_update_tips = 2131889084;

        @StringRes
        public static final int spatial_notification_content = 2131889085;

        @StringRes
        public static final int spatial_switch_title = 2131889086;

        @StringRes
        public static final int start_calibration = 2131889088;

        @StringRes
        public static final int start_calibration_prompt = 2131889089;

        @StringRes
        public static final int start_using = 2131889090;

        @StringRes
        public static final int status_bar_notification_info_overflow = 2131889091;

        @StringRes
        public static final int stop_health_care_content = 2131889092;

        @StringRes
        public static final int storage_permission_description = 2131889093;

        @StringRes
        public static final int sub_title_left_three_click_noise_control_mode = 2131889094;

        @StringRes
        public static final int sub_title_right_three_click_noise_control_mode = 2131889095;

        @StringRes
        public static final int support_description = 2131889096;

        @StringRes
        public static final int swipe_forward = 2131889097;

        @StringRes
        public static final int system_notice_not_open = 2131889098;

        @StringRes
        public static final int system_notice_oversea = 2131889099;

        @StringRes
        public static final int tab_find = 2131889101;

        @StringRes
        public static final int tap_either_blue_area_twice_to_pause_the_music = 2131889102;

        @StringRes
        public static final int tap_voice_assistant_tap_assistant = 2131889103;

        @StringRes
        public static final int tap_voice_assistant_tap_smart_assistant = 2131889104;

        @StringRes
        public static final int telephone_permissions = 2131889105;

        @StringRes
        public static final int tell_you_later = 2131889106;

        @StringRes
        public static final int temper_error = 2131889107;

        @StringRes
        public static final int temper_wears_time_deficient = 2131889108;

        @StringRes
        public static final int temper_wears_time_less1 = 2131889109;

        @StringRes
        public static final int the_trial = 2131889110;

        @StringRes
        public static final int theme_app = 2131889111;

        @StringRes
        public static final int theme_default = 2131889112;

        @StringRes
        public static final int theme_detail = 2131889113;

        @StringRes
        public static final int theme_download_cancel = 2131889114;

        @StringRes
        public static final int theme_download_text = 2131889115;

        @StringRes
        public static final int theme_in_use = 2131889116;

        @StringRes
        public static final int theme_more = 2131889117;

        @StringRes
        public static final int theme_more_topics = 2131889118;

        @StringRes
        public static final int theme_network_exception = 2131889119;

        @StringRes
        public static final int theme_official = 2131889120;

        @StringRes
        public static final int theme_resource_download = 2131889121;

        @StringRes
        public static final int theme_resource_update = 2131889122;

        @StringRes
        public static final int theme_tips = 2131889123;

        @StringRes
        public static final int theme_unpublish_tips = 2131889124;

        @StringRes
        public static final int theme_use = 2131889125;

        @StringRes
        public static final int theme_used = 2131889126;

        @StringRes
        public static final int third_party_notification_bar_content = 2131889127;

        @StringRes
        public static final int third_party_notification_bar_content_double = 2131889128;

        @StringRes
        public static final int three_side_touch_area_to_switch = 2131889129;

        @StringRes
        public static final int three_side_touch_area_to_switch_title = 2131889130;

        @StringRes
        public static final int three_taps_to_switch = 2131889131;

        @StringRes
        public static final int tip_cant_set_four_mode = 2131889132;

        @StringRes
        public static final int tip_find_device = 2131889134;

        @StringRes
        public static final int tip_invalid_input_device = 2131889135;

        @StringRes
        public static final int title_go_to_open_bluetooth = 2131889142;

        @StringRes
        public static final int toast_noise_control = 2131889143;

        @StringRes
        public static final int toast_voice_enhance = 2131889144;

        @StringRes
        public static final int top = 2131889145;

        @StringRes
        public static final int touch_again_exit = 2131889146;

        @StringRes
        public static final int touch_settings_measure_heart_rate = 2131889147;

        @StringRes
        public static final int touchsetting_double_click = 2131889148;

        @StringRes
        public static final int translate_add_shortcut = 2131889149;

        @StringRes
        public static final int translate_chinese_cn = 2131889150;

        @StringRes
        public static final int translate_chinese_en = 2131889151;

        @StringRes
        public static final int translate_english_cn = 2131889152;

        @StringRes
        public static final int translate_english_en = 2131889153;

        @StringRes
        public static final int translate_function_desc = 2131889154;

        @StringRes
        public static final int translate_history_function = 2131889155;

        @StringRes
        public static final int translate_item_hints = 2131889156;

        @StringRes
        public static final int translate_listening_cn = 2131889157;

        @StringRes
        public static final int translate_listening_en = 2131889158;

        @StringRes
        public static final int translate_no = 2131889159;

        @StringRes
        public static final int translate_record = 2131889160;

        @StringRes
        public static final int translate_save_history = 2131889161;

        @StringRes
        public static final int translate_start_interp = 2131889162;

        @StringRes
        public static final int translate_start_talk_cn = 2131889163;

        @StringRes
        public static final int translate_start_talk_en = 2131889164;

        @StringRes
        public static final int translate_stop_interp = 2131889165;

        @StringRes
        public static final int translate_stop_talk_cn = 2131889166;

        @StringRes
        public static final int translate_stop_talk_en = 2131889167;

        @StringRes
        public static final int translate_swaps_language = 2131889168;

        @StringRes
        public static final int translate_translating_cn = 2131889169;

        @StringRes
        public static final int translate_translating_en = 2131889170;

        @StringRes
        public static final int translating_exits = 2131889171;

        @StringRes
        public static final int translation_fail = 2131889172;

        @StringRes
        public static final int translation_headphones_no_sound_cn = 2131889173;

        @StringRes
        public static final int translation_headphones_no_sound_en = 2131889174;

        @StringRes
        public static final int translation_phone_no_sound_cn = 2131889175;

        @StringRes
        public static final int translation_phone_no_sound_en = 2131889176;

        @StringRes
        public static final int translation_reminder_fail_cn = 2131889177;

        @StringRes
        public static final int translator_name = 2131889178;

        @StringRes
        public static final int try_again_later = 2131889179;

        @StringRes
        public static final int try_now = 2131889180;

        @StringRes
        public static final int tv_entry_title_text = 2131889182;

        @StringRes
        public static final int tv_screen_broadcast_tips = 2131889183;

        @StringRes
        public static final int tv_volumeadjust_title_text = 2131889184;

        @StringRes
        public static final int ulc_setting_guide_non_first_pairing_tips = 2131889185;

        @StringRes
        public static final int ulc_touch_settings_press_decrease_volume = 2131889186;

        @StringRes
        public static final int ulc_touch_settings_press_increase_volume = 2131889187;

        @StringRes
        public static final int undata = 2131889188;

        @StringRes
        public static final int update_attention = 2131889189;

        @StringRes
        public static final int update_language_list = 2131889193;

        @StringRes
        public static final int update_tips_title = 2131889194;

        @StringRes
        public static final int updating_tips = 2131889196;

        @StringRes
        public static final int use_for_broadcasts = 2131889219;

        @StringRes
        public static final int use_for_read_broadcasts = 2131889220;

        @StringRes
        public static final int use_location_des = 2131889221;

        @StringRes
        public static final int use_purpose = 2131889222;

        @StringRes
        public static final int use_record_des = 2131889223;

        @StringRes
        public static final int use_record_des_new = 2131889224;

        @StringRes
        public static final int use_scenarios = 2131889225;

        @StringRes
        public static final int use_storage_des = 2131889226;

        @StringRes
        public static final int use_storage_des_new = 2131889227;

        @StringRes
        public static final int user_exp_contain1 = 2131889230;

        @StringRes
        public static final int user_exp_contain2 = 2131889231;

        @StringRes
        public static final int user_id = 2131889232;

        @StringRes
        public static final int user_id_purpose_content = 2131889233;

        @StringRes
        public static final int user_protocol_title = 2131889234;

        @StringRes
        public static final int user_protocol_title_new = 2131889235;

        @StringRes
        public static final int vdp_downloading = 2131889236;

        @StringRes
        public static final int vdp_list_updating = 2131889237;

        @StringRes
        public static final int vdp_transmitting = 2131889238;

        @StringRes
        public static final int version_check_already_latest_version = 2131889239;

        @StringRes
        public static final int version_check_app_upgrade_toast = 2131889240;

        @StringRes
        public static final int version_check_comm_notification_context = 2131889241;

        @StringRes
        public static final int version_check_details = 2131889242;

        @StringRes
        public static final int version_check_fireware_upgrade_fail = 2131889243;

        @StringRes
        public static final int version_check_firmware_version_name = 2131889244;

        @StringRes
        public static final int version_check_for_updates = 2131889245;

        @StringRes
        public static final int version_check_found_new_version = 2131889246;

        @StringRes
        public static final int version_check_found_upgrade_content = 2131889247;

        @StringRes
        public static final int version_check_glasses_firmware_version_name = 2131889248;

        @StringRes
        public static final int version_check_loading_necessary_info = 2131889249;

        @StringRes
        public static final int version_check_name = 2131889250;

        @StringRes
        public static final int version_check_now_upgrade = 2131889251;

        @StringRes
        public static final int version_check_spp_disconnected = 2131889252;

        @StringRes
        public static final int version_check_upcoming_update = 2131889253;

        @StringRes
        public static final int version_check_update_failed = 2131889254;

        @StringRes
        public static final int version_check_updating = 2131889255;

        @StringRes
        public static final int version_check_upgrade = 2131889256;

        @StringRes
        public static final int version_check_upgrade_step_tips = 2131889257;

        @StringRes
        public static final int version_check_waiting_updating_complete = 2131889258;

        @StringRes
        public static final int view_details = 2131889259;

        @StringRes
        public static final int vivo_allow_notification = 2131889260;

        @StringRes
        public static final int vivo_auto_start = 2131889261;

        @StringRes
        public static final int vivo_background_action = 2131889262;

        @StringRes
        public static final int vivo_lock_bacground = 2131889263;

        @StringRes
        public static final int vivo_origin_auto_start = 2131889264;

        @StringRes
        public static final int vivo_origin_show_dialog = 2131889265;

        @StringRes
        public static final int vivo_show_dialog = 2131889266;

        @StringRes
        public static final int voice_assistant = 2131889267;

        @StringRes
        public static final int voice_assistant_dialog_content_VA_open_left = 2131889268;

        @StringRes
        public static final int voice_assistant_dialog_content_VA_open_right = 2131889269;

        @StringRes
        public static final int voice_assistant_headp_double_click_tips = 2131889270;

        @StringRes
        public static final int voice_assistant_headp_double_smart_assistant = 2131889271;

        @StringRes
        public static final int voice_assistant_headp_tips = 2131889272;

        @StringRes
        public static final int voice_assistant_sub_title = 2131889273;

        @StringRes
        public static final int voice_assistant_tip = 2131889274;

        @StringRes
        public static final int voice_assistant_tips_rule = 2131889275;

        @StringRes
        public static final int voice_road_used = 2131889276;

        @StringRes
        public static final int voice_wakeup = 2131889277;

        @StringRes
        public static final int voice_wakeup_reminder_title = 2131889278;

        @StringRes
        public static final int voice_wakeup_summary = 2131889279;

        @StringRes
        public static final int voice_wakeup_tips = 2131889280;

        @StringRes
        public static final int voice_wakeup_tips_headset = 2131889281;

        @StringRes
        public static final int voice_wakeup_title = 2131889282;

        @StringRes
        public static final int volume_detection = 2131889283;

        @StringRes
        public static final int wait_for_wlan = 2131889284;

        @StringRes
        public static final int walrus_settings_double_click = 2131889285;

        @StringRes
        public static final int walrus_settings_double_click_image_content = 2131889286;

        @StringRes
        public static final int walrus_settings_double_click_image_title = 2131889287;

        @StringRes
        public static final int walrus_settings_long_click = 2131889288;

        @StringRes
        public static final int walrus_settings_long_click_image_content = 2131889289;

        @StringRes
        public static final int walrus_settings_long_click_image_title = 2131889290;

        @StringRes
        public static final int walrus_settings_long_click_noise_control_sub = 2131889291;

        @StringRes
        public static final int walrus_settings_nothing = 2131889292;

        @StringRes
        public static final int wear_time_notification = 2131889293;

        @StringRes
        public static final int wear_time_notification_text = 2131889294;

        @StringRes
        public static final int wear_time_reminder = 2131889295;

        @StringRes
        public static final int wear_time_reminder_desc = 2131889296;

        @StringRes
        public static final int wearing_guidance = 2131889297;

        @StringRes
        public static final int wearing_guidance_adjusting_the_position_desc = 2131889298;

        @StringRes
        public static final int wearing_guidance_adjusting_the_position_horizontal_desc = 2131889299;

        @StringRes
        public static final int wearing_guidance_preparation_desc = 2131889300;

        @StringRes
        public static final int wearing_the_headset = 2131889301;

        @StringRes
        public static final int wearing_tips = 2131889302;

        @StringRes
        public static final int welcome = 2131889303;

        @StringRes
        public static final int welcome_name = 2131889304;

        @StringRes
        public static final int wind_noise_mode = 2131889305;

        @StringRes
        public static final int xiao_chang = 2131889306;

        @StringRes
        public static final int xiaoyi_control_headphones = 2131889307;

        @StringRes
        public static final int xm_allow_notification = 2131889309;

        @StringRes
        public static final int xm_auto_start = 2131889310;

        @StringRes
        public static final int xm_background_action = 2131889311;

        @StringRes
        public static final int xm_background_dialog = 2131889312;

        @StringRes
        public static final int xm_lock_bacground = 2131889313;

        // Assigned at class initialization rather than inlined as a compile-time constant
        static {
            // Java requires this blank final to be assigned exactly once before class initialization
            // ends. Dropping this line, or assigning the field anywhere else as well, fails to
            // compile.
            emui_text_font_family_regular = 2131887122;
        }

        /**
         * The constructor is private so the class cannot be instantiated; it only holds static fields.
         */
        private string() {}
    }

    public static final class mipmap {
        public static final int ic_ai_off = 0x7f0f0044;
        public static final int ic_ai_on = 0x7f0f0045;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int Widget_Emui_SubTabLayoutBar = 0x7f1303a7;
        public static final int capsule_dialog_style = 0x7f130449;
        public static final int capsule_dialog_unanim = 0x7f13044a;

        private style() {
        }
    }

    public static final class color {
        public static final int accessory_black_textColor = 0x7f0601f7;
        public static final int base_bg = 0x7f06020d;
        public static final int base_card = 0x7f06020e;
        public static final int base_subtablayout_emui_accent = 0x7f060211;
        public static final int emui_activated = 0x7f060231;
        public static final int emui_color_divider_horizontal = 0x7f060238;
        public static final int emui_color_secondary = 0x7f06023c;
        public static final int emui_color_text_secondary = 0x7f06023f;
        public static final int emui_subtab_line_on = 0x7f060249;
        public static final int emui_subtab_text_color = 0x7f06024a;
        public static final int emui_subtab_text_color_ink = 0x7f06024b;
        public static final int hwbutton_selector_text_emphasize_emui = 0x7f06025f;
        public static final int hwbutton_selector_text_emphasize_emui_dark = 0x7f060260;
        public static final int icon_color_black_90 = 0x7f060261;
        public static final int nps_black_textColor = 0x7f060267;
        public static final int textColorPrimaryActivated = 0x7f06026e;

        private color() {
        }
    }

    public static final class dimen {
        public static final int base_list_item_height_2 = 0x7f140008;
        public static final int base_list_item_height_3 = 0x7f140009;
        public static final int base_subtablayout_indicator_height = 0x7f14000c;
        public static final int base_subtablayout_item_margin = 0x7f14000d;
        public static final int base_subtablayout_margin = 0x7f14000e;
        public static final int base_subtablayout_padding = 0x7f14000f;
        public static final int base_subtablayout_text_size = 0x7f140010;

        private dimen() {
        }
    }

    public static final class layout {
      public static final int transient_notification = 0x7f0d0096;

      public static final int layout_image_anim_aam = 0x7f0d0095;

      public static final int gesture_guidance_bottom_enter = 0x7f0d0094;

      public static final int exception_prompt_card = 0x7f0d0093;

      public static final int button_with_progressbar = 0x7f0d0092;

      public static final int baseprogressbar = 0x7f0d0091;

      public static final int base_widget_subtablayout = 0x7f0d0090;

      public static final int base_widget_img_text_btn = 0x7f0d008f;

      public static final int base_widget_cutsom_textview = 0x7f0d008e;

      public static final int base_view_multi_dialog_item_with_icon = 0x7f0d008d;

      public static final int base_view_multi_dialog_item = 0x7f0d008c;

      public static final int base_muilti_progressbar = 0x7f0d008b;

      public static final int base_ll_hold_layout = 0x7f0d0086;

      public static final int base_view_multi_loading = 0x7f0d0071;

      public static final int base_view_multi_layer_textview_left = 0x7f0d0085;

      public static final int base_view_multi_layer_textview = 0x7f0d0084;

      public static final int base_textview = 0x7f0d0083;

      public static final int base_radiobutton = 0x7f0d0082;

      public static final int base_imageview = 0x7f0d0081;

      public static final int base_hwswitch = 0x7f0d0080;

      public static final int base_checktextview = 0x7f0d006c;

      public static final int base_checkbox = 0x7f0d007f;

        public static final int base_view_custom_dialog_without_title_aam = 0x7f0d0067;
        public static final int base_view_custom_dialog_aam = 0x7f0d0066;
        public static final int base_title = 0x7f0d005d;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] Accessory_TextView = {
            0x7f040000, 0x7f040001
        };
        public static final int Accessory_TextView_AccessoryAutoSizeMinTextSize = 0;
        public static final int Accessory_TextView_AccessoryAutoSizeStepGranularity = 1;

        public static final int[] base_wight_multi_layer_textview = {
            0x7f0400a9, 0x7f0400aa, 0x7f0400e9, 0x7f04011a, 0x7f0401d2, 0x7f0401d3, 0x7f0401d4, 0x7f040220, 0x7f040221, 0x7f040222, 0x7f04023f, 0x7f040240, 0x7f040241, 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040384, 0x7f040473, 0x7f040474, 0x7f040476, 0x7f0404fe, 0x7f04051a, 0x7f0405b5
        };
        public static final int base_wight_multi_layer_textview_bigData = 0;
        public static final int base_wight_multi_layer_textview_bigDataIncrement = 1;
        public static final int base_wight_multi_layer_textview_checkBox_is_left = 2;
        public static final int base_wight_multi_layer_textview_clickable = 3;
        public static final int base_wight_multi_layer_textview_exceptionBackgroudColor = 4;
        public static final int base_wight_multi_layer_textview_exceptionText = 5;
        public static final int base_wight_multi_layer_textview_exceptionTextColor = 6;
        public static final int base_wight_multi_layer_textview_groupId = 7;
        public static final int base_wight_multi_layer_textview_groupId_item_secondaryText_disengaged = 8;
        public static final int base_wight_multi_layer_textview_groupId_item_show_divider = 9;
        public static final int base_wight_multi_layer_textview_hm_background = 10;
        public static final int base_wight_multi_layer_textview_hm_fontFamily = 11;
        public static final int base_wight_multi_layer_textview_hm_gravity = 12;
        public static final int base_wight_multi_layer_textview_hm_height = 13;
        public static final int base_wight_multi_layer_textview_hm_margin = 14;
        public static final int base_wight_multi_layer_textview_hm_padding = 15;
        public static final int base_wight_multi_layer_textview_hm_textColor = 16;
        public static final int base_wight_multi_layer_textview_hm_textSize = 17;
        public static final int base_wight_multi_layer_textview_is_show_divider = 18;
        public static final int base_wight_multi_layer_textview_multiType = 19;
        public static final int base_wight_multi_layer_textview_multi_view_primacyText = 20;
        public static final int base_wight_multi_layer_textview_multi_view_secondaryText = 21;
        public static final int base_wight_multi_layer_textview_setCheckedMark = 22;
        public static final int base_wight_multi_layer_textview_showmenuMore = 23;
        public static final int base_wight_multi_layer_textview_title = 24;

        public static final int[] GroupLayoutFactory = {
            0x7f040428
        };
        public static final int GroupLayoutFactory_margin_bottom = 0;

        public static final int[] ImageAnim = {
            0x7f04005c, 0x7f04005d, 0x7f04005e, 0x7f04005f, 0x7f040060, 0x7f040061, 0x7f040062, 0x7f040365, 0x7f040367, 0x7f04036b, 0x7f0404e6, 0x7f0404e7, 0x7f04050e, 0x7f040517, 0x7f040532
        };
        public static final int ImageAnim_anchorBottomSrc = 0;
        public static final int ImageAnim_anchorSrc = 1;
        public static final int ImageAnim_anchorTopSrc = 2;
        public static final int ImageAnim_anchorX = 3;
        public static final int ImageAnim_anchorXBack = 4;
        public static final int ImageAnim_anchorY = 5;
        public static final int ImageAnim_anchorYBack = 6;
        public static final int ImageAnim_imageBgColor = 7;
        public static final int ImageAnim_imageHeight = 8;
        public static final int ImageAnim_imageWidth = 9;
        public static final int ImageAnim_rotationX = 10;
        public static final int ImageAnim_rotationY = 11;
        public static final int ImageAnim_showBackAnchor = 12;
        public static final int ImageAnim_showTopAnchor = 13;
        public static final int ImageAnim_src = 14;

        public static final int[] RadiusCardView = {
            0x7f0404d3, 0x7f0404d4, 0x7f0404d5, 0x7f0404d6
        };
        public static final int RadiusCardView_rcv_bottomLeftRadiu = 0;
        public static final int RadiusCardView_rcv_bottomRightRadiu = 1;
        public static final int RadiusCardView_rcv_topLeftRadiu = 2;
        public static final int RadiusCardView_rcv_topRightRadiu = 3;

        public static final int[] BaseScrollView = {
            0x7f040449
        };
        public static final int BaseScrollView_maxHeight = 0;

        public static final int[] ButtonWithProgressbar = {
            0x7f0400c3, 0x7f040514
        };
        public static final int ButtonWithProgressbar_btnTxt = 0;
        public static final int ButtonWithProgressbar_showProgressbar = 1;

        public static final int[] SubTabLayout = {
            0x7f040335, 0x7f040336, 0x7f04033a, 0x7f04033b, 0x7f04033c, 0x7f04033e, 0x7f04033f, 0x7f040340, 0x7f040341, 0x7f040343, 0x7f040344
        };
        public static final int SubTabLayout_hwSubTabBlurColor = 0;
        public static final int SubTabLayout_hwSubTabBlurType = 1;
        public static final int SubTabLayout_hwSubTabIndicatorColor = 2;
        public static final int SubTabLayout_hwSubTabIndicatorHeight = 3;
        public static final int SubTabLayout_hwSubTabIndicatorPadding = 4;
        public static final int SubTabLayout_hwSubTabItemBg = 5;
        public static final int SubTabLayout_hwSubTabItemMargin = 6;
        public static final int SubTabLayout_hwSubTabItemMinWidth = 7;
        public static final int SubTabLayout_hwSubTabItemPadding = 8;
        public static final int SubTabLayout_hwSubTabItemTextColor = 9;
        public static final int SubTabLayout_hwSubTabItemTextSize = 10;

        public static final int[] PreviewGLSurfaceView = {
            0x7f0404a8
        };
        public static final int PreviewGLSurfaceView_pfv_is_top = 0;

        public static final int[] base_wight_custom_textview = {
            0x7f04017f, 0x7f040180, 0x7f040181
        };
        public static final int base_wight_custom_textview_custom_view_dividing_line = 0;
        public static final int base_wight_custom_textview_custom_view_lastText = 1;
        public static final int base_wight_custom_textview_custom_view_primacyText = 2;

        private styleable() {
        }
    }
}
