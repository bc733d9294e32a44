package com.huawei.audiodevicekit.noisecontrol;

/**
 * Holds the integer IDs of the attributes this package can read from XML. Every field is a static
 * final int with a constant initializer, so javac copies the number into each class that reads it.
 * Callers compiled against an older copy of this file keep the old numbers until they are
 * recompiled. Because the values are constant expressions, they can also serve as switch case
 * labels.
 */
public final class R$attr {
        /**
         * Java names are case-sensitive, so names that differ only in case or prefix are separate
         * attributes with separate IDs. For example, AccessoryAutoSizeMinTextSize (0x7f040000),
         * AutoSizeMinTextSize (0x7f040002), autoSizeMinTextSize (0x7f040083) and
         * hwAutoSizeMinTextSize (0x7f040253) are four different values. Use the exact name the
         * layout or style declares.
         */
        public static final int AccessoryAutoSizeMinTextSize = 0x7f040000;
        public static final int AccessoryAutoSizeStepGranularity = 0x7f040001;
        /**
         * Differs from autoSizeMinTextSize only in the case of its first letter. Swapping one for
         * the other still compiles but reads a different attribute.
         */
        public static final int AutoSizeMinTextSize = 0x7f040002;
        public static final int AutoSizeStepGranularity = 0x7f040003;
        /**
         * The IDs rise in the same order as the names sorted by character code. Uppercase letters
         * sort before lowercase ones, so IntelligentLineVisibility (0x7f040004) comes before
         * accessory_arc_border_color (0x7f040007).
         */
        public static final int IntelligentLineVisibility = 0x7f040004;
        /**
         * The values are not contiguous: the step from IntelligentLineVisibility is 3, not 1.
         * Never derive one attribute's ID from another by adding or subtracting. Always refer to
         * the named field.
         */
        public static final int accessory_arc_border_color = 0x7f040007;
        public static final int accessory_arc_border_width = 0x7f040008;
        public static final int accessory_arc_colors = 0x7f040009;
        public static final int accessory_arc_max = 0x7f04000a;
        public static final int accessory_arc_min = 0x7f04000b;
        public static final int accessory_arc_open_angle = 0x7f04000c;
        public static final int accessory_arc_progress = 0x7f04000d;
        public static final int accessory_arc_rotate_angle = 0x7f04000e;
        public static final int accessory_arc_shadow_radius = 0x7f04000f;
        public static final int accessory_arc_thumb = 0x7f040010;
        public static final int accessory_arc_thumb_color = 0x7f040011;
        public static final int accessory_arc_thumb_mode = 0x7f040012;
        public static final int accessory_arc_thumb_radius = 0x7f040013;
        public static final int accessory_arc_thumb_shadow_color = 0x7f040014;
        public static final int accessory_arc_thumb_shadow_radius = 0x7f040015;
        public static final int accessory_arc_thumb_width = 0x7f040016;
        public static final int accessory_arc_width = 0x7f040017;
        public static final int accessory_connectText = 0x7f040018;
        public static final int accessory_defaultState = 0x7f040019;
        public static final int accessory_disconnectText = 0x7f04001a;
        public static final int accessory_drawBackgroundOutsideProgress = 0x7f04001b;
        public static final int accessory_fIcon = 0x7f04001c;
        public static final int accessory_fText = 0x7f04001d;
        public static final int accessory_isShowUpdate = 0x7f04001e;
        public static final int accessory_line_count = 0x7f04001f;
        public static final int accessory_line_width = 0x7f040020;
        public static final int accessory_progress_background_color = 0x7f040021;
        public static final int accessory_progress_end_color = 0x7f040022;
        public static final int accessory_progress_shader = 0x7f040023;
        public static final int accessory_progress_start_color = 0x7f040024;
        public static final int accessory_progress_start_degree = 0x7f040025;
        public static final int accessory_progress_stroke_cap = 0x7f040026;
        public static final int accessory_progress_stroke_width = 0x7f040027;
        public static final int accessory_progress_text_color = 0x7f040028;
        public static final int accessory_progress_text_size = 0x7f040029;
        public static final int accessory_ripple_view_type = 0x7f04002a;
        public static final int accessory_style_circle = 0x7f04002b;
        public static final int accessory_type = 0x7f04002c;
        public static final int accessory_widget_textSize = 0x7f04002d;
        public static final int actionBarDivider = 0x7f04002e;
        public static final int actionBarItemBackground = 0x7f04002f;
        public static final int actionBarPopupTheme = 0x7f040030;
        public static final int actionBarSize = 0x7f040031;
        public static final int actionBarSplitStyle = 0x7f040032;
        public static final int actionBarStyle = 0x7f040033;
        public static final int actionBarTabBarStyle = 0x7f040034;
        public static final int actionBarTabStyle = 0x7f040035;
        public static final int actionBarTabTextStyle = 0x7f040036;
        public static final int actionBarTheme = 0x7f040037;
        public static final int actionBarWidgetTheme = 0x7f040038;
        public static final int actionButtonStyle = 0x7f040039;
        public static final int actionDropDownStyle = 0x7f04003a;
        public static final int actionLayout = 0x7f04003b;
        public static final int actionMenuTextAppearance = 0x7f04003c;
        public static final int actionMenuTextColor = 0x7f04003d;
        public static final int actionModeBackground = 0x7f04003e;
        public static final int actionModeCloseButtonStyle = 0x7f04003f;
        public static final int actionModeCloseContentDescription = 0x7f040040;
        public static final int actionModeCloseDrawable = 0x7f040041;
        public static final int actionModeCopyDrawable = 0x7f040042;
        public static final int actionModeCutDrawable = 0x7f040043;
        public static final int actionModeFindDrawable = 0x7f040044;
        public static final int actionModePasteDrawable = 0x7f040045;
        public static final int actionModePopupWindowStyle = 0x7f040046;
        public static final int actionModeSelectAllDrawable = 0x7f040047;
        public static final int actionModeShareDrawable = 0x7f040048;
        public static final int actionModeSplitBackground = 0x7f040049;
        public static final int actionModeStyle = 0x7f04004a;
        public static final int actionModeTheme = 0x7f04004b;
        public static final int actionModeWebSearchDrawable = 0x7f04004c;
        public static final int actionOverflowButtonStyle = 0x7f04004d;
        public static final int actionOverflowMenuStyle = 0x7f04004e;
        public static final int actionProviderClass = 0x7f04004f;
        /**
         * The numbering is not contiguous here either: it goes from 0x7f04004f to 0x7f040051. An
         * index computed as "previous ID + 1" would not match this field.
         */
        public static final int actionViewClass = 0x7f040051;
        public static final int activityChooserViewStyle = 0x7f040052;
        public static final int alertDialogButtonGroupStyle = 0x7f040054;
        public static final int alertDialogCenterButtons = 0x7f040055;
        public static final int alertDialogStyle = 0x7f040056;
        public static final int alertDialogTheme = 0x7f040057;
        public static final int allowStacking = 0x7f040058;
        /**
         * A short, generic name like this is still its own attribute. It is not interchangeable
         * with prefixed names such as hwBlurAlpha (0x7f040262).
         */
        public static final int alpha = 0x7f040059;
        public static final int alphabeticModifiers = 0x7f04005a;
        public static final int anchorBottomSrc = 0x7f04005c;
        public static final int anchorSrc = 0x7f04005d;
        public static final int anchorTopSrc = 0x7f04005e;
        public static final int anchorX = 0x7f04005f;
        public static final int anchorXBack = 0x7f040060;
        public static final int anchorY = 0x7f040061;
        public static final int anchorYBack = 0x7f040062;
        public static final int arrowHeadLength = 0x7f04006a;
        public static final int arrowShaftLength = 0x7f04006b;
        public static final int audioImageHeight = 0x7f04006d;
        public static final int audioImageWidth = 0x7f04006e;
        /**
         * In character-code order, "audioapp_..." sorts after "audioImage...", because 'I' (0x49)
         * is below 'a' (0x61). That is why the ID jumps from 0x7f04006e to 0x7f040079 rather than
         * following alphabetical order that ignores case.
         */
        public static final int audioapp_cardView_primacyText = 0x7f040079;
        public static final int audioapp_cardView_primacyText_color = 0x7f04007a;
        public static final int audioapp_cardView_primacyText_fontFamily = 0x7f04007b;
        public static final int audioapp_cardView_primacyText_size = 0x7f04007c;
        public static final int audioapp_cardView_secondaryText = 0x7f04007d;
        public static final int audioapp_cardView_secondaryText_color = 0x7f04007e;
        public static final int audioapp_cardView_secondaryText_size = 0x7f04007f;
        public static final int autoCompleteTextViewStyle = 0x7f040081;
        public static final int autoSizeMaxTextSize = 0x7f040082;
        /**
         * Distinct from AutoSizeMinTextSize (0x7f040002) and AccessoryAutoSizeMinTextSize
         * (0x7f040000). A theme or layout that sets one of them does not set the others.
         */
        public static final int autoSizeMinTextSize = 0x7f040083;
        public static final int autoSizePresetSizes = 0x7f040084;
        public static final int autoSizeStepGranularity = 0x7f040085;
        public static final int autoSizeTextType = 0x7f040086;
        public static final int background = 0x7f040088;
        public static final int backgroundSplit = 0x7f04008f;
        public static final int backgroundStacked = 0x7f040090;
        public static final int backgroundTint = 0x7f040091;
        public static final int backgroundTintMode = 0x7f040092;
        public static final int barLength = 0x7f040098;
        public static final int barrierAllowsGoneWidgets = 0x7f040099;
        public static final int barrierDirection = 0x7f04009a;
        public static final int bgColorActivated = 0x7f0400a7;
        public static final int bgColorDefault = 0x7f0400a8;
        public static final int borderlessButtonStyle = 0x7f0400af;
        public static final int bottom_image = 0x7f0400b4;
        public static final int bottom_image_height = 0x7f0400b5;
        public static final int bottom_image_width = 0x7f0400b6;
        public static final int btnTxt = 0x7f0400c3;
        public static final int buttonBarButtonStyle = 0x7f0400c4;
        public static final int buttonBarNegativeButtonStyle = 0x7f0400c5;
        public static final int buttonBarNeutralButtonStyle = 0x7f0400c6;
        public static final int buttonBarPositiveButtonStyle = 0x7f0400c7;
        public static final int buttonBarStyle = 0x7f0400c8;
        public static final int buttonColor = 0x7f0400c9;
        public static final int buttonCompat = 0x7f0400ca;
        public static final int buttonGravity = 0x7f0400cb;
        public static final int buttonIconDimen = 0x7f0400cc;
        public static final int buttonNum = 0x7f0400cd;
        public static final int buttonPanelSideLayout = 0x7f0400ce;
        public static final int buttonStyle = 0x7f0400cf;
        public static final int buttonStyleSmall = 0x7f0400d0;
        public static final int buttonTextSize = 0x7f0400d1;
        public static final int buttonTint = 0x7f0400d2;
        public static final int buttonTintMode = 0x7f0400d3;
        public static final int buttonType = 0x7f0400d4;
        public static final int cardBackgroundColor = 0x7f0400d5;
        public static final int cardCornerRadius = 0x7f0400d6;
        public static final int cardElevation = 0x7f0400d7;
        public static final int cardMaxElevation = 0x7f0400d9;
        public static final int cardPreventCornerOverlap = 0x7f0400da;
        public static final int cardUseCompatPadding = 0x7f0400db;
        public static final int cardViewStyle = 0x7f0400dc;
        public static final int chainUseRtl = 0x7f0400e7;
        public static final int checkBoxDrawable = 0x7f0400e8;
        public static final int checkMarkCompat = 0x7f0400ea;
        public static final int checkMarkTint = 0x7f0400eb;
        public static final int checkMarkTintMode = 0x7f0400ec;
        public static final int check_id = 0x7f0400ed;
        public static final int check_name = 0x7f0400ee;
        public static final int check_state = 0x7f0400ef;
        public static final int check_sub_name = 0x7f0400f0;
        public static final int checkboxStyle = 0x7f0400f1;
        public static final int checked = 0x7f0400f2;
        public static final int checkedTextViewStyle = 0x7f0400fb;
        public static final int checked_id = 0x7f0400fc;
        public static final int closeIcon = 0x7f040120;
        public static final int closeItemLayout = 0x7f040127;
        public static final int collapseContentDescription = 0x7f040128;
        public static final int collapseIcon = 0x7f040129;
        public static final int color = 0x7f04012e;
        public static final int colorAccent = 0x7f04012f;
        public static final int colorBackgroundFloating = 0x7f040130;
        public static final int colorButtonNormal = 0x7f040131;
        public static final int colorControlActivated = 0x7f040132;
        public static final int colorControlHighlight = 0x7f040133;
        public static final int colorControlNormal = 0x7f040134;
        public static final int colorError = 0x7f040135;
        public static final int colorPrimary = 0x7f04013c;
        public static final int colorPrimaryDark = 0x7f04013d;
        public static final int colorSwitchThumbNormal = 0x7f040143;
        public static final int commitIcon = 0x7f040144;
        public static final int constraintSet = 0x7f040146;
        public static final int constraint_referenced_ids = 0x7f040149;
        public static final int content = 0x7f04014c;
        public static final int contentDescription = 0x7f04014d;
        public static final int contentInsetEnd = 0x7f04014e;
        public static final int contentInsetEndWithActions = 0x7f04014f;
        public static final int contentInsetLeft = 0x7f040150;
        public static final int contentInsetRight = 0x7f040151;
        public static final int contentInsetStart = 0x7f040152;
        public static final int contentInsetStartWithNavigation = 0x7f040153;
        public static final int contentPadding = 0x7f040154;
        public static final int contentPaddingBottom = 0x7f040155;
        public static final int contentPaddingLeft = 0x7f040157;
        public static final int contentPaddingRight = 0x7f040158;
        public static final int contentPaddingTop = 0x7f04015a;
        public static final int controlBackground = 0x7f04015d;
        public static final int cornerRadius = 0x7f040164;
        public static final int customNavigationLayout = 0x7f04017b;
        public static final int customtablayout_duration = 0x7f040182;
        public static final int customtablayout_padding = 0x7f040183;
        public static final int customtablayout_paddingSide = 0x7f040184;
        public static final int customtablayout_radius = 0x7f040185;
        public static final int customtablayout_selectedColor = 0x7f040186;
        public static final int customtablayout_selectedTextColor = 0x7f040187;
        public static final int customtablayout_textSize = 0x7f040188;
        public static final int customtablayout_title = 0x7f040189;
        public static final int customtablayout_unselectedColor = 0x7f04018a;
        public static final int customtablayout_unselectedTextColor = 0x7f04018b;
        public static final int cutoutMode = 0x7f04018c;
        public static final int defaultQueryHint = 0x7f040193;
        public static final int dialogCornerRadius = 0x7f040199;
        public static final int dialogPreferredPadding = 0x7f04019a;
        public static final int dialogTheme = 0x7f04019b;
        public static final int disabledText = 0x7f04019d;
        public static final int disconnectedText = 0x7f04019e;
        public static final int discoveringText = 0x7f04019f;
        public static final int displayOptions = 0x7f0401a0;
        public static final int divider = 0x7f0401a1;
        public static final int dividerHorizontal = 0x7f0401a2;
        public static final int dividerPadding = 0x7f0401a3;
        public static final int dividerVertical = 0x7f0401a4;
        public static final int drawableBottomCompat = 0x7f0401a9;
        public static final int drawableEndCompat = 0x7f0401aa;
        public static final int drawableLeftCompat = 0x7f0401ab;
        public static final int drawableRightCompat = 0x7f0401ac;
        public static final int drawableSize = 0x7f0401ad;
        public static final int drawableStartCompat = 0x7f0401ae;
        public static final int drawableTint = 0x7f0401af;
        public static final int drawableTintMode = 0x7f0401b0;
        public static final int drawableTopCompat = 0x7f0401b1;
        public static final int drawerArrowStyle = 0x7f0401b2;
        public static final int dropDownListViewStyle = 0x7f0401b3;
        public static final int dropdownListPreferredItemHeight = 0x7f0401b4;
        public static final int editTextBackground = 0x7f0401b6;
        public static final int editTextColor = 0x7f0401b7;
        public static final int editTextStyle = 0x7f0401b8;
        public static final int elevation = 0x7f0401b9;
        public static final int emojiCompatEnabled = 0x7f0401bc;
        public static final int enabledText = 0x7f0401be;
        public static final int exampleColor = 0x7f0401d0;
        public static final int exampleDrawable = 0x7f0401d1;
        public static final int expandActivityOverflowButtonDrawable = 0x7f0401d5;
        public static final int fastScrollEnabled = 0x7f0401e8;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0401e9;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0401ea;
        public static final int fastScrollVerticalThumbDrawable = 0x7f0401eb;
        public static final int fastScrollVerticalTrackDrawable = 0x7f0401ec;
        public static final int fillColor = 0x7f0401f0;
        public static final int firstBaselineToTopHeight = 0x7f0401f7;
        public static final int font = 0x7f04020d;
        public static final int fontFamily = 0x7f04020e;
        public static final int fontProviderAuthority = 0x7f04020f;
        public static final int fontProviderCerts = 0x7f040210;
        public static final int fontProviderFetchStrategy = 0x7f040211;
        public static final int fontProviderFetchTimeout = 0x7f040212;
        public static final int fontProviderPackage = 0x7f040213;
        public static final int fontProviderQuery = 0x7f040214;
        public static final int fontProviderSystemFontFamily = 0x7f040215;
        public static final int fontStyle = 0x7f040216;
        public static final int fontVariationSettings = 0x7f040217;
        public static final int fontWeight = 0x7f040218;
        public static final int fromXDelta = 0x7f04021b;
        public static final int fromYDelta = 0x7f04021c;
        public static final int gapBetweenBars = 0x7f04021d;
        public static final int goIcon = 0x7f04021f;
        public static final int haeCarBg = 0x7f040224;
        public static final int hasArrowhead = 0x7f040227;
        public static final int hasDivider = 0x7f040228;
        public static final int hasListDivider = 0x7f040229;
        public static final int hasMenuIcon = 0x7f04022a;
        public static final int hasPressEffect = 0x7f04022b;
        public static final int hasSecondaryText = 0x7f04022c;
        public static final int hasShowInfoText = 0x7f04022d;
        public static final int hasTitleText = 0x7f04022e;
        public static final int headsetImage = 0x7f040230;
        public static final int height = 0x7f040231;
        public static final int hideOnContentScroll = 0x7f040238;
        public static final int hmTitleText = 0x7f04023e;
        public static final int homeAsUpIndicator = 0x7f040247;
        public static final int homeLayout = 0x7f040248;
        public static final int hwAdvancedCardViewClickAnimationEnable = 0x7f04024b;
        public static final int hwAdvancedCardViewStyle = 0x7f04024c;
        public static final int hwAlphaIndexerListViewStyle = 0x7f04024d;
        public static final int hwArrowDirection = 0x7f04024f;
        public static final int hwArrowPosition = 0x7f040250;
        public static final int hwArrowPositionCenter = 0x7f040251;
        public static final int hwArrowStartLocation = 0x7f040252;
        /**
         * Distinct from both autoSizeMinTextSize and AutoSizeMinTextSize. Reading the wrong one
         * returns that attribute's default, not this value.
         */
        public static final int hwAutoSizeMinTextSize = 0x7f040253;
        public static final int hwAutoSizeStepGranularity = 0x7f040254;
        public static final int hwAutoSizeTextType = 0x7f040255;
        public static final int hwBackground = 0x7f040259;
        public static final int hwBarAutoWidth = 0x7f04025a;
        public static final int hwBarWidth = 0x7f04025b;
        public static final int hwBgColor = 0x7f04025c;
        public static final int hwBgEndColor = 0x7f04025d;
        public static final int hwBgStartColor = 0x7f040261;
        public static final int hwBlurAlpha = 0x7f040262;
        public static final int hwBlurEffectEnable = 0x7f040263;
        public static final int hwBlurEnable = 0x7f040264;
        public static final int hwBlurOffsetX = 0x7f040265;
        public static final int hwBlurOffsetY = 0x7f040266;
        public static final int hwBlurRadius = 0x7f040267;
        public static final int hwBlurWidth = 0x7f040268;
        public static final int hwBubbleColor = 0x7f040269;
        public static final int hwBubbleIconBackground = 0x7f04026a;
        public static final int hwBubbleLayoutStyle = 0x7f04026b;
        public static final int hwBubbleRadius = 0x7f04026c;
        public static final int hwBubbleTipBg = 0x7f04026d;
        public static final int hwButtonStyle = 0x7f04026f;
        /**
         * 'W' (0x57) sorts before 'f' (0x66), so hwButtonWaitTextColor takes a lower ID than
         * hwButtonfocusedPathWidth, even though "focused" comes first when case is ignored.
         */
        public static final int hwButtonWaitIconColor = 0x7f040271;
        public static final int hwButtonWaitTextColor = 0x7f040274;
        public static final int hwButtonfocusedPathWidth = 0x7f040275;
        public static final int hwCheckBoxStyle = 0x7f040276;
        public static final int hwClickAnimationEnabled = 0x7f040277;
        public static final int hwClickEffect = 0x7f040278;
        public static final int hwClickEffectAlpha = 0x7f040279;
        public static final int hwClickEffectColor = 0x7f04027a;
        public static final int hwClickEffectCornerRadius = 0x7f04027b;
        public static final int hwClickEffectForceDoScaleAnim = 0x7f04027c;
        public static final int hwClickEffectMaxRecScale = 0x7f04027d;
        public static final int hwClickEffectMinRecScale = 0x7f04027e;
        public static final int hwClickEffectStyle = 0x7f04027f;
        public static final int hwClipToOutline = 0x7f040280;
        public static final int hwColumnEnabled = 0x7f040281;
        public static final int hwColumnType = 0x7f040282;
        public static final int hwCounterTextAppearance = 0x7f040283;
        public static final int hwCounterTextErrorColor = 0x7f040284;
        public static final int hwCounterTextStyle = 0x7f040285;
        public static final int hwCutoutMode = 0x7f040286;
        public static final int hwDisableChildrenWhenDisabled = 0x7f040287;
        public static final int hwDrawableBitmapSize = 0x7f04028b;
        public static final int hwDropDownDivider = 0x7f04028c;
        public static final int hwDropDownHorizontalOffset = 0x7f04028d;
        public static final int hwDropDownSelector = 0x7f04028e;
        public static final int hwDropDownVerticalOffset = 0x7f04028f;
        public static final int hwDropDownWidth = 0x7f040290;
        public static final int hwDynamicWidthEnabled = 0x7f040291;
        public static final int hwEditTextBg = 0x7f040292;
        public static final int hwEditTextBgWhite = 0x7f040293;
        public static final int hwEditTextStyle = 0x7f040294;
        public static final int hwErrorEnabled = 0x7f040295;
        public static final int hwErrorLinearEditBg = 0x7f040296;
        public static final int hwErrorResBg = 0x7f040297;
        public static final int hwErrorResBgWhite = 0x7f040298;
        public static final int hwErrorTextAppearance = 0x7f040299;
        public static final int hwErrorTextStyle = 0x7f04029a;
        public static final int hwEventBadgeBackgroundColor = 0x7f04029b;
        public static final int hwEventBadgeDotSize = 0x7f04029c;
        public static final int hwEventBadgeHeight = 0x7f04029d;
        public static final int hwEventBadgeMode = 0x7f04029e;
        public static final int hwEventBadgeStyle = 0x7f04029f;
        public static final int hwEventBadgeTextColor = 0x7f0402a0;
        public static final int hwEventBadgeTextMargin = 0x7f0402a1;
        public static final int hwEventBadgeTextSize = 0x7f0402a2;
        public static final int hwFillColor = 0x7f0402a3;
        public static final int hwFlickerColor = 0x7f0402a4;
        public static final int hwFlickerEnable = 0x7f0402a5;
        public static final int hwFocusGradientFocusedElevation = 0x7f0402a7;
        public static final int hwFocusGradientFocusedMaxScale = 0x7f0402a8;
        public static final int hwFocusGradientLinearLayoutStyle = 0x7f0402a9;
        public static final int hwFocusGradientNormalElevation = 0x7f0402aa;
        public static final int hwFocusedDrawable = 0x7f0402ab;
        public static final int hwFocusedElevationEnabled = 0x7f0402ac;
        public static final int hwFocusedGradientAnimEnabled = 0x7f0402ad;
        public static final int hwFocusedItemClickAnimEnabled = 0x7f0402ae;
        public static final int hwFocusedPathColor = 0x7f0402af;
        public static final int hwFocusedPathPadding = 0x7f0402b0;
        public static final int hwFocusedScaleAnimEnabled = 0x7f0402b1;
        public static final int hwForceClipRoundCorner = 0x7f0402b2;
        public static final int hwFromXDelta = 0x7f0402b4;
        public static final int hwFromYDelta = 0x7f0402b5;
        public static final int hwHelp = 0x7f0402b8;
        public static final int hwHelpTextAppearance = 0x7f0402b9;
        public static final int hwHelpTextStyle = 0x7f0402ba;
        public static final int hwHint = 0x7f0402bb;
        public static final int hwHorizontalScrollViewStyle = 0x7f0402bc;
        public static final int hwHoveredBgDrawable = 0x7f0402bd;
        public static final int hwHoveredColor = 0x7f0402be;
        public static final int hwHoveredDrawable = 0x7f0402bf;
        public static final int hwHoveredDrawableColor = 0x7f0402c0;
        public static final int hwHoveredZoomScale = 0x7f0402c1;
        public static final int hwIcon = 0x7f0402c2;
        public static final int hwIconTextStyle = 0x7f0402c3;
        public static final int hwImageButtonStyle = 0x7f0402c4;
        public static final int hwImageButtonWaitingIconColor = 0x7f0402c5;
        public static final int hwInactiveAlphaColor = 0x7f0402c6;
        public static final int hwIsPassword = 0x7f0402d3;
        public static final int hwLabelShadowColor = 0x7f0402d5;
        public static final int hwLabelShadowEnabled = 0x7f0402d6;
        public static final int hwLabelShadowSize = 0x7f0402d7;
        public static final int hwLayoutPadding = 0x7f0402d8;
        public static final int hwLinearEditBg = 0x7f0402da;
        public static final int hwLinearIconBackground = 0x7f0402db;
        public static final int hwListShadowColor = 0x7f0402dc;
        public static final int hwListShadowEnabled = 0x7f0402dd;
        public static final int hwListShadowSize = 0x7f0402de;
        public static final int hwLowFrameLoadingDuration = 0x7f0402df;
        public static final int hwMaxLength = 0x7f0402e0;
        public static final int hwParallaxStyle = 0x7f0402e3;
        public static final int hwPopupBackground = 0x7f0402e4;
        public static final int hwPopupBgDrawable = 0x7f0402e5;
        public static final int hwPopupPromptView = 0x7f0402e6;
        public static final int hwPopupTextColor = 0x7f0402e7;
        public static final int hwPopupTheme = 0x7f0402e8;
        public static final int hwPressedColor = 0x7f0402e9;
        public static final int hwProgressBarBackgroundRingAlpha = 0x7f0402ea;
        public static final int hwProgressBarBackgroundRingBlurRadius = 0x7f0402eb;
        public static final int hwProgressBarBackgroundRingStrokeWidth = 0x7f0402ec;
        public static final int hwProgressBarCometRadius = 0x7f0402ed;
        public static final int hwProgressBarCometTailAlphaTransferFactor = 0x7f0402ee;
        public static final int hwProgressBarCometTailCount = 0x7f0402ef;
        public static final int hwProgressBarCometTailRangeDegrees = 0x7f0402f0;
        public static final int hwProgressBarDimensionScaleBaseline = 0x7f0402f1;
        public static final int hwProgressBarDuration = 0x7f0402f2;
        public static final int hwProgressBarGlowingEnabled = 0x7f0402f3;
        public static final int hwProgressBarOrbitRadius = 0x7f0402f4;
        public static final int hwProgressBarRingAlpha = 0x7f0402f5;
        public static final int hwProgressBarRingBlurRadius = 0x7f0402f6;
        public static final int hwProgressBarRingRadius = 0x7f0402f7;
        public static final int hwProgressBarRingStrokeWidth = 0x7f0402f8;
        public static final int hwProgressBarRingTrackColor = 0x7f0402f9;
        public static final int hwProgressBarRingType = 0x7f0402fa;
        public static final int hwProgressBarRingWidth = 0x7f0402fb;
        public static final int hwProgressBarStyle = 0x7f0402fc;
        public static final int hwProgressBarTickWidth = 0x7f0402fd;
        public static final int hwProgressButtonBackground = 0x7f0402fe;
        public static final int hwProgressButtonBackgroundTint = 0x7f0402ff;
        public static final int hwProgressButtonBarButtonColor = 0x7f040300;
        public static final int hwProgressButtonBarMenuIconColor = 0x7f040301;
        public static final int hwProgressButtonBarMenuStyle = 0x7f040302;
        public static final int hwProgressButtonBarMenuTextColor = 0x7f040303;
        public static final int hwProgressButtonBarStyle = 0x7f040304;
        public static final int hwProgressButtonDynamicTextColor = 0x7f040305;
        public static final int hwProgressButtonIsHighlight = 0x7f040306;
        public static final int hwProgressButtonStaticTextColor = 0x7f040307;
        public static final int hwProgressButtonStrokeColor = 0x7f040308;
        public static final int hwProgressButtonStyle = 0x7f040309;
        public static final int hwProgressIndicatorBeginColor = 0x7f04030a;
        public static final int hwProgressIndicatorEndColor = 0x7f04030b;
        public static final int hwProgressIndicatorSmoothProgressEnable = 0x7f04030c;
        public static final int hwProgressIndicatorStyle = 0x7f04030d;
        public static final int hwProgressIndicatorWaitingBeginColor = 0x7f04030e;
        public static final int hwProgressIndicatorWaitingEnable = 0x7f04030f;
        public static final int hwProgressIndicatorWaitingEndColor = 0x7f040310;
        public static final int hwPrompt = 0x7f040311;
        public static final int hwRadioButtonStyle = 0x7f040312;
        public static final int hwRecyclerViewFooterDecoration = 0x7f040315;
        public static final int hwRecyclerViewHeaderDecoration = 0x7f040316;
        public static final int hwRecyclerViewItemDecoration = 0x7f040317;
        public static final int hwRecyclerViewStyle = 0x7f040318;
        public static final int hwScaleLineDrawable = 0x7f040319;
        public static final int hwScrollTopEnable = 0x7f04031a;
        public static final int hwSeekBarIsSliderMode = 0x7f04031c;
        public static final int hwSeekBarStyle = 0x7f04031d;
        public static final int hwSelectedAlphaColor = 0x7f04031e;
        public static final int hwSelectedDrawable = 0x7f040320;
        public static final int hwSelectorFocusedBottom = 0x7f040321;
        public static final int hwSelectorFocusedMiddle = 0x7f040322;
        public static final int hwSelectorFocusedSingle = 0x7f040323;
        public static final int hwSelectorFocusedTop = 0x7f040324;
        public static final int hwSensitivityMode = 0x7f040325;
        public static final int hwShadowColor = 0x7f040326;
        public static final int hwShadowEnabled = 0x7f040327;
        public static final int hwShadowSize = 0x7f040328;
        public static final int hwShapeMode = 0x7f040329;
        public static final int hwShowText = 0x7f04032b;
        public static final int hwSingleTipBg = 0x7f04032c;
        public static final int hwSizeMode = 0x7f04032d;
        public static final int hwSpaceEditBg = 0x7f04032e;
        public static final int hwSpinnerStyle = 0x7f04032f;
        public static final int hwStepTextColor = 0x7f040330;
        public static final int hwStepTextSize = 0x7f040331;
        public static final int hwStick = 0x7f040332;
        public static final int hwSubTabAppearance = 0x7f040333;
        public static final int hwSubTabBarStyle = 0x7f040334;
        public static final int hwSubTabBlurColor = 0x7f040335;
        public static final int hwSubTabBlurType = 0x7f040336;
        public static final int hwSubTabFaddingEdgeColor = 0x7f040337;
        public static final int hwSubTabFunctionViewBg = 0x7f040338;
        public static final int hwSubTabIconMarginBottom = 0x7f040339;
        public static final int hwSubTabIndicatorColor = 0x7f04033a;
        public static final int hwSubTabIndicatorHeight = 0x7f04033b;
        public static final int hwSubTabItemActivedTextSize = 0x7f04033d;
        public static final int hwSubTabItemBg = 0x7f04033e;
        public static final int hwSubTabItemMargin = 0x7f04033f;
        public static final int hwSubTabItemMinWidth = 0x7f040340;
        public static final int hwSubTabItemPadding = 0x7f040341;
        public static final int hwSubTabItemPaddingSecondary = 0x7f040342;
        public static final int hwSubTabItemTextColor = 0x7f040343;
        public static final int hwSubTabItemTextSize = 0x7f040344;
        public static final int hwSubTabTextPaddingBottom = 0x7f040345;
        public static final int hwSupportCompactMode = 0x7f040346;
        public static final int hwSwitchStyle = 0x7f040347;
        public static final int hwText = 0x7f040348;
        public static final int hwTextCursorColor = 0x7f040349;
        public static final int hwTextViewStyle = 0x7f04034a;
        public static final int hwTipTextColor = 0x7f04034b;
        public static final int hwTipTextSize = 0x7f04034c;
        public static final int hwToXDelta = 0x7f04034d;
        public static final int hwToYDelta = 0x7f04034e;
        public static final int hwViewPagerStyle = 0x7f040350;
        public static final int hwViewPagerSupportLoop = 0x7f040351;
        public static final int hwWidgetStyle = 0x7f040352;
        public static final int icon = 0x7f040356;
        public static final int iconActivated = 0x7f040357;
        public static final int iconDefault = 0x7f040358;
        public static final int iconHeight = 0x7f04035b;
        public static final int iconTint = 0x7f04035f;
        public static final int iconTintMode = 0x7f040360;
        public static final int iconWidth = 0x7f040361;
        public static final int iconifiedByDefault = 0x7f040362;
        public static final int imageBgColor = 0x7f040365;
        public static final int imageButtonStyle = 0x7f040366;
        public static final int indeterminateProgressStyle = 0x7f04036e;
        public static final int infoText = 0x7f040374;
        public static final int infoTextSize = 0x7f040375;
        public static final int initialActivityCount = 0x7f040376;
        public static final int isDialogButton = 0x7f040378;
        public static final int isLightTheme = 0x7f040379;
        public static final int isPadding = 0x7f04037b;
        public static final int isShowButton = 0x7f04037c;
        public static final int isShowIcon = 0x7f04037d;
        public static final int isShowLeftDrawable = 0x7f04037e;
        /**
         * '_' (0x5F) sorts before 'l' (0x6C) and 's' (0x73), so isShow_dividing gets a lower ID
         * than isShowleftIcon and isShowsecondaryText. All three are separate attributes.
         */
        public static final int isShow_dividing = 0x7f04037f;
        public static final int isShowleftIcon = 0x7f040380;
        public static final int isShowsecondaryText = 0x7f040381;
        /**
         * In character-code order, "is_show_..." sorts after every "isShow..." name, because 'S'
         * (0x53) is below '_' (0x5F). That is why this ID (0x7f040383) follows isShowsecondaryText
         * (0x7f040381).
         */
        public static final int is_show_CheckedTextView = 0x7f040383;
        public static final int is_show_divider = 0x7f040384;
        public static final int itemName = 0x7f04038d;
        public static final int itemPadding = 0x7f04038e;
        public static final int itemValue = 0x7f04039e;
        public static final int lItemLeftIcon = 0x7f0403a2;
        public static final int lItemRightIcon = 0x7f0403a3;
        public static final int lItemTextPrimary = 0x7f0403a4;
        public static final int lItemTextSecondary = 0x7f0403a5;
        public static final int lStar = 0x7f0403a6;
        public static final int lastBaselineToBottomHeight = 0x7f0403aa;
        public static final int layout = 0x7f0403ab;
        public static final int layoutManager = 0x7f0403ae;
        public static final int layout_constrainedHeight = 0x7f0403b4;
        public static final int layout_constrainedWidth = 0x7f0403b5;
        public static final int layout_constraintBaseline_creator = 0x7f0403b6;
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f0403b7;
        public static final int layout_constraintBottom_creator = 0x7f0403ba;
        public static final int layout_constraintBottom_toBottomOf = 0x7f0403bb;
        public static final int layout_constraintBottom_toTopOf = 0x7f0403bc;
        public static final int layout_constraintCircle = 0x7f0403bd;
        public static final int layout_constraintCircleAngle = 0x7f0403be;
        public static final int layout_constraintCircleRadius = 0x7f0403bf;
        public static final int layout_constraintDimensionRatio = 0x7f0403c0;
        public static final int layout_constraintEnd_toEndOf = 0x7f0403c1;
        public static final int layout_constraintEnd_toStartOf = 0x7f0403c2;
        public static final int layout_constraintGuide_begin = 0x7f0403c3;
        public static final int layout_constraintGuide_end = 0x7f0403c4;
        public static final int layout_constraintGuide_percent = 0x7f0403c5;
        public static final int layout_constraintHeight_default = 0x7f0403c7;
        public static final int layout_constraintHeight_max = 0x7f0403c8;
        public static final int layout_constraintHeight_min = 0x7f0403c9;
        public static final int layout_constraintHeight_percent = 0x7f0403ca;
        public static final int layout_constraintHorizontal_bias = 0x7f0403cb;
        public static final int layout_constraintHorizontal_chainStyle = 0x7f0403cc;
        public static final int layout_constraintHorizontal_weight = 0x7f0403cd;
        public static final int layout_constraintLeft_creator = 0x7f0403ce;
        public static final int layout_constraintLeft_toLeftOf = 0x7f0403cf;
        public static final int layout_constraintLeft_toRightOf = 0x7f0403d0;
        public static final int layout_constraintRight_creator = 0x7f0403d1;
        public static final int layout_constraintRight_toLeftOf = 0x7f0403d2;
        public static final int layout_constraintRight_toRightOf = 0x7f0403d3;
        public static final int layout_constraintStart_toEndOf = 0x7f0403d4;
        public static final int layout_constraintStart_toStartOf = 0x7f0403d5;
        public static final int layout_constraintTop_creator = 0x7f0403d7;
        public static final int layout_constraintTop_toBottomOf = 0x7f0403d8;
        public static final int layout_constraintTop_toTopOf = 0x7f0403d9;
        public static final int layout_constraintVertical_bias = 0x7f0403da;
        public static final int layout_constraintVertical_chainStyle = 0x7f0403db;
        public static final int layout_constraintVertical_weight = 0x7f0403dc;
        public static final int layout_constraintWidth_default = 0x7f0403de;
        public static final int layout_constraintWidth_max = 0x7f0403df;
        public static final int layout_constraintWidth_min = 0x7f0403e0;
        public static final int layout_constraintWidth_percent = 0x7f0403e1;
        public static final int layout_editor_absoluteX = 0x7f0403e3;
        public static final int layout_editor_absoluteY = 0x7f0403e4;
        public static final int layout_goneMarginBottom = 0x7f0403e6;
        public static final int layout_goneMarginEnd = 0x7f0403e7;
        public static final int layout_goneMarginLeft = 0x7f0403e8;
        public static final int layout_goneMarginRight = 0x7f0403e9;
        public static final int layout_goneMarginStart = 0x7f0403ea;
        public static final int layout_goneMarginTop = 0x7f0403eb;
        public static final int layout_optimizationLevel = 0x7f0403ef;
        public static final int leftDrawable = 0x7f0403f3;
        /**
         * leftImage and left_image (the next field) are two attributes with IDs 0x7f0403f4 and
         * 0x7f0403f5. Code that reads one does not see a value set for the other.
         */
        public static final int leftImage = 0x7f0403f4;
        /**
         * Paired with left_image_height and left_image_width, which carry their own IDs. Each must
         * be read separately, since no ID here is computed from another.
         */
        public static final int left_image = 0x7f0403f5;
        public static final int left_image_height = 0x7f0403f6;
        public static final int left_image_width = 0x7f0403f7;
        public static final int lineHeight = 0x7f0403ff;
        public static final int lineVisibility = 0x7f040401;
        public static final int listChoiceBackgroundIndicator = 0x7f040403;
        public static final int listChoiceIndicatorMultipleAnimated = 0x7f040404;
        public static final int listChoiceIndicatorSingleAnimated = 0x7f040405;
        public static final int listDividerAlertDialog = 0x7f040406;
        public static final int listItemLayout = 0x7f040407;
        public static final int listLayout = 0x7f040408;
        public static final int listMenuViewStyle = 0x7f040409;
        public static final int listPopupWindowStyle = 0x7f04040a;
        public static final int listPreferredItemHeight = 0x7f04040b;
        public static final int listPreferredItemHeightLarge = 0x7f04040c;
        public static final int listPreferredItemHeightSmall = 0x7f04040d;
        public static final int listPreferredItemPaddingEnd = 0x7f04040e;
        public static final int listPreferredItemPaddingLeft = 0x7f04040f;
        public static final int listPreferredItemPaddingRight = 0x7f040410;
        public static final int listPreferredItemPaddingStart = 0x7f040411;
        public static final int loadingColorActivated = 0x7f040412;
        public static final int loadingColorDefault = 0x7f040413;
        public static final int logo = 0x7f040414;
        public static final int logoDescription = 0x7f040415;
        public static final int lottieAnimationViewStyle = 0x7f040416;
        public static final int lottie_autoPlay = 0x7f040417;
        public static final int lottie_cacheComposition = 0x7f040418;
        public static final int lottie_clipToCompositionBounds = 0x7f040419;
        public static final int lottie_colorFilter = 0x7f04041a;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f04041b;
        public static final int lottie_fallbackRes = 0x7f04041c;
        public static final int lottie_fileName = 0x7f04041d;
        public static final int lottie_ignoreDisabledSystemAnimations = 0x7f04041e;
        public static final int lottie_imageAssetsFolder = 0x7f04041f;
        public static final int lottie_loop = 0x7f040420;
        public static final int lottie_progress = 0x7f040421;
        public static final int lottie_rawRes = 0x7f040422;
        public static final int lottie_renderMode = 0x7f040423;
        public static final int lottie_repeatCount = 0x7f040424;
        public static final int lottie_repeatMode = 0x7f040425;
        public static final int lottie_speed = 0x7f040426;
        public static final int lottie_url = 0x7f040427;
        public static final int maxButtonHeight = 0x7f040447;
        public static final int maxHeight = 0x7f040449;
        public static final int maxProgress = 0x7f04044c;
        public static final int measureWithLargestChild = 0x7f040450;
        public static final int menu = 0x7f040451;
        public static final int menuIconDrawable = 0x7f040452;
        public static final int minProgress = 0x7f040456;
        public static final int multiChoiceItemLayout = 0x7f040472;
        public static final int multi_view_primacyText = 0x7f040474;
        public static final int multi_view_right_secondaryText = 0x7f040475;
        public static final int multi_view_secondaryText = 0x7f040476;
        public static final int navigaTionDrawable = 0x7f040477;
        public static final int navigationContentDescription = 0x7f040478;
        public static final int navigationIcon = 0x7f040479;
        public static final int navigationMode = 0x7f04047b;
        public static final int nestedScrollViewStyle = 0x7f04047e;
        public static final int nile_notselect_icon = 0x7f040480;
        public static final int nile_select_icon = 0x7f040481;
        public static final int nile_select_state = 0x7f040482;
        public static final int nile_text = 0x7f040483;
        public static final int numericModifiers = 0x7f040485;
        public static final int overlapAnchor = 0x7f040490;
        public static final int paddingBottomNoButtons = 0x7f040492;
        public static final int paddingEnd = 0x7f040494;
        public static final int paddingStart = 0x7f040497;
        public static final int paddingTopNoTitle = 0x7f040498;
        public static final int panelBackground = 0x7f040499;
        public static final int panelMenuListTheme = 0x7f04049a;
        public static final int panelMenuListWidth = 0x7f04049b;
        public static final int pfv_is_top = 0x7f0404a8;
        public static final int popupMenuStyle = 0x7f0404b0;
        public static final int popupTheme = 0x7f0404b1;
        public static final int popupWindowStyle = 0x7f0404b2;
        public static final int preserveIconSpacing = 0x7f0404b6;
        public static final int primaryFontFamily = 0x7f0404b8;
        public static final int primaryText = 0x7f0404b9;
        public static final int primaryTextColor = 0x7f0404ba;
        public static final int primaryTextSize = 0x7f0404bb;
        public static final int primaryTextSizeUnit = 0x7f0404bc;
        public static final int progress = 0x7f0404bd;
        public static final int progressBackColor = 0x7f0404be;
        public static final int progressBarPadding = 0x7f0404bf;
        public static final int progressBarStyle = 0x7f0404c0;
        public static final int progressColor = 0x7f0404c1;
        public static final int progressMargin = 0x7f0404c2;
        public static final int progressWidth = 0x7f0404c3;
        public static final int proportion_height = 0x7f0404c4;
        public static final int proportion_width = 0x7f0404c5;
        public static final int queryBackground = 0x7f0404c9;
        public static final int queryHint = 0x7f0404ca;
        public static final int queryPatterns = 0x7f0404cb;
        public static final int radioButtonDrawable = 0x7f0404cc;
        public static final int radioButtonStyle = 0x7f0404cd;
        public static final int radius = 0x7f0404ce;
        public static final int ratingBarStyle = 0x7f0404d0;
        public static final int ratingBarStyleIndicator = 0x7f0404d1;
        public static final int ratingBarStyleSmall = 0x7f0404d2;
        /**
         * These four names are used exactly as spelled. Other code and XML must match them
         * character for character, or the lookup resolves to a different name or fails to compile.
         */
        public static final int rcv_bottomLeftRadiu = 0x7f0404d3;
        public static final int rcv_bottomRightRadiu = 0x7f0404d4;
        public static final int rcv_topLeftRadiu = 0x7f0404d5;
        public static final int rcv_topRightRadiu = 0x7f0404d6;
        public static final int recyclerViewStyle = 0x7f0404db;
        public static final int reverseLayout = 0x7f0404e0;
        public static final int right_image = 0x7f0404e1;
        public static final int right_image_height = 0x7f0404e2;
        public static final int right_image_width = 0x7f0404e3;
        public static final int rotationX = 0x7f0404e6;
        public static final int rotationY = 0x7f0404e7;
        public static final int searchHintIcon = 0x7f0404f1;
        public static final int searchIcon = 0x7f0404f2;
        public static final int searchViewStyle = 0x7f0404f3;
        public static final int secondaryText = 0x7f0404f4;
        public static final int seekBarStyle = 0x7f0404f5;
        public static final int selectableItemBackground = 0x7f0404f6;
        public static final int selectableItemBackgroundBorderless = 0x7f0404f7;
        public static final int setCheckedMark = 0x7f0404fe;
        public static final int setCheckedState = 0x7f0404ff;
        public static final int shortcutMatchRequired = 0x7f04050a;
        public static final int showArrow = 0x7f04050c;
        public static final int showAsAction = 0x7f04050d;
        public static final int showBackAnchor = 0x7f04050e;
        public static final int showDelete = 0x7f040510;
        public static final int showDividers = 0x7f040511;
        public static final int showProgressbar = 0x7f040514;
        public static final int showText = 0x7f040515;
        public static final int showTitle = 0x7f040516;
        public static final int showTopAnchor = 0x7f040517;
        public static final int show_type = 0x7f040519;
        public static final int singerName = 0x7f04051c;
        public static final int singleChoiceItemLayout = 0x7f04051d;
        public static final int single_line = 0x7f040520;
        public static final int songName = 0x7f040526;
        public static final int soundingText = 0x7f040527;
        public static final int spanCount = 0x7f040528;
        public static final int spinBars = 0x7f040529;
        public static final int spinnerDropDownItemStyle = 0x7f04052a;
        public static final int spinnerStyle = 0x7f04052b;
        public static final int splitTrack = 0x7f04052c;
        public static final int src = 0x7f040532;
        public static final int srcCompat = 0x7f040533;
        public static final int stackFromEnd = 0x7f040534;
        public static final int state_above_anchor = 0x7f04053b;
        public static final int subMenuArrow = 0x7f040546;
        public static final int submitBackground = 0x7f040547;
        public static final int subtitle = 0x7f040548;
        public static final int subtitleTextAppearance = 0x7f040549;
        public static final int subtitleTextColor = 0x7f04054a;
        public static final int subtitleTextStyle = 0x7f04054b;
        public static final int suggestionRowLayout = 0x7f04054f;
        public static final int switchBtnDrawable = 0x7f040550;
        public static final int switchMinWidth = 0x7f040551;
        public static final int switchPadding = 0x7f040552;
        public static final int switchStyle = 0x7f040553;
        public static final int switchTextAppearance = 0x7f040554;
        public static final int textAllCaps = 0x7f040574;
        public static final int textAppearanceLargePopupMenu = 0x7f04057f;
        public static final int textAppearanceListItem = 0x7f040581;
        public static final int textAppearanceListItemSecondary = 0x7f040582;
        public static final int textAppearanceListItemSmall = 0x7f040583;
        public static final int textAppearancePopupMenuHeader = 0x7f040585;
        public static final int textAppearanceSearchResultSubtitle = 0x7f040586;
        public static final int textAppearanceSearchResultTitle = 0x7f040587;
        public static final int textAppearanceSmallPopupMenu = 0x7f040588;
        public static final int textColorAlertDialogListItem = 0x7f040590;
        public static final int textColorSearchUrl = 0x7f040591;
        public static final int textLayout_MarginStart = 0x7f040596;
        public static final int textLocale = 0x7f040597;
        public static final int theme = 0x7f0405a1;
        public static final int thickness = 0x7f0405a3;
        public static final int thumbTextPadding = 0x7f0405a9;
        public static final int thumbTint = 0x7f0405aa;
        public static final int thumbTintMode = 0x7f0405ab;
        public static final int tickMark = 0x7f0405af;
        public static final int tickMarkTint = 0x7f0405b0;
        public static final int tickMarkTintMode = 0x7f0405b1;
        public static final int tint = 0x7f0405b3;
        public static final int tintMode = 0x7f0405b4;
        public static final int title = 0x7f0405b5;
        public static final int titleMargin = 0x7f0405b7;
        public static final int titleMarginBottom = 0x7f0405b8;
        public static final int titleMarginEnd = 0x7f0405b9;
        public static final int titleMarginStart = 0x7f0405ba;
        public static final int titleMarginTop = 0x7f0405bb;
        public static final int titleMargins = 0x7f0405bc;
        public static final int titleTextAppearance = 0x7f0405bd;
        public static final int titleTextColor = 0x7f0405be;
        public static final int titleTextStyle = 0x7f0405bf;
        public static final int toXDelta = 0x7f0405c0;
        public static final int toYDelta = 0x7f0405c1;
        public static final int toolbarNavigationButtonStyle = 0x7f0405c3;
        public static final int toolbarStyle = 0x7f0405c4;
        public static final int tooltipForegroundColor = 0x7f0405c5;
        public static final int tooltipFrameBackground = 0x7f0405c6;
        public static final int tooltipText = 0x7f0405c8;
        public static final int track = 0x7f0405cc;
        public static final int trackTint = 0x7f0405d3;
        public static final int trackTintMode = 0x7f0405d4;
        public static final int ttcIndex = 0x7f0405de;
        public static final int viewInflaterClass = 0x7f0405e5;
        public static final int voiceIcon = 0x7f0405eb;
        public static final int windowActionBar = 0x7f0405f3;
        public static final int windowActionBarOverlay = 0x7f0405f4;
        public static final int windowActionModeOverlay = 0x7f0405f5;
        public static final int windowFixedHeightMajor = 0x7f0405f6;
        public static final int windowFixedHeightMinor = 0x7f0405f7;
        public static final int windowFixedWidthMajor = 0x7f0405f8;
        public static final int windowFixedWidthMinor = 0x7f0405f9;
        public static final int windowMinWidthMajor = 0x7f0405fa;
        public static final int windowMinWidthMinor = 0x7f0405fb;
        /**
         * This is the highest value in the class, 0x7f0405fc = 2130970108. The lowest is
         * 0x7f040000 = 2130706432 + 262144 = 2130968576. Every ID therefore lies between these
         * two. Each one is positive, because the top byte 0x7f is below 0x80, and none is 0, the
         * value Android uses to mean "no resource". Callers may use 0 as an "unset" marker and may
         * compare IDs as signed ints without sign trouble.
         */
        public static final int windowNoTitle = 0x7f0405fc;

        /**
         * The private constructor blocks instantiation, since the class exists only to hold
         * constants. Reading a field does not need an instance, and, because the fields are
         * compile-time constants, it does not even trigger this class's initialization.
         */
        private R$attr() {
        }
    }
