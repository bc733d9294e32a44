package com.huawei.audiodevicekit.notificationbroadcastsettings;

/**
 * attr
 *
 */
public final class R$attr {
    /**
     * accessory_arc_border_color
     */
    public static final int accessory_arc_border_color = 2130968583;

    /**
     * accessory_arc_border_width
     */
    public static final int accessory_arc_border_width = 2130968584;

    /**
     * accessory_arc_colors
     */
    public static final int accessory_arc_colors = 2130968585;

    /**
     * accessory_arc_max
     */
    public static final int accessory_arc_max = 2130968586;

    /**
     * accessory_arc_min
     */
    public static final int accessory_arc_min = 2130968587;

    /**
     * accessory_arc_open_angle
     */
    public static final int accessory_arc_open_angle = 2130968588;

    /**
     * accessory_arc_progress
     */
    public static final int accessory_arc_progress = 2130968589;

    /**
     * accessory_arc_rotate_angle
     */
    public static final int accessory_arc_rotate_angle = 2130968590;

    /**
     * accessory_arc_shadow_radius
     */
    public static final int accessory_arc_shadow_radius = 2130968591;

    /**
     * accessory_arc_thumb
     */
    public static final int accessory_arc_thumb = 2130968592;

    /**
     * accessory_arc_thumb_color
     */
    public static final int accessory_arc_thumb_color = 2130968593;

    /**
     * accessory_arc_thumb_mode
     */
    public static final int accessory_arc_thumb_mode = 2130968594;

    /**
     * accessory_arc_thumb_radius
     */
    public static final int accessory_arc_thumb_radius = 2130968595;

    /**
     * accessory_arc_thumb_shadow_color
     */
    public static final int accessory_arc_thumb_shadow_color = 2130968596;

    /**
     * accessory_arc_thumb_shadow_radius
     */
    public static final int accessory_arc_thumb_shadow_radius = 2130968597;

    /**
     * accessory_arc_thumb_width
     */
    public static final int accessory_arc_thumb_width = 2130968598;

    /**
     * accessory_arc_width
     */
    public static final int accessory_arc_width = 2130968599;

    /**
     * accessory_connectText
     */
    public static final int accessory_connectText = 2130968600;

    /**
     * accessory_defaultState
     */
    public static final int accessory_defaultState = 2130968601;

    /**
     * accessory_disconnectText
     */
    public static final int accessory_disconnectText = 2130968602;

    /**
     * accessory_drawBackgroundOutsideProgress
     */
    public static final int accessory_drawBackgroundOutsideProgress = 2130968603;

    /**
     * accessory_fIcon
     */
    public static final int accessory_fIcon = 2130968604;

    /**
     * accessory_fText
     */
    public static final int accessory_fText = 2130968605;

    /**
     * accessory_isShowUpdate
     */
    public static final int accessory_isShowUpdate = 2130968606;

    /**
     * accessory_line_count
     */
    public static final int accessory_line_count = 2130968607;

    /**
     * accessory_line_width
     */
    public static final int accessory_line_width = 2130968608;

    /**
     * accessory_progress_background_color
     */
    public static final int accessory_progress_background_color = 2130968609;

    /**
     * accessory_progress_end_color
     */
    public static final int accessory_progress_end_color = 2130968610;

    /**
     * accessory_progress_shader
     */
    public static final int accessory_progress_shader = 2130968611;

    /**
     * accessory_progress_start_color
     */
    public static final int accessory_progress_start_color = 2130968612;

    /**
     * accessory_progress_start_degree
     */
    public static final int accessory_progress_start_degree = 2130968613;

    /**
     * accessory_progress_stroke_cap
     */
    public static final int accessory_progress_stroke_cap = 2130968614;

    /**
     * accessory_progress_stroke_width
     */
    public static final int accessory_progress_stroke_width = 2130968615;

    /**
     * accessory_progress_text_color
     */
    public static final int accessory_progress_text_color = 2130968616;

    /**
     * accessory_progress_text_size
     */
    public static final int accessory_progress_text_size = 2130968617;

    /**
     * accessory_ripple_view_type
     */
    public static final int accessory_ripple_view_type = 2130968618;

    /**
     * accessory_style_circle
     */
    public static final int accessory_style_circle = 2130968619;

    /**
     * accessory_type
     */
    public static final int accessory_type = 2130968620;

    /**
     * accessory_widget_textSize
     */
    public static final int accessory_widget_textSize = 2130968621;

    /**
     * actionBarDivider
     */
    public static final int actionBarDivider = 2130968622;

    /**
     * actionBarItemBackground
     */
    public static final int actionBarItemBackground = 2130968623;

    /**
     * actionBarPopupTheme
     */
    public static final int actionBarPopupTheme = 2130968624;

    /**
     * actionBarSize
     */
    public static final int actionBarSize = 2130968625;

    /**
     * actionBarSplitStyle
     */
    public static final int actionBarSplitStyle = 2130968626;

    /**
     * actionBarStyle
     */
    public static final int actionBarStyle = 2130968627;

    /**
     * actionBarTabBarStyle
     */
    public static final int actionBarTabBarStyle = 2130968628;

    /**
     * actionBarTabStyle
     */
    public static final int actionBarTabStyle = 2130968629;

    /**
     * actionBarTabTextStyle
     */
    public static final int actionBarTabTextStyle = 2130968630;

    /**
     * actionBarTheme
     */
    public static final int actionBarTheme = 2130968631;

    /**
     * actionBarWidgetTheme
     */
    public static final int actionBarWidgetTheme = 2130968632;

    /**
     * actionButtonStyle
     */
    public static final int actionButtonStyle = 2130968633;

    /**
     * actionDropDownStyle
     */
    public static final int actionDropDownStyle = 2130968634;

    /**
     * actionLayout
     */
    public static final int actionLayout = 2130968635;

    /**
     * actionMenuTextAppearance
     */
    public static final int actionMenuTextAppearance = 2130968636;

    /**
     * actionMenuTextColor
     */
    public static final int actionMenuTextColor = 2130968637;

    /**
     * actionModeBackground
     */
    public static final int actionModeBackground = 2130968638;

    /**
     * actionModeCloseButtonStyle
     */
    public static final int actionModeCloseButtonStyle = 2130968639;

    /**
     * actionModeCloseContentDescription
     */
    public static final int actionModeCloseContentDescription = 2130968640;

    /**
     * actionModeCloseDrawable
     */
    public static final int actionModeCloseDrawable = 2130968641;

    /**
     * actionModeCopyDrawable
     */
    public static final int actionModeCopyDrawable = 2130968642;

    /**
     * actionModeCutDrawable
     */
    public static final int actionModeCutDrawable = 2130968643;

    /**
     * actionModeFindDrawable
     */
    public static final int actionModeFindDrawable = 2130968644;

    /**
     * actionModePasteDrawable
     */
    public static final int actionModePasteDrawable = 2130968645;

    /**
     * actionModePopupWindowStyle
     */
    public static final int actionModePopupWindowStyle = 2130968646;

    /**
     * actionModeSelectAllDrawable
     */
    public static final int actionModeSelectAllDrawable = 2130968647;

    /**
     * actionModeShareDrawable
     */
    public static final int actionModeShareDrawable = 2130968648;

    /**
     * actionModeSplitBackground
     */
    public static final int actionModeSplitBackground = 2130968649;

    /**
     * actionModeStyle
     */
    public static final int actionModeStyle = 2130968650;

    /**
     * actionModeTheme
     */
    public static final int actionModeTheme = 2130968651;

    /**
     * actionModeWebSearchDrawable
     */
    public static final int actionModeWebSearchDrawable = 2130968652;

    /**
     * actionOverflowButtonStyle
     */
    public static final int actionOverflowButtonStyle = 2130968653;

    /**
     * actionOverflowMenuStyle
     */
    public static final int actionOverflowMenuStyle = 2130968654;

    /**
     * actionProviderClass
     */
    public static final int actionProviderClass = 2130968655;

    /**
     * actionViewClass
     */
    public static final int actionViewClass = 2130968657;

    /**
     * activityChooserViewStyle
     */
    public static final int activityChooserViewStyle = 2130968658;

    /**
     * alertDialogButtonGroupStyle
     */
    public static final int alertDialogButtonGroupStyle = 2130968660;

    /**
     * alertDialogCenterButtons
     */
    public static final int alertDialogCenterButtons = 2130968661;

    /**
     * alertDialogStyle
     */
    public static final int alertDialogStyle = 2130968662;

    /**
     * alertDialogTheme
     */
    public static final int alertDialogTheme = 2130968663;

    /**
     * AccessoryAutoSizeMinTextSize
     */
    public static final int AccessoryAutoSizeMinTextSize = 2130968576;

    /**
     * AccessoryAutoSizeStepGranularity
     */
    public static final int AccessoryAutoSizeStepGranularity = 2130968577;

    /**
     * allowStacking
     */
    public static final int allowStacking = 2130968664;

    /**
     * alpha
     */
    public static final int alpha = 2130968665;

    /**
     * alphabeticModifiers
     */
    public static final int alphabeticModifiers = 2130968666;

    /**
     * anchorBottomSrc
     */
    public static final int anchorBottomSrc = 2130968668;

    /**
     * anchorSrc
     */
    public static final int anchorSrc = 2130968669;

    /**
     * anchorTopSrc
     */
    public static final int anchorTopSrc = 2130968670;

    /**
     * anchorX
     */
    public static final int anchorX = 2130968671;

    /**
     * anchorXBack
     */
    public static final int anchorXBack = 2130968672;

    /**
     * anchorY
     */
    public static final int anchorY = 2130968673;

    /**
     * anchorYBack
     */
    public static final int anchorYBack = 2130968674;

    /**
     * arrowHeadLength
     */
    public static final int arrowHeadLength = 2130968682;

    /**
     * arrowShaftLength
     */
    public static final int arrowShaftLength = 2130968683;

    /**
     * AutoSizeMinTextSize
     */
    public static final int AutoSizeMinTextSize = 2130968578;

    /**
     * AutoSizeStepGranularity
     */
    public static final int AutoSizeStepGranularity = 2130968579;

    /**
     * IntelligentLineVisibility
     */
    public static final int IntelligentLineVisibility = 2130968580;

    /**
     * audioImageHeight
     */
    public static final int audioImageHeight = 2130968685;

    /**
     * audioImageWidth
     */
    public static final int audioImageWidth = 2130968686;

    /**
     * audioapp_cardView_primacyText
     */
    public static final int audioapp_cardView_primacyText = 2130968697;

    /**
     * audioapp_cardView_primacyText_color
     */
    public static final int audioapp_cardView_primacyText_color = 2130968698;

    /**
     * audioapp_cardView_primacyText_fontFamily
     */
    public static final int audioapp_cardView_primacyText_fontFamily = 2130968699;

    /**
     * audioapp_cardView_primacyText_size
     */
    public static final int audioapp_cardView_primacyText_size = 2130968700;

    /**
     * audioapp_cardView_secondaryText
     */
    public static final int audioapp_cardView_secondaryText = 2130968701;

    /**
     * audioapp_cardView_secondaryText_color
     */
    public static final int audioapp_cardView_secondaryText_color = 2130968702;

    /**
     * audioapp_cardView_secondaryText_size
     */
    public static final int audioapp_cardView_secondaryText_size = 2130968703;

    /**
     * autoCompleteTextViewStyle
     */
    public static final int autoCompleteTextViewStyle = 2130968705;

    /**
     * autoSizeMaxTextSize
     */
    public static final int autoSizeMaxTextSize = 2130968706;

    /**
     * autoSizeMinTextSize
     */
    public static final int autoSizeMinTextSize = 2130968707;

    /**
     * autoSizePresetSizes
     */
    public static final int autoSizePresetSizes = 2130968708;

    /**
     * autoSizeStepGranularity
     */
    public static final int autoSizeStepGranularity = 2130968709;

    /**
     * autoSizeTextType
     */
    public static final int autoSizeTextType = 2130968710;

    /**
     * background
     */
    public static final int background = 2130968712;

    /**
     * backgroundSplit
     */
    public static final int backgroundSplit = 2130968719;

    /**
     * backgroundStacked
     */
    public static final int backgroundStacked = 2130968720;

    /**
     * backgroundTint
     */
    public static final int backgroundTint = 2130968721;

    /**
     * backgroundTintMode
     */
    public static final int backgroundTintMode = 2130968722;

    /**
     * barLength
     */
    public static final int barLength = 2130968728;

    /**
     * barrierAllowsGoneWidgets
     */
    public static final int barrierAllowsGoneWidgets = 2130968729;

    /**
     * barrierDirection
     */
    public static final int barrierDirection = 2130968730;

    /**
     * bgColorActivated
     */
    public static final int bgColorActivated = 2130968743;

    /**
     * bgColorDefault
     */
    public static final int bgColorDefault = 2130968744;

    /**
     * borderlessButtonStyle
     */
    public static final int borderlessButtonStyle = 2130968751;

    /**
     * bottom_image
     */
    public static final int bottom_image = 2130968756;

    /**
     * bottom_image_height
     */
    public static final int bottom_image_height = 2130968757;

    /**
     * bottom_image_width
     */
    public static final int bottom_image_width = 2130968758;

    /**
     * btnTxt
     */
    public static final int btnTxt = 2130968771;

    /**
     * buttonBarButtonStyle
     */
    public static final int buttonBarButtonStyle = 2130968772;

    /**
     * buttonBarNegativeButtonStyle
     */
    public static final int buttonBarNegativeButtonStyle = 2130968773;

    /**
     * buttonBarNeutralButtonStyle
     */
    public static final int buttonBarNeutralButtonStyle = 2130968774;

    /**
     * buttonBarPositiveButtonStyle
     */
    public static final int buttonBarPositiveButtonStyle = 2130968775;

    /**
     * buttonBarStyle
     */
    public static final int buttonBarStyle = 2130968776;

    /**
     * buttonColor
     */
    public static final int buttonColor = 2130968777;

    /**
     * buttonCompat
     */
    public static final int buttonCompat = 2130968778;

    /**
     * buttonGravity
     */
    public static final int buttonGravity = 2130968779;

    /**
     * buttonIconDimen
     */
    public static final int buttonIconDimen = 2130968780;

    /**
     * buttonNum
     */
    public static final int buttonNum = 2130968781;

    /**
     * buttonPanelSideLayout
     */
    public static final int buttonPanelSideLayout = 2130968782;

    /**
     * buttonStyle
     */
    public static final int buttonStyle = 2130968783;

    /**
     * buttonStyleSmall
     */
    public static final int buttonStyleSmall = 2130968784;

    /**
     * buttonTextSize
     */
    public static final int buttonTextSize = 2130968785;

    /**
     * buttonTint
     */
    public static final int buttonTint = 2130968786;

    /**
     * buttonTintMode
     */
    public static final int buttonTintMode = 2130968787;

    /**
     * buttonType
     */
    public static final int buttonType = 2130968788;

    /**
     * cardBackgroundColor
     */
    public static final int cardBackgroundColor = 2130968789;

    /**
     * cardCornerRadius
     */
    public static final int cardCornerRadius = 2130968790;

    /**
     * cardElevation
     */
    public static final int cardElevation = 2130968791;

    /**
     * cardMaxElevation
     */
    public static final int cardMaxElevation = 2130968793;

    /**
     * cardPreventCornerOverlap
     */
    public static final int cardPreventCornerOverlap = 2130968794;

    /**
     * cardUseCompatPadding
     */
    public static final int cardUseCompatPadding = 2130968795;

    /**
     * cardViewStyle
     */
    public static final int cardViewStyle = 2130968796;

    /**
     * chainUseRtl
     */
    public static final int chainUseRtl = 2130968807;

    /**
     * checkBoxDrawable
     */
    public static final int checkBoxDrawable = 2130968808;

    /**
     * checkMarkCompat
     */
    public static final int checkMarkCompat = 2130968810;

    /**
     * checkMarkTint
     */
    public static final int checkMarkTint = 2130968811;

    /**
     * checkMarkTintMode
     */
    public static final int checkMarkTintMode = 2130968812;

    /**
     * checkboxStyle
     */
    public static final int checkboxStyle = 2130968817;

    /**
     * checked
     */
    public static final int checked = 2130968818;

    /**
     * checkedTextViewStyle
     */
    public static final int checkedTextViewStyle = 2130968827;

    /**
     * check_id
     */
    public static final int check_id = 2130968813;

    /**
     * check_name
     */
    public static final int check_name = 2130968814;

    /**
     * check_state
     */
    public static final int check_state = 2130968815;

    /**
     * check_sub_name
     */
    public static final int check_sub_name = 2130968816;

    /**
     * checked_id
     */
    public static final int checked_id = 2130968828;

    /**
     * closeIcon
     */
    public static final int closeIcon = 2130968864;

    /**
     * closeItemLayout
     */
    public static final int closeItemLayout = 2130968871;

    /**
     * collapseContentDescription
     */
    public static final int collapseContentDescription = 2130968872;

    /**
     * collapseIcon
     */
    public static final int collapseIcon = 2130968873;

    /**
     * color
     */
    public static final int color = 2130968878;

    /**
     * colorAccent
     */
    public static final int colorAccent = 2130968879;

    /**
     * colorBackgroundFloating
     */
    public static final int colorBackgroundFloating = 2130968880;

    /**
     * colorButtonNormal
     */
    public static final int colorButtonNormal = 2130968881;

    /**
     * colorControlActivated
     */
    public static final int colorControlActivated = 2130968882;

    /**
     * colorControlHighlight
     */
    public static final int colorControlHighlight = 2130968883;

    /**
     * colorControlNormal
     */
    public static final int colorControlNormal = 2130968884;

    /**
     * colorPrimary
     */
    public static final int colorPrimary = 2130968892;

    /**
     * colorPrimaryDark
     */
    public static final int colorPrimaryDark = 2130968893;

    /**
     * commitIcon
     */
    public static final int commitIcon = 2130968900;

    /**
     * constraintSet
     */
    public static final int constraintSet = 2130968902;

    /**
     * constraint_referenced_ids
     */
    public static final int constraint_referenced_ids = 2130968905;

    /**
     * content
     */
    public static final int content = 2130968908;

    /**
     * contentDescription
     */
    public static final int contentDescription = 2130968909;

    /**
     * contentInsetEnd
     */
    public static final int contentInsetEnd = 2130968910;

    /**
     * contentInsetEndWithActions
     */
    public static final int contentInsetEndWithActions = 2130968911;

    /**
     * contentInsetLeft
     */
    public static final int contentInsetLeft = 2130968912;

    /**
     * contentInsetRight
     */
    public static final int contentInsetRight = 2130968913;

    /**
     * contentInsetStart
     */
    public static final int contentInsetStart = 2130968914;

    /**
     * contentInsetStartWithNavigation
     */
    public static final int contentInsetStartWithNavigation = 2130968915;

    /**
     * contentPadding
     */
    public static final int contentPadding = 2130968916;

    /**
     * contentPaddingBottom
     */
    public static final int contentPaddingBottom = 2130968917;

    /**
     * colorError
     */
    public static final int colorError = 2130968885;

    /**
     * colorSwitchThumbNormal
     */
    public static final int colorSwitchThumbNormal = 2130968899;

    /**
     * contentPaddingLeft
     */
    public static final int contentPaddingLeft = 2130968919;

    /**
     * contentPaddingRight
     */
    public static final int contentPaddingRight = 2130968920;

    /**
     * contentPaddingTop
     */
    public static final int contentPaddingTop = 2130968922;

    /**
     * controlBackground
     */
    public static final int controlBackground = 2130968925;

    /**
     * cornerRadius
     */
    public static final int cornerRadius = 2130968932;

    /**
     * customNavigationLayout
     */
    public static final int customNavigationLayout = 2130968955;

    /**
     * customtablayout_duration
     */
    public static final int customtablayout_duration = 2130968962;

    /**
     * customtablayout_padding
     */
    public static final int customtablayout_padding = 2130968963;

    /**
     * customtablayout_paddingSide
     */
    public static final int customtablayout_paddingSide = 2130968964;

    /**
     * customtablayout_radius
     */
    public static final int customtablayout_radius = 2130968965;

    /**
     * customtablayout_selectedColor
     */
    public static final int customtablayout_selectedColor = 2130968966;

    /**
     * customtablayout_selectedTextColor
     */
    public static final int customtablayout_selectedTextColor = 2130968967;

    /**
     * customtablayout_textSize
     */
    public static final int customtablayout_textSize = 2130968968;

    /**
     * customtablayout_title
     */
    public static final int customtablayout_title = 2130968969;

    /**
     * customtablayout_unselectedColor
     */
    public static final int customtablayout_unselectedColor = 2130968970;

    /**
     * customtablayout_unselectedTextColor
     */
    public static final int customtablayout_unselectedTextColor = 2130968971;

    /**
     * cutoutMode
     */
    public static final int cutoutMode = 2130968972;

    /**
     * defaultQueryHint
     */
    public static final int defaultQueryHint = 2130968979;

    /**
     * dialogCornerRadius
     */
    public static final int dialogCornerRadius = 2130968985;

    /**
     * dialogPreferredPadding
     */
    public static final int dialogPreferredPadding = 2130968986;

    /**
     * dialogTheme
     */
    public static final int dialogTheme = 2130968987;

    /**
     * disabledText
     */
    public static final int disabledText = 2130968989;

    /**
     * disconnectedText
     */
    public static final int disconnectedText = 2130968990;

    /**
     * discoveringText
     */
    public static final int discoveringText = 2130968991;

    /**
     * displayOptions
     */
    public static final int displayOptions = 2130968992;

    /**
     * divider
     */
    public static final int divider = 2130968993;

    /**
     * dividerHorizontal
     */
    public static final int dividerHorizontal = 2130968994;

    /**
     * dividerPadding
     */
    public static final int dividerPadding = 2130968995;

    /**
     * dividerVertical
     */
    public static final int dividerVertical = 2130968996;

    /**
     * drawableBottomCompat
     */
    public static final int drawableBottomCompat = 2130969001;

    /**
     * drawableEndCompat
     */
    public static final int drawableEndCompat = 2130969002;

    /**
     * drawableLeftCompat
     */
    public static final int drawableLeftCompat = 2130969003;

    /**
     * drawableRightCompat
     */
    public static final int drawableRightCompat = 2130969004;

    /**
     * drawableSize
     */
    public static final int drawableSize = 2130969005;

    /**
     * drawableStartCompat
     */
    public static final int drawableStartCompat = 2130969006;

    /**
     * drawableTint
     */
    public static final int drawableTint = 2130969007;

    /**
     * drawableTintMode
     */
    public static final int drawableTintMode = 2130969008;

    /**
     * drawableTopCompat
     */
    public static final int drawableTopCompat = 2130969009;

    /**
     * drawerArrowStyle
     */
    public static final int drawerArrowStyle = 2130969010;

    /**
     * dropDownListViewStyle
     */
    public static final int dropDownListViewStyle = 2130969011;

    /**
     * dropdownListPreferredItemHeight
     */
    public static final int dropdownListPreferredItemHeight = 2130969012;

    /**
     * editTextBackground
     */
    public static final int editTextBackground = 2130969014;

    /**
     * editTextColor
     */
    public static final int editTextColor = 2130969015;

    /**
     * editTextStyle
     */
    public static final int editTextStyle = 2130969016;

    /**
     * elevation
     */
    public static final int elevation = 2130969017;

    /**
     * emojiCompatEnabled
     */
    public static final int emojiCompatEnabled = 2130969020;

    /**
     * enabledText
     */
    public static final int enabledText = 2130969022;

    /**
     * exampleColor
     */
    public static final int exampleColor = 2130969040;

    /**
     * exampleDrawable
     */
    public static final int exampleDrawable = 2130969041;

    /**
     * expandActivityOverflowButtonDrawable
     */
    public static final int expandActivityOverflowButtonDrawable = 2130969045;

    /**
     * fastScrollEnabled
     */
    public static final int fastScrollEnabled = 2130969064;

    /**
     * fastScrollHorizontalThumbDrawable
     */
    public static final int fastScrollHorizontalThumbDrawable = 2130969065;

    /**
     * fastScrollHorizontalTrackDrawable
     */
    public static final int fastScrollHorizontalTrackDrawable = 2130969066;

    /**
     * fastScrollVerticalThumbDrawable
     */
    public static final int fastScrollVerticalThumbDrawable = 2130969067;

    /**
     * fastScrollVerticalTrackDrawable
     */
    public static final int fastScrollVerticalTrackDrawable = 2130969068;

    /**
     * fillColor
     */
    public static final int fillColor = 2130969072;

    /**
     * firstBaselineToTopHeight
     */
    public static final int firstBaselineToTopHeight = 2130969079;

    /**
     * font
     */
    public static final int font = 2130969101;

    /**
     * fontFamily
     */
    public static final int fontFamily = 2130969102;

    /**
     * fontProviderAuthority
     */
    public static final int fontProviderAuthority = 2130969103;

    /**
     * fontProviderCerts
     */
    public static final int fontProviderCerts = 2130969104;

    /**
     * fontProviderFetchStrategy
     */
    public static final int fontProviderFetchStrategy = 2130969105;

    /**
     * fontProviderFetchTimeout
     */
    public static final int fontProviderFetchTimeout = 2130969106;

    /**
     * fontProviderPackage
     */
    public static final int fontProviderPackage = 2130969107;

    /**
     * fontProviderQuery
     */
    public static final int fontProviderQuery = 2130969108;

    /**
     * fontProviderSystemFontFamily
     */
    public static final int fontProviderSystemFontFamily = 2130969109;

    /**
     * fontStyle
     */
    public static final int fontStyle = 2130969110;

    /**
     * fontVariationSettings
     */
    public static final int fontVariationSettings = 2130969111;

    /**
     * fontWeight
     */
    public static final int fontWeight = 2130969112;

    /**
     * fromXDelta
     */
    public static final int fromXDelta = 2130969115;

    /**
     * fromYDelta
     */
    public static final int fromYDelta = 2130969116;

    /**
     * gapBetweenBars
     */
    public static final int gapBetweenBars = 2130969117;

    /**
     * goIcon
     */
    public static final int goIcon = 2130969119;

    /**
     * haeCarBg
     */
    public static final int haeCarBg = 2130969124;

    /**
     * hasArrowhead
     */
    public static final int hasArrowhead = 2130969127;

    /**
     * hasDivider
     */
    public static final int hasDivider = 2130969128;

    /**
     * hasListDivider
     */
    public static final int hasListDivider = 2130969129;

    /**
     * hasMenuIcon
     */
    public static final int hasMenuIcon = 2130969130;

    /**
     * hasPressEffect
     */
    public static final int hasPressEffect = 2130969131;

    /**
     * hasSecondaryText
     */
    public static final int hasSecondaryText = 2130969132;

    /**
     * hasShowInfoText
     */
    public static final int hasShowInfoText = 2130969133;

    /**
     * hasTitleText
     */
    public static final int hasTitleText = 2130969134;

    /**
     * headsetImage
     */
    public static final int headsetImage = 2130969136;

    /**
     * height
     */
    public static final int height = 2130969137;

    /**
     * hideOnContentScroll
     */
    public static final int hideOnContentScroll = 2130969144;

    /**
     * hmTitleText
     */
    public static final int hmTitleText = 2130969150;

    /**
     * homeAsUpIndicator
     */
    public static final int homeAsUpIndicator = 2130969159;

    /**
     * homeLayout
     */
    public static final int homeLayout = 2130969160;

    /**
     * hwAdvancedCardViewClickAnimationEnable
     */
    public static final int hwAdvancedCardViewClickAnimationEnable = 2130969163;

    /**
     * hwAdvancedCardViewStyle
     */
    public static final int hwAdvancedCardViewStyle = 2130969164;

    /**
     * hwAlphaIndexerListViewStyle
     */
    public static final int hwAlphaIndexerListViewStyle = 2130969165;

    /**
     * hwArrowDirection
     */
    public static final int hwArrowDirection = 2130969167;

    /**
     * hwArrowPosition
     */
    public static final int hwArrowPosition = 2130969168;

    /**
     * hwArrowPositionCenter
     */
    public static final int hwArrowPositionCenter = 2130969169;

    /**
     * hwArrowStartLocation
     */
    public static final int hwArrowStartLocation = 2130969170;

    /**
     * hwAutoSizeMinTextSize
     */
    public static final int hwAutoSizeMinTextSize = 2130969171;

    /**
     * hwAutoSizeStepGranularity
     */
    public static final int hwAutoSizeStepGranularity = 2130969172;

    /**
     * hwAutoSizeTextType
     */
    public static final int hwAutoSizeTextType = 2130969173;

    /**
     * hwBackground
     */
    public static final int hwBackground = 2130969177;

    /**
     * hwBarAutoWidth
     */
    public static final int hwBarAutoWidth = 2130969178;

    /**
     * hwBarWidth
     */
    public static final int hwBarWidth = 2130969179;

    /**
     * hwBgColor
     */
    public static final int hwBgColor = 2130969180;

    /**
     * hwBgEndColor
     */
    public static final int hwBgEndColor = 2130969181;

    /**
     * hwBgStartColor
     */
    public static final int hwBgStartColor = 2130969185;

    /**
     * hwBlurAlpha
     */
    public static final int hwBlurAlpha = 2130969186;

    /**
     * hwBlurEffectEnable
     */
    public static final int hwBlurEffectEnable = 2130969187;

    /**
     * hwBlurEnable
     */
    public static final int hwBlurEnable = 2130969188;

    /**
     * hwBlurOffsetX
     */
    public static final int hwBlurOffsetX = 2130969189;

    /**
     * hwBlurOffsetY
     */
    public static final int hwBlurOffsetY = 2130969190;

    /**
     * hwBlurRadius
     */
    public static final int hwBlurRadius = 2130969191;

    /**
     * hwBlurWidth
     */
    public static final int hwBlurWidth = 2130969192;

    /**
     * hwBubbleColor
     */
    public static final int hwBubbleColor = 2130969193;

    /**
     * hwBubbleIconBackground
     */
    public static final int hwBubbleIconBackground = 2130969194;

    /**
     * hwBubbleLayoutStyle
     */
    public static final int hwBubbleLayoutStyle = 2130969195;

    /**
     * hwBubbleRadius
     */
    public static final int hwBubbleRadius = 2130969196;

    /**
     * hwBubbleTipBg
     */
    public static final int hwBubbleTipBg = 2130969197;

    /**
     * hwButtonStyle
     */
    public static final int hwButtonStyle = 2130969199;

    /**
     * hwButtonWaitIconColor
     */
    public static final int hwButtonWaitIconColor = 2130969201;

    /**
     * hwButtonWaitTextColor
     */
    public static final int hwButtonWaitTextColor = 2130969204;

    /**
     * hwButtonfocusedPathWidth
     */
    public static final int hwButtonfocusedPathWidth = 2130969205;

    /**
     * hwCheckBoxStyle
     */
    public static final int hwCheckBoxStyle = 2130969206;

    /**
     * hwClickAnimationEnabled
     */
    public static final int hwClickAnimationEnabled = 2130969207;

    /**
     * hwClickEffect
     */
    public static final int hwClickEffect = 2130969208;

    /**
     * hwClickEffectAlpha
     */
    public static final int hwClickEffectAlpha = 2130969209;

    /**
     * hwClickEffectColor
     */
    public static final int hwClickEffectColor = 2130969210;

    /**
     * hwClickEffectCornerRadius
     */
    public static final int hwClickEffectCornerRadius = 2130969211;

    /**
     * hwClickEffectForceDoScaleAnim
     */
    public static final int hwClickEffectForceDoScaleAnim = 2130969212;

    /**
     * hwClickEffectMaxRecScale
     */
    public static final int hwClickEffectMaxRecScale = 2130969213;

    /**
     * hwClickEffectMinRecScale
     */
    public static final int hwClickEffectMinRecScale = 2130969214;

    /**
     * hwClickEffectStyle
     */
    public static final int hwClickEffectStyle = 2130969215;

    /**
     * hwClipToOutline
     */
    public static final int hwClipToOutline = 2130969216;

    /**
     * hwColumnEnabled
     */
    public static final int hwColumnEnabled = 2130969217;

    /**
     * hwColumnType
     */
    public static final int hwColumnType = 2130969218;

    /**
     * hwCounterTextAppearance
     */
    public static final int hwCounterTextAppearance = 2130969219;

    /**
     * hwCounterTextErrorColor
     */
    public static final int hwCounterTextErrorColor = 2130969220;

    /**
     * hwCounterTextStyle
     */
    public static final int hwCounterTextStyle = 2130969221;

    /**
     * hwCutoutMode
     */
    public static final int hwCutoutMode = 2130969222;

    /**
     * hwDisableChildrenWhenDisabled
     */
    public static final int hwDisableChildrenWhenDisabled = 2130969223;

    /**
     * hwDrawableBitmapSize
     */
    public static final int hwDrawableBitmapSize = 2130969227;

    /**
     * hwDropDownDivider
     */
    public static final int hwDropDownDivider = 2130969228;

    /**
     * hwDropDownHorizontalOffset
     */
    public static final int hwDropDownHorizontalOffset = 2130969229;

    /**
     * hwDropDownSelector
     */
    public static final int hwDropDownSelector = 2130969230;

    /**
     * hwDropDownVerticalOffset
     */
    public static final int hwDropDownVerticalOffset = 2130969231;

    /**
     * hwDropDownWidth
     */
    public static final int hwDropDownWidth = 2130969232;

    /**
     * hwDynamicWidthEnabled
     */
    public static final int hwDynamicWidthEnabled = 2130969233;

    /**
     * hwEditTextBg
     */
    public static final int hwEditTextBg = 2130969234;

    /**
     * hwEditTextBgWhite
     */
    public static final int hwEditTextBgWhite = 2130969235;

    /**
     * hwEditTextStyle
     */
    public static final int hwEditTextStyle = 2130969236;

    /**
     * hwErrorEnabled
     */
    public static final int hwErrorEnabled = 2130969237;

    /**
     * hwErrorLinearEditBg
     */
    public static final int hwErrorLinearEditBg = 2130969238;

    /**
     * hwErrorResBg
     */
    public static final int hwErrorResBg = 2130969239;

    /**
     * hwErrorResBgWhite
     */
    public static final int hwErrorResBgWhite = 2130969240;

    /**
     * hwErrorTextAppearance
     */
    public static final int hwErrorTextAppearance = 2130969241;

    /**
     * hwErrorTextStyle
     */
    public static final int hwErrorTextStyle = 2130969242;

    /**
     * hwEventBadgeBackgroundColor
     */
    public static final int hwEventBadgeBackgroundColor = 2130969243;

    /**
     * hwEventBadgeDotSize
     */
    public static final int hwEventBadgeDotSize = 2130969244;

    /**
     * hwEventBadgeHeight
     */
    public static final int hwEventBadgeHeight = 2130969245;

    /**
     * hwEventBadgeMode
     */
    public static final int hwEventBadgeMode = 2130969246;

    /**
     * hwEventBadgeStyle
     */
    public static final int hwEventBadgeStyle = 2130969247;

    /**
     * hwEventBadgeTextColor
     */
    public static final int hwEventBadgeTextColor = 2130969248;

    /**
     * hwEventBadgeTextMargin
     */
    public static final int hwEventBadgeTextMargin = 2130969249;

    /**
     * hwEventBadgeTextSize
     */
    public static final int hwEventBadgeTextSize = 2130969250;

    /**
     * hwFillColor
     */
    public static final int hwFillColor = 2130969251;

    /**
     * hwFlickerColor
     */
    public static final int hwFlickerColor = 2130969252;

    /**
     * hwFlickerEnable
     */
    public static final int hwFlickerEnable = 2130969253;

    /**
     * hwFocusGradientFocusedElevation
     */
    public static final int hwFocusGradientFocusedElevation = 2130969255;

    /**
     * hwFocusGradientFocusedMaxScale
     */
    public static final int hwFocusGradientFocusedMaxScale = 2130969256;

    /**
     * hwFocusGradientLinearLayoutStyle
     */
    public static final int hwFocusGradientLinearLayoutStyle = 2130969257;

    /**
     * hwFocusGradientNormalElevation
     */
    public static final int hwFocusGradientNormalElevation = 2130969258;

    /**
     * hwFocusedDrawable
     */
    public static final int hwFocusedDrawable = 2130969259;

    /**
     * hwFocusedElevationEnabled
     */
    public static final int hwFocusedElevationEnabled = 2130969260;

    /**
     * hwFocusedGradientAnimEnabled
     */
    public static final int hwFocusedGradientAnimEnabled = 2130969261;

    /**
     * hwFocusedItemClickAnimEnabled
     */
    public static final int hwFocusedItemClickAnimEnabled = 2130969262;

    /**
     * hwFocusedPathColor
     */
    public static final int hwFocusedPathColor = 2130969263;

    /**
     * hwFocusedPathPadding
     */
    public static final int hwFocusedPathPadding = 2130969264;

    /**
     * hwFocusedScaleAnimEnabled
     */
    public static final int hwFocusedScaleAnimEnabled = 2130969265;

    /**
     * hwForceClipRoundCorner
     */
    public static final int hwForceClipRoundCorner = 2130969266;

    /**
     * hwFromXDelta
     */
    public static final int hwFromXDelta = 2130969268;

    /**
     * hwFromYDelta
     */
    public static final int hwFromYDelta = 2130969269;

    /**
     * hwHelp
     */
    public static final int hwHelp = 2130969272;

    /**
     * hwHelpTextAppearance
     */
    public static final int hwHelpTextAppearance = 2130969273;

    /**
     * hwHelpTextStyle
     */
    public static final int hwHelpTextStyle = 2130969274;

    /**
     * hwHint
     */
    public static final int hwHint = 2130969275;

    /**
     * hwHorizontalScrollViewStyle
     */
    public static final int hwHorizontalScrollViewStyle = 2130969276;

    /**
     * hwHoveredBgDrawable
     */
    public static final int hwHoveredBgDrawable = 2130969277;

    /**
     * hwHoveredColor
     */
    public static final int hwHoveredColor = 2130969278;

    /**
     * hwHoveredDrawable
     */
    public static final int hwHoveredDrawable = 2130969279;

    /**
     * hwHoveredDrawableColor
     */
    public static final int hwHoveredDrawableColor = 2130969280;

    /**
     * hwHoveredZoomScale
     */
    public static final int hwHoveredZoomScale = 2130969281;

    /**
     * hwIcon
     */
    public static final int hwIcon = 2130969282;

    /**
     * hwIconTextStyle
     */
    public static final int hwIconTextStyle = 2130969283;

    /**
     * hwImageButtonStyle
     */
    public static final int hwImageButtonStyle = 2130969284;

    /**
     * hwImageButtonWaitingIconColor
     */
    public static final int hwImageButtonWaitingIconColor = 2130969285;

    /**
     * hwInactiveAlphaColor
     */
    public static final int hwInactiveAlphaColor = 2130969286;

    /**
     * hwIsPassword
     */
    public static final int hwIsPassword = 2130969299;

    /**
     * hwLabelShadowColor
     */
    public static final int hwLabelShadowColor = 2130969301;

    /**
     * hwLabelShadowEnabled
     */
    public static final int hwLabelShadowEnabled = 2130969302;

    /**
     * hwLabelShadowSize
     */
    public static final int hwLabelShadowSize = 2130969303;

    /**
     * hwLayoutPadding
     */
    public static final int hwLayoutPadding = 2130969304;

    /**
     * hwLinearEditBg
     */
    public static final int hwLinearEditBg = 2130969306;

    /**
     * hwLinearIconBackground
     */
    public static final int hwLinearIconBackground = 2130969307;

    /**
     * hwListShadowColor
     */
    public static final int hwListShadowColor = 2130969308;

    /**
     * hwListShadowEnabled
     */
    public static final int hwListShadowEnabled = 2130969309;

    /**
     * hwListShadowSize
     */
    public static final int hwListShadowSize = 2130969310;

    /**
     * hwLowFrameLoadingDuration
     */
    public static final int hwLowFrameLoadingDuration = 2130969311;

    /**
     * hwMaxLength
     */
    public static final int hwMaxLength = 2130969312;

    /**
     * hwParallaxStyle
     */
    public static final int hwParallaxStyle = 2130969315;

    /**
     * hwPopupBackground
     */
    public static final int hwPopupBackground = 2130969316;

    /**
     * hwPopupBgDrawable
     */
    public static final int hwPopupBgDrawable = 2130969317;

    /**
     * hwPopupPromptView
     */
    public static final int hwPopupPromptView = 2130969318;

    /**
     * hwPopupTextColor
     */
    public static final int hwPopupTextColor = 2130969319;

    /**
     * hwPopupTheme
     */
    public static final int hwPopupTheme = 2130969320;

    /**
     * hwPressedColor
     */
    public static final int hwPressedColor = 2130969321;

    /**
     * hwProgressBarBackgroundRingAlpha
     */
    public static final int hwProgressBarBackgroundRingAlpha = 2130969322;

    /**
     * hwProgressBarBackgroundRingBlurRadius
     */
    public static final int hwProgressBarBackgroundRingBlurRadius = 2130969323;

    /**
     * hwProgressBarBackgroundRingStrokeWidth
     */
    public static final int hwProgressBarBackgroundRingStrokeWidth = 2130969324;

    /**
     * hwProgressBarCometRadius
     */
    public static final int hwProgressBarCometRadius = 2130969325;

    /**
     * hwProgressBarCometTailAlphaTransferFactor
     */
    public static final int hwProgressBarCometTailAlphaTransferFactor = 2130969326;

    /**
     * hwProgressBarCometTailCount
     */
    public static final int hwProgressBarCometTailCount = 2130969327;

    /**
     * hwProgressBarCometTailRangeDegrees
     */
    public static final int hwProgressBarCometTailRangeDegrees = 2130969328;

    /**
     * hwProgressBarDimensionScaleBaseline
     */
    public static final int hwProgressBarDimensionScaleBaseline = 2130969329;

    /**
     * hwProgressBarDuration
     */
    public static final int hwProgressBarDuration = 2130969330;

    /**
     * hwProgressBarGlowingEnabled
     */
    public static final int hwProgressBarGlowingEnabled = 2130969331;

    /**
     * hwProgressBarOrbitRadius
     */
    public static final int hwProgressBarOrbitRadius = 2130969332;

    /**
     * hwProgressBarRingAlpha
     */
    public static final int hwProgressBarRingAlpha = 2130969333;

    /**
     * hwProgressBarRingBlurRadius
     */
    public static final int hwProgressBarRingBlurRadius = 2130969334;

    /**
     * hwProgressBarRingRadius
     */
    public static final int hwProgressBarRingRadius = 2130969335;

    /**
     * hwProgressBarRingStrokeWidth
     */
    public static final int hwProgressBarRingStrokeWidth = 2130969336;

    /**
     * hwProgressBarRingTrackColor
     */
    public static final int hwProgressBarRingTrackColor = 2130969337;

    /**
     * hwProgressBarRingType
     */
    public static final int hwProgressBarRingType = 2130969338;

    /**
     * hwProgressBarRingWidth
     */
    public static final int hwProgressBarRingWidth = 2130969339;

    /**
     * hwProgressBarStyle
     */
    public static final int hwProgressBarStyle = 2130969340;

    /**
     * hwProgressBarTickWidth
     */
    public static final int hwProgressBarTickWidth = 2130969341;

    /**
     * hwProgressButtonBackground
     */
    public static final int hwProgressButtonBackground = 2130969342;

    /**
     * hwProgressButtonBackgroundTint
     */
    public static final int hwProgressButtonBackgroundTint = 2130969343;

    /**
     * hwProgressButtonBarButtonColor
     */
    public static final int hwProgressButtonBarButtonColor = 2130969344;

    /**
     * hwProgressButtonBarMenuIconColor
     */
    public static final int hwProgressButtonBarMenuIconColor = 2130969345;

    /**
     * hwProgressButtonBarMenuStyle
     */
    public static final int hwProgressButtonBarMenuStyle = 2130969346;

    /**
     * hwProgressButtonBarMenuTextColor
     */
    public static final int hwProgressButtonBarMenuTextColor = 2130969347;

    /**
     * hwProgressButtonBarStyle
     */
    public static final int hwProgressButtonBarStyle = 2130969348;

    /**
     * hwProgressButtonDynamicTextColor
     */
    public static final int hwProgressButtonDynamicTextColor = 2130969349;

    /**
     * hwProgressButtonIsHighlight
     */
    public static final int hwProgressButtonIsHighlight = 2130969350;

    /**
     * hwProgressButtonStaticTextColor
     */
    public static final int hwProgressButtonStaticTextColor = 2130969351;

    /**
     * hwProgressButtonStrokeColor
     */
    public static final int hwProgressButtonStrokeColor = 2130969352;

    /**
     * hwProgressButtonStyle
     */
    public static final int hwProgressButtonStyle = 2130969353;

    /**
     * hwProgressIndicatorBeginColor
     */
    public static final int hwProgressIndicatorBeginColor = 2130969354;

    /**
     * hwProgressIndicatorEndColor
     */
    public static final int hwProgressIndicatorEndColor = 2130969355;

    /**
     * hwProgressIndicatorSmoothProgressEnable
     */
    public static final int hwProgressIndicatorSmoothProgressEnable = 2130969356;

    /**
     * hwProgressIndicatorStyle
     */
    public static final int hwProgressIndicatorStyle = 2130969357;

    /**
     * hwProgressIndicatorWaitingBeginColor
     */
    public static final int hwProgressIndicatorWaitingBeginColor = 2130969358;

    /**
     * hwProgressIndicatorWaitingEnable
     */
    public static final int hwProgressIndicatorWaitingEnable = 2130969359;

    /**
     * hwProgressIndicatorWaitingEndColor
     */
    public static final int hwProgressIndicatorWaitingEndColor = 2130969360;

    /**
     * hwPrompt
     */
    public static final int hwPrompt = 2130969361;

    /**
     * hwRadioButtonStyle
     */
    public static final int hwRadioButtonStyle = 2130969362;

    /**
     * hwRecyclerViewFooterDecoration
     */
    public static final int hwRecyclerViewFooterDecoration = 2130969365;

    /**
     * hwRecyclerViewHeaderDecoration
     */
    public static final int hwRecyclerViewHeaderDecoration = 2130969366;

    /**
     * hwRecyclerViewItemDecoration
     */
    public static final int hwRecyclerViewItemDecoration = 2130969367;

    /**
     * hwRecyclerViewStyle
     */
    public static final int hwRecyclerViewStyle = 2130969368;

    /**
     * hwScaleLineDrawable
     */
    public static final int hwScaleLineDrawable = 2130969369;

    /**
     * hwScrollTopEnable
     */
    public static final int hwScrollTopEnable = 2130969370;

    /**
     * hwSeekBarIsSliderMode
     */
    public static final int hwSeekBarIsSliderMode = 2130969372;

    /**
     * hwSeekBarStyle
     */
    public static final int hwSeekBarStyle = 2130969373;

    /**
     * hwSelectedAlphaColor
     */
    public static final int hwSelectedAlphaColor = 2130969374;

    /**
     * hwSelectedDrawable
     */
    public static final int hwSelectedDrawable = 2130969376;

    /**
     * hwSelectorFocusedBottom
     */
    public static final int hwSelectorFocusedBottom = 2130969377;

    /**
     * hwSelectorFocusedMiddle
     */
    public static final int hwSelectorFocusedMiddle = 2130969378;

    /**
     * hwSelectorFocusedSingle
     */
    public static final int hwSelectorFocusedSingle = 2130969379;

    /**
     * hwSelectorFocusedTop
     */
    public static final int hwSelectorFocusedTop = 2130969380;

    /**
     * hwSensitivityMode
     */
    public static final int hwSensitivityMode = 2130969381;

    /**
     * hwShadowColor
     */
    public static final int hwShadowColor = 2130969382;

    /**
     * hwShadowEnabled
     */
    public static final int hwShadowEnabled = 2130969383;

    /**
     * hwShadowSize
     */
    public static final int hwShadowSize = 2130969384;

    /**
     * hwShapeMode
     */
    public static final int hwShapeMode = 2130969385;

    /**
     * hwShowText
     */
    public static final int hwShowText = 2130969387;

    /**
     * hwSingleTipBg
     */
    public static final int hwSingleTipBg = 2130969388;

    /**
     * hwSizeMode
     */
    public static final int hwSizeMode = 2130969389;

    /**
     * hwSpaceEditBg
     */
    public static final int hwSpaceEditBg = 2130969390;

    /**
     * hwSpinnerStyle
     */
    public static final int hwSpinnerStyle = 2130969391;

    /**
     * hwStepTextColor
     */
    public static final int hwStepTextColor = 2130969392;

    /**
     * hwStepTextSize
     */
    public static final int hwStepTextSize = 2130969393;

    /**
     * hwStick
     */
    public static final int hwStick = 2130969394;

    /**
     * hwSubTabAppearance
     */
    public static final int hwSubTabAppearance = 2130969395;

    /**
     * hwSubTabBarStyle
     */
    public static final int hwSubTabBarStyle = 2130969396;

    /**
     * hwSubTabBlurColor
     */
    public static final int hwSubTabBlurColor = 2130969397;

    /**
     * hwSubTabBlurType
     */
    public static final int hwSubTabBlurType = 2130969398;

    /**
     * hwSubTabFaddingEdgeColor
     */
    public static final int hwSubTabFaddingEdgeColor = 2130969399;

    /**
     * hwSubTabFunctionViewBg
     */
    public static final int hwSubTabFunctionViewBg = 2130969400;

    /**
     * hwSubTabIconMarginBottom
     */
    public static final int hwSubTabIconMarginBottom = 2130969401;

    /**
     * hwSubTabIndicatorColor
     */
    public static final int hwSubTabIndicatorColor = 2130969402;

    /**
     * hwSubTabIndicatorHeight
     */
    public static final int hwSubTabIndicatorHeight = 2130969403;

    /**
     * hwSubTabItemActivedTextSize
     */
    public static final int hwSubTabItemActivedTextSize = 2130969405;

    /**
     * hwSubTabItemBg
     */
    public static final int hwSubTabItemBg = 2130969406;

    /**
     * hwSubTabItemMargin
     */
    public static final int hwSubTabItemMargin = 2130969407;

    /**
     * hwSubTabItemMinWidth
     */
    public static final int hwSubTabItemMinWidth = 2130969408;

    /**
     * hwSubTabItemPadding
     */
    public static final int hwSubTabItemPadding = 2130969409;

    /**
     * hwSubTabItemPaddingSecondary
     */
    public static final int hwSubTabItemPaddingSecondary = 2130969410;

    /**
     * hwSubTabItemTextColor
     */
    public static final int hwSubTabItemTextColor = 2130969411;

    /**
     * hwSubTabItemTextSize
     */
    public static final int hwSubTabItemTextSize = 2130969412;

    /**
     * hwSubTabTextPaddingBottom
     */
    public static final int hwSubTabTextPaddingBottom = 2130969413;

    /**
     * hwSupportCompactMode
     */
    public static final int hwSupportCompactMode = 2130969414;

    /**
     * hwSwitchStyle
     */
    public static final int hwSwitchStyle = 2130969415;

    /**
     * hwText
     */
    public static final int hwText = 2130969416;

    /**
     * hwTextCursorColor
     */
    public static final int hwTextCursorColor = 2130969417;

    /**
     * hwTextViewStyle
     */
    public static final int hwTextViewStyle = 2130969418;

    /**
     * hwTipTextColor
     */
    public static final int hwTipTextColor = 2130969419;

    /**
     * hwTipTextSize
     */
    public static final int hwTipTextSize = 2130969420;

    /**
     * hwToXDelta
     */
    public static final int hwToXDelta = 2130969421;

    /**
     * hwToYDelta
     */
    public static final int hwToYDelta = 2130969422;

    /**
     * hwViewPagerStyle
     */
    public static final int hwViewPagerStyle = 2130969424;

    /**
     * hwViewPagerSupportLoop
     */
    public static final int hwViewPagerSupportLoop = 2130969425;

    /**
     * hwWidgetStyle
     */
    public static final int hwWidgetStyle = 2130969426;

    /**
     * icon
     */
    public static final int icon = 2130969430;

    /**
     * iconActivated
     */
    public static final int iconActivated = 2130969431;

    /**
     * iconDefault
     */
    public static final int iconDefault = 2130969432;

    /**
     * iconHeight
     */
    public static final int iconHeight = 2130969435;

    /**
     * iconTint
     */
    public static final int iconTint = 2130969439;

    /**
     * iconTintMode
     */
    public static final int iconTintMode = 2130969440;

    /**
     * iconWidth
     */
    public static final int iconWidth = 2130969441;

    /**
     * iconifiedByDefault
     */
    public static final int iconifiedByDefault = 2130969442;

    /**
     * imageBgColor
     */
    public static final int imageBgColor = 2130969445;

    /**
     * imageButtonStyle
     */
    public static final int imageButtonStyle = 2130969446;

    /**
     * indeterminateProgressStyle
     */
    public static final int indeterminateProgressStyle = 2130969454;

    /**
     * infoText
     */
    public static final int infoText = 2130969460;

    /**
     * infoTextSize
     */
    public static final int infoTextSize = 2130969461;

    /**
     * initialActivityCount
     */
    public static final int initialActivityCount = 2130969462;

    /**
     * isDialogButton
     */
    public static final int isDialogButton = 2130969464;

    /**
     * isLightTheme
     */
    public static final int isLightTheme = 2130969465;

    /**
     * isPadding
     */
    public static final int isPadding = 2130969467;

    /**
     * isShowButton
     */
    public static final int isShowButton = 2130969468;

    /**
     * isShowIcon
     */
    public static final int isShowIcon = 2130969469;

    /**
     * isShowLeftDrawable
     */
    public static final int isShowLeftDrawable = 2130969470;

    /**
     * isShow_dividing
     */
    public static final int isShow_dividing = 2130969471;

    /**
     * isShowleftIcon
     */
    public static final int isShowleftIcon = 2130969472;

    /**
     * isShowsecondaryText
     */
    public static final int isShowsecondaryText = 2130969473;

    /**
     * is_show_CheckedTextView
     */
    public static final int is_show_CheckedTextView = 2130969475;

    /**
     * is_show_divider
     */
    public static final int is_show_divider = 2130969476;

    /**
     * itemName
     */
    public static final int itemName = 2130969485;

    /**
     * itemPadding
     */
    public static final int itemPadding = 2130969486;

    /**
     * itemValue
     */
    public static final int itemValue = 2130969502;

    /**
     * lItemLeftIcon
     */
    public static final int lItemLeftIcon = 2130969506;

    /**
     * lItemRightIcon
     */
    public static final int lItemRightIcon = 2130969507;

    /**
     * lItemTextPrimary
     */
    public static final int lItemTextPrimary = 2130969508;

    /**
     * lItemTextSecondary
     */
    public static final int lItemTextSecondary = 2130969509;

    /**
     * lStar
     */
    public static final int lStar = 2130969510;

    /**
     * lastBaselineToBottomHeight
     */
    public static final int lastBaselineToBottomHeight = 2130969514;

    /**
     * layout
     */
    public static final int layout = 2130969515;

    /**
     * layoutManager
     */
    public static final int layoutManager = 2130969518;

    /**
     * layout_constrainedHeight
     */
    public static final int layout_constrainedHeight = 2130969524;

    /**
     * layout_constrainedWidth
     */
    public static final int layout_constrainedWidth = 2130969525;

    /**
     * layout_constraintBaseline_creator
     */
    public static final int layout_constraintBaseline_creator = 2130969526;

    /**
     * layout_constraintBaseline_toBaselineOf
     */
    public static final int layout_constraintBaseline_toBaselineOf = 2130969527;

    /**
     * layout_constraintBottom_creator
     */
    public static final int layout_constraintBottom_creator = 2130969530;

    /**
     * layout_constraintBottom_toBottomOf
     */
    public static final int layout_constraintBottom_toBottomOf = 2130969531;

    /**
     * layout_constraintBottom_toTopOf
     */
    public static final int layout_constraintBottom_toTopOf = 2130969532;

    /**
     * layout_constraintCircle
     */
    public static final int layout_constraintCircle = 2130969533;

    /**
     * layout_constraintCircleAngle
     */
    public static final int layout_constraintCircleAngle = 2130969534;

    /**
     * layout_constraintCircleRadius
     */
    public static final int layout_constraintCircleRadius = 2130969535;

    /**
     * layout_constraintDimensionRatio
     */
    public static final int layout_constraintDimensionRatio = 2130969536;

    /**
     * layout_constraintEnd_toEndOf
     */
    public static final int layout_constraintEnd_toEndOf = 2130969537;

    /**
     * layout_constraintEnd_toStartOf
     */
    public static final int layout_constraintEnd_toStartOf = 2130969538;

    /**
     * layout_constraintGuide_begin
     */
    public static final int layout_constraintGuide_begin = 2130969539;

    /**
     * layout_constraintGuide_end
     */
    public static final int layout_constraintGuide_end = 2130969540;

    /**
     * layout_constraintGuide_percent
     */
    public static final int layout_constraintGuide_percent = 2130969541;

    /**
     * layout_constraintHeight_default
     */
    public static final int layout_constraintHeight_default = 2130969543;

    /**
     * layout_constraintHeight_max
     */
    public static final int layout_constraintHeight_max = 2130969544;

    /**
     * layout_constraintHeight_min
     */
    public static final int layout_constraintHeight_min = 2130969545;

    /**
     * layout_constraintHeight_percent
     */
    public static final int layout_constraintHeight_percent = 2130969546;

    /**
     * layout_constraintHorizontal_bias
     */
    public static final int layout_constraintHorizontal_bias = 2130969547;

    /**
     * layout_constraintHorizontal_chainStyle
     */
    public static final int layout_constraintHorizontal_chainStyle = 2130969548;

    /**
     * layout_constraintHorizontal_weight
     */
    public static final int layout_constraintHorizontal_weight = 2130969549;

    /**
     * layout_constraintLeft_creator
     */
    public static final int layout_constraintLeft_creator = 2130969550;

    /**
     * layout_constraintLeft_toLeftOf
     */
    public static final int layout_constraintLeft_toLeftOf = 2130969551;

    /**
     * layout_constraintLeft_toRightOf
     */
    public static final int layout_constraintLeft_toRightOf = 2130969552;

    /**
     * layout_constraintRight_creator
     */
    public static final int layout_constraintRight_creator = 2130969553;

    /**
     * layout_constraintRight_toLeftOf
     */
    public static final int layout_constraintRight_toLeftOf = 2130969554;

    /**
     * layout_constraintRight_toRightOf
     */
    public static final int layout_constraintRight_toRightOf = 2130969555;

    /**
     * layout_constraintStart_toEndOf
     */
    public static final int layout_constraintStart_toEndOf = 2130969556;

    /**
     * layout_constraintStart_toStartOf
     */
    public static final int layout_constraintStart_toStartOf = 2130969557;

    /**
     * layout_constraintTop_creator
     */
    public static final int layout_constraintTop_creator = 2130969559;

    /**
     * layout_constraintTop_toBottomOf
     */
    public static final int layout_constraintTop_toBottomOf = 2130969560;

    /**
     * layout_constraintTop_toTopOf
     */
    public static final int layout_constraintTop_toTopOf = 2130969561;

    /**
     * layout_constraintVertical_bias
     */
    public static final int layout_constraintVertical_bias = 2130969562;

    /**
     * layout_constraintVertical_chainStyle
     */
    public static final int layout_constraintVertical_chainStyle = 2130969563;

    /**
     * layout_constraintVertical_weight
     */
    public static final int layout_constraintVertical_weight = 2130969564;

    /**
     * layout_constraintWidth_default
     */
    public static final int layout_constraintWidth_default = 2130969566;

    /**
     * layout_constraintWidth_max
     */
    public static final int layout_constraintWidth_max = 2130969567;

    /**
     * layout_constraintWidth_min
     */
    public static final int layout_constraintWidth_min = 2130969568;

    /**
     * layout_constraintWidth_percent
     */
    public static final int layout_constraintWidth_percent = 2130969569;

    /**
     * layout_editor_absoluteX
     */
    public static final int layout_editor_absoluteX = 2130969571;

    /**
     * layout_editor_absoluteY
     */
    public static final int layout_editor_absoluteY = 2130969572;

    /**
     * layout_goneMarginBottom
     */
    public static final int layout_goneMarginBottom = 2130969574;

    /**
     * layout_goneMarginEnd
     */
    public static final int layout_goneMarginEnd = 2130969575;

    /**
     * layout_goneMarginLeft
     */
    public static final int layout_goneMarginLeft = 2130969576;

    /**
     * layout_goneMarginRight
     */
    public static final int layout_goneMarginRight = 2130969577;

    /**
     * layout_goneMarginStart
     */
    public static final int layout_goneMarginStart = 2130969578;

    /**
     * layout_goneMarginTop
     */
    public static final int layout_goneMarginTop = 2130969579;

    /**
     * layout_optimizationLevel
     */
    public static final int layout_optimizationLevel = 2130969583;

    /**
     * leftDrawable
     */
    public static final int leftDrawable = 2130969587;

    /**
     * leftImage
     */
    public static final int leftImage = 2130969588;

    /**
     * left_image
     */
    public static final int left_image = 2130969589;

    /**
     * left_image_height
     */
    public static final int left_image_height = 2130969590;

    /**
     * left_image_width
     */
    public static final int left_image_width = 2130969591;

    /**
     * lineHeight
     */
    public static final int lineHeight = 2130969599;

    /**
     * lineVisibility
     */
    public static final int lineVisibility = 2130969601;

    /**
     * listChoiceBackgroundIndicator
     */
    public static final int listChoiceBackgroundIndicator = 2130969603;

    /**
     * listChoiceIndicatorMultipleAnimated
     */
    public static final int listChoiceIndicatorMultipleAnimated = 2130969604;

    /**
     * listChoiceIndicatorSingleAnimated
     */
    public static final int listChoiceIndicatorSingleAnimated = 2130969605;

    /**
     * listDividerAlertDialog
     */
    public static final int listDividerAlertDialog = 2130969606;

    /**
     * listItemLayout
     */
    public static final int listItemLayout = 2130969607;

    /**
     * listLayout
     */
    public static final int listLayout = 2130969608;

    /**
     * listMenuViewStyle
     */
    public static final int listMenuViewStyle = 2130969609;

    /**
     * listPopupWindowStyle
     */
    public static final int listPopupWindowStyle = 2130969610;

    /**
     * listPreferredItemHeight
     */
    public static final int listPreferredItemHeight = 2130969611;

    /**
     * listPreferredItemHeightLarge
     */
    public static final int listPreferredItemHeightLarge = 2130969612;

    /**
     * listPreferredItemHeightSmall
     */
    public static final int listPreferredItemHeightSmall = 2130969613;

    /**
     * listPreferredItemPaddingEnd
     */
    public static final int listPreferredItemPaddingEnd = 2130969614;

    /**
     * listPreferredItemPaddingLeft
     */
    public static final int listPreferredItemPaddingLeft = 2130969615;

    /**
     * listPreferredItemPaddingRight
     */
    public static final int listPreferredItemPaddingRight = 2130969616;

    /**
     * listPreferredItemPaddingStart
     */
    public static final int listPreferredItemPaddingStart = 2130969617;

    /**
     * loadingColorActivated
     */
    public static final int loadingColorActivated = 2130969618;

    /**
     * loadingColorDefault
     */
    public static final int loadingColorDefault = 2130969619;

    /**
     * logo
     */
    public static final int logo = 2130969620;

    /**
     * logoDescription
     */
    public static final int logoDescription = 2130969621;

    /**
     * lottieAnimationViewStyle
     */
    public static final int lottieAnimationViewStyle = 2130969622;

    /**
     * lottie_autoPlay
     */
    public static final int lottie_autoPlay = 2130969623;

    /**
     * lottie_cacheComposition
     */
    public static final int lottie_cacheComposition = 2130969624;

    /**
     * lottie_clipToCompositionBounds
     */
    public static final int lottie_clipToCompositionBounds = 2130969625;

    /**
     * lottie_colorFilter
     */
    public static final int lottie_colorFilter = 2130969626;

    /**
     * lottie_enableMergePathsForKitKatAndAbove
     */
    public static final int lottie_enableMergePathsForKitKatAndAbove = 2130969627;

    /**
     * lottie_fallbackRes
     */
    public static final int lottie_fallbackRes = 2130969628;

    /**
     * lottie_fileName
     */
    public static final int lottie_fileName = 2130969629;

    /**
     * lottie_ignoreDisabledSystemAnimations
     */
    public static final int lottie_ignoreDisabledSystemAnimations = 2130969630;

    /**
     * lottie_imageAssetsFolder
     */
    public static final int lottie_imageAssetsFolder = 2130969631;

    /**
     * lottie_loop
     */
    public static final int lottie_loop = 2130969632;

    /**
     * lottie_progress
     */
    public static final int lottie_progress = 2130969633;

    /**
     * lottie_rawRes
     */
    public static final int lottie_rawRes = 2130969634;

    /**
     * lottie_renderMode
     */
    public static final int lottie_renderMode = 2130969635;

    /**
     * lottie_repeatCount
     */
    public static final int lottie_repeatCount = 2130969636;

    /**
     * lottie_repeatMode
     */
    public static final int lottie_repeatMode = 2130969637;

    /**
     * lottie_speed
     */
    public static final int lottie_speed = 2130969638;

    /**
     * lottie_url
     */
    public static final int lottie_url = 2130969639;

    /**
     * maxButtonHeight
     */
    public static final int maxButtonHeight = 2130969671;

    /**
     * maxHeight
     */
    public static final int maxHeight = 2130969673;

    /**
     * maxProgress
     */
    public static final int maxProgress = 2130969676;

    /**
     * measureWithLargestChild
     */
    public static final int measureWithLargestChild = 2130969680;

    /**
     * menu
     */
    public static final int menu = 2130969681;

    /**
     * menuIconDrawable
     */
    public static final int menuIconDrawable = 2130969682;

    /**
     * minProgress
     */
    public static final int minProgress = 2130969686;

    /**
     * multiChoiceItemLayout
     */
    public static final int multiChoiceItemLayout = 2130969714;

    /**
     * multi_view_primacyText
     */
    public static final int multi_view_primacyText = 2130969716;

    /**
     * multi_view_right_secondaryText
     */
    public static final int multi_view_right_secondaryText = 2130969717;

    /**
     * multi_view_secondaryText
     */
    public static final int multi_view_secondaryText = 2130969718;

    /**
     * navigaTionDrawable
     */
    public static final int navigaTionDrawable = 2130969719;

    /**
     * navigationContentDescription
     */
    public static final int navigationContentDescription = 2130969720;

    /**
     * navigationIcon
     */
    public static final int navigationIcon = 2130969721;

    /**
     * navigationMode
     */
    public static final int navigationMode = 2130969723;

    /**
     * nestedScrollViewStyle
     */
    public static final int nestedScrollViewStyle = 2130969726;

    /**
     * nile_notselect_icon
     */
    public static final int nile_notselect_icon = 2130969728;

    /**
     * nile_select_icon
     */
    public static final int nile_select_icon = 2130969729;

    /**
     * nile_select_state
     */
    public static final int nile_select_state = 2130969730;

    /**
     * nile_text
     */
    public static final int nile_text = 2130969731;

    /**
     * numericModifiers
     */
    public static final int numericModifiers = 2130969733;

    /**
     * overlapAnchor
     */
    public static final int overlapAnchor = 2130969744;

    /**
     * paddingBottomNoButtons
     */
    public static final int paddingBottomNoButtons = 2130969746;

    /**
     * paddingEnd
     */
    public static final int paddingEnd = 2130969748;

    /**
     * paddingStart
     */
    public static final int paddingStart = 2130969751;

    /**
     * paddingTopNoTitle
     */
    public static final int paddingTopNoTitle = 2130969752;

    /**
     * panelBackground
     */
    public static final int panelBackground = 2130969753;

    /**
     * panelMenuListTheme
     */
    public static final int panelMenuListTheme = 2130969754;

    /**
     * panelMenuListWidth
     */
    public static final int panelMenuListWidth = 2130969755;

    /**
     * pfv_is_top
     */
    public static final int pfv_is_top = 2130969768;

    /**
     * popupMenuStyle
     */
    public static final int popupMenuStyle = 2130969776;

    /**
     * popupTheme
     */
    public static final int popupTheme = 2130969777;

    /**
     * popupWindowStyle
     */
    public static final int popupWindowStyle = 2130969778;

    /**
     * preserveIconSpacing
     */
    public static final int preserveIconSpacing = 2130969782;

    /**
     * primaryFontFamily
     */
    public static final int primaryFontFamily = 2130969784;

    /**
     * primaryText
     */
    public static final int primaryText = 2130969785;

    /**
     * primaryTextColor
     */
    public static final int primaryTextColor = 2130969786;

    /**
     * primaryTextSize
     */
    public static final int primaryTextSize = 2130969787;

    /**
     * primaryTextSizeUnit
     */
    public static final int primaryTextSizeUnit = 2130969788;

    /**
     * progress
     */
    public static final int progress = 2130969789;

    /**
     * progressBackColor
     */
    public static final int progressBackColor = 2130969790;

    /**
     * progressBarPadding
     */
    public static final int progressBarPadding = 2130969791;

    /**
     * progressBarStyle
     */
    public static final int progressBarStyle = 2130969792;

    /**
     * progressColor
     */
    public static final int progressColor = 2130969793;

    /**
     * progressMargin
     */
    public static final int progressMargin = 2130969794;

    /**
     * progressWidth
     */
    public static final int progressWidth = 2130969795;

    /**
     * proportion_height
     */
    public static final int proportion_height = 2130969796;

    /**
     * proportion_width
     */
    public static final int proportion_width = 2130969797;

    /**
     * queryBackground
     */
    public static final int queryBackground = 2130969801;

    /**
     * queryHint
     */
    public static final int queryHint = 2130969802;

    /**
     * queryPatterns
     */
    public static final int queryPatterns = 2130969803;

    /**
     * radioButtonDrawable
     */
    public static final int radioButtonDrawable = 2130969804;

    /**
     * radioButtonStyle
     */
    public static final int radioButtonStyle = 2130969805;

    /**
     * radius
     */
    public static final int radius = 2130969806;

    /**
     * ratingBarStyle
     */
    public static final int ratingBarStyle = 2130969808;

    /**
     * ratingBarStyleIndicator
     */
    public static final int ratingBarStyleIndicator = 2130969809;

    /**
     * ratingBarStyleSmall
     */
    public static final int ratingBarStyleSmall = 2130969810;

    /**
     * rcv_bottomLeftRadiu
     */
    public static final int rcv_bottomLeftRadiu = 2130969811;

    /**
     * rcv_bottomRightRadiu
     */
    public static final int rcv_bottomRightRadiu = 2130969812;

    /**
     * rcv_topLeftRadiu
     */
    public static final int rcv_topLeftRadiu = 2130969813;

    /**
     * rcv_topRightRadiu
     */
    public static final int rcv_topRightRadiu = 2130969814;

    /**
     * recyclerViewStyle
     */
    public static final int recyclerViewStyle = 2130969819;

    /**
     * reverseLayout
     */
    public static final int reverseLayout = 2130969824;

    /**
     * right_image
     */
    public static final int right_image = 2130969825;

    /**
     * right_image_height
     */
    public static final int right_image_height = 2130969826;

    /**
     * right_image_width
     */
    public static final int right_image_width = 2130969827;

    /**
     * rotationX
     */
    public static final int rotationX = 2130969830;

    /**
     * rotationY
     */
    public static final int rotationY = 2130969831;

    /**
     * searchHintIcon
     */
    public static final int searchHintIcon = 2130969841;

    /**
     * searchIcon
     */
    public static final int searchIcon = 2130969842;

    /**
     * searchViewStyle
     */
    public static final int searchViewStyle = 2130969843;

    /**
     * secondaryText
     */
    public static final int secondaryText = 2130969844;

    /**
     * seekBarStyle
     */
    public static final int seekBarStyle = 2130969845;

    /**
     * selectableItemBackground
     */
    public static final int selectableItemBackground = 2130969846;

    /**
     * selectableItemBackgroundBorderless
     */
    public static final int selectableItemBackgroundBorderless = 2130969847;

    /**
     * setCheckedMark
     */
    public static final int setCheckedMark = 2130969854;

    /**
     * setCheckedState
     */
    public static final int setCheckedState = 2130969855;

    /**
     * shortcutMatchRequired
     */
    public static final int shortcutMatchRequired = 2130969866;

    /**
     * showArrow
     */
    public static final int showArrow = 2130969868;

    /**
     * showAsAction
     */
    public static final int showAsAction = 2130969869;

    /**
     * showBackAnchor
     */
    public static final int showBackAnchor = 2130969870;

    /**
     * showDelete
     */
    public static final int showDelete = 2130969872;

    /**
     * showDividers
     */
    public static final int showDividers = 2130969873;

    /**
     * showProgressbar
     */
    public static final int showProgressbar = 2130969876;

    /**
     * showText
     */
    public static final int showText = 2130969877;

    /**
     * showTitle
     */
    public static final int showTitle = 2130969878;

    /**
     * showTopAnchor
     */
    public static final int showTopAnchor = 2130969879;

    /**
     * show_type
     */
    public static final int show_type = 2130969881;

    /**
     * singerName
     */
    public static final int singerName = 2130969884;

    /**
     * singleChoiceItemLayout
     */
    public static final int singleChoiceItemLayout = 2130969885;

    /**
     * single_line
     */
    public static final int single_line = 2130969888;

    /**
     * songName
     */
    public static final int songName = 2130969894;

    /**
     * soundingText
     */
    public static final int soundingText = 2130969895;

    /**
     * spanCount
     */
    public static final int spanCount = 2130969896;

    /**
     * spinBars
     */
    public static final int spinBars = 2130969897;

    /**
     * spinnerDropDownItemStyle
     */
    public static final int spinnerDropDownItemStyle = 2130969898;

    /**
     * spinnerStyle
     */
    public static final int spinnerStyle = 2130969899;

    /**
     * splitTrack
     */
    public static final int splitTrack = 2130969900;

    /**
     * src
     */
    public static final int src = 2130969906;

    /**
     * srcCompat
     */
    public static final int srcCompat = 2130969907;

    /**
     * stackFromEnd
     */
    public static final int stackFromEnd = 2130969908;

    /**
     * state_above_anchor
     */
    public static final int state_above_anchor = 2130969915;

    /**
     * subMenuArrow
     */
    public static final int subMenuArrow = 2130969926;

    /**
     * submitBackground
     */
    public static final int submitBackground = 2130969927;

    /**
     * subtitle
     */
    public static final int subtitle = 2130969928;

    /**
     * subtitleTextAppearance
     */
    public static final int subtitleTextAppearance = 2130969929;

    /**
     * subtitleTextColor
     */
    public static final int subtitleTextColor = 2130969930;

    /**
     * subtitleTextStyle
     */
    public static final int subtitleTextStyle = 2130969931;

    /**
     * suggestionRowLayout
     */
    public static final int suggestionRowLayout = 2130969935;

    /**
     * switchBtnDrawable
     */
    public static final int switchBtnDrawable = 2130969936;

    /**
     * switchMinWidth
     */
    public static final int switchMinWidth = 2130969937;

    /**
     * switchPadding
     */
    public static final int switchPadding = 2130969938;

    /**
     * switchStyle
     */
    public static final int switchStyle = 2130969939;

    /**
     * switchTextAppearance
     */
    public static final int switchTextAppearance = 2130969940;

    /**
     * textAllCaps
     */
    public static final int textAllCaps = 2130969972;

    /**
     * textAppearanceLargePopupMenu
     */
    public static final int textAppearanceLargePopupMenu = 2130969983;

    /**
     * textAppearanceListItem
     */
    public static final int textAppearanceListItem = 2130969985;

    /**
     * textAppearanceListItemSecondary
     */
    public static final int textAppearanceListItemSecondary = 2130969986;

    /**
     * textAppearanceListItemSmall
     */
    public static final int textAppearanceListItemSmall = 2130969987;

    /**
     * textAppearancePopupMenuHeader
     */
    public static final int textAppearancePopupMenuHeader = 2130969989;

    /**
     * textAppearanceSearchResultSubtitle
     */
    public static final int textAppearanceSearchResultSubtitle = 2130969990;

    /**
     * textAppearanceSearchResultTitle
     */
    public static final int textAppearanceSearchResultTitle = 2130969991;

    /**
     * textAppearanceSmallPopupMenu
     */
    public static final int textAppearanceSmallPopupMenu = 2130969992;

    /**
     * textColorAlertDialogListItem
     */
    public static final int textColorAlertDialogListItem = 2130970000;

    /**
     * textColorSearchUrl
     */
    public static final int textColorSearchUrl = 2130970001;

    /**
     * textLayout_MarginStart
     */
    public static final int textLayout_MarginStart = 2130970006;

    /**
     * textLocale
     */
    public static final int textLocale = 2130970007;

    /**
     * theme
     */
    public static final int theme = 2130970017;

    /**
     * thickness
     */
    public static final int thickness = 2130970019;

    /**
     * thumbTextPadding
     */
    public static final int thumbTextPadding = 2130970025;

    /**
     * thumbTint
     */
    public static final int thumbTint = 2130970026;

    /**
     * thumbTintMode
     */
    public static final int thumbTintMode = 2130970027;

    /**
     * tickMark
     */
    public static final int tickMark = 2130970031;

    /**
     * tickMarkTint
     */
    public static final int tickMarkTint = 2130970032;

    /**
     * tickMarkTintMode
     */
    public static final int tickMarkTintMode = 2130970033;

    /**
     * tint
     */
    public static final int tint = 2130970035;

    /**
     * tintMode
     */
    public static final int tintMode = 2130970036;

    /**
     * title
     */
    public static final int title = 2130970037;

    /**
     * titleMargin
     */
    public static final int titleMargin = 2130970039;

    /**
     * titleMarginBottom
     */
    public static final int titleMarginBottom = 2130970040;

    /**
     * titleMarginEnd
     */
    public static final int titleMarginEnd = 2130970041;

    /**
     * titleMarginStart
     */
    public static final int titleMarginStart = 2130970042;

    /**
     * titleMarginTop
     */
    public static final int titleMarginTop = 2130970043;

    /**
     * titleMargins
     */
    public static final int titleMargins = 2130970044;

    /**
     * titleTextAppearance
     */
    public static final int titleTextAppearance = 2130970045;

    /**
     * titleTextColor
     */
    public static final int titleTextColor = 2130970046;

    /**
     * titleTextStyle
     */
    public static final int titleTextStyle = 2130970047;

    /**
     * toXDelta
     */
    public static final int toXDelta = 2130970048;

    /**
     * toYDelta
     */
    public static final int toYDelta = 2130970049;

    /**
     * toolbarNavigationButtonStyle
     */
    public static final int toolbarNavigationButtonStyle = 2130970051;

    /**
     * toolbarStyle
     */
    public static final int toolbarStyle = 2130970052;

    /**
     * tooltipForegroundColor
     */
    public static final int tooltipForegroundColor = 2130970053;

    /**
     * tooltipFrameBackground
     */
    public static final int tooltipFrameBackground = 2130970054;

    /**
     * tooltipText
     */
    public static final int tooltipText = 2130970056;

    /**
     * track
     */
    public static final int track = 2130970060;

    /**
     * trackTint
     */
    public static final int trackTint = 2130970067;

    /**
     * trackTintMode
     */
    public static final int trackTintMode = 2130970068;

    /**
     * ttcIndex
     */
    public static final int ttcIndex = 2130970078;

    /**
     * viewInflaterClass
     */
    public static final int viewInflaterClass = 2130970085;

    /**
     * voiceIcon
     */
    public static final int voiceIcon = 2130970091;

    /**
     * windowActionBar
     */
    public static final int windowActionBar = 2130970099;

    /**
     * windowActionBarOverlay
     */
    public static final int windowActionBarOverlay = 2130970100;

    /**
     * windowActionModeOverlay
     */
    public static final int windowActionModeOverlay = 2130970101;

    /**
     * windowFixedHeightMajor
     */
    public static final int windowFixedHeightMajor = 2130970102;

    /**
     * windowFixedHeightMinor
     */
    public static final int windowFixedHeightMinor = 2130970103;

    /**
     * windowFixedWidthMajor
     */
    public static final int windowFixedWidthMajor = 2130970104;

    /**
     * windowFixedWidthMinor
     */
    public static final int windowFixedWidthMinor = 2130970105;

    /**
     * windowMinWidthMajor
     */
    public static final int windowMinWidthMajor = 2130970106;

    /**
     * windowMinWidthMinor
     */
    public static final int windowMinWidthMinor = 2130970107;

    /**
     * windowNoTitle
     */
    public static final int windowNoTitle = 2130970108;

    /**
     * The class holds only static int constants and is final, so this private constructor stops it
     * from ever being instantiated; the constants are meant to be read directly as R$attr.name.
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it. After changing a value here, those classes must be recompiled, or they keep using the
     * old number.
     */
    private R$attr() {
    }
}
