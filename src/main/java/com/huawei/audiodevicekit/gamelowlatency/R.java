package com.huawei.audiodevicekit.gamelowlatency;

public final class R {
    private R() {
    }

    /**
     * Holds one int ID per attribute, and nothing else. Every field is static final and set from a
     * literal, so each is a compile-time constant. The Java language copies such a value into every
     * class that reads it. Changing a number here therefore does not reach callers that were built
     * earlier until they are recompiled as well. Being constants, these names may also serve as case
     * labels in a switch. All 802 values share the upper half 0x7f03 and differ only in the low 16
     * bits. They lie between 0x7f030000 and 0x7f0305fc inclusive, so a number outside that range is
     * none of these attributes. None of them is 0, which Android reserves for "no resource". A field
     * meant to hold one of these IDs can therefore use 0 to mean "unset" without clashing with a real
     * attribute.
     */
    public static final class attr {
      /**
       * Fields are ordered by name in character-code order, so capitals come before lower case, and
       * the values rise in that same order. That is why this upper-case name comes first and holds the
       * lowest value. The values are positions in that sorted list, so adding or removing one
       * attribute renumbers every name after it. Persist or exchange the attribute name, never this
       * number, across builds. In decimal, which is how an ID often shows up in logs and exception
       * text, 0x7f030000 reads as 2130903040.
       */
      public static final int AccessoryAutoSizeMinTextSize = 0x7f030000;

      public static final int AccessoryAutoSizeStepGranularity = 0x7f030001;

      /**
       * This is a separate attribute from autoSizeMinTextSize (0x7f030083), hwAutoSizeMinTextSize
       * (0x7f030253) and AccessoryAutoSizeMinTextSize (0x7f030000). Names that differ only in case or
       * prefix get distinct IDs. A value set under one of them is not read back through another, so
       * pick the exact name the layout or style uses.
       */
      public static final int AutoSizeMinTextSize = 0x7f030002;

      public static final int AutoSizeStepGranularity = 0x7f030003;

      /**
       * After this value (0x7f030004) the next one listed is 0x7f030007. Values are not contiguous.
       * Never derive one ID by adding an offset to another, and never loop over a numeric range
       * expecting every step to name an attribute. Across the whole span, 0x000 to 0x5fc covers 1533
       * positions, and only 802 of them have a field here.
       */
      public static final int IntelligentLineVisibility = 0x7f030004;

      /**
       * The accessory_ names sort together because they share a prefix. Their values run from
       * 0x7f030007 to 0x7f03002d, but that adjacency follows only from the sort. Adding any name that
       * falls between them in character order shifts them.
       */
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
       * Another gap: actionProviderClass holds 0x7f03004f and this one 0x7f030051, with nothing at
       * 0x7f030050. Code that assumes neighbouring names differ by exactly 1 breaks here.
       */
      public static final int actionViewClass = 0x7f030051;

      public static final int activityChooserViewStyle = 0x7f030052;

      public static final int alertDialogButtonGroupStyle = 0x7f030054;

      public static final int alertDialogCenterButtons = 0x7f030055;

      public static final int alertDialogStyle = 0x7f030056;

      public static final int alertDialogTheme = 0x7f030057;

      public static final int allowStacking = 0x7f030058;

      public static final int alpha = 0x7f030059;

      public static final int alphabeticModifiers = 0x7f03005a;

      /**
       * The values jump here from 0x7f03005a to 0x7f03005c, and again from anchorYBack (0x7f030062) to
       * arrowHeadLength (0x7f03006a).
       */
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

      /**
       * This is the lower-case counterpart of AutoSizeMinTextSize at 0x7f030002. The two are different
       * attributes with different IDs, even though the names match apart from the first letter.
       */
      public static final int autoSizeMinTextSize = 0x7f030083;

      public static final int autoSizePresetSizes = 0x7f030084;

      public static final int autoSizeStepGranularity = 0x7f030085;

      public static final int autoSizeTextType = 0x7f030086;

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
       * This is a separate ID from hwFromXDelta (0x7f0302b4). Setting one in a style does not set the
       * other.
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
       * This is the third autoSize-style name with its own ID (0x7f030253), alongside
       * AutoSizeMinTextSize (0x7f030002) and autoSizeMinTextSize (0x7f030083). Each is looked up
       * independently.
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

      /**
       * This is distinct from fromXDelta at 0x7f03021b. The same holds for hwFromYDelta, hwToXDelta
       * and hwToYDelta against their unprefixed names.
       */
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

      /**
       * This name sorts after isShowsecondaryText (0x7f030381) because '_' (0x5F) ranks above 'S'
       * (0x53) at the third character. As a result, names with an underscore at that point land after
       * their camel-case neighbours. Here that gives 0x7f030383.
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

      /**
       * lStar comes before lastBaselineToBottomHeight because 'S' (0x53) ranks below 'a' (0x61).
       * Capitals inside a name affect the order just as they do at its start.
       */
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
       * leftImage (0x7f0303f4) and left_image (0x7f0303f5) are two separate attributes. A value given
       * under one is not seen through the other.
       */
      public static final int leftImage = 0x7f0303f4;

      /**
       * This is distinct from leftImage one line above. It shares its spelling stem with
       * left_image_height and left_image_width, but those carry their own IDs (0x7f0303f6 and
       * 0x7f0303f7).
       */
      public static final int left_image = 0x7f0303f5;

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

      public static final int loadingColorActivated = 0x7f030412;

      public static final int loadingColorDefault = 0x7f030413;

      public static final int logo = 0x7f030414;

      public static final int logoDescription = 0x7f030415;

      public static final int lottieAnimationViewStyle = 0x7f030416;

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

      /**
       * A field name must match its attribute name character for character, including case and
       * spelling. Lookups by name, such as Resources.getIdentifier or an attribute written in XML, use
       * that exact text. Renaming the field alone leaves those lookups pointing at nothing.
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
       * The four rcv_ names must keep the exact spelling the declared attributes use. A field renamed
       * on its own stops matching the name that styles and layouts refer to.
       */
      public static final int rcv_bottomLeftRadiu = 0x7f0304d3;

      public static final int rcv_bottomRightRadiu = 0x7f0304d4;

      public static final int rcv_topLeftRadiu = 0x7f0304d5;

      public static final int rcv_topRightRadiu = 0x7f0304d6;

      public static final int recyclerViewStyle = 0x7f0304db;

      public static final int reverseLayout = 0x7f0304e0;

      /**
       * right_image sorts after reverseLayout (0x7f0304e0) and before right_image_height (0x7f0304e2).
       * The underscore-joined family stays adjacent only while no new name falls between them in
       * character order.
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

      /**
       * The underscore and capital in textLayout_MarginStart place it after textColorSearchUrl
       * (0x7f030591) and before textLocale (0x7f030597). Here '_' (0x5F) is compared against 'o'
       * (0x6F) at the eleventh character.
       */
      public static final int textLayout_MarginStart = 0x7f030596;

      public static final int textLocale = 0x7f030597;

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

      /**
       * This is the highest value in the class, 0x7f0305fc, an offset of 0x5fc (1532) from the first.
       * In decimal that is 2130904572. Every value stays below 0x80000000, so each is positive as a
       * Java int, and plain numeric comparison keeps the name order.
       */
      public static final int windowNoTitle = 0x7f0305fc;

      /**
       * The private constructor, together with the final class, means this code never creates an
       * instance. The type is only a holder for static constants, and every use goes through the class
       * name.
       */
      private attr() {}
    }

    /**
     * Constants naming the view IDs in this package's Android resource table. Each value has the
     * standard resource ID layout 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry index.
     * For example, 2131361793 is 0x7F0A0001, so package 0x7F, type 0x0A, entry 1. Every value here
     * starts with 0x7F0A, and the highest, 2131364506, is 0x7F0A0A9A. Because the top byte is 0x7F,
     * the sign bit is clear and every value is a positive int.
     */
    public static final class id {
        /**
         * These are static final ints initialised with literals, so they are compile-time constants.
         * The compiler copies them into every class that reads them. If a value here changes, classes
         * compiled against the old value keep using it until they are rebuilt. Because they are
         * constants, they can also be used as case labels in a switch.
         */
        public static final int AudioApp = 2131361793;
        /**
         * IDs are not contiguous: AudioApp is 2131361793 but BOX is 2131361796, a gap of 3. No code
         * should derive one ID from another by adding an offset.
         */
        public static final int BOX = 2131361796;
        public static final int DOUBLE = 2131361799;
        public static final int FILL = 2131361800;
        public static final int FILL_STROKE = 2131361801;
        /**
         * Names are case-sensitive, so LEFT (2131361805) and left (2131363129) are separate IDs.
         * Looking a view up with the wrong one returns a different view, or null from findViewById if
         * no view in the hierarchy carries that ID. RIGHT and right follow the same rule.
         */
        public static final int LEFT = 2131361805;
        public static final int OtherApp = 2131361808;
        public static final int RIGHT = 2131361809;
        public static final int STROKE = 2131361814;
        /**
         * The clickable-span action ID sits just before the numbered custom actions. It is a separate
         * entry, not custom action -1.
         */
        public static final int accessibility_action_clickable_span = 2131361829;
        /**
         * The 32 custom action IDs, suffixes 0 to 31, are numbered in string order of their names, not
         * numeric order. Index i therefore cannot be mapped to an ID by adding i to
         * accessibility_custom_action_0. Worked example: 2131361830 + 2 = 2131361832, which is
         * accessibility_custom_action_10, while accessibility_custom_action_2 is 2131361842. Picking
         * by index needs an explicit lookup array built from these names.
         */
        public static final int accessibility_custom_action_0 = 2131361830;
        public static final int accessibility_custom_action_1 = 2131361831;
        /**
         * accessibility_custom_action_10 directly follows accessibility_custom_action_1 in value
         * (2131361831, then 2131361832). This is the string ordering described above.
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
         * accessibility_custom_action_2 is 2131361842. That is 12 above accessibility_custom_action_0,
         * not 2.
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
        /**
         * Only suffixes 0 to 31 exist. Asking for a 33rd custom action has no ID to map to.
         */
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
         * connectProgressBar (2131362200) and connect_progressBar (2131362201) are two distinct IDs
         * that differ only in underscore and case. A layout and the code that finds its view must use
         * the same one.
         */
        public static final int connectProgressBar = 2131362200;
        public static final int connect_progressBar = 2131362201;
        public static final int container = 2131362211;
        /**
         * content is declared here, before container_bg, yet its value 2131362214 is larger than
         * container_bg's 2131362212. Declaration order in this file has no effect on any value. Each
         * constant's number is fixed by its own initialiser.
         */
        public static final int content = 2131362214;
        /**
         * container, container_bg, containerlayout and content run 2131362211 to 2131362214. The
         * numbers are consecutive, but the order in this file is not the same as the order of the
         * values.
         */
        public static final int container_bg = 2131362212;
        public static final int containerlayout = 2131362213;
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
         * If this value is used as the key of View.setTag(int, Object), it meets that method's rule
         * that keys be application resource IDs. A small literal int used as a key would be rejected
         * with an IllegalArgumentException.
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
        /**
         * hwlispattern_micro_animation (2131362754) and hwlistpattern_arrow (2131362755) are separate
         * names one value apart. The spelling of each name must match its layout exactly for the
         * lookup to find the view.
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
        /**
         * hwlistpattern_icon1 through hwlistpattern_icon4 are consecutive (2131362763 to 2131362766).
         * Nothing in this class guarantees they stay consecutive, so iterating them by offset depends
         * on the current table.
         */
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
         * iv_circle_1 to iv_circle_4 are consecutive here (2131362961 to 2131362964). The same caution
         * as for the hwlistpattern icons applies: reference each constant by name rather than by
         * offset.
         */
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
        /**
         * Lower-case left is a different ID from LEFT above. The same applies to right and RIGHT.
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
        /**
         * off2on and on2off are separate IDs (2131363504 and 2131363517). They are not derived from
         * off and on.
         */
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
        /**
         * This ID is named like a tag key. If it is passed to View.setTag(int, Object), the same
         * application-ID rule applies as for the other tag keys in this class.
         */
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
        /**
         * The tag_ IDs from here to tag_window_insets_animation_callback run 2131364003 to 2131364015
         * without gaps. Each is a distinct value, so a view can hold all of them as separate tag keys
         * without one overwriting another.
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
        /**
         * The four view_tree_ IDs are distinct values (2131364468 to 2131364471). Storing one of them
         * as a view tag key never replaces a value stored under another.
         */
        public static final int view_tree_lifecycle_owner = 2131364468;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;
        public static final int view_tree_saved_state_registry_owner = 2131364470;
        public static final int view_tree_view_model_store_owner = 2131364471;
        /**
         * This ID is distinct from fragment_container_view_tag (2131362544) and
         * special_effects_controller_view_tag (2131363923). Tags stored under these three keys do not
         * collide.
         */
        public static final int visible_removing_fragment_view_tag = 2131364474;
        public static final int waiting_dialog_progress_bar = 2131364483;
        public static final int wating_dialog_msg = 2131364489;
        public static final int white = 2131364499;
        /**
         * wrap, wrapFirst and wrap_content are three separate IDs (2131364504 to 2131364506).
         * Similar-looking names do not share a value.
         */
        public static final int wrap = 2131364504;
        public static final int wrapFirst = 2131364505;
        public static final int wrap_content = 2131364506;

        /**
         * The constructor is private and the class is final, so the class is never instantiated or
         * subclassed. Its only use is reading these static constants.
         */
        private id() {
        }
    }

    public static final class string {
        public static final int game_low_latency_tips = 0x7f120511;
        public static final int game_low_latency_title = 0x7f120512;

        private string() {
        }
    }

    public static final class layout {
        public static final int feature_card_switch_layout = 0x7f0d0147;

        private layout() {
        }
    }
}
