package com.huawei.audiodevicekit.dualconnect;

public final class R {
    private R() {
    }

    /**
     * Holds one int ID per theme attribute under this package. The class is final and its only
     * constructor is private, so it is never subclassed or instantiated, and every member is read
     * statically. The values rise strictly from top to bottom, so no two names share an ID. Names are
     * sorted in plain character order, which is why capitalized names come before lower-case ones and
     * an underscore sorts after capital letters.
     */
    public static final class attr {
        /**
         * Each field is a static final int with a constant initializer, so Java copies the number into
         * every class that reads it when that class is built. Changing a value here does nothing for
         * callers that are not rebuilt; they keep the old number. The same rule lets these names serve
         * as switch case labels.
         */
        public static final int AccessoryAutoSizeMinTextSize = 0x7f030000;

        /**
         * Every value in this class is positive and non-zero. Zero or a negative number never matches
         * any of these attributes, so a check against one of them can use zero to mean "no attribute".
         */
        public static final int AccessoryAutoSizeStepGranularity = 0x7f030001;

        /**
         * This attribute and autoSizeMinTextSize further down differ only by the case of the first
         * letter. They are separate attributes with separate IDs, and Java names are case-sensitive,
         * so the two must not be swapped. AccessoryAutoSizeMinTextSize and hwAutoSizeMinTextSize are
         * separate entries as well.
         */
        public static final int AutoSizeMinTextSize = 0x7f030002;

        /**
         * This is a different ID from autoSizeStepGranularity and hwAutoSizeStepGranularity. A value
         * set under one of these names is not found by a lookup under another.
         */
        public static final int AutoSizeStepGranularity = 0x7f030003;

        /**
         * This is a separate attribute from the plain lineVisibility entry, and it carries its own ID.
         */
        public static final int IntelligentLineVisibility = 0x7f030004;

        /**
         * The accessory_arc_ names form one group by prefix only. The IDs are not laid out so that a
         * group member can be reached from another by adding an offset.
         */
        public static final int accessory_arc_border_color = 0x7f030007;

        public static final int accessory_arc_border_width = 0x7f030008;

        public static final int accessory_arc_colors = 0x7f030009;

        /**
         * accessory_arc_max and accessory_arc_min are two independent IDs. Nothing in this class links
         * them or keeps one above the other.
         */
        public static final int accessory_arc_max = 0x7f03000a;

        public static final int accessory_arc_min = 0x7f03000b;

        public static final int accessory_arc_open_angle = 0x7f03000c;

        public static final int accessory_arc_progress = 0x7f03000d;

        public static final int accessory_arc_rotate_angle = 0x7f03000e;

        public static final int accessory_arc_shadow_radius = 0x7f03000f;

        public static final int accessory_arc_thumb = 0x7f030010;

        public static final int accessory_arc_thumb_color = 0x7f030011;

        public static final int accessory_arc_thumb_mode = 0x7f030012;

        public static final int accessory_arc_thumb_radius = 0x7f030013;

        public static final int accessory_arc_thumb_shadow_color = 0x7f030014;

        public static final int accessory_arc_thumb_shadow_radius = 0x7f030015;

        public static final int accessory_arc_thumb_width = 0x7f030016;

        public static final int accessory_arc_width = 0x7f030017;

        public static final int accessory_connectText = 0x7f030018;

        public static final int accessory_defaultState = 0x7f030019;

        public static final int accessory_disconnectText = 0x7f03001a;

        public static final int accessory_drawBackgroundOutsideProgress = 0x7f03001b;

        public static final int accessory_fIcon = 0x7f03001c;

        public static final int accessory_fText = 0x7f03001d;

        public static final int accessory_isShowUpdate = 0x7f03001e;

        public static final int accessory_line_count = 0x7f03001f;

        public static final int accessory_line_width = 0x7f030020;

        public static final int accessory_progress_background_color = 0x7f030021;

        public static final int accessory_progress_end_color = 0x7f030022;

        public static final int accessory_progress_shader = 0x7f030023;

        public static final int accessory_progress_start_color = 0x7f030024;

        public static final int accessory_progress_start_degree = 0x7f030025;

        public static final int accessory_progress_stroke_cap = 0x7f030026;

        public static final int accessory_progress_stroke_width = 0x7f030027;

        public static final int accessory_progress_text_color = 0x7f030028;

        public static final int accessory_progress_text_size = 0x7f030029;

        public static final int accessory_ripple_view_type = 0x7f03002a;

        public static final int accessory_style_circle = 0x7f03002b;

        public static final int accessory_type = 0x7f03002c;

        public static final int accessory_widget_textSize = 0x7f03002d;

        public static final int actionBarDivider = 0x7f03002e;

        public static final int actionBarItemBackground = 0x7f03002f;

        public static final int actionBarPopupTheme = 0x7f030030;

        public static final int actionBarSize = 0x7f030031;

        public static final int actionBarSplitStyle = 0x7f030032;

        public static final int actionBarStyle = 0x7f030033;

        public static final int actionBarTabBarStyle = 0x7f030034;

        public static final int actionBarTabStyle = 0x7f030035;

        public static final int actionBarTabTextStyle = 0x7f030036;

        public static final int actionBarTheme = 0x7f030037;

        public static final int actionBarWidgetTheme = 0x7f030038;

        public static final int actionButtonStyle = 0x7f030039;

        public static final int actionDropDownStyle = 0x7f03003a;

        public static final int actionLayout = 0x7f03003b;

        public static final int actionMenuTextAppearance = 0x7f03003c;

        public static final int actionMenuTextColor = 0x7f03003d;

        public static final int actionModeBackground = 0x7f03003e;

        public static final int actionModeCloseButtonStyle = 0x7f03003f;

        public static final int actionModeCloseContentDescription = 0x7f030040;

        public static final int actionModeCloseDrawable = 0x7f030041;

        public static final int actionModeCopyDrawable = 0x7f030042;

        public static final int actionModeCutDrawable = 0x7f030043;

        public static final int actionModeFindDrawable = 0x7f030044;

        public static final int actionModePasteDrawable = 0x7f030045;

        public static final int actionModePopupWindowStyle = 0x7f030046;

        public static final int actionModeSelectAllDrawable = 0x7f030047;

        public static final int actionModeShareDrawable = 0x7f030048;

        public static final int actionModeSplitBackground = 0x7f030049;

        public static final int actionModeStyle = 0x7f03004a;

        public static final int actionModeTheme = 0x7f03004b;

        public static final int actionModeWebSearchDrawable = 0x7f03004c;

        public static final int actionOverflowButtonStyle = 0x7f03004d;

        public static final int actionOverflowMenuStyle = 0x7f03004e;

        public static final int actionProviderClass = 0x7f03004f;

        /**
         * The values here are not consecutive. This entry is 0x7f030051 while the one before it is
         * 0x7f03004f. An ID must always be looked up by name, never worked out by adding to or
         * subtracting from a neighboring constant.
         */
        public static final int actionViewClass = 0x7f030051;

        public static final int activityChooserViewStyle = 0x7f030052;

        public static final int alertDialogButtonGroupStyle = 0x7f030054;

        public static final int alertDialogCenterButtons = 0x7f030055;

        public static final int alertDialogStyle = 0x7f030056;

        public static final int alertDialogTheme = 0x7f030057;

        public static final int allowStacking = 0x7f030058;

        /**
         * Short names such as alpha, color, background, src and theme also exist in android.R.attr,
         * but the constants here are this package's own attributes with their own values. Passing one
         * where the platform constant is expected looks up a different attribute.
         */
        public static final int alpha = 0x7f030059;

        public static final int alphabeticModifiers = 0x7f03005a;

        public static final int anchorBottomSrc = 0x7f03005c;

        public static final int anchorSrc = 0x7f03005d;

        public static final int anchorTopSrc = 0x7f03005e;

        public static final int anchorX = 0x7f03005f;

        public static final int anchorXBack = 0x7f030060;

        public static final int anchorY = 0x7f030061;

        public static final int anchorYBack = 0x7f030062;

        public static final int arrowHeadLength = 0x7f03006a;

        public static final int arrowShaftLength = 0x7f03006b;

        public static final int audioImageHeight = 0x7f03006d;

        public static final int audioImageWidth = 0x7f03006e;

        /**
         * These seven audioapp_cardView_ names are spelled exactly as shown, including "primacy". Any
         * reference must match them character for character, or it will not compile against this
         * class.
         */
        public static final int audioapp_cardView_primacyText = 0x7f030079;

        public static final int audioapp_cardView_primacyText_color = 0x7f03007a;

        public static final int audioapp_cardView_primacyText_fontFamily = 0x7f03007b;

        public static final int audioapp_cardView_primacyText_size = 0x7f03007c;

        public static final int audioapp_cardView_secondaryText = 0x7f03007d;

        public static final int audioapp_cardView_secondaryText_color = 0x7f03007e;

        public static final int audioapp_cardView_secondaryText_size = 0x7f03007f;

        public static final int autoCompleteTextViewStyle = 0x7f030081;

        public static final int autoSizeMaxTextSize = 0x7f030082;

        /**
         * This is the lower-case twin of AutoSizeMinTextSize above, with a different value: 0x7f030083
         * against 0x7f030002.
         */
        public static final int autoSizeMinTextSize = 0x7f030083;

        public static final int autoSizePresetSizes = 0x7f030084;

        public static final int autoSizeStepGranularity = 0x7f030085;

        public static final int autoSizeTextType = 0x7f030086;

        /**
         * background and hwBackground, and likewise backgroundTint and hwBgColor, are distinct
         * attributes. A theme that sets only one of them leaves the other unset.
         */
        public static final int background = 0x7f030088;

        public static final int backgroundSplit = 0x7f03008f;

        public static final int backgroundStacked = 0x7f030090;

        public static final int backgroundTint = 0x7f030091;

        public static final int backgroundTintMode = 0x7f030092;

        public static final int barLength = 0x7f030098;

        public static final int barrierAllowsGoneWidgets = 0x7f030099;

        public static final int barrierDirection = 0x7f03009a;

        public static final int bgColorActivated = 0x7f0300a7;

        public static final int bgColorDefault = 0x7f0300a8;

        public static final int borderlessButtonStyle = 0x7f0300af;

        public static final int bottom_image = 0x7f0300b4;

        public static final int bottom_image_height = 0x7f0300b5;

        public static final int bottom_image_width = 0x7f0300b6;

        public static final int btnTxt = 0x7f0300c3;

        public static final int buttonBarButtonStyle = 0x7f0300c4;

        public static final int buttonBarNegativeButtonStyle = 0x7f0300c5;

        public static final int buttonBarNeutralButtonStyle = 0x7f0300c6;

        public static final int buttonBarPositiveButtonStyle = 0x7f0300c7;

        public static final int buttonBarStyle = 0x7f0300c8;

        public static final int buttonColor = 0x7f0300c9;

        public static final int buttonCompat = 0x7f0300ca;

        public static final int buttonGravity = 0x7f0300cb;

        public static final int buttonIconDimen = 0x7f0300cc;

        public static final int buttonNum = 0x7f0300cd;

        public static final int buttonPanelSideLayout = 0x7f0300ce;

        public static final int buttonStyle = 0x7f0300cf;

        public static final int buttonStyleSmall = 0x7f0300d0;

        public static final int buttonTextSize = 0x7f0300d1;

        public static final int buttonTint = 0x7f0300d2;

        public static final int buttonTintMode = 0x7f0300d3;

        public static final int buttonType = 0x7f0300d4;

        public static final int cardBackgroundColor = 0x7f0300d5;

        public static final int cardCornerRadius = 0x7f0300d6;

        public static final int cardElevation = 0x7f0300d7;

        public static final int cardMaxElevation = 0x7f0300d9;

        public static final int cardPreventCornerOverlap = 0x7f0300da;

        public static final int cardUseCompatPadding = 0x7f0300db;

        public static final int cardViewStyle = 0x7f0300dc;

        public static final int chainUseRtl = 0x7f0300e7;

        public static final int checkBoxDrawable = 0x7f0300e8;

        public static final int checkMarkCompat = 0x7f0300ea;

        public static final int checkMarkTint = 0x7f0300eb;

        public static final int checkMarkTintMode = 0x7f0300ec;

        /**
         * check_id and checked_id differ by two letters and have different IDs: 0x7f0300ed and
         * 0x7f0300fc. Each must be read from the name it was set under.
         */
        public static final int check_id = 0x7f0300ed;

        public static final int check_name = 0x7f0300ee;

        public static final int check_state = 0x7f0300ef;

        public static final int check_sub_name = 0x7f0300f0;

        public static final int checkboxStyle = 0x7f0300f1;

        /**
         * checked and check_state are separate attributes with separate IDs, even though both names
         * refer to a checked state.
         */
        public static final int checked = 0x7f0300f2;

        public static final int checkedTextViewStyle = 0x7f0300fb;

        public static final int checked_id = 0x7f0300fc;

        public static final int closeIcon = 0x7f030120;

        public static final int closeItemLayout = 0x7f030127;

        public static final int collapseContentDescription = 0x7f030128;

        public static final int collapseIcon = 0x7f030129;

        /**
         * This is this package's own color attribute. It is distinct from colorAccent, colorPrimary
         * and hwFillColor, and from the platform's color attribute.
         */
        public static final int color = 0x7f03012e;

        public static final int colorAccent = 0x7f03012f;

        public static final int colorBackgroundFloating = 0x7f030130;

        public static final int colorButtonNormal = 0x7f030131;

        public static final int colorControlActivated = 0x7f030132;

        public static final int colorControlHighlight = 0x7f030133;

        public static final int colorControlNormal = 0x7f030134;

        public static final int colorError = 0x7f030135;

        public static final int colorPrimary = 0x7f03013c;

        public static final int colorPrimaryDark = 0x7f03013d;

        public static final int colorSwitchThumbNormal = 0x7f030143;

        public static final int commitIcon = 0x7f030144;

        public static final int constraintSet = 0x7f030146;

        public static final int constraint_referenced_ids = 0x7f030149;

        public static final int content = 0x7f03014c;

        public static final int contentDescription = 0x7f03014d;

        public static final int contentInsetEnd = 0x7f03014e;

        public static final int contentInsetEndWithActions = 0x7f03014f;

        public static final int contentInsetLeft = 0x7f030150;

        public static final int contentInsetRight = 0x7f030151;

        public static final int contentInsetStart = 0x7f030152;

        public static final int contentInsetStartWithNavigation = 0x7f030153;

        public static final int contentPadding = 0x7f030154;

        public static final int contentPaddingBottom = 0x7f030155;

        public static final int contentPaddingLeft = 0x7f030157;

        public static final int contentPaddingRight = 0x7f030158;

        public static final int contentPaddingTop = 0x7f03015a;

        public static final int controlBackground = 0x7f03015d;

        public static final int cornerRadius = 0x7f030164;

        public static final int customNavigationLayout = 0x7f03017b;

        public static final int customtablayout_duration = 0x7f030182;

        public static final int customtablayout_padding = 0x7f030183;

        public static final int customtablayout_paddingSide = 0x7f030184;

        public static final int customtablayout_radius = 0x7f030185;

        public static final int customtablayout_selectedColor = 0x7f030186;

        public static final int customtablayout_selectedTextColor = 0x7f030187;

        public static final int customtablayout_textSize = 0x7f030188;

        public static final int customtablayout_title = 0x7f030189;

        public static final int customtablayout_unselectedColor = 0x7f03018a;

        public static final int customtablayout_unselectedTextColor = 0x7f03018b;

        public static final int cutoutMode = 0x7f03018c;

        public static final int defaultQueryHint = 0x7f030193;

        public static final int dialogCornerRadius = 0x7f030199;

        public static final int dialogPreferredPadding = 0x7f03019a;

        public static final int dialogTheme = 0x7f03019b;

        public static final int disabledText = 0x7f03019d;

        /**
         * disabledText, disconnectedText, discoveringText, enabledText and soundingText are
         * independent IDs. The class gives them no order or grouping as states.
         */
        public static final int disconnectedText = 0x7f03019e;

        public static final int discoveringText = 0x7f03019f;

        public static final int displayOptions = 0x7f0301a0;

        public static final int divider = 0x7f0301a1;

        public static final int dividerHorizontal = 0x7f0301a2;

        public static final int dividerPadding = 0x7f0301a3;

        public static final int dividerVertical = 0x7f0301a4;

        public static final int drawableBottomCompat = 0x7f0301a9;

        public static final int drawableEndCompat = 0x7f0301aa;

        public static final int drawableLeftCompat = 0x7f0301ab;

        public static final int drawableRightCompat = 0x7f0301ac;

        public static final int drawableSize = 0x7f0301ad;

        public static final int drawableStartCompat = 0x7f0301ae;

        public static final int drawableTint = 0x7f0301af;

        public static final int drawableTintMode = 0x7f0301b0;

        public static final int drawableTopCompat = 0x7f0301b1;

        public static final int drawerArrowStyle = 0x7f0301b2;

        public static final int dropDownListViewStyle = 0x7f0301b3;

        public static final int dropdownListPreferredItemHeight = 0x7f0301b4;

        public static final int editTextBackground = 0x7f0301b6;

        public static final int editTextColor = 0x7f0301b7;

        public static final int editTextStyle = 0x7f0301b8;

        public static final int elevation = 0x7f0301b9;

        public static final int emojiCompatEnabled = 0x7f0301bc;

        public static final int enabledText = 0x7f0301be;

        public static final int exampleColor = 0x7f0301d0;

        public static final int exampleDrawable = 0x7f0301d1;

        public static final int expandActivityOverflowButtonDrawable = 0x7f0301d5;

        public static final int fastScrollEnabled = 0x7f0301e8;

        public static final int fastScrollHorizontalThumbDrawable = 0x7f0301e9;

        public static final int fastScrollHorizontalTrackDrawable = 0x7f0301ea;

        public static final int fastScrollVerticalThumbDrawable = 0x7f0301eb;

        public static final int fastScrollVerticalTrackDrawable = 0x7f0301ec;

        public static final int fillColor = 0x7f0301f0;

        public static final int firstBaselineToTopHeight = 0x7f0301f7;

        public static final int font = 0x7f03020d;

        public static final int fontFamily = 0x7f03020e;

        public static final int fontProviderAuthority = 0x7f03020f;

        public static final int fontProviderCerts = 0x7f030210;

        public static final int fontProviderFetchStrategy = 0x7f030211;

        public static final int fontProviderFetchTimeout = 0x7f030212;

        public static final int fontProviderPackage = 0x7f030213;

        public static final int fontProviderQuery = 0x7f030214;

        public static final int fontProviderSystemFontFamily = 0x7f030215;

        public static final int fontStyle = 0x7f030216;

        public static final int fontVariationSettings = 0x7f030217;

        public static final int fontWeight = 0x7f030218;

        public static final int fromXDelta = 0x7f03021b;

        public static final int fromYDelta = 0x7f03021c;

        public static final int gapBetweenBars = 0x7f03021d;

        public static final int goIcon = 0x7f03021f;

        public static final int haeCarBg = 0x7f030224;

        public static final int hasArrowhead = 0x7f030227;

        public static final int hasDivider = 0x7f030228;

        public static final int hasListDivider = 0x7f030229;

        public static final int hasMenuIcon = 0x7f03022a;

        public static final int hasPressEffect = 0x7f03022b;

        public static final int hasSecondaryText = 0x7f03022c;

        public static final int hasShowInfoText = 0x7f03022d;

        public static final int hasTitleText = 0x7f03022e;

        public static final int headsetImage = 0x7f030230;

        public static final int height = 0x7f030231;

        public static final int hideOnContentScroll = 0x7f030238;

        public static final int hmTitleText = 0x7f03023e;

        public static final int homeAsUpIndicator = 0x7f030247;

        public static final int homeLayout = 0x7f030248;

        public static final int hwAdvancedCardViewClickAnimationEnable = 0x7f03024b;

        public static final int hwAdvancedCardViewStyle = 0x7f03024c;

        public static final int hwAlphaIndexerListViewStyle = 0x7f03024d;

        public static final int hwArrowDirection = 0x7f03024f;

        public static final int hwArrowPosition = 0x7f030250;

        public static final int hwArrowPositionCenter = 0x7f030251;

        public static final int hwArrowStartLocation = 0x7f030252;

        public static final int hwAutoSizeMinTextSize = 0x7f030253;

        public static final int hwAutoSizeStepGranularity = 0x7f030254;

        public static final int hwAutoSizeTextType = 0x7f030255;

        public static final int hwBackground = 0x7f030259;

        public static final int hwBarAutoWidth = 0x7f03025a;

        public static final int hwBarWidth = 0x7f03025b;

        public static final int hwBgColor = 0x7f03025c;

        public static final int hwBgEndColor = 0x7f03025d;

        public static final int hwBgStartColor = 0x7f030261;

        public static final int hwBlurAlpha = 0x7f030262;

        public static final int hwBlurEffectEnable = 0x7f030263;

        public static final int hwBlurEnable = 0x7f030264;

        public static final int hwBlurOffsetX = 0x7f030265;

        public static final int hwBlurOffsetY = 0x7f030266;

        public static final int hwBlurRadius = 0x7f030267;

        public static final int hwBlurWidth = 0x7f030268;

        public static final int hwBubbleColor = 0x7f030269;

        public static final int hwBubbleIconBackground = 0x7f03026a;

        public static final int hwBubbleLayoutStyle = 0x7f03026b;

        public static final int hwBubbleRadius = 0x7f03026c;

        public static final int hwBubbleTipBg = 0x7f03026d;

        public static final int hwButtonStyle = 0x7f03026f;

        public static final int hwButtonWaitIconColor = 0x7f030271;

        public static final int hwButtonWaitTextColor = 0x7f030274;

        public static final int hwButtonfocusedPathWidth = 0x7f030275;

        public static final int hwCheckBoxStyle = 0x7f030276;

        public static final int hwClickAnimationEnabled = 0x7f030277;

        public static final int hwClickEffect = 0x7f030278;

        public static final int hwClickEffectAlpha = 0x7f030279;

        public static final int hwClickEffectColor = 0x7f03027a;

        public static final int hwClickEffectCornerRadius = 0x7f03027b;

        public static final int hwClickEffectForceDoScaleAnim = 0x7f03027c;

        public static final int hwClickEffectMaxRecScale = 0x7f03027d;

        public static final int hwClickEffectMinRecScale = 0x7f03027e;

        public static final int hwClickEffectStyle = 0x7f03027f;

        public static final int hwClipToOutline = 0x7f030280;

        public static final int hwColumnEnabled = 0x7f030281;

        public static final int hwColumnType = 0x7f030282;

        public static final int hwCounterTextAppearance = 0x7f030283;

        public static final int hwCounterTextErrorColor = 0x7f030284;

        public static final int hwCounterTextStyle = 0x7f030285;

        public static final int hwCutoutMode = 0x7f030286;

        public static final int hwDisableChildrenWhenDisabled = 0x7f030287;

        public static final int hwDrawableBitmapSize = 0x7f03028b;

        public static final int hwDropDownDivider = 0x7f03028c;

        public static final int hwDropDownHorizontalOffset = 0x7f03028d;

        public static final int hwDropDownSelector = 0x7f03028e;

        public static final int hwDropDownVerticalOffset = 0x7f03028f;

        public static final int hwDropDownWidth = 0x7f030290;

        public static final int hwDynamicWidthEnabled = 0x7f030291;

        public static final int hwEditTextBg = 0x7f030292;

        public static final int hwEditTextBgWhite = 0x7f030293;

        public static final int hwEditTextStyle = 0x7f030294;

        public static final int hwErrorEnabled = 0x7f030295;

        public static final int hwErrorLinearEditBg = 0x7f030296;

        public static final int hwErrorResBg = 0x7f030297;

        public static final int hwErrorResBgWhite = 0x7f030298;

        public static final int hwErrorTextAppearance = 0x7f030299;

        public static final int hwErrorTextStyle = 0x7f03029a;

        public static final int hwEventBadgeBackgroundColor = 0x7f03029b;

        public static final int hwEventBadgeDotSize = 0x7f03029c;

        public static final int hwEventBadgeHeight = 0x7f03029d;

        public static final int hwEventBadgeMode = 0x7f03029e;

        public static final int hwEventBadgeStyle = 0x7f03029f;

        public static final int hwEventBadgeTextColor = 0x7f0302a0;

        public static final int hwEventBadgeTextMargin = 0x7f0302a1;

        public static final int hwEventBadgeTextSize = 0x7f0302a2;

        public static final int hwFillColor = 0x7f0302a3;

        public static final int hwFlickerColor = 0x7f0302a4;

        public static final int hwFlickerEnable = 0x7f0302a5;

        public static final int hwFocusGradientFocusedElevation = 0x7f0302a7;

        public static final int hwFocusGradientFocusedMaxScale = 0x7f0302a8;

        public static final int hwFocusGradientLinearLayoutStyle = 0x7f0302a9;

        public static final int hwFocusGradientNormalElevation = 0x7f0302aa;

        public static final int hwFocusedDrawable = 0x7f0302ab;

        public static final int hwFocusedElevationEnabled = 0x7f0302ac;

        public static final int hwFocusedGradientAnimEnabled = 0x7f0302ad;

        public static final int hwFocusedItemClickAnimEnabled = 0x7f0302ae;

        public static final int hwFocusedPathColor = 0x7f0302af;

        public static final int hwFocusedPathPadding = 0x7f0302b0;

        public static final int hwFocusedScaleAnimEnabled = 0x7f0302b1;

        public static final int hwForceClipRoundCorner = 0x7f0302b2;

        public static final int hwFromXDelta = 0x7f0302b4;

        public static final int hwFromYDelta = 0x7f0302b5;

        public static final int hwHelp = 0x7f0302b8;

        public static final int hwHelpTextAppearance = 0x7f0302b9;

        public static final int hwHelpTextStyle = 0x7f0302ba;

        public static final int hwHint = 0x7f0302bb;

        public static final int hwHorizontalScrollViewStyle = 0x7f0302bc;

        public static final int hwHoveredBgDrawable = 0x7f0302bd;

        public static final int hwHoveredColor = 0x7f0302be;

        public static final int hwHoveredDrawable = 0x7f0302bf;

        public static final int hwHoveredDrawableColor = 0x7f0302c0;

        public static final int hwHoveredZoomScale = 0x7f0302c1;

        public static final int hwIcon = 0x7f0302c2;

        public static final int hwIconTextStyle = 0x7f0302c3;

        public static final int hwImageButtonStyle = 0x7f0302c4;

        public static final int hwImageButtonWaitingIconColor = 0x7f0302c5;

        public static final int hwInactiveAlphaColor = 0x7f0302c6;

        public static final int hwIsPassword = 0x7f0302d3;

        public static final int hwLabelShadowColor = 0x7f0302d5;

        public static final int hwLabelShadowEnabled = 0x7f0302d6;

        public static final int hwLabelShadowSize = 0x7f0302d7;

        public static final int hwLayoutPadding = 0x7f0302d8;

        public static final int hwLinearEditBg = 0x7f0302da;

        public static final int hwLinearIconBackground = 0x7f0302db;

        public static final int hwListShadowColor = 0x7f0302dc;

        public static final int hwListShadowEnabled = 0x7f0302dd;

        public static final int hwListShadowSize = 0x7f0302de;

        public static final int hwLowFrameLoadingDuration = 0x7f0302df;

        public static final int hwMaxLength = 0x7f0302e0;

        public static final int hwParallaxStyle = 0x7f0302e3;

        public static final int hwPopupBackground = 0x7f0302e4;

        public static final int hwPopupBgDrawable = 0x7f0302e5;

        public static final int hwPopupPromptView = 0x7f0302e6;

        public static final int hwPopupTextColor = 0x7f0302e7;

        public static final int hwPopupTheme = 0x7f0302e8;

        public static final int hwPressedColor = 0x7f0302e9;

        public static final int hwProgressBarBackgroundRingAlpha = 0x7f0302ea;

        public static final int hwProgressBarBackgroundRingBlurRadius = 0x7f0302eb;

        public static final int hwProgressBarBackgroundRingStrokeWidth = 0x7f0302ec;

        public static final int hwProgressBarCometRadius = 0x7f0302ed;

        public static final int hwProgressBarCometTailAlphaTransferFactor = 0x7f0302ee;

        public static final int hwProgressBarCometTailCount = 0x7f0302ef;

        public static final int hwProgressBarCometTailRangeDegrees = 0x7f0302f0;

        public static final int hwProgressBarDimensionScaleBaseline = 0x7f0302f1;

        public static final int hwProgressBarDuration = 0x7f0302f2;

        public static final int hwProgressBarGlowingEnabled = 0x7f0302f3;

        public static final int hwProgressBarOrbitRadius = 0x7f0302f4;

        public static final int hwProgressBarRingAlpha = 0x7f0302f5;

        public static final int hwProgressBarRingBlurRadius = 0x7f0302f6;

        public static final int hwProgressBarRingRadius = 0x7f0302f7;

        public static final int hwProgressBarRingStrokeWidth = 0x7f0302f8;

        public static final int hwProgressBarRingTrackColor = 0x7f0302f9;

        public static final int hwProgressBarRingType = 0x7f0302fa;

        public static final int hwProgressBarRingWidth = 0x7f0302fb;

        public static final int hwProgressBarStyle = 0x7f0302fc;

        public static final int hwProgressBarTickWidth = 0x7f0302fd;

        public static final int hwProgressButtonBackground = 0x7f0302fe;

        public static final int hwProgressButtonBackgroundTint = 0x7f0302ff;

        public static final int hwProgressButtonBarButtonColor = 0x7f030300;

        public static final int hwProgressButtonBarMenuIconColor = 0x7f030301;

        public static final int hwProgressButtonBarMenuStyle = 0x7f030302;

        public static final int hwProgressButtonBarMenuTextColor = 0x7f030303;

        public static final int hwProgressButtonBarStyle = 0x7f030304;

        public static final int hwProgressButtonDynamicTextColor = 0x7f030305;

        public static final int hwProgressButtonIsHighlight = 0x7f030306;

        public static final int hwProgressButtonStaticTextColor = 0x7f030307;

        public static final int hwProgressButtonStrokeColor = 0x7f030308;

        public static final int hwProgressButtonStyle = 0x7f030309;

        public static final int hwProgressIndicatorBeginColor = 0x7f03030a;

        public static final int hwProgressIndicatorEndColor = 0x7f03030b;

        public static final int hwProgressIndicatorSmoothProgressEnable = 0x7f03030c;

        public static final int hwProgressIndicatorStyle = 0x7f03030d;

        public static final int hwProgressIndicatorWaitingBeginColor = 0x7f03030e;

        public static final int hwProgressIndicatorWaitingEnable = 0x7f03030f;

        public static final int hwProgressIndicatorWaitingEndColor = 0x7f030310;

        public static final int hwPrompt = 0x7f030311;

        public static final int hwRadioButtonStyle = 0x7f030312;

        public static final int hwRecyclerViewFooterDecoration = 0x7f030315;

        public static final int hwRecyclerViewHeaderDecoration = 0x7f030316;

        public static final int hwRecyclerViewItemDecoration = 0x7f030317;

        public static final int hwRecyclerViewStyle = 0x7f030318;

        public static final int hwScaleLineDrawable = 0x7f030319;

        public static final int hwScrollTopEnable = 0x7f03031a;

        public static final int hwSeekBarIsSliderMode = 0x7f03031c;

        public static final int hwSeekBarStyle = 0x7f03031d;

        public static final int hwSelectedAlphaColor = 0x7f03031e;

        public static final int hwSelectedDrawable = 0x7f030320;

        public static final int hwSelectorFocusedBottom = 0x7f030321;

        public static final int hwSelectorFocusedMiddle = 0x7f030322;

        public static final int hwSelectorFocusedSingle = 0x7f030323;

        public static final int hwSelectorFocusedTop = 0x7f030324;

        public static final int hwSensitivityMode = 0x7f030325;

        public static final int hwShadowColor = 0x7f030326;

        public static final int hwShadowEnabled = 0x7f030327;

        public static final int hwShadowSize = 0x7f030328;

        public static final int hwShapeMode = 0x7f030329;

        public static final int hwShowText = 0x7f03032b;

        public static final int hwSingleTipBg = 0x7f03032c;

        public static final int hwSizeMode = 0x7f03032d;

        public static final int hwSpaceEditBg = 0x7f03032e;

        public static final int hwSpinnerStyle = 0x7f03032f;

        public static final int hwStepTextColor = 0x7f030330;

        public static final int hwStepTextSize = 0x7f030331;

        public static final int hwStick = 0x7f030332;

        public static final int hwSubTabAppearance = 0x7f030333;

        public static final int hwSubTabBarStyle = 0x7f030334;

        public static final int hwSubTabBlurColor = 0x7f030335;

        public static final int hwSubTabBlurType = 0x7f030336;

        public static final int hwSubTabFaddingEdgeColor = 0x7f030337;

        public static final int hwSubTabFunctionViewBg = 0x7f030338;

        public static final int hwSubTabIconMarginBottom = 0x7f030339;

        public static final int hwSubTabIndicatorColor = 0x7f03033a;

        public static final int hwSubTabIndicatorHeight = 0x7f03033b;

        public static final int hwSubTabItemActivedTextSize = 0x7f03033d;

        public static final int hwSubTabItemBg = 0x7f03033e;

        public static final int hwSubTabItemMargin = 0x7f03033f;

        public static final int hwSubTabItemMinWidth = 0x7f030340;

        public static final int hwSubTabItemPadding = 0x7f030341;

        public static final int hwSubTabItemPaddingSecondary = 0x7f030342;

        public static final int hwSubTabItemTextColor = 0x7f030343;

        public static final int hwSubTabItemTextSize = 0x7f030344;

        public static final int hwSubTabTextPaddingBottom = 0x7f030345;

        public static final int hwSupportCompactMode = 0x7f030346;

        public static final int hwSwitchStyle = 0x7f030347;

        public static final int hwText = 0x7f030348;

        public static final int hwTextCursorColor = 0x7f030349;

        public static final int hwTextViewStyle = 0x7f03034a;

        public static final int hwTipTextColor = 0x7f03034b;

        public static final int hwTipTextSize = 0x7f03034c;

        public static final int hwToXDelta = 0x7f03034d;

        public static final int hwToYDelta = 0x7f03034e;

        public static final int hwViewPagerStyle = 0x7f030350;

        public static final int hwViewPagerSupportLoop = 0x7f030351;

        public static final int hwWidgetStyle = 0x7f030352;

        public static final int icon = 0x7f030356;

        public static final int iconActivated = 0x7f030357;

        public static final int iconDefault = 0x7f030358;

        public static final int iconHeight = 0x7f03035b;

        public static final int iconTint = 0x7f03035f;

        public static final int iconTintMode = 0x7f030360;

        public static final int iconWidth = 0x7f030361;

        public static final int iconifiedByDefault = 0x7f030362;

        public static final int imageBgColor = 0x7f030365;

        public static final int imageButtonStyle = 0x7f030366;

        public static final int indeterminateProgressStyle = 0x7f03036e;

        public static final int infoText = 0x7f030374;

        public static final int infoTextSize = 0x7f030375;

        public static final int initialActivityCount = 0x7f030376;

        public static final int isDialogButton = 0x7f030378;

        public static final int isLightTheme = 0x7f030379;

        public static final int isPadding = 0x7f03037b;

        public static final int isShowButton = 0x7f03037c;

        public static final int isShowIcon = 0x7f03037d;

        public static final int isShowLeftDrawable = 0x7f03037e;

        public static final int isShow_dividing = 0x7f03037f;

        public static final int isShowleftIcon = 0x7f030380;

        public static final int isShowsecondaryText = 0x7f030381;

        public static final int is_show_CheckedTextView = 0x7f030383;

        public static final int is_show_divider = 0x7f030384;

        public static final int itemName = 0x7f03038d;

        public static final int itemPadding = 0x7f03038e;

        public static final int itemValue = 0x7f03039e;

        /**
         * The lItem names are used exactly as written. Their IDs run in sequence only because of the
         * sort order, not because of any relation between them.
         */
        public static final int lItemLeftIcon = 0x7f0303a2;

        public static final int lItemRightIcon = 0x7f0303a3;

        public static final int lItemTextPrimary = 0x7f0303a4;

        public static final int lItemTextSecondary = 0x7f0303a5;

        public static final int lStar = 0x7f0303a6;

        public static final int lastBaselineToBottomHeight = 0x7f0303aa;

        public static final int layout = 0x7f0303ab;

        public static final int layoutManager = 0x7f0303ae;

        public static final int layout_constrainedHeight = 0x7f0303b4;

        public static final int layout_constrainedWidth = 0x7f0303b5;

        public static final int layout_constraintBaseline_creator = 0x7f0303b6;

        public static final int layout_constraintBaseline_toBaselineOf = 0x7f0303b7;

        public static final int layout_constraintBottom_creator = 0x7f0303ba;

        public static final int layout_constraintBottom_toBottomOf = 0x7f0303bb;

        public static final int layout_constraintBottom_toTopOf = 0x7f0303bc;

        public static final int layout_constraintCircle = 0x7f0303bd;

        public static final int layout_constraintCircleAngle = 0x7f0303be;

        public static final int layout_constraintCircleRadius = 0x7f0303bf;

        public static final int layout_constraintDimensionRatio = 0x7f0303c0;

        public static final int layout_constraintEnd_toEndOf = 0x7f0303c1;

        public static final int layout_constraintEnd_toStartOf = 0x7f0303c2;

        public static final int layout_constraintGuide_begin = 0x7f0303c3;

        public static final int layout_constraintGuide_end = 0x7f0303c4;

        public static final int layout_constraintGuide_percent = 0x7f0303c5;

        public static final int layout_constraintHeight_default = 0x7f0303c7;

        public static final int layout_constraintHeight_max = 0x7f0303c8;

        public static final int layout_constraintHeight_min = 0x7f0303c9;

        public static final int layout_constraintHeight_percent = 0x7f0303ca;

        public static final int layout_constraintHorizontal_bias = 0x7f0303cb;

        public static final int layout_constraintHorizontal_chainStyle = 0x7f0303cc;

        public static final int layout_constraintHorizontal_weight = 0x7f0303cd;

        public static final int layout_constraintLeft_creator = 0x7f0303ce;

        public static final int layout_constraintLeft_toLeftOf = 0x7f0303cf;

        public static final int layout_constraintLeft_toRightOf = 0x7f0303d0;

        public static final int layout_constraintRight_creator = 0x7f0303d1;

        public static final int layout_constraintRight_toLeftOf = 0x7f0303d2;

        public static final int layout_constraintRight_toRightOf = 0x7f0303d3;

        public static final int layout_constraintStart_toEndOf = 0x7f0303d4;

        public static final int layout_constraintStart_toStartOf = 0x7f0303d5;

        public static final int layout_constraintTop_creator = 0x7f0303d7;

        public static final int layout_constraintTop_toBottomOf = 0x7f0303d8;

        public static final int layout_constraintTop_toTopOf = 0x7f0303d9;

        public static final int layout_constraintVertical_bias = 0x7f0303da;

        public static final int layout_constraintVertical_chainStyle = 0x7f0303db;

        public static final int layout_constraintVertical_weight = 0x7f0303dc;

        public static final int layout_constraintWidth_default = 0x7f0303de;

        public static final int layout_constraintWidth_max = 0x7f0303df;

        public static final int layout_constraintWidth_min = 0x7f0303e0;

        public static final int layout_constraintWidth_percent = 0x7f0303e1;

        public static final int layout_editor_absoluteX = 0x7f0303e3;

        public static final int layout_editor_absoluteY = 0x7f0303e4;

        public static final int layout_goneMarginBottom = 0x7f0303e6;

        public static final int layout_goneMarginEnd = 0x7f0303e7;

        public static final int layout_goneMarginLeft = 0x7f0303e8;

        public static final int layout_goneMarginRight = 0x7f0303e9;

        public static final int layout_goneMarginStart = 0x7f0303ea;

        public static final int layout_goneMarginTop = 0x7f0303eb;

        public static final int layout_optimizationLevel = 0x7f0303ef;

        public static final int leftDrawable = 0x7f0303f3;

        /**
         * leftImage, left_image and leftDrawable are three different attributes with the IDs
         * 0x7f0303f4, 0x7f0303f5 and 0x7f0303f3. They cannot stand in for one another.
         */
        public static final int leftImage = 0x7f0303f4;

        public static final int left_image = 0x7f0303f5;

        /**
         * left_image_height and left_image_width pair with left_image. The right_image and
         * bottom_image groups use the same suffixes under their own IDs.
         */
        public static final int left_image_height = 0x7f0303f6;

        public static final int left_image_width = 0x7f0303f7;

        public static final int lineHeight = 0x7f0303ff;

        /**
         * This is the plain form. IntelligentLineVisibility near the top is a different attribute.
         */
        public static final int lineVisibility = 0x7f030401;

        public static final int listChoiceBackgroundIndicator = 0x7f030403;

        public static final int listChoiceIndicatorMultipleAnimated = 0x7f030404;

        public static final int listChoiceIndicatorSingleAnimated = 0x7f030405;

        public static final int listDividerAlertDialog = 0x7f030406;

        public static final int listItemLayout = 0x7f030407;

        public static final int listLayout = 0x7f030408;

        public static final int listMenuViewStyle = 0x7f030409;

        public static final int listPopupWindowStyle = 0x7f03040a;

        public static final int listPreferredItemHeight = 0x7f03040b;

        public static final int listPreferredItemHeightLarge = 0x7f03040c;

        public static final int listPreferredItemHeightSmall = 0x7f03040d;

        public static final int listPreferredItemPaddingEnd = 0x7f03040e;

        public static final int listPreferredItemPaddingLeft = 0x7f03040f;

        public static final int listPreferredItemPaddingRight = 0x7f030410;

        public static final int listPreferredItemPaddingStart = 0x7f030411;

        public static final int loadingColorActivated = 0x7f030412;

        public static final int loadingColorDefault = 0x7f030413;

        public static final int logo = 0x7f030414;

        public static final int logoDescription = 0x7f030415;

        public static final int lottieAnimationViewStyle = 0x7f030416;

        /**
         * The lottie_ entries are attribute IDs only. This class carries no default value or allowed
         * range for any of them.
         */
        public static final int lottie_autoPlay = 0x7f030417;

        public static final int lottie_cacheComposition = 0x7f030418;

        public static final int lottie_clipToCompositionBounds = 0x7f030419;

        public static final int lottie_colorFilter = 0x7f03041a;

        public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f03041b;

        public static final int lottie_fallbackRes = 0x7f03041c;

        public static final int lottie_fileName = 0x7f03041d;

        public static final int lottie_ignoreDisabledSystemAnimations = 0x7f03041e;

        public static final int lottie_imageAssetsFolder = 0x7f03041f;

        public static final int lottie_loop = 0x7f030420;

        public static final int lottie_progress = 0x7f030421;

        public static final int lottie_rawRes = 0x7f030422;

        public static final int lottie_renderMode = 0x7f030423;

        public static final int lottie_repeatCount = 0x7f030424;

        public static final int lottie_repeatMode = 0x7f030425;

        public static final int lottie_speed = 0x7f030426;

        public static final int lottie_url = 0x7f030427;

        public static final int maxButtonHeight = 0x7f030447;

        public static final int maxHeight = 0x7f030449;

        /**
         * maxProgress and minProgress are separate IDs, and the class does nothing to keep one above
         * the other. The same holds for accessory_arc_max and accessory_arc_min, and for hwProgressBar
         * values.
         */
        public static final int maxProgress = 0x7f03044c;

        public static final int measureWithLargestChild = 0x7f030450;

        public static final int menu = 0x7f030451;

        public static final int menuIconDrawable = 0x7f030452;

        public static final int minProgress = 0x7f030456;

        public static final int multiChoiceItemLayout = 0x7f030472;

        public static final int multi_view_primacyText = 0x7f030474;

        public static final int multi_view_right_secondaryText = 0x7f030475;

        public static final int multi_view_secondaryText = 0x7f030476;

        /**
         * The mixed capitals in this name are part of the identifier. A reference spelled with a
         * lower-case t is a different Java name and will not resolve.
         */
        public static final int navigaTionDrawable = 0x7f030477;

        public static final int navigationContentDescription = 0x7f030478;

        public static final int navigationIcon = 0x7f030479;

        public static final int navigationMode = 0x7f03047b;

        public static final int nestedScrollViewStyle = 0x7f03047e;

        public static final int nile_notselect_icon = 0x7f030480;

        public static final int nile_select_icon = 0x7f030481;

        public static final int nile_select_state = 0x7f030482;

        public static final int nile_text = 0x7f030483;

        public static final int numericModifiers = 0x7f030485;

        public static final int overlapAnchor = 0x7f030490;

        public static final int paddingBottomNoButtons = 0x7f030492;

        public static final int paddingEnd = 0x7f030494;

        public static final int paddingStart = 0x7f030497;

        public static final int paddingTopNoTitle = 0x7f030498;

        public static final int panelBackground = 0x7f030499;

        public static final int panelMenuListTheme = 0x7f03049a;

        public static final int panelMenuListWidth = 0x7f03049b;

        public static final int pfv_is_top = 0x7f0304a8;

        public static final int popupMenuStyle = 0x7f0304b0;

        public static final int popupTheme = 0x7f0304b1;

        public static final int popupWindowStyle = 0x7f0304b2;

        public static final int preserveIconSpacing = 0x7f0304b6;

        public static final int primaryFontFamily = 0x7f0304b8;

        public static final int primaryText = 0x7f0304b9;

        public static final int primaryTextColor = 0x7f0304ba;

        /**
         * primaryTextSize and primaryTextSizeUnit are two attributes. Reading the size does not bring
         * the unit with it, so each needs its own lookup.
         */
        public static final int primaryTextSize = 0x7f0304bb;

        public static final int primaryTextSizeUnit = 0x7f0304bc;

        public static final int progress = 0x7f0304bd;

        public static final int progressBackColor = 0x7f0304be;

        public static final int progressBarPadding = 0x7f0304bf;

        public static final int progressBarStyle = 0x7f0304c0;

        public static final int progressColor = 0x7f0304c1;

        public static final int progressMargin = 0x7f0304c2;

        public static final int progressWidth = 0x7f0304c3;

        public static final int proportion_height = 0x7f0304c4;

        public static final int proportion_width = 0x7f0304c5;

        public static final int queryBackground = 0x7f0304c9;

        public static final int queryHint = 0x7f0304ca;

        public static final int queryPatterns = 0x7f0304cb;

        public static final int radioButtonDrawable = 0x7f0304cc;

        public static final int radioButtonStyle = 0x7f0304cd;

        public static final int radius = 0x7f0304ce;

        public static final int ratingBarStyle = 0x7f0304d0;

        public static final int ratingBarStyleIndicator = 0x7f0304d1;

        public static final int ratingBarStyleSmall = 0x7f0304d2;

        /**
         * The four rcv_ names end in "Radiu" as written. A reference must use that exact spelling for
         * all four corners.
         */
        public static final int rcv_bottomLeftRadiu = 0x7f0304d3;

        public static final int rcv_bottomRightRadiu = 0x7f0304d4;

        public static final int rcv_topLeftRadiu = 0x7f0304d5;

        public static final int rcv_topRightRadiu = 0x7f0304d6;

        public static final int recyclerViewStyle = 0x7f0304db;

        public static final int reverseLayout = 0x7f0304e0;

        public static final int right_image = 0x7f0304e1;

        public static final int right_image_height = 0x7f0304e2;

        public static final int right_image_width = 0x7f0304e3;

        public static final int rotationX = 0x7f0304e6;

        public static final int rotationY = 0x7f0304e7;

        public static final int searchHintIcon = 0x7f0304f1;

        public static final int searchIcon = 0x7f0304f2;

        public static final int searchViewStyle = 0x7f0304f3;

        public static final int secondaryText = 0x7f0304f4;

        public static final int seekBarStyle = 0x7f0304f5;

        public static final int selectableItemBackground = 0x7f0304f6;

        public static final int selectableItemBackgroundBorderless = 0x7f0304f7;

        /**
         * setCheckedMark and setCheckedState are int fields, not methods, despite the set prefix. Read
         * them like any other constant here and never call them.
         */
        public static final int setCheckedMark = 0x7f0304fe;

        public static final int setCheckedState = 0x7f0304ff;

        public static final int shortcutMatchRequired = 0x7f03050a;

        public static final int showArrow = 0x7f03050c;

        public static final int showAsAction = 0x7f03050d;

        public static final int showBackAnchor = 0x7f03050e;

        public static final int showDelete = 0x7f030510;

        public static final int showDividers = 0x7f030511;

        public static final int showProgressbar = 0x7f030514;

        public static final int showText = 0x7f030515;

        public static final int showTitle = 0x7f030516;

        public static final int showTopAnchor = 0x7f030517;

        /**
         * show_type, showText, showTitle and hwShowText are four independent attributes with four IDs.
         */
        public static final int show_type = 0x7f030519;

        public static final int singerName = 0x7f03051c;

        public static final int singleChoiceItemLayout = 0x7f03051d;

        public static final int single_line = 0x7f030520;

        public static final int songName = 0x7f030526;

        public static final int soundingText = 0x7f030527;

        public static final int spanCount = 0x7f030528;

        public static final int spinBars = 0x7f030529;

        public static final int spinnerDropDownItemStyle = 0x7f03052a;

        public static final int spinnerStyle = 0x7f03052b;

        public static final int splitTrack = 0x7f03052c;

        public static final int src = 0x7f030532;

        public static final int srcCompat = 0x7f030533;

        public static final int stackFromEnd = 0x7f030534;

        public static final int state_above_anchor = 0x7f03053b;

        public static final int subMenuArrow = 0x7f030546;

        public static final int submitBackground = 0x7f030547;

        public static final int subtitle = 0x7f030548;

        public static final int subtitleTextAppearance = 0x7f030549;

        public static final int subtitleTextColor = 0x7f03054a;

        public static final int subtitleTextStyle = 0x7f03054b;

        public static final int suggestionRowLayout = 0x7f03054f;

        public static final int switchBtnDrawable = 0x7f030550;

        public static final int switchMinWidth = 0x7f030551;

        public static final int switchPadding = 0x7f030552;

        public static final int switchStyle = 0x7f030553;

        public static final int switchTextAppearance = 0x7f030554;

        public static final int textAllCaps = 0x7f030574;

        public static final int textAppearanceLargePopupMenu = 0x7f03057f;

        public static final int textAppearanceListItem = 0x7f030581;

        public static final int textAppearanceListItemSecondary = 0x7f030582;

        public static final int textAppearanceListItemSmall = 0x7f030583;

        public static final int textAppearancePopupMenuHeader = 0x7f030585;

        public static final int textAppearanceSearchResultSubtitle = 0x7f030586;

        public static final int textAppearanceSearchResultTitle = 0x7f030587;

        public static final int textAppearanceSmallPopupMenu = 0x7f030588;

        public static final int textColorAlertDialogListItem = 0x7f030590;

        public static final int textColorSearchUrl = 0x7f030591;

        public static final int textLayout_MarginStart = 0x7f030596;

        public static final int textLocale = 0x7f030597;

        /**
         * This theme ID is this package's own attribute, distinct from popupTheme, actionBarTheme and
         * dialogTheme, which each have their own value.
         */
        public static final int theme = 0x7f0305a1;

        public static final int thickness = 0x7f0305a3;

        public static final int thumbTextPadding = 0x7f0305a9;

        public static final int thumbTint = 0x7f0305aa;

        public static final int thumbTintMode = 0x7f0305ab;

        public static final int tickMark = 0x7f0305af;

        public static final int tickMarkTint = 0x7f0305b0;

        public static final int tickMarkTintMode = 0x7f0305b1;

        public static final int tint = 0x7f0305b3;

        public static final int tintMode = 0x7f0305b4;

        public static final int title = 0x7f0305b5;

        public static final int titleMargin = 0x7f0305b7;

        public static final int titleMarginBottom = 0x7f0305b8;

        public static final int titleMarginEnd = 0x7f0305b9;

        public static final int titleMarginStart = 0x7f0305ba;

        public static final int titleMarginTop = 0x7f0305bb;

        public static final int titleMargins = 0x7f0305bc;

        public static final int titleTextAppearance = 0x7f0305bd;

        public static final int titleTextColor = 0x7f0305be;

        public static final int titleTextStyle = 0x7f0305bf;

        public static final int toXDelta = 0x7f0305c0;

        public static final int toYDelta = 0x7f0305c1;

        public static final int toolbarNavigationButtonStyle = 0x7f0305c3;

        public static final int toolbarStyle = 0x7f0305c4;

        public static final int tooltipForegroundColor = 0x7f0305c5;

        public static final int tooltipFrameBackground = 0x7f0305c6;

        public static final int tooltipText = 0x7f0305c8;

        public static final int track = 0x7f0305cc;

        public static final int trackTint = 0x7f0305d3;

        public static final int trackTintMode = 0x7f0305d4;

        public static final int ttcIndex = 0x7f0305de;

        public static final int viewInflaterClass = 0x7f0305e5;

        public static final int voiceIcon = 0x7f0305eb;

        public static final int windowActionBar = 0x7f0305f3;

        public static final int windowActionBarOverlay = 0x7f0305f4;

        public static final int windowActionModeOverlay = 0x7f0305f5;

        public static final int windowFixedHeightMajor = 0x7f0305f6;

        public static final int windowFixedHeightMinor = 0x7f0305f7;

        public static final int windowFixedWidthMajor = 0x7f0305f8;

        public static final int windowFixedWidthMinor = 0x7f0305f9;

        public static final int windowMinWidthMajor = 0x7f0305fa;

        public static final int windowMinWidthMinor = 0x7f0305fb;

        public static final int windowNoTitle = 0x7f0305fc;

        /**
         * Private and empty so the class is never instantiated. All of its content is the static
         * constants above.
         */
        private attr() {
        }
    }

    /**
     * Holds the integer ID of every drawable this module can refer to. It is final and has only a
     * private constructor, so it exists only as a namespace for constants. The build tool assigns
     * these numbers, and they can shift when drawables are added, removed or renamed. Refer to the
     * field names, and never store or compare the raw numbers across builds.
     */
    public static final class drawable {
        /**
         * Each value packs three parts as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
         * index. For example, 2131230733 is 0x7F08000D: package 0x7F, type 0x08, entry 13. Every field
         * in this class shares the 0x7F08 prefix, and the last one, 2131232576, is 0x7F080740, entry
         * 1856. All values are positive and nonzero, so none of them collides with 0, which the
         * platform uses for "no resource".
         */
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
        /**
         * The accessory_ entries are not consecutive, so a neighbouring ID cannot be found by adding
         * or subtracting 1. Look each drawable up by its own field.
         */
        public static final int accessory_background_dialog = 2131230812;
        public static final int accessory_bg_nps_card = 2131230820;
        public static final int accessory_button_press_color = 2131230824;
        public static final int accessory_button_select_press = 2131230825;
        public static final int accessory_checkbox_style = 2131230826;
        public static final int accessory_checktextbox_style = 2131230827;
        public static final int accessory_common_dialog_button_click_bg = 2131230828;
        public static final int accessory_common_dialog_shape_rectangle_gray = 2131230830;
        public static final int accessory_connect_anim = 2131230831;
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
        public static final int audiosdk_bg_error = 2131230909;
        public static final int audiosdk_circle_point = 2131230910;
        public static final int base_bg_btn_grey = 2131230914;
        public static final int base_bg_custom_dialog = 2131230916;
        public static final int base_bg_down_complete_btn = 2131230918;
        public static final int base_bg_down_icon_bg = 2131230919;
        public static final int base_bg_down_update_btn = 2131230920;
        public static final int base_bg_progress_hub = 2131230924;
        public static final int base_bg_selector_main_label = 2131230926;
        public static final int base_bg_shape_card = 2131230928;
        public static final int base_edittext_focused = 2131230931;
        public static final int base_edittext_normal = 2131230932;
        public static final int base_edittext_selector = 2131230933;
        public static final int base_genesis_bg_down_update_btn = 2131230934;
        public static final int base_genesis_bg_down_update_btn_blue = 2131230935;
        public static final int base_genesis_bg_down_update_btn_red = 2131230936;
        public static final int base_gesture_entry_bg = 2131230937;
        public static final int base_style_blue_radio_btn_selector = 2131230942;
        public static final int base_style_checkbox_square = 2131230943;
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
        public static final int btn_checkbox_checked_mtrl = 2131230982;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230983;
        public static final int btn_checkbox_unchecked_mtrl = 2131230984;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230985;
        public static final int btn_radio_off_mtrl = 2131230986;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131230987;
        public static final int btn_radio_on_mtrl = 2131230988;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131230989;
        /**
         * Despite its name, button_text_color is declared here as a drawable ID. Pass it only to
         * drawable lookups, not to color lookups.
         */
        public static final int button_text_color = 2131230991;
        public static final int common_dialog_user_comfirm_bg = 2131231000;
        public static final int common_ic_img_connecting = 2131231001;
        public static final int common_ic_working = 2131231002;
        public static final int common_list_setting = 2131231003;
        public static final int common_setting_primary = 2131231004;
        public static final int common_shape_icon_bg_activated = 2131231005;
        public static final int common_shape_icon_bg_default = 2131231006;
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
        /**
         * The dualconnect_ icons come in triples per device: a plain form, an _activated form and a
         * _line form. Code that switches on a state must pick among three distinct IDs. No arithmetic
         * on one ID yields the others, even though they sit next to each other here.
         */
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
        /**
         * The genesis_ entries repeat each base name with _blue and _red suffixes, and each colour has
         * its own ID. Adding a new colour means adding a new drawable and a new field. It is not a
         * runtime parameter.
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
        public static final int genesis_shape_icon_bg_activated_blue = 2131231197;
        public static final int genesis_shape_icon_bg_activated_orange = 2131231198;
        public static final int genesis_shape_icon_bg_activated_red = 2131231199;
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
        /**
         * The digits in names such as hands_double_click_00030 are part of the name only. Nothing here
         * derives a value from them.
         */
        public static final int hands_double_click_00030 = 2131231296;
        public static final int hands_double_click_00041 = 2131231297;
        public static final int hands_press_00032 = 2131231298;
        public static final int hands_zero = 2131231299;
        public static final int hearing_shape_rect_point = 2131231309;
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
        public static final int hwcheckbox_off_dark_large = 2131231496;
        public static final int hwcheckbox_off_dark_normal = 2131231497;
        public static final int hwcheckbox_off_dark_small = 2131231498;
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
        public static final int hwcheckbox_on_dark_large = 2131231552;
        public static final int hwcheckbox_on_dark_normal = 2131231553;
        public static final int hwcheckbox_on_dark_small = 2131231554;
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
        /**
         * A _v21 suffix in these names is part of the resource name and is not a platform version
         * qualifier. Qualifiers never appear in field names. The plain and _v21 forms are separate
         * drawables with separate IDs, and the caller chooses between them explicitly.
         */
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
        public static final int hwcheckbox_selector_normal_audio = 2131231618;
        public static final int hwcheckbox_vector_off_disable_large = 2131231620;
        public static final int hwcheckbox_vector_off_disable_large_dark = 2131231621;
        public static final int hwcheckbox_vector_off_disable_large_translucent = 2131231622;
        public static final int hwcheckbox_vector_off_disable_normal = 2131231623;
        public static final int hwcheckbox_vector_off_disable_normal_dark = 2131231624;
        public static final int hwcheckbox_vector_off_disable_normal_translucent = 2131231625;
        public static final int hwcheckbox_vector_off_disable_small = 2131231626;
        public static final int hwcheckbox_vector_off_disable_small_dark = 2131231627;
        public static final int hwcheckbox_vector_off_disable_small_translucent = 2131231628;
        public static final int hwcheckbox_vector_off_large = 2131231630;
        public static final int hwcheckbox_vector_off_large_dark = 2131231631;
        public static final int hwcheckbox_vector_off_large_translucent = 2131231632;
        public static final int hwcheckbox_vector_off_normal = 2131231633;
        public static final int hwcheckbox_vector_off_normal_dark = 2131231634;
        public static final int hwcheckbox_vector_off_normal_translucent = 2131231635;
        public static final int hwcheckbox_vector_off_small = 2131231636;
        public static final int hwcheckbox_vector_off_small_dark = 2131231637;
        public static final int hwcheckbox_vector_off_small_translucent = 2131231638;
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
        /**
         * The digits and codenames in the hwic_device_ names are only parts of the names. Each one
         * maps to one fixed ID, and this class holds no lookup from a device value to a drawable.
         */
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
        public static final int hwradiobutton_off_dark = 2131231863;
        public static final int hwradiobutton_off_disable = 2131231864;
        public static final int hwradiobutton_off_disable_dark = 2131231866;
        public static final int hwradiobutton_off_disable_focused = 2131231867;
        public static final int hwradiobutton_off_disable_focused_dark = 2131231868;
        public static final int hwradiobutton_off_disable_focused_translucent = 2131231869;
        public static final int hwradiobutton_off_disable_translucent = 2131231871;
        public static final int hwradiobutton_off_focused = 2131231872;
        public static final int hwradiobutton_off_focused_dark = 2131231873;
        public static final int hwradiobutton_off_focused_translucent = 2131231874;
        public static final int hwradiobutton_off_hover = 2131231875;
        public static final int hwradiobutton_off_hover_dark = 2131231876;
        public static final int hwradiobutton_off_hover_translucent = 2131231877;
        public static final int hwradiobutton_off_translucent = 2131231879;
        public static final int hwradiobutton_on = 2131231880;
        public static final int hwradiobutton_on2off = 2131231881;
        public static final int hwradiobutton_on2off_dark = 2131231882;
        public static final int hwradiobutton_on2off_translucent = 2131231883;
        public static final int hwradiobutton_on_dark = 2131231885;
        public static final int hwradiobutton_on_disable = 2131231886;
        public static final int hwradiobutton_on_disable_dark = 2131231888;
        public static final int hwradiobutton_on_disable_focused = 2131231889;
        public static final int hwradiobutton_on_disable_focused_dark = 2131231890;
        public static final int hwradiobutton_on_disable_focused_translucent = 2131231891;
        public static final int hwradiobutton_on_disable_translucent = 2131231893;
        public static final int hwradiobutton_on_focused = 2131231894;
        public static final int hwradiobutton_on_focused_dark = 2131231895;
        public static final int hwradiobutton_on_focused_translucent = 2131231896;
        public static final int hwradiobutton_on_hover = 2131231897;
        public static final int hwradiobutton_on_hover_dark = 2131231898;
        public static final int hwradiobutton_on_hover_translucent = 2131231899;
        public static final int hwradiobutton_on_translucent = 2131231901;
        public static final int hwradiobutton_selector_emui = 2131231902;
        public static final int hwradiobutton_selector_emui_dark = 2131231904;
        public static final int hwradiobutton_selector_emui_translucent = 2131231905;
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
        public static final int hwswitch_bg_off_emui = 2131232043;
        public static final int hwswitch_bg_off_emui_dark = 2131232044;
        public static final int hwswitch_bg_off_emui_translucent = 2131232045;
        public static final int hwswitch_bg_on_disabled_emui = 2131232046;
        public static final int hwswitch_bg_on_disabled_emui_dark = 2131232047;
        public static final int hwswitch_bg_on_disabled_emui_translucent = 2131232048;
        public static final int hwswitch_bg_on_emui = 2131232050;
        public static final int hwswitch_bg_on_emui_dark = 2131232052;
        public static final int hwswitch_bg_on_emui_translucent = 2131232053;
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
        public static final int hwswitch_selector_track_emui = 2131232073;
        public static final int hwswitch_selector_track_emui_17 = 2131232075;
        public static final int hwswitch_selector_track_emui_dark = 2131232076;
        public static final int hwswitch_selector_track_emui_dark_17 = 2131232077;
        public static final int hwswitch_selector_track_emui_translucent = 2131232078;
        public static final int hwswitch_selector_track_emui_translucent_17 = 2131232079;
        public static final int hwswitch_thumb = 2131232081;
        public static final int hwswitch_thumb_dark = 2131232082;
        public static final int hwswitch_thumb_disable_dark = 2131232083;
        public static final int hwswitch_thumb_disable_emui = 2131232084;
        public static final int hwswitch_thumb_disable_translucent = 2131232085;
        public static final int hwswitch_thumb_emui = 2131232086;
        public static final int hwswitch_thumb_emui_disable = 2131232087;
        public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 2131232088;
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
        /**
         * The battery icons have _red and _yellow variants alongside the base name, each with its own
         * ID. A colour switch at runtime has to select a different field.
         */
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
        public static final int ic_device_battery = 2131232171;
        public static final int ic_device_battery_charging = 2131232174;
        public static final int ic_device_battery_charging_tws = 2131232175;
        public static final int ic_device_battery_earphone_double = 2131232178;
        public static final int ic_device_battery_earphone_left = 2131232179;
        public static final int ic_device_battery_earphone_right = 2131232180;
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
        public static final int ic_public_collect = 2131232290;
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
        public static final int ic_public_ring_audio = 2131232310;
        public static final int ic_public_search = 2131232311;
        public static final int ic_public_settings = 2131232312;
        public static final int ic_public_upgrade = 2131232317;
        public static final int ic_public_view_list_filled = 2131232318;
        public static final int ic_question_title_card_positive = 2131232319;
        public static final int ic_quickstart = 2131232320;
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
        /**
         * The icon_tab_device_ entries mix _normal, _select and _selector endings. A caller has to use
         * the exact name, because no shared pattern maps one form to another.
         */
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
        public static final int selector_arrow_card_bg = 2131232508;
        public static final int selector_card_bg = 2131232509;
        public static final int selector_card_bg_transparent = 2131232510;
        public static final int selector_card_bg_witch_4_margin = 2131232511;
        public static final int selector_item_background = 2131232512;
        public static final int selector_text_button_background = 2131232514;
        public static final int service_card_shap = 2131232515;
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
        public static final int test_level_drawable = 2131232546;
        public static final int tips_message_card_bg = 2131232547;
        public static final int tooltip_frame_dark = 2131232548;
        public static final int tooltip_frame_light = 2131232549;
        public static final int triangle_icon = 2131232551;
        public static final int walrus_touchsettings_freebuds3i_tips = 2131232575;
        public static final int walrus_touchsettings_tips = 2131232576;

        /**
         * The private constructor prevents instances. Every member is a static constant, so an object
         * of this class would carry nothing.
         */
        private drawable() {
        }
    }

    /**
     * Holds the view id constants for this package. Each field maps a name to the int that layouts use
     * as android:id and code passes to findViewById. Every field is a static final int set from a
     * literal, so Java copies the value into each class that reads it when that class is compiled.
     * Changing a value here does not reach callers that were already compiled, so both sides have to
     * be rebuilt together. The values must match the ids in the app's packaged resource table.
     * Otherwise findViewById returns null, or it returns another view that carries the same number.
     */
    public static final class id {
        /**
         * Each value packs three parts into one int laid out as 0xPPTTEEEE. For example, 2131361793 is
         * 0x7F0A0001: package 0x7F, type 0x0A, entry 1. Every field in this class shares the 0x7F0A
         * prefix, so only the low 16 bits tell them apart. The last field, 2131364506, is 0x7F0A0A9A,
         * which is entry 2714. Entry numbers skip values, such as 1793 followed by 1796, so a gap does
         * not mean an id is missing. No two names may share a value, because findViewById would then
         * find either view through either name.
         */
        public static final int AudioApp = 2131361793;
        public static final int BOX = 2131361796;
        public static final int DOUBLE = 2131361799;
        public static final int FILL = 2131361800;
        public static final int FILL_STROKE = 2131361801;
        public static final int LEFT = 2131361805;
        public static final int OtherApp = 2131361808;
        public static final int RIGHT = 2131361809;
        public static final int STROKE = 2131361814;
        /**
         * Names that start with an upper-case letter come before lower-case ones because they sort by
         * character code: 'A' is 65 and 'a' is 97. Values rise in the same order, but nothing reads
         * the fields by position.
         */
        public static final int accessibility_action_clickable_span = 2131361829;
        /**
         * The 32 custom action slots, 0 to 31, are numbered in string order, not numeric order. In the
         * low bits, _0 is 1830, _1 is 1831, _10 is 1832, _19 is 1841 and _2 is 1842. Code must not
         * compute slot n as accessibility_custom_action_0 + n: for n = 2 that gives 1832, which is
         * _10. Name each field directly, or build an int[] in index order.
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
         * This is slot 2. It follows slot 19 because its name sorts after
         * "accessibility_custom_action_19" as text.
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
        public static final int bg_device_card = 2131362010;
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
        public static final int check_item_switch = 2131362133;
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
         * connectProgressBar and connect_progressBar are separate ids, 2131362200 and 2131362201. A
         * view declared with one name is not found by looking up the other.
         */
        public static final int connectProgressBar = 2131362200;
        /**
         * This one differs from connectProgressBar only by the underscore and case. The two ids are
         * never interchangeable.
         */
        public static final int connect_progressBar = 2131362201;
        public static final int container = 2131362211;
        public static final int container_bg = 2131362212;
        public static final int containerlayout = 2131362213;
        public static final int content = 2131362214;
        public static final int contentPanel = 2131362215;
        public static final int content_type = 2131362220;
        public static final int counter_tip_linear = 2131362233;
        /**
         * cv_prompt sits before custom, yet its value 2131362270 is larger than custom's 2131362256.
         * Lookups go by value, so the order of declarations carries no meaning, and moving lines
         * changes nothing. The same holds where iv_item_icon precedes iv_item_click_right, text_title
         * precedes text_checkbox, tv_item_secondary_text precedes tv_item_primary_text, and tv_name
         * precedes tv_menu.
         */
        public static final int cv_prompt = 2131362270;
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
         * View.setTag(int, Object) throws IllegalArgumentException for a key whose top byte is below
         * 0x02. Every id here starts with 0x7F, so any of them is accepted as a key, while a plain
         * constant such as 1 is not. A second setTag call with the same key on the same view replaces
         * the first value, so each kind of tagged value needs its own id.
         */
        public static final int fast_click_tag = 2131362492;
        public static final int filledRing = 2131362502;
        public static final int flLeft = 2131362516;
        public static final int flRight = 2131362517;
        public static final int fl_click_item_single_select = 2131362521;
        public static final int fl_click_item_switch = 2131362522;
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
        /**
         * This is a resource id, 2131362562, not View.GONE, which is 8. Passing it to setVisibility
         * would not hide a view. The same applies to invisible against View.INVISIBLE, which is 4.
         */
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
        public static final int icon_view = 2131362868;
        public static final int image = 2131362875;
        public static final int image_title = 2131362893;
        public static final int image_view_lottie = 2131362896;
        public static final int imgview = 2131362907;
        public static final int info = 2131362917;
        /**
         * Like gone, this holds a resource id in the 0x7F0A range, not a visibility flag.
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
        public static final int iv_arrow = 2131362951;
        public static final int iv_back = 2131362953;
        public static final int iv_business = 2131362956;
        public static final int iv_circle_1 = 2131362961;
        public static final int iv_circle_2 = 2131362962;
        public static final int iv_circle_3 = 2131362963;
        public static final int iv_circle_4 = 2131362964;
        public static final int iv_headset = 2131362984;
        public static final int iv_icon = 2131362988;
        public static final int iv_item_icon = 2131362992;
        public static final int iv_item_click_right = 2131362991;
        public static final int iv_item_right_arrow = 2131362994;
        public static final int iv_menu_more = 2131363006;
        public static final int iv_network_error = 2131363010;
        public static final int iv_operation_button = 2131363014;
        public static final int iv_tips_background = 2131363026;
        public static final int iv_tips_hand = 2131363027;
        public static final int iv_title_icon = 2131363029;
        public static final int lLTitle = 2131363038;
        public static final int large = 2131363044;
        /**
         * layoutValue (2131363052) and layout_value (2131363126) are distinct ids. A layout must use
         * the same spelling that code looks up.
         */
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
        public static final int layout_pdl_devices_title = 2131363096;
        public static final int layout_primary_device = 2131363099;
        public static final int layout_setting = 2131363110;
        public static final int layout_text = 2131363119;
        public static final int layout_title = 2131363121;
        /**
         * This is a separate id from layoutValue. See the note there.
         */
        public static final int layout_value = 2131363126;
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
        public static final int ll_text = 2131363258;
        public static final int lottie_layer_name = 2131363269;
        public static final int mainlayout = 2131363276;
        public static final int mand_bar_detail = 2131363278;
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
        /**
         * Names here that match XML attribute words, such as normal, medium, large, none and always,
         * are plain ids. They do not equal any number an attribute reads from XML.
         */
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
        public static final int recycler_pdl_devices = 2131363674;
        public static final int recycler_primary_devices = 2131363675;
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
        public static final int switch_dual_connect = 2131363979;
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
         * As with fast_click_tag, any of these ids is accepted as a setTag key. Each key keeps one
         * value per view, so two features storing different objects need two ids.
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
        public static final int text_title = 2131364052;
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
        public static final int tv_item_secondary_text = 2131364261;
        public static final int tv_item_primary_text = 2131364260;
        public static final int tv_join_user_plan = 2131364265;
        public static final int tv_list_title = 2131364271;
        public static final int tv_name = 2131364284;
        public static final int tv_menu = 2131364276;
        public static final int tv_message_body = 2131364278;
        public static final int tv_message_title = 2131364279;
        public static final int tv_negative = 2131364286;
        public static final int tv_not_need = 2131364293;
        public static final int tv_ok = 2131364295;
        public static final int tv_positive = 2131364310;
        public static final int tv_primary_text = 2131364312;
        public static final int tv_progress = 2131364318;
        public static final int tv_prompt = 2131364320;
        public static final int tv_prompt_desc = 2131364321;
        public static final int tv_retry = 2131364335;
        public static final int tv_secondary_text = 2131364343;
        public static final int tv_select_item_primary_text = 2131364344;
        public static final int tv_select_item_secondary_text = 2131364345;
        public static final int tv_sub_title = 2131364363;
        public static final int tv_switch_item_title = 2131364366;
        public static final int tv_text = 2131364371;
        public static final int tv_tips_content = 2131364376;
        public static final int tv_title = 2131364378;
        public static final int tv_title_primary = 2131364381;
        public static final int tv_unpair = 2131364388;
        public static final int tv_value = 2131364394;
        public static final int tv_value_item_title = 2131364396;
        public static final int tv_value_item_value = 2131364397;
        public static final int unchecked = 2131364415;
        public static final int uniform = 2131364416;
        public static final int up = 2131364420;
        public static final int verticalOffset = 2131364436;
        /**
         * These four ids are also suited as per-view tag keys. Storing a second object under the same
         * id on one view drops the first.
         */
        public static final int view_tree_lifecycle_owner = 2131364468;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;
        public static final int view_tree_saved_state_registry_owner = 2131364470;
        public static final int view_tree_view_model_store_owner = 2131364471;
        public static final int view_width_control = 2131364472;
        public static final int visible_removing_fragment_view_tag = 2131364474;
        public static final int waiting_dialog_progress_bar = 2131364483;
        public static final int wating_dialog_msg = 2131364489;
        public static final int white = 2131364499;
        public static final int wifiAuto = 2131364501;
        public static final int wrap = 2131364504;
        public static final int wrapFirst = 2131364505;
        /**
         * This value is an id, 2131364506, not ViewGroup.LayoutParams.WRAP_CONTENT, which is -2. Using
         * it as a width or height would produce a huge positive size instead of wrap-content behavior.
         */
        public static final int wrap_content = 2131364506;

        /**
         * The only constructor is private and empty, so no other class can create an instance.
         * Together with the final modifier, this leaves the static fields as the class's whole use.
         */
        private id() {
        }
    }

    /**
     * Holds one int ID per string resource name. The class is final and its only constructor is
     * private, so it is never instantiated or subclassed; only its constants are used. Every field is
     * a static final int set from a literal, so the Java compiler copies the value into each class
     * that reads it. A changed value reaches a caller only after that caller is recompiled.
     */
    public static final class string {
        /**
         * Names are sorted in plain ASCII order, so uppercase letters come before lowercase. That is
         * why this name leads and a_few_hours follows. The values rise with that order and none
         * repeats. This is the smallest value in the class.
         */
        public static final int IDS_plugin_about_reject_servicing = 2131886080;
        public static final int Learn_how_to_wear_it_and_wear = 2131886081;
        public static final int a_few_hours = 2131886082;
        /**
         * The values are not contiguous. a_few_hours is 2131886082 and this one is 2131886120, a gap
         * of 38 unused numbers. Never derive one ID from another by adding or subtracting. Always look
         * each one up by name.
         */
        public static final int abc_action_bar_home_description = 2131886120;
        public static final int abc_action_bar_up_description = 2131886121;
        public static final int abc_action_menu_overflow_description = 2131886122;
        public static final int abc_action_mode_done = 2131886123;
        public static final int abc_activity_chooser_view_see_all = 2131886124;
        public static final int abc_activitychooserview_choose_application = 2131886125;
        public static final int abc_capital_off = 2131886126;
        public static final int abc_capital_on = 2131886127;
        public static final int abc_menu_alt_shortcut_label = 2131886128;
        public static final int abc_menu_ctrl_shortcut_label = 2131886129;
        public static final int abc_menu_delete_shortcut_label = 2131886130;
        public static final int abc_menu_enter_shortcut_label = 2131886131;
        public static final int abc_menu_function_shortcut_label = 2131886132;
        public static final int abc_menu_meta_shortcut_label = 2131886133;
        public static final int abc_menu_shift_shortcut_label = 2131886134;
        public static final int abc_menu_space_shortcut_label = 2131886135;
        public static final int abc_menu_sym_shortcut_label = 2131886136;
        public static final int abc_prepend_shortcut_label = 2131886137;
        public static final int abc_search_hint = 2131886138;
        public static final int abc_searchview_description_clear = 2131886139;
        public static final int abc_searchview_description_query = 2131886140;
        public static final int abc_searchview_description_search = 2131886141;
        public static final int abc_searchview_description_submit = 2131886142;
        public static final int abc_searchview_description_voice = 2131886143;
        public static final int abc_shareactionprovider_share_with = 2131886144;
        public static final int abc_shareactionprovider_share_with_application = 2131886145;
        public static final int abc_toolbar_collapse_description = 2131886146;
        public static final int abnormal_wearing = 2131886147;
        public static final int about_clear = 2131886148;
        public static final int about_copyright = 2131886149;
        public static final int about_copyright_new = 2131886150;
        public static final int about_headset = 2131886151;
        public static final int about_notice = 2131886152;
        /**
         * Even neighbouring names can skip a value: about_notice is 2131886152 and this is 2131886154.
         * Checks such as "id == previous + 1" do not hold across the class.
         */
        public static final int about_title = 2131886154;
        public static final int about_voice_assistant_features = 2131886155;
        public static final int acceessory_notice_system_all_silence = 2131886156;
        public static final int acceessory_notice_system_permit_fail = 2131886157;
        public static final int accessory_all_new_version = 2131886163;
        public static final int accessory_app_list_permission = 2131886164;
        public static final int accessory_app_size = 2131886165;
        public static final int accessory_application_notifation = 2131886166;
        public static final int accessory_audio_delete_device = 2131886167;
        public static final int accessory_audio_manager = 2131886168;
        public static final int accessory_audio_ota_alreay_download = 2131886169;
        public static final int accessory_audio_ota_cancel = 2131886170;
        public static final int accessory_audio_ota_current_version = 2131886171;
        public static final int accessory_audio_ota_find_new_version = 2131886172;
        public static final int accessory_audio_ota_new_version = 2131886173;
        public static final int accessory_audio_ota_no_net = 2131886174;
        public static final int accessory_audio_ota_size = 2131886175;
        public static final int accessory_audio_ota_success = 2131886176;
        public static final int accessory_audio_ota_update_checking = 2131886177;
        public static final int accessory_audio_ota_update_record_title = 2131886178;
        public static final int accessory_audio_update_tips = 2131886179;
        public static final int accessory_base_application = 2131886180;
        public static final int accessory_base_update = 2131886181;
        public static final int accessory_ble_is_inter = 2131886182;
        public static final int accessory_check_hivoice_privacy = 2131886183;
        public static final int accessory_check_upgrade = 2131886184;
        public static final int accessory_club = 2131886185;
        public static final int accessory_connected = 2131886186;
        public static final int accessory_connecting = 2131886187;
        public static final int accessory_current_lasted_version = 2131886188;
        public static final int accessory_device_delete = 2131886189;
        public static final int accessory_device_dual_connect = 2131886190;
        public static final int accessory_device_dual_connect_detail_descrip = 2131886191;
        public static final int accessory_device_setting = 2131886192;
        public static final int accessory_disable_auto_update = 2131886193;
        public static final int accessory_disconnect = 2131886194;
        public static final int accessory_dual_connect_setting_dialog_content = 2131886195;
        public static final int accessory_file_choose_format_failed = 2131886198;
        public static final int accessory_fitting_detect = 2131886199;
        public static final int accessory_fitting_detect_new = 2131886200;
        public static final int accessory_goto_open = 2131886201;
        public static final int accessory_headphone = 2131886202;
        public static final int accessory_importance_type_setting = 2131886203;
        public static final int accessory_info_detail = 2131886204;
        public static final int accessory_introduction_hd_recording_function = 2131886205;
        public static final int accessory_leter = 2131886206;
        public static final int accessory_main_reconnect = 2131886207;
        public static final int accessory_meun_help = 2131886208;
        public static final int accessory_nb_red_envelop = 2131886209;
        public static final int accessory_nb_wechat_others = 2131886210;
        public static final int accessory_newversion_dialog_remind_str = 2131886211;
        public static final int accessory_nile_audio_update_tips = 2131886212;
        public static final int accessory_noise_cancellation_instruction = 2131886213;
        public static final int accessory_noise_cancellation_instruction_one = 2131886214;
        public static final int accessory_noise_cancellation_instruction_two = 2131886215;
        public static final int accessory_noise_cancellation_monitor = 2131886216;
        public static final int accessory_noise_cancellation_open = 2131886217;
        public static final int accessory_noise_cancellation_open_tips = 2131886218;
        public static final int accessory_notice_all_description = 2131886219;
        public static final int accessory_notice_cl_describe = 2131886220;
        public static final int accessory_notice_during = 2131886221;
        public static final int accessory_notice_im_describe = 2131886222;
        public static final int accessory_notice_sub_title = 2131886223;
        public static final int accessory_notice_wechat_describe = 2131886224;
        public static final int accessory_nps_answer_required = 2131886225;
        public static final int accessory_nps_card_accept = 2131886226;
        public static final int accessory_nps_card_info = 2131886227;
        public static final int accessory_nps_card_reject = 2131886228;
        public static final int accessory_nps_card_title = 2131886229;
        public static final int accessory_nps_essay_ans_hint = 2131886230;
        public static final int accessory_nps_question = 2131886231;
        public static final int accessory_nps_submit = 2131886232;
        public static final int accessory_nps_submit_response = 2131886233;
        public static final int accessory_nps_title = 2131886234;
        public static final int accessory_order_by_state = 2131886235;
        public static final int accessory_order_by_whitelist = 2131886236;
        public static final int accessory_power_box = 2131886237;
        public static final int accessory_seaching = 2131886238;
        public static final int accessory_setting = 2131886239;
        public static final int accessory_settings_double_click_left_ear = 2131886240;
        public static final int accessory_settings_double_click_right_ear = 2131886241;
        public static final int accessory_slide_up_down_any_headset = 2131886242;
        public static final int accessory_smart_wear_detection = 2131886243;
        public static final int accessory_smart_wear_detection_tip = 2131886244;
        public static final int accessory_sound_cancel = 2131886245;
        public static final int accessory_superremind_device_tip = 2131886246;
        public static final int accessory_superremind_headphone_tip = 2131886247;
        public static final int accessory_superremind_permit_set = 2131886248;
        public static final int accessory_superremind_tip = 2131886249;
        public static final int accessory_system_notice_close_warning = 2131886250;
        public static final int accessory_system_notice_manager = 2131886251;
        public static final int accessory_update_all_low_battary = 2131886252;
        public static final int accessory_update_box_low_battary = 2131886253;
        public static final int accessory_update_cancel_updating = 2131886254;
        public static final int accessory_update_cancel_updating_cancel = 2131886255;
        public static final int accessory_update_cancel_updating_nocancel = 2131886256;
        public static final int accessory_update_cancelling = 2131886257;
        public static final int accessory_update_check_to_update = 2131886258;
        public static final int accessory_update_download_android_update = 2131886259;
        public static final int accessory_update_download_fail_content = 2131886260;
        public static final int accessory_update_during_upgrade = 2131886261;
        public static final int accessory_update_during_upgrade_lens = 2131886262;
        public static final int accessory_update_ear_leaveing_box_new = 2131886263;
        public static final int accessory_update_ears_low_battary = 2131886264;
        public static final int accessory_update_failed_bluetooth_disconnect = 2131886265;
        public static final int accessory_update_failed_common = 2131886266;
        public static final int accessory_update_failed_firmware_package_error = 2131886267;
        public static final int accessory_update_lens_low_battary = 2131886268;
        public static final int accessory_update_ota_downing = 2131886269;
        public static final int accessory_update_ota_running = 2131886270;
        public static final int accessory_update_quit_lens_ota = 2131886271;
        public static final int accessory_update_quit_ota = 2131886272;
        public static final int accessory_update_state_success = 2131886273;
        public static final int accessory_update_success_tips = 2131886274;
        public static final int accessory_update_success_tips1 = 2131886275;
        public static final int accessory_update_surroundings_error = 2131886276;
        public static final int accessory_update_update_failed_new = 2131886277;
        public static final int accessory_walrus_audio_update_tips = 2131886278;
        public static final int accessory_walrus_settings_long_click_denoise_close = 2131886279;
        public static final int accessory_wear_detection = 2131886280;
        public static final int accessry_system_notice_all_silience = 2131886281;
        public static final int activity_time = 2131886282;
        public static final int adaptive_volume_tip_desc = 2131886283;
        public static final int adaptive_volume_title = 2131886284;
        public static final int add_age = 2131886285;
        public static final int add_device_location_confirmtext = 2131886286;
        public static final int add_device_location_permission = 2131886287;
        public static final int add_device_scaning = 2131886288;
        public static final int add_device_scaning_stop = 2131886289;
        public static final int add_device_start_bt_warn = 2131886290;
        public static final int add_device_title = 2131886291;
        public static final int add_to_desktop = 2131886292;
        public static final int adjusting_volume = 2131886293;
        /**
         * Another gap. adjusting_volume is 2131886293 and age is 2131886324, so 30 values in between
         * have no constant here.
         */
        public static final int age = 2131886324;
        public static final int allow = 2131886330;
        public static final int allow_play_notice = 2131886331;
        public static final int allow_to_access_app_list = 2131886332;
        public static final int allow_to_access_broadcasts = 2131886333;
        public static final int ambient_volume = 2131886336;
        public static final int anc_about_first = 2131886337;
        public static final int anc_about_mcu_title = 2131886338;
        public static final int anc_about_second = 2131886339;
        public static final int anc_about_title = 2131886340;
        public static final int anc_content_title = 2131886341;
        public static final int anc_scene_title = 2131886342;
        public static final int anc_title = 2131886343;
        public static final int app_name = 2131886347;
        public static final int app_update_install = 2131886348;
        public static final int app_version_download_fail = 2131886349;
        public static final int application_notice = 2131886351;
        public static final int attend_nps_activity = 2131886352;
        public static final int audio_app_logout_service_msg = 2131886355;
        public static final int audio_app_version = 2131886356;
        public static final int audio_app_welcome = 2131886357;
        public static final int audio_auto_switch = 2131886358;
        public static final int audio_auto_switch_desc = 2131886359;
        public static final int audio_charging = 2131886365;
        public static final int audio_cloud = 2131886367;
        public static final int audio_cloud_clear_data = 2131886368;
        public static final int audio_cloud_favorited = 2131886369;
        public static final int audio_cloud_not_favorited = 2131886370;
        public static final int audio_cloud_play_times = 2131886371;
        public static final int audio_cloud_playlist = 2131886372;
        public static final int audio_cloud_playlist_title = 2131886373;
        public static final int audio_cloud_search = 2131886374;
        public static final int audio_cloud_test_token = 2131886375;
        public static final int audio_connection_center = 2131886377;
        public static final int audio_device_kit = 2131886381;
        public static final int audio_heart_rate = 2131886390;
        public static final int audio_heart_rate_setting = 2131886391;
        public static final int audio_manager_version = 2131886400;
        public static final int audio_privacy_statement = 2131886422;
        public static final int audio_privacy_statement2 = 2131886423;
        public static final int audio_privacy_statement_tips = 2131886434;
        public static final int audio_privacy_statement_tips_new = 2131886435;
        public static final int audio_sdk_plug_in_version = 2131886477;
        public static final int audio_selected = 2131886478;
        public static final int audio_temperature = 2131886488;
        public static final int audio_update_tips = 2131886498;
        public static final int audio_user_exp_contain1 = 2131886499;
        public static final int audio_user_statement = 2131886543;
        public static final int audio_user_statement_tips = 2131886544;
        public static final int audio_user_statement_tips_new = 2131886545;
        public static final int audio_value_added_services = 2131886546;
        public static final int audio_value_added_services2 = 2131886547;
        public static final int audio_value_added_services_location = 2131886548;
        public static final int audio_value_added_services_microphone = 2131886549;
        public static final int audio_value_added_services_nearby = 2131886550;
        public static final int audio_value_added_services_networking = 2131886551;
        public static final int audio_value_added_services_phone = 2131886552;
        public static final int audio_value_added_services_storage = 2131886553;
        public static final int audio_value_added_services_sub_title = 2131886554;
        public static final int audio_value_added_services_tips = 2131886555;
        public static final int audio_value_added_services_tips_aam = 2131886556;
        public static final int audio_value_added_services_tips_aam2 = 2131886557;
        public static final int audio_value_added_services_tips_new = 2131886558;
        public static final int authorisation = 2131886572;
        public static final int auto_shutdown = 2131886573;
        public static final int auto_shutdown_subtitle = 2131886574;
        public static final int auto_start_content = 2131886575;
        public static final int available_device_tile = 2131886576;
        public static final int awesome = 2131886577;
        public static final int background_action_content = 2131886578;
        public static final int base_ai_control = 2131886579;
        public static final int base_ai_control_detail = 2131886580;
        public static final int base_aircraft = 2131886581;
        public static final int base_aircraft_detail = 2131886582;
        public static final int base_broadcast = 2131886583;
        public static final int base_cancel = 2131886584;
        public static final int base_car = 2131886585;
        public static final int base_car_detail = 2131886586;
        public static final int base_comfortable = 2131886587;
        public static final int base_comfortable_detail = 2131886588;
        public static final int base_delete = 2131886589;
        public static final int base_device_info = 2131886590;
        public static final int base_device_info_net_switch = 2131886591;
        public static final int base_device_info_net_text = 2131886592;
        public static final int base_device_soft_version = 2131886593;
        public static final int base_device_version = 2131886594;
        public static final int base_drop_detection_detail_new = 2131886596;
        public static final int base_drop_detection_title = 2131886597;
        public static final int base_entire_equipment = 2131886599;
        public static final int base_factory_info = 2131886600;
        public static final int base_find_my_buds = 2131886601;
        public static final int base_firmwareVersion_info = 2131886602;
        public static final int base_flight = 2131886603;
        public static final int base_general = 2131886604;
        public static final int base_headset_switch_mode = 2131886606;
        public static final int base_headset_switch_mode_long_click = 2131886607;
        public static final int base_high_speed_rail = 2131886608;
        public static final int base_high_speed_rail_detail = 2131886609;
        public static final int base_immersion = 2131886610;
        public static final int base_immersion_detail = 2131886611;
        public static final int base_indoor_running = 2131886612;
        public static final int base_indoor_running_detail = 2131886613;
        public static final int base_left_headset = 2131886614;
        public static final int base_mac_info = 2131886615;
        public static final int base_metro = 2131886616;
        public static final int base_metro_detail = 2131886617;
        public static final int base_more_settings = 2131886619;
        public static final int base_net_switch_tip = 2131886621;
        public static final int base_net_switch_tip_detail = 2131886622;
        public static final int base_noise_balance_detail = 2131886623;
        public static final int base_noise_balance_title = 2131886624;
        public static final int base_noise_canceling = 2131886625;
        public static final int base_noise_canceling_detail = 2131886626;
        public static final int base_noise_comfortable_detail = 2131886627;
        public static final int base_noise_comfortable_title = 2131886628;
        public static final int base_noise_control = 2131886629;
        public static final int base_noise_control_advanced_settings = 2131886630;
        public static final int base_noise_control_btn_anc_detail = 2131886631;
        public static final int base_noise_control_btn_through_detail = 2131886632;
        public static final int base_noise_control_more = 2131886633;
        public static final int base_noise_control_voice_enhancement = 2131886634;
        public static final int base_noise_depth_detail = 2131886635;
        public static final int base_noise_depth_title = 2131886636;
        public static final int base_noise_dialog_title = 2131886637;
        public static final int base_noise_samrt_detail = 2131886639;
        public static final int base_noise_samrt_detail_extend = 2131886640;
        public static final int base_noise_samrt_title = 2131886641;
        public static final int base_noise_smart_balance = 2131886642;
        public static final int base_noise_smart_comfortable = 2131886643;
        public static final int base_noise_smart_depth = 2131886644;
        public static final int base_noise_smart_placeholder = 2131886645;
        public static final int base_none = 2131886646;
        public static final int base_none_detail = 2131886647;
        public static final int base_normal = 2131886648;
        public static final int base_normal_detail = 2131886649;
        public static final int base_ota = 2131886650;
        public static final int base_outdoor_running = 2131886651;
        public static final int base_outdoor_running_detail = 2131886652;
        public static final int base_pass_through = 2131886653;
        public static final int base_pass_through_detail = 2131886654;
        public static final int base_phone_call = 2131886655;
        public static final int base_prebroadcast = 2131886656;
        public static final int base_prompt = 2131886657;
        public static final int base_right_headset = 2131886659;
        public static final int base_smart_broadcast = 2131886660;
        public static final int base_smart_broadcast_detail = 2131886661;
        public static final int base_sn_info = 2131886662;
        public static final int base_third_parties_drop_detection_detail_new = 2131886665;
        public static final int base_touch_setting = 2131886666;
        public static final int base_touch_setting_slide_title = 2131886667;
        public static final int base_touch_settings_slide_up_down = 2131886668;
        public static final int base_touch_settings_slide_up_down_description = 2131886669;
        public static final int base_touch_settings_tap = 2131886670;
        public static final int base_touch_settings_three_click_title = 2131886671;
        public static final int base_version = 2131886672;
        public static final int base_voice = 2131886673;
        public static final int base_walking = 2131886674;
        public static final int base_walking_detail = 2131886675;
        public static final int base_wear_detection = 2131886676;
        public static final int base_wear_detection_detail = 2131886677;
        public static final int basic_personal_information = 2131886678;
        public static final int block_external_sound = 2131886679;
        public static final int bluetooth_connection_again = 2131886680;
        public static final int bluetooth_connection_disconnected = 2131886681;
        public static final int bluetooth_disconnecting = 2131886682;
        public static final int bluetooth_info = 2131886683;
        public static final int bluetooth_not_open = 2131886684;
        public static final int bluetooth_reconnection = 2131886687;
        public static final int bonded_bluetooth_device = 2131886688;
        public static final int bright_screen_broadcast = 2131886691;
        public static final int broadcast_personality = 2131886692;
        public static final int browser = 2131886693;
        public static final int btn_stop = 2131886704;
        public static final int button_cancle = 2131886707;
        public static final int button_got_it = 2131886708;
        public static final int button_ok = 2131886709;
        public static final int calibration_complete = 2131886710;
        public static final int calibration_failure = 2131886711;
        public static final int calibration_failure_prompt = 2131886712;
        public static final int cancel_confirmation = 2131886713;
        public static final int cannot_viewed_current_content = 2131886714;
        public static final int case_number_aam = 2131886715;
        public static final int cervical_health_average_pitch_angle = 2131886751;
        public static final int cervical_health_average_slide_angle = 2131886752;
        public static final int cervical_health_dialog_content = 2131886753;
        public static final int cervical_health_dialog_title = 2131886754;
        public static final int cervical_health_fatigue_alert = 2131886755;
        public static final int cervical_health_fixed_duration = 2131886756;
        /**
         * Identifiers are case-sensitive. The uppercase D in "_Description" must be written exactly as
         * shown. This entry sorts after the shorter name above it because that name is a prefix of
         * this one.
         */
        public static final int cervical_health_fixed_duration_Description = 2131886757;
        public static final int cervical_health_occurred_time = 2131886758;
        public static final int cervical_health_personal_info_service_field = 2131886759;
        public static final int cervical_health_personal_info_service_method = 2131886760;
        public static final int cervical_health_personal_info_service_purpose = 2131886761;
        public static final int cervical_health_personal_info_service_scenario = 2131886762;
        public static final int cervical_health_personal_info_service_type = 2131886763;
        public static final int cervical_health_personal_info_title = 2131886764;
        public static final int cervical_health_privacy_statement = 2131886765;
        public static final int cervical_health_privacy_statement_title = 2131886766;
        public static final int cervical_health_risk_index = 2131886767;
        public static final int cervical_health_switch_failed = 2131886768;
        public static final int cervical_health_switch_success = 2131886769;
        public static final int cervical_spine_health_enabled = 2131886776;
        public static final int change_language = 2131886777;
        public static final int charging_tip = 2131886781;
        public static final int charging_tip_desc = 2131886782;
        public static final int charging_tip_more_desc = 2131886783;
        public static final int check_new_version = 2131886784;
        public static final int check_silent_state = 2131886785;
        public static final int check_silent_state_oversea = 2131886786;
        public static final int china = 2131886787;
        public static final int choose_cloud_environment = 2131886789;
        public static final int clean_cache = 2131886790;
        public static final int clean_cloud_data = 2131886791;
        public static final int clean_cloud_data_fail = 2131886792;
        public static final int clean_cloud_data_success = 2131886793;
        public static final int click_to_view = 2131886799;
        public static final int close_all_importance_tip = 2131886800;
        public static final int close_cover_tips = 2131886801;
        public static final int cloud_clear = 2131886802;
        public static final int cloud_environment_beta = 2131886803;
        public static final int cloud_environment_commercial = 2131886804;
        public static final int cloud_environment_test = 2131886805;
        public static final int collect_content = 2131886806;
        public static final int collect_info = 2131886807;
        public static final int collect_personal_heart_rate_data = 2131886808;
        public static final int collected_personal_information_content = 2131886809;
        public static final int collected_personal_information_title = 2131886810;
        public static final int common_ui_custom_name_tip_info = 2131886811;
        public static final int common_ui_name = 2131886812;
        public static final int common_ui_naming_prompt = 2131886813;
        public static final int complete_check_text = 2131886814;
        public static final int complete_check_tips = 2131886815;
        public static final int configuration_cannot_canceled = 2131886816;
        public static final int configuration_guide = 2131886817;
        public static final int configured = 2131886818;
        public static final int configuring = 2131886819;
        public static final int confirm_to_close = 2131886823;
        public static final int conflig_dlg = 2131886824;
        public static final int connected = 2131886826;
        public static final int connected_device = 2131886827;
        public static final int continue_heart_rate_measure = 2131886828;
        public static final int continue_heart_rate_measure_desc = 2131886829;
        public static final int cooper_learn_how_to_control = 2131886830;
        public static final int course_unit = 2131886832;
        public static final int current_heart_rate = 2131886846;
        public static final int decibel = 2131886856;
        public static final int degrees_celsius = 2131886857;
        public static final int delete_mode_selected = 2131886858;
        public static final int delete_selected = 2131886859;
        public static final int description_of_hq_record = 2131886866;
        public static final int description_spatial_sound_effects = 2131886867;
        public static final int detail = 2131886868;
        public static final int device_bluetooth_service = 2131886874;
        public static final int device_connect_manager = 2131886875;
        public static final int device_detail = 2131886876;
        public static final int device_ensure_enabled = 2131886877;
        public static final int device_factory_name = 2131886878;
        public static final int device_info = 2131886879;
        public static final int device_location_permission = 2131886880;
        public static final int device_location_service = 2131886881;
        public static final int device_mac_info = 2131886882;
        public static final int device_model = 2131886883;
        public static final int device_model_purpose_content = 2131886884;
        public static final int device_model_scenarios_content = 2131886885;
        public static final int device_name = 2131886886;
        public static final int device_privilege = 2131886887;
        public static final int device_settings_feedback = 2131886888;
        public static final int device_settings_title = 2131886889;
        public static final int device_version_info = 2131886890;
        public static final int device_version_info_harmony = 2131886891;
        public static final int dialog_login_new_account_content = 2131886893;
        public static final int dialog_noise_explain_content = 2131886894;
        public static final int dialog_temperature_measurement_in_anc = 2131886895;
        public static final int dialog_temperature_measurement_in_anc_within_five_minuter = 2131886896;
        public static final int dialog_temperature_measurement_in_call = 2131886897;
        public static final int dialog_temperature_measurement_incoming_call = 2131886898;
        public static final int dialog_text_cancel = 2131886899;
        public static final int dialog_text_confirm = 2131886900;
        public static final int dictionary_verify_title = 2131886901;
        public static final int disable_audio_device_kit = 2131886903;
        public static final int disable_service_for_aam = 2131886904;
        public static final int disable_sth = 2131886905;
        public static final int disconnect_device = 2131886906;
        public static final int disconnected = 2131886907;
        public static final int diva_long_press_exchange_again_title = 2131886908;
        public static final int diva_long_press_open_title = 2131886909;
        public static final int diva_long_press_to_switch = 2131886910;
        public static final int done_quality = 2131886912;
        public static final int dont_let_go = 2131886913;
        public static final int dot_check_device_title = 2131886914;
        public static final int dot_check_enter = 2131886915;
        public static final int dot_check_manual_close_enforce = 2131886916;
        public static final int dot_check_the_data_dictionary = 2131886917;
        public static final int dot_check_the_reported_batches = 2131886918;
        public static final int dot_check_title_data_manage = 2131886919;
        public static final int drop_content = 2131886922;
        public static final int drop_reminder = 2131886923;
        public static final int drop_reminder_tts_content = 2131886924;
        /**
         * This is where the dualconnect entries start, 144 values after drop_reminder_tts_content
         * (2131886924). From here through dualconnect_unpair_warning, the 30 constants run 2131887068
         * to 2131887097 with no gaps. Treat that as an outcome of the current set of names, not as a
         * range to iterate over.
         */
        public static final int dualconn_close_prompt = 2131887068;
        public static final int dualconnect_auto = 2131887069;
        public static final int dualconnect_auto_connect = 2131887070;
        public static final int dualconnect_auto_connect_desc = 2131887071;
        public static final int dualconnect_auto_connect_desc_equipment = 2131887072;
        public static final int dualconnect_cannot_connect = 2131887073;
        public static final int dualconnect_cannot_connect_watch = 2131887074;
        public static final int dualconnect_close_audio_switch_tips = 2131887075;
        public static final int dualconnect_close_dual_tips = 2131887076;
        public static final int dualconnect_connect_device_tips = 2131887077;
        public static final int dualconnect_connect_device_warning = 2131887078;
        public static final int dualconnect_connecting_warning = 2131887079;
        public static final int dualconnect_devices_bonded = 2131887080;
        public static final int dualconnect_disconnect_tips = 2131887081;
        public static final int dualconnect_disconnect_warning = 2131887082;
        public static final int dualconnect_double_devices_connect_desc = 2131887083;
        public static final int dualconnect_double_devices_connect_desc_equipment = 2131887084;
        public static final int dualconnect_has_conn_local = 2131887085;
        public static final int dualconnect_list_prompt = 2131887086;
        public static final int dualconnect_list_prompt_equipment = 2131887087;
        public static final int dualconnect_pdl_devices = 2131887088;
        public static final int dualconnect_primary_device = 2131887089;
        public static final int dualconnect_primary_device_desc = 2131887090;
        public static final int dualconnect_primary_device_desc_equipment = 2131887091;
        public static final int dualconnect_primary_device_title = 2131887092;
        public static final int dualconnect_submit_disconnect = 2131887093;
        public static final int dualconnect_try_to_conn_another = 2131887094;
        public static final int dualconnect_unpair = 2131887095;
        public static final int dualconnect_unpair_tips = 2131887096;
        public static final int dualconnect_unpair_warning = 2131887097;
        public static final int ear_volume = 2131887098;
        public static final int earphone_tips = 2131887099;
        public static final int edit_age = 2131887104;
        public static final int effects_tip_at_sharing_audio = 2131887111;
        public static final int effects_tip_at_sound_quality_prioritized = 2131887112;
        public static final int empty_content = 2131887120;
        public static final int emui_text_font_family_medium = 2131887121;
        public static final int emui_text_font_family_regular = 2131887122;
        public static final int enable_noise_cancel = 2131887123;
        public static final int enable_permission_management_content = 2131887124;
        public static final int enable_permission_management_title = 2131887125;
        public static final int enabled = 2131887126;
        public static final int end_trial = 2131887127;
        public static final int ended = 2131887128;
        public static final int entering = 2131887129;
        public static final int eq_add_custom = 2131887130;
        public static final int eq_back = 2131887131;
        public static final int eq_base_mode = 2131887132;
        public static final int eq_clear_voice = 2131887133;
        public static final int eq_custom_mode = 2131887134;
        public static final int eq_delete_sound = 2131887135;
        public static final int eq_divare_desc = 2131887136;
        public static final int eq_extend_mode = 2131887137;
        public static final int eq_extended_classics = 2131887138;
        public static final int eq_extended_hifi = 2131887139;
        public static final int eq_extended_sports = 2131887140;
        public static final int eq_rename_to = 2131887141;
        public static final int eq_same_name = 2131887142;
        public static final int eq_save = 2131887143;
        public static final int eq_setting_desc = 2131887144;
        public static final int eq_setting_max = 2131887145;
        public static final int eq_sound_default = 2131887146;
        public static final int eq_tip_finish = 2131887147;
        public static final int equalizer_bass = 2131887148;
        public static final int equalizer_chai_yuan = 2131887149;
        public static final int equalizer_default = 2131887150;
        public static final int equalizer_sdk = 2131887151;
        public static final int equalizer_tenor = 2131887152;
        /**
         * The jump from equalizer_tenor (2131887152) to here is 76 values. It is one of the larger
         * holes in the sequence.
         */
        public static final int exception_device_status = 2131887228;
        public static final int exception_network = 2131887229;
        public static final int exit_translation = 2131887232;
        public static final int eyeglasses_cleaning_text_body = 2131887239;
        public static final int eyeglasses_cleaning_text_title = 2131887240;
        public static final int face2face_translate = 2131887243;
        public static final int face2face_translate_desc = 2131887244;
        public static final int factory_name = 2131887245;
        public static final int factory_reset_audio_busy_prompt = 2131887246;
        public static final int factory_reset_check_dialog_confirm = 2131887247;
        public static final int factory_reset_check_dialog_title = 2131887248;
        public static final int factory_reset_content = 2131887249;
        public static final int factory_reset_content_prompt = 2131887250;
        public static final int factory_reset_content_step1 = 2131887251;
        public static final int factory_reset_content_step2 = 2131887252;
        public static final int factory_reset_content_step3 = 2131887253;
        public static final int factory_reset_disconnection_prompt = 2131887255;
        public static final int factory_reset_do_button = 2131887256;
        public static final int factory_reset_doing = 2131887257;
        public static final int factory_reset_doing_prompt = 2131887258;
        public static final int factory_reset_done = 2131887259;
        public static final int factory_reset_done_prompt = 2131887260;
        public static final int factory_reset_low_battery_prompt = 2131887261;
        public static final int factory_reset_status_incorrect_prompt = 2131887262;
        public static final int factory_reset_title = 2131887263;
        public static final int faform_battery_dialog_sub_title = 2131887264;
        public static final int faform_battery_dialog_title = 2131887265;
        public static final int feature_tip = 2131887269;
        public static final int female = 2131887270;
        public static final int fiji_find_my_glasses = 2131887271;
        public static final int fiji_language_cn = 2131887272;
        public static final int fiji_language_en = 2131887273;
        public static final int fiji_language_followsystem = 2131887274;
        public static final int fiji_language_ko = 2131887275;
        public static final int fiji_more_settings_environment_increase_volume = 2131887276;
        public static final int fiji_more_settings_environment_increase_volume_instruction = 2131887277;
        public static final int fiji_more_settings_environment_increase_volume_instruction_new = 2131887278;
        public static final int fiji_more_settings_environment_increase_volume_new = 2131887279;
        public static final int fiji_more_settings_environment_perception_volume = 2131887280;
        public static final int fiji_more_settings_environment_perception_volume_instruction = 2131887281;
        public static final int fiji_more_settings_environment_perception_volume_instruction_new = 2131887282;
        public static final int fiji_more_settings_environment_perception_volume_new = 2131887283;
        public static final int fiji_more_settings_language = 2131887285;
        public static final int fiji_more_settings_smart_broadcast_detail = 2131887287;
        public static final int fiji_more_settings_smart_greeting = 2131887288;
        public static final int fiji_more_settings_smart_greeting_instruction = 2131887289;
        public static final int fiji_more_settings_smart_volume = 2131887290;
        public static final int fiji_more_settings_wear_detection_detail = 2131887291;
        public static final int fiji_pair_device_confirm = 2131887292;
        public static final int fiji_pair_device_des1 = 2131887293;
        public static final int fiji_pair_device_des2 = 2131887294;
        public static final int fiji_pair_device_des3 = 2131887295;
        public static final int fiji_pair_device_dialog_confirm = 2131887296;
        public static final int fiji_pair_device_failed = 2131887297;
        public static final int fiji_pair_device_iscall_ismusic = 2131887298;
        public static final int fiji_pair_device_pairing = 2131887299;
        public static final int fiji_pair_device_question = 2131887300;
        public static final int fiji_pair_device_start = 2131887301;
        public static final int fiji_pair_device_success = 2131887302;
        public static final int fiji_pair_device_successful = 2131887303;
        public static final int fiji_pair_device_upgrading = 2131887304;
        public static final int fiji_phone_speech = 2131887305;
        public static final int fiji_switch_state_off = 2131887306;
        public static final int fiji_switch_state_on = 2131887307;
        public static final int fiji_touch_settings_face_to_face = 2131887308;
        public static final int fiji_touch_settings_maintitle_double_click_any = 2131887309;
        public static final int fiji_touch_settings_no_function = 2131887310;
        public static final int fiji_touch_settings_pair_device = 2131887311;
        public static final int fiji_touch_settings_play_pause = 2131887312;
        public static final int fiji_touch_settings_previous_next = 2131887313;
        public static final int fiji_touch_settings_subtitle_double_click_any = 2131887314;
        public static final int fiji_touch_settings_subtitle_double_click_left = 2131887315;
        public static final int fiji_touch_settings_subtitle_double_click_right = 2131887316;
        public static final int fiji_touch_settings_subtitle_light_hold_left = 2131887317;
        public static final int fiji_touch_settings_subtitle_slide_left = 2131887318;
        public static final int fiji_touch_settings_subtitle_slide_right = 2131887319;
        public static final int fiji_touch_settings_title_double_click = 2131887320;
        public static final int fiji_touch_settings_title_light_hold = 2131887321;
        public static final int fiji_touch_settings_title_slide = 2131887322;
        public static final int fiji_touch_settings_voice_memo = 2131887323;
        public static final int fiji_touch_settings_volume = 2131887324;
        public static final int fiji_touch_settings_wake_voice_assistant = 2131887325;
        public static final int fiji_voice_record = 2131887326;
        public static final int fiji_voice_record_detail = 2131887327;
        public static final int fijilite_incall_double_click_title_new = 2131887328;
        public static final int fijilite_incall_press_title_new = 2131887329;
        public static final int fijilite_left_earphone = 2131887330;
        public static final int fijilite_press_title_new = 2131887333;
        public static final int fijilite_right_earphone = 2131887334;
        public static final int find_device_base_tip = 2131887338;
        public static final int find_device_base_tip_with_map = 2131887339;
        public static final int find_device_cannot_sound = 2131887340;
        public static final int find_device_connecting = 2131887341;
        public static final int find_device_connecting_detail = 2131887342;
        public static final int find_device_device_unconnected = 2131887343;
        public static final int find_device_enable_chat = 2131887344;
        public static final int find_device_headset_watch_body = 2131887345;
        public static final int find_device_inner_conn_failed = 2131887346;
        public static final int find_device_inner_connecting = 2131887347;
        public static final int find_device_left_sounding = 2131887348;
        public static final int find_device_longtime_sounding = 2131887349;
        public static final int find_device_map = 2131887350;
        public static final int find_device_map_app_tip = 2131887351;
        public static final int find_device_map_app_without_conn_tip = 2131887352;
        public static final int find_device_map_describe = 2131887353;
        public static final int find_device_no_find = 2131887354;
        public static final int find_device_right_sounding = 2131887355;
        public static final int find_device_sound_level_warning = 2131887356;
        public static final int find_device_sound_level_warning_title = 2131887357;
        public static final int find_device_sounding_now = 2131887358;
        public static final int find_device_start_sound = 2131887359;
        public static final int find_device_stop_sounding = 2131887360;
        public static final int find_device_support_swapping_tips = 2131887361;
        public static final int find_device_unconnected = 2131887362;
        public static final int find_device_wearing_warning = 2131887363;
        public static final int firmware_size_text = 2131887364;
        public static final int first_paired = 2131887365;
        public static final int first_paired_tips = 2131887366;
        public static final int first_power_on = 2131887367;
        public static final int first_power_on_tips = 2131887368;
        public static final int fitting_detect_detail = 2131887369;
        public static final int forbidden = 2131887374;
        public static final int friendly_reminder = 2131887376;
        public static final int game_low_latency_tips = 2131887377;
        public static final int game_low_latency_title = 2131887378;
        public static final int general_settings_a2dp = 2131887381;
        public static final int general_settings_all_information = 2131887382;
        public static final int general_settings_disconnect_a2dp_detail = 2131887383;
        public static final int general_settings_disconnect_a2dp_title = 2131887384;
        public static final int general_settings_disconnect_hfp_detail = 2131887385;
        public static final int general_settings_disconnect_hfp_title = 2131887386;
        public static final int general_settings_disconnecting = 2131887387;
        public static final int general_settings_do_not_share = 2131887388;
        public static final int general_settings_hfp = 2131887389;
        public static final int general_settings_name_and_number = 2131887390;
        public static final int general_settings_share_and_call = 2131887391;
        public static final int general_settings_sync_volume_with_phone = 2131887392;
        public static final int generic_country_remark = 2131887393;
        public static final int genesis_app_name = 2131887394;
        public static final int gesture_close_cover_content = 2131887395;
        public static final int gesture_close_cover_title = 2131887396;
        public static final int gesture_guidance_adjust_volume = 2131887397;
        public static final int gesture_guidance_adjust_volume_tips = 2131887398;
        public static final int gesture_guidance_adjust_volume_title = 2131887399;
        public static final int gesture_guidance_confirm_wear = 2131887400;
        public static final int gesture_guidance_ensure_wear_title = 2131887401;
        public static final int gesture_guidance_four_out_of_four = 2131887402;
        public static final int gesture_guidance_increase_volume_tips = 2131887403;
        public static final int gesture_guidance_long_hold_and_release = 2131887404;
        public static final int gesture_guidance_next_song = 2131887405;
        public static final int gesture_guidance_next_song_tips = 2131887406;
        public static final int gesture_guidance_one_out_of_four = 2131887407;
        public static final int gesture_guidance_pause_music = 2131887408;
        public static final int gesture_guidance_pause_music_tips = 2131887409;
        public static final int gesture_guidance_previous_song = 2131887410;
        public static final int gesture_guidance_previous_song_tips = 2131887411;
        public static final int gesture_guidance_reduce_volume_tips = 2131887412;
        public static final int gesture_guidance_resume_music = 2131887413;
        public static final int gesture_guidance_resume_music_tips = 2131887414;
        public static final int gesture_guidance_three_out_of_four = 2131887415;
        public static final int gesture_guidance_two_out_of_four = 2131887416;
        public static final int gesture_guidance_usb_insert_tips = 2131887417;
        public static final int gesture_guidance_voice_road_used = 2131887418;
        public static final int gesture_iscall_toast = 2131887419;
        public static final int gesture_wake = 2131887420;
        public static final int get_device_sn_info = 2131887423;
        public static final int get_device_sn_info_prompt = 2131887424;
        public static final int go_quickly_new = 2131887428;
        public static final int go_to_connected = 2131887429;
        public static final int go_to_set_notice = 2131887430;
        public static final int goto_browser_tip = 2131887431;
        public static final int goto_hw_music = 2131887433;
        public static final int goto_modify = 2131887434;
        public static final int goto_other_app = 2131887437;
        public static final int goto_pared = 2131887438;
        public static final int goto_remove = 2131887439;
        public static final int goto_themeapp_tip = 2131887440;
        public static final int hauwei_health_app = 2131887441;
        public static final int hd_spatial_audio_disabled = 2131887442;
        public static final int hd_spatial_audio_disabled_honey = 2131887443;
        public static final int hd_switch_disabled = 2131887445;
        public static final int hd_switch_disabled_tips = 2131887446;
        public static final int hd_switch_hold_on = 2131887447;
        public static final int hd_switch_hold_on_tips = 2131887448;
        public static final int hd_switch_hold_on_tips_honey = 2131887449;
        public static final int headphone_maintenance = 2131887453;
        public static final int headphones_cleaning_text_body = 2131887454;
        public static final int headphones_cleaning_text_title = 2131887455;
        public static final int headset_is_being_certified = 2131887456;
        public static final int headset_not_in_box = 2131887457;
        public static final int headset_search_field = 2131887459;
        public static final int headset_search_function = 2131887460;
        public static final int headset_search_purpose = 2131887461;
        public static final int health_care = 2131887466;
        public static final int health_care_content = 2131887467;
        public static final int health_care_info = 2131887468;
        public static final int health_care_install_hw_health = 2131887469;
        public static final int health_care_install_hw_health_new = 2131887470;
        public static final int health_care_services = 2131887471;
        public static final int health_care_services_cap = 2131887472;
        public static final int health_care_services_collect_data = 2131887473;
        public static final int health_care_services_content = 2131887474;
        public static final int health_care_setting_subtitle = 2131887475;
        public static final int health_care_statement_privacy = 2131887476;
        public static final int health_care_to_bind = 2131887477;
        public static final int health_cervical = 2131887478;
        public static final int health_cervical_activity = 2131887479;
        public static final int health_cervical_assessment_doing = 2131887480;
        public static final int health_cervical_assessment_done = 2131887481;
        public static final int health_cervical_assessment_fail = 2131887482;
        public static final int health_cervical_assessment_fail_direction = 2131887483;
        public static final int health_cervical_assessment_fail_init = 2131887484;
        public static final int health_cervical_assessment_fail_move = 2131887485;
        public static final int health_cervical_assessment_fail_null = 2131887486;
        public static final int health_cervical_assessment_fail_quite = 2131887487;
        public static final int health_cervical_assessment_front_back = 2131887488;
        public static final int health_cervical_assessment_guide = 2131887489;
        public static final int health_cervical_assessment_guide_tips = 2131887490;
        public static final int health_cervical_assessment_left_right = 2131887491;
        public static final int health_cervical_assessment_poor = 2131887492;
        public static final int health_cervical_assessment_ready = 2131887493;
        public static final int health_cervical_assessment_result = 2131887494;
        public static final int health_cervical_assessment_rotate = 2131887495;
        public static final int health_cervical_assessment_subtitle = 2131887496;
        public static final int health_cervical_assessment_tips = 2131887497;
        public static final int health_cervical_assessment_title = 2131887498;
        public static final int health_cervical_assessment_wait = 2131887499;
        public static final int health_cervical_assessment_wait_assessment = 2131887500;
        public static final int health_cervical_assessment_warm_tips = 2131887501;
        public static final int health_cervical_back = 2131887502;
        public static final int health_cervical_class_subtitle = 2131887503;
        public static final int health_cervical_class_title = 2131887504;
        public static final int health_cervical_content = 2131887505;
        public static final int health_cervical_day = 2131887506;
        public static final int health_cervical_disconnect = 2131887507;
        public static final int health_cervical_down_head_duration_content = 2131887508;
        public static final int health_cervical_down_head_duration_title = 2131887509;
        public static final int health_cervical_during_time_period = 2131887510;
        public static final int health_cervical_flex = 2131887511;
        public static final int health_cervical_front = 2131887512;
        public static final int health_cervical_head_down_duration_ratio = 2131887513;
        public static final int health_cervical_head_down_value = 2131887514;
        public static final int health_cervical_head_down_value_ar = 2131887515;
        public static final int health_cervical_interpretation = 2131887516;
        public static final int health_cervical_left = 2131887517;
        public static final int health_cervical_left_flexion = 2131887518;
        public static final int health_cervical_month = 2131887519;
        public static final int health_cervical_notification = 2131887520;
        public static final int health_cervical_notification_duration = 2131887521;
        public static final int health_cervical_notification_duration_tips = 2131887522;
        public static final int health_cervical_notification_tips = 2131887523;
        public static final int health_cervical_open = 2131887524;
        public static final int health_cervical_open_tips = 2131887525;
        public static final int health_cervical_press = 2131887526;
        public static final int health_cervical_press_different_down = 2131887527;
        public static final int health_cervical_press_different_even_mild = 2131887528;
        public static final int health_cervical_press_different_even_moderate = 2131887529;
        public static final int health_cervical_press_different_even_severe = 2131887530;
        public static final int health_cervical_press_different_up = 2131887531;
        public static final int health_cervical_range_normal_asymmetry_normal = 2131887532;
        public static final int health_cervical_range_normal_asymmetry_poor = 2131887533;
        public static final int health_cervical_range_poor_asymmetry_normal = 2131887534;
        public static final int health_cervical_range_poor_asymmetry_poor = 2131887535;
        public static final int health_cervical_re_assessment_confirm = 2131887536;
        public static final int health_cervical_re_assessment_result_tips = 2131887537;
        public static final int health_cervical_re_assessment_tips = 2131887538;
        public static final int health_cervical_ready = 2131887539;
        public static final int health_cervical_reference_content = 2131887540;
        public static final int health_cervical_reference_title = 2131887541;
        public static final int health_cervical_right = 2131887542;
        public static final int health_cervical_right_flexion = 2131887543;
        public static final int health_cervical_rotate = 2131887544;
        public static final int health_cervical_select_time = 2131887545;
        public static final int health_cervical_service_stop = 2131887546;
        public static final int health_cervical_service_stop_button_clean = 2131887547;
        public static final int health_cervical_service_stop_button_two = 2131887548;
        public static final int health_cervical_service_stop_clean_tips = 2131887549;
        public static final int health_cervical_service_stop_tips = 2131887550;
        public static final int health_cervical_settings = 2131887551;
        public static final int health_cervical_state = 2131887552;
        public static final int health_cervical_state_good = 2131887553;
        public static final int health_cervical_state_good_tips = 2131887554;
        public static final int health_cervical_state_normal = 2131887555;
        public static final int health_cervical_state_null = 2131887556;
        public static final int health_cervical_state_other_tips = 2131887557;
        public static final int health_cervical_state_warning = 2131887558;
        public static final int health_cervical_state_warning_tips = 2131887559;
        public static final int health_cervical_state_wear_less = 2131887560;
        public static final int health_cervical_state_wear_tips = 2131887561;
        public static final int health_cervical_symmetry_flex = 2131887562;
        public static final int health_cervical_symmetry_ng = 2131887563;
        public static final int health_cervical_symmetry_pass = 2131887564;
        public static final int health_cervical_symmetry_rorate = 2131887565;
        public static final int health_cervical_today_weight_ratio = 2131887566;
        public static final int health_cervical_wear_time = 2131887570;
        public static final int health_cervical_week = 2131887571;
        public static final int health_cervical_weight_ratio = 2131887572;
        public static final int health_cervical_weight_ratio_tips = 2131887573;
        public static final int health_cervical_year = 2131887574;
        public static final int health_measure_prepar = 2131887575;
        public static final int health_measuring = 2131887576;
        public static final int healthh_alerts_tips = 2131887577;
        public static final int healthh_alerts_title = 2131887578;
        public static final int healthh_alerts_title_tips = 2131887579;
        public static final int healthh_alerts_title_tips_contnt = 2131887580;
        public static final int healthh_alerts_title_tips_contnt_no_earmuff = 2131887581;
        public static final int hearing_add_device_audio_permission = 2131887582;
        public static final int hearing_add_device_audio_permission_prompt = 2131887583;
        public static final int hearing_add_device_audio_permission_sdcard = 2131887584;
        public static final int hearing_add_device_audio_permission_sdcard_common = 2131887585;
        public static final int hearing_apply = 2131887586;
        public static final int hearing_appraise = 2131887587;
        public static final int hearing_appraise_apply = 2131887588;
        public static final int hearing_appraise_detail = 2131887589;
        public static final int hearing_appraise_eixt = 2131887590;
        public static final int hearing_appraise_eixt_msg = 2131887591;
        public static final int hearing_appraise_error = 2131887592;
        public static final int hearing_appraise_finish = 2131887593;
        public static final int hearing_appraise_high_hz = 2131887594;
        public static final int hearing_appraise_left_can_listen = 2131887595;
        public static final int hearing_appraise_loss = 2131887596;
        public static final int hearing_appraise_loss_mild = 2131887597;
        public static final int hearing_appraise_loss_moderate = 2131887598;
        public static final int hearing_appraise_loss_normal = 2131887599;
        public static final int hearing_appraise_loss_severe = 2131887600;
        public static final int hearing_appraise_loss_slight = 2131887601;
        public static final int hearing_appraise_low_hz = 2131887602;
        public static final int hearing_appraise_now_can_listen = 2131887603;
        public static final int hearing_appraise_prepare = 2131887604;
        public static final int hearing_appraise_prepare_step1 = 2131887605;
        public static final int hearing_appraise_prepare_step2 = 2131887606;
        public static final int hearing_appraise_prepare_step3 = 2131887607;
        public static final int hearing_appraise_prepare_step4 = 2131887608;
        public static final int hearing_appraise_quiet_environment = 2131887609;
        public static final int hearing_appraise_right_can_listen = 2131887610;
        public static final int hearing_appraise_sensitivity = 2131887611;
        public static final int hearing_call_detail = 2131887612;
        public static final int hearing_call_enhance = 2131887613;
        public static final int hearing_can_listen = 2131887614;
        public static final int hearing_cannot_listen = 2131887615;
        public static final int hearing_custom = 2131887617;
        public static final int hearing_custom_appraise = 2131887618;
        public static final int hearing_custom_appraise_first = 2131887619;
        public static final int hearing_custom_listen = 2131887620;
        public static final int hearing_environment_detail = 2131887621;
        public static final int hearing_environment_enhance = 2131887622;
        public static final int hearing_error_detail = 2131887623;
        public static final int hearing_exit_msg = 2131887624;
        public static final int hearing_experience_optimization = 2131887625;
        public static final int hearing_finish_normal_detail = 2131887626;
        public static final int hearing_finish_suggestion_detail = 2131887627;
        public static final int hearing_finish_with_apply = 2131887628;
        public static final int hearing_finish_without_apply = 2131887629;
        public static final int hearing_frequency = 2131887630;
        public static final int hearing_frequency_now = 2131887632;
        public static final int hearing_go_on_msg = 2131887633;
        public static final int hearing_high = 2131887634;
        public static final int hearing_iscall_toast = 2131887635;
        public static final int hearing_isquite = 2131887636;
        public static final int hearing_low = 2131887637;
        public static final int hearing_my_effect = 2131887638;
        public static final int hearing_open = 2131887642;
        public static final int hearing_read_detail = 2131887643;
        public static final int hearing_read_enhance = 2131887644;
        public static final int hearing_set_effect = 2131887646;
        public static final int hearing_set_enhance_effect = 2131887647;
        public static final int hearing_standard = 2131887648;
        public static final int hearing_standard_listen = 2131887649;
        public static final int hearing_start_appraise = 2131887650;
        public static final int hearing_switch = 2131887651;
        public static final int hearing_switch_detail = 2131887652;
        public static final int hearing_switch_detail_enhance = 2131887653;
        public static final int heart_rate_high_remind = 2131887655;
        public static final int heart_rate_high_remind_desc = 2131887656;
        public static final int heart_rate_is_below = 2131887657;
        public static final int heart_rate_is_higher = 2131887658;
        public static final int heart_rate_low_remind = 2131887659;
        public static final int heart_rate_low_remind_desc = 2131887660;
        public static final int heart_rate_measure_setting_desc = 2131887661;
        public static final int heart_rate_remind_card_title = 2131887662;
        public static final int heart_rate_tip = 2131887663;
        public static final int hello_morning = 2131887664;
        public static final int hello_morning_alerts_tips = 2131887665;
        public static final int hello_morning_content_audio = 2131887666;
        public static final int hello_morning_content_hello = 2131887667;
        public static final int hello_morning_content_hello_length_tips = 2131887668;
        public static final int hello_morning_content_schedule = 2131887669;
        public static final int hello_morning_content_weather = 2131887670;
        public static final int hello_morning_current_bj_location = 2131887671;
        public static final int hello_morning_current_gz_location = 2131887672;
        public static final int hello_morning_current_location = 2131887673;
        public static final int hello_morning_current_sh_location = 2131887674;
        public static final int hello_morning_current_sz_location = 2131887675;
        public static final int hello_morning_recom_city = 2131887676;
        public static final int hello_morning_recom_location = 2131887677;
        public static final int hello_morning_seach_edit = 2131887678;
        public static final int hello_morning_select_city = 2131887679;
        public static final int hello_morning_timer_start = 2131887680;
        public static final int hello_morning_tips_earphones = 2131887681;
        public static final int hello_morning_tips_glasses = 2131887682;
        public static final int hello_morning_tips_rule = 2131887683;
        public static final int hello_morning_tips_rule_lens = 2131887684;
        public static final int hello_morning_tips_title = 2131887685;
        public static final int hello_morning_tips_xima_custom_rule = 2131887686;
        public static final int hello_morning_tone = 2131887687;
        public static final int help_and_service = 2131887688;
        public static final int help_bluetooth_pair = 2131887689;
        public static final int help_device_sn = 2131887690;
        public static final int help_double_connection = 2131887691;
        public static final int help_ear_health = 2131887692;
        public static final int help_maintenance = 2131887693;
        public static final int help_more = 2131887694;
        public static final int help_noise_control = 2131887695;
        public static final int help_out_warranty = 2131887696;
        public static final int help_recommend = 2131887697;
        public static final int help_scorll_pressed = 2131887698;
        public static final int help_server_maintenance_products = 2131887699;
        public static final int help_server_product_functions = 2131887700;
        public static final int help_server_troubleshooting = 2131887701;
        public static final int help_server_usage_guide = 2131887702;
        public static final int help_skill = 2131887703;
        public static final int help_smart_detection = 2131887704;
        public static final int help_take_headset = 2131887705;
        public static final int help_top_requestion = 2131887706;
        public static final int help_under_warranty = 2131887707;
        public static final int help_update = 2131887708;
        public static final int here = 2131887709;
        public static final int hero_both_earbuds_are_not_wear = 2131887710;
        public static final int hero_call = 2131887711;
        public static final int hero_call_detail_new = 2131887712;
        public static final int hero_clear_vocals = 2131887713;
        public static final int hero_dialog_item_sound_text = 2131887715;
        public static final int hero_good = 2131887716;
        public static final int hero_hd_call_text_new = 2131887718;
        public static final int hero_hd_call_title = 2131887719;
        public static final int hero_headset_sound_pickup_detail = 2131887720;
        public static final int hero_headset_sound_record = 2131887721;
        public static final int hero_high_detail_content = 2131887722;
        public static final int hero_incall_double_click_text = 2131887723;
        public static final int hero_incall_double_click_title_new = 2131887725;
        public static final int hero_learn_how_to_control = 2131887726;
        public static final int hero_left_earphone = 2131887727;
        public static final int hero_listener_music_desc = 2131887728;
        public static final int hero_long_press_close_title = 2131887729;
        public static final int hero_long_press_open_close = 2131887730;
        public static final int hero_long_press_open_close_title = 2131887731;
        public static final int hero_long_press_open_title = 2131887732;
        public static final int hero_noise_on_off = 2131887733;
        public static final int hero_non_talking_double_click_title_new = 2131887735;
        public static final int hero_optimizing_sound_quality = 2131887736;
        public static final int hero_pinch_middle = 2131887737;
        public static final int hero_pinch_middle2 = 2131887738;
        public static final int hero_press_and_hold = 2131887739;
        public static final int hero_press_and_hold_new = 2131887740;
        public static final int hero_press_any_headset_new = 2131887741;
        public static final int hero_press_left_headset = 2131887742;
        public static final int hero_press_once_again_to_resume = 2131887743;
        public static final int hero_press_once_to_pause = 2131887744;
        public static final int hero_press_right_headset = 2131887745;
        public static final int hero_quality_mode_title = 2131887746;
        public static final int hero_real_live = 2131887747;
        public static final int hero_right_earphone = 2131887748;
        public static final int hero_slide_down = 2131887749;
        public static final int hero_slide_down_title = 2131887750;
        public static final int hero_slide_u_d = 2131887751;
        public static final int hero_slide_u_d_title = 2131887752;
        public static final int hero_slide_up = 2131887753;
        public static final int hero_slide_up_title = 2131887754;
        public static final int hero_sound_pickup_dialog_item_hd = 2131887755;
        public static final int hero_sound_pickup_text = 2131887757;
        public static final int hero_sound_quality = 2131887759;
        public static final int hero_sound_record_mode = 2131887760;
        public static final int hero_touch_settings_press_title = 2131887764;
        public static final int hero_vocals_detail = 2131887766;
        public static final int hero_when_ready = 2131887767;
        public static final int hero_with_two_fingers = 2131887768;
        public static final int high_performance_mode = 2131887772;
        public static final int high_performance_mode_desc = 2131887773;
        public static final int high_performance_mode_title = 2131887774;
        public static final int historical_activity = 2131887775;
        public static final int hms_bindfaildlg_message = 2131887778;
        public static final int hms_bindfaildlg_title = 2131887779;
        public static final int hms_confirm = 2131887783;
        public static final int hold_all_ear_noise_control_sub_title = 2131887797;
        public static final int hold_down_all_ear_noise_control_sub_title = 2131887798;
        public static final int hold_ear_noise_control_sub_title = 2131887799;
        public static final int hold_left_ear_noise_control_sub_title = 2131887800;
        public static final int hold_right_ear_noise_control_sub_title = 2131887801;
        public static final int hold_to_talk_cn = 2131887802;
        public static final int hold_to_talk_en = 2131887803;
        public static final int honor_device_name = 2131887804;
        public static final int how_to_clean_text = 2131887805;
        public static final int how_to_wear = 2131887806;
        public static final int huawei_music_plug_in_version = 2131887807;
        public static final int huawei_user_experience_improvement_plan = 2131887808;
        public static final int hw_music = 2131887809;
        public static final int hwalphaindexerlistview_label = 2131887810;
        public static final int hwalphaindexerlistview_text_medium = 2131887811;
        public static final int hwalphaindexerlistview_text_regular = 2131887812;
        public static final int hwedittext_count_msg = 2131887813;
        public static final int hwedittext_font_family = 2131887814;
        public static final int hwmusic_app_name = 2131887816;
        public static final int hwmusic_bt_connecting = 2131887817;
        public static final int hwmusic_bt_not_supported = 2131887818;
        public static final int hwmusic_connect_fail = 2131887819;
        public static final int hwmusic_connect_success = 2131887820;
        public static final int hwmusic_connect_system = 2131887821;
        public static final int hwmusic_connected = 2131887822;
        public static final int hwmusic_device_found_finish = 2131887823;
        public static final int hwmusic_device_not_found = 2131887824;
        public static final int hwmusic_not_connect = 2131887825;
        public static final int hwmusic_re_scan = 2131887826;
        public static final int hwmusic_zone = 2131887827;
        public static final int hwswitch_capital_off = 2131887828;
        public static final int hwswitch_capital_on = 2131887829;
        public static final int ic_theme_card = 2131887830;
        public static final int info_content = 2131887843;
        public static final int init_volume = 2131887844;
        public static final int intelligence_alert = 2131887845;
        public static final int intelligent_life = 2131887846;
        public static final int interpretation_translate = 2131887847;
        public static final int interpretation_translate_desc = 2131887848;
        public static final int join = 2131887850;
        public static final int jump_bluetooth_for_modify_name = 2131887851;
        public static final int jump_bluetooth_for_modify_title = 2131887852;
        public static final int jump_bluetooth_for_remove_content = 2131887853;
        public static final int jump_bluetooth_for_remove_title = 2131887854;
        public static final int jumping_to = 2131887855;
        public static final int keep_trying = 2131887857;
        public static final int kila_ear_handle_long_press_tips = 2131887858;
        public static final int knock_two_left_touch_area = 2131887859;
        public static final int knock_two_right_touch_area = 2131887860;
        public static final int know = 2131887861;
        public static final int knowit = 2131887862;
        public static final int laboratory = 2131887863;
        public static final int laboratory_auto_start = 2131887864;
        public static final int laboratory_background_action = 2131887865;
        public static final int laboratory_clear_app = 2131887866;
        public static final int laboratory_connect_tip = 2131887867;
        public static final int laboratory_connect_window = 2131887868;
        public static final int laboratory_des_title = 2131887869;
        public static final int laboratory_function = 2131887870;
        public static final int laboratory_lock_background = 2131887871;
        public static final int laboratory_next = 2131887872;
        public static final int laboratory_no_background = 2131887873;
        public static final int laboratory_no_open_app = 2131887874;
        public static final int laboratory_notifcation = 2131887875;
        public static final int laboratory_permission_open = 2131887876;
        public static final int laboratory_previous = 2131887877;
        public static final int laboratory_setting_tip = 2131887878;
        public static final int laboratory_show_dialog = 2131887879;
        public static final int laboratory_spatial_audio = 2131887880;
        public static final int laboratory_spatial_audio_tip = 2131887881;
        public static final int laboratory_speed_progress = 2131887882;
        public static final int laboratory_volume_adjust_faq_link_content = 2131887883;
        public static final int laboratory_volume_adjust_faq_tips = 2131887884;
        public static final int laboratory_volume_adjust_press_ball = 2131887885;
        public static final int laboratory_volume_adjust_press_bean = 2131887886;
        public static final int laboratory_volume_adjust_switch_new_tips = 2131887887;
        public static final int laboratory_volume_adjust_switch_primary_text = 2131887888;
        public static final int lafite_all_press_title = 2131887889;
        public static final int lafite_average_pitch_angle_during_this_time_period = 2131887890;
        public static final int lafite_average_side_deflection_angle_during_this_timeperiod = 2131887891;
        public static final int lafite_cervical_vertebra_fatigue = 2131887892;
        public static final int lafite_customary_side_off_angle = 2131887893;
        public static final int lafite_customized_head_down_duration_reminder = 2131887894;
        public static final int lafite_display_lighting_effect = 2131887895;
        public static final int lafite_double_click = 2131887896;
        public static final int lafite_down_head_angle_today = 2131887897;
        public static final int lafite_duration_fatigue = 2131887898;
        public static final int lafite_duration_fatigue_today = 2131887899;
        public static final int lafite_fatigue_alert_in_this_time_period = 2131887900;
        public static final int lafite_feature_advisor = 2131887901;
        public static final int lafite_get_used_to_bowing_your_head = 2131887902;
        public static final int lafite_imum_fatigue_index_during = 2131887903;
        public static final int lafite_index_peak_fatigue_today = 2131887904;
        public static final int lafite_initiate_pairing = 2131887905;
        public static final int lafite_language_ja = 2131887906;
        public static final int lafite_lateral_angle_today = 2131887907;
        public static final int lafite_left_right_earphone = 2131887908;
        public static final int lafite_light_effect_setting_working = 2131887909;
        public static final int lafite_light_relaxation = 2131887910;
        public static final int lafite_long_click_glasses_leg = 2131887911;
        public static final int lafite_long_click_next_step = 2131887912;
        public static final int lafite_long_click_tips = 2131887913;
        public static final int lafite_maximum_fatigue_index = 2131887914;
        public static final int lafite_maximum_fatigue_index_during = 2131887915;
        public static final int lafite_moderate_fatigue = 2131887916;
        public static final int lafite_more_analysis = 2131887917;
        public static final int lafite_nearby_subtitle_text_media_or_call_control_eyeglasses = 2131887918;
        public static final int lafite_number_fatigue_reminders_today = 2131887919;
        public static final int lafite_occurred_in = 2131887920;
        public static final int lafite_pause_broadcast = 2131887921;
        public static final int lafite_pause_light_relaxation_guide_voice = 2131887922;
        public static final int lafite_percentage_of_time_of_fatigue = 2131887923;
        public static final int lafite_please_wear_glasses_title = 2131887924;
        public static final int lafite_presentation_in_call = 2131887925;
        public static final int lafite_presentation_media_playing = 2131887926;
        public static final int lafite_proportion_cervical_vertebra_fatigue = 2131887927;
        public static final int lafite_quick_remind_broadcast_title = 2131887928;
        public static final int lafite_real_time_fatigue_index = 2131887929;
        public static final int lafite_real_time_risk_index = 2131887930;
        public static final int lafite_reminder_fatigue_today = 2131887931;
        public static final int lafite_reminders_based_duration_continuous_head_bowing = 2131887932;
        public static final int lafite_retreat_left_operate_title = 2131887933;
        public static final int lafite_retreat_right_operate_title = 2131887934;
        public static final int lafite_scientific_reminder = 2131887935;
        public static final int lafite_severe_fatigue = 2131887936;
        public static final int lafite_slide_back = 2131887937;
        public static final int lafite_slide_f_b = 2131887938;
        public static final int lafite_slide_f_b_title = 2131887939;
        public static final int lafite_slide_forward = 2131887940;
        public static final int lafite_today_cervical_vertebra_fatigue_proportion = 2131887941;
        public static final int lafite_touch_settings_subtitle_double_knock_any = 2131887942;
        public static final int lafite_touch_settings_subtitle_double_knock_left = 2131887943;
        public static final int lafite_touch_settings_subtitle_double_knock_right = 2131887944;
        public static final int lafite_update_cancel_updating = 2131887945;
        public static final int lafite_volume_gesture_learning_title = 2131887946;
        public static final int lafite_wear_retry_title = 2131887947;
        public static final int lafite_wearing_glasses_title = 2131887948;
        public static final int language_change_timeout = 2131887949;
        public static final int language_data_lost = 2131887950;
        public static final int language_is_changing = 2131887951;
        public static final int language_list_updated = 2131887952;
        public static final int language_switch_completed = 2131887953;
        public static final int language_switch_fail = 2131887954;
        public static final int large_ear_mode_tips = 2131887955;
        public static final int large_ear_mode_title = 2131887956;
        public static final int learn_more = 2131887957;
        public static final int left_light_tar_tips = 2131887960;
        public static final int left_light_tar_tips_casually = 2131887961;
        public static final int left_light_tar_title = 2131887962;
        public static final int left_right_translate = 2131887966;
        public static final int left_right_translate_desc = 2131887967;
        public static final int lens_legs_initiate_pairing = 2131887968;
        public static final int light_setting = 2131887969;
        public static final int link_to_audio_device_kit = 2131887970;
        public static final int listen_now = 2131887971;
        public static final int listening_to_music = 2131887972;
        public static final int loading = 2131887974;
        public static final int local_device_name = 2131887975;
        public static final int location_permission_description = 2131887977;
        public static final int location_permission_description_detail = 2131887978;
        public static final int lock_bacground_content = 2131887979;
        public static final int logout_service = 2131887980;
        public static final int loud_volume = 2131887982;
        public static final int low_battery_tips = 2131887983;
        public static final int lute_audio_delete_device = 2131887985;
        public static final int lute_audio_update_tips = 2131887986;
        public static final int lute_audio_update_tips1 = 2131887987;
        public static final int lute_speaker_bettery = 2131887988;
        public static final int lute_update_bettery_low = 2131887989;
        public static final int lute_update_cancel_updating = 2131887990;
        public static final int lute_update_during_upgrade = 2131887991;
        public static final int lute_update_failed_bluetooth_disconnect = 2131887992;
        public static final int lute_update_quit_ota = 2131887993;
        public static final int lute_update_restart_and_reconnect = 2131887994;
        public static final int lute_update_success = 2131887995;
        public static final int m1_fit_level = 2131887996;
        public static final int m1_fit_level_anc_effect = 2131887997;
        public static final int m1_fit_level_anc_effect_title = 2131887998;
        public static final int m1_fit_level_continue_btn = 2131887999;
        public static final int m1_fit_level_done_btn = 2131888002;
        public static final int m1_fit_level_main = 2131888003;
        public static final int m1_fit_level_main_new = 2131888004;
        public static final int m1_fit_level_main_sub = 2131888005;
        public static final int m1_fit_level_main_sub_new = 2131888006;
        public static final int m1_fit_level_main_test_sub = 2131888007;
        public static final int m1_fit_level_media_quality = 2131888008;
        public static final int m1_fit_level_media_quality_title = 2131888009;
        public static final int m1_fit_level_result_adjust_or_try_other_size_earplug = 2131888010;
        public static final int m1_fit_level_result_bad_short = 2131888011;
        public static final int m1_fit_level_result_both_title = 2131888012;
        public static final int m1_fit_level_result_good_short = 2131888013;
        public static final int m1_fit_level_result_good_title = 2131888014;
        public static final int m1_fit_level_result_left_title = 2131888015;
        public static final int m1_fit_level_result_right_title = 2131888016;
        public static final int m1_fit_level_result_title = 2131888017;
        public static final int m1_fit_level_retry_btn = 2131888018;
        public static final int m1_fit_level_start_btn = 2131888019;
        public static final int m1_fit_level_testing_btn = 2131888020;
        public static final int m1_fit_level_tip = 2131888021;
        public static final int m1_fit_level_tip_title = 2131888022;
        public static final int m1_hearing_test = 2131888023;
        public static final int m1_touch_settings_light_once_description = 2131888024;
        public static final int m1_touch_settings_light_once_description1 = 2131888025;
        public static final int m1_touch_settings_light_once_description2 = 2131888026;
        public static final int m1_touch_settings_light_once_title = 2131888027;
        public static final int m1_touch_settings_light_third_description = 2131888028;
        public static final int m1_touch_settings_light_third_title = 2131888029;
        public static final int m1_touch_settings_light_title = 2131888030;
        public static final int m1_touch_settings_light_twice_description = 2131888031;
        public static final int m1_touch_settings_light_twice_description1 = 2131888032;
        public static final int m1_touch_settings_light_twice_description2 = 2131888033;
        public static final int m1_touch_settings_light_twice_title = 2131888034;
        public static final int m1_touch_settings_pressed_anc = 2131888035;
        public static final int m1_touch_settings_pressed_left_subtitle = 2131888036;
        public static final int m1_touch_settings_pressed_left_subtitle_new = 2131888037;
        public static final int m1_touch_settings_pressed_right_subtitle = 2131888038;
        public static final int m1_touch_settings_pressed_right_subtitle_new = 2131888039;
        public static final int m1_touch_settings_pressed_title = 2131888040;
        public static final int m1_touch_settings_pressed_voice_assistant = 2131888041;
        public static final int m1_voice_print = 2131888042;
        public static final int m1_voice_record = 2131888044;
        public static final int m1_voice_record_detail = 2131888045;
        public static final int m3_click_images_description = 2131888046;
        public static final int m3_quality_first_sub = 2131888047;
        public static final int m4_central_all = 2131888048;
        public static final int m4_central_sound = 2131888049;
        public static final int m4_central_sound_master_balance = 2131888050;
        public static final int m4_central_sound_master_classical = 2131888051;
        public static final int m4_common_features = 2131888052;
        public static final int m4_earbud_hearing_switch = 2131888053;
        public static final int m4_earbud_hearing_switch_memory = 2131888054;
        public static final int m4_earbud_hearing_switch_memory_tip = 2131888055;
        public static final int m4_earbud_hearing_switch_silicone = 2131888056;
        public static final int m4_earbud_hearing_switch_silicone_tip = 2131888057;
        public static final int m4_earbud_hearing_switch_tip = 2131888058;
        public static final int m4_fit_wear_reminder_detail_banner = 2131888059;
        public static final int m4_fit_wear_reminder_do_not_fit_well = 2131888060;
        public static final int m4_fit_wear_reminder_off = 2131888061;
        public static final int m4_fit_wear_reminder_tip = 2131888062;
        public static final int m4_gesture_control = 2131888063;
        public static final int m4_huawei_central_sound_effects = 2131888064;
        public static final int m4_quick_start_guide = 2131888065;
        public static final int m4_smart_charge_more_desc = 2131888066;
        public static final int m4_touch_settings_double_click_a_call_title = 2131888067;
        public static final int m4_touch_settings_double_click_title = 2131888068;
        public static final int m4_voice_assistant_pinch_assistant = 2131888069;
        public static final int m4_voice_assistant_pinch_smart_assistant = 2131888070;
        public static final int maintenance_tip = 2131888071;
        public static final int male = 2131888072;
        public static final int marvelous = 2131888077;
        public static final int measure_fail_tips = 2131888093;
        public static final int measure_heart_rate = 2131888094;
        public static final int measure_wear_left = 2131888095;
        public static final int measure_wear_right = 2131888096;
        public static final int mee_time_is_forbidden = 2131888098;
        public static final int mermaid_appraise_eixt_msg = 2131888100;
        public static final int mermaid_awesome = 2131888102;
        public static final int mermaid_cancel = 2131888103;
        public static final int mermaid_completed_practice = 2131888104;
        public static final int mermaid_continue_detection_or_not = 2131888105;
        public static final int mermaid_continue_is_detection_or_not = 2131888106;
        public static final int mermaid_continue_tutorial_or_not = 2131888107;
        public static final int mermaid_correct_method = 2131888108;
        public static final int mermaid_do_not_want = 2131888109;
        public static final int mermaid_earbuds_disconnected = 2131888110;
        public static final int mermaid_easily_remove_earphone = 2131888111;
        public static final int mermaid_exit = 2131888112;
        public static final int mermaid_exit_practice_or_not = 2131888113;
        public static final int mermaid_fitting_detect_tip = 2131888114;
        public static final int mermaid_good_job = 2131888115;
        public static final int mermaid_got_it = 2131888116;
        public static final int mermaid_learn_how_to_control = 2131888117;
        public static final int mermaid_learn_tapping_gestures = 2131888118;
        public static final int mermaid_long_press_again = 2131888119;
        public static final int mermaid_long_press_to_switch = 2131888120;
        public static final int mermaid_more_than_10s = 2131888121;
        public static final int mermaid_nice = 2131888123;
        public static final int mermaid_no_sure = 2131888124;
        public static final int mermaid_no_thanks = 2131888125;
        public static final int mermaid_one_out_of_three = 2131888126;
        public static final int mermaid_one_out_of_two = 2131888127;
        public static final int mermaid_pinch_and_release = 2131888128;
        public static final int mermaid_pinch_and_release_again = 2131888129;
        public static final int mermaid_pinch_middle = 2131888130;
        public static final int mermaid_pinch_stem_again = 2131888131;
        public static final int mermaid_pinch_stem_twice = 2131888132;
        public static final int mermaid_practice_again = 2131888133;
        public static final int mermaid_practice_again_end = 2131888134;
        public static final int mermaid_practice_is_not_completed = 2131888135;
        public static final int mermaid_press_once_again_to_resume = 2131888136;
        public static final int mermaid_press_once_to_pause = 2131888137;
        public static final int mermaid_press_twice_to_next = 2131888138;
        public static final int mermaid_retry = 2131888139;
        public static final int mermaid_smart_wear_detection = 2131888140;
        public static final int mermaid_start_practicing = 2131888141;
        public static final int mermaid_three_out_of_three = 2131888142;
        public static final int mermaid_token_done = 2131888143;
        public static final int mermaid_try_again = 2131888144;
        public static final int mermaid_try_again_as_shown = 2131888145;
        public static final int mermaid_tutorial = 2131888146;
        public static final int mermaid_two_out_of_three = 2131888147;
        public static final int mermaid_two_out_of_two = 2131888148;
        public static final int mermaid_use_left_earphone_only = 2131888149;
        public static final int mermaid_use_right_earphone_only = 2131888150;
        public static final int mermaid_very_good = 2131888151;
        public static final int mermaid_wear_earbuds_to_continue = 2131888152;
        public static final int mermaid_well = 2131888153;
        public static final int mermaid_when_ready = 2131888154;
        public static final int mermaid_with_two_fingers = 2131888155;
        public static final int message_bluetooth_not_open = 2131888156;
        public static final int message_device_not_pared = 2131888157;
        public static final int mic_permission_description = 2131888158;
        public static final int microphone_permissions = 2131888159;
        public static final int mobile_network_download_tips = 2131888160;
        public static final int modify_device_empty_input = 2131888161;
        public static final int modify_device_location_room_irregularity_info_allspace = 2131888162;
        public static final int modify_device_name_can_not_contains_special_characters = 2131888163;
        public static final int modify_device_name_max_word_limit_exceeded = 2131888164;
        public static final int modify_fail = 2131888165;
        public static final int modify_success = 2131888166;
        public static final int more = 2131888167;
        public static final int more_devices_supporting = 2131888168;
        public static final int more_settings_environment_increase_volume_instruction_new = 2131888170;
        public static final int more_settings_environment_increase_volume_new = 2131888171;
        public static final int more_settings_environment_perception_volume_instruction_new = 2131888172;
        public static final int more_settings_environment_perception_volume_new = 2131888173;
        public static final int more_tip = 2131888174;
        public static final int msg_go_to_open_bluetooth = 2131888175;
        public static final int msg_go_to_open_bluetooth_for_music = 2131888176;
        public static final int msg_no_network = 2131888177;
        public static final int multi_connect_primary_desc_glass = 2131888213;
        public static final int multi_connect_primary_desc_headset = 2131888214;
        public static final int music_fm = 2131888215;
        public static final int music_fm_content = 2131888216;
        public static final int music_fm_toast_success = 2131888217;
        public static final int my_device = 2131888218;
        public static final int my_device_model = 2131888219;
        public static final int my_devices = 2131888220;
        public static final int nb_not_setting = 2131888221;
        public static final int nearby_button_cancel = 2131888228;
        public static final int nearby_button_connect = 2131888229;
        public static final int nearby_button_experience = 2131888230;
        public static final int nearby_button_known = 2131888231;
        public static final int nearby_connect_failed = 2131888234;
        public static final int nearby_connect_success = 2131888235;
        public static final int nearby_connected = 2131888236;
        public static final int nearby_connecting = 2131888237;
        public static final int nearby_discovering = 2131888238;
        public static final int nearby_m1_subtitle_text_media_or_call_control_headsets = 2131888253;
        public static final int nearby_nemo_subtitle_text_noise_control_headsets = 2131888256;
        public static final int nearby_notification_content_text = 2131888257;
        public static final int nearby_setup = 2131888261;
        public static final int nearby_setup_not_paired_neckband_text = 2131888264;
        public static final int nearby_setup_not_paired_text = 2131888265;
        public static final int nearby_setup_text = 2131888266;
        public static final int nearby_skip = 2131888267;
        public static final int nearby_subtitle_text_earphones_not_paired = 2131888268;
        public static final int nearby_subtitle_text_media_or_call_control_headsets = 2131888269;
        public static final int nearby_subtitle_text_media_or_call_control_neckband = 2131888272;
        public static final int nearby_subtitle_text_noise_control_headsets = 2131888273;
        public static final int nearby_subtitle_text_noise_control_neckband = 2131888274;
        public static final int nearby_subtitle_text_switch_control = 2131888276;
        public static final int nearby_subtitle_text_volume_control_headset = 2131888278;
        public static final int nearby_subtitle_text_volume_control_neckband = 2131888279;
        public static final int nearby_title_text_media_or_call_control = 2131888289;
        public static final int nearby_title_text_noise_control = 2131888290;
        public static final int nearby_title_text_switch_control = 2131888291;
        public static final int nearby_title_text_volume_control = 2131888293;
        public static final int nemo_exactly = 2131888297;
        public static final int nemo_incall_click_title = 2131888298;
        public static final int nemo_long_hold_again_step = 2131888299;
        public static final int nemo_long_hold_step = 2131888300;
        public static final int nemo_long_hold_tips = 2131888301;
        public static final int nemo_non_talking_double_click_title = 2131888302;
        public static final int nemo_perfect = 2131888303;
        public static final int nemo_press_onces_again_tips = 2131888304;
        public static final int nemo_press_onces_tips = 2131888305;
        public static final int nemo_press_thrice_again_tips = 2131888306;
        public static final int nemo_press_thrice_step = 2131888307;
        public static final int nemo_press_twice_step = 2131888308;
        public static final int nemo_press_twice_tips = 2131888309;
        public static final int nemo_smart_hd_codec_title = 2131888310;
        public static final int nemo_smart_hd_description = 2131888311;
        public static final int nemo_take_out_headset_text = 2131888312;
        public static final int nemo_touch_settings_heart_temp = 2131888313;
        public static final int nemo_touch_settings_title_light_hold = 2131888314;
        /**
         * The uppercase L sorts before lowercase letters in ASCII. So network_Losing comes ahead of
         * network_setting even though "l" would follow "s" in a case-insensitive sort. The identifier
         * must be matched with its exact case.
         */
        public static final int network_Losing = 2131888315;
        public static final int network_setting = 2131888318;
        public static final int network_tips = 2131888319;
        public static final int network_touch_to_retry = 2131888320;
        public static final int network_unavailable = 2131888321;
        public static final int network_unstable = 2131888322;
        public static final int never_shutdown = 2131888323;
        public static final int next = 2131888324;
        public static final int nile_audio_ota_adjusted = 2131888325;
        public static final int nile_audio_ota_bk_auto_update_desc = 2131888326;
        public static final int nile_go_setting = 2131888327;
        public static final int nile_left_ear_long_click_tip = 2131888328;
        public static final int nile_setting_dialog_content = 2131888329;
        public static final int nile_setting_dialog_title = 2131888330;
        public static final int nile_setting_long_click = 2131888331;
        public static final int nile_setting_long_click_left_ear = 2131888332;
        public static final int nile_setting_powder_double_click = 2131888333;
        public static final int nile_setting_power_double_click_change_device = 2131888334;
        public static final int nile_update_all_low_battary = 2131888335;
        public static final int nile_update_download_fail = 2131888336;
        public static final int nile_update_failed_bluetooth_disconnect = 2131888337;
        public static final int nile_update_install = 2131888338;
        public static final int nile_update_not_support = 2131888339;
        public static final int nile_update_update_failed_package = 2131888340;
        public static final int nile_wifi_auto_sub = 2131888341;
        public static final int nile_wifi_auto_sub_oversea = 2131888342;
        public static final int no_changelog = 2131888343;
        public static final int no_connect_device = 2131888344;
        public static final int no_connect_device_new = 2131888345;
        public static final int no_login_logout_service_msg = 2131888346;
        public static final int no_power_consumption_details_tip = 2131888347;
        public static final int noise_control_setting = 2131888348;
        public static final int noise_reduction = 2131888349;
        public static final int normal = 2131888352;
        public static final int not_first_paired = 2131888353;
        public static final int not_first_paired_tips = 2131888354;
        public static final int not_found_device_help = 2131888355;
        public static final int not_found_devices_to_connect_tips = 2131888356;
        public static final int not_sliding_forward = 2131888357;
        public static final int notconnected = 2131888358;
        public static final int notice_all = 2131888359;
        public static final int notice_collect_info_oversea = 2131888360;
        public static final int notice_collected_title = 2131888361;
        public static final int notice_confirm = 2131888362;
        public static final int notice_confirm2 = 2131888363;
        public static final int notice_feature = 2131888364;
        public static final int notice_flight = 2131888365;
        public static final int notice_info = 2131888366;
        public static final int notice_info_cervical_health = 2131888367;
        public static final int notice_info_new = 2131888368;
        public static final int notice_main = 2131888369;
        public static final int notice_main_describe = 2131888370;
        public static final int notice_not_play = 2131888371;
        public static final int notice_phone_call = 2131888372;
        public static final int notice_play = 2131888373;
        public static final int notice_request_permission = 2131888374;
        public static final int notice_request_permission_new = 2131888375;
        public static final int notice_request_permission_oversea = 2131888376;
        public static final int notice_requires_title = 2131888377;
        public static final int notice_weather = 2131888378;
        public static final int notification_content = 2131888381;
        public static final int nps_answer_required = 2131888383;
        public static final int nps_card_content = 2131888385;
        public static final int nps_card_join_later = 2131888386;
        public static final int nps_essay_ans_hint = 2131888387;
        public static final int nps_improve_product_experience_notice = 2131888389;
        public static final int nps_network_disconnection = 2131888390;
        public static final int nps_next_question = 2131888391;
        public static final int nps_over_sea_attend_nps_activity = 2131888393;
        public static final int nps_over_sea_entry_permission_description = 2131888394;
        public static final int nps_over_sea_in_order = 2131888395;
        public static final int nps_over_sea_nps_page_lable = 2131888396;
        public static final int nps_over_sea_nps_privacy_end = 2131888397;
        public static final int nps_over_sea_nps_welcome_accept = 2131888398;
        public static final int nps_over_sea_retail_user = 2131888399;
        public static final int nps_over_sea_the_input_content = 2131888400;
        public static final int nps_over_sea_the_questioinnaire = 2131888401;
        public static final int nps_over_sea_this_questionnaire = 2131888402;
        public static final int nps_over_sea_try_again = 2131888403;
        public static final int nps_over_sea_you_have = 2131888404;
        public static final int nps_privacy_end = 2131888408;
        public static final int nps_question = 2131888427;
        public static final int nps_questionnaire = 2131888428;
        public static final int nps_submit = 2131888430;
        public static final int nps_title = 2131888431;
        public static final int nps_user_experience_questionnaire = 2131888432;
        public static final int off_and_pass_through = 2131888433;
        public static final int offline_about_this = 2131888434;
        public static final int offline_activity_privacy_details = 2131888435;
        public static final int offline_box_fid = 2131888436;
        public static final int offline_disconnect_multi_device = 2131888438;
        public static final int offline_error_account = 2131888439;
        public static final int offline_error_location_content = 2131888440;
        public static final int offline_find_box_unactivate_warning = 2131888441;
        public static final int offline_find_device_disable_offline = 2131888442;
        public static final int offline_find_device_disabled_offline_describe = 2131888443;
        public static final int offline_find_device_enable_offline = 2131888444;
        public static final int offline_find_device_enable_offline_describe = 2131888445;
        public static final int offline_find_device_enable_warning = 2131888446;
        public static final int offline_find_device_enabled_offline = 2131888447;
        public static final int offline_find_device_enabled_offline_describe = 2131888448;
        public static final int offline_find_device_enabled_offline_title = 2131888449;
        public static final int offline_find_device_headset_unmatch_warning = 2131888450;
        public static final int offline_find_device_toenable_offline_title = 2131888451;
        public static final int offline_find_device_unowner_box_warning = 2131888452;
        public static final int offline_find_device_unowner_headset_warning = 2131888453;
        public static final int offline_find_headset_unactivate_warning = 2131888454;
        public static final int offline_finding_content = 2131888455;
        public static final int offline_finding_reminder = 2131888456;
        public static final int offline_first_connect_content = 2131888457;
        public static final int offline_first_connect_title = 2131888458;
        public static final int offline_headset_not_ready = 2131888459;
        public static final int offline_hms_not_support = 2131888460;
        public static final int offline_learn_more = 2131888461;
        public static final int offline_left_fid = 2131888462;
        public static final int offline_markstatus_box_notification_content = 2131888463;
        public static final int offline_markstatus_headset_notification_content = 2131888464;
        public static final int offline_markstatus_notification_content = 2131888465;
        public static final int offline_privacy_link = 2131888466;
        public static final int offline_privacy_statement_contact = 2131888467;
        public static final int offline_privacy_statement_content_address = 2131888468;
        public static final int offline_privacy_statement_content_info = 2131888469;
        public static final int offline_privacy_statement_content_info_cancle = 2131888470;
        public static final int offline_privacy_statement_content_manager = 2131888471;
        public static final int offline_privacy_statement_head = 2131888472;
        public static final int offline_privacy_statement_stop_service = 2131888473;
        public static final int offline_privacy_statement_title_2 = 2131888474;
        public static final int offline_privacy_statement_title_3 = 2131888475;
        public static final int offline_privacy_statement_title_3_1 = 2131888476;
        public static final int offline_privacy_statement_title_4 = 2131888477;
        public static final int offline_privacy_stop_service = 2131888478;
        public static final int offline_put_in_the_box = 2131888481;
        public static final int offline_reconnect_title = 2131888482;
        public static final int offline_right_fid = 2131888483;
        public static final int offline_set_enable = 2131888484;
        public static final int offline_set_enable_tips = 2131888485;
        public static final int offline_unmarkstatus_box_notification_content = 2131888486;
        public static final int offline_unmarkstatus_headset_notification_content = 2131888487;
        public static final int offline_unmarkstatus_notification_content = 2131888488;
        public static final int one_day = 2131888489;
        public static final int one_ear_wear_detected = 2131888490;
        public static final int one_hours = 2131888491;
        public static final int ongoing = 2131888492;
        public static final int open_bluetooth_state = 2131888493;
        public static final int open_bluetooth_warn = 2131888494;
        public static final int open_bluetooth_warn_for_remove = 2131888495;
        public static final int open_personal_information_collection = 2131888497;
        public static final int open_personal_information_collection2 = 2131888498;
        public static final int open_source_license = 2131888499;
        public static final int open_third_parties_info = 2131888500;
        public static final int opennow = 2131888501;
        public static final int oppo_allow_notification = 2131888502;
        public static final int oppo_auto_start = 2131888503;
        public static final int oppo_background_action = 2131888504;
        public static final int oppo_lock_bacground = 2131888505;
        public static final int oppo_show_dialog = 2131888506;
        public static final int oppo_tip_dialog = 2131888507;
        public static final int orange_any_earphone = 2131888508;
        public static final int orange_double_click_any_earphone = 2131888509;
        public static final int orange_hold_left_ear_noise_control_sub_title = 2131888510;
        public static final int orange_hold_right_ear_noise_control_sub_title = 2131888511;
        public static final int orange_long_click_any_earphone = 2131888512;
        public static final int orange_long_press_exchange_again_title = 2131888513;
        public static final int orange_slide_down = 2131888514;
        public static final int orange_slide_u_d = 2131888515;
        public static final int orange_slide_up = 2131888516;
        public static final int orca_long_press_exchange_again_title = 2131888517;
        public static final int orca_long_press_to_switch = 2131888518;
        public static final int order_by_letter = 2131888521;
        public static final int ota_bluetooth_download_failure = 2131888522;
        public static final int ota_bluetooth_update_failed = 2131888523;
        public static final int ota_box_cover_closed = 2131888524;
        public static final int ota_box_cover_opened = 2131888525;
        public static final int ota_box_low_battery = 2131888526;
        public static final int ota_bt_not_connect_on_download = 2131888527;
        public static final int ota_data_verification_failed = 2131888528;
        public static final int ota_device_low_battery = 2131888529;
        public static final int ota_device_low_battery2 = 2131888530;
        public static final int ota_device_updating = 2131888531;
        public static final int ota_download_failed = 2131888532;
        public static final int ota_empty_parms = 2131888533;
        public static final int ota_fail_to_allocate_memory = 2131888534;
        public static final int ota_failed_to_verify_image_transfer = 2131888535;
        public static final int ota_file_not_exist = 2131888536;
        public static final int ota_firmware_download_timeout = 2131888537;
        public static final int ota_firmware_exception = 2131888538;
        public static final int ota_firmware_package_error = 2131888539;
        public static final int ota_firmware_package_verification_failed = 2131888540;
        public static final int ota_firmware_version_error = 2131888541;
        public static final int ota_flash_erasing_failure = 2131888542;
        public static final int ota_header_verification_failed = 2131888543;
        public static final int ota_headset_not_in_box = 2131888544;
        public static final int ota_headsets_not_in_box = 2131888545;
        public static final int ota_high_packet_loss_rate = 2131888546;
        public static final int ota_invalid_data = 2131888547;
        public static final int ota_master_slave_headsets_not_connected = 2131888548;
        public static final int ota_reporting_valid_packets_time_out = 2131888549;
        public static final int ota_same_firmware_version = 2131888550;
        public static final int ota_success = 2131888551;
        public static final int ota_transfer_file_failed = 2131888552;
        public static final int ota_transportation_verification_failed = 2131888553;
        public static final int ota_two_side_not_connect = 2131888554;
        public static final int ota_unzip_failed = 2131888555;
        public static final int ota_upgrade_eyeglasses = 2131888556;
        public static final int ota_upgrade_not_allowed = 2131888557;
        public static final int ota_upgrade_package_size_exception = 2131888558;
        public static final int ota_upgrade_speaker = 2131888559;
        public static final int ota_write_data_failed = 2131888560;
        public static final int otter_honor_headset_user_agreement = 2131888562;
        public static final int otter_honor_privacy_statement = 2131888563;
        public static final int otter_honor_privacy_statement_agree = 2131888564;
        public static final int otter_honor_privacy_statement_content = 2131888565;
        public static final int otter_honor_privacy_statement_content_overseas = 2131888566;
        public static final int otter_honor_silent_upgrade = 2131888567;
        public static final int otter_touch_settings_double_click_double_title = 2131888568;
        public static final int otter_touch_settings_double_click_left_title = 2131888569;
        public static final int otter_touch_settings_double_click_right_title = 2131888570;
        public static final int otter_touch_settings_left_ear_and_right_ear = 2131888571;
        public static final int otter_touch_settings_left_ear_and_right_ear_new = 2131888572;
        public static final int otter_touch_settings_next = 2131888573;
        public static final int otter_touch_settings_previous = 2131888574;
        public static final int pair_device_firmware_low = 2131888576;
        public static final int pass_through_external_voice = 2131888578;
        public static final int percent = 2131888584;
        public static final int permission1 = 2131888585;
        public static final int permission2 = 2131888586;
        public static final int permission3 = 2131888587;
        public static final int permission4 = 2131888588;
        public static final int permission5 = 2131888589;
        public static final int permission6 = 2131888590;
        public static final int personal_data = 2131888630;
        public static final int personal_one_month = 2131888631;
        public static final int personal_one_year = 2131888632;
        public static final int personal_seven_day = 2131888633;
        public static final int personal_three_month = 2131888634;
        public static final int piano_h_quiet_environment_for_set_up_later = 2131888640;
        public static final int piano_h_quiet_environment_for_testing_result = 2131888641;
        public static final int piano_h_quiet_environment_for_testing_result_tip = 2131888642;
        public static final int piano_h_quiet_environment_for_testing_tip = 2131888643;
        public static final int pinch_chat = 2131888644;
        public static final int pinch_chat_aam_need_update_dialog_message = 2131888645;
        public static final int pinch_chat_aam_not_support = 2131888646;
        public static final int pinch_chat_app_need_update_dialog_pos_btn = 2131888647;
        public static final int pinch_chat_app_need_update_dialog_title = 2131888648;
        public static final int pinch_chat_func_des_title = 2131888649;
        public static final int pinch_chat_goto_select = 2131888650;
        public static final int pinch_chat_guide_title = 2131888651;
        public static final int pinch_chat_meetime_need_update_dialog_message = 2131888652;
        public static final int pinch_chat_meetime_not_support = 2131888653;
        public static final int pinch_chat_nice = 2131888654;
        public static final int pinch_chat_open_functions = 2131888655;
        public static final int pinch_chat_operation = 2131888656;
        public static final int pinch_chat_other_equipment = 2131888657;
        public static final int pinch_chat_pinch_func_change_warning_dialog_message = 2131888658;
        public static final int pinch_chat_pinch_func_change_warning_dialog_sure = 2131888659;
        public static final int pinch_chat_pinch_func_change_warning_dialog_title = 2131888660;
        public static final int pinch_chat_prompt = 2131888661;
        public static final int pinch_chat_protect_detail = 2131888662;
        public static final int pinch_chat_protect_title = 2131888663;
        public static final int pinch_chat_select_contact_title = 2131888664;
        public static final int pinch_chat_send_massage = 2131888665;
        public static final int pinch_chat_skills = 2131888666;
        public static final int pinch_chat_switch_change_warning_dialog_message = 2131888667;
        public static final int pinch_chat_trial = 2131888668;
        public static final int pinch_failed = 2131888669;
        public static final int pinch_gesture = 2131888670;
        public static final int pinch_guide_text = 2131888671;
        public static final int pinch_left = 2131888672;
        public static final int please_bind_huawei_health = 2131888673;
        public static final int please_wear_glasses = 2131888674;
        public static final int popular_activities = 2131888675;
        public static final int privacy_dialog_detail_content = 2131888679;
        public static final int privacy_offline_content = 2131888681;
        public static final int privacy_offline_tip = 2131888682;
        public static final int privacy_offline_title = 2131888683;
        public static final int privacy_statement_cervical_health_content_1_0 = 2131888689;
        public static final int privacy_statement_cervical_health_content_1_1_0 = 2131888690;
        public static final int privacy_statement_cervical_health_content_2_0 = 2131888691;
        public static final int privacy_statement_cervical_health_content_2_1 = 2131888692;
        public static final int privacy_statement_cervical_health_content_3_0 = 2131888693;
        public static final int privacy_statement_cervical_health_content_3_1_0 = 2131888694;
        public static final int privacy_statement_cervical_health_content_3_2_0 = 2131888695;
        public static final int privacy_statement_cervical_health_content_4_0 = 2131888696;
        public static final int privacy_statement_cervical_health_content_5_0 = 2131888697;
        public static final int privacy_statement_cervical_health_content_5_1 = 2131888698;
        public static final int privacy_statement_cervical_health_head = 2131888699;
        public static final int privacy_statement_cervical_health_head_1 = 2131888700;
        public static final int privacy_statement_cervical_health_head_2 = 2131888701;
        public static final int privacy_statement_cervical_health_summary = 2131888702;
        public static final int privacy_statement_cervical_health_title_1 = 2131888703;
        public static final int privacy_statement_cervical_health_title_1_1 = 2131888704;
        public static final int privacy_statement_cervical_health_title_2 = 2131888705;
        public static final int privacy_statement_cervical_health_title_3 = 2131888706;
        public static final int privacy_statement_cervical_health_title_3_1 = 2131888707;
        public static final int privacy_statement_cervical_health_title_3_2 = 2131888708;
        public static final int privacy_statement_cervical_health_title_4 = 2131888709;
        public static final int privacy_statement_cervical_health_title_5 = 2131888710;
        public static final int privacy_statement_details_aam = 2131888733;
        public static final int privacy_statement_title = 2131888746;
        public static final int privacy_statement_title_new = 2131888764;
        public static final int privacy_welcome = 2131888770;
        public static final int privilege_description = 2131888774;
        public static final int privilege_out_warranty = 2131888775;
        public static final int privilege_repair = 2131888776;
        public static final int privilege_repair_long_effective = 2131888777;
        public static final int privilege_repair_status = 2131888778;
        public static final int privilege_three_guarantees = 2131888779;
        public static final int privilege_three_guarantees_scope = 2131888780;
        public static final int privilege_under_warranty = 2131888781;
        public static final int privilege_valid_util = 2131888782;
        public static final int privilege_warranty_expiration_date = 2131888783;
        public static final int privilege_warranty_status = 2131888784;
        public static final int product_feature_dora_back_tips = 2131888785;
        public static final int product_feature_dora_broadcast_content = 2131888786;
        public static final int product_feature_dora_broadcast_tone = 2131888787;
        public static final int product_feature_dora_contact_chat = 2131888788;
        public static final int product_feature_dora_continue_setting = 2131888789;
        public static final int product_feature_dora_hilinksrv_privacy_click = 2131888790;
        public static final int product_feature_dora_hilinksrv_privacy_tips = 2131888791;
        public static final int product_feature_dora_hw_account_tips = 2131888792;
        public static final int product_feature_dora_important_event = 2131888793;
        public static final int product_feature_dora_not_cloud_tips = 2131888794;
        public static final int product_feature_dora_remind_content = 2131888795;
        public static final int product_feature_dora_subheader = 2131888796;
        public static final int product_feature_dora_to_love_music = 2131888797;
        public static final int prompt_language = 2131888798;
        public static final int puffer_touch_settings_double_click_left_title = 2131888799;
        public static final int puffer_touch_settings_double_click_rigth_title = 2131888800;
        public static final int purpose_content = 2131888801;
        public static final int quick_click_mode = 2131888802;
        public static final int quick_remind = 2131888803;
        public static final int quick_remind_flight = 2131888804;
        public static final int quick_remind_flight_recourse = 2131888805;
        public static final int quick_remind_tips_rule = 2131888806;
        /**
         * quick_remind_tips_rule is 2131888806 and this is 2131888865, a gap of 59. Code that assumes
         * alphabetically adjacent names have adjacent IDs will break here.
         */
        public static final int re_detection = 2131888865;
        public static final int recording_music = 2131888870;
        public static final int release_to_translate_cn = 2131888871;
        public static final int release_to_translate_en = 2131888872;
        public static final int request_allow_text = 2131888873;
        public static final int request_cancel_text = 2131888874;
        public static final int request_confirm_text = 2131888875;
        public static final int request_permission = 2131888876;
        public static final int request_permission_use = 2131888877;
        public static final int request_scan_confirm_text = 2131888878;
        public static final int request_scan_permission = 2131888879;
        public static final int request_system_notice_open = 2131888880;
        public static final int resource_down_loading = 2131888881;
        public static final int roc_audio_update_tips = 2131888884;
        public static final int roc_cover_description = 2131888885;
        public static final int roc_device_connect_failed = 2131888886;
        public static final int roc_device_status_unusual = 2131888887;
        public static final int roc_double_click_description = 2131888888;
        public static final int roc_double_click_description1 = 2131888889;
        public static final int roc_double_click_description2 = 2131888890;
        public static final int roc_firmware_check_failed = 2131888891;
        public static final int roc_firmware_error = 2131888892;
        public static final int roc_firmware_transport_timeout = 2131888893;
        public static final int roc_lock_description = 2131888894;
        public static final int roc_press_description = 2131888895;
        public static final int roc_press_description1 = 2131888896;
        public static final int roc_press_description2 = 2131888897;
        public static final int roc_press_description2_title = 2131888898;
        public static final int roc_press_description3 = 2131888899;
        public static final int roc_press_description3_tips = 2131888900;
        public static final int roc_quality_first = 2131888902;
        public static final int roc_quality_first_sub = 2131888903;
        public static final int roc_quality_mode_both = 2131888904;
        public static final int roc_quality_mode_connection = 2131888905;
        public static final int roc_quality_mode_quality = 2131888906;
        public static final int roc_quality_mode_quality_sub = 2131888907;
        public static final int roc_quality_mode_title = 2131888908;
        public static final int roc_slide_back_forth = 2131888909;
        public static final int roc_slide_back_forth_description = 2131888910;
        public static final int roc_smart_quality_off = 2131888911;
        public static final int roc_smart_quality_on = 2131888912;
        public static final int roc_smart_quality_sub = 2131888913;
        public static final int roc_smart_quality_title = 2131888914;
        public static final int roc_stability_first = 2131888915;
        public static final int roc_stability_first_sub = 2131888916;
        public static final int roc_touch_lock = 2131888917;
        public static final int roc_touch_look_dialog_confirm = 2131888918;
        public static final int roc_touch_look_dialog_msg = 2131888919;
        public static final int roc_touch_look_dialog_title = 2131888920;
        public static final int roc_touch_settings_cover_title = 2131888921;
        public static final int roc_touch_settings_double_click_title = 2131888922;
        public static final int roc_touch_settings_press_title = 2131888923;
        public static final int roc_touch_settings_slide_back_fount = 2131888924;
        public static final int roc_touch_settings_slide_up_down = 2131888925;
        public static final int roc_touch_unlock = 2131888926;
        public static final int roc_update_all_low_battary = 2131888927;
        public static final int roc_update_not_support = 2131888928;
        public static final int roc_update_param_error = 2131888929;
        public static final int roc_update_status_failed = 2131888930;
        public static final int roc_update_success_tips = 2131888931;
        public static final int roc_update_write_data_error = 2131888932;
        public static final int saga_click_images_description = 2131888935;
        public static final int saga_double_click_in_call_setting = 2131888936;
        public static final int saga_double_click_left_setting = 2131888937;
        public static final int saga_double_click_right_setting = 2131888938;
        public static final int saga_fit_level_fail_title = 2131888939;
        public static final int saga_three_click_title = 2131888948;
        public static final int scaning_tip = 2131888950;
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
        public static final int smart_decoder_title = 2131889039;
        public static final int smart_detect = 2131889040;
        public static final int smart_game_tips = 2131889041;
        public static final int smart_game_title = 2131889042;
        public static final int smart_hd_decoder_title = 2131889043;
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
        public static final int spatial_audio_download_fail_toast = 2131889058;
        public static final int spatial_audio_experience = 2131889059;
        public static final int spatial_audio_experience_honey = 2131889060;
        public static final int spatial_audio_fixed = 2131889062;
        public static final int spatial_audio_follow = 2131889063;
        public static final int spatial_audio_honey = 2131889066;
        public static final int spatial_audio_mode = 2131889067;
        public static final int spatial_audio_mode_cinemas = 2131889068;
        public static final int spatial_audio_mode_default = 2131889069;
        public static final int spatial_audio_mode_listen_book = 2131889070;
        public static final int spatial_audio_mode_music_hall = 2131889071;
        public static final int spatial_audio_new_tips = 2131889073;
        public static final int spatial_audio_new_tips_dove1 = 2131889074;
        public static final int spatial_audio_new_tips_dove2 = 2131889075;
        public static final int spatial_audio_new_tips_dove3 = 2131889076;
        public static final int spatial_audio_new_tips_dove4 = 2131889077;
        public static final int spatial_audio_new_tips_honey = 2131889078;
        public static final int spatial_audio_tips = 2131889081;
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
        public static final int title_go_to_open_bluetooth = 2131889142;
        public static final int toast_noise_control = 2131889143;
        public static final int toast_voice_enhance = 2131889144;
        public static final int top = 2131889145;
        public static final int touch_again_exit = 2131889146;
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
        public static final int try_now = 2131889180;
        public static final int tv_entry_title_text = 2131889182;
        public static final int tv_screen_broadcast_tips = 2131889183;
        public static final int tv_volumeadjust_title_text = 2131889184;
        public static final int ulc_setting_guide_non_first_pairing_tips = 2131889185;
        public static final int ulc_touch_settings_press_decrease_volume = 2131889186;
        public static final int ulc_touch_settings_press_increase_volume = 2131889187;
        public static final int undata = 2131889188;
        public static final int update_attention = 2131889189;
        public static final int update_language_list = 2131889193;
        public static final int update_tips_title = 2131889194;
        public static final int updating_tips = 2131889196;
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
        /**
         * This name has uppercase letters in the middle ("VA"). It must be referenced with exactly
         * this casing. A lowercased spelling is a different identifier that does not exist here.
         */
        public static final int voice_assistant_dialog_content_VA_open_left = 2131889268;
        public static final int voice_assistant_dialog_content_VA_open_right = 2131889269;
        public static final int voice_assistant_headp_double_click_tips = 2131889270;
        public static final int voice_assistant_headp_double_smart_assistant = 2131889271;
        public static final int voice_assistant_headp_tips = 2131889272;
        public static final int voice_assistant_sub_title = 2131889273;
        public static final int voice_assistant_tip = 2131889274;
        public static final int voice_assistant_tips_rule = 2131889275;
        public static final int voice_road_used = 2131889276;
        public static final int voice_wakeup_reminder_title = 2131889278;
        public static final int voice_wakeup_tips = 2131889280;
        public static final int voice_wakeup_tips_headset = 2131889281;
        public static final int voice_wakeup_title = 2131889282;
        public static final int volume_detection = 2131889283;
        public static final int walrus_settings_double_click = 2131889285;
        public static final int walrus_settings_double_click_image_content = 2131889286;
        public static final int walrus_settings_double_click_image_title = 2131889287;
        public static final int walrus_settings_long_click = 2131889288;
        public static final int walrus_settings_long_click_image_content = 2131889289;
        public static final int walrus_settings_long_click_image_title = 2131889290;
        public static final int walrus_settings_long_click_noise_control_sub = 2131889291;
        public static final int walrus_settings_nothing = 2131889292;
        public static final int wearing_guidance = 2131889297;
        public static final int wearing_guidance_adjusting_the_position_desc = 2131889298;
        public static final int wearing_guidance_adjusting_the_position_horizontal_desc = 2131889299;
        public static final int wearing_guidance_preparation_desc = 2131889300;
        public static final int wearing_the_headset = 2131889301;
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
         * This is the largest value, 2131889313. The first is 2131886080, so the values span 3234
         * numbers, but only 2095 constants are declared. Every value is positive and close to
         * Integer.MAX_VALUE (2147483647), so a variable holding one must be an int. Narrowing to short
         * or char would drop the high bits.
         */
        public static final int xm_lock_bacground = 2131889313;

        /**
         * The private constructor keeps the class from being instantiated. Combined with final, the
         * class serves only as a namespace for the constants above.
         */
        private string() {
        }
    }

    public static final class color {
        public static final int accessory_main_bg = 0x7f0601fd;
        public static final int accessory_update_red = 0x7f060201;
        public static final int audio_functional_blue = 0x7f060208;
        public static final int audiodevicekit_accent = 0x7f06020b;
        public static final int color_device_disconnecting = 0x7f06021e;
        public static final int common_icon_bg_color_default = 0x7f06022c;
        public static final int emui_color_text_secondary = 0x7f06023f;
        public static final int emui_control_focused_outline = 0x7f060241;
        public static final int emui_functional_blue = 0x7f060243;
        public static final int emui_text_primary = 0x7f06024d;
        public static final int transparent = 0x7f060274;

        private color() {
        }
    }

    public static final class dimen {
        public static final int margin_l = 0x7f14001e;
        public static final int melody_gap = 0x7f140022;
        public static final int melody_height = 0x7f140023;
        public static final int melody_width = 0x7f140024;

        private dimen() {
        }
    }
    public static final class layout {
      public static final int harmony_layout_switch = 0x7f0d00e7;

      public static final int dualconnect_card_pdl_devices = 0x7f0d00e6;

      public static final int dualconnect_activity_single_setting = 0x7f0d00e5;

      public static final int dualconnect_activity_primary_devices = 0x7f0d00e4;

      public static final int dualconnect_activity_pdl_manage = 0x7f0d00e3;

      public static final int common_item_single_select = 0x7f0d00e2;

      public static final int common_item_circle_icon_on_smart_audio = 0x7f0d00e1;

      public static final int common_item_circle_icon = 0x7f0d00e0;

      public static final int accessory_activity_double_connect = 0x7f0d00df;
    }

    public static final class styleable {
        public static final int[] CircleIconItemWithState = {
            0x7f0300a7, 0x7f0300a8, 0x7f030357, 0x7f030358, 0x7f03035b, 0x7f030361, 0x7f030412, 0x7f030413
        };
        public static final int CircleIconItemWithState_bgColorActivated = 0;
        public static final int CircleIconItemWithState_bgColorDefault = 1;
        public static final int CircleIconItemWithState_iconActivated = 2;
        public static final int CircleIconItemWithState_iconDefault = 3;
        public static final int CircleIconItemWithState_iconHeight = 4;
        public static final int CircleIconItemWithState_iconWidth = 5;
        public static final int CircleIconItemWithState_loadingColorActivated = 6;
        public static final int CircleIconItemWithState_loadingColorDefault = 7;
    }
}
