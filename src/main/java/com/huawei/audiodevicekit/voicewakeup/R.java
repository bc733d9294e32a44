package com.huawei.audiodevicekit.voicewakeup;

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
     * Int ids for the named items of this module, one constant per id name. Each value follows the
     * usual Android packing 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For
     * example, AudioApp is 2131361793 = 0x7F0A0001, meaning package 0x7F, type 0x0A, entry 1. Package
     * 0x7F is the app's own resource table, not the framework's 0x01, so these values must not be
     * mixed with android.R.id ones. Every field is a compile-time constant, so javac copies the number
     * into each class that reads it. Changing a value here without recompiling those classes leaves
     * them holding the old number. The values must also match the resource table packaged with the
     * app, because lookups such as findViewById match on the number alone. The field name has to match
     * the id name in the resources exactly, including case.
     */
    public static final class id {
      /**
       * Fields are in ASCII order of their names, capitals before lower case, and the values rise in
       * that same order. The numbering skips values: AudioApp is 2131361793 and BOX is 2131361796. No
       * id can be worked out from a neighbour by adding an offset, so treat each value as opaque.
       */
      public static final int AudioApp = 2131361793;

      public static final int BOX = 2131361796;

      public static final int DOUBLE = 2131361799;

      public static final int FILL = 2131361800;

      public static final int FILL_STROKE = 2131361801;

      /**
       * Names are case-sensitive. LEFT (2131361805) and left (2131363129) are separate ids, as are
       * RIGHT (2131361809) and right (2131363702). Swapping one for the other still compiles, but the
       * lookup then finds a different view or none.
       */
      public static final int LEFT = 2131361805;

      public static final int OtherApp = 2131361808;

      public static final int RIGHT = 2131361809;

      public static final int STROKE = 2131361814;

      public static final int accessibility_action_clickable_span = 2131361829;

      /**
       * Ordering here is by string, not by the number in the name: _0, _1, _10 … _19, _2, _20 and so
       * on up to _31. The 32 values run without gaps from 2131361830 to 2131361861, but in string
       * order. So accessibility_custom_action_2 is 2131361842, twelve above _0 and not two above it.
       * Code that picks one of these by index must go through the named fields or a table of them, not
       * add the index to _0.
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

      public static final int async = 2131361969;

      public static final int automatic = 2131361980;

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
       * connectProgressBar (2131362200) and connect_progressBar (2131362201) differ only by the
       * underscore and are two distinct ids. A lookup by one never matches a view declared with the
       * other.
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

      /**
       * When an id from this class is used as a key for View.setTag(int, Object), its app package byte
       * 0x7F is what lets the platform accept it. Keys from the framework package, or ints that belong
       * to no package, make that call throw IllegalArgumentException. Keys of this kind also stay
       * apart from the single untyped tag set by View.setTag(Object).
       */
      public static final int fast_click_tag = 2131362492;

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

      public static final int gone = 2131362562;

      public static final int group_divider = 2131362570;

      public static final int guide = 2131362576;

      public static final int hardware = 2131362586;

      public static final int headline = 2131362600;

      public static final int hm_title = 2131362665;

      public static final int home = 2131362671;

      public static final int hover_checked = 2131362676;

      public static final int hover_unchecked = 2131362677;

      public static final int hwCheckBox = 2131362682;

      public static final int hwRadioButton = 2131362686;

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

      public static final int iv_circle_1 = 2131362961;

      public static final int iv_circle_2 = 2131362962;

      public static final int iv_circle_3 = 2131362963;

      public static final int iv_circle_4 = 2131362964;

      public static final int iv_headset = 2131362984;

      public static final int iv_icon = 2131362988;

      public static final int iv_item_click_right = 2131362991;

      public static final int iv_item_icon = 2131362992;

      public static final int iv_item_right_arrow = 2131362994;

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

      public static final int layout_list = 2131363088;

      public static final int layout_setting = 2131363110;

      public static final int layout_text = 2131363119;

      public static final int layout_title = 2131363121;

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

      public static final int rl_icon = 2131363753;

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

      public static final int tv_enter = 2131364212;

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

      public static final int tv_primary_text = 2131364312;

      public static final int tv_progress = 2131364318;

      public static final int tv_retry = 2131364335;

      public static final int tv_secondary_text = 2131364343;

      public static final int tv_select_item_primary_text = 2131364344;

      public static final int tv_select_item_secondary_text = 2131364345;

      public static final int tv_sub_title = 2131364363;

      public static final int tv_text = 2131364371;

      public static final int tv_tips_content = 2131364376;

      public static final int tv_title = 2131364378;

      public static final int tv_title_primary = 2131364381;

      public static final int tv_value = 2131364394;

      public static final int unchecked = 2131364415;

      public static final int uniform = 2131364416;

      public static final int up = 2131364420;

      public static final int verticalOffset = 2131364436;

      public static final int view_tree_lifecycle_owner = 2131364468;

      public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;

      public static final int view_tree_saved_state_registry_owner = 2131364470;

      public static final int view_tree_view_model_store_owner = 2131364471;

      public static final int visible_removing_fragment_view_tag = 2131364474;

      public static final int waiting_dialog_progress_bar = 2131364483;

      public static final int wating_dialog_msg = 2131364489;

      public static final int white = 2131364499;

      public static final int wrap = 2131364504;

      public static final int wrapFirst = 2131364505;

      /**
       * The highest value in the class is 2131364506 = 0x7F0A0A9A, so the entry index is 0x0A9A =
       * 2714. Entry indexes here run from 1 to 2714, yet only a few hundred names are listed, which is
       * another sign the numbering is sparse. No value in this class may be assumed free for a new id.
       */
      public static final int wrap_content = 2131364506;

      /**
       * The private constructor keeps other classes from creating instances. The class only holds
       * static constants, and being final it cannot be subclassed either.
       */
      private id() {}
    }

    /**
     * Resource IDs for plural strings, meant to be passed with a count to Resources.getQuantityString
     * so the right singular or plural form is chosen. Being static final ints, they are compiled into
     * calling code as constants, so changing a value here does not update callers that are not
     * recompiled.
     */
    public static final class plurals {
      /**
       * The plural message template for the selected deleting count.
       */
      public static final int delete_count_selected = 0x7f100001;

      /**
       * The plural message template for eq custom name
       */
      public static final int eq_custom_name = 0x7f100003;

      /**
       * Paired devices count
       */
      public static final int fiji_pair_device_count = 0x7f100004;

      /**
       * Cervical spine health care head down angle description
       */
      public static final int health_cervical_head_down_angle = 0x7f100007;

      /**
       * Cervical spine health care head down value
       */
      public static final int health_cervical_head_down_value_hour = 0x7f100008;

      /**
       * Cervical spine health care head down value
       */
      public static final int health_cervical_head_down_value_minute = 0x7f100009;

      /**
       * Cervical spine health care head left roll angle description
       */
      public static final int health_cervical_head_left_roll_angle = 0x7f10000a;

      /**
       * Cervical spine health care head right roll angle description
       */
      public static final int health_cervical_head_right_roll_angle = 0x7f10000b;

      /**
       * Cervical spine health care head up angle description
       */
      public static final int health_cervical_head_up_angle = 0x7f10000c;

      /**
       * Cervical spine health care notification duration description
       */
      public static final int health_cervical_notification_duration_value = 0x7f10000d;

      /**
       * Heart rate frequency hours before
       */
      public static final int heart_rate_frequency_hour_before = 0x7f100012;

      /**
       * Heart rate frequency minutes
       */
      public static final int heart_rate_frequency_minute = 0x7f100013;

      /**
       * Heart rate frequency minutes before
       */
      public static final int heart_rate_frequency_minute_before = 0x7f100014;

      /**
       * Heart rate frequency minutes
       */
      public static final int heart_rate_frequency_minutes = 0x7f100015;

      /**
       * Lafite degree
       */
      public static final int lafite_degree = 0x7f100016;

      /**
       * Lafite stroke
       */
      public static final int lafite_stroke = 0x7f100017;

      /**
       * Smart passthrough time text
       */
      public static final int smart_passthrough_time = 0x7f10001f;

      /**
       * Wear time text
       */
      public static final int temper_wears_time_less = 0x7f100021;

      /**
       * Translation text for the number of options selected
       */
      public static final int translate_selected = 0x7f100023;

      /**
       * Private so the class cannot be instantiated; it only holds constants.
       */
      private plurals() {
      }
    }

    public static final class string {
        public static final int voice_wakeup_tips = 0x7f120c80;
        public static final int voice_wakeup_title = 0x7f120c82;

        private string() {
        }
    }

    public static final class layout {
        public static final int feature_card_switch_layout = 0x7f0d0147;

        private layout() {
        }
    }
}
