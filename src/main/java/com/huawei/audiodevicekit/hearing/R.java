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

    /**
     * Each field is a static final int set to a literal, which makes it a compile-time constant. Java
     * copies such a constant's value into every class that uses it, instead of reading it from here at
     * run time. If a value changes, every class that uses it has to be recompiled along with it, or it
     * keeps the old number.
     */
    public static final class id {

        /**
         * AudioApp and OtherApp are uppercase names that sort ahead of all lowercase ones, which is
         * why they come first despite their letters. A new field placed by its lowercase spelling
         * would break the order kept here.
         */
        public static final int AudioApp = 2131361793;

        public static final int BOX = 2131361796;

        public static final int DOUBLE = 2131361799;

        public static final int FILL = 2131361800;

        public static final int FILL_STROKE = 2131361801;

        /**
         * Field names are case-sensitive, so LEFT (2131361805) and left (2131363129) are separate
         * constants with different values. RIGHT and right are split the same way. Swapping one for
         * the other still compiles, but it points at a different id.
         */
        public static final int LEFT = 2131361805;

        public static final int OtherApp = 2131361808;

        public static final int RIGHT = 2131361809;

        public static final int STROKE = 2131361814;

        public static final int accessibility_action_clickable_span = 2131361829;

        /**
         * The numeric suffixes sort as text, not as numbers, and the values follow that order: _0 =
         * 2131361830, _1 = 2131361831, _10 = 2131361832, _11 = 2131361833, and _2 only comes later at
         * 2131361842. Code that works out action N as the _0 value plus N would land on the wrong id
         * for every N above 1. Look up each one by name.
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

        public static final int add = 2131361923;

        public static final int alertTitle = 2131361929;

        public static final int always = 2131361934;

        public static final int anchor_view_back_bottom = 2131361944;

        public static final int anchor_view_back_top = 2131361945;

        public static final int anchor_view_bottom = 2131361946;

        public static final int anchor_view_top = 2131361947;

        public static final int arc_seek_bar = 2131361962;

        public static final int arrow = 2131361964;

        public static final int assesslayout = 2131361967;

        public static final int async = 2131361969;

        public static final int automatic = 2131361980;

        public static final int bcwBattery = 2131362003;

        public static final int beta_imv = 2131362008;

        public static final int blocking = 2131362011;

        public static final int bottom = 2131362012;

        public static final int bottom_lay = 2131362016;

        public static final int bt_apply_apprise = 2131362027;

        public static final int bt_can_listen = 2131362028;

        public static final int bt_cannot_listen = 2131362029;

        public static final int bt_continue = 2131362030;

        public static final int bt_finish = 2131362031;

        public static final int bt_finish_with_apply = 2131362032;

        public static final int bt_start = 2131362033;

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

        public static final int check_item_single_select = 2131362132;

        public static final int checkbox = 2131362136;

        public static final int checked = 2131362139;

        public static final int checked_TextView = 2131362140;

        public static final int checkoutTextView_RelativeLayout = 2131362142;

        public static final int checkoutTextView_RelativeLayout_left = 2131362143;

        public static final int chronometer = 2131362149;

        public static final int ck_join_user_plan = 2131362155;

        public static final int cl_appraise_line_title = 2131362156;

        public static final int classic = 2131362165;

        public static final int complete_view_lottie = 2131362197;

        /**
         * connectProgressBar and connect_progressBar differ only by an underscore and a capital
         * letter. They are two separate constants with separate values (2131362200 and 2131362201),
         * and the code must name the one that matches the view it looks up.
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

        public static final int expand_activities_button = 2131362467;

        public static final int expanded_menu = 2131362469;

        public static final int fast = 2131362491;

        public static final int fast_click_tag = 2131362492;

        public static final int filledRing = 2131362502;

        public static final int flLeft = 2131362516;

        public static final int flRight = 2131362517;

        public static final int fl_bottom = 2131362520;

        public static final int fl_click_item_single_select = 2131362521;

        public static final int fl_content_view = 2131362523;

        public static final int fl_fragment = 2131362524;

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

        public static final int gl_appraise_line = 2131362556;

        public static final int gone = 2131362562;

        public static final int graphView = 2131362565;

        public static final int group_divider = 2131362570;

        public static final int guide = 2131362576;

        public static final int hardware = 2131362586;

        public static final int headline = 2131362600;

        /**
         * The same text ordering puts hearing_1000Hz (2131362613) before hearing_500Hz (2131362614),
         * because '1' sorts before '5'. Neither the order nor the adjacent values say anything about
         * the frequencies, so code should never step from one value to the other by adding or
         * subtracting.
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
         * hearing_circle_animation has no suffix and sorts just before hearing_circle_animation1, so
         * the seven numbered ids run from 2131362625 to 2131362631. Using the unsuffixed id as a base
         * plus an index would give the numbered one, but only while no name falls between them.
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

        /**
         * hwappbarpattern_imagebutton1 to hwappbarpattern_imagebutton4 also run consecutively
         * (2131362706 to 2131362709). Like the other numbered groups, they stay consecutive only by
         * their place in the order, not by any rule in the code.
         */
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

        /**
         * hwlispattern_micro_animation is spelled as it stands. It sorts before every hwlistpattern_
         * name because "hwlis" followed by 'p' comes before "hwlist", so its value (2131362754) is
         * lower than any of theirs.
         */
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

        public static final int image_title = 2131362893;

        public static final int image_view_lottie = 2131362896;

        public static final int imgview = 2131362907;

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

        /**
         * iv_circle_1 to iv_circle_4 take the consecutive values 2131362961 to 2131362964. This only
         * holds because no other name sorts between them. Refer to each one by name rather than adding
         * an offset to the first.
         */
        public static final int iv_circle_1 = 2131362961;

        public static final int iv_circle_2 = 2131362962;

        public static final int iv_circle_3 = 2131362963;

        public static final int iv_circle_4 = 2131362964;

        public static final int iv_close = 2131362965;

        public static final int iv_headset = 2131362984;

        public static final int iv_hearing_start = 2131362987;

        public static final int iv_icon = 2131362988;

        public static final int iv_item_click_right = 2131362991;

        public static final int iv_item_icon = 2131362992;

        public static final int iv_menu_more = 2131363006;

        public static final int iv_network_error = 2131363010;

        public static final int iv_operation_button = 2131363014;

        public static final int iv_tips_background = 2131363026;

        public static final int iv_tips_hand = 2131363027;

        public static final int iv_title_icon = 2131363029;

        public static final int lLTitle = 2131363038;

        public static final int large = 2131363044;

        public static final int layoutValue = 2131363052;

        public static final int layout_battery = 2131363056;

        public static final int layout_button = 2131363058;

        public static final int layout_checkbox = 2131363062;

        public static final int layout_content = 2131363067;

        public static final int layout_double_info = 2131363071;

        public static final int layout_horizontal_list = 2131363082;

        public static final int layout_icon_content = 2131363083;

        public static final int layout_item = 2131363084;

        public static final int layout_text = 2131363119;

        public static final int layout_title = 2131363121;

        /**
         * This lowercase left is a separate id from the uppercase LEFT near the top of the class. The
         * uppercase names sort first because capital letters come before lowercase ones in character
         * order, so AudioApp through STROKE sit ahead of every lowercase name.
         */
        public static final int left = 2131363129;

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

        public static final int ll_dialog = 2131363207;

        public static final int ll_hearing_switch = 2131363215;

        public static final int ll_item = 2131363229;

        public static final int ll_list_item = 2131363232;

        public static final int ll_main_textview = 2131363235;

        public static final int ll_menu = 2131363236;

        public static final int ll_progress = 2131363251;

        public static final int lottie_layer_name = 2131363269;

        public static final int mainlayout = 2131363276;

        public static final int medium = 2131363303;

        public static final int menu_about = 2131363305;

        public static final int menu_add_device = 2131363306;

        public static final int message = 2131363314;

        public static final int middle = 2131363316;

        public static final int mlt_call_enhance = 2131363320;

        public static final int mlt_custom_appraise = 2131363321;

        public static final int mlt_environment_enhance = 2131363322;

        public static final int mlt_my_effect = 2131363324;

        public static final int mlt_read_enhance = 2131363325;

        public static final int mlt_switch = 2131363326;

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

        public static final int operateBottomImage = 2131363528;

        public static final int operateImage = 2131363529;

        public static final int operateLeftImage = 2131363530;

        public static final int operateRightImage = 2131363531;

        public static final int operateText = 2131363532;

        /**
         * operlateLayout is spelled as it stands, and it sorts after operateText because 'l' comes
         * after 'a' at the fifth letter.
         */
        public static final int operlateLayout = 2131363533;

        public static final int packed = 2131363541;

        public static final int parent = 2131363546;

        public static final int parentPanel = 2131363547;

        public static final int pb_progress = 2131363561;

        public static final int percent = 2131363565;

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

        public static final int rb_device = 2131363657;

        public static final int re_right_textview = 2131363664;

        public static final int restart = 2131363690;

        public static final int reverse = 2131363700;

        public static final int right = 2131363702;

        public static final int right_icon = 2131363710;

        public static final int right_side = 2131363718;

        public static final int rl_Join_user_plan = 2131363733;

        public static final int rl_circleProgressbar = 2131363744;

        public static final int rl_close = 2131363745;

        public static final int rl_icon = 2131363753;

        public static final int rl_top = 2131363762;

        public static final int root_appraise = 2131363770;

        public static final int round = 2131363772;

        public static final int rv_content = 2131363777;

        public static final int rv_list = 2131363781;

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

        /**
         * sv_finish and bt_finish, together with the other finish-named ids, are separate constants.
         * Any shared name prefix groups them only alphabetically, not by value.
         */
        public static final int sv_finish = 2131363969;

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
         * The tag_ ids are plain int constants like every other field in this class. View.setTag(int,
         * Object) accepts only a resource id as the key, and any of these values qualifies for that.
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

        public static final int textview = 2131364066;

        public static final int tickRing = 2131364090;

        public static final int time = 2131364092;

        public static final int title = 2131364096;

        public static final int titleDividerNoCustom = 2131364097;

        public static final int title_bar = 2131364102;

        public static final int title_divider = 2131364105;

        public static final int title_template = 2131364107;

        public static final int top = 2131364116;

        public static final int topPanel = 2131364117;

        public static final int toplayout = 2131364124;

        public static final int translucent = 2131364134;

        public static final int triangle_image = 2131364136;

        /**
         * tvInfoButtom is spelled as it stands and is a separate constant from tvInfoTop. Any
         * reference has to use this exact spelling.
         */
        public static final int tvInfoButtom = 2131364146;

        public static final int tvInfoTop = 2131364147;

        public static final int tvPercent = 2131364150;

        public static final int tvValue = 2131364152;

        public static final int tv_appraise_loss = 2131364166;

        public static final int tv_back_title = 2131364168;

        public static final int tv_btn_txt = 2131364173;

        public static final int tv_content_text = 2131364193;

        public static final int tv_content_text_centered = 2131364194;

        public static final int tv_content_text_secondary = 2131364195;

        public static final int tv_content_text_two = 2131364196;

        public static final int tv_enter = 2131364212;

        public static final int tv_finish_normal_detail = 2131364220;

        public static final int tv_finish_suggestion_detail = 2131364221;

        public static final int tv_finish_title = 2131364222;

        public static final int tv_finish_without_apply = 2131364223;

        public static final int tv_hearing_appraise_hz = 2131364241;

        public static final int tv_icon_prompt = 2131364249;

        public static final int tv_icon_title = 2131364250;

        public static final int tv_item_primary_text = 2131364260;

        public static final int tv_item_secondary_text = 2131364261;

        public static final int tv_join_user_plan = 2131364265;

        public static final int tv_left_ear = 2131364267;

        public static final int tv_menu = 2131364276;

        public static final int tv_message_body = 2131364278;

        public static final int tv_message_title = 2131364279;

        public static final int tv_negative = 2131364286;

        public static final int tv_not_need = 2131364293;

        public static final int tv_ok = 2131364295;

        public static final int tv_positive = 2131364310;

        public static final int tv_progress = 2131364318;

        public static final int tv_retry = 2131364335;

        public static final int tv_right_ear = 2131364336;

        public static final int tv_select_item_primary_text = 2131364344;

        public static final int tv_select_item_secondary_text = 2131364345;

        public static final int tv_sub_title = 2131364363;

        public static final int tv_text = 2131364371;

        public static final int tv_tips_content = 2131364376;

        public static final int tv_title = 2131364378;

        public static final int tv_title_primary = 2131364381;

        public static final int unchecked = 2131364415;

        public static final int uniform = 2131364416;

        public static final int up = 2131364420;

        public static final int verticalOffset = 2131364436;

        public static final int view_left_point = 2131364456;

        public static final int view_right_point = 2131364465;

        /**
         * The view_tree_ ids sit in ordinary name order among the other v names. Like every id here,
         * they have no special range of values.
         */
        public static final int view_tree_lifecycle_owner = 2131364468;

        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;

        public static final int view_tree_saved_state_registry_owner = 2131364470;

        public static final int view_tree_view_model_store_owner = 2131364471;

        public static final int visible_removing_fragment_view_tag = 2131364474;

        public static final int waiting_dialog_progress_bar = 2131364483;

        /**
         * wating_dialog_msg is spelled as it stands. Code must refer to it by exactly this spelling,
         * since a corrected spelling names no field in this class.
         */
        public static final int wating_dialog_msg = 2131364489;

        public static final int white = 2131364499;

        public static final int wrap = 2131364504;

        public static final int wrapFirst = 2131364505;

        /**
         * wrap_content, wrap and wrapFirst are three separate constants (2131364506, 2131364504 and
         * 2131364505). The underscore sorts after the lowercase letters that follow "wrap" in
         * wrapFirst, so wrap_content comes last.
         */
        public static final int wrap_content = 2131364506;

        /**
         * The private constructor and the final class mean the class is never instantiated or
         * subclassed. Fields are reached only through the class name, and any added member should be
         * static as well.
         */
        private id() {
        }
    }

    public static final class string {

        /**
         * ids_plugin_about_reject_servicing
         */
        public static final int IDS_plugin_about_reject_servicing = 2131886080;

        /**
         * learn how to wear it and wear
         */
        public static final int Learn_how_to_wear_it_and_wear = 2131886081;

        /**
         * a few hours
         */
        public static final int a_few_hours = 2131886082;

        /**
         * abc_action_bar_home_description
         */
        public static final int abc_action_bar_home_description = 2131886120;

        /**
         * abc_action_bar_up_description
         */
        public static final int abc_action_bar_up_description = 2131886121;

        /**
         * abc_action_menu_overflow_description
         */
        public static final int abc_action_menu_overflow_description = 2131886122;

        /**
         * abc_action_mode_done
         */
        public static final int abc_action_mode_done = 2131886123;

        /**
         * abc_activity_chooser_view_see_all
         */
        public static final int abc_activity_chooser_view_see_all = 2131886124;

        /**
         * abc_activitychooserview_choose_application
         */
        public static final int abc_activitychooserview_choose_application = 2131886125;

        /**
         * abc_capital_off
         */
        public static final int abc_capital_off = 2131886126;

        /**
         * abc_capital_on
         */
        public static final int abc_capital_on = 2131886127;

        /**
         * abc_menu_alt_shortcut_label
         */
        public static final int abc_menu_alt_shortcut_label = 2131886128;

        /**
         * abc_menu_ctrl_shortcut_label
         */
        public static final int abc_menu_ctrl_shortcut_label = 2131886129;

        /**
         * abc_menu_delete_shortcut_label
         */
        public static final int abc_menu_delete_shortcut_label = 2131886130;

        /**
         * abc_menu_enter_shortcut_label
         */
        public static final int abc_menu_enter_shortcut_label = 2131886131;

        /**
         * abc_menu_function_shortcut_label
         */
        public static final int abc_menu_function_shortcut_label = 2131886132;

        /**
         * abc_menu_meta_shortcut_label
         */
        public static final int abc_menu_meta_shortcut_label = 2131886133;

        /**
         * abc_menu_shift_shortcut_label
         */
        public static final int abc_menu_shift_shortcut_label = 2131886134;

        /**
         * abc_menu_space_shortcut_label
         */
        public static final int abc_menu_space_shortcut_label = 2131886135;

        /**
         * abc_menu_sym_shortcut_label
         */
        public static final int abc_menu_sym_shortcut_label = 2131886136;

        /**
         * abc_prepend_shortcut_label
         */
        public static final int abc_prepend_shortcut_label = 2131886137;

        /**
         * abc_search_hint
         */
        public static final int abc_search_hint = 2131886138;

        /**
         * abc_searchview_description_clear
         */
        public static final int abc_searchview_description_clear = 2131886139;

        /**
         * abc_searchview_description_query
         */
        public static final int abc_searchview_description_query = 2131886140;

        /**
         * abc_searchview_description_search
         */
        public static final int abc_searchview_description_search = 2131886141;

        /**
         * abc_searchview_description_submit
         */
        public static final int abc_searchview_description_submit = 2131886142;

        /**
         * abc_searchview_description_voice
         */
        public static final int abc_searchview_description_voice = 2131886143;

        /**
         * abc_shareactionprovider_share_with
         */
        public static final int abc_shareactionprovider_share_with = 2131886144;

        /**
         * abc_shareactionprovider_share_with_application
         */
        public static final int abc_shareactionprovider_share_with_application = 2131886145;

        /**
         * abc_toolbar_collapse_description
         */
        public static final int abc_toolbar_collapse_description = 2131886146;

        /**
         * abnormal_wearing
         */
        public static final int abnormal_wearing = 2131886147;

        /**
         * about_clear
         */
        public static final int about_clear = 2131886148;

        /**
         * about_copyright
         */
        public static final int about_copyright = 2131886149;

        /**
         * about_copyright_new
         */
        public static final int about_copyright_new = 2131886150;

        /**
         * about_headset
         */
        public static final int about_headset = 2131886151;

        /**
         * about_notice
         */
        public static final int about_notice = 2131886152;

        /**
         * about_title
         */
        public static final int about_title = 2131886154;

        /**
         * about_voice_assistant_features
         */
        public static final int about_voice_assistant_features = 2131886155;

        /**
         * acceessory_notice_system_all_silence
         */
        public static final int acceessory_notice_system_all_silence = 2131886156;

        /**
         * acceessory_notice_system_permit_fail
         */
        public static final int acceessory_notice_system_permit_fail = 2131886157;

        /**
         * accessory_all_new_version
         */
        public static final int accessory_all_new_version = 2131886163;

        /**
         * accessory_app_list_permission
         */
        public static final int accessory_app_list_permission = 2131886164;

        /**
         * accessory_app_size
         */
        public static final int accessory_app_size = 2131886165;

        /**
         * accessory_application_notifation
         */
        public static final int accessory_application_notifation = 2131886166;

        /**
         * accessory_audio_delete_device
         */
        public static final int accessory_audio_delete_device = 2131886167;

        /**
         * accessory_audio_manager
         */
        public static final int accessory_audio_manager = 2131886168;

        /**
         * accessory_audio_ota_alreay_download
         */
        public static final int accessory_audio_ota_alreay_download = 2131886169;

        /**
         * accessory_audio_ota_cancel
         */
        public static final int accessory_audio_ota_cancel = 2131886170;

        /**
         * accessory_audio_ota_current_version
         */
        public static final int accessory_audio_ota_current_version = 2131886171;

        /**
         * accessory_audio_ota_find_new_version
         */
        public static final int accessory_audio_ota_find_new_version = 2131886172;

        /**
         * accessory_audio_ota_new_version
         */
        public static final int accessory_audio_ota_new_version = 2131886173;

        /**
         * accessory_audio_ota_no_net
         */
        public static final int accessory_audio_ota_no_net = 2131886174;

        /**
         * accessory_audio_ota_size
         */
        public static final int accessory_audio_ota_size = 2131886175;

        /**
         * accessory_audio_ota_success
         */
        public static final int accessory_audio_ota_success = 2131886176;

        /**
         * accessory_audio_ota_update_checking
         */
        public static final int accessory_audio_ota_update_checking = 2131886177;

        /**
         * accessory_audio_ota_update_record_title
         */
        public static final int accessory_audio_ota_update_record_title = 2131886178;

        /**
         * accessory_audio_update_tips
         */
        public static final int accessory_audio_update_tips = 2131886179;

        /**
         * accessory_base_application
         */
        public static final int accessory_base_application = 2131886180;

        /**
         * accessory_base_update
         */
        public static final int accessory_base_update = 2131886181;

        /**
         * accessory_ble_is_inter
         */
        public static final int accessory_ble_is_inter = 2131886182;

        /**
         * accessory_check_hivoice_privacy
         */
        public static final int accessory_check_hivoice_privacy = 2131886183;

        /**
         * accessory_check_upgrade
         */
        public static final int accessory_check_upgrade = 2131886184;

        /**
         * accessory_club
         */
        public static final int accessory_club = 2131886185;

        /**
         * accessory_connected
         */
        public static final int accessory_connected = 2131886186;

        /**
         * accessory_connecting
         */
        public static final int accessory_connecting = 2131886187;

        /**
         * accessory_current_lasted_version
         */
        public static final int accessory_current_lasted_version = 2131886188;

        /**
         * accessory_device_delete
         */
        public static final int accessory_device_delete = 2131886189;

        /**
         * accessory_device_dual_connect
         */
        public static final int accessory_device_dual_connect = 2131886190;

        /**
         * accessory_device_dual_connect_detail_descrip
         */
        public static final int accessory_device_dual_connect_detail_descrip = 2131886191;

        /**
         * accessory_device_setting
         */
        public static final int accessory_device_setting = 2131886192;

        /**
         * accessory_disable_auto_update
         */
        public static final int accessory_disable_auto_update = 2131886193;

        /**
         * accessory_disconnect
         */
        public static final int accessory_disconnect = 2131886194;

        /**
         * accessory_dual_connect_setting_dialog_content
         */
        public static final int accessory_dual_connect_setting_dialog_content = 2131886195;

        /**
         * accessory_file_choose_format_failed
         */
        public static final int accessory_file_choose_format_failed = 2131886198;

        /**
         * accessory_fitting_detect
         */
        public static final int accessory_fitting_detect = 2131886199;

        /**
         * accessory_fitting_detect_new
         */
        public static final int accessory_fitting_detect_new = 2131886200;

        /**
         * accessory_goto_open
         */
        public static final int accessory_goto_open = 2131886201;

        /**
         * accessory_headphone
         */
        public static final int accessory_headphone = 2131886202;

        /**
         * accessory_importance_type_setting
         */
        public static final int accessory_importance_type_setting = 2131886203;

        /**
         * accessory_info_detail
         */
        public static final int accessory_info_detail = 2131886204;

        /**
         * accessory_introduction_hd_recording_function
         */
        public static final int accessory_introduction_hd_recording_function = 2131886205;

        /**
         * accessory_leter
         */
        public static final int accessory_leter = 2131886206;

        /**
         * accessory_main_reconnect
         */
        public static final int accessory_main_reconnect = 2131886207;

        /**
         * accessory_meun_help
         */
        public static final int accessory_meun_help = 2131886208;

        /**
         * accessory_nb_red_envelop
         */
        public static final int accessory_nb_red_envelop = 2131886209;

        /**
         * accessory_nb_wechat_others
         */
        public static final int accessory_nb_wechat_others = 2131886210;

        /**
         * accessory_newversion_dialog_remind_str
         */
        public static final int accessory_newversion_dialog_remind_str = 2131886211;

        /**
         * accessory_nile_audio_update_tips
         */
        public static final int accessory_nile_audio_update_tips = 2131886212;

        /**
         * accessory_noise_cancellation_instruction
         */
        public static final int accessory_noise_cancellation_instruction = 2131886213;

        /**
         * accessory_noise_cancellation_instruction_one
         */
        public static final int accessory_noise_cancellation_instruction_one = 2131886214;

        /**
         * accessory_noise_cancellation_instruction_two
         */
        public static final int accessory_noise_cancellation_instruction_two = 2131886215;

        /**
         * accessory_noise_cancellation_monitor
         */
        public static final int accessory_noise_cancellation_monitor = 2131886216;

        /**
         * accessory_noise_cancellation_open
         */
        public static final int accessory_noise_cancellation_open = 2131886217;

        /**
         * accessory_noise_cancellation_open_tips
         */
        public static final int accessory_noise_cancellation_open_tips = 2131886218;

        /**
         * accessory_notice_all_description
         */
        public static final int accessory_notice_all_description = 2131886219;

        /**
         * accessory_notice_cl_describe
         */
        public static final int accessory_notice_cl_describe = 2131886220;

        /**
         * accessory_notice_during
         */
        public static final int accessory_notice_during = 2131886221;

        /**
         * accessory_notice_im_describe
         */
        public static final int accessory_notice_im_describe = 2131886222;

        /**
         * accessory_notice_sub_title
         */
        public static final int accessory_notice_sub_title = 2131886223;

        /**
         * accessory_notice_wechat_describe
         */
        public static final int accessory_notice_wechat_describe = 2131886224;

        /**
         * accessory_nps_answer_required
         */
        public static final int accessory_nps_answer_required = 2131886225;

        /**
         * accessory_nps_card_accept
         */
        public static final int accessory_nps_card_accept = 2131886226;

        /**
         * accessory_nps_card_info
         */
        public static final int accessory_nps_card_info = 2131886227;

        /**
         * accessory_nps_card_reject
         */
        public static final int accessory_nps_card_reject = 2131886228;

        /**
         * accessory_nps_card_title
         */
        public static final int accessory_nps_card_title = 2131886229;

        /**
         * accessory_nps_essay_ans_hint
         */
        public static final int accessory_nps_essay_ans_hint = 2131886230;

        /**
         * accessory_nps_question
         */
        public static final int accessory_nps_question = 2131886231;

        /**
         * accessory_nps_submit
         */
        public static final int accessory_nps_submit = 2131886232;

        /**
         * accessory_nps_submit_response
         */
        public static final int accessory_nps_submit_response = 2131886233;

        /**
         * accessory_nps_title
         */
        public static final int accessory_nps_title = 2131886234;

        /**
         * accessory_order_by_state
         */
        public static final int accessory_order_by_state = 2131886235;

        /**
         * accessory_order_by_whitelist
         */
        public static final int accessory_order_by_whitelist = 2131886236;

        /**
         * accessory_power_box
         */
        public static final int accessory_power_box = 2131886237;

        /**
         * accessory_seaching
         */
        public static final int accessory_seaching = 2131886238;

        /**
         * accessory_setting
         */
        public static final int accessory_setting = 2131886239;

        /**
         * accessory_settings_double_click_left_ear
         */
        public static final int accessory_settings_double_click_left_ear = 2131886240;

        /**
         * accessory_settings_double_click_right_ear
         */
        public static final int accessory_settings_double_click_right_ear = 2131886241;

        /**
         * accessory_slide_up_down_any_headset
         */
        public static final int accessory_slide_up_down_any_headset = 2131886242;

        /**
         * accessory_smart_wear_detection
         */
        public static final int accessory_smart_wear_detection = 2131886243;

        /**
         * accessory_smart_wear_detection_tip
         */
        public static final int accessory_smart_wear_detection_tip = 2131886244;

        /**
         * accessory_sound_cancel
         */
        public static final int accessory_sound_cancel = 2131886245;

        /**
         * accessory_superremind_device_tip
         */
        public static final int accessory_superremind_device_tip = 2131886246;

        /**
         * accessory_superremind_headphone_tip
         */
        public static final int accessory_superremind_headphone_tip = 2131886247;

        /**
         * accessory_superremind_permit_set
         */
        public static final int accessory_superremind_permit_set = 2131886248;

        /**
         * accessory_superremind_tip
         */
        public static final int accessory_superremind_tip = 2131886249;

        /**
         * accessory_system_notice_close_warning
         */
        public static final int accessory_system_notice_close_warning = 2131886250;

        /**
         * accessory_system_notice_manager
         */
        public static final int accessory_system_notice_manager = 2131886251;

        /**
         * accessory_update_all_low_battary
         */
        public static final int accessory_update_all_low_battary = 2131886252;

        /**
         * accessory_update_box_low_battary
         */
        public static final int accessory_update_box_low_battary = 2131886253;

        /**
         * accessory_update_cancel_updating
         */
        public static final int accessory_update_cancel_updating = 2131886254;

        /**
         * accessory_update_cancel_updating_cancel
         */
        public static final int accessory_update_cancel_updating_cancel = 2131886255;

        /**
         * accessory_update_cancel_updating_nocancel
         */
        public static final int accessory_update_cancel_updating_nocancel = 2131886256;

        /**
         * accessory_update_cancelling
         */
        public static final int accessory_update_cancelling = 2131886257;

        /**
         * accessory_update_check_to_update
         */
        public static final int accessory_update_check_to_update = 2131886258;

        /**
         * accessory_update_download_android_update
         */
        public static final int accessory_update_download_android_update = 2131886259;

        /**
         * accessory_update_download_fail_content
         */
        public static final int accessory_update_download_fail_content = 2131886260;

        /**
         * accessory_update_during_upgrade
         */
        public static final int accessory_update_during_upgrade = 2131886261;

        /**
         * accessory_update_during_upgrade_lens
         */
        public static final int accessory_update_during_upgrade_lens = 2131886262;

        /**
         * accessory_update_ear_leaveing_box_new
         */
        public static final int accessory_update_ear_leaveing_box_new = 2131886263;

        /**
         * accessory_update_ears_low_battary
         */
        public static final int accessory_update_ears_low_battary = 2131886264;

        /**
         * accessory_update_failed_bluetooth_disconnect
         */
        public static final int accessory_update_failed_bluetooth_disconnect = 2131886265;

        /**
         * accessory_update_failed_common
         */
        public static final int accessory_update_failed_common = 2131886266;

        /**
         * accessory_update_failed_firmware_package_error
         */
        public static final int accessory_update_failed_firmware_package_error = 2131886267;

        /**
         * accessory_update_lens_low_battary
         */
        public static final int accessory_update_lens_low_battary = 2131886268;

        /**
         * accessory_update_ota_downing
         */
        public static final int accessory_update_ota_downing = 2131886269;

        /**
         * accessory_update_ota_running
         */
        public static final int accessory_update_ota_running = 2131886270;

        /**
         * accessory_update_quit_lens_ota
         */
        public static final int accessory_update_quit_lens_ota = 2131886271;

        /**
         * accessory_update_quit_ota
         */
        public static final int accessory_update_quit_ota = 2131886272;

        /**
         * accessory_update_state_success
         */
        public static final int accessory_update_state_success = 2131886273;

        /**
         * accessory_update_success_tips
         */
        public static final int accessory_update_success_tips = 2131886274;

        /**
         * accessory_update_success_tips1
         */
        public static final int accessory_update_success_tips1 = 2131886275;

        /**
         * accessory_update_surroundings_error
         */
        public static final int accessory_update_surroundings_error = 2131886276;

        /**
         * accessory_update_update_failed_new
         */
        public static final int accessory_update_update_failed_new = 2131886277;

        /**
         * accessory_walrus_audio_update_tips
         */
        public static final int accessory_walrus_audio_update_tips = 2131886278;

        /**
         * accessory_walrus_settings_long_click_denoise_close
         */
        public static final int accessory_walrus_settings_long_click_denoise_close = 2131886279;

        /**
         * accessory_wear_detection
         */
        public static final int accessory_wear_detection = 2131886280;

        /**
         * accessry_system_notice_all_silience
         */
        public static final int accessry_system_notice_all_silience = 2131886281;

        /**
         * activity_time
         */
        public static final int activity_time = 2131886282;

        /**
         * adaptive_volume_tip_desc
         */
        public static final int adaptive_volume_tip_desc = 2131886283;

        /**
         * adaptive_volume_title
         */
        public static final int adaptive_volume_title = 2131886284;

        /**
         * add_age
         */
        public static final int add_age = 2131886285;

        /**
         * add_device_location_confirmtext
         */
        public static final int add_device_location_confirmtext = 2131886286;

        /**
         * add_device_location_permission
         */
        public static final int add_device_location_permission = 2131886287;

        /**
         * add_device_scaning
         */
        public static final int add_device_scaning = 2131886288;

        /**
         * add_device_scaning_stop
         */
        public static final int add_device_scaning_stop = 2131886289;

        /**
         * add_device_start_bt_warn
         */
        public static final int add_device_start_bt_warn = 2131886290;

        /**
         * add_device_title
         */
        public static final int add_device_title = 2131886291;

        /**
         * add_to_desktop
         */
        public static final int add_to_desktop = 2131886292;

        /**
         * adjusting_volume
         */
        public static final int adjusting_volume = 2131886293;

        /**
         * age
         */
        public static final int age = 2131886324;

        /**
         * allow
         */
        public static final int allow = 2131886330;

        /**
         * allow_play_notice
         */
        public static final int allow_play_notice = 2131886331;

        /**
         * allow_to_access_app_list
         */
        public static final int allow_to_access_app_list = 2131886332;

        /**
         * allow_to_access_broadcasts
         */
        public static final int allow_to_access_broadcasts = 2131886333;

        /**
         * ambient_volume
         */
        public static final int ambient_volume = 2131886336;

        /**
         * anc_about_first
         */
        public static final int anc_about_first = 2131886337;

        /**
         * anc_about_mcu_title
         */
        public static final int anc_about_mcu_title = 2131886338;

        /**
         * anc_about_second
         */
        public static final int anc_about_second = 2131886339;

        /**
         * anc_about_title
         */
        public static final int anc_about_title = 2131886340;

        /**
         * anc_content_title
         */
        public static final int anc_content_title = 2131886341;

        /**
         * anc_scene_title
         */
        public static final int anc_scene_title = 2131886342;

        /**
         * anc_title
         */
        public static final int anc_title = 2131886343;

        /**
         * app_name
         */
        public static final int app_name = 2131886347;

        /**
         * app_update_install
         */
        public static final int app_update_install = 2131886348;

        /**
         * app_version_download_fail
         */
        public static final int app_version_download_fail = 2131886349;

        /**
         * application_notice
         */
        public static final int application_notice = 2131886351;

        /**
         * attend_nps_activity
         */
        public static final int attend_nps_activity = 2131886352;

        /**
         * audio_app_logout_service_msg
         */
        public static final int audio_app_logout_service_msg = 2131886355;

        /**
         * audio_app_version
         */
        public static final int audio_app_version = 2131886356;

        /**
         * audio_app_welcome
         */
        public static final int audio_app_welcome = 2131886357;

        /**
         * audio_auto_switch
         */
        public static final int audio_auto_switch = 2131886358;

        /**
         * audio_auto_switch_desc
         */
        public static final int audio_auto_switch_desc = 2131886359;

        /**
         * audio_charging
         */
        public static final int audio_charging = 2131886365;

        /**
         * audio_cloud
         */
        public static final int audio_cloud = 2131886367;

        /**
         * audio_cloud_clear_data
         */
        public static final int audio_cloud_clear_data = 2131886368;

        /**
         * audio_cloud_favorited
         */
        public static final int audio_cloud_favorited = 2131886369;

        /**
         * audio_cloud_not_favorited
         */
        public static final int audio_cloud_not_favorited = 2131886370;

        /**
         * audio_cloud_play_times
         */
        public static final int audio_cloud_play_times = 2131886371;

        /**
         * audio_cloud_playlist
         */
        public static final int audio_cloud_playlist = 2131886372;

        /**
         * audio_cloud_playlist_title
         */
        public static final int audio_cloud_playlist_title = 2131886373;

        /**
         * audio_cloud_search
         */
        public static final int audio_cloud_search = 2131886374;

        /**
         * audio_cloud_test_token
         */
        public static final int audio_cloud_test_token = 2131886375;

        /**
         * audio_connection_center
         */
        public static final int audio_connection_center = 2131886377;

        /**
         * audio_device_kit
         */
        public static final int audio_device_kit = 2131886381;

        /**
         * audio_heart_rate
         */
        public static final int audio_heart_rate = 2131886390;

        /**
         * audio_heart_rate_setting
         */
        public static final int audio_heart_rate_setting = 2131886391;

        /**
         * audio_manager_version
         */
        public static final int audio_manager_version = 2131886400;

        /**
         * audio_privacy_statement
         */
        public static final int audio_privacy_statement = 2131886422;

        /**
         * audio_privacy_statement2
         */
        public static final int audio_privacy_statement2 = 2131886423;

        /**
         * audio_privacy_statement_tips
         */
        public static final int audio_privacy_statement_tips = 2131886434;

        /**
         * audio_privacy_statement_tips_new
         */
        public static final int audio_privacy_statement_tips_new = 2131886435;

        /**
         * audio_sdk_plug_in_version
         */
        public static final int audio_sdk_plug_in_version = 2131886477;

        /**
         * audio_selected
         */
        public static final int audio_selected = 2131886478;

        /**
         * audio_temperature
         */
        public static final int audio_temperature = 2131886488;

        /**
         * audio_update_tips
         */
        public static final int audio_update_tips = 2131886498;

        /**
         * audio_user_exp_contain1
         */
        public static final int audio_user_exp_contain1 = 2131886499;

        /**
         * audio_user_statement
         */
        public static final int audio_user_statement = 2131886543;

        /**
         * audio_user_statement_tips
         */
        public static final int audio_user_statement_tips = 2131886544;

        /**
         * audio_user_statement_tips_new
         */
        public static final int audio_user_statement_tips_new = 2131886545;

        /**
         * audio_value_added_services
         */
        public static final int audio_value_added_services = 2131886546;

        /**
         * audio_value_added_services2
         */
        public static final int audio_value_added_services2 = 2131886547;

        /**
         * audio_value_added_services_location
         */
        public static final int audio_value_added_services_location = 2131886548;

        /**
         * audio_value_added_services_microphone
         */
        public static final int audio_value_added_services_microphone = 2131886549;

        /**
         * audio_value_added_services_nearby
         */
        public static final int audio_value_added_services_nearby = 2131886550;

        /**
         * audio_value_added_services_networking
         */
        public static final int audio_value_added_services_networking = 2131886551;

        /**
         * audio_value_added_services_phone
         */
        public static final int audio_value_added_services_phone = 2131886552;

        /**
         * audio_value_added_services_storage
         */
        public static final int audio_value_added_services_storage = 2131886553;

        /**
         * audio_value_added_services_sub_title
         */
        public static final int audio_value_added_services_sub_title = 2131886554;

        /**
         * audio_value_added_services_tips
         */
        public static final int audio_value_added_services_tips = 2131886555;

        /**
         * audio_value_added_services_tips_aam
         */
        public static final int audio_value_added_services_tips_aam = 2131886556;

        /**
         * audio_value_added_services_tips_aam2
         */
        public static final int audio_value_added_services_tips_aam2 = 2131886557;

        /**
         * audio_value_added_services_tips_new
         */
        public static final int audio_value_added_services_tips_new = 2131886558;

        /**
         * authorisation
         */
        public static final int authorisation = 2131886572;

        /**
         * auto_shutdown
         */
        public static final int auto_shutdown = 2131886573;

        /**
         * auto_shutdown_subtitle
         */
        public static final int auto_shutdown_subtitle = 2131886574;

        /**
         * auto_start_content
         */
        public static final int auto_start_content = 2131886575;

        /**
         * available_device_tile
         */
        public static final int available_device_tile = 2131886576;

        /**
         * awesome
         */
        public static final int awesome = 2131886577;

        /**
         * background_action_content
         */
        public static final int background_action_content = 2131886578;

        /**
         * base_ai_control
         */
        public static final int base_ai_control = 2131886579;

        /**
         * base_ai_control_detail
         */
        public static final int base_ai_control_detail = 2131886580;

        /**
         * base_aircraft
         */
        public static final int base_aircraft = 2131886581;

        /**
         * base_aircraft_detail
         */
        public static final int base_aircraft_detail = 2131886582;

        /**
         * base_broadcast
         */
        public static final int base_broadcast = 2131886583;

        /**
         * base_cancel
         */
        public static final int base_cancel = 2131886584;

        /**
         * base_car
         */
        public static final int base_car = 2131886585;

        /**
         * base_car_detail
         */
        public static final int base_car_detail = 2131886586;

        /**
         * base_comfortable
         */
        public static final int base_comfortable = 2131886587;

        /**
         * base_comfortable_detail
         */
        public static final int base_comfortable_detail = 2131886588;

        /**
         * base_delete
         */
        public static final int base_delete = 2131886589;

        /**
         * base_device_info
         */
        public static final int base_device_info = 2131886590;

        /**
         * base_device_info_net_switch
         */
        public static final int base_device_info_net_switch = 2131886591;

        /**
         * base_device_info_net_text
         */
        public static final int base_device_info_net_text = 2131886592;

        /**
         * base_device_soft_version
         */
        public static final int base_device_soft_version = 2131886593;

        /**
         * base_device_version
         */
        public static final int base_device_version = 2131886594;

        /**
         * base_drop_detection_detail_new
         */
        public static final int base_drop_detection_detail_new = 2131886596;

        /**
         * base_drop_detection_title
         */
        public static final int base_drop_detection_title = 2131886597;

        /**
         * base_entire_equipment
         */
        public static final int base_entire_equipment = 2131886599;

        /**
         * base_factory_info
         */
        public static final int base_factory_info = 2131886600;

        /**
         * base_find_my_buds
         */
        public static final int base_find_my_buds = 2131886601;

        /**
         * base_firmwareVersion_info
         */
        public static final int base_firmwareVersion_info = 2131886602;

        /**
         * base_flight
         */
        public static final int base_flight = 2131886603;

        /**
         * base_general
         */
        public static final int base_general = 2131886604;

        /**
         * base_headset_switch_mode
         */
        public static final int base_headset_switch_mode = 2131886606;

        /**
         * base_headset_switch_mode_long_click
         */
        public static final int base_headset_switch_mode_long_click = 2131886607;

        /**
         * base_high_speed_rail
         */
        public static final int base_high_speed_rail = 2131886608;

        /**
         * base_high_speed_rail_detail
         */
        public static final int base_high_speed_rail_detail = 2131886609;

        /**
         * base_immersion
         */
        public static final int base_immersion = 2131886610;

        /**
         * base_immersion_detail
         */
        public static final int base_immersion_detail = 2131886611;

        /**
         * base_indoor_running
         */
        public static final int base_indoor_running = 2131886612;

        /**
         * base_indoor_running_detail
         */
        public static final int base_indoor_running_detail = 2131886613;

        /**
         * base_left_headset
         */
        public static final int base_left_headset = 2131886614;

        /**
         * base_mac_info
         */
        public static final int base_mac_info = 2131886615;

        /**
         * base_metro
         */
        public static final int base_metro = 2131886616;

        /**
         * base_metro_detail
         */
        public static final int base_metro_detail = 2131886617;

        /**
         * base_more_settings
         */
        public static final int base_more_settings = 2131886619;

        /**
         * base_net_switch_tip
         */
        public static final int base_net_switch_tip = 2131886621;

        /**
         * base_net_switch_tip_detail
         */
        public static final int base_net_switch_tip_detail = 2131886622;

        /**
         * base_noise_balance_detail
         */
        public static final int base_noise_balance_detail = 2131886623;

        /**
         * base_noise_balance_title
         */
        public static final int base_noise_balance_title = 2131886624;

        /**
         * base_noise_canceling
         */
        public static final int base_noise_canceling = 2131886625;

        /**
         * base_noise_canceling_detail
         */
        public static final int base_noise_canceling_detail = 2131886626;

        /**
         * base_noise_comfortable_detail
         */
        public static final int base_noise_comfortable_detail = 2131886627;

        /**
         * base_noise_comfortable_title
         */
        public static final int base_noise_comfortable_title = 2131886628;

        /**
         * base_noise_control
         */
        public static final int base_noise_control = 2131886629;

        /**
         * base_noise_control_advanced_settings
         */
        public static final int base_noise_control_advanced_settings = 2131886630;

        /**
         * base_noise_control_btn_anc_detail
         */
        public static final int base_noise_control_btn_anc_detail = 2131886631;

        /**
         * base_noise_control_btn_through_detail
         */
        public static final int base_noise_control_btn_through_detail = 2131886632;

        /**
         * base_noise_control_more
         */
        public static final int base_noise_control_more = 2131886633;

        /**
         * base_noise_control_voice_enhancement
         */
        public static final int base_noise_control_voice_enhancement = 2131886634;

        /**
         * base_noise_depth_detail
         */
        public static final int base_noise_depth_detail = 2131886635;

        /**
         * base_noise_depth_title
         */
        public static final int base_noise_depth_title = 2131886636;

        /**
         * base_noise_dialog_title
         */
        public static final int base_noise_dialog_title = 2131886637;

        /**
         * base_noise_samrt_detail
         */
        public static final int base_noise_samrt_detail = 2131886639;

        /**
         * base_noise_samrt_detail_extend
         */
        public static final int base_noise_samrt_detail_extend = 2131886640;

        /**
         * base_noise_samrt_title
         */
        public static final int base_noise_samrt_title = 2131886641;

        /**
         * base_noise_smart_balance
         */
        public static final int base_noise_smart_balance = 2131886642;

        /**
         * base_noise_smart_comfortable
         */
        public static final int base_noise_smart_comfortable = 2131886643;

        /**
         * base_noise_smart_depth
         */
        public static final int base_noise_smart_depth = 2131886644;

        /**
         * base_noise_smart_placeholder
         */
        public static final int base_noise_smart_placeholder = 2131886645;

        /**
         * base_none
         */
        public static final int base_none = 2131886646;

        /**
         * base_none_detail
         */
        public static final int base_none_detail = 2131886647;

        /**
         * base_normal
         */
        public static final int base_normal = 2131886648;

        /**
         * base_normal_detail
         */
        public static final int base_normal_detail = 2131886649;

        /**
         * base_ota
         */
        public static final int base_ota = 2131886650;

        /**
         * base_outdoor_running
         */
        public static final int base_outdoor_running = 2131886651;

        /**
         * base_outdoor_running_detail
         */
        public static final int base_outdoor_running_detail = 2131886652;

        /**
         * base_pass_through
         */
        public static final int base_pass_through = 2131886653;

        /**
         * base_pass_through_detail
         */
        public static final int base_pass_through_detail = 2131886654;

        /**
         * base_phone_call
         */
        public static final int base_phone_call = 2131886655;

        /**
         * base_prebroadcast
         */
        public static final int base_prebroadcast = 2131886656;

        /**
         * base_prompt
         */
        public static final int base_prompt = 2131886657;

        /**
         * base_right_headset
         */
        public static final int base_right_headset = 2131886659;

        /**
         * base_smart_broadcast
         */
        public static final int base_smart_broadcast = 2131886660;

        /**
         * base_smart_broadcast_detail
         */
        public static final int base_smart_broadcast_detail = 2131886661;

        /**
         * base_sn_info
         */
        public static final int base_sn_info = 2131886662;

        /**
         * base_third_parties_drop_detection_detail_new
         */
        public static final int base_third_parties_drop_detection_detail_new = 2131886665;

        /**
         * base_touch_setting
         */
        public static final int base_touch_setting = 2131886666;

        /**
         * base_touch_setting_slide_title
         */
        public static final int base_touch_setting_slide_title = 2131886667;

        /**
         * base_touch_settings_slide_up_down
         */
        public static final int base_touch_settings_slide_up_down = 2131886668;

        /**
         * base_touch_settings_slide_up_down_description
         */
        public static final int base_touch_settings_slide_up_down_description = 2131886669;

        /**
         * base_touch_settings_tap
         */
        public static final int base_touch_settings_tap = 2131886670;

        /**
         * base_touch_settings_three_click_title
         */
        public static final int base_touch_settings_three_click_title = 2131886671;

        /**
         * base_version
         */
        public static final int base_version = 2131886672;

        /**
         * base_voice
         */
        public static final int base_voice = 2131886673;

        /**
         * base_walking
         */
        public static final int base_walking = 2131886674;

        /**
         * base_walking_detail
         */
        public static final int base_walking_detail = 2131886675;

        /**
         * base_wear_detection
         */
        public static final int base_wear_detection = 2131886676;

        /**
         * base_wear_detection_detail
         */
        public static final int base_wear_detection_detail = 2131886677;

        /**
         * basic_personal_information
         */
        public static final int basic_personal_information = 2131886678;

        /**
         * block_external_sound
         */
        public static final int block_external_sound = 2131886679;

        /**
         * bluetooth_connection_again
         */
        public static final int bluetooth_connection_again = 2131886680;

        /**
         * bluetooth_connection_disconnected
         */
        public static final int bluetooth_connection_disconnected = 2131886681;

        /**
         * bluetooth_disconnecting
         */
        public static final int bluetooth_disconnecting = 2131886682;

        /**
         * bluetooth_info
         */
        public static final int bluetooth_info = 2131886683;

        /**
         * bluetooth_not_open
         */
        public static final int bluetooth_not_open = 2131886684;

        /**
         * bluetooth_reconnection
         */
        public static final int bluetooth_reconnection = 2131886687;

        /**
         * bonded_bluetooth_device
         */
        public static final int bonded_bluetooth_device = 2131886688;

        /**
         * bright_screen_broadcast
         */
        public static final int bright_screen_broadcast = 2131886691;

        /**
         * broadcast_personality
         */
        public static final int broadcast_personality = 2131886692;

        /**
         * browser
         */
        public static final int browser = 2131886693;

        /**
         * btn_stop
         */
        public static final int btn_stop = 2131886704;

        /**
         * button_cancle
         */
        public static final int button_cancle = 2131886707;

        /**
         * button_got_it
         */
        public static final int button_got_it = 2131886708;

        /**
         * button_ok
         */
        public static final int button_ok = 2131886709;

        /**
         * calibration_complete
         */
        public static final int calibration_complete = 2131886710;

        /**
         * calibration_failure
         */
        public static final int calibration_failure = 2131886711;

        /**
         * calibration_failure_prompt
         */
        public static final int calibration_failure_prompt = 2131886712;

        /**
         * cancel_confirmation
         */
        public static final int cancel_confirmation = 2131886713;

        /**
         * cannot_viewed_current_content
         */
        public static final int cannot_viewed_current_content = 2131886714;

        /**
         * case_number_aam
         */
        public static final int case_number_aam = 2131886715;

        /**
         * cervical_health_average_pitch_angle
         */
        public static final int cervical_health_average_pitch_angle = 2131886751;

        /**
         * cervical_health_average_slide_angle
         */
        public static final int cervical_health_average_slide_angle = 2131886752;

        /**
         * cervical_health_dialog_content
         */
        public static final int cervical_health_dialog_content = 2131886753;

        /**
         * cervical_health_dialog_title
         */
        public static final int cervical_health_dialog_title = 2131886754;

        /**
         * cervical_health_fatigue_alert
         */
        public static final int cervical_health_fatigue_alert = 2131886755;

        /**
         * cervical_health_fixed_duration
         */
        public static final int cervical_health_fixed_duration = 2131886756;

        /**
         * cervical_health_fixed_duration_Description
         */
        public static final int cervical_health_fixed_duration_Description = 2131886757;

        /**
         * cervical_health_occurred_time
         */
        public static final int cervical_health_occurred_time = 2131886758;

        /**
         * cervical_health_personal_info_service_field
         */
        public static final int cervical_health_personal_info_service_field = 2131886759;

        /**
         * cervical_health_personal_info_service_method
         */
        public static final int cervical_health_personal_info_service_method = 2131886760;

        /**
         * cervical_health_personal_info_service_purpose
         */
        public static final int cervical_health_personal_info_service_purpose = 2131886761;

        /**
         * cervical_health_personal_info_service_scenario
         */
        public static final int cervical_health_personal_info_service_scenario = 2131886762;

        /**
         * cervical_health_personal_info_service_type
         */
        public static final int cervical_health_personal_info_service_type = 2131886763;

        /**
         * cervical_health_personal_info_title
         */
        public static final int cervical_health_personal_info_title = 2131886764;

        /**
         * cervical_health_privacy_statement
         */
        public static final int cervical_health_privacy_statement = 2131886765;

        /**
         * cervical_health_privacy_statement_title
         */
        public static final int cervical_health_privacy_statement_title = 2131886766;

        /**
         * cervical_health_risk_index
         */
        public static final int cervical_health_risk_index = 2131886767;

        /**
         * cervical_health_switch_failed
         */
        public static final int cervical_health_switch_failed = 2131886768;

        /**
         * cervical_health_switch_success
         */
        public static final int cervical_health_switch_success = 2131886769;

        /**
         * cervical_spine_health_enabled
         */
        public static final int cervical_spine_health_enabled = 2131886776;

        /**
         * change_language
         */
        public static final int change_language = 2131886777;

        /**
         * charging_tip
         */
        public static final int charging_tip = 2131886781;

        /**
         * charging_tip_desc
         */
        public static final int charging_tip_desc = 2131886782;

        /**
         * charging_tip_more_desc
         */
        public static final int charging_tip_more_desc = 2131886783;

        /**
         * check_new_version
         */
        public static final int check_new_version = 2131886784;

        /**
         * check_silent_state
         */
        public static final int check_silent_state = 2131886785;

        /**
         * check_silent_state_oversea
         */
        public static final int check_silent_state_oversea = 2131886786;

        /**
         * china
         */
        public static final int china = 2131886787;

        /**
         * choose_cloud_environment
         */
        public static final int choose_cloud_environment = 2131886789;

        /**
         * clean_cache
         */
        public static final int clean_cache = 2131886790;

        /**
         * clean_cloud_data
         */
        public static final int clean_cloud_data = 2131886791;

        /**
         * clean_cloud_data_fail
         */
        public static final int clean_cloud_data_fail = 2131886792;

        /**
         * clean_cloud_data_success
         */
        public static final int clean_cloud_data_success = 2131886793;

        /**
         * click_to_view
         */
        public static final int click_to_view = 2131886799;

        /**
         * close_all_importance_tip
         */
        public static final int close_all_importance_tip = 2131886800;

        /**
         * close_cover_tips
         */
        public static final int close_cover_tips = 2131886801;

        /**
         * cloud_clear
         */
        public static final int cloud_clear = 2131886802;

        /**
         * cloud_environment_beta
         */
        public static final int cloud_environment_beta = 2131886803;

        /**
         * cloud_environment_commercial
         */
        public static final int cloud_environment_commercial = 2131886804;

        /**
         * cloud_environment_test
         */
        public static final int cloud_environment_test = 2131886805;

        /**
         * collect_content
         */
        public static final int collect_content = 2131886806;

        /**
         * collect_info
         */
        public static final int collect_info = 2131886807;

        /**
         * collect_personal_heart_rate_data
         */
        public static final int collect_personal_heart_rate_data = 2131886808;

        /**
         * collected_personal_information_content
         */
        public static final int collected_personal_information_content = 2131886809;

        /**
         * collected_personal_information_title
         */
        public static final int collected_personal_information_title = 2131886810;

        /**
         * common_ui_custom_name_tip_info
         */
        public static final int common_ui_custom_name_tip_info = 2131886811;

        /**
         * common_ui_name
         */
        public static final int common_ui_name = 2131886812;

        /**
         * common_ui_naming_prompt
         */
        public static final int common_ui_naming_prompt = 2131886813;

        /**
         * complete_check_text
         */
        public static final int complete_check_text = 2131886814;

        /**
         * complete_check_tips
         */
        public static final int complete_check_tips = 2131886815;

        /**
         * configuration_cannot_canceled
         */
        public static final int configuration_cannot_canceled = 2131886816;

        /**
         * configuration_guide
         */
        public static final int configuration_guide = 2131886817;

        /**
         * configured
         */
        public static final int configured = 2131886818;

        /**
         * configuring
         */
        public static final int configuring = 2131886819;

        /**
         * confirm_to_close
         */
        public static final int confirm_to_close = 2131886823;

        /**
         * conflig_dlg
         */
        public static final int conflig_dlg = 2131886824;

        /**
         * connected
         */
        public static final int connected = 2131886826;

        /**
         * connected_device
         */
        public static final int connected_device = 2131886827;

        /**
         * continue_heart_rate_measure
         */
        public static final int continue_heart_rate_measure = 2131886828;

        /**
         * continue_heart_rate_measure_desc
         */
        public static final int continue_heart_rate_measure_desc = 2131886829;

        /**
         * cooper_learn_how_to_control
         */
        public static final int cooper_learn_how_to_control = 2131886830;

        /**
         * course_unit
         */
        public static final int course_unit = 2131886832;

        /**
         * current_heart_rate
         */
        public static final int current_heart_rate = 2131886846;

        /**
         * decibel
         */
        public static final int decibel = 2131886856;

        /**
         * degrees_celsius
         */
        public static final int degrees_celsius = 2131886857;

        /**
         * delete_mode_selected
         */
        public static final int delete_mode_selected = 2131886858;

        /**
         * delete_selected
         */
        public static final int delete_selected = 2131886859;

        /**
         * description_of_hq_record
         */
        public static final int description_of_hq_record = 2131886866;

        /**
         * description_spatial_sound_effects
         */
        public static final int description_spatial_sound_effects = 2131886867;

        /**
         * detail
         */
        public static final int detail = 2131886868;

        /**
         * device_bluetooth_service
         */
        public static final int device_bluetooth_service = 2131886874;

        /**
         * device_connect_manager
         */
        public static final int device_connect_manager = 2131886875;

        /**
         * device_detail
         */
        public static final int device_detail = 2131886876;

        /**
         * device_ensure_enabled
         */
        public static final int device_ensure_enabled = 2131886877;

        /**
         * device_factory_name
         */
        public static final int device_factory_name = 2131886878;

        /**
         * device_info
         */
        public static final int device_info = 2131886879;

        /**
         * device_location_permission
         */
        public static final int device_location_permission = 2131886880;

        /**
         * device_location_service
         */
        public static final int device_location_service = 2131886881;

        /**
         * device_mac_info
         */
        public static final int device_mac_info = 2131886882;

        /**
         * device_model
         */
        public static final int device_model = 2131886883;

        /**
         * device_model_purpose_content
         */
        public static final int device_model_purpose_content = 2131886884;

        /**
         * device_model_scenarios_content
         */
        public static final int device_model_scenarios_content = 2131886885;

        /**
         * device_name
         */
        public static final int device_name = 2131886886;

        /**
         * device_privilege
         */
        public static final int device_privilege = 2131886887;

        /**
         * device_settings_feedback
         */
        public static final int device_settings_feedback = 2131886888;

        /**
         * device_settings_title
         */
        public static final int device_settings_title = 2131886889;

        /**
         * device_version_info
         */
        public static final int device_version_info = 2131886890;

        /**
         * device_version_info_harmony
         */
        public static final int device_version_info_harmony = 2131886891;

        /**
         * dialog_login_new_account_content
         */
        public static final int dialog_login_new_account_content = 2131886893;

        /**
         * dialog_noise_explain_content
         */
        public static final int dialog_noise_explain_content = 2131886894;

        /**
         * dialog_temperature_measurement_in_anc
         */
        public static final int dialog_temperature_measurement_in_anc = 2131886895;

        /**
         * dialog_temperature_measurement_in_anc_within_five_minuter
         */
        public static final int dialog_temperature_measurement_in_anc_within_five_minuter = 2131886896;

        /**
         * dialog_temperature_measurement_in_call
         */
        public static final int dialog_temperature_measurement_in_call = 2131886897;

        /**
         * dialog_temperature_measurement_incoming_call
         */
        public static final int dialog_temperature_measurement_incoming_call = 2131886898;

        /**
         * dialog_text_cancel
         */
        public static final int dialog_text_cancel = 2131886899;

        /**
         * dialog_text_confirm
         */
        public static final int dialog_text_confirm = 2131886900;

        /**
         * dictionary_verify_title
         */
        public static final int dictionary_verify_title = 2131886901;

        /**
         * disable_audio_device_kit
         */
        public static final int disable_audio_device_kit = 2131886903;

        /**
         * disable_service_for_aam
         */
        public static final int disable_service_for_aam = 2131886904;

        /**
         * disable_sth
         */
        public static final int disable_sth = 2131886905;

        /**
         * disconnect_device
         */
        public static final int disconnect_device = 2131886906;

        /**
         * disconnected
         */
        public static final int disconnected = 2131886907;

        /**
         * diva_long_press_exchange_again_title
         */
        public static final int diva_long_press_exchange_again_title = 2131886908;

        /**
         * diva_long_press_open_title
         */
        public static final int diva_long_press_open_title = 2131886909;

        /**
         * diva_long_press_to_switch
         */
        public static final int diva_long_press_to_switch = 2131886910;

        /**
         * done_quality
         */
        public static final int done_quality = 2131886912;

        /**
         * dont_let_go
         */
        public static final int dont_let_go = 2131886913;

        /**
         * dot_check_device_title
         */
        public static final int dot_check_device_title = 2131886914;

        /**
         * dot_check_enter
         */
        public static final int dot_check_enter = 2131886915;

        /**
         * dot_check_manual_close_enforce
         */
        public static final int dot_check_manual_close_enforce = 2131886916;

        /**
         * dot_check_the_data_dictionary
         */
        public static final int dot_check_the_data_dictionary = 2131886917;

        /**
         * dot_check_the_reported_batches
         */
        public static final int dot_check_the_reported_batches = 2131886918;

        /**
         * dot_check_title_data_manage
         */
        public static final int dot_check_title_data_manage = 2131886919;

        /**
         * drop_content
         */
        public static final int drop_content = 2131886922;

        /**
         * drop_reminder
         */
        public static final int drop_reminder = 2131886923;

        /**
         * drop_reminder_tts_content
         */
        public static final int drop_reminder_tts_content = 2131886924;

        /**
         * dualconn_close_prompt
         */
        public static final int dualconn_close_prompt = 2131887068;

        /**
         * dualconnect_auto
         */
        public static final int dualconnect_auto = 2131887069;

        /**
         * dualconnect_auto_connect
         */
        public static final int dualconnect_auto_connect = 2131887070;

        /**
         * dualconnect_auto_connect_desc
         */
        public static final int dualconnect_auto_connect_desc = 2131887071;

        /**
         * dualconnect_auto_connect_desc_equipment
         */
        public static final int dualconnect_auto_connect_desc_equipment = 2131887072;

        /**
         * dualconnect_cannot_connect
         */
        public static final int dualconnect_cannot_connect = 2131887073;

        /**
         * dualconnect_cannot_connect_watch
         */
        public static final int dualconnect_cannot_connect_watch = 2131887074;

        /**
         * dualconnect_close_audio_switch_tips
         */
        public static final int dualconnect_close_audio_switch_tips = 2131887075;

        /**
         * dualconnect_close_dual_tips
         */
        public static final int dualconnect_close_dual_tips = 2131887076;

        /**
         * dualconnect_connect_device_tips
         */
        public static final int dualconnect_connect_device_tips = 2131887077;

        /**
         * dualconnect_connect_device_warning
         */
        public static final int dualconnect_connect_device_warning = 2131887078;

        /**
         * dualconnect_connecting_warning
         */
        public static final int dualconnect_connecting_warning = 2131887079;

        /**
         * dualconnect_devices_bonded
         */
        public static final int dualconnect_devices_bonded = 2131887080;

        /**
         * dualconnect_disconnect_tips
         */
        public static final int dualconnect_disconnect_tips = 2131887081;

        /**
         * dualconnect_disconnect_warning
         */
        public static final int dualconnect_disconnect_warning = 2131887082;

        /**
         * dualconnect_double_devices_connect_desc
         */
        public static final int dualconnect_double_devices_connect_desc = 2131887083;

        /**
         * dualconnect_double_devices_connect_desc_equipment
         */
        public static final int dualconnect_double_devices_connect_desc_equipment = 2131887084;

        /**
         * dualconnect_has_conn_local
         */
        public static final int dualconnect_has_conn_local = 2131887085;

        /**
         * dualconnect_list_prompt
         */
        public static final int dualconnect_list_prompt = 2131887086;

        /**
         * dualconnect_list_prompt_equipment
         */
        public static final int dualconnect_list_prompt_equipment = 2131887087;

        /**
         * dualconnect_pdl_devices
         */
        public static final int dualconnect_pdl_devices = 2131887088;

        /**
         * dualconnect_primary_device
         */
        public static final int dualconnect_primary_device = 2131887089;

        /**
         * dualconnect_primary_device_desc
         */
        public static final int dualconnect_primary_device_desc = 2131887090;

        /**
         * dualconnect_primary_device_desc_equipment
         */
        public static final int dualconnect_primary_device_desc_equipment = 2131887091;

        /**
         * dualconnect_primary_device_title
         */
        public static final int dualconnect_primary_device_title = 2131887092;

        /**
         * dualconnect_submit_disconnect
         */
        public static final int dualconnect_submit_disconnect = 2131887093;

        /**
         * dualconnect_try_to_conn_another
         */
        public static final int dualconnect_try_to_conn_another = 2131887094;

        /**
         * dualconnect_unpair
         */
        public static final int dualconnect_unpair = 2131887095;

        /**
         * dualconnect_unpair_tips
         */
        public static final int dualconnect_unpair_tips = 2131887096;

        /**
         * dualconnect_unpair_warning
         */
        public static final int dualconnect_unpair_warning = 2131887097;

        /**
         * ear_volume
         */
        public static final int ear_volume = 2131887098;

        /**
         * earphone_tips
         */
        public static final int earphone_tips = 2131887099;

        /**
         * edit_age
         */
        public static final int edit_age = 2131887104;

        /**
         * effects_tip_at_sharing_audio
         */
        public static final int effects_tip_at_sharing_audio = 2131887111;

        /**
         * effects_tip_at_sound_quality_prioritized
         */
        public static final int effects_tip_at_sound_quality_prioritized = 2131887112;

        /**
         * empty_content
         */
        public static final int empty_content = 2131887120;

        /**
         * emui_text_font_family_medium
         */
        public static final int emui_text_font_family_medium = 2131887121;

        /**
         * emui_text_font_family_regular
         */
        public static final int emui_text_font_family_regular = 2131887122;

        /**
         * enable_noise_cancel
         */
        public static final int enable_noise_cancel = 2131887123;

        /**
         * enable_permission_management_content
         */
        public static final int enable_permission_management_content = 2131887124;

        /**
         * enable_permission_management_title
         */
        public static final int enable_permission_management_title = 2131887125;

        /**
         * enabled
         */
        public static final int enabled = 2131887126;

        /**
         * end_trial
         */
        public static final int end_trial = 2131887127;

        /**
         * ended
         */
        public static final int ended = 2131887128;

        /**
         * entering
         */
        public static final int entering = 2131887129;

        /**
         * eq_add_custom
         */
        public static final int eq_add_custom = 2131887130;

        /**
         * eq_back
         */
        public static final int eq_back = 2131887131;

        /**
         * eq_base_mode
         */
        public static final int eq_base_mode = 2131887132;

        /**
         * eq_clear_voice
         */
        public static final int eq_clear_voice = 2131887133;

        /**
         * eq_custom_mode
         */
        public static final int eq_custom_mode = 2131887134;

        /**
         * eq_delete_sound
         */
        public static final int eq_delete_sound = 2131887135;

        /**
         * eq_divare_desc
         */
        public static final int eq_divare_desc = 2131887136;

        /**
         * eq_extend_mode
         */
        public static final int eq_extend_mode = 2131887137;

        /**
         * eq_extended_classics
         */
        public static final int eq_extended_classics = 2131887138;

        /**
         * eq_extended_hifi
         */
        public static final int eq_extended_hifi = 2131887139;

        /**
         * eq_extended_sports
         */
        public static final int eq_extended_sports = 2131887140;

        /**
         * eq_rename_to
         */
        public static final int eq_rename_to = 2131887141;

        /**
         * eq_same_name
         */
        public static final int eq_same_name = 2131887142;

        /**
         * eq_save
         */
        public static final int eq_save = 2131887143;

        /**
         * eq_setting_desc
         */
        public static final int eq_setting_desc = 2131887144;

        /**
         * eq_setting_max
         */
        public static final int eq_setting_max = 2131887145;

        /**
         * eq_sound_default
         */
        public static final int eq_sound_default = 2131887146;

        /**
         * eq_tip_finish
         */
        public static final int eq_tip_finish = 2131887147;

        /**
         * equalizer_bass
         */
        public static final int equalizer_bass = 2131887148;

        /**
         * equalizer_chai_yuan
         */
        public static final int equalizer_chai_yuan = 2131887149;

        /**
         * equalizer_default
         */
        public static final int equalizer_default = 2131887150;

        /**
         * equalizer_sdk
         */
        public static final int equalizer_sdk = 2131887151;

        /**
         * equalizer_tenor
         */
        public static final int equalizer_tenor = 2131887152;

        /**
         * exception_device_status
         */
        public static final int exception_device_status = 2131887228;

        /**
         * exception_network
         */
        public static final int exception_network = 2131887229;

        /**
         * exit_translation
         */
        public static final int exit_translation = 2131887232;

        /**
         * eyeglasses_cleaning_text_body
         */
        public static final int eyeglasses_cleaning_text_body = 2131887239;

        /**
         * eyeglasses_cleaning_text_title
         */
        public static final int eyeglasses_cleaning_text_title = 2131887240;

        /**
         * face2face_translate
         */
        public static final int face2face_translate = 2131887243;

        /**
         * face2face_translate_desc
         */
        public static final int face2face_translate_desc = 2131887244;

        /**
         * factory_name
         */
        public static final int factory_name = 2131887245;

        /**
         * factory_reset_audio_busy_prompt
         */
        public static final int factory_reset_audio_busy_prompt = 2131887246;

        /**
         * factory_reset_check_dialog_confirm
         */
        public static final int factory_reset_check_dialog_confirm = 2131887247;

        /**
         * factory_reset_check_dialog_title
         */
        public static final int factory_reset_check_dialog_title = 2131887248;

        /**
         * factory_reset_content
         */
        public static final int factory_reset_content = 2131887249;

        /**
         * factory_reset_content_prompt
         */
        public static final int factory_reset_content_prompt = 2131887250;

        /**
         * factory_reset_content_step1
         */
        public static final int factory_reset_content_step1 = 2131887251;

        /**
         * factory_reset_content_step2
         */
        public static final int factory_reset_content_step2 = 2131887252;

        /**
         * factory_reset_content_step3
         */
        public static final int factory_reset_content_step3 = 2131887253;

        /**
         * factory_reset_disconnection_prompt
         */
        public static final int factory_reset_disconnection_prompt = 2131887255;

        /**
         * factory_reset_do_button
         */
        public static final int factory_reset_do_button = 2131887256;

        /**
         * factory_reset_doing
         */
        public static final int factory_reset_doing = 2131887257;

        /**
         * factory_reset_doing_prompt
         */
        public static final int factory_reset_doing_prompt = 2131887258;

        /**
         * factory_reset_done
         */
        public static final int factory_reset_done = 2131887259;

        /**
         * factory_reset_done_prompt
         */
        public static final int factory_reset_done_prompt = 2131887260;

        /**
         * factory_reset_low_battery_prompt
         */
        public static final int factory_reset_low_battery_prompt = 2131887261;

        /**
         * factory_reset_status_incorrect_prompt
         */
        public static final int factory_reset_status_incorrect_prompt = 2131887262;

        /**
         * factory_reset_title
         */
        public static final int factory_reset_title = 2131887263;

        /**
         * faform_battery_dialog_sub_title
         */
        public static final int faform_battery_dialog_sub_title = 2131887264;

        /**
         * faform_battery_dialog_title
         */
        public static final int faform_battery_dialog_title = 2131887265;

        /**
         * feature_tip
         */
        public static final int feature_tip = 2131887269;

        /**
         * female
         */
        public static final int female = 2131887270;

        /**
         * fiji_find_my_glasses
         */
        public static final int fiji_find_my_glasses = 2131887271;

        /**
         * fiji_language_cn
         */
        public static final int fiji_language_cn = 2131887272;

        /**
         * fiji_language_en
         */
        public static final int fiji_language_en = 2131887273;

        /**
         * fiji_language_followsystem
         */
        public static final int fiji_language_followsystem = 2131887274;

        /**
         * fiji_language_ko
         */
        public static final int fiji_language_ko = 2131887275;

        /**
         * fiji_more_settings_environment_increase_volume
         */
        public static final int fiji_more_settings_environment_increase_volume = 2131887276;

        /**
         * fiji_more_settings_environment_increase_volume_instruction
         */
        public static final int fiji_more_settings_environment_increase_volume_instruction = 2131887277;

        /**
         * fiji_more_settings_environment_increase_volume_instruction_new
         */
        public static final int fiji_more_settings_environment_increase_volume_instruction_new = 2131887278;

        /**
         * fiji_more_settings_environment_increase_volume_new
         */
        public static final int fiji_more_settings_environment_increase_volume_new = 2131887279;

        /**
         * fiji_more_settings_environment_perception_volume
         */
        public static final int fiji_more_settings_environment_perception_volume = 2131887280;

        /**
         * fiji_more_settings_environment_perception_volume_instruction
         */
        public static final int fiji_more_settings_environment_perception_volume_instruction = 2131887281;

        /**
         * fiji_more_settings_environment_perception_volume_instruction_new
         */
        public static final int fiji_more_settings_environment_perception_volume_instruction_new = 2131887282;

        /**
         * fiji_more_settings_environment_perception_volume_new
         */
        public static final int fiji_more_settings_environment_perception_volume_new = 2131887283;

        /**
         * fiji_more_settings_language
         */
        public static final int fiji_more_settings_language = 2131887285;

        /**
         * fiji_more_settings_smart_broadcast_detail
         */
        public static final int fiji_more_settings_smart_broadcast_detail = 2131887287;

        /**
         * fiji_more_settings_smart_greeting
         */
        public static final int fiji_more_settings_smart_greeting = 2131887288;

        /**
         * fiji_more_settings_smart_greeting_instruction
         */
        public static final int fiji_more_settings_smart_greeting_instruction = 2131887289;

        /**
         * fiji_more_settings_smart_volume
         */
        public static final int fiji_more_settings_smart_volume = 2131887290;

        /**
         * fiji_more_settings_wear_detection_detail
         */
        public static final int fiji_more_settings_wear_detection_detail = 2131887291;

        /**
         * fiji_pair_device_confirm
         */
        public static final int fiji_pair_device_confirm = 2131887292;

        /**
         * fiji_pair_device_des1
         */
        public static final int fiji_pair_device_des1 = 2131887293;

        /**
         * fiji_pair_device_des2
         */
        public static final int fiji_pair_device_des2 = 2131887294;

        /**
         * fiji_pair_device_des3
         */
        public static final int fiji_pair_device_des3 = 2131887295;

        /**
         * fiji_pair_device_dialog_confirm
         */
        public static final int fiji_pair_device_dialog_confirm = 2131887296;

        /**
         * fiji_pair_device_failed
         */
        public static final int fiji_pair_device_failed = 2131887297;

        /**
         * fiji_pair_device_iscall_ismusic
         */
        public static final int fiji_pair_device_iscall_ismusic = 2131887298;

        /**
         * fiji_pair_device_pairing
         */
        public static final int fiji_pair_device_pairing = 2131887299;

        /**
         * fiji_pair_device_question
         */
        public static final int fiji_pair_device_question = 2131887300;

        /**
         * fiji_pair_device_start
         */
        public static final int fiji_pair_device_start = 2131887301;

        /**
         * fiji_pair_device_success
         */
        public static final int fiji_pair_device_success = 2131887302;

        /**
         * fiji_pair_device_successful
         */
        public static final int fiji_pair_device_successful = 2131887303;

        /**
         * fiji_pair_device_upgrading
         */
        public static final int fiji_pair_device_upgrading = 2131887304;

        /**
         * fiji_phone_speech
         */
        public static final int fiji_phone_speech = 2131887305;

        /**
         * fiji_switch_state_off
         */
        public static final int fiji_switch_state_off = 2131887306;

        /**
         * fiji_switch_state_on
         */
        public static final int fiji_switch_state_on = 2131887307;

        /**
         * fiji_touch_settings_face_to_face
         */
        public static final int fiji_touch_settings_face_to_face = 2131887308;

        /**
         * fiji_touch_settings_maintitle_double_click_any
         */
        public static final int fiji_touch_settings_maintitle_double_click_any = 2131887309;

        /**
         * fiji_touch_settings_no_function
         */
        public static final int fiji_touch_settings_no_function = 2131887310;

        /**
         * fiji_touch_settings_pair_device
         */
        public static final int fiji_touch_settings_pair_device = 2131887311;

        /**
         * fiji_touch_settings_play_pause
         */
        public static final int fiji_touch_settings_play_pause = 2131887312;

        /**
         * fiji_touch_settings_previous_next
         */
        public static final int fiji_touch_settings_previous_next = 2131887313;

        /**
         * fiji_touch_settings_subtitle_double_click_any
         */
        public static final int fiji_touch_settings_subtitle_double_click_any = 2131887314;

        /**
         * fiji_touch_settings_subtitle_double_click_left
         */
        public static final int fiji_touch_settings_subtitle_double_click_left = 2131887315;

        /**
         * fiji_touch_settings_subtitle_double_click_right
         */
        public static final int fiji_touch_settings_subtitle_double_click_right = 2131887316;

        /**
         * fiji_touch_settings_subtitle_light_hold_left
         */
        public static final int fiji_touch_settings_subtitle_light_hold_left = 2131887317;

        /**
         * fiji_touch_settings_subtitle_slide_left
         */
        public static final int fiji_touch_settings_subtitle_slide_left = 2131887318;

        /**
         * fiji_touch_settings_subtitle_slide_right
         */
        public static final int fiji_touch_settings_subtitle_slide_right = 2131887319;

        /**
         * fiji_touch_settings_title_double_click
         */
        public static final int fiji_touch_settings_title_double_click = 2131887320;

        /**
         * fiji_touch_settings_title_light_hold
         */
        public static final int fiji_touch_settings_title_light_hold = 2131887321;

        /**
         * fiji_touch_settings_title_slide
         */
        public static final int fiji_touch_settings_title_slide = 2131887322;

        /**
         * fiji_touch_settings_voice_memo
         */
        public static final int fiji_touch_settings_voice_memo = 2131887323;

        /**
         * fiji_touch_settings_volume
         */
        public static final int fiji_touch_settings_volume = 2131887324;

        /**
         * fiji_touch_settings_wake_voice_assistant
         */
        public static final int fiji_touch_settings_wake_voice_assistant = 2131887325;

        /**
         * fiji_voice_record
         */
        public static final int fiji_voice_record = 2131887326;

        /**
         * fiji_voice_record_detail
         */
        public static final int fiji_voice_record_detail = 2131887327;

        /**
         * fijilite_incall_double_click_title_new
         */
        public static final int fijilite_incall_double_click_title_new = 2131887328;

        /**
         * fijilite_incall_press_title_new
         */
        public static final int fijilite_incall_press_title_new = 2131887329;

        /**
         * fijilite_left_earphone
         */
        public static final int fijilite_left_earphone = 2131887330;

        /**
         * fijilite_press_title_new
         */
        public static final int fijilite_press_title_new = 2131887333;

        /**
         * fijilite_right_earphone
         */
        public static final int fijilite_right_earphone = 2131887334;

        /**
         * find_device_base_tip
         */
        public static final int find_device_base_tip = 2131887338;

        /**
         * find_device_base_tip_with_map
         */
        public static final int find_device_base_tip_with_map = 2131887339;

        /**
         * find_device_cannot_sound
         */
        public static final int find_device_cannot_sound = 2131887340;

        /**
         * find_device_connecting
         */
        public static final int find_device_connecting = 2131887341;

        /**
         * find_device_connecting_detail
         */
        public static final int find_device_connecting_detail = 2131887342;

        /**
         * find_device_device_unconnected
         */
        public static final int find_device_device_unconnected = 2131887343;

        /**
         * find_device_enable_chat
         */
        public static final int find_device_enable_chat = 2131887344;

        /**
         * find_device_headset_watch_body
         */
        public static final int find_device_headset_watch_body = 2131887345;

        /**
         * find_device_inner_conn_failed
         */
        public static final int find_device_inner_conn_failed = 2131887346;

        /**
         * find_device_inner_connecting
         */
        public static final int find_device_inner_connecting = 2131887347;

        /**
         * find_device_left_sounding
         */
        public static final int find_device_left_sounding = 2131887348;

        /**
         * find_device_longtime_sounding
         */
        public static final int find_device_longtime_sounding = 2131887349;

        /**
         * find_device_map
         */
        public static final int find_device_map = 2131887350;

        /**
         * find_device_map_app_tip
         */
        public static final int find_device_map_app_tip = 2131887351;

        /**
         * find_device_map_app_without_conn_tip
         */
        public static final int find_device_map_app_without_conn_tip = 2131887352;

        /**
         * find_device_map_describe
         */
        public static final int find_device_map_describe = 2131887353;

        /**
         * find_device_no_find
         */
        public static final int find_device_no_find = 2131887354;

        /**
         * find_device_right_sounding
         */
        public static final int find_device_right_sounding = 2131887355;

        /**
         * find_device_sound_level_warning
         */
        public static final int find_device_sound_level_warning = 2131887356;

        /**
         * find_device_sound_level_warning_title
         */
        public static final int find_device_sound_level_warning_title = 2131887357;

        /**
         * find_device_sounding_now
         */
        public static final int find_device_sounding_now = 2131887358;

        /**
         * find_device_start_sound
         */
        public static final int find_device_start_sound = 2131887359;

        /**
         * find_device_stop_sounding
         */
        public static final int find_device_stop_sounding = 2131887360;

        /**
         * find_device_support_swapping_tips
         */
        public static final int find_device_support_swapping_tips = 2131887361;

        /**
         * find_device_unconnected
         */
        public static final int find_device_unconnected = 2131887362;

        /**
         * find_device_wearing_warning
         */
        public static final int find_device_wearing_warning = 2131887363;

        /**
         * firmware_size_text
         */
        public static final int firmware_size_text = 2131887364;

        /**
         * first_paired
         */
        public static final int first_paired = 2131887365;

        /**
         * first_paired_tips
         */
        public static final int first_paired_tips = 2131887366;

        /**
         * first_power_on
         */
        public static final int first_power_on = 2131887367;

        /**
         * first_power_on_tips
         */
        public static final int first_power_on_tips = 2131887368;

        /**
         * fitting_detect_detail
         */
        public static final int fitting_detect_detail = 2131887369;

        /**
         * forbidden
         */
        public static final int forbidden = 2131887374;

        /**
         * friendly_reminder
         */
        public static final int friendly_reminder = 2131887376;

        /**
         * game_low_latency_tips
         */
        public static final int game_low_latency_tips = 2131887377;

        /**
         * game_low_latency_title
         */
        public static final int game_low_latency_title = 2131887378;

        /**
         * general_settings_a2dp
         */
        public static final int general_settings_a2dp = 2131887381;

        /**
         * general_settings_all_information
         */
        public static final int general_settings_all_information = 2131887382;

        /**
         * general_settings_disconnect_a2dp_detail
         */
        public static final int general_settings_disconnect_a2dp_detail = 2131887383;

        /**
         * general_settings_disconnect_a2dp_title
         */
        public static final int general_settings_disconnect_a2dp_title = 2131887384;

        /**
         * general_settings_disconnect_hfp_detail
         */
        public static final int general_settings_disconnect_hfp_detail = 2131887385;

        /**
         * general_settings_disconnect_hfp_title
         */
        public static final int general_settings_disconnect_hfp_title = 2131887386;

        /**
         * general_settings_disconnecting
         */
        public static final int general_settings_disconnecting = 2131887387;

        /**
         * general_settings_do_not_share
         */
        public static final int general_settings_do_not_share = 2131887388;

        /**
         * general_settings_hfp
         */
        public static final int general_settings_hfp = 2131887389;

        /**
         * general_settings_name_and_number
         */
        public static final int general_settings_name_and_number = 2131887390;

        /**
         * general_settings_share_and_call
         */
        public static final int general_settings_share_and_call = 2131887391;

        /**
         * general_settings_sync_volume_with_phone
         */
        public static final int general_settings_sync_volume_with_phone = 2131887392;

        /**
         * generic_country_remark
         */
        public static final int generic_country_remark = 2131887393;

        /**
         * genesis_app_name
         */
        public static final int genesis_app_name = 2131887394;

        /**
         * gesture_close_cover_content
         */
        public static final int gesture_close_cover_content = 2131887395;

        /**
         * gesture_close_cover_title
         */
        public static final int gesture_close_cover_title = 2131887396;

        /**
         * gesture_guidance_adjust_volume
         */
        public static final int gesture_guidance_adjust_volume = 2131887397;

        /**
         * gesture_guidance_adjust_volume_tips
         */
        public static final int gesture_guidance_adjust_volume_tips = 2131887398;

        /**
         * gesture_guidance_adjust_volume_title
         */
        public static final int gesture_guidance_adjust_volume_title = 2131887399;

        /**
         * gesture_guidance_confirm_wear
         */
        public static final int gesture_guidance_confirm_wear = 2131887400;

        /**
         * gesture_guidance_ensure_wear_title
         */
        public static final int gesture_guidance_ensure_wear_title = 2131887401;

        /**
         * gesture_guidance_four_out_of_four
         */
        public static final int gesture_guidance_four_out_of_four = 2131887402;

        /**
         * gesture_guidance_increase_volume_tips
         */
        public static final int gesture_guidance_increase_volume_tips = 2131887403;

        /**
         * gesture_guidance_long_hold_and_release
         */
        public static final int gesture_guidance_long_hold_and_release = 2131887404;

        /**
         * gesture_guidance_next_song
         */
        public static final int gesture_guidance_next_song = 2131887405;

        /**
         * gesture_guidance_next_song_tips
         */
        public static final int gesture_guidance_next_song_tips = 2131887406;

        /**
         * gesture_guidance_one_out_of_four
         */
        public static final int gesture_guidance_one_out_of_four = 2131887407;

        /**
         * gesture_guidance_pause_music
         */
        public static final int gesture_guidance_pause_music = 2131887408;

        /**
         * gesture_guidance_pause_music_tips
         */
        public static final int gesture_guidance_pause_music_tips = 2131887409;

        /**
         * gesture_guidance_previous_song
         */
        public static final int gesture_guidance_previous_song = 2131887410;

        /**
         * gesture_guidance_previous_song_tips
         */
        public static final int gesture_guidance_previous_song_tips = 2131887411;

        /**
         * gesture_guidance_reduce_volume_tips
         */
        public static final int gesture_guidance_reduce_volume_tips = 2131887412;

        /**
         * gesture_guidance_resume_music
         */
        public static final int gesture_guidance_resume_music = 2131887413;

        /**
         * gesture_guidance_resume_music_tips
         */
        public static final int gesture_guidance_resume_music_tips = 2131887414;

        /**
         * gesture_guidance_three_out_of_four
         */
        public static final int gesture_guidance_three_out_of_four = 2131887415;

        /**
         * gesture_guidance_two_out_of_four
         */
        public static final int gesture_guidance_two_out_of_four = 2131887416;

        /**
         * gesture_guidance_usb_insert_tips
         */
        public static final int gesture_guidance_usb_insert_tips = 2131887417;

        /**
         * gesture_guidance_voice_road_used
         */
        public static final int gesture_guidance_voice_road_used = 2131887418;

        /**
         * gesture_iscall_toast
         */
        public static final int gesture_iscall_toast = 2131887419;

        /**
         * gesture_wake
         */
        public static final int gesture_wake = 2131887420;

        /**
         * get_device_sn_info
         */
        public static final int get_device_sn_info = 2131887423;

        /**
         * get_device_sn_info_prompt
         */
        public static final int get_device_sn_info_prompt = 2131887424;

        /**
         * go_quickly_new
         */
        public static final int go_quickly_new = 2131887428;

        /**
         * go_to_connected
         */
        public static final int go_to_connected = 2131887429;

        /**
         * go_to_set_notice
         */
        public static final int go_to_set_notice = 2131887430;

        /**
         * goto_browser_tip
         */
        public static final int goto_browser_tip = 2131887431;

        /**
         * goto_hw_music
         */
        public static final int goto_hw_music = 2131887433;

        /**
         * goto_modify
         */
        public static final int goto_modify = 2131887434;

        /**
         * goto_other_app
         */
        public static final int goto_other_app = 2131887437;

        /**
         * goto_pared
         */
        public static final int goto_pared = 2131887438;

        /**
         * goto_remove
         */
        public static final int goto_remove = 2131887439;

        /**
         * goto_themeapp_tip
         */
        public static final int goto_themeapp_tip = 2131887440;

        /**
         * hauwei_health_app
         */
        public static final int hauwei_health_app = 2131887441;

        /**
         * hd_spatial_audio_disabled
         */
        public static final int hd_spatial_audio_disabled = 2131887442;

        /**
         * hd_spatial_audio_disabled_honey
         */
        public static final int hd_spatial_audio_disabled_honey = 2131887443;

        /**
         * hd_switch_disabled
         */
        public static final int hd_switch_disabled = 2131887445;

        /**
         * hd_switch_disabled_tips
         */
        public static final int hd_switch_disabled_tips = 2131887446;

        /**
         * hd_switch_hold_on
         */
        public static final int hd_switch_hold_on = 2131887447;

        /**
         * hd_switch_hold_on_tips
         */
        public static final int hd_switch_hold_on_tips = 2131887448;

        /**
         * hd_switch_hold_on_tips_honey
         */
        public static final int hd_switch_hold_on_tips_honey = 2131887449;

        /**
         * headphone_maintenance
         */
        public static final int headphone_maintenance = 2131887453;

        /**
         * headphones_cleaning_text_body
         */
        public static final int headphones_cleaning_text_body = 2131887454;

        /**
         * headphones_cleaning_text_title
         */
        public static final int headphones_cleaning_text_title = 2131887455;

        /**
         * headset_is_being_certified
         */
        public static final int headset_is_being_certified = 2131887456;

        /**
         * headset_not_in_box
         */
        public static final int headset_not_in_box = 2131887457;

        /**
         * headset_search_field
         */
        public static final int headset_search_field = 2131887459;

        /**
         * headset_search_function
         */
        public static final int headset_search_function = 2131887460;

        /**
         * headset_search_purpose
         */
        public static final int headset_search_purpose = 2131887461;

        /**
         * health_care
         */
        public static final int health_care = 2131887466;

        /**
         * health_care_content
         */
        public static final int health_care_content = 2131887467;

        /**
         * health_care_info
         */
        public static final int health_care_info = 2131887468;

        /**
         * health_care_install_hw_health
         */
        public static final int health_care_install_hw_health = 2131887469;

        /**
         * health_care_install_hw_health_new
         */
        public static final int health_care_install_hw_health_new = 2131887470;

        /**
         * health_care_services
         */
        public static final int health_care_services = 2131887471;

        /**
         * health_care_services_cap
         */
        public static final int health_care_services_cap = 2131887472;

        /**
         * health_care_services_collect_data
         */
        public static final int health_care_services_collect_data = 2131887473;

        /**
         * health_care_services_content
         */
        public static final int health_care_services_content = 2131887474;

        /**
         * health_care_setting_subtitle
         */
        public static final int health_care_setting_subtitle = 2131887475;

        /**
         * health_care_statement_privacy
         */
        public static final int health_care_statement_privacy = 2131887476;

        /**
         * health_care_to_bind
         */
        public static final int health_care_to_bind = 2131887477;

        /**
         * health_cervical
         */
        public static final int health_cervical = 2131887478;

        /**
         * health_cervical_activity
         */
        public static final int health_cervical_activity = 2131887479;

        /**
         * health_cervical_assessment_doing
         */
        public static final int health_cervical_assessment_doing = 2131887480;

        /**
         * health_cervical_assessment_done
         */
        public static final int health_cervical_assessment_done = 2131887481;

        /**
         * health_cervical_assessment_fail
         */
        public static final int health_cervical_assessment_fail = 2131887482;

        /**
         * health_cervical_assessment_fail_direction
         */
        public static final int health_cervical_assessment_fail_direction = 2131887483;

        /**
         * health_cervical_assessment_fail_init
         */
        public static final int health_cervical_assessment_fail_init = 2131887484;

        /**
         * health_cervical_assessment_fail_move
         */
        public static final int health_cervical_assessment_fail_move = 2131887485;

        /**
         * health_cervical_assessment_fail_null
         */
        public static final int health_cervical_assessment_fail_null = 2131887486;

        /**
         * health_cervical_assessment_fail_quite
         */
        public static final int health_cervical_assessment_fail_quite = 2131887487;

        /**
         * health_cervical_assessment_front_back
         */
        public static final int health_cervical_assessment_front_back = 2131887488;

        /**
         * health_cervical_assessment_guide
         */
        public static final int health_cervical_assessment_guide = 2131887489;

        /**
         * health_cervical_assessment_guide_tips
         */
        public static final int health_cervical_assessment_guide_tips = 2131887490;

        /**
         * health_cervical_assessment_left_right
         */
        public static final int health_cervical_assessment_left_right = 2131887491;

        /**
         * health_cervical_assessment_poor
         */
        public static final int health_cervical_assessment_poor = 2131887492;

        /**
         * health_cervical_assessment_ready
         */
        public static final int health_cervical_assessment_ready = 2131887493;

        /**
         * health_cervical_assessment_result
         */
        public static final int health_cervical_assessment_result = 2131887494;

        /**
         * health_cervical_assessment_rotate
         */
        public static final int health_cervical_assessment_rotate = 2131887495;

        /**
         * health_cervical_assessment_subtitle
         */
        public static final int health_cervical_assessment_subtitle = 2131887496;

        /**
         * health_cervical_assessment_tips
         */
        public static final int health_cervical_assessment_tips = 2131887497;

        /**
         * health_cervical_assessment_title
         */
        public static final int health_cervical_assessment_title = 2131887498;

        /**
         * health_cervical_assessment_wait
         */
        public static final int health_cervical_assessment_wait = 2131887499;

        /**
         * health_cervical_assessment_wait_assessment
         */
        public static final int health_cervical_assessment_wait_assessment = 2131887500;

        /**
         * health_cervical_assessment_warm_tips
         */
        public static final int health_cervical_assessment_warm_tips = 2131887501;

        /**
         * health_cervical_back
         */
        public static final int health_cervical_back = 2131887502;

        /**
         * health_cervical_class_subtitle
         */
        public static final int health_cervical_class_subtitle = 2131887503;

        /**
         * health_cervical_class_title
         */
        public static final int health_cervical_class_title = 2131887504;

        /**
         * health_cervical_content
         */
        public static final int health_cervical_content = 2131887505;

        /**
         * health_cervical_day
         */
        public static final int health_cervical_day = 2131887506;

        /**
         * health_cervical_disconnect
         */
        public static final int health_cervical_disconnect = 2131887507;

        /**
         * health_cervical_down_head_duration_content
         */
        public static final int health_cervical_down_head_duration_content = 2131887508;

        /**
         * health_cervical_down_head_duration_title
         */
        public static final int health_cervical_down_head_duration_title = 2131887509;

        /**
         * health_cervical_during_time_period
         */
        public static final int health_cervical_during_time_period = 2131887510;

        /**
         * health_cervical_flex
         */
        public static final int health_cervical_flex = 2131887511;

        /**
         * health_cervical_front
         */
        public static final int health_cervical_front = 2131887512;

        /**
         * health_cervical_head_down_duration_ratio
         */
        public static final int health_cervical_head_down_duration_ratio = 2131887513;

        /**
         * health_cervical_head_down_value
         */
        public static final int health_cervical_head_down_value = 2131887514;

        /**
         * health_cervical_head_down_value_ar
         */
        public static final int health_cervical_head_down_value_ar = 2131887515;

        /**
         * health_cervical_interpretation
         */
        public static final int health_cervical_interpretation = 2131887516;

        /**
         * health_cervical_left
         */
        public static final int health_cervical_left = 2131887517;

        /**
         * health_cervical_left_flexion
         */
        public static final int health_cervical_left_flexion = 2131887518;

        /**
         * health_cervical_month
         */
        public static final int health_cervical_month = 2131887519;

        /**
         * health_cervical_notification
         */
        public static final int health_cervical_notification = 2131887520;

        /**
         * health_cervical_notification_duration
         */
        public static final int health_cervical_notification_duration = 2131887521;

        /**
         * health_cervical_notification_duration_tips
         */
        public static final int health_cervical_notification_duration_tips = 2131887522;

        /**
         * health_cervical_notification_tips
         */
        public static final int health_cervical_notification_tips = 2131887523;

        /**
         * health_cervical_open
         */
        public static final int health_cervical_open = 2131887524;

        /**
         * health_cervical_open_tips
         */
        public static final int health_cervical_open_tips = 2131887525;

        /**
         * health_cervical_press
         */
        public static final int health_cervical_press = 2131887526;

        /**
         * health_cervical_press_different_down
         */
        public static final int health_cervical_press_different_down = 2131887527;

        /**
         * health_cervical_press_different_even_mild
         */
        public static final int health_cervical_press_different_even_mild = 2131887528;

        /**
         * health_cervical_press_different_even_moderate
         */
        public static final int health_cervical_press_different_even_moderate = 2131887529;

        /**
         * health_cervical_press_different_even_severe
         */
        public static final int health_cervical_press_different_even_severe = 2131887530;

        /**
         * health_cervical_press_different_up
         */
        public static final int health_cervical_press_different_up = 2131887531;

        /**
         * health_cervical_range_normal_asymmetry_normal
         */
        public static final int health_cervical_range_normal_asymmetry_normal = 2131887532;

        /**
         * health_cervical_range_normal_asymmetry_poor
         */
        public static final int health_cervical_range_normal_asymmetry_poor = 2131887533;

        /**
         * health_cervical_range_poor_asymmetry_normal
         */
        public static final int health_cervical_range_poor_asymmetry_normal = 2131887534;

        /**
         * health_cervical_range_poor_asymmetry_poor
         */
        public static final int health_cervical_range_poor_asymmetry_poor = 2131887535;

        /**
         * health_cervical_re_assessment_confirm
         */
        public static final int health_cervical_re_assessment_confirm = 2131887536;

        /**
         * health_cervical_re_assessment_result_tips
         */
        public static final int health_cervical_re_assessment_result_tips = 2131887537;

        /**
         * health_cervical_re_assessment_tips
         */
        public static final int health_cervical_re_assessment_tips = 2131887538;

        /**
         * health_cervical_ready
         */
        public static final int health_cervical_ready = 2131887539;

        /**
         * health_cervical_reference_content
         */
        public static final int health_cervical_reference_content = 2131887540;

        /**
         * health_cervical_reference_title
         */
        public static final int health_cervical_reference_title = 2131887541;

        /**
         * health_cervical_right
         */
        public static final int health_cervical_right = 2131887542;

        /**
         * health_cervical_right_flexion
         */
        public static final int health_cervical_right_flexion = 2131887543;

        /**
         * health_cervical_rotate
         */
        public static final int health_cervical_rotate = 2131887544;

        /**
         * health_cervical_select_time
         */
        public static final int health_cervical_select_time = 2131887545;

        /**
         * health_cervical_service_stop
         */
        public static final int health_cervical_service_stop = 2131887546;

        /**
         * health_cervical_service_stop_button_clean
         */
        public static final int health_cervical_service_stop_button_clean = 2131887547;

        /**
         * health_cervical_service_stop_button_two
         */
        public static final int health_cervical_service_stop_button_two = 2131887548;

        /**
         * health_cervical_service_stop_clean_tips
         */
        public static final int health_cervical_service_stop_clean_tips = 2131887549;

        /**
         * health_cervical_service_stop_tips
         */
        public static final int health_cervical_service_stop_tips = 2131887550;

        /**
         * health_cervical_settings
         */
        public static final int health_cervical_settings = 2131887551;

        /**
         * health_cervical_state
         */
        public static final int health_cervical_state = 2131887552;

        /**
         * health_cervical_state_good
         */
        public static final int health_cervical_state_good = 2131887553;

        /**
         * health_cervical_state_good_tips
         */
        public static final int health_cervical_state_good_tips = 2131887554;

        /**
         * health_cervical_state_normal
         */
        public static final int health_cervical_state_normal = 2131887555;

        /**
         * health_cervical_state_null
         */
        public static final int health_cervical_state_null = 2131887556;

        /**
         * health_cervical_state_other_tips
         */
        public static final int health_cervical_state_other_tips = 2131887557;

        /**
         * health_cervical_state_warning
         */
        public static final int health_cervical_state_warning = 2131887558;

        /**
         * health_cervical_state_warning_tips
         */
        public static final int health_cervical_state_warning_tips = 2131887559;

        /**
         * health_cervical_state_wear_less
         */
        public static final int health_cervical_state_wear_less = 2131887560;

        /**
         * health_cervical_state_wear_tips
         */
        public static final int health_cervical_state_wear_tips = 2131887561;

        /**
         * health_cervical_symmetry_flex
         */
        public static final int health_cervical_symmetry_flex = 2131887562;

        /**
         * health_cervical_symmetry_ng
         */
        public static final int health_cervical_symmetry_ng = 2131887563;

        /**
         * health_cervical_symmetry_pass
         */
        public static final int health_cervical_symmetry_pass = 2131887564;

        /**
         * health_cervical_symmetry_rorate
         */
        public static final int health_cervical_symmetry_rorate = 2131887565;

        /**
         * health_cervical_today_weight_ratio
         */
        public static final int health_cervical_today_weight_ratio = 2131887566;

        /**
         * health_cervical_wear_time
         */
        public static final int health_cervical_wear_time = 2131887570;

        /**
         * health_cervical_week
         */
        public static final int health_cervical_week = 2131887571;

        /**
         * health_cervical_weight_ratio
         */
        public static final int health_cervical_weight_ratio = 2131887572;

        /**
         * health_cervical_weight_ratio_tips
         */
        public static final int health_cervical_weight_ratio_tips = 2131887573;

        /**
         * health_cervical_year
         */
        public static final int health_cervical_year = 2131887574;

        /**
         * health_measure_prepar
         */
        public static final int health_measure_prepar = 2131887575;

        /**
         * health_measuring
         */
        public static final int health_measuring = 2131887576;

        /**
         * healthh_alerts_tips
         */
        public static final int healthh_alerts_tips = 2131887577;

        /**
         * healthh_alerts_title
         */
        public static final int healthh_alerts_title = 2131887578;

        /**
         * healthh_alerts_title_tips
         */
        public static final int healthh_alerts_title_tips = 2131887579;

        /**
         * healthh_alerts_title_tips_contnt
         */
        public static final int healthh_alerts_title_tips_contnt = 2131887580;

        /**
         * healthh_alerts_title_tips_contnt_no_earmuff
         */
        public static final int healthh_alerts_title_tips_contnt_no_earmuff = 2131887581;

        /**
         * hearing_add_device_audio_permission
         */
        public static final int hearing_add_device_audio_permission = 2131887582;

        /**
         * hearing_add_device_audio_permission_prompt
         */
        public static final int hearing_add_device_audio_permission_prompt = 2131887583;

        /**
         * hearing_add_device_audio_permission_sdcard
         */
        public static final int hearing_add_device_audio_permission_sdcard = 2131887584;

        /**
         * hearing_add_device_audio_permission_sdcard_common
         */
        public static final int hearing_add_device_audio_permission_sdcard_common = 2131887585;

        /**
         * hearing_apply
         */
        public static final int hearing_apply = 2131887586;

        /**
         * hearing_appraise
         */
        public static final int hearing_appraise = 2131887587;

        /**
         * hearing_appraise_apply
         */
        public static final int hearing_appraise_apply = 2131887588;

        /**
         * hearing_appraise_detail
         */
        public static final int hearing_appraise_detail = 2131887589;

        /**
         * hearing_appraise_eixt
         */
        public static final int hearing_appraise_eixt = 2131887590;

        /**
         * hearing_appraise_eixt_msg
         */
        public static final int hearing_appraise_eixt_msg = 2131887591;

        /**
         * hearing_appraise_error
         */
        public static final int hearing_appraise_error = 2131887592;

        /**
         * hearing_appraise_finish
         */
        public static final int hearing_appraise_finish = 2131887593;

        /**
         * hearing_appraise_high_hz
         */
        public static final int hearing_appraise_high_hz = 2131887594;

        /**
         * hearing_appraise_left_can_listen
         */
        public static final int hearing_appraise_left_can_listen = 2131887595;

        /**
         * hearing_appraise_loss
         */
        public static final int hearing_appraise_loss = 2131887596;

        /**
         * hearing_appraise_loss_mild
         */
        public static final int hearing_appraise_loss_mild = 2131887597;

        /**
         * hearing_appraise_loss_moderate
         */
        public static final int hearing_appraise_loss_moderate = 2131887598;

        /**
         * hearing_appraise_loss_normal
         */
        public static final int hearing_appraise_loss_normal = 2131887599;

        /**
         * hearing_appraise_loss_severe
         */
        public static final int hearing_appraise_loss_severe = 2131887600;

        /**
         * hearing_appraise_loss_slight
         */
        public static final int hearing_appraise_loss_slight = 2131887601;

        /**
         * hearing_appraise_low_hz
         */
        public static final int hearing_appraise_low_hz = 2131887602;

        /**
         * hearing_appraise_now_can_listen
         */
        public static final int hearing_appraise_now_can_listen = 2131887603;

        /**
         * hearing_appraise_prepare
         */
        public static final int hearing_appraise_prepare = 2131887604;

        /**
         * hearing_appraise_prepare_step1
         */
        public static final int hearing_appraise_prepare_step1 = 2131887605;

        /**
         * hearing_appraise_prepare_step2
         */
        public static final int hearing_appraise_prepare_step2 = 2131887606;

        /**
         * hearing_appraise_prepare_step3
         */
        public static final int hearing_appraise_prepare_step3 = 2131887607;

        /**
         * hearing_appraise_prepare_step4
         */
        public static final int hearing_appraise_prepare_step4 = 2131887608;

        /**
         * hearing_appraise_quiet_environment
         */
        public static final int hearing_appraise_quiet_environment = 2131887609;

        /**
         * hearing_appraise_right_can_listen
         */
        public static final int hearing_appraise_right_can_listen = 2131887610;

        /**
         * hearing_appraise_sensitivity
         */
        public static final int hearing_appraise_sensitivity = 2131887611;

        /**
         * hearing_call_detail
         */
        public static final int hearing_call_detail = 2131887612;

        /**
         * hearing_call_enhance
         */
        public static final int hearing_call_enhance = 2131887613;

        /**
         * hearing_can_listen
         */
        public static final int hearing_can_listen = 2131887614;

        /**
         * hearing_cannot_listen
         */
        public static final int hearing_cannot_listen = 2131887615;

        /**
         * hearing_custom
         */
        public static final int hearing_custom = 2131887617;

        /**
         * hearing_custom_appraise
         */
        public static final int hearing_custom_appraise = 2131887618;

        /**
         * hearing_custom_appraise_first
         */
        public static final int hearing_custom_appraise_first = 2131887619;

        /**
         * hearing_custom_listen
         */
        public static final int hearing_custom_listen = 2131887620;

        /**
         * hearing_environment_detail
         */
        public static final int hearing_environment_detail = 2131887621;

        /**
         * hearing_environment_enhance
         */
        public static final int hearing_environment_enhance = 2131887622;

        /**
         * hearing_error_detail
         */
        public static final int hearing_error_detail = 2131887623;

        /**
         * hearing_exit_msg
         */
        public static final int hearing_exit_msg = 2131887624;

        /**
         * hearing_experience_optimization
         */
        public static final int hearing_experience_optimization = 2131887625;

        /**
         * hearing_finish_normal_detail
         */
        public static final int hearing_finish_normal_detail = 2131887626;

        /**
         * hearing_finish_suggestion_detail
         */
        public static final int hearing_finish_suggestion_detail = 2131887627;

        /**
         * hearing_finish_with_apply
         */
        public static final int hearing_finish_with_apply = 2131887628;

        /**
         * hearing_finish_without_apply
         */
        public static final int hearing_finish_without_apply = 2131887629;

        /**
         * hearing_frequency
         */
        public static final int hearing_frequency = 2131887630;

        /**
         * hearing_frequency_now
         */
        public static final int hearing_frequency_now = 2131887632;

        /**
         * hearing_go_on_msg
         */
        public static final int hearing_go_on_msg = 2131887633;

        /**
         * hearing_high
         */
        public static final int hearing_high = 2131887634;

        /**
         * hearing_iscall_toast
         */
        public static final int hearing_iscall_toast = 2131887635;

        /**
         * hearing_isquite
         */
        public static final int hearing_isquite = 2131887636;

        /**
         * hearing_low
         */
        public static final int hearing_low = 2131887637;

        /**
         * hearing_my_effect
         */
        public static final int hearing_my_effect = 2131887638;

        /**
         * hearing_open
         */
        public static final int hearing_open = 2131887642;

        /**
         * hearing_read_detail
         */
        public static final int hearing_read_detail = 2131887643;

        /**
         * hearing_read_enhance
         */
        public static final int hearing_read_enhance = 2131887644;

        /**
         * hearing_set_effect
         */
        public static final int hearing_set_effect = 2131887646;

        /**
         * hearing_set_enhance_effect
         */
        public static final int hearing_set_enhance_effect = 2131887647;

        /**
         * hearing_standard
         */
        public static final int hearing_standard = 2131887648;

        /**
         * hearing_standard_listen
         */
        public static final int hearing_standard_listen = 2131887649;

        /**
         * hearing_start_appraise
         */
        public static final int hearing_start_appraise = 2131887650;

        /**
         * hearing_switch
         */
        public static final int hearing_switch = 2131887651;

        /**
         * hearing_switch_detail
         */
        public static final int hearing_switch_detail = 2131887652;

        /**
         * hearing_switch_detail_enhance
         */
        public static final int hearing_switch_detail_enhance = 2131887653;

        /**
         * heart_rate_high_remind
         */
        public static final int heart_rate_high_remind = 2131887655;

        /**
         * heart_rate_high_remind_desc
         */
        public static final int heart_rate_high_remind_desc = 2131887656;

        /**
         * heart_rate_is_below
         */
        public static final int heart_rate_is_below = 2131887657;

        /**
         * heart_rate_is_higher
         */
        public static final int heart_rate_is_higher = 2131887658;

        /**
         * heart_rate_low_remind
         */
        public static final int heart_rate_low_remind = 2131887659;

        /**
         * heart_rate_low_remind_desc
         */
        public static final int heart_rate_low_remind_desc = 2131887660;

        /**
         * heart_rate_measure_setting_desc
         */
        public static final int heart_rate_measure_setting_desc = 2131887661;

        /**
         * heart_rate_remind_card_title
         */
        public static final int heart_rate_remind_card_title = 2131887662;

        /**
         * heart_rate_tip
         */
        public static final int heart_rate_tip = 2131887663;

        /**
         * hello_morning
         */
        public static final int hello_morning = 2131887664;

        /**
         * hello_morning_alerts_tips
         */
        public static final int hello_morning_alerts_tips = 2131887665;

        /**
         * hello_morning_content_audio
         */
        public static final int hello_morning_content_audio = 2131887666;

        /**
         * hello_morning_content_hello
         */
        public static final int hello_morning_content_hello = 2131887667;

        /**
         * hello_morning_content_hello_length_tips
         */
        public static final int hello_morning_content_hello_length_tips = 2131887668;

        /**
         * hello_morning_content_schedule
         */
        public static final int hello_morning_content_schedule = 2131887669;

        /**
         * hello_morning_content_weather
         */
        public static final int hello_morning_content_weather = 2131887670;

        /**
         * hello_morning_current_bj_location
         */
        public static final int hello_morning_current_bj_location = 2131887671;

        /**
         * hello_morning_current_gz_location
         */
        public static final int hello_morning_current_gz_location = 2131887672;

        /**
         * hello_morning_current_location
         */
        public static final int hello_morning_current_location = 2131887673;

        /**
         * hello_morning_current_sh_location
         */
        public static final int hello_morning_current_sh_location = 2131887674;

        /**
         * hello_morning_current_sz_location
         */
        public static final int hello_morning_current_sz_location = 2131887675;

        /**
         * hello_morning_recom_city
         */
        public static final int hello_morning_recom_city = 2131887676;

        /**
         * hello_morning_recom_location
         */
        public static final int hello_morning_recom_location = 2131887677;

        /**
         * hello_morning_seach_edit
         */
        public static final int hello_morning_seach_edit = 2131887678;

        /**
         * hello_morning_select_city
         */
        public static final int hello_morning_select_city = 2131887679;

        /**
         * hello_morning_timer_start
         */
        public static final int hello_morning_timer_start = 2131887680;

        /**
         * hello_morning_tips_earphones
         */
        public static final int hello_morning_tips_earphones = 2131887681;

        /**
         * hello_morning_tips_glasses
         */
        public static final int hello_morning_tips_glasses = 2131887682;

        /**
         * hello_morning_tips_rule
         */
        public static final int hello_morning_tips_rule = 2131887683;

        /**
         * hello_morning_tips_rule_lens
         */
        public static final int hello_morning_tips_rule_lens = 2131887684;

        /**
         * hello_morning_tips_title
         */
        public static final int hello_morning_tips_title = 2131887685;

        /**
         * hello_morning_tips_xima_custom_rule
         */
        public static final int hello_morning_tips_xima_custom_rule = 2131887686;

        /**
         * hello_morning_tone
         */
        public static final int hello_morning_tone = 2131887687;

        /**
         * help_and_service
         */
        public static final int help_and_service = 2131887688;

        /**
         * help_bluetooth_pair
         */
        public static final int help_bluetooth_pair = 2131887689;

        /**
         * help_device_sn
         */
        public static final int help_device_sn = 2131887690;

        /**
         * help_double_connection
         */
        public static final int help_double_connection = 2131887691;

        /**
         * help_ear_health
         */
        public static final int help_ear_health = 2131887692;

        /**
         * help_maintenance
         */
        public static final int help_maintenance = 2131887693;

        /**
         * help_more
         */
        public static final int help_more = 2131887694;

        /**
         * help_noise_control
         */
        public static final int help_noise_control = 2131887695;

        /**
         * help_out_warranty
         */
        public static final int help_out_warranty = 2131887696;

        /**
         * help_recommend
         */
        public static final int help_recommend = 2131887697;

        /**
         * help_scorll_pressed
         */
        public static final int help_scorll_pressed = 2131887698;

        /**
         * help_server_maintenance_products
         */
        public static final int help_server_maintenance_products = 2131887699;

        /**
         * help_server_product_functions
         */
        public static final int help_server_product_functions = 2131887700;

        /**
         * help_server_troubleshooting
         */
        public static final int help_server_troubleshooting = 2131887701;

        /**
         * help_server_usage_guide
         */
        public static final int help_server_usage_guide = 2131887702;

        /**
         * help_skill
         */
        public static final int help_skill = 2131887703;

        /**
         * help_smart_detection
         */
        public static final int help_smart_detection = 2131887704;

        /**
         * help_take_headset
         */
        public static final int help_take_headset = 2131887705;

        /**
         * help_top_requestion
         */
        public static final int help_top_requestion = 2131887706;

        /**
         * help_under_warranty
         */
        public static final int help_under_warranty = 2131887707;

        /**
         * help_update
         */
        public static final int help_update = 2131887708;

        /**
         * here
         */
        public static final int here = 2131887709;

        /**
         * hero_both_earbuds_are_not_wear
         */
        public static final int hero_both_earbuds_are_not_wear = 2131887710;

        /**
         * hero_call
         */
        public static final int hero_call = 2131887711;

        /**
         * hero_call_detail_new
         */
        public static final int hero_call_detail_new = 2131887712;

        /**
         * hero_clear_vocals
         */
        public static final int hero_clear_vocals = 2131887713;

        /**
         * hero_dialog_item_sound_text
         */
        public static final int hero_dialog_item_sound_text = 2131887715;

        /**
         * hero_good
         */
        public static final int hero_good = 2131887716;

        /**
         * hero_hd_call_text_new
         */
        public static final int hero_hd_call_text_new = 2131887718;

        /**
         * hero_hd_call_title
         */
        public static final int hero_hd_call_title = 2131887719;

        /**
         * hero_headset_sound_pickup_detail
         */
        public static final int hero_headset_sound_pickup_detail = 2131887720;

        /**
         * hero_headset_sound_record
         */
        public static final int hero_headset_sound_record = 2131887721;

        /**
         * hero_high_detail_content
         */
        public static final int hero_high_detail_content = 2131887722;

        /**
         * hero_incall_double_click_text
         */
        public static final int hero_incall_double_click_text = 2131887723;

        /**
         * hero_incall_double_click_title_new
         */
        public static final int hero_incall_double_click_title_new = 2131887725;

        /**
         * hero_learn_how_to_control
         */
        public static final int hero_learn_how_to_control = 2131887726;

        /**
         * hero_left_earphone
         */
        public static final int hero_left_earphone = 2131887727;

        /**
         * hero_listener_music_desc
         */
        public static final int hero_listener_music_desc = 2131887728;

        /**
         * hero_long_press_close_title
         */
        public static final int hero_long_press_close_title = 2131887729;

        /**
         * hero_long_press_open_close
         */
        public static final int hero_long_press_open_close = 2131887730;

        /**
         * hero_long_press_open_close_title
         */
        public static final int hero_long_press_open_close_title = 2131887731;

        /**
         * hero_long_press_open_title
         */
        public static final int hero_long_press_open_title = 2131887732;

        /**
         * hero_noise_on_off
         */
        public static final int hero_noise_on_off = 2131887733;

        /**
         * hero_non_talking_double_click_title_new
         */
        public static final int hero_non_talking_double_click_title_new = 2131887735;

        /**
         * hero_optimizing_sound_quality
         */
        public static final int hero_optimizing_sound_quality = 2131887736;

        /**
         * hero_pinch_middle
         */
        public static final int hero_pinch_middle = 2131887737;

        /**
         * hero_pinch_middle2
         */
        public static final int hero_pinch_middle2 = 2131887738;

        /**
         * hero_press_and_hold
         */
        public static final int hero_press_and_hold = 2131887739;

        /**
         * hero_press_and_hold_new
         */
        public static final int hero_press_and_hold_new = 2131887740;

        /**
         * hero_press_any_headset_new
         */
        public static final int hero_press_any_headset_new = 2131887741;

        /**
         * hero_press_left_headset
         */
        public static final int hero_press_left_headset = 2131887742;

        /**
         * hero_press_once_again_to_resume
         */
        public static final int hero_press_once_again_to_resume = 2131887743;

        /**
         * hero_press_once_to_pause
         */
        public static final int hero_press_once_to_pause = 2131887744;

        /**
         * hero_press_right_headset
         */
        public static final int hero_press_right_headset = 2131887745;

        /**
         * hero_quality_mode_title
         */
        public static final int hero_quality_mode_title = 2131887746;

        /**
         * hero_real_live
         */
        public static final int hero_real_live = 2131887747;

        /**
         * hero_right_earphone
         */
        public static final int hero_right_earphone = 2131887748;

        /**
         * hero_slide_down
         */
        public static final int hero_slide_down = 2131887749;

        /**
         * hero_slide_down_title
         */
        public static final int hero_slide_down_title = 2131887750;

        /**
         * hero_slide_u_d
         */
        public static final int hero_slide_u_d = 2131887751;

        /**
         * hero_slide_u_d_title
         */
        public static final int hero_slide_u_d_title = 2131887752;

        /**
         * hero_slide_up
         */
        public static final int hero_slide_up = 2131887753;

        /**
         * hero_slide_up_title
         */
        public static final int hero_slide_up_title = 2131887754;

        /**
         * hero_sound_pickup_dialog_item_hd
         */
        public static final int hero_sound_pickup_dialog_item_hd = 2131887755;

        /**
         * hero_sound_pickup_text
         */
        public static final int hero_sound_pickup_text = 2131887757;

        /**
         * hero_sound_quality
         */
        public static final int hero_sound_quality = 2131887759;

        /**
         * hero_sound_record_mode
         */
        public static final int hero_sound_record_mode = 2131887760;

        /**
         * hero_touch_settings_press_title
         */
        public static final int hero_touch_settings_press_title = 2131887764;

        /**
         * hero_vocals_detail
         */
        public static final int hero_vocals_detail = 2131887766;

        /**
         * hero_when_ready
         */
        public static final int hero_when_ready = 2131887767;

        /**
         * hero_with_two_fingers
         */
        public static final int hero_with_two_fingers = 2131887768;

        /**
         * high_performance_mode
         */
        public static final int high_performance_mode = 2131887772;

        /**
         * high_performance_mode_desc
         */
        public static final int high_performance_mode_desc = 2131887773;

        /**
         * high_performance_mode_title
         */
        public static final int high_performance_mode_title = 2131887774;

        /**
         * historical_activity
         */
        public static final int historical_activity = 2131887775;

        /**
         * hms_bindfaildlg_message
         */
        public static final int hms_bindfaildlg_message = 2131887778;

        /**
         * hms_bindfaildlg_title
         */
        public static final int hms_bindfaildlg_title = 2131887779;

        /**
         * hms_confirm
         */
        public static final int hms_confirm = 2131887783;

        /**
         * hold_all_ear_noise_control_sub_title
         */
        public static final int hold_all_ear_noise_control_sub_title = 2131887797;

        /**
         * hold_down_all_ear_noise_control_sub_title
         */
        public static final int hold_down_all_ear_noise_control_sub_title = 2131887798;

        /**
         * hold_ear_noise_control_sub_title
         */
        public static final int hold_ear_noise_control_sub_title = 2131887799;

        /**
         * hold_left_ear_noise_control_sub_title
         */
        public static final int hold_left_ear_noise_control_sub_title = 2131887800;

        /**
         * hold_right_ear_noise_control_sub_title
         */
        public static final int hold_right_ear_noise_control_sub_title = 2131887801;

        /**
         * hold_to_talk_cn
         */
        public static final int hold_to_talk_cn = 2131887802;

        /**
         * hold_to_talk_en
         */
        public static final int hold_to_talk_en = 2131887803;

        /**
         * honor_device_name
         */
        public static final int honor_device_name = 2131887804;

        /**
         * how_to_clean_text
         */
        public static final int how_to_clean_text = 2131887805;

        /**
         * how_to_wear
         */
        public static final int how_to_wear = 2131887806;

        /**
         * huawei_music_plug_in_version
         */
        public static final int huawei_music_plug_in_version = 2131887807;

        /**
         * huawei_user_experience_improvement_plan
         */
        public static final int huawei_user_experience_improvement_plan = 2131887808;

        /**
         * hw_music
         */
        public static final int hw_music = 2131887809;

        /**
         * hwalphaindexerlistview_label
         */
        public static final int hwalphaindexerlistview_label = 2131887810;

        /**
         * hwalphaindexerlistview_text_medium
         */
        public static final int hwalphaindexerlistview_text_medium = 2131887811;

        /**
         * hwalphaindexerlistview_text_regular
         */
        public static final int hwalphaindexerlistview_text_regular = 2131887812;

        /**
         * hwedittext_count_msg
         */
        public static final int hwedittext_count_msg = 2131887813;

        /**
         * hwedittext_font_family
         */
        public static final int hwedittext_font_family = 2131887814;

        /**
         * hwmusic_app_name
         */
        public static final int hwmusic_app_name = 2131887816;

        /**
         * hwmusic_bt_connecting
         */
        public static final int hwmusic_bt_connecting = 2131887817;

        /**
         * hwmusic_bt_not_supported
         */
        public static final int hwmusic_bt_not_supported = 2131887818;

        /**
         * hwmusic_connect_fail
         */
        public static final int hwmusic_connect_fail = 2131887819;

        /**
         * hwmusic_connect_success
         */
        public static final int hwmusic_connect_success = 2131887820;

        /**
         * hwmusic_connect_system
         */
        public static final int hwmusic_connect_system = 2131887821;

        /**
         * hwmusic_connected
         */
        public static final int hwmusic_connected = 2131887822;

        /**
         * hwmusic_device_found_finish
         */
        public static final int hwmusic_device_found_finish = 2131887823;

        /**
         * hwmusic_device_not_found
         */
        public static final int hwmusic_device_not_found = 2131887824;

        /**
         * hwmusic_not_connect
         */
        public static final int hwmusic_not_connect = 2131887825;

        /**
         * hwmusic_re_scan
         */
        public static final int hwmusic_re_scan = 2131887826;

        /**
         * hwmusic_zone
         */
        public static final int hwmusic_zone = 2131887827;

        /**
         * hwswitch_capital_off
         */
        public static final int hwswitch_capital_off = 2131887828;

        /**
         * hwswitch_capital_on
         */
        public static final int hwswitch_capital_on = 2131887829;

        /**
         * ic_theme_card
         */
        public static final int ic_theme_card = 2131887830;

        /**
         * info_content
         */
        public static final int info_content = 2131887843;

        /**
         * init_volume
         */
        public static final int init_volume = 2131887844;

        /**
         * intelligence_alert
         */
        public static final int intelligence_alert = 2131887845;

        /**
         * intelligent_life
         */
        public static final int intelligent_life = 2131887846;

        /**
         * interpretation_translate
         */
        public static final int interpretation_translate = 2131887847;

        /**
         * interpretation_translate_desc
         */
        public static final int interpretation_translate_desc = 2131887848;

        /**
         * join
         */
        public static final int join = 2131887850;

        /**
         * jump_bluetooth_for_modify_name
         */
        public static final int jump_bluetooth_for_modify_name = 2131887851;

        /**
         * jump_bluetooth_for_modify_title
         */
        public static final int jump_bluetooth_for_modify_title = 2131887852;

        /**
         * jump_bluetooth_for_remove_content
         */
        public static final int jump_bluetooth_for_remove_content = 2131887853;

        /**
         * jump_bluetooth_for_remove_title
         */
        public static final int jump_bluetooth_for_remove_title = 2131887854;

        /**
         * jumping_to
         */
        public static final int jumping_to = 2131887855;

        /**
         * keep_trying
         */
        public static final int keep_trying = 2131887857;

        /**
         * kila_ear_handle_long_press_tips
         */
        public static final int kila_ear_handle_long_press_tips = 2131887858;

        /**
         * knock_two_left_touch_area
         */
        public static final int knock_two_left_touch_area = 2131887859;

        /**
         * knock_two_right_touch_area
         */
        public static final int knock_two_right_touch_area = 2131887860;

        /**
         * know
         */
        public static final int know = 2131887861;

        /**
         * knowit
         */
        public static final int knowit = 2131887862;

        /**
         * laboratory
         */
        public static final int laboratory = 2131887863;

        /**
         * laboratory_auto_start
         */
        public static final int laboratory_auto_start = 2131887864;

        /**
         * laboratory_background_action
         */
        public static final int laboratory_background_action = 2131887865;

        /**
         * laboratory_clear_app
         */
        public static final int laboratory_clear_app = 2131887866;

        /**
         * laboratory_connect_tip
         */
        public static final int laboratory_connect_tip = 2131887867;

        /**
         * laboratory_connect_window
         */
        public static final int laboratory_connect_window = 2131887868;

        /**
         * laboratory_des_title
         */
        public static final int laboratory_des_title = 2131887869;

        /**
         * laboratory_function
         */
        public static final int laboratory_function = 2131887870;

        /**
         * laboratory_lock_background
         */
        public static final int laboratory_lock_background = 2131887871;

        /**
         * laboratory_next
         */
        public static final int laboratory_next = 2131887872;

        /**
         * laboratory_no_background
         */
        public static final int laboratory_no_background = 2131887873;

        /**
         * laboratory_no_open_app
         */
        public static final int laboratory_no_open_app = 2131887874;

        /**
         * laboratory_notifcation
         */
        public static final int laboratory_notifcation = 2131887875;

        /**
         * laboratory_permission_open
         */
        public static final int laboratory_permission_open = 2131887876;

        /**
         * laboratory_previous
         */
        public static final int laboratory_previous = 2131887877;

        /**
         * laboratory_setting_tip
         */
        public static final int laboratory_setting_tip = 2131887878;

        /**
         * laboratory_show_dialog
         */
        public static final int laboratory_show_dialog = 2131887879;

        /**
         * laboratory_spatial_audio
         */
        public static final int laboratory_spatial_audio = 2131887880;

        /**
         * laboratory_spatial_audio_tip
         */
        public static final int laboratory_spatial_audio_tip = 2131887881;

        /**
         * laboratory_speed_progress
         */
        public static final int laboratory_speed_progress = 2131887882;

        /**
         * laboratory_volume_adjust_faq_link_content
         */
        public static final int laboratory_volume_adjust_faq_link_content = 2131887883;

        /**
         * laboratory_volume_adjust_faq_tips
         */
        public static final int laboratory_volume_adjust_faq_tips = 2131887884;

        /**
         * laboratory_volume_adjust_press_ball
         */
        public static final int laboratory_volume_adjust_press_ball = 2131887885;

        /**
         * laboratory_volume_adjust_press_bean
         */
        public static final int laboratory_volume_adjust_press_bean = 2131887886;

        /**
         * laboratory_volume_adjust_switch_new_tips
         */
        public static final int laboratory_volume_adjust_switch_new_tips = 2131887887;

        /**
         * laboratory_volume_adjust_switch_primary_text
         */
        public static final int laboratory_volume_adjust_switch_primary_text = 2131887888;

        /**
         * lafite_all_press_title
         */
        public static final int lafite_all_press_title = 2131887889;

        /**
         * lafite_average_pitch_angle_during_this_time_period
         */
        public static final int lafite_average_pitch_angle_during_this_time_period = 2131887890;

        /**
         * lafite_average_side_deflection_angle_during_this_timeperiod
         */
        public static final int lafite_average_side_deflection_angle_during_this_timeperiod = 2131887891;

        /**
         * lafite_cervical_vertebra_fatigue
         */
        public static final int lafite_cervical_vertebra_fatigue = 2131887892;

        /**
         * lafite_customary_side_off_angle
         */
        public static final int lafite_customary_side_off_angle = 2131887893;

        /**
         * lafite_customized_head_down_duration_reminder
         */
        public static final int lafite_customized_head_down_duration_reminder = 2131887894;

        /**
         * lafite_display_lighting_effect
         */
        public static final int lafite_display_lighting_effect = 2131887895;

        /**
         * lafite_double_click
         */
        public static final int lafite_double_click = 2131887896;

        /**
         * lafite_down_head_angle_today
         */
        public static final int lafite_down_head_angle_today = 2131887897;

        /**
         * lafite_duration_fatigue
         */
        public static final int lafite_duration_fatigue = 2131887898;

        /**
         * lafite_duration_fatigue_today
         */
        public static final int lafite_duration_fatigue_today = 2131887899;

        /**
         * lafite_fatigue_alert_in_this_time_period
         */
        public static final int lafite_fatigue_alert_in_this_time_period = 2131887900;

        /**
         * lafite_feature_advisor
         */
        public static final int lafite_feature_advisor = 2131887901;

        /**
         * lafite_get_used_to_bowing_your_head
         */
        public static final int lafite_get_used_to_bowing_your_head = 2131887902;

        /**
         * lafite_imum_fatigue_index_during
         */
        public static final int lafite_imum_fatigue_index_during = 2131887903;

        /**
         * lafite_index_peak_fatigue_today
         */
        public static final int lafite_index_peak_fatigue_today = 2131887904;

        /**
         * lafite_initiate_pairing
         */
        public static final int lafite_initiate_pairing = 2131887905;

        /**
         * lafite_language_ja
         */
        public static final int lafite_language_ja = 2131887906;

        /**
         * lafite_lateral_angle_today
         */
        public static final int lafite_lateral_angle_today = 2131887907;

        /**
         * lafite_left_right_earphone
         */
        public static final int lafite_left_right_earphone = 2131887908;

        /**
         * lafite_light_effect_setting_working
         */
        public static final int lafite_light_effect_setting_working = 2131887909;

        /**
         * lafite_light_relaxation
         */
        public static final int lafite_light_relaxation = 2131887910;

        /**
         * lafite_long_click_glasses_leg
         */
        public static final int lafite_long_click_glasses_leg = 2131887911;

        /**
         * lafite_long_click_next_step
         */
        public static final int lafite_long_click_next_step = 2131887912;

        /**
         * lafite_long_click_tips
         */
        public static final int lafite_long_click_tips = 2131887913;

        /**
         * lafite_maximum_fatigue_index
         */
        public static final int lafite_maximum_fatigue_index = 2131887914;

        /**
         * lafite_maximum_fatigue_index_during
         */
        public static final int lafite_maximum_fatigue_index_during = 2131887915;

        /**
         * lafite_moderate_fatigue
         */
        public static final int lafite_moderate_fatigue = 2131887916;

        /**
         * lafite_more_analysis
         */
        public static final int lafite_more_analysis = 2131887917;

        /**
         * lafite_nearby_subtitle_text_media_or_call_control_eyeglasses
         */
        public static final int lafite_nearby_subtitle_text_media_or_call_control_eyeglasses = 2131887918;

        /**
         * lafite_number_fatigue_reminders_today
         */
        public static final int lafite_number_fatigue_reminders_today = 2131887919;

        /**
         * lafite_occurred_in
         */
        public static final int lafite_occurred_in = 2131887920;

        /**
         * lafite_pause_broadcast
         */
        public static final int lafite_pause_broadcast = 2131887921;

        /**
         * lafite_pause_light_relaxation_guide_voice
         */
        public static final int lafite_pause_light_relaxation_guide_voice = 2131887922;

        /**
         * lafite_percentage_of_time_of_fatigue
         */
        public static final int lafite_percentage_of_time_of_fatigue = 2131887923;

        /**
         * lafite_please_wear_glasses_title
         */
        public static final int lafite_please_wear_glasses_title = 2131887924;

        /**
         * lafite_presentation_in_call
         */
        public static final int lafite_presentation_in_call = 2131887925;

        /**
         * lafite_presentation_media_playing
         */
        public static final int lafite_presentation_media_playing = 2131887926;

        /**
         * lafite_proportion_cervical_vertebra_fatigue
         */
        public static final int lafite_proportion_cervical_vertebra_fatigue = 2131887927;

        /**
         * lafite_quick_remind_broadcast_title
         */
        public static final int lafite_quick_remind_broadcast_title = 2131887928;

        /**
         * lafite_real_time_fatigue_index
         */
        public static final int lafite_real_time_fatigue_index = 2131887929;

        /**
         * lafite_real_time_risk_index
         */
        public static final int lafite_real_time_risk_index = 2131887930;

        /**
         * lafite_reminder_fatigue_today
         */
        public static final int lafite_reminder_fatigue_today = 2131887931;

        /**
         * lafite_reminders_based_duration_continuous_head_bowing
         */
        public static final int lafite_reminders_based_duration_continuous_head_bowing = 2131887932;

        /**
         * lafite_retreat_left_operate_title
         */
        public static final int lafite_retreat_left_operate_title = 2131887933;

        /**
         * lafite_retreat_right_operate_title
         */
        public static final int lafite_retreat_right_operate_title = 2131887934;

        /**
         * lafite_scientific_reminder
         */
        public static final int lafite_scientific_reminder = 2131887935;

        /**
         * lafite_severe_fatigue
         */
        public static final int lafite_severe_fatigue = 2131887936;

        /**
         * lafite_slide_back
         */
        public static final int lafite_slide_back = 2131887937;

        /**
         * lafite_slide_f_b
         */
        public static final int lafite_slide_f_b = 2131887938;

        /**
         * lafite_slide_f_b_title
         */
        public static final int lafite_slide_f_b_title = 2131887939;

        /**
         * lafite_slide_forward
         */
        public static final int lafite_slide_forward = 2131887940;

        /**
         * lafite_today_cervical_vertebra_fatigue_proportion
         */
        public static final int lafite_today_cervical_vertebra_fatigue_proportion = 2131887941;

        /**
         * lafite_touch_settings_subtitle_double_knock_any
         */
        public static final int lafite_touch_settings_subtitle_double_knock_any = 2131887942;

        /**
         * lafite_touch_settings_subtitle_double_knock_left
         */
        public static final int lafite_touch_settings_subtitle_double_knock_left = 2131887943;

        /**
         * lafite_touch_settings_subtitle_double_knock_right
         */
        public static final int lafite_touch_settings_subtitle_double_knock_right = 2131887944;

        /**
         * lafite_update_cancel_updating
         */
        public static final int lafite_update_cancel_updating = 2131887945;

        /**
         * lafite_volume_gesture_learning_title
         */
        public static final int lafite_volume_gesture_learning_title = 2131887946;

        /**
         * lafite_wear_retry_title
         */
        public static final int lafite_wear_retry_title = 2131887947;

        /**
         * lafite_wearing_glasses_title
         */
        public static final int lafite_wearing_glasses_title = 2131887948;

        /**
         * language_change_timeout
         */
        public static final int language_change_timeout = 2131887949;

        /**
         * language_data_lost
         */
        public static final int language_data_lost = 2131887950;

        /**
         * language_is_changing
         */
        public static final int language_is_changing = 2131887951;

        /**
         * language_list_updated
         */
        public static final int language_list_updated = 2131887952;

        /**
         * language_switch_completed
         */
        public static final int language_switch_completed = 2131887953;

        /**
         * language_switch_fail
         */
        public static final int language_switch_fail = 2131887954;

        /**
         * large_ear_mode_tips
         */
        public static final int large_ear_mode_tips = 2131887955;

        /**
         * large_ear_mode_title
         */
        public static final int large_ear_mode_title = 2131887956;

        /**
         * learn_more
         */
        public static final int learn_more = 2131887957;

        /**
         * left_light_tar_tips
         */
        public static final int left_light_tar_tips = 2131887960;

        /**
         * left_light_tar_tips_casually
         */
        public static final int left_light_tar_tips_casually = 2131887961;

        /**
         * left_light_tar_title
         */
        public static final int left_light_tar_title = 2131887962;

        /**
         * left_right_translate
         */
        public static final int left_right_translate = 2131887966;

        /**
         * left_right_translate_desc
         */
        public static final int left_right_translate_desc = 2131887967;

        /**
         * lens_legs_initiate_pairing
         */
        public static final int lens_legs_initiate_pairing = 2131887968;

        /**
         * light_setting
         */
        public static final int light_setting = 2131887969;

        /**
         * link_to_audio_device_kit
         */
        public static final int link_to_audio_device_kit = 2131887970;

        /**
         * listen_now
         */
        public static final int listen_now = 2131887971;

        /**
         * listening_to_music
         */
        public static final int listening_to_music = 2131887972;

        /**
         * loading
         */
        public static final int loading = 2131887974;

        /**
         * local_device_name
         */
        public static final int local_device_name = 2131887975;

        /**
         * location_permission_description
         */
        public static final int location_permission_description = 2131887977;

        /**
         * location_permission_description_detail
         */
        public static final int location_permission_description_detail = 2131887978;

        /**
         * lock_bacground_content
         */
        public static final int lock_bacground_content = 2131887979;

        /**
         * logout_service
         */
        public static final int logout_service = 2131887980;

        /**
         * loud_volume
         */
        public static final int loud_volume = 2131887982;

        /**
         * low_battery_tips
         */
        public static final int low_battery_tips = 2131887983;

        /**
         * lute_audio_delete_device
         */
        public static final int lute_audio_delete_device = 2131887985;

        /**
         * lute_audio_update_tips
         */
        public static final int lute_audio_update_tips = 2131887986;

        /**
         * lute_audio_update_tips1
         */
        public static final int lute_audio_update_tips1 = 2131887987;

        /**
         * lute_speaker_bettery
         */
        public static final int lute_speaker_bettery = 2131887988;

        /**
         * lute_update_bettery_low
         */
        public static final int lute_update_bettery_low = 2131887989;

        /**
         * lute_update_cancel_updating
         */
        public static final int lute_update_cancel_updating = 2131887990;

        /**
         * lute_update_during_upgrade
         */
        public static final int lute_update_during_upgrade = 2131887991;

        /**
         * lute_update_failed_bluetooth_disconnect
         */
        public static final int lute_update_failed_bluetooth_disconnect = 2131887992;

        /**
         * lute_update_quit_ota
         */
        public static final int lute_update_quit_ota = 2131887993;

        /**
         * lute_update_restart_and_reconnect
         */
        public static final int lute_update_restart_and_reconnect = 2131887994;

        /**
         * lute_update_success
         */
        public static final int lute_update_success = 2131887995;

        /**
         * m1_fit_level
         */
        public static final int m1_fit_level = 2131887996;

        /**
         * m1_fit_level_anc_effect
         */
        public static final int m1_fit_level_anc_effect = 2131887997;

        /**
         * m1_fit_level_anc_effect_title
         */
        public static final int m1_fit_level_anc_effect_title = 2131887998;

        /**
         * m1_fit_level_continue_btn
         */
        public static final int m1_fit_level_continue_btn = 2131887999;

        /**
         * m1_fit_level_done_btn
         */
        public static final int m1_fit_level_done_btn = 2131888002;

        /**
         * m1_fit_level_main
         */
        public static final int m1_fit_level_main = 2131888003;

        /**
         * m1_fit_level_main_new
         */
        public static final int m1_fit_level_main_new = 2131888004;

        /**
         * m1_fit_level_main_sub
         */
        public static final int m1_fit_level_main_sub = 2131888005;

        /**
         * m1_fit_level_main_sub_new
         */
        public static final int m1_fit_level_main_sub_new = 2131888006;

        /**
         * m1_fit_level_main_test_sub
         */
        public static final int m1_fit_level_main_test_sub = 2131888007;

        /**
         * m1_fit_level_media_quality
         */
        public static final int m1_fit_level_media_quality = 2131888008;

        /**
         * m1_fit_level_media_quality_title
         */
        public static final int m1_fit_level_media_quality_title = 2131888009;

        /**
         * m1_fit_level_result_adjust_or_try_other_size_earplug
         */
        public static final int m1_fit_level_result_adjust_or_try_other_size_earplug = 2131888010;

        /**
         * m1_fit_level_result_bad_short
         */
        public static final int m1_fit_level_result_bad_short = 2131888011;

        /**
         * m1_fit_level_result_both_title
         */
        public static final int m1_fit_level_result_both_title = 2131888012;

        /**
         * m1_fit_level_result_good_short
         */
        public static final int m1_fit_level_result_good_short = 2131888013;

        /**
         * m1_fit_level_result_good_title
         */
        public static final int m1_fit_level_result_good_title = 2131888014;

        /**
         * m1_fit_level_result_left_title
         */
        public static final int m1_fit_level_result_left_title = 2131888015;

        /**
         * m1_fit_level_result_right_title
         */
        public static final int m1_fit_level_result_right_title = 2131888016;

        /**
         * m1_fit_level_result_title
         */
        public static final int m1_fit_level_result_title = 2131888017;

        /**
         * m1_fit_level_retry_btn
         */
        public static final int m1_fit_level_retry_btn = 2131888018;

        /**
         * m1_fit_level_start_btn
         */
        public static final int m1_fit_level_start_btn = 2131888019;

        /**
         * m1_fit_level_testing_btn
         */
        public static final int m1_fit_level_testing_btn = 2131888020;

        /**
         * m1_fit_level_tip
         */
        public static final int m1_fit_level_tip = 2131888021;

        /**
         * m1_fit_level_tip_title
         */
        public static final int m1_fit_level_tip_title = 2131888022;

        /**
         * m1_hearing_test
         */
        public static final int m1_hearing_test = 2131888023;

        /**
         * m1_touch_settings_light_once_description
         */
        public static final int m1_touch_settings_light_once_description = 2131888024;

        /**
         * m1_touch_settings_light_once_description1
         */
        public static final int m1_touch_settings_light_once_description1 = 2131888025;

        /**
         * m1_touch_settings_light_once_description2
         */
        public static final int m1_touch_settings_light_once_description2 = 2131888026;

        /**
         * m1_touch_settings_light_once_title
         */
        public static final int m1_touch_settings_light_once_title = 2131888027;

        /**
         * m1_touch_settings_light_third_description
         */
        public static final int m1_touch_settings_light_third_description = 2131888028;

        /**
         * m1_touch_settings_light_third_title
         */
        public static final int m1_touch_settings_light_third_title = 2131888029;

        /**
         * m1_touch_settings_light_title
         */
        public static final int m1_touch_settings_light_title = 2131888030;

        /**
         * m1_touch_settings_light_twice_description
         */
        public static final int m1_touch_settings_light_twice_description = 2131888031;

        /**
         * m1_touch_settings_light_twice_description1
         */
        public static final int m1_touch_settings_light_twice_description1 = 2131888032;

        /**
         * m1_touch_settings_light_twice_description2
         */
        public static final int m1_touch_settings_light_twice_description2 = 2131888033;

        /**
         * m1_touch_settings_light_twice_title
         */
        public static final int m1_touch_settings_light_twice_title = 2131888034;

        /**
         * m1_touch_settings_pressed_anc
         */
        public static final int m1_touch_settings_pressed_anc = 2131888035;

        /**
         * m1_touch_settings_pressed_left_subtitle
         */
        public static final int m1_touch_settings_pressed_left_subtitle = 2131888036;

        /**
         * m1_touch_settings_pressed_left_subtitle_new
         */
        public static final int m1_touch_settings_pressed_left_subtitle_new = 2131888037;

        /**
         * m1_touch_settings_pressed_right_subtitle
         */
        public static final int m1_touch_settings_pressed_right_subtitle = 2131888038;

        /**
         * m1_touch_settings_pressed_right_subtitle_new
         */
        public static final int m1_touch_settings_pressed_right_subtitle_new = 2131888039;

        /**
         * m1_touch_settings_pressed_title
         */
        public static final int m1_touch_settings_pressed_title = 2131888040;

        /**
         * m1_touch_settings_pressed_voice_assistant
         */
        public static final int m1_touch_settings_pressed_voice_assistant = 2131888041;

        /**
         * m1_voice_print
         */
        public static final int m1_voice_print = 2131888042;

        /**
         * m1_voice_record
         */
        public static final int m1_voice_record = 2131888044;

        /**
         * m1_voice_record_detail
         */
        public static final int m1_voice_record_detail = 2131888045;

        /**
         * m3_click_images_description
         */
        public static final int m3_click_images_description = 2131888046;

        /**
         * m3_quality_first_sub
         */
        public static final int m3_quality_first_sub = 2131888047;

        /**
         * m4_central_all
         */
        public static final int m4_central_all = 2131888048;

        /**
         * m4_central_sound
         */
        public static final int m4_central_sound = 2131888049;

        /**
         * m4_central_sound_master_balance
         */
        public static final int m4_central_sound_master_balance = 2131888050;

        /**
         * m4_central_sound_master_classical
         */
        public static final int m4_central_sound_master_classical = 2131888051;

        /**
         * m4_common_features
         */
        public static final int m4_common_features = 2131888052;

        /**
         * m4_earbud_hearing_switch
         */
        public static final int m4_earbud_hearing_switch = 2131888053;

        /**
         * m4_earbud_hearing_switch_memory
         */
        public static final int m4_earbud_hearing_switch_memory = 2131888054;

        /**
         * m4_earbud_hearing_switch_memory_tip
         */
        public static final int m4_earbud_hearing_switch_memory_tip = 2131888055;

        /**
         * m4_earbud_hearing_switch_silicone
         */
        public static final int m4_earbud_hearing_switch_silicone = 2131888056;

        /**
         * m4_earbud_hearing_switch_silicone_tip
         */
        public static final int m4_earbud_hearing_switch_silicone_tip = 2131888057;

        /**
         * m4_earbud_hearing_switch_tip
         */
        public static final int m4_earbud_hearing_switch_tip = 2131888058;

        /**
         * m4_fit_wear_reminder_detail_banner
         */
        public static final int m4_fit_wear_reminder_detail_banner = 2131888059;

        /**
         * m4_fit_wear_reminder_do_not_fit_well
         */
        public static final int m4_fit_wear_reminder_do_not_fit_well = 2131888060;

        /**
         * m4_fit_wear_reminder_off
         */
        public static final int m4_fit_wear_reminder_off = 2131888061;

        /**
         * m4_fit_wear_reminder_tip
         */
        public static final int m4_fit_wear_reminder_tip = 2131888062;

        /**
         * m4_gesture_control
         */
        public static final int m4_gesture_control = 2131888063;

        /**
         * m4_huawei_central_sound_effects
         */
        public static final int m4_huawei_central_sound_effects = 2131888064;

        /**
         * m4_quick_start_guide
         */
        public static final int m4_quick_start_guide = 2131888065;

        /**
         * m4_smart_charge_more_desc
         */
        public static final int m4_smart_charge_more_desc = 2131888066;

        /**
         * m4_touch_settings_double_click_a_call_title
         */
        public static final int m4_touch_settings_double_click_a_call_title = 2131888067;

        /**
         * m4_touch_settings_double_click_title
         */
        public static final int m4_touch_settings_double_click_title = 2131888068;

        /**
         * m4_voice_assistant_pinch_assistant
         */
        public static final int m4_voice_assistant_pinch_assistant = 2131888069;

        /**
         * m4_voice_assistant_pinch_smart_assistant
         */
        public static final int m4_voice_assistant_pinch_smart_assistant = 2131888070;

        /**
         * maintenance_tip
         */
        public static final int maintenance_tip = 2131888071;

        /**
         * male
         */
        public static final int male = 2131888072;

        /**
         * marvelous
         */
        public static final int marvelous = 2131888077;

        /**
         * measure_fail_tips
         */
        public static final int measure_fail_tips = 2131888093;

        /**
         * measure_heart_rate
         */
        public static final int measure_heart_rate = 2131888094;

        /**
         * measure_wear_left
         */
        public static final int measure_wear_left = 2131888095;

        /**
         * measure_wear_right
         */
        public static final int measure_wear_right = 2131888096;

        /**
         * mee_time_is_forbidden
         */
        public static final int mee_time_is_forbidden = 2131888098;

        /**
         * mermaid_appraise_eixt_msg
         */
        public static final int mermaid_appraise_eixt_msg = 2131888100;

        /**
         * mermaid_awesome
         */
        public static final int mermaid_awesome = 2131888102;

        /**
         * mermaid_cancel
         */
        public static final int mermaid_cancel = 2131888103;

        /**
         * mermaid_completed_practice
         */
        public static final int mermaid_completed_practice = 2131888104;

        /**
         * mermaid_continue_detection_or_not
         */
        public static final int mermaid_continue_detection_or_not = 2131888105;

        /**
         * mermaid_continue_is_detection_or_not
         */
        public static final int mermaid_continue_is_detection_or_not = 2131888106;

        /**
         * mermaid_continue_tutorial_or_not
         */
        public static final int mermaid_continue_tutorial_or_not = 2131888107;

        /**
         * mermaid_correct_method
         */
        public static final int mermaid_correct_method = 2131888108;

        /**
         * mermaid_do_not_want
         */
        public static final int mermaid_do_not_want = 2131888109;

        /**
         * mermaid_earbuds_disconnected
         */
        public static final int mermaid_earbuds_disconnected = 2131888110;

        /**
         * mermaid_easily_remove_earphone
         */
        public static final int mermaid_easily_remove_earphone = 2131888111;

        /**
         * mermaid_exit
         */
        public static final int mermaid_exit = 2131888112;

        /**
         * mermaid_exit_practice_or_not
         */
        public static final int mermaid_exit_practice_or_not = 2131888113;

        /**
         * mermaid_fitting_detect_tip
         */
        public static final int mermaid_fitting_detect_tip = 2131888114;

        /**
         * mermaid_good_job
         */
        public static final int mermaid_good_job = 2131888115;

        /**
         * mermaid_got_it
         */
        public static final int mermaid_got_it = 2131888116;

        /**
         * mermaid_learn_how_to_control
         */
        public static final int mermaid_learn_how_to_control = 2131888117;

        /**
         * mermaid_learn_tapping_gestures
         */
        public static final int mermaid_learn_tapping_gestures = 2131888118;

        /**
         * mermaid_long_press_again
         */
        public static final int mermaid_long_press_again = 2131888119;

        /**
         * mermaid_long_press_to_switch
         */
        public static final int mermaid_long_press_to_switch = 2131888120;

        /**
         * mermaid_more_than_10s
         */
        public static final int mermaid_more_than_10s = 2131888121;

        /**
         * mermaid_nice
         */
        public static final int mermaid_nice = 2131888123;

        /**
         * mermaid_no_sure
         */
        public static final int mermaid_no_sure = 2131888124;

        /**
         * mermaid_no_thanks
         */
        public static final int mermaid_no_thanks = 2131888125;

        /**
         * mermaid_one_out_of_three
         */
        public static final int mermaid_one_out_of_three = 2131888126;

        /**
         * mermaid_one_out_of_two
         */
        public static final int mermaid_one_out_of_two = 2131888127;

        /**
         * mermaid_pinch_and_release
         */
        public static final int mermaid_pinch_and_release = 2131888128;

        /**
         * mermaid_pinch_and_release_again
         */
        public static final int mermaid_pinch_and_release_again = 2131888129;

        /**
         * mermaid_pinch_middle
         */
        public static final int mermaid_pinch_middle = 2131888130;

        /**
         * mermaid_pinch_stem_again
         */
        public static final int mermaid_pinch_stem_again = 2131888131;

        /**
         * mermaid_pinch_stem_twice
         */
        public static final int mermaid_pinch_stem_twice = 2131888132;

        /**
         * mermaid_practice_again
         */
        public static final int mermaid_practice_again = 2131888133;

        /**
         * mermaid_practice_again_end
         */
        public static final int mermaid_practice_again_end = 2131888134;

        /**
         * mermaid_practice_is_not_completed
         */
        public static final int mermaid_practice_is_not_completed = 2131888135;

        /**
         * mermaid_press_once_again_to_resume
         */
        public static final int mermaid_press_once_again_to_resume = 2131888136;

        /**
         * mermaid_press_once_to_pause
         */
        public static final int mermaid_press_once_to_pause = 2131888137;

        /**
         * mermaid_press_twice_to_next
         */
        public static final int mermaid_press_twice_to_next = 2131888138;

        /**
         * mermaid_retry
         */
        public static final int mermaid_retry = 2131888139;

        /**
         * mermaid_smart_wear_detection
         */
        public static final int mermaid_smart_wear_detection = 2131888140;

        /**
         * mermaid_start_practicing
         */
        public static final int mermaid_start_practicing = 2131888141;

        /**
         * mermaid_three_out_of_three
         */
        public static final int mermaid_three_out_of_three = 2131888142;

        /**
         * mermaid_token_done
         */
        public static final int mermaid_token_done = 2131888143;

        /**
         * mermaid_try_again
         */
        public static final int mermaid_try_again = 2131888144;

        /**
         * mermaid_try_again_as_shown
         */
        public static final int mermaid_try_again_as_shown = 2131888145;

        /**
         * mermaid_tutorial
         */
        public static final int mermaid_tutorial = 2131888146;

        /**
         * mermaid_two_out_of_three
         */
        public static final int mermaid_two_out_of_three = 2131888147;

        /**
         * mermaid_two_out_of_two
         */
        public static final int mermaid_two_out_of_two = 2131888148;

        /**
         * mermaid_use_left_earphone_only
         */
        public static final int mermaid_use_left_earphone_only = 2131888149;

        /**
         * mermaid_use_right_earphone_only
         */
        public static final int mermaid_use_right_earphone_only = 2131888150;

        /**
         * mermaid_very_good
         */
        public static final int mermaid_very_good = 2131888151;

        /**
         * mermaid_wear_earbuds_to_continue
         */
        public static final int mermaid_wear_earbuds_to_continue = 2131888152;

        /**
         * mermaid_well
         */
        public static final int mermaid_well = 2131888153;

        /**
         * mermaid_when_ready
         */
        public static final int mermaid_when_ready = 2131888154;

        /**
         * mermaid_with_two_fingers
         */
        public static final int mermaid_with_two_fingers = 2131888155;

        /**
         * message_bluetooth_not_open
         */
        public static final int message_bluetooth_not_open = 2131888156;

        /**
         * message_device_not_pared
         */
        public static final int message_device_not_pared = 2131888157;

        /**
         * mic_permission_description
         */
        public static final int mic_permission_description = 2131888158;

        /**
         * microphone_permissions
         */
        public static final int microphone_permissions = 2131888159;

        /**
         * mobile_network_download_tips
         */
        public static final int mobile_network_download_tips = 2131888160;

        /**
         * modify_device_empty_input
         */
        public static final int modify_device_empty_input = 2131888161;

        /**
         * modify_device_location_room_irregularity_info_allspace
         */
        public static final int modify_device_location_room_irregularity_info_allspace = 2131888162;

        /**
         * modify_device_name_can_not_contains_special_characters
         */
        public static final int modify_device_name_can_not_contains_special_characters = 2131888163;

        /**
         * modify_device_name_max_word_limit_exceeded
         */
        public static final int modify_device_name_max_word_limit_exceeded = 2131888164;

        /**
         * modify_fail
         */
        public static final int modify_fail = 2131888165;

        /**
         * modify_success
         */
        public static final int modify_success = 2131888166;

        /**
         * more
         */
        public static final int more = 2131888167;

        /**
         * more_devices_supporting
         */
        public static final int more_devices_supporting = 2131888168;

        /**
         * more_settings_environment_increase_volume_instruction_new
         */
        public static final int more_settings_environment_increase_volume_instruction_new = 2131888170;

        /**
         * more_settings_environment_increase_volume_new
         */
        public static final int more_settings_environment_increase_volume_new = 2131888171;

        /**
         * more_settings_environment_perception_volume_instruction_new
         */
        public static final int more_settings_environment_perception_volume_instruction_new = 2131888172;

        /**
         * more_settings_environment_perception_volume_new
         */
        public static final int more_settings_environment_perception_volume_new = 2131888173;

        /**
         * more_tip
         */
        public static final int more_tip = 2131888174;

        /**
         * msg_go_to_open_bluetooth
         */
        public static final int msg_go_to_open_bluetooth = 2131888175;

        /**
         * msg_go_to_open_bluetooth_for_music
         */
        public static final int msg_go_to_open_bluetooth_for_music = 2131888176;

        /**
         * msg_no_network
         */
        public static final int msg_no_network = 2131888177;

        /**
         * multi_connect_primary_desc_glass
         */
        public static final int multi_connect_primary_desc_glass = 2131888213;

        /**
         * multi_connect_primary_desc_headset
         */
        public static final int multi_connect_primary_desc_headset = 2131888214;

        /**
         * music_fm
         */
        public static final int music_fm = 2131888215;

        /**
         * music_fm_content
         */
        public static final int music_fm_content = 2131888216;

        /**
         * music_fm_toast_success
         */
        public static final int music_fm_toast_success = 2131888217;

        /**
         * my_device
         */
        public static final int my_device = 2131888218;

        /**
         * my_device_model
         */
        public static final int my_device_model = 2131888219;

        /**
         * my_devices
         */
        public static final int my_devices = 2131888220;

        /**
         * nb_not_setting
         */
        public static final int nb_not_setting = 2131888221;

        /**
         * nearby_button_cancel
         */
        public static final int nearby_button_cancel = 2131888228;

        /**
         * nearby_button_connect
         */
        public static final int nearby_button_connect = 2131888229;

        /**
         * nearby_button_experience
         */
        public static final int nearby_button_experience = 2131888230;

        /**
         * nearby_button_known
         */
        public static final int nearby_button_known = 2131888231;

        /**
         * nearby_connect_failed
         */
        public static final int nearby_connect_failed = 2131888234;

        /**
         * nearby_connect_success
         */
        public static final int nearby_connect_success = 2131888235;

        /**
         * nearby_connected
         */
        public static final int nearby_connected = 2131888236;

        /**
         * nearby_connecting
         */
        public static final int nearby_connecting = 2131888237;

        /**
         * nearby_discovering
         */
        public static final int nearby_discovering = 2131888238;

        /**
         * nearby_m1_subtitle_text_media_or_call_control_headsets
         */
        public static final int nearby_m1_subtitle_text_media_or_call_control_headsets = 2131888253;

        /**
         * nearby_nemo_subtitle_text_noise_control_headsets
         */
        public static final int nearby_nemo_subtitle_text_noise_control_headsets = 2131888256;

        /**
         * nearby_notification_content_text
         */
        public static final int nearby_notification_content_text = 2131888257;

        /**
         * nearby_setup
         */
        public static final int nearby_setup = 2131888261;

        /**
         * nearby_setup_not_paired_neckband_text
         */
        public static final int nearby_setup_not_paired_neckband_text = 2131888264;

        /**
         * nearby_setup_not_paired_text
         */
        public static final int nearby_setup_not_paired_text = 2131888265;

        /**
         * nearby_setup_text
         */
        public static final int nearby_setup_text = 2131888266;

        /**
         * nearby_skip
         */
        public static final int nearby_skip = 2131888267;

        /**
         * nearby_subtitle_text_earphones_not_paired
         */
        public static final int nearby_subtitle_text_earphones_not_paired = 2131888268;

        /**
         * nearby_subtitle_text_media_or_call_control_headsets
         */
        public static final int nearby_subtitle_text_media_or_call_control_headsets = 2131888269;

        /**
         * nearby_subtitle_text_media_or_call_control_neckband
         */
        public static final int nearby_subtitle_text_media_or_call_control_neckband = 2131888272;

        /**
         * nearby_subtitle_text_noise_control_headsets
         */
        public static final int nearby_subtitle_text_noise_control_headsets = 2131888273;

        /**
         * nearby_subtitle_text_noise_control_neckband
         */
        public static final int nearby_subtitle_text_noise_control_neckband = 2131888274;

        /**
         * nearby_subtitle_text_switch_control
         */
        public static final int nearby_subtitle_text_switch_control = 2131888276;

        /**
         * nearby_subtitle_text_volume_control_headset
         */
        public static final int nearby_subtitle_text_volume_control_headset = 2131888278;

        /**
         * nearby_subtitle_text_volume_control_neckband
         */
        public static final int nearby_subtitle_text_volume_control_neckband = 2131888279;

        /**
         * nearby_title_text_media_or_call_control
         */
        public static final int nearby_title_text_media_or_call_control = 2131888289;

        /**
         * nearby_title_text_noise_control
         */
        public static final int nearby_title_text_noise_control = 2131888290;

        /**
         * nearby_title_text_switch_control
         */
        public static final int nearby_title_text_switch_control = 2131888291;

        /**
         * nearby_title_text_volume_control
         */
        public static final int nearby_title_text_volume_control = 2131888293;

        /**
         * nemo_exactly
         */
        public static final int nemo_exactly = 2131888297;

        /**
         * nemo_incall_click_title
         */
        public static final int nemo_incall_click_title = 2131888298;

        /**
         * nemo_long_hold_again_step
         */
        public static final int nemo_long_hold_again_step = 2131888299;

        /**
         * nemo_long_hold_step
         */
        public static final int nemo_long_hold_step = 2131888300;

        /**
         * nemo_long_hold_tips
         */
        public static final int nemo_long_hold_tips = 2131888301;

        /**
         * nemo_non_talking_double_click_title
         */
        public static final int nemo_non_talking_double_click_title = 2131888302;

        /**
         * nemo_perfect
         */
        public static final int nemo_perfect = 2131888303;

        /**
         * nemo_press_onces_again_tips
         */
        public static final int nemo_press_onces_again_tips = 2131888304;

        /**
         * nemo_press_onces_tips
         */
        public static final int nemo_press_onces_tips = 2131888305;

        /**
         * nemo_press_thrice_again_tips
         */
        public static final int nemo_press_thrice_again_tips = 2131888306;

        /**
         * nemo_press_thrice_step
         */
        public static final int nemo_press_thrice_step = 2131888307;

        /**
         * nemo_press_twice_step
         */
        public static final int nemo_press_twice_step = 2131888308;

        /**
         * nemo_press_twice_tips
         */
        public static final int nemo_press_twice_tips = 2131888309;

        /**
         * nemo_smart_hd_codec_title
         */
        public static final int nemo_smart_hd_codec_title = 2131888310;

        /**
         * nemo_smart_hd_description
         */
        public static final int nemo_smart_hd_description = 2131888311;

        /**
         * nemo_take_out_headset_text
         */
        public static final int nemo_take_out_headset_text = 2131888312;

        /**
         * nemo_touch_settings_heart_temp
         */
        public static final int nemo_touch_settings_heart_temp = 2131888313;

        /**
         * nemo_touch_settings_title_light_hold
         */
        public static final int nemo_touch_settings_title_light_hold = 2131888314;

        /**
         * network_Losing
         */
        public static final int network_Losing = 2131888315;

        /**
         * network_setting
         */
        public static final int network_setting = 2131888318;

        /**
         * network_tips
         */
        public static final int network_tips = 2131888319;

        /**
         * network_touch_to_retry
         */
        public static final int network_touch_to_retry = 2131888320;

        /**
         * network_unavailable
         */
        public static final int network_unavailable = 2131888321;

        /**
         * network_unstable
         */
        public static final int network_unstable = 2131888322;

        /**
         * never_shutdown
         */
        public static final int never_shutdown = 2131888323;

        /**
         * next
         */
        public static final int next = 2131888324;

        /**
         * nile_audio_ota_adjusted
         */
        public static final int nile_audio_ota_adjusted = 2131888325;

        /**
         * nile_audio_ota_bk_auto_update_desc
         */
        public static final int nile_audio_ota_bk_auto_update_desc = 2131888326;

        /**
         * nile_go_setting
         */
        public static final int nile_go_setting = 2131888327;

        /**
         * nile_left_ear_long_click_tip
         */
        public static final int nile_left_ear_long_click_tip = 2131888328;

        /**
         * nile_setting_dialog_content
         */
        public static final int nile_setting_dialog_content = 2131888329;

        /**
         * nile_setting_dialog_title
         */
        public static final int nile_setting_dialog_title = 2131888330;

        /**
         * nile_setting_long_click
         */
        public static final int nile_setting_long_click = 2131888331;

        /**
         * nile_setting_long_click_left_ear
         */
        public static final int nile_setting_long_click_left_ear = 2131888332;

        /**
         * nile_setting_powder_double_click
         */
        public static final int nile_setting_powder_double_click = 2131888333;

        /**
         * nile_setting_power_double_click_change_device
         */
        public static final int nile_setting_power_double_click_change_device = 2131888334;

        /**
         * nile_update_all_low_battary
         */
        public static final int nile_update_all_low_battary = 2131888335;

        /**
         * nile_update_download_fail
         */
        public static final int nile_update_download_fail = 2131888336;

        /**
         * nile_update_failed_bluetooth_disconnect
         */
        public static final int nile_update_failed_bluetooth_disconnect = 2131888337;

        /**
         * nile_update_install
         */
        public static final int nile_update_install = 2131888338;

        /**
         * nile_update_not_support
         */
        public static final int nile_update_not_support = 2131888339;

        /**
         * nile_update_update_failed_package
         */
        public static final int nile_update_update_failed_package = 2131888340;

        /**
         * nile_wifi_auto_sub
         */
        public static final int nile_wifi_auto_sub = 2131888341;

        /**
         * nile_wifi_auto_sub_oversea
         */
        public static final int nile_wifi_auto_sub_oversea = 2131888342;

        /**
         * no_changelog
         */
        public static final int no_changelog = 2131888343;

        /**
         * no_connect_device
         */
        public static final int no_connect_device = 2131888344;

        /**
         * no_connect_device_new
         */
        public static final int no_connect_device_new = 2131888345;

        /**
         * no_login_logout_service_msg
         */
        public static final int no_login_logout_service_msg = 2131888346;

        /**
         * no_power_consumption_details_tip
         */
        public static final int no_power_consumption_details_tip = 2131888347;

        /**
         * noise_control_setting
         */
        public static final int noise_control_setting = 2131888348;

        /**
         * noise_reduction
         */
        public static final int noise_reduction = 2131888349;

        /**
         * normal
         */
        public static final int normal = 2131888352;

        /**
         * not_first_paired
         */
        public static final int not_first_paired = 2131888353;

        /**
         * not_first_paired_tips
         */
        public static final int not_first_paired_tips = 2131888354;

        /**
         * not_found_device_help
         */
        public static final int not_found_device_help = 2131888355;

        /**
         * not_found_devices_to_connect_tips
         */
        public static final int not_found_devices_to_connect_tips = 2131888356;

        /**
         * not_sliding_forward
         */
        public static final int not_sliding_forward = 2131888357;

        /**
         * notconnected
         */
        public static final int notconnected = 2131888358;

        /**
         * notice_all
         */
        public static final int notice_all = 2131888359;

        /**
         * notice_collect_info_oversea
         */
        public static final int notice_collect_info_oversea = 2131888360;

        /**
         * notice_collected_title
         */
        public static final int notice_collected_title = 2131888361;

        /**
         * notice_confirm
         */
        public static final int notice_confirm = 2131888362;

        /**
         * notice_confirm2
         */
        public static final int notice_confirm2 = 2131888363;

        /**
         * notice_feature
         */
        public static final int notice_feature = 2131888364;

        /**
         * notice_flight
         */
        public static final int notice_flight = 2131888365;

        /**
         * notice_info
         */
        public static final int notice_info = 2131888366;

        /**
         * notice_info_cervical_health
         */
        public static final int notice_info_cervical_health = 2131888367;

        /**
         * notice_info_new
         */
        public static final int notice_info_new = 2131888368;

        /**
         * notice_main
         */
        public static final int notice_main = 2131888369;

        /**
         * notice_main_describe
         */
        public static final int notice_main_describe = 2131888370;

        /**
         * notice_not_play
         */
        public static final int notice_not_play = 2131888371;

        /**
         * notice_phone_call
         */
        public static final int notice_phone_call = 2131888372;

        /**
         * notice_play
         */
        public static final int notice_play = 2131888373;

        /**
         * notice_request_permission
         */
        public static final int notice_request_permission = 2131888374;

        /**
         * notice_request_permission_new
         */
        public static final int notice_request_permission_new = 2131888375;

        /**
         * notice_request_permission_oversea
         */
        public static final int notice_request_permission_oversea = 2131888376;

        /**
         * notice_requires_title
         */
        public static final int notice_requires_title = 2131888377;

        /**
         * notice_weather
         */
        public static final int notice_weather = 2131888378;

        /**
         * notification_content
         */
        public static final int notification_content = 2131888381;

        /**
         * nps_answer_required
         */
        public static final int nps_answer_required = 2131888383;

        /**
         * nps_card_content
         */
        public static final int nps_card_content = 2131888385;

        /**
         * nps_card_join_later
         */
        public static final int nps_card_join_later = 2131888386;

        /**
         * nps_essay_ans_hint
         */
        public static final int nps_essay_ans_hint = 2131888387;

        /**
         * nps_improve_product_experience_notice
         */
        public static final int nps_improve_product_experience_notice = 2131888389;

        /**
         * nps_network_disconnection
         */
        public static final int nps_network_disconnection = 2131888390;

        /**
         * nps_next_question
         */
        public static final int nps_next_question = 2131888391;

        /**
         * nps_over_sea_attend_nps_activity
         */
        public static final int nps_over_sea_attend_nps_activity = 2131888393;

        /**
         * nps_over_sea_entry_permission_description
         */
        public static final int nps_over_sea_entry_permission_description = 2131888394;

        /**
         * nps_over_sea_in_order
         */
        public static final int nps_over_sea_in_order = 2131888395;

        /**
         * nps_over_sea_nps_page_lable
         */
        public static final int nps_over_sea_nps_page_lable = 2131888396;

        /**
         * nps_over_sea_nps_privacy_end
         */
        public static final int nps_over_sea_nps_privacy_end = 2131888397;

        /**
         * nps_over_sea_nps_welcome_accept
         */
        public static final int nps_over_sea_nps_welcome_accept = 2131888398;

        /**
         * nps_over_sea_retail_user
         */
        public static final int nps_over_sea_retail_user = 2131888399;

        /**
         * nps_over_sea_the_input_content
         */
        public static final int nps_over_sea_the_input_content = 2131888400;

        /**
         * nps_over_sea_the_questioinnaire
         */
        public static final int nps_over_sea_the_questioinnaire = 2131888401;

        /**
         * nps_over_sea_this_questionnaire
         */
        public static final int nps_over_sea_this_questionnaire = 2131888402;

        /**
         * nps_over_sea_try_again
         */
        public static final int nps_over_sea_try_again = 2131888403;

        /**
         * nps_over_sea_you_have
         */
        public static final int nps_over_sea_you_have = 2131888404;

        /**
         * nps_privacy_end
         */
        public static final int nps_privacy_end = 2131888408;

        /**
         * nps_question
         */
        public static final int nps_question = 2131888427;

        /**
         * nps_questionnaire
         */
        public static final int nps_questionnaire = 2131888428;

        /**
         * nps_submit
         */
        public static final int nps_submit = 2131888430;

        /**
         * nps_title
         */
        public static final int nps_title = 2131888431;

        /**
         * nps_user_experience_questionnaire
         */
        public static final int nps_user_experience_questionnaire = 2131888432;

        /**
         * off_and_pass_through
         */
        public static final int off_and_pass_through = 2131888433;

        /**
         * offline_about_this
         */
        public static final int offline_about_this = 2131888434;

        /**
         * offline_activity_privacy_details
         */
        public static final int offline_activity_privacy_details = 2131888435;

        /**
         * offline_box_fid
         */
        public static final int offline_box_fid = 2131888436;

        /**
         * offline_disconnect_multi_device
         */
        public static final int offline_disconnect_multi_device = 2131888438;

        /**
         * offline_error_account
         */
        public static final int offline_error_account = 2131888439;

        /**
         * offline_error_location_content
         */
        public static final int offline_error_location_content = 2131888440;

        /**
         * offline_find_box_unactivate_warning
         */
        public static final int offline_find_box_unactivate_warning = 2131888441;

        /**
         * offline_find_device_disable_offline
         */
        public static final int offline_find_device_disable_offline = 2131888442;

        /**
         * offline_find_device_disabled_offline_describe
         */
        public static final int offline_find_device_disabled_offline_describe = 2131888443;

        /**
         * offline_find_device_enable_offline
         */
        public static final int offline_find_device_enable_offline = 2131888444;

        /**
         * offline_find_device_enable_offline_describe
         */
        public static final int offline_find_device_enable_offline_describe = 2131888445;

        /**
         * offline_find_device_enable_warning
         */
        public static final int offline_find_device_enable_warning = 2131888446;

        /**
         * offline_find_device_enabled_offline
         */
        public static final int offline_find_device_enabled_offline = 2131888447;

        /**
         * offline_find_device_enabled_offline_describe
         */
        public static final int offline_find_device_enabled_offline_describe = 2131888448;

        /**
         * offline_find_device_enabled_offline_title
         */
        public static final int offline_find_device_enabled_offline_title = 2131888449;

        /**
         * offline_find_device_headset_unmatch_warning
         */
        public static final int offline_find_device_headset_unmatch_warning = 2131888450;

        /**
         * offline_find_device_toenable_offline_title
         */
        public static final int offline_find_device_toenable_offline_title = 2131888451;

        /**
         * offline_find_device_unowner_box_warning
         */
        public static final int offline_find_device_unowner_box_warning = 2131888452;

        /**
         * offline_find_device_unowner_headset_warning
         */
        public static final int offline_find_device_unowner_headset_warning = 2131888453;

        /**
         * offline_find_headset_unactivate_warning
         */
        public static final int offline_find_headset_unactivate_warning = 2131888454;

        /**
         * offline_finding_content
         */
        public static final int offline_finding_content = 2131888455;

        /**
         * offline_finding_reminder
         */
        public static final int offline_finding_reminder = 2131888456;

        /**
         * offline_first_connect_content
         */
        public static final int offline_first_connect_content = 2131888457;

        /**
         * offline_first_connect_title
         */
        public static final int offline_first_connect_title = 2131888458;

        /**
         * offline_headset_not_ready
         */
        public static final int offline_headset_not_ready = 2131888459;

        /**
         * offline_hms_not_support
         */
        public static final int offline_hms_not_support = 2131888460;

        /**
         * offline_learn_more
         */
        public static final int offline_learn_more = 2131888461;

        /**
         * offline_left_fid
         */
        public static final int offline_left_fid = 2131888462;

        /**
         * offline_markstatus_box_notification_content
         */
        public static final int offline_markstatus_box_notification_content = 2131888463;

        /**
         * offline_markstatus_headset_notification_content
         */
        public static final int offline_markstatus_headset_notification_content = 2131888464;

        /**
         * offline_markstatus_notification_content
         */
        public static final int offline_markstatus_notification_content = 2131888465;

        /**
         * offline_privacy_link
         */
        public static final int offline_privacy_link = 2131888466;

        /**
         * offline_privacy_statement_contact
         */
        public static final int offline_privacy_statement_contact = 2131888467;

        /**
         * offline_privacy_statement_content_address
         */
        public static final int offline_privacy_statement_content_address = 2131888468;

        /**
         * offline_privacy_statement_content_info
         */
        public static final int offline_privacy_statement_content_info = 2131888469;

        /**
         * offline_privacy_statement_content_info_cancle
         */
        public static final int offline_privacy_statement_content_info_cancle = 2131888470;

        /**
         * offline_privacy_statement_content_manager
         */
        public static final int offline_privacy_statement_content_manager = 2131888471;

        /**
         * offline_privacy_statement_head
         */
        public static final int offline_privacy_statement_head = 2131888472;

        /**
         * offline_privacy_statement_stop_service
         */
        public static final int offline_privacy_statement_stop_service = 2131888473;

        /**
         * offline_privacy_statement_title_2
         */
        public static final int offline_privacy_statement_title_2 = 2131888474;

        /**
         * offline_privacy_statement_title_3
         */
        public static final int offline_privacy_statement_title_3 = 2131888475;

        /**
         * offline_privacy_statement_title_3_1
         */
        public static final int offline_privacy_statement_title_3_1 = 2131888476;

        /**
         * offline_privacy_statement_title_4
         */
        public static final int offline_privacy_statement_title_4 = 2131888477;

        /**
         * offline_privacy_stop_service
         */
        public static final int offline_privacy_stop_service = 2131888478;

        /**
         * offline_put_in_the_box
         */
        public static final int offline_put_in_the_box = 2131888481;

        /**
         * offline_reconnect_title
         */
        public static final int offline_reconnect_title = 2131888482;

        /**
         * offline_right_fid
         */
        public static final int offline_right_fid = 2131888483;

        /**
         * offline_set_enable
         */
        public static final int offline_set_enable = 2131888484;

        /**
         * offline_set_enable_tips
         */
        public static final int offline_set_enable_tips = 2131888485;

        /**
         * offline_unmarkstatus_box_notification_content
         */
        public static final int offline_unmarkstatus_box_notification_content = 2131888486;

        /**
         * offline_unmarkstatus_headset_notification_content
         */
        public static final int offline_unmarkstatus_headset_notification_content = 2131888487;

        /**
         * offline_unmarkstatus_notification_content
         */
        public static final int offline_unmarkstatus_notification_content = 2131888488;

        /**
         * one_day
         */
        public static final int one_day = 2131888489;

        /**
         * one_ear_wear_detected
         */
        public static final int one_ear_wear_detected = 2131888490;

        /**
         * one_hours
         */
        public static final int one_hours = 2131888491;

        /**
         * ongoing
         */
        public static final int ongoing = 2131888492;

        /**
         * open_bluetooth_state
         */
        public static final int open_bluetooth_state = 2131888493;

        /**
         * open_bluetooth_warn
         */
        public static final int open_bluetooth_warn = 2131888494;

        /**
         * open_bluetooth_warn_for_remove
         */
        public static final int open_bluetooth_warn_for_remove = 2131888495;

        /**
         * open_personal_information_collection
         */
        public static final int open_personal_information_collection = 2131888497;

        /**
         * open_personal_information_collection2
         */
        public static final int open_personal_information_collection2 = 2131888498;

        /**
         * open_source_license
         */
        public static final int open_source_license = 2131888499;

        /**
         * open_third_parties_info
         */
        public static final int open_third_parties_info = 2131888500;

        /**
         * opennow
         */
        public static final int opennow = 2131888501;

        /**
         * oppo_allow_notification
         */
        public static final int oppo_allow_notification = 2131888502;

        /**
         * oppo_auto_start
         */
        public static final int oppo_auto_start = 2131888503;

        /**
         * oppo_background_action
         */
        public static final int oppo_background_action = 2131888504;

        /**
         * oppo_lock_bacground
         */
        public static final int oppo_lock_bacground = 2131888505;

        /**
         * oppo_show_dialog
         */
        public static final int oppo_show_dialog = 2131888506;

        /**
         * oppo_tip_dialog
         */
        public static final int oppo_tip_dialog = 2131888507;

        /**
         * orange_any_earphone
         */
        public static final int orange_any_earphone = 2131888508;

        /**
         * orange_double_click_any_earphone
         */
        public static final int orange_double_click_any_earphone = 2131888509;

        /**
         * orange_hold_left_ear_noise_control_sub_title
         */
        public static final int orange_hold_left_ear_noise_control_sub_title = 2131888510;

        /**
         * orange_hold_right_ear_noise_control_sub_title
         */
        public static final int orange_hold_right_ear_noise_control_sub_title = 2131888511;

        /**
         * orange_long_click_any_earphone
         */
        public static final int orange_long_click_any_earphone = 2131888512;

        /**
         * orange_long_press_exchange_again_title
         */
        public static final int orange_long_press_exchange_again_title = 2131888513;

        /**
         * orange_slide_down
         */
        public static final int orange_slide_down = 2131888514;

        /**
         * orange_slide_u_d
         */
        public static final int orange_slide_u_d = 2131888515;

        /**
         * orange_slide_up
         */
        public static final int orange_slide_up = 2131888516;

        /**
         * orca_long_press_exchange_again_title
         */
        public static final int orca_long_press_exchange_again_title = 2131888517;

        /**
         * orca_long_press_to_switch
         */
        public static final int orca_long_press_to_switch = 2131888518;

        /**
         * order_by_letter
         */
        public static final int order_by_letter = 2131888521;

        /**
         * ota_bluetooth_download_failure
         */
        public static final int ota_bluetooth_download_failure = 2131888522;

        /**
         * ota_bluetooth_update_failed
         */
        public static final int ota_bluetooth_update_failed = 2131888523;

        /**
         * ota_box_cover_closed
         */
        public static final int ota_box_cover_closed = 2131888524;

        /**
         * ota_box_cover_opened
         */
        public static final int ota_box_cover_opened = 2131888525;

        /**
         * ota_box_low_battery
         */
        public static final int ota_box_low_battery = 2131888526;

        /**
         * ota_bt_not_connect_on_download
         */
        public static final int ota_bt_not_connect_on_download = 2131888527;

        /**
         * ota_data_verification_failed
         */
        public static final int ota_data_verification_failed = 2131888528;

        /**
         * ota_device_low_battery
         */
        public static final int ota_device_low_battery = 2131888529;

        /**
         * ota_device_low_battery2
         */
        public static final int ota_device_low_battery2 = 2131888530;

        /**
         * ota_device_updating
         */
        public static final int ota_device_updating = 2131888531;

        /**
         * ota_download_failed
         */
        public static final int ota_download_failed = 2131888532;

        /**
         * ota_empty_parms
         */
        public static final int ota_empty_parms = 2131888533;

        /**
         * ota_fail_to_allocate_memory
         */
        public static final int ota_fail_to_allocate_memory = 2131888534;

        /**
         * ota_failed_to_verify_image_transfer
         */
        public static final int ota_failed_to_verify_image_transfer = 2131888535;

        /**
         * ota_file_not_exist
         */
        public static final int ota_file_not_exist = 2131888536;

        /**
         * ota_firmware_download_timeout
         */
        public static final int ota_firmware_download_timeout = 2131888537;

        /**
         * ota_firmware_exception
         */
        public static final int ota_firmware_exception = 2131888538;

        /**
         * ota_firmware_package_error
         */
        public static final int ota_firmware_package_error = 2131888539;

        /**
         * ota_firmware_package_verification_failed
         */
        public static final int ota_firmware_package_verification_failed = 2131888540;

        /**
         * ota_firmware_version_error
         */
        public static final int ota_firmware_version_error = 2131888541;

        /**
         * ota_flash_erasing_failure
         */
        public static final int ota_flash_erasing_failure = 2131888542;

        /**
         * ota_header_verification_failed
         */
        public static final int ota_header_verification_failed = 2131888543;

        /**
         * ota_headset_not_in_box
         */
        public static final int ota_headset_not_in_box = 2131888544;

        /**
         * ota_headsets_not_in_box
         */
        public static final int ota_headsets_not_in_box = 2131888545;

        /**
         * ota_high_packet_loss_rate
         */
        public static final int ota_high_packet_loss_rate = 2131888546;

        /**
         * ota_invalid_data
         */
        public static final int ota_invalid_data = 2131888547;

        /**
         * ota_master_slave_headsets_not_connected
         */
        public static final int ota_master_slave_headsets_not_connected = 2131888548;

        /**
         * ota_reporting_valid_packets_time_out
         */
        public static final int ota_reporting_valid_packets_time_out = 2131888549;

        /**
         * ota_same_firmware_version
         */
        public static final int ota_same_firmware_version = 2131888550;

        /**
         * ota_success
         */
        public static final int ota_success = 2131888551;

        /**
         * ota_transfer_file_failed
         */
        public static final int ota_transfer_file_failed = 2131888552;

        /**
         * ota_transportation_verification_failed
         */
        public static final int ota_transportation_verification_failed = 2131888553;

        /**
         * ota_two_side_not_connect
         */
        public static final int ota_two_side_not_connect = 2131888554;

        /**
         * ota_unzip_failed
         */
        public static final int ota_unzip_failed = 2131888555;

        /**
         * ota_upgrade_eyeglasses
         */
        public static final int ota_upgrade_eyeglasses = 2131888556;

        /**
         * ota_upgrade_not_allowed
         */
        public static final int ota_upgrade_not_allowed = 2131888557;

        /**
         * ota_upgrade_package_size_exception
         */
        public static final int ota_upgrade_package_size_exception = 2131888558;

        /**
         * ota_upgrade_speaker
         */
        public static final int ota_upgrade_speaker = 2131888559;

        /**
         * ota_write_data_failed
         */
        public static final int ota_write_data_failed = 2131888560;

        /**
         * otter_honor_headset_user_agreement
         */
        public static final int otter_honor_headset_user_agreement = 2131888562;

        /**
         * otter_honor_privacy_statement
         */
        public static final int otter_honor_privacy_statement = 2131888563;

        /**
         * otter_honor_privacy_statement_agree
         */
        public static final int otter_honor_privacy_statement_agree = 2131888564;

        /**
         * otter_honor_privacy_statement_content
         */
        public static final int otter_honor_privacy_statement_content = 2131888565;

        /**
         * otter_honor_privacy_statement_content_overseas
         */
        public static final int otter_honor_privacy_statement_content_overseas = 2131888566;

        /**
         * otter_honor_silent_upgrade
         */
        public static final int otter_honor_silent_upgrade = 2131888567;

        /**
         * otter_touch_settings_double_click_double_title
         */
        public static final int otter_touch_settings_double_click_double_title = 2131888568;

        /**
         * otter_touch_settings_double_click_left_title
         */
        public static final int otter_touch_settings_double_click_left_title = 2131888569;

        /**
         * otter_touch_settings_double_click_right_title
         */
        public static final int otter_touch_settings_double_click_right_title = 2131888570;

        /**
         * otter_touch_settings_left_ear_and_right_ear
         */
        public static final int otter_touch_settings_left_ear_and_right_ear = 2131888571;

        /**
         * otter_touch_settings_left_ear_and_right_ear_new
         */
        public static final int otter_touch_settings_left_ear_and_right_ear_new = 2131888572;

        /**
         * otter_touch_settings_next
         */
        public static final int otter_touch_settings_next = 2131888573;

        /**
         * otter_touch_settings_previous
         */
        public static final int otter_touch_settings_previous = 2131888574;

        /**
         * pair_device_firmware_low
         */
        public static final int pair_device_firmware_low = 2131888576;

        /**
         * pass_through_external_voice
         */
        public static final int pass_through_external_voice = 2131888578;

        /**
         * percent
         */
        public static final int percent = 2131888584;

        /**
         * permission1
         */
        public static final int permission1 = 2131888585;

        /**
         * permission2
         */
        public static final int permission2 = 2131888586;

        /**
         * permission3
         */
        public static final int permission3 = 2131888587;

        /**
         * permission4
         */
        public static final int permission4 = 2131888588;

        /**
         * permission5
         */
        public static final int permission5 = 2131888589;

        /**
         * permission6
         */
        public static final int permission6 = 2131888590;

        /**
         * personal_data
         */
        public static final int personal_data = 2131888630;

        /**
         * personal_one_month
         */
        public static final int personal_one_month = 2131888631;

        /**
         * personal_one_year
         */
        public static final int personal_one_year = 2131888632;

        /**
         * personal_seven_day
         */
        public static final int personal_seven_day = 2131888633;

        /**
         * personal_three_month
         */
        public static final int personal_three_month = 2131888634;

        /**
         * piano_h_quiet_environment_for_set_up_later
         */
        public static final int piano_h_quiet_environment_for_set_up_later = 2131888640;

        /**
         * piano_h_quiet_environment_for_testing_result
         */
        public static final int piano_h_quiet_environment_for_testing_result = 2131888641;

        /**
         * piano_h_quiet_environment_for_testing_result_tip
         */
        public static final int piano_h_quiet_environment_for_testing_result_tip = 2131888642;

        /**
         * piano_h_quiet_environment_for_testing_tip
         */
        public static final int piano_h_quiet_environment_for_testing_tip = 2131888643;

        /**
         * pinch_chat
         */
        public static final int pinch_chat = 2131888644;

        /**
         * pinch_chat_aam_need_update_dialog_message
         */
        public static final int pinch_chat_aam_need_update_dialog_message = 2131888645;

        /**
         * pinch_chat_aam_not_support
         */
        public static final int pinch_chat_aam_not_support = 2131888646;

        /**
         * pinch_chat_app_need_update_dialog_pos_btn
         */
        public static final int pinch_chat_app_need_update_dialog_pos_btn = 2131888647;

        /**
         * pinch_chat_app_need_update_dialog_title
         */
        public static final int pinch_chat_app_need_update_dialog_title = 2131888648;

        /**
         * pinch_chat_func_des_title
         */
        public static final int pinch_chat_func_des_title = 2131888649;

        /**
         * pinch_chat_goto_select
         */
        public static final int pinch_chat_goto_select = 2131888650;

        /**
         * pinch_chat_guide_title
         */
        public static final int pinch_chat_guide_title = 2131888651;

        /**
         * pinch_chat_meetime_need_update_dialog_message
         */
        public static final int pinch_chat_meetime_need_update_dialog_message = 2131888652;

        /**
         * pinch_chat_meetime_not_support
         */
        public static final int pinch_chat_meetime_not_support = 2131888653;

        /**
         * pinch_chat_nice
         */
        public static final int pinch_chat_nice = 2131888654;

        /**
         * pinch_chat_open_functions
         */
        public static final int pinch_chat_open_functions = 2131888655;

        /**
         * pinch_chat_operation
         */
        public static final int pinch_chat_operation = 2131888656;

        /**
         * pinch_chat_other_equipment
         */
        public static final int pinch_chat_other_equipment = 2131888657;

        /**
         * pinch_chat_pinch_func_change_warning_dialog_message
         */
        public static final int pinch_chat_pinch_func_change_warning_dialog_message = 2131888658;

        /**
         * pinch_chat_pinch_func_change_warning_dialog_sure
         */
        public static final int pinch_chat_pinch_func_change_warning_dialog_sure = 2131888659;

        /**
         * pinch_chat_pinch_func_change_warning_dialog_title
         */
        public static final int pinch_chat_pinch_func_change_warning_dialog_title = 2131888660;

        /**
         * pinch_chat_prompt
         */
        public static final int pinch_chat_prompt = 2131888661;

        /**
         * pinch_chat_protect_detail
         */
        public static final int pinch_chat_protect_detail = 2131888662;

        /**
         * pinch_chat_protect_title
         */
        public static final int pinch_chat_protect_title = 2131888663;

        /**
         * pinch_chat_select_contact_title
         */
        public static final int pinch_chat_select_contact_title = 2131888664;

        /**
         * pinch_chat_send_massage
         */
        public static final int pinch_chat_send_massage = 2131888665;

        /**
         * pinch_chat_skills
         */
        public static final int pinch_chat_skills = 2131888666;

        /**
         * pinch_chat_switch_change_warning_dialog_message
         */
        public static final int pinch_chat_switch_change_warning_dialog_message = 2131888667;

        /**
         * pinch_chat_trial
         */
        public static final int pinch_chat_trial = 2131888668;

        /**
         * pinch_failed
         */
        public static final int pinch_failed = 2131888669;

        /**
         * pinch_gesture
         */
        public static final int pinch_gesture = 2131888670;

        /**
         * pinch_guide_text
         */
        public static final int pinch_guide_text = 2131888671;

        /**
         * pinch_left
         */
        public static final int pinch_left = 2131888672;

        /**
         * please_bind_huawei_health
         */
        public static final int please_bind_huawei_health = 2131888673;

        /**
         * please_wear_glasses
         */
        public static final int please_wear_glasses = 2131888674;

        /**
         * popular_activities
         */
        public static final int popular_activities = 2131888675;

        /**
         * privacy_dialog_detail_content
         */
        public static final int privacy_dialog_detail_content = 2131888679;

        /**
         * privacy_offline_content
         */
        public static final int privacy_offline_content = 2131888681;

        /**
         * privacy_offline_tip
         */
        public static final int privacy_offline_tip = 2131888682;

        /**
         * privacy_offline_title
         */
        public static final int privacy_offline_title = 2131888683;

        /**
         * privacy_statement_cervical_health_content_1_0
         */
        public static final int privacy_statement_cervical_health_content_1_0 = 2131888689;

        /**
         * privacy_statement_cervical_health_content_1_1_0
         */
        public static final int privacy_statement_cervical_health_content_1_1_0 = 2131888690;

        /**
         * privacy_statement_cervical_health_content_2_0
         */
        public static final int privacy_statement_cervical_health_content_2_0 = 2131888691;

        /**
         * privacy_statement_cervical_health_content_2_1
         */
        public static final int privacy_statement_cervical_health_content_2_1 = 2131888692;

        /**
         * privacy_statement_cervical_health_content_3_0
         */
        public static final int privacy_statement_cervical_health_content_3_0 = 2131888693;

        /**
         * privacy_statement_cervical_health_content_3_1_0
         */
        public static final int privacy_statement_cervical_health_content_3_1_0 = 2131888694;

        /**
         * privacy_statement_cervical_health_content_3_2_0
         */
        public static final int privacy_statement_cervical_health_content_3_2_0 = 2131888695;

        /**
         * privacy_statement_cervical_health_content_4_0
         */
        public static final int privacy_statement_cervical_health_content_4_0 = 2131888696;

        /**
         * privacy_statement_cervical_health_content_5_0
         */
        public static final int privacy_statement_cervical_health_content_5_0 = 2131888697;

        /**
         * privacy_statement_cervical_health_content_5_1
         */
        public static final int privacy_statement_cervical_health_content_5_1 = 2131888698;

        /**
         * privacy_statement_cervical_health_head
         */
        public static final int privacy_statement_cervical_health_head = 2131888699;

        /**
         * privacy_statement_cervical_health_head_1
         */
        public static final int privacy_statement_cervical_health_head_1 = 2131888700;

        /**
         * privacy_statement_cervical_health_head_2
         */
        public static final int privacy_statement_cervical_health_head_2 = 2131888701;

        /**
         * privacy_statement_cervical_health_summary
         */
        public static final int privacy_statement_cervical_health_summary = 2131888702;

        /**
         * privacy_statement_cervical_health_title_1
         */
        public static final int privacy_statement_cervical_health_title_1 = 2131888703;

        /**
         * privacy_statement_cervical_health_title_1_1
         */
        public static final int privacy_statement_cervical_health_title_1_1 = 2131888704;

        /**
         * privacy_statement_cervical_health_title_2
         */
        public static final int privacy_statement_cervical_health_title_2 = 2131888705;

        /**
         * privacy_statement_cervical_health_title_3
         */
        public static final int privacy_statement_cervical_health_title_3 = 2131888706;

        /**
         * privacy_statement_cervical_health_title_3_1
         */
        public static final int privacy_statement_cervical_health_title_3_1 = 2131888707;

        /**
         * privacy_statement_cervical_health_title_3_2
         */
        public static final int privacy_statement_cervical_health_title_3_2 = 2131888708;

        /**
         * privacy_statement_cervical_health_title_4
         */
        public static final int privacy_statement_cervical_health_title_4 = 2131888709;

        /**
         * privacy_statement_cervical_health_title_5
         */
        public static final int privacy_statement_cervical_health_title_5 = 2131888710;

        /**
         * privacy_statement_details_aam
         */
        public static final int privacy_statement_details_aam = 2131888733;

        /**
         * privacy_statement_title
         */
        public static final int privacy_statement_title = 2131888746;

        /**
         * privacy_statement_title_new
         */
        public static final int privacy_statement_title_new = 2131888764;

        /**
         * privacy_welcome
         */
        public static final int privacy_welcome = 2131888770;

        /**
         * privilege_description
         */
        public static final int privilege_description = 2131888774;

        /**
         * privilege_out_warranty
         */
        public static final int privilege_out_warranty = 2131888775;

        /**
         * privilege_repair
         */
        public static final int privilege_repair = 2131888776;

        /**
         * privilege_repair_long_effective
         */
        public static final int privilege_repair_long_effective = 2131888777;

        /**
         * privilege_repair_status
         */
        public static final int privilege_repair_status = 2131888778;

        /**
         * privilege_three_guarantees
         */
        public static final int privilege_three_guarantees = 2131888779;

        /**
         * privilege_three_guarantees_scope
         */
        public static final int privilege_three_guarantees_scope = 2131888780;

        /**
         * privilege_under_warranty
         */
        public static final int privilege_under_warranty = 2131888781;

        /**
         * privilege_valid_util
         */
        public static final int privilege_valid_util = 2131888782;

        /**
         * privilege_warranty_expiration_date
         */
        public static final int privilege_warranty_expiration_date = 2131888783;

        /**
         * privilege_warranty_status
         */
        public static final int privilege_warranty_status = 2131888784;

        /**
         * product_feature_dora_back_tips
         */
        public static final int product_feature_dora_back_tips = 2131888785;

        /**
         * product_feature_dora_broadcast_content
         */
        public static final int product_feature_dora_broadcast_content = 2131888786;

        /**
         * product_feature_dora_broadcast_tone
         */
        public static final int product_feature_dora_broadcast_tone = 2131888787;

        /**
         * product_feature_dora_contact_chat
         */
        public static final int product_feature_dora_contact_chat = 2131888788;

        /**
         * product_feature_dora_continue_setting
         */
        public static final int product_feature_dora_continue_setting = 2131888789;

        /**
         * product_feature_dora_hilinksrv_privacy_click
         */
        public static final int product_feature_dora_hilinksrv_privacy_click = 2131888790;

        /**
         * product_feature_dora_hilinksrv_privacy_tips
         */
        public static final int product_feature_dora_hilinksrv_privacy_tips = 2131888791;

        /**
         * product_feature_dora_hw_account_tips
         */
        public static final int product_feature_dora_hw_account_tips = 2131888792;

        /**
         * product_feature_dora_important_event
         */
        public static final int product_feature_dora_important_event = 2131888793;

        /**
         * product_feature_dora_not_cloud_tips
         */
        public static final int product_feature_dora_not_cloud_tips = 2131888794;

        /**
         * product_feature_dora_remind_content
         */
        public static final int product_feature_dora_remind_content = 2131888795;

        /**
         * product_feature_dora_subheader
         */
        public static final int product_feature_dora_subheader = 2131888796;

        /**
         * product_feature_dora_to_love_music
         */
        public static final int product_feature_dora_to_love_music = 2131888797;

        /**
         * prompt_language
         */
        public static final int prompt_language = 2131888798;

        /**
         * puffer_touch_settings_double_click_left_title
         */
        public static final int puffer_touch_settings_double_click_left_title = 2131888799;

        /**
         * puffer_touch_settings_double_click_rigth_title
         */
        public static final int puffer_touch_settings_double_click_rigth_title = 2131888800;

        /**
         * purpose_content
         */
        public static final int purpose_content = 2131888801;

        /**
         * quick_click_mode
         */
        public static final int quick_click_mode = 2131888802;

        /**
         * quick_remind
         */
        public static final int quick_remind = 2131888803;

        /**
         * quick_remind_flight
         */
        public static final int quick_remind_flight = 2131888804;

        /**
         * quick_remind_flight_recourse
         */
        public static final int quick_remind_flight_recourse = 2131888805;

        /**
         * quick_remind_tips_rule
         */
        public static final int quick_remind_tips_rule = 2131888806;

        /**
         * re_detection
         */
        public static final int re_detection = 2131888865;

        /**
         * recording_music
         */
        public static final int recording_music = 2131888870;

        /**
         * release_to_translate_cn
         */
        public static final int release_to_translate_cn = 2131888871;

        /**
         * release_to_translate_en
         */
        public static final int release_to_translate_en = 2131888872;

        /**
         * request_allow_text
         */
        public static final int request_allow_text = 2131888873;

        /**
         * request_cancel_text
         */
        public static final int request_cancel_text = 2131888874;

        /**
         * request_confirm_text
         */
        public static final int request_confirm_text = 2131888875;

        /**
         * request_permission
         */
        public static final int request_permission = 2131888876;

        /**
         * request_permission_use
         */
        public static final int request_permission_use = 2131888877;

        /**
         * request_scan_confirm_text
         */
        public static final int request_scan_confirm_text = 2131888878;

        /**
         * request_scan_permission
         */
        public static final int request_scan_permission = 2131888879;

        /**
         * request_system_notice_open
         */
        public static final int request_system_notice_open = 2131888880;

        /**
         * resource_down_loading
         */
        public static final int resource_down_loading = 2131888881;

        /**
         * roc_audio_update_tips
         */
        public static final int roc_audio_update_tips = 2131888884;

        /**
         * roc_cover_description
         */
        public static final int roc_cover_description = 2131888885;

        /**
         * roc_device_connect_failed
         */
        public static final int roc_device_connect_failed = 2131888886;

        /**
         * roc_device_status_unusual
         */
        public static final int roc_device_status_unusual = 2131888887;

        /**
         * roc_double_click_description
         */
        public static final int roc_double_click_description = 2131888888;

        /**
         * roc_double_click_description1
         */
        public static final int roc_double_click_description1 = 2131888889;

        /**
         * roc_double_click_description2
         */
        public static final int roc_double_click_description2 = 2131888890;

        /**
         * roc_firmware_check_failed
         */
        public static final int roc_firmware_check_failed = 2131888891;

        /**
         * roc_firmware_error
         */
        public static final int roc_firmware_error = 2131888892;

        /**
         * roc_firmware_transport_timeout
         */
        public static final int roc_firmware_transport_timeout = 2131888893;

        /**
         * roc_lock_description
         */
        public static final int roc_lock_description = 2131888894;

        /**
         * roc_press_description
         */
        public static final int roc_press_description = 2131888895;

        /**
         * roc_press_description1
         */
        public static final int roc_press_description1 = 2131888896;

        /**
         * roc_press_description2
         */
        public static final int roc_press_description2 = 2131888897;

        /**
         * roc_press_description2_title
         */
        public static final int roc_press_description2_title = 2131888898;

        /**
         * roc_press_description3
         */
        public static final int roc_press_description3 = 2131888899;

        /**
         * roc_press_description3_tips
         */
        public static final int roc_press_description3_tips = 2131888900;

        /**
         * roc_quality_first
         */
        public static final int roc_quality_first = 2131888902;

        /**
         * roc_quality_first_sub
         */
        public static final int roc_quality_first_sub = 2131888903;

        /**
         * roc_quality_mode_both
         */
        public static final int roc_quality_mode_both = 2131888904;

        /**
         * roc_quality_mode_connection
         */
        public static final int roc_quality_mode_connection = 2131888905;

        /**
         * roc_quality_mode_quality
         */
        public static final int roc_quality_mode_quality = 2131888906;

        /**
         * roc_quality_mode_quality_sub
         */
        public static final int roc_quality_mode_quality_sub = 2131888907;

        /**
         * roc_quality_mode_title
         */
        public static final int roc_quality_mode_title = 2131888908;

        /**
         * roc_slide_back_forth
         */
        public static final int roc_slide_back_forth = 2131888909;

        /**
         * roc_slide_back_forth_description
         */
        public static final int roc_slide_back_forth_description = 2131888910;

        /**
         * roc_smart_quality_off
         */
        public static final int roc_smart_quality_off = 2131888911;

        /**
         * roc_smart_quality_on
         */
        public static final int roc_smart_quality_on = 2131888912;

        /**
         * roc_smart_quality_sub
         */
        public static final int roc_smart_quality_sub = 2131888913;

        /**
         * roc_smart_quality_title
         */
        public static final int roc_smart_quality_title = 2131888914;

        /**
         * roc_stability_first
         */
        public static final int roc_stability_first = 2131888915;

        /**
         * roc_stability_first_sub
         */
        public static final int roc_stability_first_sub = 2131888916;

        /**
         * roc_touch_lock
         */
        public static final int roc_touch_lock = 2131888917;

        /**
         * roc_touch_look_dialog_confirm
         */
        public static final int roc_touch_look_dialog_confirm = 2131888918;

        /**
         * roc_touch_look_dialog_msg
         */
        public static final int roc_touch_look_dialog_msg = 2131888919;

        /**
         * roc_touch_look_dialog_title
         */
        public static final int roc_touch_look_dialog_title = 2131888920;

        /**
         * roc_touch_settings_cover_title
         */
        public static final int roc_touch_settings_cover_title = 2131888921;

        /**
         * roc_touch_settings_double_click_title
         */
        public static final int roc_touch_settings_double_click_title = 2131888922;

        /**
         * roc_touch_settings_press_title
         */
        public static final int roc_touch_settings_press_title = 2131888923;

        /**
         * roc_touch_settings_slide_back_fount
         */
        public static final int roc_touch_settings_slide_back_fount = 2131888924;

        /**
         * roc_touch_settings_slide_up_down
         */
        public static final int roc_touch_settings_slide_up_down = 2131888925;

        /**
         * roc_touch_unlock
         */
        public static final int roc_touch_unlock = 2131888926;

        /**
         * roc_update_all_low_battary
         */
        public static final int roc_update_all_low_battary = 2131888927;

        /**
         * roc_update_not_support
         */
        public static final int roc_update_not_support = 2131888928;

        /**
         * roc_update_param_error
         */
        public static final int roc_update_param_error = 2131888929;

        /**
         * roc_update_status_failed
         */
        public static final int roc_update_status_failed = 2131888930;

        /**
         * roc_update_success_tips
         */
        public static final int roc_update_success_tips = 2131888931;

        /**
         * roc_update_write_data_error
         */
        public static final int roc_update_write_data_error = 2131888932;

        /**
         * saga_click_images_description
         */
        public static final int saga_click_images_description = 2131888935;

        /**
         * saga_double_click_in_call_setting
         */
        public static final int saga_double_click_in_call_setting = 2131888936;

        /**
         * saga_double_click_left_setting
         */
        public static final int saga_double_click_left_setting = 2131888937;

        /**
         * saga_double_click_right_setting
         */
        public static final int saga_double_click_right_setting = 2131888938;

        /**
         * saga_fit_level_fail_title
         */
        public static final int saga_fit_level_fail_title = 2131888939;

        /**
         * saga_three_click_title
         */
        public static final int saga_three_click_title = 2131888948;

        /**
         * scaning_tip
         */
        public static final int scaning_tip = 2131888950;

        /**
         * scaning_tip_all
         */
        public static final int scaning_tip_all = 2131888951;

        /**
         * scaning_tip_all_new
         */
        public static final int scaning_tip_all_new = 2131888952;

        /**
         * scaning_tip_permission
         */
        public static final int scaning_tip_permission = 2131888953;

        /**
         * search_default_question_content
         */
        public static final int search_default_question_content = 2131888954;

        /**
         * search_menu_title
         */
        public static final int search_menu_title = 2131888955;

        /**
         * search_no_result
         */
        public static final int search_no_result = 2131888956;

        /**
         * second_pair
         */
        public static final int second_pair = 2131888957;

        /**
         * second_pair_tips
         */
        public static final int second_pair_tips = 2131888958;

        /**
         * select_age_content_text
         */
        public static final int select_age_content_text = 2131888959;

        /**
         * select_all
         */
        public static final int select_all = 2131888960;

        /**
         * select_device
         */
        public static final int select_device = 2131888961;

        /**
         * select_sexes
         */
        public static final int select_sexes = 2131888962;

        /**
         * select_sexes_content_text
         */
        public static final int select_sexes_content_text = 2131888963;

        /**
         * select_translation_mode
         */
        public static final int select_translation_mode = 2131888964;

        /**
         * self_service_download_android_update
         */
        public static final int self_service_download_android_update = 2131888973;

        /**
         * selfservice_edit_clear
         */
        public static final int selfservice_edit_clear = 2131888974;

        /**
         * selfservice_frequentlyaskedquestions
         */
        public static final int selfservice_frequentlyaskedquestions = 2131888975;

        /**
         * selfservice_historical_search
         */
        public static final int selfservice_historical_search = 2131888976;

        /**
         * selfservice_seach_edit
         */
        public static final int selfservice_seach_edit = 2131888977;

        /**
         * selfservice_seach_edit_hint
         */
        public static final int selfservice_seach_edit_hint = 2131888978;

        /**
         * selfservice_seach_empty
         */
        public static final int selfservice_seach_empty = 2131888979;

        /**
         * selfservice_troubleshooting
         */
        public static final int selfservice_troubleshooting = 2131888980;

        /**
         * sensor_calibration
         */
        public static final int sensor_calibration = 2131888981;

        /**
         * sensor_calibration_prompt
         */
        public static final int sensor_calibration_prompt = 2131888982;

        /**
         * sensor_information
         */
        public static final int sensor_information = 2131888983;

        /**
         * sensor_purpose_content
         */
        public static final int sensor_purpose_content = 2131888984;

        /**
         * sensor_text_calibration
         */
        public static final int sensor_text_calibration = 2131888985;

        /**
         * service_card
         */
        public static final int service_card = 2131888986;

        /**
         * sexes
         */
        public static final int sexes = 2131888987;

        /**
         * shark_touch_double_left_click
         */
        public static final int shark_touch_double_left_click = 2131888988;

        /**
         * shark_touch_double_right_click
         */
        public static final int shark_touch_double_right_click = 2131888989;

        /**
         * shark_touch_setting_open_noise
         */
        public static final int shark_touch_setting_open_noise = 2131888990;

        /**
         * shark_touch_setting_play_next
         */
        public static final int shark_touch_setting_play_next = 2131888991;

        /**
         * short_audio
         */
        public static final int short_audio = 2131888992;

        /**
         * short_audio_delay
         */
        public static final int short_audio_delay = 2131888994;

        /**
         * short_audio_dialog_content_dora_close
         */
        public static final int short_audio_dialog_content_dora_close = 2131888995;

        /**
         * short_audio_dialog_content_dora_open
         */
        public static final int short_audio_dialog_content_dora_open = 2131888996;

        /**
         * short_audio_dialog_content_other
         */
        public static final int short_audio_dialog_content_other = 2131888997;

        /**
         * short_audio_fmunstall_content
         */
        public static final int short_audio_fmunstall_content = 2131888998;

        /**
         * short_audio_hints
         */
        public static final int short_audio_hints = 2131888999;

        /**
         * short_audio_hold_left
         */
        public static final int short_audio_hold_left = 2131889000;

        /**
         * short_audio_hold_left_lens
         */
        public static final int short_audio_hold_left_lens = 2131889001;

        /**
         * short_audio_hold_right
         */
        public static final int short_audio_hold_right = 2131889002;

        /**
         * short_audio_install
         */
        public static final int short_audio_install = 2131889003;

        /**
         * short_audio_oversea_support
         */
        public static final int short_audio_oversea_support = 2131889004;

        /**
         * short_audio_pinch_func_change_warning_dialog_message
         */
        public static final int short_audio_pinch_func_change_warning_dialog_message = 2131889005;

        /**
         * short_audio_pinch_left
         */
        public static final int short_audio_pinch_left = 2131889006;

        /**
         * short_audio_pinch_right
         */
        public static final int short_audio_pinch_right = 2131889007;

        /**
         * short_audio_reset
         */
        public static final int short_audio_reset = 2131889008;

        /**
         * short_audio_settings
         */
        public static final int short_audio_settings = 2131889009;

        /**
         * short_audio_start
         */
        public static final int short_audio_start = 2131889010;

        /**
         * short_audio_support
         */
        public static final int short_audio_support = 2131889011;

        /**
         * short_audio_three_click_left
         */
        public static final int short_audio_three_click_left = 2131889012;

        /**
         * short_audio_three_click_left_touch_area
         */
        public static final int short_audio_three_click_left_touch_area = 2131889013;

        /**
         * short_audio_three_click_right
         */
        public static final int short_audio_three_click_right = 2131889014;

        /**
         * short_audio_three_click_right_touch_area
         */
        public static final int short_audio_three_click_right_touch_area = 2131889015;

        /**
         * short_audio_tips
         */
        public static final int short_audio_tips = 2131889016;

        /**
         * short_audio_tips_alerts_tips
         */
        public static final int short_audio_tips_alerts_tips = 2131889018;

        /**
         * short_audio_tips_rule
         */
        public static final int short_audio_tips_rule = 2131889019;

        /**
         * short_audio_tips_rule_lens
         */
        public static final int short_audio_tips_rule_lens = 2131889020;

        /**
         * short_audio_tips_rule_lens_new
         */
        public static final int short_audio_tips_rule_lens_new = 2131889021;

        /**
         * short_audio_tips_rule_pinch
         */
        public static final int short_audio_tips_rule_pinch = 2131889022;

        /**
         * short_audio_tips_rule_three_click
         */
        public static final int short_audio_tips_rule_three_click = 2131889023;

        /**
         * short_audio_tips_title
         */
        public static final int short_audio_tips_title = 2131889024;

        /**
         * short_audio_unstall
         */
        public static final int short_audio_unstall = 2131889025;

        /**
         * short_cut_access_tip
         */
        public static final int short_cut_access_tip = 2131889026;

        /**
         * shortcut
         */
        public static final int shortcut = 2131889027;

        /**
         * show_dialog_content
         */
        public static final int show_dialog_content = 2131889028;

        /**
         * silence_warning_tip
         */
        public static final int silence_warning_tip = 2131889029;

        /**
         * silence_warning_tip_new
         */
        public static final int silence_warning_tip_new = 2131889030;

        /**
         * smart_audio_plugin
         */
        public static final int smart_audio_plugin = 2131889031;

        /**
         * smart_charge
         */
        public static final int smart_charge = 2131889032;

        /**
         * smart_charge_cancel_tip_text
         */
        public static final int smart_charge_cancel_tip_text = 2131889033;

        /**
         * smart_charge_desc
         */
        public static final int smart_charge_desc = 2131889034;

        /**
         * smart_charge_more_desc
         */
        public static final int smart_charge_more_desc = 2131889035;

        /**
         * smart_charge_text
         */
        public static final int smart_charge_text = 2131889036;

        /**
         * smart_charge_the_cancel_tip_text
         */
        public static final int smart_charge_the_cancel_tip_text = 2131889037;

        /**
         * smart_charge_tip_text
         */
        public static final int smart_charge_tip_text = 2131889038;

        /**
         * smart_decoder_title
         */
        public static final int smart_decoder_title = 2131889039;

        /**
         * smart_detect
         */
        public static final int smart_detect = 2131889040;

        /**
         * smart_game_tips
         */
        public static final int smart_game_tips = 2131889041;

        /**
         * smart_game_title
         */
        public static final int smart_game_title = 2131889042;

        /**
         * smart_hd_decoder_title
         */
        public static final int smart_hd_decoder_title = 2131889043;

        /**
         * smart_hd_description
         */
        public static final int smart_hd_description = 2131889044;

        /**
         * smart_hd_description_1
         */
        public static final int smart_hd_description_1 = 2131889045;

        /**
         * smart_life_plug_in_version
         */
        public static final int smart_life_plug_in_version = 2131889046;

        /**
         * smart_pass_throught
         */
        public static final int smart_pass_throught = 2131889047;

        /**
         * smart_passthrough_revert
         */
        public static final int smart_passthrough_revert = 2131889048;

        /**
         * smart_passthrough_revert_tip
         */
        public static final int smart_passthrough_revert_tip = 2131889049;

        /**
         * smart_tellegent_notice
         */
        public static final int smart_tellegent_notice = 2131889050;

        /**
         * sound_card
         */
        public static final int sound_card = 2131889051;

        /**
         * sound_effect
         */
        public static final int sound_effect = 2131889052;

        /**
         * spatial_audio
         */
        public static final int spatial_audio = 2131889053;

        /**
         * spatial_audio_download_fail_toast
         */
        public static final int spatial_audio_download_fail_toast = 2131889058;

        /**
         * spatial_audio_experience
         */
        public static final int spatial_audio_experience = 2131889059;

        /**
         * spatial_audio_experience_honey
         */
        public static final int spatial_audio_experience_honey = 2131889060;

        /**
         * spatial_audio_fixed
         */
        public static final int spatial_audio_fixed = 2131889062;

        /**
         * spatial_audio_follow
         */
        public static final int spatial_audio_follow = 2131889063;

        /**
         * spatial_audio_honey
         */
        public static final int spatial_audio_honey = 2131889066;

        /**
         * spatial_audio_mode
         */
        public static final int spatial_audio_mode = 2131889067;

        /**
         * spatial_audio_mode_cinemas
         */
        public static final int spatial_audio_mode_cinemas = 2131889068;

        /**
         * spatial_audio_mode_default
         */
        public static final int spatial_audio_mode_default = 2131889069;

        /**
         * spatial_audio_mode_listen_book
         */
        public static final int spatial_audio_mode_listen_book = 2131889070;

        /**
         * spatial_audio_mode_music_hall
         */
        public static final int spatial_audio_mode_music_hall = 2131889071;

        /**
         * spatial_audio_new_tips
         */
        public static final int spatial_audio_new_tips = 2131889073;

        /**
         * spatial_audio_new_tips_dove1
         */
        public static final int spatial_audio_new_tips_dove1 = 2131889074;

        /**
         * spatial_audio_new_tips_dove2
         */
        public static final int spatial_audio_new_tips_dove2 = 2131889075;

        /**
         * spatial_audio_new_tips_dove3
         */
        public static final int spatial_audio_new_tips_dove3 = 2131889076;

        /**
         * spatial_audio_new_tips_dove4
         */
        public static final int spatial_audio_new_tips_dove4 = 2131889077;

        /**
         * spatial_audio_new_tips_honey
         */
        public static final int spatial_audio_new_tips_honey = 2131889078;

        /**
         * spatial_audio_tips
         */
        public static final int spatial_audio_tips = 2131889081;

        /**
         * start_calibration
         */
        public static final int start_calibration = 2131889088;

        /**
         * start_calibration_prompt
         */
        public static final int start_calibration_prompt = 2131889089;

        /**
         * start_using
         */
        public static final int start_using = 2131889090;

        /**
         * status_bar_notification_info_overflow
         */
        public static final int status_bar_notification_info_overflow = 2131889091;

        /**
         * stop_health_care_content
         */
        public static final int stop_health_care_content = 2131889092;

        /**
         * storage_permission_description
         */
        public static final int storage_permission_description = 2131889093;

        /**
         * sub_title_left_three_click_noise_control_mode
         */
        public static final int sub_title_left_three_click_noise_control_mode = 2131889094;

        /**
         * sub_title_right_three_click_noise_control_mode
         */
        public static final int sub_title_right_three_click_noise_control_mode = 2131889095;

        /**
         * support_description
         */
        public static final int support_description = 2131889096;

        /**
         * swipe_forward
         */
        public static final int swipe_forward = 2131889097;

        /**
         * system_notice_not_open
         */
        public static final int system_notice_not_open = 2131889098;

        /**
         * system_notice_oversea
         */
        public static final int system_notice_oversea = 2131889099;

        /**
         * tab_find
         */
        public static final int tab_find = 2131889101;

        /**
         * tap_either_blue_area_twice_to_pause_the_music
         */
        public static final int tap_either_blue_area_twice_to_pause_the_music = 2131889102;

        /**
         * tap_voice_assistant_tap_assistant
         */
        public static final int tap_voice_assistant_tap_assistant = 2131889103;

        /**
         * tap_voice_assistant_tap_smart_assistant
         */
        public static final int tap_voice_assistant_tap_smart_assistant = 2131889104;

        /**
         * telephone_permissions
         */
        public static final int telephone_permissions = 2131889105;

        /**
         * tell_you_later
         */
        public static final int tell_you_later = 2131889106;

        /**
         * temper_error
         */
        public static final int temper_error = 2131889107;

        /**
         * temper_wears_time_deficient
         */
        public static final int temper_wears_time_deficient = 2131889108;

        /**
         * temper_wears_time_less1
         */
        public static final int temper_wears_time_less1 = 2131889109;

        /**
         * the_trial
         */
        public static final int the_trial = 2131889110;

        /**
         * theme_app
         */
        public static final int theme_app = 2131889111;

        /**
         * theme_default
         */
        public static final int theme_default = 2131889112;

        /**
         * theme_detail
         */
        public static final int theme_detail = 2131889113;

        /**
         * theme_download_cancel
         */
        public static final int theme_download_cancel = 2131889114;

        /**
         * theme_download_text
         */
        public static final int theme_download_text = 2131889115;

        /**
         * theme_in_use
         */
        public static final int theme_in_use = 2131889116;

        /**
         * theme_more
         */
        public static final int theme_more = 2131889117;

        /**
         * theme_more_topics
         */
        public static final int theme_more_topics = 2131889118;

        /**
         * theme_network_exception
         */
        public static final int theme_network_exception = 2131889119;

        /**
         * theme_official
         */
        public static final int theme_official = 2131889120;

        /**
         * theme_resource_download
         */
        public static final int theme_resource_download = 2131889121;

        /**
         * theme_resource_update
         */
        public static final int theme_resource_update = 2131889122;

        /**
         * theme_tips
         */
        public static final int theme_tips = 2131889123;

        /**
         * theme_unpublish_tips
         */
        public static final int theme_unpublish_tips = 2131889124;

        /**
         * theme_use
         */
        public static final int theme_use = 2131889125;

        /**
         * theme_used
         */
        public static final int theme_used = 2131889126;

        /**
         * third_party_notification_bar_content
         */
        public static final int third_party_notification_bar_content = 2131889127;

        /**
         * third_party_notification_bar_content_double
         */
        public static final int third_party_notification_bar_content_double = 2131889128;

        /**
         * three_side_touch_area_to_switch
         */
        public static final int three_side_touch_area_to_switch = 2131889129;

        /**
         * three_side_touch_area_to_switch_title
         */
        public static final int three_side_touch_area_to_switch_title = 2131889130;

        /**
         * three_taps_to_switch
         */
        public static final int three_taps_to_switch = 2131889131;

        /**
         * tip_cant_set_four_mode
         */
        public static final int tip_cant_set_four_mode = 2131889132;

        /**
         * tip_find_device
         */
        public static final int tip_find_device = 2131889134;

        /**
         * tip_invalid_input_device
         */
        public static final int tip_invalid_input_device = 2131889135;

        /**
         * title_go_to_open_bluetooth
         */
        public static final int title_go_to_open_bluetooth = 2131889142;

        /**
         * toast_noise_control
         */
        public static final int toast_noise_control = 2131889143;

        /**
         * toast_voice_enhance
         */
        public static final int toast_voice_enhance = 2131889144;

        /**
         * top
         */
        public static final int top = 2131889145;

        /**
         * touch_again_exit
         */
        public static final int touch_again_exit = 2131889146;

        /**
         * touchsetting_double_click
         */
        public static final int touchsetting_double_click = 2131889148;

        /**
         * translate_add_shortcut
         */
        public static final int translate_add_shortcut = 2131889149;

        /**
         * translate_chinese_cn
         */
        public static final int translate_chinese_cn = 2131889150;

        /**
         * translate_chinese_en
         */
        public static final int translate_chinese_en = 2131889151;

        /**
         * translate_english_cn
         */
        public static final int translate_english_cn = 2131889152;

        /**
         * translate_english_en
         */
        public static final int translate_english_en = 2131889153;

        /**
         * translate_function_desc
         */
        public static final int translate_function_desc = 2131889154;

        /**
         * translate_history_function
         */
        public static final int translate_history_function = 2131889155;

        /**
         * translate_item_hints
         */
        public static final int translate_item_hints = 2131889156;

        /**
         * translate_listening_cn
         */
        public static final int translate_listening_cn = 2131889157;

        /**
         * translate_listening_en
         */
        public static final int translate_listening_en = 2131889158;

        /**
         * translate_no
         */
        public static final int translate_no = 2131889159;

        /**
         * translate_record
         */
        public static final int translate_record = 2131889160;

        /**
         * translate_save_history
         */
        public static final int translate_save_history = 2131889161;

        /**
         * translate_start_interp
         */
        public static final int translate_start_interp = 2131889162;

        /**
         * translate_start_talk_cn
         */
        public static final int translate_start_talk_cn = 2131889163;

        /**
         * translate_start_talk_en
         */
        public static final int translate_start_talk_en = 2131889164;

        /**
         * translate_stop_interp
         */
        public static final int translate_stop_interp = 2131889165;

        /**
         * translate_stop_talk_cn
         */
        public static final int translate_stop_talk_cn = 2131889166;

        /**
         * translate_stop_talk_en
         */
        public static final int translate_stop_talk_en = 2131889167;

        /**
         * translate_swaps_language
         */
        public static final int translate_swaps_language = 2131889168;

        /**
         * translate_translating_cn
         */
        public static final int translate_translating_cn = 2131889169;

        /**
         * translate_translating_en
         */
        public static final int translate_translating_en = 2131889170;

        /**
         * translating_exits
         */
        public static final int translating_exits = 2131889171;

        /**
         * translation_fail
         */
        public static final int translation_fail = 2131889172;

        /**
         * translation_headphones_no_sound_cn
         */
        public static final int translation_headphones_no_sound_cn = 2131889173;

        /**
         * translation_headphones_no_sound_en
         */
        public static final int translation_headphones_no_sound_en = 2131889174;

        /**
         * translation_phone_no_sound_cn
         */
        public static final int translation_phone_no_sound_cn = 2131889175;

        /**
         * translation_phone_no_sound_en
         */
        public static final int translation_phone_no_sound_en = 2131889176;

        /**
         * translation_reminder_fail_cn
         */
        public static final int translation_reminder_fail_cn = 2131889177;

        /**
         * translator_name
         */
        public static final int translator_name = 2131889178;

        /**
         * try_now
         */
        public static final int try_now = 2131889180;

        /**
         * tv_entry_title_text
         */
        public static final int tv_entry_title_text = 2131889182;

        /**
         * tv_screen_broadcast_tips
         */
        public static final int tv_screen_broadcast_tips = 2131889183;

        /**
         * tv_volumeadjust_title_text
         */
        public static final int tv_volumeadjust_title_text = 2131889184;

        /**
         * ulc_setting_guide_non_first_pairing_tips
         */
        public static final int ulc_setting_guide_non_first_pairing_tips = 2131889185;

        /**
         * ulc_touch_settings_press_decrease_volume
         */
        public static final int ulc_touch_settings_press_decrease_volume = 2131889186;

        /**
         * ulc_touch_settings_press_increase_volume
         */
        public static final int ulc_touch_settings_press_increase_volume = 2131889187;

        /**
         * undata
         */
        public static final int undata = 2131889188;

        /**
         * update_attention
         */
        public static final int update_attention = 2131889189;

        /**
         * update_language_list
         */
        public static final int update_language_list = 2131889193;

        /**
         * update_tips_title
         */
        public static final int update_tips_title = 2131889194;

        /**
         * updating_tips
         */
        public static final int updating_tips = 2131889196;

        /**
         * use_for_broadcasts
         */
        public static final int use_for_broadcasts = 2131889219;

        /**
         * use_for_read_broadcasts
         */
        public static final int use_for_read_broadcasts = 2131889220;

        /**
         * use_location_des
         */
        public static final int use_location_des = 2131889221;

        /**
         * use_purpose
         */
        public static final int use_purpose = 2131889222;

        /**
         * use_record_des
         */
        public static final int use_record_des = 2131889223;

        /**
         * use_record_des_new
         */
        public static final int use_record_des_new = 2131889224;

        /**
         * use_scenarios
         */
        public static final int use_scenarios = 2131889225;

        /**
         * use_storage_des
         */
        public static final int use_storage_des = 2131889226;

        /**
         * use_storage_des_new
         */
        public static final int use_storage_des_new = 2131889227;

        /**
         * user_exp_contain1
         */
        public static final int user_exp_contain1 = 2131889230;

        /**
         * user_exp_contain2
         */
        public static final int user_exp_contain2 = 2131889231;

        /**
         * user_id
         */
        public static final int user_id = 2131889232;

        /**
         * user_id_purpose_content
         */
        public static final int user_id_purpose_content = 2131889233;

        /**
         * user_protocol_title
         */
        public static final int user_protocol_title = 2131889234;

        /**
         * user_protocol_title_new
         */
        public static final int user_protocol_title_new = 2131889235;

        /**
         * vdp_downloading
         */
        public static final int vdp_downloading = 2131889236;

        /**
         * vdp_list_updating
         */
        public static final int vdp_list_updating = 2131889237;

        /**
         * vdp_transmitting
         */
        public static final int vdp_transmitting = 2131889238;

        /**
         * version_check_already_latest_version
         */
        public static final int version_check_already_latest_version = 2131889239;

        /**
         * version_check_app_upgrade_toast
         */
        public static final int version_check_app_upgrade_toast = 2131889240;

        /**
         * version_check_comm_notification_context
         */
        public static final int version_check_comm_notification_context = 2131889241;

        /**
         * version_check_details
         */
        public static final int version_check_details = 2131889242;

        /**
         * version_check_fireware_upgrade_fail
         */
        public static final int version_check_fireware_upgrade_fail = 2131889243;

        /**
         * version_check_firmware_version_name
         */
        public static final int version_check_firmware_version_name = 2131889244;

        /**
         * version_check_for_updates
         */
        public static final int version_check_for_updates = 2131889245;

        /**
         * version_check_found_new_version
         */
        public static final int version_check_found_new_version = 2131889246;

        /**
         * version_check_found_upgrade_content
         */
        public static final int version_check_found_upgrade_content = 2131889247;

        /**
         * version_check_glasses_firmware_version_name
         */
        public static final int version_check_glasses_firmware_version_name = 2131889248;

        /**
         * version_check_loading_necessary_info
         */
        public static final int version_check_loading_necessary_info = 2131889249;

        /**
         * version_check_name
         */
        public static final int version_check_name = 2131889250;

        /**
         * version_check_now_upgrade
         */
        public static final int version_check_now_upgrade = 2131889251;

        /**
         * version_check_spp_disconnected
         */
        public static final int version_check_spp_disconnected = 2131889252;

        /**
         * version_check_upcoming_update
         */
        public static final int version_check_upcoming_update = 2131889253;

        /**
         * version_check_update_failed
         */
        public static final int version_check_update_failed = 2131889254;

        /**
         * version_check_updating
         */
        public static final int version_check_updating = 2131889255;

        /**
         * version_check_upgrade
         */
        public static final int version_check_upgrade = 2131889256;

        /**
         * version_check_upgrade_step_tips
         */
        public static final int version_check_upgrade_step_tips = 2131889257;

        /**
         * version_check_waiting_updating_complete
         */
        public static final int version_check_waiting_updating_complete = 2131889258;

        /**
         * view_details
         */
        public static final int view_details = 2131889259;

        /**
         * vivo_allow_notification
         */
        public static final int vivo_allow_notification = 2131889260;

        /**
         * vivo_auto_start
         */
        public static final int vivo_auto_start = 2131889261;

        /**
         * vivo_background_action
         */
        public static final int vivo_background_action = 2131889262;

        /**
         * vivo_lock_bacground
         */
        public static final int vivo_lock_bacground = 2131889263;

        /**
         * vivo_origin_auto_start
         */
        public static final int vivo_origin_auto_start = 2131889264;

        /**
         * vivo_origin_show_dialog
         */
        public static final int vivo_origin_show_dialog = 2131889265;

        /**
         * vivo_show_dialog
         */
        public static final int vivo_show_dialog = 2131889266;

        /**
         * voice_assistant
         */
        public static final int voice_assistant = 2131889267;

        /**
         * voice_assistant_dialog_content_VA_open_left
         */
        public static final int voice_assistant_dialog_content_VA_open_left = 2131889268;

        /**
         * voice_assistant_dialog_content_VA_open_right
         */
        public static final int voice_assistant_dialog_content_VA_open_right = 2131889269;

        /**
         * voice_assistant_headp_double_click_tips
         */
        public static final int voice_assistant_headp_double_click_tips = 2131889270;

        /**
         * voice_assistant_headp_double_smart_assistant
         */
        public static final int voice_assistant_headp_double_smart_assistant = 2131889271;

        /**
         * voice_assistant_headp_tips
         */
        public static final int voice_assistant_headp_tips = 2131889272;

        /**
         * voice_assistant_sub_title
         */
        public static final int voice_assistant_sub_title = 2131889273;

        /**
         * voice_assistant_tip
         */
        public static final int voice_assistant_tip = 2131889274;

        /**
         * voice_assistant_tips_rule
         */
        public static final int voice_assistant_tips_rule = 2131889275;

        /**
         * voice_road_used
         */
        public static final int voice_road_used = 2131889276;

        /**
         * voice_wakeup_reminder_title
         */
        public static final int voice_wakeup_reminder_title = 2131889278;

        /**
         * voice_wakeup_tips
         */
        public static final int voice_wakeup_tips = 2131889280;

        /**
         * voice_wakeup_tips_headset
         */
        public static final int voice_wakeup_tips_headset = 2131889281;

        /**
         * voice_wakeup_title
         */
        public static final int voice_wakeup_title = 2131889282;

        /**
         * volume_detection
         */
        public static final int volume_detection = 2131889283;

        /**
         * walrus_settings_double_click
         */
        public static final int walrus_settings_double_click = 2131889285;

        /**
         * walrus_settings_double_click_image_content
         */
        public static final int walrus_settings_double_click_image_content = 2131889286;

        /**
         * walrus_settings_double_click_image_title
         */
        public static final int walrus_settings_double_click_image_title = 2131889287;

        /**
         * walrus_settings_long_click
         */
        public static final int walrus_settings_long_click = 2131889288;

        /**
         * walrus_settings_long_click_image_content
         */
        public static final int walrus_settings_long_click_image_content = 2131889289;

        /**
         * walrus_settings_long_click_image_title
         */
        public static final int walrus_settings_long_click_image_title = 2131889290;

        /**
         * walrus_settings_long_click_noise_control_sub
         */
        public static final int walrus_settings_long_click_noise_control_sub = 2131889291;

        /**
         * walrus_settings_nothing
         */
        public static final int walrus_settings_nothing = 2131889292;

        /**
         * wearing_guidance
         */
        public static final int wearing_guidance = 2131889297;

        /**
         * wearing_guidance_adjusting_the_position_desc
         */
        public static final int wearing_guidance_adjusting_the_position_desc = 2131889298;

        /**
         * wearing_guidance_adjusting_the_position_horizontal_desc
         */
        public static final int wearing_guidance_adjusting_the_position_horizontal_desc = 2131889299;

        /**
         * wearing_guidance_preparation_desc
         */
        public static final int wearing_guidance_preparation_desc = 2131889300;

        /**
         * wearing_the_headset
         */
        public static final int wearing_the_headset = 2131889301;

        /**
         * welcome
         */
        public static final int welcome = 2131889303;

        /**
         * welcome_name
         */
        public static final int welcome_name = 2131889304;

        /**
         * wind_noise_mode
         */
        public static final int wind_noise_mode = 2131889305;

        /**
         * xiao_chang
         */
        public static final int xiao_chang = 2131889306;

        /**
         * xiaoyi_control_headphones
         */
        public static final int xiaoyi_control_headphones = 2131889307;

        /**
         * xm_allow_notification
         */
        public static final int xm_allow_notification = 2131889309;

        /**
         * xm_auto_start
         */
        public static final int xm_auto_start = 2131889310;

        /**
         * xm_background_action
         */
        public static final int xm_background_action = 2131889311;

        /**
         * xm_background_dialog
         */
        public static final int xm_background_dialog = 2131889312;

        /**
         * xm_lock_bacground
         */
        public static final int xm_lock_bacground = 2131889313;

        /**
         * The only constructor is private and the class is final, so it can neither be instantiated
         * nor subclassed. Its body is empty because all state lives in the compile-time constants
         * above, and reading them needs no instance.
         */
        private string() {
        }
    }

    public static final class drawable {
        public static final int hearing_ic_pause_norm = 0x7f080249;
        public static final int hearing_ic_play_norm = 0x7f08024a;

        private drawable() {
        }
    }

    public static final class raw {
        public static final int appraise = 0x7f110000;

        private raw() {
        }
    }

    public static final class color {
        public static final int audio_functional_blue = 0x7f060208;
        public static final int emui_appbar_title = 0x7f060232;
        public static final int emui_badge_red = 0x7f060233;
        public static final int emui_color_subbg = 0x7f06023d;
        public static final int hearing_animation_left_color = 0x7f060252;
        public static final int hearing_animation_right_color = 0x7f060253;
        public static final int hearing_finish_graph_view_left_line = 0x7f060254;
        public static final int hearing_finish_graph_view_line_shadow = 0x7f060255;
        public static final int hearing_finish_graph_view_line_shadow_and = 0x7f060256;
        public static final int hearing_finish_graph_view_line_shadow_or = 0x7f060257;
        public static final int hearing_finish_graph_view_right_line = 0x7f060258;

        private color() {
        }
    }
    public static final class layout {
      public static final int audio_hearing_base_widget_graphlayout = 0x7f0d0191;

      public static final int audio_hearing_base_widget_view_circle_animation = 0x7f0d0190;

      public static final int audio_hearing_customsettings_fragment_appraise = 0x7f0d018f;

      public static final int audio_hearing_customsettings_fragment_finish = 0x7f0d018e;

      public static final int audio_hearing_customsettings_fragment_finsh_with_apply = 0x7f0d018d;

      public static final int audio_hearing_customsettings_fragment_ready = 0x7f0d018c;

      public static final int audio_hearing_customsettings_activity_custom_settings = 0x7f0d018b;

      public static final int audio_hearing_customsettings_fragment_start = 0x7f0d018a;

      public static final int audio_heraing_effectaudition_activity_audition = 0x7f0d0189;

      public static final int audio_hearing_basesettings_activity_hearing_base_settings = 0x7f0d0188;
    }
}
