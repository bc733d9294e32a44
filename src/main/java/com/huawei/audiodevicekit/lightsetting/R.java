package com.huawei.audiodevicekit.lightsetting;

public final class R {
    private R() {
    }

    /**
     * Attribute resource ids.
     */
    public static final class attr {
        /**
         * Each id packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x03 shared by every
         * attribute here, and a 16-bit entry index. For this field the index is 0x0000. For
         * windowNoTitle, the last one, it is 0x05fc, which is 1532.
         */
        public static final int AccessoryAutoSizeMinTextSize = 0x7f030000;
        public static final int AccessoryAutoSizeStepGranularity = 0x7f030001;
        /**
         * AutoSizeMinTextSize (0x7f030002) and autoSizeMinTextSize (0x7f030083) differ only in case
         * and are two separate attributes. Reading one when a layout sets the other returns the unset
         * default.
         */
        public static final int AutoSizeMinTextSize = 0x7f030002;
        /**
         * AutoSizeStepGranularity (0x7f030003) and autoSizeStepGranularity (0x7f030085) are likewise
         * separate ids, so each spelling must be read on its own.
         */
        public static final int AutoSizeStepGranularity = 0x7f030003;
        /**
         * In this listing the ids rise with the names in code-point order, and uppercase comes before
         * lowercase. That is why this name (0x0004) comes before accessory_arc_border_color (0x0007),
         * while lineVisibility is far later at 0x0401.
         */
        public static final int IntelligentLineVisibility = 0x7f030004;
        public static final int accessory_arc_border_color = 0x7f030007;
        public static final int accessory_arc_border_width = 0x7f030008;
        public static final int accessory_arc_colors = 0x7f030009;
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
         * The entry indices are not contiguous: actionProviderClass is 0x004f and this one is 0x0051.
         * No id can be derived from a neighbour by adding or subtracting.
         */
        public static final int actionViewClass = 0x7f030051;
        public static final int activityChooserViewStyle = 0x7f030052;
        public static final int alertDialogButtonGroupStyle = 0x7f030054;
        public static final int alertDialogCenterButtons = 0x7f030055;
        public static final int alertDialogStyle = 0x7f030056;
        public static final int alertDialogTheme = 0x7f030057;
        public static final int allowStacking = 0x7f030058;
        /**
         * This alpha is an app-package id (0x7f...), not the framework attribute of the same name,
         * whose ids use package byte 0x01. A styleable lookup matches by id, so the two never stand in
         * for each other.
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
        public static final int audioapp_cardView_primacyText = 0x7f030079;
        public static final int audioapp_cardView_primacyText_color = 0x7f03007a;
        public static final int audioapp_cardView_primacyText_fontFamily = 0x7f03007b;

        public static final int audioapp_cardView_primacyText_size = 0x7f03007c;
        public static final int audioapp_cardView_secondaryText = 0x7f03007d;
        public static final int audioapp_cardView_secondaryText_color = 0x7f03007e;
        public static final int audioapp_cardView_secondaryText_size = 0x7f03007f;
        public static final int autoCompleteTextViewStyle = 0x7f030081;
        public static final int autoSizeMaxTextSize = 0x7f030082;
        public static final int autoSizeMinTextSize = 0x7f030083;
        public static final int autoSizePresetSizes = 0x7f030084;
        public static final int autoSizeStepGranularity = 0x7f030085;
        public static final int autoSizeTextType = 0x7f030086;
        /**
         * background has the same app-package rule: only the app-namespace attribute resolves to this
         * id.
         */
        public static final int background = 0x7f030088;
        public static final int backgroundSplit = 0x7f03008f;
        public static final int backgroundStacked = 0x7f030090;
        public static final int backgroundTint = 0x7f030091;
        public static final int backgroundTintMode = 0x7f030092;

        public static final int barLength = 0x7f030098;
        public static final int barrierAllowsGoneWidgets = 0x7f030099;
        public static final int barrierDirection = 0x7f03009a;
        /**
         * bgColorActivated and bgColorDefault are two ids. A view that supports both states has to
         * read each one.
         */
        public static final int bgColorActivated = 0x7f0300a7;
        public static final int bgColorDefault = 0x7f0300a8;
        public static final int borderlessButtonStyle = 0x7f0300af;
        /**
         * bottom_image and its height and width ids form one underscore-named group, distinct from any
         * camel-case names.
         */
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
         * Underscore sorts after uppercase and before lowercase. So check_id (0x00ed) falls between
         * checkMarkTintMode (0x00ec) and checkboxStyle (0x00f1).
         */
        public static final int check_id = 0x7f0300ed;
        public static final int check_name = 0x7f0300ee;
        public static final int check_state = 0x7f0300ef;
        public static final int check_sub_name = 0x7f0300f0;
        public static final int checkboxStyle = 0x7f0300f1;
        public static final int checked = 0x7f0300f2;
        public static final int checkedTextViewStyle = 0x7f0300fb;
        public static final int checked_id = 0x7f0300fc;
        public static final int closeIcon = 0x7f030120;
        public static final int closeItemLayout = 0x7f030127;
        public static final int collapseContentDescription = 0x7f030128;
        public static final int collapseIcon = 0x7f030129;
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
        /**
         * fromXDelta (0x021b) and hwFromXDelta (0x02b4) are separate attributes. Reading one does not
         * pick up a value written under the other.
         */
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
        /**
         * With AccessoryAutoSizeMinTextSize (0x7f030000), AutoSizeMinTextSize (0x7f030002) and
         * autoSizeMinTextSize (0x7f030083), this makes four distinct min-text-size ids. A value set
         * under one name is never seen through another.
         */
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
        /**
         * iconActivated and iconDefault follow the same two-id pattern.
         */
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
        /**
         * is_show_CheckedTextView (0x0383) and isShowsecondaryText (0x0381) are separate ids despite
         * the similar prefixes. Case and underscores both count when a name is matched.
         */
        public static final int is_show_CheckedTextView = 0x7f030383;
        public static final int is_show_divider = 0x7f030384;
        public static final int itemName = 0x7f03038d;
        public static final int itemPadding = 0x7f03038e;
        public static final int itemValue = 0x7f03039e;
        public static final int lItemLeftIcon = 0x7f0303a2;
        public static final int lItemRightIcon = 0x7f0303a3;
        public static final int lItemTextPrimary = 0x7f0303a4;
        public static final int lItemTextSecondary = 0x7f0303a5;
        public static final int lStar = 0x7f0303a6;
        public static final int lastBaselineToBottomHeight = 0x7f0303aa;
        public static final int layout = 0x7f0303ab;
        public static final int layoutManager = 0x7f0303ae;
        /**
         * The layout_ prefixed ids are read through the parent's LayoutParams, not by the view that
         * carries them. Setting them on a child whose parent does not read them has no effect.
         */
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
        public static final int leftImage = 0x7f0303f4;
        /**
         * left_image (0x03f5), leftImage (0x03f4) and leftDrawable (0x03f3) are three separate
         * attributes. A layout that sets one leaves the other two unset.
         */
        public static final int left_image = 0x7f0303f5;
        /**
         * left_image_height and left_image_width pair with left_image, not with leftImage. Each is a
         * separate id that must be read on its own.
         */
        public static final int left_image_height = 0x7f0303f6;
        public static final int left_image_width = 0x7f0303f7;
        public static final int lineHeight = 0x7f0303ff;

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
        /**
         * loadingColorActivated and loadingColorDefault follow the same two-id pattern.
         */
        public static final int loadingColorActivated = 0x7f030412;
        public static final int loadingColorDefault = 0x7f030413;
        public static final int logo = 0x7f030414;
        public static final int logoDescription = 0x7f030415;
        public static final int lottieAnimationViewStyle = 0x7f030416;
        /**
         * The lottie_ ids are app-namespace attributes, so a layout must set them under that namespace
         * to reach these ids.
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
        public static final int maxProgress = 0x7f03044c;
        public static final int measureWithLargestChild = 0x7f030450;
        public static final int menu = 0x7f030451;
        public static final int menuIconDrawable = 0x7f030452;
        public static final int minProgress = 0x7f030456;
        public static final int multiChoiceItemLayout = 0x7f030472;
        public static final int multi_view_primacyText = 0x7f030474;
        public static final int multi_view_right_secondaryText = 0x7f030475;
        public static final int multi_view_secondaryText = 0x7f030476;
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
        /**
         * paddingEnd and paddingStart here are also app-package ids. A view reading them through
         * obtainStyledAttributes gets the app-namespace value, not the framework padding.
         */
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
        public static final int rcv_bottomLeftRadiu = 0x7f0304d3;
        public static final int rcv_bottomRightRadiu = 0x7f0304d4;
        public static final int rcv_topLeftRadiu = 0x7f0304d5;
        public static final int rcv_topRightRadiu = 0x7f0304d6;
        public static final int recyclerViewStyle = 0x7f0304db;
        public static final int reverseLayout = 0x7f0304e0;
        /**
         * right_image and its height and width ids form one underscore-named group, distinct from any
         * camel-case names.
         */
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
         * theme has the same app-package rule: only the app-namespace attribute resolves to this id.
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
        /**
         * toXDelta (0x05c0) and hwToXDelta (0x034d) follow the same rule, as do the Y variants.
         */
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
         * The class holds only constants. The private constructor stops instances, and the final
         * modifier stops subclasses.
         */
        private attr() {}
    }

    /**
     * id资源类
     */
    public static final class id {
        /**
         * Every field here is a static final int set to a literal, so javac copies the number into
         * each class that reads it. A changed value only reaches code compiled against the new value.
         * Each number also has to match the resource table built alongside this class. A hand-edited
         * value no longer points at the view or tag its name suggests.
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

        public static final int accessibility_action_clickable_span = 2131361829;

        public static final int accessibility_custom_action_0 = 2131361830;

        public static final int accessibility_custom_action_1 = 2131361831;

        /**
         * The values follow the text order of the names, so _10 to _19 sit between _1 and _2 rather
         * than after _9. An id cannot be reached by adding an index to accessibility_custom_action_0.
         * For example, 2131361830 + 2 = 2131361832 is _10, while _2 is 2131361842.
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

        /**
         * action_bar_root, action_bar_container and action_bar_activity_content are three different
         * ids. Looking up one of them never yields a view registered under another.
         */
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

        public static final int connectProgressBar = 2131362200;

        /**
         * connect_progressBar (2131362201) and connectProgressBar (2131362200) differ only in
         * spelling, yet they are distinct ids. A lookup with one never returns a view that a layout
         * tagged with the other.
         */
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
         * View.setTag(int, Object) only accepts a key that is an application resource id. A plain
         * literal in place of this constant is rejected there.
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

        /**
         * This id and hwsubheader_recyclerview (2131362841) are unrelated values. Sharing a word in
         * the name does not link them.
         */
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
         * Java names are case-sensitive. left (2131363129) and LEFT (2131361805) are separate
         * constants with unrelated values. Using one where a layout declared the other finds a
         * different view or none.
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

        /**
         * progressBar1 (2131363603) is its own id, not an offset derived from progressBar
         * (2131363602). The two values are adjacent only because the names sort next to each other.
         */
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

        /**
         * right (2131363702) and RIGHT (2131361809) are separate constants, just like left and LEFT.
         * They are not interchangeable.
         */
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

        /**
         * switch_checked, switch_checked_dark and switch_checked_translucent are three separate values
         * (2131363976 to 2131363978). Each state variant has to be looked up by its own name.
         */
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
         * The tag_ constants run from 2131364003 to 2131364015 with no other name between them. Adding
         * a name that sorts inside this range would shift that order.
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

        public static final int tvInfoButtom = 2131364146;

        public static final int tvInfoTop = 2131364147;

        public static final int tvPercent = 2131364150;

        public static final int tvValue = 2131364152;

        public static final int tv_back_title = 2131364168;

        public static final int tv_btn_txt = 2131364173;

        public static final int tv_call_display = 2131364174;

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

        public static final int tv_media_play_display = 2131364275;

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

        public static final int wrap_content = 2131364506;

        /**
         * The class is final and this constructor is private, so nothing outside the class can create
         * or extend it. The class only serves as a holder for the constants above.
         */
        private id() {
        }
    }

    /**
     * Holds one int id per string resource that the app looks up at run time. The class is final and
     * its constructor private, so it only carries constants and is never instantiated or subclassed.
     * Each value here must match the id in the resource table the app loads. If one is changed by
     * hand, Resources.getString returns a different string for that name, or throws
     * Resources.NotFoundException when no entry has that id.
     */
    public static final class string {
        /**
         * Every field is a static final int set to a literal, so Java treats it as a compile-time
         * constant. Classes that read it copy the number into their own bytecode. Changing a value
         * here has no effect on callers that were built earlier until they are rebuilt. Because the
         * fields are constants, they can also be used as case labels in a switch.
         */
        public static final int IDS_plugin_about_reject_servicing = 0x7F120000;
        /**
         * The ids rise in the same order as the field names when the names are compared by character
         * code, so upper case sorts before lower case. For example, "IDS_..." gets 0x7F120000,
         * "Learn_..." gets 0x7F120001 and "a_few_hours" gets 0x7F120002. A name added in the middle of
         * that order moves the ids of every later entry. Code should reference these names and never a
         * copied number.
         */
        public static final int Learn_how_to_wear_it_and_wear = 0x7F120001;
        public static final int a_few_hours = 0x7F120002;
        /**
         * The values are not contiguous. This field jumps from 0x7F120002 to 0x7F120028, which skips
         * 0x26 (38) indices that have no field in this class. The id for a name therefore cannot be
         * worked out by adding an offset to a neighbour's id.
         */
        public static final int abc_action_bar_home_description = 0x7F120028;
        public static final int abc_action_bar_up_description = 0x7F120029;
        public static final int abc_action_menu_overflow_description = 0x7F12002A;
        public static final int abc_action_mode_done = 0x7F12002B;
        public static final int abc_activity_chooser_view_see_all = 0x7F12002C;
        public static final int abc_activitychooserview_choose_application = 0x7F12002D;
        public static final int abc_capital_off = 0x7F12002E;
        public static final int abc_capital_on = 0x7F12002F;
        public static final int abc_menu_alt_shortcut_label = 0x7F120030;
        public static final int abc_menu_ctrl_shortcut_label = 0x7F120031;
        public static final int abc_menu_delete_shortcut_label = 0x7F120032;
        public static final int abc_menu_enter_shortcut_label = 0x7F120033;
        public static final int abc_menu_function_shortcut_label = 0x7F120034;
        public static final int abc_menu_meta_shortcut_label = 0x7F120035;
        public static final int abc_menu_shift_shortcut_label = 0x7F120036;
        public static final int abc_menu_space_shortcut_label = 0x7F120037;
        public static final int abc_menu_sym_shortcut_label = 0x7F120038;
        public static final int abc_prepend_shortcut_label = 0x7F120039;
        public static final int abc_search_hint = 0x7F12003A;
        public static final int abc_searchview_description_clear = 0x7F12003B;
        public static final int abc_searchview_description_query = 0x7F12003C;
        public static final int abc_searchview_description_search = 0x7F12003D;
        public static final int abc_searchview_description_submit = 0x7F12003E;
        public static final int abc_searchview_description_voice = 0x7F12003F;
        public static final int abc_shareactionprovider_share_with = 0x7F120040;
        public static final int abc_shareactionprovider_share_with_application = 0x7F120041;
        public static final int abc_toolbar_collapse_description = 0x7F120042;
        public static final int abnormal_wearing = 0x7F120043;
        public static final int about_clear = 0x7F120044;
        public static final int about_copyright = 0x7F120045;
        public static final int about_copyright_new = 0x7F120046;
        public static final int about_headset = 0x7F120047;
        public static final int about_notice = 0x7F120048;
        /**
         * Another small skip: about_notice is 0x7F120048 and this field is 0x7F12004A, so 0x7F120049
         * has no name here. Treat any id not listed in this class as unknown, not as the next string
         * in the list.
         */
        public static final int about_title = 0x7F12004A;
        public static final int about_voice_assistant_features = 0x7F12004B;
        public static final int acceessory_notice_system_all_silence = 0x7F12004C;
        public static final int acceessory_notice_system_permit_fail = 0x7F12004D;
        public static final int accessory_all_new_version = 0x7F120053;
        public static final int accessory_app_list_permission = 0x7F120054;
        public static final int accessory_app_size = 0x7F120055;
        public static final int accessory_application_notifation = 0x7F120056;
        public static final int accessory_audio_delete_device = 0x7F120057;
        public static final int accessory_audio_manager = 0x7F120058;
        public static final int accessory_audio_ota_alreay_download = 0x7F120059;
        public static final int accessory_audio_ota_cancel = 0x7F12005A;
        public static final int accessory_audio_ota_current_version = 0x7F12005B;
        public static final int accessory_audio_ota_find_new_version = 0x7F12005C;
        public static final int accessory_audio_ota_new_version = 0x7F12005D;
        public static final int accessory_audio_ota_no_net = 0x7F12005E;
        public static final int accessory_audio_ota_size = 0x7F12005F;
        public static final int accessory_audio_ota_success = 0x7F120060;
        public static final int accessory_audio_ota_update_checking = 0x7F120061;
        public static final int accessory_audio_ota_update_record_title = 0x7F120062;
        public static final int accessory_audio_update_tips = 0x7F120063;
        public static final int accessory_base_application = 0x7F120064;
        public static final int accessory_base_update = 0x7F120065;
        public static final int accessory_ble_is_inter = 0x7F120066;
        public static final int accessory_check_hivoice_privacy = 0x7F120067;
        public static final int accessory_check_upgrade = 0x7F120068;
        public static final int accessory_club = 0x7F120069;
        public static final int accessory_connected = 0x7F12006A;
        public static final int accessory_connecting = 0x7F12006B;
        public static final int accessory_current_lasted_version = 0x7F12006C;
        public static final int accessory_device_delete = 0x7F12006D;
        public static final int accessory_device_dual_connect = 0x7F12006E;
        public static final int accessory_device_dual_connect_detail_descrip = 0x7F12006F;
        public static final int accessory_device_setting = 0x7F120070;
        public static final int accessory_disable_auto_update = 0x7F120071;
        public static final int accessory_disconnect = 0x7F120072;
        public static final int accessory_dual_connect_setting_dialog_content = 0x7F120073;
        public static final int accessory_file_choose_format_failed = 0x7F120076;
        public static final int accessory_fitting_detect = 0x7F120077;
        public static final int accessory_fitting_detect_new = 0x7F120078;
        public static final int accessory_goto_open = 0x7F120079;
        public static final int accessory_headphone = 0x7F12007A;
        public static final int accessory_importance_type_setting = 0x7F12007B;
        public static final int accessory_info_detail = 0x7F12007C;
        public static final int accessory_introduction_hd_recording_function = 0x7F12007D;
        public static final int accessory_leter = 0x7F12007E;
        public static final int accessory_main_reconnect = 0x7F12007F;
        public static final int accessory_meun_help = 0x7F120080;
        public static final int accessory_nb_red_envelop = 0x7F120081;
        public static final int accessory_nb_wechat_others = 0x7F120082;
        public static final int accessory_newversion_dialog_remind_str = 0x7F120083;
        public static final int accessory_nile_audio_update_tips = 0x7F120084;
        public static final int accessory_noise_cancellation_instruction = 0x7F120085;
        public static final int accessory_noise_cancellation_instruction_one = 0x7F120086;
        public static final int accessory_noise_cancellation_instruction_two = 0x7F120087;
        public static final int accessory_noise_cancellation_monitor = 0x7F120088;
        public static final int accessory_noise_cancellation_open = 0x7F120089;
        public static final int accessory_noise_cancellation_open_tips = 0x7F12008A;
        public static final int accessory_notice_all_description = 0x7F12008B;
        public static final int accessory_notice_cl_describe = 0x7F12008C;
        public static final int accessory_notice_during = 0x7F12008D;
        public static final int accessory_notice_im_describe = 0x7F12008E;
        public static final int accessory_notice_sub_title = 0x7F12008F;
        public static final int accessory_notice_wechat_describe = 0x7F120090;
        public static final int accessory_nps_answer_required = 0x7F120091;
        public static final int accessory_nps_card_accept = 0x7F120092;
        public static final int accessory_nps_card_info = 0x7F120093;
        public static final int accessory_nps_card_reject = 0x7F120094;
        public static final int accessory_nps_card_title = 0x7F120095;
        public static final int accessory_nps_essay_ans_hint = 0x7F120096;
        public static final int accessory_nps_question = 0x7F120097;
        public static final int accessory_nps_submit = 0x7F120098;
        public static final int accessory_nps_submit_response = 0x7F120099;
        public static final int accessory_nps_title = 0x7F12009A;
        public static final int accessory_order_by_state = 0x7F12009B;
        public static final int accessory_order_by_whitelist = 0x7F12009C;
        public static final int accessory_power_box = 0x7F12009D;
        public static final int accessory_seaching = 0x7F12009E;
        public static final int accessory_setting = 0x7F12009F;
        public static final int accessory_settings_double_click_left_ear = 0x7F1200A0;
        public static final int accessory_settings_double_click_right_ear = 0x7F1200A1;
        public static final int accessory_slide_up_down_any_headset = 0x7F1200A2;
        public static final int accessory_smart_wear_detection = 0x7F1200A3;
        public static final int accessory_smart_wear_detection_tip = 0x7F1200A4;
        public static final int accessory_sound_cancel = 0x7F1200A5;
        public static final int accessory_superremind_device_tip = 0x7F1200A6;
        public static final int accessory_superremind_headphone_tip = 0x7F1200A7;
        public static final int accessory_superremind_permit_set = 0x7F1200A8;
        public static final int accessory_superremind_tip = 0x7F1200A9;
        public static final int accessory_system_notice_close_warning = 0x7F1200AA;
        public static final int accessory_system_notice_manager = 0x7F1200AB;
        public static final int accessory_update_all_low_battary = 0x7F1200AC;
        public static final int accessory_update_box_low_battary = 0x7F1200AD;
        public static final int accessory_update_cancel_updating = 0x7F1200AE;
        public static final int accessory_update_cancel_updating_cancel = 0x7F1200AF;
        public static final int accessory_update_cancel_updating_nocancel = 0x7F1200B0;
        public static final int accessory_update_cancelling = 0x7F1200B1;
        public static final int accessory_update_check_to_update = 0x7F1200B2;
        public static final int accessory_update_download_android_update = 0x7F1200B3;
        public static final int accessory_update_download_fail_content = 0x7F1200B4;
        public static final int accessory_update_during_upgrade = 0x7F1200B5;
        public static final int accessory_update_during_upgrade_lens = 0x7F1200B6;
        public static final int accessory_update_ear_leaveing_box_new = 0x7F1200B7;
        public static final int accessory_update_ears_low_battary = 0x7F1200B8;
        public static final int accessory_update_failed_bluetooth_disconnect = 0x7F1200B9;
        public static final int accessory_update_failed_common = 0x7F1200BA;
        public static final int accessory_update_failed_firmware_package_error = 0x7F1200BB;
        public static final int accessory_update_lens_low_battary = 0x7F1200BC;
        public static final int accessory_update_ota_downing = 0x7F1200BD;
        public static final int accessory_update_ota_running = 0x7F1200BE;
        public static final int accessory_update_quit_lens_ota = 0x7F1200BF;
        public static final int accessory_update_quit_ota = 0x7F1200C0;
        public static final int accessory_update_state_success = 0x7F1200C1;
        public static final int accessory_update_success_tips = 0x7F1200C2;
        public static final int accessory_update_success_tips1 = 0x7F1200C3;
        public static final int accessory_update_surroundings_error = 0x7F1200C4;
        public static final int accessory_update_update_failed_new = 0x7F1200C5;
        public static final int accessory_walrus_audio_update_tips = 0x7F1200C6;
        public static final int accessory_walrus_settings_long_click_denoise_close = 0x7F1200C7;
        public static final int accessory_wear_detection = 0x7F1200C8;
        public static final int accessry_system_notice_all_silience = 0x7F1200C9;
        public static final int activity_time = 0x7F1200CA;
        public static final int adaptive_volume_tip_desc = 0x7F1200CB;
        public static final int adaptive_volume_title = 0x7F1200CC;
        public static final int add_age = 0x7F1200CD;
        public static final int add_device_location_confirmtext = 0x7F1200CE;
        public static final int add_device_location_permission = 0x7F1200CF;
        public static final int add_device_scaning = 0x7F1200D0;
        public static final int add_device_scaning_stop = 0x7F1200D1;
        public static final int add_device_start_bt_warn = 0x7F1200D2;
        public static final int add_device_title = 0x7F1200D3;
        public static final int add_to_desktop = 0x7F1200D4;
        public static final int adjusting_volume = 0x7F1200D5;
        /**
         * The step from adjusting_volume (0x7F1200D5) to age (0x7F1200F4) is 0x1F (31) indices. The
         * spacing between two names carries no meaning.
         */
        public static final int age = 0x7F1200F4;
        public static final int allow = 0x7F1200FA;
        public static final int allow_play_notice = 0x7F1200FB;
        public static final int allow_to_access_app_list = 0x7F1200FC;
        public static final int allow_to_access_broadcasts = 0x7F1200FD;
        public static final int ambient_volume = 0x7F120100;
        public static final int anc_about_first = 0x7F120101;
        public static final int anc_about_mcu_title = 0x7F120102;
        public static final int anc_about_second = 0x7F120103;
        public static final int anc_about_title = 0x7F120104;
        public static final int anc_content_title = 0x7F120105;
        public static final int anc_scene_title = 0x7F120106;
        public static final int anc_title = 0x7F120107;
        public static final int app_name = 0x7F12010B;
        public static final int app_update_install = 0x7F12010C;
        public static final int app_version_download_fail = 0x7F12010D;
        public static final int application_notice = 0x7F12010F;
        public static final int attend_nps_activity = 0x7F120110;
        public static final int audio_app_logout_service_msg = 0x7F120113;
        public static final int audio_app_version = 0x7F120114;
        public static final int audio_app_welcome = 0x7F120115;
        public static final int audio_auto_switch = 0x7F120116;
        public static final int audio_auto_switch_desc = 0x7F120117;
        public static final int audio_charging = 0x7F12011D;
        public static final int audio_cloud = 0x7F12011F;
        public static final int audio_cloud_clear_data = 0x7F120120;
        public static final int audio_cloud_favorited = 0x7F120121;
        public static final int audio_cloud_not_favorited = 0x7F120122;
        public static final int audio_cloud_play_times = 0x7F120123;
        public static final int audio_cloud_playlist = 0x7F120124;
        public static final int audio_cloud_playlist_title = 0x7F120125;
        public static final int audio_cloud_search = 0x7F120126;
        public static final int audio_cloud_test_token = 0x7F120127;
        public static final int audio_connection_center = 0x7F120129;
        public static final int audio_device_kit = 0x7F12012D;
        public static final int audio_heart_rate = 0x7F120136;
        public static final int audio_heart_rate_setting = 0x7F120137;
        public static final int audio_manager_version = 0x7F120140;
        public static final int audio_privacy_statement = 0x7F120156;
        public static final int audio_privacy_statement2 = 0x7F120157;
        public static final int audio_privacy_statement_tips = 0x7F120162;
        public static final int audio_privacy_statement_tips_new = 0x7F120163;
        public static final int audio_sdk_plug_in_version = 0x7F12018D;
        public static final int audio_selected = 0x7F12018E;
        public static final int audio_temperature = 0x7F120198;
        public static final int audio_update_tips = 0x7F1201A2;
        public static final int audio_user_exp_contain1 = 0x7F1201A3;
        public static final int audio_user_statement = 0x7F1201CF;
        public static final int audio_user_statement_tips = 0x7F1201D0;
        public static final int audio_user_statement_tips_new = 0x7F1201D1;
        public static final int audio_value_added_services = 0x7F1201D2;
        public static final int audio_value_added_services2 = 0x7F1201D3;
        public static final int audio_value_added_services_location = 0x7F1201D4;
        public static final int audio_value_added_services_microphone = 0x7F1201D5;
        public static final int audio_value_added_services_nearby = 0x7F1201D6;
        public static final int audio_value_added_services_networking = 0x7F1201D7;
        public static final int audio_value_added_services_phone = 0x7F1201D8;
        public static final int audio_value_added_services_storage = 0x7F1201D9;
        public static final int audio_value_added_services_sub_title = 0x7F1201DA;
        public static final int audio_value_added_services_tips = 0x7F1201DB;
        public static final int audio_value_added_services_tips_aam = 0x7F1201DC;
        public static final int audio_value_added_services_tips_aam2 = 0x7F1201DD;
        public static final int audio_value_added_services_tips_new = 0x7F1201DE;
        public static final int authorisation = 0x7F1201EC;
        public static final int auto_shutdown = 0x7F1201ED;
        public static final int auto_shutdown_subtitle = 0x7F1201EE;
        public static final int auto_start_content = 0x7F1201EF;
        public static final int available_device_tile = 0x7F1201F0;
        public static final int awesome = 0x7F1201F1;
        public static final int background_action_content = 0x7F1201F2;
        public static final int base_ai_control = 0x7F1201F3;
        public static final int base_ai_control_detail = 0x7F1201F4;
        public static final int base_aircraft = 0x7F1201F5;
        public static final int base_aircraft_detail = 0x7F1201F6;
        public static final int base_broadcast = 0x7F1201F7;
        public static final int base_cancel = 0x7F1201F8;
        public static final int base_car = 0x7F1201F9;
        public static final int base_car_detail = 0x7F1201FA;
        public static final int base_comfortable = 0x7F1201FB;
        public static final int base_comfortable_detail = 0x7F1201FC;
        public static final int base_delete = 0x7F1201FD;
        public static final int base_device_info = 0x7F1201FE;
        public static final int base_device_info_net_switch = 0x7F1201FF;
        public static final int base_device_info_net_text = 0x7F120200;
        public static final int base_device_soft_version = 0x7F120201;
        public static final int base_device_version = 0x7F120202;
        public static final int base_drop_detection_detail_new = 0x7F120204;
        public static final int base_drop_detection_title = 0x7F120205;
        public static final int base_entire_equipment = 0x7F120207;
        public static final int base_factory_info = 0x7F120208;
        public static final int base_find_my_buds = 0x7F120209;
        /**
         * The camel-case part of this name does not affect its place in the order. "fir" sorts after
         * "fin", so this field gets 0x7F12020A, right after base_find_my_buds at 0x7F120209.
         */
        public static final int base_firmwareVersion_info = 0x7F12020A;
        public static final int base_flight = 0x7F12020B;
        public static final int base_general = 0x7F12020C;
        public static final int base_headset_switch_mode = 0x7F12020E;
        public static final int base_headset_switch_mode_long_click = 0x7F12020F;
        public static final int base_high_speed_rail = 0x7F120210;
        public static final int base_high_speed_rail_detail = 0x7F120211;
        public static final int base_immersion = 0x7F120212;
        public static final int base_immersion_detail = 0x7F120213;
        public static final int base_indoor_running = 0x7F120214;
        public static final int base_indoor_running_detail = 0x7F120215;
        public static final int base_left_headset = 0x7F120216;
        public static final int base_mac_info = 0x7F120217;
        public static final int base_metro = 0x7F120218;
        public static final int base_metro_detail = 0x7F120219;
        public static final int base_more_settings = 0x7F12021B;
        public static final int base_net_switch_tip = 0x7F12021D;
        public static final int base_net_switch_tip_detail = 0x7F12021E;
        public static final int base_noise_balance_detail = 0x7F12021F;
        public static final int base_noise_balance_title = 0x7F120220;
        public static final int base_noise_canceling = 0x7F120221;
        public static final int base_noise_canceling_detail = 0x7F120222;
        public static final int base_noise_comfortable_detail = 0x7F120223;
        public static final int base_noise_comfortable_title = 0x7F120224;
        public static final int base_noise_control = 0x7F120225;
        public static final int base_noise_control_advanced_settings = 0x7F120226;
        public static final int base_noise_control_btn_anc_detail = 0x7F120227;
        public static final int base_noise_control_btn_through_detail = 0x7F120228;
        public static final int base_noise_control_more = 0x7F120229;
        public static final int base_noise_control_voice_enhancement = 0x7F12022A;
        public static final int base_noise_depth_detail = 0x7F12022B;
        public static final int base_noise_depth_title = 0x7F12022C;
        public static final int base_noise_dialog_title = 0x7F12022D;
        public static final int base_noise_samrt_detail = 0x7F12022F;
        public static final int base_noise_samrt_detail_extend = 0x7F120230;
        public static final int base_noise_samrt_title = 0x7F120231;
        public static final int base_noise_smart_balance = 0x7F120232;
        public static final int base_noise_smart_comfortable = 0x7F120233;
        public static final int base_noise_smart_depth = 0x7F120234;
        public static final int base_noise_smart_placeholder = 0x7F120235;
        public static final int base_none = 0x7F120236;
        public static final int base_none_detail = 0x7F120237;
        public static final int base_normal = 0x7F120238;
        public static final int base_normal_detail = 0x7F120239;
        public static final int base_ota = 0x7F12023A;
        public static final int base_outdoor_running = 0x7F12023B;
        public static final int base_outdoor_running_detail = 0x7F12023C;
        public static final int base_pass_through = 0x7F12023D;
        public static final int base_pass_through_detail = 0x7F12023E;
        public static final int base_phone_call = 0x7F12023F;
        public static final int base_prebroadcast = 0x7F120240;
        public static final int base_prompt = 0x7F120241;
        public static final int base_right_headset = 0x7F120243;
        public static final int base_smart_broadcast = 0x7F120244;
        public static final int base_smart_broadcast_detail = 0x7F120245;
        public static final int base_sn_info = 0x7F120246;
        public static final int base_third_parties_drop_detection_detail_new = 0x7F120249;
        public static final int base_touch_setting = 0x7F12024A;
        public static final int base_touch_setting_slide_title = 0x7F12024B;
        public static final int base_touch_settings_slide_up_down = 0x7F12024C;
        public static final int base_touch_settings_slide_up_down_description = 0x7F12024D;
        public static final int base_touch_settings_tap = 0x7F12024E;
        public static final int base_touch_settings_three_click_title = 0x7F12024F;
        public static final int base_version = 0x7F120250;
        public static final int base_voice = 0x7F120251;
        public static final int base_walking = 0x7F120252;
        public static final int base_walking_detail = 0x7F120253;
        public static final int base_wear_detection = 0x7F120254;
        public static final int base_wear_detection_detail = 0x7F120255;
        public static final int basic_personal_information = 0x7F120256;
        public static final int block_external_sound = 0x7F120257;
        public static final int bluetooth_connection_again = 0x7F120258;
        public static final int bluetooth_connection_disconnected = 0x7F120259;
        public static final int bluetooth_disconnecting = 0x7F12025A;
        public static final int bluetooth_info = 0x7F12025B;
        public static final int bluetooth_not_open = 0x7F12025C;
        public static final int bluetooth_reconnection = 0x7F12025F;
        public static final int bonded_bluetooth_device = 0x7F120260;
        public static final int bright_screen_broadcast = 0x7F120263;
        public static final int broadcast_personality = 0x7F120264;
        public static final int browser = 0x7F120265;
        public static final int btn_stop = 0x7F120270;
        public static final int button_cancle = 0x7F120273;
        public static final int button_got_it = 0x7F120274;
        public static final int button_ok = 0x7F120275;
        public static final int calibration_complete = 0x7F120276;
        public static final int calibration_failure = 0x7F120277;
        public static final int calibration_failure_prompt = 0x7F120278;
        public static final int cancel_confirmation = 0x7F120279;
        public static final int cannot_viewed_current_content = 0x7F12027A;
        public static final int case_number_aam = 0x7F12027B;
        public static final int cervical_health_average_pitch_angle = 0x7F12029F;
        public static final int cervical_health_average_slide_angle = 0x7F1202A0;
        public static final int cervical_health_dialog_content = 0x7F1202A1;
        public static final int cervical_health_dialog_title = 0x7F1202A2;
        public static final int cervical_health_fatigue_alert = 0x7F1202A3;
        public static final int cervical_health_fixed_duration = 0x7F1202A4;
        public static final int cervical_health_fixed_duration_Description = 0x7F1202A5;
        public static final int cervical_health_occurred_time = 0x7F1202A6;
        public static final int cervical_health_personal_info_service_field = 0x7F1202A7;
        public static final int cervical_health_personal_info_service_method = 0x7F1202A8;
        public static final int cervical_health_personal_info_service_purpose = 0x7F1202A9;
        public static final int cervical_health_personal_info_service_scenario = 0x7F1202AA;
        public static final int cervical_health_personal_info_service_type = 0x7F1202AB;
        public static final int cervical_health_personal_info_title = 0x7F1202AC;
        public static final int cervical_health_privacy_statement = 0x7F1202AD;
        public static final int cervical_health_privacy_statement_title = 0x7F1202AE;
        public static final int cervical_health_risk_index = 0x7F1202AF;
        public static final int cervical_health_switch_failed = 0x7F1202B0;
        public static final int cervical_health_switch_success = 0x7F1202B1;
        public static final int cervical_spine_health_enabled = 0x7F1202B8;
        public static final int change_language = 0x7F1202B9;
        public static final int charging_tip = 0x7F1202BD;
        public static final int charging_tip_desc = 0x7F1202BE;
        public static final int charging_tip_more_desc = 0x7F1202BF;
        public static final int check_new_version = 0x7F1202C0;
        public static final int check_silent_state = 0x7F1202C1;
        public static final int check_silent_state_oversea = 0x7F1202C2;
        public static final int china = 0x7F1202C3;
        public static final int choose_cloud_environment = 0x7F1202C5;
        public static final int clean_cache = 0x7F1202C6;
        public static final int clean_cloud_data = 0x7F1202C7;
        public static final int clean_cloud_data_fail = 0x7F1202C8;
        public static final int clean_cloud_data_success = 0x7F1202C9;
        public static final int click_to_view = 0x7F1202CF;
        public static final int close_all_importance_tip = 0x7F1202D0;
        public static final int close_cover_tips = 0x7F1202D1;
        public static final int cloud_clear = 0x7F1202D2;
        public static final int cloud_environment_beta = 0x7F1202D3;
        public static final int cloud_environment_commercial = 0x7F1202D4;
        public static final int cloud_environment_test = 0x7F1202D5;
        public static final int collect_content = 0x7F1202D6;
        public static final int collect_info = 0x7F1202D7;
        public static final int collect_personal_heart_rate_data = 0x7F1202D8;
        public static final int collected_personal_information_content = 0x7F1202D9;
        public static final int collected_personal_information_title = 0x7F1202DA;
        public static final int common_ui_custom_name_tip_info = 0x7F1202DB;
        public static final int common_ui_name = 0x7F1202DC;
        public static final int common_ui_naming_prompt = 0x7F1202DD;
        public static final int complete_check_text = 0x7F1202DE;
        public static final int complete_check_tips = 0x7F1202DF;
        public static final int configuration_cannot_canceled = 0x7F1202E0;
        public static final int configuration_guide = 0x7F1202E1;
        public static final int configured = 0x7F1202E2;
        public static final int configuring = 0x7F1202E3;
        public static final int confirm_to_close = 0x7F1202E7;
        public static final int conflig_dlg = 0x7F1202E8;
        public static final int connected = 0x7F1202EA;
        public static final int connected_device = 0x7F1202EB;
        public static final int continue_heart_rate_measure = 0x7F1202EC;
        public static final int continue_heart_rate_measure_desc = 0x7F1202ED;
        public static final int cooper_learn_how_to_control = 0x7F1202EE;
        public static final int course_unit = 0x7F1202F0;
        public static final int current_heart_rate = 0x7F1202FE;
        public static final int decibel = 0x7F120308;
        public static final int degrees_celsius = 0x7F120309;
        public static final int delete_mode_selected = 0x7F12030A;
        public static final int delete_selected = 0x7F12030B;
        public static final int description_of_hq_record = 0x7F120312;
        public static final int description_spatial_sound_effects = 0x7F120313;
        public static final int detail = 0x7F120314;
        public static final int device_bluetooth_service = 0x7F12031A;
        public static final int device_connect_manager = 0x7F12031B;
        public static final int device_detail = 0x7F12031C;
        public static final int device_ensure_enabled = 0x7F12031D;
        public static final int device_factory_name = 0x7F12031E;
        public static final int device_info = 0x7F12031F;
        public static final int device_location_permission = 0x7F120320;
        public static final int device_location_service = 0x7F120321;
        public static final int device_mac_info = 0x7F120322;
        public static final int device_model = 0x7F120323;
        public static final int device_model_purpose_content = 0x7F120324;
        public static final int device_model_scenarios_content = 0x7F120325;
        public static final int device_name = 0x7F120326;
        public static final int device_privilege = 0x7F120327;
        public static final int device_settings_feedback = 0x7F120328;
        public static final int device_settings_title = 0x7F120329;
        public static final int device_version_info = 0x7F12032A;
        public static final int device_version_info_harmony = 0x7F12032B;
        public static final int dialog_login_new_account_content = 0x7F12032D;
        public static final int dialog_noise_explain_content = 0x7F12032E;
        public static final int dialog_temperature_measurement_in_anc = 0x7F12032F;
        public static final int dialog_temperature_measurement_in_anc_within_five_minuter = 0x7F120330;
        public static final int dialog_temperature_measurement_in_call = 0x7F120331;
        public static final int dialog_temperature_measurement_incoming_call = 0x7F120332;
        public static final int dialog_text_cancel = 0x7F120333;
        public static final int dialog_text_confirm = 0x7F120334;
        public static final int dictionary_verify_title = 0x7F120335;
        public static final int disable_audio_device_kit = 0x7F120337;
        public static final int disable_service_for_aam = 0x7F120338;
        public static final int disable_sth = 0x7F120339;
        public static final int disconnect_device = 0x7F12033A;
        public static final int disconnected = 0x7F12033B;
        public static final int diva_long_press_exchange_again_title = 0x7F12033C;
        public static final int diva_long_press_open_title = 0x7F12033D;
        public static final int diva_long_press_to_switch = 0x7F12033E;
        public static final int done_quality = 0x7F120340;
        public static final int dont_let_go = 0x7F120341;
        public static final int dot_check_device_title = 0x7F120342;
        public static final int dot_check_enter = 0x7F120343;
        public static final int dot_check_manual_close_enforce = 0x7F120344;
        public static final int dot_check_the_data_dictionary = 0x7F120345;
        public static final int dot_check_the_reported_batches = 0x7F120346;
        public static final int dot_check_title_data_manage = 0x7F120347;
        public static final int drop_content = 0x7F12034A;
        public static final int drop_reminder = 0x7F12034B;
        public static final int drop_reminder_tts_content = 0x7F12034C;
        /**
         * This is the largest jump in this stretch. drop_reminder_tts_content is 0x7F12034C and this
         * field is 0x7F1203DC, a step of 0x90 (144). Lookups that walk ids numerically would pass over
         * that whole range without finding any name from this class.
         */
        public static final int dualconn_close_prompt = 0x7F1203DC;
        public static final int dualconnect_auto = 0x7F1203DD;
        public static final int dualconnect_auto_connect = 0x7F1203DE;
        public static final int dualconnect_auto_connect_desc = 0x7F1203DF;
        public static final int dualconnect_auto_connect_desc_equipment = 0x7F1203E0;
        public static final int dualconnect_cannot_connect = 0x7F1203E1;
        public static final int dualconnect_cannot_connect_watch = 0x7F1203E2;
        public static final int dualconnect_close_audio_switch_tips = 0x7F1203E3;
        public static final int dualconnect_close_dual_tips = 0x7F1203E4;
        public static final int dualconnect_connect_device_tips = 0x7F1203E5;
        public static final int dualconnect_connect_device_warning = 0x7F1203E6;
        public static final int dualconnect_connecting_warning = 0x7F1203E7;
        public static final int dualconnect_devices_bonded = 0x7F1203E8;
        public static final int dualconnect_disconnect_tips = 0x7F1203E9;
        public static final int dualconnect_disconnect_warning = 0x7F1203EA;
        public static final int dualconnect_double_devices_connect_desc = 0x7F1203EB;
        public static final int dualconnect_double_devices_connect_desc_equipment = 0x7F1203EC;
        public static final int dualconnect_has_conn_local = 0x7F1203ED;
        public static final int dualconnect_list_prompt = 0x7F1203EE;
        public static final int dualconnect_list_prompt_equipment = 0x7F1203EF;
        public static final int dualconnect_pdl_devices = 0x7F1203F0;
        public static final int dualconnect_primary_device = 0x7F1203F1;
        public static final int dualconnect_primary_device_desc = 0x7F1203F2;
        public static final int dualconnect_primary_device_desc_equipment = 0x7F1203F3;
        public static final int dualconnect_primary_device_title = 0x7F1203F4;
        public static final int dualconnect_submit_disconnect = 0x7F1203F5;
        public static final int dualconnect_try_to_conn_another = 0x7F1203F6;
        public static final int dualconnect_unpair = 0x7F1203F7;
        public static final int dualconnect_unpair_tips = 0x7F1203F8;
        public static final int dualconnect_unpair_warning = 0x7F1203F9;
        public static final int ear_volume = 0x7F1203FA;
        public static final int earphone_tips = 0x7F1203FB;
        public static final int edit_age = 0x7F120400;
        public static final int effects_tip_at_sharing_audio = 0x7F120407;
        public static final int effects_tip_at_sound_quality_prioritized = 0x7F120408;
        public static final int empty_content = 0x7F120410;
        public static final int emui_text_font_family_medium = 0x7F120411;
        public static final int emui_text_font_family_regular = 0x7F120412;
        public static final int enable_noise_cancel = 0x7F120413;
        public static final int enable_permission_management_content = 0x7F120414;
        public static final int enable_permission_management_title = 0x7F120415;
        public static final int enabled = 0x7F120416;
        public static final int end_trial = 0x7F120417;
        public static final int ended = 0x7F120418;
        public static final int entering = 0x7F120419;
        public static final int eq_add_custom = 0x7F12041A;
        public static final int eq_back = 0x7F12041B;
        public static final int eq_base_mode = 0x7F12041C;
        public static final int eq_clear_voice = 0x7F12041D;
        public static final int eq_custom_mode = 0x7F12041E;
        public static final int eq_delete_sound = 0x7F12041F;
        public static final int eq_divare_desc = 0x7F120420;
        public static final int eq_extend_mode = 0x7F120421;
        public static final int eq_extended_classics = 0x7F120422;
        public static final int eq_extended_hifi = 0x7F120423;
        public static final int eq_extended_sports = 0x7F120424;
        public static final int eq_rename_to = 0x7F120425;
        public static final int eq_same_name = 0x7F120426;
        public static final int eq_save = 0x7F120427;
        public static final int eq_setting_desc = 0x7F120428;
        public static final int eq_setting_max = 0x7F120429;
        public static final int eq_sound_default = 0x7F12042A;
        public static final int eq_tip_finish = 0x7F12042B;
        public static final int equalizer_bass = 0x7F12042C;
        public static final int equalizer_chai_yuan = 0x7F12042D;
        public static final int equalizer_default = 0x7F12042E;
        public static final int equalizer_sdk = 0x7F12042F;
        public static final int equalizer_tenor = 0x7F120430;
        public static final int exception_device_status = 0x7F12047C;
        public static final int exception_network = 0x7F12047D;
        public static final int exit_translation = 0x7F120480;
        public static final int eyeglasses_cleaning_text_body = 0x7F120487;
        public static final int eyeglasses_cleaning_text_title = 0x7F120488;
        public static final int face2face_translate = 0x7F12048B;
        public static final int face2face_translate_desc = 0x7F12048C;
        public static final int factory_name = 0x7F12048D;
        public static final int factory_reset_audio_busy_prompt = 0x7F12048E;
        public static final int factory_reset_check_dialog_confirm = 0x7F12048F;
        public static final int factory_reset_check_dialog_title = 0x7F120490;
        public static final int factory_reset_content = 0x7F120491;
        public static final int factory_reset_content_prompt = 0x7F120492;
        public static final int factory_reset_content_step1 = 0x7F120493;
        public static final int factory_reset_content_step2 = 0x7F120494;
        public static final int factory_reset_content_step3 = 0x7F120495;
        public static final int factory_reset_disconnection_prompt = 0x7F120497;
        public static final int factory_reset_do_button = 0x7F120498;
        public static final int factory_reset_doing = 0x7F120499;
        public static final int factory_reset_doing_prompt = 0x7F12049A;
        public static final int factory_reset_done = 0x7F12049B;
        public static final int factory_reset_done_prompt = 0x7F12049C;
        public static final int factory_reset_low_battery_prompt = 0x7F12049D;
        public static final int factory_reset_status_incorrect_prompt = 0x7F12049E;
        public static final int factory_reset_title = 0x7F12049F;
        public static final int faform_battery_dialog_sub_title = 0x7F1204A0;
        public static final int faform_battery_dialog_title = 0x7F1204A1;
        public static final int feature_tip = 0x7F1204A5;
        public static final int female = 0x7F1204A6;
        public static final int fiji_find_my_glasses = 0x7F1204A7;
        public static final int fiji_language_cn = 0x7F1204A8;
        public static final int fiji_language_en = 0x7F1204A9;
        public static final int fiji_language_followsystem = 0x7F1204AA;
        public static final int fiji_language_ko = 0x7F1204AB;
        public static final int fiji_more_settings_environment_increase_volume = 0x7F1204AC;
        public static final int fiji_more_settings_environment_increase_volume_instruction = 0x7F1204AD;
        public static final int fiji_more_settings_environment_increase_volume_instruction_new = 0x7F1204AE;
        public static final int fiji_more_settings_environment_increase_volume_new = 0x7F1204AF;
        public static final int fiji_more_settings_environment_perception_volume = 0x7F1204B0;
        public static final int fiji_more_settings_environment_perception_volume_instruction = 0x7F1204B1;
        public static final int fiji_more_settings_environment_perception_volume_instruction_new = 0x7F1204B2;
        public static final int fiji_more_settings_environment_perception_volume_new = 0x7F1204B3;
        public static final int fiji_more_settings_language = 0x7F1204B5;
        public static final int fiji_more_settings_smart_broadcast_detail = 0x7F1204B7;
        public static final int fiji_more_settings_smart_greeting = 0x7F1204B8;
        public static final int fiji_more_settings_smart_greeting_instruction = 0x7F1204B9;
        public static final int fiji_more_settings_smart_volume = 0x7F1204BA;
        public static final int fiji_more_settings_wear_detection_detail = 0x7F1204BB;
        public static final int fiji_pair_device_confirm = 0x7F1204BC;
        public static final int fiji_pair_device_des1 = 0x7F1204BD;
        public static final int fiji_pair_device_des2 = 0x7F1204BE;
        public static final int fiji_pair_device_des3 = 0x7F1204BF;
        public static final int fiji_pair_device_dialog_confirm = 0x7F1204C0;
        public static final int fiji_pair_device_failed = 0x7F1204C1;
        public static final int fiji_pair_device_iscall_ismusic = 0x7F1204C2;
        public static final int fiji_pair_device_pairing = 0x7F1204C3;
        public static final int fiji_pair_device_question = 0x7F1204C4;
        public static final int fiji_pair_device_start = 0x7F1204C5;
        public static final int fiji_pair_device_success = 0x7F1204C6;
        public static final int fiji_pair_device_successful = 0x7F1204C7;
        public static final int fiji_pair_device_upgrading = 0x7F1204C8;
        public static final int fiji_phone_speech = 0x7F1204C9;
        public static final int fiji_switch_state_off = 0x7F1204CA;
        public static final int fiji_switch_state_on = 0x7F1204CB;
        public static final int fiji_touch_settings_face_to_face = 0x7F1204CC;
        public static final int fiji_touch_settings_maintitle_double_click_any = 0x7F1204CD;
        public static final int fiji_touch_settings_no_function = 0x7F1204CE;
        public static final int fiji_touch_settings_pair_device = 0x7F1204CF;
        public static final int fiji_touch_settings_play_pause = 0x7F1204D0;
        public static final int fiji_touch_settings_previous_next = 0x7F1204D1;
        public static final int fiji_touch_settings_subtitle_double_click_any = 0x7F1204D2;
        public static final int fiji_touch_settings_subtitle_double_click_left = 0x7F1204D3;
        public static final int fiji_touch_settings_subtitle_double_click_right = 0x7F1204D4;
        public static final int fiji_touch_settings_subtitle_light_hold_left = 0x7F1204D5;
        public static final int fiji_touch_settings_subtitle_slide_left = 0x7F1204D6;
        public static final int fiji_touch_settings_subtitle_slide_right = 0x7F1204D7;
        public static final int fiji_touch_settings_title_double_click = 0x7F1204D8;
        public static final int fiji_touch_settings_title_light_hold = 0x7F1204D9;
        public static final int fiji_touch_settings_title_slide = 0x7F1204DA;
        public static final int fiji_touch_settings_voice_memo = 0x7F1204DB;
        public static final int fiji_touch_settings_volume = 0x7F1204DC;
        public static final int fiji_touch_settings_wake_voice_assistant = 0x7F1204DD;
        public static final int fiji_voice_record = 0x7F1204DE;
        public static final int fiji_voice_record_detail = 0x7F1204DF;
        public static final int fijilite_incall_double_click_title_new = 0x7F1204E0;
        public static final int fijilite_incall_press_title_new = 0x7F1204E1;
        public static final int fijilite_left_earphone = 0x7F1204E2;
        public static final int fijilite_press_title_new = 0x7F1204E5;
        public static final int fijilite_right_earphone = 0x7F1204E6;
        public static final int find_device_base_tip = 0x7F1204EA;
        public static final int find_device_base_tip_with_map = 0x7F1204EB;
        public static final int find_device_cannot_sound = 0x7F1204EC;
        public static final int find_device_connecting = 0x7F1204ED;
        public static final int find_device_connecting_detail = 0x7F1204EE;
        public static final int find_device_device_unconnected = 0x7F1204EF;
        public static final int find_device_enable_chat = 0x7F1204F0;
        public static final int find_device_headset_watch_body = 0x7F1204F1;
        public static final int find_device_inner_conn_failed = 0x7F1204F2;
        public static final int find_device_inner_connecting = 0x7F1204F3;
        public static final int find_device_left_sounding = 0x7F1204F4;
        public static final int find_device_longtime_sounding = 0x7F1204F5;
        public static final int find_device_map = 0x7F1204F6;
        public static final int find_device_map_app_tip = 0x7F1204F7;
        public static final int find_device_map_app_without_conn_tip = 0x7F1204F8;
        public static final int find_device_map_describe = 0x7F1204F9;
        public static final int find_device_no_find = 0x7F1204FA;
        public static final int find_device_right_sounding = 0x7F1204FB;
        public static final int find_device_sound_level_warning = 0x7F1204FC;
        public static final int find_device_sound_level_warning_title = 0x7F1204FD;
        public static final int find_device_sounding_now = 0x7F1204FE;
        public static final int find_device_start_sound = 0x7F1204FF;
        public static final int find_device_stop_sounding = 0x7F120500;
        public static final int find_device_support_swapping_tips = 0x7F120501;
        public static final int find_device_unconnected = 0x7F120502;
        public static final int find_device_wearing_warning = 0x7F120503;
        public static final int firmware_size_text = 0x7F120504;
        public static final int first_paired = 0x7F120505;
        public static final int first_paired_tips = 0x7F120506;
        public static final int first_power_on = 0x7F120507;
        public static final int first_power_on_tips = 0x7F120508;
        public static final int fitting_detect_detail = 0x7F120509;
        public static final int forbidden = 0x7F12050E;
        public static final int friendly_reminder = 0x7F120510;
        public static final int game_low_latency_tips = 0x7F120511;
        public static final int game_low_latency_title = 0x7F120512;
        public static final int general_settings_a2dp = 0x7F120515;
        public static final int general_settings_all_information = 0x7F120516;
        public static final int general_settings_disconnect_a2dp_detail = 0x7F120517;
        public static final int general_settings_disconnect_a2dp_title = 0x7F120518;
        public static final int general_settings_disconnect_hfp_detail = 0x7F120519;
        public static final int general_settings_disconnect_hfp_title = 0x7F12051A;
        public static final int general_settings_disconnecting = 0x7F12051B;
        public static final int general_settings_do_not_share = 0x7F12051C;
        public static final int general_settings_hfp = 0x7F12051D;
        public static final int general_settings_name_and_number = 0x7F12051E;
        public static final int general_settings_share_and_call = 0x7F12051F;
        public static final int general_settings_sync_volume_with_phone = 0x7F120520;
        public static final int generic_country_remark = 0x7F120521;
        public static final int genesis_app_name = 0x7F120522;
        public static final int gesture_close_cover_content = 0x7F120523;
        public static final int gesture_close_cover_title = 0x7F120524;
        public static final int gesture_guidance_adjust_volume = 0x7F120525;
        public static final int gesture_guidance_adjust_volume_tips = 0x7F120526;
        public static final int gesture_guidance_adjust_volume_title = 0x7F120527;
        public static final int gesture_guidance_confirm_wear = 0x7F120528;
        public static final int gesture_guidance_ensure_wear_title = 0x7F120529;
        public static final int gesture_guidance_four_out_of_four = 0x7F12052A;
        public static final int gesture_guidance_increase_volume_tips = 0x7F12052B;
        public static final int gesture_guidance_long_hold_and_release = 0x7F12052C;
        public static final int gesture_guidance_next_song = 0x7F12052D;
        public static final int gesture_guidance_next_song_tips = 0x7F12052E;
        public static final int gesture_guidance_one_out_of_four = 0x7F12052F;
        public static final int gesture_guidance_pause_music = 0x7F120530;
        public static final int gesture_guidance_pause_music_tips = 0x7F120531;
        public static final int gesture_guidance_previous_song = 0x7F120532;
        public static final int gesture_guidance_previous_song_tips = 0x7F120533;
        public static final int gesture_guidance_reduce_volume_tips = 0x7F120534;
        public static final int gesture_guidance_resume_music = 0x7F120535;
        public static final int gesture_guidance_resume_music_tips = 0x7F120536;
        public static final int gesture_guidance_three_out_of_four = 0x7F120537;
        public static final int gesture_guidance_two_out_of_four = 0x7F120538;
        public static final int gesture_guidance_usb_insert_tips = 0x7F120539;
        public static final int gesture_guidance_voice_road_used = 0x7F12053A;
        public static final int gesture_iscall_toast = 0x7F12053B;
        public static final int gesture_wake = 0x7F12053C;
        public static final int get_device_sn_info = 0x7F12053F;
        public static final int get_device_sn_info_prompt = 0x7F120540;
        public static final int go_quickly_new = 0x7F120544;
        public static final int go_to_connected = 0x7F120545;
        public static final int go_to_set_notice = 0x7F120546;
        public static final int goto_browser_tip = 0x7F120547;
        public static final int goto_hw_music = 0x7F120549;
        public static final int goto_modify = 0x7F12054A;
        public static final int goto_other_app = 0x7F12054D;
        public static final int goto_pared = 0x7F12054E;
        public static final int goto_remove = 0x7F12054F;
        public static final int goto_themeapp_tip = 0x7F120550;
        public static final int hauwei_health_app = 0x7F120551;
        public static final int hd_spatial_audio_disabled = 0x7F120552;
        public static final int hd_spatial_audio_disabled_honey = 0x7F120553;
        public static final int hd_switch_disabled = 0x7F120555;
        public static final int hd_switch_disabled_tips = 0x7F120556;
        public static final int hd_switch_hold_on = 0x7F120557;
        public static final int hd_switch_hold_on_tips = 0x7F120558;
        public static final int hd_switch_hold_on_tips_honey = 0x7F120559;
        public static final int headphone_maintenance = 0x7F12055D;
        public static final int headphones_cleaning_text_body = 0x7F12055E;
        public static final int headphones_cleaning_text_title = 0x7F12055F;
        public static final int headset_is_being_certified = 0x7F120560;
        public static final int headset_not_in_box = 0x7F120561;
        public static final int headset_search_field = 0x7F120563;
        public static final int headset_search_function = 0x7F120564;
        public static final int headset_search_purpose = 0x7F120565;
        public static final int health_care = 0x7F12056A;
        public static final int health_care_content = 0x7F12056B;
        public static final int health_care_info = 0x7F12056C;
        public static final int health_care_install_hw_health = 0x7F12056D;
        public static final int health_care_install_hw_health_new = 0x7F12056E;
        public static final int health_care_services = 0x7F12056F;
        public static final int health_care_services_cap = 0x7F120570;
        public static final int health_care_services_collect_data = 0x7F120571;
        public static final int health_care_services_content = 0x7F120572;
        public static final int health_care_setting_subtitle = 0x7F120573;
        public static final int health_care_statement_privacy = 0x7F120574;
        public static final int health_care_to_bind = 0x7F120575;
        public static final int health_cervical = 0x7F120576;
        public static final int health_cervical_activity = 0x7F120577;
        public static final int health_cervical_assessment_doing = 0x7F120578;
        public static final int health_cervical_assessment_done = 0x7F120579;
        public static final int health_cervical_assessment_fail = 0x7F12057A;
        public static final int health_cervical_assessment_fail_direction = 0x7F12057B;
        public static final int health_cervical_assessment_fail_init = 0x7F12057C;
        public static final int health_cervical_assessment_fail_move = 0x7F12057D;
        public static final int health_cervical_assessment_fail_null = 0x7F12057E;
        public static final int health_cervical_assessment_fail_quite = 0x7F12057F;
        public static final int health_cervical_assessment_front_back = 0x7F120580;
        public static final int health_cervical_assessment_guide = 0x7F120581;
        public static final int health_cervical_assessment_guide_tips = 0x7F120582;
        public static final int health_cervical_assessment_left_right = 0x7F120583;
        public static final int health_cervical_assessment_poor = 0x7F120584;
        public static final int health_cervical_assessment_ready = 0x7F120585;
        public static final int health_cervical_assessment_result = 0x7F120586;
        public static final int health_cervical_assessment_rotate = 0x7F120587;
        public static final int health_cervical_assessment_subtitle = 0x7F120588;
        public static final int health_cervical_assessment_tips = 0x7F120589;
        public static final int health_cervical_assessment_title = 0x7F12058A;
        public static final int health_cervical_assessment_wait = 0x7F12058B;
        public static final int health_cervical_assessment_wait_assessment = 0x7F12058C;
        public static final int health_cervical_assessment_warm_tips = 0x7F12058D;
        public static final int health_cervical_back = 0x7F12058E;
        public static final int health_cervical_class_subtitle = 0x7F12058F;
        public static final int health_cervical_class_title = 0x7F120590;
        public static final int health_cervical_content = 0x7F120591;
        public static final int health_cervical_day = 0x7F120592;
        public static final int health_cervical_disconnect = 0x7F120593;
        public static final int health_cervical_down_head_duration_content = 0x7F120594;
        public static final int health_cervical_down_head_duration_title = 0x7F120595;
        public static final int health_cervical_during_time_period = 0x7F120596;
        public static final int health_cervical_flex = 0x7F120597;
        public static final int health_cervical_front = 0x7F120598;
        public static final int health_cervical_head_down_duration_ratio = 0x7F120599;
        public static final int health_cervical_head_down_value = 0x7F12059A;
        public static final int health_cervical_head_down_value_ar = 0x7F12059B;
        public static final int health_cervical_interpretation = 0x7F12059C;
        public static final int health_cervical_left = 0x7F12059D;
        public static final int health_cervical_left_flexion = 0x7F12059E;
        public static final int health_cervical_month = 0x7F12059F;
        public static final int health_cervical_notification = 0x7F1205A0;
        public static final int health_cervical_notification_duration = 0x7F1205A1;
        public static final int health_cervical_notification_duration_tips = 0x7F1205A2;
        public static final int health_cervical_notification_tips = 0x7F1205A3;
        public static final int health_cervical_open = 0x7F1205A4;
        public static final int health_cervical_open_tips = 0x7F1205A5;
        public static final int health_cervical_press = 0x7F1205A6;
        public static final int health_cervical_press_different_down = 0x7F1205A7;
        public static final int health_cervical_press_different_even_mild = 0x7F1205A8;
        public static final int health_cervical_press_different_even_moderate = 0x7F1205A9;
        public static final int health_cervical_press_different_even_severe = 0x7F1205AA;
        public static final int health_cervical_press_different_up = 0x7F1205AB;
        public static final int health_cervical_range_normal_asymmetry_normal = 0x7F1205AC;
        public static final int health_cervical_range_normal_asymmetry_poor = 0x7F1205AD;
        public static final int health_cervical_range_poor_asymmetry_normal = 0x7F1205AE;
        public static final int health_cervical_range_poor_asymmetry_poor = 0x7F1205AF;
        public static final int health_cervical_re_assessment_confirm = 0x7F1205B0;
        public static final int health_cervical_re_assessment_result_tips = 0x7F1205B1;
        public static final int health_cervical_re_assessment_tips = 0x7F1205B2;
        public static final int health_cervical_ready = 0x7F1205B3;
        public static final int health_cervical_reference_content = 0x7F1205B4;
        public static final int health_cervical_reference_title = 0x7F1205B5;
        public static final int health_cervical_right = 0x7F1205B6;
        public static final int health_cervical_right_flexion = 0x7F1205B7;
        public static final int health_cervical_rotate = 0x7F1205B8;
        public static final int health_cervical_select_time = 0x7F1205B9;
        public static final int health_cervical_service_stop = 0x7F1205BA;
        public static final int health_cervical_service_stop_button_clean = 0x7F1205BB;
        public static final int health_cervical_service_stop_button_two = 0x7F1205BC;
        public static final int health_cervical_service_stop_clean_tips = 0x7F1205BD;
        public static final int health_cervical_service_stop_tips = 0x7F1205BE;
        public static final int health_cervical_settings = 0x7F1205BF;
        public static final int health_cervical_state = 0x7F1205C0;
        public static final int health_cervical_state_good = 0x7F1205C1;
        public static final int health_cervical_state_good_tips = 0x7F1205C2;
        public static final int health_cervical_state_normal = 0x7F1205C3;
        public static final int health_cervical_state_null = 0x7F1205C4;
        public static final int health_cervical_state_other_tips = 0x7F1205C5;
        public static final int health_cervical_state_warning = 0x7F1205C6;
        public static final int health_cervical_state_warning_tips = 0x7F1205C7;
        public static final int health_cervical_state_wear_less = 0x7F1205C8;
        public static final int health_cervical_state_wear_tips = 0x7F1205C9;
        public static final int health_cervical_symmetry_flex = 0x7F1205CA;
        public static final int health_cervical_symmetry_ng = 0x7F1205CB;
        public static final int health_cervical_symmetry_pass = 0x7F1205CC;
        public static final int health_cervical_symmetry_rorate = 0x7F1205CD;
        public static final int health_cervical_today_weight_ratio = 0x7F1205CE;
        public static final int health_cervical_wear_time = 0x7F1205D2;
        public static final int health_cervical_week = 0x7F1205D3;
        public static final int health_cervical_weight_ratio = 0x7F1205D4;
        public static final int health_cervical_weight_ratio_tips = 0x7F1205D5;
        public static final int health_cervical_year = 0x7F1205D6;
        public static final int health_measure_prepar = 0x7F1205D7;
        public static final int health_measuring = 0x7F1205D8;
        public static final int healthh_alerts_tips = 0x7F1205D9;
        public static final int healthh_alerts_title = 0x7F1205DA;
        public static final int healthh_alerts_title_tips = 0x7F1205DB;
        public static final int healthh_alerts_title_tips_contnt = 0x7F1205DC;
        public static final int healthh_alerts_title_tips_contnt_no_earmuff = 0x7F1205DD;
        public static final int hearing_add_device_audio_permission = 0x7F1205DE;
        public static final int hearing_add_device_audio_permission_prompt = 0x7F1205DF;
        public static final int hearing_add_device_audio_permission_sdcard = 0x7F1205E0;
        public static final int hearing_add_device_audio_permission_sdcard_common = 0x7F1205E1;
        public static final int hearing_apply = 0x7F1205E2;
        public static final int hearing_appraise = 0x7F1205E3;
        public static final int hearing_appraise_apply = 0x7F1205E4;
        public static final int hearing_appraise_detail = 0x7F1205E5;
        public static final int hearing_appraise_eixt = 0x7F1205E6;
        public static final int hearing_appraise_eixt_msg = 0x7F1205E7;
        public static final int hearing_appraise_error = 0x7F1205E8;
        public static final int hearing_appraise_finish = 0x7F1205E9;
        public static final int hearing_appraise_high_hz = 0x7F1205EA;
        public static final int hearing_appraise_left_can_listen = 0x7F1205EB;
        public static final int hearing_appraise_loss = 0x7F1205EC;
        public static final int hearing_appraise_loss_mild = 0x7F1205ED;
        public static final int hearing_appraise_loss_moderate = 0x7F1205EE;
        public static final int hearing_appraise_loss_normal = 0x7F1205EF;
        public static final int hearing_appraise_loss_severe = 0x7F1205F0;
        public static final int hearing_appraise_loss_slight = 0x7F1205F1;
        public static final int hearing_appraise_low_hz = 0x7F1205F2;
        public static final int hearing_appraise_now_can_listen = 0x7F1205F3;
        public static final int hearing_appraise_prepare = 0x7F1205F4;
        public static final int hearing_appraise_prepare_step1 = 0x7F1205F5;
        public static final int hearing_appraise_prepare_step2 = 0x7F1205F6;
        public static final int hearing_appraise_prepare_step3 = 0x7F1205F7;
        public static final int hearing_appraise_prepare_step4 = 0x7F1205F8;
        public static final int hearing_appraise_quiet_environment = 0x7F1205F9;
        public static final int hearing_appraise_right_can_listen = 0x7F1205FA;
        public static final int hearing_appraise_sensitivity = 0x7F1205FB;
        public static final int hearing_call_detail = 0x7F1205FC;
        public static final int hearing_call_enhance = 0x7F1205FD;
        public static final int hearing_can_listen = 0x7F1205FE;
        public static final int hearing_cannot_listen = 0x7F1205FF;
        public static final int hearing_custom = 0x7F120601;
        public static final int hearing_custom_appraise = 0x7F120602;
        public static final int hearing_custom_appraise_first = 0x7F120603;
        public static final int hearing_custom_listen = 0x7F120604;
        public static final int hearing_environment_detail = 0x7F120605;
        public static final int hearing_environment_enhance = 0x7F120606;
        public static final int hearing_error_detail = 0x7F120607;
        public static final int hearing_exit_msg = 0x7F120608;
        public static final int hearing_experience_optimization = 0x7F120609;
        public static final int hearing_finish_normal_detail = 0x7F12060A;
        public static final int hearing_finish_suggestion_detail = 0x7F12060B;
        public static final int hearing_finish_with_apply = 0x7F12060C;
        public static final int hearing_finish_without_apply = 0x7F12060D;
        public static final int hearing_frequency = 0x7F12060E;
        public static final int hearing_frequency_now = 0x7F120610;
        public static final int hearing_go_on_msg = 0x7F120611;
        public static final int hearing_high = 0x7F120612;
        public static final int hearing_iscall_toast = 0x7F120613;
        public static final int hearing_isquite = 0x7F120614;
        public static final int hearing_low = 0x7F120615;
        public static final int hearing_my_effect = 0x7F120616;
        public static final int hearing_open = 0x7F12061A;
        public static final int hearing_read_detail = 0x7F12061B;
        public static final int hearing_read_enhance = 0x7F12061C;
        public static final int hearing_set_effect = 0x7F12061E;
        public static final int hearing_set_enhance_effect = 0x7F12061F;
        public static final int hearing_standard = 0x7F120620;
        public static final int hearing_standard_listen = 0x7F120621;
        public static final int hearing_start_appraise = 0x7F120622;
        public static final int hearing_switch = 0x7F120623;
        public static final int hearing_switch_detail = 0x7F120624;
        public static final int hearing_switch_detail_enhance = 0x7F120625;
        public static final int heart_rate_high_remind = 0x7F120627;
        public static final int heart_rate_high_remind_desc = 0x7F120628;
        public static final int heart_rate_is_below = 0x7F120629;
        public static final int heart_rate_is_higher = 0x7F12062A;
        public static final int heart_rate_low_remind = 0x7F12062B;
        public static final int heart_rate_low_remind_desc = 0x7F12062C;
        public static final int heart_rate_measure_setting_desc = 0x7F12062D;
        public static final int heart_rate_remind_card_title = 0x7F12062E;
        public static final int heart_rate_tip = 0x7F12062F;
        public static final int hello_morning = 0x7F120630;
        public static final int hello_morning_alerts_tips = 0x7F120631;
        public static final int hello_morning_content_audio = 0x7F120632;
        public static final int hello_morning_content_hello = 0x7F120633;
        public static final int hello_morning_content_hello_length_tips = 0x7F120634;
        public static final int hello_morning_content_schedule = 0x7F120635;
        public static final int hello_morning_content_weather = 0x7F120636;
        public static final int hello_morning_current_bj_location = 0x7F120637;
        public static final int hello_morning_current_gz_location = 0x7F120638;
        public static final int hello_morning_current_location = 0x7F120639;
        public static final int hello_morning_current_sh_location = 0x7F12063A;
        public static final int hello_morning_current_sz_location = 0x7F12063B;
        public static final int hello_morning_recom_city = 0x7F12063C;
        public static final int hello_morning_recom_location = 0x7F12063D;
        public static final int hello_morning_seach_edit = 0x7F12063E;
        public static final int hello_morning_select_city = 0x7F12063F;
        public static final int hello_morning_timer_start = 0x7F120640;
        public static final int hello_morning_tips_earphones = 0x7F120641;
        public static final int hello_morning_tips_glasses = 0x7F120642;
        public static final int hello_morning_tips_rule = 0x7F120643;
        public static final int hello_morning_tips_rule_lens = 0x7F120644;
        public static final int hello_morning_tips_title = 0x7F120645;
        public static final int hello_morning_tips_xima_custom_rule = 0x7F120646;
        public static final int hello_morning_tone = 0x7F120647;
        public static final int help_and_service = 0x7F120648;
        public static final int help_bluetooth_pair = 0x7F120649;
        public static final int help_device_sn = 0x7F12064A;
        public static final int help_double_connection = 0x7F12064B;
        public static final int help_ear_health = 0x7F12064C;
        public static final int help_maintenance = 0x7F12064D;
        public static final int help_more = 0x7F12064E;
        public static final int help_noise_control = 0x7F12064F;
        public static final int help_out_warranty = 0x7F120650;
        public static final int help_recommend = 0x7F120651;
        public static final int help_scorll_pressed = 0x7F120652;
        public static final int help_server_maintenance_products = 0x7F120653;
        public static final int help_server_product_functions = 0x7F120654;
        public static final int help_server_troubleshooting = 0x7F120655;
        public static final int help_server_usage_guide = 0x7F120656;
        public static final int help_skill = 0x7F120657;
        public static final int help_smart_detection = 0x7F120658;
        public static final int help_take_headset = 0x7F120659;
        public static final int help_top_requestion = 0x7F12065A;
        public static final int help_under_warranty = 0x7F12065B;
        public static final int help_update = 0x7F12065C;
        public static final int here = 0x7F12065D;
        public static final int hero_both_earbuds_are_not_wear = 0x7F12065E;
        public static final int hero_call = 0x7F12065F;
        public static final int hero_call_detail_new = 0x7F120660;
        public static final int hero_clear_vocals = 0x7F120661;
        public static final int hero_dialog_item_sound_text = 0x7F120663;
        public static final int hero_good = 0x7F120664;
        public static final int hero_hd_call_text_new = 0x7F120666;
        public static final int hero_hd_call_title = 0x7F120667;
        public static final int hero_headset_sound_pickup_detail = 0x7F120668;
        public static final int hero_headset_sound_record = 0x7F120669;
        public static final int hero_high_detail_content = 0x7F12066A;
        public static final int hero_incall_double_click_text = 0x7F12066B;
        public static final int hero_incall_double_click_title_new = 0x7F12066D;
        public static final int hero_learn_how_to_control = 0x7F12066E;
        public static final int hero_left_earphone = 0x7F12066F;
        public static final int hero_listener_music_desc = 0x7F120670;
        public static final int hero_long_press_close_title = 0x7F120671;
        public static final int hero_long_press_open_close = 0x7F120672;
        public static final int hero_long_press_open_close_title = 0x7F120673;
        public static final int hero_long_press_open_title = 0x7F120674;
        public static final int hero_noise_on_off = 0x7F120675;
        public static final int hero_non_talking_double_click_title_new = 0x7F120677;
        public static final int hero_optimizing_sound_quality = 0x7F120678;
        public static final int hero_pinch_middle = 0x7F120679;
        public static final int hero_pinch_middle2 = 0x7F12067A;
        public static final int hero_press_and_hold = 0x7F12067B;
        public static final int hero_press_and_hold_new = 0x7F12067C;
        public static final int hero_press_any_headset_new = 0x7F12067D;
        public static final int hero_press_left_headset = 0x7F12067E;
        public static final int hero_press_once_again_to_resume = 0x7F12067F;
        public static final int hero_press_once_to_pause = 0x7F120680;
        public static final int hero_press_right_headset = 0x7F120681;
        public static final int hero_quality_mode_title = 0x7F120682;
        public static final int hero_real_live = 0x7F120683;
        public static final int hero_right_earphone = 0x7F120684;
        public static final int hero_slide_down = 0x7F120685;
        public static final int hero_slide_down_title = 0x7F120686;
        public static final int hero_slide_u_d = 0x7F120687;
        public static final int hero_slide_u_d_title = 0x7F120688;
        public static final int hero_slide_up = 0x7F120689;
        public static final int hero_slide_up_title = 0x7F12068A;
        public static final int hero_sound_pickup_dialog_item_hd = 0x7F12068B;
        public static final int hero_sound_pickup_text = 0x7F12068D;
        public static final int hero_sound_quality = 0x7F12068F;
        public static final int hero_sound_record_mode = 0x7F120690;
        public static final int hero_touch_settings_press_title = 0x7F120694;
        public static final int hero_vocals_detail = 0x7F120696;
        public static final int hero_when_ready = 0x7F120697;
        public static final int hero_with_two_fingers = 0x7F120698;
        public static final int high_performance_mode = 0x7F12069C;
        public static final int high_performance_mode_desc = 0x7F12069D;
        public static final int high_performance_mode_title = 0x7F12069E;
        public static final int historical_activity = 0x7F12069F;
        public static final int hms_bindfaildlg_message = 0x7F1206A2;
        public static final int hms_bindfaildlg_title = 0x7F1206A3;
        public static final int hms_confirm = 0x7F1206A7;
        public static final int hold_all_ear_noise_control_sub_title = 0x7F1206B5;
        public static final int hold_down_all_ear_noise_control_sub_title = 0x7F1206B6;
        public static final int hold_ear_noise_control_sub_title = 0x7F1206B7;
        public static final int hold_left_ear_noise_control_sub_title = 0x7F1206B8;
        public static final int hold_right_ear_noise_control_sub_title = 0x7F1206B9;
        public static final int hold_to_talk_cn = 0x7F1206BA;
        public static final int hold_to_talk_en = 0x7F1206BB;
        public static final int honor_device_name = 0x7F1206BC;
        public static final int how_to_clean_text = 0x7F1206BD;
        public static final int how_to_wear = 0x7F1206BE;
        public static final int huawei_music_plug_in_version = 0x7F1206BF;
        public static final int huawei_user_experience_improvement_plan = 0x7F1206C0;
        public static final int hw_music = 0x7F1206C1;
        public static final int hwalphaindexerlistview_label = 0x7F1206C2;
        public static final int hwalphaindexerlistview_text_medium = 0x7F1206C3;
        public static final int hwalphaindexerlistview_text_regular = 0x7F1206C4;
        public static final int hwedittext_count_msg = 0x7F1206C5;
        public static final int hwedittext_font_family = 0x7F1206C6;
        public static final int hwmusic_app_name = 0x7F1206C8;
        public static final int hwmusic_bt_connecting = 0x7F1206C9;
        public static final int hwmusic_bt_not_supported = 0x7F1206CA;
        public static final int hwmusic_connect_fail = 0x7F1206CB;
        public static final int hwmusic_connect_success = 0x7F1206CC;
        public static final int hwmusic_connect_system = 0x7F1206CD;
        public static final int hwmusic_connected = 0x7F1206CE;
        public static final int hwmusic_device_found_finish = 0x7F1206CF;
        public static final int hwmusic_device_not_found = 0x7F1206D0;
        public static final int hwmusic_not_connect = 0x7F1206D1;
        public static final int hwmusic_re_scan = 0x7F1206D2;
        public static final int hwmusic_zone = 0x7F1206D3;
        public static final int hwswitch_capital_off = 0x7F1206D4;
        public static final int hwswitch_capital_on = 0x7F1206D5;
        public static final int ic_theme_card = 0x7F1206D6;
        public static final int info_content = 0x7F1206E3;
        public static final int init_volume = 0x7F1206E4;
        public static final int intelligence_alert = 0x7F1206E5;
        public static final int intelligent_life = 0x7F1206E6;
        public static final int interpretation_translate = 0x7F1206E7;
        public static final int interpretation_translate_desc = 0x7F1206E8;
        public static final int join = 0x7F1206EA;
        public static final int jump_bluetooth_for_modify_name = 0x7F1206EB;
        public static final int jump_bluetooth_for_modify_title = 0x7F1206EC;
        public static final int jump_bluetooth_for_remove_content = 0x7F1206ED;
        public static final int jump_bluetooth_for_remove_title = 0x7F1206EE;
        public static final int jumping_to = 0x7F1206EF;
        public static final int keep_trying = 0x7F1206F1;
        public static final int kila_ear_handle_long_press_tips = 0x7F1206F2;
        public static final int knock_two_left_touch_area = 0x7F1206F3;
        public static final int knock_two_right_touch_area = 0x7F1206F4;
        public static final int know = 0x7F1206F5;
        public static final int knowit = 0x7F1206F6;
        public static final int laboratory = 0x7F1206F7;
        public static final int laboratory_auto_start = 0x7F1206F8;
        public static final int laboratory_background_action = 0x7F1206F9;
        public static final int laboratory_clear_app = 0x7F1206FA;
        public static final int laboratory_connect_tip = 0x7F1206FB;
        public static final int laboratory_connect_window = 0x7F1206FC;
        public static final int laboratory_des_title = 0x7F1206FD;
        public static final int laboratory_function = 0x7F1206FE;
        public static final int laboratory_lock_background = 0x7F1206FF;
        public static final int laboratory_next = 0x7F120700;
        public static final int laboratory_no_background = 0x7F120701;
        public static final int laboratory_no_open_app = 0x7F120702;
        public static final int laboratory_notifcation = 0x7F120703;
        public static final int laboratory_permission_open = 0x7F120704;
        public static final int laboratory_previous = 0x7F120705;
        public static final int laboratory_setting_tip = 0x7F120706;
        public static final int laboratory_show_dialog = 0x7F120707;
        public static final int laboratory_spatial_audio = 0x7F120708;
        public static final int laboratory_spatial_audio_tip = 0x7F120709;
        public static final int laboratory_speed_progress = 0x7F12070A;
        public static final int laboratory_volume_adjust_faq_link_content = 0x7F12070B;
        public static final int laboratory_volume_adjust_faq_tips = 0x7F12070C;
        public static final int laboratory_volume_adjust_press_ball = 0x7F12070D;
        public static final int laboratory_volume_adjust_press_bean = 0x7F12070E;
        public static final int laboratory_volume_adjust_switch_new_tips = 0x7F12070F;
        public static final int laboratory_volume_adjust_switch_primary_text = 0x7F120710;
        public static final int lafite_all_press_title = 0x7F120711;
        public static final int lafite_average_pitch_angle_during_this_time_period = 0x7F120712;
        public static final int lafite_average_side_deflection_angle_during_this_timeperiod = 0x7F120713;
        public static final int lafite_cervical_vertebra_fatigue = 0x7F120714;
        public static final int lafite_customary_side_off_angle = 0x7F120715;
        public static final int lafite_customized_head_down_duration_reminder = 0x7F120716;
        public static final int lafite_display_lighting_effect = 0x7F120717;
        public static final int lafite_double_click = 0x7F120718;
        public static final int lafite_down_head_angle_today = 0x7F120719;
        public static final int lafite_duration_fatigue = 0x7F12071A;
        public static final int lafite_duration_fatigue_today = 0x7F12071B;
        public static final int lafite_fatigue_alert_in_this_time_period = 0x7F12071C;
        public static final int lafite_feature_advisor = 0x7F12071D;
        public static final int lafite_get_used_to_bowing_your_head = 0x7F12071E;
        public static final int lafite_imum_fatigue_index_during = 0x7F12071F;
        public static final int lafite_index_peak_fatigue_today = 0x7F120720;
        public static final int lafite_initiate_pairing = 0x7F120721;
        public static final int lafite_language_ja = 0x7F120722;
        public static final int lafite_lateral_angle_today = 0x7F120723;
        public static final int lafite_left_right_earphone = 0x7F120724;
        public static final int lafite_light_effect_setting_working = 0x7F120725;
        public static final int lafite_light_relaxation = 0x7F120726;
        public static final int lafite_long_click_glasses_leg = 0x7F120727;
        public static final int lafite_long_click_next_step = 0x7F120728;
        public static final int lafite_long_click_tips = 0x7F120729;
        public static final int lafite_maximum_fatigue_index = 0x7F12072A;
        public static final int lafite_maximum_fatigue_index_during = 0x7F12072B;
        public static final int lafite_moderate_fatigue = 0x7F12072C;
        public static final int lafite_more_analysis = 0x7F12072D;
        public static final int lafite_nearby_subtitle_text_media_or_call_control_eyeglasses = 0x7F12072E;
        public static final int lafite_number_fatigue_reminders_today = 0x7F12072F;
        public static final int lafite_occurred_in = 0x7F120730;
        public static final int lafite_pause_broadcast = 0x7F120731;
        public static final int lafite_pause_light_relaxation_guide_voice = 0x7F120732;
        public static final int lafite_percentage_of_time_of_fatigue = 0x7F120733;
        public static final int lafite_please_wear_glasses_title = 0x7F120734;
        public static final int lafite_presentation_in_call = 0x7F120735;
        public static final int lafite_presentation_media_playing = 0x7F120736;
        public static final int lafite_proportion_cervical_vertebra_fatigue = 0x7F120737;
        public static final int lafite_quick_remind_broadcast_title = 0x7F120738;
        public static final int lafite_real_time_fatigue_index = 0x7F120739;
        public static final int lafite_real_time_risk_index = 0x7F12073A;
        public static final int lafite_reminder_fatigue_today = 0x7F12073B;
        public static final int lafite_reminders_based_duration_continuous_head_bowing = 0x7F12073C;
        public static final int lafite_retreat_left_operate_title = 0x7F12073D;
        public static final int lafite_retreat_right_operate_title = 0x7F12073E;
        public static final int lafite_scientific_reminder = 0x7F12073F;
        public static final int lafite_severe_fatigue = 0x7F120740;
        public static final int lafite_slide_back = 0x7F120741;
        public static final int lafite_slide_f_b = 0x7F120742;
        public static final int lafite_slide_f_b_title = 0x7F120743;
        public static final int lafite_slide_forward = 0x7F120744;
        public static final int lafite_today_cervical_vertebra_fatigue_proportion = 0x7F120745;
        public static final int lafite_touch_settings_subtitle_double_knock_any = 0x7F120746;
        public static final int lafite_touch_settings_subtitle_double_knock_left = 0x7F120747;
        public static final int lafite_touch_settings_subtitle_double_knock_right = 0x7F120748;
        public static final int lafite_update_cancel_updating = 0x7F120749;
        public static final int lafite_volume_gesture_learning_title = 0x7F12074A;
        public static final int lafite_wear_retry_title = 0x7F12074B;
        public static final int lafite_wearing_glasses_title = 0x7F12074C;
        public static final int language_change_timeout = 0x7F12074D;
        public static final int language_data_lost = 0x7F12074E;
        public static final int language_is_changing = 0x7F12074F;
        public static final int language_list_updated = 0x7F120750;
        public static final int language_switch_completed = 0x7F120751;
        public static final int language_switch_fail = 0x7F120752;
        public static final int large_ear_mode_tips = 0x7F120753;
        public static final int large_ear_mode_title = 0x7F120754;
        public static final int learn_more = 0x7F120755;
        public static final int left_light_tar_tips = 0x7F120758;
        public static final int left_light_tar_tips_casually = 0x7F120759;
        public static final int left_light_tar_title = 0x7F12075A;
        public static final int left_right_translate = 0x7F12075E;
        public static final int left_right_translate_desc = 0x7F12075F;
        public static final int lens_legs_initiate_pairing = 0x7F120760;
        public static final int light_setting = 0x7F120761;
        public static final int link_to_audio_device_kit = 0x7F120762;
        public static final int listen_now = 0x7F120763;
        public static final int listening_to_music = 0x7F120764;
        public static final int loading = 0x7F120766;
        public static final int local_device_name = 0x7F120767;
        public static final int location_permission_description = 0x7F120769;
        public static final int location_permission_description_detail = 0x7F12076A;
        public static final int lock_bacground_content = 0x7F12076B;
        public static final int logout_service = 0x7F12076C;
        public static final int loud_volume = 0x7F12076E;
        public static final int low_battery_tips = 0x7F12076F;
        public static final int lute_audio_delete_device = 0x7F120771;
        public static final int lute_audio_update_tips = 0x7F120772;
        public static final int lute_audio_update_tips1 = 0x7F120773;
        public static final int lute_speaker_bettery = 0x7F120774;
        public static final int lute_update_bettery_low = 0x7F120775;
        public static final int lute_update_cancel_updating = 0x7F120776;
        public static final int lute_update_during_upgrade = 0x7F120777;
        public static final int lute_update_failed_bluetooth_disconnect = 0x7F120778;
        public static final int lute_update_quit_ota = 0x7F120779;
        public static final int lute_update_restart_and_reconnect = 0x7F12077A;
        public static final int lute_update_success = 0x7F12077B;
        public static final int m1_fit_level = 0x7F12077C;
        public static final int m1_fit_level_anc_effect = 0x7F12077D;
        public static final int m1_fit_level_anc_effect_title = 0x7F12077E;
        public static final int m1_fit_level_continue_btn = 0x7F12077F;
        public static final int m1_fit_level_done_btn = 0x7F120782;
        public static final int m1_fit_level_main = 0x7F120783;
        public static final int m1_fit_level_main_new = 0x7F120784;
        public static final int m1_fit_level_main_sub = 0x7F120785;
        public static final int m1_fit_level_main_sub_new = 0x7F120786;
        public static final int m1_fit_level_main_test_sub = 0x7F120787;
        public static final int m1_fit_level_media_quality = 0x7F120788;
        public static final int m1_fit_level_media_quality_title = 0x7F120789;
        public static final int m1_fit_level_result_adjust_or_try_other_size_earplug = 0x7F12078A;
        public static final int m1_fit_level_result_bad_short = 0x7F12078B;
        public static final int m1_fit_level_result_both_title = 0x7F12078C;
        public static final int m1_fit_level_result_good_short = 0x7F12078D;
        public static final int m1_fit_level_result_good_title = 0x7F12078E;
        public static final int m1_fit_level_result_left_title = 0x7F12078F;
        public static final int m1_fit_level_result_right_title = 0x7F120790;
        public static final int m1_fit_level_result_title = 0x7F120791;
        public static final int m1_fit_level_retry_btn = 0x7F120792;
        public static final int m1_fit_level_start_btn = 0x7F120793;
        public static final int m1_fit_level_testing_btn = 0x7F120794;
        public static final int m1_fit_level_tip = 0x7F120795;
        public static final int m1_fit_level_tip_title = 0x7F120796;
        public static final int m1_hearing_test = 0x7F120797;
        public static final int m1_touch_settings_light_once_description = 0x7F120798;
        public static final int m1_touch_settings_light_once_description1 = 0x7F120799;
        public static final int m1_touch_settings_light_once_description2 = 0x7F12079A;
        public static final int m1_touch_settings_light_once_title = 0x7F12079B;
        public static final int m1_touch_settings_light_third_description = 0x7F12079C;
        public static final int m1_touch_settings_light_third_title = 0x7F12079D;
        public static final int m1_touch_settings_light_title = 0x7F12079E;
        public static final int m1_touch_settings_light_twice_description = 0x7F12079F;
        public static final int m1_touch_settings_light_twice_description1 = 0x7F1207A0;
        public static final int m1_touch_settings_light_twice_description2 = 0x7F1207A1;
        public static final int m1_touch_settings_light_twice_title = 0x7F1207A2;
        public static final int m1_touch_settings_pressed_anc = 0x7F1207A3;
        public static final int m1_touch_settings_pressed_left_subtitle = 0x7F1207A4;
        public static final int m1_touch_settings_pressed_left_subtitle_new = 0x7F1207A5;
        public static final int m1_touch_settings_pressed_right_subtitle = 0x7F1207A6;
        public static final int m1_touch_settings_pressed_right_subtitle_new = 0x7F1207A7;
        public static final int m1_touch_settings_pressed_title = 0x7F1207A8;
        public static final int m1_touch_settings_pressed_voice_assistant = 0x7F1207A9;
        public static final int m1_voice_print = 0x7F1207AA;
        public static final int m1_voice_record = 0x7F1207AC;
        public static final int m1_voice_record_detail = 0x7F1207AD;
        public static final int m3_click_images_description = 0x7F1207AE;
        public static final int m3_quality_first_sub = 0x7F1207AF;
        public static final int m4_central_all = 0x7F1207B0;
        public static final int m4_central_sound = 0x7F1207B1;
        public static final int m4_central_sound_master_balance = 0x7F1207B2;
        public static final int m4_central_sound_master_classical = 0x7F1207B3;
        public static final int m4_common_features = 0x7F1207B4;
        public static final int m4_earbud_hearing_switch = 0x7F1207B5;
        public static final int m4_earbud_hearing_switch_memory = 0x7F1207B6;
        public static final int m4_earbud_hearing_switch_memory_tip = 0x7F1207B7;
        public static final int m4_earbud_hearing_switch_silicone = 0x7F1207B8;
        public static final int m4_earbud_hearing_switch_silicone_tip = 0x7F1207B9;
        public static final int m4_earbud_hearing_switch_tip = 0x7F1207BA;
        public static final int m4_fit_wear_reminder_detail_banner = 0x7F1207BB;
        public static final int m4_fit_wear_reminder_do_not_fit_well = 0x7F1207BC;
        public static final int m4_fit_wear_reminder_off = 0x7F1207BD;
        public static final int m4_fit_wear_reminder_tip = 0x7F1207BE;
        public static final int m4_gesture_control = 0x7F1207BF;
        public static final int m4_huawei_central_sound_effects = 0x7F1207C0;
        public static final int m4_quick_start_guide = 0x7F1207C1;
        public static final int m4_smart_charge_more_desc = 0x7F1207C2;
        public static final int m4_touch_settings_double_click_a_call_title = 0x7F1207C3;
        public static final int m4_touch_settings_double_click_title = 0x7F1207C4;
        public static final int m4_voice_assistant_pinch_assistant = 0x7F1207C5;
        public static final int m4_voice_assistant_pinch_smart_assistant = 0x7F1207C6;
        public static final int maintenance_tip = 0x7F1207C7;
        public static final int male = 0x7F1207C8;
        public static final int marvelous = 0x7F1207CD;
        public static final int measure_fail_tips = 0x7F1207DD;
        public static final int measure_heart_rate = 0x7F1207DE;
        public static final int measure_wear_left = 0x7F1207DF;
        public static final int measure_wear_right = 0x7F1207E0;
        public static final int mee_time_is_forbidden = 0x7F1207E2;
        public static final int mermaid_appraise_eixt_msg = 0x7F1207E4;
        public static final int mermaid_awesome = 0x7F1207E6;
        public static final int mermaid_cancel = 0x7F1207E7;
        public static final int mermaid_completed_practice = 0x7F1207E8;
        public static final int mermaid_continue_detection_or_not = 0x7F1207E9;
        public static final int mermaid_continue_is_detection_or_not = 0x7F1207EA;
        public static final int mermaid_continue_tutorial_or_not = 0x7F1207EB;
        public static final int mermaid_correct_method = 0x7F1207EC;
        public static final int mermaid_do_not_want = 0x7F1207ED;
        public static final int mermaid_earbuds_disconnected = 0x7F1207EE;
        public static final int mermaid_easily_remove_earphone = 0x7F1207EF;
        public static final int mermaid_exit = 0x7F1207F0;
        public static final int mermaid_exit_practice_or_not = 0x7F1207F1;
        public static final int mermaid_fitting_detect_tip = 0x7F1207F2;
        public static final int mermaid_good_job = 0x7F1207F3;
        public static final int mermaid_got_it = 0x7F1207F4;
        public static final int mermaid_learn_how_to_control = 0x7F1207F5;
        public static final int mermaid_learn_tapping_gestures = 0x7F1207F6;
        public static final int mermaid_long_press_again = 0x7F1207F7;
        public static final int mermaid_long_press_to_switch = 0x7F1207F8;
        public static final int mermaid_more_than_10s = 0x7F1207F9;
        public static final int mermaid_nice = 0x7F1207FB;
        public static final int mermaid_no_sure = 0x7F1207FC;
        public static final int mermaid_no_thanks = 0x7F1207FD;
        public static final int mermaid_one_out_of_three = 0x7F1207FE;
        public static final int mermaid_one_out_of_two = 0x7F1207FF;
        public static final int mermaid_pinch_and_release = 0x7F120800;
        public static final int mermaid_pinch_and_release_again = 0x7F120801;
        public static final int mermaid_pinch_middle = 0x7F120802;
        public static final int mermaid_pinch_stem_again = 0x7F120803;
        public static final int mermaid_pinch_stem_twice = 0x7F120804;
        public static final int mermaid_practice_again = 0x7F120805;
        public static final int mermaid_practice_again_end = 0x7F120806;
        public static final int mermaid_practice_is_not_completed = 0x7F120807;
        public static final int mermaid_press_once_again_to_resume = 0x7F120808;
        public static final int mermaid_press_once_to_pause = 0x7F120809;
        public static final int mermaid_press_twice_to_next = 0x7F12080A;
        public static final int mermaid_retry = 0x7F12080B;
        public static final int mermaid_smart_wear_detection = 0x7F12080C;
        public static final int mermaid_start_practicing = 0x7F12080D;
        public static final int mermaid_three_out_of_three = 0x7F12080E;
        public static final int mermaid_token_done = 0x7F12080F;
        public static final int mermaid_try_again = 0x7F120810;
        public static final int mermaid_try_again_as_shown = 0x7F120811;
        public static final int mermaid_tutorial = 0x7F120812;
        public static final int mermaid_two_out_of_three = 0x7F120813;
        public static final int mermaid_two_out_of_two = 0x7F120814;
        public static final int mermaid_use_left_earphone_only = 0x7F120815;
        public static final int mermaid_use_right_earphone_only = 0x7F120816;
        public static final int mermaid_very_good = 0x7F120817;
        public static final int mermaid_wear_earbuds_to_continue = 0x7F120818;
        public static final int mermaid_well = 0x7F120819;
        public static final int mermaid_when_ready = 0x7F12081A;
        public static final int mermaid_with_two_fingers = 0x7F12081B;
        public static final int message_bluetooth_not_open = 0x7F12081C;
        public static final int message_device_not_pared = 0x7F12081D;
        public static final int mic_permission_description = 0x7F12081E;
        public static final int microphone_permissions = 0x7F12081F;
        public static final int mobile_network_download_tips = 0x7F120820;
        public static final int modify_device_empty_input = 0x7F120821;
        public static final int modify_device_location_room_irregularity_info_allspace = 0x7F120822;
        public static final int modify_device_name_can_not_contains_special_characters = 0x7F120823;
        public static final int modify_device_name_max_word_limit_exceeded = 0x7F120824;
        public static final int modify_fail = 0x7F120825;
        public static final int modify_success = 0x7F120826;
        public static final int more = 0x7F120827;
        public static final int more_devices_supporting = 0x7F120828;
        public static final int more_settings_environment_increase_volume_instruction_new = 0x7F12082A;
        public static final int more_settings_environment_increase_volume_new = 0x7F12082B;
        public static final int more_settings_environment_perception_volume_instruction_new = 0x7F12082C;
        public static final int more_settings_environment_perception_volume_new = 0x7F12082D;
        public static final int more_tip = 0x7F12082E;
        public static final int msg_go_to_open_bluetooth = 0x7F12082F;
        public static final int msg_go_to_open_bluetooth_for_music = 0x7F120830;
        public static final int msg_no_network = 0x7F120831;
        public static final int multi_connect_primary_desc_glass = 0x7F120855;
        public static final int multi_connect_primary_desc_headset = 0x7F120856;
        public static final int music_fm = 0x7F120857;
        public static final int music_fm_content = 0x7F120858;
        public static final int music_fm_toast_success = 0x7F120859;
        public static final int my_device = 0x7F12085A;
        public static final int my_device_model = 0x7F12085B;
        public static final int my_devices = 0x7F12085C;
        public static final int nb_not_setting = 0x7F12085D;
        public static final int nearby_button_cancel = 0x7F120864;
        public static final int nearby_button_connect = 0x7F120865;
        public static final int nearby_button_experience = 0x7F120866;
        public static final int nearby_button_known = 0x7F120867;
        public static final int nearby_connect_failed = 0x7F12086A;
        public static final int nearby_connect_success = 0x7F12086B;
        public static final int nearby_connected = 0x7F12086C;
        public static final int nearby_connecting = 0x7F12086D;
        public static final int nearby_discovering = 0x7F12086E;
        public static final int nearby_m1_subtitle_text_media_or_call_control_headsets = 0x7F12087D;
        public static final int nearby_nemo_subtitle_text_noise_control_headsets = 0x7F120880;
        public static final int nearby_notification_content_text = 0x7F120881;
        public static final int nearby_setup = 0x7F120885;
        public static final int nearby_setup_not_paired_neckband_text = 0x7F120888;
        public static final int nearby_setup_not_paired_text = 0x7F120889;
        public static final int nearby_setup_text = 0x7F12088A;
        public static final int nearby_skip = 0x7F12088B;
        public static final int nearby_subtitle_text_earphones_not_paired = 0x7F12088C;
        public static final int nearby_subtitle_text_media_or_call_control_headsets = 0x7F12088D;
        public static final int nearby_subtitle_text_media_or_call_control_neckband = 0x7F120890;
        public static final int nearby_subtitle_text_noise_control_headsets = 0x7F120891;
        public static final int nearby_subtitle_text_noise_control_neckband = 0x7F120892;
        public static final int nearby_subtitle_text_switch_control = 0x7F120894;
        public static final int nearby_subtitle_text_volume_control_headset = 0x7F120896;
        public static final int nearby_subtitle_text_volume_control_neckband = 0x7F120897;
        public static final int nearby_title_text_media_or_call_control = 0x7F1208A1;
        public static final int nearby_title_text_noise_control = 0x7F1208A2;
        public static final int nearby_title_text_switch_control = 0x7F1208A3;
        public static final int nearby_title_text_volume_control = 0x7F1208A5;
        public static final int nemo_exactly = 0x7F1208A9;
        public static final int nemo_incall_click_title = 0x7F1208AA;
        public static final int nemo_long_hold_again_step = 0x7F1208AB;
        public static final int nemo_long_hold_step = 0x7F1208AC;
        public static final int nemo_long_hold_tips = 0x7F1208AD;
        public static final int nemo_non_talking_double_click_title = 0x7F1208AE;
        public static final int nemo_perfect = 0x7F1208AF;
        public static final int nemo_press_onces_again_tips = 0x7F1208B0;
        public static final int nemo_press_onces_tips = 0x7F1208B1;
        public static final int nemo_press_thrice_again_tips = 0x7F1208B2;
        public static final int nemo_press_thrice_step = 0x7F1208B3;
        public static final int nemo_press_twice_step = 0x7F1208B4;
        public static final int nemo_press_twice_tips = 0x7F1208B5;
        public static final int nemo_smart_hd_codec_title = 0x7F1208B6;
        public static final int nemo_smart_hd_description = 0x7F1208B7;
        public static final int nemo_take_out_headset_text = 0x7F1208B8;
        public static final int nemo_touch_settings_heart_temp = 0x7F1208B9;
        public static final int nemo_touch_settings_title_light_hold = 0x7F1208BA;
        /**
         * The capital L puts this name before network_setting because 'L' (0x4C) is lower than 's'
         * (0x73). Its id, 0x7F1208BB, is accordingly lower than network_setting's 0x7F1208BE. Renaming
         * a field to a different case can change where it sorts.
         */
        public static final int network_Losing = 0x7F1208BB;
        public static final int network_setting = 0x7F1208BE;
        public static final int network_tips = 0x7F1208BF;
        public static final int network_touch_to_retry = 0x7F1208C0;
        public static final int network_unavailable = 0x7F1208C1;
        public static final int network_unstable = 0x7F1208C2;
        public static final int never_shutdown = 0x7F1208C3;
        public static final int next = 0x7F1208C4;
        public static final int nile_audio_ota_adjusted = 0x7F1208C5;
        public static final int nile_audio_ota_bk_auto_update_desc = 0x7F1208C6;
        public static final int nile_go_setting = 0x7F1208C7;
        public static final int nile_left_ear_long_click_tip = 0x7F1208C8;
        public static final int nile_setting_dialog_content = 0x7F1208C9;
        public static final int nile_setting_dialog_title = 0x7F1208CA;
        public static final int nile_setting_long_click = 0x7F1208CB;
        public static final int nile_setting_long_click_left_ear = 0x7F1208CC;
        public static final int nile_setting_powder_double_click = 0x7F1208CD;
        public static final int nile_setting_power_double_click_change_device = 0x7F1208CE;
        public static final int nile_update_all_low_battary = 0x7F1208CF;
        public static final int nile_update_download_fail = 0x7F1208D0;
        public static final int nile_update_failed_bluetooth_disconnect = 0x7F1208D1;
        public static final int nile_update_install = 0x7F1208D2;
        public static final int nile_update_not_support = 0x7F1208D3;
        public static final int nile_update_update_failed_package = 0x7F1208D4;
        public static final int nile_wifi_auto_sub = 0x7F1208D5;
        public static final int nile_wifi_auto_sub_oversea = 0x7F1208D6;
        public static final int no_changelog = 0x7F1208D7;
        public static final int no_connect_device = 0x7F1208D8;
        public static final int no_connect_device_new = 0x7F1208D9;
        public static final int no_login_logout_service_msg = 0x7F1208DA;
        public static final int no_power_consumption_details_tip = 0x7F1208DB;
        public static final int noise_control_setting = 0x7F1208DC;
        public static final int noise_reduction = 0x7F1208DD;
        public static final int normal = 0x7F1208E0;
        public static final int not_first_paired = 0x7F1208E1;
        public static final int not_first_paired_tips = 0x7F1208E2;
        public static final int not_found_device_help = 0x7F1208E3;
        public static final int not_found_devices_to_connect_tips = 0x7F1208E4;
        public static final int not_sliding_forward = 0x7F1208E5;
        public static final int notconnected = 0x7F1208E6;
        public static final int notice_all = 0x7F1208E7;
        public static final int notice_collect_info_oversea = 0x7F1208E8;
        public static final int notice_collected_title = 0x7F1208E9;
        public static final int notice_confirm = 0x7F1208EA;
        public static final int notice_confirm2 = 0x7F1208EB;
        public static final int notice_feature = 0x7F1208EC;
        public static final int notice_flight = 0x7F1208ED;
        public static final int notice_info = 0x7F1208EE;
        public static final int notice_info_cervical_health = 0x7F1208EF;
        public static final int notice_info_new = 0x7F1208F0;
        public static final int notice_main = 0x7F1208F1;
        public static final int notice_main_describe = 0x7F1208F2;
        public static final int notice_not_play = 0x7F1208F3;
        public static final int notice_phone_call = 0x7F1208F4;
        public static final int notice_play = 0x7F1208F5;
        public static final int notice_request_permission = 0x7F1208F6;
        public static final int notice_request_permission_new = 0x7F1208F7;
        public static final int notice_request_permission_oversea = 0x7F1208F8;
        public static final int notice_requires_title = 0x7F1208F9;
        public static final int notice_weather = 0x7F1208FA;
        public static final int notification_content = 0x7F1208FD;
        public static final int nps_answer_required = 0x7F1208FF;
        public static final int nps_card_content = 0x7F120901;
        public static final int nps_card_join_later = 0x7F120902;
        public static final int nps_essay_ans_hint = 0x7F120903;
        public static final int nps_improve_product_experience_notice = 0x7F120905;
        public static final int nps_network_disconnection = 0x7F120906;
        public static final int nps_next_question = 0x7F120907;
        public static final int nps_over_sea_attend_nps_activity = 0x7F120909;
        public static final int nps_over_sea_entry_permission_description = 0x7F12090A;
        public static final int nps_over_sea_in_order = 0x7F12090B;
        public static final int nps_over_sea_nps_page_lable = 0x7F12090C;
        public static final int nps_over_sea_nps_privacy_end = 0x7F12090D;
        public static final int nps_over_sea_nps_welcome_accept = 0x7F12090E;
        public static final int nps_over_sea_retail_user = 0x7F12090F;
        public static final int nps_over_sea_the_input_content = 0x7F120910;
        public static final int nps_over_sea_the_questioinnaire = 0x7F120911;
        public static final int nps_over_sea_this_questionnaire = 0x7F120912;
        public static final int nps_over_sea_try_again = 0x7F120913;
        public static final int nps_over_sea_you_have = 0x7F120914;
        public static final int nps_privacy_end = 0x7F120918;
        public static final int nps_question = 0x7F12092B;
        public static final int nps_questionnaire = 0x7F12092C;
        public static final int nps_submit = 0x7F12092E;
        public static final int nps_title = 0x7F12092F;
        public static final int nps_user_experience_questionnaire = 0x7F120930;
        public static final int off_and_pass_through = 0x7F120931;
        public static final int offline_about_this = 0x7F120932;
        public static final int offline_activity_privacy_details = 0x7F120933;
        public static final int offline_box_fid = 0x7F120934;
        public static final int offline_disconnect_multi_device = 0x7F120936;
        public static final int offline_error_account = 0x7F120937;
        public static final int offline_error_location_content = 0x7F120938;
        public static final int offline_find_box_unactivate_warning = 0x7F120939;
        public static final int offline_find_device_disable_offline = 0x7F12093A;
        public static final int offline_find_device_disabled_offline_describe = 0x7F12093B;
        public static final int offline_find_device_enable_offline = 0x7F12093C;
        public static final int offline_find_device_enable_offline_describe = 0x7F12093D;
        public static final int offline_find_device_enable_warning = 0x7F12093E;
        public static final int offline_find_device_enabled_offline = 0x7F12093F;
        public static final int offline_find_device_enabled_offline_describe = 0x7F120940;
        public static final int offline_find_device_enabled_offline_title = 0x7F120941;
        public static final int offline_find_device_headset_unmatch_warning = 0x7F120942;
        public static final int offline_find_device_toenable_offline_title = 0x7F120943;
        public static final int offline_find_device_unowner_box_warning = 0x7F120944;
        public static final int offline_find_device_unowner_headset_warning = 0x7F120945;
        public static final int offline_find_headset_unactivate_warning = 0x7F120946;
        public static final int offline_finding_content = 0x7F120947;
        public static final int offline_finding_reminder = 0x7F120948;
        public static final int offline_first_connect_content = 0x7F120949;
        public static final int offline_first_connect_title = 0x7F12094A;
        public static final int offline_headset_not_ready = 0x7F12094B;
        public static final int offline_hms_not_support = 0x7F12094C;
        public static final int offline_learn_more = 0x7F12094D;
        public static final int offline_left_fid = 0x7F12094E;
        public static final int offline_markstatus_box_notification_content = 0x7F12094F;
        public static final int offline_markstatus_headset_notification_content = 0x7F120950;
        public static final int offline_markstatus_notification_content = 0x7F120951;
        public static final int offline_privacy_link = 0x7F120952;
        public static final int offline_privacy_statement_contact = 0x7F120953;
        public static final int offline_privacy_statement_content_address = 0x7F120954;
        public static final int offline_privacy_statement_content_info = 0x7F120955;
        public static final int offline_privacy_statement_content_info_cancle = 0x7F120956;
        public static final int offline_privacy_statement_content_manager = 0x7F120957;
        public static final int offline_privacy_statement_head = 0x7F120958;
        public static final int offline_privacy_statement_stop_service = 0x7F120959;
        public static final int offline_privacy_statement_title_2 = 0x7F12095A;
        public static final int offline_privacy_statement_title_3 = 0x7F12095B;
        public static final int offline_privacy_statement_title_3_1 = 0x7F12095C;
        public static final int offline_privacy_statement_title_4 = 0x7F12095D;
        public static final int offline_privacy_stop_service = 0x7F12095E;
        public static final int offline_put_in_the_box = 0x7F120961;
        public static final int offline_reconnect_title = 0x7F120962;
        public static final int offline_right_fid = 0x7F120963;
        public static final int offline_set_enable = 0x7F120964;
        public static final int offline_set_enable_tips = 0x7F120965;
        public static final int offline_unmarkstatus_box_notification_content = 0x7F120966;
        public static final int offline_unmarkstatus_headset_notification_content = 0x7F120967;
        public static final int offline_unmarkstatus_notification_content = 0x7F120968;
        public static final int one_day = 0x7F120969;
        public static final int one_ear_wear_detected = 0x7F12096A;
        public static final int one_hours = 0x7F12096B;
        public static final int ongoing = 0x7F12096C;
        public static final int open_bluetooth_state = 0x7F12096D;
        public static final int open_bluetooth_warn = 0x7F12096E;
        public static final int open_bluetooth_warn_for_remove = 0x7F12096F;
        public static final int open_personal_information_collection = 0x7F120971;
        public static final int open_personal_information_collection2 = 0x7F120972;
        public static final int open_source_license = 0x7F120973;
        public static final int open_third_parties_info = 0x7F120974;
        public static final int opennow = 0x7F120975;
        public static final int oppo_allow_notification = 0x7F120976;
        public static final int oppo_auto_start = 0x7F120977;
        public static final int oppo_background_action = 0x7F120978;
        public static final int oppo_lock_bacground = 0x7F120979;
        public static final int oppo_show_dialog = 0x7F12097A;
        public static final int oppo_tip_dialog = 0x7F12097B;
        public static final int orange_any_earphone = 0x7F12097C;
        public static final int orange_double_click_any_earphone = 0x7F12097D;
        public static final int orange_hold_left_ear_noise_control_sub_title = 0x7F12097E;
        public static final int orange_hold_right_ear_noise_control_sub_title = 0x7F12097F;
        public static final int orange_long_click_any_earphone = 0x7F120980;
        public static final int orange_long_press_exchange_again_title = 0x7F120981;
        public static final int orange_slide_down = 0x7F120982;
        public static final int orange_slide_u_d = 0x7F120983;
        public static final int orange_slide_up = 0x7F120984;
        public static final int orca_long_press_exchange_again_title = 0x7F120985;
        public static final int orca_long_press_to_switch = 0x7F120986;
        public static final int order_by_letter = 0x7F120989;
        public static final int ota_bluetooth_download_failure = 0x7F12098A;
        public static final int ota_bluetooth_update_failed = 0x7F12098B;
        public static final int ota_box_cover_closed = 0x7F12098C;
        public static final int ota_box_cover_opened = 0x7F12098D;
        public static final int ota_box_low_battery = 0x7F12098E;
        public static final int ota_bt_not_connect_on_download = 0x7F12098F;
        public static final int ota_data_verification_failed = 0x7F120990;
        public static final int ota_device_low_battery = 0x7F120991;
        public static final int ota_device_low_battery2 = 0x7F120992;
        public static final int ota_device_updating = 0x7F120993;
        public static final int ota_download_failed = 0x7F120994;
        public static final int ota_empty_parms = 0x7F120995;
        public static final int ota_fail_to_allocate_memory = 0x7F120996;
        public static final int ota_failed_to_verify_image_transfer = 0x7F120997;
        public static final int ota_file_not_exist = 0x7F120998;
        public static final int ota_firmware_download_timeout = 0x7F120999;
        public static final int ota_firmware_exception = 0x7F12099A;
        public static final int ota_firmware_package_error = 0x7F12099B;
        public static final int ota_firmware_package_verification_failed = 0x7F12099C;
        public static final int ota_firmware_version_error = 0x7F12099D;
        public static final int ota_flash_erasing_failure = 0x7F12099E;
        public static final int ota_header_verification_failed = 0x7F12099F;
        public static final int ota_headset_not_in_box = 0x7F1209A0;
        public static final int ota_headsets_not_in_box = 0x7F1209A1;
        public static final int ota_high_packet_loss_rate = 0x7F1209A2;
        public static final int ota_invalid_data = 0x7F1209A3;
        public static final int ota_master_slave_headsets_not_connected = 0x7F1209A4;
        public static final int ota_reporting_valid_packets_time_out = 0x7F1209A5;
        public static final int ota_same_firmware_version = 0x7F1209A6;
        public static final int ota_success = 0x7F1209A7;
        public static final int ota_transfer_file_failed = 0x7F1209A8;
        public static final int ota_transportation_verification_failed = 0x7F1209A9;
        public static final int ota_two_side_not_connect = 0x7F1209AA;
        public static final int ota_unzip_failed = 0x7F1209AB;
        public static final int ota_upgrade_eyeglasses = 0x7F1209AC;
        public static final int ota_upgrade_not_allowed = 0x7F1209AD;
        public static final int ota_upgrade_package_size_exception = 0x7F1209AE;
        public static final int ota_upgrade_speaker = 0x7F1209AF;
        public static final int ota_write_data_failed = 0x7F1209B0;
        public static final int otter_honor_headset_user_agreement = 0x7F1209B2;
        public static final int otter_honor_privacy_statement = 0x7F1209B3;
        public static final int otter_honor_privacy_statement_agree = 0x7F1209B4;
        public static final int otter_honor_privacy_statement_content = 0x7F1209B5;
        public static final int otter_honor_privacy_statement_content_overseas = 0x7F1209B6;
        public static final int otter_honor_silent_upgrade = 0x7F1209B7;
        public static final int otter_touch_settings_double_click_double_title = 0x7F1209B8;
        public static final int otter_touch_settings_double_click_left_title = 0x7F1209B9;
        public static final int otter_touch_settings_double_click_right_title = 0x7F1209BA;
        public static final int otter_touch_settings_left_ear_and_right_ear = 0x7F1209BB;
        public static final int otter_touch_settings_left_ear_and_right_ear_new = 0x7F1209BC;
        public static final int otter_touch_settings_next = 0x7F1209BD;
        public static final int otter_touch_settings_previous = 0x7F1209BE;
        public static final int pair_device_firmware_low = 0x7F1209C0;
        public static final int pass_through_external_voice = 0x7F1209C2;
        public static final int percent = 0x7F1209C8;
        public static final int permission1 = 0x7F1209C9;
        public static final int permission2 = 0x7F1209CA;
        public static final int permission3 = 0x7F1209CB;
        public static final int permission4 = 0x7F1209CC;
        public static final int permission5 = 0x7F1209CD;
        public static final int permission6 = 0x7F1209CE;
        public static final int personal_data = 0x7F1209F6;
        public static final int personal_one_month = 0x7F1209F7;
        public static final int personal_one_year = 0x7F1209F8;
        public static final int personal_seven_day = 0x7F1209F9;
        public static final int personal_three_month = 0x7F1209FA;
        public static final int piano_h_quiet_environment_for_set_up_later = 0x7F120A00;
        public static final int piano_h_quiet_environment_for_testing_result = 0x7F120A01;
        public static final int piano_h_quiet_environment_for_testing_result_tip = 0x7F120A02;
        public static final int piano_h_quiet_environment_for_testing_tip = 0x7F120A03;
        public static final int pinch_chat = 0x7F120A04;
        public static final int pinch_chat_aam_need_update_dialog_message = 0x7F120A05;
        public static final int pinch_chat_aam_not_support = 0x7F120A06;
        public static final int pinch_chat_app_need_update_dialog_pos_btn = 0x7F120A07;
        public static final int pinch_chat_app_need_update_dialog_title = 0x7F120A08;
        public static final int pinch_chat_func_des_title = 0x7F120A09;
        public static final int pinch_chat_goto_select = 0x7F120A0A;
        public static final int pinch_chat_guide_title = 0x7F120A0B;
        public static final int pinch_chat_meetime_need_update_dialog_message = 0x7F120A0C;
        public static final int pinch_chat_meetime_not_support = 0x7F120A0D;
        public static final int pinch_chat_nice = 0x7F120A0E;
        public static final int pinch_chat_open_functions = 0x7F120A0F;
        public static final int pinch_chat_operation = 0x7F120A10;
        public static final int pinch_chat_other_equipment = 0x7F120A11;
        public static final int pinch_chat_pinch_func_change_warning_dialog_message = 0x7F120A12;
        public static final int pinch_chat_pinch_func_change_warning_dialog_sure = 0x7F120A13;
        public static final int pinch_chat_pinch_func_change_warning_dialog_title = 0x7F120A14;
        public static final int pinch_chat_prompt = 0x7F120A15;
        public static final int pinch_chat_protect_detail = 0x7F120A16;
        public static final int pinch_chat_protect_title = 0x7F120A17;
        public static final int pinch_chat_select_contact_title = 0x7F120A18;
        public static final int pinch_chat_send_massage = 0x7F120A19;
        public static final int pinch_chat_skills = 0x7F120A1A;
        public static final int pinch_chat_switch_change_warning_dialog_message = 0x7F120A1B;
        public static final int pinch_chat_trial = 0x7F120A1C;
        public static final int pinch_failed = 0x7F120A1D;
        public static final int pinch_gesture = 0x7F120A1E;
        public static final int pinch_guide_text = 0x7F120A1F;
        public static final int pinch_left = 0x7F120A20;
        public static final int please_bind_huawei_health = 0x7F120A21;
        public static final int please_wear_glasses = 0x7F120A22;
        public static final int popular_activities = 0x7F120A23;
        public static final int privacy_dialog_detail_content = 0x7F120A27;
        public static final int privacy_offline_content = 0x7F120A29;
        public static final int privacy_offline_tip = 0x7F120A2A;
        public static final int privacy_offline_title = 0x7F120A2B;
        public static final int privacy_statement_cervical_health_content_1_0 = 0x7F120A31;
        public static final int privacy_statement_cervical_health_content_1_1_0 = 0x7F120A32;
        public static final int privacy_statement_cervical_health_content_2_0 = 0x7F120A33;
        public static final int privacy_statement_cervical_health_content_2_1 = 0x7F120A34;
        public static final int privacy_statement_cervical_health_content_3_0 = 0x7F120A35;
        public static final int privacy_statement_cervical_health_content_3_1_0 = 0x7F120A36;
        public static final int privacy_statement_cervical_health_content_3_2_0 = 0x7F120A37;
        public static final int privacy_statement_cervical_health_content_4_0 = 0x7F120A38;
        public static final int privacy_statement_cervical_health_content_5_0 = 0x7F120A39;
        public static final int privacy_statement_cervical_health_content_5_1 = 0x7F120A3A;
        public static final int privacy_statement_cervical_health_head = 0x7F120A3B;
        public static final int privacy_statement_cervical_health_head_1 = 0x7F120A3C;
        public static final int privacy_statement_cervical_health_head_2 = 0x7F120A3D;
        public static final int privacy_statement_cervical_health_summary = 0x7F120A3E;
        public static final int privacy_statement_cervical_health_title_1 = 0x7F120A3F;
        public static final int privacy_statement_cervical_health_title_1_1 = 0x7F120A40;
        public static final int privacy_statement_cervical_health_title_2 = 0x7F120A41;
        public static final int privacy_statement_cervical_health_title_3 = 0x7F120A42;
        public static final int privacy_statement_cervical_health_title_3_1 = 0x7F120A43;
        public static final int privacy_statement_cervical_health_title_3_2 = 0x7F120A44;
        public static final int privacy_statement_cervical_health_title_4 = 0x7F120A45;
        public static final int privacy_statement_cervical_health_title_5 = 0x7F120A46;
        public static final int privacy_statement_details_aam = 0x7F120A5D;
        public static final int privacy_statement_title = 0x7F120A6A;
        public static final int privacy_statement_title_new = 0x7F120A7C;
        public static final int privacy_welcome = 0x7F120A82;
        public static final int privilege_description = 0x7F120A86;
        public static final int privilege_out_warranty = 0x7F120A87;
        public static final int privilege_repair = 0x7F120A88;
        public static final int privilege_repair_long_effective = 0x7F120A89;
        public static final int privilege_repair_status = 0x7F120A8A;
        public static final int privilege_three_guarantees = 0x7F120A8B;
        public static final int privilege_three_guarantees_scope = 0x7F120A8C;
        public static final int privilege_under_warranty = 0x7F120A8D;
        public static final int privilege_valid_util = 0x7F120A8E;
        public static final int privilege_warranty_expiration_date = 0x7F120A8F;
        public static final int privilege_warranty_status = 0x7F120A90;
        public static final int product_feature_dora_back_tips = 0x7F120A91;
        public static final int product_feature_dora_broadcast_content = 0x7F120A92;
        public static final int product_feature_dora_broadcast_tone = 0x7F120A93;
        public static final int product_feature_dora_contact_chat = 0x7F120A94;
        public static final int product_feature_dora_continue_setting = 0x7F120A95;
        public static final int product_feature_dora_hilinksrv_privacy_click = 0x7F120A96;
        public static final int product_feature_dora_hilinksrv_privacy_tips = 0x7F120A97;
        public static final int product_feature_dora_hw_account_tips = 0x7F120A98;
        public static final int product_feature_dora_important_event = 0x7F120A99;
        public static final int product_feature_dora_not_cloud_tips = 0x7F120A9A;
        public static final int product_feature_dora_remind_content = 0x7F120A9B;
        public static final int product_feature_dora_subheader = 0x7F120A9C;
        public static final int product_feature_dora_to_love_music = 0x7F120A9D;
        public static final int prompt_language = 0x7F120A9E;
        public static final int puffer_touch_settings_double_click_left_title = 0x7F120A9F;
        public static final int puffer_touch_settings_double_click_rigth_title = 0x7F120AA0;
        public static final int purpose_content = 0x7F120AA1;
        public static final int quick_click_mode = 0x7F120AA2;
        public static final int quick_remind = 0x7F120AA3;
        public static final int quick_remind_flight = 0x7F120AA4;
        public static final int quick_remind_flight_recourse = 0x7F120AA5;
        public static final int quick_remind_tips_rule = 0x7F120AA6;
        public static final int re_detection = 0x7F120AE1;
        public static final int recording_music = 0x7F120AE6;
        public static final int release_to_translate_cn = 0x7F120AE7;
        public static final int release_to_translate_en = 0x7F120AE8;
        public static final int request_allow_text = 0x7F120AE9;
        public static final int request_cancel_text = 0x7F120AEA;
        public static final int request_confirm_text = 0x7F120AEB;
        public static final int request_permission = 0x7F120AEC;
        public static final int request_permission_use = 0x7F120AED;
        public static final int request_scan_confirm_text = 0x7F120AEE;
        public static final int request_scan_permission = 0x7F120AEF;
        public static final int request_system_notice_open = 0x7F120AF0;
        public static final int resource_down_loading = 0x7F120AF1;
        public static final int roc_audio_update_tips = 0x7F120AF4;
        public static final int roc_cover_description = 0x7F120AF5;
        public static final int roc_device_connect_failed = 0x7F120AF6;
        public static final int roc_device_status_unusual = 0x7F120AF7;
        public static final int roc_double_click_description = 0x7F120AF8;
        public static final int roc_double_click_description1 = 0x7F120AF9;
        public static final int roc_double_click_description2 = 0x7F120AFA;
        public static final int roc_firmware_check_failed = 0x7F120AFB;
        public static final int roc_firmware_error = 0x7F120AFC;
        public static final int roc_firmware_transport_timeout = 0x7F120AFD;
        public static final int roc_lock_description = 0x7F120AFE;
        public static final int roc_press_description = 0x7F120AFF;
        public static final int roc_press_description1 = 0x7F120B00;
        public static final int roc_press_description2 = 0x7F120B01;
        public static final int roc_press_description2_title = 0x7F120B02;
        public static final int roc_press_description3 = 0x7F120B03;
        public static final int roc_press_description3_tips = 0x7F120B04;
        public static final int roc_quality_first = 0x7F120B06;
        public static final int roc_quality_first_sub = 0x7F120B07;
        public static final int roc_quality_mode_both = 0x7F120B08;
        public static final int roc_quality_mode_connection = 0x7F120B09;
        public static final int roc_quality_mode_quality = 0x7F120B0A;
        public static final int roc_quality_mode_quality_sub = 0x7F120B0B;
        public static final int roc_quality_mode_title = 0x7F120B0C;
        public static final int roc_slide_back_forth = 0x7F120B0D;
        public static final int roc_slide_back_forth_description = 0x7F120B0E;
        public static final int roc_smart_quality_off = 0x7F120B0F;
        public static final int roc_smart_quality_on = 0x7F120B10;
        public static final int roc_smart_quality_sub = 0x7F120B11;
        public static final int roc_smart_quality_title = 0x7F120B12;
        public static final int roc_stability_first = 0x7F120B13;
        public static final int roc_stability_first_sub = 0x7F120B14;
        public static final int roc_touch_lock = 0x7F120B15;
        public static final int roc_touch_look_dialog_confirm = 0x7F120B16;
        public static final int roc_touch_look_dialog_msg = 0x7F120B17;
        public static final int roc_touch_look_dialog_title = 0x7F120B18;
        public static final int roc_touch_settings_cover_title = 0x7F120B19;
        public static final int roc_touch_settings_double_click_title = 0x7F120B1A;
        public static final int roc_touch_settings_press_title = 0x7F120B1B;
        public static final int roc_touch_settings_slide_back_fount = 0x7F120B1C;
        public static final int roc_touch_settings_slide_up_down = 0x7F120B1D;
        public static final int roc_touch_unlock = 0x7F120B1E;
        public static final int roc_update_all_low_battary = 0x7F120B1F;
        public static final int roc_update_not_support = 0x7F120B20;
        public static final int roc_update_param_error = 0x7F120B21;
        public static final int roc_update_status_failed = 0x7F120B22;
        public static final int roc_update_success_tips = 0x7F120B23;
        public static final int roc_update_write_data_error = 0x7F120B24;
        public static final int saga_click_images_description = 0x7F120B27;
        public static final int saga_double_click_in_call_setting = 0x7F120B28;
        public static final int saga_double_click_left_setting = 0x7F120B29;
        public static final int saga_double_click_right_setting = 0x7F120B2A;
        public static final int saga_fit_level_fail_title = 0x7F120B2B;
        public static final int saga_three_click_title = 0x7F120B34;
        public static final int scaning_tip = 0x7F120B36;
        public static final int scaning_tip_all = 0x7F120B37;
        public static final int scaning_tip_all_new = 0x7F120B38;
        public static final int scaning_tip_permission = 0x7F120B39;
        public static final int search_default_question_content = 0x7F120B3A;
        public static final int search_menu_title = 0x7F120B3B;
        public static final int search_no_result = 0x7F120B3C;
        public static final int second_pair = 0x7F120B3D;
        public static final int second_pair_tips = 0x7F120B3E;
        public static final int select_age_content_text = 0x7F120B3F;
        public static final int select_all = 0x7F120B40;
        public static final int select_device = 0x7F120B41;
        public static final int select_sexes = 0x7F120B42;
        public static final int select_sexes_content_text = 0x7F120B43;
        public static final int select_translation_mode = 0x7F120B44;
        public static final int self_service_download_android_update = 0x7F120B4D;
        public static final int selfservice_edit_clear = 0x7F120B4E;
        public static final int selfservice_frequentlyaskedquestions = 0x7F120B4F;
        public static final int selfservice_historical_search = 0x7F120B50;
        public static final int selfservice_seach_edit = 0x7F120B51;
        public static final int selfservice_seach_edit_hint = 0x7F120B52;
        public static final int selfservice_seach_empty = 0x7F120B53;
        public static final int selfservice_troubleshooting = 0x7F120B54;
        public static final int sensor_calibration = 0x7F120B55;
        public static final int sensor_calibration_prompt = 0x7F120B56;
        public static final int sensor_information = 0x7F120B57;
        public static final int sensor_purpose_content = 0x7F120B58;
        public static final int sensor_text_calibration = 0x7F120B59;
        public static final int service_card = 0x7F120B5A;
        public static final int sexes = 0x7F120B5B;
        public static final int shark_touch_double_left_click = 0x7F120B5C;
        public static final int shark_touch_double_right_click = 0x7F120B5D;
        public static final int shark_touch_setting_open_noise = 0x7F120B5E;
        public static final int shark_touch_setting_play_next = 0x7F120B5F;
        public static final int short_audio = 0x7F120B60;
        public static final int short_audio_delay = 0x7F120B62;
        public static final int short_audio_dialog_content_dora_close = 0x7F120B63;
        public static final int short_audio_dialog_content_dora_open = 0x7F120B64;
        public static final int short_audio_dialog_content_other = 0x7F120B65;
        public static final int short_audio_fmunstall_content = 0x7F120B66;
        public static final int short_audio_hints = 0x7F120B67;
        public static final int short_audio_hold_left = 0x7F120B68;
        public static final int short_audio_hold_left_lens = 0x7F120B69;
        public static final int short_audio_hold_right = 0x7F120B6A;
        public static final int short_audio_install = 0x7F120B6B;
        public static final int short_audio_oversea_support = 0x7F120B6C;
        public static final int short_audio_pinch_func_change_warning_dialog_message = 0x7F120B6D;
        public static final int short_audio_pinch_left = 0x7F120B6E;
        public static final int short_audio_pinch_right = 0x7F120B6F;
        public static final int short_audio_reset = 0x7F120B70;
        public static final int short_audio_settings = 0x7F120B71;
        public static final int short_audio_start = 0x7F120B72;
        public static final int short_audio_support = 0x7F120B73;
        public static final int short_audio_three_click_left = 0x7F120B74;
        public static final int short_audio_three_click_left_touch_area = 0x7F120B75;
        public static final int short_audio_three_click_right = 0x7F120B76;
        public static final int short_audio_three_click_right_touch_area = 0x7F120B77;
        public static final int short_audio_tips = 0x7F120B78;
        public static final int short_audio_tips_alerts_tips = 0x7F120B7A;
        public static final int short_audio_tips_rule = 0x7F120B7B;
        public static final int short_audio_tips_rule_lens = 0x7F120B7C;
        public static final int short_audio_tips_rule_lens_new = 0x7F120B7D;
        public static final int short_audio_tips_rule_pinch = 0x7F120B7E;
        public static final int short_audio_tips_rule_three_click = 0x7F120B7F;
        public static final int short_audio_tips_title = 0x7F120B80;
        public static final int short_audio_unstall = 0x7F120B81;
        public static final int short_cut_access_tip = 0x7F120B82;
        public static final int shortcut = 0x7F120B83;
        public static final int show_dialog_content = 0x7F120B84;
        public static final int silence_warning_tip = 0x7F120B85;
        public static final int silence_warning_tip_new = 0x7F120B86;
        public static final int smart_audio_plugin = 0x7F120B87;
        public static final int smart_charge = 0x7F120B88;
        public static final int smart_charge_cancel_tip_text = 0x7F120B89;
        public static final int smart_charge_desc = 0x7F120B8A;
        public static final int smart_charge_more_desc = 0x7F120B8B;
        public static final int smart_charge_text = 0x7F120B8C;
        public static final int smart_charge_the_cancel_tip_text = 0x7F120B8D;
        public static final int smart_charge_tip_text = 0x7F120B8E;
        public static final int smart_decoder_title = 0x7F120B8F;
        public static final int smart_detect = 0x7F120B90;
        public static final int smart_game_tips = 0x7F120B91;
        public static final int smart_game_title = 0x7F120B92;
        public static final int smart_hd_decoder_title = 0x7F120B93;
        public static final int smart_hd_description = 0x7F120B94;
        public static final int smart_hd_description_1 = 0x7F120B95;
        public static final int smart_life_plug_in_version = 0x7F120B96;
        public static final int smart_pass_throught = 0x7F120B97;
        public static final int smart_passthrough_revert = 0x7F120B98;
        public static final int smart_passthrough_revert_tip = 0x7F120B99;
        public static final int smart_tellegent_notice = 0x7F120B9A;
        public static final int sound_card = 0x7F120B9B;
        public static final int sound_effect = 0x7F120B9C;
        public static final int spatial_audio = 0x7F120B9D;
        public static final int spatial_audio_download_fail_toast = 0x7F120BA2;
        public static final int spatial_audio_experience = 0x7F120BA3;
        public static final int spatial_audio_experience_honey = 0x7F120BA4;
        public static final int spatial_audio_fixed = 0x7F120BA6;
        public static final int spatial_audio_follow = 0x7F120BA7;
        public static final int spatial_audio_honey = 0x7F120BAA;
        public static final int spatial_audio_mode = 0x7F120BAB;
        public static final int spatial_audio_mode_cinemas = 0x7F120BAC;
        public static final int spatial_audio_mode_default = 0x7F120BAD;
        public static final int spatial_audio_mode_listen_book = 0x7F120BAE;
        public static final int spatial_audio_mode_music_hall = 0x7F120BAF;
        public static final int spatial_audio_new_tips = 0x7F120BB1;
        public static final int spatial_audio_new_tips_dove1 = 0x7F120BB2;
        public static final int spatial_audio_new_tips_dove2 = 0x7F120BB3;
        public static final int spatial_audio_new_tips_dove3 = 0x7F120BB4;
        public static final int spatial_audio_new_tips_dove4 = 0x7F120BB5;
        public static final int spatial_audio_new_tips_honey = 0x7F120BB6;
        public static final int spatial_audio_tips = 0x7F120BB9;
        public static final int start_calibration = 0x7F120BC0;
        public static final int start_calibration_prompt = 0x7F120BC1;
        public static final int start_using = 0x7F120BC2;
        public static final int status_bar_notification_info_overflow = 0x7F120BC3;
        public static final int stop_health_care_content = 0x7F120BC4;
        public static final int storage_permission_description = 0x7F120BC5;
        public static final int sub_title_left_three_click_noise_control_mode = 0x7F120BC6;
        public static final int sub_title_right_three_click_noise_control_mode = 0x7F120BC7;
        public static final int support_description = 0x7F120BC8;
        public static final int swipe_forward = 0x7F120BC9;
        public static final int system_notice_not_open = 0x7F120BCA;
        public static final int system_notice_oversea = 0x7F120BCB;
        public static final int tab_find = 0x7F120BCD;
        public static final int tap_either_blue_area_twice_to_pause_the_music = 0x7F120BCE;
        public static final int tap_voice_assistant_tap_assistant = 0x7F120BCF;
        public static final int tap_voice_assistant_tap_smart_assistant = 0x7F120BD0;
        public static final int telephone_permissions = 0x7F120BD1;
        public static final int tell_you_later = 0x7F120BD2;
        public static final int temper_error = 0x7F120BD3;
        public static final int temper_wears_time_deficient = 0x7F120BD4;
        public static final int temper_wears_time_less1 = 0x7F120BD5;
        public static final int the_trial = 0x7F120BD6;
        public static final int theme_app = 0x7F120BD7;
        public static final int theme_default = 0x7F120BD8;
        public static final int theme_detail = 0x7F120BD9;
        public static final int theme_download_cancel = 0x7F120BDA;
        public static final int theme_download_text = 0x7F120BDB;
        public static final int theme_in_use = 0x7F120BDC;
        public static final int theme_more = 0x7F120BDD;
        public static final int theme_more_topics = 0x7F120BDE;
        public static final int theme_network_exception = 0x7F120BDF;
        public static final int theme_official = 0x7F120BE0;
        public static final int theme_resource_download = 0x7F120BE1;
        public static final int theme_resource_update = 0x7F120BE2;
        public static final int theme_tips = 0x7F120BE3;
        public static final int theme_unpublish_tips = 0x7F120BE4;
        public static final int theme_use = 0x7F120BE5;
        public static final int theme_used = 0x7F120BE6;
        public static final int third_party_notification_bar_content = 0x7F120BE7;
        public static final int third_party_notification_bar_content_double = 0x7F120BE8;
        public static final int three_side_touch_area_to_switch = 0x7F120BE9;
        public static final int three_side_touch_area_to_switch_title = 0x7F120BEA;
        public static final int three_taps_to_switch = 0x7F120BEB;
        public static final int tip_cant_set_four_mode = 0x7F120BEC;
        public static final int tip_find_device = 0x7F120BEE;
        public static final int tip_invalid_input_device = 0x7F120BEF;
        public static final int title_go_to_open_bluetooth = 0x7F120BF6;
        public static final int toast_noise_control = 0x7F120BF7;
        public static final int toast_voice_enhance = 0x7F120BF8;
        public static final int top = 0x7F120BF9;
        public static final int touch_again_exit = 0x7F120BFA;
        public static final int touchsetting_double_click = 0x7F120BFC;
        public static final int translate_add_shortcut = 0x7F120BFD;
        public static final int translate_chinese_cn = 0x7F120BFE;
        public static final int translate_chinese_en = 0x7F120BFF;
        public static final int translate_english_cn = 0x7F120C00;
        public static final int translate_english_en = 0x7F120C01;
        public static final int translate_function_desc = 0x7F120C02;
        public static final int translate_history_function = 0x7F120C03;
        public static final int translate_item_hints = 0x7F120C04;
        public static final int translate_listening_cn = 0x7F120C05;
        public static final int translate_listening_en = 0x7F120C06;
        public static final int translate_no = 0x7F120C07;
        public static final int translate_record = 0x7F120C08;
        public static final int translate_save_history = 0x7F120C09;
        public static final int translate_start_interp = 0x7F120C0A;
        public static final int translate_start_talk_cn = 0x7F120C0B;
        public static final int translate_start_talk_en = 0x7F120C0C;
        public static final int translate_stop_interp = 0x7F120C0D;
        public static final int translate_stop_talk_cn = 0x7F120C0E;
        public static final int translate_stop_talk_en = 0x7F120C0F;
        public static final int translate_swaps_language = 0x7F120C10;
        public static final int translate_translating_cn = 0x7F120C11;
        public static final int translate_translating_en = 0x7F120C12;
        public static final int translating_exits = 0x7F120C13;
        public static final int translation_fail = 0x7F120C14;
        public static final int translation_headphones_no_sound_cn = 0x7F120C15;
        public static final int translation_headphones_no_sound_en = 0x7F120C16;
        public static final int translation_phone_no_sound_cn = 0x7F120C17;
        public static final int translation_phone_no_sound_en = 0x7F120C18;
        public static final int translation_reminder_fail_cn = 0x7F120C19;
        public static final int translator_name = 0x7F120C1A;
        public static final int try_now = 0x7F120C1C;
        public static final int tv_entry_title_text = 0x7F120C1E;
        public static final int tv_screen_broadcast_tips = 0x7F120C1F;
        public static final int tv_volumeadjust_title_text = 0x7F120C20;
        public static final int ulc_setting_guide_non_first_pairing_tips = 0x7F120C21;
        public static final int ulc_touch_settings_press_decrease_volume = 0x7F120C22;
        public static final int ulc_touch_settings_press_increase_volume = 0x7F120C23;
        public static final int undata = 0x7F120C24;
        public static final int update_attention = 0x7F120C25;
        public static final int update_language_list = 0x7F120C29;
        public static final int update_tips_title = 0x7F120C2A;
        public static final int updating_tips = 0x7F120C2C;
        public static final int use_for_broadcasts = 0x7F120C43;
        public static final int use_for_read_broadcasts = 0x7F120C44;
        public static final int use_location_des = 0x7F120C45;
        public static final int use_purpose = 0x7F120C46;
        public static final int use_record_des = 0x7F120C47;
        public static final int use_record_des_new = 0x7F120C48;
        public static final int use_scenarios = 0x7F120C49;
        public static final int use_storage_des = 0x7F120C4A;
        public static final int use_storage_des_new = 0x7F120C4B;
        public static final int user_exp_contain1 = 0x7F120C4E;
        public static final int user_exp_contain2 = 0x7F120C4F;
        public static final int user_id = 0x7F120C50;
        public static final int user_id_purpose_content = 0x7F120C51;
        public static final int user_protocol_title = 0x7F120C52;
        public static final int user_protocol_title_new = 0x7F120C53;
        public static final int vdp_downloading = 0x7F120C54;
        public static final int vdp_list_updating = 0x7F120C55;
        public static final int vdp_transmitting = 0x7F120C56;
        public static final int version_check_already_latest_version = 0x7F120C57;
        public static final int version_check_app_upgrade_toast = 0x7F120C58;
        public static final int version_check_comm_notification_context = 0x7F120C59;
        public static final int version_check_details = 0x7F120C5A;
        public static final int version_check_fireware_upgrade_fail = 0x7F120C5B;
        public static final int version_check_firmware_version_name = 0x7F120C5C;
        public static final int version_check_for_updates = 0x7F120C5D;
        public static final int version_check_found_new_version = 0x7F120C5E;
        public static final int version_check_found_upgrade_content = 0x7F120C5F;
        public static final int version_check_glasses_firmware_version_name = 0x7F120C60;
        public static final int version_check_loading_necessary_info = 0x7F120C61;
        public static final int version_check_name = 0x7F120C62;
        public static final int version_check_now_upgrade = 0x7F120C63;
        public static final int version_check_spp_disconnected = 0x7F120C64;
        public static final int version_check_upcoming_update = 0x7F120C65;
        public static final int version_check_update_failed = 0x7F120C66;
        public static final int version_check_updating = 0x7F120C67;
        public static final int version_check_upgrade = 0x7F120C68;
        public static final int version_check_upgrade_step_tips = 0x7F120C69;
        public static final int version_check_waiting_updating_complete = 0x7F120C6A;
        public static final int view_details = 0x7F120C6B;
        public static final int vivo_allow_notification = 0x7F120C6C;
        public static final int vivo_auto_start = 0x7F120C6D;
        public static final int vivo_background_action = 0x7F120C6E;
        public static final int vivo_lock_bacground = 0x7F120C6F;
        public static final int vivo_origin_auto_start = 0x7F120C70;
        public static final int vivo_origin_show_dialog = 0x7F120C71;
        public static final int vivo_show_dialog = 0x7F120C72;
        public static final int voice_assistant = 0x7F120C73;
        public static final int voice_assistant_dialog_content_VA_open_left = 0x7F120C74;
        public static final int voice_assistant_dialog_content_VA_open_right = 0x7F120C75;
        public static final int voice_assistant_headp_double_click_tips = 0x7F120C76;
        public static final int voice_assistant_headp_double_smart_assistant = 0x7F120C77;
        public static final int voice_assistant_headp_tips = 0x7F120C78;
        public static final int voice_assistant_sub_title = 0x7F120C79;
        public static final int voice_assistant_tip = 0x7F120C7A;
        public static final int voice_assistant_tips_rule = 0x7F120C7B;
        public static final int voice_road_used = 0x7F120C7C;
        public static final int voice_wakeup_reminder_title = 0x7F120C7E;
        public static final int voice_wakeup_tips = 0x7F120C80;
        public static final int voice_wakeup_tips_headset = 0x7F120C81;
        public static final int voice_wakeup_title = 0x7F120C82;
        public static final int volume_detection = 0x7F120C83;
        public static final int walrus_settings_double_click = 0x7F120C85;
        public static final int walrus_settings_double_click_image_content = 0x7F120C86;
        public static final int walrus_settings_double_click_image_title = 0x7F120C87;
        public static final int walrus_settings_long_click = 0x7F120C88;
        public static final int walrus_settings_long_click_image_content = 0x7F120C89;
        public static final int walrus_settings_long_click_image_title = 0x7F120C8A;
        public static final int walrus_settings_long_click_noise_control_sub = 0x7F120C8B;
        public static final int walrus_settings_nothing = 0x7F120C8C;
        public static final int wearing_guidance = 0x7F120C91;
        public static final int wearing_guidance_adjusting_the_position_desc = 0x7F120C92;
        public static final int wearing_guidance_adjusting_the_position_horizontal_desc = 0x7F120C93;
        public static final int wearing_guidance_preparation_desc = 0x7F120C94;
        public static final int wearing_the_headset = 0x7F120C95;
        public static final int welcome = 0x7F120C97;
        public static final int welcome_name = 0x7F120C98;
        public static final int wind_noise_mode = 0x7F120C99;
        public static final int xiao_chang = 0x7F120C9A;
        public static final int xiaoyi_control_headphones = 0x7F120C9B;
        public static final int xm_allow_notification = 0x7F120C9D;
        public static final int xm_auto_start = 0x7F120C9E;
        public static final int xm_background_action = 0x7F120C9F;
        public static final int xm_background_dialog = 0x7F120CA0;
        /**
         * This is the highest id in the class, 0x7F120CA1. Its low 16 bits are 0x0CA1, which is 3233,
         * well inside the 0xFFFF an entry index can hold. Every value in this class appears only once.
         * If two names shared a value, they would resolve to the same string.
         */
        public static final int xm_lock_bacground = 0x7F120CA1;

        /**
         * The private, empty constructor makes the class usable only through its static fields.
         * Nothing in this class keeps any state.
         */
        private string() {}
    }
    public static final class layout {
      public static final int activity_light_setting = 0x7f0d014f;
    }
}
