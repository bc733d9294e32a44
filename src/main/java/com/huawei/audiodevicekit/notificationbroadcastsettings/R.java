package com.huawei.audiodevicekit.notificationbroadcastsettings;

public final class R {
    private R() {
    }

    /**
     * attr
     *
     */
    public static final class attr {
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
        private attr() {
        }
    }

    /**
     * Holds only static int constants, one per drawable name, read as Android drawable resource
     * identifiers. Being final with a private constructor, it is never subclassed or instantiated, and
     * every member is reached statically. Values rise strictly in the same order as the names sort,
     * from 2131230733 up to 2131232576, but not by one each time, so no value can be worked out from a
     * neighbour's.
     */
    public static final class drawable {
        /**
         * These four fields are blank finals, set in the static block below rather than where they are
         * declared. That makes them ordinary static fields, not compile-time constants. Every read
         * goes through the field at run time and first triggers initialization of this class. None of
         * the four may appear as a switch case label or an annotation value, since both require
         * constant expressions.
         */
        public static final int bg_radius_bottom;
        public static final int ic_public_ring_audio;
        public static final int ic_public_view_list_filled;
        public static final int selector_card_bg_witch_4_margin;
        /**
         * From here on every field is a constant variable with an inline literal. Java copies such
         * values into each place that uses them, so reading one does not initialize this class. For
         * the same reason, a class built against an earlier value keeps that old number until it is
         * itself rebuilt, so change a value here only together with everything that reads it. This is
         * the smallest value in the class.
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
        public static final int accessory_background_dialog = 2131230812;
        /**
         * Neighbouring names need not have neighbouring values. accessory_background_dialog above is
         * 2131230812 and this one is 2131230820, so the seven numbers in between belong to no name in
         * this class.
         */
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
        public static final int bg_radius_top = 2131230977;
        public static final int btn_checkbox_checked_mtrl = 2131230982;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230983;
        public static final int btn_checkbox_unchecked_mtrl = 2131230984;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230985;
        public static final int btn_radio_off_mtrl = 2131230986;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131230987;
        public static final int btn_radio_on_mtrl = 2131230988;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131230989;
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
        /**
         * The step here is larger still: eq_tip_shape above is 2131231081 and this is 2131231172, a
         * jump of 91.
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
        public static final int ic_public_search = 2131232311;
        public static final int ic_public_settings = 2131232312;
        public static final int ic_public_upgrade = 2131232317;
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
        /**
         * This is the largest value in the class. The 1,195 fields spread over a span of 2131232576 −
         * 2131230733 = 1,843, so the values are sparse and any number in that range may match no name
         * at all.
         */
        public static final int walrus_touchsettings_tips = 2131232576;

        static {
            // Each of the four blank finals must be assigned exactly once in this block. Java's
            // definite-assignment rules reject a missing or a repeated assignment. This value,
            // 2131230976, sits one above bg_noise_icon (2131230975) and one below bg_radius_top
            // (2131230977), so the rise-with-name order still holds.
            bg_radius_bottom = 2131230976;
            // 2131232310 falls between ic_public_refresh (2131232308) and ic_public_search
            // (2131232311), in line with the name order.
            ic_public_ring_audio = 2131232310;
            // 2131232318 sits between ic_public_upgrade (2131232317) and
            // ic_question_title_card_positive (2131232319).
            ic_public_view_list_filled = 2131232318;
            // 2131232511 sits between selector_card_bg_transparent (2131232510) and
            // selector_item_background (2131232512).
            selector_card_bg_witch_4_margin = 2131232511;
        }

        /**
         * Private and empty so that no instance can be made; every member is static and needs none.
         */
        private drawable() {
        }
    }

    /**
     * Holds one static int per view id name and nothing else. Every field is a compile-time constant,
     * so Java copies its value into each class compiled against it. Changing a number here affects
     * only code compiled afterwards; classes compiled earlier keep the old value until they are
     * rebuilt.
     */
    public static final class id {
        /**
         * Every value in this listing is positive and distinct. They run from 2131361793 up to
         * 2131364506, well below Integer.MAX_VALUE (2147483647), so none of them is 0 or negative. The
         * values rise in the same order the names are listed. Names are sorted by character code, so
         * uppercase comes before lowercase: RIGHT (2131361809) precedes
         * accessibility_action_clickable_span (2131361829).
         */
        public static final int AudioApp = 2131361793;
        /**
         * The values are not contiguous: AudioApp is 2131361793 and BOX is 2131361796. Subtracting two
         * ids does not count the names between them, and no id can be found by adding an offset to
         * another.
         */
        public static final int BOX = 2131361796;
        public static final int DOUBLE = 2131361799;
        public static final int FILL = 2131361800;
        public static final int FILL_STROKE = 2131361801;
        /**
         * LEFT and left are separate fields with different values (2131361805 and 2131363129). Java
         * names are case-sensitive, so using one in place of the other still compiles but refers to a
         * different id.
         */
        public static final int LEFT = 2131361805;
        public static final int OtherApp = 2131361808;
        /**
         * RIGHT (2131361809) and right (2131363702) are likewise distinct, so the case of the name
         * decides which id is used.
         */
        public static final int RIGHT = 2131361809;
        public static final int STROKE = 2131361814;
        public static final int accessibility_action_clickable_span = 2131361829;
        /**
         * The numbered actions are ordered by characters, not by their numeric suffix. _1 is
         * 2131361831, _10 follows at 2131361832, and _2 only comes at 2131361842. An index n therefore
         * cannot be turned into an id by adding n to the value of accessibility_custom_action_0; each
         * one has to be named.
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
        public static final int accessory_nb_importance_checkbox = 2131361863;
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
        public static final int app_list = 2131361959;
        public static final int arc_seek_bar = 2131361962;
        public static final int arrow = 2131361964;
        public static final int async = 2131361969;
        public static final int automatic = 2131361980;
        public static final int bcwBattery = 2131362003;
        public static final int beta_imv = 2131362008;
        public static final int blocking = 2131362011;
        public static final int bottom = 2131362012;
        public static final int bottom_lay = 2131362016;
        public static final int bt_allow = 2131362026;
        public static final int btn = 2131362035;
        public static final int btn_network_setting = 2131362057;
        public static final int btv_info = 2131362075;
        public static final int bubble = 2131362076;
        public static final int bubble_layout_popup = 2131362077;
        public static final int bubble_type = 2131362078;
        public static final int butt = 2131362079;
        public static final int buttonPanel = 2131362080;
        public static final int button_type = 2131362086;
        public static final int cardSearchList = 2131362096;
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
         * connectProgressBar (2131362200) and connect_progressBar (2131362201) differ only by an
         * underscore and letter case. They are two different ids, and the next line's value is not
         * interchangeable with this one.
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
        public static final int cv_app_list = 2131362266;
        public static final int cv_list = 2131362267;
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
        public static final int etSearch = 2131362460;
        public static final int expand_activities_button = 2131362467;
        public static final int expanded_menu = 2131362469;
        public static final int fast = 2131362491;
        public static final int fast_click_tag = 2131362492;
        public static final int filledRing = 2131362502;
        public static final int flLeft = 2131362516;
        public static final int flRight = 2131362517;
        public static final int flWarning = 2131362518;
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
        public static final int guideline = 2131362578;
        public static final int hardware = 2131362586;
        public static final int headline = 2131362600;
        public static final int highlight_app_list = 2131362663;
        public static final int home = 2131362671;
        public static final int hover_checked = 2131362676;
        public static final int hover_unchecked = 2131362677;
        public static final int hwCheckBox = 2131362682;
        public static final int hwRadioButton = 2131362686;
        public static final int hwalphaindexer = 2131362701;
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
        public static final int hwspinner_normal = 2131362828;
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
        public static final int iconSearch = 2131362862;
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
        public static final int ivBackToSet = 2131362930;
        public static final int ivBatteryValue = 2131362931;
        public static final int ivCharge = 2131362932;
        public static final int ivClear = 2131362933;
        public static final int ivFrame = 2131362934;
        public static final int ivIcon = 2131362935;
        public static final int ivInfoBottom = 2131362936;
        public static final int ivInfoTop = 2131362937;
        public static final int ivLabelCharge = 2131362938;
        public static final int ivLabelIcon = 2131362939;
        public static final int ivLogo = 2131362940;
        public static final int ivNoResult = 2131362941;
        public static final int ivRight = 2131362943;
        public static final int ivSearch = 2131362944;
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
         * See LEFT above: this lowercase name holds its own value, 2131363129.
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
        public static final int llDetail = 2131363180;
        public static final int llImportance = 2131363181;
        public static final int llImportance_setting_select = 2131363182;
        public static final int llNoticeBelow = 2131363183;
        public static final int llOtherPower = 2131363184;
        public static final int llSearch = 2131363185;
        public static final int llSearchBar = 2131363186;
        public static final int llSetting = 2131363187;
        public static final int llTwsWidget = 2131363188;
        public static final int ll_box_widget = 2131363194;
        public static final int ll_dialog = 2131363207;
        public static final int ll_header_remain = 2131363213;
        public static final int ll_item = 2131363229;
        public static final int ll_list = 2131363231;
        public static final int ll_list_item = 2131363232;
        public static final int ll_main_textview = 2131363235;
        public static final int ll_menu = 2131363236;
        public static final int ll_permission = 2131363245;
        public static final int ll_progress = 2131363251;
        public static final int logo_layout = 2131363267;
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
        public static final int mutNotice = 2131363396;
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
        public static final int notice_all = 2131363456;
        public static final int notice_feature = 2131363457;
        public static final int notice_flight = 2131363458;
        public static final int notice_others = 2131363459;
        public static final int notice_phone_call = 2131363460;
        public static final int notice_redpat = 2131363461;
        public static final int notice_tip = 2131363464;
        public static final int notice_weather = 2131363465;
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
        /**
         * progressBar and progressBar1 are separate ids (2131363602 and 2131363603), not one id with
         * an index.
         */
        public static final int progressBar = 2131363602;
        public static final int progressBar1 = 2131363603;
        public static final int progress_circular = 2131363607;
        public static final int progress_horizontal = 2131363610;
        public static final int rLNoResult = 2131363636;
        public static final int radial = 2131363637;
        public static final int radio = 2131363638;
        public static final int radio_btn = 2131363641;
        public static final int rb_device = 2131363657;
        public static final int re_right_textview = 2131363664;
        public static final int restart = 2131363690;
        public static final int reverse = 2131363700;
        /**
         * See RIGHT above: this lowercase name holds its own value, 2131363702.
         */
        public static final int right = 2131363702;
        public static final int right_icon = 2131363710;
        public static final int right_side = 2131363718;
        public static final int rlTip = 2131363732;
        public static final int rl_Join_user_plan = 2131363733;
        public static final int rl_content = 2131363748;
        public static final int rl_icon = 2131363753;
        public static final int round = 2131363772;
        public static final int rvSearchResult = 2131363775;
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
        public static final int setting_detail = 2131363839;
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
        public static final int superremind_open = 2131363960;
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
        public static final int telligent_notice_check = 2131364019;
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
        public static final int tvFeatureDescription = 2131364145;
        public static final int tvInfoButtom = 2131364146;
        public static final int tvInfoTop = 2131364147;
        public static final int tvPercent = 2131364150;
        public static final int tvTitle = 2131364151;
        public static final int tvValue = 2131364152;
        public static final int tvWarningAction = 2131364153;
        public static final int tvWarningTip = 2131364154;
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
        public static final int viewLine = 2131364447;
        public static final int viewWarning = 2131364448;
        public static final int view_tree_lifecycle_owner = 2131364468;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364469;
        public static final int view_tree_saved_state_registry_owner = 2131364470;
        public static final int view_tree_view_model_store_owner = 2131364471;
        public static final int visible_removing_fragment_view_tag = 2131364474;
        public static final int waiting_dialog_progress_bar = 2131364483;
        public static final int wating_dialog_msg = 2131364489;
        public static final int white = 2131364499;
        public static final int wholeView = 2131364500;
        /**
         * wrap, wrapFirst and wrap_content share a prefix but each has its own value (2131364504,
         * 2131364505, 2131364506). They follow in character order because they are adjacent in the
         * listing.
         */
        public static final int wrap = 2131364504;
        public static final int wrapFirst = 2131364505;
        public static final int wrap_content = 2131364506;

        /**
         * The private empty constructor stops any other class from creating an instance, and the final
         * class cannot be subclassed, so the fields are read only as R$id.name.
         */
        private id() {
        }
    }

    /**
     * Holds the IDs of plural string resources, used with getQuantityString so the text matches a
     * count. Each ID is a compile-time constant, so callers keep the old value until they are
     * recompiled.
     */
    public static final class plurals {
        /**
         * Only holds constants, so it is never instantiated.
         */
        private plurals() {
        }

        /**
         * IDs follow the Android 0xPPTTEEEE layout: package 0x7f, type 0x10, then the entry index.
         */
        public static final int delete_count_selected = 0x7f100001;

        public static final int eq_custom_name = 0x7f100003;

        public static final int fiji_pair_device_count = 0x7f100004;

        public static final int health_cervical_head_down_angle = 0x7f100007;

        public static final int health_cervical_head_down_value_hour = 0x7f100008;

        public static final int health_cervical_head_down_value_minute = 0x7f100009;

        public static final int health_cervical_head_left_roll_angle = 0x7f10000a;

        public static final int health_cervical_head_right_roll_angle = 0x7f10000b;

        public static final int health_cervical_head_up_angle = 0x7f10000c;

        public static final int health_cervical_notification_duration_value = 0x7f10000d;

        public static final int heart_rate_frequency_hour_before = 0x7f100012;

        public static final int heart_rate_frequency_minute = 0x7f100013;

        public static final int heart_rate_frequency_minute_before = 0x7f100014;

        public static final int heart_rate_frequency_minutes = 0x7f100015;

        public static final int lafite_degree = 0x7f100016;

        public static final int lafite_stroke = 0x7f100017;

        public static final int smart_passthrough_time = 0x7f10001f;

        public static final int temper_wears_time_less = 0x7f100021;

        public static final int translate_selected = 0x7f100023;
    }

    public static final class string {
        public static final int acceessory_notice_system_all_silence = 0x7f12004c;
        public static final int acceessory_notice_system_permit_fail = 0x7f12004d;
        public static final int accessory_application_notifation = 0x7f120056;
        public static final int accessory_audio_manager = 0x7f120058;
        public static final int accessory_audio_ota_cancel = 0x7f12005a;
        public static final int accessory_check_hivoice_privacy = 0x7f120067;
        public static final int accessory_goto_open = 0x7f120079;
        public static final int accessory_nb_red_envelop = 0x7f120081;
        public static final int accessory_nb_wechat_others = 0x7f120082;
        public static final int accessory_notice_cl_describe = 0x7f12008c;
        public static final int accessory_notice_im_describe = 0x7f12008e;
        public static final int accessory_notice_wechat_describe = 0x7f120090;
        public static final int accessory_order_by_state = 0x7f12009b;
        public static final int accessory_superremind_device_tip = 0x7f1200a6;
        public static final int accessory_superremind_headphone_tip = 0x7f1200a7;
        public static final int accessory_superremind_permit_set = 0x7f1200a8;
        public static final int accessory_superremind_tip = 0x7f1200a9;
        public static final int accessory_system_notice_close_warning = 0x7f1200aa;
        public static final int accessory_system_notice_manager = 0x7f1200ab;
        public static final int accessry_system_notice_all_silience = 0x7f1200c9;
        public static final int allow = 0x7f1200fa;
        public static final int allow_to_access_app_list = 0x7f1200fc;
        public static final int allow_to_access_broadcasts = 0x7f1200fd;
        public static final int base_broadcast = 0x7f1201f7;
        public static final int base_cancel = 0x7f1201f8;
        public static final int base_flight = 0x7f12020b;
        public static final int base_none = 0x7f120236;
        public static final int base_phone_call = 0x7f12023f;
        public static final int base_prebroadcast = 0x7f120240;
        public static final int base_prompt = 0x7f120241;
        public static final int close_all_importance_tip = 0x7f1202d0;
        public static final int fiji_switch_state_on = 0x7f1204cb;
        public static final int forbidden = 0x7f12050e;
        public static final int go_to_set_notice = 0x7f120546;
        public static final int m1_fit_level_continue_btn = 0x7f12077f;
        public static final int mermaid_cancel = 0x7f1207e7;
        public static final int nb_not_setting = 0x7f12085d;
        public static final int notice_all = 0x7f1208e7;
        public static final int notice_main = 0x7f1208f1;
        public static final int notice_main_describe = 0x7f1208f2;
        public static final int notice_not_play = 0x7f1208f3;
        public static final int notice_play = 0x7f1208f5;
        public static final int order_by_letter = 0x7f120989;
        public static final int quick_remind = 0x7f120aa3;
        public static final int request_system_notice_open = 0x7f120af0;
        public static final int silence_warning_tip_new = 0x7f120b86;
        public static final int use_for_broadcasts = 0x7f120c43;
        public static final int use_for_read_broadcasts = 0x7f120c44;

        private string() {
        }
    }

    public static final class color {
        public static final int accessory_emui_functional_blue = 0x7f0601fb;
        public static final int audio_emui_card_panel_bg = 0x7f060207;
        public static final int audio_functional_blue = 0x7f060208;
        public static final int emui_color_secondary = 0x7f06023c;
        public static final int label_shadow_color = 0x7f060262;
        public static final int transparent = 0x7f060274;

        private color() {
        }
    }

    public static final class layout {
      public static final int activity_super_remind = 0x7f0d04a4;

      public static final int activity_remind_detail = 0x7f0d04a5;

      public static final int item_app_notice = 0x7f0d04a6;

      public static final int item_telligent_notice = 0x7f0d04a7;

      public static final int layout_list_header = 0x7f0d04a8;

      public static final int view_nb_importance_checkbox = 0x7f0d04a9;
    }

    public static final class styleable {
      public static final int[] IntelligentItem = {0x7f040004, 0x7f0400f2, 0x7f0405b5};

      public static final int IntelligentItem_IntelligentLineVisibility = 0;

      public static final int IntelligentItem_checked = 1;

      public static final int IntelligentItem_title = 2;
    }
}
