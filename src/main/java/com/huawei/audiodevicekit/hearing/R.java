package com.huawei.audiodevicekit.hearing;

public final class R {

    private R() {

    }

    public static final class attr {

        public static final int AccessoryAutoSizeMinTextSize = 2130968576;

        public static final int AccessoryAutoSizeStepGranularity = 2130968577;

        public static final int AutoSizeMinTextSize = 2130968578;

        public static final int AutoSizeStepGranularity = 2130968579;

        public static final int IntelligentLineVisibility = 2130968580;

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

        public static final int actionViewClass = 2130968657;

        public static final int activityChooserViewStyle = 2130968658;

        public static final int alertDialogButtonGroupStyle = 2130968660;

        public static final int alertDialogCenterButtons = 2130968661;

        public static final int alertDialogStyle = 2130968662;

        public static final int alertDialogTheme = 2130968663;

        public static final int allowStacking = 2130968664;

        public static final int alpha = 2130968665;

        public static final int alphabeticModifiers = 2130968666;

        public static final int anchorBottomSrc = 2130968668;

        public static final int anchorSrc = 2130968669;

        public static final int anchorTopSrc = 2130968670;

        public static final int anchorX = 2130968671;

        public static final int anchorXBack = 2130968672;

        public static final int anchorY = 2130968673;

        public static final int anchorYBack = 2130968674;

        public static final int arrowHeadLength = 2130968682;

        public static final int arrowShaftLength = 2130968683;

        public static final int audioImageHeight = 2130968685;

        public static final int audioImageWidth = 2130968686;

        public static final int audioapp_cardView_primacyText = 2130968697;

        public static final int audioapp_cardView_primacyText_color = 2130968698;

        public static final int audioapp_cardView_primacyText_fontFamily = 2130968699;

        public static final int audioapp_cardView_primacyText_size = 2130968700;

        public static final int audioapp_cardView_secondaryText = 2130968701;

        public static final int audioapp_cardView_secondaryText_color = 2130968702;

        public static final int audioapp_cardView_secondaryText_size = 2130968703;

        public static final int autoCompleteTextViewStyle = 2130968705;

        public static final int autoSizeMaxTextSize = 2130968706;

        public static final int autoSizeMinTextSize = 2130968707;

        public static final int autoSizePresetSizes = 2130968708;

        public static final int autoSizeStepGranularity = 2130968709;

        public static final int autoSizeTextType = 2130968710;

        public static final int background = 2130968712;

        public static final int backgroundSplit = 2130968719;

        public static final int backgroundStacked = 2130968720;

        public static final int backgroundTint = 2130968721;

        public static final int backgroundTintMode = 2130968722;

        public static final int barLength = 2130968728;

        public static final int barrierAllowsGoneWidgets = 2130968729;

        public static final int barrierDirection = 2130968730;

        public static final int bgColorActivated = 2130968743;

        public static final int bgColorDefault = 2130968744;

        public static final int borderlessButtonStyle = 2130968751;

        public static final int bottom_image = 2130968756;

        public static final int bottom_image_height = 2130968757;

        public static final int bottom_image_width = 2130968758;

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

        public static final int chainUseRtl = 2130968807;

        public static final int checkBoxDrawable = 2130968808;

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

        public static final int constraintSet = 2130968902;

        public static final int constraint_referenced_ids = 2130968905;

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

        public static final int controlBackground = 2130968925;

        public static final int cornerRadius = 2130968932;

        public static final int customNavigationLayout = 2130968955;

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

        public static final int defaultQueryHint = 2130968979;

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

        public static final int editTextBackground = 2130969014;

        public static final int editTextColor = 2130969015;

        public static final int editTextStyle = 2130969016;

        public static final int elevation = 2130969017;

        public static final int emojiCompatEnabled = 2130969020;

        public static final int enabledText = 2130969022;

        public static final int exampleColor = 2130969040;

        public static final int exampleDrawable = 2130969041;

        public static final int expandActivityOverflowButtonDrawable = 2130969045;

        public static final int fastScrollEnabled = 2130969064;

        public static final int fastScrollHorizontalThumbDrawable = 2130969065;

        public static final int fastScrollHorizontalTrackDrawable = 2130969066;

        public static final int fastScrollVerticalThumbDrawable = 2130969067;

        public static final int fastScrollVerticalTrackDrawable = 2130969068;

        public static final int fillColor = 2130969072;

        public static final int firstBaselineToTopHeight = 2130969079;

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

        public static final int fromXDelta = 2130969115;

        public static final int fromYDelta = 2130969116;

        public static final int gapBetweenBars = 2130969117;

        public static final int goIcon = 2130969119;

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

        public static final int homeAsUpIndicator = 2130969159;

        public static final int homeLayout = 2130969160;

        public static final int hwAdvancedCardViewClickAnimationEnable = 2130969163;

        public static final int hwAdvancedCardViewStyle = 2130969164;

        public static final int hwAlphaIndexerListViewStyle = 2130969165;

        public static final int hwArrowDirection = 2130969167;

        public static final int hwArrowPosition = 2130969168;

        public static final int hwArrowPositionCenter = 2130969169;

        public static final int hwArrowStartLocation = 2130969170;

        public static final int hwAutoSizeMinTextSize = 2130969171;

        public static final int hwAutoSizeStepGranularity = 2130969172;

        public static final int hwAutoSizeTextType = 2130969173;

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

        public static final int hwButtonStyle = 2130969199;

        public static final int hwButtonWaitIconColor = 2130969201;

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

        public static final int imageBgColor = 2130969445;

        public static final int imageButtonStyle = 2130969446;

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

        public static final int is_show_CheckedTextView = 2130969475;

        public static final int is_show_divider = 2130969476;

        public static final int itemName = 2130969485;

        public static final int itemPadding = 2130969486;

        public static final int itemValue = 2130969502;

        public static final int lItemLeftIcon = 2130969506;

        public static final int lItemRightIcon = 2130969507;

        public static final int lItemTextPrimary = 2130969508;

        public static final int lItemTextSecondary = 2130969509;

        public static final int lStar = 2130969510;

        public static final int lastBaselineToBottomHeight = 2130969514;

        public static final int layout = 2130969515;

        public static final int layoutManager = 2130969518;

        public static final int layout_constrainedHeight = 2130969524;

        public static final int layout_constrainedWidth = 2130969525;

        public static final int layout_constraintBaseline_creator = 2130969526;

        public static final int layout_constraintBaseline_toBaselineOf = 2130969527;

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

        public static final int layout_constraintTop_creator = 2130969559;

        public static final int layout_constraintTop_toBottomOf = 2130969560;

        public static final int layout_constraintTop_toTopOf = 2130969561;

        public static final int layout_constraintVertical_bias = 2130969562;

        public static final int layout_constraintVertical_chainStyle = 2130969563;

        public static final int layout_constraintVertical_weight = 2130969564;

        public static final int layout_constraintWidth_default = 2130969566;

        public static final int layout_constraintWidth_max = 2130969567;

        public static final int layout_constraintWidth_min = 2130969568;

        public static final int layout_constraintWidth_percent = 2130969569;

        public static final int layout_editor_absoluteX = 2130969571;

        public static final int layout_editor_absoluteY = 2130969572;

        public static final int layout_goneMarginBottom = 2130969574;

        public static final int layout_goneMarginEnd = 2130969575;

        public static final int layout_goneMarginLeft = 2130969576;

        public static final int layout_goneMarginRight = 2130969577;

        public static final int layout_goneMarginStart = 2130969578;

        public static final int layout_goneMarginTop = 2130969579;

        public static final int layout_optimizationLevel = 2130969583;

        public static final int leftDrawable = 2130969587;

        public static final int leftImage = 2130969588;

        public static final int left_image = 2130969589;

        public static final int left_image_height = 2130969590;

        public static final int left_image_width = 2130969591;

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

        public static final int maxButtonHeight = 2130969671;

        public static final int maxHeight = 2130969673;

        public static final int maxProgress = 2130969676;

        public static final int measureWithLargestChild = 2130969680;

        public static final int menu = 2130969681;

        public static final int menuIconDrawable = 2130969682;

        public static final int minProgress = 2130969686;

        public static final int multiChoiceItemLayout = 2130969714;

        public static final int multi_view_primacyText = 2130969716;

        public static final int multi_view_right_secondaryText = 2130969717;

        public static final int multi_view_secondaryText = 2130969718;

        public static final int navigaTionDrawable = 2130969719;

        public static final int navigationContentDescription = 2130969720;

        public static final int navigationIcon = 2130969721;

        public static final int navigationMode = 2130969723;

        public static final int nestedScrollViewStyle = 2130969726;

        public static final int nile_notselect_icon = 2130969728;

        public static final int nile_select_icon = 2130969729;

        public static final int nile_select_state = 2130969730;

        public static final int nile_text = 2130969731;

        public static final int numericModifiers = 2130969733;

        public static final int overlapAnchor = 2130969744;

        public static final int paddingBottomNoButtons = 2130969746;

        public static final int paddingEnd = 2130969748;

        public static final int paddingStart = 2130969751;

        public static final int paddingTopNoTitle = 2130969752;

        public static final int panelBackground = 2130969753;

        public static final int panelMenuListTheme = 2130969754;

        public static final int panelMenuListWidth = 2130969755;

        public static final int pfv_is_top = 2130969768;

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

        public static final int recyclerViewStyle = 2130969819;

        public static final int reverseLayout = 2130969824;

        public static final int right_image = 2130969825;

        public static final int right_image_height = 2130969826;

        public static final int right_image_width = 2130969827;

        public static final int rotationX = 2130969830;

        public static final int rotationY = 2130969831;

        public static final int searchHintIcon = 2130969841;

        public static final int searchIcon = 2130969842;

        public static final int searchViewStyle = 2130969843;

        public static final int secondaryText = 2130969844;

        public static final int seekBarStyle = 2130969845;

        public static final int selectableItemBackground = 2130969846;

        public static final int selectableItemBackgroundBorderless = 2130969847;

        public static final int setCheckedMark = 2130969854;

        public static final int setCheckedState = 2130969855;

        public static final int shortcutMatchRequired = 2130969866;

        public static final int showArrow = 2130969868;

        public static final int showAsAction = 2130969869;

        public static final int showBackAnchor = 2130969870;

        public static final int showDelete = 2130969872;

        public static final int showDividers = 2130969873;

        public static final int showProgressbar = 2130969876;

        public static final int showText = 2130969877;

        public static final int showTitle = 2130969878;

        public static final int showTopAnchor = 2130969879;

        public static final int show_type = 2130969881;

        public static final int singerName = 2130969884;

        public static final int singleChoiceItemLayout = 2130969885;

        public static final int single_line = 2130969888;

        public static final int songName = 2130969894;

        public static final int soundingText = 2130969895;

        public static final int spanCount = 2130969896;

        public static final int spinBars = 2130969897;

        public static final int spinnerDropDownItemStyle = 2130969898;

        public static final int spinnerStyle = 2130969899;

        public static final int splitTrack = 2130969900;

        public static final int src = 2130969906;

        public static final int srcCompat = 2130969907;

        public static final int stackFromEnd = 2130969908;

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

        public static final int textAllCaps = 2130969972;

        public static final int textAppearanceLargePopupMenu = 2130969983;

        public static final int textAppearanceListItem = 2130969985;

        public static final int textAppearanceListItemSecondary = 2130969986;

        public static final int textAppearanceListItemSmall = 2130969987;

        public static final int textAppearancePopupMenuHeader = 2130969989;

        public static final int textAppearanceSearchResultSubtitle = 2130969990;

        public static final int textAppearanceSearchResultTitle = 2130969991;

        public static final int textAppearanceSmallPopupMenu = 2130969992;

        public static final int textColorAlertDialogListItem = 2130970000;

        public static final int textColorSearchUrl = 2130970001;

        public static final int textLayout_MarginStart = 2130970006;

        public static final int textLocale = 2130970007;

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

        public static final int track = 2130970060;

        public static final int trackTint = 2130970067;

        public static final int trackTintMode = 2130970068;

        public static final int ttcIndex = 2130970078;

        public static final int viewInflaterClass = 2130970085;

        public static final int voiceIcon = 2130970091;

        public static final int windowActionBar = 2130970099;

        public static final int windowActionBarOverlay = 2130970100;

        public static final int windowActionModeOverlay = 2130970101;

        public static final int windowFixedHeightMajor = 2130970102;

        public static final int windowFixedHeightMinor = 2130970103;

        public static final int windowFixedWidthMajor = 2130970104;

        public static final int windowFixedWidthMinor = 2130970105;

        public static final int windowMinWidthMajor = 2130970106;

        public static final int windowMinWidthMinor = 2130970107;

        public static final int windowNoTitle = 2130970108;

        private attr() {
        }
    }
}
