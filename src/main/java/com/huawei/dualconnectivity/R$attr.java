package com.huawei.dualconnectivity;

/**
 * Holds the integer IDs of the attribute resources this package declares. Each value is laid out
 * as package byte, type byte, then a 16-bit entry index, so 0x7F04000A is package 0x7F, type 0x04,
 * entry 0x000A (10). Every field here shares the 0x7F04 prefix, so all of them belong to one type
 * and differ only in the entry index. The top byte 0x7F keeps the sign bit clear, so every value
 * is a positive int. For example, the lowest value, 0x7F040000, is 2130968576, and the highest,
 * 0x7F0405FC, is 2130970108.
 */
public final class R$attr {
    /**
     * Every field is a public static final int with a constant initializer, so the Java compiler
     * copies the literal value into any class that reads it instead of reading this field at run
     * time. If a value here changes, every class that uses it must be recompiled, or it keeps the
     * old number. The same rule means these fields can serve as case labels in a switch statement.
     */
    public static final int AccessoryAutoSizeMinTextSize = 0x7F040000;

    public static final int AccessoryAutoSizeStepGranularity = 0x7F040001;

    /**
     * This field and autoSizeMinTextSize further down differ only in the case of the first letter,
     * yet they hold different IDs (0x7F040002 against 0x7F040083). Java names are case-sensitive,
     * so both compile, and choosing the wrong one silently reads a different attribute.
     */
    public static final int AutoSizeMinTextSize = 0x7F040002;

    /**
     * Has the same case-only twin as the field above: autoSizeStepGranularity further down is
     * 0x7F040085, not 0x7F040003.
     */
    public static final int AutoSizeStepGranularity = 0x7F040003;

    /**
     * IntelligentLineVisibility and lineVisibility further down are separate fields with separate
     * IDs. A value set under one is not visible under the other.
     */
    public static final int IntelligentLineVisibility = 0x7F040004;

    public static final int SharedValue = 0x7F040005;

    public static final int SharedValueId = 0x7F040006;

    /**
     * The accessory_ prefix groups these entries by name only. Their IDs run in declaration order,
     * from 0x7F040007 through 0x7F04002D, because the fields are listed alphabetically and get
     * increasing entry indexes.
     */
    public static final int accessory_arc_border_color = 0x7F040007;

    public static final int accessory_arc_border_width = 0x7F040008;

    public static final int accessory_arc_colors = 0x7F040009;

    public static final int accessory_arc_max = 0x7F04000A;

    public static final int accessory_arc_min = 0x7F04000B;

    public static final int accessory_arc_open_angle = 0x7F04000C;

    public static final int accessory_arc_progress = 0x7F04000D;

    public static final int accessory_arc_rotate_angle = 0x7F04000E;

    public static final int accessory_arc_shadow_radius = 0x7F04000F;

    public static final int accessory_arc_thumb = 0x7F040010;

    public static final int accessory_arc_thumb_color = 0x7F040011;

    public static final int accessory_arc_thumb_mode = 0x7F040012;

    public static final int accessory_arc_thumb_radius = 0x7F040013;

    public static final int accessory_arc_thumb_shadow_color = 0x7F040014;

    public static final int accessory_arc_thumb_shadow_radius = 0x7F040015;

    public static final int accessory_arc_thumb_width = 0x7F040016;

    public static final int accessory_arc_width = 0x7F040017;

    public static final int accessory_connectText = 0x7F040018;

    /**
     * accessory_defaultState (0x7F040019) and defaultState (0x7F040194) are distinct attributes.
     * Reading one never returns a value given for the other.
     */
    public static final int accessory_defaultState = 0x7F040019;

    public static final int accessory_disconnectText = 0x7F04001A;

    public static final int accessory_drawBackgroundOutsideProgress = 0x7F04001B;

    public static final int accessory_fIcon = 0x7F04001C;

    public static final int accessory_fText = 0x7F04001D;

    public static final int accessory_isShowUpdate = 0x7F04001E;

    public static final int accessory_line_count = 0x7F04001F;

    public static final int accessory_line_width = 0x7F040020;

    public static final int accessory_progress_background_color = 0x7F040021;

    public static final int accessory_progress_end_color = 0x7F040022;

    public static final int accessory_progress_shader = 0x7F040023;

    public static final int accessory_progress_start_color = 0x7F040024;

    public static final int accessory_progress_start_degree = 0x7F040025;

    public static final int accessory_progress_stroke_cap = 0x7F040026;

    public static final int accessory_progress_stroke_width = 0x7F040027;

    public static final int accessory_progress_text_color = 0x7F040028;

    public static final int accessory_progress_text_size = 0x7F040029;

    public static final int accessory_ripple_view_type = 0x7F04002A;

    public static final int accessory_style_circle = 0x7F04002B;

    public static final int accessory_type = 0x7F04002C;

    public static final int accessory_widget_textSize = 0x7F04002D;

    public static final int actionBarDivider = 0x7F04002E;

    public static final int actionBarItemBackground = 0x7F04002F;

    public static final int actionBarPopupTheme = 0x7F040030;

    public static final int actionBarSize = 0x7F040031;

    public static final int actionBarSplitStyle = 0x7F040032;

    public static final int actionBarStyle = 0x7F040033;

    public static final int actionBarTabBarStyle = 0x7F040034;

    public static final int actionBarTabStyle = 0x7F040035;

    public static final int actionBarTabTextStyle = 0x7F040036;

    public static final int actionBarTheme = 0x7F040037;

    public static final int actionBarWidgetTheme = 0x7F040038;

    public static final int actionButtonStyle = 0x7F040039;

    public static final int actionDropDownStyle = 0x7F04003A;

    public static final int actionLayout = 0x7F04003B;

    public static final int actionMenuTextAppearance = 0x7F04003C;

    public static final int actionMenuTextColor = 0x7F04003D;

    public static final int actionModeBackground = 0x7F04003E;

    public static final int actionModeCloseButtonStyle = 0x7F04003F;

    public static final int actionModeCloseContentDescription = 0x7F040040;

    public static final int actionModeCloseDrawable = 0x7F040041;

    public static final int actionModeCopyDrawable = 0x7F040042;

    public static final int actionModeCutDrawable = 0x7F040043;

    public static final int actionModeFindDrawable = 0x7F040044;

    public static final int actionModePasteDrawable = 0x7F040045;

    public static final int actionModePopupWindowStyle = 0x7F040046;

    public static final int actionModeSelectAllDrawable = 0x7F040047;

    public static final int actionModeShareDrawable = 0x7F040048;

    public static final int actionModeSplitBackground = 0x7F040049;

    public static final int actionModeStyle = 0x7F04004A;

    public static final int actionModeTheme = 0x7F04004B;

    public static final int actionModeWebSearchDrawable = 0x7F04004C;

    public static final int actionOverflowButtonStyle = 0x7F04004D;

    public static final int actionOverflowMenuStyle = 0x7F04004E;

    /**
     * The entry indexes are not contiguous: this field is 0x7F04004F and the next one is
     * 0x7F040051. No code in this class may assume that adjacent fields differ by exactly one, or
     * compute an ID by adding an offset to another field.
     */
    public static final int actionProviderClass = 0x7F04004F;

    public static final int actionViewClass = 0x7F040051;

    public static final int activityChooserViewStyle = 0x7F040052;

    public static final int alertDialogButtonGroupStyle = 0x7F040054;

    public static final int alertDialogCenterButtons = 0x7F040055;

    public static final int alertDialogStyle = 0x7F040056;

    public static final int alertDialogTheme = 0x7F040057;

    public static final int allowStacking = 0x7F040058;

    public static final int alpha = 0x7F040059;

    public static final int alphabeticModifiers = 0x7F04005A;

    public static final int altSrc = 0x7F04005B;

    public static final int anchorBottomSrc = 0x7F04005C;

    public static final int anchorSrc = 0x7F04005D;

    public static final int anchorTopSrc = 0x7F04005E;

    public static final int anchorX = 0x7F04005F;

    public static final int anchorXBack = 0x7F040060;

    public static final int anchorY = 0x7F040061;

    public static final int anchorYBack = 0x7F040062;

    public static final int animateCircleAngleTo = 0x7F040063;

    public static final int animateRelativeTo = 0x7F040064;

    public static final int apngRes = 0x7F040066;

    public static final int applyMotionScene = 0x7F040068;

    public static final int arcMode = 0x7F040069;

    public static final int arrowHeadLength = 0x7F04006A;

    public static final int arrowShaftLength = 0x7F04006B;

    public static final int attributeName = 0x7F04006C;

    public static final int audioImageHeight = 0x7F04006D;

    public static final int audioImageWidth = 0x7F04006E;

    /**
     * The cardView part of these names keeps its mixed case and the secondaryText part differs
     * from the plain secondaryText field further down (0x7F0404F4). They are separate IDs.
     */
    public static final int audioapp_cardView_primacyText = 0x7F040079;

    public static final int audioapp_cardView_primacyText_color = 0x7F04007A;

    public static final int audioapp_cardView_primacyText_fontFamily = 0x7F04007B;

    public static final int audioapp_cardView_primacyText_size = 0x7F04007C;

    public static final int audioapp_cardView_secondaryText = 0x7F04007D;

    public static final int audioapp_cardView_secondaryText_color = 0x7F04007E;

    public static final int audioapp_cardView_secondaryText_size = 0x7F04007F;

    public static final int autoCompleteMode = 0x7F040080;

    public static final int autoCompleteTextViewStyle = 0x7F040081;

    /**
     * autoSizeMaxTextSize has no capitalised twin here, unlike the min-size and granularity fields
     * at the top of the class.
     */
    public static final int autoSizeMaxTextSize = 0x7F040082;

    /**
     * This field is the lower-case twin of AutoSizeMinTextSize and of hwAutoSizeMinTextSize. Each
     * of the three has its own ID, and a lookup must use the exact field that matches the
     * attribute name used where the value is set.
     */
    public static final int autoSizeMinTextSize = 0x7F040083;

    public static final int autoSizePresetSizes = 0x7F040084;

    public static final int autoSizeStepGranularity = 0x7F040085;

    public static final int autoSizeTextType = 0x7F040086;

    public static final int autoTransition = 0x7F040087;

    /**
     * background (0x7F040088), hwBackground (0x7F040259) and hm_background (0x7F04023F) are three
     * unrelated IDs despite the shared word.
     */
    public static final int background = 0x7F040088;

    public static final int backgroundSplit = 0x7F04008F;

    public static final int backgroundStacked = 0x7F040090;

    public static final int backgroundTint = 0x7F040091;

    public static final int backgroundTintMode = 0x7F040092;

    public static final int barLength = 0x7F040098;

    public static final int barrierAllowsGoneWidgets = 0x7F040099;

    public static final int barrierDirection = 0x7F04009A;

    public static final int barrierMargin = 0x7F04009B;

    public static final int bgColorActivated = 0x7F0400A7;

    public static final int bgColorDefault = 0x7F0400A8;

    public static final int bigData = 0x7F0400A9;

    public static final int bigDataIncrement = 0x7F0400AA;

    public static final int blendSrc = 0x7F0400AB;

    public static final int borderRound = 0x7F0400AC;

    public static final int borderRoundPercent = 0x7F0400AD;

    public static final int borderlessButtonStyle = 0x7F0400AF;

    public static final int bottom_image = 0x7F0400B4;

    public static final int bottom_image_height = 0x7F0400B5;

    public static final int bottom_image_width = 0x7F0400B6;

    public static final int brightness = 0x7F0400C2;

    public static final int btnTxt = 0x7F0400C3;

    public static final int buttonBarButtonStyle = 0x7F0400C4;

    public static final int buttonBarNegativeButtonStyle = 0x7F0400C5;

    public static final int buttonBarNeutralButtonStyle = 0x7F0400C6;

    public static final int buttonBarPositiveButtonStyle = 0x7F0400C7;

    public static final int buttonBarStyle = 0x7F0400C8;

    public static final int buttonColor = 0x7F0400C9;

    public static final int buttonCompat = 0x7F0400CA;

    public static final int buttonGravity = 0x7F0400CB;

    public static final int buttonIconDimen = 0x7F0400CC;

    public static final int buttonNum = 0x7F0400CD;

    public static final int buttonPanelSideLayout = 0x7F0400CE;

    public static final int buttonStyle = 0x7F0400CF;

    public static final int buttonStyleSmall = 0x7F0400D0;

    public static final int buttonTextSize = 0x7F0400D1;

    public static final int buttonTint = 0x7F0400D2;

    public static final int buttonTintMode = 0x7F0400D3;

    public static final int buttonType = 0x7F0400D4;

    public static final int cardBackgroundColor = 0x7F0400D5;

    public static final int cardCornerRadius = 0x7F0400D6;

    public static final int cardElevation = 0x7F0400D7;

    public static final int cardMaxElevation = 0x7F0400D9;

    public static final int cardPreventCornerOverlap = 0x7F0400DA;

    public static final int cardUseCompatPadding = 0x7F0400DB;

    public static final int cardViewStyle = 0x7F0400DC;

    public static final int carousel_backwardTransition = 0x7F0400DD;

    public static final int carousel_emptyViewsBehavior = 0x7F0400DE;

    public static final int carousel_firstView = 0x7F0400DF;

    public static final int carousel_forwardTransition = 0x7F0400E0;

    public static final int carousel_infinite = 0x7F0400E1;

    public static final int carousel_nextState = 0x7F0400E2;

    public static final int carousel_previousState = 0x7F0400E3;

    public static final int carousel_touchUpMode = 0x7F0400E4;

    public static final int carousel_touchUp_dampeningFactor = 0x7F0400E5;

    public static final int carousel_touchUp_velocityThreshold = 0x7F0400E6;

    public static final int chainUseRtl = 0x7F0400E7;

    public static final int checkBoxDrawable = 0x7F0400E8;

    public static final int checkBox_is_left = 0x7F0400E9;

    public static final int checkMarkCompat = 0x7F0400EA;

    public static final int checkMarkTint = 0x7F0400EB;

    public static final int checkMarkTintMode = 0x7F0400EC;

    public static final int check_id = 0x7F0400ED;

    public static final int check_name = 0x7F0400EE;

    public static final int check_state = 0x7F0400EF;

    public static final int check_sub_name = 0x7F0400F0;

    public static final int checkboxStyle = 0x7F0400F1;

    public static final int checked = 0x7F0400F2;

    public static final int checkedTextViewStyle = 0x7F0400FB;

    public static final int checked_id = 0x7F0400FC;

    public static final int circleRadius = 0x7F040111;

    public static final int circularflow_angles = 0x7F040113;

    public static final int circularflow_defaultAngle = 0x7F040114;

    public static final int circularflow_defaultRadius = 0x7F040115;

    public static final int circularflow_radiusInDP = 0x7F040116;

    public static final int circularflow_viewCenter = 0x7F040117;

    public static final int clearsTag = 0x7F040118;

    public static final int clickAction = 0x7F040119;

    public static final int clickable = 0x7F04011A;

    public static final int closeIcon = 0x7F040120;

    public static final int closeItemLayout = 0x7F040127;

    public static final int collapseContentDescription = 0x7F040128;

    public static final int collapseIcon = 0x7F040129;

    public static final int color = 0x7F04012E;

    public static final int colorAccent = 0x7F04012F;

    public static final int colorBackgroundFloating = 0x7F040130;

    public static final int colorButtonNormal = 0x7F040131;

    public static final int colorControlActivated = 0x7F040132;

    public static final int colorControlHighlight = 0x7F040133;

    public static final int colorControlNormal = 0x7F040134;

    public static final int colorError = 0x7F040135;

    public static final int colorPrimary = 0x7F04013C;

    public static final int colorPrimaryDark = 0x7F04013D;

    public static final int colorSwitchThumbNormal = 0x7F040143;

    public static final int commitIcon = 0x7F040144;

    public static final int constraintRotate = 0x7F040145;

    public static final int constraintSet = 0x7F040146;

    public static final int constraintSetEnd = 0x7F040147;

    public static final int constraintSetStart = 0x7F040148;

    public static final int constraint_referenced_ids = 0x7F040149;

    public static final int constraint_referenced_tags = 0x7F04014A;

    public static final int constraints = 0x7F04014B;

    public static final int content = 0x7F04014C;

    public static final int contentDescription = 0x7F04014D;

    public static final int contentInsetEnd = 0x7F04014E;

    public static final int contentInsetEndWithActions = 0x7F04014F;

    public static final int contentInsetLeft = 0x7F040150;

    public static final int contentInsetRight = 0x7F040151;

    public static final int contentInsetStart = 0x7F040152;

    public static final int contentInsetStartWithNavigation = 0x7F040153;

    public static final int contentPadding = 0x7F040154;

    public static final int contentPaddingBottom = 0x7F040155;

    public static final int contentPaddingLeft = 0x7F040157;

    public static final int contentPaddingRight = 0x7F040158;

    public static final int contentPaddingTop = 0x7F04015A;

    public static final int contrast = 0x7F04015C;

    public static final int controlBackground = 0x7F04015D;

    public static final int cornerRadius = 0x7F040164;

    public static final int crossfade = 0x7F040170;

    public static final int currentState = 0x7F040172;

    public static final int curveFit = 0x7F040173;

    public static final int customBoolean = 0x7F040174;

    public static final int customColorDrawableValue = 0x7F040175;

    public static final int customColorValue = 0x7F040176;

    public static final int customDimension = 0x7F040177;

    public static final int customFloatValue = 0x7F040178;

    public static final int customIntegerValue = 0x7F04017A;

    public static final int customNavigationLayout = 0x7F04017B;

    public static final int customPixelDimension = 0x7F04017C;

    public static final int customReference = 0x7F04017D;

    public static final int customStringValue = 0x7F04017E;

    public static final int custom_view_dividing_line = 0x7F04017F;

    public static final int custom_view_lastText = 0x7F040180;

    public static final int custom_view_primacyText = 0x7F040181;

    public static final int customtablayout_duration = 0x7F040182;

    public static final int customtablayout_padding = 0x7F040183;

    public static final int customtablayout_paddingSide = 0x7F040184;

    public static final int customtablayout_radius = 0x7F040185;

    public static final int customtablayout_selectedColor = 0x7F040186;

    public static final int customtablayout_selectedTextColor = 0x7F040187;

    public static final int customtablayout_textSize = 0x7F040188;

    public static final int customtablayout_title = 0x7F040189;

    public static final int customtablayout_unselectedColor = 0x7F04018A;

    public static final int customtablayout_unselectedTextColor = 0x7F04018B;

    public static final int cutoutMode = 0x7F04018C;

    public static final int defaultDuration = 0x7F040192;

    public static final int defaultQueryHint = 0x7F040193;

    /**
     * This is the unprefixed defaultState. It is not the same ID as accessory_defaultState.
     */
    public static final int defaultState = 0x7F040194;

    public static final int deltaPolarAngle = 0x7F040195;

    public static final int deltaPolarRadius = 0x7F040196;

    public static final int deriveConstraintsFrom = 0x7F040197;

    public static final int dialogCornerRadius = 0x7F040199;

    public static final int dialogPreferredPadding = 0x7F04019A;

    public static final int dialogTheme = 0x7F04019B;

    public static final int disabledText = 0x7F04019D;

    public static final int disconnectedText = 0x7F04019E;

    public static final int discoveringText = 0x7F04019F;

    public static final int displayOptions = 0x7F0401A0;

    public static final int divider = 0x7F0401A1;

    public static final int dividerHorizontal = 0x7F0401A2;

    public static final int dividerPadding = 0x7F0401A3;

    public static final int dividerVertical = 0x7F0401A4;

    public static final int dragDirection = 0x7F0401A5;

    public static final int dragScale = 0x7F0401A6;

    public static final int dragThreshold = 0x7F0401A7;

    public static final int drawPath = 0x7F0401A8;

    public static final int drawableBottomCompat = 0x7F0401A9;

    public static final int drawableEndCompat = 0x7F0401AA;

    public static final int drawableLeftCompat = 0x7F0401AB;

    public static final int drawableRightCompat = 0x7F0401AC;

    public static final int drawableSize = 0x7F0401AD;

    public static final int drawableStartCompat = 0x7F0401AE;

    public static final int drawableTint = 0x7F0401AF;

    public static final int drawableTintMode = 0x7F0401B0;

    public static final int drawableTopCompat = 0x7F0401B1;

    public static final int drawerArrowStyle = 0x7F0401B2;

    public static final int dropDownListViewStyle = 0x7F0401B3;

    public static final int dropdownListPreferredItemHeight = 0x7F0401B4;

    public static final int duration = 0x7F0401B5;

    public static final int editTextBackground = 0x7F0401B6;

    public static final int editTextColor = 0x7F0401B7;

    public static final int editTextStyle = 0x7F0401B8;

    public static final int elevation = 0x7F0401B9;

    public static final int emojiCompatEnabled = 0x7F0401BC;

    public static final int enabledText = 0x7F0401BE;

    public static final int exampleColor = 0x7F0401D0;

    public static final int exampleDrawable = 0x7F0401D1;

    public static final int exceptionBackgroudColor = 0x7F0401D2;

    public static final int exceptionText = 0x7F0401D3;

    public static final int exceptionTextColor = 0x7F0401D4;

    public static final int expandActivityOverflowButtonDrawable = 0x7F0401D5;

    public static final int fastScrollEnabled = 0x7F0401E8;

    public static final int fastScrollHorizontalThumbDrawable = 0x7F0401E9;

    public static final int fastScrollHorizontalTrackDrawable = 0x7F0401EA;

    public static final int fastScrollVerticalThumbDrawable = 0x7F0401EB;

    public static final int fastScrollVerticalTrackDrawable = 0x7F0401EC;

    public static final int fillColor = 0x7F0401F0;

    public static final int firstBaselineToTopHeight = 0x7F0401F7;

    public static final int flow_firstHorizontalBias = 0x7F0401FA;

    public static final int flow_firstHorizontalStyle = 0x7F0401FB;

    public static final int flow_firstVerticalBias = 0x7F0401FC;

    public static final int flow_firstVerticalStyle = 0x7F0401FD;

    public static final int flow_horizontalAlign = 0x7F0401FE;

    public static final int flow_horizontalBias = 0x7F0401FF;

    public static final int flow_horizontalGap = 0x7F040200;

    public static final int flow_horizontalStyle = 0x7F040201;

    public static final int flow_lastHorizontalBias = 0x7F040202;

    public static final int flow_lastHorizontalStyle = 0x7F040203;

    public static final int flow_lastVerticalBias = 0x7F040204;

    public static final int flow_lastVerticalStyle = 0x7F040205;

    public static final int flow_maxElementsWrap = 0x7F040206;

    public static final int flow_padding = 0x7F040207;

    public static final int flow_verticalAlign = 0x7F040208;

    public static final int flow_verticalBias = 0x7F040209;

    public static final int flow_verticalGap = 0x7F04020A;

    public static final int flow_verticalStyle = 0x7F04020B;

    public static final int flow_wrapMode = 0x7F04020C;

    public static final int font = 0x7F04020D;

    public static final int fontFamily = 0x7F04020E;

    public static final int fontProviderAuthority = 0x7F04020F;

    public static final int fontProviderCerts = 0x7F040210;

    public static final int fontProviderFetchStrategy = 0x7F040211;

    public static final int fontProviderFetchTimeout = 0x7F040212;

    public static final int fontProviderPackage = 0x7F040213;

    public static final int fontProviderQuery = 0x7F040214;

    public static final int fontProviderSystemFontFamily = 0x7F040215;

    public static final int fontStyle = 0x7F040216;

    public static final int fontVariationSettings = 0x7F040217;

    public static final int fontWeight = 0x7F040218;

    public static final int framePosition = 0x7F04021A;

    /**
     * fromXDelta and fromYDelta are distinct from hwFromXDelta and hwFromYDelta (0x7F0402B4 and
     * 0x7F0402B5). The same split applies to the toXDelta and toYDelta pairs.
     */
    public static final int fromXDelta = 0x7F04021B;

    public static final int fromYDelta = 0x7F04021C;

    public static final int gapBetweenBars = 0x7F04021D;

    public static final int goIcon = 0x7F04021F;

    public static final int groupId = 0x7F040220;

    public static final int groupId_item_secondaryText_disengaged = 0x7F040221;

    public static final int groupId_item_show_divider = 0x7F040222;

    public static final int guidelineUseRtl = 0x7F040223;

    public static final int haeCarBg = 0x7F040224;

    public static final int hasArrowhead = 0x7F040227;

    public static final int hasDivider = 0x7F040228;

    public static final int hasListDivider = 0x7F040229;

    public static final int hasMenuIcon = 0x7F04022A;

    public static final int hasPressEffect = 0x7F04022B;

    public static final int hasSecondaryText = 0x7F04022C;

    public static final int hasShowInfoText = 0x7F04022D;

    public static final int hasTitleText = 0x7F04022E;

    public static final int headsetImage = 0x7F040230;

    public static final int height = 0x7F040231;

    public static final int hideOnContentScroll = 0x7F040238;

    public static final int hmTitleText = 0x7F04023E;

    public static final int hm_background = 0x7F04023F;

    public static final int hm_fontFamily = 0x7F040240;

    public static final int hm_gravity = 0x7F040241;

    public static final int hm_height = 0x7F040242;

    public static final int hm_margin = 0x7F040243;

    public static final int hm_padding = 0x7F040244;

    public static final int hm_textColor = 0x7F040245;

    public static final int hm_textSize = 0x7F040246;

    public static final int homeAsUpIndicator = 0x7F040247;

    public static final int homeLayout = 0x7F040248;

    public static final int hwAdvancedCardViewClickAnimationEnable = 0x7F04024B;

    public static final int hwAdvancedCardViewStyle = 0x7F04024C;

    public static final int hwAlphaIndexerListViewStyle = 0x7F04024D;

    public static final int hwArrowDirection = 0x7F04024F;

    public static final int hwArrowPosition = 0x7F040250;

    public static final int hwArrowPositionCenter = 0x7F040251;

    public static final int hwArrowStartLocation = 0x7F040252;

    public static final int hwAutoSizeMinTextSize = 0x7F040253;

    public static final int hwAutoSizeStepGranularity = 0x7F040254;

    public static final int hwAutoSizeTextType = 0x7F040255;

    public static final int hwAutoTopEnabled = 0x7F040256;

    /**
     * hwAuxiliaryEnable and hwAuxiliaryEnabled differ only by a trailing letter and carry
     * consecutive but different IDs (0x7F040257 and 0x7F040258). Reading the wrong one yields
     * whatever was set for the other name, or nothing.
     */
    public static final int hwAuxiliaryEnable = 0x7F040257;

    public static final int hwAuxiliaryEnabled = 0x7F040258;

    public static final int hwBackground = 0x7F040259;

    public static final int hwBarAutoWidth = 0x7F04025A;

    public static final int hwBarWidth = 0x7F04025B;

    public static final int hwBgColor = 0x7F04025C;

    public static final int hwBgEndColor = 0x7F04025D;

    public static final int hwBgStartColor = 0x7F040261;

    public static final int hwBlurAlpha = 0x7F040262;

    /**
     * hwBlurEffectEnable and hwBlurEnable are two separate attributes with neighbouring IDs. They
     * are not aliases.
     */
    public static final int hwBlurEffectEnable = 0x7F040263;

    public static final int hwBlurEnable = 0x7F040264;

    public static final int hwBlurOffsetX = 0x7F040265;

    public static final int hwBlurOffsetY = 0x7F040266;

    public static final int hwBlurRadius = 0x7F040267;

    public static final int hwBlurWidth = 0x7F040268;

    public static final int hwBubbleColor = 0x7F040269;

    public static final int hwBubbleIconBackground = 0x7F04026A;

    public static final int hwBubbleLayoutStyle = 0x7F04026B;

    public static final int hwBubbleRadius = 0x7F04026C;

    public static final int hwBubbleTipBg = 0x7F04026D;

    public static final int hwButtonDrawableCenterEnabled = 0x7F04026E;

    public static final int hwButtonStyle = 0x7F04026F;

    public static final int hwButtonStyleType = 0x7F040270;

    public static final int hwButtonWaitIconColor = 0x7F040271;

    public static final int hwButtonWaitIconPadding = 0x7F040272;

    public static final int hwButtonWaitIconSize = 0x7F040273;

    public static final int hwButtonWaitTextColor = 0x7F040274;

    public static final int hwButtonfocusedPathWidth = 0x7F040275;

    public static final int hwCheckBoxStyle = 0x7F040276;

    public static final int hwClickAnimationEnabled = 0x7F040277;

    public static final int hwClickEffect = 0x7F040278;

    public static final int hwClickEffectAlpha = 0x7F040279;

    public static final int hwClickEffectColor = 0x7F04027A;

    public static final int hwClickEffectCornerRadius = 0x7F04027B;

    public static final int hwClickEffectForceDoScaleAnim = 0x7F04027C;

    public static final int hwClickEffectMaxRecScale = 0x7F04027D;

    public static final int hwClickEffectMinRecScale = 0x7F04027E;

    public static final int hwClickEffectStyle = 0x7F04027F;

    public static final int hwClipToOutline = 0x7F040280;

    public static final int hwColumnEnabled = 0x7F040281;

    public static final int hwColumnType = 0x7F040282;

    public static final int hwCounterTextAppearance = 0x7F040283;

    public static final int hwCounterTextErrorColor = 0x7F040284;

    public static final int hwCounterTextStyle = 0x7F040285;

    public static final int hwCutoutMode = 0x7F040286;

    public static final int hwDisableChildrenWhenDisabled = 0x7F040287;

    public static final int hwDrawableBitmapSize = 0x7F04028B;

    public static final int hwDropDownDivider = 0x7F04028C;

    public static final int hwDropDownHorizontalOffset = 0x7F04028D;

    public static final int hwDropDownSelector = 0x7F04028E;

    public static final int hwDropDownVerticalOffset = 0x7F04028F;

    public static final int hwDropDownWidth = 0x7F040290;

    public static final int hwDynamicWidthEnabled = 0x7F040291;

    public static final int hwEditTextBg = 0x7F040292;

    public static final int hwEditTextBgWhite = 0x7F040293;

    public static final int hwEditTextStyle = 0x7F040294;

    public static final int hwErrorEnabled = 0x7F040295;

    public static final int hwErrorLinearEditBg = 0x7F040296;

    public static final int hwErrorResBg = 0x7F040297;

    public static final int hwErrorResBgWhite = 0x7F040298;

    public static final int hwErrorTextAppearance = 0x7F040299;

    public static final int hwErrorTextStyle = 0x7F04029A;

    public static final int hwEventBadgeBackgroundColor = 0x7F04029B;

    public static final int hwEventBadgeDotSize = 0x7F04029C;

    public static final int hwEventBadgeHeight = 0x7F04029D;

    public static final int hwEventBadgeMode = 0x7F04029E;

    public static final int hwEventBadgeStyle = 0x7F04029F;

    public static final int hwEventBadgeTextColor = 0x7F0402A0;

    public static final int hwEventBadgeTextMargin = 0x7F0402A1;

    public static final int hwEventBadgeTextSize = 0x7F0402A2;

    public static final int hwFillColor = 0x7F0402A3;

    public static final int hwFlickerColor = 0x7F0402A4;

    public static final int hwFlickerEnable = 0x7F0402A5;

    public static final int hwFocusGradientFocusedElevation = 0x7F0402A7;

    public static final int hwFocusGradientFocusedMaxScale = 0x7F0402A8;

    public static final int hwFocusGradientLinearLayoutStyle = 0x7F0402A9;

    public static final int hwFocusGradientNormalElevation = 0x7F0402AA;

    public static final int hwFocusedDrawable = 0x7F0402AB;

    public static final int hwFocusedElevationEnabled = 0x7F0402AC;

    public static final int hwFocusedGradientAnimEnabled = 0x7F0402AD;

    public static final int hwFocusedItemClickAnimEnabled = 0x7F0402AE;

    public static final int hwFocusedPathColor = 0x7F0402AF;

    public static final int hwFocusedPathPadding = 0x7F0402B0;

    public static final int hwFocusedScaleAnimEnabled = 0x7F0402B1;

    public static final int hwForceClipRoundCorner = 0x7F0402B2;

    /**
     * These hw-prefixed delta fields are not the same as the unprefixed fromXDelta and fromYDelta
     * fields above.
     */
    public static final int hwFromXDelta = 0x7F0402B4;

    public static final int hwFromYDelta = 0x7F0402B5;

    public static final int hwHelp = 0x7F0402B8;

    public static final int hwHelpTextAppearance = 0x7F0402B9;

    public static final int hwHelpTextStyle = 0x7F0402BA;

    public static final int hwHint = 0x7F0402BB;

    public static final int hwHorizontalScrollViewStyle = 0x7F0402BC;

    public static final int hwHoveredBgDrawable = 0x7F0402BD;

    public static final int hwHoveredColor = 0x7F0402BE;

    public static final int hwHoveredDrawable = 0x7F0402BF;

    public static final int hwHoveredDrawableColor = 0x7F0402C0;

    public static final int hwHoveredZoomScale = 0x7F0402C1;

    public static final int hwIcon = 0x7F0402C2;

    public static final int hwIconTextStyle = 0x7F0402C3;

    public static final int hwImageButtonStyle = 0x7F0402C4;

    public static final int hwImageButtonWaitingIconColor = 0x7F0402C5;

    public static final int hwInactiveAlphaColor = 0x7F0402C6;

    public static final int hwIsPassword = 0x7F0402D3;

    public static final int hwLabelShadowColor = 0x7F0402D5;

    public static final int hwLabelShadowEnabled = 0x7F0402D6;

    public static final int hwLabelShadowSize = 0x7F0402D7;

    public static final int hwLayoutPadding = 0x7F0402D8;

    public static final int hwLinearEditBg = 0x7F0402DA;

    public static final int hwLinearIconBackground = 0x7F0402DB;

    public static final int hwListShadowColor = 0x7F0402DC;

    public static final int hwListShadowEnabled = 0x7F0402DD;

    public static final int hwListShadowSize = 0x7F0402DE;

    public static final int hwLowFrameLoadingDuration = 0x7F0402DF;

    public static final int hwMaxLength = 0x7F0402E0;

    public static final int hwParallaxStyle = 0x7F0402E3;

    public static final int hwPopupBackground = 0x7F0402E4;

    public static final int hwPopupBgDrawable = 0x7F0402E5;

    public static final int hwPopupPromptView = 0x7F0402E6;

    public static final int hwPopupTextColor = 0x7F0402E7;

    public static final int hwPopupTheme = 0x7F0402E8;

    public static final int hwPressedColor = 0x7F0402E9;

    public static final int hwProgressBarBackgroundRingAlpha = 0x7F0402EA;

    public static final int hwProgressBarBackgroundRingBlurRadius = 0x7F0402EB;

    public static final int hwProgressBarBackgroundRingStrokeWidth = 0x7F0402EC;

    public static final int hwProgressBarCometRadius = 0x7F0402ED;

    public static final int hwProgressBarCometTailAlphaTransferFactor = 0x7F0402EE;

    public static final int hwProgressBarCometTailCount = 0x7F0402EF;

    public static final int hwProgressBarCometTailRangeDegrees = 0x7F0402F0;

    public static final int hwProgressBarDimensionScaleBaseline = 0x7F0402F1;

    public static final int hwProgressBarDuration = 0x7F0402F2;

    public static final int hwProgressBarGlowingEnabled = 0x7F0402F3;

    public static final int hwProgressBarOrbitRadius = 0x7F0402F4;

    public static final int hwProgressBarRingAlpha = 0x7F0402F5;

    public static final int hwProgressBarRingBlurRadius = 0x7F0402F6;

    public static final int hwProgressBarRingRadius = 0x7F0402F7;

    public static final int hwProgressBarRingStrokeWidth = 0x7F0402F8;

    public static final int hwProgressBarRingTrackColor = 0x7F0402F9;

    public static final int hwProgressBarRingType = 0x7F0402FA;

    public static final int hwProgressBarRingWidth = 0x7F0402FB;

    public static final int hwProgressBarStyle = 0x7F0402FC;

    public static final int hwProgressBarTickWidth = 0x7F0402FD;

    public static final int hwProgressButtonBackground = 0x7F0402FE;

    public static final int hwProgressButtonBackgroundTint = 0x7F0402FF;

    public static final int hwProgressButtonBarButtonColor = 0x7F040300;

    public static final int hwProgressButtonBarMenuIconColor = 0x7F040301;

    public static final int hwProgressButtonBarMenuStyle = 0x7F040302;

    public static final int hwProgressButtonBarMenuTextColor = 0x7F040303;

    public static final int hwProgressButtonBarStyle = 0x7F040304;

    public static final int hwProgressButtonDynamicTextColor = 0x7F040305;

    public static final int hwProgressButtonIsHighlight = 0x7F040306;

    public static final int hwProgressButtonStaticTextColor = 0x7F040307;

    public static final int hwProgressButtonStrokeColor = 0x7F040308;

    public static final int hwProgressButtonStyle = 0x7F040309;

    public static final int hwProgressIndicatorBeginColor = 0x7F04030A;

    public static final int hwProgressIndicatorEndColor = 0x7F04030B;

    public static final int hwProgressIndicatorSmoothProgressEnable = 0x7F04030C;

    public static final int hwProgressIndicatorStyle = 0x7F04030D;

    public static final int hwProgressIndicatorWaitingBeginColor = 0x7F04030E;

    public static final int hwProgressIndicatorWaitingEnable = 0x7F04030F;

    public static final int hwProgressIndicatorWaitingEndColor = 0x7F040310;

    public static final int hwPrompt = 0x7F040311;

    public static final int hwRadioButtonStyle = 0x7F040312;

    public static final int hwRatingBarFocusedBgColor = 0x7F040313;

    public static final int hwRatingBarStyle = 0x7F040314;

    public static final int hwRecyclerViewFooterDecoration = 0x7F040315;

    public static final int hwRecyclerViewHeaderDecoration = 0x7F040316;

    public static final int hwRecyclerViewItemDecoration = 0x7F040317;

    public static final int hwRecyclerViewStyle = 0x7F040318;

    public static final int hwScaleLineDrawable = 0x7F040319;

    public static final int hwScrollTopEnable = 0x7F04031A;

    public static final int hwSeekBarIsSliderMode = 0x7F04031C;

    public static final int hwSeekBarStyle = 0x7F04031D;

    public static final int hwSelectedAlphaColor = 0x7F04031E;

    public static final int hwSelectedDrawable = 0x7F040320;

    public static final int hwSelectorFocusedBottom = 0x7F040321;

    public static final int hwSelectorFocusedMiddle = 0x7F040322;

    public static final int hwSelectorFocusedSingle = 0x7F040323;

    public static final int hwSelectorFocusedTop = 0x7F040324;

    public static final int hwSensitivityMode = 0x7F040325;

    public static final int hwShadowColor = 0x7F040326;

    public static final int hwShadowEnabled = 0x7F040327;

    public static final int hwShadowSize = 0x7F040328;

    public static final int hwShapeMode = 0x7F040329;

    public static final int hwShowText = 0x7F04032B;

    public static final int hwSingleTipBg = 0x7F04032C;

    public static final int hwSizeMode = 0x7F04032D;

    public static final int hwSpaceEditBg = 0x7F04032E;

    public static final int hwSpinnerStyle = 0x7F04032F;

    public static final int hwStepTextColor = 0x7F040330;

    public static final int hwStepTextSize = 0x7F040331;

    public static final int hwStick = 0x7F040332;

    public static final int hwSubTabAppearance = 0x7F040333;

    public static final int hwSubTabBarStyle = 0x7F040334;

    public static final int hwSubTabBlurColor = 0x7F040335;

    public static final int hwSubTabBlurType = 0x7F040336;

    public static final int hwSubTabFaddingEdgeColor = 0x7F040337;

    public static final int hwSubTabFunctionViewBg = 0x7F040338;

    public static final int hwSubTabIconMarginBottom = 0x7F040339;

    public static final int hwSubTabIndicatorColor = 0x7F04033A;

    public static final int hwSubTabIndicatorHeight = 0x7F04033B;

    public static final int hwSubTabIndicatorPadding = 0x7F04033C;

    public static final int hwSubTabItemActivedTextSize = 0x7F04033D;

    public static final int hwSubTabItemBg = 0x7F04033E;

    public static final int hwSubTabItemMargin = 0x7F04033F;

    public static final int hwSubTabItemMinWidth = 0x7F040340;

    public static final int hwSubTabItemPadding = 0x7F040341;

    public static final int hwSubTabItemPaddingSecondary = 0x7F040342;

    public static final int hwSubTabItemTextColor = 0x7F040343;

    public static final int hwSubTabItemTextSize = 0x7F040344;

    public static final int hwSubTabTextPaddingBottom = 0x7F040345;

    public static final int hwSupportCompactMode = 0x7F040346;

    public static final int hwSwitchStyle = 0x7F040347;

    public static final int hwText = 0x7F040348;

    public static final int hwTextCursorColor = 0x7F040349;

    public static final int hwTextViewStyle = 0x7F04034A;

    public static final int hwTipTextColor = 0x7F04034B;

    public static final int hwTipTextSize = 0x7F04034C;

    /**
     * The hw-prefixed to-delta fields, like their from-delta counterparts, are separate from the
     * unprefixed toXDelta and toYDelta fields (0x7F0405C0 and 0x7F0405C1).
     */
    public static final int hwToXDelta = 0x7F04034D;

    public static final int hwToYDelta = 0x7F04034E;

    public static final int hwViewPagerStyle = 0x7F040350;

    public static final int hwViewPagerSupportLoop = 0x7F040351;

    public static final int hwWidgetStyle = 0x7F040352;

    public static final int hwid_button_theme = 0x7F040353;

    public static final int hwid_color_policy = 0x7F040354;

    public static final int hwid_corner_radius = 0x7F040355;

    public static final int icon = 0x7F040356;

    public static final int iconActivated = 0x7F040357;

    public static final int iconDefault = 0x7F040358;

    public static final int iconHeight = 0x7F04035B;

    public static final int iconTint = 0x7F04035F;

    public static final int iconTintMode = 0x7F040360;

    public static final int iconWidth = 0x7F040361;

    public static final int iconifiedByDefault = 0x7F040362;

    public static final int ifTagNotSet = 0x7F040363;

    public static final int ifTagSet = 0x7F040364;

    public static final int imageBgColor = 0x7F040365;

    public static final int imageButtonStyle = 0x7F040366;

    public static final int imageHeight = 0x7F040367;

    public static final int imagePanX = 0x7F040368;

    public static final int imagePanY = 0x7F040369;

    public static final int imageRotate = 0x7F04036A;

    public static final int imageWidth = 0x7F04036B;

    public static final int imageZoom = 0x7F04036C;

    public static final int indeterminateProgressStyle = 0x7F04036E;

    public static final int infoText = 0x7F040374;

    public static final int infoTextSize = 0x7F040375;

    public static final int initialActivityCount = 0x7F040376;

    public static final int isDialogButton = 0x7F040378;

    public static final int isLightTheme = 0x7F040379;

    public static final int isPadding = 0x7F04037B;

    public static final int isShowButton = 0x7F04037C;

    public static final int isShowIcon = 0x7F04037D;

    public static final int isShowLeftDrawable = 0x7F04037E;

    /**
     * isShow_dividing, is_show_divider and hasDivider use three different naming styles for three
     * separate IDs. Match the exact spelling when reading them.
     */
    public static final int isShow_dividing = 0x7F04037F;

    /**
     * isShowleftIcon uses a lower-case l and is a different field from isShowLeftDrawable just
     * above. Neither name can stand in for the other.
     */
    public static final int isShowleftIcon = 0x7F040380;

    public static final int isShowsecondaryText = 0x7F040381;

    public static final int is_show_CheckedTextView = 0x7F040383;

    public static final int is_show_divider = 0x7F040384;

    public static final int itemName = 0x7F04038D;

    public static final int itemPadding = 0x7F04038E;

    public static final int itemValue = 0x7F04039E;

    public static final int keyPositionType = 0x7F04039F;

    public static final int lItemLeftIcon = 0x7F0403A2;

    public static final int lItemRightIcon = 0x7F0403A3;

    public static final int lItemTextPrimary = 0x7F0403A4;

    public static final int lItemTextSecondary = 0x7F0403A5;

    public static final int lStar = 0x7F0403A6;

    public static final int lastBaselineToBottomHeight = 0x7F0403AA;

    public static final int layout = 0x7F0403AB;

    public static final int layoutDescription = 0x7F0403AC;

    public static final int layoutDuringTransition = 0x7F0403AD;

    public static final int layoutManager = 0x7F0403AE;

    /**
     * The layout_constraint fields form one alphabetical block from 0x7F0403B4 to 0x7F0403E1, with
     * no gaps inside the Baseline-through-Width run. The block still ends at a gap before
     * layout_editor_absoluteX (0x7F0403E3).
     */
    public static final int layout_constrainedHeight = 0x7F0403B4;

    public static final int layout_constrainedWidth = 0x7F0403B5;

    public static final int layout_constraintBaseline_creator = 0x7F0403B6;

    public static final int layout_constraintBaseline_toBaselineOf = 0x7F0403B7;

    public static final int layout_constraintBaseline_toBottomOf = 0x7F0403B8;

    public static final int layout_constraintBaseline_toTopOf = 0x7F0403B9;

    public static final int layout_constraintBottom_creator = 0x7F0403BA;

    public static final int layout_constraintBottom_toBottomOf = 0x7F0403BB;

    public static final int layout_constraintBottom_toTopOf = 0x7F0403BC;

    public static final int layout_constraintCircle = 0x7F0403BD;

    public static final int layout_constraintCircleAngle = 0x7F0403BE;

    public static final int layout_constraintCircleRadius = 0x7F0403BF;

    public static final int layout_constraintDimensionRatio = 0x7F0403C0;

    public static final int layout_constraintEnd_toEndOf = 0x7F0403C1;

    public static final int layout_constraintEnd_toStartOf = 0x7F0403C2;

    public static final int layout_constraintGuide_begin = 0x7F0403C3;

    public static final int layout_constraintGuide_end = 0x7F0403C4;

    public static final int layout_constraintGuide_percent = 0x7F0403C5;

    public static final int layout_constraintHeight = 0x7F0403C6;

    public static final int layout_constraintHeight_default = 0x7F0403C7;

    public static final int layout_constraintHeight_max = 0x7F0403C8;

    public static final int layout_constraintHeight_min = 0x7F0403C9;

    public static final int layout_constraintHeight_percent = 0x7F0403CA;

    public static final int layout_constraintHorizontal_bias = 0x7F0403CB;

    public static final int layout_constraintHorizontal_chainStyle = 0x7F0403CC;

    public static final int layout_constraintHorizontal_weight = 0x7F0403CD;

    public static final int layout_constraintLeft_creator = 0x7F0403CE;

    public static final int layout_constraintLeft_toLeftOf = 0x7F0403CF;

    public static final int layout_constraintLeft_toRightOf = 0x7F0403D0;

    public static final int layout_constraintRight_creator = 0x7F0403D1;

    public static final int layout_constraintRight_toLeftOf = 0x7F0403D2;

    public static final int layout_constraintRight_toRightOf = 0x7F0403D3;

    public static final int layout_constraintStart_toEndOf = 0x7F0403D4;

    public static final int layout_constraintStart_toStartOf = 0x7F0403D5;

    public static final int layout_constraintTag = 0x7F0403D6;

    public static final int layout_constraintTop_creator = 0x7F0403D7;

    public static final int layout_constraintTop_toBottomOf = 0x7F0403D8;

    public static final int layout_constraintTop_toTopOf = 0x7F0403D9;

    public static final int layout_constraintVertical_bias = 0x7F0403DA;

    public static final int layout_constraintVertical_chainStyle = 0x7F0403DB;

    public static final int layout_constraintVertical_weight = 0x7F0403DC;

    public static final int layout_constraintWidth = 0x7F0403DD;

    public static final int layout_constraintWidth_default = 0x7F0403DE;

    public static final int layout_constraintWidth_max = 0x7F0403DF;

    public static final int layout_constraintWidth_min = 0x7F0403E0;

    public static final int layout_constraintWidth_percent = 0x7F0403E1;

    public static final int layout_editor_absoluteX = 0x7F0403E3;

    public static final int layout_editor_absoluteY = 0x7F0403E4;

    public static final int layout_goneMarginBaseline = 0x7F0403E5;

    public static final int layout_goneMarginBottom = 0x7F0403E6;

    public static final int layout_goneMarginEnd = 0x7F0403E7;

    public static final int layout_goneMarginLeft = 0x7F0403E8;

    public static final int layout_goneMarginRight = 0x7F0403E9;

    public static final int layout_goneMarginStart = 0x7F0403EA;

    public static final int layout_goneMarginTop = 0x7F0403EB;

    public static final int layout_marginBaseline = 0x7F0403EE;

    public static final int layout_optimizationLevel = 0x7F0403EF;

    public static final int layout_wrapBehaviorInParent = 0x7F0403F2;

    public static final int leftDrawable = 0x7F0403F3;

    /**
     * leftImage (0x7F0403F4) and left_image (0x7F0403F5) are adjacent but distinct IDs. The size
     * fields left_image_height and left_image_width pair only with the underscore form by name.
     */
    public static final int leftImage = 0x7F0403F4;

    public static final int left_image = 0x7F0403F5;

    public static final int left_image_height = 0x7F0403F6;

    public static final int left_image_width = 0x7F0403F7;

    public static final int limitBoundsTo = 0x7F0403FE;

    public static final int lineHeight = 0x7F0403FF;

    public static final int lineVisibility = 0x7F040401;

    public static final int listChoiceBackgroundIndicator = 0x7F040403;

    public static final int listChoiceIndicatorMultipleAnimated = 0x7F040404;

    public static final int listChoiceIndicatorSingleAnimated = 0x7F040405;

    public static final int listDividerAlertDialog = 0x7F040406;

    public static final int listItemLayout = 0x7F040407;

    public static final int listLayout = 0x7F040408;

    public static final int listMenuViewStyle = 0x7F040409;

    public static final int listPopupWindowStyle = 0x7F04040A;

    public static final int listPreferredItemHeight = 0x7F04040B;

    public static final int listPreferredItemHeightLarge = 0x7F04040C;

    public static final int listPreferredItemHeightSmall = 0x7F04040D;

    public static final int listPreferredItemPaddingEnd = 0x7F04040E;

    public static final int listPreferredItemPaddingLeft = 0x7F04040F;

    public static final int listPreferredItemPaddingRight = 0x7F040410;

    public static final int listPreferredItemPaddingStart = 0x7F040411;

    public static final int loadingColorActivated = 0x7F040412;

    public static final int loadingColorDefault = 0x7F040413;

    public static final int logo = 0x7F040414;

    public static final int logoDescription = 0x7F040415;

    public static final int lottieAnimationViewStyle = 0x7F040416;

    /**
     * The lottie_ entries are consecutive from 0x7F040417 to 0x7F040427. Their order is
     * alphabetical by name, not by any grouping of related options.
     */
    public static final int lottie_autoPlay = 0x7F040417;

    public static final int lottie_cacheComposition = 0x7F040418;

    public static final int lottie_clipToCompositionBounds = 0x7F040419;

    public static final int lottie_colorFilter = 0x7F04041A;

    public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7F04041B;

    public static final int lottie_fallbackRes = 0x7F04041C;

    public static final int lottie_fileName = 0x7F04041D;

    public static final int lottie_ignoreDisabledSystemAnimations = 0x7F04041E;

    public static final int lottie_imageAssetsFolder = 0x7F04041F;

    public static final int lottie_loop = 0x7F040420;

    public static final int lottie_progress = 0x7F040421;

    public static final int lottie_rawRes = 0x7F040422;

    public static final int lottie_renderMode = 0x7F040423;

    public static final int lottie_repeatCount = 0x7F040424;

    public static final int lottie_repeatMode = 0x7F040425;

    public static final int lottie_speed = 0x7F040426;

    public static final int lottie_url = 0x7F040427;

    public static final int margin_bottom = 0x7F040428;

    public static final int maxAcceleration = 0x7F040445;

    public static final int maxButtonHeight = 0x7F040447;

    public static final int maxHeight = 0x7F040449;

    public static final int maxProgress = 0x7F04044C;

    public static final int maxVelocity = 0x7F04044E;

    public static final int maxWidth = 0x7F04044F;

    public static final int measureWithLargestChild = 0x7F040450;

    public static final int menu = 0x7F040451;

    public static final int menuIconDrawable = 0x7F040452;

    public static final int methodName = 0x7F040453;

    public static final int minHeight = 0x7F040454;

    public static final int minProgress = 0x7F040456;

    public static final int minWidth = 0x7F040459;

    public static final int mock_diagonalsColor = 0x7F04045A;

    public static final int mock_label = 0x7F04045B;

    public static final int mock_labelBackgroundColor = 0x7F04045C;

    public static final int mock_labelColor = 0x7F04045D;

    public static final int mock_showDiagonals = 0x7F04045E;

    public static final int mock_showLabel = 0x7F04045F;

    public static final int motionDebug = 0x7F040461;

    public static final int motionEffect_alpha = 0x7F040462;

    public static final int motionEffect_end = 0x7F040463;

    public static final int motionEffect_move = 0x7F040464;

    public static final int motionEffect_start = 0x7F040465;

    public static final int motionEffect_strict = 0x7F040466;

    public static final int motionEffect_translationX = 0x7F040467;

    public static final int motionEffect_translationY = 0x7F040468;

    public static final int motionEffect_viewTransition = 0x7F040469;

    public static final int motionInterpolator = 0x7F04046A;

    public static final int motionPathRotate = 0x7F04046B;

    public static final int motionProgress = 0x7F04046C;

    public static final int motionStagger = 0x7F04046D;

    public static final int motionTarget = 0x7F04046E;

    public static final int motion_postLayoutCollision = 0x7F04046F;

    public static final int motion_triggerOnCollision = 0x7F040470;

    public static final int moveWhenScrollAtTop = 0x7F040471;

    public static final int multiChoiceItemLayout = 0x7F040472;

    public static final int multiType = 0x7F040473;

    public static final int multi_view_primacyText = 0x7F040474;

    public static final int multi_view_right_secondaryText = 0x7F040475;

    public static final int multi_view_secondaryText = 0x7F040476;

    public static final int navigaTionDrawable = 0x7F040477;

    public static final int navigationContentDescription = 0x7F040478;

    public static final int navigationIcon = 0x7F040479;

    public static final int navigationMode = 0x7F04047B;

    public static final int nestedScrollFlags = 0x7F04047D;

    public static final int nestedScrollViewStyle = 0x7F04047E;

    public static final int nile_notselect_icon = 0x7F040480;

    public static final int nile_select_icon = 0x7F040481;

    public static final int nile_select_state = 0x7F040482;

    public static final int nile_text = 0x7F040483;

    public static final int numericModifiers = 0x7F040485;

    public static final int onCross = 0x7F040486;

    public static final int onHide = 0x7F040487;

    public static final int onNegativeCross = 0x7F040488;

    public static final int onPositiveCross = 0x7F040489;

    public static final int onShow = 0x7F04048A;

    public static final int onStateTransition = 0x7F04048B;

    public static final int onTouchUp = 0x7F04048C;

    public static final int overlapAnchor = 0x7F040490;

    public static final int overlay = 0x7F040491;

    public static final int paddingBottomNoButtons = 0x7F040492;

    public static final int paddingEnd = 0x7F040494;

    public static final int paddingStart = 0x7F040497;

    public static final int paddingTopNoTitle = 0x7F040498;

    public static final int panelBackground = 0x7F040499;

    public static final int panelMenuListTheme = 0x7F04049A;

    public static final int panelMenuListWidth = 0x7F04049B;

    public static final int pathMotionArc = 0x7F0404A1;

    public static final int path_percent = 0x7F0404A2;

    public static final int percentHeight = 0x7F0404A3;

    public static final int percentWidth = 0x7F0404A4;

    public static final int percentX = 0x7F0404A5;

    public static final int percentY = 0x7F0404A6;

    public static final int perpendicularPath_percent = 0x7F0404A7;

    public static final int pfv_is_top = 0x7F0404A8;

    public static final int pivotAnchor = 0x7F0404A9;

    public static final int placeholder_emptyVisibility = 0x7F0404AD;

    public static final int polarRelativeTo = 0x7F0404AE;

    public static final int popupMenuStyle = 0x7F0404B0;

    public static final int popupTheme = 0x7F0404B1;

    public static final int popupWindowStyle = 0x7F0404B2;

    public static final int preserveIconSpacing = 0x7F0404B6;

    public static final int primaryFontFamily = 0x7F0404B8;

    public static final int primaryText = 0x7F0404B9;

    public static final int primaryTextColor = 0x7F0404BA;

    public static final int primaryTextSize = 0x7F0404BB;

    public static final int primaryTextSizeUnit = 0x7F0404BC;

    public static final int progress = 0x7F0404BD;

    public static final int progressBackColor = 0x7F0404BE;

    public static final int progressBarPadding = 0x7F0404BF;

    public static final int progressBarStyle = 0x7F0404C0;

    public static final int progressColor = 0x7F0404C1;

    public static final int progressMargin = 0x7F0404C2;

    public static final int progressWidth = 0x7F0404C3;

    public static final int proportion_height = 0x7F0404C4;

    public static final int proportion_width = 0x7F0404C5;

    public static final int quantizeMotionInterpolator = 0x7F0404C6;

    public static final int quantizeMotionPhase = 0x7F0404C7;

    public static final int quantizeMotionSteps = 0x7F0404C8;

    public static final int queryBackground = 0x7F0404C9;

    public static final int queryHint = 0x7F0404CA;

    public static final int queryPatterns = 0x7F0404CB;

    public static final int radioButtonDrawable = 0x7F0404CC;

    public static final int radioButtonStyle = 0x7F0404CD;

    public static final int radius = 0x7F0404CE;

    public static final int ratingBarStyle = 0x7F0404D0;

    public static final int ratingBarStyleIndicator = 0x7F0404D1;

    public static final int ratingBarStyleSmall = 0x7F0404D2;

    /**
     * The rcv_ corner fields keep the spelling Radiu without a trailing s. Code that builds or
     * compares attribute names must use that exact spelling.
     */
    public static final int rcv_bottomLeftRadiu = 0x7F0404D3;

    public static final int rcv_bottomRightRadiu = 0x7F0404D4;

    public static final int rcv_topLeftRadiu = 0x7F0404D5;

    public static final int rcv_topRightRadiu = 0x7F0404D6;

    public static final int reactiveGuide_animateChange = 0x7F0404D7;

    public static final int reactiveGuide_applyToAllConstraintSets = 0x7F0404D8;

    public static final int reactiveGuide_applyToConstraintSet = 0x7F0404D9;

    public static final int reactiveGuide_valueId = 0x7F0404DA;

    public static final int recyclerViewStyle = 0x7F0404DB;

    public static final int region_heightLessThan = 0x7F0404DC;

    public static final int region_heightMoreThan = 0x7F0404DD;

    public static final int region_widthLessThan = 0x7F0404DE;

    public static final int region_widthMoreThan = 0x7F0404DF;

    public static final int reverseLayout = 0x7F0404E0;

    public static final int right_image = 0x7F0404E1;

    public static final int right_image_height = 0x7F0404E2;

    public static final int right_image_width = 0x7F0404E3;

    public static final int rotationCenterId = 0x7F0404E5;

    public static final int rotationX = 0x7F0404E6;

    public static final int rotationY = 0x7F0404E7;

    public static final int round = 0x7F0404E8;

    public static final int roundPercent = 0x7F0404EA;

    public static final int saturation = 0x7F0404EB;

    public static final int scaleFromTextSize = 0x7F0404EC;

    public static final int searchHintIcon = 0x7F0404F1;

    public static final int searchIcon = 0x7F0404F2;

    public static final int searchViewStyle = 0x7F0404F3;

    /**
     * secondaryText here is not the same ID as the audioapp or multi_view secondary-text fields.
     * Each name maps to its own entry.
     */
    public static final int secondaryText = 0x7F0404F4;

    public static final int seekBarStyle = 0x7F0404F5;

    public static final int selectableItemBackground = 0x7F0404F6;

    public static final int selectableItemBackgroundBorderless = 0x7F0404F7;

    public static final int setCheckedMark = 0x7F0404FE;

    public static final int setCheckedState = 0x7F0404FF;

    public static final int setsTag = 0x7F040500;

    public static final int shortcutMatchRequired = 0x7F04050A;

    public static final int showArrow = 0x7F04050C;

    public static final int showAsAction = 0x7F04050D;

    public static final int showBackAnchor = 0x7F04050E;

    public static final int showDelete = 0x7F040510;

    public static final int showDividers = 0x7F040511;

    public static final int showPaths = 0x7F040513;

    public static final int showProgressbar = 0x7F040514;

    public static final int showText = 0x7F040515;

    public static final int showTitle = 0x7F040516;

    public static final int showTopAnchor = 0x7F040517;

    public static final int show_type = 0x7F040519;

    public static final int showmenuMore = 0x7F04051A;

    public static final int singerName = 0x7F04051C;

    public static final int singleChoiceItemLayout = 0x7F04051D;

    public static final int single_line = 0x7F040520;

    public static final int sizePercent = 0x7F040521;

    public static final int songName = 0x7F040526;

    public static final int soundingText = 0x7F040527;

    public static final int spanCount = 0x7F040528;

    public static final int spinBars = 0x7F040529;

    public static final int spinnerDropDownItemStyle = 0x7F04052A;

    public static final int spinnerStyle = 0x7F04052B;

    public static final int splitTrack = 0x7F04052C;

    public static final int springBoundary = 0x7F04052D;

    public static final int springDamping = 0x7F04052E;

    public static final int springMass = 0x7F04052F;

    public static final int springStiffness = 0x7F040530;

    public static final int springStopThreshold = 0x7F040531;

    public static final int src = 0x7F040532;

    public static final int srcCompat = 0x7F040533;

    public static final int stackFromEnd = 0x7F040534;

    public static final int staggered = 0x7F040535;

    public static final int state_above_anchor = 0x7F04053B;

    public static final int subMenuArrow = 0x7F040546;

    public static final int submitBackground = 0x7F040547;

    public static final int subtitle = 0x7F040548;

    public static final int subtitleTextAppearance = 0x7F040549;

    public static final int subtitleTextColor = 0x7F04054A;

    public static final int subtitleTextStyle = 0x7F04054B;

    public static final int suggestionRowLayout = 0x7F04054F;

    public static final int switchBtnDrawable = 0x7F040550;

    public static final int switchMinWidth = 0x7F040551;

    public static final int switchPadding = 0x7F040552;

    public static final int switchStyle = 0x7F040553;

    public static final int switchTextAppearance = 0x7F040554;

    public static final int targetId = 0x7F040570;

    public static final int telltales_tailColor = 0x7F040571;

    public static final int telltales_tailScale = 0x7F040572;

    public static final int telltales_velocityMode = 0x7F040573;

    public static final int textAllCaps = 0x7F040574;

    public static final int textAppearanceLargePopupMenu = 0x7F04057F;

    public static final int textAppearanceListItem = 0x7F040581;

    public static final int textAppearanceListItemSecondary = 0x7F040582;

    public static final int textAppearanceListItemSmall = 0x7F040583;

    public static final int textAppearancePopupMenuHeader = 0x7F040585;

    public static final int textAppearanceSearchResultSubtitle = 0x7F040586;

    public static final int textAppearanceSearchResultTitle = 0x7F040587;

    public static final int textAppearanceSmallPopupMenu = 0x7F040588;

    public static final int textBackground = 0x7F04058B;

    public static final int textBackgroundPanX = 0x7F04058C;

    public static final int textBackgroundPanY = 0x7F04058D;

    public static final int textBackgroundRotate = 0x7F04058E;

    public static final int textBackgroundZoom = 0x7F04058F;

    public static final int textColorAlertDialogListItem = 0x7F040590;

    public static final int textColorSearchUrl = 0x7F040591;

    public static final int textFillColor = 0x7F040593;

    public static final int textLayout_MarginStart = 0x7F040596;

    public static final int textLocale = 0x7F040597;

    public static final int textOutlineColor = 0x7F040598;

    public static final int textOutlineThickness = 0x7F040599;

    public static final int textPanX = 0x7F04059A;

    public static final int textPanY = 0x7F04059B;

    public static final int textureBlurFactor = 0x7F04059D;

    public static final int textureEffect = 0x7F04059E;

    public static final int textureHeight = 0x7F04059F;

    public static final int textureWidth = 0x7F0405A0;

    public static final int theme = 0x7F0405A1;

    public static final int thickness = 0x7F0405A3;

    public static final int thumbTextPadding = 0x7F0405A9;

    public static final int thumbTint = 0x7F0405AA;

    public static final int thumbTintMode = 0x7F0405AB;

    public static final int tickMark = 0x7F0405AF;

    public static final int tickMarkTint = 0x7F0405B0;

    public static final int tickMarkTintMode = 0x7F0405B1;

    public static final int tint = 0x7F0405B3;

    public static final int tintMode = 0x7F0405B4;

    public static final int title = 0x7F0405B5;

    public static final int titleMargin = 0x7F0405B7;

    public static final int titleMarginBottom = 0x7F0405B8;

    public static final int titleMarginEnd = 0x7F0405B9;

    public static final int titleMarginStart = 0x7F0405BA;

    public static final int titleMarginTop = 0x7F0405BB;

    public static final int titleMargins = 0x7F0405BC;

    public static final int titleTextAppearance = 0x7F0405BD;

    public static final int titleTextColor = 0x7F0405BE;

    public static final int titleTextStyle = 0x7F0405BF;

    /**
     * toXDelta and toYDelta are separate from hwToXDelta and hwToYDelta (0x7F04034D and
     * 0x7F04034E).
     */
    public static final int toXDelta = 0x7F0405C0;

    public static final int toYDelta = 0x7F0405C1;

    public static final int toolbarNavigationButtonStyle = 0x7F0405C3;

    public static final int toolbarStyle = 0x7F0405C4;

    public static final int tooltipForegroundColor = 0x7F0405C5;

    public static final int tooltipFrameBackground = 0x7F0405C6;

    public static final int tooltipText = 0x7F0405C8;

    public static final int touchAnchorId = 0x7F0405C9;

    public static final int touchAnchorSide = 0x7F0405CA;

    public static final int touchRegionId = 0x7F0405CB;

    public static final int track = 0x7F0405CC;

    public static final int trackTint = 0x7F0405D3;

    public static final int trackTintMode = 0x7F0405D4;

    public static final int transformPivotTarget = 0x7F0405D5;

    public static final int transitionDisable = 0x7F0405D6;

    public static final int transitionEasing = 0x7F0405D7;

    public static final int transitionFlags = 0x7F0405D8;

    public static final int transitionPathRotate = 0x7F0405D9;

    public static final int triggerId = 0x7F0405DB;

    public static final int triggerReceiver = 0x7F0405DC;

    public static final int triggerSlack = 0x7F0405DD;

    public static final int ttcIndex = 0x7F0405DE;

    public static final int upDuration = 0x7F0405E0;

    public static final int viewInflaterClass = 0x7F0405E5;

    public static final int viewTransitionMode = 0x7F0405E6;

    public static final int viewTransitionOnCross = 0x7F0405E7;

    public static final int viewTransitionOnNegativeCross = 0x7F0405E8;

    public static final int viewTransitionOnPositiveCross = 0x7F0405E9;

    public static final int visibilityMode = 0x7F0405EA;

    public static final int voiceIcon = 0x7F0405EB;

    public static final int warmth = 0x7F0405EC;

    public static final int waveDecay = 0x7F0405ED;

    public static final int waveOffset = 0x7F0405EE;

    public static final int wavePeriod = 0x7F0405EF;

    public static final int wavePhase = 0x7F0405F0;

    public static final int waveShape = 0x7F0405F1;

    public static final int waveVariesBy = 0x7F0405F2;

    public static final int windowActionBar = 0x7F0405F3;

    public static final int windowActionBarOverlay = 0x7F0405F4;

    public static final int windowActionModeOverlay = 0x7F0405F5;

    public static final int windowFixedHeightMajor = 0x7F0405F6;

    public static final int windowFixedHeightMinor = 0x7F0405F7;

    public static final int windowFixedWidthMajor = 0x7F0405F8;

    public static final int windowFixedWidthMinor = 0x7F0405F9;

    public static final int windowMinWidthMajor = 0x7F0405FA;

    public static final int windowMinWidthMinor = 0x7F0405FB;

    /**
     * This is the highest entry in the class, 0x7F0405FC. Its entry index 0x05FC (1532) is well
     * under the 16-bit limit of 0xFFFF for one type.
     */
    public static final int windowNoTitle = 0x7F0405FC;

    /**
     * The private constructor, together with the final class, means this type is never
     * instantiated or subclassed. It exists only to hold the constant fields above.
     */
    private R$attr() {}
}
